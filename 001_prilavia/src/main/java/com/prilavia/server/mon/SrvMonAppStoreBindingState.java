/*
 * Maps the six binding-state codes to enum constants and back: the code is kept in val, and
 * hasValue, fromValue, fromCode and fromCodeString check or resolve a code.
 */
package com.prilavia.server.mon;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum SrvMonAppStoreBindingState {

    Opening(1),
    Open(2),
    Failed(3),
    Closing(4),
    Closed(5),
    Unknown(99),
    ;

    /**
     * An unmodifiable list of the constants in declaration order, so Opening comes first and
     * Unknown last.
     */
    public static final List<SrvMonAppStoreBindingState> VALUES = Collections
            .unmodifiableList(Arrays.asList(values()));
    public static final SrvMonAppStoreBindingState[] EMPTY_ARRAY = new SrvMonAppStoreBindingState[0];

    public final int val;

    SrvMonAppStoreBindingState(int val) {
        this.val = val;
    }

    /**
     * True only for the codes 1 to 5 and 99; a gap such as 6 or 98 returns false.
     */
    public static final boolean hasValue(int val) {
        switch (val) {
        case 1:
            return true;
        case 2:
            return true;
        case 3:
            return true;
        case 4:
            return true;
        case 5:
            return true;
        case 99:
            return true;
        default:
            return false;
        }
    }

    /**
     * Any code other than those six throws IllegalArgumentException. For example, 0 throws, while
     * 99 returns Unknown.
     */
    public static final SrvMonAppStoreBindingState fromValue(int val) {
        switch (val) {
        case 1:
            return Opening;
        case 2:
            return Open;
        case 3:
            return Failed;
        case 4:
            return Closing;
        case 5:
            return Closed;
        case 99:
            return Unknown;
        default:
            throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    public static final SrvMonAppStoreBindingState fromCode(int val) {
        return fromValue(val);
    }

    /**
     * Integer.parseInt throws NumberFormatException on non-numeric text. "4" resolves to Closing.
     */
    public static final SrvMonAppStoreBindingState fromCodeString(String str) {
        return fromCode(Integer.parseInt(str));
    }

    public static final Class<?> getCodeType() {
        return Integer.class;
    }

    /**
     * Returns the decimal code, so Closed gives "5".
     */
    public final String getCodeString() {
        return String.valueOf(val);
    }
}
