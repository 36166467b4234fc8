package com.prilavia.adm.test.unit.dumbmessagenames.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * <code>MessageWithFieldsMatchingPrimitiveString</code> is a generated string subclass for the <code>messageWithFieldsMatchingPrimitive</code> string type.
 *
 */
@AdmGenerated(compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
public final class MessageWithFieldsMatchingPrimitiveString extends XAbstractPooledString<MessageWithFieldsMatchingPrimitiveString> {

    /**
     * Factory class used to manage <code>MessageWithFieldsMatchingPrimitiveString</code> instances.
     */
    public static class Factory extends PooledStringFactory<MessageWithFieldsMatchingPrimitiveString> {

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
            // The base takes isNative in third position. Callers of newFactory pass it last, and
            // newFactory reorders it before this call.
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
         * This tells the factory base that the instances it handles are
         * MessageWithFieldsMatchingPrimitiveString.
         */
        protected final Class<MessageWithFieldsMatchingPrimitiveString> getType() {
            return MessageWithFieldsMatchingPrimitiveString.class;
        }

        @Override
        protected final MessageWithFieldsMatchingPrimitiveString create(boolean isNative, boolean mutable, int height) {
            // This is the only call in this class to the private constructor. Every instance of
            // this class therefore passes through a Factory.
            return new MessageWithFieldsMatchingPrimitiveString(isNative, mutable, height);
        }

        @Override
        protected final MessageWithFieldsMatchingPrimitiveString[] newArray(int size) {
            // This returns an array of the concrete type at the requested size, not a wider
            // XString array.
            return new MessageWithFieldsMatchingPrimitiveString[size];
        }
    }

    static {
        // Because static initializers run in textual order, this check runs before FACTORY is
        // created. If it throws, the class cannot initialize and FACTORY is never built, so keep
        // this block before the FACTORY field.
        AdmCompatibility.assertRuntimeCompatibility("4.0.0", MessageWithFieldsMatchingPrimitiveString.class);
    }

    /**
     * Stored factory instance
     */
    public static final MessageWithFieldsMatchingPrimitiveString.Factory FACTORY = new MessageWithFieldsMatchingPrimitiveString.Factory();

    /**
     * New factory factory method.
     *
     * @param name the factory name
     * @param escalationThreshold the string length
     * @param pooled whether the factory should pool <code>XString</code> instances
     * @param preallocationCount count of instances to preallocate (if pooled).
     * @param threaded whether factory should be thread safe.
     * @param isNative whether <code>XString</code> instances created by this factory should use native <code>char[]</code> buffers.
     * @return MessageWithFieldsMatchingPrimitiveString.Factory instance
     */
    public static MessageWithFieldsMatchingPrimitiveString.Factory newFactory(String name, int escalationThreshold, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
        // The argument order changes here. newFactory("n", 64, false, 0, true, true) becomes
        // Factory("n", 64, true, false, 0, true), with isNative moving from the sixth parameter to
        // the third.
        return new MessageWithFieldsMatchingPrimitiveString.Factory(name, escalationThreshold, isNative, pooled, preallocationCount, threaded);
    }

    /**
     * New factory factory method.
     *
     * @param name the factory name
     * @param props properties
     * @return MessageWithFieldsMatchingPrimitiveString.Factory instance
     */
    public static MessageWithFieldsMatchingPrimitiveString.Factory newFactory(String name, Map<String, Object> props) {
        return new MessageWithFieldsMatchingPrimitiveString.Factory(name, props);
    }

    /**
     * @return a (pooled) MessageWithFieldsMatchingPrimitiveString instance.
     */
    public static final MessageWithFieldsMatchingPrimitiveString create() {
        // The static create methods all share this FACTORY and its settings. A factory made with
        // newFactory keeps its own settings and is unaffected.
        return FACTORY.create();
    }

    /**
     * A convenience method for creating an immutable string instance with an initial value.
     * @param value a string instance.
     * @return String instance.
     */
    public static final MessageWithFieldsMatchingPrimitiveString create(String value) {
        // This always yields an immutable instance. Pass true through create(String, boolean) to
        // get a mutable one.
        return FACTORY.create(value, false);
    }

    /**
     * @return a (pooled) string instance
     */
    public static final MessageWithFieldsMatchingPrimitiveString create(boolean mutable) {
        return FACTORY.create(mutable);
    }

    /**
     * A convenience method for creating an string instance with an initial value.
     * @param value an initial value to use for string content.
     * @param mutable mutable or immutable.
     * @return string instance.
     */
    public static final MessageWithFieldsMatchingPrimitiveString create(String value, boolean mutable) {
        return FACTORY.create(value, mutable);
    }

    /**
     * Create an instance using values from a source XString.
     *
     * @param initialValue the XString containing the values to use
     * @param mutable whether the string should be mutable
     * @return the created MessageWithFieldsMatchingPrimitiveString
     */
    public static final MessageWithFieldsMatchingPrimitiveString create(XString initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    /**
     * Constructor.
     *
     * @param isNative indicates whether buffer should use a native <code>char[]</code> buffer.
     * @param mutable specifies whether instance should be mutable
     * @param initialHeight the initial buffer size to use.
     */
    private MessageWithFieldsMatchingPrimitiveString(boolean isNative, boolean mutable, int initialHeight) {
        // The constructor is private, so the nested Factory is the only way to build an instance.
        super(isNative, mutable, initialHeight);
    }
}
