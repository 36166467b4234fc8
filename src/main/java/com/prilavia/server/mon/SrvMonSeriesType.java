/*
 * Encodes six numeric element types as integer codes 1 to 6, in the order BYTE, SHORT, INT, LONG,
 * FLOAT, DOUBLE. fromCodeString parses text and reaches fromValue through fromCode, which throws
 * IllegalArgumentException on an unlisted code. hasValue checks a code without throwing.
 * getCodeString and fromCodeString round-trip every constant.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "12/5/25 1:27 PM", buildInfo = "nvx-talon 3.16 (raven)")
public enum SrvMonSeriesType
{
    BYTE(1),
    SHORT(2),
    INT(3),
    LONG(4),
    FLOAT(5),
    DOUBLE(6);

    /**
     * Same order as values(), so VALUES.get(2) is INT; each list index is one less than the
     * constant's code.
     */
    public static final java.util.List<com.prilavia.server.mon.SrvMonSeriesType> VALUES = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));
    public static final com.prilavia.server.mon.SrvMonSeriesType[] EMPTY_ARRAY = new com.prilavia.server.mon.SrvMonSeriesType[0];
    public final int val;

    SrvMonSeriesType(int val)
    {
        this.val = val;
    }

    public static final boolean hasValue(int val)
    {
        switch (val)
        {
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
            case 6:
                return true;
            default:
                return false;
        }
    }

    /**
     * For example fromValue(6) returns DOUBLE, and fromValue(-1) throws with the message invalid
     * value: '-1'.
     */
    public static final com.prilavia.server.mon.SrvMonSeriesType fromValue(int val)
    {
        switch (val)
        {
            case 1:
                return BYTE;
            case 2:
                return SHORT;
            case 3:
                return INT;
            case 4:
                return LONG;
            case 5:
                return FLOAT;
            case 6:
                return DOUBLE;
            default:
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    public static final com.prilavia.server.mon.SrvMonSeriesType fromCode(int code)
    {
        return fromValue(code);
    }

    /**
     * Text that overflows an int, such as "3000000000", fails in Integer.parseInt with
     * NumberFormatException, a subclass of IllegalArgumentException, before fromValue runs.
     */
    public static final com.prilavia.server.mon.SrvMonSeriesType fromCodeString(String value)
    {
        return fromCode(Integer.parseInt(value));
    }

    public static final Class<?> getCodeType()
    {
        return Integer.class;
    }

    public final String getCodeString()
    {
        return String.valueOf(val);
    }
}
