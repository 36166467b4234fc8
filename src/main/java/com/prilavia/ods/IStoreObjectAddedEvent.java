package com.prilavia.ods;

/**
 * Raised for an object added through the store.
 */
public interface IStoreObjectAddedEvent extends IStoreCommitEvent {
    /**
     * Gets the object.
     * 
     * @return the store object.
     */
    IStoreObject getObject();
}
