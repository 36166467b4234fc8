package com.prilavia.ods;

/**
 * Defines a transaction log which is used to log field updates. The transaction log can be cleared
 * for the purposes of resetting a transaction.
 */
public interface IStoreTransactionLog {
    /**
     * Add a field update to the log.
     * 
     * @param obj
     *            The object being updated.
     * @param fieldId
     *            The id of the field being updated.
     * @param newValue
     *            The new value of the field
     */
    void recordFieldUpdate(IStoreObject obj, int fieldId, Object newValue);

    /**
     * Determines whether the transaction log has uncommitted updates.
     * 
     * @return true if the log has uncommitted updates, false otherwise.
     */
    boolean hasUncommitted();

    /**
     * Clears the transaction log.
     */
    void clear();
}
