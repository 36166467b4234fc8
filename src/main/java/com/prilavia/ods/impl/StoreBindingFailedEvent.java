/*
 * Holds the exception behind a failed store binding. create(Properties) ignores its argument and
 * returns an uninitialized instance. create(binding, cause) asks EventFactory for a BINDING_FAILED
 * event, casts it to this class and fills in binding and cause through init. reset drops the
 * cause.
 */
package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.ods.StoreEventTypes;
import com.prilavia.event.EventFactory;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreBindingFailedEvent;

import java.util.Properties;

/**
 * A store event raised when the binding has failed.
 */
public final class StoreBindingFailedEvent extends StoreEvent implements IStoreBindingFailedEvent {

    /**
     * Create factory
     */
    public static Event create(Properties props) {
        return new StoreBindingFailedEvent();
    }

    /**
     * Creates over the cause of the failure
     */
    public static StoreBindingFailedEvent create(IStoreBinding binding, Exception cause) {
        // The cast holds only if the factory returns this class for BINDING_FAILED. init returns
        // this, so the call chains.
        return ((StoreBindingFailedEvent)EventFactory.getInstance().createEvent(StoreEventTypes.BINDING_FAILED)).init(binding, cause);
    }

    private Exception cause;

    private StoreBindingFailedEvent() {
        super(StoreEventTypes.BINDING_FAILED);
    }

    private final StoreBindingFailedEvent init(IStoreBinding binding, Exception cause) {
        super.init(binding);
        this.cause = cause;
        return this;
    }

    @Override
    protected final void reset() {
        // Clears only this class's field, so the instance stops referring to the failure's
        // exception.
        this.cause = null;
    }

    @Override
    public final Exception getCause() {
        return cause;
    }

    @Override
    public String toString() {
        return "StoreBindingFailedEvent [cause=" + cause + "]";
    }
}
