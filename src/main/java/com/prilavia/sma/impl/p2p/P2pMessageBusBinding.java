/*
 * Connects a message bus to a server through a generic client connection built from the bus
 * descriptor's provider config. doOpen must run first, because it creates the client, the
 * connection, the packet sender and the acknowledger pool that every other method uses. Outbound
 * packets go through the NativePacketSender, which was constructed with this binding as its Link,
 * so send and flush here reach the client. Inbound client events arrive in onEvent and go to
 * onPacket or onMessage, which pass them to the base class. When a packet needs acknowledging, it
 * is passed with a pooled Acknowledger whose ack call queues a reply packet on the same sender.
 */
package com.prilavia.sma.impl.p2p;

import com.prilavia.client.Client;
import com.prilavia.client.ClientEvents;
import com.prilavia.client.EClientException;
import com.prilavia.client.IClientEventHandler;
import com.prilavia.client.link.EClientLinkException;
import com.prilavia.event.Event;
import com.prilavia.event.IEventAcknowledger;
import com.prilavia.event.IEventHandler;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.pkt.EPktException;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderSMA;
import com.prilavia.server.client.generic.EGenericClientException;
import com.prilavia.server.client.generic.GenericClient;
import com.prilavia.server.client.generic.GenericClientConnection;
import com.prilavia.server.client.generic.GenericClientEvents;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.netive.NativeMessageBusBinding;
import com.prilavia.sma.impl.netive.NativeMessageChannel;
import com.prilavia.sma.impl.netive.NativePacketSender;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlThread;

import java.util.Properties;

