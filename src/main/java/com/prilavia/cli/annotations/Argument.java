/*
 * Declares the runtime-retained annotation for positional arguments on fields or parameters; by
 * default an argument is required, has an empty description and no valid-option list, and the text
 * "<null>" marks an absent default.
 */
package com.prilavia.cli.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A positional argument of a command; positions start at 1. "&lt;null&gt;" stands for no
 * default value.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.PARAMETER })
public @interface Argument {
    String name();

    int position();

    boolean required() default true;

    String description() default "";

    String defaultValue() default "<null>";

    String[] validOptions() default {};
}
