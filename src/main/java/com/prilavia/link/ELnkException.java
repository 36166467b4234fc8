/*
 * Common superclass of the link exceptions except the invalid-state one, which extends
 * RuntimeException instead; every constructor passes straight through to ERootException.
 */
package com.prilavia.link;

import com.prilavia.root.ERootException;

/**
 * Base of the link layer's exceptions.
 */
public class ELnkException extends ERootException {
    public ELnkException() {
        super();
    }

    public ELnkException(String message) {
        super(message);
    }

    public ELnkException(Throwable cause) {
        super(cause);
    }
}
