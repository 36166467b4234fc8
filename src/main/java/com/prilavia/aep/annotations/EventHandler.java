package com.prilavia.aep.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method of an event handler container as the handler of the events (or message views)
 * of its one parameter's type. The engine's event dispatcher finds these methods by reflection.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventHandler {

    /**
     * The sources whose events the handler takes, as "subsource@source" (e.g. "channel1@bus1") or
     * "source"; "*" on either side, or an empty descriptor, takes any.
     */
    String source() default "";

    /**
     * Whether the handler takes only events that did not arrive on a message channel.
     */
    boolean localOnly() default false;
}
