/*
 * Encodes and decodes the fixed-layout header that travels with each message, in two versions that
 * differ only in the 2-byte view type field. An instance is filled either by
 * serializeV1/serializeV2, which set the fields and build a private byte array, or by
 * deserialize/wrap, which parse and copy the bytes. Either path drops any cached PktBuffer, so
 * getBuffer rebuilds it from the new bytes. Static methods write a header straight into a caller's
 * buffer or read single fields in place without building an instance. A reference count starting
 * at 1 is kept through acquire and dispose.
 */
package com.prilavia.sma;

import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The SMA metadata a binding sends beside a message so the receiver can wrap it: encoding type,
 * view factory id and type, sender, flow, sequence number and channel (id and name).
 * <p>
 * Wire form (big endian): version (1 byte), encoding type (1), view factory id (2), view
 * type (2), sender (4), flow (4), sequence number (8), channel id (2), channel name length (2),
 * channel name (UTF-8). Version 1 has no view type field (its fields after the view factory id
 * come 2 bytes earlier, and its view type reads as 0).
 */
public final class MessageMetadata {

    /**
     * The version 2 fixed part adds up to 1+1+2+2+4+4+8+2+2 = 26 bytes; version 1 drops the 2-byte
     * view type and takes 24.
     */
    public static final byte VERSION_1 = 1;
    public static final byte VERSION_2 = 2;

    /**
     * Length of the fixed part, before the channel name (version 2).
     */
    public static final int FIXED_LENGTH = 26;

    /**
     * @return How many bytes earlier than in version 2 the fields after the view factory id lie in
     *         the metadata at the offset (2 for version 1, else 0).
     */
    private static int shift(ByteBuffer buffer, int offset) {
        // The version is the first byte of the metadata, so every in-place reader checks it at the
        // offset.
        return buffer.get(offset) == VERSION_1 ? 2 : 0;
    }

    private byte version;
    private byte encodingType;
    private short vfid;
    private short vtype;
    private int sender;
    private int flow;
    private long sno;
    private short channelId;
    private XString channelName;
    /**
     * The instance's own copy of the encoded bytes, replaced on every serialize or deserialize.
     */
    private byte[] serialized;
    /**
     * A cache that getBuffer builds lazily from serialized.
     */
    private PktBuffer buffer;
    /**
     * Starts at 1 for the creator; acquire and dispose only count, and nothing here is freed when
     * the count drops.
     */
    private final AtomicInteger ownershipCount = new AtomicInteger(1);

    MessageMetadata() {
    }

    /**
     * Writes version 2 metadata into a buffer at an offset (the buffer's position is left as is).
     *
     * @return The number of bytes written.
     */
    public static int serializeV2(byte encodingType, short vfid, short vtype, int sender, int flow, long sno, short channelId, XString channelName, ByteBuffer target, int offset) {
        return serialize(VERSION_2, encodingType, vfid, vtype, sender, flow, sno, channelId, channelName, target, offset);
    }

    private static int serialize(byte version, byte encodingType, short vfid, short vtype, int sender, int flow, long sno, short channelId, XString channelName, ByteBuffer target, int offset) {
        // A null or uninitialized name is written with length 0; the length counts UTF-8 bytes, so
        // a 3-character name containing one two-byte character takes 4 bytes.
        final byte[] name = channelName == null || !channelName.isInitialized() ? new byte[0] : channelName.getValue().getBytes(StandardCharsets.UTF_8);
        // d is how many bytes earlier each field after vfid sits in version 1.
        final int d = version == VERSION_1 ? 2 : 0;
        // Absolute puts leave the target's position and limit unchanged; the target needs room for
        // FIXED_LENGTH - d plus the name bytes from offset, or an IndexOutOfBoundsException is
        // raised.
        target.put(offset, version);
        target.put(offset + 1, encodingType);
        target.putShort(offset + 2, vfid);
        if (d == 0) {
            target.putShort(offset + 4, vtype);
        }
        target.putInt(offset + 6 - d, sender);
        target.putInt(offset + 10 - d, flow);
        target.putLong(offset + 14 - d, sno);
        target.putShort(offset + 22 - d, channelId);
        target.putShort(offset + 24 - d, (short)name.length);
        for (int i = 0; i < name.length; i++) {
            target.put(offset + FIXED_LENGTH - d + i, name[i]);
        }
        // A version 2 header with the name 'orders' takes 26 + 6 = 32 bytes; a version 1 header
        // with no name takes 24.
        return FIXED_LENGTH - d + name.length;
    }

    /*
     * Readers of the fields of serialized (version 2) metadata at an offset of a buffer, for
     * bindings that read the metadata in place.
     */

