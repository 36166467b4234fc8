/*
 * Two-constant enum keyed by the hash code of a code string rather than by the string itself.
 * fromCode and fromCodeString hash their argument and resolve it through the fromValue switch,
 * while hasValue checks the same keys without throwing. getCodeString maps each key back to its
 * text, and VALUES lists the constants in declaration order.
 */
package com.prilavia.adm.test.unit.json;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum StringEnumeration {
	Value2(110182) // "one"
	, Value1(3735208) // "zero"
	;

	public static final List<StringEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(StringEnumeration.class.getEnumConstants()));
	public static final StringEnumeration[] EMPTY_ARRAY = new StringEnumeration[0];
	
	public final int val;

	private StringEnumeration(int val) {
		this.val = val;
	}

	public final static boolean hasValue(int val) {
		switch(val) {
		case 110182: // "one"
		case 3735208: // "zero"
			return true;
		}

		return false;
	}

	public final static StringEnumeration fromValue(int val) {
		switch(val) {
		case 110182: // "one"
			return Value2;
		case 3735208: // "zero"
			return Value1;
		}

		throw new IllegalArgumentException("invalid value: " + "'" + val + "'");
	}

	public final static StringEnumeration fromCode(String code) {
		// A null code throws NullPointerException from hashCode, and a string whose hash matches
		// no case throws IllegalArgumentException from fromValue.
		return fromValue(code.hashCode());
	}

	public final static StringEnumeration fromCodeString(String value) {
		return fromCode(value);
	}

	public final static Class<?> getCodeType() {
		return String.class;
	}

	public final String getCodeString() {
		switch(val) {
		case 110182: // "one"
			return "one";
		case 3735208: // "zero"
			return "zero";
		}

		return null;
	}
}
