package com.prilavia.aep.test.unit;

/**
 * Base of the test wrappers that build one generated test model type in a chosen encoding
 * (com.prilavia.aep.test.unit.generated.json, proto or xbuf).
 */
public abstract class AepEngineTestObject {
    /**
     * The encoding of the generated classes to use. The ordinals equal the message view encoding
     * ids (MessageView.ENCODING_TYPE_XBUF 3, _PROTOBUF 4, _JSON 5), as SolaceHelper writes the
     * ordinal into a message's metadata as its encoding type.
     */
    public enum EncodingType {
        None, Custom, Unused, Xbuf, Proto, Json
    }

    private final EncodingType encodingType;

    protected AepEngineTestObject(final EncodingType encodingType) {
        this.encodingType = encodingType;
    }

    public final EncodingType getEncodingType() {
        return encodingType;
    }

    /**
     * The generated factory (store object and message view factory) of an encoding's classes.
     */
    public static Object getFactory(final EncodingType encodingType) {
        switch (encodingType) {
            case Xbuf:
                return com.prilavia.aep.test.unit.generated.xbuf.Factory.create(null);
            case Proto:
                return com.prilavia.aep.test.unit.generated.proto.Factory.create(null);
            case Json:
                return com.prilavia.aep.test.unit.generated.json.Factory.create(null);
            default:
                throw new IllegalArgumentException("unsupported encoding type '" + encodingType + "'");
        }
    }
}
