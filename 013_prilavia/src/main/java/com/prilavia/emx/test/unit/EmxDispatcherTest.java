/*
 * Exercises the event dispatcher that EmxFactory builds, through null-argument, ownership and
 * scheduling-state checks across its calls, and through end-to-end runs of user, alarm and network
 * accept, connect, read and write ready events. The private test methods take an EmxImpl, and
 * public @Test wrappers at the end run them with EmxImpl.NIO, turning any Exception into a
 * testFailure. The recording EventHandler, the dispatch loop and checkValues form the shared
 * checking path: events are scheduled, dispatch drives run() and compares counts and order with
 * the handler's record, then checkValues compares the wait and ready queue sizes. Network events
 * come from endpoints pushed into a would-block state, whose EmxNwLnkOpWaitCond then holds the
 * ready event, and are later made ready by trigger helpers acting on the opposite peer. Most
 * network tests bind localhost port 4400, so each closes its endpoints in a finally block before
 * the next test binds the same address.
 */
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
import com.prilavia.emx.EmxFactory.EmxImpl;
import com.prilavia.emx.IEmxDispatcher.Params;
import com.prilavia.emx.EEmxException;
import org.junit.Test;
import org.junit.Ignore;

public final class EmxDispatcherTest extends UnitTest {

    /**
     * Shared across tests and seeded once in init; scheduleUserEvent uses it to pick the
     * scheduling thread, and the multi-priority tests use it to shuffle the order in which
     * priorities are scheduled, so both vary from run to run.
     */
    private static Random random;
    
    /**
     * Recording handler used by most tests: onEvent appends every delivered event to events, in
     * delivery order, before deciding what to do, so dispatch can compare both the number and the
     * sequence of events. The outcome is chosen by the constructor or by direct field writes:
     * throw error, else throw exception, else return retval. Tests such as testRescheduleUserEvent
     * expect a true return to leave the event scheduled and a false return to unschedule it.
     */
    private final class EventHandler implements IEmxEventHandler {
        /**
         * Value onEvent returns when neither error nor exception is set; the read/write tests flip
         * it to true mid-test to keep a read ready event scheduled across one dispatch.
         */
        boolean retval;
        RuntimeException exception;
        Error error;
        /**
         * Colt list of received events, compared by identity against expected arrays; dispatch
         * requires it to be empty when it starts, so a reused handler must be reset between
         * rounds.
         */
        ObjectArrayList events = new ObjectArrayList();

        /**
         * Default handler returns false, so each event it receives is expected to be dispatched
         * once and then unscheduled.
         */
        EventHandler() {
            this(false);
        }
        
        /**
         * retval true makes the dispatcher keep the event after dispatch: a user event stays in
         * the ready queue and an alarm goes back to the wait queue, as the reschedule tests assert
         * with counts (0, 1) and (1, 0).
         */
        EventHandler(boolean retval) {
            this.retval = retval;
        }
        
        /**
         * Handler that records the event and then throws the given RuntimeException; retval stays
         * false, and the tests expect the dispatcher to absorb the throw and unschedule the event.
         */
        EventHandler(RuntimeException exception) {
            this.exception = exception;
        }

        /**
         * Same as the exception form but throws an Error; onEvent checks error before exception,
         * so an Error wins if both fields are ever set.
         */
        EventHandler(Error error) {
            this.error = error;
        }

        /**
         * Restores the default state: empty record, returns false, throws nothing. Tests call it
         * between dispatch rounds both to clear the record that dispatch requires to be empty and
         * to switch a handler that returned true back to unscheduling.
         */
        final void reset() {
            retval = false;
            exception = null;
            error = null;
            events.clear();
        }

        /**
         * Adds the event before any throw, so a throwing handler still appears in events and
         * dispatch's comparison of run's count with the handler's record holds in the exception
         * tests.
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
     * Handler that, whatever event it receives, calls unschedEv on each event in its events array
     * and returns false. testUnscheduleEventsFromDispatchQueue installs it on a user event and on
     * the events listed in its array, so delivering that user event removes the others from inside
     * a handler call. events must be assigned before any dispatch reaches this handler; a null
     * array would throw NullPointerException at events.length.
     */
    private final class UnscheduleEventHandler implements IEmxEventHandler {
        /**
         * Events to unschedule, filled in after construction; it may include events whose handler
         * is this same object.
         */
        IEmxEvent events[];
        @Override
        public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            // Unschedules in array order on the dispatcher that is delivering the event; no check
            // is made here that each event is still scheduled.
            for(int i=0; i < events.length; i++) {
                dispatcher.unschedEv(events[i]);
            }
            // Returning false lets the triggering event itself be unscheduled after this call,
            // like the default EventHandler.
            return false;
        }
    }

    /**
     * Runs once before any test. The current time in milliseconds is narrowed to int and used as
     * the seed, so the random choices differ between runs.
     */
    @BeforeClass
    public static void init() {
        random = new Random((int)System.currentTimeMillis());
    }

    /**
     * Drives dispatcher.run(timeout) and checks the outcome. events is the exact expected dispatch
     * sequence, or null (or empty) to make a single run whose count is not checked against a list;
     * handler, if given, is the recording handler whose record must match. Afterwards the summed
     * count must equal events.length, must equal the size of the handler's record, and each
     * recorded event must be the same object as the expected one at that index.
     */
    static void dispatch(IEmxDispatcher dispatcher, IEmxEvent[] events, EventHandler handler, int timeout) throws Exception {
        // Precondition: the handler's record must be empty, otherwise events from an earlier round
        // would be mixed into this one; callers reset it first.
        if (handler != null && handler.events.size() != 0) {
            testFailure("Dispatched event list is non-empty [size=" + (handler.events.size()) + "] before events ready queue has been dispatched!");
        }
        // count sums the values returned by each run call, which dispatch treats as the number of
        // events delivered by that call.
        int count = 0;
        // Stops as soon as nothing is scheduled or enough events have been counted. Example:
        // expecting two events with timeout 0, a first run returning 1 leaves count 1, a second
        // returning 1 makes count 2 and the loop ends. If nothing is scheduled at entry, run is
        // never called and count stays 0.
        while (dispatcher.getReadyEvCount() + dispatcher.getWaitEvCount() > 0 && (events == null || count < events.length)) {
            count += dispatcher.run(timeout);
            // With no expected list, exactly one run is made if anything is scheduled; tests use
            // this to show that a not-yet-ready event stays put, then check the queue sizes with
            // checkValues.
            if (events == null || events.length == 0) {
                break;
            }
        }
        // An over-count is caught here too: if one run returns 3 when 2 are expected, the loop
        // ends with count 3 and this check reports the mismatch.
        if (events != null && count != events.length) {
            testFailure("Mismatch between number of events reported dispatched and expected to be dispatched [reported=" + count + " exp=" + events.length + "]");
        }
        // Compares run's reported total with what the handler actually received; with a null
        // handler only the expected-length check above applies.
        if (handler != null && count != handler.events.size()) {
            testFailure("Mismatch between number of events reported dispatched and actually dispatched [reported=" + count + " actual=" + handler.events.size() + "]");
        }
        // Order check: index 0 must be the first event delivered, so expected arrays list events
        // in the order the dispatcher should deliver them, for example highest priority first.
        if (events != null && handler != null) {
            for(int i=0; i < events.length; i++) {
                if (events[i] != handler.events.get(i)) {
                    testFailure("Mismatch between dispatched and expected event [exp=" + events[i] + " actual=" + handler.events.get(i) + "]");
                }
            }
        }
    }

    /**
     * Compares the dispatcher's observable state with expected values. null name skips the name
     * check; null owner means the calling thread; null params means the defaults from
     * Params.create(), compared with equals, and the threaded flag must agree with the expected
     * params. attachment is compared by identity, and the wait and ready queue sizes must be
     * exact. Because getWaitEvCount and getReadyEvCount are owner-only calls, checkValues has to
     * run on the dispatcher's owner thread.
     */
    static void checkValues(IEmxDispatcher dispatcher, String name, Thread owner, IEmxDispatcher.Params params, Object attachment, int waitEvCount, int readyEvCount) {
        if (name != null && dispatcher.getName() != name) {
            testFailure("Dispatcher name mismatch [exp=" + name + " actual=" + dispatcher.getName() + "]");
        }
        // Defaulting to the current thread matches the dispatchers created in these tests, which
        // are owned by their creating thread until setOwner is called elsewhere.
        if (owner == null) {
            owner = Thread.currentThread();
        }
        if (dispatcher.getOwner() != owner) {
            testFailure("Dispatcher owner mismatch [exp=" + owner + " actual=" + dispatcher.getOwner() + "]");
        }
        // Dispatchers created with null params are expected to report params equal to a freshly
        // built default set.
        if (params == null) {
            params = IEmxDispatcher.Params.create();
        }
        if (!dispatcher.getParams().equals(params)) {
            testFailure("Dispatcher params mismatch [exp=" + params + " actual=" + dispatcher.getParams() + "]");
        }
        // getThreaded is checked apart from the params equality, so the dispatcher's own flag must
        // agree with the params it holds.
        if (dispatcher.getThreaded() != params.getThreaded()) {
            testFailure("Dispatcher threaded mismatch [exp=" + params.getThreaded() + " actual=" + dispatcher.getThreaded() + "]");
        }
        if (dispatcher.getAttachment() != attachment) {
            testFailure("Dispatcher attachment mismatch [exp=" + attachment + " actual=" + dispatcher.getAttachment() +"]");
        }
        // The expected pairs in the tests show the split: alarms and network ready events not yet
        // due or triggered are waiting, while user events go straight to the ready queue, as do
        // expired or triggered events still awaiting dispatch.
        if (dispatcher.getWaitEvCount() != waitEvCount) {
            testFailure("Dispatcher wait event count mismatch [exp=" + waitEvCount + " actual=" + dispatcher.getWaitEvCount() + "]");
        }
        if (dispatcher.getReadyEvCount() != readyEvCount) {
            testFailure("Dispatcher ready event count mismatch [exp=" + readyEvCount + " actual=" + dispatcher.getReadyEvCount() + "]");
        }
    }

    /**
     * Calls accept on a listening server endpoint with no pending connection; a null result means
     * the accept would block, and the endpoint has then placed an accept ready event in the wait
     * condition. The first entry of waitCond.list() is returned as that event, ready to be
     * scheduled with a dispatcher.
     */
    private IEmxNwAcceptReadyEvent getToAcceptWouldBlockState(IEmxNwLnkServerEndpoint sep) throws Exception {
        EmxNwLnkOpWaitCond waitCond = new EmxNwLnkOpWaitCond();
        if (sep.accept(waitCond) != null) {
            testFailure("Unable to get the server endpoint into a 'accept would block' state");
        }
        // The cast relies on the first entry being the accept ready event added by the blocked
        // accept.
        return (IEmxNwAcceptReadyEvent) waitCond.list().get(0);
    }

    /**
     * Makes a pending connection on the server side so a scheduled accept ready event can fire.
     * connect is retried with a fresh wait condition until it returns a peer endpoint; a null
     * return means would block and the loop spins again. The returned peer is closed at once,
     * since only the server's pending connection matters. Callers set their client endpoint
     * variable to null afterwards, so their finally blocks no longer close it.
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
     * Retries connect for up to 1000 ms until it returns null, meaning the connect would block and
     * a connect ready event has been registered in waitCond. Peers from connects that completed
     * are closed, and EEmxNwLnkOpFailedException is ignored, so both simply lead to another
     * attempt. The same waitCond is used for every attempt and its first entry is returned.
     */
    private IEmxNwConnectReadyEvent getToConnectWouldBlockState(IEmxNwLnkClientEndpoint cep) throws Exception {
        EmxNwLnkOpWaitCond waitCond = new EmxNwLnkOpWaitCond();
        long ts = System.currentTimeMillis();
        boolean done = false;
        while (System.currentTimeMillis() - ts < 1000) {
            try {
                IEmxNwLnkPeerEndpoint pep = cep.connect(waitCond);
                // A null result is the would-block outcome; done is set and the loop exits with
                // the event already in waitCond.
                if (pep == null) {
                    done = true;
                    break;
                }
                else {
                    // A connect that completed at once yields a peer, which is closed so the next
                    // attempt starts a fresh connection.
                    pep.close();
                }
            }
            catch (EEmxNwLnkOpFailedException err) {}               
        }
        // Reported when 1000 ms pass without a would-block result, before the list is read.
        if (!done) {
            testFailure("Unable to get the client endpoint to a 'connect would block' state");    
        }
        return (IEmxNwConnectReadyEvent) waitCond.list().get(0);
    }

    /**
     * Reads into a fresh 8 KiB buffer; a 0 result means the read would block and a read ready
     * event is left in waitCond. The peer must have no unread incoming data here, otherwise the
     * read returns a non-zero count and a failure is reported.
     */
    private IEmxNwReadReadyEvent getToReadWouldBlockState(IEmxNwLnkPeerEndpoint pep) throws Exception {
        EmxNwLnkOpWaitCond waitCond = new EmxNwLnkOpWaitCond();
        while(pep.read(ByteBuffer.allocate(8 * 1024), waitCond) != 0) {
            testFailure("Unable to get the peer endpoint into a 'read would block' state");            
        }
        return (IEmxNwReadReadyEvent) waitCond.list().get(0);
    }

    /**
     * Writes from the given peer until its writes would block, which leaves data waiting at the
     * opposite peer and so makes that side's read ready event fire. The write ready event that
     * getToWriteWouldBlockState returns for this peer is discarded.
     */
    private void triggerReadReady(IEmxNwLnkPeerEndpoint pep) throws Exception {
        getToWriteWouldBlockState(pep);
    }

    /**
     * Fills the connection from this peer until writes would block and returns the write ready
     * event registered at the first 0 result. A 0 result counts as a settled would-block state
     * only after ten of them, with a 100 ms pause after each of the first nine, and the whole
     * attempt is bounded by 15000 ms. The counter is never reset, so it counts total 0 results,
     * not consecutive ones.
     */
    private IEmxNwWriteReadyEvent getToWriteWouldBlockState(IEmxNwLnkPeerEndpoint pep) throws Exception {
        EmxNwLnkOpWaitCond waitCond = new EmxNwLnkOpWaitCond();
        // write takes an array of buffers plus a count; one buffer is enough here.
        ByteBuffer buffers[] = new ByteBuffer[1];
        buffers[0] = ByteBuffer.allocate(8 * 1024);
        long ts = System.currentTimeMillis();
        boolean done = false;
        int wouldBlockCount = 0;
        while (System.currentTimeMillis() - ts < 15000) {
            // clear resets position and limit so every write offers the full 8192 bytes again.
            buffers[0].clear();
            // 0 is taken as the would-block result; any other return means bytes went out and the
            // loop writes again.
            if (pep.write(buffers, buffers.length, waitCond) == 0) {
                // Example: ten 0 results end the loop after nine 100 ms pauses, so at least about
                // 900 ms pass before a write ready event is returned.
                if (++wouldBlockCount == 10) {
                    done = true;
                    break;
                }
                else
                    Thread.sleep(100);
            }
        }
        // Reported when 15000 ms pass without ten would-block results, before the wait condition's
        // list is read.
        if (!done) {
            testFailure("Unable to get the client endpoint to a 'write would block' state");    
        }
        // The first entry comes from the first 0 result; later blocked writes reuse the same
        // waitCond.
        return (IEmxNwWriteReadyEvent) waitCond.list().get(0);
    }

    /**
     * Reads and discards incoming data on this peer until a read would block, freeing space so the
     * opposite peer, previously filled by getToWriteWouldBlockState, can write again and its write
     * ready event can fire.
     */
    private void triggerWriteReady(IEmxNwLnkPeerEndpoint pep) throws Exception {
        // Empty loop body: each read consumes up to 8 KiB with a new wait condition that is
        // dropped, and the first 0 result stops it.
        while(pep.read(ByteBuffer.allocate(8 * 1024), new EmxNwLnkOpWaitCond()) != 0) {} 
    }

    /**
     * Schedules a user event either directly or from a short-lived thread, chosen at random, so
     * the tests cover schedUserEv from threads other than the dispatcher's owner; the checkValues
     * calls that follow expect both paths to succeed. join makes the method return only after
     * scheduling has finished, so queue counts checked afterwards are settled. An exception thrown
     * inside the helper thread goes to that thread's uncaught exception handler rather than to the
     * caller.
     */
    private void scheduleUserEvent(final IEmxUserEvent event, final IEmxDispatcher dispatcher) throws Exception {
        // randomly schedule the event either from the calling thread or from another thread
        if (random.nextBoolean()) {
            // Scheduled on the caller's thread, which in these tests is normally the dispatcher's
            // owner.
            dispatcher.schedUserEv(event);
        }
        else {
            // Anonymous thread whose only job is the schedUserEv call.
            Thread thread = new Thread() {
                public void run() {
                    dispatcher.schedUserEv(event);
                }
            };
            // start then join: the caller waits for the other thread to finish schedUserEv before
            // continuing.
            thread.start();
            thread.join();
        }
    }

    /**
     * Creates a user event for the given handler (null allowed), sets its priority and schedules
     * it through the random-thread path above, returning the event so the caller can build its
     * expected dispatch list.
     */
    private IEmxUserEvent scheduleUserEvent(EmxFactory.EmxImpl impl, IEmxDispatcher dispatcher, int prio, IEmxEventHandler handler) throws Exception {
        IEmxUserEvent event = EmxFactory.getInstance().createUserEvent(impl, handler);
        event.setPriority(prio);
        scheduleUserEvent(event, dispatcher);
        return event;
    }

    /**
     * Passes straight to schedAlarmEv on the calling thread, which must own the dispatcher:
     * testScheduleAlarmEvByNonOwnerThread expects EEmxNotOwnerException otherwise.
     */
    private void scheduleAlarmEvent(IEmxAlarmEvent event, IEmxDispatcher dispatcher) throws Exception {
        dispatcher.schedAlarmEv(event);
    }

    /**
     * Removes a scheduled alarm; tests use it on alarms in both the wait and the ready queue.
     */
    private void unscheduleAlarmEvent(IEmxAlarmEvent event, IEmxDispatcher dispatcher) throws Exception {
        dispatcher.unschedAlarmEv(event);
    }

    /**
     * Creates an alarm for relTime milliseconds, sets its priority and schedules it; the alarm
     * tests assert that at least that many milliseconds pass before it is dispatched.
     */
    private IEmxAlarmEvent scheduleAlarmEvent(EmxFactory.EmxImpl impl, IEmxDispatcher dispatcher, int prio, IEmxEventHandler handler, int relTime) throws Exception {
        IEmxAlarmEvent event = EmxFactory.getInstance().createAlarmEvent(impl, handler, relTime);
        event.setPriority(prio);
        scheduleAlarmEvent(event, dispatcher);
        return event;
    }

    /**
     * Direct pass-through; the event comes from getToAcceptWouldBlockState and the caller must own
     * the dispatcher.
     */
    private void scheduleNwAcceptReadyEvent(IEmxNwAcceptReadyEvent event, IEmxDispatcher dispatcher) throws Exception {
        dispatcher.schedNwAcceptReadyEv(event);
    }

