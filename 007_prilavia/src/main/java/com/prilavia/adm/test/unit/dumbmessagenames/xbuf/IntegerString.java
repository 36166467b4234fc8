/*
 * Defines IntegerString, a pooled XString subtype, and the factory that supplies its instances.
 * Class initialization first runs a runtime compatibility check and then builds the shared
 * FACTORY, which every static create method uses; newFactory builds separately configured
 * factories instead. The private constructor leaves the nested Factory's create hook as the only
 * shown path to new instances, and the pooled-string base calls that hook back along with
 * newArray.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.xbuf;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel="4.0.0",admVersion="nvx-rumi-adm v4.0 (build 215)",date="12/11/20 4:06 AM",buildInfo="${build.version.string}")
public final class IntegerString extends XAbstractPooledString<IntegerString> {
  public final static Factory FACTORY;
  
  static {
    // Runs before FACTORY is assigned, so if the check throws, class initialization fails and
    // FACTORY is never set.
    AdmCompatibility.assertRuntimeCompatibility("4.0.0", IntegerString.class);
    FACTORY = new Factory();
  }
  
  public static class Factory extends PooledStringFactory<IntegerString> {
    private Factory() {
      super();
    }
    
    protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
      super(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }
    
    protected Factory(String name, Map<String, Object> props) {
      super(name, props);
    }
    
    protected final Class<IntegerString> getType() {
      return IntegerString.class;
    }
    
    @Override
    protected final IntegerString create(boolean isNative, boolean mutable, int stringLength) {
      return new IntegerString(isNative, mutable, stringLength);
    }
    
    @Override
    protected final IntegerString[] newArray(int size) {
      return new IntegerString[size];
    }
  }
  
  /**
   * isNative is last here but third in the constructor. For example, newFactory("n", 32, true, 8,
   * false, true) becomes Factory("n", 32, true, true, 8, false), giving isNative true, pooled true
   * and threaded false; because three arguments are booleans, a reordering mistake still compiles.
   */
  public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
    return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
  }
  
  public static Factory newFactory(String name, Map<String, Object> props) {
    return new Factory(name, props);
  }
  
  private IntegerString(boolean isNative, boolean mutable, int initialLength) {
    super(isNative, mutable, initialLength);
  }
  
  public static final IntegerString create() {
    return FACTORY.create();
  }
  
  public static final IntegerString create(String value) {
    return FACTORY.create(value, false);
  }
  
  public static final IntegerString create(boolean mutable) {
    return FACTORY.create(mutable);
  }
  
  public static final IntegerString create(String initialValue, boolean mutable) {
    return FACTORY.create(initialValue, mutable);
  }
  
  public static final IntegerString create(XString initialValue, boolean mutable) {
    return FACTORY.create(initialValue, mutable);
  }
}
