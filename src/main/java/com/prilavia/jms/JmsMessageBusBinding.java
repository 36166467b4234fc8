/*
 * Binds the messaging bus abstraction to JMS topics: doOpen reads the provider properties, builds
 * a topic connection factory either through JNDI or by loading a vendor factory class by name, and
 * fills a pool of connections, each holding several sessions with one destination-less publisher
 * per session. Outbound traffic pins each sending thread to one pooled session in round-robin
 * order and publishes under that session's lock, after copying the message metadata into JMS
 * properties. Inbound traffic arrives through one listener on connection 0's first session, which
 * rebuilds the metadata from those properties and dispatches it to the matching channel.
 * Connections are created in doOpen, started in doStart, and stopped and closed by doClose.
 */
package com.prilavia.jms;

import com.prilavia.event.IEventHandler;
import com.prilavia.lang.XString;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.sma.MessageMetadata;
import com.prilavia.sma.MessageMetadataFactory;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageWaypointListener;
import com.prilavia.sma.MessageWaypointListenerRegistry;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessageBusBindingBase;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlTime;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import javax.jms.BytesMessage;
import javax.jms.DeliveryMode;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;
import javax.naming.Context;
import javax.naming.InitialContext;

/**
 * Base implementation of a JMS {@link MessageBusBinding} implementation.
 * 
 */
public class JmsMessageBusBinding extends MessageBusBindingBase implements MessageListener, ExceptionListener {
	// configuration
	private static final String TOPIC_STARTS_WITH_CHANNEL_PROPNAME = "topic_starts_with_channel";
	/**
	 * Keys read from the provider properties in doOpen; the pool size and sessions per connection
	 * are floored to at least 1 there.
	 */
	private static final String CONNECTION_POOL_SIZE_PROPNAME = "connection_pool_size";
	private static final String SESSIONS_PER_CONNECTION_PROPNAME = "sessions_per_connection";
	private static final String USERNAME = "username";
	private static final String PASSWORD = "password";
	private static final String JNDI = "jndi";
	private static final String JNDI_CONTEXT_FACTORY = "jndi_contextfactory";
	private static final String JNDI_PRINCIPAL = "jndi_principal";
	private static final String JNDI_CREDENTIALS = "jndi_credentials";
	private static final String JNDI_CONNECTIONFACTORY = "jndi_connectionfactory";
	
	// property names for un-subscribing on open() & close()
	public final String PROP_UNSUBSCRIBE_ON_OPEN = "unsubscribe_on_open";
	public final String PROP_UNSUBSCRIBE_ON_CLOSE = "unsubscribe_on_close";
	
	// metadata fields
	private static final String SMA_METADATA_PRESENT_JMSPROP = "x-sma-metadata-present";
	private static final String SMA_METADATA_VERSION_JMSPROP = "x-sma-metadata-version";
	private static final String SMA_METADATA_ENCODING_JMSPROP = "x-sma-metadata-ec";
	private static final String SMA_METADATA_VFID_JMSPROP = "x-sma-metadata-vfid";
	private static final String SMA_METADATA_VTYPE_JMSPROP = "x-sma-metadata-vtype";
	private static final String SMA_METADATA_SENDER_JMSPROP = "x-sma-metadata-sender";
	private static final String SMA_METADATA_FLOW_JMSPROP = "x-sma-metadata-flow";
	private static final String SMA_METADATA_SNO_JMSPROP = "x-sma-metadata-sno";
	private static final String SMA_METADATA_CHID_JMSPROP = "x-sma-metadata-chid";
	private static final String SMA_METADATA_CHNAME_JMSPROP = "x-sma-metadata-chname";

	// configuration
	private boolean topicStartsWithChannel;
	/**
	 * Number of connections doOpen creates and the number of sessions created on each; both are at
	 * least 1, so the modulo divisors in getOutSession are never zero.
	 */
	private int connectionPoolSize;
	private int sessionsPerConnection;
	private String username;
	private String password;
	/**
	 * When true, createTopicConnectionFactory looks the factory up through JNDI, and the four
	 * jndi_* fields below must then all be set.
	 */
	protected boolean jndi;
	private String jndiContextFactory;
	private String jndiPrincipal;
	private String jndiCredentials;
	private String jndiTopicConnectionFactory;
	
