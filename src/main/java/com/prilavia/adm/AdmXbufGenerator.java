/*
 * Writes, through a PrintWriter, the Java source of a generated class whose field values live in
 * an xbuf field container backed by a packet buffer. The two generateClass methods are the entry
 * points: each calls the private writers in a fixed order (imports, class header, nested types,
 * field declarations, initializer, constructors, accessors, schema, serializers, desync, pooling),
 * so the emitted members appear in that order. Declarations, initializer casts, schema entries,
 * sync and desync all walk the same field list and use shared helpers such as getXbufFieldType and
 * getSyncedFieldCount. The protoXbufGenCompatibility argument (null, Xbuf or Protobuf) runs
 * through most writers and chooses between fixed xbuf field classes and Variable or List ones, and
 * between int-coded and adapting enum fields. Generated classes keep static field interest,
 * optimization hints and desync policy, and most of these must be set before the first instance is
 * created.
 */
package com.prilavia.adm;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

/**
 * Generator that produces Java language source constructs for the Xbuf encoding.
 * Writes the Xbuf-specific pieces of a generated entity or collection class: static declarations,
 * the instance initializer, constructors and factory methods, field interest, and the content and
 * reference clearing methods.
 */
// Methods that write x-buf schema creation and serialization/deserialization code to a writer.
final class AdmXbufGenerator extends AdmGenerator {

