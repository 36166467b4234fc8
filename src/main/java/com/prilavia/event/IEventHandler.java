/*
 * Single callback through which a handler is given each event.
 */
package com.prilavia.event;

/**
 * Receives events.
 */
public interface IEventHandler {
    public void onEvent(Event event);
}