	// connections
	private int nextThreadConnection;
	/**
	 * Pool filled by doOpen; entry 0 also carries every subscription, and nextThreadConnection
	 * above rotates newly seen outbound threads across the entries.
	 */
	protected List<ConnectionContext> connections;
	
	// sessions/publishers/subcribers
	private ConcurrentHashMap<Thread, TopicSession> threadSessions;
	/**
	 * Live subscribers keyed by topic name, so unsubscribe can find and close them; publishers
	 * maps each pooled session to the single publisher created for it in ConnectionContext.
	 */
	protected ConcurrentHashMap<String, TopicSubscriber> subscribers;
	protected ConcurrentHashMap<TopicSession, TopicPublisher> publishers;

	/**
	 * Protected constructor.
	 * 
	 * @param userName
	 * @param descriptor
	 * @param eventHandler
	 * @throws SmaException
	 */
	protected JmsMessageBusBinding(
			String userName, 
			MessageBusDescriptor descriptor,
			IEventHandler eventHandler
	) throws SmaException {
		// No JMS resources are created here; doOpen builds the connections, sessions and lookup
		// maps, so the binding must be opened before any send or subscribe.
		super(null, userName, descriptor, eventHandler);
	}
	
	/**
	 * Creates a topic connection factory based on the provider configuration.
	 * @param address
	 * @param providerConfig
	 * @throws Exception
	 */
	protected TopicConnectionFactory createTopicConnectionFactory(
			String address, 
			Properties providerConfig
	) throws Exception {
	
		// connection factory
		TopicConnectionFactory tcf;
	
		// obtain connection factory
		if (jndi) {
			// check for property.
			if (jndiContextFactory == null) {
				// All four JNDI settings are required; the first missing one aborts with an
				// SmaException before any naming context is built.
				throw new SmaException("Invalid provider configuration [missing '" + JNDI_CONTEXT_FACTORY + "' property]");
			}
			if (jndiPrincipal == null) {
				throw new SmaException("Invalid provider configuration [missing '" + JNDI_PRINCIPAL + "' property]");
			}
			if (jndiCredentials == null) {
				throw new SmaException("Invalid provider configuration [missing '" + JNDI_CREDENTIALS + "' property]");
			}
			if (jndiTopicConnectionFactory == null) {
				throw new SmaException("Invalid provider configuration [missing '" + JNDI_CONNECTIONFACTORY + "' property]");
			}
			
			// create prop
			Properties props = new Properties();
			// The bus address serves as the JNDI provider URL, and the principal and credentials
			// authenticate the lookup itself, separately from the username and password used when
			// the connection is created.
			props.put(Context.INITIAL_CONTEXT_FACTORY, jndiContextFactory);
			props.put(Context.PROVIDER_URL, address);
			props.put(Context.SECURITY_PRINCIPAL, jndiPrincipal);
			props.put(Context.SECURITY_CREDENTIALS, jndiCredentials);
			
			// create context
			Context jndiContext = new InitialContext(props);
			if (tracer.debug) tracer.log("...using JNDI (Context= " + jndiContext.toString() + ")...", Tracer.Level.DEBUG);

			// lookup connection factory
			tcf = (TopicConnectionFactory) jndiContext.lookup(jndiTopicConnectionFactory);

		} else {
			// use native connection factory
			Class<?> tcfClass = Class.forName("com.tibco.tibjms.TibjmsTopicConnectionFactory");
			// Without JNDI, a vendor factory class is loaded by name and built through its
			// one-String constructor with the address, so that class must be on the classpath at
			// run time or the reflective calls throw and doOpen wraps the error.
			Constructor<?> constructor = null;
			constructor = tcfClass.getConstructor(new Class[] {String.class});
			tcf = (TopicConnectionFactory) constructor.newInstance(new Object[] {address});
		}
		
		return tcf;
	}

