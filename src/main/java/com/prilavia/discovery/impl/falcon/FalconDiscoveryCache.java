/*
 * Keeps a discovery cache attached to a router. connect() builds a router client, opens it and
 * joins the "$EDP$" topic. doBroadcast sends packets to that topic, and the nested event handler
 * passes each received packet to onPacket. When the first connect in doOpen fails, or the
 * connection later fails, a daemon Reconnector thread retries connect() every 300 ms until it
 * succeeds or is shut down. connect, doBroadcast, the failure handler and every update of closed
 * hold this object's monitor, so a send never overlaps a connect or a failure-driven teardown.
 */
package com.prilavia.discovery.impl.falcon;

import com.prilavia.client.Client;
import com.prilavia.client.ClientEvents;
import com.prilavia.client.IClientEventHandler;
import com.prilavia.client.link.EClientLinkException;
import com.prilavia.discovery.EDiscoveryException;
import com.prilavia.discovery.impl.DiscoveryCacheBase;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.pkt.PktPacket;
import com.prilavia.router.client.ERtrClientException;
import com.prilavia.router.client.RtrClient;
import com.prilavia.router.client.RtrClientConnection;
import com.prilavia.router.client.RtrClientEvents;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.Properties;

final class FalconDiscoveryCache extends DiscoveryCacheBase {

	private final class RtrClientEventHandler implements IClientEventHandler {
		@Override
		public final void onEvent(Client src, int eventType, Object data) {
			// Event type 1 is accepted and ignored. Any type not listed falls to the default
			// branch and is logged as a warning.
			switch (eventType) {
			case 1 : {
				break;
			}
			case RtrClientEvents.EVENT_PACKET : {
				final PktPacket packet = (PktPacket) data;
				if (tracer.debug) {
					tracer.log(getTracePrefix() + " Received packet " + packet, Level.DEBUG);
				}
				onPacket(packet);
				break;
			}
			case ClientEvents.EVENT_FAIL : {
				if (tracer.debug) {
					tracer.log(getTracePrefix() + " Router connection has failed [" + ((ClientEvents.FailEventData) data).e
							+ "]", Level.DEBUG);
				}
				// The failed client is torn down before a new reconnector starts, so the next
				// connect() builds a fresh client instead of replacing one that is still open.
				// Once closed, doClose tears the client down.
				synchronized (FalconDiscoveryCache.this) {
					// closed is checked under the same lock doClose uses to set it. A failure that
					// races with close therefore cannot start a reconnector after doClose has
					// stopped the old one.
					if (!closed) {
						disconnect();
						startReconnector();
					}
				}
				break;
			}
			default : {
				tracer.log(getTracePrefix() + " Received unknown ROUTER EVENT\n" + "{\n" + " type=" + eventType + "\n"
						+ " data=" + data + "\n" + " source='" + src.getName() + "'\n" + "}", Level.WARNING);
			}
			}
		}
	}

	/**
	 * Every instance of this class joins and broadcasts to this one topic.
	 */
	private final static String topic = "$EDP$";

	private RtrClient client;
	private RtrClientConnection clientConnection;
	private Reconnector reconnector;
	/**
	 * Set by doClose and cleared by doOpen, always under this object's monitor. It tells the
	 * failure handler whether reconnecting is still wanted.
	 */
	private boolean closed;

	FalconDiscoveryCache(UtlAddressDescriptor descriptor) throws EDiscoveryException {
		super(descriptor);
	}

	private final String getTracePrefix() {
		return "[FalconDiscoveryCache-" + getLocalMemberName() + "]";
	}

	private final void startReconnector() {
		if (tracer.debug) {
			tracer.log(getTracePrefix() + " Starting reconnector....", Level.DEBUG);
		}

		reconnector = new Reconnector();
		reconnector.start();
	}

	/**
	 * Blocks until the thread has exited, then clears the field even if shutdown throws. doClose
	 * calls this outside the monitor, and it must stay that way: the thread's connect() waits for
	 * that monitor while shutdown() waits in join().
	 */
	private final void stopReconnector() {
		if (reconnector != null) {
			if (tracer.debug) {
				tracer.log(getTracePrefix() + " Stopping reconnector...", Level.DEBUG);
			}

			try {
				reconnector.shutdown();
			}
			finally {
				reconnector = null;
			}
		}
		else {
			if (tracer.debug) {
				tracer.log(getTracePrefix() + " Reconnector is not active.", Level.DEBUG);
			}
		}
	}

