/*
 * Stand-in (stubs/) for the messaging client library, which can talk only to a broker that cannot be
 * had here: the members the project calls, working against the in-process router (see
 * InProcessRouter) instead of a broker.
 */
package com.solacesystems.jcsmp;

/** How a message is carried: DIRECT messages go to topic subscribers only; PERSISTENT ones are also spooled to queues and acknowledged to the publisher. */
public enum DeliveryMode {
    DIRECT,
    NON_PERSISTENT,
    PERSISTENT
}
