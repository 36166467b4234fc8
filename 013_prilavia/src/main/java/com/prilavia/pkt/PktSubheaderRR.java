package com.prilavia.pkt;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * Request/reply subheader: ties a reply to its request through the request's correlation id and
 * tells the requester how the request ended and how many replies to expect.
 * <p>
 * Layout after the type byte: flags (1, bit 0 set in a reply), correlation id (8), error code (4),
 * number of replies (4), reply number (4).
 */
public final class PktSubheaderRR extends PktSubheader {
    private static final int FLAGS_POS = PREAMBLE_LENGTH;
    private static final int CORRELATIONID_POS = FLAGS_POS + 1;
    private static final int ERRORCODE_POS = CORRELATIONID_POS + 8;
    private static final int NUMREPLIES_POS = ERRORCODE_POS + 4;
    private static final int REPLYNUM_POS = NUMREPLIES_POS + 4;
    private static final int LENGTH = REPLYNUM_POS + 4;
    private static final byte FLAG_REPLY = 1;

    private PktSubheaderRR(Properties props) {
        super(PktBodyTypes.SUBHDR_RR, true);
    }

    public static PktBody create(Properties props) {
        return new PktSubheaderRR(props);
    }

    public static PktBody create() {
        return create(null);
    }

    public static int getSerializedLength(long addr, int offset) {
        return LENGTH;
    }

    @Override
    public final int getSerializedLength(ByteBuffer byteBuffer, int offset) {
        return LENGTH;
    }

    @Override
    protected final int doGetSerializedLength() {
        return LENGTH;
    }

    @Override
    protected final boolean isResettable() {
        return true;
    }

    @Override
    protected final void doReset() {
        super.doReset();
        initialize();
    }

    @Override
    protected final void initialize() {
        buffer.setLength(LENGTH);
        buffer.put(FLAGS_POS, (byte)0);
        setCorrelationId(0);
        setErrorCode(0);
        setNumReplies(0);
        setReplyNum(0);
    }

    /**
     * Makes reply the reply to request when the request asked for one (carries an RR subheader):
     * the reply's RR subheader takes the request's correlation id and the given error code.
     * Returns whether the request asked for a reply.
     */
    public static boolean prepareReply(PktPacket request, PktPacket reply, int errorCode) {
        return prepareReply(request, reply, errorCode, 1, 1);
    }

    /**
     * As above, for reply number replyNum of numReplies replies, with no error.
     */
    public static boolean prepareReply(PktPacket request, PktPacket reply, int numReplies, int replyNum) {
        return prepareReply(request, reply, 0, numReplies, replyNum);
    }

    private static boolean prepareReply(PktPacket request, PktPacket reply, int errorCode, int numReplies, int replyNum) {
        final PktSubheaderRR requestRR = request.getHeader().getRRSubheader();
        if (requestRR == null) {
            return false;
        }
        final PktSubheaderRR replyRR = reply.getHeader().activateRRSubheader(true);
        replyRR.setIsReply(true);
        replyRR.setCorrelationId(requestRR.getCorrelationId());
        replyRR.setErrorCode(errorCode);
        replyRR.setNumReplies(numReplies);
        replyRR.setReplyNum(replyNum);
        return true;
    }

    public final void setIsReply(boolean val) {
        buffer.put(FLAGS_POS, (byte)(val ? (buffer.get(FLAGS_POS) | FLAG_REPLY) : (buffer.get(FLAGS_POS) & ~FLAG_REPLY)));
    }

    public final boolean getIsReply() {
        return (buffer.get(FLAGS_POS) & FLAG_REPLY) != 0;
    }

    public final void setCorrelationId(long val) {
        buffer.putLong(CORRELATIONID_POS, val);
    }

    public final long getCorrelationId() {
        return buffer.getLong(CORRELATIONID_POS);
    }

    public final void setErrorCode(int val) {
        buffer.putInt(ERRORCODE_POS, val);
    }

    public final int getErrorCode() {
        return buffer.getInt(ERRORCODE_POS);
    }

    public final void setNumReplies(int val) {
        buffer.putInt(NUMREPLIES_POS, val);
    }

    public final int getNumReplies() {
        return buffer.getInt(NUMREPLIES_POS);
    }

    public final void setReplyNum(int val) {
        buffer.putInt(REPLYNUM_POS, val);
    }

    public final int getReplyNum() {
        return buffer.getInt(REPLYNUM_POS);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof PktSubheaderRR)) return false;
        final PktSubheaderRR other = (PktSubheaderRR)o;
        return getIsReply() == other.getIsReply() && getCorrelationId() == other.getCorrelationId() && getErrorCode() == other.getErrorCode()
                && getNumReplies() == other.getNumReplies() && getReplyNum() == other.getReplyNum();
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(getCorrelationId());
    }

    @Override
    public final String toString() {
        return "RR<reply=" + getIsReply() + ", correlationId=" + getCorrelationId() + ", errorCode=" + getErrorCode() + ", numReplies=" + getNumReplies() + ", replyNum=" + getReplyNum() + ">";
    }
}
