/*
 * Checks that a network write-ready event, prepared from a connected peer endpoint, reports the
 * NW_WRITE_READY type along with the expected priority, handler, dispatcher and critical flag. It
 * runs for both the DEFAULT and NIO implementations. The static helpers delegate the generic event
 * checks to EmxNwEventTest and then add the type check, so other tests can reuse them. Each test
 * listens on a local TCP address, connects a client, and builds the event from the resulting peer.
 */
package com.prilavia.emx.test.unit;

import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxNwLnkClientEndpoint;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.emx.IEmxNwLnkServerEndpoint;
import com.prilavia.emx.IEmxNwWriteReadyEvent;
import com.prilavia.test.UnitTest;

import org.junit.Test;

public final class EmxNwWriteReadyEventTest extends UnitTest {
	
	static void
	checkValues(
		IEmxNwWriteReadyEvent event,
		int priority, 
		IEmxEventHandler handler, 
		IEmxDispatcher dispatcher,
		boolean critical
	) {
		EmxNwEventTest.checkValues(event, IEmxEvent.EventType.NW_WRITE_READY, priority, handler, dispatcher, critical);
	}
	
	static void
	unscheduledEventCheckValuesAndTestElementsSet(
		EmxFactory.EmxImpl impl,
		IEmxNwWriteReadyEvent event,
		int priority,
		IEmxEventHandler handler,
		IEmxDispatcher dispatcher,
		boolean critical
	) throws Exception {
		EmxNwEventTest.unscheduledEventCheckValuesAndTestElementsSet(impl, event, priority, handler, dispatcher, critical);
		// The type check comes after the shared unscheduled-event checks, so it is reached only if
		// those pass.
		checkValues(event, priority, handler, dispatcher, critical);
	}

	static void
	scheduledEventCheckValuesAndTestElementsSet(
		EmxFactory.EmxImpl impl,
		IEmxNwWriteReadyEvent event, 
		int priority,
		IEmxEventHandler handler,
		IEmxDispatcher dispatcher,
		boolean critical
	) throws Exception {
		EmxNwEventTest.scheduledEventCheckValuesAndTestElementsSet(impl, event, priority, handler, dispatcher, critical);
		checkValues(event, priority, handler, dispatcher, critical);
	}
	
	private void testCreateAndElementsSet(EmxFactory.EmxImpl impl) throws Exception {
		// The server must exist before the client connects, because both use the same local
		// address and port.
		IEmxNwLnkServerEndpoint sep  = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, "tcp://localhost:4400", null);
		IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, "tcp://localhost:4400", null);
		IEmxNwLnkPeerEndpoint pep  = EmxNwLnkClientEndpointTest.connect(cep, new EmxNwLnkOpWaitCond());
		
		try {
			// An unscheduled event is expected to have priority 15, no handler, no dispatcher and
			// a critical flag of false.
			unscheduledEventCheckValuesAndTestElementsSet(impl, EmxNwLnkPeerEndpointTest.prepareNwWriteReadyEvent(pep), 15, null, null, false);
		} finally {
			// The server and the peer are closed even if a check throws, which leaves the port
			// free for the other implementation's test.
			sep.close();
			pep.close();
		}
	}
	
	@Test
	public void testCreateAndElementsSetDefaultImpl() {
		try {
			testCreateAndElementsSet(EmxFactory.EmxImpl.DEFAULT);
		} catch(Exception e) {
			// Any exception is reported as a test failure that includes the exception text.
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	@Test
	public void testCreateAndElementsSetNIOImpl() {
		try {
			testCreateAndElementsSet(EmxFactory.EmxImpl.NIO);
		} catch(Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}
	
}
