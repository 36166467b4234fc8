/*
 * Builds a final pooled string type that only its nested Factory can instantiate, since the
 * constructor is private. One shared FACTORY is created during class initialization, after a
 * runtime compatibility check. Each static create overload delegates to that factory. The
 * newFactory methods make separate factories, configured either from explicit arguments or from a
 * property map. The factory tells the superclass the concrete class and builds its instances and
 * typed arrays.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel="3.10.0", admVersion="Unknown Version", date="11/18/19 9:01 PM", buildInfo="${build.version.string}")
public final class XRogStrKey extends com.prilavia.lang.XAbstractPooledString<com.prilavia.adm.test.unit.style2.proto.XRogStrKey> {
    
    public static class Factory extends com.prilavia.lang.XAbstractPooledString.PooledStringFactory<com.prilavia.adm.test.unit.style2.proto.XRogStrKey> {
        /**
         * Uses the superclass defaults through its no-argument constructor; only code in this
         * class can use it, and it builds FACTORY.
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
        * Returns the class literal, because generic code in the superclass cannot obtain it from
        * the erased type parameter.
        */
       protected final Class<com.prilavia.adm.test.unit.style2.proto.XRogStrKey> getType() {
           return com.prilavia.adm.test.unit.style2.proto.XRogStrKey.class;
       }

       /**
        * The sole place instances are constructed, through the private outer constructor, with the
        * flags and length unchanged.
        */
       @Override
       protected final com.prilavia.adm.test.unit.style2.proto.XRogStrKey create(final boolean isNative, final boolean mutable, final int stringLength) {
           return new com.prilavia.adm.test.unit.style2.proto.XRogStrKey(isNative, mutable, stringLength);
       }

       /**
        * Arrays of an erased type parameter cannot be created generically, so the concrete
        * subclass allocates them here.
        */
       @Override
       protected final com.prilavia.adm.test.unit.style2.proto.XRogStrKey[] newArray(final int size) {
           return new com.prilavia.adm.test.unit.style2.proto.XRogStrKey[size];
       }
    };

    /**
     * @hidden for internal use only
     */
    public static final com.prilavia.adm.test.unit.style2.proto.XRogStrKey.Factory FACTORY;

    static {
        // Ordered before the FACTORY assignment, so a failing check aborts class initialization
        // and no factory is set.
        AdmCompatibility.assertRuntimeCompatibility("3.10.0", XRogStrKey.class);
        FACTORY = new Factory();
    }
    
	private XRogStrKey(final boolean isNative, final boolean mutable, final int initialLength) {
        super(isNative, mutable, initialLength);
    }

    public final static com.prilavia.adm.test.unit.style2.proto.XRogStrKey create() {
        return FACTORY.create();
    }

    public final static com.prilavia.adm.test.unit.style2.proto.XRogStrKey create(String value) {
        // Always requests a non-mutable instance; callers wanting a mutable one must use the
        // overload with a flag.
        return FACTORY.create(value, false);
    }

    public final static com.prilavia.adm.test.unit.style2.proto.XRogStrKey create(boolean mutable) {
        return FACTORY.create(mutable);
    }

    public final static com.prilavia.adm.test.unit.style2.proto.XRogStrKey create(final String initialValue, final boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    public final static com.prilavia.adm.test.unit.style2.proto.XRogStrKey create(final XString initialValue, final boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    /**
     * @hidden
     */
    public static Factory newFactory(final String name, final int stringLength, final boolean pooled, final int preallocationCount, final boolean threaded, final boolean isNative) {
        // Parameter order differs from the constructor: isNative moves from last position here to
        // third there.
        return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    /**
     * @hidden
     */
    public static Factory newFactory(final String name, final Map<String, Object> props) {
        return new Factory(name, props);
    }

}
