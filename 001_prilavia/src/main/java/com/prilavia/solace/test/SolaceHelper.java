package com.prilavia.solace.test;

import com.prilavia.aep.test.unit.AepEngineTestMessage;
import com.prilavia.aep.test.unit.AepEngineTestObject;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.SmaException;
import com.prilavia.solace.SolaceMessageBusBinding;
import com.prilavia.solxf.ESolException;
import com.prilavia.solxf.ISolContext;
import com.prilavia.util.UtlProps;
import com.solacesystems.jcsmp.BytesMessage;
import com.solacesystems.jcsmp.BytesXMLMessage;
import com.solacesystems.jcsmp.ConsumerFlowProperties;
import com.solacesystems.jcsmp.DeliveryMode;
import com.solacesystems.jcsmp.FlowReceiver;
import com.solacesystems.jcsmp.JCSMPErrorResponseException;
import com.solacesystems.jcsmp.JCSMPException;
import com.solacesystems.jcsmp.JCSMPFactory;
import com.solacesystems.jcsmp.JCSMPProperties;
import com.solacesystems.jcsmp.JCSMPSession;
import com.solacesystems.jcsmp.JCSMPStreamingPublishEventHandler;
import com.solacesystems.jcsmp.JCSMPVersion;
import com.solacesystems.jcsmp.Queue;
import com.solacesystems.jcsmp.SDTMap;
import com.solacesystems.jcsmp.Topic;
import com.solacesystems.jcsmp.XMLMessageConsumer;
import com.solacesystems.jcsmp.XMLMessageListener;
import com.solacesystems.jcsmp.XMLMessageProducer;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Test helper that opens its own JCSMP session beside the binding. It can publish raw Solace
 * messages and collects anything arriving on the "quarantine" topic.
 */
public class SolaceHelper {
    JCSMPSession jcsmpSession;
    Topic quarantineTopic;
    XMLMessageProducer producer;
    XMLMessageConsumer quarantineConsumer;
    /**
     * These defaults are used unless a constructor supplies a caller's latch or map. The receive
     * callback writes to whichever instance is held.
     */
    CountDownLatch countDownLatch=new CountDownLatch(1);
    Map<String,BytesXMLMessage> messageMap =new HashMap<>();

    public SolaceHelper() {
        super();
    }

    public SolaceHelper(CountDownLatch count) {
        super();
        countDownLatch = count;
    }

    public SolaceHelper(Map<String, BytesXMLMessage> messageMap) {
        super();
        this.messageMap = messageMap;
    }

    /**
     * Get a JCSMPSession from a {@link MessageBusDescriptor}.
     *
     * @param description A {@link MessageBusDescriptor}
     * @return the JCSMPSession which connects to a solace Vmr specified by information in {@link MessageBusDescriptor}
     * @throws Exception Creating a session can throw a {@link JCSMPException} to the instantiating layer.
     */
    public JCSMPSession createJCSMPSession(final MessageBusDescriptor description) throws Exception {
        Properties props = description.getProviderConfig();
        // Reads the Address, vpn_name, username and password keys from the descriptor's provider
        // config.
        return createJCSMPSession(UtlProps.getValue(props,"Address"),UtlProps.getValue(props,"vpn_name"),UtlProps.getValue(props,"username"),UtlProps.getValue(props,"password"));
    }

    /**
     * Get a JCSMPSession from a {@link SolaceMessageBusBinding}
     *
     * @param binding The solace binding.
     * @return the JCSMPSession which connects to a solace Vmr specified by information in {@link ISolContext}
     * @throws Exception Creating a session can throw a {@link JCSMPException} to the instantiating layer.
     */
    public JCSMPSession createJCSMPSession(SolaceMessageBusBinding binding) throws Exception {
        ISolContext context = binding.getSolaceContext();
        return createJCSMPSession(context.getHost(), context.getVPN(), context.getUserName(), context.getPassword());
    }

