/*
 * Builds the test model's generated messages and entities from JSON, either through typed static
 * creators or by numeric type id through the store-object and message-view factory interfaces.
 * Each JSON-backed type has one private (id, json) creator that calls the type's constructor and
 * turns checked exceptions into RuntimeException. The public overloads only supply the id and, for
 * byte[] or ByteBuffer input, decode the bytes as UTF-8 before calling that core creator. Map and
 * queue types are built from an id alone and are filled by deserializing the packet. One static
 * Jackson mapper is configured once when the class loads, and generateJsonSchemas uses it for the
 * schemas that main prints.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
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
 * The class serves both lookup interfaces. create(short, UUID, EncodingType, PktPacket) maps store
 * object type ids to entities and messages, while create(short) and wrap map message type ids to
 * the four message classes. No instance fields exist, so every instance behaves the same, and the
 * static creators can be used without an instance.
 */
@AdmGenerated(encoding="Json",compatLevel="4.1.0",admVersion="Unknown Version",date="11/26/24 7:57 AM",buildInfo="${build.version.string}")
public final class Factory implements IStoreObjectFactory, MessageViewFactory {

    /**
     * getOfid and getVfid return these values unchanged. All three share the value -1.
     */
    public final static short OFID = (short)-1;
    public final static short VFID = (short)-1;
    public final static short TFID = (short)-1;

    /**
     * The create and wrap switches dispatch on these type ids, but they use the literal numbers,
     * not these names. A value changed here must therefore be changed in the matching case as
     * well; for example ID_Parent2 is 13, and case 13 builds a Parent2. Every value in this list
     * is distinct. Ids declared here that have no case in create reach its default branch and
     * throw.
     */
    public final static short ID_BackingBufferSizeTestEntity = (short)403;
    /**
     * Of these ids, 1, 100, 300 and 500 belong to the message classes. They are the only ids that
     * create(short) and wrap accept.
     */
    public final static short ID_Message = (short)1;
    public final static short ID_Parent = (short)5;
    public final static short ID_Parent2 = (short)13;
    public final static short ID_Child1XByteMap = (short)17;
    public final static short ID_Child3 = (short)4;
    public final static short ID_Child2 = (short)3;
    public final static short ID_Child1XFloatMap = (short)22;
    public final static short ID_Child1 = (short)2;
    public final static short ID_ChildEntity = (short)6;
    public final static short ID_ChildEntityLongMap = (short)10;
    public final static short ID_Child1XDoubleMap = (short)23;
    public final static short ID_ChildStringMap = (short)8;
    public final static short ID_NoFieldEntity = (short)404;
    public final static short ID_Child1XIntMap = (short)20;
    public final static short ID_EmployeeSalarayUpdateMessage = (short)300;
    public final static short ID_ChildQueue = (short)7;
    public final static short ID_InliningEntity = (short)402;
    public final static short ID_Child1XStringMap = (short)24;
    public final static short ID_ChildEntityL2 = (short)14;
    public final static short ID_Child1XLongMap = (short)21;
    public final static short ID_ChildEntityQueue = (short)11;
    public final static short ID_InlinedEntity = (short)401;
    public final static short ID_Child1XShortMap = (short)19;
    public final static short ID_NoFieldLongMap = (short)12;
    public final static short ID_ChildEntityStringMap = (short)15;
    public final static short ID_DoublyInlinedEntity = (short)400;
    public final static short ID_Child1XCharMap = (short)18;
    public final static short ID_ChildLongMap = (short)9;
    public final static short ID_CollectionTestParent = (short)205;
    public final static short ID_InliningMessage = (short)500;
    public final static short ID_MessageWithEnumArrayField = (short)100;
    public final static short ID_EntityWithEnumArrayField = (short)200;

    /**
     * A single package-visible mapper for the class. The static block below configures it during
     * class initialisation, which runs before any static method of this class can execute, so
     * every caller sees the configured settings.
     */
    static final ObjectMapper mapper = new ObjectMapper();
    static {
        // Only Jackson annotations decide what is read and written, because auto-detection of
        // getters, is-getters, fields, setters and creators is switched off; an unannotated member
        // is ignored. USE_GETTERS_AS_SETTERS lets an annotated collection or map getter be filled
        // in place when no setter exists. Unknown JSON properties are skipped and unknown enum
        // names read as null rather than failing, and beans with no properties do not fail on
        // writing. Indentation follows the runtime setting nv.indent.json, which defaults to
        // false.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
              .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              
              .configure(SerializationFeature.INDENT_OUTPUT, XRuntime.getValue("nv.indent.json", false));
    }

    /**
     * The properties argument is ignored. Each call returns a new Factory with no state of its
     * own.
     */
    public final static Factory create(Properties properties)  {
        return new Factory();
    }

