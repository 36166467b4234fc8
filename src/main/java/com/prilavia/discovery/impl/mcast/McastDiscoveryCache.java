/*
 * Runs discovery over IP multicast. doOpen resolves the group, picks a local interface, sets up
 * serialize and deserialize contexts over 8 KiB buffers, opens a socket on the group port, joins
 * the group and starts a Receiver thread. doBroadcast serializes each packet into one datagram
 * sent to the group. The Receiver deserializes each incoming datagram in place and hands the
 * packet to onPacket. doClose stops the Receiver by closing the socket. doOpen must finish first,
 * since the other calls use the socket, contexts and thread it creates.
 */
package com.prilavia.discovery.impl.mcast;

import com.prilavia.discovery.EDiscoveryException;
import com.prilavia.discovery.impl.DiscoveryCacheBase;
import com.prilavia.emx.EEmxNwLnkInetAddrFormatException;
import com.prilavia.emx.EmxNwLnkInetAddr;
import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.EPktException;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable.DeserializeContext;
import com.prilavia.pkt.PktSerializable.SerializeContext;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlThread;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.nio.ByteBuffer;
import java.util.Enumeration;

final class McastDiscoveryCache extends DiscoveryCacheBase {

	private MulticastSocket socket;
	private InetAddress groupAddr;
	private int groupPort;
	private Receiver receiver;
	private SerializeContext serializeContext;
	private DeserializeContext deserializeContext;
	private ByteBuffer receiveBuffer;

	/**
	 * Sizes both the single serialize buffer and the receive buffer (8 * 1024 = 8192 bytes).
	 * DatagramPacket truncates a longer incoming datagram to this length.
	 */
	private final static int MAX_SERIALIZED_PACKET_LEN = 8 * 1024;

	/**
	 * Daemon thread that blocks in socket.receive and hands each datagram to onReceipt until done
	 * is set.
	 */
	private final class Receiver extends Thread {
		private final DatagramPacket datagram;
		private boolean done;

		Receiver() {
			done = false;
			setName("X-EDP-McastReceiver");
			setDaemon(true);
			datagram = new DatagramPacket(deserializeContext.getBuffer().array(), deserializeContext.getBuffer()
					.capacity());
		}

		@Override
		public final void run() {
			// Apply the default CPU affinity mask to this thread.
			UtlThread.setDefaultCPUAffinityMask();

			while (!done) {
				try {
					socket.receive(datagram);
					if (tracer.debug) {
						tracer.log("[McastDiscoveryCache-" + getLocalMemberName() + "] Received a datagram [len="
								+ datagram.getLength() + "]...", Level.DEBUG);
					}
					onReceipt(datagram);
				}
				catch (Throwable t) {
					// An exception after shutdown() is expected, because closing the socket ends
					// the blocking receive, and it is ignored. Any other error is logged and also
					// stops the thread, so reception ends at the first socket failure.
					if (!done) {
						tracer.log(
								"[McastDiscoveryCache-" + getLocalMemberName()
										+ "] Error encountered while receiving on socket ["
										+ t.toString()
										+ "] Shutting down...",
								Level.SEVERE);
						shutdown();
					}
				}
			}
		}

		/**
		 * Closing the socket is what wakes a thread blocked in receive. done is set first so run()
		 * can tell that exception apart from a real error.
		 */
		final void shutdown() {
			done = true;
			socket.close();
		}
	}

	McastDiscoveryCache(UtlAddressDescriptor descriptor) throws EDiscoveryException {
		super(descriptor);
	}

	/**
	 * The datagram points into the serialize buffer rather than copying it. It must therefore be
	 * sent before the next serialize reuses that buffer, and doBroadcast sends it at once.
	 */
	private final DatagramPacket serialize(PktPacket packet) throws EDiscoveryException {
		packet.serialize(serializeContext);
		// doOpen gives the context a single 8192-byte buffer, so a count above one means the
		// packet did not fit into one datagram.
		if (serializeContext.getBufferCount() > 1) {
			throw new EDiscoveryException("Serialized length of sent packet is greater than max length (max="
					+ MAX_SERIALIZED_PACKET_LEN + ")");
		}

		serializeContext.flipBuffers();
		final ByteBuffer buffer = serializeContext.getByteBuffer(0);
		final DatagramPacket datagram = new DatagramPacket(buffer.array(), buffer.arrayOffset(), buffer.remaining(),
				groupAddr, groupPort);
		if (tracer.debug) {
			tracer.log("[McastDiscoveryCache-" + getLocalMemberName() + "] Serialized packet len ="
					+ datagram.getLength() + ".", Level.DEBUG);
		}

		buffer.position(buffer.limit());
		serializeContext.compactBuffers();

		return datagram;
	}

