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
public final class F2 extends XAbstractPooledString<F2> {

    public static class Factory extends PooledStringFactory<F2> {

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

        protected final Class<F2> getType() {
            return F2.class;
        }

        @Override
        protected final F2 create(boolean isNative, boolean isMutable, int stringLength) {
            return new F2(isNative, isMutable, stringLength);
        }

        @Override
        protected final F2[] newArray(int arraySize) {
            // Allocates the typed array, which the generic base class cannot create itself.
            return new F2[arraySize];
        }
    }
    public static F2.Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount,
        boolean threaded, final boolean isNative) {
        // isNative is the last parameter here but the second in the Factory constructor, so the
        // arguments are reordered.
        return new F2.Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    public static F2.Factory newFactory(String name, Map<String, Object> props) {
        return new F2.Factory(name, props);
    }

    private F2(boolean isNative, boolean isMutable, int length) {
        super(isNative, isMutable, length);
    }

    public final static F2 create() {
        return FACTORY.create();
    }

    public final static F2 create(String value) {
        // Same as create(value, false): isMutable is always passed as false.
        return FACTORY.create(value, false);
    }

    public final static F2 create(final boolean isMutable) {
        return FACTORY.create(isMutable);
    }

    public final static F2 create(String value, final boolean isMutable) {
        return FACTORY.create(value, isMutable);
    }

    public final static F2 create(XString value, final boolean isMutable) {
        return FACTORY.create(value, isMutable);
    }

    static {
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", F2.class);
    }

    /**
     * Must stay below the static block. All static create() overloads share this one factory.
     */
    public static final F2.Factory FACTORY = new F2.Factory();
}
