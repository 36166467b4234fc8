/*
 * Creates nil messaging providers only through the static create factory, because the constructor
 * is private. Each binding the provider is asked for is a new NilMessageBusBinding, which carries
 * nothing and completes every send at once.
 */
package com.prilavia.sma.impl.nil;

import com.prilavia.event.IEventHandler;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessagingProvider;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessagingProviderBase;

import java.util.Properties;

/**
 * The "nil" messaging provider: bindings to a bus that carries nothing, such as an engine's
 * internal control bus.
 */
public final class NilProvider extends MessagingProviderBase {

    private NilProvider(String name, Properties props) {
        // Passes a null first argument to the base constructor, together with the provider's name
        // and properties.
        super(null, name, props);
    }

    @Override
    public final MessageBusBinding doCreateBinding(String userName, MessageBusDescriptor descriptor, IEventHandler eventHandler) throws SmaException {
        // Builds a new binding on every call; the provider does not cache or track bindings.
        return new NilMessageBusBinding(userName, descriptor, eventHandler);
    }

    public final static MessagingProvider create(String name, Properties props) throws SmaException {
        return new NilProvider(name, props);
    }
}
