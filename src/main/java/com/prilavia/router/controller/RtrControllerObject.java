package com.prilavia.router.controller;

import com.prilavia.root.RootObject;

/**
 * The base object class for all router controller objects.
 */
abstract class RtrControllerObject extends RootObject
{
    RtrControllerObject()
    {
        // Every subclass takes the config cached by RtrControllerConfig at construction time.
        super(RtrControllerConfig.getConfig());
    }
}
