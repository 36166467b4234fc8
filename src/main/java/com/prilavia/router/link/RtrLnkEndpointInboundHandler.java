/*
 * Counts packets that arrive on a router link endpoint and passes each inbound event to the router
 * event handler, with the router endpoint as the source. The endpoint's internal link listener
 * calls one of the two methods for each packet or list delivery, and the event data is forwarded
 * unchanged.
 */
package com.prilavia.router.link;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.link.ILnkEndpoint;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlList;

final class RtrLnkEndpointInboundHandler
{
	private final RtrLnkEndpoint rlep;
	private final ILnkPeerEndpoint pep;
	private final IRtrLnkEventHandler eventHandler;
	private final IRtrLnkEndpointInboundQueue inboundQueue;
	private final RtrLnkEndpointStats stats;
	private final Tracer tracer;

	RtrLnkEndpointInboundHandler(RtrLnkEndpoint rlep, ILnkPeerEndpoint pep, IRtrLnkEventHandler eventHandler,
			IRtrLnkEndpointInboundQueue inboundQueue, RtrLnkEndpointStats stats, Tracer tracer)
	throws ERtrLnkException
	{
		this.rlep = rlep;
		this.pep = pep;
		this.eventHandler = eventHandler;
		this.inboundQueue = inboundQueue;
		this.stats = stats;
		this.tracer = tracer;
	}

	/**
	 * Each single-packet delivery adds exactly one to the read count.
	 */
	final void onEventPacket(IEmxDispatcher dispatcher, ILnkEndpoint ep, Object data)
	{
		++ stats.numPacketsRead;
		eventHandler.onEvent(dispatcher, rlep, RtrLnkEvents.EVENT_PACKET, data);
	}

	/**
	 * The data is cast to UtlList, and its whole count is added, so a list of 3 packets raises
	 * numPacketsRead by 3.
	 */
	final void onEventPacketList(IEmxDispatcher dispatcher, ILnkEndpoint ep, Object data)
	{
		UtlList list = (UtlList)data;
		stats.numPacketsRead += list.count();
		eventHandler.onEvent(dispatcher, rlep, RtrLnkEvents.EVENT_PACKET_LIST, data);
	}
}