    /**
     * Pass-through for unscheduling; used on accept events in both the wait and the ready queue.
     */
    private void unscheduleNwAcceptReadyEvent(IEmxNwAcceptReadyEvent event, IEmxDispatcher dispatcher) throws Exception {
        dispatcher.unschedNwAcceptReadyEv(event);
    }

    /**
     * Pass-through; events come from getToConnectWouldBlockState.
     */
    private void scheduleNwConnectReadyEvent(IEmxNwConnectReadyEvent event, IEmxDispatcher dispatcher) throws Exception {
        dispatcher.schedNwConnectReadyEv(event);
    }

    /**
     * Pass-through for unscheduling connect ready events.
     */
    private void unscheduleNwConnectReadyEvent(IEmxNwConnectReadyEvent event, IEmxDispatcher dispatcher) throws Exception {
        dispatcher.unschedNwConnectReadyEv(event);
    }

    /**
     * Pass-through; events come from getToReadWouldBlockState.
     */
    private void scheduleNwReadReadyEvent(IEmxNwReadReadyEvent event, IEmxDispatcher dispatcher) throws Exception {
        dispatcher.schedNwReadReadyEv(event);
    }

    /**
     * Pass-through for unscheduling read ready events.
     */
    private void unscheduleNwReadReadyEvent(IEmxNwReadReadyEvent event, IEmxDispatcher dispatcher) throws Exception {
        dispatcher.unschedNwReadReadyEv(event);
    }

    /**
     * Pass-through; events come from getToWriteWouldBlockState.
     */
    private void scheduleNwWriteReadyEvent(IEmxNwWriteReadyEvent event, IEmxDispatcher dispatcher) throws Exception {
        dispatcher.schedNwWriteReadyEv(event);
    }

    /**
     * Pass-through for unscheduling write ready events.
     */
    private void unscheduleNwWriteReadyEvent(IEmxNwWriteReadyEvent event, IEmxDispatcher dispatcher) throws Exception {
        dispatcher.unschedNwWriteReadyEv(event);
    }

    /**
     * Checks construction with each mix of name and params, then the attachment and an ownership
     * change. Every new dispatcher starts owned by the creating thread with empty queues. The last
     * step moves ownership to a new thread via setOwner and checks there that the owner is that
     * thread; join waits for it, but an exception raised inside that thread is not passed back to
     * this one.
     */
    private void testCreateAndElementsSet(EmxFactory.EmxImpl impl) throws Exception {
        // verify a dispatcher can be created with no params or name
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);
        // Null name and params: params must equal the defaults and no attachment is set.
        checkValues(dispatcher, null, Thread.currentThread(), null, null, 0, 0);

        // verify a dispatcher can be created with a name but no params
        IEmxDispatcher dispatcher1 = EmxFactory.getInstance().createDispatcher(impl, "newname", (IEmxDispatcher.Params) null);
        // Name only; the given name must come back from getName.
        checkValues(dispatcher1, "newname", Thread.currentThread(), null, null, 0, 0);

        // verify a dispatcher can be created with no name but with params
        final IEmxDispatcher.Params params = IEmxDispatcher.Params.create(true, true);
        // Explicit params must be reported back equal to what was passed.
        final IEmxDispatcher dispatcher2 = EmxFactory.getInstance().createDispatcher(impl, (String) null, params);
        checkValues(dispatcher2, null, Thread.currentThread(), params, null, 0, 0);

        // verify set/get attachment works as expected
        final Object attachment = new Object();
        // The attachment must be returned as the same object.
        dispatcher2.setAttachment(attachment);
        checkValues(dispatcher2, null, Thread.currentThread(), params, attachment, 0, 0);

