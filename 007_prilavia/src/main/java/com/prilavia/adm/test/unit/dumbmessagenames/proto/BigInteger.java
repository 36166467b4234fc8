package com.prilavia.adm.test.unit.dumbmessagenames.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * Within this package the simple name BigInteger means this string type, not java.math.BigInteger;
 * code needing both must qualify one.
 */
@AdmGenerated(compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
public final class BigInteger extends com.prilavia.lang.XAbstractPooledString<BigInteger> {

    public final static Factory FACTORY;
    static {
        // Runs before FACTORY is set, so if it throws, class initialization fails and no factory
        // is ever created.
        AdmCompatibility.assertRuntimeCompatibility("4.0.0", BigInteger.class);
        FACTORY = new Factory();
    }

    /** @exclude **/
    public static class Factory extends PooledStringFactory<BigInteger> {
        private Factory() {
            super();
        }

        /** @exclude **/
        protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }

        /** @exclude **/
        protected Factory(String name, Map<String, Object> props) {
            super(name, props);
        }

        /** @exclude **/
        protected final Class<BigInteger> getType() {
            // Type parameters are erased at run time, so the concrete class is named here.
            return BigInteger.class;
        }

        /** @exclude **/
        @Override
        protected final BigInteger create(boolean isNative, boolean mutable, int stringLength) {
            // The outer constructor is private; this hook is the factory's only way to make a new
            // instance.
            return new BigInteger(isNative, mutable, stringLength);
        }

        /** @exclude **/
        @Override
        protected final BigInteger[] newArray(int size) {
            // A generic array cannot be created in Java, so the typed array comes from here.
            return new BigInteger[size];
        }
    }

    /**
     * Creates a factory for BigInteger types. See factory's documentation for creation behavior guarantees.
     *
     * @param initialContentLength The initial content length to use for new BigInteger instances
     * @param pooled When set will give preference to allocating opportunistically pooled and recycled instances.
     * @param threaded When set pooled instances will come from thread local freelists instead of a single shared pool.
     * @param preallocationCount When set will ensure that at least the specified number of instances exist in the pool.
     * @param isNative Controls whether underlying data structures are native or Java-based.
     *
     * @return A BigInteger factory.
     **/
    public static Factory newFactory(String name, int initialContentLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
        // The argument order is not the constructor's: isNative goes from last to third. The flags
        // are all boolean, so a swap still compiles.
        return new Factory(name, initialContentLength, isNative, pooled, preallocationCount, threaded);
    }

    /**
     * Creates a factory for BigInteger types. See factory's documentation for creation behavior guarantees.
     *
     * @param name A unique name for the factory.
     * @param props the configured properties.
     *
     * @return A BigInteger factory.
     **/
    public static Factory newFactory(String name, Map<String, Object> props) {
        return new Factory(name, props);
    }

    private BigInteger(boolean isNative, boolean mutable, int initialStringLength) {
        super(isNative, mutable, initialStringLength);
    }

    /** Creates an instance of 'this' **/
    static public final BigInteger create() {
        return FACTORY.create();
    }

    /** Creates an instance of 'this' initialized with value **/
    static public final BigInteger create(String value) {
        // Always immutable; use the two-argument form to pick mutability.
        return FACTORY.create(value, false);
    }

     /** Creates an instance of 'this' with the requested mutability **/
    static public final BigInteger create(boolean isMutable) {
        return FACTORY.create(isMutable);
    }

    /** Creates an instance of 'this' with the requested mutability and initialized with value **/
    static public final BigInteger create(String value, boolean isMutable) {
        return FACTORY.create(value, isMutable);
    }

    /** Creates an instance of 'this' with the requested mutability and initialized with value **/
    static public final BigInteger create(XString value, boolean isMutable) {
        return FACTORY.create(value, isMutable);
    }
}
