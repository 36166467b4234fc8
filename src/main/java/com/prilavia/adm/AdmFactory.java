/*
 * Builds the Java source of one generated factory class, in one of three encodings, from the model
 * types registered on it. addType checks each type against this factory and stores it in a map
 * keyed by name. It also records whether a message or an embedded entity was seen. calcFactoryId
 * and calcPacketId turn the raw id into the numeric constants the generated code uses.
 * generateClass writes the sections in a fixed order, and nearly every section walks the same map
 * through typeIterator, skipping embedded entities wherever it emits methods or switch cases.
 */
package com.prilavia.adm;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

import javax.annotation.processing.Filer;
import javax.lang.model.element.Element;
import javax.tools.JavaFileObject;

/**
 * Instances are filled by addType and then read by the generateClass overloads. Nothing in this
 * class removes a map entry, so a factory's set of types only grows or has entries replaced by
 * name.
 */
public final class AdmFactory extends AdmObject {

    /**
     * Kept only to be passed to the annotation writer when the class declaration is printed; no
     * other method in this class reads it.
     */
    private final AdmModel model;
    /**
     * Becomes the package line of the generated class and must equal the namespace of every added
     * type. Unless absolute output is requested, it is also the directory part of the output path.
     */
    private final String namespace;
    /**
     * Used as the generated class name and as the return type of the generated create(Properties).
     * It also appears in the usage text of the Json main method and is the base name of the output
     * file.
     */
    private final String name;
    /**
     * The raw model id. Generated constants use the derived calcFactoryId value instead, so for a
     * user factory the raw and derived ids differ in sign: raw 3 is printed as OFID -3.
     */
    private final int id;

    /**
     * Keyed by type name. Generated constants, cases and methods follow HashMap value order, which
     * is neither name order nor id order.
     */
    private final HashMap<String, AdmFactoryType> types;
    /**
     * Read only by writeIds, where it selects between the computed factory id and 0 for the
     * generated VFID.
     */
    private boolean containsMessage;
    /**
     * Read only by writeIds, where it selects between the computed factory id and 0 for the
     * generated TFID.
     */
    private boolean containsType;

    /**
     * Printed as the generated class's Javadoc by writeClassDeclaration. It stays null until
     * setDocumentation is called, and the setter stores whatever it is given.
     */
    private AdmDocumentation documentation;
    /**
     * A non-null value makes isDeprecated return true. The value is passed, together with the
     * documentation, to the Javadoc writer for the generated class.
     */
    private AdmDeprecation deprecation;

    /**
     * Equals 32767, the same ceiling that calcPacketId places on a single type id. It is read only
     * by the Xbuf checks at the start of generateClass.
     */
    static final int MAX_TYPES_PER_FACTORY = Short.MAX_VALUE;
    static final int MAX_FACTORY_ID = 65538;
    /**
     * Offset added in calcFactoryId to every platform factory id. Platform id 0 therefore yields
     * factory id 32 and platform id -5 yields 37, while user ids map to negative values.
     */
    static final int FIRST_DYNAMIC_PLATFORM_FACTORY_ID = 32;
    static final int FIRST_VALID_MODEL_PLATFORM_FACTORY_ID = 0;
    /**
     * Evaluates to 32 - 32767 = -32735. Together with the bound above, it feeds only the Xbuf
     * check in generateClass and that check's error message.
     */
    static final int LAST_VALID_MODEL_PLATFORM_FACTORY_ID = FIRST_DYNAMIC_PLATFORM_FACTORY_ID - Short.MAX_VALUE;
    static final int FIRST_VALID_MODEL_USER_FACTORY_ID = 1;
    /**
     * Negating Short.MIN_VALUE in int arithmetic gives 32768, one more than Short.MAX_VALUE, so
     * the stated user range in the error message reads 1 to 32768.
     */
    static final int LAST_VALID_MODEL_USER_FACTORY_ID = -Short.MIN_VALUE;

    /**
     * Name and namespace must be non-null. Model and id are not checked here; id ranges are
     * checked only by generateClass for Xbuf.
     */
    public AdmFactory(AdmModel model, String namespace, String name, int id) {
        // Name is tested before namespace, so a call with both null reports the name.
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        else if (namespace == null)
            throw new IllegalArgumentException("namespace cannot be null");
        // All four values are stored as given. The id is interpreted only later, when
        // calcFactoryId and calcPacketId run during generation.
        this.name = name;
        this.model = model;
        this.namespace = namespace;
        this.id = id;
        // The map starts empty and both flags start false, so VFID and TFID stay 0 until addType
        // sees a message or an embedded entity.
        this.types = new HashMap<String, AdmFactoryType>();
    }

    /**
     * The result is the protobuf outer class name and the type name joined by a dot, for example
     * "Orders" and "Order" give "Orders.Order". It is used as a parameter type, cast target and
     * parseFrom receiver in the generated code.
     */
    private final String protobufName(AdmScopedType type) {
        // The outer class name is read from the type's own model through getModel, not from this
        // factory's model field.
        return type.getModel().getProtobufOuterClassName() + "." + type.getName();
    }

    /**
     * This is a linear scan over all types that returns null when no type has the id, so each
     * addType costs time proportional to the number of types.
     */
    private final AdmFactoryType getTypeById(int id) {
        // Values are scanned because the map is keyed by name, not id. Since addType rejects a
        // second object whose id is already present, at most one entry can match, and returning
        // the first match is enough.
        for (Iterator<AdmFactoryType> iterator = types.values().iterator(); iterator.hasNext();) {
            AdmFactoryType type = iterator.next();
            if (type.getId() == id)
                return type;
        }
        return null;
    }

    /**
     * Id 0 counts as a platform factory.
     */
    private final boolean isPlatformFactory() {
        // This single test chooses both the +32 offset in calcFactoryId and the +4096 branch in
        // calcPacketId, so the sign of the raw id decides how every generated constant is derived.
        return getId() <= 0;
    }

    /**
     * Packet ids are made unique across factories by scaling the computed factory id by 32767 and
     * then offsetting it by the type id. A user factory subtracts the type id. A platform factory
     * adds the type id plus 4096. Example: user factory id 3 with type id 5 gives (-3 * 32767) - 5
     * = -98306. Platform factory id 0 with type id 5 gives (32 * 32767) + 5 + 4096 = 1052645.
     * While calcFactoryId stays negative for user factories and positive for platform factories,
     * user packet ids are negative and platform packet ids are positive, so the two groups cannot
     * meet. The factory id is a short, so the largest magnitude is 32768 * 32767 + 32767 + 4096 =
     * 1073745919, which fits in an int without overflow.
     */
    private final int calcPacketId(int id) {
        // The type id must lie in 0..32767, both ends included. Any other value, negatives
        // included, throws IllegalArgumentException. This runs while writeIds is printing, so a
        // bad id stops generation with the header, imports and earlier constants already written
        // to the caller's writer.
        if (id >= 0 && id <= Short.MAX_VALUE) {
            // calcFactoryId is evaluated again for each type rather than cached, but it reads only
            // the final id field, so every PKTID of one factory shares the same base. Example:
            // platform id -5 with type id 0 gives 37 * 32767 + 0 + 4096 = 1216475.
            if (isPlatformFactory())
                return (calcFactoryId() * Short.MAX_VALUE) + id + 4096;
            else
                return (calcFactoryId() * Short.MAX_VALUE) - id;
        } else {
            throw new IllegalArgumentException("a type's id must be between 0 and 32767 both inclusive");
        }
    }

    /**
     * TreeSet keeps the import lines sorted and free of repeats, so adding an entry twice has no
     * effect on the output.
     */
    private final void writeClassImports(PrintWriter writer, AdmEncodingType encodingType) {
        TreeSet<String> imports = new TreeSet<String>();
        // These base imports are written for every encoding. Java rejects a wildcard import of a
        // package that is not on the compile classpath, and a single-type import of a missing
        // class, so the generated class needs all of them present even if its code uses none of
        // their types.
        imports.add("java.nio.ByteBuffer");
        imports.add("java.util.Properties");
        imports.add("javax.annotation.Generated");
        imports.add("com.eaio.uuid.UUID");
        imports.add("com.fasterxml.jackson.databind.*");
        imports.add("com.prilavia.adm.runtime.annotations.AdmGenerated");
        imports.add("com.prilavia.ci.*");
        imports.add("com.prilavia.util.*");
        imports.add("com.prilavia.ods.*");
        imports.add("com.prilavia.pkt.*");
        imports.add("com.prilavia.sma.*");
        // Protobuf has no case here and gets only the base set. The com.google.protobuf classes
        // that emitted code uses are written fully qualified, and the outer class from
        // protobufName gets no import from this method.
        switch (encodingType) {
        case Json:
            // PktBodyText is referenced only by the per-type case lines of the Json store switch.
            // Those lines exist only when the factory has types.
            if (!types.isEmpty()) {
                imports.add("com.prilavia.pkt.types.PktBodyText");
            }
            break;
        case Xbuf:
            imports.add("com.prilavia.pkt.*");
            break;
        }
        // The sorted set is handed over whole, so the import lines come out in String order
        // whatever the order of the add calls above.
        AdmGenerator.writeImports(writer, imports);
    }

    /**
     * This opens the class body. The matching brace is the last line printed by generateClass.
     * Both factory interfaces are implemented whatever the content; a factory with no messages
     * still gets getVfid, returning 0.
     */
    private final void writeClassDeclaration(PrintWriter writer, AdmEncodingType encodingType) {
        // The Javadoc and the generated annotations are printed immediately before the class line,
        // so both attach to the generated class. Their content depends on documentation and
        // deprecation as they stand when generation runs.
        AdmGenerator.writeJavadocTypeComment("", documentation, deprecation, writer);

        AdmGenerator.writeAdmGeneratedAnnotations(getClass(), encodingType, model, writer);

        // getName() is also the base of the output file name chosen by generateClass(File, ...).
        // This keeps the public class name and the file name in step, as Java requires for a
        // public top-level class.
        writer.println("final public class " + getName()
                + " implements IStoreObjectFactory, MessageViewFactory {");
    }

    /**
     * OFID is always the computed factory id. VFID and TFID take it only when the factory holds a
     * message or an embedded entity, and are 0 otherwise. Example: factory id 3 with one message
     * and no embedded entity prints OFID = -3, VFID = -3, TFID = 0.
     */
    private final void writeIds(PrintWriter writer, AdmEncodingType encodingType) {
        // These lines and everything after them land inside the class body opened by
        // writeClassDeclaration, so generateClass must call that method first.
        writer.println("    /*");
        writer.println("     * IDs of the various factories implemented by this class");
        writer.println("     */");
        // calcFactoryId already returns a short, so the printed literal always fits the short
        // field without a cast. For platform id 0 this prints OFID = 32.
        writer.println("    final public static short OFID = " + calcFactoryId() + ";");
        if (containsMessage)
            writer.println("    final public static short VFID = " + calcFactoryId() + ";");
        else
            writer.println("    final public static short VFID = 0;");
        if (containsType)
            writer.println("    final public static short TFID = " + calcFactoryId() + ";");
        else
            writer.println("    final public static short TFID = 0;");

        writer.println("");
        writer.println("    /*");
        writer.println("     * Object ids (unique within the factory) ");
        writer.println("     */");
        // Unlike the PKTID loop below, this loop prints an ID_ constant for every type, embedded
        // entities included. Later sections use these constants as switch case labels, which must
        // be constant expressions; a short cast of an int literal is one.
        for (Iterator<AdmFactoryType> iterator = typeIterator(); iterator.hasNext();) {
            AdmFactoryType type = iterator.next();
            // The raw type id is printed behind a short cast. For Json and Protobuf no range check
            // runs, so an id above 32767 wraps in the generated code: (short)40000 evaluates to
            // -25536.
            writer.println("    final public static short ID_" + type.getName() + " = (short)" + type.getId() + ";");
        }

        // PKTID constants exist only for Xbuf. Embedded entities get none here, and they are
        // skipped in every per-type loop below; their only trace in the factory is a non-zero
        // TFID.
        if (encodingType == AdmEncodingType.Xbuf) {
            writer.println("");
            writer.println("    /*");
            writer.println("     * Object packet ids (unique within the system) ");
            writer.println("     */");
            for (Iterator<AdmFactoryType> iterator = typeIterator(); iterator.hasNext();) {
                AdmFactoryType type = iterator.next();
                if (type instanceof AdmEntity && ((AdmEntity) type).isEmbedded())
                    continue;
                writer.println("    final public static int PKTID_" + type.getName() + " = "
                        + calcPacketId(type.getId()) + ";");
            }
        }
    }

