package com.prilavia.adm.test.unit.dumbmessagenames.xbuf;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(
	compatLevel="3.10.0", 
	admVersion="Unknown Version", 
	date="11/18/19 9:01 PM", 
	buildInfo="${build.version.string}"
)
public final class StringString extends XAbstractPooledString<StringString> {
	static {
		// Runs once during class initialization and, being placed before FACTORY, runs before the
		// shared factory is built, so a failed check surfaces before any instance exists.
		AdmCompatibility.assertRuntimeCompatibility("3.10.0", StringString.class);
	}

	/**
	 * The PooledStringFactory for this string.
	 */
	public static class Factory extends XAbstractPooledString.PooledStringFactory<StringString> {
		/**
		 * Private, so only this class can build a default factory, which it does for FACTORY.
		 */
		private Factory() {
			super();
		}
		
		protected Factory(
			String name, 
			int stringLength, 
			boolean isNative, 
			boolean pooled, 
			int preallocationCount, 
			boolean threaded
		) {
			super(name, stringLength, isNative, pooled, preallocationCount, threaded);
		}
		
		protected Factory(
			String name, 
			Map<String, Object> props
		) {
			super(name, props);
		}

		
		protected final Class<StringString> getType() {
			return StringString.class;
		}
		
		@Override
		protected final StringString create(
			boolean isNative,
			boolean mutable,
			int stringLength
			) {
			// This is the only place instances are made, because the constructor is private.
			return new StringString(isNative, mutable, stringLength);
		}

		@Override
		protected final StringString[] newArray(int size) {
		    return new StringString[size];
		}
	}
	

	/**
	 * Creates a StringString pool instance.
	 */
	public static StringString.Factory newFactory (
		String name, 
		int stringLength,
		boolean pooled,
		int preallocationCount,
		boolean threaded,
		boolean isNative
		) {
		// The Factory constructor takes isNative third, while this method takes it last; keep this
		// reordering, because swapping the booleans would still compile.
		return new StringString.Factory (
			name, 
			stringLength,
			isNative,
			pooled, 
			preallocationCount, 
			threaded
			);
	}
		
	/**
	 * Creates a StringString pool instance.
	 */
	public static StringString.Factory newFactory (
		String name, 
		Map<String, Object> props
		) {
		return new StringString.Factory (
			name, 
			props
			);
	}
		
	/**
	 * The shared default factory behind every static create method, built with the private no-arg
	 * constructor.
	 */
	public static final StringString.Factory FACTORY = new StringString.Factory();
	
	
	/**
	 * Creates an instance of this string.
	 */
 	
	private StringString(
		boolean isNative,
		boolean mutable, 		
		int initialLength
		) {
		super(isNative, mutable, initialLength);
	}


	

	/**
	 * Allocates a new instance.
	 *
	 * @return A newly allocated instance.
	 */
 	
	public static final StringString create (
		) {
		return FACTORY.create();
	}


	/**
	 * Allocates a new immutable instance.
	 *
	 * @param value
	 *            The initial value for the string.
	 * @return A newly allocated instance.
	 */
 	
	public static final StringString create (
		String value
		) {
		// The false argument makes strings from this overload immutable; use create(String,
		// boolean) for a mutable one.
		return FACTORY.create (
			value,
			false		);
	}


	/**
	 * Allocates a new instance with the specified mutability.
	 *
	 * @param mutable
	 *            Whether the string is mutable.
	 * @return A newly allocated instance.
	 */
 	
	public static final StringString create (
		boolean mutable
		) {
		return FACTORY.create (
			mutable
			);
	}


	/**
	 * Allocates a new instance with the specified mutability.
	 *
	 * @param initialValue
	 *            The initial value for the string.
	 * @param mutable
	 *            Whether the string is mutable.
	 * @return A newly allocated instance.
	 */
 	
	public static final StringString create (
		String initialValue, 
		boolean mutable
		) {
		return FACTORY.create (
			initialValue, 
			mutable
			);
	}


	/**
	 * Allocates a new instance with the specified mutability.
	 *
	 * @param initialValue
	 *            The initial value for the string.
	 * @param mutable
	 *            Whether the string is mutable.
	 * @return A newly allocated instance.
	 */
 	
	public static final StringString create (
		XString initialValue, 
		boolean mutable
		) {
		return FACTORY.create (
			initialValue, 
			mutable
			);
	}


}
