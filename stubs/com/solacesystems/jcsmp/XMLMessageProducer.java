/*
 * Stand-in (stubs/) for the messaging client library, which can talk only to a broker that cannot be
 * had here: the members the project calls, working against the in-process router (see
 * InProcessRouter) instead of a broker.
 */
package com.solacesystems.jcsmp;

/** Creates and publishes messages. */
public interface XMLMessageProducer {
    BytesMessage createBytesMessage();

    MapMessage createMapMessage();

    SDTMap createMap();

    void send(XMLMessage message, Destination destination) throws JCSMPException;

    void close();
}
