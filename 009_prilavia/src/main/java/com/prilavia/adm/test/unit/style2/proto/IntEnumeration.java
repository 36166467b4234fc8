/*
 * Pairs two enum constants with the integers 1 and 2 and converts between them; the int and string
 * lookups both end in the switch in fromValue, which rejects any other number.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="11/26/24 7:56 AM", buildInfo="${build.version.string}")
public enum IntEnumeration {

    Value1(1),
    Value2(2);

    /**
     * The IntEnumeration values
     */
    public static final List<IntEnumeration> VALUES =
        Collections.unmodifiableList(Arrays.asList(values()));

	/**
	 * An empty array of IntEnumeration values
	 */
    public static final IntEnumeration[] EMPTY_ARRAY = new IntEnumeration[0];

    /** The integer value */
    public final int val;

    // private constructor
    private IntEnumeration(int val) {
        this.val = val;
    }

    /** Returns true if the given value is understood by this enumeration */
    public static final boolean hasValue(int val) {
        // Lists the same numbers as fromValue, so true means fromValue will not throw.
        switch (val) {
            case 1 : return true;
            case 2 : return true;
            default : return false;
        }
    }

    /** Returns the IntEnumeration for the given value */
    public static final IntEnumeration fromValue(int val) {
        switch (val) {
            case 1 : return Value1;
            case 2 : return Value2;
            // Unlisted numbers such as 0 or 3 throw rather than yield null.
            default : throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    public static final IntEnumeration fromCode(int code) {
        return fromValue(code);
    }

    public static final IntEnumeration fromCodeString(String value) {
        // Text such as "x" fails in Integer.parseInt with NumberFormatException; "2" yields
        // Value2.
        return fromCode(Integer.parseInt(value));
    }

    public static final Class<?> getCodeType() {
        return Integer.class;
    }

    public final String getCodeString() {
        // Gives the decimal text that fromCodeString parses back, so Value1 round-trips through
        // "1".
        return String.valueOf(val);
    }
}
