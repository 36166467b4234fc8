/*
 * Raised by Hstr parsing when a hierarchical string is null, empty or misuses the level wildcard.
 */
package com.prilavia.hstr;

import com.prilavia.root.ERootException;

/**
 * A hierarchical string is not well formed.
 */
public class EHstrFormatException extends ERootException {
    public EHstrFormatException(String message) {
        super(message);
    }
}
