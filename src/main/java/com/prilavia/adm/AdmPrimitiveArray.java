package com.prilavia.adm;

/**
 * Abstract class representing ADM primitive array fields. Subclasses are
 * generated.
 */
public abstract class AdmPrimitiveArray extends AdmArray {

	/**
	 * Returns the {@link AdmPrimitiveArray} for the requested primitive type.
	 */
	public final static AdmPrimitiveArray toPrimitiveArrayType(
			final AdmPrimitive.Type type) {
		// Each Type constant gets a fresh instance. A constant without a case here reaches the
		// exception below, and a null type throws NullPointerException from the switch.
		switch (type) {
		case Byte:
			return new AdmByteArray();
		case Short:
			return new AdmShortArray();
		case Integer:
			return new AdmIntegerArray();
		case Long:
			return new AdmLongArray();
		case Float:
			return new AdmFloatArray();
		case Double:
			return new AdmDoubleArray();
		case Boolean:
			return new AdmBooleanArray();
		case String:
			return new AdmStringArray();
		case UUID:
			return new AdmUUIDArray();
		case Char:
			return new AdmCharArray();
		case Date:
			return new AdmDateArray();
		case Currency:
			return new AdmCurrencyArray();
		}
		throw new IllegalArgumentException("unknown primitive type '" + type + "'");
	}

	// ivars
	private final AdmPrimitive.Type type;

	/**
	 * Subclass constructor.
	 * 
	 * @param name
	 *            of the class representing this {@link AdmArray}
	 * @param type
	 *            of the component in this {@link AdmArray}
	 */
	protected AdmPrimitiveArray(
			final String name, 
			final AdmPrimitive.Type type) {
		super(null,	name);
		this.type = type;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.adm.AdmArray#getComponentType()
	 */
	@Override
	protected AdmType getComponentType() {
		return AdmPrimitive.toPrimitiveType(this.type);
	}

	/**
	 * Returns the {@link com.prilavia.adm.AdmPrimitive.Type} of this
	 * {@link AdmArray}.
	 */
	public final AdmPrimitive.Type getType() {
		return this.type;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.adm.AdmType#getJavaTypeName()
	 */
	@Override
	public String getJavaTypeName() {
		// Char arrays report the boxed name "Character[]" instead of the class name. Every other
		// type uses the class name.
		if (this.type == AdmPrimitive.Type.Char) return "Character[]";
		else return this.getName();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.adm.AdmType#getPrimitiveTypeName()
	 */
	@Override
	public String getPrimitiveTypeName() {
		// Only the eight Java primitives get a primitive array name. String, UUID, Date and
		// Currency fall back to getJavaTypeName.
		switch (this.type) {
		case Byte:
			return "byte[]";
		case Short:
			return "short[]";
		case Integer:
			return "int[]";
		case Long:
			return "long[]";
		case Float:
			return "float[]";
		case Double:
			return "double[]";
		case Boolean:
			return "boolean[]";
		case Char:
			return "char[]";
		default:
			return this.getJavaTypeName();
		}
	}

	/**
	 * @return true if this is an array of a primitive that can be wrapped, for
	 *         example an {@link Integer} wrapper around an int.
	 */
	public boolean isWrappedPrimitive() {
		// This is the same set of types that get a primitive name in getPrimitiveTypeName, so the
		// two switches must stay in step.
		switch (this.type) {
		case Byte:
		case Short:
		case Integer:
		case Long:
		case Float:
		case Double:
		case Boolean:
		case Char:
			return true;
		default:
			return false;
		}
	}
}
