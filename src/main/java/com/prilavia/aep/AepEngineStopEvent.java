/*
 * Carries a request to stop an engine, with an optional cause, through the event factory. The
 * factory calls create(Properties) to build blank instances, and create(Exception) takes one from
 * the factory and fills it in through init. reset drops the cause, so a reset instance holds none.
 */
package com.prilavia.aep;

import com.prilavia.aep.event.AepEventTypes;
import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;

import java.util.Properties;

/**
 * Event that tells an engine's event thread to stop the engine.
 */
public final class AepEngineStopEvent extends Event {

    /** the cause of the stop, null for a normal stop */
    private Exception cause;

    /**
     * Hidden constructor.
     */
    private AepEngineStopEvent() {
        super(AepEventTypes.ENGINE_STOP);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        // props are not read; the instance stays blank until init fills it.
        return new AepEngineStopEvent();
    }

    /**
     * Creates a new event.
     */
    public static AepEngineStopEvent create(Exception cause) {
        // The cast depends on the factory creating this class for the type used in the
        // constructor.
        return ((AepEngineStopEvent)EventFactory.getInstance().createEvent(AepEventTypes.ENGINE_STOP)).init(cause);
    }

    private final AepEngineStopEvent init(Exception cause) {
        // Both base fields are passed null; only the cause is stored here.
        super.init(null, null);
        this.cause = cause;
        // Returns this so that create can cast, init and return in one expression.
        return this;
    }

    @Override
    protected final void reset() {
        this.cause = null;
    }

    /**
     * @return the cause of the stop, null for a normal stop
     */
    public final Exception getCause() {
        return cause;
    }

    @Override
    public final String toString() {
        return "[event=ENGINE_STOP"
            +", "+super.toString()
            +", cause="+cause
            +"]";
    }
}
