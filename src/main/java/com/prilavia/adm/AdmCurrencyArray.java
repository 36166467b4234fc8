/*
 * Array type named "Currency[]" whose elements are the Currency primitive.
 */
package com.prilavia.adm;

/**
 * An array of the Currency primitive type.
 */
public final class AdmCurrencyArray extends AdmPrimitiveArray {
    public AdmCurrencyArray() {
        super("Currency[]", AdmPrimitive.Type.Currency);
    }
}
