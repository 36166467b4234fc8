/*
 * Test helper for the SMA TCK that talks to the Solace broker directly through JCSMP, bypassing
 * the binding under test. The constructor loads the peer binding's descriptor and opens a session
 * and a producer. These are kept in fields that the send, queue and subscription methods share and
 * that cleanup later closes. Messages are sent in direct mode to a topic named by the caller, with
 * serialized metadata carried as an "x-sma-metadata" bytes property when present. This lets tests
 * inject both well-formed and malformed transport messages.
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

/**
 * Solace TCK Helper
 */
public class SolaceSMATckHelper extends SMATckProviderHelper {

    /**
     * The binding under test; its descriptor name is what the constructor uses to find connection
     * settings.
     */
    SolaceMessageBusBinding peerBinding;

    /**
     * The session and producer are replaced by each createJCSMPSession call and closed by cleanup.
     */
    JCSMPSession jcsmpSession;
    XMLMessageProducer producer;

    Map<String, BytesXMLMessage> messageMap = new HashMap<String, BytesXMLMessage>();

    public SolaceSMATckHelper(SolaceMessageBusBinding peerBinding) {
        this.peerBinding = peerBinding;

        try {
            // Reloads the descriptor by the peer binding's name so the helper connects with that
            // binding's provider configuration; any failure is wrapped in a RuntimeException.
            createJCSMPSession(MessageBusDescriptor.load(peerBinding.getDescriptor().getName()));
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }    

    }

    @Override
    protected void sendInvalidTransportMessage(final String topic, final MessageChannel.Qos qos, final MessageMetadata metadata, final byte[] serializedMetadata, final byte[] serializedPayload, final MessageView sourceView) {
        try {
            // Unlike sendMessage, this puts the payload into the user data of a map message
            // instead of the body of a bytes message, which is what makes the message different
            // from a normal one.
            final MapMessage message = this.producer.createMapMessage();
            message.setUserData(serializedPayload);
            // Delivery is direct whatever qos is passed in.
            message.setDeliveryMode(DeliveryMode.DIRECT);
            SDTMap props = this.producer.createMap();
            if (serializedMetadata != null) {
                props.putBytes("x-sma-metadata", serializedMetadata);
            }
            message.setProperties(props);
            this.producer.send(message, createTopic(topic));
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }    
    }

    @Override
    protected void sendMessage(final String messageKey, final MessageChannel.Qos qos, final MessageMetadata metadata, final byte[] serializedMetadata, final byte[] serializedPayload, final MessageView sourceView) {
        try {
            final BytesMessage message = this.producer.createBytesMessage();
            message.setData(serializedPayload);
            message.setDeliveryMode(DeliveryMode.DIRECT);
            SDTMap props = this.producer.createMap();
            if (serializedMetadata != null) {
                props.putBytes("x-sma-metadata", serializedMetadata);
            }
            message.setProperties(props);
            this.producer.send(message, createTopic(messageKey));
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }    
    }

    public JCSMPSession createJCSMPSession(MessageBusDescriptor descriptor) throws Exception {
        Properties providerConfig = descriptor.getProviderConfig();
        // Reads Address, vpn_name, username and password from the provider config; when no
        // username is set it falls back to "sma-tck-test-helper" followed by the descriptor name.
        return createJCSMPSession(UtlProps.getValue(providerConfig, "Address"), UtlProps.getValue(providerConfig, "vpn_name"), UtlProps.getValue(providerConfig, "username", "sma-tck-test-helper" + descriptor.getName()), UtlProps.getValue(providerConfig, "password"));
    }

    public JCSMPSession createJCSMPSession(SolaceMessageBusBinding binding) throws Exception {
        ISolContext solContext = binding.getSolaceContext();
        // Takes host, VPN, user and password from the binding's Solace context instead of from a
        // descriptor.
        return createJCSMPSession(solContext.getHost(), solContext.getVPN(), solContext.getUserName(), solContext.getPassword());
    }

    public JCSMPSession createJCSMPSession(String address, String vpnName, String userName, String password) throws Exception {
        final JCSMPProperties properties = new JCSMPProperties();
        // Duplicate-subscription and subscription-not-found errors are ignored by the session, so
        // adding a subscription twice or removing a missing one does not fail.
        properties.setBooleanProperty("IGNORE_DUPLICATE_SUBSCRIPTION_ERROR", true);
        properties.setBooleanProperty("IGNORE_SUBSCRIPTION_NOT_FOUND_ERROR", true);
        properties.setProperty("host", address);
        // The VPN and password are set only when non-null; the host and username are always set.
        if (null != vpnName) {
            properties.setProperty("vpn_name", vpnName);
        }
        properties.setProperty("username", userName);
        if (null != password) {
            properties.setProperty("password", password);
        }
        jcsmpSession = JCSMPFactory.onlyInstance().createSession(properties);
        // The session is connected before the producer is created.
        jcsmpSession.connect();

        // The producer's event handler only logs acknowledgements and errors when the tracer's
        // debug flag is on; it does not rethrow or record them.
        producer = jcsmpSession.getMessageProducer(new JCSMPStreamingPublishEventHandler() {
            @Override
            public void responseReceived(String messageId) {
                if (tracer.debug) {
                    tracer.log(String.format("Producer received response for message: %s", messageId), Tracer.Level.DEBUG);
                }
            }

            @Override
            public void handleError(String messageId, JCSMPException e, long timestamp) {
                if (tracer.debug) {
                    tracer.log(String.format("Producer received error for message: %s@%s - %s", messageId, timestamp, e.getMessage()), Tracer.Level.DEBUG);
                }
            }
        });

        return jcsmpSession;
    }

    public Topic createTopic(final String topicName) {
        return JCSMPFactory.onlyInstance().createTopic(topicName);
    }

    public Queue createQueue(final String queueName) {
        return JCSMPFactory.onlyInstance().createQueue(queueName);
    }

    public String getSolaceVersion() {
        return new JCSMPVersion().getSwVersion();
    }

    public void deleteQueue(String queueName) throws SmaException {
        try {
            // The queue is deprovisioned through the helper's session with flag value 2.
            jcsmpSession.deprovision(createQueue(queueName), 2L);
        } catch (final JCSMPErrorResponseException e) {
            // subcode 33 is ignored so deleting a missing queue does not fail
            if (e.getSubcodeEx() != 33) {
                throw new SmaException(e);
            }
        } catch (final Exception e) {
            throw new SmaException(e);
        }
    }

    public final void addSubscription(final String queueName, final String topicName) throws SmaException {
        try {
            // The topic is added to the named queue through the helper's session with flag value
            // 4.
            jcsmpSession.addSubscription(createQueue(queueName), createTopic(topicName), 4);
        } 
        catch(final JCSMPErrorResponseException ex) {
            // A broker error response is rethrown as an ESolException that keeps the subcode, so
            // callers can check which error occurred; other JCSMP errors are wrapped in a plain
            // SmaException.
            throw new ESolException(ex.getSubcodeEx(), ex.getMessage());
        }
        catch (final JCSMPException e) {
            throw new SmaException(e);
        }
    }

    @Override
    public void cleanup() {
        if (producer != null) {
            // The producer is closed before the session so no publish is still in progress when
            // the session goes away.
            producer.close();
        }
        if (jcsmpSession != null) {
            try {
                jcsmpSession.deleteSubscriber();
            } catch (JCSMPException e) {
                // A failure to delete the subscriber is printed, not thrown, so the session below
                // is still closed.
                e.printStackTrace();
            }
            jcsmpSession.closeSession();
        }
    }
}
