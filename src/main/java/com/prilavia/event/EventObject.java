/*
 * Gives event objects the nv.event package configuration when they are constructed without one.
 */
package com.prilavia.event;

import com.prilavia.root.RootConfig;
import com.prilavia.root.RootObject;

/**
 * Base of the event package's objects, bound to the "nv.event" configuration unless given
 * another.
 */
public abstract class EventObject extends RootObject {
    public static final String PACKAGE_NAME = "nv.event";

    private static RootConfig.ObjectConfig packageConfig;

    static RootConfig.ObjectConfig getConfig() {
        // Looked up on first need and cached for every later construction.
        if (packageConfig == null) packageConfig = RootConfig.ObjectConfig.get(PACKAGE_NAME);
        return packageConfig;
    }

    protected EventObject(RootConfig.ObjectConfig config) {
        super(config != null ? config : getConfig());
    }
}
