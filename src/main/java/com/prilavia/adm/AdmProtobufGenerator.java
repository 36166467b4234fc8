/*
 * Generates two things for model types encoded with protobuf: the Java class source, and the
 * protobuf IDL message definition. Each generated class keeps its data in a protobuf message and
 * builder pair. generateClass calls the private write helpers in output order for imports, class
 * header, fields, constructors, state methods, per-field accessors, serializers and store-object
 * methods. generateProtobufIDL writes the matching message from the same prepared field list, so
 * the field shapes in the IDL and the accessor code have to agree. In the emitted classes, setters
 * write through builder(), getters read through messageOrBuilder(), and message() builds and
 * caches a snapshot, while embedded-entity and array fields also keep Java-side caches that sync()
 * pushes back before serializing and the deserializers clear before message(val) reloads them.
 */
package com.prilavia.adm;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

/**
 * Protobuf variant of AdmGenerator. It declares no fields of its own, so one instance can generate
 * any number of types in turn. It overrides two hooks, appendFieldImport and
 * isMessageReflectorImpl, and uses inherited helpers for names, annotations, field ids, bitmasks,
 * validators and toString code.
 */
final class AdmProtobufGenerator extends AdmGenerator {

    /**
     * Outer class plus simple name. For example, outer class "Models" and type "Order" give
     * "Models.Order".
     */
    private final String protobufName(final AdmScopedType type) {
        // The result has no namespace prefix. It is used where a type refers to its own protobuf
        // class: the _protoMessage and _protoBuilder declarations, the parseFrom calls and the
        // message() return type. Every type of one model shares the outer class name, because that
        // name comes from the model rather than from the type.
        return type.getModel().getProtobufOuterClassName() + "." + type.getName();
    }

    /**
     * Qualifies the name with the type's namespace when it differs, ignoring case, from the
     * namespace of the type that refers to it. For example, "a.b" refers to "c.d" as
     * "c.d.Models.Order".
     */
    private final String protobufName(final AdmScopedType usedInType, final AdmScopedType type) {
        // This overload is used for field types that may belong to another model: entity-array
        // elements, enumerations and enumeration arrays. Because the namespace test ignores case,
        // two namespaces that differ only in letter case count as the same, and the name is left
        // unqualified.
        if (type.getNamespace().equalsIgnoreCase(usedInType.getNamespace())) {
            return type.getModel().getProtobufOuterClassName() + "." + type.getName();
        } else {
            return type.getNamespace() + "." + type.getModel().getProtobufOuterClassName() + "." + type.getName();
        }
    }

    /**
     * Collection classes get a fixed, ordered list of imports printed straight to the writer, with
     * no set and no per-field imports, since a collection has no user fields. The only line that
     * varies is the element type's import, and it appears only when that type lives in another
     * namespace.
     */
    private final void writeClassImports(final AdmCollection collection, PrintWriter writer) {
        writer.println("import java.nio.ByteBuffer;");
        writer.println("import javax.annotation.Generated;");
        writer.println("");
        writer.println("import com.eaio.uuid.UUID;");
        writer.println("");
        writer.println("import com.fasterxml.jackson.annotation.*;");
        writer.println("import com.fasterxml.jackson.databind.*;");
        writer.println("");
        writer.println("import com.prilavia.adm.runtime.annotations.AdmGenerated;");
        writer.println("import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;");
        writer.println("import com.prilavia.ci.*;");
        writer.println("import com.prilavia.util.*;");
        writer.println("import com.prilavia.pkt.*;");
        writer.println("import com.prilavia.pkt.types.*;");
        writer.println("import com.prilavia.ods.*;");
        writer.println("import com.prilavia.sma.*;");
        writer.println("import com.prilavia.rog.*;");
        writer.println("import com.prilavia.rog.impl.*;");
        // The contained type is imported only when its namespace differs exactly
        // (case-sensitively) from the collection's.
        if (!collection.getContains().getNamespace().equals(collection.getNamespace())) {
            // getFullName gives the element type's qualified name. The class header later refers
            // to the element by its Java type name inside the generic superclass, and this import
            // is what lets that short name resolve when the element comes from another namespace.
            writer.println("import " + collection.getContains().getFullName() + ";");
        }
    }

    /**
     * Collects an entity's imports in layers. First comes a base set for every entity. Then come
     * runtime packages chosen by whether the entity is embedded, reflectable or a message. Last
     * come the per-field imports from the inherited collectFieldImports. Everything lands in one
     * TreeSet, so writeImports receives a sorted list without duplicates, however many branches
     * add the same package.
     */
    private final void writeClassImports(final AdmEntity entity, final List<AdmField> fields, PrintWriter writer) {

        // Use a tree set for ordering
        final TreeSet<String> imports = new TreeSet<>();

        // The TreeSet sorts the imports and drops duplicates, so the overlapping adds below emit
        // each import once.
        imports.add("java.nio.ByteBuffer");
        imports.add("javax.annotation.Generated");
        imports.add("com.prilavia.adm.runtime.annotations.AdmGenerated");
        imports.add("com.prilavia.adm.runtime.annotations.AdmFactoryInfo");
        imports.add("com.fasterxml.jackson.annotation.*");
        imports.add("com.prilavia.util.*");
        imports.add("com.prilavia.pkt.*");

        // Non-embedded entities are store nodes with UUID ids, Jackson databind mapping and packet
        // serializers, so they import those runtime packages. Embedded entities skip all of these
        // and get the io package instead, which this branch adds only for them.
        if (!entity.isEmbedded()) {
            imports.add("com.fasterxml.jackson.databind.*");
            imports.add("com.eaio.uuid.UUID");
            imports.add("com.prilavia.ci.*");
            imports.add("com.prilavia.sma.*");
            imports.add("com.prilavia.ods.*");
            imports.add("com.prilavia.rog.*");
            imports.add("com.prilavia.rog.impl.*");
            imports.add("com.prilavia.pkt.types.*");
            // isMessageReflectorImpl returns entity.isMessage(), so only non-embedded message
            // entities add HashMap in this branch.
            if (isMessageReflectorImpl(entity, fields)) {
                imports.add("java.util.HashMap");
            }
        } else {
            imports.add("com.prilavia.io.*");
        }

        // Reflectable fields need the rog, ods and ci runtime packages even for embedded entities.
        if (getReflectableFieldCount(entity, fields) > 0) {
            imports.add("com.prilavia.ci.*");
            imports.add("com.prilavia.ods.*");
            imports.add("com.prilavia.rog.*");
            imports.add("com.prilavia.rog.impl.*");
            imports.add("java.util.HashMap");
        }

        // Unlike the HashMap import above, this XString import does not depend on whether the
        // entity is embedded.
        if (isMessageReflectorImpl(entity, fields)) {
            imports.add("com.prilavia.lang.XString");
        }

        collectFieldImports(entity, fields, false, imports);

        writeImports(writer, imports);
    }

