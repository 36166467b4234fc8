package com.prilavia.ods;

/**
 * Receives the events raised by a store binding.
 */
public interface IStoreEventHandler {
    /**
     * Called with each event the binding dispatches. The binding disposes the event after this
     * returns, so a handler that keeps the event must acquire it.
     * 
     * @param event
     *            the store event.
     */
    void onEvent(IStoreEvent event);
}