    /**
     * Returns one block of text. For each listed class it holds the class name, a space, that
     * class's indented schema and a blank line, e.g. "Message {...}\n\nParent {...}\n\n".
     * Indentation is forced on while the schemas are written and put back afterwards.
     */
    public final static String generateJsonSchemas() throws Exception {
        // The current setting is saved so that the finally block can restore the shared mapper to
        // it, whether the schemas succeed or one of them throws.
        boolean indentOutputEnabled = mapper.isEnabled(SerializationFeature.INDENT_OUTPUT);
        try {
            
            // Forced on so that the printed schemas are readable, whatever nv.indent.json chose
            // for normal output.
            mapper.configure(SerializationFeature.INDENT_OUTPUT, true);
	        StringBuilder sb = new StringBuilder();
	        // A separate StringWriter is used for each class, so each appended piece holds only
	        // that class's schema. Reusing one writer would repeat every earlier schema in each
	        // later entry.
	        StringWriter sw = new StringWriter();
		    sb.append("Message ");
		    // The schema object generated for the class is serialised into sw. A failure here
		    // leaves the method as its checked Exception, after the finally block has restored
		    // indentation.
		    mapper.writeValue(sw, mapper.generateJsonSchema(Message.class));
		    sb.append(sw.toString()).append("\n\n");
		    // A new writer is used here for the reason given where the first one is created.
		    sw = new StringWriter();
		    sb.append("Parent ");
		    mapper.writeValue(sw, mapper.generateJsonSchema(Parent.class));
		    sb.append(sw.toString()).append("\n\n");
		    sw = new StringWriter();
		    sb.append("Parent2 ");
		    mapper.writeValue(sw, mapper.generateJsonSchema(Parent2.class));
		    sb.append(sw.toString()).append("\n\n");
		    sw = new StringWriter();
		    sb.append("Child1XByteMap ");
		    mapper.writeValue(sw, mapper.generateJsonSchema(Child1XByteMap.class));
		    sb.append(sw.toString()).append("\n\n");
		    sw = new StringWriter();
		    sb.append("Child1XFloatMap ");
		    mapper.writeValue(sw, mapper.generateJsonSchema(Child1XFloatMap.class));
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
		    sb.append("ChildEntityLongMap ");
		    mapper.writeValue(sw, mapper.generateJsonSchema(ChildEntityLongMap.class));
		    sb.append(sw.toString()).append("\n\n");
		    sw = new StringWriter();
		    sb.append("Child1XDoubleMap ");
		    mapper.writeValue(sw, mapper.generateJsonSchema(Child1XDoubleMap.class));
		    sb.append(sw.toString()).append("\n\n");
		    sw = new StringWriter();
		    sb.append("ChildStringMap ");
		    mapper.writeValue(sw, mapper.generateJsonSchema(ChildStringMap.class));
		    sb.append(sw.toString()).append("\n\n");
		    sw = new StringWriter();
		    sb.append("NoFieldEntity ");
		    mapper.writeValue(sw, mapper.generateJsonSchema(NoFieldEntity.class));
		    sb.append(sw.toString()).append("\n\n");
		    sw = new StringWriter();
		    sb.append("Child1XIntMap ");
		    mapper.writeValue(sw, mapper.generateJsonSchema(Child1XIntMap.class));
		    sb.append(sw.toString()).append("\n\n");
		    sw = new StringWriter();
		    sb.append("EmployeeSalarayUpdateMessage ");
		    mapper.writeValue(sw, mapper.generateJsonSchema(EmployeeSalarayUpdateMessage.class));
		    sb.append(sw.toString()).append("\n\n");
		    sw = new StringWriter();
		    sb.append("ChildQueue ");
		    mapper.writeValue(sw, mapper.generateJsonSchema(ChildQueue.class));
		    sb.append(sw.toString()).append("\n\n");
		    sw = new StringWriter();
		    sb.append("Child1XStringMap ");
		    mapper.writeValue(sw, mapper.generateJsonSchema(Child1XStringMap.class));
		    sb.append(sw.toString()).append("\n\n");
		    sw = new StringWriter();
		    sb.append("ChildEntityL2 ");
		    mapper.writeValue(sw, mapper.generateJsonSchema(ChildEntityL2.class));
		    sb.append(sw.toString()).append("\n\n");
		    sw = new StringWriter();
		    sb.append("Child1XLongMap ");
		    mapper.writeValue(sw, mapper.generateJsonSchema(Child1XLongMap.class));
		    sb.append(sw.toString()).append("\n\n");
		    sw = new StringWriter();
		    sb.append("ChildEntityQueue ");
		    mapper.writeValue(sw, mapper.generateJsonSchema(ChildEntityQueue.class));
		    sb.append(sw.toString()).append("\n\n");
		    sw = new StringWriter();
		    sb.append("Child1XShortMap ");
		    mapper.writeValue(sw, mapper.generateJsonSchema(Child1XShortMap.class));
		    sb.append(sw.toString()).append("\n\n");
		    sw = new StringWriter();
		    sb.append("NoFieldLongMap ");
		    mapper.writeValue(sw, mapper.generateJsonSchema(NoFieldLongMap.class));
		    sb.append(sw.toString()).append("\n\n");
		    sw = new StringWriter();
		    sb.append("ChildEntityStringMap ");
		    mapper.writeValue(sw, mapper.generateJsonSchema(ChildEntityStringMap.class));
		    sb.append(sw.toString()).append("\n\n");
		    sw = new StringWriter();
		    sb.append("Child1XCharMap ");
		    mapper.writeValue(sw, mapper.generateJsonSchema(Child1XCharMap.class));
		    sb.append(sw.toString()).append("\n\n");
		    sw = new StringWriter();
		    sb.append("ChildLongMap ");
		    mapper.writeValue(sw, mapper.generateJsonSchema(ChildLongMap.class));
		    sb.append(sw.toString()).append("\n\n");
		    sw = new StringWriter();
		    sb.append("CollectionTestParent ");
		    mapper.writeValue(sw, mapper.generateJsonSchema(CollectionTestParent.class));
		    sb.append(sw.toString()).append("\n\n");
		    sw = new StringWriter();
		    sb.append("InliningMessage ");
		    mapper.writeValue(sw, mapper.generateJsonSchema(InliningMessage.class));
		    sb.append(sw.toString()).append("\n\n");
		    sw = new StringWriter();
		    sb.append("MessageWithEnumArrayField ");
		    mapper.writeValue(sw, mapper.generateJsonSchema(MessageWithEnumArrayField.class));
		    sb.append(sw.toString()).append("\n\n");
		    sw = new StringWriter();
		    sb.append("EntityWithEnumArrayField ");
		    mapper.writeValue(sw, mapper.generateJsonSchema(EntityWithEnumArrayField.class));
		    sb.append(sw.toString()).append("\n\n");
	        // The text ends with the blank line written after the last class's schema.
	        return sb.toString();
        } finally {
            // This runs after both the return and a throw. Without it, every later serialisation
            // through the shared mapper would stay indented.
            mapper.configure(SerializationFeature.INDENT_OUTPUT, indentOutputEnabled);
        }
    }

    /**
     * The core creator for Message passes id and json straight to the constructor. Every other
     * Message creator ends up here, and create and wrap call it as well.
     */
    private final static Message createMessageFromJson(com.eaio.uuid.UUID id, String json) {
        try {
		    return new Message(id, json);
		} catch (Exception cause) {
			// The instanceof test lets an unchecked exception keep its own type instead of being
			// nested inside another RuntimeException. Any checked exception is wrapped, so callers
			// only ever see unchecked exceptions.
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			throw new RuntimeException(cause);
		}
    }

