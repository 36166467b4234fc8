/*
 * An immutable record of one encoding type: its name, integer id and the fully qualified class
 * names of its serializer and reflector. It is stored as a simple entity under a fixed container
 * and can be read back in bulk. loadAll builds the id-keyed map from which
 * MessageEncodingTypeRegistry instantiates classes; its no-argument form reads the default
 * repository from ConfigRepositoryFactory.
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
 * The configuration of a message encoding type: name, id, and the classes of its serializer and
 * reflector. Stored under /sma/encodingtypes.
 */
public final class MessageEncodingTypeDescriptor extends SmaObject {

    private static final String SMA_ENCODING_TYPES_ROOT = "/sma/encodingtypes";

    private final String name;
    private final int id;
    private final String serializerClassName;
    private final String reflectorClassName;

    private MessageEncodingTypeDescriptor(String name, int id, String serializerClassName, String reflectorClassName) {
        super(null);
        this.name = name;
        this.id = id;
        this.serializerClassName = serializerClassName;
        this.reflectorClassName = reflectorClassName;
    }

    public final String getName() {
        return name;
    }

    public final int getId() {
        return id;
    }

    public final String getSerializerClassName() {
        return serializerClassName;
    }

    public final String getReflectorClassName() {
        return reflectorClassName;
    }

    /**
     * Creates the container and entity on first save, then writes three properties; an existing
     * entity of the same name is updated in place, and config errors become SmaException.
     */
    public final void save(IConfigRepository repo) throws SmaException {
        try {
            IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer(SMA_ENCODING_TYPES_ROOT);
            if (container == null) {
                container = repo.createSimpleEntityContainer(SMA_ENCODING_TYPES_ROOT);
            }
            IConfigSimpleEntity entity = container.getEntity(name);
            if (entity == null) {
                entity = container.createEntity(name);
            }
            entity.setProperty("Id", String.valueOf(id));
            entity.setProperty("Serializer", serializerClassName);
            entity.setProperty("Reflector", reflectorClassName);
        }
        catch (EConfigException e) {
            throw new SmaException(e);
        }
    }

    /**
     * A missing container means there is nothing to remove.
     */
    public final void delete(IConfigRepository repo) throws SmaException {
        final IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer(SMA_ENCODING_TYPES_ROOT);
        if (container != null) {
            container.removeEntity(name);
        }
    }

    @Override
    public final String toString() {
        return "(" + name + ", id=" + id + ", serializer='" + serializerClassName + "', reflector='" + reflectorClassName + "')";
    }

    /**
     * Only the name is checked; null class names are allowed, and the registry then loads nothing
     * for that half of the type.
     */
    public static MessageEncodingTypeDescriptor create(String name, int id, String serializerClassName, String reflectorClassName) {
        if (name == null) {
            throw new IllegalArgumentException("encoding type name cannot be null");
        }
        return new MessageEncodingTypeDescriptor(name, id, serializerClassName, reflectorClassName);
    }

    /**
     * @return The configured encoding types by id.
     */
    public static Map<Integer, MessageEncodingTypeDescriptor> loadAll(IConfigRepository repo) throws SmaException {
        // LinkedHashMap keeps the container's iteration order; of two entities with the same Id
        // the later one stays, since put replaces.
        final Map<Integer, MessageEncodingTypeDescriptor> types = new LinkedHashMap<Integer, MessageEncodingTypeDescriptor>();
        final IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer(SMA_ENCODING_TYPES_ROOT);
        if (container != null) {
            for (Iterator<IConfigSimpleEntity> iterator = container.iterator(); iterator.hasNext();) {
                final IConfigSimpleEntity entity = iterator.next();
                try {
                    // A missing Id reads as 0; a non-numeric one such as Id=abc aborts the whole
                    // load with SmaException rather than skipping that entity.
                    final MessageEncodingTypeDescriptor type = create(entity.getName(), Integer.parseInt(entity.getProperty("Id", "0")),
                        entity.getProperty("Serializer", null), entity.getProperty("Reflector", null));
                    types.put(type.getId(), type);
                }
                catch (NumberFormatException e) {
                    throw new SmaException("invalid id of encoding type '" + entity.getName() + "'", e);
                }
            }
        }
        return types;
    }

    public static Map<Integer, MessageEncodingTypeDescriptor> loadAll() throws SmaException {
        return loadAll(ConfigRepositoryFactory.getInstance().getDefaultRepository());
    }
}
