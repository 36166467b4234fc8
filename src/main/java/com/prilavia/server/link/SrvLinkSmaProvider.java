/*
 * Supplies a messaging provider whose bindings are SrvLinkSmaMessageBusBinding objects. Instances
 * come only from the static create method, since the constructor is private. Each binding request
 * builds a new binding for the given user name, bus descriptor and event handler, so no binding is
 * shared or reused.
 */
package com.prilavia.server.link;

import com.prilavia.event.IEventHandler;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessagingProvider;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessagingProviderBase;

import java.util.Properties;

/**
 * The "server" messaging provider: the bindings through which a server's engine reaches its connected clients.
 */
public final class SrvLinkSmaProvider extends MessagingProviderBase {

    private SrvLinkSmaProvider(String name, Properties props) {
        super(null, name, props);
    }

    @Override
    public final MessageBusBinding doCreateBinding(String userName, MessageBusDescriptor descriptor, IEventHandler eventHandler) throws SmaException {
        return new SrvLinkSmaMessageBusBinding(userName, descriptor, eventHandler);
    }

    public final static MessagingProvider create(String name, Properties props) throws SmaException {
        return new SrvLinkSmaProvider(name, props);
    }
}
