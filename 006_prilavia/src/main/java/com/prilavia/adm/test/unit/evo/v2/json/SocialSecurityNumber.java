/*
 * Defines a pooled string type whose instances come only from factories: one shared FACTORY built
 * when the class loads, or named factories from newFactory. The nested Factory gives its base
 * class the concrete class, an array allocator, a constructor hook and a default length. Each
 * static create overload hands its work to FACTORY.
 */
package com.prilavia.adm.test.unit.evo.v2.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Social security number pooled char sequence object to exercise the specification in type definition.
 */
@AdmGenerated (compatLevel="3.1.0" ,admVersion="nvx-adm v3.2 (build 125)" ,date="6/6/16 1:40 AM" ,buildInfo="nvx-talon 3.2.0 (raven)")
public final class SocialSecurityNumber extends com.prilavia.lang.XAbstractPooledString<SocialSecurityNumber>
{
    public static class Factory extends PooledStringFactory<SocialSecurityNumber>
    {
        private Factory() {
            super();
        }

        protected Factory(
            final String name,
            final int stringLength,
            boolean isNative,
            boolean pooled,
            int preallocationCount,
            boolean threaded
            ) {
                super(name, stringLength, isNative, pooled, preallocationCount, threaded);
            }

        protected Factory(
            String name,
            java.util.Map<String,Object> props
            ) {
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
            return 12;
        }
    }

    // Verify runtime compatibility before the factory is created
    static {
        AdmCompatibility.assertRuntimeCompatibility("3.1.0", SocialSecurityNumber.class);
    }

    // Java runs static initializers in textual order, so the compatibility assertion above has
    // already run, and can stop class loading, before this factory exists.
    public static final Factory FACTORY = new Factory();

    // Argument order differs from the constructor: isNative is last here but third in the call
    // below, so keep both in step when adding parameters.
    public static Factory newFactory(
        String name,
        int stringLength,
        boolean pooled,
        int preallocationCount,
        boolean threaded,
        boolean isNative
        ) {
            return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }

    public static Factory newFactory(
        String name,
        java.util.Map<String,Object> props
        ) {
            return new Factory(name, props);
        }

    private SocialSecurityNumber(boolean isNative, boolean mutable, int initialLength) {
        super(isNative, mutable, initialLength);
    }

    public static final SocialSecurityNumber create() {
        return FACTORY.create();
    }

    // Passes false for mutable, so the result is immutable; use the two-argument overload to get a
    // mutable instance.
    public static final SocialSecurityNumber create(final String value) {
        return FACTORY.create(value, false);
    }

    public static final SocialSecurityNumber create(final boolean mutable) {
        return FACTORY.create(mutable);
    }

    public static final SocialSecurityNumber create(final String initialValue, final boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    public static final SocialSecurityNumber create(final com.prilavia.lang.XString initialValue, final boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

}
