/*
 * Maps the time-in-force between the constant Day, its integer 48 and the code '0', which is the
 * same value read as a char. fromValue and fromCode undo val and getCodeString; any other input
 * makes them throw IllegalArgumentException, while hasValue just returns false.
 */
package com.prilavia.tick2trade.messages;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum TimeInForce {

    Day(48);

    public final int val;

    TimeInForce(final int val) {
        this.val = val;
    };

    public static final boolean hasValue(final int val) {
        switch(val) {
            case 48:
                // Day
                return true;
            default:
                return false;
        }
    };

    public static final TimeInForce fromValue(final int val) {
        switch(val) {
            case 48:
                return Day;
            default:
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    };

    /**
     * A null code throws NullPointerException on unboxing before any case is matched.
     */
    public static final TimeInForce fromCode(final Character code) {
        switch(code) {
            case '0':
                // Day
                return Day;
            default:
                throw new IllegalArgumentException("invalid code '" + code + "'");
        }
    };

    /**
     * Uses just the first character; an empty string throws StringIndexOutOfBoundsException.
     */
    public static final TimeInForce fromCodeString(final String value) {
        return fromCode(value.charAt(0));
    }

    public static final Class<?> getCodeType() {
        return Character.class;
    };

    public final String getCodeString() {
        return Character.toString((char) this.val);
    };

    public static final List<TimeInForce> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

    /**
     * One shared zero-length instance, so callers need not allocate their own.
     */
    public static final TimeInForce[] EMPTY_ARRAY = new TimeInForce[0];

}
