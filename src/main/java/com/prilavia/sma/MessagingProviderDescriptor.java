/*
 * Holds a provider's configuration and moves it between the configuration repository and memory.
 * Each provider is an entity named after it under /sma/providers; its Class property names the
 * class, and its other properties belong to the provider. save writes the in-memory properties to
 * the entity, and load rebuilds a descriptor from the entity with Class taken back out. loadAll
 * loads each entity of the container in turn. Every method that takes a repository rejects null.
 */
package com.prilavia.sma;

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
 * The configuration of a messaging provider: its name, the class whose static
 * create(String, Properties) makes it, and its properties. Stored under /sma/providers.
 */
public final class MessagingProviderDescriptor extends SmaObject {

    private static final String SMA_PROVIDERS_ROOT = "/sma/providers";

    private final String name;
    private final String className;
    /**
     * Mutable through getProperties: callers fill it after create, and save writes whatever it
     * holds at that moment.
     */
    private final Properties props;

    private MessagingProviderDescriptor(String name, String className) {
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

    public final Properties getProperties() {
        return props;
    }

    /**
     * Creates the container and the entity on first save, so save also works on an empty
     * repository.
     */
    public final void save(IConfigRepository repo) throws SmaException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        try {
            IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer(SMA_PROVIDERS_ROOT);
            if (container == null) {
                container = repo.createSimpleEntityContainer(SMA_PROVIDERS_ROOT);
            }
            IConfigSimpleEntity entity = container.getEntity(name);
            if (entity == null) {
                entity = container.createEntity(name);
            }
            entity.setProperties(null);
            entity.setProperties(props);
            // Set after the properties, so the descriptor's class name overrides any Class entry
            // carried in props.
            entity.setProperty("Class", className);
        }
        catch (EConfigException e) {
            throw new SmaException(e);
        }
    }

    /**
     * Removes only the entity; the container stays even if it becomes empty.
     */
    public final void delete(IConfigRepository repo) throws SmaException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        final IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer(SMA_PROVIDERS_ROOT);
        if (container != null) {
            container.removeEntity(name);
        }
    }

    @Override
    public final String toString() {
        return "(" + name + ", '" + className + "', " + props + ")";
    }

    public static MessagingProviderDescriptor create(String name, String className) {
        if (name == null) {
            throw new IllegalArgumentException("provider name cannot be null");
        }
        if (className == null) {
            throw new IllegalArgumentException("provider class name cannot be null");
        }
        return new MessagingProviderDescriptor(name, className);
    }

    public static boolean exists(IConfigRepository repo, String name) {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        // Looks the entity up by its full path; for example, provider "kafka" is at
        // /sma/providers/kafka. A null name becomes the path segment "null".
        return repo.getSimpleEntity(SMA_PROVIDERS_ROOT + "/" + name) != null;
    }

    public static boolean exists(String name) {
        return exists(ConfigRepositoryFactory.getInstance().getDefaultRepository(), name);
    }

    public static MessagingProviderDescriptor load(IConfigRepository repo, String name) throws SmaException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        final IConfigSimpleEntity entity = repo.getSimpleEntity(SMA_PROVIDERS_ROOT + "/" + name);
        // A missing entity is an error here, whereas exists only reports it.
        if (entity == null) {
            throw new SmaException("provider '" + name + "' not found in repository");
        }
        // Class is the one required property; all other properties may be absent.
        final String className = entity.getProperty("Class", null);
        if (className == null) {
            throw new SmaException("Invalid provider configuration [Missing 'Class' property]");
        }
        final MessagingProviderDescriptor descriptor = create(name, className);
        // Copies every entity property and then removes Class. The class name is kept in its own
        // field and save writes it back from there, so a load followed by a save does not leave
        // Class duplicated in props.
        descriptor.props.putAll(entity.getProperties());
        descriptor.props.remove("Class");
        return descriptor;
    }

    public static MessagingProviderDescriptor load(String name) throws SmaException {
        return load(ConfigRepositoryFactory.getInstance().getDefaultRepository(), name);
    }

    public static Set<MessagingProviderDescriptor> loadAll(IConfigRepository repo) throws SmaException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        final Set<MessagingProviderDescriptor> providers = new LinkedHashSet<MessagingProviderDescriptor>();
        final IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer(SMA_PROVIDERS_ROOT);
        if (container != null) {
            for (Iterator<IConfigSimpleEntity> iterator = container.iterator(); iterator.hasNext();) {
                // Each entity is loaded again by name through load, so a single entity without
                // Class makes the whole loadAll throw.
                providers.add(load(repo, iterator.next().getName()));
            }
        }
        return providers;
    }
}
