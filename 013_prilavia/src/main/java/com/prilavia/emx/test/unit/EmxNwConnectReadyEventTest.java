package com.prilavia.emx.test.unit;

import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxFactory.EmxImpl;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxNwConnectReadyEvent;
import com.prilavia.emx.IEmxNwLnkClientEndpoint;
import com.prilavia.emx.IEmxNwLnkServerEndpoint;
import com.prilavia.test.UnitTest;

import org.junit.Test;

public final class EmxNwConnectReadyEventTest  extends UnitTest  {

    /**
     * Supplies NW_CONNECT_READY as the expected type, so callers pass only priority, handler,
     * dispatcher and the coalesce flag.
     */
    static void checkValues(IEmxNwConnectReadyEvent ev, int priority, IEmxEventHandler handler, IEmxDispatcher dispatcher, boolean shouldCoalesce) {    
        EmxNwEventTest.checkValues(ev, IEmxEvent.EventType.NW_CONNECT_READY, priority, handler, dispatcher, shouldCoalesce);
    }
    
    /**
     * Runs the generic unscheduled-event checks from EmxNwEventTest first, then the type-specific
     * value check.
     */
    static void unscheduledEventCheckValuesAndTestElementsSet(EmxImpl impl, IEmxNwConnectReadyEvent ev, int priority, IEmxEventHandler handler, IEmxDispatcher dispatcher, boolean shouldCoalesce) throws Exception {
        EmxNwEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, ev, priority, handler, dispatcher, shouldCoalesce);
        checkValues(ev, priority, handler, dispatcher, shouldCoalesce);
    }

    static void scheduledEventCheckValuesAndTestElementsSet(EmxImpl impl, IEmxNwConnectReadyEvent ev, int priority, IEmxEventHandler handler, IEmxDispatcher dispatcher, boolean shouldCoalesce) throws Exception {
        EmxNwEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, ev, priority, handler, dispatcher, shouldCoalesce);
        checkValues(ev, priority, handler, dispatcher, shouldCoalesce);
    }

    /**
     * The server endpoint is created before the client endpoint, both on the same descriptor. The
     * event comes from the client through EmxNwLnkClientEndpointTest.prepareNwConnectReadyEvent
     * and is checked for priority 15, a null handler, a null dispatcher and no coalescing.
     */
    private void testCreateAndElementsSet(EmxImpl impl) throws Exception {
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, "tcp://localhost:4400", null);
        
        try {
            unscheduledEventCheckValuesAndTestElementsSet(impl, EmxNwLnkClientEndpointTest.prepareNwConnectReadyEvent(cep), 15, null, null, false);
        }
        finally {
            // Both endpoints are closed, server first, whether or not the checks pass.
            sep.close();
            cep.close();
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
