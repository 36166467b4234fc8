/*
 * Collects the outcome of the messages one transaction sent through one bus binding. onMessageSend
 * is called for each message sent and onMessageStability for each stability outcome; the getters
 * then expose the first failure and the mean post wire timestamp. The binding is the event's
 * source, and reset zeroes all accumulated state so a reset instance starts counting afresh.
 */
package com.prilavia.aep;

import com.prilavia.aep.event.AepEventTypes;
import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.rog.IRogMessage;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.event.MessageStabilityEvent;

import java.util.Properties;

/**
 * Event that tells an engine that the messages a transaction sent through one bus binding are
 * stable (or that sending them failed). The bus manager notifies the event of each message sent
 * and of each stability outcome, then dispatches it once all are in.
 */
public final class AepSendCommitCompletionEvent extends Event {

    /** whether the completion is to be notified to a waiting sender */
    private boolean notify;

    /** the first failure reported for the messages, null if none */
    private volatile Exception status;

    /** sum and count of the messages' post wire timestamps, for the mean */
    private long outTsSum;
    /**
     * Counts only messages with a positive timestamp, so the mean is not pulled down by messages
     * that have none.
     */
    private int outTsCount;

    /**
     * Hidden constructor.
     */
    private AepSendCommitCompletionEvent() {
        super(AepEventTypes.SEND_COMMIT_COMPLETION);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepSendCommitCompletionEvent();
    }

    /**
     * Creates a new send commit completion event.
     * @param binding the bus binding the messages were sent through (the event's source)
     * @param notify whether the completion is to be notified to a waiting sender
     */
    public static AepSendCommitCompletionEvent create(MessageBusBinding binding, boolean notify) {
        // The cast depends on the factory creating this class for the type used in the
        // constructor.
        return ((AepSendCommitCompletionEvent)EventFactory.getInstance().createEvent(AepEventTypes.SEND_COMMIT_COMPLETION)).init(binding, notify);
    }

    private final AepSendCommitCompletionEvent init(MessageBusBinding binding, boolean notify) {
        // The binding is passed as the event's source, unlike the resume and exception events,
        // which pass null.
        super.init(binding, null);
        this.notify = notify;
        return this;
    }

    @Override
    protected final void reset() {
        this.notify = false;
        this.status = null;
        this.outTsSum = 0;
        this.outTsCount = 0;
    }

    /**
     * Called for each message sent in the commit.
     */
    final void onMessageSend(IRogMessage message) {
        final long ts = message.getPostWireTs();
        // A timestamp of zero or less means none was taken, and such messages are left out of both
        // sum and count. For stamps 100, 0 and 300 the sum is 400 and the count is 2.
        if (ts > 0) {
            outTsSum += ts;
            outTsCount++;
        }
    }

    /**
     * Called for each stability outcome of a message sent in the commit. The first failure is
     * kept as the event's status.
     */
    final void onMessageStability(MessageStabilityEvent event) {
        // Only the first non-null status is kept; later failures, null events and events with a
        // null status leave it unchanged.
        if (status == null && event != null && event.getStatus() != null) {
            status = event.getStatus();
        }
    }

    /**
     * @return whether the completion is to be notified to a waiting sender
     */
    public final boolean getNotify() {
        return notify;
    }

    /**
     * @return null if all messages were sent and are stable, else the first failure
     */
    public final Exception getStatus() {
        return status;
    }

    /**
     * @return the mean post wire timestamp of the messages sent, 0 if none was taken
     */
    public final long getMeanOutTs() {
        // Integer division truncates, so stamps 100 and 301 give 401 / 2 = 200. With no stamped
        // messages the count is 0, and 0 is returned instead of dividing.
        return outTsCount > 0 ? outTsSum / outTsCount : 0;
    }

    @Override
    public final String toString() {
        return "[event=SEND_COMMIT_COMPLETION"
            +", "+super.toString()
            +", notify="+notify
            +", status="+status
            +"]";
    }
}
