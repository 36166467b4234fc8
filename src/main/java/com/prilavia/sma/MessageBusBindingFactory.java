/*
 * Creates bindings by reading the provider name from a bus descriptor's provider configuration and
 * asking the provider registry for that provider. One shared instance exists, and the class also
 * hands out fresh key resolution tables for channels.
 */
package com.prilavia.sma;

import com.prilavia.event.IEventHandler;
import com.prilavia.lang.XString;

import java.util.HashMap;
import java.util.Properties;
import java.util.UUID;

/**
 * Creates message bus bindings through the provider that a bus's provider configuration names.
 */
public final class MessageBusBindingFactory extends SmaObject {

    /**
     * Built eagerly when the class loads; the constructor is private, so getInstance is the only
     * way to reach it.
     */
    private static final MessageBusBindingFactory instance = new MessageBusBindingFactory();

    /**
     * A key resolution table backed by a hash map.
     */
    private static final class RawKeyResolutionTableImpl implements MessageChannel.RawKeyResolutionTable {
        /**
         * Each table owns its own map, so tables from separate calls never share entries.
         */
        private final HashMap<String, XString> table = new HashMap<String, XString>();

        @Override
        public final XString get(String name) {
            return table.get(name);
        }

        @Override
        public final XString put(String name, XString value) {
            return table.put(name, value);
        }

        @Override
        public final XString remove(String name) {
            return table.remove(name);
        }

        @Override
        public final String toString() {
            return table.toString();
        }
    }

    private MessageBusBindingFactory() {
        super(null);
    }

    public static final MessageBusBindingFactory getInstance() {
        return instance;
    }

    /**
     * Creates an empty key resolution table.
     */
    public static final MessageChannel.RawKeyResolutionTable createRawKeyResolutionTable() {
        return new RawKeyResolutionTableImpl();
    }

    /**
     * Creates and opens a binding to the bus for the user.
     *
     * @param userName The binding's user (a random name is used if null).
     * @param descriptor The bus descriptor (required).
     * @param eventHandler The handler of the binding's events.
     * @throws SmaException If the bus has no provider or the binding could not be created.
     */
    public final MessageBusBinding createBinding(String userName, MessageBusDescriptor descriptor, IEventHandler eventHandler) throws SmaException {
        if (descriptor == null) {
            throw new IllegalArgumentException("descriptor cannot be null");
        }
        final Properties providerConfig = descriptor.getProviderConfig();
        // A descriptor whose provider configuration lacks the Provider property, such as a bus
        // loaded with no saved provider set, fails here rather than at the registry.
        final String providerName = providerConfig == null ? null : providerConfig.getProperty(MessageBusDescriptor.PROPNAME_PROVIDER_NAME);
        if (providerName == null) {
            throw new SmaException("a provider has not been configured for bus '" + descriptor.getName() + "'");
        }
        // A null user name becomes a random UUID string, so anonymous bindings still get distinct
        // user names.
        return MessagingProviderRegistry.getInstance().getProvider(providerName).createBinding(
            userName == null ? UUID.randomUUID().toString() : userName, descriptor, eventHandler);
    }

    /**
     * Loads the named bus for the user and creates a binding to it.
     */
    public final MessageBusBinding createBinding(String userName, String busName, IEventHandler eventHandler) throws SmaException {
        // The user name reaches load before the other overload's null check, so a null user loads
        // the shared provider configuration and only afterwards receives a random name.
        return createBinding(userName, MessageBusDescriptor.load(busName, userName), eventHandler);
    }
}
