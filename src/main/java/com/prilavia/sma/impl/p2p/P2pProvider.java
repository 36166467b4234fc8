/*
 * Messaging provider whose only job is creating P2pMessageBusBinding instances. Its constructor is
 * private, so callers obtain it through the static create method. The inherited base class calls
 * doCreateBinding, which passes the user name, descriptor and event handler straight to the
 * binding.
 */
package com.prilavia.sma.impl.p2p;

import com.prilavia.event.IEventHandler;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessagingProvider;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessagingProviderBase;

import java.util.Properties;

public final class P2pProvider extends MessagingProviderBase {

	private P2pProvider(String name, Properties properties) {
		super(null, name, properties);
	}

	@Override
	public final MessageBusBinding doCreateBinding(String userName, MessageBusDescriptor descriptor, IEventHandler eventHandler) throws SmaException {
		return new P2pMessageBusBinding(userName, descriptor, eventHandler);
	}
	
	public final static MessagingProvider create(String name, Properties properties) throws SmaException {
		return new P2pProvider(name, properties);
	}
}
