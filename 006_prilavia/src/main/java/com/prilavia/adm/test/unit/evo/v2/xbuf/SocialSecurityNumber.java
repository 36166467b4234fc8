package com.prilavia.adm.test.unit.evo.v2.xbuf;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * Auto-generated ADM class for type SocialSecurityNumber
 * 
 * SocialSecurityNumber is string data of type String
 * with a default initial string length of 12.
 */
@AdmGenerated(compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
public final class SocialSecurityNumber extends XAbstractPooledString<SocialSecurityNumber>
{		
	
	/** Instance of {@link com.prilavia.adm.test.unit.evo.v2.xbuf.SocialSecurityNumber.Factory} to be used. */	
	public static final SocialSecurityNumber.Factory FACTORY;

	static {
		// assert runtime compatibility
		AdmCompatibility.assertRuntimeCompatibility("3.1.0",SocialSecurityNumber.class);

		// The compatibility check runs first during class initialisation. On an incompatible
		// runtime, FACTORY is never assigned and the class fails to load.
		FACTORY = new SocialSecurityNumber.Factory();
	}	
	
	/**
	 * This factory produces and pools instances of this type. Instances can only come from here,
	 * because the SocialSecurityNumber constructor is private.
	 */
	public static class Factory extends XAbstractPooledString.PooledStringFactory<SocialSecurityNumber> {
	
		/**
		 * The no-arg constructor is used only for the shared FACTORY instance.
		 */
		private Factory() {
		}

		/**
		 * Here isNative comes second, whereas newFactory takes it last. Callers must keep the
		 * argument order straight.
		 */
		protected Factory(
				String name, 
				int stringLength, 
				boolean isNative,
				boolean pooled, 
				int preallocationCount, 
				boolean threaded) {
			super(name, stringLength, isNative, pooled, preallocationCount, threaded);
		}
		
		protected Factory(String name, Map<String,Object> props) {
			super(name, props);
		}
		
		@Override
		protected final Class<SocialSecurityNumber> getType() {
			return SocialSecurityNumber.class;
		}
		
		@Override
		protected final SocialSecurityNumber create(boolean isNative, boolean mutable, int stringLength) {
			return new SocialSecurityNumber(isNative, mutable, stringLength);
		}
		
		@Override
		protected final SocialSecurityNumber[] newArray(int size) {
			return new SocialSecurityNumber[size];
		}

		@Override
		protected final int getDefaultInitialStringLength() {
			// Instances are sized for 12 characters when no string length is given.
			return 12;
		}
	}	
	
	/**
	 * Creates a new {@link com.prilavia.adm.test.unit.evo.v2.xbuf.SocialSecurityNumber.Factory} For SocialSecurityNumber instances
	 *
	 * @param name 
	 * 		name of the factory.
	 * @param stringLength
	 * 		The string length of the instances.
	 * @param pooled
	 * 		Whether pooling is enabled or not.
	 * @param preallocationCount
	 * 		The number of instances to preallocate.
	 * @param threaded
	 * 		true if the factory is to be used by multiple threads; false otherwise.
	 * @param isNative
	 * 		If the underlying buffers for the instances should be in native memory
	 * @return 
	 * 		A new SocialSecurityNumber Factory
	 */
	public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
		// The arguments are reordered to match the constructor, which takes isNative second.
		return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
	}
	
	/**
	 * Creates a new {@link com.prilavia.adm.test.unit.evo.v2.xbuf.SocialSecurityNumber.Factory} for SocialSecurityNumber instances
	 *
	 * @param name
	 * 		name of the factory.
	 * @param props 
	 * 		Properties used to configure the factory.
	 * 
	 * @return 
	 * 		A new SocialSecurityNumber Factory
	 */
	public static Factory newFactory(String name, Map<String,Object> props) {
		return new Factory(name, props);
	}
	
	private  SocialSecurityNumber(boolean isNative, boolean mutable, int initialLength) {
		super(isNative, mutable, initialLength);
	}
	
	/** 
	 * Creates a new  instance from the default factory for this type.
	 * 
	 * @see #FACTORY
	 * 
	 * @return
	 * 		A new SocialSecurityNumber instance.
	 */
	public static final SocialSecurityNumber create() {
		return FACTORY.create();
	}
	
	/**
	 * Creates a new immutable instance from the default
	 * factory for this type holding the given value.
	 * 
	 * @param initialValue
	 * 		The initial value for the string.
	 * 
	 * @return
	 * 		A new immutable SocialSecurityNumber String instance holding
	 * 		the given value.
	 */
	public static final SocialSecurityNumber create(String initialValue) {
		// The result is immutable, because mutable is passed as false.
		return FACTORY.create(initialValue, false);
	}
	
	/**
	 * Creates a new SocialSecurityNumber string instance from the 
	 * default factory for this type.
	 * 
	 * @param mutable
	 * 		Whether the instance is to be mutable.
	 * @return
	 * 		A new SocialSecurityNumber String instance.
	 */
	public static final SocialSecurityNumber create(boolean mutable) {
		// No initial value is supplied, so the instance starts at the default initial length of
		// 12.
		return FACTORY.create(mutable);
	}
	
	/**
	 * Creates a new SocialSecurityNumber string instance from the 
	 * default factory for this type holding the given value.
	 * 
	 * @param initialValue
	 * 		The initial value for the string.
	 * @param mutable
	 * 		Whether the instance is to be mutable.
	 * @return
	 * 		A new SocialSecurityNumber instance holding the given value.
	 */
	public static final SocialSecurityNumber create(String initialValue, boolean mutable) {
		return FACTORY.create(initialValue, mutable);
	}
	
	/**
	 * Creates a new SocialSecurityNumber string instance from the 
	 * default factory for this type holding the given value.
	 * 
	 * @param initialValue
	 * 		The initial value for the string.
	 * @param mutable
	 * 		Whether the instance is to be mutable.
	 * @return
	 * 		A new SocialSecurityNumber instance holding the given value.
	 */
	public static final SocialSecurityNumber create(XString initialValue, boolean mutable) {
		return FACTORY.create(initialValue, mutable);
	}
}
