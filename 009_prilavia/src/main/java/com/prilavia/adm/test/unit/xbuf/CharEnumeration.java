/*
 * Maps two character codes to constants and back. Each code is stored as an int, so lookups by raw
 * value and by Character switch on the same pair, '0' and '1'. Any other input raises
 * IllegalArgumentException.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "12/5/25 9:27 AM", buildInfo = "${build.version.string}" )
public enum CharEnumeration {

	/**
	 * Value1 = '0'
	 */
	Value1('0'),
	/**
	 * Value2 = '1'
	 */
	Value2('1');

	public final static List<CharEnumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
	public final static CharEnumeration[] EMPTY_ARRAY = new CharEnumeration[0];

	public final int val;

	/**
	 * The char literals widen to int here, so Value1.val is 48, and getCodeString casts it back to
	 * "0".
	 */
	private CharEnumeration(int val) {
		this.val = val;
	}

	public final static boolean hasValue(int val) {
		switch(val) {
			case (int)'0':
				return true;
			case (int)'1':
				return true;
			default:
				return false;
		}
	}

	public final static CharEnumeration fromValue(int val) {
		switch(val) {
			case (int)'0':
				return CharEnumeration.Value1;
			case (int)'1':
				return CharEnumeration.Value2;
			default:
				throw new IllegalArgumentException("invalid value: '" + val + "'");
		}
	}

	/**
	 * 0x30 and 0x31 are the chars '0' and '1', the same pair fromValue accepts. A null code fails
	 * on unboxing with NullPointerException.
	 */
	public final static CharEnumeration fromCode(Character code) {
		switch(code.charValue()) {
			case (char)0x30:
				return CharEnumeration.Value1;
			case (char)0x31:
				return CharEnumeration.Value2;
			default:
				throw new IllegalArgumentException("invalid code '" + code + "'");
		}
	}

	/**
	 * Reads only the first char, so "01" gives Value1, and an empty string throws
	 * StringIndexOutOfBoundsException.
	 */
	public final static CharEnumeration fromCodeString(String value) {
		return fromCode((Character)value.charAt(0));
	}

	public final static Class<?> getCodeType() {
		return Character.class;
	}

	public final String getCodeString() {
		return Character.toString((char)this.val);
	}
}
