/*
 * Builds raw message views. create always returns an empty raw view, whatever type is asked for,
 * and wrap fills a new one from a packet, a byte buffer or a byte array.
 */
package com.prilavia.sma;

import com.prilavia.pkt.PktPacket;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * The view factory (id 1) of raw views: views whose message is a packet (see
 * {@link RawMessageViewImpl}).
 */
public final class RawMessageViewFactory implements MessageViewFactory {

    public static final short VFID = 1;

    private RawMessageViewFactory() {
    }

    /**
     * The properties are not used.
     */
    public static RawMessageViewFactory create(Properties props) {
        return new RawMessageViewFactory();
    }

    @Override
    public final short getVfid() {
        return VFID;
    }

    @Override
    public final MessageView create(short type) {
        // The type is ignored; every raw view is a RawMessageViewImpl.
        return RawMessageViewImpl.create();
    }

    /**
     * Wraps a packet, or its serialized form (byte array or byte buffer), in a raw view.
     */
    @Override
    public final MessageView wrap(short type, int encodingType, Object message) {
        final RawMessageViewImpl view = RawMessageViewImpl.create();
        if (message instanceof PktPacket) {
            view.deserializeFromPacket((PktPacket)message);
        }
        else if (message instanceof ByteBuffer) {
            view.deserializeFromByteBuffer((ByteBuffer)message);
        }
        else if (message instanceof byte[]) {
            view.deserializeFromByteArray((byte[])message);
        }
        else if (message != null) {
            // The new view is disposed before the throw, so its initial reference is not left
            // held.
            view.dispose();
            throw new IllegalArgumentException("cannot wrap a " + message.getClass().getName() + " in a raw message view");
        }
        // A null message gives back an empty view rather than failing.
        return view;
    }
}
