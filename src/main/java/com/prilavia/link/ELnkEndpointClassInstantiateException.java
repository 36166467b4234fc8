/*
 * Carries either a message or the wrapped cause; neither constructor sets both, so a cause-built
 * instance has the cause's text.
 */
package com.prilavia.link;

/**
 * The endpoint class of a link type cannot be instantiated.
 */
public class ELnkEndpointClassInstantiateException extends ELnkException {
    public ELnkEndpointClassInstantiateException(String message) {
        super(message);
    }

    public ELnkEndpointClassInstantiateException(Throwable cause) {
        super(cause);
    }
}
