/*
 * Alarm event with a fixed interval in milliseconds; the dispatcher sets due to the arming time
 * plus this interval, both on scheduling and on every re-arm.
 */
package com.prilavia.emx.nio;

import com.prilavia.emx.IEmxAlarmEvent;
import com.prilavia.emx.IEmxEventHandler;

/**
 * NIO alarm event.
 */
public final class EmxNioAlarmEvent extends EmxNioEvent implements IEmxAlarmEvent {
    private final int interval;

    /**
     * When the alarm is due (milliseconds since the epoch); set by the dispatcher.
     */
    long due;

    public EmxNioAlarmEvent(IEmxEventHandler handler, int interval) {
        super(EventType.ALARM, handler);
        // Zero is accepted and makes the alarm due at its arming time, so the next collection
        // readies it.
        if (interval < 0) {
            throw new IllegalArgumentException("alarm interval cannot be negative [" + interval + "]");
        }
        this.interval = interval;
    }

    @Override
    public final int getInterval() {
        return interval;
    }
}
