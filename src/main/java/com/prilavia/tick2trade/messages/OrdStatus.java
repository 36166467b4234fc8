/*
 * Maps FIX order status codes to constants and back: val holds each constant's code, hasValue
 * tells whether an int is a known code, and fromValue returns the constant for a code or throws.
 * The codes run 48 to 57 and then 65 to 69, with a gap between them, so both methods list each
 * code in a switch instead of indexing values(). A new constant needs a case in both switches.
 */
package com.prilavia.tick2trade.messages;

/**
 * This enumeration captures the FIX order status (tag 39).
 */
public enum OrdStatus {
    New(48),
    PartiallyFilled(49),
    Filled(50),
    DoneForDay(51),
    Canceled(52),
    Replaced(53),
    PendingCancel(54),
    Stopped(55),
    Rejected(56),
    Suspended(57),
    PendingNew(65),
    Calculated(66),
    Expired(67),
    AcceptedForBidding(68),
    PendingReplace(69);

    /**
     * Shared zero-length array; having no elements, one instance does for every caller.
     */
    public static final OrdStatus[] EMPTY_ARRAY = new OrdStatus[0];

    /**
     * The raw value of this enumeration constant.
     */
    public final int val;

    OrdStatus(final int val) { this.val = val; }

    /**
     * Codes in the gap, such as 58 or 64, and 0 return false.
     */
    public static final boolean hasValue(final int val) {
        switch (val) {
            case 48 /* New */:
            case 49 /* PartiallyFilled */:
            case 50 /* Filled */:
            case 51 /* DoneForDay */:
            case 52 /* Canceled */:
            case 53 /* Replaced */:
            case 54 /* PendingCancel */:
            case 55 /* Stopped */:
            case 56 /* Rejected */:
            case 57 /* Suspended */:
            case 65 /* PendingNew */:
            case 66 /* Calculated */:
            case 67 /* Expired */:
            case 68 /* AcceptedForBidding */:
            case 69 /* PendingReplace */:
                return true;
            default:
                return false;
        }
    }

    /**
     * Example: 49 gives PartiallyFilled and 65 gives PendingNew; 60 throws
     * IllegalArgumentException naming the value.
     */
    public static final OrdStatus fromValue(final int val) {
        switch (val) {
            case 48:
                return New;
            case 49:
                return PartiallyFilled;
            case 50:
                return Filled;
            case 51:
                return DoneForDay;
            case 52:
                return Canceled;
            case 53:
                return Replaced;
            case 54:
                return PendingCancel;
            case 55:
                return Stopped;
            case 56:
                return Rejected;
            case 57:
                return Suspended;
            case 65:
                return PendingNew;
            case 66:
                return Calculated;
            case 67:
                return Expired;
            case 68:
                return AcceptedForBidding;
            case 69:
                return PendingReplace;
            default:
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }
}
