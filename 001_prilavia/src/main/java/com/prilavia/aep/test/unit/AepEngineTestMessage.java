package com.prilavia.aep.test.unit;

import com.prilavia.rog.IRogMessage;

/**
 * Wraps a new generated Message of the given encoding.
 */
public class AepEngineTestMessage extends AepEngineTestObject {
    private final IRogMessage message;

    public AepEngineTestMessage(final EncodingType encodingType) {
        super(encodingType);
        switch (encodingType) {
            case Xbuf:
                message = com.prilavia.aep.test.unit.generated.xbuf.Message.create();
                break;
            case Proto:
                message = com.prilavia.aep.test.unit.generated.proto.Message.create();
                break;
            case Json:
                message = com.prilavia.aep.test.unit.generated.json.Message.create();
                break;
            default:
                throw new IllegalArgumentException("unsupported encoding type '" + encodingType + "'");
        }
    }

    public static AepEngineTestMessage create(final EncodingType encodingType) {
        return new AepEngineTestMessage(encodingType);
    }

    public final IRogMessage getMessage() {
        return message;
    }
}
