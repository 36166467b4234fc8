package com.prilavia.adm.test.unit.fieldref.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * compatLevel here and the version checked in the static block below are both 4.1.0, so keep the
 * two in step.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "12/5/25 9:28 AM", buildInfo = "${build.version.string}")
public final class F4 extends com.prilavia.lang.XAbstractPooledString<F4> {
	static {
		// Static initializers run in textual order, so this check runs before FACTORY is
		// constructed.
		AdmCompatibility.assertRuntimeCompatibility("4.1.0", F4.class);
	}

	public static class Factory extends com.prilavia.lang.XAbstractPooledString.PooledStringFactory<F4> {
		private Factory() {}

		protected Factory(String name, int stringLength, boolean isNative, boolean pooled,
				int preallocationCount, boolean threaded) {
			super(name, stringLength, isNative, pooled, preallocationCount, threaded);
		}

		protected Factory(String name, Map<String, Object> props) {
			super(name, props);
		}

		protected final Class<F4> getType() {
			return F4.class;
		}

		@Override
		protected final F4 create(boolean isNative, boolean mutable, final int initialLength) {
			// The base factory calls this hook to make instances, and it is the only way to reach
			// the private constructor.
			return new F4(isNative, mutable, initialLength);
		}

		@Override
		protected final F4[] newArray(int size) {
			return new F4[size];
		}
	}

	public static final F4.Factory FACTORY = new F4.Factory();

	public static F4.Factory newFactory(String name, int stringLength, boolean pooled,
			int preallocationCount, boolean threaded, boolean isNative) {
		// The argument order differs from the Factory constructor: isNative is last here but third
		// there.
		return new F4.Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
	}

	public static F4.Factory newFactory(String name, final Map<String, Object> props) {
		return new F4.Factory(name, props);
	}

	private F4(boolean isNative, boolean mutable, int initialLength) {
		super(isNative, mutable, initialLength);
	}

	public static final F4 create() {
		return (F4) FACTORY.create();
	}

	public static final F4 create(String value) {
		// Always passes mutable=false.
		return (F4) FACTORY.create(value, false);
	}

	public static final F4 create(boolean mutable) {
		return (F4) FACTORY.create(mutable);
	}

	public static final F4 create(String initialValue, boolean mutable) {
		return (F4) FACTORY.create(initialValue, mutable);
	}

	public static final F4 create(XString initialValue, boolean mutable) {
		return (F4) FACTORY.create(initialValue, mutable);
	}
}
