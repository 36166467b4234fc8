/*
 * Serves as the entry point of the Ether messaging provider. The static create builds the provider
 * from a descriptor and configuration, and doCreateBinding builds one EtherMessageBusBinding per
 * bus. No socket is opened here, because the binding connects or listens only when it is opened
 * and started.
 */
package com.prilavia.ether;

import com.prilavia.event.IEventHandler;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessagingProvider;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessagingProviderBase;

import java.util.Properties;

/*****************************************************************************
 * Simple point to point TCP messaging provider.
 */
public final class EtherProvider extends MessagingProviderBase
{
    /**
     * Private, so instances come only from create.
     */
    private EtherProvider(String descriptor, Properties config)
    {
        super(null, descriptor, config);
    }

    public final MessageBusBinding doCreateBinding(String userName, MessageBusDescriptor descriptor, IEventHandler eventHandler) throws SmaException
    {
        // The user name, descriptor and event handler pass straight to the binding, which reads
        // its settings later in doOpen.
        return new EtherMessageBusBinding(userName, descriptor, eventHandler);
    }

    /*****************************************************************************
     * Creates an instance of the Ether messaging provider with the specified configuration.
     *
     * @param descriptor The messaging provider descriptor for this instance.
     * @param config The configuration for this provider.
     * @return The messaging provider instance.
     * @throws SmaException If an error occurs.
     */
    public static final MessagingProvider create(String descriptor, Properties config) throws SmaException
    {
        return new EtherProvider(descriptor, config);
    }
}
