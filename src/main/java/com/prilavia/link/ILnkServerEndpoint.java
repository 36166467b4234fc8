/*
 * Server counterpart of the client endpoint: post one accept, cancel it or close, using the same
 * flag bits as connectPost. Unlike the client's close, this close does not declare
 * ELnkInvalidStateException.
 */
package com.prilavia.link;

import com.prilavia.emx.IEmxDispatcher;

/**
 * The accepting side of a link. An accept is posted and completes with event 2
 * ({@link LnkEvents.ConnectAcceptCompleteEventData}) on the dispatcher given.
 */
public interface ILnkServerEndpoint extends ILnkEndpoint {
    /**
     * @param acceptTimeout
     *            0 or less for no timeout (milliseconds).
     * @param flags
     *            as for {@link ILnkClientEndpoint#connectPost}.
     */
    public void acceptPost(IEmxDispatcher dispatcher, ILnkEventHandler handler, int acceptTimeout, int flags) throws ELnkInvalidStateException, ELnkOpFailedException;

    public void acceptCancel(int flags) throws ELnkInvalidStateException;

    public void close() throws ELnkOpFailedException;
}
