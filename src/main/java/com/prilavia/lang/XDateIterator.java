/*
 * Narrows toFirst so that rewinding returns a Date iterator.
 */
package com.prilavia.lang;

import java.util.Date;

/**
 * An {@link XIterator} over {@link Date} values.
 */
public interface XDateIterator extends XIterator<Date> {
    @Override
    XDateIterator toFirst();
}
