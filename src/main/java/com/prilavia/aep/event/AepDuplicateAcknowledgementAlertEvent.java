/*
 * Signals, as an alert event, that the same outbound message was acknowledged twice on a bus
 * binding. It has no fields and no init. create() returns the instance from the event factory as
 * is, with no source, and attaches no monitoring message. create(Properties) builds that instance,
 * and reset has nothing to clear.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.alert.AlertEvent;

import java.util.Properties;

/**
 * Alert raised when a bus binding acknowledges the same outbound message twice.
 */
public final class AepDuplicateAcknowledgementAlertEvent extends AlertEvent {

    /**
     * Hidden constructor.
     */
    private AepDuplicateAcknowledgementAlertEvent() {
        super(AepEventTypes.DUPACK_ALERT);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepDuplicateAcknowledgementAlertEvent();
    }

    /**
     * Creates a new event, with no source.
     */
    public static AepDuplicateAcknowledgementAlertEvent create() {
        // The cast depends on the factory creating this class for the type used in the
        // constructor. The factory has already initialized the event.
        return (AepDuplicateAcknowledgementAlertEvent)EventFactory.getInstance().createEvent(AepEventTypes.DUPACK_ALERT);
    }

    /**
     * Left empty because the class adds no state of its own.
     */
    @Override
    protected final void reset() {
    }

    @Override
    public final String toString() {
        // Only the fixed type and the inherited text.
        return "[event=DUPACK_ALERT"
            +", "+super.toString()
            +"]";
    }
}
