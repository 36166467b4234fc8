package com.prilavia.adm;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;

public class AdmGenerator {

     final void writeValidatorMethods(final AdmEntity entity, final List<AdmField> fields, final PrintWriter writer) {
        if (entity.getGenerateRequiredFieldValidators()) {
            writer.println("    // ----- Validation methods -----");
            writer.println("    final public boolean isValid() {");        
            for (AdmField field : fields) {
                // Required collections and arrays are not presence-checked here. Those fields are
                // only checked if they are embedded entities.
                if (field.isRequired() && !(field.getType() instanceof AdmCollection) 
                                       && !(field.getType() instanceof AdmArray)) {
                    writer.println("        if(!" + fieldCheckerMethodName(field) + "()) {");
                    writer.println("            return false;");
                    writer.println("        }");
    
                    if (field.getType() instanceof AdmEntity && ((AdmEntity) field.getType()).isEmbedded()) {
                        // This is an else-if on the presence check, so the getter is only called
                        // when the field is set and never on a missing embedded value.
                        writer.println("        else if(!" + fieldGetterMethodName(field) + "().isValid()) {");
                        writer.println("            return false;");
                        writer.println("        }");
                    }
                }
                else if (field.getType() instanceof AdmEntity && ((AdmEntity) field.getType()).isEmbedded()) {
                    // An optional embedded entity is only checked when present; an absent one is
                    // valid.
                    writer.println("        if(" + fieldCheckerMethodName(field) + "() && !" + fieldGetterMethodName(field) + "().isValid()) {");
                    writer.println("            return false;");
                    writer.println("        }");
                }
            }
            writer.println("        return true;");
            writer.println("    };");
            
            writer.println("");
            writer.println("    final public void getValidationErrors(final List<XString> results, final String errorPrefix) {");
            writer.println("        if (results == null) {");
            writer.println("            throw new IllegalStateException(\"Results list cannot be null.\");");
            writer.println("        }");
            for (AdmField field : fields) {
                if (field.isRequired() && !(field.getType() instanceof AdmCollection) 
                                       && !(field.getType() instanceof AdmArray)) {
                    writer.println("        if(!" + fieldCheckerMethodName(field) + "()) {");
                    // 11 is the length of " is not set". Field "price" gives 16 plus the prefix
                    // length, which sizes the buffer to fit the message.
                    writer.println("            XString error = XString.create(" + (field.getName().length() + 11) + " + (errorPrefix == null ? 0 : errorPrefix.length()), true);");
                    writer.println("            if (errorPrefix != null) {");
                    writer.println("                error.append(errorPrefix);");
                    writer.println("            }");
                    writer.println("            error.append(\"" + field.getName() + " is not set\");");
                    writer.println("            results.add(error);");
                    writer.println("        }");
    
                    if (field.getType() instanceof AdmEntity && ((AdmEntity) field.getType()).isEmbedded()) {
                        writer.println("        else if(!" + fieldGetterMethodName(field) + "().isValid()) {");
                        // The nested prefix grows by one "name." per level. Prefix "order." and
                        // field "address" give messages such as "order.address.street is not set".
                        writer.println("            " + fieldGetterMethodName(field) + "().getValidationErrors(results, (errorPrefix == null ? \"" + field.getName() + ".\" : errorPrefix + \"" + field.getName() + ".\"));");
                        writer.println("        }");
                    }
                }
                else if (field.getType() instanceof AdmEntity && ((AdmEntity) field.getType()).isEmbedded()) {
                    writer.println("        if(" + fieldCheckerMethodName(field) + "() && !" + fieldGetterMethodName(field) + "().isValid()) {");
                    writer.println("            " + fieldGetterMethodName(field) + "().getValidationErrors(results, (errorPrefix == null ? \"" + field.getName() + ".\" : errorPrefix + \"" + field.getName() + ".\"));");
                    writer.println("        }");
                }
            }
            writer.println("    };");            
            writer.println("    // ----- Validation methods -----");
        }
        else if (entity.isEmbedded()) {
            writer.println("    // ----- Validation methods -----");
            writer.println("    @Override");
            writer.println("    final public boolean isValid() {");
            writer.println("        return true;");
            writer.println("    }");
            writer.println("");
            writer.println("    @Override");
            writer.println("    final public void getValidationErrors(final List<XString> results, final String errorPrefix) {}");
            writer.println("    // ----- Validation methods -----");
        }
    }
    
