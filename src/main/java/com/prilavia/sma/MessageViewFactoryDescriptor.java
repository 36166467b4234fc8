/*
 * Holds one view factory's configuration (name, short id, class name) and moves it to and from the
 * configuration repository. Each descriptor is one entity, named after the factory, in the
 * /sma/viewfactories container, with Id and Class properties. save creates the container and the
 * entity if they are missing. delete removes the entity. loadAll reads every entity back into a
 * map keyed by id.
 */
package com.prilavia.sma;

import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.IConfigSimpleEntityContainer;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The configuration of a message view factory: name, view factory id and class. Stored under
 * /sma/viewfactories; {@link MessageViewFactoryRegistry} registers those configured when it loads.
 */
public final class MessageViewFactoryDescriptor extends SmaObject {

    private static final String SMA_VIEW_FACTORIES_ROOT = "/sma/viewfactories";

    private final String name;
    private final short id;
    private final String className;

    private MessageViewFactoryDescriptor(String name, short id, String className) {
        super(null);
        this.name = name;
        this.id = id;
        this.className = className;
    }

    public final String getName() {
        return name;
    }

    public final short getId() {
        return id;
    }

    public final String getClassName() {
        return className;
    }

    /**
     * On an existing entity only Id and Class are overwritten; any other properties of that entity
     * stay.
     */
    public final void save(IConfigRepository repo) throws SmaException {
        try {
            IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer(SMA_VIEW_FACTORIES_ROOT);
            if (container == null) {
                container = repo.createSimpleEntityContainer(SMA_VIEW_FACTORIES_ROOT);
            }
            IConfigSimpleEntity entity = container.getEntity(name);
            if (entity == null) {
                entity = container.createEntity(name);
            }
            // The id is stored as decimal text, which loadAll parses back with Short.parseShort;
            // for example, id 7 is written as "7".
            entity.setProperty("Id", String.valueOf(id));
            entity.setProperty("Class", className);
        }
        catch (EConfigException e) {
            throw new SmaException(e);
        }
    }

    /**
     * Does nothing if the container is missing; otherwise the result depends on removeEntity.
     */
    public final void delete(IConfigRepository repo) throws SmaException {
        final IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer(SMA_VIEW_FACTORIES_ROOT);
        if (container != null) {
            container.removeEntity(name);
        }
    }

    @Override
    public final String toString() {
        return "(" + name + ", id=" + id + ", '" + className + "')";
    }

    public static MessageViewFactoryDescriptor create(String name, short id, String className) {
        if (name == null) {
            throw new IllegalArgumentException("view factory name cannot be null");
        }
        if (className == null) {
            throw new IllegalArgumentException("view factory class name cannot be null");
        }
        return new MessageViewFactoryDescriptor(name, id, className);
    }

    /**
     * @return The configured view factories by id.
     */
    public static Map<Short, MessageViewFactoryDescriptor> loadAll(IConfigRepository repo) throws SmaException {
        final Map<Short, MessageViewFactoryDescriptor> factories = new LinkedHashMap<Short, MessageViewFactoryDescriptor>();
        // A null repository gives an empty map instead of an exception, unlike the methods of
        // MessagingProviderDescriptor.
        final IConfigSimpleEntityContainer container = repo == null ? null : repo.getSimpleEntityContainer(SMA_VIEW_FACTORIES_ROOT);
        if (container != null) {
            for (Iterator<IConfigSimpleEntity> iterator = container.iterator(); iterator.hasNext();) {
                final IConfigSimpleEntity entity = iterator.next();
                try {
                    // A missing Id parses as 0 and a missing Class becomes the empty string, so
                    // such entities load without error. Only a non-numeric or out-of-range Id
                    // fails; for example, "40000" is above Short.MAX_VALUE.
                    final MessageViewFactoryDescriptor factory = create(entity.getName(), Short.parseShort(entity.getProperty("Id", "0")), entity.getProperty("Class", ""));
                    // Entities with the same id collapse into one entry: the later one in
                    // iteration order replaces the earlier, and the map keeps the first one's
                    // position.
                    factories.put(factory.getId(), factory);
                }
                catch (NumberFormatException e) {
                    throw new SmaException("invalid id of view factory '" + entity.getName() + "'", e);
                }
            }
        }
        return factories;
    }

    /**
     * Uses the default repository from ConfigRepositoryFactory.
     */
    public static Map<Short, MessageViewFactoryDescriptor> loadAll() throws SmaException {
        return loadAll(ConfigRepositoryFactory.getInstance().getDefaultRepository());
    }
}