    public static byte getMessageEncodingType(ByteBuffer buffer, int offset) {
        // The encoding type and view factory id sit at the same offsets in both versions, so these
        // readers need no shift, while the ones below apply it and so read version 1 too.
        return buffer.get(offset + 1);
    }

    public static short getMessageViewFactory(ByteBuffer buffer, int offset) {
        return buffer.getShort(offset + 2);
    }

    public static short getMessageViewType(ByteBuffer buffer, int offset) {
        // Version 1 has no view type, so 0 is returned without reading.
        return shift(buffer, offset) == 0 ? buffer.getShort(offset + 4) : 0;
    }

    public static int getMessageSender(ByteBuffer buffer, int offset) {
        // For version 1 the sender is read at offset+4, for version 2 at offset+6.
        return buffer.getInt(offset + 6 - shift(buffer, offset));
    }

    public static int getMessageFlow(ByteBuffer buffer, int offset) {
        return buffer.getInt(offset + 10 - shift(buffer, offset));
    }

    public static long getMessageSno(ByteBuffer buffer, int offset) {
        return buffer.getLong(offset + 14 - shift(buffer, offset));
    }

    public static short getMessageChannelId(ByteBuffer buffer, int offset) {
        return buffer.getShort(offset + 22 - shift(buffer, offset));
    }

    public static short getMessageChannelId(ByteBuffer buffer) {
        return getMessageChannelId(buffer, 0);
    }

    /**
     * @return The length of the serialized metadata of the version, or -1 for an unknown version.
     */
    public static int getSerializedLength(short version, ByteBuffer buffer, int offset) {
        // The expected version must be 1 or 2 and equal the byte at the offset; with a name length
        // of 6, version 2 gives 26 + 6 = 32 and version 1 gives 24 + 6 = 30.
        if ((version != VERSION_1 && version != VERSION_2) || buffer.get(offset) != version) {
            return -1;
        }
        return FIXED_LENGTH - shift(buffer, offset) + buffer.getShort(offset + 24 - shift(buffer, offset));
    }

    /**
     * Sets the target to the channel name of the metadata at the start of the buffer (leaves it
     * untouched when the metadata holds no name).
     *
     * @return The target.
     */
    public static XString getMessageChannelNameToRaw(ByteBuffer buffer, XString target) {
        // Always reads from index 0, not from the buffer's position.
        final int d = shift(buffer, 0);
        // The length is read as a signed short, so a zero or negative value leaves the target
        // unchanged.
        final int length = buffer.getShort(24 - d);
        if (length > 0) {
            final byte[] name = new byte[length];
            for (int i = 0; i < length; i++) {
                name[i] = buffer.get(FIXED_LENGTH - d + i);
            }
            target.setValue(new String(name, StandardCharsets.UTF_8));
        }
        return target;
    }

    /**
     * Sets the fields and serializes them (version 2).
     */
    public final MessageMetadata serializeV2(byte encodingType, short vfid, short vtype, int sender, int flow, long sno, short channelId, XString channelName) {
        return serialize(VERSION_2, encodingType, vfid, vtype, sender, flow, sno, channelId, channelName);
    }

    /**
     * Sets the fields and serializes them (version 1, which carries no view type).
     */
    public final MessageMetadata serializeV1(byte encodingType, short vfid, int sender, int flow, long sno, short channelId, XString channelName) {
        return serialize(VERSION_1, encodingType, vfid, (short)0, sender, flow, sno, channelId, channelName);
    }

    private final MessageMetadata serialize(byte version, byte encodingType, short vfid, short vtype, int sender, int flow, long sno, short channelId, XString channelName) {
        this.version = version;
        this.encodingType = encodingType;
        this.vfid = vfid;
        this.vtype = vtype;
        this.sender = sender;
        this.flow = flow;
        this.sno = sno;
        this.channelId = channelId;
        // A new XString is created from the caller's current value rather than keeping the
        // caller's instance.
        this.channelName = channelName == null || !channelName.isInitialized() ? null : XString.create(channelName.getValue(), true, true);
        final int nameLength = this.channelName == null ? 0 : this.channelName.getValue().getBytes(StandardCharsets.UTF_8).length;
        // Sized exactly, so the backing array returned by array() holds only the header.
        final ByteBuffer target = ByteBuffer.allocate(FIXED_LENGTH - (version == VERSION_1 ? 2 : 0) + nameLength);
        serialize(version, encodingType, vfid, vtype, sender, flow, sno, channelId, this.channelName, target, 0);
        this.serialized = target.array();
        // Drops the cached packet buffer so that getBuffer matches the new bytes.
        this.buffer = null;
        return this;
    }

