/*
 * Builds this package's message and store-entity objects in four ways: empty, from a protobuf
 * model object, from serialized protobuf bytes in a byte array, ByteBuffer or PktPacket, and from
 * JSON. For each protobuf-backed type, a private factory that takes an id does the real work.
 * Parent-style types also pass a grid to it. Public overloads supply a default id, and the
 * serialized variants parse with protobuf before calling that factory. The instance methods route
 * by numeric type id: create rebuilds store objects from packets, create(short) makes empty
 * messages, and wrap turns a raw payload into a message view.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.CodedInputStream;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.util.UtlBuffer;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * The class holds no instance fields, and every factory helper is static, so the helpers work
 * without an instance. The instance methods near the end (getOfid, create, getVfid, create(short)
 * and wrap) serve the two factory interfaces the class implements. The annotation marks the class
 * as generated, with Protobuf as its encoding.
 */
@AdmGenerated(encoding="Protobuf", compatLevel="4.1.0", admVersion="Unknown Version", date="11/26/24 7:56 AM", buildInfo="${build.version.string}")
public final class Factory implements IStoreObjectFactory, MessageViewFactory {
    /**
     * Object factory id, returned by getOfid. create also passes this value as the grid argument
     * when it rebuilds Parent, Parent2 and CollectionTestParent, so those objects are constructed
     * with grid -1 after the short widens to int.
     */
    public final static short OFID = -1;
    /**
     * View factory id, returned by getVfid; like OFID it is -1.
     */
    public final static short VFID = -1;
    public final static short TFID = -1;
    /**
     * Numeric type ids. Those used as case labels in create, create(short) and wrap must be
     * compile-time constants and distinct within each switch, or the class will not compile. Each
     * must also fit in a short, from -32768 to 32767. A type becomes reachable through create or
     * wrap only once a case for its id exists there.
     */
    public final static short ID_BackingBufferSizeTestEntity = 403;
    /**
     * Message is one of the four ids that create(short) and wrap accept; create also sends it to
     * the protobuf packet path.
     */
    public final static short ID_Message = 1;
    /**
     * Parent, Parent2 and CollectionTestParent are the types whose factories take a grid number in
     * addition to the id.
     */
    public final static short ID_Parent = 5;
    public final static short ID_Parent2 = 13;
    /**
     * The X-map, long-map, string-map and queue ids are rebuilt in create by the type's own
     * deserialize method, not by a protobuf parse in this class.
     */
    public final static short ID_Child1XByteMap = 17;
    public final static short ID_Child3 = 4;
    public final static short ID_Child2 = 3;
    public final static short ID_Child1XFloatMap = 22;
    public final static short ID_Child1 = 2;
    public final static short ID_ChildEntity = 6;
    public final static short ID_ChildEntityLongMap = 10;
    public final static short ID_Child1XDoubleMap = 23;
    public final static short ID_ChildStringMap = 8;
    public final static short ID_NoFieldEntity = 404;
    public final static short ID_Child1XIntMap = 20;
    /**
     * The four message ids (Message, EmployeeSalarayUpdateMessage, InliningMessage and
     * MessageWithEnumArrayField) get a null id by default here, while entities get a fresh UUID.
     */
    public final static short ID_EmployeeSalarayUpdateMessage = 300;
    public final static short ID_ChildQueue = 7;
    public final static short ID_InliningEntity = 402;
    public final static short ID_Child1XStringMap = 24;
    public final static short ID_ChildEntityL2 = 14;
    public final static short ID_Child1XLongMap = 21;
    public final static short ID_ChildEntityQueue = 11;
    public final static short ID_InlinedEntity = 401;
    public final static short ID_Child1XShortMap = 19;
    public final static short ID_NoFieldLongMap = 12;
    public final static short ID_ChildEntityStringMap = 15;
    public final static short ID_DoublyInlinedEntity = 400;
    public final static short ID_Child1XCharMap = 18;
    public final static short ID_ChildLongMap = 9;
    /**
     * Value 205 sits apart from the low entity ids; like every other id, it only has to be unique
     * among the case labels that use it.
     */
    public final static short ID_CollectionTestParent = 205;
    public final static short ID_InliningMessage = 500;
    public final static short ID_MessageWithEnumArrayField = 100;
    public final static short ID_EntityWithEnumArrayField = 200;

