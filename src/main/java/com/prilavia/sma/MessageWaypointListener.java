/*
 * Declares the callback made as a message passes each waypoint. The callback gets the waypoint,
 * whether the message is inbound or outbound, and the message itself.
 */
package com.prilavia.sma;

/**
 * Told of each message as it passes the waypoints of its path through the messaging layer (see
 * {@link MessageWaypointListenerRegistry}).
 */
public interface MessageWaypointListener {

    /**
     * The waypoints: s1/s2 before and after serialization, w1/w2 before and after the wire write,
     * r on receipt, d1/d2 before and after deserialization, i and o on the way in and out of the
     * application.
     */
    public static enum Waypoint {
        s1,
        s2,
        w1,
        w2,
        r,
        d1,
        d2,
        i,
        o
    }

    public static enum MessagingDirection {
        Inbound,
        Outbound
    }

    /**
     * The message comes as Object, so a listener must check its type before casting.
     */
    public void onWaypoint(Waypoint waypoint, MessagingDirection direction, Object message);
}
