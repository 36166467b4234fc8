package com.prilavia.adm.test.unit.dumbmessagenames.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
public final class AnEnumString extends com.prilavia.lang.XAbstractPooledString<AnEnumString> {

    public final static Factory FACTORY;
    static {
        // Runs before FACTORY is set, so if it throws, class initialization fails before any
        // factory exists.
        AdmCompatibility.assertRuntimeCompatibility("4.0.0", AnEnumString.class);
        FACTORY = new Factory();
    }

    /** @exclude **/
    public static class Factory extends PooledStringFactory<AnEnumString> {
        /**
         * Private, so only this class can build the default factory held in FACTORY.
         */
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
        protected final Class<AnEnumString> getType() {
            // Generic types are erased at run time, so the concrete class is returned explicitly.
            return AnEnumString.class;
        }

        /** @exclude **/
        @Override
        protected final AnEnumString create(boolean isNative, boolean mutable, int stringLength) {
            // The outer constructor is private; this hook is how the factory makes new instances.
            return new AnEnumString(isNative, mutable, stringLength);
        }

        /** @exclude **/
        @Override
        protected final AnEnumString[] newArray(int size) {
            // Java cannot create an array of a type parameter, so the typed array is built here.
            return new AnEnumString[size];
        }
    }

    /**
     * Creates a factory for AnEnumString types. See factory's documentation for creation behavior guarantees.
     *
     * @param initialContentLength The initial content length to use for new AnEnumString instances
     * @param pooled When set will give preference to allocating opportunistically pooled and recycled instances.
     * @param threaded When set pooled instances will come from thread local freelists instead of a single shared pool.
     * @param preallocationCount When set will ensure that at least the specified number of instances exist in the pool.
     * @param isNative Controls whether underlying data structures are native or Java-based.
     *
     * @return A AnEnumString factory.
     **/
    public static Factory newFactory(String name, int initialContentLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
        // isNative moves from last to third to match the constructor; all three flags are boolean,
        // so a swapped argument would still compile.
        return new Factory(name, initialContentLength, isNative, pooled, preallocationCount, threaded);
    }

    /**
     * Creates a factory for AnEnumString types. See factory's documentation for creation behavior guarantees.
     *
     * @param name A unique name for the factory.
     * @param props the configured properties.
     *
     * @return A AnEnumString factory.
     **/
    public static Factory newFactory(String name, Map<String, Object> props) {
        return new Factory(name, props);
    }

    private AnEnumString(boolean isNative, boolean mutable, int initialStringLength) {
        super(isNative, mutable, initialStringLength);
    }

    /** Creates an instance of 'this' **/
    static public final AnEnumString create() {
        // Uses the shared default FACTORY, never one returned by newFactory.
        return FACTORY.create();
    }

    /** Creates an instance of 'this' initialized with value **/
    static public final AnEnumString create(String value) {
        // Always asks for an immutable instance; the two-argument form lets the caller choose.
        return FACTORY.create(value, false);
    }

     /** Creates an instance of 'this' with the requested mutability **/
    static public final AnEnumString create(boolean isMutable) {
        return FACTORY.create(isMutable);
    }

    /** Creates an instance of 'this' with the requested mutability and initialized with value **/
    static public final AnEnumString create(String value, boolean isMutable) {
        return FACTORY.create(value, isMutable);
    }

    /** Creates an instance of 'this' with the requested mutability and initialized with value **/
    static public final AnEnumString create(XString value, boolean isMutable) {
        return FACTORY.create(value, isMutable);
    }
}
