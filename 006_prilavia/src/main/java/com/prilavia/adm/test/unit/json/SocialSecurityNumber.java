/*
 * Defines a pooled string value type whose instances are made only through its nested factory,
 * since the constructor is private. The static create overloads all delegate to the shared
 * FACTORY, while newFactory builds separately configured factories from explicit settings or from
 * a property map. Each factory reports this class as its type, allocates its instances and arrays,
 * and defaults the initial string length to 12.
 */
package com.prilavia.adm.test.unit.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(
    compatLevel="3.1.0",
    admVersion="nvx-adm v3.2 (build 125)",
    buildInfo="nvx-talon 3.2.0 (raven)",
    date="6/6/16 1:40 AM"
)
public final class SocialSecurityNumber extends com.prilavia.lang.XAbstractPooledString<com.prilavia.adm.test.unit.json.SocialSecurityNumber> {
    public static class Factory
		extends com.prilavia.lang.XAbstractPooledString.PooledStringFactory<com.prilavia.adm.test.unit.json.SocialSecurityNumber> {
        /**
         * Used only by the static initializer to build FACTORY; it passes no settings, so the base
         * factory's no-argument constructor decides them.
         */
        private Factory() {
        }
        
        protected Factory(
	        final String identifier, 
	        final int stringLength, 
	        final boolean isNative, 
	        final boolean isPooled, 
	        final int numPreallocated, 
	        final boolean isThreadSafe 
		) {
			super(identifier, stringLength, isNative, isPooled, numPreallocated, isThreadSafe);
        }
        
        protected Factory(
			final String identifier,
			final java.util.Map<String, Object> props
        ) {
        	super(identifier, props);
        }
        
        @Override
        protected final Class<com.prilavia.adm.test.unit.json.SocialSecurityNumber> getType() {
            return com.prilavia.adm.test.unit.json.SocialSecurityNumber.class;
        }
        
        @Override
        protected final SocialSecurityNumber create(
            final boolean isNative,
            final boolean isMutable,
            final int stringLength
        ) {
            // The stringLength given here becomes the constructor's initialMaxBytes argument.
            return new SocialSecurityNumber(isNative, isMutable, stringLength);
        }     
        @Override
        protected final com.prilavia.adm.test.unit.json.SocialSecurityNumber[] newArray(int length) {
            return new com.prilavia.adm.test.unit.json.SocialSecurityNumber[length];
        }        
        @Override
        protected final int getDefaultInitialStringLength() {
            return 12;
        }
    };

    public final static Factory FACTORY;
	
	static {
        // The compatibility check runs before FACTORY is assigned, so if it throws, class
        // initialization fails and no create call can succeed.
        com.prilavia.adm.runtime.AdmCompatibility.assertRuntimeCompatibility("3.1.0", com.prilavia.adm.test.unit.json.SocialSecurityNumber.class);
        FACTORY = new Factory();
    }

    public static Factory newFactory(
        final String identifier,
        final int stringLength,
        final boolean isPooled,
        final int startingPoolSize,
        final boolean isThreadSafe, 
        final boolean isNative
    ) {
        // Arguments are reordered for the constructor: isNative moves from last to third, and
        // startingPoolSize becomes numPreallocated.
        return new Factory(identifier, stringLength, isNative, isPooled, startingPoolSize, isThreadSafe);
    }
    
    public static Factory newFactory(
		final String identifier,
		final java.util.Map<String, Object> props
    ) {
        return new Factory(identifier, props);
    }
    
    private SocialSecurityNumber(
        boolean isNative,
        final boolean isMutable,
        final int initialMaxBytes
    ) {
        super(isNative, isMutable, initialMaxBytes);
    }

    public static final com.prilavia.adm.test.unit.json.SocialSecurityNumber create() {
        // Delegates to the shared FACTORY, so every instance made through these static overloads
        // shares its pooling settings.
        return FACTORY.create();       
    }
    
    public static final com.prilavia.adm.test.unit.json.SocialSecurityNumber create(java.lang.String initialValue) {
        // Passes false, so a value created from a plain String this way is not mutable; use the
        // two-argument overload to get a mutable one.
        return FACTORY.create(initialValue, false);       
    }    

    public static final com.prilavia.adm.test.unit.json.SocialSecurityNumber create(boolean isMutable) {
        return FACTORY.create(isMutable);       
    }
    
    public static final com.prilavia.adm.test.unit.json.SocialSecurityNumber create(java.lang.String initialValue, boolean isMutable) {
        return FACTORY.create(initialValue, isMutable);       
    }

    public static final com.prilavia.adm.test.unit.json.SocialSecurityNumber create(com.prilavia.lang.XString initialValue, boolean isMutable) {
        return FACTORY.create(initialValue, isMutable);       
    }
}
