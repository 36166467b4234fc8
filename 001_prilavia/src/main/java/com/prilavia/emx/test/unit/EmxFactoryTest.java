/*
 * Checks that the EMX factory singleton builds the expected classes for dispatchers, alarm events,
 * user events, and TCP client and server endpoints, under both the DEFAULT and NIO implementation
 * choices. Private helpers each make one factory call. They then either compare the runtime class
 * name with an expected fully qualified name or require one specific exception class. The public
 * JUnit tests only choose the implementation and the inputs, and each one catches Exception so
 * that any unexpected exception is recorded as a failure carrying its text. testDefImpl sets a
 * system property, which changes process-wide state that other tests in the same JVM can see.
 */
package com.prilavia.emx.test.unit;

import com.prilavia.emx.EEmxNwLnkDescriptorFormatException;
import com.prilavia.emx.EEmxNwLnkInvalidTypeException;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxFactory.EmxImpl;
import com.prilavia.emx.IEmxAlarmEvent;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxNwLnkClientEndpoint;
import com.prilavia.emx.IEmxNwLnkServerEndpoint;
import com.prilavia.emx.IEmxUserEvent;
import com.prilavia.test.UnitTest;

import org.junit.Test;

public final class EmxFactoryTest extends UnitTest {
	/**
	 * Creates a dispatcher and fails if its runtime class name differs from className.
	 * compareToIgnoreCase returns 0 only when the two names are equal ignoring case, so a name
	 * differing only in letter case would also pass.
	 */
	private void testDispatcherCreate(EmxImpl impl, String className) throws Exception {
		IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(impl, "name", null);

		// Check class
		if (dispatcher.getClass().getName().compareToIgnoreCase(className) != 0) {
			testFailure("Created dispatcher class is incorrect [exp=" + className + " actual=" + dispatcher.getClass().getName() + "]");
		}
	}

	/**
	 * Requires createAlarmEvent to reject the interval with IllegalArgumentException, and records
	 * a failure if the call returns normally. An exception of any other class is not caught here
	 * and reaches the calling test's catch of Exception, which reports it as unhandled.
	 */
	private void testAlarmEventCreateInvalidInterval(EmxImpl impl, int interval) {
		try {
			EmxFactory.getInstance().createAlarmEvent(impl, null, interval);
			testFailure("Invalid interval [" + interval + "] resulted in a successful alarm event creation!");
		} catch (IllegalArgumentException e) {
			testSuccess("Alarm endpoint creation received exception [" + e.getMessage() + "] when creating with invalid interval [" + interval + "]");
		}
	}

	/**
	 * Uses interval 0, which these tests treat as accepted, in contrast to -1 in the rejection
	 * test. The class name is checked the same way as in the dispatcher helper.
	 */
	private void testAlarmEventCreate(EmxImpl impl, String className) {
		IEmxAlarmEvent event = EmxFactory.getInstance().createAlarmEvent(impl, null, 0);

		// Check class
		if (event.getClass().getName().compareToIgnoreCase(className) != 0) {
			testFailure("Created alarm event class is incorrect [exp=" + className + " actual=" + event.getClass().getName() + "]");
		}
	}

	/**
	 * Same class-name check as above, applied to a user event.
	 */
	private void testUserEventCreate(EmxImpl impl, String className) {
		IEmxUserEvent event = EmxFactory.getInstance().createUserEvent(impl, null);

		// Check class
		if (event.getClass().getName().compareToIgnoreCase(className) != 0) {
			testFailure("Created user event class is incorrect [exp=" + className + " actual=" + event.getClass().getName() + "]");
		}
	}

	/**
	 * The three client-endpoint failure helpers share one shape and differ only in the exception
	 * class they accept. This one is fed "xxx", which has no "://" part, and must see
	 * EEmxNwLnkDescriptorFormatException.
	 */
	private void testNwLnkClientEpCreateInvalidDesc(EmxImpl impl, String desc) throws Exception {
		try {
			EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
			testFailure("Invalid descriptor '" + desc + "' resulted in a successful client endpoint creation!");
		} catch (EEmxNwLnkDescriptorFormatException e) {
			testSuccess("Client endpoint creation received exception [" + e.getMessage() + "] when creating with invalid descriptor '" + desc + "'");
		}
	}

	private void testNwLnkClientEpCreateInvalidType(EmxImpl impl, String desc) throws Exception {
		try {
			EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
			testFailure("Invalid type in descriptor '" + desc + "' resulted in a successful client endpoint creation!");
		} catch (EEmxNwLnkInvalidTypeException e) {
			testSuccess("Client endpoint creation received exception [" + e.getMessage() + "] when creating with descriptor with invalid link type'" + desc + "'");
		}
	}

