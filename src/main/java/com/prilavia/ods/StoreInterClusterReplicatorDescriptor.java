/*
 * Holds one inter-cluster replicator's settings in memory and moves them to and from a
 * configuration repository entity, named after the replicator, under /ods/icrs. create builds a
 * descriptor from a name, a required role and an optional url. Callers then fill its properties
 * and call save, which rewrites the entity in full. load reads an entity back: it pulls the Role
 * and Url properties into fields and keeps the rest as plain properties. loadAll does the same for
 * every entity. The overloads without a repository use the default repository from
 * ConfigRepositoryFactory.
 */
package com.prilavia.ods;

import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.IConfigSimpleEntityContainer;
import com.prilavia.ods.IStoreBinding.InterClusterReplicationRole;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

/**
 * Describes the inter-cluster replication of a store: whether the cluster sends or receives, the address of the message bus used, and its properties. Saved in a configuration repository under /ods/icrs, by name.
 */
public final class StoreInterClusterReplicatorDescriptor extends OdsObject {

    // repo container path
    private static final String CONTAINER = "/ods/icrs";

    /**
     * Key of the entity within /ods/icrs; create refuses null.
     */
    private final String name;
    /**
     * Never null: create checks it, and load only passes a value that valueOf accepted.
     */
    private final InterClusterReplicationRole role;
    private final String url;
    /**
     * The descriptor owns this object and getProperties returns it live, so changes made through
     * that reference reach the next save.
     */
    private final Properties props;

    /**
     * Private, so every instance goes through create, which checks name and role; the properties
     * start empty.
     */
    private StoreInterClusterReplicatorDescriptor(String name, InterClusterReplicationRole role, String url) {
        super(null);
        this.name = name;
        this.role = role;
        this.url = url;
        this.props = new Properties();
    }

    public final String getName() {
        return name;
    }

    public final InterClusterReplicationRole getRole() {
        return role;
    }

    public final String getUrl() {
        return url;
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
            // Written after the properties so that the stored role and url match the fields.
            entity.setProperty("Role", String.valueOf(role));
            // With a null url the field writes no Url entry, so the stored Url is whatever the
            // plain properties hold under that key, if anything.
            if (url != null) {
                entity.setProperty("Url", url);
            }
        } catch (EConfigException e) {
            throw new OdsException(e);
        }
    }

    public final void save() throws OdsException {
        save(ConfigRepositoryFactory.getInstance().getDefaultRepository());
    }

    /**
     * Removes the entity when the container exists; with no container there is nothing to remove,
     * and the call returns quietly.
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
        // A null url prints as 'null'; e.g. name east, role R, url u and one property k=v give
        // (east, R, 'u', {k=v}).
        return "(" + name + ", " + role + ", '" + url + "'" + ", " + props + ")";
    }

    /**
     * Looks the entity up by its full path, e.g. name east gives /ods/icrs/east. It does not check
     * that the entity holds a valid descriptor, so load can still fail after this returns true.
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
     * The only way to build a descriptor; url is optional, and properties are added afterwards.
     */
    public static StoreInterClusterReplicatorDescriptor create(String name, InterClusterReplicationRole role, String url) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (role == null) {
            throw new IllegalArgumentException("role cannot be null");
        }
        return new StoreInterClusterReplicatorDescriptor(name, role, url);
    }

    public static StoreInterClusterReplicatorDescriptor load(IConfigRepository repo, String name) throws OdsException {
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
        // Works on a clone, so removing Role and Url below changes only this copy. An entity with
        // no properties gets an empty set, which then fails the Role check.
        final Properties props = entity.getProperties() != null ? (Properties) entity.getProperties().clone() : new Properties();
        final String role = props.getProperty("Role");
        final String url = props.getProperty("Url");
        if (role == null) {
            throw new OdsException("Invalid inter-cluster replicator configuration [Missing 'Role' property]");
        }
        // Role and Url leave the properties so they live only in fields; e.g. {Role=R, Url=u, k=v}
        // gives role R, url u and properties {k=v}, and save writes all three back.
        props.remove("Role");
        props.remove("Url");
        final StoreInterClusterReplicatorDescriptor descriptor;
        try {
            // Only valueOf can throw here, since name and role are already known to be non-null,
            // so this catch means an unknown role name.
            descriptor = create(name, InterClusterReplicationRole.valueOf(role), url);
        } catch (IllegalArgumentException e) {
            throw new OdsException("Invalid inter-cluster replicator role '" + role + "'");
        }
        // Merges into the empty properties that create made, so the descriptor holds exactly the
        // entity's remaining keys.
        descriptor.setProperties(props);
        return descriptor;
    }

    public static StoreInterClusterReplicatorDescriptor load(String name) throws OdsException {
        return load(ConfigRepositoryFactory.getInstance().getDefaultRepository(), name);
    }

    /**
     * An absent container gives an empty set. One bad entity aborts the whole load.
     */
    public static Set<StoreInterClusterReplicatorDescriptor> loadAll(IConfigRepository repo) throws OdsException {
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        Set<StoreInterClusterReplicatorDescriptor> descriptors = new LinkedHashSet<StoreInterClusterReplicatorDescriptor>();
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

    public static Set<StoreInterClusterReplicatorDescriptor> loadAll() throws OdsException {
        return loadAll(ConfigRepositoryFactory.getInstance().getDefaultRepository());
    }
}
