/*
 * Common base that passes the shared "nv.emx" configuration to RootObject. The configuration is
 * looked up lazily on first construction and then cached for the class.
 */
package com.prilavia.emx;

import com.prilavia.root.RootConfig;
import com.prilavia.root.RootObject;

/**
 * Base of the EMX objects, bound to the "nv.emx" configuration.
 */
public abstract class EmxObject extends RootObject {
    public static final String PACKAGE_NAME = "nv.emx";

    /**
     * Looked up once and then reused by every later constructor.
     */
    private static RootConfig.ObjectConfig packageConfig;

    static RootConfig.ObjectConfig getConfig() {
        if (packageConfig == null) packageConfig = RootConfig.ObjectConfig.get(PACKAGE_NAME);
        return packageConfig;
    }

    protected EmxObject() {
        super(getConfig());
    }
}
