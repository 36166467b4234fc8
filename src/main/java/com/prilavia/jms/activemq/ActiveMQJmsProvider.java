package com.prilavia.jms.activemq;

import com.prilavia.event.IEventHandler;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessagingProvider;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessagingProviderBase;

import java.util.Properties;

/**
 *	ActiveMQ specific JMS Messaging Provider.
 */
public class ActiveMQJmsProvider extends MessagingProviderBase {
	/**
	 *	Creates a new ActiveMQJmsProvider with the specified id and provider properties.
	 *
	 *	@param id	The id of the provider.
	 *	@param providerProperties	The properties of the provider.
	 */
	public ActiveMQJmsProvider(final String id, final Properties providerProperties) {
		// Passes null as the first base-class argument, so only the id and the provider properties
		// come from the caller.
		super(null, id, providerProperties);
	}
	
	@Override
	public final MessageBusBinding doCreateBinding(final String userName, final MessageBusDescriptor messageBusDescriptor, final IEventHandler eventHandler) throws SmaException {
		// Each call builds a new binding that holds the given user name, bus descriptor and event
		// handler.
		return new ActiveMQMessageBusBinding(userName, messageBusDescriptor, eventHandler);
	}

	/**
	 *	Creates a new instance of the ActiveMQJmsProvider based
	 *	on the specified provider configuration.
	 */
	public static final MessagingProvider create(final String id, final Properties providerConfig) throws SmaException {
		// Static factory entry point; every call builds a new provider instance and nothing is
		// cached.
		return new ActiveMQJmsProvider(id, providerConfig);
	}
}
