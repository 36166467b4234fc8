/*
 * Provides connect-ready event checks that other event tests can reuse, and runs them on an event
 * prepared from a real TCP client endpoint for both implementations. Each static helper runs the
 * shared network-event checks in EmxNwEventTest first and then checkValues, which fixes the
 * expected type at NW_CONNECT_READY. The shared helpers read the type from the event itself, so
 * this last step is the one that fails on an event of the wrong kind.
 */
package com.prilavia.emx.test.unit;

import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxFactory.EmxImpl;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent.EventType;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxNwConnectReadyEvent;
import com.prilavia.emx.IEmxNwLnkClientEndpoint;
import com.prilavia.emx.IEmxNwLnkServerEndpoint;
import com.prilavia.test.UnitTest;

import org.junit.Test;

public final class EmxNwConnectReadyEventTest extends UnitTest {
	/**
	 * Fixing the type here is what distinguishes a connect-ready event from any other network
	 * event.
	 */
	static void checkValues(IEmxNwConnectReadyEvent event, int priority, IEmxEventHandler handler, IEmxDispatcher dispatcher, boolean critical) {
		EmxNwEventTest.checkValues(event, EventType.NW_CONNECT_READY, priority, handler, dispatcher, critical);
	}

	static void unscheduledEventCheckValuesAndTestElementsSet(EmxImpl impl, IEmxNwConnectReadyEvent event, int priority, IEmxEventHandler handler, IEmxDispatcher dispatcher, boolean critical) throws Exception {
		EmxNwEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, event, priority, handler, dispatcher, critical);
		checkValues(event, priority, handler, dispatcher, critical);
	}

	static void scheduledEventCheckValuesAndTestElementsSet(EmxImpl impl, IEmxNwConnectReadyEvent event, int priority, IEmxEventHandler handler, IEmxDispatcher dispatcher, boolean critical) throws Exception {
		EmxNwEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, event, priority, handler, dispatcher, critical);
		checkValues(event, priority, handler, dispatcher, critical);
	}

	private void testCreateAndElementsSet(EmxImpl impl) throws Exception {
		IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:44000", null);
		IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl,  "tcp://localhost:44000", null);
		try {
			// Priority 15, no handler, no dispatcher and criticality off are the values expected
			// of a freshly prepared, unscheduled event.
			unscheduledEventCheckValuesAndTestElementsSet(impl, EmxNwLnkClientEndpointTest.prepareNwConnectReadyEvent(cep), 15, null, null, false);
		} finally {
			// Both endpoints are closed in finally, server first, whether or not the checks pass.
			sep.close();
			cep.close();
		}
	}

	@Test public void testCreateAndElementsSetDefaultImpl() {
		try {
			testCreateAndElementsSet(EmxImpl.DEFAULT);
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	@Test public void testCreateAndElementsSetNIOImpl() {
		try {
			testCreateAndElementsSet(EmxImpl.NIO);
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}
}
