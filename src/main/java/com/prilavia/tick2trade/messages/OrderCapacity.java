/*
 * Maps FIX order capacity codes (65, 71, 73, 80, 82, 87) to constants and back. hasValue tests an
 * int, and fromValue returns its constant or throws IllegalArgumentException, so call hasValue
 * first when the input may be unknown.
 */
package com.prilavia.tick2trade.messages;

/**
 * This enumeration captures the FIX order capacity (tag 528).
 */
public enum OrderCapacity {
    Agency(65),
    Proprietary(71),
    Individual(73),
    Principal(80),
    RisklessPrincipal(82),
    AgentForOtherMember(87);

    /**
     * Shared zero-length array; with no elements, one instance serves every caller.
     */
    public static final OrderCapacity[] EMPTY_ARRAY = new OrderCapacity[0];

    /**
     * The raw value of this enumeration constant.
     */
    public final int val;

    OrderCapacity(final int val) { this.val = val; }

    /**
     * Both switches list the same six codes as the constants; a new constant needs a case in each.
     */
    public static final boolean hasValue(final int val) {
        switch (val) {
            case 65 /* Agency */:
            case 71 /* Proprietary */:
            case 73 /* Individual */:
            case 80 /* Principal */:
            case 82 /* RisklessPrincipal */:
            case 87 /* AgentForOtherMember */:
                return true;
            default:
                return false;
        }
    }

    /**
     * Example: 80 gives Principal, while 66, which falls between two codes, throws.
     */
    public static final OrderCapacity fromValue(final int val) {
        switch (val) {
            case 65:
                return Agency;
            case 71:
                return Proprietary;
            case 73:
                return Individual;
            case 80:
                return Principal;
            case 82:
                return RisklessPrincipal;
            case 87:
                return AgentForOtherMember;
            default:
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }
}
