package com.prilavia.ods;

/**
 * Raised when a store member has completed its initialization.
 */
public interface IStoreMemberInitCompleteEvent extends IStoreEvent {
    /**
     * Gets the member that completed initialization.
     * 
     * @return the store member.
     */
    IStoreMember getMember();

    /**
     * Gets the id of the last transaction the member was initialized to.
     * 
     * @return the last transaction id.
     */
    long getLastTransactionId();
}
