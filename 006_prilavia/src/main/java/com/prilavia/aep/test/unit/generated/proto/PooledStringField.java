/*
 * Fixed-class string type managed by a pool factory. The nested Factory supplies the concrete
 * class, the constructor, array allocation and a default initial length of 32 to
 * PooledStringFactory. The shared FACTORY is created in a static block after a runtime
 * compatibility check, and every static create method delegates to it. newFactory builds
 * separately named factories from explicit settings or a property map.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:42 AM", buildInfo="nvx-talon 3.2.0 (raven)")
public final class PooledStringField extends XAbstractPooledString<PooledStringField>
{
	public static class Factory extends PooledStringFactory<PooledStringField>
	{
		private Factory()
		{
			super();
		}
		
		protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount,  boolean threaded)
		{
			super(name, stringLength, isNative, pooled, preallocationCount,  threaded);
		}
		
		protected Factory(String name, Map<String, Object> props)
		{
			super(name, props);
		}

		@Override
		protected final Class<PooledStringField> getType() 
		{
			return PooledStringField.class;
		}
			
		@Override
		protected final PooledStringField create(boolean isNative, boolean mutable, int stringLength) 
		{
			// The private constructor is reachable here because the factory is a nested class.
			return new PooledStringField(isNative, mutable, stringLength);
		}

		@Override
		protected final PooledStringField[] newArray(int size) 
		{
			return new PooledStringField[size];
		}
		
		@Override
		protected final int getDefaultInitialStringLength()
		{
			return 32;
		}
	}
	
	
	public final static Factory FACTORY;
	
	static
	{
		// The check runs before FACTORY is assigned. If it throws, class initialization fails and
		// FACTORY is never created.
		AdmCompatibility.assertRuntimeCompatibility("3.1.0", PooledStringField.class);
		FACTORY = new Factory();
	}
		
	/**
	 * The parameter order differs from the constructor's, with isNative last here but second in
	 * the constructor, and the call reorders the values to match.
	 */
	public static Factory newFactory(final String name, final int stringLength,  boolean pooled, int preallocationCount, boolean threaded,  boolean isNative)
	{
		return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
	}
	
	public static Factory newFactory(final String name, final Map<String, Object> props)
	{
		return new Factory(name, props);
	}
	
	
	
	
	private PooledStringField(boolean isNative, boolean mutable, int initialLength) 
	{
		super(isNative, mutable, initialLength);
	}
		
	public final static PooledStringField create()
	{
		return FACTORY.create();
	}
	
	public final static PooledStringField create(String value)
	{
		// A string created from a String value alone is immutable, because mutable is passed as
		// false.
		return FACTORY.create(value, false);
	}
	
	public final static PooledStringField create(boolean mutable)
	{
		return FACTORY.create(mutable);
	}
	
	public final static PooledStringField create(String initialValue, boolean mutable)
	{
		return FACTORY.create(initialValue, mutable);
	}
	
	public final static PooledStringField create(XString initialValue, boolean mutable)
	{
		return FACTORY.create(initialValue, mutable);
	}
}
