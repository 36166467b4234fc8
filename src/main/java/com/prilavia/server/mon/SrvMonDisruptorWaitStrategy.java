/*
 * Encodes disruptor wait strategies as integer codes, 1 to 4 for the named strategies and 99 for
 * Unknown. Callers convert text with fromCodeString, which parses decimal and reaches fromValue
 * through fromCode. They can also test a raw code with hasValue, which never throws. Both switches
 * cover the same five codes.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "12/5/25 1:27 PM", buildInfo = "nvx-talon 3.16 (raven)")
public enum SrvMonDisruptorWaitStrategy
{
    Blocking(1),
    Sleeping(2),
    Yielding(3),
    BusySpin(4),
    Unknown(99);

    public static final java.util.List<com.prilavia.server.mon.SrvMonDisruptorWaitStrategy> VALUES = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));
    public static final com.prilavia.server.mon.SrvMonDisruptorWaitStrategy[] EMPTY_ARRAY = new com.prilavia.server.mon.SrvMonDisruptorWaitStrategy[0];
    /**
     * Public and final, so the code is read directly from the constant; for BusySpin it is 4, for
     * Unknown 99.
     */
    public final int val;

    SrvMonDisruptorWaitStrategy(int val)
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
            case 99:
                return true;
            default:
                return false;
        }
    }

    /**
     * Codes 5 to 98 are unassigned and throw here; for example fromValue(5) gives the message
     * invalid value: '5'.
     */
    public static final com.prilavia.server.mon.SrvMonDisruptorWaitStrategy fromValue(int val)
    {
        switch (val)
        {
            case 1:
                return Blocking;
            case 2:
                return Sleeping;
            case 3:
                return Yielding;
            case 4:
                return BusySpin;
            case 99:
                return Unknown;
            default:
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    public static final com.prilavia.server.mon.SrvMonDisruptorWaitStrategy fromCode(int code)
    {
        return fromValue(code);
    }

    public static final com.prilavia.server.mon.SrvMonDisruptorWaitStrategy fromCodeString(String value)
    {
        return fromCode(Integer.parseInt(value));
    }

    /**
     * Returns Integer.class for every constant, since all codes here are ints.
     */
    public static final Class<?> getCodeType()
    {
        return Integer.class;
    }

    public final String getCodeString()
    {
        return String.valueOf(val);
    }
}
