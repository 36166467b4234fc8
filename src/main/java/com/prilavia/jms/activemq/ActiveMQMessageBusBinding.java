/*
 * Binds the generic JMS message bus to ActiveMQ. It builds or checks an ActiveMQConnectionFactory
 * with a client ID, and maps the bus QoS values to JMS delivery and acknowledgement modes. It
 * manages durable topic subscribers for Guaranteed channels on the inGuarSession of the first
 * entry in connections. Subscribers are kept in the subscribers map keyed by destination, so
 * subscribeGuaranteed must come before unsubscribeGuaranteed for the same destination.
 */
package com.prilavia.jms.activemq;

import com.prilavia.event.IEventHandler;
import com.prilavia.jms.JmsMessageBusBinding;
import com.prilavia.jms.JmsMessageChannel;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.SmaException;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlProps;

import java.util.Properties;

import javax.jms.DeliveryMode;
import javax.jms.InvalidDestinationException;
import javax.jms.JMSException;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicSubscriber;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.ActiveMQSession;

/**
 *	JMS MessageBusBinding (ActiveMQ specific implementation).
 */
final class ActiveMQMessageBusBinding extends JmsMessageBusBinding {
	ActiveMQMessageBusBinding(final String userName, final MessageBusDescriptor descriptor, final IEventHandler eventHandler) throws SmaException {
		super(userName, descriptor, eventHandler);
	}
	
	@Override
	protected MessageChannel doGetMessageChannel(final MessageChannelDescriptor channelDescriptor) throws SmaException {
		if(tracer.debug) tracer.log(tracePrefix + "Creating new channel '" + channelDescriptor.getName() + "'.", Level.DEBUG);
		// Every channel this binding hands out is an ActiveMQMessageChannel tied back to this
		// binding.
		return new ActiveMQMessageChannel(channelDescriptor, this);
	}	
	
	@Override
	protected TopicConnectionFactory createTopicConnectionFactory(String address, Properties providerConfig) throws Exception {
        // With JNDI the factory is looked up by the base class, but it must still be an
        // ActiveMQConnectionFactory so that a client ID can be set on it.
        if (jndi) { 
            final TopicConnectionFactory qcf = super.createTopicConnectionFactory(address, providerConfig);            
            if (!(qcf instanceof ActiveMQConnectionFactory)) {
                throw new SmaException("Factory loaded via JNDI is not an instanceof ActiveMQConnectionFactory. Found: "+ qcf.getClass().getName());
            }
            ((ActiveMQConnectionFactory)qcf).setClientID(userName + "-" + getName());
            return qcf;
        } else {
        	// Without JNDI the factory is built directly from the user name, the "password"
        	// provider property and the bus address.
        	final ActiveMQConnectionFactory atmc = new ActiveMQConnectionFactory(userName, providerConfig.getProperty("password"), address);
        	atmc.setClientID(userName + "-" + getName());
            return atmc;
        }
	}

	@Override
	protected final boolean supportsGuaranteedQos() {
		return true;
	}

	@Override
	protected final int getDeliveryMode(final MessageChannel.Qos qos) {
		// Only Guaranteed gives persistent delivery; BestEffort and any other value are sent
		// non-persistent.
		switch(qos) {
		case BestEffort: return DeliveryMode.NON_PERSISTENT;
		case Guaranteed: return DeliveryMode.PERSISTENT;
		default: return DeliveryMode.NON_PERSISTENT;
		}
	}

	@Override
	protected final int getAcknowledgementMode(final MessageChannel.Qos qos) {
		switch(qos) {
		case BestEffort: return Session.AUTO_ACKNOWLEDGE;
		// ActiveMQ's individual mode acknowledges each message on its own, rather than every
		// message received before it on the session.
		case Guaranteed: return ActiveMQSession.INDIVIDUAL_ACKNOWLEDGE;
		default: return Session.AUTO_ACKNOWLEDGE;
		}
	}
	
