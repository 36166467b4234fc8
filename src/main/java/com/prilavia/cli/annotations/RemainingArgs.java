/*
 * Declares the runtime-retained annotation for the trailing arguments on a field or parameter; it
 * is optional by default, "<null>" marks no default, and requoting for a single string stays off
 * unless set.
 */
package com.prilavia.cli.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Takes the arguments left after the positional ones, into a String or a String[].
 * "&lt;null&gt;" stands for no default value.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.PARAMETER })
public @interface RemainingArgs {
    String name();

    String description() default "";

    boolean required() default false;

    String defaultValue() default "<null>";

    boolean requoteForSingleString() default false;
}
