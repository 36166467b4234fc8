/*
 * Builds this module's JSON-encoded object and message types, either through static per-type
 * create methods or through the store-object and message-view factory interfaces, which pick a
 * creator by a short type id. For each type, a private worker calls that type's (UUID, String)
 * constructor, and Parent's worker also passes an int grid; the worker turns checked exceptions
 * into RuntimeException. Public overloads fill in the id and, for byte[] or ByteBuffer input,
 * first decode the bytes to a UTF-8 string. When no id is given, the four message types pass null
 * and the other types pass a freshly generated UUID. A shared, statically configured Jackson
 * ObjectMapper also prints JSON schemas for thirteen types, which main writes out when run with
 * -j.
 */
package com.prilavia.adm.test.unit.json;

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

import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * One instance serves as both the store-object factory and the message-view factory. The instance
 * methods only map a numeric type id onto the static creators below, and the class has no instance
 * fields.
 */
@AdmGenerated(encoding = "Json", compatLevel="3.1.0", admVersion = "nvx-adm v3.2 (build 125)" , date = "6/6/16 1:40 AM" , buildInfo = "nvx-talon 3.2.0 (raven)")
@SuppressWarnings({ "PMD.TooManyMethods", "PMD.TooManyFields", "PMD.UseUtilityClass", "PMD.AvoidFieldNameMatchingMethodName", "PMD.AvoidFieldNameMatchingTypeName", "PMD.LongVariable" })
public final class Factory implements IStoreObjectFactory, MessageViewFactory {

    // getOfid and getVfid return these ids, and both are -1. TFID holds the same value but is not
    // returned by any method in this class.
    public final static short OFID = -1;
    public final static short VFID = -1;
    public final static short TFID = -1;

    // These type ids are the case labels in create(short, UUID, EncodingType, PktPacket),
    // create(short) and wrap, and Java rejects duplicate case labels within one switch. The
    // store-object switch has cases for thirteen ids and the message-view switches for four. Any
    // other id, such as ID_Child2 = 3, falls to a default branch and throws, for example "unknown
    // object type: 3".
    public final static short ID_MessageWithEnumArrayField = 100;
    public final static short ID_Parent = 5;
    public final static short ID_ChildLongMap = 9;
    public final static short ID_InliningEntity = 402;
    public final static short ID_ChildStringMap = 8;
    public final static short ID_Message = 1;
    public final static short ID_ChildEntityLongMap = 10;
    public final static short ID_ChildEntity = 6;
    public final static short ID_ChildQueue = 7;
    public final static short ID_EmployeeSalarayUpdateMessage = 300;
    public final static short ID_InlinedEntity = 401;
    public final static short ID_ChildEntityQueue = 11;
    public final static short ID_Child3 = 4;
    public final static short ID_InliningMessage = 500;
    public final static short ID_EntityWithEnumArrayField = 200;
    public final static short ID_Child2 = 3;
    public final static short ID_Child1 = 2;
    public final static short ID_DoublyInlinedEntity = 400;

    // Shared by every caller in the process and configured once, in the static block below.
    // generateJsonSchemas changes its indentation setting for the length of a call. The field is
    // package-private, so other classes in this package can reach the same configured instance.
    final static com.fasterxml.jackson.databind.ObjectMapper mapper =
            new com.fasterxml.jackson.databind.ObjectMapper();
    static {
        // USE_ANNOTATIONS is on and every auto-detection is off, so only explicitly annotated
        // properties, getters and creators are mapped; plain public fields and getters are
        // ignored. Unknown JSON keys are skipped instead of failing, and an enum string with no
        // matching constant is read as null. A type with no mapped properties serializes without
        // error. USE_GETTERS_AS_SETTERS lets a collection or map property be filled through its
        // getter when no setter is mapped. Indentation comes from the runtime property
        // nv.indent.json and is false when that property is absent.
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
              .configure(com.fasterxml.jackson.databind.DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL,
                      true)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT,
                      com.prilavia.util.UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.indent.json", false));
    }

    // props is never read. Each call returns a new instance, and since the class has no instance
    // state, any number of instances behave identically.
    public static Factory create(Properties props) {
        return new Factory();
    }

