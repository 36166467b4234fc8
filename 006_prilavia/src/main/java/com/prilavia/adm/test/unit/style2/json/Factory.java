/*
 * Builds objects of a fixed set of JSON-encoded types from numeric type ids, and can print their
 * JSON schemas from the command line. Each type gets the same chain of static creators: a byte[]
 * is wrapped into a ByteBuffer, the buffer's bytes are decoded as UTF-8 into a String, and the
 * String goes to a private method that calls the type's (id, json) constructor and turns checked
 * exceptions into RuntimeException. The instance methods serve two interfaces: a store-object
 * create that switches on encoding and type id and reads JSON text from a packet body, and
 * message-view create and wrap methods that accept only the four message type ids. Those four
 * message types default to a null UUID, while every other type defaults to a freshly constructed
 * one. One static Jackson ObjectMapper is configured once in a static block, and the schema
 * generator switches its indentation on for the length of a call and then restores it.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.eaio.uuid.UUID;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;

import jargs.gnu.CmdLineParser;

import java.nio.ByteBuffer;

/**
 * The class is final and has no instance fields, so every Factory instance behaves the same; the
 * instance methods only dispatch to the static creators below.
 */
@AdmGenerated(
        encoding="Json",
        compatLevel="3.1.0",
        admVersion="nvx-adm v3.2 (build 125)",
        buildInfo="nvx-talon 3.2.0 (raven)",
        date="6/6/16 1:40 AM"
)
public final class Factory implements IStoreObjectFactory, MessageViewFactory {

    /**
     * Value reported by getOfid as this factory's store-object factory id.
     */
    public static final short OFID  = -1;
    /**
     * Value reported by getVfid as this factory's message-view factory id.
     */
    public static final short VFID  = -1;
    public static final short TFID  = -1;

    /**
     * Type ids used as case labels in the dispatch switches below. An id that has no case in a
     * given switch, for example ID_Child2 (3) in create(short, UUID, EncodingType, PktPacket),
     * falls to that switch's default branch and raises an "unknown ... type" RuntimeException.
     */
    public static final short ID_MessageWithEnumArrayField = 100;
    public static final short ID_Parent = 5;
    public static final short ID_ChildLongMap = 9;
    public static final short ID_InliningEntity = 402;
    public static final short ID_ChildStringMap = 8;
    /**
     * Message (1) is one of the four ids that create(short) and wrap accept, together with 100,
     * 300 and 500.
     */
    public static final short ID_Message = 1;
    public static final short ID_ChildEntityLongMap = 10;
    public static final short ID_ChildEntity = 6;
    public static final short ID_ChildQueue = 7;
    public static final short ID_EmployeeSalarayUpdateMessage = 300;
    public static final short ID_InlinedEntity = 401;
    public static final short ID_ChildEntityQueue = 11;
    public static final short ID_Child3 = 4;
    public static final short ID_InliningMessage = 500;
    public static final short ID_EntityWithEnumArrayField = 200;
    public static final short ID_Child2 = 3;
    public static final short ID_Child1 = 2;
    public static final short ID_DoublyInlinedEntity = 400;