    /**
     * Reads serialized metadata from the buffer's position to its limit (the position is left as is).
     *
     * @throws SmaException If the bytes are not valid metadata.
     */
    public final MessageMetadata deserialize(ByteBuffer source) throws SmaException {
        if (source == null) {
            throw new SmaException("no metadata");
        }
        // A duplicate has its own position, so moving it below leaves the caller's position alone.
        final ByteBuffer in = source.duplicate();
        try {
            final int start = in.position();
            // The version is read at the position, not at index 0, so the metadata may start
            // partway into the buffer.
            final byte v = in.get(start);
            if (v != VERSION_1 && v != VERSION_2) {
                throw new SmaException("unsupported metadata version " + v);
            }
            final int d = v == VERSION_1 ? 2 : 0;
            final int nameLength = in.getShort(start + 24 - d);
            // Checks that the bytes from position to limit hold the whole header before any field
            // is stored, so a rejected buffer leaves the instance unchanged; version 2 with a name
            // length of 5 needs 31 remaining bytes.
            if (nameLength < 0 || in.remaining() < FIXED_LENGTH - d + nameLength) {
                throw new SmaException("truncated metadata");
            }
            this.version = v;
            this.encodingType = in.get(start + 1);
            this.vfid = in.getShort(start + 2);
            this.vtype = d == 0 ? in.getShort(start + 4) : 0;
            this.sender = in.getInt(start + 6 - d);
            this.flow = in.getInt(start + 10 - d);
            this.sno = in.getLong(start + 14 - d);
            this.channelId = in.getShort(start + 22 - d);
            final byte[] name = new byte[nameLength];
            in.position(start + FIXED_LENGTH - d);
            in.get(name);
            // An empty name is stored as null, the same way serialize stores a missing name.
            this.channelName = nameLength == 0 ? null : XString.create(new String(name, StandardCharsets.UTF_8), true, true);
            // Copies exactly the header's bytes; any bytes after it in the source are not taken.
            this.serialized = new byte[FIXED_LENGTH - d + nameLength];
            in.position(start);
            in.get(this.serialized);
            this.buffer = null;
            return this;
        }
        catch (IndexOutOfBoundsException | BufferUnderflowException e) {
            // Reached when even the version byte or the name length lies beyond the limit, for
            // example with an empty buffer.
            throw new SmaException("truncated metadata", e);
        }
    }

    /**
     * Reads serialized metadata held in an IO buffer.
     */
    public final MessageMetadata wrap(IOBuffer serializedMetadata) throws SmaException {
        if (serializedMetadata == null) {
            throw new SmaException("no metadata");
        }
        return deserialize(serializedMetadata.getBuffer());
    }

    public final MessageMetadata deserialize(byte[] serializedMetadata) throws SmaException {
        return deserialize(ByteBuffer.wrap(serializedMetadata));
    }

    /**
     * @return The serialized form, or null if nothing is serialized yet.
     */
    public final byte[] getBytes() {
        return serialized;
    }

    /**
     * @return The serialized form in a packet buffer.
     */
    public final PktBuffer getBuffer() {
        // Built once and reused until the next serialize or deserialize resets it; null while no
        // bytes exist.
        if (buffer == null && serialized != null) {
            buffer = PktBuffer.create((PktBuffer.Sizer)null, serialized.length, false);
            buffer.putFrom(0, serialized, 0, serialized.length);
            buffer.setLength(serialized.length);
        }
        return buffer;
    }

    public final int getSerializedLength() {
        return serialized == null ? 0 : serialized.length;
    }

    public final int getVersion() {
        return version;
    }

    public final byte getMessageEncodingType() {
        return encodingType;
    }

    public final short getMessageViewFactory() {
        return vfid;
    }

    public final short getMessageViewType() {
        return vtype;
    }

    public final int getMessageSender() {
        return sender;
    }

    public final int getMessageFlow() {
        return flow;
    }

    public final long getMessageSno() {
        return sno;
    }

    public final short getMessageChannelId() {
        return channelId;
    }

    public final XString getMessageChannelNameAsRaw() {
        return channelName;
    }

    public final String getMessageChannelName() {
        return channelName == null ? null : channelName.getValue();
    }

    public final MessageMetadata acquire() {
        ownershipCount.incrementAndGet();
        return this;
    }

    public final int dispose() {
        // Returns the count left after the decrement, for example 0 after one dispose with no
        // acquire.
        return ownershipCount.decrementAndGet();
    }

    @Override
    public final String toString() {
        return "<version=" + version + ", encodingType=" + encodingType + ", vfid=" + vfid + ", vtype=" + vtype + ", sender=" + sender + ", flow=" + flow
            + ", sno=" + sno + ", channelId=" + channelId + ", channelName=" + getMessageChannelName() + ">";
    }
}