	/**
	 * Gets the outbound session for the current thread.
	 */
	private final TopicSession getOutSession() {
		// Each thread keeps the first session it is given for as long as this map lives. A new
		// thread takes the next connection in rotation, then that connection's next session: with
		// 2 connections of 2 sessions, threads A to E get (0,0), (1,0), (0,1), (1,1), then (0,0)
		// again, so E shares A's session, which is why send locks the session.
		Thread current = Thread.currentThread();
		TopicSession session = this.threadSessions.get(current);
		
		// assign session
		if (session == null) {
			
			// allocate connection
			int assignedConnectionIndex = this.nextThreadConnection++ % this.connections.size();
			ConnectionContext connection  = this.connections.get(assignedConnectionIndex);
			
			// allocate session
			int assignedSessionIndex = connection.nextThreadSession++ % connection.sessions.size();
			this.threadSessions.put(current, session = connection.sessions.get(assignedSessionIndex));
			
			// log
			if (tracer.debug) tracer.log(tracePrefix + "Assigned session #" + assignedSessionIndex  + " in connection #" + assignedConnectionIndex + " to thread '" + current + " for outbound traffic.", Tracer.Level.DEBUG);
		}
		
		return session;
	}
	
    /**
     * @return whether the topic a message arrives on is set as its message key
     */
    final boolean setKeyOnReceipt() {
        return setKeyOnReceipt;
    }

    /**
     * Set from the topic_starts_with_channel property in doOpen, defaulting to true.
     */
    final boolean topicStartsWithChannel() {
    	return this.topicStartsWithChannel;
    }
    
    /**
     * No buffering is done, so the context is marked finished at once: both synchronous modes set
     * complete, while the asynchronous mode clears inProgress and status and sets syncComplete. A
     * null context is accepted and the result is always true; an unknown mode throws
     * IllegalStateException.
     */
    final boolean markAsComplete(MessageBusBinding.FlushContext flushContext) {
		if (flushContext != null) {
			switch (flushContext.flushMode) {
			case SYNC_BLOCKING:
				MessageBusBinding.SynchronousBlockingFlushContext syncBlockingFlushContext = (MessageBusBinding.SynchronousBlockingFlushContext) flushContext;
				syncBlockingFlushContext.complete = true;
				break;
			case SYNC_NON_BLOCKING:
				MessageBusBinding.SynchronousNonBlockingFlushContext syncNonBlockingFlushContext = (MessageBusBinding.SynchronousNonBlockingFlushContext) flushContext;
				syncNonBlockingFlushContext.complete = true;
				break;
			case ASYNC:
				MessageBusBinding.AsynchronousFlushContext asyncFlushContext = (MessageBusBinding.AsynchronousFlushContext) flushContext;
				asyncFlushContext.inProgress = false;
				asyncFlushContext.syncComplete = true;
				asyncFlushContext.status = null;
				break;
			default:
				throw new IllegalStateException("unsupported flush mode '" + flushContext.flushMode + "'");
			}
		}
			
		// mark as complete
		return true;
    }
    
	// dispatches an inbound message to its channel
    final void onMessage(Message message, MessageMetadata metadata, long postWireTs) {

    	// get channel 
		// (a message of an unjoined channel goes to the joined catch-all channel if there is one,
		// else to its channel, which acknowledges and discards it)
		JmsMessageChannel channel = (JmsMessageChannel) findMessageChannelForInboundMessageDispatch(metadata.getMessageChannelNameAsRaw(), metadata.getMessageChannelId());
		if (channel == null) channel = (JmsMessageChannel) findMessageChannel(metadata.getMessageChannelNameAsRaw(), metadata.getMessageChannelId());
			
		// found?
		if (channel != null) {
			if (tracer.debug) tracer.log(tracePrefix + "Received message is from channel '" + channel.getName() + "'.", Tracer.Level.DEBUG);
			try {
				// Exceptions from the channel are logged rather than rethrown, so the JMS listener
				// goes on to deliver later messages.
				channel.onMessage(message, metadata, postWireTs);
			} catch (Exception e) {
				tracer.log(tracePrefix + "Channel threw exception '" + e + "' on processing received message",Tracer.Level.SEVERE);
			}
			
		} else {
			if (tracer.debug) tracer.log(tracePrefix + "Channel not found for inbound message. Discarding...", Tracer.Level.SEVERE);
		}
    }

