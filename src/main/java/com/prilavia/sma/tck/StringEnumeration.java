package com.prilavia.sma.tck;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * <p>
 * String Enumeration whose integer values are the hash codes of its String codes.
 * </p>
 */
@AdmGenerated(buildInfo = "nvx-talon 3.16 (raven)", compatLevel = "4.1.0", date = "12/5/25 1:28 PM", admVersion = "Unknown Version")
public enum StringEnumeration {

    /**
     * Each value is the String hash code of its code, e.g. "one".hashCode() = 111*961 + 110*31 +
     * 101 = 110182, and "zero" gives 3735208.
     */
    StrValue2(110182),
    StrValue1(3735208);

    /**
     * Fixed declaration order; callers cannot modify it.
     */
    public final static List<StringEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    public final static StringEnumeration[] EMPTY_ARRAY = new StringEnumeration[0];

    public final int val;

    /**
    * @param val The integer value representing this String Enum type
    */
    StringEnumeration(final int val) {
        this.val = val;
    }

    /**
    * @param val The integer value representing a String Enum type
    * @return True if it corresponds to an instance of this type, false otherwise
    */
    public static final boolean hasValue(final int val) {
        // These labels must match the constants' values; a new constant needs a case here, in
        // fromValue and in getCodeString.
        switch (val) {
            case 110182:
            case 3735208:
                return true;
            default:
                return false;
        }
    }

    /**
    * @param val The integer value representing a String Enum type
    * @return The {@link StringEnumeration} instance corresponding to the specified value
    */
    public static final StringEnumeration fromValue(final int val) {
        switch (val) {
            case 110182:
                return StrValue2;
            case 3735208:
                return StrValue1;
            default:
                // Unknown values throw here rather than returning null.
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    /**
    * @param code The String code representing a String Enum type
    * @return The {@link StringEnumeration} instance corresponding to the specified code
    */
    public static final StringEnumeration fromCode(final String code) {
        // Lookup goes by hash code only; a null code throws NullPointerException.
        return fromValue(code.hashCode());
    }

    /**
    * @param value The String code representing a String Enum type
    * @return The {@link StringEnumeration} instance corresponding to the specified code
    */
    public static final StringEnumeration fromCodeString(final String value) {
        return fromCode(value);
    }

    /**
    * @return The Class of the {@link StringEnumeration} value's codes
    */
    public static final Class<?> getCodeType() {
        return String.class;
    }

    /**
    * @return The String code value corresponding to this {@link StringEnumeration}
    */
    public final String getCodeString() {
        // Each returned code must hash to val, so fromCode(getCodeString()) returns the same
        // constant.
        switch (val) {
            case 110182:
                return "one";
            case 3735208:
                return "zero";
            default:
                return null;
        }
    }
}
