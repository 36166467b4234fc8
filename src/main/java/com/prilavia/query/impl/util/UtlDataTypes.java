/*
 * Passes every conversion unchanged to com.prilavia.util.UtlDataTypes.convert and returns its
 * result.
 */
package com.prilavia.query.impl.util;

/**
 * Converts query values between Java types, as {@link com.prilavia.util.UtlDataTypes} does.
 */
public final class UtlDataTypes {

    private UtlDataTypes() {
    }

    public static <T> T convert(Class<T> type, Object value) {
        return com.prilavia.util.UtlDataTypes.convert(type, value);
    }
}