    /**
     * A single mapper shared by all callers of this class. Its INDENT_OUTPUT setting is mutable
     * state that generateJsonSchemas changes and restores while it runs.
     */
    static final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
    static {
        // Jackson only sees annotated members, because auto-detection of getters, is-getters,
        // fields, setters and creators is turned off. Getters may stand in for setters, so a
        // collection exposed only through a getter can still be filled. JSON properties the mapper
        // does not know are ignored instead of failing. Enum strings that match no constant become
        // null. A bean with no serializable properties is written out instead of raising an error.
        // Indentation comes from the runtime property nv.indent.json and defaults to false.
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
     * The properties argument is not read; each call returns a new, stateless Factory.
     */
    public static final Factory create(java.util.Properties props) {
        return new Factory();
    }

    /**
     * Returns one string made of blocks of the form "Name {schema}" followed by a blank line, for
     * thirteen types. These are the same thirteen ids that the store-object create switch handles.
     * Schemas are always indented, whatever nv.indent.json holds.
     */
    public static final String generateJsonSchemas() throws Exception {
        // Saves the current indentation flag so the finally block can put the shared mapper back
        // the way it was, even if schema generation throws.
        final boolean indentOutputEnabled = mapper.isEnabled(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT);
        try {
            // Forces pretty-printed schemas for this call only.
            mapper.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, true);
            final StringBuilder sb = new StringBuilder();
            java.io.StringWriter sw = null;

            // Each block uses a fresh StringWriter, so a block's output holds only its own schema.
            // Reusing one writer would repeat every earlier schema in each later block.
            sw = new java.io.StringWriter();
            sb.append("MessageWithEnumArrayField ");
            mapper.writeValue(sw, mapper.generateJsonSchema(MessageWithEnumArrayField.class));
            sb.append(sw.toString()).append("\n\n");

            sw = new java.io.StringWriter();
            sb.append("Parent ");
            mapper.writeValue(sw, mapper.generateJsonSchema(Parent.class));
            sb.append(sw.toString()).append("\n\n");

            sw = new java.io.StringWriter();
            sb.append("ChildLongMap ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ChildLongMap.class));
            sb.append(sw.toString()).append("\n\n");

            sw = new java.io.StringWriter();
            sb.append("ChildStringMap ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ChildStringMap.class));
            sb.append(sw.toString()).append("\n\n");

            sw = new java.io.StringWriter();
            sb.append("Message ");
            mapper.writeValue(sw, mapper.generateJsonSchema(Message.class));
            sb.append(sw.toString()).append("\n\n");

            sw = new java.io.StringWriter();
            sb.append("ChildEntityLongMap ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ChildEntityLongMap.class));
            sb.append(sw.toString()).append("\n\n");

            sw = new java.io.StringWriter();
            sb.append("ChildEntity ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ChildEntity.class));
            sb.append(sw.toString()).append("\n\n");

            sw = new java.io.StringWriter();
            sb.append("ChildQueue ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ChildQueue.class));
            sb.append(sw.toString()).append("\n\n");

            sw = new java.io.StringWriter();
            sb.append("EmployeeSalarayUpdateMessage ");
            mapper.writeValue(sw, mapper.generateJsonSchema(EmployeeSalarayUpdateMessage.class));
            sb.append(sw.toString()).append("\n\n");

            sw = new java.io.StringWriter();
            sb.append("ChildEntityQueue ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ChildEntityQueue.class));
            sb.append(sw.toString()).append("\n\n");

            sw = new java.io.StringWriter();
            sb.append("InliningMessage ");
            mapper.writeValue(sw, mapper.generateJsonSchema(InliningMessage.class));
            sb.append(sw.toString()).append("\n\n");

            sw = new java.io.StringWriter();
            sb.append("EntityWithEnumArrayField ");
            mapper.writeValue(sw, mapper.generateJsonSchema(EntityWithEnumArrayField.class));
            sb.append(sw.toString()).append("\n\n");

            sw = new java.io.StringWriter();
            sb.append("Child1 ");
            mapper.writeValue(sw, mapper.generateJsonSchema(Child1.class));
            sb.append(sw.toString()).append("\n\n");

            // The blocks come out in the fixed order written here, and the last block also ends
            // with "\n\n".
            return sb.toString();
        }
        finally {
            // Restores the saved flag. Without it, a schema dump would leave indentation on for
            // all later users of the mapper.
            mapper.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indentOutputEnabled);
        }
    }

    /**
     * Shared core of every MessageWithEnumArrayField creator. It hands the id and JSON text,
     * either of which may be null, straight to the constructor. A RuntimeException is rethrown
     * unchanged and any checked exception is wrapped, so none of the callers needs a throws
     * clause.
     */
    private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromJson(UUID id, String json) {
        try {
            return new MessageWithEnumArrayField(id, json);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * ByteBuffer.wrap reuses the array without copying, so the byte[] path and the ByteBuffer path
     * share one decoding step.
     */
    private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedJson(UUID id, byte[] serializedJson) {
        return createMessageWithEnumArrayFieldFromSerializedJson(id, ByteBuffer.wrap(serializedJson));
    }

    private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        // ByteString.copyFrom takes the buffer's remaining bytes, from position to limit, and
        // toStringUtf8 decodes them. For example, a buffer positioned past a 4-byte header yields
        // only the JSON after that header.
        final String json = com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8();
        return createMessageWithEnumArrayFieldFromJson(id, json);
    }

    /**
     * Passes a null id and null JSON, leaving both defaults to the constructor. The three
     * message-style types that follow use the same null-id default.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayField() { return createMessageWithEnumArrayFieldFromJson(null, (String)null); }

    public static final MessageWithEnumArrayField createMessageWithEnumArrayField(UUID id) { return createMessageWithEnumArrayFieldFromJson(id, (String)null); }

    /**
     * The public creators differ only in how they supply the id. This type passes null where the
     * entity types construct a new UUID.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromJson(String json) { return createMessageWithEnumArrayFieldFromJson(null, json); }

    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedJson(ByteBuffer serializedJson) { return createMessageWithEnumArrayFieldFromSerializedJson(null, serializedJson); }

    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedJson(byte[] serializedJson) { return createMessageWithEnumArrayFieldFromSerializedJson(null, serializedJson); }

    /**
     * Parent is the only type whose constructor also takes a grid argument, and every Parent
     * creator threads it through ahead of the id.
     */
    private static final Parent createParentFromJson(int grid, UUID id, String json) {
        try {
            return new Parent(grid, id, json);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Same wrap-then-decode path as the other types, with grid carried along.
     */
    private static final Parent createParentFromSerializedJson(int grid, UUID id, byte[] serializedJson) {
        return createParentFromSerializedJson(grid, id, ByteBuffer.wrap(serializedJson));
    }

    private static final Parent createParentFromSerializedJson(int grid, UUID id, ByteBuffer serializedJson) {
        final String json = com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8();
        return createParentFromJson(grid, id, json);
    }

    /**
     * Every public Parent creator that takes no id generates a new UUID per call, so two calls
     * never share an id, while createParent(grid, id) uses the caller's id as given.
     */
    public static final Parent createParent(int grid) { return createParentFromJson(grid, new UUID(), (String)null); }

    public static final Parent createParent(int grid, UUID id) { return createParentFromJson(grid, id, (String)null); }

    public static final Parent createParentFromJson(int grid, String json) { return createParentFromJson(grid, new UUID(), json); }

    /**
     * The caller picks grid. The store-object create path instead always passes -1.
     */
    public static final Parent createParentFromSerializedJson(int grid, ByteBuffer serializedJson) { return createParentFromSerializedJson(grid, new UUID(), serializedJson); }

    public static final Parent createParentFromSerializedJson(int grid, byte[] serializedJson) { return createParentFromSerializedJson(grid, new UUID(), serializedJson); }

    /**
     * Same constructor-and-wrap pattern as the other types. ChildLongMap takes no grid.
     */
    private static final ChildLongMap createChildLongMapFromJson(UUID id, String json) {
        try {
            return new ChildLongMap(id, json);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Routes byte[] input through the ByteBuffer overload below.
     */
    private static final ChildLongMap createChildLongMapFromSerializedJson(UUID id, byte[] serializedJson) {
        return createChildLongMapFromSerializedJson(id, ByteBuffer.wrap(serializedJson));
    }

    /**
     * Decodes the buffer's remaining bytes as UTF-8 before building the object.
     */
    private static final ChildLongMap createChildLongMapFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        final String json = com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8();
        return createChildLongMapFromJson(id, json);
    }

    /**
     * Unlike Message, a ChildLongMap built without an id gets a new UUID instead of null.
     */
    public static final ChildLongMap createChildLongMap() { return createChildLongMapFromJson(new UUID(), (String)null); }

    public static final ChildLongMap createChildLongMap(UUID id) { return createChildLongMapFromJson(id, (String)null); }

    /**
     * JSON creators for this type also get a generated UUID, so building twice from the same JSON
     * gives two objects with different ids.
     */
    public static final ChildLongMap createChildLongMapFromJson(String json) { return createChildLongMapFromJson(new UUID(), json); }

    public static final ChildLongMap createChildLongMapFromSerializedJson(ByteBuffer serializedJson) { return createChildLongMapFromSerializedJson(new UUID(), serializedJson); }

    public static final ChildLongMap createChildLongMapFromSerializedJson(byte[] serializedJson) { return createChildLongMapFromSerializedJson(new UUID(), serializedJson); }

    /**
     * Same pattern: constructor exceptions that are checked come back wrapped in RuntimeException.
     */
    private static final ChildStringMap createChildStringMapFromJson(UUID id, String json) {
        try {
            return new ChildStringMap(id, json);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * byte[] input is wrapped, not copied, before decoding.
     */
    private static final ChildStringMap createChildStringMapFromSerializedJson(UUID id, byte[] serializedJson) {
        return createChildStringMapFromSerializedJson(id, ByteBuffer.wrap(serializedJson));
    }

    /**
     * UTF-8 decoding of the buffer's remaining bytes.
     */
    private static final ChildStringMap createChildStringMapFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        final String json = com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8();
        return createChildStringMapFromJson(id, json);
    }

    /**
     * A new UUID is generated when no id is given.
     */
    public static final ChildStringMap createChildStringMap() { return createChildStringMapFromJson(new UUID(), (String)null); }

    public static final ChildStringMap createChildStringMap(UUID id) { return createChildStringMapFromJson(id, (String)null); }

    /**
     * JSON input also receives a generated UUID.
     */
    public static final ChildStringMap createChildStringMapFromJson(String json) { return createChildStringMapFromJson(new UUID(), json); }

    public static final ChildStringMap createChildStringMapFromSerializedJson(ByteBuffer serializedJson) { return createChildStringMapFromSerializedJson(new UUID(), serializedJson); }

    public static final ChildStringMap createChildStringMapFromSerializedJson(byte[] serializedJson) { return createChildStringMapFromSerializedJson(new UUID(), serializedJson); }

    /**
     * Message is one of the four types that the message-view create and wrap dispatch to. Those
     * paths always reach this method with a null id.
     */
    private static final Message createMessageFromJson(UUID id, String json) {
        try {
            return new Message(id, json);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * byte[] input is wrapped into a ByteBuffer and then decoded.
     */
    private static final Message createMessageFromSerializedJson(UUID id, byte[] serializedJson) {
        return createMessageFromSerializedJson(id, ByteBuffer.wrap(serializedJson));
    }

    /**
     * Decodes the remaining bytes as UTF-8 and forwards them with the caller's id.
     */
    private static final Message createMessageFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        final String json = com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8();
        return createMessageFromJson(id, json);
    }

    /**
     * createMessage() is what create(short) returns for ID_Message: a null id and null JSON.
     */
    public static final Message createMessage() { return createMessageFromJson(null, (String)null); }

    public static final Message createMessage(UUID id) { return createMessageFromJson(id, (String)null); }

    /**
     * The id stays null here as well. Only createMessage(UUID) and the store-object path supply
     * one.
     */
    public static final Message createMessageFromJson(String json) { return createMessageFromJson(null, json); }

    public static final Message createMessageFromSerializedJson(ByteBuffer serializedJson) { return createMessageFromSerializedJson(null, serializedJson); }

    public static final Message createMessageFromSerializedJson(byte[] serializedJson) { return createMessageFromSerializedJson(null, serializedJson); }

    /**
     * Same constructor wrapper as the other types.
     */
    private static final ChildEntityLongMap createChildEntityLongMapFromJson(UUID id, String json) {
        try {
            return new ChildEntityLongMap(id, json);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * byte[] input goes through the shared ByteBuffer overload.
     */
    private static final ChildEntityLongMap createChildEntityLongMapFromSerializedJson(UUID id, byte[] serializedJson) {
        return createChildEntityLongMapFromSerializedJson(id, ByteBuffer.wrap(serializedJson));
    }

    /**
     * UTF-8 decoding of the buffer's remaining bytes.
     */
    private static final ChildEntityLongMap createChildEntityLongMapFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        final String json = com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8();
        return createChildEntityLongMapFromJson(id, json);
    }

    /**
     * A new UUID is generated when no id is given.
     */
    public static final ChildEntityLongMap createChildEntityLongMap() { return createChildEntityLongMapFromJson(new UUID(), (String)null); }

    public static final ChildEntityLongMap createChildEntityLongMap(UUID id) { return createChildEntityLongMapFromJson(id, (String)null); }

    /**
     * JSON input also receives a generated UUID.
     */
    public static final ChildEntityLongMap createChildEntityLongMapFromJson(String json) { return createChildEntityLongMapFromJson(new UUID(), json); }

    public static final ChildEntityLongMap createChildEntityLongMapFromSerializedJson(ByteBuffer serializedJson) { return createChildEntityLongMapFromSerializedJson(new UUID(), serializedJson); }

    public static final ChildEntityLongMap createChildEntityLongMapFromSerializedJson(byte[] serializedJson) { return createChildEntityLongMapFromSerializedJson(new UUID(), serializedJson); }

    /**
     * Same constructor wrapper as the other types.
     */
    private static final ChildEntity createChildEntityFromJson(UUID id, String json) {
        try {
            return new ChildEntity(id, json);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * byte[] input goes through the shared ByteBuffer overload.
     */
    private static final ChildEntity createChildEntityFromSerializedJson(UUID id, byte[] serializedJson) {
        return createChildEntityFromSerializedJson(id, ByteBuffer.wrap(serializedJson));
    }

    /**
     * UTF-8 decoding of the buffer's remaining bytes.
     */
    private static final ChildEntity createChildEntityFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        final String json = com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8();
        return createChildEntityFromJson(id, json);
    }

    /**
     * A new UUID is generated when no id is given.
     */
    public static final ChildEntity createChildEntity() { return createChildEntityFromJson(new UUID(), (String)null); }

    public static final ChildEntity createChildEntity(UUID id) { return createChildEntityFromJson(id, (String)null); }

    /**
     * JSON input also receives a generated UUID.
     */
    public static final ChildEntity createChildEntityFromJson(String json) { return createChildEntityFromJson(new UUID(), json); }

    public static final ChildEntity createChildEntityFromSerializedJson(ByteBuffer serializedJson) { return createChildEntityFromSerializedJson(new UUID(), serializedJson); }

    public static final ChildEntity createChildEntityFromSerializedJson(byte[] serializedJson) { return createChildEntityFromSerializedJson(new UUID(), serializedJson); }

    /**
     * Same constructor wrapper as the other types.
     */
    private static final ChildQueue createChildQueueFromJson(UUID id, String json) {
        try {
            return new ChildQueue(id, json);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * byte[] input goes through the shared ByteBuffer overload.
     */
    private static final ChildQueue createChildQueueFromSerializedJson(UUID id, byte[] serializedJson) {
        return createChildQueueFromSerializedJson(id, ByteBuffer.wrap(serializedJson));
    }

    /**
     * UTF-8 decoding of the buffer's remaining bytes.
     */
    private static final ChildQueue createChildQueueFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        final String json = com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8();
        return createChildQueueFromJson(id, json);
    }

    /**
     * A new UUID is generated when no id is given.
     */
    public static final ChildQueue createChildQueue() { return createChildQueueFromJson(new UUID(), (String)null); }

    public static final ChildQueue createChildQueue(UUID id) { return createChildQueueFromJson(id, (String)null); }

    /**
     * JSON input also receives a generated UUID.
     */
    public static final ChildQueue createChildQueueFromJson(String json) { return createChildQueueFromJson(new UUID(), json); }

    public static final ChildQueue createChildQueueFromSerializedJson(ByteBuffer serializedJson) { return createChildQueueFromSerializedJson(new UUID(), serializedJson); }

    public static final ChildQueue createChildQueueFromSerializedJson(byte[] serializedJson) { return createChildQueueFromSerializedJson(new UUID(), serializedJson); }

    /**
     * One of the four message-view types, so wrap and create(short) reach this method with a null
     * id.
     */
    private static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromJson(UUID id, String json) {
        try {
            return new EmployeeSalarayUpdateMessage(id, json);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * byte[] input goes through the shared ByteBuffer overload.
     */
    private static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedJson(UUID id, byte[] serializedJson) {
        return createEmployeeSalarayUpdateMessageFromSerializedJson(id, ByteBuffer.wrap(serializedJson));
    }

    /**
     * UTF-8 decoding of the buffer's remaining bytes.
     */
    private static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        final String json = com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8();
        return createEmployeeSalarayUpdateMessageFromJson(id, json);
    }

    /**
     * create(short) returns this for ID_EmployeeSalarayUpdateMessage (300): a null id and null
     * JSON.
     */
    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessage() { return createEmployeeSalarayUpdateMessageFromJson(null, (String)null); }

    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessage(UUID id) { return createEmployeeSalarayUpdateMessageFromJson(id, (String)null); }

    /**
     * Like the other message types, the id stays null unless the caller passes one.
     */
    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromJson(String json) { return createEmployeeSalarayUpdateMessageFromJson(null, json); }

    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedJson(ByteBuffer serializedJson) { return createEmployeeSalarayUpdateMessageFromSerializedJson(null, serializedJson); }

    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedJson(byte[] serializedJson) { return createEmployeeSalarayUpdateMessageFromSerializedJson(null, serializedJson); }

    /**
     * Same constructor wrapper as the other types.
     */
    private static final ChildEntityQueue createChildEntityQueueFromJson(UUID id, String json) {
        try {
            return new ChildEntityQueue(id, json);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * byte[] input goes through the shared ByteBuffer overload.
     */
    private static final ChildEntityQueue createChildEntityQueueFromSerializedJson(UUID id, byte[] serializedJson) {
        return createChildEntityQueueFromSerializedJson(id, ByteBuffer.wrap(serializedJson));
    }

    /**
     * UTF-8 decoding of the buffer's remaining bytes.
     */
    private static final ChildEntityQueue createChildEntityQueueFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        final String json = com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8();
        return createChildEntityQueueFromJson(id, json);
    }

    /**
     * A new UUID is generated when no id is given.
     */
    public static final ChildEntityQueue createChildEntityQueue() { return createChildEntityQueueFromJson(new UUID(), (String)null); }

    public static final ChildEntityQueue createChildEntityQueue(UUID id) { return createChildEntityQueueFromJson(id, (String)null); }

    /**
     * JSON input also receives a generated UUID.
     */
    public static final ChildEntityQueue createChildEntityQueueFromJson(String json) { return createChildEntityQueueFromJson(new UUID(), json); }

    public static final ChildEntityQueue createChildEntityQueueFromSerializedJson(ByteBuffer serializedJson) { return createChildEntityQueueFromSerializedJson(new UUID(), serializedJson); }

    public static final ChildEntityQueue createChildEntityQueueFromSerializedJson(byte[] serializedJson) { return createChildEntityQueueFromSerializedJson(new UUID(), serializedJson); }

    /**
     * One of the four message-view types (id 500), reached from wrap with a null id.
     */
    private static final InliningMessage createInliningMessageFromJson(UUID id, String json) {
        try {
            return new InliningMessage(id, json);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * byte[] input goes through the shared ByteBuffer overload.
     */
    private static final InliningMessage createInliningMessageFromSerializedJson(UUID id, byte[] serializedJson) {
        return createInliningMessageFromSerializedJson(id, ByteBuffer.wrap(serializedJson));
    }

    /**
     * UTF-8 decoding of the buffer's remaining bytes.
     */
    private static final InliningMessage createInliningMessageFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        final String json = com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8();
        return createInliningMessageFromJson(id, json);
    }

    /**
     * create(short) returns this for ID_InliningMessage: a null id and null JSON.
     */
    public static final InliningMessage createInliningMessage() { return createInliningMessageFromJson(null, (String)null); }

    public static final InliningMessage createInliningMessage(UUID id) { return createInliningMessageFromJson(id, (String)null); }

    /**
     * The id stays null, as with the other message types.
     */
    public static final InliningMessage createInliningMessageFromJson(String json) { return createInliningMessageFromJson(null, json); }

    public static final InliningMessage createInliningMessageFromSerializedJson(ByteBuffer serializedJson) { return createInliningMessageFromSerializedJson(null, serializedJson); }

    public static final InliningMessage createInliningMessageFromSerializedJson(byte[] serializedJson) { return createInliningMessageFromSerializedJson(null, serializedJson); }

    /**
     * Same constructor wrapper as the other types.
     */
    private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromJson(UUID id, String json) {
        try {
            return new EntityWithEnumArrayField(id, json);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * byte[] input goes through the shared ByteBuffer overload.
     */
    private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedJson(UUID id, byte[] serializedJson) {
        return createEntityWithEnumArrayFieldFromSerializedJson(id, ByteBuffer.wrap(serializedJson));
    }

    /**
     * UTF-8 decoding of the buffer's remaining bytes.
     */
    private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        final String json = com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8();
        return createEntityWithEnumArrayFieldFromJson(id, json);
    }

    /**
     * A new UUID is generated when no id is given.
     */
    public static final EntityWithEnumArrayField createEntityWithEnumArrayField() { return createEntityWithEnumArrayFieldFromJson(new UUID(), (String)null); }

    public static final EntityWithEnumArrayField createEntityWithEnumArrayField(UUID id) { return createEntityWithEnumArrayFieldFromJson(id, (String)null); }

    /**
     * JSON input also receives a generated UUID.
     */
    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromJson(String json) { return createEntityWithEnumArrayFieldFromJson(new UUID(), json); }

    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedJson(ByteBuffer serializedJson) { return createEntityWithEnumArrayFieldFromSerializedJson(new UUID(), serializedJson); }

    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedJson(byte[] serializedJson) { return createEntityWithEnumArrayFieldFromSerializedJson(new UUID(), serializedJson); }

    /**
     * Same constructor wrapper as the other types. Child1 is the only Child1/Child2/Child3 id with
     * a creator in this class.
     */
    private static final Child1 createChild1FromJson(UUID id, String json) {
        try {
            return new Child1(id, json);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * byte[] input goes through the shared ByteBuffer overload.
     */
    private static final Child1 createChild1FromSerializedJson(UUID id, byte[] serializedJson) {
        return createChild1FromSerializedJson(id, ByteBuffer.wrap(serializedJson));
    }

    /**
     * UTF-8 decoding of the buffer's remaining bytes.
     */
    private static final Child1 createChild1FromSerializedJson(UUID id, ByteBuffer serializedJson) {
        final String json = com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8();
        return createChild1FromJson(id, json);
    }

    /**
     * A new UUID is generated when no id is given.
     */
    public static final Child1 createChild1() { return createChild1FromJson(new UUID(), (String)null); }

    public static final Child1 createChild1(UUID id) { return createChild1FromJson(id, (String)null); }

    /**
     * JSON input also receives a generated UUID.
     */
    public static final Child1 createChild1FromJson(String json) { return createChild1FromJson(new UUID(), json); }

    public static final Child1 createChild1FromSerializedJson(ByteBuffer serializedJson) { return createChild1FromSerializedJson(new UUID(), serializedJson); }

    public static final Child1 createChild1FromSerializedJson(byte[] serializedJson) { return createChild1FromSerializedJson(new UUID(), serializedJson); }

    /***************************************************************************************************
     * Object Support
     **************************************************************************************************/

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreObjectFactory#getOfid()
     */
    @Override
    public final short getOfid() {
        // Always -1, the same value as VFID.
        return  OFID;
    }

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreObjectFactory#create(short, UUID, com.prilavia.ods.IStoreObject.EncodingType, com.prilavia.pkt.PktPacket)
     */
    @Override
    public final IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType, PktPacket packet) {
        // Rebuilds a stored object from a packet. The caller's id is passed through as given, and
        // the packet body is read as text. A body that is not a PktBodyText fails the cast with a
        // ClassCastException, which reaches the caller unwrapped.
        try {
            // Only Json is handled. Any other encoding value goes to the default branch and raises
            // "unknown encoding type".
            switch(encodingType) {
                case Json:
                    // Thirteen type ids are dispatched. For example, type 6 reaches
                    // createChildEntityFromJson with the packet's text, and type 3 reaches the
                    // default branch.
                    switch(type) {
                        // Parent is always rebuilt here with grid -1, because the store-object
                        // interface passes no grid.
                        case ID_Parent : return createParentFromJson(-1, id, ((PktBodyText)packet.getBody()).getText());
                        case ID_ChildLongMap : return createChildLongMapFromJson(id, ((PktBodyText)packet.getBody()).getText());
                        case ID_ChildStringMap : return createChildStringMapFromJson(id, ((PktBodyText)packet.getBody()).getText());
                        case ID_Message : return createMessageFromJson(id, ((PktBodyText)packet.getBody()).getText());
                        case ID_ChildEntityLongMap : return createChildEntityLongMapFromJson(id, ((PktBodyText)packet.getBody()).getText());
                        case ID_ChildEntity : return createChildEntityFromJson(id, ((PktBodyText)packet.getBody()).getText());
                        case ID_ChildQueue : return createChildQueueFromJson(id, ((PktBodyText)packet.getBody()).getText());
                        case ID_EmployeeSalarayUpdateMessage : return createEmployeeSalarayUpdateMessageFromJson(id, ((PktBodyText)packet.getBody()).getText());
                        case ID_ChildEntityQueue : return createChildEntityQueueFromJson(id, ((PktBodyText)packet.getBody()).getText());
                        case ID_InliningMessage : return createInliningMessageFromJson(id, ((PktBodyText)packet.getBody()).getText());
                        case ID_EntityWithEnumArrayField : return createEntityWithEnumArrayFieldFromJson(id, ((PktBodyText)packet.getBody()).getText());
                        case ID_Child1 : return createChild1FromJson(id, ((PktBodyText)packet.getBody()).getText());
                        case ID_MessageWithEnumArrayField : return createMessageWithEnumArrayFieldFromJson(id, ((PktBodyText)packet.getBody()).getText());
                        default:
                        {
                            // Reports the numeric id, for example "unknown object type: 402".
                            throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                default:
                    throw new RuntimeException("unknown encoding type");
            }
        }
        catch(Exception e) {
            // Same exception handling as the private creators, so nested wrapping does not happen
            // twice.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }

    /***************************************************************************************************
     * Message View Support
     **************************************************************************************************/

    /* (non-Javadoc)
     * @see com.prilavia.sma.MessageViewFactory#getVfid()
     */
    @Override
    public final short getVfid() {
        // Always -1.
        return  VFID;
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.MessageViewFactory#create(short)
     */
    @Override
    public final MessageView create(short type) {
        // Returns an empty message (null id, null JSON) for the four message ids only. Entity ids
        // such as 5 (Parent) fall to default.
        try {
            switch(type) {
                case ID_Message : return createMessage();
                case ID_MessageWithEnumArrayField : return createMessageWithEnumArrayField();
                case ID_EmployeeSalarayUpdateMessage : return createEmployeeSalarayUpdateMessage();
                case ID_InliningMessage : return createInliningMessage();
                default:
                {
                    // Any id other than 1, 100, 300 or 500 ends here.
                    throw new RuntimeException("unknown messsage type: " + type);
                }
            }
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.MessageViewFactory#wrap(short, int, java.lang.Object)
     */
    @Override
    public final MessageView wrap(short type, int encodingType, Object message) {
        // Turns an already serialized message into a view. Encoding 5 is the only code accepted,
        // and the id is always null. The message may be a String used as is, or a byte[] or
        // ByteBuffer decoded as UTF-8.
        try {
            switch(encodingType) {
                case 5: // JSON encoding
                {
                    // A String is passed straight through as JSON with no decoding.
                    if (message instanceof String) {
                        String json = (String)message;
                        switch(type) {
                            case ID_Message : return createMessageFromJson(null, json);
                            case ID_MessageWithEnumArrayField : return createMessageWithEnumArrayFieldFromJson(null, json);
                            case ID_EmployeeSalarayUpdateMessage : return createEmployeeSalarayUpdateMessageFromJson(null, json);
                            case ID_InliningMessage : return createInliningMessageFromJson(null, json);
                            default:
                            {
                                throw new RuntimeException("unknown message type: " + type);
                            }
                        }
                    }
                    else if (message instanceof byte[]) {
                        // The byte[] is copied into a ByteString and decoded as UTF-8 before
                        // dispatch.
                        switch(type) {
                            case ID_Message : return createMessageFromJson(null, ByteString.copyFrom((byte[])message).toStringUtf8());
                            case ID_MessageWithEnumArrayField : return createMessageWithEnumArrayFieldFromJson(null, ByteString.copyFrom((byte[])message).toStringUtf8());
                            case ID_EmployeeSalarayUpdateMessage : return createEmployeeSalarayUpdateMessageFromJson(null, ByteString.copyFrom((byte[])message).toStringUtf8());
                            case ID_InliningMessage : return createInliningMessageFromJson(null, ByteString.copyFrom((byte[])message).toStringUtf8());
                            default:
                            {
                                throw new RuntimeException("unknown object type: " + type);
                            }
                        }
                    }
                    else if (message instanceof ByteBuffer) {
                    // Only the buffer's remaining bytes are decoded, so the caller must position
                    // the buffer at the start of the JSON.
                    switch(type) {
                            case ID_Message : return createMessageFromJson(null, ByteString.copyFrom((ByteBuffer)message).toStringUtf8());
                            case ID_MessageWithEnumArrayField : return createMessageWithEnumArrayFieldFromJson(null, ByteString.copyFrom((ByteBuffer)message).toStringUtf8());
                            case ID_EmployeeSalarayUpdateMessage : return createEmployeeSalarayUpdateMessageFromJson(null, ByteString.copyFrom((ByteBuffer)message).toStringUtf8());
                            case ID_InliningMessage : return createInliningMessageFromJson(null, ByteString.copyFrom((ByteBuffer)message).toStringUtf8());
                            default:
                            {
                                throw new RuntimeException("unknown object type: " + type);
                            }
                        }
                    }
                    else {
                        // Any other payload class, such as a char[], is rejected and named in the
                        // message.
                        throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for JSON encoded message");
                    }
                }
                default:
                    // Any encoding code other than 5 ends here.
                    throw new RuntimeException("unknown encoding type");
            }
        }
        catch(Exception e) {
            // Keeps RuntimeExceptions unchanged and wraps anything else, as the other dispatch
            // methods do.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }

    /***************************************************************************************************
     * main() support
     **************************************************************************************************/

    private static final void printUsage() {
        // Written to standard error so it never mixes with schema output on standard output.
        System.err.println("Usage: Factory <options>");
        System.err.println("Options:");
        System.err.println("    [{-j, --jsonSchema} generate json schemas]");
        System.err.println("       Generate schemas for all elements handled by this factory to standard output. ");
        System.err.println("    [{-h, --help} print this help string]");
    }

    /**
     * Command-line entry. Help takes precedence: -h prints usage even when -j is also given. With
     * neither flag the program prints nothing. With -j alone, the schemas go to standard output.
     */
    public static final void main(String[] args) throws Exception {
        CmdLineParser parser = new CmdLineParser();
        CmdLineParser.Option jsonSchemaOption = parser.addBooleanOption('j', "jsonSchema");
        CmdLineParser.Option helpOption = parser.addBooleanOption('h', "help");

        try {
            // Throws on an unknown option, which the catch below reports by printing the parser's
            // message followed by usage.
            parser.parse(args);

            // getOptionValue returns the given default false when the flag is absent, so the
            // Boolean unboxing cannot meet null.
            if ((Boolean)parser.getOptionValue(helpOption, Boolean.valueOf(false))) {
                printUsage();
            }
            else {
                if ((Boolean)parser.getOptionValue(jsonSchemaOption, Boolean.valueOf(false))) {
                    System.out.println(generateJsonSchemas());
                }
            }
        }
        catch (Exception e) {
            // Errors from schema generation also land here, so the process prints the message and
            // usage instead of a stack trace.
            System.err.println(e.getMessage());
            printUsage();
        }
   }
}
