package com.prilavia.emx.test.unit;

import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxFactory.EmxImpl;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxNwAcceptReadyEvent;
import com.prilavia.emx.IEmxNwLnkServerEndpoint;
import com.prilavia.test.UnitTest;

import org.junit.Test;

public final class EmxNwAcceptReadyEventTest  extends UnitTest  {
    
    /**
     * Supplies NW_ACCEPT_READY as the expected type, so callers pass only priority, handler,
     * dispatcher and the coalesce flag.
     */
    static void checkValues(IEmxNwAcceptReadyEvent ev, int priority, IEmxEventHandler handler, IEmxDispatcher dispatcher, boolean shouldCoalesce) {    
        EmxNwEventTest.checkValues(ev, IEmxEvent.EventType.NW_ACCEPT_READY, priority, handler, dispatcher, shouldCoalesce);
    }
    
    /**
     * Runs the generic unscheduled-event checks from EmxNwEventTest first, then repeats the value
     * check with this event's type fixed.
     */
    static void unscheduledEventCheckValuesAndTestElementsSet(EmxImpl impl, IEmxNwAcceptReadyEvent ev, int priority, IEmxEventHandler handler, IEmxDispatcher dispatcher, boolean shouldCoalesce) throws Exception {
        EmxNwEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, ev, priority, handler, dispatcher, shouldCoalesce);
        checkValues(ev, priority, handler, dispatcher, shouldCoalesce);
    }

    static void scheduledEventCheckValuesAndTestElementsSet(EmxImpl impl, IEmxNwAcceptReadyEvent ev, int priority, IEmxEventHandler handler, IEmxDispatcher dispatcher, boolean shouldCoalesce) throws Exception {
        EmxNwEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, ev, priority, handler, dispatcher, shouldCoalesce);
        checkValues(ev, priority, handler, dispatcher, shouldCoalesce);
    }

   /**
    * The event is built by EmxNwLnkServerEndpointTest.prepareNwAcceptReadyEvent. The expected
    * values are priority 15, a null handler, a null dispatcher and no coalescing, and the finally
    * block closes the endpoint even when a check throws.
    */
   private void testCreateAndElementsSet(EmxImpl impl) throws Exception {
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:4400", null);
        try {
            unscheduledEventCheckValuesAndTestElementsSet(impl, EmxNwLnkServerEndpointTest.prepareNwAcceptReadyEvent(sep), 15, null, null, false);
        }
        finally {
            sep.close();
        }
    }

    @Test
    public void testCreateAndElementsSetDefaultImpl() {
        try {
            testCreateAndElementsSet(EmxImpl.DEFAULT);
        } catch (Exception ex) {
            testFailure("Unhandled exception [" + ex + "]");
        }
}

    @Test
    public void testCreateAndElementsSetNIOImpl() {
        try {
            testCreateAndElementsSet(EmxImpl.NIO);
        } catch (Exception ex) {
            testFailure("Unhandled exception [" + ex + "]");
        }
}
}
