/*
 * Connects a message bus to a server application through one GenericClient connection, which
 * doOpen builds from the descriptor's provider configuration. Outbound traffic flows from doSend
 * and doFlush into a NativePacketSender, which calls back into send and flush on this object to
 * reach the client. Inbound client events arrive in onEvent, which lazily joins a channel named
 * after the client and then routes packets of body type 457 to onAck and all other packets and
 * messages to the base class. A pooled Acknowledger is attached when toBeAcknowledged says so.
 * doOpen must complete before sends or events, because client, sender and pool are created there.
 */
package com.prilavia.sma.impl.direct;

import com.prilavia.client.Client;
import com.prilavia.client.ClientEvents;
import com.prilavia.client.EClientException;
import com.prilavia.client.IClientEventHandler;
import com.prilavia.client.link.EClientLinkException;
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
import com.prilavia.sma.impl.MessageBusBindingBase;
import com.prilavia.sma.impl.netive.NativeMessageBusBinding;
import com.prilavia.sma.impl.netive.NativeMessageChannel;
import com.prilavia.sma.impl.netive.NativePacketSender;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlThread;

import java.util.Properties;

/**
 * Acts both as the event handler passed to GenericClient.create and as the Link that the
 * NativePacketSender sends through, since the sender is constructed with this.
 */
public final class DirectMessageBusBinding extends NativeMessageBusBinding implements IClientEventHandler, NativePacketSender.Link {

	private GenericClient client;
	private MessageChannel clientChannel;
	private NativePacketSender sender;
	/**
	 * Created as a threaded pool in doOpen; instances are handed out per inbound packet or message
	 * that needs acknowledging.
	 */
	private UtlPool<Acknowledger> acknowledgerPool;
    /**
     * Set from onMemberUp once the client opens, and passed to onAck for every incoming packet of
     * body type 457.
     */
    private int memberId;
    private GenericClientConnection clientConnection;

	/**
	 * Carries the flow and sequence number of one inbound packet so that the reply can echo them;
	 * init returns this so it can be chained directly after the pool get.
	 */
	private final class Acknowledger extends MessageBusBindingBase.Acknowledger<Acknowledger> {
		private int flow;
		private long sno;
		private Acknowledger ( ) {}
		final Acknowledger init(int flow, long sno) {
			this.flow = flow;
			this.sno = sno;
			return this;
		}
		@Override
		public final void doAck() {
			try {
				final PktPacket ack = PktFactory.getInstance().createPacket(457);
				ack.getHeader().setFlow(this.flow);
				PktSubheaderSMA.prepare(ack, (byte)0, (short)0, (short)0, getId(), this.sno, (short)0, null);
				try {
					enqueAck(ack);
				} catch (SmaException sme) {
					tracer.log(tracePrefix + "Failed to send ACK packet " + ack + " [" + sme.toString() + "].", Tracer.Level.WARNING);
				}
			} catch (EPktException e) {
				tracer.log(tracePrefix + "Failed to create ACK packet [" + e.toString() + ".", Tracer.Level.WARNING);
			}
		}
		@Override
		public final void doReset() {
			this.sno = 0;
			this.flow = 0;
		}
	}

	private final class AcknowledgerFactory implements UtlPool.Factory<Acknowledger> {
		public final Acknowledger createItem(Object params) {
			return new Acknowledger();
		}
		public final Acknowledger[] createItemArray(int size) {
			return new Acknowledger[size];
		}
	}

	DirectMessageBusBinding( String name, MessageBusDescriptor descriptor, IEventHandler eventHandler) throws SmaException {
		super(null, name, descriptor, eventHandler);
	}

	/**
	 * Runs on every inbound packet or message event but only acts while the field is null. If
	 * getMessageChannel throws, the field stays null and the next event tries again; if only join
	 * fails, the field is already set and no retry happens.
	 */
	private final void checkAndCreateClientChannel() {
		if (this.clientChannel == null) {
			if (tracer.debug) {
				tracer.log(tracePrefix + "Instantiating client channel...", Tracer.Level.DEBUG);
			}
			try {
				this.clientChannel = getMessageChannel(this.client.getName());
				this.clientChannel.join(0);
			} catch (Exception e) {
				tracer.log(tracePrefix + "Failed to instantiate client channel [" + e.toString() + "]. Messages inbound on client channel will be discarded.", Tracer.Level.DEBUG);
			}
		}
	}

	private final void onPacket(PktPacket packet) {
		final PktHeader header = packet.getHeader();
		final PktSubheaderSMA subheaderSMA = header.getSMASubheader();
		// Packets without an SMA subheader are dropped without any trace.
		if (subheaderSMA != null) {
			if (packet.getBody().getType() == 457) {
				super.onAck(header.getFlow(), subheaderSMA.getSno(), this.memberId);
			} else {
				// An acknowledger is taken from the pool only when the packet must be
				// acknowledged. For example, a packet on flow 3 with sno 42 yields an Acknowledger
				// whose doAck later sends flow 3 and sno 42 back.
				super.onPacket(packet, toBeAcknowledged(packet) ? this.acknowledgerPool.get(null).init(header.getFlow(), subheaderSMA.getSno()) : null);
			}
		}
	}

