/*
 * Array type named "Byte[]" whose elements are the Byte primitive.
 */
package com.prilavia.adm;

/**
 * An array of the Byte primitive type.
 */
public final class AdmByteArray extends AdmPrimitiveArray {
    public AdmByteArray() {
        super("Byte[]", AdmPrimitive.Type.Byte);
    }
}
