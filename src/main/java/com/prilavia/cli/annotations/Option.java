/*
 * Declares the runtime-retained annotation for a named option on a field or parameter; unlike an
 * argument, an option is optional by default, and "<null>" marks an unset description or default.
 */
package com.prilavia.cli.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A named option of a command, -shortForm or --longForm. "&lt;null&gt;" stands for no value.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.PARAMETER })
public @interface Option {
    char shortForm();

    String longForm();

    boolean required() default false;

    String description() default "<null>";

    String defaultValue() default "<null>";

    String[] validOptions() default {};
}
