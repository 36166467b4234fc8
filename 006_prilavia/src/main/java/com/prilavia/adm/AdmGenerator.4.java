package com.prilavia.adm;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;

public class AdmGenerator {

    /**
     * Emits one static RogField accessor per reflectable field, then a map from field name to
     * accessor. The field list is walked twice, so the accessors are declared before the static
     * block that registers them.
     */
    final void writeRogMessageReflectorFieldDeclarations(AdmEntity entity, List<AdmField> fields, String encodingType, PrintWriter writer) {
        // This count decides whether any accessors are written, and it is passed as the initial
        // capacity of the generated map.
        final int reflectableFields = getReflectableFieldCount(entity, fields);
        final String entityType = entity.getJavaTypeName();
        writer.println("    // ----- reflectable field definitions -----");
        // This line is emitted whether or not any field is reflectable. It reads the property
        // nv.rog.useFieldReflectors and defaults to true when the property is unset.
        writer.println("    static final boolean USE_FIELD_REFLECTORS = UtlProps.getValue(XRuntime.getProps(), \"nv.rog.useFieldReflectors\", true);");
		if (reflectableFields > 0) {
			for (Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext(); ) {
				AdmField field = fieldIterator.next();
                if (field.isReflectable()) {
                    final String fieldType = field.getType().getJavaTypeName();
                    final String fieldPath = "\"" + AdmGenerator.toFirstLetterLowercase(field.getName()) + "\"";
                    final String idxFieldType = "RogField<" + entityType + ", " + fieldType + ">";
                    // Each accessor is an anonymous RogField subclass. The lower-first field name
                    // is passed both as its name and as its path.
                    writer.println("    final private static " + idxFieldType + " " + AdmGenerator.fieldAccessorFieldVarName(field) + " = new " + idxFieldType + "(0" + ", " + fieldPath + ", " + entityType + ".class, " + fieldPath + ", " + fieldType + ".class, null) {");
                    writer.println("        private static final long serialVersionUID = 1L;");
                    writer.println("");
                    writer.println("        @Override");
                    writer.println("        public final void setValue(final " + entityType + " node, final " + fieldType + " value) {");
                    // A null value clears the field rather than being passed to the setter.
                    writer.println("            if (value == null) {");
                    writer.println("                node." + AdmGenerator.fieldClearerMethodName(field) + "();");
                    writer.println("            }");
                    writer.println("            else {");
                    writer.println("                node." + AdmGenerator.fieldSetterMethodName(field) + "(value);");
                    writer.println("            }");
                    writer.println("        }");
                    writer.println("");
                    writer.println("        @Override");
                    writer.println("        public final " + fieldType + " getValue(final " + entityType + " node) {");
                    writer.println("            return node." + AdmGenerator.fieldGetterMethodName(field) + "();");
                    writer.println("        }");
                    writer.println("");
                    writer.println("        @Override");
                    writer.println("        public final boolean appendValueTo(final " + entityType + " node, final XString target) {");
                    // Unset fields append nothing and report false, so callers can tell an unset
                    // field from one holding an empty value.
                    writer.println("            if(!node." + AdmGenerator.fieldCheckerMethodName(field) + "()) {");
                    writer.println("                return false;");
                    writer.println("            }");
                    // Enums are appended by constant name. A null enum value appends nothing and
                    // returns false.
                    if (field.getType() instanceof AdmEnumeration) {
                        writer.println("            final " + fieldType + " value = node." + AdmGenerator.fieldGetterMethodName(field) + "();");
                        writer.println("            if (value != null) {");
                        writer.println("                target.append(value.name());");
                        writer.println("                return true;");
                        writer.println("            }");
                        writer.println("            return false;");
                    }
                    else if (field.getType() instanceof AdmPrimitive) {
                        switch(((AdmPrimitive)field.getType()).getType()) {
                        // These types are left to the RogField default formatting.
                        case Date:
                        case Currency:
                        case UUID:
                        case Double:
                        case Float:
                            writer.println("            return super.appendValueTo(node, target);");
                            break;
                        // Integral, char and boolean values are appended straight from the getter,
                        // with no null check.
                        case Integer:
                        case Long:
                        case Short:
                        case Byte:
                        case Char:
                        case Boolean:
                            writer.println("            target.append(node." + AdmGenerator.fieldGetterMethodName(field) + "());");
                            writer.println("            return true;");
                            break;
                        case String:
                            // The Xbuf form reads the raw XString held by the field, skipping
                            // String conversion. An uninitialized XString counts as absent.
                            if (this instanceof AdmXbufGenerator) {
                                writer.println("            final XString value = node." + AdmGenerator.fieldFldVarName(field) + ".getRawValue();");
                                writer.println("            if (value != null && value.isInitialized()) {");
                                writer.println("                target.append(value);");
                                writer.println("                return true;");
                                writer.println("            }");
                                writer.println("           return false;");						
                            }
                            else {
                                writer.println("            final String value = node." + AdmGenerator.fieldGetterMethodName(field) + "();");
                                writer.println("            if (value != null) {");
                                writer.println("                target.append(value);");
                                writer.println("                return true;");
                                writer.println("            }");
                                writer.println("           return false;");
                            }
                            break;
                        }
                    }
                    else {
                        writer.println("           return super.appendValueTo(node, target);");
                    }
                    writer.println("        }");
                    writer.println("");
                    writer.println("        @Override");
                    writer.println("        public final boolean isFieldSet(final " + entityType + " node) {");
                    writer.println("            return node." + AdmGenerator.fieldCheckerMethodName(field) + "();");
                    writer.println("        }");
                    writer.println("    };");
                }
			}
			if (reflectableFields > 0) {
				writer.println("    private static final HashMap<String, RogField<" + entityType + ", ?>> reflectableFields = new HashMap<String, RogField<" + entityType + ", ?>>(" + reflectableFields + ");");
				writer.println("    static {");
				for (Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext(); ) {
					AdmField field = fieldIterator.next();
					if (field.isReflectable()) {
					    // Each reflectable field is registered under both its upper-first and
					    // lower-first name, so lookups accept either casing of the first letter.
					    // Both keys map to the same accessor instance.
					    writer.println("        reflectableFields.put(\"" + AdmGenerator.toFirstLetterUppercase(field.getName()) + "\", " + AdmGenerator.fieldAccessorFieldVarName(field) + ");");
                        writer.println("        reflectableFields.put(\"" + AdmGenerator.toFirstLetterLowercase(field.getName()) + "\", " + AdmGenerator.fieldAccessorFieldVarName(field) + ");");
					}
				}
				writer.println("    }");
			}
		}
		else {
	        // The map is declared even when empty, because the reflector methods from
	        // writeRogMessageReflectorMethods refer to reflectableFields and would not compile
	        // without it.
	        writer.println("    private static final HashMap<String, RogField<" + entityType + ", ?>> reflectableFields = new HashMap<String, RogField<" + entityType + ", ?>>(" + reflectableFields + ");");
		}
        writer.println("    // ----- reflectable field definitions -----");
    }
	
