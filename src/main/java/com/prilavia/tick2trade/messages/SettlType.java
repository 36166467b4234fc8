/*
 * Maps a settlement type between the enum constant, its integer and a one-character code; the
 * integer is that character's code point, so Regular's 48 is '0'. hasValue only reports whether an
 * integer is known, while fromValue, fromCode and fromCodeString throw IllegalArgumentException on
 * anything else.
 */
package com.prilavia.tick2trade.messages;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum SettlType {

    Regular(48);

    public final int val;

    SettlType(final int val) {
        this.val = val;
    };

    /**
     * Returns false instead of throwing, e.g. hasValue(49) is false.
     */
    public static final boolean hasValue(final int val) {
        switch(val) {
            case 48:
                // Regular
                return true;
            default:
                return false;
        }
    };

    public static final SettlType fromValue(final int val) {
        switch(val) {
            case 48:
                return Regular;
            default:
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    };

    /**
     * A null code throws NullPointerException when it is unboxed for the switch.
     */
    public static final SettlType fromCode(final Character code) {
        switch(code) {
            case '0':
                // Regular
                return Regular;
            default:
                throw new IllegalArgumentException("invalid code '" + code + "'");
        }
    };

    /**
     * Only the first character is read, so "0x" also gives Regular; an empty string throws
     * StringIndexOutOfBoundsException.
     */
    public static final SettlType fromCodeString(final String value) {
        return fromCode(value.charAt(0));
    }

    public static final Class<?> getCodeType() {
        return Character.class;
    };

    /**
     * Casting val to char turns 48 into "0", the text fromCodeString accepts.
     */
    public final String getCodeString() {
        return Character.toString((char) this.val);
    };

    public static final List<SettlType> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

    public static final SettlType[] EMPTY_ARRAY = new SettlType[0];

}
