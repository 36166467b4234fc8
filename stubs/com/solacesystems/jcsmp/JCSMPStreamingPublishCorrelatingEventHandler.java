/*
 * Stand-in (stubs/) for the messaging client library, which can talk only to a broker that cannot be
 * had here: the members the project calls, working against the in-process router (see
 * InProcessRouter) instead of a broker.
 */
package com.solacesystems.jcsmp;

/** Told of the acknowledgement or refusal of persistent messages published, by correlation key. */
public interface JCSMPStreamingPublishCorrelatingEventHandler extends JCSMPStreamingPublishEventHandler {
    void responseReceivedEx(Object key);

    void handleErrorEx(Object key, JCSMPException cause, long timestamp);
}
