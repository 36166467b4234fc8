/*
 * Defines F3, a final string type on XAbstractPooledString whose private constructor leaves its
 * nested factory as the only code that can build instances. Loading the class asserts runtime
 * compatibility first and only then creates the shared FACTORY. The static create methods forward
 * to FACTORY and cast back to F3, and newFactory produces independent factories for other pool
 * settings.
 */
package com.prilavia.adm.test.unit.fieldref.proto;
import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;
import java.util.Map;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel="4.1.0",admVersion="Unknown Version", date="11/26/24 7:57 AM", buildInfo="${build.version.string}")
public final class F3 extends com.prilavia.lang.XAbstractPooledString<F3>
{
    static { com.prilavia.adm.runtime.AdmCompatibility.assertRuntimeCompatibility("4.1.0", F3.class); 
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", F3.class);

        // of the class then throws NoClassDefFoundError.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", F3.class);

        // Placed after the compatibility assertions, so FACTORY is assigned only if they return;
        // Java requires this static final to be set exactly once here.
        FACTORY = new Factory();
}

    public static class Factory extends PooledStringFactory<F3>
    {
        private Factory() {}
        protected Factory(
            String name,
            int stringLength, 
            boolean isNative,
            boolean pooled, 
            int preallocationCount,
            boolean threaded
        )
        {
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }
        protected Factory(
            String name,
            java.util.Map<java.lang.String, java.lang.Object> props
        )
        {
            super(name, props);
        }
    
        protected final Class<F3> getType() { return F3.class; }

        @Override
        protected final F3 create(
            boolean isNative, 
            boolean isMutable, 
            int length
        ) {
            // The only construction of F3; the native, mutable and length flags reach the private
            // constructor unchanged.
            return new F3(isNative, isMutable, length);
        }

        @Override
        protected final F3[] newArray(int size) { return new F3[size]; }
    
}

    public static final Factory FACTORY;
    /**
     * isNative comes last in this signature but third in the constructor call below, so the
     * arguments are matched by position, not by order of declaration.
     */
    public static Factory newFactory(
        String name, 
        int size,
        boolean isPooled,
        int preallocationCount,
        boolean threaded,
        boolean isNative
    )
    {
        return new Factory(
            name, size, isNative, isPooled, preallocationCount, threaded
        );
    }
    public static Factory newFactory(
        String name,
        java.util.Map<java.lang.String, java.lang.Object> props
    )
    {
        return new Factory(name, props);
    }
    private F3(boolean isNative, boolean isMutable, int initialLength) { super(isNative, isMutable, initialLength); }
    public static final F3 create() { return (F3)FACTORY.create(); }
    /**
     * Fixes the mutable flag to false, so creating from a plain String gives a non-mutable F3
     * unless the two-argument overload is used.
     */
    public static final F3 create(String value) { return (F3)FACTORY.create(value, false); }
    public static final F3 create(boolean mutable) { return (F3)FACTORY.create(mutable); }
    public static final F3 create(String value, boolean mutable) { return (F3)FACTORY.create(value, mutable); }
    public static final F3 create(com.prilavia.lang.XString value, boolean mutable) { return (F3)FACTORY.create(value, mutable); }


}
