package com.prilavia.adm.test.unit.fieldref.xbuf;

/**
 * Instances come only through Factory, because the constructor is private. The static check runs
 * before FACTORY is built, and if it throws, class initialization fails.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "6/5/26 9:05 PM", buildInfo = "${build.version.string}")
public final  class F1 extends com.prilavia.lang.XAbstractPooledString<F1> {
    static { com.prilavia.adm.runtime.AdmCompatibility.assertRuntimeCompatibility("4.1.0", F1.class); }
    public final static Factory FACTORY = new Factory();
    public static class Factory extends com.prilavia.lang.XAbstractPooledString.PooledStringFactory<F1> {
        private Factory() {
            super();
        }
        protected Factory(java.lang.String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }
        protected Factory(java.lang.String name, java.util.Map<java.lang.String, java.lang.Object> props) {
            super(name, props);
        }
        protected final java.lang.Class<F1> getType() {
            return F1.class;
        }

        @Override
        protected final F1 create(boolean isNative, boolean mutable, int stringLength) {
            return new F1(isNative, mutable, stringLength);
        }
        @Override
        protected final F1[] newArray(int size) {
            // Supplies a concrete F1 array, which the generic base factory cannot create itself.
            return new F1[size];
        }
        }
    /**
     * isNative comes last here but third in the Factory constructor. Several booleans sit side by
     * side, so a misordered call still compiles.
     */
    public static Factory newFactory(java.lang.String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) { 
        return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded); 
    }
    public static Factory newFactory(java.lang.String name, java.util.Map<java.lang.String, java.lang.Object> props) { 
        return new Factory(name, props); 
    }
    private F1(boolean isNative, boolean mutable, int initialLength) {
        super(isNative, mutable, initialLength);
    }
    public final static F1 create() { 
        return FACTORY.create(); 
    } 
    /**
     * Passes false, so this form always asks for a non-mutable string.
     */
    public final static F1 create(java.lang.String value) { 
        return FACTORY.create(value, false); 
    } 
    public final static F1 create(boolean mutable) { 
        return FACTORY.create(mutable); 
    } 
    public final static F1 create(java.lang.String initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }
    public final static F1 create(com.prilavia.lang.XString initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable); 
    } 
}
