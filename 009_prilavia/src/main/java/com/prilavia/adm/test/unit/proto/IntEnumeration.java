/*
 * Maps each constant to an integer code and back; fromCodeString parses decimal text and passes it
 * through fromCode to fromValue, which throws on unknown codes.
 */
package com.prilavia.adm.test.unit.proto;

/**
 * Generated enumeration with integer codes.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel="4.1.0" ,admVersion="Unknown Version" ,date="11/26/24 7:56 AM", buildInfo="${build.version.string}" )
public enum IntEnumeration {
    Value1(1),
    Value2(2);

    /**
     * Unmodifiable view, so callers can read the constants in declaration order but not change the
     * list.
     */
    public final static java.util.List<IntEnumeration> VALUES = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));
    public final static IntEnumeration[] EMPTY_ARRAY  = new IntEnumeration[0];
    public final int val;

    IntEnumeration(int val) {
        this.val = val;
    }

    /**
     * Mirrors the cases of fromValue; keep both switches in step.
     */
    public final static boolean hasValue(int val) {
        switch(val) {
            case 1:
                return true;
            case 2:
                return true;
            default:
                return false;
        }
    }

    public final static IntEnumeration fromValue(int val) {
        switch(val) {
            case 1:
                return Value1;
            case 2:
                return Value2;
            default:
                // Codes like 0 or 3 land here; no null is returned.
                throw new java.lang.IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

    public final static IntEnumeration fromCode(int code) {
        return IntEnumeration.fromValue(code) ;
    }

    /**
     * "2" yields Value2; non-numeric text such as "x" fails in parseInt with
     * NumberFormatException.
     */
    public final static IntEnumeration fromCodeString(String value) {
        return IntEnumeration.fromCode(Integer.parseInt(value));
    }

    public final static Class<?> getCodeType() {
        return Integer.class;
    }

    public final String getCodeString() {
        return String.valueOf(val);
    }
}
