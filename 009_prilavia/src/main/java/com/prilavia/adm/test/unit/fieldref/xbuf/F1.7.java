package com.prilavia.adm.test.unit.fieldref.xbuf;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * F1 field string type. Instances are built only through a factory, because the constructor is
 * private.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/21/26 2:33 AM", buildInfo = "${build.version.string}")
public final class F1 extends XAbstractPooledString<F1>  {

    static {
        // Static initializers run in textual order, so this check runs before FACTORY is assigned.
        // If it throws, class initialization fails and no factory exists.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", F1.class);
    }

    public final static Factory FACTORY = new Factory();

    public static class Factory extends PooledStringFactory<F1> {
        private Factory() {
            super();
        }
        protected Factory(
            final String id,
            final int stringLength,
            final boolean isNative,
            final boolean poolEnabled,
            final int poolCount,
            final boolean isThreadlocal
        ) {
            super(
                id,
                stringLength,
                isNative,
                poolEnabled,
                poolCount,
                isThreadlocal
            );
        }
        protected Factory(final String id, final Map<String, Object> props) {
            super(id,props);
        }
        protected final Class<F1> getType() { return F1.class; }
        /**
         * This is the only caller of the private constructor, so pooled instances of F1 are
         * created here.
         */
        protected final F1 create(boolean isNative, boolean isLocking, int initialLength) {
            return new F1(isNative,isLocking,initialLength);
        }
        protected final F1[] newArray(int size) {
            return new F1[size];
        }
        
    }

    /**
     * isNative comes last here but third in the Factory constructor. Swapping these booleans when
     * editing either side still compiles, so the mismatch would not be caught.
     */
    public static Factory newFactory(
        final String id,
        final int stringLength,
        final boolean poolEnabled,
        final int poolCount,
        final boolean isThreadlocal,
        final boolean isNative
    ) {
        return new Factory(
            id,
            stringLength,
            isNative,
            poolEnabled,
            poolCount,
            isThreadlocal
        );
    }

    public static Factory newFactory(final String id, final Map<String, Object> props) {
        return new Factory(id,props);
    }

    private F1(boolean isNative, boolean isLocking, int initialLength) {
        super(isNative, isLocking,initialLength);
    }

    /**
     * Every static create overload goes through the shared FACTORY, never through a factory
     * returned by newFactory.
     */
    public final static F1 create() {
        return FACTORY.create();
    }

    /**
     * This overload is always non-locking; use the two-argument overload to choose locking.
     */
    public final static F1 create(String initialValue) {
        return FACTORY.create(initialValue, false);
    }

    public final static F1 create(boolean isLocking) {
        return FACTORY.create(isLocking);
    }

    public final static F1 create(String initialValue, boolean isLocking) {
        return FACTORY.create(initialValue, isLocking);
    }

    public final static F1 create(XString initialValue, boolean isLocking) {
        return FACTORY.create(initialValue, isLocking);
    }

}
