package com.prilavia.adm;

import java.io.PrintWriter;
import java.util.List;

final class AdmXbufGenerator extends AdmGenerator {

	/**
	 * The emitted getPacket returns _packet, so the generated class must declare that field.
	 */
	private final void writeImplementedLnkMessageMethods(final PrintWriter writer) {
        writer.println("    // ----- ILnkMessage methods -----");
        writer.println("    @Override");
        writer.println("    final public PktPacket getPacket() {");
        writer.println("        return _packet;");
        writer.println("    }");
        writer.println("    // ----- ILnkMessage methods -----");
	}

	/**
	 * The generated protobuf serializer compiles but always throws UnsupportedOperationException
	 * when called.
	 */
	private final void writeSerializeToProtobufMethod(final AdmFactoryType type, final PrintWriter writer) {
		writer.println("    @Override");
		writer.println("    final public com.google.protobuf.Message serializeToProtobuf() {");
		writer.println("        throw new UnsupportedOperationException();");
		writer.println("    }");
	}

    /**
     * The generated serializeToJson syncs the field bitmask before the mapper writes this object,
     * so syncing must stay ahead of writeValue. The bytes are decoded as UTF-8. Runtime exceptions
     * are rethrown unchanged and checked ones are wrapped.
     */
    private final void writeSerializeToJsonMethod(final AdmFactoryType type, final PrintWriter writer) {
        writer.println("    @Override");
        writer.println("    final public String serializeToJson() {");
        writer.println("        syncFieldBitmask();");
        writer.println("        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();");
        writer.println("        try {");
        writer.println("            " + type.getFactory().getName() + ".mapper.writeValue(baos, this);");
        writer.println("            return new String(baos.toByteArray(), \"utf-8\");");
        writer.println("        }");
        writer.println("        catch (Exception e) {");
        writer.println("            if (e instanceof RuntimeException) {");
        writer.println("                throw (RuntimeException)e;");
        writer.println("            }");
        writer.println("            else {");
        writer.println("                throw new RuntimeException(e);");
        writer.println("            }");
        writer.println("        }");
        writer.println("    }");
    }

	/**
	 * The generated protobuf deserializer always throws UnsupportedOperationException. The return
	 * type is the concrete generated type.
	 */
	private final void writeDeserializeFromProtobufMethod(final AdmFactoryType type, final PrintWriter writer) {
		writer.println("    @Override");
		writer.println("    final public " + type.getJavaTypeName() + " deserializeFromProtobuf(final com.google.protobuf.Message message) {");
		writer.println("        throw new UnsupportedOperationException();");
		writer.println("    }");
	}

	/**
	 * The generated deserializeFromJson reuses this instance. clearContent() runs first because
	 * the mapper's withValueToUpdate(this) only overwrites properties present in the JSON; without
	 * it, fields missing from the input would keep their old values. The bitmask is desynced only
	 * after the read finishes. Every exception, including runtime ones, is wrapped in a new
	 * RuntimeException.
	 */
	private final void writeDeserializeFromJsonMethod(final AdmFactoryType type, final PrintWriter writer) {
		writer.println("    @Override");
		writer.println("    final public " + type.getJavaTypeName() + " deserializeFromJson(final String json) {");
		writer.println("        try {");
		writer.println("            clearContent();");
        writer.println("            " + type.getFactory().getName() + ".mapper.reader().withValueToUpdate(this).readValue(json);");
		writer.println("            desyncFieldBitmask();");
		writer.println("            return this;");
		writer.println("        }");
		writer.println("        catch (Exception e) {");
		writer.println("            throw new RuntimeException(e);");
		writer.println("        }");
		writer.println("    }");
	}

	/**
	 * The four IRogNode methods are written in a fixed order between matching marker comments.
	 */
	private final void writeImplementedIRogNodeMethods(final AdmFactoryType type, final PrintWriter writer) {
		writer.println("    // ----- IRogNode methods -----");
		writeSerializeToProtobufMethod(type, writer);
		writeSerializeToJsonMethod(type, writer);
		writeDeserializeFromProtobufMethod(type, writer);
		writeDeserializeFromJsonMethod(type, writer);
		writer.println("    // ----- IRogNode methods -----");
	}

