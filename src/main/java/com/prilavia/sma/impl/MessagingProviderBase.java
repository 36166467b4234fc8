/*
 * Gives each provider a name, a properties object that is never null and a shared default key
 * normalizer. createBinding rejects a null descriptor and then hands off to the subclass's
 * doCreateBinding. A null config passes through to SmaObject, which binds the provider to the
 * nv.sma configuration.
 */
package com.prilavia.sma.impl;

import com.prilavia.event.IEventHandler;
import com.prilavia.root.RootConfig;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessagingProvider;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.SmaObject;

import java.util.Properties;

/**
 * Base of the messaging providers: holds the name and properties, and leaves the making of a
 * binding to doCreateBinding.
 */
public abstract class MessagingProviderBase extends SmaObject implements MessagingProvider {

    /**
     * One stateless instance serves every provider and channel, unless a subclass overrides
     * createMessageChannelKeyNormalizer.
     */
    private static final MessageChannelKeyNormalizer DEFAULT_KEY_NORMALIZER = new DefaultMessageChannelKeyNormalizer();

    protected final String name;
    protected final Properties properties;

    protected MessagingProviderBase(RootConfig.ObjectConfig config, String name, Properties properties) {
        super(config);
        this.name = name;
        // A null argument becomes an empty Properties, so getProperties and toString never see
        // null. A given object is kept rather than copied, so later changes to it show through.
        this.properties = properties != null ? properties : new Properties();
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final Properties getProperties() {
        return properties;
    }

    /**
     * Creates the provider's binding.
     */
    protected abstract MessageBusBinding doCreateBinding(String userName, MessageBusDescriptor descriptor, IEventHandler eventHandler) throws SmaException;

    @Override
    public final MessageBusBinding createBinding(String userName, MessageBusDescriptor descriptor, IEventHandler eventHandler) throws SmaException {
        // Only the descriptor is checked here; userName and eventHandler reach doCreateBinding as
        // given, null or not.
        if (descriptor == null) {
            throw new IllegalArgumentException("descriptor cannot be null");
        }
        return doCreateBinding(userName, descriptor, eventHandler);
    }

    /**
     * @return The normalizer of the channel's keys on this provider's transport.
     */
    public MessageChannelKeyNormalizer createMessageChannelKeyNormalizer(MessageChannelDescriptor channelDescriptor) {
        return DEFAULT_KEY_NORMALIZER;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + name + ", " + properties + ")";
    }
}
