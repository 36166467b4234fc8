package com.prilavia.adm;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;

/**
 * Emits Java source text for generated types. Each writer method prints complete lines of code, so
 * every string here must be valid Java once it is written to the output file.
 */
public class AdmGenerator {

	/**
	 * Emits toJsonString(boolean, String, String) and a no-argument overload. The generated mapper
	 * turns off every kind of auto-detection and leaves annotations on, so only annotated members
	 * end up in the JSON.
	 */
	final void writeToJsonStringMethod(PrintWriter writer) {
		writer.println("    // ----- toJsonString() methods -----");
		writer.println("    final public String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {");
		writer.println("        final ObjectMapper mapper = new ObjectMapper();");
		// Indentation is read from the nv.indent.json property on every call and defaults to
		// false. The same flag also selects the separators used in the metadata wrapper.
		writer.println("        final boolean indent = UtlProps.getValue(XRuntime.getProps(), \"nv.indent.json\", false);");
		writer.println("        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).");
		writer.println("               configure(MapperFeature.AUTO_DETECT_GETTERS, false).");
		writer.println("               configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).");
		writer.println("               configure(MapperFeature.AUTO_DETECT_FIELDS, false).");
		writer.println("               configure(MapperFeature.AUTO_DETECT_SETTERS, false).");
		writer.println("               configure(MapperFeature.AUTO_DETECT_CREATORS, false).");
		writer.println("               configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).");
		// With FAIL_ON_EMPTY_BEANS off, a type with no annotated properties serializes as {}
		// instead of throwing.
		writer.println("               configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).");
		writer.println("               configure(SerializationFeature.INDENT_OUTPUT, indent);");
		// Dates are always written in GMT using this pattern, e.g. epoch 0 becomes
		// "19700101-00:00:00.000". SimpleDateFormat is not thread-safe, so a new instance is
		// created on each call rather than shared.
		writer.println("        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat(\"yyyyMMdd-HH:mm:ss.SSS\");");
		writer.println("        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone(\"GMT\"));");
		writer.println("        mapper.setDateFormat(dateFormat);");
		writer.println("        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();");
		writer.println("        try {");
		// With metadata and no indent, the output has the shape {"metadata":M, "data": P}. The
		// names fall back to "metadata" and "data" when null. They are appended as is, without
		// JSON escaping, so they must already be valid key text.
		writer.println("            if(includeMetadata) {");
		writer.println("                final StringBuffer sb = new StringBuffer();");
		writer.println("                sb.append(\"{\\\"\").append((metadataObjectName == null ? \"metadata\" : metadataObjectName)).append(\"\\\":\");");
		writer.println("                sb.append(metadataToJsonString()).append(\",\");");
		writer.println("                sb.append(indent ? \"\\n\" : \" \");");
		writer.println("                sb.append(\"\\\"\").append(payloadObjectName == null ? \"data\" : payloadObjectName).append(\"\\\":\");");
		writer.println("                sb.append(indent ? \"\\n\" : \" \");");
		// The prefix must be in the stream before writeValue appends the payload, because both
		// share one byte buffer.
		writer.println("                baos.write(sb.toString().getBytes(\"utf-8\"));");
		writer.println("            }");
		// Jackson closes the target stream after writeValue by default. Closing a
		// ByteArrayOutputStream has no effect, so the closing brace can still be written
		// afterwards.
		writer.println("            mapper.writeValue(baos, this);");
		writer.println("            if(includeMetadata) {");
		writer.println("                baos.write((indent ? \"\\n}\" : \"}\").getBytes(\"utf-8\"));");
		writer.println("            }");
		// Bytes are decoded as UTF-8, the same charset used to encode the wrapper text.
		writer.println("            return new String(baos.toByteArray(), \"utf-8\");");
		writer.println("        }");
		// Checked exceptions, such as I/O or encoding errors, are wrapped. Runtime exceptions are
		// rethrown unchanged so callers see the original type.
		writer.println("        catch (Exception e) {");
		writer.println("            if (e instanceof RuntimeException) {");
		writer.println("                throw (RuntimeException)e;");
		writer.println("            }");
		writer.println("            else {");
		writer.println("                throw new RuntimeException(e);");
		writer.println("            }");
		writer.println("        }");
		writer.println("    }");
		// The no-argument form returns only the payload object, with no metadata wrapper.
		writer.println("    final public String toJsonString() {");
		writer.println("        return toJsonString(false, null, null);");
		writer.println("    }");
	}