    /**
     * Create a {@link JCSMPSession} from args specified.
     *
     * @param address  The address to connect to.
     * @param vpnName  The vpn of the vmr to connect to.
     * @param userName The user for authentication.
     * @param password The password for authentication.
     * @return A JCSMPSession to the Vmr specified.
     * @throws Exception When an error occurs on setting up the session.
     */
    public JCSMPSession createJCSMPSession(String address, String vpnName, String userName, String password)
    	    throws Exception {
        JCSMPProperties properties = new JCSMPProperties();
        // With these two set, adding a subscription twice or removing one that is absent does not
        // raise an error.
        properties.setBooleanProperty("IGNORE_DUPLICATE_SUBSCRIPTION_ERROR", true);
        properties.setBooleanProperty("IGNORE_SUBSCRIPTION_NOT_FOUND_ERROR", true);
        properties.setProperty("host", address);
        // vpn_name and password are set only when given. A null leaves the JCSMP default.
        if (null != vpnName) {
            properties.setProperty("vpn_name", vpnName);
        }
        properties.setProperty("username", userName);
        if (null != password) {
            properties.setProperty("password", password);
        }

        this.jcsmpSession = JCSMPFactory.onlyInstance().createSession(properties);
        // The session must be connected before the producer, consumer and subscription below are
        // created.
        this.jcsmpSession.connect();

        this.quarantineTopic = createQuarantineTopic();

        this.producer =
                this.jcsmpSession.getMessageProducer(
                    new JCSMPStreamingPublishEventHandler() {
                        @Override
                        public void responseReceived(String messageId) {
                        	Common.log(String.format("Producer received response for message: %s", messageId));
                        }

                        @Override
                        public void handleError(
                            String messageId, JCSMPException e, long timestamp) {
                        	Common.log(String.format("Producer received error for message: %s@%s - %s",
                                messageId, timestamp, e.getMessage()));
                        }
                    });

        this.quarantineConsumer =
                this.jcsmpSession.getMessageConsumer(
                    new XMLMessageListener() {
                        @Override
                        public void onReceive(BytesXMLMessage msg) {
                        	Common.log("Received message on topic" + msg.getDestination());
                            // Messages are keyed by message id, so tests can look them up, and
                            // each arrival counts the latch down once.
                            messageMap.put(msg.getMessageId(), msg);
                            countDownLatch.countDown();
                        }

                        @Override
                        public void onException(JCSMPException e) {
                        	Common.log("Exception received " + e.getMessage());
                        }
                    });
        // The subscription is added before the consumer starts. Because the start runs on another
        // thread, delivery may not have begun when this method returns.
        this.jcsmpSession.addSubscription(this.quarantineTopic);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(
            new Runnable() {
                @Override
                public void run() {
                    try {
                        quarantineConsumer.start();
                    } catch (JCSMPException e) {
                        e.printStackTrace();
                    }
                }
            });

        return this.jcsmpSession;
    }

