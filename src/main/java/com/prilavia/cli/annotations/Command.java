/*
 * Declares the runtime-retained annotation that marks a command method or class; by default a
 * command is enabled, has no aliases and parses options, and the text "<null>" marks an unset name
 * or description.
 */
package com.prilavia.cli.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a command: a method that the command executor runs with its parameters as arguments, or a
 * class whose annotated fields are the command's options and arguments. "&lt;null&gt;" stands for
 * no value: the name is then the method's or class's name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD, ElementType.TYPE })
public @interface Command {
    String name() default "<null>";

    String[] aliases() default {};

    String description() default "<null>";

    boolean disabled() default false;

    boolean parseOptions() default true;
}
