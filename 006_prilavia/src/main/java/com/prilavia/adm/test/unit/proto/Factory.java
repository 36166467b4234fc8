/*
 * Builds the model objects of the proto test package from four kinds of source: nothing (an empty
 * object), an already parsed protobuf Model instance, serialized protobuf held in a byte[],
 * ByteBuffer or PktPacket, and JSON text. For each type, the public overloads choose a UUID and
 * forward to a private overload that takes an explicit id. That overload either parses the bytes
 * with the Model type's parseFrom or hands the parsed message straight to the type's constructor.
 * MessageWithEnumArrayField, Message, InliningMessage and EmployeeSalarayUpdateMessage get a null
 * id when the caller gives none, the other types get a fresh UUID, and Parent also carries an int
 * grid. The instance methods create(short, UUID, EncodingType, PktPacket), create(short) and wrap
 * pick one of these builders by numeric type code, and the only shared state is the static Jackson
 * mapper configured once at class load.
 */
package com.prilavia.adm.test.unit.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.util.UtlProps;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * Holds no instance fields, so every Factory behaves the same. One instance serves two interfaces:
 * the store-object side (getOfid and the four-argument create) and the message-view side (getVfid,
 * create(short) and wrap).
 */
@AdmGenerated(
    encoding = "Protobuf", 
    compatLevel = "3.1.0",
    admVersion = "nvx-adm v3.2 (build 125)",
    date = "6/6/16 1:40 AM",
	buildInfo = "nvx-talon 3.2.0 (raven)"
)
public final class Factory implements IStoreObjectFactory, MessageViewFactory {

	/**
	 * Factory id returned by getOfid. All three ids declared here hold -1.
	 */
	public final static short OFID = -1;
	/**
	 * Returned by getVfid for the message-view side.
	 */
	public final static short VFID = -1;
	public final static short TFID = -1;
	
	
	/**
	 * Numeric type codes for the model types. The switches in create, create(short) and wrap match
	 * literal numbers, not these names. A change to a value here must therefore be copied by hand
	 * into those case labels; for example this constant's 100 appears as a case label in all three
	 * methods.
	 */
	public final static short ID_MessageWithEnumArrayField = 100;
	/**
	 * Code 5 is the value create matches to rebuild a Parent. That path supplies grid -1 because
	 * it has no grid to pass on.
	 */
	public final static short ID_Parent = 5;
	public final static short ID_ChildLongMap = 9;
	public final static short ID_InliningEntity = 402;
	public final static short ID_ChildStringMap = 8;
	public final static short ID_Message = 1;
	public final static short ID_ChildEntityLongMap = 10;
	public final static short ID_ChildEntity = 6;
	public final static short ID_ChildQueue = 7;
	/**
	 * 300 is matched in create, create(short) and wrap, so this type can be reached both as a
	 * stored object and as a message view.
	 */
	public final static short ID_EmployeeSalarayUpdateMessage = 300;
	public final static short ID_InlinedEntity = 401;
	public final static short ID_ChildEntityQueue = 11;
	public final static short ID_Child3 = 4;
	public final static short ID_InliningMessage = 500;
	public final static short ID_EntityWithEnumArrayField = 200;
	public final static short ID_Child2 = 3;
	public final static short ID_Child1 = 2;
	public final static short ID_DoublyInlinedEntity = 400;
	
