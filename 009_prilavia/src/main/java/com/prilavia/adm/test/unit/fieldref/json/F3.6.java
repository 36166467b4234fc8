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
public final class F3 extends com.prilavia.lang.XAbstractPooledString<F3> {
	static {
		// Static initializers run in textual order, so this check runs before FACTORY is
		// constructed.
		AdmCompatibility.assertRuntimeCompatibility("4.1.0", F3.class);
	}

	public static class Factory extends com.prilavia.lang.XAbstractPooledString.PooledStringFactory<F3> {
		private Factory() {}

		protected Factory(String name, int stringLength, boolean isNative, boolean pooled,
				int preallocationCount, boolean threaded) {
			super(name, stringLength, isNative, pooled, preallocationCount, threaded);
		}

		protected Factory(String name, Map<String, Object> props) {
			super(name, props);
		}

		protected final Class<F3> getType() {
			return F3.class;
		}

		@Override
		protected final F3 create(boolean isNative, boolean mutable, final int initialLength) {
			// The base factory calls this hook to make instances, and it is the only way to reach
			// the private constructor.
			return new F3(isNative, mutable, initialLength);
		}

		@Override
		protected final F3[] newArray(int size) {
			return new F3[size];
		}
	}

	public static final F3.Factory FACTORY = new F3.Factory();

	public static F3.Factory newFactory(String name, int stringLength, boolean pooled,
			int preallocationCount, boolean threaded, boolean isNative) {
		// The argument order differs from the Factory constructor: isNative is last here but third
		// there.
		return new F3.Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
	}

	public static F3.Factory newFactory(String name, final Map<String, Object> props) {
		return new F3.Factory(name, props);
	}

	private F3(boolean isNative, boolean mutable, int initialLength) {
		super(isNative, mutable, initialLength);
	}

	public static final F3 create() {
		return (F3) FACTORY.create();
	}

	public static final F3 create(String value) {
		// Always passes mutable=false.
		return (F3) FACTORY.create(value, false);
	}

	public static final F3 create(boolean mutable) {
		return (F3) FACTORY.create(mutable);
	}

	public static final F3 create(String initialValue, boolean mutable) {
		return (F3) FACTORY.create(initialValue, mutable);
	}

	public static final F3 create(XString initialValue, boolean mutable) {
		return (F3) FACTORY.create(initialValue, mutable);
	}
}