	/**
	 * Emits the MessageReflector methods. They depend on the reflectableFields map written by
	 * writeRogMessageReflectorFieldDeclarations, so both must go into the same class.
	 */
	final void writeRogMessageReflectorMethods(AdmEntity entity, List<AdmField> fields, PrintWriter writer) {
        writer.println("    // ----- MessageReflector methods -----");
        writer.println("");
        writer.println("    @Override");
		writer.println("    public boolean needsSync() {");
		writer.println("        return false;");
		writer.println("    }");
        writer.println("");
        writer.println("    @Override");
		// A name exists if it has a registered accessor or resolves as a reflective path. A null
		// name throws rather than returning false.
		writer.println("     public final boolean fieldExists(final Object message, final String name) {");
        writer.println("        if (name == null) {");
        writer.println("            throw new IllegalArgumentException(\"name cannot be null\");");
        writer.println("        }");
		writer.println("        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);");
		writer.println("    }");
        writer.println("");
        writer.println("    @Override");
		writer.println("    public final boolean isFieldReflectable(final Object message, final String name) {");
        writer.println("        if (name == null) {");
        writer.println("            throw new IllegalArgumentException(\"name cannot be null\");");
        writer.println("        }");
		// Registered accessors take precedence. Other names fall back to reflecting on the return
		// type. Arrays and unresolvable names are never reflectable. Enums, primitives, Date,
		// Currency, String and any XString subtype are reflectable.
		writer.println("        if (reflectableFields.containsKey(name)) {");
		writer.println("            return true;");
		writer.println("        }");
		writer.println("        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);");
		writer.println("        if (c == null || c.isArray()) {");
		writer.println("             return false;");
		writer.println("        }");
		writer.println("");
		writer.println("        if (c.isEnum() || c.isPrimitive()) {");
		writer.println("            return true;");
		writer.println("        }");
		writer.println("");
		writer.println("        if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {");
		writer.println("            return true;");
		writer.println("        }");
		writer.println("        return false;");
		writer.println("    }");
        writer.println("");
        writer.println("    @Override");
		writer.println("    public final String getFieldValueAsString(final Object message, final String name) {");
        writer.println("        if (name == null) {");
        writer.println("            throw new IllegalArgumentException(\"name cannot be null\");");
        writer.println("        }");
        writer.println("        ");
		// The doubled escape in this source becomes the regex "\\." in the generated code, which
		// splits on a literal dot. For example, "a.b" gives ["a", "b"] and takes the
		// multi-component path, while "a" gives ["a"] and goes through the accessor map.
		writer.println("        return getFieldValueAsString(message, name.split(\"\\\\.\"));");
		writer.println("    }");
        writer.println("");
        writer.println("    @Override");
		writer.println("    public final String getFieldValueAsString(final Object message, final String [] pathComponents) {");
        writer.println("        if (pathComponents == null || pathComponents.length == 0) {");
        writer.println("            throw new IllegalArgumentException(\"pathComponents cannot be null or 0 length\");");
        writer.println("        }");
        // Only single-component names go through the accessor map. Longer paths are resolved
        // reflectively through UtlReflection.getProperty, starting at component 0.
        writer.println("        if (pathComponents.length != 1) {");
        writer.println("            final Object object = UtlReflection.getProperty(this, 0, pathComponents);");
        writer.println("            return object == null ? null : String.valueOf(object);");
        writer.println("        }");
        writer.println("        ");
		writer.println("        final RogField<" + entity.getJavaTypeName() + ", ?> accessor = reflectableFields.get(pathComponents[0]);");
        writer.println("        if (accessor != null) {");
        writer.println("            final Object val = accessor.getValue(this);");
        writer.println("            if (val != null) {");
        writer.println("                return val.toString();");
        writer.println("            }");
        writer.println("            else {");
        writer.println("                return null;");
        writer.println("            }");
        writer.println("        }");
        writer.println("        else {");
        writer.println("            return null;");
        writer.println("        }");
        writer.println("    }");
        writer.println("");
        writer.println("    @SuppressWarnings(\"unchecked\")");
        writer.println("    @Override");
        writer.println("    public final XString getFieldValueAsRawString(final Object message, final String name) {");
        writer.println("        if (name == null) {");
        writer.println("            throw new IllegalArgumentException(\"name cannot be null\");");
        writer.println("        }");
        writer.println("        ");
        writer.println("        return getFieldValueAsRawString(message, name.split(\"\\\\.\"));");
        writer.println("    }");
        writer.println("");
        writer.println("    @SuppressWarnings(\"unchecked\")");
        writer.println("    @Override");
        writer.println("    public final XString getFieldValueAsRawString(final Object message, final String [] pathComponents) {");
        writer.println("        if (pathComponents == null || pathComponents.length == 0) {");
        writer.println("            throw new IllegalArgumentException(\"pathComponents cannot be null or 0 length\");");
        writer.println("        }");
        writer.println("        if (pathComponents.length != 1) {");
        writer.println("            final Object object = UtlReflection.getProperty(this, 0, pathComponents);");
        // The reflective result is converted through toString into a new XString.
        writer.println("            return object == null ? null : XString.create(object.toString());");
        writer.println("        }");
        writer.println("        ");
        writer.println("        final RogField<" + entity.getJavaTypeName() + ", ?> accessor = reflectableFields.get(pathComponents[0]);");
        writer.println("        if (accessor != null) {");
        writer.println("            final Object val = accessor.getValue(this);");
        writer.println("            if (val != null) {");
        writer.println("                return XString.create(val.toString());");
        writer.println("            }");
        writer.println("            else {");
        writer.println("                return null;");
        writer.println("            }");
        writer.println("        }");
        writer.println("        else {");
        writer.println("            return null;");
        writer.println("        }");
        writer.println("    }");
        writer.println("");
        writer.println("    @Override");
        writer.println("    public final boolean appendFieldValueTo(final Object message, final String name, final XString target) {");
        writer.println("        if (name == null) {");
        writer.println("            throw new IllegalArgumentException(\"name cannot be null\");");
        writer.println("        }");
        writer.println("");
        writer.println("        return appendFieldValueTo(message, name.split(\"\\\\.\"), target);");
        writer.println("    }");
        writer.println("");
        writer.println("    @Override");
        writer.println("    public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final XString target) {");
        writer.println("        if (pathComponents == null || pathComponents.length == 0) {");
        writer.println("            throw new IllegalArgumentException(\"pathComponents cannot be null or 0 length\");");
        writer.println("        }");
        writer.println("        if (pathComponents.length != 1) {");
        writer.println("            final Object object = UtlReflection.getProperty(this, 0, pathComponents);");
        writer.println("            if (object == null) {");
        writer.println("                return false;");
        writer.println("            }");
        writer.println("            target.append(object.toString());");
        writer.println("            return true;");
        writer.println("        }");
        writer.println("");
        writer.println("        final RogField<" + entity.getJavaTypeName() + ", ?> accessor = reflectableFields.get(pathComponents[0]);");
        writer.println("        if (accessor != null) {");
        // A single-component name defers to the accessor's appendValueTo, so unset and null fields
        // return false.
        writer.println("            return accessor.appendValueTo(this, target);");
        writer.println("        }");
        writer.println("        else {");
        writer.println("            return false;");
        writer.println("        }");
        writer.println("    }");
        writer.println("    // ----- MessageReflector methods -----");
    }

