/*
 * Moves packets between their in-memory form and the bytes of a ByteBuffer: serialize checks for
 * room, has the packet write itself at the buffer's position and then advances past it.
 * deserialize hands the buffer to PktFactory through a DeserializeContext. The serializer keeps no
 * state, so one instance can serve any number of calls.
 */
package com.prilavia.pkt;

import com.prilavia.io.IOBuffer;
import com.prilavia.trace.Tracer;

import java.nio.ByteBuffer;

/**
 * Writes packets into buffers and reads them back. A packet is written at the buffer's position,
 * which then moves past it.
 */
public final class PktSerializer {

    private PktSerializer() {
    }

    public static PktSerializer create() {
        return new PktSerializer();
    }

    /**
     * Writes packet at the position of iobuf's buffer and returns the bytes written.
     */
    public final int serialize(PktPacket packet, IOBuffer iobuf, Tracer tracer) {
        return serialize(packet, iobuf.getBuffer(), tracer);
    }

    /**
     * Writes packet at the position of buffer and returns the bytes written.
     */
    public final int serialize(PktPacket packet, ByteBuffer buffer, Tracer tracer) {
        if (packet == null) throw new IllegalArgumentException("packet cannot be null");
        final int length = packet.getSerializedLength();
        // The length is checked before anything is written, so a buffer too small for the packet
        // is left as it was.
        if (buffer.remaining() < length) throw new EPktSerializeException("buffer has " + buffer.remaining() + " bytes left for a packet of " + length + " bytes");
        final int written = packet.serialize(buffer, buffer.position());
        // The position moves by the count packet.serialize returns; for example, position 10 with
        // 24 bytes written leaves it at 34.
        buffer.position(buffer.position() + written);
        if (tracer != null && tracer.debug) tracer.log("Serialized " + packet, Tracer.Level.DEBUG);
        return written;
    }

    /**
     * Reads the packet at the start of buffer, such as one just written into it by serialize,
     * and leaves the buffer's position after it. A buffer that does not hold the whole packet
     * fails with EPktCorruptException.
     */
    public final PktPacket deserialize(ByteBuffer buffer, Tracer tracer) {
        if (buffer == null) throw new IllegalArgumentException("buffer cannot be null");
        buffer.position(0);
        return deserialize(buffer, true, tracer);
    }

    /**
     * Reads the packet at the position of buffer; with advance the position moves after it, else
     * it is left where it was.
     */
    public final PktPacket deserialize(ByteBuffer buffer, boolean advance, Tracer tracer) {
        if (buffer == null) throw new IllegalArgumentException("buffer cannot be null");
        final int position = buffer.position();
        final PktSerializable.DeserializeContext context = PktSerializable.DeserializeContext.create().setBuffer(buffer);
        try {
            final PktPacket packet = PktFactory.getInstance().createPacket(context, tracer);
            // A null packet from the factory means the bytes end before the packet does, and the
            // context then reports how many more bytes are needed.
            if (packet == null) throw new EPktCorruptException("buffer holds an incomplete packet: " + context.getNumBytes() + " more bytes needed");
            return packet;
        }
        finally {
            // The position is restored even when the factory throws, so a failed peek leaves the
            // buffer where it was.
            if (!advance) buffer.position(position);
        }
    }
}
