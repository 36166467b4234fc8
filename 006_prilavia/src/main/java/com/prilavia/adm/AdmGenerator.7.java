package com.prilavia.adm;

import com.prilavia.util.UtlText;

import java.io.PrintWriter;

public class AdmGenerator {

    protected void writeOptionalGetterMethods(
        final AdmEntity entity,
        final AdmField field,
        final PrintWriter writer) {

        // @Override is emitted only when this is true. Java rejects @Override on a method that
        // overrides nothing, so this flag must be true exactly when a supertype of the generated
        // class declares these accessors. Embedded entities qualify only when their interfaces are
        // generated.
        final boolean isImplOrInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
        final AdmType fieldType = field.getType();

        // Every OrThrow method tests the checker before delegating to the plain accessor. An unset
        // field then raises ERogFieldNotSetException instead of returning whatever the plain
        // accessor yields when unset.
        if(fieldGeneratesThrowIfNotSetMethods(entity, field)) {
            writer.println();
            writeDeprecationComment("    ", field, writer);
            if(isImplOrInterface) {
                writer.println("    @Override");
            }
            // @JsonIgnore on each generated helper keeps Jackson from treating it as a bean
            // property. If serialization picked up an OrThrow getter, it would throw for any unset
            // field.
            writer.println("    @JsonIgnore");
            writer.println("    final public " + fieldType.getPrimitiveTypeName() + " " + fieldGetterMethodName(field) + "OrThrow() {");
                writer.println("        if(!" + fieldCheckerMethodName(field) + "()) {");
                    writer.println("            throw new ERogFieldNotSetException(\"Field has not been set\");");
                writer.println("        }");
                writer.println("        return " + fieldGetterMethodName(field) + "();");
            writer.println("    }");

            // Extra variants exist only for primitive fields. Date adds a long timestamp form,
            // String adds XString factory forms, and types with a raw value add raw forms. These
            // are independent ifs, so a type matching more than one branch gets every matching
            // set.
            if(fieldType instanceof AdmPrimitive) {
                final AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();
                if(primitiveType == AdmPrimitive.Type.Date) {
                    writeDeprecationComment("    ", field, writer);
                    writer.println();
                    if(isImplOrInterface) {
                        writer.println("    @Override");
                    }
                    writer.println("    @JsonIgnore");
                    writer.println("    final public long " + fieldGetterAsTimestampMethodName(field) + "OrThrow() {");
                        writer.println("        if(!" + fieldCheckerMethodName(field) + "()) {");
                            writer.println("            throw new ERogFieldNotSetException(\"Field has not been set\");");
                        writer.println("        }");
                        writer.println("        return " + fieldGetterAsTimestampMethodName(field) + "();");
                    writer.println("    }");
                }

                if(primitiveType == AdmPrimitive.Type.String) {
                    writer.println();
                    writeDeprecationComment("    ", field, writer);
                    if(isImplOrInterface) {
                        writer.println("    @Override");
                    }
                    writer.println("    @JsonIgnore");
                    writer.println("    final public <T extends XString> T " + fieldGetterToMethodName(field) + "OrThrow(final XString.Factory<T> factory) {");
                        writer.println("        if(!" + fieldCheckerMethodName(field) + "()) {");
                            writer.println("            throw new ERogFieldNotSetException(\"Field has not been set\");");
                        writer.println("        }");
                        writer.println("        return " + fieldGetterToMethodName(field) + "(factory);");
                    writer.println("    }");

                    // These accessors are written only when the entity asks for deprecated
                    // accessors. They carry @Deprecated directly rather than through
                    // writeDeprecationComment, so they are marked whether or not the field itself
                    // is deprecated.
                    if(entity.getGenerateDeprecatedAccessors()) {
                        writer.println();
                        if(isImplOrInterface) {
                            writer.println("    @Override");
                        }
                        writer.println("    @Deprecated");
                        writer.println("    @JsonIgnore");
                        writer.println("    final public <T extends XString> T " + fieldCopyFactoryMethodName(field) + "OrThrow" +
                            "(final XString.Factory<T> factory) {");
                            writer.println("        return " + fieldGetterToMethodName(field) + "(factory);");
                        writer.println("    }");

                        writer.println();
                        if(isImplOrInterface) {
                            writer.println("    @Override");
                        }
                        writer.println("    @Deprecated");
                        writer.println("    @JsonIgnore");
                        writer.println("    final public String " + fieldGetterMethodName(field) + "ValueOrThrow() {");
                            writer.println("        if(!" + fieldCheckerMethodName(field) + "()) {");
                                writer.println("            throw new ERogFieldNotSetException(\"Field has not been set\");");
                            writer.println("        }");
                            writer.println("        return " + fieldGetterMethodName(field) + "Value();");
                        writer.println("    }");
                    }
                }

                if(primitiveType.hasRawValue()) {
                    final String rawType = primitiveType.getRawValueTypeSimpleName();
                    writer.println();
                    writeDeprecationComment("    ", field, writer);
                    if(isImplOrInterface) {
                        writer.println("    @Override");
                    }
                    writer.println("    @JsonIgnore");
                    // The raw getter-to form fills the caller-supplied val instead of returning a
                    // value, hence void. The unsafe getter below returns the raw value directly.
                    writer.println("    final public void " + fieldGetterToMethodName(field) + "OrThrow(final " + rawType + " val) {");
                        writer.println("        if (!" + fieldCheckerMethodName(field) + "()) {");
                            writer.println("            throw new ERogFieldNotSetException(\"Field has not been set\");");
                        writer.println("        }");
                        writer.println("        " + fieldGetterToMethodName(field) + "(val);");
                    writer.println("    }");

                    writer.println();
                    writeDeprecationComment("    ", field, writer);
                    if(isImplOrInterface) {
                        writer.println("    @Override");
                    }
                    writer.println("    @JsonIgnore");
                    writer.println("    public " + rawType + " " + fieldGetterUnsafeMethodName(field) + "OrThrow() {");
                        writer.println("        if (!" + fieldCheckerMethodName(field) + "()) {");
                            writer.println("            throw new ERogFieldNotSetException(\"Field has not been set\");");
                        writer.println("        }");
                        writer.println("        return " + fieldGetterUnsafeMethodName(field) + "();");
                    writer.println("    }");

                    if(entity.getGenerateDeprecatedAccessors()) {
                        writer.println();
                        if(isImplOrInterface) {
                            writer.println("    @Override");
                        }
                        writer.println("    @Deprecated");
                        writer.println("    @JsonIgnore");
                        writer.println("    final public " + rawType + " " + fieldGetterMethodName(field) + "AsRawOrThrow() {");
                            writer.println("        if(!" + fieldCheckerMethodName(field) + "()) {");
                                writer.println("            throw new ERogFieldNotSetException(\"Field has not been set\");");
                            writer.println("        }");
                            writer.println("        return " + fieldGetterMethodName(field) + "AsRaw();");
                        writer.println("    }");
                    }
                }
            }


            // The take OrThrow method sits inside the throw-if-not-set branch, so it is written
            // only when both fieldGeneratesThrowIfNotSetMethods and fieldGeneratesTakeLendMethods
            // hold.
            if(fieldGeneratesTakeLendMethods(entity, field)) {
                writer.println();
                writeDeprecationComment("    ", field, writer);
                if(isImplOrInterface) {
                    writer.println("    @Override");
                }
                writer.println("    @JsonIgnore");
                // Takers declare getJavaTypeName as their type, not getPrimitiveTypeName as the
                // getters do.
                writer.println("    final public " + fieldType.getJavaTypeName() + " " + fieldTakerMethodName(field) + "OrThrow() {");
                    writer.println("        if(!" + fieldCheckerMethodName(field) + "()) {");
                        writer.println("            throw new ERogFieldNotSetException(\"Field has not been set\");");
                    writer.println("        }");
                    writer.println("        return " + fieldTakerMethodName(field) + "();");
                writer.println("    }");
            }
        }

        // Each defaulting overload keeps the plain accessor's name and adds a defaultIfNotSet
        // parameter, so it is told apart from the plain accessor by parameter list alone. The
        // default is returned only when the checker reports the field unset.
        if(fieldGeneratesDefaultIfNotSetGetter(entity, field)) {
            writer.println();
            writeDeprecationComment("    ", field, writer);
            if(isImplOrInterface) {
                writer.println("    @Override");
            }
            writer.println("    @JsonIgnore");
            writer.println("    final public " + fieldType.getPrimitiveTypeName() + " " + fieldGetterMethodName(field) + "(final " + fieldType.getPrimitiveTypeName() + " defaultIfNotSet) {");
                writer.println("        return " + fieldCheckerMethodName(field) + "() ? " + fieldGetterMethodName(field) + "() : defaultIfNotSet;");
            writer.println("    }");

            if(fieldType instanceof AdmPrimitive) {
                final AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();
                if(primitiveType == AdmPrimitive.Type.Date) {
                    writeDeprecationComment("    ", field, writer);
                    writer.println();
                    if(isImplOrInterface) {
                        writer.println("    @Override");
                    }
                    writer.println("    @JsonIgnore");
                    writer.println("    final public long " + fieldGetterAsTimestampMethodName(field) + "(long defaultIfNotSet) {");
                        writer.println("        return " + fieldCheckerMethodName(field) + "() ? " + fieldGetterAsTimestampMethodName(field) + "() : defaultIfNotSet;");
                    writer.println("    }");
                }

                if(primitiveType == AdmPrimitive.Type.String) {
                    writer.println();
                    writeDeprecationComment("    ", field, writer);
                    if(isImplOrInterface) {
                        writer.println("    @Override");
                    }
                    writer.println("    @JsonIgnore");
                    writer.println("    final public <T extends XString> T " + fieldGetterToMethodName(field) + "(final XString.Factory<T> factory, final T defaultIfNotSet) {");
                        writer.println("        if(!" + fieldCheckerMethodName(field) + "()) {");
                            writer.println("            return defaultIfNotSet;");
                        writer.println("        }");
                        writer.println("        return " + fieldGetterToMethodName(field) + "(factory);");
                    writer.println("    }");

                    if(entity.getGenerateDeprecatedAccessors()) {
                        writer.println();
                        if(isImplOrInterface) {
                            writer.println("    @Override");
                        }
                        writer.println("    @Deprecated");
                        writer.println("    @JsonIgnore");
                        writer.println("    final public <T extends XString> T " + fieldCopyFactoryMethodName(field) + "(final XString.Factory<T> factory, final T defaultIfNotSet) {");
                            writer.println("        return " + fieldGetterToMethodName(field) + "(factory, defaultIfNotSet);");
                        writer.println("    }");

                        writer.println();
                        if(isImplOrInterface) {
                            writer.println("    @Override");
                        }
                        writer.println("    @Deprecated");
                        writer.println("    @JsonIgnore");
                        writer.println("    final public String " + fieldGetterMethodName(field) + "Value(final String defaultIfNotSet) {");
                            writer.println("        return " + fieldGetterMethodName(field) + "(defaultIfNotSet);");
                        writer.println("    }");
                    }
                }

                if(primitiveType.hasRawValue()) {
                    final String rawType = primitiveType.getRawValueTypeSimpleName();
                    writer.println();
                    writeDeprecationComment("    ", field, writer);
                    if(isImplOrInterface) {
                        writer.println("    @Override");
                    }
                    writer.println("    @JsonIgnore");
                    // The unset branch copies the default into the caller's holder instead of
                    // returning it. The raw type must therefore offer a setValue that accepts its
                    // own type, or the generated class will not compile.
                    writer.println("    final public void " + fieldGetterToMethodName(field) + "(final " + rawType + " val, final " + rawType + " defaultIfNotSet) {");
                        writer.println("        if (" + fieldCheckerMethodName(field) + "()) {");
                            writer.println("            " + fieldGetterToMethodName(field) + "(val);");
                        writer.println("        }");
                        writer.println("        else {");
                            writer.println("            val.setValue(defaultIfNotSet);");
                        writer.println("        }");
                    writer.println("    }");

                    writer.println();
                    if(isImplOrInterface) {
                        writer.println("    @Override");
                    }
                    writer.println("    @JsonIgnore");
                    writer.println("    final public " + rawType + " " + fieldGetterUnsafeMethodName(field) + "(final " + rawType + " defaultIfNotSet) {");
                        writer.println("        return " + fieldCheckerMethodName(field) + "() ? " + fieldGetterUnsafeMethodName(field) + "() : defaultIfNotSet;");
                    writer.println("    }");

                    if(entity.getGenerateDeprecatedAccessors()) {
                        writer.println();
                        if(isImplOrInterface) {
                            writer.println("    @Override");
                        }
                        writer.println("    @Deprecated");
                        writer.println("    @JsonIgnore");
                        writer.println("    final public " + rawType + " " + fieldGetterMethodName(field) + "AsRaw(final " + rawType + " defaultIfNotSet) {");
                        writer.println("        return " + fieldCheckerMethodName(field) + "() ? " + fieldGetterMethodName(field) + "AsRaw() : defaultIfNotSet;");
                        writer.println("    }");
                    }
                }
            }

            // Likewise, the defaulting taker needs both fieldGeneratesDefaultIfNotSetGetter and
            // fieldGeneratesTakeLendMethods.
            if(fieldGeneratesTakeLendMethods(entity, field)) {
                writer.println();
                writeDeprecationComment("    ", field, writer);
                if(isImplOrInterface) {
                    writer.println("    @Override");
                }
                writer.println("    @JsonIgnore");
                writer.println("    public " + fieldType.getJavaTypeName() + " " + fieldTakerMethodName(field) + "(final " + fieldType.getJavaTypeName() + " defaultIfNotSet) {");
                    writer.println("        return " + fieldCheckerMethodName(field) + "() ? " + fieldTakerMethodName(field) + "() : defaultIfNotSet;");
                writer.println("    }");
            }
        }
    }

