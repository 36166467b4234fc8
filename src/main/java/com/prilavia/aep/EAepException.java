/*
 * Root checked exception of the engine, carrying a message, a cause or both; the other engine
 * exceptions here extend it.
 */
package com.prilavia.aep;

/**
 * Exception thrown by the application engine.
 */
public class EAepException extends Exception {

    private static final long serialVersionUID = 1L;

    public EAepException(String message) {
        super(message);
    }

    public EAepException(Throwable cause) {
        super(cause);
    }

    public EAepException(String message, Throwable cause) {
        super(message, cause);
    }
}