    /**
     * Writes element methods for each collection kind that can hold this entity. List elements
     * also receive the queue element methods, so list members support both interfaces.
     */
    final void writeContainedEntityCollectionElementMethods(AdmEntity entity, PrintWriter writer) {
        if (entity.containedInSet().size() > 0) {
            // IRogCollection methods
            writeIRogCollectionElementMethods(writer);
            for (Iterator<AdmCollection.Type> typeIterator = entity.containedInSet().iterator(); typeIterator.hasNext();) {
                switch (typeIterator.next()) {
                case List:
                    writeIRogQueueElementMethods(writer);
                    // IRogList methods
                    writeIRogListElementMethods(writer);
                    break;
                case Queue:
                    writeIRogQueueElementMethods(writer);
                    break;
                case LongMap:
                    writeIRogLongMapElementMethods(entity, writer);
                    break;
                case StringMap:
                    writeIRogStringMapElementMethods(entity, writer);
                    break;
                }
            }
        }
    }

    /**
     * The generated static method is named after the field's getter with a FieldId suffix, and it
     * returns the field's id as a literal.
     */
    final void writeFieldIdMethods(AdmEntity entity, AdmField field, PrintWriter writer) {
        writer.println();
        writeJavadocFieldIdComment("    ", field, writer);
        writer.println("    final public static int " + AdmGenerator.fieldGetterMethodName(field) + "FieldId() {");
        writer.println("        return " + field.getId() + ";");
        writer.println("    }");
    }

