package com.prilavia.adm.test.unit.fieldref.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * A pooled string type whose instances can only come from a Factory, because the constructor is
 * private. Every static create method below goes through FACTORY.
 */
@AdmGenerated(admVersion="Unknown Version", compatLevel="4.1.0", date="11/26/24 7:57 AM", buildInfo="${build.version.string}")
public final class F4 extends XAbstractPooledString<F4> {

    public static class Factory extends PooledStringFactory<F4> {
        /**
         * Used only to build FACTORY. Outside code gets other factories through newFactory.
         */
        private Factory() {}
        /**
         * Protected so a subclass can pass its own pool settings through to the base factory.
         */
        protected Factory(String wireSafeName, int initialStringLength, boolean isNative, boolean useObjectPool, int initialPoolSize, boolean useThreadLocalPool) {
                super(wireSafeName, initialStringLength, isNative, useObjectPool, initialPoolSize, useThreadLocalPool);
        }
        protected Factory(String wireSafeName, Map<String, Object> properties) {
                super(wireSafeName, properties);
        }
            /**
             * Reports the concrete class, which the generic base cannot recover at run time
             * because of type erasure.
             */
            protected final Class<F4> getType() {
                return F4.class;
            }
            @Override
            protected final F4 create(boolean isNative, boolean isThreadSafe, int initialStringLength) {
                // The nested factory may call the private constructor, and this is the only place
                // F4 instances are constructed.
                return new F4(isNative, isThreadSafe, initialStringLength);
            }
            @Override
            protected final F4[] newArray(int length) {
                // Gives the base typed F4 arrays, which generic code cannot allocate by itself.
                return new F4[length];
            }
    }
    
    /**
     * Creates a new factory for creating instances of F4.
     * 
     * @param wireSafeName The name of the factory.
     * @param initialStringLength The initial string length expressed in chars.
     * @param useObjectPooling  Flag indicating whether or not to pool instances.
     * @param initialPoolSize  The number of instances to preallocate.
     * @param useThreadLocalPooling  Flag indicating whether or not to use thread local pooling.
     * @param isNative  Flag indicating whether or not to create native strings.
     * 
     * @return A new factory for creating instances of F4.
     */
    public static Factory newFactory(String wireSafeName, int initialStringLength, boolean useObjectPooling, int initialPoolSize, boolean useThreadLocalPooling, boolean isNative) {
        // The argument order differs: isNative is last here but third in the constructor, so keep
        // this mapping in step when either signature changes.
        return new Factory(wireSafeName, initialStringLength, isNative, useObjectPooling, initialPoolSize, useThreadLocalPooling);
    }

    public static Factory newFactory(String wireSafeName, Map<String, Object> properties) {
        return new Factory(wireSafeName, properties);
    }

    static {
        // Static initializers run in textual order, so this check runs before FACTORY below is
        // built.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", F4.class);
    
		com.prilavia.adm.runtime.AdmCompatibility.assertRuntimeCompatibility("4.1.0", F4.class);

		FACTORY = new Factory();

        // execute in textual order.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", F4.class);
}
    
    public static final Factory FACTORY;

    /**
     * Creates a new instance.
     */
    private F4(boolean isNative, boolean isThreadSafe, int stringLength) {
        super(isNative, isThreadSafe, stringLength);
    }

    /**
     * Creates an instance of F4.
     * The string will be initially empty.
     *
     * @return An instance of F4.
     */
    public static final F4 create() {
        return FACTORY.create();
    }

    /**
     * Creates an instance of F4.
     *
     * @param data the string data to initialize the string with.
     * @return An instance of F4.
     */
    public static final F4 create(String data) {
        // With no flag given, the instance is created as not thread safe.
        return FACTORY.create(data, false);
    }

    /**
     * Creates an instance of F4.
     * The string will be initially empty.
     *
     * @param isThreadSafe Flag indicating whether or not to create a mt safe instance.
     *
     * @return An instance of F4.
     */
    public static final F4 create(boolean isThreadSafe) {
        return FACTORY.create(isThreadSafe);
    }


    /**
     * Creates an instance of F4.
     *
     * @param data the string data to initialize the string with.
     * @param isThreadSafe Flag indicating whether or not to create a mt safe instance.
     *
     * @return An instance of F4.
     */
    public static final F4 create(String data, boolean isThreadSafe) {
        return FACTORY.create(data, isThreadSafe);
    }

    /**
     * Creates an instance of F4.
     *
     * @param initialValue the string data to initialize the string with.
     * @param isThreadSafe Flag indicating whether or not to create a mt safe instance.
     *
     * @return An instance of F4.
     */
    public static final F4 create(XString initialValue, boolean isThreadSafe) {
        return FACTORY.create(initialValue, isThreadSafe);
    }

}
