/*
 * Fixed normalizer: '/' separates key levels, a length of 0 reports no limit, and filter levels
 * pass through unchanged, null included.
 */
package com.prilavia.sma.impl;

/**
 * Keys with '/' between levels, no length limit and filters taken as they are.
 */
public class DefaultMessageChannelKeyNormalizer implements MessageChannelKeyNormalizer {

    @Override
    public char getHierarchicalKeyDelimiter() {
        return '/';
    }

    @Override
    public int getMaxKeyLength() {
        return 0;
    }

    @Override
    public String cleanFilterLevel(String filterLevel) {
        return filterLevel;
    }
}
