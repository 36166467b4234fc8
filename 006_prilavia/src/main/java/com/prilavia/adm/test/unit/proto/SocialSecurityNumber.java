package com.prilavia.adm.test.unit.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(date = "6/6/16 1:40 AM", admVersion = "nvx-adm v3.2 (build 125)", compatLevel = "3.1.0", buildInfo = "nvx-talon 3.2.0 (raven)")
public final class SocialSecurityNumber extends XAbstractPooledString<SocialSecurityNumber>
{
	static 
	{ 
		// Static initializers run in source order, so this check runs before FACTORY below is
		// built; moving FACTORY above it would build the singleton before compatibility is
		// asserted.
		AdmCompatibility.assertRuntimeCompatibility("3.1.0", SocialSecurityNumber.class);
	}

	/**
	 * Factory class used to produce SocialSecurityNumber instances
	 */
	public static class Factory extends XAbstractPooledString.PooledStringFactory<SocialSecurityNumber>
	{
		/**
		 * Constructor
		 */
		private Factory() 
		{ 		
			super(); 
		}
		
		/**
		 * Constructor 
		 *
		 * @param name : Name for this factory
		 * @param stringLength : Length for each String in this factory
		 * @param isNative : Whether pooled objects are off-heap or on-heap
		 * @param pooled : Whether pooled strings are pooled or not
		 * @param preallocationCount : Number of strings to preallocate
		 * @param threaded : Whether pool is thread-safe
		 */
		protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded)
		{
			super(name, stringLength, isNative, pooled, preallocationCount, threaded);
		}

		/**
		 * Constructor 
		 *
		 * @param name : Name for this factory
		 * @param props : Properties describing pooling options for factory
		 */
		protected Factory(String name, Map<String, Object> props)
		{
			super(name, props);
		}
	
		/* (non-Javadoc)
		 * @see com.prilavia.lang.XAbstractPooledString.PooledStringFactory#getType()
		 */
		@Override
		protected final Class<SocialSecurityNumber> getType()
		{
			return SocialSecurityNumber.class;
		}
		
		/* (non-Javadoc)
		 * @see com.prilavia.lang.XAbstractPooledString.PooledStringFactory#create(boolean, boolean, int)
		 */
		@Override
		protected final SocialSecurityNumber create(boolean isNative, boolean mutable, int stringLength)
		{
			// Called by the base factory to build each instance; isNative, mutable and
			// stringLength pass straight to the private constructor.
			return new SocialSecurityNumber(isNative, mutable, stringLength);
		}

	
		/* (non-Javadoc)
		 * @see com.prilavia.lang.XAbstractPooledString.PooledStringFactory#newArray(int)
		 */
		@Override
		protected final SocialSecurityNumber[] newArray(int size)
		{
			// Lets the base factory allocate arrays typed to this class.
			return new SocialSecurityNumber[size];
		}
	
		/* (non-Javadoc)
		 * @see com.prilavia.lang.XAbstractPooledString.PooledStringFactory#getDefaultInitialStringLength()
		 */
		@Override
		protected final int getDefaultInitialStringLength()
		{
			// Default initial string length this factory reports to its base class.
			return 12;
		}
	}

	/**
	 * Creates a new Factory with the specified parameters
	 *
	 * @param name : Name for the factory
	 * @param stringLength : Length for each String in the factory
	 * @param pooled : Whether the strings are pooled or not
	 * @param preallocationCount : Number of strings to preallocate
	 * @param threaded : Whether the pool is thread-safe
	 * @param isNative : Whether the objects should be off-heap
	 */
	public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative)
	{
		// newFactory takes isNative last while the constructor takes it third, so the arguments
		// are reordered here; keep both orders in step when adding parameters.
		return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
	}

	/**
	 * Creates a new Factory with the specified pool properties
	 *
	 * @param name : Name for the factory
	 * @param props : Properties describing pooling options for factory
	 */
	public static Factory newFactory(String name, Map<String, Object> props)
	{
		return new Factory(name, props);
	}


	/* (non-Javadoc)
	 * @see com.prilavia.lang.XAbstractPooledString#XAbstractPooledString(boolean, boolean, int)
	 */
	private SocialSecurityNumber(boolean isNative, boolean mutable, int initialLength)
	{
		// Private, so instances come only from a Factory via create.
		super(isNative, mutable, initialLength);
	}

	/** The singleton factory */
	public final static Factory FACTORY = new Factory();

	/**
	 * Creates a new String by allocating a new XImmutablejava.lang.String and wrapping it
	 * @return The new String
	 */
	public final static SocialSecurityNumber create()
	{
		return FACTORY.create();
	}

	/**
	 * Creates a new String by allocating a new XImmutablejava.lang.String and wrapping it
	 * @param value : The value of the String
	 * @return The new String
	 */
	public final static SocialSecurityNumber create(String value)
	{
		// A value given without a mutability flag yields an immutable instance.
		return FACTORY.create(value, false);
	}

	/**
	 * Creates a new String by allocating a new XImmutablejava.lang.String and wrapping it
	 * @param mutable : Whether the new String should be mutable or not
	 * @return The new String
	 */
	public final static SocialSecurityNumber create(boolean mutable)
	{
		return FACTORY.create(mutable);
	}

	
	/**
	 * Creates a new String by allocating a new XImmutablejava.lang.String and wrapping it
	 * @param initialValue : Value for the String
	 * @param mutable : Whether the new String should be mutable or not
	 * @return The new String
	 */
	public final static SocialSecurityNumber create(String initialValue, boolean mutable)
	{
		return FACTORY.create(initialValue, mutable);
	}

	/**
	 * Creates a new PooledString by allocating a new XString and wrapping it
	 * @param initialValue : Value for the pooled String
	 * @param mutable : Whether the new PooledString should be mutable or not
	 * @return The new PooledString
	 */
	public final static SocialSecurityNumber create(XString initialValue, boolean mutable)
	{
		return FACTORY.create(initialValue, mutable);
	}
}
