package com.prilavia.adm.test.unit.fieldref.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * Static initializers run in textual order, so the compatibility check below runs before FACTORY
 * is created; if it throws, class initialization fails.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "6/5/26 9:05 PM", buildInfo = "${build.version.string}")
public final class F3 extends XAbstractPooledString<F3> {

    public static class Factory extends PooledStringFactory<F3> {

        private Factory() {
            super();
        }

        protected Factory(String name, Map<String, Object> props) {
            super(name, props);
        }

        protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount,
            boolean threaded) {
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }

        protected final Class<F3> getType() {
            return F3.class;
        }

        @Override
        protected final F3 create(boolean isNative, boolean isMutable, int stringLength) {
            return new F3(isNative, isMutable, stringLength);
        }

        @Override
        protected final F3[] newArray(int arraySize) {
            // Allocates the typed array, which the generic base class cannot create itself.
            return new F3[arraySize];
        }
    }
    public static F3.Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount,
        boolean threaded, final boolean isNative) {
        // isNative is the last parameter here but the second in the Factory constructor, so the
        // arguments are reordered.
        return new F3.Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    public static F3.Factory newFactory(String name, Map<String, Object> props) {
        return new F3.Factory(name, props);
    }

    private F3(boolean isNative, boolean isMutable, int length) {
        super(isNative, isMutable, length);
    }

    public final static F3 create() {
        return FACTORY.create();
    }

    public final static F3 create(String value) {
        // Same as create(value, false): isMutable is always passed as false.
        return FACTORY.create(value, false);
    }

    public final static F3 create(final boolean isMutable) {
        return FACTORY.create(isMutable);
    }

    public final static F3 create(String value, final boolean isMutable) {
        return FACTORY.create(value, isMutable);
    }

    public final static F3 create(XString value, final boolean isMutable) {
        return FACTORY.create(value, isMutable);
    }

    static {
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", F3.class);
    }

    /**
     * Must stay below the static block. All static create() overloads share this one factory.
     */
    public static final F3.Factory FACTORY = new F3.Factory();
}
