package com.prilavia.link;

import com.prilavia.pkt.PktPacket;

/**
 * Converts received packets into messages; registered with a root endpoint, whose handlers then
 * receive messages (event 11) for the packets it converts.
 */
public interface ILnkMessageFactory {
    /**
     * @return the message, or null to have the packet delivered as a packet.
     */
    public ILnkMessage convert(PktPacket packet);
}
