package com.prilavia.adm;

/**
 * An array of entities
 *
 * 
 */
public final class AdmEntityArray extends AdmArray {
    private final AdmEntity type;

    public AdmEntityArray(AdmModel model, AdmEntity type) {
        // The array's name is the element's simple name plus "[]", for example "Order" becomes
        // "Order[]".
        super(model, type.getName() + "[]");
        this.type = type;

        // arrays must be of embedded entities
        if (!type.isEmbedded()) {
            throw new IllegalArgumentException("an array type ('" + type.getJavaTypeName() + "') for an entity array ('"
                    + this.getJavaTypeName() + "') must be designated as embedded");
        }
    }

    @Override
    protected AdmType getComponentType() {
        return getType();
    }

    /** @return entity type of this entity array */
    public final AdmEntity getType() {
        return type;
    }

    @Override
    public final String getFullName() {
        return type.getFullName() + "[]";
    }

    @Override
    public final String getJavaTypeName() {
        String name = getName();
        // The check uses the element's simple name. On a clash the namespace-qualified full name
        // is returned, for example "a.b.Order[]".
        if (AdmModel.RESERVED_TYPE_NAMES.contains(type.getName())) {
            // if we've clashed with a reserved type name then include the namespace
            return this.getFullName();
        }
        return name;
    }
}
