/*
 * Holds a new MultiplexTriggerMessage of the generated model for the given encoding; the schedule
 * test app answers this message type by multiplexing a new Message.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.rog.IRogMessage;

/**
 * Wraps a new generated MultiplexTriggerMessage of the given encoding.
 */
public class AepEngineTestMultiplexTriggerMessage extends AepEngineTestObject {
    private final IRogMessage message;

    public AepEngineTestMultiplexTriggerMessage(final EncodingType encodingType) {
        super(encodingType);
        switch (encodingType) {
            case Xbuf:
                message = com.prilavia.aep.test.unit.generated.xbuf.MultiplexTriggerMessage.create();
                break;
            case Proto:
                message = com.prilavia.aep.test.unit.generated.proto.MultiplexTriggerMessage.create();
                break;
            case Json:
                message = com.prilavia.aep.test.unit.generated.json.MultiplexTriggerMessage.create();
                break;
            // No current EncodingType value reaches this branch; the throw also keeps the final
            // field definitely assigned on every path.
            default:
                throw new IllegalArgumentException("unsupported encoding type '" + encodingType + "'");
        }
    }

    public final IRogMessage getMessage() {
        return message;
    }
}
