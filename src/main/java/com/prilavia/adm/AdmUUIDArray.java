/*
 * Array of UUIDs; unlike the other primitive arrays, its name is package-qualified.
 */
package com.prilavia.adm;

/**
 * An array of the UUID primitive type.
 */
public final class AdmUUIDArray extends AdmPrimitiveArray {
    public AdmUUIDArray() {
        super("java.util.UUID[]", AdmPrimitive.Type.UUID);
    }
}