	private final void onMessage(ILnkMessage message) {
		final PktPacket packet = message.getPacket();
		final PktHeader header = packet.getHeader();
		final PktSubheaderSMA subheaderSMA = header.getSMASubheader();
		super.onMessage(message, toBeAcknowledged(packet) ? this.acknowledgerPool.get(null).init(header.getFlow(), subheaderSMA.getSno()) : null);
	}

	final void enqueAck(final PktPacket ack) throws SmaException {
		this.sender.enqueAck(ack,false);
	}

	@Override
	protected final void doOpen() throws SmaException {

		if (tracer.debug) {
			tracer.log(tracePrefix + "Opening binding [bus=" + descriptor.getName() + "].", Tracer.Level.DEBUG);
		}

		super.doOpen();

		// Ensures the descriptor holds a channel named after this binding's user before the client
		// is built.
		if (descriptor.getChannel(this.userName) == null) {
			this.descriptor.addChannel(MessageChannelDescriptor.create(this.userName, this.descriptor));
		}

		// Works on a clone so that removing the binding-specific keys leaves the descriptor's own
		// config intact; whatever keys remain are forwarded unchanged as descriptor properties
		// below.
		final Properties providerConfig = (Properties)descriptor.getProviderConfig().clone();
		final String appName = providerConfig.getProperty("Address");
		providerConfig.remove("Address");
		final String appVersionStr= providerConfig.getProperty("appversion");
		providerConfig.remove("appversion");
		final String threadAffinityStr= providerConfig.getProperty("threadaffinity");
		providerConfig.remove("threadaffinity");
		final String group=providerConfig.getProperty("applicationgroup");
		providerConfig.remove("applicationgroup");
		String dispatchListsStr = providerConfig.getProperty("dispatchlists");
		providerConfig.remove("dispatchlists");
		String cpuAffinityMaskStr = providerConfig.getProperty("cpuaffinitymask");
		providerConfig.remove("cpuaffinitymask");

		// The Address property is mandatory; without it, doOpen fails with the SmaException at the
		// end of this method.
		if (appName != null) {

			// establish client connection
			if (tracer.debug) {
				tracer.log(tracePrefix + "Creating client {name=" + this.userName + ", group=" + group + ", app=" + appName + ", appver=" + appVersionStr + ", threadaff="+threadAffinityStr+", dispatchpktlists="+dispatchListsStr + "}.", Tracer.Level.DEBUG);
			}
			this.client = GenericClient.create(this.userName, this);

            // create client connection
            this.clientConnection = this.client.createConnection(this.descriptor.getName());
            this.clientConnection.setApp(appName);
            if (group != null) this.clientConnection.setGroup(group);
            // Short.valueOf throws NumberFormatException on non-numeric text, which escapes doOpen
            // unwrapped.
            if (appVersionStr != null) this.clientConnection.setAppVersion(Short.valueOf(appVersionStr));
            if (threadAffinityStr != null) this.clientConnection.setThreadAffinity(Short.valueOf(threadAffinityStr));
            this.clientConnection.setFaultTolerant(true);
            this.clientConnection.setMessageFactory(this);

            // setup descriptor properties
            final Properties descriptorProps = new Properties();
            descriptorProps.putAll(providerConfig);
            // Normalises the flag: "TRUE" becomes "true", "yes" or a missing value becomes
            // "false", since Boolean.parseBoolean accepts only case-insensitive "true".
            descriptorProps.setProperty("dispatchlists", dispatchListsStr != null ? Boolean.valueOf(Boolean.parseBoolean(dispatchListsStr)).toString() : "false");
            descriptorProps.setProperty("maxusers", "1");

            // setup link manager properties
            final Properties linkManagerProps = new Properties();
            linkManagerProps.setProperty("ThreadingModel", "strmtw");
            linkManagerProps.setProperty("Detached", "true");
            // A mask string is parsed to a long and written back as decimal text; with no mask
            // configured, "0" is used.
            linkManagerProps.setProperty("DetachedCPUAffinityMask", (cpuAffinityMaskStr != null ? new Long(UtlThread.parseAffinityMask(cpuAffinityMaskStr)).toString() : "0"));

            // discover the link context
            try {
                this.clientConnection.discoverLinkContext("Application", appName, descriptorProps, linkManagerProps);
            }catch (Exception e) {
                if(tracer.debug) {
                    tracer.log(tracePrefix + "Failed to set link context in client connection [" + e.toString() + "].", Tracer.Level.DEBUG);
                }
                // Discovery failures are wrapped, and at this point the connection is left as
                // built, without being closed.
                throw new SmaException(e);
            }
            this.client.setConnectionPool(clientConnection);

			this.sender = new NativePacketSender(this, null, tracer, tracePrefix);

			// The pool is named from user name and binding name, so separate bindings get separate
			// pools.
			this.acknowledgerPool = UtlPool.create("directbus-acknowledger", getUserName() + "." + getName(), new AcknowledgerFactory(), UtlPool.Params.create().setThreaded(true));

			try {
	            if (tracer.debug) {
	                tracer.log(tracePrefix + "Using descriptor '" + this.clientConnection.getDiscoveredLinkContext().descriptorStr + " and link manager properies "+ this.clientConnection.getDiscoveredLinkContext().linkManagerProps+ " to connect to server.", Tracer.Level.DEBUG);
	            }
				this.client.open();
			} catch (Exception e) {
				if (tracer.debug) {
					tracer.log(tracePrefix + "Failed to connect to server [" + e.toString() + "].", Tracer.Level.DEBUG);
				}
				// Releases whatever was set up so far before rethrowing the open failure wrapped
				// in SmaException.
				doClose();
				throw new SmaException(e);
			}

	        // sma client connections are always tracked as members that are up
	        this.memberId = onMemberUp();
		} else {
			throw new SmaException("Invalid provider configuration [missing 'app' property]");
		}
    }

