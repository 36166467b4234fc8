/*
 * Reports that an engine has created a message flow, carrying the flow's int id. It is a plain
 * Event with no monitoring message. create(int) gets this type from the event factory, and init
 * passes null and null to the inherited init before storing the id. reset sets the id back to 0.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;

import java.util.Properties;

/**
 * Dispatched when an engine has created a message flow.
 */
public final class AepFlowCreatedEvent extends Event {

    /** the id of the flow created */
    private int flowId;

    /**
     * Hidden constructor.
     */
    private AepFlowCreatedEvent() {
        super(AepEventTypes.FLOW_CREATED);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepFlowCreatedEvent();
    }

    /**
     * Creates a new event.
     */
    public static AepFlowCreatedEvent create(int flowId) {
        // The cast depends on the factory creating this class for the type used in the
        // constructor.
        return ((AepFlowCreatedEvent)EventFactory.getInstance().createEvent(AepEventTypes.FLOW_CREATED)).init(flowId);
    }

    /**
     * The inherited init receives null for both arguments, so the event has no source object, only
     * the id.
     */
    private final AepFlowCreatedEvent init(int flowId) {
        super.init(null, null);
        this.flowId = flowId;
        return this;
    }

    @Override
    protected final void reset() {
        // After reset the id reads 0, which is the same as a real flow whose id is 0.
        this.flowId = 0;
    }

    /**
     * @return the id of the flow created
     */
    public final int getFlowId() {
        return flowId;
    }

    @Override
    public final String toString() {
        // A flow id of 7 appears as flowId=7.
        return "[event=FLOW_CREATED"
            +", "+super.toString()
            +", flowId="+flowId
            +"]";
    }
}
