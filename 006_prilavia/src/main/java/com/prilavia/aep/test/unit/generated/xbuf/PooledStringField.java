/*
 * Defines a string type whose instances come only from a pool-aware factory, because its
 * constructor is private. The nested Factory supplies the superclass factory with the concrete
 * class, an array allocator, a default capacity and a way to build instances. Every static create
 * method forwards to one shared FACTORY, while each newFactory call builds a separately configured
 * factory.
 */
package com.prilavia.aep.test.unit.generated.xbuf;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:42 AM", buildInfo = "nvx-talon 3.2.0 (raven)")


public final class PooledStringField extends XAbstractPooledString<PooledStringField> {
    static {
        // Runs once at class initialization, and because it sits above FACTORY in source order, it
        // runs before the shared factory is built.
        AdmCompatibility.assertRuntimeCompatibility("3.1.0", PooledStringField.class);
    }

    public static class Factory extends XAbstractPooledString.PooledStringFactory<PooledStringField> {

        private Factory() {}

        protected Factory(String name, int initialStringLength, boolean isNative, boolean isPooled, int poolPreallocationSize, boolean poolThreadSafe) {
            super(name, initialStringLength, isNative, isPooled, poolPreallocationSize, poolThreadSafe);  
        }

         protected Factory(String name, Map<String, Object> initProps) {
            super(name, initProps);
        }

        @Override
        protected final Class<PooledStringField> getType() {
            return PooledStringField.class;
        }

        @Override
        protected final PooledStringField create(boolean isNative, boolean isMutable, int initialStringLength) {
            // The only place instances are made, since the outer constructor is private and only
            // this nested class reaches it.
            return new PooledStringField(isNative, isMutable, initialStringLength);
        }

        @Override
        protected final int getDefaultInitialStringLength() {
            // Capacity used when no initial string length is configured.
            return 32;
        }

        @Override
        protected final PooledStringField[] newArray(int size) {
            return new PooledStringField[size];
        }
    };

    /**
     * Creates a factory with the given config
     */
    public static Factory newFactory(String name, int initialStringLength, boolean isPooled, int poolPreallocationSize, boolean poolThreadSafe, boolean isNative) {
        // newFactory takes isNative last while the constructor takes it third, so the arguments
        // are reordered here; putting them in the wrong order would silently mix up the boolean
        // flags.
        return new Factory(name, initialStringLength, isNative, isPooled, poolPreallocationSize, poolThreadSafe);
    }

    /**
     * Creates and initializes a factory with the given config
     */
    public static Factory newFactory(String name, Map<String, Object> props) {
        return new Factory(name, props);
    }

    /*
    ** constructor implementation
    */
    private PooledStringField(boolean isNative, boolean mutable, int initialStringLength) {
        super(isNative, mutable, initialStringLength);
    }

    /**
    ** Factory instance
    */
    public static final Factory FACTORY = new Factory();

    /**
    ** Creates a new pooled string.
    */
    public static final PooledStringField create() { 
        return FACTORY.create();
    }

    /**
    ** Creates a new immutable pooled string with the initial value.
    */
    public static final PooledStringField create(String initialValue) {
      // Passing false makes the result immutable, unlike create(String, boolean), which lets the
      // caller choose.
      return FACTORY.create(initialValue, false);
    }

    /**
    ** Creates a new pooled string with initial mutability.
    */
    public static final PooledStringField create(boolean isMutable) {
       return FACTORY.create(isMutable);
    }

    /**
     * Creates a new pooled string with the initial value and mutability.
     */
    public static final PooledStringField create(String initialValue, boolean isMutable) {
        return FACTORY.create(initialValue, isMutable);
    }
    
    /**
     * Creates a new pooled string with the initial value and mutability.
     */
    public static final PooledStringField create(XString initialValue, boolean isMutable) {
        // Same as the String overload, but takes an XString as the initial value.
        return FACTORY.create(initialValue, isMutable);
    }
}
