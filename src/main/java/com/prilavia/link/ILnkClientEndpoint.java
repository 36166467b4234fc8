/*
 * Defines the client lifecycle: post one connect, optionally cancel it, then close. The flags
 * combine bitwise; FLG_IMMEDIATE_DISPATCH and FLG_NO_ASYNC are distinct bits, so 0x3 sets both.
 * Success and failure both reach the caller only through the handler as event 1, never as a return
 * value or a thrown exception, except for failures raised while posting.
 */
package com.prilavia.link;

import com.prilavia.emx.IEmxDispatcher;

/**
 * The connecting side of a link. A connect is posted and completes with event 1
 * ({@link LnkEvents.ConnectAcceptCompleteEventData}) on the dispatcher given.
 */
public interface ILnkClientEndpoint extends ILnkEndpoint {
    /**
     * Flag: the completion may be dispatched from within the post.
     */
    public static final int FLG_IMMEDIATE_DISPATCH = 0x1;

    /**
     * Flag: throw {@link ELnkOpWouldAsyncException} instead of completing asynchronously.
     */
    public static final int FLG_NO_ASYNC = 0x2;

    /**
     * @param connectTimeoutMillis
     *            0 or less for no timeout; a connect that has not completed in time completes
     *            with a failure.
     */
    public void connectPost(IEmxDispatcher dispatcher, ILnkEventHandler handler, int connectTimeoutMillis, int flags) throws ELnkInvalidStateException, ELnkOpFailedException;

    /**
     * Cancels a posted connect; it then completes with {@link ELnkOpCancelledException}.
     */
    public void connectCancel(int flags) throws ELnkInvalidStateException;

    /**
     * In LnkClientEndpoint, close cancels a pending connect first and returns at once when already
     * closed.
     */
    public void close() throws ELnkInvalidStateException, ELnkOpFailedException;
}
