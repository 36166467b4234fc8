package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Final, with a private constructor, so instances come only from a Factory, through FACTORY or one
 * made by newFactory.
 */
@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public final class SocialSecurityNumber extends com.prilavia.lang.XAbstractPooledString<SocialSecurityNumber> {
    /**
     * Public so callers can hold the type, but its constructors are private or protected; outside
     * code gets one only from FACTORY or newFactory.
     */
    public static class Factory extends com.prilavia.lang.XAbstractPooledString.PooledStringFactory<SocialSecurityNumber> {
        private Factory(){ super(); }

        protected Factory(final java.lang.String name, final java.util.Map<java.lang.String, java.lang.Object> props) {
            super(name, props);
        }

        /**
         * Parameter order here is name, length, isNative, pooled, count, threaded. newFactory
         * takes isNative last and reorders, so keep both in step when changing either.
         */
        protected Factory(final java.lang.String name, final int stringLength, final boolean isNative, final boolean pooled, final int preallocationCount, final boolean threaded) {
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }

        final protected java.lang.Class<SocialSecurityNumber> getType() {
            return SocialSecurityNumber.class;
        }

        final protected SocialSecurityNumber create(final boolean isNative, final boolean mutable, final int initialStringLength) {
            return new SocialSecurityNumber(isNative, mutable, initialStringLength);
        }

        final protected SocialSecurityNumber[] newArray(final int size) {
            return new SocialSecurityNumber[size];
        }

        final protected int getDefaultInitialStringLength() {
            // Initial length used when a caller gives none.
            return 12;
        }
    }

    public final static Factory FACTORY;

    static {
        // The compatibility check runs before FACTORY is built, so the shared factory is created
        // only after the check returns.
        AdmCompatibility.assertRuntimeCompatibility("3.1.0", SocialSecurityNumber.class);
        FACTORY = new Factory();
    }

    public static Factory newFactory(final java.lang.String name, final java.util.Map<java.lang.String, java.lang.Object> props) {
        return new Factory(name, props);
    }

    public static Factory newFactory(final java.lang.String name, final int stringLength, final boolean pooled, final int preallocationCount, final boolean threaded, final boolean isNative) {
        // Moves isNative from last place to third to match the Factory constructor's order.
        return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    private SocialSecurityNumber(final boolean isNative, final boolean mutable, final int initialStringLength) {
        super(isNative, mutable, initialStringLength);
    }

    /**
    * Create a new uninitialized instance.
    */
    public final static SocialSecurityNumber create() {
        return FACTORY.create();
    }

    /**
    * Create a new immutable instance
    * initialized to the given value.
    *
    * @param value The value.
    */
    public final static SocialSecurityNumber create(final java.lang.String value) {
        // Passes false, so the instance is immutable; use create(value, true) for a mutable one.
        return FACTORY.create(value, false);
    }

    /**
    * @param mutable True to create a mutable instance.
    * @return A new uninitialized instance.
    */
    public final static SocialSecurityNumber create(final boolean mutable) {
        return FACTORY.create(mutable);
    }

    /**
    * Create a new instance
    * initialized to the given value.
    *
    * @param initialValue The initial value.
    * @param mutable True to create a mutable instance.
    */
    public final static SocialSecurityNumber create(final java.lang.String initialValue, final boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    /**
    * Create a new instance
    * initialized to the given value.
    *
    * @param initialValue The initial value.
    * @param mutable True to create a mutable instance.
    */
    public final static SocialSecurityNumber create(final com.prilavia.lang.XString initialValue, final boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    } 
}
