/*
 * Maps two string codes to enum constants through each string's hashCode, which is stored as the
 * constant's int value. fromCode and fromCodeString hash the input and resolve it with fromValue,
 * and getCodeString maps the value back to its string.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("serial")
@AdmGenerated(
        compatLevel = "4.1.0",
        admVersion = "Unknown Version",
        date = "12/5/25 9:27 AM",
        buildInfo = "${build.version.string}"
)
public enum StringEnumeration {
    /**
     * Each value is the hashCode of the code getCodeString returns for it. "one".hashCode() is
     * 110182, so Value2 carries "one", and Value1 carries "zero".
     */
    Value2(110182), Value1(3735208);
    public static final List<StringEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    public static final StringEnumeration[] EMPTY_ARRAY = new StringEnumeration[0];
    private StringEnumeration(final int val) {
        this.val = val;
    }

    public static final boolean hasValue(final int val) {
        switch(val) {
            case 110182:
                return true;
            case 3735208:
                return true;
        }
        return false;
    }
    public static final StringEnumeration fromValue(final int val) {
        switch(val) {
            case 110182:
                return StringEnumeration.Value2;
            case 3735208:
                return StringEnumeration.Value1;
        }
        throw new IllegalArgumentException("invalid value: '" + val + "'");
    }
    /**
     * A null code throws NullPointerException from hashCode. A string whose hash matches neither
     * value throws IllegalArgumentException from fromValue.
     */
    public static final StringEnumeration fromCode(final String code) {
        return StringEnumeration.fromValue(code.hashCode());
    }
    public static final StringEnumeration fromCodeString(final String code) {
        return StringEnumeration.fromCode(code);
    }
    public static final Class<?> getCodeType() {
        return String.class;
    }
    public final String getCodeString() {
        switch(val) {
            case 110182:
                return "one";
            case 3735208:
                return "zero";
        }
        return null;
    }
    public final int val;
}
