/*
 * Inbound packet queue contract: add packets, take the whole contents, read the count.
 */
package com.prilavia.router.link;

import com.prilavia.pkt.PktPacket;
import com.prilavia.util.UtlList;

public interface IRtrLnkEndpointInboundQueue
{
	void enque(PktPacket def);
	UtlList empty();
	int count();
}
