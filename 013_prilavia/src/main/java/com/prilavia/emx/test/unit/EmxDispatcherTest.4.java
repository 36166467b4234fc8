package com.prilavia.emx.test.unit;

import cern.colt.list.ObjectArrayList;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxFactory.EmxImpl;
import com.prilavia.emx.IEmxAlarmEvent;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxDispatcher.Params;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxNwAcceptReadyEvent;
import com.prilavia.emx.IEmxNwLnkClientEndpoint;
import com.prilavia.emx.IEmxNwLnkServerEndpoint;
import com.prilavia.emx.IEmxUserEvent;
import com.prilavia.test.UnitTest;
import java.util.Random;

/**
 * Unit tests for dispatcher scheduling, unscheduling and dispatch of alarm, user and network
 * accept-ready events, run against a given EmxImpl.
 */
public final class EmxDispatcherTest extends UnitTest
{
    private static Random random;

    private void testScheduleAlarmEventRunLessThanIntervalTimeout(EmxImpl impl) throws Exception {
        // Run timeouts 10, 20, ... 90ms are all shorter than the 100ms alarm interval.
        for (int i=10; i<100; i+=10) {
            testScheduleAlarmEventRunSpecifiedTimeout(impl, 100, i);
        }
    }

    private void testScheduleAlarmEventRunMoreThanIntervalTimeout(EmxImpl impl) throws Exception {
        // Run timeouts 100, 110, ... 190ms are all at least the 100ms alarm interval.
        for (int i=100; i<200; i+=10) {
            testScheduleAlarmEventRunSpecifiedTimeout(impl, 100, i);
        }
    }

    private void testRescheduleAlarmEvent(EmxImpl impl) throws Exception {
        Params params = Params.create(true, false);
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, params);

        // A handler returning true keeps the alarm scheduled after it fires, so the first dispatch
        // below must leave one event waiting.
        EventHandler handler = new EventHandler(true);
        IEmxAlarmEvent event = EmxFactory.getInstance().createAlarmEvent(impl, handler, 100);

        long ts = System.currentTimeMillis();
        scheduleAlarmEvent(event, dispatcher);
        checkValues(dispatcher, null, null, params, null, 1, 0);

        // Priority 15 is checked without any setPriority call, so it is the priority a new event
        // is expected to carry.
        EmxAlarmEventTest.scheduledEventCheckValuesAndTestElementsSet(event, 15, handler, dispatcher, 100);

        IEmxEvent [] events = new IEmxEvent[]{event};
        dispatch(dispatcher, events, handler, 0);
        long ts1 = System.currentTimeMillis();
        // One firing must take between 100ms and 110ms. Measured from ts, this includes the
        // scheduling and checks above.
        if (ts1 - ts < 100L) {
            testFailure("Run with 100ms alarm event and 100ms run timeout took less than 100ms ["+(ts1-ts)+"]!");
        }
        if (ts1 - ts > 110L) {
            testFailure("Run with 100ms alarm event and 100ms run timeout took more than than 110ms ["+(ts1-ts)+"]!");
        }

        checkValues(dispatcher, null, null, params, null, 1, 0);
        EmxAlarmEventTest.scheduledEventCheckValuesAndTestElementsSet(event, 15, handler, dispatcher, 100);

        // reset sets the return value to false, so the next firing is expected to unschedule the
        // alarm, giving the 0,0 counts below.
        handler.reset();
        // Timing restarts here, so the second firing is measured on its own 100ms window.
        ts = System.currentTimeMillis();
        dispatch(dispatcher, events, handler, 0);
        ts1 = System.currentTimeMillis();
        if (ts1 - ts < 100L) {
            testFailure("Run with 100ms alarm event and 100ms run timeout took less than 100ms ["+(ts1-ts)+"]!");
        }
        if (ts1 - ts > 110L) {
            testFailure("Run with 100ms alarm event and 100ms run timeout took more than than 110ms ["+(ts1-ts)+"]!");
        }

