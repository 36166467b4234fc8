/*
 * Finds the public, non-static, non-void getter of a named property on a class, for the field
 * resolver's path lookups. It returns null instead of throwing when nothing fits.
 */
package com.prilavia.query.impl.util;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Reflection helpers used to resolve query field paths against record classes.
 */
public final class UtlQueryReflection {

    private UtlQueryReflection() {
    }

    /**
     * Gets the public getter of a property: getName(), isName() or name(), taking no argument.
     * 
     * @param clazz
     *            the class holding the property.
     * @param name
     *            the property name.
     * @return the getter, or null if the class has none.
     */
    public static Method getGetter(Class<?> clazz, String name) {
        // Null or empty input yields null, which the caller treats as having no such property.
        if (clazz == null || name == null || name.isEmpty()) {
            return null;
        }
        // Only the first letter is upper-cased. For "name" the forms getName, isName, then name
        // itself are tried in that order, and the first instance getter with a non-void result
        // wins.
        final String cap = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (String candidate : new String[] { "get" + cap, "is" + cap, name }) {
            try {
                final Method method = clazz.getMethod(candidate);
                if (method.getReturnType() != void.class && !Modifier.isStatic(method.getModifiers())) {
                    // A public method declared on a non-public class can fail to be invoked
                    // through reflection, so it is made accessible. If that throws, the catch
                    // below moves on to the next form.
                    if (!Modifier.isPublic(method.getDeclaringClass().getModifiers())) {
                        method.setAccessible(true);
                    }
                    return method;
                }
            }
            catch (NoSuchMethodException e) {
            }
            catch (RuntimeException e) {
                // not accessible: try the next form
            }
        }
        return null;
    }
}
