package com.prilavia.adm.test.unit.fieldref.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(admVersion = "nvx-rumi-adm v4.0 (build 215)", compatLevel = "4.0.0", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
@SuppressWarnings("all")
public final class F4 extends XAbstractPooledString<F4> {

  static {
    // Runs once at class initialization, before FACTORY below is built, so the compatibility check
    // happens before any F4 can be created.
    AdmCompatibility.assertRuntimeCompatibility("4.0.0", F4.class);
  }

  /**
   * The base factory is generic; getType, create and newArray are the hooks that tie it to F4 so
   * it can build and hold F4 instances.
   */
  public static class Factory extends XAbstractPooledString.PooledStringFactory<F4> {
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

    protected final Class<F4> getType() {
      return F4.class;
    }

    @Override
    protected final F4 create(boolean isNative, boolean mutable, int stringLength) {
      // The only call site of F4's private constructor, so every F4 is made by some Factory.
      return new F4(isNative, mutable, stringLength);
    }

    @Override
    protected final F4[] newArray(int size) {
      return new F4[size];
    }
  }

  /**
   * Shared default factory behind every static create method below.
   */
  public static final F4.Factory FACTORY = new Factory();

  /**
   * Argument order differs from the Factory constructor: isNative is last here and moves to third
   * on the way through. Keep the two in step when editing.
   */
  public static F4.Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
    return new F4.Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
  }

  public static F4.Factory newFactory(String name, Map<String, Object> props) {
    return new F4.Factory(name, props);
  }

  /**
   * Private so instances are obtained only via a Factory.
   */
  private F4(boolean isNative, boolean mutable, int initialLength) {
    super(isNative, mutable, initialLength);
  }

  /**
   * Creates a new F4 instance owned by the caller.
   */
  public static final F4 create() {
    return FACTORY.create();
  }

  /**
   * Creates a new immutable F4 instance owned by the caller from an existing string.
   */
  public static final F4 create(String value) {
    // Always passes mutable=false, so the result is immutable.
    return FACTORY.create(value, false);
  }

  /**
   * Creates a new F4 instance owned by the caller.
   */
  public static final F4 create(boolean mutable) {
    return FACTORY.create(mutable);
  }

  /**
   * Creates a new F4 instance owned by the caller from an existing string.
   */
  public static final F4 create(String initialValue, boolean mutable) {
    return FACTORY.create(initialValue, mutable);
  }

  /**
   * Creates a new F4 instance owned by the caller from an existing instance.
   */
  public static final F4 create(XString initialValue, boolean mutable) {
    return FACTORY.create(initialValue, mutable);
  }
}
