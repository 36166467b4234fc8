/*
 * Wraps a socket channel as a network event on write interest; a peer endpoint registers it when a
 * write leaves bytes unsent.
 */
package com.prilavia.emx.nio;

import com.prilavia.emx.IEmxNwWriteReadyEvent;

import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;

/**
 * Ready when the channel can take more data.
 */
public final class EmxNioNwWriteReadyEvent extends EmxNioNwEvent implements IEmxNwWriteReadyEvent {
    public EmxNioNwWriteReadyEvent(SocketChannel channel) {
        super(EventType.NW_WRITE_READY, channel, SelectionKey.OP_WRITE);
    }
}
