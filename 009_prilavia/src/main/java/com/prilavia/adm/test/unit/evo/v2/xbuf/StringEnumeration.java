/*
 * Enumeration whose int values are the String.hashCode of its code strings, so a code is looked up
 * by hashing it and switching on the hash. getCodeString maps the hash back to its text.
 * Membership, lookup and reverse mapping are three parallel switches that must list the same three
 * values.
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
public enum StringEnumeration {
Value2 (110182),
NewValue (115276),
Value1 (3735208)
;

    /***********************************************************************************
     * Static value information
     **********************************************************************************/

    public static final List<StringEnumeration> VALUES =
        Collections.unmodifiableList(Arrays.asList(StringEnumeration.values()));

    public static final StringEnumeration[] EMPTY_ARRAY = new StringEnumeration[0];

    /***********************************************************************************
     * Value/Code lookup operations
     **********************************************************************************/

    public final static boolean hasValue(final int val)
    {
        switch (val)
        {
        case 110182:
        case 115276:
        case 3735208:
            return true;
        default:
            return false;
        }
    }

    public final static StringEnumeration fromValue(final int val)
    {
        switch (val)
        {
        case 110182: return StringEnumeration.Value2;
        case 115276: return StringEnumeration.NewValue;
        case 3735208: return StringEnumeration.Value1;
        }
        // Reached for an int that matches none of the three hashes, such as the hash of an
        // unlisted string.
        throw new IllegalArgumentException("invalid value: '" + val + "'");
    }

    // Values are the hash codes of the code strings
    public final static StringEnumeration fromCode(final String code)
    {
        // Worked example: "one" hashes to 111*961 + 110*31 + 101 = 110182, which fromValue maps to
        // Value2. A null code throws NullPointerException from hashCode.
        return fromValue(code.hashCode());
    }

    public final static StringEnumeration fromCodeString(final String value)
    {
        return fromCode(value);
    }

    public final static Class<?> getCodeType()
    {
        return String.class;
    }

    /***********************************************************************************
     * Instance support - constructor and accessors 
     **********************************************************************************/

    private StringEnumeration(final int val)
    {
        this.val = val;
    }

    public final int val;

    public final String getCodeString()
    {

        switch(val)
        {
        case 110182: return "one";
        case 115276: return "two";
        case 3735208: return "zero";
        default:
            // Never reached for a constant, since each val is one of the three cases above; it
            // only completes the switch.
            return null;
        }
    }
}
