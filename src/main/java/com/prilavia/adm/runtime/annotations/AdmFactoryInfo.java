package com.prilavia.adm.runtime.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the factory of a generated type and the ids under which that factory creates it.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AdmFactoryInfo {
    /** The generated factory class that creates the type. */
    Class<?> factoryClass();

    /** The view factory id (0 when not given). */
    int vfid() default 0;

    /** The object factory id (0 when not given). */
    int ofid() default 0;

    /** The type's id within its factory. */
    int typeId();
}
