/*
 * Declares what every schedulable event offers: a fixed type, a priority in 0..31 that picks its
 * ready queue, a handler called on dispatch, the dispatcher it is scheduled with, and a free
 * attachment.
 */
package com.prilavia.emx;

/**
 * An event that can be scheduled with one dispatcher at a time. Priority (0..31, higher is
 * dispatched first) and handler can only be changed while the event is not scheduled.
 */
public interface IEmxEvent {
    public static final int MIN_PRIORITY = 0;
    public static final int MAX_PRIORITY = 31;
    public static final int DEFAULT_PRIORITY = 15;

    /**
     * The type decides how a kept event is requeued: USER becomes ready again, ALARM is re-armed
     * for another interval, and the network types wait again for their channel operation.
     */
    public enum EventType {
        USER,
        ALARM,
        NW_ACCEPT_READY,
        NW_CONNECT_READY,
        NW_READ_READY,
        NW_WRITE_READY
    }

    public EventType getType();

    public int getPriority();

    /**
     * @throws IllegalArgumentException if the priority is outside 0..31
     * @throws IllegalStateException if the event is scheduled
     */
    public IEmxEvent setPriority(int priority);

    public IEmxEventHandler getHandler();

    /**
     * @throws IllegalStateException if the event is scheduled
     */
    public IEmxEvent setHandler(IEmxEventHandler handler);

    /**
     * @return the dispatcher the event is scheduled with, null when not scheduled.
     */
    public IEmxDispatcher getDispatcher();

    public Object getAttachment();

    public IEmxEvent setAttachment(Object attachment);
}
