/*
 * Variable-length primitive; it extends AdmPrimitive directly, not the fixed-length base.
 */
package com.prilavia.adm;

/**
 * The String primitive type.
 */
public final class AdmString extends AdmPrimitive {
    public AdmString() {
        super(null, Type.String);
    }
}
