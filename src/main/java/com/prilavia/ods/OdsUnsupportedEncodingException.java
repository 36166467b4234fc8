/*
 * Adds only a message constructor; the type itself tells callers that the encoding id is unknown.
 */
package com.prilavia.ods;

/**
 * Thrown when an encoding id names no encoding the store supports.
 */
public class OdsUnsupportedEncodingException extends OdsException {
    private static final long serialVersionUID = 1L;

    public OdsUnsupportedEncodingException(String message) {
        super(message);
    }
}
