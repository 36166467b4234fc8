package com.prilavia.ods;

/**
 * Raised by the binding signalling that a commit has completed.
 * 
 * Callers can inspect the status of the commit by calling the {@code getCompletionStatus}
 * method.
 */
public interface IStoreCommitCompletionEvent extends IStoreEvent {
    /**
     * Sets whether or not to deliver the events.
     */
    IStoreCommitCompletionEvent setNotify(boolean notify);

    /**
     * Gets whether or not to deliver the events.
     */
    boolean getNotify();

    /**
     * Sets whether or not to allow the event to be delivered directly
     */
    IStoreCommitCompletionEvent setDispatch(boolean dispatch);

    /**
     * Gets whether or not to allow the event to be delivered directly
     */
    boolean getDispatch();

    /**
     * Completes the event.
     * 
     * @param triggerEvents
     *            whether to trigger events on completion
     * @return the event.
     */
    IStoreCommitCompletionEvent complete(boolean triggerEvents);

    /**
     * Waits on the commit completion event to complete.
     * 
     * @throws InterruptedException
     */
    void waitForCompletion() throws InterruptedException;

    /**
     * Returns true if the event has completed.
     * 
     * @return true if completed.
     */
    boolean isComplete();

    /**
     * Returns true if the event was completed synchronously.
     * 
     * @return true if the event was completed synchronously.
     */
    boolean wasSyncComplete();

    /**
     * Gets the commit completion status.
     * 
     * @return the status.
     */
    IStoreCommitCompletionStatus getCompletionStatus();

    /**
     * Sets the timestamp at which the commit was started.
     * 
     * @param startTs
     *            the TS
     */
    void setStartTs(long startTs);

    /**
     * The TS recorded when the start TS was set on this object.
     * 
     * @return start TS
     */
    long getStartTs();

    /**
     * Sets the timestamp taken after serialization of the commit.
     * 
     * @param postSerializeTs
     *            the TS
     */
    void setPostSerializeTs(long postSerializeTs);

    /**
     * The TS recorded when the postSerialize TS was set on this object.
     * 
     * @return post serialize TS
     */
    long getPostSerializeTs();

    /**
     * Sets the timestamp taken directly before the commit goes on the wire.
     * 
     * @param preWireTs
     *            the TS
     */
    void setPreWireTs(long preWireTs);

    /**
     * The TS recorded when the preWire TS was set on this object.
     * 
     * @return the pre wire TS
     */
    long getPreWireTs();

    /**
     * Sets the timestamp taken after the commit comes off the wire.
     * 
     * @param postWireTs
     *            the TS
     */
    void setPostWireTs(long postWireTs);

    /**
     * The TS recorded when the postWire TS was set on this object.
     * 
     * @return post wire TS
     */
    long getPostWireTs();
}
