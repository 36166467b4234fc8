/*
 * Reports a member that has left, together with the binding it belongs to. create(Properties)
 * ignores its argument and returns a bare instance. create(binding, member) takes a MEMBER_DOWN
 * event from EventFactory, casts it and fills in binding and member through init. reset clears the
 * member.
 */
package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.ods.StoreEventTypes;
import com.prilavia.event.EventFactory;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreMember;
import com.prilavia.ods.IStoreMemberDownEvent;

import java.util.Properties;

/**
 * A store event raised when a member has left the store.
 */
public final class StoreMemberDownEvent extends StoreEvent implements IStoreMemberDownEvent {

    /**
     * Create factory
     */
    public static Event create(Properties props) {
        return new StoreMemberDownEvent();
    }

    /**
     * Creates over a store member
     */
    public static StoreMemberDownEvent create(IStoreBinding binding, IStoreMember member) {
        // The cast relies on the factory producing this class for MEMBER_DOWN.
        return ((StoreMemberDownEvent)EventFactory.getInstance().createEvent(StoreEventTypes.MEMBER_DOWN)).init(binding, member);
    }

    private IStoreMember member;

    private StoreMemberDownEvent() {
        super(StoreEventTypes.MEMBER_DOWN);
    }

    private final StoreMemberDownEvent init(IStoreBinding binding, IStoreMember member) {
        super.init(binding);
        this.member = member;
        return this;
    }

    @Override
    protected final void reset() {
        this.member = null;
    }

    @Override
    public final IStoreMember getMember() {
        return member;
    }

    @Override
    public String toString() {
        // Prints the member's name rather than the member object and handles a missing member,
        // e.g. "StoreMemberDownEvent [member=null]".
        return getClass().getSimpleName() + " [member=" + (member != null ? member.getName() : null) + "]";
    }
}
