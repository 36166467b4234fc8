/*
 * Holds a new ScheduleAndCancelTriggerMessage of the given encoding; the schedule test app answers
 * this message type by scheduling and then cancelling within one handler, so the cancel targets
 * the event just made.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.rog.IRogMessage;

/**
 * Wraps a new generated ScheduleAndCancelTriggerMessage of the given encoding.
 */
public class AepEngineTestScheduleAndCancelTriggerMessage extends AepEngineTestObject {
    private final IRogMessage message;

    public AepEngineTestScheduleAndCancelTriggerMessage(final EncodingType encodingType) {
        super(encodingType);
        switch (encodingType) {
            case Xbuf:
                message = com.prilavia.aep.test.unit.generated.xbuf.ScheduleAndCancelTriggerMessage.create();
                break;
            case Proto:
                message = com.prilavia.aep.test.unit.generated.proto.ScheduleAndCancelTriggerMessage.create();
                break;
            case Json:
                message = com.prilavia.aep.test.unit.generated.json.ScheduleAndCancelTriggerMessage.create();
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
