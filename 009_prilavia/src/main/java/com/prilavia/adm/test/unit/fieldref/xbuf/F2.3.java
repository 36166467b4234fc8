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
public final class F2 extends XAbstractPooledString<F2> {

    //
    // Factory used to create instances of F2
    //
    public static class Factory extends PooledStringFactory<F2> {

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
         * Generic code in the parent cannot recover F2 from its type parameter after erasure, so
         * the concrete class is handed back here.
         */
        protected final Class<F2> getType() {
            return F2.class;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected final F2 create(boolean isNative, boolean isMutable, int stringLength) {
            return new F2(isNative, isMutable, stringLength);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected final F2[] newArray(final int length) {
            // The parent cannot write new F2[length] generically, so typed arrays are built here.
            return new F2[length];
        }
    }

    //
    // Singleton factory instance
    //
    public static final Factory FACTORY;

    static {
        // Runs before FACTORY is assigned. If it throws, class initialization fails and no factory
        // exists, and later uses of F2 then fail with NoClassDefFoundError.
        AdmCompatibility.assertRuntimeCompatibility("3.10.0", F2.class);
        FACTORY = new Factory();
    }

    /**
     * Factory method to create a new F2 factory.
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
     * Factory method to create a new F2 factory.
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
    private F2(final boolean isNative, final boolean isMutable, final int stringLength) {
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
    public static final F2 create() {
        return FACTORY.create();
    }

    /**
     * Creates a new instance
     *
     * @param value - the initial value
     *
     * @return the newly created instance.
     */
    public static final F2 create(final String value) {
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
    public static final F2 create(final boolean isMutable) {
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
    public static final F2 create(final String value, final boolean isMutable) {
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
    public static final F2 create(final XString value, final boolean isMutable) {
        return FACTORY.create(value, isMutable);
    }
}
