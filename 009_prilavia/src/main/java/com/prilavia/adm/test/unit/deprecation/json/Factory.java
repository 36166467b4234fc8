/*
 * Builds the objects of one test package from JSON text or serialized bytes, and hands them to a
 * store runtime and a message runtime through the two factory interfaces the class implements. Per
 * type there is a family of static create methods: the public ones fill in a default id (and, for
 * the two Parent types, take a partition id), decode bytes as UTF-8, and pass the text to a
 * private method that calls the constructor and rethrows checked exceptions as RuntimeException.
 * The instance methods create and wrap pick one of those static paths by a numeric type id and an
 * encoding. One static Jackson mapper is configured once in the static block and is borrowed by
 * generateJsonSchemas, which main calls for the -j option.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import java.io.StringWriter;
import java.util.Properties;

/**
 * The class has no instance fields, so every Factory instance behaves the same and all real work
 * happens in static methods; the instance methods exist only to satisfy IStoreObjectFactory and
 * MessageViewFactory.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Json", compatLevel="4.1.0", admVersion="Unknown Version", date="11/26/24 7:57 AM", buildInfo="${build.version.string}")
public final class Factory implements com.prilavia.ods.IStoreObjectFactory, com.prilavia.sma.MessageViewFactory {

    /**
     * All three factory ids are -1; getOfid returns OFID and getVfid returns VFID.
     */
    public static final short OFID = -1;
    public static final short VFID = -1;
    public static final short TFID = -1;

    /**
     * These type ids are the switch labels in both create methods and in wrap, so each must stay
     * distinct, since a duplicate case label would not compile. Ids 1, 2, 101 and 102 are the four
     * message types that create(short) and wrap accept; the store-side create also accepts many of
     * the other ids.
     */
    public static final short ID_Message = 1;
    public static final short ID_Parent = 1004;
    public static final short ID_ChildQueue = 2001;
    public static final short ID_Child3 = 1003;
    public static final short ID_Child2 = 1002;
    public static final short ID_Child1 = 1001;
    public static final short ID_ChildEntity = 1006;
    public static final short ID_MessageWithFieldRefs = 101;
    public static final short ID_Child1WithFieldRefs = 1101;
    public static final short ID_ChildEntityWithFieldRefs = 1106;
    public static final short ID_ChildEntityLongMap = 2004;
    public static final short ID_EntityWithEnumArrayFieldWithFieldRefs = 1105;
    public static final short ID_Child2WithFieldRefs = 1102;
    public static final short ID_Child3WithFieldRefs = 1103;
    public static final short ID_ChildStringMap = 2002;
    public static final short ID_ChildLongMap = 2003;
    public static final short ID_MessageWithEnumArrayFieldRef = 102;
    public static final short ID_ParentWithFieldRefs = 1104;
    public static final short ID_MessageWithEnumArrayField = 2;
    public static final short ID_EntityWithEnumArrayField = 1005;




    /**
     * Shared by every caller for the life of the class. After the static block, only
     * generateJsonSchemas changes its configuration, and it restores the setting it changes before
     * returning.
     */
    final static com.fasterxml.jackson.databind.ObjectMapper mapper;
    static {
        mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Annotations are switched on, and the next five lines switch off every form of
        // auto-detection. Together they mean Jackson only sees getters, setters, fields and
        // constructors that the model classes mark with annotations. An unannotated accessor is
        // ignored when reading and when writing.
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true);
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false);
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false);
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false);
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false);
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false);
        // Lets an annotated getter that returns a Collection or Map also be used to fill that
        // property while reading, so such a property needs no setter.
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true);
        // JSON keys with no matching annotated property are skipped instead of failing the whole
        // parse. For example, an extra "foo": 1 in the input is dropped silently.
        mapper.configure(com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // An enum value in the JSON that matches no constant is read as null instead of raising an
        // error.
        mapper.configure(com.fasterxml.jackson.databind.DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true);
        // A class with no annotated properties is written as {} instead of throwing.
        mapper.configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        // The normal indentation flag comes from XRuntime.getValue with the key "nv.indent.json"
        // and false as the second argument. generateJsonSchemas forces indentation on, but only
        // for the length of its own call.
        mapper.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, com.prilavia.ci.XRuntime.getValue("nv.indent.json", false));
    }

    /**
     * The props argument is never read. Each call returns a new instance, which makes no
     * difference because instances carry no state.
     */
    public static final Factory create(Properties props) {
        return new Factory();
    }

    /**
     * Returns one block per type for 16 types in a fixed order. Each block is the type name, a
     * space, the indented schema and a blank line. The text therefore starts "Message {" and its
     * first schema is followed by "\n\n" and then "Parent ". Any failure from Jackson escapes as
     * the declared Exception, after the finally block has run.
     */
    public static final String generateJsonSchemas() throws Exception {
        // Records the mapper's current indentation flag, so that the finally block can put back
        // exactly what the caller had, whether it was true or false.
        boolean indentOutputEnabled = mapper.isEnabled(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT);
        try {
            // Schemas are always pretty-printed here, whatever "nv.indent.json" set.
            mapper.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, true);
            StringBuilder sb = new StringBuilder();
            // A new StringWriter is created before each type, because sw.toString() returns
            // everything written so far. Reusing one writer would repeat every earlier schema in
            // each later block.
            StringWriter sw = new StringWriter();
            // Each block follows the same three steps: append the label, write the generated
            // schema into sw, then append sw's text and the separator.
            sb.append("Message ");
            mapper.writeValue(sw, mapper.generateJsonSchema(Message.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("Parent ");
            mapper.writeValue(sw, mapper.generateJsonSchema(Parent.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("ChildQueue ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ChildQueue.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("Child1 ");
            mapper.writeValue(sw, mapper.generateJsonSchema(Child1.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("ChildEntity ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ChildEntity.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("MessageWithFieldRefs ");
            mapper.writeValue(sw, mapper.generateJsonSchema(MessageWithFieldRefs.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("Child1WithFieldRefs ");
            mapper.writeValue(sw, mapper.generateJsonSchema(Child1WithFieldRefs.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("ChildEntityWithFieldRefs ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ChildEntityWithFieldRefs.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("ChildEntityLongMap ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ChildEntityLongMap.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("EntityWithEnumArrayFieldWithFieldRefs ");
            mapper.writeValue(sw, mapper.generateJsonSchema(EntityWithEnumArrayFieldWithFieldRefs.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("ChildStringMap ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ChildStringMap.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("ChildLongMap ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ChildLongMap.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("MessageWithEnumArrayFieldRef ");
            mapper.writeValue(sw, mapper.generateJsonSchema(MessageWithEnumArrayFieldRef.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("ParentWithFieldRefs ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ParentWithFieldRefs.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("MessageWithEnumArrayField ");
            mapper.writeValue(sw, mapper.generateJsonSchema(MessageWithEnumArrayField.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("EntityWithEnumArrayField ");
            mapper.writeValue(sw, mapper.generateJsonSchema(EntityWithEnumArrayField.class));
            sb.append(sw.toString()).append("\n\n");
            // The result ends with "\n\n" after the last schema, and main's println adds one more
            // newline.
            return sb.toString();
        } finally {
            // Runs on a normal return and when a schema write throws, so a failed call still
            // leaves the shared mapper as it was.
            mapper.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indentOutputEnabled);
        }
    }
    
    /**
     * Every Message path ends here. A RuntimeException from the constructor passes through
     * unchanged, and any checked exception is wrapped in a new RuntimeException, so none of the
     * callers needs a throws clause. Both id and json may be null on the paths shown.
     */
    @Deprecated
    private static final Message createMessageFromJson(com.eaio.uuid.UUID id, final String json) {
        try {
            return new Message(id, json);
        } catch (Exception e) {
            // The RuntimeException is rethrown as it is, so callers that catch a specific
            // unchecked type still see that type. The outer catch blocks in create and wrap then
            // let it through unchanged a second time.
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes the buffer's remaining bytes through ByteString, decodes them as UTF-8, and parses the
     * result exactly like the string form.
     */
    @Deprecated
    private static final Message createMessageFromSerializedJson(com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedJson) {
        return createMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Does the same for a whole byte array: the array is copied into a ByteString, decoded as
     * UTF-8 and parsed as text.
     */
    @Deprecated
    private static final Message createMessageFromSerializedJson(com.eaio.uuid.UUID id, final byte[] serializedJson) {
        return createMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Unlike the entity factories, the message factories pass a null id instead of making a new
     * UUID. Because json is also null, the result is whatever the Message constructor builds from
     * no text. create(short) uses this method for ID_Message.
     */
    @Deprecated
    public static final Message createMessage() {
        return createMessageFromJson(null, (String)null);
    }

    /**
     * The caller's id is kept as given, even if it is null, and no JSON is parsed.
     */
    @Deprecated
    public static final Message createMessage(com.eaio.uuid.UUID id) {
        return createMessageFromJson(id, (String)null);
    }
    
    /**
     * Parses the text with a null id. wrap calls the private two-argument form directly and gets
     * the same result.
     */
    @Deprecated
    public static final Message createMessageFromJson(final String json) {
        return createMessageFromJson(null, json);
    }


    /**
     * The raw form does nothing extra; it forwards to createMessageFromJson, so raw and non-raw
     * input parse the same way.
     */
    @Deprecated
    public final static Message createMessageFromRawJson(final String json) {
         return createMessageFromJson(json);
    }

    /**
     * Decodes the buffer with a null id, matching the string form.
     */
    @Deprecated
    public static final Message createMessageFromSerializedJson(final java.nio.ByteBuffer serializedJson) {
        return createMessageFromSerializedJson(null, serializedJson);
    }

    /**
     * Raw and non-raw are the same here as well: this forwards to the ByteBuffer overload.
     */
    @Deprecated
    public static final Message createMessageFromSerializedRawJson(final java.nio.ByteBuffer serializedJson) {
        return createMessageFromSerializedJson(serializedJson);
    }

    /**
     * Decodes the whole array with a null id.
     */
    @Deprecated
    public static final Message createMessageFromSerializedJson(final byte[] serializedJson) {
        return createMessageFromSerializedJson(null, serializedJson);
    }

    /**
     * Forwards to the byte[] overload unchanged.
     */
    @Deprecated
    public static final Message createMessageFromSerializedRawJson(final byte[] serializedJson) {
        return createMessageFromSerializedJson(serializedJson);
    }

    /**
     * Parent is the only type, besides ParentWithFieldRefs, whose constructor takes a partition
     * id, given as the first argument. Public callers supply it; the store-side create passes -1.
     * Exceptions are handled as in the Message wrapper.
     */
    private static final Parent createParentFromJson(int partId, com.eaio.uuid.UUID id, final String json) {
        try {
            return new Parent(partId, id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Decodes the remaining bytes of the buffer as UTF-8 and parses them with the given partition
     * id and object id.
     */
    private static final Parent createParentFromSerializedJson(int partId, com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedJson) {
        return createParentFromJson(partId, id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Does the same as the ByteBuffer overload, but for a whole byte array.
     */
    private static final Parent createParentFromSerializedJson(int partId, com.eaio.uuid.UUID id, final byte[] serializedJson) {
        return createParentFromJson(partId, id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Generates a fresh UUID, so each call yields a Parent with a distinct id and no JSON content.
     */
    public static final Parent createParent(int partId) {
        return createParentFromJson(partId, new com.eaio.uuid.UUID(), (String)null);
    }

    /**
     * Uses the caller's id and builds the object without any JSON.
     */
    public static final Parent createParent(int partId, com.eaio.uuid.UUID id) {
        return createParentFromJson(partId, id, (String)null);
    }
    
    /**
     * Every public Parent JSON path makes a new UUID, so the id is never taken from the caller on
     * this route.
     */
    public static final Parent createParentFromJson(int partId, final String json) {
        return createParentFromJson(partId, new com.eaio.uuid.UUID(), json);
    }


    /**
     * Forwards to createParentFromJson with nothing extra for raw input.
     */
    public final static Parent createParentFromRawJson(int partId, final String json) {
         return createParentFromJson(partId, json);
    }

    /**
     * Creates a new UUID and decodes the buffer's remaining bytes as UTF-8.
     */
    public static final Parent createParentFromSerializedJson(int partId, final java.nio.ByteBuffer serializedJson) {
         return createParentFromSerializedJson(partId, new com.eaio.uuid.UUID(), serializedJson);
    }

    /**
     * Creates a new UUID and decodes the whole array as UTF-8.
     */
    public static final Parent createParentFromSerializedJson(int partId, final byte[] serializedJson) {
         return createParentFromSerializedJson(partId, new com.eaio.uuid.UUID(), serializedJson);
    }


    /**
     * ChildQueue is built from an id alone, with no text to parse. In the store-side create, its
     * content comes afterwards from deserialize(packet). This overload makes a new UUID.
     */
    @Deprecated
    public static final ChildQueue createChildQueue() {
        return new ChildQueue(new com.eaio.uuid.UUID());
    }

    /**
     * The caller's id goes straight to the constructor. No exception wrapping is applied on this
     * path.
     */
    @Deprecated
    public static final ChildQueue createChildQueue(com.eaio.uuid.UUID id) {
        return new ChildQueue(id);
    }

    /**
     * Every Child1 path ends here, with the same unchecked-passthrough and checked-wrap handling
     * as the other wrappers.
     */
    private static final Child1 createChild1FromJson(com.eaio.uuid.UUID id, final String json) {
        try {
            return new Child1(id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Decodes the buffer's remaining bytes as UTF-8 before parsing.
     */
    private static final Child1 createChild1FromSerializedJson(com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedJson) {
        return createChild1FromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Decodes the whole array as UTF-8 before parsing.
     */
    private static final Child1 createChild1FromSerializedJson(com.eaio.uuid.UUID id, final byte[] serializedJson) {
        return createChild1FromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Entity types get a new UUID by default, unlike the message types, which use null.
     */
    public static final Child1 createChild1() {
        return createChild1FromJson(new com.eaio.uuid.UUID(), (String)null);
    }

    /**
     * Keeps the caller's id and gives the constructor no JSON.
     */
    public static final Child1 createChild1(com.eaio.uuid.UUID id) {
        return createChild1FromJson(id, (String)null);
    }
    
    /**
     * Parses the text under a newly generated id.
     */
    public static final Child1 createChild1FromJson(final String json) {
        return createChild1FromJson(new com.eaio.uuid.UUID(), json);
    }


    /**
     * Forwards to createChild1FromJson unchanged.
     */
    public final static Child1 createChild1FromRawJson(final String json) {
         return createChild1FromJson(json);
    }

    /**
     * Uses a new UUID, then the private buffer decoder.
     */
    public static final Child1 createChild1FromSerializedJson(final java.nio.ByteBuffer serializedJson) {
         return createChild1FromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    /**
     * The raw buffer form behaves exactly like createChild1FromSerializedJson.
     */
    public static final Child1 createChild1FromSerializedRawJson(final java.nio.ByteBuffer serializedJson) {
         return createChild1FromSerializedJson(serializedJson);
    }

    /**
     * Uses a new UUID, then the private array decoder.
     */
    public static final Child1 createChild1FromSerializedJson(final byte[] serializedJson) {
         return createChild1FromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    /**
     * The raw array form behaves exactly like the non-raw array form.
     */
    public static final Child1 createChild1FromSerializedRawJson(final byte[] serializedJson) {
         return createChild1FromSerializedJson(serializedJson);
    }


    /**
     * Every ChildEntity path ends here. RuntimeExceptions pass through unchanged, and checked
     * exceptions are wrapped.
     */
    @Deprecated
    private static final ChildEntity createChildEntityFromJson(com.eaio.uuid.UUID id, final String json) {
        try {
            return new ChildEntity(id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Decodes the remaining bytes of the buffer as UTF-8.
     */
    @Deprecated
    private static final ChildEntity createChildEntityFromSerializedJson(com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedJson) {
        return createChildEntityFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Decodes the whole array as UTF-8.
     */
    @Deprecated
    private static final ChildEntity createChildEntityFromSerializedJson(com.eaio.uuid.UUID id, final byte[] serializedJson) {
        return createChildEntityFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Creates a new UUID with no JSON.
     */
    @Deprecated
    public static final ChildEntity createChildEntity() {
        return createChildEntityFromJson(new com.eaio.uuid.UUID(), (String)null);
    }

    /**
     * Keeps the id the caller gave and passes no JSON.
     */
    @Deprecated
    public static final ChildEntity createChildEntity(com.eaio.uuid.UUID id) {
        return createChildEntityFromJson(id, (String)null);
    }
    
    /**
     * Parses the text under a freshly generated UUID.
     */
    @Deprecated
    public static final ChildEntity createChildEntityFromJson(final String json) {
        return createChildEntityFromJson(new com.eaio.uuid.UUID(), json);
    }


    /**
     * Forwards to the plain JSON form.
     */
    @Deprecated
    public final static ChildEntity createChildEntityFromRawJson(final String json) {
         return createChildEntityFromJson(json);
    }

    /**
     * Creates a new UUID, then decodes the buffer.
     */
    @Deprecated
    public static final ChildEntity createChildEntityFromSerializedJson(final java.nio.ByteBuffer serializedJson) {
         return createChildEntityFromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    /**
     * Same as the non-raw buffer form.
     */
    @Deprecated
    public static final ChildEntity createChildEntityFromSerializedRawJson(final java.nio.ByteBuffer serializedJson) {
         return createChildEntityFromSerializedJson(serializedJson);
    }

    /**
     * Creates a new UUID, then decodes the array.
     */
    @Deprecated
    public static final ChildEntity createChildEntityFromSerializedJson(final byte[] serializedJson) {
         return createChildEntityFromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    /**
     * Same as the non-raw array form.
     */
    @Deprecated
    public static final ChildEntity createChildEntityFromSerializedRawJson(final byte[] serializedJson) {
         return createChildEntityFromSerializedJson(serializedJson);
    }


    /**
     * Every MessageWithFieldRefs path ends here. As with Message, the id may be null.
     */
    @Deprecated
    private static final MessageWithFieldRefs createMessageWithFieldRefsFromJson(com.eaio.uuid.UUID id, final String json) {
        try {
            return new MessageWithFieldRefs(id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Decodes the remaining bytes of the buffer as UTF-8.
     */
    @Deprecated
    private static final MessageWithFieldRefs createMessageWithFieldRefsFromSerializedJson(com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedJson) {
        return createMessageWithFieldRefsFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Decodes the whole array as UTF-8.
     */
    @Deprecated
    private static final MessageWithFieldRefs createMessageWithFieldRefsFromSerializedJson(com.eaio.uuid.UUID id, final byte[] serializedJson) {
        return createMessageWithFieldRefsFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Like Message, this message type defaults to a null id rather than a new UUID. create(short)
     * uses this method for ID_MessageWithFieldRefs.
     */
    @Deprecated
    public static final MessageWithFieldRefs createMessageWithFieldRefs() {
        return createMessageWithFieldRefsFromJson(null, (String)null);
    }

    /**
     * Keeps the caller's id and passes no JSON.
     */
    @Deprecated
    public static final MessageWithFieldRefs createMessageWithFieldRefs(com.eaio.uuid.UUID id) {
        return createMessageWithFieldRefsFromJson(id, (String)null);
    }
    
    /**
     * Parses the text with a null id.
     */
    @Deprecated
    public static final MessageWithFieldRefs createMessageWithFieldRefsFromJson(final String json) {
        return createMessageWithFieldRefsFromJson(null, json);
    }


    /**
     * Forwards to the plain JSON form.
     */
    @Deprecated
    public final static MessageWithFieldRefs createMessageWithFieldRefsFromRawJson(final String json) {
         return createMessageWithFieldRefsFromJson(json);
    }

    /**
     * Decodes the buffer with a null id.
     */
    @Deprecated
    public static final MessageWithFieldRefs createMessageWithFieldRefsFromSerializedJson(final java.nio.ByteBuffer serializedJson) {
        return createMessageWithFieldRefsFromSerializedJson(null, serializedJson);
    }

    /**
     * Same as the non-raw buffer form.
     */
    @Deprecated
    public static final MessageWithFieldRefs createMessageWithFieldRefsFromSerializedRawJson(final java.nio.ByteBuffer serializedJson) {
        return createMessageWithFieldRefsFromSerializedJson(serializedJson);
    }

    /**
     * Decodes the array with a null id.
     */
    @Deprecated
    public static final MessageWithFieldRefs createMessageWithFieldRefsFromSerializedJson(final byte[] serializedJson) {
        return createMessageWithFieldRefsFromSerializedJson(null, serializedJson);
    }

    /**
     * Same as the non-raw array form.
     */
    @Deprecated
    public static final MessageWithFieldRefs createMessageWithFieldRefsFromSerializedRawJson(final byte[] serializedJson) {
        return createMessageWithFieldRefsFromSerializedJson(serializedJson);
    }


    /**
     * Every Child1WithFieldRefs path ends here, using the same exception handling as the other
     * wrappers.
     */
    @Deprecated
    private static final Child1WithFieldRefs createChild1WithFieldRefsFromJson(com.eaio.uuid.UUID id, final String json) {
        try {
            return new Child1WithFieldRefs(id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Decodes the remaining bytes of the buffer as UTF-8.
     */
    @Deprecated
    private static final Child1WithFieldRefs createChild1WithFieldRefsFromSerializedJson(com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedJson) {
        return createChild1WithFieldRefsFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Decodes the whole array as UTF-8.
     */
    @Deprecated
    private static final Child1WithFieldRefs createChild1WithFieldRefsFromSerializedJson(com.eaio.uuid.UUID id, final byte[] serializedJson) {
        return createChild1WithFieldRefsFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Creates a new UUID and passes no JSON.
     */
    @Deprecated
    public static final Child1WithFieldRefs createChild1WithFieldRefs() {
        return createChild1WithFieldRefsFromJson(new com.eaio.uuid.UUID(), (String)null);
    }

    /**
     * Keeps the caller's id.
     */
    @Deprecated
    public static final Child1WithFieldRefs createChild1WithFieldRefs(com.eaio.uuid.UUID id) {
        return createChild1WithFieldRefsFromJson(id, (String)null);
    }
    
    /**
     * Parses the text under a new UUID.
     */
    @Deprecated
    public static final Child1WithFieldRefs createChild1WithFieldRefsFromJson(final String json) {
        return createChild1WithFieldRefsFromJson(new com.eaio.uuid.UUID(), json);
    }


    /**
     * Forwards to the plain JSON form.
     */
    @Deprecated
    public final static Child1WithFieldRefs createChild1WithFieldRefsFromRawJson(final String json) {
         return createChild1WithFieldRefsFromJson(json);
    }

    /**
     * Creates a new UUID, then decodes the buffer.
     */
    @Deprecated
    public static final Child1WithFieldRefs createChild1WithFieldRefsFromSerializedJson(final java.nio.ByteBuffer serializedJson) {
         return createChild1WithFieldRefsFromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    /**
     * Same as the non-raw buffer form.
     */
    @Deprecated
    public static final Child1WithFieldRefs createChild1WithFieldRefsFromSerializedRawJson(final java.nio.ByteBuffer serializedJson) {
         return createChild1WithFieldRefsFromSerializedJson(serializedJson);
    }

    /**
     * Creates a new UUID, then decodes the array.
     */
    @Deprecated
    public static final Child1WithFieldRefs createChild1WithFieldRefsFromSerializedJson(final byte[] serializedJson) {
         return createChild1WithFieldRefsFromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    /**
     * Same as the non-raw array form.
     */
    @Deprecated
    public static final Child1WithFieldRefs createChild1WithFieldRefsFromSerializedRawJson(final byte[] serializedJson) {
         return createChild1WithFieldRefsFromSerializedJson(serializedJson);
    }


    /**
     * Every ChildEntityWithFieldRefs path ends here. Checked exceptions are wrapped and unchecked
     * ones pass through unchanged.
     */
    private static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromJson(com.eaio.uuid.UUID id, final String json) {
        try {
            return new ChildEntityWithFieldRefs(id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Decodes the remaining bytes of the buffer as UTF-8.
     */
    private static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedJson(com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedJson) {
        return createChildEntityWithFieldRefsFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Decodes the whole array as UTF-8.
     */
    private static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedJson(com.eaio.uuid.UUID id, final byte[] serializedJson) {
        return createChildEntityWithFieldRefsFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Creates a new UUID and passes no JSON.
     */
    public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefs() {
        return createChildEntityWithFieldRefsFromJson(new com.eaio.uuid.UUID(), (String)null);
    }

    /**
     * Keeps the caller's id.
     */
    public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefs(com.eaio.uuid.UUID id) {
        return createChildEntityWithFieldRefsFromJson(id, (String)null);
    }
    
    /**
     * Parses the text under a new UUID.
     */
    public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromJson(final String json) {
        return createChildEntityWithFieldRefsFromJson(new com.eaio.uuid.UUID(), json);
    }


    /**
     * Forwards to the plain JSON form.
     */
    public final static ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromRawJson(final String json) {
         return createChildEntityWithFieldRefsFromJson(json);
    }

    /**
     * Creates a new UUID, then decodes the buffer.
     */
    public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedJson(final java.nio.ByteBuffer serializedJson) {
         return createChildEntityWithFieldRefsFromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    /**
     * Same as the non-raw buffer form.
     */
    public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedRawJson(final java.nio.ByteBuffer serializedJson) {
         return createChildEntityWithFieldRefsFromSerializedJson(serializedJson);
    }

    /**
     * Creates a new UUID, then decodes the array.
     */
    public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedJson(final byte[] serializedJson) {
         return createChildEntityWithFieldRefsFromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    /**
     * Same as the non-raw array form.
     */
    public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedRawJson(final byte[] serializedJson) {
         return createChildEntityWithFieldRefsFromSerializedJson(serializedJson);
    }


    /**
     * Like ChildQueue, this is built from an id only. The store-side create fills it through
     * deserialize(packet). This overload generates a new UUID.
     */
    @Deprecated
    public static final ChildEntityLongMap createChildEntityLongMap() {
        return new ChildEntityLongMap(new com.eaio.uuid.UUID());
    }

    /**
     * Calls the constructor directly, so no exception wrapping applies.
     */
    @Deprecated
    public static final ChildEntityLongMap createChildEntityLongMap(com.eaio.uuid.UUID id) {
        return new ChildEntityLongMap(id);
    }

    /**
     * Every EntityWithEnumArrayFieldWithFieldRefs path ends here, with the same exception handling
     * as the other wrappers.
     */
    private static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromJson(com.eaio.uuid.UUID id, final String json) {
        try {
            return new EntityWithEnumArrayFieldWithFieldRefs(id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Decodes the remaining bytes of the buffer as UTF-8.
     */
    private static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedJson(com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedJson) {
        return createEntityWithEnumArrayFieldWithFieldRefsFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Decodes the whole array as UTF-8.
     */
    private static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedJson(com.eaio.uuid.UUID id, final byte[] serializedJson) {
        return createEntityWithEnumArrayFieldWithFieldRefsFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Creates a new UUID and passes no JSON.
     */
    public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefs() {
        return createEntityWithEnumArrayFieldWithFieldRefsFromJson(new com.eaio.uuid.UUID(), (String)null);
    }

    /**
     * Keeps the caller's id.
     */
    public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefs(com.eaio.uuid.UUID id) {
        return createEntityWithEnumArrayFieldWithFieldRefsFromJson(id, (String)null);
    }
    
    /**
     * Parses the text under a new UUID.
     */
    public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromJson(final String json) {
        return createEntityWithEnumArrayFieldWithFieldRefsFromJson(new com.eaio.uuid.UUID(), json);
    }


    /**
     * Forwards to the plain JSON form.
     */
    public final static EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromRawJson(final String json) {
         return createEntityWithEnumArrayFieldWithFieldRefsFromJson(json);
    }

    /**
     * Creates a new UUID, then decodes the buffer.
     */
    public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedJson(final java.nio.ByteBuffer serializedJson) {
         return createEntityWithEnumArrayFieldWithFieldRefsFromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    /**
     * Same as the non-raw buffer form.
     */
    public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedRawJson(final java.nio.ByteBuffer serializedJson) {
         return createEntityWithEnumArrayFieldWithFieldRefsFromSerializedJson(serializedJson);
    }

    /**
     * Creates a new UUID, then decodes the array.
     */
    public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedJson(final byte[] serializedJson) {
         return createEntityWithEnumArrayFieldWithFieldRefsFromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    /**
     * Same as the non-raw array form.
     */
    public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedRawJson(final byte[] serializedJson) {
         return createEntityWithEnumArrayFieldWithFieldRefsFromSerializedJson(serializedJson);
    }


    /**
     * Builds the map type from an id alone, here a new UUID. The store-side create then calls
     * deserialize(packet) on it.
     */
    public static final ChildStringMap createChildStringMap() {
        return new ChildStringMap(new com.eaio.uuid.UUID());
    }

    /**
     * Passes the caller's id straight to the constructor.
     */
    public static final ChildStringMap createChildStringMap(com.eaio.uuid.UUID id) {
        return new ChildStringMap(id);
    }


    /**
     * Like ChildStringMap, this holds no JSON at construction. It gets a new UUID here.
     */
    public static final ChildLongMap createChildLongMap() {
        return new ChildLongMap(new com.eaio.uuid.UUID());
    }

    /**
     * Passes the caller's id straight to the constructor.
     */
    public static final ChildLongMap createChildLongMap(com.eaio.uuid.UUID id) {
        return new ChildLongMap(id);
    }

    /**
     * Every MessageWithEnumArrayFieldRef path ends here. The id may be null, as it is for the
     * other message types.
     */
    private static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromJson(com.eaio.uuid.UUID id, final String json) {
        try {
            return new MessageWithEnumArrayFieldRef(id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Decodes the remaining bytes of the buffer as UTF-8.
     */
    private static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedJson(com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedJson) {
        return createMessageWithEnumArrayFieldRefFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Decodes the whole array as UTF-8.
     */
    private static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedJson(com.eaio.uuid.UUID id, final byte[] serializedJson) {
        return createMessageWithEnumArrayFieldRefFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Defaults to a null id, as the message types do. create(short) uses this method for
     * ID_MessageWithEnumArrayFieldRef.
     */
    public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRef() {
        return createMessageWithEnumArrayFieldRefFromJson(null, (String)null);
    }

    /**
     * Keeps the caller's id and passes no JSON.
     */
    public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRef(com.eaio.uuid.UUID id) {
        return createMessageWithEnumArrayFieldRefFromJson(id, (String)null);
    }
    
    /**
     * Parses the text with a null id.
     */
    public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromJson(final String json) {
        return createMessageWithEnumArrayFieldRefFromJson(null, json);
    }


    /**
     * Forwards to the plain JSON form.
     */
    public final static MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromRawJson(final String json) {
         return createMessageWithEnumArrayFieldRefFromJson(json);
    }

    /**
     * Decodes the buffer with a null id.
     */
    public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedJson(final java.nio.ByteBuffer serializedJson) {
        return createMessageWithEnumArrayFieldRefFromSerializedJson(null, serializedJson);
    }

    /**
     * Same as the non-raw buffer form.
     */
    public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedRawJson(final java.nio.ByteBuffer serializedJson) {
        return createMessageWithEnumArrayFieldRefFromSerializedJson(serializedJson);
    }

    /**
     * Decodes the array with a null id.
     */
    public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedJson(final byte[] serializedJson) {
        return createMessageWithEnumArrayFieldRefFromSerializedJson(null, serializedJson);
    }

    /**
     * Same as the non-raw array form.
     */
    public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedRawJson(final byte[] serializedJson) {
        return createMessageWithEnumArrayFieldRefFromSerializedJson(serializedJson);
    }


    /**
     * Like Parent, this type takes a partition id first. The store-side create passes -1 for it.
     */
    private static final ParentWithFieldRefs createParentWithFieldRefsFromJson(int partId, com.eaio.uuid.UUID id, final String json) {
        try {
            return new ParentWithFieldRefs(partId, id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Decodes the remaining bytes of the buffer as UTF-8 under the given partition and object id.
     */
    private static final ParentWithFieldRefs createParentWithFieldRefsFromSerializedJson(int partId, com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedJson) {
        return createParentWithFieldRefsFromJson(partId, id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Decodes the whole array as UTF-8 under the given partition and object id.
     */
    private static final ParentWithFieldRefs createParentWithFieldRefsFromSerializedJson(int partId, com.eaio.uuid.UUID id, final byte[] serializedJson) {
        return createParentWithFieldRefsFromJson(partId, id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Creates a new UUID with the caller's partition id and no JSON.
     */
    public static final ParentWithFieldRefs createParentWithFieldRefs(int partId) {
        return createParentWithFieldRefsFromJson(partId, new com.eaio.uuid.UUID(), (String)null);
    }

    /**
     * Uses both ids from the caller.
     */
    public static final ParentWithFieldRefs createParentWithFieldRefs(int partId, com.eaio.uuid.UUID id) {
        return createParentWithFieldRefsFromJson(partId, id, (String)null);
    }
    
    /**
     * Parses the text under a new UUID and the given partition.
     */
    public static final ParentWithFieldRefs createParentWithFieldRefsFromJson(int partId, final String json) {
        return createParentWithFieldRefsFromJson(partId, new com.eaio.uuid.UUID(), json);
    }


    /**
     * Forwards to the plain JSON form.
     */
    public final static ParentWithFieldRefs createParentWithFieldRefsFromRawJson(int partId, final String json) {
         return createParentWithFieldRefsFromJson(partId, json);
    }

    /**
     * Creates a new UUID, then decodes the buffer.
     */
    public static final ParentWithFieldRefs createParentWithFieldRefsFromSerializedJson(int partId, final java.nio.ByteBuffer serializedJson) {
         return createParentWithFieldRefsFromSerializedJson(partId, new com.eaio.uuid.UUID(), serializedJson);
    }

    /**
     * Creates a new UUID, then decodes the array.
     */
    public static final ParentWithFieldRefs createParentWithFieldRefsFromSerializedJson(int partId, final byte[] serializedJson) {
         return createParentWithFieldRefsFromSerializedJson(partId, new com.eaio.uuid.UUID(), serializedJson);
    }


    /**
     * Every MessageWithEnumArrayField path ends here, with the same exception handling as the
     * other message wrappers.
     */
    private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromJson(com.eaio.uuid.UUID id, final String json) {
        try {
            return new MessageWithEnumArrayField(id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Decodes the remaining bytes of the buffer as UTF-8.
     */
    private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedJson(com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedJson) {
        return createMessageWithEnumArrayFieldFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Decodes the whole array as UTF-8.
     */
    private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedJson(com.eaio.uuid.UUID id, final byte[] serializedJson) {
        return createMessageWithEnumArrayFieldFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Uses a null id, as the other message types do. create(short) uses this method for
     * ID_MessageWithEnumArrayField.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayField() {
        return createMessageWithEnumArrayFieldFromJson(null, (String)null);
    }

    /**
     * Keeps the caller's id.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayField(com.eaio.uuid.UUID id) {
        return createMessageWithEnumArrayFieldFromJson(id, (String)null);
    }
    
    /**
     * Parses the text with a null id.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromJson(final String json) {
        return createMessageWithEnumArrayFieldFromJson(null, json);
    }


    /**
     * Forwards to the plain JSON form.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromRawJson(final String json) {
         return createMessageWithEnumArrayFieldFromJson(json);
    }

    /**
     * Decodes the buffer with a null id.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedJson(final java.nio.ByteBuffer serializedJson) {
        return createMessageWithEnumArrayFieldFromSerializedJson(null, serializedJson);
    }

    /**
     * Same as the non-raw buffer form.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedRawJson(final java.nio.ByteBuffer serializedJson) {
        return createMessageWithEnumArrayFieldFromSerializedJson(serializedJson);
    }

    /**
     * Decodes the array with a null id.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedJson(final byte[] serializedJson) {
        return createMessageWithEnumArrayFieldFromSerializedJson(null, serializedJson);
    }

    /**
     * Same as the non-raw array form.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedRawJson(final byte[] serializedJson) {
        return createMessageWithEnumArrayFieldFromSerializedJson(serializedJson);
    }


    /**
     * Every EntityWithEnumArrayField path ends here, with the same exception handling as the other
     * wrappers.
     */
    private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromJson(com.eaio.uuid.UUID id, final String json) {
        try {
            return new EntityWithEnumArrayField(id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Decodes the remaining bytes of the buffer as UTF-8.
     */
    private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedJson(com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedJson) {
        return createEntityWithEnumArrayFieldFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Decodes the whole array as UTF-8.
     */
    private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedJson(com.eaio.uuid.UUID id, final byte[] serializedJson) {
        return createEntityWithEnumArrayFieldFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Creates a new UUID and passes no JSON.
     */
    public static final EntityWithEnumArrayField createEntityWithEnumArrayField() {
        return createEntityWithEnumArrayFieldFromJson(new com.eaio.uuid.UUID(), (String)null);
    }

    /**
     * Keeps the caller's id.
     */
    public static final EntityWithEnumArrayField createEntityWithEnumArrayField(com.eaio.uuid.UUID id) {
        return createEntityWithEnumArrayFieldFromJson(id, (String)null);
    }
    
    /**
     * Parses the text under a new UUID.
     */
    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromJson(final String json) {
        return createEntityWithEnumArrayFieldFromJson(new com.eaio.uuid.UUID(), json);
    }


    /**
     * Forwards to the plain JSON form.
     */
    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromRawJson(final String json) {
         return createEntityWithEnumArrayFieldFromJson(json);
    }

    /**
     * Creates a new UUID, then decodes the buffer.
     */
    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedJson(final java.nio.ByteBuffer serializedJson) {
         return createEntityWithEnumArrayFieldFromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    /**
     * Same as the non-raw buffer form.
     */
    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedRawJson(final java.nio.ByteBuffer serializedJson) {
         return createEntityWithEnumArrayFieldFromSerializedJson(serializedJson);
    }

    /**
     * Creates a new UUID, then decodes the array.
     */
    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedJson(final byte[] serializedJson) {
         return createEntityWithEnumArrayFieldFromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    /**
     * Same as the non-raw array form.
     */
    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedRawJson(final byte[] serializedJson) {
         return createEntityWithEnumArrayFieldFromSerializedJson(serializedJson);
    }



    /**
     * Always returns -1, the value of OFID.
     */
    @Override
    public final short getOfid() {
        return OFID;
    }

    /**
     * The store-side entry point. Unlike the public static factories, it always keeps the id it is
     * given and never makes a new one. Only the Json encoding is accepted. For text-backed types,
     * the packet body is cast to PktBodyText and its text is parsed. For the queue and map types,
     * an empty object is built and deserialize(packet) fills it. If the body is not a PktBodyText,
     * the cast throws ClassCastException, which passes through unchanged.
     */
    @Override
    public final com.prilavia.ods.IStoreObject create(
        final short type, final com.eaio.uuid.UUID id,
        final com.prilavia.ods.IStoreObject.EncodingType encodingType, 
        final com.prilavia.pkt.PktPacket packet
    ) {
        try {
            // Switching on a null encodingType throws NullPointerException. That exception is
            // unchecked, so the outer catch rethrows it unchanged.
            switch(encodingType) {
                case Json:
                    switch(type) {
                        case ID_Message:
                            return createMessageFromJson(id, ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText());
                        case ID_Parent:
                            // On this path the partition id is fixed at -1, so a Parent built from
                            // a packet always gets -1, whatever its JSON holds.
                            return createParentFromJson(-1, id, ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText());
                        case ID_ChildQueue:
                            // The value returned by deserialize is what the store receives, not
                            // the object that createChildQueue built.
                            return createChildQueue(id).deserialize(packet);
                        case ID_Child1:
                            return createChild1FromJson(id, ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText());
                        case ID_ChildEntity:
                            return createChildEntityFromJson(id, ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText());
                        case ID_MessageWithFieldRefs:
                            return createMessageWithFieldRefsFromJson(id, ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText());
                        case ID_Child1WithFieldRefs:
                            return createChild1WithFieldRefsFromJson(id, ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText());
                        case ID_ChildEntityWithFieldRefs:
                            return createChildEntityWithFieldRefsFromJson(id, ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText());
                        case ID_ChildEntityLongMap:
                            return createChildEntityLongMap(id).deserialize(packet);
                        case ID_EntityWithEnumArrayFieldWithFieldRefs:
                            return createEntityWithEnumArrayFieldWithFieldRefsFromJson(id, ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText());
                        case ID_ChildStringMap:
                            return createChildStringMap(id).deserialize(packet);
                        case ID_ChildLongMap:
                            return createChildLongMap(id).deserialize(packet);
                        case ID_MessageWithEnumArrayFieldRef:
                            return createMessageWithEnumArrayFieldRefFromJson(id, ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText());
                        case ID_ParentWithFieldRefs:
                            // ParentWithFieldRefs also gets -1 as its partition id on this path.
                            return createParentWithFieldRefsFromJson(-1, id, ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText());
                        case ID_MessageWithEnumArrayField:
                            return createMessageWithEnumArrayFieldFromJson(id, ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText());
                        case ID_EntityWithEnumArrayField:
                            return createEntityWithEnumArrayFieldFromJson(id, ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText());
                        // Any id without a case here, including ID_Child2, ID_Child3,
                        // ID_Child2WithFieldRefs and ID_Child3WithFieldRefs, throws with the
                        // numeric id in the message.
                        default:
                            throw new RuntimeException("unknown object type: " + type);
                    }
                default:
                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        } catch (Exception ex) {
            // Unchecked exceptions from the switch or from a factory keep their type. Anything
            // else is wrapped once.
            if (ex instanceof RuntimeException)
                throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }


    /**
     * Always returns -1, the value of VFID.
     */
    public final short getVfid() {
        return VFID;
    }

    /**
     * Builds an empty view for the four message ids, each with a null id and no JSON. Entity ids
     * such as ID_Parent throw here, even though the store-side create accepts them.
     */
    public final com.prilavia.sma.MessageView create(final short type) {
        try {
            switch(type) {
                case ID_Message:
                    return createMessage();
                case ID_MessageWithFieldRefs:
                    return createMessageWithFieldRefs();
                case ID_MessageWithEnumArrayFieldRef:
                    return createMessageWithEnumArrayFieldRef();
                case ID_MessageWithEnumArrayField:
                    return createMessageWithEnumArrayField();
                default:
                    // The thrown message includes the numeric type, so a caller can see which id
                    // was rejected.
                    throw new RuntimeException("unknown messsage type: " + type);
            }
        } catch (Exception ex) {
            if (ex instanceof RuntimeException)
                throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }

    /**
     * Turns an already encoded message into a view. Only encoding 5 is accepted, and every result
     * has a null id. The payload may be a String, a byte[] or a ByteBuffer. Both byte forms are
     * decoded as UTF-8 before parsing, so the same bytes in either container give the same view.
     */
    @Override
    public final com.prilavia.sma.MessageView wrap(
        final short type, final int encodingType, final Object message
    ) {
        try {
            switch(encodingType) {
                case 5: // JSON encoding
                    // A String is parsed as it is, with no decoding step.
                    if (message instanceof String) {
                        final String json = (String)message;
                        switch(type) {
                            case ID_Message:
                                return createMessageFromJson(null, json);
                            case ID_MessageWithFieldRefs:
                                return createMessageWithFieldRefsFromJson(null, json);
                            case ID_MessageWithEnumArrayFieldRef:
                                return createMessageWithEnumArrayFieldRefFromJson(null, json);
                            case ID_MessageWithEnumArrayField:
                                return createMessageWithEnumArrayFieldFromJson(null, json);
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    } else if (message instanceof byte[]) {
                        switch(type) {
                            case ID_Message:
                                return createMessageFromJson(null, com.google.protobuf.ByteString.copyFrom((byte[])message).toStringUtf8());
                            case ID_MessageWithFieldRefs:
                                return createMessageWithFieldRefsFromJson(null, com.google.protobuf.ByteString.copyFrom((byte[])message).toStringUtf8());
                            case ID_MessageWithEnumArrayFieldRef:
                                return createMessageWithEnumArrayFieldRefFromJson(null, com.google.protobuf.ByteString.copyFrom((byte[])message).toStringUtf8());
                            case ID_MessageWithEnumArrayField:
                                return createMessageWithEnumArrayFieldFromJson(null, com.google.protobuf.ByteString.copyFrom((byte[])message).toStringUtf8());
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    } else if (message instanceof java.nio.ByteBuffer) {
                        switch(type) {
                            case ID_Message:
                                return createMessageFromJson(null, com.google.protobuf.ByteString.copyFrom((java.nio.ByteBuffer)message).toStringUtf8());
                            case ID_MessageWithFieldRefs:
                                return createMessageWithFieldRefsFromJson(null, com.google.protobuf.ByteString.copyFrom((java.nio.ByteBuffer)message).toStringUtf8());
                            case ID_MessageWithEnumArrayFieldRef:
                                return createMessageWithEnumArrayFieldRefFromJson(null, com.google.protobuf.ByteString.copyFrom((java.nio.ByteBuffer)message).toStringUtf8());
                            case ID_MessageWithEnumArrayField:
                                return createMessageWithEnumArrayFieldFromJson(null, com.google.protobuf.ByteString.copyFrom((java.nio.ByteBuffer)message).toStringUtf8());
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    } else {
                        throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for JSON encoded message");
                    }
                default:
                    // Any encoding other than 5 is rejected, and the message shows the number
                    // received.
                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        } catch (Exception ex) {
            // The same unchecked-passthrough rule applies as in create.
            if (ex instanceof RuntimeException)
                throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }

    /**
     * Writes to standard error, which keeps it apart from the schema text that main writes to
     * standard output.
     */
    private final static void printUsage() {
        System.err.println("Usage: Factory <options>");
        System.err.println("Options:");
        System.err.println("    [{-j, --jsonSchema} generate json schemas]");
        System.err.println("       Generate schemas for all elements handled by this factory to standard output. ");
        System.err.println("    [{-h, --help} print this help string]");
    }
    /**
     * -h takes priority over -j. With neither flag set, main prints nothing and returns. A bad
     * option or a failure while building schemas prints the exception message and the usage text
     * to standard error, and main then returns normally instead of propagating the exception.
     */
    public final static void main(final String[] args) throws Exception {
        final jargs.gnu.CmdLineParser parser = new jargs.gnu.CmdLineParser();
        // Both options are boolean flags with short and long forms, for example -j or
        // --jsonSchema.
        final jargs.gnu.CmdLineParser.Option jsonSchemaOption = parser.addBooleanOption('j', "jsonSchema");
        final jargs.gnu.CmdLineParser.Option helpOption = parser.addBooleanOption('h', "help");
        try {
            parser.parse(args);
            // Passing false as the default means an absent flag yields false rather than null, so
            // the unboxing cast cannot throw NullPointerException.
            if ((Boolean)parser.getOptionValue(helpOption, false)) {
                printUsage();
            } else {
                // The schema text goes to standard output, so redirecting it captures only the
                // schemas and not the usage text.
                if ((Boolean)parser.getOptionValue(jsonSchemaOption, false)) System.out.println(generateJsonSchemas());
            }        
        } catch (Exception e) {
            // This catch covers both the option parse and generateJsonSchemas, so either failure
            // is reported the same way.
            System.err.println(e.getMessage());
            printUsage();
        }
    }

}
