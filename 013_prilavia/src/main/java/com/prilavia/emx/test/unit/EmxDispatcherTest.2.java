package com.prilavia.emx.test.unit;

import com.prilavia.emx.EEmxAlreadyScheduledException;
import com.prilavia.emx.EEmxNotOwnerException;
import com.prilavia.emx.EEmxNotScheduledException;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.IEmxAlarmEvent;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxNwAcceptReadyEvent;
import com.prilavia.emx.IEmxNwConnectReadyEvent;
import com.prilavia.emx.IEmxNwLnkClientEndpoint;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.emx.IEmxNwLnkServerEndpoint;
import com.prilavia.emx.IEmxNwReadReadyEvent;
import com.prilavia.test.UnitTest;

/**
 * Tests how an EMX dispatcher schedules and unschedules alarm and network accept, connect and
 * read ready events, covering null arguments, double scheduling, cross-dispatcher misuse and
 * calls made from a non-owner thread.
 */
public final class EmxDispatcherTest extends UnitTest {

    /**
     * Checks that a dispatcher cannot reset an alarm event that another dispatcher scheduled.
     */
    private void testResetAnotherDispatcherScheduledAlarmEv(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher1 = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxDispatcher dispatcher2 = EmxFactory.getInstance().createDispatcher(impl, null, null);

        IEmxAlarmEvent event = scheduleAlarmEvent(impl, dispatcher1, 15, null, 100);

        try {
            // An event scheduled with dispatcher1 counts as not scheduled for dispatcher2, so the
            // reset throws EEmxNotScheduledException instead of acting on it.
            dispatcher2.resetAlarmEv(event, 0L);
            // testFailure is reached only when the call above returns normally. Any exception
            // other than the caught type leaves the method.
            testFailure("Allowed to reset an alarm event scheduled with a different dispatcher!");
        } catch (EEmxNotScheduledException e) {
            // The empty statement marks the expected outcome: catching this exception is the pass
            // condition.
            ;
        }
    }

    private void testScheduleNullNwAcceptReadyEvent(EmxFactory.EmxImpl impl) throws Exception {

        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
        try {
            // A null event is rejected with IllegalArgumentException, so no endpoint is needed for
            // this case.
            dispatcher.schedNwAcceptReadyEv(null);
            testFailure("Allowed to schedule a null network accept ready event with the dispatcher!");
        } catch (IllegalArgumentException e) {
            ;
        }
    }

