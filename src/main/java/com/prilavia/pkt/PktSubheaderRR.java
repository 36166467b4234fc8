/*
 * Carries a packet's request/reply bookkeeping in a subheader of fixed size. Fields are set
 * through the setters or prepareReply, written into the body buffer by doSync and read back by
 * postDeserialize. All length methods return LENGTH whatever the buffer holds. prepareReply copies
 * the request's correlation id into the reply so the requester can match the two.
 */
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
    /**
     * LENGTH is the preamble plus 21 bytes: 1 flag byte, an 8 byte id and three 4 byte ints.
     */
    private static final int LENGTH = REPLYNUM_POS + 4;

    private boolean isReply;
    private long correlationId;
    private int errorCode, numReplies, replyNum;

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
    protected final void doSync() {
        super.doSync();
        // Only bit 0 of the flags byte is written: 1 for a reply, 0 otherwise.
        buffer.put(FLAGS_POS, (byte)(isReply ? 1 : 0));
        buffer.putLong(CORRELATIONID_POS, correlationId);
        buffer.putInt(ERRORCODE_POS, errorCode);
        buffer.putInt(NUMREPLIES_POS, numReplies);
        buffer.putInt(REPLYNUM_POS, replyNum);
    }

    @Override
    protected final void postDeserialize(int len) {
        // Other bits of the flags byte are ignored on read, so only bit 0 decides isReply.
        isReply = (buffer.get(FLAGS_POS) & 1) != 0;
        correlationId = buffer.getLong(CORRELATIONID_POS);
        errorCode = buffer.getInt(ERRORCODE_POS);
        numReplies = buffer.getInt(NUMREPLIES_POS);
        replyNum = buffer.getInt(REPLYNUM_POS);
    }

    @Override
    protected final boolean isResettable() {
        return true;
    }

    @Override
    protected final void doReset() {
        super.doReset();
        isReply = false;
        correlationId = 0;
        // Reset clears every field, so a reused subheader starts as a non-reply with id 0.
        errorCode = numReplies = replyNum = 0;
    }

    /**
     * Makes reply the reply to request when the request asked for one (carries an RR subheader):
     * the reply's RR subheader takes the request's correlation id and the given error code.
     * Returns whether the request asked for a reply.
     */
    public static boolean prepareReply(PktPacket request, PktPacket reply, long errorCode) {
        // The long error code is narrowed to int, keeping its low 32 bits, and the reply is marked
        // as the only one: number 1 of 1.
        return prepareReply(request, reply, (int) errorCode, 1, 1);
    }

    /**
     * As above, for reply number replyNum of numReplies replies, with no error.
     */
    public static boolean prepareReply(PktPacket request, PktPacket reply, int numReplies, int replyNum) {
        return prepareReply(request, reply, 0, numReplies, replyNum);
    }

    /**
     * Returns false before touching reply when the request has no RR subheader. Otherwise it
     * activates the reply's RR subheader and sets all five fields, so values left from an earlier
     * use are overwritten.
     */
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

    public final void setIsReply(boolean val) { isReply = val; }
    public final boolean getIsReply() { return isReply; }
    public final void setCorrelationId(long val) { correlationId = val; }
    public final long getCorrelationId() { return correlationId; }
    public final void setErrorCode(int val) { errorCode = val; }
    public final int getErrorCode() { return errorCode; }
    public final void setNumReplies(int val) { numReplies = val; }
    public final int getNumReplies() { return numReplies; }
    public final void setReplyNum(int val) { replyNum = val; }
    public final int getReplyNum() { return replyNum; }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof PktSubheaderRR)) return false;
        final PktSubheaderRR other = (PktSubheaderRR)o;
        // Two subheaders are equal only when all five fields match; the preamble is not compared.
        return isReply == other.isReply && correlationId == other.correlationId && errorCode == other.errorCode
                && numReplies == other.numReplies && replyNum == other.replyNum;
    }

    @Override
    public final int hashCode() {
        // Hashing on the correlation id alone stays consistent with equals, since equal subheaders
        // share that id.
        return Long.hashCode(correlationId);
    }

    @Override
    public final String toString() {
        return "RR<reply=" + isReply + ", correlationId=" + correlationId + ", errorCode=" + errorCode + ", numReplies=" + numReplies + ", replyNum=" + replyNum + ">";
    }
}
