/*
 * Builds in-memory model objects for a fixed set of message, entity and collection types from a
 * parsed protobuf message, protobuf bytes (byte array, ByteBuffer or PktPacket), JSON text, or
 * nothing at all. Each type has public overloads that pick an id and hand off to private builders.
 * The builders for serialized forms parse with protobuf's parseFrom, then pass the parsed message
 * to the private proto-message builder, which calls the model constructor. The generic entry
 * points create and wrap, from IStoreObjectFactory and MessageViewFactory, switch on the short
 * type IDs declared first and route each ID to one of these builders. They accept only the
 * Protobuf encoding. Every path reports checked failures as RuntimeException, and one Jackson
 * mapper is configured once in the static initializer.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;

/**
 * The annotation names Protobuf as the encoding. Both create with a packet and wrap likewise
 * decode only protobuf input and reject any other encoding type.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public final class Factory implements IStoreObjectFactory, MessageViewFactory {

    /**
     * getOfid returns this value. create also passes getOfid() as the grid argument when it builds
     * Parent and ParentWithFieldRefs, so those objects get grid -1, the short -1 widened to int.
     */
    public final static short OFID = -1;

    /**
     * getVfid returns this value unchanged.
     */
    public final static short VFID = -1;

    public final static short TFID = -1;

    /**
     * These IDs are the case labels in create and wrap. Within one switch no two labels may be
     * equal or the class will not compile, so a new type needs an unused number. The four message
     * types use 1, 2, 101 and 102.
     */
    public final static short ID_Message = 1;

    /**
     * In create this ID builds a Parent from the packet, with grid set by getOfid().
     */
    public final static short ID_Parent = 1004;

    /**
     * The 2001–2004 IDs belong to types built empty from an id and then filled by
     * deserialize(packet), instead of going through a protobuf parse in this class.
     */
    public final static short ID_ChildQueue = 2001;

    /**
     * No case in either create method or in wrap uses this ID, so a packet of type 1003 reaches
     * the default branch and throws "unknown object type: 1003". This class also declares no
     * builder for the type.
     */
    public final static short ID_Child3 = 1003;

    /**
     * Like ID_Child3, this ID has no dispatch case, so a type of 1002 ends in the default branch's
     * exception.
     */
    public final static short ID_Child2 = 1002;

    /**
     * create routes this ID to createChild1FromSerializedProtoMessage with the packet and the
     * caller's id.
     */
    public final static short ID_Child1 = 1001;

    /**
     * create routes this ID to the deprecated ChildEntity builders, so those builders must stay as
     * long as this case does.
     */
    public final static short ID_ChildEntity = 1006;

    /**
     * This is one of the four IDs accepted by all three dispatchers: create with a packet,
     * create(short) and wrap.
     */
    public final static short ID_MessageWithFieldRefs = 101;

    /**
     * Handled only by create with a packet. It is not a message type, so wrap and create(short)
     * reject it.
     */
    public final static short ID_Child1WithFieldRefs = 1101;

    /**
     * create routes 1106 to the ChildEntityWithFieldRefs packet builder with the given id.
     */
    public final static short ID_ChildEntityWithFieldRefs = 1106;

    /**
     * This ID is built through the deprecated createChildEntityLongMap(id) and then
     * deserialize(packet) in create.
     */
    public final static short ID_ChildEntityLongMap = 2004;

    /**
     * create routes 1105 to the EntityWithEnumArrayFieldWithFieldRefs packet builder.
     */
    public final static short ID_EntityWithEnumArrayFieldWithFieldRefs = 1105;

    /**
     * This ID has no case in any dispatch switch, so it falls through to the exception for unknown
     * types.
     */
    public final static short ID_Child2WithFieldRefs = 1102;

    /**
     * Like ID_Child2WithFieldRefs, 1103 has no dispatch case and ends in the default branch's
     * exception.
     */
    public final static short ID_Child3WithFieldRefs = 1103;

    /**
     * create builds an empty ChildStringMap for the id, then fills it with deserialize(packet).
     */
    public final static short ID_ChildStringMap = 2002;

    /**
     * create builds an empty ChildLongMap for the id, then fills it with deserialize(packet).
     */
    public final static short ID_ChildLongMap = 2003;

    /**
     * This is a message type, so every builder reached through the dispatchers gives it a null id.
     */
    public final static short ID_MessageWithEnumArrayFieldRef = 102;

    /**
     * Like ID_Parent, create gives this type grid -1 taken from getOfid().
     */
    public final static short ID_ParentWithFieldRefs = 1104;

    /**
     * This is a message type accepted by create(short), by wrap and by create with a packet.
     */
    public final static short ID_MessageWithEnumArrayField = 2;

    /**
     * create routes 1005 to the EntityWithEnumArrayField packet builder through a local variable
     * and returns it unchanged.
     */
    public final static short ID_EntityWithEnumArrayField = 1005;

    /**
     * props is never read. Each call returns a new Factory, and because the class has no instance
     * fields, every instance behaves the same.
     */
    public static final Factory create(java.util.Properties props) {
        return new Factory();
    }

    /**
     * This static Jackson mapper is package-private, so any class in this package can use it. It
     * is built and configured once, when the class is initialised.
     */
    static final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();

    static {
        // Only annotated members take part in JSON, because auto-detection of getters, is-getters,
        // fields, setters and creators is switched off. Getters may stand in as setters. Unknown
        // JSON properties are ignored, unknown enum names read as null, and empty beans serialize
        // without error. Indented output follows the "nv.indent.json" runtime setting and defaults
        // to false.
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true).configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false).configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false).configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false).configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false).configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false).configure(com.fasterxml.jackson.databind.DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true).configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false).configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, com.prilavia.ci.XRuntime.getValue("nv.indent.json", false));
    }

    /**
     * Every Message builder ends here. It passes id and protoMessage unchanged to the Message
     * constructor, and either may be null.
     */
    @Deprecated
    private static final Message createMessageFromProtoMessage(com.eaio.uuid.UUID id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Message protoMessage) {
        return new Message(id, protoMessage);
    }

    /**
     * Parses a Message from a packet body, then builds it with the given id through
     * createMessageFromProtoMessage.
     */
    @Deprecated
    private static final Message createMessageFromSerializedProtoMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket serializedProtoMessage) {
        try {
            // The protobuf bytes are the packet body's buffer, so a packet without a body cannot
            // be parsed on this path.
            com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            // A CodedInputStream reads the body buffer through the stream the buffer hands out for
            // 0.
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            // Capping the stream at the buffer's length makes the parse fail if the message would
            // read beyond the body. It is not allowed to run past into other data.
            cis.setSizeLimit(buffer.getLength());
            // parseFrom reads the whole message from the capped stream before the model object is
            // constructed.
            return createMessageFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Message.parseFrom(cis));
        } catch (Exception ex) {
            // Runtime exceptions are rethrown as they are, so they are not wrapped a second time
            // and their type is kept.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Parses from a ByteBuffer, starting at its current position and reading no further than its
     * limit.
     */
    @Deprecated
    private static final Message createMessageFromSerializedProtoMessage(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedProtoMessage) {
        try {
            // UtlBuffer adapts the ByteBuffer to an InputStream. wrap marks the buffer before
            // calling this builder and resets it afterwards, so it does not rely on how far this
            // read moves the position.
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            // The cap is the bytes left in the buffer. For example, position 10 and limit 50 give
            // remaining 40, so at most 40 bytes are read.
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createMessageFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Message.parseFrom(cis));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * parseFrom(byte[]) takes the whole array as the message, so no size limit is set; the array's
     * length already bounds the input.
     */
    @Deprecated
    private static final Message createMessageFromSerializedProtoMessage(com.eaio.uuid.UUID id, byte[] serializedProtoMessage) {
        try {
            // The byte array is parsed, and the parsed message then goes to the same constructor
            // path as the other forms.
            return createMessageFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Message.parseFrom(serializedProtoMessage));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Builds a blank Message with a null id and a null proto message. All message types in this
     * class default to a null id, while entity and collection types get a fresh UUID.
     */
    @Deprecated
    public static final Message createMessage() {
        // The cast picks the proto-message overload, because a bare null could match more than one
        // createMessageFromProtoMessage signature.
        return createMessageFromProtoMessage(null, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Message) null);
    }

    /**
     * Uses the id the caller gives, which may itself be null, together with a null proto message.
     */
    @Deprecated
    public static final Message createMessage(com.eaio.uuid.UUID id) {
        return createMessageFromProtoMessage(id, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Message) null);
    }

    /**
     * Wraps an already parsed protobuf Message and fixes the id as null.
     */
    @Deprecated
    public static final Message createMessageFromProtoMessage(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Message protoMessage) {
        return createMessageFromProtoMessage(null, protoMessage);
    }

    /**
     * Parses from a ByteBuffer with a null id, using the remaining-bytes limit of the private
     * builder.
     */
    @Deprecated
    public static final Message createMessageFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        return createMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Parses the full byte array with a null id.
     */
    @Deprecated
    public static final Message createMessageFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Parses the packet body with a null id.
     */
    @Deprecated
    public static final Message createMessageFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
        return createMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Creates a blank Message and returns whatever its deserializeFromJson returns for the given
     * text.
     */
    @Deprecated
    public static final Message createMessageFromJson(String json) {
        return createMessage().deserializeFromJson(json);
    }

    /**
     * Same as the JSON path but uses deserializeFromRawJson on the blank Message.
     */
    @Deprecated
    public static final Message createMessageFromRawJson(String json) {
        return createMessage().deserializeFromRawJson(json);
    }

    /**
     * Parent takes an int grid ahead of the id, and every Parent builder passes grid down
     * unchanged to the constructor.
     */
    private static final Parent createParentFromProtoMessage(int grid, com.eaio.uuid.UUID id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Parent protoMessage) {
        return new Parent(grid, id, protoMessage);
    }

    /**
     * Follows the same body-buffer, size-limit and parse steps as the Message packet builder, with
     * grid carried along.
     */
    private static final Parent createParentFromSerializedProtoMessage(int grid, com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket serializedProtoMessage) {
        try {
            com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            // The parsed Parent proto and the caller's grid and id go to the constructor in one
            // call.
            return createParentFromProtoMessage(grid, id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Parent.parseFrom(cis));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Parses a Parent from the ByteBuffer's remaining bytes, with grid and id passed through.
     */
    private static final Parent createParentFromSerializedProtoMessage(int grid, com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedProtoMessage) {
        try {
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createParentFromProtoMessage(grid, id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Parent.parseFrom(cis));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Parses a Parent from the whole byte array and passes grid and id through.
     */
    private static final Parent createParentFromSerializedProtoMessage(int grid, com.eaio.uuid.UUID id, byte[] serializedProtoMessage) {
        try {
            return createParentFromProtoMessage(grid, id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Parent.parseFrom(serializedProtoMessage));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Each call makes a new UUID, so two calls with the same grid give Parents with different ids.
     */
    public static final Parent createParent(int grid) {
        return createParentFromProtoMessage(grid, new com.eaio.uuid.UUID(), (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Parent) null);
    }

    /**
     * Uses the given id as it is. Only the overloads without an id create a UUID.
     */
    public static final Parent createParent(int grid, com.eaio.uuid.UUID id) {
        return createParentFromProtoMessage(grid, id, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Parent) null);
    }

    /**
     * Gives the parsed Parent proto a fresh UUID as its id.
     */
    public static final Parent createParentFromProtoMessage(int grid, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Parent protoMessage) {
        return createParentFromProtoMessage(grid, new com.eaio.uuid.UUID(), protoMessage);
    }

    /**
     * Gives a Parent read from a ByteBuffer a fresh UUID.
     */
    public static final Parent createParentFromSerializedProtoMessage(int grid, java.nio.ByteBuffer serializedProtoMessage) {
        return createParentFromSerializedProtoMessage(grid, new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    /**
     * Gives a Parent read from a byte array a fresh UUID.
     */
    public static final Parent createParentFromSerializedProtoMessage(int grid, byte[] serializedProtoMessage) {
        return createParentFromSerializedProtoMessage(grid, new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    /**
     * Gives a Parent read from a packet a fresh UUID.
     */
    public static final Parent createParentFromSerializedProtoMessage(int grid, com.prilavia.pkt.PktPacket serializedProtoMessage) {
        return createParentFromSerializedProtoMessage(grid, new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    /**
     * Builds a blank Parent for grid with a fresh id, then applies the JSON to it.
     */
    public static final Parent createParentFromJson(int grid, String json) {
        return createParent(grid).deserializeFromJson(json);
    }

    /**
     * Builds a blank Parent for grid with a fresh id, then applies the raw JSON to it.
     */
    public static final Parent createParentFromRawJson(int grid, String json) {
        return createParent(grid).deserializeFromRawJson(json);
    }

    /**
     * ChildQueue has no proto-message form here; its constructor takes only an id. create fills it
     * afterwards through deserialize(packet).
     */
    @Deprecated
    public static final ChildQueue createChildQueue() {
        // This overload gives the new queue a fresh UUID.
        return new ChildQueue(new com.eaio.uuid.UUID());
    }

    @Deprecated
    public static final ChildQueue createChildQueue(com.eaio.uuid.UUID id) {
        // create relies on this overload, so marking it deprecated does not make it unused.
        return new ChildQueue(id);
    }

    /**
     * Every Child1 builder ends here; it passes id and the proto, which may be null, to the Child1
     * constructor.
     */
    private static final Child1 createChild1FromProtoMessage(com.eaio.uuid.UUID id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1 protoMessage) {
        return new Child1(id, protoMessage);
    }

    /**
     * Reads a Child1 from the packet body, capped at the body buffer's length.
     */
    private static final Child1 createChild1FromSerializedProtoMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket serializedProtoMessage) {
        try {
            com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createChild1FromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1.parseFrom(cis));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Reads a Child1 from the ByteBuffer's remaining bytes.
     */
    private static final Child1 createChild1FromSerializedProtoMessage(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedProtoMessage) {
        try {
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createChild1FromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1.parseFrom(cis));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Parses the whole byte array as a Child1.
     */
    private static final Child1 createChild1FromSerializedProtoMessage(com.eaio.uuid.UUID id, byte[] serializedProtoMessage) {
        try {
            return createChild1FromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1.parseFrom(serializedProtoMessage));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * A blank Child1 gets a fresh UUID, unlike the message types, which get null.
     */
    public static final Child1 createChild1() {
        return createChild1FromProtoMessage(new com.eaio.uuid.UUID(), (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1) null);
    }

    /**
     * Uses the caller's id and a null proto.
     */
    public static final Child1 createChild1(com.eaio.uuid.UUID id) {
        return createChild1FromProtoMessage(id, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1) null);
    }

    /**
     * A Child1 built from a parsed proto gets a fresh UUID.
     */
    public static final Child1 createChild1FromProtoMessage(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1 protoMessage) {
        return createChild1FromProtoMessage(new com.eaio.uuid.UUID(), protoMessage);
    }

    /**
     * A Child1 read from a ByteBuffer gets a fresh UUID.
     */
    public static final Child1 createChild1FromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        return createChild1FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    /**
     * A Child1 read from a byte array gets a fresh UUID.
     */
    public static final Child1 createChild1FromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createChild1FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    /**
     * A Child1 read from a packet gets a fresh UUID. create does not use this overload; it calls
     * the private one so it can keep the caller's id.
     */
    public static final Child1 createChild1FromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
        return createChild1FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    /**
     * Applies the JSON to a blank Child1 that has a fresh id.
     */
    public static final Child1 createChild1FromJson(String json) {
        return createChild1().deserializeFromJson(json);
    }

    /**
     * Applies the raw JSON to a blank Child1 that has a fresh id.
     */
    public static final Child1 createChild1FromRawJson(String json) {
        return createChild1().deserializeFromRawJson(json);
    }

    /**
     * Every ChildEntity builder ends here. The whole ChildEntity group is deprecated, but create
     * still calls its packet builder.
     */
    @Deprecated
    private static final ChildEntity createChildEntityFromProtoMessage(com.eaio.uuid.UUID id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntity protoMessage) {
        return new ChildEntity(id, protoMessage);
    }

    /**
     * This is the ChildEntity packet builder used by create for ID_ChildEntity. It parses the body
     * up to the buffer's length.
     */
    @Deprecated
    private static final ChildEntity createChildEntityFromSerializedProtoMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket serializedProtoMessage) {
        try {
            com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createChildEntityFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntity.parseFrom(cis));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Parses a ChildEntity from the ByteBuffer's remaining bytes.
     */
    @Deprecated
    private static final ChildEntity createChildEntityFromSerializedProtoMessage(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedProtoMessage) {
        try {
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createChildEntityFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntity.parseFrom(cis));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Parses the whole byte array as a ChildEntity.
     */
    @Deprecated
    private static final ChildEntity createChildEntityFromSerializedProtoMessage(com.eaio.uuid.UUID id, byte[] serializedProtoMessage) {
        try {
            return createChildEntityFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntity.parseFrom(serializedProtoMessage));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Unlike the message types, a blank ChildEntity gets a fresh UUID.
     */
    @Deprecated
    public static final ChildEntity createChildEntity() {
        return createChildEntityFromProtoMessage(new com.eaio.uuid.UUID(), (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntity) null);
    }

    /**
     * Uses the caller's id and a null proto.
     */
    @Deprecated
    public static final ChildEntity createChildEntity(com.eaio.uuid.UUID id) {
        return createChildEntityFromProtoMessage(id, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntity) null);
    }

    /**
     * A ChildEntity built from a parsed proto gets a fresh UUID.
     */
    @Deprecated
    public static final ChildEntity createChildEntityFromProtoMessage(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntity protoMessage) {
        return createChildEntityFromProtoMessage(new com.eaio.uuid.UUID(), protoMessage);
    }

    /**
     * A ChildEntity read from a ByteBuffer gets a fresh UUID.
     */
    @Deprecated
    public static final ChildEntity createChildEntityFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        return createChildEntityFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    /**
     * A ChildEntity read from a byte array gets a fresh UUID.
     */
    @Deprecated
    public static final ChildEntity createChildEntityFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createChildEntityFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    /**
     * A ChildEntity read from a packet gets a fresh UUID.
     */
    @Deprecated
    public static final ChildEntity createChildEntityFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
        return createChildEntityFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    /**
     * The JSON is applied to a blank ChildEntity that already carries a fresh id.
     */
    @Deprecated
    public static final ChildEntity createChildEntityFromJson(String json) {
        return createChildEntity().deserializeFromJson(json);
    }

    /**
     * The raw JSON is applied to a blank ChildEntity that already carries a fresh id.
     */
    @Deprecated
    public static final ChildEntity createChildEntityFromRawJson(String json) {
        return createChildEntity().deserializeFromRawJson(json);
    }

    /**
     * Every MessageWithFieldRefs builder ends here. create, create(short) and wrap all reach this
     * deprecated chain.
     */
    @Deprecated
    private static final MessageWithFieldRefs createMessageWithFieldRefsFromProtoMessage(com.eaio.uuid.UUID id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithFieldRefs protoMessage) {
        return new MessageWithFieldRefs(id, protoMessage);
    }

    /**
     * Parses a MessageWithFieldRefs from a packet body capped at its buffer length.
     */
    @Deprecated
    private static final MessageWithFieldRefs createMessageWithFieldRefsFromSerializedProtoMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket serializedProtoMessage) {
        try {
            com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createMessageWithFieldRefsFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithFieldRefs.parseFrom(cis));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * wrap calls this builder for a ByteBuffer of type 101 and restores the buffer's mark
     * afterwards.
     */
    @Deprecated
    private static final MessageWithFieldRefs createMessageWithFieldRefsFromSerializedProtoMessage(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedProtoMessage) {
        try {
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createMessageWithFieldRefsFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithFieldRefs.parseFrom(cis));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * wrap calls this builder for a byte[] of type 101 with a null id.
     */
    @Deprecated
    private static final MessageWithFieldRefs createMessageWithFieldRefsFromSerializedProtoMessage(com.eaio.uuid.UUID id, byte[] serializedProtoMessage) {
        try {
            return createMessageWithFieldRefsFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithFieldRefs.parseFrom(serializedProtoMessage));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * As with Message, the blank object has a null id.
     */
    @Deprecated
    public static final MessageWithFieldRefs createMessageWithFieldRefs() {
        // The cast selects the proto-message overload for the null argument.
        return createMessageWithFieldRefsFromProtoMessage(null, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithFieldRefs) null);
    }

    /**
     * Uses the caller's id, which may be null.
     */
    @Deprecated
    public static final MessageWithFieldRefs createMessageWithFieldRefs(com.eaio.uuid.UUID id) {
        return createMessageWithFieldRefsFromProtoMessage(id, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithFieldRefs) null);
    }

    /**
     * Builds from a parsed proto with a null id.
     */
    @Deprecated
    public static final MessageWithFieldRefs createMessageWithFieldRefsFromProtoMessage(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithFieldRefs protoMessage) {
        return createMessageWithFieldRefsFromProtoMessage(null, protoMessage);
    }

    /**
     * Parses a ByteBuffer with a null id.
     */
    @Deprecated
    public static final MessageWithFieldRefs createMessageWithFieldRefsFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        return createMessageWithFieldRefsFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Parses a byte array with a null id.
     */
    @Deprecated
    public static final MessageWithFieldRefs createMessageWithFieldRefsFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createMessageWithFieldRefsFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Parses a packet with a null id.
     */
    @Deprecated
    public static final MessageWithFieldRefs createMessageWithFieldRefsFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
        return createMessageWithFieldRefsFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * The JSON goes into a blank MessageWithFieldRefs whose id is null.
     */
    @Deprecated
    public static final MessageWithFieldRefs createMessageWithFieldRefsFromJson(String json) {
        return createMessageWithFieldRefs().deserializeFromJson(json);
    }

    /**
     * The raw JSON goes into a blank MessageWithFieldRefs whose id is null.
     */
    @Deprecated
    public static final MessageWithFieldRefs createMessageWithFieldRefsFromRawJson(String json) {
        return createMessageWithFieldRefs().deserializeFromRawJson(json);
    }

    /**
     * Every Child1WithFieldRefs builder ends here. create still uses this deprecated group for
     * ID_Child1WithFieldRefs.
     */
    @Deprecated
    private static final Child1WithFieldRefs createChild1WithFieldRefsFromProtoMessage(com.eaio.uuid.UUID id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs protoMessage) {
        return new Child1WithFieldRefs(id, protoMessage);
    }

    /**
     * Parses a Child1WithFieldRefs from the packet body, capped at the buffer length.
     */
    @Deprecated
    private static final Child1WithFieldRefs createChild1WithFieldRefsFromSerializedProtoMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket serializedProtoMessage) {
        try {
            com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createChild1WithFieldRefsFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs.parseFrom(cis));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Parses a Child1WithFieldRefs from the ByteBuffer's remaining bytes.
     */
    @Deprecated
    private static final Child1WithFieldRefs createChild1WithFieldRefsFromSerializedProtoMessage(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedProtoMessage) {
        try {
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createChild1WithFieldRefsFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs.parseFrom(cis));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Parses the whole byte array as a Child1WithFieldRefs.
     */
    @Deprecated
    private static final Child1WithFieldRefs createChild1WithFieldRefsFromSerializedProtoMessage(com.eaio.uuid.UUID id, byte[] serializedProtoMessage) {
        try {
            return createChild1WithFieldRefsFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs.parseFrom(serializedProtoMessage));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * This is an entity type, so the blank object gets a fresh UUID.
     */
    @Deprecated
    public static final Child1WithFieldRefs createChild1WithFieldRefs() {
        return createChild1WithFieldRefsFromProtoMessage(new com.eaio.uuid.UUID(), (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs) null);
    }

    /**
     * Uses the caller's id and a null proto.
     */
    @Deprecated
    public static final Child1WithFieldRefs createChild1WithFieldRefs(com.eaio.uuid.UUID id) {
        return createChild1WithFieldRefsFromProtoMessage(id, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs) null);
    }

    /**
     * Builds from a parsed proto with a fresh UUID.
     */
    @Deprecated
    public static final Child1WithFieldRefs createChild1WithFieldRefsFromProtoMessage(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs protoMessage) {
        return createChild1WithFieldRefsFromProtoMessage(new com.eaio.uuid.UUID(), protoMessage);
    }

    /**
     * Parses a ByteBuffer and assigns a fresh UUID.
     */
    @Deprecated
    public static final Child1WithFieldRefs createChild1WithFieldRefsFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        return createChild1WithFieldRefsFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    /**
     * Parses a byte array and assigns a fresh UUID.
     */
    @Deprecated
    public static final Child1WithFieldRefs createChild1WithFieldRefsFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createChild1WithFieldRefsFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    /**
     * Parses a packet and assigns a fresh UUID.
     */
    @Deprecated
    public static final Child1WithFieldRefs createChild1WithFieldRefsFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
        return createChild1WithFieldRefsFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    /**
     * Applies the JSON to a blank Child1WithFieldRefs with a fresh id.
     */
    @Deprecated
    public static final Child1WithFieldRefs createChild1WithFieldRefsFromJson(String json) {
        return createChild1WithFieldRefs().deserializeFromJson(json);
    }

    /**
     * Applies the raw JSON to a blank Child1WithFieldRefs with a fresh id.
     */
    @Deprecated
    public static final Child1WithFieldRefs createChild1WithFieldRefsFromRawJson(String json) {
        return createChild1WithFieldRefs().deserializeFromRawJson(json);
    }

    /**
     * Every ChildEntityWithFieldRefs builder ends here. Unlike plain ChildEntity, this group is
     * not deprecated.
     */
    private static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromProtoMessage(com.eaio.uuid.UUID id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntityWithFieldRefs protoMessage) {
        return new ChildEntityWithFieldRefs(id, protoMessage);
    }

    /**
     * create uses this builder for type 1106. It parses the body up to the buffer length.
     */
    private static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedProtoMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket serializedProtoMessage) {
        try {
            com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createChildEntityWithFieldRefsFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntityWithFieldRefs.parseFrom(cis));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Parses a ChildEntityWithFieldRefs from the ByteBuffer's remaining bytes.
     */
    private static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedProtoMessage(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedProtoMessage) {
        try {
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createChildEntityWithFieldRefsFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntityWithFieldRefs.parseFrom(cis));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Parses the whole byte array as a ChildEntityWithFieldRefs.
     */
    private static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedProtoMessage(com.eaio.uuid.UUID id, byte[] serializedProtoMessage) {
        try {
            return createChildEntityWithFieldRefsFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntityWithFieldRefs.parseFrom(serializedProtoMessage));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * A blank ChildEntityWithFieldRefs gets a fresh UUID.
     */
    public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefs() {
        return createChildEntityWithFieldRefsFromProtoMessage(new com.eaio.uuid.UUID(), (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntityWithFieldRefs) null);
    }

    /**
     * Uses the caller's id and a null proto.
     */
    public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefs(com.eaio.uuid.UUID id) {
        return createChildEntityWithFieldRefsFromProtoMessage(id, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntityWithFieldRefs) null);
    }

    /**
     * Builds from a parsed proto with a fresh UUID.
     */
    public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromProtoMessage(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntityWithFieldRefs protoMessage) {
        return createChildEntityWithFieldRefsFromProtoMessage(new com.eaio.uuid.UUID(), protoMessage);
    }

    /**
     * Parses a ByteBuffer and assigns a fresh UUID.
     */
    public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        return createChildEntityWithFieldRefsFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    /**
     * Parses a byte array and assigns a fresh UUID.
     */
    public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createChildEntityWithFieldRefsFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    /**
     * Parses a packet and assigns a fresh UUID.
     */
    public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
        return createChildEntityWithFieldRefsFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    /**
     * Applies the JSON to a blank ChildEntityWithFieldRefs with a fresh id.
     */
    public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromJson(String json) {
        return createChildEntityWithFieldRefs().deserializeFromJson(json);
    }

    /**
     * Applies the raw JSON to a blank ChildEntityWithFieldRefs with a fresh id.
     */
    public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromRawJson(String json) {
        return createChildEntityWithFieldRefs().deserializeFromRawJson(json);
    }

    /**
     * Like ChildQueue, this map type is constructed from an id alone. create fills it from a
     * packet with deserialize.
     */
    @Deprecated
    public static final ChildEntityLongMap createChildEntityLongMap() {
        return new ChildEntityLongMap(new com.eaio.uuid.UUID());
    }

    @Deprecated
    public static final ChildEntityLongMap createChildEntityLongMap(com.eaio.uuid.UUID id) {
        // create calls this deprecated overload for ID_ChildEntityLongMap with the id it was
        // given.
        return new ChildEntityLongMap(id);
    }

    /**
     * Every EntityWithEnumArrayFieldWithFieldRefs builder ends here and passes id and proto to the
     * constructor.
     */
    private static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromProtoMessage(com.eaio.uuid.UUID id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs protoMessage) {
        return new EntityWithEnumArrayFieldWithFieldRefs(id, protoMessage);
    }

    /**
     * create uses this builder for type 1105. It parses the packet body up to the buffer length.
     */
    private static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedProtoMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket serializedProtoMessage) {
        try {
            com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createEntityWithEnumArrayFieldWithFieldRefsFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs.parseFrom(cis));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Parses from the ByteBuffer's remaining bytes.
     */
    private static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedProtoMessage(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedProtoMessage) {
        try {
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createEntityWithEnumArrayFieldWithFieldRefsFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs.parseFrom(cis));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Parses the whole byte array.
     */
    private static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedProtoMessage(com.eaio.uuid.UUID id, byte[] serializedProtoMessage) {
        try {
            return createEntityWithEnumArrayFieldWithFieldRefsFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs.parseFrom(serializedProtoMessage));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * The blank entity gets a fresh UUID.
     */
    public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefs() {
        return createEntityWithEnumArrayFieldWithFieldRefsFromProtoMessage(new com.eaio.uuid.UUID(), (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs) null);
    }

    /**
     * Uses the caller's id and a null proto.
     */
    public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefs(com.eaio.uuid.UUID id) {
        return createEntityWithEnumArrayFieldWithFieldRefsFromProtoMessage(id, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs) null);
    }

    /**
     * Builds from a parsed proto with a fresh UUID.
     */
    public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromProtoMessage(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs protoMessage) {
        return createEntityWithEnumArrayFieldWithFieldRefsFromProtoMessage(new com.eaio.uuid.UUID(), protoMessage);
    }

    /**
     * Parses a ByteBuffer and assigns a fresh UUID.
     */
    public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        return createEntityWithEnumArrayFieldWithFieldRefsFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    /**
     * Parses a byte array and assigns a fresh UUID.
     */
    public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createEntityWithEnumArrayFieldWithFieldRefsFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    /**
     * Parses a packet and assigns a fresh UUID.
     */
    public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
        return createEntityWithEnumArrayFieldWithFieldRefsFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    /**
     * Applies the JSON to a blank entity with a fresh id.
     */
    public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromJson(String json) {
        return createEntityWithEnumArrayFieldWithFieldRefs().deserializeFromJson(json);
    }

    /**
     * Applies the raw JSON to a blank entity with a fresh id.
     */
    public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromRawJson(String json) {
        return createEntityWithEnumArrayFieldWithFieldRefs().deserializeFromRawJson(json);
    }

    /**
     * The string-keyed map type has no proto or JSON builders here, only these two id-based
     * constructors.
     */
    public static final ChildStringMap createChildStringMap() {
        return new ChildStringMap(new com.eaio.uuid.UUID());
    }

    public static final ChildStringMap createChildStringMap(com.eaio.uuid.UUID id) {
        // create calls this overload for type 2002 and then runs deserialize(packet) on the
        // result.
        return new ChildStringMap(id);
    }

    /**
     * The long-keyed map likewise has only id-based constructors.
     */
    public static final ChildLongMap createChildLongMap() {
        return new ChildLongMap(new com.eaio.uuid.UUID());
    }

    public static final ChildLongMap createChildLongMap(com.eaio.uuid.UUID id) {
        // create calls this overload for type 2003 and then runs deserialize(packet) on the
        // result.
        return new ChildLongMap(id);
    }

    /**
     * Every MessageWithEnumArrayFieldRef builder ends here. As a message type it is reachable from
     * create, create(short) and wrap.
     */
    private static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromProtoMessage(com.eaio.uuid.UUID id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayFieldRef protoMessage) {
        return new MessageWithEnumArrayFieldRef(id, protoMessage);
    }

    /**
     * Parses the packet body, capped at the buffer length. Both create with a packet and wrap's
     * PktPacket branch use this builder for type 102.
     */
    private static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket serializedProtoMessage) {
        try {
            com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createMessageWithEnumArrayFieldRefFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayFieldRef.parseFrom(cis));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * wrap's ByteBuffer branch uses this builder for type 102 and resets the buffer to its mark
     * after it returns.
     */
    private static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedProtoMessage) {
        try {
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createMessageWithEnumArrayFieldRefFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayFieldRef.parseFrom(cis));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * wrap's byte[] branch uses this builder for type 102.
     */
    private static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(com.eaio.uuid.UUID id, byte[] serializedProtoMessage) {
        try {
            return createMessageWithEnumArrayFieldRefFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayFieldRef.parseFrom(serializedProtoMessage));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * A message type, so the blank object has a null id; create(short) returns exactly this for
     * type 102.
     */
    public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRef() {
        return createMessageWithEnumArrayFieldRefFromProtoMessage(null, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayFieldRef) null);
    }

    /**
     * Uses the caller's id, which may be null.
     */
    public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRef(com.eaio.uuid.UUID id) {
        return createMessageWithEnumArrayFieldRefFromProtoMessage(id, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayFieldRef) null);
    }

    /**
     * Builds from a parsed proto with a null id.
     */
    public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromProtoMessage(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayFieldRef protoMessage) {
        return createMessageWithEnumArrayFieldRefFromProtoMessage(null, protoMessage);
    }

    /**
     * Parses a ByteBuffer with a null id.
     */
    public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        return createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Parses a byte array with a null id.
     */
    public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Parses a packet with a null id.
     */
    public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
        return createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Applies the JSON to a blank message whose id is null.
     */
    public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromJson(String json) {
        return createMessageWithEnumArrayFieldRef().deserializeFromJson(json);
    }

    /**
     * Applies the raw JSON to a blank message whose id is null.
     */
    public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromRawJson(String json) {
        return createMessageWithEnumArrayFieldRef().deserializeFromRawJson(json);
    }

    /**
     * Like Parent, this type takes a grid before the id. create passes getOfid(), which is -1.
     */
    private static final ParentWithFieldRefs createParentWithFieldRefsFromProtoMessage(int grid, com.eaio.uuid.UUID id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs protoMessage) {
        return new ParentWithFieldRefs(grid, id, protoMessage);
    }

    /**
     * Parses the packet body, capped at the buffer length, and carries grid and id through.
     */
    private static final ParentWithFieldRefs createParentWithFieldRefsFromSerializedProtoMessage(int grid, com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket serializedProtoMessage) {
        try {
            com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createParentWithFieldRefsFromProtoMessage(grid, id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs.parseFrom(cis));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Parses from the ByteBuffer's remaining bytes, with grid and id carried through.
     */
    private static final ParentWithFieldRefs createParentWithFieldRefsFromSerializedProtoMessage(int grid, com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedProtoMessage) {
        try {
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createParentWithFieldRefsFromProtoMessage(grid, id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs.parseFrom(cis));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Parses the whole byte array, with grid and id carried through.
     */
    private static final ParentWithFieldRefs createParentWithFieldRefsFromSerializedProtoMessage(int grid, com.eaio.uuid.UUID id, byte[] serializedProtoMessage) {
        try {
            return createParentWithFieldRefsFromProtoMessage(grid, id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs.parseFrom(serializedProtoMessage));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Each call yields a new UUID for the given grid.
     */
    public static final ParentWithFieldRefs createParentWithFieldRefs(int grid) {
        return createParentWithFieldRefsFromProtoMessage(grid, new com.eaio.uuid.UUID(), (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs) null);
    }

    /**
     * Uses the given grid and id with a null proto.
     */
    public static final ParentWithFieldRefs createParentWithFieldRefs(int grid, com.eaio.uuid.UUID id) {
        return createParentWithFieldRefsFromProtoMessage(grid, id, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs) null);
    }

    /**
     * Gives the parsed proto a fresh UUID under the given grid.
     */
    public static final ParentWithFieldRefs createParentWithFieldRefsFromProtoMessage(int grid, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs protoMessage) {
        return createParentWithFieldRefsFromProtoMessage(grid, new com.eaio.uuid.UUID(), protoMessage);
    }

    /**
     * Parses a ByteBuffer and assigns a fresh UUID under the given grid.
     */
    public static final ParentWithFieldRefs createParentWithFieldRefsFromSerializedProtoMessage(int grid, java.nio.ByteBuffer serializedProtoMessage) {
        return createParentWithFieldRefsFromSerializedProtoMessage(grid, new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    /**
     * Parses a byte array and assigns a fresh UUID under the given grid.
     */
    public static final ParentWithFieldRefs createParentWithFieldRefsFromSerializedProtoMessage(int grid, byte[] serializedProtoMessage) {
        return createParentWithFieldRefsFromSerializedProtoMessage(grid, new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    /**
     * Parses a packet and assigns a fresh UUID under the given grid.
     */
    public static final ParentWithFieldRefs createParentWithFieldRefsFromSerializedProtoMessage(int grid, com.prilavia.pkt.PktPacket serializedProtoMessage) {
        return createParentWithFieldRefsFromSerializedProtoMessage(grid, new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    /**
     * Applies the JSON to a blank object built for grid with a fresh id.
     */
    public static final ParentWithFieldRefs createParentWithFieldRefsFromJson(int grid, String json) {
        return createParentWithFieldRefs(grid).deserializeFromJson(json);
    }

    /**
     * Applies the raw JSON to a blank object built for grid with a fresh id.
     */
    public static final ParentWithFieldRefs createParentWithFieldRefsFromRawJson(int grid, String json) {
        return createParentWithFieldRefs(grid).deserializeFromRawJson(json);
    }

    /**
     * Every MessageWithEnumArrayField builder ends here. Message type 2 is reachable from all
     * three dispatchers.
     */
    private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromProtoMessage(com.eaio.uuid.UUID id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayField protoMessage) {
        return new MessageWithEnumArrayField(id, protoMessage);
    }

    /**
     * Parses the packet body up to the buffer length.
     */
    private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket serializedProtoMessage) {
        try {
            com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createMessageWithEnumArrayFieldFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayField.parseFrom(cis));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Parses the ByteBuffer's remaining bytes. wrap's ByteBuffer branch restores the buffer to its
     * mark afterwards.
     */
    private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedProtoMessage) {
        try {
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createMessageWithEnumArrayFieldFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayField.parseFrom(cis));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Parses the whole byte array.
     */
    private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(com.eaio.uuid.UUID id, byte[] serializedProtoMessage) {
        try {
            return createMessageWithEnumArrayFieldFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayField.parseFrom(serializedProtoMessage));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * A message type, so the blank object has a null id; create(short) returns this for type 2.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayField() {
        return createMessageWithEnumArrayFieldFromProtoMessage(null, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayField) null);
    }

    /**
     * Uses the caller's id, which may be null.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayField(com.eaio.uuid.UUID id) {
        return createMessageWithEnumArrayFieldFromProtoMessage(id, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayField) null);
    }

    /**
     * Builds from a parsed proto with a null id.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromProtoMessage(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayField protoMessage) {
        return createMessageWithEnumArrayFieldFromProtoMessage(null, protoMessage);
    }

    /**
     * Parses a ByteBuffer with a null id.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        return createMessageWithEnumArrayFieldFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Parses a byte array with a null id.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createMessageWithEnumArrayFieldFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Parses a packet with a null id.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
        return createMessageWithEnumArrayFieldFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Applies the JSON to a blank message whose id is null.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromJson(String json) {
        return createMessageWithEnumArrayField().deserializeFromJson(json);
    }

    /**
     * Applies the raw JSON to a blank message whose id is null.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromRawJson(String json) {
        return createMessageWithEnumArrayField().deserializeFromRawJson(json);
    }

    /**
     * Every EntityWithEnumArrayField builder ends here, passing id and proto to the constructor.
     */
    private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromProtoMessage(com.eaio.uuid.UUID id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField protoMessage) {
        return new EntityWithEnumArrayField(id, protoMessage);
    }

    /**
     * create uses this builder for type 1005. It parses the packet body up to the buffer length.
     */
    private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket serializedProtoMessage) {
        try {
            com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createEntityWithEnumArrayFieldFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField.parseFrom(cis));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Parses from the ByteBuffer's remaining bytes.
     */
    private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedProtoMessage) {
        try {
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createEntityWithEnumArrayFieldFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField.parseFrom(cis));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Parses the whole byte array.
     */
    private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(com.eaio.uuid.UUID id, byte[] serializedProtoMessage) {
        try {
            return createEntityWithEnumArrayFieldFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField.parseFrom(serializedProtoMessage));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * The blank entity gets a fresh UUID.
     */
    public static final EntityWithEnumArrayField createEntityWithEnumArrayField() {
        return createEntityWithEnumArrayFieldFromProtoMessage(new com.eaio.uuid.UUID(), (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField) null);
    }

    /**
     * Uses the caller's id and a null proto.
     */
    public static final EntityWithEnumArrayField createEntityWithEnumArrayField(com.eaio.uuid.UUID id) {
        return createEntityWithEnumArrayFieldFromProtoMessage(id, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField) null);
    }

    /**
     * Builds from a parsed proto with a fresh UUID.
     */
    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromProtoMessage(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField protoMessage) {
        return createEntityWithEnumArrayFieldFromProtoMessage(new com.eaio.uuid.UUID(), protoMessage);
    }

    /**
     * Parses a ByteBuffer and assigns a fresh UUID.
     */
    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        return createEntityWithEnumArrayFieldFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    /**
     * Parses a byte array and assigns a fresh UUID.
     */
    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createEntityWithEnumArrayFieldFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    /**
     * Parses a packet and assigns a fresh UUID.
     */
    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
        return createEntityWithEnumArrayFieldFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    /**
     * Applies the JSON to a blank entity with a fresh id.
     */
    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromJson(String json) {
        return createEntityWithEnumArrayField().deserializeFromJson(json);
    }

    /**
     * Applies the raw JSON to a blank entity with a fresh id.
     */
    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromRawJson(String json) {
        return createEntityWithEnumArrayField().deserializeFromRawJson(json);
    }

    /**
     * Returns OFID, -1. create also reuses this value as the grid for Parent and
     * ParentWithFieldRefs.
     */
    @Override
    public final short getOfid() {
        return OFID;
    }

    /**
     * Turns a stored packet into a model object. It first checks the encoding, then the type ID.
     * Each accepted ID goes to the private builder that keeps the caller's id, rather than a
     * public overload that would replace it with a fresh UUID. For example, type 1004 with
     * Protobuf gives a Parent with grid -1 and the given id.
     */
    @Override
    public final com.prilavia.ods.IStoreObject create(short type, com.eaio.uuid.UUID id, com.prilavia.ods.IStoreObject.EncodingType encodingType, com.prilavia.pkt.PktPacket packet) {
        try {
            // Only the Protobuf constant is handled; every other encoding goes to the outer
            // default and throws.
            switch (encodingType) {
                case Protobuf: 
                    switch (type) {
                        case ID_Parent: 
                            // getOfid() returns short -1, which widens to the int grid parameter,
                            // so the Parent has grid -1.
                            return Factory.createParentFromSerializedProtoMessage(getOfid(), id, packet);
                        case ID_ChildQueue: 
                            // Collection types are constructed empty for the id, and the object's
                            // own deserialize reads the packet. The value returned is whatever
                            // deserialize returns.
                            return Factory.createChildQueue(id).deserialize(packet);
                        case ID_Child1:
                            // Keeps the caller's id by calling the private id-taking builder.
                            return Factory.createChild1FromSerializedProtoMessage(id, packet);
                        case ID_ChildEntity: 
                            return Factory.createChildEntityFromSerializedProtoMessage(id, packet);
                        case ID_ChildStringMap:
                            // The string map is filled by its own deserialize, not by a protobuf
                            // parse in this class.
                            return Factory.createChildStringMap(id).deserialize(packet);
                        case ID_ChildLongMap:
                            return Factory.createChildLongMap(id).deserialize(packet);
                        case ID_ChildEntityLongMap:
                            // Reaches the deprecated createChildEntityLongMap(id) and then
                            // deserialize.
                            return Factory.createChildEntityLongMap(id).deserialize(packet);         
                        case ID_Message:
                            // Message type 1 arrives with the caller's id here, whereas wrap and
                            // create(short) give message types a null id.
                            return createMessageFromSerializedProtoMessage(id, packet);
                        case ID_Child1WithFieldRefs:
                            return Factory.createChild1WithFieldRefsFromSerializedProtoMessage(id, packet);
                        case ID_ParentWithFieldRefs: 
                            // Like Parent, this type gets grid -1 from getOfid().
                            return Factory.createParentWithFieldRefsFromSerializedProtoMessage(getOfid(), id, packet);
                        case ID_ChildEntityWithFieldRefs: 
                            return Factory.createChildEntityWithFieldRefsFromSerializedProtoMessage(id, packet);
                        case ID_MessageWithFieldRefs:
                            // Keeps the caller's id for type 101.
                            return Factory.createMessageWithFieldRefsFromSerializedProtoMessage(id, packet);
                        case ID_MessageWithEnumArrayFieldRef:
                            return Factory.createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(id, packet);
                        case ID_MessageWithEnumArrayField:
                            return Factory.createMessageWithEnumArrayFieldFromSerializedProtoMessage(id, packet);
                        case ID_EntityWithEnumArrayField: 
                            // The local variable only holds the result before it is returned.
                            EntityWithEnumArrayField entity = Factory.createEntityWithEnumArrayFieldFromSerializedProtoMessage(id, packet);
                            return entity;
                        case ID_EntityWithEnumArrayFieldWithFieldRefs:
                             return Factory.createEntityWithEnumArrayFieldWithFieldRefsFromSerializedProtoMessage(id, packet);
                        // IDs with no case, such as 1002 and 1003, end here and throw with the
                        // number in the message.
                        default: 
                            throw new RuntimeException("unknown object type: " + type);
                    }
                default: 
                    // Any encoding other than Protobuf is rejected and named in the message.
                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Returns VFID, -1.
     */
    public final short getVfid() {
        return VFID;
    }

    /**
     * Returns a blank message view for one of the four message IDs. Each comes from the
     * no-argument builder, so its id is null.
     */
    public final MessageView create(short type) {
        try {
            switch (type) {
                case ID_Message:
                    return createMessage();
                case ID_MessageWithFieldRefs:
                    return createMessageWithFieldRefs();
                case ID_MessageWithEnumArrayFieldRef:
                    return createMessageWithEnumArrayFieldRef();
                case ID_MessageWithEnumArrayField:
                    return createMessageWithEnumArrayField();   
                    default:
                    // Entity, collection and unlisted IDs all end here.
                    throw new RuntimeException("unknown messsage type: " + type);
            }
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Builds a message view from protobuf data that has arrived as one of four Java types, chosen
     * by the runtime class of message. Every result gets a null id, and only the four message IDs
     * are accepted. For example, encodingType 4, type 101 and a byte[] give a MessageWithFieldRefs
     * parsed from the whole array.
     */
    @Override
    public final MessageView wrap(short type, int encodingType, Object message) {
        try {
            // Encoding types 3 and 4 share one branch; any other value reaches the default case
            // and throws.
            switch (encodingType) {
                case 3:
                case 4: {
                    // A byte array is parsed in full by the message's byte[] builder.
                    if (message instanceof byte[]) {
                        switch (type) {
                            case ID_Message:
                                return Factory.createMessageFromSerializedProtoMessage(null, (byte[]) message);
                            case ID_MessageWithFieldRefs:
                                return Factory.createMessageWithFieldRefsFromSerializedProtoMessage(null, (byte[]) message);
                            case ID_MessageWithEnumArrayFieldRef:
                                return Factory.createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(null, (byte[]) message);
                            case ID_MessageWithEnumArrayField:
                                return Factory.createMessageWithEnumArrayFieldFromSerializedProtoMessage(null, (byte[]) message);
                            default: 
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    } else if (message instanceof java.nio.ByteBuffer) {
                        // The cast is safe because the instanceof check just above has passed.
                        java.nio.ByteBuffer serializedProtoAsByteBuffer = (java.nio.ByteBuffer) message;
                        // The mark saves the buffer's position before the builder reads from it.
                        serializedProtoAsByteBuffer.mark();
                        switch (type) {
                            case ID_Message:
                                Message wrapped = Factory.createMessageFromSerializedProtoMessage(null, serializedProtoAsByteBuffer);
                                // reset moves the position back to the mark, so the caller sees
                                // the buffer as it was handed in. If the parse throws, the
                                // exception leaves before reset runs, and the position is left
                                // where reading stopped.
                                serializedProtoAsByteBuffer.reset();
                                return wrapped;
                            case ID_MessageWithFieldRefs:
                                MessageWithFieldRefs wrapped2 = Factory.createMessageWithFieldRefsFromSerializedProtoMessage(null, serializedProtoAsByteBuffer);
                                serializedProtoAsByteBuffer.reset();
                                return wrapped2;
                            case ID_MessageWithEnumArrayFieldRef:
                                MessageWithEnumArrayFieldRef wrapped3 = Factory.createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(null, serializedProtoAsByteBuffer);
                                serializedProtoAsByteBuffer.reset();
                                return wrapped3;
                            case ID_MessageWithEnumArrayField:
                                MessageWithEnumArrayField wrapped4 = Factory.createMessageWithEnumArrayFieldFromSerializedProtoMessage(null, serializedProtoAsByteBuffer);
                                serializedProtoAsByteBuffer.reset();
                                return wrapped4;
                            default: 
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    } else if (message instanceof com.prilavia.pkt.PktPacket) {
                        // A packet goes through the body-buffer builder, which opens its own
                        // stream, so no mark or reset is done here.
                        switch (type) {
                            case ID_Message:
                                return Factory.createMessageFromSerializedProtoMessage(null, (com.prilavia.pkt.PktPacket) message);
                            case ID_MessageWithFieldRefs:
                                return Factory.createMessageWithFieldRefsFromSerializedProtoMessage(null, (com.prilavia.pkt.PktPacket) message);
                            case ID_MessageWithEnumArrayFieldRef:
                                return Factory.createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(null, (com.prilavia.pkt.PktPacket) message);
                            case ID_MessageWithEnumArrayField:
                                return Factory.createMessageWithEnumArrayFieldFromSerializedProtoMessage(null, (com.prilavia.pkt.PktPacket) message);
                            default: 
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    } else if (message instanceof com.google.protobuf.Message) {
                        // An already parsed protobuf message is not parsed again; it is cast to
                        // the proto class that matches the type ID.
                        switch (type) {
                            case ID_Message:
                                // If the protobuf message is of another class, the cast throws
                                // ClassCastException, which the catch below rethrows unchanged.
                                return Factory.createMessageFromProtoMessage(null, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Message) message);
                            case ID_MessageWithFieldRefs:
                                return Factory.createMessageWithFieldRefsFromProtoMessage(null, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithFieldRefs) message);
                            case ID_MessageWithEnumArrayFieldRef:
                                return Factory.createMessageWithEnumArrayFieldRefFromProtoMessage(null, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayFieldRef) message);
                            case ID_MessageWithEnumArrayField:
                                // The local variable only holds the result before it is returned.
                                MessageWithEnumArrayField field = Factory.createMessageWithEnumArrayFieldFromProtoMessage(null, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayField) message);
                                return field;
                            default: 
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    } else {
                        // Any other object type is rejected with its class name in the message. A
                        // null message also lands here, where message.getClass() throws
                        // NullPointerException.
                        throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for PROTOBUF encoded message");
                    }
                }
                default: {
                    // Encoding types other than 3 and 4 end here, with the value in the message.
                    throw new RuntimeException("unknown encoding type: " + encodingType);
                }
            }
        } catch (Exception ex) {
            // Runtime exceptions raised above, including the cast failures, pass through
            // unchanged; checked ones are wrapped with their cause.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }
}
