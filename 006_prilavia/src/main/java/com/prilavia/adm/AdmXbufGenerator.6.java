package com.prilavia.adm;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;

final class AdmXbufGenerator extends AdmGenerator {

	/**
	 * Writes out an entity field which is a reference to another entity.
	 * 
	 * @param entity
	 *            The entity.
	 * @param field
	 *            The field to write out.
	 * @param writer
	 *            The target PrintWriter
	 */
	private final void writeUserEntityFieldMethods(AdmEntity entity, AdmField field, PrintWriter writer) {
		AdmEntity fieldType = (AdmEntity) field.getType();
		// Non-embedded entities always get an interface, but embedded ones only when configured.
		// Emitting @Override without an interface would make the generated source fail to compile.
		boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
		// Embedded fields, or fields in an embedded entity, are held in a per-field wrapper. Other
		// entity fields are stored as children keyed by field id.
		if (entity.isEmbedded() || fieldType.isEmbedded()) {
			writer.println();
			writeDeprecationComment("    ", field, writer);
			if (hasInterface) {
				writer.println("    @Override");
			}
			writeJsonSetterAnnotations(field, writer);
			writer.println("    final public void " + fieldSetterMethodName(field) + "(final "
					+ fieldType.getJavaTypeName() + " val) {");
			writeReadOnlyValidator(entity, writer);
			writer.println("        final " + fieldType.getJavaTypeName() + " existing = " + fieldGetterMethodName(field) + "();");
			// Dispose the old value only when a different instance replaces it. Setting the same
			// instance again must not dispose the value that is being kept.
			writer.println("        if (existing != null && val != existing) {");
			writer.println("            existing.dispose();");
			writer.println("        }");
			// Non-embedded transactional entities record the old and new values before changing
			// the field. Reassigning the same instance records nothing and leaves _isDirty
			// untouched.
			if (!entity.isEmbedded() && entity.isTransactional()) {
				writer.println("        if (val != existing) {");
				writer.println("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", existing, val);");
				writer.println("            if (val != null) {");
				writer.println("                " + fieldFldVarName(field) + ".setValue(val);");
				writer.println("            }");
				writer.println("            else {");
				writer.println("                " + fieldFldVarName(field) + ".clearValue();");
				writer.println("            }");
				writer.println("            _isDirty = true;");
				writer.println("        }");
				writer.println("    }");
			} else {
				// In this branch _isDirty is set on every call, even when val is the instance
				// already held.
				writer.println("        if (val != null) {");
				writer.println("            " + fieldFldVarName(field) + ".setValue(val);");
				writer.println("        }");
				writer.println("        else {");
				writer.println("            " + fieldFldVarName(field) + ".clearValue();");
				writer.println("        }");
				writer.println("        _isDirty = true;");
				writer.println("    }");
			}
			writer.println();
			writeDeprecationComment("    ", field, writer);
			if (hasInterface) {
				writer.println("    @Override");
			}
			// The lender acquires a reference before delegating to the setter, and the setter
			// itself never acquires. The caller therefore keeps its own reference while the field
			// holds another.
			writer.println("    final public void " + fieldLenderMethodName(field) + "(final " + fieldType.getJavaTypeName() + " val) {");
			writer.println("        if (val != null) {");
			writer.println("            val.acquire();");
			writer.println("        }");
			writer.println("        " + fieldSetterMethodName(field) + "(val);");
			writer.println("    }");
			writeFieldFluentMethods(entity, field, writer);
			writer.println();
			writeDeprecationComment("    ", field, writer);
			if (hasInterface) {
				writer.println("    @Override");
			}
			writeJsonGetterAnnotations(field, writer);
			writer.println("    final public " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
			writer.println("        return " + fieldFldVarName(field) + ".getValue();");
			writer.println("    }");
			writer.println();
			writeDeprecationComment("    ", field, writer);
			if (hasInterface) {
				writer.println("    @Override");
			}
			// The taker acquires before returning, so the caller owns a reference it must release.
			// A plain getter call does not add one.
			writer.println("    final public " + fieldType.getJavaTypeName() + " " + fieldTakerMethodName(field) + "() {");
			writer.println("        final " + fieldType.getJavaTypeName() + " val" + " = " + fieldGetterMethodName(field) + "();");
			writer.println("        if (val != null) {");
			writer.println("            val.acquire();");
			writer.println("        }");
			writer.println("        return val;");
			writer.println("    }");
			writeOptionalGetterMethods(entity, field, writer);
			writer.println();
			writeDeprecationComment("    ", field, writer);
			if (hasInterface) {
				writer.println("    @Override");
			}
			writer.println("    final public boolean " + fieldCheckerMethodName(field) + "() {");
			writer.println("        return " + fieldFldVarName(field) + ".hasValue();");
			writer.println("    }");
			writer.println();
			writeDeprecationComment("    ", field, writer);
			if (hasInterface) {
				writer.println("    @Override");
			}
			writer.println("    final public void " + fieldClearerMethodName(field) + "() {");
			// The clearer disposes any held value before clearing, and marks the entity dirty even
			// if no value was set.
			writer.println("        final " + fieldType.getJavaTypeName() + " existing = " + fieldGetterMethodName(field) + "();");
			writer.println("        if (existing != null) {");
			writer.println("            existing.dispose();");
			writer.println("        }");
			writer.println("        " + fieldFldVarName(field) + ".clearValue();");
			writer.println("        _isDirty = true;");
			writer.println("    }");
		} else {
			writer.println();
			writeDeprecationComment("    ", field, writer);
			if (hasInterface) {
				writer.println("    @Override");
			}
			writeJsonSetterAnnotations(field, writer);
			writer.println("    final public void " + fieldSetterMethodName(field) + "(final "
					+ fieldType.getJavaTypeName() + " val) {");
			writeReadOnlyValidator(entity, writer);
			// setChild runs only when the instance changes, so reassigning the same child is a
			// no-op.
			writer.println("        if (val != " + fieldGetterMethodName(field) + "()) {");
			writer.println("            setChild(" + fieldFidVarName(field) + ", val);");
			writer.println("        }");
			writer.println("    }");
			writeFieldFluentMethods(entity, field, writer);
			writer.println();
			writeDeprecationComment("    ", field, writer);
			if (hasInterface) {
				writer.println("    @Override");
			}
			writeJsonGetterAnnotations(field, writer);
			writer.println("    final public " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
			writer.println("        return (" + fieldType.getJavaTypeName() + ")getChild(" + fieldFidVarName(field) + ");");
			writer.println("    }");
			writeOptionalGetterMethods(entity, field, writer);
			writer.println();
			writeDeprecationComment("    ", field, writer);
			if (hasInterface) {
				writer.println("    @Override");
			}
			writer.println("    final public boolean " + fieldCheckerMethodName(field) + "() {");
			writer.println("        return getChild(" + fieldFidVarName(field) + ") != null;");
			writer.println("    }");
			writer.println();
			writeDeprecationComment("    ", field, writer);
			if (hasInterface) {
				writer.println("    @Override");
			}
			writer.println("    final public void " + fieldClearerMethodName(field) + "() {");
			// Clearing goes through the setter, so the read-only check and change handling apply
			// to clears too.
			writer.println("        " + fieldSetterMethodName(field) + "(null);");
			writer.println("    }");
		}
	}

	/**
	 * Writes out methods relating to a collection field.
	 * 
	 * @param entity
	 *            The entity.
	 * @param field
	 *            The field to write out.
	 * @param writer
	 *            The target PrintWriter
	 */
	private final void writeUserCollectionFieldMethods(AdmEntity entity, AdmField field, PrintWriter writer) {
		AdmCollection fieldType = (AdmCollection) field.getType();
		writer.println();
		writeDeprecationComment("    ", field, writer);
		// Collections get only a getter, with no setter, checker or clearer.
		writer.println("    final public " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
		writer.println("        " + fieldType.getJavaTypeName() + " val = (" + fieldType.getJavaTypeName() + ")getChild(" + fieldFidVarName(field) + ");");
		// The collection is created and stored on first access, so the getter never returns null.
		// Even a read attaches an empty collection.
		writer.println("        if (val == null) {");
		writer.println("            setChild(" + fieldFidVarName(field) + ", val = " + fieldType.getJavaTypeName() + ".create());");
		writer.println("        }");
		writer.println("        return val;");
		writer.println("    }");		
	}

	/**
	 * Writes out methods relating to a field.
	 * 
	 * @param entity
	 *            The entity.
	 * @param field
	 *            The field to write out.
	 * @param generatArrayFieldsEmptyIfNull
	 *            Whether array getters return an empty array in place of null.
	 * @param writer
	 *            The target PrintWriter
	 */
	private final void writeUserFieldMethods(
			AdmEntity entity,
			AdmField field,
			AdmEncodingType protoXbufGenCompatibility,
			boolean generatArrayFieldsEmptyIfNull,
			PrintWriter writer) {
		AdmType fieldType = field.getType();
		// Field id methods are written for every field type before the type-specific accessors.
		writeFieldIdMethods(entity, field, writer);
		if (fieldType instanceof AdmPrimitive) {
			writeUserPrimitiveFieldMethods(entity, field, protoXbufGenCompatibility, writer);
		} else if (fieldType instanceof AdmArray) {
			if (fieldType instanceof AdmPrimitiveArray) {
				writeUserPrimitiveArrayFieldMethods(entity, field, protoXbufGenCompatibility, generatArrayFieldsEmptyIfNull, writer);
			} else if (fieldType instanceof AdmEntityArray) {
				writeUserEntityArrayFieldMethods(entity, field, protoXbufGenCompatibility, generatArrayFieldsEmptyIfNull, writer);
			} else if (fieldType instanceof AdmEnumerationArray) {
				writeUserEnumerationArrayFieldMethods(entity, field, protoXbufGenCompatibility, generatArrayFieldsEmptyIfNull, writer);
			}
		} else if (fieldType instanceof AdmEnumeration) {
			writeUserEnumerationFieldMethods(entity, field, protoXbufGenCompatibility, writer);
		} else if (fieldType instanceof AdmEntity) {
			writeUserEntityFieldMethods(entity, field, writer);
		} else if (fieldType instanceof AdmCollection) {
            writeUserCollectionFieldMethods(entity, field, writer);
        } else {
			// Any field type not matched above is rejected, so generation stops rather than
			// omitting the field's accessors.
			throw new IllegalArgumentException("unknown field type '" + fieldType.getJavaTypeName() + "' (class=" + fieldType.getClass().getName() + ")");
		}
	}

	/**
	 * Writes out the field getter/setter methods.
	 * 
	 * @param entity
	 *            AdmEntity to generate java source for.
	 * @param fields
	 *            The list of fields to generate methods for.
	 * @param generatArrayFieldsEmptyIfNull
	 *            Whether array getters return an empty array in place of null.
	 * @param writer
	 *            Java source output should be written to.
	 */
	private final void writeFieldMethods(
			AdmEntity entity,
			List<AdmField> fields,
			AdmEncodingType protoXbufGenCompatibility,
			boolean generatArrayFieldsEmptyIfNull,
			PrintWriter writer) {

		// The same marker line opens and closes the block of field accessors in the generated
		// source.
		writer.println("    // ----- Field getter/setter methods -----");
		writeContainedEntityCollectionElementMethods(entity, writer);
		for (Iterator<AdmField> i = fields.iterator(); i.hasNext();) {
			AdmField field = i.next();
			writeUserFieldMethods(entity, field, protoXbufGenCompatibility, generatArrayFieldsEmptyIfNull, writer);
		}
		writer.println("    // ----- Field getter/setter methods -----");
	}

	/**
	 * Writes out the isDirty method.
	 * 
	 * @param entity
	 *            AdmEntity to generate java source for.
	 * @param fields
	 *            The list of fields to generate methods for.
	 * @param writer
	 *            Java source output should be written to.
	 */
	private void writeIsDirtyMethod(AdmEntity entity, List<AdmField> fields, PrintWriter writer) {
		writer.println("    final public boolean isDirty() {");
		// Returns the flag that the generated setters and clearers set.
		writer.println("        return _isDirty;");
		writer.println("    }");
	}
}
