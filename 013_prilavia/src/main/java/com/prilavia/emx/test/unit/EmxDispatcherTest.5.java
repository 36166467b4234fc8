package com.prilavia.emx.test.unit;

import cern.colt.list.ObjectArrayList;
import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EEmxNotOwnerException;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxNwConnectReadyEvent;
import com.prilavia.emx.IEmxNwLnkClientEndpoint;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.emx.IEmxNwLnkServerEndpoint;
import com.prilavia.emx.IEmxNwReadReadyEvent;
import com.prilavia.emx.IEmxNwWriteReadyEvent;
import com.prilavia.emx.IEmxUserEvent;
import com.prilavia.test.UnitTest;

public final class EmxDispatcherTest extends UnitTest {

    /**
     * Handler whose behavior is fixed when it is built: return a chosen value, throw a
     * RuntimeException, or throw an Error. Every event it sees is kept in events, so a test can
     * read the call order afterwards.
     */
    private final class EventHandler implements IEmxEventHandler {
        boolean retval;
        RuntimeException exception;
        Error error;
        ObjectArrayList events = new ObjectArrayList();

        EventHandler() {
            this(false);
        }

        EventHandler(boolean retval) {
            this.retval = retval;
        }

        EventHandler(RuntimeException exception) {
            this.exception = exception;
        }

        EventHandler(Error error) {
            this.error = error;
        }

        /**
         * Puts the handler back to the no-arg state: returns false, throws nothing, and holds no
         * recorded events. This lets one handler be reused across steps.
         */
        final void reset() {
            this.retval = false;
            this.exception = null;
            this.error = null;
            this.events.clear();
        }