    /**
     * Creates a subscription to a specific topic.
     * 
     * @param channel
     * @param destination
     */
    protected void subscribe(JmsMessageChannel channel, String destination) throws SmaException {
    	
    	// subcribe
    	try {

    		
        	// subscribe
    		if (tracer.debug) tracer.log("Subscribing to topic '" + destination + "' [channel=" + channel.getName() + "]", Tracer.Level.DEBUG);
    		// Every subscription is made on connection 0's inbound session, whatever the pool
    		// size, so all inbound messages arrive through that one session; the binding itself is
    		// the listener, and the subscriber is stored by topic name for unsubscribe.
    		Topic topic = this.connections.get(0).inSession.createTopic(destination);
        	TopicSubscriber subscriber = this.connections.get(0).inSession.createSubscriber(topic);
    		this.subscribers.put(destination, subscriber);
            subscriber.setMessageListener(this);
    	} catch (JMSException e) {
    		throw new SmaException(e);
    	}
    }

	/**
     * Subscription to a specific topic with guaranteed. Base implementation throws {@link UnsupportedOperationException}.
     * 
     * @param channel
     * @param destination
     */
    protected void subscribeGuaranteed(JmsMessageChannel channel, String destination) throws SmaException {
    	throw new UnsupportedOperationException("guaranteed QOS is not supported");
	}

    /**
     * Un-subscribe from a specific topic.
     * 
     * @param channel
     * @param destination
     */
    final void unsubscribe(JmsMessageChannel channel, String destination) throws SmaException {
    	
    	try {
        	// un-subscribe
    		if (tracer.debug) tracer.log("Unsubscribing from topic '" + destination + "' [channel=" + channel.getName() + "]", Tracer.Level.DEBUG);
        	// Removing first makes a repeat call, or a call for a topic that was never subscribed,
        	// a no-op; the listener is detached before the subscriber is closed.
        	TopicSubscriber subscriber = this.subscribers.remove(destination);
    		if (subscriber != null) {
    			subscriber.setMessageListener(null);
    			subscriber.close();
    		} 
    	} catch (JMSException e) {
    		throw new SmaException(e);
    	}
    }
    
	/**
     * Un-subscribe from a specific topic with guaranteed. Base implementation throws {@link UnsupportedOperationException}.
     * 
     * @param channel
     * @param destination
     */
	protected void unsubscribeGuaranteed(JmsMessageChannel channel,	String destination) throws SmaException {
		throw new UnsupportedOperationException("guaranteed QOS is not supported");		
	}

    /**
     * Creates a {@link BytesMessage}.
     */
    final BytesMessage createBytesMessage() throws JMSException {
    	// Messages are created on the calling thread's outbound session, which also assigns that
    	// session if the thread has none yet, so creating a message on a new thread already fixes
    	// which pooled session that thread publishes through.
    	return getOutSession().createBytesMessage();
	}
    
    /**
     * Creates a <code>TextMessage</code>.
     */
    final TextMessage createTextMessage() throws JMSException {
    	return getOutSession().createTextMessage();
	}

