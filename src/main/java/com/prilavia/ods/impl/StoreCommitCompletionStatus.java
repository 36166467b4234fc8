/*
 * Tracks the replication outcome of each store member for one commit, and whether all outcomes are
 * in. Members are registered with addMember() until closeMemberAddition() is called. Outcomes
 * arrive per member through setReplicationStatus() or in bulk through complete(); a null status
 * counts as a success and an exception counts as a failure. isComplete() blocks until member
 * addition is closed, then compares the two counts with the member count. reset() disposes every
 * member status and clears the map so the owning completion event can reuse this object.
 */
package com.prilavia.ods.impl;

import com.prilavia.ods.IStoreCommitCompletionEvent;
import com.prilavia.ods.IStoreCommitCompletionStatus;
import com.prilavia.ods.IStoreMember;
import com.prilavia.ods.IStoreMemberReplicationStatus;
import com.prilavia.util.UtlLinkedHashMap;
import com.prilavia.util.UtlListElement;

import java.util.ListIterator;
import java.util.Map;

public final class StoreCommitCompletionStatus extends UtlListElement implements IStoreCommitCompletionStatus
{
  private final StoreCommitCompletionEvent completionEvent;
  /**
   * Insertion-ordered map from each member to the status object that member created; reset()
   * empties it.
   */
  private final UtlLinkedHashMap<IStoreMember, IStoreMemberReplicationStatus> replicationStatus;
  private int successCount;
  private int failedCount;
  /**
   * Set by closeMemberAddition(); after that, addMember() rejects new members and isComplete()
   * stops waiting.
   */
  private boolean memberAdditionClosed;
  /**
   * Tells closeMemberAddition() whether a thread is waiting in isComplete() and needs to be woken.
   */
  private boolean waitingForMemberAdditionClose;
  private long commitSequenceNumber;

  // ------------------------------------------------------------------------
  // Constructor
  // ------------------------------------------------------------------------

  StoreCommitCompletionStatus(StoreCommitCompletionEvent completionEvent)
  {
    this.completionEvent = completionEvent;
    this.replicationStatus = new UtlLinkedHashMap<IStoreMember, IStoreMemberReplicationStatus>();
    // Starts from the reset state; the map is empty here, so nothing is disposed.
    reset();
  }

  // ------------------------------------------------------------------------
  // Helpers
  // ------------------------------------------------------------------------

  private final void clearReplicationStatuses()
  {
    // Walks the map with its own fast iterator from the first entry; the double cast turns it into
    // a typed ListIterator.
    ListIterator<Map.Entry<IStoreMember, IStoreMemberReplicationStatus>> iter = (ListIterator<Map.Entry<IStoreMember, IStoreMemberReplicationStatus>>) (ListIterator) (this.replicationStatus.fastIterator().toFirst());
    while (iter.hasNext())
    {
      StoreMemberReplicationStatus status = (StoreMemberReplicationStatus) iter.next().getValue();
      try
      {
        status.dispose();
      }
      catch (IllegalArgumentException iae)
      {
        // A failed disposal is tolerated only if the status was set or its pool is closed
        if (status.getStatus() == null && !(status.getPool() != null && status.getPool().isClosed()))
          throw iae;
      }
    }
    // Entries are dropped only after every status has been disposed or its disposal failure
    // tolerated.
    this.replicationStatus.clear();
  }

  // ------------------------------------------------------------------------
  // Member addition
  // ------------------------------------------------------------------------

  final void closeMemberAddition()
  {
    synchronized (this)
    {
      this.memberAdditionClosed = true;
      // Notifies only when isComplete() has flagged a waiter.
      if (this.waitingForMemberAdditionClose)
      {
        this.notifyAll();
      }
    }
  }

  // ------------------------------------------------------------------------
  // Reset
  // ------------------------------------------------------------------------

  final void reset()
  {
    successCount = 0;
    failedCount = 0;
    // -1 means no sequence number has been assigned since the last reset.
    commitSequenceNumber = -1;
    this.memberAdditionClosed = false;
    this.waitingForMemberAdditionClose = false;
    clearReplicationStatuses();
  }

  // ------------------------------------------------------------------------
  // IStoreCommitCompletionStatus interface
  // ------------------------------------------------------------------------

  public final IStoreCommitCompletionEvent getCompletionEvent()
  {
    return this.completionEvent;
  }

  public final void addMember(IStoreMember member)
  {
    if (member == null)
      throw new IllegalArgumentException("member cannot be null");
    if (this.memberAdditionClosed)
      throw new IllegalStateException("member addition has been closed");
    
    // Each member supplies its own status object; if the member is already in the map, put returns
    // non-null and an IllegalStateException follows.
    if (this.replicationStatus.put(member, member.createReplicationStatus()) != null)
    {
      throw new IllegalStateException("member already exists!");
    }
  }

  public final boolean isMemberAdded(IStoreMember member)
  {
    return this.replicationStatus.get(member) != null;
  }

  public final void setReplicationStatus(IStoreMember member, Exception status)
  {
    StoreMemberReplicationStatus memberStatus = (StoreMemberReplicationStatus) this.replicationStatus.get(member);
    if (memberStatus != null)
    {
      // A null status counts as a success and an exception counts as a failure.
      memberStatus.setStatus(status);
      if (status == null)
      {
        successCount++;
      }
      else
      {
        failedCount++;
      }
    }
    else
    {
      // Members must first be registered through addMember().
      throw new IllegalArgumentException("member not registered a part of commit");
    }
  }

  public final StoreCommitCompletionStatus complete(Exception status)
  {
    ListIterator<Map.Entry<IStoreMember, IStoreMemberReplicationStatus>> iter = (ListIterator<Map.Entry<IStoreMember, IStoreMemberReplicationStatus>>) (ListIterator) (this.replicationStatus.fastIterator().toFirst());
    while (iter.hasNext())
    {
      StoreMemberReplicationStatus memberStatus = (StoreMemberReplicationStatus) iter.next().getValue();
      // Members that already have a status keep it, and only the rest take the given one. For
      // example, with three members where m1 was set to null, complete(ex) fails m2 and m3, giving
      // 1 success and 2 failures.
      if (!memberStatus.isStatusSet())
      {
        memberStatus.setStatus(status);
        if (status == null)
        {
          successCount++;
        }
        else
        {
          failedCount++;
        }
      }
    }
    return this;
  }

  public final boolean isComplete()
  {
    synchronized (this)
    {
      // Interrupts are swallowed and the wait resumes, so this loop exits only after
      // closeMemberAddition().
      while (!this.memberAdditionClosed)
      {
        this.waitingForMemberAdditionClose = true;
        try
        {
          this.wait();
        }
        catch (InterruptedException e)
        {
        }
      }
    }

    // Continuing the example, 1 + 2 equals the 3 registered members, so the result is true; if m3
    // were still unset it would be false. The counts are read outside the monitor.
    return (successCount + failedCount) == replicationStatus.size();
  }

  public long getCommitSequenceNumber()
  {
    return this.commitSequenceNumber;
  }

  public StoreCommitCompletionStatus setCommitSequenceNumber(long scn)
  {
    this.commitSequenceNumber = scn;
    return this;
  }

  @Override
  public final int getSuccessCount()
  {
    return successCount;
  }

  @Override
  public final int getFailedCount()
  {
    return failedCount;
  }

  @Override
  public final Map<IStoreMember, IStoreMemberReplicationStatus> getReplicationStatus()
  {
    // Returns the internal map itself, so callers see later changes.
    return this.replicationStatus;
  }
}
