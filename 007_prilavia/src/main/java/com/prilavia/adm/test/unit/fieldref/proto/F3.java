/*
 * Defines F3, a final pooled string type that can only be instantiated through its nested Factory.
 * Class initialization first asserts runtime compatibility and then creates the single shared
 * FACTORY that all static create methods delegate to. Separately configured factories come from
 * newFactory and do not replace FACTORY.
 */
package com.prilavia.adm.test.unit.fieldref.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
public final class F3 extends XAbstractPooledString<F3>
{
        public final static Factory FACTORY;

        static {
            // Must precede the FACTORY assignment: a failed check aborts class initialization
            // before any factory is built.
            AdmCompatibility.assertRuntimeCompatibility("4.0.0", F3.class);
            FACTORY = new Factory();
        }

        public static class Factory extends PooledStringFactory<F3>
    {
            /**
             * Only reachable from within F3, which keeps the default factory's construction to the
             * static initializer.
             */
            private Factory() {
                super();
            }

            protected Factory(String name, int stringLength, boolean isNative, boolean supportPooling, int initialPoolSize, boolean useThreadLocalPooling) {
                super(name, stringLength, isNative, supportPooling, initialPoolSize, useThreadLocalPooling);
            }

            protected Factory(String name, Map<String,Object> props) {
                super(name, props);
            }

            protected final Class<F3> getType() {
                return F3.class;
            }

            @Override
            protected final F3 create(boolean isNative, boolean mutable, int stringLength) {
                return new F3(isNative, mutable, stringLength);
            }

            @Override
            protected final F3[] newArray(int size) {
                return new F3[size];
            }
        }

        /**
         * The arguments are reordered before the constructor call: the trailing isNative becomes
         * the third constructor argument, ahead of supportPooling.
         */
        public static Factory newFactory(String name, int stringSize, boolean supportPooling, int initialPoolSize, boolean useThreadLocalPooling, boolean isNative) {
            return new Factory(name, stringSize, isNative, supportPooling, initialPoolSize, useThreadLocalPooling);
        }

        public static Factory newFactory(String name, Map<String, Object> propertyMap) {
            return new Factory(name, propertyMap);
        }

        private F3(boolean isNative, boolean mutable, int initialLength) {
            super(isNative, mutable, initialLength);
        }

                /**
                 * Uses FACTORY's settings, not those of any factory returned by newFactory.
                 */
                public final static F3 create() {
            return FACTORY.create();
        }

        public final static F3 create(String initialValue) {
            // mutable is fixed to false, so the result is immutable unless the two-argument
            // overload is used.
            return FACTORY.create(initialValue,false);
        }

        
        public final static F3 create(boolean mutable) {
            return FACTORY.create(mutable);
        }

        
        public final static F3 create(String initialValue, boolean mutable) {
            return FACTORY.create(initialValue,mutable);
        }

        
        public final static F3 create(XString initialValue, boolean mutable) {
            return FACTORY.create(initialValue,mutable);
        }

        
}
