/*
 * The double primitive, passing a null name and the Double tag upward.
 */
package com.prilavia.adm;

/**
 * The Double primitive type.
 */
public final class AdmDouble extends AdmFixedLengthPrimitive {
    public AdmDouble() {
        super(null, Type.Double);
    }
}
