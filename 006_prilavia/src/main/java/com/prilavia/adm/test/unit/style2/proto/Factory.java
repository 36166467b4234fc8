/*
 * Builds the model's messages and entities in four ways: empty, around an already parsed protobuf
 * object, by parsing protobuf bytes held in a byte array, ByteBuffer or PktPacket, or from JSON.
 * For each type, every path ends in one private builder that calls the type's constructor. The
 * serialized variants parse first, and the public overloads only choose the id: message types get
 * null and entity types get a fresh UUID. The instance methods getOfid, getVfid, both create
 * methods and wrap dispatch on the short type ids declared below. The only shared state is a
 * static Jackson mapper, configured once when the class loads.
 */
package com.prilavia.adm.test.unit.style2.proto;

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
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlProps;

import java.nio.ByteBuffer;
import java.util.Properties;

//start_nodoc
@AdmGenerated(encoding="Protobuf",compatLevel="3.1.0",admVersion="nvx-adm v3.2 (build 125)",date="6/6/16 1:40 AM",buildInfo="nvx-talon 3.2.0 (raven)")
public final class Factory implements IStoreObjectFactory, MessageViewFactory {

/**
 * OFID is what getOfid returns and VFID is what getVfid returns; they are fixed constants, so
 * every instance reports the same values.
 */
public static final short OFID = -1;
public static final short VFID = -1;
public static final short TFID = -1;

/**
 * These type ids are the case labels in the switches of both create methods and wrap. Java rejects
 * duplicate case labels, so ids that appear in the same switch must stay distinct. A type value
 * with no case in a given switch, for example ID_Child2 or ID_Child3, reaches that switch's
 * default branch and throws a RuntimeException that names the type.
 */
public static final short ID_MessageWithEnumArrayField = 100;
public static final short ID_Parent = 5;
public static final short ID_ChildLongMap = 9;
public static final short ID_InliningEntity = 402;
public static final short ID_ChildStringMap = 8;
public static final short ID_Message = 1;
public static final short ID_ChildEntityLongMap = 10;
public static final short ID_ChildEntity = 6;
public static final short ID_ChildQueue = 7;
/**
 * Only 100, 1, 300 and 500 are accepted by create(short) and by wrap. The store-object create
 * accepts those four plus 5, 6, 7, 8, 9, 10, 11, 200 and 2.
 */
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
 * One mapper for the whole class, configured only in the static block below before any method can
 * run. Jackson allows a mapper to be shared across threads once its configuration is finished,
 * which is why no setting is changed afterwards.
 */
static final ObjectMapper mapper = new ObjectMapper();
static {
// Every auto-detection feature is switched off, so only members carrying Jackson annotations are
// read or written. USE_GETTERS_AS_SETTERS lets annotated collection or map getters be filled
// during reading without a setter. On input, unknown JSON properties are skipped instead of
// failing, and enum names the Java enum lacks become null. On output, a type with no annotated
// properties gives an empty object instead of an error.
mapper.configure(MapperFeature.USE_ANNOTATIONS, true).
configure(MapperFeature.AUTO_DETECT_GETTERS, false).
configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).
configure(MapperFeature.AUTO_DETECT_FIELDS, false).
configure(MapperFeature.AUTO_DETECT_SETTERS, false).
configure(MapperFeature.AUTO_DETECT_CREATORS, false).
configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).
configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false).
configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true).
configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).
configure(SerializationFeature.INDENT_OUTPUT, UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false));
}

/**
 * Ignores props and returns a new instance on each call. An instance holds no fields of its own,
 * so any two instances behave identically.
 */
public static final Factory create(Properties props) {
return new Factory();
}

/**
 * All MessageWithEnumArrayField paths end here. A null protoMessage, as passed by the empty
 * overloads, goes to the constructor unchanged, and what the object then contains is decided by
 * that constructor.
 */
private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromProtoMessage(UUID id, Model.MessageWithEnumArrayField protoMessage) {
return new MessageWithEnumArrayField(id, protoMessage);
}

/**
 * Reads the packet's body buffer through an input stream and parses it, then builds through the
 * builder above. A malformed body makes parseFrom throw. The catch passes unchecked exceptions
 * through as they are and wraps checked ones, such as a parse or I/O failure, in a
 * RuntimeException, so callers need no throws clause.
 */
