/*
 * Tests network-link endpoints made by EmxFactory by creating them from a descriptor string plus
 * an input property map, then reading their properties back with the getprops command and
 * comparing them to an expected map. The int type code picks what is checked: 0 a client endpoint,
 * 1 a server endpoint, 2 the peer a client gets from connecting, 3 the peer a server gets from
 * accepting. The property tests reuse one input map and one expected map and add to them step by
 * step, so each call sees every earlier change. createEndpointCheckProps opens the endpoint,
 * checks it, and closes whatever it opened; results go through UnitTest's testSuccess and
 * testFailure.
 */
package com.prilavia.emx.test.unit;

import com.prilavia.command.Command;
import com.prilavia.command.ICommandHandler;
import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxNwLnkInetAddr;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.EmxNwLnkProps.Socket;
import com.prilavia.emx.EmxNwLnkProps.Tcp;
import com.prilavia.emx.IEmxNwLnkClientEndpoint;
import com.prilavia.emx.IEmxNwLnkEndpoint;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.emx.IEmxNwLnkServerEndpoint;
import com.prilavia.test.UnitTest;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlThrowable;

import java.net.InetAddress;
import java.util.HashMap;

class EmxNwLnkEndpointTest extends UnitTest {

	/**
	 * The input properties go to the client only. A server with the same descriptor is created
	 * first so that the connect has something to reach. The server is closed right after the
	 * connect, and the client-side peer is returned. testClose gets a null expected exception, so
	 * any exception while closing the server is reported as a failure.
	 */
	private IEmxNwLnkPeerEndpoint createPeerEndpointFromClient(EmxFactory.EmxImpl impl, String desc, HashMap<String, Object> inprops) throws Exception {
		IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, inprops);
		IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);
		IEmxNwLnkPeerEndpoint pep = EmxNwLnkClientEndpointTest.connect(cep, new EmxNwLnkOpWaitCond());
		testClose(sep, null);
		return pep;
	}

	/**
	 * The input properties go to the server only. The client connects and the server accepts, so
	 * the returned peer is the server-side end of the connection. The client-side peer is closed
	 * before returning, so only the accepted peer is left open for the property check.
	 */
	private IEmxNwLnkPeerEndpoint createPeerEndpointFromServer(EmxFactory.EmxImpl impl, String desc, HashMap<String, Object> inprops) throws Exception {
		IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
		IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, inprops);
		IEmxNwLnkPeerEndpoint pep = EmxNwLnkClientEndpointTest.connect(cep, new EmxNwLnkOpWaitCond());
		IEmxNwLnkPeerEndpoint pep1 = EmxNwLnkServerEndpointTest.accept(sep, new EmxNwLnkOpWaitCond());
		testClose(sep, null);
		if (pep == null) {
			testFailure("Failed to accept through server endpoint when it should have!");
		}
		testClose(pep, null);
		return pep1;
	}

	private void checkEpProps(ICommandHandler commandHandler, EmxFactory.EmxImpl impl, String desc, HashMap<String, Object> outprops) throws Exception {
		HashMap<String, Object> props = new HashMap<String, Object>();
		commandHandler.procCommand(Command.getprops.toString(), props);
		// Only an Integer 0 matches here; a 0 of another boxed type would not be treated as a
		// wildcard.
		if (new Integer(0).equals(outprops.get(Socket.localport.toString()))) {
			props.put(Socket.localport.toString(), 0);
		}
		// Any non-null expected address must be a String, or the cast throws ClassCastException.
		if (outprops.get(Socket.localifaddr.toString()) != null && ((String) outprops.get(Socket.localifaddr.toString())).compareTo("0.0.0.0") == 0) {
			props.put(Socket.localifaddr.toString(), "0.0.0.0");
		}
		if (new Integer(0).equals(outprops.get(Socket.remoteport.toString()))) {
			props.put(Socket.remoteport.toString(), 0);
		}
		if (outprops.get(Socket.remoteifaddr.toString()) != null && ((String) outprops.get(Socket.remoteifaddr.toString())).compareTo("0.0.0.0") == 0) {
			props.put(Socket.remoteifaddr.toString(), "0.0.0.0");
		}

		// keepalive and nodelay are not compared on Windows
		String OS = System.getProperty("os.name").toLowerCase();
		if (OS.indexOf("win") >= 0) {
			// The copy keeps the removal local, because callers pass the same outprops map again
			// on later calls.
			outprops = new HashMap<String, Object>(outprops);
			System.out.println("WARN: Ignoring KeepAlive and TcpNoDelay on Windows");
			outprops.remove(Tcp.keepalive.toString());
			props.remove(Tcp.keepalive.toString());
			outprops.remove(Tcp.nodelay.toString());
			props.remove(Tcp.nodelay.toString());
		}
		// HashMap equality needs identical key sets, so an extra property reported by the endpoint
		// fails the check just as a wrong value does.
		if (!props.equals(outprops)) {
			testFailure("Properties " + props + " after endpoint creation with impl='" + impl.toString() + "' desc='" + desc + "' do not match expected properties " + outprops);
		}
		testSuccess("Properties of endpoint created with impl='" + impl.toString() + "' desc='" + desc + "' and props=" + props + " checked out successfully");

	}

	/**
	 * Create endpoint checking its properties. Type specifies whether to create a server endpoint, client endpoint or peer endpoint.
	 */
	private void createEndpointCheckProps(int type, EmxFactory.EmxImpl impl, String desc, HashMap<String, Object> inprops, HashMap<String, Object> outprops) throws Exception {
		// Any type other than 0 to 3 leaves ep null, and the cast and procCommand call below then
		// throw NullPointerException.
		IEmxNwLnkEndpoint ep = null;
		switch (type) {
		case 0:
			ep = EmxFactory.getInstance().createNwLnkEndpoint(true, impl, desc, inprops);
			break;
		case 1:
			ep = EmxFactory.getInstance().createNwLnkEndpoint(false, impl, desc, inprops);
			break;
		case 2:
			ep = createPeerEndpointFromClient(impl, desc, inprops);
			break;
		case 3:
			ep = createPeerEndpointFromServer(impl, desc, inprops);
			break;
		}

		IEmxNwLnkPeerEndpoint pep = null;
		try {
			// Properties are checked both before and after the connect attempt for type 0, so
			// reported values must not change when connecting. Any exception from connect is
			// swallowed, so the second check runs whether or not a connection was made.
			checkEpProps((ICommandHandler) ep, impl, desc, outprops);

			if (type == 0) {
				try {
					pep = ((IEmxNwLnkClientEndpoint) ep).connect(new EmxNwLnkOpWaitCond());
				} catch (Exception ex) {
				}
			}
			checkEpProps((ICommandHandler) ep, impl, desc, outprops);
		} finally {
			// close
			try {
				// This runs in finally, so the endpoint is closed even when a property check
				// fails. The endpoint is closed before the peer obtained from connecting.
				if (ep != null) {
					ep.close();
				}
			} catch (Exception ex) {
				testFailure("Failed to close endpoint after successful create [" + ex.toString() + "]: " + UtlThrowable.prepareStackTrace(ex));
			}

			if (pep != null) {
				try {
					pep.close();
				} catch (Exception ex) {
					testFailure("Failed to close peer endpoint after successful create [" + ex.toString() + "]");
				}
			}
		}

	}

	/**
	 * tests socket and tcp properties with server endpoint.
	 *
	 */
	void testTCPAndSocketPropsOnServerEndpoint(EmxFactory.EmxImpl impl, String baseDesc) {
		try {
			HashMap<String, Object> inprops = new HashMap<String, Object>();
			HashMap<String, Object> outprops = new HashMap<String, Object>();
			HashMap<String, Object> props = new HashMap<String, Object>();
			UtlAddressDescriptor descriptor = UtlAddressDescriptor.parse(baseDesc, props);
			EmxNwLnkInetAddr inetAddr = EmxNwLnkInetAddr.parse(descriptor.address);

			outprops.put(Socket.localifaddr.toString(), InetAddress.getByName(inetAddr.host).getHostAddress());
			outprops.put(Socket.localport.toString(), new Integer(inetAddr.port));
			outprops.put(Socket.recvbuffersize.toString(), new Integer(32767));
			outprops.put(Socket.backlog.toString(), new Integer(0));

			inprops.put(Socket.localifaddr.toString(), "0.0.0.0");
			// inprops keeps growing, so every later call also carries all the earlier settings.
			createEndpointCheckProps(1, impl, baseDesc, inprops, outprops);
			inprops.put(Socket.localifaddr.toString(), "203.0.113.45");
			createEndpointCheckProps(1, impl, baseDesc, inprops, outprops);
			inprops.put(Socket.localport.toString(), 0);
			createEndpointCheckProps(1, impl, baseDesc, inprops, outprops);
			inprops.put(Socket.localport.toString(), 6000);
			createEndpointCheckProps(1, impl, baseDesc, inprops, outprops);
			inprops.put(Socket.recvbuffersize.toString(), new Integer(40000));
			outprops.put(Socket.recvbuffersize.toString(), new Integer(40000));
			createEndpointCheckProps(1, impl, baseDesc, inprops, outprops);
			inprops.put(Socket.backlog.toString(), new Integer(10));
			outprops.put(Socket.backlog.toString(), new Integer(10));
			createEndpointCheckProps(1, impl, baseDesc, inprops, outprops);
			// Parameters are appended to the descriptor with "&". Each call expects the reported
			// values to match outprops as updated just before it.
			createEndpointCheckProps(1, impl, baseDesc + "&localifaddr=0.0.0.0", inprops, outprops);
			createEndpointCheckProps(1, impl, baseDesc + "&localifaddr=203.0.113.89", inprops, outprops);
			createEndpointCheckProps(1, impl, baseDesc + "&localifaddr=0.0.0.0&localport=0", inprops, outprops);
			createEndpointCheckProps(1, impl, baseDesc + "&localifaddr=0.0.0.0&localport=10000", inprops, outprops);
			// recvbuffersize=30000 in the descriptor is expected to override the 40000 still held
			// in inprops; backlog=100 below overrides 10 in the same way.
			outprops.put(Socket.recvbuffersize.toString(), new Integer(30000));
			createEndpointCheckProps(1, impl, baseDesc + "&localifaddr=0.0.0.0&localport=4400&recvbuffersize=30000", inprops, outprops);
			outprops.put(Socket.backlog.toString(), new Integer(100));
			createEndpointCheckProps(1, impl, baseDesc + "&localifaddr=0.0.0.0&localport=4400&recvbuffersize=30000&backlog=100", inprops, outprops);
		} catch (Exception ex) {
			ex.printStackTrace();
			testFailure("Unhandled exception [" + ex + "]");
		}
	}

	/**
	 * tests socket and tcp properties with client endpoint and peer endpoint.
	 *
	 */
	void testTCPAndSocketPropsOnClientOrPeerEndpoint(int type, EmxFactory.EmxImpl impl, String baseDesc) {
		try {
			HashMap<String, Object> inprops = new HashMap<String, Object>();
			HashMap<String, Object> outprops = new HashMap<String, Object>();
			HashMap<String, Object> props = new HashMap<String, Object>();
			UtlAddressDescriptor descriptor = UtlAddressDescriptor.parse(baseDesc, props);
			EmxNwLnkInetAddr inetAddr = EmxNwLnkInetAddr.parse(descriptor.address);

			// defaults
			outprops.put(Socket.localifaddr.toString(), "0.0.0.0");
			outprops.put(Socket.localport.toString(), new Integer(0));
			if (type == 0 || type == 3) {
				outprops.put(Socket.remoteifaddr.toString(), "0.0.0.0");
				outprops.put(Socket.remoteport.toString(), new Integer(0));
			} else {
				outprops.put(Socket.remoteifaddr.toString(), InetAddress.getByName(inetAddr.host).getHostAddress());
				outprops.put(Socket.remoteport.toString(), new Integer(inetAddr.port));
			}
			outprops.put(Tcp.keepalive.toString(), new Boolean(false));
			outprops.put(Tcp.nodelay.toString(), new Boolean(false));
			outprops.put(Socket.sendbuffersize.toString(), new Integer(32767));
			outprops.put(Socket.recvbuffersize.toString(), new Integer(32767));
			outprops.put(Socket.linger.toString(), new Boolean(true));
			outprops.put(Socket.lingertime.toString(), new Integer(10));

			inprops.put(Socket.localifaddr.toString(), "0.0.0.0");
			createEndpointCheckProps(type, impl, baseDesc, inprops, outprops);
			inprops.put(Socket.localport.toString(), 0);
			createEndpointCheckProps(type, impl, baseDesc, inprops, outprops);
			inprops.put(Socket.localport.toString(), 6001);
			// For type 3 the inprops go to the server, so the accepted peer's local port is
			// expected to be the descriptor's port rather than 6001.
			if (type == 3) {
				outprops.put(Socket.localport.toString(), inetAddr.port);
			} else {
				outprops.put(Socket.localport.toString(), 6001);
			}
			createEndpointCheckProps(type, impl, baseDesc, inprops, outprops);
			inprops.put(Tcp.keepalive.toString(), new Boolean(true));
			outprops.put(Tcp.keepalive.toString(), new Boolean(true));
			createEndpointCheckProps(type, impl, baseDesc, inprops, outprops);
			inprops.put(Tcp.nodelay.toString(), new Boolean(true));
			outprops.put(Tcp.nodelay.toString(), new Boolean(true));
			createEndpointCheckProps(type, impl, baseDesc, inprops, outprops);
			inprops.put(Socket.sendbuffersize.toString(), new Integer(40000));
			outprops.put(Socket.sendbuffersize.toString(), new Integer(40000));
			createEndpointCheckProps(type, impl, baseDesc, inprops, outprops);
			inprops.put(Socket.recvbuffersize.toString(), new Integer(40000));
			outprops.put(Socket.recvbuffersize.toString(), new Integer(40000));
			createEndpointCheckProps(type, impl, baseDesc, inprops, outprops);
			inprops.put(Socket.linger.toString(), new Boolean(false));
			outprops.put(Socket.linger.toString(), new Boolean(false));
			// Turning linger off is expected to make the endpoint report lingertime -1.
			outprops.put(Socket.lingertime.toString(), new Integer(-1));
			createEndpointCheckProps(type, impl, baseDesc, inprops, outprops);
			createEndpointCheckProps(type, impl, baseDesc + "&localifaddr=0.0.0.0", inprops, outprops);
			// With localport=0 in the descriptor, the expected local port goes back to the 0
			// wildcard.
			outprops.put(Socket.localport.toString(), 0);
			createEndpointCheckProps(type, impl, baseDesc + "&localifaddr=0.0.0.0&localport=0", inprops, outprops);
			String str;
			// For type 3 no localport is appended, and the expected local port stays at the 0 set
			// just above. Other types expect 4401 from the descriptor.
			if (type == 3) {
				str = "";
			} else {
				str = "&localport=4401";
				outprops.put(Socket.localport.toString(), 4401);
			}
			createEndpointCheckProps(type, impl, baseDesc + "&localifaddr=0.0.0.0" + str, inprops, outprops);
			outprops.put(Tcp.keepalive.toString(), new Boolean(false));
			createEndpointCheckProps(type, impl, baseDesc + "&localifaddr=0.0.0.0" + str + "&keepalive=false", inprops, outprops);
			outprops.put(Tcp.nodelay.toString(), new Boolean(false));
			createEndpointCheckProps(type, impl, baseDesc + "&localifaddr=0.0.0.0" + str + "&keepalive=false&nodelay=false", inprops, outprops);
			outprops.put(Socket.sendbuffersize.toString(), new Integer(30000));
			createEndpointCheckProps(type, impl, baseDesc + "&localifaddr=0.0.0.0" + str + "&keepalive=false&nodelay=false&sendbuffersize=30000", inprops, outprops);
			outprops.put(Socket.recvbuffersize.toString(), new Integer(30000));
			createEndpointCheckProps(type, impl, baseDesc + "&localifaddr=0.0.0.0" + str + "&keepalive=false&nodelay=false&sendbuffersize=30000&recvbuffersize=30000", inprops, outprops);
			// lingertime=5 alone is expected to change nothing while linger is still false from
			// inprops. Only with linger=true added below are lingertime 5 and linger true
			// expected.
			createEndpointCheckProps(type, impl, baseDesc + "&localifaddr=0.0.0.0" + str + "&keepalive=false&nodelay=false&sendbuffersize=30000&recvbuffersize=30000&lingertime=5", inprops, outprops);
			outprops.put(Socket.lingertime.toString(), new Integer(5));
			outprops.put(Socket.linger.toString(), new Boolean(true));
			createEndpointCheckProps(type, impl,
					baseDesc + "&localifaddr=0.0.0.0" + str + "&keepalive=false&nodelay=false&sendbuffersize=30000&recvbuffersize=30000&lingertime=5&linger=true", inprops, outprops);

		} catch (Exception ex) {
			ex.printStackTrace();
			testFailure("Unhandled exception [" + ex + "]");
		}

	}

	/**
	 * tests an invalid value in endpoint descriptor.
	 *
	 */
	protected void testCreateInvalidDescContent(int type, EmxFactory.EmxImpl impl, String desc) throws Exception {
		// Passes only when creating the endpoint or reading its properties throws EEmxException.
		// Any other exception propagates to the caller. A type other than 0 or 1 leaves ep null,
		// and the resulting NullPointerException propagates too.
		try {
			IEmxNwLnkEndpoint ep = null;
			switch (type) {
			case 0:
				ep = EmxFactory.getInstance().createNwLnkEndpoint(true, impl, desc, null);
				break;
			case 1:
				ep = EmxFactory.getInstance().createNwLnkEndpoint(false, impl, desc, null);
				break;
			}
			HashMap<String, Object> props = new HashMap<String, Object>();
			((ICommandHandler) ep).procCommand(Command.getprops.toString(), props);
			testFailure("Endpoint creation with invalid descriptor content [desc=" + desc + "] succeeded! [props=" + props + "]");
		} catch (EEmxException ex) {
			testSuccess("Endpoint creation with invalid descriptor content [desc=" + desc + "] successfully threw exception [" + ex.toString() + "]");
		}
	}

	/**
	 * tests a valid value in endpoint descriptor.
	 *
	 */
	protected void testCreateValidDescContent(int type, EmxFactory.EmxImpl impl, String desc) throws Exception {
		// There is no exception handling, so a failure while creating, reading or closing the
		// endpoint propagates to the caller. The endpoint is closed before success is reported.
		IEmxNwLnkEndpoint ep = null;
		switch (type) {
		case 0:
			ep = EmxFactory.getInstance().createNwLnkEndpoint(true, impl, desc, null);
			break;
		case 1:
			ep = EmxFactory.getInstance().createNwLnkEndpoint(false, impl, desc, null);
			break;
		}
		HashMap<String, Object> props = new HashMap<String, Object>();
		((ICommandHandler) ep).procCommand(Command.getprops.toString(), props);
		ep.close();
		testSuccess("Endpoint creation with [desc=" + desc + "] succeeded [props=" + props + "]");
	}

	/**
	 * Type 1 takes the server path. All other codes take the client and peer path, which also
	 * handles types 0, 2 and 3.
	 */
	protected void testTCPAndSocketPropsOnEndpoint(int type, EmxFactory.EmxImpl impl, String baseDesc) {
		if (type == 1) {
			testTCPAndSocketPropsOnServerEndpoint(impl, baseDesc);
		} else {
			testTCPAndSocketPropsOnClientOrPeerEndpoint(type, impl, baseDesc);
		}
	}

	/**
	 * A null endpoint does nothing. If close returns normally, nothing is reported, even when exp
	 * is given. A thrown exception counts as success only if it is an instance of exp's class,
	 * which includes subclasses.
	 */
	protected static void testClose(IEmxNwLnkEndpoint ep, Exception exp) throws Exception {
		try {
			if (ep != null) {
				ep.close();
			}
		} catch (Exception ex) {
			if (exp != null && exp.getClass().isInstance(ex)) {
				testSuccess("Endpoint close successfully threw exception [" + ex.toString() + "]");
			} else {
				testFailure(
						"Endpoint " + ep.getClass().getName() + " close threw incorrect exception [exp=" + (exp != null ? exp.getClass().getName() : "null") + " actual=" + ex.getClass().getName() + "]");
			}
		}
	}
}
