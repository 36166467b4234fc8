/*
 * Maps order restriction codes to constants and back: val keeps the code, hasValue tells whether
 * an int is a known code, and fromValue returns the constant or throws IllegalArgumentException.
 * The codes run 49 to 57 and then 65, so a switch finds them rather than an index into values().
 * The constant list and both switches must name the same codes.
 */
package com.prilavia.tick2trade.messages;

/**
 * This enumeration captures the FIX order restriction (tag 529), one element of the repeated field.
 */
public enum OrderRestriction {
    ProgramTrade(49),
    IndexArbitrage(50),
    NonIndexArbitrage(51),
    CompetingMarketMaker(52),
    ActingAsMarketMaker(53),
    ActingAsMarketMakerInUnderlying(54),
    ForeignEntity(55),
    ExternalMarketParticipant(56),
    ExternalInterConnectedMarketLinkage(57),
    RisklessArbitrage(65);

    /**
     * Shared zero-length array; having no elements itself, one instance can serve every caller.
     */
    public static final OrderRestriction[] EMPTY_ARRAY = new OrderRestriction[0];

    /**
     * The raw value of this enumeration constant.
     */
    public final int val;

    OrderRestriction(final int val) { this.val = val; }

    /**
     * Returns false, not an exception, for codes such as 58 to 64 that fall in the gap, and for 0.
     */
    public static final boolean hasValue(final int val) {
        switch (val) {
            case 49 /* ProgramTrade */:
            case 50 /* IndexArbitrage */:
            case 51 /* NonIndexArbitrage */:
            case 52 /* CompetingMarketMaker */:
            case 53 /* ActingAsMarketMaker */:
            case 54 /* ActingAsMarketMakerInUnderlying */:
            case 55 /* ForeignEntity */:
            case 56 /* ExternalMarketParticipant */:
            case 57 /* ExternalInterConnectedMarketLinkage */:
            case 65 /* RisklessArbitrage */:
                return true;
            default:
                return false;
        }
    }

    /**
     * Example: 53 gives ActingAsMarketMaker and 65 gives RisklessArbitrage, while 58 throws with
     * the message invalid value: '58'.
     */
    public static final OrderRestriction fromValue(final int val) {
        switch (val) {
            case 49:
                return ProgramTrade;
            case 50:
                return IndexArbitrage;
            case 51:
                return NonIndexArbitrage;
            case 52:
                return CompetingMarketMaker;
            case 53:
                return ActingAsMarketMaker;
            case 54:
                return ActingAsMarketMakerInUnderlying;
            case 55:
                return ForeignEntity;
            case 56:
                return ExternalMarketParticipant;
            case 57:
                return ExternalInterConnectedMarketLinkage;
            case 65:
                return RisklessArbitrage;
            default:
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }
}