public final class P2pMessageBusBinding extends NativeMessageBusBinding
		implements IClientEventHandler, NativePacketSender.Link {

	/**
	 * Set in doOpen once the connection is configured; doClose shuts down its link manager.
	 */
	private GenericClientConnection clientConnection;
	private GenericClient client;
	/**
	 * Created lazily on the first inbound packet or message. It stays null if creation fails, so
	 * the next inbound event tries again.
	 */
	private MessageChannel clientChannel;
	private NativePacketSender sender;
	private UtlPool<Acknowledger> acknowledgerPool;
	/**
	 * Returned by onMemberUp after the client opens, and passed to onAck for every inbound
	 * acknowledgement.
	 */
	private int memberId;

	/**
	 * Carries the flow and sequence number of one inbound packet, so a later ack call can answer
	 * it on the same flow. Instances are reused through acknowledgerPool and go back to it on
	 * dispose.
	 */
	private final class Acknowledger implements IEventAcknowledger, UtlPool.Item<Acknowledger> {
		private UtlPool<Acknowledger> pool;
		private int flow;
		private long sno;
		final Acknowledger init(int flow, long sno) {
			this.flow = flow;
			this.sno = sno;
			return this;
		}
		/**
		 * Send failures and packet-creation failures are only logged as warnings, so ack never
		 * throws to the consumer.
		 */
		@Override
		public final void ack(Event event) {
			try {
				// 457 is the p2p acknowledgement packet type
				PktPacket ack = PktFactory.getInstance().createPacket(457);
				ack.getHeader().setFlow(flow);
				// The reply carries this binding's id and the original sequence number; the other
				// subheader fields are zero or null.
				PktSubheaderSMA.prepare(ack, (byte) 0, (short) 0, (short) 0, P2pMessageBusBinding.this.getId(), sno, (short) 0, null);
				try {
					enqueAck(ack);
				} catch (SmaException e) {
					tracer.log(tracePrefix + "Failed to send ACK packet " + ack + " [" + e.toString() +  "].", Tracer.Level.WARNING);
				}
			} catch (EPktException e) {
				tracer.log(tracePrefix + "Failed to create ACK packet [" + e.toString() + ".", Tracer.Level.WARNING);
			}
		}
		@Override
		public final void dispose() {
			// Goes back to the pool recorded by setPool, after which the instance may be handed
			// out for another packet.
			pool.put(this);
		}
		@Override
		public final Acknowledger setPool(UtlPool<Acknowledger> pool) {
			this.pool = pool;
			return this;
		}
		@Override
		public final UtlPool<Acknowledger> getPool() {
			return pool;
		}
		@Override
		public final Acknowledger init() {
			init(0, 0);
			return this;
		}
	}
	
	/**
	 * Gives the pool fresh Acknowledger instances and backing arrays; the controller argument is
	 * ignored.
	 */
	private final class AcknowledgerFactory implements UtlPool.Factory<Acknowledger> {
		@Override
		public final Acknowledger createItem(Object controller) {
			return new Acknowledger();
		}
		@Override
		public final Acknowledger[] createItemArray(int chunkSize) {
			return new Acknowledger[chunkSize];
		}
	}
	
	P2pMessageBusBinding( String userName,
						  MessageBusDescriptor descriptor,
						  IEventHandler eventHandler
						) throws SmaException {
		super(null, userName, descriptor, eventHandler);
	}
	
	/**
	 * Names the channel after the client and joins it with 0. A failure is logged at DEBUG level
	 * and leaves inbound traffic for that channel discarded.
	 */
	private final void checkAndCreateClientChannel() {
		if (clientChannel == null) {
			if (tracer.debug) tracer.log(tracePrefix + "Instantiating client channel...", Tracer.Level.DEBUG);
			try {
				clientChannel = getMessageChannel(client.getName());
				clientChannel.join(0);
			} catch (Exception e) {
				tracer.log(tracePrefix + "Failed to instantiate client channel [" + e.toString() + "]. Messages inbound on client channel will be discarded.", Tracer.Level.DEBUG);
			}
		}
	}
	
	/**
	 * A packet without an SMA subheader is dropped without any log. An acknowledgement packet
	 * settles the base class's pending send for its flow and sequence number instead of being
	 * delivered.
	 */
	private final void onPacket(PktPacket packet) {
		final PktHeader header = packet.getHeader();
		final PktSubheaderSMA subheaderSMA = header.getSMASubheader();
		if (subheaderSMA != null) {
			// 457 is the p2p acknowledgement packet type
			if (packet.getBody().getType() == 457) {
				super.onAck(header.getFlow(), subheaderSMA.getSno(), memberId);
			} else {
				// An acknowledger is taken from the pool only when toBeAcknowledged says so;
				// otherwise the base class gets null.
				super.onPacket(
						packet, 
						toBeAcknowledged(packet) ? acknowledgerPool.get(null).init(header.getFlow(), subheaderSMA.getSno()) : null
				);
			}
		}
	}
	
	private final void onMessage(ILnkMessage message) {
		final PktPacket packet = message.getPacket();
		final PktHeader header = packet.getHeader();
		final PktSubheaderSMA subheaderSMA = header.getSMASubheader();
		// The subheader's sequence number is read only when the packet must be acknowledged.
		super.onMessage(
				message, 
				toBeAcknowledged(packet) ? acknowledgerPool.get(null).init(header.getFlow(), subheaderSMA.getSno()) : null
		);
	}
	
	final void enqueAck(PktPacket ack) throws SmaException {
		sender.enqueAck(ack, false);
	}
	
	@Override
	protected final void doOpen() throws SmaException {
		if (tracer.debug) tracer.log(tracePrefix + "Opening binding [bus=" + descriptor.getName() + "].", Tracer.Level.DEBUG);
		super.doOpen();
		// Makes sure the descriptor holds a channel named after the user before the client is
		// created.
		if (descriptor.getChannel(userName) == null) {
			descriptor.addChannel(MessageChannelDescriptor.create(userName, descriptor));
		}
		// Works on a clone, so removing the keys below does not change the descriptor's own
		// config. What is left after removal is copied into descriptorProps.
		final Properties providerConfig = (Properties) descriptor.getProviderConfig().clone();
		final String appName = providerConfig.getProperty("Address");
		providerConfig.remove("Address");
		final String appVersionStr = providerConfig.getProperty("appversion");
		providerConfig.remove("appversion");
		final String threadAffinityStr = providerConfig.getProperty("threadaffinity");
		providerConfig.remove("threadaffinity");
		final String group = providerConfig.getProperty("applicationgroup");
		providerConfig.remove("applicationgroup");
		final String dispatchListsStr = providerConfig.getProperty("dispatchlists");
		providerConfig.remove("dispatchlists");
		final String cpuAffinityMaskStr = providerConfig.getProperty("cpuaffinitymask");
		providerConfig.remove("cpuaffinitymask");
		// Address is the one required key; without it opening fails with SmaException.
		if (appName != null) {
			if (tracer.debug) tracer.log(tracePrefix + "Creating client {name=" + userName + ", group=" + group + ", app=" + appName + ", appver=" + appVersionStr + ", threadaff=" + threadAffinityStr + ", dispatchpktlists=" + dispatchListsStr + "}.", Tracer.Level.DEBUG);

			client = GenericClient.create(userName, this);
			
			clientConnection = client.createConnection(descriptor.getName());
			clientConnection.setApp(appName);
			if (group != null) {
				clientConnection.setGroup(group);
			}
			if (appVersionStr != null) {
				// Short.valueOf throws NumberFormatException for a non-numeric value, which
				// escapes doOpen unwrapped.
				clientConnection.setAppVersion(Short.valueOf(appVersionStr));
			}
			if (threadAffinityStr != null) {
				clientConnection.setThreadAffinity(Short.valueOf(threadAffinityStr));
			}
			clientConnection.setFaultTolerant(true);
			clientConnection.setMessageFactory(this);
			Properties descriptorProps = new Properties();
			descriptorProps.putAll(providerConfig);
			// Normalises the flag: for example "TRUE" becomes "true", any other text becomes
			// "false", and an absent key also gives "false".
			descriptorProps.setProperty("dispatchlists", dispatchListsStr != null ? Boolean.valueOf(Boolean.parseBoolean(dispatchListsStr)).toString() : "false");
			descriptorProps.setProperty("maxusers", "1");
			
			Properties linkManagerProps = new Properties();
			linkManagerProps.setProperty("ThreadingModel", "strmtw");
			linkManagerProps.setProperty("Detached", "true");
			// An absent mask gives "0"; otherwise the text is parsed by UtlThread and written back
			// as a decimal long.
			linkManagerProps.setProperty("DetachedCPUAffinityMask", cpuAffinityMaskStr != null ? new Long(UtlThread.parseAffinityMask(cpuAffinityMaskStr)).toString() : "0");			
			
			try {
				clientConnection.discoverLinkContext("Application", appName, descriptorProps, linkManagerProps);
			} catch (Exception e) {
				if (tracer.debug) tracer.log(tracePrefix + "Failed to set link context in client connection [" + e.toString() +  "].", Tracer.Level.DEBUG);
				throw new SmaException(e);
			}
			// The sender and pool are created before client.open because the failure path calls
			// doClose, which closes both.
			client.setConnectionPool(clientConnection);
			sender = new NativePacketSender(this, null, tracer, tracePrefix);
			acknowledgerPool = UtlPool.create("p2p-acknowledger", getUserName() + "." + getName(), new AcknowledgerFactory(), UtlPool.Params.create().setThreaded(true));
			try {
				if (tracer.debug) tracer.log(tracePrefix + "Using descriptor '" + clientConnection.getDiscoveredLinkContext().descriptorStr + " and link manager properies " + clientConnection.getDiscoveredLinkContext().linkManagerProps + " to connect to server.", Tracer.Level.DEBUG);
				client.open();
			} catch (Exception e) {
				if (tracer.debug) tracer.log(tracePrefix + "Failed to connect to server [" + e.toString() + "].", Tracer.Level.DEBUG);
				doClose();
				throw new SmaException(e);
			}
			// Runs only after a successful open, so a failed open never registers a member.
			memberId = onMemberUp();
		} else {
			throw new SmaException("Invalid provider configuration [missing 'app' property]");
		}
	}

	@Override
	protected final MessageChannel doGetMessageChannel(MessageChannelDescriptor descriptor) throws SmaException {
		return new P2pMessageChannel(descriptor, this);
	}

	@Override
	protected final void doStart() throws SmaException {}

	@Override
	protected final boolean doSend(NativeMessageChannel nativeChannel, PktPacket packet, XString sbjName, ILnkPeerEndpoint.FlushContext flushContext, int flags) throws SmaException {
		return sender.sendPacket(packet, flushContext, flags);
	}

	@Override
	protected final void doFlush(ILnkPeerEndpoint.FlushContext flushContext) throws SmaException {
		sender.flush(flushContext);
	}

	@Override
	protected final boolean doCanFail() {
		return true;
	}

	@Override
	protected final void doClose() throws SmaException {
		super.doClose();
		acknowledgerPool.close();
		client.close();
		sender.close();
		try {
			clientConnection.getLinkManager().shutdown();
		} catch (EClientLinkException e) {
			tracer.log(tracePrefix + "Failed to shut down server link's manager [" + e.toString() + "].", Tracer.Level.WARNING);
		}
	}

	@Override
	public final boolean send(PktPacket packet, ILnkPeerEndpoint.FlushContext flushContext, int flags) throws SmaException {
		try {
			return client.send(packet, flushContext, flags);
		} catch (EGenericClientException e) {
			throw new SmaException(e);
		}
	}

	@Override
	public final void flush(ILnkPeerEndpoint.FlushContext flushContext) throws SmaException {
		try {
			client.flush(flushContext);
		} catch (EClientException e) {
			throw new SmaException(e);
		}
	}

	@Override
	public final void onEvent(Client client, int eventType, Object eventData) {
		switch (eventType) {
			// client failure
			case ClientEvents.EVENT_FAIL: {
				ClientEvents.FailEventData data = (ClientEvents.FailEventData) eventData;
				onFail(data.e);
				break;
			}
			// inbound packet
			case GenericClientEvents.EVENT_PACKET: {
				checkAndCreateClientChannel();
				PktPacket packet = (PktPacket) eventData;
				onPacket(packet);
				break;
			}
			// inbound message
			case GenericClientEvents.EVENT_MESSAGE: {
				checkAndCreateClientChannel();
				ILnkMessage message = (ILnkMessage) eventData;
				onMessage(message);
				break;
			}
			// asynchronous flush completion
			case GenericClientEvents.EVENT_FLUSH_COMPLETION: {
				// The sender is told about the completion before the base class, so its own state
				// is settled before listeners are notified.
				ILnkPeerEndpoint.AsynchronousFlushContext flushContext = (ILnkPeerEndpoint.AsynchronousFlushContext) eventData;
				sender.onFlushCompletion(flushContext);
				onFlushCompletion(flushContext);
				break;
			}
			default: {
				tracer.log(tracePrefix + "Received unknown GENERIC EVENT\n{\n type=" + eventType + "\n data=" + eventData + "\n source='" + client.getName() + "'\n}", Tracer.Level.WARNING);
				break;
			}
		}
	}
}
