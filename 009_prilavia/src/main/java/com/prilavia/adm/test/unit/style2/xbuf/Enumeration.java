/*
 * Maps two constants to the int codes 1 and 2 and back again. fromValue, fromCode and
 * fromCodeString all resolve through one switch, and hasValue answers the same question without
 * throwing.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public enum Enumeration {
	Value1(1),
	Value2(2);

	/**
	 * Wraps values() once, so the list keeps declaration order and rejects any change.
	 */
	public static final List<Enumeration> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
	public static final Enumeration[] EMPTY_ARRAY = new Enumeration[0];
	public final int val;

	private Enumeration(int val) {
		this.val = val;
	}

	public static final boolean hasValue(int val) {
		switch (val) {
			case 1:
				return true;
			case 2:
				return true;
			default:
				return false;
		}
	}

	public static final Enumeration fromValue(int val) {
		switch (val) {
			case 1:
				return Value1;
			case 2:
				return Value2;
			default:
				// Any other code ends here. For example, fromCodeString("3") parses to 3 and
				// throws, while a non-numeric string fails earlier, inside Integer.parseInt.
				throw new IllegalArgumentException("invalid value: '" + val + "'");
		}
	}

	public static final Enumeration fromCode(int code) {
		return fromValue(code);
	}

	public static final Enumeration fromCodeString(String value) {
		return fromCode(Integer.parseInt(value));
	}

	public static final Class<?> getCodeType() {
		return Integer.class;
	}

	public final String getCodeString() {
		return String.valueOf(val);
	}
}
