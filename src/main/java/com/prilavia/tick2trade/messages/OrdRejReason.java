/*
 * Maps FIX order reject reason codes to constants and back: each constant keeps its code in val,
 * hasValue tests whether an int is one of the codes, and fromValue turns a code into its constant,
 * throwing for any other. The two switches list the same codes as the constant list, so a new
 * constant needs a case in both methods as well.
 */
package com.prilavia.tick2trade.messages;

/**
 * This enumeration captures the FIX order reject reason (tag 103). The value is the FIX code; code 0 (broker option) is left out because 0 is the value holders use for no value.
 */
public enum OrdRejReason {
    UnknownSymbol(1),
    ExchangeClosed(2),
    OrderExceedsLimit(3),
    TooLateToEnter(4),
    UnknownOrder(5),
    DuplicateOrder(6),
    DuplicateOfVerballyCommunicatedOrder(7),
    StaleOrder(8),
    TradeAlongRequired(9),
    InvalidInvestorID(10),
    UnsupportedOrderCharacteristic(11),
    SurveillanceOption(12),
    IncorrectQuantity(13),
    IncorrectAllocatedQuantity(14),
    UnknownAccount(15),
    Other(99);

    /**
     * Zero-length, so one shared instance serves every caller that needs an empty array of this
     * type; it has no elements that could be changed.
     */
    public static final OrdRejReason[] EMPTY_ARRAY = new OrdRejReason[0];

    /**
     * The raw value of this enumeration constant.
     */
    public final int val;

    OrdRejReason(final int val) { this.val = val; }

    /**
     * Returns false rather than throwing for an unknown code, so callers can test before calling
     * fromValue; hasValue(0) is false, which keeps 0 free as the no-value marker.
     */
    public static final boolean hasValue(final int val) {
        switch (val) {
            case 1 /* UnknownSymbol */:
            case 2 /* ExchangeClosed */:
            case 3 /* OrderExceedsLimit */:
            case 4 /* TooLateToEnter */:
            case 5 /* UnknownOrder */:
            case 6 /* DuplicateOrder */:
            case 7 /* DuplicateOfVerballyCommunicatedOrder */:
            case 8 /* StaleOrder */:
            case 9 /* TradeAlongRequired */:
            case 10 /* InvalidInvestorID */:
            case 11 /* UnsupportedOrderCharacteristic */:
            case 12 /* SurveillanceOption */:
            case 13 /* IncorrectQuantity */:
            case 14 /* IncorrectAllocatedQuantity */:
            case 15 /* UnknownAccount */:
            case 99 /* Other */:
                return true;
            default:
                return false;
        }
    }

    /**
     * Example: fromValue(3) returns OrderExceedsLimit and fromValue(99) returns Other, while
     * fromValue(0) or fromValue(16) throws IllegalArgumentException with the message invalid
     * value: '16'.
     */
    public static final OrdRejReason fromValue(final int val) {
        switch (val) {
            case 1:
                return UnknownSymbol;
            case 2:
                return ExchangeClosed;
            case 3:
                return OrderExceedsLimit;
            case 4:
                return TooLateToEnter;
            case 5:
                return UnknownOrder;
            case 6:
                return DuplicateOrder;
            case 7:
                return DuplicateOfVerballyCommunicatedOrder;
            case 8:
                return StaleOrder;
            case 9:
                return TradeAlongRequired;
            case 10:
                return InvalidInvestorID;
            case 11:
                return UnsupportedOrderCharacteristic;
            case 12:
                return SurveillanceOption;
            case 13:
                return IncorrectQuantity;
            case 14:
                return IncorrectAllocatedQuantity;
            case 15:
                return UnknownAccount;
            case 99:
                return Other;
            default:
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }
}
