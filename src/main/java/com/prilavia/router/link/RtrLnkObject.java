package com.prilavia.router.link;

import com.prilavia.root.RootObject;

/**
 * Abstract base for RouterLink objects, bound to the RouterLink configuration.
 */
public abstract class RtrLnkObject extends RootObject {

    /**
     * Default constructor
     */
    public RtrLnkObject() {
        // Every subclass is bound to the configuration returned by RtrLnkConfig.getConfig() at
        // construction.
        super(RtrLnkConfig.getConfig());
    }

}