    /**
     * Each generated class has one static ObjectMapper shared by all its callers. Indentation is
     * read once, when the class loads, from the runtime property nv.indent.json, defaulting to
     * false.
     */
    private final void writeConstructors(PrintWriter writer, AdmEncodingType encodingType) {
        // The mapper field and its static block are emitted for every encoding, not only Json. The
        // field has no access modifier, so classes in the generated package can read it as well as
        // this class.
        writer.println("    /*");
        writer.println("     * Static constructor.");
        writer.println("     */");
        writer.println("    final static ObjectMapper mapper;");
        writer.println("    static {");
        writer.println("        mapper = new ObjectMapper();");
        // With annotations on and auto-detection of getters, is-getters, fields, setters and
        // creators off, only explicitly annotated members take part in Jackson mapping.
        writer.println("        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).");
        writer.println("               configure(MapperFeature.AUTO_DETECT_GETTERS, false).");
        writer.println("               configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).");
        writer.println("               configure(MapperFeature.AUTO_DETECT_FIELDS, false).");
        writer.println("               configure(MapperFeature.AUTO_DETECT_SETTERS, false).");
        writer.println("               configure(MapperFeature.AUTO_DETECT_CREATORS, false).");
        writer.println("               configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).");
        // Reading ignores unknown properties and maps unknown enum names to null, so JSON that
        // carries extra fields or newer enum values still deserializes instead of failing.
        writer.println("               configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false).");
        writer.println("               configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true).");
        // With FAIL_ON_EMPTY_BEANS off, a type with no mapped properties serializes as an empty
        // object instead of throwing.
        writer.println("               configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).");
        writer.println(
                "               configure(SerializationFeature.INDENT_OUTPUT, UtlProps.getValue(XRuntime.getProps(), \"nv.indent.json\", false));");
        // For Xbuf, one packet type is registered per non-embedded type. The name joins the type
        // name, the encoding's string form, "Packet", getId() and the type id. It uses the raw
        // factory id, not calcFactoryId, so factory id 3 with type id 5 gives a name ending in
        // ".3.5". The body class is the type's full name plus "$PacketBody".
        if (encodingType == AdmEncodingType.Xbuf) {
            writer.println("");
            writer.println("        /*");
            writer.println("         * Register packet types");
            writer.println("         */");
            // Registration sits inside the static block opened above, so it runs when the
            // generated class is initialized. Each PKTID it passes was printed earlier in the
            // class as a compile-time constant.
            for (Iterator<AdmFactoryType> iterator = typeIterator(); iterator.hasNext();) {
                AdmFactoryType type = iterator.next();
                if (type instanceof AdmEntity && ((AdmEntity) type).isEmbedded())
                    continue;
                writer.println(
                        "         PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_"
                                + type.getName() + ",");
                writer.println("                                                                               \""
                        + type.getName() + encodingType.toString() + "Packet." + getId() + "." + type.getId()
                        + "\",");
                // The body class is named by a string, and the Java compiler does not check that
                // string against any class when the generated factory is compiled.
                writer.println("                                                                               \""
                        + type.getFullName() + "$PacketBody\",");
                writer.println(
                        "                                                                               PktConstants.SERIALIZE_POLICY_DEFAULT,");
                writer.println(
                        "                                                                               PktConstants.DESERIALIZE_POLICY_DEFAULT,");
                writer.println("                                                                               true,");
                writer.println("                                                                               null));");
            }
        }
        // The static block closes for every encoding, whether or not any packet registrations were
        // printed inside it.
        writer.println("    }");
        writer.println("");
        writer.println("    /**");
        writer.println("     * Constructor for when loading factory from configuration repository ");
        writer.println("     */");
        // The properties argument is accepted but the generated factory ignores it.
        writer.println(
                "    final public static " + getName() + " create(final Properties props) {");
        // No constructor is printed anywhere in the generated class, so this call uses the
        // implicit no-argument constructor and returns a new instance on each call.
        writer.println("        return new " + getName() + "();");
        writer.println("    }");
    }

    /**
     * The generated method turns on indentation on the shared static mapper and restores the
     * earlier value in its finally block. Later serialization keeps the configured setting even if
     * schema generation throws.
     */
    private final void writeJsonSchemaGenerator(PrintWriter writer) {
        writer.println("    /**");
        writer.println("     * Json schema generation method");
        writer.println("     * ");
        writer.println("     * <p>");
        writer.println(
                "     * This method generates schemas for all entities managed by this factory.");
        writer.println("     * </p>");
        writer.println("     */");
        // Any deprecated type counts here, embedded or not, and whether or not it gets a schema.
        if (getDeprecatedTypeCount(false) > 0)
            writer.println("    @SuppressWarnings(\"deprecation\")");
        // The generated method declares Exception, so a schema or write failure from the mapper
        // reaches the caller. The generated Json main method catches it and prints usage.
        writer.println("    final public static String generateJsonSchemas() throws Exception {");
        // The flag is captured before the try, so the finally block can put back whatever value
        // the static block or a later caller had configured.
        writer.println(
                "       final boolean indentOutputEnabled = mapper.isEnabled(SerializationFeature.INDENT_OUTPUT);");
        writer.println("       try {");
        writer.println("           mapper.configure(SerializationFeature.INDENT_OUTPUT, true);");
        writer.println("           StringBuilder sb = new StringBuilder();");
        // The generated local sw is declared only for the first emitted schema and reassigned
        // afterwards, because a second declaration in the same block would not compile. With no
        // non-embedded entity or collection, sw is never declared and the generated method returns
        // an empty string.
        boolean first = true;
        for (Iterator<AdmFactoryType> iterator = typeIterator(); iterator.hasNext();) {
            AdmFactoryType type = iterator.next();
            // Only entities and collections get schemas, and embedded entities are skipped. Each
            // schema is preceded by the type name and a space and followed by a blank line.
            if (type instanceof AdmEntity || type instanceof AdmCollection) {
                if (type instanceof AdmEntity && ((AdmEntity) type).isEmbedded())
                    continue;
                if (first) {
                    writer.println(
                            "           java.io.StringWriter sw = new java.io.StringWriter();");
                    first = false;
                } else {
                    writer.println("           sw = new java.io.StringWriter();");
                }
                writer.println("           sb.append(\"" + type.getName() + " \");");
                // The class literal uses getJavaTypeName, while the label appended just before it
                // uses getName, so the two can differ in qualification.
                writer.println("           mapper.writeValue(sw, mapper.generateJsonSchema("
                        + type.getJavaTypeName() + ".class));");
                // The doubled backslashes print \n\n escapes into the generated source, so each
                // schema is followed by two newline characters at runtime.
                writer.println("           sb.append(sw.toString()).append(\"\\n\\n\");");
            }
        }
        // With entities A and B iterated in that order, the returned text is "A ", A's schema, two
        // newlines, "B ", B's schema, two newlines.
        writer.println("           return sb.toString();");
        writer.println("       }");
        writer.println("       finally {");
        writer.println(
                "           mapper.configure(SerializationFeature.INDENT_OUTPUT, indentOutputEnabled);");
        writer.println("       }");
        writer.println("    }");
    }

    /**
     * With onlyMessages true, only deprecated AdmMessage types are counted. With false, every
     * deprecated type is counted, embedded ones included.
     */
    final int getDeprecatedTypeCount(boolean onlyMessages) {
        int deprecatedTypes = 0;
        for (Iterator<AdmFactoryType> iterator = typeIterator(); iterator.hasNext();) {
            AdmFactoryType type = iterator.next();
            // The callers differ. The schema writer passes false and counts every deprecated type.
            // The wrap writer passes true and checks the result only for Protobuf output.
            if (type.isDeprecated() && (!onlyMessages || type instanceof AdmMessage))
                deprecatedTypes++;
        }
        return deprecatedTypes;
    }

    /**
     * Counts every AdmMessage in the map. The wrap generator uses this count to decide whether
     * json3 is declared.
     */
    final int getMessageCount() {
        int numMessages = 0;
        for (Iterator<AdmFactoryType> iterator = typeIterator(); iterator.hasNext();) {
            AdmFactoryType type = iterator.next();
            if (type instanceof AdmMessage) {
                numMessages++;
            }
        }
        return numMessages;
    }

