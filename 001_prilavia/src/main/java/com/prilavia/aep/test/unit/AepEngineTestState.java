/*
 * Builds, changes, copies and checks generated Child1 and Child4 entities entirely through
 * reflection. accessors walks an entity's interfaces in its own package and pairs each value
 * getter with the setter of the same name. update, copy and compare all iterate over those pairs,
 * so an added value field is picked up without changes here. populate and update fill fields
 * through randomValue, which recurses into arrays. The shared Random is unseeded, so the values
 * differ from run to run.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.xbuf.test.unit.XbufStringFieldTest;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.junit.Assert;

/**
 * Creates, changes, copies and compares the Child1 and Child4 entities of the generated test
 * models (xbuf, proto, json) for the state replication tests. Only the value fields that the
 * model's interfaces declare (primitives, strings, dates, currencies, enums and their arrays) are
 * touched; entity fields, such as Child4's Child1 field, are left to the caller.
 */
public final class AepEngineTestState {

    private static final Random random = new Random();
    private static final String[] currencies = { "USD", "EUR", "GBP", "JPY", "CHF" };

    private AepEngineTestState() {
    }

    public static com.prilavia.aep.test.unit.generated.xbuf.Child1 createXbufChild1(boolean populate) {
        return populate(com.prilavia.aep.test.unit.generated.xbuf.Child1.create(), populate);
    }

    public static com.prilavia.aep.test.unit.generated.proto.Child1 createProtoChild1(boolean populate) {
        return populate(com.prilavia.aep.test.unit.generated.proto.Child1.create(), populate);
    }

    public static com.prilavia.aep.test.unit.generated.json.Child1 createJsonChild1(boolean populate) {
        return populate(com.prilavia.aep.test.unit.generated.json.Child1.create(), populate);
    }

    public static com.prilavia.aep.test.unit.generated.xbuf.Child4 createXbufChild4(boolean populate) {
        return populate(com.prilavia.aep.test.unit.generated.xbuf.Child4.create(), populate);
    }

    public static com.prilavia.aep.test.unit.generated.proto.Child4 createProtoChild4(boolean populate) {
        return populate(com.prilavia.aep.test.unit.generated.proto.Child4.create(), populate);
    }

    public static com.prilavia.aep.test.unit.generated.json.Child4 createJsonChild4(boolean populate) {
        return populate(com.prilavia.aep.test.unit.generated.json.Child4.create(), populate);
    }

    /**
     * Sets the given number of randomly chosen value fields to new random values.
     */
    public static void updateChild1(Object child1, int numFields) {
        // Delegates to update; a numFields of zero leaves the entity unchanged, and a count at or
        // above the number of value fields sets every field.
        update(child1, numFields);
    }

    public static void updateChild4(Object child4, int numFields) {
        update(child4, numFields);
    }

