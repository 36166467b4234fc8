/*
 * Creates one empty generated ScheduleTriggerMessage in the encoding passed to the constructor,
 * hands that encoding on to the base object, and exposes the message as an IRogMessage.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.rog.IRogMessage;

/**
 * Wraps a new generated ScheduleTriggerMessage of the given encoding.
 */
public class AepEngineTestScheduleTriggerMessage extends AepEngineTestObject {
    private final IRogMessage message;

    public AepEngineTestScheduleTriggerMessage(final EncodingType encodingType) {
        super(encodingType);
        // Each encoding has its own generated class, and any other encoding type fails
        // construction at once, so getMessage never returns null.
        switch (encodingType) {
            case Xbuf:
                message = com.prilavia.aep.test.unit.generated.xbuf.ScheduleTriggerMessage.create();
                break;
            case Proto:
                message = com.prilavia.aep.test.unit.generated.proto.ScheduleTriggerMessage.create();
                break;
            case Json:
                message = com.prilavia.aep.test.unit.generated.json.ScheduleTriggerMessage.create();
                break;
            default:
                throw new IllegalArgumentException("unsupported encoding type '" + encodingType + "'");
        }
    }

    public final IRogMessage getMessage() {
        return message;
    }
}
