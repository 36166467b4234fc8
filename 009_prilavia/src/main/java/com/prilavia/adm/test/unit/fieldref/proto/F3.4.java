package com.prilavia.adm.test.unit.fieldref.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * This is a final string field type. Instances come only through a factory, because the
 * constructor is private and is reached only from the nested Factory.
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/19/26 9:29 PM", buildInfo="${build.version.string}")
public final class F3 extends XAbstractPooledString<F3> {

    public static class Factory extends PooledStringFactory<F3> {

        /**
        * Create the default factory
        */
        private Factory() {
           super();
        }

        /**
        * Create a new factory based on the raw factory properties provided
        *
        * @param name
        * @param length
        * @param isNativeEncoding
        * @param pooled
        * @param preallocCount
        * @param isThreadSafe
        */
        @SuppressWarnings("unchecked")
        protected Factory(final String name, final int length, final boolean isNativeEncoding, final boolean pooled, final int preallocCount, final boolean isThreadSafe) {
           super(name, length, isNativeEncoding, pooled, preallocCount, isThreadSafe);
        }

        /**
        * Create a new factory based on the raw factory properties provided
        *
        * @param name
        * @param props
        */
        @SuppressWarnings("unchecked")
        protected Factory(final String name, final Map<String, Object> props) {
           super(name, props);
        }

        @SuppressWarnings("unchecked")
        protected final Class<F3> getType() {
           return F3.class;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected final F3 create(final boolean isNativeEncoding, final boolean preallocate, final int length) {
           // The factory calls this hook to build each instance, and it always allocates a new F3.
           return new F3(isNativeEncoding, preallocate, length);
        }

        @Override
        protected final F3 [] newArray(final int count) {
           // The array is typed so that arrays from the factory have component type F3 rather than
           // the base type.
           return new F3[count];
        }

    }

    static {
        // Static initializers run in textual order, so this compatibility check runs before
        // FACTORY below is built. Moving FACTORY above this block would build the default factory
        // before the check.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", F3.class);
    }

    /**
     * This is the default factory behind every static create method. Its no-arg constructor is
     * private, so code outside F3 cannot build another factory that way.
     */
    public static final F3.Factory FACTORY = new F3.Factory();

    /**
     * Creates a new factory for the field's properties
     *
     * @param baseName - The name for the factory
     * @param length - The overrided fields length for the field
     * @param pooled - The overrided fields pooled value
     * @param preallocCount - The overridden count of values to preallocate for this field.
     * @param isThreadSafe - The overrided threaded value
     * @param isNativeEncoding - The overrid native encoding setting for the field
     * @return The factory for this field configuration
     */
    public static F3.Factory newFactory(final String baseName, final int length, final boolean pooled, final int preallocCount, final boolean isThreadSafe, final boolean isNativeEncoding) {
        // The factory constructor takes isNativeEncoding third, not last. All four flags here are
        // booleans, so reordering these arguments would still compile and would silently swap the
        // settings.
        return new Factory(baseName, length, isNativeEncoding, pooled, preallocCount, isThreadSafe);
    }

    /**
     * Create a new factory based on the raw properties map provided.
     *
     * @param name - the logical name of the object type this factory creates
     * @param props - The raw properites map for fields of this type
     * @return The factory
     */
    public static F3.Factory newFactory(final String name, final Map<String, Object> props) {
        return new F3.Factory(name, props);
    }

    private F3(final boolean isNativeEncoding, final boolean preallocate, final int length) {
        super(isNativeEncoding, preallocate, length);
    }

    /**
     * Constructs a new string value
     *
     * @return A default construted string instance
     */
    public static final F3 create() {
        return (F3) FACTORY.create();
    }

    /**
     * Constructs a new immutable string value
     *
     * @param initialValue - The initialValue of the field
     * @return The newly constructed string instance
     */
    public static final F3 create(final String initialValue) {
        // This passes false for mutable, so a value built from a String alone is immutable.
        return (F3) FACTORY.create(initialValue, false);
    }

    /**
     * Constructs a new mutable or immutable string value
     *
     * @param mutable - whether the instance is mutable
     * @return The newly constructed string instance
     */
    public static final F3 create(final boolean mutable) {
        return (F3) FACTORY.create(mutable);
    }

    /**
     * Constructs a new mutable or immutable string value
     *
     * @param initialValue
     * @param mutable
     * @return The newly constructed string instance
     */
    public static final F3 create(final String initialValue, final boolean mutable) {
        return (F3) FACTORY.create(initialValue, mutable);
    }

    /**
     * Constructs a new mutable or immutable string value
     *
     * @param initialValue
     * @param mutable
     * @return The newly constructed string instance
     */
    public static final F3 create(final XString initialValue, final boolean mutable) {
        return (F3) FACTORY.create(initialValue, mutable);
    }
}
