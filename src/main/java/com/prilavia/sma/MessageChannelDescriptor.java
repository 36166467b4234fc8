/*
 * Holds one channel's configuration in memory and moves it to and from a configuration repository.
 * create checks the name and bus and sets defaults (id -1, BestEffort, no key or filter, empty
 * provider settings), and the setters chain by returning this. save writes two property sets, the
 * channel's own and the provider's, into an entity named after the channel inside the bus's
 * container. load reads them back, preferring the user-suffixed sets and falling back to the
 * shared ones. save is package-private, while load, exists and delete are public.
 */
package com.prilavia.sma;

import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigComplexEntity;
import com.prilavia.config.IConfigComplexEntityContainer;
import com.prilavia.config.IConfigRepository;

import java.util.Properties;

/**
 * The configuration of a channel of a message bus: its name, id (-1 when it has none), quality of
 * service, key and filter, and the provider's own settings for it. Channels are stored per bus under
 * /sma/channels/&lt;bus&gt; in the configuration repository; settings saved for a user (an engine)
 * are kept beside the shared ones and win over them when that user loads the bus.
 */
public final class MessageChannelDescriptor extends SmaObject {

    /**
     * The container path is this root plus the bus name, for example /sma/channels/bus1, and the
     * channel entity is a child of it named after the channel.
     */
    private static final String SMA_CHANNELS_ROOT = "/sma/channels/";
    /**
     * These are the names of the two property sets in a channel entity; with a user, setName gives
     * them a '.user' suffix, for example channel.properties.engine1.
     */
    private static final String CHANNEL_PROPERTIES = "channel.properties";
    private static final String PROVIDER_CONFIG = "provider.config";

    private final String name;
    private final MessageBusDescriptor bus;
    private short channelId;
    private MessageChannel.Qos channelQos;
    private String channelKey;
    private String channelFilter;
    /**
     * This is final and handed out live by getProviderConfig, so callers edit it in place; load
     * fills it with putAll and save writes it as it is.
     */
    private final Properties providerConfig;

    private MessageChannelDescriptor(String name, MessageBusDescriptor bus) {
        super(null);
        this.name = name;
        this.bus = bus;
        // -1 is the stored value meaning no id, and load keeps it when Id is absent.
        this.channelId = -1;
        this.channelQos = MessageChannel.Qos.BestEffort;
        this.providerConfig = new Properties();
    }

    public final String getName() {
        return name;
    }

    public final MessageBusDescriptor getBusDescriptor() {
        return bus;
    }

    public final MessageChannelDescriptor setChannelId(short id) {
        this.channelId = id;
        return this;
    }

    public final short getChannelId() {
        return channelId;
    }

    public final MessageChannelDescriptor setChannelQos(MessageChannel.Qos qos) {
        if (qos == null) {
            throw new IllegalArgumentException("qos cannot be null");
        }
        this.channelQos = qos;
        return this;
    }

    public final MessageChannel.Qos getChannelQos() {
        return channelQos;
    }

    public final MessageChannelDescriptor setChannelKey(String key) {
        this.channelKey = key;
        return this;
    }

    public final String getChannelKey() {
        return channelKey;
    }

    public final MessageChannelDescriptor setChannelFilter(String filter) {
        this.channelFilter = filter;
        return this;
    }

    public final String getChannelFilter() {
        return channelFilter;
    }

    /**
     * @return The live provider settings of the channel.
     */
    public final Properties getProviderConfig() {
        return providerConfig;
    }

    private static String containerAddress(String busName) {
        return SMA_CHANNELS_ROOT + busName;
    }

    /**
     * A null user gives the plain name, so save and load with no user read and write the shared
     * sets.
     */
    private static String setName(String name, String userName) {
        return userName == null ? name : name + "." + userName;
    }

