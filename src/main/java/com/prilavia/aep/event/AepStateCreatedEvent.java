/*
 * Announces that an engine has created the application state of a flow, and hands the state's root
 * node to handlers. create(appState) gets an instance from the event factory by type. init then
 * stores the node, with no source on the base event. reset() drops the reference.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.rog.IRogNode;

import java.util.Properties;

/**
 * Dispatched when an engine has created the application state of a flow.
 */
public final class AepStateCreatedEvent extends Event {

    /** the application state created */
    private IRogNode appState;

    /**
     * Hidden constructor.
     */
    private AepStateCreatedEvent() {
        super(AepEventTypes.STATE_CREATED);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepStateCreatedEvent();
    }

    /**
     * Creates a new event.
     */
    public static AepStateCreatedEvent create(IRogNode appState) {
        // The cast depends on the factory creating this class for the type used in the
        // constructor.
        return ((AepStateCreatedEvent)EventFactory.getInstance().createEvent(AepEventTypes.STATE_CREATED)).init(appState);
    }

    private final AepStateCreatedEvent init(IRogNode appState) {
        // Both base arguments are null, as for the other plain events in this package.
        super.init(null, null);
        this.appState = appState;
        return this;
    }

    @Override
    protected final void reset() {
        // Dropping the reference keeps a reset event from holding onto a state graph.
        this.appState = null;
    }

    /**
     * @return the application state created
     */
    public final IRogNode getAppState() {
        return appState;
    }

    @Override
    public final String toString() {
        // Prints the node's simple class name only, not its fields.
        return "[event=STATE_CREATED"
            +", "+super.toString()
            +", appState="+(appState != null ? appState.getClass().getSimpleName() : "null")
            +"]";
    }
}
