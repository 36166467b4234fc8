package com.prilavia.lang;

/**
 * Converts values of a type to and from the int that stands for them, for example an enum
 * to and from its wire value.
 */
public interface XIntAdapter<T> {
    /**
     * @return whether the given int stands for a value of the type.
     */
    boolean canAdaptFrom(int from);

    /**
     * @return the value the given int stands for.
     */
    T adaptFrom(int from);

    /**
     * @return the int that stands for the given value.
     */
    int adaptTo(T to);

    /**
     * @return a new array of the type.
     */
    T[] newArray(int size);
}
