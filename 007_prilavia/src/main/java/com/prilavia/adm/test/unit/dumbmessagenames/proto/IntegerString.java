package com.prilavia.adm.test.unit.dumbmessagenames.proto;

/**
 * Instances come only from a Factory. The constructor is private and reachable from the nested
 * Factory, whose create(isNative, mutable, stringLength) builds them.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "4.0.0", 
                                                 admVersion  = "nvx-rumi-adm v4.0 (build 215)", 
                                                 date        = "12/11/20 4:06 AM", 
                                                 buildInfo   = "${build.version.string}")
public final class IntegerString extends com.prilavia.lang.XAbstractPooledString<IntegerString> {
	public static final Factory FACTORY;
   	static {
   		// Ensures that the generated code is compatible with the runtime
   		com.prilavia.adm.runtime.AdmCompatibility.assertRuntimeCompatibility("4.0.0", IntegerString.class);
   		// FACTORY is assigned after the compatibility check. If the check throws, class
   		// initialization fails before any default factory exists, and every later use of
   		// IntegerString fails too.
   		FACTORY = new Factory();
   	}
	/**
	 * Factory for {@link IntegerString} strings. 
	 */
	static public class Factory extends com.prilavia.lang.XAbstractPooledString.PooledStringFactory<IntegerString> { 
		/**
		 * Constructor for the default factory
		 */
		private Factory() { }

		/**
		 * The argument order here is name, length, isNative, pooled, count, threaded. This differs
		 * from newFactory, which reorders its arguments before calling this constructor.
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
		protected final Class<IntegerString> getType() {
			return IntegerString.class;
		}

		/**
		 * Returns an instance of {@link IntegerString}
		 */
		@Override
		protected final IntegerString create(boolean isNative, boolean mutable, int stringLength) {
			return new IntegerString(isNative, mutable, stringLength);
		}
		@Override
		protected final IntegerString[] newArray(int size) {
			// Needed because the generic base cannot allocate new T[size] under erasure, so each
			// concrete factory supplies its own array.
			return new IntegerString[size];
		}
	}
	/**
	 * Creates a new {@link #Factory} for {@link IntegerString} strings.
	 *
	 * @param name the pool name
	 * @param stringLength the default string length
	 * @param pooled when false the underlying factory is not pooled
	 * @param preallocationCount number of instances to preallocate in the factory
	 * @param threaded threading flag passed to the factory
	 * @param isNative true for native strings, false heap based
	 *
	 * @return a new instance of a {@link #Factory} for {@link IntegerString} strings
	 */
	public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
		// For example, newFactory("p", 32, true, 8, false, true) becomes new Factory("p", 32,
		// true, true, 8, false), which is native, pooled, has 8 preallocated and is unthreaded.
		return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
	}
	/**
	 * Creates a new {@link #Factory} for {@link IntegerString} strings.
	 *
	 * @param name the pool name
	 * @param props configuration properties
	 *
	 * @return a new instance of a {@link #Factory} for {@link IntegerString} strings
	 */
	public static Factory newFactory(String name, java.util.Map<String, Object> props) {
		return new Factory(name, props);
	}
	// Private constructor
	private IntegerString(boolean isNative, boolean mutable, int initialLength) { 
		super(isNative, mutable, initialLength);
	}

	/**
	 * Creates a new instance of an empty {@link IntegerString} string.
	 * @return A new {@link IntegerString} object
	 */
	public static final IntegerString create() { 
		// Every static create method uses the shared FACTORY and never a factory built by
		// newFactory, so pool settings given there do not apply here.
		return FACTORY.create();
	}

	/**
	 * Creates a new instance of a non-mutable {@link IntegerString} string filled with the provided value.
	 * @param value The fill content
	 * @return A new {@link IntegerString} object
	 */
	public static final IntegerString create(String value) { 
		return FACTORY.create(value, false);
	}

	/**
	 * Creates a new instance of an empty {@link IntegerString} string.
	 *
	 * @param mutable When true a mutable string instance is provided.
	 * @return A new {@link IntegerString} object
	 */
	public static final IntegerString create(boolean mutable) { 
		return FACTORY.create(mutable);
	}

	/**
	 * Creates a new instance of a filled {@link IntegerString} string.
	 *
	 * @param initialValue The fill content
	 * @param mutable When true a mutable string instance is provided.
	 * @return A new {@link IntegerString} object
	 */
	public static final IntegerString create(String initialValue, boolean mutable) { 
		return FACTORY.create(initialValue, mutable);
	}

	/**
	* Creates a new instance of a filled {@link IntegerString} string.
	*
	* @param initialValue The fill content
	* @param mutable When true a mutable string instance is provided.
	* @return A new {@link IntegerString} object
	*/
	public static final IntegerString create(com.prilavia.lang.XString initialValue, boolean mutable) {
		return FACTORY.create(initialValue, mutable);
	}
}
