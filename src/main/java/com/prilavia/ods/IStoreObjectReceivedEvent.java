package com.prilavia.ods;

/**
 * Raised for an object received through the store.
 */
public interface IStoreObjectReceivedEvent extends IStoreCommitEvent {
    /**
     * Gets the object.
     * 
     * @return the store object.
     */
    IStoreObject getObject();
}
