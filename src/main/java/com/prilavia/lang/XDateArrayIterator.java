/*
 * Adapts the generic array iterator to Date values, adding only constructors and a toFirst typed
 * to this class.
 */
package com.prilavia.lang;

import java.util.Date;

/**
 * An {@link XDateIterator} over a range of a {@link Date} array, which is not copied.
 */
public class XDateArrayIterator extends XArrayIterator<Date> implements XDateIterator {
    public XDateArrayIterator(final Date[] array) {
        super(array);
    }

    public XDateArrayIterator(final Date[] array, final int offset, final int length) {
        super(array, offset, length);
    }

    /**
     * Rewinds through the superclass, then returns this with its own type so that chained calls
     * keep it.
     */
    @Override
    public final XDateArrayIterator toFirst() {
        super.toFirst();
        return this;
    }
}
