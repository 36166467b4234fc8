package com.prilavia.adm;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public class AdmGenerator {

    private final void writeIRogCollectionElementMethods(final PrintWriter writer) {
        writer.println("    final public void setFid(final int fid) {");
        writer.println("        this.fid = fid;");
        writer.println("    }");
        writer.println("    final public int getFid() {");
        writer.println("        return fid;");
        writer.println("    }");
    }

    private final void writeIRogQueueElementMethods(final PrintWriter writer) {
        // The queue element declares its own vpos field. The fid used by the collection element
        // methods is declared in writeFieldFidDeclarations.
        writer.println("    private int vpos;");
        writer.println("    @Override");
        writer.println("    final public void setVpos(final int vpos) {");
        writer.println("        this.vpos = vpos;");
        writer.println("    }");
        writer.println("    @Override");
        writer.println("    final public int getVpos() {");
        writer.println("        return vpos;");
        writer.println("    }");
    }

    private final void writeIRogListElementMethods(final PrintWriter writer) {
        writer.println("    @Override");
        writer.println("    final public void setPos(final int pos) {");
        // Works only when prepareFieldList added xRogListPos, which it does for entities contained
        // in a List.
        writer.println("        " + fieldSetterMethodName("xRogListPos") + "(pos);");
        writer.println("    }");
        writer.println("    @Override");
        writer.println("    final public int getPos() {");
        writer.println("        return " + fieldGetterMethodName("xRogListPos") + "();");
        writer.println("    }");
    }

    private final void writeIRogLongMapElementMethods(final AdmEntity entity, final PrintWriter writer) {
        // Prefers the entity's own AdmLong key. Otherwise it falls back to the internal
        // xRogLongKey field that prepareFieldList adds under the same condition.
        final AdmField keyField = entity.findKey(AdmLong.class);
        if (keyField != null) {
            writer.println("    @Override");
            writer.println("    final public void setLongKey(final long key) {");
            writer.println("        " + fieldSetterMethodName(keyField) + "(key);");
            writer.println("    }");
            writer.println("    @Override");
            writer.println("    final public long getLongKey() {");
            writer.println("        return " + fieldGetterMethodName(keyField) + "();");
            writer.println("    }");
        }
        else {
            writer.println("    @Override");
            writer.println("    final public void setLongKey(final long key) {");
            writer.println("        " + fieldSetterMethodName("xRogLongKey") + "(key);");
            writer.println("    }");
            writer.println("    @Override");
            writer.println("    final public long getLongKey() {");
            writer.println("        return " + fieldGetterMethodName("xRogLongKey") + "();");
            writer.println("    }");
        }
    }

    private final void writeIRogStringMapElementMethods(final AdmEntity entity, final PrintWriter writer) {
        // Prefers the entity's own AdmString key. Otherwise it falls back to the internal
        // xRogStrKey field that prepareFieldList adds under the same condition.
        final AdmField keyField = entity.findKey(AdmString.class);
        if (keyField != null) {
            writer.println("    @Override");
            writer.println("    final public void setStringKey(final String key) {");
            writer.println("        " + fieldSetterMethodName(keyField) + "(key);");
            writer.println("    }");
            writer.println("    @Override");
            writer.println("    final public String getStringKey() {");
            writer.println("        return " + fieldGetterMethodName(keyField) + "();");
            writer.println("    }");
        }
        else {
            writer.println("    @Override");
            writer.println("    final public void setStringKey(final String key) {");
            writer.println("        " + fieldSetterMethodName("xRogStrKey") + "(key);");
            writer.println("    }");
            writer.println("    @Override");
            writer.println("    final public String getStringKey() {");
            writer.println("        return " + fieldGetterMethodName("xRogStrKey") + "();");
            writer.println("    }");
        }
    }

    /**
     * Sorts the given list in place, then sets every field's index to its final position, starting
     * at 0. The same list is returned.
     */
    public static final List<AdmField> sortFields(
        final AdmEntity.FieldOrderingPolicy policy, 
        final List<AdmField> fields
    ) {
        switch (policy) {
            case FixedLengthFirst: {
                // Collections.sort is stable, so fields that compare equal keep their as-built
                // order within each group.
                Collections.sort(
                    fields,
                    new Comparator<AdmField>() {
                        @Override
                        public final int compare(final AdmField f1, final AdmField f2) {
                            if (f1.isFixedLength() == f2.isFixedLength()) {
                                return 0;
                            }
                            else if (f1.isFixedLength()) {
                                return -1;
                            }
                            else {
                                return 1;
                            }
                        }
                    }
                );
                break;
            }
            // The order is left untouched, but the indexes below are still reassigned.
            case AsBuilt: {
                break;
            }
            case ByFieldId: {
                Collections.sort(
                    fields, 
                    new Comparator<AdmField>() {
                        @Override
                        public final int compare(final AdmField field1, final AdmField field2) {
                            final short id1 = field1.getId();
                            final short id2 = field2.getId();
                            if (id1 < id2) {
                                return -1;
                            }
                            else if (id1 > id2) {
                                return 1;
                            }
                            return 0;
                        }
                    }
                );
                break;
            }
            case OptimizeForSpeed: {
                Collections.sort(
                    fields,
                    new Comparator<AdmField>() {
                        @Override
                        public final int compare(final AdmField field1, final AdmField field2) {
                            // Pinned fields come first (0), then fixed-length fields (1), then the
                            // rest (2). A pinned field ranks first whether or not it is fixed
                            // length.
                            final int weight1 = field1.isPinned() ? 0 : (field1.isFixedLength() ? 1 : 2);
                            final int weight2 = field2.isPinned() ? 0 : (field2.isFixedLength() ? 1 : 2);
                            if (weight1 < weight2) {
                                return -1;
                            }
                            else if (weight1 > weight2) {
                                return 1;
                            }
                            return 0;
                        
                        }
                    }
                );
                break;                            
            }
            default: {
                // Adding a policy without a case here makes generation fail for entities that use
                // it.
                throw new IllegalStateException("unknown field ordering policy '" + policy + "'");
            }
        }

        // Indexes follow the sorted order, so changing the policy renumbers every field.
        int i = 0;
        for (final AdmField field : fields) {
            field.setIndex(i++);
        }
        return fields;
    }
    
    /**
     * The decision depends only on whether the entity is a message. The field list is not
     * consulted.
     */
    boolean isMessageReflectorImpl(
        final AdmEntity entity, 
        final List<AdmField> fields
    ) {
        return entity.isMessage();
    }

    final void collectFieldImports(
        final AdmEntity entity, 
        final List<AdmField> fields, 
        final boolean forInterface, 
        final TreeSet<String> imports
    ) {
        for (final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            appendFieldImport(entity, fieldIterator.next(), forInterface, imports);
        }
        
        // Implementation-only imports are never added for interfaces. Repeated names such as
        // XString and List collapse because imports is a TreeSet.
        if (!forInterface && isMessageReflectorImpl(entity, fields)) {
            imports.add("com.prilavia.lang.XString");
            imports.add("com.prilavia.util.UtlReflection");
            imports.add("com.prilavia.rog.impl.*");
            imports.add("java.util.Currency");
            imports.add("java.util.Date");
            imports.add("java.util.HashMap");
        }
        if (!forInterface && getIndexableFieldCount(entity, fields) > 0) {
            imports.add("java.util.List");
            imports.add("java.util.ArrayList");
        }
        if (!forInterface && (entity.getGenerateRequiredFieldValidators() || entity.isEmbedded())) {
            imports.add("com.prilavia.lang.XString");
            imports.add("java.util.List");
        }
    }

    void appendFieldImport(
        final AdmEntity container,
        final AdmField field,
        final boolean forInterface,
        final TreeSet<String> imports
    ) {
        final AdmType fieldType = field.getType();
        
        if (fieldGeneratesThrowIfNotSetMethods(container, field)) {
            imports.add("com.prilavia.rog.ERogFieldNotSetException");
        }
        // Added for every field, whatever its type.
        imports.add("com.fasterxml.jackson.annotation.*");
        if (fieldType instanceof AdmPrimitive) {
            final AdmPrimitive.Type primitiveType = ((AdmPrimitive) fieldType).getType();
            switch (primitiveType) {
                case Date: {
                    imports.add("java.util.Date");
                    imports.add("com.fasterxml.jackson.annotation.JsonIgnore");
                    break;
                }
                case Currency: {
                    imports.add("java.util.Currency");
                    break;
                }
                default: {
                    break;
                }                    
            }
            
            if (primitiveType.hasRawValue()) {
                imports.add(primitiveType.getRawValueType());
                imports.add("com.fasterxml.jackson.annotation.JsonIgnore");
            }
            // Primitive and primitive-array fields return early, so the AdmEnumeration check at
            // the end is never reached for them.
            return;
        }
        else if (fieldType instanceof AdmPrimitiveArray) {
            imports.add("java.util.Arrays");
            imports.add("com.prilavia.adm.runtime.AdmRuntime");
            switch (((AdmPrimitiveArray) fieldType).getType()) {
                case Date: {
                    imports.add("java.util.Date");
                    break;
                }
                case Currency: {
                    imports.add("java.util.Currency");
                    break;
                }
                default: {
                    break;
                }                    
            }
            imports.add("com.prilavia.lang.*");                    
            return;
        }
        else if (fieldType instanceof AdmScopedType) {
            // A type in the container's own namespace needs no import.
            if (!((AdmScopedType) fieldType).getNamespace().equals(container.getNamespace())) { 
                imports.add(fieldType.getFullName());
            }
        }
        else if (fieldType instanceof AdmEntityArray) {
            imports.add("java.util.Arrays");
            imports.add("com.prilavia.lang.*");
            final AdmEntity entity = ((AdmEntityArray) fieldType).getType();
            if (!entity.getNamespace().equals(container.getNamespace())) {
                imports.add(entity.getFullName());
            }
        }
        else if (fieldType instanceof AdmEnumerationArray) {
            imports.add("java.util.Arrays");
            final AdmEnumeration enumeration = ((AdmEnumerationArray) fieldType).getType();
            if (!enumeration.getNamespace().equals(container.getNamespace())) {
                imports.add(enumeration.getFullName());
            }
            imports.add("com.prilavia.lang.*");
            imports.add("com.fasterxml.jackson.annotation.JsonIgnore");
            imports.add("java.util.List");
        }
        // This is a separate if, so it is also evaluated for scoped types and for both array
        // kinds.
        if (fieldType instanceof AdmEnumeration) {
            imports.add("com.prilavia.lang.*");
        }
    }
    
    final boolean metadataFieldId(final short fieldId) {
        // Ids above 0x7fff - 15 (32752), that is 32753 to 32767, are reserved for the internal
        // fields that prepareFieldList adds.
        return fieldId > 0x7fff - 15;
    }

    /**
     * User ids are shifted up by 15 so they stay clear of the protobuf ids of the reserved fields.
     * For example, id 1 becomes 16, while 32760 is returned unchanged.
     */
    final short protobufFieldId(final short fieldId) {
        return metadataFieldId(fieldId) ? fieldId : (short)(fieldId + 15);
    }

    final List<AdmField> prepareFieldList(final AdmEntity entity) {
        final ArrayList<AdmField> fields = new ArrayList<AdmField>(entity.fields().values());
        // Internal fields take ids counting down from 0x7fff. At most three are added, so they
        // stay inside the range that metadataFieldId reserves.
        short id = 0x7fff;
        for (final AdmCollection.Type set : entity.containedInSet()) {
            switch (set) {
                case List: {
                    // The generated getPos/setPos delegate to the accessors of this field, so the
                    // name must match writeIRogListElementMethods.
                    final AdmField listPosField = new AdmField(entity.getModel(), "xRogListPos", id--, new AdmInteger());
                    final AdmDocumentation doc = new AdmDocumentation("Field");
                    doc.setBrief("the X Platform internal field used to identify an object's position in its parent list.");
                    doc.setFull("The xRogListPos field is an internal field that <b>must not</b> not be used by end users.");
                    listPosField.setDocumentation(doc);
                    fields.add(listPosField);
                    break;
                }
                case LongMap: {
                    // The internal key is added only when the entity has no AdmLong key of its
                    // own. writeIRogLongMapElementMethods tests the same condition to choose which
                    // accessors to call.
                    if (entity.findKey(AdmLong.class) == null) {
                        final AdmField keyField = new AdmField(entity.getModel(), "xRogLongKey", id--, new AdmLong());
                        final AdmDocumentation doc = new AdmDocumentation("Field");
                        doc.setBrief("the X Platform internal field used to identify an object's key value in its parent LongMap.");
                        doc.setFull("The xRogLongKey field is an internal field that <b>must not</b> not be used by end users.");
                        keyField.setDocumentation(doc);
                        fields.add(keyField);
                    }
                    break;
                }
                case StringMap: {
                    // Same rule as the LongMap case, checked against
                    // writeIRogStringMapElementMethods.
                    if (entity.findKey(AdmString.class) == null) {
                        final AdmField keyField = new AdmField(entity.getModel(), "xRogStrKey", id--, new AdmString());
                        final AdmDocumentation doc = new AdmDocumentation("Field");
                        doc.setBrief("the X Platform internal field used to identify an object's key value in its parent StringMap.");
                        doc.setFull("The xRogStrKey field is an internal field that <b>must not</b> not be used by end users.");
                        keyField.setDocumentation(doc);
                        fields.add(keyField);
                    }
                    break;
                }
                default: {
                    break;
                }
            }
        }
        // Sorting runs after the internal fields are added, so they are ordered and indexed
        // together with the user fields.
        return sortFields(entity.fieldOrderingPolicy(), fields);
    }

    final void generateInterface(
        final AdmEntity entity,
        final boolean generateArrayGetterEmptyIfNull,
        final PrintWriter writer
    ) {
        // The field list is prepared once, so the interface sees the same internal fields and
        // order as the implementation.
        final List<AdmField> fields = prepareFieldList(entity);
        writer.println("");
        writeInterfaceImports(entity, fields, writer);
        writer.println("");
        writeInterfaceDeclaration(entity, writer);
        writeUserFieldMethodDeclarations(entity, fields, generateArrayGetterEmptyIfNull, writer);        
        writer.println("}");
    }
    
    final void generateInterface(
        final AdmCollection collection,
        final PrintWriter writer
    ) {
        writer.println("");
        writeInterfaceImports(collection, writer);
        writer.println("");
        writeInterfaceDeclaration(collection, writer);
        writer.println("}");
    }

    final String writeFieldFidDeclarations(
        final AdmEntity entity,
        final List<AdmField> fields,
        final PrintWriter writer
    ) {
        writer.println("    // ----- Field ids (for transaction log and children table) -----");
        int i = 0;
        String last_fid = null;
        
        // The generated element methods read and write this fid, so it is declared only when the
        // entity sits in some collection.
        if (entity != null && entity.containedInSet().size() > 0) {
            writer.println("    private int fid;");
        }
        // A null entity is treated as transactional.
        if (entity == null || entity.isTransactional()){
            for (final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
                final AdmField field = fieldIterator.next();
                last_fid = fieldFidVarName(field);
                // Fids are numbered from RogNode.LAST_ROG_FID + 1 in sorted field order. With
                // three fields they are LAST_ROG_FID + 1, + 2 and + 3, so reordering fields
                // changes the fids.
                writer.println("    final private static int " + last_fid + " = RogNode.LAST_ROG_FID + " + ++i + ";");
            }
        }
        writer.println("    // ----- Field ids (for transaction log and children table) -----");
        // Null when no fid constants were written, either because there are no fields or because
        // the entity is not transactional.
        return last_fid;
    }
    
    final int getIndexableFieldCount(
        final AdmEntity entity,
        final List<AdmField> fields
    ) {
        int reflectableFields = 0;
        // Non-transactional and embedded entities always report zero. That zero suppresses the
        // index declarations, the getFields() getter and the List/ArrayList imports.
        if (entity.isTransactional() && !entity.isEmbedded()){
            for (final AdmField field : fields) {
                if (field.isIndexable()) {
                    reflectableFields++;
                }
            }
        }
        return reflectableFields;
    }
    
    final int getDeprecatedFieldCount(
        final AdmType entity,
        final List<AdmField> fields, 
        final boolean includePrimitives, 
        final boolean includeCollections
    ) {
        int deprecatedFields = 0;
        for (final AdmField field : fields) {
            if (!field.isDeprecated()) 
                continue;
            // Deprecated fields of primitive or primitive-array type are counted only when
            // includePrimitives is set. Collection-typed ones are counted only when
            // includeCollections is set.
            if (!includePrimitives && 
                (field.getType() instanceof AdmPrimitive || 
                field.getType() instanceof AdmPrimitiveArray)) 
            {
                continue;
            }
            if (!includeCollections && 
                field.getType() instanceof AdmCollection) 
            {
                continue;
            }
            deprecatedFields++;
        }
        return deprecatedFields;
    }
    
    final int getDeprecatedContainedFieldCount(
        final AdmEntity entity,
        final List<AdmField> fields
    ) {
        int deprecatedFields = 0;
        for (final AdmField field : fields) {
            if (!field.isDeprecated()) 
                continue;
            final AdmType fieldType = field.getType();
            if (fieldType instanceof AdmEntity) {
                // Deprecated entity fields count only when the entity is not embedded. Collections
                // are always counted.
                if (!((AdmEntity) fieldType).isEmbedded() || fieldType instanceof AdmCollection) {
                    deprecatedFields++;
                }
            }
            else if (fieldType instanceof AdmCollection) {
                deprecatedFields++;
            }
        }
        return deprecatedFields;
    }    
    
    final void writeSuppressDeprecationWarnings(
        final String indent,
        final AdmEntity entity,
        final AdmType type,
        final PrintWriter writer
    ) {
        // The annotation is emitted only when the field's type is deprecated and the entity is
        // not.
        if (!entity.isDeprecated() && type.isDeprecated()) {
            writer.print(indent);
            writer.println("@SuppressWarnings(\"deprecation\")");
        }

    }    
    final void writeIndexFieldDeclarations(
        final AdmEntity entity,
        final List<AdmField> fields,
        final PrintWriter writer
    ) {
        // The null check lets a null entity through without output. writeIndexFieldsGetter has no
        // such check and needs a non-null entity.
        if (entity != null && getIndexableFieldCount(entity, fields) > 0) {
            
            writer.println("    // ----- Indexable Field Definitions -----");
            int indexableFields = 0;
            for (final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
                final AdmField field = fieldIterator.next();
                if (field.isIndexable()) {
                    indexableFields++;
                    final String entityType = entity.getJavaTypeName();
                    final String fieldType = field.getType().getJavaTypeName();
                    final String fieldClearerMethodName = fieldClearerMethodName(field);
                    final String fieldSetterMethodName = fieldSetterMethodName(field);
                    final String fieldGetterMethodName = fieldGetterMethodName(field);
                    // The field name with its first letter lowercased, quoted as a Java string
                    // literal. It is passed twice to the RogField constructor.
                    final String fieldPath = "\"" + toFirstLetterLowercase(field.getName()) + "\"";
                    final String idxFieldType = "RogField<" + entityType + ", " + fieldType +">";
                    
                    writeSuppressDeprecationWarnings("    ", entity, field.getType(), writer);
                    
                    // Each constant refers to its fid constant, so writeFieldFidDeclarations must
                    // have run for the same field list.
                    writer.println("    final private static " + idxFieldType + " " + fieldIdxFieldVarName(field) + " = new " + idxFieldType + "(" + 
                            fieldFidVarName(field) + ", " + 
                            fieldPath + ", " +
                            entityType + ".class, " + 
                            fieldPath + ", " +
                            fieldType +".class, " + 
                            "null) {"
                    );
                    writer.println("        private static final long serialVersionUID = 1L;");
                    writer.println("");
                    writer.println("        @Override");
                    writer.println("        public final void setValue(" + entityType + " node, " + fieldType + " value) {");
                    // A null value clears the field instead of being passed to the setter.
                    writer.println("            if (value == null) {");
                    writer.println("                node." + fieldClearerMethodName + "();");
                    writer.println("            }");
                    writer.println("            else {");
                    writer.println("                node." + fieldSetterMethodName + "(value);");
                    writer.println("            }");
                    writer.println("        }");
                    writer.println("");
                    writer.println("        @Override");
                    writer.println("        public final " + fieldType + " getValue(final " + entityType + " node) {");
                    writer.println("            return node." + fieldGetterMethodName + "();");
                    writer.println("        }");
                    writer.println("    };");
                }
            }
            
            // The list capacity is RogNode's field count plus the indexable fields counted above.
            // For example, 4 indexable fields gives RogNode.getFields().size() + 4.
            writer.println("    private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + " + indexableFields + ");");
            writer.println("    static {");
            for (final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
                final AdmField field = fieldIterator.next();
                if (field.isIndexable()) {
                    writer.println("        fields.add("+ fieldIdxFieldVarName(field) + ");");
                }
            }
            writer.println("    }");
        
            writer.println("    // ----- Indexable Field Definitions -----");
        }
    }    
    
    final void writeIndexFieldsGetter(
        final AdmEntity entity,
        final List<AdmField> fields,
        final PrintWriter writer
    ) {
        if (getIndexableFieldCount(entity, fields) > 0) {
            writer.println("    /**");
            writer.println("     * Gets a list of {@link " + entity.getJavaTypeName() + "}s transactional fields.");
            writer.println("     *");
            writer.println("     * @return The transactional fields for all {@link " + entity.getJavaTypeName() + "}s");
            writer.println("     */");
            writer.println("    public static final List<RogField<? extends RogNode, ?>> getFields() {");
            writer.println("        return fields;");
            writer.println("    }");
        }
    }

    final void writeReadOnlyFieldDeclaration(
        final AdmEntity entity,
        final PrintWriter writer    
    ) {
        writer.println("    // ----- read only field -----");
        writer.println("    private boolean readOnly;");
        writer.println("    // ----- read only field -----");
    }
    
    final int getReflectableFieldCount(
        final AdmEntity entity,
        final List<AdmField> fields
    ) {
        int reflectableFields = 0;
        // Non-message entities always report zero.
        if (entity.isMessage()) {
            for (final AdmField field : fields) {
                if (field.isReflectable()) {
                    reflectableFields++;
                }
            }
        }
        return reflectableFields;
    }    
}
