package com.prilavia.solxf.impl.jni;

import com.prilavia.sma.SmaException;
import com.prilavia.solxf.ISolFlowReceiver;
import com.prilavia.solxf.ISolMessageConsumer;
import com.prilavia.solxf.ISolMessageListener;
import com.prilavia.solxf.ISolMessageProducer;
import com.prilavia.solxf.ISolPublishEventHandler;
import com.prilavia.solxf.ISolQueue;
import com.prilavia.solxf.ISolSession;
import com.prilavia.solxf.ISolTopic;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

/**
 * Jni-based sol session
 */
public final class SolJniSession implements ISolSession
{
    // Member vars
    private final long _nthis;
    private final Properties _props;

    /**
     * Constructs an instance of SolJniSession with the given config properties.
     *
     * @param host Host address
     * @param user User name
     * @param props Session properties
     *
     * @throws SmaException When an error occurs creating the session.
     */
    SolJniSession(String host, String user, Properties props) throws SmaException {
        // The native session is created here but not connected, which connect() does. If
        // nativeCreate throws, no instance exists and the properties are not kept.
        _nthis = nativeCreate(props2Array(props));
        _props = props;
    }

    // Create native instance
    private final static native long nativeCreate(String[] ssmaSolSessionProperties) throws SmaException;

    // Connect native instance
    private final static native void nativeConnect(long nthis) throws SmaException;

    // Check capabilities flags
    private final static native boolean nativeIsCapable(long nthis, String capability);

    // Provision native instance
    private final static native void nativeProvision(long nthis, String queueName, int permissions, int accessType, int quota, boolean respectsMsgTTL) throws SmaException;

    // Add subscription on native instance
    private final static native void nativeAddSubscription(long nthis, String topicName) throws SmaException;
    /**
     * The queue variants act on the named queue. See isCapable(QUEUE_SUBSCRIPTIONS).
     */
    private final static native void nativeAddSubscription(long nthis, String queueName, String topicName) throws SmaException;

    // Remove subscription from native instance
    private final static native void nativeRemoveSubscription(long nthis, String topicName) throws SmaException;
    private final static native void nativeRemoveSubscription(long nthis, String queueName, String topicName) throws SmaException;

    // Fetch metrics from native instance
    private final static native String nativeGetStats(long nthis);

    // Fetch version from native instance
    private final static native String nativeGetVersion(long nthis);

    // Destroy native instance
    private final static native void nativeDestroy(long nthis);

    /**
     * Convert Properties into an array
     *
     * @param props
     *            the properties to convert
     *
     * @return ready-for-native array
     */
    private final String[] props2Array(Properties props) {
        // Flattens to alternating key, value entries in enumeration order. For example, {a=1, b=2}
        // gives ["a","1","b","2"], or the two pairs in the other order.
        final List<String> ret = new ArrayList<String>();
        Enumeration<?> enumeration = props.propertyNames();
        while (enumeration.hasMoreElements()) {
            final String key = (String) enumeration.nextElement();
            final String val = props.getProperty(key);
            ret.add(key);
            ret.add(val);
        }
        return ret.toArray(new String[ret.size()]);
    }

    /**
     * Connects the session to the message bus.
     *
     * @throws SmaException if connecting fails.
     */
    @Override
    public final void connect() throws SmaException {
        // Creating and connecting are separate steps, so a failed connect leaves the native
        // session created.
        nativeConnect(_nthis);
    }

    /**
     * Check capability flags for host
     *
     * @param capability
     *            capability to check
     *
     * @return true if capable, otherwise false
     */
    @Override
    public final boolean isCapable(CapabilityType capability) {
        // Each capability maps to a native capability name. An unmapped value throws
        // IllegalArgumentException instead of returning false.
        switch (capability) {
            case ENDPOINT_MANAGEMENT:
                return nativeIsCapable(_nthis, "SESSION_CAPABILITY_ENDPOINT_MANAGEMENT");
            case QUEUE_SUBSCRIPTIONS:
                return nativeIsCapable(_nthis, "SESSION_CAPABILITY_QUEUE_SUBSCRIPTIONS");
            default:
                throw new IllegalArgumentException("unknown capability '" + capability + "'");
        }
    }

    /**
     * Provisions a queue with specified properties
     *
     * @param queue
     *            the queue to provision
     * @param properties
     *            the endpoint properties to provision with
     * @see ISolSession.EndpointProperties
     *
     * @throws SmaException
     *             if an error occurs during provisioning
     *
     * @see ISolSession#isCapable(CapabilityType)
     */
    @Override
    public final void provision(ISolQueue queue, EndpointProperties properties) throws SmaException {
        // See isCapable(ENDPOINT_MANAGEMENT) for whether the host supports provisioning.
        nativeProvision(_nthis, queue.getName(), properties.getPermission(), properties.getAccessType(), properties.getQuota(), properties.getRespectsMsgTTL());
    }

