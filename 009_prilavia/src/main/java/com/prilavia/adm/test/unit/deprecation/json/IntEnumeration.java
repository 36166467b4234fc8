/*
 * Pairs each of the two enum constants with an int code and converts between constants, ints and
 * decimal strings. fromCodeString, fromCode and fromValue form a chain, and getCodeString reverses
 * it.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A simple ADM enum.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "12/5/25 9:27 AM", buildInfo = "${build.version.string}")
public enum IntEnumeration {

    /**
    * Value 1.
    */
    Value1(1),

    /**
    * Value 2.
    */
    Value2(2);

    /**
     * Builds the list once from values(), which returns a new array on every call.
     */
    public final static List<IntEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    public final static IntEnumeration[] EMPTY_ARRAY = new IntEnumeration[0];
    /**
     * The int code given to each constant: 1 for Value1 and 2 for Value2.
     */
    public final int val;

    IntEnumeration(int val) {
        this.val = val;
    }

    /**
     * Mirrors the switch in fromValue, so a new constant needs a case in both.
     */
    public final static boolean hasValue(int val) {
        switch(val) {
            case 1: return true;
            case 2: return true;
        default:
            return false;
        }
    }

    /**
     * For example, 2 returns Value2, while 3 throws IllegalArgumentException with the message
     * "invalid value: '3'".
     */
    public final static IntEnumeration fromValue(int val) {
        switch(val) {
            case 1: return Value1;
            case 2: return Value2;
        default:
            throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    public final static IntEnumeration fromCode(int code) {
        return fromValue(code);
    }

    /**
     * "1" gives Value1, and a non-numeric or null string makes Integer.parseInt throw
     * NumberFormatException.
     */
    public final static IntEnumeration fromCodeString(String value) {
        return fromCode(Integer.parseInt(value));
    }

    public final static Class<?> getCodeType() {
        return Integer.class;
    }

    /**
     * Inverse of fromCodeString: Value2 gives "2".
     */
    public final String getCodeString() {
        return String.valueOf(val);
    }
}
