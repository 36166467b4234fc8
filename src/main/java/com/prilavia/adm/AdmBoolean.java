/*
 * The boolean primitive, built with a null name and the Boolean type tag.
 */
package com.prilavia.adm;

/**
 * The Boolean primitive type.
 */
public final class AdmBoolean extends AdmFixedLengthPrimitive {
    public AdmBoolean() {
        super(null, Type.Boolean);
    }
}
