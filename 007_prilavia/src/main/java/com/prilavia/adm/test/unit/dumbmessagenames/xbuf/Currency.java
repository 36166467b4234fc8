/*
 * A final XAbstractPooledString subtype whose instances come only from its nested Factory. The
 * static initializer checks runtime compatibility and only then builds the shared default FACTORY
 * behind every static create overload. Each newFactory call returns a new Factory with its own
 * name and settings.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.xbuf;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel="4.0.0", admVersion="nvx-rumi-adm v4.0 (build 215)", date="12/11/20 4:06 AM", buildInfo="${build.version.string}")
public final class Currency extends XAbstractPooledString<Currency>
{        	
	public static final Factory FACTORY;

	static 
	{   
		// Runs before FACTORY is assigned, so the default factory is built only after this check
		// returns.
		AdmCompatibility.assertRuntimeCompatibility("4.0.0", Currency.class);
		FACTORY = new Factory();
	}    		                     		        	        
	
	static public class Factory extends PooledStringFactory<Currency>
	{
		/**
		 * Private, so only the static initializer above can build the default factory.
		 */
		private Factory() {
			super();
		}
		
		protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
			super(name, stringLength, isNative, pooled, preallocationCount, threaded);
		}

		protected Factory(String name, Map<String, Object> props) {
			super(name, props);
		}

		final protected Class<Currency> getType() {
			return Currency.class;
		}

		@Override
		final protected Currency create(boolean isNative, boolean mutable, int stringLength) {
			// The only code calling the private constructor, so every instance starts here; each
			// call returns a fresh object.
			return new Currency(isNative, mutable, stringLength);
		}

		@Override
		final protected Currency[] newArray(int size) {
			// Gives generic code arrays of the concrete type, which it cannot create from the type
			// parameter.
			return new Currency[size];
		}
	}
	
	static public Factory newFactory (
					String name,
					int stringLength,
					boolean pooled, 
					int preallocationCount, 
					boolean threaded, boolean isNative) 
	{
		// Reorders arguments: isNative is last here but first in the constructor, so
		// newFactory("n", 32, true, 4, false, true) gives isNative true, pooled true,
		// preallocationCount 4, threaded false.
		return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
	}
	
	static public Factory newFactory (
					String name, Map<String, Object> props)
	{
		return new Factory(name,props);
	}

	private Currency(boolean isNative, boolean mutable, int initialLength) {
		super(isNative, mutable, initialLength);		
	} 
	
	public final static Currency create() {
		return FACTORY.create();
	}

	public final static Currency create(String value) {
		// Fixes mutable as false, the same as calling create(value, false).
		return FACTORY.create(value, false);
	}

	public final static Currency create(boolean mutable) {
		return FACTORY.create(mutable);				
	}
	
	public final static Currency create(String initialValue, boolean mutable) {
		return FACTORY.create(initialValue, mutable);		
	}

	public final static Currency create(XString initialValue, boolean mutable) {
		return FACTORY.create(initialValue, mutable);		
	}
}
