/*
 * Messaging provider that creates a new JmsMessageBusBinding for each binding request, passing the
 * user name, bus descriptor and event handler straight through. The static create method builds a
 * provider from a name and properties.
 */
package com.prilavia.jms;

import com.prilavia.event.IEventHandler;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessagingProvider;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessagingProviderBase;

import java.util.Properties;

/**
 * JMS Provider
 */
public class JmsProvider extends MessagingProviderBase
{
    /*
     * Public constructor 
     */
    public JmsProvider(String name, Properties props)
    {
        super(null, name, props);
    }
    
    @Override
    public final MessageBusBinding doCreateBinding(String userName, MessageBusDescriptor descriptor, IEventHandler eventHandler) throws SmaException
    {
        return new JmsMessageBusBinding(userName, descriptor, eventHandler);
    }

	public static final MessagingProvider create(String name, Properties props) throws SmaException
	{
	    return new JmsProvider(name, props);
	}
}
