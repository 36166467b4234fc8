/*
 * Class annotation kept at run time so it can be read by reflection. No member has a default, so
 * every use must give the type id, the factory id and the factory name.
 */
package com.prilavia.adm.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a plain class whose state is persisted through a generated shadow: the type's id, and the
 * id and name of the factory that creates the shadow.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Persist {
    int id();

    int factoryId();

    String factoryName();
}
