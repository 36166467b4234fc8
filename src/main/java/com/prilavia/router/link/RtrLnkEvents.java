package com.prilavia.router.link;

/**
 * Defines event type constants for routing link endpoint observers.
 */
public final class RtrLnkEvents {

    /**
     * Event for an individual received packet.
     */
    public static final int EVENT_PACKET = 1;

    /**
     * Event for a received batch of packets.
     */
    public static final int EVENT_PACKET_LIST = 2;

    /**
     * Event for a failure.
     */
    public static final int EVENT_FAILURE = 3;
}