	// sends a message
	final void send(JmsMessageChannel sender, MessageView view, Message message, MessageMetadata metadata, String destination, MessageChannel.Qos qos, int flags) throws SmaException {

		try {
			// populate message metadata
			message.setBooleanProperty(SMA_METADATA_PRESENT_JMSPROP, true);
			// Together with the presence flag set just above, every metadata field is written
			// under the property names that onMessage reads back, so both sides must keep the same
			// names and types.
			message.setByteProperty(SMA_METADATA_VERSION_JMSPROP, (byte) metadata.getVersion());
			message.setByteProperty(SMA_METADATA_ENCODING_JMSPROP, metadata.getMessageEncodingType());
			message.setShortProperty(SMA_METADATA_VFID_JMSPROP, metadata.getMessageViewFactory());
			message.setShortProperty(SMA_METADATA_VTYPE_JMSPROP, metadata.getMessageViewType());
			message.setIntProperty(SMA_METADATA_SENDER_JMSPROP, metadata.getMessageSender());
			message.setIntProperty(SMA_METADATA_FLOW_JMSPROP, metadata.getMessageFlow());
			message.setLongProperty(SMA_METADATA_SNO_JMSPROP, metadata.getMessageSno());
			message.setShortProperty(SMA_METADATA_CHID_JMSPROP, metadata.getMessageChannelId());
			message.setStringProperty(SMA_METADATA_CHNAME_JMSPROP, metadata.getMessageChannelName());
			
			// update waypoints
			MessageWaypointListenerRegistry.dispatch(MessageWaypointListener.Waypoint.w1, MessageWaypointListener.MessagingDirection.Outbound, message);
			
			// get publisher
			TopicSession session = this.getOutSession();
			
			// publish while holding the session
			synchronized (session) {
				
				// update interval waypoint
				if (view != null) {
					// The pre-wire timestamp is taken after the session lock is acquired, right
					// before the publish call.
					view.setPreWireTs(UtlTime.now());
					if (MessageLatencyManager.captureMsgLatencyStats && this.latencyManager != null) {
						this.latencyManager.update(view, MessageLatencyManager.MessagingDirection.Outbound);
					}
				}
				
				// send now.
				if (qos == MessageChannel.Qos.BestEffort) {
					// Best effort uses the publisher's default non-persistent mode; any other QoS
					// publishes persistent with priority 0 and time-to-live 0, which in JMS means
					// no expiry. The topic is named on each call because every publisher was
					// created without a destination.
					this.publishers.get(session).publish(session.createTopic(destination), message);	
				} else {
					this.publishers.get(session).publish(session.createTopic(destination), message, DeliveryMode.PERSISTENT, 0, 0);	
				}
			}

			// The second outbound waypoint fires only after a successful publish; a JMSException
			// skips it and is rethrown wrapped in an SmaException.
			MessageWaypointListenerRegistry.dispatch(MessageWaypointListener.Waypoint.w2, MessageWaypointListener.MessagingDirection.Outbound, message);
			
		} catch (JMSException e) {
			throw new SmaException(e);
		}
	}
	
	final void onChannelClose(JmsMessageChannel channel) {
	}

	final void onBindingFail(Exception e) {
		// The failure is reported only after every pooled connection has been told to close.
		doClose();
		onFail(e);
	}

