/*
 * Array type named "Double[]" whose elements are the Double primitive.
 */
package com.prilavia.adm;

/**
 * An array of the Double primitive type.
 */
public final class AdmDoubleArray extends AdmPrimitiveArray {
    public AdmDoubleArray() {
        super("Double[]", AdmPrimitive.Type.Double);
    }
}
