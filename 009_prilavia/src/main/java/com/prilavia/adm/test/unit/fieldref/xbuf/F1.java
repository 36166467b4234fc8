/*
 * Defines F1, a final pooled string type built on XAbstractPooledString, along with its own
 * Factory subclass. Class initialization first checks runtime compatibility against level 4.1.0
 * and then builds the shared FACTORY. Every static create overload delegates to that shared
 * FACTORY, while newFactory builds separate named factories. Instances come only through
 * Factory.create, because the F1 constructor is private.
 */
package com.prilavia.adm.test.unit.fieldref.xbuf;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public final class F1 extends XAbstractPooledString<F1> {
	public static final Factory FACTORY;
    static {
    	// The check runs before FACTORY is assigned, so if it throws, initialization of F1 fails
    	// and FACTORY is never set.
    	AdmCompatibility.assertRuntimeCompatibility("4.1.0", F1.class);
        FACTORY = new Factory();
    
com.prilavia.adm.runtime.AdmCompatibility.assertRuntimeCompatibility("4.1.0", F1.class);

        // exists, and later uses of F1 then fail with NoClassDefFoundError.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", F1.class);
}

    public static class Factory extends PooledStringFactory<F1> {
		private Factory() {}
		protected Factory(String name, Map<String, Object> props) {
			super(name, props);
		}
		protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
			super(name, stringLength, isNative, pooled, preallocationCount, threaded);
		}
		protected final Class<F1> getType() {
			return F1.class;
		}
		@Override
		protected final F1 create(boolean isNative, boolean mutable, int stringLength) {
			return new F1(isNative, mutable, stringLength);
		}
		@Override
		protected final F1[] newArray(int size) {
			return new F1[size];
		}
	


}

	/**
	 * Reorders the arguments for the constructor: isNative comes last here but third there. For
	 * example, newFactory("n", 16, true, 4, false, false) yields Factory("n", 16, false, true, 4,
	 * false).
	 */
	public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
		return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
	}
	public static Factory newFactory(String name, Map<String, Object> props) {
		return new Factory(name, props);
	}
    private F1(boolean isNative, boolean mutable, int initialLength) {
        super(isNative, mutable, initialLength);
    }

    public static final F1 create() {
        return FACTORY.create();
    }

    public static final F1 create(String value) {
        // Passes false for mutable, so create(s) gives the same result as create(s, false).
        return FACTORY.create(value, false);
    }

    public static final F1 create(boolean mutable) {
        return FACTORY.create(mutable);
    }

    public static final F1 create(String initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    public static final F1 create(XString initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }






}
