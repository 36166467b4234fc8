package com.prilavia.ods;

/**
 * Raised when a store member leaves the store.
 */
public interface IStoreMemberDownEvent extends IStoreEvent {
    /**
     * Gets the member.
     * 
     * @return the store member.
     */
    IStoreMember getMember();
}
