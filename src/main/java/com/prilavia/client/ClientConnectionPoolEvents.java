/*
 * Holds the integer codes ClientConnection passes to its pool handler for open, fail and close,
 * along with the payload type for congestion.
 */
package com.prilavia.client;

/**
 * The events of the connections of a client's connection pool.
 */
public class ClientConnectionPoolEvents {
    /**
     * The connection opened (no data).
     */
    public static final int EVENT_OPEN = 1;

    /**
     * The connection failed ({@link ClientEvents.FailEventData}).
     */
    public static final int EVENT_FAIL = 2;

    /**
     * The connection was closed (no data).
     */
    public static final int EVENT_CLOSE = 3;

    /**
     * The other side reports congestion ({@link CongestionEventData}).
     */
    public static final int EVENT_CONGESTION = 5;

    public static final class CongestionEventData {
        public final int level;

        public CongestionEventData(int level) {
            this.level = level;
        }

        @Override
        public final String toString() {
            return "[level=" + level + "]";
        }
    }

    /**
     * Protected because the class only holds constants; subclasses may add more.
     */
    protected ClientConnectionPoolEvents() {
    }
}
