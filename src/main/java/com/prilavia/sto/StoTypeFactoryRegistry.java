package com.prilavia.sto;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The type factories known to this process, by factory id. A compound value whose factory id is
 * not registered is read as a plain container.
 */
public final class StoTypeFactoryRegistry {
    /**
     * The single process-wide registry returned by getInstance.
     */
    private static final StoTypeFactoryRegistry instance = new StoTypeFactoryRegistry();
    /**
     * ConcurrentHashMap lets threads register and look up factories concurrently; keys are the
     * autoboxed factory ids.
     */
    private final ConcurrentHashMap<Short, StoTypeFactory> factories = new ConcurrentHashMap<Short, StoTypeFactory>();

    private StoTypeFactoryRegistry() {
    }

    public static StoTypeFactoryRegistry getInstance() {
        return instance;
    }

    public final StoTypeFactoryRegistry registerTypeFactory(StoTypeFactory factory) {
        if (factory == null) throw new IllegalArgumentException("factory cannot be null");
        // Registering a second factory with the same id replaces the first. Returning this allows
        // chained registrations.
        factories.put(factory.getTfid(), factory);
        return this;
    }

    public final StoTypeFactory getTypeFactory(short tfid) {
        // Returns null when no factory is registered under the id.
        return factories.get(tfid);
    }
}
