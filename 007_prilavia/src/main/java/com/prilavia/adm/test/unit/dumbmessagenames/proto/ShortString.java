package com.prilavia.adm.test.unit.dumbmessagenames.proto;

/**
 * ShortString objects come only from a Factory. The private constructor is reachable from the
 * nested Factory's create(isNative, mutable, stringLength).
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "4.0.0", 
                                                 admVersion  = "nvx-rumi-adm v4.0 (build 215)", 
                                                 date        = "12/11/20 4:06 AM", 
                                                 buildInfo   = "${build.version.string}")
public final class ShortString extends com.prilavia.lang.XAbstractPooledString<ShortString> {
	public static final Factory FACTORY;
   	static {
   		// Ensures that the generated code is compatible with the runtime
   		com.prilavia.adm.runtime.AdmCompatibility.assertRuntimeCompatibility("4.0.0", ShortString.class);
   		// Assigned after the compatibility check. If the check throws, class initialization fails
   		// with FACTORY unset and ShortString cannot be loaded for use.
   		FACTORY = new Factory();
   	}
	/**
	 * Factory for {@link ShortString} strings. 
	 */
	static public class Factory extends com.prilavia.lang.XAbstractPooledString.PooledStringFactory<ShortString> { 
		/**
		 * Constructor for the default factory
		 */
		private Factory() { }

		/**
		 * The argument order is name, length, isNative, pooled, count, threaded. newFactory passes
		 * isNative last and reorders it here.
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
		protected final Class<ShortString> getType() {
			return ShortString.class;
		}

		/**
		 * Returns an instance of {@link ShortString}
		 */
		@Override
		protected final ShortString create(boolean isNative, boolean mutable, int stringLength) {
			return new ShortString(isNative, mutable, stringLength);
		}
		@Override
		protected final ShortString[] newArray(int size) {
			// Java erasure rules out new T[size] in the base pool, so the concrete array type is
			// created here.
			return new ShortString[size];
		}
	}
	/**
	 * Creates a new {@link #Factory} for {@link ShortString} strings.
	 *
	 * @param name the pool name
	 * @param stringLength the default string length
	 * @param pooled when false the underlying factory is not pooled
	 * @param preallocationCount number of instances to preallocate in the factory
	 * @param threaded threading flag passed to the factory
	 * @param isNative true for native strings, false heap based
	 *
	 * @return a new instance of a {@link #Factory} for {@link ShortString} strings
	 */
	public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
		// For example, newFactory("p", 8, true, 2, false, false) becomes new Factory("p", 8,
		// false, true, 2, false), which is heap-based, pooled, has 2 preallocated and is
		// unthreaded.
		return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
	}
	/**
	 * Creates a new {@link #Factory} for {@link ShortString} strings.
	 *
	 * @param name the pool name
	 * @param props configuration properties
	 *
	 * @return a new instance of a {@link #Factory} for {@link ShortString} strings
	 */
	public static Factory newFactory(String name, java.util.Map<String, Object> props) {
		return new Factory(name, props);
	}
	// Private constructor
	private ShortString(boolean isNative, boolean mutable, int initialLength) { 
		super(isNative, mutable, initialLength);
	}

	/**
	 * Creates a new instance of an empty {@link ShortString} string.
	 * @return A new {@link ShortString} object
	 */
	public static final ShortString create() { 
		// Every static create method draws from the shared FACTORY and never from a factory built
		// by newFactory.
		return FACTORY.create();
	}

	/**
	 * Creates a new instance of a non-mutable {@link ShortString} string filled with the provided value.
	 * @param value The fill content
	 * @return A new {@link ShortString} object
	 */
	public static final ShortString create(String value) { 
		return FACTORY.create(value, false);
	}

	/**
	 * Creates a new instance of an empty {@link ShortString} string.
	 *
	 * @param mutable When true a mutable string instance is provided.
	 * @return A new {@link ShortString} object
	 */
	public static final ShortString create(boolean mutable) { 
		return FACTORY.create(mutable);
	}

	/**
	 * Creates a new instance of a filled {@link ShortString} string.
	 *
	 * @param initialValue The fill content
	 * @param mutable When true a mutable string instance is provided.
	 * @return A new {@link ShortString} object
	 */
	public static final ShortString create(String initialValue, boolean mutable) { 
		return FACTORY.create(initialValue, mutable);
	}

	/**
	* Creates a new instance of a filled {@link ShortString} string.
	*
	* @param initialValue The fill content
	* @param mutable When true a mutable string instance is provided.
	* @return A new {@link ShortString} object
	*/
	public static final ShortString create(com.prilavia.lang.XString initialValue, boolean mutable) {
		return FACTORY.create(initialValue, mutable);
	}
}
