/*
 * Same as ILnkEventHandler without the endpoint argument; LnkClientEndpoint's inner handler
 * implements it to add itself.
 */
package com.prilavia.link;

import com.prilavia.emx.IEmxDispatcher;

/**
 * Handler of the events of a core endpoint (see {@link ILnkEventHandler} for the types); the
 * endpoint wrapping the core passes them on with itself as the endpoint.
 */
public interface ILnkEventHandlerCore {
    public void onEvent(IEmxDispatcher dispatcher, int type, Object data);
}
