/*
 * Holds a new ScheduleCancelTriggerMessage of the given encoding; the schedule test app answers
 * this message type by cancelling the schedule event it kept last and waking waitForCancel.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.rog.IRogMessage;

/**
 * Wraps a new generated ScheduleCancelTriggerMessage of the given encoding.
 */
public class AepEngineTestScheduleCancelTriggerMessage extends AepEngineTestObject {
    private final IRogMessage message;

    public AepEngineTestScheduleCancelTriggerMessage(final EncodingType encodingType) {
        super(encodingType);
        switch (encodingType) {
            case Xbuf:
                message = com.prilavia.aep.test.unit.generated.xbuf.ScheduleCancelTriggerMessage.create();
                break;
            case Proto:
                message = com.prilavia.aep.test.unit.generated.proto.ScheduleCancelTriggerMessage.create();
                break;
            case Json:
                message = com.prilavia.aep.test.unit.generated.json.ScheduleCancelTriggerMessage.create();
                break;
            // Only an EncodingType value without a case above reaches this branch; the throw also
            // keeps the final field definitely assigned on every path.
            default:
                throw new IllegalArgumentException("unsupported encoding type '" + encodingType + "'");
        }
    }

    public final IRogMessage getMessage() {
        return message;
    }
}
