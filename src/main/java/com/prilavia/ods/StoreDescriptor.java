package com.prilavia.ods;

import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigComplexEntity;
import com.prilavia.config.IConfigComplexEntityContainer;
import com.prilavia.config.IConfigRepository;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

/**
 * Defines the configuration of an {@link IStore}. The following store
 * properties are supported:
 * <ul>
 * <li>Persister (String: Optional) -- Identifies the named
 * {@link StorePersisterDescriptor}.
 * <li>PersistenceQuorum (Integer: 2) -- Identifies the number of persister
 * members that an update must be persisted to before it is considered complete.
 * <li>MaxPersistSyncBacklog (Integer: 0) -- The maximum number of updates that
 * can be pending persistence acknowledgement.
 * <li>InterClusterReplicator (String: Optional) -- Identifies the name of the
 * inter-cluster replication configuration used by this store.
 * <li>InterClusterReplicationQuorum (Integer: 2) -- The inter-cluster
 * replication quorum.
 * <li>MaxInterClusterReplicationSyncBacklog (Integer: 0) -- The maximum number
 * of updates that can be pending replication acknowledgement.
 * <li>FailOnMultiplePrimaries (Boolean: false) -- Whether to fail when multiple
 * primaries are detected.
 * <li>CheckpointingType (String: Optional) -- The
 * {@link IStoreCheckpointingController.Type} in use.
 * <li>CheckpointingThreshold (Integer: 10M) -- The threshold for working set
 * checkpointing.
 * <li>CheckpointingMaxInterval (Long) -- The maximum interval between
 * checkpoints in milliseconds.
 * <li>DiscoveryDescriptor (String: Optional) -- The discovery descriptor.
 * </ul>
 */
public final class StoreDescriptor extends OdsObject {

    /**
     * Set only at construction and used as the entity name under /ods/stores, so a descriptor
     * cannot be renamed once created.
     */
    private final String name;
    /**
     * Always the same Properties instance; both setProviderConfig overloads write into it in place
     * and getProviderConfig hands it out live.
     */
    private Properties providerConfig;
    private String persisterName;
    private int persistenceQuorum;
    private int maxPersistSyncBacklog;
    private boolean failOnMultiplePrimaries;
    private String icrName;
    private int icrQuorum;
    private int maxIcrSyncBacklog;
    /**
     * Stays null until set or loaded; save writes CheckpointingType only when it is non-null.
     */
    private IStoreCheckpointingController.Type checkpointingType;
    /**
     * Starts at 0 here, while load falls back to DEFAULT_CHECKPOINTING_THRESHOLD (10,000,000) when
     * the key is absent.
     */
    private int checkpointThreshold;
    private long checkpointMaxInterval;
    private String discoveryDescriptor;

