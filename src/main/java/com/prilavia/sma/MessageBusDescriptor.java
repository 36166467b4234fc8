/*
 * Holds a bus's name, an insertion-ordered map of channel descriptors and a Properties object of
 * provider settings, and moves them to and from the configuration repository. save writes the
 * comma-joined channel names and the provider set, shared or under the user's own set name, then
 * saves each channel. load reads these back, choosing the user's set when it exists and is
 * non-empty, and loads each listed channel. Overloads without a repository use the factory's
 * default repository, and the binding factory reads the Provider property from the result.
 */
package com.prilavia.sma;

import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigComplexEntity;
import com.prilavia.config.IConfigComplexEntityContainer;
import com.prilavia.config.IConfigRepository;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

/**
 * The configuration of a message bus: its name, its channels and its provider configuration (the
 * "Provider" and "Address" properties and the provider's own settings). A bus is stored under
 * /sma/buses in the configuration repository; a provider configuration saved for a user (an engine)
 * is kept beside the shared one and wins over it when that user loads the bus.
 */
public final class MessageBusDescriptor extends SmaObject {

    /**
     * Each bus is an entity in this container named by the bus, so its path is this root, a slash
     * and the bus name.
     */
    static final String SMA_BUSES_ROOT = "/sma/buses";
    /**
     * Property set holding the Channels property: the channel names joined by commas.
     */
    private static final String BUS_PROPERTIES = "bus.properties";
    /**
     * Name of the shared provider set; a user's set adds a dot and the user name.
     */
    private static final String PROVIDER_CONFIG = "provider.config";

    public static final String PROPNAME_PROVIDER_NAME = "Provider";
    public static final String PROPNAME_ADDRESS = "Address";

    private final String name;
    /**
     * Live object: getProviderConfig returns it as is, so a caller's edits change this descriptor.
     */
    private final Properties providerConfig;
    /**
     * Keyed by channel name. Adding a channel under an existing name replaces it but keeps its
     * earlier position, since LinkedHashMap keeps first-insertion order.
     */
    private final LinkedHashMap<String, MessageChannelDescriptor> channels;

    private MessageBusDescriptor(String name) {
        super(null);
        this.name = name;
        this.providerConfig = new Properties();
        this.channels = new LinkedHashMap<String, MessageChannelDescriptor>();
    }

    public final String getName() {
        return name;
    }

    /**
     * Sets the provider configuration from an address descriptor such as
     * "loopback://bus&amp;topic_starts_with_channel=false": the provider name, its address and its
     * properties.
     */
    public final MessageBusDescriptor setProviderConfig(String descriptorStr) throws SmaException {
        // Unlike the Properties overload, this merges: keys already present stay unless the
        // descriptor sets them, and an earlier Address survives when the new descriptor has none.
        if (descriptorStr == null) {
            throw new IllegalArgumentException("provider descriptor cannot be null");
        }
        final UtlAddressDescriptor descriptor;
        try {
            // Any parse failure is wrapped in SmaException carrying the text and the cause.
            descriptor = UtlAddressDescriptor.parse(descriptorStr, null);
        }
        catch (Exception e) {
            throw new SmaException("invalid provider descriptor '" + descriptorStr + "' [" + e + "]", e);
        }
        // A descriptor with no type gives no provider name, which would make createBinding fail
        // later, so it is rejected here.
        if (descriptor == null || descriptor.type == null) {
            throw new SmaException("invalid provider descriptor '" + descriptorStr + "'");
        }
        providerConfig.setProperty(PROPNAME_PROVIDER_NAME, descriptor.type);
        if (descriptor.address != null) {
            providerConfig.setProperty(PROPNAME_ADDRESS, descriptor.address);
        }
        if (descriptor.props != null) {
            providerConfig.putAll(descriptor.props);
        }
        return this;
    }

    /**
     * Replaces the provider configuration with a copy of the given properties.
     */
    public final MessageBusDescriptor setProviderConfig(Properties props) {
        if (props == null) {
            throw new IllegalArgumentException("property set cannot be null");
        }
        // Clearing first means keys absent from props do not survive from an earlier
        // configuration.
        providerConfig.clear();
        providerConfig.putAll(props);
        return this;
    }

    /**
     * @return The live provider configuration.
     */
    public final Properties getProviderConfig() {
        return providerConfig;
    }

