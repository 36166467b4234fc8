package com.prilavia.aep.event;

import com.prilavia.event.EventTypes;

/**
 * AEP event types are defined in this static class.
 */
public final class AepEventTypes extends EventTypes {

    /**
     * Event type id for client connection events
     */
    public static final short CLIENT_CONNECTED = 501;

    /**
     * Event type id for client disconnection events
     */
    public static final short CLIENT_DISCONNECTED = 502;

    /**
     * Event type id for receipt of a client packet
     */
    public static final short CLIENT_PACKET = 503;

    /**
     * Event type id for when replication link comes up
     */
    public static final short CHANNEL_UP = 504;

    /**
     * Event type id for when replication link goes down
     */
    public static final short CHANNEL_DOWN = 505;

    /**
     * Event type id for a send commit completion event
     */
    public static final short SEND_COMMIT_COMPLETION = 506;

    /**
     * Event type id for receipt of a loaded state content event
     */
    public static final short STATE_CREATED = 507;

    /**
     * Event type id for receipt of a send event
     */
    public static final short SEND = 508;

    /**
     * Event type id for when messaging is about to start
     */
    public static final short MESSAGING_PRESTART = 517;

    /**
     * Event type id for when messaging is started
     */
    public static final short MESSAGING_STARTED = 509;

    /**
     * Event type id for when messaging failed to start
     */
    public static final short MESSAGING_START_FAILED = 531;

    /**
     * Event type id for when messaging failed
     */
    public static final short MESSAGING_FAILED = 510;

    /**
     * Event type id for when bus bindings are created
     */
    public static final short BUS_BINDING_CREATED = 532;

    /**
     * Event type id for when bus bindings failed to create
     */
    public static final short BUS_BINDING_CREATE_FAILED = 533;

    /**
     * Event type id for when bus bindings start to open
     */
    public static final short BUS_BINDING_OPENING = 534;

    /**
     * Event type id for when bus binding opens successful
     */
    public static final short BUS_BINDING_OPENED = 535;

    /**
     * Event type id for when bus binding open fails
     */
    public static final short BUS_BINDING_OPEN_FAILED = 536;

    /**
     * Event type id for when a bus binding goes up
     */
    public static final short BUS_BINDING_UP = 511;
    
    /**
     * Event type id for when a bus binding goes down
     */
    public static final short BUS_BINDING_DOWN = 512;

    /**
     * Event type id for when a bus binding is destroyed
     */
    public static final short BUS_BINDING_DESTROYED = 537;

    /**
     * Event type id for when an engine is created
     */
    public static final short ENGINE_CREATED = 539;

    /**
     * Event type for when an engine is started
     */
    public static final short ENGINE_STARTED = 529;

    /**
     * Event type id for engine active
     */
    public static final short ENGINE_ACTIVE = 530;
    
    /**
     * Event type id for command to stop an engine
     */
    public static final short ENGINE_STOP = 513;
    
    /**
     * Event type id for event indicating an engine is stopped
     */
    public static final short ENGINE_STOPPED = 514;

    /**
     * Event type id for when a application transaction is staged
     */
    public static final short TRANSACTION_STAGE = 515;

    /**
     * Event type id for when a application transaction is resumed
     */
    public static final short TRANSACTION_RESUME = 516;

    /**
     * Event type id for when an processing exception causes the event to be quarantine
     */
    public static final short QUARANTINE = 518;

    /**
     * Event type id for an exception caught during processing a send
     */
    public static final short SEND_EXCEPTION = 519;
    
    /**
     * Event type id for when an exception is raised during inbound logging
     */
    public static final short INBOUND_LOG_EXCEPTION = 520;
    
    /**
     * Event type id for when an exception is raised during outbound logging
     */
    public static final short OUTBOUND_LOG_EXCEPTION = 521;
    
    /**
     * Event type id for application exceptions
     */
    public static final short APPLICATION_EXCEPTION = 522;
    
    /**
     * Event type id for stats alerts
     */
    public static final short STATS_ALERT = 523;
    
    /**
     * Event type id for scheduled events
     */
    public static final short SCHEDULE = 524;
    
    /**
     * Event type id for unhandled messages
     */
    public static final short UNHANDLED_MESSAGE = 525;
    
    /**
     * Event type id for duplicate ack stream alerts
     */
    public static final short DUPACK_ALERT = 526;
    
    /**
     * Event type id for out of order ack stream alerts
     */
    public static final short OOO_SEND_COMMIT_COMPLETION_ALERT = 527;

    /**
     * Event type id for stuck engine alerts
     */
    public static final short ENGINE_STUCK_ALERT = 528;

    /**
     * Event type ID for a Flow that was created
     */
    public static final short FLOW_CREATED = 538;

}
