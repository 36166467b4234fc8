package com.prilavia.link;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxDispatcherRunCompletionChecker;
import com.prilavia.emx.EEmxTimeoutException;
import com.prilavia.pkt.PktPacket;

/**
 * Sends requests over a peer endpoint and waits for their replies. The sender joins the endpoint
 * on an LTP of its own, from which its requests go out (with a request/reply subheader whose
 * correlation id is that LTP) and to which the replies come back; one request is outstanding at
 * a time. A wait on the thread that reads the endpoint keeps reading
 * it while waiting.
 */
public final class LnkSender extends LnkObject {
    private final ILnkPeerEndpoint pep;
    private short ltp;
    private boolean open;
    private volatile LnkRequest outstanding;

    private final class ReplyHandler implements ILnkEventHandler {
        @Override
        public final void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint ep, int type, Object data) {
            final LnkRequest request = outstanding;
            if (request == null) {
                return;
            }
            switch (type) {
                case 5:
                    request.onReply((PktPacket) data);
                    break;
                case 8:
                    request.complete(null, data instanceof Exception ? (Exception) data : new ELnkOpFailedException("link failed"));
                    break;
                default:
                    break;
            }
        }
    }

    private LnkSender(ILnkPeerEndpoint pep) {
        super(null);
        this.pep = pep;
    }

    public static LnkSender create(ILnkPeerEndpoint pep) {
        if (pep == null) {
            throw new IllegalArgumentException("peer endpoint cannot be null");
        }
        return new LnkSender(pep);
    }

    public final synchronized void open() throws ELnkException {
        if (open) {
            throw new ELnkInvalidStateException("sender already open");
        }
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
            if (outstanding != null) {
                throw new ELnkInvalidStateException("a request is already outstanding");
            }
            outstanding = request;
        }
        try {
            request.packet.getHeader().setReplyExpected(true);
            // the reply comes back with this correlation id, which names the sender's LTP
            request.packet.getHeader().activateRRSubheader(true).setCorrelationId(ltp);
            try {
                pep.enque(ltp, request.packet, null, ILnkPeerEndpoint.FLG_FLUSH);
            } catch (ELnkOpFailedException e) {
                throw e;
            } catch (ELnkException e) {
                throw new ELnkOpFailedException(e);
            }
            final ILnkRootEndpoint root = pep.getRootEndpoint();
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
                    request.complete(null, new ELnkOpFailedException("request timed out"));
                } catch (Exception e) {
                    request.complete(null, e);
                }
            } else {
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
            outstanding = null;
        }
    }

    public final synchronized void close() {
        if (open) {
            open = false;
            try {
                pep.leave(ltp, ILnkPeerEndpoint.FLG_LEAVE_ALLOW_PENDING_FLUSH);
            } catch (ELnkException e) {
            }
            LnkLTPAuthority.getInstance().release(ltp);
        }
    }
}