    /**
     * Copies the buffer's remaining bytes, from position up to limit, and decodes them as UTF-8
     * before passing the text on. Reading them advances the buffer's position, so the same buffer
     * has to be rewound before it can be read again.
     */
    private final static Message createMessageFromSerializedJson(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedJson) {
    	return createMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * The byte[] form copies the whole array and then decodes it the same way as the ByteBuffer
     * form.
     */
    private final static Message createMessageFromSerializedJson(com.eaio.uuid.UUID id, byte[] serializedJson) {
    	return createMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Creates a Message with a null id and null JSON. Unlike the entity creators, the Message
     * creators never generate a UUID, so the id stays null unless the caller supplies one.
     */
    public final static Message createMessage() {
	    return createMessageFromJson(null, (String) null);
    }

    /**
     * The id given is passed on unchanged; the JSON is null.
     */
    public final static Message createMessage(com.eaio.uuid.UUID id) {
	    return createMessageFromJson(id, (String) null);
    }

    /**
     * The id is null here as well, and the text reaches the Message constructor unchanged.
     */
    public final static Message createMessageFromJson(String json) {
    	return createMessageFromJson(null, json); 
    }

    /**
     * Behaves exactly like createMessageFromJson(String). The Raw variants add no step of their
     * own.
     */
    public final static Message createMessageFromRawJson(String json) {
        return createMessageFromJson(json);
    }

    /**
     * Routes through the private (UUID, ByteBuffer) overload with a null id, which decodes the
     * bytes and then builds the message.
     */
    public final static Message createMessageFromSerializedJson(java.nio.ByteBuffer serializedJson) {
        return createMessageFromSerializedJson(null, serializedJson);
    }

    /**
     * Behaves exactly like createMessageFromSerializedJson(ByteBuffer).
     */
    public final static Message createMessageFromSerializedRawJson(java.nio.ByteBuffer serializedJson) {
        return createMessageFromSerializedJson(serializedJson);
    }

    /**
     * Routes through the private (UUID, byte[]) overload with a null id.
     */
    public final static Message createMessageFromSerializedJson(byte[] serializedJson) {
    	return createMessageFromSerializedJson(null, serializedJson);
    }

    /**
     * Behaves exactly like createMessageFromSerializedJson(byte[]).
     */
    public final static Message createMessageFromSerializedRawJson(byte[] serializedJson) {
        return createMessageFromSerializedJson(serializedJson);
    }

    /**
     * Partitioned types take a VoltDBVPartitionId ahead of the id and pass it to the constructor
     * unchanged. Exception handling matches createMessageFromJson.
     */
    private final static Parent createParentFromJson(int VoltDBVPartitionId, com.eaio.uuid.UUID id, String json) {
        try {
		    return new Parent(VoltDBVPartitionId, id, json);
		} catch (Exception cause) {
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			throw new RuntimeException(cause);
		}
    }

    private final static Parent createParentFromSerializedJson(int VoltDBVPartitionId, com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedJson) {
    	return createParentFromJson(VoltDBVPartitionId, id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    private final static Parent createParentFromSerializedJson(int VoltDBVPartitionId, com.eaio.uuid.UUID id, byte[] serializedJson) {
    	return createParentFromJson(VoltDBVPartitionId, id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Unlike Message, Parent gets a newly generated UUID when no id is given, and its JSON is
     * null.
     */
    public final static Parent createParent(int VoltDBVPartitionId) {
	    return createParentFromJson(VoltDBVPartitionId, new com.eaio.uuid.UUID(), (String) null);
    }

    /**
     * Both the partition id and the given id reach the constructor as they are.
     */
    public final static Parent createParent(int VoltDBVPartitionId, com.eaio.uuid.UUID id) {
	    return createParentFromJson(VoltDBVPartitionId, id, (String) null);
    }

    /**
     * A new UUID is generated on every call, so parsing the same text twice gives two Parents with
     * different ids.
     */
    public final static Parent createParentFromJson(int VoltDBVPartitionId, String json) {
    	return createParentFromJson(VoltDBVPartitionId, new com.eaio.uuid.UUID(), json); 
    }

    /**
     * Behaves exactly like createParentFromJson(int, String).
     */
    public final static Parent createParentFromRawJson(int VoltDBVPartitionId, String json) {
        return createParentFromJson(VoltDBVPartitionId, json);
    }

    /**
     * Generates the UUID first, then the private overload decodes the buffer's remaining bytes as
     * UTF-8.
     */
    public final static Parent createParentFromSerializedJson(int VoltDBVPartitionId, java.nio.ByteBuffer serializedJson) {
        return createParentFromSerializedJson(VoltDBVPartitionId, new com.eaio.uuid.UUID(), serializedJson);
    }

    /**
     * The byte[] counterpart: it also generates a new UUID and decodes the whole array.
     */
    public final static Parent createParentFromSerializedJson(int VoltDBVPartitionId, byte[] serializedJson) {
    	return createParentFromSerializedJson(VoltDBVPartitionId, new com.eaio.uuid.UUID(), serializedJson);
    }

    /**
     * The core creator for Parent2. create calls it for type 13, passing -1 as the partition id
     * and the packet's text as the JSON.
     */
    private final static Parent2 createParent2FromJson(int VoltDBVPartitionId, com.eaio.uuid.UUID id, String json) {
        try {
		    return new Parent2(VoltDBVPartitionId, id, json);
		} catch (Exception cause) {
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			throw new RuntimeException(cause);
		}
    }

    private final static Parent2 createParent2FromSerializedJson(int VoltDBVPartitionId, com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedJson) {
    	return createParent2FromJson(VoltDBVPartitionId, id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    private final static Parent2 createParent2FromSerializedJson(int VoltDBVPartitionId, com.eaio.uuid.UUID id, byte[] serializedJson) {
    	return createParent2FromJson(VoltDBVPartitionId, id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * The partition id is passed through, a new UUID fills the id, and the JSON is null.
     */
    public final static Parent2 createParent2(int VoltDBVPartitionId) {
	    return createParent2FromJson(VoltDBVPartitionId, new com.eaio.uuid.UUID(), (String) null);
    }

    public final static Parent2 createParent2(int VoltDBVPartitionId, com.eaio.uuid.UUID id) {
	    return createParent2FromJson(VoltDBVPartitionId, id, (String) null);
    }

    /**
     * A fresh UUID is generated for each call, as for Parent.
     */
    public final static Parent2 createParent2FromJson(int VoltDBVPartitionId, String json) {
    	return createParent2FromJson(VoltDBVPartitionId, new com.eaio.uuid.UUID(), json); 
    }

    public final static Parent2 createParent2FromRawJson(int VoltDBVPartitionId, String json) {
        return createParent2FromJson(VoltDBVPartitionId, json);
    }

    /**
     * Decodes the buffer's remaining bytes as UTF-8 under a newly generated UUID.
     */
    public final static Parent2 createParent2FromSerializedJson(int VoltDBVPartitionId, java.nio.ByteBuffer serializedJson) {
        return createParent2FromSerializedJson(VoltDBVPartitionId, new com.eaio.uuid.UUID(), serializedJson);
    }

    public final static Parent2 createParent2FromSerializedJson(int VoltDBVPartitionId, byte[] serializedJson) {
    	return createParent2FromSerializedJson(VoltDBVPartitionId, new com.eaio.uuid.UUID(), serializedJson);
    }

    /**
     * Map and queue types such as Child1XByteMap are built from an id alone. create fills them
     * afterwards by calling deserialize with the packet, as it does here for type 17.
     */
    public final static Child1XByteMap createChild1XByteMap() {
	    return new Child1XByteMap(new com.eaio.uuid.UUID());
    }

    /**
     * The given id goes straight to the constructor.
     */
    public final static Child1XByteMap createChild1XByteMap(com.eaio.uuid.UUID id) {
	    return new Child1XByteMap(id);
    }

    /**
     * create builds this type for type 22 and then deserializes the packet into it.
     */
    public final static Child1XFloatMap createChild1XFloatMap() {
	    return new Child1XFloatMap(new com.eaio.uuid.UUID());
    }

    public final static Child1XFloatMap createChild1XFloatMap(com.eaio.uuid.UUID id) {
	    return new Child1XFloatMap(id);
    }

    /**
     * Child1 follows the entity pattern: a new UUID is used when none is given, and the JSON is
     * passed to the constructor. create uses it for type 2 with the packet's text.
     */
    private final static Child1 createChild1FromJson(com.eaio.uuid.UUID id, String json) {
        try {
		    return new Child1(id, json);
		} catch (Exception cause) {
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			throw new RuntimeException(cause);
		}
    }

    private final static Child1 createChild1FromSerializedJson(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedJson) {
    	return createChild1FromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    private final static Child1 createChild1FromSerializedJson(com.eaio.uuid.UUID id, byte[] serializedJson) {
    	return createChild1FromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Produces an empty Child1 with a new UUID and null JSON.
     */
    public final static Child1 createChild1() {
	    return createChild1FromJson(new com.eaio.uuid.UUID(), (String) null);
    }

    public final static Child1 createChild1(com.eaio.uuid.UUID id) {
	    return createChild1FromJson(id, (String) null);
    }

    /**
     * Each call generates a new UUID before parsing.
     */
    public final static Child1 createChild1FromJson(String json) {
    	return createChild1FromJson(new com.eaio.uuid.UUID(), json); 
    }

    public final static Child1 createChild1FromRawJson(String json) {
        return createChild1FromJson(json);
    }

    /**
     * Decodes the buffer's remaining bytes as UTF-8 under a newly generated UUID.
     */
    public final static Child1 createChild1FromSerializedJson(java.nio.ByteBuffer serializedJson) {
        return createChild1FromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    /**
     * Behaves exactly like createChild1FromSerializedJson(ByteBuffer).
     */
    public final static Child1 createChild1FromSerializedRawJson(java.nio.ByteBuffer serializedJson) {
        return createChild1FromSerializedJson(serializedJson);
    }

    /**
     * Copies and decodes the whole array under a newly generated UUID.
     */
    public final static Child1 createChild1FromSerializedJson(byte[] serializedJson) {
    	return createChild1FromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    public final static Child1 createChild1FromSerializedRawJson(byte[] serializedJson) {
        return createChild1FromSerializedJson(serializedJson);
    }

    /**
     * The core creator for ChildEntity. create reaches it for type 6 with the packet body's text.
     */
    private final static ChildEntity createChildEntityFromJson(com.eaio.uuid.UUID id, String json) {
        try {
		    return new ChildEntity(id, json);
		} catch (Exception cause) {
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			throw new RuntimeException(cause);
		}
    }

    private final static ChildEntity createChildEntityFromSerializedJson(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedJson) {
    	return createChildEntityFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    private final static ChildEntity createChildEntityFromSerializedJson(com.eaio.uuid.UUID id, byte[] serializedJson) {
    	return createChildEntityFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Produces an empty ChildEntity with a newly generated UUID.
     */
    public final static ChildEntity createChildEntity() {
	    return createChildEntityFromJson(new com.eaio.uuid.UUID(), (String) null);
    }

    public final static ChildEntity createChildEntity(com.eaio.uuid.UUID id) {
	    return createChildEntityFromJson(id, (String) null);
    }

    /**
     * Each call generates a new UUID before handing the text to the constructor.
     */
    public final static ChildEntity createChildEntityFromJson(String json) {
    	return createChildEntityFromJson(new com.eaio.uuid.UUID(), json); 
    }

    public final static ChildEntity createChildEntityFromRawJson(String json) {
        return createChildEntityFromJson(json);
    }

    /**
     * Decodes the buffer's remaining bytes as UTF-8 under a newly generated UUID.
     */
    public final static ChildEntity createChildEntityFromSerializedJson(java.nio.ByteBuffer serializedJson) {
        return createChildEntityFromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    public final static ChildEntity createChildEntityFromSerializedRawJson(java.nio.ByteBuffer serializedJson) {
        return createChildEntityFromSerializedJson(serializedJson);
    }

    public final static ChildEntity createChildEntityFromSerializedJson(byte[] serializedJson) {
    	return createChildEntityFromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    public final static ChildEntity createChildEntityFromSerializedRawJson(byte[] serializedJson) {
        return createChildEntityFromSerializedJson(serializedJson);
    }

    /**
     * create builds this type for type 10 and then deserializes the packet into it.
     */
    public final static ChildEntityLongMap createChildEntityLongMap() {
	    return new ChildEntityLongMap(new com.eaio.uuid.UUID());
    }

    public final static ChildEntityLongMap createChildEntityLongMap(com.eaio.uuid.UUID id) {
	    return new ChildEntityLongMap(id);
    }

    /**
     * create builds this type for type 23 and then deserializes the packet into it.
     */
    public final static Child1XDoubleMap createChild1XDoubleMap() {
	    return new Child1XDoubleMap(new com.eaio.uuid.UUID());
    }

    public final static Child1XDoubleMap createChild1XDoubleMap(com.eaio.uuid.UUID id) {
	    return new Child1XDoubleMap(id);
    }

    /**
     * create builds this type for type 8 and then deserializes the packet into it.
     */
    public final static ChildStringMap createChildStringMap() {
	    return new ChildStringMap(new com.eaio.uuid.UUID());
    }

    public final static ChildStringMap createChildStringMap(com.eaio.uuid.UUID id) {
	    return new ChildStringMap(id);
    }

    /**
     * NoFieldEntity takes JSON like the other entities. create reaches this creator for type 404.
     */
    private final static NoFieldEntity createNoFieldEntityFromJson(com.eaio.uuid.UUID id, String json) {
        try {
		    return new NoFieldEntity(id, json);
		} catch (Exception cause) {
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			throw new RuntimeException(cause);
		}
    }

    private final static NoFieldEntity createNoFieldEntityFromSerializedJson(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedJson) {
    	return createNoFieldEntityFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    private final static NoFieldEntity createNoFieldEntityFromSerializedJson(com.eaio.uuid.UUID id, byte[] serializedJson) {
    	return createNoFieldEntityFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Produces an empty NoFieldEntity with a newly generated UUID and null JSON.
     */
    public final static NoFieldEntity createNoFieldEntity() {
	    return createNoFieldEntityFromJson(new com.eaio.uuid.UUID(), (String) null);
    }

    public final static NoFieldEntity createNoFieldEntity(com.eaio.uuid.UUID id) {
	    return createNoFieldEntityFromJson(id, (String) null);
    }

    /**
     * Each call generates a new UUID before handing the text to the constructor.
     */
    public final static NoFieldEntity createNoFieldEntityFromJson(String json) {
    	return createNoFieldEntityFromJson(new com.eaio.uuid.UUID(), json); 
    }

    public final static NoFieldEntity createNoFieldEntityFromRawJson(String json) {
        return createNoFieldEntityFromJson(json);
    }

    /**
     * Decodes the buffer's remaining bytes as UTF-8 under a newly generated UUID.
     */
    public final static NoFieldEntity createNoFieldEntityFromSerializedJson(java.nio.ByteBuffer serializedJson) {
        return createNoFieldEntityFromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    public final static NoFieldEntity createNoFieldEntityFromSerializedRawJson(java.nio.ByteBuffer serializedJson) {
        return createNoFieldEntityFromSerializedJson(serializedJson);
    }

    public final static NoFieldEntity createNoFieldEntityFromSerializedJson(byte[] serializedJson) {
    	return createNoFieldEntityFromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    public final static NoFieldEntity createNoFieldEntityFromSerializedRawJson(byte[] serializedJson) {
        return createNoFieldEntityFromSerializedJson(serializedJson);
    }

    /**
     * create builds this type for type 20 and then deserializes the packet into it.
     */
    public final static Child1XIntMap createChild1XIntMap() {
	    return new Child1XIntMap(new com.eaio.uuid.UUID());
    }

    public final static Child1XIntMap createChild1XIntMap(com.eaio.uuid.UUID id) {
	    return new Child1XIntMap(id);
    }

    /**
     * EmployeeSalarayUpdateMessage is a message type, so, as with Message, its public creators
     * leave the id null. Type 300 maps here in create, create(short) and wrap.
     */
    private final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromJson(com.eaio.uuid.UUID id, String json) {
        try {
		    return new EmployeeSalarayUpdateMessage(id, json);
		} catch (Exception cause) {
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			throw new RuntimeException(cause);
		}
    }

    private final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedJson(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedJson) {
    	return createEmployeeSalarayUpdateMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    private final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedJson(com.eaio.uuid.UUID id, byte[] serializedJson) {
    	return createEmployeeSalarayUpdateMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Returns an instance with a null id and null JSON. This is what create(short) returns for
     * type 300.
     */
    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessage() {
	    return createEmployeeSalarayUpdateMessageFromJson(null, (String) null);
    }

    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessage(com.eaio.uuid.UUID id) {
	    return createEmployeeSalarayUpdateMessageFromJson(id, (String) null);
    }

    /**
     * The id stays null, and the text is passed on unchanged.
     */
    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromJson(String json) {
    	return createEmployeeSalarayUpdateMessageFromJson(null, json); 
    }

    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromRawJson(String json) {
        return createEmployeeSalarayUpdateMessageFromJson(json);
    }

    /**
     * Decodes the buffer's remaining bytes as UTF-8 under a null id.
     */
    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedJson(java.nio.ByteBuffer serializedJson) {
        return createEmployeeSalarayUpdateMessageFromSerializedJson(null, serializedJson);
    }

    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedRawJson(java.nio.ByteBuffer serializedJson) {
        return createEmployeeSalarayUpdateMessageFromSerializedJson(serializedJson);
    }

    /**
     * Decodes the whole array as UTF-8 under a null id.
     */
    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedJson(byte[] serializedJson) {
    	return createEmployeeSalarayUpdateMessageFromSerializedJson(null, serializedJson);
    }

    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedRawJson(byte[] serializedJson) {
        return createEmployeeSalarayUpdateMessageFromSerializedJson(serializedJson);
    }

    /**
     * create builds this type for type 7 and then deserializes the packet into it.
     */
    public final static ChildQueue createChildQueue() {
	    return new ChildQueue(new com.eaio.uuid.UUID());
    }

    public final static ChildQueue createChildQueue(com.eaio.uuid.UUID id) {
	    return new ChildQueue(id);
    }

    /**
     * create builds this type for type 24 and then deserializes the packet into it.
     */
    public final static Child1XStringMap createChild1XStringMap() {
	    return new Child1XStringMap(new com.eaio.uuid.UUID());
    }

    public final static Child1XStringMap createChild1XStringMap(com.eaio.uuid.UUID id) {
	    return new Child1XStringMap(id);
    }

    /**
     * The core creator for ChildEntityL2, which create reaches for type 14. Its public overloads
     * generate a UUID when none is given.
     */
    private final static ChildEntityL2 createChildEntityL2FromJson(com.eaio.uuid.UUID id, String json) {
        try {
		    return new ChildEntityL2(id, json);
		} catch (Exception cause) {
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			throw new RuntimeException(cause);
		}
    }

    private final static ChildEntityL2 createChildEntityL2FromSerializedJson(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedJson) {
    	return createChildEntityL2FromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    private final static ChildEntityL2 createChildEntityL2FromSerializedJson(com.eaio.uuid.UUID id, byte[] serializedJson) {
    	return createChildEntityL2FromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Produces an empty ChildEntityL2 with a newly generated UUID.
     */
    public final static ChildEntityL2 createChildEntityL2() {
	    return createChildEntityL2FromJson(new com.eaio.uuid.UUID(), (String) null);
    }

    public final static ChildEntityL2 createChildEntityL2(com.eaio.uuid.UUID id) {
	    return createChildEntityL2FromJson(id, (String) null);
    }

    /**
     * Each call generates a new UUID before parsing.
     */
    public final static ChildEntityL2 createChildEntityL2FromJson(String json) {
    	return createChildEntityL2FromJson(new com.eaio.uuid.UUID(), json); 
    }

    public final static ChildEntityL2 createChildEntityL2FromRawJson(String json) {
        return createChildEntityL2FromJson(json);
    }

    public final static ChildEntityL2 createChildEntityL2FromSerializedJson(java.nio.ByteBuffer serializedJson) {
        return createChildEntityL2FromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    public final static ChildEntityL2 createChildEntityL2FromSerializedRawJson(java.nio.ByteBuffer serializedJson) {
        return createChildEntityL2FromSerializedJson(serializedJson);
    }

    public final static ChildEntityL2 createChildEntityL2FromSerializedJson(byte[] serializedJson) {
    	return createChildEntityL2FromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    public final static ChildEntityL2 createChildEntityL2FromSerializedRawJson(byte[] serializedJson) {
        return createChildEntityL2FromSerializedJson(serializedJson);
    }

    /**
     * create builds this type for type 21 and then deserializes the packet into it.
     */
    public final static Child1XLongMap createChild1XLongMap() {
	    return new Child1XLongMap(new com.eaio.uuid.UUID());
    }

    public final static Child1XLongMap createChild1XLongMap(com.eaio.uuid.UUID id) {
	    return new Child1XLongMap(id);
    }

    /**
     * create builds this type for type 11 and then deserializes the packet into it.
     */
    public final static ChildEntityQueue createChildEntityQueue() {
	    return new ChildEntityQueue(new com.eaio.uuid.UUID());
    }

    public final static ChildEntityQueue createChildEntityQueue(com.eaio.uuid.UUID id) {
	    return new ChildEntityQueue(id);
    }

    /**
     * create builds this type for type 19 and then deserializes the packet into it.
     */
    public final static Child1XShortMap createChild1XShortMap() {
	    return new Child1XShortMap(new com.eaio.uuid.UUID());
    }

    public final static Child1XShortMap createChild1XShortMap(com.eaio.uuid.UUID id) {
	    return new Child1XShortMap(id);
    }

    /**
     * create builds this type for type 12 and then deserializes the packet into it.
     */
    public final static NoFieldLongMap createNoFieldLongMap() {
	    return new NoFieldLongMap(new com.eaio.uuid.UUID());
    }

    public final static NoFieldLongMap createNoFieldLongMap(com.eaio.uuid.UUID id) {
	    return new NoFieldLongMap(id);
    }

    /**
     * create builds this type for type 15 and then deserializes the packet into it.
     */
    public final static ChildEntityStringMap createChildEntityStringMap() {
	    return new ChildEntityStringMap(new com.eaio.uuid.UUID());
    }

    public final static ChildEntityStringMap createChildEntityStringMap(com.eaio.uuid.UUID id) {
	    return new ChildEntityStringMap(id);
    }

    /**
     * create builds this type for type 18 and then deserializes the packet into it.
     */
    public final static Child1XCharMap createChild1XCharMap() {
	    return new Child1XCharMap(new com.eaio.uuid.UUID());
    }

    public final static Child1XCharMap createChild1XCharMap(com.eaio.uuid.UUID id) {
	    return new Child1XCharMap(id);
    }

    /**
     * create builds this type for type 9 and then deserializes the packet into it.
     */
    public final static ChildLongMap createChildLongMap() {
	    return new ChildLongMap(new com.eaio.uuid.UUID());
    }

    public final static ChildLongMap createChildLongMap(com.eaio.uuid.UUID id) {
	    return new ChildLongMap(id);
    }

    /**
     * CollectionTestParent is partitioned like Parent: the partition id and the id reach the
     * constructor unchanged. create calls this for type 205 with -1 as the partition id.
     */
    private final static CollectionTestParent createCollectionTestParentFromJson(int VoltDBVPartitionId, com.eaio.uuid.UUID id, String json) {
        try {
		    return new CollectionTestParent(VoltDBVPartitionId, id, json);
		} catch (Exception cause) {
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			throw new RuntimeException(cause);
		}
    }

    private final static CollectionTestParent createCollectionTestParentFromSerializedJson(int VoltDBVPartitionId, com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedJson) {
    	return createCollectionTestParentFromJson(VoltDBVPartitionId, id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    private final static CollectionTestParent createCollectionTestParentFromSerializedJson(int VoltDBVPartitionId, com.eaio.uuid.UUID id, byte[] serializedJson) {
    	return createCollectionTestParentFromJson(VoltDBVPartitionId, id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Takes the caller's partition id and a newly generated UUID; the JSON is null.
     */
    public final static CollectionTestParent createCollectionTestParent(int VoltDBVPartitionId) {
	    return createCollectionTestParentFromJson(VoltDBVPartitionId, new com.eaio.uuid.UUID(), (String) null);
    }

    public final static CollectionTestParent createCollectionTestParent(int VoltDBVPartitionId, com.eaio.uuid.UUID id) {
	    return createCollectionTestParentFromJson(VoltDBVPartitionId, id, (String) null);
    }

    /**
     * Each call generates a new UUID, so the same text gives objects with different ids.
     */
    public final static CollectionTestParent createCollectionTestParentFromJson(int VoltDBVPartitionId, String json) {
    	return createCollectionTestParentFromJson(VoltDBVPartitionId, new com.eaio.uuid.UUID(), json); 
    }

    public final static CollectionTestParent createCollectionTestParentFromRawJson(int VoltDBVPartitionId, String json) {
        return createCollectionTestParentFromJson(VoltDBVPartitionId, json);
    }

    public final static CollectionTestParent createCollectionTestParentFromSerializedJson(int VoltDBVPartitionId, java.nio.ByteBuffer serializedJson) {
        return createCollectionTestParentFromSerializedJson(VoltDBVPartitionId, new com.eaio.uuid.UUID(), serializedJson);
    }

    public final static CollectionTestParent createCollectionTestParentFromSerializedJson(int VoltDBVPartitionId, byte[] serializedJson) {
    	return createCollectionTestParentFromSerializedJson(VoltDBVPartitionId, new com.eaio.uuid.UUID(), serializedJson);
    }

    /**
     * InliningMessage is a message type, so its public creators leave the id null. Type 500 maps
     * here in create, create(short) and wrap.
     */
    private final static InliningMessage createInliningMessageFromJson(com.eaio.uuid.UUID id, String json) {
        try {
		    return new InliningMessage(id, json);
		} catch (Exception cause) {
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			throw new RuntimeException(cause);
		}
    }

    private final static InliningMessage createInliningMessageFromSerializedJson(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedJson) {
    	return createInliningMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    private final static InliningMessage createInliningMessageFromSerializedJson(com.eaio.uuid.UUID id, byte[] serializedJson) {
    	return createInliningMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Returns an instance with a null id and null JSON, which is what create(short) returns for
     * type 500.
     */
    public final static InliningMessage createInliningMessage() {
	    return createInliningMessageFromJson(null, (String) null);
    }

    public final static InliningMessage createInliningMessage(com.eaio.uuid.UUID id) {
	    return createInliningMessageFromJson(id, (String) null);
    }

    public final static InliningMessage createInliningMessageFromJson(String json) {
    	return createInliningMessageFromJson(null, json); 
    }

    public final static InliningMessage createInliningMessageFromRawJson(String json) {
        return createInliningMessageFromJson(json);
    }

    /**
     * Decodes the buffer's remaining bytes as UTF-8 under a null id.
     */
    public final static InliningMessage createInliningMessageFromSerializedJson(java.nio.ByteBuffer serializedJson) {
        return createInliningMessageFromSerializedJson(null, serializedJson);
    }

    public final static InliningMessage createInliningMessageFromSerializedRawJson(java.nio.ByteBuffer serializedJson) {
        return createInliningMessageFromSerializedJson(serializedJson);
    }

    public final static InliningMessage createInliningMessageFromSerializedJson(byte[] serializedJson) {
    	return createInliningMessageFromSerializedJson(null, serializedJson);
    }

    public final static InliningMessage createInliningMessageFromSerializedRawJson(byte[] serializedJson) {
        return createInliningMessageFromSerializedJson(serializedJson);
    }

    /**
     * MessageWithEnumArrayField is a message type, so its public creators leave the id null. Type
     * 100 maps here in create, create(short) and wrap.
     */
    private final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromJson(com.eaio.uuid.UUID id, String json) {
        try {
		    return new MessageWithEnumArrayField(id, json);
		} catch (Exception cause) {
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			throw new RuntimeException(cause);
		}
    }

    private final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedJson(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedJson) {
    	return createMessageWithEnumArrayFieldFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    private final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedJson(com.eaio.uuid.UUID id, byte[] serializedJson) {
    	return createMessageWithEnumArrayFieldFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Returns an instance with a null id and null JSON, which is what create(short) returns for
     * type 100.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayField() {
	    return createMessageWithEnumArrayFieldFromJson(null, (String) null);
    }

    public final static MessageWithEnumArrayField createMessageWithEnumArrayField(com.eaio.uuid.UUID id) {
	    return createMessageWithEnumArrayFieldFromJson(id, (String) null);
    }

    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromJson(String json) {
    	return createMessageWithEnumArrayFieldFromJson(null, json); 
    }

    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromRawJson(String json) {
        return createMessageWithEnumArrayFieldFromJson(json);
    }

    /**
     * Decodes the buffer's remaining bytes as UTF-8 under a null id.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedJson(java.nio.ByteBuffer serializedJson) {
        return createMessageWithEnumArrayFieldFromSerializedJson(null, serializedJson);
    }

    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedRawJson(java.nio.ByteBuffer serializedJson) {
        return createMessageWithEnumArrayFieldFromSerializedJson(serializedJson);
    }

    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedJson(byte[] serializedJson) {
    	return createMessageWithEnumArrayFieldFromSerializedJson(null, serializedJson);
    }

    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedRawJson(byte[] serializedJson) {
        return createMessageWithEnumArrayFieldFromSerializedJson(serializedJson);
    }

    /**
     * EntityWithEnumArrayField is an entity, so, unlike MessageWithEnumArrayField, its public
     * creators generate a UUID when none is given. create reaches this for type 200.
     */
    private final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromJson(com.eaio.uuid.UUID id, String json) {
        try {
		    return new EntityWithEnumArrayField(id, json);
		} catch (Exception cause) {
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			throw new RuntimeException(cause);
		}
    }

    private final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedJson(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedJson) {
    	return createEntityWithEnumArrayFieldFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    private final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedJson(com.eaio.uuid.UUID id, byte[] serializedJson) {
    	return createEntityWithEnumArrayFieldFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    /**
     * Produces an empty instance with a newly generated UUID.
     */
    public final static EntityWithEnumArrayField createEntityWithEnumArrayField() {
	    return createEntityWithEnumArrayFieldFromJson(new com.eaio.uuid.UUID(), (String) null);
    }

    public final static EntityWithEnumArrayField createEntityWithEnumArrayField(com.eaio.uuid.UUID id) {
	    return createEntityWithEnumArrayFieldFromJson(id, (String) null);
    }

    /**
     * Each call generates a new UUID before parsing.
     */
    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromJson(String json) {
    	return createEntityWithEnumArrayFieldFromJson(new com.eaio.uuid.UUID(), json); 
    }

    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromRawJson(String json) {
        return createEntityWithEnumArrayFieldFromJson(json);
    }

    /**
     * Decodes the buffer's remaining bytes as UTF-8 under a newly generated UUID.
     */
    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedJson(java.nio.ByteBuffer serializedJson) {
        return createEntityWithEnumArrayFieldFromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedRawJson(java.nio.ByteBuffer serializedJson) {
        return createEntityWithEnumArrayFieldFromSerializedJson(serializedJson);
    }

    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedJson(byte[] serializedJson) {
    	return createEntityWithEnumArrayFieldFromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
    }

    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedRawJson(byte[] serializedJson) {
        return createEntityWithEnumArrayFieldFromSerializedJson(serializedJson);
    }

    /**
     * Returns OFID on every instance.
     */
    @Override
    public final short getOfid() {
        return OFID;
    }

    /**
     * Rebuilds a stored object from its type id and packet. Only the Json encoding is handled; any
     * other value throws an "unknown encoding type" exception. JSON-backed types get the text of
     * the packet body, which must be a PktBodyText, or the cast throws ClassCastException and it
     * passes through unchanged. Map and queue types are created empty under the id and are then
     * handed the whole packet through deserialize.
     */
    @Override
    public final IStoreObject create(short objectType, com.eaio.uuid.UUID id, IStoreObject.EncodingType encodingType, PktPacket serializedForm) {
        try {
        // Every inner case either returns or throws, so control never falls from the Json case
        // into the outer default.
        switch (encodingType) {
            case Json:
                switch (objectType) {
                    // Trace: objectType 1 with a text body "{...}" calls createMessageFromJson(id,
                    // "{...}"). The caller's id is used here, even though the public Message
                    // creators default to null.
                    case 1: return createMessageFromJson(id, ((PktBodyText)serializedForm.getBody()).getText());
                    case 2: return createChild1FromJson(id, ((PktBodyText)serializedForm.getBody()).getText());
                    // Partitioned types get -1 as VoltDBVPartitionId here rather than a value read
                    // from the packet. Cases 13 and 205 do the same.
                    case 5: return createParentFromJson(-1, id, ((PktBodyText)serializedForm.getBody()).getText());
                    case 6: return createChildEntityFromJson(id, ((PktBodyText)serializedForm.getBody()).getText());
                    // createChildQueue(id) makes an empty queue, and deserialize reads the packet
                    // into it. This case and the other deserialize cases return whatever
                    // deserialize returns.
                    case 7: return createChildQueue(id).deserialize(serializedForm);
                    case 8: return createChildStringMap(id).deserialize(serializedForm);
                    case 9: return createChildLongMap(id).deserialize(serializedForm);
                    case 10: return createChildEntityLongMap(id).deserialize(serializedForm);
                    case 11: return createChildEntityQueue(id).deserialize(serializedForm);
                    case 12: return createNoFieldLongMap(id).deserialize(serializedForm);
                    case 13: return createParent2FromJson(-1, id, ((PktBodyText)serializedForm.getBody()).getText());
                    case 14: return createChildEntityL2FromJson(id, ((PktBodyText)serializedForm.getBody()).getText());
                    case 15: return createChildEntityStringMap(id).deserialize(serializedForm);
                    case 17: return createChild1XByteMap(id).deserialize(serializedForm);
                    case 18: return createChild1XCharMap(id).deserialize(serializedForm);
                    case 19: return createChild1XShortMap(id).deserialize(serializedForm);
                    case 20: return createChild1XIntMap(id).deserialize(serializedForm);
                    case 21: return createChild1XLongMap(id).deserialize(serializedForm);
                    case 22: return createChild1XFloatMap(id).deserialize(serializedForm);
                    case 23: return createChild1XDoubleMap(id).deserialize(serializedForm);
                    case 24: return createChild1XStringMap(id).deserialize(serializedForm);
                    case 100: return createMessageWithEnumArrayFieldFromJson(id, ((PktBodyText)serializedForm.getBody()).getText());
                    case 200: return createEntityWithEnumArrayFieldFromJson(id, ((PktBodyText)serializedForm.getBody()).getText());
                    case 205: return createCollectionTestParentFromJson(-1, id, ((PktBodyText)serializedForm.getBody()).getText());
                    case 300: return createEmployeeSalarayUpdateMessageFromJson(id, ((PktBodyText)serializedForm.getBody()).getText());
                    case 404: return createNoFieldEntityFromJson(id, ((PktBodyText)serializedForm.getBody()).getText());
                    case 500: return createInliningMessageFromJson(id, ((PktBodyText)serializedForm.getBody()).getText());
                    // Declared ids with no case, namely 3, 4 and 400 to 403, land here, e.g.
                    // "unknown object type: 403". So does any undeclared number.
                    default:
                        throw new RuntimeException("unknown object type: " + objectType);
                }
            default:
                throw new RuntimeException("unknown encoding type: " + encodingType);
        }
        } catch (Exception e) {
            // Follows the same policy as the private creators. Unchecked exceptions, including the
            // ones thrown by the defaults above, pass through as they are; checked ones are
            // wrapped.
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns VFID, the message-view counterpart of getOfid.
     */
    public final short getVfid() {
        return VFID;
    }    

    /**
     * Makes an empty message for a message type id, with a null id and no JSON. Only 1, 100, 300
     * and 500 are known; any other id, such as 2, throws a RuntimeException.
     */
    public final MessageView create(short messageType) {
        try {
        switch(messageType) {
        case 1: return createMessage();
        case 100: return createMessageWithEnumArrayField();
        case 300: return createEmployeeSalarayUpdateMessage();
        case 500: return createInliningMessage();
        default:
            throw new RuntimeException("unknown messsage type: " + messageType);
        }
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a message view from an already serialized message. encodingType must be 5, and the
     * form may be a String, a byte[] or a ByteBuffer; the byte forms are decoded as UTF-8 first.
     * Every message made here has a null id, whatever the caller holds.
     */
    @Override
    public final MessageView wrap(short messageType, int encodingType, Object serializedForm) {
        try {
        switch(encodingType) {
            // 5 is the JSON encoding
            case 5:
                // Example: wrap(300, 5, "{...}") skips decoding and returns
                // createEmployeeSalarayUpdateMessageFromJson(null, "{...}").
                if (serializedForm instanceof String) {
                    String json = (String)serializedForm;
                    switch(messageType) {
                    case 1: return createMessageFromJson(null, json);
                    case 100: return createMessageWithEnumArrayFieldFromJson(null, json);
                    case 300: return createEmployeeSalarayUpdateMessageFromJson(null, json);
                    case 500: return createInliningMessageFromJson(null, json);
                    default:
                        throw new RuntimeException("unknown message type: " + messageType);
                    }
                } else if (serializedForm instanceof byte[]) {
                    // byte[] input: each case copies the whole array and decodes it as UTF-8
                    // before calling the core creator.
                    switch(messageType) {
                    case 1: return createMessageFromJson(null, com.google.protobuf.ByteString.copyFrom((byte[])serializedForm).toStringUtf8());
                    case 100: return createMessageWithEnumArrayFieldFromJson(null, com.google.protobuf.ByteString.copyFrom((byte[])serializedForm).toStringUtf8());
                    case 300: return createEmployeeSalarayUpdateMessageFromJson(null, com.google.protobuf.ByteString.copyFrom((byte[])serializedForm).toStringUtf8());
                    case 500: return createInliningMessageFromJson(null, com.google.protobuf.ByteString.copyFrom((byte[])serializedForm).toStringUtf8());
                    default:
                        throw new RuntimeException("unknown object type: " + messageType);
                }
                } else if (serializedForm instanceof java.nio.ByteBuffer) {
                    // ByteBuffer input: only the bytes from position to limit are used, and
                    // reading them advances the buffer's position.
                    switch(messageType) {
                    case 1: return createMessageFromJson(null, com.google.protobuf.ByteString.copyFrom((java.nio.ByteBuffer)serializedForm).toStringUtf8());
                    case 100: return createMessageWithEnumArrayFieldFromJson(null, com.google.protobuf.ByteString.copyFrom((java.nio.ByteBuffer)serializedForm).toStringUtf8());
                    case 300: return createEmployeeSalarayUpdateMessageFromJson(null, com.google.protobuf.ByteString.copyFrom((java.nio.ByteBuffer)serializedForm).toStringUtf8());
                    case 500: return createInliningMessageFromJson(null, com.google.protobuf.ByteString.copyFrom((java.nio.ByteBuffer)serializedForm).toStringUtf8());
                    default:
                        throw new RuntimeException("unknown object type: " + messageType);
                }
                } else {
                    // Any other form type lands here. A null form fails every instanceof test, so
                    // getClass then throws a NullPointerException, which passes through the catch
                    // unchanged.
                    throw new RuntimeException("unsupported serialized form '" + serializedForm.getClass().getName() + "' for JSON encoded message");
                }
            // For example, encodingType 3 produces "unknown encoding type: 3".
            default:
                throw new RuntimeException("unknown encoding type: " + encodingType);
        }
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes the help text to standard error, so standard output holds only schema text.
     */
    private final static void printUsage() {
        System.err.println("Usage: Factory <options>");
        System.err.println("Options:");
	System.err.println("    [{-j, --jsonSchema} generate json schemas]");
	System.err.println("       Generate schemas for all elements handled by this factory to standard output. ");
        System.err.println("    [{-h, --help} print this help string]");
    }

    /**
     * The command-line entry point. -h prints usage and -j prints all schemas to standard output.
     * With both options, -h wins and no schemas are written; with neither, nothing is printed.
     */
    public final static void main(String[] args) throws Exception {
        CmdLineParser parser = new CmdLineParser();
        CmdLineParser.Option jsonSchemaOption = parser.addBooleanOption('j', "jsonSchema");
        CmdLineParser.Option helpOption = parser.addBooleanOption('h', "help");
        try {
            // A parse failure, such as an unknown option, jumps to the catch block, which prints
            // the exception message and then the usage.
            parser.parse(args);
            // getOptionValue returns the default false when the option is absent, and the cast
            // unboxes the result to a boolean.
            if ((boolean)parser.getOptionValue(helpOption, false)) {
                printUsage();
            } else {
		// Reached only when -h is absent.
		if ((boolean)parser.getOptionValue(jsonSchemaOption, false))
		    System.out.println(generateJsonSchemas());
	    }
        } catch (Exception ex) {
            // Failures from generateJsonSchemas are caught here too. A schema error therefore
            // prints its message and the usage, and main returns normally instead of throwing.
            System.err.println(ex.getMessage());
            printUsage();
        }
    }

}
