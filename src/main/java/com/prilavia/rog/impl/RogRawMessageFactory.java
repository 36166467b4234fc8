/*
 * Makes raw messages for two kinds of caller: the messaging layer, through create(type) and wrap,
 * and the object store, through create(type, id, encoding, packet). Loading the class registers
 * one instance with the StoreObjectFactoryRegistry unless a conflicting entry is already there. No
 * path uses the type argument: every raw message is built with type 0.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogRawMessage;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;

import java.nio.ByteBuffer;

/**
 * The factory of raw messages (view and object factory id 7): it wraps received bytes in a
 * RogRawMessageImpl, and makes one from a logged or replicated packet.
 */
public class RogRawMessageFactory implements MessageViewFactory, IStoreObjectFactory {

    public static final short VFID = 7;
    public static final short OFID = 7;

    static {
        // Raw messages read back from a log or a store are made by this factory.
        StoreObjectFactoryRegistry.getInstance().registerIfNoConflict(new RogRawMessageFactory());
    }

    /**
     * Creates a factory (as readers of a log's .factories file do, by reflection).
     */
    public static RogRawMessageFactory create(java.util.Properties props) {
        // The properties are not read; every call returns a new, stateless factory.
        return new RogRawMessageFactory();
    }

    public static IRogRawMessage createRogRawMessage() {
        return RogRawMessageImpl.create();
    }

    @Override
    public short getVfid() {
        return VFID;
    }

    @Override
    public short getOfid() {
        return OFID;
    }

    @Override
    public IStoreObject create(final short type, final UUID id, final IStoreObject.EncodingType encodingType, final PktPacket packet) {
        final RogRawMessageImpl message = new RogRawMessageImpl(id);
        // A null packet gives an empty raw message that still carries the given id.
        if (packet != null) {
            message.deserialize(packet);
        }
        return message;
    }

    @Override
    public MessageView create(final short type) {
        return RogRawMessageImpl.create();
    }

    /**
     * Wraps a ByteBuffer (from its position to its limit) or a byte array in a raw message.
     */
    @Override
    public MessageView wrap(final short type, final int encodingType, final Object message) {
        // The ByteBuffer's bytes are copied, leaving its position unchanged, and a byte[] is
        // cloned; encodingType is not consulted.
        if (message instanceof ByteBuffer) {
            return RogRawMessageImpl.createFrom((ByteBuffer)message);
        }
        if (message instanceof byte[]) {
            return RogRawMessageImpl.createFrom((byte[])message);
        }
        // A null message reaches this line and names null as its class in the exception.
        throw new IllegalArgumentException("a raw message wraps a ByteBuffer or a byte[], not " + (message == null ? null : message.getClass().getName()));
    }
}
