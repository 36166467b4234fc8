/*
 * Intermediate base that adds no behaviour: subclasses pass a name and type straight through, and
 * the concrete primitives here pass a null name.
 */
package com.prilavia.adm;

/**
 * A primitive whose values all take the same number of bytes: the numeric types, boolean, char,
 * date, currency and UUID. String is the one primitive that is not fixed length.
 */
public abstract class AdmFixedLengthPrimitive extends AdmPrimitive {
    protected AdmFixedLengthPrimitive(final String name, final Type type) {
        super(name, type);
    }
}
