/*
 * Holds the per-event data shared by all NIO event kinds and the two fields the dispatcher drives:
 * dispatcher, set on scheduling and cleared on unschedule or dispatch, and state. dispatcher is
 * volatile because user events can be scheduled from any thread, which lock the event while
 * setting it. Priority and handler setters refuse to run while dispatcher is set, since the ready
 * queue is chosen by priority.
 */
package com.prilavia.emx.nio;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;

/**
 * Base of the NIO events. The scheduling state is kept by the dispatcher the event is scheduled
 * with.
 */
public abstract class EmxNioEvent implements IEmxEvent {
    /**
     * READY means the event sits in ready[priority]; WAITING means it is in the alarm list or on
     * the selector; IDLE means neither.
     */
    static final int STATE_IDLE = 0;
    static final int STATE_WAITING = 1;
    static final int STATE_READY = 2;

    private final EventType type;
    private int priority;
    private IEmxEventHandler handler;
    private Object attachment;

    /**
     * Set and cleared by the dispatcher.
     */
    volatile EmxNioDispatcher dispatcher;
    int state;

    protected EmxNioEvent(EventType type, IEmxEventHandler handler) {
        this.type = type;
        this.handler = handler;
        this.priority = DEFAULT_PRIORITY;
        this.state = STATE_IDLE;
    }

    @Override
    public final EventType getType() {
        return type;
    }

    @Override
    public final int getPriority() {
        return priority;
    }

    @Override
    public final IEmxEvent setPriority(int priority) {
        // The range is tested before the scheduled state, so an out-of-range value fails with
        // IllegalArgumentException even while scheduled.
        if (priority < MIN_PRIORITY || priority > MAX_PRIORITY) {
            throw new IllegalArgumentException("event priority must be between " + MIN_PRIORITY + " and " + MAX_PRIORITY + " [" + priority + "]");
        }
        checkNotScheduled();
        this.priority = priority;
        return this;
    }

    @Override
    public final IEmxEventHandler getHandler() {
        return handler;
    }

    @Override
    public final IEmxEvent setHandler(IEmxEventHandler handler) {
        checkNotScheduled();
        this.handler = handler;
        return this;
    }

    @Override
    public final IEmxDispatcher getDispatcher() {
        return dispatcher;
    }

    @Override
    public final Object getAttachment() {
        return attachment;
    }

    @Override
    public final IEmxEvent setAttachment(Object attachment) {
        this.attachment = attachment;
        return this;
    }

    protected final void checkNotScheduled() {
        if (dispatcher != null) {
            throw new IllegalStateException("operation not permitted while the event is scheduled with a dispatcher");
        }
    }

    @Override
    public String toString() {
        return "[type=" + type + " priority=" + priority + " handler=" + handler + "]";
    }
}
