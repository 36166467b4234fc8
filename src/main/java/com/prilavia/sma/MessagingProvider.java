/*
 * Declares a provider: a name and properties, plus a factory that turns a user name, a bus
 * descriptor and an event handler into an opened MessageBusBinding.
 */
package com.prilavia.sma;

import com.prilavia.event.IEventHandler;

import java.util.Properties;

/**
 * A messaging provider: creates the bindings of the buses whose provider configuration names it.
 */
public interface MessagingProvider {

    public String getName();

    public Properties getProperties();

    /**
     * Creates and opens a binding to the bus.
     */
    public MessageBusBinding createBinding(String userName, MessageBusDescriptor descriptor, IEventHandler eventHandler) throws SmaException;
}
