/*
 * Maps disruptor claim strategies to integer codes 1 to 3, plus 99 for Unknown. Decoding text goes
 * through fromCodeString, fromCode and fromValue in turn; fromValue throws
 * IllegalArgumentException on any code it does not list. hasValue accepts the same four codes
 * without throwing. getCodeString renders val in decimal, so its output always decodes back to the
 * same constant.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "12/5/25 1:27 PM", buildInfo = "nvx-talon 3.16 (raven)")
public enum SrvMonDisruptorClaimStrategy
{
    SingleThreaded(1),
    MultiThreaded(2),
    MultiThreadedSufficientCores(3),
    /**
     * Unknown is a real constant with code 99, so decoding 99 succeeds rather than failing like
     * other unlisted codes.
     */
    Unknown(99);

    public static final java.util.List<com.prilavia.server.mon.SrvMonDisruptorClaimStrategy> VALUES = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));
    public static final com.prilavia.server.mon.SrvMonDisruptorClaimStrategy[] EMPTY_ARRAY = new com.prilavia.server.mon.SrvMonDisruptorClaimStrategy[0];
    public final int val;

    SrvMonDisruptorClaimStrategy(int val)
    {
        this.val = val;
    }

    /**
     * Each case must match a case in fromValue; a code accepted here but missing there would pass
     * this check and still throw.
     */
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
            case 99:
                return true;
            default:
                return false;
        }
    }

    public static final com.prilavia.server.mon.SrvMonDisruptorClaimStrategy fromValue(int val)
    {
        switch (val)
        {
            case 1:
                return SingleThreaded;
            case 2:
                return MultiThreaded;
            case 3:
                return MultiThreadedSufficientCores;
            case 99:
                return Unknown;
            default:
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    public static final com.prilavia.server.mon.SrvMonDisruptorClaimStrategy fromCode(int code)
    {
        return fromValue(code);
    }

    public static final com.prilavia.server.mon.SrvMonDisruptorClaimStrategy fromCodeString(String value)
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
