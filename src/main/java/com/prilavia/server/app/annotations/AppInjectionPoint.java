package com.prilavia.server.app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a one-argument method of an application's main class that the server's application loader calls, while loading the application, with the object of the argument's type it has: the application loader (SrvAppLoader), the engine descriptor (AepEngineDescriptor, before the engine is created) or the engine (AepEngine).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface AppInjectionPoint {}
