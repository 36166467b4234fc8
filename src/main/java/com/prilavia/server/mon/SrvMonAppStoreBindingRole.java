/*
 * Maps store binding roles to integer codes, where Unknown takes 99 rather than the next number.
 * Values flow from text through fromCodeString and fromCode into fromValue, and back to text
 * through getCodeString. hasValue lets a caller test a code before decoding it.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "12/5/25 1:27 PM", buildInfo = "nvx-talon 3.16 (raven)")
public enum SrvMonAppStoreBindingRole
{
    Primary(1),
    Backup(2),
    Unknown(99);

    public static final java.util.List<com.prilavia.server.mon.SrvMonAppStoreBindingRole> VALUES = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));
    public static final com.prilavia.server.mon.SrvMonAppStoreBindingRole[] EMPTY_ARRAY = new com.prilavia.server.mon.SrvMonAppStoreBindingRole[0];
    /**
     * Code carried by the constant; it differs from ordinal() for Unknown, whose ordinal is 2 but
     * whose code is 99.
     */
    public final int val;

    SrvMonAppStoreBindingRole(int val)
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
            case 99:
                return true;
            default:
                return false;
        }
    }

    /**
     * Only 1, 2 and 99 decode; fromValue(3) throws even though three constants exist, because
     * codes are not positions.
     */
    public static final com.prilavia.server.mon.SrvMonAppStoreBindingRole fromValue(int val)
    {
        switch (val)
        {
            case 1:
                return Primary;
            case 2:
                return Backup;
            case 99:
                return Unknown;
            default:
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    public static final com.prilavia.server.mon.SrvMonAppStoreBindingRole fromCode(int code)
    {
        return fromValue(code);
    }

    public static final com.prilavia.server.mon.SrvMonAppStoreBindingRole fromCodeString(String value)
    {
        return fromCode(Integer.parseInt(value));
    }

    public static final Class<?> getCodeType()
    {
        return Integer.class;
    }

    /**
     * Unknown gives "99", which fromCodeString turns back into Unknown.
     */
    public final String getCodeString()
    {
        return String.valueOf(val);
    }
}
