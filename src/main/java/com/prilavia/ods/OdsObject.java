/*
 * Common base of the store classes: each one gets the nv.ods package configuration unless it is
 * built with its own, and gets public access to its tracer.
 */
package com.prilavia.ods;

import com.prilavia.root.RootConfig;
import com.prilavia.root.RootObject;
import com.prilavia.trace.Tracer;

/**
 * Base class for object data store objects. A null config binds the object to the store package
 * configuration ("nv.ods").
 */
public abstract class OdsObject extends RootObject {
    protected OdsObject(RootConfig.ObjectConfig config) {
        super(config != null ? config : OdsConfig.getConfig());
    }

    /**
     * Gets the object's tracer.
     */
    public final Tracer getTracer() {
        return tracer;
    }
}
