/*
 * Checks alarm events made by EmxFactory, once for the DEFAULT implementation and once for NIO.
 * The static helpers add an interval check on top of EmxEventTest's generic checks, and other
 * tests in the package can reuse them for unscheduled and scheduled alarm events.
 * testCreateAndElementsSet runs one implementation through creation with valid and invalid
 * arguments.
 */
package com.prilavia.emx.test.unit;

import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxAlarmEvent;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.test.UnitTest;

import org.junit.Test;

/**
 * Unit test for {@link IEmxAlarmEvent}.
 */
public final class EmxAlarmEventTest extends UnitTest {

    /*
     * Utility methods
     */

    static void checkValues(final IEmxAlarmEvent event,
            final int priority, final IEmxEventHandler handler,
            final IEmxDispatcher dispatcher,
            final int interval) {

        // check generic event values
        EmxEventTest.checkValues(event, IEmxEvent.EventType.ALARM, priority, handler, dispatcher);

        // check interval
        if (event.getInterval() != interval)
            testFailure("Event interval mismatch [exp=" + interval + " actual=" + event.getInterval() + "]");

    }

    /**
     * For an event with no dispatcher: runs the generic priority and handler setter round-trip,
     * which puts back the original values, then checks every value again, including the interval.
     */
    static void unscheduledEventCheckValuesAndTestElementsSet(final IEmxAlarmEvent event,
            final int priority, final IEmxEventHandler handler,
            final IEmxDispatcher dispatcher,
            final int interval) {

        // check generic event values and test get/set for applicable elements
        EmxEventTest.unscheduledEventCheckValuesAndTestElementsSet(event, priority, handler, dispatcher);

        // check values
        checkValues(event, priority, handler, dispatcher, interval);

    }

    /**
     * For an event a dispatcher already holds: the generic step expects priority and handler
     * changes to be refused, then all values are checked again, including the interval.
     */
    static void scheduledEventCheckValuesAndTestElementsSet(final IEmxAlarmEvent event,
            final int priority, final IEmxEventHandler handler,
            final IEmxDispatcher dispatcher,
            final int interval) {

        // check generic event values and test get/set for applicable elements
        EmxEventTest.scheduledEventCheckValuesAndTestElementsSet(event, priority, handler, dispatcher);

        // check values
        checkValues(event, priority, handler, dispatcher, interval);

    }

    /*
     * Test cases
     */

    private void testCreateAndElementsSet(final EmxFactory.EmxImpl impl) throws Exception {

        // Create a new event handler for this test
        final IEmxEventHandler handler = new IEmxEventHandler() {
            @Override
            public final boolean onEvent(final IEmxDispatcher dispatcher,
                    final IEmxEvent event) {
                return false;
            }
        };

        // dispatcher is initially null
        IEmxAlarmEvent event = EmxFactory.getInstance().createAlarmEvent(impl, handler, 0);
        // A new alarm event is expected to start at priority 15, with no dispatcher and the given
        // interval, so zero is a permitted interval.
        unscheduledEventCheckValuesAndTestElementsSet(event, 15, handler, null, 0);

        // negative intervals are not permitted
        try {
            // An interval of -1 must make creation throw IllegalArgumentException; reaching the
            // next line means the factory accepted it.
            event = EmxFactory.getInstance().createAlarmEvent(impl, null, -1);
            testFailure("Permitted to create an alarm event with a negative interval!");
        } catch (IllegalArgumentException e) {
        }

        // handler does not need to be set
        event = EmxFactory.getInstance().createAlarmEvent(impl, null, 100);
        // A null handler is accepted, and the event should then report a null handler, a null
        // dispatcher, priority 15 and interval 100.
        checkValues(event, 15, null, null, 100);

    }

    @Test
    public void testCreateAndElementsSetDefaultImpl() {
        // Any exception from the shared test body, checked ones included, is reported through
        // testFailure instead of propagating.
        try {
            testCreateAndElementsSet(EmxFactory.EmxImpl.DEFAULT);
        } catch (final Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Test
    public void testCreateAndElementsSetNIOImpl() {
        try {
            testCreateAndElementsSet(EmxFactory.EmxImpl.NIO);
        } catch (final Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

}
