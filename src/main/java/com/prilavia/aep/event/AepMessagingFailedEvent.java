/*
 * Reports that messaging has failed, as a lifecycle event that carries the Exception responsible.
 * create(Exception) gets this type from the event factory and runs init. init stores the cause and
 * attaches a monitoring message that holds the cause's text and a timestamp. reset drops the
 * cause.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.server.mon.lifecycle.SrvMonAppMessagingFailedMessage;

import java.util.Properties;

/**
 * Dispatched when messaging has failed (a bus binding went down and the engine stops).
 */
public final class AepMessagingFailedEvent extends LifecycleEvent {

    /** the cause of the failure */
    private Exception cause;

    /**
     * Hidden constructor.
     */
    private AepMessagingFailedEvent() {
        super(AepEventTypes.MESSAGING_FAILED);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepMessagingFailedEvent();
    }

    /**
     * Creates a new event.
     */
    public static AepMessagingFailedEvent create(Exception cause) {
        // The cast depends on the factory creating this class for the type used in the
        // constructor.
        return ((AepMessagingFailedEvent)EventFactory.getInstance().createEvent(AepEventTypes.MESSAGING_FAILED)).init(cause);
    }

    /**
     * The inherited init receives null. The exception object is kept for getCause, while the
     * message gets only its text.
     */
    private final AepMessagingFailedEvent init(Exception cause) {
        super.init(null);
        this.cause = cause;
        // the monitoring message that backs the event
        final SrvMonAppMessagingFailedMessage message = SrvMonAppMessagingFailedMessage.create();
        message.setTimestamp(System.currentTimeMillis());
        // A null cause is guarded here and recorded as null rather than failing on toString.
        message.setCause(cause == null ? null : cause.toString());
        setBackingMessage(message);
        return this;
    }

    @Override
    protected final void reset() {
        // Only the exception reference is cleared; the message keeps its text.
        this.cause = null;
    }

    /**
     * @return the cause of the failure
     */
    public final Exception getCause() {
        return cause;
    }

    @Override
    public final String toString() {
        // The cause prints through its toString, and prints null when absent.
        return "[event=MESSAGING_FAILED"
            +", "+super.toString()
            +", cause="+cause
            +"]";
    }
}