    /**
     * Writes the Xbuf factory methods for one type. A root entity gets an extra int grid parameter
     * on every method; other types get none. Private core methods take an explicit UUID. Public
     * overloads fill it in: null for messages, new UUID() otherwise.
     */
    private final void writeObjectFactoryMethodsXbuf(AdmFactoryType type, PrintWriter writer) {
        // Root status selects the whole method family. Every method in this branch takes grid as
        // its first parameter, and the generated store create path passes -1 for it.
        if (type instanceof AdmEntity && ((AdmEntity) type).isRoot()) {
            writer.println("    /*");
            writer.println("     * Core " + type.getName() + " factory method");
            writer.println("     */");
            // A deprecated type gets @Deprecated on each method emitted for it, the private core
            // methods included, so any overload a caller reaches carries the mark.
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            // This private core has one more parameter than the public
            // createFromXbufContainerPacket overload printed further down, so the two share a name
            // and differ only in arity.
            writer.println("    final private static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromXbufContainerPacket(final int grid, final UUID id, final PktPacket packet) {");
            // This is the core wrapping step. If the packet already carries an object under
            // TAG_ROG_ENVELOPE, that object is reused through undispose(id). Otherwise a new one
            // is built around the packet. In both cases the packet is disposed exactly once in the
            // finally block, so every caller must hand over a reference that this call is allowed
            // to release. The ownership note printed in the public Javadoc below rests on this.
            writer.println("        try {");
            writer.println("            final " + type.getJavaTypeName() + " object = ("
                    + type.getName() + ")packet.getTag(PktTags.TAG_ROG_ENVELOPE);");
            writer.println("            if (object != null) {");
            // A reused object is given this call's id through undispose, so the id argument
            // reaches the result on both the reuse path and the construction path.
            writer.println("                object.undispose(id);");
            writer.println("                return object;");
            writer.println("            }");
            writer.println("            else {");
            writer.println("                return new " + type.getJavaTypeName()
                    + "(grid, id, packet);");
            writer.println("            }");
            writer.println("        }");
            writer.println("        finally {");
            // The finally block also runs when the constructor throws, so the packet reference is
            // released on a failed construction as well as on success.
            writer.println("            packet.dispose();");
            writer.println("        }");
            writer.println("    }");
            writer.println("");
            writer.println("    /*");
            writer.println("     * Core " + type.getName()
                    + " factory method for creation from serialized xbuf container packets in byte buffers");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            // The Packet forms take a whole serialized packet and rebuild it with PktSerializer.
            // The Container forms further down take only body bytes and borrow a fresh packet of
            // the right type to hold them.
            writer.println("    final private static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedXbufContainerPacket(final int grid, final UUID id, final ByteBuffer serializedPacket) {");
            writer.println("        try {");
            // The deserialized packet goes straight to the core method, which disposes it in its
            // finally block; the generated code keeps no other reference to it.
            writer.println("            return create" + type.getName()
                    + "FromXbufContainerPacket(grid, id, PktSerializer.create().deserialize(serializedPacket, null));");
            writer.println("        }");
            // Runtime exceptions pass through unchanged and checked ones are wrapped in
            // RuntimeException. The generated public factory methods therefore declare no checked
            // exceptions. The same pattern repeats in every generated try block below.
            writer.println("        catch (Exception e) {");
            writer.println("            if (e instanceof RuntimeException) {");
            writer.println("                throw (RuntimeException)e;");
            writer.println("            }");
            writer.println("            else {");
            writer.println("                throw new RuntimeException(e);");
            writer.println("            }");
            writer.println("        }");
            writer.println("    }");
            writer.println("");
            writer.println("    /*");
            writer.println("     * Core " + type.getName()
                    + " factory method for creation from serialized xbuf container packets in byte arrays");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final private static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedXbufContainerPacket(final int grid, final UUID id, final byte[] serializedPacket) {");
            // ByteBuffer.wrap shares the caller's array without copying and starts at offset 0, so
            // the whole array is read through the ByteBuffer form above.
            writer.println("        return create" + type.getName()
                    + "FromSerializedXbufContainerPacket(grid, id, ByteBuffer.wrap(serializedPacket));");
            writer.println("    }");
            writer.println("");
            writer.println("    /*");
            writer.println("     * Core " + type.getName()
                    + " factory method for creation from serialized xbuf containers in byte buffers");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final private static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedXbufContainer(final int grid, final UUID id, final ByteBuffer serializedContainer) {");
            // To deserialize a bare container, a fresh empty instance is created only to obtain a
            // PktPacket of the right packet type. The packet is acquired before the view is
            // disposed, so it remains usable after the view lets go. The body is then filled from
            // the bytes. The core method releases that extra reference in its finally block, so
            // keep the acquire ahead of view.dispose().
            writer.println("        try {");
            // create(grid) is the public empty-instance method printed later in this class. It
            // allocates a packet by PKTID, so the packet obtained from the view already has this
            // type's packet type.
            writer.println("            final MessageView view = create" + type.getName()
                    + "(grid);");
            writer.println("            final PktPacket packet = (PktPacket)view.getMessage();");
            writer.println("            packet.acquire();");
            writer.println("            view.dispose();");
            // The ByteBuffer form reads remaining() bytes starting at the buffer's position. The
            // byte[] form below reads the whole array from offset 0.
            writer.println(
                    "            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());");
            // The grid and id passed to this method, not those of the throwaway view, are what the
            // returned object receives.
            writer.println(
                    "            return create" + type.getName()
                            + "FromXbufContainerPacket(grid, id, packet);");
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
            writer.println("");
            writer.println("    /*");
            writer.println("     * Core " + type.getName()
                    + " factory method for creation from serialized xbuf containers in byte arrays");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            // The byte[] container form repeats the acquire, dispose and deserialize steps rather
            // than wrapping the array and calling the ByteBuffer form, unlike the byte[] packet
            // form above.
            writer.println("    final private static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedXbufContainer(final int grid, final UUID id, final byte[] serializedContainer) {");
            writer.println("        try {");
            writer.println("            final MessageView view = create" + type.getName()
                    + "(grid);");
            writer.println("            final PktPacket packet = (PktPacket)view.getMessage();");
            writer.println("            packet.acquire();");
            writer.println("            view.dispose();");
            writer.println(
                    "            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);");
            writer.println(
                    "            return create" + type.getName()
                            + "FromXbufContainerPacket(grid, id, packet);");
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
            writer.println("");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '" + type.getName()
                    + "' objects.");
            writer.println("     * It is equivalent to using '" + type.getName() + ".create(int)'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            // Other paths build on this overload: both container deserializers and createFromJson
            // call it to get an empty instance before filling it.
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName() + "(final int grid) {");
            // A new packet is allocated by packet id. Messages get a null store id and every other
            // type gets a fresh UUID; all convenience methods below follow the same rule.
            writer.println("        return create" + type.getName()
                    + "FromXbufContainerPacket(grid, "
                    + (type instanceof AdmMessage ? "null" : "new UUID()")
                    + ", PktFactory.getInstance().createPacket(PKTID_" + type.getName() + "));");
            writer.println("    }");
            writer.println("");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '" + type.getName()
                    + "' objects initialized with a given store id.");
            writer.println("     * It is equivalent to using '" + type.getName()
                    + ".create(int, id)'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            // The caller's id is passed unchanged, even for message types, which get null from the
            // other public overloads.
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName() + "(final int grid, final UUID id) {");
            writer.println("        return create" + type.getName()
                    + "FromXbufContainerPacket(grid, id, PktFactory.getInstance().createPacket(PKTID_"
                    + type.getName() + "));");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '" + type.getName()
                    + "' objects");
            writer.println("     * from a serialized content object. It is equivalent to using '"
                    + type.getName());
            writer.println("     * .createFromXbufContainerPacket(int, PktPacket)'.");
            writer.println("     * </p>");
            writer.println("     *");
            writer.println("     * <p>");
            writer.println("     * <i>Note: This method takes ownership of the supplied packet and, therefore,");
            writer.println(
                    "     * must be released by the caller once this method returns. Taking ownership");
            writer.println(
                    "     * implies that this method inherits the caller's reference to the packet.");
            writer.println(
                    "     * Therefore, the caller should not release its reference to the packet </i>");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromXbufContainerPacket(final int grid, final PktPacket packet) {");
            // Only a packet whose body type equals this type's PKTID is wrapped. Any other packet
            // throws IllegalArgumentException before the core method runs, so that packet is not
            // disposed and the caller still owns it.
            writer.println("        if (packet.getBody().getType() == PKTID_" + type.getName()
                    + ") {");
            // Once the type check passes, the packet goes to the core method, which disposes it in
            // its finally block.
            writer.println("            return create" + type.getName()
                    + "FromXbufContainerPacket(grid, " + (type instanceof AdmMessage ? "null" : "new UUID()") + ", packet);");
            writer.println("        }");
            writer.println("        else {");
            writer.println(
                    "            throw new IllegalArgumentException(\"invalid packet type [exp=PKTID_"
                            + type.getName() + ", actual=packet.getBody().getType()]\");");
            writer.println("        }");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '" + type.getName()
                    + "' objects");
            writer.println("     * from a serialized content object. It is equivalent to using '"
                    + type.getName());
            writer.println(
                    "     * .createFromSerializedXbufContainerPacket(int, ByteBuffer)'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedXbufContainerPacket(final int grid, final ByteBuffer serializedPacket) {");
            // Like the other public overloads, this one only supplies the id according to the
            // message rule and forwards to the private core method of the same name.
            writer.println("        return create" + type.getName()
                    + "FromSerializedXbufContainerPacket(grid, "
                    + (type instanceof AdmMessage ? "null" : "new UUID()")
                    + ", serializedPacket);");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '" + type.getName()
                    + "' objects");
            writer.println("     * from a serialized content object. It is equivalent to using '"
                    + type.getName());
            writer.println(
                    "     * .createFromSerializedXbufContainerPacket(int, byte[])'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedXbufContainerPacket(final int grid, final byte[] serializedPacket) {");
            writer.println("        return create" + type.getName()
                    + "FromSerializedXbufContainerPacket(grid, "
                    + (type instanceof AdmMessage ? "null" : "new UUID()")
                    + ", serializedPacket);");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '" + type.getName()
                    + "' objects");
            writer.println("     * from a serialized content object. It is equivalent to using '"
                    + type.getName());
            writer.println(
                    "     * .createFromSerializedXbufContainer(int, ByteBuffer)'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedXbufContainer(final int grid, final ByteBuffer serializedContainer) {");
            writer.println("        return create" + type.getName()
                    + "FromSerializedXbufContainer(grid, "
                    + (type instanceof AdmMessage ? "null" : "new UUID()")
                    + ", serializedContainer);");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '" + type.getName()
                    + "' objects");
            writer.println("     * from a serialized content object. It is equivalent to using '"
                    + type.getName());
            writer.println(
                    "     * .createFromSerializedXbufContainer(int, byte[])'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedXbufContainer(final int grid, final byte[] serializedContainer) {");
            writer.println("        return create" + type.getName()
                    + "FromSerializedXbufContainer(grid, "
                    + (type instanceof AdmMessage ? "null" : "new UUID()")
                    + ", serializedContainer);");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '" + type.getName()
                    + "' objects");
            writer.println("     * from a serialized content object. It is equivalent to using '"
                    + type.getName());
            writer.println("     * .createFromJson(int, String)'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromJson(final int grid, final String json) {");
            // This builds an empty instance and then deserializes the JSON into it. The result is
            // whatever deserializeFromJson returns.
            writer.println("        return create" + type.getName() + "(grid).deserializeFromJson(json);");
            writer.println("    }");
        } else {
            // Non-root types get the same set of methods without the grid parameter.
            writer.println("    /*");
            writer.println("     * Core " + type.getName() + " factory method");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final private static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromXbufContainerPacket(final UUID id, final PktPacket packet) {");
            writer.println("        try {");
            writer.println("            final " + type.getName() + " object = (" + type.getName()
                    + ")packet.getTag(PktTags.TAG_ROG_ENVELOPE);");
            writer.println("            if (object != null) {");
            writer.println("                object.undispose(id);");
            writer.println("                return object;");
            writer.println("            }");
            writer.println("            else {");
            writer.println(
                    "                return new " + type.getName() + "(id, packet);");
            writer.println("            }");
            writer.println("        }");
            writer.println("        finally {");
            writer.println("            packet.dispose();");
            writer.println("        }");
            writer.println("    }");
            writer.println("");
            writer.println("    /*");
            writer.println("     * Core " + type.getName()
                    + " factory method for creation from serialized xbuf container packets in byte buffers");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final private static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedXbufContainerPacket(final UUID id, final ByteBuffer serializedPacket) {");
            writer.println("        try {");
            writer.println("            return create" + type.getName()
                    + "FromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));");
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
            writer.println("");
            writer.println("    /*");
            writer.println("     * Core " + type.getName()
                    + " factory method for creation from serialized xbuf container packets in byte arrays");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final private static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedXbufContainerPacket(final UUID id, final byte[] serializedPacket) {");
            writer.println("        return create" + type.getName()
                    + "FromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));");
            writer.println("    }");
            writer.println("");
            writer.println("    /*");
            writer.println("     * Core " + type.getName()
                    + " factory method for creation from serialized xbuf containers in byte buffers");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final private static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedXbufContainer(final UUID id, final ByteBuffer serializedContainer) {");
            writer.println("        try {");
            // The throwaway view comes from the no-argument create method printed later in this
            // branch, which allocates the packet by PKTID.
            writer.println("            final MessageView view = create" + type.getName()
                    + "();");
            writer.println("            final PktPacket packet = (PktPacket)view.getMessage();");
            writer.println("            packet.acquire();");
            writer.println("            view.dispose();");
            writer.println(
                    "            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());");
            writer.println(
                    "            return create" + type.getName()
                            + "FromXbufContainerPacket(id, packet);");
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
            writer.println("");
            writer.println("    /*");
            writer.println("     * Core " + type.getName()
                    + " factory method for creation from serialized xbuf containers in byte arrays");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final private static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedXbufContainer(final UUID id, final byte[] serializedContainer) {");
            writer.println("        try {");
            writer.println("            final MessageView view = create" + type.getName()
                    + "();");
            writer.println("            final PktPacket packet = (PktPacket)view.getMessage();");
            writer.println("            packet.acquire();");
            writer.println("            view.dispose();");
            writer.println(
                    "            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);");
            writer.println(
                    "            return create" + type.getName()
                            + "FromXbufContainerPacket(id, packet);");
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
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '" + type.getName()
                    + "' objects.");
            writer.println("     * It is equivalent to using '" + type.getName() + ".create()'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName() + "() {");
            // The packet comes from PktFactory by this type's PKTID, the same id under which the
            // static block registered the packet type.
            writer.println("        return create" + type.getName()
                    + "FromXbufContainerPacket(" + (type instanceof AdmMessage ? "null" : "new UUID()")
                    + ", PktFactory.getInstance().createPacket(PKTID_" + type.getName() + "));");
            writer.println("    }");
            writer.println("");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '" + type.getName()
                    + "' objects initialized with a given store id.");
            writer.println("     * It is equivalent to using '" + type.getName()
                    + ".create(id)'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName() + "(final UUID id) {");
            writer.println("        return create" + type.getName()
                    + "FromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_"
                    + type.getName() + "));");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '" + type.getName()
                    + "' objects");
            writer.println("     * from a serialized content object. It is equivalent to using '"
                    + type.getName());
            writer.println("     * .createFromXbufContainerPacket(PktPacket)'.");
            writer.println("     * </p>");
            writer.println("     *");
            writer.println("     * <p>");
            writer.println("     * <i>Note: This method takes ownership of the supplied packet and, therefore,");
            writer.println(
                    "     * must be released by the caller once this method returns. Taking ownership");
            writer.println(
                    "     * implies that this method inherits the caller's reference to the packet.");
            writer.println(
                    "     * Therefore, the caller should not release its reference to the packet </i>");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromXbufContainerPacket(final PktPacket packet) {");
            writer.println("        if (packet.getBody().getType() == PKTID_" + type.getName()
                    + ") {");
            writer.println("            return create" + type.getName()
                    + "FromXbufContainerPacket(" + (type instanceof AdmMessage ? "null" : "new UUID()") + ", packet);");
            writer.println("        }");
            writer.println("        else {");
            writer.println(
                    "            throw new IllegalArgumentException(\"invalid packet type [exp=PKTID_"
                            + type.getName() + ", actual=packet.getBody().getType()]\");");
            writer.println("        }");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '" + type.getName()
                    + "' objects");
            writer.println("     * from a serialized content object. It is equivalent to using '"
                    + type.getName());
            writer.println("     * .createFromSerializedXbufContainerPacket(ByteBuffer)'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedXbufContainerPacket(final ByteBuffer serializedPacket) {");
            writer.println("        return create" + type.getName()
                    + "FromSerializedXbufContainerPacket(" + (type instanceof AdmMessage ? "null" : "new UUID()") + ", serializedPacket);");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '" + type.getName()
                    + "' objects");
            writer.println("     * from a serialized content object. It is equivalent to using '"
                    + type.getName());
            writer.println(
                    "     * .createFromSerializedXbufContainerPacket(byte[])'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedXbufContainerPacket(final byte[] serializedPacket) {");
            writer.println("        return create" + type.getName()
                    + "FromSerializedXbufContainerPacket(" + (type instanceof AdmMessage ? "null" : "new UUID()") + ", serializedPacket);");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '" + type.getName()
                    + "' objects");
            writer.println("     * from a serialized content object. It is equivalent to using '"
                    + type.getName());
            writer.println(
                    "     * .createFromSerializedXbufContainer(ByteBuffer)'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedXbufContainer(final ByteBuffer serializedContainer) {");
            writer.println("        return create" + type.getName()
                    + "FromSerializedXbufContainer(" + (type instanceof AdmMessage ? "null" : "new UUID()") + ", serializedContainer);");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '" + type.getName()
                    + "' objects");
            writer.println("     * from a serialized content object. It is equivalent to using '"
                    + type.getName());
            writer.println("     * .createFromSerializedXbufContainer(byte[])'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedXbufContainer(final byte[] serializedContainer) {");
            writer.println("        return create" + type.getName()
                    + "FromSerializedXbufContainer(" + (type instanceof AdmMessage ? "null" : "new UUID()") + ", serializedContainer);");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '" + type.getName()
                    + "' objects");
            writer.println("     * from a serialized content object. It is equivalent to using '"
                    + type.getName());
            writer.println("     * .createFromJson(String)'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromJson(final String json) {");
            writer.println("        return create" + type.getName() + "().deserializeFromJson(json);");
            writer.println("    }");
            writer.println("");
            // createFromRawJson is emitted only for non-root Xbuf types, and it has no Javadoc.
            // The root branch and the Json and Protobuf writers print no equivalent method.
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromRawJson(final String json) {");
            // Like createFromJson, it starts from an empty no-argument instance and returns
            // whatever the deserializer returns, here deserializeFromRawJson.
            writer.println("        return create" + type.getName() + "().deserializeFromRawJson(json);");
            writer.println("    }");
        }
    }

    /**
     * Writes the Protobuf factory methods for one type. The core method builds the object straight
     * from a protobuf message with no packet involved. The empty create paths pass a typed null
     * message. Root entities again carry the extra grid parameter.
     */
    private final void writeObjectFactoryMethodsProto(AdmFactoryType type, PrintWriter writer) {
        if (type instanceof AdmEntity && ((AdmEntity) type).isRoot()) {
            writer.println("    /**");
            writer.println("     * Core " + type.getName() + " factory method");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final private static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromProtoMessage(final int grid, final UUID id, final " + protobufName(type)
                    + " protoMessage) {");
            // The root core passes grid, id and the message to the constructor directly. Unlike
            // the Xbuf core, there is no packet here, so nothing is acquired or disposed.
            writer.println("        return new " + type.getName()
                    + "(grid, id, protoMessage);");
            writer.println("    }");
            writer.println("");
            writer.println("    /*");
            writer.println("     * Core " + type.getName()
                    + " factory method for creation from serialized proto messages in packet bodies");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final private static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedProtoMessage(final int grid, final UUID id, final PktPacket serializedProtoMessage) {");
            // The packet body is parsed from offset 0 of its buffer. A checked parse failure
            // surfaces as RuntimeException.
            writer.println("        try {");
            writer.println("            return create" + type.getName()
                    + "FromProtoMessage(grid, id, " + protobufName(type)
                    + ".parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));");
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
            writer.println("");
            writer.println("    /*");
            writer.println("     * Core " + type.getName()
                    + " factory method for creation from serialized proto messages in byte buffers");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final private static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedProtoMessage(final int grid, final UUID id, final ByteBuffer serializedProtoMessage) {");
            writer.println("        try {");
            writer.println("            return create" + type.getName()
                    + "FromProtoMessage(grid, id, " + protobufName(type)
                    + ".parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));");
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
            writer.println("");
            writer.println("    /*");
            writer.println("     * Core " + type.getName()
                    + " factory method for creation from serialized proto messages in byte arrays");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final private static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedProtoMessage(final int grid, final UUID id, final byte[] serializedProtoMessage) {");
            writer.println("        try {");
            // parseFrom(byte[]) reads the whole array. A malformed array raises protobuf's checked
            // parse exception, which the catch below turns into RuntimeException.
            writer.println("            return create" + type.getName()
                    + "FromProtoMessage(grid, id, " + protobufName(type)
                    + ".parseFrom(serializedProtoMessage));");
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
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '"
                    + type.getJavaTypeName() + "' objects.");
            writer.println("     * It is equivalent to using '" + type.getJavaTypeName()
                    + ".create(int)'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName() + "(final int grid) {");
            // An empty instance is built from a null message cast to the generated protobuf type.
            // How a null message is handled is left to the generated type's constructor.
            writer.println("        return create" + type.getName()
                    + "FromProtoMessage(grid, " + (type instanceof AdmMessage ? "null" : "new UUID()") + ", (" + protobufName(type)
                    + ")null);");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '"
                    + type.getJavaTypeName() + "' objects initialized with a given store id");
            writer.println("     * It is equivalent to using '" + type.getJavaTypeName()
                    + ".create(int, uuid)'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "(final int grid, final UUID id) {");
            // The caller's id is passed unchanged here, even for message types, which get null
            // from the other public overloads.
            writer.println("        return create" + type.getName()
                    + "FromProtoMessage(grid, id, (" + protobufName(type)
                    + ")null);");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '"
                    + type.getJavaTypeName() + "' objects");
            writer.println("     * from protobuf message objects. It is equivalent to using '"
                    + type.getJavaTypeName());
            writer.println("     * .createFromProtoMessage(int, " + protobufName(type)
                    + ")'.");
            writer.println("     * </p>");
            writer.println("     *");
            writer.println("     * <p>");
            writer.println(
                    "     * <i>Note: This method takes ownership of the supplied protobuf message and, therefore,");
            writer.println(
                    "     * must not be manipulated by the caller once this method returns</i>");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromProtoMessage(final int grid, final " + protobufName(type)
                    + " protoMessage) {");
            writer.println("        return create" + type.getName()
                    + "FromProtoMessage(grid, " + (type instanceof AdmMessage ? "null" : "new UUID()") + ", protoMessage);");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '" + type.getName()
                    + "' objects");
            writer.println("     * from protobuf messages serialized in ByteBuffers. It is equivalent to using");
            writer.println("     * '" + type.getName()
                    + ".createFromSerializedProtoMessage(int, ByteBuffer)'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedProtoMessage(final int grid, final ByteBuffer serializedProtoMessage) {");
            writer.println("        return create" + type.getName()
                    + "FromSerializedProtoMessage(grid, " + (type instanceof AdmMessage ? "null" : "new UUID()") + ", serializedProtoMessage);");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '" + type.getName()
                    + "' objects");
            writer.println("     * from protobuf messages serialized in byte arrays. It is equivalent to using");
            writer.println("     * '" + type.getName()
                    + ".createFromSerializedProtoMessage(int, byte[])'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedProtoMessage(final int grid, final byte[] serializedProtoMessage) {");
            writer.println("        return create" + type.getName()
                    + "FromSerializedProtoMessage(grid, " + (type instanceof AdmMessage ? "null" : "new UUID()") + ", serializedProtoMessage);");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '" + type.getName()
                    + "' objects");
            writer.println("     * from protobuf messages serialized in PktPacket bodies. It is equivalent to using");
            writer.println("     * '" + type.getName()
                    + ".createFromSerializedProtoMessage(int, PktPacket)'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedProtoMessage(final int grid, final PktPacket serializedProtoMessage) {");
            // Unlike the Xbuf packet path, the protobuf packet path only reads the body from
            // offset 0 and never disposes the packet, so the caller keeps its reference.
            writer.println("        return create" + type.getName()
                    + "FromSerializedProtoMessage(grid, " + (type instanceof AdmMessage ? "null" : "new UUID()") + ", serializedProtoMessage);");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '" + type.getName()
                    + "' objects");
            writer.println("     * from a serialized content object. It is equivalent to using '"
                    + type.getName());
            writer.println("     * .createFromJson(int, String)'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromJson(final int grid, final String json) {");
            // Root protobuf types build the Json form from an empty create(grid) instance, whereas
            // the Json encoding writer hands the text straight to the constructor.
            writer.println("        return create" + type.getName() + "(grid).deserializeFromJson(json);");
            writer.println("    }");
        } else {
            writer.println("    /*");
            writer.println("     * Core " + type.getName() + " factory method");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final private static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromProtoMessage(final UUID id, final " + protobufName(type)
                    + " protoMessage) {");
            // The non-root constructor takes only the id and the message; no grid is involved
            // anywhere in this branch.
            writer.println("        return new " + type.getName() + "(id, protoMessage);");
            writer.println("    }");
            writer.println("");
            writer.println("    /*");
            writer.println("     * Core " + type.getName()
                    + " factory method for creation from serialized proto messages in packet bodies");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final private static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedProtoMessage(final UUID id, final PktPacket serializedProtoMessage) {");
            writer.println("        try {");
            writer.println("            return create" + type.getName()
                    + "FromProtoMessage(id, " + protobufName(type)
                    + ".parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));");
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
            writer.println("");
            writer.println("    /*");
            writer.println("     * Core " + type.getName()
                    + " factory method for creation from serialized proto messages in byte buffers");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final private static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedProtoMessage(final UUID id, final ByteBuffer serializedProtoMessage) {");
            writer.println("        try {");
            writer.println("            return create" + type.getName()
                    + "FromProtoMessage(id, " + protobufName(type)
                    + ".parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));");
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
            writer.println("");
            writer.println("    /*");
            writer.println("     * Core " + type.getName()
                    + " factory method for creation from serialized proto messages in byte arrays");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final private static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedProtoMessage(final UUID id, final byte[] serializedProtoMessage) {");
            writer.println("        try {");
            writer.println("            return create" + type.getName()
                    + "FromProtoMessage(id, " + protobufName(type)
                    + ".parseFrom(serializedProtoMessage));");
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
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '"
                    + type.getJavaTypeName() + "' objects.");
            writer.println("     * It is equivalent to using '" + type.getJavaTypeName()
                    + ".create()'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName() + "() {");
            writer.println("        return create" + type.getName() + "FromProtoMessage("
                    + (type instanceof AdmMessage ? "null" : "new UUID()") + ", (" + protobufName(type)
                    + ")null);");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '"
                    + type.getJavaTypeName() + "' objects initialized with a given store id");
            writer.println("     * It is equivalent to using '" + type.getJavaTypeName()
                    + ".create(uuid)'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "(final UUID id) {");
            writer.println("        return create" + type.getName()
                    + "FromProtoMessage(id, (" + protobufName(type)
                    + ")null);");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '"
                    + type.getJavaTypeName() + "' objects");
            writer.println("     * from protobuf message objects. It is equivalent to using '"
                    + type.getJavaTypeName());
            writer.println("     * .createFromProtoMessage(" + protobufName(type)
                    + ")'.");
            writer.println("     * </p>");
            writer.println("     *");
            writer.println("     * <p>");
            writer.println(
                    "     * <i>Note: This method takes ownership of the supplied protobuf message and, therefore,");
            writer.println(
                    "     * must not be manipulated by the caller once this method returns</i>");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromProtoMessage(final " + protobufName(type)
                    + " protoMessage) {");
            writer.println("        return create" + type.getName()
                    + "FromProtoMessage(" + (type instanceof AdmMessage ? "null" : "new UUID()") + ", protoMessage);");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '" + type.getName()
                    + "' objects");
            writer.println("     * from protobuf messages serialized in ByteBuffers. It is equivalent to using");
            writer.println("     * '" + type.getName()
                    + ".createFromSerializedProtoMessage(ByteBuffer)'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedProtoMessage(final ByteBuffer serializedProtoMessage) {");
            writer.println("        return create" + type.getName()
                    + "FromSerializedProtoMessage(" + (type instanceof AdmMessage ? "null" : "new UUID()") + ", serializedProtoMessage);");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '"
                    + type.getJavaTypeName() + "' objects");
            writer.println("     * from protobuf messages serialized in byte arrays. It is equivalent to using");
            writer.println("     * '" + type.getJavaTypeName()
                    + ".createFromSerializedProtoMessage(byte[])'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedProtoMessage(final byte[] serializedProtoMessage) {");
            writer.println("        return create" + type.getName()
                    + "FromSerializedProtoMessage(" + (type instanceof AdmMessage ? "null" : "new UUID()") + ", serializedProtoMessage);");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '"
                    + type.getJavaTypeName() + "' objects");
            writer.println("     * from protobuf messages serialized in PktPacket bodies. It is equivalent to using");
            writer.println("     * '" + type.getJavaTypeName()
                    + ".createFromSerializedProtoMessage(PktPacket)'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedProtoMessage(final PktPacket serializedProtoMessage) {");
            writer.println("        return create" + type.getName()
                    + "FromSerializedProtoMessage(" + (type instanceof AdmMessage ? "null" : "new UUID()") + ", serializedProtoMessage);");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '"
                    + type.getJavaTypeName() + "' objects");
            writer.println("     * from a serialized content object. It is equivalent to using '"
                    + type.getJavaTypeName());
            writer.println("     * .createFromJson(String)'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromJson(final String json) {");
            // Non-root protobuf types get createFromJson but, unlike non-root Xbuf types, no
            // createFromRawJson.
            writer.println("        return create" + type.getName() + "().deserializeFromJson(json);");
            writer.println("    }");
        }
    }

    /**
     * Writes the Json factory methods for one type. The core method builds the object from a JSON
     * string, or from null for an empty instance. Byte forms are decoded as UTF-8 through
     * protobuf's ByteString, so the generated class needs protobuf on its classpath even for Json
     * output.
     */
    private final void writeObjectFactoryMethodsJson(AdmFactoryType type, PrintWriter writer) {
        if (type instanceof AdmEntity && ((AdmEntity) type).isRoot()) {
            writer.println("    /*");
            writer.println("     * Core " + type.getName() + " factory method");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final private static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromJson(final int grid, final UUID id, final String json) {");
            writer.println("        try {");
            // The JSON text is handed to the constructor, or null from the empty create paths.
            // This writer prints no parsing step of its own for the Json encoding.
            writer.println("            return new " + type.getJavaTypeName()
                    + "(grid, id, json);");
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
            writer.println("");
            writer.println("    /*");
            writer.println("     * Core " + type.getName()
                    + " factory method for creation from serialized json strings in byte buffers");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final private static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedJson(final int grid, final UUID id, final ByteBuffer serializedJson) {");
            // ByteString.copyFrom copies the buffer's remaining bytes and toStringUtf8 decodes
            // them, so the resulting text is a separate String, independent of the caller's buffer
            // contents afterwards.
            writer.println("        return create" + type.getName()
                    + "FromJson(grid, id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());");
            writer.println("    }");
            writer.println("");
            writer.println("    /*");
            writer.println("     * Core " + type.getName()
                    + " factory method for creation from byte arrays");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final private static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedJson(final int grid, final UUID id, final byte[] serializedJson) {");
            // The byte[] form copies the whole array before decoding it as UTF-8, then uses the
            // same core as the String path.
            writer.println("        return create" + type.getName()
                    + "FromJson(grid, id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '"
                    + type.getJavaTypeName() + "' objects.");
            writer.println("     * It is equivalent to using '" + type.getJavaTypeName()
                    + ".create(int)'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName() + "(final int grid) {");
            // The cast gives the null literal the String type of the core's json parameter, and a
            // null text yields an empty instance.
            writer.println("        return create" + type.getName()
                    + "FromJson(grid, " + (type instanceof AdmMessage ? "null" : "new UUID()") + ", (String)null);");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '"
                    + type.getJavaTypeName() + "' objects initialized with a given store id.");
            writer.println("     * It is equivalent to using '" + type.getJavaTypeName()
                    + ".create(int)'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "(final int grid, final UUID id) {");
            // The caller's id is used as given, even for message types, which get null from the
            // other public overloads.
            writer.println("        return create" + type.getName()
                    + "FromJson(grid, id, (String)null);");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '"
                    + type.getJavaTypeName() + "' objects");
            writer.println("     * from json encoded content objects. It is equivalent to using '"
                    + type.getJavaTypeName());
            writer.println("     * .create(int, String)'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromJson(final int grid, final String json) {");
            writer.println("        return create" + type.getName()
                    + "FromJson(grid, " + (type instanceof AdmMessage ? "null" : "new UUID()") + ", json);");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '" + type.getName()
                    + "' objects");
            writer.println("     * from json encoded content objects serialized as ByteBuffers. It is equivalent to");
            writer.println("     * using '" + type.getName()
                    + ".create(int, String)'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedJson(final int grid, final ByteBuffer serializedJson) {");
            writer.println("        return create" + type.getName()
                    + "FromSerializedJson(grid, " + (type instanceof AdmMessage ? "null" : "new UUID()") + ", serializedJson);");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '"
                    + type.getJavaTypeName() + "' objects");
            writer.println("     * from json encoded content objects serialized as byte arrays. It is equivalent to");
            writer.println("     * using '" + type.getJavaTypeName()
                    + ".create(int, String)'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedJson(final int grid, final byte[] serializedJson) {");
            writer.println("        return create" + type.getName()
                    + "FromSerializedJson(grid, " + (type instanceof AdmMessage ? "null" : "new UUID()") + ", serializedJson);");
            writer.println("    }");
        } else {
            writer.println("    /*");
            writer.println("     * Core " + type.getName() + " factory method");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final private static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromJson(final UUID id, final String json) {");
            writer.println("        try {");
            writer.println("            return new " + type.getJavaTypeName()
                    + "(id, json);");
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
            writer.println("");
            writer.println("    /*");
            writer.println("     * Core " + type.getName()
                    + " factory method for creation from byte buffers");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final private static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedJson(final UUID id, final ByteBuffer serializedJson) {");
            writer.println("        return create" + type.getName()
                    + "FromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());");
            writer.println("    }");
            writer.println("");
            writer.println("    /*");
            writer.println("     * Core " + type.getName()
                    + " factory method for creation from byte arrays");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final private static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedJson(final UUID id, final byte[] serializedJson) {");
            writer.println("        return create" + type.getName()
                    + "FromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '"
                    + type.getJavaTypeName() + "' objects.");
            writer.println("     * It is equivalent to using '" + type.getJavaTypeName()
                    + ".create(int)'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName() + "() {");
            // Non-root Json cores take only id and text, and the empty instance again comes from a
            // null text.
            writer.println("        return create" + type.getName()
                    + "FromJson(" + (type instanceof AdmMessage ? "null" : "new UUID()") + ", (String)null);");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '"
                    + type.getJavaTypeName() + "' objects initialized with a given store id.");
            writer.println("     * It is equivalent to using '" + type.getJavaTypeName()
                    + ".create(int)'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "(final UUID id) {");
            writer.println("        return create" + type.getName()
                    + "FromJson(id, (String)null);");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '"
                    + type.getJavaTypeName() + "' objects");
            writer.println("     * from json encoded content objects. It is equivalent to using '"
                    + type.getJavaTypeName());
            writer.println("     * .create(int, String)'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromJson(final String json) {");
            writer.println("        return create" + type.getName()
                    + "FromJson(" + (type instanceof AdmMessage ? "null" : "new UUID()") + ", json);");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '"
                    + type.getJavaTypeName() + "' objects");
            writer.println("     * from json encoded content objects serialized as ByteBuffers. It is equivalent to");
            writer.println("     * using '" + type.getJavaTypeName()
                    + ".create(int, String)'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedJson(final ByteBuffer serializedJson) {");
            writer.println("        return create" + type.getName()
                    + "FromSerializedJson(" + (type instanceof AdmMessage ? "null" : "new UUID()") + ", serializedJson);");
            writer.println("    }");
            writer.println("");
            writer.println("    /**");
            writer.println("     * " + type.getName() + " factory method");
            writer.println("     * ");
            writer.println("     * <p>");
            writer.println("     * This method is the factory method for creating '"
                    + type.getJavaTypeName() + "' objects");
            writer.println("     * from json encoded content objects serialized as byte arrays. It is equivalent to");
            writer.println("     * using '" + type.getJavaTypeName()
                    + ".create(int, String)'.");
            writer.println("     * </p>");
            writer.println("     */");
            if (type.isDeprecated())
                writer.println("    @Deprecated");
            writer.println("    final public static " + type.getJavaTypeName() + " create"
                    + type.getName()
                    + "FromSerializedJson(final byte[] serializedJson) {");
            writer.println("        return create" + type.getName()
                    + "FromSerializedJson(" + (type instanceof AdmMessage ? "null" : "new UUID()") + ", serializedJson);");
            writer.println("    }");
        }
    }

    /**
     * Dispatches on encoding for each non-embedded type. A blank line goes between consecutive
     * types but not after the last one. An unknown encoding throws after the methods for earlier
     * types have already been written.
     */
    private final void writeObjectFactoryMethods(PrintWriter writer, AdmEncodingType encodingType) {
        for (Iterator<AdmFactoryType> iterator = typeIterator(); iterator.hasNext();) {
            AdmFactoryType type = iterator.next();
            // Embedded entities get no factory methods in any encoding. The PKTID, registration
            // and switch loops skip them in the same way.
            if (type instanceof AdmEntity && ((AdmEntity) type).isEmbedded())
                continue;
            switch (encodingType) {
            case Json:
                writeObjectFactoryMethodsJson(type, writer);
                break;
            case Protobuf:
                writeObjectFactoryMethodsProto(type, writer);
                break;
            case Xbuf:
                writeObjectFactoryMethodsXbuf(type, writer);
                break;
            default:
                throw new IllegalArgumentException("unknown encoding type '" + encodingType + "'");
            }
            if (iterator.hasNext())
                writer.println("");
        }
    }

    /**
     * Writes getOfid and the store create method. The outer switch gets only the case for the
     * encoding being generated. A store object in any other encoding reaches the default and
     * throws "unknown encoding type". Root entities are created with grid -1. An unknown short
     * type throws in the inner default.
     */
    private final void writeImplementedIStoreObjectFactoryMethods(PrintWriter writer,
            AdmEncodingType encodingType) {
        writer.println("    /** ");
        writer.println("     * Implementation of {@link IStoreObjectFactory#getOfid}");
        writer.println("     */");
        writer.println("    @Override");
        writer.println("    final public short getOfid() {");
        writer.println("        return OFID;");
        writer.println("    }");
        writer.println("");
        writer.println("    /** ");
        writer.println("     * Implementation of {@link IStoreObjectFactory#create}");
        writer.println("     */");
        writer.println("    @Override");
        writer.println("    final public IStoreObject create(final short type,");
        writer.println("                                     final UUID id,");
        writer.println("                                     final IStoreObject.EncodingType encodingType,");
        writer.println("                                     final PktPacket packet) {");
        writer.println("        try {");
        // In the generated code this switch is on the runtime IStoreObject.EncodingType argument,
        // not on the generator's parameter of the same name. The generator decides which single
        // case label gets printed.
        writer.println("            switch (encodingType) {");
        if (encodingType == AdmEncodingType.Xbuf) {
            writer.println("                case Xbuf:");
            writer.println("                    switch (type) {");
            for (Iterator<AdmFactoryType> iterator = typeIterator(); iterator.hasNext();) {
                AdmFactoryType type = iterator.next();
                if (type instanceof AdmEntity && ((AdmEntity) type).isEmbedded())
                    continue;
                // The cases switch on the short type argument and use the ID_ constants as labels.
                // Every case returns, so no break is printed.
                writer.println("                        case ID_" + type.getName() + ":");
                if (type instanceof AdmEntity && ((AdmEntity) type).isRoot())
                    writer.println("                            return create" + type.getName()
                            + "FromXbufContainerPacket(-1, id, packet);");
                else
                    writer.println("                            return create" + type.getName()
                            + "FromXbufContainerPacket(id, packet);");
                writer.println("");
            }
            writer.println("                        default:");
            writer.println(
                    "                            throw new RuntimeException(\"unknown object type: \" + type);");
            writer.println("                    }");
            writer.println("");
        } else if (encodingType == AdmEncodingType.Protobuf) {
            writer.println("                case Protobuf:");
            writer.println("                    switch (type) {");
            for (Iterator<AdmFactoryType> iterator = typeIterator(); iterator.hasNext();) {
                AdmFactoryType type = iterator.next();
                if (type instanceof AdmEntity && ((AdmEntity) type).isEmbedded())
                    continue;
                writer.println("                        case ID_" + type.getName() + ":");
                // The protobuf store path hands the packet to the PktPacket overload, which parses
                // the body from offset 0 and does not dispose the packet.
                if (type instanceof AdmEntity && ((AdmEntity) type).isRoot())
                    writer.println("                            return create" + type.getName()
                            + "FromSerializedProtoMessage(-1, id, packet);");
                else
                    writer.println("                            return create" + type.getName()
                            + "FromSerializedProtoMessage(id, packet);");
                writer.println("");
            }
            writer.println("                        default:");
            writer.println(
                    "                            throw new RuntimeException(\"unknown object type: \" + type);");
            writer.println("                    }");
            writer.println("");
        } else if (encodingType == AdmEncodingType.Json) {
            writer.println("                case Json:");
            writer.println("                    switch (type) {");
            for (Iterator<AdmFactoryType> iterator = typeIterator(); iterator.hasNext();) {
                AdmFactoryType type = iterator.next();
                if (type instanceof AdmEntity && ((AdmEntity) type).isEmbedded())
                    continue;
                writer.println("                       case ID_" + type.getName() + ":");
                // The Json store path casts the packet body to PktBodyText. A packet with any
                // other body kind fails with ClassCastException, which is rethrown unchanged.
                if (type instanceof AdmEntity && ((AdmEntity) type).isRoot())
                    writer.println("                           return create" + type.getName()
                            + "FromJson(-1, id, ((PktBodyText)packet.getBody()).getText());");
                else
                    writer.println("                           return create" + type.getName()
                            + "FromJson(id, ((PktBodyText)packet.getBody()).getText());");
                writer.println("");
            }
            writer.println("                        default:");
            writer.println(
                    "                            throw new RuntimeException(\"unknown object type: \" + type);");
            writer.println("                    }");
            writer.println("");
        } else {
            // Reached only for an encoding other than the three handled here. By then the method
            // header and the opening try and switch lines are already in the writer.
            throw new IllegalArgumentException(
                    "unsupported encoding type '" + encodingType + "'");
        }
        writer.println("                default:");
        writer.println("                    throw new RuntimeException(\"unknown encoding type\");");
        writer.println("            }");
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
     * Writes getVfid, create(short) and wrap. Only message types get case labels. Any other id,
     * entity ids included, reaches the default and throws.
     */
    private final void writeImplementedMessageViewFactoryMethods(PrintWriter writer,
            AdmEncodingType encodingType) {
        writer.println("    /** ");
        writer.println("     * Implementation of {@link MessageViewFactory#getVfid}");
        writer.println("     */");
        writer.println("    @Override");
        writer.println("    final public short getVfid() {");
        writer.println("        return VFID;");
        writer.println("    }");
        writer.println("");
        writer.println("    /** ");
        writer.println("     * Implementation of {@link MessageViewFactory#create}");
        writer.println("     */");
        writer.println("    @Override");
        writer.println("    final public MessageView create(final short type) {");
        writer.println("        try {");
        writer.println("            switch (type) {");
        for (Iterator<AdmFactoryType> iterator = typeIterator(); iterator.hasNext();) {
            AdmFactoryType type = iterator.next();
            if (type instanceof AdmEntity && ((AdmEntity) type).isEmbedded())
                continue;
            if (type instanceof AdmMessage) {
                writer.println("                case ID_" + type.getName() + ":");
                // The case calls the no-argument create overload, which only the non-root branches
                // of the per-type writers emit.
                writer.println("                    return create" + type.getName() + "();");
                writer.println("");
            }
        }
        writer.println("                default:");
        writer.println(
                "                    throw new RuntimeException(\"unknown messsage type: \" + type);");
        writer.println("            }");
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
        writer.println("");
        writer.println("    /** ");
        writer.println("     * Implementation of {@link MessageViewFactory#wrap}");
        writer.println("     */");
        writer.println("    @Override");
        // The annotation is added only for Protobuf output when at least one message type is
        // deprecated.
        if (encodingType == AdmEncodingType.Protobuf && getDeprecatedTypeCount(true) > 0)
            writer.println("    @SuppressWarnings(\"deprecation\")");
        writer.println(
                "    final public MessageView wrap(final short type, final int encodingType, final Object message) {");
        writer.println("        try {");
        // The generated switch compares the int encodingType argument with MessageView constants.
        // Which constants get cases depends on the encoding being generated.
        writer.println("            switch (encodingType) {");
        // Under XBUF, wrap accepts a PktPacket, a byte[] or a ByteBuffer. Any other form throws
        // with the class name in the text. A null message matches no instanceof test, so
        // message.getClass() throws NullPointerException instead.
        if (encodingType == AdmEncodingType.Xbuf) {
            writer.println("                case MessageView.ENCODING_TYPE_XBUF:");
            // A PktPacket goes to the private core with a null id. The core reuses or builds the
            // object around that packet and disposes it in finally, so wrap takes over the
            // caller's reference.
            writer.println("                    if (message instanceof PktPacket) {");
            writer.println("                        switch (type) {");
            for (Iterator<AdmFactoryType> iterator = typeIterator(); iterator.hasNext();) {
                AdmFactoryType type = iterator.next();
                if (type instanceof AdmEntity && ((AdmEntity) type).isEmbedded())
                    continue;
                if (!(type instanceof AdmMessage))
                    continue;
                writer.println("                            case ID_" + type.getName() + ":");
                writer.println("                                return create" + type.getName()
                        + "FromXbufContainerPacket(null, (PktPacket)message);");
                writer.println("");
            }
            writer.println("                            default:");
            writer.println(
                    "                                throw new RuntimeException(\"unknown message type: \" + type);");
            writer.println("                        }");
            writer.println("                    }");
            // A byte[] or ByteBuffer is treated as body bytes only. The container methods borrow a
            // fresh packet by PKTID and deserialize those bytes into its body.
            writer.println("                    else if (message instanceof byte[]) {");
            writer.println("                        switch (type) {");
            for (Iterator<AdmFactoryType> iterator = typeIterator(); iterator.hasNext();) {
                AdmFactoryType type = iterator.next();
                if (type instanceof AdmEntity && ((AdmEntity) type).isEmbedded())
                    continue;
                if (!(type instanceof AdmMessage))
                    continue;
                // The braces give each case its own block; every case still ends in a return, so
                // nothing falls through.
                writer.println("                            case ID_" + type.getName() + ": {");
                writer.println("                                return create" + type.getName()
                        + "FromSerializedXbufContainer(null, (byte[])message);");
                writer.println("                            }");
                writer.println("");
            }
            writer.println("                            default:");
            writer.println(
                    "                                throw new RuntimeException(\"unknown object type: \" + type);");
            writer.println("                        }");
            writer.println("                    }");
            writer.println("                    else if (message instanceof ByteBuffer) {");
            writer.println("                        switch (type) {");
            for (Iterator<AdmFactoryType> iterator = typeIterator(); iterator.hasNext();) {
                AdmFactoryType type = iterator.next();
                if (type instanceof AdmEntity && ((AdmEntity) type).isEmbedded())
                    continue;
                if (!(type instanceof AdmMessage))
                    continue;
                writer.println("                            case ID_" + type.getName() + ": {");
                writer.println("                                return create" + type.getName()
                        + "FromSerializedXbufContainer(null, (ByteBuffer)message);");
                writer.println("                            }");
                writer.println("");
            }
            writer.println("                            default:");
            writer.println(
                    "                                throw new RuntimeException(\"unknown object type: \" + type);");
            writer.println("                        }");
            writer.println("                    }");
            writer.println("                    else {");
            writer.println(
                    "                        throw new RuntimeException(\"unsupported serialized form '\" + message.getClass().getName() + \"' for XBUF encoded message\");");
            writer.println("                    }");
            // Every branch of the if chain above returns or throws, so control cannot fall through
            // into the next case label even though no break is printed.
            writer.println("");
            writer.println("                case MessageView.ENCODING_TYPE_PROTOBUF:");
            writer.println("                    if (message instanceof byte[]) {");
            writer.println("                        switch (type) {");
            for (Iterator<AdmFactoryType> iterator = typeIterator(); iterator.hasNext();) {
                AdmFactoryType type = iterator.next();
                if (type instanceof AdmEntity && ((AdmEntity) type).isEmbedded())
                    continue;
                if (!(type instanceof AdmMessage))
                    continue;
                writer.println("                            case ID_" + type.getName() + ":");
                writer.println("                                return create" + type.getName()
                        + "FromSerializedXbufContainer(null, (byte[])message);");
                writer.println("");
            }
            writer.println("                            default:");
            writer.println(
                    "                                throw new RuntimeException(\"unknown message type: \" + type);");
            writer.println("                        }");
            writer.println("                    }");
            writer.println("                    else if (message instanceof ByteBuffer) {");
            writer.println("                        switch (type) {");
            for (Iterator<AdmFactoryType> iterator = typeIterator(); iterator.hasNext();) {
                AdmFactoryType type = iterator.next();
                if (type instanceof AdmEntity && ((AdmEntity) type).isEmbedded())
                    continue;
                if (!(type instanceof AdmMessage))
                    continue;
                writer.println("                            case ID_" + type.getName() + ":");
                writer.println("                                return create" + type.getName()
                        + "FromSerializedXbufContainer(null, (ByteBuffer)message);");
                writer.println("");
            }
            writer.println("                            default:");
            writer.println(
                    "                                throw new RuntimeException(\"unknown message type: \" + type);");
            writer.println("                        }");
            writer.println("                    }");
            writer.println("                    else if (message instanceof PktPacket) {");
            writer.println("                        switch (type) {");
            for (Iterator<AdmFactoryType> iterator = typeIterator(); iterator.hasNext();) {
                AdmFactoryType type = iterator.next();
                if (type instanceof AdmEntity && ((AdmEntity) type).isEmbedded())
                    continue;
                if (!(type instanceof AdmMessage))
                    continue;
                writer.println("                            case ID_" + type.getName() + ":");
                writer.println("                                return create" + type.getName()
                        + "FromXbufContainerPacket(null, (PktPacket)message);");
                writer.println("");
            }
            writer.println("                            default:");
            writer.println(
                    "                                throw new RuntimeException(\"unknown message type: \" + type);");
            writer.println("                        }");
            writer.println("                    }");
            writer.println("                    else {");
            writer.println(
                    "                        throw new RuntimeException(\"unsupported serialized form '\" + message.getClass().getName() + \"' for PROTOBUF encoded message\");");
            writer.println("                    }");
            writer.println("");
        } else if (encodingType == AdmEncodingType.Protobuf) {
            // Protobuf output accepts a byte[], a ByteBuffer, a PktPacket or an already built
            // protobuf Message, and only ENCODING_TYPE_PROTOBUF gets a case.
            writer.println("                case MessageView.ENCODING_TYPE_PROTOBUF:");
            writer.println("                    if (message instanceof byte[]) {");
            writer.println("                        switch (type) {");
            for (Iterator<AdmFactoryType> iterator = typeIterator(); iterator.hasNext();) {
                AdmFactoryType type = iterator.next();
                if (type instanceof AdmEntity && ((AdmEntity) type).isEmbedded())
                    continue;
                if (!(type instanceof AdmMessage))
                    continue;
                // The byte[] is parsed as one whole protobuf message through the serialized-proto
                // overload, with the null id that every wrapped message receives.
                writer.println("                            case ID_" + type.getName() + ": {");
                writer.println("                                return create" + type.getName()
                        + "FromSerializedProtoMessage(null, (byte[])message);");
                writer.println("                            }");
                writer.println("");
            }
            writer.println("                            default:");
            writer.println(
                    "                                throw new RuntimeException(\"unknown object type: \" + type);");
            writer.println("                        }");
            writer.println("                    }");
            writer.println("                    else if (message instanceof ByteBuffer) {");
            // The cast local is declared before the switch so that every case can use it. It is
            // printed even when no message cases follow, and an unused local still compiles.
            writer.println(
                    "                        final ByteBuffer serializedProtoAsByteBuffer = (ByteBuffer)message;");
            // The buffer is marked before parsing and reset after a successful parse, so the
            // caller gets its buffer back at its original position. If parsing throws, the reset
            // line is never reached and the position stays where the parser left it. The default
            // case throws without touching the mark.
            writer.println("                        serializedProtoAsByteBuffer.mark();");
            writer.println("                        switch (type) {");
            for (Iterator<AdmFactoryType> iterator = typeIterator(); iterator.hasNext();) {
                AdmFactoryType type = iterator.next();
                if (type instanceof AdmEntity && ((AdmEntity) type).isEmbedded())
                    continue;
                if (!(type instanceof AdmMessage))
                    continue;
                writer.println("                            case ID_" + type.getName() + ": {");
                writer.println("                                final " + type.getJavaTypeName()
                        + " wrapped = create" + type.getName()
                        + "FromSerializedProtoMessage(null, serializedProtoAsByteBuffer);");
                writer.println("                                serializedProtoAsByteBuffer.reset();");
                writer.println("                                return wrapped;");
                writer.println("                            }");
                writer.println("");
            }
            writer.println("                            default:");
            writer.println(
                    "                                throw new RuntimeException(\"unknown object type: \" + type);");
            writer.println("                        }");
            writer.println("                    }");
            writer.println("                    else if (message instanceof PktPacket) {");
            writer.println("                        switch (type) {");
            for (Iterator<AdmFactoryType> iterator = typeIterator(); iterator.hasNext();) {
                AdmFactoryType type = iterator.next();
                if (type instanceof AdmEntity && ((AdmEntity) type).isEmbedded())
                    continue;
                if (!(type instanceof AdmMessage))
                    continue;
                // The packet body is parsed from offset 0 and the packet is not disposed, unlike
                // the PktPacket case of Xbuf wrap.
                writer.println("                            case ID_" + type.getName() + ":");
                writer.println("                                return create" + type.getName()
                        + "FromSerializedProtoMessage(null, (PktPacket)message);");
                writer.println("");
            }
            writer.println("                            default:");
            writer.println(
                    "                                throw new RuntimeException(\"unknown message type: \" + type);");
            writer.println("                        }");
            writer.println("                    }");
            // An already built protobuf Message is cast to the generated outer class's nested
            // type. A message of another class fails with ClassCastException, which is rethrown
            // unchanged as a runtime exception.
            writer.println("                    else if (message instanceof com.google.protobuf.Message) {");
            writer.println("                        switch (type) {");
            for (Iterator<AdmFactoryType> iterator = typeIterator(); iterator.hasNext();) {
                AdmFactoryType type = iterator.next();
                if (type instanceof AdmEntity && ((AdmEntity) type).isEmbedded())
                    continue;
                if (!(type instanceof AdmMessage))
                    continue;
                writer.println("                            case ID_" + type.getName() + ":");
                writer.println("                                return create" + type.getName()
                        + "FromProtoMessage(null, (" + protobufName(type)
                        + ")message);");
                writer.println("");
            }
            writer.println("                            default:");
            writer.println(
                    "                                throw new RuntimeException(\"unknown message type: \" + type);");
            writer.println("                        }");
            writer.println("                    }");
            writer.println("                    else {");
            writer.println(
                    "                        throw new RuntimeException(\"unsupported serialized form '\" + message.getClass().getName() + \"' for PROTOBUF encoded message\");");
            writer.println("                    }");
            writer.println("");
        } else if (encodingType == AdmEncodingType.Json) {
            // Json output accepts the text itself, a byte[] or a ByteBuffer; the last two are
            // decoded as UTF-8 through ByteString before reaching the same core.
            writer.println("                case MessageView.ENCODING_TYPE_JSON:");
            writer.println("                    if (message instanceof String) {");
            // json3 is declared only when at least one message exists, since only the per-message
            // case lines read it.
            if (getMessageCount() > 0)
                writer.println("                        final String json3 = (String)message;");
            writer.println("                        switch (type) {");
            for (Iterator<AdmFactoryType> iterator = typeIterator(); iterator.hasNext();) {
                AdmFactoryType type = iterator.next();
                if (type instanceof AdmEntity && ((AdmEntity) type).isEmbedded())
                    continue;
                if (!(type instanceof AdmMessage))
                    continue;
                writer.println("                            case ID_" + type.getName() + ":");
                writer.println("                                return create" + type.getName()
                        + "FromJson(null, json3);");
                writer.println("");
            }
            writer.println("                            default:");
            writer.println(
                    "                                throw new RuntimeException(\"unknown message type: \" + type);");
            writer.println("                        }");
            writer.println("                    }");
            writer.println("                    else if (message instanceof byte[]) {");
            writer.println("                        switch (type) {");
            for (Iterator<AdmFactoryType> iterator = typeIterator(); iterator.hasNext();) {
                AdmFactoryType type = iterator.next();
                if (type instanceof AdmEntity && ((AdmEntity) type).isEmbedded())
                    continue;
                if (!(type instanceof AdmMessage))
                    continue;
                writer.println("                            case ID_" + type.getName() + ": {");
                // The array is cast inside each case, so no shared local is declared for the
                // byte[] branch.
                writer.println("                                return create" + type.getName()
                        + "FromJson(null, com.google.protobuf.ByteString.copyFrom((byte[])message).toStringUtf8());");
                writer.println("                            }");
                writer.println("");
            }
            writer.println("                            default:");
            writer.println(
                    "                                throw new RuntimeException(\"unknown object type: \" + type);");
            writer.println("                        }");
            writer.println("                    }");
            writer.println("                    else if (message instanceof ByteBuffer) {");
            writer.println("                        switch (type) {");
            for (Iterator<AdmFactoryType> iterator = typeIterator(); iterator.hasNext();) {
                AdmFactoryType type = iterator.next();
                if (type instanceof AdmEntity && ((AdmEntity) type).isEmbedded())
                    continue;
                if (!(type instanceof AdmMessage))
                    continue;
                writer.println("                            case ID_" + type.getName() + ": {");
                writer.println("                                return create" + type.getName()
                        + "FromJson(null, com.google.protobuf.ByteString.copyFrom((ByteBuffer)message).toStringUtf8());");
                writer.println("                            }");
                writer.println("");
            }
            writer.println("                            default:");
            writer.println(
                    "                                throw new RuntimeException(\"unknown object type: \" + type);");
            writer.println("                        }");
            writer.println("                    }");
            writer.println("                    else {");
            writer.println(
                    "                        throw new RuntimeException(\"unsupported serialized form '\" + message.getClass().getName() + \"' for JSON encoded message\");");
            writer.println("                    }");
            writer.println("");
        } else {
            // As in the store method, an encoding outside the three handled ones throws after part
            // of the wrap method is already in the writer.
            throw new IllegalArgumentException(
                    "unsupported encoding type '" + encodingType + "'");
        }
        writer.println("                default:");
        writer.println("                    throw new RuntimeException(\"unknown encoding type\");");
        writer.println("            }");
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
     * The generated main prints usage to standard error when -h is given or parsing fails. -j
     * prints all schemas to standard output. With neither option nothing is printed. -h takes
     * precedence over -j. The generated class needs jargs on its classpath, and all of this is
     * emitted only for Json.
     */
    private final void writeMainMethod(PrintWriter writer) {
        writer.println("    final private static void printUsage() {");
        writer.println(
                "        java.lang.System.err.println(\"Usage: " + getName() + " <options>\");");
        writer.println("        java.lang.System.err.println(\"Options:\");");
        writer.println(
                "        java.lang.System.err.println(\"    [{-j, --jsonSchema} generate json schemas]\");");
        writer.println(
                "        java.lang.System.err.println(\"       Generate schemas for all elements handled by this factory to standard output. \");");
        writer.println(
                "        java.lang.System.err.println(\"    [{-h, --help} print this help string]\");");
        writer.println("    }");
        writer.println("    final public static void main(final String args[]) throws Exception {");
        // The jargs classes are named fully qualified, so writeClassImports adds nothing for them.
        writer.println("        final jargs.gnu.CmdLineParser parser = new jargs.gnu.CmdLineParser();");
        writer.println("        final jargs.gnu.CmdLineParser.Option jsonSchemaOption = parser.addBooleanOption('j', \"jsonSchema\");");
        writer.println("        final jargs.gnu.CmdLineParser.Option helpOption = parser.addBooleanOption('h', \"help\");");
        writer.println("        try {");
        writer.println("            parser.parse(args);");
        // getOptionValue returns the supplied default when an option is absent, so the Boolean
        // casts see false rather than null. Example: "-j" prints the schemas; "-h -j" prints only
        // usage; an unknown "-x" makes parse throw, so its message and the usage go to standard
        // error.
        writer.println("            if (!((Boolean)parser.getOptionValue(helpOption, false))) {");
        writer.println("                if (((Boolean)parser.getOptionValue(jsonSchemaOption, false))) {");
        writer.println("                    java.lang.System.out.println(generateJsonSchemas());");
        writer.println("                }");
        writer.println("            }");
        writer.println("            else {");
        writer.println("                printUsage();");
        writer.println("            }");
        writer.println("        }");
        writer.println("        catch (Exception e) {");
        // The exception is reported but not rethrown, so main returns normally after printing
        // usage.
        writer.println("            java.lang.System.err.println(e.getMessage());");
        writer.println("            printUsage();");
        writer.println("        }");
        writer.println("    }");
    }

    public final String getName() {
        return name;
    }

    /**
     * Joins namespace and name through AdmScopedType. The Filer overload of generateClass uses the
     * result as the source file name.
     */
    public final String getFullName() {
        return AdmScopedType.constructFullName(getNamespace(), getName());
    }

    public final String getNamespace() {
        return namespace;
    }

    /**
     * Returns the raw id, not the calcFactoryId value used in the generated constants.
     */
    public final int getId() {
        return id;
    }

    /**
     * A platform factory (id <= 0) maps to -id + 32, so id 0 gives 32 and id -5 gives 37. A user
     * factory maps to -id, so id 3 gives -3. The cast keeps only the low 16 bits. A result outside
     * the short range therefore wraps: a user id of 40000 gives -40000, which becomes 25536 and
     * changes sign. The same value is printed as OFID/VFID/TFID and feeds calcPacketId, so all of
     * them wrap together.
     */
    public final short calcFactoryId() {
        if (isPlatformFactory()) {
            return (short) (getId() * -1 + FIRST_DYNAMIC_PLATFORM_FACTORY_ID);
        } else {
            return (short) (getId() * -1);
        }
    }

    /**
     * A type is accepted only if it is non-null, already refers to this exact factory instance,
     * has the same namespace, and does not reuse another type's id. The method returns this, so
     * calls can be chained.
     */
    public final AdmFactory addType(AdmFactoryType type) {
        if (type == null) {
            throw new IllegalArgumentException("type cannot be null");
        }

        // sanity
        if (type.getFactory() != this) {
            // The factory is compared by identity, so a type that points at a different factory
            // object is rejected even if that object has the same name and namespace.
            throw new IllegalStateException(
                    "attempt to add a type to a factory different from the type's factory");
        }
        // Namespaces are compared with String.equals, so they must match exactly, case included.
        if (!type.getNamespace().equals(getNamespace())) {
            throw new IllegalArgumentException(
                    "a factory type's namespace must be the same as it's factory's namespace");
        }

        // ensure ids are unique
        AdmFactoryType dupType = getTypeById(type.getId());
        // Ids must be unique within the factory because each type becomes a case label ID_<name>
        // in the generated store and view switches, and duplicate labels would not compile. Adding
        // the same object again finds itself here, passes the check, and simply replaces its own
        // entry.
        if (dupType != null && dupType != type) {
            // The message names both classes and the shared id, so the conflicting pair can be
            // found without searching the map.
            throw new IllegalArgumentException(
                    type.getJavaTypeName() + " and " + dupType.getJavaTypeName()
                            + " have the same type id [id=" + type.getId() + ", factory='"
                            + getName() + "']");
        }

        // The map is keyed by name, not by id. A different type whose name is already present but
        // whose id is new replaces the earlier entry without any error. Only the last type with a
        // given name is generated.
        types.put(type.getName(), type);

        // These flags only ever turn on; nothing clears them, even when an entry is replaced.
        // containsMessage drives a non-zero VFID. containsType is set only by embedded entities
        // and drives a non-zero TFID.
        this.containsMessage |= type instanceof AdmMessage;
        this.containsType |= type instanceof AdmEntity && ((AdmEntity) type).isEmbedded();
        return this;
    }

    /**
     * Rejects null and matches by name only, so a different object with the same name counts as
     * handled.
     */
    public final boolean handlesType(AdmFactoryType type) {
        if (type == null)
            throw new IllegalArgumentException("type cannot be null");
        return types.get(type.getName()) != null;
    }

    /**
     * This iterates over the live map. Adding a type while iterating can make HashMap's iterator
     * throw ConcurrentModificationException.
     */
    public final Iterator<AdmFactoryType> typeIterator() {
        // Each generation loop asks for a fresh iterator. While the map is unchanged, HashMap
        // iterates in the same order every time, so the ID_ constants, methods and case labels all
        // follow one order.
        return types.values().iterator();
    }

    /**
     * Sections are written in a fixed order. Header, package and imports must come before the
     * class declaration, and the closing brace must stay last. The writer is not closed here; the
     * caller owns it.
     */
    public final void generateClass(final PrintWriter writer, final AdmEncodingType encodingType)
            throws Exception {
        // sanity checks
        if (encodingType == AdmEncodingType.Xbuf) {
            // For Xbuf only, the factory id range and type count checks run before anything is
            // written. Json and Protobuf output is written without them.
            if (id <= FIRST_VALID_MODEL_PLATFORM_FACTORY_ID
                    && id < LAST_VALID_MODEL_PLATFORM_FACTORY_ID)
                throw new IllegalArgumentException(
                        "platform factory ids must be between " + FIRST_VALID_MODEL_PLATFORM_FACTORY_ID
                                + " and " + LAST_VALID_MODEL_PLATFORM_FACTORY_ID + " both inclusive");
            else if (id >= FIRST_VALID_MODEL_USER_FACTORY_ID && id > LAST_VALID_MODEL_USER_FACTORY_ID)
                throw new IllegalArgumentException(
                        "user factory ids must be between " + FIRST_VALID_MODEL_USER_FACTORY_ID + " and "
                                + LAST_VALID_MODEL_USER_FACTORY_ID + " both inclusive");
            else if (types.size() == MAX_TYPES_PER_FACTORY)
                throw new IllegalStateException("number of types in factory has exceeded the maximum ("
                        + MAX_TYPES_PER_FACTORY + ")");
        }

        // The banner comes before the package line, so it sits at the very top of the generated
        // file.
        writer.println("/**");
        writer.println(" * ******************************************************************");
        writer.println(" * *** THIS FILE IS GENERATED BY X PLATFORM CODE GENERATION TOOLS ***");
        writer.println(" * ******************************************************************");
        writer.println(" */");
        // addType requires every type to share this namespace, so the generated class and the
        // types it names sit in one package. The simple type names used in emitted code therefore
        // need no imports.
        writer.println("package " + getNamespace() + ";");
        writer.println("");
        writeClassImports(writer, encodingType);
        writer.println("");
        writeClassDeclaration(writer, encodingType);
        writeIds(writer, encodingType);
        writer.println("");
        // writeConstructors prints the shared mapper that the Json schema generator, printed next,
        // reads and reconfigures.
        writeConstructors(writer, encodingType);
        // The schema generator and main share this Json test because the generated main calls
        // generateJsonSchemas.
        if (encodingType == AdmEncodingType.Json) {
            writer.println("");
            writeJsonSchemaGenerator(writer);
        }
        writer.println("");
        writeObjectFactoryMethods(writer, encodingType);
        writer.println("");
        // Both interface sections throw IllegalArgumentException for an encoding other than the
        // three handled ones, leaving a partial class in the writer.
        writeImplementedIStoreObjectFactoryMethods(writer, encodingType);
        writer.println("");
        writeImplementedMessageViewFactoryMethods(writer, encodingType);
        if (encodingType == AdmEncodingType.Json) {
            writer.println("");
            writeMainMethod(writer);
        }
        writer.println("}");
    }

    /**
     * With absolute set, the namespace is left out of the output path. The mkdirs result is
     * ignored. A file that cannot be opened becomes EAdmException. PrintWriter does not throw on
     * write errors, and generation exceptions propagate unchanged after the writer is closed.
     */
    public final void generateClass(final File baseOutDir, final AdmEncodingType encodingType,
            final boolean absolute) throws Exception {
        final File file = AdmModel.resolveAbsoluteClassFile(baseOutDir,
                absolute ? null : getNamespace(), getName());
        final File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }

        PrintWriter writer = null;
        try {
            writer = new PrintWriter(file);
            try {
                // The inner try closes the writer whether generation finishes or throws. When
                // generation throws, the partly written file stays on disk.
                generateClass(writer, encodingType);
            } finally {
                writer.close();
            }
        } catch (IOException e) {
            throw new EAdmException(
                    "Failed to create factory class file '" + file.getPath() + "' [" + e.toString() + "]");
        }
    }

    /**
     * The annotation processor path always generates Xbuf. An IOException from createSourceFile
     * happens outside the try block and propagates unchanged. Only failures from opening or
     * closing the writer become EAdmException.
     */
    public final void generateClass(final Filer filer,
            final Element... originating) throws Exception {
        // The source file is named by getFullName and tied to the originating elements, which the
        // annotation processing environment uses to relate the output to its sources.
        final JavaFileObject jfo = filer.createSourceFile(getFullName(), originating);
        PrintWriter writer = null;
        try {
            writer = new PrintWriter(jfo.openWriter());
            try {
                // Because the encoding is Xbuf, the id and type-count checks in the PrintWriter
                // overload run before any output is written.
                generateClass(writer, AdmEncodingType.Xbuf);
            } finally {
                writer.close();
            }
        } catch (IOException e) {
            // The message identifies the failing output by jfo.toUri, since this path has no File
            // to name.
            throw new EAdmException(
                    "Failed to create factory class file '" + jfo.toUri() + "' [" + e.toString() + "]");
        }
    }

    /**
     * Stored as given; the value is read when generateClass prints the class Javadoc and through
     * the getter.
     */
    public final void setDocumentation(AdmDocumentation doc) {
        this.documentation = doc;
    }

    public final AdmDocumentation getDocumentation() {
        return documentation;
    }

    public final AdmDeprecation getDeprecation() {
        return deprecation;
    }

    /**
     * Stored as given; a non-null value makes isDeprecated true and is passed to the Javadoc
     * writer at generation time.
     */
    public final void setDeprecation(AdmDeprecation deprecation) {
        this.deprecation = deprecation;
    }

    /**
     * Documentation and deprecation feed the class Javadoc and annotations in
     * writeClassDeclaration, so they must be set before generateClass runs.
     */
    public final boolean isDeprecated() {
        return deprecation != null;
    }
}
