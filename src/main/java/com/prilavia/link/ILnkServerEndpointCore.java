/*
 * Like the client core, it takes no timeout and passes events without the endpoint;
 * LnkServerEndpoint supplies the timeout and the ILnkEndpoint when it forwards them.
 */
package com.prilavia.link;

import com.prilavia.emx.IEmxDispatcher;

/**
 * The link type specific part of a server endpoint; {@link LnkServerEndpoint} adds timeouts,
 * flags and state checks. The core completes an accept with event 2 through the handler.
 */
public interface ILnkServerEndpointCore {
    public void acceptPost(IEmxDispatcher dispatcher, ILnkEventHandlerCore handler, int flags) throws ELnkOpFailedException;

    public void acceptCancel(int flags);

    public void close() throws ELnkOpFailedException;
}
