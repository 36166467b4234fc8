/*
 * Holds one optional topic and converts it to and from the subheader's bytes. doSync writes a 2
 * byte length and the UTF-8 bytes from the topic field, and postDeserialize rebuilds the field
 * from them. The length methods size a serialized subheader either from the field or by reading
 * the length prefix from raw memory or from a ByteBuffer. An empty topic is stored as null, so
 * both write a length of 0 and compare equal.
 */
package com.prilavia.pkt;

import com.prilavia.quark.QuarkBuffer;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Flow mode control subheader: carries the topic a published packet is routed by.
 * <p>
 * Layout after the type byte: topic length (2), topic (UTF-8 bytes); length 0 means no topic.
 */
public final class PktSubheaderFMC extends PktSubheaderVariable {
    /**
     * Offsets count from the subheader's start: the topic length follows the preamble, and the
     * topic bytes follow its 2 bytes.
     */
    private static final int TOPICLEN_POS = PREAMBLE_LENGTH;
    private static final int TOPIC_POS = TOPICLEN_POS + 2;

    private String topic;

    private PktSubheaderFMC(Properties props) {
        super(PktBodyTypes.SUBHDR_FMC, true);
    }

    public static PktBody create(Properties props) {
        return new PktSubheaderFMC(props);
    }

    public static PktBody create() {
        return create(null);
    }

    /**
     * Sizes a serialized subheader at an address without building an object; a 5 byte topic gives
     * TOPIC_POS + 5.
     */
    public static int getSerializedLength(long addr, int offset) {
        return TOPIC_POS + QuarkBuffer.getShort(addr, offset + TOPICLEN_POS);
    }

    @Override
    public final int getSerializedLength(ByteBuffer buffer) {
        return TOPIC_POS + buffer.getShort(buffer.position() + TOPICLEN_POS);
    }

    @Override
    protected final int doGetSerializedLength() {
        // The topic is encoded here to count bytes rather than characters, since a non-ASCII
        // character takes more than one UTF-8 byte.
        return TOPIC_POS + (topic != null ? topic.getBytes(StandardCharsets.UTF_8).length : 0);
    }

    @Override
    protected final void doSync() {
        super.doSync();
        final byte[] bytes = topic != null ? topic.getBytes(StandardCharsets.UTF_8) : new byte[0];
        buffer.putShort(TOPICLEN_POS, (short)bytes.length);
        buffer.putFrom(TOPIC_POS, bytes, 0, bytes.length);
    }

    @Override
    protected final void postDeserialize(int len) {
        // A length of 0 maps back to null, matching how setTopic treats an empty topic.
        final int topicLen = buffer.getShort(TOPICLEN_POS);
        if (topicLen > 0) {
            final byte[] bytes = new byte[topicLen];
            buffer.getTo(TOPIC_POS, bytes, 0, topicLen);
            topic = new String(bytes, StandardCharsets.UTF_8);
        } else {
            topic = null;
        }
    }

    @Override
    protected final boolean isResettable() {
        return true;
    }

    @Override
    protected final void doReset() {
        super.doReset();
        topic = null;
    }

    /**
     * Sets the topic; null or empty for none.
     */
    public final void setTopic(String topic) {
        // The cap keeps the byte count within the signed 2 byte length field, so it reads back as
        // a non-negative number.
        if (topic != null && topic.getBytes(StandardCharsets.UTF_8).length > Short.MAX_VALUE) throw new IllegalArgumentException("topic too long");
        this.topic = topic != null && topic.isEmpty() ? null : topic;
    }

    public final String getTopic() {
        return topic;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof PktSubheaderFMC)) return false;
        final String mine = topic, theirs = ((PktSubheaderFMC)o).topic;
        return mine == null ? theirs == null : mine.equals(theirs);
    }

    @Override
    public final int hashCode() {
        return topic != null ? topic.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "FMC<topic=" + topic + ">";
    }
}
