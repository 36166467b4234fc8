package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * Generated implementation class for the SocialSecurityNumber pool-based String type (API)
 */
@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public final class SocialSecurityNumber extends XAbstractPooledString<SocialSecurityNumber> {

    // check adm compatibility with the runtime
    static {
        // Runs during class initialization, before FACTORY is built below, so an incompatible
        // runtime fails class loading before any factory or instance exists.
        AdmCompatibility.assertRuntimeCompatibility("3.1.0", SocialSecurityNumber.class);
    }

    /* Generated Factory class */
    public static class Factory extends XAbstractPooledString.PooledStringFactory<SocialSecurityNumber> {

        /* Private constructor */
        private Factory() {
            super();
        }

        // Protected constructor for Xconf-based factory, given name
        protected Factory(String name, int stringLength, boolean isNative, boolean pooledByThread, int poolPreallocateSize,
                boolean poolThreadSafe) {
            super(name, stringLength, isNative, pooledByThread, poolPreallocateSize, poolThreadSafe);
        }

        // Protected constructor for Xconf-based factory, given properties
        protected Factory(String basename, Map<String, Object> properties) {
            super(basename, properties);
        }

        // Called once by the factory to get the object type that it creates
        @Override
        protected final Class<SocialSecurityNumber> getType() {
            return SocialSecurityNumber.class;
        }

        // Called to instantiate a new object
        @Override
        protected final SocialSecurityNumber create(boolean isFlyweight, boolean native_bytes, int bytes) {
            return new SocialSecurityNumber(isFlyweight, native_bytes, bytes);
        }

        // Called once by the factory to fill its object pool, also used by cached wrapper impl
        @Override
        protected final SocialSecurityNumber[] newArray(int size) {
            return new SocialSecurityNumber[size];
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected final int getDefaultInitialStringLength() {
            // Initial string capacity used when a factory is given no explicit length.
            return 12;
        }

    }

    /* Class factory */
    public static final SocialSecurityNumber.Factory FACTORY = new SocialSecurityNumber.Factory();

    /* Xconf-based factory */
    public static SocialSecurityNumber.Factory newFactory(String name, int stringLength, boolean pooledByThread, int poolPreallocateSize,
            boolean poolThreadSafe, boolean isNative) {
        // The public signature takes isNative last, but the Factory constructor takes it third, so
        // the arguments are reordered here. Keep both orders in step when editing.
        return new SocialSecurityNumber.Factory(name, stringLength, isNative, pooledByThread, poolPreallocateSize, poolThreadSafe);
    }

    /* Xconf-based factory */
    public static SocialSecurityNumber.Factory newFactory(String basename, Map<String, Object> properties) {
        return new SocialSecurityNumber.Factory(basename, properties);
    }

    /* Private constructor */
    private SocialSecurityNumber(boolean isFlyweight, boolean native_bytes, int bytes) {
        // Private, so instances come only from a Factory's create, which hands them out from its
        // pool.
        super(isFlyweight, native_bytes, bytes);
    }

    /* Convenience creation method for test types */
    public static final SocialSecurityNumber create() {
        // Every static create draws from the one shared class-level FACTORY, not from a factory
        // made by newFactory.
        return FACTORY.create();
    }

    public static final SocialSecurityNumber create(String initialValue) {
        // Same as create(initialValue, false): the string is not null-terminated.
        return FACTORY.create(initialValue, false);
    }

    public static final SocialSecurityNumber create(boolean nullTerminated) {
        return FACTORY.create(nullTerminated);
    }

    public static final SocialSecurityNumber create(String initialValue, boolean nullTerminated) {
        return FACTORY.create(initialValue, nullTerminated);
    }

    public static final SocialSecurityNumber create(XString initialValue, boolean nullTerminated) {
        return FACTORY.create(initialValue, nullTerminated);
    }

}
