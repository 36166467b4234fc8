/*
 * Turns the asynchronous peer endpoint into a blocking request/reply call. open reserves an LTP
 * and joins the endpoint with a ReplyHandler, sendSync stamps and sends a request and then waits
 * for it, and close leaves and frees the LTP. The volatile outstanding field is the only link
 * between the sending thread and the reading thread. ReplyHandler reads it once per event and
 * feeds replies or link failures into that request, which completes and wakes the waiter. Calls go
 * open, then any number of sendSync, then close.
 */
package com.prilavia.link;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxDispatcherRunCompletionChecker;
import com.prilavia.emx.EEmxTimeoutException;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderRR;

/**
 * Sends requests over a peer endpoint and waits for their replies. The sender joins the endpoint
 * on an LTP of its own, from which its requests go out (with a request/reply subheader whose
 * correlation id holds that LTP in its low 16 bits and the request's number above them) and to
 * which the replies come back; one request is outstanding at a time. A reply that is not the
 * outstanding request's (one that comes after its request completed, such as a post's image
 * after its ack) goes to the handler given at creation. A wait on the thread that reads the
 * endpoint keeps reading it while waiting.
 */
public final class LnkSender extends LnkObject {
    private final ILnkPeerEndpoint pep;
    private final ILnkEventHandler handler;
    private short ltp;
    /**
     * Counts the requests sent; its value supplies the upper bits of each correlation id.
     */
    private long requests;
    private boolean open;
    private volatile LnkRequest outstanding;

    private final class ReplyHandler implements ILnkEventHandler {
        @Override
        public final void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint ep, int type, Object data) {
            // Read once, so a request cleared by the sender during this event is handled
            // consistently.
            final LnkRequest request = outstanding;
            switch (type) {
                case 5:
                    final PktSubheaderRR rr = ((PktPacket) data).getHeader().getRRSubheader();
                    // A reply goes to the handler instead when no request is outstanding, when its
                    // correlation id is another request's, or when the request was already
                    // complete. A reply with no subheader is offered to the outstanding request.
                    if ((request == null || (rr != null && rr.getCorrelationId() != request.correlationId) || !request.onReply((PktPacket) data))
                            && handler != null) {
                        handler.onEvent(dispatcher, ep, type, data);
                    }
                    break;
                case 8:
                    // Event 8 carries a link failure. The outstanding request completes with the
                    // given exception, or with a generic failure when the data is not one, and the
                    // waiter returns.
                    if (request != null) {
                        request.complete(null, data instanceof Exception ? (Exception) data : new ELnkOpFailedException("link failed"));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private LnkSender(ILnkPeerEndpoint pep, ILnkEventHandler handler) {
        super(null);
        this.pep = pep;
        this.handler = handler;
    }

    public static LnkSender create(ILnkPeerEndpoint pep) {
        return create(pep, null);
    }

    /**
     * @param handler takes the replies that are not the outstanding request's (null: dropped).
     */
    public static LnkSender create(ILnkPeerEndpoint pep, ILnkEventHandler handler) {
        if (pep == null) {
            throw new IllegalArgumentException("peer endpoint cannot be null");
        }
        return new LnkSender(pep, handler);
    }

    public final synchronized void open() throws ELnkException {
        if (open) {
            throw new ELnkInvalidStateException("sender already open");
        }
        // The LTP is allocated before joining so that replies route back to it. If the join fails,
        // the LTP is released again.
        ltp = LnkLTPAuthority.getInstance().alloc();
        try {
            pep.join(ltp, new ReplyHandler());
        } catch (ELnkException e) {
            LnkLTPAuthority.getInstance().release(ltp);
            throw e;
        }
        open = true;
    }

    public final LnkRequest createRequest(PktPacket packet) {
        return new LnkRequest(packet);
    }

    /**
     * Sends the request and waits up to timeout milliseconds for its reply; the request's result
     * then holds the reply or the failure.
     */
    public final void sendSync(final LnkRequest request, int timeout) throws ELnkInvalidStateException, ELnkOpFailedException {
        synchronized (this) {
            if (!open) {
                throw new ELnkInvalidStateException("sender not open");
            }
            // Only one request at a time, because replies are matched against the single
            // outstanding field.
            if (outstanding != null) {
                throw new ELnkInvalidStateException("a request is already outstanding");
            }
            // For example, the third request on LTP 5 gets (3 << 16) | 5 = 196613. Masking with
            // 0xFFFF keeps a negative short LTP from setting the high bits.
            request.correlationId = (++requests << 16) | (ltp & 0xFFFF);
            outstanding = request;
        }
        try {
            request.packet.getHeader().setReplyExpected(true);
            // the reply comes back with this correlation id, whose low 16 bits name the sender's LTP
            request.packet.getHeader().activateRRSubheader(true).setCorrelationId(request.correlationId);
            try {
                // The request is already outstanding before it is sent, so a reply that arrives
                // before enque returns is still matched.
                pep.enque(ltp, request.packet, null, ILnkPeerEndpoint.FLG_FLUSH);
            } catch (ELnkOpFailedException e) {
                throw e;
            } catch (ELnkException e) {
                throw new ELnkOpFailedException(e);
            }
            final ILnkRootEndpoint root = pep.getRootEndpoint();
            // When the calling thread owns the endpoint's reader, blocking would stop the replies
            // from being read. The wait therefore runs the reader until the request completes.
            final IEmxDispatcher reader = root instanceof ILnkSTRRootEndpoint ? ((ILnkSTRRootEndpoint) root).getReader() : null;
            if (reader != null && reader.getOwner() == Thread.currentThread()) {
                try {
                    reader.run(timeout, new IEmxDispatcherRunCompletionChecker() {
                        @Override
                        public boolean isDone() {
                            return request.isComplete();
                        }

                        @Override
                        public Object getCompletion() {
                            return null;
                        }
                    });
                } catch (EEmxTimeoutException e) {
                    // Both ways the run can end early complete the request, so its result carries
                    // a status even after a timeout or dispatcher error.
                    request.complete(null, new ELnkOpFailedException("request timed out"));
                } catch (Exception e) {
                    request.complete(null, e);
                }
            } else {
                // Otherwise the wait is on the request's monitor, which complete notifies. The
                // remaining time is recomputed after each wake, so early wakes do not extend the
                // timeout; a timeout of 0 or less times out at the first check.
                final long deadline = System.currentTimeMillis() + timeout;
                synchronized (request) {
                    while (!request.isComplete()) {
                        final long wait = deadline - System.currentTimeMillis();
                        if (wait <= 0) {
                            request.complete(null, new ELnkOpFailedException("request timed out"));
                            break;
                        }
                        try {
                            request.wait(wait);
                        } catch (InterruptedException e) {
                        }
                    }
                }
            }
        } finally {
            // Cleared even when enque throws, so the next sendSync is not refused. A reply
            // arriving after this goes to the handler.
            outstanding = null;
        }
    }

    public final synchronized void close() {
        if (open) {
            open = false;
            try {
                // Leaving lets pending output flush. A failed leave is ignored so that the LTP is
                // still released.
                pep.leave(ltp, ILnkPeerEndpoint.FLG_LEAVE_ALLOW_PENDING_FLUSH);
            } catch (ELnkException e) {
            }
            LnkLTPAuthority.getInstance().release(ltp);
        }
    }
}
