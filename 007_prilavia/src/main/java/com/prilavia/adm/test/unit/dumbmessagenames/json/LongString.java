package com.prilavia.adm.test.unit.dumbmessagenames.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * <code>LongString</code> is a generated string subclass for the <code>long</code> string type.
 *
 */
@AdmGenerated(compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
public final class LongString extends XAbstractPooledString<LongString> {

    /**
     * Factory class used to manage <code>LongString</code> instances.
     */
    public static class Factory extends PooledStringFactory<LongString> {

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
            // Here isNative is the third argument. newFactory receives it last and moves it into
            // place.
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
         * This supplies LongString as the concrete class to the factory base.
         */
        protected final Class<LongString> getType() {
            return LongString.class;
        }

        @Override
        protected final LongString create(boolean isNative, boolean mutable, int height) {
            // This is the only call in this class to the private constructor, so a LongString is
            // always made by a Factory.
            return new LongString(isNative, mutable, height);
        }

        @Override
        protected final LongString[] newArray(int size) {
            return new LongString[size];
        }
    }

    static {
        // Static initializers run top to bottom, so this check runs before FACTORY is assigned. If
        // it throws, LongString fails to initialize and FACTORY is never built, so the block must
        // stay above that field.
        AdmCompatibility.assertRuntimeCompatibility("4.0.0", LongString.class);
    }

    /**
     * Stored factory instance
     */
    public static final LongString.Factory FACTORY = new LongString.Factory();

    /**
     * New factory factory method.
     *
     * @param name the factory name
     * @param escalationThreshold the string length
     * @param pooled whether the factory should pool <code>XString</code> instances
     * @param preallocationCount count of instances to preallocate (if pooled).
     * @param threaded whether factory should be thread safe.
     * @param isNative whether <code>XString</code> instances created by this factory should use native <code>char[]</code> buffers.
     * @return LongString.Factory instance
     */
    public static LongString.Factory newFactory(String name, int escalationThreshold, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
        // The booleans are reordered. newFactory("n", 16, true, 4, true, false) calls Factory("n",
        // 16, false, true, 4, true), so isNative goes from the last slot to the third.
        return new LongString.Factory(name, escalationThreshold, isNative, pooled, preallocationCount, threaded);
    }

    /**
     * New factory factory method.
     *
     * @param name the factory name
     * @param props properties
     * @return LongString.Factory instance
     */
    public static LongString.Factory newFactory(String name, Map<String, Object> props) {
        return new LongString.Factory(name, props);
    }

    /**
     * @return a (pooled) LongString instance.
     */
    public static final LongString create() {
        // All static create methods use this shared FACTORY, so its settings apply to each of
        // them. Factories from newFactory are independent of it.
        return FACTORY.create();
    }

    /**
     * A convenience method for creating an immutable string instance with an initial value.
     * @param value a string instance.
     * @return String instance.
     */
    public static final LongString create(String value) {
        // This passes mutable as false, so the instance is immutable. Use create(String, true)
        // when changes are needed.
        return FACTORY.create(value, false);
    }

    /**
     * @return a (pooled) string instance
     */
    public static final LongString create(boolean mutable) {
        return FACTORY.create(mutable);
    }

    /**
     * A convenience method for creating an string instance with an initial value.
     * @param value an initial value to use for string content.
     * @param mutable mutable or immutable.
     * @return string instance.
     */
    public static final LongString create(String value, boolean mutable) {
        return FACTORY.create(value, mutable);
    }

    /**
     * Create an instance using values from a source XString.
     *
     * @param initialValue the XString containing the values to use
     * @param mutable whether the string should be mutable
     * @return the created LongString
     */
    public static final LongString create(XString initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    /**
     * Constructor.
     *
     * @param isNative indicates whether buffer should use a native <code>char[]</code> buffer.
     * @param mutable specifies whether instance should be mutable
     * @param initialHeight the initial buffer size to use.
     */
    private LongString(boolean isNative, boolean mutable, int initialHeight) {
        // The constructor is private, so outside code must go through a Factory.
        super(isNative, mutable, initialHeight);
    }
}
