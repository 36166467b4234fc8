package com.prilavia.adm;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Generator that produces Java language source constructs for the Xbuf encoding.
 */
final class AdmXbufGenerator extends AdmGenerator {

    private final void writeSetFieldValueMethod(final AdmType type, final List<AdmField> fields,
            final boolean transactional, final AdmEncodingType protoXbufGenCompatibility, final PrintWriter writer) {
        // The annotation is emitted only when the class itself is not deprecated, since Java
        // raises no deprecation warnings inside a deprecated class. It is also emitted only when
        // the transactional body will actually reference deprecated fields.
        if (!type.isDeprecated() && transactional && getDeprecatedFieldCount(type, fields, false, false) > 0) {
            writer.println("    @SuppressWarnings(\"deprecation\")");
        }
        writer.println("    final public IStoreObject setFieldValue(final int id, final Object val) {");
        if (transactional) {
            // The generated processed flag lets at most one field branch handle the id. Any id
            // left unmatched falls through to the superclass.
            writer.println("        boolean processed = false;");
            Iterator<AdmField> fieldIterator = fields.iterator();
            while (fieldIterator.hasNext()) {
                AdmField field = fieldIterator.next();
                AdmType fieldType = field.getType();
                if (fieldType instanceof AdmPrimitive) {
                    writer.println("        if (!processed && id == " + fieldFidVarName(field) + ") {");
                    writer.println("            " + fieldFldVarName(field) + ".setValue((" + fieldType.getJavaTypeName()
                            + ")val);");
                    writer.println("            processed = true;");
                    writer.println("        }");
                } else if (fieldType instanceof AdmPrimitiveArray) {
                    writer.println("        if (!processed && id == " + fieldFidVarName(field) + ") {");
                    switch (((AdmPrimitiveArray) fieldType).getType()) {
                        case Byte:
                        case Char:
                        case Short:
                        case Integer:
                        case Long:
                        case Float:
                        case Double:
                        case Boolean:
                            // Numeric, char and boolean arrays use setValue in plain Xbuf mode,
                            // including when no compatibility is given. In Protobuf compatibility
                            // mode they use setValues.
                            if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf) {
                                writer.println("            " + fieldFldVarName(field) + ".setValue(("
                                        + fieldType.getPrimitiveTypeName() + ")val);");
                            } else {
                                writer.println("            " + fieldFldVarName(field) + ".setValues(("
                                        + fieldType.getPrimitiveTypeName() + ")val);");
                            }
                            break;
                        // Date, String and Currency arrays always use setValues, whatever the
                        // compatibility mode.
                        case Date:
                        case String:
                        case Currency:
                            writer.println("            " + fieldFldVarName(field) + ".setValues(("
                                    + fieldType.getPrimitiveTypeName() + ")val);");
                            break;
                        // UUID arrays always use setValue, whatever the compatibility mode.
                        case UUID:
                            writer.println("            " + fieldFldVarName(field) + ".setValue(("
                                    + fieldType.getPrimitiveTypeName() + ")val);");
                            break;
                        // An element type not listed above fails generation here rather than
                        // producing code without a branch for the field.
                        default:
                            throw new IllegalStateException("Unsupported primitive array type '"
                                    + ((AdmPrimitiveArray) fieldType).getType() + "'");
                    }
                    writer.println("            processed = true;");
                    writer.println("        }");
                } else if (fieldType instanceof AdmEntity && ((AdmEntity) fieldType).isEmbedded()) {
                    writer.println("        if (!processed && id == " + fieldFidVarName(field) + ") {");
                    writer.println("            " + fieldFldVarName(field) + ".setValue((" + fieldType.getJavaTypeName()
                            + ")val);");
                    writer.println("            processed = true;");
                    writer.println("        }");
                } else if (fieldType instanceof AdmEntityArray) {
                    writer.println("        if (!processed && id == " + fieldFidVarName(field) + ") {");
                    writer.println("            " + fieldFldVarName(field) + ".setValues(("
                            + fieldType.getJavaTypeName() + ")val);");
                    writer.println("            processed = true;");
                    writer.println("        }");
                } else if (fieldType instanceof AdmEnumeration) {
                    writer.println("        if (!processed && id == " + fieldFidVarName(field) + ") {");
                    // Without a compatibility mode the field stores the enum's val member. In
                    // either compatibility mode the enum constant itself is passed to setValue.
                    if (protoXbufGenCompatibility == null) {
                        writer.println("            " + fieldFldVarName(field) + ".setValue((("
                                + fieldType.getJavaTypeName() + ")val).val);");
                    } else {
                        writer.println("            " + fieldFldVarName(field) + ".setValue(("
                                + fieldType.getJavaTypeName() + ")val);");
                    }
                    writer.println("            processed = true;");
                    writer.println("        }");
                } else if (fieldType instanceof AdmEnumerationArray) {
                    writer.println("        if (!processed && id == " + fieldFidVarName(field) + ") {");
                    writer.println("            " + fieldFldVarName(field) + ".setValues(("
                            + fieldType.getJavaTypeName() + ")val);");
                    writer.println("            processed = true;");
                    writer.println("        }");
                }
            }
            // Ids of field kinds that get no branch above, such as non-embedded entity fields, are
            // handled by the superclass setter.
            writer.println("        if (!processed) {");
            writer.println("            super.setFieldValue(id, val);");
            writer.println("        }");
        } else {
            // For non-transactional classes the generated method ignores id and val and only
            // returns this.
            writer.println("        // this method will never be called since this class was generated as a non-transactional entity");
        }
        writer.println("        return this;");
        writer.println("    }");
    }

    private final void writeImplementedIStoreObjectMethods(final AdmFactoryType type, final List<AdmField> fields,
            final boolean transactional, final AdmEncodingType protoXbufGenCompatibility, final PrintWriter writer) {
        // The same marker line opens and closes this group in the generated class.
        writer.println("    // ----- IStoreObject methods -----");
        writeGetContentEncodingMethod(type, writer);
        writeSerializeMethod(type, writer);
        writeDeserializeMethod(type, writer);
        writeSetFieldValueMethod(type, fields, transactional, protoXbufGenCompatibility, writer);
        writer.println("    // ----- IStoreObject methods -----");
    }

    /**
     * Generates the Java class code for the specified entity.
     * 
     * @param entity
     *            The {@link AdmEntity} for which code is
     *            generated.
     * @param protoXbufGenCompatibility
     *            The encoding the generated code must stay compatible with, or null.
     */
    final void generateClass(final AdmEntity entity, final AdmEncodingType protoXbufGenCompatibility,
            final boolean generateArrayGetterEmptyIfNull, final PrintWriter writer) throws Exception {
        // This list is the one used for every writer below, so changes made to it in compatibility
        // mode reach all of them.
        List<AdmField> fields = prepareFieldList(entity);

        // In Protobuf compatibility mode a synthetic xRogType short field is added with id 1.
        // Every other field is renumbered through protobufFieldId and has its index shifted by
        // one, so a field at index 0 moves to index 1. The id and index are changed on the field
        // objects in the list itself.
        if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
            // Protobuf compatibility mode, make room for the xRogType field
            AdmField typeField = new AdmField(entity.getModel(), "xRogType", (short) 1,
                    new AdmShort());
            AdmDocumentation doc = new AdmDocumentation("Field");
            doc.setBrief("the X Platform internal field used to identify the object type.");
            doc.setFull("xRogType field is an internal field used to " + "identify the object type to allow it to be "
                    + "deserialized.\n" + "This value <b>must not</b> be changed by user code");
            typeField.setDocumentation(doc);

            // The type field is inserted before the loop, and the loop skips it by identity, so
            // only the original fields are renumbered and xRogType keeps id 1.
            fields.add(0, typeField);
            for (AdmField field : fields) {
                if (field != typeField) {
                    field.setId(protobufFieldId(field.getId()));
                    field.setIndex(field.getIndex() + 1);
                }
            }
        }

        writer.println("");
        writeClassImports(entity, fields, writer);
        writer.println("");
        writeClassDeclaration(entity, writer);
        // Only non-embedded entities get a backing packet class. Embedded entities instead get a
        // pool factory and field classes.
        if (!entity.isEmbedded()) {
            writeBackingPacketClassDeclaration(entity, writer);
        }
        if (entity.isEmbedded()) {
            writeEntityPoolFactoryClassDeclaration(entity, writer);
            writeEntityFieldClassDeclarations(entity, writer);
        }

        // last_fid stays null when no fid constants are written, and is passed as null to
        // writeOverridenRogNodeMethods in that case.
        String last_fid = null;
        // Fid and index constants are emitted only for non-embedded entities that have children,
        // belong to a set, or are transactional. Transactional entities always get them, which the
        // generated setFieldValue relies on because it compares against those fid names.
        if (!entity.isEmbedded() && (entity.containsChildren() || !entity.containedInSet().isEmpty() || entity.isTransactional())) {
            writer.println("");
            last_fid = writeFieldFidDeclarations(entity, fields, writer);
            
            writer.println("");
            writeIndexFieldDeclarations(entity, fields, writer);
        }
        if (!entity.isEmbedded()) {
            writer.println("");
            writeBackingPacketDeclaration(writer);
        }
        writer.println("");
        writeFieldContainerDeclaration(entity, fields, writer);
        writer.println("");
        writeFieldAndSchemaDeclarations(fields, protoXbufGenCompatibility, writer);
        if (entity.isMessage()) {
            writer.println("");
            // The reflector declarations are always tagged with the Xbuf encoding name, even in
            // Protobuf compatibility mode.
            writeRogMessageReflectorFieldDeclarations(entity, fields, AdmEncodingType.Xbuf.toString(), writer);
        }
        writeEnumIntAdapters(entity, fields, writer);
        writer.println("");
        writeFieldBitmaskDeclaration(writer);
        writer.println("");
        writeFieldInterestBitmaskDeclaration(writer);
        writer.println("");
        writeObjectInstantiatedFlagDeclaration(writer);
        writer.println("");
        writeDirtyFlagDeclaration(writer);
        writer.println("");
        writeOptimizationHintmaskDeclaration(writer);
        writer.println("");
        writeDesyncPolicyDeclaration(entity, writer);
        if (entity.isEmbedded()) {
            writer.println("");
            writePoolingDeclarations(entity, writer);
        }
        if (entity.isEmbedded()) {
            writer.println("");
            writeReadOnlyFieldDeclaration(entity, writer);
        }
        writer.println("");
        writeInitializer(fields, protoXbufGenCompatibility, writer);
        writer.println("");
        writeConstructors(entity, writer);
        writer.println("");
        writeDesyncPolicyMethods(entity, writer);
        writer.println("");
        writeFieldInterestMethods(entity, fields, writer);
        if (!entity.isEmbedded()) {
            writer.println("");
            writeSetContentContainerMethod(entity, protoXbufGenCompatibility, writer);
        }
        writer.println("");
        writeClearCachedFieldValuesMethod(fields, protoXbufGenCompatibility, writer);
        writer.println("");
        writeClearContentMethod(fields, writer);
        writer.println("");
        writeJsonSerializeBitmaskSyncMethod(entity, fields, writer);
        writeJsonDeserializeBitmaskDesyncMethod(entity, fields, writer);
        writer.println("");
        writeGetBackingBufferMethod(writer);
        writer.println("");
        writeOptimizationHintMethods(writer);
        if (!entity.isEmbedded()) {
            if (entity.isMessage()) {
                writer.println("");
                writeImplementedLnkMessageMethods(writer);
            }
            writer.println("");
            writeImplementedIRogNodeMethods(entity, writer);
            writer.println("");
            writeOverridenRogNodeMethods(entity, fields, protoXbufGenCompatibility, writer, last_fid);
            if (entity.isRoot() || entity.containsChildren()) {
                writer.println("");
                writeOverridenRogContainerNodeMethods(entity, fields, writer);
            }
        } else {
            writer.println("");
            writeReadOnlyGetterSetterMethods(entity, fields, writer);
        }
        if (entity.isPojoShadow()) {
            writer.println("");
            writeImplementedIRogPojoShadowNodeMethods(entity, writer);

        }
        writer.println("");
        writeFieldMethods(entity, fields, protoXbufGenCompatibility, generateArrayGetterEmptyIfNull, writer);
        writer.println("");
        writeIsDirtyMethod(entity, fields, writer);
        writer.println("");
        writeSchemaCreateMethod(fields, protoXbufGenCompatibility, writer);
        writer.println("");
        if (!entity.isEmbedded()) {
            writeMessageViewSerializerMethods(entity, fields, writer);
        } else {
            writeEmbeddedEntitySerializerMethods(entity, fields, writer);
        }
        writer.println("");
        writeImplementedIXbufDesyncerMethods(entity, fields, writer);
        // Reflector methods are emitted only when isMessageReflectorImpl accepts this entity and
        // field list.
        if (isMessageReflectorImpl(entity, fields)) {
            writer.println("");
            writeRogMessageReflectorMethods(entity, fields, writer);
        }
        if (!entity.isEmbedded()) {
            // IStoreObject methods are generated only for non-embedded entities, with the
            // transactional body chosen by the entity's own flag.
            writer.println("");
            writeImplementedIStoreObjectMethods(entity, fields, entity.isTransactional(), protoXbufGenCompatibility,
                    writer);
        }
        if (entity.isEmbedded()) {
            writer.println("");
            writePoolingMethods(entity, writer);
        }
        if (entity.isEmbedded()) {
            writer.println("");
            writeCloneMethod(entity, fields, writer);
        }
        if (!entity.isEmbedded()) {
            writer.println("");
            writeToJsonStringMethod(writer);
        }
        if (!entity.isEmbedded()) {
            writer.println("");
            writeVisitFieldsMethod(fields, writer);
        }
        writeIndexFieldsGetter(entity, fields, writer);
        writeValidatorMethods(entity, fields, writer);
        writer.println("");
        writeToStringMethod(fields, !entity.isEmbedded(), writer);
        writer.println("    }");
    }

    /**
     * Generates the Java class code for the specified collection.
     * 
     * @param collection
     *            collection to generate code for.
     */
    final void generateClass(final AdmCollection collection, final PrintWriter writer) throws Exception {
        // A collection has no fields of its own, so every field-driven writer below emits no
        // per-field code.
        List<AdmField> fields = new ArrayList<AdmField>();

        writer.println("");
        writeClassImports(collection, writer);
        writer.println("");
        writeClassDeclaration(collection, writer);
        writeBackingPacketClassDeclaration(collection, writer);
        writer.println("");
        // No entity is passed, and the resulting last_fid is handed on to
        // writeOverridenRogNodeMethods.
        String last_fid = writeFieldFidDeclarations(null, fields, writer);
        writer.println("");
        writeBackingPacketDeclaration(writer);
        writer.println("");
        writeFieldContainerDeclaration(collection, fields, writer);
        writer.println("");
        writeFieldAndSchemaDeclarations(fields, null, writer);
        writer.println("");
        writeFieldBitmaskDeclaration(writer);
        writer.println("");
        writeFieldInterestBitmaskDeclaration(writer);
        writer.println("");
        writeObjectInstantiatedFlagDeclaration(writer);
        writer.println("");
        writeDirtyFlagDeclaration(writer);
        writer.println("");
        writeOptimizationHintmaskDeclaration(writer);
        writer.println("");
        writeDesyncPolicyDeclaration(collection, writer);
        writer.println("");
        writeInitializer(fields, null, writer);
        writer.println("");
        writeConstructors(collection, writer);
        writer.println("");
        writeSetContentContainerMethod(collection, null, writer);
        writer.println("");
        writeClearCachedFieldValuesMethod(fields, null, writer);
        writer.println("");
        writeClearContentMethod(fields, writer);
        writer.println("");
        writeJsonSerializeBitmaskSyncMethod(collection, fields, writer);
        writeJsonDeserializeBitmaskDesyncMethod(collection, fields, writer);
        writer.println("");
        writeOptimizationHintMethods(writer);
        writer.println("");
        writeImplementedIRogNodeMethods(collection, writer);
        writer.println("");
        writeOverridenRogNodeMethods(collection, fields, null, writer, last_fid);
        writer.println("");
        writeSchemaCreateMethod(fields, null, writer);
        writer.println("");
        writeMessageViewSerializerMethods(collection, fields, writer);
        writer.println("");
        writeImplementedIXbufDesyncerMethods(collection, fields, writer);
        writer.println("");
        // Collections are always generated as transactional with no compatibility mode. With an
        // empty field list, the generated setFieldValue simply delegates every id to the
        // superclass.
        writeImplementedIStoreObjectMethods(collection, fields, true, null, writer);
        writer.println("");
        writeToJsonStringMethod(writer);
        writer.println("");
        writeToStringMethod(fields, true, writer);
    }
}