	@Override
	protected final MessageChannel doGetMessageChannel(MessageChannelDescriptor channelDescriptor) throws SmaException {
		return new DirectMessageChannel(channelDescriptor, this);
	}
    
    /**
     * Nothing is needed here because the connection is already opened in doOpen.
     */
    @Override
    protected final void doStart() throws SmaException {
    }

	@Override
	protected final boolean doSend(NativeMessageChannel channel, PktPacket packet, XString key, ILnkPeerEndpoint.FlushContext flushContext, int flags) throws SmaException {
		// Channel and key are ignored; the sender routes the packet back through send on this
		// object.
		return this.sender.sendPacket(packet, flushContext, flags);
	}

	@Override
	protected final void doFlush(ILnkPeerEndpoint.FlushContext flushContext) throws SmaException {
		this.sender.flush(flushContext);
	}

	@Override
	protected final boolean doCanFail() {
		return true;
	}

	@Override
	protected final void doClose() throws SmaException {
		// Closes the base first, then pool, client and sender, and finally the link manager. A
		// shutdown failure is only logged, so close still completes.
		super.doClose();
		this.acknowledgerPool.close();
		this.client.close();
		this.sender.close();
		try {
	    	this.clientConnection.getLinkManager().shutdown();
		} catch (EClientLinkException e) {
			tracer.log(tracePrefix + "Failed to shut down server link's manager [" + e.toString() + "].", Tracer.Level.WARNING);
		}
	}

	@Override
	public final boolean send(PktPacket packet, ILnkPeerEndpoint.FlushContext flushContext, int flags)
			throws SmaException {
		try {
			// Only EGenericClientException is converted into SmaException; the return value is
			// passed through unchanged.
			return this.client.send(packet, flushContext, flags);
		} catch (EGenericClientException e) {
			throw new SmaException(e);
		}
	}

	@Override
	public final void flush(ILnkPeerEndpoint.FlushContext flushContext) throws SmaException {
		try {
			this.client.flush(flushContext);
		} catch (EClientException e) {
			throw new SmaException(e);
		}
	}

	@Override
	public final void onEvent(Client<?> client, int type, Object data) {
		// Each inbound packet or message first triggers the lazy channel join, so channel setup
		// precedes dispatch.
		switch(type) {
		case ClientEvents.EVENT_FAIL:
			onFail(((ClientEvents.FailEventData)data).e);
			break;
		case GenericClientEvents.EVENT_PACKET:
			checkAndCreateClientChannel();
			onPacket((PktPacket)data);
			break;
		case GenericClientEvents.EVENT_MESSAGE:
			checkAndCreateClientChannel();
			onMessage((ILnkMessage)data);
			break;
		case GenericClientEvents.EVENT_FLUSH_COMPLETION:
			ILnkPeerEndpoint.AsynchronousFlushContext context = (ILnkPeerEndpoint.AsynchronousFlushContext)data;
			// The sender is notified before the base class so that its own flush state is settled
			// first.
			this.sender.onFlushCompletion(context);
			onFlushCompletion(context);
			break;
		default:
			// Unrecognised event types are logged as warnings with their type, data and source
			// client, and otherwise ignored.
			tracer.log(tracePrefix + "Received unknown GENERIC EVENT\n{\n type=" + type + "\n data=" + data + "\n source='" + client.getName() +"'\n}", Tracer.Level.WARNING);
			break;
		}
	}
}
