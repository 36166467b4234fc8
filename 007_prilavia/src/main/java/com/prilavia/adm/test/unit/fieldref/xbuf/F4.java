/*
 * Defines a final pooled string type on XAbstractPooledString, with one shared default factory and
 * methods to build named ones. The static block builds FACTORY only after the runtime
 * compatibility check has run. Each static create overload hands its arguments to FACTORY and
 * casts the result back to F4. The nested Factory supplies the base factory's hooks for
 * constructing an instance and allocating a typed array.
 */
package com.prilavia.adm.test.unit.fieldref.xbuf;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
public final class F4 extends XAbstractPooledString<F4>
{
    public static final F4.Factory FACTORY;

    static
    {
        // Fails fast if the runtime is not compatible with this generated type.
        AdmCompatibility.assertRuntimeCompatibility("4.0.0", F4.class);
        FACTORY = new F4.Factory();
    }

    public static class Factory extends XAbstractPooledString.PooledStringFactory<F4>
    {
        /**
         * Private, so the static block above is its only caller and the shared default factory is
         * the only one built without a name.
         */
        private Factory()
        {
        }

        protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded)
        {
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }

        protected Factory(String name, Map<String, Object> props)
        {
            super(name, props);
        }

        protected final Class<F4> getType()
        {
            return F4.class;
        }

        @Override
        protected final F4 create(boolean isNative, boolean mutable, int stringLength)
        {
            return new F4(isNative, mutable, stringLength);
        }

        @Override
        protected final F4[] newArray(int size)
        {
            return new F4[size];
        }
    }

    /**
     * Takes isNative last but passes it first to the constructor, so callers must follow this
     * method's argument order rather than the constructor's.
     */
    public static F4.Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative)
    {
        return new F4.Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    public static F4.Factory newFactory(String name, Map<String, Object> props)
    {
        return new F4.Factory(name, props);
    }

    private F4(boolean isNative, boolean mutable, int initialLength)
    {
        super(isNative, mutable, initialLength);
    }

    public static final F4 create()
    {
        return (F4) FACTORY.create();
    }

    /**
     * Always passes false for mutable, unlike the two-argument String overload, where the caller
     * chooses.
     */
    public static final F4 create(String value)
    {
        return (F4) FACTORY.create(value, false);
    }

    public static final F4 create(boolean mutable)
    {
        return (F4) FACTORY.create(mutable);
    }

    public static final F4 create(String initialValue, boolean mutable)
    {
        return (F4) FACTORY.create(initialValue, mutable);
    }

    public static final F4 create(XString initialValue, boolean mutable)
    {
        return (F4) FACTORY.create(initialValue, mutable);
    }
}
