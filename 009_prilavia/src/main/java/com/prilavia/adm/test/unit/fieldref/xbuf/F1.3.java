package com.prilavia.adm.test.unit.fieldref.xbuf;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * Fixed-length pooled string type. The constructor is private, so every instance comes from a
 * Factory, normally the shared FACTORY below.
 */
@AdmGenerated(
    compatLevel = "3.10.0",
    admVersion = "Unknown Version",
    date = "11/18/19 9:02 PM",
    buildInfo = "${build.version.string}")
public final class F1 extends XAbstractPooledString<F1> {

    //
    // Factory used to create instances of F1
    //
    public static class Factory extends PooledStringFactory<F1> {

        /**
         * Used only for the static FACTORY. It passes no settings, so the parent's no-argument
         * defaults apply.
         */
        private Factory() {
        }

        /**
         * Takes isNative before pooled, unlike newFactory, which takes pooled, initialPoolSize,
         * threaded and then isNative. Keep both orders in step when editing.
         */
        protected Factory(
            final String name,
            final int stringLength,
            final boolean isNative,
            final boolean pooled,
            final int preallocationCount,
            final boolean threaded) {
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }

        protected Factory(
            final String name,
            final Map<String, Object> props) {
            super(name, props);
        }

        /**
         * Generic code in the parent cannot recover F1 from its type parameter after erasure, so
         * the concrete class is handed back here.
         */
        protected final Class<F1> getType() {
            return F1.class;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected final F1 create(boolean isNative, boolean isMutable, int stringLength) {
            return new F1(isNative, isMutable, stringLength);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected final F1[] newArray(final int length) {
            // The parent cannot write new F1[length] generically, so typed arrays are built here.
            return new F1[length];
        }
    }

    //
    // Singleton factory instance
    //
    public static final Factory FACTORY;

    static {
        // Runs before FACTORY is assigned. If it throws, class initialization fails and no factory
        // exists, and later uses of F1 then fail with NoClassDefFoundError.
        AdmCompatibility.assertRuntimeCompatibility("3.10.0", F1.class);
        FACTORY = new Factory();
    }

    /**
     * Factory method to create a new F1 factory.
     *
     * @param name - factory name
     * @param stringLength - string length
     * @param pooled - whether the factory provides pooled instances
     * @param initialPoolSize - initial pool size for pooled factories
     * @param threaded - whether the factory is threaded
     * @param isNative - whether native instances should be manufactured
     */
    public static Factory newFactory(
        final String name,
        final int stringLength,
        final boolean pooled,
        final int initialPoolSize,
        final boolean threaded,
        final boolean isNative) {
        return new Factory(
            name,
            stringLength,
            isNative,
            pooled,
            initialPoolSize,
            threaded);
    }
    
    /**
     * Factory method to create a new F1 factory.
     *
     * @param props - factory properties
     */
    public static Factory newFactory(
            final String name,
            final Map<String, Object> props) {
        return new Factory(name, props);
    }

    //
    // Constructor
    //
    /**
     * Constructs a new instance.
     *
     * @param isNative - whether the underlying buffer should be native
     * @param isMutable - whether the instance is mutable
     * @param stringLength - the length of the string
     */
    private F1(final boolean isNative, final boolean isMutable, final int stringLength) {
        super(isNative, isMutable, stringLength);
    }

    //
    // Public create methods
    //
    /**
     * Creates a new instance
     *
     * @return the newly created instance.
     */
    public static final F1 create() {
        return FACTORY.create();
    }

    /**
     * Creates a new instance
     *
     * @param value - the initial value
     *
     * @return the newly created instance.
     */
    public static final F1 create(final String value) {
        // Passes false, so this overload behaves exactly like create(value, false).
        return FACTORY.create(value, false);
    }

    /**
     * Creates a new instance
     *
     * @param isMutable - whether the buffer is mutable
     *
     * @return the newly created instance.
     */
    public static final F1 create(final boolean isMutable) {
        return FACTORY.create(isMutable);
    }

    /**
     * Creates a new instance
     *
     * @param value - the initial value
     * @param isMutable - whether it's mutable
     *
     * @return the newly created instance.
     */
    public static final F1 create(final String value, final boolean isMutable) {
        return FACTORY.create(value, isMutable);
    }

    /**
     * Creates a new instance
     *
     * @param value - the initial value
     * @param isMutable - whether it's mutable
     *
     * @return the newly created instance.
     */
    public static final F1 create(final XString value, final boolean isMutable) {
        return FACTORY.create(value, isMutable);
    }
}
