/*
 * Base for the binding events. Each subclass passes its type to the constructor and calls
 * init(binding), which records the binding as the Event source. getBinding reads the source back.
 */
package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreEvent;

/**
 * Base class of the events raised by a store binding. The binding is the event's source.
 */
public abstract class StoreEvent extends Event implements IStoreEvent {

    /**
     * Constructs the event with its type (see StoreEventTypes).
     */
    protected StoreEvent(short type) {
        super(type);
    }

    /**
     * Initializes the event with the binding that raises it.
     */
    protected StoreEvent init(IStoreBinding binding) {
        super.init(binding, null);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreEvent#getBinding()
     */
    @Override
    public final IStoreBinding getBinding() {
        // The cast holds when the source was set through init(binding). A source set any other way
        // may not be an IStoreBinding.
        return (IStoreBinding) getSource();
    }
}
