package com.prilavia.adm.test.unit.dumbmessagenames.proto;

/**
 * LongString objects exist only through a Factory. The private constructor is reached from the
 * nested Factory's create(isNative, mutable, stringLength).
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "4.0.0", 
                                                 admVersion  = "nvx-rumi-adm v4.0 (build 215)", 
                                                 date        = "12/11/20 4:06 AM", 
                                                 buildInfo   = "${build.version.string}")
public final class LongString extends com.prilavia.lang.XAbstractPooledString<LongString> {
	public static final Factory FACTORY;
   	static {
   		// Ensures that the generated code is compatible with the runtime
   		com.prilavia.adm.runtime.AdmCompatibility.assertRuntimeCompatibility("4.0.0", LongString.class);
   		// The compatibility check runs first. If it throws, class initialization fails, FACTORY is
   		// never set, and LongString cannot be used afterwards.
   		FACTORY = new Factory();
   	}
	/**
	 * Factory for {@link LongString} strings. 
	 */
	static public class Factory extends com.prilavia.lang.XAbstractPooledString.PooledStringFactory<LongString> { 
		/**
		 * Constructor for the default factory
		 */
		private Factory() { }

		/**
		 * Parameters come in the order name, length, isNative, pooled, count, threaded. newFactory
		 * takes isNative last and reorders it into third place here.
		 */
		protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
			super(name, stringLength, isNative, pooled, preallocationCount, threaded);
		}

		protected Factory(String name, java.util.Map<String, Object> props) {
			super(name, props);
		}

		/**
		 * Returns the type of string created by this factory.
		 */
		protected final Class<LongString> getType() {
			return LongString.class;
		}

		/**
		 * Returns an instance of {@link LongString}
		 */
		@Override
		protected final LongString create(boolean isNative, boolean mutable, int stringLength) {
			return new LongString(isNative, mutable, stringLength);
		}
		@Override
		protected final LongString[] newArray(int size) {
			// The generic base cannot write new T[size] because of erasure, so the element type is
			// fixed here.
			return new LongString[size];
		}
	}
	/**
	 * Creates a new {@link #Factory} for {@link LongString} strings.
	 *
	 * @param name the pool name
	 * @param stringLength the default string length
	 * @param pooled when false the underlying factory is not pooled
	 * @param preallocationCount number of instances to preallocate in the factory
	 * @param threaded threading flag passed to the factory
	 * @param isNative true for native strings, false heap based
	 *
	 * @return a new instance of a {@link #Factory} for {@link LongString} strings
	 */
	public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
		// For example, newFactory("p", 64, false, 0, true, false) becomes new Factory("p", 64,
		// false, false, 0, true), which is heap-based, unpooled, has none preallocated and is
		// threaded.
		return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
	}
	/**
	 * Creates a new {@link #Factory} for {@link LongString} strings.
	 *
	 * @param name the pool name
	 * @param props configuration properties
	 *
	 * @return a new instance of a {@link #Factory} for {@link LongString} strings
	 */
	public static Factory newFactory(String name, java.util.Map<String, Object> props) {
		return new Factory(name, props);
	}
	// Private constructor
	private LongString(boolean isNative, boolean mutable, int initialLength) { 
		super(isNative, mutable, initialLength);
	}

	/**
	 * Creates a new instance of an empty {@link LongString} string.
	 * @return A new {@link LongString} object
	 */
	public static final LongString create() { 
		// The static create methods all go through the default FACTORY, so factories made by
		// newFactory are unaffected by them and vice versa.
		return FACTORY.create();
	}

	/**
	 * Creates a new instance of a non-mutable {@link LongString} string filled with the provided value.
	 * @param value The fill content
	 * @return A new {@link LongString} object
	 */
	public static final LongString create(String value) { 
		return FACTORY.create(value, false);
	}

	/**
	 * Creates a new instance of an empty {@link LongString} string.
	 *
	 * @param mutable When true a mutable string instance is provided.
	 * @return A new {@link LongString} object
	 */
	public static final LongString create(boolean mutable) { 
		return FACTORY.create(mutable);
	}

	/**
	 * Creates a new instance of a filled {@link LongString} string.
	 *
	 * @param initialValue The fill content
	 * @param mutable When true a mutable string instance is provided.
	 * @return A new {@link LongString} object
	 */
	public static final LongString create(String initialValue, boolean mutable) { 
		return FACTORY.create(initialValue, mutable);
	}

	/**
	* Creates a new instance of a filled {@link LongString} string.
	*
	* @param initialValue The fill content
	* @param mutable When true a mutable string instance is provided.
	* @return A new {@link LongString} object
	*/
	public static final LongString create(com.prilavia.lang.XString initialValue, boolean mutable) {
		return FACTORY.create(initialValue, mutable);
	}
}
