package com.prilavia.ods;

/**
 * Raised when a store binding has failed.
 */
public interface IStoreBindingFailedEvent extends IStoreEvent {
    /**
     * Gets the cause of the failure.
     * 
     * @return the cause, may be null.
     */
    Exception getCause();
}
