/*
 * Holds a message's content as a ByteBuffer and serializes it by copying its remaining bytes, so
 * the array, buffer, packet and base64 JSON forms all carry the same bytes. The deserialize paths
 * and the byte[] setter copy their input; setRawMessage(ByteBuffer) keeps the caller's buffer
 * itself. The stored buffer is also recorded as the node's message object with the custom encoding
 * type. The message is built non-transactional, so field updates are never recorded in a store.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBodyTypesBase;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogRawMessage;
import com.prilavia.rog.IRogNode;
import com.prilavia.sma.MessageView;

import java.nio.ByteBuffer;
import java.util.Base64;

/**
 * A message whose content is its raw serialized bytes (content encoding type 1): it is sent and
 * logged as it is, without a model.
 */
public class RogRawMessageImpl extends RogNode implements IRogRawMessage {

    private ByteBuffer rawMessage;

    protected RogRawMessageImpl(final UUID id) {
        // Built with type 0 and non-transactional. The content stays null until a setter or a
        // deserialize call supplies it.
        super(RogRawMessageFactory.OFID, RogRawMessageFactory.VFID, (short)0, id, false);
        setMessage(MessageView.ENCODING_TYPE_CUSTOM, null);
    }

    public static RogRawMessageImpl create() {
        return new RogRawMessageImpl(null);
    }

    /**
     * A raw message holding a copy of the given bytes.
     */
    public static RogRawMessageImpl createFrom(final byte[] data) {
        final RogRawMessageImpl message = create();
        message.setRawMessage(data);
        return message;
    }

    /**
     * A raw message holding a copy of the buffer's bytes from its position to its limit (the
     * buffer's position is left as it is).
     */
    public static RogRawMessageImpl createFrom(final ByteBuffer data) {
        return (RogRawMessageImpl)create().deserializeFromByteBuffer(data);
    }

    private static byte[] bytesOf(final ByteBuffer buffer) {
        // The duplicate has its own position, so reading it leaves the original buffer unchanged.
        // For example, position 4 and limit 10 give 6 bytes.
        final ByteBuffer source = buffer.duplicate();
        final byte[] bytes = new byte[source.remaining()];
        source.get(bytes);
        return bytes;
    }

    @Override
    public final void setRawMessage(final ByteBuffer rawMessage) {
        this.rawMessage = rawMessage;
        setMessage(MessageView.ENCODING_TYPE_CUSTOM, rawMessage);
    }

    @Override
    public final void setRawMessage(final byte[] data) {
        // Cloning means later writes to the caller's array do not change the message; null clears
        // the content.
        setRawMessage(data == null ? null : ByteBuffer.wrap(data.clone()));
    }

    @Override
    public final ByteBuffer getRawMessage() {
        return rawMessage;
    }

    @Override
    public final void sync() {
    }

    @Override
    public final byte[] serializeToByteArray() {
        // Null content serializes to an empty array, so every serialize form works before any
        // content is set.
        return rawMessage == null ? new byte[0] : bytesOf(rawMessage);
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    @Override
    public final PktPacket serializeToPacket() {
        final byte[] bytes = serializeToByteArray();
        // The bytes become the body of a new DATA packet, read back later by
        // deserializeFromPacket.
        final PktPacket packet = PktFactory.getInstance().createPacket(PktBodyTypesBase.DATA);
        packet.getBody().deserialize(bytes, 0, bytes.length);
        return packet;
    }

    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final IStoreObject deserialize(final PktPacket packet) {
        deserializeFromPacket(packet);
        return this;
    }

    /**
     * The raw bytes, base64 encoded, for presentation.
     */
    @Override
    public final String serializeToJson() {
        // The base64 alphabet has no quote or backslash, so the value needs no JSON escaping.
        return "{\"rawMessage\":\"" + Base64.getEncoder().encodeToString(serializeToByteArray()) + "\"}";
    }

    @Override
    public final MessageView deserializeFromByteArray(final byte[] serializedData) {
        setRawMessage(serializedData);
        return this;
    }

    @Override
    public final MessageView deserializeFromByteBuffer(final ByteBuffer serializedData) {
        setRawMessage(ByteBuffer.wrap(bytesOf(serializedData)));
        return this;
    }

    @Override
    public final MessageView deserializeFromPacket(final PktPacket packet) {
        // Copies exactly the body's serialized length, starting at offset 0 of the body's buffer.
        final byte[] bytes = new byte[packet.getBody().getSerializedLength()];
        packet.getBody().getBuffer().getTo(0, bytes, 0, bytes.length);
        setRawMessage(ByteBuffer.wrap(bytes));
        return this;
    }

    @Override
    public final MessageView deserializeFromJson(final String serializedData) {
        final String key = "\"rawMessage\":\"";
        // A plain text search, not a JSON parse: the value is taken from just after the first
        // occurrence of the key up to the next quote, which matches the form serializeToJson
        // writes.
        final int start = serializedData.indexOf(key);
        if (start < 0) {
            throw new IllegalArgumentException("not a raw message in json: " + serializedData);
        }
        final int end = serializedData.indexOf('"', start + key.length());
        setRawMessage(ByteBuffer.wrap(Base64.getDecoder().decode(serializedData.substring(start + key.length(), end))));
        return this;
    }

    /**
     * A raw message has no protobuf form.
     */
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException("a raw message has no protobuf form");
    }

    @Override
    public final IRogNode deserializeFromProtobuf(final com.google.protobuf.Message message) {
        throw new UnsupportedOperationException("a raw message is not read from protobuf");
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        // Always Custom, whatever encoding type was recorded with setMessage.
        return IStoreObject.EncodingType.Custom;
    }
}
