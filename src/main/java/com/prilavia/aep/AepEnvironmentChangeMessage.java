/*
 * Holds one provider's recorded changes in a heap ByteBuffer and moves them through a custom
 * packet. serializeToPacket writes the provider id, the length and the bytes, and
 * deserializeFromPacket reads them back into a new buffer. A primary builds the message with the
 * (providerId, capacity) constructor and records into the buffer from its position on. A backup
 * gets it from AepEnvironmentFactory through the packet constructor. Only the packet path works;
 * every other serialize and deserialize form throws UnsupportedOperationException.
 */
package com.prilavia.aep;

import com.eaio.uuid.UUID;
import com.google.protobuf.Message;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyData;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.impl.RogNode;

import java.nio.ByteBuffer;

/**
 * The environment changes an environment provider recorded during a transaction on a primary,
 * replicated with the transaction so that the provider plays them back on the backups. Its
 * content is the provider id followed by the recorded bytes.
 */
final class AepEnvironmentChangeMessage extends RogNode implements IRogMessage {

    /**
     * The type of environment change messages in the environment factory.
     */
    static final short TYPE = 1;

    /**
     * The packet type of the content (raw bytes).
     */
    private static final int PKTID_CONTENT = 257;

    /**
     * Both fields stay unset when the packet constructor is given a null packet.
     */
    private int providerId;
    private ByteBuffer changes;

    /**
     * Creates a message for recording up to capacity bytes of changes of a provider.
     */
    AepEnvironmentChangeMessage(int providerId, int capacity) {
        // Passes a null packet so that nothing is deserialized; the fields are set afterwards.
        this(new UUID(), null);
        this.providerId = providerId;
        this.changes = ByteBuffer.allocate(capacity);
    }

    /**
     * Creates a message from its serialized content.
     */
    AepEnvironmentChangeMessage(UUID id, PktPacket packet) {
        super(AepEnvironmentFactory.OFID, AepEnvironmentFactory.OFID, TYPE, id, true);
        setAsInternal(true);
        if (packet != null) {
            deserializeFromPacket(packet);
        }
    }

    /**
     * @return the id of the provider whose changes the message holds
     */
    final int getProviderId() {
        return providerId;
    }

    /**
     * @return the buffer the provider records into, from its position on
     */
    final ByteBuffer getBufferForRecording() {
        return changes;
    }

    /**
     * @return the recorded changes, from the start, for playback
     */
    final ByteBuffer getBufferForPlayback() {
        // duplicate shares the bytes but has its own position and limit, so flipping it leaves the
        // recording position, and with it the length that serializeToPacket writes, unchanged. For
        // example, after 30 bytes are recorded the copy reads bytes 0 to 29.
        final ByteBuffer buffer = changes.duplicate();
        buffer.flip();
        return buffer;
    }

    @Override
    public final void sync() {
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Custom;
    }

    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final AepEnvironmentChangeMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    /**
     * Writes the provider id, the length of the changes and the changes into a new packet.
     */
    @Override
    public final PktPacket serializeToPacket() {
        final PktPacket packet = PktFactory.getInstance().createPacket(PKTID_CONTENT);
        final PktBodyData body = (PktBodyData)packet.getBody();
        // The recording position is the length, since a fresh buffer starts at 0; 30 bytes written
        // leave the position at 30.
        final int length = changes.position();
        // Layout: bytes 0 to 3 hold the provider id, bytes 4 to 7 the length, then the changes
        // follow; 30 bytes of changes need a 38 byte body.
        body.setBufferLength(8 + length);
        final ByteBuffer buffer = body.getBufferForWrite();
        buffer.putInt(0, providerId);
        buffer.putInt(4, length);
        // Absolute get and put leave both buffers' positions untouched, so serializing again gives
        // the same packet.
        for (int i = 0; i < length; i++) {
            buffer.put(8 + i, changes.get(i));
        }
        return packet;
    }

    @Override
    public final AepEnvironmentChangeMessage deserializeFromPacket(PktPacket packet) {
        final ByteBuffer buffer = ((PktBodyData)packet.getBody()).getBufferForWrite();
        providerId = buffer.getInt(0);
        final int length = buffer.getInt(4);
        // The new buffer is filled by relative puts, so its position ends at length, the same
        // state a recorded buffer is in; playback then flips a copy, and serializing again writes
        // the same length.
        changes = ByteBuffer.allocate(length);
        for (int i = 0; i < length; i++) {
            changes.put(buffer.get(8 + i));
        }
        return this;
    }

    @Override
    public final byte[] serializeToByteArray() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String serializeToJson() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final AepEnvironmentChangeMessage deserializeFromByteArray(byte[] serializedData) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final AepEnvironmentChangeMessage deserializeFromByteBuffer(ByteBuffer serializedData) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final AepEnvironmentChangeMessage deserializeFromJson(String serializedData) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final AepEnvironmentChangeMessage deserializeFromProtobuf(Message message) {
        throw new UnsupportedOperationException();
    }
}
