/*
 * A pooled XString type whose static create overloads all build instances through one shared
 * FACTORY, set up after a runtime compatibility check. The nested Factory fills in
 * PooledStringFactory's type, array and instance hooks plus a default length, and newFactory
 * builds separately configured factories that these statics never use.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(buildInfo = "nvx-talon 3.2.0 (raven)", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", compatLevel = "3.1.0")
public final class SocialSecurityNumber extends XAbstractPooledString<SocialSecurityNumber>
{
    public final static Factory FACTORY;
    static
    {
        // Runs before FACTORY is assigned; if it throws, class initialisation fails with
        // ExceptionInInitializerError and FACTORY is never set.
        AdmCompatibility.assertRuntimeCompatibility("3.1.0", SocialSecurityNumber.class);
        FACTORY = new Factory();
    }
    public static class Factory extends PooledStringFactory<SocialSecurityNumber>
    {
        /**
         * Private, so beyond the shared FACTORY, further factories come only from the protected
         * constructors, reached through newFactory, subclasses or same-package code.
         */
        private Factory()
        {
        }
        protected final Class<SocialSecurityNumber> getType()
        {
            return com.prilavia.adm.test.unit.xbuf.SocialSecurityNumber.class;
        }
        protected final SocialSecurityNumber create(boolean isNative, boolean mutable, int stringLength)
        {
            return new SocialSecurityNumber(isNative, mutable, stringLength);
        }
        protected final SocialSecurityNumber[] newArray(int size)
        {
            return new SocialSecurityNumber[size];
        }
        protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded)
        {
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }
        protected Factory(String name, Map<String, Object> props)
        {
            super(name, props);
        }
        protected final int getDefaultInitialStringLength()
        {
            return 12;
        }
    }
    public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative)
    {
        // Arguments are reordered: isNative is last here but third in the constructor, and since
        // pooled and threaded are also boolean, a misplaced flag still compiles.
        return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }
    public static Factory newFactory(String name, Map<String, Object> config)
    {
        return new Factory(name, config);
    }
    private SocialSecurityNumber(boolean isNative, boolean mutable, int initialLength)
    {
        super(isNative, mutable, initialLength);
    }
    public final static SocialSecurityNumber create()
    {
        return FACTORY.create();
    }
    public final static SocialSecurityNumber create(String initialValue)
    {
        // Passes false as the mutable flag, so create(s) is the same call as create(s, false).
        return FACTORY.create(initialValue, false);
    }
    public final static SocialSecurityNumber create(boolean mutable)
    {
        return FACTORY.create(mutable);
    }
    public final static SocialSecurityNumber create(String initialvalue, boolean mutable)
    {
        return FACTORY.create(initialvalue, mutable);
    }
    public final static SocialSecurityNumber create(com.prilavia.lang.XString initialValue, boolean mutable)
    {
        return FACTORY.create(initialValue, mutable);
    }
}
