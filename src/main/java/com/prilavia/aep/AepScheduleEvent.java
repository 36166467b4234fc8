package com.prilavia.aep;

import com.prilavia.event.Event;
import com.prilavia.aep.event.AepEventTypes;
import com.prilavia.event.EventFactory;
import com.prilavia.rog.IRogMessage;

import java.util.Properties;

/**
 * An event that can be used to perform delayed processing of a message or object. 
 * The event carries either an IRogMessage or an arbitrary object.
 */
public final class AepScheduleEvent extends Event {

    public static enum State {
        NotActivated, Activated, Cancelling, Cancelled
    };

    /**
     * HA policy.
     */
    public static enum HAPolicy {
        Cancel, 
        Reactivate, 
        Resume
    };
    
    private long id;
    private State state;
    private IRogMessage message;
    private Object object;
    private boolean repeating;
    private HAPolicy haPolicy;
    private Event schedulingEvent;
    private long createTime;
    
    private AepScheduleEvent() {
        // The factory must map this same type back to this class for the casts in create to
        // succeed.
        super(AepEventTypes.SCHEDULE);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepScheduleEvent();
    }

    /**
     * Create a new AepScheduleEvent. 
     * @param id id
     * @param message message associated with the timer
     * @param delay delay
     * @param haPolicy ha policy
     * @return a new AepScheduleEvent
     */
    static AepScheduleEvent create(long id, IRogMessage message, int delay, HAPolicy haPolicy) {
        // Message-carrying events are never repeating, and the delay applies once.
        return ((AepScheduleEvent)EventFactory.getInstance().createEvent(AepEventTypes.SCHEDULE)).init(id, message, null, false, delay, haPolicy);
    }

    /**
     * Create a new AepScheduleEvent, repeating if the interval is positive. 
     * @param id id
     * @param object object associated with the timer
     * @param interval interval
     * @param haPolicy ha policy
     * @return a new AepScheduleEvent
     */
    static AepScheduleEvent create(long id, Object object, int interval, HAPolicy haPolicy) {
        // repeating is true only for a positive interval. For example, 500 gives a repeating event
        // every 500. Zero or a negative value gives a one-shot event whose delay is that value.
        return ((AepScheduleEvent)EventFactory.getInstance().createEvent(AepEventTypes.SCHEDULE)).init(id, null, object, interval > 0, interval, haPolicy);
    }
    
    /**
     * One of message and object is always null, depending on the create overload used. Java picks
     * the IRogMessage overload when the argument's static type is IRogMessage. A message typed as
     * Object goes to the object overload instead.
     */
    private final AepScheduleEvent init(long id, IRogMessage message, Object object, boolean repeating, int delayOrInterval, HAPolicy haPolicy) {
        super.init(null, null);
        this.id = id;
        this.message = message;
        this.object = object;
        this.repeating = repeating;
        setDelay(delayOrInterval);
        this.haPolicy = haPolicy;
        // This is wall-clock time taken at creation, not at activation.
        this.createTime = System.currentTimeMillis();
        // Every init starts in NotActivated. After reset the state is null, so null means the
        // instance has not been initialized since.
        this.state = State.NotActivated;
        return this;
    }
    
    @Override
    protected final void reset() {
        this.id = 0L;
        this.message = null;
        this.object = null;
        this.repeating = false;
        this.haPolicy = null;
        this.createTime = 0L;
        this.schedulingEvent = null;
        this.state = null;
    }
    
    public final long getId() {
        return id;
    }
    
    final AepScheduleEvent setState(State state) {
        this.state = state;
        return this;
    }
    
    public final State getState() {
        return state;
    }
    
    final void setInternalSchedulingEvent(Event event) {
        schedulingEvent = event;
    }
    
    final Event getInternalSchedulingEvent() {
        return schedulingEvent;
    }

    public final IRogMessage getMessage() {
        return message;
    }

    public final Object getObject() {
        return object;
    }

    public final boolean isRepeating() {
        return repeating;
    }

    public final HAPolicy getHAPolicy() {
        return haPolicy;
    }

    public final long getCreateTime() {
        return createTime;
    }
     
    @Override
    public String toString() {
        return "[event=SCHEDULE"
            +", "+super.toString()
            +", id="+id
            +", repeating="+repeating
            +", haPolicy="+haPolicy
            +", message="+(message != null ? message.getClass().getSimpleName() : "null")
            +", object="+(object != null ? object.getClass().getSimpleName() : "null")
            +", state="+state
            +", createTime="+createTime
            +"]";
    }


}