	private final void writeOverridenRogNodeMethods(final AdmScopedType type, final List<AdmField> fields,
			final AdmEncodingType protoXbufGenCompatibility,
			final PrintWriter writer, final String last_fid)
	{
		writer.println("    // ----- RogNode methods -----");
		// getLastFid is overridden only when a last field id is supplied; otherwise the inherited
		// version stays.
		if (last_fid != null) {
			writer.println("    @Override");
			writer.println("    protected int getLastFid() {");
			writer.println("        return " + last_fid + ";");
			writer.println("    }");
		}
		writeReadOnlyGetterSetterMethods(type, fields, writer);
		writer.println("    @Override");
		writer.println("    public int dispose() {");
		// Teardown runs only when super.dispose() returns 0. Field references are cleared, the
		// packet is disposed, the bitmask is reset and the dirty flag is dropped. Any other count
		// leaves the object intact, and the count is returned either way.
		writer.println("        final int count = super.dispose();");
		writer.println("        if (count == 0) {");
		writer.println("            clearFieldReferences();");
		writer.println("            _packet.dispose();");
		// The extra indent places the emitted bitmask clearing inside the count == 0 block.
		writeFieldBitmaskClearer(writer, "    ");
		writer.println("            _isDirty = false;");
		writer.println("        }");
		writer.println("        return count;");
		writer.println("    }");
		writer.println("    @Override");
		writer.println("    public void undispose(final UUID id) {");
		// The superclass undispose runs first. The packet is acquired last, matching the
		// _packet.dispose() done by dispose().
		writer.println("        super.undispose(id);");
		// Only Protobuf-compatible generation re-stamps the xRog type on undispose, and it skips
		// this when the container reports it was desynced.
		if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
			writer.println("        if (!_container.getWasDesyncd()) {");
			writer.println("            setXRogType(getType());");
			writer.println("        }");
		}
		writer.println("        _packet.acquire();");
		writer.println("    }");
		writer.println("    // ----- RogNode methods -----");
	}

    /**
     * Writes the setter, getter, checker and clearer for one primitive field. Depending on the
     * field's type, it also writes timestamp, XString, raw-value and xbuf-field accessors.
     */
    private final void writeUserPrimitiveFieldMethods(
        final AdmEntity entity,
        final AdmField field,
        final AdmEncodingType protoXbufGenCompatibility,
        final PrintWriter writer)
    {
        final AdmPrimitive fieldType = (AdmPrimitive) field.getType();
        final AdmPrimitive.Type primitiveType = fieldType.getType();
        final String javaPrimitive = fieldType.getPrimitiveTypeName();

        // @Override is emitted only when the generated class implements an interface for this
        // field. That holds for non-embedded entities, or embedded ones with interface generation
        // enabled. Fields named with the "xRog" prefix never get @Override.
        final boolean hasInterface =
            (!entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces()) &&
                !field.getName().startsWith("xRog");

        writer.println();
        writeDeprecationComment("    ", field, writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        writeJsonSetterAnnotations(field, writer);
        writer.println("    final public void " + fieldSetterMethodName(field) + "(final " + javaPrimitive + " val) {");
        writeReadOnlyValidator(entity, writer);
        // Change recording is emitted only for non-embedded transactional entities, and
        // recordFieldUpdate is called only when the new value differs from the current one.
        if (!entity.isEmbedded() && entity.isTransactional()) {
            writer.println("        final " + javaPrimitive + " existing = " + fieldGetterMethodName(field) + "();");
            if (!fieldType.isWrappedPrimitive()) {
                // The null-aware comparison treats two nulls as equal and a change between null
                // and non-null as an update. It uses equals() otherwise.
                writer.println("        if ((val == null && val != existing) || (val != null && !val.equals(existing))) {");
            }
            else {
                writer.println("        if (val != existing) {");
            }
            writer.println("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", existing, val);");
            writer.println("        }");
        }
        switch (primitiveType) {
            case Byte:
            case Char:
            case Short:
            case Integer:
            case Long:
            case Float:
            case Double:
            case Boolean:
                writer.println("        " + fieldFldVarName(field) + ".setValue(val);");
                break;
            case Date:
                // A null Date or one before the epoch clears the field instead of storing it. For
                // example, new Date(-1) leaves the field with no value.
                writer.println("        if (val != null && val.getTime() >= 0) {");
                writer.println("            " + fieldFldVarName(field) + ".setValue(val);");
                writer.println("        }");
                writer.println("        else {");
                writer.println("            " + fieldFldVarName(field) + ".clearValue();");
                writer.println("        }");
                break;
            case String:
            case Currency:
            case UUID:
                // For String, Currency and UUID, a null argument clears the field rather than
                // storing null.
                writer.println("        if (val != null) {");
                writer.println("            " + fieldFldVarName(field) + ".setValue(val);");
                writer.println("        }");
                writer.println("        else {");
                writer.println("            " + fieldFldVarName(field) + ".clearValue();");
                writer.println("        }");
                break;
            default:
                break;
        }
        // The generated setter marks the object dirty on every call, even when the value is
        // unchanged.
        writer.println("        _isDirty = true;");
        writer.println("    }");
        writeFieldFluentMethods(entity, field, writer);
        writer.println();
        writeDeprecationComment("    ", field, writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        writeJsonGetterAnnotations(field, writer);
        writer.println("    final public " + javaPrimitive + " " + fieldGetterMethodName(field) + "() {");
        writer.println("        return " + fieldFldVarName(field) + ".getValue();");
        writer.println("    }");
        if (primitiveType == AdmPrimitive.Type.Date) {
            writer.println();
            writeDeprecationComment("    ", field, writer);
            if (hasInterface) {
                writer.println("    @Override");
            }
            writer.println("    @JsonIgnore");
            writer.println("    final public void " + fieldSetterAsTimestampMethodName(field) + "(final long val) {");
            writeReadOnlyValidator(entity, writer);
            if (!entity.isEmbedded() && entity.isTransactional()) {
                writer.println("        final long existing = " + fieldGetterAsTimestampMethodName(field) + "();");
                writer.println("        if (val != existing) {");
                // Negative timestamps stand for "no value". They are recorded as null and clear
                // the field. For example, val = -1 records a new value of null.
                writer.println("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", existing >= 0l ? new Date(existing) : null, val >= 0l ? new Date(val) : null);");
                writer.println("        }");
            }
            writer.println("        if (val >= 0l) {");
            writer.println("            " + fieldFldVarName(field) + ".setValueAsTimestamp(val);");
            writer.println("        }");
            writer.println("        else {");
            writer.println("            " + fieldFldVarName(field) + ".clearValue();");
            writer.println("        }");
            writer.println("        _isDirty = true;");
            writer.println("    }");
            writer.println();
            writeDeprecationComment("    ", field, writer);
            if (hasInterface) {
                writer.println("    @Override");
            }
            writer.println("    @JsonIgnore");
            writer.println("    final public long " + fieldGetterAsTimestampMethodName(field) + "() {");
            writer.println("        return " + fieldFldVarName(field) + ".getValueAsTimestamp();");
            writer.println("    }");
        }
        if (primitiveType == AdmPrimitive.Type.String) {
            final String rawType = primitiveType.getRawValueTypeSimpleName();
            writer.println();
            writeDeprecationComment("    ", field, writer);
            if (hasInterface) {
                writer.println("    @Override");
            }
            writer.println("    @JsonIgnore");
            writer.println("    final public void " + fieldLenderMethodName(field) + "(final XString val) {");
            writeReadOnlyValidator(entity, writer);
            // An uninitialized or null XString goes through the String setter with null, which
            // clears the field. A mutable XString is rejected with IllegalArgumentException.
            writer.println("        if (!val.isInitialized() || val.isNull()) {" + fieldSetterMethodName(field) + "((String)null); return;}");
            writer.println("        if (!val.isImmutable()) {throw new IllegalArgumentException(\"value is mutable\");}");
            if (!entity.isEmbedded() && entity.isTransactional()) {
                writer.println("        final " + rawType + " existing = " + fieldFldVarName(field) + ".getRawValue();");
                writer.println("        if (val != existing) {");
                writer.println("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);");
                writer.println("        }");
            }
            writer.println("        " + fieldFldVarName(field) + ".setValue(val);");
            writer.println("        _isDirty=true;");
            writer.println("    }");
            writer.println();
            writeDeprecationComment("    ", field, writer);
            if (hasInterface) {
                writer.println("    @Override");
            }
            writer.println("    @JsonIgnore");
            writer.println("    final public void " + fieldSetterFromMethodName(field) + "(final long val) {");
            writeReadOnlyValidator(entity, writer);
            if (!entity.isEmbedded() && entity.isTransactional()) {
                writer.println("        final " + rawType + " existing = " + fieldFldVarName(field) + ".getRawValue();");
                // An update is recorded unless the current string parses to the same long. The new
                // value is recorded as its decimal text, so 42 becomes "42".
                writer.println("        if (existing == null || existing.getValue() == null || val != Long.valueOf(existing.getValue())) {");
                writer.println("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", existing != null ? existing.getValue() : null, String.valueOf(val));");
                writer.println("        }");
            }
            writer.println("        " + fieldFldVarName(field) + ".setValueFrom(val);");
            writer.println("        _isDirty=true;");
            writer.println("    }");
            // The deprecated aliases exist only when the entity asks for them, and each one only
            // delegates to the current accessor.
            if (entity.getGenerateDeprecatedAccessors()) {
                writer.println();
                if (hasInterface) {
                    writer.println("    @Override");
                }
                writer.println("    @Deprecated");
                writer.println("    @JsonIgnore");
                writer.println("    final public void " + fieldSetterMethodName(field) + "AsLong(final long val) {");
                writer.println("        " + fieldSetterFromMethodName(field) + "(val);");
                writer.println("        }");
            }
            writer.println();
            writeDeprecationComment("    ", field, writer);
            if (hasInterface) {
                writer.println("    @Override");
            }
            writer.println("    @JsonIgnore");
            writer.println("    final public <T extends XString> T " + fieldGetterToMethodName(field) + "(final XString.Factory<T> factory) {");
            writer.println("        final XString val = " + fieldGetterUnsafeMethodName(field) + "();");
            writer.println("        if(val != null) {");
            // A null raw value yields null without calling the factory. Otherwise the factory
            // builds the result from the raw value.
            writer.println("            return factory.create(val, false);");
            writer.println("        }");
            writer.println("        else {");
            writer.println("            return null;");
            writer.println("        }");
            writer.println("    }");
            if (entity.getGenerateDeprecatedAccessors()) {
                writer.println();
                if (hasInterface) {
                    writer.println("    @Override");
                }
                writer.println("    @Deprecated");
                writer.println("    @JsonIgnore");
                writer.println("    final public <T extends XString> T " + fieldCopyFactoryMethodName(field) + "(final XString.Factory<T> factory) {");
                writer.println("        return " + fieldGetterToMethodName(field) + "(factory);");
                writer.println("    }");
                writer.println();
                if (hasInterface) {
                    writer.println("    @Override");
                }
                writer.println("    @Deprecated");
                writer.println("    @JsonIgnore");
                writer.println("    final public void " + fieldSetterMethodName(field) + "Value(final String val){");
                writer.println("        " + fieldSetterMethodName(field) + "(val);");
                writer.println("    }");
                writer.println();
                if (hasInterface) {
                    writer.println("    @Override");
                }
                writer.println("    @Deprecated");
                writer.println("    @JsonIgnore");
                writer.println("    final public String " + fieldGetterMethodName(field) + "Value() {");
                writer.println("        return " + fieldGetterMethodName(field) + "();");
                writer.println("    }");
            }
        }
        if (primitiveType.hasRawValue()) {
            final String rawType = primitiveType.getRawValueTypeSimpleName();
            writer.println();
            writeDeprecationComment("    ", field, writer);
            if (hasInterface) {
                writer.println("    @Override");
            }
            writer.println("    @JsonIgnore");
            writer.println("    final public void " + fieldSetterFromMethodName(field) + "(final " + rawType + " val) {");
            writeReadOnlyValidator(entity, writer);
            if (!entity.isEmbedded() && entity.isTransactional()) {
                writer.println("        final " + rawType + " existing = " + fieldFldVarName(field) + ".getRawValue();");
                writer.println("        if (val != existing) {");
                writer.println("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);");
                writer.println("        }");
            }
            // For String, a raw value whose isNull() is true clears the field just as a null
            // reference does.
            if (primitiveType == AdmPrimitive.Type.String) {
                writer.println("        if (val != null && !val.isNull()) {");
            }
            else {
                writer.println("        if (val != null) {");
            }
            writer.println("            " + fieldFldVarName(field) + ".setValueFrom(val);");
            writer.println("        }");
            writer.println("        else {");
            writer.println("            " + fieldFldVarName(field) + ".clearValue();");
            writer.println("        }");
            writer.println("        _isDirty=true;");
            writer.println("    }");
            if (entity.getGenerateDeprecatedAccessors()) {
                writer.println();
                if (hasInterface) {
                    writer.println("    @Override");
                }
                writer.println("    @Deprecated");
                writer.println("    @JsonIgnore");
                writer.println("    final public void " + fieldSetterMethodName(field) + "AsRaw(final " + rawType + " val) {");
                writer.println("        " + fieldSetterFromMethodName(field) + "(val);");
                writer.println("    }");
            }
            writer.println();
            writeDeprecationComment("    ", field, writer);
            if (hasInterface) {
                writer.println("    @Override");
            }
            writer.println("    @JsonIgnore");
            // The generated getter-to copies the value into the caller-supplied raw holder instead
            // of returning a new one.
            writer.println("    final public void " + fieldGetterToMethodName(field) + "(final " + rawType + " val) {");
            writer.println("        " + fieldFldVarName(field) + ".getValueTo(val);");
            writer.println("    }");
            if (entity.getGenerateDeprecatedAccessors()) {
                writer.println();
                if (hasInterface) {
                    writer.println("    @Override");
                }
                writer.println("    @Deprecated");
                writer.println("    @JsonIgnore");
                writer.println("    final public " + rawType + " " + fieldGetterMethodName(field) + "AsRaw() {");
                writer.println("        return " + fieldGetterUnsafeMethodName(field) + "();");
                writer.println("    }");
            }
            writer.println();
            writeDeprecationComment("    ", field, writer);
            if (hasInterface) {
                writer.println("    @Override");
            }
            writer.println("    @JsonIgnore");
            writer.println("    final public " + rawType + " " + fieldGetterUnsafeMethodName(field) + "() {");
            writer.println("        return " + fieldFldVarName(field) + ".getRawValue();");
            writer.println("    }");
        }
        final String xbufFieldType = getXbufFieldType(field.getType(), protoXbufGenCompatibility);
        // These accessors exist only when the field type maps to an xbuf field type. They carry no
        // @Override, so they sit outside any generated interface. Unlike the other setters, a null
        // argument throws IllegalArgumentException instead of clearing.
        if (xbufFieldType != null) {
            writer.println();
            writeDeprecationComment("    ", field, writer);
            writer.println("    @JsonIgnore");
            writer.println("    final public void " + fieldSetterFromMethodName(field) + "(final " + xbufFieldType + " val) {");
            writeReadOnlyValidator(entity, writer);
            writer.println("        if (val == null) {");
            writer.println("            throw new IllegalArgumentException(\"val cannot be null\");");
            writer.println("        }");
            if (!entity.isEmbedded() && entity.isTransactional()) {
                writer.println("        final " + javaPrimitive + " existing = " + fieldGetterMethodName(field) + "();");
                writer.println("        if (val.getValue() != existing) {");
                writer.println("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", existing, val.getValue());");
                writer.println("        }");
            }
            writer.println("        " + fieldFldVarName(field) + ".setValueFrom(val);");
            writer.println("        _isDirty=true;");
            writer.println("    }");
            writer.println();
            writeDeprecationComment("    ", field, writer);
            writer.println("    @JsonIgnore");
            // The getter returns the field holder itself, not a copy. Changes made through it skip
            // the generated setter, so they neither set _isDirty nor record an update.
            writer.println("    final public " + xbufFieldType + " " + fieldGetterMethodName(field) + "Field() {");
            writer.println("        return " + fieldFldVarName(field) + ";");
            writer.println("    }");
        }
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
        // String fields are always cleared with clearValue, whether pinned or not.
        if (primitiveType == AdmPrimitive.Type.String) {
            writer.println("        " + fieldFldVarName(field) + ".clearValue();");
        }
        else {
            // A pinned non-String field is reset by writing its type's zero, false or null value
            // with setValue, instead of calling clearValue.
            if (field.isPinned()) {
                switch (primitiveType) {
                    case Byte:
                        writer.println("        " + fieldFldVarName(field) + ".setValue((byte)0);");
                        break;
                    case Char:
                        writer.println("        " + fieldFldVarName(field) + ".setValue((char)0);");
                        break;
                    case Short:
                        writer.println("        " + fieldFldVarName(field) + ".setValue((short)0);");
                        break;
                    case Integer:
                        writer.println("        " + fieldFldVarName(field) + ".setValue(0);");
                        break;
                    case Long:
                        writer.println("        " + fieldFldVarName(field) + ".setValue(0l);");
                        break;
                    case Float:
                        writer.println("        " + fieldFldVarName(field) + ".setValue((float)0.0);");
                        break;
                    case Double:
                        writer.println("        " + fieldFldVarName(field) + ".setValue(0.0);");
                        break;
                    case Boolean:
                        writer.println("        " + fieldFldVarName(field) + ".setValue(false);");
                        break;
                    case Date:
                    case Currency:
                    case UUID:
                        writer.println("        " + fieldFldVarName(field) + ".setValue(null);");
                        break;
                    case String:
                        // This case cannot be reached because String fields are handled before the
                        // pinned check. The throw guards against that order changing.
                        throw new IllegalStateException("Internal Error");
                    default:
                        break;
                }
            }
            else {
                writer.println("        " + fieldFldVarName(field) + ".clearValue();");
            }
        }
        writer.println("        _isDirty = true;");
        writer.println("    }");
    }

}
