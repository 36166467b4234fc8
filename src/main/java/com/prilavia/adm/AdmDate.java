/*
 * The date primitive, passing a null name and the Date tag upward.
 */
package com.prilavia.adm;

/**
 * The Date primitive type.
 */
public final class AdmDate extends AdmFixedLengthPrimitive {
    public AdmDate() {
        super(null, Type.Date);
    }
}
