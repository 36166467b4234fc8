/*
 * Builds the multiplexer's wakeup event, of type WAKEUP, through a factory that initialises it
 * with no source.
 */
package com.prilavia.event;

/**
 * Multiplexed by the multiplexer's wakeup thread to dispatch scheduled events that have become
 * due; never handed to the multiplexer's handler.
 */
final class EventWakeup extends Event {
    private EventWakeup() {
        super(EventTypes.WAKEUP);
    }

    static Event create() {
        final EventWakeup event = new EventWakeup();
        event.init(null, null);
        return event;
    }

    /**
     * Nothing to clear: the class adds no fields.
     */
    @Override
    protected void reset() {
    }
}
