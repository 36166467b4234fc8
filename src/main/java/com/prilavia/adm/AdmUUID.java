/*
 * The UUID primitive, passing a null name and the UUID tag upward.
 */
package com.prilavia.adm;

/**
 * The UUID primitive type.
 */
public final class AdmUUID extends AdmFixedLengthPrimitive {
    public AdmUUID() {
        super(null, Type.UUID);
    }
}
