/*
 * Defines ShortString, a pooled XString subtype, and its nested factory. Loading the class checks
 * runtime compatibility and then creates the shared FACTORY; the static create overloads all
 * delegate to it, and newFactory supplies extra factories configured by explicit arguments or a
 * property map. The private constructor is reached through Factory.create, which the pooled-string
 * base calls when it needs a new instance.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.xbuf;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel="4.0.0",admVersion="nvx-rumi-adm v4.0 (build 215)",date="12/11/20 4:06 AM",buildInfo="${build.version.string}")
public final class ShortString extends XAbstractPooledString<ShortString> {
  public final static Factory FACTORY;
  
  static {
    AdmCompatibility.assertRuntimeCompatibility("4.0.0", ShortString.class);
    FACTORY = new Factory();
  }
  
  public static class Factory extends PooledStringFactory<ShortString> {
    private Factory() {
      super();
    }
    
    protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
      super(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }
    
    protected Factory(String name, Map<String, Object> props) {
      super(name, props);
    }
    
    /**
     * Hands the base factory the ShortString class token, which a generic class cannot obtain from
     * its erased type parameter.
     */
    protected final Class<ShortString> getType() {
      return ShortString.class;
    }
    
    @Override
    protected final ShortString create(boolean isNative, boolean mutable, int stringLength) {
      return new ShortString(isNative, mutable, stringLength);
    }
    
    @Override
    protected final ShortString[] newArray(int size) {
      return new ShortString[size];
    }
  }
  
  /**
   * The booleans are reordered on the way to the constructor. For example, newFactory(name, len,
   * false, 0, true, true) yields Factory(name, len, true, false, 0, true), giving isNative true,
   * pooled false and threaded true.
   */
  public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
    return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
  }
  
  public static Factory newFactory(String name, Map<String, Object> props) {
    return new Factory(name, props);
  }
  
  private ShortString(boolean isNative, boolean mutable, int initialLength) {
    super(isNative, mutable, initialLength);
  }
  
  public static final ShortString create() {
    return FACTORY.create();
  }
  
  public static final ShortString create(String value) {
    return FACTORY.create(value, false);
  }
  
  public static final ShortString create(boolean mutable) {
    return FACTORY.create(mutable);
  }
  
  public static final ShortString create(String initialValue, boolean mutable) {
    return FACTORY.create(initialValue, mutable);
  }
  
  public static final ShortString create(XString initialValue, boolean mutable) {
    return FACTORY.create(initialValue, mutable);
  }
}
