/*
 * Base of the channels of the native bindings. A send on such a channel delegates to the binding,
 * passing the channel itself together with its wire name and wire id from wireInfo. Raw packet
 * sends are refused by default and are meant to be supported only by subclasses that override
 * doRawSend.
 */
package com.prilavia.sma.impl.netive;

import com.prilavia.pkt.PktPacket;
import com.prilavia.root.RootConfig;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessageChannelBase;

/**
 * Base of the channels of the native bindings: a message sent on the channel is put in a packet
 * carrying the channel's wire name and id, and sent through the binding.
 */
public abstract class NativeMessageChannel extends MessageChannelBase {

    /**
     * The same binding handed to the base constructor, kept with its native type so that sends
     * need no cast.
     */
    protected final NativeMessageBusBinding nativeBinding;

    protected NativeMessageChannel(RootConfig.ObjectConfig config, MessageChannelDescriptor descriptor, NativeMessageBusBinding binding) throws SmaException {
        super(config, descriptor, binding);
        this.nativeBinding = binding;
    }

    @Override
    protected boolean doSend(MessageView view, MessageBusBinding.FlushContext flushContext, int flags) throws SmaException {
        // The binding does the whole send, including flush handling through flushContext; its
        // boolean result is returned unchanged.
        return nativeBinding.send(this, wireInfo.getChannelNameAsRaw(), wireInfo.getChannelId(), view, flushContext, flags);
    }

    /**
     * Sends an already built packet on the channel's own link, for channels that have one.
     *
     * @return Whether the packet was sent.
     */
    protected boolean doRawSend(PktPacket packet, int flags) throws SmaException {
        // Every raw send fails here with an SmaException naming the channel. A subclass that owns
        // a link must override this method to send packets directly.
        throw new SmaException("channel '" + getName() + "' cannot send packets directly");
    }
}
