/*
 * Holds the process's link containers in one map keyed by container name. The map is reached
 * through the single instance created when the class loads. Every access synchronizes on that
 * instance, so adds, lookups and removes from different threads see one consistent map.
 */
package com.prilavia.link;

import java.util.HashMap;

/**
 * The link containers of the process, by name.
 */
public final class LnkRegistry extends LnkObject {
    private static final LnkRegistry instance = new LnkRegistry();

    private final HashMap<String, LnkContainer> containers = new HashMap<String, LnkContainer>();

    private LnkRegistry() {
        super(null);
    }

    public static LnkRegistry getInstance() {
        return instance;
    }

    /**
     * Rejects a second container under a name already held rather than replacing it. Removal is by
     * the name the container reported when added.
     */
    public final synchronized void addContainer(LnkContainer container) throws ELnkAlreadyPresentException {
        if (containers.containsKey(container.getName())) {
            throw new ELnkAlreadyPresentException("link container '" + container.getName() + "' already present");
        }
        containers.put(container.getName(), container);
    }

    public final synchronized LnkContainer getContainer(String name) {
        return containers.get(name);
    }

    public final synchronized LnkContainer removeContainer(String name) {
        return containers.remove(name);
    }
}
