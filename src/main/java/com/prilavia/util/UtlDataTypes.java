/*
 * Converts a value to a requested class and reports beforehand whether such a conversion exists.
 * Both canConvert and convert box primitive classes first, so int.class and Integer.class behave
 * alike. convert returns a value that already fits unchanged, uses toString for a String target,
 * parses trimmed text in fromString, and routes numbers through BigDecimal into toNumber so
 * integer targets reject fractions and overflow. Arithmetic and number-format failures are
 * rethrown as IllegalArgumentException with the original as cause.
 */
package com.prilavia.util;

import java.io.File;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;

/**
 * Converts values between data types: text to numbers, booleans, characters, enums (by name or
 * ordinal), currencies, dates and files; numbers to other numbers (without losing a fraction or
 * range), characters, enums (by ordinal) and text. Null converts to null.
 */
public final class UtlDataTypes {
    private UtlDataTypes() {}

    /**
     * The eight checks cover every primitive but void, which falls through to Void; a
     * non-primitive class comes back unchanged.
     */
    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == boolean.class) return Boolean.class;
        if (type == char.class) return Character.class;
        return Void.class;
    }

    private static boolean isNumber(Class<?> type) {
        return Number.class.isAssignableFrom(type);
    }

    /**
     * @return true if values of the from type can be converted to the to type.
     */
    public static boolean canConvert(Class<?> from, Class<?> to) {
        final Class<?> source = boxed(from);
        final Class<?> target = boxed(to);
        if (target.isAssignableFrom(source) || target == String.class) {
            return true;
        }
        if (source == String.class) {
            return isNumber(target) || target == Boolean.class || target == Character.class || target.isEnum()
                || target == Currency.class || target == Date.class || target == File.class;
        }
        if (isNumber(source)) {
            return isNumber(target) || target == Character.class || target.isEnum();
        }
        if (source == Character.class) {
            return isNumber(target);
        }
        return false;
    }

    /**
     * @return the names of the enum's constants, in declaration order.
     */
    public static String[] getEnumNames(Class<?> type) {
        if (!type.isEnum()) {
            throw new IllegalArgumentException(type.getName() + " is not an enum");
        }
        // getEnumConstants keeps declaration order, so names[i] belongs to the constant of ordinal
        // i.
        final Object[] constants = type.getEnumConstants();
        final String[] names = new String[constants.length];
        for (int i = 0; i < constants.length; i++) {
            names[i] = ((Enum<?>) constants[i]).name();
        }
        return names;
    }

    /**
     * Converts a value to the target type.
     *
     * @throws IllegalArgumentException if the value cannot be converted (wrong type, bad text, a
     *             number with a fraction or out of range, an ordinal out of range).
     */
    @SuppressWarnings("unchecked")
    public static <T> T convert(Class<T> target, Object value) {
        if (value == null) {
            return null;
        }
        final Class<?> type = boxed(target);
        if (type.isInstance(value)) {
            return (T) value;
        }
        if (type == String.class) {
            return (T) value.toString();
        }
        try {
            if (value instanceof String) {
                // Whitespace is trimmed first, so " 42 " converts like "42".
                return (T) fromString(type, ((String) value).trim());
            }
            if (value instanceof Character && isNumber(type)) {
                // A character converts through its code, e.g. 'A' gives 65 for an Integer target.
                return (T) toNumber(type, BigDecimal.valueOf((Character) value));
            }
            if (value instanceof Number) {
                // Building from the text keeps a double's decimal digits, so 2.5 reaches
                // intValueExact as 2.5 and fails instead of truncating to 2; NaN or infinity have
                // no decimal form and fail with NumberFormatException.
                final BigDecimal number = new BigDecimal(value.toString());
                if (isNumber(type)) {
                    return (T) toNumber(type, number);
                }
                if (type == Character.class) {
                    return (T) Character.valueOf((char) number.intValueExact());
                }
                if (type.isEnum()) {
                    final Object[] constants = type.getEnumConstants();
                    // intValueExact also rejects a fractional ordinal such as 1.5.
                    final int ordinal = number.intValueExact();
                    if (ordinal < 0 || ordinal >= constants.length) {
                        throw new IllegalArgumentException("ordinal " + ordinal + " is out of range for " + type.getName());
                    }
                    return (T) constants[ordinal];
                }
            }
        }
        catch (ArithmeticException | NumberFormatException e) {
            throw new IllegalArgumentException("cannot convert '" + value + "' to " + target.getName() + ": " + e.getMessage(), e);
        }
        // Reached when no branch applies, e.g. a Number to Boolean.
        throw new IllegalArgumentException("cannot convert a " + value.getClass().getName() + " to " + target.getName());
    }

    /**
     * The exact conversions throw ArithmeticException for a fraction or an out-of-range value,
     * e.g. 300 to Byte; Double and Float round instead. Any other Number subclass reaches the
     * final throw.
     */
    private static Object toNumber(Class<?> type, BigDecimal number) {
        if (type == Integer.class) return number.intValueExact();
        if (type == Long.class) return number.longValueExact();
        if (type == Short.class) return number.shortValueExact();
        if (type == Byte.class) return number.byteValueExact();
        if (type == Double.class) return number.doubleValue();
        if (type == Float.class) return number.floatValue();
        if (type == BigDecimal.class) return number;
        throw new IllegalArgumentException("unsupported number type " + type.getName());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object fromString(Class<?> type, String text) {
        if (isNumber(type)) {
            // Commas are dropped as thousands separators, so "1,234.5" parses as 1234.5.
            return toNumber(type, new BigDecimal(text.replace(",", "")));
        }
        if (type == Boolean.class) {
            // Only these two words pass, in any case, since Boolean.valueOf alone turns any other
            // text into false.
            if (text.equalsIgnoreCase("true") || text.equalsIgnoreCase("false")) {
                return Boolean.valueOf(text);
            }
            throw new IllegalArgumentException("'" + text + "' is not a boolean");
        }
        if (type == Character.class) {
            if (text.length() != 1) {
                throw new IllegalArgumentException("'" + text + "' is not a single character");
            }
            return text.charAt(0);
        }
        if (type.isEnum()) {
            // Names match regardless of case and the first constant in declaration order wins.
            for (Object constant : type.getEnumConstants()) {
                if (((Enum<?>) constant).name().equalsIgnoreCase(text)) {
                    return constant;
                }
            }
            throw new IllegalArgumentException("'" + text + "' is not one of " + java.util.Arrays.toString(getEnumNames(type)));
        }
        if (type == Currency.class) {
            // Upper-casing lets "usd" through; Currency.getInstance throws
            // IllegalArgumentException for a code it does not know.
            return Currency.getInstance(text.toUpperCase());
        }
        if (type == File.class) {
            return new File(text);
        }
        if (type == Date.class) {
            // UtlTime.parse goes first; only its ParseException leads to the plain date form,
            // whose formatter is built anew on each call so none is shared between threads.
            try {
                return UtlTime.parse(text);
            }
            catch (ParseException e) {
                try {
                    return new SimpleDateFormat("yyyy-MM-dd").parse(text);
                }
                catch (ParseException e2) {
                    throw new IllegalArgumentException("'" + text + "' is not a date (" + UtlTime.getTimestampFormat() + " or yyyy-MM-dd)");
                }
            }
        }
        throw new IllegalArgumentException("cannot convert text to " + type.getName());
    }
}
