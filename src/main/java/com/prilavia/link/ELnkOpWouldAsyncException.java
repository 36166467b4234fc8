/*
 * LnkClientEndpoint.connectPost throws it whenever FLG_NO_ASYNC is set, before it changes any
 * state, so the endpoint stays idle.
 */
package com.prilavia.link;

/**
 * The operation cannot complete at once and the caller asked it not to complete asynchronously.
 */
public class ELnkOpWouldAsyncException extends ELnkOpFailedException {
    public ELnkOpWouldAsyncException() {
        super("link operation would complete asynchronously");
    }

    public ELnkOpWouldAsyncException(String message) {
        super(message);
    }
}
