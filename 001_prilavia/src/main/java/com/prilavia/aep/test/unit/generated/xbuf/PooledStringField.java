package com.prilavia.aep.test.unit.generated.xbuf;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

/**
 *
 * ADM Generated Pooled String Final Class.
 * 
 * PooledStringField XString
 * 
 *
 */
@AdmGenerated(date="2/17/16 8:27 PM", buildInfo="nvx-talon 3.1.0 (raven)", admVersion="nvx-adm v3.1 (build 84)", compatLevel="3.0.0")
public final class PooledStringField
extends XAbstractPooledString<PooledStringField>{

    //
    // Pool Factory.
    /////////////////////////////////////////////

    /**
     * A factory to use for instances of this type.
     */
    public final static PooledStringField.Factory FACTORY;

    // bind the factory
    static {
        // assert compatibility check
        AdmCompatibility.assertRuntimeCompatibility("3.0.0", PooledStringField.class);

        // initialize factory
        FACTORY = new PooledStringField.Factory();
    }

    /**
     * Factory to produce pooled XString instances.
     */
    public static class Factory
    extends XAbstractPooledString.PooledStringFactory<PooledStringField> 
    {
        /**
         * Private constructor.
         */
        private Factory() {
            // Private, so outside code cannot build a second default factory; other factories come
            // only from newFactory.
            super();
        }

        /**
         * Protected constructor.
         * 
         * @param name
         * @param stringLength
         * @param isNative
         * @param pooled
         * @param preallocationCount
         * @param threaded
         */
        protected Factory(
            String name,
            int stringLength,
            boolean isNative,
            boolean pooled,
            int preallocationCount,
            boolean threaded) 
        {
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }                
        
        /**
         * @param name pool name.
         * @param props pool creation properties.
         */
        protected Factory(
            String name,
            java.util.Map<String, Object> props)
        {
            super(name, props);
        }

        /**
         * Gets the type of the object created by this factory.
         * @return the type of the object created by this factory.
         */
        @Override
        protected final Class<PooledStringField> getType() {
            return PooledStringField.class;
        }

        /**
         * Creates a new instance of this type.
         * 
         * @param isNative
         * @param mutable
         * @param stringLength
         * @return a new instance of this type.
         */
        @Override
        protected final PooledStringField create(boolean isNative, boolean mutable, int stringLength) {
            // Since the instance constructor is private, this method and the factory paths that
            // call it are the only way to build instances.
            return new PooledStringField(isNative, mutable, stringLength);
        }    
                    
        /**
         * Creates a new array of this type.
         */
        @Override
        protected final PooledStringField[] newArray(int size) {
            // Java cannot create an array from a type parameter, so the generic base factory gets
            // correctly typed arrays through this method.
            return new PooledStringField[size];
        }

        @Override
        protected final int getDefaultInitialStringLength() {
            // This type reports 32 as its default initial string length to the base factory.
            return 32;
        }
    }

    /**
     * Create factory for PooledStringField related XAbstractPooledString instances.
     * 
    * @param name The name of the factory.
    * @return The factory for the PooledStringField related XAbstractPooledString.
     */
    public static Factory newFactory (
            java.lang.String name, 
            int stringLength, 
            boolean pooled, 
            int preallocationCount, 
            boolean threaded, 
            boolean isNative)
    {
        // The public parameter order (pooled, preallocationCount, threaded, isNative) differs from
        // the constructor order (isNative, pooled, preallocationCount, threaded), so the arguments
        // are reordered here; keep this mapping in step if either signature changes.
        return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    /**
     * Create factory for PooledStringField related XAbstractPooledString instances.
     * 
    * @param props The properties to apply to the factory instance.
    * @return The factory for the PooledStringField related XAbstractPooledString.
     */
    public static Factory newFactory (
            java.lang.String name, 
            java.util.Map<java.lang.String, java.lang.Object> props)
    {
        return new Factory(name, props);
    }
    
    /**
     * Instances are only created by factories.
     *
     * @param isNative
     * @param mutable
     * @param initialLength
     */
    private PooledStringField(boolean isNative, boolean mutable, int initialLength) {
        super(isNative, mutable, initialLength);
    }

    /**
     * Creates an instance utilizing the default factory.
     */
    public final static PooledStringField create() {
        // FACTORY is assigned in the static initializer only after the runtime compatibility
        // assertion, so any call here has already triggered that check.
        return FACTORY.create();
    }

    /**
     * Creates an instance utilizing the default factory and initializes the value.
     *
     * @param value The value to initialize this instance with.
     */
    public final static PooledStringField create(String value) {
        // Passes mutable as false, so a string created from a value without a flag is immutable.
        return FACTORY.create(value, false);
    }

    /**
     * Creates an instance utilizing the default factory.
     *
     * @param mutable
     */
    public final static PooledStringField create(boolean mutable) {
        return FACTORY.create(mutable);
    }

    /**
     * Creates an instance utilizing the default factory and initializes the value.
     *
     * @param initialValue
     * @param mutable
     */
    public final static PooledStringField create(String initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    /**
     * Creates an instance utilizing the default factory and initializes the value.
     *
     * @param initialValue
     * @param mutable
     */
    public final static PooledStringField create(XString initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }
}
