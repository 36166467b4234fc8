/*
 * Carries a transaction's commit context as an event so that its commit can be resumed on the
 * engine's event thread. Instances come from the event factory by type, then init fills in the
 * context, and reset clears it again.
 */
package com.prilavia.aep;

import com.prilavia.aep.event.AepEventTypes;
import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;

import java.util.Properties;

/**
 * Event that resumes the commit of a suspended transaction on the engine's event thread.
 */
public final class AepResumeTransactionEvent extends Event {

    /** the commit context of the transaction to resume */
    private AepEngine.Transaction.CommitContext commitContext;

    /**
     * Hidden constructor.
     */
    private AepResumeTransactionEvent() {
        super(AepEventTypes.TRANSACTION_RESUME);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepResumeTransactionEvent();
    }

    /**
     * Creates a new event.
     */
    public static AepResumeTransactionEvent create(AepEngine.Transaction.CommitContext commitContext) {
        // The cast depends on the factory creating this class for the type used in the
        // constructor.
        return ((AepResumeTransactionEvent)EventFactory.getInstance().createEvent(AepEventTypes.TRANSACTION_RESUME)).init(commitContext);
    }

    private final AepResumeTransactionEvent init(AepEngine.Transaction.CommitContext commitContext) {
        // No source and no second argument are set; the event is identified only by its type and
        // its commit context.
        super.init(null, null);
        this.commitContext = commitContext;
        return this;
    }

    @Override
    protected final void reset() {
        // Drops the commit context so a reset instance holds no reference to the transaction.
        this.commitContext = null;
    }

    /**
     * @return the commit context of the transaction to resume
     */
    public final AepEngine.Transaction.CommitContext getCommitContext() {
        return commitContext;
    }

    @Override
    public final String toString() {
        // Prints only the context's simple class name, not its contents, and prints "null" when
        // the event was never initialized or has been reset.
        return "[event=TRANSACTION_RESUME"
            +", "+super.toString()
            +", commitContext="+(commitContext != null ? commitContext.getClass().getSimpleName() : "null")
            +"]";
    }
}