	/**
	 * Package-visible Jackson mapper shared by every caller in the package. The static block below
	 * configures it once, before any method of this class can run, so nothing here needs to
	 * configure it lazily.
	 */
	static final ObjectMapper mapper = new ObjectMapper();
	static {
		// Turning every auto-detection switch off while annotations stay on means only properties
		// declared through Jackson annotations are read or written. Unknown JSON properties are
		// skipped, and unrecognized enum names become null instead of failing the read. A type
		// with no annotated properties still serializes without error. USE_GETTERS_AS_SETTERS lets
		// collection and map properties be filled through their getters. Indentation follows the
		// nv.indent.json runtime property, default false, read only once here, so changing that
		// property afterwards has no effect on this mapper.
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
			  .configure(SerializationFeature.INDENT_OUTPUT, UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false));
	}
	
	/**
	 * props is never read. Each call returns a new Factory, and because the class keeps no
	 * instance state, separate instances cannot diverge.
	 */
	public static final Factory create(final Properties props) {		
        return new Factory();
	}
	
	/**
	 * Every builder for MessageWithEnumArrayField ends here. A null protoMessage is passed
	 * straight to the constructor, and the constructor decides what an empty instance holds. The
	 * id may also be null; this method does not check it.
	 */
	private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromProtoMessage(final UUID id, final com.prilavia.adm.test.unit.proto.Model.MessageWithEnumArrayField protoMessage) {
        return new MessageWithEnumArrayField(id, protoMessage);
    }
	

    /**
     * Reads the packet body through an input stream that starts at offset 0 of the body buffer.
     * The packet itself never reaches the constructor; only the parsed message does. A parse
     * failure reaches the caller as an unchecked exception through the catch below.
     */
    private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(final UUID id, final PktPacket serializedProtoMessage) {        
        try {
            return createMessageWithEnumArrayFieldFromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.MessageWithEnumArrayField.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
        }
        catch (Exception e) {
            // Unchecked exceptions are rethrown unchanged, and checked ones such as the protobuf
            // parse exception are wrapped exactly once. This means a RuntimeException from the
            // constructor keeps its own type rather than gaining an extra wrapper.
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Reads the ByteBuffer through UtlBuffer.inputStream. This method neither marks nor resets the
     * buffer. For that reason wrap saves and restores the caller's position around its call, while
     * direct callers of the public ByteBuffer overload get no such restore.
     */
    private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(final UUID id, final java.nio.ByteBuffer serializedProtoMessage) {        
        try {
            return createMessageWithEnumArrayFieldFromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.MessageWithEnumArrayField.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    /**
     * The array goes directly to parseFrom. A zero-length array yields the default protobuf
     * message with no fields set rather than an error, so an empty input still produces an
     * instance.
     */
    private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(final UUID id, final byte[] serializedProtoMessage) {        
        try {
            return createMessageWithEnumArrayFieldFromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.MessageWithEnumArrayField.parseFrom(serializedProtoMessage));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
	
    /**
     * Empty instance with both id and proto null. create(short) returns this for code 100, and the
     * JSON builder starts from it.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayField() { 
        return createMessageWithEnumArrayFieldFromProtoMessage(null, (com.prilavia.adm.test.unit.proto.Model.MessageWithEnumArrayField)null);
    }

    /**
     * The caller picks the id, which may be null, and the proto stays null.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayField(final UUID id) { 
        return createMessageWithEnumArrayFieldFromProtoMessage(id, (com.prilavia.adm.test.unit.proto.Model.MessageWithEnumArrayField)null);
    }
    
    /**
     * Public entry for a message that is already parsed. The id stays null, unlike the entity
     * builders further down, which mint a UUID in the same situation.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromProtoMessage(final com.prilavia.adm.test.unit.proto.Model.MessageWithEnumArrayField protoMessage) { 
        return createMessageWithEnumArrayFieldFromProtoMessage(null, protoMessage);
    }

    /**
     * The three public serialized overloads for this type (ByteBuffer, byte[] and PktPacket) all
     * pass a null id to their private parsers.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) {         
        return createMessageWithEnumArrayFieldFromSerializedProtoMessage(null, serializedProtoMessage);
    }
    
    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(final byte[] serializedProtoMessage) {         
        return createMessageWithEnumArrayFieldFromSerializedProtoMessage(null, serializedProtoMessage);
    }
    
    /**
     * Same route as the store path in create, but without an id: the result carries a null id even
     * if the packet came from a stored object.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(final PktPacket serializedProtoMessage) {         
        return createMessageWithEnumArrayFieldFromSerializedProtoMessage(null, serializedProtoMessage);
    }
    
    /**
     * Builds an empty instance and returns whatever its deserializeFromJson returns. The JSON
     * therefore fills a null-id, null-proto object, and any id the JSON carries is applied only if
     * deserializeFromJson handles it.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromJson(final String json) { 
                return createMessageWithEnumArrayField().deserializeFromJson(json);
    }
	
	/**
	 * Every Parent builder ends here. grid is passed to the Parent constructor unchanged, beside
	 * the id and the parsed message; no range check on grid happens in this class.
	 */
	private static final Parent createParentFromProtoMessage(final int grid, final UUID id, final com.prilavia.adm.test.unit.proto.Model.Parent protoMessage) {
        return new Parent(grid, id, protoMessage);
    }
	

    /**
     * Same parse-and-wrap pattern as the other types, with grid carried alongside the id. create
     * reaches this overload directly with grid -1 so that a stored id is kept.
     */
    private static final Parent createParentFromSerializedProtoMessage(final int grid, final UUID id, final PktPacket serializedProtoMessage) {        
        try {
            return createParentFromProtoMessage(grid, id, com.prilavia.adm.test.unit.proto.Model.Parent.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    /**
     * ByteBuffer variant. Like the other ByteBuffer parsers, it leaves restoring the buffer's
     * position to the caller.
     */
    private static final Parent createParentFromSerializedProtoMessage(final int grid, final UUID id, final java.nio.ByteBuffer serializedProtoMessage) {        
        try {
            return createParentFromProtoMessage(grid, id, com.prilavia.adm.test.unit.proto.Model.Parent.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    /**
     * byte[] variant. A malformed array raises the protobuf parse exception, which the catch wraps
     * in a RuntimeException.
     */
    private static final Parent createParentFromSerializedProtoMessage(final int grid, final UUID id, final byte[] serializedProtoMessage) {        
        try {
            return createParentFromProtoMessage(grid, id, com.prilavia.adm.test.unit.proto.Model.Parent.parseFrom(serializedProtoMessage));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
	
    /**
     * Unlike the message types, Parent always gets a fresh UUID here. For example, createParent(3)
     * returns a Parent with grid 3, a newly made id and no proto.
     */
    public static final Parent createParent(final int grid) { 
        return createParentFromProtoMessage(grid, new UUID(), (com.prilavia.adm.test.unit.proto.Model.Parent)null);
    }

    /**
     * Caller-supplied id, passed through unchecked, so a null id reaches the constructor as null.
     */
    public static final Parent createParent(final int grid, final UUID id) { 
        return createParentFromProtoMessage(grid, id, (com.prilavia.adm.test.unit.proto.Model.Parent)null);
    }
    
    /**
     * The parsed-message path also mints a new UUID, so two calls with the same protoMessage
     * produce objects with different ids.
     */
    public static final Parent createParentFromProtoMessage(final int grid, final com.prilavia.adm.test.unit.proto.Model.Parent protoMessage) { 
        return createParentFromProtoMessage(grid, new UUID(), protoMessage);
    }

    /**
     * Each public serialized Parent overload mints a new UUID. Keeping an existing id requires the
     * store path in create, which calls the private overload with the id it is given.
     */
    public static final Parent createParentFromSerializedProtoMessage(final int grid, final java.nio.ByteBuffer serializedProtoMessage) {         
        return createParentFromSerializedProtoMessage(grid, new UUID(), serializedProtoMessage);
    }
    
    public static final Parent createParentFromSerializedProtoMessage(final int grid, final byte[] serializedProtoMessage) {         
        return createParentFromSerializedProtoMessage(grid, new UUID(), serializedProtoMessage);
    }
    
    public static final Parent createParentFromSerializedProtoMessage(final int grid, final PktPacket serializedProtoMessage) {         
        return createParentFromSerializedProtoMessage(grid, new UUID(), serializedProtoMessage);
    }
    
    /**
     * Starts from createParent(grid), so the object already has a new UUID and the given grid
     * before deserializeFromJson runs on the text.
     */
    public static final Parent createParentFromJson(final int grid, final String json) { 
                return createParent(grid).deserializeFromJson(json);
    }
	
	/**
	 * ChildLongMap and the other non-message types below use the entity pattern: their no-id
	 * overloads generate a new UUID instead of passing null.
	 */
	private static final ChildLongMap createChildLongMapFromProtoMessage(final UUID id, final com.prilavia.adm.test.unit.proto.Model.ChildLongMap protoMessage) {
        return new ChildLongMap(id, protoMessage);
    }
	

    /**
     * Store-path parser that create uses for code 9. It keeps the id it is given.
     */
    private static final ChildLongMap createChildLongMapFromSerializedProtoMessage(final UUID id, final PktPacket serializedProtoMessage) {        
        try {
            return createChildLongMapFromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.ChildLongMap.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private static final ChildLongMap createChildLongMapFromSerializedProtoMessage(final UUID id, final java.nio.ByteBuffer serializedProtoMessage) {        
        try {
            return createChildLongMapFromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.ChildLongMap.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private static final ChildLongMap createChildLongMapFromSerializedProtoMessage(final UUID id, final byte[] serializedProtoMessage) {        
        try {
            return createChildLongMapFromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.ChildLongMap.parseFrom(serializedProtoMessage));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
	
    /**
     * Empty ChildLongMap. Each call creates its own UUID, so two empty maps built this way do not
     * share an id.
     */
    public static final ChildLongMap createChildLongMap() { 
        return createChildLongMapFromProtoMessage(new UUID(), (com.prilavia.adm.test.unit.proto.Model.ChildLongMap)null);
    }

    /**
     * Explicit-id variant. The id is not checked, so null passes through to the constructor.
     */
    public static final ChildLongMap createChildLongMap(final UUID id) { 
        return createChildLongMapFromProtoMessage(id, (com.prilavia.adm.test.unit.proto.Model.ChildLongMap)null);
    }
    
    /**
     * A parsed message also gets a newly made UUID rather than null.
     */
    public static final ChildLongMap createChildLongMapFromProtoMessage(final com.prilavia.adm.test.unit.proto.Model.ChildLongMap protoMessage) { 
        return createChildLongMapFromProtoMessage(new UUID(), protoMessage);
    }

    public static final ChildLongMap createChildLongMapFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) {         
        return createChildLongMapFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    
    public static final ChildLongMap createChildLongMapFromSerializedProtoMessage(final byte[] serializedProtoMessage) {         
        return createChildLongMapFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    
    public static final ChildLongMap createChildLongMapFromSerializedProtoMessage(final PktPacket serializedProtoMessage) {         
        return createChildLongMapFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    
    /**
     * JSON path built on the UUID-minting empty builder, so the result starts with a fresh id
     * before the text is applied.
     */
    public static final ChildLongMap createChildLongMapFromJson(final String json) { 
                return createChildLongMap().deserializeFromJson(json);
    }
	
	/**
	 * Core builder for ChildStringMap, which create matches as code 8.
	 */
	private static final ChildStringMap createChildStringMapFromProtoMessage(final UUID id, final com.prilavia.adm.test.unit.proto.Model.ChildStringMap protoMessage) {
        return new ChildStringMap(id, protoMessage);
    }
	

    /**
     * Packet parser reached from create for code 8. It reads the body from offset 0 and keeps the
     * stored id.
     */
    private static final ChildStringMap createChildStringMapFromSerializedProtoMessage(final UUID id, final PktPacket serializedProtoMessage) {        
        try {
            return createChildStringMapFromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.ChildStringMap.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private static final ChildStringMap createChildStringMapFromSerializedProtoMessage(final UUID id, final java.nio.ByteBuffer serializedProtoMessage) {        
        try {
            return createChildStringMapFromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.ChildStringMap.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private static final ChildStringMap createChildStringMapFromSerializedProtoMessage(final UUID id, final byte[] serializedProtoMessage) {        
        try {
            return createChildStringMapFromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.ChildStringMap.parseFrom(serializedProtoMessage));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
	
    /**
     * Empty ChildStringMap with a newly made UUID and a null proto.
     */
    public static final ChildStringMap createChildStringMap() { 
        return createChildStringMapFromProtoMessage(new UUID(), (com.prilavia.adm.test.unit.proto.Model.ChildStringMap)null);
    }

    public static final ChildStringMap createChildStringMap(final UUID id) { 
        return createChildStringMapFromProtoMessage(id, (com.prilavia.adm.test.unit.proto.Model.ChildStringMap)null);
    }
    
    public static final ChildStringMap createChildStringMapFromProtoMessage(final com.prilavia.adm.test.unit.proto.Model.ChildStringMap protoMessage) { 
        return createChildStringMapFromProtoMessage(new UUID(), protoMessage);
    }

    public static final ChildStringMap createChildStringMapFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) {         
        return createChildStringMapFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    
    public static final ChildStringMap createChildStringMapFromSerializedProtoMessage(final byte[] serializedProtoMessage) {         
        return createChildStringMapFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    
    public static final ChildStringMap createChildStringMapFromSerializedProtoMessage(final PktPacket serializedProtoMessage) {         
        return createChildStringMapFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    
    /**
     * Fills an entity-style empty instance from JSON, so the result begins with a fresh UUID.
     */
    public static final ChildStringMap createChildStringMapFromJson(final String json) { 
                return createChildStringMap().deserializeFromJson(json);
    }
	
	/**
	 * Core builder for Message, which create, create(short) and wrap all match as code 1. Its id
	 * is used as given, including null.
	 */
	private static final Message createMessageFromProtoMessage(final UUID id, final com.prilavia.adm.test.unit.proto.Model.Message protoMessage) {
        return new Message(id, protoMessage);
    }
	

    /**
     * Store-path parser for code 1. It is the only route here that gives a Message a non-null id
     * taken from a packet.
     */
    private static final Message createMessageFromSerializedProtoMessage(final UUID id, final PktPacket serializedProtoMessage) {        
        try {
            return createMessageFromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.Message.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private static final Message createMessageFromSerializedProtoMessage(final UUID id, final java.nio.ByteBuffer serializedProtoMessage) {        
        try {
            return createMessageFromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.Message.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private static final Message createMessageFromSerializedProtoMessage(final UUID id, final byte[] serializedProtoMessage) {        
        try {
            return createMessageFromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.Message.parseFrom(serializedProtoMessage));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
	
    /**
     * Null id and null proto. create(short) returns exactly this for code 1.
     */
    public static final Message createMessage() { 
        return createMessageFromProtoMessage(null, (com.prilavia.adm.test.unit.proto.Model.Message)null);
    }

    public static final Message createMessage(final UUID id) { 
        return createMessageFromProtoMessage(id, (com.prilavia.adm.test.unit.proto.Model.Message)null);
    }
    
    /**
     * Follows the message pattern: a parsed message is built with a null id.
     */
    public static final Message createMessageFromProtoMessage(final com.prilavia.adm.test.unit.proto.Model.Message protoMessage) { 
        return createMessageFromProtoMessage(null, protoMessage);
    }

    public static final Message createMessageFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) {         
        return createMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }
    
    public static final Message createMessageFromSerializedProtoMessage(final byte[] serializedProtoMessage) {         
        return createMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }
    
    public static final Message createMessageFromSerializedProtoMessage(final PktPacket serializedProtoMessage) {         
        return createMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }
    
    /**
     * Starts from the null-id empty Message before applying the JSON.
     */
    public static final Message createMessageFromJson(final String json) { 
                return createMessage().deserializeFromJson(json);
    }
	
	/**
	 * Core builder for ChildEntityLongMap, which create matches as code 10.
	 */
	private static final ChildEntityLongMap createChildEntityLongMapFromProtoMessage(final UUID id, final com.prilavia.adm.test.unit.proto.Model.ChildEntityLongMap protoMessage) {
        return new ChildEntityLongMap(id, protoMessage);
    }
	

    /**
     * Packet parser for code 10. Failures are wrapped as in every other parser.
     */
    private static final ChildEntityLongMap createChildEntityLongMapFromSerializedProtoMessage(final UUID id, final PktPacket serializedProtoMessage) {        
        try {
            return createChildEntityLongMapFromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.ChildEntityLongMap.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private static final ChildEntityLongMap createChildEntityLongMapFromSerializedProtoMessage(final UUID id, final java.nio.ByteBuffer serializedProtoMessage) {        
        try {
            return createChildEntityLongMapFromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.ChildEntityLongMap.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private static final ChildEntityLongMap createChildEntityLongMapFromSerializedProtoMessage(final UUID id, final byte[] serializedProtoMessage) {        
        try {
            return createChildEntityLongMapFromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.ChildEntityLongMap.parseFrom(serializedProtoMessage));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
	
    /**
     * Empty ChildEntityLongMap with its own new UUID.
     */
    public static final ChildEntityLongMap createChildEntityLongMap() { 
        return createChildEntityLongMapFromProtoMessage(new UUID(), (com.prilavia.adm.test.unit.proto.Model.ChildEntityLongMap)null);
    }

    public static final ChildEntityLongMap createChildEntityLongMap(final UUID id) { 
        return createChildEntityLongMapFromProtoMessage(id, (com.prilavia.adm.test.unit.proto.Model.ChildEntityLongMap)null);
    }
    
    public static final ChildEntityLongMap createChildEntityLongMapFromProtoMessage(final com.prilavia.adm.test.unit.proto.Model.ChildEntityLongMap protoMessage) { 
        return createChildEntityLongMapFromProtoMessage(new UUID(), protoMessage);
    }

    public static final ChildEntityLongMap createChildEntityLongMapFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) {         
        return createChildEntityLongMapFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    
    public static final ChildEntityLongMap createChildEntityLongMapFromSerializedProtoMessage(final byte[] serializedProtoMessage) {         
        return createChildEntityLongMapFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    
    public static final ChildEntityLongMap createChildEntityLongMapFromSerializedProtoMessage(final PktPacket serializedProtoMessage) {         
        return createChildEntityLongMapFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    
    /**
     * JSON fills an empty instance that already holds a newly made UUID.
     */
    public static final ChildEntityLongMap createChildEntityLongMapFromJson(final String json) { 
                return createChildEntityLongMap().deserializeFromJson(json);
    }
	
	/**
	 * Core builder for ChildEntity, which create matches as code 6.
	 */
	private static final ChildEntity createChildEntityFromProtoMessage(final UUID id, final com.prilavia.adm.test.unit.proto.Model.ChildEntity protoMessage) {
        return new ChildEntity(id, protoMessage);
    }
	

    /**
     * Store-path parser for code 6. It keeps the id create was given.
     */
    private static final ChildEntity createChildEntityFromSerializedProtoMessage(final UUID id, final PktPacket serializedProtoMessage) {        
        try {
            return createChildEntityFromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.ChildEntity.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private static final ChildEntity createChildEntityFromSerializedProtoMessage(final UUID id, final java.nio.ByteBuffer serializedProtoMessage) {        
        try {
            return createChildEntityFromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.ChildEntity.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private static final ChildEntity createChildEntityFromSerializedProtoMessage(final UUID id, final byte[] serializedProtoMessage) {        
        try {
            return createChildEntityFromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.ChildEntity.parseFrom(serializedProtoMessage));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
	
    /**
     * Entity pattern: a new UUID and no proto.
     */
    public static final ChildEntity createChildEntity() { 
        return createChildEntityFromProtoMessage(new UUID(), (com.prilavia.adm.test.unit.proto.Model.ChildEntity)null);
    }

    public static final ChildEntity createChildEntity(final UUID id) { 
        return createChildEntityFromProtoMessage(id, (com.prilavia.adm.test.unit.proto.Model.ChildEntity)null);
    }
    
    public static final ChildEntity createChildEntityFromProtoMessage(final com.prilavia.adm.test.unit.proto.Model.ChildEntity protoMessage) { 
        return createChildEntityFromProtoMessage(new UUID(), protoMessage);
    }

    public static final ChildEntity createChildEntityFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) {         
        return createChildEntityFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    
    public static final ChildEntity createChildEntityFromSerializedProtoMessage(final byte[] serializedProtoMessage) {         
        return createChildEntityFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    
    public static final ChildEntity createChildEntityFromSerializedProtoMessage(final PktPacket serializedProtoMessage) {         
        return createChildEntityFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    
    /**
     * JSON is applied to a freshly identified empty ChildEntity.
     */
    public static final ChildEntity createChildEntityFromJson(final String json) { 
                return createChildEntity().deserializeFromJson(json);
    }
	
	/**
	 * Core builder for ChildQueue, which create matches as code 7.
	 */
	private static final ChildQueue createChildQueueFromProtoMessage(final UUID id, final com.prilavia.adm.test.unit.proto.Model.ChildQueue protoMessage) {
        return new ChildQueue(id, protoMessage);
    }
	

    /**
     * Packet parser for code 7. It reads from the start of the packet body buffer.
     */
    private static final ChildQueue createChildQueueFromSerializedProtoMessage(final UUID id, final PktPacket serializedProtoMessage) {        
        try {
            return createChildQueueFromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.ChildQueue.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private static final ChildQueue createChildQueueFromSerializedProtoMessage(final UUID id, final java.nio.ByteBuffer serializedProtoMessage) {        
        try {
            return createChildQueueFromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.ChildQueue.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private static final ChildQueue createChildQueueFromSerializedProtoMessage(final UUID id, final byte[] serializedProtoMessage) {        
        try {
            return createChildQueueFromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.ChildQueue.parseFrom(serializedProtoMessage));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
	
    /**
     * Empty ChildQueue with a newly made UUID.
     */
    public static final ChildQueue createChildQueue() { 
        return createChildQueueFromProtoMessage(new UUID(), (com.prilavia.adm.test.unit.proto.Model.ChildQueue)null);
    }

    public static final ChildQueue createChildQueue(final UUID id) { 
        return createChildQueueFromProtoMessage(id, (com.prilavia.adm.test.unit.proto.Model.ChildQueue)null);
    }
    
    public static final ChildQueue createChildQueueFromProtoMessage(final com.prilavia.adm.test.unit.proto.Model.ChildQueue protoMessage) { 
        return createChildQueueFromProtoMessage(new UUID(), protoMessage);
    }

    public static final ChildQueue createChildQueueFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) {         
        return createChildQueueFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    
    public static final ChildQueue createChildQueueFromSerializedProtoMessage(final byte[] serializedProtoMessage) {         
        return createChildQueueFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    
    public static final ChildQueue createChildQueueFromSerializedProtoMessage(final PktPacket serializedProtoMessage) {         
        return createChildQueueFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    
    /**
     * JSON path over a fresh-UUID empty queue.
     */
    public static final ChildQueue createChildQueueFromJson(final String json) { 
                return createChildQueue().deserializeFromJson(json);
    }
	
	/**
	 * Core builder for EmployeeSalarayUpdateMessage, which create, create(short) and wrap match as
	 * code 300. It follows the message pattern of a null default id.
	 */
	private static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromProtoMessage(final UUID id, final com.prilavia.adm.test.unit.proto.Model.EmployeeSalarayUpdateMessage protoMessage) {
        return new EmployeeSalarayUpdateMessage(id, protoMessage);
    }
	

    /**
     * Store-path parser for code 300. Here the id comes from create rather than defaulting to
     * null.
     */
    private static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(final UUID id, final PktPacket serializedProtoMessage) {        
        try {
            return createEmployeeSalarayUpdateMessageFromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.EmployeeSalarayUpdateMessage.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(final UUID id, final java.nio.ByteBuffer serializedProtoMessage) {        
        try {
            return createEmployeeSalarayUpdateMessageFromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.EmployeeSalarayUpdateMessage.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(final UUID id, final byte[] serializedProtoMessage) {        
        try {
            return createEmployeeSalarayUpdateMessageFromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.EmployeeSalarayUpdateMessage.parseFrom(serializedProtoMessage));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
	
    /**
     * Null id and null proto. create(short) returns this for code 300.
     */
    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessage() { 
        return createEmployeeSalarayUpdateMessageFromProtoMessage(null, (com.prilavia.adm.test.unit.proto.Model.EmployeeSalarayUpdateMessage)null);
    }

    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessage(final UUID id) { 
        return createEmployeeSalarayUpdateMessageFromProtoMessage(id, (com.prilavia.adm.test.unit.proto.Model.EmployeeSalarayUpdateMessage)null);
    }
    
    /**
     * A parsed message gets a null id, matching the other message types.
     */
    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromProtoMessage(final com.prilavia.adm.test.unit.proto.Model.EmployeeSalarayUpdateMessage protoMessage) { 
        return createEmployeeSalarayUpdateMessageFromProtoMessage(null, protoMessage);
    }

    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) {         
        return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }
    
    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(final byte[] serializedProtoMessage) {         
        return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }
    
    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(final PktPacket serializedProtoMessage) {         
        return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }
    
    /**
     * Starts from the null-id empty instance before the JSON is applied.
     */
    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromJson(final String json) { 
                return createEmployeeSalarayUpdateMessage().deserializeFromJson(json);
    }
	
	/**
	 * Core builder for ChildEntityQueue, which create matches as code 11.
	 */
	private static final ChildEntityQueue createChildEntityQueueFromProtoMessage(final UUID id, final com.prilavia.adm.test.unit.proto.Model.ChildEntityQueue protoMessage) {
        return new ChildEntityQueue(id, protoMessage);
    }
	

    /**
     * Packet parser for code 11. It keeps the stored id.
     */
    private static final ChildEntityQueue createChildEntityQueueFromSerializedProtoMessage(final UUID id, final PktPacket serializedProtoMessage) {        
        try {
            return createChildEntityQueueFromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.ChildEntityQueue.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private static final ChildEntityQueue createChildEntityQueueFromSerializedProtoMessage(final UUID id, final java.nio.ByteBuffer serializedProtoMessage) {        
        try {
            return createChildEntityQueueFromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.ChildEntityQueue.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private static final ChildEntityQueue createChildEntityQueueFromSerializedProtoMessage(final UUID id, final byte[] serializedProtoMessage) {        
        try {
            return createChildEntityQueueFromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.ChildEntityQueue.parseFrom(serializedProtoMessage));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
	
    /**
     * Empty ChildEntityQueue with its own new UUID.
     */
    public static final ChildEntityQueue createChildEntityQueue() { 
        return createChildEntityQueueFromProtoMessage(new UUID(), (com.prilavia.adm.test.unit.proto.Model.ChildEntityQueue)null);
    }

    public static final ChildEntityQueue createChildEntityQueue(final UUID id) { 
        return createChildEntityQueueFromProtoMessage(id, (com.prilavia.adm.test.unit.proto.Model.ChildEntityQueue)null);
    }
    
    public static final ChildEntityQueue createChildEntityQueueFromProtoMessage(final com.prilavia.adm.test.unit.proto.Model.ChildEntityQueue protoMessage) { 
        return createChildEntityQueueFromProtoMessage(new UUID(), protoMessage);
    }

    public static final ChildEntityQueue createChildEntityQueueFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) {         
        return createChildEntityQueueFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    
    public static final ChildEntityQueue createChildEntityQueueFromSerializedProtoMessage(final byte[] serializedProtoMessage) {         
        return createChildEntityQueueFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    
    public static final ChildEntityQueue createChildEntityQueueFromSerializedProtoMessage(final PktPacket serializedProtoMessage) {         
        return createChildEntityQueueFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    
    /**
     * JSON fills a fresh-UUID empty queue.
     */
    public static final ChildEntityQueue createChildEntityQueueFromJson(final String json) { 
                return createChildEntityQueue().deserializeFromJson(json);
    }
	
	/**
	 * Core builder for InliningMessage, which create, create(short) and wrap match as code 500.
	 */
	private static final InliningMessage createInliningMessageFromProtoMessage(final UUID id, final com.prilavia.adm.test.unit.proto.Model.InliningMessage protoMessage) {
        return new InliningMessage(id, protoMessage);
    }
	

    /**
     * Store-path parser for code 500.
     */
    private static final InliningMessage createInliningMessageFromSerializedProtoMessage(final UUID id, final PktPacket serializedProtoMessage) {        
        try {
            return createInliningMessageFromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.InliningMessage.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private static final InliningMessage createInliningMessageFromSerializedProtoMessage(final UUID id, final java.nio.ByteBuffer serializedProtoMessage) {        
        try {
            return createInliningMessageFromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.InliningMessage.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private static final InliningMessage createInliningMessageFromSerializedProtoMessage(final UUID id, final byte[] serializedProtoMessage) {        
        try {
            return createInliningMessageFromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.InliningMessage.parseFrom(serializedProtoMessage));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
	
    /**
     * Null id and null proto. create(short) returns this for code 500.
     */
    public static final InliningMessage createInliningMessage() { 
        return createInliningMessageFromProtoMessage(null, (com.prilavia.adm.test.unit.proto.Model.InliningMessage)null);
    }

    public static final InliningMessage createInliningMessage(final UUID id) { 
        return createInliningMessageFromProtoMessage(id, (com.prilavia.adm.test.unit.proto.Model.InliningMessage)null);
    }
    
    /**
     * Message pattern: the parsed message is built with a null id.
     */
    public static final InliningMessage createInliningMessageFromProtoMessage(final com.prilavia.adm.test.unit.proto.Model.InliningMessage protoMessage) { 
        return createInliningMessageFromProtoMessage(null, protoMessage);
    }

    public static final InliningMessage createInliningMessageFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) {         
        return createInliningMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }
    
    public static final InliningMessage createInliningMessageFromSerializedProtoMessage(final byte[] serializedProtoMessage) {         
        return createInliningMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }
    
    public static final InliningMessage createInliningMessageFromSerializedProtoMessage(final PktPacket serializedProtoMessage) {         
        return createInliningMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }
    
    /**
     * JSON path over the null-id empty InliningMessage.
     */
    public static final InliningMessage createInliningMessageFromJson(final String json) { 
                return createInliningMessage().deserializeFromJson(json);
    }
	
	/**
	 * Core builder for EntityWithEnumArrayField, which create matches as code 200.
	 */
	private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromProtoMessage(final UUID id, final com.prilavia.adm.test.unit.proto.Model.EntityWithEnumArrayField protoMessage) {
        return new EntityWithEnumArrayField(id, protoMessage);
    }
	

    /**
     * Packet parser for code 200. It keeps the id create passes in.
     */
    private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(final UUID id, final PktPacket serializedProtoMessage) {        
        try {
            return createEntityWithEnumArrayFieldFromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.EntityWithEnumArrayField.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(final UUID id, final java.nio.ByteBuffer serializedProtoMessage) {        
        try {
            return createEntityWithEnumArrayFieldFromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.EntityWithEnumArrayField.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(final UUID id, final byte[] serializedProtoMessage) {        
        try {
            return createEntityWithEnumArrayFieldFromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.EntityWithEnumArrayField.parseFrom(serializedProtoMessage));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
	
    /**
     * Entity pattern, unlike MessageWithEnumArrayField above: the empty instance gets a new UUID
     * rather than null.
     */
    public static final EntityWithEnumArrayField createEntityWithEnumArrayField() { 
        return createEntityWithEnumArrayFieldFromProtoMessage(new UUID(), (com.prilavia.adm.test.unit.proto.Model.EntityWithEnumArrayField)null);
    }

    public static final EntityWithEnumArrayField createEntityWithEnumArrayField(final UUID id) { 
        return createEntityWithEnumArrayFieldFromProtoMessage(id, (com.prilavia.adm.test.unit.proto.Model.EntityWithEnumArrayField)null);
    }
    
    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromProtoMessage(final com.prilavia.adm.test.unit.proto.Model.EntityWithEnumArrayField protoMessage) { 
        return createEntityWithEnumArrayFieldFromProtoMessage(new UUID(), protoMessage);
    }

    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) {         
        return createEntityWithEnumArrayFieldFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    
    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(final byte[] serializedProtoMessage) {         
        return createEntityWithEnumArrayFieldFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    
    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(final PktPacket serializedProtoMessage) {         
        return createEntityWithEnumArrayFieldFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    
    /**
     * JSON fills an empty instance that already has a fresh UUID.
     */
    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromJson(final String json) { 
                return createEntityWithEnumArrayField().deserializeFromJson(json);
    }
	
	/**
	 * Core builder for Child1, which create matches as code 2.
	 */
	private static final Child1 createChild1FromProtoMessage(final UUID id, final com.prilavia.adm.test.unit.proto.Model.Child1 protoMessage) {
        return new Child1(id, protoMessage);
    }
	

    /**
     * Packet parser used by create for code 2.
     */
    private static final Child1 createChild1FromSerializedProtoMessage(final UUID id, final PktPacket serializedProtoMessage) {        
        try {
            return createChild1FromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.Child1.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private static final Child1 createChild1FromSerializedProtoMessage(final UUID id, final java.nio.ByteBuffer serializedProtoMessage) {        
        try {
            return createChild1FromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.Child1.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private static final Child1 createChild1FromSerializedProtoMessage(final UUID id, final byte[] serializedProtoMessage) {        
        try {
            return createChild1FromProtoMessage(id, com.prilavia.adm.test.unit.proto.Model.Child1.parseFrom(serializedProtoMessage));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
	
    /**
     * Empty Child1 with a newly made UUID.
     */
    public static final Child1 createChild1() { 
        return createChild1FromProtoMessage(new UUID(), (com.prilavia.adm.test.unit.proto.Model.Child1)null);
    }

    public static final Child1 createChild1(final UUID id) { 
        return createChild1FromProtoMessage(id, (com.prilavia.adm.test.unit.proto.Model.Child1)null);
    }
    
    public static final Child1 createChild1FromProtoMessage(final com.prilavia.adm.test.unit.proto.Model.Child1 protoMessage) { 
        return createChild1FromProtoMessage(new UUID(), protoMessage);
    }

    public static final Child1 createChild1FromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) {         
        return createChild1FromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    
    public static final Child1 createChild1FromSerializedProtoMessage(final byte[] serializedProtoMessage) {         
        return createChild1FromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    
    public static final Child1 createChild1FromSerializedProtoMessage(final PktPacket serializedProtoMessage) {         
        return createChild1FromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    
    /**
     * JSON path over the fresh-UUID empty Child1.
     */
    public static final Child1 createChild1FromJson(final String json) { 
                return createChild1().deserializeFromJson(json);
    }
	

	/**
	 * Store-object factory id, always OFID (-1).
	 */
	@Override
	public final short getOfid() {
		return OFID;
	}

	/**
	 * Store-object entry point. Only Protobuf encoding is handled, and within it thirteen type
	 * codes. id and packet pass straight to the private overloads, so the stored id survives, for
	 * message types too. Example: type 9 with Protobuf calls
	 * createChildLongMapFromSerializedProtoMessage(id, packet), which parses the packet body and
	 * returns new ChildLongMap(id, proto).
	 */
	@Override
	public final IStoreObject create(final short type, final UUID id, final IStoreObject.EncodingType encodingType, final PktPacket packet) {
		try {
			// Any encoding other than Protobuf reaches the outer default and throws. A null
			// encodingType makes the switch statement itself throw NullPointerException, which the
			// catch rethrows unchanged.
			switch (encodingType) {
			case Protobuf:
				switch (type) {
				

					case 100: return createMessageWithEnumArrayFieldFromSerializedProtoMessage(id, packet);

					// create has no grid argument, so every Parent rebuilt here gets grid -1
					// together with the stored id.
					case 5: return createParentFromSerializedProtoMessage(-1, id, packet);

					case 9: return createChildLongMapFromSerializedProtoMessage(id, packet);

					case 8: return createChildStringMapFromSerializedProtoMessage(id, packet);

					case 1: return createMessageFromSerializedProtoMessage(id, packet);

					case 10: return createChildEntityLongMapFromSerializedProtoMessage(id, packet);

					case 6: return createChildEntityFromSerializedProtoMessage(id, packet);

					case 7: return createChildQueueFromSerializedProtoMessage(id, packet);

					case 300: return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(id, packet);

					case 11: return createChildEntityQueueFromSerializedProtoMessage(id, packet);

					case 500: return createInliningMessageFromSerializedProtoMessage(id, packet);

					case 200: return createEntityWithEnumArrayFieldFromSerializedProtoMessage(id, packet);

					// Child1 is the only case that stores the result in a local before returning.
					// The outcome is the same as a direct return.
					case 2: {
						Child1 child = createChild1FromSerializedProtoMessage(id, packet);
						return child;
					}

                    // An unmatched code throws here with the code in the message. Every inner
                    // branch returns or throws, so control never falls through to the outer
                    // encoding default.
                    default:
                        throw new RuntimeException("unknown object type: " + type);
				}
            default:
                throw new RuntimeException("unknown encoding type");
			}
		}
		catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Message-view factory id, always VFID (-1).
	 */
	@Override
	public final short getVfid() {
		return VFID;
	}

	/**
	 * Builds an empty view for the four message codes 100, 1, 500 and 300, each with a null id and
	 * null proto. Entity codes such as 9 or 5 are not accepted here and throw.
	 */
	@Override
	public final MessageView create(final short type) {
		// The builders called here parse nothing, so the catch mostly rethrows the unknown-type
		// RuntimeException unchanged.
		try {
			switch (type) {
				
                case 100: return createMessageWithEnumArrayField();

                case 1: return createMessage();

                case 500: return createInliningMessage();

                case 300: return createEmployeeSalarayUpdateMessage();

				default:
					throw new RuntimeException("unknown messsage type: " + type);
			}
		}
		catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Turns an already encoded message into a view without a store id: every accepted form passes
	 * a null UUID. Only encodingType 4 is handled, and the runtime class of message selects which
	 * parser is used. The type codes accepted are the same four as in create(short).
	 */
	@Override
	public final MessageView wrap(final short type, final int encodingType, final Object message) {
		try {
    		switch (encodingType) {
            case 4: // PROTOBUF
                // serialized proto buf object?
                if (message instanceof byte[]) { 
                    final byte[] serializedProto = (byte[])message;
                    switch (type) {

                        case 100: return createMessageWithEnumArrayFieldFromSerializedProtoMessage((UUID)null, serializedProto);

                        case 1: return createMessageFromSerializedProtoMessage((UUID)null, serializedProto);

                        case 500: return createInliningMessageFromSerializedProtoMessage((UUID)null, serializedProto);

                        case 300: return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage((UUID)null, serializedProto);

                        default:
                            throw new RuntimeException("unknown object type: " + type);
                    }
                }
                else  if (message instanceof ByteBuffer) {
                    final ByteBuffer serializedProtoAsByteBuffer = (ByteBuffer)message;                    
                    // mark saves the caller's current position so that each case can reset to it
                    // after parsing. On success the buffer goes back to that position whatever the
                    // input stream did while reading; for example, a buffer at position 8 is
                    // returned at position 8.
                    serializedProtoAsByteBuffer.mark();
                    switch (type) {

                        case 100: {
                                final MessageWithEnumArrayField wrapped = createMessageWithEnumArrayFieldFromSerializedProtoMessage((UUID)null, serializedProtoAsByteBuffer);
                                serializedProtoAsByteBuffer.reset();
                                return wrapped;
                            }

                        case 1: {
                                final Message wrapped = createMessageFromSerializedProtoMessage((UUID)null, serializedProtoAsByteBuffer);
                                serializedProtoAsByteBuffer.reset();
                                return wrapped;
                            }

                        case 500: {
                                final InliningMessage wrapped = createInliningMessageFromSerializedProtoMessage((UUID)null, serializedProtoAsByteBuffer);
                                serializedProtoAsByteBuffer.reset();
                                return wrapped;
                            }

                        case 300: {
                                final EmployeeSalarayUpdateMessage wrapped = createEmployeeSalarayUpdateMessageFromSerializedProtoMessage((UUID)null, serializedProtoAsByteBuffer);
                                serializedProtoAsByteBuffer.reset();
                                return wrapped;
                            }

                        default:
                            throw new RuntimeException("unknown object type: " + type);
                    }
                }
                else  if (message instanceof PktPacket) {
                    switch (type) {

                        case 100: return createMessageWithEnumArrayFieldFromSerializedProtoMessage((UUID)null, (PktPacket)message);

                        case 1: return createMessageFromSerializedProtoMessage((UUID)null, (PktPacket)message);

                        case 500: return createInliningMessageFromSerializedProtoMessage((UUID)null, (PktPacket)message);

                        case 300: return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage((UUID)null, (PktPacket)message);

                        default:
                            throw new RuntimeException("unknown message type: " + type);
                    }
                }
                else if (message instanceof com.google.protobuf.Message) {
                    switch (type) {
                        case 100: return createMessageWithEnumArrayFieldFromProtoMessage((UUID)null, (com.prilavia.adm.test.unit.proto.Model.MessageWithEnumArrayField)message);

                        case 1: return createMessageFromProtoMessage((UUID)null, (com.prilavia.adm.test.unit.proto.Model.Message)message);

                        // InliningMessage is built into a local before returning. The result
                        // matches a direct return.
                        case 500: {
                            final InliningMessage inliningMessage = createInliningMessageFromProtoMessage((UUID)null, (com.prilavia.adm.test.unit.proto.Model.InliningMessage)message);
                            return inliningMessage;
                        }

                        case 300: return createEmployeeSalarayUpdateMessageFromProtoMessage((UUID)null, (com.prilavia.adm.test.unit.proto.Model.EmployeeSalarayUpdateMessage)message);

                        default:
                            throw new RuntimeException("unknown message type: " + type);
                    }
                }
                // Reached only when message is none of the four accepted forms. The exception text
                // names the offending runtime class.
                throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for PROTOBUF encoded message");
    		// Any encodingType other than 4 is rejected without inspecting message.
    		default:
    			throw new RuntimeException("unknown encoding type");				
    		}						
		}
		catch (Exception e) {
			// Unchecked exceptions, including every unknown-type error raised above, keep their
			// own type. Only checked exceptions are wrapped.
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}	

	
    
}
