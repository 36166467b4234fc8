/*
 * Stand-in (stubs/) for the messaging client library, which can talk only to a broker that cannot be
 * had here: the members the project calls, working against the in-process router (see
 * InProcessRouter) instead of a broker.
 */
package com.solacesystems.jcsmp;

/** Receives the messages of the session's topic subscriptions once started. */
public interface XMLMessageConsumer {
    void start() throws JCSMPException;

    void stop();

    void close();
}
