package com.prilavia.emx.test.unit;

import cern.colt.list.ObjectArrayList;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxNwLnkClientEndpoint;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.emx.IEmxNwLnkServerEndpoint;
import com.prilavia.emx.IEmxNwReadReadyEvent;
import com.prilavia.emx.IEmxNwWriteReadyEvent;
import com.prilavia.emx.IEmxUserEvent;
import com.prilavia.test.UnitTest;

/**
 * Dispatcher scheduling and dispatch tests over a real TCP loopback connection. Every test listens
 * on the same port, 4400, so they cannot run at the same time. Each finally block closes the
 * server endpoint and both peers so the next test can connect to that port again.
 */
public final class EmxDispatcherTest extends UnitTest {

    /**
     * Scripted handler that records every event it receives. Its reply is fixed by its fields: a
     * non-null error is thrown first, then a non-null exception, and otherwise retval is returned.
     */
    private final class EventHandler implements IEmxEventHandler {
        boolean retval;
        RuntimeException exception;
        Error error;
        ObjectArrayList events = new ObjectArrayList();

        EventHandler() {
            this(false);
        }

        EventHandler(final boolean retval) {
            this.retval = retval;
        }

        EventHandler(final RuntimeException exception) {
            this.exception = exception;
        }

        EventHandler(final Error error) {
            this.error = error;
        }

        /**
         * Brings the handler back to the no-arg state, with retval false and nothing thrown. In
         * these tests a false return lets a dispatched network event become unscheduled, as the
         * 0,0 checks after each reset show.
         */
        final void reset() {
            retval = false;
            exception = null;
            error = null;
            events.clear();
        }

        /**
         * The event is added before anything is thrown, so a failing dispatch still shows up in
         * events.
         */
        @Override
        public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            events.add(event);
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
     * Unschedules a write-ready event while it is still only waiting (counts 1,0, before any
     * trigger), then schedules it again. The test checks that the event can still be dispatched
     * after being unscheduled.
     */
    private void testUnscheduleNwWriteReadyEventFromWaitQueueAndReschedule(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkPeerEndpoint pep1 = EmxNwLnkClientEndpointTest.connect(cep, new EmxNwLnkOpWaitCond());
        IEmxNwLnkPeerEndpoint pep2 = EmxNwLnkServerEndpointTest.accept(sep, new EmxNwLnkOpWaitCond());
        EventHandler handler = new EventHandler(false);
        IEmxNwWriteReadyEvent event = getToWriteWouldBlockState(pep1);
        event.setHandler(handler);
        try {
            scheduleNwWriteReadyEvent(event, dispatcher);
            // Scheduling the not-yet-ready write event puts it in the first count and leaves the
            // second at 0.
            checkValues(dispatcher, null, null, null, null, 1, 0);
            EmxNwWriteReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, event,
                    15, handler, dispatcher, false);

            unscheduleNwWriteReadyEvent(event, dispatcher);
            checkValues(dispatcher, null, null, null, null, 0, 0);
            EmxNwWriteReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, event,
                    15, handler, null, false);

            scheduleNwWriteReadyEvent(event, dispatcher);
            checkValues(dispatcher, null, null, null, null, 1, 0);
            EmxNwWriteReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, event,
                    15, handler, dispatcher, false);

