/*
 * Defines a pooled string type that adds no behavior beyond XAbstractPooledString. Its nested
 * Factory supplies the base pooled factory with the concrete class, array creation, construction
 * and a default initial length of 32. A static FACTORY, assigned after a runtime compatibility
 * check at level 3.1.0, serves every static create overload. newFactory returns separate factories
 * configured from arguments or a property map.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:42 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
final public class PooledStringField extends XAbstractPooledString<PooledStringField> {
    
    /**
     * Private, so instances come only through the Factory's create method.
     */
    private PooledStringField(boolean isNative, boolean mutable, int initialLength) {
        super(isNative, mutable, initialLength);
    }
    
    public static class Factory extends XAbstractPooledString.PooledStringFactory<PooledStringField> { 
        /**
         * Used only to build the static FACTORY.
         */
        private Factory() {}
        protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }
        protected Factory(String name, Map<String, Object> props) {
            super(name, props);
        }
        protected final Class<PooledStringField> getType() { return PooledStringField.class; }
        protected final PooledStringField create(boolean isNative, boolean mutable, int stringLength) { return new PooledStringField(isNative, mutable, stringLength); }
        protected final PooledStringField[] newArray(int size) { return new PooledStringField[size]; }
        /**
         * The base factory receives this value as the default initial string length.
         */
        protected final int getDefaultInitialStringLength() { return 32; }
    }
    
    
    public final static Factory FACTORY;
    
    static { 
        // Runs before FACTORY is assigned, so FACTORY is set only once the check returns.
        AdmCompatibility.assertRuntimeCompatibility("3.1.0", PooledStringField.class);
        FACTORY = new Factory();
    }
    
    /**
     * isNative is the last parameter here but third in the Factory constructor, and it is passed
     * in that reordered position.
     */
    public static PooledStringField.Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
        return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }
    
    public static PooledStringField.Factory newFactory(String name, Map<String, Object> props) {
        return new Factory(name, props);
    }
    
    public final static PooledStringField create() { 
        return FACTORY.create(); 
    }
    /**
     * The mutable flag is fixed to false.
     */
    public final static PooledStringField create(String value) {
        return FACTORY.create(value, false);
    }
    public final static PooledStringField create(boolean mutable) {
        return FACTORY.create(mutable);
    }
    public final static PooledStringField create(String initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }
    public final static PooledStringField create(XString initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }
}
