/*
 * Maps the directed order flag to raw integer values and back. hasValue tests whether a raw value
 * is known, and fromValue converts it, throwing for unknown input. Both switches repeat the
 * constructor values, so adding a constant means updating all three places.
 */
package com.prilavia.tick2trade.messages;

/**
 * This enumeration captures the directed order flag of an order: whether the order is directed to a venue.
 */
public enum DirectedOrderFlags {
    Directed(89),
    NotDirected(78);

    /**
     * A shared zero-length array, so callers do not need to allocate a new one each time.
     */
    public static final DirectedOrderFlags[] EMPTY_ARRAY = new DirectedOrderFlags[0];

    /**
     * The raw value of this enumeration constant.
     */
    public final int val;

    DirectedOrderFlags(final int val) { this.val = val; }

    public static final boolean hasValue(final int val) {
        switch (val) {
            case 89 /* Directed */:
            case 78 /* NotDirected */:
                return true;
            default:
                // Any value not listed is unknown, and hasValue returns false instead of throwing.
                return false;
        }
    }

    public static final DirectedOrderFlags fromValue(final int val) {
        switch (val) {
            case 89:
                return Directed;
            case 78:
                return NotDirected;
            default:
                // Unknown raw values throw, so call hasValue first when input may be invalid.
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }
}