	@Override
	protected final void doOpen() throws SmaException {

    	// get configuration
    	this.connections = new ArrayList<ConnectionContext>();
    	// Fresh maps on every open drop any thread-to-session assignments and subscribers left
    	// from an earlier open.
    	this.threadSessions = new ConcurrentHashMap<Thread, TopicSession>();
    	this.subscribers = new ConcurrentHashMap<String, TopicSubscriber>();
    	this.publishers = new ConcurrentHashMap<TopicSession, TopicPublisher>();
    	Properties providerConfig = this.descriptor.getProviderConfig();
    	if (tracer.debug) tracer.log(tracePrefix + "Opening binding (props=" + providerConfig + ")...", Tracer.Level.DEBUG);

    	// use channels for topic
    	this.topicStartsWithChannel = UtlProps.getValue(providerConfig, JmsMessageBusBinding.TOPIC_STARTS_WITH_CHANNEL_PROPNAME, true);
    	
    	// get properties
    	this.connectionPoolSize = Math.max(1, (int) UtlProps.getValue(providerConfig, JmsMessageBusBinding.CONNECTION_POOL_SIZE_PROPNAME, 1.0));
    	// Counts are read as doubles, truncated and floored at 1: a value of 2.7 gives 2, and 0 or
    	// a negative value gives 1.
    	this.sessionsPerConnection = Math.max(1, (int) UtlProps.getValue(providerConfig, JmsMessageBusBinding.SESSIONS_PER_CONNECTION_PROPNAME, 1.0));
		this.username = UtlProps.getValue(providerConfig, JmsMessageBusBinding.USERNAME, null);
		this.password = UtlProps.getValue(providerConfig, JmsMessageBusBinding.PASSWORD, null);

		// The jndi_* settings are read only in JNDI mode; createTopicConnectionFactory checks them
		// there.
		this.jndi = UtlProps.getValue(providerConfig, JmsMessageBusBinding.JNDI, false);
    	if (this.jndi) {
    		this.jndiContextFactory = UtlProps.getValue(providerConfig, JmsMessageBusBinding.JNDI_CONTEXT_FACTORY, null);
    		this.jndiPrincipal = UtlProps.getValue(providerConfig, JmsMessageBusBinding.JNDI_PRINCIPAL, null);
    		this.jndiCredentials = UtlProps.getValue(providerConfig, JmsMessageBusBinding.JNDI_CREDENTIALS, null);
    		this.jndiTopicConnectionFactory = UtlProps.getValue(providerConfig, JmsMessageBusBinding.JNDI_CONNECTIONFACTORY, null);
    	}
    	
    	// check qos
    	boolean hasGuaranteedChannels = false;
    	boolean hasBestEffortChannels = false;
    	// The scan stops as soon as both kinds of channel have been seen; the guaranteed flag
    	// decides in ConnectionContext whether a guaranteed inbound session is opened.
    	for (MessageChannelDescriptor channel : this.descriptor.getChannels()) {
    		if (channel.getChannelQos() == MessageChannel.Qos.Guaranteed) {
    			hasGuaranteedChannels = true;
    			if (hasBestEffortChannels) break;
    		} else {
    			hasBestEffortChannels = true;
    			if (hasGuaranteedChannels) break;
    		}
    	}
    	
    	// get address
    	String address = UtlProps.getValue(providerConfig, "Address", null);
    	// The 'Address' key is required; without it open fails before any factory or connection is
    	// created.
    	if (address != null) {
    		
    		// connecting
    		if (tracer.debug) tracer.log(tracePrefix + "Connecting using '" + address + "' (username=" + username + ", password=" + (password != null ? "****" : null) + ", jndi=" + this.jndi + ")...", Tracer.Level.DEBUG);
    		try {

    			// create factory
    			TopicConnectionFactory tcf = createTopicConnectionFactory(address, providerConfig);
    			
    			// connecting to address
				int sessionCount = 0;
    			for (int i=0; i<this.connectionPoolSize; i++) {
    				ConnectionContext connection = new ConnectionContext(tcf, hasGuaranteedChannels, hasBestEffortChannels);
    				this.connections.add(connection);
    				sessionCount += connection.sessions.size();
    			}
    			if (tracer.debug) tracer.log(tracePrefix + this.connections.size() + " connections established.", Tracer.Level.DEBUG);
    			if (tracer.debug) tracer.log(tracePrefix + sessionCount + " sessions established.", Tracer.Level.DEBUG);
    		} catch (Exception e) {
    			// Any failure while building the factory or connections surfaces as an
    			// SmaException: one already of that type, such as a missing JNDI setting, is
    			// rethrown as is, and other exceptions are wrapped.
    			if (e instanceof SmaException) {
    				throw (SmaException) e;
    			} else {
        			throw new SmaException(e);
    			}
    		}
    	} else {
    		throw new SmaException("Invalid provider configuration [missing 'Address' property]");
    	}
    }
	
	@Override
	protected MessageChannel doGetMessageChannel(MessageChannelDescriptor descriptor) throws SmaException {
		if (tracer.debug) tracer.log(tracePrefix + "Creating new channel '" + descriptor.getName() + "'.", Tracer.Level.DEBUG);
		return new JmsMessageChannel(descriptor, this);
	}

	@Override
    protected final void doStart() throws SmaException {
		if (tracer.debug) tracer.log(tracePrefix + "Starting binding...", Tracer.Level.DEBUG);
    	try {
    		for (ConnectionContext connection : this.connections) {
    			// In JMS no message reaches a subscriber's listener until its connection has been
    			// started.
    			connection.connection.start();
    		}
    	} catch (JMSException e) {
    		throw new SmaException(e);
    	}
    }
    
	@Override
	protected void doFlush(MessageBusBinding.FlushContext flushContext) throws SmaException {
		// Sends are published immediately, so a flush has nothing to wait for and completes at
		// once.
		markAsComplete(flushContext);
	}

	@Override
	protected final boolean doCanFail() {
		return true;
	}
	
	@Override
	protected boolean doAcksRequireFlush() {
		// Acknowledgements go out without needing a flush.
		return false;
	}

