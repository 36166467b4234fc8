/*
 * Records one member's replication result for a commit. A null status means success, so a separate
 * flag tells a pending result from a successful one. init clears both values for reuse, setPool
 * ties the instance to a UtlPool, and dispose returns the instance there; dispose does nothing
 * when no pool was set. setStatus and isStatusSet are package-private, so only this package can
 * record results.
 */
package com.prilavia.ods.impl;

import com.prilavia.ods.IStoreMember;
import com.prilavia.ods.IStoreMemberReplicationStatus;
import com.prilavia.util.UtlPool;

/**
 * The replication outcome of a commit for one member. Instances may be pooled by the member that
 * creates them; dispose returns a pooled instance to its pool.
 */
public final class StoreMemberReplicationStatus implements IStoreMemberReplicationStatus, UtlPool.Item<StoreMemberReplicationStatus> {

    private final IStoreMember member;
    private UtlPool<StoreMemberReplicationStatus> pool;
    /**
     * Null means success only once statusSet is true. Before that it means no result yet.
     */
    private Exception status;
    private boolean statusSet;

    public StoreMemberReplicationStatus(IStoreMember member) {
        this.member = member;
    }

    /**
     * Sets the status: null for success, else the failure.
     */
    final void setStatus(Exception status) {
        this.status = status;
        // The flag is set even for a null status, so setStatus(null) marks the status as set with
        // a null (success) result.
        this.statusSet = true;
    }

    /**
     * Gets whether a status has been set.
     */
    final boolean isStatusSet() {
        return statusSet;
    }

    /**
     * Returns a pooled status to its pool.
     */
    public final void dispose() {
        if (pool != null) {
            // With no pool this call does nothing, so an unpooled instance is simply left to the
            // caller.
            pool.put(this);
        }
    }

    @Override
    public final IStoreMember getMember() {
        return member;
    }

    @Override
    public final Exception getStatus() {
        return status;
    }

    @Override
    public final StoreMemberReplicationStatus init() {
        // Clears the previous commit's result so the instance reads as pending again, while member
        // and pool are kept.
        this.status = null;
        this.statusSet = false;
        return this;
    }

    @Override
    public final StoreMemberReplicationStatus setPool(UtlPool<StoreMemberReplicationStatus> pool) {
        this.pool = pool;
        return this;
    }

    @Override
    public final UtlPool<StoreMemberReplicationStatus> getPool() {
        return pool;
    }

    @Override
    public String toString() {
        // For example "m1=pending" before a status is set, "m1=success" after setStatus(null), or
        // the exception text after a failure, and "?" when there is no member.
        return (member != null ? member.getName() : "?") + "=" + (statusSet ? (status == null ? "success" : status.toString()) : "pending");
    }
}
