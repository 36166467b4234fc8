/*
 * Pins the element type to String and narrows toFirst's return type for chaining.
 */
package com.prilavia.lang;

/**
 * An {@link XIterator} over {@link String} values.
 */
public interface XStringIterator extends XIterator<String> {
    @Override
    XStringIterator toFirst();
}
