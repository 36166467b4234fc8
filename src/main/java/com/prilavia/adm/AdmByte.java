/*
 * The byte primitive, passing a null name and the Byte tag upward.
 */
package com.prilavia.adm;

/**
 * The Byte primitive type.
 */
public final class AdmByte extends AdmFixedLengthPrimitive {
    public AdmByte() {
        super(null, Type.Byte);
    }
}
