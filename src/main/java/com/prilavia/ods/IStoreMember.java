package com.prilavia.ods;

/**
 * The store member represents the participant which is using the store.
 */
public interface IStoreMember {

    /**
     * Returns the name of the store member.
     * 
     * @return name
     */
    String getName();

    /**
     * Creates a replication status object to represent this member's replication status.
     * 
     * @return replication status
     */
    IStoreMemberReplicationStatus createReplicationStatus();
}
