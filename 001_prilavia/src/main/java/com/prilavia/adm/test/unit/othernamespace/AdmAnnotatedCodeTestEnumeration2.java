/*
 * Enum of three constants carrying byte codes 1 to 3; fromValue maps a code back and throws
 * IllegalArgumentException for any other byte.
 */
package com.prilavia.adm.test.unit.othernamespace;

public enum AdmAnnotatedCodeTestEnumeration2 {
	Value4((byte)1)
	, Value5((byte)2)
	, Value6((byte)3)
	;

	public final byte val;

	private AdmAnnotatedCodeTestEnumeration2(byte val) {
		this.val = val;
	}

	public final static AdmAnnotatedCodeTestEnumeration2 fromValue(byte val) {
		switch(val) {
		case (byte)1:
			return Value4;
		case (byte)2:
			return Value5;
		case (byte)3:
			return Value6;
		}

		throw new IllegalArgumentException("invalid value");
	}
}
