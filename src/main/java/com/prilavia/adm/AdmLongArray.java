/*
 * Array type named "Long[]" whose elements are the Long primitive.
 */
package com.prilavia.adm;

/**
 * An array of the Long primitive type.
 */
public final class AdmLongArray extends AdmPrimitiveArray {
    public AdmLongArray() {
        super("Long[]", AdmPrimitive.Type.Long);
    }
}