	private final PktPacket deserialize(DatagramPacket receipt) throws EPktException {
		// Both checks hold for the Receiver's own datagram, which wraps this array at offset 0.
		// They guard the rule that received bytes start at index 0 of receiveBuffer.
		if (receipt.getData() != deserializeContext.getBuffer().array()) {
			throw new InternalError("Buffer in receipt datagram is different from receive buffer!");
		}

		if (receipt.getOffset() != 0) {
			throw new InternalError("Data offset in receipt datagram is != 0!");
		}

		// Only the received bytes are exposed. For a 120-byte datagram, bytes 0 to 119 are read,
		// whatever an earlier, longer datagram left beyond them.
		receiveBuffer.clear().position(0).limit(receipt.getLength());
		deserializeContext.reset().setBuffer(receiveBuffer);
		return PktFactory.getInstance().createPacket(deserializeContext);
	}

	/**
	 * Deserialize or handling failures are logged, the datagram is dropped, and the Receiver goes
	 * on with the next one. The packet is disposed as soon as onPacket returns, so it must not be
	 * used after that call.
	 */
	private final void onReceipt(DatagramPacket datagram) {
		try {
			final PktPacket packet = deserialize(datagram);
			onPacket(packet);
			packet.dispose();
		}
		catch (Exception e) {
			tracer.log("[McastDiscoveryCache-" + getLocalMemberName()
					+ "] Failed to deserialize a discovery datagram into a packet ["
					+ e.toString()
					+ "]", Level.SEVERE);
			e.printStackTrace();
		}
	}

	/**
	 * Formats an interface as "[name,<addresses>]", with the addresses comma-separated and no
	 * trailing comma. It is used only in log and error text.
	 */
	final String getNifDescriptor(NetworkInterface nif) {
		final StringBuilder builder = new StringBuilder("[");
		Enumeration<InetAddress> addresses = nif.getInetAddresses();
		builder.append(nif.getName());
		builder.append(",<");
		while (addresses.hasMoreElements()) {
			builder.append(addresses.nextElement().toString());
			if (addresses.hasMoreElements()) {
				builder.append(",");
			}
		}
		builder.append(">");
		builder.append("]");

		return builder.toString();
	}

	/**
	 * Returns the first interface, in the order the platform lists them, that is up, has a
	 * hardware address, supports multicast and is neither virtual nor loopback. Returns null if
	 * none qualifies, and wraps any lookup error in EDiscoveryException.
	 */
	private final NetworkInterface findSuitableNetworkInterface() throws EDiscoveryException {
		if (tracer.debug) {
			tracer.log("[McastDiscoveryCache-" + getLocalMemberName()
					+ "] Finding a suitable network interface for use...", Level.DEBUG);
		}

		try {
			Enumeration<NetworkInterface> nifEnumerator = NetworkInterface.getNetworkInterfaces();
			while (nifEnumerator.hasMoreElements()) {
				NetworkInterface nif = nifEnumerator.nextElement();
				final String nifDescriptor = getNifDescriptor(nif);
				if (tracer.debug) {
					tracer.log("[McastDiscoveryCache-" + getLocalMemberName() + "] ...Checking " + nifDescriptor
							+ "...", Level.DEBUG);
				}

				if (nif.isUp()) {
					if (nif.getHardwareAddress() != null) {
						if (nif.supportsMulticast()) {
							if (!nif.isVirtual()) {
								if (!nif.isLoopback()) {
									if (tracer.debug) {
										tracer.log("[McastDiscoveryCache-" + getLocalMemberName() + "] ..."
												+ nifDescriptor
												+ " is a suitable interface. Terminating search.", Level.DEBUG);
									}
									return nif;
								}
								else {
									if (tracer.debug) {
										tracer.log("[McastDiscoveryCache-" + getLocalMemberName() + "] ..."
												+ nifDescriptor
												+ " is loopback. Moving onto next one...", Level.DEBUG);
									}
								}
							}
							else {
								if (tracer.debug) {
									tracer.log("[McastDiscoveryCache-" + getLocalMemberName() + "] ..." + nifDescriptor
											+ " is virtual. Moving onto next one...", Level.DEBUG);
								}
							}
						}
						else {
							if (tracer.debug) {
								tracer.log("[McastDiscoveryCache-" + getLocalMemberName() + "] ..." + nifDescriptor
										+ " does not support multicast. Moving onto next one...", Level.DEBUG);
							}
						}
					}
					else {
						if (tracer.debug) {
							tracer.log("[McastDiscoveryCache-" + getLocalMemberName() + "] ..." + nifDescriptor
									+ " is not a physical interface. Moving onto next one...", Level.DEBUG);
						}
					}
				}
				else {
					if (tracer.debug) {
						tracer.log("[McastDiscoveryCache-" + getLocalMemberName() + "] ..." + nifDescriptor
								+ " is not up. Moving onto next one...", Level.DEBUG);
					}
				}
			}
		}
		catch (Exception e) {
			throw new EDiscoveryException(
					"Error encountered while finding a multicast enabled interface to use [" + e.toString() + "]");
		}

		return null;
	}

