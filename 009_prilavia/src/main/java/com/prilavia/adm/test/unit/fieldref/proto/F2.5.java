package com.prilavia.adm.test.unit.fieldref.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;

import java.util.Map;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "12/5/25 9:28 AM", buildInfo = "${build.version.string}")
public final class F2 extends XAbstractPooledString<F2> {

    static {
        // Runs during class initialization, before FACTORY below is built, so an incompatible
        // runtime makes loading F2 fail before any instance can be handed out.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", F2.class);
    }

    public static final F2.Factory FACTORY = new F2.Factory();

    public static class Factory extends XAbstractPooledString.PooledStringFactory<F2> {
        private Factory() {
            super();
        }

        protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }

        protected Factory(String name, Map<String, Object> props) {
            super(name, props);
        }

        protected final Class<F2> getType() {
            return F2.class;
        }

        @Override
        protected final F2 create(boolean isNative, boolean mutable, int stringLength) {
            return new F2(isNative, mutable, stringLength);
        }

        @Override
        protected final F2[] newArray(int size) {
            return new F2[size];
        }
    }

    /**
     * Parameter order differs from the Factory constructor: isNative comes last here but third
     * there. The booleans are easy to swap by mistake.
     */
    public static F2.Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
        return new F2.Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    public static F2.Factory newFactory(String name, Map<String,Object> props) {
        return new F2.Factory(name, props);
    }

    /**
     * Private, so instances come only from a Factory's create(boolean, boolean, int).
     */
    private F2(boolean isNative, boolean mutable, int initialLength)
    {
        super(isNative, mutable, initialLength);
    }

    public static final F2 create() {
        return (F2)FACTORY.create();
    }

    /**
     * Always builds an immutable instance. Use create(String, true) for a mutable one.
     */
    public static final F2 create(String value) {
        return (F2)FACTORY.create(value, false);
    }

    public static final F2 create(boolean mutable) {
        return (F2)FACTORY.create(mutable);
    }

    public static final F2 create(String initialValue, boolean mutable) {
        return (F2)FACTORY.create(initialValue, mutable);
    }

    public static final F2 create(com.prilavia.lang.XString initialValue, boolean mutable) {
        return (F2)FACTORY.create(initialValue, mutable);
    }
}
