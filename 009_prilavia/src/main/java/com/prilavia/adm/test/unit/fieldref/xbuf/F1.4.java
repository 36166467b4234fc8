package com.prilavia.adm.test.unit.fieldref.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Pooled string type. Its constructor is private, so instances come only from a Factory.
 */
@AdmGenerated(
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "3/19/26 9:29 PM",
    buildInfo = "${build.version.string}")
public final class F1 extends com.prilavia.lang.XAbstractPooledString<F1> {

    public static class Factory extends PooledStringFactory<F1> {
        private Factory() {}

        protected Factory(String poolName, int sizeInChars, boolean isNativeCandidate, boolean createPool, int preallocationSize, boolean threadAffinity) {
            super(poolName, sizeInChars, isNativeCandidate, createPool, preallocationSize, threadAffinity);
        }

        protected Factory(String poolName, java.util.Map<String, Object> properties) {super(poolName, properties);}

        protected final Class<F1> getType() {
            return F1.class;
        }

        @Override
        protected final F1 create(boolean isNativeString, boolean newInstance, int sizeInChars) {
            return new F1(isNativeString, newInstance, sizeInChars);
        }
        
        /**
         * Gives the generic base class arrays of the concrete type, which it cannot create from a
         * type parameter.
         */
        @Override
        protected final F1[] newArray(int size) { return new F1[size]; }
    }

    public final static F1.Factory FACTORY;

    static {
        // The compatibility check runs before FACTORY is built. If it throws, class initialization
        // fails and FACTORY is never assigned.
        com.prilavia.adm.runtime.AdmCompatibility.assertRuntimeCompatibility("4.1.0", F1.class);
        FACTORY = new Factory();
    }

    /**
     * The argument order differs from the Factory constructor: isNativeCandidate moves ahead of
     * createPool, and threadSafe is passed as threadAffinity.
     */
    public static F1.Factory newFactory(String poolName, int sizeInChars, boolean createPool, int preallocationSize, boolean threadSafe, boolean isNativeCandidate) {
        return new F1.Factory(poolName, sizeInChars, isNativeCandidate, createPool, preallocationSize, threadSafe);
    }

    public static F1.Factory newFactory(String poolName, java.util.Map<String, Object> properties) {
        return new F1.Factory(poolName, properties);
    }

    private F1(boolean isNativeString, boolean newInstance, int sizeInChars) {
        super(isNativeString, newInstance, sizeInChars);
    }

    public static final F1 create() {
        return (F1)FACTORY.create();
    }
    
    /**
     * This is the same as create(str, false).
     */
    public static final F1 create(String str) {
        return FACTORY.create(str, false);
    }
    
    public static final F1 create(boolean mutable) {
        return (F1)FACTORY.create(mutable);
    }
    
    public static final F1 create(String str, boolean mutable) {
        return FACTORY.create(str, mutable);
    }
    
    public static final F1 create(com.prilavia.lang.XString str, boolean mutable) {
        return FACTORY.create(str, mutable);
    }

}
