/*
 * Defines F2, a final pooled string type whose instances can only be built through its nested
 * Factory. A shared FACTORY is created once during class initialization, after a runtime
 * compatibility check, and every static create method hands its arguments to that instance.
 * Callers who need their own name, sizing or pooling settings get a separate Factory through
 * newFactory.
 */
package com.prilavia.adm.test.unit.fieldref.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
public final class F2 extends XAbstractPooledString<F2>
{
        public final static Factory FACTORY;

        static {
            // The check runs before FACTORY is assigned, so if it throws, class initialization
            // fails and no shared factory ever exists for an incompatible runtime.
            AdmCompatibility.assertRuntimeCompatibility("4.0.0", F2.class);
            FACTORY = new Factory();
        }

        public static class Factory extends PooledStringFactory<F2>
    {
            /**
             * Private, so only code inside F2 can build the default factory with no settings.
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

            protected final Class<F2> getType() {
                return F2.class;
            }

            @Override
            protected final F2 create(boolean isNative, boolean mutable, int stringLength) {
                return new F2(isNative, mutable, stringLength);
            }

            @Override
            protected final F2[] newArray(int size) {
                return new F2[size];
            }
        }

        /**
         * isNative comes last here but third in the Factory constructor, so newFactory("n", 32,
         * false, 8, false, true) builds Factory("n", 32, true, false, 8, false), a native factory
         * without pooling.
         */
        public static Factory newFactory(String name, int stringSize, boolean supportPooling, int initialPoolSize, boolean useThreadLocalPooling, boolean isNative) {
            return new Factory(name, stringSize, isNative, supportPooling, initialPoolSize, useThreadLocalPooling);
        }

        public static Factory newFactory(String name, Map<String, Object> propertyMap) {
            return new Factory(name, propertyMap);
        }

        private F2(boolean isNative, boolean mutable, int initialLength) {
            super(isNative, mutable, initialLength);
        }

                /**
                 * Draws on the shared FACTORY, so settings of any factory made through newFactory
                 * do not apply here.
                 */
                public final static F2 create() {
            return FACTORY.create();
        }

        public final static F2 create(String initialValue) {
            // Passes mutable as false, so giving only a value yields an immutable instance.
            return FACTORY.create(initialValue,false);
        }

        
        public final static F2 create(boolean mutable) {
            return FACTORY.create(mutable);
        }

        
        public final static F2 create(String initialValue, boolean mutable) {
            return FACTORY.create(initialValue,mutable);
        }

        
        public final static F2 create(XString initialValue, boolean mutable) {
            return FACTORY.create(initialValue,mutable);
        }

        
}
