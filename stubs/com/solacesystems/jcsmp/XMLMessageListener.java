/*
 * Stand-in (stubs/) for the messaging client library, which can talk only to a broker that cannot be
 * had here: the members the project calls, working against the in-process router (see
 * InProcessRouter) instead of a broker.
 */
package com.solacesystems.jcsmp;

/** Receives the messages of a consumer or flow, on the session's dispatch thread. */
public interface XMLMessageListener {
    void onReceive(BytesXMLMessage message);

    void onException(JCSMPException e);
}
