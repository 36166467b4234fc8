package com.prilavia.adm;

/**
 * Represents a primitive type
 */
public abstract class AdmPrimitive extends AdmType {
    /**
     * Internal names and their java mappings.
     */
    public enum Type {
        Byte,
        Short,
        Integer,
        Long,
        Float,
        Double,
        Boolean,
        /**
         * Only String and UUID carry raw value types. For all other constants both names are null
         * and hasRawValue is false.
         */
        String("com.prilavia.lang.XString", "com.prilavia.lang.XString"),
        Date,
        Char,
        Currency,
        UUID("com.prilavia.raw.RawUUID", "com.prilavia.raw.impl.RawUUIDImpl");

        private final String rawValueTypeName;
        private final String rawValueTypeImplName;
        private final String rawValueTypeSimpleName;
        private final String rawValueTypeImplSimpleName;

        private Type() {
            this(null, null);
        }
        
        private Type(String rawValueTypeName, String rawValueTypeImplName) {
            this.rawValueTypeName = rawValueTypeName;
            this.rawValueTypeImplName = rawValueTypeImplName;
            if (rawValueTypeName != null) {
                // The simple name is the text after the last dot, e.g.
                // "com.prilavia.raw.impl.RawUUIDImpl" gives "RawUUIDImpl". A name without a dot is
                // kept whole, because lastIndexOf returns -1.
                rawValueTypeSimpleName = rawValueTypeName.substring(rawValueTypeName.lastIndexOf(".")+1);
            }
            else rawValueTypeSimpleName = null;
            if (rawValueTypeImplName != null) {
                rawValueTypeImplSimpleName = rawValueTypeImplName.substring(rawValueTypeImplName.lastIndexOf(".")+1);
            }
            else rawValueTypeImplSimpleName = null;   
        }
        
        /**
         * @return The java type name to be used by the generator.
         */
        public String getJavaTypeName() {
            // Char and UUID are mapped because their constant names differ from the Java class
            // names. All other constants use their own name as is.
            if (this == Char) {
                return "Character";
            }
            if (this == UUID) {
                return "java.util.UUID";
            }
            return name();
        }
        
        /**
         * @return The primitive type name or the boxed type name if no primitive type is defined. 
         */
        public String getPrimitiveTypeName(){
            // String, Date, Currency and UUID have no Java primitive, so they fall through to the
            // Java type name.
            switch (this) {
                case Boolean :
                    return "boolean";
                case Byte :
                    return "byte";
                case Char :
                    return "char";
                case Double :
                    return "double";
                case Float :
                    return "float";
                case Integer :
                    return "int";
                case Long :
                    return "long";
                case Short :
                    return "short";
            }

            return getJavaTypeName();
        }
        
        /**
         * @return iterator type
         */
        public String getXIteratorType() {
            switch (this) {
                case Boolean :
                    return "XBooleanIterator";
                case Byte :
                    return "XByteIterator";
                case Char: 
                    return "XCharIterator";
                case Double :
                    return "XDoubleIterator";
                case Float:
                    return "XFloatIterator";
                case Integer :
                    return "XIntIterator";
                case Long :
                    return "XLongIterator";
                case Short :
                    return "XShortIterator";
                default :
                    // Object types get the generic iterator, e.g. UUID gives
                    // "XIterator<java.util.UUID>".
                    return "XIterator<" + getJavaTypeName() + ">";
            }
        }

        /**
         * @return iterator type for substituting type parameters
         */
        public String getXIteratorTypeRaw() {
            switch (this) {
                case Boolean :
                    return "XBooleanIterator";
                case Byte :
                    return "XByteIterator";
                case Char: 
                    return "XCharIterator";
                case Double :
                    return "XDoubleIterator";
                case Float:
                    return "XFloatIterator";
                case Integer :
                    return "XIntIterator";
                case Long :
                    return "XLongIterator";
                case Short :
                    return "XShortIterator";
                default :
                    return "XIterator";
            }
        }

        /**
         * @return array iterator type
         */
        public String getXArrayIteratorType() {
            switch (this) {
                case Boolean :
                    return "XBooleanArrayIterator";
                case Byte :
                    return "XByteArrayIterator";
                case Char: 
                    return "XCharArrayIterator";
                case Double :
                    return "XDoubleArrayIterator";
                case Float:
                    return "XFloatArrayIterator";
                case Integer :
                    return "XIntArrayIterator";
                case Long :
                    return "XLongArrayIterator";
                case Short :
                    return "XShortArrayIterator";
                default :
                    return "XArrayIterator<" + getJavaTypeName() + ">";
            }
        }
        