	/**
	 * Returns true only once the client is open and has joined the topic. Each failure after
	 * open() has already torn the new client down.
	 */
	private final boolean connect() {
		if (tracer.debug) {
			tracer.log(getTracePrefix() + " Connecting to router...", Level.DEBUG);
		}

		synchronized (this) {
			// The member name becomes the agent name unless the descriptor already sets one. For
			// example, with no agentname property and member name m, "&agentname=m" is appended to
			// the descriptor's full string.
			final String linkDescriptor = (descriptor.props.get("agentname") != null
					? descriptor.toFullString()
					: descriptor.toFullString() + "&agentname=" + getLocalMemberName());

			if (tracer.debug) {
				tracer.log(getTracePrefix() + " Creating router client object {name=" + getLocalMemberName() + "}.",
						Level.DEBUG);
			}

			client = RtrClient.create(getLocalMemberName(), new RtrClientEventHandler());
			clientConnection = client.createConnection();

			Properties linkManagerProps = new Properties();
			linkManagerProps.setProperty("ThreadingModel", "strmtw");
			linkManagerProps.setProperty("Detached", "true");

			try {
				clientConnection.setLinkContext(linkDescriptor, linkManagerProps);
			}
			catch (Exception se) {
				tracer.log(
						getTracePrefix() + " Router connect failed [Failed to set link context in client connection ["
								+ se.toString() + "]].",
						Level.WARNING);
				return false;
			}

			client.setConnectionPool(clientConnection);

			try {
				if (tracer.debug) {
					tracer.log(getTracePrefix() + " Using descriptor '" + linkDescriptor + " and link manager properies "
							+ linkManagerProps + " to connect to router.", Level.DEBUG);
				}

				client.open();

				try {
					// A join failure closes the just-opened client, so client is null again before
					// false is returned.
					client.join(topic, -1, RtrClient.FLG_NOREPLY);
					return true;
				}
				catch (Exception e) {
					tracer.log(
							getTracePrefix()
									+ " Router connect failed [Failed to join EDP communication group [" + e.toString()
									+ "]].",
							Level.WARNING);
					disconnect();
					return false;
				}
			}
			catch (Exception e) {
				tracer.log(getTracePrefix() + " Router connect failed [" + e.toString() + "].", Level.WARNING);
				disconnect();
				return false;
			}
		}
	}

	/**
	 * Closes the client, then shuts down its connection's link manager, and a link-manager failure
	 * is only logged. The finally block nulls both fields even if close() throws, so doBroadcast
	 * reports the connection as down and a second call only logs.
	 */
	private final void disconnect() {
		if (client != null) {
			try {
				if (tracer.debug) {
					tracer.log(getTracePrefix() + " Closing connection to router...", Level.DEBUG);
				}

				client.close();
				try {
					clientConnection.getLinkManager().shutdown();
				}
				catch (EClientLinkException e) {
					tracer.log(
							getTracePrefix() + " Failure to shut down router link's manager [" + e.toString() + "].",
							Level.WARNING);
				}
			}
			finally {
				client = null;
				clientConnection = null;
			}
		}
		else {
			if (tracer.debug) {
				tracer.log(getTracePrefix() + " Router connection is already closed.", Level.DEBUG);
			}
		}
	}

	// overrides
	@Override
	protected final void doOpen() throws EDiscoveryException {
		if (tracer.debug) {
			tracer.log(getTracePrefix() + " Opening (connecting to router)...", Level.DEBUG);
		}
		// closed is reset first so that a cache reopened after a close reconnects again after a
		// later failure.
		synchronized (this) {
			closed = false;
		}

		// A failed first connect does not make open fail. The reconnector keeps trying, and until
		// it succeeds doBroadcast logs and drops each packet.
		if (!connect()) {
			if (tracer.debug) {
				tracer.log(getTracePrefix() + " Connect failed.", Level.DEBUG);
			}

			startReconnector();
		}
		else {
			if (tracer.debug) {
				tracer.log(getTracePrefix() + " Open (connect) successful.", Level.DEBUG);
			}
		}
	}

	@Override
	protected final void doBroadcast(PktPacket packet) throws EDiscoveryException {
		// The monitor keeps a reconnect or failure teardown from swapping or nulling client
		// mid-send. ERtrClientException is logged, not thrown to the caller.
		synchronized (this) {
			if (client != null) {
				try {
					client.send(packet, topic, ILnkPeerEndpoint.FLG_FLUSH);
				}
				catch (ERtrClientException e) {
					tracer.log(getTracePrefix() + " Failed to send discovery packet [" + e.toString() + "].",
							Level.WARNING);
				}
			}
			else {
				tracer.log(getTracePrefix() + " Failed to send discovery packet [router connection is down].",
						Level.WARNING);
			}
		}
	}

	@Override
	protected final void doClose() {
		if (tracer.debug) {
			tracer.log(getTracePrefix() + " Closing...", Level.DEBUG);
		}

		// closed is set before the reconnector is stopped, so a failure event arriving meanwhile
		// cannot start a new one.
		synchronized (this) {
			closed = true;
		}
		stopReconnector();
		disconnect();
	}

	private final class Reconnector extends Thread {
		private boolean done;
		private volatile boolean sleeping;

		Reconnector() {
			done = false;
			sleeping = false;
			setName("X-EDP-Falcon-Reconnector");
			setDaemon(true);
		}

		/**
		 * Interrupts only while the thread is sleeping, so a connect() already in progress is not
		 * interrupted. The join is retried, swallowing interrupts of the caller, until the thread
		 * has exited.
		 */
		final void shutdown() {
			done = true;
			if (sleeping) {
				interrupt();
			}

			while (true) {
				try {
					join();
					break;
				}
				catch (InterruptedException e) {
				}
			}
		}

		@Override
		public final void run() {
			while (!done) {
				try {
					try {
						sleeping = true;
						sleep(300L);
					}
					finally {
						sleeping = false;
					}

					if (connect()) {
						done = true;
					}
				}
				catch (InterruptedException e) {
					done = true;
				}
			}
		}
	}
}
