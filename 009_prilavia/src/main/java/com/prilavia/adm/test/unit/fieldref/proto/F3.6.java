package com.prilavia.adm.test.unit.fieldref.proto;

/**
 * A generated pooled string type.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/21/26 2:33 AM", buildInfo = "${build.version.string}")
public final class F3 extends com.prilavia.lang.XAbstractPooledString<F3> {

    static {
        // Static initializers run in textual order, so this check runs before FACTORY below is
        // built. Keep it above that field so the factory is never built before the runtime is
        // checked.
        com.prilavia.adm.runtime.AdmCompatibility.assertRuntimeCompatibility("4.1.0", F3.class);
    }

    /**
     * the factory for instances of F3
     */
    public final static Factory FACTORY = new Factory();

    /**
     * A generated factory for F3
     */
    public static class Factory extends com.prilavia.lang.XAbstractPooledString.PooledStringFactory<F3> {

        /**
         * the default constructor
         */
        private Factory(){};

        /**
         * creates a factory with the given settings
         * @param name
         * @param stringLength
         * @param isNative
         * @param pooled
         * @param preallocationCount
         * @param threaded
         */
        protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }

        /**
         * creates a factory from the given properties
         * @param name
         * @param props
         */
        protected Factory(String name, java.util.Map<String,Object> props) {
            super(name, props);
        }

        protected final Class<F3> getType() {
            return F3.class;
        }

        @Override
        protected final F3 create(boolean isNative, boolean mutable, int length) {
            // The constructor is private, so this hook is the only way the base factory can make
            // new instances.
            return new F3(isNative, mutable, length);
        }

        @Override
        protected final F3[] newArray(int length) {
            // Builds a typed F3 array, which the generic base class cannot create for its type
            // parameter.
            return new F3[length];
        }
    }

    /**
     * create a factory instance with the given parameters for F3
     * @param name - the name of the factory
     * @param stringLength - the initial length of string to allocate
     * @param pooled - whether or not the factory uses pooled instances
     * @param preallocationCount - if pooled then how many instances to preallocate
     * @param threaded - whether or not the factory is threaded
     * @param isNative - if true, will use native memory for strings
     * @return - a new factory to be used to create instances
     */
    public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
        // The public argument order (pooled before isNative) differs from the constructor's. All
        // three flags are booleans, so a swap would compile silently. For example, newFactory("n",
        // 32, true, 8, false, false) passes isNative=false and pooled=true.
        return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    /**
     * creates a factory from the given properties
     * @param name
     * @param props
     * @return - a new factory
     */
    public static Factory newFactory(String name, java.util.Map<String,Object> props) {
        return new Factory(name, props);
    }

    /**
     * constructs an instance
     */
    private F3(boolean isNative, boolean mutable, int initialLength){
        super(isNative, mutable, initialLength);
    }

    /**
     * create a new instance from the @FACTORY
     * @return a new instance from the base @FACTORY
     */
    public static final F3 create() {
        // Draws from the shared FACTORY, not from any factory made by newFactory.
        return FACTORY.create();
    }

    /**
     * create a new immutable instance with the given value from the @FACTORY
     * @return a new instance from the base @FACTORY
     */
    public static final F3 create(String initialValue) {
        // Passes false, so the result is immutable; call create(value, true) for a mutable one.
        return FACTORY.create(initialValue, false);
    }

    /**
    * create a new instance with the given mutability from the @FACTORY
    * @return a new instance from the base @FACTORY
    */
    public static final F3 create(boolean mutable) {
        return FACTORY.create(mutable);
    }

    /**
    * create a new instance with the given value and mutability from the @FACTORY
    * @return a new instance from the base @FACTORY
    */
    public static final F3 create(String initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    /**
     * Create a new instance of this type with the given value and mutability
     * @param initialValue
     * @param mutable
     * @return - a new instance of this type
     */
    public static final F3 create(com.prilavia.lang.XString initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }
}