    final boolean isJsonSerializableField(final AdmField field) {
        // Non-embedded entity fields get no @JsonProperty and are left out of JSON. Embedded
        // entities and all other types are serialized.
        if (field.getType() instanceof AdmEntity && !((AdmEntity)field.getType()).isEmbedded()) return false;
        else return true;
    }
    
    final void writeJsonSetterAnnotations(final AdmField field, final PrintWriter writer) {
        if (isJsonSerializableField(field)) {
            writer.println("    @JsonProperty(\"" + field.getJsonName() + "\")");
        }
    }
    
    final void writeJsonGetterAnnotations(final AdmField field, final PrintWriter writer) {
        if (!isJsonSerializableField(field)) return;
        
        writer.println("    @JsonProperty(\"" + field.getJsonName() + "\")");
        if (field.getType() instanceof AdmPrimitive) {
            final AdmPrimitive.Type primitiveType = ((AdmPrimitive)field.getType()).getType();
            switch(primitiveType) {
                case String:
                case Date:
                case Currency:
                case UUID:
                    // Reference-like values are omitted when null.
                    writer.println("    @JsonInclude(value=JsonInclude.Include.NON_NULL)");
                    break;
                case Integer:
                case Long:
                case Short:
                case Byte:
                case Char:
                case Boolean:
                case Double:
                case Float:
                    // Numeric, char and boolean values are always written, even at their defaults.
                    writer.println("    @JsonInclude(value=JsonInclude.Include.ALWAYS)");
                    break;
                // Other primitive types get only @JsonProperty and no inclusion rule.
                default:
                    break;
            }
        }
        else if (field.getType() instanceof AdmArray) {
            // Arrays are omitted when null or empty.
            writer.println("    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)");
        }
        else {
            writer.println("    @JsonInclude(value=JsonInclude.Include.NON_NULL)");
        }
    }

    final void writeFieldBitmaskDeclaration(final PrintWriter writer) {
        writer.println("    // ----- field presence bitmask -----");
        // Numeric primitives are always written to JSON, so this serialized bitmask is what lets
        // desyncFieldBitmask tell an unset field from one holding its default.
        writer.println("    @JsonProperty(\"_xFieldBitmask_\")");
        writer.println("    final private long[] _fieldBitmask;");
        writer.println("    // ----- field presence bitmask -----");
    }

    final void writeFieldBitmaskInitializer(final List<AdmField> fields, final PrintWriter writer) {
        // One long word per 64 fields, rounded up: 64 fields need 1 word, 65 need 2, and an empty
        // list gives a zero-length array.
        writer.println("        _fieldBitmask = new long[" + (fields.size() % 64 == 0 ? (fields.size() / 64) : (fields.size() / 64 + 1)) + "];");
    }

    final void writeFieldBitmaskClearer(final PrintWriter writer, final String tabs) {
        // Zeroes every word, marking all primitive fields as absent. tabs adds extra indentation
        // for callers emitting inside nested blocks.
        writer.println("        " + tabs + "java.util.Arrays.fill(_fieldBitmask, 0l);");
    }