    protected void writeFieldFluentMethods(
        final AdmEntity entity,
        final AdmField field,
        final PrintWriter writer) {

        // Fluent setters are opt-in per entity. When they are off, neither the primitive nor the
        // raw overload is written.
        if(!entity.getGenerateFluentSetters()) {
            return;
        }

        // Fields whose name starts with "xRog" get no fluent setter of either overload.
        if(field.getName().startsWith("xRog")) {
            return;
        }

        writer.println();
        writeJavadocFieldFluentSetterComment("    ", field, writer);
        writer.println("    @JsonIgnore");
        // Returning the entity's own Java type and this lets calls chain. The body only delegates,
        // so any checks stay in the regular setter.
        writer.println("    final public " + entity.getJavaTypeName() + " " + fieldFluentSetterMethodName(field) + "(final " + field.getType().getPrimitiveTypeName() + " val) {");
            writer.println("        " + fieldSetterMethodName(field) + "(val);");
            writer.println("        return this;");
        writer.println("    }");

        if(field.getType() instanceof AdmPrimitive) {
            final AdmPrimitive.Type primitiveType = ((AdmPrimitive) field.getType()).getType();
            // The raw overload shares the fluent name but takes the raw type and routes through
            // the setter-from method. Both overloads can coexist only while rawType differs from
            // the primitive type name.
            if (primitiveType.hasRawValue()) {
                String rawType = primitiveType.getRawValueTypeSimpleName();
                writer.println();
                writeJavadocFieldFluentSetterComment("    ", field, writer);
                writer.println("    @JsonIgnore");
                writer.println("    final public " + entity.getJavaTypeName() + " " + fieldFluentSetterMethodName(field) + "(final " + rawType + " val) {");
                    writer.println("        " + fieldSetterFromMethodName(field) + "(val);");
                    writer.println("        return this;");
                writer.println("    }");
            }
        }
    }

