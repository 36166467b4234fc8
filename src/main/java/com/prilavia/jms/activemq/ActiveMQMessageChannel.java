/*
 * Adds no behaviour of its own to JmsMessageChannel; it ties each channel to an
 * ActiveMQMessageBusBinding, which is how the binding creates channels.
 */
package com.prilavia.jms.activemq;

import com.prilavia.jms.JmsMessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.SmaException;

/**
 *	{@link com.prilavia.jms.JmsMessageChannel} subclass for
 *	ActiveMQ specific behavior. 
 */
public class ActiveMQMessageChannel extends JmsMessageChannel {
	public ActiveMQMessageChannel(MessageChannelDescriptor descriptor, ActiveMQMessageBusBinding binding)  throws SmaException {
		super(descriptor, binding);
	}
}
