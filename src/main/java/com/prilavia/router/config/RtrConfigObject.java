package com.prilavia.router.config;

import com.prilavia.root.RootObject;

/**
 * Base for objects configured by {@link RtrConfigConfig}
 */
abstract class RtrConfigObject extends RootObject {

    /**
     * Constructor
     */
    RtrConfigObject() {
        // Every subclass shares the package-wide config from RtrConfigConfig.getConfig().
        super(RtrConfigConfig.getConfig());
    }
}
