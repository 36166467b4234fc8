/*
 * Maps the integer codes 1 and 2 to Value1 and Value2, with lookups from an int, from a code or
 * from its decimal text, and a way back to text.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "12/5/25 9:27 AM", buildInfo = "${build.version.string}")
public enum IntEnumeration {
Value1(1),
Value2(2);public final int val;

IntEnumeration(int val){
this.val = val;
}

/**
 * Returns true only for 1 and 2 and never throws, so callers can test a value before calling
 * fromValue.
 */
public final static boolean hasValue(int val) {
switch(val) {
    case 1: return true;
    case 2: return true;
}
return false;
}

/**
 * Any other value, such as 3, reaches the throw below with IllegalArgumentException.
 */
public final static IntEnumeration fromValue(int val) {
switch(val) {
    case 1: return Value1;
    case 2: return Value2;
};
throw new IllegalArgumentException("invalid value: '" + val + "'");}

public static final IntEnumeration fromCode(int code) {
    return fromValue(code);}

/**
 * Parses decimal text first. "2" gives Value2, "x" fails in Integer.parseInt with
 * NumberFormatException before any lookup, and "3" parses but then fails in fromValue.
 */
public static final IntEnumeration fromCodeString(String value) {
    return fromCode(Integer.parseInt(value));
}

public static final Class<?> getCodeType() {
    return Integer.class;
}

public final String getCodeString() {
return String.valueOf(val);
}

/**
 * Holds the constants in declaration order and cannot be modified; EMPTY_ARRAY is one shared
 * zero-length array.
 */
public static final List<IntEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
public static final IntEnumeration [] EMPTY_ARRAY = new IntEnumeration[0];
}
