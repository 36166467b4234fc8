/*
 * Publishes test messages straight to the ActiveMQ broker named by the binding's provider
 * configuration. The constructor opens and starts one topic connection, session and unbound
 * publisher. sendMessage, called through the SMATckProviderHelper base, builds a new bytes message
 * on each call and reuses those objects, and cleanup closes the connection.
 */
package com.prilavia.jms.test.unit;

import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageMetadata;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.tck.SMATckProviderHelper;

import javax.jms.BytesMessage;
import javax.jms.DeliveryMode;
import javax.jms.JMSException;
import javax.jms.Session;
import javax.jms.TopicConnection;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;

import org.apache.activemq.ActiveMQConnectionFactory;

/**
 * The SMA TCK helper of the ActiveMQ binding: publishes a message on the broker of a binding's bus
 * with its key as the topic, carrying the SMA metadata as the JMS properties the binding reads.
 */
public final class ActiveMQSMATckHelper extends SMATckProviderHelper {

    private final TopicConnection connection;
    private final TopicSession session;
    private final TopicPublisher publisher;

    public ActiveMQSMATckHelper(MessageBusBinding binding) {
        try {
            // The broker address is the binding's Address provider property.
            connection = new ActiveMQConnectionFactory(binding.getDescriptor().getProviderConfig().getProperty("Address")).createTopicConnection();
            connection.start();
            session = connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
            // A null destination makes an unidentified publisher, so each publish names its topic,
            // here the message key.
            publisher = session.createPublisher(null);
        }
        catch (JMSException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final boolean isInvalidTransportMessagePossible() {
        return false;
    }

    @Override
    protected final void sendMessage(String messageKey, MessageChannel.Qos qos, MessageMetadata metaData, byte[] metadataArray, byte[] payload, MessageView sourceView) {
        try {
            final BytesMessage message = session.createBytesMessage();
            // A null payload yields an empty body.
            if (payload != null) {
                message.writeBytes(payload);
            }
            // The metadata properties are set only when serialized metadata is supplied, and their
            // values then come from metaData, not from metadataArray; without metadata the message
            // carries none of these properties.
            if (metadataArray != null) {
                message.setBooleanProperty("x-sma-metadata-present", true);
                message.setByteProperty("x-sma-metadata-version", (byte)metaData.getVersion());
                message.setByteProperty("x-sma-metadata-ec", metaData.getMessageEncodingType());
                message.setShortProperty("x-sma-metadata-vfid", metaData.getMessageViewFactory());
                message.setShortProperty("x-sma-metadata-vtype", metaData.getMessageViewType());
                message.setIntProperty("x-sma-metadata-sender", metaData.getMessageSender());
                message.setIntProperty("x-sma-metadata-flow", metaData.getMessageFlow());
                message.setLongProperty("x-sma-metadata-sno", metaData.getMessageSno());
                message.setShortProperty("x-sma-metadata-chid", metaData.getMessageChannelId());
                message.setStringProperty("x-sma-metadata-chname", metaData.getMessageChannelName());
            }
            // Guaranteed maps to persistent delivery and anything else to non-persistent; priority
            // 4 is the JMS default, and a time to live of 0 means the message never expires.
            publisher.publish(session.createTopic(messageKey), message,
                qos == MessageChannel.Qos.Guaranteed ? DeliveryMode.PERSISTENT : DeliveryMode.NON_PERSISTENT, 4, 0);
        }
        catch (JMSException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void cleanup() {
        try {
            // Closing the connection also closes its session and publisher, so cleanup needs no
            // separate calls.
            connection.close();
        }
        catch (JMSException e) {
            throw new RuntimeException(e);
        }
    }
}
