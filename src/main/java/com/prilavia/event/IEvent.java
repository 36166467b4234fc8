package com.prilavia.event;

import com.prilavia.util.UtlReferenceTracker;

/**
 * Events are reference counted. The single-threaded multiplexer acquires a reference when an event
 * is offered and disposes it once dispatch returns, even when the handler threw. A handler that
 * keeps an event beyond dispatch must therefore acquire its own reference and dispose it later.
 * The multiplexer also sets the end-of-batch flag before each dispatch; it is true on the last
 * event the processor takes from the ring buffer in one batch. Delays and times are in
 * milliseconds, and a remaining time below one means the delay has expired.
 */
public interface IEvent extends UtlReferenceTracker.HasReferenceTracker {

    /**
     * Gets the type of this event instance for dispatch and data-binding.
     * @return The type of this event. 
     */
    public short getType();

    /**
     * Sets the source of this event. This is automatically assigned during message receipt.
     * 
     * @param eventSource
     *            The source of this event.
     */
    public void setSource(IEventSource eventSource);

    /**
     * Gets the source of this event. This is automatically assigned during message receipt.
     * 
     * @return Gets the source that this event arrived on.
     */
    public IEventSource getSource();

    /**
     * Sets the acknowledger for this event. This is automatically assigned during message receipt.
     * 
     * @param eventAcknowledger
     *            The acknowledger for this event.
     */
    public void setAcknowledger(IEventAcknowledger eventAcknowledger);

    /**
     * Gets the acknowledger of this event. This is automatically assigned during message receipt.
     * 
     * @return The acknowledger for acknowledging this event.
     */
    public IEventAcknowledger getAcknowledger();

    /**
     * Gets whether or not this instance represents the last event in a batch.
     * 
     * @return <code>true</code> if this is the last event in the batch,
     *         <code>false</code> otherwise.
     */
    public boolean isEndOfBatch();

    /**
     * Sets whether or not this instance represents the last event in a batch.
     * 
     * @param endOfBatch
     *            <code>true</code> if this is the last event in the batch,
     *            <code>false</code> otherwise.
     */
    public IEvent setEndOfBatch(boolean endOfBatch);

    /**
     * Sets an optional, user defined object attached to this event. Application can use this field to 
     * attach arbitrary information to this object.
     * @param attachment The object to attach. The object is not copied it is only referenced (shallow). App must
     * make sure the object has the appropriate life span for its use.
     * @return This object for fluent usage.
     */
    public IEvent setAttachment(Object attachment);

    /**
     * Gets the the previously attached, optional, user defined object.
     * @return The attached object or <code>null</code> if none is attached.
     */
    public Object getAttachment();

    /**
     * Marks this event as handled by the message processor so that the dispose 
     * path can easily determine if the message needs to be disposed or not.
     * In some cases message processors might opt to hold onto events and dispose
     * themselves. In such cases, the processor should call this method to indicate it
     * is indeed handling the event.
     * @return This instance for fluent configuration.
     */
    public IEvent setHandled();

    /**
     * Gets whether this event has been marked as handled.
     * @return <code>true</code> if this event was marked as handled.
     */
    public boolean isHandled();
    
    /**
     * Sets the delay value on this object.
     * @param delay The delay value in milliseconds. Note that the delay
     *        is performed on the message pump, so depending on the configured
     *        queue depth and number of feed threads, may be coalesced such that queued
     *        messages after this one may cause it to be dispatched after the specified 
     *        delay grace period in wall clock time.
     * @return This event for fluent configuration when calling from send.
     */
    public Event setDelay(int delay);
    
    /**
     * Gets the delay value in milliseconds.
     * @return The delay value.
     */
    public int getDelay();
    
    /**
     * Gets the internally computed remaining delay time in milliseconds based on the
     * dispatch time plus delay compared to the specified timestamp.
     * @param now The time to compare against in millis.
     * @return The remaining time in millis or a value less than one to signify expiry.
     */
    public int getRemainingTime(long now);
    
    /**
     * Gets the time the event was received and acquired for processing.
     * @return The dispatch time in milliseconds.
     */
    public long getDispatchTime();
    
    /**
     * Gets the wall clock scheduled time for the "set" delay measured from the time
     * the event has been acquired for processing.
     * @return The scheduled time in milliseconds.
     */
    public long getScheduledTime();
    
    /**
     * Acquire outstanding reference to this event and returns this instance for convenience. 
     * Acquired event must be disposed by calling {@link #dispose()}.
     * 
     * @return This event instance for convenience.
     */
    public Event acquire();
   
    /**
     * Gets the number of outstanding references to this event.
     * @return The number of outstanding references to this event.
     */
    public abstract int owners();
    
    /**
     * Release outstanding reference to this message. 
     */
    public abstract void dispose();
}
