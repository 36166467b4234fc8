/*
 * Maps FIX security id source codes to constants and back: val holds each code, hasValue checks
 * whether an int is one of them, and fromValue returns the constant for a code or throws
 * IllegalArgumentException for any other. The codes are 49 to 57 and 65 to 71, with a gap, so each
 * method lists them in a switch. Both switches and the constant list must stay matched.
 */
package com.prilavia.tick2trade.messages;

/**
 * This enumeration captures the FIX security id source (tag 22).
 */
public enum SecurityIDSource {
    CUSIP(49),
    SEDOL(50),
    QUIK(51),
    ISIN(52),
    RIC(53),
    ISOCurrency(54),
    ISOCountry(55),
    ExchangeSymbol(56),
    CTA(57),
    Bloomberg(65),
    Wertpapier(66),
    Dutch(67),
    Valoren(68),
    Sicovam(69),
    Belgian(70),
    Common(71);

    /**
     * Shared zero-length array; with no elements, one instance serves every caller.
     */
    public static final SecurityIDSource[] EMPTY_ARRAY = new SecurityIDSource[0];

    /**
     * The raw value of this enumeration constant.
     */
    public final int val;

    SecurityIDSource(final int val) { this.val = val; }

    /**
     * Codes in the gap, 58 to 64, and any code outside the two runs return false.
     */
    public static final boolean hasValue(final int val) {
        switch (val) {
            case 49 /* CUSIP */:
            case 50 /* SEDOL */:
            case 51 /* QUIK */:
            case 52 /* ISIN */:
            case 53 /* RIC */:
            case 54 /* ISOCurrency */:
            case 55 /* ISOCountry */:
            case 56 /* ExchangeSymbol */:
            case 57 /* CTA */:
            case 65 /* Bloomberg */:
            case 66 /* Wertpapier */:
            case 67 /* Dutch */:
            case 68 /* Valoren */:
            case 69 /* Sicovam */:
            case 70 /* Belgian */:
            case 71 /* Common */:
                return true;
            default:
                return false;
        }
    }

    /**
     * Example: 52 gives ISIN and 71 gives Common, while 72 throws with the message invalid value:
     * '72'.
     */
    public static final SecurityIDSource fromValue(final int val) {
        switch (val) {
            case 49:
                return CUSIP;
            case 50:
                return SEDOL;
            case 51:
                return QUIK;
            case 52:
                return ISIN;
            case 53:
                return RIC;
            case 54:
                return ISOCurrency;
            case 55:
                return ISOCountry;
            case 56:
                return ExchangeSymbol;
            case 57:
                return CTA;
            case 65:
                return Bloomberg;
            case 66:
                return Wertpapier;
            case 67:
                return Dutch;
            case 68:
                return Valoren;
            case 69:
                return Sicovam;
            case 70:
                return Belgian;
            case 71:
                return Common;
            default:
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }
}
