package com.prilavia.sma.impl;

/**
 * Describes how a transport forms channel keys and subscription filters.
 */
public interface MessageChannelKeyNormalizer {

    /**
     * @return The character separating the levels of a key.
     */
    public char getHierarchicalKeyDelimiter();

    /**
     * @return The longest key the transport takes, 0 if it has no limit.
     */
    public int getMaxKeyLength();

    /**
     * @return The level of a filter with the characters the transport refuses replaced.
     */
    public String cleanFilterLevel(String filterLevel);
}