    /**
     * Checks that scheduling one accept ready event twice with the same dispatcher throws
     * EEmxAlreadyScheduledException.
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
            closeServerEndpoint(dispatcher, sep);
        }
    }

    private void testScheduleNwAcceptReadyEventTwiceAcrossDispatchers(EmxFactory.EmxImpl impl) throws Exception {

        IEmxDispatcher dispatcher1 = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxDispatcher dispatcher2 = EmxFactory.getInstance().createDispatcher(impl, null, null);

        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl,
                "tcp://localhost:4400", null);
        IEmxNwAcceptReadyEvent event = getToAcceptWouldBlockState(sep);

        try {
            dispatcher1.schedNwAcceptReadyEv(event);

            try {
                // An event can be scheduled with only one dispatcher at a time. A second
                // dispatcher reports EEmxAlreadyScheduledException, just as scheduling twice with
                // one dispatcher does.
                dispatcher2.schedNwAcceptReadyEv(event);
                testFailure("Allowed to schedule the same network accept ready event twice across dispatchers!");
            } catch (EEmxAlreadyScheduledException e) {
                ;
            }

        } finally {
            // Only the test thread is at hand in this finally block, so it takes ownership of
            // dispatcher2 before closing it. The non-owner tests expect owner-checked calls from
            // any other thread to throw EEmxNotOwnerException.
            dispatcher2.setOwner();
            dispatcher2.close(true);
            closeServerEndpoint(dispatcher1, sep);
        }
    }

    /**
     * Checks that scheduling fails with EEmxNotOwnerException once another thread has become the
     * dispatcher's owner.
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
                    // The anonymous thread captures dispatcher, so that local must stay
                    // effectively final.
                    dispatcher.setOwner();
                }
            };
            owner.start();
            // join makes setOwner finish on the other thread before the call below. The test
            // thread is then surely not the owner; without the join the outcome would race with
            // that thread.
            owner.join();

            try {
                dispatcher.schedNwAcceptReadyEv(event);
                testFailure("Allowed schedNwAcceptReadyEv() to be executed by non-owner thread!");
            } catch (EEmxNotOwnerException e) {
                ;
            }
        } finally {
            closeServerEndpoint(dispatcher, sep);
        }
    }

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
     * Checks that unscheduling fails with EEmxNotOwnerException once another thread owns the
     * dispatcher.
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
            // join makes setOwner finish on the other thread before the unschedule call, so the
            // call surely comes from a non-owner.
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
     * Checks that unscheduling an accept ready event that was never scheduled throws
     * EEmxNotScheduledException.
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
            // The return in the catch still runs the finally block, so cleanup happens on both the
            // pass and the failure path.
            return;
        } finally {
            dispatcher.close(true);
            closeServerEndpoint(dispatcher, sep);
        }
    }

    private void testUnscheduleAnotherDispatcherScheduledNwAcceptReadyEv(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher1 = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxDispatcher dispatcher2 = EmxFactory.getInstance().createDispatcher(impl, null, null);

        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl,
                "tcp://localhost:4400", null);
        IEmxNwAcceptReadyEvent event = getToAcceptWouldBlockState(sep);

        try {
            dispatcher1.schedNwAcceptReadyEv(event);
            try {
                // Unscheduling through a dispatcher the event was not scheduled with reports
                // EEmxNotScheduledException, the same as for an event never scheduled.
                dispatcher2.unschedNwAcceptReadyEv(event);
                testFailure(
                        "Allowed to unschedule a network accept ready event scheduled with a different dispatcher!");
            } catch (EEmxNotScheduledException e) {
                ;
            }
        } finally {
            // As in the other cross-dispatcher tests, the test thread takes ownership of
            // dispatcher2 before closing it.
            dispatcher2.setOwner();
            dispatcher2.close(true);
            closeServerEndpoint(dispatcher1, sep);
        }
    }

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
     * Checks that closing a server endpoint whose accept event is still scheduled frees its
     * address for a new server endpoint.
     */
    private final void testScheduledNwAcceptReadyEvServerLinkClose(EmxFactory.EmxImpl impl) throws Exception {

        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl,
                "tcp://localhost:4400", null);
        IEmxNwAcceptReadyEvent event = getToAcceptWouldBlockState(sep);

