/*
 * Stand-in (stubs/) for the messaging client library, which can talk only to a broker that cannot be
 * had here: the members the project calls, working against the in-process router (see
 * InProcessRouter) instead of a broker.
 */
package com.solacesystems.jcsmp;

/** A message: its destination, properties, delivery mode, ids and user data. */
public interface XMLMessage {
    Destination getDestination();

    SDTMap getProperties();

    void setProperties(SDTMap properties);

    DeliveryMode getDeliveryMode();

    void setDeliveryMode(DeliveryMode mode);

    Object getCorrelationKey();

    void setCorrelationKey(Object key);

    long getMessageIdLong();

    String getMessageId();

    String getSenderId();

    void setSenderId(String senderId);

    byte[] getUserData();

    void setUserData(byte[] data);

    /** Acknowledges a message received on a flow, so its queue drops it. */
    void ackMessage();
}
