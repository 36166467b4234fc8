package com.prilavia.adm.test.unit.fieldref.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * ADM String type definition
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/19/26 9:29 PM", buildInfo = "${build.version.string}")
public final class F3 extends XAbstractPooledString<F3>
{
	// Assert library compatibility with a runtime compatibility level
	static
	{
		// This runs once when the class loads, before FACTORY below is built, because static
		// initializers run in textual order.
		AdmCompatibility.assertRuntimeCompatibility ("4.1.0", F3.class);
	}
	/**
	 * F3 Factory Class
	 */
	public static class Factory extends XAbstractPooledString.PooledStringFactory<F3>
	{
		/**
		 * This constructor is private, so only the shared FACTORY uses it. Any other configuration
		 * has to go through newFactory.
		 */
		private Factory ()
		{
		}
		protected Factory (String suffix, int defaultMaxStringSize, boolean isNative, boolean isPooled, int initialPoolSize, boolean createCache)
		{
			super (suffix, defaultMaxStringSize, isNative, isPooled, initialPoolSize, createCache);
		}
		protected Factory (String typeSuffix, Map<String,Object> props)
		{
			super (typeSuffix, props);
		}
		protected final Class<F3> getType()
		{
			return F3.class;
		}
		@Override
		protected final F3[] newArray (int size) 
		{
			return new F3[size];
		}
		@Override
		protected final F3 create (boolean isNative, boolean mutable, int maxStringSize)
		{
			// The F3 constructor is private, so this factory method is the only way a new F3
			// instance is made.
			return new F3 (isNative, mutable, maxStringSize);
		}
	}
	public static final F3.Factory FACTORY = new F3.Factory ();
	public static F3.Factory newFactory (String typeSuffix, int maxStringSize, boolean isPooled, int initialPoolSize, boolean createCache, boolean allowNativeStrings)
	{
		// The argument order changes here: allowNativeStrings, which comes last in newFactory,
		// becomes isNative, the third constructor parameter.
		return new F3.Factory (typeSuffix, maxStringSize, allowNativeStrings, isPooled, initialPoolSize, createCache);
	}
	public static F3.Factory newFactory (String typeSuffix, Map<String,Object> props)
	{
		return new F3.Factory (typeSuffix, props);
	}
	private F3 (boolean isNative, boolean mutable, int maxStringSize)
	{
		super (isNative, mutable, maxStringSize);
	}
	public static final F3 create ()
	{
		return (F3)FACTORY.create ();
	}
	public static final F3 create (String initialValue)
	{
		// This passes false, so a value built from a String is immutable unless the caller uses
		// the two-argument form.
		return (F3)FACTORY.create (initialValue, false);
	}
	public static final F3 create (boolean mutable)
	{
		return (F3)FACTORY.create (mutable);
	}
	public static final F3 create (String initialValue, boolean mutable)
	{
		return (F3)FACTORY.create (initialValue, mutable);
	}
	public static final F3 create (XString initialValue, boolean mutable)
	{
		return (F3)FACTORY.create (initialValue, mutable);
	}
}
