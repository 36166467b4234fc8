/*
 * A pooled string type whose instances can be made only through a factory, because the constructor
 * is private. The nested Factory supplies the hooks its base factory calls to build single
 * instances and arrays, plus a default length of 12. The static FACTORY serves all the create
 * methods, and newFactory builds separately configured factories.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "12/5/25 9:27 AM", buildInfo = "${build.version.string}")
public final class SocialSecurityNumber extends XAbstractPooledString<SocialSecurityNumber> {
    
    static {
        // Runs when the class loads and before FACTORY is built, because static initializers run
        // in text order, so an incompatible runtime fails before any instance exists.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", SocialSecurityNumber.class);
    }

    public static class Factory extends XAbstractPooledString.PooledStringFactory<SocialSecurityNumber> {
        private Factory() { super(); }

        protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }

        protected Factory(String name, Map<String, Object> props) {
            super(name, props);
        }

        protected final Class<SocialSecurityNumber> getType() {
            return SocialSecurityNumber.class;
        }

        @Override
        protected final SocialSecurityNumber create(boolean isNative, boolean mutable, int stringLength) {
            return new SocialSecurityNumber(isNative, mutable, stringLength);
        }

        @Override
        protected final SocialSecurityNumber[] newArray(int size) {
            return new SocialSecurityNumber[size];
        }

        /**
         * Used as the initial string length when the caller gives none.
         */
        protected final int getDefaultInitialStringLength() {
            return 12;
        }
    }

    public final static SocialSecurityNumber.Factory FACTORY = new SocialSecurityNumber.Factory();

    /**
     * The arguments arrive as pooled, preallocationCount, threaded, isNative but are passed in the
     * constructor's order, with isNative moved to third. Anyone changing either signature must
     * keep this mapping.
     */
    public static SocialSecurityNumber.Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
        return new SocialSecurityNumber.Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    public static SocialSecurityNumber.Factory newFactory(String name, Map<String,Object> props) {
        return new SocialSecurityNumber.Factory(name, props);
    }

    private SocialSecurityNumber(boolean isNative, boolean mutable, int initialLength) {
        super(isNative, mutable, initialLength);
    }
    
    public final static SocialSecurityNumber create() {
        return FACTORY.create();
    }

    /**
     * Passes mutable as false, so strings made this way are immutable; use the two-argument form
     * to get a mutable one.
     */
    public final static SocialSecurityNumber create(String value) {
        return FACTORY.create(value, false);
    }

    public final static SocialSecurityNumber create(boolean mutable) {
         return FACTORY.create(mutable);
    }
    
    public final static SocialSecurityNumber create(String initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }
    
    public final static SocialSecurityNumber create(XString initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }
}
