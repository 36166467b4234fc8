package com.prilavia.adm;

import java.io.PrintWriter;

final class AdmXbufGenerator extends AdmGenerator {
    /**
     * Emits every accessor for an enum-array field: array setter, iterator setter, adder, fluent
     * methods, List setter and getter, array getters, iterator getter, optional getters and
     * clearer. The null-element policy and the encoding compatibility together decide whether
     * nulls are rejected, skipped or handed to the field as is.
     */
    private final void writeUserEnumerationArrayFieldMethods(
        final AdmEntity entity, final AdmField field, final AdmEncodingType protoXbufGenCompatibility, final boolean generateArrayGetterEmptyIfNull, final PrintWriter writer
    ) {
        final AdmEnumerationArray fieldType = (AdmEnumerationArray)field.getType();
        // Non-embedded entities always get an interface, embedded ones only when configured. This
        // flag only decides whether "@Override" is emitted, so it must match what the interface
        // generator declares.
        final boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();

        writer.println();

        writeDeprecationComment("    ", field, writer);
        if (hasInterface) writer.println("    @Override");
        writeJsonSetterAnnotations(field, writer);
        writer.println("    final public void " + fieldSetterMethodName(field) + "(final " + fieldType.getJavaTypeName() + " val) {");
        writeReadOnlyValidator(entity, writer);
        // The Throw policy scans the whole array before anything is recorded or changed. A null at
        // any index leaves the field, the transaction record and the dirty flag untouched.
        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            writer.println("        if (val != null) {");
            writer.println("            for (int i = 0; i < val.length; i++) {");
            writer.println("                if (val[i] == null) {");
            writer.println("                    throw new NullPointerException(\"Can't set enum array field with a null value at index '\" + i + \"'\");");
            writer.println("                }");
            writer.println("            }");
            writer.println("        }");
        }
        // Null and an empty array count as the same value. Setting either on an already empty
        // field returns before the update is recorded and before the entity is marked dirty.
        writer.println("        if ((val == null || val.length == 0) && " + fieldFldVarName(field) + ".getValues().size() == 0) {");
        writer.println("            return;");
        writer.println("        }");

