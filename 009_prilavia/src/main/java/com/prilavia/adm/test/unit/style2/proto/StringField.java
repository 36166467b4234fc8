/*
 * Defines a final pooled string type whose instances can only be built through its nested Factory,
 * because the constructor is private. The static initializer runs a runtime compatibility check
 * and then builds one shared FACTORY. Every static create overload forwards to that factory. The
 * newFactory methods build separate factories, configured from explicit arguments or from a
 * property map. The factory gives the superclass the concrete class, new instances and typed
 * arrays.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel="3.10.0", admVersion="Unknown Version", date="11/18/19 9:01 PM", buildInfo="${build.version.string}")
public final class StringField extends com.prilavia.lang.XAbstractPooledString<com.prilavia.adm.test.unit.style2.proto.StringField> {
    
    public static class Factory extends com.prilavia.lang.XAbstractPooledString.PooledStringFactory<com.prilavia.adm.test.unit.style2.proto.StringField> {
        /**
         * Relies on the superclass's no-argument constructor, so the shared FACTORY gets whatever
         * defaults that constructor sets.
         */
        private Factory() {
        } 
        
        protected Factory(final String name, final int stringLength, final boolean isNative, final boolean pooled, final int preallocationCount, final boolean threaded) {
	        super(name, stringLength, isNative, pooled, preallocationCount, threaded);
	    }

	    protected Factory(final String name, final Map<String, Object> props) {
	        super(name, props);
	    }

       /**
        * Hands the superclass the concrete class object, which generic code cannot recover from
        * its erased type parameter.
        */
       protected final Class<com.prilavia.adm.test.unit.style2.proto.StringField> getType() {
           return com.prilavia.adm.test.unit.style2.proto.StringField.class;
       }

       /**
        * The only path to the private outer constructor; the flags and length are passed through
        * unchanged.
        */
       @Override
       protected final com.prilavia.adm.test.unit.style2.proto.StringField create(final boolean isNative, final boolean mutable, final int stringLength) {
           return new com.prilavia.adm.test.unit.style2.proto.StringField(isNative, mutable, stringLength);
       }

       /**
        * Needed because erased generic code cannot allocate an array of its type parameter; a
        * negative size throws NegativeArraySizeException.
        */
       @Override
       protected final com.prilavia.adm.test.unit.style2.proto.StringField[] newArray(final int size) {
           return new com.prilavia.adm.test.unit.style2.proto.StringField[size];
       }
    };

    /**
     * @hidden for internal use only
     */
    public static final com.prilavia.adm.test.unit.style2.proto.StringField.Factory FACTORY;

    static {
        // Runs before FACTORY is assigned, so if this call throws, class initialization fails and
        // no factory exists.
        AdmCompatibility.assertRuntimeCompatibility("3.10.0", StringField.class);
        FACTORY = new Factory();
    }
    
	private StringField(final boolean isNative, final boolean mutable, final int initialLength) {
        super(isNative, mutable, initialLength);
    }

    public final static com.prilavia.adm.test.unit.style2.proto.StringField create() {
        return FACTORY.create();
    }

    public final static com.prilavia.adm.test.unit.style2.proto.StringField create(String value) {
        // Forces mutable to false; use the two-argument overload to get a mutable instance from a
        // String.
        return FACTORY.create(value, false);
    }

    public final static com.prilavia.adm.test.unit.style2.proto.StringField create(boolean mutable) {
        return FACTORY.create(mutable);
    }

    public final static com.prilavia.adm.test.unit.style2.proto.StringField create(final String initialValue, final boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    public final static com.prilavia.adm.test.unit.style2.proto.StringField create(final XString initialValue, final boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    /**
     * @hidden
     */
    public static Factory newFactory(final String name, final int stringLength, final boolean pooled, final int preallocationCount, final boolean threaded, final boolean isNative) {
        // The arguments are reordered: isNative comes last here but third in the Factory
        // constructor.
        return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    /**
     * @hidden
     */
    public static Factory newFactory(final String name, final Map<String, Object> props) {
        return new Factory(name, props);
    }

}
