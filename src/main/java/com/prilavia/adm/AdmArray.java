/*
 * Base for the array types. It fixes isArray to true, leaves the element type to subclasses, and
 * lets deprecation pass from the element type to the array.
 */
package com.prilavia.adm;

/**
 * Abstract class representing the ADM array types: arrays of primitives, enumerations and
 * embedded entities.
 */
public abstract class AdmArray extends AdmType {

    /**
     * Subclass constructor.
     *
     * @param model in which the array type is used, may be null
     * @param name of the array type, e.g. "Order[]"
     */
    protected AdmArray(final AdmModel model, final String name) {
        super(model, name);
    }

    /**
     * Returns the type of the elements of this array.
     */
    protected abstract AdmType getComponentType();

    @Override
    public final boolean isArray() {
        return true;
    }

    /**
     * An array of a deprecated type is deprecated with it (as a field of that type is).
     */
    @Override
    public AdmDeprecation getDeprecation() {
        // The array's own deprecation wins. An array that is not itself deprecated, whose element
        // type is deprecated, reports the element type's deprecation object.
        return super.isDeprecated() ? super.getDeprecation() : getComponentType().getDeprecation();
    }

    @Override
    public boolean isDeprecated() {
        // This matches getDeprecation: the array reports true when either it or its element type
        // is deprecated.
        return super.isDeprecated() || getComponentType().isDeprecated();
    }
}
