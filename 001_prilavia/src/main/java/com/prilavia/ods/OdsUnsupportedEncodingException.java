package com.prilavia.ods;

/**
 * Thrown when an encoding id names no encoding the store supports. It is unchecked, since it is
 * raised where encodings are mapped (IStoreObject.EncodingType.fromMessageViewEncoding).
 */
public class OdsUnsupportedEncodingException extends IllegalArgumentException {
    private static final long serialVersionUID = 1L;

    public OdsUnsupportedEncodingException(String message) {
        super(message);
    }
}