    /**
     * @return The provider's address, itself an address descriptor (e.g. the link descriptor
     *         "rtr://tcp://host:port" of "falcon://rtr://tcp://host:port&amp;agentname=x"), with the provider's
     *         other properties added to its own.
     */
    public final UtlAddressDescriptor getProviderConfigAsAddressDescriptor() {
        // Keys already in the address's own properties win, and configuration keys are added only
        // when missing; Provider and Address are never copied. With x=1 in the address and x=2,
        // y=3 in the configuration, the result has x=1 and y=3.
        final UtlAddressDescriptor address = UtlAddressDescriptor.parse(providerConfig.getProperty(PROPNAME_ADDRESS, ""), null);
        // stringPropertyNames lists only entries whose key and value are both strings, including
        // defaults.
        for (String key : providerConfig.stringPropertyNames()) {
            if (!key.equals(PROPNAME_PROVIDER_NAME) && !key.equals(PROPNAME_ADDRESS) && !address.props.containsKey(key)) {
                address.props.put(key, providerConfig.getProperty(key));
            }
        }
        return address;
    }

    public final MessageBusDescriptor addChannel(MessageChannelDescriptor channel) {
        if (channel == null) {
            throw new IllegalArgumentException("channel cannot be null");
        }
        channels.put(channel.getName(), channel);
        return this;
    }

    /**
     * Returns the removed descriptor, or null when no channel had that name; the repository is
     * untouched until save or delete.
     */
    public final MessageChannelDescriptor removeChannel(String channelName) {
        return channels.remove(channelName);
    }

    /**
     * @return The channel configured under the name, or null.
     */
    public final MessageChannelDescriptor getChannel(String channelName) {
        return channels.get(channelName);
    }

    /**
     * @return A copy of the set of channels, in the order they were added.
     */
    public final Set<MessageChannelDescriptor> getChannels() {
        return new LinkedHashSet<MessageChannelDescriptor>(channels.values());
    }

    private static String providerConfigSetName(String userName) {
        // For example, a null user gives provider.config and user eng1 gives provider.config.eng1.
        return userName == null ? PROVIDER_CONFIG : PROVIDER_CONFIG + "." + userName;
    }

