package com.prilavia.adm.test.unit.fieldref.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * Pooled string type. The constructor is private, so instances come only from a Factory, normally
 * FACTORY.
 */
@AdmGenerated(compatLevel = "3.10.0", admVersion = "Unknown Version", date = "11/18/19 9:02 PM", buildInfo = "${build.version.string}")
public final class F3 extends XAbstractPooledString<F3> {

    static { 
        // Runs when the class loads, before FACTORY below is built, because static initializers
        // execute in textual order.
        AdmCompatibility.assertRuntimeCompatibility("3.10.0", F3.class); 
    }

    public static class Factory extends PooledStringFactory<F3> {

        private Factory () {
            super();
        }

        protected Factory(String name, int stringLength, 
                          boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
            super (name, stringLength, isNative, pooled, preallocationCount, threaded);
        }

        protected Factory(String name, Map<String, Object> props) {
            super (name, props);
        }

        protected final Class<F3> getType() {
            return F3.class; 
        }

        @Override
        protected final F3 create(boolean isNative, boolean mutable, int initialLength) {
            return new F3(isNative, mutable, initialLength); 
        }

        @Override
        protected final F3[] newArray(int arrayLength) {
            return new F3[arrayLength]; 
        }
    }

    public static F3.Factory newFactory(String name, int stringLength, 
                                             boolean pooled, int preallocationCount, 
                                             boolean threaded, boolean isNative) { 
        // newFactory takes isNative last, but the constructor takes it third. Keep this mapping in
        // step if either signature changes.
        return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded); 
    }

    public static F3.Factory newFactory(String name, Map<String, Object> props) {
        return new Factory(name, props); 
    }

    /**
     * Only Factory.create calls this, so pooling and preallocation stay under the factory's
     * control.
     */
    private F3(boolean isNative, boolean isMutable, int initialLength) {
        super (isNative, isMutable, initialLength);
    }

    public final static F3 create() { 
        return FACTORY.create(); 
    }

    public final static F3 create(String initialValueUTF8) { 
        // Without an explicit flag, a string built from a Java String is immutable.
        return FACTORY.create(initialValueUTF8, false); 
    }

    public final static F3 create(boolean isMutable) { 
        return FACTORY.create(isMutable); 
    }

    public final static F3 create(String initialValueUTF8, boolean isMutable) { 
        return FACTORY.create(initialValueUTF8, isMutable); 
    }

    public final static F3 create(XString initialValue, boolean isMutable) { 
        return FACTORY.create(initialValue, isMutable); 
    }

    /**
     * Shared default factory behind every static create method.
     */
    public final static Factory FACTORY = new Factory();
}