    @Override
    protected final void doClose() {
      	// ConnectionContext.close catches its own JMSException, so one failing connection does not
      	// stop the rest from closing.
      	for (ConnectionContext connection : this.connections) {
      		connection.close();
      	}
	}

	/**
     * Indicates whether this binding supports guaranteed QOS.
     */
	protected boolean supportsGuaranteedQos() {
		// Returns false here, so ConnectionContext never opens a guaranteed inbound session; a
		// subclass can override it.
		return false;
	}

	/**
	 * Gets the delivery mode.
	 * 
	 * @param qos
	 */
	protected int getDeliveryMode(MessageChannel.Qos qos) {
		// Best effort maps to non-persistent and guaranteed to persistent; any other value falls
		// back to non-persistent.
		switch (qos) {
		case BestEffort:
			return DeliveryMode.NON_PERSISTENT;
		case Guaranteed:
			return DeliveryMode.PERSISTENT;
		}
		return DeliveryMode.NON_PERSISTENT;
	}

	/**
	 * Returns the ack mode.
	 * 
	 * @param qos
	 */
	protected int getAcknowledgementMode(MessageChannel.Qos qos) {
		// Best effort uses auto-acknowledge and guaranteed uses client acknowledge, where the
		// receiver must acknowledge explicitly; any other value falls back to the best-effort
		// mode.
		switch (qos) {
		case BestEffort:
			return Session.AUTO_ACKNOWLEDGE;
		case Guaranteed:
			return Session.CLIENT_ACKNOWLEDGE;
		}
		return Session.AUTO_ACKNOWLEDGE;
	}

