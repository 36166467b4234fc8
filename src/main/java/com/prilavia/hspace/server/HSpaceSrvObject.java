package com.prilavia.hspace.server;

import com.prilavia.root.RootObject;

/**
 * Base class for HSpace server objects.
 * 
 */
public abstract class HSpaceSrvObject extends RootObject {
    
    /**
     * The constructor for all HSpace server classes. Ensures that all derived
     * instances are configured using the <code>nv.hspace.server</code>
     * namespace.
     */
    public HSpaceSrvObject() {
        // Goes through the cached getter, so instances share one configuration until flushConfig()
        // is called.
        super(HSpaceSrvConfig.getConfig());
    }
}
