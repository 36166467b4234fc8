/*
 * Ties a network event to one channel and one SelectionKey op; the dispatcher uses both to find or
 * register the channel's key and to store the event in that key's slot for the op.
 */
package com.prilavia.emx.nio;

import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxNwEvent;

import java.nio.channels.SelectableChannel;

/**
 * Base of the NIO network events: readiness of one operation (a SelectionKey op) on a channel.
 */
public abstract class EmxNioNwEvent extends EmxNioEvent implements IEmxNwEvent {
    final SelectableChannel channel;
    final int op;
    private boolean critical;

    protected EmxNioNwEvent(EventType type, SelectableChannel channel, int op) {
        // The handler starts null and is set with setHandler before scheduling.
        super(type, (IEmxEventHandler) null);
        this.channel = channel;
        this.op = op;
    }

    @Override
    public final boolean getCritical() {
        return critical;
    }

    @Override
    public final IEmxNwEvent setCritical(boolean critical) {
        checkNotScheduled();
        this.critical = critical;
        return this;
    }
}
