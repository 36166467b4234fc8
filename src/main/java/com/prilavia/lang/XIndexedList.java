/*
 * Adds no behaviour to ArrayList: each constructor passes its argument to the matching ArrayList
 * constructor, so growth, bounds checks and iteration are those of ArrayList.
 */
package com.prilavia.lang;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list backed by an array, so that access by index takes constant time.
 */
public class XIndexedList<T> extends ArrayList<T> {
    /**
     * Declared because ArrayList is Serializable, and so is this subclass.
     */
    private static final long serialVersionUID = 1L;

    public XIndexedList() {
        super();
    }

    public XIndexedList(final int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * Creates a list holding the given collection's elements in its iteration order.
     */
    public XIndexedList(final Collection<? extends T> c) {
        super(c);
    }
}
