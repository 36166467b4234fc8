package com.prilavia.adm.test.unit.fieldref.xbuf;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;

/**
 * F2
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "12/5/25 9:28 AM", buildInfo = "${build.version.string}")
public final class F2 extends XAbstractPooledString<F2> {

    /**
     * Factory for creating F2 objects.
     */
    public static class Factory extends PooledStringFactory<F2> {

        /*
         * Disallow direct use.
         */
        private Factory() {
            // The static block uses this to build the default FACTORY.
            super();
        }

        /*
         * Disallow direct use.
         */
        protected Factory(
            final String name,
            final int stringLength,
            final boolean isNative,
            final boolean pooled,
            final int preallocationCount,
            final boolean threaded
        ) {
            super(name,
                  stringLength,
                  isNative,
                  pooled,
                  preallocationCount,
                  threaded
           );
        }

        /*
         * Disallow direct use.
         */
        protected Factory(
            final String name,
            final java.util.Map<String, Object> props
            ) {
            super(name, props);
        }

        /*
         * Implementation of abstract to get the type of string that the factory creates.
         */
        protected final Class<F2> getType() {
            return F2.class;
        }

        /*
         * Implementation of abstract to create a new string
         */
        @Override
        protected final F2 create(
            final boolean isNative,
            final boolean mutable,
            final int stringLength
        ) {
            // The constructor is private, so only code inside F2 can reach it, and this method is
            // the factory's way to make new instances. The stringLength value becomes the
            // constructor's initialLength.
            return new F2(isNative, mutable, stringLength);
        }

        /*
         * Implementation of abstract to create a new array
         */
        @Override
        protected final F2[] newArray(final int size) {
            // Java cannot create an array of a generic type, so the base factory needs this method
            // to get a typed F2 array.
            return new F2[size];
        }
    }

    /**
     * Creates a new factory for F2
     *
     *  @param name name of factory
     *
     * @param stringLength
     *            Length of the strings created by the factory.
     *
     * @param poolable
     *            Whether or not instances should be pooled
     *
     * @param preallocationCount if pooled, how many pre-allocated instances to create in the pool.
     *
     * @param threaded if pooled, threaded pool access.
     *
     * @param isNative Whether or not to allocate native memory for the
     *  underlying data structures.
     *
     * @return a new factory.
     */
    public static Factory newFactory(
      final String name,
      final int stringLength,
      final boolean poolable,
      final int preallocationCount,
      final boolean threaded,
      final boolean isNative
    ) {
        // Arguments are reordered for the constructor. For example, newFactory("n", 32, true, 8,
        // false, true) becomes Factory("n", 32, isNative true, pooled true, 8, threaded false).
        // Keep this mapping if either signature changes.
        return new Factory(name, stringLength, isNative, poolable, preallocationCount, threaded);
    }

    /**
     * Creates a new factory for F2
     *
     *  @param name name of factory
     *
     * @param props the configuration properties for the factory.
     *
     * @return a new factory.
     */
    public static Factory newFactory(
        final String name,
        final java.util.Map<String, Object> props
    ) {
        return new Factory(name, props);
    }

    /*
      * Disallow direct instantiation.
      */
    private F2(
        final boolean isNative,
        final boolean mutable,
        final int initialLength
    ) {
        // Private, so instances come from a factory rather than from new.
        super(isNative, mutable, initialLength);
    }

    /**
     * Creates an instance of F2 from the default factory.
     *
     * @return A new instance.
     */
    public static final F2 create() {
        return FACTORY.create();
    }

    /**
     * Creates a read only instance of F2.
     *
     * @param value
     *        The initial value of the instance.
     *
     * @return A new read only instance.
     */
    public static final F2 create(java.lang.String value) {
        // Passes mutable as false, so this overload always yields a read only instance.
        return FACTORY.create(value, false);
    }

    /**
     * Creates an instance of F2.
     *
     * @param mutable
     *        whether the instance is to be read only or not.
     *
     * @return A new instance.
     */
    public static final F2 create(boolean mutable) {
        return FACTORY.create(mutable);
    }

    /**
     * Creates an instance of F2 with the given initial value.
     *
     * @param initialValue
     *        The initial value of the instance.
     *
     * @param mutable
     *        whether the instance is to be read only or not.
     *
     * @return A new instance.
     */
    public static final F2 create(
        java.lang.String initialValue,
        final boolean mutable
    ) {
        return FACTORY.create(initialValue, mutable);
    }

    /**
     * Creates an instance of F2 with the given initial value.
     *
     * @param initialValue
     *        The initial value of the instance.
     *
     * @param mutable
     *        whether the instance is to be read only or not.
     *
     * @return A new instance.
     */
    public static final F2 create(
        com.prilavia.lang.XString initialValue,
        final boolean mutable
    ) {
        return FACTORY.create(initialValue, mutable);
    }

    /**
     *  F2 Factory
     */
    public static final Factory FACTORY;

    static {
        // Runs before FACTORY is assigned, so the default factory is built only after this check
        // returns. If it throws, initialization of F2 fails, and every static create call fails
        // with it.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", F2.class);
        // FACTORY is final and assigned only here, so all the static create methods share this one
        // default factory.
        FACTORY = new Factory();
    }
}
