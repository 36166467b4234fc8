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
 * Wire form (version 2, big endian): version (1 byte), encoding type (1), view factory id (2), view
 * type (2), sender (4), flow (4), sequence number (8), channel id (2), channel name length (2),
 * channel name (UTF-8).
 */
public final class MessageMetadata {

    public static final byte VERSION_2 = 2;

    /**
     * Length of the fixed part, before the channel name.
     */
    public static final int FIXED_LENGTH = 26;

    private byte version;
    private byte encodingType;
    private short vfid;
    private short vtype;
    private int sender;
    private int flow;
    private long sno;
    private short channelId;
    private XString channelName;
    private byte[] serialized;
    private PktBuffer buffer;
    private final AtomicInteger ownershipCount = new AtomicInteger(1);

    MessageMetadata() {
    }

    /**
     * Writes version 2 metadata into a buffer at an offset (the buffer's position is left as is).
     *
     * @return The number of bytes written.
     */
    public static int serializeV2(byte encodingType, short vfid, short vtype, int sender, int flow, long sno, short channelId, XString channelName, ByteBuffer target, int offset) {
        final byte[] name = channelName == null || !channelName.isInitialized() ? new byte[0] : channelName.getValue().getBytes(StandardCharsets.UTF_8);
        target.put(offset, VERSION_2);
        target.put(offset + 1, encodingType);
        target.putShort(offset + 2, vfid);
        target.putShort(offset + 4, vtype);
        target.putInt(offset + 6, sender);
        target.putInt(offset + 10, flow);
        target.putLong(offset + 14, sno);
        target.putShort(offset + 22, channelId);
        target.putShort(offset + 24, (short)name.length);
        for (int i = 0; i < name.length; i++) {
            target.put(offset + FIXED_LENGTH + i, name[i]);
        }
        return FIXED_LENGTH + name.length;
    }

    /**
     * Sets the fields and serializes them (version 2).
     */
    public final MessageMetadata serializeV2(byte encodingType, short vfid, short vtype, int sender, int flow, long sno, short channelId, XString channelName) {
        this.version = VERSION_2;
        this.encodingType = encodingType;
        this.vfid = vfid;
        this.vtype = vtype;
        this.sender = sender;
        this.flow = flow;
        this.sno = sno;
        this.channelId = channelId;
        this.channelName = channelName == null || !channelName.isInitialized() ? null : XString.create(channelName.getValue(), true, true);
        final int nameLength = this.channelName == null ? 0 : this.channelName.getValue().getBytes(StandardCharsets.UTF_8).length;
        final ByteBuffer target = ByteBuffer.allocate(FIXED_LENGTH + nameLength);
        serializeV2(encodingType, vfid, vtype, sender, flow, sno, channelId, this.channelName, target, 0);
        this.serialized = target.array();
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
        final ByteBuffer in = source.duplicate();
        try {
            final int start = in.position();
            final byte v = in.get(start);
            if (v != VERSION_2) {
                throw new SmaException("unsupported metadata version " + v);
            }
            final int nameLength = in.getShort(start + 24);
            if (nameLength < 0 || in.remaining() < FIXED_LENGTH + nameLength) {
                throw new SmaException("truncated metadata");
            }
            this.version = v;
            this.encodingType = in.get(start + 1);
            this.vfid = in.getShort(start + 2);
            this.vtype = in.getShort(start + 4);
            this.sender = in.getInt(start + 6);
            this.flow = in.getInt(start + 10);
            this.sno = in.getLong(start + 14);
            this.channelId = in.getShort(start + 22);
            final byte[] name = new byte[nameLength];
            in.position(start + FIXED_LENGTH);
            in.get(name);
            this.channelName = nameLength == 0 ? null : XString.create(new String(name, StandardCharsets.UTF_8), true, true);
            this.serialized = new byte[FIXED_LENGTH + nameLength];
            in.position(start);
            in.get(this.serialized);
            this.buffer = null;
            return this;
        }
        catch (IndexOutOfBoundsException | BufferUnderflowException e) {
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
        return ownershipCount.decrementAndGet();
    }

    @Override
    public final String toString() {
        return "<version=" + version + ", encodingType=" + encodingType + ", vfid=" + vfid + ", vtype=" + vtype + ", sender=" + sender + ", flow=" + flow
            + ", sno=" + sno + ", channelId=" + channelId + ", channelName=" + getMessageChannelName() + ">";
    }
}
