/*
 * Lets the SMA TCK inject raw messages into a loopback bus, bypassing the binding's send path. The
 * bus is resolved once, from the binding's provider configuration, and each injected message goes
 * straight to LoopbackBus.deliver with its key as the topic.
 */
package com.prilavia.sma.impl.loopback;

import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageMetadata;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.tck.SMATckProviderHelper;

import java.nio.ByteBuffer;

/**
 * The SMA TCK helper of the loopback binding: puts a message, payload and metadata as given, on
 * the loopback bus of a binding, with the message key as its topic.
 */
public final class LoopbackSMATckHelper extends SMATckProviderHelper {

    private final LoopbackBus bus;

    public LoopbackSMATckHelper(MessageBusBinding binding) {
        // Reads the bus address from the "Address" property of the binding's provider
        // configuration. This is the same kind of address string that LoopbackMessagingController
        // takes.
        this.bus = LoopbackBus.getInstance(binding.getDescriptor().getProviderConfig().getProperty("Address"));
    }

    @Override
    public final boolean isInvalidTransportMessagePossible() {
        // Tells the TCK that this transport cannot produce an invalid transport message.
        return false;
    }

    @Override
    protected final void sendMessage(String messageKey, MessageChannel.Qos qos, MessageMetadata metaData, byte[] metadataArray, byte[] payload, MessageView sourceView) {
        // The payload is wrapped without copying. The metadata object is passed only when its
        // serialized array is present, otherwise null. The qos and source view are not used, and
        // the last two arguments are always zero.
        bus.deliver(messageKey, payload == null ? null : ByteBuffer.wrap(payload), metadataArray == null ? null : metaData, 0, 0);
    }
}
