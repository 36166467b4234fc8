package com.prilavia.ods;

import com.prilavia.event.IEvent;

/**
 * Base interface for events raised by a store binding to its event handler.
 */
public interface IStoreEvent extends IEvent {
    /**
     * Gets the binding that raised the event.
     * 
     * @return the store binding.
     */
    IStoreBinding getBinding();
}
