/*
 * Defines a final pooled string type whose private constructor restricts creation to its nested
 * Factory. Class initialization runs a compatibility check and only then assigns the shared
 * FACTORY. All static create overloads forward to that FACTORY. The newFactory methods build
 * further, independent factories with their own name and settings, taken from explicit arguments
 * or a property map. The factory gives the superclass what erased generic code cannot produce
 * itself: the concrete class, new instances and typed arrays.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel="3.10.0", admVersion="Unknown Version", date="11/18/19 9:01 PM", buildInfo="${build.version.string}")
public final class XRogStrKeyField extends com.prilavia.lang.XAbstractPooledString<com.prilavia.adm.test.unit.style2.proto.XRogStrKeyField> {
    
    public static class Factory extends com.prilavia.lang.XAbstractPooledString.PooledStringFactory<com.prilavia.adm.test.unit.style2.proto.XRogStrKeyField> {
        /**
         * Leaves all configuration to the superclass's no-argument constructor; the shared FACTORY
         * is built this way.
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
        * The superclass receives the concrete class here, since its erased type parameter carries
        * no runtime class.
        */
       protected final Class<com.prilavia.adm.test.unit.style2.proto.XRogStrKeyField> getType() {
           return com.prilavia.adm.test.unit.style2.proto.XRogStrKeyField.class;
       }

       /**
        * Builds instances through the private outer constructor, which is reachable from this
        * nested class; no argument is altered.
        */
       @Override
       protected final com.prilavia.adm.test.unit.style2.proto.XRogStrKeyField create(final boolean isNative, final boolean mutable, final int stringLength) {
           return new com.prilavia.adm.test.unit.style2.proto.XRogStrKeyField(isNative, mutable, stringLength);
       }

       /**
        * Allocates a typed array for the superclass; a negative size makes the array creation
        * throw.
        */
       @Override
       protected final com.prilavia.adm.test.unit.style2.proto.XRogStrKeyField[] newArray(final int size) {
           return new com.prilavia.adm.test.unit.style2.proto.XRogStrKeyField[size];
       }
    };

    /**
     * @hidden for internal use only
     */
    public static final com.prilavia.adm.test.unit.style2.proto.XRogStrKeyField.Factory FACTORY;

    static {
        // Must stay before the FACTORY assignment, so an incompatible runtime stops class
        // initialization before any factory exists.
        AdmCompatibility.assertRuntimeCompatibility("3.10.0", XRogStrKeyField.class);
        FACTORY = new Factory();
    }
    
	private XRogStrKeyField(final boolean isNative, final boolean mutable, final int initialLength) {
        super(isNative, mutable, initialLength);
    }

    public final static com.prilavia.adm.test.unit.style2.proto.XRogStrKeyField create() {
        return FACTORY.create();
    }

    public final static com.prilavia.adm.test.unit.style2.proto.XRogStrKeyField create(String value) {
        // The mutable flag is fixed to false, so this overload never yields a mutable instance.
        return FACTORY.create(value, false);
    }

    public final static com.prilavia.adm.test.unit.style2.proto.XRogStrKeyField create(boolean mutable) {
        return FACTORY.create(mutable);
    }

    public final static com.prilavia.adm.test.unit.style2.proto.XRogStrKeyField create(final String initialValue, final boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    public final static com.prilavia.adm.test.unit.style2.proto.XRogStrKeyField create(final XString initialValue, final boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    /**
     * @hidden
     */
    public static Factory newFactory(final String name, final int stringLength, final boolean pooled, final int preallocationCount, final boolean threaded, final boolean isNative) {
        // Swaps positions: isNative is the final parameter of newFactory but the third argument of
        // the constructor, so keep this mapping when editing either.
        return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    /**
     * @hidden
     */
    public static Factory newFactory(final String name, final Map<String, Object> props) {
        // Creates a separate factory whose settings depend on how the superclass reads the
        // property map; it does not share state with FACTORY.
        return new Factory(name, props);
    }

}
