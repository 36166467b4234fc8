package com.prilavia.adm;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

final class AdmXbufGenerator extends AdmGenerator {

    private final void writeClassImports(AdmCollection admCollection, PrintWriter w) {
        w.println("import java.nio.ByteBuffer;");
        w.println("import java.util.Properties;");
        w.println("import javax.annotation.Generated;");
        w.println("");
        w.println("import com.eaio.uuid.UUID;");
        w.println("");
        w.println("import com.fasterxml.jackson.annotation.*;");
        w.println("import com.fasterxml.jackson.databind.*;");
        w.println("");
        w.println("import com.prilavia.adm.runtime.annotations.AdmGenerated;");
        w.println("import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;");
        w.println("import com.prilavia.ci.*;");
        w.println("import com.prilavia.util.*;");
        w.println("import com.prilavia.io.IOBuffer;");
        w.println("import com.prilavia.pkt.*;");
        w.println("import com.prilavia.pkt.types.*;");
        w.println("import com.prilavia.xbuf.*;");
        w.println("import com.prilavia.sma.*;");
        w.println("import com.prilavia.ods.*;");
        w.println("import com.prilavia.rog.*;");
        w.println("import com.prilavia.rog.impl.*;");
        w.println("import cern.colt.map.OpenIntObjectHashMap;");
        w.println("import java.util.Map;");
        w.println("import java.util.HashMap;");
        // A contained type in the same namespace resolves without an import, so one is written
        // only when the packages differ.
        if (! admCollection.getContains().getNamespace().equals(admCollection.getNamespace())) {
            w.println("import " + admCollection.getContains().getFullName() + ";");
        }
    }

    private final void writeClassImports(AdmEntity admEntity, List<AdmField> fields, PrintWriter w) {
        // TreeSet sorts the imports and drops duplicates. That lets collectFieldImports add names
        // already present here without duplicate import lines.
        final TreeSet<String> imports = new TreeSet<String>();
        imports.add("java.util.Map");
        imports.add("java.util.HashMap");
        imports.add("java.nio.ByteBuffer");
        // Embedded entities skip Properties, databind, UUID and the runtime packages below, which
        // only the non-embedded node classes use.
        if (! admEntity.isEmbedded()) imports.add("java.util.Properties");
        imports.add("javax.annotation.Generated");
        imports.add("com.prilavia.adm.runtime.annotations.AdmGenerated");
        imports.add("com.prilavia.adm.runtime.annotations.AdmFactoryInfo");
        imports.add("cern.colt.map.OpenIntObjectHashMap");
        imports.add("com.fasterxml.jackson.annotation.*");
        if (! admEntity.isEmbedded()) imports.add("com.fasterxml.jackson.databind.*");
        if (! admEntity.isEmbedded()) imports.add("com.eaio.uuid.UUID");
        imports.add("com.prilavia.util.*");
        imports.add("com.prilavia.pkt.*");
        imports.add("com.prilavia.xbuf.*");
        imports.add("com.prilavia.io.IOBuffer");
        if (! admEntity.isEmbedded()) {
            imports.add("com.prilavia.ci.*");
            imports.add("com.prilavia.sma.*");
            imports.add("com.prilavia.ods.*");
            imports.add("com.prilavia.rog.*");
            imports.add("com.prilavia.rog.impl.*");
            imports.add("com.prilavia.pkt.types.*");
            // The link package is added only for messages, which implement ILnkMessage.
            if (admEntity.isMessage()) imports.add("com.prilavia.link.*");
        }

        collectFieldImports(admEntity, fields, false, imports);
        // XString is needed only when the class also implements the message reflector.
        if (isMessageReflectorImpl(admEntity, fields)) imports.add("com.prilavia.lang.XString");
        writeImports(w, imports);
    }

    private final void writeClassDeclaration(AdmCollection admCollection, PrintWriter w) {
        if (admCollection.isDeprecated())
            w.println("@Deprecated");
        writeAdmGeneratedAnnotations(getClass(), AdmEncodingType.Xbuf, admCollection.getModel(), w);
        writeFactoryTypeInfoAnnotation(admCollection, w);
        w.print("final public class " + admCollection.getName() + " extends ");
        // A collection type outside List, Queue, LongMap and StringMap stops generation with an
        // exception before a partial declaration is completed.
        switch(admCollection.getType()) {
            case List: w.print("RogList<"); break;
            case Queue: w.print("RogQueue<"); break;
            case LongMap: w.print("RogLongMap<"); break;
            case StringMap: w.print("RogStringMap<"); break;
            default: throw new IllegalStateException("unknown collection type '" + admCollection.getType() + "'");
        }
        w.print(admCollection.getContains().getJavaTypeName() + "> implements " + interfaceName(admCollection));
        w.print(", IXbufDesyncer, IRogJsonizable");
        w.println(" {");
    }

