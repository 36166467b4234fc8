package com.prilavia.ods;

/**
 * Raised for an object removed through the store.
 */
public interface IStoreObjectRemovedEvent extends IStoreCommitEvent {
    /**
     * Gets the object.
     * 
     * @return the store object.
     */
    IStoreObject getObject();
}
