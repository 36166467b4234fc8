/*
 * Maps FIX order type codes to constants and back: val holds the code, hasValue checks an int
 * against the known codes, and fromValue returns the matching constant or throws
 * IllegalArgumentException. The codes are 49 to 57, 68, 69 and 80, so a switch does the lookup
 * rather than an index into values(). Both switches must list every constant.
 */
package com.prilavia.tick2trade.messages;

/**
 * This enumeration captures the FIX order type (tag 40).
 */
public enum OrdType {
    Market(49),
    Limit(50),
    Stop(51),
    StopLimit(52),
    MarketOnClose(53),
    WithOrWithout(54),
    LimitOrBetter(55),
    LimitWithOrWithout(56),
    OnBasis(57),
    PreviouslyQuoted(68),
    PreviouslyIndicated(69),
    Pegged(80);

    /**
     * Shared empty array; with no elements, one instance can serve every caller.
     */
    public static final OrdType[] EMPTY_ARRAY = new OrdType[0];

    /**
     * The raw value of this enumeration constant.
     */
    public final int val;

    OrdType(final int val) { this.val = val; }

    /**
     * Never throws; any code outside the list, 0 included, gives false.
     */
    public static final boolean hasValue(final int val) {
        switch (val) {
            case 49 /* Market */:
            case 50 /* Limit */:
            case 51 /* Stop */:
            case 52 /* StopLimit */:
            case 53 /* MarketOnClose */:
            case 54 /* WithOrWithout */:
            case 55 /* LimitOrBetter */:
            case 56 /* LimitWithOrWithout */:
            case 57 /* OnBasis */:
            case 68 /* PreviouslyQuoted */:
            case 69 /* PreviouslyIndicated */:
            case 80 /* Pegged */:
                return true;
            default:
                return false;
        }
    }

    /**
     * Example: 50 gives Limit and 80 gives Pegged, while 58 throws with the message invalid value:
     * '58'.
     */
    public static final OrdType fromValue(final int val) {
        switch (val) {
            case 49:
                return Market;
            case 50:
                return Limit;
            case 51:
                return Stop;
            case 52:
                return StopLimit;
            case 53:
                return MarketOnClose;
            case 54:
                return WithOrWithout;
            case 55:
                return LimitOrBetter;
            case 56:
                return LimitWithOrWithout;
            case 57:
                return OnBasis;
            case 68:
                return PreviouslyQuoted;
            case 69:
                return PreviouslyIndicated;
            case 80:
                return Pegged;
            default:
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }
}