        // verify ownership change works as expected
        Thread owner = new Thread() {
            public void run() {
                // setOwner makes the calling thread the new owner, so the checkValues below, which
                // reads owner-only counts, must run in this thread.
                dispatcher2.setOwner();
                checkValues(dispatcher2, null, Thread.currentThread(), params, attachment, 0, 0);
            }
        };
        owner.start();
        owner.join();
    }

    /**
     * Moves ownership to a helper thread, then calls getWaitEvCount from the test thread and
     * expects EEmxNotOwnerException. join guarantees setOwner has completed before the check.
     */
    private void testGetWaitEvCountByNonOwnerThread(EmxFactory.EmxImpl impl) throws Exception {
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
        // Reaching testFailure means the count was returned to a non-owner; the expected exception
        // is caught and ignored.
        try {
            dispatcher.getWaitEvCount();
            testFailure("Allowed getWaitEvCount() to be executed by non-owner thread!");
        }
        catch(EEmxNotOwnerException err) {
        }

    }

    /**
     * Same pattern as the wait count case, for getReadyEvCount.
     */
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

    /**
     * Same ownership pattern for run; run(0) is used, and testNoScheduledEventsRunZeroTimeout
     * shows that a zero timeout on an empty dispatcher returns within 10 ms.
     */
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

    /**
     * schedUserEv(null) must throw IllegalArgumentException; any other exception reaches the
     * wrapper as unhandled.
     */
    private void testScheduleNullUserEvent(EmxFactory.EmxImpl impl) throws Exception {
        // verify that a Null user event is not accepted for schedule
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);
        try {
            dispatcher.schedUserEv(null);
            testFailure("Allowed to schedule a null user event with the dispatcher!");
        }
        catch(IllegalArgumentException err) {}
    }

    /**
     * The first schedule goes through scheduleUserEvent, possibly from another thread, with
     * priority 15 and no handler; the second, direct, call on the same dispatcher must throw
     * EEmxAlreadyScheduledException.
     */
    private void testScheduleUserEventTwiceSameDispatcher(EmxFactory.EmxImpl impl) throws Exception {
        // verify that a user event cannot be scheduled twice using the same dispatcher
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);
        IEmxUserEvent event = scheduleUserEvent(impl, dispatcher, 15, null);
        try {
            dispatcher.schedUserEv(event);
            testFailure("Allowed to schedule the same user event twice with the same dispatcher!");
        }
        catch(EEmxAlreadyScheduledException err) {}
    }

    /**
     * An event held by dispatcher1 must be refused by dispatcher2 with
     * EEmxAlreadyScheduledException, so an event belongs to at most one dispatcher at a time.
     */
    private void testScheduleUserEventTwiceAcrossDispatchers(EmxFactory.EmxImpl impl) throws Exception {
        // verify that a user event cannot be scheduled to more than one dispatcher
        IEmxDispatcher dispatcher1 = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);
        IEmxDispatcher dispatcher2 = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);
        IEmxUserEvent event = scheduleUserEvent(impl, dispatcher1, 15, null);
        try {
            dispatcher2.schedUserEv(event);
            testFailure("Allowed to schedule the same user event twice across dispatchers!");
        }
        catch(EEmxAlreadyScheduledException err) {}
    }


    /**
     * schedAlarmEv(null) must throw IllegalArgumentException.
     */
    private void testScheduleNullAlarmEvent(EmxFactory.EmxImpl impl) throws Exception {
        // verify that a Null alarm event is not accepted for schedule
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);
        try {
            dispatcher.schedAlarmEv(null);
            testFailure("Allowed to schedule a null alarm event with the dispatcher!");
        }
        catch(IllegalArgumentException err) {}
    }

    /**
     * A 100 ms alarm scheduled once must be rejected a second time by the same dispatcher; no run
     * is made, so it never fires.
     */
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

    /**
     * Alarm version of the across-dispatchers check.
     */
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

    /**
     * The alarm is created but not scheduled before ownership moves, so the only failure expected
     * from schedAlarmEv is EEmxNotOwnerException; unlike user events, alarms cannot be scheduled
     * from a non-owner thread.
     */
    private void testScheduleAlarmEvByNonOwnerThread(EmxFactory.EmxImpl impl) throws Exception {
        final IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);       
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

    /**
     * unschedAlarmEv(null) must throw IllegalArgumentException.
     */
    private void testUnscheduleNullAlarmEvent(EmxFactory.EmxImpl impl) throws Exception {
        // verify that a Null alarm event is not accepted for unschedule
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);
        try {
            dispatcher.unschedAlarmEv(null);
            testFailure("Allowed to unschedule a null alarm event with the dispatcher!");
        }
        catch(IllegalArgumentException err) {}
    }

    /**
     * The alarm is scheduled while the test thread still owns the dispatcher, then ownership
     * moves, so only the ownership check can fail the unschedule.
     */
    private void testUnscheduleAlarmEvByNonOwnerThread(EmxFactory.EmxImpl impl) throws Exception {
        final IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);       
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

    /**
     * A created but never scheduled alarm must make unschedAlarmEv throw
     * EEmxNotScheduledException.
     */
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

    /**
     * An alarm scheduled on dispatcher1 counts as not scheduled from dispatcher2's side:
     * EEmxNotScheduledException, not an ownership or already-scheduled error.
     */
    private void testUnscheduleAnotherDispatcherScheduledAlarmEv(EmxFactory.EmxImpl impl) throws Exception {
        // verify that an alarm event scheduled using another dispatcher cannot be unscheduled by this dispatcher
        IEmxDispatcher dispatcher1 = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);
        IEmxDispatcher dispatcher2 = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);
        IEmxAlarmEvent event = scheduleAlarmEvent(impl, dispatcher1, 15, null, 100);
        try {
            dispatcher2.unschedAlarmEv(event);
            testFailure("Allowed to unschedule an alarm event scheduled with a different dispatcher!");
        }
        catch(EEmxNotScheduledException err) {}
    }

    /**
     * resetAlarmEv(null, 0) must throw IllegalArgumentException.
     */
    private void testResetNullAlarmEvent(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);
        try {
            dispatcher.resetAlarmEv(null, 0);
            testFailure("Allowed to reset a null alarm event with the dispatcher!");
        }
        catch(IllegalArgumentException err) {}
    }

    /**
     * Reset of a scheduled alarm after ownership has moved must throw EEmxNotOwnerException.
     */
    private void testResetAlarmEvByNonOwnerThread(EmxFactory.EmxImpl impl) throws Exception {
        final IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);       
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

    /**
     * Reset of an alarm that was never scheduled must throw EEmxNotScheduledException.
     */
    private void testResetNonScheduledAlarmEv(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, (String) null, (IEmxDispatcher.Params) null);
        IEmxAlarmEvent event = EmxFactory.getInstance().createAlarmEvent(impl, null, 100);
        try {
            dispatcher.resetAlarmEv(event, 0);
            testFailure("Allowed to reset a non-scheduled alarm event!");
        }
        catch(EEmxNotScheduledException err) {}
    }

    /**
     * Reset through the wrong dispatcher must throw EEmxNotScheduledException; here the second
     * argument is passed as a long.
     */
    private void testResetAnotherDispatcherScheduledAlarmEv(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher1 = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxDispatcher dispatcher2 = EmxFactory.getInstance().createDispatcher(impl, null, null);

        IEmxAlarmEvent event = scheduleAlarmEvent(impl, dispatcher1, 15, null, 100);

        try {
            dispatcher2.resetAlarmEv(event, 0L);
            testFailure("Allowed to reset an alarm event scheduled with a different dispatcher!");
        } catch (EEmxNotScheduledException e) {
            ;
        }
    }

    /**
     * schedNwAcceptReadyEv(null) must throw IllegalArgumentException; no endpoint is needed.
     */
    private void testScheduleNullNwAcceptReadyEvent(EmxFactory.EmxImpl impl) throws Exception {

        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
        try {
            dispatcher.schedNwAcceptReadyEv(null);
            testFailure("Allowed to schedule a null network accept ready event with the dispatcher!");
        } catch (IllegalArgumentException e) {
            ;
        }
    }

    /**
     * Binds a server endpoint on port 4400, obtains its accept ready event, and schedules it twice
     * on one dispatcher, expecting EEmxAlreadyScheduledException the second time.
     */
    private void testScheduleNwAcceptReadyEventTwiceSameDispatcher(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);

        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl,
                "tcp://localhost:4400", null);
        IEmxNwAcceptReadyEvent event = getToAcceptWouldBlockState(sep);

        try {
            dispatcher.schedNwAcceptReadyEv(event);
            try {
                dispatcher.schedNwAcceptReadyEv(event);
                testFailure(
                        "Allowed to schedule the same network accept ready event twice with the same dispatcher!");
            } catch (EEmxAlreadyScheduledException e) {
                ;
            }
        } finally {
            // The finally block closes the dispatcher and releases the listener on 4400 whether or
            // not the checks above succeeded.
            closeServerEndpoint(dispatcher, sep);
        }
    }

    /**
     * Across-dispatcher version for accept events; both dispatchers stay owned by the test thread.
     */
    private void testScheduleNwAcceptReadyEventTwiceAcrossDispatchers(EmxFactory.EmxImpl impl) throws Exception {

        IEmxDispatcher dispatcher1 = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxDispatcher dispatcher2 = EmxFactory.getInstance().createDispatcher(impl, null, null);

        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl,
                "tcp://localhost:4400", null);
        IEmxNwAcceptReadyEvent event = getToAcceptWouldBlockState(sep);

        try {
            dispatcher1.schedNwAcceptReadyEv(event);

            try {
                dispatcher2.schedNwAcceptReadyEv(event);
                testFailure("Allowed to schedule the same network accept ready event twice across dispatchers!");
            } catch (EEmxAlreadyScheduledException e) {
                ;
            }

        } finally {
            // dispatcher2 never held the event but is still closed; setOwner is called first so
            // close is made by the owner.
            dispatcher2.setOwner();
            dispatcher2.close(true);
            // closeServerEndpoint closes dispatcher1, which holds the scheduled event, and then
            // the server endpoint.
            closeServerEndpoint(dispatcher1, sep);
        }
    }

    /**
     * Ownership moves after the accept ready event is obtained but before it is scheduled;
     * schedNwAcceptReadyEv must then throw EEmxNotOwnerException.
     */
    private void testScheduleNwAcceptReadyEvByNonOwnerThread(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl,
                "tcp://localhost:4400", null);
        IEmxNwAcceptReadyEvent event = getToAcceptWouldBlockState(sep);

        try {
            // set a different thread as owner
            Thread owner = new Thread() {
                @Override
                public void run() {
                    dispatcher.setOwner();
                }
            };
            owner.start();
            owner.join();

            try {
                dispatcher.schedNwAcceptReadyEv(event);
                testFailure("Allowed schedNwAcceptReadyEv() to be executed by non-owner thread!");
            } catch (EEmxNotOwnerException e) {
                ;
            }
        } finally {
            // closeServerEndpoint calls setOwner first, which takes ownership back from the helper
            // thread so close can run here.
            closeServerEndpoint(dispatcher, sep);
        }
    }

    /**
     * unschedNwAcceptReadyEv(null) must throw IllegalArgumentException.
     */
    private void testUnscheduleNullNwAcceptReadyEvent(EmxFactory.EmxImpl impl) throws Exception {

        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
        try {
            dispatcher.unschedNwAcceptReadyEv(null);
            testFailure("Allowed to unschedule a null network accept ready event with the dispatcher!");
        } catch (IllegalArgumentException e) {
            ;
        }
    }

    /**
     * The accept event is never scheduled here, yet the expected exception is
     * EEmxNotOwnerException rather than EEmxNotScheduledException, so the ownership check must
     * come first.
     */
    private void testUnscheduleNwAcceptReadyEvByNonOwnerThread(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl,
                "tcp://localhost:4400", null);
        IEmxNwAcceptReadyEvent event = getToAcceptWouldBlockState(sep);

        try {
            // set a different thread as owner
            Thread owner = new Thread() {
                @Override
                public void run() {
                    dispatcher.setOwner();
                }
            };
            owner.start();
            owner.join();

            try {
                dispatcher.unschedNwAcceptReadyEv(event);
                testFailure("Allowed unschedNwAcceptReadyEv() to be executed by non-owner thread!");
            } catch (EEmxNotOwnerException e) {
                ;
            }
        } finally {
            closeServerEndpoint(dispatcher, sep);
        }
    }

    /**
     * Unscheduling an accept event that was never scheduled must throw EEmxNotScheduledException.
     * The return inside the catch still lets the finally block run, which closes the dispatcher,
     * after which closeServerEndpoint takes ownership, closes it again and releases the endpoint.
     */
    private void testUnscheduleNonScheduledNwAcceptReadyEv(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl,
                "tcp://localhost:4400", null);
        IEmxNwAcceptReadyEvent event = getToAcceptWouldBlockState(sep);

        try {
            dispatcher.unschedNwAcceptReadyEv(event);
            testFailure("Allowed to unschedule a non-scheduled network accept ready event!");
        } catch (EEmxNotScheduledException e) {
            return;
        } finally {
            dispatcher.close(true);
            closeServerEndpoint(dispatcher, sep);
        }
    }

    /**
     * The event is scheduled on dispatcher1, so dispatcher2 must report it as not scheduled.
     */
    private void testUnscheduleAnotherDispatcherScheduledNwAcceptReadyEv(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher1 = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxDispatcher dispatcher2 = EmxFactory.getInstance().createDispatcher(impl, null, null);

        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl,
                "tcp://localhost:4400", null);
        IEmxNwAcceptReadyEvent event = getToAcceptWouldBlockState(sep);

        try {
            dispatcher1.schedNwAcceptReadyEv(event);
            try {
                dispatcher2.unschedNwAcceptReadyEv(event);
                testFailure(
                        "Allowed to unschedule a network accept ready event scheduled with a different dispatcher!");
            } catch (EEmxNotScheduledException e) {
                ;
            }
        } finally {
            dispatcher2.setOwner();
            dispatcher2.close(true);
            closeServerEndpoint(dispatcher1, sep);
        }
    }

    /**
     * schedNwConnectReadyEv(null) must throw IllegalArgumentException.
     */
    private void testScheduleNullNwConnectReadyEvent(EmxFactory.EmxImpl impl) throws Exception {

        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);

        try {
            dispatcher.schedNwConnectReadyEv(null);
            testFailure("Allowed to schedule a null network connect ready event with the dispatcher!");
        } catch (IllegalArgumentException e) {
            ;
        }
    }

    /**
     * Schedules an accept ready event, closes its server endpoint, and then binds a new server
     * endpoint to the same address. The new bind succeeding shows the closed endpoint released the
     * address even though its accept event was still scheduled with the dispatcher. The finally
     * block closes the dispatcher and whichever endpoint sep now refers to.
     */
    private final void testScheduledNwAcceptReadyEvServerLinkClose(EmxFactory.EmxImpl impl) throws Exception {

        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl,
                "tcp://localhost:4400", null);
        IEmxNwAcceptReadyEvent event = getToAcceptWouldBlockState(sep);

        try {
            dispatcher.schedNwAcceptReadyEv(event);

            // The endpoint is closed while its accept event is still scheduled.
            sep.close();

            // try to reopen the link to the address on which we just scheduled
            // the accept event; if no exception is reported
            // then the nwlink underneath has been closed
            sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:4400", null);
        } finally {
            // close the dispatcher
            dispatcher.close(true);

            // close the link as well if not closed already
            if (sep != null)
                sep.close();
        }
    }

    /**
     * The connect event comes from a client aimed at port 4400 with no server endpoint created in
     * this test; getToConnectWouldBlockState ignores failed connects and retries for up to a
     * second until one would block. The event is scheduled twice on one dispatcher, expecting
     * EEmxAlreadyScheduledException; the finally block closes only the client endpoint.
     */
    private void testScheduleNwConnectReadyEventTwiceSameDispatcher(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);

        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl,
                "tcp://localhost:4400", null);
        IEmxNwConnectReadyEvent event = getToConnectWouldBlockState(cep);

        try {
            dispatcher.schedNwConnectReadyEv(event);
            try {
                dispatcher.schedNwConnectReadyEv(event);
                testFailure(
                        "Allowed to schedule the same network connect ready event twice with the same dispatcher!");
            } catch (EEmxAlreadyScheduledException e) {
                ;
            }
        } finally {
            cep.close();
        }
    }

    /**
     * Across-dispatcher version for connect events.
     */
    private void testScheduleNwConnectReadyEventTwiceAcrossDispatchers(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher1 = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxDispatcher dispatcher2 = EmxFactory.getInstance().createDispatcher(impl, null, null);

        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl,
                "tcp://localhost:4400", null);
        IEmxNwConnectReadyEvent event = getToConnectWouldBlockState(cep);

        try {
            dispatcher1.schedNwConnectReadyEv(event);

            try {
                dispatcher2.schedNwConnectReadyEv(event);
                testFailure(
                        "Allowed to schedule the same network connect ready event twice across dispatchers!");
            } catch (EEmxAlreadyScheduledException e) {
                ;
            }
        } finally {
            cep.close();
        }
    }

    /**
     * Ownership moves before scheduling, so schedNwConnectReadyEv must throw
     * EEmxNotOwnerException.
     */
    private void testScheduleNwConnectReadyEvByNonOwnerThread(EmxFactory.EmxImpl impl) throws Exception {

        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl,
                "tcp://localhost:4400", null);
        IEmxNwConnectReadyEvent event = getToConnectWouldBlockState(cep);

        try {
            // set a different thread as owner
            Thread owner = new Thread() {
                @Override
                public void run() {
                    dispatcher.setOwner();
                }
            };
            owner.start();
            owner.join();

            try {
                dispatcher.schedNwConnectReadyEv(event);
                testFailure("Allowed schedNwConnectReadyEv() to be executed by non-owner thread!");
            } catch (EEmxNotOwnerException e) {
                ;
            }
        } finally {
            cep.close();
        }
    }

    /**
     * unschedNwConnectReadyEv(null) must throw IllegalArgumentException.
     */
    private void testUnscheduleNullNwConnectReadyEvent(EmxFactory.EmxImpl impl) throws Exception {

        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
        try {
            dispatcher.unschedNwConnectReadyEv(null);
            testFailure("Allowed to unschedule a null network connect ready event with the dispatcher!");
        } catch (IllegalArgumentException e) {
            ;
        }
    }

    /**
     * A connect event that was never scheduled must make unschedule throw
     * EEmxNotScheduledException; the finally block closes the client endpoint after the return.
     */
    private void testUnscheduleNonScheduledNwConnectReadyEv(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl,
                "tcp://localhost:4400", null);
        IEmxNwConnectReadyEvent event = getToConnectWouldBlockState(cep);

        try {
            dispatcher.unschedNwConnectReadyEv(event);
            testFailure("Allowed to unschedule a non-scheduled network connect ready event!");
        } catch (EEmxNotScheduledException e) {
            return;
        } finally {
            cep.close();
        }
    }

    /**
     * Connect event scheduled on dispatcher1 and unscheduled through dispatcher2:
     * EEmxNotScheduledException expected.
     */
    private void testUnscheduleAnotherDispatcherScheduledNwConnectReadyEv(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher1 = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxDispatcher dispatcher2 = EmxFactory.getInstance().createDispatcher(impl, null, null);

        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl,
                "tcp://localhost:4400", null);
        IEmxNwConnectReadyEvent event = getToConnectWouldBlockState(cep);

        try {
            dispatcher1.schedNwConnectReadyEv(event);
            try {
                dispatcher2.unschedNwConnectReadyEv(event);
                testFailure(
                        "Allowed to unschedule a network connect ready event scheduled with a different dispatcher!");
            } catch (EEmxNotScheduledException e) {
                ;
            }

        } finally {
            cep.close();
        }
    }

    /**
     * The connect event is never scheduled; EEmxNotOwnerException is expected, so the ownership
     * check must win over the not-scheduled check.
     */
    private void testUnscheduleNwConnectReadyEvByNonOwnerThread(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl,
                "tcp://localhost:4400", null);
        IEmxNwConnectReadyEvent event = getToConnectWouldBlockState(cep);

        try {
            // set a different thread as owner
            Thread owner = new Thread() {
                @Override
                public void run() {
                    dispatcher.setOwner();
                }
            };
            owner.start();
            owner.join();

            try {
                dispatcher.unschedNwConnectReadyEv(event);
                testFailure("Allowed unschedNwConnectReadyEv() to be executed by non-owner thread!");
            } catch (EEmxNotOwnerException e) {
                ;
            }
        } finally {
            cep.close();
        }
    }

    /**
     * schedNwReadReadyEv(null) must throw IllegalArgumentException.
     */
    private void testScheduleNullNwReadReadyEvent(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
        try {
            dispatcher.schedNwReadReadyEv(null);
            testFailure("Allowed to schedule a null network read ready event with the dispatcher!");
        } catch (IllegalArgumentException e) {
            ;
        }
    }

    /**
     * Needs a connected peer: the server endpoint listens on 4400, the client connects through the
     * helper in EmxNwLnkClientEndpointTest, and the resulting peer has nothing to read, so its
     * read blocks and yields a read ready event. That event is scheduled twice on one dispatcher,
     * expecting EEmxAlreadyScheduledException.
     */
    private void testScheduleNwReadReadyEventTwiceSameDispatcher(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);

        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl,
                "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl,
                "tcp://localhost:4400", null);
        IEmxNwLnkPeerEndpoint pep = EmxNwLnkClientEndpointTest.connect(cep, new EmxNwLnkOpWaitCond());
        IEmxNwReadReadyEvent event = getToReadWouldBlockState(pep);

        try {
            dispatcher.schedNwReadReadyEv(event);
            try {
                dispatcher.schedNwReadReadyEv(event);
                testFailure(
                        "Allowed to schedule the same network read ready event twice with the same dispatcher!");
            } catch (EEmxAlreadyScheduledException e) {
                ;
            }
        } finally {
            // closeServerEndpoint also accepts and closes any connection still pending on the
            // server, then the client-side peer is closed.
            closeServerEndpoint(dispatcher, sep);
            if (pep != null)
                pep.close();
        }
    }

    /**
     * Across-dispatcher version for read ready events.
     */
    private void testScheduleNwReadReadyEventTwiceAcrossDispatchers(EmxFactory.EmxImpl impl) throws Exception {

        IEmxDispatcher dispatcher1 = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxDispatcher dispatcher2 = EmxFactory.getInstance().createDispatcher(impl, null, null);

        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl,
                "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl,
                "tcp://localhost:4400", null);
        IEmxNwLnkPeerEndpoint pep = EmxNwLnkClientEndpointTest.connect(cep, new EmxNwLnkOpWaitCond());
        IEmxNwReadReadyEvent event = getToReadWouldBlockState(pep);

        try {
            dispatcher1.schedNwReadReadyEv(event);

            try {
                dispatcher2.schedNwReadReadyEv(event);
                testFailure("Allowed to schedule the same network read ready event twice across dispatchers!");
            } catch (EEmxAlreadyScheduledException e) {
                ;
            }

        } finally {
            // dispatcher2 is closed on its own, then closeServerEndpoint handles dispatcher1 and
            // the listener, and finally the client peer is closed.
            dispatcher2.setOwner();
            dispatcher2.close(true);
            closeServerEndpoint(dispatcher1, sep);
            if (pep != null)
                pep.close();
        }
    }

    /**
     * Ownership moves before scheduling the read event, so EEmxNotOwnerException is expected.
     */
    private void testScheduleNwReadReadyEvByNonOwnerThread(EmxFactory.EmxImpl impl) throws Exception {

        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl,
                "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl,
                "tcp://localhost:4400", null);
        IEmxNwLnkPeerEndpoint pep = EmxNwLnkClientEndpointTest.connect(cep, new EmxNwLnkOpWaitCond());
        IEmxNwReadReadyEvent event = getToReadWouldBlockState(pep);

        try {
            // set a different thread as owner
            Thread owner = new Thread() {
                @Override
                public void run() {
                    dispatcher.setOwner();
                }
            };
            owner.start();
            owner.join();

            try {
                dispatcher.schedNwReadReadyEv(event);
                testFailure("Allowed schedNwReadReadyEv() to be executed by non-owner thread!");
            } catch (EEmxNotOwnerException e) {
                ;
            }
        } finally {
            closeServerEndpoint(dispatcher, sep);
            if (pep != null)
                pep.close();
        }
    }

    /**
     * unschedNwReadReadyEv(null) must throw IllegalArgumentException.
     */
    private void testUnscheduleNullNwReadReadyEvent(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
        try {
            dispatcher.unschedNwReadReadyEv(null);
            testFailure("Allowed to unschedule a null network read ready event with the dispatcher!");
        } catch (IllegalArgumentException e) {
            ;
        }
    }

    /**
     * An unscheduled read event must make unschedNwReadReadyEv throw EEmxNotScheduledException.
     */
    private void testUnscheduleNonScheduledNwReadReadyEv(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);

        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl,
                "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl,
                "tcp://localhost:4400", null);
        IEmxNwLnkPeerEndpoint pep = EmxNwLnkClientEndpointTest.connect(cep, new EmxNwLnkOpWaitCond());
        IEmxNwReadReadyEvent event = getToReadWouldBlockState(pep);

        try {
            dispatcher.unschedNwReadReadyEv(event);
            testFailure("Allowed to unschedule a non-scheduled network read ready event!");
        } catch (EEmxNotScheduledException e) {
            return;
        } finally {
            closeServerEndpoint(dispatcher, sep);
            if (pep != null)
                pep.close();
        }
    }

    /**
     * Read event on dispatcher1, unscheduled through dispatcher2: EEmxNotScheduledException
     * expected.
     */
    private void testUnscheduleAnotherDispatcherScheduledNwReadReadyEv(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher1 = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxDispatcher dispatcher2 = EmxFactory.getInstance().createDispatcher(impl, null, null);

        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl,
                "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl,
                "tcp://localhost:4400", null);

        IEmxNwLnkPeerEndpoint pep = EmxNwLnkClientEndpointTest.connect(cep, new EmxNwLnkOpWaitCond());
        IEmxNwReadReadyEvent event = getToReadWouldBlockState(pep);

        try {
            dispatcher1.schedNwReadReadyEv(event);
            try {
                dispatcher2.unschedNwReadReadyEv(event);
                testFailure(
                        "Allowed to unschedule a network read ready event scheduled with a different dispatcher!");
            } catch (EEmxNotScheduledException e) {
                ;
            }

        } finally {
            dispatcher2.setOwner();
            dispatcher2.close(true);
            closeServerEndpoint(dispatcher1, sep);
            if (pep != null)
                pep.close();
        }
    }

    /**
     * The read event is never scheduled before ownership moves, so EEmxNotOwnerException, not
     * EEmxNotScheduledException, is the expected outcome.
     */
    private void testUnscheduleNwReadReadyEvByNonOwnerThread (EmxImpl impl) throws Exception
    {
        final IEmxDispatcher dispatcher = EmxFactory.getInstance ().createDispatcher (impl, null, null);
        final IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance ().createNwLnkServerEndpoint (impl, "tcp://localhost:4400", null);
        final IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance ().createNwLnkClientEndpoint (impl, "tcp://localhost:4400", null);
        final IEmxNwLnkPeerEndpoint pep = EmxNwLnkClientEndpointTest.connect (cep, new EmxNwLnkOpWaitCond ());
        final IEmxNwReadReadyEvent event = getToReadWouldBlockState (pep);
        
        Thread owner = new Thread ()
        {
            public void run ()
            {
                dispatcher.setOwner ();
            }
        };
        owner.start ();
        owner.join ();
        try
        {
            dispatcher.unschedNwReadReadyEv (event);
            testFailure ("Allowed unschedNwReadReadyEv() to be executed by non-owner thread!");
        }
        catch (EEmxNotOwnerException e)
        {
            // Gagh should get here which is what we want
        }
        finally
        {
            // closeServerEndpoint takes ownership back with setOwner before closing.
            closeServerEndpoint (dispatcher, sep);
            if (pep != null)
                pep.close ();
        }
    }

    /**
     * schedNwWriteReadyEv(null) must throw IllegalArgumentException.
     */
    private void testScheduleNullNwWriteReadyEvent (EmxImpl impl) throws Exception
    {
        IEmxDispatcher dispatcher = EmxFactory.getInstance ().createDispatcher (impl, null, null);
        try
        {
            dispatcher.schedNwWriteReadyEv (null);
            testFailure ("Allowed to schedule a null network write ready event with the dispatcher!");
        }
        catch (IllegalArgumentException e1)
        {
            // Pass!
        }
    }

    /**
     * The client peer is filled by getToWriteWouldBlockState, which pauses at least about 900 ms
     * and can take up to 15 seconds, and its write ready event is scheduled twice on one
     * dispatcher.
     */
    private void testScheduleNwWriteReadyEventTwiceSameDispatcher (EmxImpl impl) throws Exception
    {
        IEmxDispatcher dispatcher = EmxFactory.getInstance ().createDispatcher (impl, null, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance ().createNwLnkServerEndpoint (impl, "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance ().createNwLnkClientEndpoint (impl, "tcp://localhost:4400", null);
        IEmxNwLnkPeerEndpoint pep = EmxNwLnkClientEndpointTest.connect (cep, new EmxNwLnkOpWaitCond ());
        IEmxNwWriteReadyEvent event = getToWriteWouldBlockState (pep);

        try
        {
            dispatcher.schedNwWriteReadyEv (event);
            try
            {
                dispatcher.schedNwWriteReadyEv (event);
                testFailure ("Allowed to schedule the same network write ready event twice with the same dispatcher!");
            }
            catch (EEmxAlreadyScheduledException e1)
            {
                // Pass!
            }
        }
        finally
        {
            closeServerEndpoint (dispatcher, sep);
            if (pep != null)
                pep.close ();
        }
    }

    /**
     * Across-dispatcher version for write ready events.
     */
    private void testScheduleNwWriteReadyEventTwiceAcrossDispatchers (EmxImpl impl) throws Exception
    {
        IEmxDispatcher dispatcher1 = EmxFactory.getInstance ().createDispatcher (impl, null, null);
        IEmxDispatcher dispatcher2 = EmxFactory.getInstance ().createDispatcher (impl, null, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance ().createNwLnkServerEndpoint (impl, "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance ().createNwLnkClientEndpoint (impl, "tcp://localhost:4400", null);
        IEmxNwLnkPeerEndpoint pep = EmxNwLnkClientEndpointTest.connect (cep, new EmxNwLnkOpWaitCond ());
        IEmxNwWriteReadyEvent event = getToWriteWouldBlockState (pep);

        try
        {
            dispatcher1.schedNwWriteReadyEv (event);
            try
            {
                dispatcher2.schedNwWriteReadyEv (event);
                testFailure ("Allowed to schedule the same network write ready event twice across dispatchers!");
            }
            catch (EEmxAlreadyScheduledException e2)
            {
                // Pass!
            }
        }
        finally
        {
            dispatcher2.setOwner ();
            dispatcher2.close (true);
            closeServerEndpoint (dispatcher1, sep);
            if (pep != null)
                pep.close ();
        }
    }

    /**
     * Ownership moves before scheduling the write event; EEmxNotOwnerException expected.
     */
    private void testScheduleNwWriteReadyEvByNonOwnerThread (EmxImpl impl) throws Exception
    {
        final IEmxDispatcher dispatcher = EmxFactory.getInstance ().createDispatcher (impl, null, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance ().createNwLnkServerEndpoint (impl, "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance ().createNwLnkClientEndpoint (impl, "tcp://localhost:4400", null);
        IEmxNwLnkPeerEndpoint pep = EmxNwLnkClientEndpointTest.connect (cep, new EmxNwLnkOpWaitCond ());
        final IEmxNwWriteReadyEvent event = getToWriteWouldBlockState (pep);
        try
        {
            Thread owner = new Thread ()
            {
                public void run ()
                {
                    dispatcher.setOwner ();
                }
            };
            owner.start ();
            owner.join ();
            try
            {
                dispatcher.schedNwWriteReadyEv (event);
                testFailure ("Allowed schedNwWriteReadyEv() to be executed by non-owner thread!");
            }
            catch (EEmxNotOwnerException e)
            {
                // Gagh should get here which is what we want
            }
        }
        finally
        {
            closeServerEndpoint (dispatcher, sep);
            if (pep != null)
                pep.close ();
        }
    }

    /**
     * unschedNwWriteReadyEv(null) must throw IllegalArgumentException.
     */
    private void testUnscheduleNullNwWriteReadyEvent (EmxImpl impl) throws Exception
    {
        IEmxDispatcher dispatcher = EmxFactory.getInstance ().createDispatcher (impl, null, null);
        try
        {
            dispatcher.unschedNwWriteReadyEv (null);
            testFailure ("Allowed to unschedule a null network write ready event with the dispatcher!");
        }
        catch (IllegalArgumentException e)
        {
            // Pass!
        }
    }

    /**
     * Never-scheduled write event: EEmxNotScheduledException expected from unschedule.
     */
    private void testUnscheduleNonScheduledNwWriteReadyEv (EmxImpl impl) throws Exception
    {
        IEmxDispatcher dispatcher = EmxFactory.getInstance ().createDispatcher (impl, null, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance ().createNwLnkServerEndpoint (impl, "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance ().createNwLnkClientEndpoint (impl, "tcp://localhost:4400", null);
        IEmxNwLnkPeerEndpoint pep = EmxNwLnkClientEndpointTest.connect (cep, new EmxNwLnkOpWaitCond ());
        IEmxNwWriteReadyEvent event = getToWriteWouldBlockState (pep);
        
        try
        {
            dispatcher.unschedNwWriteReadyEv (event);
            testFailure ("Allowed to unschedule a non-scheduled network write ready event!");
        }
        catch (EEmxNotScheduledException e)
        {
            // Pass!
        }
        finally
        {
            closeServerEndpoint (dispatcher, sep);
            if (pep != null)
                pep.close ();
        }
    }

    /**
     * Write event scheduled on dispatcher1 and unscheduled via dispatcher2:
     * EEmxNotScheduledException expected.
     */
    private void testUnscheduleAnotherDispatcherScheduledNwWriteReadyEv (EmxImpl impl) throws Exception
    {
        IEmxDispatcher dispatcher1 = EmxFactory.getInstance ().createDispatcher (impl, null, null);
        IEmxDispatcher dispatcher2 = EmxFactory.getInstance ().createDispatcher (impl, null, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance ().createNwLnkServerEndpoint (impl, "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance ().createNwLnkClientEndpoint (impl, "tcp://localhost:4400", null);
        IEmxNwLnkPeerEndpoint pep = EmxNwLnkClientEndpointTest.connect (cep, new EmxNwLnkOpWaitCond ());
        IEmxNwWriteReadyEvent event = getToWriteWouldBlockState (pep);

        try
        {
            dispatcher1.schedNwWriteReadyEv (event);
            try
            {
                dispatcher2.unschedNwWriteReadyEv (event);
                testFailure ("Allowed to unschedule a network write ready event scheduled with a different dispatcher!");
            }
            catch (EEmxNotScheduledException e2)
            {
                // Pass!
            }
        }
        finally
        {
            dispatcher2.setOwner ();
            dispatcher2.close (true);
            closeServerEndpoint (dispatcher1, sep);
            if (pep != null)
                pep.close ();
        }
    }

    /**
     * Write event not scheduled and ownership moved: EEmxNotOwnerException expected.
     */
    private void testUnscheduleNwWriteReadyEvByNonOwnerThread (EmxImpl impl) throws Exception
    {
        final IEmxDispatcher dispatcher = EmxFactory.getInstance ().createDispatcher (impl, null, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance ().createNwLnkServerEndpoint (impl, "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance ().createNwLnkClientEndpoint (impl, "tcp://localhost:4400", null);
        IEmxNwLnkPeerEndpoint pep = EmxNwLnkClientEndpointTest.connect (cep, new EmxNwLnkOpWaitCond ());
        final IEmxNwWriteReadyEvent event = getToWriteWouldBlockState (pep);
        
        Thread owner = new Thread ()
        {
            public void run ()
            {
                dispatcher.setOwner ();
            }
        };
        owner.start ();
        owner.join ();
        try
        {
            dispatcher.unschedNwWriteReadyEv (event);
            testFailure ("Allowed unschedNwWriteReadyEv() to be executed by non-owner thread!");
        }
        catch (EEmxNotOwnerException e)
        {
            // Gagh should get here which is what we want
        }
        finally
        {
            closeServerEndpoint (dispatcher, sep);
            if (pep != null)
                pep.close ();
        }
    }

    /**
     * flush from a non-owner thread must throw EEmxNotOwnerException; no events are scheduled.
     */
    private void testFlushByNonOwnerThread (EmxImpl impl) throws Exception
    {
        final IEmxDispatcher dispatcher = EmxFactory.getInstance ().createDispatcher (impl, null, null);
        // Simulate a separate thread, that becomes the owner
        Thread owner = new Thread ()
        {
            public void run ()
            {
                dispatcher.setOwner ();
            }
        };
        owner.start ();
        owner.join ();
        try
        {
            dispatcher.flush ();
            testFailure ("Allowed flush() to be executed by non-owner thread!");
        }
        catch (EEmxNotOwnerException e)
        {
            // Gagh should get here which is what we want
        }
    }

    /**
     * close(true) from a non-owner thread must throw EEmxNotOwnerException.
     */
    private void testCloseByNonOwnerThread (EmxImpl impl) throws Exception
    {
        final IEmxDispatcher dispatcher = EmxFactory.getInstance ().createDispatcher (impl, null, null);

        // Simulate a separate thread, that becomes the owner
        Thread owner = new Thread ()
        {
            public void run ()
            {
                dispatcher.setOwner ();
            }
        };
        owner.start ();
        owner.join ();

        try
        {
            dispatcher.close (true);
            testFailure ("Allowed close() to be executed by non-owner thread!");
        }
        catch (EEmxNotOwnerException e)
        {
            // Gagh should get here which is what we want
        }
    }

    /**
     * With nothing scheduled, run(0) must return 0 and take no more than 10 ms of wall-clock time.
     */
    private void testNoScheduledEventsRunZeroTimeout (EmxImpl impl) throws Exception
    {
        IEmxDispatcher dispatcher = EmxFactory.getInstance ().createDispatcher (impl, null, null);
        long ts = System.currentTimeMillis ();
        int dispatched = dispatcher.run (0);
        long ts1 = System.currentTimeMillis ();
        if (ts1 - ts > 10)
            testFailure ("Run with zero scheduled events and zero timeout took more than 10ms [" + (ts1 - ts) + "]!");
        if (dispatched != 0)
            testFailure ("Run with zero scheduled events and zero timeout returned dispatched event count=" + dispatched);
    }

    /**
     * With nothing scheduled, run(100) must still wait out the timeout: at least 100 ms pass and 0
     * events are reported.
     */
    private void testNoScheduledEventsRunNonZeroTimeout (EmxImpl impl) throws Exception
    {
        IEmxDispatcher dispatcher = EmxFactory.getInstance ().createDispatcher (impl, null, null);
        long ts = System.currentTimeMillis ();
        int dispatched = dispatcher.run (100);
        long ts1 = System.currentTimeMillis ();
        if (ts1 - ts < 100)
            testFailure ("Run with zero scheduled events and 100ms timeout took less than 100ms [" + (ts1 - ts) + "]!");
        if (dispatched != 0)
            testFailure ("Run with zero scheduled events and 100ms timeout returned dispatched event count=" + dispatched);
    }

    /**
     * Schedules one user event with no handler and runs it with the given timeout. User events
     * start at priority 15, and counts move from (0 waiting, 0 ready) to (0, 1) and back to (0, 0)
     * after dispatch. The elapsed time, measured from just before scheduling, must stay under 10
     * ms even with a 1000 ms timeout, so run is expected to return once the ready event is
     * dispatched instead of waiting out the timeout.
     */
    private void testScheduleUserEventRunSpecifiedTimeout (EmxImpl impl, int timeout) throws Exception
    {
        Params params = Params.create (true, true);
        IEmxDispatcher dispatcher = EmxFactory.getInstance ().createDispatcher (impl, null, params);

        // A null handler is allowed; the event is still counted as dispatched.
        IEmxUserEvent event = EmxFactory.getInstance ().createUserEvent (impl, null);
        // owner null means the test thread; params are the explicit ones passed at creation.
        checkValues (dispatcher, null, null, params, null, 0, 0);

        // Test user event values as not scheduled with dispatcher
        EmxUserEventTest.unscheduledEventCheckValuesAndTestElementsSet (event, 15, null, null);

        // Timing starts before scheduling, so scheduleUserEvent's optional thread start and join
        // count toward the 10 ms limit.
        long ts = System.currentTimeMillis ();

        scheduleUserEvent (event, dispatcher);
        // Scheduling a user event puts it straight into the ready queue: 0 waiting, 1 ready.
        checkValues (dispatcher, null, null, params, null, 0, 1);

        // Test user event values as scheduled with dispatcher
        EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet (event, 15, null, dispatcher);

        IEmxEvent events[] = new IEmxEvent[1];
        events[0] = event;
        // No handler is passed, so only run's count is checked against the one expected event.
        dispatch (dispatcher, events, null, timeout);

        long ts1 = System.currentTimeMillis ();
        if (ts1 - ts > 10)
            testFailure ("Run with one user event took more than 10ms [" + (ts1 - ts) + "]!");

        // Dispatching a user event whose handler did not ask to keep it leaves the dispatcher
        // empty.
        checkValues (dispatcher, null, null, params, null, 0, 0);

        // Test user event values as not scheduled with dispatcher
        EmxUserEventTest.unscheduledEventCheckValuesAndTestElementsSet (event, 15, null, null);
    }

    /**
     * Zero timeout: run returns right after dispatching the ready event.
     */
    private void testScheduleUserEventRunZeroTimeout (EmxImpl impl) throws Exception
    {
        testScheduleUserEventRunSpecifiedTimeout (impl, 0);
    }

    /**
     * 1000 ms timeout: the ready event must still be dispatched within the 10 ms budget.
     */
    private void testScheduleUserEventRunNonZeroTimeout (EmxImpl impl) throws Exception
    {
        testScheduleUserEventRunSpecifiedTimeout (impl, 1000);
    }

    /**
     * Checks that a handler returning true keeps a user event in the ready queue and that a later
     * false return removes it. Each round stops once run reports 1, so the event is delivered
     * exactly once per round even while it stays ready.
     */
    private void testRescheduleUserEvent (EmxImpl impl) throws Exception
    {
        Params params = Params.create (true, true);
        IEmxDispatcher dispatcher = EmxFactory.getInstance ().createDispatcher (impl, null, params);

        EventHandler handler = new EventHandler (true);
        IEmxUserEvent event = EmxFactory.getInstance ().createUserEvent (impl, handler);
        scheduleUserEvent (event, dispatcher);
        // Counts before the first run: (0 waiting, 1 ready).
        checkValues (dispatcher, null, null, params, null, 0, 1);

        // Test user event values as scheduled with dispatcher
        EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet (event, 15, handler, dispatcher);

        // Run the dispatcher and repeat user event by returning true from handler
        IEmxEvent events[] = new IEmxEvent[1];
        events[0] = event;
        // One delivery; the handler's true return keeps the event ready, so the counts stay (0,
        // 1).
        dispatch (dispatcher, events, handler, 0);
        checkValues (dispatcher, null, null, params, null, 0, 1);

        // Test user event values as scheduled with dispatcher
        EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet (event, 15, handler, dispatcher);

        // Perform another run by handler returning false - causing
        // the event to be dispatched once and only once etc ...
        handler.reset ();
        // reset makes the handler return false and clears its record, so this round delivers the
        // event once more and unschedules it.
        dispatch (dispatcher, events, handler, 0);
        checkValues (dispatcher, null, null, params, null, 0, 0);

        // Test user event values as not scheduled with dispatcher
        EmxUserEventTest.unscheduledEventCheckValuesAndTestElementsSet (event, 15, handler, null);
    }

    /**
     * The handler throws a RuntimeException. The event must still count as dispatched and end
     * unscheduled, and run must not let the exception escape: if it did, dispatch would throw and
     * the wrapper would report an unhandled exception.
     */
    private void testUserEventHandlerThrowsException (EmxImpl impl) throws Exception
    {
        Params params = Params.create (false, true);
        IEmxDispatcher dispatcher = EmxFactory.getInstance ().createDispatcher (impl, null, params);

        EventHandler handler = new EventHandler (new RuntimeException ("forced exception"));
        IEmxUserEvent event = EmxFactory.getInstance ().createUserEvent (impl, handler);
        scheduleUserEvent (event, dispatcher);
        checkValues (dispatcher, null, null, params, null, 0, 1);

        // Test user event values as scheduled with dispatcher
        EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet (event, 15, handler, dispatcher);

        IEmxEvent events[] = new IEmxEvent[1];
        events[0] = event;
        dispatch (dispatcher, events, handler, 0);

        checkValues (dispatcher, null, null, params, null, 0, 0);

        // Test user event values as not scheduled with dispatcher
        EmxUserEventTest.unscheduledEventCheckValuesAndTestElementsSet (event, 15, handler, null);
    }

    private void testUserEventHandlerThrowsError (EmxImpl impl) throws Exception
    {
        Params params = Params.create (false, true);
        IEmxDispatcher dispatcher = EmxFactory.getInstance ().createDispatcher (impl, null, params);

        EventHandler handler = new EventHandler (new Error ("forced error"));
        IEmxUserEvent event = EmxFactory.getInstance ().createUserEvent (impl, handler);
        scheduleUserEvent (event, dispatcher);
        checkValues (dispatcher, null, null, params, null, 0, 1);

        // Test user event values as scheduled with dispatcher
        EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet (event, 15, handler, dispatcher);

        IEmxEvent events[] = new IEmxEvent[1];
        events[0] = event;
        dispatch (dispatcher, events, handler, 0);

        checkValues (dispatcher, null, null, params, null, 0, 0);

        // Test user event values as not scheduled with dispatcher
        EmxUserEventTest.unscheduledEventCheckValuesAndTestElementsSet (event, 15, handler, null);
    }

    /**
     * Schedules 32 user events, one for each priority 0 to 31, in random order, all with the same
     * recording handler, and expects them delivered from priority 31 down to 0. events[31 - prio]
     * places priority 31 at index 0 and priority 0 at index 31, so the array is already the
     * expected order. Scheduling and dispatch together must finish within 10 ms.
     */
    private void testScheduleMultiplePriorityUserEventsRunSpecifiedTimeout (EmxImpl impl, int timeout) throws Exception
    {
        Params params = Params.create (true, true);
        IEmxDispatcher dispatcher = EmxFactory.getInstance ().createDispatcher (impl, null, params);

        IEmxUserEvent events[] = new IEmxUserEvent[32];
        EventHandler handler = new EventHandler ();

        // Counts priorities still to schedule; the loop ends when it reaches 0.
        int remaining = 32;
        long ts = System.currentTimeMillis ();

        // Schedule one event per priority in random order, highest priority first in the array
        while (true)
        {
            // Draws until every priority has been used. Filling 32 slots this way takes about 130
            // draws on average: 32 times the 32nd harmonic number, about 4.06.
            int prio = random.nextInt (32);
            // Slot already filled: this priority was scheduled earlier, so the draw is skipped.
            if (events[31 - prio] != null)
                continue;
            // Every event shares the handler, so its record holds all 32 in delivery order.
            events[31 - prio] = scheduleUserEvent (impl, dispatcher, prio, handler);
            remaining --;
            if (remaining == 0)
                break;
        }

        // The handler is passed, so dispatch checks delivery order against the priority-sorted
        // array.
        dispatch (dispatcher, events, handler, timeout);

        long ts1 = System.currentTimeMillis ();
        // The 10 ms bound covers scheduling too, including any helper-thread starts from
        // scheduleUserEvent.
        if (ts1 - ts > 10)
            testFailure ("Run with multiple priority user events took more than 10ms [" + (ts1 - ts) + "]!");
    }

    private void testScheduleMultiplePriorityUserEventsRunZeroTimeout (EmxImpl impl) throws Exception
    {
        testScheduleMultiplePriorityUserEventsRunSpecifiedTimeout (impl, 0);
    }

    private void testScheduleMultiplePriorityUserEventsRunNonZeroTimeout (EmxImpl impl) throws Exception
    {
        testScheduleMultiplePriorityUserEventsRunSpecifiedTimeout (impl, 1000);
    }

    /**
     * Schedules one alarm of interval ms with no handler and dispatches it with the given run
     * timeout. A single run with timeout 0 right after scheduling must not fire it; the next
     * dispatch keeps calling run(timeout) until the alarm is counted, after which the dispatcher
     * is empty and at least interval ms must have passed since scheduling.
     */
    private void testScheduleAlarmEventRunSpecifiedTimeout (EmxImpl impl, int interval, int timeout) throws Exception
    {
        IEmxDispatcher dispatcher = EmxFactory.getInstance ().createDispatcher (impl, null, null);

        // Default params are used for this dispatcher, so checkValues is passed null params.
        IEmxAlarmEvent event = EmxFactory.getInstance ().createAlarmEvent (impl, null, interval);
        checkValues (dispatcher, null, null, null, null, 0, 0);

        // Test alarm event values as not scheduled
        EmxAlarmEventTest.unscheduledEventCheckValuesAndTestElementsSet (event, 15, null, null, interval);

        long ts = System.currentTimeMillis ();

        // Schedule the alarm event
        scheduleAlarmEvent (event, dispatcher);
        // An alarm waits in the wait queue until due: counts (1, 0).
        checkValues (dispatcher, null, null, null, null, 1, 0);

        // Test alarm event values as scheduled with dispatcher
        EmxAlarmEventTest.scheduledEventCheckValuesAndTestElementsSet (event, 15, null, dispatcher, interval);

        // Just do a dispatcher run and check its not fired into ready queue
        // with zero timeout
        dispatch (dispatcher, null, null, 0);
        // Immediately after scheduling, one zero-timeout run leaves the alarm in the wait queue
        // and still scheduled.
        checkValues (dispatcher, null, null, null, null, 1, 0);
        EmxAlarmEventTest.scheduledEventCheckValuesAndTestElementsSet (event, 15, null, dispatcher, interval);

        // Now do a dispatch and check its dispatched to handler
        IEmxEvent events[] = new IEmxEvent[1];
        events[0] = event;
        // Repeats run(timeout) until the alarm fires. Example: interval 100 and timeout 30 need
        // about four runs; timeout 0 polls continuously.
        dispatch (dispatcher, events, null, timeout);

        long ts1 = System.currentTimeMillis ();
        // Lower bound only: the alarm must not fire before its interval has passed.
        if (ts1 - ts < interval)
            testFailure ("Run with " + interval + "ms alarm event and " + timeout + "ms run timeout took less than " + interval + "ms [" + (ts1 - ts) + "]!");

        // A fired alarm whose handler did not ask to keep it is removed.
        checkValues (dispatcher, null, null, null, null, 0, 0);

        // Test alarm event values as not scheduled
        EmxAlarmEventTest.unscheduledEventCheckValuesAndTestElementsSet (event, 15, null, null, interval);
    }

    /**
     * Interval 100 ms, zero run timeout.
     */
    private void testScheduleAlarmEventRunZeroTimeout (EmxImpl impl) throws Exception
    {
        testScheduleAlarmEventRunSpecifiedTimeout (impl, 100, 0);
    }

    /**
     * Run timeouts 10, 20, ... 90 ms, nine rounds with a new dispatcher each, all shorter than the
     * 100 ms interval, so several runs are needed before the alarm fires.
     */
    private void testScheduleAlarmEventRunLessThanIntervalTimeout(EmxImpl impl) throws Exception {
        for (int i=10; i<100; i+=10) {
            testScheduleAlarmEventRunSpecifiedTimeout(impl, 100, i);
        }
    }

    /**
     * Run timeouts 100, 110, ... 190 ms, ten rounds, each timeout at least as long as the 100 ms
     * interval.
     */
    private void testScheduleAlarmEventRunMoreThanIntervalTimeout(EmxImpl impl) throws Exception {
        for (int i=100; i<200; i+=10) {
            testScheduleAlarmEventRunSpecifiedTimeout(impl, 100, i);
        }
    }

    /**
     * An alarm whose handler returns true goes back to the wait queue after firing and must wait
     * its interval again. Each of the two rounds must take between 100 and 110 ms, measured around
     * the dispatch call; the second round, with the handler reset to return false, leaves the
     * alarm unscheduled.
     */
    private void testRescheduleAlarmEvent(EmxImpl impl) throws Exception {
        Params params = Params.create(true, false);
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, params);

        EventHandler handler = new EventHandler(true);
        IEmxAlarmEvent event = EmxFactory.getInstance().createAlarmEvent(impl, handler, 100);

        long ts = System.currentTimeMillis();
        scheduleAlarmEvent(event, dispatcher);
        checkValues(dispatcher, null, null, params, null, 1, 0);

        EmxAlarmEventTest.scheduledEventCheckValuesAndTestElementsSet(event, 15, handler, dispatcher, 100);

        IEmxEvent [] events = new IEmxEvent[]{event};
        // Zero run timeout, so dispatch polls until the alarm is due.
        dispatch(dispatcher, events, handler, 0);
        long ts1 = System.currentTimeMillis();
        // Example: dispatch called at t and delivery at t + 104 passes; t + 98 or t + 112 fails
        // one of the two bounds.
        if (ts1 - ts < 100L) {
            testFailure("Run with 100ms alarm event and 100ms run timeout took less than 100ms ["+(ts1-ts)+"]!");
        }
        if (ts1 - ts > 110L) {
            testFailure("Run with 100ms alarm event and 100ms run timeout took more than than 110ms ["+(ts1-ts)+"]!");
        }

        // Wait count back to 1: the true return re-armed the alarm.
        checkValues(dispatcher, null, null, params, null, 1, 0);
        EmxAlarmEventTest.scheduledEventCheckValuesAndTestElementsSet(event, 15, handler, dispatcher, 100);

        // From here the handler returns false, and timing restarts, so the re-armed alarm's wait
        // is measured on its own.
        handler.reset();
        ts = System.currentTimeMillis();
        dispatch(dispatcher, events, handler, 0);
        ts1 = System.currentTimeMillis();
        if (ts1 - ts < 100L) {
            testFailure("Run with 100ms alarm event and 100ms run timeout took less than 100ms ["+(ts1-ts)+"]!");
        }
        if (ts1 - ts > 110L) {
            testFailure("Run with 100ms alarm event and 100ms run timeout took more than than 110ms ["+(ts1-ts)+"]!");
        }

        // After the false return the alarm is no longer scheduled.
        checkValues(dispatcher, null, null, params, null, 0, 0);
        EmxAlarmEventTest.unscheduledEventCheckValuesAndTestElementsSet(event, 15, handler, null, 100);
    }

    /**
     * Alarm version of the throwing-handler test: the event must be counted once and removed from
     * the wait queue, and the exception must not escape run.
     */
    private void testAlarmEventHandlerThrowsException(EmxImpl impl) throws Exception {
        Params params = Params.create(false, true);
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, params);

        EventHandler handler = new EventHandler(new RuntimeException("forced exception"));
        IEmxAlarmEvent event = EmxFactory.getInstance().createAlarmEvent(impl, handler, 100);

        scheduleAlarmEvent(event, dispatcher);
        checkValues(dispatcher, null, null, params, null, 1, 0);

        EmxAlarmEventTest.scheduledEventCheckValuesAndTestElementsSet(event, 15, handler, dispatcher, 100);

        IEmxEvent [] events = new IEmxEvent[]{event};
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
        dispatch(dispatcher, events, handler, 0);

        checkValues(dispatcher, null, null, params, null, 0, 0);
        EmxAlarmEventTest.unscheduledEventCheckValuesAndTestElementsSet(event, 15, handler, null, 100);
    }

    /**
     * Schedules 32 alarms with the same interval, one per priority, in random order, and expects
     * delivery from priority 31 to 0, using the same events[31 - prio] layout as the user event
     * version. After scheduling, each alarm is passed to resetAlarmEv with the same ts value, so
     * every alarm gets an identical reset argument and only priority separates them in the
     * expected order. At least interval ms must pass overall.
     */
    private void testScheduleMultiplePriorityAlarmEventsRunSpecifiedTimeout(EmxImpl impl, int interval, int timeout) throws Exception {
        Params params = Params.create(true, true);
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, params);

        IEmxAlarmEvent [] events = new IEmxAlarmEvent[32];
        EventHandler handler = new EventHandler();
        // ts is taken once, before any alarm is created, and shared by every resetAlarmEv call
        // below.
        long ts = System.currentTimeMillis();
        // i counts priorities still to schedule and drops only when a new priority is placed, so
        // repeated draws simply loop again.
        for (int i=32; i>0; ) {
            int prio = random.nextInt(32);
            if (events[31-prio] != null) {
                continue;
            }

            events[31-prio] = scheduleAlarmEvent(impl, dispatcher, prio, handler, interval);
            // Called right after scheduling, while the test thread owns the dispatcher, so
            // resetAlarmEv's owner and scheduled checks pass.
            dispatcher.resetAlarmEv(events[31-prio], ts);
            i--;
            if (i == 0) {
                break;
            }
        }

        // The handler is passed, so the priority order is checked.
        dispatch(dispatcher, events, handler, timeout);
        long ts1 = System.currentTimeMillis();
        // Lower bound only, measured from ts.
        if (ts1 - ts < interval) {
            testFailure("Run with multiple priority alarm events with"+interval+"ms interval and "+timeout+"ms run timeout took less than "+interval+"ms ["+(ts1-ts)+"]!");
        }
    }

    /**
     * Interval 100 ms, zero timeout.
     */
    private void testScheduleMultiplePriorityAlarmEventsRunZeroTimeout(EmxImpl impl) throws Exception {
        testScheduleMultiplePriorityAlarmEventsRunSpecifiedTimeout(impl, 100, 0);
    }

    /**
     * Run timeouts 10 to 90 ms in steps of 10.
     */
    private void testScheduleMultiplePriorityAlarmEventsRunLessThanIntervalTimeout(EmxImpl impl) throws Exception {
        for (int i=10; i<100; i+=10) {
            testScheduleMultiplePriorityAlarmEventsRunSpecifiedTimeout(impl, 100, i);
        }
    }

    /**
     * Run timeouts 100 to 190 ms in steps of 10.
     */
    private void testScheduleMultiplePriorityAlarmEventsRunMoreThanIntervalTimeout(EmxImpl impl) throws Exception {
        for (int i=100; i<200; i+=10) {
            testScheduleMultiplePriorityAlarmEventsRunSpecifiedTimeout(impl, 100, i);
        }
    }

    /**
     * Schedules three alarms of equal priority with intervals interval, 2 * interval and interval
     * / 2 (100, 200 and 50 ms for the callers here) and expects them in order of expiry: 50, 100,
     * then 200 ms. Storing them at indexes 1, 2 and 0 makes the array that expiry order even
     * though they are scheduled in a different order.
     */
    private void testScheduleMultipleIntervalAlarmEventsRunSpecifiedTimeout(EmxImpl impl, int interval, int timeout) throws Exception {
        Params params = Params.create(true, true);
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, params);

        IEmxAlarmEvent [] events = new IEmxAlarmEvent[3];
        EventHandler handler = new EventHandler();
        events[1] = scheduleAlarmEvent(impl, dispatcher, 15, handler, interval);
        events[2] = scheduleAlarmEvent(impl, dispatcher, 15, handler, interval*2);
        events[0] = scheduleAlarmEvent(impl, dispatcher, 15, handler, interval/2);

        // The handler is passed, so delivery order is checked; elapsed time is not.
        dispatch(dispatcher, events, handler, timeout);
    }

    /**
     * Intervals 50, 100 and 200 ms with zero run timeout.
     */
    private void testScheduleMultipleIntervalAlarmEventsRunZeroTimeout(EmxImpl impl) throws Exception {
        testScheduleMultipleIntervalAlarmEventsRunSpecifiedTimeout(impl, 100, 0);
    }

    /**
     * Run timeouts 10 to 90 ms.
     */
    private void testScheduleMultipleIntervalAlarmEventsRunLessThanIntervalTimeout(EmxImpl impl) throws Exception {
        for (int i=10; i<100; i+=10) {
            testScheduleMultipleIntervalAlarmEventsRunSpecifiedTimeout(impl, 100, i);
        }
    }

    /**
     * Run timeouts 100 to 190 ms.
     */
    private void testScheduleMultipleIntervalAlarmEventsRunMoreThanIntervalTimeout(EmxImpl impl) throws Exception {
        for (int i=100; i<200; i+=10) {
            testScheduleMultipleIntervalAlarmEventsRunSpecifiedTimeout(impl, 100, i);
        }
    }

    /**
     * Schedules a 100 ms alarm, unschedules it while it waits, reschedules it and lets it fire;
     * the counts go (1, 0), (0, 0), (1, 0) and finally (0, 0). The handler returns false but is
     * not given to dispatch, so only the count of one is checked.
     */
    private void testUnscheduleAlarmEventFromWaitQueueAndReschedule(EmxImpl impl) throws Exception {
        Params params = Params.create(true, false);
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, params);

        EventHandler handler = new EventHandler(false);
        IEmxAlarmEvent event = EmxFactory.getInstance().createAlarmEvent(impl, handler, 100);

        scheduleAlarmEvent(event, dispatcher);
        // Counts after the first schedule: one waiting.
        checkValues(dispatcher, null, null, params, null, 1, 0);

        EmxAlarmEventTest.scheduledEventCheckValuesAndTestElementsSet(event, 15, handler, dispatcher, 100);

        // Unscheduling from the wait queue empties it.
        unscheduleAlarmEvent(event, dispatcher);
        checkValues(dispatcher, null, null, params, null, 0, 0);

        EmxAlarmEventTest.unscheduledEventCheckValuesAndTestElementsSet(event, 15, handler, null, 100);

        // The same event object can be scheduled again once unscheduled.
        scheduleAlarmEvent(event, dispatcher);
        checkValues(dispatcher, null, null, params, null, 1, 0);

        EmxAlarmEventTest.scheduledEventCheckValuesAndTestElementsSet(event, 15, handler, dispatcher, 100);

        IEmxEvent [] events = new IEmxEvent[]{event};
        // Runs with a 100 ms timeout until the rescheduled alarm fires.
        dispatch(dispatcher, events, null, 100);

        checkValues(dispatcher, null, null, params, null, 0, 0);

        EmxAlarmEventTest.unscheduledEventCheckValuesAndTestElementsSet(event, 15, handler, null, 100);
    }

    /**
     * Moves an expired alarm into the ready queue and unschedules it from there. After a 1000 ms
     * sleep the 100 ms alarm is due, and dispatching exactly the two user events (priorities 31
     * and 30) leaves counts (0, 1): the alarm has left the wait queue for the ready queue but has
     * not been delivered. Unscheduling then empties both queues; rescheduling puts it back in the
     * wait queue, from which it fires normally.
     */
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

        // (1 waiting, 2 ready): the alarm waits while the user events are ready at once.
        checkValues(dispatcher, null, null, params, null, 1, 2);

        EmxAlarmEventTest.scheduledEventCheckValuesAndTestElementsSet(aevent, 15, handler, dispatcher, 100);
        EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent1, 31, handler, dispatcher);
        EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent2, 30, handler, dispatcher);

        // sleep so the alarm is ready to fire
        Thread.sleep(1000);

        IEmxEvent [] events = new IEmxEvent[]{uevent1, uevent2};
        // dispatch must count exactly these two; the checkValues that follows shows the alarm
        // still sitting in the ready queue.
        dispatch(dispatcher, events, null, 0);

        // 0 waiting and 1 ready: only the alarm remains, now in the ready queue.
        checkValues(dispatcher, null, null, params, null, 0, 1);
        EmxAlarmEventTest.scheduledEventCheckValuesAndTestElementsSet(aevent, 15, handler, dispatcher, 100);
        EmxUserEventTest.unscheduledEventCheckValuesAndTestElementsSet(uevent1, 31, handler, null);
        EmxUserEventTest.unscheduledEventCheckValuesAndTestElementsSet(uevent2, 30, handler, null);

        // Unscheduling from the ready queue drops the ready count to 0.
        unscheduleAlarmEvent(aevent, dispatcher);

        checkValues(dispatcher, null, null, params, null, 0, 0);

        EmxAlarmEventTest.unscheduledEventCheckValuesAndTestElementsSet(aevent, 15, handler, null, 100);

        // Rescheduling puts the alarm back into the wait queue, not the ready queue.
        scheduleAlarmEvent(aevent, dispatcher);

        checkValues(dispatcher, null, null, params, null, 1, 0);

        EmxAlarmEventTest.scheduledEventCheckValuesAndTestElementsSet(aevent, 15, handler, dispatcher, 100);

        // Needs the full 100 ms interval again before firing.
        events = new IEmxEvent[]{aevent};
        dispatch(dispatcher, events, null, 100);

        checkValues(dispatcher, null, null, params, null, 0, 0);

        EmxAlarmEventTest.unscheduledEventCheckValuesAndTestElementsSet(aevent, 15, handler, null, 100);
    }

    /**
     * Schedules an accept ready event, shows that a 100 ms run leaves it waiting, then connects a
     * client to 4400 so the event fires within a 1000 ms-timeout dispatch and is unscheduled. The
     * last argument to the event-check helpers matches the event's critical flag, false here.
     */
    private void testScheduleNwAcceptReadyEventTriggerAndRun(EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);

        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, "tcp://localhost:4400", null);

        IEmxNwAcceptReadyEvent event = getToAcceptWouldBlockState(sep);
        try {
            checkValues(dispatcher, null, null, null, null, 0, 0);

            EmxNwAcceptReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, event, 15, null, null, false);
            scheduleNwAcceptReadyEvent(event, dispatcher);

            checkValues(dispatcher, null, null, null, null, 1, 0);

            EmxNwAcceptReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, event, 15, null, dispatcher, false);

            // Single run with 100 ms timeout: no connection is pending, so nothing is delivered
            // and the event stays in the wait queue.
            dispatch(dispatcher, null, null, 100);

            checkValues(dispatcher, null, null, null, null, 1, 0);

            EmxNwAcceptReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, event, 15, null, dispatcher, false);

            // After the trigger the client endpoint is no longer closed in finally.
            triggerAcceptReady(cep); cep = null;

            IEmxEvent [] events = new IEmxEvent []{event};
            // 1000 ms timeout per run; the loop ends as soon as run counts the accept event.
            dispatch(dispatcher, events, null, 1000);

            checkValues(dispatcher, null, null, null, null, 0, 0);

            EmxNwAcceptReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, event, 15, null, null, false);
        }
        finally {
            // The dispatcher is closed and pending connections are accepted and closed before the
            // listener is released.
            closeServerEndpoint(dispatcher, sep);
            if (cep != null) {
                cep.close();
            }
        }
    }

    /**
     * The accept event gets a false-returning handler, is scheduled, unscheduled and rescheduled
     * from the wait queue, then triggered and dispatched with a 100 ms timeout; counts go (1, 0),
     * (0, 0), (1, 0), (0, 0).
     */
    private void testUnscheduleNwAcceptReadyEventFromWaitQueueAndReschedule(EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);

        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, "tcp://localhost:4400", null);

        EventHandler handler = new EventHandler(false);
        IEmxNwAcceptReadyEvent event = getToAcceptWouldBlockState(sep);
        // The handler is set on the event taken from the wait condition before it is scheduled.
        event.setHandler(handler);
        try {
            scheduleNwAcceptReadyEvent(event, dispatcher);

            checkValues(dispatcher, null, null, null, null, 1, 0);

            EmxNwAcceptReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, event, 15, handler, dispatcher, false);

            // Unscheduling from the wait queue: counts drop to (0, 0).
            unscheduleNwAcceptReadyEvent(event, dispatcher);

            checkValues(dispatcher, null, null, null, null, 0, 0);

            EmxNwAcceptReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, event, 15, handler, null, false);

            scheduleNwAcceptReadyEvent(event, dispatcher);

            checkValues(dispatcher, null, null, null, null, 1, 0);

            EmxNwAcceptReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, event, 15, handler, dispatcher, false);

            // Same trigger as above: one pending connection on 4400.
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

    /**
     * The accept event is marked critical and scheduled together with user events of priority 31
     * and 30. After the trigger, dispatching only the two user events leaves counts (0, 1), so the
     * triggered accept event is in the ready queue but undelivered. It is then unscheduled from
     * the ready queue, rescheduled into the wait queue and dispatched in a 100 ms-timeout
     * dispatch.
     */
    private void testUnscheduleNwAcceptReadyEventFromReadyQueueAndReschedule(EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);

        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, "tcp://localhost:4400", null);

        EventHandler handler = new EventHandler(false);
        IEmxNwAcceptReadyEvent nwevent = getToAcceptWouldBlockState(sep);
        nwevent.setHandler(handler);
        // Critical flag set before scheduling; the event checks below are passed true accordingly.
        nwevent.setCritical(true);

        IEmxUserEvent uevent1 = EmxFactory.getInstance().createUserEvent(impl, handler);
        uevent1.setPriority(31);
        IEmxUserEvent uevent2 = EmxFactory.getInstance().createUserEvent(impl, handler);
        uevent2.setPriority(30);

        try {
            scheduleNwAcceptReadyEvent(nwevent, dispatcher);
            scheduleUserEvent(uevent1, dispatcher);
            scheduleUserEvent(uevent2, dispatcher);

            // (1, 2): accept event waiting, two user events ready.
            checkValues(dispatcher, null, null, null, null, 1, 2);

            EmxNwAcceptReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, nwevent, 15, handler, dispatcher, true);
            EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent1, 31, handler, dispatcher);
            EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent2, 30, handler, dispatcher);

            triggerAcceptReady(cep); cep = null;

            IEmxEvent [] events = new IEmxEvent[]{uevent1, uevent2};
            // Zero timeout; the expected pair has no accept event, so delivering it as well would
            // break the count.
            dispatch(dispatcher, events, null, 0);

            // The triggered accept event now sits in the ready queue.
            checkValues(dispatcher, null, null, null, null, 0, 1);

            EmxNwAcceptReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, nwevent, 15, handler, dispatcher, true);

            EmxUserEventTest.unscheduledEventCheckValuesAndTestElementsSet(uevent1, 31, handler, null);
            EmxUserEventTest.unscheduledEventCheckValuesAndTestElementsSet(uevent2, 30, handler, null);

            // Unscheduling the critical event from the ready queue empties the dispatcher.
            unscheduleNwAcceptReadyEvent(nwevent, dispatcher);

            checkValues(dispatcher, null, null, null, null, 0, 0);

            EmxNwAcceptReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, nwevent, 15, handler, null, true);

            // Rescheduled events go back to the wait queue: (1, 0).
            scheduleNwAcceptReadyEvent(nwevent, dispatcher);

            checkValues(dispatcher, null, null, null, null, 1, 0);

            EmxNwAcceptReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, nwevent, 15, handler, dispatcher, true);

            events = new IEmxEvent[]{nwevent};
            // The connection made by the trigger has not been accepted, so the rescheduled event
            // becomes ready again.
            dispatch(dispatcher, events, null, 100);

            checkValues(dispatcher, null, null, null, null, 0, 0);

            EmxNwAcceptReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, nwevent, 15, handler, null, true);
        }
        finally {
            // The dispatcher is closed here and again inside closeServerEndpoint after setOwner.
            dispatcher.close(true);
            closeServerEndpoint(dispatcher, sep);
            if (cep != null) {
                cep.close();
            }
        }
    }

    /**
     * Shared cleanup for tests with a listening endpoint. setOwner first makes the calling thread
     * the owner, so close(true) is allowed even when another thread took ownership during the
     * test. Then every pending connection is accepted and closed until accept returns null, and
     * finally the server endpoint itself is closed so the address can be bound by the next test.
     */
    private final void closeServerEndpoint(IEmxDispatcher dispatcher, IEmxNwLnkServerEndpoint sep) throws EEmxNotOwnerException, EEmxException {
        dispatcher.setOwner();
        dispatcher.close(true);
        EmxNwLnkOpWaitCond waitCond = new EmxNwLnkOpWaitCond();
        IEmxNwLnkPeerEndpoint cep = null;
        // accept returns a peer for each pending connection; a null return means it would block
        // and ends the loop.
        while ((cep = sep.accept(waitCond)) != null) {
            cep.close();
        }
        sep.close();
    }

    // Close the nw endpoint and release nw ports
    private void testScheduleNwConnectReadyEventTriggerAndRun(EmxFactory.EmxImpl impl) throws Exception {
        // Connect ready event on a client aimed at the listener on 4400. No explicit trigger is
        // used: the zero-timeout dispatch keeps running until the connect completes and the event
        // fires, after which it is unscheduled.
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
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
            checkValues(dispatcher, null, null, null, null, 1, 0);
            EmxNwConnectReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, event, 15, null, dispatcher, false);

            // Dispatch and check that the event has fired
            IEmxEvent events[] = new IEmxEvent[1];
            events[0] = event;
            // The connect finishes against the listener, so this loop ends once run counts the
            // event.
            dispatch(dispatcher, events, null, 0);
            checkValues(dispatcher, null, null, null, null, 0, 0);
            EmxNwConnectReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, event, 15, null, null, false);
        }
        finally {
            // Close server endpoint
            closeServerEndpoint(dispatcher, sep);
            // cep is closed after closeServerEndpoint has accepted and closed the server side.
            cep.close();
        }
    }

    // Close the nw endpoint and release nw ports
    private void testUnscheduleNwConnectReadyEventFromWaitQueueAndReschedule(EmxFactory.EmxImpl impl) throws Exception {
        // Connect event with a false-returning handler: schedule, unschedule and reschedule from
        // the wait queue, then dispatch with a 100 ms timeout once the connect completes.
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
            EmxNwConnectReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, event, 15, handler, dispatcher, false);

            // Unschedule and check again
            unscheduleNwConnectReadyEvent(event, dispatcher);
            checkValues(dispatcher, null, null, null, null, 0, 0);
            EmxNwConnectReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, event, 15, handler, null, false);

            // Reschedule and check again
            scheduleNwConnectReadyEvent(event, dispatcher);
            checkValues(dispatcher, null, null, null, null, 1, 0);
            EmxNwConnectReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, event, 15, handler, dispatcher, false);

            // Dispatch and check that the event has fired
            IEmxEvent events[] = new IEmxEvent[1];
            events[0] = event;
            // 100 ms timeout per run; the rescheduled connect still completes.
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

    // Close the nw endpoint and release nw ports
    private void testUnscheduleNwConnectReadyEventFromReadyQueueAndReschedule(EmxFactory.EmxImpl impl) throws Exception {
        // Critical connect event alongside user events of priority 31 and 30. The counts (0, 1)
        // after dispatching only the user events assert that the connect event has become ready
        // and sits in the ready queue undelivered; it is then unscheduled from there, rescheduled
        // and dispatched.
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, "tcp://localhost:4400", null);
        EventHandler handler = new EventHandler(false);
        IEmxNwConnectReadyEvent nwevent = getToConnectWouldBlockState(cep);
        nwevent.setHandler(handler);
        // Critical flag set; the check helpers get true.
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
            // (1, 2): connect event waiting, user events ready.
            checkValues(dispatcher, null, null, null, null, 1, 2);
            EmxNwConnectReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, nwevent, 15, handler, dispatcher, true);
            EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent1, 31, handler, dispatcher);
            EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent2, 30, handler, dispatcher);

            // Dispatch and check that the user events have fired but not the nw event
            IEmxEvent events[] = new IEmxEvent[2];
            events[0] = uevent1;
            events[1] = uevent2;
            // Exactly the two user events are expected; only their count is checked, since no
            // handler is passed.
            dispatch(dispatcher, events, null, 0);
            // The connect event is ready but was not dispatched.
            checkValues(dispatcher, null, null, null, null, 0, 1);
            EmxNwConnectReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, nwevent, 15, handler, dispatcher, true);
            EmxUserEventTest.unscheduledEventCheckValuesAndTestElementsSet(uevent1, 31, handler, null);
            EmxUserEventTest.unscheduledEventCheckValuesAndTestElementsSet(uevent2, 30, handler, null);

            // Unschedule and check again
            unscheduleNwConnectReadyEvent(nwevent, dispatcher);
            // After unscheduling from the ready queue both counts are 0.
            checkValues(dispatcher, null, null, null, null, 0, 0);
            EmxNwConnectReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, nwevent, 15, handler, null, true);

            // Reschedule and check again
            scheduleNwConnectReadyEvent(nwevent, dispatcher);
            // Back in the wait queue.
            checkValues(dispatcher, null, null, null, null, 1, 0);
            EmxNwConnectReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, nwevent, 15, handler, dispatcher, true);

            // Dispatch and check that the event has fired
            events = new IEmxEvent[1];
            events[0] = nwevent;
            // Fires again in the final dispatch with a 100 ms timeout.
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

    // Close the nw endpoint and release nw ports
    private void testScheduleNwReadReadyEventTriggerAndRun(EmxFactory.EmxImpl impl) throws Exception {
        // Read ready event on the client-side peer pep1, with pep2 the server-side peer from
        // accept. A 100 ms run leaves the event waiting; triggerReadReady fills pep2's sending
        // side so pep1 has data, and a zero-timeout dispatch then delivers and unschedules the
        // event.
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkPeerEndpoint pep1 = EmxNwLnkClientEndpointTest.connect(cep, new EmxNwLnkOpWaitCond());
        // pep2 is accepted from the server endpoint through a helper in
        // EmxNwLnkServerEndpointTest; it is the peer that later writes data to pep1.
        IEmxNwLnkPeerEndpoint pep2 = EmxNwLnkServerEndpointTest.accept(sep, new EmxNwLnkOpWaitCond());
        // The read would block because nothing has been sent to pep1 yet.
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
            // Nothing has been written to pep1 yet, so the read event is still waiting.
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
            if (pep1 != null) {
                pep1.close();
            }
            if (pep2 != null) {
                pep2.close();
            }
        }
    }

    // Close the nw endpoint and release nw ports
    private void testUnscheduleNwReadReadyEventFromWaitQueueAndReschedule(EmxFactory.EmxImpl impl) throws Exception {
        // Read event with a false-returning handler: schedule, unschedule and reschedule from the
        // wait queue, then send data from pep2 and dispatch with zero timeout.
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
            // Zero timeout is enough: pep1 already has data when dispatch starts.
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

    // Close the nw endpoint and release nw ports
    private void testUnscheduleNwReadReadyEventFromReadyQueueAndReschedule(EmxFactory.EmxImpl impl) throws Exception {
        // Critical read event with user events of priority 31 and 30. After the trigger,
        // dispatching only the user events must leave counts (0, 1): the read event is ready but
        // undelivered. pep1's data is still unread when the event is rescheduled, so it becomes
        // ready again and fires in the last dispatch.
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkPeerEndpoint pep1 = EmxNwLnkClientEndpointTest.connect(cep, new EmxNwLnkOpWaitCond());
        IEmxNwLnkPeerEndpoint pep2 = EmxNwLnkServerEndpointTest.accept(sep, new EmxNwLnkOpWaitCond());
        EventHandler handler = new EventHandler(false);
        IEmxNwReadReadyEvent nwevent = getToReadWouldBlockState(pep1);
        nwevent.setHandler(handler);
        // Critical read event; the check helpers get true.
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
            // Only the two user events are expected here.
            dispatch(dispatcher, events, null, 0);
            // Read event ready but not dispatched.
            checkValues(dispatcher, null, null, null, null, 0, 1);
            EmxNwReadReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, nwevent, 15, handler, dispatcher, true);
            EmxUserEventTest.unscheduledEventCheckValuesAndTestElementsSet(uevent1, 31, handler, null);
            EmxUserEventTest.unscheduledEventCheckValuesAndTestElementsSet(uevent2, 30, handler, null);

            // Unschedule and check again
            unscheduleNwReadReadyEvent(nwevent, dispatcher);
            // Unscheduled from the ready queue.
            checkValues(dispatcher, null, null, null, null, 0, 0);
            EmxNwReadReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, nwevent, 15, handler, null, true);

            // Reschedule and check again
            scheduleNwReadReadyEvent(nwevent, dispatcher);
            // Back in the wait queue.
            checkValues(dispatcher, null, null, null, null, 1, 0);
            EmxNwReadReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, nwevent, 15, handler, dispatcher, true);

            // Dispatch and check that the event has fired
            events = new IEmxEvent[1];
            events[0] = nwevent;
            // Fires within a 100 ms-timeout dispatch since pep1's data is still unread.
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

    // Close the nw endpoint and release nw ports
    private void testScheduleNwWriteReadyEventTriggerAndRun(EmxFactory.EmxImpl impl) throws Exception {
        // Write ready event on pep1 after filling its sending side. A 100 ms run leaves the event
        // waiting; triggerWriteReady drains pep2 so pep1 can write again, and a zero-timeout
        // dispatch then delivers and unschedules the event.
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkPeerEndpoint pep1 = EmxNwLnkClientEndpointTest.connect(cep, new EmxNwLnkOpWaitCond());
        IEmxNwLnkPeerEndpoint pep2 = EmxNwLnkServerEndpointTest.accept(sep, new EmxNwLnkOpWaitCond());
        // pep1's sending side is filled here, which pauses at least about 900 ms and can take up
        // to 15 seconds.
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
            // Nothing has been drained from pep2 yet, so pep1 still cannot write.
            checkValues(dispatcher, null, null, null, null, 1, 0);
            EmxNwWriteReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, event, 15, null, dispatcher, false);

            // Trigger write
            triggerWriteReady(pep2);
            cep = null;

            // Dispatch and check that the event has fired and be unscheduled
            IEmxEvent events[] = new IEmxEvent[1];
            events[0] = event;
            // Zero timeout: pep1 is writable by the time dispatch starts.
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

    /**
     * Write event with a false-returning handler: schedule, unschedule and reschedule from the
     * wait queue, then drain pep2 and dispatch with zero timeout.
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

            // Drains pep2 so pep1's write event can fire.
            triggerWriteReady(pep2);
            cep = null;
            IEmxEvent[] events = new IEmxEvent[1];
            events[0] = event;
            // One event expected; counts are then (0, 0).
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
     * Critical write event with user events of priority 31 and 30. After draining pep2,
     * dispatching only the user events leaves counts (0, 1) with the write event ready but
     * undelivered. It is then unscheduled from the ready queue, rescheduled, and fires within a
     * 100 ms-timeout dispatch since pep1 can still write.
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
        // Critical write event; the check helpers get true.
        nwevent.setCritical(true);

        IEmxUserEvent uevent1 = EmxFactory.getInstance().createUserEvent(impl, handler);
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

            // The drain happens before dispatching, so the write event is ready while the user
            // events are dispatched.
            triggerWriteReady(pep2);
            cep = null;
            IEmxEvent[] events = new IEmxEvent[2];
            events[0] = uevent1;
            events[1] = uevent2;
            dispatch(dispatcher, events, null, 0);
            // Write event ready, not dispatched.
            checkValues(dispatcher, null, null, null, null, 0, 1);
            EmxNwWriteReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, nwevent,
                    15, handler, dispatcher, true);
            EmxUserEventTest.unscheduledEventCheckValuesAndTestElementsSet(uevent1, 31, handler,
                    null);
            EmxUserEventTest.unscheduledEventCheckValuesAndTestElementsSet(uevent2, 30,
                    handler, null);

            // Unscheduled from the ready queue.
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
            // The rescheduled write event fires within a 100 ms-timeout dispatch.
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
     * Read and write ready events for the same peer pep1 on one dispatcher. Making pep1 readable
     * while the handler returns true dispatches only the read event and keeps it scheduled; then
     * draining pep2, with the handler back to false, dispatches both events and empties the
     * dispatcher.
     */
    private void testScheduleNwReadWriteReadyEventSameDispatcherTriggerAndRun(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, "tcp://localhost:4400", null);
        IEmxNwLnkPeerEndpoint pep1 = EmxNwLnkClientEndpointTest.connect(cep, new EmxNwLnkOpWaitCond());
        IEmxNwLnkPeerEndpoint pep2 = EmxNwLnkServerEndpointTest.accept(sep, new EmxNwLnkOpWaitCond());
        EventHandler handler = new EventHandler();
        IEmxNwReadReadyEvent revent1 = getToReadWouldBlockState(pep1);
        // Both events belong to pep1: the read event is taken first, while pep1 has nothing to
        // read, and the write event second, after pep1's sending side has been filled.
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
            // Both network events wait on one dispatcher.
            checkValues(dispatcher, null, null, null, null, 2, 0);

            EmxNwReadReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, revent1,
                    15, handler, dispatcher, false);
            EmxNwWriteReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, wevent1,
                    15, handler, dispatcher, false);

            // One 100 ms run: neither side has been triggered, so both stay waiting.
            dispatch(dispatcher, null, null, 100);
            checkValues(dispatcher, null, null, null, null, 2, 0);
            EmxNwReadReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, revent1,
                    15, handler, dispatcher, false);
            EmxNwWriteReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, wevent1,
                    15, handler, dispatcher, false);
            cep = null;
            // true keeps the read event scheduled after this round's delivery.
            handler.retval = true;
            // pep2 writes until blocked, so pep1 has data and its read event fires; its write
            // event stays blocked.
            triggerReadReady(pep2);
            IEmxEvent[] events = new IEmxEvent[1];
            events[0] = revent1;
            // Exactly one event expected; if run also delivered the write event in the same call,
            // the count would be 2 and the check would fail.
            dispatch(dispatcher, events, null, 0);
            // Still (2, 0): the read event was re-armed by the true return and the write event
            // never fired.
            checkValues(dispatcher, null, null, null, null, 2, 0);
            EmxNwReadReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, revent1,
                    15, handler, dispatcher, false);
            EmxNwWriteReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, wevent1,
                    15, handler, dispatcher, false);
            // The handler is not passed to dispatch, so reset here only switches its return value
            // back to false.
            handler.reset();

            // Draining pep2 lets pep1 write again; pep1's unread data keeps the read event ready
            // as well.
            triggerWriteReady(pep2);
            events = new IEmxEvent[2];
            events[0] = revent1;
            events[1] = wevent1;
            // Both events expected in this round; with no handler passed, only the total of two is
            // checked, not their order.
            dispatch(dispatcher, events, null, 0);
            // Both network events are unscheduled after the false returns.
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
     * Like the same-dispatcher case, but the read event goes to dispatcher1 with handler1 and the
     * write event to dispatcher2 with handler2, both owned by the test thread. Each dispatcher
     * sees only its own event: dispatcher1 delivers the read event and keeps it while dispatcher2
     * still has one waiting, and after draining pep2 dispatcher2 delivers the write event and
     * empties while dispatcher1 still holds its read event.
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

            // Each dispatcher receives one event.
            scheduleNwReadReadyEvent(revent1, dispatcher1);
            scheduleNwWriteReadyEvent(wevent1, dispatcher2);
            checkValues(dispatcher1, null, null, null, null, 1, 0);
            checkValues(dispatcher2, null, null, null, null, 1, 0);
            EmxNwReadReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, revent1,
                    15, handler1, dispatcher1, false);
            EmxNwWriteReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, wevent1,
                    15, handler2, dispatcher2, false);

            // One run on each dispatcher; nothing has been triggered, so both keep one waiting
            // event.
            dispatch(dispatcher1, null, null, 100);
            dispatch(dispatcher2, null, null, 100);
            checkValues(dispatcher1, null, null, null, null, 1, 0);
            checkValues(dispatcher2, null, null, null, null, 1, 0);
            EmxNwReadReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, revent1,
                    15, handler1, dispatcher1, false);
            EmxNwWriteReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, wevent1,
                    15, handler2, dispatcher2, false);
            cep = null;
            // handler1 returns true so the read event stays on dispatcher1 after delivery.
            handler1.retval = true;
            triggerReadReady(pep2);
            IEmxEvent[] events = new IEmxEvent[1];
            events[0] = revent1;
            // Only dispatcher1 is run; dispatcher2's write event is still blocked.
            dispatch(dispatcher1, events, null, 0);
            // Both dispatchers still hold one waiting event.
            checkValues(dispatcher1, null, null, null, null, 1, 0);
            checkValues(dispatcher2, null, null, null, null, 1, 0);
            EmxNwReadReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, revent1,
                    15, handler1, dispatcher1, false);
            EmxNwWriteReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, wevent1,
                    15, handler2, dispatcher2, false);
            // handler2 has received nothing yet; reset leaves it returning false, so the write
            // event is unscheduled once delivered.
            handler2.reset();

            // Drains pep2 so pep1 can write.
            triggerWriteReady(pep2);
            events = new IEmxEvent[1];
            events[0] = wevent1;
            // Only dispatcher2 is run this time.
            dispatch(dispatcher2, events, null, 0);
            checkValues(dispatcher1, null, null, null, null, 1, 0);
            // dispatcher2 empty; dispatcher1 keeps its re-armed read event.
            checkValues(dispatcher2, null, null, null, null, 0, 0);
            EmxNwReadReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, revent1,
                    15, handler1, dispatcher1, false);
            EmxNwWriteReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, wevent1,
                    15, handler2, null, false);
        } finally {
            // dispatcher2 is closed on its own before closeServerEndpoint closes dispatcher1 and
            // the listener.
            dispatcher2.setOwner();
            dispatcher2.close(true);
            closeServerEndpoint(dispatcher1, sep);
            if (pep1 != null) pep1.close();
            if (pep2 != null) pep2.close();
        }
    }

    /**
     * Captures whatever the writer thread throws so the test thread can report it after join; the
     * stack trace is printed as well. status is written by the writer thread and read only after
     * join, which makes the write visible to the test thread.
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
     * Splits the two sides across threads: a writer thread takes ownership of dispatcher2 and
     * schedules, checks and dispatches the write ready event there, while the test thread handles
     * the read event on dispatcher1. The writer's final dispatch keeps running until the write
     * event fires, which happens only after the test thread drains pep2; the test thread then
     * joins and reports any failure the writer recorded.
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
                        // The writer must own dispatcher2 before scheduling, because
                        // schedNwWriteReadyEv and the counts read by checkValues are owner-only.
                        dispatcher2.setOwner();
                        // Scheduled by the writer, which now owns dispatcher2.
                        scheduleNwWriteReadyEvent(wevent1, dispatcher2);
                        checkValues(dispatcher2, null, null, null, null, 1, 0);
                        EmxNwWriteReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, wevent1,
                                15, handler2, dispatcher2, false);

                        // One 100 ms run before the trigger; the write event must still be
                        // waiting.
                        dispatch(dispatcher2, null, null, 100);
                        checkValues(dispatcher2, null, null, null, null, 1, 0);
                        EmxNwWriteReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, wevent1,
                                15, handler2, dispatcher2, false);

                        IEmxEvent[] events = new IEmxEvent[1];
                        events[0] = wevent1;
                        // run is called with -1, repeatedly, until the write event is counted;
                        // this is where the writer waits for the test thread's triggerWriteReady.
                        dispatch(dispatcher2, events, null, -1);
                        // Write event delivered and unscheduled; this check runs in the writer
                        // thread, which owns dispatcher2.
                        checkValues(dispatcher2, null, null, null, null, 0, 0);
                        EmxNwWriteReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, wevent1,
                                15, handler2, null, false);
                    } catch (Exception ex) {
                        // Checked exceptions are wrapped so they leave run() and reach the
                        // uncaught exception handler.
                        throw new RuntimeException(ex);
                    }
                }
            };
            WriterUncaughtExceptionHandler uncaughtExceptionHandler = new WriterUncaughtExceptionHandler();
            // Set before start, so any throw from the writer is captured.
            writer.setUncaughtExceptionHandler(uncaughtExceptionHandler);
            writer.start();

            // Meanwhile the test thread, still owner of dispatcher1, handles the read side.
            scheduleNwReadReadyEvent(revent1, dispatcher1);
            checkValues(dispatcher1, null, null, null, null, 1, 0);
            EmxNwReadReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, revent1,
                    15, handler1, dispatcher1, false);

            // One 100 ms run on dispatcher1 while the writer may be running dispatcher2 at the
            // same time.
            dispatch(dispatcher1, null, null, 100);
            checkValues(dispatcher1, null, null, null, null, 1, 0);
            EmxNwReadReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, revent1,
                    15, handler1, dispatcher1, false);

            cep = null;
            // Keeps the read event scheduled after its delivery.
            handler1.retval = true;
            // Fills pep2's sending side so pep1 can read; the writer's write event is still
            // blocked.
            triggerReadReady(pep2);
            IEmxEvent[] events = new IEmxEvent[1];
            events[0] = revent1;
            // Delivers the read event on dispatcher1, which stays at (1, 0) afterwards.
            dispatch(dispatcher1, events, null, 0);
            checkValues(dispatcher1, null, null, null, null, 1, 0);
            EmxNwReadReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, revent1,
                    15, handler1, dispatcher1, false);
            // handler2 belongs to the writer's event; reset leaves it returning false when that
            // event is delivered.
            handler2.reset();

            // Draining pep2 makes pep1 writable, which lets the writer thread's dispatch finish.
            triggerWriteReady(pep2);

            // Waits for the writer's checks to complete before looking at its recorded failure.
            writer.join();

            // status is non-null only if the writer thread threw.
            if (uncaughtExceptionHandler.status != null) {
                testFailure("Writer thread encountered failure [" + uncaughtExceptionHandler.status + "]");
            }
        } finally {
            // Takes dispatcher2 back from the finished writer thread so close can be called here.
            dispatcher2.setOwner();
            dispatcher2.close(true);
            closeServerEndpoint(dispatcher1, sep);
            if (pep1 != null) pep1.close();
            if (pep2 != null) pep2.close();
        }
    }

    /**
     * Tests unscheduling events from dispatched events.
     * @param impl
     * @throws Exception
     */
	private void testUnscheduleEventsFromDispatchQueue(final EmxFactory.EmxImpl impl) throws Exception
    {
    	// Create dispatchers, handler and listening endpoints
    	final IEmxDispatcher dispatcher =  EmxFactory.getInstance().createDispatcher(impl, null, null);
        // Sets up one event of each kind on a single dispatcher: a priority 31 user event with the
        // recording handler, plus a default-priority user event, a zero-interval alarm and
        // critical accept, connect, read and write events, all with the UnscheduleEventHandler.
        // Ports 4400, 4401 and 4402 supply the accept event, the connect event and a connected
        // peer pair for the read and write events. One dispatch must then deliver exactly the two
        // user events, the second one's handler unscheduling the other five.
        final EventHandler handler = new EventHandler(false);
        // Its events array is assigned further down, after all the events it must unschedule
        // exist.
        final UnscheduleEventHandler handler1 = new UnscheduleEventHandler();
        final IEmxNwLnkClientEndpoint cep1 = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, "tcp://localhost:4400", null);
        final IEmxNwLnkServerEndpoint sep1 = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:4400", null);
        final IEmxNwLnkClientEndpoint cep2 = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, "tcp://localhost:4401", null);
        final IEmxNwLnkServerEndpoint sep2 = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:4401", null);
        final IEmxNwLnkClientEndpoint cep3 = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, "tcp://localhost:4402", null);
        final IEmxNwLnkServerEndpoint sep3 = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:4402", null);
        // pep1 is the client peer on 4402 and pep2 the server peer accepted from sep3.
        final IEmxNwLnkPeerEndpoint pep1 = EmxNwLnkClientEndpointTest.connect(cep3, new EmxNwLnkOpWaitCond());
        final IEmxNwLnkPeerEndpoint pep2 = EmxNwLnkServerEndpointTest.accept(sep3, new EmxNwLnkOpWaitCond());
        
        // Create events that will be scheduled
        final IEmxUserEvent uevent1 = EmxFactory.getInstance().createUserEvent(impl, handler);
        // Priority 31 makes uevent1 the first delivery; uevent2 follows with the default 15.
        uevent1.setPriority(31);
        
        // Interval 0: the alarm is due at once but still counts in the wait queue after
        // scheduling.
        final IEmxAlarmEvent aevent = EmxFactory.getInstance().createAlarmEvent(impl, handler1, 0);
        // Delivering uevent2 triggers the unscheduling of the five events in handler1's array.
        final IEmxUserEvent uevent2 = EmxFactory.getInstance().createUserEvent(impl, handler1);
        
        
        // Accept event on 4400, from the listener with no pending connection yet.
        final IEmxNwAcceptReadyEvent arevent = getToAcceptWouldBlockState(sep1);
        
        // sep2 is already listening on 4401, so this connect can later complete by itself.
        final IEmxNwConnectReadyEvent crevent = getToConnectWouldBlockState(cep2);        
        
        // Read event on the 4402 client peer, taken before it has any data.
        final IEmxNwReadReadyEvent rrevent = getToReadWouldBlockState(pep1);
        
        // Fills pep1's sending side after its read event was taken.
        final IEmxNwWriteReadyEvent wrevent = getToWriteWouldBlockState(pep1);
        
        // All four network events use handler1.
        arevent.setHandler(handler1); // note changed to handler 1
        crevent.setHandler(handler1); // note changed to handler 1
        rrevent.setHandler(handler1); // note changed to handler 1
        wrevent.setHandler(handler1); // note changed to handler 1
    
        // All four network events are critical, matching the true passed to their check helpers.
        arevent.setCritical(true);
        crevent.setCritical(true);
        rrevent.setCritical(true);
        wrevent.setCritical(true);
        
        // The five events unscheduled when uevent2 is delivered; the alarm is last.
        handler1.events = new IEmxEvent[] {
        	arevent,
        	crevent,
        	rrevent,
        	wrevent,
        	aevent
        };
        
        try {
        	// Test scheduling of events
        	scheduleUserEvent(uevent1, dispatcher);
        	scheduleUserEvent(uevent2, dispatcher);
            scheduleAlarmEvent(aevent, dispatcher);
            scheduleNwReadReadyEvent(rrevent, dispatcher);
            scheduleNwWriteReadyEvent(wrevent, dispatcher);
            scheduleNwAcceptReadyEvent(arevent, dispatcher);
            scheduleNwConnectReadyEvent(crevent, dispatcher);
        	// Two user events ready and five events waiting.
        	checkValues(dispatcher, null, null, null, null, 5, 2);
        	
        	// Check elements of each of the scheduled events
        	EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent1, 31, handler, dispatcher);
        	// uevent2 keeps the default priority 15.
        	EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent2, 15, handler1, dispatcher);
            // The alarm's interval of 0 is checked as such.
            EmxAlarmEventTest.scheduledEventCheckValuesAndTestElementsSet(aevent, 15, handler1, dispatcher, 0);        	
            EmxNwReadReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, rrevent, 15, handler1, dispatcher, true);
            EmxNwWriteReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, wrevent, 15, handler1, dispatcher, true);
            EmxNwAcceptReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, arevent, 15, handler1, dispatcher, true);
            EmxNwConnectReadyEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, crevent, 15, handler1, dispatcher, true);
        	
            // Make sure accept/connect/read/write are all ready
        	Thread.sleep(100);
            // After the 100 ms pause, this creates a pending connection on 4400 for the accept
            // event.
            triggerAcceptReady(cep1);
            // pep2 writes until blocked, so pep1 has data to read.
            triggerReadReady(pep2);
            // pep2 drains what pep1 wrote, so pep1 can write again.
            triggerWriteReady(pep2);
            
            // Create list of events to dispatch
            dispatch(dispatcher, new IEmxEvent[] { uevent1, uevent2 }, null, 0);
          
            // Checking counters are setCorrect
        	checkValues(dispatcher, null, null, null, null, 0, 0);
        	
        	// Check elements of each of the scheduled events
        	EmxUserEventTest.unscheduledEventCheckValuesAndTestElementsSet(uevent1, 31, handler, null);
        	// The other five are expected unscheduled without having been delivered, with both
        	// counts already at 0.
        	EmxUserEventTest.unscheduledEventCheckValuesAndTestElementsSet(uevent2, 15, handler1, null);
            EmxAlarmEventTest.unscheduledEventCheckValuesAndTestElementsSet(aevent, 15, handler1, null, 0);        	
            EmxNwReadReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, rrevent, 15, handler1, null, true);
            EmxNwWriteReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, wrevent, 15, handler1, null, true);
            EmxNwAcceptReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, arevent, 15, handler1, null, true);
            EmxNwConnectReadyEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, crevent, 15, handler1, null, true);
                	 
        } finally {
	        // Closes the dispatcher, the listening endpoints on all three ports, the connecting
	        // client on 4401, and both peers on 4402.
	        dispatcher.close(true);
        	sep1.close();
	        cep2.close();
	        sep2.close();
	        sep3.close();
	        pep1.close();
	        pep2.close();
        }      	
    }

    /**
     * Tests dispatchers flushing of ready events.
     * @param impl
     * @throws Exception
     */
    private void testFlushDispatchesReadyEvents(final EmxFactory.EmxImpl impl) throws Exception
    {
    	// Create dispatcher, handler and events that will be scheduled
    	final IEmxDispatcher dispatcher =  EmxFactory.getInstance().createDispatcher(impl, null, null);
        // Three user events with descending priorities 31, 30 and 29 are scheduled, leaving (0,
        // 3). flush is expected to deliver all of them synchronously, highest priority first, to
        // the false-returning handler, leaving the dispatcher empty; the handler's record is then
        // compared with that order by identity.
        final EventHandler handler = new EventHandler(false);
        final IEmxUserEvent uevent1 = EmxFactory.getInstance().createUserEvent(impl, handler);
        // Distinct priorities fix the expected delivery order 31, 30, 29.
        uevent1.setPriority(31);
        final IEmxUserEvent uevent2 = EmxFactory.getInstance().createUserEvent(impl, handler);
        uevent2.setPriority(30);
        final IEmxUserEvent uevent3 = EmxFactory.getInstance().createUserEvent(impl, handler);
        uevent3.setPriority(29);

        // Test scheduling of events
        scheduleUserEvent(uevent1, dispatcher);
        scheduleUserEvent(uevent2, dispatcher);
        scheduleUserEvent(uevent3, dispatcher);
    	// All three user events ready, none waiting.
    	checkValues(dispatcher, null, null, null, null, 0, 3);
    	
    	// Check elements of each of the scheduled events
    	EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent1, 31, handler, dispatcher);
    	EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent2, 30, handler, dispatcher);
    	EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent3, 29, handler, dispatcher);
        
    	// Expected dispatch order
    	final IEmxEvent[] events = new IEmxEvent[] { uevent1, uevent2, uevent3 };
    	    	
    	// Flush the dispatchers
    	dispatcher.flush();
        
        // Checking counters are setCorrect
    	checkValues(dispatcher, null, null, null, null, 0, 0);  
    	
    	// Same order check as in dispatch, done here directly because flush is not driven through
    	// dispatch.
    	for(int i=0; i < events.length; i++) {
    		if(events[i] != handler.events.get(i)) {
    			testFailure("Mismatch between dispatched and expected event [exp=" + events[i] + " actual=" + handler.events.get(i) + "]");
    		}
    	}
    }

    /**
     * Tests dispatchers closing of ready events using the flush and close methods.
     * @param impl
     * @throws Exception
     */
    private void testCloseDispatchesReadyEvents(final EmxFactory.EmxImpl impl) throws Exception
    {
    	// Create dispatcher, handler and events that will be scheduled
    	IEmxDispatcher dispatcher =  EmxFactory.getInstance().createDispatcher(impl, null, null);
        // First half: close(true) must deliver the three ready user events in priority order, like
        // flush, and leave the counts at zero. Second half: the same events, now unscheduled
        // again, go to a new dispatcher, and close(false) must deliver nothing, with the counts
        // still reading (0, 3) after that close.
        final EventHandler handler = new EventHandler(false);
        final IEmxUserEvent uevent1 = EmxFactory.getInstance().createUserEvent(impl, handler);
        uevent1.setPriority(31);
        final IEmxUserEvent uevent2 = EmxFactory.getInstance().createUserEvent(impl, handler);
        uevent2.setPriority(30);
        final IEmxUserEvent uevent3 = EmxFactory.getInstance().createUserEvent(impl, handler);
        uevent3.setPriority(29);

        // Test scheduling of events
        scheduleUserEvent(uevent1, dispatcher);
        scheduleUserEvent(uevent2, dispatcher);
        scheduleUserEvent(uevent3, dispatcher);
    	// (0, 3) before close(true).
    	checkValues(dispatcher, null, null, null, null, 0, 3);
    	
    	// Check elements of each of the scheduled events
    	EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent1, 31, handler, dispatcher);
    	EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent2, 30, handler, dispatcher);
    	EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent3, 29, handler, dispatcher);
        
    	// Expected dispatch order
    	final IEmxEvent[] events = new IEmxEvent[] { uevent1, uevent2, uevent3 };
    	
    	// Close the dispatcher with flush
    	dispatcher.close(true);
        
        // Checking counters are setCorrect
    	checkValues(dispatcher, null, null, null, null, 0, 0); 
    	
    	// Same identity order check as after flush.
    	for(int i=0; i < events.length; i++) {
    		if(events[i] != handler.events.get(i)) {
    			testFailure("Mismatch between dispatched and expected event [exp=" + events[i] + " actual=" + handler.events.get(i) + "]");
    		}
    	}
    	
    	// Test just closing
    	dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
    	// Rescheduling works because close(true) delivered and unscheduled the events from the
    	// first dispatcher.
    	scheduleUserEvent(uevent1, dispatcher);
        scheduleUserEvent(uevent2, dispatcher);
        scheduleUserEvent(uevent3, dispatcher);
    	// (0, 3) again on the new dispatcher.
    	checkValues(dispatcher, null, null, null, null, 0, 3);
    	
    	// Check elements of each of the scheduled events
    	EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent1, 31, handler, dispatcher);
    	EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent2, 30, handler, dispatcher);
    	EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet(uevent3, 29, handler, dispatcher);
    	    	
    	// Clears the first half's record so any delivery by close(false) would show up.
    	handler.reset();
    	// After close(false), checkValues still reads the three events in the ready queue of the
    	// closed dispatcher.
    	dispatcher.close(false);
        
        // Checking counters are setCorrect
    	checkValues(dispatcher, null, null, null, null, 0, 3); 
    	// Any recorded event means close(false) dispatched something.
    	if(handler.events.size() > 0) {
    		testFailure("Close dispatched events when flush was not requested!"); 
    	}
    }

  @Test
  public void testCreateAndElementsSetNIOImpl() {
      try {
          testCreateAndElementsSet(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }
  }

  /**
   * Expects EEmxNotOwnerException from getWaitEvCount after ownership moves.
   */
  @Test
  public void testGetWaitEvCountByNonOwnerThreadNIOImpl() {
  	try {
  		testGetWaitEvCountByNonOwnerThread(EmxFactory.EmxImpl.NIO);
  	} catch (Exception e) {
  		testFailure("Unhandled exception [" + e + "]");		
  	}
  }

  /**
   * Ready count counterpart of the check above.
   */
  @Test
  public void testGetReadyEvCountByNonOwnerThreadNIOImpl() {
  	try {
  		testGetReadyEvCountByNonOwnerThread(EmxFactory.EmxImpl.NIO);
  	} catch (Exception e) {
  		testFailure("Unhandled exception [" + e + "]");		
  	}
  }

  /**
   * run(0) called by a non-owner.
   */
  @Test
  public void testRunByNonOwnerThreadNIOImpl() {
  	try {
  		testRunByNonOwnerThread(EmxFactory.EmxImpl.NIO);
  	} catch (Exception e) {
  		testFailure("Unhandled exception [" + e + "]");		
  	}
  }

  /**
   * Null user event rejected with IllegalArgumentException.
   */
  @Test
  public void testScheduleNullUserEventNIOImpl() {
      try {
          testScheduleNullUserEvent(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }

  /**
   * Double schedule on one dispatcher; the first schedule may come from a helper thread.
   */
  @Test
  public void testScheduleUserEventTwiceSameDispatcherNIOImpl() {
      try {
          testScheduleUserEventTwiceSameDispatcher(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }

  /**
   * The same user event offered to a second dispatcher.
   */
  @Test
  public void testScheduleUserEventTwiceAcrossDispatchersNIOImpl() {
      try {
          testScheduleUserEventTwiceAcrossDispatchers(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }

  /**
   * Null alarm rejected.
   */
  @Test
  public void testScheduleNullAlarmEventNIOImpl() {
      try {
          testScheduleNullAlarmEvent(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }

  /**
   * Double alarm schedule on one dispatcher.
   */
  @Test
  public void testScheduleAlarmEventTwiceSameDispatcherNIOImpl() {
      try {
          testScheduleAlarmEventTwiceSameDispatcher(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }

  /**
   * Alarm offered to a second dispatcher.
   */
  @Test
  public void testScheduleAlarmEventTwiceAcrossDispatchersNIOImpl() {
      try {
          testScheduleAlarmEventTwiceAcrossDispatchers(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }

  /**
   * Alarm scheduling is owner-only.
   */
  @Test
  public void testScheduleAlarmEvByNonOwnerThreadNIOImpl() {
      try {
          testScheduleAlarmEvByNonOwnerThread(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }

  /**
   * Null alarm unschedule rejected.
   */
  @Test
  public void testUnscheduleNullAlarmEventNIOImpl() {
      try {
          testUnscheduleNullAlarmEvent(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }

  /**
   * Alarm unschedule is owner-only.
   */
  @Test
  public void testUnscheduleAlarmEvByNonOwnerThreadNIOImpl() {
      try {
          testUnscheduleAlarmEvByNonOwnerThread(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }

  /**
   * Unscheduling a never-scheduled alarm.
   */
  @Test
  public void testUnscheduleNonScheduledAlarmEvNIOImpl() {
      try {
          testUnscheduleNonScheduledAlarmEv(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }

  /**
   * Alarm unscheduled through the wrong dispatcher.
   */
  @Test
  public void testUnscheduleAnotherDispatcherScheduledAlarmEvNIOImpl() {
      try {
          testUnscheduleAnotherDispatcherScheduledAlarmEv(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }

  /**
   * Null alarm reset rejected.
   */
  @Test
  public void testResetNullAlarmEventNIOImpl() {
      try {
          testResetNullAlarmEvent(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }

  /**
   * Alarm reset is owner-only.
   */
  @Test
  public void testResetAlarmEvByNonOwnerThreadNIOImpl() {
      try {
          testResetAlarmEvByNonOwnerThread(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }

  /**
   * Reset of a never-scheduled alarm.
   */
  @Test
  public void testResetNonScheduledAlarmEvNIOImpl() {
      try {
          testResetNonScheduledAlarmEv(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }

  /**
   * Reset through the wrong dispatcher.
   */
  @Test
  public void testResetAnotherDispatcherScheduledAlarmEvNIOImpl() {
      try {
          testResetAnotherDispatcherScheduledAlarmEv(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }

  /**
   * Null accept event rejected; no endpoint is bound.
   */
  @Test
  public void testScheduleNullNwAcceptReadyEventNIOImpl() {
      try {
          testScheduleNullNwAcceptReadyEvent(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }

  /**
   * Binds 4400; the stack trace is printed before the failure is reported.
   */
  @Test
  public void testScheduleNwAcceptReadyEventTwiceSameDispatcherNIOImpl() {
      try {
          testScheduleNwAcceptReadyEventTwiceSameDispatcher(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
          e.printStackTrace();
    	  testFailure("Unhandled exception [" + e + "]");
      }		
  }

  /**
   * Binds 4400 and uses two dispatchers.
   */
  @Test
  public void testScheduleNwAcceptReadyEventTwiceAcrossDispatchersNIOImpl() {
      try {
          testScheduleNwAcceptReadyEventTwiceAcrossDispatchers(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }

  /**
   * Owner check for accept scheduling; cleanup takes ownership back.
   */
  @Test
  public void testScheduleNwAcceptReadyEvByNonOwnerThreadNIOImpl() {
      try {
          testScheduleNwAcceptReadyEvByNonOwnerThread(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }

  /**
   * Null accept unschedule rejected.
   */
  @Test
  public void testUnscheduleNullNwAcceptReadyEventNIOImpl() {
      try {
          testUnscheduleNullNwAcceptReadyEvent(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }

  /**
   * The owner check takes precedence over the not-scheduled state.
   */
  @Test
  public void testUnscheduleNwAcceptReadyEvByNonOwnerThreadNIOImpl() {
      try {
          testUnscheduleNwAcceptReadyEvByNonOwnerThread(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }

  /**
   * Unscheduling a never-scheduled accept event.
   */
  @Test
  public void testUnscheduleNonScheduledNwAcceptReadyEvNIOImpl() {
      try {
          testUnscheduleNonScheduledNwAcceptReadyEv(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }

  /**
   * Accept event unscheduled through the wrong dispatcher.
   */
  @Test
  public void testUnscheduleAnotherDispatcherScheduledNwAcceptReadyEvNIOImpl() {
      try {
          testUnscheduleAnotherDispatcherScheduledNwAcceptReadyEv(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }

  /**
   * Null connect event rejected.
   */
  @Test
  public void testScheduleNullNwConnectReadyEventNIOImpl() {
      try {
          testScheduleNullNwConnectReadyEvent(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }

  /**
   * Closes a listener that has a scheduled accept event and rebinds the same address on 4400.
   */
  @Test
  public final void testScheduledNwAcceptReadyEvServerLinkCloseNIO() throws Exception {
      try {
          testScheduledNwAcceptReadyEvServerLinkClose(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }

  /**
   * Connect event scheduled twice; no listener is created by this test.
   */
  @Test
  public void testScheduleNwConnectReadyEventTwiceSameDispatcherNIOImpl() {
      try {
          testScheduleNwConnectReadyEventTwiceSameDispatcher(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
          e.printStackTrace();
    	  testFailure("Unhandled exception [" + e + "]");
      }		
  }

  /**
   * Connect event offered to a second dispatcher.
   */
  @Test
  public void testScheduleNwConnectReadyEventTwiceAcrossDispatchersNIOImpl() {
      try {
          testScheduleNwConnectReadyEventTwiceAcrossDispatchers(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }

  /**
   * Connect scheduling is owner-only.
   */
  @Test
  public void testScheduleNwConnectReadyEvByNonOwnerThreadNIOImpl() {
      try {
          testScheduleNwConnectReadyEvByNonOwnerThread(EmxFactory.EmxImpl.NIO);
      } catch (Exception e) {
    	  testFailure("Unhandled exception [" + e + "]");  
      }		
  }

	/**
	 * Null connect unschedule rejected.
	 */
	@Test
	public void testUnscheduleNullNwConnectReadyEventNIOImpl() {
		try {
			testUnscheduleNullNwConnectReadyEvent(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Owner check on an unscheduled connect event.
	 */
	@Test
	public void testUnscheduleNwConnectReadyEvByNonOwnerThreadNIOImpl() {
		try {
			testUnscheduleNwConnectReadyEvByNonOwnerThread(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Never-scheduled connect event.
	 */
	@Test
	public void testUnscheduleNonScheduledNwConnectReadyEvNIOImpl() {
		try {
			testUnscheduleNonScheduledNwConnectReadyEv(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Connect event unscheduled through the wrong dispatcher.
	 */
	@Test
	public void testUnscheduleAnotherDispatcherScheduledNwConnectReadyEvNIOImpl() {
		try {
			testUnscheduleAnotherDispatcherScheduledNwConnectReadyEv(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Null read event rejected.
	 */
	@Test
	public void testScheduleNullNwReadReadyEventNIOImpl() {
		try {
			testScheduleNullNwReadReadyEvent(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Read event scheduled twice on one dispatcher; needs a connected pair on 4400.
	 */
	@Test
	public void testScheduleNwReadReadyEventTwiceSameDispatcherNIOImpl() {
		try {
			testScheduleNwReadReadyEventTwiceSameDispatcher(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Read event offered to a second dispatcher.
	 */
	@Test
	public void testScheduleNwReadReadyEventTwiceAcrossDispatchersNIOImpl() {
		try {
			testScheduleNwReadReadyEventTwiceAcrossDispatchers(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Read scheduling is owner-only.
	 */
	@Test
	public void testScheduleNwReadReadyEvByNonOwnerThreadNIOImpl() {
		try {
			testScheduleNwReadReadyEvByNonOwnerThread(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Null read unschedule rejected.
	 */
	@Test
	public void testUnscheduleNullNwReadReadyEventNIOImpl() {
		try {
			testUnscheduleNullNwReadReadyEvent(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Owner check on an unscheduled read event.
	 */
	@Test
	public void testUnscheduleNwReadReadyEvByNonOwnerThreadNIOImpl() {
		try {
			testUnscheduleNwReadReadyEvByNonOwnerThread(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Never-scheduled read event.
	 */
	@Test
	public void testUnscheduleNonScheduledNwReadReadyEvNIOImpl() {
		try {
			testUnscheduleNonScheduledNwReadReadyEv(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Read event unscheduled through the wrong dispatcher.
	 */
	@Test
	public void testUnscheduleAnotherDispatcherScheduledNwReadReadyEvNIOImpl() {
		try {
			testUnscheduleAnotherDispatcherScheduledNwReadReadyEv(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Null write event rejected.
	 */
	@Test
	public void testScheduleNullNwWriteReadyEventNIOImpl() {
		try {
			testScheduleNullNwWriteReadyEvent(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Write event scheduled twice; filling the connection pauses at least about 900 ms.
	 */
	@Test
	public void testScheduleNwWriteReadyEventTwiceSameDispatcherNIOImpl() {
		try {
			testScheduleNwWriteReadyEventTwiceSameDispatcher(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Write event offered to a second dispatcher.
	 */
	@Test
	public void testScheduleNwWriteReadyEventTwiceAcrossDispatchersNIOImpl() {
		try {
			testScheduleNwWriteReadyEventTwiceAcrossDispatchers(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Write scheduling is owner-only.
	 */
	@Test
	public void testScheduleNwWriteReadyEvByNonOwnerThreadNIOImpl() {
		try {
			testScheduleNwWriteReadyEvByNonOwnerThread(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Null write unschedule rejected.
	 */
	@Test
	public void testUnscheduleNullNwWriteReadyEventNIOImpl() {
		try {
			testUnscheduleNullNwWriteReadyEvent(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Owner check on an unscheduled write event.
	 */
	@Test
	public void testUnscheduleNwWriteReadyEvByNonOwnerThreadNIOImpl() {
		try {
			testUnscheduleNwWriteReadyEvByNonOwnerThread(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * close is owner-only.
	 */
	@Test
	public void testCloseByNonOwnerThreadNIOImpl() {
		try {
			testCloseByNonOwnerThread(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * flush is owner-only.
	 */
	@Test
	public void testFlushByNonOwnerThreadNIOImpl() {
		try {
			testFlushByNonOwnerThread(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Never-scheduled write event.
	 */
	@Test
	public void testUnscheduleNonScheduledNwWriteReadyEvNIOImpl() {
		try {
			testUnscheduleNonScheduledNwWriteReadyEv(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Write event unscheduled through the wrong dispatcher.
	 */
	@Test
	public void testUnscheduleAnotherDispatcherScheduledNwWriteReadyEvNIOImpl() {
		try {
			testUnscheduleAnotherDispatcherScheduledNwWriteReadyEv(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Empty dispatcher, zero timeout: must return 0 within 10 ms.
	 */
	@Test
	public void testNoScheduledEventsRunZeroTimeoutNIOImpl() {
		try {
			testNoScheduledEventsRunZeroTimeout(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Empty dispatcher, 100 ms timeout: must wait at least 100 ms.
	 */
	@Test
	public void testNoScheduledEventsRunNonZeroTimeoutNIOImpl() {
		try {
			testNoScheduledEventsRunNonZeroTimeout(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * One user event, zero timeout.
	 */
	@Test
	public void testScheduleUserEventRunZeroTimeoutNIOImpl() {
		try {
			testScheduleUserEventRunZeroTimeout(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * One user event, 1000 ms timeout, still done in under 10 ms.
	 */
	@Test
	public void testScheduleUserEventRunNonZeroTimeoutNIOImpl() {
		try {
			testScheduleUserEventRunNonZeroTimeout(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * User event kept by a true return, then released.
	 */
	@Test
	public void testRescheduleUserEventNIOImpl() {
		try {
			testRescheduleUserEvent(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * A handler's RuntimeException is absorbed by run.
	 */
	@Test
	public void testUserEventHandlerThrowsExceptionNIOImpl() {
		try {
			testUserEventHandlerThrowsException(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	@Ignore
	@Test
	public void testUserEventHandlerThrowsErrorNIOImpl() {
		try {
			testUserEventHandlerThrowsError(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * 32 priorities, zero timeout.
	 */
	@Test
	public void testScheduleMultiplePriorityUserEventsRunZeroTimeoutNIOImpl() {
		try {
			testScheduleMultiplePriorityUserEventsRunZeroTimeout(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * 32 priorities, 1000 ms timeout.
	 */
	@Test
	public void testScheduleMultiplePriorityUserEventsRunNonZeroTimeoutNIOImpl() {
		try {
			testScheduleMultiplePriorityUserEventsRunNonZeroTimeout(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Single 100 ms alarm with zero timeout.
	 */
	@Test
	public void testScheduleAlarmEventRunZeroTimeoutNIOImpl() {
		try {
			testScheduleAlarmEventRunZeroTimeout(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Nine rounds of at least 100 ms each.
	 */
	@Test
	public void testScheduleAlarmEventRunLessThanIntervalTimeoutNIOImpl() {
		try {
			testScheduleAlarmEventRunLessThanIntervalTimeout(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Ten rounds with timeouts from 100 to 190 ms.
	 */
	@Test
	public void testScheduleAlarmEventRunMoreThanIntervalTimeoutNIOImpl() {
		try {
			testScheduleAlarmEventRunMoreThanIntervalTimeout(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Alarm re-armed once, each firing within 100 to 110 ms.
	 */
	@Test
	public void testRescheduleAlarmEventNIOImpl() {
		try {
			testRescheduleAlarmEvent(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * An alarm handler's RuntimeException is absorbed.
	 */
	@Test
	public void testAlarmEventHandlerThrowsExceptionNIOImpl() {
		try {
			testAlarmEventHandlerThrowsException(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	@Ignore
	@Test
	public void testAlarmEventHandlerThrowsErrorNIOImpl() {
		try {
			testAlarmEventHandlerThrowsError(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * 32 alarm priorities, zero timeout.
	 */
	@Test
	public void testScheduleMultiplePriorityAlarmEventsRunZeroTimeoutNIOImpl() {
		try {
			testScheduleMultiplePriorityAlarmEventsRunZeroTimeout(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * 32 alarm priorities over nine short-timeout rounds.
	 */
	@Test
	public void testScheduleMultiplePriorityAlarmEventsRunLessThanIntervalTimeoutNIOImpl() {
		try {
			testScheduleMultiplePriorityAlarmEventsRunLessThanIntervalTimeout(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * 32 alarm priorities over ten rounds with timeouts of at least the interval.
	 */
	@Test
	public void testScheduleMultiplePriorityAlarmEventsRunMoreTThanIntervalTimeoutNIOImpl() {
		try {
			testScheduleMultiplePriorityAlarmEventsRunMoreThanIntervalTimeout(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Three intervals, zero timeout; expiry order checked.
	 */
	@Test
	public void testScheduleMultipleIntervalAlarmEventsRunZeroTimeoutNIOImpl() {
		try {
			testScheduleMultipleIntervalAlarmEventsRunZeroTimeout(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Three intervals, timeouts 10 to 90 ms.
	 */
	@Test
	public void testScheduleMultipleIntervalAlarmEventsRunLessThanIntervalTimeoutNIOImpl() {
		try {
			testScheduleMultipleIntervalAlarmEventsRunLessThanIntervalTimeout(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Three intervals, timeouts 100 to 190 ms.
	 */
	@Test
	public void testScheduleMultipleIntervalAlarmEventsRunMoreThanIntervalTimeoutNIOImpl() {
		try {
			testScheduleMultipleIntervalAlarmEventsRunMoreThanIntervalTimeout(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Alarm unscheduled from the wait queue.
	 */
	@Test
	public void testUnscheduleAlarmEventFromWaitQueueAndRescheduleNIOImpl() {
		try {
			testUnscheduleAlarmEventFromWaitQueueAndReschedule(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Includes a one-second sleep before the alarm is pulled from the ready queue.
	 */
	@Test
	public void testUnscheduleAlarmEventFromReadyQueueAndRescheduleNIOImpl() {
		try {
			testUnscheduleAlarmEventFromReadyQueueAndReschedule(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Accept event triggered by a client connect on 4400.
	 */
	@Test
	public void testScheduleNwAcceptReadyEventTriggerAndRunNIOImpl() {
		try {
			testScheduleNwAcceptReadyEventTriggerAndRun(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Accept event unscheduled from the wait queue.
	 */
	@Test
	public void testUnscheduleNwAcceptReadyEventFromWaitQueueAndRescheduleNIOImpl() {
		try {
			testUnscheduleNwAcceptReadyEventFromWaitQueueAndReschedule(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Critical accept event unscheduled from the ready queue.
	 */
	@Test
	public void testUnscheduleNwAcceptReadyEventFromReadyQueueAndRescheduleNIOImpl() {
		try {
			testUnscheduleNwAcceptReadyEventFromReadyQueueAndReschedule(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Connect event fires without an explicit trigger.
	 */
	@Test
	public void testScheduleNwConnectReadyEventTriggerAndRunNIOImpl() {
		try {
			testScheduleNwConnectReadyEventTriggerAndRun(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Connect event unscheduled from the wait queue.
	 */
	@Test
	public void testUnscheduleNwConnectReadyEventFromWaitQueueAndRescheduleNIOImpl() {
		try {
			testUnscheduleNwConnectReadyEventFromWaitQueueAndReschedule(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Critical connect event unscheduled from the ready queue.
	 */
	@Test
	public void testUnscheduleNwConnectReadyEventFromReadyQueueAndRescheduleNIOImpl() {
		try {
			testUnscheduleNwConnectReadyEventFromReadyQueueAndReschedule(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Read event triggered by the server-side peer writing.
	 */
	@Test
	public void testScheduleNwReadReadyEventTriggerAndRunNIOImpl() {
		try {
			testScheduleNwReadReadyEventTriggerAndRun(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Read event unscheduled from the wait queue.
	 */
	@Test
	public void testUnscheduleNwReadReadyEventFromWaitQueueAndRescheduleNIOImpl() {
		try {
			testUnscheduleNwReadReadyEventFromWaitQueueAndReschedule(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Write event triggered by draining the server-side peer.
	 */
	@Test
	public void testScheduleNwWriteReadyEventTriggerAndRunNIOImpl() {
		try {
			testScheduleNwWriteReadyEventTriggerAndRun(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Critical read event unscheduled from the ready queue.
	 */
	@Test
	public void testUnscheduleNwReadReadyEventFromReadyQueueAndRescheduleNIOImpl() {
		try {
			testUnscheduleNwReadReadyEventFromReadyQueueAndReschedule(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Write event unscheduled from the wait queue.
	 */
	@Test
	public void testUnscheduleNwWriteReadyEventFromWaitQueueAndRescheduleNIOImpl() {
		try {
			testUnscheduleNwWriteReadyEventFromWaitQueueAndReschedule(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Critical write event unscheduled from the ready queue.
	 */
	@Test
	public void testUnscheduleNwWriteReadyEventFromReadyQueueAndRescheduleNIOImpl() {
		try {
			testUnscheduleNwWriteReadyEventFromReadyQueueAndReschedule(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Read and write events on one dispatcher.
	 */
	@Test
	public void testScheduleNwReadWriteReadyEventTriggerSameDispatcherAndRunNIOImpl() {
		try {
			testScheduleNwReadWriteReadyEventSameDispatcherTriggerAndRun(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Read and write events on two dispatchers owned by one thread.
	 */
	@Test
	public void testScheduleNwReadWriteReadyEventDiffDispatcherSameOwnerTriggerAndRunNIOImpl() {
		try {
			testScheduleNwReadWriteReadyEventDiffDispatcherSameOwnerTriggerAndRun(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Two dispatchers owned by different threads; the writer thread's failures are reported after
	 * join.
	 */
	@Test
	public void testScheduleNwReadWriteReadyEventDiffDispatcherDiffOwnerTriggerAndRunNIOImpl() {
		try {
			testScheduleNwReadWriteReadyEventDiffDispatcherDiffOwnerTriggerAndRun(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Events unscheduled from inside a handler during dispatch; uses ports 4400 to 4402.
	 */
	@Test
	public void testUnscheduleEventsFromDispatchQueueNIOImpl() {
		try {
			testUnscheduleEventsFromDispatchQueue(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * flush delivers ready events in priority order.
	 */
	@Test
	public void testFlushDispatchesReadyEventsNIOImpl() {
		try {
			testFlushDispatchesReadyEvents(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * close(true) delivers ready events; close(false) does not.
	 */
	@Test
	public void testCloseDispatchesReadyEventsNIOImpl() {
		try {
			testCloseDispatchesReadyEvents(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}
}