    final void writeGetExpectedChildrenCountMethod(PrintWriter writer) {
    }

    final void writeOnChildAddRollbackMethod(PrintWriter writer) {
        writer.println("    @Override");
        writer.println("    final protected void onChildAddRollback(final RogNode node) {");
        writer.println("        // nothing to be done since no child objects are cached in this object");
        writer.println("    }");
    }

    final void writeOnChildRemoveRollbackMethod(PrintWriter writer) {
        writer.println("    @Override");
        writer.println("    final protected void onChildRemoveRollback(final RogNode node) {");
        writer.println("        // nothing to be done since no child objects are cached in this object");
        writer.println("    }");
    }

    /**
     * Writes addChild or removeChild. The generated code tests the node against each non-embedded
     * entity or collection field, in list order. The processed flag means only the first field
     * whose type matches takes the node, so if two fields share a type, the earlier field always
     * wins. A node that matches no field throws IllegalArgumentException.
     */
    final void writeAddRemoveChildMethod(AdmEntity entity, List<AdmField> fields, PrintWriter writer, boolean add) {
        // Generated code refers to deprecated contained fields, so deprecation warnings are
        // suppressed only when such fields exist.
        if (getDeprecatedContainedFieldCount(entity, fields) > 0) {
            writer.println("    @SuppressWarnings(\"deprecation\")");
        }
        writer.println("    @Override");
        if (add) {
            writer.println("    final public void addChild(final IRogNode node) {");
        } else {
            writer.println("    final public void removeChild(final IRogNode node) {");
        }
        writer.println("        boolean processed = false;");
        for (Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            AdmField field = fieldIterator.next();
            AdmType fieldType = field.getType();
            // only non-embedded entities and collections are held as child nodes
            if ((fieldType instanceof AdmEntity && !((AdmEntity) fieldType).isEmbedded()) || fieldType instanceof AdmCollection) {
                writer.println("        if (!processed && node instanceof " + fieldType.getJavaTypeName() + ") {");
                if (add) {
                    writer.println("            setChild(" + AdmGenerator.fieldFidVarName(field) + ", (" + fieldType.getJavaTypeName() + ")node);");
                } else {
                    // Removal clears the slot for the matching field's id. It does not check that
                    // this node is the one currently held there.
                    writer.println("            setChild(" + AdmGenerator.fieldFidVarName(field) + ", null);");
                }

                writer.println("            processed = true;");
                writer.println("        }");
            }
        }
        writer.println("        if (!processed) {");
        writer.println("            throw new IllegalArgumentException(\"node '\" + node + \"' is not a child of this object\");");
        writer.println("        }");
        writer.println("    }");
    }

