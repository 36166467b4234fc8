/*
 * A deprecated enum that maps the character codes '0' and '1' to two constants and stores each
 * code as an int. The int-based lookups compare against char literals, fromCode unboxes a
 * Character (null throws NullPointerException), and fromCodeString reads only the first character,
 * so an empty string throws StringIndexOutOfBoundsException.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Enumeration with character codes.
 */
@Deprecated
public enum CharEnumeration 
{
    Value1('0'),
    Value2('1');

    /**
     * Read-only view of the constants in declaration order.
     */
    public static final List<CharEnumeration> VALUES = Collections.unmodifiableList(
        Arrays.asList(values())
    );

    public static final CharEnumeration[] EMPTY_ARRAY = new CharEnumeration[0];

    /**
     * Holds the character's int value; for example, Value2 holds 49 for '1'.
     */
    public final int val;

    private CharEnumeration ( int val) {
        this.val = val;
    }

    public static final boolean hasValue(int val) {
        switch (val) {
            case '0':return true;
            case '1':return true;
            default: return false;
        }
    }

    public static final CharEnumeration fromValue(int val) {
        switch (val) {
        case '0': return CharEnumeration.Value1;
        case '1': return CharEnumeration.Value2;
        default: throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    public static final CharEnumeration fromCode(Character code) {
        switch (code) {
        case '0': return CharEnumeration.Value1;
        case '1': return CharEnumeration.Value2;
        default: throw new IllegalArgumentException("invalid code '" + code + "'");
        }
    }

    public static final CharEnumeration fromCodeString(String value) {
        // Only the first character counts: "10" gives Value2.
        return fromCode(value.charAt(0));
    }

    public static final Class<?> getCodeType() {
        return Character.class;
    }

    public final String getCodeString() {
        // Casts the stored int back to char, so 48 yields "0".
        return Character.toString((char) val);
    }
}
