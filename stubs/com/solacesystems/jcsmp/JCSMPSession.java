/*
 * Stand-in (stubs/) for the messaging client library, which can talk only to a broker that cannot be
 * had here: the members the project calls, working against the in-process router (see
 * InProcessRouter) instead of a broker.
 */
package com.solacesystems.jcsmp;

/** A connection to a router. */
public interface JCSMPSession {
    void connect() throws JCSMPException;

    Object getCapability(CapabilityType type) throws JCSMPException;

    void provision(Queue queue, EndpointProperties properties, long flags) throws JCSMPException;

    void deprovision(Queue queue, long flags) throws JCSMPException;

    Queue createTemporaryQueue(String name) throws JCSMPException;

    void addSubscription(Topic topic) throws JCSMPException;

    void addSubscription(Queue queue, Topic topic, int flags) throws JCSMPException;

    void removeSubscription(Topic topic) throws JCSMPException;

    void removeSubscription(Queue queue, Topic topic, int flags) throws JCSMPException;

    XMLMessageProducer getMessageProducer(JCSMPStreamingPublishEventHandler handler) throws JCSMPException;

    XMLMessageConsumer getMessageConsumer(XMLMessageListener listener) throws JCSMPException;

    FlowReceiver createFlow(XMLMessageListener listener, ConsumerFlowProperties properties) throws JCSMPException;

    JCSMPSessionStats getSessionStats();

    void deleteSubscriber() throws JCSMPException;

    void closeSession();
}