    final void writeJsonSerializeBitmaskSyncMethod(final AdmFactoryType type, final List<AdmField> fields, final PrintWriter writer) {
        writer.println("    final public void syncFieldBitmask() {");

        for (final Iterator<AdmField> fi = fields.iterator(); fi.hasNext();) {
            final AdmField field = fi.next();
            final AdmType fieldType = field.getType();
            if (fieldType instanceof AdmPrimitive) {
                // bitmask word is index / 64, bit within the word is index % 64
                writer.println("        if (" + fieldCheckerMethodName(field) + "()) {");
                // The mask is 1L so shifts of 32 to 63 reach the upper half of the word; an int 1
                // would wrap. Index 70 gives word 1, bit 6.
                writer.println("            _fieldBitmask[" + (field.getIndex() >> 6) + "] |= (1L << " + (field.getIndex() & 63) + ");");
                writer.println("        }");
                writer.println("        else {");
                // The bit is cleared as well as set, so a field unset since the last sync or
                // deserialization does not keep a stale bit.
                writer.println("            _fieldBitmask[" + (field.getIndex() >> 6) + "] &= ~(1L << " + (field.getIndex() & 63) + ");");
                writer.println("        }");
            }
            else if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) {
                // Embedded entities recurse only when present, so each nested object syncs its own
                // bitmask.
                writer.println("        if (" + fieldGetterMethodName(field) + "() != null) {");
                writer.println("            " + fieldGetterMethodName(field) + "().syncFieldBitmask();");
                writer.println("        }");                
            }
            else if (fieldType instanceof AdmEntityArray) {
                // The iterator variable is named after the field, so several entity arrays in one
                // method don't clash. v is scoped to the loop body.
                writer.println("        final XIterator<" + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + "> " + fieldValueVarName(field) + "Values = " + fieldGetterMethodName(field) + "Iterator();");
                writer.println("        while(" + fieldValueVarName(field) + "Values.hasNext()) {");
                writer.println("            final " + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + " v = " + fieldValueVarName(field) + "Values.next();");
                writer.println("            if (v != null) {");
                writer.println("                v.syncFieldBitmask();");
                writer.println("            }");
                writer.println("        }");
            }
        }

