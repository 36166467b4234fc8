/*
 * Gathers static entry points for making XString instances and factories of pooled string types.
 * The XString overloads hand their arguments straight to XString.create. The pooled factory method
 * looks up a public static newFactory(String, Map) on the given class by reflection and calls it,
 * turning lookup and call failures into unchecked exceptions.
 */
package com.prilavia.lang;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Creates {@link XString}s and factories of pooled string types.
 */
public final class XFactory {
    /**
     * The private constructor means no instances are made; only the static methods are used.
     */
    private XFactory() {
    }

    /**
     * @return a new immutable {@link XString} holding the given value.
     */
    public static XString createXString(final String value) {
        return XString.create(value);
    }

    /**
     * @return a new uninitialized {@link XString} with room for the given number of bytes.
     */
    public static XString createXString(final int initialLength, final boolean isMutable, final boolean isNative) {
        return XString.create(initialLength, isMutable, isNative);
    }

    /**
     * Creates a new factory for a pooled string type through the type's static
     * {@code newFactory(String name, Map<String, Object> props)} method.
     *
     * @param type the pooled string type.
     * @param name a name unique to the factory, which names its pool.
     * @param props the factory's settings (initialLength, isNative, pool.enabled,
     *            pool.preallocateCount, pool.threaded).
     */
    @SuppressWarnings("unchecked")
    public static <T extends XAbstractPooledString<T>> XString.Factory<T> createXPooledStringFactory(final Class<T> type, final String name, final Map<String, Object> props) {
        try {
            // getMethod finds only public methods, declared or inherited, so a newFactory that is
            // not public counts as absent and leads to IllegalArgumentException.
            final Method newFactory = type.getMethod("newFactory", String.class, Map.class);
            // The receiver is null because newFactory is called as a static method. The cast is
            // not checked against T.
            return (XString.Factory<T>)newFactory.invoke(null, name, props);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalArgumentException("'" + type.getName() + "' is not a pooled string type: " + e, e);
        } catch (InvocationTargetException e) {
            final Throwable cause = e.getCause();
            // A runtime exception thrown inside newFactory reaches the caller unchanged. Checked
            // exceptions and errors are wrapped in IllegalStateException, which keeps them as its
            // cause.
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw new IllegalStateException("failed to create a factory for '" + type.getName() + "': " + cause, cause);
        }
    }
}
