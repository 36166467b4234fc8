/*
 * Wraps a link peer endpoint as a router link endpoint with separate inbound and outbound
 * handlers. Construction fixes the address and a private copy of the flush and queue parameters,
 * which runtime properties can override. open then builds both handlers, records the router event
 * handler and joins the peer endpoint with an internal listener, which routes link events to the
 * inbound side, the outbound side or the failure path. enque, flush and isCongested all need open
 * to have run first, and they report the outbound handler's congestion state.
 */
package com.prilavia.router.link;

import com.prilavia.ci.XRuntime;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.link.ELnkException;
import com.prilavia.link.ELnkFlushInProgressException;
import com.prilavia.link.ELnkInvalidStateException;
import com.prilavia.link.ELnkNotJoinedException;
import com.prilavia.link.ELnkOpFailedException;
import com.prilavia.link.ILnkEndpoint;
import com.prilavia.link.ILnkEventHandler;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.pkt.PktPacket;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlFabricAddress;
import com.prilavia.util.UtlProps;

public final class RtrLnkEndpoint extends RtrLnkObject
{
	public static class Params implements Cloneable
	{
		public static enum FlushPolicy {
			ALWAYS_WRITER, ALWAYS_OWNER, OWNER_WRITER_BLEND
		}

		FlushPolicy flushPolicy;
		int ownerFlushSchedulingPct;
		long outboundQueueMAX;
		int outboundQueueLWMPct;
		/**
		 * The absolute watermarks come from the percentages and outboundQueueMAX in the
		 * constructor and are never set directly.
		 */
		long outboundQueueLWM;
		int outboundQueueHWMPct;
		long outboundQueueHWM;

		private Params(FlushPolicy flushPolicy, int ownerFlushSchedulingPct, long outboundQueueMAX,
				int outboundQueueLWMPct, int outboundQueueHWMPct)
		{
			this.flushPolicy = flushPolicy;

			// The scheduling percentage is checked for every policy, not just the blended one.
			if(ownerFlushSchedulingPct < 0 || ownerFlushSchedulingPct > 100)
				throw new IllegalArgumentException("Owner flush scheduling pct parameter must be >= 0 and <= 100");
			else
				this.ownerFlushSchedulingPct = ownerFlushSchedulingPct;

			this.outboundQueueMAX = outboundQueueMAX;

			// A positive maximum turns on watermark checks. With the defaults, max 10,000,000 at
			// 20% and 80% gives an LWM of 2,000,000 and an HWM of 8,000,000. The pct * max product
			// is computed in long arithmetic because max is a long.
			if(this.outboundQueueMAX > 0) {
				if(outboundQueueLWMPct >= outboundQueueHWMPct) {
					throw new IllegalArgumentException("Outbound queue LWM cannot be greater or equal to the HWM");
				} else if(outboundQueueLWMPct < 0 || outboundQueueLWMPct > 100) {
					throw new IllegalArgumentException("Outbound queue LWM is a percentage and must be >= 0 and <= 100");
				} else if(outboundQueueHWMPct < 0 || outboundQueueHWMPct > 100) {
					throw new IllegalArgumentException("Outbound queue HWM is a percentage and must be >= 0 and <= 100");
				}
				this.outboundQueueLWMPct = outboundQueueLWMPct;
				this.outboundQueueLWM = (this.outboundQueueLWMPct * this.outboundQueueMAX) / 100;
				this.outboundQueueHWMPct = outboundQueueHWMPct;
				this.outboundQueueHWM =	(this.outboundQueueHWMPct * this.outboundQueueMAX) / 100;
			}
			else {
				// A zero or negative maximum means unbounded: the capacity becomes Long.MAX_VALUE
				// and all watermark values are zero, so the percentage arguments are ignored.
				this.outboundQueueMAX = Long.MAX_VALUE;
				this.outboundQueueLWMPct = 0;
				this.outboundQueueLWM = 0;
				this.outboundQueueHWMPct = 0;
				this.outboundQueueHWM =	0;
			}
		}

		public static Params create(FlushPolicy flushPolicy, int ownerFlushSchedulingPct, long outboundQueueMAX,
				int outboundQueueLWMPct, int outboundQueueHWMPct)
		{
			return new Params(flushPolicy, ownerFlushSchedulingPct, outboundQueueMAX,
				outboundQueueLWMPct, outboundQueueHWMPct);
		}

