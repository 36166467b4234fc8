/*
 * Defines LongString, a pooled XString subtype, plus the factory that creates it. The static
 * initializer checks runtime compatibility and then stores one shared FACTORY; all five static
 * create overloads go through that factory, while newFactory returns independent factories built
 * from explicit settings or a property map. Since the constructor is private, the shown code
 * builds instances only in Factory.create.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.xbuf;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel="4.0.0",admVersion="nvx-rumi-adm v4.0 (build 215)",date="12/11/20 4:06 AM",buildInfo="${build.version.string}")
public final class LongString extends XAbstractPooledString<LongString> {
  public final static Factory FACTORY;
  
  static {
    AdmCompatibility.assertRuntimeCompatibility("4.0.0", LongString.class);
    FACTORY = new Factory();
  }
  
  /**
   * The no-argument constructor is private, so only LongString itself builds a default Factory;
   * other factories come from the protected constructors, which newFactory exposes publicly.
   */
  public static class Factory extends PooledStringFactory<LongString> {
    private Factory() {
      super();
    }
    
    protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
      super(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }
    
    protected Factory(String name, Map<String, Object> props) {
      super(name, props);
    }
    
    protected final Class<LongString> getType() {
      return LongString.class;
    }
    
    @Override
    protected final LongString create(boolean isNative, boolean mutable, int stringLength) {
      return new LongString(isNative, mutable, stringLength);
    }
    
    @Override
    protected final LongString[] newArray(int size) {
      return new LongString[size];
    }
  }
  
  public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
    return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
  }
  
  public static Factory newFactory(String name, Map<String, Object> props) {
    return new Factory(name, props);
  }
  
  private LongString(boolean isNative, boolean mutable, int initialLength) {
    super(isNative, mutable, initialLength);
  }
  
  public static final LongString create() {
    return FACTORY.create();
  }
  
  /**
   * Passes mutable=false, so this overload always asks for an immutable LongString; create(String,
   * boolean) lets the caller choose instead.
   */
  public static final LongString create(String value) {
    return FACTORY.create(value, false);
  }
  
  public static final LongString create(boolean mutable) {
    return FACTORY.create(mutable);
  }
  
  public static final LongString create(String initialValue, boolean mutable) {
    return FACTORY.create(initialValue, mutable);
  }
  
  public static final LongString create(XString initialValue, boolean mutable) {
    return FACTORY.create(initialValue, mutable);
  }
}