	private void testNwLnkClientEpCreateInvalidConfig(EmxImpl impl, String desc) throws Exception {
		try {
			EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
			testFailure("Invalid config in descriptor '" + desc + "' resulted in a successful client endpoint creation!");
		} catch (EEmxNwLnkDescriptorFormatException e) {
			testSuccess("Client endpoint creation received exception [" + e.getMessage() + "] when creating with invalid config in descriptor '" + desc + "'");
		}
	}

	private void testNwLnkClientEpCreateValid(EmxImpl impl, String desc, String className) throws Exception {
		IEmxNwLnkClientEndpoint ep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
		// The endpoint is closed before the class check, because that check reads only the runtime
		// class and does not need an open endpoint. Closing first also releases the endpoint
		// whatever the check records.
		ep.close();

		// Check class
		if (ep.getClass().getName().compareToIgnoreCase(className) != 0) {
			testFailure("Created network link client endpoint class is incorrect [exp=" + className + " actual=" + ep.getClass().getName() + "]");
		}
	}

	private void testNwLnkServerEpCreateInvalidDesc(EmxImpl impl, String desc) throws Exception {
		try {
			EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
			testFailure("Invalid descriptor '" + desc + "' resulted in a successful server endpoint creation!");
		} catch (EEmxNwLnkDescriptorFormatException e) {
			testSuccess("Server endpoint creation received exception [" + e.getMessage() + "] when creating with invalid descriptor '" + desc + "'");
		}
	}

	private void testNwLnkServerEpCreateInvalidType(EmxImpl impl, String desc) throws Exception {
		try {
			EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
			testFailure("Invalid type in descriptor '" + desc + "' resulted in a successful server endpoint creation!");
		} catch (EEmxNwLnkInvalidTypeException e) {
			testSuccess("Server endpoint creation received exception [" + e.getMessage() + "] when creating with descriptor with invalid link type'" + desc + "'");
		}
	}

	private void testNwLnkServerEpCreateInvalidConfig(EmxImpl impl, String desc) throws Exception {
		try {
			EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
			testFailure("Invalid config in descriptor '" + desc + "' resulted in a successful server endpoint creation!");
		} catch (EEmxNwLnkDescriptorFormatException e) {
			testSuccess("Server endpoint creation received exception [" + e.getMessage() + "] when creating with invalid config in descriptor '" + desc + "'");
		}
	}

	/**
	 * Server counterpart of the valid-client helper, with the same close-then-check order.
	 */
	private void testNwLnkServerEpCreateValid(EmxImpl impl, String desc, String className) throws Exception {
		IEmxNwLnkServerEndpoint ep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
		ep.close();

		// Check class
		if (ep.getClass().getName().compareToIgnoreCase(className) != 0) {
			testFailure("Created network link server endpoint class is incorrect [exp=" + className + " actual=" + ep.getClass().getName() + "]");
		}
	}

