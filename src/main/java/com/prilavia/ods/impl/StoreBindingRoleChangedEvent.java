/*
 * Holds the role a store binding has moved to. create(Properties) ignores its argument and returns
 * an uninitialized instance. create(binding, role) takes a BINDING_ROLE_CHANGED event from
 * EventFactory, casts it to this class and sets binding and role through init. reset sets the role
 * back to null.
 */
package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.ods.StoreEventTypes;
import com.prilavia.event.EventFactory;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreBindingRoleChangedEvent;

import java.util.Properties;

/**
 * A store event raised when the binding's role has changed.
 */
public final class StoreBindingRoleChangedEvent extends StoreEvent implements IStoreBindingRoleChangedEvent {

    /**
     * Create factory
     */
    public static Event create(Properties props) {
        return new StoreBindingRoleChangedEvent();
    }

    /**
     * Creates over the new role
     */
    public static StoreBindingRoleChangedEvent create(IStoreBinding binding, IStoreBinding.Role role) {
        // The cast assumes the factory maps BINDING_ROLE_CHANGED to this class. The chained init
        // returns the same instance.
        return ((StoreBindingRoleChangedEvent)EventFactory.getInstance().createEvent(StoreEventTypes.BINDING_ROLE_CHANGED)).init(binding, role);
    }

    private IStoreBinding.Role role;

    private StoreBindingRoleChangedEvent() {
        super(StoreEventTypes.BINDING_ROLE_CHANGED);
    }

    private final StoreBindingRoleChangedEvent init(IStoreBinding binding, IStoreBinding.Role role) {
        super.init(binding);
        this.role = role;
        return this;
    }

    @Override
    protected final void reset() {
        // Only the role is cleared, so getRole returns null until init runs again.
        this.role = null;
    }

    @Override
    public final IStoreBinding.Role getRole() {
        return role;
    }

    @Override
    public String toString() {
        return "StoreBindingRoleChangedEvent [role=" + role + "]";
    }
}