    /////////////////////////////////////////////////////////////////////
    //////////////////////////// JACKSON ////////////////////////////////
    /////////////////////////////////////////////////////////////////////
    final static ObjectMapper mapper = new ObjectMapper();
    static {
        // Don't auto detect any of the properties
        // Only use getters that are annotated with @JsonGetter or @JsonProperty
        // Only use setters that are annotated with @JsonSetter or @JsonProperty
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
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
     * Ignores props and returns a new instance on each call; since the class keeps no per-instance
     * state, any instance behaves the same.
     */
    public static final Factory create(Properties props) {
        return new Factory();
    }

    /**
     * Single point where a Message is constructed; every other Message factory, as well as create
     * and wrap, ends here. A null protoMessage is how the empty overloads ask for a blank object,
     * and a null id is passed on unchanged.
     */
    private static final Message createMessageFromProtoMessage(UUID id, Model.Message protoMessage) {
        return new Message(id, protoMessage);
    }
    
    /**
     * Parses a Message from the body of a packet under the given id, which may be null, as it is
     * when wrap calls this.
     */
    private static final Message createMessageFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
        try {
            // The serialized message is the whole body buffer of the packet, not any header around
            // it.
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            // inputStream(0) starts reading at the first byte of the body buffer.
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            // Caps the bytes the parser may consume at the body length; getLength is cast to int
            // because setSizeLimit takes an int. For a 120-byte body the limit is 120, and a
            // message whose encoded fields reach beyond that fails to parse instead of reading
            // further.
            cis.setSizeLimit((int)buffer.getLength());
            // parseFrom reads one Message model from the coded stream, and the result is passed
            // with the caller's id to the single constructor call above.
            return createMessageFromProtoMessage(id, Model.Message.parseFrom(cis));
        } catch (Exception e) {
            // Unchecked exceptions pass through unchanged. Checked ones, such as the
            // InvalidProtocolBufferException that protobuf's parseFrom throws on malformed bytes,
            // are wrapped so this method needs no throws clause.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                // The wrapper keeps the original exception as its cause, so the parse error still
                // shows in the stack trace.
                throw new RuntimeException(e);
            }
        }    
    }

    /**
     * Parses a Message from the bytes between the buffer's position and its limit.
     */
    private static final Message createMessageFromSerializedProtoMessage(UUID id, java.nio.ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            // remaining() is limit minus position, so a buffer with position 10 and limit 60
            // allows the parser 50 bytes. wrap marks and resets the position around this call.
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createMessageFromProtoMessage(id, Model.Message.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Parses the whole array as one Message; no explicit size limit is set, so the array length
     * bounds the read.
     */
    private static final Message createMessageFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
        try {
            return createMessageFromProtoMessage(id, Model.Message.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Empty Message with a null id and no backing proto. createMessageFromJson,
     * createMessageFromRawJson and create(short) all start from this.
     */
    public static final Message createMessage() {
        return createMessageFromProtoMessage(null, (Model.Message)null);
    }

    /**
     * Empty Message under the caller's id; null is accepted and passed straight through.
     */
    public static final Message createMessage(UUID id) {
        return createMessageFromProtoMessage(id, (Model.Message)null);
    }

    /**
     * Wraps an already built proto under a null id; the proto itself is handed to the constructor
     * as is.
     */
    public static final Message createMessageFromProtoMessage(Model.Message protoMessage) {
        return createMessageFromProtoMessage(null, protoMessage);
    }

    /**
     * The public serialized overloads fix the id to null and defer to the private variants above,
     * so malformed input surfaces as a RuntimeException.
     */
    public static final Message createMessageFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        return createMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    public static final Message createMessageFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    public static final Message createMessageFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return createMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Builds an empty Message, fills it with deserializeFromJson, and returns whatever that call
     * returns. Errors in the JSON come from that method, not from this class.
     */
    public static final Message createMessageFromJson(String json) {
        return createMessage().deserializeFromJson(json);
    }

    /**
     * Same as the JSON factory above, but it goes through deserializeFromRawJson; the two differ
     * only in which Message method reads the text.
     */
    public static final Message createMessageFromRawJson(String json) {
        return createMessage().deserializeFromRawJson(json);
    }

    /**
     * Parent carries a grid number beside its id. Every Parent factory meets here, including the
     * packet path that create uses with grid OFID.
     */
    private static final Parent createParentFromProtoMessage(int grid, UUID id, Model.Parent protoMessage) {
        return new Parent(grid, id, protoMessage);
    }
    
    /**
     * Same packet parse as for Message: body from offset 0, capped at its length. The grid is
     * passed through untouched.
     */
    private static final Parent createParentFromSerializedProtoMessage(int grid, UUID id, PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit((int)buffer.getLength());
            return createParentFromProtoMessage(grid, id, Model.Parent.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }    
    }

    /**
     * Buffer variant: the parser may read only the remaining bytes, from position to limit.
     */
    private static final Parent createParentFromSerializedProtoMessage(int grid, UUID id, java.nio.ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createParentFromProtoMessage(grid, id, Model.Parent.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Array variant: the whole array is parsed as one Parent model.
     */
    private static final Parent createParentFromSerializedProtoMessage(int grid, UUID id, byte[] serializedProtoMessage) {
        try {
            return createParentFromProtoMessage(grid, id, Model.Parent.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Unlike the message factories, the Parent overloads without an id mint a new UUID, so each
     * call gets its own id.
     */
    public static final Parent createParent(int grid) {
        return createParentFromProtoMessage(grid, new UUID(), (Model.Parent)null);
    }

    /**
     * Keeps the caller's id; a null id is not checked here.
     */
    public static final Parent createParent(int grid, UUID id) {
        return createParentFromProtoMessage(grid, id, (Model.Parent)null);
    }

    /**
     * A fresh UUID plus the given proto; used when a model object already exists.
     */
    public static final Parent createParentFromProtoMessage(int grid, Model.Parent protoMessage) {
        return createParentFromProtoMessage(grid, new UUID(), protoMessage);
    }

    public static final Parent createParentFromSerializedProtoMessage(int grid, java.nio.ByteBuffer serializedProtoMessage) {
        return createParentFromSerializedProtoMessage(grid, new UUID(), serializedProtoMessage);
    }

    /**
     * The serialized overloads for Parent all add a new UUID, so a parsed Parent never takes its
     * id from the bytes in this class.
     */
    public static final Parent createParentFromSerializedProtoMessage(int grid, byte[] serializedProtoMessage) {
        return createParentFromSerializedProtoMessage(grid, new UUID(), serializedProtoMessage);
    }

    public static final Parent createParentFromSerializedProtoMessage(int grid, PktPacket serializedProtoMessage) {
        return createParentFromSerializedProtoMessage(grid, new UUID(), serializedProtoMessage);
    }

    /**
     * Goes through createParent, so the object starts with a new UUID and the given grid before
     * deserializeFromJson fills it.
     */
    public static final Parent createParentFromJson(int grid, String json) {
        return createParent(grid).deserializeFromJson(json);
    }

    public static final Parent createParentFromRawJson(int grid, String json) {
        return createParent(grid).deserializeFromRawJson(json);
    }

    /**
     * Parent2 follows the Parent pattern exactly: the grid and id are threaded to the constructor,
     * and the public overloads mint a UUID when none is given.
     */
    private static final Parent2 createParent2FromProtoMessage(int grid, UUID id, Model.Parent2 protoMessage) {
        return new Parent2(grid, id, protoMessage);
    }
    
    /**
     * Packet body parsed as a Parent2 model, with the same offset and size cap as the other packet
     * variants.
     */
    private static final Parent2 createParent2FromSerializedProtoMessage(int grid, UUID id, PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit((int)buffer.getLength());
            return createParent2FromProtoMessage(grid, id, Model.Parent2.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }    
    }

    private static final Parent2 createParent2FromSerializedProtoMessage(int grid, UUID id, java.nio.ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createParent2FromProtoMessage(grid, id, Model.Parent2.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    private static final Parent2 createParent2FromSerializedProtoMessage(int grid, UUID id, byte[] serializedProtoMessage) {
        try {
            return createParent2FromProtoMessage(grid, id, Model.Parent2.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The grid is taken as given; zero and negative values are not checked here.
     */
    public static final Parent2 createParent2(int grid) {
        return createParent2FromProtoMessage(grid, new UUID(), (Model.Parent2)null);
    }

    public static final Parent2 createParent2(int grid, UUID id) {
        return createParent2FromProtoMessage(grid, id, (Model.Parent2)null);
    }

    public static final Parent2 createParent2FromProtoMessage(int grid, Model.Parent2 protoMessage) {
        return createParent2FromProtoMessage(grid, new UUID(), protoMessage);
    }

    public static final Parent2 createParent2FromSerializedProtoMessage(int grid, java.nio.ByteBuffer serializedProtoMessage) {
        return createParent2FromSerializedProtoMessage(grid, new UUID(), serializedProtoMessage);
    }

    public static final Parent2 createParent2FromSerializedProtoMessage(int grid, byte[] serializedProtoMessage) {
        return createParent2FromSerializedProtoMessage(grid, new UUID(), serializedProtoMessage);
    }

    public static final Parent2 createParent2FromSerializedProtoMessage(int grid, PktPacket serializedProtoMessage) {
        return createParent2FromSerializedProtoMessage(grid, new UUID(), serializedProtoMessage);
    }

    /**
     * Starts from createParent2(grid), so the new UUID is set before the JSON is read.
     */
    public static final Parent2 createParent2FromJson(int grid, String json) {
        return createParent2(grid).deserializeFromJson(json);
    }

    public static final Parent2 createParent2FromRawJson(int grid, String json) {
        return createParent2(grid).deserializeFromRawJson(json);
    }

    /**
     * Map-style types such as Child1XByteMap have no protobuf model in this class and are only
     * constructed by id. create fills them from a packet through their own deserialize method.
     */
    public static final Child1XByteMap createChild1XByteMap() {
        return new Child1XByteMap(new UUID());
    }

    /**
     * Accepts the id as given, null included.
     */
    public static final Child1XByteMap createChild1XByteMap(UUID id) {
        return new Child1XByteMap(id);
    }

    public static final Child1XFloatMap createChild1XFloatMap() {
        return new Child1XFloatMap(new UUID());
    }

    public static final Child1XFloatMap createChild1XFloatMap(UUID id) {
        return new Child1XFloatMap(id);
    }

    /**
     * Child1 has no grid; otherwise it mirrors Parent, with a fresh UUID for the overloads that
     * take no id.
     */
    private static final Child1 createChild1FromProtoMessage(UUID id, Model.Child1 protoMessage) {
        return new Child1(id, protoMessage);
    }
    
    /**
     * Packet body from offset 0, capped at its length, parsed as a Child1 model.
     */
    private static final Child1 createChild1FromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit((int)buffer.getLength());
            return createChild1FromProtoMessage(id, Model.Child1.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }    
    }

    private static final Child1 createChild1FromSerializedProtoMessage(UUID id, java.nio.ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createChild1FromProtoMessage(id, Model.Child1.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Array variant; the whole array must hold exactly one Child1 model.
     */
    private static final Child1 createChild1FromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
        try {
            return createChild1FromProtoMessage(id, Model.Child1.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Blank Child1 with a new UUID and a null proto.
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

    public static final Child1 createChild1FromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        return createChild1FromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    public static final Child1 createChild1FromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createChild1FromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    public static final Child1 createChild1FromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return createChild1FromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    /**
     * The JSON factories start from createChild1, so the object has a new UUID before its fields
     * are read.
     */
    public static final Child1 createChild1FromJson(String json) {
        return createChild1().deserializeFromJson(json);
    }

    public static final Child1 createChild1FromRawJson(String json) {
        return createChild1().deserializeFromRawJson(json);
    }

    /**
     * ChildEntity factories follow the same scheme: one constructor call here, three serialized
     * parsers, and public overloads that default the id to a new UUID.
     */
    private static final ChildEntity createChildEntityFromProtoMessage(UUID id, Model.ChildEntity protoMessage) {
        return new ChildEntity(id, protoMessage);
    }
    
    /**
     * create uses this for id 6, with the id it was given.
     */
    private static final ChildEntity createChildEntityFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit((int)buffer.getLength());
            return createChildEntityFromProtoMessage(id, Model.ChildEntity.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }    
    }

    private static final ChildEntity createChildEntityFromSerializedProtoMessage(UUID id, java.nio.ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createChildEntityFromProtoMessage(id, Model.ChildEntity.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    private static final ChildEntity createChildEntityFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
        try {
            return createChildEntityFromProtoMessage(id, Model.ChildEntity.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Starting point for the two JSON factories below; each gets a new UUID.
     */
    public static final ChildEntity createChildEntity() {
        return createChildEntityFromProtoMessage(new UUID(), (Model.ChildEntity)null);
    }

    public static final ChildEntity createChildEntity(UUID id) {
        return createChildEntityFromProtoMessage(id, (Model.ChildEntity)null);
    }

    /**
     * The proto is used as supplied, under a new UUID.
     */
    public static final ChildEntity createChildEntityFromProtoMessage(Model.ChildEntity protoMessage) {
        return createChildEntityFromProtoMessage(new UUID(), protoMessage);
    }

    public static final ChildEntity createChildEntityFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        return createChildEntityFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    public static final ChildEntity createChildEntityFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createChildEntityFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    public static final ChildEntity createChildEntityFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return createChildEntityFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    public static final ChildEntity createChildEntityFromJson(String json) {
        return createChildEntity().deserializeFromJson(json);
    }

    public static final ChildEntity createChildEntityFromRawJson(String json) {
        return createChildEntity().deserializeFromRawJson(json);
    }

    /**
     * Constructed only by id; create rebuilds it from a packet through its own deserialize method.
     */
    public static final ChildEntityLongMap createChildEntityLongMap() {
        return new ChildEntityLongMap(new UUID());
    }

    public static final ChildEntityLongMap createChildEntityLongMap(UUID id) {
        return new ChildEntityLongMap(id);
    }

    /**
     * Same id-only construction as the other map types.
     */
    public static final Child1XDoubleMap createChild1XDoubleMap() {
        return new Child1XDoubleMap(new UUID());
    }

    public static final Child1XDoubleMap createChild1XDoubleMap(UUID id) {
        return new Child1XDoubleMap(id);
    }

    public static final ChildStringMap createChildStringMap() {
        return new ChildStringMap(new UUID());
    }

    public static final ChildStringMap createChildStringMap(UUID id) {
        return new ChildStringMap(id);
    }

    /**
     * NoFieldEntity uses the same protobuf path as the other entities; create sends id 404 to the
     * packet variant below.
     */
    private static final NoFieldEntity createNoFieldEntityFromProtoMessage(UUID id, Model.NoFieldEntity protoMessage) {
        return new NoFieldEntity(id, protoMessage);
    }
    
    /**
     * Even an entity with no fields goes through a full protobuf parse of the body, bounded by its
     * length.
     */
    private static final NoFieldEntity createNoFieldEntityFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit((int)buffer.getLength());
            return createNoFieldEntityFromProtoMessage(id, Model.NoFieldEntity.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }    
    }

    private static final NoFieldEntity createNoFieldEntityFromSerializedProtoMessage(UUID id, java.nio.ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createNoFieldEntityFromProtoMessage(id, Model.NoFieldEntity.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    private static final NoFieldEntity createNoFieldEntityFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
        try {
            return createNoFieldEntityFromProtoMessage(id, Model.NoFieldEntity.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public static final NoFieldEntity createNoFieldEntity() {
        return createNoFieldEntityFromProtoMessage(new UUID(), (Model.NoFieldEntity)null);
    }

    public static final NoFieldEntity createNoFieldEntity(UUID id) {
        return createNoFieldEntityFromProtoMessage(id, (Model.NoFieldEntity)null);
    }

    /**
     * New UUID and the given proto.
     */
    public static final NoFieldEntity createNoFieldEntityFromProtoMessage(Model.NoFieldEntity protoMessage) {
        return createNoFieldEntityFromProtoMessage(new UUID(), protoMessage);
    }

    public static final NoFieldEntity createNoFieldEntityFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        return createNoFieldEntityFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    public static final NoFieldEntity createNoFieldEntityFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createNoFieldEntityFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    public static final NoFieldEntity createNoFieldEntityFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return createNoFieldEntityFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    public static final NoFieldEntity createNoFieldEntityFromJson(String json) {
        return createNoFieldEntity().deserializeFromJson(json);
    }

    public static final NoFieldEntity createNoFieldEntityFromRawJson(String json) {
        return createNoFieldEntity().deserializeFromRawJson(json);
    }

    public static final Child1XIntMap createChild1XIntMap() {
        return new Child1XIntMap(new UUID());
    }

    public static final Child1XIntMap createChild1XIntMap(UUID id) {
        return new Child1XIntMap(id);
    }

    /**
     * EmployeeSalarayUpdateMessage is a message type, so, like Message, its overloads without an
     * id pass null instead of creating a UUID.
     */
    private static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromProtoMessage(UUID id, Model.EmployeeSalarayUpdateMessage protoMessage) {
        return new EmployeeSalarayUpdateMessage(id, protoMessage);
    }
    
    /**
     * Packet variant used by both create, with the supplied id, and wrap, with null.
     */
    private static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit((int)buffer.getLength());
            return createEmployeeSalarayUpdateMessageFromProtoMessage(id, Model.EmployeeSalarayUpdateMessage.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }    
    }

    /**
     * Buffer variant; wrap restores the buffer position after this returns.
     */
    private static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(UUID id, java.nio.ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createEmployeeSalarayUpdateMessageFromProtoMessage(id, Model.EmployeeSalarayUpdateMessage.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    private static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
        try {
            return createEmployeeSalarayUpdateMessageFromProtoMessage(id, Model.EmployeeSalarayUpdateMessage.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Empty instance with a null id; create(short) returns this for id 300.
     */
    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessage() {
        return createEmployeeSalarayUpdateMessageFromProtoMessage(null, (Model.EmployeeSalarayUpdateMessage)null);
    }

    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessage(UUID id) {
        return createEmployeeSalarayUpdateMessageFromProtoMessage(id, (Model.EmployeeSalarayUpdateMessage)null);
    }

    /**
     * Null id and the given proto; wrap takes this path when handed an already parsed model.
     */
    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromProtoMessage(Model.EmployeeSalarayUpdateMessage protoMessage) {
        return createEmployeeSalarayUpdateMessageFromProtoMessage(null, protoMessage);
    }

    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Starts from a null-id instance and returns what deserializeFromJson returns.
     */
    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromJson(String json) {
        return createEmployeeSalarayUpdateMessage().deserializeFromJson(json);
    }

    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromRawJson(String json) {
        return createEmployeeSalarayUpdateMessage().deserializeFromRawJson(json);
    }

    /**
     * ChildQueue is made only by id; create fills it through deserialize.
     */
    public static final ChildQueue createChildQueue() {
        return new ChildQueue(new UUID());
    }

    public static final ChildQueue createChildQueue(UUID id) {
        return new ChildQueue(id);
    }

    /**
     * Id-only construction, like the other map types.
     */
    public static final Child1XStringMap createChild1XStringMap() {
        return new Child1XStringMap(new UUID());
    }

    public static final Child1XStringMap createChild1XStringMap(UUID id) {
        return new Child1XStringMap(id);
    }

    /**
     * ChildEntityL2 mirrors ChildEntity: protobuf parsing for the serialized forms, and a new UUID
     * when no id is supplied.
     */
    private static final ChildEntityL2 createChildEntityL2FromProtoMessage(UUID id, Model.ChildEntityL2 protoMessage) {
        return new ChildEntityL2(id, protoMessage);
    }
    
    /**
     * create uses this for id 14.
     */
    private static final ChildEntityL2 createChildEntityL2FromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit((int)buffer.getLength());
            return createChildEntityL2FromProtoMessage(id, Model.ChildEntityL2.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }    
    }

    private static final ChildEntityL2 createChildEntityL2FromSerializedProtoMessage(UUID id, java.nio.ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createChildEntityL2FromProtoMessage(id, Model.ChildEntityL2.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    private static final ChildEntityL2 createChildEntityL2FromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
        try {
            return createChildEntityL2FromProtoMessage(id, Model.ChildEntityL2.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Blank ChildEntityL2 under a new UUID.
     */
    public static final ChildEntityL2 createChildEntityL2() {
        return createChildEntityL2FromProtoMessage(new UUID(), (Model.ChildEntityL2)null);
    }

    public static final ChildEntityL2 createChildEntityL2(UUID id) {
        return createChildEntityL2FromProtoMessage(id, (Model.ChildEntityL2)null);
    }

    public static final ChildEntityL2 createChildEntityL2FromProtoMessage(Model.ChildEntityL2 protoMessage) {
        return createChildEntityL2FromProtoMessage(new UUID(), protoMessage);
    }

    public static final ChildEntityL2 createChildEntityL2FromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        return createChildEntityL2FromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    public static final ChildEntityL2 createChildEntityL2FromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createChildEntityL2FromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    public static final ChildEntityL2 createChildEntityL2FromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return createChildEntityL2FromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    public static final ChildEntityL2 createChildEntityL2FromJson(String json) {
        return createChildEntityL2().deserializeFromJson(json);
    }

    public static final ChildEntityL2 createChildEntityL2FromRawJson(String json) {
        return createChildEntityL2().deserializeFromRawJson(json);
    }

    /**
     * The remaining map and queue types (long, entity queue, short, no-field long map, entity
     * string map, char and child long map) share the same two constructors: a new UUID, or the
     * given id.
     */
    public static final Child1XLongMap createChild1XLongMap() {
        return new Child1XLongMap(new UUID());
    }

    public static final Child1XLongMap createChild1XLongMap(UUID id) {
        return new Child1XLongMap(id);
    }

    public static final ChildEntityQueue createChildEntityQueue() {
        return new ChildEntityQueue(new UUID());
    }

    public static final ChildEntityQueue createChildEntityQueue(UUID id) {
        return new ChildEntityQueue(id);
    }

    public static final Child1XShortMap createChild1XShortMap() {
        return new Child1XShortMap(new UUID());
    }

    public static final Child1XShortMap createChild1XShortMap(UUID id) {
        return new Child1XShortMap(id);
    }

    /**
     * Constructed only by id; create rebuilds it for id 12 through deserialize.
     */
    public static final NoFieldLongMap createNoFieldLongMap() {
        return new NoFieldLongMap(new UUID());
    }

    public static final NoFieldLongMap createNoFieldLongMap(UUID id) {
        return new NoFieldLongMap(id);
    }

    public static final ChildEntityStringMap createChildEntityStringMap() {
        return new ChildEntityStringMap(new UUID());
    }

    public static final ChildEntityStringMap createChildEntityStringMap(UUID id) {
        return new ChildEntityStringMap(id);
    }

    public static final Child1XCharMap createChild1XCharMap() {
        return new Child1XCharMap(new UUID());
    }

    public static final Child1XCharMap createChild1XCharMap(UUID id) {
        return new Child1XCharMap(id);
    }

    /**
     * Last of the id-only types; create maps id 9 to it.
     */
    public static final ChildLongMap createChildLongMap() {
        return new ChildLongMap(new UUID());
    }

    public static final ChildLongMap createChildLongMap(UUID id) {
        return new ChildLongMap(id);
    }

    /**
     * CollectionTestParent is the third grid-bearing type; create passes OFID as its grid, as it
     * does for Parent and Parent2.
     */
    private static final CollectionTestParent createCollectionTestParentFromProtoMessage(int grid, UUID id, Model.CollectionTestParent protoMessage) {
        return new CollectionTestParent(grid, id, protoMessage);
    }
    
    /**
     * Packet body parsed as a CollectionTestParent model; the grid is passed on unchanged.
     */
    private static final CollectionTestParent createCollectionTestParentFromSerializedProtoMessage(int grid, UUID id, PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit((int)buffer.getLength());
            return createCollectionTestParentFromProtoMessage(grid, id, Model.CollectionTestParent.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }    
    }

    private static final CollectionTestParent createCollectionTestParentFromSerializedProtoMessage(int grid, UUID id, java.nio.ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createCollectionTestParentFromProtoMessage(grid, id, Model.CollectionTestParent.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    private static final CollectionTestParent createCollectionTestParentFromSerializedProtoMessage(int grid, UUID id, byte[] serializedProtoMessage) {
        try {
            return createCollectionTestParentFromProtoMessage(grid, id, Model.CollectionTestParent.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * New UUID and a null proto under the given grid.
     */
    public static final CollectionTestParent createCollectionTestParent(int grid) {
        return createCollectionTestParentFromProtoMessage(grid, new UUID(), (Model.CollectionTestParent)null);
    }

    public static final CollectionTestParent createCollectionTestParent(int grid, UUID id) {
        return createCollectionTestParentFromProtoMessage(grid, id, (Model.CollectionTestParent)null);
    }

    public static final CollectionTestParent createCollectionTestParentFromProtoMessage(int grid, Model.CollectionTestParent protoMessage) {
        return createCollectionTestParentFromProtoMessage(grid, new UUID(), protoMessage);
    }

    public static final CollectionTestParent createCollectionTestParentFromSerializedProtoMessage(int grid, java.nio.ByteBuffer serializedProtoMessage) {
        return createCollectionTestParentFromSerializedProtoMessage(grid, new UUID(), serializedProtoMessage);
    }

    public static final CollectionTestParent createCollectionTestParentFromSerializedProtoMessage(int grid, byte[] serializedProtoMessage) {
        return createCollectionTestParentFromSerializedProtoMessage(grid, new UUID(), serializedProtoMessage);
    }

    public static final CollectionTestParent createCollectionTestParentFromSerializedProtoMessage(int grid, PktPacket serializedProtoMessage) {
        return createCollectionTestParentFromSerializedProtoMessage(grid, new UUID(), serializedProtoMessage);
    }

    /**
     * The grid given here is kept, unlike in create, which always uses OFID.
     */
    public static final CollectionTestParent createCollectionTestParentFromJson(int grid, String json) {
        return createCollectionTestParent(grid).deserializeFromJson(json);
    }

    public static final CollectionTestParent createCollectionTestParentFromRawJson(int grid, String json) {
        return createCollectionTestParent(grid).deserializeFromRawJson(json);
    }

    /**
     * InliningMessage factories mirror Message: null id by default, and all three serialized forms
     * end in this constructor call.
     */
    private static final InliningMessage createInliningMessageFromProtoMessage(UUID id, Model.InliningMessage protoMessage) {
        return new InliningMessage(id, protoMessage);
    }
    
    /**
     * Used by create for id 500 and by wrap for packet payloads.
     */
    private static final InliningMessage createInliningMessageFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit((int)buffer.getLength());
            return createInliningMessageFromProtoMessage(id, Model.InliningMessage.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }    
    }

    private static final InliningMessage createInliningMessageFromSerializedProtoMessage(UUID id, java.nio.ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createInliningMessageFromProtoMessage(id, Model.InliningMessage.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    private static final InliningMessage createInliningMessageFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
        try {
            return createInliningMessageFromProtoMessage(id, Model.InliningMessage.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Returned by create(short) for id 500; wrap builds from the payload instead.
     */
    public static final InliningMessage createInliningMessage() {
        return createInliningMessageFromProtoMessage(null, (Model.InliningMessage)null);
    }

    public static final InliningMessage createInliningMessage(UUID id) {
        return createInliningMessageFromProtoMessage(id, (Model.InliningMessage)null);
    }

    /**
     * Null id with the given proto; wrap uses this for parsed messages of id 500.
     */
    public static final InliningMessage createInliningMessageFromProtoMessage(Model.InliningMessage protoMessage) {
        return createInliningMessageFromProtoMessage(null, protoMessage);
    }

    public static final InliningMessage createInliningMessageFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        return createInliningMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    public static final InliningMessage createInliningMessageFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createInliningMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    public static final InliningMessage createInliningMessageFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return createInliningMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    public static final InliningMessage createInliningMessageFromJson(String json) {
        return createInliningMessage().deserializeFromJson(json);
    }

    public static final InliningMessage createInliningMessageFromRawJson(String json) {
        return createInliningMessage().deserializeFromRawJson(json);
    }

    /**
     * MessageWithEnumArrayField is the fourth message type reachable from create(short) and wrap,
     * with null as its default id.
     */
    private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromProtoMessage(UUID id, Model.MessageWithEnumArrayField protoMessage) {
        return new MessageWithEnumArrayField(id, protoMessage);
    }
    
    /**
     * Packet variant: body from offset 0, capped at its length.
     */
    private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit((int)buffer.getLength());
            return createMessageWithEnumArrayFieldFromProtoMessage(id, Model.MessageWithEnumArrayField.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }    
    }

    private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(UUID id, java.nio.ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createMessageWithEnumArrayFieldFromProtoMessage(id, Model.MessageWithEnumArrayField.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
        try {
            return createMessageWithEnumArrayFieldFromProtoMessage(id, Model.MessageWithEnumArrayField.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Empty message, null id and no proto; create(short) returns this for id 100.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayField() {
        return createMessageWithEnumArrayFieldFromProtoMessage(null, (Model.MessageWithEnumArrayField)null);
    }

    public static final MessageWithEnumArrayField createMessageWithEnumArrayField(UUID id) {
        return createMessageWithEnumArrayFieldFromProtoMessage(id, (Model.MessageWithEnumArrayField)null);
    }

    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromProtoMessage(Model.MessageWithEnumArrayField protoMessage) {
        return createMessageWithEnumArrayFieldFromProtoMessage(null, protoMessage);
    }

    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        return createMessageWithEnumArrayFieldFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createMessageWithEnumArrayFieldFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return createMessageWithEnumArrayFieldFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Starts from the empty null-id message and returns the result of deserializeFromJson.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromJson(String json) {
        return createMessageWithEnumArrayField().deserializeFromJson(json);
    }

    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromRawJson(String json) {
        return createMessageWithEnumArrayField().deserializeFromRawJson(json);
    }

    /**
     * The return types spell out the full package, naming this package's EntityWithEnumArrayField
     * and not the Model.EntityWithEnumArrayField proto passed in.
     */
    private static final com.prilavia.adm.test.unit.style2.proto.EntityWithEnumArrayField createEntityWithEnumArrayFieldFromProtoMessage(UUID id, Model.EntityWithEnumArrayField protoMessage) {
        return new EntityWithEnumArrayField(id, protoMessage);
    }
    
    /**
     * create uses this for id 200.
     */
    private static final com.prilavia.adm.test.unit.style2.proto.EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit((int)buffer.getLength());
            return createEntityWithEnumArrayFieldFromProtoMessage(id, Model.EntityWithEnumArrayField.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }    
    }

    private static final com.prilavia.adm.test.unit.style2.proto.EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(UUID id, java.nio.ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createEntityWithEnumArrayFieldFromProtoMessage(id, Model.EntityWithEnumArrayField.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    private static final com.prilavia.adm.test.unit.style2.proto.EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
        try {
            return createEntityWithEnumArrayFieldFromProtoMessage(id, Model.EntityWithEnumArrayField.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * This is an entity, so the overload without an id mints a new UUID, unlike the message type
     * MessageWithEnumArrayField.
     */
    public static final com.prilavia.adm.test.unit.style2.proto.EntityWithEnumArrayField createEntityWithEnumArrayField() {
        return createEntityWithEnumArrayFieldFromProtoMessage(new UUID(), (Model.EntityWithEnumArrayField)null);
    }

    public static final com.prilavia.adm.test.unit.style2.proto.EntityWithEnumArrayField createEntityWithEnumArrayField(UUID id) {
        return createEntityWithEnumArrayFieldFromProtoMessage(id, (Model.EntityWithEnumArrayField)null);
    }

    public static final com.prilavia.adm.test.unit.style2.proto.EntityWithEnumArrayField createEntityWithEnumArrayFieldFromProtoMessage(Model.EntityWithEnumArrayField protoMessage) {
        return createEntityWithEnumArrayFieldFromProtoMessage(new UUID(), protoMessage);
    }

    public static final com.prilavia.adm.test.unit.style2.proto.EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        return createEntityWithEnumArrayFieldFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    public static final com.prilavia.adm.test.unit.style2.proto.EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createEntityWithEnumArrayFieldFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    public static final com.prilavia.adm.test.unit.style2.proto.EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return createEntityWithEnumArrayFieldFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    /**
     * Starts from a new-UUID instance and returns what deserializeFromJson returns.
     */
    public static final com.prilavia.adm.test.unit.style2.proto.EntityWithEnumArrayField createEntityWithEnumArrayFieldFromJson(String json) {
        return createEntityWithEnumArrayField().deserializeFromJson(json);
    }

    public static final com.prilavia.adm.test.unit.style2.proto.EntityWithEnumArrayField createEntityWithEnumArrayFieldFromRawJson(String json) {
        return createEntityWithEnumArrayField().deserializeFromRawJson(json);
    }

    /**
     * Returns OFID, -1; the same value is used as the grid when create rebuilds grid-bearing
     * types.
     */
    @Override
    final public short getOfid() {
        return OFID;
    }

    /**
     * Rebuilds a store object of the given type id, under the given id, from a packet. Only
     * Protobuf encoding is handled. Types with a proto model are parsed here from the packet body,
     * while map and queue types are built by id and filled by their own deserialize. Every failure
     * leaves as a RuntimeException.
     */
    @Override
    public final com.prilavia.ods.IStoreObject create(short type, UUID id, com.prilavia.ods.IStoreObject.EncodingType encodingType, PktPacket packet) {
        try {
            // A null encodingType makes this enum switch throw NullPointerException, which the
            // catch below rethrows unchanged.
            switch (encodingType) {
                case Protobuf: {
                    // Every branch of this inner switch returns or throws, so control never falls
                    // through to the outer default.
                    switch (type) {
                        case ID_Message: {
                            return createMessageFromSerializedProtoMessage(id, packet);
                        }
                        // Grid-bearing types receive OFID as their grid, so a Parent rebuilt here
                        // is constructed with grid -1.
                        case ID_Parent: {
                            return createParentFromSerializedProtoMessage(OFID, id, packet);
                        }
                        case ID_Parent2: {
                            return createParent2FromSerializedProtoMessage(OFID, id, packet);
                        }
                        // Map types are created under the given id first and then filled by
                        // deserialize; that call's return value is what this method returns.
                        case ID_Child1XByteMap: {
                            return createChild1XByteMap(id).deserialize(packet);
                        }
                        case ID_Child1XFloatMap: {
                            return createChild1XFloatMap(id).deserialize(packet);
                        }
                        case ID_Child1: {
                            // Child1, ChildEntity, NoFieldEntity and ChildEntityL2 take the packet
                            // parse path without a grid.
                            return createChild1FromSerializedProtoMessage(id, packet);
                        }
                        case ID_ChildEntity: {
                            return createChildEntityFromSerializedProtoMessage(id, packet);
                        }
                        case ID_ChildEntityLongMap: {
                            return createChildEntityLongMap(id).deserialize(packet);
                        }
                        case ID_Child1XDoubleMap: {
                            return createChild1XDoubleMap(id).deserialize(packet);
                        }
                        case ID_ChildStringMap: {
                            return createChildStringMap(id).deserialize(packet);
                        }
                        case ID_NoFieldEntity: {
                            return createNoFieldEntityFromSerializedProtoMessage(id, packet);
                        }
                        case ID_Child1XIntMap: {
                            return createChild1XIntMap(id).deserialize(packet);
                        }
                        case ID_EmployeeSalarayUpdateMessage: {
                            // Message types can be rebuilt here too, and they get the supplied id
                            // rather than null.
                            return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(id, packet);
                        }
                        case ID_ChildQueue: {
                            return createChildQueue(id).deserialize(packet);
                        }
                        case ID_Child1XStringMap: {
                            return createChild1XStringMap(id).deserialize(packet);
                        }
                        case ID_ChildEntityL2: {
                            return createChildEntityL2FromSerializedProtoMessage(id, packet);
                        }
                        case ID_Child1XLongMap: {
                            return createChild1XLongMap(id).deserialize(packet);
                        }
                        case ID_ChildEntityQueue: {
                            return createChildEntityQueue(id).deserialize(packet);
                        }
                        case ID_Child1XShortMap: {
                            return createChild1XShortMap(id).deserialize(packet);
                        }
                        case ID_NoFieldLongMap: {
                            return createNoFieldLongMap(id).deserialize(packet);
                        }
                        case ID_ChildEntityStringMap: {
                            return createChildEntityStringMap(id).deserialize(packet);
                        }
                        case ID_Child1XCharMap: {
                            return createChild1XCharMap(id).deserialize(packet);
                        }
                        case ID_ChildLongMap: {
                            return createChildLongMap(id).deserialize(packet);
                        }
                        case ID_CollectionTestParent: {
                            return createCollectionTestParentFromSerializedProtoMessage(OFID, id, packet);
                        }
                        case ID_InliningMessage: {
                            return createInliningMessageFromSerializedProtoMessage(id, packet);
                        }
                        case ID_MessageWithEnumArrayField: {
                            return createMessageWithEnumArrayFieldFromSerializedProtoMessage(id, packet);
                        }
                        case ID_EntityWithEnumArrayField: {
                            // Kept in a local before returning; the result is the same as
                            // returning the call directly.
                            final com.prilavia.adm.test.unit.style2.proto.EntityWithEnumArrayField res = createEntityWithEnumArrayFieldFromSerializedProtoMessage(id, packet);
                            return res;
                        }
                        // Any id without a case above, for example 4 for Child3, ends here with
                        // the numeric id in the text.
                        default:
                            throw new RuntimeException("unknown object type: " + type);
                    }
                }
                default:
                    // Any encoding other than Protobuf is rejected here.
                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        } catch (Exception e) {
            // Rethrows unchecked exceptions as they are and wraps checked ones, so callers through
            // IStoreObjectFactory only ever see RuntimeException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Returns VFID, -1.
     */
    final public short getVfid() {
        return VFID;
    }

    /**
     * Makes an empty message for one of the four message ids. Each comes back with a null id and
     * no proto, through the public factories that take no arguments. Entity ids are not accepted
     * here.
     */
    final public MessageView create(short type) {
        try {
            switch (type) {
                case ID_Message: {
                    return createMessage();
                }
                case ID_EmployeeSalarayUpdateMessage: {
                    return createEmployeeSalarayUpdateMessage();
                }
                case ID_InliningMessage: {
                    return createInliningMessage();
                }
                case ID_MessageWithEnumArrayField: {
                    return createMessageWithEnumArrayField();
                }
                // Any other id, entity ids included, throws with the id in the text.
                default:
                    throw new RuntimeException("unknown messsage type: " + type);
            }
        } catch (Exception e) {
            // Same rethrow rule as in the other dispatch methods.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Builds a message view of the given type from a payload whose form is found at run time. Only
     * encoding codes 3 and 4 are accepted, and they are handled alike. Every view built here has a
     * null id.
     */
    @Override
    public final MessageView wrap(short type, int encodingType, Object message) {
        try {
            // Cases 3 and 4 share one path; any other value reaches the default below and throws.
            switch (encodingType) {
                case 3:
                case 4:
                    // Supports wrapping a byte[], ByteBuffer, PktPacket or protobuf message
                    if (message instanceof byte[]) {
                        // The array is parsed whole by protobuf's parseFrom(byte[]), with no
                        // offset and no explicit limit.
                        switch (type) {
                            case ID_Message: {
                                return createMessageFromSerializedProtoMessage(null, (byte[])message);
                            }
                            case ID_MessageWithEnumArrayField: {
                                return createMessageWithEnumArrayFieldFromSerializedProtoMessage(null, (byte[])message);
                            }
                            case ID_EmployeeSalarayUpdateMessage: {
                                return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(null, (byte[])message);
                            }
                            case ID_InliningMessage: {
                                return createInliningMessageFromSerializedProtoMessage(null, (byte[])message);
                            }
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    } else if (message instanceof ByteBuffer) {
                        // Buffer payloads are parsed from the current position up to the limit.
                        ByteBuffer serializedProtoAsByteBuffer = (ByteBuffer)message;
                        // mark records the current position so that reset can restore it after
                        // parsing, leaving the same bytes readable by the caller. Calling mark
                        // replaces any mark the caller had set.
                        serializedProtoAsByteBuffer.mark();
                        switch (type) {
                            case ID_Message: {
                                Message wrapped = createMessageFromSerializedProtoMessage(null, serializedProtoAsByteBuffer);
                                // Restores the marked position. If parsing throws, this line is
                                // skipped and the position is not restored.
                                serializedProtoAsByteBuffer.reset();
                                return wrapped;
                            }
                            case ID_MessageWithEnumArrayField: {
                                MessageWithEnumArrayField wrapped = createMessageWithEnumArrayFieldFromSerializedProtoMessage(null, serializedProtoAsByteBuffer);
                                serializedProtoAsByteBuffer.reset();
                                return wrapped;
                            }
                            case ID_EmployeeSalarayUpdateMessage: {
                                EmployeeSalarayUpdateMessage wrapped = createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(null, serializedProtoAsByteBuffer);
                                serializedProtoAsByteBuffer.reset();
                                return wrapped;
                            }
                            case ID_InliningMessage: {
                                InliningMessage wrapped = createInliningMessageFromSerializedProtoMessage(null, serializedProtoAsByteBuffer);
                                serializedProtoAsByteBuffer.reset();
                                return wrapped;
                            }
                            // An unknown id throws before any parse, so nothing has been read, and
                            // the mark set above is simply left in place.
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    } else if (message instanceof PktPacket) {
                        // Packet payloads are parsed from the body buffer, starting at offset 0
                        // and limited to the body length.
                        switch (type) {
                            case ID_Message: {
                                return createMessageFromSerializedProtoMessage(null, (PktPacket)message);
                            }
                            case ID_MessageWithEnumArrayField: {
                                return createMessageWithEnumArrayFieldFromSerializedProtoMessage(null, (PktPacket)message);
                            }
                            case ID_EmployeeSalarayUpdateMessage: {
                                return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(null, (PktPacket)message);
                            }
                            case ID_InliningMessage: {
                                return createInliningMessageFromSerializedProtoMessage(null, (PktPacket)message);
                            }
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    } else if (message instanceof com.google.protobuf.Message) {
                        // Any generated protobuf message passes this test, so the cast below
                        // decides. A model whose class does not match the type id throws
                        // ClassCastException, which the catch rethrows unchanged.
                        switch (type) {
                            case ID_Message: {
                                return createMessageFromProtoMessage(null, (Model.Message)message);
                            }
                            case ID_MessageWithEnumArrayField: {
                                return createMessageWithEnumArrayFieldFromProtoMessage(null, (Model.MessageWithEnumArrayField)message);
                            }
                            case ID_EmployeeSalarayUpdateMessage: {
                                return createEmployeeSalarayUpdateMessageFromProtoMessage(null, (Model.EmployeeSalarayUpdateMessage)message);
                            }
                            case ID_InliningMessage: {
                                return createInliningMessageFromProtoMessage(null, (Model.InliningMessage)message);
                            }
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    } else {
                        // Also reached when message is null, since null fails every instanceof
                        // test; message.getClass() then throws NullPointerException instead of
                        // this exception.
                        throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for PROTOBUF encoded message");
                    }

                default:
                    // Codes other than 3 and 4 throw with the code in the text.
                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        } catch (Exception e) {
            // Keeps unchecked exceptions as they are and wraps checked ones, matching create and
            // create(short).
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
}
