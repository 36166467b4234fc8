package com.prilavia.adm;

/**
 * Represents a model field.
 */
public final class AdmField extends AdmObject implements Comparable<AdmField> {
    private final String name;
    private final AdmType type;
    private final AdmModel model;
    private short id;
    private String jsonName;
    private int length;
    private boolean isKey;
    private boolean isPinned;
    private boolean required;
    private int index;
    private AdmDocumentation documentation;
    private AdmDeprecation deprecation;
    private AdmSemanticType semanticType;

    /**
     * Constructs a new field.
     * 
     * @param model The parent model.
     * @param name The field name.
     * @param id The field id.
     * @param type The field type.
     */
    public AdmField(final AdmModel model, final String name, final short id,
            final AdmType type) {
        if (model == null) {
            throw new IllegalArgumentException("model cannot be null");
        }
        if (name == null) {
            throw new IllegalArgumentException("field name cannot be null");
        }
        // Ids are shorts, so valid ids run from 1 to 32767.
        if (id <= 0) {
            throw new IllegalArgumentException("field id must be > 0");
        }
        if (type == null) {
            throw new IllegalArgumentException("field type cannot be null");
        }
        this.model = model;
        this.name = name;
        this.type = type;
        this.id = id;
        // The json name defaults to the field name until setJsonName is called.
        this.jsonName = name;
    }

    /**
     * Internal use only.
     * 
     * @param val indices
     */
    final void setIndex(int val) {
        this.index = val;
    }

    /**
     * Internal use only.
     * 
     * @return indices
     */
    final int getIndex() {
        return this.index;
    }

    /**
     * Returns the field name.
     * 
     * @return The field name.
     */
    public final String getName() {
        return this.name;
    }

    final void setId(final short val) {
        this.id = val;
    }

    /**
     * Returns the field id.
     * 
     * @return The field id.
     */
    public final short getId() {
        return id;
    }

    /**
     * Returns the field type.
     * 
     * @return The field type.
     */
    public final AdmType getType() {
        return type;
    }

    /**
     * @param model The model for which the qualified name is requested.
     * @return the qualified name of the semantic type if specified for this
     *         field, otherwise the name of the base type.
     */
    public String getQualifiedSemanticTypeName(AdmModel model) {
        if (semanticType != null) {
            return semanticType.getQualifiedName(model);
        }
        return type.getQualifiedName(model);
    }

    /**
     * Sets the json name.
     * 
     * @param val The json name.
     * @return itself, for method call chaining.
     */
    public final AdmField setJsonName(final String val) {
        // A null json name resets it to the field name, so getJsonName never returns null.
        this.jsonName = (val != null) ? val : this.name;
        return AdmField.this;
    }

    /**
     * The json name.
     * 
     * @return The json name
     */
    public final String getJsonName() {
        return jsonName;
    }

    /**
     * Sets a maximum length for string fields.
     * 
     * @param length The maximum length for string fields.
     * @return itself, for method call chaining.
     */
    public final AdmField setLength(final int length) {
        // Zero and negative values are rejected here. A length of 0 can only arise by never
        // calling this method.
        if (length <= 0) {
            throw new IllegalArgumentException("field length must be > 0");
        }
        this.length = length;
        return this;
    }

    /**
     * The length specified for the field
     * 
     * @return The length specified for the field.
     */
    public final int getLength() {
        // A positive length set on the field wins. Zero means unset and falls back to the semantic
        // type's length, if any, otherwise 0.
        if (length > 0) {
            return length;
        }
        if (semanticType != null) {
            return semanticType.getLength();
        }
        return length;
    }

    /**
     * Marks the field as the key of a keyed collection.
     */
    public final void setAsKey() {
        // Only an embedded entity type is rejected as a key. Primitives, enums, arrays and
        // non-embedded entities are accepted.
        if (this.type instanceof AdmEntity) {
            if (((AdmEntity) this.type).isEmbedded()) {
                throw new IllegalStateException(
                        "an embedded entity type cannot serve as a collection key");
            }
        }
        this.isKey = true;
    }

    /**
     * Returns whether the field has been marked as a keyed collection key.
     * 
     * @return true if the field has been marked as a keyed collection key.
     */
    public final boolean isKey() {
        return isKey;
    }

    /**
     * Marks a field as pinned.
     */
    public final void setAsPinned() {
        this.isPinned = true;
    }

    /**
     * Determines whether a field is pinned or not.
     * 
     * @return True if pinned.
     */
    public final boolean isPinned() {
        return this.isPinned;
    }

    /**
     * Determines whether a field is of fixed length.
     * 
     * @return True if of fixed length.
     */
    public final boolean isFixedLength() {
        return this.type instanceof AdmFixedLengthPrimitive
                || this.type instanceof AdmEnumeration;
    }

    /**
     * Returns whether or not the field is reflectable.
     * 
     * @return Whether or not the field is reflectable.
     */
    public boolean isReflectable() {
        // Only enums and primitives are reflectable. Every other type, embedded entity or not,
        // gives false.
        if (this.type instanceof AdmEnumeration) {
            return true;
        }
        if (this.type instanceof AdmPrimitive) {
            return true;
        }
        if (this.isEmbeddedEntity()) {
            return false;
        }
        return false;
    }

