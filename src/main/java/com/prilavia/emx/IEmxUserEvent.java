package com.prilavia.emx;

/**
 * An event that is ready as soon as it is scheduled. It may be scheduled from any thread.
 */
public interface IEmxUserEvent extends IEmxEvent {
}
