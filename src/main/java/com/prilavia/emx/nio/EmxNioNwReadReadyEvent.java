/*
 * Wraps a socket channel as a network event on read interest; a peer endpoint registers it when a
 * read returns nothing.
 */
package com.prilavia.emx.nio;

import com.prilavia.emx.IEmxNwReadReadyEvent;

import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;

/**
 * Ready when the channel has data (or end of stream) to read.
 */
public final class EmxNioNwReadReadyEvent extends EmxNioNwEvent implements IEmxNwReadReadyEvent {
    public EmxNioNwReadReadyEvent(SocketChannel channel) {
        super(EventType.NW_READ_READY, channel, SelectionKey.OP_READ);
    }
}
