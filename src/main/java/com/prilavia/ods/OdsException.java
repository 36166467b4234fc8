/*
 * Root of the store's exception types; it and every subclass below are unchecked, so a throws
 * clause naming them only documents them.
 */
package com.prilavia.ods;

/**
 * Base exception of the object data store. It is unchecked: store code catches its subclasses
 * (e.g. OdsReferentialIntegrityException) around calls that don't declare them.
 */
public class OdsException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    /**
     * Mirrors RuntimeException's constructors, so a cause can be wrapped with or without a
     * message.
     */
    public OdsException() {
        super();
    }

    public OdsException(String message) {
        super(message);
    }

    public OdsException(Throwable cause) {
        super(cause);
    }

    public OdsException(String message, Throwable cause) {
        super(message, cause);
    }
}
