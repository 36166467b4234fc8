package com.prilavia.adm;

/**
 * Class representing ADM semantic type definitions.
 */
 public class AdmSemanticType {
	private final AdmModel model;
	private final String name;
	private final AdmType baseType;
	private AdmDocumentation doc;
	private AdmDeprecation deprecation;
	private boolean poolable;
	/**
	 * Length stays 0 until setLength is called.
	 */
	private int length;

	/**
	 * Creates a semantic type.
	 * 
	 * @param model
	 *            in which the semantic type is defined
	 * @param name
	 *            of this type as expressed in the module
	 * @param baseType
	 *            of this type
	 */
	public AdmSemanticType(
			final AdmModel model,
			final String name, 
			final AdmType baseType) {
		this.model = model;
		this.name = name;
		this.baseType = baseType;
	}

	/**
	 * Returns the {@link com.prilavia.adm.AdmModel} on which this type resides.
	 * 
	 * @return {@link com.prilavia.adm.AdmModel} associated with this type
	 */
	public final AdmModel getModel() { return this.model; }

	/**
	 * Returns the semantic type name associated with this type.
	 * 
	 * @return the semantic type name of this type
	 */
	public final String getName() { return this.name; }

	/**
	 * Returns the Java type name associated with this type. Names that clash
	 * with reserved type names are returned fully qualified.
	 * 
	 * @return the Java type name of this type
	 */
	public final String getJavaTypeName() {
		// Names listed in RESERVED_TYPE_NAMES would clash with built-in types, so they come back
		// namespace qualified. For example, "Date" in namespace "a.b" gives "a.b.Date".
		if(AdmModel.RESERVED_TYPE_NAMES.contains(this.name)) return getFullName();
		return this.name;
	}

	/**
	 * Returns the full namespace qualified name of this semantic type
	 * 
	 * @return fully qualified name of this type
	 */
	public String getFullName() {
		// Needs a non-null model; a null model throws NullPointerException here.
		return this.model.getNamespace() + "." + this.name;
	}

	/**
	 * Returns a namespace qualified name of this semantic type given a provided relative model
	 * 
	 * @return namespace qualified name of this type
	 */
	public String getQualifiedName(final AdmModel model) {
		// The name is qualified only when the namespaces differ. Type "T" in "x.y" is "x.y.T" when
		// seen from model "p.q", and just "T" from a model in "x.y". Both models must be non-null.
		if(!model.getNamespace().equals(this.model.getNamespace())) return this.model.getNamespace() + "." + this.name;
		return this.name;
	}

	/**
	 * Returns the base type of this semantic type.
	 * 
	 * @return the base type of this type
	 */
	public final AdmType getBaseType() { return this.baseType; }

	/**
	 * Sets the documentation for this class.
	 * 
	 * @param doc
	 *            tree in which this component is documented.
	 */
	public void setDocumentation(final AdmDocumentation doc) { this.doc = doc; }

	/**
	 * Returns the documentation for this class.
	 * 
	 * @return tree in which this component is documented or null if it is not.
	 */
	public final AdmDocumentation getDocumentation() { return this.doc; }

	/**
	 * Returns the deprecation of the {@link AdmSemanticType}.
	 * 
	 * @return the deprecation, or null if it is not deprecated.
	 */
	public AdmDeprecation getDeprecation() { return this.deprecation; }

	/**
	 * Sets the deprecation state of the {@link AdmSemanticType}.
	 * 
	 */
	public void setDeprecation(AdmDeprecation deprecation) { this.deprecation = deprecation; }

	/**
	 * Indicates if instances of this type are poolable.
	 * 
	 */
	public boolean isPoolable() { return this.poolable; }

	/**
	 * Sets whether instances of this type are poolable.
	 * 
	 */
	public void setPoolable(boolean isPoolable) { this.poolable = isPoolable; }

	/**
	 * Returns the length of this {@link AdmSemanticType} associated array type
	 * 
	 * @return int length of the associated array type
	 */
	public int getLength() { return this.length; }

	/**
	 * Sets the length of the {@link AdmSemanticType}s associated array type
	 * 
	 * @param length for the associated array type
	 */
	public void setLength(int length) { this.length = length; }

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Uses the full name, so this needs a non-null model as well.
		return "Semantic Type [name: " + this.getFullName() + "length: " + this.length + "baseType: " + baseType + "]";
	}
}
