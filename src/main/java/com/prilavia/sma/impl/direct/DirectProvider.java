/*
 * Provider whose bindings are DirectMessageBusBinding instances. The private constructor leaves
 * create as the only way to build a provider, and the null config makes it use the nv.sma
 * configuration.
 */
package com.prilavia.sma.impl.direct;

import com.prilavia.event.IEventHandler;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessagingProvider;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessagingProviderBase;

import java.util.Properties;

/**
 * The "direct" messaging provider: bindings that talk straight to a server's client link.
 */
public final class DirectProvider extends MessagingProviderBase {

    private DirectProvider(String name, Properties props) {
        super(null, name, props);
    }

    @Override
    public final MessageBusBinding doCreateBinding(String userName, MessageBusDescriptor descriptor, IEventHandler eventHandler) throws SmaException {
        // Each call builds a new binding; the base class's createBinding has already rejected a
        // null descriptor.
        return new DirectMessageBusBinding(userName, descriptor, eventHandler);
    }

    public final static MessagingProvider create(String name, Properties props) throws SmaException {
        return new DirectProvider(name, props);
    }
}
