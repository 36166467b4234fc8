/*
 * Defines a pooled string type whose instances come from a nested factory extending
 * PooledStringFactory. A shared FACTORY, built with the private no-argument constructor, backs
 * every static create method. newFactory builds separately configured factories from explicit
 * settings or from a name and a property map. The nested factory gives its base class the concrete
 * class, a way to build one instance, a way to build an array, and a default initial length.
 */
package com.prilavia.adm.test.unit.evo.v1.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(
   buildInfo =  "nvx-talon 3.2.0 (raven)",
   admVersion =  "nvx-adm v3.2 (build 125)",
   date =  "6/6/16 1:40 AM",
   compatLevel =  "3.1.0" 
)
public final class SocialSecurityNumber extends XAbstractPooledString<SocialSecurityNumber> {
 
    static {
      // Runs at class load, before FACTORY below is built, because static initializers run in
      // textual order. It asserts runtime compatibility with level 3.1.0.
      AdmCompatibility.assertRuntimeCompatibility("3.1.0", SocialSecurityNumber.class);
    }

    /**
     * Arguments are reordered for the protected constructor, which takes inVMOnly third instead of
     * last.
     */
    public static SocialSecurityNumber.Factory newFactory(String typeName, int initialStringLength, 
              boolean isPooled, int preallocateCount, boolean threaded, boolean inVMOnly) {
      return new SocialSecurityNumber.Factory(typeName, initialStringLength, inVMOnly, isPooled, preallocateCount, threaded);
    }
    
    public static Factory newFactory(String name, Map<String, Object> props) {
      return new Factory(name, props);
    }

    public static class Factory extends PooledStringFactory<SocialSecurityNumber> {
    
      private Factory() {
      }
      
      protected Factory(String typeName, int initialStringLength, boolean inVMOnly, boolean pooled, int preallocateCount, boolean threaded) {
        super(typeName, initialStringLength, inVMOnly, pooled, preallocateCount, threaded);
      }

      protected Factory(String name, Map<String, Object> props) {
        super(name, props);
      }

      @Override
      protected final Class<SocialSecurityNumber> getType() {
        return SocialSecurityNumber.class;
      }

      @Override
      protected final SocialSecurityNumber create(boolean inVMOnly, boolean pooled, int initialStringLength) {
        return new SocialSecurityNumber(inVMOnly, pooled, initialStringLength);
      }

      @Override
      protected final SocialSecurityNumber[] newArray(int size) {
        return new SocialSecurityNumber[size];
      }

      /**
       * Supplies 12 to the base factory as the default initial string length.
       */
      @Override
      protected final int getDefaultInitialStringLength() {
        return 12;
      }
    }

    public static final Factory FACTORY = new Factory();
    private SocialSecurityNumber(boolean pooled, boolean inVMOnly, int initialStringLength) {
      super(pooled, inVMOnly, initialStringLength);
    }

    public final static SocialSecurityNumber create() {
      return FACTORY.create();
    }

    /**
     * A value created without an inVMOnly flag is created with false.
     */
    public final static SocialSecurityNumber create(String value) {
      return FACTORY.create(value, false);
    }

    public final static SocialSecurityNumber create(boolean inVMOnly) {
      return FACTORY.create(inVMOnly);
    }

    public final static SocialSecurityNumber create(String value, boolean inVMOnly) {
      return FACTORY.create(value, inVMOnly);
    }

    public final static SocialSecurityNumber create(XString value, boolean inVMOnly) {
      return FACTORY.create(value, inVMOnly);
    }
}
