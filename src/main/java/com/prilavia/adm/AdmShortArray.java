/*
 * Array type named "Short[]" whose elements are the Short primitive.
 */
package com.prilavia.adm;

/**
 * An array of the Short primitive type.
 */
public final class AdmShortArray extends AdmPrimitiveArray {
    public AdmShortArray() {
        super("Short[]", AdmPrimitive.Type.Short);
    }
}
