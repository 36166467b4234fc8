/*
 * Wraps a serialized message as an opaque payload of packet type 456, passing the properties on to
 * PktBodyData. getBufferForRead exposes the held bytes without interpreting them.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * A body that carries a serialized message as opaque bytes (packet type 456).
 */
public final class PktBodySmaBlobEnvelope extends PktBodyData {

    private PktBodySmaBlobEnvelope(Properties props, boolean direct) {
        super(456, props, direct);
    }

    public static PktBody create(Properties props) {
        return new PktBodySmaBlobEnvelope(props, false);
    }

    public static PktBody create() {
        return create(null);
    }

    /**
     * The body's bytes, for reading.
     */
    public final ByteBuffer getBufferForRead() {
        return buffer.getBufferForRead();
    }
}
