/*
 * Array type named "Date[]" whose elements are the Date primitive.
 */
package com.prilavia.adm;

/**
 * An array of the Date primitive type.
 */
public final class AdmDateArray extends AdmPrimitiveArray {
    public AdmDateArray() {
        super("Date[]", AdmPrimitive.Type.Date);
    }
}
