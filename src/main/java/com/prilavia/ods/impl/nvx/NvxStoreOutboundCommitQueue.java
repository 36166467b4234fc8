/*
 * Tracks outbound commits waiting for member replication: put assigns each commit the next
 * sequence number, starting from 1, and records its completion status both in a map keyed by that
 * number and in a list kept in put order. Replication results from a member update every status
 * that includes that member, and statuses that become complete are removed and returned;
 * completeAndClear finishes all pending statuses at once. All state sits behind one read/write
 * lock, and removeUnprotected expects the caller to already hold the write lock.
 */
package com.prilavia.ods.impl.nvx;

import com.prilavia.ods.OdsObject;
import com.prilavia.ods.impl.StoreCommitCompletionStatus;
import com.prilavia.util.UtlLinkedLongMap;
import com.prilavia.util.UtlList;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

final class NvxStoreOutboundCommitQueue extends OdsObject {

    /**
     * Invariant: every status in this map is also linked in completionsList; removeUnprotected
     * treats a violation as an InternalError.
     */
    private final UtlLinkedLongMap<StoreCommitCompletionStatus> completionsMap;
    private final UtlList completionsList;
    private final ReentrantReadWriteLock lock;
    private final ReentrantReadWriteLock.ReadLock readLock;
    private final ReentrantReadWriteLock.WriteLock writeLock;

    private long nextCommitSno;
    /**
     * Set by every removal, even when no status was stored for that number.
     */
    private long lastRemovedCommitSno;

    NvxStoreOutboundCommitQueue() {
        super(null);
        completionsMap = new UtlLinkedLongMap<StoreCommitCompletionStatus>();
        completionsList = UtlList.create();
        lock = new ReentrantReadWriteLock();
        readLock = lock.readLock();
        writeLock = lock.writeLock();
        setNextCommitSno(1);
    }

    /**
     * Removes from the map first and then unlinks from the list; a number with no stored status is
     * not an error.
     */
    final void removeUnprotected(long commitSno) {
        StoreCommitCompletionStatus cs = completionsMap.get(commitSno);
        if (cs != null) {
            completionsMap.remove(commitSno);
            if (cs.isLinked()) {
                cs.unlink();
            } else {
                throw new InternalError("completion status object in completions map but not in list!");
            }
        }
        lastRemovedCommitSno = commitSno;
    }

    final void acquireReadLock() {
        readLock.lock();
    }

    final void releaseReadLock() {
        readLock.unlock();
    }

    final void acquireWriteLock() {
        writeLock.lock();
    }

    final void releaseWriteLock() {
        writeLock.unlock();
    }

    final void setNextCommitSno(long sequenceNumber) {
        acquireWriteLock();
        try {
            this.nextCommitSno = sequenceNumber;
        } finally {
            releaseWriteLock();
        }
    }

    final long getNextCommitSno() {
        acquireReadLock();
        try {
            return nextCommitSno;
        } finally {
            releaseReadLock();
        }
    }

    final long getLastRemovedCommitSno() {
        acquireReadLock();
        try {
            return lastRemovedCommitSno;
        } finally {
            releaseReadLock();
        }
    }

    /**
     * Example: after the constructor, three puts return 1, 2 and 3 and leave nextCommitSno at 4. A
     * null status still consumes a number but stores nothing.
     */
    final long put(StoreCommitCompletionStatus csObj) {
        acquireWriteLock();
        try {
            long commitSno = nextCommitSno++;
            if (csObj != null) {
                completionsMap.put(commitSno, csObj.setCommitSequenceNumber(commitSno));
                completionsList.append(csObj);
            }
            return commitSno;
        } finally {
            releaseWriteLock();
        }
    }

    final StoreCommitCompletionStatus get(long sno) {
        acquireReadLock();
        try {
            return completionsMap.get(sno);
        } finally {
            releaseReadLock();
        }
    }

    final void remove(long sno) {
        acquireWriteLock();
        try {
            removeUnprotected(sno);
        } finally {
            releaseWriteLock();
        }
    }

    final int size() {
        acquireReadLock();
        try {
            return completionsMap.size();
        } finally {
            releaseReadLock();
        }

    }

    /**
     * Walks the list in put order, records ex as this member's result on each status that has the
     * member added, and collects those now complete. Removal waits until after the walk because
     * removeUnprotected unlinks the status, which would break the next() step; the returned set
     * keeps put order.
     */
    final Set<StoreCommitCompletionStatus> setStatusAndRemoveCompleted(NvxStoreMember member,
            Exception ex) {
        acquireWriteLock();
        try {
            Set<StoreCommitCompletionStatus> completedSet = new LinkedHashSet<StoreCommitCompletionStatus>();
            StoreCommitCompletionStatus csObj = (StoreCommitCompletionStatus) completionsList.first();
            while (csObj != null) {
                if (csObj.isMemberAdded(member)) {
                    csObj.setReplicationStatus(member, ex);
                    if (csObj.isComplete()) {
                        completedSet.add(csObj);
                    }
                }
                csObj = (StoreCommitCompletionStatus) csObj.next();
            }
            for (StoreCommitCompletionStatus cs : completedSet) {
                removeUnprotected(cs.getCommitSequenceNumber());
            }
            return completedSet;
        } finally {
            releaseWriteLock();
        }

    }

    /**
     * Completes every pending status with ex, collects what complete returns in put order, then
     * empties both the map and the list; nextCommitSno and lastRemovedCommitSno are left
     * unchanged.
     */
    final Set<StoreCommitCompletionStatus> completeAndClear(Exception ex) {
        acquireWriteLock();
        try {
            Set<StoreCommitCompletionStatus> completedSet = new LinkedHashSet<StoreCommitCompletionStatus>();
            StoreCommitCompletionStatus csObj = (StoreCommitCompletionStatus) completionsList.first();
            while (csObj != null) {
                completedSet.add(csObj.complete(ex));
                csObj = (StoreCommitCompletionStatus) csObj.next();
            }
            completionsMap.clear();
            completionsList.clear();
            return completedSet;
        } finally {
            releaseWriteLock();
        }
    }

    final void close() {
    }
}
