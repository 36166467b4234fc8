/*
 * Holds a UUID as two longs and renders its 36-character canonical text into a reused char array
 * only when the text is first read after a change. set is the one place the value changes: it
 * enforces the one-shot rule for immutable instances and marks the cached text stale, and text()
 * rebuilds it lazily.
 */
package com.prilavia.raw.impl;

import com.prilavia.lang.XString;
import com.prilavia.raw.RawUUID;

import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The {@link RawUUID} implementation: the value is held as its two longs and, once asked for,
 * as its 36 characters of canonical text.
 */
public final class RawUUIDImpl implements RawUUID {
    private static final char[] HEX = "0123456789abcdef".toCharArray();
    private static final int LENGTH = 36;

    /**
     * The canonical text of the value, read in place.
     */
    private final class Chars implements CharSequence {
        @Override
        public final int length() {
            return LENGTH;
        }

        @Override
        public final char charAt(final int index) {
            if (index < 0 || index >= LENGTH) {
                throw new IndexOutOfBoundsException("index " + index + " is out of bounds [0, " + LENGTH + ")");
            }
            return text()[index];
        }

        @Override
        public final CharSequence subSequence(final int start, final int end) {
            // Goes through toString, so unlike charAt it allocates a new String on each call.
            return toString().subSequence(start, end);
        }

        @Override
        public final String toString() {
            return new String(text());
        }
    }

    private final boolean mutable;
    private final char[] digits = new char[LENGTH];
    /**
     * One view per UUID, returned unchanged by asCharSequence; as an inner class it reads this
     * object's current value on every call, and charAt on an uninitialized UUID throws from
     * text().
     */
    private final Chars chars = new Chars();
    private boolean initialized;
    private boolean textValid;
    private long msb;
    private long lsb;

    public RawUUIDImpl(final boolean isMutable) {
        this.mutable = isMutable;
    }

    private final void set(final long msb, final long lsb) {
        // Checked before any assignment, so a rejected second initialization leaves the old value
        // and its cached text intact.
        if (!mutable && initialized) {
            throw new IllegalStateException("attempt to modify an immutable UUID");
        }
        this.msb = msb;
        this.lsb = lsb;
        this.initialized = true;
        // Invalidates the cached digits; the next text() call rebuilds them from the new longs.
        this.textValid = false;
    }

    private final char[] text() {
        if (!initialized) {
            throw new IllegalStateException("UUID is not initialized");
        }
        if (!textValid) {
            // canonical form: 8-4-4-4-12 hex digits
            int pos = 0;
            for (int i = 0; i < 32; i++) {
                // A dash goes before hex digits 8, 12, 16 and 20, landing at text positions 8, 13,
                // 18 and 23; 32 digits plus 4 dashes fill LENGTH.
                if (i == 8 || i == 12 || i == 16 || i == 20) {
                    digits[pos++] = '-';
                }
                final long bits = i < 16 ? msb : lsb;
                // i & 15 restarts the shift at the lsb: digit 0 shifts msb by 60 to take its top
                // nibble, digit 15 shifts it by 0, and digit 16 shifts lsb by 60 again.
                digits[pos++] = HEX[(int)(bits >>> (60 - 4 * (i & 15))) & 0xF];
            }
            textValid = true;
        }
        return digits;
    }

    @Override
    public final boolean isInitialized() {
        return initialized;
    }

    @Override
    public final void initializeRandom() {
        final ThreadLocalRandom random = ThreadLocalRandom.current();
        // version 4, IETF variant
        final long msb = (random.nextLong() & 0xFFFFFFFFFFFF0FFFL) | 0x0000000000004000L;
        // The msb mask clears bits 12 to 15 and the OR writes 4 there as the version; the lsb
        // keeps 62 random bits, with its top two bits set to binary 10.
        final long lsb = (random.nextLong() & 0x3FFFFFFFFFFFFFFFL) | 0x8000000000000000L;
        set(msb, lsb);
    }

    private static final int digit(final CharSequence value, final int index) {
        final int d = Character.digit(value.charAt(index), 16);
        if (d < 0) {
            throw new IllegalArgumentException("invalid UUID '" + value + "'");
        }
        return d;
    }

    @Override
    public final void initializeFrom(final XString value) {
        // Length is checked first, so the dash and digit checks below never index outside the
        // text.
        if (value == null || !value.isInitialized() || value.length() != LENGTH) {
            throw new IllegalArgumentException("invalid UUID '" + (value == null ? null : value.getValue()) + "'");
        }
        long msb = 0;
        long lsb = 0;
        int digits = 0;
        for (int i = 0; i < LENGTH; i++) {
            if (i == 8 || i == 13 || i == 18 || i == 23) {
                if (value.charAt(i) != '-') {
                    throw new IllegalArgumentException("invalid UUID '" + value.getValue() + "'");
                }
                continue;
            }
            // The first 16 hex digits fill msb and the next 16 fill lsb, four bits each, so
            // nothing is shifted out; Character.digit also accepts upper case letters.
            if (digits++ < 16) {
                msb = (msb << 4) | digit(value, i);
            } else {
                lsb = (lsb << 4) | digit(value, i);
            }
        }
        set(msb, lsb);
    }

    @Override
    public final void initializeFrom(final RawUUID value) {
        // Copying the longs directly skips allocating a java.util.UUID; other implementations go
        // through getValue.
        if (value instanceof RawUUIDImpl) {
            final RawUUIDImpl other = (RawUUIDImpl)value;
            if (!other.initialized) {
                throw new IllegalArgumentException("UUID is not initialized");
            }
            set(other.msb, other.lsb);
        } else {
            initializeFrom(value.getValue());
        }
    }

    @Override
    public final void initializeFrom(final UUID value) {
        set(value.getMostSignificantBits(), value.getLeastSignificantBits());
    }

    @Override
    public final UUID getValue() {
        return initialized ? new UUID(msb, lsb) : null;
    }

    @Override
    public final CharSequence asCharSequence() {
        return chars;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RawUUID)) {
            return false;
        }
        if (o instanceof RawUUIDImpl) {
            final RawUUIDImpl other = (RawUUIDImpl)o;
            return initialized == other.initialized && msb == other.msb && lsb == other.lsb;
        }
        final UUID value = getValue();
        return value == null ? ((RawUUID)o).getValue() == null : value.equals(((RawUUID)o).getValue());
    }

    @Override
    public final int hashCode() {
        final long x = msb ^ lsb;
        // Folds msb ^ lsb to 32 bits the same way java.util.UUID.hashCode does.
        return (int)(x >> 32) ^ (int)x;
    }

    @Override
    public final String toString() {
        // Unlike text(), an uninitialized value prints a marker instead of throwing.
        return initialized ? new String(text()) : "<uninitialized>";
    }
}
