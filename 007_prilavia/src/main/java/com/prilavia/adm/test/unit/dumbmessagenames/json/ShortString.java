package com.prilavia.adm.test.unit.dumbmessagenames.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * <code>ShortString</code> is a generated string subclass for the <code>short</code> string type.
 *
 */
@AdmGenerated(compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
public final class ShortString extends XAbstractPooledString<ShortString> {

    /**
     * Factory class used to manage <code>ShortString</code> instances.
     */
    public static class Factory extends PooledStringFactory<ShortString> {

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
            // The third parameter here is isNative. newFactory lists it last and reorders it
            // before calling this constructor.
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
         * This gives the factory base ShortString as the concrete class.
         */
        protected final Class<ShortString> getType() {
            return ShortString.class;
        }

        @Override
        protected final ShortString create(boolean isNative, boolean mutable, int height) {
            // This is the only call in this class to the private constructor, so ShortString
            // instances always come from a Factory.
            return new ShortString(isNative, mutable, height);
        }

        @Override
        protected final ShortString[] newArray(int size) {
            return new ShortString[size];
        }
    }

    static {
        // Static initialization follows source order, so this check precedes the FACTORY
        // assignment. If it throws, ShortString never initializes and FACTORY is never created, so
        // this block has to stay first.
        AdmCompatibility.assertRuntimeCompatibility("4.0.0", ShortString.class);
    }

    /**
     * Stored factory instance
     */
    public static final ShortString.Factory FACTORY = new ShortString.Factory();

    /**
     * New factory factory method.
     *
     * @param name the factory name
     * @param escalationThreshold the string length
     * @param pooled whether the factory should pool <code>XString</code> instances
     * @param preallocationCount count of instances to preallocate (if pooled).
     * @param threaded whether factory should be thread safe.
     * @param isNative whether <code>XString</code> instances created by this factory should use native <code>char[]</code> buffers.
     * @return ShortString.Factory instance
     */
    public static ShortString.Factory newFactory(String name, int escalationThreshold, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
        // The flags are shuffled into constructor order. newFactory("n", 8, true, 2, false, true)
        // calls Factory("n", 8, true, true, 2, false).
        return new ShortString.Factory(name, escalationThreshold, isNative, pooled, preallocationCount, threaded);
    }

    /**
     * New factory factory method.
     *
     * @param name the factory name
     * @param props properties
     * @return ShortString.Factory instance
     */
    public static ShortString.Factory newFactory(String name, Map<String, Object> props) {
        return new ShortString.Factory(name, props);
    }

    /**
     * @return a (pooled) ShortString instance.
     */
    public static final ShortString create() {
        // Every static create method uses this single FACTORY and its settings. Factories from
        // newFactory are separate and keep their own.
        return FACTORY.create();
    }

    /**
     * A convenience method for creating an immutable string instance with an initial value.
     * @param value a string instance.
     * @return String instance.
     */
    public static final ShortString create(String value) {
        // The mutable flag is fixed to false here. For a mutable instance, call create(String,
        // true).
        return FACTORY.create(value, false);
    }

    /**
     * @return a (pooled) string instance
     */
    public static final ShortString create(boolean mutable) {
        return FACTORY.create(mutable);
    }

    /**
     * A convenience method for creating an string instance with an initial value.
     * @param value an initial value to use for string content.
     * @param mutable mutable or immutable.
     * @return string instance.
     */
    public static final ShortString create(String value, boolean mutable) {
        return FACTORY.create(value, mutable);
    }

    /**
     * Create an instance using values from a source XString.
     *
     * @param initialValue the XString containing the values to use
     * @param mutable whether the string should be mutable
     * @return the created ShortString
     */
    public static final ShortString create(XString initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    /**
     * Constructor.
     *
     * @param isNative indicates whether buffer should use a native <code>char[]</code> buffer.
     * @param mutable specifies whether instance should be mutable
     * @param initialHeight the initial buffer size to use.
     */
    private ShortString(boolean isNative, boolean mutable, int initialHeight) {
        // Being private, this constructor is reachable only through the nested Factory.
        super(isNative, mutable, initialHeight);
    }
}