    private final void writeClassDeclaration(AdmEntity admEntity, PrintWriter w) {
        writeJavadocImplTypeComment("", admEntity, w);
        writeAdmGeneratedAnnotations(getClass(), AdmEncodingType.Xbuf, admEntity.getModel(), w);
        writeFactoryTypeInfoAnnotation(admEntity, w);
        w.print("final public class " + admEntity.getName());
        if (! admEntity.isEmbedded()) {
            // Root is tested first, so a root that also contains children still extends
            // RogRootNode. Containers that are not roots get RogContainerNode.
            if (admEntity.isRoot()) {
                w.print(" extends RogRootNode");
            } else if (admEntity.containsChildren()) {
                w.print(" extends RogContainerNode");
            } else {
                w.print(" extends RogNode");
            }
            w.print(" implements " + interfaceName(admEntity));
            if (admEntity.isMessage()) w.print(", ILnkMessage, MessageReflector");
            w.print(", IXbufDesyncer, IRogJsonizable");
        } else {
            // Embedded entities are pooled via UtlPool.Item instead of being ROG nodes. They
            // implement either their generated interface or just IRogValidatable.
            w.print(" implements IXbufDesyncer, UtlPool.Item<" + admEntity.getName() + ">");
            if (admEntity.getGenerateEmbeddedEntityInterfaces()) {
                w.print(", ");
                w.print(interfaceName(admEntity));
            } else {
                w.print(", IRogValidatable");
            }
        }
        w.println(" {");
        w.println("   /**");
        w.println("    * A preallocated empty array used to avoid garbage when returning empty arrays of this type.");
        w.println("    */");
        // The generated class declaration is left open here; the caller writes the body and
        // closing brace.
        w.println("   final public static " + admEntity.getName() + "[] EMPTY_ARRAY = new " + admEntity.getName() + "[0];");
    }

    private final void writeBackingPacketClassDeclaration(AdmFactoryType admType, PrintWriter w) {
        w.println("    /**");
        w.println("     * The backing packet type for " + admType.getJavaTypeName() + ", used in internally for serialization purposes.");
        w.println("     */");
        w.println("    final public static class PacketBody extends PktBodyXbufContainer {");
        w.println("        private PacketBody(final Properties props, final boolean direct) {");
        // The generated code refers to a PKTID_ constant named after this type on its factory
        // class, so that constant must exist there.
        w.println("            super(" + admType.getFactory().getName() + ".PKTID_" + admType.getName() + ", props, direct);");
        w.println("        }");
        w.println("");
        w.println("        public static PktBody create(final Properties props) {");
        // Packets created through the factory always use direct buffers. The no-argument form
        // passes null properties.
        w.println("            return new PacketBody(props, true);");
        w.println("        }");
        w.println("");
        w.println("        public static PktBody create() {");
        w.println("            return PacketBody.create(null);");
        w.println("        }");
        w.println("    }");
    }

    private final void writeEntityPoolFactoryClassDeclaration(AdmEntity admEntity, PrintWriter w) {
        // The pool creates entities through the no-argument constructor and ignores the object
        // argument.
        w.println("    final private static class Factory implements UtlPool.Factory<" + admEntity.getName() + "> {");
        w.println("        final public " + admEntity.getName() + " createItem(final Object object) {");
        w.println("            return new " + admEntity.getName() + "();");
        w.println("        }");
        w.println("        final public " + admEntity.getName() + "[] createItemArray(final int size) {");
        w.println("            return new " + admEntity.getName() + "[size];");
        w.println("        }");
        w.println("    }");
    }

