package com.prilavia.adm.test.unit.fieldref.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/21/26 2:33 AM", buildInfo="${build.version.string}")
public final class F3 extends XAbstractPooledString<F3> {
    public static final F3.Factory FACTORY;

    static {
        // Runs before FACTORY is assigned. If the runtime check throws, class initialization fails
        // and no factory is ever built.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", F3.class);
        FACTORY = new F3.Factory();
    }

    public static class Factory extends XAbstractPooledString.PooledStringFactory<F3> {
        /**
         * Private, so only F3 itself can build the shared default FACTORY.
         */
        private Factory() {}

        protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }

        protected Factory(String name, Map<String, Object> props) {
            super(name, props);
        }

        protected final Class<F3> getType() {
            return F3.class;
        }

        @Override
        protected final F3 create(boolean isNative, boolean mutable, int stringLength) {
            return new F3(isNative, mutable, stringLength);
        }

        @Override
        protected final F3[] newArray(int size) {
            return new F3[size];
        }
    }

    /**
     * Argument order differs from the constructor's: isNative comes last here but fourth there.
     * Keep that mapping when editing either signature.
     */
    public static F3.Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
        return new F3.Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    public static F3.Factory newFactory(String name, Map<String, Object> props) {
        return new F3.Factory(name, props);
    }

    /**
     * Private, so instances come only from a factory's create.
     */
    private F3(boolean isNative, boolean mutable, int initialLength) {
        super(isNative, mutable, initialLength);
    }

    public static final F3 create() {
        return (F3) FACTORY.create();
    }

    public static final F3 create(String value) {
        // The single-argument form always requests an immutable instance by passing false for
        // mutable.
        return (F3) FACTORY.create(value, false);
    }

    public static final F3 create(boolean mutable) {
        return (F3) FACTORY.create(mutable);
    }

    public static final F3 create(String initialValue, boolean mutable) {
        return (F3) FACTORY.create(initialValue, mutable);
    }

    public static final F3 create(XString initialValue, boolean mutable) {
        return (F3) FACTORY.create(initialValue, mutable);
    }
}
