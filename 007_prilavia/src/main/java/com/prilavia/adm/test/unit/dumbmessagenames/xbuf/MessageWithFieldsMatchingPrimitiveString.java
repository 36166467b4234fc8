/*
 * Defines MessageWithFieldsMatchingPrimitiveString, a pooled XString subtype, and its factory. A
 * shared FACTORY is built during class initialization, right after a runtime compatibility check,
 * and backs all the static create overloads. newFactory creates factories with their own name,
 * length, pooling, preallocation, threading and native settings, or from a property map. The
 * pooled-string base calls back into Factory through create and newArray, the only shown places
 * that construct this class or arrays of it.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.xbuf;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel="4.0.0",admVersion="nvx-rumi-adm v4.0 (build 215)",date="12/11/20 4:06 AM",buildInfo="${build.version.string}")
public final class MessageWithFieldsMatchingPrimitiveString extends XAbstractPooledString<MessageWithFieldsMatchingPrimitiveString> {
  public final static Factory FACTORY;
  
  static {
    // Order matters here: if this check throws, the initializer stops before FACTORY is assigned,
    // and the class cannot be initialized.
    AdmCompatibility.assertRuntimeCompatibility("4.0.0", MessageWithFieldsMatchingPrimitiveString.class);
    FACTORY = new Factory();
  }
  
  public static class Factory extends PooledStringFactory<MessageWithFieldsMatchingPrimitiveString> {
    private Factory() {
      super();
    }
    
    protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
      super(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }
    
    protected Factory(String name, Map<String, Object> props) {
      super(name, props);
    }
    
    protected final Class<MessageWithFieldsMatchingPrimitiveString> getType() {
      return MessageWithFieldsMatchingPrimitiveString.class;
    }
    
    @Override
    protected final MessageWithFieldsMatchingPrimitiveString create(boolean isNative, boolean mutable, int stringLength) {
      return new MessageWithFieldsMatchingPrimitiveString(isNative, mutable, stringLength);
    }
    
    /**
     * Java cannot allocate an array from an erased type parameter, so this override supplies
     * concretely typed arrays to the generic base.
     */
    @Override
    protected final MessageWithFieldsMatchingPrimitiveString[] newArray(int size) {
      return new MessageWithFieldsMatchingPrimitiveString[size];
    }
  }
  
  /**
   * The argument order differs from the constructor's, with isNative moved to the end. The body
   * reorders the arguments, so keep the two signatures in step when editing either one.
   */
  public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
    return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
  }
  
  public static Factory newFactory(String name, Map<String, Object> props) {
    return new Factory(name, props);
  }
  
  private MessageWithFieldsMatchingPrimitiveString(boolean isNative, boolean mutable, int initialLength) {
    super(isNative, mutable, initialLength);
  }
  
  public static final MessageWithFieldsMatchingPrimitiveString create() {
    return FACTORY.create();
  }
  
  public static final MessageWithFieldsMatchingPrimitiveString create(String value) {
    return FACTORY.create(value, false);
  }
  
  public static final MessageWithFieldsMatchingPrimitiveString create(boolean mutable) {
    return FACTORY.create(mutable);
  }
  
  public static final MessageWithFieldsMatchingPrimitiveString create(String initialValue, boolean mutable) {
    return FACTORY.create(initialValue, mutable);
  }
  
  public static final MessageWithFieldsMatchingPrimitiveString create(XString initialValue, boolean mutable) {
    return FACTORY.create(initialValue, mutable);
  }
}
