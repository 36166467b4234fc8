/*
 * A reusable commit-completion event that carries one completion status object for its whole life
 * and reveals it only once complete() runs. The constructor creates the status and it is never
 * replaced. complete() publishes it as the visible status under the event's monitor, and
 * waitForCompletion() and isComplete() read that field under the same monitor. reset() clears the
 * flags, timestamps and status so the instance can be used again.
 */
package com.prilavia.ods.impl;

import com.prilavia.event.Event;
import com.prilavia.ods.StoreEventTypes;
import com.prilavia.event.EventFactory;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreCommitCompletionEvent;
import com.prilavia.ods.IStoreCommitCompletionStatus;

import java.util.Properties;

public final class StoreCommitCompletionEvent extends StoreEvent implements IStoreCommitCompletionEvent
{
  /**
   * Created once per event and reused; it is exposed through getCompletionStatus() only after
   * complete().
   */
  private final StoreCommitCompletionStatus hiddenCompletionStatus;
  /**
   * Stays null until complete(); a non-null value is the completion signal that
   * waitForCompletion() waits on.
   */
  private IStoreCommitCompletionStatus visibleCompletionStatus;
  private boolean notify;
  private boolean dispatch;
  private boolean syncComplete;

  private long startTs;
  private long postSerializeTs;
  private long preWireTs;
  private long postWireTs;
  
  // ------------------------------------------------------------------------
  // Constructor
  // ------------------------------------------------------------------------

  private StoreCommitCompletionEvent()
  {
    super(StoreEventTypes.COMMIT_COMPLETION);
    this.hiddenCompletionStatus = new StoreCommitCompletionStatus(this);
  }

  /**
   * Factory hook that ignores the properties and returns a fresh event.
   */
  public static Event create(Properties props)
  {
    return new StoreCommitCompletionEvent();
  }

  public static StoreCommitCompletionEvent create(IStoreBinding binding)
  {
    // The cast relies on the factory returning this class for COMMIT_COMPLETION; init then binds
    // the event to the given binding.
    return ((StoreCommitCompletionEvent) EventFactory.getInstance().createEvent(StoreEventTypes.COMMIT_COMPLETION)).init(binding);
  }

  // ------------------------------------------------------------------------
  // Package access
  // ------------------------------------------------------------------------

  final StoreCommitCompletionStatus getHiddenCompletionStatus()
  {
    return this.hiddenCompletionStatus;
  }

  // ------------------------------------------------------------------------
  // Event interface
  // ------------------------------------------------------------------------

  @Override
  protected final StoreCommitCompletionEvent init(IStoreBinding binding)
  {
    super.init(binding);
    return this;
  }

  @Override
  protected final void reset()
  {
    // The hidden status is reset in place rather than replaced, which disposes its member
    // statuses.
    this.hiddenCompletionStatus.reset();
    this.visibleCompletionStatus = null;
    this.dispatch = false;
    this.notify = false;
    this.syncComplete = false;

    this.startTs = 0;
    this.postSerializeTs = 0;
    this.preWireTs = 0;
    this.postWireTs = 0;
  }

  // ------------------------------------------------------------------------
  // IStoreCommitCompletionEvent interface
  // ------------------------------------------------------------------------

  @Override
  public final IStoreCommitCompletionEvent setNotify(boolean notify)
  {
    this.notify = notify;
    return this;
  }

  @Override
  public final boolean getNotify()
  {
    return this.notify;
  }

  @Override
  public final IStoreCommitCompletionEvent setDispatch(boolean dispatch)
  {
    this.dispatch = dispatch;
    return this;
  }

  @Override
  public final boolean getDispatch()
  {
    return this.dispatch;
  }

  @Override
  public final StoreCommitCompletionEvent complete(boolean syncComplete)
  {
    synchronized (this)
    {
      this.syncComplete = syncComplete;
      // Publishing the status is what ends waitForCompletion(); syncComplete is written before it
      // in the same synchronized block.
      this.visibleCompletionStatus = this.hiddenCompletionStatus;
      // notifyAll runs only when notify is true, so a thread blocked in waitForCompletion() is
      // woken only if setNotify(true) was called before complete().
      if (this.notify)
      {
        this.notifyAll();
      }
    }
    return this;
  }

  @Override
  public final void waitForCompletion() throws InterruptedException
  {
    synchronized (this)
    {
      // The loop guards against spurious wakeups and returns only once the status is visible.
      while (this.visibleCompletionStatus == null)
      {
        this.wait();
      }
    }
  }

  @Override
  public final boolean isComplete()
  {
    synchronized (this)
    {
      return this.visibleCompletionStatus != null;
    }
  }

  @Override
  public final boolean wasSyncComplete()
  {
    // Read without the monitor, unlike isComplete().
    return this.syncComplete;
  }

  @Override
  public final IStoreCommitCompletionStatus getCompletionStatus()
  {
    return this.visibleCompletionStatus;
  }

  @Override
  public final void setStartTs(long ts)
  {
    // The four timestamps are only stored here; reset() sets all of them back to 0.
    this.startTs = ts;
  }

  @Override
  public final long getStartTs()
  {
    return this.startTs;
  }

  @Override
  public final void setPostSerializeTs(long ts)
  {
    this.postSerializeTs = ts;
  }

  @Override
  public final long getPostSerializeTs()
  {
    return this.postSerializeTs;
  }

  @Override
  public final void setPreWireTs(long ts)
  {
    this.preWireTs = ts;
  }

  @Override
  public final long getPreWireTs()
  {
    return this.preWireTs;
  }

  @Override
  public final void setPostWireTs(long ts)
  {
    this.postWireTs = ts;
  }

  @Override
  public final long getPostWireTs()
  {
    return this.postWireTs;
  }
}
