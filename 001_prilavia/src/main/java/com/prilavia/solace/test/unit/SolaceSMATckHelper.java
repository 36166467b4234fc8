/*
 * Test-kit helper that opens its own Solace JCSMP session next to the binding under test and
 * publishes raw messages straight onto topics, bypassing the binding. The constructor loads the
 * bus descriptor by the binding's name and calls createJCSMPSession, which connects the session
 * and creates the producer that both send methods rely on. Each createJCSMPSession call replaces
 * the jcsmpSession and producer fields, so the last session opened is the one used. deleteQueue
 * and addSubscription act on broker endpoints through that same session, and cleanup closes the
 * producer and then the session.
 */
package com.prilavia.solace.test.unit;

import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageMetadata;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.tck.SMATckProviderHelper;
import com.prilavia.solace.SolaceMessageBusBinding;
import com.prilavia.solxf.ESolException;
import com.prilavia.solxf.ISolContext;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlProps;
import com.solacesystems.jcsmp.BytesMessage;
import com.solacesystems.jcsmp.BytesXMLMessage;
import com.solacesystems.jcsmp.DeliveryMode;
import com.solacesystems.jcsmp.JCSMPErrorResponseException;
import com.solacesystems.jcsmp.JCSMPException;
import com.solacesystems.jcsmp.JCSMPFactory;
import com.solacesystems.jcsmp.JCSMPProperties;
import com.solacesystems.jcsmp.JCSMPSession;
import com.solacesystems.jcsmp.JCSMPStreamingPublishEventHandler;
import com.solacesystems.jcsmp.JCSMPVersion;
import com.solacesystems.jcsmp.MapMessage;
import com.solacesystems.jcsmp.Queue;
import com.solacesystems.jcsmp.SDTMap;
import com.solacesystems.jcsmp.Topic;
import com.solacesystems.jcsmp.XMLMessageProducer;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class SolaceSMATckHelper extends SMATckProviderHelper {

    SolaceMessageBusBinding peerBinding;
    /**
     * Set by createJCSMPSession and null until then, which cleanup checks before closing.
     */
    JCSMPSession jcsmpSession;
    XMLMessageProducer producer;
    Map<String, BytesXMLMessage> messageMap = new HashMap<String, BytesXMLMessage>();

    public SolaceSMATckHelper(SolaceMessageBusBinding peerBinding) {
        this.peerBinding = peerBinding;
        try {
            // Any failure, including failing to connect, is rethrown unchecked, so a helper never
            // exists without a connected session and producer.
            createJCSMPSession(MessageBusDescriptor.load(peerBinding.getDescriptor().getName()));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void sendInvalidTransportMessage(String topic, MessageChannel.Qos qos, MessageMetadata metadata, byte[] serializedMetadata, byte[] serializedPayload, MessageView sourceView) {
        try {
            // A map message carrying the payload as user data, unlike the bytes message body used
            // by sendMessage, gives the receiver a transport shape it does not expect; metadata is
            // attached the same way in both.
            MapMessage message = producer.createMapMessage();
            message.setUserData(serializedPayload);
            message.setDeliveryMode(DeliveryMode.DIRECT);
            SDTMap props = producer.createMap();
            // Metadata is optional: when it is null no x-sma-metadata property is set, but an
            // empty property map is still attached.
            if (serializedMetadata != null) {
                props.putBytes("x-sma-metadata", serializedMetadata);
            }
            message.setProperties(props);
            producer.send(message, createTopic(topic));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }        
    }


    @Override
    protected void sendMessage(String messageKey, MessageChannel.Qos qos, MessageMetadata metadata, byte[] serializedMetadata, byte[] serializedPayload, MessageView sourceView) {
        try {
            BytesMessage message = producer.createBytesMessage();
            message.setData(serializedPayload);
            message.setDeliveryMode(DeliveryMode.DIRECT);
            SDTMap props = producer.createMap();
            if (serializedMetadata != null) {
                props.putBytes("x-sma-metadata", serializedMetadata);
            }
            message.setProperties(props);
            // The message key becomes the topic name verbatim, so it must fit the limit returned
            // by getProviderMaxMessageKeyLength.
            producer.send(message, createTopic(messageKey));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public JCSMPSession createJCSMPSession(MessageBusDescriptor descriptor) throws Exception {
        Properties providerConfig = descriptor.getProviderConfig();
        // When no username is configured one is built from the descriptor name, e.g. a descriptor
        // named bus1 gives sma-tck-test-helperbus1; a missing vpn_name or password stays null and
        // is handled by the string overload.
        return createJCSMPSession(UtlProps.getValue(providerConfig, "Address"), UtlProps.getValue(providerConfig, "vpn_name"), UtlProps.getValue(providerConfig, "username", "sma-tck-test-helper" + descriptor.getName()), UtlProps.getValue(providerConfig, "password"));
    }

    public JCSMPSession createJCSMPSession(SolaceMessageBusBinding binding) throws Exception {
        ISolContext solContext = binding.getSolaceContext();
        return createJCSMPSession(solContext.getHost(), solContext.getVPN(), solContext.getUserName(), solContext.getPassword());
    }

    public JCSMPSession createJCSMPSession(String address, String vpnName, String userName, String password) throws Exception {

        JCSMPProperties properties = new JCSMPProperties();
        // Subscribing twice or removing a subscription that is not there is tolerated instead of
        // raised as an error.
        properties.setBooleanProperty("IGNORE_DUPLICATE_SUBSCRIPTION_ERROR", true);
        properties.setBooleanProperty("IGNORE_SUBSCRIPTION_NOT_FOUND_ERROR", true);
        properties.setProperty(JCSMPProperties.HOST, address); // host:port
        // VPN and password are only set when given, leaving the library defaults otherwise.
        if (null != vpnName) {
            properties.setProperty(JCSMPProperties.VPN_NAME, vpnName); // message-vpn
        }
        properties.setProperty(JCSMPProperties.USERNAME, userName);

        if (null != password) {
            properties.setProperty(JCSMPProperties.PASSWORD, password);
        }

        jcsmpSession = JCSMPFactory.onlyInstance().createSession(properties);
        // The session is connected before the producer is requested, since the producer is taken
        // from the live session.
        jcsmpSession.connect();

        // The handler only traces publish responses and errors at debug level, so a failed publish
        // does not propagate back to the caller of send.
        producer = jcsmpSession.getMessageProducer(new JCSMPStreamingPublishEventHandler() {
            public void responseReceived(String messageID) {
                if (tracer.debug) {
                    tracer.log(String.format("Producer received response for message: %s", messageID), Tracer.Level.DEBUG);
                }
            }

            public void handleError(String messageID, JCSMPException e, long timestamp) {
                if (tracer.debug) {
                    tracer.log(String.format("Producer received error for message: %s@%s - %s", messageID, timestamp, e.getMessage()), Tracer.Level.DEBUG);
                }
            }
        });

        return jcsmpSession;
    }

    public Topic createTopic(String topicName) {
        return JCSMPFactory.onlyInstance().createTopic(topicName);
    }

    public Queue createQueue(String queueName) {
        return JCSMPFactory.onlyInstance().createQueue(queueName);
    }

    public String getSolaceVersion() {
        return new JCSMPVersion().getSwVersion();
    }

    public void deleteQueue(String queueName) throws SmaException {
        // Deleting a queue that is absent counts as success because that one subcode is swallowed;
        // every other broker response or client failure surfaces as SmaException.
        try {
            // deprovision flags: ignore does not exist
            jcsmpSession.deprovision(createQueue(queueName), 2L);
        } catch (JCSMPErrorResponseException e) {
            // ignore does not exist
            if (e.getSubcodeEx() != 33) {
                throw new SmaException(e);
            }
        } catch (Exception e) {
            throw new SmaException(e);
        }
    }

    public final void addSubscription(String queueName, String topicName) throws SmaException {
        try {
            // subscription flags: wait for confirm
            jcsmpSession.addSubscription(createQueue(queueName), createTopic(topicName), 4);
        } catch (JCSMPErrorResponseException ex) {
            // Broker error responses keep their subcode in ESolException so callers can tell
            // failure kinds apart; other client errors are wrapped plainly.
            throw new ESolException(ex.getSubcodeEx(), ex.getMessage());
        } catch (JCSMPException e) {
            throw new SmaException(e);
        }
    }

    @Override
    public void cleanup() {
        // The producer is closed before the session, and a failure to delete the subscriber is
        // only printed so the session is still closed afterwards.
        if (producer != null) {
            producer.close();
        }
        if (jcsmpSession != null) {
            try {
                jcsmpSession.deleteSubscriber();
            } catch (JCSMPException e) {
                e.printStackTrace();
            }
            jcsmpSession.closeSession();
        }
    }

    @Override
    public int getProviderMaxMessageKeyLength() {
        // Caps message keys, which sendMessage uses as topic names, at 250.
        return 250;
    }
}
