/*
 * Stand-in (stubs/) for the messaging client library, which can talk only to a broker that cannot be
 * had here: the members the project calls, working against the in-process router (see
 * InProcessRouter) instead of a broker.
 */
package com.solacesystems.jcsmp;

/** Receives the messages spooled to a queue once started; each is kept until acknowledged. */
public interface FlowReceiver {
    void start() throws JCSMPException;

    void stop();

    void close();
}
