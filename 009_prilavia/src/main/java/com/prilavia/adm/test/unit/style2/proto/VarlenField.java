/*
 * Defines a final pooled string type that is created only through its nested Factory, because its
 * constructor is private. Class initialization first runs a compatibility check and then stores
 * one shared FACTORY. The static create overloads forward to that factory. The newFactory methods
 * build independent factories from explicit settings or from a property map. The factory supplies
 * the superclass with the concrete class, new instances and arrays of the right element type.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel="3.10.0", admVersion="Unknown Version", date="11/18/19 9:01 PM", buildInfo="${build.version.string}")
public final class VarlenField extends com.prilavia.lang.XAbstractPooledString<com.prilavia.adm.test.unit.style2.proto.VarlenField> {
    
    public static class Factory extends com.prilavia.lang.XAbstractPooledString.PooledStringFactory<com.prilavia.adm.test.unit.style2.proto.VarlenField> {
        /**
         * Takes its settings from the superclass's no-argument constructor; this is how the shared
         * FACTORY is made.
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
        * Erased generics cannot name the concrete class, so it is returned here for the superclass
        * to use.
        */
       protected final Class<com.prilavia.adm.test.unit.style2.proto.VarlenField> getType() {
           return com.prilavia.adm.test.unit.style2.proto.VarlenField.class;
       }

       /**
        * Reaches the private constructor, which only code inside this class may call, passing
        * every argument through as given.
        */
       @Override
       protected final com.prilavia.adm.test.unit.style2.proto.VarlenField create(final boolean isNative, final boolean mutable, final int stringLength) {
           return new com.prilavia.adm.test.unit.style2.proto.VarlenField(isNative, mutable, stringLength);
       }

       /**
        * Lets generic superclass code get a correctly typed array; a size of 0 gives an empty
        * array.
        */
       @Override
       protected final com.prilavia.adm.test.unit.style2.proto.VarlenField[] newArray(final int size) {
           return new com.prilavia.adm.test.unit.style2.proto.VarlenField[size];
       }
    };

    /**
     * @hidden for internal use only
     */
    public static final com.prilavia.adm.test.unit.style2.proto.VarlenField.Factory FACTORY;

    static {
        // If this check throws, initialization of the class fails before FACTORY is ever set.
        AdmCompatibility.assertRuntimeCompatibility("3.10.0", VarlenField.class);
        FACTORY = new Factory();
    }
    
	private VarlenField(final boolean isNative, final boolean mutable, final int initialLength) {
        super(isNative, mutable, initialLength);
    }

    public final static com.prilavia.adm.test.unit.style2.proto.VarlenField create() {
        return FACTORY.create();
    }

    public final static com.prilavia.adm.test.unit.style2.proto.VarlenField create(String value) {
        // Passes mutable as false, so a plain String value gives a non-mutable instance.
        return FACTORY.create(value, false);
    }

    public final static com.prilavia.adm.test.unit.style2.proto.VarlenField create(boolean mutable) {
        return FACTORY.create(mutable);
    }

    public final static com.prilavia.adm.test.unit.style2.proto.VarlenField create(final String initialValue, final boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    public final static com.prilavia.adm.test.unit.style2.proto.VarlenField create(final XString initialValue, final boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    /**
     * @hidden
     */
    public static Factory newFactory(final String name, final int stringLength, final boolean pooled, final int preallocationCount, final boolean threaded, final boolean isNative) {
        // Watch the order: isNative is the last parameter here but the third argument to the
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
