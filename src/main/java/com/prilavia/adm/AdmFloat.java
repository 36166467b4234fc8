/*
 * The float primitive, passing a null name and the Float tag upward.
 */
package com.prilavia.adm;

/**
 * The Float primitive type.
 */
public final class AdmFloat extends AdmFixedLengthPrimitive {
    public AdmFloat() {
        super(null, Type.Float);
    }
}