        @Override
        public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            // The event is recorded before anything is thrown, so a handler built to fail still
            // shows that it was called.
            events.add(event);
            // An Error takes precedence over a RuntimeException when both are set. The
            // constructors set only one of them, but reset and direct field writes can leave both
            // in play.
            if (error != null) {
                throw error;
            }
            if (exception != null) {
                throw exception;
            }
            return retval;
        }
    }

    /**
     * Teardown shared by every test. It closes the dispatcher, closes every connection still
     * waiting on the server endpoint, then closes the endpoint itself, so port 4400 is free for
     * the next test.
     */
    private final void closeServerEndpoint(IEmxDispatcher dispatcher, IEmxNwLnkServerEndpoint sep) throws EEmxNotOwnerException, EEmxException {
        // Ownership is taken before close, since this method declares EEmxNotOwnerException and
        // may run on a dispatcher that no step has owned yet.
        dispatcher.setOwner();
        dispatcher.close(true);
        EmxNwLnkOpWaitCond waitCond = new EmxNwLnkOpWaitCond();
        IEmxNwLnkPeerEndpoint cep = null;
        // Accept is called until it returns null, so each pending connection is closed rather than
        // left behind when the listener goes away.
        while ((cep = sep.accept(waitCond)) != null) {
            cep.close();
        }
        // The server endpoint is closed only after its pending peers have been drained.
        sep.close();
    }

    // Schedule a nw connect ready event with no handler or dispatcher and no activity on the nw sockets
    // Check that the attributes are as expected
    // Dispatch and check that the event fires and is unscheduled
    // Close the nw endpoint and release nw ports
    private void testScheduleNwConnectReadyEventTriggerAndRun(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
        // Every test binds and connects on the same port, so each one must release it in its
        // finally block before the next test starts.
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwConnectReadyEvent event = getToConnectWouldBlockState(cep);
        try {
            // Check current values
            checkValues(dispatcher, null, null, null, null, 0, 0);

            // Get test element and check its values
            EmxNwConnectReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, event, 15, null, null, false);

            // Schedule the event on the dispatcher and retest event values
            scheduleNwConnectReadyEvent(event, dispatcher);
            // Scheduling the nw event raises the first of the two trailing counts from 0 to 1,
            // while the second count stays at 0.
            checkValues(dispatcher, null, null, null, null, 1, 0);
            EmxNwConnectReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, event, 15, null, dispatcher, false);

            // Dispatch and check that the event has fired
            IEmxEvent events[] = new IEmxEvent[1];
            events[0] = event;
            // The expected list holds only this event, so the dispatch must fire it and nothing
            // else. Afterwards both counts are back to 0.
            dispatch(dispatcher, events, null, 0);
            checkValues(dispatcher, null, null, null, null, 0, 0);
            EmxNwConnectReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, event, 15, null, null, false);
        }
        finally {
            // Close server endpoint
            closeServerEndpoint(dispatcher, sep);
            cep.close();
        }
    }

    // Schedule a nw connect ready event with an event handler
    // Check that the attributes are as expected
    // Unschedule the event and check again
    // Reschedule and check again
    // Dispatch and check that the event fires and is unscheduled
    // Close the nw endpoint and release nw ports
    private void testUnscheduleNwConnectReadyEventFromWaitQueueAndReschedule(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, "tcp://localhost:4400", null);
        EventHandler handler = new EventHandler(false);
        IEmxNwConnectReadyEvent event = getToConnectWouldBlockState(cep);
        event.setHandler(handler);
        try {
            // Get a test element, schedule it and check its values
            scheduleNwConnectReadyEvent(event, dispatcher);
            checkValues(dispatcher, null, null, null, null, 1, 0);
            // 15 is the priority these checks expect for a nw event on which setPriority was never
            // called.
            EmxNwConnectReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, event, 15, handler, dispatcher, false);

            // Unschedule and check again
            unscheduleNwConnectReadyEvent(event, dispatcher);
            checkValues(dispatcher, null, null, null, null, 0, 0);
            // Unscheduling clears the event's dispatcher back to null but keeps its handler, so a
            // reschedule needs no setHandler call.
            EmxNwConnectReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, event, 15, handler, null, false);

            // Reschedule and check again
            scheduleNwConnectReadyEvent(event, dispatcher);
            checkValues(dispatcher, null, null, null, null, 1, 0);
            EmxNwConnectReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, event, 15, handler, dispatcher, false);

            // Dispatch and check that the event has fired
            IEmxEvent events[] = new IEmxEvent[1];
            events[0] = event;
            dispatch(dispatcher, events, null, 100);
            checkValues(dispatcher, null, null, null, null, 0, 0);
            EmxNwConnectReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, event, 15, handler, null, false);
        }
        finally {
            // Close server endpoint
            closeServerEndpoint(dispatcher, sep);
            cep.close();
        }
    }

    // Schedule a critical nw connect ready event with an event handler
    // Schedule 2 user events with priority 31 and 30 and the same handler
    // Check that the attributes are as expected
    // Dispatch and check that the user events have fired and the nw event is still scheduled
    // Unschedule the nw event and check again
    // Reschedule and check again
    // Dispatch and check that the nw event fires and is unscheduled
    // Close the nw endpoint and release nw ports
    private void testUnscheduleNwConnectReadyEventFromReadyQueueAndReschedule(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, "tcp://localhost:4400", null);
        EventHandler handler = new EventHandler(false);
        IEmxNwConnectReadyEvent nwevent = getToConnectWouldBlockState(cep);
        nwevent.setHandler(handler);
        // The critical flag is passed as true to every check on this event, so a change to it must
        // be made in those checks as well.
        nwevent.setCritical(true);
        IEmxUserEvent uevent1 = EmxFactory.getInstance().createUserEvent(impl, handler);
        uevent1.setPriority(31);
        IEmxUserEvent uevent2 = EmxFactory.getInstance().createUserEvent(impl, handler);
        uevent2.setPriority(30);
        try {
            // Schedule elements
            scheduleNwConnectReadyEvent(nwevent, dispatcher);
            scheduleUserEvent(uevent1, dispatcher);
            scheduleUserEvent(uevent2, dispatcher);
            // One nw event and two user events give counts of 1 and 2.
            checkValues(dispatcher, null, null, null, null, 1, 2);
            EmxNwConnectReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, nwevent, 15, handler, dispatcher, true);
            EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent1, 31, handler, dispatcher);
            EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent2, 30, handler, dispatcher);

            // Dispatch and check that the user events have fired but not the nw event
            IEmxEvent events[] = new IEmxEvent[2];
            // The expected events are listed in descending priority order, 31 and then 30.
            events[0] = uevent1;
            events[1] = uevent2;
            dispatch(dispatcher, events, null, 0);
            // Counts go from 1,2 to 0,1. Both user events have fired, and the nw event has left
            // the first count and now sits in the second, while it is still scheduled and has not
            // fired.
            checkValues(dispatcher, null, null, null, null, 0, 1);
            EmxNwConnectReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, nwevent, 15, handler, dispatcher, true);
            EmxUserEventTest.unscheduledEventCheckValuesAndTestElementsSet(uevent1, 31, handler, null);
            EmxUserEventTest.unscheduledEventCheckValuesAndTestElementsSet(uevent2, 30, handler, null);

            // Unschedule and check again
            unscheduleNwConnectReadyEvent(nwevent, dispatcher);
            // Unscheduling from the second count drops it to 0 as well, giving 0,0.
            checkValues(dispatcher, null, null, null, null, 0, 0);
            EmxNwConnectReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, nwevent, 15, handler, null, true);

            // Reschedule and check again
            scheduleNwConnectReadyEvent(nwevent, dispatcher);
            // Rescheduling puts the event back into the first count (1,0), not where it was before
            // it was unscheduled.
            checkValues(dispatcher, null, null, null, null, 1, 0);
            EmxNwConnectReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, nwevent, 15, handler, dispatcher, true);

            // Dispatch and check that the event has fired
            events = new IEmxEvent[1];
            events[0] = nwevent;
            dispatch(dispatcher, events, null, 100);
            checkValues(dispatcher, null, null, null, null, 0, 0);
            EmxNwConnectReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, nwevent, 15, handler, null, true);
       }
        finally {
            // Close server endpoint
            closeServerEndpoint(dispatcher, sep);
            cep.close();
        }
    }

    // Schedule a nw read ready event with no handler or dispatcher and no activity on the nw sockets
    // Check that the attributes are as expected
    // Try the execution methods and check that no events are dispatched
    // Trigger read readiness
    // Run and check that the event is unscheduled and no longer executable
    // Close the nw endpoint and release nw ports
    private void testScheduleNwReadReadyEventTriggerAndRun(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkPeerEndpoint pep1 = EmxNwLnkClientEndpointTest.connect(cep, new EmxNwLnkOpWaitCond());
        IEmxNwLnkPeerEndpoint pep2 = EmxNwLnkServerEndpointTest.accept(sep, new EmxNwLnkOpWaitCond());
        IEmxNwReadReadyEvent event = getToReadWouldBlockState(pep1);
        try {
            // Check current values
            checkValues(dispatcher, null, null, null, null, 0, 0);

            // Get test element and check its values
            EmxNwReadReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, event, 15, null, null, false);

            // Schedule the event on the dispatcher and re-test
            scheduleNwReadReadyEvent(event, dispatcher);
            checkValues(dispatcher, null, null, null, null, 1, 0);
            EmxNwReadReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, event, 15, null, dispatcher, false);

            // Dispatch and check that the event hasn't fired
            dispatch(dispatcher, null, null, 100);
            checkValues(dispatcher, null, null, null, null, 1, 0);
            EmxNwReadReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, event, 15, null, dispatcher, false);

            // Trigger read
            triggerReadReady(pep2);
            cep = null;

            // Dispatch and check that the event has fired and be unscheduled
            IEmxEvent events[] = new IEmxEvent[1];
            events[0] = event;
            dispatch(dispatcher, events, null, 0);
            checkValues(dispatcher, null, null, null, null, 0, 0);
            EmxNwReadReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, event, 15, null, null, false);
        }
        finally {
            // Close server endpoint
            closeServerEndpoint(dispatcher, sep);
            // The peers are closed after the server endpoint, which shuts only connections that
            // were still pending.
            if (pep1 != null) {
                pep1.close();
            }
            if (pep2 != null) {
                pep2.close();
            }
        }
    }

    // Schedule a nw read ready event with an event handler
    // Check that the attributes are as expected
    // Unschedule the event and check again
    // Reschedule and check again
    // Trigger read readiness
    // Run and check that the event handler has been called and the event is unscheduled
    // Close the nw endpoint and release nw ports
    private void testUnscheduleNwReadReadyEventFromWaitQueueAndReschedule(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkPeerEndpoint pep1 = EmxNwLnkClientEndpointTest.connect(cep, new EmxNwLnkOpWaitCond());
        IEmxNwLnkPeerEndpoint pep2 = EmxNwLnkServerEndpointTest.accept(sep, new EmxNwLnkOpWaitCond());
        EventHandler handler = new EventHandler(false);
        IEmxNwReadReadyEvent event = getToReadWouldBlockState(pep1);
        event.setHandler(handler);
        try {
            // Schedule and check again
            scheduleNwReadReadyEvent(event, dispatcher);
            checkValues(dispatcher, null, null, null, null, 1, 0);
            EmxNwReadReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, event, 15, handler, dispatcher, false);

            // Unschedule and check again
            unscheduleNwReadReadyEvent(event, dispatcher);
            checkValues(dispatcher, null, null, null, null, 0, 0);
            EmxNwReadReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, event, 15, handler, null, false);

            // Reschedule and check again
            scheduleNwReadReadyEvent(event, dispatcher);
            checkValues(dispatcher, null, null, null, null, 1, 0);
            EmxNwReadReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, event, 15, handler, dispatcher, false);

            // Trigger read
            triggerReadReady(pep2);
            cep = null;

            // Dispatch and check that the event has fired
            IEmxEvent events[] = new IEmxEvent[1];
            events[0] = event;
            dispatch(dispatcher, events, null, 0);
            checkValues(dispatcher, null, null, null, null, 0, 0);
            EmxNwReadReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, event, 15, handler, null, false);
        }
        finally {
            // Close server endpoint
            closeServerEndpoint(dispatcher, sep);
            if (pep1 != null) {
                pep1.close();
            }
            if (pep2 != null) {
                pep2.close();
            }
        }
    }

    // Schedule a critical nw read ready event with an event handler
    // Schedule 2 user events with priority 31 and 30 and the same handler
    // Check that the attributes are as expected
    // Trigger read readiness
    // Dispatch and check that the user events have fired and the nw event is still scheduled
    // Unschedule the nw event and check again
    // Reschedule and check again
    // Dispatch and check that the nw event fires and is unscheduled
    // Close the nw endpoint and release nw ports
    private void testUnscheduleNwReadReadyEventFromReadyQueueAndReschedule(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkPeerEndpoint pep1 = EmxNwLnkClientEndpointTest.connect(cep, new EmxNwLnkOpWaitCond());
        IEmxNwLnkPeerEndpoint pep2 = EmxNwLnkServerEndpointTest.accept(sep, new EmxNwLnkOpWaitCond());
        EventHandler handler = new EventHandler(false);
        IEmxNwReadReadyEvent nwevent = getToReadWouldBlockState(pep1);
        nwevent.setHandler(handler);
        nwevent.setCritical(true);
        IEmxUserEvent uevent1 = EmxFactory.getInstance().createUserEvent(impl, handler);
        uevent1.setPriority(31);
        IEmxUserEvent uevent2 = EmxFactory.getInstance().createUserEvent(impl, handler);
        uevent2.setPriority(30);
        try {
            // Schedule elements
            scheduleNwReadReadyEvent(nwevent, dispatcher);
            scheduleUserEvent(uevent1, dispatcher);
            scheduleUserEvent(uevent2, dispatcher);
            checkValues(dispatcher, null, null, null, null, 1, 2);
            EmxNwReadReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, nwevent, 15, handler, dispatcher, true);
            EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent1, 31, handler, dispatcher);
            EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent2, 30, handler, dispatcher);

            // Trigger read
            triggerReadReady(pep2);
            cep = null;

            // Dispatch and check that the user events have fired but not the nw event
            IEmxEvent events[] = new IEmxEvent[2];
            events[0] = uevent1;
            events[1] = uevent2;
            dispatch(dispatcher, events, null, 0);
            // Same movement as the connect case: the counts become 0,1 while the nw event is still
            // scheduled.
            checkValues(dispatcher, null, null, null, null, 0, 1);
            EmxNwReadReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, nwevent, 15, handler, dispatcher, true);
            EmxUserEventTest.unscheduledEventCheckValuesAndTestElementsSet(uevent1, 31, handler, null);
            EmxUserEventTest.unscheduledEventCheckValuesAndTestElementsSet(uevent2, 30, handler, null);

            // Unschedule and check again
            unscheduleNwReadReadyEvent(nwevent, dispatcher);
            checkValues(dispatcher, null, null, null, null, 0, 0);
            EmxNwReadReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, nwevent, 15, handler, null, true);

            // Reschedule and check again
            scheduleNwReadReadyEvent(nwevent, dispatcher);
            checkValues(dispatcher, null, null, null, null, 1, 0);
            EmxNwReadReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, nwevent, 15, handler, dispatcher, true);

            // Dispatch and check that the event has fired
            events = new IEmxEvent[1];
            events[0] = nwevent;
            dispatch(dispatcher, events, null, 100);
            checkValues(dispatcher, null, null, null, null, 0, 0);
            EmxNwReadReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, nwevent, 15, handler, null, true);
        }
        finally {
            // Close server endpoint
            closeServerEndpoint(dispatcher, sep);
            if (pep1 != null) {
                pep1.close();
            }
            if (pep2 != null) {
                pep2.close();
            }
       }
    }

    // Schedule a nw write ready event with no handler or dispatcher and no activity on the nw sockets
    // Check that the attributes are as expected
    // Try the execution methods and check that no events are dispatched
    // Trigger write readiness
    // Run and check that the event is unscheduled and no longer executable
    // Close the nw endpoint and release nw ports
    private void testScheduleNwWriteReadyEventTriggerAndRun(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkPeerEndpoint pep1 = EmxNwLnkClientEndpointTest.connect(cep, new EmxNwLnkOpWaitCond());
        IEmxNwLnkPeerEndpoint pep2 = EmxNwLnkServerEndpointTest.accept(sep, new EmxNwLnkOpWaitCond());
        IEmxNwWriteReadyEvent event = getToWriteWouldBlockState(pep1);
        try {
            // Check current values
            checkValues(dispatcher, null, null, null, null, 0, 0);

            // Get test element and check its values
            EmxNwWriteReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, event, 15, null, null, false);

            // Schedule the event on the dispatcher and re-test
            scheduleNwWriteReadyEvent(event, dispatcher);
            checkValues(dispatcher, null, null, null, null, 1, 0);
            EmxNwWriteReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, event, 15, null, dispatcher, false);

            // Dispatch and check that the event hasn't fired
            dispatch(dispatcher, null, null, 100);
            checkValues(dispatcher, null, null, null, null, 1, 0);
            EmxNwWriteReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, event, 15, null, dispatcher, false);

            // Trigger write
            triggerWriteReady(pep2);
            cep = null;

            // Dispatch and check that the event has fired and be unscheduled
            IEmxEvent events[] = new IEmxEvent[1];
            events[0] = event;
            // Once triggered, the single write event fires and is unscheduled, and the checks
            // expect both counts to be 0.
            dispatch(dispatcher, events, null, 0);
            checkValues(dispatcher, null, null, null, null, 0, 0);
            EmxNwWriteReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, event, 15, null, null, false);
       }
        finally {
            // Close server endpoint
            closeServerEndpoint(dispatcher, sep);
            if (pep1 != null) {
                pep1.close();
            }
            if (pep2 != null) {
                pep2.close();
            }
        }
    }

}
