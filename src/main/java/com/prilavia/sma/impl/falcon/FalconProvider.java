package com.prilavia.sma.impl.falcon;

import com.prilavia.event.IEventHandler;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessagingProvider;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessagingProviderBase;

import java.util.Properties;

/**
 * Falcon provider.
 */
public final class FalconProvider extends MessagingProviderBase
{
    /**
     * Private, so instances come only from create.
     */
    private FalconProvider(String name, Properties props)
    {
        super(null,name,props);
    }

    @Override
    public final MessageBusBinding doCreateBinding(
        String userName,
        MessageBusDescriptor descriptor,
        IEventHandler eventHandler
        ) throws SmaException
    {
        // Every call builds a new binding, and nothing is cached here.
        return new FalconMessageBusBinding(userName, descriptor, eventHandler);
    }

    /**
     * Creates a provider with the specified name and properties.
     *
     * @param name
     * @param props
     *
     * @return The resulting provider.
     *
     * @throws SmaException If the provider could not be created.
     */
    public final static MessagingProvider create(String name, Properties props) throws SmaException
    {
        // Always returns a new provider. The name and properties go to the base class unchanged.
        return new FalconProvider(name, props);
    }
}
