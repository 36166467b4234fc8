package com.prilavia.adm.test.unit.fieldref.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(admVersion = "nvx-rumi-adm v4.0 (build 215)", compatLevel = "4.0.0", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
@SuppressWarnings("all")
public final class F3 extends XAbstractPooledString<F3> {

  static {
    // Runs once at class initialization, before FACTORY below is built, so the compatibility check
    // happens before any F3 can be created.
    AdmCompatibility.assertRuntimeCompatibility("4.0.0", F3.class);
  }

  /**
   * The base factory is generic; getType, create and newArray are the hooks that tie it to F3 so
   * it can build and hold F3 instances.
   */
  public static class Factory extends XAbstractPooledString.PooledStringFactory<F3> {
    /**
     * Only FACTORY uses this no-argument form; named or configured factories come through
     * newFactory.
     */
    private Factory() {
      super();
    }

    protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
      super(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    protected Factory(String name, Map<String, Object> props) {
      super(name, props);
    }

    protected final Class<F3> getType() {
      return F3.class;
    }

    @Override
    protected final F3 create(boolean isNative, boolean mutable, int stringLength) {
      // The only call site of F3's private constructor, so every F3 is made by some Factory.
      return new F3(isNative, mutable, stringLength);
    }

    @Override
    protected final F3[] newArray(int size) {
      return new F3[size];
    }
  }

  /**
   * Shared default factory behind every static create method below.
   */
  public static final F3.Factory FACTORY = new Factory();

  /**
   * Argument order differs from the Factory constructor: isNative is last here and moves to third
   * on the way through. Keep the two in step when editing.
   */
  public static F3.Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
    return new F3.Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
  }

  public static F3.Factory newFactory(String name, Map<String, Object> props) {
    return new F3.Factory(name, props);
  }

  /**
   * Private so instances are obtained only via a Factory.
   */
  private F3(boolean isNative, boolean mutable, int initialLength) {
    super(isNative, mutable, initialLength);
  }

  /**
   * Creates a new F3 instance owned by the caller.
   */
  public static final F3 create() {
    return FACTORY.create();
  }

  /**
   * Creates a new immutable F3 instance owned by the caller from an existing string.
   */
  public static final F3 create(String value) {
    // Always passes mutable=false, so the result is immutable.
    return FACTORY.create(value, false);
  }

  /**
   * Creates a new F3 instance owned by the caller.
   */
  public static final F3 create(boolean mutable) {
    return FACTORY.create(mutable);
  }

  /**
   * Creates a new F3 instance owned by the caller from an existing string.
   */
  public static final F3 create(String initialValue, boolean mutable) {
    return FACTORY.create(initialValue, mutable);
  }

  /**
   * Creates a new F3 instance owned by the caller from an existing instance.
   */
  public static final F3 create(XString initialValue, boolean mutable) {
    return FACTORY.create(initialValue, mutable);
  }
}
