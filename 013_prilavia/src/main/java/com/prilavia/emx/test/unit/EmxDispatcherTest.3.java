package com.prilavia.emx.test.unit;

import cern.colt.list.ObjectArrayList;

import com.prilavia.emx.EEmxAlreadyScheduledException;
import com.prilavia.emx.EEmxNotOwnerException;
import com.prilavia.emx.EEmxNotScheduledException;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxFactory.EmxImpl;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.IEmxAlarmEvent;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxDispatcher.Params;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxNwLnkClientEndpoint;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.emx.IEmxNwLnkServerEndpoint;
import com.prilavia.emx.IEmxNwReadReadyEvent;
import com.prilavia.emx.IEmxNwWriteReadyEvent;
import com.prilavia.emx.IEmxUserEvent;
import com.prilavia.test.UnitTest;
import java.util.Random;

public final class EmxDispatcherTest extends UnitTest 
{
    private static Random random;
    
    /**
     * Test handler that records every event it receives, then throws the configured Error or
     * RuntimeException, or returns retval. A true return keeps a user event scheduled for another
     * dispatch; false lets it be dropped after one dispatch.
     */
    private final class EventHandler implements IEmxEventHandler
    {
        boolean retval;
        RuntimeException exception;
        Error error;
        ObjectArrayList events;
        
        EventHandler ()
        {
            // Defaults to false, so each event is dispatched once and then unscheduled.
            this (false);
        }

        EventHandler (boolean retval)
        {
            this.events = new ObjectArrayList ();
            this.retval = retval;
        }

        /**
         * retval stays false, so a test can check that the event is dropped after the handler
         * throws.
         */
        EventHandler (RuntimeException exception)
        {
            this.events = new ObjectArrayList ();
            this.exception = exception;
        }

        EventHandler (Error error)
        {
            this.events = new ObjectArrayList ();
            this.error = error;
        }

        /**
         * Restores the one-shot behaviour (returns false, throws nothing) and forgets recorded
         * events, so a later dispatch can be checked on its own.
         */
        final void reset ()
        {
            this.retval = false;
            this.exception = null;
            this.error = null;
            this.events.clear ();
        }

        public final boolean onEvent (IEmxDispatcher dispatcher, IEmxEvent event)
        {
            // Recorded before any throw so a test can still see that the event reached the handler
            // when the handler fails. The Error is checked first, so it wins if both are set.
            this.events.add (event);
            if (this.error != null)
                throw this.error;

            if (this.exception != null)
                throw this.exception;

            return this.retval;
        }
    }
    
    /*
     * ----------------------------------------------------------------------------
     * Network Read Ready Event tests
     * ----------------------------------------------------------------------------
     */

