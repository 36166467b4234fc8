/*
 * The currency primitive, passing a null name and the Currency tag upward.
 */
package com.prilavia.adm;

/**
 * The Currency primitive type.
 */
public final class AdmCurrency extends AdmFixedLengthPrimitive {
    public AdmCurrency() {
        super(null, Type.Currency);
    }
}