    private final void writeEntityFieldClassDeclarations(AdmEntity admEntity, PrintWriter w) {
        w.println("    /**");
        w.println("     * Used internally when this " + admEntity.getJavaTypeName() + " is used as a field of another entity.");
        w.println("     */");
        w.println("    final public static class Field extends XbufVariableLengthField<" + admEntity.getName() + "> {");
        w.println("        private Field(final short id, final String name) {");
        w.println("            super(Type.COMPOUND, id, name);");
        w.println("        }");
        w.println("");
        w.println("        public static Field create(final short id, final String name) {");
        w.println("            return new Field(id, name);");
        w.println("        }");
        w.println("");
        w.println("        // ----- XbufVariableLengthField methods -----");
        w.println("        @Override");
        w.println("        final protected int serializedLength(final " + admEntity.getName() + " val) {");
        // A null entity serializes to zero length and writes nothing, so serializedLength and
        // serialize agree for null.
        w.println("            return val != null ? val._container.getSerializedLength() : 0;");
        w.println("        }");
        w.println("        @Override");
        w.println("        final protected int serialize(final PktBuffer buffer, final int offset, final " + admEntity.getName() + " val) {");
        w.println("            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;");
        w.println("        }");
        w.println("        @Override");
        w.println("        final protected " + admEntity.getName() + " deserialize(final PktBuffer buffer, final int offset, final int length) {");
        // Deserialization always builds a fresh instance via create() before filling it from the
        // buffer slice.
        w.println("            final " + admEntity.getName() + " val = " + admEntity.getName() + ".create();");
        w.println("            val.deserializeFromPacketBuffer(buffer, offset, length);");
        w.println("            return val;");
        w.println("        }");
        w.println("        @Override");
        w.println("        final protected String toString(final " + admEntity.getName() + " val) {");
        w.println("            return val.toString();");
        w.println("        }");
        w.println("        // ----- XbufVariableLengthField methods -----");
        w.println("    }");
        w.println("");
        w.println("    /**");
        w.println("     * Used internally when this " + admEntity.getJavaTypeName() + " is used as an array field of another entity.");
        w.println("     */");
        w.println("    final public static class ListField extends XbufListField<" + admEntity.getName() + "> {");
        w.println("        private ListField(final short id, final String name) {");
        // List elements reuse a Field with the same id and name as the list itself.
        w.println("            super(Type.COMPOUND_LIST, id, name, Field.create(id, name));");
        w.println("        }");
        w.println("");
        w.println("        public static ListField create(final short id, final String name) {");
        w.println("            return new ListField(id, name);");
        w.println("        }");
        w.println("");
        w.println("        // ----- XbufListField methods -----");
        w.println("        @Override");
        w.println("        final protected " + admEntity.getName() + "[] createTypeArray(final int size) {");
        w.println("            return new " + admEntity.getName() + "[size];");
        w.println("        }");
        w.println("        // ----- XbufListField methods -----");
        w.println("    }");
    }

    private final void writeBackingPacketDeclaration(PrintWriter w) {
        w.println("    // ----- Backing packet -----");
        w.println("    private PktPacket _packet;");
        w.println("    // ----- Backing packet -----");
    }

