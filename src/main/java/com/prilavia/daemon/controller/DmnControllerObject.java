/*
 * Abstract base for daemon controllers that only passes its configuration to RootObject and adds
 * nothing else.
 */
package com.prilavia.daemon.controller;

import com.prilavia.root.RootConfig;
import com.prilavia.root.RootObject;

/**
 * Base of the daemon controllers; each controller names its package configuration.
 */
public abstract class DmnControllerObject extends RootObject {

    protected DmnControllerObject(RootConfig.ObjectConfig config) {
        super(config);
    }
}