    protected void writeJavadocTypeComment(String indent, AdmEntity entity, PrintWriter out) {
        writeJavadocTypeComment(indent, entity.getDocumentation(), entity.getDeprecation(), out);
    }

    protected void writeJavadocTypeComment(String indent, AdmCollection entity, PrintWriter out) {
        writeJavadocTypeComment(indent, entity.getDocumentation(), entity.getDeprecation(), out);
    }

    public static void writeJavadocTypeComment(
        final String indent,
        final AdmDocumentation doc,
        final AdmDeprecation deprecation,
        final PrintWriter out) {

        // A null doc suppresses the whole block, including the @Deprecated annotation, even when
        // deprecation is set.
        if(doc == null) {
            return;
        }

        // if everything null then dont write
        final String brief = doc.getBrief();
        final String full = doc.getFull();
        if (deprecation == null
                && UtlText.isNullOrEmpty(brief)
                && UtlText.isNullOrEmpty(full)) {

            return;
        }

        out.append(indent).append("/**");
        out.println();
        if(doc != null) {
            doc.writeJavadocComment(out, indent, null, false);
        }
        if(deprecation != null) {
            deprecation.writeJavadocDeprecationTag(out, indent);
        }
        out.append(indent).append(" */");
        out.println();
        if(deprecation != null) {
            out.append(indent).append("@Deprecated");
            out.println();
        }
    }