    /**
     * Per-field import hook that receives one field and the shared import set. It should only add
     * entries, because the base imports and the imports of other fields live in the same set.
     */
    @Override()
    protected final void appendFieldImport(
        final AdmEntity container,
        final AdmField field,
        final boolean forInterface,
        final TreeSet<String> imports
    ) {
        // The base imports come first. Protobuf needs only the UUID conversion helper and the
        // raw-value types added on top.
        super.appendFieldImport(container, field, forInterface, imports);

        // Only primitive and primitive-array field types add protobuf-specific imports here.
        // Enumerations, entities and collections get just what the base method added.
        final AdmType fieldType = field.getType();
        if (fieldType instanceof AdmPrimitive) {
            final AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();
            switch (primitiveType) {
                // Date adds nothing extra. The switch has no default, so the remaining primitive
                // types also reach the raw-value check below with no additional import.
                case Date:
                // DO NOTHING
                    break;
                // UUID values cross into protobuf as AdmUUID messages through
                // AdmTypeHelper.toAdmUUID and AdmTypeHelper.toUUID, so a class with a UUID field
                // needs the helper imported.
                case UUID:
                    imports.add("com.prilavia.adm.types.protobuf.AdmTypeHelper");
                    break;
            }
            // Raw-value primitives import both the raw type and its implementation type, which the
            // unsafe getter creates.
            if (primitiveType.hasRawValue()) {
                imports.add(primitiveType.getRawValueType());
                imports.add(primitiveType.getRawValueTypeImpl());
            }
        } else if (fieldType instanceof AdmPrimitiveArray) {
            // Among array element types only UUID needs the helper. The others convert inline,
            // through boxing constructors or through calls such as getTime and getCurrencyCode.
            switch (((AdmPrimitiveArray)fieldType).getType()) {
                case UUID:
                    imports.add("com.prilavia.adm.types.protobuf.AdmTypeHelper");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Writes a collection's annotations and class header. The superclass is one of four generic
     * Rog collection classes, chosen by the collection kind and parameterized with the element's
     * Java type. The class also implements its generated interface and IRogJsonizable.
     */
    private final void writeClassDeclaration(final AdmCollection collection, PrintWriter writer) {
        if (collection.isDeprecated()) {
            writer.println("@Deprecated");
        }
        // The encoding passed here is the literal Protobuf. The Xbuf compatibility setting, which
        // shapes entity field layouts, plays no part in collection headers.
        writeAdmGeneratedAnnotations(getClass(), AdmEncodingType.Protobuf, collection.getModel(), writer);
        writeFactoryTypeInfoAnnotation(collection, writer);
        // The class is public and final and takes the collection's name. Java therefore requires
        // the output file to carry that name, and the generated class cannot be subclassed.
        writer.print("final public class " + collection.getName() + " extends ");
        switch (collection.getType()) {
            case List: {
                writer.print("RogList<");
                break;
            }
            case Queue: {
                writer.print("RogQueue<");
                break;
            }
            case LongMap: {
                writer.print("RogLongMap<");
                break;
            }
            case StringMap: {
                writer.print("RogStringMap<");
                break;
            }
            // An unknown collection type stops generation instead of emitting a class with no
            // superclass.
            default: {
                throw new IllegalStateException("unknown collection type '" + collection.getType() + "'");
            }
        }
        // The element type and the closing bracket finish whichever generic superclass the switch
        // printed. For example, a List collection of Order produces "extends RogList<Order>
        // implements", followed by the interface name and IRogJsonizable.
        writer.print(collection.getContains().getJavaTypeName() + "> implements " + interfaceName(collection));
        writer.print(", IRogJsonizable");
        writer.println(" {");
    }

    /**
     * Writes an entity's annotations, class header and opening brace, then the EMPTY_ARRAY
     * constant. Embedded entities have no superclass and implement either their generated
     * interface or IRogValidatable. Other entities extend a Rog node class and implement their
     * interface and IRogJsonizable.
     */
    private final void writeClassDeclaration(final AdmEntity entity, final List<AdmField> fields, PrintWriter writer) {
        writeJavadocImplTypeComment("", entity, writer);
        writeAdmGeneratedAnnotations(getClass(), AdmEncodingType.Protobuf, entity.getModel(), writer);
        writeFactoryTypeInfoAnnotation(entity, writer);
        // Entity classes are public and final, so generated types cannot be subclassed.
        writer.print("final public class " + entity.getName());
        if (!entity.isEmbedded()) {
            // Superclass choice for non-embedded entities: root first, then container if it has
            // children, else a plain node.
            if (entity.isRoot()) {
                writer.print(" extends RogRootNode");
            } else if (entity.containsChildren()) {
                writer.print(" extends RogContainerNode");
            } else {
                writer.print(" extends RogNode");
            }
            writer.print(" implements " + interfaceName(entity));
            writer.print(", IRogJsonizable");
            if (isMessageReflectorImpl(entity, fields)) {
                writer.print(", MessageReflector");
            }
        } else if (entity.getGenerateEmbeddedEntityInterfaces()) {
            writer.print(" implements ");
            writer.print(interfaceName(entity));
        } else {
            writer.print(" implements IRogValidatable");
        }

        writer.println(" {");
        writer.println("");
        writer.println("   /**");
        writer.println("    * A preallocated empty array used to avoid garbage when returning empty arrays of this type.");
        writer.println("    */");
        // Entity-array getters in other generated classes return this constant in place of null.
        writer.println("   final public static " + entity.getJavaTypeName() + "[] EMPTY_ARRAY = new " + entity.getJavaTypeName() + "[0];");
    }

    /**
     * Emits an instance initializer block whose body comes from the inherited bitmask helper. For
     * collections the field list passed in is empty.
     */
    private final void writeInitializer(final List<AdmField> fields, PrintWriter writer) {
        writer.println("    // ----- Initializer -----");
        // An instance initializer runs in every constructor before the constructor body, so the
        // bitmask is set up before message(...) runs.
        writer.println("    {");
        writeFieldBitmaskInitializer(fields, writer);
        writer.println("    }");
        writer.println("    // ----- Initializer -----");
    }

    /**
     * Declares the two protobuf state slots, which take four combinations: both null for a fresh
     * object, message only after message(val), builder only while edits are pending, and both
     * after message() has built from the builder. For example, a setter on a fresh object moves it
     * to builder only, a later message() moves it to both, and the next setter drops the message
     * again. builder(), message(), messageOrBuilder() and message(val) are the methods that move
     * between these states.
     */
    private final void writeProtobufFields(final AdmScopedType type, PrintWriter writer) {
        writer.println("    private " + protobufName(type) + " _protoMessage;");
        writer.println("    private " + protobufName(type) + ".Builder _protoBuilder;");
    }

    /**
     * The collection constructor has no access modifier, so Java makes it package-private. Code
     * outside the package creates instances through the static create(), which delegates to the
     * factory.
     */
    private final void writeConstructors(final AdmCollection collection, PrintWriter writer) {
        writer.println("    // ----- Constructors -----");
        writer.println("    " + collection.getJavaTypeName() + "(final UUID id, final " + protobufName(collection) + " message) {");
        // The superclass receives the factory's OFID and VFID constants and the collection's ID_
        // constant, followed by the id and the transactional flag. The flag is printed as a
        // literal true or false fixed at generation time.
        writer.println("        super(" + collection.getFactory().getName() + ".OFID,");
        writer.println("              " + collection.getFactory().getName() + ".VFID,");
        writer.println("              " + collection.getFactory().getName() + ".ID_" + collection.getName() + ",");
        writer.println("              id,");
        writer.println("              " + collection.isTransactional() + ");");
        // A null message still records the protobuf encoding on the message view, with no message
        // behind it yet.
        writer.println("        if (message != null) {");
        // Installing a non-null message through message(message) also publishes it to the message
        // view, as every non-embedded type does.
        writer.println("            message(message);");
        writer.println("        }");
        writer.println("        else {");
        writer.println("            setMessage(MessageView.ENCODING_TYPE_PROTOBUF, null);");
        writer.println("        }");
        writer.println("    }");
        // The static create() calls a factory method whose name is built from the collection name.
        // For a collection named Orders, the generated body calls createOrders() on the factory
        // class.
        writer.println("    public static " + collection.getJavaTypeName() + " create() {return " + collection.getFactory().getName() + ".create" + collection.getName() + "();}");
        writer.println("    // -----Constructors -----");
    }

    /**
     * Writes one of three constructor sets. Embedded entities construct directly and parse
     * serialized input themselves. Roots take a grid and forward their static factories to the
     * factory class. Other entities take only an id and a message. In each set a non-null message
     * goes through message(...), which also loads the cached embedded and entity-array values.
     */
    private final void writeConstructors(final AdmEntity entity, final List<AdmField> fields, PrintWriter writer) {
        writer.println("    // ----- Constructors -----");

        // Embedded entities have no factory constants and no node superclass. Their create methods
        // therefore call the constructors directly, and the parsing happens inside this class.
        if (entity.isEmbedded()) {
            // The public no-argument constructor leaves both protobuf slots null. The first getter
            // call then starts an empty builder through messageOrBuilder().
            writer.println("    public " + entity.getName() + "() {");
            writer.println("    }");
            // This constructor has no access modifier, so it is package-private. Outside code
            // reaches it through createFromProtoMessage.
            writer.println("    " + entity.getName() + "(" + protobufName(entity) + " protoMessage) {");
            writer.println("        if (protoMessage != null) {");
            writer.println("            message(protoMessage);");
            writer.println("        }");
            writer.println("    }");
            writer.println("    public static " + entity.getName() + " create() {return new " + entity.getName() + "();}");
            writer.println("    public static " + entity.getName() + " createFromProtoMessage(final " + protobufName(entity) + " protoMessage) {return new " + entity.getName() + "(protoMessage);}");
            writer.println("    public static " + entity.getName() + " createFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage) {");
            writer.println("        try {");
            // UtlBuffer.inputStream adapts the ByteBuffer into a stream for parseFrom. This
            // overload and the byte[] and packet overloads below differ only in how the bytes
            // reach parseFrom, and each wraps checked parse failures the same way.
            writer.println("            return new " + entity.getName() + "(" + protobufName(entity) + ".parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));");
            writer.println("        }");
            writer.println("        catch (Exception e) {");
            // Runtime exceptions from parsing pass through unchanged, and checked ones are
            // wrapped.
            writer.println("            if (e instanceof RuntimeException) {");
            writer.println("                throw (RuntimeException)e;");
            writer.println("            }");
            writer.println("            else {");
            writer.println("                throw new RuntimeException(e);");
            writer.println("            }");
            writer.println("        }");
            writer.println("    }");
            writer.println("    public static " + entity.getName() + " createFromSerializedProtoMessage(final byte[] serializedProtoMessage) {");
            writer.println("        try {");
            writer.println("            return new " + entity.getName() + "(" + protobufName(entity) + ".parseFrom(serializedProtoMessage));");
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
            writer.println("    public static " + entity.getName() + " createFromSerializedProtoMessage(final PktPacket serializedProtoMessage) {");
            writer.println("        try {");
            // The packet overload reads the body buffer as a stream from offset 0, the same way
            // the generated deserializeFromPacket does.
            writer.println("            return new " + entity.getName() + "(" + protobufName(entity) + ".parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));");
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
            // createFrom(byte[]) is a shorter alias for the byte[]
            // createFromSerializedProtoMessage overload.
            writer.println("    public static " + entity.getName() + " createFrom(final byte[] serializedProtoMessage) {return createFromSerializedProtoMessage(serializedProtoMessage);}");
        }
        else if (entity.isRoot()) {
            writer.println("    " + entity.getName() + "() {");
            // The no-argument root constructor uses grid -1 and no id or message.
            writer.println("        this(-1, null, null);");
            writer.println("    }");
            // The full root constructor passes grid as the last superclass argument. It comes
            // after the same factory constants, id and transactional flag that non-root entities
            // pass.
            writer.println("    " + entity.getName() + "(final int grid, final UUID id, final " + protobufName(entity) + " protoMessage) {");
            writer.println("        super(" + entity.getFactory().getName() + ".OFID,");
            writer.println("              " + entity.getFactory().getName() + ".VFID,");
            writer.println("              " + entity.getFactory().getName() + ".ID_" + entity.getName() + ",");
            writer.println("              id,");
            writer.println("              " + entity.isTransactional() + ",");
            writer.println("              grid);");
            // A null protoMessage leaves no builder and no message, but the view is still marked
            // as protobuf-encoded. The root starts blank and builds its state on first use.
            writer.println("        if (protoMessage != null) {");
            writer.println("            message(protoMessage);");
            writer.println("        }");
            writer.println("        else {");
            writer.println("            setMessage(MessageView.ENCODING_TYPE_PROTOBUF, null);");
            writer.println("        }");
            // The entity registers itself as its own reflector only when field reflectors are
            // switched on at runtime.
            if (isMessageReflectorImpl(entity, fields)) {
                writer.println("");
                writer.println("        if (USE_FIELD_REFLECTORS) {");
                writer.println("            setMessageReflector(this);");
                writer.println("        }");
            }
            writer.println("    }");
            // Root static factories take the grid and forward it to factory methods named after
            // the entity. For an entity named Order, create(grid) calls createOrder(grid), and
            // createFromJson(grid, json) calls createOrderFromJson(grid, json).
            writer.println("    public static " + entity.getName() + " create(final int grid) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "(grid);}");
            writer.println("    public static " + entity.getName() + " create(final int grid, final UUID id) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "(grid, id);}");
            writer.println("    public static " + entity.getName() + " createFromProtoMessage(final int grid, final " + protobufName(entity) + " protoMessage) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromProtoMessage(grid, protoMessage);}");
            writer.println("    public static " + entity.getName() + " createFromSerializedProtoMessage(final int grid, final ByteBuffer serializedProtoMessage) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedProtoMessage(grid, serializedProtoMessage);}");
            writer.println("    public static " + entity.getName() + " createFromSerializedProtoMessage(final int grid, final byte[] serializedProtoMessage) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedProtoMessage(grid, serializedProtoMessage);}");
            writer.println("    public static " + entity.getName() + " createFromSerializedProtoMessage(final int grid, final PktPacket serializedProtoMessage) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedProtoMessage(grid, serializedProtoMessage);}");
            // createFrom is written here on top of createFromSerializedProtoMessage instead of
            // calling the factory directly.
            writer.println("    public static " + entity.getName() + " createFrom(final int grid, final byte[] serializedProtoMessage) {return createFromSerializedProtoMessage(grid, serializedProtoMessage);}");
            writer.println("    public static " + entity.getName() + " createFromJson(final int grid, final String json) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromJson(grid, json);}");
        }
        else {
            // The no-argument constructor of a plain node passes a null id and a null message to
            // the full constructor.
            writer.println("    " + entity.getName() + "() {");
            writer.println("        this(null, null);");
            writer.println("    }");
            writer.println("    " + entity.getName() + "(final UUID id, final " + protobufName(entity) + " protoMessage) {");
            writer.println("        super(" + entity.getFactory().getName() + ".OFID,");
            writer.println("              " + entity.getFactory().getName() + ".VFID,");
            writer.println("              " + entity.getFactory().getName() + ".ID_" + entity.getName() + ",");
            writer.println("              id,");
            writer.println("              " + entity.isTransactional() + ");");
            writer.println("        if (protoMessage != null) {");
            writer.println("            message(protoMessage);");
            writer.println("        }");
            writer.println("        else {");
            writer.println("            setMessage(MessageView.ENCODING_TYPE_PROTOBUF, null);");
            writer.println("        }");
            if (isMessageReflectorImpl(entity, fields)) {
                writer.println("");
                writer.println("        if (USE_FIELD_REFLECTORS) {");
                writer.println("            setMessageReflector(this);");
                writer.println("        }");
            }
            writer.println("    }");
            writer.println("    public static " + entity.getName() + " create() {return " + entity.getFactory().getName() + ".create" + entity.getName() + "();}");
            writer.println("    public static " + entity.getName() + " create(final UUID id) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "(id);}");
            writer.println("    public static " + entity.getName() + " createFromProtoMessage(final " + protobufName(entity) + " protoMessage) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromProtoMessage(protoMessage);}");
            writer.println("    public static " + entity.getName() + " createFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedProtoMessage(serializedProtoMessage);}");
            writer.println("    public static " + entity.getName() + " createFromSerializedProtoMessage(final byte[] serializedProtoMessage) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedProtoMessage(serializedProtoMessage);}");
            writer.println("    public static " + entity.getName() + " createFromSerializedProtoMessage(final PktPacket serializedProtoMessage) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedProtoMessage(serializedProtoMessage);}");
            writer.println("    public static " + entity.getName() + " createFrom(final byte[] serializedProtoMessage) {return createFromSerializedProtoMessage(serializedProtoMessage);}");
            writer.println("    public static " + entity.getName() + " createFromJson(final String json) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromJson(json);}");
        }

        writer.println("    // -----Constructors -----");
    }

    /**
     * Writes clearCachedFieldValues. The deserializers call it before message(val), so Java-side
     * values from earlier content are dropped and rebuilt from the new message. For a type with no
     * embedded-entity or array fields the emitted method has an empty body.
     */
    private final void writeClearCachedFieldValuesMethod(final List<AdmField> fields, PrintWriter writer) {
        writer.println("    final private void clearCachedFieldValues() {");
        for (final Iterator<AdmField> it = fields.iterator(); it.hasNext();) {
            AdmField field = it.next();
            AdmType fieldType = field.getType();
            // Only embedded-entity and array fields keep Java values next to the protobuf state.
            // Other fields are read straight from the message or builder, so there is nothing to
            // clear.
            if ((fieldType instanceof AdmEntity) && ((AdmEntity)fieldType).isEmbedded()) {
                writer.println("        " + fieldValueVarName(field) + " = null;");
            }
            else if (fieldType instanceof AdmArray) {
                writer.println("        " + fieldValueVarName(field) + " = null;");
            }
        }
        writer.println("    }");
    }

    /**
     * Writes clearContent, which unsets a type's own data and leaves child nodes in place. Fields
     * are cleared through their generated clearer methods rather than on the builder directly, so
     * the array and embedded caches are nulled together with the protobuf field.
     */
    final void writeClearContentMethod(final List<AdmField> fields, PrintWriter writer) {
        writer.println("    final public void clearContent() {");
        for (final Iterator<AdmField> it = fields.iterator(); it.hasNext();) {
            AdmField field = it.next();
            AdmType fieldType = field.getType();

            // Collections and non-embedded entities are child nodes and are left untouched.
            if (fieldType instanceof AdmCollection) {
                continue;
            }

            if ((fieldType instanceof AdmEntity) && !((AdmEntity)fieldType).isEmbedded()) {
                continue;
            }

            // Embedded values are cleared recursively before the field itself is cleared, so
            // holders of the same instance see it emptied.
            if (fieldType instanceof AdmEntity) {
                // The getter may first build the embedded object from the message just so it can
                // be cleared. The clearer that follows then unsets the field and drops the cached
                // object too.
                writer.println("        if (" + fieldGetterMethodName(field) + "() != null) {");
                writer.println("            " + fieldGetterMethodName(field) + "().clearContent();");
                writer.println("        }");
            } else if (fieldType instanceof AdmEntityArray) {
                writer.println("        if (" + fieldGetterMethodName(field) + "() != null) {");
                writer.println("            for (" + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + " v : " + fieldGetterMethodName(field) + "()) {");
                writer.println("                if (v != null) {");
                writer.println("                    v.clearContent();");
                writer.println("                }");
                writer.println("            }");
                writer.println("        }");

            }
            // The clearer runs for each remaining field, primitives and enumerations included. An
            // embedded value is therefore first emptied in place and then unset in this object.
            writer.println("        " + fieldClearerMethodName(field) + "();");
        }
        writer.println("    }");
    }

    /**
     * Writes builder(), the path that setters use to change protobuf state. Each call leaves
     * _protoBuilder non-null.
     */
    private final void writeProtobufBuilderRetrieverMethod(final AdmScopedType type, PrintWriter writer) {
        // A message with no fields never calls builder(). Its setters, sync and serializers skip
        // it, so no builder() method is emitted.
        if ((type instanceof AdmMessage) && ((AdmMessage)type).fields().isEmpty()) {
            return;
        }

        // Collections are not entities, so they count as non-embedded here. They get both the
        // xRogType stamp and the message-view reset.
        final boolean isEmbeddedEntity = (type instanceof AdmEntity) && ((AdmEntity)type).isEmbedded();
        // builder() is private, so only code inside the generated class can reach the mutable
        // builder.
        writer.println("    final private " + protobufName(type) + ".Builder builder() {");
        // The generated builder() has three states. (1) If a builder exists, it is returned, and
        // any message built from it is dropped so the next message() rebuilds it. (2) If only a
        // message exists, it is copied into a new builder. (3) If neither exists, an empty builder
        // is started.
        writer.println("        if (_protoBuilder != null) {");
        writer.println("            if (_protoMessage != null) {");
        writer.println("                _protoMessage = null;");
        // Only types that publish into a message view reset it here. Messages and embedded
        // entities skip this, so a stale encoded copy cannot outlive an edit.
        if (!((type instanceof AdmMessage) || isEmbeddedEntity)) {
            writer.println("                setMessage(MessageView.ENCODING_TYPE_PROTOBUF, null);");
        }
        writer.println("            }");
        writer.println("            return _protoBuilder;");
        writer.println("        }");
        writer.println("        else if (_protoMessage != null) {");
        // Switching from reading to writing costs one mergeFrom copy. After that, further setters
        // reuse the same builder until message(val) replaces it. For example, ten setter calls
        // after a deserialize copy the message once, not ten times.
        writer.println("            _protoBuilder = " + protobufName(type) + ".newBuilder();");
        writer.println("            _protoBuilder.mergeFrom(_protoMessage);");
        // Only non-embedded types have the xRogType field in their IDL (see generateProtobufIDL),
        // so setXRogType exists only on their builders. The type is stamped again because
        // mergeFrom copies the old message as is.
        if (!isEmbeddedEntity) {
            writer.println("            _protoBuilder.setXRogType(getType());");
        }
        writer.println("            _protoMessage = null;");
        if (!((type instanceof AdmMessage) || isEmbeddedEntity)) {
            writer.println("            setMessage(MessageView.ENCODING_TYPE_PROTOBUF, null);");
        }
        writer.println("            return _protoBuilder;");
        writer.println("        }");
        writer.println("        else {");
        // Starting from an empty builder means every user field is unset, so getters return their
        // unset values, such as null, 0, false or -1 for timestamps.
        writer.println("            _protoBuilder = " + protobufName(type) + ".newBuilder();");
        if (!isEmbeddedEntity) {
            writer.println("            _protoBuilder.setXRogType(getType());");
        }
        writer.println("            return _protoBuilder;");
        writer.println("        }");
        writer.println("    }");
    }

    /**
     * Writes message(). Serializers call it to get the bytes, parent objects call it on embedded
     * values, and sync() calls it on entity-array elements.
     */
    private final void writeProtobufMessageRetrieverMethod(final AdmScopedType type, PrintWriter writer) {
        final boolean isEmbeddedEntity = (type instanceof AdmEntity) && ((AdmEntity)type).isEmbedded();

        writer.println("    /**");
        writer.println("     * This method is for internal platform use only, and is <b>NOT</b>");
        writer.println("     * safe for use by application code.");
        writer.println("     */");
        writer.println("    final public " + protobufName(type) + " message() {");
        // Repeated calls return the cached message without building again until builder() drops
        // it.
        writer.println("        if (_protoMessage != null) {");
        writer.println("            return _protoMessage;");
        writer.println("        }");
        writer.println("        else if (_protoBuilder != null) {");
        writer.println("            _protoMessage = _protoBuilder.build();");
        // The builder is kept after build(), so builder and message are both set. The next
        // builder() call then returns the same builder and drops the stale message. isDirty()
        // stays true while the builder exists.
        writer.println("            // _protoBuilder = null;");
        writer.println("            return _protoMessage;");
        writer.println("        }");
        writer.println("        else {");
        // With neither builder nor message, an empty message is built that carries only the type
        // id. The builder is then discarded so the object starts out clean.
        writer.println("            _protoBuilder = " + protobufName(type) + ".newBuilder();");
        if (!isEmbeddedEntity) {
            writer.println("            _protoBuilder.setXRogType(getType());");
        }
        writer.println("            _protoMessage = _protoBuilder.build();");
        writer.println("            _protoBuilder = null;");
        writer.println("            return _protoMessage;");
        writer.println("        }");
        writer.println("    }");
    }

    /**
     * Writes messageOrBuilder(), the read path of the generated getters. The return type is the
     * OrBuilder interface that protobuf generates for each message. Both the message class and its
     * builder implement that interface, so either one can be returned without conversion.
     */
    private final void writeProtobufMessageOrBuilderRetrieverMethod(final AdmScopedType type, PrintWriter writer) {
        final boolean isEmbeddedEntity = (type instanceof AdmEntity) && ((AdmEntity)type).isEmbedded();
        // The name follows the protobuf convention of appending OrBuilder to the message class.
        // For example, Models.Order gives Models.OrderOrBuilder.
        writer.println("    final private " + protobufName(type) + "OrBuilder" + " messageOrBuilder() {");
        // The builder is preferred so that reads see edits not yet built into a message. The
        // OrBuilder view avoids building just to read.
        writer.println("        if (_protoBuilder != null) {");
        writer.println("            return _protoBuilder;");
        writer.println("        }");
        writer.println("        else if (_protoMessage != null) {");
        writer.println("            return _protoMessage;");
        writer.println("        }");
        // A read on a brand-new object creates a builder here. Even a pure read therefore moves
        // the object into the builder state, and isDirty() then reports true.
        writer.println("        else {");
        writer.println("            _protoBuilder = " + protobufName(type) + ".newBuilder();");
        if (!isEmbeddedEntity) {
            writer.println("            _protoBuilder.setXRogType(getType());");
        }
        writer.println("            return _protoBuilder;");
        writer.println("        }");
        writer.println("    }");
    }

    /**
     * Writes message(val), the private installer used by constructors and deserializers. It
     * replaces whatever builder existed with val, so any edits still pending in that builder are
     * discarded.
     */
    private final void writeProtobufMessageSetterMethod(final AdmScopedType type, final List<AdmField> fields, PrintWriter writer) {
        writer.println("    final private void message(" + protobufName(type) + " val) {");
        writer.println("        _protoMessage  = val;");
        writer.println("        _protoBuilder = null;");

        // Calling the getter of each embedded-entity and entity-array field loads that field's
        // cached Java value from val. Callers clear those caches first, so the values are rebuilt.
        // The entity-array adder reads the cache directly instead of the getter, so it depends on
        // this load to keep the message's existing elements.
        for (final Iterator<AdmField> it = fields.iterator(); it.hasNext();) {
            final AdmField field = it.next();
            final AdmType fieldType = field.getType();
            if ((fieldType instanceof AdmEntity)  && ((AdmEntity)fieldType).isEmbedded()) {
                writer.println("        " + fieldGetterMethodName(field) + "();");
            } else if (fieldType instanceof AdmEntityArray) {
                writer.println("        " + fieldGetterMethodName(field) + "();");
            }
        }

        // Embedded entities have no message view and only keep their own message. Every other type
        // also publishes val to the view.
        if (!(type instanceof AdmCollection) && (((AdmEntity)type).isEmbedded())) {
            // NO-OP
        } else {
            writer.println("        setMessage(MessageView.ENCODING_TYPE_PROTOBUF, val);");
        }
        writer.println("    }");
    }

    private final void writeProtobufIsDirtyCheckerMethod(PrintWriter writer) {
        writer.println("    final public boolean isDirty() {");
        // Dirty means edits are pending in a builder, or no message has been built yet. A freshly
        // built object with neither is dirty.
        writer.println("        return (_protoBuilder != null || _protoMessage == null);");
        writer.println("    }");
    }

    /**
     * Writes the protobuf state methods that the accessors, sync and serializers build on: the
     * private builder(), messageOrBuilder() and message(val), plus the public message() and
     * isDirty().
     */
    private final void writeProtobufManagementMethods(final AdmScopedType type, final List<AdmField> fields, PrintWriter writer) {
        writer.println("    // ----- Message/builder retrieval methods -----");
        writeProtobufBuilderRetrieverMethod(type, writer);
        writeProtobufMessageRetrieverMethod(type, writer);
        // messageOrBuilder() is emitted only for entities that have fields and either an embedded
        // field or a non-empty containedInSet.
        if ((type instanceof AdmEntity) && !((AdmEntity)type).fields().isEmpty()) {
            final AdmEntity entity = (AdmEntity)type;
            boolean embeddedFields = false;
            for (final AdmField field : ((AdmEntity)type).fields().values()) {
                if (field.isEmbedded()) {
                    embeddedFields = true;
                    break;
                }
            }
            if (embeddedFields || !entity.containedInSet().isEmpty()) {
            writeProtobufMessageOrBuilderRetrieverMethod(type, writer);
            }
        }
        writeProtobufMessageSetterMethod(type, fields, writer);
        writeProtobufIsDirtyCheckerMethod(writer);
        writer.println("    // ----- Message/builder retrieval methods -----");
    }

    /**
     * Called only from writeEmbeddedEntitySerializerMethods, so only embedded entities get this
     * method. The emitted method returns a constant false.
     */
    private final void writeEmbeddedEntityIsBufferBacked(final AdmScopedType type, PrintWriter writer) {
        writer.println("    final public boolean isBufferBacked() {");
        writer.println("        return false;");
        writer.println("    }");
    }

    private final void writeEmbeddedEntityGetSerializeToNativeLength(final AdmScopedType type, PrintWriter writer) {
        writer.println("    @JsonIgnore");
        writer.println("    final public int getSerializeToNativeLength() {");
        // The length is found by serializing the whole entity, so measuring and then serializing
        // encodes it twice.
        writer.println("        return serializeToByteArray().length;");
        writer.println("    }");
    }

    /**
     * Emits a method that copies the encoded entity into native memory at address plus
     * addressOffset and returns the byte count, for example 12 for a 12-byte encoding. The caller
     * has to reserve at least getSerializeToNativeLength() bytes at that location.
     */
    private final void writeEmbeddedEntitySerializeToNativeMethod(final AdmScopedType type, PrintWriter writer) {
        writer.println("    final public int serializeToNative(final long address, final int addressOffset) {");
        writer.println("        final byte[] bytes = serializeToByteArray();");
        // The bytes pass through a temporary IOBuffer, which is disposed before the byte count is
        // returned.
        writer.println("        final IOBuffer buf = IOBuffer.create(bytes.length, true);");
        writer.println("        buf.getBuffer().put(bytes, 0, bytes.length);");
        writer.println("        UtlBuffer.copyToNative(buf.getBuffer(), 0, address, addressOffset, bytes.length);");
        writer.println("        buf.dispose();");
        writer.println("        return bytes.length;");
        writer.println("    }");
    }

    /**
     * The length argument must be the exact encoded size, such as the count serializeToNative
     * returned, because the whole copied buffer is parsed as one message.
     */
    private final void writeEmbeddedEntityDeserializeFromNativeMethod(final AdmScopedType type, PrintWriter writer) {
        writer.println("    final public " + type.getJavaTypeName() + " deserializeFromNative(final long address, final int addressOffset, final int length) {");
        writer.println("        final IOBuffer buf = IOBuffer.create(length, true);");
        // Exactly length bytes are copied out of native memory and parsed. This object is then
        // returned, filled in.
        writer.println("        UtlBuffer.copyFromNative(address, addressOffset, buf.getBuffer(), 0, length);");
        writer.println("        deserializeFromByteBuffer(buf.getBuffer());");
        writer.println("        buf.dispose();");
        writer.println("        return this;");
        writer.println("    }");
    }

    private final void writeEmbeddedEntityPoolingMethods(final AdmEntity entity, PrintWriter writer) {
        writer.println("    // ----- Pooling related methods -----");
        // Embedded entities are not pooled: acquire and dispose do nothing, and the owner count is
        // always Integer.MAX_VALUE.
        writer.println("    final public boolean isReferenceCounted() {");
        writer.println("        return false;");
        writer.println("    }");
        writer.println("    final public " + entity.getJavaTypeName() + " acquire() {");
        writer.println("        // NO-OP");
        writer.println("        return this;");
        writer.println("    }");
        writer.println("    final public int getOwnerCount() {");
        writer.println("        return Integer.MAX_VALUE;");
        writer.println("    }");

        // dispose() releases nothing, so the object stays usable after it is called.
        writer.println("    final public void dispose() {");
        writer.println("        // NO-OP");
        writer.println("    }");
        writer.println("    // ----- Pooling related methods -----");
    }

    /**
     * Writes serializeToProtobuf for node types. sync() publishes message() to the message view,
     * so the getMessage() that follows returns the message just built.
     */
    private final void writeSerializeToProtobufMethod(final AdmFactoryType type, PrintWriter writer) {
        writer.println("    @Override");
        writer.println("    final public " + protobufName(type) + " serializeToProtobuf() {");
        writer.println("        sync();");
        // The message is captured before builder() runs. builder() drops the cached message and,
        // for non-message types, also clears the message view's copy, which leaves the object
        // editable again for later changes.
        writer.println("        final " + protobufName(type) + " message = (" + protobufName(type) + ")getMessage(); ");
        if (!(type instanceof AdmMessage)) {
            // Messages skip this call, matching writeProtobufBuilderRetrieverMethod, which emits
            // no builder() at all for messages with no fields.
            writer.println("        builder();");
        }
        writer.println("        return message;");
        writer.println("    }");
    }

    /**
     * Writes serializeToJson, which serializes this object with the factory's shared Jackson
     * mapper into a byte stream and decodes the result as UTF-8. Checked exceptions are wrapped in
     * RuntimeException, and runtime ones are rethrown unchanged.
     */
    private final void writeSerializeToJsonMethod(final AdmFactoryType type, PrintWriter writer) {
        writer.println("    @Override");
        writer.println("    final public String serializeToJson() {");
        // The bitmask is synced before writing, so the JSON reflects the fields that are currently
        // set.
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
     * The argument is cast to this type's protobuf class, so a message of another type fails with
     * ClassCastException. clearCachedFieldValues has already run by then.
     */
    private final void writeDeserializeFromProtobufMethod(final AdmFactoryType type, PrintWriter writer) {
        writer.println("    @Override");
        writer.println("    final public " + type.getJavaTypeName() + " deserializeFromProtobuf(final com.google.protobuf.Message message) {");
        // Same order as the byte-level deserializers: clear the caches, then install the message
        // so message(val) reloads them.
        writer.println("        clearCachedFieldValues();");
        writer.println("        message((" + protobufName(type) + ")message);");
        writer.println("        return this;");
        writer.println("    }");
    }

    private final void writeDeserializeFromJsonMethod(final AdmFactoryType type, PrintWriter writer) {
        writer.println("    @Override");
        writer.println("    final public " + type.getJavaTypeName() + " deserializeFromJson(final String json) {");
        writer.println("        try {");
        // Content is cleared first so fields missing from the JSON do not keep old values. The
        // reader then updates this object in place.
        writer.println("            clearContent();");
        // withValueToUpdate makes Jackson fill this instance in place instead of constructing a
        // new object, so the object's identity and node state are kept.
        writer.println("            " + type.getFactory().getName() + ".mapper.reader().withValueToUpdate(this).readValue(json);");
        // The field bitmask is rebuilt from the fields the JSON set. Every exception here is
        // wrapped, including runtime ones.
        writer.println("            desyncFieldBitmask();");
        writer.println("            return this;");
        writer.println("        }");
        writer.println("        catch (Exception e) {");
        writer.println("            throw new RuntimeException(e);");
        writer.println("        }");
        writer.println("    }");
    }

    /**
     * Called only for non-embedded entities and for collections, which are the types that
     * implement IRogNode.
     */
    private final void writeImplementedIRogNodeMethods(final AdmFactoryType type, PrintWriter writer) {
        writer.println("    // ----- IRogNode methods -----");
        writeSerializeToProtobufMethod(type, writer);
        writeSerializeToJsonMethod(type, writer);
        writeDeserializeFromProtobufMethod(type, writer);
        writeDeserializeFromJsonMethod(type, writer);
        writer.println("    // ----- IRogNode methods -----");
    }

    private final void writeOverridenRogNodeMethods(final AdmScopedType type, final List<AdmField> fields, PrintWriter writer) {
        writer.println("    // ----- RogNode methods -----");
        writeReadOnlyGetterSetterMethods(type, fields, writer);
        writer.println("    // ----- RogNode methods -----");
    }

    /**
     * Writes the accessors of one scalar field: setter, fluent methods, getter, extras for Date,
     * String and raw-value types, optional getters, clearer and checker. Protobuf presence, tested
     * through the checker, is what separates an unset field from a stored zero, false or empty
     * string.
     */
    private final void writeUserPrimitiveFieldMethods(final AdmEntity entity, final AdmField field, PrintWriter writer) {
        final AdmPrimitive fieldType = (AdmPrimitive)field.getType();
        final AdmPrimitive.Type primitiveType = fieldType.getType();
        final String javaPrimitive = fieldType.getPrimitiveTypeName();
        // Fields whose names start with xRog never get @Override, even when the entity has an
        // interface.
        final boolean hasInterface = (!entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces())
                && !field.getName().startsWith("xRog");

        writer.println();
        writeDeprecationComment("    ", field, writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        writeJsonSetterAnnotations(field, writer);
        writer.println("    final public void " + fieldSetterMethodName(field) + "(final " + javaPrimitive + " val) {");
        // The read-only check is emitted first, ahead of the update record and the builder write.
        writeReadOnlyValidator(entity, writer);
        // Embedded and non-transactional entities never record field updates. For the others, an
        // update is recorded only when the value changes, and before the builder is written.
        if (!entity.isEmbedded() && entity.isTransactional()) {
            writer.println("        final " + javaPrimitive + " old = " + fieldGetterMethodName(field) + "();");
            if (!fieldType.isWrappedPrimitive()) {
                writer.println("        if ((val == null && val != old) || (val != null && !val.equals(old))) {");
            } else {
                writer.println("        if (val != old) {");
            }
            writer.println("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", old, val);");
            writer.println("        }");
        }
        // Every case writes through builder(), which drops any cached message. The next message()
        // call therefore rebuilds with the new value.
        switch (primitiveType) {
            case UUID: {
                // A null UUID clears the field, because protobuf has no null value. The getter
                // reports an unset field as null.
                writer.println("        if (val == null) {");
                writer.println("           builder()." + fieldClearerMethodName(field) + "();");
                writer.println("        }");
                writer.println("        else {");
                writer.println("            builder()." + fieldSetterMethodName(field) + "(AdmTypeHelper.toAdmUUID(val));");
                writer.println("        }");
                break;
            }
            case Byte:
            case Short:
            case Char:
            case Integer:
            case Long:
            case Float:
            case Double:
            case Boolean: {
                // The value goes to the proto setter unchanged. For byte, short and char fields
                // the proto setter takes an int32, so Java widens the value on the call.
                writer.println("        builder()." + fieldSetterMethodName(field) + "(val);");
                break;
            }
            case String: {
                // A null string clears the field instead of being passed on, because
                // protobuf-generated setters throw NullPointerException for null.
                writer.println("        if (val != null) {");
                writer.println("           builder()." + fieldSetterMethodName(field) + "(val);");
                writer.println("        }");
                writer.println("        else {");
                writer.println("           builder()." + fieldClearerMethodName(field) + "();");
                writer.println("        }");
                break;
            }
            case Date: {
                writer.println("        if (val != null) {");
                // Dates are stored as epoch milliseconds (int64, or fixed64 in Xbuf mode).
                writer.println("           builder()." + fieldSetterMethodName(field) + "(val.getTime());");
                writer.println("        }");
                writer.println("        else {");
                writer.println("           builder()." + fieldClearerMethodName(field) + "();");
                writer.println("        }");
                break;
            }
            case Currency: {
                writer.println("        if (val != null) {");
                // Currencies are stored as their code string and rebuilt with Currency.getInstance
                // on read.
                writer.println("           builder()." + fieldSetterMethodName(field) + "(val.getCurrencyCode());");
                writer.println("        }");
                writer.println("        else {");
                writer.println("           builder()." + fieldClearerMethodName(field) + "();");
                writer.println("        }");
                break;
            }
        }

        writer.println("    }");
        writeFieldFluentMethods(entity, field, writer);

        writer.println();
        writeDeprecationComment("    ", field,  writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        writeJsonGetterAnnotations(field, writer);
        writer.println("    final public " + javaPrimitive + " " + fieldGetterMethodName(field) + "() {");

        switch (primitiveType) {
            case UUID: {
                // Each getter checks whether the field is set first, so unset fields read as null
                // or as zero/false.
                writer.println("        if (!messageOrBuilder()." + fieldCheckerMethodName(field) + "()) {");
                writer.println("            return null;");
                writer.println("        } ");
                writer.println("        else {");
                writer.println("            return AdmTypeHelper.toUUID(messageOrBuilder()." + fieldGetterMethodName(field) + "());");
                writer.println("        }");
                break;
            }
            case Byte: {
                // Byte, short and char getters cast the stored int32 back down, and a value
                // outside the range wraps around. For example, 300 read as a byte gives 44.
                writer.println("        return messageOrBuilder()." + fieldCheckerMethodName(field) + "() ? (" + javaPrimitive + ")messageOrBuilder()." + fieldGetterMethodName(field) + "() : (byte)0;");
                break;
            }
            case Short: {
                writer.println("        return messageOrBuilder()." + fieldCheckerMethodName(field) + "() ? (" + javaPrimitive + ")messageOrBuilder()." + fieldGetterMethodName(field) + "() : (short)0;");
                break;
            }
            case Char: {
                writer.println("        return messageOrBuilder()." + fieldCheckerMethodName(field) + "() ? (" + javaPrimitive + ")messageOrBuilder()." + fieldGetterMethodName(field) + "() : (char)0;");
                break;
            }
            case Integer: {
                // An unset numeric field reads as zero, the same as a stored zero. Callers that
                // need to tell the two apart must use the checker written at the end of this
                // method.
                writer.println("        return messageOrBuilder()." + fieldCheckerMethodName(field) + "() ? messageOrBuilder()." + fieldGetterMethodName(field) + "() : 0;");
                break;
            }
            case Long: {
                writer.println("        return messageOrBuilder()." + fieldCheckerMethodName(field) + "() ? messageOrBuilder()." + fieldGetterMethodName(field) + "() : 0L;");
                break;
            }
            case Float: {
                writer.println("        return messageOrBuilder()." + fieldCheckerMethodName(field) + "() ? messageOrBuilder()." + fieldGetterMethodName(field) + "() : (float)0;");
                break;
            }
            case Double: {
                writer.println("        return messageOrBuilder()." + fieldCheckerMethodName(field) + "() ? messageOrBuilder()." + fieldGetterMethodName(field) + "() : (double)0;");
                break;
            }
            case Boolean: {
                writer.println("        return messageOrBuilder()." + fieldCheckerMethodName(field) + "() ? messageOrBuilder()." + fieldGetterMethodName(field) + "() : false;");
                break;
            }
            case String: {
                // An unset string reads as null here, whereas protobuf itself returns the empty
                // string for an unset string field.
                writer.println("        return messageOrBuilder()." + fieldCheckerMethodName(field) + "() ? messageOrBuilder()." + fieldGetterMethodName(field) + "() : null;");
                break;
            }
            case Date: {
                // A new Date is made from the stored millisecond value on every call, so changes
                // to the returned Date do not reach the field.
                writer.println("        return messageOrBuilder()." + fieldCheckerMethodName(field) + "() ? new java.util.Date(messageOrBuilder()." + fieldGetterMethodName(field) + "()) : null;");
                break;
            }
            case Currency: {
                // Currency.getInstance throws IllegalArgumentException for an unknown code, so a
                // stored code it does not recognize makes this getter throw.
                writer.println("        return messageOrBuilder()." + fieldCheckerMethodName(field) + "() ? Currency.getInstance(messageOrBuilder()." + fieldGetterMethodName(field) + "()) : null;");
                break;
            }
        }

        writer.println("    }");

        // Timestamp specific getters/setters
        if (primitiveType == AdmPrimitive.Type.Date) {
            writer.println();
            writeDeprecationComment("    ", field,  writer);
            if (hasInterface) {
                writer.println("    @Override");
            }
            // The timestamp setter takes epoch milliseconds directly. It creates Date objects only
            // for the update record on transactional entities.
            writer.println("    final public void " + fieldSetterAsTimestampMethodName(field) + "(final long val) {");
            writeReadOnlyValidator(entity, writer);
            if (!entity.isEmbedded() && entity.isTransactional()) {
                // old comes from the timestamp getter, so an unset field compares as -1. Setting
                // -1 on an unset field therefore records nothing, and the clear below still runs.
                writer.println("        final long old = " + fieldGetterAsTimestampMethodName(field) + "();");
                writer.println("        if (val != old) {");
                // -1 marks an unset timestamp, so a negative old or new value is recorded as a
                // null Date.
                writer.println("            recordFieldUpdate(" + fieldIdxFieldVarName(field)  + ", old >= 0l ? new Date(old) : null, val >= 0l ? new Date(val) : null);");
                writer.println("        }");
            }
            // A negative timestamp clears the field. For example, setting -5 and reading back
            // gives -1, the unset value.
            writer.println("        if (val >= 0l) {");
            writer.println("            builder()." + fieldSetterMethodName(field) + "(val);");
            writer.println("        }");
            writer.println("        else {");
            writer.println("            builder()." + fieldClearerMethodName(field) + "();");
            writer.println("        }");
            writer.println("    }");

            writer.println();
            writeDeprecationComment("    ", field,  writer);
            if (hasInterface) {
                writer.println("    @Override");
            }
            writer.println("    final public long " + fieldGetterAsTimestampMethodName(field) + "() {");
            // An unset Date field reads as -1 here, matching the negative-clears rule of the
            // setter.
            writer.println("        return messageOrBuilder()." + fieldCheckerMethodName(field) + "() ? messageOrBuilder()." + fieldGetterMethodName(field) + "() : -1l;");
            writer.println("    }");
        }

        // String toOtherStringType and fromOtherStringType variants
        if (primitiveType == AdmPrimitive.Type.String) {
            writer.println();
            writeDeprecationComment("    ", field,  writer);
            if (hasInterface) {
                writer.println("    @Override");
            }
            writer.println("    @JsonIgnore");
            // The lender calls isInitialized on val before any other check, so val must not be
            // null. A null argument throws NullPointerException on that first call.
            writer.println("    final public void " + fieldLenderMethodName(field) + "(final XString val) {");
            // An uninitialized XString clears the field. A mutable XString is refused, and only an
            // immutable one has its value copied in.
            writer.println("        if (!val.isInitialized()) {" + fieldSetterMethodName(field) + "((String)null); return;}");
            writer.println("        if (!val.isImmutable()) {throw new IllegalArgumentException(\"value is mutable\");}");
            writer.println("        " +  fieldSetterMethodName(field) + "(val.getValue());");
            writer.println("    }");
            writer.println();
            writeDeprecationComment("    ", field,  writer);
            if (hasInterface) {
                writer.println("    @Override");
            }
            writer.println("    @JsonIgnore");
            writer.println("    final public void " + fieldSetterFromMethodName(field) + "(final long val) {");
            // The number is stored as its decimal string. For example, 42 becomes "42".
            writer.println("        " + fieldSetterMethodName(field) + "(String.valueOf(val));");
            writer.println("    }");
            // Deprecated aliases are written only when the entity asks for them. Each one forwards
            // to the current accessor, so both names behave the same.
            if (entity.getGenerateDeprecatedAccessors()) {
                writer.println();
                if (hasInterface) {
                    writer.println("    @Override");
                }
                writer.println("    @Deprecated");
                writer.println("    @JsonIgnore");
                writer.println("    final public void " + fieldSetterMethodName(field) + "AsLong(final long val) {");
                writer.println("        " + fieldSetterFromMethodName(field) + "(val);");
                writer.println("    }");
            }
            writer.println();
            writeDeprecationComment("    ", field,  writer);
            if (hasInterface) {
                writer.println("    @Override");
            }
            writer.println("    @JsonIgnore");
            // The factory-based getter returns null for an unset field instead of an XString
            // wrapping null. It passes false as the second argument to factory.create.
            writer.println("    final public <T extends XString> T " + fieldGetterToMethodName(field) + "(final XString.Factory<T> factory) {");
            writer.println("        final " + field.getType().getJavaTypeName() + " val = " + fieldGetterMethodName(field) + "();");
            writer.println("        if (val != null) {");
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
                writer.println("        return " + fieldGetterToMethodName(field)+  "(factory);");
                writer.println("    }");
                writer.println();
                if (hasInterface) {
                    writer.println("    @Override");
                }
                writer.println("    @Deprecated");
                writer.println("    @JsonIgnore");
                writer.println("    public void " + fieldSetterMethodName(field) + "Value(final String val){");
                writer.println("        " +  fieldSetterMethodName(field) + "(val);");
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

        // Raw type variants...
        if (primitiveType.hasRawValue()) {
            // rawType is the simple name. It resolves because appendFieldImport imports both the
            // raw type and its implementation type for each raw-value primitive.
            final String rawType = primitiveType.getRawValueTypeSimpleName();
            writer.println();
            writeDeprecationComment("    ", field,  writer);
            if (hasInterface) {
                writer.println("    @Override");
            }
            writer.println("    @JsonIgnore");
            writer.println("    final public void " + fieldSetterFromMethodName(field) + "(final " + rawType + " val) {");
            // A null raw value clears the field through the plain setter.
            writer.println("        " + fieldSetterMethodName(field) + "(val != null ? val.getValue() : null);");
            writer.println("    }");
            if (entity.getGenerateDeprecatedAccessors()) {
                writer.println();
                if (hasInterface) {
                    writer.println("    @Override");
                }
                writer.println("    @Deprecated");
                writer.println("    @JsonIgnore");
                writer.println("    final public void " + fieldSetterMethodName(field) + "AsRaw(final " + rawType + " val) {");
                writer.println("        " +  fieldSetterFromMethodName(field) + "(val);");
                writer.println("    }");
            }
            writer.println();
            writeDeprecationComment("    ", field,  writer);
            if (hasInterface) {
                writer.println("    @Override");
            }
            writer.println("    @JsonIgnore");
            writer.println("    final public void " + fieldGetterToMethodName(field) + "(final " + rawType + " val) {");
            // The value is written into the caller's object, so val must not be null.
            writer.println("        val.setValue(" + fieldGetterMethodName(field) + "());");
            writer.println("    }");
            if (entity.getGenerateDeprecatedAccessors()) {
                writer.println();
                if (hasInterface) {
                    writer.println("    @Override");
                }
                writer.println("    @Deprecated");
                writer.println("    @JsonIgnore");
                writer.println("    final public " + rawType + " " + fieldGetterMethodName(field) + "AsRaw() {");
                // The deprecated AsRaw getter is an alias of the unsafe getter, so it also
                // allocates a new raw object on each call.
                writer.println("        return " + fieldGetterUnsafeMethodName(field) + "();");
                writer.println("    }");
            }
            writer.println();
            writeDeprecationComment("    ", field,  writer);
            if (hasInterface) {
                writer.println("    @Override");
            }
            writer.println("    @JsonIgnore");
            writer.println("    final public " + rawType + " " + fieldGetterUnsafeMethodName(field) + "() {");
            // The unsafe getter allocates a new raw object on each call through the implementation
            // type's create. The getter-to method above instead fills an object that the caller
            // passes in.
            writer.println("        return " + primitiveType.getRawValueTypeImplSimpleName() + ".create(" + fieldGetterMethodName(field) + "());");
            writer.println("    }");
        }

        writeOptionalGetterMethods(entity, field, writer);

        writer.println();
        writeDeprecationComment("    ", field,  writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        // The clearer goes through builder(), so clearing even an unset field moves the object
        // into the builder state and makes isDirty() true.
        writer.println("    final public void " + fieldClearerMethodName(field) + "() {");
        writer.println("        builder()." + fieldClearerMethodName(field) + "();");
        writer.println("    }");
        writer.println();
        writeDeprecationComment("    ", field,  writer);
        writer.println("    final public boolean " + fieldCheckerMethodName(field) + "() {");
        // The checker reports protobuf presence, so a field set to 0, false or an empty string
        // still counts as set.
        writer.println("        return messageOrBuilder()." + fieldCheckerMethodName(field) + "();");
        writer.println("    }");
    }

    /**
     * Writes a primitive array field: a private Java array cache, setters from an array and from
     * an iterator, an adder, getters, an iterator view and a clearer. The protobuf side is a
     * repeated field, or a single bytes field for byte arrays in Xbuf mode. The cache mirrors it
     * and is reloaded lazily from messageOrBuilder() whenever it is null.
     */
    private final void writeUserPrimitiveArrayFieldMethods(final AdmEntity entity,
                                                           final AdmField field,
                                                           final AdmEncodingType protoXbufGenCompatibility,
                                                           final boolean generateArrayGetterEmptyIfNull,
                                                           PrintWriter writer)
    {
        final AdmPrimitiveArray fieldType = (AdmPrimitiveArray)field.getType();
        // Both iterator type names depend on the element type. They appear in the iterator
        // setter's parameter and in the Iterator getter's return type.
        final String iteratorType = fieldType.getType().getXIteratorType();
        final String arrayIteratorType = fieldType.getType().getXArrayIteratorType();
        // Unlike the scalar fields, array accessors have no xRog name exclusion, so @Override
        // depends only on the interface rule.
        final boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();

        // javaPrimitive is the element type in Java signatures. protoPrimitive is the element type
        // of the proto list, and it serves as the boxing class when no converter is set. toProto
        // and fromProto are expression templates over the loop variables v and val, and they are
        // filled only where plain boxing does not fit.
        String javaPrimitive = null;
        String protoPrimitive = null;
        String toProto = null;
        String fromProto = null;

        switch (fieldType.getType()) {
            case UUID: {
                // UUID elements are AdmUUID messages in the repeated field, converted both ways
                // through AdmTypeHelper.
                javaPrimitive = "UUID";
                protoPrimitive = "AdmUUID";
                toProto = "AdmTypeHelper.toAdmUUID(v)";
                fromProto = "AdmTypeHelper.toUUID(val)";
                break;
            }
            case Byte: {
                javaPrimitive = "byte";
                protoPrimitive = "Integer";
                break;
            }
            case Short: {
                javaPrimitive = "short";
                protoPrimitive = "Integer";
                break;
            }
            case Char: {
                javaPrimitive = "char";
                protoPrimitive = "Integer";
                break;
            }
            case Integer: {
                javaPrimitive = "int";
                protoPrimitive = "Integer";
                break;
            }
            case Long: {
                javaPrimitive = "long";
                protoPrimitive = "Long";
                break;
            }
            case Float: {
                javaPrimitive = "float";
                protoPrimitive = "Float";
                break;
            }
            case Double: {
                javaPrimitive = "double";
                protoPrimitive = "Double";
                break;
            }
            case Boolean: {
                javaPrimitive = "boolean";
                protoPrimitive = "Boolean";
                break;
            }
            case String: {
                javaPrimitive = "String";
                protoPrimitive = "String";
                break;
            }
            // Dates are stored as epoch milliseconds. protoPrimitive is the primitive long, so the
            // getter loop unboxes each list element straight into val before fromProto wraps it in
            // a Date.
            case Date: {
                javaPrimitive = "Date";
                protoPrimitive = "long";
                toProto = "v.getTime()";
                fromProto = "new Date(val)";
                break;
            }
            case Currency: {
                javaPrimitive = "Currency";
                protoPrimitive = "String";
                toProto = "v.getCurrencyCode()";
                fromProto = "Currency.getInstance(val)";
                break;
            }
            // An element type without a mapping stops generation here, before any text for this
            // field has been written.
            default: {
                throw new IllegalStateException("Unsupported primitive array type '" + fieldType.getType()+ "'");
            }
        }

        // Value
        if (field.isDeprecated()) {
            writer.println("    @Deprecated");
        }
        // The cache holds the last array given to the setter or rebuilt by the getter. Null means
        // either not loaded yet or no elements.
        writer.println("    private " + javaPrimitive + "[] " + fieldValueVarName(field) + ";");

        // Setter method
        writer.println();
        writeDeprecationComment("    ", field,  writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        writeJsonSetterAnnotations(field, writer);
        writer.println("    final public void " + fieldSetterMethodName(field) + "(final " + javaPrimitive + "[] val) {");
        if (!entity.isEmbedded() && entity.isTransactional()) {
            // The transactional check compares arrays by reference. Changing the contents of the
            // same array and passing it again records no update.
            writer.println("        if (val != " + fieldGetterMethodName(field) + "()) {");
            writer.println("            recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
            // The caller's array is kept as the cache without a copy, while the builder receives
            // element copies. Later edits to that array show through the getter but not in the
            // encoded message.
            writer.println("            " + fieldValueVarName(field) + " = val;");
            // Clearing first and then adding each element replaces the whole repeated field. An
            // empty array therefore leaves the field with no elements.
            writer.println("            builder()." + fieldClearerMethodName(field) + "();");
            writer.println("            if (val != null) {");
            // In Xbuf mode the IDL declares byte arrays as one bytes field, so the whole array is
            // copied in with a single call instead of added element by element.
            if (protoXbufGenCompatibility == AdmEncodingType.Xbuf && fieldType.getType() == AdmPrimitive.Type.Byte) {
                writer.println("                builder()." + fieldSetterMethodName(field) + "(com.google.protobuf.ByteString.copyFrom(val));");
            } else {
                writer.println("                for (" + javaPrimitive + " v : val) {");
                if (toProto != null) {
                    // toProto is pasted inside the loop, so its template has to refer to the loop
                    // variable v.
                    writer.println("                    builder()." + fieldAddMethodName(field) + "(" + toProto + ");");
                } else {
                    // Boxing types are used for the builder adds. Byte, short and char elements
                    // are widened into Integer, matching their repeated int32 declaration in the
                    // IDL.
                    writer.println("                    builder()." + fieldAddMethodName(field) + "(new " + protoPrimitive + "(v));");
                }
                writer.println("                }");
            }
            writer.println("            }");
            writer.println("        }");
        } else {
            // Embedded and non-transactional entities take the same steps without the reference
            // comparison and without recording an update. The cache and the builder are replaced
            // even when the same array is passed again.
            writer.println("        " + fieldValueVarName(field) + " = val;");
            writer.println("        builder()." + fieldClearerMethodName(field) + "();");
            writer.println("        if (val != null) {");
            if (protoXbufGenCompatibility == AdmEncodingType.Xbuf && fieldType.getType() == AdmPrimitive.Type.Byte) {
                writer.println("            builder()." + fieldSetterMethodName(field) + "(com.google.protobuf.ByteString.copyFrom(val));");
            } else {
                writer.println("            for (" + javaPrimitive + " v : val) {");
                if (toProto != null) {
                    writer.println("               builder()." + fieldAddMethodName(field) + "(" + toProto + ");");
                } else {
                    writer.println("                builder()." + fieldAddMethodName(field) + "(new " + protoPrimitive + "(v));");
                }
                writer.println("            }");
            }
            writer.println("        }");
        }
        writer.println("    }");

        // fieldSetterFromXXX
        writer.println();
        writeDeprecationComment("    ", field,  writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        writer.println("    @JsonIgnore");
        // Iterator setter. A null iterator clears the field. An empty iterator stores a shared
        // empty array. An array-backed iterator becomes an array that goes through the array
        // setter. Any other iterator streams its elements straight into the builder.
        writer.println("    final public void " + fieldSetterFromMethodName(field) + "(final " + iteratorType + " val) {");
        writer.println("        if(val == null) {");
        // A null iterator goes through the array setter with null, so a transactional entity
        // records the change just as it would for a null array.
        writer.println("            " + fieldSetterMethodName(field) + "(null);");
        writer.println("            return;");
        writer.println("        }");
        // toFirst rewinds the iterator first, so the whole sequence is used even if the caller had
        // already advanced it.
        writer.println("        val.toFirst();");
        // An empty iterator sets the shared empty array for the type instead of null.
        writer.println("        if (!val.hasNext()) {");
        switch (fieldType.getType()) {
            case UUID: {
                // The AdmRuntime constants are shared arrays. After this call the cache points at
                // a shared object, which callers must not write to.
                writer.println("         " + fieldSetterMethodName(field) + "(AdmRuntime.EMPTY_UUID_ARRAY);");
                break;
            }
            case Byte: {
                writer.println("         " + fieldSetterMethodName(field) + "(AdmRuntime.EMPTY_BYTE_ARRAY);");
                break;
            }
            case Short: {
                writer.println("         " + fieldSetterMethodName(field) + "(AdmRuntime.EMPTY_SHORT_ARRAY);");
                break;
            }
            case Char: {
                writer.println("         " + fieldSetterMethodName(field) + "(AdmRuntime.EMPTY_CHAR_ARRAY);");
                break;
            }
            case Integer: {
                writer.println("         " + fieldSetterMethodName(field) + "( AdmRuntime.EMPTY_INT_ARRAY);");
                break;
            }
            case Long: {
                writer.println("         " + fieldSetterMethodName(field) + "(AdmRuntime.EMPTY_LONG_ARRAY);");
                break;
            }
            case Float: {
                writer.println("         " + fieldSetterMethodName(field) + "(AdmRuntime.EMPTY_FLOAT_ARRAY);");
                break;
            }
            case Double: {
                writer.println("         " + fieldSetterMethodName(field) + "(AdmRuntime.EMPTY_DOUBLE_ARRAY);");
                break;
            }
            case Boolean: {
                writer.println("         " + fieldSetterMethodName(field) + "(AdmRuntime.EMPTY_BOOLEAN_ARRAY);");
                break;
            }
            case String: {
                writer.println("         " + fieldSetterMethodName(field) + "(AdmRuntime.EMPTY_STRING_ARRAY);");
                break;
            }
            case Date: {
                writer.println("         " + fieldSetterMethodName(field) + "(AdmRuntime.EMPTY_DATE_ARRAY);");
                break;
            }
            case Currency: {
                writer.println("         " + fieldSetterMethodName(field) + "(AdmRuntime.EMPTY_CURRENCY_ARRAY);");
                break;
            }
            default: {
                throw new IllegalStateException("Unsupported primitive array type '" + fieldType.getType()+ "'");
            }
        }
        writer.println("            return;");
        writer.println("        }");
        writer.println("        " + javaPrimitive + "[] vArray;");
        // An array-backed iterator hands over its backing array directly when it spans the whole
        // array. Otherwise the slice is copied. For example, a backing length of 8 with offset 2
        // and length 3 copies 3 elements into a new array.
        writer.println("        if (val instanceof " + fieldType.getType().getXArrayIteratorTypeRaw() + ") {");
        writer.println("            final " + arrayIteratorType + " a = (" + fieldType.getType().getXArrayIteratorType() + ") val;");
        writer.println("            vArray = a.array();");
        writer.println("            if(vArray.length != a.length()) {");
        writer.println("                vArray = new " + javaPrimitive + "[a.length()];");
        writer.println("                java.lang.System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());");
        writer.println("            }");
        // Going through the array setter brings the transactional reference check and the update
        // recording to this path as well.
        writer.println("            " + fieldSetterMethodName(field) + "(vArray);");
        // The iterator is rewound after being consumed so the caller can iterate it again.
        writer.println("            val.toFirst();");
        writer.println("        }");
        writer.println("        else {");
        if (!entity.isEmbedded() && entity.isTransactional()) {
            // The streaming path records an update on each call, with no comparison against the
            // current value, before the builder is cleared.
            writer.println("        recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }
        // In this path elements stream straight into the builder. The cache is nulled so the next
        // getter call rebuilds it from the builder.
        writer.println("            " + fieldValueVarName(field) + " = null;");
        writer.println("            builder()." + fieldClearerMethodName(field) + "();");
        writer.println("            while(val.hasNext()) {");
        // Each element is converted with the same toProto or boxing expression that the array
        // setter uses.
        writer.println("                final " + javaPrimitive + " v = val.next();");
        if (toProto != null) {
            writer.println("                builder()." + fieldAddMethodName(field) + "(" + toProto + ");");
         } else {
             writer.println("                builder()." + fieldAddMethodName(field) + "(new " + protoPrimitive + "(v));");
         }
        writer.println("            }");
        writer.println("            val.toFirst();");
        writer.println("        }");
        writer.println("    }");

        // adder
        writer.println();
        writeDeprecationComment("    ", field,  writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        writer.println("    @JsonIgnore");
        writer.println("    final public void " + fieldAdderMethodName(field) + "(final " + javaPrimitive + " v) {");
        // In Xbuf mode the bytes field cannot take single-element adds. Each add copies the array
        // into one of length + 1 and sets it whole. For example, 3 existing bytes become a new
        // 4-byte array.
        if (protoXbufGenCompatibility == AdmEncodingType.Xbuf && fieldType.getType() == AdmPrimitive.Type.Byte) {
            writer.println("        final byte [] existing = " + fieldGetterMethodName(field) + "();");
            writer.println("        final byte [] vArray;");
            // A null or empty existing array starts a one-element array. For example, adding 7 to
            // an empty field gives {7}.
            writer.println("        if(existing == null || existing.length == 0) {");
            writer.println("            vArray = new byte [] {v};");
            writer.println("        }");
            writer.println("        else {");
            writer.println("            vArray = new byte [existing.length + 1];");
            writer.println("            java.lang.System.arraycopy(existing, 0, vArray, 0, existing.length);");
            writer.println("            vArray[vArray.length - 1] = v;");
            writer.println("        }");
            // The grown array goes through the setter, which replaces the bytes field and records
            // the update on transactional entities.
            writer.println("        " + fieldSetterMethodName(field) + "(vArray);");
        } else {
            // Outside Xbuf byte mode, the adder appends one element to the repeated field without
            // copying the existing array.
            if (!entity.isEmbedded() && entity.isTransactional()) {
                writer.println("        recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
            }
            // The cache is invalidated and the element is added to the builder. The getter then
            // rebuilds the array, now including the new element.
            writer.println("        " + fieldValueVarName(field) + " = null;");
            if (toProto != null) {
                writer.println("        builder()." + fieldAddMethodName(field) + "(" + toProto + ");");
            } else {
                writer.println("        builder()." + fieldAddMethodName(field) + "(new " + protoPrimitive + "(v));");
            }
        }
        writer.println("    }");

        writeFieldFluentMethods(entity, field, writer);

        writer.println();
        writeDeprecationComment("    ", field,  writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        writeJsonGetterAnnotations(field, writer);
        writer.println("    final public " + javaPrimitive + "[] " + fieldGetterMethodName(field) + "() {");
        // With this flag the public getter never returns null. The lazy loading logic moves into a
        // private Core getter.
        if (generateArrayGetterEmptyIfNull) {
            writer.println("        return " + fieldGetterMethodName(field) + "EmptyIfNull();");
            writer.println("    }");
            writer.println("");
            // The private Core getter holds the loading logic, so EmptyIfNull can still see a null
            // result even though the public getter never returns one.
            writer.println("    final private " + javaPrimitive + "[] " + fieldGetterMethodName(field) + "Core() {");
        }
        // In Xbuf mode byte arrays are a single bytes field. The Java array is rebuilt from it on
        // every call and replaces the cache, whereas the other types load once and keep the cache.
        if (protoXbufGenCompatibility == AdmEncodingType.Xbuf && fieldType.getType() ==  AdmPrimitive.Type.Byte) {
            writer.println("        " +  fieldValueVarName(field) + " = messageOrBuilder()." + fieldGetterMethodName(field) + "().toByteArray();");
        } else {
            // The cache is filled lazily from the message or builder. With zero elements it stays
            // null, so the getter returns null rather than an empty array.
            writer.println("        if (" + fieldValueVarName(field) + " == null && messageOrBuilder()." + fieldGetterMethodName(field) + "Count() > 0) {");
            // The array is sized from the element count and filled in list order. For example, a
            // repeated field with 3 entries gives a 3-element array.
            writer.println("            " + fieldValueVarName(field) + " = new " + javaPrimitive + "[messageOrBuilder()." + fieldGetterMethodName(field) + "Count()];");
            writer.println("            int i = 0;");
            // The loop variable takes protoPrimitive as its type. For example, a short array reads
            // each element as an Integer and narrows it with shortValue().
            writer.println("            for (" + protoPrimitive + " val : messageOrBuilder()." + fieldGetterMethodName(field) + "List()) {");
            switch (fieldType.getType()) {
                case UUID:
                case Date:
                case Currency: {
                    // UUID, Date and Currency elements use fromProto, whose template reads the
                    // loop variable val.
                    writer.println("                " + fieldValueVarName(field) + "[i++] = " + fromProto + ";");
                    break;
                }
                case Byte: {
                    writer.println("                " + fieldValueVarName(field) + "[i++] = val.byteValue();");
                    break;
                }
                case Short: {
                    writer.println("                " + fieldValueVarName(field) + "[i++] = val.shortValue();");
                    break;
                }
                case Char: {
                    writer.println("                " + fieldValueVarName(field) + "[i++] = (char) val.shortValue();");
                    break;
                }
                case Integer: {
                    writer.println("                " + fieldValueVarName(field) + "[i++] = val.intValue();");
                    break;
                }
                case Long: {
                    writer.println("                " + fieldValueVarName(field) + "[i++] = val.longValue();");
                    break;
                }
                case Float: {
                    writer.println("                " + fieldValueVarName(field) + "[i++] = val.floatValue();");
                    break;
                }
                case Double: {
                    writer.println("                " + fieldValueVarName(field) + "[i++] = val.doubleValue();");
                    break;
                }
                case Boolean: {
                    writer.println("                " + fieldValueVarName(field) + "[i++] = val.booleanValue();");
                    break;
                }
                case String: {
                    writer.println("                " + fieldValueVarName(field) + "[i++] = val;");
                    break;
                }
                default: {
                    throw new IllegalStateException("Unsupported primitive array type '" + fieldType.getType()+ "'");
                }
            }
            writer.println("            }");
            writer.println("        }");
        }
        // Later calls return the same cached array. Changes a caller makes to that array therefore
        // show through the getter until the cache is cleared or replaced.
        writer.println("        return " + fieldValueVarName(field) + ";");
        writer.println("    }");

        writer.println();
        writeDeprecationComment("    ", field,  writer);
        // EmptyIfNull returns the shared AdmRuntime empty array for the element type when there is
        // no value. For example, an int field gives AdmRuntime.EMPTY_INT_ARRAY.
        writer.println("    final public " + javaPrimitive + "[] " + fieldGetterMethodName(field) + "EmptyIfNull() {");
        // When the public getter delegates to EmptyIfNull, EmptyIfNull must call the private Core
        // getter, or the two would call each other forever.
        if (generateArrayGetterEmptyIfNull) {
            writer.println("        final " +  javaPrimitive + "[] val = " + fieldGetterMethodName(field) + "Core();");
        } else {
            writer.println("        final " +  javaPrimitive + "[] val = " + fieldGetterMethodName(field) + "();");
        }
        switch (fieldType.getType()) {
            case UUID: {
                writer.println("        return val != null ? val : AdmRuntime.EMPTY_UUID_ARRAY;");
                break;
            }
            case Byte: {
                writer.println("        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;");
                break;
            }
            case Short: {
                writer.println("        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;");
                break;
            }
            case Char: {
                writer.println("        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;");
                break;
            }
            case Integer: {
                writer.println("        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;");
                break;
            }
            case Long: {
                writer.println("        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;");
                break;
            }
            case Float: {
                writer.println("        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;");
                break;
            }
            case Double: {
                writer.println("        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;");
                break;
            }
            case Boolean: {
                writer.println("        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;");
                break;
            }
            case String: {
                writer.println("        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;");
                break;
            }
            case Date: {
                writer.println("        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;");
                break;
            }
            case Currency: {
                writer.println("        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;");
                break;
            }
            default: {
                throw new IllegalStateException("Unsupported primitive array type '" + fieldType.getType()+ "'");
            }
        }
        writer.println("    }");

        writer.println();
        writeDeprecationComment("    ", field,  writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        writer.println("    @JsonIgnore");
        writer.println("    final public " +  iteratorType + " " + fieldGetterMethodName(field) + "Iterator() {");
        // The iterator wraps the EmptyIfNull array, so it is never null.
        writer.println("        return new " + arrayIteratorType + "(" + fieldGetterMethodName(field) + "EmptyIfNull());");
        writer.println("    }");

        writeOptionalGetterMethods(entity, field, writer);

        writer.println();
        writeDeprecationComment("    ", field,  writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        // Both the builder field and the cache are cleared, so the getter cannot return a stale
        // array.
        writer.println("    final public void " + fieldClearerMethodName(field) + "() {");
        writer.println("        builder()." + fieldClearerMethodName(field)  + "();");
        writer.println("        " + fieldValueVarName(field) + " = null;");
        writer.println("    }");
    }

    /**
     * Writes an entity array field. The cached Java array is the source of truth, and elements set
     * from Java reach the builder through sync(). Elements therefore stay live objects: an edit
     * made to an element after it was set appears in the next serialization, once sync() copies
     * that element's message.
     */
    private final void writeUserEntityArrayFieldMethods(
        final AdmEntity entity,
        final AdmField field,
        final boolean generateArrayGetterEmptyIfNull,
        PrintWriter writer
    ) {
        final AdmEntityArray fieldType = (AdmEntityArray)field.getType();
        final boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();

        // Value
        if (field.isDeprecated()) {
            writer.println("    @Deprecated");
        }
        // The field's Java type name already includes the array brackets, for example Order[] for
        // an array of Order. The element type name is used where arrays are allocated.
        writer.println("    private " + fieldType.getJavaTypeName() + " " + fieldValueVarName(field) + ";");

        // Setter method
        writer.println();
        writeDeprecationComment("    ", field,  writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        writeJsonSetterAnnotations(field, writer);
        writer.println("    final public void " + fieldSetterMethodName(field) + "(final " + fieldType.getJavaTypeName() + " val) {");
        writeReadOnlyValidator(entity, writer);
        if (!entity.isEmbedded() && entity.isTransactional()) {
            writer.println("        if (val != " + fieldGetterMethodName(field) + "()) {");
            writer.println("            recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
            // The repeated field is cleared only when the array changes, and sync() later refills
            // it from the new array.
            writer.println("            builder()." + fieldClearerMethodName(field)  + "();");
            writer.println("            " + fieldValueVarName(field) + " = val;");
            writer.println("        }");
        }
        else {
            // Entity-array setters only store the Java array and clear the builder's repeated
            // field. The elements reach the builder in sync(), which copies each element's
            // message().
            writer.println("        builder()." + fieldClearerMethodName(field)  + "();");
            writer.println("        " + fieldValueVarName(field) + " = val;");
        }
        writer.println("    }");

        writer.println();
        writeDeprecationComment("    ", field,  writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        writer.println("    @JsonIgnore");
        // Handles iterators the same way as for primitive arrays, except that a generic iterator
        // is collected into a new array instead of streamed into the builder. Set elements reach
        // the builder through sync().
        writer.println("    final public void " + fieldSetterFromMethodName(field) + "(final XIterator<" + fieldType.getType().getJavaTypeName() + "> val) {");
        writer.println("        if(val == null) {");
        writer.println("            " + fieldSetterMethodName(field) + "(null);");
        writer.println("            return;");
        writer.println("        }");
        writer.println("        val.toFirst();");
        // An empty iterator sets a new empty array rather than null, which keeps "set but empty"
        // apart from "cleared".
        writer.println("        if (!val.hasNext()) {");
        writer.println("            " + fieldSetterMethodName(field) + "(new " + fieldType.getType().getJavaTypeName() + "[0]);");
        writer.println("            return;");
        writer.println("        }");
        writer.println("        " + fieldType.getJavaTypeName()  + " vArray;");
        writer.println("        if (val instanceof XArrayIterator) {");
        writer.println("            final XArrayIterator<" + fieldType.getType().getJavaTypeName() + "> a = (XArrayIterator<" + fieldType.getType().getJavaTypeName() + ">) val;");
        // An array-backed iterator that spans its whole array hands that array over without a
        // copy, so later writes to the array show through the cache.
        writer.println("            vArray = a.array();");
        writer.println("            if(vArray.length != a.length()) {");
        writer.println("                vArray = new " + fieldType.getType().getJavaTypeName() + "[a.length()];");
        writer.println("                java.lang.System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());");
        writer.println("            }");
        writer.println("        }");
        writer.println("        else {");
        // A generic iterator is walked twice: once to count and once to fill. It is left rewound
        // at the end.
        writer.println("            int len = 0;");
        writer.println("            while(val.hasNext()) {");
        writer.println("               val.next();");
        writer.println("               len++;");
        writer.println("            }");
        writer.println("            vArray = new " + fieldType.getType().getJavaTypeName() + "[len];");
        writer.println("            val.toFirst();");
        writer.println("            for(int i = 0; i < len; i++)  {");
        writer.println("               vArray[i] = val.next();");
        writer.println("            }");
        writer.println("            val.toFirst();");
        writer.println("        }");
        // The final array goes through the setter, so the transactional reference check and the
        // update recording apply here too.
        writer.println("        " + fieldSetterMethodName(field) + "(vArray);");
        writer.println("    }");
        writer.println();
        writeDeprecationComment("    ", field,  writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        writer.println("    @JsonIgnore");
        writer.println("    final public void " + fieldAdderMethodName(field) + "(final " + fieldType.getType().getJavaTypeName() + " val) {");
        writer.println("        " + fieldType.getType().getJavaTypeName()  + "[] vArray;");
        // The adder reads the cache, not the getter. It copies into an array of length + 1 and
        // goes through the setter, so transactional entities record one update per add. For
        // example, 2 elements become a new 3-element array.
        writer.println("        if(" + fieldValueVarName(field) + " == null) {");
        writer.println("            vArray = new " + fieldType.getType().getJavaTypeName() + "[1];");
        writer.println("            vArray[0] = val;");
        writer.println("        }");
        writer.println("        else {");
        writer.println("            vArray = new " + fieldType.getType().getJavaTypeName() + "[" + fieldValueVarName(field) + ".length + 1];");
        writer.println("            java.lang.System.arraycopy(" + fieldValueVarName(field) +", 0, vArray, 0, " + fieldValueVarName(field) + ".length);");
        writer.println("            vArray[vArray.length - 1] = val;");
        writer.println("        }");
        writer.println("        " + fieldSetterMethodName(field) + "(vArray);");
        writer.println("    }");

        // to other alias names
        writer.println();
        writeDeprecationComment("    ", field,  writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        writer.println("    @JsonIgnore");
        // The lender aliases forward to the iterator setter, the adder and the array setter, so
        // they share those methods' update recording.
        writer.println("    final public void " + fieldLenderMethodName(field) + "From(final XIterator<" + fieldType.getType().getJavaTypeName() + "> val) {");
        writer.println("        " + fieldSetterFromMethodName(field) + "(val);");
        writer.println("    }");
        writer.println();
        writeDeprecationComment("    ", field,  writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        writeJsonSetterAnnotations(field, writer);
        // This lender takes one element and appends it, unlike the overload below, which takes a
        // whole array and replaces the field.
        writer.println("    final public void " + fieldLenderMethodName(field) + "(final " + fieldType.getType().getJavaTypeName() + " val) {");
        writer.println("        " + fieldAdderMethodName(field) + "(val);");
        writer.println("    }");
        writer.println();
        writeDeprecationComment("    ", field,  writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        writer.println("    final public void " + fieldLenderMethodName(field) + "(final " + fieldType.getJavaTypeName() + " val) {");
        writer.println("        " + fieldSetterMethodName(field) + "(val);");
        writer.println("    }");

        writeFieldFluentMethods(entity, field, writer);

        writer.println();
        writeDeprecationComment("    ", field,  writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        writeJsonGetterAnnotations(field, writer);
        writer.println("    final public " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
        if (generateArrayGetterEmptyIfNull) {
            writer.println("    return " + fieldGetterMethodName(field) + "EmptyIfNull();");
            writer.println("    }");
            writer.println("");
            writer.println("    final private " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName(field) + "Core() {");
        }
        writer.println("        if (" + fieldValueVarName(field) + " == null && messageOrBuilder()." + fieldGetterMethodName(field) + "Count() > 0) {");
        writer.println("            " + fieldValueVarName(field) + " = new " + fieldType.getType().getJavaTypeName() + "[messageOrBuilder()." + fieldGetterMethodName(field) + "Count()];");
        writer.println("            int i = 0;");
        // Element types may belong to another model. The two-argument protobufName qualifies them
        // when their namespace differs from this entity's.
        writer.println("            for (" + protobufName(entity, fieldType.getType()) + " val : messageOrBuilder()." + fieldGetterMethodName(field) + "List()) {");
        // Each proto element becomes a new Java object through createFromProtoMessage. Those
        // objects are created once and reused until the cache is cleared.
        writer.println("                " + fieldValueVarName(field) + "[i++] = " + fieldType.getType().getJavaTypeName() + ".createFromProtoMessage(val);");
        writer.println("            }");
        writer.println("        }");
        writer.println("        return " + fieldValueVarName(field) + ";");
        writer.println("    }");

        writer.println();
        writeDeprecationComment("    ", field,  writer);
        writer.println("    final public " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName(field) + "EmptyIfNull() {");
        if (generateArrayGetterEmptyIfNull) {
            writer.println("        final " + fieldType.getJavaTypeName() + " val = " + fieldGetterMethodName(field) + "Core();");
        } else {
            writer.println("        final " + fieldType.getJavaTypeName() + " val = " + fieldGetterMethodName(field) + "();");
        }
        // Falls back to the element type's shared EMPTY_ARRAY, so no garbage is made for empty
        // results.
        writer.println("        return val != null ? val : " + fieldType.getType().getJavaTypeName() + ".EMPTY_ARRAY;");
        writer.println("    }");

        writer.println();
        writeDeprecationComment("    ", field,  writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        writer.println("    @JsonIgnore");
        writer.println("    final public XIterator<" + fieldType.getType().getJavaTypeName() + "> " + fieldGetterMethodName(field) + "Iterator() {");
        // The iterator wraps EmptyIfNull, so it is never null and walks the cached array itself
        // rather than a copy.
        writer.println("        return new XArrayIterator<" + fieldType.getType().getJavaTypeName() + ">(" + fieldGetterMethodName(field) + "EmptyIfNull());");
        writer.println("    }");
        writer.println();
        writeDeprecationComment("    ", field,  writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        // The taker simply returns the getter's value.
        writer.println("    final public " + fieldType.getJavaTypeName() + " " + fieldTakerMethodName(field) + "() {");
        writer.println("        return " + fieldGetterMethodName(field) + "();");
        writer.println("    }");

        writeOptionalGetterMethods(entity, field, writer);

        writer.println();
        writeDeprecationComment("    ", field,  writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        writer.println("    final public void " + fieldClearerMethodName(field) + "() {");
        // Clearing both sides keeps sync() from writing the old elements back, since sync()
        // rebuilds the repeated field from the cache.
        writer.println("        builder()." + fieldClearerMethodName(field)  + "();");
        writer.println("        " + fieldValueVarName(field) + " = null;");
        writer.println("    }");
    }


    /**
     * Writes an enumeration array field. Each value is stored in the builder as the proto enum
     * chosen by the value's val number and read back with fromValue(getNumber()). Null elements
     * are dropped on the protobuf side.
     */
    private final void writeUserEnumerationArrayFieldMethods(
        final AdmEntity entity,
        final AdmField field,
        final boolean generateArrayGetterEmptyIfNull,
        PrintWriter writer
    ) {
        final AdmEnumerationArray fieldType = (AdmEnumerationArray)field.getType();
        final boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();

        // Value
        if (field.isDeprecated()) {
            writer.println("    @Deprecated");
        }
        writer.println("    private " + fieldType.getJavaTypeName() + " " + fieldValueVarName(field) + ";");

        // Setter method
        writer.println();
        writeDeprecationComment("    ", field,  writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        writeJsonSetterAnnotations(field, writer);
        writer.println("    final public void " + fieldSetterMethodName(field) + "(final " + fieldType.getJavaTypeName() + " val) {");
        writeReadOnlyValidator(entity, writer);
        if (!entity.isEmbedded() && entity.isTransactional()) {
            writer.println("        if (val != " + fieldGetterMethodName(field) + "()) {");
            writer.println("            recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
            writer.println("            " + fieldValueVarName(field) + " = val;");
            writer.println("            builder()." + fieldClearerMethodName(field) + "();");
            writer.println("            if (val != null) {");
            writer.println("                for (int i = 0; i < val.length; i++) {");
            // Null elements are kept in the cached array but skipped in the builder, so after
            // re-encoding the decoded array is shorter.
            writer.println("                    if (val[i] != null) {");
            // Enum values cross into protobuf by their numeric val. The getter maps them back with
            // fromValue(getNumber()).
            writer.println("                        builder()." + fieldAddMethodName(field) + "(" + protobufName(entity, fieldType.getType()) + ".valueOf(val[i].val));");
            writer.println("                    }");
            writer.println("                }");
            writer.println("            }");
            writer.println("        }");
        } else {
            // Without the transactional check, the cache and the builder are replaced on each
            // call, even when the same array is passed again.
            writer.println("        " + fieldValueVarName(field) + " = val;");
            writer.println("        builder()." + fieldClearerMethodName(field) + "();");
            writer.println("        if (val != null) {");
            writer.println("            for (int i = 0; i < val.length; i++) {");
            writer.println("                if (val[i] != null) {");
            writer.println("                    builder()." + fieldAddMethodName(field) + "(" + protobufName(entity, fieldType.getType()) + ".valueOf(val[i].val));");
            writer.println("                }");
            writer.println("            }");
            writer.println("        }");
        }
        writer.println("    }");

        writer.println();
        writeDeprecationComment("    ", field,  writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        writer.println("    @JsonIgnore");
        writer.println("    final public void " + fieldSetterFromMethodName(field) + "(final XIterator<" + fieldType.getType().getJavaTypeName() + "> val) {");
        writer.println("        if(val == null) {");
        writer.println("            " + fieldSetterMethodName(field) + "(null);");
        writer.println("            return;");
        writer.println("        }");
        writer.println("        val.toFirst();");
        writer.println("        if (!val.hasNext()) {");
        writer.println("            " + fieldSetterMethodName(field) + "(new " + fieldType.getType().getJavaTypeName() + "[0]);");
        writer.println("            return;");
        writer.println("        }");
        writer.println("        " + fieldType.getJavaTypeName()  + " vArray;");
        writer.println("        if (val instanceof XArrayIterator) {");
        writer.println("            final XArrayIterator<" + fieldType.getType().getJavaTypeName() + "> a = (XArrayIterator<" + fieldType.getType().getJavaTypeName() + ">) val;");
        writer.println("            vArray = a.array();");
        writer.println("            if(vArray.length != a.length()) {");
        writer.println("                vArray = new " + fieldType.getType().getJavaTypeName() + "[a.length()];");
        writer.println("                java.lang.System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());");
        writer.println("            }");
        writer.println("        }");
        writer.println("        else {");
        writer.println("            int len = 0;");
        writer.println("            while(val.hasNext()) {");
        writer.println("               val.next();");
        writer.println("               len++;");
        writer.println("            }");
        writer.println("            vArray = new " + fieldType.getType().getJavaTypeName() + "[len];");
        writer.println("            val.toFirst();");
        writer.println("            for(int i = 0; i < len; i++)  {");
        writer.println("               vArray[i] = val.next();");
        writer.println("            }");
        writer.println("            val.toFirst();");
        writer.println("        }");
        writer.println("        " + fieldSetterMethodName(field) + "(vArray);");
        writer.println("    }");

        writer.println();
        writeDeprecationComment("    ", field,  writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        writer.println("    @JsonIgnore");
        writer.println("    final public void " + fieldAdderMethodName(field) + "(final " + fieldType.getType().getJavaTypeName() +  " val) {");
        writer.println("        " + fieldType.getType().getJavaTypeName() + "[] vArray;");
        // With the empty-if-null flag, the adder tests the Core getter, because the public getter
        // returns EMPTY_ARRAY instead of null. Either getter also loads the cache from the
        // message, so the copy below includes elements that were only in the message.
        writer.println("        if(" + fieldGetterMethodName(field) + (generateArrayGetterEmptyIfNull ? "Core" : "") + "() == null) {");
        writer.println("            vArray = new " + fieldType.getType().getJavaTypeName() + "[1];");
        writer.println("            vArray[0] = val;");
        writer.println("        }");
        writer.println("        else {");
        writer.println("            vArray = new " + fieldType.getType().getJavaTypeName() + "[" + fieldValueVarName(field) + ".length + 1];");
        writer.println("            java.lang.System.arraycopy(" + fieldValueVarName(field) +", 0, vArray, 0, " + fieldValueVarName(field) + ".length);");
        writer.println("            vArray[vArray.length - 1] = val;");
        writer.println("        }");
        // The grown array goes through the setter, which rewrites the whole repeated field.
        // Appending to n elements therefore costs n + 1 builder adds; for example, adding to 4
        // values performs 5 adds.
        writer.println("        " + fieldSetterMethodName(field) +"(vArray);");
        writer.println("    }");

        writeFieldFluentMethods(entity, field, writer);

        writer.println();
        writeDeprecationComment("    ", field,  writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        writer.println("    @JsonIgnore");
        // The List variant always records an update, with no change check, and always nulls the
        // cache. The getter then rebuilds the cache from the builder.
        writer.println("    final public void " + fieldSetterMethodName(field) + "List(final List<" + fieldType.getType().getJavaTypeName() + "> val) {");
        writeReadOnlyValidator(entity, writer);
        if (!entity.isEmbedded() && entity.isTransactional()) {
            writer.println("        recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }
        writer.println("        " + fieldValueVarName(field) + " = null;");
        writer.println("        builder()." + fieldClearerMethodName(field) + "();");
        writer.println("        if (val != null) {");
        writer.println("            for (int i = 0; i < val.size(); i++) {");
        writer.println("                final " + fieldType.getType().getJavaTypeName() + " v = val.get(i);");
        writer.println("                if (v != null) {");
        writer.println("                    builder()." + fieldAddMethodName(field) + "(" + protobufName(entity, fieldType.getType()) + ".valueOf(v.val));");
        writer.println("                }");
        writer.println("            }");
        writer.println("        }");
        writer.println("    }");

        writer.println();
        writeDeprecationComment("    ", field,  writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        writeJsonGetterAnnotations(field, writer);
        writer.println("    final public " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
        if (generateArrayGetterEmptyIfNull) {
            writer.println("    return " + fieldGetterMethodName(field) + "EmptyIfNull();");
            writer.println("    }");
            writer.println("");
            writer.println("    final private " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName(field) + "Core() {");
        }
        writer.println("        if (" + fieldValueVarName(field) + " == null && messageOrBuilder()." + fieldGetterMethodName(field) + "Count() > 0) {");
        writer.println("            " + fieldValueVarName(field) + " = new " + fieldType.getType().getJavaTypeName() + "[messageOrBuilder()." + fieldGetterMethodName(field) + "Count()];");
        writer.println("            int i = 0;");
        writer.println("            for (" + protobufName(entity, fieldType.getType()) + " val : messageOrBuilder()." + fieldGetterMethodName(field) + "List()) {");
        // fromValue maps each proto enum number back to the Java enumeration. getNumber is the
        // standard accessor on protobuf enum values.
        writer.println("                " + fieldValueVarName(field) + "[i++] = " + fieldType.getType().getJavaTypeName() + ".fromValue(val.getNumber());");
        writer.println("            }");
        writer.println("        }");
        writer.println("        return " + fieldValueVarName(field) + ";");
        writer.println("    }");

        writer.println();
        writeDeprecationComment("    ", field,  writer);
        writer.println("    final public " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName(field) + "EmptyIfNull() {");
        if (generateArrayGetterEmptyIfNull) {
            writer.println("        final " + fieldType.getJavaTypeName() + " val = " + fieldGetterMethodName(field) + "Core();");
        } else {
            writer.println("        final " + fieldType.getJavaTypeName() + " val = " + fieldGetterMethodName(field) + "();");
        }
        writer.println("        return val != null ? val : " + fieldType.getType().getJavaTypeName() + ".EMPTY_ARRAY;");
        writer.println("    }");

        writer.println();
        writeDeprecationComment("    ", field,  writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        writer.println("    @JsonIgnore");
        writer.println("    final public XIndexedList<" + fieldType.getType().getJavaTypeName() + "> " + fieldGetterMethodName(field) + "List() {");
        // The getter is called first to load the cache from the message. The list is a fresh copy
        // and is empty, never null, when there are no values.
        writer.println("        " + fieldGetterMethodName(field) + "();");
        writer.println("        XIndexedList<" + fieldType.getType().getJavaTypeName() + "> list = null;");
        writer.println("        if (" + fieldValueVarName(field) + " != null) {");
        // The list is sized to the array length and filled in order. Null entries in the cache are
        // copied through unchanged.
        writer.println("            list = new XIndexedList<" + fieldType.getType().getJavaTypeName() + ">(" + fieldValueVarName(field) + ".length);");
        writer.println("            for(int i = 0; i < " + fieldValueVarName(field) + ".length; i++) {");
        writer.println("                list.add(" + fieldValueVarName(field) + "[i]);");
        writer.println("            }");
        writer.println("        }");
        writer.println("        else {");
        writer.println("            list = new XIndexedList<" + fieldType.getType().getJavaTypeName() + ">(0);");
        writer.println("        }");
        writer.println("        return list;");
        writer.println("    }");

        writer.println();
        writeDeprecationComment("    ", field,  writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        writer.println("    @JsonIgnore");
        writer.println("    final public XIterator<" + fieldType.getType().getJavaTypeName() + "> " + fieldGetterMethodName(field) + "Iterator() {");
        writer.println("        return new XArrayIterator<" + fieldType.getType().getJavaTypeName() + ">(" + fieldGetterMethodName(field) + "EmptyIfNull());");
        writer.println("    }");

        writeOptionalGetterMethods(entity, field, writer);

        writer.println();
        writeDeprecationComment("    ", field,  writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        writer.println("    final public void " + fieldClearerMethodName(field) + "() {");
        writer.println("        builder()." + fieldClearerMethodName(field)  + "();");
        writer.println("        " + fieldValueVarName(field) + " = null;");
        writer.println("    }");
    }

    /**
     * Writes a single enumeration field. The setter picks the proto enum with valueOf on the Java
     * value's val number, and the getter maps back with fromValue(getNumber()), so the Java and
     * protobuf enumerations must agree on their numbers.
     */
    private final void writeUserEnumerationFieldMethods(final AdmEntity entity, final AdmField field, PrintWriter writer) {
        final AdmEnumeration fieldType = (AdmEnumeration)field.getType();
        final boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();

        writer.println();
        writeDeprecationComment("    ", field,  writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        writeJsonSetterAnnotations(field, writer);
        writer.println("    final public void " + fieldSetterMethodName(field) + "(final " + fieldType.getJavaTypeName() + " val) {");
        writeReadOnlyValidator(entity, writer);
        if (!entity.isEmbedded() && entity.isTransactional()) {
            writer.println("        final " + fieldType.getJavaTypeName() + " old = " + fieldGetterMethodName(field) + "();");
            writer.println("        if (val != old) {");
            writer.println("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", old, val);");
            writer.println("            if (val != null) {");
            writer.println("               builder()." + fieldSetterMethodName(field) + "(" + protobufName(entity, fieldType) + ".valueOf(val.val));");
            writer.println("            }");
            writer.println("            else {");
            writer.println("               builder()." + fieldClearerMethodName(field) + "();");
            writer.println("            }");
            writer.println("        }");
        } else {
            // Non-transactional and embedded entities write the builder on each call, even when
            // the value is unchanged.
            writer.println("        if (val != null) {");
            writer.println("           builder()." + fieldSetterMethodName(field) + "(" + protobufName(entity, fieldType) + ".valueOf(val.val));");
            writer.println("        }");
            writer.println("        else {");
            writer.println("           builder()." + fieldClearerMethodName(field) +  "();");
            writer.println("        }");
        }
        writer.println("    }");

        writeFieldFluentMethods(entity, field, writer);

        writer.println();
        writeDeprecationComment("    ", field,  writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        writeJsonGetterAnnotations(field, writer);
        writer.println("    final public " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
        // Presence is checked first, so an unset field reads as null rather than as the proto
        // enum's default value.
        writer.println("        final " + protobufName(entity, fieldType) + " val = messageOrBuilder()." + fieldCheckerMethodName(field) + "() ? messageOrBuilder()." + fieldGetterMethodName(field) + "() : null;");
        writer.println("        return val == null ? null : " + fieldType.getJavaTypeName() + ".fromValue(val.getNumber());");
        writer.println("    }");

        writeOptionalGetterMethods(entity, field, writer);

        writer.println();
        writeDeprecationComment("    ", field,  writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        writer.println("    final public void " + fieldClearerMethodName(field) + "() {");
        writer.println("        builder()." + fieldClearerMethodName(field) + "();");
        writer.println("    }");
        writer.println();
        writeDeprecationComment("    ", field,  writer);
        if (hasInterface) {
            writer.println("    @Override");
        }
        writer.println("    final public boolean " + fieldCheckerMethodName(field) + "() {");
        writer.println("        return messageOrBuilder()." + fieldCheckerMethodName(field) + "();");
        writer.println("    }");
    }

    /**
     * Entity fields split on embedding. If either side is embedded, the value is stored inside
     * this message, with a cached Java object. Otherwise the value is a child node stored by field
     * id through setChild and getChild, outside the protobuf message.
     */
    private final void writeUserEntityFieldMethods(final AdmEntity entity, final AdmField field, PrintWriter writer) {
        final AdmEntity fieldType = (AdmEntity)field.getType();
        final boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();

        // An embedded container has no node superclass to hold children, so even a non-embedded
        // entity type is stored inline there.
        if (entity.isEmbedded() || fieldType.isEmbedded()) {
            // Value
            writer.println("    private " + fieldType.getJavaTypeName() + " " + fieldValueVarName(field) + ";");

            writer.println();
            writeDeprecationComment("    ", field,  writer);
            if (hasInterface) {
                writer.println("    @Override");
            }
            writeJsonSetterAnnotations(field, writer);
            if (!entity.isEmbedded() && entity.isTransactional()) {
                writer.println("    final public void " + fieldSetterMethodName(field) + "(final " + fieldType.getJavaTypeName() + " val) {");
                writeReadOnlyValidator(entity, writer);
                // old comes from the getter, which may first build the cached object from the
                // message.
                writer.println("       final " + fieldType.getJavaTypeName() + " old = " + fieldGetterMethodName(field) + "();");
                writer.println("        if (val != old) {");
                writer.println("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", old, val);");
                writer.println("            " + fieldValueVarName(field) + " = val;");
                writer.println("            if (val != null) {");
                // The builder gets a snapshot of val.message() taken at set time. Later edits to
                // val reach this message only through sync(), which copies dirty embedded values
                // again.
                writer.println("               builder()." + fieldSetterMethodName(field) + "(val.message());");
                writer.println("            }");
                writer.println("            else {");
                writer.println("               builder()." + fieldClearerMethodName(field) + "();");
                writer.println("            }");
                writer.println("        }");
                writer.println("    }");
            }
            else {
                // Embedded and non-transactional containers store the value and copy its message
                // without comparing it to the old one. Setting the same object again therefore
                // copies its current message anew.
                writer.println("    final public void " + fieldSetterMethodName(field) + "(final " + fieldType.getJavaTypeName() + " val) {");
                writeReadOnlyValidator(entity, writer);
                writer.println("        " + fieldValueVarName(field) + " = val;");
                writer.println("        if (val != null) {");
                writer.println("           builder()." + fieldSetterMethodName(field) + "(val.message());");
                writer.println("        }");
                writer.println("        else {");
                writer.println("           builder()." + fieldClearerMethodName(field) + "();");
                writer.println("        }");
                writer.println("    }");
            }

            // to other alias names
            writer.println();
            writeDeprecationComment("    ", field,  writer);
            if (hasInterface) {
                writer.println("    @Override");
            }
            writer.println("    final public void " + fieldLenderMethodName(field) + "(final " + fieldType.getJavaTypeName() + " val) {");
            writer.println("        " + fieldSetterMethodName(field) + "(val);");
            writer.println("    }");

            writeFieldFluentMethods(entity, field, writer);

            writer.println();
            writeDeprecationComment("    ", field,  writer);
            if (hasInterface) {
                writer.println("    @Override");
            }
            writeJsonGetterAnnotations(field, writer);
            writer.println("    final public " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
            // The embedded value is built from the message only once. Later reads return the
            // cached instance, which the setter and message(val) replace.
            writer.println("        if (" + fieldValueVarName(field) + " == null && messageOrBuilder()." + fieldCheckerMethodName(field) + "()) {");
            // createFromProtoMessage wraps the nested message in a new Java object, which then
            // serves as the cache.
            writer.println("            " + fieldValueVarName(field) + " = " + fieldType.getJavaTypeName() + ".createFromProtoMessage(messageOrBuilder()." + fieldGetterMethodName(field) + "());");
            writer.println("        }");
            writer.println("        return " + fieldValueVarName(field) + ";");
            writer.println("    }");
            writer.println();
            writeDeprecationComment("    ", field,  writer);
            if (hasInterface) {
                writer.println("    @Override");
            }
            writer.println("    final public " + fieldType.getJavaTypeName() + " " + fieldTakerMethodName(field) + "() {");
            // The taker returns the same cached instance as the getter.
            writer.println("        return " + fieldGetterMethodName(field) + "();");
            writer.println("    }");

            writeOptionalGetterMethods(entity, field, writer);

            writer.println();
            writeDeprecationComment("    ", field,  writer);
            if (hasInterface) {
                writer.println("    @Override");
            }
            // Clearing unsets the proto field and drops the cached object, so the next getter
            // returns null.
            writer.println("    final public void " + fieldClearerMethodName(field) + "() {");
            writer.println("        builder()." + fieldClearerMethodName(field) + "();");
            writer.println("        " + fieldValueVarName(field) + " = null;");
            writer.println("    }");
            writer.println();
            writeDeprecationComment("    ", field,  writer);
            if (hasInterface) {
                writer.println("    @Override");
            }
            writer.println("    final public boolean " + fieldCheckerMethodName(field) + "() {");
            writer.println("        return messageOrBuilder()." + fieldCheckerMethodName(field) + "();");
            writer.println("    }");
        } else {
            writer.println();
            writeDeprecationComment("    ", field,  writer);
            if (hasInterface) {
                writer.println("    @Override");
            }
            writeJsonSetterAnnotations(field, writer);
            writer.println("    final public void " + fieldSetterMethodName(field) + "(final " + fieldType.getJavaTypeName() + " val) {");
            writeReadOnlyValidator(entity, writer);
            // Child entities are compared by reference, and setChild runs only on a change.
            // Clearing sets the child to null.
            writer.println("        if (val != " + fieldGetterMethodName(field) + "()) {");
            writer.println("            setChild(" + fieldFidVarName(field) + ", val);");
            writer.println("        }");
            writer.println("    }");

            writeFieldFluentMethods(entity, field, writer);

            writer.println();
            writeDeprecationComment("    ", field,  writer);
            if (hasInterface) {
                writer.println("    @Override");
            }
            writeJsonGetterAnnotations(field, writer);
            writer.println("    final public " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
            // The child is looked up by field id in the node's child storage, and the cast expects
            // that slot to hold this field's type.
            writer.println("        return (" + fieldType.getJavaTypeName() + ")getChild(" + fieldFidVarName(field) + ");");
            writer.println("    }");

            writeOptionalGetterMethods(entity, field, writer);

            writer.println();
            writeDeprecationComment("    ", field,  writer);
            if (hasInterface) {
                writer.println("    @Override");
            }
            writer.println("    final public void " +
                        fieldClearerMethodName(field) + "() {");
            // Clearing a child field is a set to null, so it goes through the same reference check
            // and setChild call.
            writer.println("        " + fieldSetterMethodName(field) + "(null);");
            writer.println("    }");
            writer.println();
            writeDeprecationComment("    ", field,  writer);
            if (hasInterface) {
                writer.println("    @Override");
            }
            writer.println("    final public boolean " + fieldCheckerMethodName(field) + "() {");
            // A child field counts as set whenever a child is attached, whatever the protobuf
            // message holds.
            writer.println("        return getChild(" + fieldFidVarName(field) + ") != null;");
            writer.println("    }");
        }
    }

    /**
     * Collection fields get a getter but no setter or clearer, and clearContent skips collections.
     * Once created, a collection therefore stays attached to its parent.
     */
    private final void writeUserCollectionFieldMethods(final AdmEntity entity, final AdmField field, PrintWriter writer) {
        final AdmCollection fieldType = (AdmCollection)field.getType();
        writer.println();
        writeDeprecationComment("    ", field,  writer);
        writer.println("    final public " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
        writer.println("        " + fieldType.getJavaTypeName() + " val = (" + fieldType.getJavaTypeName() + ")getChild(" + fieldFidVarName(field) + ");");
        writer.println("        if (val == null) {");
        // The collection is created and attached on first access, so this getter never returns
        // null.
        writer.println("            setChild(" + fieldFidVarName(field) + ", val = " + fieldType.getJavaTypeName() + ".create());");
        writer.println("        }");
        writer.println("        return val;");
        writer.println("    }");
    }

    private final void writeUserFieldMethods(
        final AdmEntity entity,
        final AdmField field,
        final AdmEncodingType protoXbufGenCompatibility,
        final boolean generateArrayGetterEmptyIfNull,
        PrintWriter writer
    ) {
        final AdmType fieldType = field.getType();

        // Field id members come before the accessors. The field's type then chooses which accessor
        // set is emitted.
        writeFieldIdMethods(entity, field, writer);

        if (fieldType instanceof AdmPrimitive) {
            writeUserPrimitiveFieldMethods(entity, field, writer);
        } else if (fieldType instanceof AdmArray) {
            if (fieldType instanceof AdmPrimitiveArray) {
                writeUserPrimitiveArrayFieldMethods(entity, field, protoXbufGenCompatibility, generateArrayGetterEmptyIfNull, writer);
            } else if (fieldType instanceof AdmEntityArray) {
                writeUserEntityArrayFieldMethods(entity, field, generateArrayGetterEmptyIfNull, writer);
            } else if (fieldType instanceof AdmEnumerationArray) {
                writeUserEnumerationArrayFieldMethods(entity, field, generateArrayGetterEmptyIfNull, writer);
            }
        } else if (fieldType instanceof AdmEnumeration) {
            writeUserEnumerationFieldMethods(entity, field, writer);
        } else if (fieldType instanceof AdmEntity) {
            writeUserEntityFieldMethods(entity, field, writer);
        } else if (fieldType instanceof AdmCollection) {
            writeUserCollectionFieldMethods(entity, field, writer);
        } else {
            // An unknown field type stops generation. The error names the field's Java type name
            // and the model class.
            throw new IllegalArgumentException("unknown field type '" + fieldType.getJavaTypeName() + "' (class=" + fieldType.getClass().getName() + ")");
        }
    }

    /**
     * Field methods follow the order of the prepared field list, the same list that sync() walks
     * and that the IDL writer prepares again.
     */
    private final void writeFieldMethods(
        final AdmEntity entity,
        final List<AdmField> fields,
        final AdmEncodingType protoXbufGenCompatibility,
        final boolean generateArrayGetterEmptyIfNull,
        PrintWriter writer
    ) {
        writer.println("    // ----- Field getter/setter methods -----");
        // Contained-collection element methods are written ahead of the per-field accessors.
        writeContainedEntityCollectionElementMethods(entity, writer);

        for (Iterator<AdmField> it = fields.iterator(); it.hasNext();) {
            final AdmField field = it.next();
            writeUserFieldMethods(entity, field, protoXbufGenCompatibility, generateArrayGetterEmptyIfNull, writer);
        }
        writer.println("    // ----- Field getter/setter methods -----");
    }

    private final void writeSerializeToByteArrayMethod(final AdmScopedType type, PrintWriter writer) {
        final boolean isEmbeddedEntity = (type instanceof AdmEntity) && ((AdmEntity)type).isEmbedded();
        if (!isEmbeddedEntity) {
            writer.println("    @Override");
        }
        writer.println("    final public byte[] serializeToByteArray() {");
        // sync() first pushes cached embedded and array values into the builder, so the bytes
        // include them. builder() then reopens the object for editing.
        writer.println("        sync();");
        writer.println("        final byte[] bytes = message().toByteArray();");
        if (!(type instanceof AdmMessage)){
            writer.println("        builder();");
        }
        writer.println("        return bytes;");
        writer.println("    }");
    }

    private final void writeSerializeToByteBufferMethod(final AdmScopedType type, PrintWriter writer) {
        final boolean isEmbeddedEntity = (type instanceof AdmEntity) && ((AdmEntity)type).isEmbedded();
        if (!isEmbeddedEntity) {
            writer.println("    @Override");
        }
        writer.println("    final public ByteBuffer serializeToByteBuffer() {");
        // wrap shares the array without copying. The buffer starts at position 0, with its limit
        // at the array length.
        writer.println("        return ByteBuffer.wrap(serializeToByteArray());");
        writer.println("    }");
    }

    private final void writeSerializeToPacketMethod(final AdmScopedType type, PrintWriter writer) {
        writer.println("    @Override");
        writer.println("    final public PktPacket serializeToPacket() {");
        writer.println("        sync();");
        // serializeToByteBuffer calls sync() again, so sync runs twice per packet.
        writer.println("        final ByteBuffer serializedMessage = serializeToByteBuffer();");
        // The serialized bytes are loaded into a DATA packet body by deserializing the body from
        // the buffer. remaining() is the byte length, because wrap() starts at position 0.
        writer.println("        final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);");
        writer.println("        try {");
        // A new DATA packet is created on each call, and deserialize fills its body from
        // serializedMessage.
        writer.println("            final PktPacket packet = PktFactory.getInstance().createPacket(PktBodyTypesBase.DATA);");
        writer.println("            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);");
        if (!(type instanceof AdmMessage)){
            // builder() runs only after the packet is filled, so the packet holds the synced
            // bytes.
            writer.println("            builder();");
        }
        writer.println("            return packet;");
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

    private final void writeDeserializeFromByteArrayMethod(final AdmScopedType type, PrintWriter writer) {
        final boolean isEmbeddedEntity = (type instanceof AdmEntity) && ((AdmEntity)type).isEmbedded();
        if (!isEmbeddedEntity) {
            writer.println("    @Override");
        }
        writer.println("    final public " + type.getJavaTypeName() + " deserializeFromByteArray(final byte[] array) {");
        writer.println("        " + protobufName(type) + " val;");
        writer.println("        try {");
        // The whole array is parsed as one message. InvalidProtocolBufferException is wrapped in
        // RuntimeException, and on failure message(val) is never reached, so the object keeps its
        // previous state.
        writer.println("            val = " + protobufName(type)  + ".parseFrom(array);");
        writer.println("        }");
        writer.println("        catch (com.google.protobuf.InvalidProtocolBufferException e) {");
        writer.println("            throw new RuntimeException(e);");
        writer.println("        }");
        // Cached embedded and array values are cleared before the new message is installed.
        // message(val) then reloads them from val, not from the previous content.
        writer.println("        clearCachedFieldValues();");
        writer.println("        message(val);");
        writer.println("        return this;");
        writer.println("    }");
    }

    private final void writeDeserializeFromByteBufferMethod(final AdmScopedType type, PrintWriter writer) {
        final boolean isEmbeddedEntity = (type instanceof AdmEntity) && ((AdmEntity)type).isEmbedded();
        if (!isEmbeddedEntity) {
            writer.println("    @Override");
        }
        writer.println("    final public " + type.getJavaTypeName() + " deserializeFromByteBuffer(final ByteBuffer buffer) {");
        writer.println("        " + protobufName(type) + " val;");
        // mark/reset restores the buffer's position after parsing, on failure as well, so the
        // caller can read the same bytes again.
        writer.println("        buffer.mark();");
        writer.println("        try {");
        writer.println("            val = " + protobufName(type)  + ".parseFrom(UtlBuffer.inputStream(buffer));");
        writer.println("        }");
        writer.println("        catch (com.google.protobuf.InvalidProtocolBufferException e) {");
        writer.println("            throw new RuntimeException(e);");
        writer.println("        }");
        // parseFrom(InputStream) declares IOException for stream failures. That exception and the
        // protobuf parse error both become RuntimeException.
        writer.println("        catch (java.io.IOException e) {");
        writer.println("            throw new RuntimeException(e);");
        writer.println("        }");
        writer.println("        finally {");
        writer.println("            buffer.reset();");
        writer.println("        }");
        // The caches are cleared only after a successful parse, so a failed parse leaves the old
        // content in place.
        writer.println("        clearCachedFieldValues();");
        writer.println("        message(val);");
        writer.println("        return this;");
        writer.println("    }");
    }

    private final void writeDeserializeFromPacketMethod(final AdmScopedType type, PrintWriter writer) {
        writer.println("    @Override");
        writer.println("    final public " + type.getJavaTypeName() + " deserializeFromPacket(final PktPacket packet) {");
        writer.println("        " + protobufName(type) + " val;");
        writer.println("        try {");
        // The packet body is parsed from offset 0, so the whole body has to be the message.
        writer.println("            val = " + protobufName(type) + ".parseFrom(packet.getBody().getBuffer().inputStream(0));");
        writer.println("        }");
        writer.println("        catch (com.google.protobuf.InvalidProtocolBufferException e) {");
        writer.println("            throw new RuntimeException(e);");
        writer.println("        }");
        writer.println("        catch (java.io.IOException e) {");
        writer.println("            throw new RuntimeException(e);");
        writer.println("        }");
        writer.println("        clearCachedFieldValues();");
        writer.println("        message(val);");
        writer.println("        return this;");
        writer.println("    }");
    }

    /**
     * Writes sync(), which copies the Java-side caches into the builder. Scalar fields,
     * enumerations, and primitive and enumeration arrays are written to the builder at set time,
     * so they need no work here.
     */
    private final void writeSyncMethod(final AdmScopedType type, final List<AdmField> fields, PrintWriter writer) {
        final boolean isEmbeddedEntity = (type instanceof AdmEntity) && ((AdmEntity)type).isEmbedded();
        if (!isEmbeddedEntity) {
            writer.println("    @Override");
        }
        writer.println("    final public void sync() {");
        for (final Iterator<AdmField> it = fields.iterator(); it.hasNext();) {
            final AdmField field = it.next();
            final AdmType fieldType = field.getType();

            // An embedded entity's own setters change only its own builder. Its message is copied
            // into this builder only here, and only when it reports itself dirty after its own
            // sync.
            if ((fieldType instanceof AdmEntity)  && ((AdmEntity)fieldType).isEmbedded()) {
                writer.println("        if (" + fieldValueVarName(field) + " != null) {");
                writer.println("            " + fieldValueVarName(field) + ".sync();");
                writer.println("            if (" + fieldValueVarName(field) + ".isDirty()) {");
                writer.println("                builder()." + fieldSetterMethodName(field) + "(" + fieldValueVarName(field) + ".message());");
                writer.println("            }");
                writer.println("        }");
            } else if (fieldType instanceof AdmEntityArray) {
                // For entity arrays the cached Java array is the source of truth. The repeated
                // field is cleared and rebuilt from it on every sync, and null elements are
                // dropped. message(val) loads the cache, so a null cache here means there are no
                // elements to write.
                writer.println("        builder()." + fieldClearerMethodName(field) + "();");
                writer.println("        if (" + fieldValueVarName(field) + " != null) {");
                writer.println("            for (" + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + " v : " + fieldValueVarName(field) + ") {");
                writer.println("                if (v != null) {");
                // Each element syncs first, so its own nested values are in its message before
                // that message is copied.
                writer.println("                    v.sync();");
                writer.println("                    builder()." + fieldAddMethodName(field) + "(v.message());");
                writer.println("                }");
                writer.println("            }");
                writer.println("        }");

            }
        }
        // Non-embedded types publish the freshly built message to the view after the sync.
        if (!isEmbeddedEntity) {
            writer.println("        setMessage(MessageView.ENCODING_TYPE_PROTOBUF, message());");
        }
        writer.println("    }");
    }

    private final void writeMessageViewSerializerMethods(final AdmScopedType type, final List<AdmField> fields, PrintWriter writer) {
        writer.println("    // ----- MessageView methods -----");
        writeSerializeToByteArrayMethod(type, writer);
        writeSerializeToByteBufferMethod(type, writer);
        writeSerializeToPacketMethod(type, writer);
        writeDeserializeFromByteArrayMethod(type, writer);
        writeDeserializeFromByteBufferMethod(type, writer);
        writeDeserializeFromPacketMethod(type, writer);
        writeSyncMethod(type, fields, writer);
        writer.println("    // ----- MessageView methods -----");
    }

    /**
     * Embedded entities get byte and native-memory serializers but no packet methods. Their
     * messages travel inside the parent's message through the parent's setter and sync().
     */
    private final void writeEmbeddedEntitySerializerMethods(final AdmEntity type, final List<AdmField> fields, PrintWriter writer) {
        writer.println("    // ----- Serialize/Deserialize methods -----");
        writeSerializeToByteArrayMethod(type, writer);
        writeSerializeToByteBufferMethod(type, writer);
        writeEmbeddedEntityIsBufferBacked(type, writer);
        writeEmbeddedEntityGetSerializeToNativeLength(type, writer);
        writeEmbeddedEntitySerializeToNativeMethod(type, writer);
        writeDeserializeFromByteArrayMethod(type, writer);
        writeDeserializeFromByteBufferMethod(type, writer);
        writeSyncMethod(type, fields, writer);
        writeEmbeddedEntityDeserializeFromNativeMethod(type, writer);
        writer.println("    // ----- Serialize/Deserialize methods -----");
    }

    /**
     * The reported content encoding is Protobuf even when the field layout was generated in
     * Xbuf-compatible form.
     */
    private final void writeGetContentEncodingMethod(final AdmScopedType type, PrintWriter writer) {
        writer.println("    @Override");
        writer.println("    final public EncodingType getContentEncodingType() {");
        writer.println("        return EncodingType.Protobuf;");
        writer.println("    }");
    }

    private final void writeSerializeMethod(final AdmScopedType type, PrintWriter writer) {
        writer.println("    @Override");
        writer.println("    final public PktPacket serialize() {");
        // serialize() is the packet entry point and produces its DATA packet through
        // serializeToPacket.
        writer.println("        return serializeToPacket();");
        writer.println("    }");
    }

    private final void writeDeserializeMethod(final AdmFactoryType type, PrintWriter writer) {
        writer.println("    @Override");
        writer.println("    final public " + type.getJavaTypeName() + " deserialize(final PktPacket packet) {");
        // deserialize(packet) parses the whole body as this type's message and returns this same
        // object rather than a new one.
        writer.println("        return deserializeFromPacket(packet);");
        writer.println("    }");
    }

    /**
     * Writes setFieldValue(id, val), which stores val in the builder or the cache for the field
     * with the matching id. It records no update and returns this.
     */
    private final void writeSetFieldValueMethod(final AdmScopedType type,
                                                final List<AdmField> fields,
                                                final boolean transactional,
                                                final AdmEncodingType protoXbufGenCompatibility,
                                                PrintWriter writer)
    {
        // Deprecation warnings are suppressed only in a non-deprecated type whose generated code
        // would reference deprecated fields.
        if (!type.isDeprecated() && transactional && getDeprecatedFieldCount(type, fields, false, false) > 0) {
            writer.println("    @SuppressWarnings(\"deprecation\")");
        }
        writer.println("    final public IStoreObject setFieldValue(final int id, final Object val) {");
        if (transactional) {
            // Each id is matched in field order, and processed stops later matches. Ids matching
            // no field are passed to the superclass.
            writer.println("        boolean processed = false;");
            for (final Iterator<AdmField> it = fields.iterator(); it.hasNext();) {
                final AdmField field = it.next();
                final AdmType fieldType = field.getType();
                if (fieldType instanceof AdmPrimitive) {
                    writer.println("        if (!processed && id == " + fieldFidVarName(field) + ") {");
                    switch (((AdmPrimitive)fieldType).getType()) {
                        case UUID: {
                            // For UUID, the field is cleared and then set to the AdmUUID form when
                            // val is not null, so a null val leaves it unset.
                            writer.println("            builder()." + fieldClearerMethodName(field) + "();");
                            writer.println("            if (val != null) {");
                            writer.println("                builder()." + fieldSetterMethodName(field) + "(AdmTypeHelper.toAdmUUID((UUID)val));");
                            writer.println("            }");
                            break;
                        }
                        case Byte:
                        case Short:
                        case Char:
                        case Integer:
                        case Long:
                        case Float:
                        case Double:
                        case Boolean: {
                            // Numeric and boolean values are cast to the field's Java type name.
                            // val must therefore hold the matching boxed type, for example an
                            // Integer for an int field, or the cast fails.
                            writer.println("            builder()." + fieldSetterMethodName(field) + "((" + fieldType.getJavaTypeName() + ")val);");
                            break;
                        }
                        case String: {
                            // Clearing first means a null val leaves the field unset.
                            writer.println("            builder()." + fieldClearerMethodName(field) + "();");
                            writer.println("            if (val != null) {");
                            writer.println("                builder()." + fieldSetterMethodName(field) + "((String)val);");
                            writer.println("            }");
                            break;
                        }
                        case Date: {
                            writer.println("            builder()." + fieldClearerMethodName(field) + "();");
                            writer.println("            if (val != null) {");
                            // Dates are stored as getTime() milliseconds, the same encoding the
                            // scalar setter uses.
                            writer.println("            builder()." + fieldSetterMethodName(field) + "(((Date)val).getTime());");
                            writer.println("            }");
                            break;
                        }
                        case Currency: {
                            writer.println("            builder()." + fieldClearerMethodName(field) + "();");
                            writer.println("            if (val != null) {");
                            writer.println("            builder()." + fieldSetterMethodName(field) + "(((Currency)val).getCurrencyCode());");
                            writer.println("            }");
                            break;
                        }
                    }
                    writer.println("            processed = true;");
                    writer.println("        }");
                } else if (fieldType instanceof AdmPrimitiveArray) {
                    String javaPrimitive  = null;
                    String protoPrimitive = null;
                    String protoConverter = null;
                    switch (((AdmPrimitiveArray)fieldType).getType()) {
                        case UUID: {
                            javaPrimitive = "UUID";
                            protoPrimitive = "AdmUUID";
                            protoConverter = "AdmTypeHelper.toAdmUUID(v)";
                            break;
                        }
                        case Byte: {
                            javaPrimitive = "byte";
                            protoPrimitive = "Integer";
                            break;
                        }
                        case Short: {
                            javaPrimitive = "short";
                            protoPrimitive = "Integer";
                            break;
                        }
                        case Char: {
                            javaPrimitive = "char";
                            protoPrimitive = "Integer";
                            break;
                        }
                        case Integer: {
                            javaPrimitive = "int";
                            protoPrimitive = "Integer";
                            break;
                        }
                        case Long: {
                            javaPrimitive = "long";
                            protoPrimitive = "Long";
                            break;
                        }
                        case Float: {
                            javaPrimitive = "float";
                            protoPrimitive = "Float";
                            break;
                        }
                        case Double: {
                            javaPrimitive = "double";
                            protoPrimitive = "Double";
                            break;
                        }
                        case Boolean: {
                            javaPrimitive = "boolean";
                            protoPrimitive = "Boolean";
                            break;
                        }
                        case String: {
                            javaPrimitive = "String";
                            protoPrimitive = "String";
                            break;
                        }
                        case Date: {
                            javaPrimitive = "Date";
                            protoPrimitive = "Date";
                            protoConverter = "v.getTime()";
                            break;
                        }
                        case Currency: {
                            javaPrimitive = "Currency";
                            protoPrimitive = "Currency";
                            protoConverter = "v.getCurrencyCode()";
                            break;
                        }
                        default: {
                            throw new IllegalStateException("Unsupported primitive array type '" + ((AdmPrimitiveArray)fieldType).getType()+ "'");
                        }
                    }
                    // The match test uses the field's fid constant, the same id that the array
                    // setters pass to recordFieldUpdate.
                    writer.println("        if (!processed && id == " + fieldFidVarName(field) + ") {");
                    // The incoming array is kept as the cache without a copy, and the builder is
                    // refilled from it.
                    writer.println("            " + fieldValueVarName(field) + " = (" + javaPrimitive + "[])val;");
                    writer.println("            builder()." + fieldClearerMethodName(field) + "();");
                    writer.println("            if (val != null) {");
                    if (protoXbufGenCompatibility == AdmEncodingType.Xbuf && ((AdmPrimitiveArray)fieldType).getType() ==  AdmPrimitive.Type.Byte) {
                        // In Xbuf byte mode, the whole array is copied into one ByteString for the
                        // bytes field.
                        writer.println("                builder()." + fieldSetterMethodName(field) + "(com.google.protobuf.ByteString.copyFrom((" + javaPrimitive + "[])val));");
                    } else {
                        writer.println("                for (" + javaPrimitive + " v : (" + javaPrimitive + "[])val) {");
                        if (protoConverter != null) {
                            writer.println("                    builder()." + fieldAddMethodName(field) + "(" + protoConverter + ");");
                        } else {
                            writer.println("                    builder()." + fieldAddMethodName(field) + "(new " + protoPrimitive + "(v));");
                        }
                        writer.println("                }");
                    }
                    writer.println("            }");
                    writer.println("            processed = true;");
                    writer.println("        }");
                } else if ((fieldType instanceof AdmEntity) && ((AdmEntity)fieldType).isEmbedded()) {
                    writer.println("        if (!processed && id == " + fieldFidVarName(field) + ") {");
                    // Embedded values are cached and their message is copied into the builder, as
                    // the non-transactional setter does.
                    writer.println("            " + fieldValueVarName(field) + " = (" + fieldType.getJavaTypeName() + ")val;");
                    writer.println("            if (val != null) {");
                    writer.println("                builder()." + fieldSetterMethodName(field) + "((("  + fieldType.getJavaTypeName() + ")val).message());");
                    writer.println("            }");
                    writer.println("            else {");
                    writer.println("                builder()." +  fieldClearerMethodName(field) + "();");
                    writer.println("            }");
                    writer.println("            processed = true;");
                    writer.println("        }");
                } else if (fieldType instanceof AdmEntityArray) {
                    writer.println("        if (!processed && id == " + fieldFidVarName(field) + ") {");
                    // As in the setter, only the cache is set. sync() writes the elements into the
                    // builder.
                    writer.println("            " + fieldValueVarName(field) + " = (" + fieldType.getJavaTypeName() + ")val;");
                    writer.println("            processed = true;");
                    writer.println("        }");
                } else if (fieldType instanceof AdmEnumeration) {
                    writer.println("        if (!processed && id == " + fieldFidVarName(field) + ") {");
                    writer.println("            if (val != null) {");
                    // Enumerations may come from another namespace, so the two-argument
                    // protobufName qualifies the proto enum relative to this type.
                    writer.println("               builder()." + fieldSetterMethodName(field) + "(" + protobufName(type, (AdmScopedType)fieldType) + ".valueOf(((" + fieldType.getJavaTypeName() + ")val).val));");
                    writer.println("            }");
                    writer.println("            else {");
                    writer.println("               builder()." + fieldClearerMethodName(field) + "();");
                    writer.println("            }");
                    writer.println("            processed = true;");
                    writer.println("        }");
                } else if (fieldType instanceof AdmEnumerationArray) {
                    // The enumeration array is cached as passed, and each value is mapped through
                    // its val number into the builder.
                    writer.println("        if (!processed && id == " + fieldFidVarName(field) + ") {");
                    writer.println("            " + fieldValueVarName(field) + " = (" + fieldType.getJavaTypeName() + ")val;");
                    writer.println("            builder()." + fieldClearerMethodName(field) + "();");
                    writer.println("            if (val != null) {");
                    writer.println("                for (" + ((AdmEnumerationArray)fieldType).getType().getJavaTypeName() + " v : (" + fieldType.getJavaTypeName() + ")val) {");
                    writer.println("                    builder()." + fieldAddMethodName(field) + "(" + protobufName(type, ((AdmEnumerationArray)fieldType).getType()) + ".valueOf(v.val));");
                    writer.println("                }");
                    writer.println("            }");
                    writer.println("            processed = true;");
                    writer.println("        }");
                }
            }
            writer.println("        if (!processed) {");
            writer.println("            super.setFieldValue(id, val);");
            writer.println("        }");
        }
        else {
            // A non-transactional body only returns this.
            writer.println("        // this method will never be called since this class was generated as a non-transactional entity");
        }
        writer.println("        return this;");
        writer.println("    }");
    }

    private final void writeImplementedIStoreObjectMethods(final AdmFactoryType type,
                                                           final List<AdmField> fields,
                                                           final boolean transactional,
                                                           final AdmEncodingType protoXbufGenCompatibility,
                                                           PrintWriter writer) {
        writer.println("    // ----- IStoreObject methods -----");
        writeGetContentEncodingMethod(type, writer);
        writeSerializeMethod(type, writer);
        writeDeserializeMethod(type, writer);
        writeSetFieldValueMethod(type, fields, transactional, protoXbufGenCompatibility, writer);
        writer.println("    // ----- IStoreObject methods -----");
    }

    /**
     * Only messages implement MessageReflector. This also decides the HashMap and XString imports
     * and the reflector registration in the constructors.
     */
    @Override
    boolean isMessageReflectorImpl(final AdmEntity entity, final List<AdmField> fields) {
        return entity.isMessage();
    }

    /**
     * Writes the xRogType field and returns the last number used. User fields take their numbers
     * from their own ids through protobufFieldId, so they do not build on this counter.
     */
    private final int writeRogMetadataCoreInProtobufIDL(PrintWriter writer, int fldNo) {
        writer.println("   // X Platform fields ---");
        // Prefix increment: the metadata field takes the next number. For example, fldNo 0 writes
        // "xRogType = 1" and returns 1.
        writer.println("   optional int32 xRogType = " + ++fldNo + ";");
        return fldNo;
    }

    /**
     * Writes one IDL message for an entity, choosing a protobuf type for each field. Xbuf
     * compatibility switches some numeric types to fixed-width or packed forms, and byte arrays to
     * a bytes field. The accessors from generateClass rely on these exact shapes, such as
     * ByteString for bytes and int32 narrowing for byte, short and char.
     */
    final void generateProtobufIDL(final AdmEntity entity, final AdmEncodingType protoXbufGenCompatibility, PrintWriter writer) {

        // The same prepared field list drives the IDL, so field order here matches the generated
        // class.
        final List<AdmField> fields = prepareFieldList(entity);

        // fldNo counts only the metadata field, and user fields do not advance it.
        int fldNo = 0;
        // The IDL message takes the entity's simple name, the same name that protobufName appends
        // after the outer class.
        writer.println("message " + entity.getName() + " {");

        // Write X runtime metadata fields if this is not an embedded entity
        if (!entity.isEmbedded()) {
            // Only non-embedded entities carry xRogType, which is why only they call setXRogType
            // on their builders.
            fldNo = writeRogMetadataCoreInProtobufIDL(writer, fldNo);
            writer.println("");
        }

        // Write user defined fields
        if (entity.fields().size() > 0) {
            writer.println("   // User defined fields");
            for (final Iterator<AdmField> it = fields.iterator(); it.hasNext();) {
                final AdmField field = it.next();
                // Protobuf field numbers must be positive, so ids of 0 or less stop generation.
                if (field.getId() <= 0) {
                    // The check runs for each field while the message is being printed. Part of
                    // the definition may therefore already be written when a bad id stops
                    // generation.
                    throw new IllegalStateException("field id must be set to a value > 0 for protobuf encoded entities and messages");
                }
                final AdmType fieldType = field.getType();
                if (fieldType instanceof AdmPrimitive) {
                    switch (((AdmPrimitive)fieldType).getType()) {
                        case UUID: {
                            // UUIDs use the shared AdmUUID message by its full name, the type that
                            // AdmTypeHelper converts to and from.
                            writer.println("   optional com.prilavia.adm.types.protobuf.AdmUUID " + field.getName() + " = " + protobufFieldId(field.getId()) + ";");
                            break;
                        }
                        case Byte:
                        case Short:
                        case Char: {
                            // Byte, short and char have no protobuf type of their own and widen to
                            // int32. The Java accessors cast them back down.
                            writer.println("   optional int32 " + field.getName() + " = " + protobufFieldId(field.getId()) + ";");
                            break;
                        }
                        case Integer: {
                            // Xbuf compatibility uses fixed-width encodings for int, long and
                            // Date, and packed repeated numeric fields. Otherwise the varint types
                            // are used.
                            if (protoXbufGenCompatibility == AdmEncodingType.Xbuf) {
                                writer.println("   optional fixed32 " + field.getName() + " = " + protobufFieldId(field.getId()) + ";");
                            } else {
                                writer.println("   optional int32 " + field.getName() + " = " + protobufFieldId(field.getId()) + ";");
                            }
                            break;
                        }
                        case Long: {
                            if (protoXbufGenCompatibility == AdmEncodingType.Xbuf) {
                                writer.println("   optional fixed64 " + field.getName() + " = " + protobufFieldId(field.getId()) + ";");
                            } else {
                                writer.println("   optional int64 " + field.getName() + " = " + protobufFieldId(field.getId()) + ";");
                            }
                            break;
                        }
                        case Float: {
                            // Scalar floats and doubles use the same protobuf types in both modes.
                            // Only their arrays gain the packed option in Xbuf mode.
                            writer.println("   optional float " + field.getName() + " = " + protobufFieldId(field.getId()) + ";");
                            break;
                        }
                        case Double: {
                            writer.println("   optional double " + field.getName() + " = " + protobufFieldId(field.getId())+ ";");
                            break;
                        }
                        case Boolean: {
                            writer.println("   optional bool " + field.getName() + " = " + protobufFieldId(field.getId()) + ";");
                            break;
                        }
                        case String: {
                            // Strings and currency codes both map to protobuf string.
                            writer.println("   optional string " + field.getName() + " = " + protobufFieldId(field.getId()) + ";");
                            break;
                        }
                        case Date: {
                            if (protoXbufGenCompatibility == AdmEncodingType.Xbuf) {
                                writer.println("   optional fixed64 " + field.getName() + " = " + protobufFieldId(field.getId()) + ";");
                            } else {
                                writer.println("   optional int64 " + field.getName() + " = " + protobufFieldId(field.getId()) + ";");
                            }
                            break;
                        }
                        case Currency: {
                            writer.println("   optional string " + field.getName() + " = " + protobufFieldId(field.getId()) + ";");
                            break;
                        }
                    }
                } else if (fieldType instanceof AdmArray) {
                    if (fieldType instanceof AdmPrimitiveArray) {
                        switch (((AdmPrimitiveArray)fieldType).getType()) {
                            case UUID: {
                                writer.println("   repeated com.prilavia.adm.types.protobuf.AdmUUID " + field.getName() + " = " + protobufFieldId(field.getId()) + ";");
                                break;
                            }
                            case Byte: {
                                // In Xbuf mode a byte array is one bytes field, which the Java
                                // code reads and writes with ByteString. Otherwise each byte is a
                                // repeated int32.
                                if (protoXbufGenCompatibility == AdmEncodingType.Xbuf) {
                                    writer.println("   optional bytes " + field.getName() + " = " + protobufFieldId(field.getId()) + ";");
                                } else {
                                    writer.println("   repeated int32 " + field.getName() + " = " + protobufFieldId(field.getId()) + ";");
                                }
                                break;
                            }
                            case Short:
                            case Char: {
                                // Short and char arrays stay repeated int32 in both modes, without
                                // the packed option.
                                writer.println("   repeated int32 " + field.getName() + " = " + protobufFieldId(field.getId()) + ";");
                                break;
                            }
                            case Integer: {
                                if (protoXbufGenCompatibility == AdmEncodingType.Xbuf) {
                                    // packed=true stores a repeated numeric field's elements in
                                    // one length-delimited block instead of tagging each element.
                                    writer.println("   repeated fixed32 " + field.getName() + " = " + protobufFieldId(field.getId()) + " [packed=true];");
                                } else {
                                    writer.println("   repeated int32 " + field.getName() + " = " + protobufFieldId(field.getId()) + ";");
                                }
                                break;
                            }
                            case Long: {
                                if (protoXbufGenCompatibility == AdmEncodingType.Xbuf) {
                                    writer.println("   repeated fixed64 " + field.getName() + " = " + protobufFieldId(field.getId()) + " [packed=true];");
                                } else {
                                    writer.println("   repeated int64 " + field.getName() + " = " + protobufFieldId(field.getId()) + ";");
                                }
                                break;
                            }
                            case Float: {
                                if (protoXbufGenCompatibility == AdmEncodingType.Xbuf) {
                                    writer.println("   repeated float " + field.getName() + " = " + protobufFieldId(field.getId()) + " [packed=true];");
                                } else {
                                    writer.println("   repeated float " + field.getName() +  " = " + protobufFieldId(field.getId()) + ";");
                                }
                                break;
                            }
                            case Double: {
                                if (protoXbufGenCompatibility == AdmEncodingType.Xbuf) {
                                    writer.println("   repeated double " + field.getName() + " = " + protobufFieldId(field.getId()) + " [packed=true];");
                                } else {
                                    writer.println("   repeated double " + field.getName() + " = " + protobufFieldId(field.getId()) + ";");
                                }
                                break;
                            }
                            case Boolean: {
                                if (protoXbufGenCompatibility == AdmEncodingType.Xbuf) {
                                    writer.println("   repeated bool " + field.getName() + " = " + protobufFieldId(field.getId()) + " [packed=true];");
                                } else {
                                    writer.println("   repeated bool " + field.getName() + " = " + protobufFieldId(field.getId()) + ";");
                                }
                                break;
                            }
                            case String: {
                                // Protobuf packing does not apply to string fields, so string and
                                // currency arrays are plain repeated string in both modes.
                                writer.println("   repeated string " + field.getName() + " = " + protobufFieldId(field.getId()) + ";");
                                break;
                            }
                            case Date: {
                                if (protoXbufGenCompatibility == AdmEncodingType.Xbuf) {
                                    writer.println("   repeated fixed64 " + field.getName() + " = " + protobufFieldId(field.getId()) + " [packed=true];");
                                } else {
                                    writer.println("   repeated int64 " + field.getName() + " = " + protobufFieldId(field.getId()) + ";");
                                }
                                break;
                            }
                            case Currency: {
                                writer.println("   repeated string " + field.getName() + " = " + protobufFieldId(field.getId()) + ";");
                                break;
                            }
                        }
                    } else if (fieldType instanceof AdmEntityArray) {
                        // Entity and enumeration arrays name their element types by full name, so
                        // elements from other models resolve in the IDL.
                        writer.println("   repeated " + ((AdmEntityArray)fieldType).getType().getFullName() + " " + field.getName() + " = " + protobufFieldId(field.getId()) + ";");
                    } else if (fieldType instanceof AdmEnumerationArray) {
                        writer.println("   repeated " + ((AdmEnumerationArray)fieldType).getType().getFullName() + " " + field.getName() + " = " + protobufFieldId(field.getId()) + ";");
                    }
                } else if (fieldType instanceof AdmEnumeration) {
                    // Single enumeration and entity fields take an optional field of the type's
                    // full name. Whether an entity field is embedded or a child node does not
                    // change the IDL line.
                    writer.println("   optional " + fieldType.getFullName() + " " + field.getName() + " = " + protobufFieldId(field.getId()) + ";");
                } else if (fieldType instanceof AdmEntity) {
                    writer.println("   optional " + fieldType.getFullName() + " " + field.getName() + " = " + protobufFieldId(field.getId()) + ";");
                } else if (fieldType instanceof AdmCollection) {
                    // Collection fields still take an optional slot in the IDL, although the Java
                    // class keeps them as child nodes outside the protobuf message.
                    writer.println("   optional " + fieldType.getFullName() + " " + field.getName() + " = " + protobufFieldId(field.getId()) + ";");
                }
                else {
                    // The error names the Adm type and the field id, which locate the field in the
                    // model.
                    throw new IllegalArgumentException("unknown field type '" + field.getType().getName() + " = " + field.getId() + "'");
                }
            }
        }

        writer.println("}");
    }

    final void generateProtobufIDL(final AdmCollection collection, PrintWriter writer) {
        int fldNo = 0;
        writer.println("message " + collection.getName() + " {");
        // A collection's message carries only the metadata field.
        fldNo = writeRogMetadataCoreInProtobufIDL(writer, fldNo);
        writer.println("}");
    }

    /**
     * Generates one entity class by calling the write helpers in output order. The embedded flag
     * switches between node members (IRogNode, message-view serializers, store-object methods,
     * JSON string, field visitor) and embedded members (read-only flag, native-memory serializers,
     * pooling stubs, clone).
     */
    final void generateClass(final AdmEntity entity,
                             final AdmEncodingType protoXbufGenCompatibility,
                             final boolean generateArrayGetterEmptyIfNull,
                             PrintWriter writer)
   {
        // The field list is prepared once and passed to the writers that take fields, so imports,
        // caches, accessors, sync and setFieldValue all see the same fields in the same order.
        final List<AdmField> fields = prepareFieldList(entity);

        writer.println("");
        writeClassImports(entity, fields, writer);
        writer.println("");
        writeClassDeclaration(entity, fields, writer);
        // Fid and index declarations are emitted only for non-embedded entities that have
        // children, are contained in a set, or are transactional.
        if (    !entity.isEmbedded() &&
                (entity.containsChildren() || !entity.containedInSet().isEmpty() || entity.isTransactional())
        ) {
            writeFieldFidDeclarations(entity, fields, writer);
            writer.println("");
            writeIndexFieldDeclarations(entity, fields, writer);
            writer.println("");
        }
        if (entity.isMessage()) {
            // The encoding for reflector fields is passed as the string form of the Protobuf
            // encoding constant.
            writeRogMessageReflectorFieldDeclarations(entity, fields, AdmEncodingType.Protobuf.toString(), writer);
            writer.println("");
        }
        // Every class gets the bitmask declaration, because the initializer and the JSON sync
        // methods use it.
        writeFieldBitmaskDeclaration(writer);
        if (entity.isEmbedded()) {
            writer.println("");
            writeReadOnlyFieldDeclaration(entity, writer);
        }
        writer.println("");
        // The initializer follows the bitmask declaration, because Java restricts initializer
        // blocks from reading a field declared later in the class.
        writeInitializer(fields, writer);
        writer.println("");
        writeProtobufFields(entity, writer);
        writer.println("");
        writeConstructors(entity, fields, writer);
        writer.println("");
        writeClearCachedFieldValuesMethod(fields, writer);
        writer.println("");
        writeClearContentMethod(fields, writer);
        writer.println("");
        writeJsonSerializeBitmaskSyncMethod(entity, fields, writer);
        writeJsonDeserializeBitmaskDesyncMethod(entity, fields, writer);
        writer.println("");
        writeProtobufManagementMethods(entity, fields, writer);
        if (!entity.isEmbedded()) {
            writer.println("");
            writeImplementedIRogNodeMethods( entity, writer);
            writer.println("");
            writeOverridenRogNodeMethods( entity, fields, writer);
        } else {
            writer.println("");
            // Embedded entities still get the read-only accessors, written here directly because
            // they have no RogNode section.
            writeReadOnlyGetterSetterMethods(entity, fields, writer);
        }

        // Container methods are emitted for roots as well as for entities with children.
        if (entity.isRoot() || entity.containsChildren()) {
            writer.println("");
            writeOverridenRogContainerNodeMethods( entity, fields, writer);
        }

        if (entity.isPojoShadow()) {
            writer.println("");
            writeImplementedIRogPojoShadowNodeMethods(entity, writer);
        }

        writer.println("");
        writeFieldMethods( entity, fields, protoXbufGenCompatibility, generateArrayGetterEmptyIfNull, writer);
        writer.println("");

        // Write serialization method
        if (!entity.isEmbedded()) {
            // Non-embedded entities get packet serializers in the message-view section. Embedded
            // ones get native-memory serializers instead.
            writeMessageViewSerializerMethods(entity, fields, writer);
        } else {
            writeEmbeddedEntitySerializerMethods(entity, fields, writer);
        }

        // Message entities also get reflector methods, matching the MessageReflector interface
        // that their class header adds.
        if (entity.isMessage()) {
            writer.println("");
            writeRogMessageReflectorMethods(entity, fields, writer);
        }

        if (!entity.isEmbedded()) {
            writer.println("");
            // The transactional flag passed down decides whether setFieldValue gets a
            // field-by-field body or only returns this.
            writeImplementedIStoreObjectMethods(entity, fields, entity.isTransactional(), protoXbufGenCompatibility, writer);
        }

        if (entity.isEmbedded()) {
            writeEmbeddedEntityPoolingMethods(entity, writer);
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
        // The toString output includes node metadata only for non-embedded entities.
        writeToStringMethod(fields, !entity.isEmbedded(), writer);
        writer.println("}");
    }

    /**
     * Generates a collection class with the same order of sections as an entity, but without field
     * accessors. The field list is empty, so clearCachedFieldValues and clearContent get empty
     * bodies, and sync() only publishes the message.
     */
    final void generateClass(final AdmCollection collection, PrintWriter writer) {
        // Collections have no user fields, so every per-field loop below emits nothing.
        final List<AdmField> fields = new ArrayList<AdmField>();
        writer.println("");
        writeClassImports(collection, writer);
        writer.println("");
        writeClassDeclaration(collection, writer);
        writeFieldBitmaskDeclaration(writer);
        writer.println("");
        writeInitializer(fields, writer);
        writer.println("");
        writeProtobufFields(collection, writer);
        writer.println("");
        writeConstructors(collection, writer);
        writer.println("");
        writeClearCachedFieldValuesMethod(fields, writer);
        writer.println("");
        writeClearContentMethod(fields, writer);
        writer.println("");
        writeJsonSerializeBitmaskSyncMethod(collection, fields, writer);
        writeJsonDeserializeBitmaskDesyncMethod(collection, fields, writer);
        writer.println("");
        // The collection is passed as the type, so builder() and message() treat it as
        // non-embedded and stamp xRogType.
        writeProtobufManagementMethods(collection, fields, writer);
        writer.println("");
        writeImplementedIRogNodeMethods( collection, writer);
        writer.println("");
        writeOverridenRogNodeMethods( collection, fields, writer);
        writer.println("");
        writeMessageViewSerializerMethods(collection, fields, writer);
        writer.println("");
        // Collections are always generated as transactional. The encoding argument is only
        // compared by ==, and with no fields it is never read.
        writeImplementedIStoreObjectMethods(collection, fields, true, null, writer);
        writer.println("");
        writeToJsonStringMethod(writer);
        writer.println("");
        // Collections pass true, so their toString includes node metadata, as it does for
        // non-embedded entities.
        writeToStringMethod(fields, true, writer);
    }
}
