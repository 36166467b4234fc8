/*
 * Maps each constant to a fixed int code and converts codes back to constants. hasValue tests
 * whether a code is known, and fromValue switches on the int. fromCode and fromCodeString both
 * funnel into fromValue, so every lookup shares that one switch.
 */
package com.prilavia.adm.test.unit.evo.v2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "11/26/24 7:56 AM",
    buildInfo = "${build.version.string}")
public enum IntEnumeration {
Value1 (1),
Value2 (2),
NewValue (3)
;

    /***********************************************************************************
     * Static value information
     **********************************************************************************/

    public static final List<IntEnumeration> VALUES =
        Collections.unmodifiableList(Arrays.asList(IntEnumeration.values()));

    /**
     * Shared zero-length array, so callers needing an empty result need not allocate one.
     */
    public static final IntEnumeration[] EMPTY_ARRAY = new IntEnumeration[0];

    /***********************************************************************************
     * Value/Code lookup operations
     **********************************************************************************/

    public final static boolean hasValue(final int val)
    {
        switch (val)
        {
        case 1:
        case 2:
        case 3:
            return true;
        default:
            return false;
        }
    }

    public final static IntEnumeration fromValue(final int val)
    {
        switch (val)
        {
        case 1: return IntEnumeration.Value1;
        case 2: return IntEnumeration.Value2;
        case 3: return IntEnumeration.NewValue;
        }
        // Reached for any code outside 1 to 3, for example fromValue(4) or fromValue(0).
        throw new IllegalArgumentException("invalid value: '" + val + "'");
    }

    public final static IntEnumeration fromCode(final int code)
    {
        return fromValue(code);
    }

    public final static IntEnumeration fromCodeString(final String value)
    {
        // Parses decimal text first, so "2" yields Value2. "x" fails with NumberFormatException
        // before any lookup, and "9" parses but then fails in fromValue.
        return fromCode(Integer.parseInt(value));
    }

    public final static Class<?> getCodeType()
    {
        return Integer.class;
    }

    /***********************************************************************************
     * Instance support - constructor and accessors 
     **********************************************************************************/

    private IntEnumeration(final int val)
    {
        this.val = val;
    }

    public final int val;

    public final String getCodeString()
    {
        // Inverse of fromCodeString: NewValue gives "3", which parses back to NewValue.
        return String.valueOf(val);
    }

}
