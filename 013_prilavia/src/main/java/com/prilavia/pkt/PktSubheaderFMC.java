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

    public static int getSerializedLength(long addr, int offset) {
        return TOPIC_POS + QuarkBuffer.getShort(addr, offset + TOPICLEN_POS);
    }

    @Override
    public final int getSerializedLength(ByteBuffer buffer) {
        return TOPIC_POS + buffer.getShort(buffer.position() + TOPICLEN_POS);
    }

    @Override
    protected final int doGetSerializedLength() {
        return TOPIC_POS + buffer.getShort(TOPICLEN_POS);
    }

    @Override
    protected final void initialize() {
        buffer.setLength(TOPIC_POS);
        buffer.putShort(TOPICLEN_POS, (short)0);
    }

    @Override
    protected final boolean isResettable() {
        return true;
    }

    @Override
    protected final void doReset() {
        super.doReset();
        topic = null;
        initialize();
    }

    @Override
    protected final void postDeserialize(int len) {
        topic = null;
    }

    public final void setTopic(String topic) {
        final byte[] bytes = topic != null ? topic.getBytes(StandardCharsets.UTF_8) : new byte[0];
        if (bytes.length > Short.MAX_VALUE) throw new IllegalArgumentException("topic too long");
        buffer.putShort(TOPICLEN_POS, (short)bytes.length);
        buffer.putFrom(TOPIC_POS, bytes, 0, bytes.length);
        buffer.setLength(TOPIC_POS + bytes.length);
        this.topic = topic;
    }

    public final String getTopic() {
        if (topic == null) {
            final int len = buffer.getShort(TOPICLEN_POS);
            if (len > 0) {
                final byte[] bytes = new byte[len];
                buffer.getTo(TOPIC_POS, bytes, 0, len);
                topic = new String(bytes, StandardCharsets.UTF_8);
            }
        }
        return topic;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof PktSubheaderFMC)) return false;
        final String mine = getTopic(), theirs = ((PktSubheaderFMC)o).getTopic();
        return mine == null ? theirs == null : mine.equals(theirs);
    }

    @Override
    public final int hashCode() {
        final String t = getTopic();
        return t != null ? t.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "FMC<topic=" + getTopic() + ">";
    }
}
