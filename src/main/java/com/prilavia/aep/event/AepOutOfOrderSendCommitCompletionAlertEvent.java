/*
 * Raises an alert carrying four transaction ids that describe a send commit completing out of
 * order. create(...) gets an instance from the event factory by type, and init stores the ids
 * without checking them. Unlike the lifecycle events, this alert attaches no monitoring message.
 * The first released, last released and first incomplete ids use -1 to mean none, so a reader must
 * test for -1 before treating any of them as an id. Example: completedTxnId 7,
 * firstIncompleteTxnId 5 and both released ids -1 say that transaction 7 finished while 5 was
 * still open and nothing was released.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.alert.AlertEvent;

import java.util.Properties;

/**
 * Alert raised when a transaction's send commit completes out of order.
 */
public final class AepOutOfOrderSendCommitCompletionAlertEvent extends AlertEvent {

    /** the id of the transaction whose send commit completed */
    private long completedTxnId;

    /** the id of the first transaction released, -1 if none */
    private long firstReleasedTxnId;

    /** the id of the last transaction released, -1 if none */
    private long lastReleasedTxnId;

    /** the id of the first transaction not yet complete, -1 if none */
    private long firstIncompleteTxnId;

    /**
     * Hidden constructor.
     */
    private AepOutOfOrderSendCommitCompletionAlertEvent() {
        super(AepEventTypes.OOO_SEND_COMMIT_COMPLETION_ALERT);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepOutOfOrderSendCommitCompletionAlertEvent();
    }

    /**
     * Creates a new event.
     */
    public static AepOutOfOrderSendCommitCompletionAlertEvent create(long completedTxnId, long firstReleasedTxnId, long lastReleasedTxnId, long firstIncompleteTxnId) {
        // The cast depends on the factory creating this class for the type used in the
        // constructor.
        return ((AepOutOfOrderSendCommitCompletionAlertEvent)EventFactory.getInstance().createEvent(AepEventTypes.OOO_SEND_COMMIT_COMPLETION_ALERT)).init(completedTxnId, firstReleasedTxnId, lastReleasedTxnId, firstIncompleteTxnId);
    }

    private final AepOutOfOrderSendCommitCompletionAlertEvent init(long completedTxnId, long firstReleasedTxnId, long lastReleasedTxnId, long firstIncompleteTxnId) {
        // The base alert init receives null, as it does for every alert in this package.
        super.init(null);
        // Values are stored as given; nothing enforces that the first released id is at most the
        // last, or that any id is -1 or above.
        this.completedTxnId = completedTxnId;
        this.firstReleasedTxnId = firstReleasedTxnId;
        this.lastReleasedTxnId = lastReleasedTxnId;
        this.firstIncompleteTxnId = firstIncompleteTxnId;
        return this;
    }

    @Override
    protected final void reset() {
        // All four ids are zeroed, and init overwrites every one of them, so nothing from an
        // earlier use reaches a new alert.
        this.completedTxnId = 0;
        this.firstReleasedTxnId = 0;
        this.lastReleasedTxnId = 0;
        this.firstIncompleteTxnId = 0;
    }

    /**
     * @return the id of the transaction whose send commit completed
     */
    public final long getCompletedTxnId() {
        return completedTxnId;
    }

    /**
     * @return the id of the first transaction released, -1 if none
     */
    public final long getFirstReleasedTxnId() {
        return firstReleasedTxnId;
    }

    /**
     * @return the id of the last transaction released, -1 if none
     */
    public final long getLastReleasedTxnId() {
        return lastReleasedTxnId;
    }

    /**
     * @return the id of the first transaction not yet complete, -1 if none
     */
    public final long getFirstIncompleteTxnId() {
        return firstIncompleteTxnId;
    }

    @Override
    public final String toString() {
        // The ids are printed raw, so a missing one shows as -1 rather than as a word.
        return "[event=OOO_SEND_COMMIT_COMPLETION_ALERT"
            +", "+super.toString()
            +", completedTxnId="+completedTxnId
            +", firstReleasedTxnId="+firstReleasedTxnId
            +", lastReleasedTxnId="+lastReleasedTxnId
            +", firstIncompleteTxnId="+firstIncompleteTxnId
            +"]";
    }
}