    /**
     * Saves the channel under its bus.
     */
    final void save(IConfigRepository repo, String userName) throws SmaException {
        // Creates the bus container and the channel entity when they are absent, so the first save
        // of a channel on a new bus works; config errors are wrapped in SmaException.
        try {
            IConfigComplexEntityContainer container = repo.getComplexEntityContainer(containerAddress(bus.getName()));
            if (container == null) {
                container = repo.createComplexEntityContainer(containerAddress(bus.getName()));
            }
            IConfigComplexEntity entity = container.getEntity(name);
            if (entity == null) {
                entity = container.createEntity(name);
            }
            // Key and Filter are left out when null, so load later reads them back as null.
            final Properties props = new Properties();
            props.setProperty("Id", String.valueOf(channelId));
            props.setProperty("Qos", channelQos.name());
            if (channelKey != null) {
                props.setProperty("Key", channelKey);
            }
            if (channelFilter != null) {
                props.setProperty("Filter", channelFilter);
            }
            // Each set is first given null and then the new properties, in that order, under the
            // user-suffixed name when a user is given; a per-user save never touches the shared
            // set.
            entity.setProperties(setName(CHANNEL_PROPERTIES, userName), null).setProperties(setName(CHANNEL_PROPERTIES, userName), props);
            entity.setProperties(setName(PROVIDER_CONFIG, userName), null).setProperties(setName(PROVIDER_CONFIG, userName), providerConfig);
        }
        catch (EConfigException e) {
            throw new SmaException(e);
        }
    }

    /**
     * Deletes the channel from the repository.
     */
    public final void delete(IConfigRepository repo) throws SmaException {
        // Removes the whole entity, shared and per-user sets alike; a missing container is
        // ignored.
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        final IConfigComplexEntityContainer container = repo.getComplexEntityContainer(containerAddress(bus.getName()));
        if (container != null) {
            container.removeEntity(name);
        }
    }

    @Override
    public final String toString() {
        return "(" + name + ", id=" + channelId + ", qos=" + channelQos + ", key=" + channelKey + ", filter=" + channelFilter + ")";
    }

    public static MessageChannelDescriptor create(String name, MessageBusDescriptor bus) {
        if (name == null) {
            throw new IllegalArgumentException("channel name cannot be null");
        }
        if (bus == null) {
            throw new IllegalArgumentException("bus descriptor cannot be null");
        }
        return new MessageChannelDescriptor(name, bus);
    }

    public static boolean exists(IConfigRepository repo, String busName, String name) {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        // Checks only that the entity exists, not that any property set in it is filled.
        return repo.getComplexEntity(containerAddress(busName) + "/" + name) != null;
    }

    /**
     * Loads a channel of the bus. A channel not in the repository comes back with its defaults.
     */
    public static MessageChannelDescriptor load(IConfigRepository repo, MessageBusDescriptor bus, String name, String userName) throws SmaException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        // Starts from defaults, so a channel absent from the repository, or one with no stored
        // set, keeps id -1, BestEffort and a null key and filter.
        final MessageChannelDescriptor channel = create(name, bus);
        final IConfigComplexEntity entity = repo.getComplexEntity(containerAddress(bus.getName()) + "/" + name);
        if (entity != null) {
            // An empty per-user set counts as absent and falls back to the shared one: user
            // engine1 with an empty channel.properties.engine1 reads channel.properties.
            Properties props = userName != null ? entity.getProperties(setName(CHANNEL_PROPERTIES, userName)) : null;
            if (props == null || props.isEmpty()) {
                props = entity.getProperties(CHANNEL_PROPERTIES);
            }
            if (props != null) {
                try {
                    // Both parse failures are IllegalArgumentException (NumberFormatException is
                    // one) and become SmaException naming the channel and bus: Id=70000 overflows
                    // a short, and Qos=Fast is no enum constant.
                    channel.setChannelId(Short.parseShort(props.getProperty("Id", "-1")));
                    channel.setChannelQos(MessageChannel.Qos.valueOf(props.getProperty("Qos", MessageChannel.Qos.BestEffort.name())));
                }
                catch (IllegalArgumentException e) {
                    throw new SmaException("invalid configuration of channel '" + name + "' in bus '" + bus.getName() + "' [" + e + "]", e);
                }
                channel.setChannelKey(props.getProperty("Key"));
                channel.setChannelFilter(props.getProperty("Filter"));
            }
            // Provider settings fall back on their own, so a user may override channel.properties
            // while sharing provider.config, or the reverse.
            Properties providerConfig = userName != null ? entity.getProperties(setName(PROVIDER_CONFIG, userName)) : null;
            if (providerConfig == null || providerConfig.isEmpty()) {
                providerConfig = entity.getProperties(PROVIDER_CONFIG);
            }
            if (providerConfig != null) {
                channel.providerConfig.putAll(providerConfig);
            }
        }
        return channel;
    }
}
