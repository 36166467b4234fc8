/*
 * Maps the string codes "one" and "zero" to constants whose val is that string's hashCode.
 * fromCode hashes the text and fromValue matches the hash, while getCodeString turns val back into
 * the text.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "12/5/25 9:27 AM", buildInfo = "${build.version.string}")
public enum StringEnumeration {
Value2(110182),
Value1(3735208);public final int val;

StringEnumeration(int val){
this.val = val;
}

public final static boolean hasValue(int val) {
switch(val) {
    case 110182: return true;
    case 3735208: return true;
}
return false;
}

public final static StringEnumeration fromValue(int val) {
switch(val) {
    case 110182: return Value2;
    case 3735208: return Value1;
};
throw new IllegalArgumentException("invalid value: '" + val + "'");}

/**
 * "one".hashCode() is 110182, so fromCode("one") returns Value2 and fromCode("zero") returns
 * Value1. A null code throws NullPointerException from hashCode.
 */
public static final StringEnumeration fromCode(String code) {
    return fromValue(code.hashCode());}

public static final StringEnumeration fromCodeString(String value) {
    return fromCode(value);
}

public static final Class<?> getCodeType() {
    return String.class;
}

public final String getCodeString() {
switch(val) {
    case 110182: return "one";
    case 3735208: return "zero";
}
// Not reached by either constant, since both of their values have a case above.
return null;
}

public static final List<StringEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
public static final StringEnumeration [] EMPTY_ARRAY = new StringEnumeration[0];
}
