/*
 * Network event that waits for OP_ACCEPT on a server socket channel; it starts with no handler,
 * and with none dispatch only unschedules it.
 */
package com.prilavia.emx.nio;

import com.prilavia.emx.IEmxNwAcceptReadyEvent;

import java.nio.channels.SelectionKey;
import java.nio.channels.ServerSocketChannel;

/**
 * Ready when a connection is pending on the server channel.
 */
public final class EmxNioNwAcceptReadyEvent extends EmxNioNwEvent implements IEmxNwAcceptReadyEvent {
    public EmxNioNwAcceptReadyEvent(ServerSocketChannel channel) {
        super(EventType.NW_ACCEPT_READY, channel, SelectionKey.OP_ACCEPT);
    }
}
