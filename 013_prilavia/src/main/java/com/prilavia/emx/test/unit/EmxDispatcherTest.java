package com.prilavia.emx.test.unit;

import cern.colt.list.ObjectArrayList;

import com.prilavia.emx.EEmxAlreadyScheduledException;
import com.prilavia.emx.EEmxNotOwnerException;
import com.prilavia.emx.EEmxNotScheduledException;
import com.prilavia.emx.EEmxNwLnkOpFailedException;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.IEmxAlarmEvent;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxNwAcceptReadyEvent;
import com.prilavia.emx.IEmxNwConnectReadyEvent;
import com.prilavia.emx.IEmxNwLnkClientEndpoint;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.emx.IEmxNwLnkServerEndpoint;
import com.prilavia.emx.IEmxNwReadReadyEvent;
import com.prilavia.emx.IEmxNwWriteReadyEvent;
import com.prilavia.emx.IEmxUserEvent;
import com.prilavia.test.UnitTest;

import java.nio.ByteBuffer;
import java.util.Random;

import org.junit.BeforeClass;

public final class EmxDispatcherTest extends UnitTest {

    private static Random random;
    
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
         * Puts the handler back to its no-arg state: returns false, throws nothing and has
         * recorded nothing.
         */
        final void reset() {
            retval = false;
            exception = null;
            error = null;
            events.clear();
        }

