/*
 * The short primitive, passing a null name and the Short tag upward.
 */
package com.prilavia.adm;

/**
 * The Short primitive type.
 */
public final class AdmShort extends AdmFixedLengthPrimitive {
    public AdmShort() {
        super(null, Type.Short);
    }
}
