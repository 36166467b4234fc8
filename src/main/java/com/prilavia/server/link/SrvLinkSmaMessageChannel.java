/*
 * Adapts a server-side client link to the native message channel framework. attachLink runs on the
 * dispatcher's owner thread and records the manager, link, client and dispatcher. It then joins
 * the comm link on the client's server ltp with this channel as handler, starts reading, and
 * registers with the binding for a member id. Inbound link events reach onEvent, while outbound
 * packets go through doRawSend and the NativePacketSender, then through send and flush onto the
 * comm link. Link-down and close report back through the binding and manager.
 */
package com.prilavia.server.link;

import com.prilavia.aep.event.AepClientConnectedEvent;
import com.prilavia.aep.event.AepClientDisconnectedEvent;
import com.prilavia.aep.event.AepClientPacketEvent;
import com.prilavia.ci.XRuntime;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.link.ELnkException;
import com.prilavia.link.ILnkEndpoint;
import com.prilavia.link.ILnkEventHandler;
import com.prilavia.link.ILnkMessage;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.ILnkSTRRootEndpoint;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.netive.NativeMessageChannel;
import com.prilavia.sma.impl.netive.NativePacketSender;
import com.prilavia.trace.Tracer;

public final class SrvLinkSmaMessageChannel extends NativeMessageChannel implements ILnkEventHandler, NativePacketSender.Link {
	private final Tracer packetTracer;
	private final SrvLinkSmaMessageBusBinding binding;
	/**
	 * Package-visible, and built once in the constructor with this channel as its Link.
	 */
	final NativePacketSender sender;
	private SrvLinkInboundManager manager;
	private SrvLink link;
	private SrvLinkClient client;
	private SrvLinkClientStats stats;
	private IEmxDispatcher dispatcher;
	/**
	 * Stays -1 until attachLink stores the id from binding.onClientChannelUp, and onPacket
	 * receives it with each inbound packet.
	 */
	private int memberId = -1;
	
	SrvLinkSmaMessageChannel(MessageChannelDescriptor descriptor, SrvLinkSmaMessageBusBinding binding) throws SmaException {
		super(null, descriptor, binding);
		// Packet tracing reads its level from the runtime property nv.packet.trace, with OFF
		// passed as the default.
		this.packetTracer = Tracer.create(Tracer.getLevel(XRuntime.getProps(), "nv.packet.trace", Tracer.Level.OFF));
		this.packetTracer.bind("nv.packet");
		this.binding = binding;
		// Stats must exist before the sender, which takes them. A channel named orders reads its
		// interval from nv.server.link.client.orders.stats.interval.
		this.stats = new SrvLinkClientStats(getName(), "nv.server.link.client." + getName() + ".stats.interval");
		this.sender = new NativePacketSender(this, stats, tracer, tracePrefix);
	}

	private final void onLinkDown(Exception cause) {
		tracer.log("Client '" + client.getName() + "' has disconnected [" + cause.getMessage() + "].", Tracer.Level.INFO);
		// With no message the log line above shows null, so the stack trace is printed to keep the
		// cause visible.
		if (cause.getMessage() == null) {
			cause.printStackTrace();
		}
		try {
			link.getCommLink().getContainer().stopRead(link.getCommLink());
		}
		catch (Exception ex) {
			// A failure to stop reading is only logged, so onFail and the disconnected event below
			// still run.
			tracer.log(tracePrefix + "Failed to stop read on a failed link [" + ex.toString() + "]. Ignoring.", Tracer.Level.WARNING);				
		}
		onFail(cause);
		onEvent(AepClientDisconnectedEvent.create(binding, this));
	}

	final IEmxDispatcher getDispatcher() {
		return this.dispatcher;
	}