        try {
            dispatcher.schedNwAcceptReadyEv(event);

            // The endpoint is closed while its accept event is still scheduled with the
            // dispatcher. The reopen below binds the same address, and any exception from it
            // leaves this method. sep then refers to the new endpoint, which the finally block
            // closes.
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
     * Checks that scheduling one connect ready event twice with the same dispatcher throws
     * EEmxAlreadyScheduledException.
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
            // The connect tests create no server endpoint, so the client endpoint is the only
            // network resource closed.
            cep.close();
        }
    }

    private void testScheduleNwConnectReadyEventTwiceAcrossDispatchers(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher1 = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxDispatcher dispatcher2 = EmxFactory.getInstance().createDispatcher(impl, null, null);

        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl,
                "tcp://localhost:4400", null);
        IEmxNwConnectReadyEvent event = getToConnectWouldBlockState(cep);

        try {
            dispatcher1.schedNwConnectReadyEv(event);

            try {
                // A connect ready event already held by dispatcher1 is rejected by dispatcher2
                // with EEmxAlreadyScheduledException.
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
            // join makes setOwner finish on the other thread before the schedule call, so the call
            // surely comes from a non-owner.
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

    private void testUnscheduleNullNwConnectReadyEvent(EmxFactory.EmxImpl impl) throws Exception {

        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
        try {
            dispatcher.unschedNwConnectReadyEv(null);
            testFailure("Allowed to unschedule a null network connect ready event with the dispatcher!");
        } catch (IllegalArgumentException e) {
            ;
        }
    }

    private void testUnscheduleNonScheduledNwConnectReadyEv(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl,
                "tcp://localhost:4400", null);
        IEmxNwConnectReadyEvent event = getToConnectWouldBlockState(cep);

        try {
            dispatcher.unschedNwConnectReadyEv(event);
            testFailure("Allowed to unschedule a non-scheduled network connect ready event!");
        } catch (EEmxNotScheduledException e) {
            // The return in the catch still runs the finally block, so the client endpoint is
            // closed either way.
            return;
        } finally {
            cep.close();
        }
    }

    private void testUnscheduleAnotherDispatcherScheduledNwConnectReadyEv(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher1 = EmxFactory.getInstance().createDispatcher(impl, null, null);
        IEmxDispatcher dispatcher2 = EmxFactory.getInstance().createDispatcher(impl, null, null);

        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl,
                "tcp://localhost:4400", null);
        IEmxNwConnectReadyEvent event = getToConnectWouldBlockState(cep);

        try {
            dispatcher1.schedNwConnectReadyEv(event);
            try {
                // dispatcher2 never scheduled this event, so it reports EEmxNotScheduledException
                // even though dispatcher1 holds it.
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
            // join makes setOwner finish on the other thread before the unschedule call, so the
            // call surely comes from a non-owner.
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
     * Checks that scheduling one read ready event twice with the same dispatcher throws
     * EEmxAlreadyScheduledException.
     */
    private void testScheduleNwReadReadyEventTwiceSameDispatcher(EmxFactory.EmxImpl impl) throws Exception {
        IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, null, null);

        // The server endpoint is created before the client connects, so the connect has a listener
        // on the same address. The peer endpoint returned by connect supplies the read ready
        // event.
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
            closeServerEndpoint(dispatcher, sep);
            // pep is checked for null before it is closed.
            if (pep != null)
                pep.close();
        }
    }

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
                // A read ready event already held by dispatcher1 is rejected by dispatcher2 with
                // EEmxAlreadyScheduledException.
                dispatcher2.schedNwReadReadyEv(event);
                testFailure("Allowed to schedule the same network read ready event twice across dispatchers!");
            } catch (EEmxAlreadyScheduledException e) {
                ;
            }

        } finally {
            // As in the other cross-dispatcher tests, the test thread takes ownership of
            // dispatcher2 before closing it.
            dispatcher2.setOwner();
            dispatcher2.close(true);
            closeServerEndpoint(dispatcher1, sep);
            if (pep != null)
                pep.close();
        }
    }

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
            // join makes setOwner finish on the other thread before the schedule call, so the call
            // surely comes from a non-owner.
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
     * Checks that unscheduling a read ready event that was never scheduled throws
     * EEmxNotScheduledException.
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
            // The return in the catch still runs the finally block, so both endpoints are released
            // either way.
            return;
        } finally {
            closeServerEndpoint(dispatcher, sep);
            if (pep != null)
                pep.close();
        }
    }

    /**
     * Checks that a dispatcher cannot unschedule a read ready event scheduled with another
     * dispatcher.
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
                // dispatcher2 never scheduled this event, so it reports EEmxNotScheduledException
                // even though dispatcher1 holds it.
                dispatcher2.unschedNwReadReadyEv(event);
                testFailure(
                        "Allowed to unschedule a network read ready event scheduled with a different dispatcher!");
            } catch (EEmxNotScheduledException e) {
                ;
            }

        } finally {
            // As in the other cross-dispatcher tests, the test thread takes ownership of
            // dispatcher2 before closing it.
            dispatcher2.setOwner();
            dispatcher2.close(true);
            closeServerEndpoint(dispatcher1, sep);
            if (pep != null)
                pep.close();
        }
    }

}
