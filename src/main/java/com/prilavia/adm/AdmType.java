package com.prilavia.adm;

/**
 * Abstract class representing ADM type definitions.
 */
 public abstract class AdmType extends AdmObject {
    /**
     * The name is final and never null. The model can be replaced through setModel and may be
     * null.
     */
    private final String name;
    private AdmModel model;
    private AdmDocumentation documentation;
    /**
     * A null deprecation means the type is not deprecated. isDeprecated tests exactly this, so
     * setDeprecation(null) clears it.
     */
    private AdmDeprecation deprecation;

    /**
     * Subclass constructor.
     *
     * @param model
     *            in which the type resides
     * @param name
     *            of this type.
     */
    protected AdmType(final AdmModel model, final String name) {
        // Only the name is checked. A null model is accepted, and getQualifiedName then treats the
        // type as having no namespace.
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        this.model = model;
        this.name = name;
    }

    /**
     * Returns the name of this type.
     *
     * @return the name of this type
     */
    public final String getName() { return this.name; }

    /**
     * Returns the full namespace qualified name of this {@link AdmType}
     *
     * @return fully qualified name of this type
     */
    public String getFullName() { return getName(); };

    /**
     * Returns a namespace qualified name of this {@link AdmType} given a provided relative {@link AdmModel}.
     *
     * @param model the model name will be returned relative to.
     * @return namespace qualified name of this type
     */
    public String getQualifiedName(final AdmModel model) {
        // A type with no model is never qualified. Otherwise the argument model must be non-null.
        // For example, type "T" in "a.b" seen from "c.d" gives "a.b.T".
        if(this.model != null && !model.getNamespace().equals(this.model.getNamespace())) return this.model.getNamespace() + "." + this.name;
        return this.name;
    }

    /**
     * Sets the model to which this type belongs.
     *
     * @param model AdmModel to which this type belongs.
     */
    public void setModel(final AdmModel model) { this.model = model; }


    /**
     * Gets the model to which this type belongs.
     *
     * @return model AdmModel containing this type.
     */
    public AdmModel getModel() { return this.model; };

    /**
     * Returns the Java type name associated with this type.
     *
     * @return the Java type name of this type
     */
    public String getJavaTypeName() { return getName(); }

    /**
     * Returns the Java primitive type name associated with this type.
     *
     * @return the Java type name of this type
     */
    public String getPrimitiveTypeName() { return this.getJavaTypeName(); };

    /**
     * Sets the documentation for this class.
     *
     * @param doc
     *            tree in which this component is documented.
     */
    public void setDocumentation(final AdmDocumentation doc) { this.documentation = doc; }

    /**
     * Returns the documentation for this class.
     *
     * @return documentation tree in which this component is documented or null
     *         if it is not.
     */
    public AdmDocumentation getDocumentation() { return this.documentation; }

    /**
     * Returns the deprecation of the {@link AdmType}.
     *
     * @return the deprecation, or null if it is not deprecated.
     */
    public AdmDeprecation getDeprecation() { return this.deprecation; }

    /**
     * Sets the deprecation state of the {@link AdmType}.
     *
     */
    public void setDeprecation(AdmDeprecation deprecation) { this.deprecation = deprecation; }

    /**
     * Indicates if the {@link AdmType} is deprecated.
     *
     * @return true if it is, false if it is not.
     */
    public boolean isDeprecated() { return this.deprecation != null; }

    /**
     * Indicates if this type is an array type.
     *
     * @return false unless overridden.
     */
    public boolean isArray() { return false; }
}
