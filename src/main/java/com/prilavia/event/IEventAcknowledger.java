package com.prilavia.event;

/**
 * Acknowledges the source of an event (e.g. a received message) once it has been processed.
 */
public interface IEventAcknowledger {
    /**
     * Acknowledges the source of the given event.
     */
    public void ack(Event event);

    /**
     * Called when the event that holds this acknowledger is disposed.
     */
    public void dispose();
}