        writer.println("    }");
    }

    final void writeJsonDeserializeBitmaskDesyncMethod(final AdmFactoryType type, final List<AdmField> fields, final PrintWriter writer) {
        writer.println("    final public void desyncFieldBitmask() {");

        for (final Iterator<AdmField> fi = fields.iterator(); fi.hasNext();) {
            final AdmField field = fi.next();
            final AdmType fieldType = field.getType();
            if (fieldType instanceof AdmPrimitive) {
                // A zero bit means the field was absent when the bitmask was written, so the
                // freshly read value is cleared. Only primitive fields are tracked this way.
                writer.println("        if ((_fieldBitmask[" + (field.getIndex() >> 6) + "] & (1L << " + (field.getIndex() & 63) + ")) == 0) {");
                writer.println("            " + fieldClearerMethodName(field) + "();");
                writer.println("        }");
            }
            else if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) {
                writer.println("        if (" + fieldGetterMethodName(field) + "() != null) {");
                writer.println("            " + fieldGetterMethodName(field) + "().desyncFieldBitmask();");
                writer.println("        }");                
            }
            else if (fieldType instanceof AdmEntityArray) {
                writer.println("        final XIterator<" + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + "> " + fieldValueVarName(field) + "Values = " + fieldGetterMethodName(field) + "Iterator();");
                writer.println("        while(" + fieldValueVarName(field) + "Values.hasNext()) {");
                writer.println("            final " + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + " v = " + fieldValueVarName(field) + "Values.next();");
                writer.println("            if (v != null) {");
                writer.println("                v.desyncFieldBitmask();");
                writer.println("            }");
                writer.println("        }");
            }
        }

        writer.println("    }");
    }

    final void writeSetAsReadOnlyMethod(final AdmScopedType type, final List<AdmField> fields, final PrintWriter writer) {
        // The cast assumes any non-collection type is an AdmEntity. Collections and top-level
        // entities override and delegate to super; embedded entities keep their own readOnly flag.
        if (type instanceof AdmCollection || !((AdmEntity)type).isEmbedded()) {
            writer.println("    @Override");
        }
        writer.println("    final public void setAsReadOnly() {");

        if (type instanceof AdmCollection || !((AdmEntity)type).isEmbedded()) {
            writer.println("        super.setAsReadOnly();");
        }
        else {
            writer.println("        readOnly = true;");            
        }
        
        for (final Iterator<AdmField> fi = fields.iterator(); fi.hasNext();) {
            final AdmField field = fi.next();
            final AdmType fieldType = field.getType();
            // Read-only status propagates only into embedded entities and entity arrays.
            // Collections and non-embedded entities are left as they are.
            if (!(fieldType instanceof AdmCollection) && (!(fieldType instanceof AdmEntity) || ((AdmEntity)fieldType).isEmbedded())) {

                if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) {
                    writer.println("        if (" + fieldGetterMethodName(field) + "() != null) {");
                    writer.println("            " + fieldGetterMethodName(field) + "().setAsReadOnly();");
                    writer.println("        }");                
                }
                else if (fieldType instanceof AdmEntityArray) {
                    writer.println("        final XIterator<" + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + "> " + fieldValueVarName(field) + "Values = " + fieldGetterMethodName(field) + "Iterator();");
                    writer.println("        while(" + fieldValueVarName(field) + "Values.hasNext()) {");
                    writer.println("            final " + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + " v = " + fieldValueVarName(field) + "Values.next();");
                    writer.println("            if (v != null) {");
                    writer.println("                v.setAsReadOnly();");
                    writer.println("            }");
                    writer.println("        }");
                }
            }
        }
        
        writer.println("    }");
    }

    final void writeGetIsReadOnlyMethod(final AdmScopedType type, final PrintWriter writer) {
        // Only embedded entities get this getter, because only they declare their own readOnly
        // field in this generator.
        if (type instanceof AdmEntity && ((AdmEntity)type).isEmbedded()) {
            writer.println("    final public boolean getIsReadOnly() {");
            writer.println("        return readOnly;");
            writer.println("    }");
        }
    }

    final void writeReadOnlyGetterSetterMethods(final AdmScopedType type, final List<AdmField> fields, final PrintWriter writer) {
        writeSetAsReadOnlyMethod(type, fields, writer);
        writeGetIsReadOnlyMethod(type, writer);
    }    
    
    final void writeReadOnlyValidator(final AdmEntity entity, final PrintWriter writer) {
        writer.println("        if (readOnly) {throw new IllegalStateException(\"node is read only\");}");
    }    

    final void writeCloneMethod(final AdmEntity entity, final List<AdmField> fields, final PrintWriter writer) {
        writer.println("    // ----- clone() method -----");
        writer.println("    final public Object clone() {");
        // The copy is built through create() and the public setters, so field values flow through
        // the same setters as normal writes.
        writer.println("        final " + entity.getJavaTypeName() + " clonee = " + entity.getJavaTypeName() + ".create();");
        for (final Iterator<AdmField> fi = fields.iterator(); fi.hasNext();) {
            final AdmField field = fi.next();
            final AdmType fieldType = field.getType();
            if (fieldType instanceof AdmPrimitive) {
                writer.println("        clonee." + fieldSetterMethodName(field) + "(this." + fieldGetterMethodName(field) + "());");
                writer.println("");
            }
            else if (fieldType instanceof AdmPrimitiveArray) {
                final String clonerFieldName = "cloner_" + field.getName();
                writer.println("        final " + fieldType.getPrimitiveTypeName() + " " + clonerFieldName + " = this." + fieldGetterMethodName(field) + "();");
                writer.println("        if (" + clonerFieldName + " != null) {");
                // A primitive array is copied with clone() so the two objects don't share one
                // array. A null array clears the field on the copy instead.
                writer.println("            clonee." + fieldSetterMethodName(field) + "(" + clonerFieldName + ".clone());");
                writer.println("        }");
                writer.println("        else {");
                writer.println("            clonee." + fieldClearerMethodName(field) + "();");
                writer.println("        }");
                writer.println("");
            }
            else if (fieldType instanceof AdmEntity) {
                final String clonerFieldName = "cloner_" + field.getName();
                // The warning suppression goes right before the declaration that names the field's
                // type, so that use compiles without deprecation warnings.
                writeSuppressDeprecationWarnings("        ", entity, field.getType(), writer);
                writer.println("        final " + fieldType.getJavaTypeName() + " " + clonerFieldName + " = this." + fieldGetterMethodName(field) + "();");
                writer.println("        if (" + clonerFieldName + " != null) {");
                // clone() returns Object, hence the cast back to the field's type. This makes a
                // deep copy of the nested entity.
                writer.println("            clonee." + fieldSetterMethodName(field) + "((" + fieldType.getJavaTypeName() + ")" + clonerFieldName + ".clone());");
                writer.println("        }");
                writer.println("        else {");
                writer.println("            clonee." + fieldSetterMethodName(field) + "(null);");
                writer.println("        }");
                writer.println("");
            }            
            else if (fieldType instanceof AdmEntityArray) {
                final String clonerFieldName = "cloner_" + field.getName();
                final String cloneeFieldName = "clonee_" + field.getName();
                
                writeSuppressDeprecationWarnings("        ", entity, field.getType(), writer);
                writer.println("        final " + fieldType.getJavaTypeName() + " " + clonerFieldName + " = " + fieldGetterMethodName(field) + "();");
                writer.println("        if (" + clonerFieldName + " != null) {");
                writeSuppressDeprecationWarnings("            ", entity, field.getType(), writer);
                writer.println("            final " + fieldType.getJavaTypeName() + " " + cloneeFieldName + " = new " + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + "[" + clonerFieldName + ".length];");
                writer.println("            for (int i = 0 ; i < " + clonerFieldName + ".length ; i++) {");
                // Each element is cloned, so the copy shares no entity instances with the source.
                writer.println("                " + cloneeFieldName + "[i] = (" + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + ")" + clonerFieldName + "[i].clone();");
                writer.println("            }");
                writer.println("            clonee." + fieldSetterMethodName(field) + "(" + cloneeFieldName + ");");
                writer.println("        }");
                writer.println("        else {");
                writer.println("            clonee." + fieldSetterMethodName(field) + "(null);");
                writer.println("        }");
                writer.println("");                
            }            
            else if (fieldType instanceof AdmEnumeration) {
                writer.println("        clonee." + fieldSetterMethodName(field) + "(this." + fieldGetterMethodName(field) + "());");
                writer.println("");
            }
            else if (fieldType instanceof AdmEnumerationArray) {
                final String clonerFieldName = "cloner_" + field.getName();
                final String cloneeFieldName = "clonee_" + field.getName();

                writeSuppressDeprecationWarnings("        ", entity, field.getType(), writer);
                writer.println("        final " + fieldType.getJavaTypeName() + " " + clonerFieldName + " = " + fieldGetterMethodName(field) + "();");
                writer.println("        if (" + clonerFieldName + " != null) {");
                writeSuppressDeprecationWarnings("            ", entity, field.getType(), writer);
                writer.println("            final " + fieldType.getJavaTypeName() + " " + cloneeFieldName + " = new " + ((AdmEnumerationArray)fieldType).getType().getJavaTypeName() + "[" + clonerFieldName + ".length];");
                writer.println("            for (int i = 0 ; i < " + clonerFieldName + ".length ; i++) {");
                // Enum constants are copied by reference; only the array itself is new.
                writer.println("                " + cloneeFieldName + "[i] = " + clonerFieldName + "[i];");
                writer.println("            }");
                writer.println("            clonee." + fieldSetterMethodName(field) + "(" + cloneeFieldName + ");");
                writer.println("        }");
                writer.println("        else {");
                writer.println("            clonee." + fieldSetterMethodName(field) + "(null);");
                writer.println("        }");
                writer.println("");
            }
        }
        writer.println("        return clonee;");
        writer.println("    }");
    }

    final void writeVisitFieldsMethod(final List<AdmField> fields, final PrintWriter writer) {
        writer.println("    // ----- visitFields() method -----");
        writer.println("    final protected void visitFields(final RogGraphVisitor visitor) {");
        for (final Iterator<AdmField> fi = fields.iterator(); fi.hasNext();) {
            final AdmField field = fi.next();
            // Every field is visited in list order, whatever its type, with its name and current
            // value.
            writer.append("        visitField(visitor, \"").append(field.getName()).append("\", ").append(fieldGetterMethodName(field) + "());");
            writer.println();
        }
        writer.println("    }");
    }
}
