/*
 * List-backed inbound queue whose contents are taken all at once.
 */
package com.prilavia.router.link;

import com.prilavia.pkt.PktPacket;
import com.prilavia.util.UtlList;

public final class RtrLnkEndpointInboundQueueSimple extends RtrLnkObject
implements IRtrLnkEndpointInboundQueue
{
	private UtlList queue;

	private RtrLnkEndpointInboundQueueSimple() {
		queue = UtlList.create();
	}

	public static IRtrLnkEndpointInboundQueue create() {
		return new RtrLnkEndpointInboundQueueSimple();
	}

	public final void enque(PktPacket packet) {
		queue.append(packet);
	}

	/**
	 * Swaps in a fresh list and returns the old one, so the caller gets the queued packets, later
	 * enques go to the new list, and count restarts at zero.
	 */
	public final UtlList empty()
	{
		UtlList ret = queue;
		queue = UtlList.create();
		return ret;
	}

	public final int count() {
		return queue.count();
	}
}
