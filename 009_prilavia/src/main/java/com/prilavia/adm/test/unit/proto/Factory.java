/*
 * Builds the package's object and message types in several ways: empty, from an id, from an
 * already parsed protobuf object, from protobuf bytes in a byte array, ByteBuffer or PktPacket, or
 * from JSON. For each type, the public overloads fill in a default id and pass into a private
 * builder that takes the id explicitly. The default is a fresh UUID for store object types and
 * null for the four message types. Serialized input is parsed with the classes nested in Model
 * before that builder runs, while types built from an id alone are filled by their own
 * deserialize. The interface methods create and wrap choose a builder by numeric type code, and a
 * static Jackson ObjectMapper is configured once when the class loads.
 */
package com.prilavia.adm.test.unit.proto;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Protobuf",compatLevel="4.1.0",admVersion="Unknown Version",date="11/26/24 7:56 AM",buildInfo="${build.version.string}")
public final class Factory implements com.prilavia.ods.IStoreObjectFactory,com.prilavia.sma.MessageViewFactory
{
    /**
     * Value reported by getOfid. VFID plays the same role for getVfid, and all three of these
     * constants are -1.
     */
    public static final short OFID = -1;
    public static final short VFID = -1;
    public static final short TFID = -1;
    /**
     * Type codes for the objects and messages built here. The switches in create and wrap repeat
     * these numbers as literals instead of naming the constants, so a changed value must be
     * changed in both places. Codes declared here with no branch there, such as 403 or 4, end in
     * the default branch and throw "unknown object type".
     */
    public static final short ID_BackingBufferSizeTestEntity = 403;
    public static final short ID_Message = 1;
    public static final short ID_Parent = 5;
    public static final short ID_Parent2 = 13;
    public static final short ID_Child1XByteMap = 17;
    public static final short ID_Child3 = 4;
    public static final short ID_Child2 = 3;
    public static final short ID_Child1XFloatMap = 22;
    public static final short ID_Child1 = 2;
    public static final short ID_ChildEntity = 6;
    public static final short ID_ChildEntityLongMap = 10;
    public static final short ID_Child1XDoubleMap = 23;
    public static final short ID_ChildStringMap = 8;
    public static final short ID_NoFieldEntity = 404;
    public static final short ID_Child1XIntMap = 20;
    public static final short ID_EmployeeSalarayUpdateMessage = 300;
    public static final short ID_ChildQueue = 7;
    public static final short ID_InliningEntity = 402;
    public static final short ID_Child1XStringMap = 24;
    public static final short ID_ChildEntityL2 = 14;
    public static final short ID_Child1XLongMap = 21;
    public static final short ID_ChildEntityQueue = 11;
    public static final short ID_InlinedEntity = 401;
    public static final short ID_Child1XShortMap = 19;
    public static final short ID_NoFieldLongMap = 12;
    public static final short ID_ChildEntityStringMap = 15;
    public static final short ID_DoublyInlinedEntity = 400;
    public static final short ID_Child1XCharMap = 18;
    public static final short ID_ChildLongMap = 9;
    public static final short ID_CollectionTestParent = 205;
    public static final short ID_InliningMessage = 500;
    public static final short ID_MessageWithEnumArrayField = 100;
    public static final short ID_EntityWithEnumArrayField = 200;
    /**
     * Package-private and static, so one configured mapper is shared by every class in this
     * package that reads it. The static block below sets all of its features before the class can
     * be used.
     */
    static final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
    static
    {
        // With every AUTO_DETECT feature off and USE_ANNOTATIONS on, Jackson maps only members
        // that carry Jackson annotations. Unannotated getters, is-getters, fields, setters and
        // creators are not mapped. USE_GETTERS_AS_SETTERS lets Jackson fill an annotated
        // collection or map property through its getter when it has no setter, adding entries to
        // the object the getter returns.
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true);
        // These settings make reading lenient: JSON keys with no mapped property are skipped
        // instead of failing, and an enum string that names no constant becomes null. With
        // FAIL_ON_EMPTY_BEANS off, a type with no mapped properties serializes as {} instead of
        // throwing. Indentation is read from the nv.indent.json setting only once, here at class
        // load, so changing that setting later leaves this mapper as it was.
        mapper.configure(com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
              .configure(com.fasterxml.jackson.databind.DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, com.prilavia.ci.XRuntime.getValue("nv.indent.json", false));
    }

    /**
     * The properties argument is never read. The factory keeps no instance fields, so every
     * returned Factory behaves exactly like any other.
     */
    public static final Factory create(final java.util.Properties props)
    {
        return new Factory();
    }

