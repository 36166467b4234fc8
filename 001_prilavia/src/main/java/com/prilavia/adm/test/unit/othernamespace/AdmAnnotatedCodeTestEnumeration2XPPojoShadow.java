/*
 * Int-coded counterpart of AdmAnnotatedCodeTestEnumeration2 with same-named constants, which
 * AdmAnnotatedCodeTestChild3 converts between by name. Codes are the int vals 1 to 3, and
 * fromValue, fromCode and fromCodeString all end in the same switch. getCodeString returns the
 * decimal text of val, so a constant round-trips through fromCodeString.
 */
package com.prilavia.adm.test.unit.othernamespace;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum AdmAnnotatedCodeTestEnumeration2XPPojoShadow {
	Value4(1)
	, Value5(2)
	, Value6(3)
	;

	public final static List<AdmAnnotatedCodeTestEnumeration2XPPojoShadow> VALUES = Collections.unmodifiableList(Arrays.asList(AdmAnnotatedCodeTestEnumeration2XPPojoShadow.class.getEnumConstants()));
	public final static AdmAnnotatedCodeTestEnumeration2XPPojoShadow[] EMPTY_ARRAY = new AdmAnnotatedCodeTestEnumeration2XPPojoShadow[0];
	
	public final int val;

	private AdmAnnotatedCodeTestEnumeration2XPPojoShadow(int val) {
		this.val = val;
	}

	public final static boolean hasValue(int val) {
		switch(val) {
		case 1:
		case 2:
		case 3:
			return true;
		}

		return false;
	}

	public final static AdmAnnotatedCodeTestEnumeration2XPPojoShadow fromValue(int val) {
		switch(val) {
		case 1:
			return Value4;
		case 2:
			return Value5;
		case 3:
			return Value6;
		}

		throw new IllegalArgumentException("invalid value: " + "'" + val + "'");
	}

	public final static AdmAnnotatedCodeTestEnumeration2XPPojoShadow fromCode(int code) {
		return fromValue(code);
	}

	public final static AdmAnnotatedCodeTestEnumeration2XPPojoShadow fromCodeString(String value) {
		// Integer.parseInt throws NumberFormatException for null or non-numeric text before
		// fromValue is reached. A number outside 1 to 3, such as "4", then throws
		// IllegalArgumentException.
		return fromCode(Integer.parseInt(value));
	}

	public final static Class<?> getCodeType() {
		return Integer.class;
	}

	public final String getCodeString() {
		return String.valueOf(val);
	}
}
