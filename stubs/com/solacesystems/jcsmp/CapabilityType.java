/*
 * Stand-in (stubs/) for the messaging client library, which can talk only to a broker that cannot be
 * had here: the members the project calls, working against the in-process router (see
 * InProcessRouter) instead of a broker.
 */
package com.solacesystems.jcsmp;

/** A capability a session can be asked about. */
public final class CapabilityType {
    public static final CapabilityType ENDPOINT_MANAGEMENT = new CapabilityType("ENDPOINT_MANAGEMENT");
    public static final CapabilityType QUEUE_SUBSCRIPTIONS = new CapabilityType("QUEUE_SUBSCRIPTIONS");

    private final String name;

    private CapabilityType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
