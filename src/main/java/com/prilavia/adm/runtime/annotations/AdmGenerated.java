package com.prilavia.adm.runtime.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class or interface written by the ADM code generator. AdmCompatibility reads it at run
 * time to check the class against the platform's compatibility level.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AdmGenerated {
    /** The encoding of the generated class (Xbuf, Protobuf or Json). */
    String encoding() default "";

    /** The ADM compatibility level the class was generated at. */
    String compatLevel() default "";

    /** The version of the ADM code generator that wrote the class. */
    String admVersion() default "";

    /** When the class was generated. */
    String date() default "";

    /** Build information passed to the code generator. */
    String buildInfo() default "";
}