	/**
	 * Emits toString(). For fields "price" and "tags" the result looks like {Price=1.5,Tags=3}.
	 * With callSuper it becomes "<super.toString()> {...}". With no fields it is just "{}".
	 */
	final void writeToStringMethod(List<AdmField> fields, boolean callSuper, PrintWriter writer) {
		writer.println("    // ----- toString() method -----");
		writer.println("    final public String toString() {");
        // The formatter is emitted even when no field is a date. It matches the toJsonString date
        // format so both outputs show dates the same way.
        writer.println("        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat(\"yyyyMMdd-HH:mm:ss.SSS\");");
        writer.println("        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone(\"GMT\"));");
		writer.println("        final StringBuilder builder = new StringBuilder();");
		if (callSuper) {
			writer.println("        builder.append(super.toString());");
			writer.println("        builder.append(\" {\");");
		}
		else {
			writer.println("        builder.append(\"{\");");
		}

		// Field order in the output follows the list order.
		for (final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
			final AdmField field = fieldIterator.next();
			if (field.getType() instanceof AdmCollection) {
				// Collections print only their element count, not their contents.
				writer.println("        builder.append(\"" + toFirstLetterUppercase(field.getName()) + "=\").append(" + fieldGetterMethodName(field) + "().size());");
			} else if (field.getType() instanceof AdmArray) {
				// Arrays is referenced unqualified, so the generated file must import
				// java.util.Arrays.
				writer.println("        builder.append(\"" + toFirstLetterUppercase(field.getName()) + "=\").append(Arrays.toString(" + fieldGetterMethodName(field) + "()));");
            } else if (field.getType() instanceof AdmDate) {
                // A null date prints "null" rather than being passed to the formatter. The getter
                // is called twice in the emitted expression.
                writer.println("        builder.append(\"" + toFirstLetterUppercase(field.getName()) + "=\").append(" + fieldGetterMethodName(field) + "() == null ? \"null\" : dateFormat.format(" + fieldGetterMethodName(field) + "()));");
			} else {
				writer.println("        builder.append(\"" + toFirstLetterUppercase(field.getName()) + "=\").append(" + fieldGetterMethodName(field) + "());");
			}
			// A comma with no space goes only between fields, never after the last one.
			if (fieldIterator.hasNext()) {
				writer.println("        builder.append(\",\");");
			}
		}
		writer.println("        builder.append(\"}\");");
		writer.println("        return builder.toString();");
		writer.println("    }");
	}

