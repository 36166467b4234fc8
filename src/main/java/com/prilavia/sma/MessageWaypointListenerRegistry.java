package com.prilavia.sma;

final public class MessageWaypointListenerRegistry {
    /**
     * Volatile, so a listener set on one thread is seen by threads calling dispatch.
     */
    private static volatile MessageWaypointListener registeredListener;

    /**
     * Registers a listener for message arrival/departure waypoints.
     *
     * Only a single listener is held; registering another one replaces it.
     *
     * @param listener
     *            the listener to be dispatched waypoints for this sma
     */
    public final static void registerMessageWaypointListener(MessageWaypointListener listener) {
        // Passing null stops dispatching.
        registeredListener = listener;
    }

    /**
     * Dispatches a waypoint notification to the registered waypoint listener, if any.
     *
     * @param waypoint
     *            the message arrival/leave waypoint
     * @param direction
     *            the messaging direction (inbound/outbound) of the message
     * @param msgObj
     *            the message.
     */
    public final static void dispatch(MessageWaypointListener.Waypoint waypoint, MessageWaypointListener.MessagingDirection direction, Object msgObj) {
        // Read once into a local, so a concurrent replacement with null between the check and the
        // call cannot cause a NullPointerException.
        MessageWaypointListener listener = registeredListener;
        if (listener != null) {
            listener.onWaypoint(waypoint, direction, msgObj);
        }
    }
}
