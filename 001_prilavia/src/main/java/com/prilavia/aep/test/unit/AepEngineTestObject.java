/*
 * Records which generated model a test object comes from, and checks it is non-null at
 * construction so that subclasses can safely switch on it.
 */
package com.prilavia.aep.test.unit;

/**
 * Base of the objects the engine tests send and store: a generated model object of one of the
 * test models' encodings (aep/test/unit/generated/xbuf, proto or json).
 */
public abstract class AepEngineTestObject {

    /**
     * The encoding of the generated model the object comes from.
     */
    public static enum EncodingType {
        Xbuf,
        Proto,
        Json
    }

    private final EncodingType encodingType;

    protected AepEngineTestObject(EncodingType encodingType) {
        // This check runs before any subclass switch, which would throw NullPointerException on a
        // null enum.
        if (encodingType == null) {
            throw new IllegalArgumentException("encoding type cannot be null");
        }
        this.encodingType = encodingType;
    }

    public final EncodingType getEncodingType() {
        return encodingType;
    }
}
