/*
 * Each of the two constants carries an int val; static switches map an int, or a string's
 * hashCode, back to a constant, and getCodeString maps a constant's val to its string.
 */
package com.prilavia.adm.test.unit.xbuf;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum StringEnumeration {

	Value2(110182),
	
	Value1(3735208);

	/**
	 * Read-only list in declaration order, so Value2 comes first.
	 */
	public final static List<StringEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

	public final static StringEnumeration[] EMPTY_ARRAY = new StringEnumeration[0];

	// hash code of the constant's code string
	public final int val;

	StringEnumeration(int val) {
		this.val = val;
	}

	public final static boolean hasValue(int val) {
		switch (val) {
			case 110182:
				return true;
			case 3735208:
				return true;
			default:
				return false;
		}
	}

	public final static StringEnumeration fromValue(int val) {
		switch (val) {
			case 110182:
				return Value2;
			case 3735208:
				return Value1;
			default:
				// Any int other than the two vals throws instead of returning null.
				throw new IllegalArgumentException("invalid value: '" + val + "'");
		}
	}

	public final static StringEnumeration fromCode(String code) {
		// A null code throws NullPointerException, and a hash that matches neither val ends in
		// fromValue's exception.
		return fromValue(code.hashCode());
	}

	public final static StringEnumeration fromCodeString(String value) {
		return fromCode(value);
	}

	public final static Class<?> getCodeType() {
		return String.class;
	}

	public final String getCodeString() {
		switch (val) {
			case 110182:
				return "one";
			case 3735208:
				return "zero";
			default:
				return null;
		}
	}
}
