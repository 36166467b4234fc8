/*
 * Gives each platform object its configuration and a tracer built from it during construction.
 * Subclasses use these protected fields directly.
 */
package com.prilavia.root;

import com.prilavia.trace.Tracer;

/**
 * Base of the platform's objects. It holds the tracer, threaded and checked settings that the
 * object's package configuration ({@link RootConfig.ObjectConfig}) names; a null configuration
 * gives a tracer at the default level, not threaded and not checked.
 */
public abstract class RootObject {
    protected final RootConfig.ObjectConfig config;
    protected final Tracer tracer;
    protected boolean threaded;
    protected boolean checked;

    protected RootObject(RootConfig.ObjectConfig config) {
        this.config = config;
        this.tracer = RootConfig.ObjectConfig.createTracer(config);
        // Threaded and checked are copied once here, so they can be changed per object later.
        this.threaded = config != null ? config.threaded : false;
        this.checked = config != null ? config.checked : false;
    }

    protected RootObject() {
        this(null);
    }
}