    private final void writeEnumIntAdapters(AdmEntity admEntity, List<AdmField> fields, PrintWriter w) {
        // Tracks whether the opening marker has been written, so the markers appear only if at
        // least one enum field exists.
        boolean writeHeader = true;
        for (AdmField admField : fields) {
            if (admField.getType() instanceof AdmEnumerationArray || admField.getType() instanceof AdmEnumeration) {
                if (writeHeader) {
                    w.println("    // ----- Enum int adapters -----");
                    writeHeader = false;
                }
                AdmEnumeration admEnumeration = null;
                // For enum arrays, the adapter is built for the element enumeration, not the array
                // type.
                if (admField.getType() instanceof AdmEnumerationArray) {
                    admEnumeration = ((AdmEnumerationArray)admField.getType()).getType();
                } else {
                    admEnumeration = (AdmEnumeration)admField.getType();
                }
                // One static adapter is emitted per enum field, named after that field, even when
                // several fields share an enumeration.
                w.println("    final static XIntAdapter<" + admEnumeration.getJavaTypeName() + "> " + fieldAdapterFieldVarName(admField) + " = new XIntAdapter<" + admEnumeration.getJavaTypeName() + "> () {");
                w.println("        @Override");
                w.println("        final public boolean canAdaptFrom(final int from) {");
                // The null sentinel depends on whether the enumeration defines the value 0. If it
                // does, 0 is a real constant, so null is written as Integer.MAX_VALUE. If it does
                // not, 0 stands for null. For example, an enum with values {0, 1, 2} stores null
                // as Integer.MAX_VALUE, while one with {1, 2} stores null as 0. canAdaptFrom
                // accepts the sentinel as well as every defined value.
                w.println("            return from == " + (admEnumeration.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " ? true : (" + admEnumeration.getJavaTypeName() + ".hasValue(from) ? true : false);");
                w.println("        }");
                w.println("        ");
                w.println("        @Override");
                w.println("        final public " + admEnumeration.getJavaTypeName() + " adaptFrom(final int from) {");
                // This must pick the same sentinel as canAdaptFrom and adaptTo. Otherwise a null
                // written by adaptTo would not read back as null. An int that is neither the
                // sentinel nor a defined value also becomes null.
                w.println("            return from == " + (admEnumeration.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " ? null : (" + admEnumeration.getJavaTypeName() + ".hasValue(from) ? " + admEnumeration.getJavaTypeName() + ".fromValue(from) : null);");
                w.println("        }");
                w.println("        ");
                w.println("        @Override");
                w.println("        final public int adaptTo(final " + admEnumeration.getJavaTypeName() + " to) {");
                // This is the inverse of adaptFrom: null maps to the sentinel chosen above, and
                // any other constant maps to its val.
                w.println("            return to == null ? " + (admEnumeration.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " : " + "to.val;");
                w.println("        }");
                w.println("        ");
                w.println("        @Override");
                w.println("        final public " + admEnumeration.getJavaTypeName() + "[] newArray(final int size) {");
                // A zero size returns the enumeration's shared EMPTY_ARRAY, so empty results
                // allocate nothing.
                w.println("            if (size == 0) {");
                w.println("                return " + admEnumeration.getJavaTypeName() + ".EMPTY_ARRAY;");
                w.println("            }");
                w.println("            else {");
                w.println("                return new " + admEnumeration.getJavaTypeName() + "[size];");
                w.println("            }");
                w.println("        }");
                w.println("    };");
            }
        }
        // The closing marker is written only when an opening one was written.
        if (! writeHeader) {
            w.println("    // ----- Enum int adapters -----");
            writeHeader = false;
        }
    }

    private final void writeFieldContainerDeclaration(AdmScopedType admEntity, List<AdmField> fields, PrintWriter w) {
        w.println("    // ----- x-buf field container -----");
        w.println("    private XbufFieldContainer _container;");
        // Collections hold no late-sync boundary; only entities declare it.
        if (! (admEntity instanceof AdmCollection))
            w.println("    private int _lateSyncBoundary;");
        w.println("    // ----- x-buf field container -----");
    }

    /**
     * Maps a model type to the x-buf field class used to declare it. A null or Xbuf compatibility
     * selects the fixed-width classes, and any other encoding selects the Variable or List forms.
     * Float, Double, String, Currency and UUID scalars ignore compatibility.
     */
    private final String getXbufFieldType(AdmType admType, AdmEncodingType protoXbufGenCompatibility) {
        String fieldType = null;
        // The scalar switch has no default, so an unmatched primitive leaves fieldType null, and
        // the caller then declares no field for it.
        if (admType instanceof AdmPrimitive) {
            switch(((AdmPrimitive)admType).getType()) {
                case Byte:
                    if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                        fieldType = "XbufByteField";
                    else
                        fieldType = "XbufVariableByteField";
                    break;
                case Char:
                    if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                        fieldType = "XbufCharField";
                    else
                        fieldType = "XbufVariableCharField";
                    break;
                case Short:
                    if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                        fieldType = "XbufShortField";
                    else
                        fieldType = "XbufVariableShortField";
                    break;
                case Integer:
                    if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                        fieldType = "XbufIntField";
                    else
                        fieldType = "XbufVariableIntField";
                    break;
                case Long:
                    if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                        fieldType = "XbufLongField";
                    else
                        fieldType = "XbufVariableLongField";
                    break;
                case Float:
                    fieldType = "XbufFloatField";
                    break;
                case Double:
                    fieldType = "XbufDoubleField";
                    break;
                case Boolean:
                    if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                        fieldType = "XbufBooleanField";
                    else
                        fieldType = "XbufVariableBooleanField";
                    break;
                // For scalar dates, only a null compatibility selects XbufDateField. Xbuf
                // compatibility gets the variable form, unlike the other scalars and unlike date
                // arrays.
                case Date:
                    if (protoXbufGenCompatibility == null)
                        fieldType = "XbufDateField";
                    else
                        fieldType = "XbufVariableDateField";
                    break;
                case String:
                    fieldType = "XbufStringField";
                    break;
                case Currency:
                    fieldType = "XbufCurrencyField";
                    break;
                case UUID:
                    fieldType = "XbufUUIDField";
                    break;
            }
        } else if (admType instanceof AdmPrimitiveArray) {
            switch(((AdmPrimitiveArray)admType).getType()) {
                case Byte:
                    if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                        fieldType = "XbufByteArrayField";
                    else
                        fieldType = "XbufVariableByteListField";
                    break;
                case Char:
                    if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                        fieldType = "XbufCharArrayField";
                    else
                        fieldType = "XbufVariableCharListField";
                    break;
                case Short:
                    if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                        fieldType = "XbufShortArrayField";
                    else
                        fieldType = "XbufVariableShortListField";
                    break;
                case Integer:
                    if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                        fieldType = "XbufIntArrayField";
                    else
                        fieldType = "XbufVariableIntListField";
                    break;
                case Long:
                    if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                        fieldType = "XbufLongArrayField";
                    else
                        fieldType = "XbufVariableLongListField";
                    break;
                case Float:
                    if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                        fieldType = "XbufFloatArrayField";
                    else
                        fieldType = "XbufFloatListField";
                    break;
                case Double:
                    if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                        fieldType = "XbufDoubleArrayField";
                    else
                        fieldType = "XbufDoubleListField";
                    break;
                case Boolean:
                    if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                        fieldType = "XbufBooleanArrayField";
                    else
                        fieldType = "XbufVariableBooleanListField";
                    break;
                case Date:
                    if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                        fieldType = "XbufDateArrayField";
                    else
                        fieldType = "XbufVariableDateListField";
                    break;
                case String:
                    fieldType = "XbufStringListField";
                    break;
                case Currency:
                    fieldType = "XbufCurrencyListField";
                    break;
                case UUID:
                    fieldType = "XbufUUIDArrayField";
                    break;
                // Unlike scalars, an unknown primitive array type stops generation here.
                default: throw new IllegalStateException("Unsupported primitive array type '" + ((AdmPrimitiveArray)admType).getType() + "'");
            }
        } else if (admType instanceof AdmEntity) {
            // Only embedded entities get a serialized field. A non-embedded entity returns null
            // and gets no declaration.
            if (((AdmEntity)admType).isEmbedded()) {
                fieldType = ((AdmEntity)admType).getJavaTypeName() + ".Field";
            }
        } else if (admType instanceof AdmEntityArray) {
            // Entity arrays always use the element type's generated ListField, whether the element
            // is embedded or not.
            fieldType = ((AdmEntityArray)admType).getType().getJavaTypeName() + ".ListField";
        } else if (admType instanceof AdmEnumeration) {
            // Enumerations are stored as ints. With a non-null compatibility, the adapting field
            // pairs with the static XIntAdapter written by writeEnumIntAdapters.
            if (protoXbufGenCompatibility == null)
                fieldType = "XbufIntField";
            else fieldType = "XbufVariableIntAdaptingField<" + ((AdmEnumeration)admType).getJavaTypeName() + ">";
        } else if (admType instanceof AdmEnumerationArray) {
            if (protoXbufGenCompatibility == null)
                fieldType = "XbufIntArrayField";
            else fieldType = "XbufVariableIntAdaptingListField<" + ((AdmEnumerationArray)admType).getType().getJavaTypeName() + ">";
        }
        return fieldType;
    }

    private final void writeFieldAndSchemaDeclarations(List<AdmField> fields, AdmEncodingType protoXbufGenCompatibility, PrintWriter w) {
        w.println("    // ----- x-buf fields and schema -----");
        Iterator<AdmField> fieldsIter = fields.iterator();
        while (fieldsIter.hasNext()) {
            AdmField admField = fieldsIter.next();
            AdmType admType = admField.getType();
            String fieldType = getXbufFieldType(admType, protoXbufGenCompatibility);
            // A null type means the field has no x-buf representation here, so it is skipped
            // rather than declared.
            if (fieldType != null)
                w.println("    final private " + fieldType + " " + fieldFldVarName(admField) + ";");
        }
        // The schema is declared after all field members, so this line is always emitted even when
        // no field qualifies.
        w.println("    final private XbufSchema _schema;");
        w.println("    // ----- x-buf fields and schema -----");
    }

    final void writeFieldInterestBitmaskDeclaration(PrintWriter w) {
        w.println("    // ----- field interest bitmask -----");
        // The bitmask is static, so every instance of the generated class shares it.
        w.println("    private static long[] _fieldInterestBitmask;");
        w.println("    // ----- field interest bitmask -----");
    }

    final void writeObjectInstantiatedFlagDeclaration(PrintWriter w) {
        w.println("    // ----- 'instance of class has been instantiated' flag -----");
        // volatile makes the flag set on one thread visible to others without locking.
        w.println("    private static volatile boolean _objectInstantiated;");
        w.println("    // ----- 'instance of class has been instantiated' flag -----");
    }
}
