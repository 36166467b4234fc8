package com.prilavia.adm.test.unit.evo.v1.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * An inlined pooled string type
 */
@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public final class SocialSecurityNumber extends XAbstractPooledString<SocialSecurityNumber> {

    /**
     * Factory for inlined pooled SocialSecurityNumber strings
     */
    public static class Factory extends XAbstractPooledString.PooledStringFactory<SocialSecurityNumber> {

        /**
         * Returns the string type created by this factory
         */
        @Override
        protected final Class<SocialSecurityNumber> getType() {
            return SocialSecurityNumber.class;
        }

        /**
         * Creates a SocialSecurityNumber string instance
         */
        @Override
        protected final SocialSecurityNumber create(final boolean isNativeString, final boolean isMutable, final int initialStringLength) {
            return new SocialSecurityNumber(isNativeString, isMutable, initialStringLength);
        }

        /**
         * Creates an array of this type
         */
        @Override
        protected final SocialSecurityNumber[] newArray(final int size) {
            return new SocialSecurityNumber[size];
        }

        /**
         * Private default constructor
         */
        private Factory() {
            // Private, so outside code obtains a default factory only through FACTORY.
            super();
        }

        /**
         * Protected constructor
         * 
         * @param name The name
         * @param stringLength The string length
         * @param isNative Whether or not to create native strings
         * @param isPooled Whether or not to create pooled strings
         * @param preallocationCount The preallocation count
         * @param isThreadSafe Whether or not to do thread-safe allocation
         */
        protected Factory(final String name, final int stringLength, final boolean isNative, final boolean isPooled, final int preallocationCount, final boolean isThreadSafe) {
            super(name, stringLength, isNative, isPooled, preallocationCount, isThreadSafe);
        }

        /**
         * Protected constructor taking a Map of properties
         * 
         * @param name The name
         * @param props The property map
         */
        protected Factory(final String name, final Map<String, Object> props) {
            super(name, props);
        }

        /**
         * Returns the default initial string length for these strings
         */
        @Override
        protected final int getDefaultInitialStringLength() {
            // 12 characters is the length used when no initial length is supplied.
            return 12;
        }
    }

    static {
        // This block sits above FACTORY, so it runs first and the runtime compatibility check
        // happens before any factory is built.
        AdmCompatibility.assertRuntimeCompatibility("3.1.0", SocialSecurityNumber.class);
    }

    /**
     * Shared default factory behind every static create() method on this class.
     */
    public final static Factory FACTORY = new Factory();

    /**
     * Creates a new Factory that allocates strings of the specified types
     *
     * @param name              The name of this factory
     * @param stringLength      The length of strings created by this factory
     * @param pooled            If true, the factory works with pooled strings
     * @param preallocateCount  Number of instances to pre-allocate into the string pool
     * @param threadSafe        If true, the factory instance will be thread-safe
     * @param allocateNative    If true, native strings will be allocated; otherwise heap strings are created.
     * 
     * @return A newly created Factory
     */
    public static Factory newFactory(final String name, final int stringLength, final boolean pooled, final int preallocateCount, final boolean threadSafe, final boolean allocateNative) {
        // The arguments are reordered for the constructor: allocateNative moves to the third
        // position and pooled to the fourth. Keep this mapping if either signature changes.
        return new Factory(name, stringLength, allocateNative, pooled, preallocateCount, threadSafe);
    }

    /**
     * Creates a Factory for use with pooled strings with the specified properties.
     *
     *  @param name The name of this factory
     *  @param props The property map
     */
    public static Factory newFactory(final String name, final Map<String,Object> props) {
        return new Factory(name, props);
    }

    /**
     * Private constructor
     */
    private SocialSecurityNumber(final boolean isNative, final boolean isMutable, final int initialLength) {
        // Private, so instances come only from Factory.create.
        super(isNative, isMutable, initialLength);
    }

    /**
     * Creates a SocialSecurityNumber object
     */
    public final static SocialSecurityNumber create() {
        return FACTORY.create();
    }

    /**
     * Creates a SocialSecurityNumber object
     *
     * @param value Initial value to assume
     */
    public final static SocialSecurityNumber create(final String value) {
        // Yields an immutable string, since isMutable is passed as false.
        return FACTORY.create(value, false);
    }

    /**
     * Creates a SocialSecurityNumber object
     * 
     * @param isMutable Whether or not to create a mutable string
     */
    public final static SocialSecurityNumber create(final boolean isMutable) {
        return FACTORY.create(isMutable);
    }

    /**
     * Creates a SocialSecurityNumber object
     *
     * @param initialValue Initial value to assume
     * @param isMutable Whether or not to create a mutable string
     */
    public final static SocialSecurityNumber create(final String initialValue, final boolean isMutable) {
        return FACTORY.create(initialValue, isMutable);
    }

    /**
     * Creates a SocialSecurityNumber object
     *
     * @param initialValue Initial value to assume
     * @param isMutable Whether or not to create a mutable string
     */
    public final static SocialSecurityNumber create(final XString initialValue, final boolean isMutable) {
        return FACTORY.create(initialValue, isMutable);
    }
}
