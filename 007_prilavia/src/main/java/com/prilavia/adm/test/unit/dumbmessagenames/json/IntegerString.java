package com.prilavia.adm.test.unit.dumbmessagenames.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * <code>IntegerString</code> is a generated string subclass for the <code>integer</code> string type.
 *
 */
@AdmGenerated(compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
public final class IntegerString extends XAbstractPooledString<IntegerString> {

    /**
     * Factory class used to manage <code>IntegerString</code> instances.
     */
    public static class Factory extends PooledStringFactory<IntegerString> {

        /**
         * Factory constructor.
         */
        private Factory() {
        }

        /**
         * Principal factory constructor.
         *
         * @param name the factory name
         * @param escalationThreshold the string length
         * @param isNative whether <code>XString</code> instances created by this factory should use native <code>char[]</code> buffers.
         * @param pooled whether the factory should pool <code>XString</code> instances
         * @param preallocationCount count of instances to preallocate (if pooled).
         * @param threaded whether factory should be thread safe.
         */
        protected Factory(String name, int escalationThreshold, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
            // This constructor takes isNative third. newFactory takes it last and reorders the
            // arguments before calling here.
            super(name, escalationThreshold, isNative, pooled, preallocationCount, threaded);
        }

        /**
         * Properties constructor.
         *
         * @param name the factory name
         * @param props properties
         */
        protected Factory(String name, Map<String, Object> props) {
            super(name, props);
        }

        /**
         * This gives the factory base the concrete class it builds.
         */
        protected final Class<IntegerString> getType() {
            return IntegerString.class;
        }

        @Override
        protected final IntegerString create(boolean isNative, boolean mutable, int height) {
            // This is the only call in this class to the private constructor, so every
            // IntegerString comes from a Factory.
            return new IntegerString(isNative, mutable, height);
        }

        @Override
        protected final IntegerString[] newArray(int size) {
            return new IntegerString[size];
        }
    }

    static {
        // Static initializers run in textual order, so this check runs before FACTORY is built. If
        // it throws, class initialization fails and FACTORY never exists, so keep this block above
        // FACTORY.
        AdmCompatibility.assertRuntimeCompatibility("4.0.0", IntegerString.class);
    }

    /**
     * Stored factory instance
     */
    public static final IntegerString.Factory FACTORY = new IntegerString.Factory();

    /**
     * New factory factory method.
     *
     * @param name the factory name
     * @param escalationThreshold the string length
     * @param pooled whether the factory should pool <code>XString</code> instances
     * @param preallocationCount count of instances to preallocate (if pooled).
     * @param threaded whether factory should be thread safe.
     * @param isNative whether <code>XString</code> instances created by this factory should use native <code>char[]</code> buffers.
     * @return IntegerString.Factory instance
     */
    public static IntegerString.Factory newFactory(String name, int escalationThreshold, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
        // The flags are reordered here. For example, newFactory("n", 32, true, 8, false, false)
        // becomes Factory("n", 32, false, true, 8, false), with isNative moving from last to
        // third.
        return new IntegerString.Factory(name, escalationThreshold, isNative, pooled, preallocationCount, threaded);
    }

    /**
     * New factory factory method.
     *
     * @param name the factory name
     * @param props properties
     * @return IntegerString.Factory instance
     */
    public static IntegerString.Factory newFactory(String name, Map<String, Object> props) {
        return new IntegerString.Factory(name, props);
    }

    /**
     * @return a (pooled) IntegerString instance.
     */
    public static final IntegerString create() {
        // Every static create method goes through the one FACTORY and shares its settings. A
        // factory from newFactory is a separate instance.
        return FACTORY.create();
    }

    /**
     * A convenience method for creating an immutable string instance with an initial value.
     * @param value a string instance.
     * @return String instance.
     */
    public static final IntegerString create(String value) {
        // The result is always immutable. Use create(String, true) for a mutable instance.
        return FACTORY.create(value, false);
    }

    /**
     * @return a (pooled) string instance
     */
    public static final IntegerString create(boolean mutable) {
        return FACTORY.create(mutable);
    }

    /**
     * A convenience method for creating an string instance with an initial value.
     * @param value an initial value to use for string content.
     * @param mutable mutable or immutable.
     * @return string instance.
     */
    public static final IntegerString create(String value, boolean mutable) {
        return FACTORY.create(value, mutable);
    }

    /**
     * Create an instance using values from a source XString.
     *
     * @param initialValue the XString containing the values to use
     * @param mutable whether the string should be mutable
     * @return the created IntegerString
     */
    public static final IntegerString create(XString initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    /**
     * Constructor.
     *
     * @param isNative indicates whether buffer should use a native <code>char[]</code> buffer.
     * @param mutable specifies whether instance should be mutable
     * @param initialHeight the initial buffer size to use.
     */
    private IntegerString(boolean isNative, boolean mutable, int initialHeight) {
        // The constructor is private, so instances can only come from the nested Factory.
        super(isNative, mutable, initialHeight);
    }
}
