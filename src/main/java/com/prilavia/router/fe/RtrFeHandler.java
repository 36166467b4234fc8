/*
 * Base class for the forwarding-engine handlers, giving each one its switch, that switch's
 * configuration descriptor and a reply path for request packets. Subclasses implement the
 * lifecycle, link and packet callbacks. init stores the given dispatcher as adminDispatcher, so an
 * override that skips super.init leaves it null.
 */
package com.prilavia.router.fe;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderRR;
import com.prilavia.router.config.RtrConfigDescriptor;
import com.prilavia.trace.Tracer;

abstract class RtrFeHandler extends RtrFeObject {

	protected final String tracePrefix;
	protected final RtrConfigDescriptor configDescriptor;
	protected final RtrFeSwitch feSwitch;
	protected IEmxDispatcher adminDispatcher;
	
	protected RtrFeHandler(RtrFeSwitch feSwitch) {
		this.feSwitch = feSwitch;
		this.configDescriptor = feSwitch.getConfigDescriptor();
		this.tracePrefix = "    ";
	}

	/**
	 * Turns the reply around to the requester: this router's configured address becomes the
	 * source, the request's source becomes the destination and the flow is cleared to 0. The reply
	 * then goes to the switch with that source address.
	 */
	private final void forwardReply(IEmxDispatcher dispatcher, PktPacket request, PktPacket reply) {
		PktHeader requestHeader =request.getHeader();
		PktHeader replyHeader = reply.getHeader();
		replyHeader.setSrc(configDescriptor.getAddress());
		replyHeader.setDest(requestHeader.getSrc());
		replyHeader.setFlow(0);
		if (tracer.debug) {
			tracer.log("Sending reply " + reply + " to request " + request, Tracer.Level.DEBUG);
		}
		feSwitch.forwardPacket(dispatcher, replyHeader.getSrc(), reply, 1);
	}
	
	/**
	 * The reply is sent only when prepareReply returns true. Otherwise it is dropped, and the
	 * debug log reports that the request lacks an RR subheader.
	 */
	final void sendReplyWithError(IEmxDispatcher dispatcher, PktPacket request, PktPacket reply, long errorCode) {
		if (PktSubheaderRR.prepareReply(request, reply, errorCode)) {
			forwardReply(dispatcher, request, reply);
		} else {
			if (tracer.debug) {
				tracer.log("Not sending reply " + reply + " to request " + request + " <No RR subheader in request>", Tracer.Level.DEBUG);		
			}
		}
	}
	
	/**
	 * Follows the same path as sendReplyWithError, but prepareReply receives the reply count and
	 * this reply's number instead of an error code.
	 */
	final void sendReply(IEmxDispatcher dispatcher, PktPacket request, PktPacket reply, int numReplies, int replyNum) {
		if (PktSubheaderRR.prepareReply(request, reply, numReplies, replyNum)) {
			forwardReply(dispatcher, request, reply);
		} else {
			if (tracer.debug) {
				tracer.log("Not sending reply " + reply + " to request " + request + " <No RR subheader in request>", Tracer.Level.DEBUG);		
			}
		}
	}
		
	public void init(IEmxDispatcher dispatcher) {
		adminDispatcher = dispatcher;
	}
	
	public abstract void start();
	
	public abstract String getName();

	public abstract void onLinkUp(int addr);
	
	public abstract void onPacket(IEmxDispatcher dispatcher, int addr, PktPacket packet);
	
	public abstract void onLinkDown(int addr);
	
	public abstract void stop();
}
