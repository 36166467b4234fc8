package com.prilavia.event.alert;

import com.prilavia.event.IEvent;

/**
 * An event that alerts the application to a condition it should know about.
 */
public interface IAlertEvent extends IEvent {
}
