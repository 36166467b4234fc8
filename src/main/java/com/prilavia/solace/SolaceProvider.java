/*
 * Messaging provider for Solace: each doCreateBinding call builds a new SolaceMessageBusBinding
 * from the user name, descriptor and event handler, and create is a static factory around the
 * constructor.
 */
package com.prilavia.solace;

import com.prilavia.event.IEventHandler;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessagingProvider;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessagingProviderBase;

import java.util.Properties;

public class SolaceProvider extends MessagingProviderBase {

	/**
	 * Passes null as the first base-class argument, with the given name and properties.
	 */
	public SolaceProvider(String name, Properties props) {
		super(null, name, props);
	}
	
	@Override
	public final MessageBusBinding doCreateBinding(String userName, MessageBusDescriptor descriptor, IEventHandler eventHandler) throws SmaException
	{
	    return new SolaceMessageBusBinding(userName, descriptor, eventHandler);
	}
	
    public static final MessagingProvider create(String name, Properties props) throws SmaException
    {
        return new SolaceProvider(name, props);
    }	
}
