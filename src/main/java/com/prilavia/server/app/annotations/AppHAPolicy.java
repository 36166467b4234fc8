/*
 * Lets an application's main class choose its engine's HA policy; the loader copies value() onto
 * the engine descriptor, replacing the policy the descriptor held.
 */
package com.prilavia.server.app.annotations;

import com.prilavia.aep.AepEngine;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The high availability policy of the engine the server creates for an application's main class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface AppHAPolicy {
    AepEngine.HAPolicy value();
}