    /**
     * Creates an instance of {@link ISolFlowReceiver}.
     *
     * @param queue
     *            queue to receive from
     * @param handler
     *            listener to pass messages to on receipt
     * @param properties
     *            flow properties to use
     *
     *            see {@link ISolFlowReceiver} for a list of available flow properties.
     * @return the created flow receiver
     *
     * @throws SmaException
     *             if an error occurs during creation
     */
    @Override
    public final ISolFlowReceiver createFlow(ISolQueue queue, ISolMessageListener handler, Properties properties) throws SmaException {

        // Create the flow receiver
        return new SolJniFlowReceiver(_nthis, queue, handler, properties);
    }

    /**
     * Creates a message producer used to publish messages to Solace.
     *
     * @param handler
     *            event handler for returned ack/nack
     *
     * @return the message producer
     *
     * @throws SmaException
     *             if an error occurs
     */
    @Override
    public final ISolMessageProducer createMessageProducer(ISolPublishEventHandler handler) throws SmaException {
        // The producer registers its ack handler under this session's handle, so only one publish
        // event handler is active per session at a time.
        return new SolJniMessageProducer(_nthis, handler);
    }

    /**
     * Creates a message consumer used to listen for and handle messages
     *
     * @param handler
     *            the handler for handling messages picked up by the consumer
     *
     * @return the message consumer
     *
     * @throws SmaException
     *             if an error occurs
     */
    @Override
    public final ISolMessageConsumer createMessageConsumer(ISolMessageListener handler) throws SmaException {
        // The consumer shares this session's native handle.
        return new SolJniMessageConsumer(_nthis, handler);
    }

    /**
     * Adds a subscription to the session.
     *
     * @param topic
     *            A topic subscription.
     *
     * @throws SmaException
     *             if an error occurs adding the subscription
     */
    @Override
    public final void addSubscription(ISolTopic topic) throws SmaException {
        nativeAddSubscription(_nthis, topic.getName().getValue());
    }

    /**
     * Adds a subscription to the session for a given queue.
     *
     * @param queue
     *            a queue to subscribe
     * @param topic
     *            A topic subscription.
     *
     * @throws SmaException
     *             if an error occurs adding the subscription
     * 
     * @see #isCapable(CapabilityType)
     */
    @Override
    public final void addSubscription(ISolQueue queue, ISolTopic topic) throws SmaException {
        nativeAddSubscription(_nthis, queue.getName(), topic.getName().getValue());
    }

    /**
     * Deletes a subscription from the session.
     *
     * @param topic
     *            A topic subscription to remove.
     *
     * @throws SmaException
     *             if an error occurs removing the subscription
     */
    @Override
    public final void removeSubscription(ISolTopic topic) throws SmaException {
        nativeRemoveSubscription(_nthis, topic.getName().getValue());
    }

    /**
     * Deletes a subscription from the session for a given queue.
     *
     * @param queue
     *            queue to unsubscribe
     * @param topic
     *            A subscription topic to remove.
     *
     * @throws SmaException
     *             if an error occurs removing the subscription
     */
    @Override
    public final void removeSubscription(ISolQueue queue, ISolTopic topic) throws SmaException {
        nativeRemoveSubscription(_nthis, queue.getName(), topic.getName().getValue());
    }

    /**
     * Destroys the native session.
     */
    @Override
    public final void close() {
        // _nthis stays set after the native session is destroyed, so the instance must not be used
        // after close.
        nativeDestroy(_nthis);
    }

    /**
     * Retrieves statistics for a session
     *
     * @param userName
     *            A user provided name for the session
     * @param isProducer
     *            True for a producer false for a consumer
     * @param builder
     *            builder to populate with stats
     */
    @Override
    public final void getStats(String userName, boolean isProducer, StringBuilder builder) {
        parseStats(userName, isProducer, nativeGetStats(_nthis), builder);
    }

    // Parses jni stats
    private final static void parseStats(String userName, boolean isProducer, String stats, StringBuilder builder) {

        // If no stats provided, return early
        if (stats == null) {
            // Null stats from native code leave the builder unchanged.
            return;
        }

        // Append each ';' delimited statistic as "<userName>[P|C]<statistic>,"
        int pos = 0;
        // Splits the ';' list and appends each non-empty item as "<userName>[P|C]<item>,". For
        // example, user "s1", producer, and stats "a=1;;b=2" give "s1[P]a=1,s1[P]b=2,". A comma
        // always follows the last item.
        while (pos < stats.length()) {
            int delim = stats.indexOf(';', pos);
            // A last item with no trailing ';' ends at the end of the string.
            if (delim == -1)
                delim = stats.length();
            // Empty items from a leading ';' or from ";;" are skipped.
            if (delim == pos) {
                pos = delim + 1;
                continue;
            }
            builder.append(userName);
            builder.append("[");
            builder.append(isProducer ? "P" : "C");
            builder.append("]");
            builder.append(stats, pos, delim);
            builder.append(",");
            pos = delim + 1;
        }
    }

    /**
     * Fetches Solace API version information.
     *
     * @return The version information for the Solace API
     * */
    @Override
    public final String getVersion() {

        // Fetch api version info
        return nativeGetVersion(_nthis);
    }
}
