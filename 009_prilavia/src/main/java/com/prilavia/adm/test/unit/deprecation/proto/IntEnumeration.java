/*
 * Maps two enum constants to the int codes 1 and 2 and back. The lookups switch over literal codes
 * rather than scanning VALUES, so a new constant must also be added to both switches.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public enum IntEnumeration {

    Value1(1),
    Value2(2);

    public static final List<IntEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(IntEnumeration.values()));
    public static final IntEnumeration[] EMPTY_ARRAY = new IntEnumeration[] {};

    public final int val;
    private IntEnumeration(final int val) {
        this.val = val;
    }

    public static final boolean hasValue(final int val) {
        switch (val) {
            case 1: return true;
            case 2: return true;
            default: return false;
        }
    }

    /**
     * An unknown code throws IllegalArgumentException naming the value, for example fromValue(3);
     * hasValue is the check that does not throw.
     */
    public static final IntEnumeration fromValue(final int val) {
        switch (val) {
            case 1: return Value1;
            case 2: return Value2;
            default: throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    public static final IntEnumeration fromCode(final int code) {
        return fromValue(code);
    }

    /**
     * Parsing with Integer.parseInt turns "2" into Value2, while "x" throws NumberFormatException
     * before the lookup.
     */
    public static final IntEnumeration fromCodeString(final String code) {
        return fromCode(Integer.parseInt(code));
    }

    public static final Class<?> getCodeType() {
        return Integer.class;
    }

    public final String getCodeString() {
        return String.valueOf(val);
    }
}