	@Test
	public void testDefImpl() {
		// The property is set to "nio" before the query and is never cleared afterwards, so it
		// stays set for later tests in the same JVM.
		System.setProperty("nv.emx.impl", "nio");
		try {
			if (EmxFactory.getInstance().getDefaultEmxImpl() != EmxImpl.NIO) {
				testFailure("Invalid default EMX impl returned for nv.emx.impl=default");
			}
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	@Test
	public void testCreateDispatcherDefaultImpl() {
		try {
			// DEFAULT is expected to yield the same NIO classes as NIO itself, and every create
			// kind below is run with both values.
			testDispatcherCreate(EmxImpl.DEFAULT, "com.prilavia.emx.nio.EmxNioDispatcher");
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	@Test
	public void testCreateDispatcherNIOImpl() {
		try {
			testDispatcherCreate(EmxImpl.NIO, "com.prilavia.emx.nio.EmxNioDispatcher");
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	@Test
	public void testCreateNegativeIntervalAlarmEventDefaultImpl() {
		try {
			// -1 is the negative interval that the factory must refuse.
			testAlarmEventCreateInvalidInterval(EmxImpl.DEFAULT, -1);
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	@Test
	public void testCreateNegativeIntervalAlarmEventNIOImpl() {
		try {
			testAlarmEventCreateInvalidInterval(EmxImpl.NIO, -1);
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	@Test
	public void testCreateAlarmEventDefaultImpl() {
		try {
			testAlarmEventCreate(EmxImpl.DEFAULT, "com.prilavia.emx.nio.EmxNioAlarmEvent");
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	@Test
	public void testCreateAlarmEventNIOImpl() {
		try {
			testAlarmEventCreate(EmxImpl.NIO, "com.prilavia.emx.nio.EmxNioAlarmEvent");
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	@Test
	public void testCreateUserEventDefaultImpl() {
		try {
			testUserEventCreate(EmxImpl.DEFAULT, "com.prilavia.emx.nio.EmxNioUserEvent");
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	@Test
	public void testCreateUserEventNIOImpl() {
		try {
			testUserEventCreate(EmxImpl.NIO, "com.prilavia.emx.nio.EmxNioUserEvent");
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	@Test
	public void testCreateInvDescNwLnkClientEpDefaultImpl() {
		try {
			testNwLnkClientEpCreateInvalidDesc(EmxImpl.DEFAULT, "xxx");
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	@Test
	public void testCreateInvDescNwLnkClientEpNIOImpl() {
		try {
			testNwLnkClientEpCreateInvalidDesc(EmxImpl.NIO, "xxx");
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	@Test
	public void testCreateInvTypeNwLnkClientEpDefaultImpl() {
		try {
			testNwLnkClientEpCreateInvalidType(EmxImpl.DEFAULT, "xxx://config");
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	@Test
	public void testCreateInvTypeNwLnkClientEpNIOImpl() {
		try {
			testNwLnkClientEpCreateInvalidType(EmxImpl.NIO, "xxx://config");
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	@Test
	public void testCreateInvConfigNwLnkClientEpDefaultImpl() {
		try {
			// All three descriptors run inside one try, so an unexpected exception on an earlier
			// one skips the ones after it.
			testNwLnkClientEpCreateInvalidConfig(EmxImpl.DEFAULT, "tcp://");
			testNwLnkClientEpCreateInvalidConfig(EmxImpl.DEFAULT, "tcp://addr&a");
			testNwLnkClientEpCreateInvalidConfig(EmxImpl.DEFAULT, "tcp://addr&a=");
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	@Test
	public void testCreateInvConfigNwLnkClientEpNIOImpl() {
		try {
			testNwLnkClientEpCreateInvalidConfig(EmxImpl.NIO, "tcp://");
			testNwLnkClientEpCreateInvalidConfig(EmxImpl.NIO, "tcp://addr&a");
			testNwLnkClientEpCreateInvalidConfig(EmxImpl.NIO, "tcp://addr&a=");
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	@Test
	public void testCreateTcpNwLnkClientEpDefaultImpl() {
		try {
			// Localhost port 2501. The test passes when creation succeeds and the class name
			// matches; nothing is sent over the endpoint.
			testNwLnkClientEpCreateValid(EmxImpl.DEFAULT, "tcp://localhost:2501", "com.prilavia.emx.nio.tcp.EmxNioTcpNwLnkClientEndpoint");
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	@Test
	public void testCreateTcpNwLnkClientEpNIOImpl() {
		try {
			testNwLnkClientEpCreateValid(EmxImpl.NIO, "tcp://localhost:2501", "com.prilavia.emx.nio.tcp.EmxNioTcpNwLnkClientEndpoint");
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	@Test
	public void testCreateInvDescNwLnkServerEpDefaultImpl() {
		try {
			testNwLnkServerEpCreateInvalidDesc(EmxImpl.DEFAULT, "xxx");
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	@Test
	public void testCreateInvDescNwLnkServerEpNIOImpl() {
		try {
			testNwLnkServerEpCreateInvalidDesc(EmxImpl.NIO, "xxx");
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	@Test
	public void testCreateInvTypeNwLnkServerEpDefaultImpl() {
		try {
			testNwLnkServerEpCreateInvalidType(EmxImpl.DEFAULT, "xxx://config");
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	@Test
	public void testCreateInvTypeNwLnkServerEpNIOImpl() {
		try {
			testNwLnkServerEpCreateInvalidType(EmxImpl.NIO, "xxx://config");
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	@Test
	public void testCreateInvConfigNwLnkServerEpDefaultImpl() {
		try {
			testNwLnkServerEpCreateInvalidConfig(EmxImpl.DEFAULT, "tcp://");
			testNwLnkServerEpCreateInvalidConfig(EmxImpl.DEFAULT, "tcp://addr&a");
			testNwLnkServerEpCreateInvalidConfig(EmxImpl.DEFAULT, "tcp://addr&a=");
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	@Test
	public void testCreateInvConfigNwLnkServerEpNIOImpl() {
		try {
			testNwLnkServerEpCreateInvalidConfig(EmxImpl.NIO, "tcp://");
			testNwLnkServerEpCreateInvalidConfig(EmxImpl.NIO, "tcp://addr&a");
			testNwLnkServerEpCreateInvalidConfig(EmxImpl.NIO, "tcp://addr&a=");
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	@Test
	public void testCreateTcpNwLnkServerEpDefaultImpl() {
		try {
			// Uses the same descriptor as the client test. Each valid-endpoint helper closes its
			// endpoint straight away.
			testNwLnkServerEpCreateValid(EmxImpl.DEFAULT, "tcp://localhost:2501", "com.prilavia.emx.nio.tcp.EmxNioTcpNwLnkServerEndpoint");
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	@Test
	public void testCreateTcpNwLnkServerEpNIOImpl() {
		try {
			testNwLnkServerEpCreateValid(EmxImpl.NIO, "tcp://localhost:2501", "com.prilavia.emx.nio.tcp.EmxNioTcpNwLnkServerEndpoint");
		} catch (Exception e) {
			testFailure("Unhandled exception [" + e + "]");
		}
	}
}
