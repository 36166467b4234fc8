/*
 * Declares a second pooled string type that takes all its instances from a factory: a static block
 * creates the default FACTORY, and each static create overload routes through it. Its nested
 * Factory fills in the hooks that the generic PooledStringFactory calls, returning the concrete
 * class, constructing instances through the private constructor and allocating typed arrays. The
 * newFactory methods create further named factories, configured either by explicit arguments or by
 * a property map.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public final class VarlenField extends XAbstractPooledString<VarlenField>
{
    public final static Factory FACTORY;

    static {
        // Comes before FACTORY is assigned, so the runtime compatibility check has run before any
        // factory or instance is built.
        AdmCompatibility.assertRuntimeCompatibility("3.1.0", VarlenField.class);
        FACTORY = new Factory();
    }

    public static class Factory extends PooledStringFactory<VarlenField> {
        private Factory() {}

        protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded){
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);

        }

        protected Factory(String name, Map<String, Object> props){
            super(name, props);
        }

        @Override
        protected final Class<VarlenField> getType() {
            return VarlenField.class;
        }

        @Override
        protected final VarlenField create(boolean isNative, boolean mutable, int stringLength) {
            return new VarlenField(isNative, mutable, stringLength);
        }

        @Override
        protected final VarlenField[] newArray(int size) {
            return new VarlenField[size];
        }
    }
    /**
     * isNative is the last argument here but the third one in the Factory constructor; the call
     * below reorders it, so keep both lists in mind when editing.
     */
    public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
        return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    public static Factory newFactory(String name, Map<String, Object> props) {
        return new Factory(name, props);
    }

    private VarlenField(boolean isNative, boolean mutable, int initialLength) {
        super(isNative, mutable, initialLength);
    }
    // region factory method
    public final static VarlenField create() {
        return FACTORY.create();
    }
    public final static VarlenField create(String value) {
        // Hard-wires mutable to false, unlike the two-argument overloads, which let the caller
        // choose.
        return FACTORY.create(value, false);
    }
    public final static VarlenField create(boolean mutable) {
        return FACTORY.create(mutable);
    }
    public final static VarlenField create(String initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }
    public final static VarlenField create(XString initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }
    // endregion
}