        @Override
        public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            // The event is recorded before any throw, so events whose handler throws still appear
            // in the list that dispatch() compares against.
            events.add(event);
            // If both are set, the Error is thrown and the RuntimeException is never reached.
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
     * Unschedules every event in the array from inside a dispatch callback. The array must be
     * assigned before the handler runs, because a null array fails on events.length.
     */
    private final class UnscheduleEventHandler implements IEmxEventHandler {
        IEmxEvent events[];
        @Override
        public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            for(int i=0; i < events.length; i++) {
                dispatcher.unschedEv(events[i]);
            }
            return false;
        }
    }

    @BeforeClass
    public static void init() {
        // The seed comes from the low 32 bits of the clock, so which thread schedules user events
        // differs between runs and a failure may not repeat.
        random = new Random((int)System.currentTimeMillis());
    }

    static void dispatch(IEmxDispatcher dispatcher, IEmxEvent[] events, EventHandler handler, int timeout) throws Exception {
        // Precondition: the handler must start with an empty record. Otherwise the count and order
        // checks below would compare against events left over from an earlier dispatch.
        if (handler != null && handler.events.size() != 0) {
            testFailure("Dispatched event list is non-empty [size=" + (handler.events.size()) + "] before events ready queue has been dispatched!");
        }
        int count = 0;
        // Runs until nothing is ready or waiting, or until as many dispatches as expected events
        // have been counted. With a null or empty expected array it runs only once, because the
        // loop breaks after the first run() call.
        while (dispatcher.getReadyEvCount() + dispatcher.getWaitEvCount() > 0 && (events == null || count < events.length)) {
            count += dispatcher.run(timeout);
            if (events == null || events.length == 0) {
                break;
            }
        }
        if (events != null && count != events.length) {
            testFailure("Mismatch between number of events reported dispatched and expected to be dispatched [reported=" + count + " exp=" + events.length + "]");
        }
        if (handler != null && count != handler.events.size()) {
            testFailure("Mismatch between number of events reported dispatched and actually dispatched [reported=" + count + " actual=" + handler.events.size() + "]");
        }
        // Checks order as well as count: the handler must have seen the expected events in exactly
        // the array order, so callers list events in the order the dispatcher should deliver them.
        if (events != null && handler != null) {
            for(int i=0; i < events.length; i++) {
                if (events[i] != handler.events.get(i)) {
                    testFailure("Mismatch between dispatched and expected event [exp=" + events[i] + " actual=" + handler.events.get(i) + "]");
                }
            }
        }
    }

    /**
     * A null owner means the calling thread should own the dispatcher. Null params means the
     * dispatcher should equal Params.create(), the value expected when it was created without
     * params.
     */
    static void checkValues(IEmxDispatcher dispatcher, String name, Thread owner, IEmxDispatcher.Params params, Object attachment, int waitEvCount, int readyEvCount) {
        if (name != null && dispatcher.getName() != name) {
            testFailure("Dispatcher name mismatch [exp=" + name + " actual=" + dispatcher.getName() + "]");
        }
        if (owner == null) {
            owner = Thread.currentThread();
        }
        if (dispatcher.getOwner() != owner) {
            testFailure("Dispatcher owner mismatch [exp=" + owner + " actual=" + dispatcher.getOwner() + "]");
        }
        if (params == null) {
            params = IEmxDispatcher.Params.create();
        }
        if (!dispatcher.getParams().equals(params)) {
            testFailure("Dispatcher params mismatch [exp=" + params + " actual=" + dispatcher.getParams() + "]");
        }
        // The threaded flag reported by the dispatcher must agree with the one in its params.
        if (dispatcher.getThreaded() != params.getThreaded()) {
            testFailure("Dispatcher threaded mismatch [exp=" + params.getThreaded() + " actual=" + dispatcher.getThreaded() + "]");
        }
        if (dispatcher.getAttachment() != attachment) {
            testFailure("Dispatcher attachment mismatch [exp=" + attachment + " actual=" + dispatcher.getAttachment() +"]");
        }
        if (dispatcher.getWaitEvCount() != waitEvCount) {
            testFailure("Dispatcher wait event count mismatch [exp=" + waitEvCount + " actual=" + dispatcher.getWaitEvCount() + "]");
        }
        if (dispatcher.getReadyEvCount() != readyEvCount) {
            testFailure("Dispatcher ready event count mismatch [exp=" + readyEvCount + " actual=" + dispatcher.getReadyEvCount() + "]");
        }
    }

    /**
     * accept() returning null means no connection was pending. The wait condition then holds the
     * accept-ready event, taken from index 0.
     */
    private IEmxNwAcceptReadyEvent getToAcceptWouldBlockState(IEmxNwLnkServerEndpoint sep) throws Exception {
        EmxNwLnkOpWaitCond waitCond = new EmxNwLnkOpWaitCond();
        if (sep.accept(waitCond) != null) {
            testFailure("Unable to get the server endpoint into a 'accept would block' state");
        }
        return (IEmxNwAcceptReadyEvent) waitCond.list().get(0);
    }

    /**
     * Retries until a connection completes, using a fresh wait condition each attempt, and closes
     * the resulting peer at once. The pending connection is what makes the server's accept ready.
     * This loops for as long as connect keeps returning null.
     */
    private void triggerAcceptReady(IEmxNwLnkClientEndpoint cep) throws Exception {
        IEmxNwLnkPeerEndpoint pep;
        do {
            pep = cep.connect(new EmxNwLnkOpWaitCond());
            if (pep != null) {
                pep.close();
            }
        }
        while(pep == null);
    }

    /**
     * Connects repeatedly for up to 1 s until connect returns null. Connections that complete are
     * closed and failed attempts are ignored, so the loop keeps trying until it would block.
     */
    private IEmxNwConnectReadyEvent getToConnectWouldBlockState(IEmxNwLnkClientEndpoint cep) throws Exception {
        EmxNwLnkOpWaitCond waitCond = new EmxNwLnkOpWaitCond();
        long ts = System.currentTimeMillis();
        boolean done = false;
        while (System.currentTimeMillis() - ts < 1000) {
            try {
                IEmxNwLnkPeerEndpoint pep = cep.connect(waitCond);
                if (pep == null) {
                    done = true;
                    break;
                }
                else {
                    pep.close();
                }
            }
            catch (EEmxNwLnkOpFailedException err) {}               
        }
        if (!done) {
            testFailure("Unable to get the client endpoint to a 'connect would block' state");    
        }
        // The same wait condition is shared by every attempt, and the first collected event is
        // returned.
        return (IEmxNwConnectReadyEvent) waitCond.list().get(0);
    }

    /**
     * Expects the first 8 KB read to return 0, so the endpoint must have nothing buffered.
     */
    private IEmxNwReadReadyEvent getToReadWouldBlockState(IEmxNwLnkPeerEndpoint pep) throws Exception {
        EmxNwLnkOpWaitCond waitCond = new EmxNwLnkOpWaitCond();
        while(pep.read(ByteBuffer.allocate(8 * 1024), waitCond) != 0) {
            testFailure("Unable to get the peer endpoint into a 'read would block' state");            
        }
        return (IEmxNwReadReadyEvent) waitCond.list().get(0);
    }

    /**
     * Filling this endpoint's outbound path until writes block leaves data pending for the
     * connected side to read.
     */
    private void triggerReadReady(IEmxNwLnkPeerEndpoint pep) throws Exception {
        getToWriteWouldBlockState(pep);
    }

    /**
     * Keeps writing full 8 KB buffers until 10 writes have returned 0. The count is not reset by a
     * successful write, so the 10 need not be consecutive. With 100 ms between misses, the sleeps
     * add at most 9 x 100 = 900 ms inside the 15 s limit.
     */
    private IEmxNwWriteReadyEvent getToWriteWouldBlockState(IEmxNwLnkPeerEndpoint pep) throws Exception {
        EmxNwLnkOpWaitCond waitCond = new EmxNwLnkOpWaitCond();
        ByteBuffer buffers[] = new ByteBuffer[1];
        buffers[0] = ByteBuffer.allocate(8 * 1024);
        long ts = System.currentTimeMillis();
        boolean done = false;
        int wouldBlockCount = 0;
        while (System.currentTimeMillis() - ts < 15000) {
            // clear() makes the whole 8 KB available again, so every pass offers a full buffer
            // whatever the last write consumed.
            buffers[0].clear();
            if (pep.write(buffers, buffers.length, waitCond) == 0) {
                if (++wouldBlockCount == 10) {
                    done = true;
                    break;
                }
                else
                    Thread.sleep(100);
            }
        }
        if (!done) {
            testFailure("Unable to get the client endpoint to a 'write would block' state");    
        }
        // Takes the first event the wait condition collected from the blocked writes.
        return (IEmxNwWriteReadyEvent) waitCond.list().get(0);
    }

    /**
     * Reads until a read returns 0, draining what this endpoint has received so the sending side
     * can write again. Each pass uses a fresh 8 KB buffer and wait condition.
     */
    private void triggerWriteReady(IEmxNwLnkPeerEndpoint pep) throws Exception {
        while(pep.read(ByteBuffer.allocate(8 * 1024), new EmxNwLnkOpWaitCond()) != 0) {} 
    }

    /**
     * The other-thread path joins before returning, so in both cases the event is scheduled when
     * this method returns. User events are thus scheduled from threads other than the owner,
     * unlike alarm events, which the non-owner tests expect to be rejected.
     */
    private void scheduleUserEvent(final IEmxUserEvent event, final IEmxDispatcher dispatcher) throws Exception {
        // randomly schedule the event either from the calling thread or from another thread
        if (random.nextBoolean()) {
            dispatcher.schedUserEv(event);
        }
        else {
            // This thread only schedules the event. It does not take ownership of the dispatcher.
            Thread thread = new Thread() {
                public void run() {
                    dispatcher.schedUserEv(event);
                }
            };
            thread.start();
            thread.join();
        }
    }

    private IEmxUserEvent scheduleUserEvent(EmxFactory.EmxImpl impl, IEmxDispatcher dispatcher, int prio, IEmxEventHandler handler) throws Exception {
        IEmxUserEvent event = EmxFactory.getInstance().createUserEvent(impl, handler);
        event.setPriority(prio);
        scheduleUserEvent(event, dispatcher);
        return event;
    }

    private void scheduleAlarmEvent(IEmxAlarmEvent event, IEmxDispatcher dispatcher) throws Exception {
        dispatcher.schedAlarmEv(event);
    }

    private void unscheduleAlarmEvent(IEmxAlarmEvent event, IEmxDispatcher dispatcher) throws Exception {
        dispatcher.unschedAlarmEv(event);
    }

    /**
     * relTime is passed unchanged to createAlarmEvent. The tests here use 100.
     */
    private IEmxAlarmEvent scheduleAlarmEvent(EmxFactory.EmxImpl impl, IEmxDispatcher dispatcher, int prio, IEmxEventHandler handler, int relTime) throws Exception {
        IEmxAlarmEvent event = EmxFactory.getInstance().createAlarmEvent(impl, handler, relTime);
        event.setPriority(prio);
        scheduleAlarmEvent(event, dispatcher);
        return event;
    }

    private void scheduleNwAcceptReadyEvent(IEmxNwAcceptReadyEvent event, IEmxDispatcher dispatcher) throws Exception {
        dispatcher.schedNwAcceptReadyEv(event);
    }

    private void unscheduleNwAcceptReadyEvent(IEmxNwAcceptReadyEvent event, IEmxDispatcher dispatcher) throws Exception {
        dispatcher.unschedNwAcceptReadyEv(event);
    }

    private void scheduleNwConnectReadyEvent(IEmxNwConnectReadyEvent event, IEmxDispatcher dispatcher) throws Exception {
        dispatcher.schedNwConnectReadyEv(event);
    }

    private void unscheduleNwConnectReadyEvent(IEmxNwConnectReadyEvent event, IEmxDispatcher dispatcher) throws Exception {
        dispatcher.unschedNwConnectReadyEv(event);
    }

    private void scheduleNwReadReadyEvent(IEmxNwReadReadyEvent event, IEmxDispatcher dispatcher) throws Exception {
        dispatcher.schedNwReadReadyEv(event);
    }

    private void unscheduleNwReadReadyEvent(IEmxNwReadReadyEvent event, IEmxDispatcher dispatcher) throws Exception {
        dispatcher.unschedNwReadReadyEv(event);
    }

    private void scheduleNwWriteReadyEvent(IEmxNwWriteReadyEvent event, IEmxDispatcher dispatcher) throws Exception {
        dispatcher.schedNwWriteReadyEv(event);
    }

    private void unscheduleNwWriteReadyEvent(IEmxNwWriteReadyEvent event, IEmxDispatcher dispatcher) throws Exception {
        dispatcher.unschedNwWriteReadyEv(event);
    }

    private void testCreateAndElementsSet(EmxFactory.EmxImpl impl) throws Exception {
        // verify a dispatcher can be created with no params or name
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);
        checkValues(dispatcher, null, Thread.currentThread(), null, null, 0, 0);

        // verify a dispatcher can be created with a name but no params
        IEmxDispatcher dispatcher1 = EmxFactory.getInstance().createDispatcher(impl, "newname", (IEmxDispatcher.Params) null);
        checkValues(dispatcher1, "newname", Thread.currentThread(), null, null, 0, 0);

        // verify a dispatcher can be created with no name but with params
        final IEmxDispatcher.Params params = IEmxDispatcher.Params.create(true, true);
        final IEmxDispatcher dispatcher2 = EmxFactory.getInstance().createDispatcher(impl, (String) null, params);
        checkValues(dispatcher2, null, Thread.currentThread(), params, null, 0, 0);

        // verify set/get attachment works as expected
        final Object attachment = new Object();
        dispatcher2.setAttachment(attachment);
        checkValues(dispatcher2, null, Thread.currentThread(), params, attachment, 0, 0);

        // verify ownership change works as expected
        Thread owner = new Thread() {
            public void run() {
                dispatcher2.setOwner();
                checkValues(dispatcher2, null, Thread.currentThread(), params, attachment, 0, 0);
            }
        };
        owner.start();
        owner.join();
    }

    private void testGetWaitEvCountByNonOwnerThread(EmxFactory.EmxImpl impl) throws Exception {
        // create a dispatcher with no params or name
        final IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);
        // move ownership away from creating thread
        Thread owner = new Thread() {
            public void run() {
                dispatcher.setOwner();
            }
        };
        // join() makes sure setOwner() has finished before the test thread, now a non-owner, calls
        // in. Ownership stays with the finished thread.
        owner.start();
        owner.join();
        try {
            dispatcher.getWaitEvCount();
            testFailure("Allowed getWaitEvCount() to be executed by non-owner thread!");
        }
        catch(EEmxNotOwnerException err) {
        }

    }

    private void testGetReadyEvCountByNonOwnerThread(EmxFactory.EmxImpl impl) throws Exception {
        // create a dispatcher with no params or name
        final IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);
        // move ownership away from creating thread
        Thread owner = new Thread() {
            public void run() {
                dispatcher.setOwner();
            }
        };
        owner.start();
        owner.join();
        try {
            dispatcher.getReadyEvCount();
            testFailure("Allowed getReadyEvCount() to be executed by non-owner thread!");
        }
        catch(EEmxNotOwnerException err) {
        }
    }

    private void testRunByNonOwnerThread(EmxFactory.EmxImpl impl) throws Exception {
        // create a dispatcher with no params or name
        final IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);
        // move ownership away from creating thread
        Thread owner = new Thread() {
            public void run() {
                dispatcher.setOwner();
            }
        };
        owner.start();
        owner.join();
        try {
            dispatcher.run(0);
            testFailure("Allowed run() to be executed by non-owner thread!");
        }
        catch(EEmxNotOwnerException err) {
        }
    }

    private void testScheduleNullUserEvent(EmxFactory.EmxImpl impl) throws Exception {
        // verify that a Null user event is not accepted for schedule
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);
        try {
            dispatcher.schedUserEv(null);
            testFailure("Allowed to schedule a null user event with the dispatcher!");
        }
        catch(IllegalArgumentException err) {}
    }

    private void testScheduleUserEventTwiceSameDispatcher(EmxFactory.EmxImpl impl) throws Exception {
        // verify that a user event cannot be scheduled twice using the same dispatcher
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);
        // The first scheduling may run on another thread, at random. The second always comes from
        // the test thread and must still be refused.
        IEmxUserEvent event = scheduleUserEvent(impl, dispatcher, 15, null);
        try {
            dispatcher.schedUserEv(event);
            testFailure("Allowed to schedule the same user event twice with the same dispatcher!");
        }
        catch(EEmxAlreadyScheduledException err) {}
    }

    private void testScheduleUserEventTwiceAcrossDispatchers(EmxFactory.EmxImpl impl) throws Exception {
        // verify that a user event cannot be scheduled to more than one dispatcher
        IEmxDispatcher dispatcher1 = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);
        IEmxDispatcher dispatcher2 = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);
        // Scheduling binds the event to dispatcher1, so dispatcher2 must refuse it even though
        // dispatcher2 has never seen it.
        IEmxUserEvent event = scheduleUserEvent(impl, dispatcher1, 15, null);
        try {
            dispatcher2.schedUserEv(event);
            testFailure("Allowed to schedule the same user event twice across dispatchers!");
        }
        catch(EEmxAlreadyScheduledException err) {}
    }


    private void testScheduleNullAlarmEvent(EmxFactory.EmxImpl impl) throws Exception {
        // verify that a Null alarm event is not accepted for schedule
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);
        try {
            dispatcher.schedAlarmEv(null);
            testFailure("Allowed to schedule a null alarm event with the dispatcher!");
        }
        catch(IllegalArgumentException err) {}
    }

    private void testScheduleAlarmEventTwiceSameDispatcher(EmxFactory.EmxImpl impl) throws Exception {
        // verify that an alarm event cannot be scheduled twice using the same dispatcher
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);
        IEmxAlarmEvent event = scheduleAlarmEvent(impl, dispatcher, 15, null, 100);
        try {
            dispatcher.schedAlarmEv(event);
            testFailure("Allowed to schedule the same alarm event twice with the same dispatcher!");
        }
        catch(EEmxAlreadyScheduledException err) {}
    }

    private void testScheduleAlarmEventTwiceAcrossDispatchers(EmxFactory.EmxImpl impl) throws Exception {
        // verify that an alarm event cannot be scheduled twice across dispatchers
        IEmxDispatcher dispatcher1 = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);
        IEmxDispatcher dispatcher2 = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);
        IEmxAlarmEvent event = scheduleAlarmEvent(impl, dispatcher1, 15, null, 100);
        try {
            dispatcher2.schedAlarmEv(event);
            testFailure("Allowed to schedule the same alarm event twice across dispatchers!");
        }
        catch(EEmxAlreadyScheduledException err) {}
    }

    private void testScheduleAlarmEvByNonOwnerThread(EmxFactory.EmxImpl impl) throws Exception {
        final IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);       
        // The event is created but never scheduled, so a rejection here can only come from the
        // ownership check.
        final IEmxAlarmEvent event = EmxFactory.getInstance().createAlarmEvent(impl, null, 100);
        // need to move ownership of the dispatcher from the creating thread
        Thread owner = new Thread() {
            public void run() {
                dispatcher.setOwner();
            }
        };
        owner.start();
        owner.join();

        try {
            dispatcher.schedAlarmEv(event);
            testFailure("Allowed schedAlarmEv() to be executed by non-owner thread!");
        }
        catch(EEmxNotOwnerException err) {
        }
    }

    private void testUnscheduleNullAlarmEvent(EmxFactory.EmxImpl impl) throws Exception {
        // verify that a Null alarm event is not accepted for unschedule
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);
        try {
            dispatcher.unschedAlarmEv(null);
            testFailure("Allowed to unschedule a null alarm event with the dispatcher!");
        }
        catch(IllegalArgumentException err) {}
    }

    private void testUnscheduleAlarmEvByNonOwnerThread(EmxFactory.EmxImpl impl) throws Exception {
        final IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);       
        // The event is scheduled while the test thread still owns the dispatcher. The later
        // failure can then only come from the ownership check, not from the event being
        // unscheduled.
        final IEmxAlarmEvent event = scheduleAlarmEvent(impl, dispatcher, 15, null, 100);

        // need to move ownership of the dispatcher from the creating thread
        Thread owner = new Thread() {
            public void run() {
                dispatcher.setOwner();
            }
        };
        owner.start();
        owner.join();

        try {
            dispatcher.unschedAlarmEv(event);
            testFailure("Allowed unschedAlarmEv() to be executed by non-owner thread!");
        }
        catch(EEmxNotOwnerException err) {
        }
    }

    private void testUnscheduleNonScheduledAlarmEv(EmxFactory.EmxImpl impl) throws Exception {
        // verify that an alarm event that is not scheduled cannot be unscheduled via dispatcher
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);
        IEmxAlarmEvent event = EmxFactory.getInstance().createAlarmEvent(impl, null, 100);
        try {
            dispatcher.unschedAlarmEv(event);
            testFailure("Allowed to unschedule a non-scheduled alarm event!");
        }
        catch(EEmxNotScheduledException err) {}
    }

    private void testUnscheduleAnotherDispatcherScheduledAlarmEv(EmxFactory.EmxImpl impl) throws Exception {
        // verify that an alarm event scheduled using another dispatcher cannot be unscheduled by this dispatcher
        IEmxDispatcher dispatcher1 = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);
        IEmxDispatcher dispatcher2 = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);
        // An event scheduled on dispatcher1 counts as not scheduled on dispatcher2, and
        // dispatcher2 reports it that way.
        IEmxAlarmEvent event = scheduleAlarmEvent(impl, dispatcher1, 15, null, 100);
        try {
            dispatcher2.unschedAlarmEv(event);
            testFailure("Allowed to unschedule an alarm event scheduled with a different dispatcher!");
        }
        catch(EEmxNotScheduledException err) {}
    }

    private void testResetNullAlarmEvent(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);
        try {
            dispatcher.resetAlarmEv(null, 0);
            testFailure("Allowed to reset a null alarm event with the dispatcher!");
        }
        catch(IllegalArgumentException err) {}
    }

    private void testResetAlarmEvByNonOwnerThread(EmxFactory.EmxImpl impl) throws Exception {
        final IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);       
        // Scheduled before ownership moves, so resetAlarmEv is rejected for ownership rather than
        // for an unscheduled event.
        final IEmxAlarmEvent event = scheduleAlarmEvent(impl, dispatcher, 15, null, 100);

        // need to move ownership of the dispatcher from the creating thread
        Thread owner = new Thread() {
            public void run() {
                dispatcher.setOwner();
            }
        };
        owner.start();
        owner.join();

        try {
            dispatcher.resetAlarmEv(event, 0);
            testFailure("Allowed resetEv() to be executed by non-owner thread!");
        }
        catch(EEmxNotOwnerException err) {
        }
    }

    private void testResetNonScheduledAlarmEv(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);
        // Created but never scheduled, so reset must be refused before the new time is applied.
        IEmxAlarmEvent event = EmxFactory.getInstance().createAlarmEvent(impl, null, 100);
        try {
            dispatcher.resetAlarmEv(event, 0);
            testFailure("Allowed to reset a non-scheduled alarm event!");
        }
        catch(EEmxNotScheduledException err) {}
    }
}