    /**
     * Sets each value field of to to the value it holds in from.
     */
    public static void copy(Object from, Object to) {
        try {
            for (Method[] accessor : accessors(from.getClass())) {
                // Getters and setters come from from's class and the setter is invoked on to, so
                // to must be an instance of that class; any reflective failure is rethrown
                // unchecked.
                accessor[1].invoke(to, accessor[0].invoke(from));
            }
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Asserts that both are null or that their value fields hold equal values.
     * 
     * @param serializedDeserialized
     *            whether actual went through serialization (only named in the failure message).
     */
    public static void compare(Object expected, Object actual, boolean serializedDeserialized) {
        if (expected == null || actual == null) {
            // Passes only when both are null; a single null side fails here.
            Assert.assertSame(expected, actual);
            return;
        }
        try {
            for (Method[] accessor : accessors(expected.getClass())) {
                final Object e = accessor[0].invoke(expected), a = accessor[0].invoke(actual);
                // Wrapping each value in a one-element array makes deepEquals compare arrays by
                // content, including primitive arrays and nulls; e.g. two distinct int[]{1,2}
                // count as equal, where equals would not.
                if (!Arrays.deepEquals(new Object[] { e }, new Object[] { a })) {
                    Assert.fail(expected.getClass().getName() + "." + accessor[0].getName() + (serializedDeserialized ? " (serialized)" : "") + ": expected <" + text(e) + "> but was <" + text(a) + ">");
                }
            }
        }
        catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static String text(Object value) {
        // Arrays go through deepToString on a wrapper so that their content prints, e.g.
        // int[]{1,2} shows as [[1, 2]] rather than an identity hash.
        return value != null && value.getClass().isArray() ? Arrays.deepToString(new Object[] { value }) : String.valueOf(value);
    }

    private static <T> T populate(T entity, boolean populate) {
        if (populate) {
            // Integer.MAX_VALUE exceeds any field count, so update sets every value field, in
            // declaration order.
            update(entity, Integer.MAX_VALUE);
        }
        return entity;
    }

    private static void update(Object entity, int numFields) {
        final List<Method[]> accessors = accessors(entity.getClass());
        try {
            for (int i = 0; i < numFields && !accessors.isEmpty(); i++) {
                // Each chosen pair is removed, so no field is set twice. While numFields is below
                // the remaining count the index is random; otherwise index 0 takes fields in
                // order. E.g. with numFields 3 and 4 fields, the first pick is random, then 3 is
                // not below 3, so the next two picks are the first remaining.
                final Method[] accessor = accessors.remove(numFields < accessors.size() ? random.nextInt(accessors.size()) : 0);
                accessor[1].invoke(entity, randomValue(accessor[0].getReturnType()));
            }
        }
        catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static Object randomValue(Class<?> type) {
        if (type.isArray()) {
            // Arrays get 1 to 3 elements, each filled by recursing on the component type, so an
            // array value is never empty.
            final Object array = Array.newInstance(type.getComponentType(), 1 + random.nextInt(3));
            for (int i = 0; i < Array.getLength(array); i++) {
                Array.set(array, i, randomValue(type.getComponentType()));
            }
            return array;
        }
        if (type == boolean.class) return random.nextBoolean();
        if (type == byte.class) return (byte)random.nextInt();
        if (type == short.class) return (short)random.nextInt();
        if (type == int.class) return random.nextInt();
        if (type == long.class) return random.nextLong();
        if (type == float.class) return random.nextFloat();
        if (type == double.class) return random.nextDouble();
        if (type == char.class) return (char)('a' + random.nextInt(26));
        if (type == String.class) return XbufStringFieldTest.randomString(1 + random.nextInt(10));
        if (type == Date.class) return new Date(System.currentTimeMillis() - random.nextInt(1000000));
        if (type == Currency.class) return Currency.getInstance(currencies[random.nextInt(currencies.length)]);
        // Reached only for enum types, because accessors keeps no other kind; getEnumConstants
        // returns null for a non-enum.
        final Object[] constants = type.getEnumConstants();
        return constants[random.nextInt(constants.length)];
    }

    private static boolean isValueType(Class<?> type) {
        final Class<?> t = type.isArray() ? type.getComponentType() : type;
        return t.isPrimitive() || t.isEnum() || t == String.class || t == Date.class || t == Currency.class;
    }

    /**
     * The getter and setter pairs of the value fields declared by the entity's generated
     * interfaces (those in its own package), e.g. getIntField/setIntField(int).
     */
    private static List<Method[]> accessors(Class<?> type) {
        final Set<Class<?>> interfaces = new LinkedHashSet<Class<?>>();
        // Breadth-first walk over the interface hierarchy, starting with the interfaces the class
        // implements directly.
        final List<Class<?>> pending = new ArrayList<Class<?>>(Arrays.asList(type.getInterfaces()));
        while (!pending.isEmpty()) {
            final Class<?> i = pending.remove(0);
            // Only interfaces in the entity's own package are kept and followed further; the set's
            // add result stops an interface reached along two paths from being visited twice.
            if (i.getPackage() == type.getPackage() && interfaces.add(i)) {
                pending.addAll(Arrays.asList(i.getInterfaces()));
            }
        }
        final List<Method[]> accessors = new ArrayList<Method[]>();
        final Set<String> names = new LinkedHashSet<String>();
        for (Class<?> i : interfaces) {
            for (Method getter : i.getDeclaredMethods()) {
                final String name = getter.getName();
                // Skips non-getters, getters with parameters, getXRog and AsTimestamp getters,
                // non-value return types, and names already paired through another interface.
                if (!name.startsWith("get") || getter.getParameterTypes().length != 0 || name.startsWith("getXRog") || name.endsWith("AsTimestamp") || !isValueType(getter.getReturnType()) || !names.add(name)) {
                    continue;
                }
                try {
                    // The setter is looked up on the concrete class by field name and by the
                    // getter's exact return type, e.g. getIntField returning int needs
                    // setIntField(int).
                    accessors.add(new Method[] { getter, type.getMethod("set" + name.substring(3), getter.getReturnType()) });
                }
                catch (NoSuchMethodException e) {
                    // a derived view (e.g. ...EmptyIfNull), not a field
                }
            }
        }
        return accessors;
    }
}