    /**
     * Saves the bus, its channels and its provider configuration (for the user if one is given).
     */
    public final void save(IConfigRepository repo, String userName) throws SmaException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        try {
            // The container and entity are created on first save, so saving a new bus needs no
            // prior setup.
            IConfigComplexEntityContainer container = repo.getComplexEntityContainer(SMA_BUSES_ROOT);
            if (container == null) {
                container = repo.createComplexEntityContainer(SMA_BUSES_ROOT);
            }
            IConfigComplexEntity entity = container.getEntity(name);
            if (entity == null) {
                entity = container.createEntity(name);
            }
            final Properties busProps = new Properties();
            final StringBuilder channelNames = new StringBuilder();
            // Names are joined in map order; load splits on commas, so a channel name containing a
            // comma would not round trip.
            for (String channelName : channels.keySet()) {
                if (channelNames.length() > 0) {
                    channelNames.append(',');
                }
                channelNames.append(channelName);
            }
            // The channel list is shared by all users, so saving for one user also sets the
            // channels every user loads.
            busProps.setProperty("Channels", channelNames.toString());
            // Each set is given null before the new properties, so the stored set is replaced
            // rather than merged with what an earlier save left.
            entity.setProperties(BUS_PROPERTIES, null).setProperties(BUS_PROPERTIES, busProps);
            // Only this call's set is written; the shared set and other users' sets keep what they
            // had.
            entity.setProperties(providerConfigSetName(userName), null).setProperties(providerConfigSetName(userName), providerConfig);
            for (MessageChannelDescriptor channel : channels.values()) {
                channel.save(repo, userName);
            }
        }
        catch (EConfigException e) {
            throw new SmaException(e);
        }
    }

    public final void save(String userName) throws SmaException {
        save(ConfigRepositoryFactory.getInstance().getDefaultRepository(), userName);
    }

    public final void save() throws SmaException {
        // The cast picks the String overload, because a bare null would be ambiguous between the
        // two save overloads.
        save((String)null);
    }

    /**
     * Deletes the bus and its channels from the repository.
     */
    public final void delete(IConfigRepository repo) throws SmaException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        // Only channels now in this descriptor are deleted; channels stored for the bus but
        // dropped here with removeChannel stay in the repository.
        for (MessageChannelDescriptor channel : channels.values()) {
            channel.delete(repo);
        }
        final IConfigComplexEntityContainer container = repo.getComplexEntityContainer(SMA_BUSES_ROOT);
        // A missing container means no bus was ever saved, so nothing more is done.
        if (container != null) {
            container.removeEntity(name);
        }
    }

    public final void delete() throws SmaException {
        delete(ConfigRepositoryFactory.getInstance().getDefaultRepository());
    }

    @Override
    public final String toString() {
        return "(" + name + ", " + providerConfig + ", channels=" + channels.keySet() + ")";
    }

    public static MessageBusDescriptor create(String name) {
        // Only null is rejected; the name is not otherwise checked.
        if (name == null) {
            throw new IllegalArgumentException("bus name cannot be null");
        }
        return new MessageBusDescriptor(name);
    }

    public static boolean exists(IConfigRepository repo, String name) {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        if (name == null) {
            throw new IllegalArgumentException("bus name cannot be null");
        }
        return repo.getComplexEntity(SMA_BUSES_ROOT + "/" + name) != null;
    }

    public static boolean exists(String name) {
        return exists(ConfigRepositoryFactory.getInstance().getDefaultRepository(), name);
    }

    /**
     * Loads a bus. The user's own provider configuration, if saved, is used instead of the shared one.
     *
     * @throws SmaException If the bus is not in the repository.
     */
    public static MessageBusDescriptor load(IConfigRepository repo, String name, String userName) throws SmaException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        if (name == null) {
            throw new IllegalArgumentException("bus name cannot be null");
        }
        final IConfigComplexEntity entity = repo.getComplexEntity(SMA_BUSES_ROOT + "/" + name);
        if (entity == null) {
            throw new SmaException("bus '" + name + "' not found in repository");
        }
        final MessageBusDescriptor bus = create(name);
        // The user's set wins only when it exists and has at least one property; an empty user set
        // falls back to the shared one.
        Properties providerConfig = userName != null ? entity.getProperties(providerConfigSetName(userName)) : null;
        if (providerConfig == null || providerConfig.isEmpty()) {
            providerConfig = entity.getProperties(PROVIDER_CONFIG);
        }
        // When neither set exists the configuration stays empty, and createBinding then reports
        // that no provider is configured.
        if (providerConfig != null) {
            bus.providerConfig.putAll(providerConfig);
        }
        final Properties busProps = entity.getProperties(BUS_PROPERTIES);
        // Missing bus properties or a missing Channels property give an empty string.
        final String channelNames = busProps != null ? busProps.getProperty("Channels", "") : "";
        for (String channelName : channelNames.split(",")) {
            // Splitting an empty string yields one empty segment, which is skipped, so a bus with
            // no channels loads with none; empty segments from doubled commas are skipped too.
            if (channelName.length() > 0) {
                bus.addChannel(MessageChannelDescriptor.load(repo, bus, channelName, userName));
            }
        }
        return bus;
    }

    public static MessageBusDescriptor load(String name, String userName) throws SmaException {
        return load(ConfigRepositoryFactory.getInstance().getDefaultRepository(), name, userName);
    }

    public static MessageBusDescriptor load(String name) throws SmaException {
        return load(name, null);
    }

    /**
     * Loads every bus in the repository.
     */
    public static Set<MessageBusDescriptor> loadAll(IConfigRepository repo, String userName) throws SmaException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        final Set<MessageBusDescriptor> buses = new LinkedHashSet<MessageBusDescriptor>();
        final IConfigComplexEntityContainer container = repo.getComplexEntityContainer(SMA_BUSES_ROOT);
        if (container != null) {
            for (Iterator<IConfigComplexEntity> iterator = container.iterator(); iterator.hasNext();) {
                // Each entity is loaded again by name through load, so one bus that fails to load
                // aborts the whole call with its SmaException.
                buses.add(load(repo, iterator.next().getName(), userName));
            }
        }
        // A missing container yields an empty set.
        return buses;
    }

    public static Set<MessageBusDescriptor> loadAll(String userName) throws SmaException {
        return loadAll(ConfigRepositoryFactory.getInstance().getDefaultRepository(), userName);
    }
}
