/*
 * Creates loopback messaging providers only through the static create factory, because the
 * constructor is private. Each binding the provider is asked for is a new
 * LoopbackMessageBusBinding for the given user, descriptor and event handler.
 */
package com.prilavia.sma.impl.loopback;

import com.prilavia.event.IEventHandler;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessagingProvider;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessagingProviderBase;

import java.util.Properties;

/**
 * The "loopback" messaging provider: bindings to in-process buses (see {@link LoopbackBus}).
 */
public final class LoopbackProvider extends MessagingProviderBase {

    private LoopbackProvider(String name, Properties props) {
        // Passes a null first argument to the base constructor, together with the provider's name
        // and properties.
        super(null, name, props);
    }

    @Override
    public final MessageBusBinding doCreateBinding(String userName, MessageBusDescriptor descriptor, IEventHandler eventHandler) throws SmaException {
        return new LoopbackMessageBusBinding(userName, descriptor, eventHandler);
    }

    public final static MessagingProvider create(String name, Properties props) throws SmaException {
        return new LoopbackProvider(name, props);
    }
}
