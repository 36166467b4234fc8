/*
 * Signals that a server application couldn't be loaded, scheduled or driven, built either from a
 * message or around an underlying cause.
 */
package com.prilavia.server.app;

import com.prilavia.root.ERootException;

/**
 * Thrown when an application of the server can't be loaded, scheduled or driven.
 */
public class ESrvAppException extends ERootException {

    public ESrvAppException(String message) {
        super(message);
    }

    public ESrvAppException(Throwable cause) {
        super(cause);
    }
}
