/*
 * Test helpers that build random values of simple types, fill an object's setters with them and
 * compare two object graphs. BuiltInHandler decides which types count as built-in and makes their
 * random values. populateObject sets only those properties whose getter can read them back, and
 * deepApiEquals walks the same getters to find differences. deepApiEquals keeps an identity map of
 * pairs already met so that cyclic graphs end, and diffObjects is a lighter comparison that
 * descends only into arrays.
 */
package com.prilavia.util;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Currency;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

/**
 * Object graph helpers for tests: random values, populating objects through their setters, and
 * comparing objects through their getters.
 */
public final class UtlObjectGraph {
    private UtlObjectGraph() {}

    /**
     * Random values of the built-in types: primitives and their boxes, String, Date, Currency,
     * enums, and arrays of these (of random length below 10).
     */
    public static final class BuiltInHandler {
        /**
         * A snapshot of every currency the JVM knows, taken once at class load; getRandomValue
         * picks uniformly from it.
         */
        private static final Currency[] CURRENCIES = Currency.getAvailableCurrencies().toArray(new Currency[0]);
        /**
         * Random chars and strings are drawn only from these letters and digits.
         */
        private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

        private BuiltInHandler() {}

        public static byte[] createRandomByteArray(int length, Random random) {
            final byte[] bytes = new byte[length];
            random.nextBytes(bytes);
            return bytes;
        }

        /**
         * @return true if random values of the type can be made.
         */
        public static boolean isBuiltIn(Class<?> type) {
            // An array type counts as built-in when its component type does, so int[][] qualifies
            // through int[] and then int.
            if (type.isArray()) {
                return isBuiltIn(type.getComponentType());
            }
            // Number subclasses are limited to java.lang, which covers the six boxes that
            // getRandomValue handles, so a type such as BigDecimal or AtomicInteger fails here.
            return type.isPrimitive() || type == Boolean.class || type == Character.class || Number.class.isAssignableFrom(type) && type.getName().startsWith("java.lang.")
                || type == String.class || type == Date.class || type == Currency.class || type.isEnum();
        }

        /**
         * @return a random value of the type.
         * @throws IllegalArgumentException if the type is not a built-in type.
         */
        @SuppressWarnings("unchecked")
        public static <T> T getRandomValue(Class<T> type, Random random) {
            final Object value;
            if (type.isArray()) {
                // The length is 0 to 9. createRandomArray calls back into this method for each
                // element, so nested array types recurse one level at a time.
                value = createRandomArray(type.getComponentType(), random.nextInt(10), random);
            }
            else if (type == boolean.class || type == Boolean.class) {
                value = random.nextBoolean();
            }
            else if (type == byte.class || type == Byte.class) {
                // The cast keeps the low bits of a full int, so the whole byte range is covered,
                // and the same holds for short below.
                value = (byte) random.nextInt();
            }
            else if (type == short.class || type == Short.class) {
                value = (short) random.nextInt();
            }
            else if (type == int.class || type == Integer.class) {
                value = random.nextInt();
            }
            else if (type == long.class || type == Long.class) {
                value = random.nextLong();
            }
            else if (type == float.class || type == Float.class) {
                // Floats and doubles fall only in [0, 1).
                value = random.nextFloat();
            }
            else if (type == double.class || type == Double.class) {
                value = random.nextDouble();
            }
            else if (type == char.class || type == Character.class) {
                value = CHARS.charAt(random.nextInt(CHARS.length()));
            }
            else if (type == String.class) {
                // Strings are 1 to 16 characters long and are never empty.
                final char[] chars = new char[1 + random.nextInt(16)];
                for (int i = 0; i < chars.length; i++) {
                    chars[i] = CHARS.charAt(random.nextInt(CHARS.length()));
                }
                value = new String(chars);
            }
            else if (type == Date.class) {
                // The remainder of a long lies strictly between minus and plus the bound, so
                // Math.abs gives milliseconds from 0 up to, but not including, the bound.
                value = new Date(Math.abs(random.nextLong() % 4102444800000L));
            }
            else if (type == Currency.class) {
                value = CURRENCIES[random.nextInt(CURRENCIES.length)];
            }
            else if (type.isEnum() && type.getEnumConstants().length > 0) {
                final T[] constants = type.getEnumConstants();
                value = constants[random.nextInt(constants.length)];
            }
            else {
                throw new IllegalArgumentException("no random values of " + type.getName());
            }
            return (T) value;
        }
    }

    /**
     * @return an array of the component type holding random values.
     */
    public static Object createRandomArray(Class<?> componentType, int length, Random random) {
        // Array.newInstance also works for primitive components, and Array.set unboxes each random
        // box into its slot.
        final Object array = Array.newInstance(componentType, length);
        for (int i = 0; i < length; i++) {
            Array.set(array, i, BuiltInHandler.getRandomValue(componentType, random));
        }
        return array;
    }

    /**
     * Tries get and then is, and accepts a public no-argument method only when its return type
     * equals type exactly. For example, setActive(boolean) matches isActive() returning boolean,
     * but not a getter returning Boolean. Returns null when neither prefix fits.
     */
    private static Method getter(Class<?> api, String property, Class<?> type) {
        for (String prefix : new String[] {"get", "is"}) {
            try {
                final Method method = api.getMethod(prefix + property);
                if (method.getReturnType() == type) {
                    return method;
                }
            }
            catch (NoSuchMethodException e) {
                // try the next prefix
            }
        }
        return null;
    }

