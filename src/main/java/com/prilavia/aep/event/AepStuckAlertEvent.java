/*
 * Raises an alert that an engine appears stuck. It records the reason, the last times in
 * milliseconds that an event was processed and that a commit completed, and a pending count.
 * create(...) gets an instance from the event factory by type, and init stores those four values.
 * The optional detail text is not part of init; it is set afterward with setMessage. The pending
 * count means pending commits for HungTransactionPipeline and pending events for HungEventHandler.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.alert.AlertEvent;

import java.util.Properties;

/**
 * Alert raised when an engine looks stuck: a transaction pipeline that does not complete, or an event
 * handler that does not return.
 */
public final class AepStuckAlertEvent extends AlertEvent {

    /**
     * Why an engine looks stuck.
     */
    public static enum Reason {
        /** Commits are pending and none has completed for too long. */
        HungTransactionPipeline,
        /** Events are pending and none has been processed for too long. */
        HungEventHandler
    }

    /** why the engine looks stuck */
    private Reason reason;

    /** when the engine last finished processing an event (ms) */
    private long lastEventProcessedTs;

    /** when a transaction commit last completed (ms) */
    private long lastCommitCompleteTs;

    /** the number of pending commits or events */
    private int numPending;

    /** the detail of the alert, null if none */
    private String message;

    /**
     * Hidden constructor.
     */
    private AepStuckAlertEvent() {
        super(AepEventTypes.ENGINE_STUCK_ALERT);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepStuckAlertEvent();
    }

    /**
     * Creates a new event.
     */
    public static AepStuckAlertEvent create(Reason reason, long lastEventProcessedTs, long lastCommitCompleteTs, int numPending) {
        // The cast depends on the factory creating this class for the type used in the
        // constructor.
        return ((AepStuckAlertEvent)EventFactory.getInstance().createEvent(AepEventTypes.ENGINE_STUCK_ALERT)).init(reason, lastEventProcessedTs, lastCommitCompleteTs, numPending);
    }

    private final AepStuckAlertEvent init(Reason reason, long lastEventProcessedTs, long lastCommitCompleteTs, int numPending) {
        // The base alert init receives null, so the alert has no source.
        super.init(null);
        // The reason is stored unchecked and may be null, in which case toString prints null.
        this.reason = reason;
        this.lastEventProcessedTs = lastEventProcessedTs;
        this.lastCommitCompleteTs = lastCommitCompleteTs;
        // Timestamps are stored as given; a reader gets the stuck time as the current time minus
        // one of them. For example, now 10000 and lastCommitCompleteTs 4000 give 6000 ms without a
        // completed commit.
        this.numPending = numPending;
        return this;
    }

    @Override
    protected final void reset() {
        // All five fields are cleared here, including the detail text that init does not set.
        this.reason = null;
        this.lastEventProcessedTs = 0;
        this.lastCommitCompleteTs = 0;
        this.numPending = 0;
        // The detail must be cleared here because init never sets it; without this, a reset
        // instance would keep the text from its last use.
        this.message = null;
    }

    /**
     * @return why the engine looks stuck
     */
    public final Reason getReason() {
        return reason;
    }

    /**
     * @return when the engine last finished processing an event (ms)
     */
    public final long getLastEventProcessedTs() {
        return lastEventProcessedTs;
    }

    /**
     * @return when a transaction commit last completed (ms)
     */
    public final long getLastCommitCompleteTs() {
        return lastCommitCompleteTs;
    }

    /**
     * @return the number of pending commits or events
     */
    public final int getNumPending() {
        return numPending;
    }

    /**
     * Sets the detail of the alert, null if none
     */
    public final void setMessage(String message) {
        // Call this after create, because init leaves the detail untouched; until this is called,
        // the detail is whatever reset left, which is null.
        this.message = message;
    }

    /**
     * @return the detail of the alert, null if none
     */
    public final String getMessage() {
        return message;
    }

    @Override
    public final String toString() {
        // The detail message is printed last and may be null.
        return "[event=ENGINE_STUCK_ALERT"
            +", "+super.toString()
            +", reason="+reason
            +", lastEventProcessedTs="+lastEventProcessedTs
            +", lastCommitCompleteTs="+lastCommitCompleteTs
            +", numPending="+numPending
            +", message="+message
            +"]";
    }
}
