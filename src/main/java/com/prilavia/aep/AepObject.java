/*
 * Base for engine objects: each subclass instance is constructed with the object configuration
 * looked up under the "nv.aep" package root.
 */
package com.prilavia.aep;

import com.prilavia.root.RootConfig;
import com.prilavia.root.RootObject;

/**
 * Base class for the application engine's objects, bound to the "nv.aep" configuration.
 */
public abstract class AepObject extends RootObject {

    /**
     * The package root of the application engine's configuration.
     */
    public static final String PACKAGE_NAME = "nv.aep";

    protected AepObject() {
        super(RootConfig.ObjectConfig.get(PACKAGE_NAME));
    }
}
