package com.prilavia.adm.test.unit.fieldref.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "5/27/26 5:50 PM", buildInfo = "${build.version.string}")
public final class F3 extends com.prilavia.lang.XAbstractPooledString<F3> {
	static {
		// Static initializers run in textual order, so this check runs before FACTORY below is
		// built.
		com.prilavia.adm.runtime.AdmCompatibility.assertRuntimeCompatibility("4.1.0", F3.class);
	}

	/**
	 * Factory
	 */
	public static class Factory extends com.prilavia.lang.XAbstractPooledString.PooledStringFactory<F3> {
		private Factory() {
			super();
		}

		protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
			super(name, stringLength, isNative, pooled, preallocationCount, threaded);
		}

		protected Factory(String name, java.util.Map<String, Object> props) {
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
			// The generic base class cannot create an array of its erased type parameter, so the
			// concrete class supplies it.
			return new F3[size];
		}
	}

	/**
	 * All the static create methods draw from this shared default factory.
	 */
	public static final Factory FACTORY = new Factory();

	/**
	 * Creates a factory using the specified properties
	 */
	public static Factory newFactory(String baseName, int stringLength, boolean pooledByCount, int perPartitionObjectCount, boolean isThreaded, boolean allocateDirect) {
		// The arguments are reordered here: allocateDirect becomes the constructor's isNative, and
		// pooledByCount becomes its pooled flag.
		return new Factory(baseName, stringLength, allocateDirect, pooledByCount, perPartitionObjectCount, isThreaded);
	}

	/**
	 * Creates a factory using configuration properties
	 */
	public static Factory newFactory(String baseName, java.util.Map<String, Object> props) {
		return new Factory(baseName, props);
	}

	// constructor
	private F3(boolean isNative, boolean mutable, int initialLength) {
		// Private, so every instance comes through a Factory.
		super(isNative, mutable, initialLength);
	}

	public static final F3 create() {
		return FACTORY.create();
	}

	public static final F3 create(final String value) {
		// A plain String value produces an instance that is not marked for mutation.
		return FACTORY.create(value, false);
	}

	public static final F3 create(boolean forMutation) {
		return FACTORY.create(forMutation);
	}

	public static final F3 create(final String value, boolean forMutation) {
		return FACTORY.create(value, forMutation);
	}

	public static final F3 create(final com.prilavia.lang.XString value, boolean forMutation) {
		return FACTORY.create(value, forMutation);
	}
}
