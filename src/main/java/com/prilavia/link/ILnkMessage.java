/*
 * Lets a link send a message object by taking its backing packet.
 */
package com.prilavia.link;

import com.prilavia.pkt.PktPacket;

/**
 * A message that a link sends as the packet backing it.
 */
public interface ILnkMessage {
    public PktPacket getPacket();
}
