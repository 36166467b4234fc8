/*
 * Offers handlers a transaction as it is staged for commit, exposing its commit context and a
 * suspend flag. create(commitContext) gets an instance from the event factory by type, and init
 * stores the context. init does not touch the flag, so it is false on a new instance and after
 * reset. A handler reads the inbound events through ICommitContext and may call setSuspend(true),
 * which is then read back through getSuspend. Resuming is done through the engine, not through
 * this class.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;

import java.util.Properties;

/**
 * Dispatched when a transaction is staged for commit. A handler may suspend the commit, and later
 * resume it through the engine.
 */
public final class AepTransactionStageEvent extends Event {

    /**
     * The commit context of a staged transaction.
     */
    public static interface ICommitContext {
        /**
         * @return the number of inbound events in the transaction
         */
        public int getInboundEventCount();

        /**
         * @return the inbound events in the transaction
         */
        public Event[] getInboundEvents();
    }

    /** the commit context of the transaction */
    private ICommitContext commitContext;

    /** whether the commit is to be suspended */
    private boolean suspend;

    /**
     * Hidden constructor.
     */
    private AepTransactionStageEvent() {
        super(AepEventTypes.TRANSACTION_STAGE);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepTransactionStageEvent();
    }

    /**
     * Creates a new event.
     */
    public static AepTransactionStageEvent create(ICommitContext commitContext) {
        // The cast depends on the factory creating this class for the type used in the
        // constructor.
        return ((AepTransactionStageEvent)EventFactory.getInstance().createEvent(AepEventTypes.TRANSACTION_STAGE)).init(commitContext);
    }

    private final AepTransactionStageEvent init(ICommitContext commitContext) {
        // Both base arguments are null, so the event has no source.
        super.init(null, null);
        this.commitContext = commitContext;
        return this;
    }

    @Override
    protected final void reset() {
        this.commitContext = null;
        // Clearing the flag matters because init never sets it; otherwise a suspend request could
        // outlive the transaction it was made for.
        this.suspend = false;
    }

    /**
     * @return the commit context of the transaction
     */
    public final ICommitContext getCommitContext() {
        return commitContext;
    }

    /**
     * Sets whether the commit is to be suspended
     */
    public final void setSuspend(boolean suspend) {
        // Only records the request on this event; nothing here suspends the commit itself.
        this.suspend = suspend;
    }

    /**
     * @return whether the commit is to be suspended
     */
    public final boolean getSuspend() {
        return suspend;
    }

    @Override
    public final String toString() {
        // Prints the context's simple class name and the flag, not the inbound events.
        return "[event=TRANSACTION_STAGE"
            +", "+super.toString()
            +", commitContext="+(commitContext != null ? commitContext.getClass().getSimpleName() : "null")
            +", suspend="+suspend
            +"]";
    }
}
