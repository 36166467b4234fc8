/*
 * Alarm event contract adding only the interval, in milliseconds.
 */
package com.prilavia.emx;

/**
 * An event that becomes ready once its interval (milliseconds) has passed since it was scheduled
 * or reset.
 */
public interface IEmxAlarmEvent extends IEmxEvent {
    public int getInterval();
}