    /**
     * Nothing is cached per child, so the rollback hooks written here are empty. Add and remove
     * are emitted from the same field scan so they match the same types.
     */
    final void writeOverridenRogContainerNodeMethods(AdmEntity entity, List<AdmField> fields, PrintWriter writer) {
        writer.println("    // ----- RogContainerNode methods -----");
        writeGetExpectedChildrenCountMethod(writer);
        writeOnChildAddRollbackMethod(writer);
        writeOnChildRemoveRollbackMethod(writer);
        writeAddRemoveChildMethod(entity, fields, writer, true);
        writeAddRemoveChildMethod(entity, fields, writer, false);
        writer.println("    // ----- RogContainerNode methods -----");
    }

    final void writeSetPojoMethod(AdmEntity entity, PrintWriter writer) {
        writer.println("    private " + entity.pojoClassname() + " pojo;");
        writer.println("    final public void setPojo(" + entity.pojoClassname() + " pojo) {");
        writer.println("        this.pojo = pojo;");
        writer.println("    }");
    }

    /**
     * The pojo is created on first access and initialized with this node. An earlier setPojo call
     * takes precedence.
     */
    final void writeGetPojoMethod(AdmEntity entity, PrintWriter writer) {
        writer.println("    final public " + entity.pojoClassname() + " getPojo() {");
        writer.println("        if (pojo == null) {");
        writer.println("            (pojo = new " + entity.pojoClassname() + "()).initialize(this);");
        writer.println("        }");
        writer.println("        return pojo;");
        writer.println("    }");
    }

    final void writeImplementedIRogPojoShadowNodeMethods(AdmEntity entity, PrintWriter writer) {
        writer.println("    // ----- IRogPojoShadowNode methods -----");
        writeSetPojoMethod(entity, writer);
        writeGetPojoMethod(entity, writer);
        writer.println("    // ----- IRogPojoShadowNode methods -----");
    }

}
