/*
 * Network event that waits for OP_CONNECT on a socket channel, becoming ready once the selector
 * reports the connect can be finished.
 */
package com.prilavia.emx.nio;

import com.prilavia.emx.IEmxNwConnectReadyEvent;

import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;

/**
 * Ready when the channel's connect can be finished.
 */
public final class EmxNioNwConnectReadyEvent extends EmxNioNwEvent implements IEmxNwConnectReadyEvent {
    public EmxNioNwConnectReadyEvent(SocketChannel channel) {
        super(EventType.NW_CONNECT_READY, channel, SelectionKey.OP_CONNECT);
    }
}
