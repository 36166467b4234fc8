/*
 * Reports a member that has joined, with the binding that raised it. create(Properties) ignores
 * its argument and returns a bare instance. create(binding, member) takes a MEMBER_UP event from
 * EventFactory, casts it and sets binding and member through init. reset clears the member.
 */
package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.ods.StoreEventTypes;
import com.prilavia.event.EventFactory;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreMember;
import com.prilavia.ods.IStoreMemberUpEvent;

import java.util.Properties;

/**
 * A store event raised when a member has joined the store.
 */
public final class StoreMemberUpEvent extends StoreEvent implements IStoreMemberUpEvent {

    /**
     * Create factory
     */
    public static Event create(Properties props) {
        return new StoreMemberUpEvent();
    }

    /**
     * Creates over a store member
     */
    public static StoreMemberUpEvent create(IStoreBinding binding, IStoreMember member) {
        // The cast relies on the factory producing this class for MEMBER_UP.
        return ((StoreMemberUpEvent)EventFactory.getInstance().createEvent(StoreEventTypes.MEMBER_UP)).init(binding, member);
    }

    private IStoreMember member;

    private StoreMemberUpEvent() {
        super(StoreEventTypes.MEMBER_UP);
    }

    private final StoreMemberUpEvent init(IStoreBinding binding, IStoreMember member) {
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
        // Prints only the member's name and handles a null member, e.g. "StoreMemberUpEvent
        // [member=m2]".
        return getClass().getSimpleName() + " [member=" + (member != null ? member.getName() : null) + "]";
    }
}
