/*
 * Array type named "Boolean[]" whose elements are the Boolean primitive.
 */
package com.prilavia.adm;

/**
 * An array of the Boolean primitive type.
 */
public final class AdmBooleanArray extends AdmPrimitiveArray {
    public AdmBooleanArray() {
        super("Boolean[]", AdmPrimitive.Type.Boolean);
    }
}
