/*
 * A pooled string type: a nested factory derived from PooledStringFactory builds instances through
 * the private constructor. A shared FACTORY, created when the class loads, backs every static
 * create method. FACTORY is assigned only after AdmCompatibility.assertRuntimeCompatibility
 * returns for this class. newFactory returns separately configured factories, built either from
 * explicit settings or from a property map.
 */
package com.prilavia.adm.test.unit.evo.v1.xbuf;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
public final class SocialSecurityNumber 
    extends XAbstractPooledString<SocialSecurityNumber> {

        
    /**
     * Supplies the base factory with the concrete class, array allocation and a default initial
     * string length of 12. Its no-argument constructor is private and is reached only by FACTORY's
     * initializer in the enclosing class.
     */
    public static class Factory extends PooledStringFactory<SocialSecurityNumber>
    {
        private Factory(){}
        
        protected Factory(String name, int stringLength, boolean isNative, boolean pooled,  int preallocationCount, boolean isThreadedPool) {
            super(name, stringLength, isNative, pooled, preallocationCount, isThreadedPool);
        }
        
        protected Factory(String name, Map<String, Object> props) {
            super(name, props);
        }
                        
        @Override
        final protected Class<SocialSecurityNumber> getType() {
            return SocialSecurityNumber.class;
        }
        
        @Override
        final protected SocialSecurityNumber create(boolean isNative, boolean mutable, int stringLength)
        {
            return new SocialSecurityNumber(isNative, mutable, stringLength);
        }

        @Override
        final protected SocialSecurityNumber[] newArray(int size) {
            return new SocialSecurityNumber[size];
        }
        
        @Override
        final protected int getDefaultInitialStringLength() {
            return 12;
        }        
    }
        
    public static final Factory FACTORY;        
    static {
        AdmCompatibility.assertRuntimeCompatibility("3.1.0", SocialSecurityNumber.class);
        FACTORY = new Factory();
    }
    
    /**
     * The parameter order differs from the Factory constructor: isNative comes last here and moves
     * to second position when forwarded.
     */
    public static Factory newFactory(String name, int stringLength, boolean pooled,  int preallocationCount, boolean isThreadedPool, boolean isNative)
    {
        return new Factory(
            name, 
            stringLength, 
            isNative, 
            pooled, 
            preallocationCount, 
            isThreadedPool
        );    
    }

    public static Factory newFactory(String name, Map<String, Object> props)
    {
        return new Factory(name, props);
    }      
    
    // hide constructor
    private SocialSecurityNumber(boolean isNative, boolean mutable, int initialLength) {
        super(isNative, mutable, initialLength);
    } 
            
    public final static SocialSecurityNumber create() 
    {
        return FACTORY.create();
    }

    /**
     * Produces an immutable instance by passing false for isMutable.
     */
    public final static SocialSecurityNumber create(String initialValue)
    {
        return FACTORY.create(initialValue, false);
    }
    
    public final static SocialSecurityNumber create(boolean isMutable) 
    {
        return FACTORY.create(isMutable);
    }

    public final static SocialSecurityNumber create(String initialValue, boolean isMutable)
    {
        return FACTORY.create(initialValue, isMutable);
    }
        
    public final static SocialSecurityNumber create(XString initialValue, boolean isMutable)
    {
        return FACTORY.create(initialValue, isMutable);
    }
}