    /**
     * Every Message path ends here, so the id and proto object passed in fully decide what the
     * constructor receives. The no-argument and id-only overloads pass a null protoMessage to get
     * an empty message.
     */
    private static final Message createMessageFromProtoMessage(final com.eaio.uuid.UUID id, final Model.Message protoMessage)
    {
        return new Message(id, protoMessage);
    }
    /**
     * Reads the packet body's buffer from offset 0 and parses it as a Model.Message. The size
     * limit equals the buffer length, so a message as large as the buffer is accepted and the
     * parser never reads past it. Checked exceptions, such as the protobuf parse error, are
     * wrapped in RuntimeException, so callers need no throws clause.
     */
    private static final Message createMessageFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        try {
            com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createMessageFromProtoMessage(id, Model.Message.parseFrom(cis));
        } catch(final Exception e) {
            // Unchecked exceptions are rethrown as they are, not wrapped again. When create or
            // wrap catch this exception, they also pass it on unchanged, so the caller sees the
            // first exception only once.
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    /**
     * Parsing starts at the buffer's current position. The remaining() byte count (limit minus
     * position) becomes the size limit: a buffer at position 10 with limit 50 allows at most 40
     * bytes. This method does not restore the position; wrap marks and resets around the call for
     * that.
     */
    private static final Message createMessageFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedProtoMessage)
    {
        try {
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createMessageFromProtoMessage(id, Model.Message.parseFrom(cis));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    /**
     * Parses the whole array. Unlike the stream forms, no size limit is set, because the array's
     * length already bounds the input.
     */
    private static final Message createMessageFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final byte[] serializedProtoMessage)
    {
        try {
            return createMessageFromProtoMessage(id, Model.Message.parseFrom(serializedProtoMessage));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    /**
     * The result has a null id. Message types never get a generated UUID, unlike the store object
     * types further down.
     */
    public static final Message createMessage()
    {
        return createMessageFromProtoMessage(null, (Model.Message)null);
    }

    /**
     * The caller's id is passed straight through, and null is accepted here as well.
     */
    public static final Message createMessage(final com.eaio.uuid.UUID id)
    {
        return createMessageFromProtoMessage(id, (Model.Message)null);
    }

    /**
     * The id stays null. The given proto object goes to the constructor as is, and a null
     * protoMessage gives the same result as createMessage().
     */
    public static final Message createMessageFromProtoMessage(final Model.Message protoMessage)
    {
        return createMessageFromProtoMessage(null, protoMessage);
    }

    /**
     * Public ByteBuffer form, with a null id. Nothing here moves the position back after parsing,
     * so a caller that reads the buffer again must mark and reset it, as wrap does.
     */
    public static final Message createMessageFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage)
    {
        return createMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Public byte-array form. A parse failure reaches the caller as a RuntimeException that wraps
     * the protobuf exception.
     */
    public static final Message createMessageFromSerializedProtoMessage(final byte[] serializedProtoMessage)
    {
        return createMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Public packet form. It reads the body buffer from offset 0 up to its length, as the private
     * overload does.
     */
    public static final Message createMessageFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        return createMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }
    /**
     * Creates an empty Message with a null id, calls its deserializeFromJson, and returns whatever
     * that call returns.
     */
    public static final Message createMessageFromJson(final String json)
    {
        return Factory.createMessage().deserializeFromJson(json);
    }


    /**
     * Follows the same steps as createMessageFromJson, except that it calls deserializeFromRawJson
     * on the empty message.
     */
    public static final Message createMessageFromRawJson(final String json)
    {
        return Factory.createMessage().deserializeFromRawJson(json);
    }
    /**
     * Parent takes a grid value ahead of the id. Every Parent overload below passes grid on
     * unchanged, and the store path in create passes -1 for it.
     */
    private static final Parent createParentFromProtoMessage(final int grid, final com.eaio.uuid.UUID id, final Model.Parent protoMessage)
    {
        return new Parent(grid, id, protoMessage);
    }
    /**
     * Same steps as the Message packet parser: a stream from offset 0 with a limit equal to the
     * buffer length. Here the bytes are parsed as Model.Parent and the grid and id are passed to
     * the builder.
     */
    private static final Parent createParentFromSerializedProtoMessage(final int grid, final com.eaio.uuid.UUID id, final com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        try {
            com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createParentFromProtoMessage(grid, id, Model.Parent.parseFrom(cis));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    /**
     * The size limit is the buffer's remaining() count. Checked failures come back wrapped in
     * RuntimeException, and unchecked ones pass through unchanged.
     */
    private static final Parent createParentFromSerializedProtoMessage(final int grid, final com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedProtoMessage)
    {
        try {
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createParentFromProtoMessage(grid, id, Model.Parent.parseFrom(cis));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    /**
     * Parses the whole array as Model.Parent. No explicit size limit is set because the array
     * length bounds the input.
     */
    private static final Parent createParentFromSerializedProtoMessage(final int grid, final com.eaio.uuid.UUID id, final byte[] serializedProtoMessage)
    {
        try {
            return createParentFromProtoMessage(grid, id, Model.Parent.parseFrom(serializedProtoMessage));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    /**
     * Entity types get a fresh UUID when none is given. Two calls with the same grid therefore
     * produce objects with different ids.
     */
    public static final Parent createParent(final int grid)
    {
        return createParentFromProtoMessage(grid, new com.eaio.uuid.UUID(), (Model.Parent)null);
    }

    /**
     * Uses the caller's id instead of generating one. A null id is passed through to the
     * constructor unchanged.
     */
    public static final Parent createParent(final int grid, final com.eaio.uuid.UUID id)
    {
        return createParentFromProtoMessage(grid, id, (Model.Parent)null);
    }

    /**
     * Pairs the given proto object with a fresh UUID. Passing null gives the same result as
     * createParent(grid).
     */
    public static final Parent createParentFromProtoMessage(final int grid, final Model.Parent protoMessage)
    {
        return createParentFromProtoMessage(grid, new com.eaio.uuid.UUID(), protoMessage);
    }

    /**
     * A fresh UUID is drawn for each call. The store dispatch in create instead calls the private
     * overload with the id it was given, which keeps the stored id.
     */
    public static final Parent createParentFromSerializedProtoMessage(final int grid, final java.nio.ByteBuffer serializedProtoMessage)
    {
        return createParentFromSerializedProtoMessage(grid, new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    /**
     * Byte-array form with a fresh UUID. Parse failures come back as RuntimeException.
     */
    public static final Parent createParentFromSerializedProtoMessage(final int grid, final byte[] serializedProtoMessage)
    {
        return createParentFromSerializedProtoMessage(grid, new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    /**
     * Packet form with a fresh UUID. It reads the body buffer from offset 0 up to its length.
     */
    public static final Parent createParentFromSerializedProtoMessage(final int grid, final com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        return createParentFromSerializedProtoMessage(grid, new com.eaio.uuid.UUID(), serializedProtoMessage);
    }
    /**
     * Builds a Parent for the given grid with a fresh UUID, then returns the result of its
     * deserializeFromJson.
     */
    public static final Parent createParentFromJson(final int grid, final String json)
    {
        return Factory.createParent(grid).deserializeFromJson(json);
    }


    /**
     * Same as createParentFromJson, except that it calls deserializeFromRawJson.
     */
    public static final Parent createParentFromRawJson(final int grid, final String json)
    {
        return Factory.createParent(grid).deserializeFromRawJson(json);
    }
    /**
     * Follows the Parent pattern with Model.Parent2 as the proto type. It takes grid first, and
     * the store path in create also passes -1 here.
     */
    private static final Parent2 createParent2FromProtoMessage(final int grid, final com.eaio.uuid.UUID id, final Model.Parent2 protoMessage)
    {
        return new Parent2(grid, id, protoMessage);
    }
    /**
     * Parses the packet body from offset 0, with the limit set to the buffer length, as
     * Model.Parent2.
     */
    private static final Parent2 createParent2FromSerializedProtoMessage(final int grid, final com.eaio.uuid.UUID id, final com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        try {
            com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createParent2FromProtoMessage(grid, id, Model.Parent2.parseFrom(cis));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    /**
     * The buffer's remaining() count becomes the size limit. The position is not restored here.
     */
    private static final Parent2 createParent2FromSerializedProtoMessage(final int grid, final com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedProtoMessage)
    {
        try {
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createParent2FromProtoMessage(grid, id, Model.Parent2.parseFrom(cis));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    /**
     * Parses the whole array as Model.Parent2.
     */
    private static final Parent2 createParent2FromSerializedProtoMessage(final int grid, final com.eaio.uuid.UUID id, final byte[] serializedProtoMessage)
    {
        try {
            return createParent2FromProtoMessage(grid, id, Model.Parent2.parseFrom(serializedProtoMessage));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    /**
     * A fresh UUID is generated on each call, as for Parent.
     */
    public static final Parent2 createParent2(final int grid)
    {
        return createParent2FromProtoMessage(grid, new com.eaio.uuid.UUID(), (Model.Parent2)null);
    }

    /**
     * The caller's id is used as is, and null passes through.
     */
    public static final Parent2 createParent2(final int grid, final com.eaio.uuid.UUID id)
    {
        return createParent2FromProtoMessage(grid, id, (Model.Parent2)null);
    }

    /**
     * Pairs the proto object with a fresh UUID. A null proto object gives an empty Parent2.
     */
    public static final Parent2 createParent2FromProtoMessage(final int grid, final Model.Parent2 protoMessage)
    {
        return createParent2FromProtoMessage(grid, new com.eaio.uuid.UUID(), protoMessage);
    }

    /**
     * A fresh UUID is drawn for each call. Only the store dispatch keeps a stored id, because it
     * calls the private overload.
     */
    public static final Parent2 createParent2FromSerializedProtoMessage(final int grid, final java.nio.ByteBuffer serializedProtoMessage)
    {
        return createParent2FromSerializedProtoMessage(grid, new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    public static final Parent2 createParent2FromSerializedProtoMessage(final int grid, final byte[] serializedProtoMessage)
    {
        return createParent2FromSerializedProtoMessage(grid, new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    public static final Parent2 createParent2FromSerializedProtoMessage(final int grid, final com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        return createParent2FromSerializedProtoMessage(grid, new com.eaio.uuid.UUID(), serializedProtoMessage);
    }
    /**
     * Builds a Parent2 for the grid with a fresh UUID and returns the result of its
     * deserializeFromJson.
     */
    public static final Parent2 createParent2FromJson(final int grid, final String json)
    {
        return Factory.createParent2(grid).deserializeFromJson(json);
    }


    /**
     * Same as createParent2FromJson, except that it calls deserializeFromRawJson.
     */
    public static final Parent2 createParent2FromRawJson(final int grid, final String json)
    {
        return Factory.createParent2(grid).deserializeFromRawJson(json);
    }
    /**
     * Types in this group are built from an id alone: this file has no proto or JSON overloads for
     * them. When a stored object of one of these types is read, create builds it with the stored
     * id and returns the result of its deserialize(packet).
     */
    public static final Child1XByteMap createChild1XByteMap()
    {
        return new Child1XByteMap(new com.eaio.uuid.UUID());
    }

    /**
     * The caller's id goes straight to the constructor, and a null id is not replaced.
     */
    public static final Child1XByteMap createChild1XByteMap(final com.eaio.uuid.UUID id)
    {
        return new Child1XByteMap(id);
    }

    /**
     * Id-only type: a fresh UUID when no id is given, otherwise filled later through deserialize,
     * as in create for code 22.
     */
    public static final Child1XFloatMap createChild1XFloatMap()
    {
        return new Child1XFloatMap(new com.eaio.uuid.UUID());
    }

    public static final Child1XFloatMap createChild1XFloatMap(final com.eaio.uuid.UUID id)
    {
        return new Child1XFloatMap(id);
    }
    /**
     * Child1 takes no grid. Otherwise its builders follow Parent's, with a fresh UUID as the
     * default id.
     */
    private static final Child1 createChild1FromProtoMessage(final com.eaio.uuid.UUID id, final Model.Child1 protoMessage)
    {
        return new Child1(id, protoMessage);
    }
    /**
     * Parses the packet body from offset 0, with the limit set to the buffer length, as
     * Model.Child1.
     */
    private static final Child1 createChild1FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        try {
            com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createChild1FromProtoMessage(id, Model.Child1.parseFrom(cis));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    /**
     * The buffer's remaining() count becomes the size limit. Marking and resetting the position is
     * left to the caller.
     */
    private static final Child1 createChild1FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedProtoMessage)
    {
        try {
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createChild1FromProtoMessage(id, Model.Child1.parseFrom(cis));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    /**
     * Parses the whole array as Model.Child1. Checked failures come back wrapped in
     * RuntimeException.
     */
    private static final Child1 createChild1FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final byte[] serializedProtoMessage)
    {
        try {
            return createChild1FromProtoMessage(id, Model.Child1.parseFrom(serializedProtoMessage));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    /**
     * Creates an empty Child1 with a fresh UUID.
     */
    public static final Child1 createChild1()
    {
        return createChild1FromProtoMessage(new com.eaio.uuid.UUID(), (Model.Child1)null);
    }

    /**
     * Uses the given id without generating one.
     */
    public static final Child1 createChild1(final com.eaio.uuid.UUID id)
    {
        return createChild1FromProtoMessage(id, (Model.Child1)null);
    }

    /**
     * Pairs the given proto object with a fresh UUID.
     */
    public static final Child1 createChild1FromProtoMessage(final Model.Child1 protoMessage)
    {
        return createChild1FromProtoMessage(new com.eaio.uuid.UUID(), protoMessage);
    }

    /**
     * A fresh UUID is drawn here. The store path keeps the stored id because it calls the private
     * overload instead.
     */
    public static final Child1 createChild1FromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage)
    {
        return createChild1FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    public static final Child1 createChild1FromSerializedProtoMessage(final byte[] serializedProtoMessage)
    {
        return createChild1FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    public static final Child1 createChild1FromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        return createChild1FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }
    /**
     * Returns the result of deserializeFromJson on a new Child1 that has a fresh UUID.
     */
    public static final Child1 createChild1FromJson(final String json)
    {
        return Factory.createChild1().deserializeFromJson(json);
    }


    /**
     * Returns the result of deserializeFromRawJson on a new Child1 that has a fresh UUID.
     */
    public static final Child1 createChild1FromRawJson(final String json)
    {
        return Factory.createChild1().deserializeFromRawJson(json);
    }
    /**
     * ChildEntity follows the Child1 pattern, with Model.ChildEntity as its proto form and a fresh
     * UUID as the default id.
     */
    private static final ChildEntity createChildEntityFromProtoMessage(final com.eaio.uuid.UUID id, final Model.ChildEntity protoMessage)
    {
        return new ChildEntity(id, protoMessage);
    }
    /**
     * Parses the packet body from offset 0, with the limit set to the buffer length, as
     * Model.ChildEntity.
     */
    private static final ChildEntity createChildEntityFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        try {
            com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createChildEntityFromProtoMessage(id, Model.ChildEntity.parseFrom(cis));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    /**
     * The buffer's remaining() count caps the parse.
     */
    private static final ChildEntity createChildEntityFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedProtoMessage)
    {
        try {
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createChildEntityFromProtoMessage(id, Model.ChildEntity.parseFrom(cis));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    /**
     * Parses the whole array as Model.ChildEntity.
     */
    private static final ChildEntity createChildEntityFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final byte[] serializedProtoMessage)
    {
        try {
            return createChildEntityFromProtoMessage(id, Model.ChildEntity.parseFrom(serializedProtoMessage));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    /**
     * Creates an empty ChildEntity with a fresh UUID.
     */
    public static final ChildEntity createChildEntity()
    {
        return createChildEntityFromProtoMessage(new com.eaio.uuid.UUID(), (Model.ChildEntity)null);
    }

    public static final ChildEntity createChildEntity(final com.eaio.uuid.UUID id)
    {
        return createChildEntityFromProtoMessage(id, (Model.ChildEntity)null);
    }

    /**
     * Pairs the proto object with a fresh UUID. A null proto object gives an empty entity.
     */
    public static final ChildEntity createChildEntityFromProtoMessage(final Model.ChildEntity protoMessage)
    {
        return createChildEntityFromProtoMessage(new com.eaio.uuid.UUID(), protoMessage);
    }

    public static final ChildEntity createChildEntityFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage)
    {
        return createChildEntityFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    public static final ChildEntity createChildEntityFromSerializedProtoMessage(final byte[] serializedProtoMessage)
    {
        return createChildEntityFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    public static final ChildEntity createChildEntityFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        return createChildEntityFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }
    /**
     * Returns the result of deserializeFromJson on a new ChildEntity that has a fresh UUID.
     */
    public static final ChildEntity createChildEntityFromJson(final String json)
    {
        return Factory.createChildEntity().deserializeFromJson(json);
    }


    public static final ChildEntity createChildEntityFromRawJson(final String json)
    {
        return Factory.createChildEntity().deserializeFromRawJson(json);
    }
    /**
     * Id-only type. create builds one with the stored id for code 10 and fills it through
     * deserialize.
     */
    public static final ChildEntityLongMap createChildEntityLongMap()
    {
        return new ChildEntityLongMap(new com.eaio.uuid.UUID());
    }

    public static final ChildEntityLongMap createChildEntityLongMap(final com.eaio.uuid.UUID id)
    {
        return new ChildEntityLongMap(id);
    }

    /**
     * Id-only type: a fresh UUID by default. The store path uses code 23.
     */
    public static final Child1XDoubleMap createChild1XDoubleMap()
    {
        return new Child1XDoubleMap(new com.eaio.uuid.UUID());
    }

    public static final Child1XDoubleMap createChild1XDoubleMap(final com.eaio.uuid.UUID id)
    {
        return new Child1XDoubleMap(id);
    }

    /**
     * Id-only type: a fresh UUID by default. The store path uses code 8.
     */
    public static final ChildStringMap createChildStringMap()
    {
        return new ChildStringMap(new com.eaio.uuid.UUID());
    }

    public static final ChildStringMap createChildStringMap(final com.eaio.uuid.UUID id)
    {
        return new ChildStringMap(id);
    }
    /**
     * NoFieldEntity follows the entity pattern: a fresh UUID by default and Model.NoFieldEntity as
     * its proto form. The store path reaches it through code 404.
     */
    private static final NoFieldEntity createNoFieldEntityFromProtoMessage(final com.eaio.uuid.UUID id, final Model.NoFieldEntity protoMessage)
    {
        return new NoFieldEntity(id, protoMessage);
    }
    /**
     * Parses the packet body from offset 0, with the limit set to the buffer length, as
     * Model.NoFieldEntity.
     */
    private static final NoFieldEntity createNoFieldEntityFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        try {
            com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createNoFieldEntityFromProtoMessage(id, Model.NoFieldEntity.parseFrom(cis));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    /**
     * The buffer's remaining() count caps the parse, and the position is not restored here.
     */
    private static final NoFieldEntity createNoFieldEntityFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedProtoMessage)
    {
        try {
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createNoFieldEntityFromProtoMessage(id, Model.NoFieldEntity.parseFrom(cis));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    private static final NoFieldEntity createNoFieldEntityFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final byte[] serializedProtoMessage)
    {
        try {
            return createNoFieldEntityFromProtoMessage(id, Model.NoFieldEntity.parseFrom(serializedProtoMessage));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    /**
     * Creates an empty NoFieldEntity with a fresh UUID.
     */
    public static final NoFieldEntity createNoFieldEntity()
    {
        return createNoFieldEntityFromProtoMessage(new com.eaio.uuid.UUID(), (Model.NoFieldEntity)null);
    }

    public static final NoFieldEntity createNoFieldEntity(final com.eaio.uuid.UUID id)
    {
        return createNoFieldEntityFromProtoMessage(id, (Model.NoFieldEntity)null);
    }

    public static final NoFieldEntity createNoFieldEntityFromProtoMessage(final Model.NoFieldEntity protoMessage)
    {
        return createNoFieldEntityFromProtoMessage(new com.eaio.uuid.UUID(), protoMessage);
    }

    public static final NoFieldEntity createNoFieldEntityFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage)
    {
        return createNoFieldEntityFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    public static final NoFieldEntity createNoFieldEntityFromSerializedProtoMessage(final byte[] serializedProtoMessage)
    {
        return createNoFieldEntityFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    public static final NoFieldEntity createNoFieldEntityFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        return createNoFieldEntityFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }
    /**
     * Returns the result of deserializeFromJson on a new NoFieldEntity that has a fresh UUID.
     */
    public static final NoFieldEntity createNoFieldEntityFromJson(final String json)
    {
        return Factory.createNoFieldEntity().deserializeFromJson(json);
    }


    public static final NoFieldEntity createNoFieldEntityFromRawJson(final String json)
    {
        return Factory.createNoFieldEntity().deserializeFromRawJson(json);
    }
    /**
     * Id-only type: a fresh UUID by default. The store path uses code 20.
     */
    public static final Child1XIntMap createChild1XIntMap()
    {
        return new Child1XIntMap(new com.eaio.uuid.UUID());
    }

    public static final Child1XIntMap createChild1XIntMap(final com.eaio.uuid.UUID id)
    {
        return new Child1XIntMap(id);
    }
    /**
     * A message type, so the default overloads below pass a null id instead of a fresh UUID. Codes
     * 300 in create, in wrap and in the message-view create all lead here.
     */
    private static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromProtoMessage(final com.eaio.uuid.UUID id, final Model.EmployeeSalarayUpdateMessage protoMessage)
    {
        return new EmployeeSalarayUpdateMessage(id, protoMessage);
    }
    /**
     * Parses the packet body from offset 0, with the limit set to the buffer length, as
     * Model.EmployeeSalarayUpdateMessage.
     */
    private static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        try {
            com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createEmployeeSalarayUpdateMessageFromProtoMessage(id, Model.EmployeeSalarayUpdateMessage.parseFrom(cis));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    /**
     * The buffer's remaining() count caps the parse. In wrap, this call is surrounded by mark and
     * reset.
     */
    private static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedProtoMessage)
    {
        try {
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createEmployeeSalarayUpdateMessageFromProtoMessage(id, Model.EmployeeSalarayUpdateMessage.parseFrom(cis));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    /**
     * Parses the whole array. This is the route wrap takes for a byte[] payload with code 300.
     */
    private static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final byte[] serializedProtoMessage)
    {
        try {
            return createEmployeeSalarayUpdateMessageFromProtoMessage(id, Model.EmployeeSalarayUpdateMessage.parseFrom(serializedProtoMessage));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    /**
     * The id is null, as for every message type in this file.
     */
    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessage()
    {
        return createEmployeeSalarayUpdateMessageFromProtoMessage(null, (Model.EmployeeSalarayUpdateMessage)null);
    }

    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessage(final com.eaio.uuid.UUID id)
    {
        return createEmployeeSalarayUpdateMessageFromProtoMessage(id, (Model.EmployeeSalarayUpdateMessage)null);
    }

    /**
     * The id stays null, and the given proto object is passed to the constructor. This is the
     * route wrap takes for an already parsed payload.
     */
    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromProtoMessage(final Model.EmployeeSalarayUpdateMessage protoMessage)
    {
        return createEmployeeSalarayUpdateMessageFromProtoMessage(null, protoMessage);
    }

    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage)
    {
        return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(final byte[] serializedProtoMessage)
    {
        return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }
    /**
     * Returns the result of deserializeFromJson on an empty message with a null id.
     */
    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromJson(final String json)
    {
        return Factory.createEmployeeSalarayUpdateMessage().deserializeFromJson(json);
    }


    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromRawJson(final String json)
    {
        return Factory.createEmployeeSalarayUpdateMessage().deserializeFromRawJson(json);
    }
    /**
     * Id-only type: a fresh UUID by default. The store path uses code 7.
     */
    public static final ChildQueue createChildQueue()
    {
        return new ChildQueue(new com.eaio.uuid.UUID());
    }

    public static final ChildQueue createChildQueue(final com.eaio.uuid.UUID id)
    {
        return new ChildQueue(id);
    }

    /**
     * Id-only type: a fresh UUID by default. The store path uses code 24.
     */
    public static final Child1XStringMap createChild1XStringMap()
    {
        return new Child1XStringMap(new com.eaio.uuid.UUID());
    }

    public static final Child1XStringMap createChild1XStringMap(final com.eaio.uuid.UUID id)
    {
        return new Child1XStringMap(id);
    }
    /**
     * ChildEntityL2 follows the entity pattern: a fresh UUID by default and Model.ChildEntityL2 as
     * its proto form. The store code is 14.
     */
    private static final ChildEntityL2 createChildEntityL2FromProtoMessage(final com.eaio.uuid.UUID id, final Model.ChildEntityL2 protoMessage)
    {
        return new ChildEntityL2(id, protoMessage);
    }
    /**
     * Parses the packet body from offset 0, with the limit set to the buffer length, as
     * Model.ChildEntityL2.
     */
    private static final ChildEntityL2 createChildEntityL2FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        try {
            com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createChildEntityL2FromProtoMessage(id, Model.ChildEntityL2.parseFrom(cis));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    /**
     * The buffer's remaining() count caps the parse.
     */
    private static final ChildEntityL2 createChildEntityL2FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedProtoMessage)
    {
        try {
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createChildEntityL2FromProtoMessage(id, Model.ChildEntityL2.parseFrom(cis));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    private static final ChildEntityL2 createChildEntityL2FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final byte[] serializedProtoMessage)
    {
        try {
            return createChildEntityL2FromProtoMessage(id, Model.ChildEntityL2.parseFrom(serializedProtoMessage));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    /**
     * Creates an empty ChildEntityL2 with a fresh UUID.
     */
    public static final ChildEntityL2 createChildEntityL2()
    {
        return createChildEntityL2FromProtoMessage(new com.eaio.uuid.UUID(), (Model.ChildEntityL2)null);
    }

    public static final ChildEntityL2 createChildEntityL2(final com.eaio.uuid.UUID id)
    {
        return createChildEntityL2FromProtoMessage(id, (Model.ChildEntityL2)null);
    }

    public static final ChildEntityL2 createChildEntityL2FromProtoMessage(final Model.ChildEntityL2 protoMessage)
    {
        return createChildEntityL2FromProtoMessage(new com.eaio.uuid.UUID(), protoMessage);
    }

    public static final ChildEntityL2 createChildEntityL2FromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage)
    {
        return createChildEntityL2FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    public static final ChildEntityL2 createChildEntityL2FromSerializedProtoMessage(final byte[] serializedProtoMessage)
    {
        return createChildEntityL2FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    public static final ChildEntityL2 createChildEntityL2FromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        return createChildEntityL2FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }
    /**
     * Returns the result of deserializeFromJson on a new ChildEntityL2 that has a fresh UUID.
     */
    public static final ChildEntityL2 createChildEntityL2FromJson(final String json)
    {
        return Factory.createChildEntityL2().deserializeFromJson(json);
    }


    public static final ChildEntityL2 createChildEntityL2FromRawJson(final String json)
    {
        return Factory.createChildEntityL2().deserializeFromRawJson(json);
    }
    /**
     * Id-only type: a fresh UUID by default. The store path uses code 21.
     */
    public static final Child1XLongMap createChild1XLongMap()
    {
        return new Child1XLongMap(new com.eaio.uuid.UUID());
    }

    public static final Child1XLongMap createChild1XLongMap(final com.eaio.uuid.UUID id)
    {
        return new Child1XLongMap(id);
    }

    /**
     * Id-only type: a fresh UUID by default. The store path uses code 11.
     */
    public static final ChildEntityQueue createChildEntityQueue()
    {
        return new ChildEntityQueue(new com.eaio.uuid.UUID());
    }

    public static final ChildEntityQueue createChildEntityQueue(final com.eaio.uuid.UUID id)
    {
        return new ChildEntityQueue(id);
    }

    /**
     * Id-only type: a fresh UUID by default. The store path uses code 19.
     */
    public static final Child1XShortMap createChild1XShortMap()
    {
        return new Child1XShortMap(new com.eaio.uuid.UUID());
    }

    public static final Child1XShortMap createChild1XShortMap(final com.eaio.uuid.UUID id)
    {
        return new Child1XShortMap(id);
    }

    /**
     * Id-only type: a fresh UUID by default. The store path uses code 12.
     */
    public static final NoFieldLongMap createNoFieldLongMap()
    {
        return new NoFieldLongMap(new com.eaio.uuid.UUID());
    }

    public static final NoFieldLongMap createNoFieldLongMap(final com.eaio.uuid.UUID id)
    {
        return new NoFieldLongMap(id);
    }

    /**
     * Id-only type: a fresh UUID by default. The store path uses code 15.
     */
    public static final ChildEntityStringMap createChildEntityStringMap()
    {
        return new ChildEntityStringMap(new com.eaio.uuid.UUID());
    }

    public static final ChildEntityStringMap createChildEntityStringMap(final com.eaio.uuid.UUID id)
    {
        return new ChildEntityStringMap(id);
    }

    /**
     * Id-only type: a fresh UUID by default. The store path uses code 18.
     */
    public static final Child1XCharMap createChild1XCharMap()
    {
        return new Child1XCharMap(new com.eaio.uuid.UUID());
    }

    public static final Child1XCharMap createChild1XCharMap(final com.eaio.uuid.UUID id)
    {
        return new Child1XCharMap(id);
    }

    /**
     * Id-only type: a fresh UUID by default. The store path uses code 9.
     */
    public static final ChildLongMap createChildLongMap()
    {
        return new ChildLongMap(new com.eaio.uuid.UUID());
    }

    public static final ChildLongMap createChildLongMap(final com.eaio.uuid.UUID id)
    {
        return new ChildLongMap(id);
    }
    /**
     * CollectionTestParent takes grid before the id, like Parent. The store path in create passes
     * -1 for grid under code 205.
     */
    private static final CollectionTestParent createCollectionTestParentFromProtoMessage(final int grid, final com.eaio.uuid.UUID id, final Model.CollectionTestParent protoMessage)
    {
        return new CollectionTestParent(grid, id, protoMessage);
    }
    /**
     * Parses the packet body from offset 0, with the limit set to the buffer length, as
     * Model.CollectionTestParent.
     */
    private static final CollectionTestParent createCollectionTestParentFromSerializedProtoMessage(final int grid, final com.eaio.uuid.UUID id, final com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        try {
            com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createCollectionTestParentFromProtoMessage(grid, id, Model.CollectionTestParent.parseFrom(cis));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    /**
     * The buffer's remaining() count caps the parse.
     */
    private static final CollectionTestParent createCollectionTestParentFromSerializedProtoMessage(final int grid, final com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedProtoMessage)
    {
        try {
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createCollectionTestParentFromProtoMessage(grid, id, Model.CollectionTestParent.parseFrom(cis));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    private static final CollectionTestParent createCollectionTestParentFromSerializedProtoMessage(final int grid, final com.eaio.uuid.UUID id, final byte[] serializedProtoMessage)
    {
        try {
            return createCollectionTestParentFromProtoMessage(grid, id, Model.CollectionTestParent.parseFrom(serializedProtoMessage));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    /**
     * Creates an empty CollectionTestParent for the grid with a fresh UUID.
     */
    public static final CollectionTestParent createCollectionTestParent(final int grid)
    {
        return createCollectionTestParentFromProtoMessage(grid, new com.eaio.uuid.UUID(), (Model.CollectionTestParent)null);
    }

    public static final CollectionTestParent createCollectionTestParent(final int grid, final com.eaio.uuid.UUID id)
    {
        return createCollectionTestParentFromProtoMessage(grid, id, (Model.CollectionTestParent)null);
    }

    public static final CollectionTestParent createCollectionTestParentFromProtoMessage(final int grid, final Model.CollectionTestParent protoMessage)
    {
        return createCollectionTestParentFromProtoMessage(grid, new com.eaio.uuid.UUID(), protoMessage);
    }

    public static final CollectionTestParent createCollectionTestParentFromSerializedProtoMessage(final int grid, final java.nio.ByteBuffer serializedProtoMessage)
    {
        return createCollectionTestParentFromSerializedProtoMessage(grid, new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    public static final CollectionTestParent createCollectionTestParentFromSerializedProtoMessage(final int grid, final byte[] serializedProtoMessage)
    {
        return createCollectionTestParentFromSerializedProtoMessage(grid, new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    public static final CollectionTestParent createCollectionTestParentFromSerializedProtoMessage(final int grid, final com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        return createCollectionTestParentFromSerializedProtoMessage(grid, new com.eaio.uuid.UUID(), serializedProtoMessage);
    }
    /**
     * Returns the result of deserializeFromJson on a new CollectionTestParent for the grid that
     * has a fresh UUID.
     */
    public static final CollectionTestParent createCollectionTestParentFromJson(final int grid, final String json)
    {
        return Factory.createCollectionTestParent(grid).deserializeFromJson(json);
    }


    public static final CollectionTestParent createCollectionTestParentFromRawJson(final int grid, final String json)
    {
        return Factory.createCollectionTestParent(grid).deserializeFromRawJson(json);
    }
    /**
     * A message type with a null default id. Code 500 leads here from create, wrap and the
     * message-view create.
     */
    private static final InliningMessage createInliningMessageFromProtoMessage(final com.eaio.uuid.UUID id, final Model.InliningMessage protoMessage)
    {
        return new InliningMessage(id, protoMessage);
    }
    /**
     * Parses the packet body from offset 0, with the limit set to the buffer length, as
     * Model.InliningMessage.
     */
    private static final InliningMessage createInliningMessageFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        try {
            com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createInliningMessageFromProtoMessage(id, Model.InliningMessage.parseFrom(cis));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    /**
     * The buffer's remaining() count caps the parse. When called from wrap, the position is reset
     * afterwards.
     */
    private static final InliningMessage createInliningMessageFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedProtoMessage)
    {
        try {
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createInliningMessageFromProtoMessage(id, Model.InliningMessage.parseFrom(cis));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    private static final InliningMessage createInliningMessageFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final byte[] serializedProtoMessage)
    {
        try {
            return createInliningMessageFromProtoMessage(id, Model.InliningMessage.parseFrom(serializedProtoMessage));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    /**
     * The id is null, as for the other message types.
     */
    public static final InliningMessage createInliningMessage()
    {
        return createInliningMessageFromProtoMessage(null, (Model.InliningMessage)null);
    }

    public static final InliningMessage createInliningMessage(final com.eaio.uuid.UUID id)
    {
        return createInliningMessageFromProtoMessage(id, (Model.InliningMessage)null);
    }

    public static final InliningMessage createInliningMessageFromProtoMessage(final Model.InliningMessage protoMessage)
    {
        return createInliningMessageFromProtoMessage(null, protoMessage);
    }

    public static final InliningMessage createInliningMessageFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage)
    {
        return createInliningMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    public static final InliningMessage createInliningMessageFromSerializedProtoMessage(final byte[] serializedProtoMessage)
    {
        return createInliningMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    public static final InliningMessage createInliningMessageFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        return createInliningMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }
    /**
     * Returns the result of deserializeFromJson on an empty message with a null id.
     */
    public static final InliningMessage createInliningMessageFromJson(final String json)
    {
        return Factory.createInliningMessage().deserializeFromJson(json);
    }


    public static final InliningMessage createInliningMessageFromRawJson(final String json)
    {
        return Factory.createInliningMessage().deserializeFromRawJson(json);
    }
    /**
     * A message type with a null default id. Code 100 leads here from all three dispatch methods.
     */
    private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromProtoMessage(final com.eaio.uuid.UUID id, final Model.MessageWithEnumArrayField protoMessage)
    {
        return new MessageWithEnumArrayField(id, protoMessage);
    }
    /**
     * Parses the packet body from offset 0, with the limit set to the buffer length, as
     * Model.MessageWithEnumArrayField.
     */
    private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        try {
            com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createMessageWithEnumArrayFieldFromProtoMessage(id, Model.MessageWithEnumArrayField.parseFrom(cis));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    /**
     * The buffer's remaining() count caps the parse.
     */
    private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedProtoMessage)
    {
        try {
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createMessageWithEnumArrayFieldFromProtoMessage(id, Model.MessageWithEnumArrayField.parseFrom(cis));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final byte[] serializedProtoMessage)
    {
        try {
            return createMessageWithEnumArrayFieldFromProtoMessage(id, Model.MessageWithEnumArrayField.parseFrom(serializedProtoMessage));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    /**
     * The id is null, as for every message type.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayField()
    {
        return createMessageWithEnumArrayFieldFromProtoMessage(null, (Model.MessageWithEnumArrayField)null);
    }

    public static final MessageWithEnumArrayField createMessageWithEnumArrayField(final com.eaio.uuid.UUID id)
    {
        return createMessageWithEnumArrayFieldFromProtoMessage(id, (Model.MessageWithEnumArrayField)null);
    }

    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromProtoMessage(final Model.MessageWithEnumArrayField protoMessage)
    {
        return createMessageWithEnumArrayFieldFromProtoMessage(null, protoMessage);
    }

    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage)
    {
        return createMessageWithEnumArrayFieldFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(final byte[] serializedProtoMessage)
    {
        return createMessageWithEnumArrayFieldFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        return createMessageWithEnumArrayFieldFromSerializedProtoMessage(null, serializedProtoMessage);
    }
    /**
     * Returns the result of deserializeFromJson on an empty message with a null id.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromJson(final String json)
    {
        return Factory.createMessageWithEnumArrayField().deserializeFromJson(json);
    }


    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromRawJson(final String json)
    {
        return Factory.createMessageWithEnumArrayField().deserializeFromRawJson(json);
    }
    /**
     * Unlike MessageWithEnumArrayField, this is an entity type, so its defaults draw a fresh UUID.
     * Its store code is 200.
     */
    private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromProtoMessage(final com.eaio.uuid.UUID id, final Model.EntityWithEnumArrayField protoMessage)
    {
        return new EntityWithEnumArrayField(id, protoMessage);
    }
    /**
     * Parses the packet body from offset 0, with the limit set to the buffer length, as
     * Model.EntityWithEnumArrayField.
     */
    private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        try {
            com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createEntityWithEnumArrayFieldFromProtoMessage(id, Model.EntityWithEnumArrayField.parseFrom(cis));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    /**
     * The buffer's remaining() count caps the parse.
     */
    private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final java.nio.ByteBuffer serializedProtoMessage)
    {
        try {
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createEntityWithEnumArrayFieldFromProtoMessage(id, Model.EntityWithEnumArrayField.parseFrom(cis));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final byte[] serializedProtoMessage)
    {
        try {
            return createEntityWithEnumArrayFieldFromProtoMessage(id, Model.EntityWithEnumArrayField.parseFrom(serializedProtoMessage));
        } catch(final Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    /**
     * Creates an empty EntityWithEnumArrayField with a fresh UUID.
     */
    public static final EntityWithEnumArrayField createEntityWithEnumArrayField()
    {
        return createEntityWithEnumArrayFieldFromProtoMessage(new com.eaio.uuid.UUID(), (Model.EntityWithEnumArrayField)null);
    }

    public static final EntityWithEnumArrayField createEntityWithEnumArrayField(final com.eaio.uuid.UUID id)
    {
        return createEntityWithEnumArrayFieldFromProtoMessage(id, (Model.EntityWithEnumArrayField)null);
    }

    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromProtoMessage(final Model.EntityWithEnumArrayField protoMessage)
    {
        return createEntityWithEnumArrayFieldFromProtoMessage(new com.eaio.uuid.UUID(), protoMessage);
    }

    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage)
    {
        return createEntityWithEnumArrayFieldFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(final byte[] serializedProtoMessage)
    {
        return createEntityWithEnumArrayFieldFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        return createEntityWithEnumArrayFieldFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }
    /**
     * Returns the result of deserializeFromJson on a new entity that has a fresh UUID.
     */
    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromJson(final String json)
    {
        return Factory.createEntityWithEnumArrayField().deserializeFromJson(json);
    }


    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromRawJson(final String json)
    {
        return Factory.createEntityWithEnumArrayField().deserializeFromRawJson(json);
    }
    /**
     * Returns the OFID constant, which is -1.
     */
    @Override
public final short getOfid()
{
    return OFID;
}
    /**
     * Store-side dispatch: the encoding must be Protobuf, and then the type code picks a builder,
     * always with the caller's id. Types with a proto form are parsed from the packet. Id-only
     * types are built with that id, and the result of their deserialize(packet) is returned. For
     * example, type 9 builds a ChildLongMap and returns what its deserialize(packet) returns,
     * while type 403 reaches the default branch and throws "unknown object type: 403".
     */
    @Override
public final com.prilavia.ods.IStoreObject create(final short type, final com.eaio.uuid.UUID id, final com.prilavia.ods.IStoreObject.EncodingType encodingType, final com.prilavia.pkt.PktPacket packet)
{
    try {
        // Any encoding other than Protobuf goes to the outer default branch and throws with the
        // encoding named in the message.
        switch(encodingType) {
            case Protobuf:
                switch(type) {
                    case 1 :
                        return createMessageFromSerializedProtoMessage(id, packet);
                    case 2 :
                        return createChild1FromSerializedProtoMessage(id, packet);
                    case 5 :
                        // This method has no grid parameter, so -1 is passed for grid to Parent,
                        // and likewise below for Parent2 (code 13) and CollectionTestParent (code
                        // 205).
                        return createParentFromSerializedProtoMessage(-1, id, packet);
                    case 6 :
                        return createChildEntityFromSerializedProtoMessage(id, packet);
                    case 7 :
                        // The object is created empty with the stored id, and the packet is handed
                        // to its deserialize. That call's return value is what reaches the caller.
                        return createChildQueue(id).deserialize(packet);
                    case 8 :
                        return createChildStringMap(id).deserialize(packet);
                    case 9 :
                        return createChildLongMap(id).deserialize(packet);
                    case 10 :
                        return createChildEntityLongMap(id).deserialize(packet);
                    case 11 :
                        return createChildEntityQueue(id).deserialize(packet);
                    case 12 :
                        return createNoFieldLongMap(id).deserialize(packet);
                    case 13 :
                        return createParent2FromSerializedProtoMessage(-1, id, packet);
                    case 14 :
                        return createChildEntityL2FromSerializedProtoMessage(id, packet);
                    case 15 :
                        return createChildEntityStringMap(id).deserialize(packet);
                    case 17 :
                        return createChild1XByteMap(id).deserialize(packet);
                    case 18 :
                        return createChild1XCharMap(id).deserialize(packet);
                    case 19 :
                        return createChild1XShortMap(id).deserialize(packet);
                    case 20 :
                        return createChild1XIntMap(id).deserialize(packet);
                    case 21 :
                        return createChild1XLongMap(id).deserialize(packet);
                    case 22 :
                        return createChild1XFloatMap(id).deserialize(packet);
                    case 23 :
                        return createChild1XDoubleMap(id).deserialize(packet);
                    case 24 :
                        return createChild1XStringMap(id).deserialize(packet);
                    case 100 :
                        // Message codes 1, 100, 300 and 500 are also accepted here, so a stored
                        // message payload is rebuilt with the caller's id rather than null.
                        return createMessageWithEnumArrayFieldFromSerializedProtoMessage(id, packet);
                    case 200 :
                        // The entity is bound to a typed local before the return. The object
                        // returned is the one just parsed.
                        final EntityWithEnumArrayField e200 = createEntityWithEnumArrayFieldFromSerializedProtoMessage(id, packet);
                        return e200;
                    case 205 :
                        return createCollectionTestParentFromSerializedProtoMessage(-1, id, packet);
                    case 300 :
                        return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(id, packet);
                    case 404 :
                        return createNoFieldEntityFromSerializedProtoMessage(id, packet);
                    case 500 :
                        return createInliningMessageFromSerializedProtoMessage(id, packet);
                    default:
                        // This branch is reached by codes with no case above, including declared
                        // codes such as 3, 4 and 400 to 403.
                        throw new RuntimeException("unknown object type: " + type);
                }
            default:
                throw new RuntimeException("unknown encoding type: " + encodingType);
        }
    } catch(final Exception e) {
        // The builders and default branches throw only RuntimeException, and those pass through
        // unchanged. The wrapping line is there for any checked exception.
        if(e instanceof RuntimeException) throw (RuntimeException)e;
        throw new RuntimeException(e);
    }
}
/**
 * Returns the VFID constant, which is -1.
 */
public final short getVfid()
{
    return VFID;
}
/**
 * Message-view creation: each of the four message codes gives a new empty message with a null id.
 * Any other code, entity codes such as 2 or 200 included, throws.
 */
public final com.prilavia.sma.MessageView create(final short type)
{
    try {
        switch(type) {
            case 1 :
                return createMessage();
            case 100 :
                // The message is bound to a typed local before the return. The result is the same
                // empty message that createMessageWithEnumArrayField returns.
                final MessageWithEnumArrayField m100 = createMessageWithEnumArrayField();
                return m100;
            case 300 :
                return createEmployeeSalarayUpdateMessage();
            case 500 :
                return createInliningMessage();
            default:
                throw new RuntimeException("unknown messsage type: " + type);
        }
    } catch(final Exception e) {
        if(e instanceof RuntimeException) throw (RuntimeException)e;
        throw new RuntimeException(e);
    }
}
    /**
     * Turns a protobuf payload into a message view. Encoding codes 3 and 4 share one path, and the
     * payload's runtime class picks the parse route, tested in this order: byte[], ByteBuffer,
     * PktPacket, parsed protobuf Message. Each route accepts codes 1, 100, 300 and 500 and gives a
     * view with a null id. For example, type 300 with a byte[] parses the whole array as
     * Model.EmployeeSalarayUpdateMessage.
     */
    @Override
public final com.prilavia.sma.MessageView wrap(final short type, final int encodingType, final Object message)
{
    try {
        switch(encodingType) {
            case 3 :
            case 4 :
                // A byte array is parsed in full. No state on the payload changes, so the same
                // array can be wrapped again.
                if(message instanceof byte[]) {
                    switch(type) {
                        case 1 :
                            return createMessageFromSerializedProtoMessage((com.eaio.uuid.UUID)null, (byte[])message);
                        case 100 :
                            return createMessageWithEnumArrayFieldFromSerializedProtoMessage((com.eaio.uuid.UUID)null, (byte[])message);
                        case 300 :
                            return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage((com.eaio.uuid.UUID)null, (byte[])message);
                        case 500 :
                            return createInliningMessageFromSerializedProtoMessage((com.eaio.uuid.UUID)null, (byte[])message);
                        default:
                            throw new RuntimeException("unknown object type: " + type);
                    }
                } else if(message instanceof java.nio.ByteBuffer) {
                    // The ByteBuffer is parsed from its current position to its limit.
                    final java.nio.ByteBuffer serializedProtoAsByteBuffer = (java.nio.ByteBuffer)message;
                    // parsing consumes the buffer; its position is restored once the message is built
                    serializedProtoAsByteBuffer.mark();
                    // mark() replaces any mark the caller had set on this buffer. If parsing
                    // throws, the reset calls below are skipped, so the position is not restored
                    // on that route.
                    switch(type) {
                        case 1 :
                            final Message m1 = createMessageFromSerializedProtoMessage((com.eaio.uuid.UUID)null, serializedProtoAsByteBuffer);
                            // reset moves the position back to the mark. A buffer at position 0
                            // with limit 40 is back at position 0 with 40 bytes remaining when the
                            // message is returned.
                            serializedProtoAsByteBuffer.reset();
                            return m1;
                        case 100 :
                            final MessageWithEnumArrayField m100 = createMessageWithEnumArrayFieldFromSerializedProtoMessage((com.eaio.uuid.UUID)null, serializedProtoAsByteBuffer);
                            serializedProtoAsByteBuffer.reset();
                            return m100;
                        case 300 :
                            final EmployeeSalarayUpdateMessage m300 = createEmployeeSalarayUpdateMessageFromSerializedProtoMessage((com.eaio.uuid.UUID)null, serializedProtoAsByteBuffer);
                            serializedProtoAsByteBuffer.reset();
                            return m300;
                        case 500 :
                            final InliningMessage m500 = createInliningMessageFromSerializedProtoMessage((com.eaio.uuid.UUID)null, serializedProtoAsByteBuffer);
                            serializedProtoAsByteBuffer.reset();
                            return m500;
                        default:
                            throw new RuntimeException("unknown object type: " + type);
                    }
                } else if(message instanceof com.prilavia.pkt.PktPacket) {
                    // A packet is parsed from its body buffer at offset 0 up to the buffer length.
                    // Nothing on the packet is reset afterwards.
                    switch(type) {
                        case 1 :
                            return createMessageFromSerializedProtoMessage((com.eaio.uuid.UUID)null, (com.prilavia.pkt.PktPacket)message);
                        case 100 :
                            return createMessageWithEnumArrayFieldFromSerializedProtoMessage((com.eaio.uuid.UUID)null, (com.prilavia.pkt.PktPacket)message);
                        case 300 :
                            return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage((com.eaio.uuid.UUID)null, (com.prilavia.pkt.PktPacket)message);
                        case 500 :
                            return createInliningMessageFromSerializedProtoMessage((com.eaio.uuid.UUID)null, (com.prilavia.pkt.PktPacket)message);
                        default:
                            throw new RuntimeException("unknown message type: " + type);
                    }
                } else if(message instanceof com.google.protobuf.Message) {
                    // The payload is cast to the Model class for the type code. A protobuf message
                    // of another class given with code 1 fails the cast with ClassCastException,
                    // which the catch below passes on unchanged.
                    switch(type) {
                        case 1 :
                            return createMessageFromProtoMessage((com.eaio.uuid.UUID)null, (Model.Message)message);
                        case 100 :
                            final MessageWithEnumArrayField m100 = createMessageWithEnumArrayFieldFromProtoMessage((com.eaio.uuid.UUID)null, (Model.MessageWithEnumArrayField)message);
                            return m100;
                        case 300 :
                            return createEmployeeSalarayUpdateMessageFromProtoMessage((com.eaio.uuid.UUID)null, (Model.EmployeeSalarayUpdateMessage)message);
                        case 500 :
                            return createInliningMessageFromProtoMessage((com.eaio.uuid.UUID)null, (Model.InliningMessage)message);
                        default:
                            throw new RuntimeException("unknown message type: " + type);
                    }
                } else {
                    // Reached by any other payload class. A null message also reaches this line,
                    // where getClass() throws NullPointerException before the message text is
                    // built.
                    throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for PROTOBUF encoded message");
                }
            default:
                // Encoding codes other than 3 and 4 throw, with the code shown in the message.
                throw new RuntimeException("unknown encoding type: " + encodingType);
        }
    } catch(final Exception e) {
        // Errors from the branches above are already RuntimeException, including parse failures
        // the builders wrapped, so they reach the caller without another layer.
        if(e instanceof RuntimeException) throw (RuntimeException)e;
        throw new RuntimeException(e);
    }
}
}
