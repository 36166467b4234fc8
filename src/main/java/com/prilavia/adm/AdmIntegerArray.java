/*
 * Array type named "Integer[]" whose elements are the Integer primitive.
 */
package com.prilavia.adm;

/**
 * An array of the Integer primitive type.
 */
public final class AdmIntegerArray extends AdmPrimitiveArray {
    public AdmIntegerArray() {
        super("Integer[]", AdmPrimitive.Type.Integer);
    }
}
