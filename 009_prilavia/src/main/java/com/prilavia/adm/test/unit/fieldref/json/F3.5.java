package com.prilavia.adm.test.unit.fieldref.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * Java runs static initializers in textual order, so the compatibility check in the static block
 * below runs before FACTORY is built. Keep the "4.1.0" here equal to the level passed to that
 * check.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "5/27/26 5:50 PM", buildInfo = "${build.version.string}")
public final class F3 extends XAbstractPooledString<F3> {

    static {
        // Enforce compatibility of this ADM type with executing runtime version
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", F3.class);
    }

    // Type-safe factory
    public static class Factory extends XAbstractPooledString.PooledStringFactory<F3> {

        // Hide Constructor
        private Factory() {
            // The constructor is private, so only the FACTORY field uses this no-argument form.
            super();
        }

        // Protected Constructor
        protected Factory(
            final String name,
            final int stringLength,
            final boolean isNative,
            final boolean pooled,
            final int preallocationCount,
            final boolean threaded
        ) {
            super(name,stringLength,isNative,pooled,preallocationCount,threaded);
        }

        // Protected Constructor
        protected Factory(
            final String name,
            final Map<String, Object> props
        ) {
            super(name, props);
        }

        /**
         * Generics are erased at runtime, so the base factory gets the concrete class F3 only from
         * here.
         */
        protected final Class<F3> getType() {
            return F3.class;
        }

        @Override
        protected final F3 create(final boolean isNative, final boolean mutable, final int stringLength) {
            // This is the only caller of the private constructor, so every F3 instance comes from
            // a Factory.
            return new F3(isNative, mutable, stringLength);
        }

        @Override
        protected final F3[] newArray(final int size) {
            // Java cannot create an array from a type parameter, so this subclass supplies the
            // typed array.
            return new F3[size];
        }

    }

    // Public Convenience Factory creation API
    public static Factory newFactory(
        final String name,
        final int stringLength,
        final boolean pooled,
        final int preallocationCount,
        final boolean threaded,
        final boolean isNative
    ) {
        // The argument order differs from the Factory constructor: isNative comes last here but
        // fourth there. Keep this mapping in step if either signature changes.
        return new Factory(name,stringLength,isNative,pooled,preallocationCount,threaded);
    }

    // Public Convenience Factory creation API
    public static Factory newFactory(
        final String name,
        final Map<String, Object> props
    ) {
        return new Factory(name, props);
    }

    /**
     * Helper factory property allowing abstract use of factories (including polymorphic)
     */
    public final static Factory FACTORY = new Factory();

    // Private Constructor
    private F3(final boolean isNative, final boolean mutable, final int initialLength) {
        // Only the nested Factory can reach this constructor.
        super(isNative, mutable, initialLength);
    }

    // Public Convenience creation API
    public final static F3 create() {
        return FACTORY.create();
    }

    public final static F3 create(final String value) {
        // The one-argument form always asks for a non-mutable instance. Use create(value, true) to
        // get a mutable one.
        return FACTORY.create(value, false);
    }

    public final static F3 create(final boolean mutable) {
        return FACTORY.create(mutable);
    }

    public final static F3 create(final String value, final boolean mutable) {
        return FACTORY.create(value, mutable);
    }

    public final static F3 create(final XString value, final boolean mutable) {
        return FACTORY.create(value, mutable);
    }

}
