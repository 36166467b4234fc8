/*
 * Holds the version number the loader reads from an application's main class and logs after
 * loading; a class without it counts as version 0.
 */
package com.prilavia.server.app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The version of an application's main class, reported by the server (defaults to 0 when absent).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface AppVersion {
    int value();
}