            // The write event becomes dispatchable only after this trigger. Its handler returns
            // false, so after the dispatch it is no longer scheduled.
            triggerWriteReady(pep2);
            cep = null;
            IEmxEvent[] events = new IEmxEvent[1];
            events[0] = event;
            dispatch(dispatcher, events, null, 0);
            checkValues(dispatcher, null, null, null, null, 0, 0);
            EmxNwWriteReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, event,
                    15, handler, null, false);

        } finally {
            closeServerEndpoint(dispatcher, sep);
            if (pep1 != null) pep1.close();
            if (pep2 != null) pep2.close();
        }
    }

    /**
     * Covers unscheduling a network event after triggering has moved it out of the first count and
     * into the second. The counts go 1,2, then 0,1, then 0,0.
     */
    private void testUnscheduleNwWriteReadyEventFromReadyQueueAndReschedule(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkPeerEndpoint pep1 = EmxNwLnkClientEndpointTest.connect(cep, new EmxNwLnkOpWaitCond());
        IEmxNwLnkPeerEndpoint pep2 = EmxNwLnkServerEndpointTest.accept(sep, new EmxNwLnkOpWaitCond());
        EventHandler handler = new EventHandler(false);
        IEmxNwWriteReadyEvent nwevent = getToWriteWouldBlockState(pep1);
        nwevent.setHandler(handler);
        // Critical is set so that the final true argument of each write-event check holds.
        nwevent.setCritical(true);

        IEmxUserEvent uevent1 = EmxFactory.getInstance().createUserEvent(impl, handler);
        // The two user events get different priorities, 31 and 30. The events array below lists
        // them in that order.
        uevent1.setPriority(31);
        IEmxUserEvent uevent2 = EmxFactory.getInstance().createUserEvent(impl, handler);
        uevent2.setPriority(30);

        try {
            scheduleNwWriteReadyEvent(nwevent, dispatcher);

            scheduleUserEvent(uevent1, dispatcher);
            scheduleUserEvent(uevent2, dispatcher);
            checkValues(dispatcher, null, null, null, null, 1, 2);
            EmxNwWriteReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, nwevent,
                    15, handler, dispatcher, true);
            EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent1, 31, handler,
                    dispatcher);
            EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent2, 30,
                    handler, dispatcher);

            triggerWriteReady(pep2);
            cep = null;
            IEmxEvent[] events = new IEmxEvent[2];
            events[0] = uevent1;
            events[1] = uevent2;
            // Only the two user events are listed here, not the triggered write event. Afterward
            // the write event is still scheduled and the counts read 0,1, so that is the state the
            // following unschedule call starts from.
            dispatch(dispatcher, events, null, 0);
            checkValues(dispatcher, null, null, null, null, 0, 1);
            EmxNwWriteReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, nwevent,
                    15, handler, dispatcher, true);
            EmxUserEventTest.unscheduledEventCheckValuesAndTestElementsSet(uevent1, 31, handler,
                    null);
            EmxUserEventTest.unscheduledEventCheckValuesAndTestElementsSet(uevent2, 30,
                    handler, null);

            // Unscheduling from that second count must bring both counts back to 0,0 and clear the
            // event's dispatcher.
            unscheduleNwWriteReadyEvent(nwevent, dispatcher);
            checkValues(dispatcher, null, null, null, null, 0, 0);
            EmxNwWriteReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, nwevent,
                    15, handler, null, true);

            scheduleNwWriteReadyEvent(nwevent, dispatcher);
            checkValues(dispatcher, null, null, null, null, 1, 0);
            EmxNwWriteReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, nwevent,
                    15, handler, dispatcher, true);

            events = new IEmxEvent[1];
            events[0] = nwevent;
            dispatch(dispatcher, events, null, 100);
            checkValues(dispatcher, null, null, null, null, 0, 0);
            EmxNwWriteReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, nwevent,
                    15, handler, null, true);

        } finally {
            closeServerEndpoint(dispatcher, sep);
            if (pep1 != null) pep1.close();
            if (pep2 != null) pep2.close();
        }
    }

    /**
     * Two events on the same peer, one read-ready and one write-ready, share one dispatcher and
     * one handler. Each trigger should dispatch only the events that are ready.
     */
    private void testScheduleNwReadWriteReadyEventSameDispatcherTriggerAndRun(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkPeerEndpoint pep1 = EmxNwLnkClientEndpointTest.connect(cep, new EmxNwLnkOpWaitCond());
        IEmxNwLnkPeerEndpoint pep2 = EmxNwLnkServerEndpointTest.accept(sep, new EmxNwLnkOpWaitCond());
        EventHandler handler = new EventHandler();
        IEmxNwReadReadyEvent revent1 = getToReadWouldBlockState(pep1);
        IEmxNwWriteReadyEvent wevent1 = getToWriteWouldBlockState(pep1);
        revent1.setHandler(handler);
        wevent1.setHandler(handler);
        try {
            checkValues(dispatcher, null, null, null, null, 0, 0);
            EmxNwReadReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, revent1,
                    15, handler, null, false);
            EmxNwWriteReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, wevent1,
                    15, handler, null, false);

            scheduleNwReadReadyEvent(revent1, dispatcher);
            scheduleNwWriteReadyEvent(wevent1, dispatcher);
            checkValues(dispatcher, null, null, null, null, 2, 0);

            EmxNwReadReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, revent1,
                    15, handler, dispatcher, false);
            EmxNwWriteReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, wevent1,
                    15, handler, dispatcher, false);

            // Nothing has been triggered yet, so a 100 dispatch with no expected events must leave
            // both events scheduled (2,0).
            dispatch(dispatcher, null, null, 100);
            checkValues(dispatcher, null, null, null, null, 2, 0);
            EmxNwReadReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, revent1,
                    15, handler, dispatcher, false);
            EmxNwWriteReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, wevent1,
                    15, handler, dispatcher, false);
            cep = null;
            // With retval true the read event stays scheduled after it is dispatched, so the
            // counts are still 2,0 afterward.
            handler.retval = true;
            triggerReadReady(pep2);
            IEmxEvent[] events = new IEmxEvent[1];
            events[0] = revent1;
            dispatch(dispatcher, events, null, 0);
            checkValues(dispatcher, null, null, null, null, 2, 0);
            EmxNwReadReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, revent1,
                    15, handler, dispatcher, false);
            EmxNwWriteReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, wevent1,
                    15, handler, dispatcher, false);
            // Brings retval back to false, so the next dispatch unschedules both events.
            handler.reset();

            triggerWriteReady(pep2);
            events = new IEmxEvent[2];
            events[0] = revent1;
            events[1] = wevent1;
            // revent1 is expected again. It stayed scheduled, and the handler never reads the data
            // that triggerReadReady sent.
            dispatch(dispatcher, events, null, 0);
            checkValues(dispatcher, null, null, null, null, 0, 0);
            EmxNwReadReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, revent1,
                    15, handler, null, false);
            EmxNwWriteReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, wevent1,
                    15, handler, null, false);
        } finally {
            closeServerEndpoint(dispatcher, sep);
            if (pep1 != null) pep1.close();
            if (pep2 != null) pep2.close();
        }
    }

    /**
     * Same as the previous test, but the read and write events go to two dispatchers owned by the
     * same thread. Dispatching one dispatcher must not change the other's counts or events.
     */
    private void testScheduleNwReadWriteReadyEventDiffDispatcherSameOwnerTriggerAndRun(EmxFactory.EmxImpl impl)
            throws Exception {
        IEmxDispatcher dispatcher1 = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxDispatcher dispatcher2 = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkPeerEndpoint pep1 = EmxNwLnkClientEndpointTest.connect(cep, new EmxNwLnkOpWaitCond());
        IEmxNwLnkPeerEndpoint pep2 = EmxNwLnkServerEndpointTest.accept(sep, new EmxNwLnkOpWaitCond());
        EventHandler handler1 = new EventHandler();
        EventHandler handler2 = new EventHandler();
        IEmxNwReadReadyEvent revent1 = getToReadWouldBlockState(pep1);
        IEmxNwWriteReadyEvent wevent1 = getToWriteWouldBlockState(pep1);
        revent1.setHandler(handler1);
        wevent1.setHandler(handler2);
        try {
            checkValues(dispatcher1, null, null, null, null, 0, 0);
            checkValues(dispatcher2, null, null, null, null, 0, 0);
            EmxNwReadReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, revent1,
                    15, handler1, null, false);
            EmxNwWriteReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, wevent1,
                    15, handler2, null, false);

            scheduleNwReadReadyEvent(revent1, dispatcher1);
            scheduleNwWriteReadyEvent(wevent1, dispatcher2);
            checkValues(dispatcher1, null, null, null, null, 1, 0);
            checkValues(dispatcher2, null, null, null, null, 1, 0);
            EmxNwReadReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, revent1,
                    15, handler1, dispatcher1, false);
            EmxNwWriteReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, wevent1,
                    15, handler2, dispatcher2, false);

            dispatch(dispatcher1, null, null, 100);
            dispatch(dispatcher2, null, null, 100);
            checkValues(dispatcher1, null, null, null, null, 1, 0);
            checkValues(dispatcher2, null, null, null, null, 1, 0);
            EmxNwReadReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, revent1,
                    15, handler1, dispatcher1, false);
            EmxNwWriteReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, wevent1,
                    15, handler2, dispatcher2, false);
            cep = null;
            handler1.retval = true;
            triggerReadReady(pep2);
            IEmxEvent[] events = new IEmxEvent[1];
            events[0] = revent1;
            dispatch(dispatcher1, events, null, 0);
            checkValues(dispatcher1, null, null, null, null, 1, 0);
            checkValues(dispatcher2, null, null, null, null, 1, 0);
            EmxNwReadReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, revent1,
                    15, handler1, dispatcher1, false);
            EmxNwWriteReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, wevent1,
                    15, handler2, dispatcher2, false);
            handler2.reset();

            triggerWriteReady(pep2);
            events = new IEmxEvent[1];
            events[0] = wevent1;
            dispatch(dispatcher2, events, null, 0);
            checkValues(dispatcher1, null, null, null, null, 1, 0);
            checkValues(dispatcher2, null, null, null, null, 0, 0);
            EmxNwReadReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, revent1,
                    15, handler1, dispatcher1, false);
            EmxNwWriteReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, wevent1,
                    15, handler2, null, false);
        } finally {
            // dispatcher2 is claimed for this thread before it is closed. In the two-thread test,
            // the writer thread took ownership of it earlier.
            dispatcher2.setOwner();
            dispatcher2.close(true);
            closeServerEndpoint(dispatcher1, sep);
            if (pep1 != null) pep1.close();
            if (pep2 != null) pep2.close();
        }
    }

    /**
     * Keeps the writer thread's failure so that the main thread can report it after join. An
     * assertion or exception thrown on another thread would not fail the test on its own.
     */
    private final class WriterUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
        Throwable status = null;

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            e.printStackTrace();
            status = e;
        }
    }

    /**
     * The read event runs on dispatcher1 in the main thread. The write event runs on dispatcher2,
     * which the writer thread owns.
     */
    private void testScheduleNwReadWriteReadyEventDiffDispatcherDiffOwnerTriggerAndRun(final EmxFactory.EmxImpl impl)
            throws Exception {
        final IEmxDispatcher dispatcher1 = EmxFactory.getInstance().createDispatcher(impl, null, null);
        final IEmxDispatcher dispatcher2 = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkPeerEndpoint pep1 = EmxNwLnkClientEndpointTest.connect(cep, new EmxNwLnkOpWaitCond());
        IEmxNwLnkPeerEndpoint pep2 = EmxNwLnkServerEndpointTest.accept(sep, new EmxNwLnkOpWaitCond());
        EventHandler handler1 = new EventHandler();
        final EventHandler handler2 = new EventHandler();
        IEmxNwReadReadyEvent revent1 = getToReadWouldBlockState(pep1);
        final IEmxNwWriteReadyEvent wevent1 = getToWriteWouldBlockState(pep1);
        revent1.setHandler(handler1);
        wevent1.setHandler(handler2);
        try {
            // the write ready event is scheduled and dispatched by a second thread that owns dispatcher2
            Thread writer = new Thread() {
                @Override
                public final void run() {
                    try {
                        // The writer thread takes ownership before it schedules or dispatches
                        // anything on dispatcher2.
                        dispatcher2.setOwner();
                        scheduleNwWriteReadyEvent(wevent1, dispatcher2);
                        checkValues(dispatcher2, null, null, null, null, 1, 0);
                        EmxNwWriteReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, wevent1,
                                15, handler2, dispatcher2, false);

                        dispatch(dispatcher2, null, null, 100);
                        checkValues(dispatcher2, null, null, null, null, 1, 0);
                        EmxNwWriteReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, wevent1,
                                15, handler2, dispatcher2, false);

                        IEmxEvent[] events = new IEmxEvent[1];
                        events[0] = wevent1;
                        // The only write trigger comes from the main thread, after its own read
                        // dispatch. This dispatch uses -1 and depends on that trigger to deliver
                        // wevent1.
                        dispatch(dispatcher2, events, null, -1);
                        checkValues(dispatcher2, null, null, null, null, 0, 0);
                        EmxNwWriteReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, wevent1,
                                15, handler2, null, false);
                    } catch (Exception ex) {
                        // Checked exceptions are wrapped so that they reach the uncaught-exception
                        // handler instead of being lost.
                        throw new RuntimeException(ex);
                    }
                }
            };
            WriterUncaughtExceptionHandler uncaughtExceptionHandler = new WriterUncaughtExceptionHandler();
            writer.setUncaughtExceptionHandler(uncaughtExceptionHandler);
            writer.start();

            scheduleNwReadReadyEvent(revent1, dispatcher1);
            checkValues(dispatcher1, null, null, null, null, 1, 0);
            EmxNwReadReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, revent1,
                    15, handler1, dispatcher1, false);

            dispatch(dispatcher1, null, null, 100);
            checkValues(dispatcher1, null, null, null, null, 1, 0);
            EmxNwReadReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, revent1,
                    15, handler1, dispatcher1, false);

            cep = null;
            handler1.retval = true;
            triggerReadReady(pep2);
            IEmxEvent[] events = new IEmxEvent[1];
            events[0] = revent1;
            dispatch(dispatcher1, events, null, 0);
            checkValues(dispatcher1, null, null, null, null, 1, 0);
            EmxNwReadReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, revent1,
                    15, handler1, dispatcher1, false);
            handler2.reset();

            // The trigger has to come before join. Otherwise the writer's -1 dispatch has no write
            // readiness to deliver.
            triggerWriteReady(pep2);

            // join makes sure the writer has finished and that its status write is visible before
            // it is read below.
            writer.join();

            if (uncaughtExceptionHandler.status != null) {
                testFailure("Writer thread encountered failure [" + uncaughtExceptionHandler.status + "]");
            }
        } finally {
            // Ownership of dispatcher2 is taken back from the writer thread before it is closed.
            dispatcher2.setOwner();
            dispatcher2.close(true);
            closeServerEndpoint(dispatcher1, sep);
            if (pep1 != null) pep1.close();
            if (pep2 != null) pep2.close();
        }
    }

}
