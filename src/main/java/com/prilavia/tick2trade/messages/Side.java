/*
 * Converts order sides between enum constants, integer values and one-character codes; each val is
 * the code point of its code, so BUY(49) is '1' and CROSS(56) is '8'. The codes skip '3' and '4',
 * so 51 and 52 are treated like any unknown input: hasValue returns false, and fromValue and
 * fromCode throw IllegalArgumentException.
 */
package com.prilavia.tick2trade.messages;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum Side {

    BUY(49),

    SELL(50),

    SELL_SHORT(53),

    SELL_SHORT_EXEMPT(54),

    UNDISC(55),

    CROSS(56);

    public final int val;

    Side(final int val) {
        this.val = val;
    };

    /**
     * Accepts exactly the inputs fromValue accepts, so callers can test a value first rather than
     * catch the exception.
     */
    public static final boolean hasValue(final int val) {
        switch(val) {
            case 49:
                // BUY
                return true;
            case 50:
                // SELL
                return true;
            case 53:
                // SELL_SHORT
                return true;
            case 54:
                // SELL_SHORT_EXEMPT
                return true;
            case 55:
                // UNDISC
                return true;
            case 56:
                // CROSS
                return true;
            default:
                return false;
        }
    };

    public static final Side fromValue(final int val) {
        switch(val) {
            case 49:
                return BUY;
            case 50:
                return SELL;
            case 53:
                return SELL_SHORT;
            case 54:
                return SELL_SHORT_EXEMPT;
            case 55:
                return UNDISC;
            case 56:
                return CROSS;
            default:
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    };

    /**
     * A null code throws NullPointerException on unboxing; a lower-case letter or any digit
     * outside 1, 2 and 5 to 8 reaches the exception.
     */
    public static final Side fromCode(final Character code) {
        switch(code) {
            case '1':
                // BUY
                return BUY;
            case '2':
                // SELL
                return SELL;
            case '5':
                // SELL_SHORT
                return SELL_SHORT;
            case '6':
                // SELL_SHORT_EXEMPT
                return SELL_SHORT_EXEMPT;
            case '7':
                // UNDISC
                return UNDISC;
            case '8':
                // CROSS
                return CROSS;
            default:
                throw new IllegalArgumentException("invalid code '" + code + "'");
        }
    };

    /**
     * Reads only the first character, so "2" and "2X" both give SELL; an empty string throws
     * StringIndexOutOfBoundsException.
     */
    public static final Side fromCodeString(final String value) {
        return fromCode(value.charAt(0));
    }

    public static final Class<?> getCodeType() {
        return Character.class;
    };

    /**
     * For example, SELL_SHORT's 53 is cast to "5", which fromCodeString maps back to SELL_SHORT.
     */
    public final String getCodeString() {
        return Character.toString((char) this.val);
    };

    /**
     * Read-only view in declaration order, BUY first and CROSS last.
     */
    public static final List<Side> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

    public static final Side[] EMPTY_ARRAY = new Side[0];

}
