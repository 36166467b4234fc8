package com.prilavia.adm.test.unit.dumbmessagenames.proto;

/**
 * Values of this type are built only by a Factory. The constructor is private and is invoked from
 * the nested Factory's create(isNative, mutable, stringLength).
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "4.0.0", 
                                                 admVersion  = "nvx-rumi-adm v4.0 (build 215)", 
                                                 date        = "12/11/20 4:06 AM", 
                                                 buildInfo   = "${build.version.string}")
public final class MessageWithFieldsMatchingPrimitiveString extends com.prilavia.lang.XAbstractPooledString<MessageWithFieldsMatchingPrimitiveString> {
	public static final Factory FACTORY;
   	static {
   		// Ensures that the generated code is compatible with the runtime
   		com.prilavia.adm.runtime.AdmCompatibility.assertRuntimeCompatibility("4.0.0", MessageWithFieldsMatchingPrimitiveString.class);
   		// FACTORY is set only after the compatibility check. A throwing check aborts class
   		// initialization, leaving FACTORY unset and the class unusable from then on.
   		FACTORY = new Factory();
   	}
	/**
	 * Factory for {@link MessageWithFieldsMatchingPrimitiveString} strings. 
	 */
	static public class Factory extends com.prilavia.lang.XAbstractPooledString.PooledStringFactory<MessageWithFieldsMatchingPrimitiveString> { 
		/**
		 * Constructor for the default factory
		 */
		private Factory() { }

		/**
		 * The order here is name, length, isNative, pooled, count, threaded. newFactory lists
		 * isNative last, so a new caller of this constructor must not copy newFactory's argument
		 * order.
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
		protected final Class<MessageWithFieldsMatchingPrimitiveString> getType() {
			return MessageWithFieldsMatchingPrimitiveString.class;
		}

		/**
		 * Returns an instance of {@link MessageWithFieldsMatchingPrimitiveString}
		 */
		@Override
		protected final MessageWithFieldsMatchingPrimitiveString create(boolean isNative, boolean mutable, int stringLength) {
			// The length passed by the pool becomes the instance's initial length.
			return new MessageWithFieldsMatchingPrimitiveString(isNative, mutable, stringLength);
		}
		@Override
		protected final MessageWithFieldsMatchingPrimitiveString[] newArray(int size) {
			// Supplies the typed array the generic pool cannot create itself, since new T[size] is
			// not allowed under erasure.
			return new MessageWithFieldsMatchingPrimitiveString[size];
		}
	}
	/**
	 * Creates a new {@link #Factory} for {@link MessageWithFieldsMatchingPrimitiveString} strings.
	 *
	 * @param name the pool name
	 * @param stringLength the default string length
	 * @param pooled when false the underlying factory is not pooled
	 * @param preallocationCount number of instances to preallocate in the factory
	 * @param threaded threading flag passed to the factory
	 * @param isNative true for native strings, false heap based
	 *
	 * @return a new instance of a {@link #Factory} for {@link MessageWithFieldsMatchingPrimitiveString} strings
	 */
	public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
		// For example, newFactory("p", 16, true, 4, true, true) becomes new Factory("p", 16, true,
		// true, 4, true), which is native, pooled, has 4 preallocated and is threaded.
		return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
	}
	/**
	 * Creates a new {@link #Factory} for {@link MessageWithFieldsMatchingPrimitiveString} strings.
	 *
	 * @param name the pool name
	 * @param props configuration properties
	 *
	 * @return a new instance of a {@link #Factory} for {@link MessageWithFieldsMatchingPrimitiveString} strings
	 */
	public static Factory newFactory(String name, java.util.Map<String, Object> props) {
		return new Factory(name, props);
	}
	// Private constructor
	private MessageWithFieldsMatchingPrimitiveString(boolean isNative, boolean mutable, int initialLength) { 
		super(isNative, mutable, initialLength);
	}

	/**
	 * Creates a new instance of an empty {@link MessageWithFieldsMatchingPrimitiveString} string.
	 * @return A new {@link MessageWithFieldsMatchingPrimitiveString} object
	 */
	public static final MessageWithFieldsMatchingPrimitiveString create() { 
		// All static create methods use the shared FACTORY, so a pool made with newFactory serves
		// only callers holding that pool.
		return FACTORY.create();
	}

	/**
	 * Creates a new instance of a non-mutable {@link MessageWithFieldsMatchingPrimitiveString} string filled with the provided value.
	 * @param value The fill content
	 * @return A new {@link MessageWithFieldsMatchingPrimitiveString} object
	 */
	public static final MessageWithFieldsMatchingPrimitiveString create(String value) { 
		return FACTORY.create(value, false);
	}

	/**
	 * Creates a new instance of an empty {@link MessageWithFieldsMatchingPrimitiveString} string.
	 *
	 * @param mutable When true a mutable string instance is provided.
	 * @return A new {@link MessageWithFieldsMatchingPrimitiveString} object
	 */
	public static final MessageWithFieldsMatchingPrimitiveString create(boolean mutable) { 
		return FACTORY.create(mutable);
	}

	/**
	 * Creates a new instance of a filled {@link MessageWithFieldsMatchingPrimitiveString} string.
	 *
	 * @param initialValue The fill content
	 * @param mutable When true a mutable string instance is provided.
	 * @return A new {@link MessageWithFieldsMatchingPrimitiveString} object
	 */
	public static final MessageWithFieldsMatchingPrimitiveString create(String initialValue, boolean mutable) { 
		return FACTORY.create(initialValue, mutable);
	}

	/**
	* Creates a new instance of a filled {@link MessageWithFieldsMatchingPrimitiveString} string.
	*
	* @param initialValue The fill content
	* @param mutable When true a mutable string instance is provided.
	* @return A new {@link MessageWithFieldsMatchingPrimitiveString} object
	*/
	public static final MessageWithFieldsMatchingPrimitiveString create(com.prilavia.lang.XString initialValue, boolean mutable) {
		// The mutable flag sets the result's mutability whatever the mutability of initialValue.
		return FACTORY.create(initialValue, mutable);
	}
}