		public static Params create()
		{
			// Defaults are writer-driven flushing, a 0% owner share, a 10,000,000 maximum and
			// 20/80 watermarks.
			return new Params(FlushPolicy.ALWAYS_WRITER, 0, 10000000L, 20, 80);
		}

		@Override
		public Object clone()
		{
			Params clonee;
			try {
				// super.clone already copies every field, including the derived LWM and HWM
				// values.
				clonee = (Params) super.clone();
			} catch (CloneNotSupportedException e) {
				throw new InternalError("Received CloneNotSupportedException even when Cloneable is implemented!");
			}
			clonee.flushPolicy = flushPolicy;
			clonee.ownerFlushSchedulingPct = ownerFlushSchedulingPct;
			clonee.outboundQueueMAX = outboundQueueMAX;
			clonee.outboundQueueLWMPct = outboundQueueLWMPct;
			clonee.outboundQueueHWMPct = outboundQueueHWMPct;
			return clonee;
		}
	}

	private final class LinkEventHandler implements ILnkEventHandler
	{
		public final void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint ep, int type, Object data)
		{
			// link event types: 5 = packet, 6 = packet list, 7 = flush complete, 8 = failure
			switch(type) {
			// Flush completions go to the outbound side, single packets and packet lists go to the
			// inbound side, and failures go to the endpoint itself. Any other type is treated as
			// an internal error.
			case 7:
				outboundHandler.onEventFlushComplete(dispatcher, ep, data);
				break;
			case 5:
				inboundHandler.onEventPacket(dispatcher, ep, data);
				break;
			case 6:
				inboundHandler.onEventPacketList(dispatcher, ep, data);
				break;
			case 8:
				onEventFailure(dispatcher, ep, data);
				break;
			default:
				throw new InternalError("Received unsupported event [type="+type+"]");
			}
		}
	}

	private final Params params;
	private final ILnkPeerEndpoint pep;
	private final RtrLnkEndpointStats stats;

	private volatile int addr;
	/**
	 * These handlers stay null until open runs; their nullness is the open or closed state that
	 * every public operation checks.
	 */
	private volatile RtrLnkEndpointInboundHandler inboundHandler;
	private volatile RtrLnkEndpointOutboundHandler outboundHandler;
	private volatile Object attachment;
	private IRtrLnkEventHandler eventHandler;

	private RtrLnkEndpoint(int addr, ILnkPeerEndpoint pep, Params params)
	{
		this.addr = addr;
		this.pep = pep;
		// The peer endpoint carries this router endpoint as its attachment.
		this.pep.setAttachment(this);
		// The parameters are cloned because the property override below writes into this.params,
		// and the caller's object must not change. Null parameters get the defaults.
		this.params = params == null ? Params.create() : (Params)params.clone();

		String policyStr = UtlProps.getValue(XRuntime.getProps(), "nv.router.link.flushpolicy", null);
		// Matching is case-insensitive. An unset or unrecognized property leaves the policy from
		// the parameters unchanged.
		if(policyStr != null) {
			if(policyStr.equalsIgnoreCase("owner")) {
				this.params.flushPolicy = Params.FlushPolicy.ALWAYS_OWNER;
			}
			else if(policyStr.equalsIgnoreCase("writer")) {
				this.params.flushPolicy = Params.FlushPolicy.ALWAYS_WRITER;
			}
			else if(policyStr.equalsIgnoreCase("blend")) {
				this.params.flushPolicy = Params.FlushPolicy.OWNER_WRITER_BLEND;
				// The property is read as a double with a default of 0.0 and truncated by the
				// cast, so 37.9 becomes 37.
				int ownerFlushSchedulingPct = (int) UtlProps.getValue(
						XRuntime.getProps(), "nv.router.link.ownerflushschedulingpct", 0.0);
				this.params.ownerFlushSchedulingPct = ownerFlushSchedulingPct;
			}
		}

		this.stats = new RtrLnkEndpointStats(UtlFabricAddress.toString(this.addr), "nv.router.link.stats.interval");
	}

	public static RtrLnkEndpoint create(int addr, ILnkPeerEndpoint pep, Params params) {
		return new RtrLnkEndpoint(addr, pep, params);
	}

	final void onEventFailure(IEmxDispatcher dispatcher, ILnkEndpoint ep, Object data)
	{
		try {
			// The peer endpoint leaves with pending flushes allowed. Invalid-state, not-joined and
			// flush-in-progress errors are treated as impossible here. An operation failure is
			// only logged, and the router handler still receives EVENT_FAILURE.
			pep.leave((short) -1, ILnkPeerEndpoint.FLG_LEAVE_ALLOW_PENDING_FLUSH);
		} catch (ELnkInvalidStateException e) {
			throw new InternalError("Received invalid state exception when attempting to leave underlying pep on link failure!");
		} catch (ELnkNotJoinedException e) {
			throw new InternalError("Received 'not joined' exception when attempting to leave underlying pep on link failure!");
		} catch (ELnkFlushInProgressException e) {
			throw new InternalError("Received 'flush in progress' exception when attempting to leave underlying pep on link failure!");
		} catch (ELnkOpFailedException e) {
			tracer.log("Failed to close underlying link endpoint upon link failure ["+e.toString()+"]. Ignoring...",
					Tracer.Level.WARNING);
		}
		eventHandler.onEvent(dispatcher, this, RtrLnkEvents.EVENT_FAILURE, data);
	}

	public final void setAttachment(Object attachment) {
		this.attachment = attachment;
	}

	public final Object getAttachment() {
		return this.attachment;
	}

	public final int getAddr() {
		return addr;
	}

	public final void open(IEmxDispatcher owner, IRtrLnkEventHandler eventHandler,
			IRtrLnkEndpointInboundQueue inboundQueue, IRtrLnkEndpointOutboundQueue outboundQueue)
	throws ERtrLnkEndpointOpenException, ERtrLnkException
	{
		// A second open throws instead of replacing the handlers. A null queue argument gets the
		// simple implementation.
		if(inboundHandler == null) {
			inboundHandler = new RtrLnkEndpointInboundHandler(this, pep, eventHandler,
					inboundQueue == null ? RtrLnkEndpointInboundQueueSimple.create() : inboundQueue, stats, tracer);
			outboundHandler = new RtrLnkEndpointOutboundHandler(this, params, pep, owner,
					outboundQueue == null ? RtrLnkEndpointOutboundQueueSimple.create() : outboundQueue, stats, tracer, threaded);
			// The event handler is recorded before join, so any event routed after joining finds
			// it set.
			this.eventHandler = eventHandler;
			try {
				// If join fails, the handlers stay assigned, so a later open reports already-open
				// rather than retrying.
				pep.join((short) -1, new LinkEventHandler());
			} catch (ELnkException e) {
				throw new ERtrLnkException(e);
			}
		} else {
			throw new ERtrLnkEndpointOpenException();
		}
	}

	/**
	 * Returns the outbound handler's congestion state after queuing. A null packet is rejected
	 * only when checked is set.
	 */
	public final /*congestion*/boolean enque(PktPacket packet)
	throws ERtrLnkEndpointClosedException, ERtrLnkException
	{
		if(outboundHandler != null) {
			if(checked && packet == null) {
				throw new IllegalArgumentException("packet cannot be null");
			}
			outboundHandler.enque(packet);
			return outboundHandler.isCongested();
		} else {
			throw new ERtrLnkEndpointClosedException();
		}
	}

	/**
	 * Flushes on the given dispatcher, then returns the congestion state. Before open, it throws
	 * the closed exception.
	 */
	public final /*congestion status*/boolean flush(IEmxDispatcher dispatcher)
	throws ERtrLnkEndpointClosedException, ERtrLnkException
	{
		if(outboundHandler != null) {
			outboundHandler.flush(dispatcher);
			return outboundHandler.isCongested();
		} else {
			throw new ERtrLnkEndpointClosedException();
		}
	}

	public final boolean isCongested()
	throws ERtrLnkEndpointClosedException
	{
		if(outboundHandler != null) {
			return outboundHandler.isCongested();
		} else {
			throw new ERtrLnkEndpointClosedException();
		}
	}

}