    /**
     * Same output as the protected entity overload, but static, so it can be called without a
     * generator instance.
     */
    public static void writeJavadocImplTypeComment(final String indent, final AdmEntity entity, final PrintWriter writer) {
        writeJavadocTypeComment(indent, entity.getDocumentation(), entity.getDeprecation(), writer);
    }


    protected void writeJavadocFieldSetterComment(String indent, AdmField field, PrintWriter out) {
        out.append(indent).append("/**");
        out.println();
        out.append(indent).append(" * Sets the value of '" + field.getName() + "'");
        out.println();
        writeJavadocFieldDoc(indent, field, out);
        out.append(indent).append(" * ");
        out.println();
        out.append(indent).append(" * @param val The value to set.");
        out.println();
        if(field.getDeprecation() != null) {
            field.getDeprecation().writeJavadocDeprecationTag(out, indent);
        }
        out.append(indent).append(" */");
        out.println();
        if(field.getDeprecation() != null) {
            out.append(indent).append("@Deprecated");
            out.println();
        }
    }

    protected void writeJavadocFieldFluentSetterComment(String indent, AdmField field, PrintWriter out) {
        out.append(indent).append("/**");
        out.println();
        out.append(indent).append(" * Fluent setter for the value of '" + field.getName() + "'.");
        out.println();
        out.append(indent).append(" * <p>");
        out.println();
        out.append(indent).append(" * This call simply delegates to the corresponding setter method.");
        out.println();
        out.append(indent).append(" * <i>This method is intended for use in application test frameworks and is not recommended actual application code.</i>");
        out.println();
        writeJavadocFieldDoc(indent, field, out);
        out.append(indent).append(" * ");
        out.println();
        // The fluent setters emitted in writeFieldFluentMethods name their parameter val, which
        // this tag refers to.
        out.append(indent).append(" * @param val The value to set.");
        out.println();
        // The @see target names the primitive type, matching the setter the primitive fluent
        // overload calls. The raw overload reuses this comment, so its @see still points at the
        // primitive setter.
        out.append(indent).append(" * @see #" + fieldSetterMethodName(field) + "(" + field.getType().getPrimitiveTypeName() + ")");
        out.println();
        out.append(indent).append(" * @return This object for invocation chaining.");
        out.println();
        if(field.getDeprecation() != null) {
            field.getDeprecation().writeJavadocDeprecationTag(out, indent);
        }
        out.append(indent).append(" */");
        out.println();
        if(field.getDeprecation() != null) {
            out.append(indent).append("@Deprecated");
            out.println();
        }
    }

