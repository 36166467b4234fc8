/*
 * Builds instances of the generated JSON-backed message and object types from nothing, from JSON
 * text, or from UTF-8 bytes held in a byte array or ByteBuffer, and serves the two factory
 * interfaces by numeric type id. Every public creation path ends in one private per-type method
 * taking an id and a JSON string, which calls that type's (id, json) constructor and rethrows
 * checked exceptions as RuntimeException. The instance methods create and wrap switch on the short
 * ID_ constants to choose that private method, so a type id must match one of their cases or the
 * call throws. A single static ObjectMapper, configured once at class load, is used by the schema
 * generator, and main exposes schema printing on the command line.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.StringWriter;
import java.nio.ByteBuffer;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding = "Json", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:42 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@SuppressWarnings("unused")
public final class Factory implements com.prilavia.ods.IStoreObjectFactory , com.prilavia.sma.MessageViewFactory {

    /**
     * Returned by getOfid as this factory's id under the IStoreObjectFactory interface; it holds
     * the same value, -3, as VFID and TFID.
     */
    public static final short OFID = -3;
    /**
     * Returned by getVfid for the MessageViewFactory interface.
     */
    public static final short VFID = -3;
    public static final short TFID = -3;
    /**
     * The ID_ constants are the keys that create and wrap switch on. Values in one switch must
     * differ or the class will not compile, and the packet-based create switch holds both messages
     * and objects, so a new id must not reuse any number already listed there.
     */
    public static final short ID_ChildLongMap = 106;
    public static final short ID_ChildStringMap = 105;
    public static final short ID_Repository = 103;
    public static final short ID_Message = 99;
    /**
     * Message ids take 1 to 6 plus 99 for Message, while object ids run from 100 to 108, which
     * keeps the two groups apart in the shared create switch.
     */
    public static final short ID_ScheduleCancelTriggerMessage = 3;
    /**
     * Like ID_Child2 (101) and ID_Child3 (102), this id has no case in create or wrap, so passing
     * 108 to either reaches the default branch and throws.
     */
    public static final short ID_AllEmbeddedAdmFieldTypes = 108;
    public static final short ID_Child4 = 107;
    public static final short ID_UpdateStateMessage = 6;
    public static final short ID_ChildQueue = 104;
    public static final short ID_ScheduleAndCancelTriggerMessage = 4;
    public static final short ID_Child3 = 102;
    public static final short ID_Child2 = 101;
    public static final short ID_GracefulShutdownTriggerMessage = 5;
    public static final short ID_Child1 = 100;
    public static final short ID_MultiplexTriggerMessage = 1;
    public static final short ID_ScheduleTriggerMessage = 2;

    /**
     * Package-visible and static, so every Factory instance and any class in this package reach
     * the same mapper; its settings are fixed by the static block below, except that
     * generateJsonSchemas changes INDENT_OUTPUT for the length of its call.
     */
    final static ObjectMapper mapper = new ObjectMapper();
    static {
        // Every auto-detection of getters, is-getters, fields, setters and creators is off, so
        // only annotated members take part in binding, and USE_GETTERS_AS_SETTERS lets Jackson
        // fill a collection or map property through its getter. Unknown properties are ignored and
        // unknown enum names read as null, so extra input fields do not fail parsing. Beans with
        // nothing to write serialize as empty objects. Indentation follows the runtime property
        // nv.indent.json, false when unset.
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
               .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
               .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
               .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
               .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
               .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
               .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
               .configure(com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
               .configure(com.fasterxml.jackson.databind.DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
               .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
               .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, com.prilavia.util.UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.indent.json", false));
    }

    /**
     * Creates a factory instance.
     * @param props The properties to be used by the factory
     * @return Factory instance
     */
    public static final Factory create(final java.util.Properties props) {
        // Each call returns a new instance; all state the factory relies on is static, so any
        // instance behaves the same as another.
        return new Factory();
    }

    /**
     * Generates json style schemas for all elements of this factory.
     *
     * @return Json style schemas for all relevant elements of this factory.
     */
    public static final String generateJsonSchemas() throws Exception {
        // Keeps the configured indentation so the finally block can restore it; the mapper is
        // shared, so leaving indentation forced on would change every later write made through it.
        final boolean indentOutputEnabled = mapper.isEnabled(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT);
        try {
            // Schemas are pretty-printed whatever nv.indent.json says.
            mapper.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, true);
            // Collects one section per type, each being the type name, a space, its schema and a
            // blank line; the first section is 'ChildLongMap ' followed by that class's indented
            // schema and two newlines.
            StringBuilder sb = new StringBuilder();
            StringWriter sw = new StringWriter();
            sb.append("ChildLongMap ");
            // The schema covers only what the mapper can see of the class, which with
            // auto-detection off means its annotated members, and is written as JSON text into sw.
            mapper.writeValue(sw, mapper.generateJsonSchema(ChildLongMap.class));
            sb.append(sw.toString()).append("\n\n");
            // A fresh writer per type keeps each section to one schema; reusing the old writer
            // would make toString repeat every earlier schema ahead of this one.
            sw = new StringWriter();
            sb.append("ChildStringMap ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ChildStringMap.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("Repository ");
            mapper.writeValue(sw, mapper.generateJsonSchema(Repository.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("Message ");
            mapper.writeValue(sw, mapper.generateJsonSchema(Message.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("ScheduleCancelTriggerMessage ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ScheduleCancelTriggerMessage.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("Child4 ");
            mapper.writeValue(sw, mapper.generateJsonSchema(Child4.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("UpdateStateMessage ");
            mapper.writeValue(sw, mapper.generateJsonSchema(UpdateStateMessage.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("ChildQueue ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ChildQueue.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("ScheduleAndCancelTriggerMessage ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ScheduleAndCancelTriggerMessage.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("GracefulShutdownTriggerMessage ");
            mapper.writeValue(sw, mapper.generateJsonSchema(GracefulShutdownTriggerMessage.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("Child1 ");
            mapper.writeValue(sw, mapper.generateJsonSchema(Child1.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("MultiplexTriggerMessage ");
            mapper.writeValue(sw, mapper.generateJsonSchema(MultiplexTriggerMessage.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("ScheduleTriggerMessage ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ScheduleTriggerMessage.class));
            sb.append(sw.toString()).append("\n\n");
            // Thirteen types are written, in the fixed order above; ids without a section here,
            // such as ID_Child2, ID_Child3 and ID_AllEmbeddedAdmFieldTypes, produce no schema.
            return sb.toString();
        }
        finally {
            // Runs after success and after any exception from schema generation, so the shared
            // mapper goes back to its prior indentation in both cases.
            mapper.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indentOutputEnabled);
        }
    }

    /**
     * Single construction point for ChildLongMap: every public ChildLongMap creator and the
     * packet-based create switch end here. json is null when called from the creators that take no
     * input; how a null is handled is left to the ChildLongMap constructor.
     */
    private final static ChildLongMap createChildLongMapFromJson(com.eaio.uuid.UUID id, final String json) {
        try {
            return new ChildLongMap(id, json);
        }
        catch (Exception e) {
            // Unchecked exceptions pass through unchanged, so callers see the constructor's own
            // exception type; checked ones are wrapped on the next line, which lets this method
            // and its callers declare no throws clause.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Copies the buffer's remaining bytes into a protobuf ByteString and decodes them as UTF-8,
     * then parses the text; the bytes must therefore hold JSON text, not a binary encoding.
     */
    private final static ChildLongMap createChildLongMapFromSerializedJson(com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedJson) {
        return createChildLongMapFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Same as the ByteBuffer variant but over the whole array; the two bytes of {} become the
     * string {} and follow the string path.
     */
    private final static ChildLongMap createChildLongMapFromSerializedJson(com.eaio.uuid.UUID id, final byte [] serializedJson) {
        return createChildLongMapFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Builds a ChildLongMap with no JSON input.
     */
    public final static ChildLongMap createChildLongMap() {
        // Object types get a newly generated UUID when the caller gives none, so each call here
        // yields its own id.
        return createChildLongMapFromJson(new com.eaio.uuid.UUID(), (String)null);
    }

    /**
     * The given id is passed through as is; a null id is not replaced with a generated one on this
     * path.
     */
    public final static ChildLongMap createChildLongMap(final com.eaio.uuid.UUID id) {
        return createChildLongMapFromJson(id, (String)null);
    }

    /**
     * Parses json into a ChildLongMap under a newly generated UUID.
     */
    public final static ChildLongMap createChildLongMapFromJson(final String json) {
        return createChildLongMapFromJson(new com.eaio.uuid.UUID(), json);
    }

    /**
     * Public byte entry points also generate a new UUID before the bytes are decoded.
     */
    public final static ChildLongMap createChildLongMapFromSerializedJson(final java.nio.ByteBuffer serializedJson) {
        return createChildLongMapFromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    public final static ChildLongMap createChildLongMapFromSerializedJson(final byte [] serializedJson) {
        return createChildLongMapFromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    /**
     * Same shape as the ChildLongMap creators: every ChildStringMap path ends in this (id, json)
     * constructor call, with checked exceptions wrapped and unchecked ones rethrown as they are.
     */
    private final static ChildStringMap createChildStringMapFromJson(com.eaio.uuid.UUID id, final String json) {
        try {
            return new ChildStringMap(id, json);
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * The buffer's remaining bytes are decoded as UTF-8 and handed to the string path with the
     * caller's id.
     */
    private final static ChildStringMap createChildStringMapFromSerializedJson(com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedJson) {
        return createChildStringMapFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    private final static ChildStringMap createChildStringMapFromSerializedJson(com.eaio.uuid.UUID id, final byte [] serializedJson) {
        return createChildStringMapFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * No JSON input and a newly generated UUID, as for the other object types.
     */
    public final static ChildStringMap createChildStringMap() {
        return createChildStringMapFromJson(new com.eaio.uuid.UUID(), (String)null);
    }

    public final static ChildStringMap createChildStringMap(final com.eaio.uuid.UUID id) {
        return createChildStringMapFromJson(id, (String)null);
    }

    /**
     * Parses json under a new UUID; to keep a known id, the packet-based create method is the path
     * that passes one in.
     */
    public final static ChildStringMap createChildStringMapFromJson(final String json) {
        return createChildStringMapFromJson(new com.eaio.uuid.UUID(), json);
    }

    public final static ChildStringMap createChildStringMapFromSerializedJson(final java.nio.ByteBuffer serializedJson) {
        return createChildStringMapFromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    public final static ChildStringMap createChildStringMapFromSerializedJson(final byte [] serializedJson) {
        return createChildStringMapFromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    /**
     * Construction point for Repository; the packet-based create switch and each public Repository
     * creator reach the constructor only through here.
     */
    private final static Repository createRepositoryFromJson(com.eaio.uuid.UUID id, final String json) {
        try {
            return new Repository(id, json);
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static Repository createRepositoryFromSerializedJson(com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedJson) {
        return createRepositoryFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    private final static Repository createRepositoryFromSerializedJson(com.eaio.uuid.UUID id, final byte [] serializedJson) {
        return createRepositoryFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Empty Repository under a newly generated UUID.
     */
    public final static Repository createRepository() {
        return createRepositoryFromJson(new com.eaio.uuid.UUID(), (String)null);
    }

    public final static Repository createRepository(final com.eaio.uuid.UUID id) {
        return createRepositoryFromJson(id, (String)null);
    }

    public final static Repository createRepositoryFromJson(final String json) {
        return createRepositoryFromJson(new com.eaio.uuid.UUID(), json);
    }

    /**
     * Generates the UUID first, then decodes the buffer and parses it.
     */
    public final static Repository createRepositoryFromSerializedJson(final java.nio.ByteBuffer serializedJson) {
        return createRepositoryFromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    public final static Repository createRepositoryFromSerializedJson(final byte [] serializedJson) {
        return createRepositoryFromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    /**
     * Construction point for Message, also used by the create, create(type) and wrap switches for
     * id 99.
     */
    private final static Message createMessageFromJson(com.eaio.uuid.UUID id, final String json) {
        try {
            return new Message(id, json);
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static Message createMessageFromSerializedJson(com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedJson) {
        return createMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    private final static Message createMessageFromSerializedJson(com.eaio.uuid.UUID id, final byte [] serializedJson) {
        return createMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Message types differ from object types here: with no id given, null is passed rather than a
     * new UUID, so any id assignment is left to the Message constructor.
     */
    public final static Message createMessage() {
        return createMessageFromJson(null, (String)null);
    }

    public final static Message createMessage(final com.eaio.uuid.UUID id) {
        return createMessageFromJson(id, (String)null);
    }

    /**
     * The JSON path for messages also passes a null id instead of generating one.
     */
    public final static Message createMessageFromJson(final String json) {
        return createMessageFromJson(null, json);
    }

    /**
     * Byte input for messages likewise carries a null id into the decode and parse steps.
     */
    public final static Message createMessageFromSerializedJson(final java.nio.ByteBuffer serializedJson) {
        return createMessageFromSerializedJson(null, serializedJson);
    }

    public final static Message createMessageFromSerializedJson(final byte [] serializedJson) {
        return createMessageFromSerializedJson(null, serializedJson);
    }

    /**
     * Construction point for ScheduleCancelTriggerMessage, reached from its public creators and
     * from the create and wrap switches for id 3.
     */
    private final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromJson(com.eaio.uuid.UUID id, final String json) {
        try {
            return new ScheduleCancelTriggerMessage(id, json);
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedJson(com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedJson) {
        return createScheduleCancelTriggerMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    private final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedJson(com.eaio.uuid.UUID id, final byte [] serializedJson) {
        return createScheduleCancelTriggerMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Null id and null json, the same inputs create(short) relies on when asked for id 3.
     */
    public final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessage() {
        return createScheduleCancelTriggerMessageFromJson(null, (String)null);
    }

    public final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessage(final com.eaio.uuid.UUID id) {
        return createScheduleCancelTriggerMessageFromJson(id, (String)null);
    }

    public final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromJson(final String json) {
        return createScheduleCancelTriggerMessageFromJson(null, json);
    }

    public final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedJson(final java.nio.ByteBuffer serializedJson) {
        return createScheduleCancelTriggerMessageFromSerializedJson(null, serializedJson);
    }

    public final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedJson(final byte [] serializedJson) {
        return createScheduleCancelTriggerMessageFromSerializedJson(null, serializedJson);
    }

    /**
     * Construction point for Child4, an object type, so its public creators without an id generate
     * a UUID before calling this.
     */
    private final static Child4 createChild4FromJson(com.eaio.uuid.UUID id, final String json) {
        try {
            return new Child4(id, json);
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static Child4 createChild4FromSerializedJson(com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedJson) {
        return createChild4FromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    private final static Child4 createChild4FromSerializedJson(com.eaio.uuid.UUID id, final byte [] serializedJson) {
        return createChild4FromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Empty Child4 under a newly generated UUID.
     */
    public final static Child4 createChild4() {
        return createChild4FromJson(new com.eaio.uuid.UUID(), (String)null);
    }

    public final static Child4 createChild4(final com.eaio.uuid.UUID id) {
        return createChild4FromJson(id, (String)null);
    }

    public final static Child4 createChild4FromJson(final String json) {
        return createChild4FromJson(new com.eaio.uuid.UUID(), json);
    }

    public final static Child4 createChild4FromSerializedJson(final java.nio.ByteBuffer serializedJson) {
        return createChild4FromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    public final static Child4 createChild4FromSerializedJson(final byte [] serializedJson) {
        return createChild4FromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    /**
     * Construction point for UpdateStateMessage, id 6 in every switch below.
     */
    private final static UpdateStateMessage createUpdateStateMessageFromJson(com.eaio.uuid.UUID id, final String json) {
        try {
            return new UpdateStateMessage(id, json);
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static UpdateStateMessage createUpdateStateMessageFromSerializedJson(com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedJson) {
        return createUpdateStateMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    private final static UpdateStateMessage createUpdateStateMessageFromSerializedJson(com.eaio.uuid.UUID id, final byte [] serializedJson) {
        return createUpdateStateMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Message type, so no UUID is generated: both id and json reach the constructor as null.
     */
    public final static UpdateStateMessage createUpdateStateMessage() {
        return createUpdateStateMessageFromJson(null, (String)null);
    }

    public final static UpdateStateMessage createUpdateStateMessage(final com.eaio.uuid.UUID id) {
        return createUpdateStateMessageFromJson(id, (String)null);
    }

    public final static UpdateStateMessage createUpdateStateMessageFromJson(final String json) {
        return createUpdateStateMessageFromJson(null, json);
    }

    public final static UpdateStateMessage createUpdateStateMessageFromSerializedJson(final java.nio.ByteBuffer serializedJson) {
        return createUpdateStateMessageFromSerializedJson(null, serializedJson);
    }

    public final static UpdateStateMessage createUpdateStateMessageFromSerializedJson(final byte [] serializedJson) {
        return createUpdateStateMessageFromSerializedJson(null, serializedJson);
    }

    /**
     * Construction point for ChildQueue, id 104 in the packet-based create switch.
     */
    private final static ChildQueue createChildQueueFromJson(com.eaio.uuid.UUID id, final String json) {
        try {
            return new ChildQueue(id, json);
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static ChildQueue createChildQueueFromSerializedJson(com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedJson) {
        return createChildQueueFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    private final static ChildQueue createChildQueueFromSerializedJson(com.eaio.uuid.UUID id, final byte [] serializedJson) {
        return createChildQueueFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Empty ChildQueue under a newly generated UUID.
     */
    public final static ChildQueue createChildQueue() {
        return createChildQueueFromJson(new com.eaio.uuid.UUID(), (String)null);
    }

    public final static ChildQueue createChildQueue(final com.eaio.uuid.UUID id) {
        return createChildQueueFromJson(id, (String)null);
    }

    public final static ChildQueue createChildQueueFromJson(final String json) {
        return createChildQueueFromJson(new com.eaio.uuid.UUID(), json);
    }

    public final static ChildQueue createChildQueueFromSerializedJson(final java.nio.ByteBuffer serializedJson) {
        return createChildQueueFromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    public final static ChildQueue createChildQueueFromSerializedJson(final byte [] serializedJson) {
        return createChildQueueFromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    /**
     * Construction point for ScheduleAndCancelTriggerMessage, id 4 in each switch.
     */
    private final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromJson(com.eaio.uuid.UUID id, final String json) {
        try {
            return new ScheduleAndCancelTriggerMessage(id, json);
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedJson(com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedJson) {
        return createScheduleAndCancelTriggerMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    private final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedJson(com.eaio.uuid.UUID id, final byte [] serializedJson) {
        return createScheduleAndCancelTriggerMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Null id and null json, as for the other message types.
     */
    public final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessage() {
        return createScheduleAndCancelTriggerMessageFromJson(null, (String)null);
    }

    public final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessage(final com.eaio.uuid.UUID id) {
        return createScheduleAndCancelTriggerMessageFromJson(id, (String)null);
    }

    public final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromJson(final String json) {
        return createScheduleAndCancelTriggerMessageFromJson(null, json);
    }

    public final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedJson(final java.nio.ByteBuffer serializedJson) {
        return createScheduleAndCancelTriggerMessageFromSerializedJson(null, serializedJson);
    }

    public final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedJson(final byte [] serializedJson) {
        return createScheduleAndCancelTriggerMessageFromSerializedJson(null, serializedJson);
    }

    /**
     * Construction point for GracefulShutdownTriggerMessage, id 5 in each switch.
     */
    private final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromJson(com.eaio.uuid.UUID id, final String json) {
        try {
            return new GracefulShutdownTriggerMessage(id, json);
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedJson(com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedJson) {
        return createGracefulShutdownTriggerMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    private final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedJson(com.eaio.uuid.UUID id, final byte [] serializedJson) {
        return createGracefulShutdownTriggerMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Message type: no UUID is generated and the id stays null.
     */
    public final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessage() {
        return createGracefulShutdownTriggerMessageFromJson(null, (String)null);
    }

    public final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessage(final com.eaio.uuid.UUID id) {
        return createGracefulShutdownTriggerMessageFromJson(id, (String)null);
    }

    public final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromJson(final String json) {
        return createGracefulShutdownTriggerMessageFromJson(null, json);
    }

    public final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedJson(final java.nio.ByteBuffer serializedJson) {
        return createGracefulShutdownTriggerMessageFromSerializedJson(null, serializedJson);
    }

    public final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedJson(final byte [] serializedJson) {
        return createGracefulShutdownTriggerMessageFromSerializedJson(null, serializedJson);
    }

    /**
     * Construction point for Child1, id 100 in the packet-based create switch.
     */
    private final static Child1 createChild1FromJson(com.eaio.uuid.UUID id, final String json) {
        try {
            return new Child1(id, json);
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static Child1 createChild1FromSerializedJson(com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedJson) {
        return createChild1FromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    private final static Child1 createChild1FromSerializedJson(com.eaio.uuid.UUID id, final byte [] serializedJson) {
        return createChild1FromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Empty Child1 under a newly generated UUID.
     */
    public final static Child1 createChild1() {
        return createChild1FromJson(new com.eaio.uuid.UUID(), (String)null);
    }

    public final static Child1 createChild1(final com.eaio.uuid.UUID id) {
        return createChild1FromJson(id, (String)null);
    }

    public final static Child1 createChild1FromJson(final String json) {
        return createChild1FromJson(new com.eaio.uuid.UUID(), json);
    }

    public final static Child1 createChild1FromSerializedJson(final java.nio.ByteBuffer serializedJson) {
        return createChild1FromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    public final static Child1 createChild1FromSerializedJson(final byte [] serializedJson) {
        return createChild1FromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    /**
     * Construction point for MultiplexTriggerMessage, id 1 in each switch.
     */
    private final static MultiplexTriggerMessage createMultiplexTriggerMessageFromJson(com.eaio.uuid.UUID id, final String json) {
        try {
            return new MultiplexTriggerMessage(id, json);
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedJson(com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedJson) {
        return createMultiplexTriggerMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    private final static MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedJson(com.eaio.uuid.UUID id, final byte [] serializedJson) {
        return createMultiplexTriggerMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Null id and null json reach the constructor.
     */
    public final static MultiplexTriggerMessage createMultiplexTriggerMessage() {
        return createMultiplexTriggerMessageFromJson(null, (String)null);
    }

    public final static MultiplexTriggerMessage createMultiplexTriggerMessage(final com.eaio.uuid.UUID id) {
        return createMultiplexTriggerMessageFromJson(id, (String)null);
    }

    public final static MultiplexTriggerMessage createMultiplexTriggerMessageFromJson(final String json) {
        return createMultiplexTriggerMessageFromJson(null, json);
    }

    public final static MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedJson(final java.nio.ByteBuffer serializedJson) {
        return createMultiplexTriggerMessageFromSerializedJson(null, serializedJson);
    }

    public final static MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedJson(final byte [] serializedJson) {
        return createMultiplexTriggerMessageFromSerializedJson(null, serializedJson);
    }

    /**
     * Construction point for ScheduleTriggerMessage, id 2 in each switch.
     */
    private final static ScheduleTriggerMessage createScheduleTriggerMessageFromJson(com.eaio.uuid.UUID id, final String json) {
        try {
            return new ScheduleTriggerMessage(id, json);
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    private final static ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedJson(com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedJson) {
        return createScheduleTriggerMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    private final static ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedJson(com.eaio.uuid.UUID id, final byte [] serializedJson) {
        return createScheduleTriggerMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Message type, so the id stays null rather than being generated.
     */
    public final static ScheduleTriggerMessage createScheduleTriggerMessage() {
        return createScheduleTriggerMessageFromJson(null, (String)null);
    }

    public final static ScheduleTriggerMessage createScheduleTriggerMessage(final com.eaio.uuid.UUID id) {
        return createScheduleTriggerMessageFromJson(id, (String)null);
    }

    public final static ScheduleTriggerMessage createScheduleTriggerMessageFromJson(final String json) {
        return createScheduleTriggerMessageFromJson(null, json);
    }

    public final static ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedJson(final java.nio.ByteBuffer serializedJson) {
        return createScheduleTriggerMessageFromSerializedJson(null, serializedJson);
    }

    /**
     * Decodes the whole array as UTF-8 and parses it with a null id.
     */
    public final static ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedJson(final byte [] serializedJson) {
        return createScheduleTriggerMessageFromSerializedJson(null, serializedJson);
    }

    @Override
    public final short getOfid() {
        // Hands back the constant rather than per-instance state, so every instance reports -3.
        return OFID;
    }
    /**
     * Rebuilds a stored object or message from a packet: only the Json encoding is accepted, the
     * packet body must be text, and type picks the per-type creator, which receives the given id
     * unchanged. For example type 100 with a text body of {} yields a Child1 built from {} under
     * that id, while type 101 matches no case and throws with the message unknown object type:
     * 101.
     */
    @Override
    public final com.prilavia.ods.IStoreObject create(final short type, final com.eaio.uuid.UUID id, final com.prilavia.ods.IStoreObject.EncodingType encodingType, final com.prilavia.pkt.PktPacket packet){
        try {
            // Any encoding other than Json takes the outer default branch further down.
            switch(encodingType) {
                case Json: {
                    switch(type) {
                        // ODM Messages
                        case ID_MultiplexTriggerMessage:
                            // The body is cast to PktBodyText, so a packet whose body has another
                            // type fails with ClassCastException, which the catch below rethrows
                            // as is.
                            return createMultiplexTriggerMessageFromJson(id, (String)((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText());
                        case ID_ScheduleTriggerMessage:
                            // Goes through a local variable and a cast to the type it already has;
                            // the result equals a direct return.
                            final ScheduleTriggerMessage obj2 = createScheduleTriggerMessageFromJson(id, (String)((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText());
                            return (ScheduleTriggerMessage)obj2;
                        case ID_ScheduleCancelTriggerMessage:
                            return createScheduleCancelTriggerMessageFromJson(id, (String)((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText());
                        case ID_ScheduleAndCancelTriggerMessage:
                            return createScheduleAndCancelTriggerMessageFromJson(id, (String)((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText());
                        case ID_GracefulShutdownTriggerMessage:
                            return createGracefulShutdownTriggerMessageFromJson(id, (String)((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText());
                        case ID_UpdateStateMessage:
                            return createUpdateStateMessageFromJson(id, (String)((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText());
                        case ID_Message:
                            // Here Message receives the caller's id, whereas its public creators
                            // without an id pass null.
                            return createMessageFromJson(id, (String)((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText());

                        // ODM Objects
                        case ID_Child1:
                            // Object types also receive the caller's id unchanged, so the rebuilt
                            // object keeps the id passed in rather than a newly generated one.
                            return createChild1FromJson(id, (String)((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText());
                        case ID_Repository:
                            return createRepositoryFromJson(id, (String)((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText());
                        case ID_ChildQueue:
                            return createChildQueueFromJson(id, (String)((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText());
                        case ID_ChildStringMap:
                            return createChildStringMapFromJson(id, (String)((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText());
                        case ID_ChildLongMap:
                            return createChildLongMapFromJson(id, (String)((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText());
                        case ID_Child4:
                            return createChild4FromJson(id, (String)((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText());

                        // Besides ids foreign to this factory, this catches declared ids that have
                        // no case above, such as ID_Child2, ID_Child3 and
                        // ID_AllEmbeddedAdmFieldTypes.
                        default:
                            throw new RuntimeException("unknown object type: " + type);
                    }
                }
                default:
                    // Reached for every encoding type other than Json.
                    throw new RuntimeException("unknown encoding type");
            }
        }
        catch (Exception e) {
            // Same rethrow-or-wrap rule as the per-type creators; it covers the body cast and the
            // constructors together.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /* View/Model Factory */
    @Override
    public final short getVfid() {
        // Same value as OFID, so both interfaces see -3 for this factory.
        return VFID;
    }

    /**
     * Builds an empty message view for a type id: only the seven message ids are accepted, each
     * through its no-argument creator, which passes a null id and null json. Object ids are not
     * message views, so a call with 100 for Child1 falls to the default branch and throws.
     */
    @Override
    public final com.prilavia.sma.MessageView create(final short type) {
        try {
            switch(type) {
                case ID_MultiplexTriggerMessage:
                    return createMultiplexTriggerMessage();
                case ID_ScheduleTriggerMessage:
                    // Same local-variable-and-cast pattern as in the packet-based create;
                    // behaviour matches a direct return.
                    final ScheduleTriggerMessage msg2 = createScheduleTriggerMessage();
                    return (ScheduleTriggerMessage)msg2;
                case ID_ScheduleCancelTriggerMessage:
                    return createScheduleCancelTriggerMessage();
                case ID_ScheduleAndCancelTriggerMessage:
                    return createScheduleAndCancelTriggerMessage();
                case ID_GracefulShutdownTriggerMessage:
                    return createGracefulShutdownTriggerMessage();
                case ID_UpdateStateMessage:
                    return createUpdateStateMessage();
                case ID_Message:
                    return createMessage();
                default:
                    // Any id outside 1 to 6 and 99 ends here with the id in the message.
                    throw new RuntimeException("unknown messsage type: " + type);
            }
        }
        catch (Exception e) {
            // Rethrows unchanged or wraps, as the other dispatch methods do.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Turns a serialized message into a view: encodingType must be 5, and message may be a String,
     * byte array or ByteBuffer holding JSON text, with byte forms decoded as UTF-8 first. Every
     * path passes a null id, so the view's id is whatever the constructor sets. Only the seven
     * message ids are accepted.
     */
    @Override
    public final com.prilavia.sma.MessageView wrap(final short type, int encodingType, final Object message) {
        try {
            // Only the value 5 has a case; any other value skips the switch and reaches the throw
            // after it.
            switch(encodingType) {
                // JSON encoding
                case 5: {
                    // A String is passed straight to the per-type creator without decoding.
                    if (message instanceof String) {
                        final String json = (String)message;
                        switch(type) {
                            case ID_MultiplexTriggerMessage:
                                return createMultiplexTriggerMessageFromJson(null, json);
                            case ID_ScheduleTriggerMessage:
                                return createScheduleTriggerMessageFromJson(null, json);
                            case ID_ScheduleCancelTriggerMessage:
                                return createScheduleCancelTriggerMessageFromJson(null, json);
                            case ID_ScheduleAndCancelTriggerMessage:
                                return createScheduleAndCancelTriggerMessageFromJson(null, json);
                            case ID_GracefulShutdownTriggerMessage:
                                return createGracefulShutdownTriggerMessageFromJson(null, json);
                            case ID_UpdateStateMessage:
                                return createUpdateStateMessageFromJson(null, json);
                            case ID_Message:
                                return createMessageFromJson(null, json);
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    else if (message instanceof byte[]) {
                        // A byte array is decoded in full as UTF-8 before parsing; with encoding 5
                        // and type 5, the bytes of {} yield a GracefulShutdownTriggerMessage built
                        // from {}.
                        switch(type) {
                            case ID_MultiplexTriggerMessage:
                                return createMultiplexTriggerMessageFromJson(null, com.google.protobuf.ByteString.copyFrom((byte[])message).toStringUtf8());
                            case ID_ScheduleTriggerMessage:
                                return createScheduleTriggerMessageFromJson(null, com.google.protobuf.ByteString.copyFrom((byte[])message).toStringUtf8());
                            case ID_ScheduleCancelTriggerMessage:
                                return createScheduleCancelTriggerMessageFromJson(null, com.google.protobuf.ByteString.copyFrom((byte[])message).toStringUtf8());
                            case ID_ScheduleAndCancelTriggerMessage:
                                return createScheduleAndCancelTriggerMessageFromJson(null, com.google.protobuf.ByteString.copyFrom((byte[])message).toStringUtf8());
                            case ID_GracefulShutdownTriggerMessage:
                                return createGracefulShutdownTriggerMessageFromJson(null, com.google.protobuf.ByteString.copyFrom((byte[])message).toStringUtf8());
                            case ID_UpdateStateMessage:
                                return createUpdateStateMessageFromJson(null, com.google.protobuf.ByteString.copyFrom((byte[])message).toStringUtf8());
                            case ID_Message:
                                return createMessageFromJson(null, com.google.protobuf.ByteString.copyFrom((byte[])message).toStringUtf8());
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                    else if (message instanceof ByteBuffer) {
                        // For a ByteBuffer only the remaining bytes, from position to limit, are
                        // copied and decoded.
                        switch(type) {
                            case ID_MultiplexTriggerMessage:
                                return createMultiplexTriggerMessageFromJson(null, com.google.protobuf.ByteString.copyFrom((ByteBuffer)message).toStringUtf8());
                            case ID_ScheduleTriggerMessage:
                                final ScheduleTriggerMessage obj2 = createScheduleTriggerMessageFromJson(null, com.google.protobuf.ByteString.copyFrom((ByteBuffer)message).toStringUtf8());
                                return (ScheduleTriggerMessage)obj2;
                            case ID_ScheduleCancelTriggerMessage:
                                return createScheduleCancelTriggerMessageFromJson(null, com.google.protobuf.ByteString.copyFrom((ByteBuffer)message).toStringUtf8());
                            case ID_ScheduleAndCancelTriggerMessage:
                                return createScheduleAndCancelTriggerMessageFromJson(null, com.google.protobuf.ByteString.copyFrom((ByteBuffer)message).toStringUtf8());
                            case ID_GracefulShutdownTriggerMessage:
                                return createGracefulShutdownTriggerMessageFromJson(null, com.google.protobuf.ByteString.copyFrom((ByteBuffer)message).toStringUtf8());
                            case ID_UpdateStateMessage:
                                return createUpdateStateMessageFromJson(null, com.google.protobuf.ByteString.copyFrom((ByteBuffer)message).toStringUtf8());
                            case ID_Message:
                                return createMessageFromJson(null, com.google.protobuf.ByteString.copyFrom((ByteBuffer)message).toStringUtf8());
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                    else {
                        // Any other payload class is refused with its class name in the exception
                        // message.
                        throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for JSON encoded message");
                    }
                }
            }
            // Reached only when encodingType is not 5, because every branch of case 5 returns or
            // throws and none falls through.
            throw new RuntimeException("unknown encoding type");
        }
        catch (Exception e) {
            // Keeps the caller-facing exceptions unchecked, as the other dispatch methods do.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Usage text goes to standard error, so it never mixes with schema output on standard output.
     */
    private static final void printUsage() {
        System.err.println("Usage: Factory <options>");
        System.err.println("Options:");
        System.err.println("    [{-j, --jsonSchema} generate json schemas]");
        System.err.println("       Generate schemas for all elements handled by this factory to standard output. ");
        System.err.println("    [{-h, --help} print this help string]");
    }

    /**
     * Allows use of factory from the command line.
     * @param args Arguments passed via command line
     */
    public static final void main(String[] args) throws Exception {
        // A jargs parser with two boolean flags, each with a short and a long form.
        final jargs.gnu.CmdLineParser parser = new jargs.gnu.CmdLineParser();
        final jargs.gnu.CmdLineParser.Option jsonSchemaOption = parser.addBooleanOption('j', "jsonSchema");
        final jargs.gnu.CmdLineParser.Option helpOption = parser.addBooleanOption('h', "help");
        try {
            parser.parse(args);
            // Help takes precedence, so with both -h and -j only the usage is printed; with
            // neither flag nothing is printed and main returns normally.
            if ((Boolean)parser.getOptionValue(helpOption, false)) {
                printUsage();
            }
            else if ((Boolean)parser.getOptionValue(jsonSchemaOption, false)) {
                // Prints all thirteen schema sections to standard output as one block.
                System.out.println(generateJsonSchemas());
            }
        }
        catch (Exception e) {
            // Parse errors such as an unknown option, and any failure while building schemas, end
            // here: the exception message and then the usage are printed, and main returns without
            // rethrowing.
            System.err.println(e.getMessage());
            printUsage();
        }
    }
}
