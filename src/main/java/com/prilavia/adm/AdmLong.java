/*
 * The long primitive, passing a null name and the Long tag upward.
 */
package com.prilavia.adm;

/**
 * The Long primitive type.
 */
public final class AdmLong extends AdmFixedLengthPrimitive {
    public AdmLong() {
        super(null, Type.Long);
    }
}
