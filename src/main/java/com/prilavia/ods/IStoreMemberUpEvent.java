package com.prilavia.ods;

/**
 * Raised when a store member joins the store.
 */
public interface IStoreMemberUpEvent extends IStoreEvent {
    /**
     * Gets the member.
     * 
     * @return the store member.
     */
    IStoreMember getMember();
}
