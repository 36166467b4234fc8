package com.prilavia.event.lifecycle;

import com.prilavia.event.IEvent;

/**
 * An event that tells of a change in the life of an engine, application or binding.
 */
public interface ILifecycleEvent extends IEvent {
}
