/*
 * Base for the link server's objects: passes RootObject the given object configuration, or the
 * link server package configuration when null, and keeps an optional object name.
 */
package com.prilavia.link.server;

import com.prilavia.root.RootConfig;
import com.prilavia.root.RootObject;

/**
 * Base of the server link objects, bound to the given configuration (the package's when null).
 */
abstract class LnkSrvObject extends RootObject {
    /**
     * The object's name, when it has one.
     */
    protected final String objectName;

    protected LnkSrvObject(RootConfig.ObjectConfig config, String objectName) {
        super(config != null ? config : LnkSrvConfig.getConfig());
        this.objectName = objectName;
    }
}
