package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * Generated type stamp; the compatibility level here must agree with the one checked in the static
 * block.
 */
@AdmGenerated(
        compatLevel = "3.1.0",
        admVersion = "nvx-adm v3.2 (build 125)",
        date = "6/6/16 1:40 AM",
        buildInfo = "nvx-talon 3.2.0 (raven)")
public final class SocialSecurityNumber extends XAbstractPooledString<SocialSecurityNumber> {
    static {
        // Runs at class load, before FACTORY is built, so an incompatible runtime fails before any
        // instance can exist.
        AdmCompatibility.assertRuntimeCompatibility("3.1.0", SocialSecurityNumber.class);
    }

    /**
     * All instances come from this factory, since the class constructor is private.
     */
    public static class Factory extends XAbstractPooledString.PooledStringFactory<SocialSecurityNumber> {
        private Factory() {
            super();
        }

        protected Factory(
                String name,
                int stringLength,
                boolean isNative,
                boolean pooled,
                int preallocationCount,
                boolean threaded) {
            // The superclass takes isNative before pooled, unlike the public newFactory signature.
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }

        protected Factory(String name, Map<String, Object> props) {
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
            // Length used when the caller gives none, as with the no-argument factory behind
            // FACTORY.
            return 12;
        }
    }

    /**
     * Create a new factory for the specified parameters
     */
    public static Factory newFactory(
            String name,
            int stringLength,
            boolean pooled,
            int preallocationCount,
            boolean threaded,
            boolean isNative) {
        // Arguments are reordered on purpose: newFactory takes isNative last, the constructor
        // takes it second. Swapping the booleans would still compile.
        return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    /**
     * Create a new factory for the specified parameters
     */
    public static Factory newFactory(String name, Map<String, Object> props) {
        return new Factory(name, props);
    }

    /*
     * Private constructor to enforce use of factory
     */
    private SocialSecurityNumber(boolean isNative, boolean mutable, int initialLength) {
        super(isNative, mutable, initialLength);
    }

    public static final Factory FACTORY;

    static {
        // Built with the no-argument constructor, so FACTORY relies on the superclass defaults
        // plus the default length of 12.
        FACTORY = new Factory();
    }

    /**
     * Get a new instance of this type
     */
    public static final SocialSecurityNumber create() {
        return FACTORY.create();
    }

    /**
     * Get a new instance of this type with the supplied initial-value
     */
    public static final SocialSecurityNumber create(String value) {
        // The instance is immutable, since mutable is passed as false.
        return FACTORY.create(value, false);
    }

    /**
     * Get a new instance of this type that is optionally mutable.
     */
    public static final SocialSecurityNumber create(boolean mutable) {
        return FACTORY.create(mutable);
    }

    /**
     * Get a new instance of this type that is optionally mutable with the provided initial value.
     */
    public static final SocialSecurityNumber create(String initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    /**
     * Get a new instance of this type from the supplied {@link XString} value
     */
    public static final SocialSecurityNumber create(XString initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }
}
