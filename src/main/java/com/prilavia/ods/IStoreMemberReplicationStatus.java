package com.prilavia.ods;

/**
 * The replication outcome of a commit for one store member.
 */
public interface IStoreMemberReplicationStatus {
    /**
     * Gets the member.
     * 
     * @return the store member.
     */
    IStoreMember getMember();

    /**
     * Gets the replication status.
     * 
     * @return null on success, else the failure.
     */
    Exception getStatus();
}
