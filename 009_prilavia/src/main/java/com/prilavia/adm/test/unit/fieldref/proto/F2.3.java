package com.prilavia.adm.test.unit.fieldref.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * The constructor is private and the class final, so the nested Factory's create(boolean, boolean,
 * int) is the only place instances are built.
 */
@AdmGenerated(compatLevel="3.10.0", buildInfo="${build.version.string}", admVersion="Unknown Version", date="11/18/19 9:02 PM")
public final class F2 extends XAbstractPooledString<F2> {

    public static class Factory extends PooledStringFactory<F2> {
        private Factory() {
            super();
        }

        protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }

        protected Factory(String name,  Map<String, Object> props) {
            super(name, props);
        }

        protected final Class<F2> getType() {
            return F2.class;
        }

        @Override
        protected final F2 create(boolean isNative, boolean mutable, int initialLength) {
            return new F2(isNative, mutable, initialLength);
        }

        @Override
        protected final F2[] newArray(int size) {
            return new F2[size];
        }
    }

    public static final Factory FACTORY;

    /**
     * The argument order differs from the Factory constructor: isNative is last here and third
     * there. A swap among the booleans would still compile, so map the arguments by name when
     * editing either list.
     */
    public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
        return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    public static Factory newFactory(String name, Map<String, Object> props) {
        return new Factory(name, props);
    }

    static {
        // If this throws, FACTORY is never assigned and class initialization fails. Any later use
        // of the class then throws NoClassDefFoundError.
        AdmCompatibility.assertRuntimeCompatibility("3.10.0", F2.class);
        FACTORY = new Factory();
    }

    private F2(boolean isNative, boolean mutable, int initialLength) {
        super(isNative, mutable, initialLength);
    }

    public static final F2 create() {
        return FACTORY.create();
    }

    /**
     * This is the same as create(value, false), so this overload never asks for a mutable
     * instance.
     */
    public static final F2 create(String value) {
        return FACTORY.create(value, false);
    }

    public static final F2 create(boolean mutable) {
        return FACTORY.create(mutable);
    }

    public static final F2 create(String initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    public static final F2 create(XString initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

}