    private void testUnscheduleNwReadReadyEvByNonOwnerThread (EmxImpl impl) throws Exception
    {
        final IEmxDispatcher dispatcher = EmxFactory.getInstance ().createDispatcher (impl, null, null);
        final IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance ().createNwLnkServerEndpoint (impl, "tcp://localhost:4400", null);
        final IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance ().createNwLnkClientEndpoint (impl, "tcp://localhost:4400", null);
        final IEmxNwLnkPeerEndpoint pep = EmxNwLnkClientEndpointTest.connect (cep, new EmxNwLnkOpWaitCond ());
        final IEmxNwReadReadyEvent event = getToReadWouldBlockState (pep);
        
        // The ownership is claimed by a short-lived thread. join() makes sure setOwner() has
        // finished before the check, leaving the test thread as a non-owner.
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
            // Must fail on ownership alone. The event was never scheduled, so
            // EEmxNotScheduledException here would also mean the test failed.
            dispatcher.unschedNwReadReadyEv (event);
            testFailure ("Allowed unschedNwReadReadyEv() to be executed by non-owner thread!");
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
    
    /*
     * ----------------------------------------------------------------------------
     * Network Write Ready Event tests
     * ----------------------------------------------------------------------------
     */

    private void testScheduleNullNwWriteReadyEvent (EmxImpl impl) throws Exception
    {
        IEmxDispatcher dispatcher = EmxFactory.getInstance ().createDispatcher (impl, null, null);
        try
        {
            // A null event is rejected with IllegalArgumentException before any endpoint is
            // involved, so this test needs no connection.
            dispatcher.schedNwWriteReadyEv (null);
            testFailure ("Allowed to schedule a null network write ready event with the dispatcher!");
        }
        catch (IllegalArgumentException e1)
        {
            // Pass!
        }
    }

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
                // A second schedule of an event that is already scheduled must be refused, not
                // silently accepted.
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
                // An event may be scheduled with only one dispatcher at a time, even when the
                // second dispatcher has never seen it.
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
            // close() from a non-owner throws EEmxNotOwnerException (see
            // testCloseByNonOwnerThread). The test thread therefore claims ownership of
            // dispatcher2 before closing it.
            dispatcher2.setOwner ();
            dispatcher2.close (true);
            closeServerEndpoint (dispatcher1, sep);
            if (pep != null)
                pep.close ();
        }
    }

    private void testScheduleNwWriteReadyEvByNonOwnerThread (EmxImpl impl) throws Exception
    {
        final IEmxDispatcher dispatcher = EmxFactory.getInstance ().createDispatcher (impl, null, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance ().createNwLnkServerEndpoint (impl, "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance ().createNwLnkClientEndpoint (impl, "tcp://localhost:4400", null);
        IEmxNwLnkPeerEndpoint pep = EmxNwLnkClientEndpointTest.connect (cep, new EmxNwLnkOpWaitCond ());
        final IEmxNwWriteReadyEvent event = getToWriteWouldBlockState (pep);
        try
        {
            // Ownership is moved to a thread that has already exited, so the schedule call below
            // comes from a non-owner.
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

    private void testUnscheduleNullNwWriteReadyEvent (EmxImpl impl) throws Exception
    {
        IEmxDispatcher dispatcher = EmxFactory.getInstance ().createDispatcher (impl, null, null);
        try
        {
            // Null is rejected on unschedule too, with IllegalArgumentException.
            dispatcher.unschedNwWriteReadyEv (null);
            testFailure ("Allowed to unschedule a null network write ready event with the dispatcher!");
        }
        catch (IllegalArgumentException e)
        {
            // Pass!
        }
    }

    private void testUnscheduleNonScheduledNwWriteReadyEv (EmxImpl impl) throws Exception
    {
        IEmxDispatcher dispatcher = EmxFactory.getInstance ().createDispatcher (impl, null, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance ().createNwLnkServerEndpoint (impl, "tcp://localhost:4400", null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance ().createNwLnkClientEndpoint (impl, "tcp://localhost:4400", null);
        IEmxNwLnkPeerEndpoint pep = EmxNwLnkClientEndpointTest.connect (cep, new EmxNwLnkOpWaitCond ());
        IEmxNwWriteReadyEvent event = getToWriteWouldBlockState (pep);
        
        try
        {
            // The event is valid but was never scheduled, so EEmxNotScheduledException is expected
            // rather than a silent no-op.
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
                // Unscheduling through a dispatcher other than the one holding the event reports
                // "not scheduled", not an ownership error.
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
            // Same as above: take ownership on this thread so close(true) is allowed.
            dispatcher2.setOwner ();
            dispatcher2.close (true);
            closeServerEndpoint (dispatcher1, sep);
            if (pep != null)
                pep.close ();
        }
    }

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
    
    /*
     * ----------------------------------------------------------------------------
     * Basic Dispatcher Test Cases
     * ----------------------------------------------------------------------------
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

    private void testNoScheduledEventsRunZeroTimeout (EmxImpl impl) throws Exception
    {
        IEmxDispatcher dispatcher = EmxFactory.getInstance ().createDispatcher (impl, null, null);
        long ts = System.currentTimeMillis ();
        int dispatched = dispatcher.run (0);
        long ts1 = System.currentTimeMillis ();
        // With nothing scheduled and a zero timeout, run() should return at once. 10ms is the
        // allowed slack.
        if (ts1 - ts > 10)
            testFailure ("Run with zero scheduled events and zero timeout took more than 10ms [" + (ts1 - ts) + "]!");
        if (dispatched != 0)
            testFailure ("Run with zero scheduled events and zero timeout returned dispatched event count=" + dispatched);
    }

    private void testNoScheduledEventsRunNonZeroTimeout (EmxImpl impl) throws Exception
    {
        IEmxDispatcher dispatcher = EmxFactory.getInstance ().createDispatcher (impl, null, null);
        long ts = System.currentTimeMillis ();
        int dispatched = dispatcher.run (100);
        long ts1 = System.currentTimeMillis ();
        // With nothing scheduled, run(100) should block for the full timeout and dispatch nothing.
        // The check is therefore a lower bound: at least 100ms.
        if (ts1 - ts < 100)
            testFailure ("Run with zero scheduled events and 100ms timeout took less than 100ms [" + (ts1 - ts) + "]!");
        if (dispatched != 0)
            testFailure ("Run with zero scheduled events and 100ms timeout returned dispatched event count=" + dispatched);
    }

    private void testScheduleUserEventRunSpecifiedTimeout (EmxImpl impl, int timeout) throws Exception
    {
        // The same Params object is passed to checkValues, so the dispatcher is expected to report
        // back exactly these parameters.
        Params params = Params.create (true, true);
        IEmxDispatcher dispatcher = EmxFactory.getInstance ().createDispatcher (impl, null, params);

        IEmxUserEvent event = EmxFactory.getInstance ().createUserEvent (impl, null);
        // The last two expected values are 0 here. Scheduling an alarm moves the fifth to 1, and
        // scheduling a user event moves the sixth to 1.
        checkValues (dispatcher, null, null, params, null, 0, 0);

        // Test user event values as not scheduled with dispatcher
        EmxUserEventTest.unscheduledEventCheckValuesAndTestElementsSet (event, 15, null, null);

        // Timing starts before scheduling, so the 10ms limit covers scheduling and dispatch
        // together.
        long ts = System.currentTimeMillis ();

        scheduleUserEvent (event, dispatcher);
        checkValues (dispatcher, null, null, params, null, 0, 1);

        // Test user event values as scheduled with dispatcher
        EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet (event, 15, null, dispatcher);

        IEmxEvent events[] = new IEmxEvent[1];
        events[0] = event;
        dispatch (dispatcher, events, null, timeout);

        long ts1 = System.currentTimeMillis ();
        // A ready user event must be dispatched without waiting for the run timeout. Even the
        // 1000ms variant must finish within 10ms.
        if (ts1 - ts > 10)
            testFailure ("Run with one user event took more than 10ms [" + (ts1 - ts) + "]!");

        // The event was dispatched once with no handler, so it is expected to be unscheduled
        // again.
        checkValues (dispatcher, null, null, params, null, 0, 0);

        // Test user event values as not scheduled with dispatcher
        EmxUserEventTest.unscheduledEventCheckValuesAndTestElementsSet (event, 15, null, null);
    }

    private void testScheduleUserEventRunZeroTimeout (EmxImpl impl) throws Exception
    {
        testScheduleUserEventRunSpecifiedTimeout (impl, 0);
    }

    private void testScheduleUserEventRunNonZeroTimeout (EmxImpl impl) throws Exception
    {
        testScheduleUserEventRunSpecifiedTimeout (impl, 1000);
    }

    private void testRescheduleUserEvent (EmxImpl impl) throws Exception
    {
        Params params = Params.create (true, true);
        IEmxDispatcher dispatcher = EmxFactory.getInstance ().createDispatcher (impl, null, params);

        // The handler returns true, so the first dispatch re-schedules the event rather than
        // dropping it.
        EventHandler handler = new EventHandler (true);
        IEmxUserEvent event = EmxFactory.getInstance ().createUserEvent (impl, handler);
        scheduleUserEvent (event, dispatcher);
        checkValues (dispatcher, null, null, params, null, 0, 1);

        // Test user event values as scheduled with dispatcher
        EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet (event, 15, handler, dispatcher);

        // Run the dispatcher and repeat user event by returning true from handler
        IEmxEvent events[] = new IEmxEvent[1];
        events[0] = event;
        dispatch (dispatcher, events, handler, 0);
        // Still one user event scheduled, because the handler asked for a repeat.
        checkValues (dispatcher, null, null, params, null, 0, 1);

        // Test user event values as scheduled with dispatcher
        EmxUserEventTest.scheduledEventCheckValuesAndTestElementsSet (event, 15, handler, dispatcher);

        // Perform another run by handler returning false - causing
        // the event to be dispatched once and only once etc ...
        handler.reset ();
        // After reset() the handler returns false, so this dispatch is the event's last.
        dispatch (dispatcher, events, handler, 0);
        checkValues (dispatcher, null, null, params, null, 0, 0);

        // Test user event values as not scheduled with dispatcher
        EmxUserEventTest.unscheduledEventCheckValuesAndTestElementsSet (event, 15, handler, null);
    }

    private void testUserEventHandlerThrowsException (EmxImpl impl) throws Exception
    {
        // The first Params argument differs from the other user event tests (false instead of
        // true).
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

        // After the handler throws, the event is expected to be unscheduled, just as if it had
        // returned false.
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

        // An Error from the handler leaves the dispatcher in the same state as a RuntimeException:
        // the event is no longer scheduled.
        checkValues (dispatcher, null, null, params, null, 0, 0);

        // Test user event values as not scheduled with dispatcher
        EmxUserEventTest.unscheduledEventCheckValuesAndTestElementsSet (event, 15, handler, null);
    }

    private void testScheduleMultiplePriorityUserEventsRunSpecifiedTimeout (EmxImpl impl, int timeout) throws Exception
    {
        Params params = Params.create (true, true);
        IEmxDispatcher dispatcher = EmxFactory.getInstance ().createDispatcher (impl, null, params);

        // One event for each priority 0..31. The array holds the expected dispatch order, highest
        // priority first.
        IEmxUserEvent events[] = new IEmxUserEvent[32];
        EventHandler handler = new EventHandler ();

        int remaining = 32;
        long ts = System.currentTimeMillis ();

        // Schedule one event per priority in random order, highest priority first in the array
        while (true)
        {
            // Priorities are drawn in random order so the dispatch order cannot depend on the
            // scheduling order. A priority already placed is drawn again until all 32 slots are
            // filled.
            int prio = random.nextInt (32);
            // Slot 31 - prio puts priority 31 at index 0 and priority 0 at index 31. For example,
            // priority 5 lands at index 26.
            if (events[31 - prio] != null)
                continue;
            events[31 - prio] = scheduleUserEvent (impl, dispatcher, prio, handler);
            remaining --;
            if (remaining == 0)
                break;
        }

        dispatch (dispatcher, events, handler, timeout);

        long ts1 = System.currentTimeMillis ();
        // All 32 ready events, including their random scheduling, must be dispatched within 10ms,
        // whatever the run timeout.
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

    private void testScheduleAlarmEventRunSpecifiedTimeout (EmxImpl impl, int interval, int timeout) throws Exception
    {
        IEmxDispatcher dispatcher = EmxFactory.getInstance ().createDispatcher (impl, null, null);

        IEmxAlarmEvent event = EmxFactory.getInstance ().createAlarmEvent (impl, null, interval);
        checkValues (dispatcher, null, null, null, null, 0, 0);

        // Test alarm event values as not scheduled
        EmxAlarmEventTest.unscheduledEventCheckValuesAndTestElementsSet (event, 15, null, null, interval);

        long ts = System.currentTimeMillis ();

        // Schedule the alarm event
        scheduleAlarmEvent (event, dispatcher);
        // Scheduling an alarm moves the fifth expected value to 1, not the sixth as with user
        // events.
        checkValues (dispatcher, null, null, null, null, 1, 0);

        // Test alarm event values as scheduled with dispatcher
        EmxAlarmEventTest.scheduledEventCheckValuesAndTestElementsSet (event, 15, null, dispatcher, interval);

        // Just do a dispatcher run and check its not fired into ready queue
        // with zero timeout
        dispatch (dispatcher, null, null, 0);
        // A zero-timeout run before the interval has elapsed must leave the alarm scheduled and
        // not yet fired.
        checkValues (dispatcher, null, null, null, null, 1, 0);
        EmxAlarmEventTest.scheduledEventCheckValuesAndTestElementsSet (event, 15, null, dispatcher, interval);

        // Now do a dispatch and check its dispatched to handler
        IEmxEvent events[] = new IEmxEvent[1];
        events[0] = event;
        dispatch (dispatcher, events, null, timeout);

        long ts1 = System.currentTimeMillis ();
        // Timing started before scheduling, so the alarm must not fire earlier than its interval.
        // With the 100ms alarm, at least 100ms must have passed.
        if (ts1 - ts < interval)
            testFailure ("Run with " + interval + "ms alarm event and " + timeout + "ms run timeout took less than " + interval + "ms [" + (ts1 - ts) + "]!");

        // The alarm fires once and is then unscheduled, so both expected counts are back to 0.
        checkValues (dispatcher, null, null, null, null, 0, 0);

        // Test alarm event values as not scheduled
        EmxAlarmEventTest.unscheduledEventCheckValuesAndTestElementsSet (event, 15, null, null, interval);
    }

    private void testScheduleAlarmEventRunZeroTimeout (EmxImpl impl) throws Exception
    {
        // The alarm interval is 100ms and the run timeout is 0.
        testScheduleAlarmEventRunSpecifiedTimeout (impl, 100, 0);
    }
}
