/*
 * Turns a dotted path string into an IdxField whose apply walks the path on a record, one getter
 * per segment. getField splits and checks the path and works out a static result type from the
 * record class. PathField.apply then reads each segment through get, stopping at the first null.
 * Getter lookups, both the static ones and those per record, share one process-wide cache keyed by
 * class name and property, in which a sentinel method marks a class with no such getter.
 */
package com.prilavia.query.index;

import com.prilavia.query.QueryException;
import com.prilavia.query.impl.util.UtlQueryReflection;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Resolves field paths against records. A path is a dot separated list of property names, each
 * read through its getter (getX(), isX() or x()); the name "class" gives the class of the value
 * reached so far. Getters are looked up on the runtime class of each value, so a path may go
 * through a value declared as an interface.
 * 
 * @param <R>
 *            the record type
 */
public class IdxFieldResolver<R> {

    /**
     * Keys are the class name, "#" and the property; entries are never removed.
     */
    private static final ConcurrentHashMap<String, Method> getters = new ConcurrentHashMap<String, Method>();
    private static final Method NONE;
    static {
        try {
            // hashCode serves only as a marker and getGetter never returns it; a marker is needed
            // because ConcurrentHashMap cannot hold null values.
            NONE = Object.class.getMethod("hashCode");
        }
        catch (NoSuchMethodException e) {
            throw new InternalError(e.toString());
        }
    }

    /**
     * A field read along a path of getters.
     */
    public static class PathField<R, V> implements IdxField<R, V> {
        private final String name;
        private final String[] path;
        private final Class<?> type;

        protected PathField(String name, String[] path, Class<?> type) {
            this.name = name;
            this.path = path;
            this.type = type;
        }

        @Override
        public final String getName() {
            return name;
        }

        @Override
        public final Class<?> getType() {
            return type;
        }

        @Override
        @SuppressWarnings("unchecked")
        public V apply(R record) {
            Object value = record;
            // The loop stops as soon as a step yields null, so a null record or a null along the
            // path gives null instead of an exception.
            for (int i = 0; i < path.length && value != null; i++) {
                value = get(value, path[i]);
            }
            return (V) value;
        }

        @Override
        public final boolean equals(Object o) {
            // Equality and hash use only the path name, so fields resolved from the same trimmed
            // path on different record classes are equal.
            return o instanceof PathField && ((PathField<?, ?>) o).name.equals(name);
        }

        @Override
        public final int hashCode() {
            return name.hashCode();
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Reads one property of a value; null if the value's class has no such property.
     */
    public static Object get(Object value, String property) {
        if ("class".equals(property)) {
            return value.getClass();
        }
        // The getter is looked up on the runtime class of the value, not on the type getType
        // worked out, so subclasses can supply properties the static type lacks.
        final Method getter = getGetter(value.getClass(), property);
        if (getter == null) {
            return null;
        }
        try {
            return getter.invoke(value);
        }
        catch (Exception e) {
            // Any failure from the invocation, including an exception the getter itself throws, is
            // rethrown as QueryException naming the property and class.
            throw new QueryException("Error reading field '" + property + "' of " + value.getClass().getName() + ": " + e, e);
        }
    }

    private static Method getGetter(Class<?> clazz, String property) {
        // Two threads that miss at once both look the getter up and store equal results, so the
        // race only repeats work.
        final String key = clazz.getName() + "#" + property;
        Method getter = getters.get(key);
        if (getter == null) {
            getter = UtlQueryReflection.getGetter(clazz, property);
            getters.put(key, getter == null ? NONE : getter);
        }
        return getter == NONE ? null : getter;
    }

    /**
     * Gets the static type of the values a path gives on records of a class, Object if that is not
     * known before a record is read.
     */
    public static Class<?> getType(Class<?> recordClass, String[] path) {
        Class<?> type = recordClass;
        for (String property : path) {
            // Once a step has no getter, the type can't be known, so the result is Object even
            // when more segments remain. For "object.class" on a class with getObject, the first
            // step gives its return type and "class" then gives Class.
            if (type == null) {
                return Object.class;
            }
            if ("class".equals(property)) {
                type = Class.class;
                continue;
            }
            final Method getter = getGetter(type, property);
            type = getter == null ? null : getter.getReturnType();
        }
        return type == null ? Object.class : type;
    }

    /**
     * Resolves a field path against a record class.
     * 
     * @param recordClass
     *            the class of the records.
     * @param path
     *            the field path, e.g. "object.class".
     * @return the field.
     */
    public <V> IdxField<R, V> getField(Class<?> recordClass, String path) {
        if (path == null || path.trim().isEmpty()) {
            throw new QueryException("field path cannot be empty");
        }
        // Splitting drops trailing empty segments, so "a." resolves as "a". "a..b" and ".a" hold
        // an empty segment and are rejected below.
        final String[] segments = path.trim().split("\\.");
        for (String segment : segments) {
            if (segment.isEmpty()) {
                throw new QueryException("invalid field path '" + path + "'");
            }
        }
        // The trimmed path becomes the field name, which PathField equality and hashing rely on.
        return new PathField<R, V>(path.trim(), segments, getType(recordClass, segments));
    }
}
