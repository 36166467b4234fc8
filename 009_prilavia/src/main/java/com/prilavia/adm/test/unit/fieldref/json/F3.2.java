package com.prilavia.adm.test.unit.fieldref.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * The compatibility check runs before FACTORY is built because static initializers execute in
 * textual order.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "6/5/26 9:05 PM", buildInfo = "${build.version.string}")
public final class F3 extends XAbstractPooledString<F3> {
	static {
		com.prilavia.adm.runtime.AdmCompatibility.assertRuntimeCompatibility("4.1.0", F3.class);
	}
	public static final Factory FACTORY;
	
	static {
		FACTORY = new Factory();
	}

	public static class Factory extends PooledStringFactory<F3> {

		/**
		 * This constructor is private so that only this class can build the shared default
		 * FACTORY.
		 */
		private Factory() {
			super();
		}

		protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
			super(name, stringLength, isNative, pooled, preallocationCount, threaded);
		}

		protected Factory(String name, Map<String, Object> props) {
			super(name, props);
		}

		protected final Class<F3> getType() {
			return F3.class;
		}

		@Override
		protected final F3 create(boolean isNative, boolean mutable, int stringLength) {
			return new F3(isNative, mutable, stringLength);
		}

		@Override
		protected final F3[] newArray(int size) {
			return new F3[size];
		}

	}
		
	/**
	 * The parameter order differs from the constructor's. isNative comes last here and moves to
	 * second place when passed on, so callers must not copy the constructor order.
	 */
	public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
		return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
	}

	public static Factory newFactory(String name, Map<String, Object> props) {
		return new Factory(name, props);
	}

	/**
	 * The constructor is private, so instances come only from a Factory.
	 */
	private F3(boolean isNative, boolean mutable, int initialLength) {
		super(isNative, mutable, initialLength);
	}

	public static final F3 create() {
		return FACTORY.create();
	}
	
	/**
	 * This overload passes false for mutable, so the string it returns is created non-mutable.
	 */
	public static final F3 create(String value) {
		return FACTORY.create(value, false);
	}
	
	public static final F3 create(boolean mutable) {
		return FACTORY.create(mutable);
	}
	
	public static final F3 create(String initialValue, boolean mutable) {
		return FACTORY.create(initialValue, mutable);
	}
	
	public static final F3 create(XString initialValue, boolean mutable) {
		return FACTORY.create(initialValue, mutable);
	}


}
