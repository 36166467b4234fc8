/*
 * Maps each constant to an int val and a String code. fromCode resolves a code by looking up its
 * hashCode among the vals, and getCodeString maps a constant's val back to its code string.
 */
package com.prilavia.sma.tck;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel="4.1.0", date="6/5/26 9:15 PM", admVersion="Unknown Version", buildInfo="nvx-talon 3.16 (raven)")
public enum StringEnumeration {

	StrValue2(0x1AE66),
	StrValue1(0x38FEA8),
	;
	public static final List<StringEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
	public static final StringEnumeration[] EMPTY_ARRAY = {};
	/**
	 * True only for the two declared vals, so callers can test an int before fromValue, which
	 * throws IllegalArgumentException for any other value.
	 */
	public static final boolean hasValue(int val) {
		switch(val) {
			case 0x1AE66: 
			case 0x38FEA8: 
				return true;
			default:
				return false;
		}
	}

	public static final StringEnumeration fromValue(int val) {
		switch(val) {
			case 0x1AE66: 
				return StringEnumeration.StrValue2;
			case 0x38FEA8: 
				return StringEnumeration.StrValue1;
			default:
				throw new IllegalArgumentException("invalid value: '" + val + "'");
		}
	}


	/**
	 * A null code throws NullPointerException from hashCode. Any string whose hash equals a
	 * declared val resolves to that constant.
	 */
	public static final StringEnumeration fromCode(String code) {
		return StringEnumeration.fromValue(code.hashCode());
	}


	public static final StringEnumeration fromCodeString(String value) {
		return StringEnumeration.fromCode(value);
	}

	public static final Class<?> getCodeType() { return java.lang.String.class; }


	public final String getCodeString() {
		// The constructor only ever receives the two declared vals, so each constant hits one of
		// these cases.
		switch(val) {
			case 0x1AE66: 
				return "one";
			case 0x38FEA8: 
				return "zero";
			default:
				return null;
		}
	}

	public final int val;
	private StringEnumeration(int val) { this.val = val; }

}
