/*
 * Maps each capacity constant to a raw int and a one-character code so callers can convert either
 * way. hasValue and fromValue work on the raw int, while fromCode and fromCodeString work on the
 * character form.
 */
package com.prilavia.tick2trade.messages;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * This enumeration captures the LastCapacity enumeration.
 */
public enum LastCapacity {
    /**
     * This value captures LastCapacity.A enumeration.
     */
    A(49),
    /**
     * This value captures LastCapacity.XA enumeration.
     */
    XA(50);

    /**
     * Static list capturing all the values.
     */
    public static final List<LastCapacity> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

    /**
     * Static empty array.
     */
    public static final LastCapacity[] EMPTY_ARRAY = new LastCapacity[0];

    /**
     * The raw value of this enumeration constant.
     */
    public final int val;

    LastCapacity(final int val) { this.val = val; }

   
    /**
     * Only 49 and 50 pass. Checking here first avoids the exception fromValue throws for any other
     * number.
     */
    public static final boolean hasValue(final int val) {
        switch (val) {
            case 49 /* A */:
                return true;
            case 50 /* XA */:
                return true;
            default:
                return false;
        }
    }

    /**
     * Unknown raw values throw IllegalArgumentException rather than returning null.
     */
    public static final LastCapacity fromValue(final int val) {
        switch (val) {
            case 49 /* A */:
                return A;
            case 50 /* XA */:
                return XA;
            default:
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    public static final LastCapacity fromCode(final Character code) {
        // The Character is unboxed for the switch, so a null code throws NullPointerException. Any
        // code other than '1' or '2' throws IllegalArgumentException.
        switch (code) {
            case '1':
                return A;
            case '2':
                return XA;
            default:
                throw new IllegalArgumentException("invalid code '" + code + "'");
        }
    }

    public static final LastCapacity fromCodeString(final String value) {
       // Only the first character is read, so "2abc" gives XA.
       return fromCode(value.charAt(0));
    }

    public static final Class<?> getCodeType() { return Character.class; }

    /**
     * Casts val to a char, so A (49) yields "1", which fromCodeString maps back to A.
     */
    public final String getCodeString() { return Character.toString((char)val); }
}