    /**
     * The defaults below are the same values load falls back to when a key is missing: quorum 2,
     * backlog 0, no persister or replicator, no failing on multiple primaries.
     */
    private StoreDescriptor(final String name) {
        super(null);
        this.name = name;
        this.persisterName = null;
        this.persistenceQuorum = 2;
        this.maxPersistSyncBacklog = 0;
        this.failOnMultiplePrimaries = false;
        this.icrName = null;
        this.icrQuorum = 2;
        this.maxIcrSyncBacklog = 0;
        this.providerConfig = new Properties();
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Sets the name of the bound persister configuration.
     * <p>
     * 
     * @param persisterName
     * 
     * @return This descriptor
     */
    public final StoreDescriptor setPersister(final String persisterName) {
        this.persisterName = persisterName;
        return this;
    }

    /**
     * Binds the store to a replicator configuration: the store is then replicated among its
     * members by the native provider, configured with the replicator's properties (for example
     * Address or discoveryInitWaitTime), which are merged into the provider configuration.
     * 
     * @param replicatorName
     *            The name under which the replicator configuration was saved
     * @return This descriptor
     * @throws OdsException
     *             If the replicator configuration can't be loaded
     */
    public final StoreDescriptor setReplicator(final String replicatorName) throws OdsException {
        final StoreReplicatorDescriptor replicator = StoreReplicatorDescriptor.load(replicatorName);
        this.providerConfig.setProperty(PROPNAME_PROVIDER_NAME, "native");
        this.providerConfig.setProperty(PROPNAME_ADDRESS, ".");
        this.providerConfig.putAll(replicator.getProperties());
        return this;
    }

    /**
     * Gets the name of the bound persister configuration.
     * <p>
     * 
     * @return The name of the persister configuration
     */
    public final String getPersister() {
        return persisterName;
    }

    /**
     * Sets the persistence quorum.
     * <p>
     * 
     * @param quorum The number of participating persister members that must
     *            acknowledge persisting an update for it to be persisted and
     *            the operation committed
     *            <p>
     * @return This descriptor
     */
    public final StoreDescriptor setPersistenceQuorum(final int quorum) {
        // Zero and negative values are rejected, so a quorum read back from the getter is always
        // at least 1.
        if (quorum <= 0) {
            throw new IllegalArgumentException("quorum must be >= 1");
        }
        this.persistenceQuorum = quorum;
        return this;
    }

    /**
     * Gets the persistence quorum.
     * <p>
     * 
     * @return The number of participating persister members that must
     *         acknowledge persisting an update for it to be persisted and
     *         the operation committed
     */
    public final int getPersistenceQuorum() {
        return this.persistenceQuorum;
    }

    /**
     * Sets the maximum number of updates that can be pending persistence
     * acknowledgement
     * <p>
     * 
     * @param backlog The backlog
     * 
     * @return This descriptor
     */
    public final StoreDescriptor setMaxPersistSyncBacklog(final int backlog) {
        this.maxPersistSyncBacklog = backlog;
        return this;
    }

    /**
     * Gets the maximum number of updates that can be pending persistence
     * acknowledgement
     * <p>
     * 
     * @return The backlog
     */
    public final int getMaxPersistSyncBacklog() {
        return this.maxPersistSyncBacklog;
    }

    /**
     * Sets the name of the bound Inter-cluster replication configuration.
     * <p>
     * 
     * @param icrName The name of the replication configuration
     * <p>
     * @return This descriptor
     */
    public final StoreDescriptor setInterClusterReplicator(final String icrName) {
        this.icrName = icrName;
        return this;
    }

    /**
     * Gets the name of the bound inter-cluster replication configuration.
     * <p>
     * 
     * @return The name of the replication configuration
     */
    public final String getInterClusterReplicator() {
        return this.icrName;
    }

    /**
     * Sets the inter-cluster replication quorum.
     * <p>
     * 
     * @param quorum The inter-cluster replication quorum, must be at least 1
     * <p>
     * @return This descriptor
     */
    public final StoreDescriptor setInterClusterReplicationQuorum(final int quorum) {
        // Same rule as the persistence quorum: the value must be at least 1.
        if (quorum <= 0) {
            throw new IllegalArgumentException("quorum must be >= 1");
        }
        this.icrQuorum = quorum;
        return this;
    }

    /**
     * Gets the inter-cluster replication quorum.
     * <p>
     * 
     * @return The inter-cluster replication quorum
     */
    public final int getInterClusterReplicationQuorum() {
        return this.icrQuorum;
    }

    /**
     * Sets the maximum number of updates that can be pending replication
     * acknowledgement
     * <p>
     * 
     * @param backlog The backlog
     * 
     * @return This descriptor
     */
    public final StoreDescriptor setMaxInterClusterReplicationSyncBacklog(final int backlog) {
        this.maxIcrSyncBacklog = backlog;
        return this;
    }

    /**
     * Gets the maximum number of updates that can be pending replication
     * acknowledgement
     * <p>
     * 
     * @return The backlog
     */
    public final int getMaxInterClusterReplicationSyncBacklog() {
        return this.maxIcrSyncBacklog;
    }

    /**
     * Sets whether to fail when multiple primaries are detected.
     * <p>
     * 
     * @param val True to fail, false otherwise.
     * <p>
     * @return This descriptor
     */
    public final StoreDescriptor setFailOnMultiplePrimaries(final boolean val) {
        this.failOnMultiplePrimaries = val;
        return this;
    }

    /**
     * Whether to fail when multiple primaries are detected.
     * <p>
     * 
     * @return True to fail, false otherwise.
     */
    public final boolean getFailOnMultiplePrimaries() {
        return this.failOnMultiplePrimaries;
    }

    /**
     * Sets the checkpointing type
     * <p>
     * 
     * @param val The checkpointing type
     */
    public final void setCheckpointingType(final IStoreCheckpointingController.Type val) {
        this.checkpointingType = val;
    }

    /**
     * Gets the checkpointing type
     * <p>
     * 
     * @return The checkpointing type, or null if not set
     */
    public final IStoreCheckpointingController.Type getCheckpointingType() {
        return this.checkpointingType;
    }

    /**
     * 10 * 1000 * 1000 = 10,000,000 updates, used only as load's fallback for
     * CheckpointingThreshold.
     */
    private static final Integer DEFAULT_CHECKPOINTING_THRESHOLD = 10 * 1000 * 1000;

    /**
     * Gets the threshold for working set checkpointing.
     * <p>
     * 
     * @return If working set checkpointing is in use, indicates the number of
     *         updates (adds, removes, updates) object beyond which a
     *         checkpoint is required to be generated. Otherwise ignored
     */
    public int getCheckpointThreshold() {
        return this.checkpointThreshold;
    }

    /**
     * Sets the threshold for working set checkpointing.
     * <p>
     * 
     * @param checkpointThreshold If working set checkpointing is in use, the
     *            number of updates (adds, removes, updates) beyond which a
     *            checkpoint should be generated.
     */
    public void setCheckpointThreshold(final int checkpointThreshold) {
        this.checkpointThreshold = checkpointThreshold;
    }

    /**
     * Gets the maximum checkpoint interval.
     * <p>
     * 
     * @return The maximum interval between checkpoints (in milliseconds)
     */
    public long getCheckpointMaxInterval() {
        return this.checkpointMaxInterval;
    }

    /**
     * Sets the maximum checkpoint interval.
     * <p>
     * 
     * @param checkpointMaxInterval The maximum interval between checkpoints
     *            (in milliseconds)
     */
    public void setCheckpointMaxInterval(final long checkpointMaxInterval) {
        this.checkpointMaxInterval = checkpointMaxInterval;
    }

    /**
     * Sets the configuration of the provider to use in this configuration.
     * <p>
     * 
     * @param props The configuration
     * 
     * @return The descriptor
     */
    public final StoreDescriptor setProviderConfig(final Properties props) {
        // The set is copied into the held instance, not kept by reference, so later changes to the
        // caller's set do not reach this descriptor. Clearing first drops keys that are not in the
        // new set.
        if (props == null) {
            throw new IllegalArgumentException("property set cannot be null");
        }

        this.providerConfig.clear();
        this.providerConfig.putAll(props);
        return this;
    }

    public String getDiscoveryDescriptor() {
        return this.discoveryDescriptor;
    }

    public void setDiscoveryDescriptor(final String discoveryDescriptor) {
        this.discoveryDescriptor = discoveryDescriptor;
    }

    public static final String PROPNAME_PROVIDER_NAME = "Provider";
    public static final String PROPNAME_ADDRESS = "Address";

    private static final String PROPNAME_CHECKPOINTING_TYPE = "CheckpointingType";
    private static final String PROPNAME_CHECKPOINTING_THRESHOLD = "CheckpointingThreshold";
    private static final String PROPNAME_CHECKPOINTING_MAX_INTERVAL = "CheckpointingMaxInterval";

    public static final String PROPNAME_DISCOVERY_DESCRIPTOR = "DiscoveryDescriptor";

    /**
     * Sets the configuration of the provider to use.
     * <p>
     * 
     * @param descriptorStr The provider address descriptor
     * 
     * @return The descriptor
     */
    public final StoreDescriptor setProviderConfig(final String descriptorStr) {
        // Unlike the Properties overload, this merges into the current configuration without
        // clearing it. The descriptor's own props are copied after Provider and Address, so
        // entries with those same keys replace the parsed type and address.
        final UtlAddressDescriptor descriptor = UtlAddressDescriptor.parse(descriptorStr, null);
        this.providerConfig.setProperty(StoreDescriptor.PROPNAME_PROVIDER_NAME, descriptor.type);
        this.providerConfig.setProperty(StoreDescriptor.PROPNAME_ADDRESS, descriptor.address);
        this.providerConfig.putAll(descriptor.props);
        return this;
    }

    /**
     * Gets the provider configuration
     * <p>
     * 
     * @return The configuration
     */
    public final Properties getProviderConfig() {
        // The live instance is returned, so changes made through it alter this descriptor and what
        // the next save writes.
        return this.providerConfig;
    }

    /**
     * Saves this descriptor to a properties set
     * <p>
     * 
     * @param props The properties set to save to
     * 
     * @return The specified properties set
     */
    public final Properties save(final Properties props) {
        if (props == null) {
            throw new IllegalArgumentException("props cannot be null");
        }
        // Null names are left out, not written as empty values. On load an absent key becomes null
        // again, so the round trip holds.
        if (this.persisterName != null) {
            props.setProperty("Persister", this.persisterName);
        }
        props.setProperty("PersistenceQuorum", String.valueOf(this.persistenceQuorum));
        props.setProperty("MaxPersistSyncBacklog", String.valueOf(this.maxPersistSyncBacklog));

        if (this.icrName != null) {
            props.setProperty("InterClusterReplicator", this.icrName.toString());
        }
        props.setProperty("InterClusterReplicationQuorum", String.valueOf(this.icrQuorum));
        props.setProperty("MaxInterClusterReplicationSyncBacklog", String.valueOf(this.maxIcrSyncBacklog));
        props.setProperty("FailOnMultiplePrimaries", String.valueOf(this.failOnMultiplePrimaries));

        if (this.checkpointingType != null) {
            // load reads this back with Type.valueOf, so the text written here must match a
            // constant name exactly.
            props.setProperty(PROPNAME_CHECKPOINTING_TYPE, String.valueOf(this.checkpointingType));
        }
        props.setProperty(PROPNAME_CHECKPOINTING_THRESHOLD, String.valueOf(this.checkpointThreshold));
        props.setProperty(PROPNAME_CHECKPOINTING_MAX_INTERVAL, String.valueOf(this.checkpointMaxInterval));

        if (this.discoveryDescriptor != null) {
            props.setProperty(PROPNAME_DISCOVERY_DESCRIPTOR, this.discoveryDescriptor);
        }
        return props;
    }

    /**
     * Loads this descriptor from a properties set
     * <p>
     * 
     * @param props The properties
     * 
     * @return The specified properties set
     */
    public final Properties load(final Properties props) {
        if (props == null) {
            throw new IllegalArgumentException("props cannot be null");
        }
        // An absent Persister or InterClusterReplicator key resets the field to null, so any
        // earlier value does not survive a load.
        this.setPersister(props.getProperty("Persister"));
        // A non-numeric value throws NumberFormatException from parseInt. A value of 0 or less
        // throws IllegalArgumentException from the setter.
        this.setPersistenceQuorum(Integer.parseInt(props.getProperty("PersistenceQuorum", "2")));
        this.setMaxPersistSyncBacklog(Integer.parseInt(props.getProperty("MaxPersistSyncBacklog", "0")));

        this.setInterClusterReplicator(props.getProperty("InterClusterReplicator"));
        this.setInterClusterReplicationQuorum(Integer.parseInt(props.getProperty(
            "InterClusterReplicationQuorum",
            "2")));
        this.setMaxInterClusterReplicationSyncBacklog(Integer.parseInt(props.getProperty(
            "MaxInterClusterReplicationSyncBacklog",
            "0")));
        // Boolean.parseBoolean gives false for any text other than "true" (case ignored), so bad
        // values never fail here.
        this.setFailOnMultiplePrimaries(Boolean.parseBoolean(props.getProperty("FailOnMultiplePrimaries",
            "false")));

        // An absent CheckpointingType leaves the current value untouched instead of resetting it
        // to null. An unknown name throws IllegalArgumentException from valueOf.
        final String checkpointingType = props.getProperty(PROPNAME_CHECKPOINTING_TYPE);
        if (checkpointingType != null) {
            this.setCheckpointingType(IStoreCheckpointingController.Type.valueOf(checkpointingType));
        }
        // With the key absent this parses "10000000", the default threshold written out as decimal
        // text.
        this.setCheckpointThreshold(Integer.parseInt(props.getProperty(
            PROPNAME_CHECKPOINTING_THRESHOLD,
            new Long(StoreDescriptor.DEFAULT_CHECKPOINTING_THRESHOLD.intValue()).toString())));
        // An absent key keeps the interval this descriptor already holds, which is 0 on a freshly
        // created one.
        this.setCheckpointMaxInterval(Long.parseLong(props.getProperty(
            PROPNAME_CHECKPOINTING_MAX_INTERVAL,
            new Long(this.checkpointMaxInterval).toString())));
        this.setDiscoveryDescriptor(props.getProperty(PROPNAME_DISCOVERY_DESCRIPTOR));
        return props;
    }

    /**
     * Saves this descriptor to a configuration repository
     * <p>
     * 
     * @param repo The repository to save to
     * 
     * @throws OdsException If an error occurs
     */
    public final void save(final IConfigRepository repo) throws OdsException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        try {
            // The stores container and this store's entity are created on first save and reused
            // afterwards, so saving a new store needs no prior setup.
            final String storeContainerAddr = "/ods/stores";
            IConfigComplexEntityContainer storeContainer = repo.getComplexEntityContainer(storeContainerAddr);
            if (storeContainer == null) {
                storeContainer = repo.createComplexEntityContainer(storeContainerAddr);
            }
            IConfigComplexEntity entity = storeContainer.getEntity(this.name);
            if (entity == null) {
                entity = storeContainer.createEntity(this.name);
            }

            // Store settings and provider settings are kept as two separate named property sets on
            // one entity; load reads them back by these exact names.
            entity.setProperties("store.properties", null).setProperties(
                "store.properties",
                save(new Properties()));

            entity.setProperties("provider.config", null).setProperties(
                "provider.config",
                getProviderConfig());
        } catch (EConfigException ex) {
            // Config failures are rethrown as OdsException, so callers handle a single checked
            // exception type.
            throw new OdsException(ex);
        }
    }

