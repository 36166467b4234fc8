/*
 * Maps the characters '0' and '1' to two enum constants whose int value is that character's code,
 * 48 or 49. fromCode and fromCodeString take a character, fromValue takes the int, and
 * getCodeString casts the int back to a one-character string.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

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
@Deprecated
public enum CharEnumeration {
    Value1(48), Value2(49);
    public static final List<CharEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    public static final CharEnumeration[] EMPTY_ARRAY = new CharEnumeration[0];
    private CharEnumeration(final int val) {
        this.val = val;
    }

    public static final boolean hasValue(final int val) {
        switch(val) {
            case 48:
                return true;
            case 49:
                return true;
        }
        return false;
    }
    public static final CharEnumeration fromValue(final int val) {
        switch(val) {
            case 48:
                return CharEnumeration.Value1;
            case 49:
                return CharEnumeration.Value2;
        }
        throw new IllegalArgumentException("invalid value: '" + val + "'");
    }
    /**
     * Unboxing for the switch makes a null argument throw NullPointerException; any other
     * character throws IllegalArgumentException.
     */
    public static final CharEnumeration fromCode(final Character c) {
        switch(c) {
            case '0': return Value1;
            case '1': return Value2;
        }
        throw new IllegalArgumentException("invalid code '" + c + "'");
    }
    /**
     * Only the first character is read, so "1x" resolves to Value2, and an empty string throws
     * StringIndexOutOfBoundsException.
     */
    public static final CharEnumeration fromCodeString(final String code) {
        return CharEnumeration.fromCode(code.charAt(0));
    }
    public static final Class<?> getCodeType() {
        return Character.class;
    }
    /**
     * For Value1, (char)48 gives "0", which is the character fromCode accepts for it.
     */
    public final String getCodeString() {
        return Character.toString((char)val);
    }
    public final int val;
}