    protected void writeJavadocFieldGetterComment(
        final String indent,
        final AdmField field,
        final boolean generateArrayGetterEmptyIfNull,
        final PrintWriter out) {

        // The brief feeds the @return text. A missing documentation object or an empty brief falls
        // back to "The value of 'name'".
        final String brief = field.getDocumentation() == null ? null : field.getDocumentation().getBrief();
        out.append(indent).append("/**");
        out.println();
        out.append(indent).append(" * Gets the value of '" + field.getName() + "'");
        out.println();
        if(field.getType() instanceof AdmArray) {
            out.append(indent).append(" * <p>");
            out.println();
            // This wording has to agree with how the generated array getter behaves, which the
            // caller signals through generateArrayGetterEmptyIfNull. It is written twice, in the
            // body and after @return.
            if(generateArrayGetterEmptyIfNull) {
                out.append(indent).append(" * If the field is not set this method will return an empty array.");
            }
            else {
                out.append(indent).append(" * If the field is not set this method will return <code>null</code>.");
            }
            out.println();
        }
        writeJavadocFieldDoc(indent, field, out);
        out.append(indent).append(" * ");
        out.println();
        // Line breaks are stripped from the brief so it stays on the single @return line that
        // carries the " * " prefix.
        out.append(indent).append(" * @return " + (UtlText.isNullOrEmpty(brief) ? ("The value of '" + field.getName() + "'") : UtlText.removeLineBreaks(brief)));
        if(field.getType() instanceof AdmArray) {
            out.println();
            if(generateArrayGetterEmptyIfNull) {
                out.append(indent).append(" *If the field is not set this method will return an empty array.");
            }
            else {
                out.append(indent).append(" *If the field is not set this method will return <code>null</code>.");
            }
        }
        out.println();
        if(field.getDeprecation() != null) {
            field.getDeprecation().writeJavadocDeprecationTag(out, indent);
        }
        out.append(indent).append(" */");
        out.println();
        if(field.getDeprecation() != null) {
            out.append(indent).append("@Deprecated");
            out.println();
        }
    }

