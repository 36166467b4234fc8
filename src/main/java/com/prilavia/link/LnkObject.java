/*
 * Common base that binds each link object to a configuration, falling back to the package's own
 * configuration when none is given.
 */
package com.prilavia.link;

import com.prilavia.root.RootConfig;
import com.prilavia.root.RootObject;

/**
 * Base of the link objects, bound to the given configuration or, when none is given, to the
 * "nv.link" configuration.
 */
public abstract class LnkObject extends RootObject {
    public static final String PACKAGE_NAME = "nv.link";

    private static RootConfig.ObjectConfig packageConfig;

    static RootConfig.ObjectConfig getConfig() {
        // Looked up on first use and reused afterwards.
        if (packageConfig == null) packageConfig = RootConfig.ObjectConfig.get(PACKAGE_NAME);
        return packageConfig;
    }

    protected LnkObject(RootConfig.ObjectConfig config) {
        super(config != null ? config : getConfig());
    }
}