    /**
     * Writes a fixed import block for a collection class. Unlike the entity variant, nothing is
     * sorted or deduplicated here; the lines go out in the order shown, followed by one import for
     * the element type when it needs one.
     */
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
        // The element type gets an import only when its namespace differs from the collection's,
        // because a type in the same package resolves without one.
        if (! admCollection.getContains().getNamespace().equals(admCollection.getNamespace())) {
            w.println("import " + admCollection.getContains().getFullName() + ";");
        }
    }

    /**
     * Collects the entity's imports in a TreeSet, so each name is written once and in sorted order
     * however often it is added, including by collectFieldImports. Embedded entities leave out
     * Properties, the JSON databind package, the UUID class and the node, store and packet-type
     * packages. This matches their class declaration, which extends no node class and gets no
     * backing packet.
     */
    private final void writeClassImports(AdmEntity admEntity, List<AdmField> fields, PrintWriter w) {
        final TreeSet<String> imports = new TreeSet<String>();
        imports.add("java.util.Map");
        imports.add("java.util.HashMap");
        imports.add("java.nio.ByteBuffer");
        // Properties is needed only by the nested PacketBody class, which only non-embedded
        // entities get.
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
            // Only non-embedded messages import the link package, for the ILnkMessage interface
            // named in their class header.
            if (admEntity.isMessage()) imports.add("com.prilavia.link.*");
        }

        // Field-specific imports go into the same set, so a package already listed above is not
        // written twice.
        collectFieldImports(admEntity, fields, false, imports);
        if (isMessageReflectorImpl(admEntity, fields)) imports.add("com.prilavia.lang.XString");
        writeImports(w, imports);
    }

    private final void writeClassDeclaration(AdmCollection admCollection, PrintWriter w) {
        if (admCollection.isDeprecated())
            w.println("@Deprecated");
        writeAdmGeneratedAnnotations(getClass(), AdmEncodingType.Xbuf, admCollection.getModel(), w);
        writeFactoryTypeInfoAnnotation(admCollection, w);
        w.print("final public class " + admCollection.getName() + " extends ");
        // Each collection type maps to one base class: List to RogList, Queue to RogQueue, LongMap
        // to RogLongMap and StringMap to RogStringMap.
        switch(admCollection.getType()) {
            case List: w.print("RogList<"); break;
            case Queue: w.print("RogQueue<"); break;
            case LongMap: w.print("RogLongMap<"); break;
            case StringMap: w.print("RogStringMap<"); break;
            // An unknown collection type throws after the annotations and the start of the
            // declaration have already been written, so the writer then holds an unfinished
            // header.
            default: throw new IllegalStateException("unknown collection type '" + admCollection.getType() + "'");
        }
        w.print(admCollection.getContains().getJavaTypeName() + "> implements " + interfaceName(admCollection));
        w.print(", IXbufDesyncer, IRogJsonizable");
        w.println(" {");
    }

    /**
     * Writes the entity's class header and opens its body. The Javadoc and annotations come first,
     * then the supertypes, which depend on whether the entity is embedded. The body starts with an
     * EMPTY_ARRAY constant of the entity's own type.
     */
    private final void writeClassDeclaration(AdmEntity admEntity, PrintWriter w) {
        writeJavadocImplTypeComment("", admEntity, w);
        writeAdmGeneratedAnnotations(getClass(), AdmEncodingType.Xbuf, admEntity.getModel(), w);
        writeFactoryTypeInfoAnnotation(admEntity, w);
        w.print("final public class " + admEntity.getName());
        // The root test comes before the children test, so a root that also contains children
        // still extends RogRootNode; a node with neither extends RogNode.
        if (! admEntity.isEmbedded()) {
            if (admEntity.isRoot()) {
                w.print(" extends RogRootNode");
            } else if (admEntity.containsChildren()) {
                w.print(" extends RogContainerNode");
            } else {
                w.print(" extends RogNode");
            }
            w.print(" implements " + interfaceName(admEntity));
            // Messages also implement ILnkMessage, whose getPacket comes from
            // writeImplementedLnkMessageMethods, and MessageReflector.
            if (admEntity.isMessage()) w.print(", ILnkMessage, MessageReflector");
            w.print(", IXbufDesyncer, IRogJsonizable");
        } else {
            // Embedded entities are pool items of their own type, which writePoolingMethods
            // implements. They add either their generated interface or just IRogValidatable,
            // depending on the entity's interface-generation setting.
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
        // The zero-length array is a static constant, so one instance is shared by every caller
        // that needs an empty array of this type.
        w.println("   final public static " + admEntity.getName() + "[] EMPTY_ARRAY = new " + admEntity.getName() + "[0];");
    }

    /**
     * Writes the nested PacketBody class, which binds the generated type to its packet id
     * constant: PKTID_ followed by the type name, on the factory class.
     */
    private final void writeBackingPacketClassDeclaration(AdmFactoryType admType, PrintWriter w) {
        w.println("    /**");
        w.println("     * The backing packet type for " + admType.getJavaTypeName() + ", used in internally for serialization purposes.");
        w.println("     */");
        // The constructor is private, so packet bodies are made only through the static create
        // methods.
        w.println("    final public static class PacketBody extends PktBodyXbufContainer {");
        w.println("        private PacketBody(final Properties props, final boolean direct) {");
        w.println("            super(" + admType.getFactory().getName() + ".PKTID_" + admType.getName() + ", props, direct);");
        w.println("        }");
        w.println("");
        w.println("        public static PktBody create(final Properties props) {");
        w.println("            return new PacketBody(props, true);");
        w.println("        }");
        w.println("");
        // The no-argument create passes null properties. Both public create methods pass true for
        // direct.
        w.println("        public static PktBody create() {");
        w.println("            return PacketBody.create(null);");
        w.println("        }");
        w.println("    }");
    }

    /**
     * Writes the pool factory for an embedded entity. The pool calls createItem to build a new
     * instance through the public no-argument constructor, ignoring its object argument, and calls
     * createItemArray to size its arrays.
     */
    private final void writeEntityPoolFactoryClassDeclaration(AdmEntity admEntity, PrintWriter w) {
        w.println("    final private static class Factory implements UtlPool.Factory<" + admEntity.getName() + "> {");
        w.println("        final public " + admEntity.getName() + " createItem(final Object object) {");
        w.println("            return new " + admEntity.getName() + "();");
        w.println("        }");
        w.println("        final public " + admEntity.getName() + "[] createItemArray(final int size) {");
        w.println("            return new " + admEntity.getName() + "[size];");
        w.println("        }");
        w.println("    }");
    }

    /**
     * Writes the two nested field classes that let this embedded entity be stored inside another
     * entity's xbuf container. Field stores one value with type COMPOUND. ListField stores an
     * array with type COMPOUND_LIST and handles each element through a Field built with the same
     * id and name.
     */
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
        // A null value has a serialized length of 0 and writes 0 bytes. Otherwise the length is
        // read from the value's container.
        w.println("        final protected int serializedLength(final " + admEntity.getName() + " val) {");
        w.println("            return val != null ? val._container.getSerializedLength() : 0;");
        w.println("        }");
        w.println("        @Override");
        // serialize goes through serializeToPacketBuffer. That method syncs the value first and
        // returns the number of bytes copied, which becomes the written length.
        w.println("        final protected int serialize(final PktBuffer buffer, final int offset, final " + admEntity.getName() + " val) {");
        w.println("            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;");
        w.println("        }");
        w.println("        @Override");
        // Each deserialized value is a new pool instance from create(), with an ownership count of
        // 1, filled from the given slice of the packet buffer.
        w.println("        final protected " + admEntity.getName() + " deserialize(final PktBuffer buffer, final int offset, final int length) {");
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
        // ListField adds only the array allocation; element encoding is delegated to the Field
        // passed to its superclass.
        w.println("    final public static class ListField extends XbufListField<" + admEntity.getName() + "> {");
        w.println("        private ListField(final short id, final String name) {");
        // The element Field shares the list's id and name, so elements are encoded exactly as a
        // single value of this type would be.
        w.println("            super(Type.COMPOUND_LIST, id, name, Field.create(id, name));");
        w.println("        }");
        w.println("");
        w.println("        public static ListField create(final short id, final String name) {");
        w.println("            return new ListField(id, name);");
        w.println("        }");
        w.println("");
        w.println("        // ----- XbufListField methods -----");
        w.println("        @Override");
        // createTypeArray lets the list field build arrays of the concrete element type rather
        // than Object arrays.
        w.println("        final protected " + admEntity.getName() + "[] createTypeArray(final int size) {");
        w.println("            return new " + admEntity.getName() + "[size];");
        w.println("        }");
        w.println("        // ----- XbufListField methods -----");
        w.println("    }");
    }

    /**
     * Declares the packet that holds the node's xbuf container. setContentContainer replaces it,
     * and the node's dispose and undispose release and re-acquire it.
     */
    private final void writeBackingPacketDeclaration(PrintWriter w) {
        w.println("    // ----- Backing packet -----");
        w.println("    private PktPacket _packet;");
        w.println("    // ----- Backing packet -----");
    }

    /**
     * Writes one static XIntAdapter per enumeration or enumeration-array field, in field order.
     * writeHeader also records whether anything was written, so the header and footer lines appear
     * only when at least one adapter exists. Each adapter uses a sentinel int for null:
     * Integer.MAX_VALUE when the enumeration defines the value 0, otherwise 0. For example, an
     * enumeration with values 0, 1 and 2 stores null as Integer.MAX_VALUE, while one with values 1
     * and 2 stores null as 0.
     */
    private final void writeEnumIntAdapters(AdmEntity admEntity, List<AdmField> fields, PrintWriter w) {
        boolean writeHeader = true;
        for (AdmField admField : fields) {
            // Only enumeration-based fields get adapters. For an array field the element
            // enumeration is used, so both field kinds produce the same adapter shape.
            if (admField.getType() instanceof AdmEnumerationArray || admField.getType() instanceof AdmEnumeration) {
                if (writeHeader) {
                    w.println("    // ----- Enum int adapters -----");
                    writeHeader = false;
                }
                AdmEnumeration admEnumeration = null;
                if (admField.getType() instanceof AdmEnumerationArray) {
                    admEnumeration = ((AdmEnumerationArray)admField.getType()).getType();
                } else {
                    admEnumeration = (AdmEnumeration)admField.getType();
                }
                w.println("    final static XIntAdapter<" + admEnumeration.getJavaTypeName() + "> " + fieldAdapterFieldVarName(admField) + " = new XIntAdapter<" + admEnumeration.getJavaTypeName() + "> () {");
                w.println("        @Override");
                w.println("        final public boolean canAdaptFrom(final int from) {");
                // canAdaptFrom accepts the null sentinel as well as every defined code, so an
                // unset value is not rejected. Any other int is reported as not adaptable.
                w.println("            return from == " + (admEnumeration.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " ? true : (" + admEnumeration.getJavaTypeName() + ".hasValue(from) ? true : false);");
                w.println("        }");
                w.println("        ");
                w.println("        @Override");
                w.println("        final public " + admEnumeration.getJavaTypeName() + " adaptFrom(final int from) {");
                // adaptFrom returns null both for the sentinel and for a code the enumeration does
                // not define, and returns fromValue for a defined code.
                w.println("            return from == " + (admEnumeration.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " ? null : (" + admEnumeration.getJavaTypeName() + ".hasValue(from) ? " + admEnumeration.getJavaTypeName() + ".fromValue(from) : null);");
                w.println("        }");
                w.println("        ");
                w.println("        @Override");
                w.println("        final public int adaptTo(final " + admEnumeration.getJavaTypeName() + " to) {");
                // adaptTo writes the enum's val, or the sentinel for null, the same encoding the
                // plain int field path uses.
                w.println("            return to == null ? " + (admEnumeration.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " : " + "to.val;");
                w.println("        }");
                w.println("        ");
                w.println("        @Override");
                // A zero-size request returns the enumeration's shared EMPTY_ARRAY, so empty reads
                // allocate no new array.
                w.println("        final public " + admEnumeration.getJavaTypeName() + "[] newArray(final int size) {");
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
        if (! writeHeader) {
            w.println("    // ----- Enum int adapters -----");
            writeHeader = false;
        }
    }

    /**
     * Declares the container reference and, for entities only, _lateSyncBoundary. Collections
     * never read the boundary: their sync has no per-field loop and their setContentContainer
     * skips it.
     */
    private final void writeFieldContainerDeclaration(AdmScopedType admEntity, List<AdmField> fields, PrintWriter w) {
        w.println("    // ----- x-buf field container -----");
        w.println("    private XbufFieldContainer _container;");
        // The boundary is a field index that the constructor or setContentContainer copies from
        // the container; sync writes only fields at or past it.
        if (! (admEntity instanceof AdmCollection))
            w.println("    private int _lateSyncBoundary;");
        w.println("    // ----- x-buf field container -----");
    }

    /**
     * Maps a field's model type to the simple name of the xbuf field class used for its
     * declaration, its initializer cast and its raw accessors. With no compatibility mode or in
     * Xbuf mode most types use fixed xbuf classes, and Protobuf mode swaps in Variable or List
     * classes. A scalar Date and an Enumeration use the fixed class only when the mode is null.
     * Float, Double, String, Currency and UUID scalars ignore the mode. Returns null for
     * non-embedded entities, collections and unmatched types, and callers skip those.
     */
    private final String getXbufFieldType(AdmType admType, AdmEncodingType protoXbufGenCompatibility) {
        String fieldType = null;
        if (admType instanceof AdmPrimitive) {
            switch(((AdmPrimitive)admType).getType()) {
                case Byte:
                    // The same two-way test repeats for each scalar kind: a null or Xbuf mode
                    // picks the fixed class, and any other mode picks the Variable class.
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
                // Date differs from the other scalars: Xbuf mode also selects
                // XbufVariableDateField, and only a null mode gives the fixed class.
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
            // Array types follow the scalar pattern, except that Float and Double in Protobuf mode
            // map to list classes without the Variable prefix.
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
                // Unlike the scalar switch, an element type not listed here throws
                // IllegalStateException instead of yielding null.
                default: throw new IllegalStateException("Unsupported primitive array type '" + ((AdmPrimitiveArray)admType).getType() + "'");
            }
        } else if (admType instanceof AdmEntity) {
            // Only embedded entity types map to a class, their nested Field. A non-embedded entity
            // is a child node reached through getChild and setChild, so it has no xbuf field.
            if (((AdmEntity)admType).isEmbedded()) {
                fieldType = ((AdmEntity)admType).getJavaTypeName() + ".Field";
            }
        } else if (admType instanceof AdmEntityArray) {
            // An entity array always uses the element type's nested ListField, which the element's
            // own class provides through writeEntityFieldClassDeclarations.
            fieldType = ((AdmEntityArray)admType).getType().getJavaTypeName() + ".ListField";
        } else if (admType instanceof AdmEnumeration) {
            // With no mode an enumeration is stored as a plain int field holding the
            // sentinel-coded value. With a mode set it uses an adapting field that takes the enum
            // type as a type argument.
            if (protoXbufGenCompatibility == null)
                fieldType = "XbufIntField";
            else fieldType = "XbufVariableIntAdaptingField<" + ((AdmEnumeration)admType).getJavaTypeName() + ">";
        } else if (admType instanceof AdmEnumerationArray) {
            if (protoXbufGenCompatibility == null)
                fieldType = "XbufIntArrayField";
            else fieldType = "XbufVariableIntAdaptingListField<" + ((AdmEnumerationArray)admType).getType().getJavaTypeName() + ">";
        }
        // A null result tells callers that the field has no xbuf member, as for child nodes and
        // collections.
        return fieldType;
    }

    /**
     * Declares one final field per member that has an xbuf class, plus the schema.
     * writeInitializer assigns the finals using the same getXbufFieldType lookup, which keeps
     * every declared final assigned, as Java requires.
     */
    private final void writeFieldAndSchemaDeclarations(List<AdmField> fields, AdmEncodingType protoXbufGenCompatibility, PrintWriter w) {
        w.println("    // ----- x-buf fields and schema -----");
        Iterator<AdmField> fieldsIter = fields.iterator();
        while (fieldsIter.hasNext()) {
            AdmField admField = fieldsIter.next();
            AdmType admType = admField.getType();
            String fieldType = getXbufFieldType(admType, protoXbufGenCompatibility);
            // Members mapped to null, such as child nodes and collections, get no declaration
            // here.
            if (fieldType != null)
                w.println("    final private " + fieldType + " " + fieldFldVarName(admField) + ";");
        }
        // The schema is per instance: the initializer builds a new one for each object through
        // createSchema.
        w.println("    final private XbufSchema _schema;");
        w.println("    // ----- x-buf fields and schema -----");
    }

    /**
     * The bitmask is static, so all instances of the generated class share one field interest
     * setting. It stays null until setFieldInterest runs, and desync treats null as interest in
     * every field.
     */
    final void writeFieldInterestBitmaskDeclaration(PrintWriter w) {
        w.println("    // ----- field interest bitmask -----");
        w.println("    private static long[] _fieldInterestBitmask;");
        w.println("    // ----- field interest bitmask -----");
    }

    /**
     * The flag is volatile, so a value set by the instance initializer on one thread is seen when
     * setFieldInterest or optimizeFor run on another; both refuse to run once it is true.
     */
    final void writeObjectInstantiatedFlagDeclaration(PrintWriter w) {
        w.println("    // ----- 'instance of class has been instantiated' flag -----");
        w.println("    private static volatile boolean _objectInstantiated;");
        w.println("    // ----- 'instance of class has been instantiated' flag -----");
    }

    /**
     * The generated setters and clearers set the flag. Sync, the deserializers, init and a node
     * dispose to zero clear it, and sync returns at once while it is false.
     */
    private final void writeDirtyFlagDeclaration(final PrintWriter writer) {
        writer.println("    // ----- field presence dirty flag -----");
        writer.println("    private boolean _isDirty;");
        writer.println("    // ----- field presence dirty flag -----");
    }

    /**
     * The two hints are separate bits, so they combine with OR: optimizeFor(SPARSE_CONTENT |
     * SPARSE_INTEREST) stores 1 | 2 = 3, and sync and desync test each bit with a mask.
     */
    private final void writeOptimizationHintmaskDeclaration(final PrintWriter writer) {
        writer.println("    // ----- optimization hints -----");
        writer.println("    final public static int SPARSE_CONTENT = (1 << 0);");
        writer.println("    final public static int SPARSE_INTEREST = (1 << 1);");
        writer.println("    private static int _optimizationHints;");
        writer.println("    // ----- optimization hints -----");
    }

    /**
     * The policy is a static field shared by all instances. setContentContainer hands it to a
     * container only when that container gets its schema, and it can be replaced through the
     * static setter from writeDesyncPolicyMethods.
     */
    private final void writeDesyncPolicyDeclaration(final AdmScopedType type, final PrintWriter writer) {
        writer.println("    // ----- desync policy -----");
        writer.println("    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy." + (type instanceof AdmMessage ? "Copy" : "Copy") + ";");
        writer.println("    // ----- desync policy -----");
    }

    /**
     * Declares the pooling state of an embedded entity. The static pool and factory are shared by
     * the class. The tracker, ownership counter and pool reference are per instance, and dispose
     * uses them to return the instance.
     */
    private final void writePoolingDeclarations(final AdmEntity entity, final PrintWriter writer){
        writer.println("    // ----- pool and pool factory -----");
        writer.println("    final private static Factory _factory = new Factory();");
        // The pool is created when the generated class is initialized, named from the entity name,
        // its factory id and its own id, and configured as threaded.
        writer.println("    final private static UtlPool<" + entity.getName() + "> _entityPool = UtlPool.<" + entity.getName() + ">create(\"xbuf.entity\", \"" + entity.getName() + "XbufEntity." + entity.getFactory().getId() + "." + entity.getId() + "\", _factory, UtlPool.Params.create().setThreaded(true));");
        // Constructors assign the tracker only when reference tracking is enabled for the class;
        // otherwise it stays null, and the pooling methods test for that.
        writer.println("    final private UtlReferenceTracker _refTracker;");
        writer.println("    final private java.util.concurrent.atomic.AtomicInteger _ownershipCount;");
        writer.println("    private UtlPool<" + entity.getName() + "> _pool;");
        writer.println("    // ----- pool and pool factory -----");
    }

    /**
     * Writes an instance initializer. Java runs it after the superclass constructor and before any
     * constructor body, so _schema and every field reference exist by the time the constructors
     * build or attach the container. Each field is fetched from the new schema by id and cast to
     * the class from getXbufFieldType, so the schema entry for that id must be of that class or
     * construction fails with a ClassCastException.
     */
    private final void writeInitializer(final List<AdmField> fields, final AdmEncodingType protoXbufGenCompatibility, final PrintWriter writer){
        writer.println("    // ----- Initializer -----");
        writer.println("    {");
        // createSchema builds a fresh set of field objects for this instance, so field state is
        // never shared between objects.
        writer.println("        _schema = createSchema();");
        for (final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            final AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();
            final String xbufFieldType = getXbufFieldType(fieldType, protoXbufGenCompatibility);
            if (xbufFieldType != null){
                // The id is cast to short in the generated code because the schema looks fields up
                // by short id.
                writer.println("        " + fieldFldVarName(field) + " = (" + xbufFieldType + ")_schema.field((short)" + field.getId() + ");");
            }
        }
        // The field bitmask written by the shared generator code is initialized in the same block,
        // before the instantiated flag is raised.
        writeFieldBitmaskInitializer(fields, writer);
        // Setting the flag last freezes the static field interest and optimization hints; from
        // here on, setFieldInterest and optimizeFor throw IllegalStateException.
        writer.println("        _objectInstantiated = true;");
        writer.println("    }");
        writer.println("    // ----- Initializer -----");
    }

    /**
     * Writes the collection's package-private constructor and its static create. The constructor
     * passes the factory's OFID and VFID constants, the type id constant ID_ plus the name, the
     * UUID and the transactional flag to the base class, then attaches the packet's container.
     */
    private final void writeConstructors(final AdmCollection collection, final PrintWriter writer) {
        writer.println("    // ----- Constructors -----");
        // The constructor is package-private, so outside code creates collections through
        // create(), which goes through the factory class.
        writer.println("    " + collection.getName() + "(final UUID id, final PktPacket packet) {");
        writer.println("        super(" + collection.getFactory().getName() + ".OFID,");
        writer.println("              " + collection.getFactory().getName() + ".VFID,");
        writer.println("              " + collection.getFactory().getName() + ".ID_" + collection.getName() + ",");
        writer.println("              id,");
        writer.println("              " + collection.isTransactional() + ");");
        writer.println("        setContentContainer(packet);");
        writer.println("    }");
        // create() delegates to the factory's create method named after the collection rather than
        // calling the constructor directly.
        writer.println("    public static " + collection.getName() + " create() {return " + collection.getFactory().getName() + ".create" + collection.getName() + "();}");
        writer.println("    // -----Constructors -----");
    }

    /**
     * Writes constructors and static creators for three kinds of entity. An embedded entity builds
     * its own container and comes from the pool. A root node takes a grid number in addition to
     * the id and packet. Other nodes take only an id and a packet. For both node kinds every
     * static create method delegates to a same-named method on the factory class.
     */
    private final void writeConstructors(final AdmEntity entity, final PrintWriter writer) {
        writer.println("    // ----- Constructors -----");
        // Embedded entities have a public constructor because the pool factory calls it, but
        // callers are expected to use create(), which goes through the pool.
        if (entity.isEmbedded()) {
            writer.println("    public " + entity.getName() + "() {");
            // The tracker exists only when UtlReferenceTracker reports tracking enabled for this
            // class. Otherwise it is null, and acquire, dispose and undispose skip tracking.
            writer.println("        _refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;");
            writer.println("        _ownershipCount = new java.util.concurrent.atomic.AtomicInteger(0);");
            // Each embedded instance gets its own container over a new 256-byte packet buffer. The
            // schema passed in carries the static interest bitmask as it stands now, which is why
            // interest must be set before the first construction.
            writer.println("        _container = XbufFieldContainer.create(PktBuffer.create(null, 256, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));");
            // The boundary is read once from the container; sync then compares each field index
            // with it.
            writer.println("        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();");
            writer.println("    }");
            // undispose sets the ownership count to 1 and throws if a pooled instance was still
            // owned, so each create() hands out one reference, which the caller must dispose.
            writer.println("    public static " + entity.getName() + " create() {return _entityPool.get(null).undispose();}");
            // Builds an instance from container bytes. The bytes are written into the backing
            // buffer from offset 0 and then parsed by desync under the given policy.
            writer.println("    public static " + entity.getName() + " createFromSerializedXbufContainer(final byte[] serializedContainer, final XbufDesyncPolicy desyncPolicy) {");
            writer.println("        final " + entity.getName() + " entity = create();");
            writer.println("        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);");
            // The one-argument and createFrom overloads all end here with XbufDesyncPolicy.Copy.
            writer.println("        entity._container.desync(desyncPolicy);");
            writer.println("        return entity;");
            writer.println("    }");
            writer.println("    public static " + entity.getName() + " createFromSerializedXbufContainer(final byte[] serializedContainer) {");
            writer.println("        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);");
            writer.println("    }");
            writer.println("    public static " + entity.getName() + " createFrom(final byte[] serializedContainer, final XbufDesyncPolicy desyncPolicy) {");
            writer.println("        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);");
            writer.println("    }");
            writer.println("     public static " + entity.getName() + " createFrom(final byte[] serializedContainer) {");
            writer.println("        return createFromSerializedXbufContainer(serializedContainer);");
            writer.println("    }");
        }
        else if (entity.isRoot()){
            // The no-argument root constructor passes grid -1 and a null id, with a new packet
            // from PktFactory for this type's packet id.
            writer.println("    " + entity.getName() + "() {");
            writer.println("        this(-1, null, PktFactory.getInstance().createPacket(" + entity.getFactory().getName() + ".PKTID_" + entity.getName() + "));");
            writer.println("    }");
            writer.println("    " + entity.getName() + "(final int grid, final UUID id, final PktPacket packet) {");
            writer.println("        super(" + entity.getFactory().getName() + ".OFID,");
            writer.println("              " + entity.getFactory().getName() + ".VFID,");
            writer.println("              " + entity.getFactory().getName() + ".ID_" + entity.getName() + ",");
            writer.println("              id,");
            writer.println("              " + entity.isTransactional() + ",");
            writer.println("              grid);");
            writer.println("        setContentContainer(packet);");
            // A message sets itself as its own message reflector right after its container is
            // attached.
            if (entity.isMessage()) {
                writer.println("        setMessageReflector(this);");
            }
            writer.println("    }");
            // Root creators take the grid number first and pass it through to the matching factory
            // method.
            writer.println("    public static " + entity.getName() + " create(final int grid) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "(grid);}");
            writer.println("    public static " + entity.getName() + " create(final int grid, final UUID id) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "(grid, id);}");
            writer.println("    public static " + entity.getName() + " createFromXbufContainerPacket(final int grid, final PktPacket packet) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromXbufContainerPacket(grid, packet);}");
            writer.println("    public static " + entity.getName() + " createFromSerializedXbufContainerPacket(final int grid, final ByteBuffer serializedPacket) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedXbufContainerPacket(grid, serializedPacket);}");
            writer.println("    public static " + entity.getName() + " createFromSerializedXbufContainerPacket(final int grid, final byte[] serializedPacket) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedXbufContainerPacket(grid, serializedPacket);}");
            writer.println("    public static " + entity.getName() + " createFromSerializedXbufContainer(final int grid, final ByteBuffer serializedContainer) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedXbufContainer(grid, serializedContainer);}");
            writer.println("    public static " + entity.getName() + " createFromSerializedXbufContainer(final int grid, final byte[] serializedContainer) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedXbufContainer(grid, serializedContainer);}");
            writer.println("    public static " + entity.getName() + " createFromJson(final int grid, final String json) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromJson(grid, json);}");
            writer.println("    public static " + entity.getName() + " createFrom(final int grid, final byte[] serializedContainer) {return createFromSerializedXbufContainer(grid, serializedContainer);}");
            writer.println("    public static " + entity.getName() + " createFrom(final int grid, final ByteBuffer serializedContainer) {return createFromSerializedXbufContainer(grid, serializedContainer);}");
        }
        else {
            // A non-root node's default constructor passes a null id and a new packet for its
            // packet id.
            writer.println("    " + entity.getName() + "() {");
            // Only the non-root node gets createFromRawJson among its creators; the root set stops
            // at createFromJson.
            writer.println("        this(null, PktFactory.getInstance().createPacket(" + entity.getFactory().getName() + ".PKTID_" + entity.getName() + "));");
            writer.println("    }");
            writer.println("    " + entity.getName() + "(final UUID id, final PktPacket packet) {");
            writer.println("        super(" + entity.getFactory().getName() + ".OFID,");
            writer.println("              " + entity.getFactory().getName() + ".VFID,");
            writer.println("              " + entity.getFactory().getName() + ".ID_" + entity.getName() + ",");
            writer.println("              id,");
            writer.println("              " + entity.isTransactional() + ");");
            writer.println("        setContentContainer(packet);");
            if (entity.isMessage()) {
                writer.println("        setMessageReflector(this);");
            }
            writer.println("    }");
            writer.println("    public static " + entity.getName() + " create() {return " + entity.getFactory().getName() + ".create" + entity.getName() + "();}");
            writer.println("    public static " + entity.getName() + " create(final UUID id) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "(id);}");
            writer.println("    public static " + entity.getName() + " createFromXbufContainerPacket(final PktPacket packet) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromXbufContainerPacket(packet);}");
            writer.println("    public static " + entity.getName() + " createFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedXbufContainerPacket(serializedPacket);}");
            writer.println("    public static " + entity.getName() + " createFromSerializedXbufContainerPacket(final byte[] serializedPacket) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedXbufContainerPacket(serializedPacket);}");
            writer.println("    public static " + entity.getName() + " createFromSerializedXbufContainer(final ByteBuffer serializedContainer) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedXbufContainer(serializedContainer);}");
            writer.println("    public static " + entity.getName() + " createFromSerializedXbufContainer(final byte[] serializedContainer) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedXbufContainer(serializedContainer);}");
            writer.println("    public static " + entity.getName() + " createFromJson(final String json) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromJson(json);}");
            writer.println("    public static " + entity.getName() + " createFromRawJson(final String json) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromRawJson(json);}");
            writer.println("    public static " + entity.getName() + " createFrom(final ByteBuffer serializedContainer) {return createFromSerializedXbufContainer(serializedContainer);}");
            writer.println("    public static " + entity.getName() + " createFrom(final byte[] serializedContainer) {return createFromSerializedXbufContainer(serializedContainer);}");
        }
        writer.println("    // ----- Constructors -----");
    }

    /**
     * Writes the static desync policy getter and setter. A new policy affects only containers
     * whose schema is attached afterwards, because setContentContainer passes the policy on only
     * when a container has no schema yet.
     */
    private final void writeDesyncPolicyMethods(final AdmEntity entity, final PrintWriter writer) {
        writer.println("    // ----- Desync policy setter/getter method -----");
        writer.println("    final public static void setDesyncPolicy(final XbufDesyncPolicy val) {");
        writer.println("        _desyncPolicy = val;");
        writer.println("    }");
        writer.println("    final public static XbufDesyncPolicy getDesyncPolicy() {");
        writer.println("        return _desyncPolicy;");
        writer.println("    }");
        writer.println("    // ----- Desync policy setter/getter method -----");
    }

    /**
     * Writes a static setFieldInterest that rebuilds the bitmask from a list of field ids, one bit
     * per field index: the word is index >> 6 and the bit is index & 0x3F. The array length is the
     * field count rounded up to whole 64-bit words. For 70 fields that is 70 / 64 + 1 = 2 longs,
     * and the field at index 65 sets bit 1 of word 1.
     */
    private final void writeFieldInterestMethods(final AdmEntity entity, final List<AdmField> fields, final PrintWriter writer) {
        writer.println("    // ----- Field interest setter method -----");
        writer.println("    final public static void setFieldInterest(final java.util.List<Integer> fieldIds) {");
        // The check runs before the bitmask is replaced, so a rejected call leaves the earlier
        // interest unchanged.
        writer.println("        if (_objectInstantiated) throw new IllegalStateException(\"field interest must be set before the first object of this class has been instantiated\");");
        // The word count is fixed in the generated code from the field count at generation time;
        // 64 fields give 1 word and 65 give 2.
        writer.println("        _fieldInterestBitmask = new long[" + (fields.size() % 64 == 0 ? fields.size() / 64 : fields.size() / 64 + 1) + "];");
        for (final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            final AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();
            // A field with id 1, the id given to xRogType in Protobuf mode, is always marked
            // without consulting the list, so desync always reads it.
            if (field.getId() == 1) {
                writer.println("        _fieldInterestBitmask[" + (field.getIndex() >> 6) + "] |= (1L << " + (field.getIndex() & 0x3F) + ");");
                continue;
            }
            // Ids are matched with List.contains on boxed Integers against the field's id as
            // generated.
            writer.println("        if (fieldIds.contains(" + field.getId() + ")) {");
            writer.println("            _fieldInterestBitmask[" + (field.getIndex() >> 6) + "] |= (1L << " + (field.getIndex() & 0x3F) + ");");
            // A chosen embedded entity or entity-array field passes the same id list to its
            // element class, where the ids are matched against that class's own field ids.
            if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) {
                writer.println("            " + fieldType.getJavaTypeName() + ".setFieldInterest(fieldIds);");
            }
            if (fieldType instanceof AdmEntityArray) {
                writer.println("            " + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + ".setFieldInterest(fieldIds);");
            }
            writer.println("        }");
        }
        writer.println("    }");
        writer.println("    // ----- Field interest setter method -----");
    }

    /**
     * Writes setContentContainer, which binds a node to a packet. It tags the packet with the node
     * and takes the body's container. Only if that container has no schema does it attach
     * desyncer, static desync policy and schema, so a container that already has a schema keeps
     * its settings. It then updates the message view and swaps the held packet: the previous
     * packet is untagged and disposed before the new one is acquired, leaving the node with one
     * reference to its current packet.
     */
    private final void writeSetContentContainerMethod(final AdmScopedType type, final AdmEncodingType protoXbufGenCompatibility, final PrintWriter writer) {
        writer.println("    final private void setContentContainer(final PktPacket packet) {");
        writer.println("        // tag this object in the packet so one can find an ROG ");
        writer.println("        // node from a packet (used in node pooling)");
        writer.println("        packet.setTag(PktTags.TAG_ROG_ENVELOPE, this);");
        writer.println("");
        writer.println("        // update the backing container");
        writer.println("        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();");
        // The schema check means the interest bitmask and desync policy in force when a container
        // is first bound are the ones it keeps.
        writer.println("        if (_container.getSchema() == null) {");
        writer.println("            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));");
        if (!(type instanceof AdmCollection)) {
            writer.println("            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();");
        }
        writer.println("        }");
        writer.println("");
        // In Protobuf mode the type field is stamped only when the container was not filled by a
        // desync, so a decoded xRogType is not overwritten.
        if (protoXbufGenCompatibility == AdmEncodingType.Protobuf){
            writer.println("        // set xRogType if not initialized via desync");
            writer.println("        if (!_container.getWasDesyncd()) {");
            writer.println("            setXRogType(getType());");
            writer.println("        }");
            writer.println("");
        }
        writer.println("        // update the message object in the message view");
        // The message view is pointed at the new packet before the old packet is released.
        writer.println("        setMessage(MessageView.ENCODING_TYPE_XBUF, packet);");
        writer.println("");
        writer.println("        // store the packet and hold a reference to it (dispose the ");
        writer.println("        // reference to the backing packet being replaced if non-null)");
        // Release comes before the assignment. After it, _packet names only the new packet, whose
        // acquire then gives the node its reference.
        writer.println("        if (_packet != null) {");
        writer.println("            _packet.setTag(PktTags.TAG_ROG_ENVELOPE, null);");
        writer.println("            _packet.dispose();");
        writer.println("        }");
        writer.println("        (_packet = packet).acquire();");
        writer.println("    }");
    }

    /**
     * Writes clearFieldReferences, which disposes the embedded entity value and each entity-array
     * element currently held by this object. The xbuf fields themselves are left untouched. The
     * deserializers, init and node dispose call it before resetting or releasing the container.
     * Primitive, enumeration and child-node fields hold no pooled objects and emit nothing.
     */
    private final void writeClearCachedFieldValuesMethod(final List<AdmField> fields, final AdmEncodingType protoXbufGenCompatibility, final PrintWriter writer) {
        writer.println("    final private void clearFieldReferences() {");
        for (final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            final AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();
            // An embedded value is read through its getter and disposed once, releasing the
            // reference this object holds.
            if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) {
                writer.println("        if (" + fieldGetterMethodName(field) + "() != null) {");
                writer.println("            " + fieldGetterMethodName(field) + "().dispose();");
                writer.println("        }");
            }
            else if (fieldType instanceof AdmArray && fieldType instanceof AdmEntityArray) {
                // Entity-array elements are walked with the field's iterator, and null elements
                // are skipped.
                writer.println("        final XIterator<" + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + "> " + fieldValueVarName(field) + "It = " + fieldGetterMethodName(field) + "Iterator();");
                // A null iterator from the getter means nothing to release.
                writer.println("        if (" + fieldValueVarName(field) + "It != null) {");
                writer.println("            while (" + fieldValueVarName(field) + "It.hasNext()) {");
                writer.println("                final " + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + " v = " + fieldValueVarName(field) + "It.next();");
                writer.println("                if (v != null) {");
                writer.println("                    v.dispose();");
                writer.println("                }");
                writer.println("            }");
                writer.println("        }");
            }
        }
        writer.println("    }");
    }

    /**
     * Writes clearContent, which empties every field this container owns by calling its clearer.
     * Collections and non-embedded entity fields are child nodes and are left alone. An embedded
     * value, or each element of an entity array, first gets its own clearContent, recursively,
     * before the field's clearer runs.
     */
    final void writeClearContentMethod(final List<AdmField> fields, final PrintWriter writer) {
        writer.println("    final public void clearContent() {");
        for (final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            final AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();
            // The test passes primitives, arrays and enumerations, plus entities only when
            // embedded; collections and child entities fall through with no code.
            if (!(fieldType instanceof AdmCollection) && (!(fieldType instanceof AdmEntity) || ((AdmEntity)fieldType).isEmbedded())) {
                // Clearing the nested value first empties it even if another owner still holds a
                // reference after this field's clearer disposes it.
                if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) {
                    writer.println("        if (" + fieldGetterMethodName(field) + "() != null) {");
                    writer.println("            " + fieldGetterMethodName(field) + "().clearContent();");
                    writer.println("        }");
                }
                else if (fieldType instanceof AdmEntityArray) {
                    writer.println("        final XIterator<" + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + "> " + fieldValueVarName(field) + "Values = " + fieldGetterMethodName(field) + "Iterator();");
                    writer.println("        while(" + fieldValueVarName(field) + "Values.hasNext()) {");
                    writer.println("            final " + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + " v = " + fieldValueVarName(field) + "Values.next();");
                    writer.println("            if (v != null) {");
                    writer.println("                v.clearContent();");
                    writer.println("            }");
                    writer.println("        }");
                }
                // The clearer also sets _isDirty, so the emptied fields are written on the next
                // sync.
                writer.println("        " + fieldClearerMethodName(field) + "();");
            }
        }
        writer.println("    }");
    }

    /**
     * Returns the container's backing buffer, where sync writes field bytes and the embedded
     * deserializers copy incoming bytes.
     */
    private final void writeGetBackingBufferMethod(final PrintWriter writer) {
        writer.println("    // ----- backing buffer fetch method -----");
        writer.println("    final public PktBuffer getBackingBuffer() {");
        writer.println("        return _container.getBackingBuffer();");
        writer.println("    }");
        writer.println("    // ----- backing buffer fetch method -----");
    }

    /**
     * Writes the static optimizeFor. The value replaces any earlier hints, and like field interest
     * it can be set only before the first instance exists.
     */
    private final void writeOptimizationHintMethods(final PrintWriter writer) {
        writer.println("    // ----- optimization hint methods -----");
        writer.println("    final public static void optimizeFor(final int val) {");
        writer.println("        if (_objectInstantiated) throw new IllegalStateException(\"optimizations must be set before the first object of this class has been instantiated\");");
        writer.println("        _optimizationHints = val;");
        writer.println("    }");
        writer.println("    // ----- optimization hint methods -----");
    }


	/**
	 * getPacket returns the held packet without acquiring it, unlike serializeToPacket, so the
	 * caller gets no reference of its own and must not dispose it.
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
	 * Xbuf-encoded classes do not support the protobuf form; the generated method always throws
	 * UnsupportedOperationException.
	 */
	private final void writeSerializeToProtobufMethod(final AdmFactoryType type, final PrintWriter writer) {
		writer.println("    @Override");
		writer.println("    final public com.google.protobuf.Message serializeToProtobuf() {");
		writer.println("        throw new UnsupportedOperationException();");
		writer.println("    }");
	}

    /**
     * The generated serializeToJson syncs the field bitmask before serializeToRawJson has the
     * mapper write this object, so syncing must stay ahead of writeValue. The bytes are decoded as UTF-8. Runtime exceptions
     * are rethrown unchanged and checked ones are wrapped.
     */
    private final void writeSerializeToJsonMethod(final AdmFactoryType type, final PrintWriter writer) {
        writer.println("    @Override");
        writer.println("    final public String serializeToJson() {");
        writer.println("        syncFieldBitmask();");
        writer.println("        return serializeToRawJson();");
        writer.println("    }");
        // serializeToRawJson can also be called on its own; it then writes whatever bitmask state
        // is current, without the sync step.
        writer.println("    final public String serializeToRawJson() {");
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
	 * The protobuf deserializer always throws UnsupportedOperationException, matching
	 * serializeToProtobuf.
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
	 * after the read (deserializeFromRawJson) finishes. Every exception of the read, including
	 * runtime ones, is wrapped in a new RuntimeException.
	 */
	private final void writeDeserializeFromJsonMethod(final AdmFactoryType type, final PrintWriter writer) {
		writer.println("    @Override");
		writer.println("    final public " + type.getJavaTypeName() + " deserializeFromJson(final String json) {");
		writer.println("        deserializeFromRawJson(json);");
		writer.println("        desyncFieldBitmask();");
		writer.println("        return this;");
		writer.println("    }");
		// deserializeFromRawJson can be called alone, in which case the field bitmask is not
		// desynced afterward.
		writer.println("    final public " + type.getJavaTypeName() + " deserializeFromRawJson(final String json) {");
		writer.println("        try {");
		writer.println("            clearContent();");
        writer.println("            " + type.getFactory().getName() + ".mapper.reader().withValueToUpdate(this).readValue(json);");
		writer.println("            return this;");
		writer.println("        }");
		writer.println("        catch (Exception e) {");
		writer.println("            throw new RuntimeException(e);");
		writer.println("        }");
		writer.println("    }");
	}

	/**
	 * Groups the four IRogNode methods. The protobuf pair only throws; the JSON pair uses the
	 * factory class's shared mapper.
	 */
	private final void writeImplementedIRogNodeMethods(final AdmFactoryType type, final PrintWriter writer) {
		writer.println("    // ----- IRogNode methods -----");
		writeSerializeToProtobufMethod(type, writer);
		writeSerializeToJsonMethod(type, writer);
		writeDeserializeFromProtobufMethod(type, writer);
		writeDeserializeFromJsonMethod(type, writer);
		writer.println("    // ----- IRogNode methods -----");
	}

	/**
	 * Writes the node overrides. getLastFid is overridden only when the caller computed a last
	 * field id constant; otherwise the base class version stays. dispose does its cleanup only
	 * when the base count reaches 0, releasing embedded values, the packet reference, the field
	 * bitmask and the dirty flag. undispose re-acquires the packet, balancing that release when
	 * the node is reused.
	 */
	private final void writeOverridenRogNodeMethods(final AdmScopedType type, final List<AdmField> fields,
			final AdmEncodingType protoXbufGenCompatibility,
			final PrintWriter writer, final String last_fid)
	{
		writer.println("    // ----- RogNode methods -----");
		// last_fid is the constant name returned by writeFieldFidDeclarations, or null when no id
		// constants were written.
		if (last_fid != null) {
			writer.println("    @Override");
			writer.println("    protected int getLastFid() {");
			writer.println("        return " + last_fid + ";");
			writer.println("    }");
		}
		writeReadOnlyGetterSetterMethods(type, fields, writer);
		writer.println("    @Override");
		writer.println("    public int dispose() {");
		// Cleanup runs only on the release that brings the count to exactly 0; earlier releases
		// just return the count.
		writer.println("        final int count = super.dispose();");
		writer.println("        if (count == 0) {");
		writer.println("            clearFieldReferences();");
		writer.println("            _packet.dispose();");
		// The bitmask clearer is written with an extra indent to sit inside the count test.
		writeFieldBitmaskClearer(writer, "    ");
		writer.println("            _isDirty = false;");
		writer.println("        }");
		writer.println("        return count;");
		writer.println("    }");
		writer.println("    @Override");
		writer.println("    public void undispose(final UUID id) {");
		// The base class restores the node under its id before the packet is acquired again.
		writer.println("        super.undispose(id);");
		// In Protobuf mode a node reused without having been filled by a desync gets xRogType
		// stamped again.
		if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
			writer.println("        if (!_container.getWasDesyncd()) {");
			writer.println("            setXRogType(getType());");
			writer.println("        }");
		}
		// This acquire balances the packet dispose done when the count reached 0.
		writer.println("        _packet.acquire();");
		writer.println("    }");
		writer.println("    // ----- RogNode methods -----");
	}

    /**
     * Writes every accessor for a scalar primitive field: setter, fluent methods, getter, the Date
     * timestamp pair, String XString and long forms, raw-value forms, xbuf-field forms, optional
     * getters, checker and clearer. Each setter and clearer written here sets _isDirty so the next
     * sync writes the field. In a non-embedded transactional entity a setter first reads the
     * current value and records an update only when the new value differs.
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

        // hasInterface is false for embedded entities without generated interfaces and for any
        // field whose name starts with xRog, such as the Protobuf type field. Those methods carry
        // no @Override because no interface declares them.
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
        // The old value is read before the write, because recordFieldUpdate needs both the old and
        // the new value.
        if (!entity.isEmbedded() && entity.isTransactional()) {
            writer.println("        final " + javaPrimitive + " existing = " + fieldGetterMethodName(field) + "();");
            // The equals form handles null on either side: null to null records nothing, null to a
            // value records one update. The other form compares with != directly.
            if (!fieldType.isWrappedPrimitive()) {
                writer.println("        if ((val == null && val != existing) || (val != null && !val.equals(existing))) {");
            }
            else {
                writer.println("        if (val != existing) {");
            }
            // The update is recorded before the field is written, while the getter still returns
            // the old value.
            writer.println("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", existing, val);");
            writer.println("        }");
        }
        // Numeric and boolean values go straight to setValue. The object types below turn a null
        // argument into clearValue, so the field becomes absent instead of holding null.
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
                // A null Date clears the field instead of storing it. A Date before the epoch is
                // stored.
                writer.println("        if (val != null) {");
                writer.println("            " + fieldFldVarName(field) + ".setValue(val);");
                writer.println("        }");
                writer.println("        else {");
                writer.println("            " + fieldFldVarName(field) + ".clearValue();");
                writer.println("        }");
                break;
            // String, Currency and UUID follow the same rule as Date: null clears the field
            // instead of being stored.
            case String:
            case Currency:
            case UUID:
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
        // _isDirty is set even when the transactional test found no change, so sync still runs its
        // pass.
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
        // Date fields also get a setter and getter that work in long timestamps. These carry
        // @JsonIgnore, so JSON uses only the Date accessors.
        if (primitiveType == AdmPrimitive.Type.Date) {
            writer.println();
            writeDeprecationComment("    ", field, writer);
            if (hasInterface) {
                writer.println("    @Override");
            }
            writer.println("    @JsonIgnore");
            // Any negative timestamp clears the field: -1 clears it, while 0 stores the epoch.
            writer.println("    final public void " + fieldSetterAsTimestampMethodName(field) + "(final long val) {");
            writeReadOnlyValidator(entity, writer);
            if (!entity.isEmbedded() && entity.isTransactional()) {
                writer.println("        final long existing = " + fieldGetterAsTimestampMethodName(field) + "();");
                writer.println("        if (val != existing) {");
                // The update is recorded as Date objects, with a negative timestamp on either side
                // turned into null, so the log matches what the Date setter would record.
                writer.println("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", existing >= 0l ? new Date(existing) : null, val >= 0l ? new Date(val) : null);");
                writer.println("        }");
            }
            // The test is val >= 0l, so 0 counts as a real timestamp.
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
        // String fields get XString-based accessors. The lender accepts only immutable XStrings
        // and throws IllegalArgumentException for a mutable one. An uninitialized or null XString
        // is instead routed to the String setter with null, which clears the field.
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
            // The null and uninitialized cases return through the String setter, so they are
            // recorded and marked dirty by that setter rather than here.
            writer.println("        if (!val.isInitialized() || val.isNull()) {" + fieldSetterMethodName(field) + "((String)null); return;}");
            // The mutability check comes after the null check, so an uninitialized mutable XString
            // still clears the field instead of throwing.
            writer.println("        if (!val.isImmutable()) {throw new IllegalArgumentException(\"value is mutable\");}");
            if (!entity.isEmbedded() && entity.isTransactional()) {
                // The change test compares XString references, so an equal but distinct immutable
                // XString still records an update.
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
            // Stores a long into the String field through setValueFrom; the transactional
            // comparison uses the decimal text, as the comment inside describes.
            writer.println("    final public void " + fieldSetterFromMethodName(field) + "(final long val) {");
            writeReadOnlyValidator(entity, writer);
            if (!entity.isEmbedded() && entity.isTransactional()) {
                writer.println("        final " + rawType + " existing = " + fieldFldVarName(field) + ".getRawValue();");
                // An update is recorded unless the current string is the long's decimal text. The
                // new value is recorded as its decimal text, so 42 becomes "42".
                writer.println("        if (existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {");
                writer.println("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", existing != null ? existing.getValue() : null, String.valueOf(val));");
                writer.println("        }");
            }
            // The write happens whether or not an update was recorded, and the dirty flag is
            // always set.
            writer.println("        " + fieldFldVarName(field) + ".setValueFrom(val);");
            writer.println("        _isDirty=true;");
            writer.println("    }");
            // With deprecated accessors enabled, the AsLong setter is a plain alias of the long
            // setter, with no read-only check of its own beyond the one it calls.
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
            // The getter-to form reads the raw XString and returns factory.create(val, false), or
            // null when the field holds no value.
            writer.println("    final public <T extends XString> T " + fieldGetterToMethodName(field) + "(final XString.Factory<T> factory) {");
            writer.println("        final XString val = " + fieldGetterUnsafeMethodName(field) + "();");
            writer.println("        if(val != null) {");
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
        // Types with a raw value get a setter, a getter-to and an unsafe getter that work on that
        // raw object. The setter compares raw references in the transactional test and records the
        // plain values on both sides.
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
            // For String the setter also treats an XString that reports isNull as a clear, so a
            // null-marked XString and a Java null both leave the field absent.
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
            // getTo fills an object supplied by the caller through the field's getValueTo and
            // returns nothing.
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
        // When the type has an xbuf field class, two more methods are written: one copies the
        // value from another field of that class, the other returns this object's field directly.
        // Neither has @Override, since they are written even when hasInterface is true.
        final String xbufFieldType = getXbufFieldType(field.getType(), protoXbufGenCompatibility);
        if (xbufFieldType != null) {
            writer.println();
            writeDeprecationComment("    ", field, writer);
            writer.println("    @JsonIgnore");
            writer.println("    final public void " + fieldSetterFromMethodName(field) + "(final " + xbufFieldType + " val) {");
            writeReadOnlyValidator(entity, writer);
            // A null source field is rejected with IllegalArgumentException after the read-only
            // check and before any update is recorded.
            writer.println("        if (val == null) {");
            writer.println("            throw new IllegalArgumentException(\"val cannot be null\");");
            writer.println("        }");
            // The transactional test compares the source field's value with this field's getter,
            // and the update records those two values.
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
            writer.println("    final public " + xbufFieldType + " " + fieldGetterMethodName(field) + "Field() {");
            writer.println("        return " + fieldFldVarName(field) + ";");
            writer.println("    }");
        }
        // Optional getters come from the shared generator code and are placed between the raw
        // accessors and the checker.
        writeOptionalGetterMethods(entity, field, writer);
        writer.println();
        writeDeprecationComment("    ", field, writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        // The checker reports whether the xbuf field holds a value, which a clearer on a
        // non-pinned field turns false.
        writer.println("    final public boolean " + fieldCheckerMethodName(field) + "() {");
        writer.println("        return " + fieldFldVarName(field) + ".hasValue();");
        writer.println("    }");
        writer.println();
        writeDeprecationComment("    ", field, writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        // String fields and non-pinned fields are cleared with clearValue. A pinned field is
        // instead set to the zero of its type (0, 0.0 or false), and a pinned Date, Currency or
        // UUID receives setValue(null).
        writer.println("    final public void " + fieldClearerMethodName(field) + "() {");
        if (primitiveType == AdmPrimitive.Type.String) {
            writer.println("        " + fieldFldVarName(field) + ".clearValue();");
        }
        else {
            // A pinned field is given a value instead of calling clearValue.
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
                    // The object-typed pinned fields are reset with setValue(null).
                    case Date:
                    case Currency:
                    case UUID:
                        writer.println("        " + fieldFldVarName(field) + ".setValue(null);");
                        break;
                    case String:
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


	/**
	 * Writes the setter, adder, getter, iterator and clearer methods for an
	 * array field whose element type is a primitive.
	 */
	private final void writeUserPrimitiveArrayFieldMethods(
		AdmEntity entity,
		AdmField field,
		AdmEncodingType protoXbufGenCompatibility,
		boolean generateArrayGetterEmptyIfNull,
		PrintWriter writer)
	{
	 	// The element's primitive type name and its XIterator type drive every signature below.
	 	AdmPrimitiveArray fieldType = (AdmPrimitiveArray)field.getType();
	 	String javaPrimitive = fieldType.getType().getPrimitiveTypeName();
	 	String iteratorType = fieldType.getType().getXIteratorType();
	 	boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
	 	writer.println();
		writeDeprecationComment("    ", field, writer);
	 	if (hasInterface) writer.println("    @Override");
	 	writeJsonSetterAnnotations(field, writer);
	 	writer.println("    final public void " + fieldSetterMethodName(field) + "(final " + javaPrimitive + "[] val) {");
	 	writeReadOnlyValidator(entity, writer);
		// Under the Throw policy every element is checked before anything is recorded or cleared,
		// so a null element raises NullPointerException and leaves the field unchanged.
		// Wrapped-primitive arrays skip the check.
		if (!fieldType.isWrappedPrimitive() && (entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw)) {
		 	writer.println("        if (val != null && val.length > 0) {");
		 	writer.println("            for(int i = 0; i < val.length; i++) {");
		 	writer.println("                if(val[i] == null) {");
		 	writer.println("                    throw new NullPointerException(\"Can't add a null value to an array field.\");");
		 	writer.println("                }");
		 	writer.println("            }");
		 	writer.println("        }");
		}
		// The update is recorded only when the new array is a different reference from what the
		// getter returns, and it records the getter's current value.
		if (!entity.isEmbedded() && entity.isTransactional()) {
			writer.println("        if (val != " + fieldGetterMethodName(field) + "()) {");
		 	writer.println("            recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
			writer.println("        }");
		}
	 	// The field is always cleared first, so null or an empty array leaves it empty: setting
	 	// new int[0] removes all values.
	 	writer.println("        " + fieldFldVarName(field) + ".clearValue();");
	 	writer.println("        if (val != null && val.length > 0) {");
	 	// In Protobuf mode or under the Ignore policy, null elements are dropped one by one.
	 	// Otherwise the whole array goes to setValues.
	 	if (!fieldType.isWrappedPrimitive() && (protoXbufGenCompatibility == AdmEncodingType.Protobuf || (entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Ignore))) {
		 	writer.println("            for (int i = 0; i < val.length; i++) {");
		 	writer.println("                if(val[i] != null) {");
		 	writer.println("                    " + fieldFldVarName(field) + ".addValue(val[i]);");
		 	writer.println("                }");
		 	writer.println("            }");
	 	} else {
		 	writer.println("            " + fieldFldVarName(field) + ".setValues(val);");
	 	}
	 	writer.println("        }");
	    writer.println("        _isDirty = true;");
	    writer.println("    }");
	 	writer.println();
		writeDeprecationComment("    ", field, writer);
	 	if (hasInterface) writer.println("    @Override");
	 	writer.println("    @JsonIgnore");
	 	// The iterator setter scans for nulls under the Throw policy and rewinds with toFirst
	 	// after the scan, then rewinds again before copying, so the same iterator can be checked
	 	// and then consumed.
	 	writer.println("    final public void " + fieldSetterMethodName(field) + "From(final " + iteratorType + " val) {");
	 	writeReadOnlyValidator(entity, writer);
		if (!fieldType.isWrappedPrimitive() && (entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw)) {
	    	writer.println("        if (val != null && val.toFirst().hasNext()) {");
		 	writer.println("            while (val.hasNext()) {");
		 	writer.println("                if(val.next() == null) {");
		 	writer.println("                    throw new NullPointerException(\"Can't add a null value to an array field.\");");
		 	writer.println("                }");
		 	writer.println("            }");
	 		// Rewinding here lets the copy loop below start from the first element even though the
	 		// scan consumed the iterator.
	 		writer.println("            val.toFirst();");	    	
		 	writer.println("        }");
		}
		// Unlike the array setter, this form records an update every time in a transactional
		// entity, without comparing values.
		if (!entity.isEmbedded() && entity.isTransactional()) {
		 	writer.println("        recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
		}
	 	writer.println("        " + fieldFldVarName(field) + ".clearValue();");
	 	writer.println("        if (val != null && val.toFirst().hasNext()) {");
	 	if (!fieldType.isWrappedPrimitive() && (protoXbufGenCompatibility == AdmEncodingType.Protobuf || (entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Ignore))) {
		 	writer.println("            while (val.hasNext()) {");
		 	writer.println("                final " + javaPrimitive + " v = val.next();");
		 	writer.println("                if(v != null) {");
		 	writer.println("                    " + fieldFldVarName(field) + ".addValue(v);");
		 	writer.println("                }");
		 	writer.println("            }");
	 	} else {
		 	writer.println("            " + fieldFldVarName(field) + ".setValuesFrom(val);");
	 	}
	 	writer.println("        }");
	    writer.println("        _isDirty = true;");
	    writer.println("    }");
		writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");
		writer.println("    @JsonIgnore");
		// The adder appends one element. Under Throw, null raises NullPointerException. In
		// Protobuf mode or under Ignore, null is skipped. Otherwise null is passed to addValue
		// unchanged.
		writer.println("    final public void " + fieldAdderMethodName(field) + "(final " + javaPrimitive + " val) {");
		writeReadOnlyValidator(entity, writer);
		if (!fieldType.isWrappedPrimitive() && (entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw)) {
		 	writer.println("        if(val == null) {");
		 	writer.println("            throw new NullPointerException(\"Can't add a null value to an array field.\");");
		 	writer.println("        }");
		}
		if (!entity.isEmbedded() && entity.isTransactional()) {
		 	writer.println("        recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
	 	}
		// The Ignore and Protobuf branch tests the element before adding, so a null never reaches
		// the field there.
		if (!fieldType.isWrappedPrimitive() && (protoXbufGenCompatibility == AdmEncodingType.Protobuf || (entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Ignore))) {
		 	writer.println("        if(val != null) {");
		 	writer.println("            " + fieldFldVarName(field) + ".addValue(val);");
		 	writer.println("        }");
	 	} else {
		  	writer.println("        " + fieldFldVarName(field) + ".addValue(val);");
	 	} 
	    writer.println("        _isDirty = true;");
	    writer.println("    }");
        // Fluent methods are written after the adder and before the getters, from the shared
        // generator code.
        writeFieldFluentMethods(entity, field, writer);
	    writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");
		writeJsonGetterAnnotations(field, writer);
		writer.println("    final public " + javaPrimitive + "[] " + fieldGetterMethodName(field) + "() {");        
        // With generateArrayGetterEmptyIfNull, the public getter forwards to EmptyIfNull and the
        // actual read moves into a private Core method. EmptyIfNull then calls Core rather than
        // the public getter, which would call back into EmptyIfNull endlessly.
        if (generateArrayGetterEmptyIfNull) {
	        writer.println("        return " + fieldGetterMethodName(field) + "EmptyIfNull();");
	        writer.println("    }");
	        writer.println("");
            writer.println("    final private " + javaPrimitive + "[] " + fieldGetterMethodName(field) + "Core() {");        
		}
	 	switch(fieldType.getType()) 
	 	{
	 		case Byte:
	 		case Char:
	 		case Short:
	 		case Integer:
	 		case Long:
	 		case Float:
	 		case Double:
	 		case Boolean:
	 		case Date:
		 	{
		 		// A fixed xbuf array field returns getValue directly. In Protobuf mode the list
		 		// field returns null when never set and otherwise the array from getValuesAsArray.
		 		if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf) {
				 	writer.println("        return " + fieldFldVarName(field) + ".getValue();");			 			
		 		} else {
			 	    writer.println("        if (" + fieldFldVarName(field) + ".getValuesOrNullIfNotSet() != null) {");
			        writer.println("            return " + fieldFldVarName(field) + ".getValuesAsArray();");
			        writer.println("        }");
			 	    writer.println("        return null;");
		 		}
		 		break;
		 	}
	 		// String and Currency lists always use the null-when-unset form, whatever the mode.
	 		case String:
	 		case Currency:
		 	{
		 	    writer.println("        if (" + fieldFldVarName(field) + ".getValuesOrNullIfNotSet() != null) {");
		        writer.println("            return " + fieldFldVarName(field) + ".getValuesAsArray();");
		        writer.println("        }");
		 	    writer.println("        return null;");
		 		break;
		 	}
	 		// UUID arrays always return the field's getValue directly.
	 		case UUID:
	 		{
		 		writer.println("        return " + fieldFldVarName(field) + ".getValue();");
		 		break;
		 	}
		 	default:
		 	{
		 		throw new IllegalStateException("Unsupported primitive array type '" + fieldType.getType() + "'");
		 	}
	 	}
	    writer.println("    }");
	    writer.println();
		writeDeprecationComment("    ", field, writer);
	 	if (hasInterface) writer.println("    @Override");
		writer.println("    final public " + javaPrimitive + "[] " + fieldGetterMethodName(field) + "EmptyIfNull() {");        
        // Choosing Core here keeps EmptyIfNull from calling the public getter when that getter
        // itself delegates to EmptyIfNull.
        if (generateArrayGetterEmptyIfNull) {
	        writer.println("        final " + javaPrimitive + "[] val = " + fieldGetterMethodName(field) + "Core();");
        } 
        else {
	        writer.println("        final " + javaPrimitive + "[] val = " + fieldGetterMethodName(field) + "();");
        }
	 	// A null result falls back to a shared empty array for the element type from AdmRuntime,
	 	// so callers can iterate without a null check.
	 	switch(fieldType.getType()) 
	 	{
	 		case Byte: writer.println("        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;"); break;
	 		case Char: writer.println("        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;"); break;
	 		case Short:  writer.println("        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;"); break;
	 		case Integer:  writer.println("        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;"); break;
	 		case Long: writer.println("        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;"); break;
	 		case Float: writer.println("        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;"); break;
	 		case Double:  writer.println("        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;"); break;
	 		case Boolean:  writer.println("        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;"); break;
	 		case Date: writer.println("        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;"); break;
	 		case String: 
	 		// String and Currency instead fall back to the field's own getValuesAsArray.
	 		case Currency: writer.println("        return val != null ? val : " + fieldFldVarName(field) + ".getValuesAsArray();"); break;
	 		case UUID: writer.println("        return val != null ? val : AdmRuntime.EMPTY_UUID_ARRAY;"); break;
		 	default:
		 	{
		 		throw new IllegalStateException("Unsupported primitive array type '" + fieldType.getType() + "'");
		 	}
	 	}
		writer.println("    }");
		writer.println();
		writeDeprecationComment("    ", field, writer);
	 	if (hasInterface) writer.println("    @Override");
		writer.println("    @JsonIgnore");
		// The iterator getter reads the field directly, bypassing the null and empty-array
		// handling of the array getters.
		writer.println("    final public " + iteratorType + " " + fieldGetterMethodName(field) + "Iterator() {");
		writer.println("        return " + fieldFldVarName(field) + ".getValueIterator();");
		writer.println("    }");
        writeOptionalGetterMethods(entity, field, writer);
		writer.println();
		writeDeprecationComment("    ", field, writer);
	 	if (hasInterface) writer.println("    @Override");
		writer.println("    final public void " + fieldClearerMethodName(field) + "() {");
		writer.println("        " + fieldFldVarName(field) + ".clearValue();");
		writer.println("        _isDirty = true;");
		writer.println("    }");
	}

    /**
     * Emits every accessor for an embedded-entity-array field: array setter, iterator setter and
     * lender, adder and single-element lender, fluent methods, array lender, array getters,
     * iterator getter, taker, optional getters and clearer. The field holds the elements in the
     * element type's generated ListField; replacing or clearing the elements disposes the ones held.
     */
    private final void writeUserEntityArrayFieldMethods(
        final AdmEntity entity, final AdmField field, final AdmEncodingType protoXbufGenCompatibility, final boolean generateArrayGetterEmptyIfNull, final PrintWriter writer
    ) {
        final AdmEntityArray fieldType = (AdmEntityArray)field.getType();
        final String elementType = fieldType.getType().getJavaTypeName();
        final boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
        // throwOnNull comes from the entity-array policy. When it is false, setters skip null
        // elements and the adder ignores null.
        final boolean throwOnNull = entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw;

        // array setter
        writer.println();
        writeDeprecationComment("    ", field, writer);
        if (hasInterface) writer.println("    @Override");
        writeJsonSetterAnnotations(field, writer);
        writer.println("    final public void " + fieldSetterMethodName(field) + "(final " + fieldType.getJavaTypeName() + " val) {");
        writeReadOnlyValidator(entity, writer);
        // Under Throw the whole array is checked before any element is disposed or the field
        // cleared, so a null at index i fails without changing the field.
        if (throwOnNull) {
            writer.println("        if (val != null) {");
            writer.println("            for (int i = 0; i < val.length; i++) {");
            writer.println("                if (val[i] == null) {");
            writer.println("                    throw new NullPointerException(\"Can't set entity array field with a null value at index '\" + i + \"'\");");
            writer.println("                }");
            writer.println("            }");
            writer.println("        }");
        }
        // The held elements are disposed before the field is cleared. New elements are then added
        // without acquire; the lender methods acquire first for callers that keep their own
        // reference.
        writeDisposeEntityArrayElements(field, elementType, writer);
        if (!entity.isEmbedded() && entity.isTransactional()) {
            writer.println("        recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }
        // Clearing before adding replaces the contents rather than appending, and a null array
        // leaves the field empty.
        writer.println("        " + fieldFldVarName(field) + ".clearValue();");
        writer.println("        if (val != null) {");
        writer.println("            for (int i = 0; i < val.length; i++) {");
        writer.println("                if (val[i] != null) {");
        writer.println("                    " + fieldFldVarName(field) + ".addValue(val[i]);");
        writer.println("                }");
        writer.println("            }");
        writer.println("        }");
        writer.println("        _isDirty = true;");
        writer.println("    }");

        // setter from iterator
        writer.println();
        writeDeprecationComment("    ", field, writer);
        if (hasInterface) writer.println("    @Override");
        writer.println("    @JsonIgnore");
        // The iterator setter follows the array setter: null check under Throw, dispose held
        // elements, clear, then add each non-null element.
        writer.println("    final public void " + fieldSetterFromMethodName(field) + "(final XIterator<" + elementType + "> val) {");
        writeReadOnlyValidator(entity, writer);
        if (throwOnNull) {
            writer.println("        if (val != null && val.toFirst().hasNext()) {");
            writer.println("            while (val.hasNext()) {");
            writer.println("                if (val.next() == null) {");
            writer.println("                    throw new NullPointerException(\"Can't set entity array field with a null value.\");");
            writer.println("                }");
            writer.println("            }");
            writer.println("        }");
        }
        writeDisposeEntityArrayElements(field, elementType, writer);
        if (!entity.isEmbedded() && entity.isTransactional()) {
            writer.println("        recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }
        writer.println("        " + fieldFldVarName(field) + ".clearValue();");
        writer.println("        if (val != null && val.toFirst().hasNext()) {");
        writer.println("            while (val.hasNext()) {");
        writer.println("                final " + elementType + " v = val.next();");
        writer.println("                if (v != null) {");
        writer.println("                    " + fieldFldVarName(field) + ".addValue(v);");
        writer.println("                }");
        writer.println("            }");
        // The iterator is rewound after the copy too, so the caller gets it back positioned at the
        // start.
        writer.println("            val.toFirst();");
        writer.println("        }");
        writer.println("        _isDirty = true;");
        writer.println("    }");

        // lender from iterator: acquires each element, then sets them
        writer.println();
        writeDeprecationComment("    ", field, writer);
        if (hasInterface) writer.println("    @Override");
        writer.println("    @JsonIgnore");
        // Acquisition happens before the setter runs. If the setter then throws on a null element,
        // the acquired references are not released.
        writer.println("    final public void " + fieldLenderMethodName(field) + "From(final XIterator<" + elementType + "> val) {");
        writeReadOnlyValidator(entity, writer);
        writer.println("        if (val != null && val.toFirst().hasNext()) {");
        writer.println("            while (val.hasNext()) {");
        writer.println("                final " + elementType + " v = val.next();");
        writer.println("                if (v != null) {");
        writer.println("                    v.acquire();");
        writer.println("                }");
        writer.println("            }");
        writer.println("        }");
        writer.println("        " + fieldSetterFromMethodName(field) + "(val);");
        writer.println("    }");

        // adder
        writer.println();
        writeDeprecationComment("    ", field, writer);
        if (hasInterface) writer.println("    @Override");
        writer.println("    @JsonIgnore");
        // The adder appends without disposing anything; the field keeps every element it already
        // held.
        writer.println("    final public void " + fieldAdderMethodName(field) + "(final " + elementType + " val) {");
        writeReadOnlyValidator(entity, writer);
        // A null is rejected or ignored before any update is recorded, depending on throwOnNull.
        writer.println("        if (val == null) {");
        if (throwOnNull) {
            writer.println("            throw new NullPointerException(\"Can't add a null value to an entity array field.\");");
        } else {
            writer.println("            return;");
        }
        writer.println("        }");
        if (!entity.isEmbedded() && entity.isTransactional()) {
            writer.println("        recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }
        writer.println("        " + fieldFldVarName(field) + ".addValue(val);");
        writer.println("        _isDirty = true;");
        writer.println("    }");

        // single element lender: adds, then acquires
        writer.println();
        writeDeprecationComment("    ", field, writer);
        if (hasInterface) writer.println("    @Override");
        writer.println("    @JsonIgnore");
        // When the adder returns early on null, nothing is acquired; when it throws, the acquire
        // is never reached.
        writer.println("    final public void " + fieldLenderMethodName(field) + "(final " + elementType + " val) {");
        writer.println("        " + fieldAdderMethodName(field) + "(val);");
        writer.println("        if (val != null) {");
        writer.println("            val.acquire();");
        writer.println("        }");
        writer.println("    }");

        writeFieldFluentMethods(entity, field, writer);

        // array lender
        writer.println();
        writeDeprecationComment("    ", field, writer);
        if (hasInterface) writer.println("    @Override");
        // Each non-null element is acquired, then the whole array goes to the setter, which
        // disposes the old elements and adds these.
        writer.println("    final public void " + fieldLenderMethodName(field) + "(final " + fieldType.getJavaTypeName() + " val) {");
        writer.println("        if (val != null) {");
        writer.println("            for (int i = 0; i < val.length; i++) {");
        writer.println("                if (val[i] != null) {");
        writer.println("                    val[i].acquire();");
        writer.println("                }");
        writer.println("            }");
        writer.println("        }");
        writer.println("        " + fieldSetterMethodName(field) + "(val);");
        writer.println("    }");

        // getters
        writer.println();
        writeDeprecationComment("    ", field, writer);
        if (hasInterface) writer.println("    @Override");
        writeJsonGetterAnnotations(field, writer);
        writer.println("    final public " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
        // The same public-getter, Core and EmptyIfNull pattern as primitive arrays prevents the
        // two getters from calling each other endlessly.
        if (generateArrayGetterEmptyIfNull) {
            writer.println("        return " + fieldGetterMethodName(field) + "EmptyIfNull();");
            writer.println("    }");
            writer.println("");
            writer.println("    final private " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName(field) + "Core() {");
        }
        // A field that was never set returns null here, which EmptyIfNull replaces.
        writer.println("        if (" + fieldFldVarName(field) + ".getValuesOrNullIfNotSet() != null) {");
        writer.println("            return " + fieldFldVarName(field) + ".getValuesAsArray();");
        writer.println("        }");
        writer.println("        return null;");
        writer.println("    }");

        writer.println();
        writeDeprecationComment("    ", field, writer);
        if (hasInterface) writer.println("    @Override");
        writer.println("    final public " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName(field) + "EmptyIfNull() {");
        writer.println("        final " + fieldType.getJavaTypeName() + " val = " + fieldGetterMethodName(field) + (generateArrayGetterEmptyIfNull ? "Core();" : "();"));
        // Entity arrays fall back to the field's getValuesAsArray, not to the element type's
        // EMPTY_ARRAY.
        writer.println("        return val != null ? val : " + fieldFldVarName(field) + ".getValuesAsArray();");
        writer.println("    }");

        writer.println();
        writeDeprecationComment("    ", field, writer);
        if (hasInterface) writer.println("    @Override");
        writer.println("    @JsonIgnore");
        writer.println("    final public XIterator<" + elementType + "> " + fieldGetterMethodName(field) + "Iterator() {");
        writer.println("        return " + fieldFldVarName(field) + ".getValueIterator();");
        writer.println("    }");

        // taker: each returned element is acquired for the caller
        writer.println();
        writeDeprecationComment("    ", field, writer);
        if (hasInterface) writer.println("    @Override");
        // The taker reads through the public getter, so with generateArrayGetterEmptyIfNull it
        // returns an empty array instead of null.
        writer.println("    final public " + fieldType.getJavaTypeName() + " " + fieldTakerMethodName(field) + "() {");
        writer.println("        final " + fieldType.getJavaTypeName() + " val = " + fieldGetterMethodName(field) + "();");
        writer.println("        if (val != null) {");
        writer.println("            for (int i = 0; i < val.length; i++) {");
        writer.println("                if (val[i] != null) {");
        writer.println("                    val[i].acquire();");
        writer.println("                }");
        writer.println("            }");
        writer.println("        }");
        writer.println("        return val;");
        writer.println("    }");

        writeOptionalGetterMethods(entity, field, writer);

        // clearer
        writer.println();
        writeDeprecationComment("    ", field, writer);
        if (hasInterface) writer.println("    @Override");
        // The clearer disposes every held element before emptying the field, so the field's
        // references are released.
        writer.println("    final public void " + fieldClearerMethodName(field) + "() {");
        writeDisposeEntityArrayElements(field, elementType, writer);
        writer.println("        " + fieldFldVarName(field) + ".clearValue();");
        writer.println("        _isDirty = true;");
        writer.println("    }");
    }

    /**
     * Writes the statements that dispose every element an entity array field holds.
     */
    private final void writeDisposeEntityArrayElements(final AdmField field, final String elementType, final PrintWriter writer) {
        // The helper walks the field's own iterator rather than a getter, so it sees exactly the
        // stored elements whatever array getter settings apply.
        writer.println("        final XIterator<" + elementType + "> existing = " + fieldFldVarName(field) + ".getValueIterator();");
        writer.println("        while (existing.hasNext()) {");
        writer.println("            final " + elementType + " v = existing.next();");
        writer.println("            if (v != null) {");
        writer.println("                v.dispose();");
        writer.println("            }");
        writer.println("        }");
    }

    /**
     * Writes accessors for an array of enumeration values. The null-element policy is the
     * entity-array one. Under Throw, or in Xbuf mode without Ignore, setters store the array
     * through setValues after any null check; in every other case they clear and add each non-null
     * element. The List setter and List getter work only in Protobuf mode and throw
     * UnsupportedOperationException otherwise.
     */
    private final void writeUserEnumerationArrayFieldMethods(
        final AdmEntity entity, final AdmField field, final AdmEncodingType protoXbufGenCompatibility, final boolean generateArrayGetterEmptyIfNull, final PrintWriter writer
    ) {
        final AdmEnumerationArray fieldType = (AdmEnumerationArray)field.getType();
        final boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();

        writer.println();

        writeDeprecationComment("    ", field, writer);
        if (hasInterface) writer.println("    @Override");
        writeJsonSetterAnnotations(field, writer);
        writer.println("    final public void " + fieldSetterMethodName(field) + "(final " + fieldType.getJavaTypeName() + " val) {");
        writeReadOnlyValidator(entity, writer);
        // Under Throw every element is checked first, so a null at index i fails before anything
        // changes.
        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            writer.println("        if (val != null) {");
            writer.println("            for (int i = 0; i < val.length; i++) {");
            writer.println("                if (val[i] == null) {");
            writer.println("                    throw new NullPointerException(\"Can't set enum array field with a null value at index '\" + i + \"'\");");
            writer.println("                }");
            writer.println("            }");
            writer.println("        }");
        }
        // Setting null or an empty array on an already empty field returns at once: no update is
        // recorded and the dirty flag stays as it was.
        writer.println("        if ((val == null || val.length == 0) && " + fieldFldVarName(field) + ".getValues().size() == 0) {");
        writer.println("            return;");
        writer.println("        }");

        // The update records the getter's array before the write.
        if (!entity.isEmbedded() && entity.isTransactional()) {
            writer.println("        recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }

        // Under Throw the array cannot contain nulls by this point, and in Xbuf mode without
        // Ignore the nulls are left for setValues to handle, so both store the array whole.
        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw
            || (protoXbufGenCompatibility == AdmEncodingType.Xbuf && entity.getNullEntityArrayElementPolicy() != AdmEntity.NullArrayElementPolicy.Ignore)) {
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
        // The iterator setter checks and stores like the array setter, but has no empty-field
        // early return and records no update.
        writer.println("    final public void " + fieldSetterFromMethodName(field) + "(final XIterator<" + fieldType.getType().getJavaTypeName() + "> val) {");
        writeReadOnlyValidator(entity, writer);
        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            writer.println("        if (val != null && val.toFirst().hasNext()) {");
            writer.println("            int i = 0;");
            writer.println("            while (val.hasNext()) {");
            writer.println("                if (val.next() == null) {");
            writer.println("                    throw new NullPointerException(\"Can't set enum array field with a null value.\");");
            writer.println("                }");
            writer.println("            }");
            writer.println("        }");
        }
        // The same condition as the array setter picks between setValuesFrom and the filtering
        // loop.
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
        // The adder carries the JSON setter annotations, like the array setter.
        writer.println("    final public void " + fieldAdderMethodName(field) + "(final " + fieldType.getType().getJavaTypeName() + " val) {");
        writeReadOnlyValidator(entity, writer);
        // Under Throw, null raises NullPointerException. In Protobuf mode or under Ignore, null
        // returns without change. Otherwise null is passed to addValue.
        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            writer.println("        if(val == null) {");
            writer.println("            throw new NullPointerException(\"Can't set enum array field with a null value.\");");
            writer.println("        }");
        } else if (protoXbufGenCompatibility == AdmEncodingType.Protobuf || entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Ignore) {
            writer.println("        if(val == null) {");
            writer.println("            return;");
            writer.println("        }");
        }

        // In a transactional entity each add records the whole current array as the prior value.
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
        // The List setter is deprecated in every mode: a deprecated field gets its own deprecation
        // output, and any other field gets a plain @Deprecated.
        if (field.isDeprecated()) {
            writeDeprecationComment("    ", field, writer);
        } else {
            writer.println("    @Deprecated");
        }
        if (hasInterface) writer.println("    @Override");
        // Only Protobuf mode writes a working List setter; other modes write one that throws
        // UnsupportedOperationException after the read-only check.
        if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
            writer.println("    @JsonIgnore");
            writer.println("    final public void " + fieldSetterMethodName(field) + "List(final List<" + fieldType.getType().getJavaTypeName() + "> val) {");
            writeReadOnlyValidator(entity, writer);
            // As with the array setter, null or an empty list on an empty field returns before any
            // update.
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

            // The field is emptied through the public clearer, which also marks the object dirty.
            writer.println("        " + fieldClearerMethodName(field) + "();");

            // In Protobuf mode this condition holds only under Throw, where nulls were already
            // rejected, so every element is added as is.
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
        // Same public-getter, Core and EmptyIfNull pattern as the other array types.
        if (generateArrayGetterEmptyIfNull) {
            writer.println("        return " + fieldGetterMethodName(field) + "EmptyIfNull();");
            writer.println("    }");
            writer.println("");
            writer.println("    final private " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName(field) + "Core() {");
        }

        // The getter returns null when the field holds no values, and EmptyIfNull substitutes the
        // enumeration's EMPTY_ARRAY.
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
        // The empty fallback is the element enumeration's EMPTY_ARRAY, the same shared array the
        // enum adapters hand out for size 0.
        writer.println("        return val != null ? val : " + fieldType.getType().getJavaTypeName() + ".EMPTY_ARRAY;");
        writer.println("    }");

        /*
         * List getter methods for protobuf compatible classes
         */
        writer.println();
        writeDeprecationComment("    ", field, writer);
        if (hasInterface) writer.println("    @Override");
        // The List getter builds a new XIndexedList on each call by walking the field's iterator,
        // so adding to the returned list does not change the field.
        if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
            writer.println("    @JsonIgnore");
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
     * Writes accessors for a single enumeration field. With no mode the value is an int holding
     * the null sentinel, Integer.MAX_VALUE if the enumeration defines 0 and 0 otherwise, and the
     * getter and checker convert through it. With a mode set the field adapts enum values itself
     * and null maps to clearValue. For example, with an enumeration defining 0, setting null
     * writes Integer.MAX_VALUE; the getter then returns null and the checker false.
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

        // In a transactional entity the write happens only inside the change test, which compares
        // enum references, so setting the current value again records and writes nothing, though
        // _isDirty is still set.
        if (!entity.isEmbedded() && entity.isTransactional()) {
            writer.println("        final " + fieldType.getJavaTypeName() + " existing = " + fieldGetterMethodName(field) + "();");
            writer.println("        if (val != existing) {");
            writer.println("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", existing, val);");

            // With no mode the value stored is the enum's val, or the sentinel for null.
            if (protoXbufGenCompatibility == null) {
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
            // Outside transactional node entities, the no-mode path writes the code without any
            // comparison.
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
        // The xbuf-field copy and the raw field getter are written whenever getXbufFieldType maps
        // the enumeration, which is every mode.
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
                writer.println("        final " + fieldType.getJavaTypeName() + " existing = " + fieldGetterMethodName(field) + "();");
                if (protoXbufGenCompatibility == null) {
                    // With no mode, the incoming raw int is compared with the existing value's
                    // code, using the sentinel for null, and the update records the enum from
                    // fromValue of the new code.
                    writer.println("        if (val.getValue() != (existing == null ? " + (fieldType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " : existing.val)) {");
                    writer.println("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", existing, " + fieldType.getJavaTypeName() + ".fromValue(val.getValue()));");
                    writer.println("        }");
                } else {
                    // With a mode set, the adapting field's value is compared directly with the
                    // current enum.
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
        // With no mode the getter maps the sentinel to null and any other code through fromValue.
        if (protoXbufGenCompatibility == null) {
            writer.println("        final int val = " + fieldFldVarName(field) + ".getValue();");
            writer.println("        return val == " + (fieldType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " ? null : " + fieldType.getJavaTypeName() + ".fromValue(val);");
        } else {
            // With a mode set the adapting field reports presence itself, so an absent value reads
            // as null.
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
        // With no mode the checker is true whenever the stored int differs from the sentinel, so
        // an explicitly set value equal to the sentinel code reads as absent.
        if (protoXbufGenCompatibility == null) {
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
        // The clearer removes the value; with no mode the schema's default for this field then
        // applies, which createSchema sets to the sentinel when the enumeration defines 0.
        writer.println("    final public void " + fieldClearerMethodName(field) + "() {");
        writer.println("        " + fieldFldVarName(field) + ".clearValue();");
        writer.println("        _isDirty = true;");
        writer.println("    }");
    }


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
		boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
		// The value lives in this object's xbuf container when this entity is embedded or the
		// field's type is; otherwise the field is a child node reached through setChild and
		// getChild by field id.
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
			// The previous value is disposed only when a different object replaces it, so setting
			// the same object again leaves its reference in place.
			writer.println("        final " + fieldType.getJavaTypeName() + " existing = " + fieldGetterMethodName(field) + "();");
			writer.println("        if (existing != null && val != existing) {");
			writer.println("            existing.dispose();");
			writer.println("        }");
			// In a transactional entity both the store and the dirty flag sit inside the change
			// test, so reassigning the same value changes nothing.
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
				// Outside that case the setter always stores or clears and marks the object dirty.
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
			// The lender acquires before setting, so the field holds a reference of its own while
			// the caller keeps theirs.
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
			// The taker acquires the value it returns, giving the caller a reference it must
			// dispose.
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
			// The clearer disposes the held value before clearing, matching what the setter does
			// on replacement.
			writer.println("    final public void " + fieldClearerMethodName(field) + "() {");
			writer.println("        final " + fieldType.getJavaTypeName() + " existing = " + fieldGetterMethodName(field) + "();");
			writer.println("        if (existing != null) {");
			writer.println("            existing.dispose();");
			writer.println("        }");
			writer.println("        " + fieldFldVarName(field) + ".clearValue();");
			writer.println("        _isDirty = true;");
			writer.println("    }");
		} else {
			// For a child node the setter passes the new value to setChild, and there is no xbuf
			// field, dispose or dirty flag involved.
			writer.println();
			writeDeprecationComment("    ", field, writer);
			if (hasInterface) {
				writer.println("    @Override");
			}
			writeJsonSetterAnnotations(field, writer);
			writer.println("    final public void " + fieldSetterMethodName(field) + "(final "
					+ fieldType.getJavaTypeName() + " val) {");
			writeReadOnlyValidator(entity, writer);
			// setChild is called only when the object differs from the current child, so setting
			// the same child again does nothing.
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
			// The getter casts whatever node getChild returns for this field id.
			writer.println("        return (" + fieldType.getJavaTypeName() + ")getChild(" + fieldFidVarName(field) + ");");
			writer.println("    }");
			writeOptionalGetterMethods(entity, field, writer);
			writer.println();
			writeDeprecationComment("    ", field, writer);
			if (hasInterface) {
				writer.println("    @Override");
			}
			writer.println("    final public boolean " + fieldCheckerMethodName(field) + "() {");
			// Presence of a child field means getChild returns non-null.
			writer.println("        return getChild(" + fieldFidVarName(field) + ") != null;");
			writer.println("    }");
			writer.println();
			writeDeprecationComment("    ", field, writer);
			if (hasInterface) {
				writer.println("    @Override");
			}
			// Clearing goes through the setter with null, so it takes the same read-only check and
			// setChild path.
			writer.println("    final public void " + fieldClearerMethodName(field) + "() {");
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
		// Collection fields get only a getter. The first read creates the collection through its
		// static create() and attaches it as a child, so the getter never returns null.
		AdmCollection fieldType = (AdmCollection) field.getType();
		writer.println();
		writeDeprecationComment("    ", field, writer);
		writer.println("    final public " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
		writer.println("        " + fieldType.getJavaTypeName() + " val = (" + fieldType.getJavaTypeName() + ")getChild(" + fieldFidVarName(field) + ");");
		writer.println("        if (val == null) {");
		// The assignment inside the call stores the new collection in val and attaches it in one
		// step.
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
		// Writes the field id helpers, then dispatches on the field's model type. Array types are
		// tested before single kinds; an array that is none of the three known kinds gets only its
		// id helpers. Any other unmatched type throws IllegalArgumentException.
		AdmType fieldType = field.getType();
		// The id helpers are written first for every field, whatever branch follows.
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
			// The message includes the model class name to show which kind of type was not
			// handled.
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

		writer.println("    // ----- Field getter/setter methods -----");
		// Methods for elements of contained entity collections are written before the per-field
		// accessors, which follow in field list order.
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
		// Reports the flag that setters raise and sync, deserialization, init and node dispose
		// lower.
		writer.println("    final public boolean isDirty() {");
		writer.println("        return _isDirty;");
		writer.println("    }");
	}


    /**
     * Writes static lookup maps and the static createSchema factory. The static block maps each
     * field's id, and its name with the first letter uppercased, to a position in the schema's
     * field array. Only fields whose isEmbedded reports true get entries, and their count sizes
     * the array. createSchema then fills the array in field order, advancing the position only for
     * fields it writes; non-embedded entity fields, collections and unmatched types are passed
     * over.
     */
    private final void writeSchemaCreateMethod(final List<AdmField> fields, AdmEncodingType protoXbufGenCompatibility, 
        final PrintWriter writer) {
        int index;

        writer.println("    // ----- x-buf schema creation method -----");
        // The Colt map is built with the field count as initial capacity, a minimum load factor of
        // 0.0 and a maximum load factor of 0.5.
        writer.println("    final private static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap("
            + fields.size() + ", 0.0, 0.5);");
        writer.println("    final private static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>("
            + fields.size() + ");");
        // The static block runs once per generated class, so all schemas of that class share the
        // same two maps.
        writer.println("    static {");
        index = 0;
        Iterator<AdmField> fieldIterator = fields.iterator();
        while (fieldIterator.hasNext()) {
            final AdmField field = fieldIterator.next();
            // Fields for which isEmbedded is false get no entry and do not advance the index.
            if (!field.isEmbedded()) {
                continue;
            }
            writer.println("        fieldMapById.put(" + field.getId() + ", " + index + ");");
            // Names are stored with the first letter uppercased, the same form passed to each
            // field's create call below.
            writer.println("        fieldMapByName.put(\"" + toFirstLetterUppercase(field.getName()) + "\", " + index
                + ");");
            index++;
        }
        writer.println("    }");
        writer.println("");
        // At this point index holds the number of mapped fields and becomes the array length.
        writer.println("    final public static XbufSchema createSchema() {");
        writer.println("        final XbufField[] fields = new XbufField [" + index + "];");

        index = 0;
        fieldIterator = fields.iterator();
        while (fieldIterator.hasNext()) {
            final AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();
            if (fieldType instanceof AdmPrimitive) {

                switch (((AdmPrimitive) fieldType).getType()) {
                    // Fixed scalar classes receive the pinned flag as a third argument; Variable
                    // classes take only id and name.
                    case Byte:
                        if (null == protoXbufGenCompatibility) {
                            writer.println("        fields[" + index + "]  = XbufByteField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        } else {
                            writer.println("        fields[" + index + "]  = XbufVariableByteField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");                            
                        }
                        break;

                    case Char:
                        if (null == protoXbufGenCompatibility) {
                            writer.println("        fields[" + index + "]  = XbufCharField.create((short)" + field.getId() + ", \""
                                + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        } else {
                            writer.println("        fields[" + index + "]  = XbufVariableCharField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");                            
                        }
                        break;

                    case Short:
                        if (null == protoXbufGenCompatibility) {
                            writer.println("        fields[" + index + "]  = XbufShortField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        } else {
                            writer.println("        fields[" + index + "]  = XbufVariableShortField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");                            
                        }
                        break;

                    case Integer:
                        // Integer and Long use the fixed class in both null and Xbuf modes, while
                        // Byte, Char, Short, Boolean and Date use it only when the mode is null.
                        if (null == protoXbufGenCompatibility || AdmEncodingType.Xbuf == protoXbufGenCompatibility) {
                            writer.println("        fields[" + index + "]  = XbufIntField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        } else {
                            writer.println("        fields[" + index + "]  = XbufVariableIntField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");                            
                        }
                        break;

                    case Long:
                        if (null == protoXbufGenCompatibility || AdmEncodingType.Xbuf == protoXbufGenCompatibility) {
                            writer.println("        fields[" + index + "]  = XbufLongField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        } else {
                            writer.println("        fields[" + index + "]  = XbufVariableLongField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");                            
                        }
                        break;

                    // Float and Double always use fixed classes with the pinned flag, in every
                    // mode.
                    case Float:
                        writer.println("        fields[" + index + "]  = XbufFloatField.create((short)" + field.getId() + ", \""
                            + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        break;

                    case Double:
                        writer.println("        fields[" + index + "]  = XbufDoubleField.create((short)" + field.getId()
                            + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        break;

                    case Boolean:
                        if (null == protoXbufGenCompatibility) {
                            writer.println("        fields[" + index + "]  = XbufBooleanField.create((short)" + field.getId() + ", \""
                                + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        } else {
                            writer.println("        fields[" + index + "]  = XbufVariableBooleanField.create((short)" + field.getId() + ", \""
                                + toFirstLetterUppercase(field.getName()) + "\");");                            
                        }
                        break;

                    case Date:
                        if (null == protoXbufGenCompatibility) {
                            writer.println("        fields[" + index + "]  = XbufDateField.create((short)" + field.getId() + ", \""
                                + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        } else {
                            writer.println("        fields[" + index + "]  = XbufVariableDateField.create((short)" + field.getId() + ", \""
                                + toFirstLetterUppercase(field.getName()) + "\");");                            
                        }
                        break;

                    // String fields are created without a pinned flag, and their clearer always
                    // removes the value.
                    case String:
                        writer.println("        fields[" + index + "]  = XbufStringField.create((short)" + field.getId() + ", \""
                            + toFirstLetterUppercase(field.getName()) + "\");");
                        break;

                    // Currency and UUID scalars always use fixed classes that take the pinned
                    // flag.
                    case Currency:
                        writer.println("        fields[" + index + "]  = XbufCurrencyField.create((short)"
                            + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned()
                            + ");");
                        break;

                    case UUID:
                        writer.println("        fields[" + index + "]  = XbufUUIDField.create((short)"
                            + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned()
                            + ");");
                        break;                            
                 
                    default:
                        break;
                }
            } else if (fieldType instanceof AdmPrimitiveArray) {
                // Array fields never take a pinned flag; each chooses a fixed or list class by
                // mode.
                switch (((AdmPrimitiveArray) fieldType).getType()) {
                    case Byte:
                        if (null == protoXbufGenCompatibility || AdmEncodingType.Xbuf == protoXbufGenCompatibility) {
                            writer.println("        fields[" + index + "]  = XbufByteArrayField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        } else {
                            writer.println("        fields[" + index + "]  = XbufVariableByteListField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        }                        
                        break;

                    case Char:
                        if (null == protoXbufGenCompatibility || AdmEncodingType.Xbuf == protoXbufGenCompatibility) {
                            writer.println("        fields[" + index + "]  = XbufCharArrayField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        } else {
                            writer.println("        fields[" + index + "]  = XbufVariableCharListField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        }                        
                        break;

                    case Short:
                        if (null == protoXbufGenCompatibility || AdmEncodingType.Xbuf == protoXbufGenCompatibility) {
                            writer.println("        fields[" + index + "]  = XbufShortArrayField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        } else {
                            writer.println("        fields[" + index + "]  = XbufVariableShortListField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        }                        
                        break;

                    case Integer:
                        if (null == protoXbufGenCompatibility || AdmEncodingType.Xbuf == protoXbufGenCompatibility) {
                            writer.println("        fields[" + index + "]  = XbufIntArrayField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        } else {
                            writer.println("        fields[" + index + "]  = XbufVariableIntListField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        }                        
                        break;

                    case Long:
                        if (null == protoXbufGenCompatibility || AdmEncodingType.Xbuf == protoXbufGenCompatibility) {
                            writer.println("        fields[" + index + "]  = XbufLongArrayField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        } else {
                            writer.println("        fields[" + index + "]  = XbufVariableLongListField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        }                        
                        break;

                    case Float:
                        if (null == protoXbufGenCompatibility || AdmEncodingType.Xbuf == protoXbufGenCompatibility) {
                            writer.println("        fields[" + index + "]  = XbufFloatArrayField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        } else {
                            writer.println("        fields[" + index + "]  = XbufFloatListField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        }                        
                        break;

                    case Double:
                        if (null == protoXbufGenCompatibility || AdmEncodingType.Xbuf == protoXbufGenCompatibility) {
                            writer.println("        fields[" + index + "]  = XbufDoubleArrayField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        } else {
                            writer.println("        fields[" + index + "]  = XbufDoubleListField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        }                        
                        break;

                    case Boolean:
                        if (null == protoXbufGenCompatibility || AdmEncodingType.Xbuf == protoXbufGenCompatibility) {
                            writer.println("        fields[" + index + "]  = XbufBooleanArrayField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        } else {
                            writer.println("        fields[" + index + "]  = XbufVariableBooleanListField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        }                        
                        break;

                    case Date:
                        if (null == protoXbufGenCompatibility || AdmEncodingType.Xbuf == protoXbufGenCompatibility) {
                            writer.println("        fields[" + index + "]  = XbufDateArrayField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        } else {
                            writer.println("        fields[" + index + "]  = XbufVariableDateListField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        }                        
                        break;

                    case String:
                        writer.println("        fields[" + index + "]  = XbufStringListField.create((short)" + field.getId() + ", \""
                            + toFirstLetterUppercase(field.getName()) + "\");");
                        break;

                    case Currency:
                        writer.println("        fields[" + index + "]  = XbufCurrencyListField.create((short)"
                            + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        break;

                    case UUID:
                        writer.println("        fields[" + index + "]  = XbufUUIDArrayField.create((short)"
                            + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        break;                            
                        
                    default:
                        throw new IllegalStateException("Unsupported primitive array type '"
                            + ((AdmPrimitiveArray) fieldType).getType() + "'");
                }
            } else if (fieldType instanceof AdmEntity) {
                // Non-embedded entity fields use continue, which also skips the index increment,
                // so the next field takes this slot.
                if (!((AdmEntity) fieldType).isEmbedded()) {
                    continue;
                }
                writer.println("        fields[" + index + "]  = " + ((AdmEntity) fieldType).getJavaTypeName() + ".Field.create((short)"
                    + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
            } else if (fieldType instanceof AdmEntityArray) {
                // Entity arrays use the element class's ListField, whatever the mode.
                writer.println("        fields[" + index + "]  = " + ((AdmEntityArray) fieldType).getType().getJavaTypeName()
                    + ".ListField.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
            } else if (fieldType instanceof AdmEnumeration) {
                // With no mode an enumeration field is an int field. When the enumeration defines
                // 0, its default is Integer.MAX_VALUE, the same sentinel the accessors and
                // adapters use for null. With a mode set it uses the static adapter from
                // writeEnumIntAdapters.
                if (null == protoXbufGenCompatibility) {
                	if (((AdmEnumeration)fieldType).hasValue(0)) {
                        writer.println("        fields[" + index + "]  = XbufIntField.create((short)"
                                + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", Integer.MAX_VALUE, " + field.isPinned() + ");");                		
                	} else {
                        writer.println("        fields[" + index + "]  = XbufIntField.create((short)"
                                + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                	}
                } else {
                    writer.println("        fields[" + index + "]  = XbufVariableIntAdaptingField.create((short)"
                            + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " 
                            + fieldAdapterFieldVarName(field)  + ");");                	
                }
            } else if (fieldType instanceof AdmEnumerationArray) {
                // Enumeration arrays use a plain int array in null or Xbuf mode, and the adapting
                // list with the static adapter otherwise.
                if (null == protoXbufGenCompatibility || AdmEncodingType.Xbuf == protoXbufGenCompatibility) {
                    writer.println("        fields[" + index + "]  = XbufIntArrayField.create((short)"
                            + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                } else {
                    writer.println("        fields[" + index + "]  = XbufVariableIntAdaptingListField.create((short)"
                            + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " 
                            + fieldAdapterFieldVarName(field) + ");");
                }
            } else {
                // Collections and any other type are skipped without taking a slot.
                continue;
            }
            // The position advances only after a field was written, so the array is filled without
            // gaps.
            index++;
        }
        // The schema receives the field array and both shared lookup maps.
        writer.println("        return XbufSchema.create(fields, fieldMapByName, fieldMapById);");
        writer.println("    }");
        writer.println("    // ----- x-buf schema creation method -----");
    }
    
    /**
     * Each serializer syncs first, so values set since the last sync are encoded before the body
     * buffer is read. The array is sized to the body's current length.
     */
    private final void writeSerializeToByteArrayMethod(final AdmScopedType type, final PrintWriter writer) {
        writer.println("    @Override");
        writer.println("    final public byte[] serializeToByteArray() {");
        writer.println("        sync();");
        writer.println("        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();");
        writer.println("        final byte[] array = new byte[bodyBuffer.getLength()];");
        writer.println("        bodyBuffer.getTo(0, array, 0, array.length);");
        writer.println("        return array;");
        writer.println("    }");
    }
    
    /**
     * serializeToByteBuffer allocates a new heap ByteBuffer sized to the body length and copies
     * the body into it.
     */
    private final void writeSerializeToByteBufferMethod(final AdmScopedType type, final PrintWriter writer) {
        writer.println("    @Override");
        writer.println("    final public ByteBuffer serializeToByteBuffer() {");
        writer.println("        sync();");
        writer.println("        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();");
        writer.println("        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());");
        writer.println("        bodyBuffer.getTo(0, buffer, buffer.capacity());");
        writer.println("        return buffer;");
        writer.println("    }");
        writer.println("    @Override");
        // serializeToIOBuffer copies into an IOBuffer created in native or heap memory as the
        // caller asks; the caller then owns that buffer.
        writer.println("    final public IOBuffer serializeToIOBuffer(final boolean useNative) {");
        writer.println("        sync();");
        writer.println("        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();");
        writer.println("        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);");
        writer.println("        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());");
        writer.println("        return ioBuffer;");
        writer.println("    }");
    }
    
    /**
     * The held packet is acquired before it is returned, so the caller owns a reference and must
     * dispose it.
     */
    private final void writeSerializeToPacketMethod(final AdmScopedType type, final PrintWriter writer) {
        writer.println("    @Override");
        writer.println("    final public PktPacket serializeToPacket() {");
        writer.println("        sync();");
        writer.println("        _packet.acquire();");
        writer.println("        return _packet;");
        writer.println("    }");
    }
    
    /**
     * Each packet deserializer releases references held by embedded values, resets the container,
     * then parses the bytes into the existing packet body and clears _isDirty, since the fields
     * now match the bytes. Any exception, checked or not, is wrapped in a new RuntimeException.
     */
    private final void writeDeserializeFromByteArrayMethod(final AdmScopedType type, final PrintWriter writer) {
        writer.println("    @Override");
        writer.println("    final public " + type.getJavaTypeName() + " deserializeFromByteArray(final byte[] array) {");
        writer.println("        try {");
        // References are released before the reset, while the getters still return the old
        // embedded values.
        writer.println("            clearFieldReferences();");
        writer.println("            _container.reset();");
        writer.println("            _packet.getBody().deserialize(array, 0, array.length);");
        writer.println("            _isDirty = false;");
        writer.println("            return this;");
        writer.println("        }");
        writer.println("        catch (Exception e) {");
        writer.println("            throw new RuntimeException(e);");
        writer.println("    }");
        writer.println("    }");
    }
    
    /**
     * mark, with reset in finally, restores the caller's buffer position whether parsing succeeds
     * or fails, so the same bytes can be read again.
     */
    private final void writeDeserializeFromByteBufferMethod(final AdmScopedType type, final PrintWriter writer) {
        writer.println("    @Override");
        writer.println("    final public " + type.getJavaTypeName() + " deserializeFromByteBuffer(final ByteBuffer buffer) {");
        writer.println("        buffer.mark();");
        writer.println("        try {");
        writer.println("            clearFieldReferences();");
        writer.println("            _container.reset();");
        // The body is parsed from the ByteBuffer's remaining bytes.
        writer.println("            _packet.getBody().deserialize(buffer, buffer.remaining());");
        writer.println("            _isDirty = false;");
        writer.println("            return this;");
        writer.println("        }");
        writer.println("        catch (Exception e) {");
        writer.println("            throw new RuntimeException(e);");
        writer.println("        }");
        writer.println("        finally {");
        writer.println("            buffer.reset();");
        writer.println("        }");
        writer.println("    }");
        // A message copies itself through its serialized bytes (IRogCopyableNode.copy()).
        if (type instanceof AdmMessage) {
            writer.println("    final public " + type.getJavaTypeName() + " copy() {");
            writer.println("        final IOBuffer buffer = serializeToIOBuffer(true);");
            writer.println("        final " + type.getJavaTypeName() + " copy = " + type.getJavaTypeName() + ".create();");
            writer.println("        copy.deserializeFromByteBuffer(buffer.getBuffer());");
            writer.println("        buffer.dispose();");
            writer.println("        copyCopyableFieldsToCopy(copy);");
            writer.println("        return copy;");
            writer.println("    }");
        }
    }
    
    /**
     * The packet passed in is disposed in finally, even when parsing fails, so the call takes over
     * the caller's reference.
     */
    private final void writeDeserializeFromPacketMethod(final AdmScopedType type, final PrintWriter writer) {
        writer.println("    @Override");
        writer.println("    final public " + type.getJavaTypeName() + " deserializeFromPacket(final PktPacket packet) {");
        writer.println("        try {");
        writer.println("            clearFieldReferences();");
        writer.println("            _container.reset();");
        // Only the source body's bytes are copied; the source packet itself is not kept.
        writer.println("            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());");
        writer.println("            _isDirty = false;");
        writer.println("            return this;");
        writer.println("        }");
        writer.println("        catch (Exception e) {");
        writer.println("            throw new RuntimeException(e);");
        writer.println("        }");
        writer.println("        finally {");
        writer.println("            packet.dispose();");
        writer.println("        }");
        writer.println("    }");
    }    


	/**
	 * Writes sync, which encodes pending field values into the container's buffer. Under the
	 * SPARSE_CONTENT hint it delegates entirely to the container. Otherwise it returns at once
	 * when not dirty. If there are synced fields, it takes a start position from syncPrepare and
	 * adds the bytes each qualifying field writes. syncDone and the dirty reset are in finally, so
	 * they also run on the early return taken when the boundary is Integer.MAX_VALUE.
	 */
	private final void writeSyncMethod(AdmScopedType type, List<AdmField> fields, PrintWriter writer) {
		if (!(type instanceof AdmCollection) && ((AdmEntity)type).isEmbedded()) {
			writer.println("    final public void sync() {");
		} else {
			writer.println("    @Override");
			writer.println("    final public void sync() {");
		}
		// The SPARSE_CONTENT path returns before the dirty test and leaves _isDirty as it was.
		writer.println("        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {_container.sync(); return;}");

		// A clean object skips syncPrepare and syncDone entirely.
		writer.println("        if (!_isDirty) {return;}");
		// The loop is written only when getSyncedFieldCount finds fields stored in the container.
		if (getSyncedFieldCount(type, fields) > 0) {
			writer.println("        final PktBuffer buffer = _container.getBackingBuffer();");
			writer.println("        int pos = _container.syncPrepare();");
			writer.println("        try {");
			// A boundary of Integer.MAX_VALUE means no field index qualifies, so the loop is
			// skipped; the finally block still completes the sync.
			writer.println("            if (_lateSyncBoundary == Integer.MAX_VALUE) {return;}");

			boolean first = true;
			Iterator<AdmField> flditr = fields.iterator();
			while (flditr.hasNext()) {
				// The skip rule here matches getSyncedFieldCount and desync: child entities and
				// collections are not in this container.
				AdmField field = flditr.next();
				if ((field.getType() instanceof AdmEntity && !((AdmEntity)field.getType()).isEmbedded())
					|| field.getType() instanceof AdmCollection) {
					continue;
				}
				if (first) {
					writer.println("            final boolean[] hasValues = _container.getHasValues();");
					first = false;
				}
				// For example, with a boundary of 3, a field at index 2 is not written even if it
				// has a value, while a field at index 5 with a value writes, say, 9 bytes, and the
				// next field starts 9 bytes further on.
				writer.println("            if (" + field.getIndex() + " >= _lateSyncBoundary && hasValues[" + fieldFldVarName(field) + ".index]) {");
				writer.println("                pos += " + fieldFldVarName(field) + ".sync(buffer, pos);");
				writer.println("            }");
			}
			writer.println("        }");
			writer.println("        finally {");
			// syncDone runs even if a field sync throws, and _isDirty is cleared in that case too.
			writer.println("            _container.syncDone();");
			writer.println("            _isDirty = false;");
			writer.println("        }");
			writer.println("    }");
		} else {
			// Without synced fields, as for every collection here, sync still brackets syncPrepare
			// and syncDone and clears the dirty flag.
			writer.println("        _container.syncPrepare();");
			writer.println("        _container.syncDone();");
			writer.println("        _isDirty = false;");
			writer.println("    }");
		}
	}

	/**
	 * Counts the fields stored in the container, skipping non-embedded entity fields and
	 * collections, the same rule the sync and desync loops apply. For three primitives, one child
	 * entity and one collection it returns 3; the empty list used for collections gives 0.
	 */
	final int getSyncedFieldCount(AdmScopedType entity, List<AdmField> fields) {
		int syncedFieldCount = 0;
		Iterator<AdmField> flditr = fields.iterator();
		while (flditr.hasNext()) {
			AdmField field = flditr.next();
			if ((field.getType() instanceof AdmEntity && !((AdmEntity)field.getType()).isEmbedded())
				|| field.getType() instanceof AdmCollection) {
				continue;
			} else {
				syncedFieldCount++;
			}
		}
		return syncedFieldCount;
	}

	/**
	 * A node counts as pooled when it holds a packet that belongs to a pool.
	 */
	private final void writeIsPooledMethod(PrintWriter writer)
	{
		writer.println("    @Override");
		writer.println("    final protected boolean isPooled() {");
		writer.println("        return _packet != null && _packet.getPool() != null;");
		writer.println("    }");
	}

	/**
	 * Groups the node serializers, deserializers, sync and isPooled under one header, in that
	 * order.
	 */
	private final void writeMessageViewSerializerMethods(AdmScopedType type, List<AdmField> fields, PrintWriter writer) {

		writer.println("    // ----- MessageView methods -----");

		writeSerializeToByteArrayMethod(type, writer);
		writeSerializeToByteBufferMethod(type, writer);
		writeSerializeToPacketMethod(type, writer);

		writeDeserializeFromByteArrayMethod(type, writer);
		writeDeserializeFromByteBufferMethod(type, writer);
		writeDeserializeFromPacketMethod(type, writer);

		// sync is written here for nodes; embedded entities get theirs from
		// writeEmbeddedEntitySerializerMethods.
		writeSyncMethod(type, fields, writer);
		writeIsPooledMethod(writer);

		writer.println("    // ----- MessageView methods -----");
	}

	private final void writeEmbeddedEntityIsBufferBacked(AdmScopedType type, PrintWriter writer) {
		writer.println("    final public boolean isBufferBacked() {");
		writer.println("        return true;");
		writer.println("    }");
	}

	/**
	 * Used by the nested Field class. It syncs, copies the container's bytes into the given buffer
	 * at offset, and returns the byte count, which becomes the written length of the compound
	 * field.
	 */
	private final void writeEmbeddedEntitySerializeToPacketBufferMethod(AdmScopedType type, PrintWriter writer) {
		writer.println("    final private int serializeToPacketBuffer(final PktBuffer buffer, final int offset) {");
		writer.println("        sync();");
		writer.println("        final PktBuffer containerBuffer = _container.getBackingBuffer();");
		writer.println("        final int length = containerBuffer.getLength();");
		writer.println("        buffer.putFrom(offset, containerBuffer, 0, length);");
		writer.println("        return length;");
		writer.println("    }");
	}

	/**
	 * The embedded serializers read the container's own backing buffer rather than a packet body,
	 * since embedded entities have no packet.
	 */
	private final void writeEmbeddedEntitySerializeToByteArrayMethod(AdmScopedType type, PrintWriter writer) {
		writer.println("    final public byte[] serializeToByteArray() {");
		writer.println("        sync();");
		writer.println("        final PktBuffer containerBuffer = _container.getBackingBuffer();");
		writer.println("        final byte[] array = new byte[containerBuffer.getLength()];");
		writer.println("        containerBuffer.getTo(0, array, 0, array.length);");
		writer.println("        return array;");
		writer.println("    }");
	}

	/**
	 * As with nodes, the ByteBuffer is a new heap buffer, and the IOBuffer uses native memory when
	 * the caller asks for it.
	 */
	private final void writeEmbeddedEntitySerializeToByteBufferMethod(AdmScopedType type, PrintWriter writer) {
		writer.println("    final public ByteBuffer serializeToByteBuffer() {");
		writer.println("        sync();");
		writer.println("        final PktBuffer containerBuffer = _container.getBackingBuffer();");
		writer.println("        final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());");
		writer.println("        containerBuffer.getTo(0, buffer, buffer.capacity());");
		writer.println("        return buffer;");
		writer.println("    }");
		writer.println("    ");
		writer.println("    final public IOBuffer serializeToIOBuffer(final boolean useNative) {");
		writer.println("        sync();");
		writer.println("        final PktBuffer containerBuffer = _container.getBackingBuffer();");
		writer.println("        final IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);");
		writer.println("        containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());");
		writer.println("        return ioBuffer;");
		writer.println("    }");
	}

	/**
	 * The length is measured after a sync, so it equals what serializeToNative writes next if
	 * nothing changes in between.
	 */
	private final void writeEmbeddedEntityGetSerializeToNativeLength(AdmScopedType type, PrintWriter writer) {
		writer.println("    @JsonIgnore");
		writer.println("    final public int getSerializeToNativeLength() {");
		writer.println("        sync();");
		writer.println("        return _container.getBackingBuffer().getLength();");
		writer.println("    }");
	}

	/**
	 * Syncs and copies the container's bytes to the native address and offset given, returning the
	 * count; the caller must supply at least getSerializeToNativeLength bytes.
	 */
	private final void writeEmbeddedEntitySerializeToNativeMethod(AdmScopedType type, PrintWriter writer) {
		writer.println("    final public int serializeToNative(final long address, final int addressOffset) {");
		writer.println("        sync();");
		writer.println("        final PktBuffer containerBuffer = _container.getBackingBuffer();");
		writer.println("        final int length = containerBuffer.getLength();");
		writer.println("        containerBuffer.getToNative(0, address, addressOffset, length);");
		writer.println("        return length;");
		writer.println("    }");
	}

	/**
	 * The embedded deserializers release held references, reset the container, copy the bytes into
	 * the backing buffer from offset 0, and desync under the chosen policy. The overloads without
	 * a policy use Copy. Unlike the node forms, these do not wrap exceptions.
	 */
	private final void writeEmbeddedEntityDeserializeFromByteArrayMethod(AdmScopedType type, PrintWriter writer) {
		writer.println("    final public " + type.getName() + " deserializeFromByteArray(final byte[] array, final XbufDesyncPolicy desyncPolicy) {");
		writer.println("        clearFieldReferences();");
		writer.println("        _container.reset();");
		// The bytes are copied into the backing buffer before parsing, so later reads do not
		// depend on the caller's array.
		writer.println("        _container.getBackingBuffer().putFrom(0, array, 0, array.length);");
		writer.println("        _container.desync(desyncPolicy);");
		writer.println("        _isDirty = false;");
		writer.println("        return this;");
		writer.println("    }");
		writer.println("    final public " + type.getName() + " deserializeFromByteArray(final byte[] array) {");
		writer.println("        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);");
		writer.println("    }");
	}

	/**
	 * The private packet-buffer form is the one the nested Field class calls when it reads this
	 * entity out of an enclosing container.
	 */
	private final void writeEmbeddedEntityDeserializeFromPacketBufferMethod(AdmScopedType type, PrintWriter writer) {
		writer.println("    final private " + type.getName() + " deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {");
		writer.println("        clearFieldReferences();");
		writer.println("        _container.reset();");
		writer.println("        _container.getBackingBuffer().putFrom(0, buffer, offset, length);");
		writer.println("        _container.desync(desyncPolicy);");
		writer.println("        _isDirty = false;");
		writer.println("        return this;");
		writer.println("    }");
		writer.println("    final private " + type.getName() + " deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length) {");
		writer.println("        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);");
		writer.println("    }");
	}

	/**
	 * Copies buffer.remaining() bytes from the ByteBuffer into the backing buffer.
	 */
	private final void writeEmbeddedEntityDeserializeFromByteBufferMethod(AdmScopedType type, PrintWriter writer) {
		writer.println("    final public " + type.getName() + " deserializeFromByteBuffer(final ByteBuffer buffer, final XbufDesyncPolicy desyncPolicy) {");
		writer.println("        clearFieldReferences();");
		writer.println("        _container.reset();");
		writer.println("        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());");
		writer.println("        _container.desync(desyncPolicy);");
		writer.println("        _isDirty = false;");
		writer.println("        return this;");
		writer.println("    }");
		writer.println("    final public " + type.getName() + " deserializeFromByteBuffer(final ByteBuffer buffer) {");
		writer.println("        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);");
		writer.println("    }");
	}

	/**
	 * The native form copies length bytes from the given address and offset before desyncing.
	 */
	private final void writeEmbeddedEntityDeserializeFromNativeMethod(AdmScopedType type, PrintWriter writer) {
		writer.println("    final public " + type.getName() + " deserializeFromNative(final long address, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {");
		writer.println("        clearFieldReferences();");
		writer.println("        _container.reset();");
		writer.println("        _container.getBackingBuffer().putFromNative(0, address, offset, length);");
		writer.println("        _container.desync(desyncPolicy);");
		writer.println("        _isDirty = false;");
		writer.println("        return this;");
		writer.println("    }");
		writer.println("    final public " + type.getName() + " deserializeFromNative(final long address, final int offset, final int length) {");
		writer.println("        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);");
		writer.println("    }");
	}

	/**
	 * Embedded entities get buffer-level serializers instead of the packet ones, followed by their
	 * own sync.
	 */
	private final void writeEmbeddedEntitySerializerMethods(AdmEntity entity, List<AdmField> fields, PrintWriter writer) {

		writer.println("    // ----- Serializer/Deserializer methods -----");

		// serialize methods
		writeEmbeddedEntitySerializeToPacketBufferMethod(entity, writer);
		writeEmbeddedEntitySerializeToByteArrayMethod(entity, writer);
		writeEmbeddedEntitySerializeToByteBufferMethod(entity, writer);
		writeEmbeddedEntityIsBufferBacked(entity, writer);
		writeEmbeddedEntityGetSerializeToNativeLength(entity, writer);
		writeEmbeddedEntitySerializeToNativeMethod(entity, writer);

		// deserialize methods
		writeEmbeddedEntityDeserializeFromPacketBufferMethod(entity, writer);
		writeEmbeddedEntityDeserializeFromByteArrayMethod(entity, writer);
		writeEmbeddedEntityDeserializeFromByteBufferMethod(entity, writer);
		writeEmbeddedEntityDeserializeFromNativeMethod(entity, writer);

		// sync method
		writeSyncMethod(entity, fields, writer);

		writer.println("    // ----- Serializer/Deserializer methods -----");
	}

	/**
	 * Writes desync, which walks serialized fields from pos and returns how many bytes it
	 * consumed. Both sparse hints make it consume nothing. For each stored field, in list order,
	 * it compares the last id read; on a match it desyncs or skips that field, stops if the limit
	 * is reached, and reads the next id. Fields must therefore appear in the same relative order
	 * as the list: with ids 1, 2, 3 and bytes holding 1 then 3, field 2's test fails and field 3
	 * matches.
	 */
	private final void writeImplementedIXbufDesyncerMethods(AdmScopedType type, List<AdmField> fields, PrintWriter writer) {

		// One VarintDesyncLength instance is reused by every fieldId and skip call this object
		// makes.
		writer.println("    final private XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();");
		writer.println("    @Override");
		writer.println("    final public int desync(final PktBuffer buffer, final int pos, final boolean frameOnly) {");
		// Either hint returns 0 before any byte is read.
		writer.println("        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {return 0;}");
		writer.println("        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {return 0;}");
		writer.println("        final int limit = buffer.getLength();");
		writer.println("        int len = 0;");
		// At or past the buffer's length there is nothing to read, so 0 is returned.
		writer.println("        if ((pos + len) >= limit) {return len;}");
		// The first id is read only when there are stored fields to compare against.
		if (getSyncedFieldCount(type, fields) > 0) {
			writer.println("        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);");
			Iterator<AdmField> flditr = fields.iterator();
			while (flditr.hasNext()) {
				// The same skip rule as sync leaves child entities and collections out of the
				// chain.
				AdmField field = flditr.next();
				if ((field.getType() instanceof AdmEntity && !((AdmEntity)field.getType()).isEmbedded())
					|| field.getType() instanceof AdmCollection) {
					continue;
				}
				writer.println("        if (id == " + field.getId() + ") {");
				// A field is fully desynced when no interest is set or its bit is on, and skipped
				// otherwise. For a field at index 70 the test reads word 1, bit 6.
				writer.println("            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[" + (field.getIndex() >> 6) + "] & (1L << " + (field.getIndex() & 0x3F) + ")) != 0) ? " + fieldFldVarName(field) + ".desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);");
				// Reaching the limit after a field ends the walk and returns the bytes consumed.
				writer.println("            if ((pos + len) >= limit) {return len;}");
				writer.println("            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);");
				writer.println("        }");
			}
		} else {
			// With no stored fields the id is still read, its result is ignored, and 0 is
			// returned.
			writer.println("        XbufField.fieldId(buffer, pos + len, varintDesyncLength);");
		}
		writer.println("        return len;");
		writer.println("    }");
	}

	/**
	 * Writes the pool item methods. init prepares a reused instance: it releases held embedded
	 * values, resets the container and field bitmask, and clears read-only and dirty. acquire and
	 * dispose move an atomic ownership count, and dispose returns the instance to its pool when
	 * the count reaches 0. The private undispose used by create() sets the count to 1. The checks
	 * apply only to instances that have a pool.
	 */
	private final void writePoolingMethods(AdmEntity entity, PrintWriter writer) {
		writer.println("    // ----- Pooling related methods -----");
		writer.println("    @Override");
		writer.println("    final public " + entity.getName() + " init() {");
		// References are released before the reset, while the getters still return the old values.
		writer.println("        clearFieldReferences();");
		writer.println("        _container.reset();");

        writeFieldBitmaskClearer(writer, "");

		// A reused instance starts writable regardless of its state before it returned to the
		// pool.
		writer.println("        readOnly = false;");
		writer.println("        _isDirty = false;");
		writer.println("        return this;");
		writer.println("    }");
		writer.println("    @Override");
		writer.println("    final public " + entity.getName() + " setPool(final UtlPool<" + entity.getName() + "> pool) {");
		writer.println("        _pool = pool;");
		writer.println("        return this;");
		writer.println("    }");
		writer.println("    @Override");
		writer.println("    final public UtlPool<" + entity.getName() + "> getPool() {");
		writer.println("        return _pool;");
		writer.println("    }");
		writer.println("    final public boolean isReferenceCounted() {");
		writer.println("        return true;");
		writer.println("    }");
		writer.println("    final public " + entity.getName() + " acquire() {");
		// The count is raised before the check, and the tracker sees the new count.
		writer.println("        final int val = _ownershipCount.incrementAndGet();");
		writer.println("        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {");
		writer.println("            _refTracker.onAcquire(val);");
		writer.println("        }");
		// For example, a count of 2 becomes 3 and passes, while an instance at 0 becomes 1 and
		// throws, because 0 means it was already disposed.
		writer.println("        if (val <= 1 && _pool != null) {");
		writer.println("            throw new IllegalStateException(\"attempt to acquire an already disposed entity\");");
		writer.println("        }");
		writer.println("        return this;");
		writer.println("    }");
		writer.println("    final public int getOwnerCount() {");
		writer.println("        return _ownershipCount.get();");
		writer.println("    }");
		writer.println("    final public void dispose() {");
		// Each dispose lowers the count by one and reports the new count to the tracker.
		writer.println("        final int val = _ownershipCount.decrementAndGet();");
		writer.println("        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {");
		writer.println("            _refTracker.onDispose(val);");
		writer.println("        }");
		// Going below 0 means more disposes than references.
		writer.println("        if (val < 0 && _pool != null) {");
		writer.println("            throw new IllegalStateException(\"attempt to dispose an already disposed entity\");");
		writer.println("        }");
		// Only the release that brings the count to exactly 0 returns the instance to the pool, so
		// it is put back once.
		writer.println("        if (val == 0 && _pool != null) {");
		writer.println("            _pool.put(this);");
		writer.println("        }");
		writer.println("    }");
		writer.println("    final private " + entity.getName() + " undispose() {");
		// getAndSet returns the prior count. Anything but 0 means the instance from the pool was
		// still owned.
		writer.println("        final int val = _ownershipCount.getAndSet(1);");
		writer.println("        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {");
		writer.println("            _refTracker.onInit(1);");
		writer.println("        }");
		writer.println("        if (val != 0 && _pool != null) {");
		writer.println("            throw new IllegalStateException(\"attempt to undispose an entity that's not disposed\");");
		writer.println("        }");
		writer.println("        return this;");
		writer.println("    }");
		writer.println("    // ----- Pooling related methods -----");
	}

	/**
	 * Reports Xbuf as the content encoding to the store layer.
	 */
	private final void writeGetContentEncodingMethod(AdmScopedType type, PrintWriter writer) {
		writer.println("    @Override");
		writer.println("    final public EncodingType getContentEncodingType() {");
		writer.println("        return EncodingType.Xbuf;");
		writer.println("    }");
	}

	/**
	 * serialize is the store's name for serializeToPacket, so its result is acquired and owned by
	 * the caller.
	 */
	private final void writeSerializeMethod(AdmScopedType type, PrintWriter writer) {
		writer.println("    @Override");
		writer.println("    final public PktPacket serialize() {");
		writer.println("        return serializeToPacket();");
		writer.println("    }");
	}

	/**
	 * deserialize forwards to deserializeFromPacket, which disposes the packet it is given.
	 */
	private final void writeDeserializeMethod(AdmFactoryType type, PrintWriter writer) {
		writer.println("    @Override");
		writer.println("    final public " + type.getJavaTypeName() + " deserialize(final PktPacket packet) {");
		writer.println("        return deserializeFromPacket(packet);");
		writer.println("    }");
	}


    /**
     * Writes setFieldValue for transactional types. An if chain keyed on the field id constants
     * casts the raw value and stores it in the matching xbuf field; the processed flag makes later
     * tests short-circuit, and unmatched ids go to the superclass. _isDirty is set whatever the
     * id. For non-transactional types the body is only a comment and the method returns this.
     */
    private final void writeSetFieldValueMethod(final AdmType type, final List<AdmField> fields,
            final boolean transactional, final AdmEncodingType protoXbufGenCompatibility, final PrintWriter writer) {
        // The deprecation warning is suppressed only when the type itself is not deprecated, it is
        // transactional, and it has deprecated fields that the chain would reference.
        if (!type.isDeprecated() && transactional && getDeprecatedFieldCount(type, fields, false, false) > 0) {
            writer.println("    @SuppressWarnings(\"deprecation\")");
        }
        writer.println("    final public IStoreObject setFieldValue(final int id, final Object val) {");
        // Fields of child-entity or collection type produce no test here and reach the superclass.
        if (transactional) {
            writer.println("        boolean processed = false;");
            Iterator<AdmField> fieldIterator = fields.iterator();
            while (fieldIterator.hasNext()) {
                AdmField field = fieldIterator.next();
                AdmType fieldType = field.getType();
                if (fieldType instanceof AdmPrimitive) {
                    // A primitive is stored with a cast to its Java type; the value is not
                    // compared or recorded.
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
                            // Fixed array fields take the array through setValue; the Protobuf
                            // list classes through setValues.
                            if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf) {
                                writer.println("            " + fieldFldVarName(field) + ".setValue(("
                                        + fieldType.getPrimitiveTypeName() + ")val);");
                            } else {
                                writer.println("            " + fieldFldVarName(field) + ".setValues(("
                                        + fieldType.getPrimitiveTypeName() + ")val);");
                            }
                            break;
                        // Date, String and Currency arrays always use setValues, in every mode.
                        case Date:
                        case String:
                        case Currency:
                            writer.println("            " + fieldFldVarName(field) + ".setValues(("
                                    + fieldType.getPrimitiveTypeName() + ")val);");
                            break;
                        // UUID arrays always use setValue.
                        case UUID:
                            writer.println("            " + fieldFldVarName(field) + ".setValue(("
                                    + fieldType.getPrimitiveTypeName() + ")val);");
                            break;
                        default:
                            throw new IllegalStateException("Unsupported primitive array type '"
                                    + ((AdmPrimitiveArray) fieldType).getType() + "'");
                    }
                    writer.println("            processed = true;");
                    writer.println("        }");
                } else if (fieldType instanceof AdmEntity && ((AdmEntity) fieldType).isEmbedded()) {
                    // An embedded entity value is stored directly, without disposing whatever the
                    // field held.
                    writer.println("        if (!processed && id == " + fieldFidVarName(field) + ") {");
                    writer.println("            " + fieldFldVarName(field) + ".setValue((" + fieldType.getJavaTypeName()
                            + ")val);");
                    writer.println("            processed = true;");
                    writer.println("        }");
                } else if (fieldType instanceof AdmEntityArray) {
                    // Entity and enumeration arrays are stored with setValues from the cast array.
                    writer.println("        if (!processed && id == " + fieldFidVarName(field) + ") {");
                    writer.println("            " + fieldFldVarName(field) + ".setValues(("
                            + fieldType.getJavaTypeName() + ")val);");
                    writer.println("            processed = true;");
                    writer.println("        }");
                } else if (fieldType instanceof AdmEnumeration) {
                    writer.println("        if (!processed && id == " + fieldFidVarName(field) + ") {");
                    // With no mode the enum's int code is stored; otherwise the enum object goes
                    // to the adapting field, which converts it.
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
            // Ids no field claimed are passed to the superclass implementation.
            writer.println("        if (!processed) {");
            writer.println("            super.setFieldValue(id, val);");
            writer.println("        }");
            // The dirty flag is set even when the superclass handled the id.
            writer.println("        _isDirty = true;");
        } else {
            // Non-transactional types still get the method so the interface is implemented; only
            // the return is live.
            writer.println("        // this method will never be called since this class was generated as a non-transactional entity");
        }
        writer.println("        return this;");
        writer.println("    }");
    }

    /**
     * Groups the IStoreObject methods; for collections, generateClass passes transactional as
     * true.
     */
    private final void writeImplementedIStoreObjectMethods(final AdmFactoryType type, final List<AdmField> fields,
            final boolean transactional, final AdmEncodingType protoXbufGenCompatibility, final PrintWriter writer) {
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
        // The Protobuf step below changes this list and the field objects in it: it inserts the
        // type field and rewrites ids and indices.
        List<AdmField> fields = prepareFieldList(entity);

        // In Protobuf mode a Short field named xRogType with id 1 is placed first. Every other
        // field's id is converted with protobufFieldId and its index raised by one, so a field at
        // index 0 moves to 1. Interest, sync and desync bits all follow the new indices.
        if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
            // Protobuf compatibility mode, make room for the xRogType field
            AdmField typeField = new AdmField(entity.getModel(), "xRogType", (short) 1,
                    new AdmShort());
            AdmDocumentation doc = new AdmDocumentation("Field");
            doc.setBrief("the X Platform internal field used to identify the object type.");
            doc.setFull("xRogType field is an internal field used to " + "identify the object type to allow it to be "
                    + "deserialized.\n" + "This value <b>must not</b> be changed by user code");
            typeField.setDocumentation(doc);

            // Inserting at position 0 makes the type field come first in the schema, sync and
            // desync order.
            fields.add(0, typeField);
            for (AdmField field : fields) {
                if (field != typeField) {
                    // Only the original fields are renumbered; the type field keeps id 1, the id
                    // setFieldInterest always marks.
                    field.setId(protobufFieldId(field.getId()));
                    field.setIndex(field.getIndex() + 1);
                }
            }
        }

        writer.println("");
        writeClassImports(entity, fields, writer);
        writer.println("");
        writeClassDeclaration(entity, writer);
        // Only node classes get a backing packet type; embedded entities get the pool factory and
        // the nested Field and ListField classes instead.
        if (!entity.isEmbedded()) {
            writeBackingPacketClassDeclaration(entity, writer);
        }
        if (entity.isEmbedded()) {
            writeEntityPoolFactoryClassDeclaration(entity, writer);
            writeEntityFieldClassDeclarations(entity, writer);
        }

        // Field id and index constants are declared only for non-embedded entities that have
        // children, belong to a set, or are transactional. last_fid stays null otherwise, and no
        // getLastFid override is written.
        String last_fid = null;
        if (!entity.isEmbedded() && (entity.containsChildren() || !entity.containedInSet().isEmpty() || entity.isTransactional())) {
            writer.println("");
            last_fid = writeFieldFidDeclarations(entity, fields, writer);
            
            writer.println("");
            writeIndexFieldDeclarations(entity, fields, writer);
        }
        // The packet field is declared only where setContentContainer and the node methods use it.
        if (!entity.isEmbedded()) {
            writer.println("");
            writeBackingPacketDeclaration(writer);
        }
        writer.println("");
        writeFieldContainerDeclaration(entity, fields, writer);
        writer.println("");
        writeFieldAndSchemaDeclarations(fields, protoXbufGenCompatibility, writer);
        // Message reflector fields come right after the xbuf field declarations, for messages
        // only.
        if (entity.isMessage()) {
            writer.println("");
            writeRogMessageReflectorFieldDeclarations(entity, fields, AdmEncodingType.Xbuf.toString(), writer);
        }
        // Adapters are static and must exist before createSchema runs; in Protobuf mode the
        // enumeration fields' schema entries refer to them.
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
        // Pool state and the read-only flag are declared only for embedded entities, whose pooling
        // methods and init use them.
        if (entity.isEmbedded()) {
            writer.println("");
            writePoolingDeclarations(entity, writer);
        }
        if (entity.isEmbedded()) {
            writer.println("");
            writeReadOnlyFieldDeclaration(entity, writer);
        }
        writer.println("");
        // The initializer is written after the declarations it assigns and before the constructors
        // that rely on it.
        writeInitializer(fields, protoXbufGenCompatibility, writer);
        writer.println("");
        writeConstructors(entity, writer);
        writer.println("");
        writeDesyncPolicyMethods(entity, writer);
        writer.println("");
        // setFieldInterest is static and written for embedded and non-embedded entities alike.
        writeFieldInterestMethods(entity, fields, writer);
        // Only nodes bind to packets, so only they get setContentContainer.
        if (!entity.isEmbedded()) {
            writer.println("");
            writeSetContentContainerMethod(entity, protoXbufGenCompatibility, writer);
        }
        writer.println("");
        // clearFieldReferences is written for every entity, since the deserializers, init and
        // dispose all call it.
        writeClearCachedFieldValuesMethod(fields, protoXbufGenCompatibility, writer);
        writer.println("");
        writeClearContentMethod(fields, writer);
        writer.println("");
        // The JSON bitmask sync and desync helpers called by serializeToJson and
        // deserializeFromJson are written here.
        writeJsonSerializeBitmaskSyncMethod(entity, fields, writer);
        writeJsonDeserializeBitmaskDesyncMethod(entity, fields, writer);
        writer.println("");
        writeGetBackingBufferMethod(writer);
        writer.println("");
        writeOptimizationHintMethods(writer);
        // Nodes get the link, IRogNode and RogNode overrides, with container methods for roots and
        // entities with children; embedded entities get only the read-only accessors.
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
            // Embedded entities get the read-only accessors here instead of inside the RogNode
            // overrides.
            writer.println("");
            writeReadOnlyGetterSetterMethods(entity, fields, writer);
        }
        // POJO-shadow entities get their extra node methods before the field accessors.
        if (entity.isPojoShadow()) {
            writer.println("");
            writeImplementedIRogPojoShadowNodeMethods(entity, writer);

        }
        writer.println("");
        // The field accessors come after all support methods and before isDirty and the schema.
        writeFieldMethods(entity, fields, protoXbufGenCompatibility, generateArrayGetterEmptyIfNull, writer);
        writer.println("");
        writeIsDirtyMethod(entity, fields, writer);
        writer.println("");
        // createSchema is written after the accessors; Java does not need it to be declared before
        // the initializer that calls it.
        writeSchemaCreateMethod(fields, protoXbufGenCompatibility, writer);
        writer.println("");
        // Nodes serialize through their packet body; embedded entities through their container's
        // buffer.
        if (!entity.isEmbedded()) {
            writeMessageViewSerializerMethods(entity, fields, writer);
        } else {
            writeEmbeddedEntitySerializerMethods(entity, fields, writer);
        }
        writer.println("");
        // desync is written for every entity; the container calls it through the IXbufDesyncer set
        // on it.
        writeImplementedIXbufDesyncerMethods(entity, fields, writer);
        // Reflector methods are written under the same condition that added the XString import.
        if (isMessageReflectorImpl(entity, fields)) {
            writer.println("");
            writeRogMessageReflectorMethods(entity, fields, writer);
        }
        // Only nodes are store objects.
        if (!entity.isEmbedded()) {
            writer.println("");
            writeImplementedIStoreObjectMethods(entity, fields, entity.isTransactional(), protoXbufGenCompatibility,
                    writer);
        }
        // Embedded entities get the pool item methods and a clone method.
        if (entity.isEmbedded()) {
            writer.println("");
            writePoolingMethods(entity, writer);
        }
        if (entity.isEmbedded()) {
            writer.println("");
            writeCloneMethod(entity, fields, writer);
        }
        // Only nodes get the JSON string and field-visiting methods.
        if (!entity.isEmbedded()) {
            writer.println("");
            writeToJsonStringMethod(writer);
        }
        if (!entity.isEmbedded()) {
            writer.println("");
            writeVisitFieldsMethod(fields, writer);
        }
        // Index field getters and validators are written for every entity, followed by toString,
        // whose second argument is true only for nodes.
        writeIndexFieldsGetter(entity, fields, writer);
        writeValidatorMethods(entity, fields, writer);
        writer.println("");
        writeToStringMethod(fields, !entity.isEmbedded(), writer);
        // Closes the class body opened by writeClassDeclaration.
        writer.println("    }");
    }

    /**
     * Generates the Java class code for the specified collection.
     * 
     * @param collection
     *            collection to generate code for.
     */
    final void generateClass(final AdmCollection collection, final PrintWriter writer) throws Exception {
        // Collections are generated with an empty field list. Their schema has no fields, sync
        // only brackets syncPrepare and syncDone, desync consumes nothing, and clearContent and
        // clearFieldReferences have empty bodies.
        List<AdmField> fields = new ArrayList<AdmField>();

        writer.println("");
        writeClassImports(collection, writer);
        writer.println("");
        writeClassDeclaration(collection, writer);
        // Collections are always nodes, so they always get a backing packet type.
        writeBackingPacketClassDeclaration(collection, writer);
        writer.println("");
        // writeFieldFidDeclarations is called with a null entity; its result becomes the
        // getLastFid return value when non-null.
        String last_fid = writeFieldFidDeclarations(null, fields, writer);
        writer.println("");
        writeBackingPacketDeclaration(writer);
        writer.println("");
        writeFieldContainerDeclaration(collection, fields, writer);
        writer.println("");
        // With no fields only the schema field is declared, and the mode is passed as null
        // throughout.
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
        // The initializer still builds a schema and raises the instantiated flag, even with no
        // fields to assign.
        writeInitializer(fields, null, writer);
        writer.println("");
        writeConstructors(collection, writer);
        writer.println("");
        // The collection's setContentContainer skips the late-sync boundary, which collections do
        // not declare.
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
        // The RogNode overrides apply to collections too, including the packet release on the
        // final dispose.
        writeOverridenRogNodeMethods(collection, fields, null, writer, last_fid);
        writer.println("");
        writeSchemaCreateMethod(fields, null, writer);
        writer.println("");
        // Collections use the node serializers because they are backed by a packet.
        writeMessageViewSerializerMethods(collection, fields, writer);
        writer.println("");
        writeImplementedIXbufDesyncerMethods(collection, fields, writer);
        writer.println("");
        // Store methods are written as transactional, so setFieldValue is a real method whose
        // empty chain passes every id to the superclass.
        writeImplementedIStoreObjectMethods(collection, fields, true, null, writer);
        writer.println("");
        writeToJsonStringMethod(writer);
        writer.println("");
        writeToStringMethod(fields, true, writer);
    }
}
