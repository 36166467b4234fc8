/*
 * Lets handlers read the channel of any channel-level event, and tell events raised locally from
 * those that came in from a bus.
 */
package com.prilavia.sma.event;

import com.prilavia.sma.MessageChannel;

/**
 * An SMA event that concerns one channel.
 */
public interface MessageChannelEvent {

    public MessageChannel getMessageChannel();

    /**
     * @return Whether the event arose locally rather than from a message received from a bus.
     */
    public boolean isLocal();
}