private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
try {
return createMessageWithEnumArrayFieldFromProtoMessage(id, Model.MessageWithEnumArrayField.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
} catch (final Exception e) {
// Rethrowing an unchecked exception as is avoids a RuntimeException nested inside another, so
// callers can still catch the exact type that the parser or constructor raised.
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

/**
 * Adapts the ByteBuffer with UtlBuffer.inputStream before parsing. No mark or reset happens here,
 * so any position change made while parsing is left in the caller's buffer, whereas wrap restores
 * the position itself.
 */
private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
try {
return createMessageWithEnumArrayFieldFromProtoMessage(id, Model.MessageWithEnumArrayField.parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

/**
 * The byte-array variant hands the whole array straight to parseFrom, so the array must hold
 * exactly one encoded message and nothing else.
 */
private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
try {
return createMessageWithEnumArrayFieldFromProtoMessage(id, Model.MessageWithEnumArrayField.parseFrom(serializedProtoMessage));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

/**
 * As a message type, MessageWithEnumArrayField gets a null id from every id-less overload. An
 * explicit id can be supplied only through the UUID overload below.
 */
public static final MessageWithEnumArrayField createMessageWithEnumArrayField() {
return createMessageWithEnumArrayFieldFromProtoMessage((UUID) null, (Model.MessageWithEnumArrayField)null);
}

public static final MessageWithEnumArrayField createMessageWithEnumArrayField(UUID id) {
return createMessageWithEnumArrayFieldFromProtoMessage(id, (Model.MessageWithEnumArrayField)null);
}

/**
 * Wraps an already parsed proto object without copying or reparsing it here; the id stays null.
 */
public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromProtoMessage(Model.MessageWithEnumArrayField protoMessage) {
return createMessageWithEnumArrayFieldFromProtoMessage((UUID) null, protoMessage);
}

/**
 * The public serialized variants differ only in the input form, and each supplies a null id to its
 * private counterpart.
 */
public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
return createMessageWithEnumArrayFieldFromSerializedProtoMessage((UUID) null, serializedProtoMessage);
}

public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(byte[] serializedProtoMessage) {
return createMessageWithEnumArrayFieldFromSerializedProtoMessage((UUID) null, serializedProtoMessage);
}

public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
return createMessageWithEnumArrayFieldFromSerializedProtoMessage((UUID) null, serializedProtoMessage);
}

/**
 * Creates an empty instance first and then has it read the JSON. The result is whatever
 * deserializeFromJson returns, so a JSON error surfaces from that call.
 */
public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromJson(String json) {
return createMessageWithEnumArrayField().deserializeFromJson(json);
}

/**
 * Parent is the only type whose builders take grid, an int that goes straight to the constructor
 * alongside the id and proto message.
 */
private static final Parent createParentFromProtoMessage(int grid, UUID id, Model.Parent protoMessage) {
return new Parent(grid, id, protoMessage);
}

/**
 * Same parse-then-build flow as the other packet variants, with grid carried through untouched so
 * the packet, ByteBuffer and byte-array forms all yield a Parent with the caller's grid.
 */
private static final Parent createParentFromSerializedProtoMessage(int grid, UUID id, PktPacket serializedProtoMessage) {
try {
return createParentFromProtoMessage(grid, id, Model.Parent.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

private static final Parent createParentFromSerializedProtoMessage(int grid, UUID id, ByteBuffer serializedProtoMessage) {
try {
return createParentFromProtoMessage(grid, id, Model.Parent.parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

private static final Parent createParentFromSerializedProtoMessage(int grid, UUID id, byte[] serializedProtoMessage) {
try {
return createParentFromProtoMessage(grid, id, Model.Parent.parseFrom(serializedProtoMessage));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

/**
 * Parent is an entity, so each id-less overload creates a new UUID. Two calls to createParent(7)
 * therefore give two objects with grid 7 and different ids.
 */
public static final Parent createParent(int grid) {
return createParentFromProtoMessage(grid, new UUID(), (Model.Parent)null);
}

/**
 * The only public Parent overload that accepts a caller-chosen id; every other public one
 * generates an id.
 */
public static final Parent createParent(int grid, UUID id) {
return createParentFromProtoMessage(grid, id, (Model.Parent)null);
}

/**
 * Takes a parsed Model.Parent and assigns it a fresh UUID. The proto object itself is passed to
 * the constructor as given.
 */
public static final Parent createParentFromProtoMessage(int grid, Model.Parent protoMessage) {
return createParentFromProtoMessage(grid, new UUID(), protoMessage);
}

public static final Parent createParentFromSerializedProtoMessage(int grid, ByteBuffer serializedProtoMessage) {
return createParentFromSerializedProtoMessage(grid, new UUID(), serializedProtoMessage);
}

public static final Parent createParentFromSerializedProtoMessage(int grid, byte[] serializedProtoMessage) {
return createParentFromSerializedProtoMessage(grid, new UUID(), serializedProtoMessage);
}

public static final Parent createParentFromSerializedProtoMessage(int grid, PktPacket serializedProtoMessage) {
return createParentFromSerializedProtoMessage(grid, new UUID(), serializedProtoMessage);
}

/**
 * Goes through createParent(grid), so the instance that reads the JSON already has the supplied
 * grid and a fresh UUID before deserializeFromJson runs.
 */
public static final Parent createParentFromJson(int grid, String json) {
return createParent(grid).deserializeFromJson(json);
}

/**
 * ChildLongMap follows the entity pattern: the public id-less overloads below generate a UUID and
 * delegate here, and only createChildLongMap(UUID) passes a chosen id.
 */
private static final ChildLongMap createChildLongMapFromProtoMessage(UUID id, Model.ChildLongMap protoMessage) {
return new ChildLongMap(id, protoMessage);
}

/**
 * The body and buffer are reached by a chain of calls. If either returns null, the resulting
 * NullPointerException is already unchecked and leaves the catch unwrapped.
 */
private static final ChildLongMap createChildLongMapFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
try {
return createChildLongMapFromProtoMessage(id, Model.ChildLongMap.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

private static final ChildLongMap createChildLongMapFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
try {
return createChildLongMapFromProtoMessage(id, Model.ChildLongMap.parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

private static final ChildLongMap createChildLongMapFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
try {
return createChildLongMapFromProtoMessage(id, Model.ChildLongMap.parseFrom(serializedProtoMessage));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

/**
 * An empty ChildLongMap with a fresh id: createChildLongMap() called twice gives two distinct
 * UUIDs.
 */
public static final ChildLongMap createChildLongMap() {
return createChildLongMapFromProtoMessage(new UUID(), (Model.ChildLongMap)null);
}

public static final ChildLongMap createChildLongMap(UUID id) {
return createChildLongMapFromProtoMessage(id, (Model.ChildLongMap)null);
}

public static final ChildLongMap createChildLongMapFromProtoMessage(Model.ChildLongMap protoMessage) {
return createChildLongMapFromProtoMessage(new UUID(), protoMessage);
}

public static final ChildLongMap createChildLongMapFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
return createChildLongMapFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
}

public static final ChildLongMap createChildLongMapFromSerializedProtoMessage(byte[] serializedProtoMessage) {
return createChildLongMapFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
}

public static final ChildLongMap createChildLongMapFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
return createChildLongMapFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
}

/**
 * The instance reading the JSON gets its UUID from createChildLongMap() before deserializing.
 */
public static final ChildLongMap createChildLongMapFromJson(String json) {
return createChildLongMap().deserializeFromJson(json);
}

/**
 * ChildStringMap uses the same entity id rule as ChildLongMap; its own builder below is the only
 * place the constructor is called.
 */
private static final ChildStringMap createChildStringMapFromProtoMessage(UUID id, Model.ChildStringMap protoMessage) {
return new ChildStringMap(id, protoMessage);
}

/**
 * Parses the packet body as Model.ChildStringMap. A body encoded for another type either fails to
 * parse or yields unrelated field values, because the bytes carry no type marker here.
 */
private static final ChildStringMap createChildStringMapFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
try {
return createChildStringMapFromProtoMessage(id, Model.ChildStringMap.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

private static final ChildStringMap createChildStringMapFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
try {
return createChildStringMapFromProtoMessage(id, Model.ChildStringMap.parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

private static final ChildStringMap createChildStringMapFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
try {
return createChildStringMapFromProtoMessage(id, Model.ChildStringMap.parseFrom(serializedProtoMessage));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

/**
 * Gives each new empty ChildStringMap its own UUID.
 */
public static final ChildStringMap createChildStringMap() {
return createChildStringMapFromProtoMessage(new UUID(), (Model.ChildStringMap)null);
}

public static final ChildStringMap createChildStringMap(UUID id) {
return createChildStringMapFromProtoMessage(id, (Model.ChildStringMap)null);
}

public static final ChildStringMap createChildStringMapFromProtoMessage(Model.ChildStringMap protoMessage) {
return createChildStringMapFromProtoMessage(new UUID(), protoMessage);
}

public static final ChildStringMap createChildStringMapFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
return createChildStringMapFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
}

public static final ChildStringMap createChildStringMapFromSerializedProtoMessage(byte[] serializedProtoMessage) {
return createChildStringMapFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
}

public static final ChildStringMap createChildStringMapFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
return createChildStringMapFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
}

/**
 * Reads JSON into a freshly created ChildStringMap, so the id comes from this factory.
 */
public static final ChildStringMap createChildStringMapFromJson(String json) {
return createChildStringMap().deserializeFromJson(json);
}

/**
 * Message follows the message pattern: its id-less overloads pass null, and createMessage(UUID) is
 * the only public way to give it an id.
 */
private static final Message createMessageFromProtoMessage(UUID id, Model.Message protoMessage) {
return new Message(id, protoMessage);
}

/**
 * Any failure while parsing the packet surfaces as a RuntimeException, either the original
 * unchecked one or a wrapper around a checked one.
 */
private static final Message createMessageFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
try {
return createMessageFromProtoMessage(id, Model.Message.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

private static final Message createMessageFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
try {
return createMessageFromProtoMessage(id, Model.Message.parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

private static final Message createMessageFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
try {
return createMessageFromProtoMessage(id, Model.Message.parseFrom(serializedProtoMessage));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

/**
 * Also used by create(short) for ID_Message, so an empty view from there is the same as this call:
 * null id and null proto message.
 */
public static final Message createMessage() {
return createMessageFromProtoMessage((UUID) null, (Model.Message)null);
}

public static final Message createMessage(UUID id) {
return createMessageFromProtoMessage(id, (Model.Message)null);
}

public static final Message createMessageFromProtoMessage(Model.Message protoMessage) {
return createMessageFromProtoMessage((UUID) null, protoMessage);
}

public static final Message createMessageFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
return createMessageFromSerializedProtoMessage((UUID) null, serializedProtoMessage);
}

public static final Message createMessageFromSerializedProtoMessage(byte[] serializedProtoMessage) {
return createMessageFromSerializedProtoMessage((UUID) null, serializedProtoMessage);
}

public static final Message createMessageFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
return createMessageFromSerializedProtoMessage((UUID) null, serializedProtoMessage);
}

/**
 * JSON is read into an instance with a null id, because createMessage() supplies none.
 */
public static final Message createMessageFromJson(String json) {
return createMessage().deserializeFromJson(json);
}

/**
 * ChildEntityLongMap follows the entity pattern. Its builder is reached from the public overloads
 * below and from the store-object create for type 10.
 */
private static final ChildEntityLongMap createChildEntityLongMapFromProtoMessage(UUID id, Model.ChildEntityLongMap protoMessage) {
return new ChildEntityLongMap(id, protoMessage);
}

/**
 * Parse failures in the packet form are reported the same way as in every other builder here, as a
 * RuntimeException.
 */
private static final ChildEntityLongMap createChildEntityLongMapFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
try {
return createChildEntityLongMapFromProtoMessage(id, Model.ChildEntityLongMap.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

private static final ChildEntityLongMap createChildEntityLongMapFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
try {
return createChildEntityLongMapFromProtoMessage(id, Model.ChildEntityLongMap.parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

private static final ChildEntityLongMap createChildEntityLongMapFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
try {
return createChildEntityLongMapFromProtoMessage(id, Model.ChildEntityLongMap.parseFrom(serializedProtoMessage));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

/**
 * Produces a fresh UUID per call, like every entity's no-argument overload.
 */
public static final ChildEntityLongMap createChildEntityLongMap() {
return createChildEntityLongMapFromProtoMessage(new UUID(), (Model.ChildEntityLongMap)null);
}

public static final ChildEntityLongMap createChildEntityLongMap(UUID id) {
return createChildEntityLongMapFromProtoMessage(id, (Model.ChildEntityLongMap)null);
}

public static final ChildEntityLongMap createChildEntityLongMapFromProtoMessage(Model.ChildEntityLongMap protoMessage) {
return createChildEntityLongMapFromProtoMessage(new UUID(), protoMessage);
}

public static final ChildEntityLongMap createChildEntityLongMapFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
return createChildEntityLongMapFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
}

public static final ChildEntityLongMap createChildEntityLongMapFromSerializedProtoMessage(byte[] serializedProtoMessage) {
return createChildEntityLongMapFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
}

public static final ChildEntityLongMap createChildEntityLongMapFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
return createChildEntityLongMapFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
}

/**
 * The JSON goes into an instance whose id came from createChildEntityLongMap().
 */
public static final ChildEntityLongMap createChildEntityLongMapFromJson(String json) {
return createChildEntityLongMap().deserializeFromJson(json);
}

/**
 * ChildEntity follows the entity pattern. The store-object create reaches it for type 6 with the
 * caller's id.
 */
private static final ChildEntity createChildEntityFromProtoMessage(UUID id, Model.ChildEntity protoMessage) {
return new ChildEntity(id, protoMessage);
}

/**
 * Reads Model.ChildEntity from the packet body and keeps the caller's id unchanged.
 */
private static final ChildEntity createChildEntityFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
try {
return createChildEntityFromProtoMessage(id, Model.ChildEntity.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

private static final ChildEntity createChildEntityFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
try {
return createChildEntityFromProtoMessage(id, Model.ChildEntity.parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

private static final ChildEntity createChildEntityFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
try {
return createChildEntityFromProtoMessage(id, Model.ChildEntity.parseFrom(serializedProtoMessage));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

/**
 * Each empty ChildEntity gets a distinct generated id.
 */
public static final ChildEntity createChildEntity() {
return createChildEntityFromProtoMessage(new UUID(), (Model.ChildEntity)null);
}

public static final ChildEntity createChildEntity(UUID id) {
return createChildEntityFromProtoMessage(id, (Model.ChildEntity)null);
}

public static final ChildEntity createChildEntityFromProtoMessage(Model.ChildEntity protoMessage) {
return createChildEntityFromProtoMessage(new UUID(), protoMessage);
}

public static final ChildEntity createChildEntityFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
return createChildEntityFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
}

public static final ChildEntity createChildEntityFromSerializedProtoMessage(byte[] serializedProtoMessage) {
return createChildEntityFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
}

public static final ChildEntity createChildEntityFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
return createChildEntityFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
}

/**
 * Deserializes into a new ChildEntity that already has a generated id.
 */
public static final ChildEntity createChildEntityFromJson(String json) {
return createChildEntity().deserializeFromJson(json);
}

/**
 * ChildQueue follows the entity pattern and is reached by the store-object create for type 7.
 */
private static final ChildQueue createChildQueueFromProtoMessage(UUID id, Model.ChildQueue protoMessage) {
return new ChildQueue(id, protoMessage);
}

/**
 * Packet form for ChildQueue; the id given by the store is kept as is.
 */
private static final ChildQueue createChildQueueFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
try {
return createChildQueueFromProtoMessage(id, Model.ChildQueue.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

private static final ChildQueue createChildQueueFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
try {
return createChildQueueFromProtoMessage(id, Model.ChildQueue.parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

private static final ChildQueue createChildQueueFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
try {
return createChildQueueFromProtoMessage(id, Model.ChildQueue.parseFrom(serializedProtoMessage));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

/**
 * A generated UUID for each new empty ChildQueue.
 */
public static final ChildQueue createChildQueue() {
return createChildQueueFromProtoMessage(new UUID(), (Model.ChildQueue)null);
}

public static final ChildQueue createChildQueue(UUID id) {
return createChildQueueFromProtoMessage(id, (Model.ChildQueue)null);
}

public static final ChildQueue createChildQueueFromProtoMessage(Model.ChildQueue protoMessage) {
return createChildQueueFromProtoMessage(new UUID(), protoMessage);
}

public static final ChildQueue createChildQueueFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
return createChildQueueFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
}

public static final ChildQueue createChildQueueFromSerializedProtoMessage(byte[] serializedProtoMessage) {
return createChildQueueFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
}

public static final ChildQueue createChildQueueFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
return createChildQueueFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
}

/**
 * JSON is applied to a new ChildQueue carrying a fresh id.
 */
public static final ChildQueue createChildQueueFromJson(String json) {
return createChildQueue().deserializeFromJson(json);
}

/**
 * EmployeeSalarayUpdateMessage is a message type: empty and parsed forms get a null id unless
 * createEmployeeSalarayUpdateMessage(UUID) is used.
 */
private static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromProtoMessage(UUID id, Model.EmployeeSalarayUpdateMessage protoMessage) {
return new EmployeeSalarayUpdateMessage(id, protoMessage);
}

/**
 * Parses the packet body as Model.EmployeeSalarayUpdateMessage. wrap reaches this for type 300
 * whenever it is handed a PktPacket.
 */
private static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
try {
return createEmployeeSalarayUpdateMessageFromProtoMessage(id, Model.EmployeeSalarayUpdateMessage.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

private static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
try {
return createEmployeeSalarayUpdateMessageFromProtoMessage(id, Model.EmployeeSalarayUpdateMessage.parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

private static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
try {
return createEmployeeSalarayUpdateMessageFromProtoMessage(id, Model.EmployeeSalarayUpdateMessage.parseFrom(serializedProtoMessage));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

/**
 * The same call create(short) makes for type 300: null id, null proto message.
 */
public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessage() {
return createEmployeeSalarayUpdateMessageFromProtoMessage((UUID) null, (Model.EmployeeSalarayUpdateMessage)null);
}

public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessage(UUID id) {
return createEmployeeSalarayUpdateMessageFromProtoMessage(id, (Model.EmployeeSalarayUpdateMessage)null);
}

public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromProtoMessage(Model.EmployeeSalarayUpdateMessage protoMessage) {
return createEmployeeSalarayUpdateMessageFromProtoMessage((UUID) null, protoMessage);
}

public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage((UUID) null, serializedProtoMessage);
}

public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(byte[] serializedProtoMessage) {
return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage((UUID) null, serializedProtoMessage);
}

public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage((UUID) null, serializedProtoMessage);
}

/**
 * Deserializes into an instance with a null id.
 */
public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromJson(String json) {
return createEmployeeSalarayUpdateMessage().deserializeFromJson(json);
}

/**
 * ChildEntityQueue follows the entity pattern and is reached by the store-object create for type
 * 11.
 */
private static final ChildEntityQueue createChildEntityQueueFromProtoMessage(UUID id, Model.ChildEntityQueue protoMessage) {
return new ChildEntityQueue(id, protoMessage);
}

/**
 * Keeps the caller's id and parses the packet body as Model.ChildEntityQueue.
 */
private static final ChildEntityQueue createChildEntityQueueFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
try {
return createChildEntityQueueFromProtoMessage(id, Model.ChildEntityQueue.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

private static final ChildEntityQueue createChildEntityQueueFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
try {
return createChildEntityQueueFromProtoMessage(id, Model.ChildEntityQueue.parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

private static final ChildEntityQueue createChildEntityQueueFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
try {
return createChildEntityQueueFromProtoMessage(id, Model.ChildEntityQueue.parseFrom(serializedProtoMessage));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

/**
 * Generates a new UUID for each empty ChildEntityQueue.
 */
public static final ChildEntityQueue createChildEntityQueue() {
return createChildEntityQueueFromProtoMessage(new UUID(), (Model.ChildEntityQueue)null);
}

public static final ChildEntityQueue createChildEntityQueue(UUID id) {
return createChildEntityQueueFromProtoMessage(id, (Model.ChildEntityQueue)null);
}

public static final ChildEntityQueue createChildEntityQueueFromProtoMessage(Model.ChildEntityQueue protoMessage) {
return createChildEntityQueueFromProtoMessage(new UUID(), protoMessage);
}

public static final ChildEntityQueue createChildEntityQueueFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
return createChildEntityQueueFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
}

public static final ChildEntityQueue createChildEntityQueueFromSerializedProtoMessage(byte[] serializedProtoMessage) {
return createChildEntityQueueFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
}

public static final ChildEntityQueue createChildEntityQueueFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
return createChildEntityQueueFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
}

/**
 * The instance reading the JSON is created with a generated id first.
 */
public static final ChildEntityQueue createChildEntityQueueFromJson(String json) {
return createChildEntityQueue().deserializeFromJson(json);
}

/**
 * InliningMessage is a message type, so id-less construction leaves the id null. wrap and
 * create(short) both reach this builder for type 500.
 */
private static final InliningMessage createInliningMessageFromProtoMessage(UUID id, Model.InliningMessage protoMessage) {
return new InliningMessage(id, protoMessage);
}

/**
 * Packet form for InliningMessage; a checked parse exception is turned into a RuntimeException.
 */
private static final InliningMessage createInliningMessageFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
try {
return createInliningMessageFromProtoMessage(id, Model.InliningMessage.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

private static final InliningMessage createInliningMessageFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
try {
return createInliningMessageFromProtoMessage(id, Model.InliningMessage.parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

private static final InliningMessage createInliningMessageFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
try {
return createInliningMessageFromProtoMessage(id, Model.InliningMessage.parseFrom(serializedProtoMessage));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

/**
 * Same result as create(short) gives for type 500.
 */
public static final InliningMessage createInliningMessage() {
return createInliningMessageFromProtoMessage((UUID) null, (Model.InliningMessage)null);
}

public static final InliningMessage createInliningMessage(UUID id) {
return createInliningMessageFromProtoMessage(id, (Model.InliningMessage)null);
}

public static final InliningMessage createInliningMessageFromProtoMessage(Model.InliningMessage protoMessage) {
return createInliningMessageFromProtoMessage((UUID) null, protoMessage);
}

public static final InliningMessage createInliningMessageFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
return createInliningMessageFromSerializedProtoMessage((UUID) null, serializedProtoMessage);
}

public static final InliningMessage createInliningMessageFromSerializedProtoMessage(byte[] serializedProtoMessage) {
return createInliningMessageFromSerializedProtoMessage((UUID) null, serializedProtoMessage);
}

public static final InliningMessage createInliningMessageFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
return createInliningMessageFromSerializedProtoMessage((UUID) null, serializedProtoMessage);
}

/**
 * Deserializes into an InliningMessage whose id is null.
 */
public static final InliningMessage createInliningMessageFromJson(String json) {
return createInliningMessage().deserializeFromJson(json);
}

/**
 * EntityWithEnumArrayField is built as an entity with a generated id, unlike the similarly named
 * MessageWithEnumArrayField, which is built as a message with a null id.
 */
private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromProtoMessage(UUID id, Model.EntityWithEnumArrayField protoMessage) {
return new EntityWithEnumArrayField(id, protoMessage);
}

/**
 * Reached by the store-object create for type 200 with the caller's id.
 */
private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
try {
return createEntityWithEnumArrayFieldFromProtoMessage(id, Model.EntityWithEnumArrayField.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
try {
return createEntityWithEnumArrayFieldFromProtoMessage(id, Model.EntityWithEnumArrayField.parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
try {
return createEntityWithEnumArrayFieldFromProtoMessage(id, Model.EntityWithEnumArrayField.parseFrom(serializedProtoMessage));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

/**
 * Fresh UUID per call, as for the other entities.
 */
public static final EntityWithEnumArrayField createEntityWithEnumArrayField() {
return createEntityWithEnumArrayFieldFromProtoMessage(new UUID(), (Model.EntityWithEnumArrayField)null);
}

public static final EntityWithEnumArrayField createEntityWithEnumArrayField(UUID id) {
return createEntityWithEnumArrayFieldFromProtoMessage(id, (Model.EntityWithEnumArrayField)null);
}

public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromProtoMessage(Model.EntityWithEnumArrayField protoMessage) {
return createEntityWithEnumArrayFieldFromProtoMessage(new UUID(), protoMessage);
}

public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
return createEntityWithEnumArrayFieldFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
}

public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(byte[] serializedProtoMessage) {
return createEntityWithEnumArrayFieldFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
}

public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
return createEntityWithEnumArrayFieldFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
}

/**
 * JSON is read into an instance that already has a generated id.
 */
public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromJson(String json) {
return createEntityWithEnumArrayField().deserializeFromJson(json);
}

/**
 * Child1 follows the entity pattern and is reached by the store-object create for type 2.
 */
private static final Child1 createChild1FromProtoMessage(UUID id, Model.Child1 protoMessage) {
return new Child1(id, protoMessage);
}

/**
 * Parses the packet body as Model.Child1 and keeps the given id.
 */
private static final Child1 createChild1FromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
try {
return createChild1FromProtoMessage(id, Model.Child1.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

private static final Child1 createChild1FromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
try {
return createChild1FromProtoMessage(id, Model.Child1.parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

private static final Child1 createChild1FromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
try {
return createChild1FromProtoMessage(id, Model.Child1.parseFrom(serializedProtoMessage));
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

/**
 * Each empty Child1 gets its own generated id.
 */
public static final Child1 createChild1() {
return createChild1FromProtoMessage(new UUID(), (Model.Child1)null);
}

public static final Child1 createChild1(UUID id) {
return createChild1FromProtoMessage(id, (Model.Child1)null);
}

public static final Child1 createChild1FromProtoMessage(Model.Child1 protoMessage) {
return createChild1FromProtoMessage(new UUID(), protoMessage);
}

public static final Child1 createChild1FromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
return createChild1FromSerializedProtoMessage(new UUID(), serializedProtoMessage);
}

public static final Child1 createChild1FromSerializedProtoMessage(byte[] serializedProtoMessage) {
return createChild1FromSerializedProtoMessage(new UUID(), serializedProtoMessage);
}

public static final Child1 createChild1FromSerializedProtoMessage(PktPacket serializedProtoMessage) {
return createChild1FromSerializedProtoMessage(new UUID(), serializedProtoMessage);
}

/**
 * Deserializes into a new Child1 with a generated id.
 */
public static final Child1 createChild1FromJson(String json) {
return createChild1().deserializeFromJson(json);
}

// start_nodoc
@Override
public final short getOfid() {
// Returns the fixed OFID constant, the same for every instance.
return OFID;
}

/**
 * Store-side construction: chooses a builder by encoding, then by type, and parses the packet.
 * Only the Protobuf encoding has a case. A null encodingType makes the enum switch throw
 * NullPointerException. The caller's id is passed through for every type, so message types built
 * here keep that id instead of null. Example: type 6 with Protobuf encoding returns
 * createChildEntityFromSerializedProtoMessage(id, packet).
 */
@Override
public final IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType, PktPacket packet) {
try {
switch (encodingType) {

case Protobuf:
switch (type) {

case ID_MessageWithEnumArrayField:
return createMessageWithEnumArrayFieldFromSerializedProtoMessage(id, packet);

case ID_Parent:
// This signature carries no grid, so every Parent built on the store path gets -1.
return createParentFromSerializedProtoMessage(-1, id, packet);

case ID_ChildLongMap:
return createChildLongMapFromSerializedProtoMessage(id, packet);

case ID_ChildStringMap:
return createChildStringMapFromSerializedProtoMessage(id, packet);

case ID_Message:
return createMessageFromSerializedProtoMessage(id, packet);

case ID_ChildEntityLongMap:
return createChildEntityLongMapFromSerializedProtoMessage(id, packet);

case ID_ChildEntity:
return createChildEntityFromSerializedProtoMessage(id, packet);

case ID_ChildQueue:
return createChildQueueFromSerializedProtoMessage(id, packet);

case ID_EmployeeSalarayUpdateMessage:
return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(id, packet);

case ID_ChildEntityQueue:
return createChildEntityQueueFromSerializedProtoMessage(id, packet);

case ID_InliningMessage:
return createInliningMessageFromSerializedProtoMessage(id, packet);

case ID_EntityWithEnumArrayField:
return createEntityWithEnumArrayFieldFromSerializedProtoMessage(id, packet);

case ID_Child1:
final Child1 child1 = createChild1FromSerializedProtoMessage(id, packet);
return child1;

default:
// Types such as 3, 4 and 400 to 402 have no case in this switch and end here.
throw new RuntimeException("unknown object type: " + type);
}

default:
// Any EncodingType other than Protobuf is rejected with this exception.
throw new RuntimeException("unknown encoding type");
}
} catch (final Exception e) {
// The inner builders already throw only unchecked exceptions, so this catch mostly rethrows them
// unchanged. The wrap branch guards against any checked exception that might still escape.
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

@Override
public final short getVfid() {
// Returns the fixed VFID constant.
return VFID;
}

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
} catch (final Exception e) {
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}

@Override
public final MessageView wrap(short type, int encodingType, Object message) {
try {
switch (encodingType) {

// protobuf encoding
case 4:
// A byte array is parsed in full as the message for the given type.
if (message instanceof byte[]) {
switch (type) {

case ID_MessageWithEnumArrayField:
return createMessageWithEnumArrayFieldFromSerializedProtoMessage((UUID) null, (byte[])message);

case ID_Message:
return createMessageFromSerializedProtoMessage((UUID) null, (byte[])message);

case ID_EmployeeSalarayUpdateMessage:
return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage((UUID) null, (byte[])message);

case ID_InliningMessage:
return createInliningMessageFromSerializedProtoMessage((UUID) null, (byte[])message);

default:
throw new RuntimeException("unknown object type: " + type);
}
} else if (message instanceof ByteBuffer) {
final ByteBuffer serializedProtoAsByteBuffer = (ByteBuffer)message;
// The mark records the position before parsing, and the reset after a successful parse restores
// it. A buffer at position 10 is therefore at 10 again when wrap returns, and the caller can read
// the same bytes once more.
serializedProtoAsByteBuffer.mark();
switch (type) {

case ID_MessageWithEnumArrayField: {
MessageWithEnumArrayField wrapped = createMessageWithEnumArrayFieldFromSerializedProtoMessage((UUID) null, serializedProtoAsByteBuffer);
serializedProtoAsByteBuffer.reset();
return wrapped;
}

case ID_Message: {
Message wrapped = createMessageFromSerializedProtoMessage((UUID) null, serializedProtoAsByteBuffer);
serializedProtoAsByteBuffer.reset();
return wrapped;
}

case ID_EmployeeSalarayUpdateMessage: {
EmployeeSalarayUpdateMessage wrapped = createEmployeeSalarayUpdateMessageFromSerializedProtoMessage((UUID) null, serializedProtoAsByteBuffer);
serializedProtoAsByteBuffer.reset();
return wrapped;
}

case ID_InliningMessage: {
InliningMessage wrapped = createInliningMessageFromSerializedProtoMessage((UUID) null, serializedProtoAsByteBuffer);
serializedProtoAsByteBuffer.reset();
return wrapped;
}

default:
throw new RuntimeException("unknown object type: " + type);
}
} else if (message instanceof PktPacket) {
// The packet's body is parsed the same way as on the store path, but here with a null id.
switch (type) {

case ID_MessageWithEnumArrayField:
return createMessageWithEnumArrayFieldFromSerializedProtoMessage((UUID) null, (PktPacket)message);

case ID_Message:
return createMessageFromSerializedProtoMessage((UUID) null, (PktPacket)message);

case ID_EmployeeSalarayUpdateMessage:
return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage((UUID) null, (PktPacket)message);

case ID_InliningMessage:
return createInliningMessageFromSerializedProtoMessage((UUID) null, (PktPacket)message);

default:
throw new RuntimeException("unknown message type: " + type);
}
} else if (message instanceof com.google.protobuf.Message) {
// An already parsed object is cast to the Model class for the given type. A protobuf message of a
// different class raises ClassCastException, which is unchecked and reaches the caller unchanged.
switch (type) {

case ID_MessageWithEnumArrayField:
return createMessageWithEnumArrayFieldFromProtoMessage((Model.MessageWithEnumArrayField)message);

case ID_Message:
return createMessageFromProtoMessage((Model.Message)message);

case ID_EmployeeSalarayUpdateMessage:
return createEmployeeSalarayUpdateMessageFromProtoMessage((Model.EmployeeSalarayUpdateMessage)message);

case ID_InliningMessage:
final InliningMessage message1 = createInliningMessageFromProtoMessage((Model.InliningMessage)message);
return message1;

default:
throw new RuntimeException("unknown message type: " + type);
}
} else {
// A null message fails every instanceof test and lands here, and message.getClass() then throws
// NullPointerException before this exception is built.
throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for PROTOBUF encoded message");
}

default:
// Every encodingType value other than the single protobuf case ends here.
throw new RuntimeException("unknown encoding type");
}
} catch (final Exception e) {
// The same rethrow-or-wrap rule used by the builders, so wrap only ever throws unchecked
// exceptions.
if (e instanceof RuntimeException) {
throw (RuntimeException)e;
}
throw new RuntimeException(e);
}
}
// end_nodoc

}
//end_nodoc
