/*
 * Defines a pooled string type built on XAbstractPooledString. When the class loads, it asserts
 * that the runtime is compatible with level 3.1.0. A nested Factory supplies the type, new
 * instances and arrays to the pooling base class. A shared FACTORY, made with the private
 * no-argument constructor, backs the static create methods, and newFactory builds separately
 * configured factories.
 */
package com.prilavia.adm.test.unit.evo.v2.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(
    compatLevel="3.1.0",
    admVersion="nvx-adm v3.2 (build 125)",
    date="6/6/16 1:40 AM",
    buildInfo="nvx-talon 3.2.0 (raven)")
final public class SocialSecurityNumber extends XAbstractPooledString<SocialSecurityNumber>
{
    static {
        AdmCompatibility.assertRuntimeCompatibility("3.1.0", SocialSecurityNumber.class);
    }

    public static class Factory extends PooledStringFactory<SocialSecurityNumber>
    {
        @Override
        final protected Class<SocialSecurityNumber> getType() { return SocialSecurityNumber.class; }
        @Override
        final protected SocialSecurityNumber create(boolean compactLHS, boolean compactRHS, int initialLength) { return new SocialSecurityNumber(compactLHS, compactRHS, initialLength); }
        @Override
        final protected SocialSecurityNumber[] newArray(int elementCount) { return new SocialSecurityNumber[elementCount]; }
        /**
         * Sets 12 as the default initial string length for this type.
         */
        final protected int getDefaultInitialStringLength() { return 12; } 

        private Factory() {}

        protected Factory(
                String name, 
                int initialCapacity, 
                boolean compactRHS, 
                boolean managed, 
                int expectedInitialManualCount,
                boolean enableThreadSafety)
        {
            super(name,
                  initialCapacity,
                  compactRHS,
                  managed,
                  expectedInitialManualCount,
                  enableThreadSafety);
        }

        protected Factory(String name, Map<String, Object> props)
        {
            super(name, props);
        }
    }

    /**
     * Arguments are reordered into the constructor: stringLength becomes initialCapacity, isNative
     * becomes compactRHS, pooled becomes managed, preallocationCount becomes
     * expectedInitialManualCount and threaded becomes enableThreadSafety.
     */
    public static Factory newFactory (
            String name, 
            int stringLength, 
            boolean pooled, 
            int preallocationCount,
            boolean threaded,
            boolean isNative)
    {
        return new Factory(name,
                           stringLength,
                           isNative,
                           pooled,
                           preallocationCount,
                           threaded);
    }

    public static Factory newFactory(
            String name, 
            Map<String, Object> props)
    {
        return new Factory(name,props);
    }

    /**
     * The constructor is private, so instances are made only through the nested Factory's create
     * override.
     */
    private SocialSecurityNumber(boolean compactLHS, boolean compactRHS, int initialLength) {
        super(compactLHS, compactRHS, initialLength);
    }
    /**
     * Static initializers run in textual order, so this factory is built after the compatibility
     * assertion in the static block above.
     */
    public static final Factory FACTORY = new Factory();

    public static final SocialSecurityNumber create()
    {
        return FACTORY.create();
    }

    /**
     * The single-argument String form passes compactRHS as false.
     */
    public static final SocialSecurityNumber create(final String initialValue)
    {
        return FACTORY.create(initialValue,false);
    }

    public static final SocialSecurityNumber create(boolean compactRHS)
    {
        return FACTORY.create(compactRHS);
    }

    public static final SocialSecurityNumber create(final String initialValue, boolean compactRHS)
    {
        return FACTORY.create(initialValue,compactRHS);
    }

    public static final SocialSecurityNumber create(final XString initialValue, boolean compactRHS)
    {
        return FACTORY.create(initialValue,compactRHS);
    }
}
