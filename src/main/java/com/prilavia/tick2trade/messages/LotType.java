/*
 * Pairs each lot-type constant with a raw int and a one-character code for two-way conversion. Raw
 * ints go through hasValue and fromValue. Character codes go through fromCode, and fromCodeString
 * uses only the first character of the string.
 */
package com.prilavia.tick2trade.messages;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * This enumeration captures the LotType enumeration.
 */
public enum LotType {
    /**
     * This value captures LotType.OddLot enumeration.
     */
    OddLot(49),
    /**
     * This value captures LotType.RoundLot enumeration.
     */
    RoundLot(50);

    /**
     * Static list capturing all the values.
     */
    public static final List<LotType> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

    /**
     * Static empty array.
     */
    public static final LotType[] EMPTY_ARRAY = new LotType[0];

    /**
     * The raw value of this enumeration constant.
     */
    public final int val;

    LotType(final int val) { this.val = val; }

   
    /**
     * Accepts just 49 and 50, letting callers test a number before fromValue would throw.
     */
    public static final boolean hasValue(final int val) {
        switch (val) {
            case 49 /* OddLot */:
                return true;
            case 50 /* RoundLot */:
                return true;
            default:
                return false;
        }
    }

    /**
     * Anything but 49 or 50 throws IllegalArgumentException.
     */
    public static final LotType fromValue(final int val) {
        switch (val) {
            case 49 /* OddLot */:
                return OddLot;
            case 50 /* RoundLot */:
                return RoundLot;
            default:
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    public static final LotType fromCode(final Character code) {
        // A null Character fails on unboxing with NullPointerException. Codes outside '1' and '2'
        // throw IllegalArgumentException.
        switch (code) {
            case '1':
                return OddLot;
            case '2':
                return RoundLot;
            default:
                throw new IllegalArgumentException("invalid code '" + code + "'");
        }
    }

    public static final LotType fromCodeString(final String value) {
       // Trailing characters are ignored, so "1x" yields OddLot.
       return fromCode(value.charAt(0));
    }

    public static final Class<?> getCodeType() { return Character.class; }

    /**
     * Turns val into its char, e.g. RoundLot (50) gives "2", matching the code fromCode maps to
     * RoundLot.
     */
    public final String getCodeString() { return Character.toString((char)val); }
}
