/*
 * Reports the outcome of starting messaging: a null status means it started, and a non-null one
 * holds why it failed. create(Exception) gets an instance from the event factory by type. init
 * then stores the status and attaches a monitoring message stamped with the current time, whose
 * status text is the exception's toString or null. Unlike the failure event, the status can also
 * be changed after creation through setStatus.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.server.mon.lifecycle.SrvMonAppMessagingStartedMessage;

import java.util.Properties;

/**
 * Dispatched when messaging has started, or failed to start (then with a status).
 */
public final class AepMessagingStartedEvent extends LifecycleEvent {

    /** null if messaging started, else why it failed to start */
    private Exception status;

    /**
     * Hidden constructor.
     */
    private AepMessagingStartedEvent() {
        super(AepEventTypes.MESSAGING_STARTED);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepMessagingStartedEvent();
    }

    /**
     * Creates a new event.
     */
    public static AepMessagingStartedEvent create(Exception status) {
        // The cast depends on the factory creating this class for the type used in the
        // constructor.
        return ((AepMessagingStartedEvent)EventFactory.getInstance().createEvent(AepEventTypes.MESSAGING_STARTED)).init(status);
    }

    private final AepMessagingStartedEvent init(Exception status) {
        super.init(null);
        this.status = status;
        // the monitoring message that backs the event
        final SrvMonAppMessagingStartedMessage message = SrvMonAppMessagingStartedMessage.create();
        message.setTimestamp(System.currentTimeMillis());
        // Null stays null, so monitoring can tell a successful start from a failure by the absence
        // of a status text.
        message.setStatus(status == null ? null : status.toString());
        setBackingMessage(message);
        return this;
    }

    @Override
    protected final void reset() {
        // Clearing the status makes a reset event read as a successful start until init sets it
        // again.
        this.status = null;
    }

    /**
     * @return null if messaging started, else why it failed to start
     */
    public final Exception getStatus() {
        return status;
    }

    /**
     * Sets the status: why messaging failed to start.
     */
    public final void setStatus(Exception status) {
        // Changes only this field; the backing message keeps the status text set in init, so the
        // two can differ after this call.
        this.status = status;
    }

    @Override
    public final String toString() {
        return "[event=MESSAGING_STARTED"
            +", "+super.toString()
            +", status="+status
            +"]";
    }
}