        /**
         * @return iterator type for substituting type parameters
         */
        public String getXArrayIteratorTypeRaw() {
            switch (this) {
                case Boolean :
                    return "XBooleanArrayIterator";
                case Byte :
                    return "XByteArrayIterator";
                case Char: 
                    return "XCharArrayIterator";
                case Double :
                    return "XDoubleArrayIterator";
                case Float:
                    return "XFloatArrayIterator";
                case Integer :
                    return "XIntArrayIterator";
                case Long :
                    return "XLongArrayIterator";
                case Short :
                    return "XShortArrayIterator";
                default :
                    // Unlike getXArrayIteratorType, the default here is the bare "XArrayIterator"
                    // without a type parameter.
                    return "XArrayIterator";
            }
        }

        public final boolean hasRawValue() {
            return this.rawValueTypeName != null;
        }
        public final String getRawValueType() {
            return this.rawValueTypeName;
        }
        public final String getRawValueTypeImpl() {
            return this.rawValueTypeImplName;
        }
        public final String getRawValueTypeSimpleName() {
            return this.rawValueTypeSimpleName;
        }
        public final String getRawValueTypeImplSimpleName() {
            return this.rawValueTypeImplSimpleName;
        }
    }

    private final Type type;

    protected AdmPrimitive(final String name, final Type type) {
        // With no name given, the constant's name is used, e.g. Type.Integer gives "Integer".
        super(null, (name!=null) ? name : type.toString());
        if (type == null) {
            throw new IllegalArgumentException("type cannot be null");
        }
        this.type = type;
    }

    /**
     * Returns a primitive type from a type name.
     * 
     * @param typeName The primitive type name.
     * @return The primitive type or
     *         null.
     */
    public static final AdmPrimitive toPrimitiveType(final String typeName) {
        // Type.valueOf is case-sensitive and matches constant names only, so "Integer" maps but
        // "int" does not. Both a null name and an unknown name return null rather than throwing.
        try {
            return toPrimitiveType(Type.valueOf(typeName));
        }
        catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns a primitive type from a type.
     * 
     * @param type The primitive type description.
     * @return The primitive type.
     */
    public static final AdmPrimitive toPrimitiveType(final Type type) {

        // Each call returns a new instance. A null type throws NullPointerException at the switch.
        switch (type) {
            case Boolean :
                return new AdmBoolean();
            case Byte :
                return new AdmByte();
            case Char :
                return new AdmChar();
            case Double :
                return new AdmDouble();
            case Float :
                return new AdmFloat();
            case Integer :
                return new AdmInteger();
            case Long :
                return new AdmLong();
            case Short :
                return new AdmShort();
            case Currency :
                return new AdmCurrency();
            case UUID :
                return new AdmUUID();
            case Date :
                return new AdmDate();
            case String :
                return new AdmString();
            default :
                throw new IllegalArgumentException("unknown primitive type '" + type + "'");
        }
    }

    /**
     * Returns the primitive type.
     * 
     * @return The primitive type.
     */
    public final Type getType() {
        return this.type;
    }

    /**
     * @return whether or not the primitive type is nullable
     */
    public final boolean isNullable() {
        // The eight kinds backed by Java primitives are non-nullable. The remaining four are
        // nullable.
        switch (this.type) {
            case Boolean :
            case Byte :
            case Char :
            case Double :
            case Float :
            case Integer :
            case Long :
            case Short :
                return false;
            case Currency :
            case UUID :
            case Date :
            case String :
                return true;
            default :
                throw new IllegalArgumentException("unknown primitive type '" + this.type + "'");
        }
    }
    
    /**
     * Gets the java type name associated with this primitive
     * 
     * @return the java type name associated with this primitive
     */
    @Override
    public String getJavaTypeName() {
        return this.type.getJavaTypeName();
    }

    /**
     * Gets the primitive type name associated with this primitive
     * 
     * @return the primitive type name associated with this primitive
     */
    @Override
    public String getPrimitiveTypeName() {
        return this.type.getPrimitiveTypeName();
    }

    /**
     * Returns whether this type is a wrapped primitive class
     * 
     * @return whether this type is a wrapped primitive class
     */
    public boolean isWrappedPrimitive() {
        // This is exactly the set that isNullable reports as non-nullable.
        switch (this.type) {
            case Boolean :
            case Byte :
            case Char :
            case Double :
            case Float :
            case Integer :
            case Long :
            case Short :
                return true;
            default :
                return false;
        }
    }
}
