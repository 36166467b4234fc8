/*
 * Describes an object factory by name, short id and class name, and stores it as a simple entity
 * in the "/ods/objectfactories" container of a configuration repository, or of the local
 * repository when none is given. Instances come only through create, which rejects a null name or
 * class name, and load also goes through create after reading the stored Id and Class properties.
 * save writes the entity, creating the container and entity when they are missing. loadAll loads
 * every entity in the container into a map keyed by id, in the order the container yields them.
 */
package com.prilavia.ods;

import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.IConfigSimpleEntityContainer;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlProps;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This class is used to represent an ODS Object Factory configuration for
 * the Store. ODS Object Factory descriptors are held in the LOCAL repository.
 */
public final class StoreObjectFactoryDescriptor extends OdsObject {

    // repo container path
    private static final String ODS_OFACS_ROOT = "/ods/objectfactories";

    /**
     * The name is the entity key under the container, so two descriptors with the same name share
     * one stored entity and the later save wins.
     */
    private final String name;
    /**
     * load rejects an Id of 0, so 0 serves as the missing value for this field.
     */
    private final short id;
    private final String className;

    private StoreObjectFactoryDescriptor(String name, short id, String className) {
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

    public final void save(IConfigRepository repo) throws OdsException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        try {
            IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer(ODS_OFACS_ROOT);
            if (container == null) {
                container = repo.createSimpleEntityContainer(ODS_OFACS_ROOT);
            }
            // The entity is looked up by name, so saving over an existing descriptor reuses its
            // entity instead of adding a second one.
            IConfigSimpleEntity entity = container.getEntity(name);
            if (entity == null) {
                entity = container.createEntity(name);
            }
            entity.setProperties(null);
            // The id is stored as its decimal text, so id 7 is written as "7", and load parses it
            // back as a number.
            entity.setProperty("Id", String.valueOf(getId()));
            entity.setProperty("Name", getName());
            entity.setProperty("Class", getClassName());

        } catch (EConfigException e) {
            // Repository errors reach callers only as OdsException, with the config exception as
            // the cause.
            throw new OdsException(e);
        }
    }

    public final void save() throws OdsException {
        save(ConfigRepositoryFactory.getInstance().getLocalRepository());
    }

    public final void delete(IConfigRepository repo) throws OdsException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        // Deleting when the container does not exist does nothing.
        IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer(ODS_OFACS_ROOT);
        if (container != null) {
            container.removeEntity(name);
        }
    }

    @Override
    public final String toString() {
        return "(" + name + ", " + id + ", '" + className + "')";
    }

    public static boolean exists(IConfigRepository repo, String name) {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        if (name == null) {
            throw new IllegalArgumentException("object factory name cannot be null");
        }
        // The entity path is the container path plus "/" plus the name, so the name "widgets" is
        // looked up at "/ods/objectfactories/widgets".
        return repo.getSimpleEntity(ODS_OFACS_ROOT + "/" + name) != null;
    }

    public static boolean exists(String name) {
        return exists(ConfigRepositoryFactory.getInstance().getLocalRepository(), name);
    }

    public static StoreObjectFactoryDescriptor create(
            String name,
            short id,
            String className) {

        if (name == null) {
            throw new IllegalArgumentException("factory name cannot be null");
        }
        if (className == null) {
            throw new IllegalArgumentException("factory class name cannot be null");
        }
        return new StoreObjectFactoryDescriptor(name, id, className);
    }

    public static StoreObjectFactoryDescriptor load(IConfigRepository repo, String name) throws OdsException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        if (name == null) {
            throw new IllegalArgumentException("factory name cannot be null");
        }

        IConfigSimpleEntity entity = repo.getSimpleEntity(ODS_OFACS_ROOT + "/" + name);
        if (entity != null) {
            // A missing Id falls back to the 0.0 default. The value is truncated to int and then
            // narrowed to short, which keeps only the low 16 bits, so 70000 becomes 4464 and 65536
            // becomes 0.
            short id = (short) (int) UtlProps.getValue(entity.getProperties(), "Id", 0.0);
            // This test catches a missing Id, an explicit 0 and any value whose low 16 bits are
            // all zero.
            if (id == 0) {
                throw new OdsException("Invalid object factory configuration [Missing or invalid value for 'Id']");
            }

            String className = entity.getProperty("Class", null);
            if (className == null) {
                throw new OdsException("Invalid object factory configuration [Missing 'Class' property]");
            }
            // Going through create applies the same null checks as a fresh descriptor.
            return create(name, id, className);
        } else {
            throw new OdsException("Object factory '" + name + "' not found in repository");
        }
    }

    public static StoreObjectFactoryDescriptor load(String name) throws OdsException {
        return load(ConfigRepositoryFactory.getInstance().getLocalRepository(), name);
    }

    public static Map<Short, StoreObjectFactoryDescriptor> loadAll(IConfigRepository repo)
            throws OdsException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        Map<Short, StoreObjectFactoryDescriptor> factories = new LinkedHashMap<Short, StoreObjectFactoryDescriptor>();
        IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer(ODS_OFACS_ROOT);
        if (container != null) {
            for (Iterator<IConfigSimpleEntity> iterator = container.iterator(); iterator.hasNext();) {
                IConfigSimpleEntity entity = iterator.next();
                try {
                    // Each entry is reloaded by name so it gets the same Id and Class validation
                    // as a single load. The first failure aborts the whole loadAll.
                    StoreObjectFactoryDescriptor descriptor =
                            load(repo, entity.getName());
                    StoreObjectFactoryDescriptor existingDescriptor =
                            factories.put(descriptor.getId(), descriptor);
                    if (existingDescriptor != null) {
                        descriptor.getTracer().log(
                                "ODS object factory '" + descriptor.getName()
                                        + "' uses the same id as object factory '"
                                        + existingDescriptor.getName() + "' [id="
                                        + descriptor.getId()
                                        + "]. Using object factory '"
                                        + descriptor.getName() + "'...",
                                Tracer.Level.WARNING);
                    }
                } catch (OdsException e) {
                    // Only the original exception's text is kept, prefixed with the failing entity
                    // name. The original exception is not attached as the cause.
                    throw new OdsException("Failure in loading descriptor for object factory '"
                            + entity.getName() + "' [" + e.toString() + "]");
                }
            }
        }
        // When the container does not exist, the result is an empty map.
        return factories;
    }

    public static Map<Short, StoreObjectFactoryDescriptor> loadAll() throws OdsException {
        return loadAll(ConfigRepositoryFactory.getInstance().getLocalRepository());
    }
}
