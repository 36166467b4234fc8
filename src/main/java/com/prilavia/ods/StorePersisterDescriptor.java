/*
 * Holds one store persister's settings in memory and moves them to and from a configuration
 * repository entity, named after the persister, under /ods/persisters. create builds a descriptor
 * from a name and a required class name. Callers then fill its properties and call save, which
 * rewrites the entity in full. load reads an entity back: it pulls the Class property into
 * className and keeps the rest as plain properties. StorePersisterFactory uses the result to
 * instantiate the persister.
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
 * Describes a store persister: the class implementing it (e.g. com.prilavia.rog.log.RogLog) and its properties. Saved in a configuration repository under /ods/persisters, by name.
 */
public final class StorePersisterDescriptor extends OdsObject {

    // repo container path
    private static final String CONTAINER = "/ods/persisters";

    /**
     * Key of the entity within /ods/persisters; create refuses null.
     */
    private final String name;
    /**
     * Never null: create checks it, and load only passes a Class value it found.
     */
    private final String className;
    /**
     * The descriptor owns this object and getProperties returns it live, so changes made through
     * that reference reach the next save.
     */
    private final Properties props;

    /**
     * Private, so every instance goes through create, which checks both arguments; the properties
     * start empty.
     */
    private StorePersisterDescriptor(String name, String className) {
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
     * A null value removes the property instead of storing it.
     */
    public final void setProperty(String name, String val) {
        if (val != null) {
            props.setProperty(name, val);
        } else {
            props.remove(name);
        }
    }

    /**
     * Merges into the current properties. Keys that are not in the argument are kept.
     */
    public final void setProperties(Properties props) {
        if (props != null) {
            this.props.putAll(props);
        }
    }

    public final Properties getProperties() {
        return props;
    }

    /**
     * Creates the container and the entity when they are missing, then rewrites the entity from
     * this descriptor. Configuration errors come back as an OdsException with the original as its
     * cause.
     */
    public final void save(IConfigRepository repo) throws OdsException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        try {
            IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer(CONTAINER);
            if (container == null) {
                container = repo.createSimpleEntityContainer(CONTAINER);
            }
            IConfigSimpleEntity entity = container.getEntity(name);
            if (entity == null) {
                entity = container.createEntity(name);
            }
            // Clearing first drops any properties removed since the last save.
            entity.setProperties(null);
            entity.setProperties(props);
            // Written after the persister properties so that the stored Class always matches
            // className.
            entity.setProperty("Class", className);
        } catch (EConfigException e) {
            throw new OdsException(e);
        }
    }

    public final void save() throws OdsException {
        save(ConfigRepositoryFactory.getInstance().getDefaultRepository());
    }

    /**
     * Removes the entity when the container exists; with no container the call returns quietly.
     */
    public final void delete(IConfigRepository repo) throws OdsException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer(CONTAINER);
        if (container != null) {
            container.removeEntity(name);
        }
    }

    public final void delete() throws OdsException {
        delete(ConfigRepositoryFactory.getInstance().getDefaultRepository());
    }

    @Override
    public final String toString() {
        // e.g. name log, class C and property k=v give (log, 'C', {k=v}).
        return "(" + name + ", '" + className + "'" + ", " + props + ")";
    }

    /**
     * Looks the entity up by its full path, e.g. name log gives /ods/persisters/log. It does not
     * check the entity's contents, so load can still fail after this returns true.
     */
    public static boolean exists(IConfigRepository repo, String name) {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return repo.getSimpleEntity(CONTAINER + "/" + name) != null;
    }

    public static boolean exists(String name) {
        return exists(ConfigRepositoryFactory.getInstance().getDefaultRepository(), name);
    }

    /**
     * The only way to build a descriptor; both arguments are required, and properties are added
     * afterwards.
     */
    public static StorePersisterDescriptor create(String name, String className) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (className == null) {
            throw new IllegalArgumentException("persister class name cannot be null");
        }
        return new StorePersisterDescriptor(name, className);
    }

    public static StorePersisterDescriptor load(IConfigRepository repo, String name) throws OdsException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        IConfigSimpleEntity entity = repo.getSimpleEntity(CONTAINER + "/" + name);
        if (entity == null) {
            throw new OdsException("'" + name + "' not found in repository under " + CONTAINER);
        }
        // Works on a clone, so removing Class below changes only this copy. An entity with no
        // properties gets an empty set, which then fails the Class check.
        final Properties props = entity.getProperties() != null ? (Properties) entity.getProperties().clone() : new Properties();
        final String className = props.getProperty("Class");
        if (className == null) {
            throw new OdsException("Invalid persister configuration [Missing 'Class' property]");
        }
        // Class leaves the properties so it lives only in className; e.g. {Class=C, k=v} gives
        // className C and properties {k=v}, and save writes Class back.
        props.remove("Class");
        // Cannot throw here, since name and className were both checked non-null above.
        final StorePersisterDescriptor descriptor = create(name, className);
        // Merges into the empty properties that create made, so the descriptor holds exactly the
        // entity's remaining keys.
        descriptor.setProperties(props);
        return descriptor;
    }

    public static StorePersisterDescriptor load(String name) throws OdsException {
        return load(ConfigRepositoryFactory.getInstance().getDefaultRepository(), name);
    }

    /**
     * An absent container gives an empty set. One bad entity aborts the whole load.
     */
    public static Set<StorePersisterDescriptor> loadAll(IConfigRepository repo) throws OdsException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        Set<StorePersisterDescriptor> descriptors = new LinkedHashSet<StorePersisterDescriptor>();
        IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer(CONTAINER);
        if (container != null) {
            for (Iterator<IConfigSimpleEntity> iterator = container.iterator(); iterator.hasNext();) {
                IConfigSimpleEntity entity = iterator.next();
                try {
                    // Reloads each entity by name through load, so each one passes the same checks
                    // as a single load.
                    descriptors.add(load(repo, entity.getName()));
                } catch (OdsException e) {
                    // The new message names the failing entity and embeds the inner exception's
                    // text; descriptors already loaded are discarded.
                    throw new OdsException("Failure in loading descriptor '" + entity.getName() + "' [" + e.toString() + "]");
                }
            }
        }
        return descriptors;
    }

    public static Set<StorePersisterDescriptor> loadAll() throws OdsException {
        return loadAll(ConfigRepositoryFactory.getInstance().getDefaultRepository());
    }
}