    /**
     * Throw-if-not-set accessors are generated only when the container enables them. Array fields
     * and names starting with "xRog" never get them.
     */
    protected boolean fieldGeneratesThrowIfNotSetMethods(final AdmScopedType container, final AdmField field) {
        if (container.getGenerateThrowOnUnsetGetters() && !field.getType().isArray() && !field.getName().startsWith("xRog")) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Same exclusions as the throw-if-not-set check, but gated by the container's default-getter
     * flag.
     */
    protected boolean fieldGeneratesDefaultIfNotSetGetter(final AdmScopedType container, final AdmField field) {
        if (container.getGenerateDefaultGetters() && !field.getType().isArray() && !field.getName().startsWith("xRog")) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Take/lend accessors are generated for entity arrays always. For an entity field, they are
     * generated only when the field's entity or the containing entity is embedded. Other types
     * never get them.
     */
    protected boolean fieldGeneratesTakeLendMethods(final AdmScopedType container, final AdmField field) {
        if(field.getType() instanceof AdmEntityArray) {
            return true;
        }
        else if (field.getType() instanceof AdmEntity) {
            final AdmEntity entity = (AdmEntity)field.getType();
            // && binds tighter than ||. So this reads: the field entity is embedded, or the
            // container is an AdmEntity that is embedded.
            return entity.isEmbedded() || container instanceof AdmEntity && ((AdmEntity)container).isEmbedded();
        }
        else {
            return false;
        }
    }

    /**
     * Emits method declarations only, each ending in ";" with no body. The throw-if-not-set and
     * default-if-not-set blocks are independent, so a field can get both, either or neither.
     */
    protected final void writeOptionalGetterMethodDeclarations(final AdmScopedType type, final AdmField field, final PrintWriter writer) {
        final AdmType fieldType = field.getType();
        if (fieldGeneratesThrowIfNotSetMethods(type, field)) {
            writer.println();
            writeJavadocFieldGetterOrThrowComment("    ", field, writer);
            // The base OrThrow getter uses the primitive type name, while the take variant further
            // down uses the Java type name.
            writer.println("    public " + fieldType.getPrimitiveTypeName() + " " + fieldGetterMethodName(field) + "OrThrow();");

            // Extra variants exist only for primitives. The Date, String and raw-value checks are
            // separate ifs, not else-ifs, so one type can collect several groups.
            if (fieldType instanceof AdmPrimitive) {
                final AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();
                if (primitiveType == AdmPrimitive.Type.Date) {
                    writer.println();
                    writer.println("    /**");
                    writer.println("     * Same as {@link #" + fieldGetterAsTimestampMethodName(field) + "()} but throws ERogFieldNotSetException if the field is not set.");
                    writer.println("     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set.");
                    writeJavadocFieldDoc("    ", field, writer);
                    writer.println("     * <p>");
                    writer.println("     * @return The data as a timestamp in milliseconds from the epoch or -1 if null or not set.");
                    writer.println("     * @throws ERogFieldNotSetException if the field is not set.");
                    writeDeprecationCloseTag("    ", field, writer);
                    // @JsonIgnore keeps these extra accessors out of the annotation-driven JSON
                    // that toJsonString produces.
                    writer.println("    @JsonIgnore");
                    writer.println("    public long " + fieldGetterAsTimestampMethodName(field) + "OrThrow();");
                }

                if (primitiveType == AdmPrimitive.Type.String) {
                    writer.println();
                    writer.println("    /**");
                    writer.println("     * Same as {@link #" + fieldGetterToMethodName(field) + "(XString.Factory)} but throws ERogFieldNotSetException if the field is not set.");
                    writer.println("     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set.");
                    writeJavadocFieldDoc("    ", field, writer);
                    writer.println("     * <p>");
                    writer.println("     * @param factory The factory from which to source the value to return");
                    writer.println("     * <p>");
                    writer.println("     * @see #" + fieldGetterToMethodName(field) + "(XString.Factory)");
                    writer.println("     * @return the fields value copied into the an XString from the provided factory.");
                    writer.println("     * @throws ERogFieldNotSetException if the field is not set.");
                    writeDeprecationCloseTag("    ", field, writer);
                    writer.println("    @JsonIgnore");
                    writer.println("    public <T extends XString> T " + fieldGetterToMethodName(field) + "OrThrow(final XString.Factory<T> factory);");

                    // Deprecated aliases are emitted only when the type asks for them. They are
                    // declared next to their replacement so both names stay available.
                    if (type.getGenerateDeprecatedAccessors()) {
                        writer.println();
                        writer.println("    /**");
                        writer.println("     * This method has been deprecated in favor of {@link #" + fieldGetterToMethodName(field) + "OrThrow(XString.Factory)}.");
                        writer.println("     * @throws ERogFieldNotSetException if the field is not set.");
                        writer.println("     */");
                        writer.println("    @JsonIgnore");
                        writer.println("    @Deprecated");
                        writer.println("    public <T extends XString> T " + fieldCopyFactoryMethodName(field) + "OrThrow(final XString.Factory<T> factory);");

                        writer.println();
                        writer.println("    /**");
                        writer.println("     * This method has been deprecated in favor of {@link #" + fieldGetterMethodName(field) + "OrThrow()}.");
                        writer.println("     * @throws ERogFieldNotSetException if the field is not set.");
                        writer.println("     */");
                        writer.println("    @JsonIgnore");
                        writer.println("    @Deprecated");
                        writer.println("    public String " + fieldGetterMethodName(field) + "ValueOrThrow();");
                    }
                }
                
                // Raw-value types get two forms: one that copies into a caller-supplied holder,
                // and an unsafe one that returns the pooled value directly.
                if(primitiveType.hasRawValue()) {
                    final String rawType = primitiveType.getRawValueTypeSimpleName();
                    writer.println();
                    writer.println("    /**");
                    writer.println("     * Same as {@link #" + fieldGetterToMethodName(field) + "(" + rawType + ")} but throws ERogFieldNotSetException if the field is not set.");
                    writer.println("     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set.");
                    writeJavadocFieldDoc("    ", field, writer);
                    writer.println("     * <p>");
                    writer.println("     * @see #" + fieldGetterToMethodName(field));
                    writer.println("     * @throws ERogFieldNotSetException if the field is not set.");
                    writeDeprecationCloseTag("    ", field, writer);
                    writer.println("    @JsonIgnore");
                    writer.println("    public void " + fieldGetterToMethodName(field) + "OrThrow(final " + rawType + " val);");
                    
                    writer.println();
                    writer.println("    /**");
                    writer.println("     * Same as {@link #" + fieldGetterUnsafeMethodName(field) + "(" + rawType + ")} but throws ERogFieldNotSetException if the field is not set.");
                    writer.println("     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set.");
                    writer.println("     * <p>");
                    writer.println("     * The same restrictions on usage of the returned value as those for {@link #" + fieldGetterUnsafeMethodName(field) + "()} apply.");
                    writeJavadocFieldDoc("    ", field, writer);
                    writer.println("     * <p>");
                    writer.println("     * @see #" + fieldGetterUnsafeMethodName(field));
                    writer.println("     * @return The raw value of the field that is pooled along with the message.");
                    writer.println("     * @throws ERogFieldNotSetException if the field is not set.");
                    writeDeprecationCloseTag("    ", field, writer);
                    writer.println("    @JsonIgnore");
                    writer.println("    public " + rawType + " " + fieldGetterUnsafeMethodName(field) + "OrThrow();");

                    if(type.getGenerateDeprecatedAccessors()) {
                        writer.println();
                        writer.println("    /**");
                        writer.println("     * This method has been deprecated in favor {@link #" + fieldGetterToMethodName(field)+ "OrThrow(" + rawType + ")}.");
                        writer.println("     * <p>");
                        writer.println("     */");
                        writer.println("    @Deprecated");
                        writer.println("    @JsonIgnore");
                        writer.println("    public " + rawType + " " + fieldGetterMethodName(field) + "AsRawOrThrow();");
                    }
                }
            }

            // Take/lend OrThrow uses the same gate as the plain take accessors, so it is never
            // emitted without them.
            if (fieldGeneratesTakeLendMethods(type, field)) {
                writer.println();
                writer.println("    /**");
                writer.println("     * Same as {@link #" + fieldTakerMethodName(field) + "()} but throws ERogFieldNotSetException if the field is not set.");
                writer.println("     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set.");
                writer.println("     * <p>");
                writer.println("     * @see #" + fieldTakerMethodName(field));
                writer.println("     * @return the field's raw value");
                writer.println("     * @throws ERogFieldNotSetException if the field is not set.");
                writeDeprecationCloseTag("    ", field, writer);
                writer.println("    @JsonIgnore");
                writer.println("    public " + fieldType.getJavaTypeName() + " " + fieldTakerMethodName(field) + "OrThrow();");
            }
        }


        // This block runs whether or not the throw-if-not-set block ran above.
        if (fieldGeneratesDefaultIfNotSetGetter(type, field)) {
            writer.println();
            writeJavadocFieldGetterDefaultIfNotSetComment("    ", field, writer);
            // The default parameter has the same primitive type as the return value, so an unset
            // field returns exactly what the caller passed in.
            writer.println("    public " + fieldType.getPrimitiveTypeName() + " " + fieldGetterMethodName(field) + "(final " + fieldType.getPrimitiveTypeName() + " defaultIfNotSet);");

            if (fieldType instanceof AdmPrimitive) {
                final AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();
                if (primitiveType == AdmPrimitive.Type.Date) {
                    writer.println();
                    writer.println("    /**");
                    writer.println("     * Same as {@link #" + fieldGetterAsTimestampMethodName(field) + "()} but returns the provided value if the field is not set.");
                    writeJavadocFieldDoc("    ", field, writer);
                    writer.println("     * <p>");
                    writer.println("     * @param defaultIfNotSet The value to return if {@link #" + fieldCheckerMethodName(field) + "()} is <code>false</code>.");
                    writer.println("     * @return The data as a timestamp in milliseconds from the epoch, or the provided value if null or not set");
                    writeDeprecationCloseTag("    ", field, writer);
                    writer.println("    public long " + fieldGetterAsTimestampMethodName(field) + "(long defaultIfNotSet);");
                }

                if (primitiveType == AdmPrimitive.Type.String) {
                    writer.println();
                    writer.println("    /**");
                    writer.println("     * Same as {@link #" + fieldGetterToMethodName(field) + "(XString.Factory)} but returns the provided value if the field is not set.");
                    writer.println("     * <p>");
                    writer.println("     * Note that in the case that the field is not set, no copy is performed and the default value is returned as is.");
                    writeJavadocFieldDoc("    ", field, writer);
                    writer.println("     * @param factory The factory from which to retrieve a value to copy into and return.");
                    writer.println("     * @param defaultIfNotSet The value to return if {@link #" + fieldCheckerMethodName(field) + "()} is <code>false</code>.");
                    writer.println("     * @see #" + fieldGetterMethodName(field));
                    writer.println("     * @return a copy of the field value or the provided default if not set.");
                    writeDeprecationCloseTag("    ", field, writer);
                    writer.println("    @JsonIgnore");
                    // The default is typed as T, so it matches the factory's XString subtype.
                    writer.println("    public <T extends XString> T " + fieldGetterToMethodName(field) + "(final XString.Factory<T> factory, T defaultIfNotSet);");

                    if (type.getGenerateDeprecatedAccessors()) {
                        writer.println();
                        writer.println("    /**");
                        writer.println("     * This method has been deprecated in favor of {@link #" + fieldGetterToMethodName(field) + "(XString.Factory, XString)}.");
                        writer.println("     */");
                        writer.println("    @Deprecated");
                        writer.println("    @JsonIgnore");
                        writer.println("    public <T extends XString> T " + fieldCopyFactoryMethodName(field) + "(final XString.Factory<T> factory, T defaultIfNotSet);");

                        writer.println();
                        writer.println("    /**");
                        writer.println("     * This method has been deprecated in favor of {@link #" + fieldGetterMethodName(field) + "(String)}.");
                        writer.println("     */");
                        writer.println("    @Deprecated");
                        writer.println("    @JsonIgnore");
                        writer.println("    public String " + fieldGetterMethodName(field) + "Value(final String defaultIfNotSet);");
                    }
                }
                
                if(primitiveType.hasRawValue()) {
                    final String rawType = primitiveType.getRawValueTypeSimpleName();
                    writer.println();
                    writer.println("    /**");
                    writer.println("     * Same as {@link #" + fieldGetterToMethodName(field) + "()} but returns the provided value if the field is not set.");
                    writer.println("     * <p>");
                    writer.println("     * The same restrictions on usage of the returned value as those for {@link #" + fieldGetterToMethodName(field) + "()} apply.");
                    writeJavadocFieldDoc("    ", field, writer);
                    writer.println("     * <p>");
                    writer.println("     * ");
                    writer.println("     * @param defaultIfNotSet The value to return if #" + fieldCheckerMethodName(field) + "() is <code>false</code>.");
                    writeDeprecationCloseTag("    ", field, writer);
                    writer.println("    @JsonIgnore");
                    // Copies into val, or uses defaultIfNotSet when the field is unset. Both
                    // parameters share the raw type.
                    writer.println("    public void " + fieldGetterToMethodName(field) + "(final "+rawType+" val, final "+rawType+" defaultIfNotSet);");
                    
                    writer.println();
                    writer.println("    /**");
                    writer.println("     * Same as {@link #" + fieldGetterUnsafeMethodName(field) + "()} but returns the provided value if the field is not set.");
                    writer.println("     * <p>");
                    writer.println("     * The same restrictions on usage of the returned value as those for {@link #" + fieldGetterUnsafeMethodName(field) + "()} apply.");
                    writeJavadocFieldDoc("    ", field, writer);
                    writer.println("     * <p>");
                    writer.println("     * @param defaultIfNotSet The value to return if #" + fieldCheckerMethodName(field) + "() is <code>false</code>.");
                    writer.println("     * @return A reference to the value or the default value provided if the field is not set.");
                    writer.println("     * @see #"+fieldGetterUnsafeMethodName(field)+"()");
                    writer.println("     */");
                    writer.println("    @JsonIgnore");
                    writer.println("    public " + rawType + " " + fieldGetterUnsafeMethodName(field) + "(final "+rawType+" defaultIfNotSet);");

                    if(type.getGenerateDeprecatedAccessors()) {
                        writer.println();
                        writer.println("    /**");
                        writer.println("     * This method has been deprecated in favor of {@link #"+fieldGetterUnsafeMethodName(field)+"()}.");
                        writer.println("     * <p>");
                        writer.println("     */");
                        writer.println("    @Deprecated");
                        writer.println("    @JsonIgnore");
                        writer.println("    public " + rawType + " " + fieldGetterMethodName(field) + "AsRaw(final "+rawType+" defaultIfNotSet);");
                    }
                }
            }

            // As in the throw block, take/lend defaults appear only for entity arrays and embedded
            // entity cases.
            if (fieldGeneratesTakeLendMethods(type, field)) {
                writer.println();
                writer.println("    /**");
                writer.println("     * Same as {@link #" + fieldTakerMethodName(field) + "()} but returns the provided value if the field is not set.");
                writer.println("     * The provided value is returned as is ... it's reference count will not be incremented.");
                writer.println("     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set.");
                writer.println("     * <p>");
                writer.println("     * @see #" + fieldTakerMethodName(field));
                writer.println("     * @return the field's raw value");
                writeDeprecationCloseTag("    ", field, writer);
                writer.println("    @JsonIgnore");
                writer.println("    public " + fieldType.getJavaTypeName() + " " + fieldTakerMethodName(field) + "(final "+fieldType.getJavaTypeName()+" defaultIfNotSet);");
            }
        }
    }

}
