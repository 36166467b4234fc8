/*
 * Defines a string value type built on XAbstractPooledString. Its nested Factory supplies the
 * hooks the pooled base factory calls: the class object, new instances and typed arrays. Class
 * loading first checks runtime compatibility, then builds the shared FACTORY that every static
 * create method delegates to. newFactory builds separately configured factories from explicit
 * settings or a property map.
 */
package com.prilavia.adm.test.unit.name_resolution.level_2.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@SuppressWarnings("serial")
@AdmGenerated(compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
public final class SemanticTypeL2 extends XAbstractPooledString<SemanticTypeL2> {

	static {
		// Runs at class initialization ahead of FACTORY's initializer, since static initializers
		// execute in textual order.
		AdmCompatibility.assertRuntimeCompatibility("4.0.0", SemanticTypeL2.class);
	}

	static public class Factory extends XAbstractPooledString.PooledStringFactory<SemanticTypeL2> {

		private Factory() {}

		protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
			super(name, stringLength, isNative, pooled, preallocationCount, threaded);
		}

		protected Factory(String name, Map<String, Object> props) {
			super(name, props);
		}

		protected final Class<SemanticTypeL2> getType() {
			return SemanticTypeL2.class;
		}

		@Override
		protected final SemanticTypeL2 create(boolean isNative, boolean mutable, int stringLength) {
			return new SemanticTypeL2(isNative, mutable, stringLength);
		}

		@Override
		protected final SemanticTypeL2[] newArray(int size) {
			return new SemanticTypeL2[size];
		}
	}

	/**
	 * The parameter order differs from the constructor's: isNative comes last here but third
	 * there. For example, newFactory(n, 16, true, 8, false, true) reaches the constructor as (n,
	 * 16, true, true, 8, false).
	 */
	static public SemanticTypeL2.Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
		return new SemanticTypeL2.Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
	}
	static public SemanticTypeL2.Factory newFactory(String name, Map<String, Object> props) {
		return new SemanticTypeL2.Factory(name, props);
	}

	static public final SemanticTypeL2.Factory FACTORY = new SemanticTypeL2.Factory();
	private SemanticTypeL2(boolean isNative, boolean mutable, int initialLength) {
		super(isNative, mutable, initialLength);
	}
	public static final SemanticTypeL2 create() {
		return FACTORY.create();
	}
	/**
	 * Passes mutable as false, so create("x") behaves like create("x", false).
	 */
	public static final SemanticTypeL2 create(String value) {
		return FACTORY.create(value, false);
	}
	public static final SemanticTypeL2 create(boolean mutable) {
		return FACTORY.create(mutable);
	}
	public static final SemanticTypeL2 create(String initialValue, boolean mutable) {
		return FACTORY.create(initialValue, mutable);
	}
	public static final SemanticTypeL2 create(XString initialValue, boolean mutable) {
		return FACTORY.create(initialValue, mutable);
	}
}