    /**
     * Sets random values through the API's setters of built-in types that have a matching getter.
     */
    public static void populateObject(Object object, Class<?> api) throws Exception {
        // The Random is unseeded, so each call fills in different values that cannot be
        // reproduced.
        final Random random = new Random();
        // getMethods lists only public methods, inherited ones included; static setters and
        // setters taking other than one argument are skipped below.
        for (Method setter : api.getMethods()) {
            if (!setter.getName().startsWith("set") || setter.getParameterCount() != 1 || Modifier.isStatic(setter.getModifiers())) {
                continue;
            }
            final Class<?> type = setter.getParameterTypes()[0];
            // substring(3) strips set. For example, setName(String) is filled only if getName() or
            // isName() returns String, so only properties that can be read back get a value.
            if (BuiltInHandler.isBuiltIn(type) && getter(api, setter.getName().substring(3), type) != null) {
                setter.invoke(object, BuiltInHandler.getRandomValue(type, random));
            }
        }
    }

    /**
     * Compares two objects through the no-argument getters of the given APIs (that the objects
     * implement), recursing into values that implement one of the APIs and comparing arrays by
     * element.
     *
     * @param differences Receives a line for each difference.
     * @return true if no difference was found.
     */
    public static boolean deepApiEquals(Object a, Object b, StringBuffer differences, Collection<Class<?>> apis) throws Exception {
        // Each call starts with a fresh visited map, so the pairs already met are never carried
        // between separate comparisons.
        return deepApiEquals(a, b, "", differences, apis, new IdentityHashMap<Object, Object>());
    }

    private static boolean deepApiEquals(Object a, Object b, String path, StringBuffer differences, Collection<Class<?>> apis, Map<Object, Object> visited) throws Exception {
        // Identical references, including two nulls, are equal without anything being recorded.
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            differences.append(path).append(": ").append(a).append(" != ").append(b).append('\n');
            return false;
        }
        // This path is taken only when both values are arrays. The &= does not short-circuit, so
        // every differing index is reported, and arrays never enter the visited map.
        if (a.getClass().isArray() && b.getClass().isArray()) {
            final int length = Array.getLength(a);
            if (length != Array.getLength(b)) {
                differences.append(path).append(": length ").append(length).append(" != ").append(Array.getLength(b)).append('\n');
                return false;
            }
            boolean equal = true;
            for (int i = 0; i < length; i++) {
                equal &= deepApiEquals(Array.get(a, i), Array.get(b, i), path + "[" + i + "]", differences, apis, visited);
            }
            return equal;
        }
        boolean compared = false;
        boolean equal = true;
        // visited maps each a to the identity set of b values it has been paired with. A pair met
        // a second time, including one still being compared higher up the recursion, counts as
        // equal here. This ends cycles such as a child that points back to its parent, and the
        // pair's real result is reported where it was first met.
        @SuppressWarnings("unchecked")
        final Map<Object, Object> seen = (Map<Object, Object>) visited.computeIfAbsent(a, k -> new IdentityHashMap<Object, Object>());
        if (seen.put(b, b) != null) {
            return true;
        }
        // Only APIs that both objects implement are used; compared records that at least one of
        // them matched.
        for (Class<?> api : apis) {
            if (!api.isInstance(a) || !api.isInstance(b)) {
                continue;
            }
            compared = true;
            for (Method getter : api.getMethods()) {
                final String name = getter.getName();
                // Skips methods that take arguments, return void or are static, every name that
                // does not start with get or is, and getClass, which every object has.
                if (getter.getParameterCount() != 0 || getter.getReturnType() == void.class || Modifier.isStatic(getter.getModifiers())
                    || !(name.startsWith("get") || name.startsWith("is")) || name.equals("getClass")) {
                    continue;
                }
                // Paths grow like .getItems()[2].getName(), naming the getter chain that leads to
                // each difference.
                equal &= deepApiEquals(getter.invoke(a), getter.invoke(b), path + "." + name + "()", differences, apis, visited);
            }
        }
        // A value of none of the APIs is compared by its own equals where its class has one; one
        // without (a buffer, a metadata holder) has nothing the APIs can compare.
        if (!compared && a.getClass().getMethod("equals", Object.class).getDeclaringClass() != Object.class && !Objects.equals(a, b)) {
            differences.append(path).append(": ").append(a).append(" != ").append(b).append('\n');
            return false;
        }
        return equal;
    }

    /**
     * @return a description of the differences between two values (arrays compared by element),
     *         empty if they are equal.
     */
    public static String diffObjects(Object a, Object b) {
        final StringBuilder sb = new StringBuilder();
        diff(a, b, "", sb);
        return sb.toString();
    }

    /**
     * Unlike deepApiEquals, this uses no getters and no visited map, so it descends only into
     * arrays; a length mismatch is reported once and that array's elements are skipped.
     */
    private static void diff(Object a, Object b, String path, StringBuilder sb) {
        if (a == b) {
            return;
        }
        if (a != null && b != null && a.getClass().isArray() && b.getClass().isArray()) {
            final int length = Array.getLength(a);
            if (length != Array.getLength(b)) {
                sb.append(path).append(": length ").append(length).append(" != ").append(Array.getLength(b)).append('\n');
                return;
            }
            for (int i = 0; i < length; i++) {
                diff(Array.get(a, i), Array.get(b, i), path + "[" + i + "]", sb);
            }
            return;
        }
        if (!Objects.equals(a, b)) {
            // An empty path occurs only at the top level, where it is printed as value.
            sb.append(path.isEmpty() ? "value" : path).append(": ").append(a).append(" != ").append(b).append('\n');
        }
    }
}
