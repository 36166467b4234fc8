/*
 * Maps two execution types to single-character codes stored as ints: NEW is 48 (0x30, '0') and
 * TRADE is 70 (0x46, 'F'). Conversion works from the int, from a Character, or from the first
 * character of a string, and unknown codes throw IllegalArgumentException.
 */
package com.prilavia.tick2trade.messages;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum ExecType {
    
    NEW(48),
    TRADE(70); 

    public final int val;
    public final static List<ExecType> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    public final static ExecType[] EMPTY_ARRAY = new ExecType[0];
    
    private ExecType(final int val) {
        this.val = val;
    }
    
    public final static boolean hasValue(final int val) {
        switch (val) {
            case 48: return true;
            case 70: return true;
            default: return false;
        }
    }
    
    public final static ExecType fromValue(final int val) {
        switch (val) {
            case 48: return NEW;
            case 70: return TRADE;
            default: throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }
    
    /**
     * Switching on a Character unboxes it, so a null code throws NullPointerException before any
     * case is checked.
     */
    public final static ExecType fromCode(final Character code) {
        switch (code) {
            case 0x30: return NEW;
            case 0x46: return TRADE;
            default: throw new IllegalArgumentException("invalid code '" + code + "'");
        }
    }
    
    /**
     * Only the first character is used, so "F" and "Fx" both give TRADE. An empty string throws
     * StringIndexOutOfBoundsException.
     */
    public final static ExecType fromCodeString(final String value) {
        return fromCode(value.charAt(0));
    }
    
    public final static Class<?> getCodeType() {
        return Character.class;
    }
    
    /**
     * Casts the stored int back to a char, so for example TRADE's 70 becomes "F".
     */
    public final String getCodeString() {
        return Character.toString((char)val);
    }
    
}
