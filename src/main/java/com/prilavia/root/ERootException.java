/*
 * Checked exception base that mirrors the four Exception constructors. Subclasses can pass
 * nothing, a message, a cause or both straight through.
 */
package com.prilavia.root;

/**
 * Root of the platform's checked exceptions. Each package's exception base extends it and passes
 * either a cause or a message.
 */
public class ERootException extends Exception {
    public ERootException() {
        super();
    }

    public ERootException(String message) {
        super(message);
    }

    public ERootException(Throwable cause) {
        super(cause);
    }

    public ERootException(String message, Throwable cause) {
        super(message, cause);
    }
}
