/*
 * Takes no timeout and no ILnkEndpoint in its events; the wrapper supplies both, so a core only
 * posts, cancels and closes the underlying connect.
 */
package com.prilavia.link;

import com.prilavia.emx.IEmxDispatcher;

/**
 * The link type specific part of a client endpoint; {@link LnkClientEndpoint} adds timeouts,
 * flags and state checks. The core completes a connect with event 1 through the handler.
 */
public interface ILnkClientEndpointCore {
    public void connectPost(IEmxDispatcher dispatcher, ILnkEventHandlerCore handler, int flags) throws ELnkOpFailedException;

    public void connectCancel(int flags);

    public void close() throws ELnkOpFailedException;
}
