package com.prilavia.ods;

/**
 * One transaction may produce several commit events; isEndOfCommit is true only on the last of
 * them.
 */
public interface IStoreCommitEvent extends IStoreEvent {
    /**
     * Gets the transaction id of the event.
     * 
     * @return The transaction id of the event.
     */
    long getTransactionId();

    /**
     * Gets the stable transaction id of the event.
     * 
     * @return The stable transaction id of the event.
     */
    long getStableTransactionId();

    /**
     * Returns whether or not the event is the last commit for a particular transaction.
     * 
     * @return true if the event is the end of a commit sequence for a transaction, false otherwise.
     */
    boolean isEndOfCommit();
}
