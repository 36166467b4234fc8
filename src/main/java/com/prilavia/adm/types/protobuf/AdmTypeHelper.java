/*
 * Converts a UUID to and from a protobuf message holding its two 64-bit halves, and passes null
 * through in both directions.
 */
package com.prilavia.adm.types.protobuf;

import java.util.UUID;

/**
 * Converts between the Java values of generated Protobuf classes and the ADM protobuf types that
 * carry them (AdmTypes.proto).
 */
public final class AdmTypeHelper {

    private AdmTypeHelper() {
    }

    /**
     * Returns the protobuf form of a UUID, null for null.
     */
    public static AdmTypes.AdmUUID toAdmUUID(final UUID val) {
        if (val == null) {
            return null;
        }
        // The two long halves together hold all 128 bits, so no information is lost.
        return AdmTypes.AdmUUID.newBuilder()
            .setMostSignificantBits(val.getMostSignificantBits())
            .setLeastSignificantBits(val.getLeastSignificantBits())
            .build();
    }

    /**
     * Returns the UUID a protobuf AdmUUID holds, null for null.
     */
    public static UUID toUUID(final AdmTypes.AdmUUID val) {
        if (val == null) {
            return null;
        }
        // Building from the same most and least significant bits gives a UUID equal to the
        // original, so the two methods round-trip.
        return new UUID(val.getMostSignificantBits(), val.getLeastSignificantBits());
    }
}
