/*
 * Array type named "Float[]" whose elements are the Float primitive.
 */
package com.prilavia.adm;

/**
 * An array of the Float primitive type.
 */
public final class AdmFloatArray extends AdmPrimitiveArray {
    public AdmFloatArray() {
        super("Float[]", AdmPrimitive.Type.Float);
    }
}
