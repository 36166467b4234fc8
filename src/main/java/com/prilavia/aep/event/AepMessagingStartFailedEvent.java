/*
 * Reports that messaging failed to start and holds the exception that says why. create(Exception)
 * gets an instance from the event factory by type and calls init. init clears the base source,
 * stores the exception and attaches a monitoring message stamped with the current time that
 * carries the exception's text as its cause. The status is read back through getStatus, and
 * reset() drops it.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.server.mon.lifecycle.SrvMonAppMessagingStartFailedMessage;

import java.util.Properties;

/**
 * Dispatched when messaging failed to start.
 */
public final class AepMessagingStartFailedEvent extends LifecycleEvent {

    /** why messaging failed to start */
    private Exception status;

    /**
     * Hidden constructor.
     */
    private AepMessagingStartFailedEvent() {
        super(AepEventTypes.MESSAGING_START_FAILED);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepMessagingStartFailedEvent();
    }

    /**
     * Creates a new event.
     */
    public static AepMessagingStartFailedEvent create(Exception status) {
        // The cast depends on the factory creating this class for the type used in the
        // constructor.
        return ((AepMessagingStartFailedEvent)EventFactory.getInstance().createEvent(AepEventTypes.MESSAGING_START_FAILED)).init(status);
    }

    private final AepMessagingStartFailedEvent init(Exception status) {
        // Passes null to the base init, so the event has no source.
        super.init(null);
        this.status = status;
        // the monitoring message that backs the event
        final SrvMonAppMessagingStartFailedMessage message = SrvMonAppMessagingStartFailedMessage.create();
        message.setTimestamp(System.currentTimeMillis());
        // A null exception leaves the cause null rather than the text "null"; otherwise the cause
        // is the exception's toString, which is the class name followed by ": " and the detail
        // message when there is one.
        message.setCause(status == null ? null : status.toString());
        setBackingMessage(message);
        return this;
    }

    @Override
    protected final void reset() {
        // Only the exception is cleared here; init attaches a new backing message each time it
        // runs.
        this.status = null;
    }

    /**
     * @return why messaging failed to start
     */
    public final Exception getStatus() {
        return status;
    }

    @Override
    public final String toString() {
        return "[event=MESSAGING_START_FAILED"
            +", "+super.toString()
            +", status="+status
            +"]";
    }
}