    /**
     * Returns whether or not the field is indexable.
     * 
     * @return Whether or not the field is indexable.
     */
    public boolean isIndexable() {
        // True for primitives, enums and embedded entities. Arrays are embedded but not indexable.
        return (isEmbedded() && !(this.type instanceof AdmArray));
    }

    /**
     * Returns whether the field is of type embedded entity.
     * 
     * @return Whether the field is of type embedded entity.
     */
    public boolean isEmbeddedEntity() {
        return (type instanceof AdmEntity && ((AdmEntity) type).isEmbedded());
    }

    /**
     * Returns whether the field is of embedded.
     * 
     * @return Whether the field is of embedded type.
     */
    public boolean isEmbedded() {
        return type instanceof AdmPrimitive || type instanceof AdmEnumeration
                || type instanceof AdmArray || isEmbeddedEntity();
    }

    /**
     * Returns whether the field is required.
     * 
     * @return Whether the field is required.
     */
    public boolean isRequired() {
        return required;
    }

    /**
     * Sets whether the field is required.
     * 
     * @param required Whether the field is required.
     */
    public void setRequired(boolean required) {
        this.required = required;
    }

    /**
     * @param doc Sets the documentation for the field type.
     */
    public void setDocumentation(AdmDocumentation doc) {
        this.documentation = doc;
    }

    /**
     * Gets the documentation if any.
     * 
     * @return the documentation
     */
    public AdmDocumentation getDocumentation() {
        return this.documentation;
    }

    /**
     * @return the deprecation
     */
    public AdmDeprecation getDeprecation() {
        // A deprecation set on the field overrides the one on its type.
        return deprecation == null ? type.getDeprecation() : deprecation;
    }

    /**
     * @param deprecation the deprecation to set
     */
    public void setDeprecation(AdmDeprecation deprecation) {
        this.deprecation = deprecation;
    }

    /**
     * @return the semanticType
     */
    public AdmSemanticType getSemanticType() {
        return semanticType;
    }

    /**
     * @param semanticType the semanticType to set
     */
    public void setSemanticType(AdmSemanticType semanticType) {
        this.semanticType = semanticType;
    }

    /**
     * @return whether or not the field or its type is deprecated
     */
    public boolean isDeprecated() {
        // A field counts as deprecated if either the field itself or its type is deprecated.
        return deprecation != null || type.isDeprecated();
    }

    /**
     * @return the model
     */
    public AdmModel getModel() {
        return model;
    }

    /**
     * Creates a copy of this field.
     * 
     * @return a copy of this field.
     */
    public AdmField copy() {
        // The constructor rejects ids <= 0, so the copy is built with id 1 and then given this
        // field's real id through setId, which does no range check.
        final AdmField fieldCopy = new AdmField(getModel(), getName(), (short) 1, getType());
        fieldCopy.setId(getId());
        fieldCopy.setDocumentation(getDocumentation());
        fieldCopy.setSemanticType(getSemanticType());
        // getDeprecation falls back to the type's deprecation, so a field with none of its own
        // gets the type's deprecation stored on the copy as its own.
        fieldCopy.setDeprecation(getDeprecation());
        // getLength may come from the semantic type; the copy then holds that value as its own
        // length. The guard is needed because setLength throws on 0, the value for "no length".
        if (getLength() > 0) {
            fieldCopy.setLength(getLength());
        }
        fieldCopy.setJsonName(getJsonName());
        fieldCopy.setRequired(isRequired());
        return fieldCopy;
    }

    /**
     * @return the namespace
     */
    public String getNamespace() {
        return model == null ? null : model.getNamespace();
    }

    /**
     * Gets the field's qualified name.
     * 
     * @return the qualified name of the field.
     */
    public String getQualifiedName() {
        // For example, namespace "a.b" and name "x" give "a.b.x"; with no namespace, just "x".
        if (getNamespace() == null) {
            return getName();
        }
        return getNamespace() + "." + getName();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "AdmField [" + getNamespace() + "." + getName() + ", id: " + getId() + ", type: "
                + type.getFullName()
                + (semanticType != null ? "(Semantic Type: " + semanticType.getQualifiedName(model) + ")" : "")
                + ", embedded: " + isEmbedded() + ", length: " + getLength() + ", pinned=" + isPinned()
                + ", key="
                + isKey() + "]";
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Combines the type's hash with the qualified name's hash, for example hash =
        // type.hashCode() * 17 + "ns.field".hashCode().
        int hash = type.hashCode();
        hash = hash * 17 + getQualifiedName().hashCode();
        return hash;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof AdmField)) {
            return false;
        }

        return equals((AdmField) other);
    }

    /**
     * @param other instance to test for equality
     * @return whether or not fields are equal
     */
    public boolean equals(final AdmField other) {
        // Equality depends only on qualified name and type full name. Id, length, json name, key,
        // pinned and required flags are ignored.
        if (!getQualifiedName().equals(other.getQualifiedName())) {
            return false;
        }
        if (!type.getFullName().equals(other.type.getFullName())) {
            return false;
        }
        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    @Override
    public int compareTo(AdmField o) {
        // Orders by qualified name, then by type full name, the same two keys equals(AdmField)
        // uses, so compareTo returns 0 exactly when those fields are equal.
        if (o == this) {
            return 0;
        }
        int c = getQualifiedName().compareTo(o.getQualifiedName());
        if (c == 0) {
            c = type.getFullName().compareTo(o.type.getFullName());
        }
        return c;
    }
}
