/*
 * Holds the client-level fail code and its payload, which both Client.onConnectionFailure and
 * ClientConnection.onLinkFailure build from the link's exception.
 */
package com.prilavia.client;

/**
 * The client events common to all client types; a client type adds its own (from 51 on).
 */
public class ClientEvents {
    /**
     * The client failed: its connection was lost ({@link FailEventData}).
     */
    public static final int EVENT_FAIL = 2;

    public static final class FailEventData {
        public final Exception e;

        public FailEventData(Exception e) {
            this.e = e;
        }

        @Override
        public final String toString() {
            return "[e=" + e + "]";
        }
    }

    protected ClientEvents() {
    }
}
