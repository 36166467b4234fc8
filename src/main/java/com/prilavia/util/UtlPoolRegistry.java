/*
 * A process-wide singleton that holds the set of registered pools, which are added by put and
 * dropped by remove under one lock.
 */
package com.prilavia.util;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * The registry of the named pools: a pool with a name and type registers itself on creation and
 * leaves when it is closed.
 */
public final class UtlPoolRegistry {
    private static final UtlPoolRegistry instance = new UtlPoolRegistry();

    /**
     * Membership is by identity: two distinct pools that are equal by equals are both kept, and a
     * pool put twice is held only once.
     */
    private final Set<UtlPool<?>> pools = Collections.newSetFromMap(new IdentityHashMap<UtlPool<?>, Boolean>());

    private UtlPoolRegistry() {}

    public static UtlPoolRegistry getInstance() {
        return instance;
    }

    /**
     * Synchronized together with remove, so pools registering and closing on different threads
     * update the set one at a time.
     */
    public synchronized void put(UtlPool<?> pool) {
        pools.add(pool);
    }

    public synchronized void remove(UtlPool<?> pool) {
        pools.remove(pool);
    }
}
