/*
 * Static factory for RawUUID values; the no-argument form makes a mutable one, and the other lets
 * the caller choose whether it can be reinitialized.
 */
package com.prilavia.raw;

import com.prilavia.raw.impl.RawUUIDImpl;

/**
 * Creates raw data values.
 */
public final class RawDataFactory {
    private RawDataFactory() {
    }

    /**
     * @return a new, mutable, uninitialized {@link RawUUID}.
     */
    public static RawUUID createRawUUID() {
        return new RawUUIDImpl(true);
    }

    /**
     * @return a new uninitialized {@link RawUUID}.
     */
    public static RawUUID createRawUUID(final boolean isMutable) {
        return new RawUUIDImpl(isMutable);
    }
}
