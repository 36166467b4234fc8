/*
 * Array type named "Char[]" whose elements are the Char primitive.
 */
package com.prilavia.adm;

/**
 * An array of the Char primitive type.
 */
public final class AdmCharArray extends AdmPrimitiveArray {
    public AdmCharArray() {
        super("Char[]", AdmPrimitive.Type.Char);
    }
}
