/*
 * Describes a store provider by name and class name plus a free-form property set, stored as a
 * simple entity in the "/ods/providers" container of a configuration repository, or of the local
 * repository when none is given. The stored entity holds the provider's properties together with a
 * Class key. load strips that key out again, so getProperties holds only provider settings. create
 * and load are the only ways to get an instance. loadAll collects every provider in the container
 * into an insertion-ordered set and stops at the first one that fails to load.
 */
package com.prilavia.ods;

import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.IConfigSimpleEntityContainer;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

/**
 * This class is used to represent ODS Provider configurations for the Store. ODS Provider
 * descriptors are held in the LOCAL repository.
 */
public final class StoreProviderDescriptor extends OdsObject {

    // repo container path
    private static final String ODS_PROVIDERS_ROOT = "/ods/providers";

    private final String name;
    private final String className;
    /**
     * getProperties hands out this live object, so changes made through it alter what a later save
     * writes.
     */
    private final Properties props;

    private StoreProviderDescriptor(String name, String className) {
        super(null);
        this.name = name;
        this.className = className;
        this.props = new Properties();
    }

    public final String getName() {
        return name;
    }

    public final String getClassName() {
        return className;
    }

    /**
     * Properties is a Hashtable and rejects null values, so a null value is handled as removing
     * the key.
     */
    public final void setProperty(String name, String val) {
        if (val != null) {
            props.setProperty(name, val);
        } else {
            props.remove(name);
        }
    }

    /**
     * putAll merges into the existing properties. Keys not present in the argument are kept.
     */
    public final void setProperties(Properties props) {
        this.props.putAll(props);
    }

    public final Properties getProperties() {
        return props;
    }

    public final void save(IConfigRepository repo) throws OdsException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        try {
            IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer(ODS_PROVIDERS_ROOT);
            if (container == null) {
                container = repo.createSimpleEntityContainer(ODS_PROVIDERS_ROOT);
            }
            // The entity is keyed by the provider name, so saving again reuses the same entity.
            IConfigSimpleEntity entity = container.getEntity(name);
            if (entity == null) {
                entity = container.createEntity(name);
            }
            entity.setProperties(null);
            entity.setProperties(props);
            // Class is written after the provider properties, so a "Class" entry in props is
            // overwritten by the descriptor's class name.
            entity.setProperty("Class", getClassName());

        } catch (EConfigException e) {
            throw new OdsException(e);
        }
    }

    public final void delete(IConfigRepository repo) throws OdsException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        // Deleting when the container does not exist does nothing.
        IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer(ODS_PROVIDERS_ROOT);
        if (container != null) {
            container.removeEntity(name);
        }
    }

    @Override
    public final String toString() {
        return "(" + name + ", '" + className + "', " + props + ")";
    }

    public static boolean exists(IConfigRepository repo, String name) {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        if (name == null) {
            throw new IllegalArgumentException("provider name cannot be null");
        }
        // For example, the name "main" is checked at "/ods/providers/main".
        return repo.getSimpleEntity(ODS_PROVIDERS_ROOT + "/" + name) != null;
    }

    public static boolean exists(String name) {
        return exists(ConfigRepositoryFactory.getInstance().getLocalRepository(), name);
    }

    public static StoreProviderDescriptor create(String name, String className) {

        if (name == null) {
            throw new IllegalArgumentException("provider name cannot be null");
        }
        if (className == null) {
            throw new IllegalArgumentException("provider class name cannot be null");
        }
        return new StoreProviderDescriptor(name, className);
    }

    public static StoreProviderDescriptor load(IConfigRepository repo, String name) throws OdsException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        IConfigSimpleEntity entity = repo.getSimpleEntity(ODS_PROVIDERS_ROOT + "/" + name);
        if (entity != null) {
            String className = entity.getProperty("Class", null);
            if (className == null) {
                throw new OdsException("Invalid provider configuration [Missing 'Class' property]");
            }
            StoreProviderDescriptor providerDescriptor = create(name, className);
            // All stored properties are copied, including Class. The next line removes Class so
            // only provider settings remain.
            providerDescriptor.setProperties(entity.getProperties());
            providerDescriptor.getProperties().remove("Class");
            return providerDescriptor;
        } else {
            throw new OdsException("Provider '" + name + "' not found in repository");
        }
    }

    public static StoreProviderDescriptor load(String name) throws OdsException {
        return load(ConfigRepositoryFactory.getInstance().getLocalRepository(), name);
    }

    public static Set<StoreProviderDescriptor> loadAll(IConfigRepository repo) throws OdsException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        Set<StoreProviderDescriptor> providers = new LinkedHashSet<StoreProviderDescriptor>();
        IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer(ODS_PROVIDERS_ROOT);
        if (container != null) {
            for (Iterator<IConfigSimpleEntity> iterator = container.iterator(); iterator.hasNext();) {
                IConfigSimpleEntity entity = iterator.next();
                try {
                    // Each entity is reloaded by name so it gets the Class check. The first
                    // failure aborts the whole loadAll and reports that entity's name.
                    providers.add(load(repo, entity.getName()));
                } catch (OdsException e) {
                    throw new OdsException("Failure in loading descriptor for provider '"
                            + entity.getName() + "' [" + e.toString() + "]");
                }
            }
        }
        // When the container does not exist, the result is an empty set.
        return providers;
    }

    public static Set<StoreProviderDescriptor> loadAll() throws OdsException {
        return loadAll(ConfigRepositoryFactory.getInstance().getLocalRepository());
    }
}
