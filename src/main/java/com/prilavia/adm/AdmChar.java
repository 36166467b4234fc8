/*
 * The char primitive, passing a null name and the Char tag upward.
 */
package com.prilavia.adm;

/**
 * The Char primitive type.
 */
public final class AdmChar extends AdmFixedLengthPrimitive {
    public AdmChar() {
        super(null, Type.Char);
    }
}