    /**
     * This method is used in test cleanup to cleanup any unprocessed messages
     * from solace queue
     */
    public void cleanupMessages(String topicName){
        // Waits until 100 messages have been drained or 15 seconds pass, whichever comes first.
        // Fewer messages simply end at the timeout.
        final CountDownLatch queuedMessages = new CountDownLatch(100);
        
        FlowReceiver flow = null;

        
        ConsumerFlowProperties fp = new ConsumerFlowProperties();
        fp.setEndpoint(createQueue(Common.defaultQueueName));
        try {
            // The topic is added to the queue's subscriptions so that matching messages queued
            // there reach this flow.
            this.jcsmpSession.addSubscription(createQueue(Common.defaultQueueName), createTopic(topicName), 4);
            XMLMessageListener listener = new XMLMessageListener() {
                @Override
                public void onReceive(BytesXMLMessage msg) {
                	System.out.println("Queued Message - Received message on topic=" + msg.getDestination());
                	// Each message is acknowledged so it is removed from the queue.
                	msg.ackMessage();
                    queuedMessages.countDown();
                }

                @Override
                public void onException(JCSMPException e) {
                	System.out.println("Queued Message - Exception received " + e.getMessage());
                }
            };
             flow = this.jcsmpSession.createFlow(listener, fp);
            System.out.println(">>>> Starting FLOW reciever .<<<<<");
             flow.start();
             System.out.println("Wating for messages .........");
             queuedMessages.await(15,TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            try {
                this.jcsmpSession.removeSubscription(createTopic(topicName));
            } catch (JCSMPException e) {
                e.printStackTrace();
            }
            if(null != flow) {
                flow.stop();
                flow.close();
            }
        }
    }
    
    /**
     * Creates a topic with the given topic name.
     *
     * @param topicName The topic name
     * @return The created topic
     */
    public Topic createTopic(String topicName) {
        return JCSMPFactory.onlyInstance().createTopic(topicName);
    }
    /**
     * Create a queue with the given queue name .
     *
     * @return The queue
     */
    public Queue createQueue(String queueName){
        return JCSMPFactory.onlyInstance().createQueue(queueName);
    }

    /**
     * Creates the quarantine topic for the test.
     *
     * @return The topic
     */
    private Topic createQuarantineTopic() {
        return createTopic("quarantine");
    }

    /**
     * Gets the Solace client library version.
     *
     * @return The Solace software version
     */
    public String getSolaceVersion() {
        JCSMPVersion version = new JCSMPVersion();
        return version.getSwVersion();
    }
    
    public void deleteQueue(String queueName) throws SmaException {
        try {
            Queue queue = createQueue(queueName);
            this.jcsmpSession.deprovision(queue, 2L);
        } catch (JCSMPErrorResponseException e) {
            // If we attempt to deprovision, and the queue does not exist, ignore it.
            if (e.getSubcodeEx() != 33) {
                // Any other error response is wrapped and rethrown.
                throw new SmaException(e);
            }
        } catch(Exception e) {
            throw new SmaException(e);
        }      
    }

    /**
     * Adds a subscription for the given topic to the given queue.
     *
     * @throws SmaException         Any Exception while subscribing; an {@link ESolException} on an error response
     *                              from the solace VMR.
     */
    public final void addSubscription(final String queueName, final String topicName) throws SmaException {
        try {
            this.jcsmpSession.addSubscription(createQueue(queueName), createTopic(topicName), 4);
        } catch (JCSMPErrorResponseException ex) {
            // Carries the broker's subcode so callers can check the specific error.
            throw new ESolException(ex.getSubcodeEx(), ex.getMessage());
        } catch(JCSMPException e) {
            throw new SmaException(e);
        }
    }


    /**
     * Create a solace message, with either a valid serialized test message or an invalid payload.
     *
     * @return The message.
     */
    public BytesMessage createSolaceMessage(boolean validByte, boolean noheader, final AepEngineTestObject.EncodingType encodingType, final String channelName)
            throws Exception {
        // Builds the x-sma-metadata header at fixed offsets in a 256-byte buffer. The whole
        // 256-byte array is sent, including unused trailing zeros.
        ByteBuffer header = ByteBuffer.allocate(256);
        header.put(0, (byte) 1);
        header.putShort(2, (short) -3);
        header.putInt(4, 0);
        header.putInt(8, 0);
        header.putLong(12, 0);
        header.putShort(20, (short) -1);
        // Offset 22 holds the channel name length, or 0 when there is no name. The name bytes
        // start at offset 24.
        header.putShort(22, (short) (null != channelName ? channelName.length() : 0));
        header.position(24);
        if (null != channelName) {
            header.put(channelName.getBytes("UTF-8"));
        }
        
        byte[] payload = null;
        if(!validByte){
            // Offset 1 holds the encoding type. An invalid message gets 0x8 and a fixed
            // non-message payload.
            header.put(1, (byte)0x8);
            payload = new byte[]{0x11,0x02,0x08,0x20,0x25};
        }else{
            AepEngineTestMessage msg = AepEngineTestMessage.create(encodingType);
            payload = ByteBuffer.wrap(msg.getMessage().serializeToByteArray()).array();
            byte type = 0x00;
            // A valid message stores its encoding type's ordinal at offset 1.
            type = (byte) msg.getEncodingType().ordinal();
            header.put(1, type);
        }
        
        
        BytesMessage message = this.producer.createBytesMessage();
        message.setData(payload);
        message.setDeliveryMode(DeliveryMode.DIRECT);
        SDTMap props = this.producer.createMap();
        // With noheader, the message is sent without the metadata property at all.
        if (!noheader) {
            props.putBytes("x-sma-metadata", header.array());
        }
        message.setProperties(props);
        
        // The sender id marks whether the message was built as valid or invalid.
        message.setSenderId(validByte ? "good-message" : "bad-message");
        
        return message;
    }

    public void sendMessage(final BytesMessage solaceMessage, final Topic destination) throws JCSMPException {
        this.producer.send(solaceMessage, destination);
    }

    /**
     * Closes the Solace connection and the JCSMPSession.
     */
    public void cleanup() {
        // Each close is guarded, so this can be called even if the session was never created.
        if (this.producer != null) {
            this.producer.close();
        }
        if (this.quarantineConsumer != null) {
            this.quarantineConsumer.close();
        }
        if (this.jcsmpSession != null) {
            this.jcsmpSession.closeSession();
        }
    }
}