    /**
     * Generates json schemas for all objects in the current module.
     *
     * @return a string containing json schemas of all objects in the current module
     *
     * @throws Exception if an unexpected exception occurs
     */
    public static String generateJsonSchemas() throws Exception {
        // Saves the current indentation flag so the finally block can restore the shared mapper to
        // this value, whether it came from nv.indent.json or from an earlier change.
        final boolean indentOutputEnabled = mapper.isEnabled(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT);
        try {
            // Schemas are always pretty-printed, whatever the configuration says. Until the
            // finally block runs, this setting also applies to any other serialization done
            // through the same shared mapper.
            mapper.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, true);
            StringBuilder sb = new StringBuilder();
            // Each type gets its own StringWriter. If one writer were reused, every append would
            // repeat the earlier schemas, so the Parent entry would also contain the
            // MessageWithEnumArrayField schema.
            StringWriter sw = new StringWriter();
            // Each entry is the simple type name, a space, the indented schema and a blank line.
            // The text therefore reads "MessageWithEnumArrayField <schema>\n\nParent <schema>\n\n"
            // and so on.
            sb.append("MessageWithEnumArrayField "); mapper.writeValue(sw,mapper.generateJsonSchema(MessageWithEnumArrayField.class)); sb.append(sw.toString()).append("\n\n");  
            sw = new StringWriter();
            sb.append("Parent "); mapper.writeValue(sw,mapper.generateJsonSchema(Parent.class)); sb.append(sw.toString()).append("\n\n");  
            sw = new StringWriter();
            sb.append("ChildLongMap "); mapper.writeValue(sw,mapper.generateJsonSchema(ChildLongMap.class)); sb.append(sw.toString()).append("\n\n");  
            sw = new StringWriter();
            sb.append("ChildStringMap "); mapper.writeValue(sw,mapper.generateJsonSchema(ChildStringMap.class)); sb.append(sw.toString()).append("\n\n");  
            sw = new StringWriter();
            sb.append("Message "); mapper.writeValue(sw,mapper.generateJsonSchema(Message.class)); sb.append(sw.toString()).append("\n\n");  
            sw = new StringWriter();
            sb.append("ChildEntityLongMap "); mapper.writeValue(sw,mapper.generateJsonSchema(ChildEntityLongMap.class)); sb.append(sw.toString()).append("\n\n");  
            sw = new StringWriter();
            sb.append("ChildEntity "); mapper.writeValue(sw,mapper.generateJsonSchema(ChildEntity.class)); sb.append(sw.toString()).append("\n\n");  
            sw = new StringWriter();
            sb.append("ChildQueue "); mapper.writeValue(sw,mapper.generateJsonSchema(ChildQueue.class)); sb.append(sw.toString()).append("\n\n");  
            sw = new StringWriter();
            sb.append("EmployeeSalarayUpdateMessage "); mapper.writeValue(sw,mapper.generateJsonSchema(EmployeeSalarayUpdateMessage.class)); sb.append(sw.toString()).append("\n\n");  
            sw = new StringWriter();
            sb.append("ChildEntityQueue "); mapper.writeValue(sw,mapper.generateJsonSchema(ChildEntityQueue.class)); sb.append(sw.toString()).append("\n\n");  
            sw = new StringWriter();
            sb.append("InliningMessage "); mapper.writeValue(sw,mapper.generateJsonSchema(InliningMessage.class)); sb.append(sw.toString()).append("\n\n");  
            sw = new StringWriter();
            sb.append("EntityWithEnumArrayField "); mapper.writeValue(sw,mapper.generateJsonSchema(EntityWithEnumArrayField.class)); sb.append(sw.toString()).append("\n\n");  
            sw = new StringWriter();
            // Child1 is the last of the thirteen types listed. Ids such as ID_Child2 or
            // ID_InlinedEntity get no schema entry.
            sb.append("Child1 "); mapper.writeValue(sw,mapper.generateJsonSchema(Child1.class)); sb.append(sw.toString()).append("\n\n");  
            // If generateJsonSchema or writeValue fails for any type, the exception propagates and
            // no partial text is returned, but the finally block still runs.
            return sb.toString();
        } finally {
            // Runs on both a normal return and an exception, so the shared mapper never keeps the
            // forced indentation after this method ends.
            mapper.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indentOutputEnabled);
        }
    }

    // json encoded types

    private static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromJson(UUID id, String json) {
        // Every public MessageWithEnumArrayField overload, create(short), wrap and the store
        // factory end here. id and json, either of which may be null, go unchanged to the (UUID,
        // String) constructor.
        try {
            return new MessageWithEnumArrayField(id,json);
        } catch (Exception e) {
            // An unchecked exception from the constructor keeps its own type, so callers can still
            // catch it specifically.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                // A checked exception is wrapped with the original as its cause, so none of the
                // create methods need a throws clause.
                throw new RuntimeException(e);
            }
        }
    }

    // Decodes the buffer's remaining bytes as UTF-8 before parsing. Malformed byte sequences
    // become replacement characters rather than an error.
    private static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        final String json = ByteString.copyFrom(serializedJson).toStringUtf8();
        return createMessageWithEnumArrayFieldFromJson(id,json);
    }

    // The array form: ByteString.copyFrom copies the whole array, so changes made to the array
    // after the call do not affect the parsed text.
    private static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedJson(UUID id, byte[] serializedJson) {
        final String json = ByteString.copyFrom(serializedJson).toStringUtf8();
        return createMessageWithEnumArrayFieldFromJson(id,json);
    }

    // Message types are created without an id. Both id and json are null here, unlike the
    // non-message types below, whose overloads without an id generate a UUID.
    public static MessageWithEnumArrayField createMessageWithEnumArrayField() {
        return createMessageWithEnumArrayFieldFromJson((UUID)null,(String)null);
    }

    // The caller's id is passed as is, so a null id is accepted, and no JSON body is given.
    public static MessageWithEnumArrayField createMessageWithEnumArrayField(UUID id) {
        return createMessageWithEnumArrayFieldFromJson(id,(String)null);
    }

    // Parses json with a null id, which is also how wrap builds a view from a String.
    public static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromJson(String json) {
        return createMessageWithEnumArrayFieldFromJson((UUID)null,json);
    }

    // Both serialized-byte entry points go through the private overloads with a null id, in the
    // same way as the other message entry points.
    public static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedJson(ByteBuffer serializedJson) {
        return createMessageWithEnumArrayFieldFromSerializedJson((UUID)null,serializedJson);
    }

    public static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedJson(byte[] serializedJson) {
        return createMessageWithEnumArrayFieldFromSerializedJson((UUID)null,serializedJson);
    }


    // Parent is the only type whose constructor also takes an int grid, and every Parent overload
    // requires the caller to supply one. The store factory passes -1.
    private static Parent createParentFromJson(int grid, UUID id, String json) {
        try {
            return new Parent(grid,id,json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    // Decodes the bytes as UTF-8, then hands the same grid and id to the JSON worker.
    private static Parent createParentFromSerializedJson(int grid, UUID id, ByteBuffer serializedJson) {
        final String json = ByteString.copyFrom(serializedJson).toStringUtf8();
        return createParentFromJson(grid,id,json);
    }

    private static Parent createParentFromSerializedJson(int grid, UUID id, byte[] serializedJson) {
        final String json = ByteString.copyFrom(serializedJson).toStringUtf8();
        return createParentFromJson(grid,id,json);
    }

    // Each call generates a fresh UUID rather than passing null as the message creators do.
    public static Parent createParent(int grid) {
        return createParentFromJson(grid,new UUID(),(String)null);
    }

    public static Parent createParent(int grid, UUID id) {
        return createParentFromJson(grid,id,(String)null);
    }

    // The id given to the constructor is a newly generated UUID, not one read from the JSON text.
    public static Parent createParentFromJson(int grid, String json) {
        return createParentFromJson(grid,new UUID(),json);
    }

    // Generates the UUID before the bytes are decoded. The byte[] overload below follows the same
    // order.
    public static Parent createParentFromSerializedJson(int grid, ByteBuffer serializedJson) {
        return createParentFromSerializedJson(grid,new UUID(),serializedJson);
    }

    public static Parent createParentFromSerializedJson(int grid, byte[] serializedJson) {
        return createParentFromSerializedJson(grid,new UUID(),serializedJson);
    }


    // Same exception handling as the other private creators. The public overloads without an id
    // supply new UUID() instead of null.
    private static ChildLongMap createChildLongMapFromJson(UUID id, String json) {
        try {
            return new ChildLongMap(id,json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    private static ChildLongMap createChildLongMapFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        final String json = ByteString.copyFrom(serializedJson).toStringUtf8();
        return createChildLongMapFromJson(id,json);
    }

    private static ChildLongMap createChildLongMapFromSerializedJson(UUID id, byte[] serializedJson) {
        final String json = ByteString.copyFrom(serializedJson).toStringUtf8();
        return createChildLongMapFromJson(id,json);
    }

    // For example, createChildLongMap() and createChildLongMap(null) differ: the first passes a
    // generated UUID, and the second passes null through unchanged.
    public static ChildLongMap createChildLongMap() {
        return createChildLongMapFromJson(new UUID(),(String)null);
    }

    public static ChildLongMap createChildLongMap(UUID id) {
        return createChildLongMapFromJson(id,(String)null);
    }

    // JSON text is parsed under a freshly generated id.
    public static ChildLongMap createChildLongMapFromJson(String json) {
        return createChildLongMapFromJson(new UUID(),json);
    }

    // The ByteBuffer is decoded only after the UUID argument has been created.
    public static ChildLongMap createChildLongMapFromSerializedJson(ByteBuffer serializedJson) {
        return createChildLongMapFromSerializedJson(new UUID(),serializedJson);
    }

    public static ChildLongMap createChildLongMapFromSerializedJson(byte[] serializedJson) {
        return createChildLongMapFromSerializedJson(new UUID(),serializedJson);
    }


    // The single construction point for ChildStringMap. Its unchecked exceptions pass through
    // unchanged, and checked ones are wrapped.
    private static ChildStringMap createChildStringMapFromJson(UUID id, String json) {
        try {
            return new ChildStringMap(id,json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    private static ChildStringMap createChildStringMapFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        final String json = ByteString.copyFrom(serializedJson).toStringUtf8();
        return createChildStringMapFromJson(id,json);
    }

    private static ChildStringMap createChildStringMapFromSerializedJson(UUID id, byte[] serializedJson) {
        final String json = ByteString.copyFrom(serializedJson).toStringUtf8();
        return createChildStringMapFromJson(id,json);
    }

    // No JSON, with a generated UUID as the id.
    public static ChildStringMap createChildStringMap() {
        return createChildStringMapFromJson(new UUID(),(String)null);
    }

    public static ChildStringMap createChildStringMap(UUID id) {
        return createChildStringMapFromJson(id,(String)null);
    }

    // Parses the given text under a new UUID.
    public static ChildStringMap createChildStringMapFromJson(String json) {
        return createChildStringMapFromJson(new UUID(),json);
    }

    // Bytes are decoded as UTF-8 by the private overload.
    public static ChildStringMap createChildStringMapFromSerializedJson(ByteBuffer serializedJson) {
        return createChildStringMapFromSerializedJson(new UUID(),serializedJson);
    }

    public static ChildStringMap createChildStringMapFromSerializedJson(byte[] serializedJson) {
        return createChildStringMapFromSerializedJson(new UUID(),serializedJson);
    }


    // Message follows the message-type pattern: its public overloads without an id pass null.
    private static Message createMessageFromJson(UUID id, String json) {
        try {
            return new Message(id,json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    private static Message createMessageFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        final String json = ByteString.copyFrom(serializedJson).toStringUtf8();
        return createMessageFromJson(id,json);
    }

    private static Message createMessageFromSerializedJson(UUID id, byte[] serializedJson) {
        final String json = ByteString.copyFrom(serializedJson).toStringUtf8();
        return createMessageFromJson(id,json);
    }

    // create(short) calls this to build an empty Message for the message-view factory.
    public static Message createMessage() {
        return createMessageFromJson((UUID)null,(String)null);
    }

    public static Message createMessage(UUID id) {
        return createMessageFromJson(id,(String)null);
    }

    // wrap reaches the same worker directly for String input.
    public static Message createMessageFromJson(String json) {
        return createMessageFromJson((UUID)null,json);
    }

    public static Message createMessageFromSerializedJson(ByteBuffer serializedJson) {
        return createMessageFromSerializedJson((UUID)null,serializedJson);
    }

    public static Message createMessageFromSerializedJson(byte[] serializedJson) {
        return createMessageFromSerializedJson((UUID)null,serializedJson);
    }


    // Construction point for ChildEntityLongMap. A generated UUID is supplied whenever the caller
    // gives no id.
    private static ChildEntityLongMap createChildEntityLongMapFromJson(UUID id, String json) {
        try {
            return new ChildEntityLongMap(id,json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    private static ChildEntityLongMap createChildEntityLongMapFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        final String json = ByteString.copyFrom(serializedJson).toStringUtf8();
        return createChildEntityLongMapFromJson(id,json);
    }

    private static ChildEntityLongMap createChildEntityLongMapFromSerializedJson(UUID id, byte[] serializedJson) {
        final String json = ByteString.copyFrom(serializedJson).toStringUtf8();
        return createChildEntityLongMapFromJson(id,json);
    }

    // Empty instance under a new UUID.
    public static ChildEntityLongMap createChildEntityLongMap() {
        return createChildEntityLongMapFromJson(new UUID(),(String)null);
    }

    public static ChildEntityLongMap createChildEntityLongMap(UUID id) {
        return createChildEntityLongMapFromJson(id,(String)null);
    }

    public static ChildEntityLongMap createChildEntityLongMapFromJson(String json) {
        return createChildEntityLongMapFromJson(new UUID(),json);
    }

    public static ChildEntityLongMap createChildEntityLongMapFromSerializedJson(ByteBuffer serializedJson) {
        return createChildEntityLongMapFromSerializedJson(new UUID(),serializedJson);
    }

    public static ChildEntityLongMap createChildEntityLongMapFromSerializedJson(byte[] serializedJson) {
        return createChildEntityLongMapFromSerializedJson(new UUID(),serializedJson);
    }


    // Construction point for ChildEntity, with the same rethrow and wrap rules as the other types.
    private static ChildEntity createChildEntityFromJson(UUID id, String json) {
        try {
            return new ChildEntity(id,json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    private static ChildEntity createChildEntityFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        final String json = ByteString.copyFrom(serializedJson).toStringUtf8();
        return createChildEntityFromJson(id,json);
    }

    private static ChildEntity createChildEntityFromSerializedJson(UUID id, byte[] serializedJson) {
        final String json = ByteString.copyFrom(serializedJson).toStringUtf8();
        return createChildEntityFromJson(id,json);
    }

    // A fresh UUID, and null JSON reaches the constructor.
    public static ChildEntity createChildEntity() {
        return createChildEntityFromJson(new UUID(),(String)null);
    }

    public static ChildEntity createChildEntity(UUID id) {
        return createChildEntityFromJson(id,(String)null);
    }

    public static ChildEntity createChildEntityFromJson(String json) {
        return createChildEntityFromJson(new UUID(),json);
    }

    // Generated id plus the buffer's remaining bytes, decoded as UTF-8.
    public static ChildEntity createChildEntityFromSerializedJson(ByteBuffer serializedJson) {
        return createChildEntityFromSerializedJson(new UUID(),serializedJson);
    }

    public static ChildEntity createChildEntityFromSerializedJson(byte[] serializedJson) {
        return createChildEntityFromSerializedJson(new UUID(),serializedJson);
    }


    // Construction point for ChildQueue. The overloads without an id supply new UUID().
    private static ChildQueue createChildQueueFromJson(UUID id, String json) {
        try {
            return new ChildQueue(id,json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    private static ChildQueue createChildQueueFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        final String json = ByteString.copyFrom(serializedJson).toStringUtf8();
        return createChildQueueFromJson(id,json);
    }

    private static ChildQueue createChildQueueFromSerializedJson(UUID id, byte[] serializedJson) {
        final String json = ByteString.copyFrom(serializedJson).toStringUtf8();
        return createChildQueueFromJson(id,json);
    }

    // Empty ChildQueue with a new id.
    public static ChildQueue createChildQueue() {
        return createChildQueueFromJson(new UUID(),(String)null);
    }

    public static ChildQueue createChildQueue(UUID id) {
        return createChildQueueFromJson(id,(String)null);
    }

    // Parses json under a fresh UUID.
    public static ChildQueue createChildQueueFromJson(String json) {
        return createChildQueueFromJson(new UUID(),json);
    }

    public static ChildQueue createChildQueueFromSerializedJson(ByteBuffer serializedJson) {
        return createChildQueueFromSerializedJson(new UUID(),serializedJson);
    }

    public static ChildQueue createChildQueueFromSerializedJson(byte[] serializedJson) {
        return createChildQueueFromSerializedJson(new UUID(),serializedJson);
    }


    // EmployeeSalarayUpdateMessage is one of the four message types, so its overloads without an
    // id pass null.
    private static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromJson(UUID id, String json) {
        try {
            return new EmployeeSalarayUpdateMessage(id,json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    private static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        final String json = ByteString.copyFrom(serializedJson).toStringUtf8();
        return createEmployeeSalarayUpdateMessageFromJson(id,json);
    }

    private static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedJson(UUID id, byte[] serializedJson) {
        final String json = ByteString.copyFrom(serializedJson).toStringUtf8();
        return createEmployeeSalarayUpdateMessageFromJson(id,json);
    }

    // Also reached through create(short) for ID_EmployeeSalarayUpdateMessage = 300.
    public static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessage() {
        return createEmployeeSalarayUpdateMessageFromJson((UUID)null,(String)null);
    }

    public static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessage(UUID id) {
        return createEmployeeSalarayUpdateMessageFromJson(id,(String)null);
    }

    // null id, so the constructor receives only the JSON text.
    public static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromJson(String json) {
        return createEmployeeSalarayUpdateMessageFromJson((UUID)null,json);
    }

    public static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedJson(ByteBuffer serializedJson) {
        return createEmployeeSalarayUpdateMessageFromSerializedJson((UUID)null,serializedJson);
    }

    public static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedJson(byte[] serializedJson) {
        return createEmployeeSalarayUpdateMessageFromSerializedJson((UUID)null,serializedJson);
    }


    // Construction point for ChildEntityQueue. The overloads without an id generate a UUID.
    private static ChildEntityQueue createChildEntityQueueFromJson(UUID id, String json) {
        try {
            return new ChildEntityQueue(id,json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    private static ChildEntityQueue createChildEntityQueueFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        final String json = ByteString.copyFrom(serializedJson).toStringUtf8();
        return createChildEntityQueueFromJson(id,json);
    }

    private static ChildEntityQueue createChildEntityQueueFromSerializedJson(UUID id, byte[] serializedJson) {
        final String json = ByteString.copyFrom(serializedJson).toStringUtf8();
        return createChildEntityQueueFromJson(id,json);
    }

    // Empty instance under a new UUID.
    public static ChildEntityQueue createChildEntityQueue() {
        return createChildEntityQueueFromJson(new UUID(),(String)null);
    }

    public static ChildEntityQueue createChildEntityQueue(UUID id) {
        return createChildEntityQueueFromJson(id,(String)null);
    }

    public static ChildEntityQueue createChildEntityQueueFromJson(String json) {
        return createChildEntityQueueFromJson(new UUID(),json);
    }

    // Generated id, with the buffer decoded as UTF-8.
    public static ChildEntityQueue createChildEntityQueueFromSerializedJson(ByteBuffer serializedJson) {
        return createChildEntityQueueFromSerializedJson(new UUID(),serializedJson);
    }

    public static ChildEntityQueue createChildEntityQueueFromSerializedJson(byte[] serializedJson) {
        return createChildEntityQueueFromSerializedJson(new UUID(),serializedJson);
    }


    // InliningMessage is a message type, so its overloads without an id pass null.
    private static InliningMessage createInliningMessageFromJson(UUID id, String json) {
        try {
            return new InliningMessage(id,json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    private static InliningMessage createInliningMessageFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        final String json = ByteString.copyFrom(serializedJson).toStringUtf8();
        return createInliningMessageFromJson(id,json);
    }

    private static InliningMessage createInliningMessageFromSerializedJson(UUID id, byte[] serializedJson) {
        final String json = ByteString.copyFrom(serializedJson).toStringUtf8();
        return createInliningMessageFromJson(id,json);
    }

    // Used by create(short) for ID_InliningMessage = 500.
    public static InliningMessage createInliningMessage() {
        return createInliningMessageFromJson((UUID)null,(String)null);
    }

    public static InliningMessage createInliningMessage(UUID id) {
        return createInliningMessageFromJson(id,(String)null);
    }

    // Parses json with a null id, the same path wrap takes for String input.
    public static InliningMessage createInliningMessageFromJson(String json) {
        return createInliningMessageFromJson((UUID)null,json);
    }

    public static InliningMessage createInliningMessageFromSerializedJson(ByteBuffer serializedJson) {
        return createInliningMessageFromSerializedJson((UUID)null,serializedJson);
    }

    public static InliningMessage createInliningMessageFromSerializedJson(byte[] serializedJson) {
        return createInliningMessageFromSerializedJson((UUID)null,serializedJson);
    }


    // Construction point for EntityWithEnumArrayField. Unlike MessageWithEnumArrayField, the
    // overloads without an id supply a generated UUID.
    private static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromJson(UUID id, String json) {
        try {
            return new EntityWithEnumArrayField(id,json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    private static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        final String json = ByteString.copyFrom(serializedJson).toStringUtf8();
        return createEntityWithEnumArrayFieldFromJson(id,json);
    }

    private static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedJson(UUID id, byte[] serializedJson) {
        final String json = ByteString.copyFrom(serializedJson).toStringUtf8();
        return createEntityWithEnumArrayFieldFromJson(id,json);
    }

    // A fresh UUID with no JSON body.
    public static EntityWithEnumArrayField createEntityWithEnumArrayField() {
        return createEntityWithEnumArrayFieldFromJson(new UUID(),(String)null);
    }

    public static EntityWithEnumArrayField createEntityWithEnumArrayField(UUID id) {
        return createEntityWithEnumArrayFieldFromJson(id,(String)null);
    }

    public static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromJson(String json) {
        return createEntityWithEnumArrayFieldFromJson(new UUID(),json);
    }

    // The generated id is combined with UTF-8 text decoded from the buffer.
    public static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedJson(ByteBuffer serializedJson) {
        return createEntityWithEnumArrayFieldFromSerializedJson(new UUID(),serializedJson);
    }

    public static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedJson(byte[] serializedJson) {
        return createEntityWithEnumArrayFieldFromSerializedJson(new UUID(),serializedJson);
    }


    // Construction point for Child1, the last type with creators here. Other Child ids such as
    // ID_Child2 and ID_Child3 have no creator in this class.
    private static Child1 createChild1FromJson(UUID id, String json) {
        try {
            return new Child1(id,json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    private static Child1 createChild1FromSerializedJson(UUID id, ByteBuffer serializedJson) {
        final String json = ByteString.copyFrom(serializedJson).toStringUtf8();
        return createChild1FromJson(id,json);
    }

    private static Child1 createChild1FromSerializedJson(UUID id, byte[] serializedJson) {
        final String json = ByteString.copyFrom(serializedJson).toStringUtf8();
        return createChild1FromJson(id,json);
    }

    // Empty Child1 under a new UUID.
    public static Child1 createChild1() {
        return createChild1FromJson(new UUID(),(String)null);
    }

    public static Child1 createChild1(UUID id) {
        return createChild1FromJson(id,(String)null);
    }

    // Parses json with a generated id.
    public static Child1 createChild1FromJson(String json) {
        return createChild1FromJson(new UUID(),json);
    }

    public static Child1 createChild1FromSerializedJson(ByteBuffer serializedJson) {
        return createChild1FromSerializedJson(new UUID(),serializedJson);
    }

    // The array is copied and decoded as UTF-8 before parsing.
    public static Child1 createChild1FromSerializedJson(byte[] serializedJson) {
        return createChild1FromSerializedJson(new UUID(),serializedJson);
    }


    /*
     * IStoreObjectFactory routines
     */

    @Override
    public final short getOfid() {
        // Always -1.
        return OFID;
    }

    // Rebuilds a stored object from a packet. The encoding must be Json, the type id picks the
    // creator, and the packet body is read as text. A body that is not a PktBodyText fails the
    // cast with ClassCastException, which the catch below rethrows unchanged.
    @Override
    public final IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType,
            PktPacket packet) {
        try {
            // Only the Json constant is handled; every other EncodingType value reaches the outer
            // default and throws "unknown encoding type".
            switch(encodingType) {
                case Json:
                    switch (type) {
                    // The caller's id is used as given, and no UUID is generated on this path, so
                    // a null id stays null even for non-message types.
                    case ID_MessageWithEnumArrayField:
                        return createMessageWithEnumArrayFieldFromJson(id, ((PktBodyText)packet.getBody()).getText());

                        // The grid is fixed at -1 here, because this method receives only a type,
                        // an id, an encoding and a packet.
                        case ID_Parent:
                        return createParentFromJson(-1, id, ((PktBodyText)packet.getBody()).getText());

                        case ID_ChildLongMap:
                        return createChildLongMapFromJson(id, ((PktBodyText)packet.getBody()).getText());

                        case ID_ChildStringMap:
                        return createChildStringMapFromJson(id, ((PktBodyText)packet.getBody()).getText());

                        case ID_Message:
                        return createMessageFromJson(id, ((PktBodyText)packet.getBody()).getText());

                        case ID_ChildEntityLongMap:
                        return createChildEntityLongMapFromJson(id, ((PktBodyText)packet.getBody()).getText());

                        case ID_ChildEntity:
                        return createChildEntityFromJson(id, ((PktBodyText)packet.getBody()).getText());

                        case ID_ChildQueue:
                        return createChildQueueFromJson(id, ((PktBodyText)packet.getBody()).getText());

                        case ID_EmployeeSalarayUpdateMessage:
                        return createEmployeeSalarayUpdateMessageFromJson(id, ((PktBodyText)packet.getBody()).getText());

                        case ID_ChildEntityQueue:
                        return createChildEntityQueueFromJson(id, ((PktBodyText)packet.getBody()).getText());

                        case ID_InliningMessage:
                        return createInliningMessageFromJson(id, ((PktBodyText)packet.getBody()).getText());

                        case ID_EntityWithEnumArrayField:
                        return createEntityWithEnumArrayFieldFromJson(id, ((PktBodyText)packet.getBody()).getText());

                        case ID_Child1:
                        return createChild1FromJson(id, ((PktBodyText)packet.getBody()).getText());

                        // Every case returns, so control never falls through to the outer default.
                        // An id with no case gives "unknown object type: " followed by the id.
                        default:
                            throw new RuntimeException("unknown object type: " + type);
                    }
                // Also reached when encodingType is null? No: a null enum in a switch throws
                // NullPointerException before any case is chosen, and the catch rethrows it
                // unchanged.
                default:
                    throw new RuntimeException("unknown encoding type");
            }
        } catch (Exception e) {
            // The RuntimeExceptions thrown by the default branches above are caught here as well
            // and rethrown with their original type.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }


    /*
     * MessageViewFactory routines
     */

    @Override
    public final short getVfid() {
        // Always -1.
        return VFID;
    }

    // Builds an empty message of the given type, with a null id and null JSON. Only the four
    // message ids are accepted, so an entity id such as ID_ChildEntity = 6 throws "unknown
    // messsage type: 6".
    @Override
    public final MessageView create(short type) {
        try {
            switch (type) {
            case ID_MessageWithEnumArrayField:
                return createMessageWithEnumArrayField();

                case ID_Message:
                return createMessage();

                case ID_EmployeeSalarayUpdateMessage:
                return createEmployeeSalarayUpdateMessage();

                case ID_InliningMessage:
                return createInliningMessage();

            default:
                throw new RuntimeException("unknown messsage type: " + type);
            }
        } catch (Exception e) {
            // Any exception from a message constructor is rethrown unchanged if unchecked, and
            // wrapped otherwise.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    // Wraps already-serialized message data as a view. It accepts a String, a byte[] or a
    // ByteBuffer, always passes a null id, and, like create(short), handles only the four message
    // ids.
    @Override
    public final MessageView wrap(short type, int encodingType, Object message) {
        try {
            // encodingType is a plain int, so only the literal 5 is recognised; any other value
            // throws "unknown encoding type".
            switch(encodingType) {
                // text (json) encoding
                case 5:
                    // A String is parsed directly, with no decoding step.
                    if (message instanceof String) {
                        final String json = (String)message;
                        switch(type) {
                            case ID_MessageWithEnumArrayField:
                                return createMessageWithEnumArrayFieldFromJson((UUID)null, json);

                            case ID_Message:
                                return createMessageFromJson((UUID)null, json);

                            case ID_EmployeeSalarayUpdateMessage:
                                return createEmployeeSalarayUpdateMessageFromJson((UUID)null, json);

                            case ID_InliningMessage:
                                return createInliningMessageFromJson((UUID)null, json);

                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    } else if (message instanceof byte[]) {
                        // Raw bytes are decoded as UTF-8 through ByteString before parsing, in the
                        // same way as the public byte[] overloads.
                        switch(type) {
                            case ID_MessageWithEnumArrayField:
                                return createMessageWithEnumArrayFieldFromJson((UUID)null,ByteString.copyFrom((byte[])message).toStringUtf8());

                            case ID_Message:
                                return createMessageFromJson((UUID)null,ByteString.copyFrom((byte[])message).toStringUtf8());

                            case ID_EmployeeSalarayUpdateMessage:
                                return createEmployeeSalarayUpdateMessageFromJson((UUID)null,ByteString.copyFrom((byte[])message).toStringUtf8());

                            case ID_InliningMessage:
                                return createInliningMessageFromJson((UUID)null,ByteString.copyFrom((byte[])message).toStringUtf8());

                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    } else if (message instanceof ByteBuffer) {
                        // The buffer's remaining bytes are copied and decoded as UTF-8.
                        switch(type) {
                            case ID_MessageWithEnumArrayField:
                                return createMessageWithEnumArrayFieldFromJson((UUID)null,ByteString.copyFrom((ByteBuffer)message).toStringUtf8());

                            case ID_Message:
                                return createMessageFromJson((UUID)null,ByteString.copyFrom((ByteBuffer)message).toStringUtf8());

                            case ID_EmployeeSalarayUpdateMessage:
                                return createEmployeeSalarayUpdateMessageFromJson((UUID)null,ByteString.copyFrom((ByteBuffer)message).toStringUtf8());

                            case ID_InliningMessage:
                                return createInliningMessageFromJson((UUID)null,ByteString.copyFrom((ByteBuffer)message).toStringUtf8());

                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    } else {
                        // Any other form, such as a char[], is rejected with an error naming its
                        // class. A null message also reaches this branch, where getClass() throws
                        // NullPointerException instead, and the catch rethrows that unchanged.
                        throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for JSON encoded message");
                    }
                // Reached only for an encodingType other than 5, because every path inside case 5
                // returns or throws.
                default:
                    throw new RuntimeException("unknown encoding type");
            }
        } catch (Exception e) {
            // Rethrows unchanged the RuntimeExceptions produced above, including the "unknown
            // message type" errors.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    // Writes usage to standard error, both when help is requested and after any failure in main.
    private static void printUsage() {
        System.err.println("Usage: Factory <options>");
        System.err.println("Options:");
        System.err.println("    [{-j, --jsonSchema} generate json schemas]");
        System.err.println("       Generate schemas for all elements handled by this factory to standard output. ");
        System.err.println("    [{-h, --help} print this help string]");
    }

    @SuppressWarnings("PMD.SystemPrintln")
    public static void main(String[] args) throws Exception {
        // Both options are boolean flags that take no argument: -j is the same as --jsonSchema,
        // and -h is the same as --help.
        final CmdLineParser parser = new CmdLineParser();
        final CmdLineParser.Option jsonSchemaOption = parser.addBooleanOption('j', "jsonSchema");
        final CmdLineParser.Option helpOption = parser.addBooleanOption('h', "help");
        try {
            // An unknown option makes parse throw, and the catch below prints that error followed
            // by the usage text.
            parser.parse(args);
            // Help takes priority when both flags are given. With neither flag, the program prints
            // nothing and exits normally.
            if ((Boolean)parser.getOptionValue(helpOption, false)) {
                printUsage();
            } else if ((Boolean)parser.getOptionValue(jsonSchemaOption, false)) {
                // Schemas go to standard output, separate from the usage text on standard error,
                // so the output can be redirected on its own.
                System.out.println(generateJsonSchemas());
            }
        } catch (Exception ex) {
            // Failures from schema generation are caught here too, so they appear as a message
            // plus usage rather than as a stack trace.
            System.err.println(ex.getMessage());
            printUsage();
        }
    }
}