    /**
     * Saves this descriptor to the default configuration repository
     * <p>
     * 
     * @throws OdsException If an error occurs
     */
    public final void save() throws OdsException {
        save(ConfigRepositoryFactory.getInstance().getDefaultRepository());
    }

    /**
     * Deletes this descriptor from a configuration repository
     * <p>
     * 
     * @param repo The repository to delete from
     * 
     * @throws OdsException If an error occurs
     */
    public final void delete(final IConfigRepository repo) throws OdsException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        // With no stores container there is nothing to remove, and the call returns without error.
        final IConfigComplexEntityContainer storeContainer = repo.getComplexEntityContainer("/ods/stores");
        if (storeContainer != null) {
            storeContainer.removeEntity(this.name);
        }
    }

    /**
     * Deletes this descriptor from the default configuration repository
     * <p>
     * 
     * @throws OdsException If an error occurs
     */
    public final void delete() throws OdsException {
        delete(ConfigRepositoryFactory.getInstance().getDefaultRepository());
    }

    /**
     * Creates an IStore descriptor with the specified name
     * <p>
     * 
     * @param name The store name
     * 
     * @return The new descriptor
     */
    public static StoreDescriptor create(final String name) {
        if (name == null) {
            throw new IllegalArgumentException("store name cannot be null");
        }
        return new StoreDescriptor(name);
    }

    /**
     * Checks for the existence of a descriptor with the specified name
     * <p>
     * 
     * @param name The store name
     * 
     * @return True if loadable, false otherwise
     */
    public static boolean exists(final IConfigRepository repo,
                                 final String name) {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        if (name == null) {
            throw new IllegalArgumentException("store name cannot be null");
        }
        // The path is built by appending the name to /ods/stores/, the same address load(repo,
        // name) reads.
        return repo.getComplexEntity("/ods/stores/" + name) != null;
    }

    /**
     * Checks for the existence of a descriptor with the specified name
     * <p>
     * 
     * @param name The store name
     * 
     * @return True if loadable, false otherwise
     */
    public static boolean exists(final String name) {
        return exists(ConfigRepositoryFactory.getInstance().getDefaultRepository(), name);
    }

    /**
     * Loads the descriptor with the specified name
     * <p>
     * 
     * @param name The store name
     * 
     * @return The new descriptor
     */
    public static StoreDescriptor load(final IConfigRepository repo,
                                       final String name) throws OdsException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }

        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        // The descriptor is created before the lookup so its tracer can log the attempt. A missing
        // entity still ends in OdsException below.
        final StoreDescriptor storeDescriptor = StoreDescriptor.create(name);

        Tracer tracer = storeDescriptor.getTracer();
        // Checking the debug flag first avoids building the message strings when debug tracing is
        // off.
        if (tracer.debug) {
            tracer.log("[StoreDescriptor," + name + "] Loading store descriptor for store '" + name
                + "' from repository...", Tracer.Level.DEBUG);
        }

        final IConfigComplexEntity entity = repo.getComplexEntity("/ods/stores/" + name);
        if (entity != null) {
            // Store props
            Properties storeProps = entity.getProperties("store.properties");
            // A missing store.properties set is treated as empty, so every field takes load's
            // fallback value.
            if (storeProps == null) {
                storeProps = new Properties();
            }
            if (tracer.debug) {
                tracer.log("[StoreDescriptor," + name + "] Store properties=" + storeProps.toString(), Tracer.Level.DEBUG);
            }
            storeDescriptor.load(storeProps);

            // Provider config
            Properties providerConfigProps = entity.getProperties("provider.config");
            // A missing provider.config set leaves the descriptor with an empty provider
            // configuration.
            if (providerConfigProps == null) {
                providerConfigProps = new Properties();
            }
            if (tracer.debug) {
                tracer.log(
                    "[StoreDescriptor," + name + "] Provider config=" + providerConfigProps.toString(),
                    Tracer.Level.DEBUG);
            }
            storeDescriptor.setProviderConfig((Properties) providerConfigProps.clone());
            return storeDescriptor;
        } else {
            throw new OdsException("Store '" + name + "' not found in repository");
        }
    }

    /**
     * Loads the descriptor with the specified name
     * <p>
     * 
     * @param name The store name
     * 
     * @return The new descriptor
     */
    public static StoreDescriptor load(final String name) throws OdsException {
        return load(ConfigRepositoryFactory.getInstance().getDefaultRepository(), name);
    }

    /**
     * Returns a set containing all the store descriptors in the repository
     * <p>
     * 
     * @param repo The repository to load from
     * 
     * @return The descriptors
     */
    public static Set<StoreDescriptor> loadAll(final IConfigRepository repo) throws OdsException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        // LinkedHashSet keeps the container's iteration order in the returned set.
        final Set<StoreDescriptor> stores = new LinkedHashSet<StoreDescriptor>();
        final IConfigComplexEntityContainer container = repo.getComplexEntityContainer("/ods/stores");
        if (container != null) {
            final Iterator<IConfigComplexEntity> iterator = container.iterator();
            while (iterator.hasNext()) {

                final IConfigComplexEntity entity = iterator.next();
                // The first store that fails aborts the whole call. The new exception names the
                // failing store and carries the cause only as text.
                try {
                    stores.add(load(repo, entity.getName()));
                } catch (OdsException ex) {
                    throw new OdsException("Failure in loading descriptor for store '" + entity.getName() + "' ["
                        + ex.toString() + "]");
                }
            }
        }
        return stores;
    }

    /**
     * Returns a set containing all the store descriptors in the default
     * repository.
     * <p>
     * 
     * @return The loaded store descriptors
     */
    public static Set<StoreDescriptor> loadAll() throws OdsException {
        return loadAll(ConfigRepositoryFactory.getInstance().getDefaultRepository());
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("\nStore '" + getName() + "' Configuration {").append("\n");
        sb.append("...provider=" + getProviderConfig()).append("\n");
        sb.append("...persister='" + getPersister()).append("'\n");
        // Quorum and backlog are printed only when a persister is named, and the replication
        // values only when a replicator is named.
        if (getPersister() != null) {
            sb.append("...persistenceQuorum=" + getPersistenceQuorum()).append("\n");
            sb.append("...maxPersistSyncBacklog=" + getMaxPersistSyncBacklog()).append("\n");
        }
        sb.append("...interClusterReplicator='" + getInterClusterReplicator()).append("'\n");
        if (getInterClusterReplicator() != null) {
            sb.append("...interClusterReplicationQuorum=" + getInterClusterReplicationQuorum()).append("\n");
            sb.append("...maxInterClusterReplicationSyncBacklog=" + getMaxInterClusterReplicationSyncBacklog()).append(
                "\n");
        }
        sb.append("...failOnMultiplePrimaries=" + getFailOnMultiplePrimaries()).append("\n");
        sb.append("...").append(PROPNAME_CHECKPOINTING_TYPE).append("=").append(getCheckpointingType()).append("\n");
        sb.append("}").append("\n");
        if (getPersister() != null) {
            // The lookups for the persister and replicator descriptors are caught here, so a
            // failed lookup appears as text in the result instead of an exception from toString.
            try {
                sb.append(StorePersisterDescriptor.load(getPersister()).toString());
            } catch (Exception ex) {
                sb.append("...<failed to get store persister configuration [" + ex.toString() + "]>");
            }
        }
        if (getInterClusterReplicator() != null) {
            try {
                sb.append(StoreInterClusterReplicatorDescriptor.load(getInterClusterReplicator()).toString());
            } catch (Exception ex) {
                sb.append("...<failed to get store ICR configuration [" + ex.toString() + "]>");
            }
        }
        return sb.toString();
    }
}