	@Override
	protected final void doOpen() throws EDiscoveryException {
		EmxNwLnkInetAddr emxInetAddr = null;
		try {
			emxInetAddr = EmxNwLnkInetAddr.parse(descriptor.address);
		}
		catch (IllegalArgumentException e) {
			throw new EDiscoveryException(new EEmxNwLnkInetAddrFormatException(descriptor.address));
		}

		NetworkInterface localIf = null;
		// An explicit localIfAddr is tried first. If it resolves but matches no local interface,
		// getByInetAddress yields null and the search below runs instead.
		String localIfAddr = (String) descriptor.props.get("localIfAddr");
		if (localIfAddr != null) {
			try {
				localIf = NetworkInterface.getByInetAddress(InetAddress.getByName(localIfAddr));
			}
			catch (Exception e) {
				throw new EDiscoveryException(
						"Failed to get network interface associated with specified local network address '"
								+ localIfAddr + "' [" + e.toString() + "]");
			}
		}

		if (localIf == null) {
			localIf = findSuitableNetworkInterface();
		}

		if (localIf == null) {
			throw new EDiscoveryException("A multicast enabled network interface was not specified and could not be found");
		}

		try {
			groupAddr = InetAddress.getByName(emxInetAddr.host);
			groupPort = emxInetAddr.port;
		}
		catch (Exception e) {
			throw new EDiscoveryException("Failed to resolve address '" + emxInetAddr.host + "'");
		}

		if (!groupAddr.isMulticastAddress()) {
			throw new EDiscoveryException("'" + groupAddr.toString() + "(" + emxInetAddr.host
					+ ")' is not a multicast address");
		}

		// The contexts and receiveBuffer must exist before the Receiver is built, because its
		// datagram wraps the deserialize buffer.
		serializeContext = SerializeContext.create();
		serializeContext.addBuffer(IOBuffer.create(MAX_SERIALIZED_PACKET_LEN, false));
		serializeContext.setPolicy(1);
		deserializeContext = DeserializeContext.create();
		deserializeContext.setPolicy(1);
		deserializeContext.setBuffer(receiveBuffer = ByteBuffer.allocate(MAX_SERIALIZED_PACKET_LEN));

		if (tracer.debug) {
			tracer.log("[McastDiscoveryCache-" + getLocalMemberName() + "] Creating multicast socket (port=" + groupPort
					+ ")...", Level.DEBUG);
		}
		try {
			// The socket is bound to the group port, which is also the destination port of every
			// send.
			socket = new MulticastSocket(groupPort);
		}
		catch (Exception e) {
			throw new EDiscoveryException("Failed to create multicast socket (port=" + groupPort + ") ["
					+ e.toString() + "]");
		}

		tracer.log(
				"[McastDiscoveryCache-" + getLocalMemberName() + "@" + emxInetAddr.host + ":" + groupPort
						+ "] Using network interface " + getNifDescriptor(localIf) + "",
				Level.INFO);

		try {
			// Sets the interface for outgoing multicast, which joinGroup below also uses.
			socket.setNetworkInterface(localIf);
		}
		catch (Exception e) {
			throw new EDiscoveryException("Failed to set local network interface " + getNifDescriptor(localIf) + " ["
					+ e.toString() + "]");
		}

		if (tracer.debug) {
			tracer.log("[McastDiscoveryCache-" + getLocalMemberName() + "] Joining multicast group '" + groupAddr
					+ "'...", Level.DEBUG);
		}
		try {
			socket.joinGroup(groupAddr);
		}
		catch (Exception e) {
			throw new EDiscoveryException("Failed to join multicast group '" + groupAddr + "' [" + e.toString() + "]");
		}

		receiver = new Receiver();
		receiver.start();
	}

	@Override
	protected final void doBroadcast(PktPacket packet) throws EDiscoveryException {
		try {
			socket.send(serialize(packet));
		}
		catch (Exception e) {
			// An EDiscoveryException from serialize, such as an oversized packet, is passed on
			// unchanged. Socket errors are wrapped.
			if (e instanceof EDiscoveryException) {
				throw (EDiscoveryException) e;
			}
			else {
				throw new EDiscoveryException(e);
			}
		}
	}

	@Override
	protected final void doClose() {
		// Shutting the Receiver down also closes the shared socket, so doBroadcast can no longer
		// send. The join loop ignores interrupts of the caller until the thread exits.
		receiver.shutdown();
		while (true) {
			try {
				receiver.join();
				break;
			}
			catch (InterruptedException e) {
			}
		}
	}
}
