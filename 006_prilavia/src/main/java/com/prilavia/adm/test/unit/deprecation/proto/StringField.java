/*
 * Defines a pooled string type whose instances come only from a factory: the static block builds
 * the shared default FACTORY, and every static create overload delegates to it. The nested Factory
 * supplies the three hooks that the generic PooledStringFactory needs: the concrete class, a call
 * to the private constructor and a typed array allocator. The newFactory overloads build
 * separately named factories with their own length, pooling, preallocation, threading and native
 * settings, or with a property map.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public final class StringField extends XAbstractPooledString<StringField>
{
    public final static Factory FACTORY;

    static {
        // Placed ahead of the FACTORY assignment so that the compatibility check runs before the
        // default factory, and so any instance, can exist.
        AdmCompatibility.assertRuntimeCompatibility("3.1.0", StringField.class);
        FACTORY = new Factory();
    }

    public static class Factory extends PooledStringFactory<StringField> {
        private Factory() {}

        protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded){
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);

        }

        protected Factory(String name, Map<String, Object> props){
            super(name, props);
        }

        @Override
        protected final Class<StringField> getType() {
            return StringField.class;
        }

        @Override
        protected final StringField create(boolean isNative, boolean mutable, int stringLength) {
            return new StringField(isNative, mutable, stringLength);
        }

        @Override
        protected final StringField[] newArray(int size) {
            return new StringField[size];
        }
    }
    /**
     * The argument order differs from the Factory constructor: isNative comes last here and is
     * moved to third place when forwarded, so callers must not assume the two orders match.
     */
    public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
        return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    public static Factory newFactory(String name, Map<String, Object> props) {
        return new Factory(name, props);
    }

    private StringField(boolean isNative, boolean mutable, int initialLength) {
        super(isNative, mutable, initialLength);
    }
    // region factory method
    public final static StringField create() {
        return FACTORY.create();
    }
    public final static StringField create(String value) {
        // Passes false for mutable, so a string built from a plain value through this overload is
        // requested as non-mutable.
        return FACTORY.create(value, false);
    }
    public final static StringField create(boolean mutable) {
        return FACTORY.create(mutable);
    }
    public final static StringField create(String initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }
    public final static StringField create(XString initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }
    // endregion
}
