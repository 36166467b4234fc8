/*
 * Stand-in (stubs/) for the messaging client library, which can talk only to a broker that cannot be
 * had here: the members the project calls, working against the in-process router (see
 * InProcessRouter) instead of a broker.
 */
package com.solacesystems.jcsmp;

/** Settings of a flow: the queue it consumes. */
public class ConsumerFlowProperties {
    private Queue endpoint;

    public ConsumerFlowProperties setEndpoint(Queue endpoint) {
        this.endpoint = endpoint;
        return this;
    }

    public Queue getEndpoint() {
        return endpoint;
    }
}