    protected void writeJavadocFieldGetterDefaultIfNotSetComment(
        final String indent,
        final AdmField field,
        final PrintWriter out) {

        final String brief = field.getDocumentation() == null ? null : field.getDocumentation().getBrief();
        out.append(indent).append("/**");
        out.println();
        out.append(indent).append(" * Gets the value of '" + field.getName() + "' or the provided value if the field is not set.");
        out.println();
        writeJavadocFieldDoc(indent, field, out);
        out.append(indent).append(" * ");
        out.println();
        // Linking the checker names the exact condition under which defaultIfNotSet is returned.
        out.append(indent).append(" * @param defaultIfNotSet The value to return if {@link #" + fieldCheckerMethodName(field) + "()} is <code>false</code>.");
        out.println();
        out.append(indent).append(" * ");
        out.println();
        out.append(indent).append(" * @see #" + fieldGetterMethodName(field) + "()");
        out.println();
        out.append(indent).append(" * @return " + (UtlText.isNullOrEmpty(brief) ? ("The value of '" + field.getName() + "'") : UtlText.removeLineBreaks(brief)));
        out.println();
        if(field.getDeprecation() != null) {
            field.getDeprecation().writeJavadocDeprecationTag(out, indent);
        }
        out.append(indent).append(" */");
        out.println();
        if(field.getDeprecation() != null) {
            out.append(indent).append("@Deprecated");
            out.println();
        }
    }

}
