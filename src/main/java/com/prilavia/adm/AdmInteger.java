/*
 * The integer primitive, passing a null name and the Integer tag upward.
 */
package com.prilavia.adm;

/**
 * The Integer primitive type.
 */
public final class AdmInteger extends AdmFixedLengthPrimitive {
    public AdmInteger() {
        super(null, Type.Integer);
    }
}
