package com.prilavia.query.impl.util;

/**
 * Converts query values between Java types: numbers, strings, characters, booleans and enums.
 */
public final class UtlDataTypes {

    private UtlDataTypes() {
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == char.class) return Character.class;
        if (type == boolean.class) return Boolean.class;
        return Void.class;
    }

    /**
     * A number as a long, refusing a fractional part.
     */
    private static long integral(Number n, Class<?> target) {
        if (n instanceof Double || n instanceof Float) {
            final double d = n.doubleValue();
            if (d != Math.rint(d) || Double.isInfinite(d)) {
                throw new IllegalArgumentException("Cannot convert " + n + " to " + target.getSimpleName() + " without losing its decimals");
            }
            return (long) d;
        }
        return n.longValue();
    }

    private static long range(long v, long min, long max, Class<?> target) {
        if (v < min || v > max) {
            throw new IllegalArgumentException("Value " + v + " is out of range for " + target.getSimpleName());
        }
        return v;
    }

    /**
     * Converts a value to a type.
     * 
     * @param type
     *            the target type (a primitive type gives its boxed value).
     * @param value
     *            the value; null gives null.
     * @return the converted value.
     * @throws IllegalArgumentException
     *             if the value can't be converted.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static <T> T convert(Class<T> type, Object value) {
        if (value == null) {
            return null;
        }
        final Class<?> target = boxed(type);
        if (target.isInstance(value)) {
            return (T) value;
        }
        if (target == String.class) {
            if (value instanceof Enum) {
                return (T) ((Enum<?>) value).name();
            }
            return (T) String.valueOf(value);
        }
        if (value instanceof Character && Number.class.isAssignableFrom(target)) {
            value = Integer.valueOf(((Character) value).charValue());
        }
        if (value instanceof Boolean && Number.class.isAssignableFrom(target)) {
            value = Integer.valueOf(((Boolean) value) ? 1 : 0);
        }
        if (value instanceof String && Number.class.isAssignableFrom(target)) {
            final String s = ((String) value).trim();
            try {
                value = s.indexOf('.') >= 0 || s.indexOf('e') >= 0 || s.indexOf('E') >= 0 ? (Number) Double.valueOf(s) : (Number) Long.valueOf(s);
            }
            catch (NumberFormatException e) {
                throw new IllegalArgumentException("Cannot convert '" + value + "' to " + target.getSimpleName());
            }
        }
        if (value instanceof Number) {
            final Number n = (Number) value;
            if (target == Integer.class) return (T) Integer.valueOf((int) range(integral(n, target), Integer.MIN_VALUE, Integer.MAX_VALUE, target));
            if (target == Long.class) return (T) Long.valueOf(integral(n, target));
            if (target == Short.class) return (T) Short.valueOf((short) range(integral(n, target), Short.MIN_VALUE, Short.MAX_VALUE, target));
            if (target == Byte.class) return (T) Byte.valueOf((byte) range(integral(n, target), Byte.MIN_VALUE, Byte.MAX_VALUE, target));
            if (target == Double.class) return (T) Double.valueOf(n.doubleValue());
            if (target == Float.class) return (T) Float.valueOf(n.floatValue());
            if (target == Character.class) return (T) Character.valueOf((char) range(integral(n, target), Character.MIN_VALUE, Character.MAX_VALUE, target));
            if (target == Boolean.class) return (T) Boolean.valueOf(n.doubleValue() != 0);
            if (target.isEnum()) {
                final Object[] constants = target.getEnumConstants();
                final long ordinal = integral(n, target);
                if (ordinal < 0 || ordinal >= constants.length) {
                    throw new IllegalArgumentException("No constant of " + target.getSimpleName() + " has ordinal " + ordinal);
                }
                return (T) constants[(int) ordinal];
            }
        }
        if (value instanceof String) {
            final String s = (String) value;
            if (target == Character.class) {
                if (s.length() != 1) {
                    throw new IllegalArgumentException("Cannot convert '" + s + "' to a character");
                }
                return (T) Character.valueOf(s.charAt(0));
            }
            if (target == Boolean.class) {
                if (s.equalsIgnoreCase("true") || s.equalsIgnoreCase("false")) {
                    return (T) Boolean.valueOf(s);
                }
                throw new IllegalArgumentException("Cannot convert '" + s + "' to a boolean");
            }
            if (target.isEnum()) {
                try {
                    return (T) Enum.valueOf((Class) target, s);
                }
                catch (IllegalArgumentException e) {
                    throw new IllegalArgumentException("No constant of " + target.getSimpleName() + " is named '" + s + "'");
                }
            }
        }
        throw new IllegalArgumentException("Cannot convert " + value.getClass().getSimpleName() + " '" + value + "' to " + target.getSimpleName());
    }
}
