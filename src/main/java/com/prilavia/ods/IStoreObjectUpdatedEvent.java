package com.prilavia.ods;

/**
 * Raised for an object updated through the store.
 */
public interface IStoreObjectUpdatedEvent extends IStoreCommitEvent {
    /**
     * Gets the object.
     * 
     * @return the store object.
     */
    IStoreObject getObject();
}
