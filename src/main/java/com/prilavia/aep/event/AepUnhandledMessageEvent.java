/*
 * Raises an alert that a message event reached no handler, and carries that message event.
 * create(messageEvent) gets an instance from the event factory by type. init runs the base alert
 * init with null and then stores the event. The held event is the same object that was passed in,
 * and reset() drops the reference.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.alert.AlertEvent;
import com.prilavia.sma.event.MessageEvent;

import java.util.Properties;

/**
 * Alert raised when no handler took a message.
 */
public final class AepUnhandledMessageEvent extends AlertEvent {

    /** the message event no handler took */
    private MessageEvent messageEvent;

    /**
     * Hidden constructor.
     */
    private AepUnhandledMessageEvent() {
        super(AepEventTypes.UNHANDLED_MESSAGE);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepUnhandledMessageEvent();
    }

    /**
     * Creates a new event.
     */
    public static AepUnhandledMessageEvent create(MessageEvent messageEvent) {
        // The cast depends on the factory creating this class for the type used in the
        // constructor.
        return ((AepUnhandledMessageEvent)EventFactory.getInstance().createEvent(AepEventTypes.UNHANDLED_MESSAGE)).init(messageEvent);
    }

    private final AepUnhandledMessageEvent init(MessageEvent messageEvent) {
        // The base alert init receives null, so the alert has no source.
        super.init(null);
        this.messageEvent = messageEvent;
        return this;
    }

    @Override
    protected final void reset() {
        // Dropping the reference stops a reset alert from keeping the unhandled message event
        // reachable.
        this.messageEvent = null;
    }

    /**
     * @return the message event no handler took
     */
    public final MessageEvent getMessageEvent() {
        return messageEvent;
    }

    @Override
    public final String toString() {
        // Only the simple class name of the message event is printed.
        return "[event=UNHANDLED_MESSAGE"
            +", "+super.toString()
            +", messageEvent="+(messageEvent != null ? messageEvent.getClass().getSimpleName() : "null")
            +"]";
    }
}
