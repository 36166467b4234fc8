package com.prilavia.tick2trade.messages;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * This enumeration captures the LastLiquidityInd enumeration.
 */
public enum LastLiquidityInd {
    /**
     * This value captures LastLiquidityInd.Todo enumeration.
     */
    Todo(0);

    /**
     * Static list capturing all the values.
     */
    public static final List<LastLiquidityInd> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

    /**
     * Static empty array.
     */
    public static final LastLiquidityInd[] EMPTY_ARRAY = new LastLiquidityInd[0];

    /**
     * The raw value of this enumeration constant.
     */
    public final int val;

    LastLiquidityInd(final int val) { this.val = val; }

   
    /**
     * True only for 0.
     */
    public static final boolean hasValue(final int val) {
        switch (val) {
            case 0 /* Todo */:
                return true;
            default:
                return false;
        }
    }

    /**
     * Every value except 0 throws IllegalArgumentException.
     */
    public static final LastLiquidityInd fromValue(final int val) {
        switch (val) {
            case 0 /* Todo */:
                return Todo;
            default:
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    public static final LastLiquidityInd fromCode(final int code) { return fromValue(code); }

    public static final LastLiquidityInd fromCodeString(final String value) {
       return fromCode(Integer.parseInt(value));
    }

    public static final Class<?> getCodeType() { return Integer.class; }

    public final String getCodeString() { return String.valueOf(val); }
}
