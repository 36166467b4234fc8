/*
 * Holds shared assertions for any IEmxEvent, used by the tests for each event type. checkValues
 * compares type, priority, handler and dispatcher, comparing the handler and dispatcher by
 * identity, and calls testFailure on each mismatch. The unscheduled helper expects the priority
 * and handler setters to work, with priority kept within 0 to 31, and leaves the event as it found
 * it. The scheduled helper expects both setters to throw IllegalStateException while a dispatcher
 * holds the event.
 */
package com.prilavia.emx.test.unit;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.test.UnitTest;

/**
 * Unit test for {@link IEmxEvent}.
 */
public final class EmxEventTest extends UnitTest {

    /*
     * Utility methods
     */

    static void checkValues(final IEmxEvent event, final IEmxEvent.EventType type,
            final int priority,
            final IEmxEventHandler handler,
            final IEmxDispatcher dispatcher) {

        // check type
        if (event.getType() != type)
            testFailure("Event type mismatch [exp=" + type + " actual=" + event.getType() + "]");

        // check priority
        if (event.getPriority() != priority)
            testFailure("Event priority mismatch [exp=" + priority + " actual=" + event.getPriority() + "]");

        // check handler
        if (event.getHandler() != handler)
            testFailure("Event handler mismatch [exp=" + handler + " actual=" + event.getHandler() + "]");

        // check dispatcher
        if (event.getDispatcher() != dispatcher)
            testFailure("Event dispatcher mismatch [exp=" + dispatcher + " actual=" + event.getDispatcher() + "]");

    }

    /**
     * Tests the setters on an event with no dispatcher. The type is read from the event itself, so
     * only priority, handler and dispatcher are checked against the caller's values.
     */
    static void unscheduledEventCheckValuesAndTestElementsSet(final IEmxEvent event,
            final int priority, final IEmxEventHandler handler,
            final IEmxDispatcher dispatcher) {

        // get the type
        final IEmxEvent.EventType type = event.getType();

        // check values
        checkValues(event, type, priority, handler, dispatcher);

        // test priority cannot be negative
        try {
            // -1 must be rejected with IllegalArgumentException, and the catch block confirms the
            // rejected call left every value unchanged.
            event.setPriority(-1);
            testFailure("Permitted to set event priority to less than minimum priority!");
        } catch (IllegalArgumentException e) {
            checkValues(event, type, priority, handler, dispatcher);
        }

        // test priority cannot be greater than 31
        try {
            // 32 is one past the top of the accepted range and must be rejected in the same way.
            event.setPriority(32);
            testFailure("Permitted to set event priority to more than maximum priority!");
        } catch (IllegalArgumentException e) {
            checkValues(event, type, priority, handler, dispatcher);
        }

        // test boundary values
        event.setPriority(0);
        // 0 and 31 are the two edges of the range and each must be stored as given; 16 then leaves
        // a known value in place before the handler is swapped.
        checkValues(event, type, 0, handler, dispatcher);
        event.setPriority(31);
        checkValues(event, type, 31, handler, dispatcher);
        event.setPriority(16);
        checkValues(event, type, 16, handler, dispatcher);

        // test handler updates
        final IEmxEventHandler newHandler = new IEmxEventHandler() {
            @Override
            public boolean onEvent(final IEmxDispatcher dispatcher,
                    final IEmxEvent event) {
                return false;
            }
        };

        // test the setters
        event.setHandler(newHandler);
        // Changing the handler must not disturb the priority of 16 set just before.
        checkValues(event, type, 16, newHandler, dispatcher);

        // reset changes
        event.setPriority(priority);
        // Putting back both settings lets the caller's later checks against the original priority
        // and handler still pass.
        event.setHandler(handler);
        checkValues(event, type, priority, handler, dispatcher);

    }

    /**
     * Tests an event that a dispatcher currently holds, where each change must throw
     * IllegalStateException and leave every value as it was.
     */
    static void scheduledEventCheckValuesAndTestElementsSet(final IEmxEvent event,
            final int priority, final IEmxEventHandler handler,
            final IEmxDispatcher dispatcher) {

        // get the type
        final IEmxEvent.EventType type = event.getType();

        // check that a dispatcher is associated with the event
        if (event.getDispatcher() == null)
            testFailure("Dispatcher associated with a scheduled event is null!");

        // check values
        checkValues(event, type, priority, handler, dispatcher);

        // determine a different priority
        final int i = priority > 0 ? priority - 1 : priority + 1;

        // test priority cannot be changed from the previous priority
        try {
            // i is one away from the current priority and stays within 0 to 31 for any valid
            // input: priority 15 gives 14, priority 0 gives 1.
            event.setPriority(i);
            testFailure("Allowed to change event priority while scheduled with dispatcher!");
        } catch (IllegalStateException e) {
            checkValues(event, type, priority, handler, dispatcher);
        }

        // test handler cannot be updated
        try {
            // A fresh handler instance always differs by identity from the current one, so this
            // call counts as a change.
            event.setHandler(new IEmxEventHandler() {
                @Override
                public final boolean onEvent(final IEmxDispatcher dispatcher,
                        final IEmxEvent event) {
                    return false;
                }
            });
            testFailure("Allowed to change event handler while scheduled with dispatcher!");
        } catch (IllegalStateException e) {
            checkValues(event, type, priority, handler, dispatcher);
        }

        // check values
        checkValues(event, type, priority, handler, dispatcher);

    }

}
