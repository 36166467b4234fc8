/*
 * Unit tests check that user events built by EmxFactory start with the expected field values, for
 * both the DEFAULT and the NIO implementations. The three static helpers fix the event type to
 * USER and pass everything else on to the matching EmxEventTest check. testCreateAndElementsSet
 * builds a handler, creates an event through the factory and runs the unscheduled-event check on
 * it. The two public tests each call it with one implementation constant.
 */
package com.prilavia.emx.test.unit;

import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxUserEvent;
import com.prilavia.test.UnitTest;

import org.junit.Test;

public final class EmxUserEventTest extends UnitTest {
    static void checkValues(IEmxUserEvent event, int exp_correlationId, IEmxEventHandler exp_handler, IEmxDispatcher exp_dispatcher) {
        EmxEventTest.checkValues(event, IEmxEvent.EventType.USER, exp_correlationId, exp_handler, exp_dispatcher);
    }
    
    static void unscheduledEventCheckValuesAndTestElementsSet(IEmxUserEvent event, int exp_correlationId, IEmxEventHandler exp_handler, IEmxDispatcher exp_dispatcher) {
        EmxEventTest.unscheduledEventCheckValuesAndTestElementsSet(event, exp_correlationId, exp_handler, exp_dispatcher);
    }
    
    static void scheduledEventCheckValuesAndTestElementsSet(IEmxUserEvent event, int exp_correlationId, IEmxEventHandler exp_handler, IEmxDispatcher exp_dispatcher) {
        EmxEventTest.scheduledEventCheckValuesAndTestElementsSet(event, exp_correlationId, exp_handler, exp_dispatcher);
    }
    
    private void testCreateAndElementsSet(EmxFactory.EmxImpl impl) throws Exception {
        IEmxEventHandler handler = new IEmxEventHandler() {
            @Override
            public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
                // The handler's body does not matter here; the test only needs a handler instance
                // to compare against the event's stored handler.
                return false;
            }
        };
        
        IEmxUserEvent event1 = EmxFactory.getInstance().createUserEvent(impl, handler);
        // The event has just been created and not yet dispatched, so the expected dispatcher is
        // null.
        unscheduledEventCheckValuesAndTestElementsSet(event1, 15, handler, null);
    }

    @Test
    public void testCreateAndElementsSetDefaultImpl(){
        try {
            testCreateAndElementsSet(EmxFactory.EmxImpl.DEFAULT);
        }
        catch (Exception e){
            // A checked exception from the helper is reported as a test failure with its text,
            // rather than escaping the test method.
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Test
    public void testCreateAndElementsSetNIOImpl(){
        try {
            testCreateAndElementsSet(EmxFactory.EmxImpl.NIO);
        }
        catch (Exception e){
            testFailure("Unhandled exception [" + e + "]");
        }
    }
}
