package com.prilavia.server.app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field or a no-argument method of an application (or of one of its stat containers) whose value the server reports in its heartbeats as a user statistic: an IStats counter, latency set or gauge, or a primitive, boxed or String value, read at each heartbeat.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface AppStat {
    /**
     * The statistic's name; empty for the stat object's own name, else the field's or method's name.
     */
    String name() default "";
}
