/*
 * Narrows the generic array iterator to String elements; toFirst is overridden only so that
 * rewinding returns this concrete type and calls can be chained without a cast.
 */
package com.prilavia.lang;

/**
 * An {@link XStringIterator} over a range of a {@link String} array, which is not copied.
 */
public class XStringArrayIterator extends XArrayIterator<String> implements XStringIterator {
    public XStringArrayIterator(final String[] array) {
        super(array);
    }

    public XStringArrayIterator(final String[] array, final int offset, final int length) {
        super(array, offset, length);
    }

    @Override
    public final XStringArrayIterator toFirst() {
        super.toFirst();
        return this;
    }
}
