package com.prilavia.raw;

import com.prilavia.lang.XString;

import java.util.UUID;

/**
 * A UUID value that can be reinitialized in place and read in its canonical text form
 * (8-4-4-4-12 lower case hex digits) without creating garbage.
 * <p>
 * A mutable UUID accepts any number of initializations; an immutable one accepts exactly one,
 * after which every initialization throws {@link IllegalStateException}. Two UUIDs are equal when
 * they hold the same value.
 */
public interface RawUUID {
    /**
     * @return whether a value has been set.
     */
    boolean isInitialized();

    /**
     * Sets a new random (version 4) value.
     */
    void initializeRandom();

    /**
     * Sets the value from its canonical text form.
     *
     * @throws IllegalArgumentException if the text is not a UUID.
     */
    void initializeFrom(XString value);

    /**
     * Sets the value of the given UUID.
     */
    void initializeFrom(RawUUID value);

    /**
     * Sets the given value.
     */
    void initializeFrom(UUID value);

    /**
     * @return the value, or null when none has been set.
     */
    UUID getValue();

    /**
     * @return the value's canonical text form. The sequence is owned by this UUID and changes
     *         when it is reinitialized.
     */
    CharSequence asCharSequence();
}
