/*
 * A typed layer over UtlList in which each Element carries one object and inherits its links from
 * UtlListElement. The methods delegate to one private UtlList, which is why casting the elements
 * it returns back to Element<T> holds.
 */
package com.prilavia.util;

/**
 * A linked list of objects: each object is held by an {@link Element} of the list.
 */
public class UtlPlist<T> {
    /**
     * A list element holding an object.
     */
    public static class Element<T> extends UtlListElement {
        private T object;

        public Element(T object) {
            this.object = object;
        }

        public final T getObject() {
            return object;
        }

        public final void setObject(T object) {
            this.object = object;
        }
    }

    /**
     * Only Element<T> instances reach this list, through the two append methods, which is what
     * makes the casts in first and last hold.
     */
    private final UtlList list = UtlList.create();

    protected UtlPlist() {}

    public static <T> UtlPlist<T> create() {
        return new UtlPlist<T>();
    }

    /**
     * Adds the object at the end of the list.
     *
     * @return the element holding it.
     */
    public final Element<T> append(T object) {
        final Element<T> element = new Element<T>(object);
        list.append(element);
        return element;
    }

    /**
     * Adds the element at the end of the list (unlinking it from its list first).
     */
    public final void append(Element<T> element) {
        list.append(element);
    }

    /**
     * Removes the element from the list (no-op if it is not in this list).
     */
    public final void remove(Element<T> element) {
        // An element's head names the list it is linked into. An element of another list, or of
        // none, is left untouched, so this list never unlinks an element it does not hold.
        if (element.head == list) {
            element.unlink();
        }
    }

    @SuppressWarnings("unchecked")
    public final Element<T> first() {
        return (Element<T>) list.first();
    }

    @SuppressWarnings("unchecked")
    public final Element<T> last() {
        return (Element<T>) list.last();
    }

    public final int count() {
        // Reads the count field that UtlList keeps, rather than walking the elements.
        return list.count;
    }
}
