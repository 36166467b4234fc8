package com.prilavia.adm.test.unit.dumbmessagenames.xbuf;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
public final class StringString extends XAbstractPooledString<StringString>  {
    
    /**
     * This is the default factory shared by every static create method below.
     */
    public static final Factory FACTORY;
    
    static {
        // The compatibility check runs before FACTORY is assigned, so the shared factory is built
        // only if the check returns normally.
        AdmCompatibility.assertRuntimeCompatibility("4.0.0", StringString.class);
        FACTORY = new Factory();
        
    }
    
    public static class Factory extends PooledStringFactory<StringString> {
        /**
         * This constructor is private, so outside code cannot create another default factory.
         * Named factories go through newFactory instead.
         */
        private Factory() {
            super();
        }
        protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }
        protected Factory(String name, Map<String,Object> props) {
            super(name, props);
        }
        protected final Class<StringString> getType() {
            return StringString.class;
        }
        @Override
        protected final StringString create(boolean isNative, boolean mutable, int stringLength) {
            return new StringString(isNative, mutable, stringLength);
        }
        @Override
        protected final StringString[] newArray(int size) {
            // Java cannot create an array of a generic type parameter, so the superclass relies on
            // this override to get a typed StringString array.
            return new StringString[size];
        }        
        
    }

    /**
     * Constructs a new instance of a StringString factory with the specified name.
     *
     * @param name The name of the factory.
     * @param stringLength The size of the strings produced by the factory
     * @param pooled true for a pooled factory.
     * @param preallocationCount The pre-allocation count to use for the factory.
     * @param threaded true for a threaded factory.
     * @param isNative true for a native factory.
     * @return A factory instance
     */
    public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
        // The argument order differs from the constructor's. isNative moves from last to second,
        // and pooled and threaded keep their relative places. Reordering either signature without
        // updating this call would silently swap the boolean flags.
        return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    /**
     * Constructs a new instance of a StringString factory with the specified name.
     *
     * @param name The name of the factory.
     * @param props properties that can be used to parametize the factory.
     * @return A factory instance
     */
    public static Factory newFactory(String name, Map<String,Object> props) {
        return new Factory(name, props);
    }

    /**
     * The constructor is private, so instances come only from a Factory's create.
     */
    private StringString(boolean isNative, boolean mutable, int initialLength) {
        super(isNative, mutable, initialLength);
    }

    /**
     * Create an empty XString instance.
     *
     * @return A new XString instance.
     */
    public static final StringString create() {
        return FACTORY.create();
    }

    /**
     * Create an immutable XString instance that wraps the specified java.lang.String.
     *
     * @param value The java.lang.String value to wrap.
     * @return A new immutable XString instance that wraps the specified value.
     */
    public static final StringString create(String value) {
        // Passing false makes the result immutable.
        return FACTORY.create(value, false);
    }

    /**
     * Create an empty XString instance. If the specified mutable parameter value is true,
     * the constructed instance accepts updates; otherwise the instance is immutable.
     *
     * @param mutable If true the constructed instance accepts updates; otherwise the instance is immutable.
     * @return A new XString instance.
     */
    public static final StringString create(boolean mutable) {
        return FACTORY.create(mutable);
    }

    /**
     * Create an XString instance initialized from the specified java.lang.String, mutable or not
     * according to the mutable parameter.
     *
     * @return A new XString instance.
     */
    public static final StringString create(String initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    /**
     * Create an XString instance initialized from the specified XString, mutable or not
     * according to the mutable parameter.
     *
     * @return A new XString instance.
     */
    public static final StringString create(XString initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }
}
