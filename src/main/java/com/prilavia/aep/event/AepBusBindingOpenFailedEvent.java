/*
 * Lifecycle event for a bus binding that failed to open, carrying its name, the cause and whether
 * the engine retries by itself. Init copies these into a monitoring message stamped with the
 * current wall-clock milliseconds and attaches it as the backing message; reset clears the three
 * fields.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpenFailedMessage;

import java.util.Properties;

/**
 * Dispatched when one of an engine's bus bindings fails to open.
 */
public final class AepBusBindingOpenFailedEvent extends LifecycleEvent {

    /** the name of the bus binding */
    private String busBindingName;

    /** the reason for the failure */
    private Exception cause;

    /** whether the engine retries the open by itself */
    private boolean autoRetry;

    /**
     * Hidden constructor.
     */
    private AepBusBindingOpenFailedEvent() {
        super(AepEventTypes.BUS_BINDING_OPEN_FAILED);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepBusBindingOpenFailedEvent();
    }

    /**
     * Creates a new event.
     */
    public static AepBusBindingOpenFailedEvent create(String busBindingName, Exception cause, boolean autoRetry) {
        // The cast depends on the factory creating this class for the type used in the
        // constructor.
        return ((AepBusBindingOpenFailedEvent)EventFactory.getInstance().createEvent(AepEventTypes.BUS_BINDING_OPEN_FAILED)).init(busBindingName, cause, autoRetry);
    }

    private final AepBusBindingOpenFailedEvent init(String busBindingName, Exception cause, boolean autoRetry) {
        // No source object is passed; the binding is identified by name only.
        super.init(null);
        this.busBindingName = busBindingName;
        this.cause = cause;
        this.autoRetry = autoRetry;
        // the monitoring message that backs the event
        final SrvMonAppBusBindingOpenFailedMessage message = SrvMonAppBusBindingOpenFailedMessage.create();
        message.setTimestamp(System.currentTimeMillis());
        message.setBusBindingName(busBindingName);
        // A null cause is stored as null, and any other cause as its toString text.
        message.setCause(cause == null ? null : cause.toString());
        // The message has no retry field, so autoRetry is recorded as its temporary flag: an
        // automatically retried failure is reported as temporary, and any other as not.
        message.setTemporary(autoRetry);
        setBackingMessage(message);
        return this;
    }

    @Override
    protected final void reset() {
        this.busBindingName = null;
        this.cause = null;
        // Returning autoRetry to false matches a fresh instance's default, so a reset event never
        // reports a retry.
        this.autoRetry = false;
    }

    /**
     * @return the name of the bus binding
     */
    public final String getBusBindingName() {
        return busBindingName;
    }

    /**
     * @return the reason for the failure
     */
    public final Exception getCause() {
        return cause;
    }

    /**
     * @return whether the engine retries the open by itself
     */
    public final boolean isAutoRetry() {
        return autoRetry;
    }

    @Override
    public final String toString() {
        return "[event=BUS_BINDING_OPEN_FAILED"
            +", "+super.toString()
            +", busBindingName="+busBindingName
            +", cause="+cause
            +", autoRetry="+autoRetry
            +"]";
    }
}
