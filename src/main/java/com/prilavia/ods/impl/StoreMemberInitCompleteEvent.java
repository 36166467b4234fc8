/*
 * Reports that a member has finished initializing, with the last transaction id passed by the
 * creator. create(Properties) ignores its argument and returns a bare instance. create(binding,
 * member, id) takes a MEMBER_INIT_COMPLETE event from EventFactory, casts it and sets all three
 * values through init. reset puts the member back to null and the id back to 0.
 */
package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.ods.StoreEventTypes;
import com.prilavia.event.EventFactory;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreMember;
import com.prilavia.ods.IStoreMemberInitCompleteEvent;

import java.util.Properties;

/**
 * A store event raised when a member has completed its initialization.
 */
public final class StoreMemberInitCompleteEvent extends StoreEvent implements IStoreMemberInitCompleteEvent {

    /**
     * Create factory
     */
    public static Event create(Properties props) {
        return new StoreMemberInitCompleteEvent();
    }

    /**
     * Creates over a store member
     */
    public static StoreMemberInitCompleteEvent create(IStoreBinding binding, IStoreMember member, long lastTransactionId) {
        // The cast assumes the factory maps MEMBER_INIT_COMPLETE to this class.
        return ((StoreMemberInitCompleteEvent)EventFactory.getInstance().createEvent(StoreEventTypes.MEMBER_INIT_COMPLETE)).init(binding, member, lastTransactionId);
    }

    private IStoreMember member;
    /**
     * Stored exactly as given, with no range check. The value 0 is also what reset leaves here.
     */
    private long lastTransactionId;

    private StoreMemberInitCompleteEvent() {
        super(StoreEventTypes.MEMBER_INIT_COMPLETE);
    }

    private final StoreMemberInitCompleteEvent init(IStoreBinding binding, IStoreMember member, long lastTransactionId) {
        super.init(binding);
        this.member = member;
        this.lastTransactionId = lastTransactionId;
        return this;
    }

    @Override
    protected final void reset() {
        this.member = null;
        // After reset, 0 cannot be told apart from an id of 0 that was really passed in.
        this.lastTransactionId = 0;
    }

    @Override
    public final IStoreMember getMember() {
        return member;
    }

    @Override
    public final long getLastTransactionId() {
        return lastTransactionId;
    }
    @Override
    public String toString() {
        // For example "StoreMemberInitCompleteEvent [member=m1, lastTransactionId=42]", or
        // member=null when no member is set.
        return getClass().getSimpleName() + " [member=" + (member != null ? member.getName() : null) + ", lastTransactionId=" + lastTransactionId + "]";
    }
}
