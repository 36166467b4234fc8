/*
 * Tracks one request packet from its send to its completion. Replies are added by onReply, and
 * complete sets the final status once and wakes every thread waiting on the request's monitor.
 * Both methods synchronize on the request, so the sender's wait loop and the reply path see the
 * same complete flag. After completion, replies are refused and the result no longer changes.
 */
package com.prilavia.link;

import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderRR;
import com.prilavia.util.UtlList;

/**
 * A request packet sent by a {@link LnkSender}, and its result once answered.
 */
public final class LnkRequest {
    /**
     * The result of a request: status is null on success, replies holds the reply packets.
     */
    public static final class Result {
        private Exception status;
        private final UtlList replies = UtlList.create();

        public final Exception getStatus() {
            return status;
        }

        public final UtlList getReplies() {
            return replies;
        }
    }

    final PktPacket packet;
    long correlationId;
    private final Result result = new Result();
    private boolean complete;

    LnkRequest(PktPacket packet) {
        this.packet = packet;
    }

    /**
     * @return the result; complete once the send returned.
     */
    public final Result getResult() {
        return result;
    }

    final synchronized boolean isComplete() {
        return complete;
    }

    /**
     * Adds a reply; the request is complete with its last reply (or the first that reports an
     * error).
     *
     * @return false when the request was already complete, so the reply is not its own.
     */
    final synchronized boolean onReply(PktPacket reply) {
        if (complete) {
            return false;
        }
        final PktSubheaderRR rr = reply.getHeader().getRRSubheader();
        // An error code ends the request with a failure status, and the error reply itself is not
        // added to the replies.
        if (rr != null && rr.getErrorCode() != 0) {
            complete(null, new ELnkOpRequestFailedException(rr.getErrorCode(), "request failed with error code " + rr.getErrorCode()));
            return true;
        }
        result.replies.append(reply.acquire());
        // A reply with no request/reply subheader ends the request at once. Otherwise the request
        // ends when the reply number reaches the announced count: reply 3 of 3 completes it, while
        // reply 2 of 3 leaves it open.
        if (rr == null || rr.getReplyNum() >= rr.getNumReplies()) {
            complete(null, null);
        }
        return true;
    }

    /**
     * The first call wins: later calls keep the status already set and do not add their reply.
     */
    final synchronized void complete(PktPacket reply, Exception status) {
        if (!complete) {
            if (reply != null) {
                result.replies.append(reply.acquire());
            }
            result.status = status;
            complete = true;
            notifyAll();
        }
    }
}
