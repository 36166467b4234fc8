package com.prilavia.ods;

/**
 * Thrown when an object is asked for an encoding it does not support.
 */
public class OdsUnsupportedEncodingException extends OdsException {
    private static final long serialVersionUID = 1L;

    public OdsUnsupportedEncodingException(String message) {
        super(message);
    }
}
