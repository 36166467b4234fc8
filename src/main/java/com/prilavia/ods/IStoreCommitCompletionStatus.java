package com.prilavia.ods;

import java.util.Map;

/**
 * The replication outcome of a commit across the store's members.
 */
public interface IStoreCommitCompletionStatus {
    /**
     * Gets the completion event this status belongs to.
     */
    IStoreCommitCompletionEvent getCompletionEvent();

    /**
     * Gets whether every member's status is set.
     */
    boolean isComplete();

    /**
     * Gets the commit sequence number, -1 if none was assigned.
     */
    long getCommitSequenceNumber();

    /**
     * Gets the number of members that replicated the commit.
     */
    int getSuccessCount();

    /**
     * Gets the number of members that failed to replicate the commit.
     */
    int getFailedCount();

    /**
     * Gets the per-member replication status.
     */
    Map<IStoreMember, IStoreMemberReplicationStatus> getReplicationStatus();
}