	@Override
	protected final void subscribeGuaranteed(JmsMessageChannel channel, String destination) throws SmaException {
		try {
	        // unsubscribe_on_open comes from the bus descriptor's provider config and defaults to
	        // false.
	        boolean unsubscribe_on_open = UtlProps.getValue(channel.getMessageBusBinding().getDescriptor().getProviderConfig(), "unsubscribe_on_open", false);

	        String durableSubscriptionName = durableSubscriptionName(channel);
	        
	        // The old subscription is deleted before the new subscriber is created, because JMS
	        // refuses to delete a durable subscription that has an active subscriber.
	        if (unsubscribe_on_open) {
	        	if(tracer.debug) tracer.log("Unsubscribing (durable) topic '" + destination + "', subscription: '" + durableSubscriptionName + "' [channel=" + channel.getName() +  "]", Level.DEBUG);
	        	try {
	        		connections.get(0).inGuarSession.unsubscribe(durableSubscriptionName(channel));
	        		if(tracer.debug) tracer.log("Unsubscribed (durable) topic '" + destination + "', subscription: '" + durableSubscriptionName + "' [channel=" + channel.getName() +  "]", Level.DEBUG);
	        	} catch (InvalidDestinationException ide) {
	        		// A missing subscription is expected on a first run and is only logged; any
	        		// other invalid-destination error is rethrown.
	        		if (!ide.getMessage().startsWith("No durable subscription exists"))
	        			throw ide;
	        		if(tracer.debug) tracer.log("...No durable subscription existed: " + ide.getMessage(), Level.DEBUG);
	        	}
				
			}

			if(tracer.debug) tracer.log("Subscribing to guaranteed (durable) topic '" + destination + "', subscription: '" + durableSubscriptionName + "' [channel=" + channel.getName() +  "]", Level.DEBUG);
			final Topic topic = connections.get(0).inGuarSession.createTopic(destination); 
			// The subscription name is userName-channelName, e.g. "u1-ch1", so the same user and
			// channel reattach to the same durable subscription and receive messages stored while
			// they were away.
			final TopicSubscriber subscriber = connections.get(0).inGuarSession.createDurableSubscriber(topic, durableSubscriptionName(channel));
			// Recorded by destination so that unsubscribeGuaranteed can find and close this
			// subscriber; messages are delivered to this binding's onMessage listener.
			subscribers.put(destination, subscriber);
			subscriber.setMessageListener(this);
		} catch (JMSException e) {
			e.printStackTrace();
			throw new SmaException(e);
		}
	}

    @Override
	protected final void unsubscribeGuaranteed(JmsMessageChannel channel, String destination) throws SmaException {
		try {
	        String durableSubscriptionName = durableSubscriptionName(channel);

			if(tracer.debug) tracer.log("Closing durable durable topic '" + destination + "', subscription: '" + durableSubscriptionName + "' [channel=" + channel.getName() +  "]", Level.DEBUG);
			// If nothing was subscribed for this destination the method does nothing, and it skips
			// the durable unsubscribe as well.
			final TopicSubscriber subscriber = subscribers.remove(destination);
			if (subscriber != null) {
		        boolean unsubscribe_on_close = UtlProps.getValue(channel.getMessageBusBinding().getDescriptor().getProviderConfig(), "unsubscribe_on_close", false);
	
				// The subscriber is closed before any unsubscribe, since the subscription cannot
				// be deleted while a subscriber is still active on it.
				subscriber.close();
				// With unsubscribe_on_close false (the default) the durable subscription stays on
				// the broker and keeps storing messages for the next subscribe.
				if (unsubscribe_on_close) {
					if(tracer.debug) tracer.log("Unsubscribing (durable) topic '" + destination + "', subscription: '" + durableSubscriptionName + "' [channel=" + channel.getName() +  "]", Level.DEBUG);
					connections.get(0).inGuarSession.unsubscribe(durableSubscriptionName(channel));
				}
			}
		} catch (JMSException e) {
			throw new SmaException(e);
		}
	}
	
	/**
	 *	Generates the durable subscription name to use given the specified
	 *	channel.
	 */
	private final String durableSubscriptionName(JmsMessageChannel channel) {
		// The user name and channel name together make the durable subscription unique for each
		// user and channel.
		return getUserName() + "-" + channel.getName();
	}

	@Override
	public final void onException(JMSException ex) {
		// Connection errors whose message starts with "Could not correlate" are logged at debug
		// level and dropped; every other error is passed to the base handler.
		if (ex.getMessage().startsWith("Could not correlate")) {
			if(tracer.debug) tracer.log(tracePrefix + "Ignoring ack correlation error [" + ex.toString() + "]", Level.DEBUG);
		} else {
			super.onException(ex);
		}
	}
}