        if (!entity.isEmbedded() && entity.isTransactional()) {
            // The old value is read through the getter before the field is modified, so the
            // transaction records the prior contents.
            writer.println("        recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }

        // The whole array is handed over in one call when nulls were already rejected (Throw), or
        // for Xbuf compatibility under any policy but Ignore. Otherwise the field is cleared and
        // rebuilt element by element, skipping nulls.
        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw
            || (protoXbufGenCompatibility == AdmEncodingType.Xbuf && entity.getNullEntityArrayElementPolicy() != AdmEntity.NullArrayElementPolicy.Ignore)) {
            // An empty array clears the field rather than storing zero elements, which keeps
            // "empty" and "unset" identical for the getter.
            writer.println("        if (val != null && val.length > 0) {");
            writer.println("            " + fieldFldVarName(field) + ".setValues(val);");
            writer.println("        }");
            writer.println("        else {");
            writer.println("            " + fieldFldVarName(field) + ".clearValue();");
            writer.println("        }");
        } else {
            writer.println("        " + fieldFldVarName(field) + ".clearValue();");
            writer.println("        if (val != null) {");
            writer.println("            for (int i = 0; i < val.length; i++) {");
            writer.println("                if (val[i] != null) {");
            writer.println("                    " + fieldFldVarName(field) + ".addValue(val[i]);");
            writer.println("                }");
            writer.println("            }");
            writer.println("        }");
        }

        writer.println("        _isDirty = true;");
        writer.println("    }");

        /*
         * Setter from xiterator method
         */
        writer.println();
        writeDeprecationComment("    ", field, writer);
        if (hasInterface) writer.println("    @Override");
        writer.println("    @JsonIgnore");
        writer.println("    final public void " + fieldSetterFromMethodName(field) + "(final XIterator<" + fieldType.getType().getJavaTypeName() + "> val) {");
        writeReadOnlyValidator(entity, writer);
        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            // The iterator is rewound with toFirst() before the null scan. Unlike the array
            // setter, the message carries no index.
            writer.println("        if (val != null && val.toFirst().hasNext()) {");
            writer.println("            int i = 0;");
            writer.println("            while (val.hasNext()) {");
            writer.println("                if (val.next() == null) {");
            writer.println("                    throw new NullPointerException(\"Can't set enum array field with a null value.\");");
            writer.println("                }");
            writer.println("            }");
            writer.println("        }");
        }
        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw
            || (protoXbufGenCompatibility == AdmEncodingType.Xbuf && entity.getNullEntityArrayElementPolicy() != AdmEntity.NullArrayElementPolicy.Ignore)) {
            writer.println("        if (val != null) {");
            writer.println("            " + fieldFldVarName(field) + ".setValuesFrom(val);");
            writer.println("        }");
            writer.println("        else {");
            writer.println("            " + fieldFldVarName(field) + ".clearValue();");
            writer.println("        }");
        } else {
            writer.println("        " + fieldFldVarName(field) + ".clearValue();");
            // The iterator is rewound before copying, so a caller's partly consumed iterator is
            // still read from its first element.
            writer.println("        if (val != null && val.toFirst().hasNext()) {");
            writer.println("            while(val.hasNext()) {");
            writer.println("                final " + fieldType.getType().getJavaTypeName() + " v = val.next();");
            writer.println("                if (v != null) {");
            writer.println("                    " + fieldFldVarName(field) + ".addValue(v);");
            writer.println("                }");
            writer.println("            }");
            writer.println("        }");
        }
        writer.println("        _isDirty = true;");
        writer.println("    }");

        /*
         * Adder method
         */
        writer.println();
        writeDeprecationComment("    ", field, writer);
        if (hasInterface) writer.println("    @Override");
        writeJsonSetterAnnotations(field, writer);
        writer.println("    final public void " + fieldAdderMethodName(field) + "(final " + fieldType.getType().getJavaTypeName() + " val) {");
        writeReadOnlyValidator(entity, writer);
        // A null element throws under Throw and is silently dropped for Protobuf compatibility or
        // the Ignore policy. In any other combination it reaches addValue.
        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            writer.println("        if(val == null) {");
            writer.println("            throw new NullPointerException(\"Can't set enum array field with a null value.\");");
            writer.println("        }");
        } else if (protoXbufGenCompatibility == AdmEncodingType.Protobuf || entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Ignore) {
            writer.println("        if(val == null) {");
            writer.println("            return;");
            writer.println("        }");
        }

        if (!entity.isEmbedded() && entity.isTransactional()) {
            writer.println("            recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }

        writer.println("        " + fieldFldVarName(field) + ".addValue(val);");
        writer.println("        _isDirty = true;");
        writer.println("    }");

        /*
         * Fluent setter
         */
        writeFieldFluentMethods(entity, field, writer);

        /*
         * List setter for protobuf compatible classes
         */
        writer.println();
        // The List setter is always marked deprecated. A field that is itself deprecated gets its
        // own deprecation comment, and every other field gets a bare @Deprecated.
        if (field.isDeprecated()) {
            writeDeprecationComment("    ", field, writer);
        } else {
            writer.println("    @Deprecated");
        }
        if (hasInterface) writer.println("    @Override");
        // Only Protobuf compatibility gets a working List setter. Other modes still emit the
        // method, because "@Override" may be required, but its body throws
        // UnsupportedOperationException.
        if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
            writer.println("    @JsonIgnore");
            writer.println("    final public void " + fieldSetterMethodName(field) + "List(final List<" + fieldType.getType().getJavaTypeName() + "> val) {");
            writeReadOnlyValidator(entity, writer);
            // Same empty-on-empty shortcut as the array setter, with null and an empty list
            // treated alike.
            writer.println("        if ((val == null || val.isEmpty()) && " + fieldFldVarName(field) + ".getValues().size() == 0) return;");

            if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
                writer.println("        if (val != null) {");
                writer.println("            for (int i = 0; i < val.size(); i++) {");
                writer.println("                if (val.get(i) == null) {");
                writer.println("                    throw new NullPointerException(\"Can't set enum array field with a null value at index '\" + i + \"'\");");
                writer.println("                }");
                writer.println("            }");
                writer.println("        }");
            }

            if (!entity.isEmbedded() && entity.isTransactional()) {
                writer.println("            recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
            }

            // The generated clearer runs after recordFieldUpdate, so the old contents are captured
            // before they are wiped.
            writer.println("        " + fieldClearerMethodName(field) + "();");

            if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw
                || (protoXbufGenCompatibility == AdmEncodingType.Xbuf && entity.getNullEntityArrayElementPolicy() != AdmEntity.NullArrayElementPolicy.Ignore)) {
                writer.println("        if (val != null && val.size() > 0) {");
                writer.println("            for(int i = 0; i < val.size(); i++) {");
                writer.println("            " + fieldFldVarName(field) + ".addValue(val.get(i));");
                writer.println("            }");
                writer.println("        }");
            } else {
                writer.println("        if (val != null) {");
                writer.println("            for (int i = 0; i < val.size(); i++) {");
                writer.println("                if (val.get(i) != null) {");
                writer.println("                    " + fieldFldVarName(field) + ".addValue(val.get(i));");
                writer.println("                }");
                writer.println("            }");
                writer.println("        }");
            }

            writer.println("        _isDirty = true;");
            writer.println("    }");

        } else {

            writer.println("    @JsonIgnore");
            writer.println("    final public void " + fieldSetterMethodName(field) + "List(final List<" + fieldType.getType().getJavaTypeName() + "> val) {");
            writeReadOnlyValidator(entity, writer);
            // The read-only check is emitted before the throw, so a read-only entity reports that
            // error first.
            writer.println("        throw new UnsupportedOperationException(\"" + fieldSetterMethodName(field) + "List is currently only supported for xbuf classes generated with Protobuf compatibility\");");
            writer.println("    }");
        }

        /*
         * Getter methods
         */
        writer.println();
        writeDeprecationComment("    ", field, writer);
        if (hasInterface) writer.println("    @Override");
        writeJsonGetterAnnotations(field, writer);
        writer.println("    final public " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
        // With this option the public getter never returns null. The null-returning body moves to
        // a private "...Core()" method, which "...EmptyIfNull()" calls instead of the public
        // getter to avoid endless mutual recursion.
        if (generateArrayGetterEmptyIfNull) {
            writer.println("        return " + fieldGetterMethodName(field) + "EmptyIfNull();");
            writer.println("    }");
            writer.println("");
            writer.println("    final private " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName(field) + "Core() {");
        }

        // An empty field reads as null, never as a zero-length array.
        writer.println("        if (" + fieldFldVarName(field) + ".getValues().size() > 0) {");
        writer.println("            return " + fieldFldVarName(field) + ".getValuesAsArray();");
        writer.println("        }");
        writer.println("        return null;");
        writer.println("    }");

        /*
         * Non-nullable getter that will return <TYPE>.EMPTY_ARRAY if the field is not set
         */
        writer.println();
        writeDeprecationComment("    ", field, writer);
        writer.println("    final public " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName(field) + "EmptyIfNull() {");
        if (generateArrayGetterEmptyIfNull) {
            writer.println("        final " + fieldType.getJavaTypeName() + " val = " + fieldGetterMethodName(field) + "Core();");
        } else {
            writer.println("        final " + fieldType.getJavaTypeName() + " val = " + fieldGetterMethodName(field) + "();");
        }
        // Falls back to the element type's EMPTY_ARRAY, so callers can loop over the result
        // without a null check.
        writer.println("        return val != null ? val : " + fieldType.getType().getJavaTypeName() + ".EMPTY_ARRAY;");
        writer.println("    }");

        /*
         * List getter methods for protobuf compatible classes
         */
        writer.println();
        writeDeprecationComment("    ", field, writer);
        if (hasInterface) writer.println("    @Override");
        if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
            writer.println("    @JsonIgnore");
            // Each call builds a new list copied from the field. Adding to it does not change the
            // entity.
            writer.println("    final public XIndexedList<" + fieldType.getType().getJavaTypeName() + "> " + fieldGetterMethodName(field) + "List() {");
            writer.println("        final XIndexedList<" + fieldType.getType().getJavaTypeName() + "> rc = new XIndexedList<" + fieldType.getType().getJavaTypeName() + ">();");
            writer.println("        if (" + fieldFldVarName(field) + ".getValues().size() > 0) {");
            writer.println("            final XIterator<" + fieldType.getType().getJavaTypeName() + "> it = " + fieldFldVarName(field) + ".getValueIterator();");
            writer.println("            while (it.hasNext()) {");
            writer.println("                rc.add(it.next());");
            writer.println("            }");
            writer.println("        }");
            writer.println("        return rc;");
            writer.println("    }");
        } else {
            writer.println("    @JsonIgnore");
            writer.println("    final public XIndexedList<" + fieldType.getType().getJavaTypeName() + "> " + fieldGetterMethodName(field) + "List() {");
            writer.println("        throw new UnsupportedOperationException(\"" + fieldGetterMethodName(field) + "List is currently only supported for xbuf classes generated with Protobuf compatibility\");");
            writer.println("    }");
        }

        /*
         * Field Iterator method
         */
        writer.println();
        writeDeprecationComment("    ", field, writer);
        if (hasInterface) writer.println("    @Override");
        writer.println("    @JsonIgnore");
        writer.println("    final public XIterator<" + fieldType.getType().getJavaTypeName() + "> " + fieldGetterMethodName(field) + "Iterator() {");
        writer.println("        return " + fieldFldVarName(field) + ".getValueIterator();");
        writer.println("    }");

        /*
         * Optional getter methods
         */
        writeOptionalGetterMethods(entity, field, writer);

        /*
         * Clearer method
         */
        writer.println();
        writeDeprecationComment("    ", field, writer);
        if (hasInterface) writer.println("    @Override");
        writer.println("    final public void " + fieldClearerMethodName(field) + "() {");
        writer.println("        " + fieldFldVarName(field) + ".clearValue();");
        writer.println("        _isDirty = true;");
        writer.println("    }");
    }

    /**
     * Emits the accessors for a single enum field. With no compatibility mode the field holds the
     * enum's raw int, and a reserved int means unset. With a compatibility mode the field holds
     * the enum and tracks presence itself.
     */
    private final void writeUserEnumerationFieldMethods(final AdmEntity entity, final AdmField field, final AdmEncodingType protoXbufGenCompatibility, final PrintWriter writer) {
        final AdmEnumeration fieldType = (AdmEnumeration)field.getType();
        final boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
        /*
         * Setter method
         */
        writer.println();
        writeDeprecationComment("    ", field, writer);
        if (hasInterface) writer.println("    @Override");
        writeJsonSetterAnnotations(field, writer);
        writer.println("    final public void " + fieldSetterMethodName(field) + "(final " + fieldType.getJavaTypeName() + " val) {");
        writeReadOnlyValidator(entity, writer);

        // Change tracking applies only to non-embedded transactional entities. The stored value is
        // written only when it differs by identity from the current one, but _isDirty is set
        // either way.
        if (!entity.isEmbedded() && entity.isTransactional()) {
            writer.println("        final " + fieldType.getJavaTypeName() + " existing = " + fieldGetterMethodName(field) + "();");
            writer.println("        if (val != existing) {");
            writer.println("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", existing, val);");

            if (protoXbufGenCompatibility == null) {
                // With raw-int storage null is encoded as a sentinel. It is 0 unless the enum
                // defines a value 0, in which case it is Integer.MAX_VALUE. For example, an enum
                // with values 1 and 2 stores null as 0, while one with values 0 and 1 stores it as
                // Integer.MAX_VALUE, so the real 0 stays readable.
                writer.println("            " + fieldFldVarName(field) + ".setValue(val == null ? " + (fieldType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " : val.val);");
            } else {
                writer.println("            if (val != null) {");
                writer.println("                " + fieldFldVarName(field) + ".setValue(val);");
                writer.println("            }");
                writer.println("            else {");
                writer.println("                " + fieldFldVarName(field) + ".clearValue();");
                writer.println("            }");
            }
            writer.println("        }");

        } else if (protoXbufGenCompatibility == null) {
            // Must use the same sentinel as the getter and the checker below. If they disagree, a
            // cleared field reads back as an enum value.
            writer.println("        " + fieldFldVarName(field) + ".setValue(val == null ? " + (fieldType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " : val.val);");
        } else {
            writer.println("        if (val != null) {");
            writer.println("            " + fieldFldVarName(field) + ".setValue(val);");
            writer.println("        }");
            writer.println("        else {");
            writer.println("            " + fieldFldVarName(field) + ".clearValue();");
            writer.println("        }");
        }
        writer.println("        _isDirty = true;");
        writer.println("    }");

        /*
         * Setter from Xbuf method
         */
        final String xbufFieldType = getXbufFieldType(field.getType(), protoXbufGenCompatibility);
        // Not every type has an underlying xbuf field type. When there is none, neither the
        // copy-from setter nor the "...Field()" accessor is generated.
        if (xbufFieldType != null) {
            writer.println();
            writeDeprecationComment("    ", field, writer);
            writer.println("    @JsonIgnore");
            writer.println("    final public void " + fieldSetterFromMethodName(field) + "(final " + xbufFieldType + " val) {");
            writeReadOnlyValidator(entity, writer);
            // Copying from another xbuf field rejects null outright, unlike the plain setter,
            // which treats null as clear.
            writer.println("        if (val == null) {");
            writer.println("            throw new IllegalArgumentException(\"val cannot be null\");");
            writer.println("        }");
            if (!entity.isEmbedded() && entity.isTransactional()) {
                writer.println("        final " + fieldType.getJavaTypeName() + " existing = " + fieldGetterMethodName(field) + "();");
                if (protoXbufGenCompatibility == null) {
                    writer.println("        if (val.getValue() != existing.val) {");
                    writer.println("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", existing, " + fieldType.getJavaTypeName() + ".fromValue(val.getValue()));");
                    writer.println("        }");
                } else {
                    writer.println("        if (val.getValue() != existing) {");
                    writer.println("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", existing, val.getValue());");
                    writer.println("        }");
                }
            }
            writer.println("        " + fieldFldVarName(field) + ".setValueFrom(val);");
            writer.println("        _isDirty=true;");
            writer.println("    }");

            /*
             * Underlying xbuf field retriever method
             */
            writer.println();
            writeDeprecationComment("    ", field, writer);
            writer.println("    @JsonIgnore");
            writer.println("    final public " + xbufFieldType + " " + fieldGetterMethodName(field) + "Field() {");
            // Returns the live backing field, not a copy. Changes made through it bypass _isDirty
            // and the transaction record.
            writer.println("        return " + fieldFldVarName(field) + ";");
            writer.println("    }");
        }

        /*
         * Fluent setter
         */
        writeFieldFluentMethods(entity, field, writer);

        /*
         * Getter method
         */
        writer.println();
        writeDeprecationComment("    ", field, writer);
        if (hasInterface) writer.println("    @Override");
        writeJsonGetterAnnotations(field, writer);
        writer.println("    final public " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
        if (protoXbufGenCompatibility == null) {
            writer.println("        final int val = " + fieldFldVarName(field) + ".getValue();");
            // Decodes with the same sentinel as the setter. The sentinel maps back to null, and
            // any other int goes through fromValue.
            writer.println("        return val == " + (fieldType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " ? null : " + fieldType.getJavaTypeName() + ".fromValue(val);");
        } else {
            writer.println("        return " + fieldFldVarName(field) + ".hasValue() ? " + fieldFldVarName(field) + ".getValue() : null;");
        }
        writer.println("    }");

        writeOptionalGetterMethods(entity, field, writer);

        /*
         * Field checker method
         */
        writer.println();
        writeDeprecationComment("    ", field, writer);
        if (hasInterface) writer.println("    @Override");
        writer.println("    final public boolean " + fieldCheckerMethodName(field) + "() {");
        if (protoXbufGenCompatibility == null) {
            // "Has" is true exactly when the stored int is not the sentinel, so an enum whose
            // value 0 was set still reports present.
            writer.println("        return " + fieldFldVarName(field) + ".getValue() != " + (fieldType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + ";");
        } else {
            writer.println("        return " + fieldFldVarName(field) + ".hasValue();");
        }
        writer.println("    }");

        /*
         * Clearer method
         */
        writer.println();
        writeDeprecationComment("    ", field, writer);
        if (hasInterface) writer.println("    @Override");
        writer.println("    final public void " + fieldClearerMethodName(field) + "() {");
        // Clearing always marks the entity dirty, even when the field was already unset.
        writer.println("        " + fieldFldVarName(field) + ".clearValue();");
        writer.println("        _isDirty = true;");
        writer.println("    }");
    }
}
