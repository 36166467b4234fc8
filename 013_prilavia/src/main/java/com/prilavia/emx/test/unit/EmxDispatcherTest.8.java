package com.prilavia.emx.test.unit;

import com.prilavia.emx.EmxFactory;
import com.prilavia.test.UnitTest;
import org.junit.Ignore;
import org.junit.Test;

/*
 * JUnit entry points that run the dispatcher scenarios against the NIO implementation,
 * each reporting any unexpected exception as a test failure.
 */
@SuppressWarnings("static-method")
public final class EmxDispatcherTest extends UnitTest {

	/**
	 * JUnit 4 does not promise any order among these methods. Each scenario must set up and tear
	 * down its own dispatchers, and must not rely on state left by another entry point.
	 */
	@Test
	public void testUnscheduleNullNwConnectReadyEventNIOImpl() {
		// Every entry point wraps only the delegated scenario call. A scenario's own assertions
		// still report directly, and only a stray Exception is turned into a failure with the
		// exception's toString in the message.
		try {
			// Every entry point passes the NIO implementation. Another implementation would need
			// its own set of entry points, since the scenarios take the implementation as an
			// argument rather than picking one.
			testUnscheduleNullNwConnectReadyEvent(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			// The message holds only the exception's toString, not its stack trace. Entry points
			// that need the trace to find the throwing frame print it first.
			testFailure("Unhandled exception [" + e + "]");
		}
	}
	
	/**
	 * The non-owner thread cases check calls made from a thread other than the dispatcher's owner.
	 * The call itself has to stay inside the delegated scenario so that any Exception it raises is
	 * caught here.
	 */
	@Test
	public void testUnscheduleNwConnectReadyEvByNonOwnerThreadNIOImpl() {
		try {
			testUnscheduleNwConnectReadyEvByNonOwnerThread(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}
	

	
	@Test
	public void testUnscheduleNonScheduledNwConnectReadyEvNIOImpl() {
		try {
			testUnscheduleNonScheduledNwConnectReadyEv(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}
	
	@Test
	public void testUnscheduleAnotherDispatcherScheduledNwConnectReadyEvNIOImpl() {
		try {
			testUnscheduleAnotherDispatcherScheduledNwConnectReadyEv(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}
	

	
	/**
	 * The read-ready group mirrors the connect-ready group above: null argument, double scheduling
	 * on one or two dispatchers, non-owner thread, unscheduling something never scheduled, and
	 * unscheduling from the wrong dispatcher.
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
	 * Scheduling twice on the same dispatcher and across dispatchers are separate entry points, so
	 * a failure names which of the two cases broke.
	 */
	@Test
	public void testScheduleNwReadReadyEventTwiceSameDispatcherNIOImpl() {
		try {
			testScheduleNwReadReadyEventTwiceSameDispatcher(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			// The stack trace goes to standard error before the failure is raised, because
			// testFailure's message alone would lose the frames.
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}	

	@Test
	public void testScheduleNwReadReadyEventTwiceAcrossDispatchersNIOImpl() {
		try {
			testScheduleNwReadReadyEventTwiceAcrossDispatchers(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}		

	
	@Test
	public void testScheduleNwReadReadyEvByNonOwnerThreadNIOImpl() {
		try {
			testScheduleNwReadReadyEvByNonOwnerThread(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}	

	@Test
	public void testUnscheduleNullNwReadReadyEventNIOImpl() {
		try {
			testUnscheduleNullNwReadReadyEvent(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}	
	
	@Test
	public void testUnscheduleNwReadReadyEvByNonOwnerThreadNIOImpl() {
		try {
			testUnscheduleNwReadReadyEvByNonOwnerThread(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}	

	@Test
	public void testUnscheduleNonScheduledNwReadReadyEvNIOImpl() {
		try {
			testUnscheduleNonScheduledNwReadReadyEv(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}	
	
	@Test
	public void testUnscheduleAnotherDispatcherScheduledNwReadReadyEvNIOImpl() {
		try {
			testUnscheduleAnotherDispatcherScheduledNwReadReadyEv(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	
	/**
	 * The write-ready group repeats the read-ready cases for write readiness. Keep the two groups
	 * in step when a case is added to either one.
	 */
	@Test
	public void testScheduleNullNwWriteReadyEventNIOImpl() {
		try {
			testScheduleNullNwWriteReadyEvent(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}
		
	@Test
	public void testScheduleNwWriteReadyEventTwiceSameDispatcherNIOImpl() {
		try {
			testScheduleNwWriteReadyEventTwiceSameDispatcher(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}	

	@Test
	public void testScheduleNwWriteReadyEventTwiceAcrossDispatchersNIOImpl() {
		try {
			testScheduleNwWriteReadyEventTwiceAcrossDispatchers(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}		

	
	@Test
	public void testScheduleNwWriteReadyEvByNonOwnerThreadNIOImpl() {
		try {
			testScheduleNwWriteReadyEvByNonOwnerThread(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}	

	@Test
	public void testUnscheduleNullNwWriteReadyEventNIOImpl() {
		try {
			testUnscheduleNullNwWriteReadyEvent(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}	
	
	@Test
	public void testUnscheduleNwWriteReadyEvByNonOwnerThreadNIOImpl() {
		try {
			testUnscheduleNwWriteReadyEvByNonOwnerThread(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}	

	/**
	 * Close and flush from a non-owner thread are checked alongside the write-ready cases. Each
	 * one gets its own entry point so that one failure does not hide the other.
	 */
	@Test
	public void testCloseByNonOwnerThreadNIOImpl() {
		try {
			testCloseByNonOwnerThread(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}	

	@Test
	public void testFlushByNonOwnerThreadNIOImpl() {
		try {
			testFlushByNonOwnerThread(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}		
	
	@Test
	public void testUnscheduleNonScheduledNwWriteReadyEvNIOImpl() {
		try {
			testUnscheduleNonScheduledNwWriteReadyEv(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}
	

	@Test
	public void testUnscheduleAnotherDispatcherScheduledNwWriteReadyEvNIOImpl() {
		try {
			testUnscheduleAnotherDispatcherScheduledNwWriteReadyEv(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}
		

	/**
	 * The zero and non-zero timeout variants are kept apart because a run with a zero timeout and
	 * one with a positive timeout are separate scenarios. A failure in one does not mask the
	 * other.
	 */
	@Test
	public void testNoScheduledEventsRunZeroTimeoutNIOImpl() {
		try {
			testNoScheduledEventsRunZeroTimeout(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}	
	
	@Test
	public void testNoScheduledEventsRunNonZeroTimeoutNIOImpl() {
		try {
			testNoScheduledEventsRunNonZeroTimeout(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}
	
	@Test
	public void testScheduleUserEventRunZeroTimeoutNIOImpl() {
		try {
			testScheduleUserEventRunZeroTimeout(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}
	
	@Test
	public void testScheduleUserEventRunNonZeroTimeoutNIOImpl() {
		try {
			testScheduleUserEventRunNonZeroTimeout(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}	

	@Test
	public void testRescheduleUserEventNIOImpl() {
		try {
			testRescheduleUserEvent(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}
	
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
		// Error is not a subclass of Exception, so this catch does not turn a thrown Error into a
		// testFailure. JUnit sees the Error itself and reports it as the test's outcome.
		try {
			testUserEventHandlerThrowsError(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}		
	
	@Test
	public void testScheduleMultiplePriorityUserEventsRunZeroTimeoutNIOImpl() {
		try {
			testScheduleMultiplePriorityUserEventsRunZeroTimeout(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}
	
	@Test
	public void testScheduleMultiplePriorityUserEventsRunNonZeroTimeoutNIOImpl() {
		try {
			testScheduleMultiplePriorityUserEventsRunNonZeroTimeout(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}
	
	/**
	 * The alarm cases run with a zero timeout, a timeout shorter than the alarm interval, and a
	 * timeout longer than it. Those three points test the interval boundary from both sides.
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
	
	@Test
	public void testScheduleAlarmEventRunLessThanIntervalTimeoutNIOImpl() {
		try {
			testScheduleAlarmEventRunLessThanIntervalTimeout(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	@Test
	public void testScheduleAlarmEventRunMoreThanIntervalTimeoutNIOImpl() {
		try {
			testScheduleAlarmEventRunMoreThanIntervalTimeout(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}
	
	@Test
	public void testRescheduleAlarmEventNIOImpl() {
		try {
			testRescheduleAlarmEvent(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}
	
	@Test
	public void testAlarmEventHandlerThrowsExceptionNIOImpl() {
		try {
			testAlarmEventHandlerThrowsException(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}
	
	/**
	 * This is skipped by JUnit like the user-event Error case. The same rule applies: an Error
	 * raised by the delegated scenario is not caught here.
	 */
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
	
	@Test
	public void testScheduleMultiplePriorityAlarmEventsRunZeroTimeoutNIOImpl() {
		try {
			testScheduleMultiplePriorityAlarmEventsRunZeroTimeout(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}
	
	@Test
	public void testScheduleMultiplePriorityAlarmEventsRunLessThanIntervalTimeoutNIOImpl() {
		try {
			testScheduleMultiplePriorityAlarmEventsRunLessThanIntervalTimeout(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}
	
	@Test
	public void testScheduleMultiplePriorityAlarmEventsRunMoreTThanIntervalTimeoutNIOImpl() {
		try {
			testScheduleMultiplePriorityAlarmEventsRunMoreThanIntervalTimeout(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}
	
	@Test
	public void testScheduleMultipleIntervalAlarmEventsRunZeroTimeoutNIOImpl() {
		try {
			testScheduleMultipleIntervalAlarmEventsRunZeroTimeout(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}
	
	@Test
	public void testScheduleMultipleIntervalAlarmEventsRunLessThanIntervalTimeoutNIOImpl() {
		try {
			testScheduleMultipleIntervalAlarmEventsRunLessThanIntervalTimeout(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}
	
	@Test
	public void testScheduleMultipleIntervalAlarmEventsRunMoreThanIntervalTimeoutNIOImpl() {
		try {
			testScheduleMultipleIntervalAlarmEventsRunMoreThanIntervalTimeout(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}
	
	@Test
	public void testUnscheduleAlarmEventFromWaitQueueAndRescheduleNIOImpl() {
		try {
			testUnscheduleAlarmEventFromWaitQueueAndReschedule(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}
	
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
	 * The trigger-and-run scenarios go beyond scheduling, and the failures they raise are printed
	 * with a stack trace. Each network event type also has wait-queue and ready-queue
	 * unschedule-and-reschedule cases.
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
	

	@Test
	public void testUnscheduleNwAcceptReadyEventFromWaitQueueAndRescheduleNIOImpl() {
		try {
			testUnscheduleNwAcceptReadyEventFromWaitQueueAndReschedule(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}
	
	@Test
	public void testUnscheduleNwAcceptReadyEventFromReadyQueueAndRescheduleNIOImpl() {
		try {
			testUnscheduleNwAcceptReadyEventFromReadyQueueAndReschedule(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}


	@Test
	public void testScheduleNwConnectReadyEventTriggerAndRunNIOImpl() {
		try {
			testScheduleNwConnectReadyEventTriggerAndRun(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}
	

	@Test
	public void testUnscheduleNwConnectReadyEventFromWaitQueueAndRescheduleNIOImpl() {
		try {
			testUnscheduleNwConnectReadyEventFromWaitQueueAndReschedule(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}
	
	@Test
	public void testUnscheduleNwConnectReadyEventFromReadyQueueAndRescheduleNIOImpl() {
		try {
			testUnscheduleNwConnectReadyEventFromReadyQueueAndReschedule(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}
	
	@Test
	public void testScheduleNwReadReadyEventTriggerAndRunNIOImpl() {
		try {
			testScheduleNwReadReadyEventTriggerAndRun(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}
	

	@Test
	public void testUnscheduleNwReadReadyEventFromWaitQueueAndRescheduleNIOImpl() {
		try {
			testUnscheduleNwReadReadyEventFromWaitQueueAndReschedule(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	@Test
	public void testScheduleNwWriteReadyEventTriggerAndRunNIOImpl() {
		try {
			testScheduleNwWriteReadyEventTriggerAndRun(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}
	
	@Test
	public void testUnscheduleNwReadReadyEventFromReadyQueueAndRescheduleNIOImpl() {
		try {
			testUnscheduleNwReadReadyEventFromReadyQueueAndReschedule(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}
	
	@Test
	public void testUnscheduleNwWriteReadyEventFromWaitQueueAndRescheduleNIOImpl() {
		try {
			testUnscheduleNwWriteReadyEventFromWaitQueueAndReschedule(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}
	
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
	 * The combined read and write cases cover one dispatcher, two dispatchers with one owner, and
	 * two dispatchers with different owners. Each one has its own entry point so that ownership
	 * failures can be told apart.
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
	
	@Test
	public void testScheduleNwReadWriteReadyEventDiffDispatcherSameOwnerTriggerAndRunNIOImpl() {
		try {
			testScheduleNwReadWriteReadyEventDiffDispatcherSameOwnerTriggerAndRun(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}	
	
	@Test
	public void testScheduleNwReadWriteReadyEventDiffDispatcherDiffOwnerTriggerAndRunNIOImpl() {
		try {
			testScheduleNwReadWriteReadyEventDiffDispatcherDiffOwnerTriggerAndRun(EmxFactory.EmxImpl.NIO);
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}	
	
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
	 * Flush and close both appear here as calls expected to dispatch events that are already
	 * ready. They are kept as separate tests so that a regression in one path stays visible.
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
