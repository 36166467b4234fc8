/*
 * Signals a change that would break references between store objects, with a fatal flag so callers
 * can tell a recoverable integrity error from a fatal one.
 */
package com.prilavia.ods;

/**
 * Thrown when a change would break the references between the objects of a store. Such an error
 * is fatal unless said otherwise.
 */
public class OdsReferentialIntegrityException extends OdsException {
    private static final long serialVersionUID = 1L;

    private final boolean fatal;

    /**
     * Defaults fatal to true.
     */
    public OdsReferentialIntegrityException(String message) {
        this(message, true);
    }

    public OdsReferentialIntegrityException(String message, boolean fatal) {
        super(message);
        this.fatal = fatal;
    }

    /**
     * Gets whether the error is fatal.
     */
    public final boolean isFatal() {
        return fatal;
    }
}