	final void attachLink(SrvLinkInboundManager manager, SrvLink link, IEmxDispatcher dispatcher) throws Exception {
		if (tracer.debug) {
			tracer.log(tracePrefix + "Attaching link " + link + " to channel...", Tracer.Level.DEBUG);
		}

		this.manager = manager;
		this.link = link;
		this.client = (SrvLinkClient)link.getAgent();
		this.dispatcher = dispatcher;

		// Any thread other than the dispatcher's owner gets an InternalError before the message
		// factory is registered, the link is joined or reading starts.
		if (dispatcher.getOwner() != Thread.currentThread()) {
			throw new InternalError("attach link method invoked with a dispatcher whose owner is not the calling thread!");
		}
		
		((ILnkSTRRootEndpoint)link.getCommLink().getRootEndpoint()).registerMessageFactory(binding);
		
		link.getCommLink().join(client.getSrvLtp(), this);
		link.getCommLink().getContainer().startRead(link.getCommLink());
		
		this.memberId = binding.onClientChannelUp(this);
		onEvent(AepClientConnectedEvent.create(binding, this));
		join(0);

		tracer.log(
			"Client '" + client.getName() + 
			"' has connected <thread='" + link.getCommLink().getContainer().getName() + "' app=" + client.getAppInfo() + ">.", 
			Tracer.Level.INFO
		);
	}
	
	@Override
	protected final boolean doRawSend(PktPacket packet, int flags) throws SmaException {
		// Before attachLink there is no link, and the packet is refused with false. Otherwise it
		// goes to the sender with no flush context and counts as accepted.
		if (link != null) {
			sender.sendPacket(packet, null, flags);
			return true;
		}
		return false;
	}
	
	/**
	 * Join and leave requests have no effect on this channel type.
	 */
	@Override
	protected final void doJoin(String[] filters, int flags) throws SmaException {
	}
	
	@Override
	protected final void doLeave(int flags) throws SmaException {
	}
	
	@Override
	protected final void doClose() throws SmaException {
		// Stats are closed even for a channel that was never attached, and the binding and manager
		// are told only when a link exists.
		stats.close();
		if (link != null) {
			binding.onClientChannelDown(this);
			manager.onLinkDown(link);
		}
	}
		
	@Override
	public final String getType() {
		return "server";
	}
	
	@Override
	public final boolean send(PktPacket packet, ILnkPeerEndpoint.FlushContext flushContext, int flags) throws SmaException {
		// send and flush use link and client without a null check, so they assume attachLink has
		// run.
		PktHeader header = packet.getHeader();
		// -1 marks an unassigned ltp
		if (client.getSrvLtp() != -1) {
			header.setSrcPort(client.getSrvLtp());
		}
		if (client.getClientLtp() != -1) {
			header.setDestPort(client.getClientLtp());
		}
		
		if (packetTracer.debug) {
			packetTracer.log("[PTRACE.CLCHANNEL." + getName() + "->] " + packet.getHeader(), Tracer.Level.DEBUG);
		}
		// The packet is counted before enqueueing, so one whose enque throws is still counted as
		// sent.
		stats.numPktsSent++;
		
		try {
			// An ELnkException from the comm link is rethrown wrapped in SmaException, as in
			// flush.
			return link.getCommLink().enque(client.getSrvLtp(), packet, flushContext, flags);
		}
		catch (ELnkException ex) {
			throw new SmaException(ex);
		}
	}
	
	@Override
	public final void flush(ILnkPeerEndpoint.FlushContext flushContext) throws SmaException {
		try {
			link.getCommLink().flush(client.getSrvLtp(), flushContext);
		}
		catch (ELnkException ex) {
			throw new SmaException(ex);
		}
	}

	@Override
	public final void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint ep, int type, Object data) {
		switch (type) {
			case 8: // link down
				onLinkDown((Exception)data);
				break;
			case 11: // message
				stats.numMsgsRcvd++;
				binding.onMessage(this, (ILnkMessage)data);
				break;
			case 5: // packet
				stats.numPktsRcvd++;
				// A packet the binding does not handle is raised as an AepClientPacketEvent
				// instead.
				if (!binding.onPacket(this, (PktPacket)data, memberId)) {
					onEvent(AepClientPacketEvent.create(binding, this, (PktPacket)data));
				}
				break;
			case 7: // asynchronous flush completion
				ILnkPeerEndpoint.AsynchronousFlushContext flushContext = (ILnkPeerEndpoint.AsynchronousFlushContext) data;
				// The sender sees the completion before the binding does.
				sender.onFlushCompletion(flushContext);
				binding.onFlushCompletion(flushContext);
				break;
			default:
				throw new InternalError("Invalid event type [" + type + "]");
		}
	}
	
	@Override
	public final String toString() {
		return client != null ? client.toString() : super.toString();
	}
}