        checkValues(dispatcher, null, null, params, null, 0, 0);
        EmxAlarmEventTest.unscheduledEventCheckValuesAndTestElementsSet(event, 15, handler, null, 100);
    }

    private void testAlarmEventHandlerThrowsException(EmxImpl impl) throws Exception {
        Params params = Params.create(false, true);
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, params);

        EventHandler handler = new EventHandler(new RuntimeException("forced exception"));
        IEmxAlarmEvent event = EmxFactory.getInstance().createAlarmEvent(impl, handler, 100);

        scheduleAlarmEvent(event, dispatcher);
        checkValues(dispatcher, null, null, params, null, 1, 0);

        EmxAlarmEventTest.scheduledEventCheckValuesAndTestElementsSet(event, 15, handler, dispatcher, 100);

        IEmxEvent [] events = new IEmxEvent[]{event};
        // The handler throws on the first firing. Afterwards the alarm must be unscheduled, as if
        // the handler had returned false.
        dispatch(dispatcher, events, handler, 0);

        checkValues(dispatcher, null, null, params, null, 0, 0);
        EmxAlarmEventTest.unscheduledEventCheckValuesAndTestElementsSet(event, 15, handler, null, 100);
    }

    private void testAlarmEventHandlerThrowsError(EmxImpl impl) throws Exception {
        Params params = Params.create(false, true);
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, params);

        EventHandler handler = new EventHandler(new Error("forced error"));
        IEmxAlarmEvent event = EmxFactory.getInstance().createAlarmEvent(impl, handler, 100);

        scheduleAlarmEvent(event, dispatcher);
        checkValues(dispatcher, null, null, params, null, 1, 0);

        EmxAlarmEventTest.scheduledEventCheckValuesAndTestElementsSet(event, 15, handler, dispatcher, 100);

        IEmxEvent [] events = new IEmxEvent[]{event};
        // The same checks as the RuntimeException case, but the handler throws an Error instead.
        dispatch(dispatcher, events, handler, 0);

        checkValues(dispatcher, null, null, params, null, 0, 0);
        EmxAlarmEventTest.unscheduledEventCheckValuesAndTestElementsSet(event, 15, handler, null, 100);
    }

    /**
     * Schedules 32 alarms with the same interval, one at each priority, then dispatches them with
     * the given run timeout.
     */
    private void testScheduleMultiplePriorityAlarmEventsRunSpecifiedTimeout(EmxImpl impl, int interval, int timeout) throws Exception {
        Params params = Params.create(true, true);
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, params);

        IEmxAlarmEvent [] events = new IEmxAlarmEvent[32];
        EventHandler handler = new EventHandler();
        long ts = System.currentTimeMillis();
        // Draws random priorities until each of 0..31 has exactly one event. A repeated draw is
        // skipped without counting down i, so the loop always ends with 32 distinct priorities.
        for (int i=32; i>0; ) {
            int prio = random.nextInt(32);
            // Slot 31-prio orders the array by descending priority: priority 31 goes in slot 0 and
            // priority 0 in slot 31. For example, prio 7 lands in slot 24.
            if (events[31-prio] != null) {
                continue;
            }

            events[31-prio] = scheduleAlarmEvent(impl, dispatcher, prio, handler, interval);
            // Every alarm gets the same ts, so all 32 are timed from one start point rather than
            // from their own scheduling moment.
            dispatcher.resetAlarmEv(events[31-prio], ts);
            i--;
            if (i == 0) {
                break;
            }
        }

        dispatch(dispatcher, events, handler, timeout);
        long ts1 = System.currentTimeMillis();
        // Since every alarm was timed from ts, the run cannot end before one full interval has
        // passed, whatever the run timeout.
        if (ts1 - ts < interval) {
            testFailure("Run with multiple priority alarm events with"+interval+"ms interval and "+timeout+"ms run timeout took less than "+interval+"ms ["+(ts1-ts)+"]!");
        }
    }

    private void testScheduleMultiplePriorityAlarmEventsRunZeroTimeout(EmxImpl impl) throws Exception {
        testScheduleMultiplePriorityAlarmEventsRunSpecifiedTimeout(impl, 100, 0);
    }

    private void testScheduleMultiplePriorityAlarmEventsRunLessThanIntervalTimeout(EmxImpl impl) throws Exception {
        for (int i=10; i<100; i+=10) {
            testScheduleMultiplePriorityAlarmEventsRunSpecifiedTimeout(impl, 100, i);
        }
    }

    private void testScheduleMultiplePriorityAlarmEventsRunMoreThanIntervalTimeout(EmxImpl impl) throws Exception {
        for (int i=100; i<200; i+=10) {
            testScheduleMultiplePriorityAlarmEventsRunSpecifiedTimeout(impl, 100, i);
        }
    }

    /**
     * Schedules three alarms at half, one and two times the interval with equal priority, then
     * dispatches them with the given run timeout.
     */
    private void testScheduleMultipleIntervalAlarmEventsRunSpecifiedTimeout(EmxImpl impl, int interval, int timeout) throws Exception {
        Params params = Params.create(true, true);
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, params);

        // The array is ordered by interval, not by scheduling order. With interval 100 it holds
        // 50ms, 100ms and 200ms alarms in slots 0, 1 and 2.
        IEmxAlarmEvent [] events = new IEmxAlarmEvent[3];
        EventHandler handler = new EventHandler();
        events[1] = scheduleAlarmEvent(impl, dispatcher, 15, handler, interval);
        events[2] = scheduleAlarmEvent(impl, dispatcher, 15, handler, interval*2);
        events[0] = scheduleAlarmEvent(impl, dispatcher, 15, handler, interval/2);

        dispatch(dispatcher, events, handler, timeout);
    }

    private void testScheduleMultipleIntervalAlarmEventsRunZeroTimeout(EmxImpl impl) throws Exception {
        testScheduleMultipleIntervalAlarmEventsRunSpecifiedTimeout(impl, 100, 0);
    }

    private void testScheduleMultipleIntervalAlarmEventsRunLessThanIntervalTimeout(EmxImpl impl) throws Exception {
        for (int i=10; i<100; i+=10) {
            testScheduleMultipleIntervalAlarmEventsRunSpecifiedTimeout(impl, 100, i);
        }
    }

    private void testScheduleMultipleIntervalAlarmEventsRunMoreThanIntervalTimeout(EmxImpl impl) throws Exception {
        for (int i=100; i<200; i+=10) {
            testScheduleMultipleIntervalAlarmEventsRunSpecifiedTimeout(impl, 100, i);
        }
    }

    private void testUnscheduleAlarmEventFromWaitQueueAndReschedule(EmxImpl impl) throws Exception {
        Params params = Params.create(true, false);
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, params);

        EventHandler handler = new EventHandler(false);
        IEmxAlarmEvent event = EmxFactory.getInstance().createAlarmEvent(impl, handler, 100);

        scheduleAlarmEvent(event, dispatcher);
        checkValues(dispatcher, null, null, params, null, 1, 0);

        EmxAlarmEventTest.scheduledEventCheckValuesAndTestElementsSet(event, 15, handler, dispatcher, 100);

        // The alarm is unscheduled while still waiting, before it ever fired. The event must
        // return to the unscheduled state and stay reusable.
        unscheduleAlarmEvent(event, dispatcher);
        checkValues(dispatcher, null, null, params, null, 0, 0);

        EmxAlarmEventTest.unscheduledEventCheckValuesAndTestElementsSet(event, 15, handler, null, 100);

        scheduleAlarmEvent(event, dispatcher);
        checkValues(dispatcher, null, null, params, null, 1, 0);

        EmxAlarmEventTest.scheduledEventCheckValuesAndTestElementsSet(event, 15, handler, dispatcher, 100);

        IEmxEvent [] events = new IEmxEvent[]{event};
        dispatch(dispatcher, events, null, 100);

        checkValues(dispatcher, null, null, params, null, 0, 0);

        EmxAlarmEventTest.unscheduledEventCheckValuesAndTestElementsSet(event, 15, handler, null, 100);
    }

    private void testUnscheduleAlarmEventFromReadyQueueAndReschedule(EmxImpl impl) throws Exception {
        Params params = Params.create(true, false);
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, params);

        EventHandler handler = new EventHandler(false);
        IEmxAlarmEvent aevent = EmxFactory.getInstance().createAlarmEvent(impl, handler, 100);

        IEmxUserEvent uevent1 = EmxFactory.getInstance().createUserEvent(impl, handler);
        uevent1.setPriority(31);
        IEmxUserEvent uevent2 = EmxFactory.getInstance().createUserEvent(impl, handler);
        uevent2.setPriority(30);

        scheduleAlarmEvent(aevent, dispatcher);
        scheduleUserEvent(uevent1, dispatcher);
        scheduleUserEvent(uevent2, dispatcher);

        // One alarm waits, and both user events are counted in the second figure.
        checkValues(dispatcher, null, null, params, null, 1, 2);

        EmxAlarmEventTest.scheduledEventCheckValuesAndTestElementsSet(aevent, 15, handler, dispatcher, 100);
        EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent1, 31, handler, dispatcher);
        EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent2, 30, handler, dispatcher);

        // sleep so the alarm is ready to fire
        Thread.sleep(1000);

        IEmxEvent [] events = new IEmxEvent[]{uevent1, uevent2};
        dispatch(dispatcher, events, null, 0);

        // After the sleep and a zero-timeout dispatch of only the user events, the counts move to
        // 0,1. The alarm is still scheduled and now counted as ready, so the unschedule below
        // removes it from the ready queue.
        checkValues(dispatcher, null, null, params, null, 0, 1);
        EmxAlarmEventTest.scheduledEventCheckValuesAndTestElementsSet(aevent, 15, handler, dispatcher, 100);
        EmxUserEventTest.unscheduledEventCheckValuesAndTestElementsSet(uevent1, 31, handler, null);
        EmxUserEventTest.unscheduledEventCheckValuesAndTestElementsSet(uevent2, 30, handler, null);

        unscheduleAlarmEvent(aevent, dispatcher);

        checkValues(dispatcher, null, null, params, null, 0, 0);

        EmxAlarmEventTest.unscheduledEventCheckValuesAndTestElementsSet(aevent, 15, handler, null, 100);

        // An alarm removed from the ready queue must be schedulable again and fire normally.
        scheduleAlarmEvent(aevent, dispatcher);

        checkValues(dispatcher, null, null, params, null, 1, 0);

        EmxAlarmEventTest.scheduledEventCheckValuesAndTestElementsSet(aevent, 15, handler, dispatcher, 100);

        events = new IEmxEvent[]{aevent};
        dispatch(dispatcher, events, null, 100);

        checkValues(dispatcher, null, null, params, null, 0, 0);

        EmxAlarmEventTest.unscheduledEventCheckValuesAndTestElementsSet(aevent, 15, handler, null, 100);
    }

    private void testScheduleNwAcceptReadyEventTriggerAndRun(EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);

        // All accept tests use the same address. The server endpoint is released in the finally
        // block so the next test can create it again.
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, "tcp://localhost:4400", null);

        IEmxNwAcceptReadyEvent event = getToAcceptWouldBlockState(sep);
        try {
            checkValues(dispatcher, null, null, null, null, 0, 0);

            EmxNwAcceptReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, event, 15, null, null, false);
            scheduleNwAcceptReadyEvent(event, dispatcher);

            checkValues(dispatcher, null, null, null, null, 1, 0);

            EmxNwAcceptReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, event, 15, null, dispatcher, false);

            // No client has connected yet. A dispatch here must leave the accept event scheduled
            // and waiting.
            dispatch(dispatcher, null, null, 100);

            checkValues(dispatcher, null, null, null, null, 1, 0);

            EmxNwAcceptReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, event, 15, null, dispatcher, false);

            // cep is cleared right after the trigger. The finally block then closes the client
            // only if the trigger was never reached.
            triggerAcceptReady(cep); cep = null;

            IEmxEvent [] events = new IEmxEvent []{event};
            // The longer timeout leaves time for the connection attempt to make the accept event
            // ready.
            dispatch(dispatcher, events, null, 1000);

            checkValues(dispatcher, null, null, null, null, 0, 0);

            EmxNwAcceptReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, event, 15, null, null, false);
        }
        finally {
            closeServerEndpoint(dispatcher, sep);
            if (cep != null) {
                cep.close();
            }
        }
    }

    private void testUnscheduleNwAcceptReadyEventFromWaitQueueAndReschedule(EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);

        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, "tcp://localhost:4400", null);

        EventHandler handler = new EventHandler(false);
        IEmxNwAcceptReadyEvent event = getToAcceptWouldBlockState(sep);
        event.setHandler(handler);
        try {
            scheduleNwAcceptReadyEvent(event, dispatcher);

            checkValues(dispatcher, null, null, null, null, 1, 0);

            EmxNwAcceptReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, event, 15, handler, dispatcher, false);

            // The event is unscheduled before any client connects, so it is removed from the wait
            // queue.
            unscheduleNwAcceptReadyEvent(event, dispatcher);

            checkValues(dispatcher, null, null, null, null, 0, 0);

            EmxNwAcceptReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, event, 15, handler, null, false);

            scheduleNwAcceptReadyEvent(event, dispatcher);

            checkValues(dispatcher, null, null, null, null, 1, 0);

            EmxNwAcceptReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, event, 15, handler, dispatcher, false);

            triggerAcceptReady(cep); cep = null;

            IEmxEvent [] events = new IEmxEvent []{event};
            dispatch(dispatcher, events, null, 100);

            checkValues(dispatcher, null, null, null, null, 0, 0);

            EmxNwAcceptReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, event, 15, handler, null, false);
        }
        finally {
            closeServerEndpoint(dispatcher, sep);
            if (cep != null) {
                cep.close();
            }
        }
    }

    private void testUnscheduleNwAcceptReadyEventFromReadyQueueAndReschedule(EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);

        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, "tcp://localhost:4400", null);

        EventHandler handler = new EventHandler(false);
        IEmxNwAcceptReadyEvent nwevent = getToAcceptWouldBlockState(sep);
        nwevent.setHandler(handler);
        // The critical flag set here is what the later checks expect as true.
        nwevent.setCritical(true);

        IEmxUserEvent uevent1 = EmxFactory.getInstance().createUserEvent(impl, handler);
        uevent1.setPriority(31);
        IEmxUserEvent uevent2 = EmxFactory.getInstance().createUserEvent(impl, handler);
        uevent2.setPriority(30);

        try {
            scheduleNwAcceptReadyEvent(nwevent, dispatcher);
            scheduleUserEvent(uevent1, dispatcher);
            scheduleUserEvent(uevent2, dispatcher);

            checkValues(dispatcher, null, null, null, null, 1, 2);

            EmxNwAcceptReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, nwevent, 15, handler, dispatcher, true);
            EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent1, 31, handler, dispatcher);
            EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent2, 30, handler, dispatcher);

            // The trigger comes before the user events are dispatched. The accept event becomes
            // ready but must still be scheduled afterwards, shown by the 0,1 counts.
            triggerAcceptReady(cep); cep = null;

            IEmxEvent [] events = new IEmxEvent[]{uevent1, uevent2};
            dispatch(dispatcher, events, null, 0);

            checkValues(dispatcher, null, null, null, null, 0, 1);

            EmxNwAcceptReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, nwevent, 15, handler, dispatcher, true);

            EmxUserEventTest.unscheduledEventCheckValuesAndTestElementsSet(uevent1, 31, handler, null);
            EmxUserEventTest.unscheduledEventCheckValuesAndTestElementsSet(uevent2, 30, handler, null);

            // The accept event is counted as ready here, so this unschedule takes it off the ready
            // queue.
            unscheduleNwAcceptReadyEvent(nwevent, dispatcher);

            checkValues(dispatcher, null, null, null, null, 0, 0);

            EmxNwAcceptReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, nwevent, 15, handler, null, true);

            scheduleNwAcceptReadyEvent(nwevent, dispatcher);

            checkValues(dispatcher, null, null, null, null, 1, 0);

            EmxNwAcceptReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, nwevent, 15, handler, dispatcher, true);

            events = new IEmxEvent[]{nwevent};
            dispatch(dispatcher, events, null, 100);

            checkValues(dispatcher, null, null, null, null, 0, 0);

            EmxNwAcceptReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, nwevent, 15, handler, null, true);
        }
        finally {
            dispatcher.close(true);
            closeServerEndpoint(dispatcher, sep);
            if (cep != null) {
                cep.close();
            }
        }
    }

    /**
     * Test handler that records every event it receives. It then throws the configured Error or
     * RuntimeException, or returns the configured value.
     */
    private final class EventHandler implements IEmxEventHandler
    {
        boolean retval;
        RuntimeException exception;
        Error error;
        ObjectArrayList events;

        EventHandler() {
            this(false);
        }

        EventHandler(boolean retval) {
            this.events = new ObjectArrayList();
            this.retval = retval;
        }

        /**
         * Handlers built to throw leave retval false.
         */
        EventHandler(RuntimeException exception) {
            this.events = new ObjectArrayList();
            this.exception = exception;
        }

        EventHandler(Error error) {
            this.events = new ObjectArrayList();
            this.error = error;
        }

        /**
         * Clears the return value, the configured throwables and the recorded events, so one
         * handler can be reused across dispatches.
         */
        final void reset() {
            this.retval=false;
            this.exception = null;
            this.error = null;
            events.clear();
        }

        // @see com.prilavia.emx.IEmxEventHandler#onEvent(com.prilavia.emx.IEmxDispatcher, com.prilavia.emx.IEmxEvent)
        public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            // The event is recorded before any throw, so events that make the handler fail still
            // appear in the list.
            events.add(event);
            // The Error is checked first, so an Error wins if both throwables are set.
            if (error != null) {
                throw error;
            }
            else if (exception != null) {
                throw exception;
            }
            return retval;
        }
    }
}
