/*
 * Maps the two characters '0' and '1' to enum constants, keeping each character's code as an int
 * in val. Lookups by int, by Character or by the first character of a String switch on the same
 * two characters and throw IllegalArgumentException for anything else, while hasValue answers the
 * same question without throwing.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "12/5/25 9:27 AM", buildInfo = "${build.version.string}")
public enum CharEnumeration {
    Value1('0'),
    Value2('1');

    /**
     * Unmodifiable view in declaration order, so Value1 comes before Value2.
     */
    public final static List<CharEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    public final static CharEnumeration[]     EMPTY_ARRAY = new CharEnumeration[0];
    /**
     * Holds the character code as an int, so Value1 holds '0' (48), not 0.
     */
    public final int val;

    CharEnumeration(int val) {
        this.val = val;
    }

    public final static boolean hasValue(int val) {
        switch(val) {
        case '0':
            return true;
        case '1':
            return true;
        default:
            return false;
        }
    }

    public final static CharEnumeration fromValue(int val) {
        switch(val) {
        case '0':
            return Value1;
        case '1':
            return Value2;
        default:
            throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    public final static CharEnumeration fromCode(Character code) {
        // The switch unboxes code, so a null Character throws NullPointerException before any case
        // is tested.
        switch(code) {
        case '0':
            return Value1;
        case '1':
            return Value2;
        default:
            throw new IllegalArgumentException("invalid code '" + code + "'");
        }
    }

    public final static CharEnumeration fromCodeString(String value) {
        // Only the first character is read, so "01" yields Value1; an empty string makes charAt
        // throw StringIndexOutOfBoundsException.
        return fromCode(value.charAt(0));
    }

    public final static Class<?> getCodeType() {
        return Character.class;
    }

    public final String getCodeString() {
        // Casts back to char, so Value2 gives "1" rather than "49".
        return Character.toString((char)val);
    }
}
