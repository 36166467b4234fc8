/*
 * Marks a binding whose transaction log was found corrupt and repaired when opened. It carries
 * nothing besides the binding, so reset has nothing to clear. create(Properties) ignores its
 * argument and returns a bare instance, and create(binding) takes a TRANSACTION_LOG_REPAIRED event
 * from EventFactory and initializes it with the binding.
 */
package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.ods.StoreEventTypes;
import com.prilavia.event.EventFactory;
import com.prilavia.ods.IStoreBinding;

import java.util.Properties;

/**
 * A store event raised when the binding's transaction log was found corrupt and repaired on open.
 */
public final class StoreTransactionLogRepairedEvent extends StoreEvent {

    /**
     * Create factory
     */
    public static Event create(Properties props) {
        return new StoreTransactionLogRepairedEvent();
    }

    /**
     * Creates for a binding
     */
    public static StoreTransactionLogRepairedEvent create(IStoreBinding binding) {
        // The outer cast is needed because StoreEvent.init returns StoreEvent rather than this
        // class.
        return (StoreTransactionLogRepairedEvent)((StoreTransactionLogRepairedEvent)EventFactory.getInstance().createEvent(StoreEventTypes.TRANSACTION_LOG_REPAIRED)).init(binding);
    }

    private StoreTransactionLogRepairedEvent() {
        super(StoreEventTypes.TRANSACTION_LOG_REPAIRED);
    }

    @Override
    protected final void reset() {
    }
}
