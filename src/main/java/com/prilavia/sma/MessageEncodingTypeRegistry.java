/*
 * Keeps one process-wide instance that maps encoding type ids to serializer and reflector
 * instances. The first getInstance call builds it, reading all descriptors from the default
 * repository and creating each named class through its no-argument constructor. After that,
 * registerEncodingType can add or replace an id. All access goes through synchronized methods, so
 * lookups and registrations from different threads see one state.
 */
package com.prilavia.sma;

import com.prilavia.trace.Tracer;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the serializer and reflector of each configured message encoding type (see
 * {@link MessageEncodingTypeDescriptor}), loaded when the registry is first used.
 */
public final class MessageEncodingTypeRegistry extends SmaObject {

    /**
     * Created lazily under the class lock in getInstance.
     */
    private static MessageEncodingTypeRegistry instance;

    private final HashMap<Integer, MessageSerializer> serializers = new HashMap<Integer, MessageSerializer>();
    private final HashMap<Integer, MessageReflector> reflectors = new HashMap<Integer, MessageReflector>();

    private MessageEncodingTypeRegistry() {
        super(null);
        try {
            for (Map.Entry<Integer, MessageEncodingTypeDescriptor> e : MessageEncodingTypeDescriptor.loadAll().entrySet()) {
                final MessageEncodingTypeDescriptor type = e.getValue();
                // A class that fails to load, has no no-argument constructor or is not the
                // expected type is logged and skipped; if the serializer succeeded before the
                // reflector failed, the serializer stays registered.
                try {
                    if (type.getSerializerClassName() != null) {
                        serializers.put(type.getId(), (MessageSerializer)Class.forName(type.getSerializerClassName()).getDeclaredConstructor().newInstance());
                    }
                    if (type.getReflectorClassName() != null) {
                        reflectors.put(type.getId(), (MessageReflector)Class.forName(type.getReflectorClassName()).getDeclaredConstructor().newInstance());
                    }
                }
                catch (Exception ex) {
                    tracer.log("Failed to load message encoding type '" + type.getName() + "' [" + ex + "]", Tracer.Level.SEVERE);
                }
            }
        }
        catch (SmaException ex) {
            // A failed descriptor load leaves the registry empty rather than making getInstance
            // throw.
            tracer.log("Failure encountered while loading SMA message encoding types [" + ex + "]", Tracer.Level.SEVERE);
        }
    }

    public static final synchronized MessageEncodingTypeRegistry getInstance() {
        if (instance == null) {
            instance = new MessageEncodingTypeRegistry();
        }
        return instance;
    }

    /**
     * Replaces both entries for the id, even with nulls, overriding whatever configuration loaded.
     */
    public final synchronized void registerEncodingType(int id, MessageSerializer serializer, MessageReflector reflector) {
        serializers.put(id, serializer);
        reflectors.put(id, reflector);
    }

    /**
     * @return The serializer of the encoding type, or null.
     */
    public final synchronized MessageSerializer getMessageSerializer(int encodingType) {
        return serializers.get(encodingType);
    }

    /**
     * @return The reflector of the encoding type, or null.
     */
    public final synchronized MessageReflector getMessageReflector(int encodingType) {
        return reflectors.get(encodingType);
    }
}
