/*
 * Defines a pooled string type whose instances come from a Factory subclass of the library's
 * pooled-string factory. When the class initializes, a static block checks runtime compatibility
 * and then the shared FACTORY is built. Every static create overload delegates to that FACTORY,
 * while newFactory builds separately named factories. The Factory supplies the concrete type,
 * instance construction and typed array creation for the base factory.
 */
package com.prilavia.adm.test.unit.evo.v2.xbuf;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * Pooled String Implementation for SocialSecurityNumber expression.
 */
@AdmGenerated(
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "11/26/24 7:56 AM",
    buildInfo = "${build.version.string}")
public final class SocialSecurityNumber extends XAbstractPooledString<SocialSecurityNumber>
{
    /***********************************************************************************
     * Validate of compatibility statically
     **********************************************************************************/

    static 
    {
        // Runs at class initialization and, being placed before the FACTORY field, executes before
        // the singleton factory is built.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", SocialSecurityNumber.class);
    }

    /***********************************************************************************
     * Factory type
     **********************************************************************************/

    public static class Factory extends XAbstractPooledString.PooledStringFactory<SocialSecurityNumber>
    {
        /**
         * Only reachable from this file, where it builds FACTORY.
         */
        private Factory()
        {
        }

        protected Factory(final String name, final Map<String, Object> props)
        {
            super(name, props);
        }

        /**
         * Parameters run isNative, inRingBuffer, numSlots, startThreaded, matching the super call;
         * newFactory takes isNative last and moves it into third position.
         */
        protected Factory(
                final String name,
                final int defaultInitialCapacity,
                final boolean isNative,
                final boolean inRingBuffer,
                final int numSlots,
                final boolean startThreaded)
        {
            super(name, defaultInitialCapacity, isNative, inRingBuffer, numSlots, startThreaded);
        }

        /********************** OVERRIDES **********************/

        protected final Class<SocialSecurityNumber> getType()
        {
            return SocialSecurityNumber.class;
        }

        @Override
        protected final SocialSecurityNumber create(final boolean isNative, final boolean isVolatile, final int maxLength)
        {
            // The class constructor is private, so instances from any factory of this type are
            // made here, with the native, volatile and maximum-length arguments passed straight
            // through.
            return new SocialSecurityNumber(isNative, isVolatile, maxLength);
        }

        @Override
        protected final SocialSecurityNumber[] newArray(final int size)
        {
            // Typed array allocation, supplied because generic code cannot create an array of
            // SocialSecurityNumber itself.
            return new SocialSecurityNumber[size];
        }

        protected final int getDefaultInitialStringLength()
        {
            // Reports 12 as the default initial string length for this type.
            return 12;
        }

    }

    /***********************************************************************************
     * Factory creation
     **********************************************************************************/

    public static SocialSecurityNumber.Factory newFactory(
            final String name,
            final int defaultInitialCapacity,
            final boolean inRingBuffer,
            final int numSlots,
            final boolean startThreaded,
            final boolean isNative)
    {
        // Moves isNative from the last parameter to the third constructor argument. Several
        // neighbouring parameters are also booleans, so swapping positions here would compile but
        // pass a flag to the wrong slot.
        return new SocialSecurityNumber.Factory(name, defaultInitialCapacity, isNative, inRingBuffer, numSlots, startThreaded);
    }

    public static SocialSecurityNumber.Factory newFactory(final String name, final Map<String, Object> props)
    {
        return new SocialSecurityNumber.Factory(name, props);
    }

    /***********************************************************************************
     * Singleton Factory
     **********************************************************************************/

    public static final SocialSecurityNumber.Factory FACTORY = new SocialSecurityNumber.Factory();

    /***********************************************************************************
     * Instance support - constructor and accessors 
     **********************************************************************************/

    // Private constructor
    private SocialSecurityNumber(final boolean isNative, final boolean isVolatile, final int maxLength)
    {
        super(isNative, isVolatile, maxLength);
    }

    /********************************************************************
     * Loading operations
     *******************************************************************/

    public static final SocialSecurityNumber create()
    {
        return FACTORY.create();
    }

    public static final SocialSecurityNumber create(final boolean isTransient)
    {
        return FACTORY.create(isTransient);
    }

    public static final SocialSecurityNumber create(final String rawValue)
    {
        // Same as create(rawValue, false), i.e. a non-transient instance.
        return FACTORY.create(rawValue, false);
    }

    public static final SocialSecurityNumber create(final String rawValue, final boolean isTransient)
    {
        return FACTORY.create(rawValue, isTransient);
    }

    public static final SocialSecurityNumber create(final XString rawValue, final boolean isTransient)
    {
        return FACTORY.create(rawValue, isTransient);
    }

}
