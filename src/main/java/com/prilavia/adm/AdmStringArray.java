/*
 * Array type named "String[]" whose elements are the String primitive.
 */
package com.prilavia.adm;

/**
 * An array of the String primitive type.
 */
public final class AdmStringArray extends AdmPrimitiveArray {
    public AdmStringArray() {
        super("String[]", AdmPrimitive.Type.String);
    }
}