	//
	// MessageListener method
	//
	public final void onMessage(Message message) {
		// Any exception in decoding or dispatch is printed and swallowed, so this listener never
		// throws back into the JMS provider.
		try {
			
			// update interval waypoint
	        long postWireTs = MessageLatencyManager.captureMsgLatencyStats ? UtlTime.now() : 0;

			// update waypoints
			MessageWaypointListenerRegistry.dispatch(MessageWaypointListener.Waypoint.r, MessageWaypointListener.MessagingDirection.Inbound, message);
			
			// log
			if (tracer.debug) tracer.log(tracePrefix + "Received a message on topic '" + message.getJMSDestination() + "'", Tracer.Level.DEBUG);
			
			// look for magic metadata flag
			boolean isMetadataPresent = message.getBooleanProperty(SMA_METADATA_PRESENT_JMSPROP);
			
			// proceed if metadata is present
			if (isMetadataPresent) {
				
				// get metadata
				byte version = (message.getStringProperty(SMA_METADATA_VERSION_JMSPROP) != null) ? message.getByteProperty(SMA_METADATA_VERSION_JMSPROP) : 1;
				// The version read above defaults to 1 when its property is absent, the string
				// read serving only as a presence test; version 1 carries no view type, so vtype
				// is read only from version 2 on.
				byte encodingType = message.getByteProperty(SMA_METADATA_ENCODING_JMSPROP);
				short vfid = message.getShortProperty(SMA_METADATA_VFID_JMSPROP);
				short vtype = (version > 1) ? message.getShortProperty(SMA_METADATA_VTYPE_JMSPROP) : 0 ;
				int sender = message.getIntProperty(SMA_METADATA_SENDER_JMSPROP);
				int flow = message.getIntProperty(SMA_METADATA_FLOW_JMSPROP);
				long sno = message.getLongProperty(SMA_METADATA_SNO_JMSPROP);
				short channelId = message.getShortProperty(SMA_METADATA_CHID_JMSPROP);
				String channelName = message.getStringProperty(SMA_METADATA_CHNAME_JMSPROP);
				// A missing channel name stays null; otherwise it is wrapped once here so the
				// channel lookup can use it in raw form.
				XString rawChannelName = (channelName == null) ? null : XString.create(channelName);
				MessageMetadata metadata = MessageMetadataFactory.getInstance().createMessageMetadata();

				// populate metadata
				switch (version) {
				// Each supported version fills the metadata and dispatches it; any other version
				// is logged and dropped, as is a message lacking the presence flag.
				case MessageMetadata.VERSION_1: 
					metadata.serializeV1(encodingType, vfid, sender, flow, sno, channelId, rawChannelName);
					onMessage(message, metadata, postWireTs);
					break;

				case MessageMetadata.VERSION_2: 
					metadata.serializeV2(encodingType, vfid, vtype, sender, flow, sno, channelId, rawChannelName);
					onMessage(message, metadata, postWireTs);
					break;

				default:
					tracer.log(tracePrefix + "Unsupported metadata version '" + version + "'. Discarding message...", Tracer.Level.SEVERE);
				}

			} else {
				tracer.log(tracePrefix + "Inbound message is corrupt [no SMA metadata in message]. Discarding message...", Tracer.Level.SEVERE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	//
	// ExceptionListener method
	//
	public void onException(JMSException e) {
		// A connection failure is logged and passed to the base failure handling; unlike
		// onBindingFail, no connections are closed here.
		tracer.log(tracePrefix + "Connection has failed [" + e.toString() + "]", Tracer.Level.WARNING);
		onFail(e);
	}
	
	/**
	 * Holds one connection with its sessions: sessions is the outbound pool, its first entry
	 * doubles as inSession for subscriptions, and nextThreadSession rotates new threads over the
	 * pool.
	 */
	protected final class ConnectionContext {
		public final TopicConnection connection;
		public final TopicSession inSession;
		public final List<TopicSession> sessions = new ArrayList<TopicSession>();
		public final TopicSession inGuarSession;
		public int nextThreadSession;

		ConnectionContext(TopicConnectionFactory tcf, boolean hasGuaranteedChannels, boolean hasBestEfforChannels) throws Exception {

			// connect
			this.connection = (JmsMessageBusBinding.this.username != null && JmsMessageBusBinding.this.password != null) ? tcf.createTopicConnection(JmsMessageBusBinding.this.username, JmsMessageBusBinding.this.password) : tcf.createTopicConnection();
			// Credentials are passed only when both username and password are set, otherwise the
			// connection is created without them; registering the binding as exception listener
			// routes connection failures to onException.
			this.connection.setExceptionListener(JmsMessageBusBinding.this);
			
			// create sessions
			if (JmsMessageBusBinding.this.sessionsPerConnection <= 0) {
				throw new IllegalArgumentException("sessionsPerConnection parameter must be greater than or equal to 1!");
			}
			TopicSession theInSession = null;
			// All sessions are non-transacted and use the best-effort acknowledgement mode;
			// session 0 serves both inbound subscriptions and outbound publishing.
			for (int i=0; i<JmsMessageBusBinding.this.sessionsPerConnection; i++) {
				TopicSession session = connection.createTopicSession(
						false, 
						JmsMessageBusBinding.this.getAcknowledgementMode(MessageChannel.Qos.BestEffort)
				);
				this.sessions.add(session);
				if (i == 0) {
					theInSession = session;
				}
			}
			this.inSession = theInSession;
			
			// A separate guaranteed inbound session exists only when guaranteed QoS is supported
			// and some channel asks for it; otherwise inGuarSession is null.
			if (JmsMessageBusBinding.this.supportsGuaranteedQos() && hasGuaranteedChannels) {
				this.inGuarSession = connection.createTopicSession(
					false, 
					JmsMessageBusBinding.this.getAcknowledgementMode(MessageChannel.Qos.Guaranteed)
				);
			} else {
				this.inGuarSession = null;
			}
			
			// create outbound publishers
			for (TopicSession session : this.sessions) {
				// A publisher with no destination can publish to any topic named at send time; its
				// default mode is set to non-persistent so best-effort sends need no explicit
				// mode.
				TopicPublisher publisher = session.createPublisher(null);
				publisher.setDeliveryMode(DeliveryMode.NON_PERSISTENT);
				JmsMessageBusBinding.this.publishers.put(session, publisher);
			}
		}
		
		final void close() {
			try {
    			// The connection is stopped first to halt inbound delivery, then its sessions and
    			// finally the connection are closed; a JMSException is printed and ends cleanup of
    			// this connection only.
    			this.connection.stop();
				for (Iterator i = this.sessions.iterator(); i.hasNext();) {
					Session session = (Session) i.next();
					session.close();
				}
               	this.connection.close();
			} catch (JMSException e) {
				e.printStackTrace();
			}
		}
	}
}
