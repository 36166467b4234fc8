/*
 * Creates, rebuilds and dispatches thirteen packet-backed object types of this package, acting as
 * both an IStoreObjectFactory and a MessageViewFactory. A static initializer configures one shared
 * Jackson ObjectMapper and registers each type's int packet id, name and PacketBody class with the
 * PktFactory singleton, so every createPacket call made here finds a registered type. For each
 * type, the public entry points (fresh object, live packet, serialized packet, serialized
 * container bytes, JSON) all lead into one private helper. That helper either reuses the object
 * already tagged on the packet or constructs a new one, then disposes the packet in a finally
 * block. The interface methods create and wrap pick a helper from a short type id and an encoding,
 * and message types default their id to null while the other types default to a new UUID.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;

import java.util.Properties;

/**
 * Holds no instance fields, and the interface methods read only static state, so every instance
 * behaves the same. The short ID constants label the switches in create and wrap, while the int
 * PKTID constants name registered packet types.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@SuppressWarnings("unused")
public final class Factory implements IStoreObjectFactory, MessageViewFactory
{
    // PktTypes
    public static final short OFID = -1;
    /**
     * OFID, just above, and VFID are -1, the same value that getOfid and getVfid return as
     * literals; changing one of these constants does not change what those methods return.
     */
    public static final short VFID = -1;
    public static final short TFID =-1;
    /**
     * Short ids used as case labels in create and wrap; the last number in each registered packet
     * name repeats the id, as in "ParentXbufPacket.1.5" for ID_Parent 5. ID_Child2, ID_Child3,
     * ID_InliningEntity, ID_InlinedEntity and ID_DoublyInlinedEntity have no PKTID, no
     * registration and no case label here, so both create methods reach their default branch for
     * them.
     */
    public static final short ID_MessageWithEnumArrayField = 100;
    /**
     * Parent is the only type whose factory methods also take an int grid next to the id.
     */
    public static final short ID_Parent = 5;
    public static final short ID_ChildLongMap = 9;
    public static final short ID_InliningEntity = 402;
    public static final short ID_ChildStringMap = 8;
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
     * Int packet type ids passed to PktFactory and compared with getBody().getType(); each equals
     * -32767 minus the short id of the same type, so ID_MessageWithEnumArrayField 100 gives -32867
     * and ID_Message 1 gives -32768, and all thirteen below follow this rule.
     */
    public static final int PKTID_MessageWithEnumArrayField = -32867;
    public static final int PKTID_Parent = -32772;
    public static final int PKTID_ChildLongMap = -32776;
    public static final int PKTID_ChildStringMap = -32775;
    /**
     * ID_Message 1 gives -32767 - 1 = -32768, which is Short.MIN_VALUE; every other PKTID here is
     * smaller still and falls outside the short range, so these constants are declared int.
     */
    public static final int PKTID_Message = -32768;
    public static final int PKTID_ChildEntityLongMap = -32777;
    public static final int PKTID_ChildEntity = -32773;
    public static final int PKTID_ChildQueue = -32774;
    /**
     * -32767 - 300 = -33067 for ID_EmployeeSalarayUpdateMessage 300; in the same way
     * InliningMessage 500 gives -33267 and EntityWithEnumArrayField 200 gives -32967.
     */
    public static final int PKTID_EmployeeSalarayUpdateMessage = -33067;
    public static final int PKTID_ChildEntityQueue = -32778;
    public static final int PKTID_InliningMessage = -33267;
    public static final int PKTID_EntityWithEnumArrayField = -32967;
    public static final int PKTID_Child1 = -32769;
    
    // Static json setup
    final static ObjectMapper mapper = new ObjectMapper();
    
    /**
     * Runs once during class initialization, which finishes before any static method of this class
     * can run, so the mapper is configured and every packet type is registered before the first
     * createPacket(PKTID_...) call made here. The configure chain turns off every kind of member
     * auto-detection but keeps annotations, so only annotated members take part in JSON; getters
     * may also act as setters, and an object with no properties serializes without error.
     * Indentation is read once from the runtime property nv.indent.json, defaulting to false, so a
     * later change to that property does not affect this mapper.
     */
    static
    {
        // Configure json deserialization
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false) // be robust to unknown properties
            .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true) // be robust to unknown enum values
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, com.prilavia.util.UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.indent.json", false));
        
        // Register packet types
        com.prilavia.pkt.PktFactory.getInstance().registerPacketType(com.prilavia.pkt.PktFactory.PktType.create(PKTID_MessageWithEnumArrayField, "MessageWithEnumArrayFieldXbufPacket.1.100", "com.prilavia.adm.test.unit.style2.xbuf.MessageWithEnumArrayField$PacketBody", 0, 0, true, null));
        // Each call registers one type with the PktFactory singleton: its PKTID, a name ending in
        // the short id, and the binary name of its nested PacketBody class, where $ separates
        // outer and nested class; the registration for MessageWithEnumArrayField is the call just
        // above. The remaining arguments (0, 0, true, null) are the same in all thirteen calls.
        com.prilavia.pkt.PktFactory.getInstance().registerPacketType(com.prilavia.pkt.PktFactory.PktType.create(PKTID_Parent, "ParentXbufPacket.1.5", "com.prilavia.adm.test.unit.style2.xbuf.Parent$PacketBody", 0, 0, true, null));
        com.prilavia.pkt.PktFactory.getInstance().registerPacketType(com.prilavia.pkt.PktFactory.PktType.create(PKTID_ChildLongMap, "ChildLongMapXbufPacket.1.9", "com.prilavia.adm.test.unit.style2.xbuf.ChildLongMap$PacketBody", 0, 0, true, null));
        com.prilavia.pkt.PktFactory.getInstance().registerPacketType(com.prilavia.pkt.PktFactory.PktType.create(PKTID_ChildStringMap, "ChildStringMapXbufPacket.1.8", "com.prilavia.adm.test.unit.style2.xbuf.ChildStringMap$PacketBody", 0, 0, true, null));
        com.prilavia.pkt.PktFactory.getInstance().registerPacketType(com.prilavia.pkt.PktFactory.PktType.create(PKTID_Message, "MessageXbufPacket.1.1", "com.prilavia.adm.test.unit.style2.xbuf.Message$PacketBody", 0, 0, true, null));
        com.prilavia.pkt.PktFactory.getInstance().registerPacketType(com.prilavia.pkt.PktFactory.PktType.create(PKTID_ChildEntityLongMap, "ChildEntityLongMapXbufPacket.1.10", "com.prilavia.adm.test.unit.style2.xbuf.ChildEntityLongMap$PacketBody", 0, 0, true, null));
        com.prilavia.pkt.PktFactory.getInstance().registerPacketType(com.prilavia.pkt.PktFactory.PktType.create(PKTID_ChildEntity, "ChildEntityXbufPacket.1.6", "com.prilavia.adm.test.unit.style2.xbuf.ChildEntity$PacketBody", 0, 0, true, null));
        com.prilavia.pkt.PktFactory.getInstance().registerPacketType(com.prilavia.pkt.PktFactory.PktType.create(PKTID_ChildQueue, "ChildQueueXbufPacket.1.7", "com.prilavia.adm.test.unit.style2.xbuf.ChildQueue$PacketBody", 0, 0, true, null));
        com.prilavia.pkt.PktFactory.getInstance().registerPacketType(com.prilavia.pkt.PktFactory.PktType.create(PKTID_EmployeeSalarayUpdateMessage, "EmployeeSalarayUpdateMessageXbufPacket.1.300", "com.prilavia.adm.test.unit.style2.xbuf.EmployeeSalarayUpdateMessage$PacketBody", 0, 0, true, null));
        com.prilavia.pkt.PktFactory.getInstance().registerPacketType(com.prilavia.pkt.PktFactory.PktType.create(PKTID_ChildEntityQueue, "ChildEntityQueueXbufPacket.1.11", "com.prilavia.adm.test.unit.style2.xbuf.ChildEntityQueue$PacketBody", 0, 0, true, null));
        com.prilavia.pkt.PktFactory.getInstance().registerPacketType(com.prilavia.pkt.PktFactory.PktType.create(PKTID_InliningMessage, "InliningMessageXbufPacket.1.500", "com.prilavia.adm.test.unit.style2.xbuf.InliningMessage$PacketBody", 0, 0, true, null));
        com.prilavia.pkt.PktFactory.getInstance().registerPacketType(com.prilavia.pkt.PktFactory.PktType.create(PKTID_EntityWithEnumArrayField, "EntityWithEnumArrayFieldXbufPacket.1.200", "com.prilavia.adm.test.unit.style2.xbuf.EntityWithEnumArrayField$PacketBody", 0, 0, true, null));
        // Child1 is the last of thirteen registrations, and the same thirteen types are exactly
        // the case labels of create(short, UUID, EncodingType, PktPacket), so a type added here
        // also needs a case there to be reachable through that method.
        com.prilavia.pkt.PktFactory.getInstance().registerPacketType(com.prilavia.pkt.PktFactory.PktType.create(PKTID_Child1, "Child1XbufPacket.1.2", "com.prilavia.adm.test.unit.style2.xbuf.Child1$PacketBody", 0, 0, true, null));
    }
    
    /**
     * Ignores props and returns a new Factory on each call; because the class keeps no
     * per-instance state, the instances are interchangeable.
     */
    public static final Factory create(Properties props)
    {
        return new Factory();
    }
    
    
    
    // MessageWithEnumArrayField
    private final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromXbufContainerPacket(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet)
    {
        // Every MessageWithEnumArrayField path in this class ends in this helper. It makes no type
        // check on the packet, so callers pass a packet created for
        // PKTID_MessageWithEnumArrayField or check it first, as the public one-argument overload
        // does.
        try
        {
            // The object in tag slot 3 of the packet, if any, is taken as the
            // MessageWithEnumArrayField already bound to it; the cast throws ClassCastException
            // when that slot holds an object of another class.
            MessageWithEnumArrayField object = (MessageWithEnumArrayField)packet.getTag(3);
            if (object != null)
            {
                // Reuse path: the existing instance gets the passed id through undispose and is
                // returned itself, so no second object is built for the same packet.
                object.undispose(id);
                return object;
            }
            // Nothing tagged: a new instance is constructed around the packet with the given id,
            // which may be null for this message type.
            return new MessageWithEnumArrayField(id, packet);
        }
        finally
        {
            // Runs on every exit, including the reuse path, the constructor path and an exception
            // from either, so each pass through this helper ends with exactly one packet.dispose;
            // the container helpers below call packet.acquire earlier, and this is the matching
            // dispose for that acquire.
            packet.dispose();
        }
    }
    
    /**
     * Whole-packet form: a new PktSerializer, created for this call alone, decodes the buffer with
     * null as its second argument, and the resulting PktPacket goes to the central helper for
     * binding.
     */
    private final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedPacket)
    {
        try
        {
            return createMessageWithEnumArrayFieldFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch (Exception e)
        {
            // RuntimeExceptions, such as a ClassCastException from the helper's cast, are rethrown
            // with their own type; only checked exceptions are wrapped on the next line, so
            // callers never see a checked exception.
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    /**
     * ByteBuffer.wrap shares the array without copying it, with position 0 and limit equal to its
     * length, so the whole array is decoded as one serialized packet.
     */
    private final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket)
    {
        return createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
    }
    
    /**
     * Container form: the bytes hold only a body, not a whole packet, so a packet of the right
     * type is obtained first by building an empty MessageWithEnumArrayField through the public
     * factory; the body is then decoded into that packet and the central helper binds an object to
     * it.
     */
    private final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainer(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedContainer)
    {
        try
        {
            // The temporary view comes from createMessageWithEnumArrayField(), so its packet was
            // created from PKTID_MessageWithEnumArrayField and has that type before any body bytes
            // are read.
            final MessageView view = Factory.createMessageWithEnumArrayField();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            // acquire is called before view.dispose, and the only later dispose of this packet is
            // the one in the central helper's finally block; these calls and their order belong
            // together when this sequence is changed.
            packet.acquire();
            view.dispose();
            // The length is remaining(), that is limit minus position: a buffer with position 4
            // and limit 20 passes 16, and a buffer already at its limit passes 0.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            // Whatever getTag(3) yields for this packet at this point decides whether the helper
            // undisposes an existing object or constructs a new one; the id passed in, null for
            // the public overloads, is used either way.
            return createMessageWithEnumArrayFieldFromXbufContainerPacket(id, packet); 
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Same steps as the ByteBuffer form, but the body comes from the whole array, offset 0 through
     * its length; a 0-length array passes a length of 0, and a null array throws
     * NullPointerException at .length, which the catch rethrows unchanged.
     */
    private final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer)
    {
        try
        {
            final MessageView view = Factory.createMessageWithEnumArrayField();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createMessageWithEnumArrayFieldFromXbufContainerPacket(id, packet); 
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Message-style default: a fresh packet from the PktFactory singleton and a null id.
     * MessageWithEnumArrayField, Message, EmployeeSalarayUpdateMessage and InliningMessage all use
     * null here, while the entity types create a new UUID.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayField()
    {
        return createMessageWithEnumArrayFieldFromXbufContainerPacket(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_MessageWithEnumArrayField));
    }
    
    /**
     * Same as the no-argument form but with the caller's id passed through unchanged, null
     * included; a new packet is requested from the PktFactory singleton on each call.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayField(com.eaio.uuid.UUID id)
    {
        return createMessageWithEnumArrayFieldFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_MessageWithEnumArrayField));
    }

    /**
     * Public packet entry: the body's type must equal PKTID_MessageWithEnumArrayField (-32867),
     * otherwise IllegalArgumentException is thrown before the unchecked central helper runs; a
     * matching packet is bound with a null id and disposed in the helper's finally block.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet)
    {
        if (packet.getBody().getType() == PKTID_MessageWithEnumArrayField)
            return createMessageWithEnumArrayFieldFromXbufContainerPacket(null, packet);
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_MessageWithEnumArrayField, actual=packet.getBody().getType()]");
    }
    
    /**
     * The four public serialized overloads below only supply the null id; the
     * ...SerializedXbufContainerPacket forms take a whole serialized packet, while the
     * ...SerializedXbufContainer forms take body bytes alone.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket)
    {
        return createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    
    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    
    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
    {
        return createMessageWithEnumArrayFieldFromSerializedXbufContainer(null, serializedContainer);
    }

    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return createMessageWithEnumArrayFieldFromSerializedXbufContainer(null, serializedContainer);
    }
    
    /**
     * Starts from a fresh instance with a null id and returns the result of its
     * deserializeFromJson; how the JSON is parsed is decided by that method, not by anything in
     * this class.
     */
    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromJson(String json)
    {
        return createMessageWithEnumArrayField().deserializeFromJson(json);
    }
    
    // Parent
    private final static Parent createParentFromXbufContainerPacket(int grid, com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet)
    {
        // Parent's helpers take an extra int grid that only the constructor uses; on the reuse
        // path undispose receives the id alone, so the grid argument has no effect when a tagged
        // Parent is found.
        try
        {
            Parent object = (Parent)packet.getTag(3);
            if (object != null)
            {
                object.undispose(id);
                return object;
            }
            return new Parent(grid, id, packet);
        }
        finally
        {
            // As for every type here, the packet is disposed on every exit, whether the Parent was
            // reused, newly built or its construction threw.
            packet.dispose();
        }
    }
    
    private final static Parent createParentFromSerializedXbufContainerPacket(int grid, com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedPacket)
    {
        try
        {
            // The grid goes with the decoded packet into the helper; create(short, UUID,
            // EncodingType, PktPacket) has no grid to give and passes -1 instead.
            return createParentFromXbufContainerPacket(grid, id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private final static Parent createParentFromSerializedXbufContainerPacket(int grid, com.eaio.uuid.UUID id, byte[] serializedPacket)
    {
        return createParentFromSerializedXbufContainerPacket(grid, id, java.nio.ByteBuffer.wrap(serializedPacket));
    }
    
    private final static Parent createParentFromSerializedXbufContainer(int grid, com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedContainer)
    {
        try
        {
            // The temporary Parent is built with the caller's grid and a new UUID from
            // createParent(int); that UUID is not the one the rebuilt object is bound with, which
            // is the id argument.
            final MessageView view = Factory.createParent(grid);
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // Checked exceptions from this decode step are wrapped by the catch below, while
            // unchecked ones keep their type.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createParentFromXbufContainerPacket(grid, id, packet); 
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static Parent createParentFromSerializedXbufContainer(int grid, com.eaio.uuid.UUID id, byte[] serializedContainer)
    {
        try
        {
            final MessageView view = Factory.createParent(grid);
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createParentFromXbufContainerPacket(grid, id, packet); 
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Entity-style default: a new UUID is created on every call, so two calls yield two different
     * ids, unlike createMessage(), whose id is null.
     */
    public final static Parent createParent(int grid)
    {
        return createParentFromXbufContainerPacket(grid, new com.eaio.uuid.UUID(), com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_Parent));
    }
    
    public final static Parent createParent(int grid, com.eaio.uuid.UUID id)
    {
        return createParentFromXbufContainerPacket(grid, id, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_Parent));
    }

    /**
     * Compares the body type with PKTID_Parent, -32767 - 5 = -32772, and throws
     * IllegalArgumentException on a mismatch; otherwise the packet is bound with a new UUID and
     * the given grid.
     */
    public final static Parent createParentFromXbufContainerPacket(int grid, com.prilavia.pkt.PktPacket packet)
    {
        if (packet.getBody().getType() == PKTID_Parent)
            return createParentFromXbufContainerPacket(grid, new com.eaio.uuid.UUID(), packet);
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_Parent, actual=packet.getBody().getType()]");
    }
    
    /**
     * These four overloads create a new UUID per call and pass the grid through; nothing here
     * checks grid, so any int is accepted, including the -1 used by the store-side create.
     */
    public final static Parent createParentFromSerializedXbufContainerPacket(int grid, java.nio.ByteBuffer serializedPacket)
    {
        return createParentFromSerializedXbufContainerPacket(grid, new com.eaio.uuid.UUID(), serializedPacket);
    }
    
    public final static Parent createParentFromSerializedXbufContainerPacket(int grid, byte[] serializedPacket)
    {
        return createParentFromSerializedXbufContainerPacket(grid, new com.eaio.uuid.UUID(), serializedPacket);
    }
    
    public final static Parent createParentFromSerializedXbufContainer(int grid, java.nio.ByteBuffer serializedContainer)
    {
        return createParentFromSerializedXbufContainer(grid, new com.eaio.uuid.UUID(), serializedContainer);
    }

    public final static Parent createParentFromSerializedXbufContainer(int grid, byte[] serializedContainer)
    {
        return createParentFromSerializedXbufContainer(grid, new com.eaio.uuid.UUID(), serializedContainer);
    }
    
    /**
     * A fresh Parent with the given grid and a new UUID, filled by its own deserializeFromJson; no
     * code in this class reads grid from the JSON.
     */
    public final static Parent createParentFromJson(int grid, String json)
    {
        return createParent(grid).deserializeFromJson(json);
    }
    
    // ChildLongMap
    private final static ChildLongMap createChildLongMapFromXbufContainerPacket(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet)
    {
        // Binds a ChildLongMap to the packet: an object found in tag slot 3 gets the id through
        // undispose and is returned, otherwise a new one is constructed; the finally block
        // disposes the packet either way, even when the cast or the constructor throws.
        try
        {
            ChildLongMap object = (ChildLongMap)packet.getTag(3);
            if (object != null)
            {
                object.undispose(id);
                return object;
            }
            return new ChildLongMap(id, packet);
        }
        finally
        {
            packet.dispose();
        }
    }
    
    private final static ChildLongMap createChildLongMapFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedPacket)
    {
        try
        {
            // The decoded packet goes straight to the helper; only the public
            // createChildLongMapFromXbufContainerPacket(PktPacket) compares a packet's type with
            // PKTID_ChildLongMap, and this route does not pass through it.
            return createChildLongMapFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private final static ChildLongMap createChildLongMapFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket)
    {
        return createChildLongMapFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
    }
    
    private final static ChildLongMap createChildLongMapFromSerializedXbufContainer(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedContainer)
    {
        try
        {
            // A throwaway ChildLongMap, carrying its own new UUID, supplies a packet already typed
            // PKTID_ChildLongMap (-32776); its view is disposed right after the packet is
            // acquired, and the decoded body then goes into that same packet.
            final MessageView view = Factory.createChildLongMap();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createChildLongMapFromXbufContainerPacket(id, packet); 
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static ChildLongMap createChildLongMapFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer)
    {
        try
        {
            final MessageView view = Factory.createChildLongMap();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createChildLongMapFromXbufContainerPacket(id, packet); 
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final static ChildLongMap createChildLongMap()
    {
        // A new UUID per call, as for the other entity types; createPacket(PKTID_ChildLongMap)
        // depends on the registration made in the static initializer.
        return createChildLongMapFromXbufContainerPacket(new com.eaio.uuid.UUID(), com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_ChildLongMap));
    }
    
    public final static ChildLongMap createChildLongMap(com.eaio.uuid.UUID id)
    {
        return createChildLongMapFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_ChildLongMap));
    }

    public final static ChildLongMap createChildLongMapFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet)
    {
        // A packet whose body type is not -32776 (PKTID_ChildLongMap, from -32767 - 9) raises
        // IllegalArgumentException; a matching packet is bound with a fresh UUID.
        if (packet.getBody().getType() == PKTID_ChildLongMap)
            return createChildLongMapFromXbufContainerPacket(new com.eaio.uuid.UUID(), packet);
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_ChildLongMap, actual=packet.getBody().getType()]");
    }
    
    public final static ChildLongMap createChildLongMapFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket)
    {
        return createChildLongMapFromSerializedXbufContainerPacket(new com.eaio.uuid.UUID(), serializedPacket);
    }
    
    public final static ChildLongMap createChildLongMapFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return createChildLongMapFromSerializedXbufContainerPacket(new com.eaio.uuid.UUID(), serializedPacket);
    }
    
    public final static ChildLongMap createChildLongMapFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
    {
        return createChildLongMapFromSerializedXbufContainer(new com.eaio.uuid.UUID(), serializedContainer);
    }

    public final static ChildLongMap createChildLongMapFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return createChildLongMapFromSerializedXbufContainer(new com.eaio.uuid.UUID(), serializedContainer);
    }
    
    /**
     * Returns what deserializeFromJson returns on a brand-new ChildLongMap with a fresh UUID; a
     * parse failure comes out of that method, not out of this class.
     */
    public final static ChildLongMap createChildLongMapFromJson(String json)
    {
        return createChildLongMap().deserializeFromJson(json);
    }
    
    // ChildStringMap
    private final static ChildStringMap createChildStringMapFromXbufContainerPacket(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet)
    {
        // Same binding rule as the other types: a tag-3 object is reused through undispose(id) if
        // present, otherwise a new ChildStringMap wraps the packet, and the finally block disposes
        // the packet exactly once per call.
        try
        {
            ChildStringMap object = (ChildStringMap)packet.getTag(3);
            if (object != null)
            {
                object.undispose(id);
                return object;
            }
            return new ChildStringMap(id, packet);
        }
        finally
        {
            packet.dispose();
        }
    }
    
    private final static ChildStringMap createChildStringMapFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedPacket)
    {
        try
        {
            // A new PktSerializer is created for every call; checked decode failures become
            // RuntimeException in the catch below.
            return createChildStringMapFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private final static ChildStringMap createChildStringMapFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket)
    {
        return createChildStringMapFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
    }
    
    private final static ChildStringMap createChildStringMapFromSerializedXbufContainer(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedContainer)
    {
        try
        {
            // The empty ChildStringMap is needed only for its packet of type PKTID_ChildStringMap
            // (-32775); the view is disposed once the packet is acquired, and the bytes from the
            // buffer's position to its limit are decoded into that packet's body.
            final MessageView view = Factory.createChildStringMap();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createChildStringMapFromXbufContainerPacket(id, packet); 
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static ChildStringMap createChildStringMapFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer)
    {
        try
        {
            final MessageView view = Factory.createChildStringMap();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createChildStringMapFromXbufContainerPacket(id, packet); 
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final static ChildStringMap createChildStringMap()
    {
        // Fresh entity with a new UUID and a new packet of type -32775.
        return createChildStringMapFromXbufContainerPacket(new com.eaio.uuid.UUID(), com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_ChildStringMap));
    }
    
    public final static ChildStringMap createChildStringMap(com.eaio.uuid.UUID id)
    {
        return createChildStringMapFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_ChildStringMap));
    }

    public final static ChildStringMap createChildStringMapFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet)
    {
        // Type guard for callers holding a live packet: -32767 - 8 = -32775 must equal
        // getBody().getType(), otherwise IllegalArgumentException; on that throwing path the
        // helper is never reached, so its finally block does not dispose the packet.
        if (packet.getBody().getType() == PKTID_ChildStringMap)
            return createChildStringMapFromXbufContainerPacket(new com.eaio.uuid.UUID(), packet);
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_ChildStringMap, actual=packet.getBody().getType()]");
    }
    
    public final static ChildStringMap createChildStringMapFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket)
    {
        return createChildStringMapFromSerializedXbufContainerPacket(new com.eaio.uuid.UUID(), serializedPacket);
    }
    
    public final static ChildStringMap createChildStringMapFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return createChildStringMapFromSerializedXbufContainerPacket(new com.eaio.uuid.UUID(), serializedPacket);
    }
    
    public final static ChildStringMap createChildStringMapFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
    {
        return createChildStringMapFromSerializedXbufContainer(new com.eaio.uuid.UUID(), serializedContainer);
    }

    public final static ChildStringMap createChildStringMapFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return createChildStringMapFromSerializedXbufContainer(new com.eaio.uuid.UUID(), serializedContainer);
    }
    
    /**
     * JSON entry: a new ChildStringMap with a new UUID is filled by its own deserializeFromJson.
     */
    public final static ChildStringMap createChildStringMapFromJson(String json)
    {
        return createChildStringMap().deserializeFromJson(json);
    }
    
    // Message
    private final static Message createMessageFromXbufContainerPacket(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet)
    {
        // Message binding helper: within this class its callers pass a null id unless one is given
        // explicitly, so wrap and create(short) reach it with null, while the store-side create
        // passes on the caller's id.
        try
        {
            Message object = (Message)packet.getTag(3);
            if (object != null)
            {
                object.undispose(id);
                return object;
            }
            return new Message(id, packet);
        }
        finally
        {
            packet.dispose();
        }
    }
    
    private final static Message createMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedPacket)
    {
        try
        {
            // The serialized packet is decoded before the helper runs, so a decode failure leaves
            // no Message bound and surfaces as the rethrown or wrapped exception below.
            return createMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private final static Message createMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket)
    {
        return createMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
    }
    
    private final static Message createMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedContainer)
    {
        try
        {
            // The empty Message built here has a null id, like every Message from createMessage();
            // it serves only to supply a packet of type PKTID_Message (-32768) to decode the body
            // into.
            final MessageView view = Factory.createMessage();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createMessageFromXbufContainerPacket(id, packet); 
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static Message createMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer)
    {
        try
        {
            final MessageView view = Factory.createMessage();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // Offset 0 and the full array length: for a 12-byte array all 12 bytes are decoded as
            // the body.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createMessageFromXbufContainerPacket(id, packet); 
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final static Message createMessage()
    {
        // Null id and a new packet of type PKTID_Message; wrap and create(short) both produce
        // Messages this way or from supplied bytes, never with an id of their own.
        return createMessageFromXbufContainerPacket(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_Message));
    }
    
    public final static Message createMessage(com.eaio.uuid.UUID id)
    {
        return createMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_Message));
    }

    public final static Message createMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet)
    {
        // Guard: getBody().getType() must be -32768, PKTID_Message; a match is bound with a null
        // id, the same as the no-argument createMessage().
        if (packet.getBody().getType() == PKTID_Message)
            return createMessageFromXbufContainerPacket(null, packet);
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_Message, actual=packet.getBody().getType()]");
    }
    
    public final static Message createMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket)
    {
        return createMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    
    public final static Message createMessageFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return createMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    
    public final static Message createMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
    {
        return createMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    public final static Message createMessageFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return createMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    
    public final static Message createMessageFromJson(String json)
    {
        // Builds a Message with a null id and returns the result of its deserializeFromJson.
        return createMessage().deserializeFromJson(json);
    }
    
    // ChildEntityLongMap
    private final static ChildEntityLongMap createChildEntityLongMapFromXbufContainerPacket(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet)
    {
        try
        {
            // The tag-3 lookup cast to ChildEntityLongMap throws ClassCastException if another
            // type's object sits in that slot; either outcome still reaches the finally block that
            // disposes the packet.
            ChildEntityLongMap object = (ChildEntityLongMap)packet.getTag(3);
            if (object != null)
            {
                object.undispose(id);
                return object;
            }
            return new ChildEntityLongMap(id, packet);
        }
        finally
        {
            packet.dispose();
        }
    }
    
    private final static ChildEntityLongMap createChildEntityLongMapFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedPacket)
    {
        try
        {
            // Entities decoded from a whole serialized packet get the id chosen by the public
            // overloads below, a new UUID each time.
            return createChildEntityLongMapFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private final static ChildEntityLongMap createChildEntityLongMapFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket)
    {
        return createChildEntityLongMapFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
    }
    
    private final static ChildEntityLongMap createChildEntityLongMapFromSerializedXbufContainer(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedContainer)
    {
        try
        {
            // The throwaway ChildEntityLongMap provides a packet of type PKTID_ChildEntityLongMap
            // (-32777); the acquire before view.dispose is balanced by the helper's dispose once
            // the body is decoded.
            final MessageView view = Factory.createChildEntityLongMap();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createChildEntityLongMapFromXbufContainerPacket(id, packet); 
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static ChildEntityLongMap createChildEntityLongMapFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer)
    {
        try
        {
            final MessageView view = Factory.createChildEntityLongMap();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createChildEntityLongMapFromXbufContainerPacket(id, packet); 
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final static ChildEntityLongMap createChildEntityLongMap()
    {
        // New UUID and new packet for each call; the helper finds whatever getTag(3) gives on that
        // packet before choosing reuse or construction.
        return createChildEntityLongMapFromXbufContainerPacket(new com.eaio.uuid.UUID(), com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_ChildEntityLongMap));
    }
    
    public final static ChildEntityLongMap createChildEntityLongMap(com.eaio.uuid.UUID id)
    {
        return createChildEntityLongMapFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_ChildEntityLongMap));
    }

    public final static ChildEntityLongMap createChildEntityLongMapFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet)
    {
        // Accepts only body type -32777, which is -32767 - 10 for ID_ChildEntityLongMap; anything
        // else throws IllegalArgumentException, and a match receives a fresh UUID.
        if (packet.getBody().getType() == PKTID_ChildEntityLongMap)
            return createChildEntityLongMapFromXbufContainerPacket(new com.eaio.uuid.UUID(), packet);
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_ChildEntityLongMap, actual=packet.getBody().getType()]");
    }
    
    public final static ChildEntityLongMap createChildEntityLongMapFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket)
    {
        return createChildEntityLongMapFromSerializedXbufContainerPacket(new com.eaio.uuid.UUID(), serializedPacket);
    }
    
    public final static ChildEntityLongMap createChildEntityLongMapFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return createChildEntityLongMapFromSerializedXbufContainerPacket(new com.eaio.uuid.UUID(), serializedPacket);
    }
    
    public final static ChildEntityLongMap createChildEntityLongMapFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
    {
        return createChildEntityLongMapFromSerializedXbufContainer(new com.eaio.uuid.UUID(), serializedContainer);
    }

    public final static ChildEntityLongMap createChildEntityLongMapFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return createChildEntityLongMapFromSerializedXbufContainer(new com.eaio.uuid.UUID(), serializedContainer);
    }
    
    public final static ChildEntityLongMap createChildEntityLongMapFromJson(String json)
    {
        // JSON entry: a fresh ChildEntityLongMap with a new UUID, filled by its own
        // deserializeFromJson.
        return createChildEntityLongMap().deserializeFromJson(json);
    }
    
    // ChildEntity
    private final static ChildEntity createChildEntityFromXbufContainerPacket(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet)
    {
        try
        {
            // ChildEntity binding: an object already in tag slot 3 is undisposed with the id and
            // returned; otherwise a new ChildEntity wraps the packet, and the packet is disposed
            // in the finally block in both cases.
            ChildEntity object = (ChildEntity)packet.getTag(3);
            if (object != null)
            {
                object.undispose(id);
                return object;
            }
            return new ChildEntity(id, packet);
        }
        finally
        {
            packet.dispose();
        }
    }
    
    private final static ChildEntity createChildEntityFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedPacket)
    {
        try
        {
            // Decoding uses the buffer as given; the id comes from the caller, a new UUID when
            // reached through the public overloads.
            return createChildEntityFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private final static ChildEntity createChildEntityFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket)
    {
        return createChildEntityFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
    }
    
    private final static ChildEntity createChildEntityFromSerializedXbufContainer(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedContainer)
    {
        try
        {
            // The temporary ChildEntity supplies a packet of type PKTID_ChildEntity (-32773); only
            // the packet outlives this step, since the view is disposed right after the acquire.
            final MessageView view = Factory.createChildEntity();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createChildEntityFromXbufContainerPacket(id, packet); 
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static ChildEntity createChildEntityFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer)
    {
        try
        {
            final MessageView view = Factory.createChildEntity();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createChildEntityFromXbufContainerPacket(id, packet); 
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final static ChildEntity createChildEntity()
    {
        // Each call yields a new UUID and a new packet of type -32773.
        return createChildEntityFromXbufContainerPacket(new com.eaio.uuid.UUID(), com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_ChildEntity));
    }
    
    public final static ChildEntity createChildEntity(com.eaio.uuid.UUID id)
    {
        return createChildEntityFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_ChildEntity));
    }

    public final static ChildEntity createChildEntityFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet)
    {
        // -32767 - 6 = -32773 is the only accepted body type; a mismatch throws
        // IllegalArgumentException before any binding, and a match is bound with a fresh UUID.
        if (packet.getBody().getType() == PKTID_ChildEntity)
            return createChildEntityFromXbufContainerPacket(new com.eaio.uuid.UUID(), packet);
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_ChildEntity, actual=packet.getBody().getType()]");
    }
    
    public final static ChildEntity createChildEntityFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket)
    {
        return createChildEntityFromSerializedXbufContainerPacket(new com.eaio.uuid.UUID(), serializedPacket);
    }
    
    public final static ChildEntity createChildEntityFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return createChildEntityFromSerializedXbufContainerPacket(new com.eaio.uuid.UUID(), serializedPacket);
    }
    
    public final static ChildEntity createChildEntityFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
    {
        return createChildEntityFromSerializedXbufContainer(new com.eaio.uuid.UUID(), serializedContainer);
    }

    public final static ChildEntity createChildEntityFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return createChildEntityFromSerializedXbufContainer(new com.eaio.uuid.UUID(), serializedContainer);
    }
    
    public final static ChildEntity createChildEntityFromJson(String json)
    {
        // JSON entry: a fresh ChildEntity with a new UUID, filled by its own deserializeFromJson.
        return createChildEntity().deserializeFromJson(json);
    }
    
    // ChildQueue
    private final static ChildQueue createChildQueueFromXbufContainerPacket(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet)
    {
        try
        {
            // ChildQueue binding: reuses the tag-3 object through undispose(id) when present,
            // constructs a new ChildQueue otherwise, and disposes the packet on every exit.
            ChildQueue object = (ChildQueue)packet.getTag(3);
            if (object != null)
            {
                object.undispose(id);
                return object;
            }
            return new ChildQueue(id, packet);
        }
        finally
        {
            packet.dispose();
        }
    }
    
    private final static ChildQueue createChildQueueFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedPacket)
    {
        try
        {
            // A checked exception from PktSerializer.deserialize is wrapped in RuntimeException by
            // the catch below; an unchecked one is rethrown as is.
            return createChildQueueFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private final static ChildQueue createChildQueueFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket)
    {
        return createChildQueueFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
    }
    
    private final static ChildQueue createChildQueueFromSerializedXbufContainer(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedContainer)
    {
        try
        {
            // The empty ChildQueue gives a packet already typed PKTID_ChildQueue (-32774), into
            // whose body the remaining buffer bytes are decoded before the helper binds an object
            // to it.
            final MessageView view = Factory.createChildQueue();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createChildQueueFromXbufContainerPacket(id, packet); 
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static ChildQueue createChildQueueFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer)
    {
        try
        {
            final MessageView view = Factory.createChildQueue();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createChildQueueFromXbufContainerPacket(id, packet); 
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final static ChildQueue createChildQueue()
    {
        // New UUID per call, as for the other entity types, with a new packet of type -32774.
        return createChildQueueFromXbufContainerPacket(new com.eaio.uuid.UUID(), com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_ChildQueue));
    }
    
    public final static ChildQueue createChildQueue(com.eaio.uuid.UUID id)
    {
        return createChildQueueFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_ChildQueue));
    }

    public final static ChildQueue createChildQueueFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet)
    {
        // Body type must be -32774, from -32767 - 7; otherwise IllegalArgumentException, and on a
        // match the packet is bound with a fresh UUID.
        if (packet.getBody().getType() == PKTID_ChildQueue)
            return createChildQueueFromXbufContainerPacket(new com.eaio.uuid.UUID(), packet);
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_ChildQueue, actual=packet.getBody().getType()]");
    }
    
    public final static ChildQueue createChildQueueFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket)
    {
        return createChildQueueFromSerializedXbufContainerPacket(new com.eaio.uuid.UUID(), serializedPacket);
    }
    
    public final static ChildQueue createChildQueueFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return createChildQueueFromSerializedXbufContainerPacket(new com.eaio.uuid.UUID(), serializedPacket);
    }
    
    public final static ChildQueue createChildQueueFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
    {
        return createChildQueueFromSerializedXbufContainer(new com.eaio.uuid.UUID(), serializedContainer);
    }

    public final static ChildQueue createChildQueueFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return createChildQueueFromSerializedXbufContainer(new com.eaio.uuid.UUID(), serializedContainer);
    }
    
    public final static ChildQueue createChildQueueFromJson(String json)
    {
        // JSON entry: a fresh ChildQueue with a new UUID, filled by its own deserializeFromJson.
        return createChildQueue().deserializeFromJson(json);
    }
    
    // EmployeeSalarayUpdateMessage
    private final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromXbufContainerPacket(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet)
    {
        try
        {
            // EmployeeSalarayUpdateMessage binding: as a message type its id is null unless given;
            // a tagged object is undisposed with that id, otherwise a new one is constructed, and
            // the packet is disposed in the finally block.
            EmployeeSalarayUpdateMessage object = (EmployeeSalarayUpdateMessage)packet.getTag(3);
            if (object != null)
            {
                object.undispose(id);
                return object;
            }
            return new EmployeeSalarayUpdateMessage(id, packet);
        }
        finally
        {
            packet.dispose();
        }
    }
    
    private final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedPacket)
    {
        try
        {
            // Whole-packet decoding with a new PktSerializer, passing the id unchanged, which is
            // null when called from the public overloads.
            return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket)
    {
        return createEmployeeSalarayUpdateMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
    }
    
    private final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedContainer)
    {
        try
        {
            // The empty EmployeeSalarayUpdateMessage, with a null id, supplies a packet of type
            // PKTID_EmployeeSalarayUpdateMessage (-33067) for the body bytes; wrap reaches this
            // step for ByteBuffer input.
            final MessageView view = Factory.createEmployeeSalarayUpdateMessage();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(id, packet); 
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer)
    {
        try
        {
            final MessageView view = Factory.createEmployeeSalarayUpdateMessage();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(id, packet); 
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessage()
    {
        // Null id and a new packet of type -33067; create(short) returns exactly this for
        // ID_EmployeeSalarayUpdateMessage.
        return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_EmployeeSalarayUpdateMessage));
    }
    
    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessage(com.eaio.uuid.UUID id)
    {
        return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_EmployeeSalarayUpdateMessage));
    }

    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet)
    {
        // Accepts only body type -33067, which is -32767 - 300; a mismatch throws
        // IllegalArgumentException, and a match is bound with a null id.
        if (packet.getBody().getType() == PKTID_EmployeeSalarayUpdateMessage)
            return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(null, packet);
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_EmployeeSalarayUpdateMessage, actual=packet.getBody().getType()]");
    }
    
    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket)
    {
        return createEmployeeSalarayUpdateMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    
    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return createEmployeeSalarayUpdateMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    
    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
    {
        return createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    
    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromJson(String json)
    {
        // Builds an EmployeeSalarayUpdateMessage with a null id and returns the result of its
        // deserializeFromJson.
        return createEmployeeSalarayUpdateMessage().deserializeFromJson(json);
    }
    
    // ChildEntityQueue
    private final static ChildEntityQueue createChildEntityQueueFromXbufContainerPacket(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet)
    {
        try
        {
            // ChildEntityQueue binding: tag slot 3 is checked first for an existing object to
            // undispose; only when it is empty is a new ChildEntityQueue constructed, and the
            // packet is disposed afterwards in either case.
            ChildEntityQueue object = (ChildEntityQueue)packet.getTag(3);
            if (object != null)
            {
                object.undispose(id);
                return object;
            }
            return new ChildEntityQueue(id, packet);
        }
        finally
        {
            packet.dispose();
        }
    }
    
    private final static ChildEntityQueue createChildEntityQueueFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedPacket)
    {
        try
        {
            // Decode and bind in one step; the catch below leaves unchecked exceptions as they are
            // and wraps checked ones.
            return createChildEntityQueueFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private final static ChildEntityQueue createChildEntityQueueFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket)
    {
        return createChildEntityQueueFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
    }
    
    private final static ChildEntityQueue createChildEntityQueueFromSerializedXbufContainer(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedContainer)
    {
        try
        {
            // The temporary ChildEntityQueue yields a packet of type PKTID_ChildEntityQueue
            // (-32778); the acquire here and the helper's dispose form one pair on that packet.
            final MessageView view = Factory.createChildEntityQueue();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createChildEntityQueueFromXbufContainerPacket(id, packet); 
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static ChildEntityQueue createChildEntityQueueFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer)
    {
        try
        {
            final MessageView view = Factory.createChildEntityQueue();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createChildEntityQueueFromXbufContainerPacket(id, packet); 
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final static ChildEntityQueue createChildEntityQueue()
    {
        // Fresh UUID and packet of type -32778 per call.
        return createChildEntityQueueFromXbufContainerPacket(new com.eaio.uuid.UUID(), com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_ChildEntityQueue));
    }
    
    public final static ChildEntityQueue createChildEntityQueue(com.eaio.uuid.UUID id)
    {
        return createChildEntityQueueFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_ChildEntityQueue));
    }

    public final static ChildEntityQueue createChildEntityQueueFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet)
    {
        // Body type must be -32778, from -32767 - 11; otherwise IllegalArgumentException, and a
        // match is bound with a new UUID.
        if (packet.getBody().getType() == PKTID_ChildEntityQueue)
            return createChildEntityQueueFromXbufContainerPacket(new com.eaio.uuid.UUID(), packet);
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_ChildEntityQueue, actual=packet.getBody().getType()]");
    }
    
    public final static ChildEntityQueue createChildEntityQueueFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket)
    {
        return createChildEntityQueueFromSerializedXbufContainerPacket(new com.eaio.uuid.UUID(), serializedPacket);
    }
    
    public final static ChildEntityQueue createChildEntityQueueFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return createChildEntityQueueFromSerializedXbufContainerPacket(new com.eaio.uuid.UUID(), serializedPacket);
    }
    
    public final static ChildEntityQueue createChildEntityQueueFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
    {
        return createChildEntityQueueFromSerializedXbufContainer(new com.eaio.uuid.UUID(), serializedContainer);
    }

    public final static ChildEntityQueue createChildEntityQueueFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return createChildEntityQueueFromSerializedXbufContainer(new com.eaio.uuid.UUID(), serializedContainer);
    }
    
    public final static ChildEntityQueue createChildEntityQueueFromJson(String json)
    {
        // JSON entry: a fresh ChildEntityQueue with a new UUID, filled by its own
        // deserializeFromJson.
        return createChildEntityQueue().deserializeFromJson(json);
    }
    
    // InliningMessage
    private final static InliningMessage createInliningMessageFromXbufContainerPacket(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet)
    {
        try
        {
            // InliningMessage binding: a message type, so its id is null unless supplied; the
            // tag-3 object is reused through undispose when present, and the packet is disposed on
            // every exit.
            InliningMessage object = (InliningMessage)packet.getTag(3);
            if (object != null)
            {
                object.undispose(id);
                return object;
            }
            return new InliningMessage(id, packet);
        }
        finally
        {
            packet.dispose();
        }
    }
    
    private final static InliningMessage createInliningMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedPacket)
    {
        try
        {
            // Whole-packet decoding; the caller's id, null from the public overloads, goes on to
            // the helper unchanged.
            return createInliningMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private final static InliningMessage createInliningMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket)
    {
        return createInliningMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
    }
    
    private final static InliningMessage createInliningMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedContainer)
    {
        try
        {
            // The empty InliningMessage, with a null id, supplies a packet of type
            // PKTID_InliningMessage (-33267) whose body then receives the remaining bytes of the
            // buffer.
            final MessageView view = Factory.createInliningMessage();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createInliningMessageFromXbufContainerPacket(id, packet); 
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static InliningMessage createInliningMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer)
    {
        try
        {
            final MessageView view = Factory.createInliningMessage();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createInliningMessageFromXbufContainerPacket(id, packet); 
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final static InliningMessage createInliningMessage()
    {
        // Null id and a new packet of type -33267; this is the object that create(short) returns
        // for ID_InliningMessage.
        return createInliningMessageFromXbufContainerPacket(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_InliningMessage));
    }
    
    public final static InliningMessage createInliningMessage(com.eaio.uuid.UUID id)
    {
        return createInliningMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_InliningMessage));
    }

    public final static InliningMessage createInliningMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet)
    {
        // Accepts only body type -33267, which is -32767 - 500; a mismatch throws
        // IllegalArgumentException, and a match is bound with a null id.
        if (packet.getBody().getType() == PKTID_InliningMessage)
            return createInliningMessageFromXbufContainerPacket(null, packet);
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_InliningMessage, actual=packet.getBody().getType()]");
    }
    
    public final static InliningMessage createInliningMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket)
    {
        return createInliningMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    
    public final static InliningMessage createInliningMessageFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return createInliningMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    
    public final static InliningMessage createInliningMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
    {
        return createInliningMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    public final static InliningMessage createInliningMessageFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return createInliningMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    
    public final static InliningMessage createInliningMessageFromJson(String json)
    {
        // Builds an InliningMessage with a null id and returns the result of its
        // deserializeFromJson.
        return createInliningMessage().deserializeFromJson(json);
    }
    
    // EntityWithEnumArrayField
    private final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromXbufContainerPacket(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet)
    {
        try
        {
            // EntityWithEnumArrayField binding: reuse through undispose(id) if tag slot 3 holds an
            // object, a new EntityWithEnumArrayField otherwise, with the packet disposed in the
            // finally block.
            EntityWithEnumArrayField object = (EntityWithEnumArrayField)packet.getTag(3);
            if (object != null)
            {
                object.undispose(id);
                return object;
            }
            return new EntityWithEnumArrayField(id, packet);
        }
        finally
        {
            packet.dispose();
        }
    }
    
    private final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedPacket)
    {
        try
        {
            // The decoded packet is handed on with the caller's id, a new UUID from the public
            // overloads.
            return createEntityWithEnumArrayFieldFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket)
    {
        return createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
    }
    
    private final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainer(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedContainer)
    {
        try
        {
            // The temporary EntityWithEnumArrayField provides a packet of type
            // PKTID_EntityWithEnumArrayField (-32967) for the body bytes; its own UUID is not the
            // id of the object that is returned.
            final MessageView view = Factory.createEntityWithEnumArrayField();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createEntityWithEnumArrayFieldFromXbufContainerPacket(id, packet); 
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer)
    {
        try
        {
            final MessageView view = Factory.createEntityWithEnumArrayField();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createEntityWithEnumArrayFieldFromXbufContainerPacket(id, packet); 
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final static EntityWithEnumArrayField createEntityWithEnumArrayField()
    {
        // New UUID and new packet of type -32967 on each call.
        return createEntityWithEnumArrayFieldFromXbufContainerPacket(new com.eaio.uuid.UUID(), com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_EntityWithEnumArrayField));
    }
    
    public final static EntityWithEnumArrayField createEntityWithEnumArrayField(com.eaio.uuid.UUID id)
    {
        return createEntityWithEnumArrayFieldFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_EntityWithEnumArrayField));
    }

    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet)
    {
        // Body type must be -32967, which is -32767 - 200; otherwise IllegalArgumentException, and
        // a match gets a fresh UUID.
        if (packet.getBody().getType() == PKTID_EntityWithEnumArrayField)
            return createEntityWithEnumArrayFieldFromXbufContainerPacket(new com.eaio.uuid.UUID(), packet);
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_EntityWithEnumArrayField, actual=packet.getBody().getType()]");
    }
    
    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket)
    {
        return createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(new com.eaio.uuid.UUID(), serializedPacket);
    }
    
    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(new com.eaio.uuid.UUID(), serializedPacket);
    }
    
    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
    {
        return createEntityWithEnumArrayFieldFromSerializedXbufContainer(new com.eaio.uuid.UUID(), serializedContainer);
    }

    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return createEntityWithEnumArrayFieldFromSerializedXbufContainer(new com.eaio.uuid.UUID(), serializedContainer);
    }
    
    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromJson(String json)
    {
        // JSON entry: a fresh EntityWithEnumArrayField with a new UUID, filled by its own
        // deserializeFromJson.
        return createEntityWithEnumArrayField().deserializeFromJson(json);
    }
    
    // Child1
    private final static Child1 createChild1FromXbufContainerPacket(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet)
    {
        try
        {
            // Child1 binding: a tagged Child1 is undisposed with the id and returned, otherwise a
            // new Child1 wraps the packet; the finally block disposes the packet on every exit.
            Child1 object = (Child1)packet.getTag(3);
            if (object != null)
            {
                object.undispose(id);
                return object;
            }
            return new Child1(id, packet);
        }
        finally
        {
            packet.dispose();
        }
    }
    
    private final static Child1 createChild1FromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedPacket)
    {
        try
        {
            // Decoding and binding for Child1; checked failures are wrapped below and unchecked
            // ones pass through.
            return createChild1FromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    private final static Child1 createChild1FromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket)
    {
        return createChild1FromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
    }
    
    private final static Child1 createChild1FromSerializedXbufContainer(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedContainer)
    {
        try
        {
            // The temporary Child1 supplies a packet of type PKTID_Child1 (-32769); the acquire
            // happens before its view is disposed.
            final MessageView view = Factory.createChild1();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createChild1FromXbufContainerPacket(id, packet); 
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static Child1 createChild1FromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer)
    {
        try
        {
            final MessageView view = Factory.createChild1();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createChild1FromXbufContainerPacket(id, packet); 
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final static Child1 createChild1()
    {
        // Fresh UUID and packet of type -32769 per call.
        return createChild1FromXbufContainerPacket(new com.eaio.uuid.UUID(), com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_Child1));
    }
    
    public final static Child1 createChild1(com.eaio.uuid.UUID id)
    {
        return createChild1FromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_Child1));
    }

    public final static Child1 createChild1FromXbufContainerPacket(com.prilavia.pkt.PktPacket packet)
    {
        // Body type must be -32769, from -32767 - 2; otherwise IllegalArgumentException, and a
        // match is bound with a new UUID.
        if (packet.getBody().getType() == PKTID_Child1)
            return createChild1FromXbufContainerPacket(new com.eaio.uuid.UUID(), packet);
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_Child1, actual=packet.getBody().getType()]");
    }
    
    public final static Child1 createChild1FromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket)
    {
        return createChild1FromSerializedXbufContainerPacket(new com.eaio.uuid.UUID(), serializedPacket);
    }
    
    public final static Child1 createChild1FromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return createChild1FromSerializedXbufContainerPacket(new com.eaio.uuid.UUID(), serializedPacket);
    }
    
    public final static Child1 createChild1FromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
    {
        return createChild1FromSerializedXbufContainer(new com.eaio.uuid.UUID(), serializedContainer);
    }

    public final static Child1 createChild1FromSerializedXbufContainer(byte[] serializedContainer)
    {
        return createChild1FromSerializedXbufContainer(new com.eaio.uuid.UUID(), serializedContainer);
    }
    
    public final static Child1 createChild1FromJson(String json)
    {
        // JSON entry: a fresh Child1 with a new UUID, filled by its own deserializeFromJson.
        return createChild1().deserializeFromJson(json);
    }
    
    /**
     * Returns the literal -1, equal to OFID.
     */
    @Override
    public final short getOfid()
    {
        return -1;
    }
    
    /**
     * Store-side dispatch: for the Xbuf encoding it maps each of the thirteen short ids to its
     * private binding helper, passing the caller's id unchanged, null included, and the packet
     * without a PKTID check; any other encoding, and any other id, throws RuntimeException.
     */
    @Override
    public final IStoreObject create(short type, com.eaio.uuid.UUID id,IStoreObject.EncodingType encodingType, com.prilavia.pkt.PktPacket packet)
    {
        try
        {
            // A null encodingType makes this enum switch throw NullPointerException, which the
            // catch below rethrows unchanged.
            switch (encodingType)
            {
                case Xbuf:
                {
                    switch (type)
                    {
                        case ID_MessageWithEnumArrayField:
                            return createMessageWithEnumArrayFieldFromXbufContainerPacket(id, packet);
                        case ID_Parent:
                            // Parent is built with grid -1 here because this interface method has
                            // no grid argument.
                            return createParentFromXbufContainerPacket(-1, id, packet);
                        case ID_ChildLongMap:
                            return createChildLongMapFromXbufContainerPacket(id, packet);
                        case ID_ChildStringMap:
                            return createChildStringMapFromXbufContainerPacket(id, packet);
                        case ID_Message:
                            return createMessageFromXbufContainerPacket(id, packet);
                        case ID_ChildEntityLongMap:
                            return createChildEntityLongMapFromXbufContainerPacket(id, packet);
                        case ID_ChildEntity:
                            return createChildEntityFromXbufContainerPacket(id, packet);
                        case ID_ChildQueue:
                            return createChildQueueFromXbufContainerPacket(id, packet);
                        case ID_EmployeeSalarayUpdateMessage:
                            return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(id, packet);
                        case ID_ChildEntityQueue:
                            return createChildEntityQueueFromXbufContainerPacket(id, packet);
                        case ID_InliningMessage:
                            return createInliningMessageFromXbufContainerPacket(id, packet);
                        case ID_EntityWithEnumArrayField:
                            return createEntityWithEnumArrayFieldFromXbufContainerPacket(id, packet);
                        case ID_Child1:
                            return createChild1FromXbufContainerPacket(id, packet);
                        // Reached by any id without a case, including ID_Child2, ID_Child3 and the
                        // three inlined or inlining entity ids; the message text carries the
                        // numeric id.
                        default:
                            throw new RuntimeException("unknown object type: " + type);
                    }
                }
                // Any EncodingType constant other than Xbuf ends here.
                default:
                    throw new RuntimeException("unknown encoding type");
            }
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Returns the literal -1, equal to VFID.
     */
    @Override
    public final short getVfid()
    {
        return -1;
    }
    
    /**
     * Only the four message types have cases, and each returns a new object from its no-argument
     * factory, so its id is null; entity ids such as ID_Parent (5) go to default and throw.
     */
    @Override
    public final MessageView create(short type)
    {
        try
        {
            switch (type)
            {
                case ID_Message:
                    return createMessage();
                case ID_MessageWithEnumArrayField:
                    return createMessageWithEnumArrayField();
                case ID_EmployeeSalarayUpdateMessage:
                    return createEmployeeSalarayUpdateMessage();
                case ID_InliningMessage:
                    return createInliningMessage();
                default:
                    throw new RuntimeException("unknown messsage type: " + type);
                }
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Wraps an incoming message for encoding codes 3 and 4, choosing the input form by runtime
     * class and the type by short id, always with a null id. Byte arrays and ByteBuffers are
     * decoded as serialized containers, body bytes only, not as whole serialized packets.
     */
    @Override
    public final MessageView wrap(short type, int encodingType, Object message)
    {
        try
        {
            switch (encodingType)
            {
                case 3: {
                    
                    // If a packet passed in, decode it into the view - otherwise handle byte stream
                    if (message instanceof com.prilavia.pkt.PktPacket) 
                    {
                        // The live packet goes to the private binding helper, so its body type is
                        // not compared with the expected PKTID here; the packet is disposed in
                        // that helper's finally block.
                        switch (type)
                        {
                            case ID_Message:
                                return createMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)message);
                            case ID_MessageWithEnumArrayField:
                                return createMessageWithEnumArrayFieldFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)message);
                            case ID_EmployeeSalarayUpdateMessage:
                                return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)message);
                            case ID_InliningMessage:
                                return createInliningMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)message);
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    else if (message instanceof byte[])
                    {
                        // A byte[] is decoded in full, offset 0 through its length, into a packet
                        // taken from a new empty object of the chosen type.
                        switch (type)
                        {
                            case ID_Message:
                                return createMessageFromSerializedXbufContainer(null, (byte[])message);
                            case ID_MessageWithEnumArrayField:
                                return createMessageWithEnumArrayFieldFromSerializedXbufContainer(null, (byte[])message);
                            case ID_EmployeeSalarayUpdateMessage:
                                return createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(null, (byte[])message);
                            case ID_InliningMessage:
                                return createInliningMessageFromSerializedXbufContainer(null, (byte[])message);
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                    else if (message instanceof java.nio.ByteBuffer)
                    {
                        // For a ByteBuffer, the bytes from its position to its limit are decoded
                        // as the body.
                        switch (type)
                        {
                            case ID_Message:
                                return createMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer)message);
                            case ID_MessageWithEnumArrayField:
                                return createMessageWithEnumArrayFieldFromSerializedXbufContainer(null, (java.nio.ByteBuffer)message);
                            case ID_EmployeeSalarayUpdateMessage:
                                return createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer)message);
                            case ID_InliningMessage:
                                return createInliningMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer)message);
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                    else
                    {
                        // A null message fails every instanceof test and reaches this branch,
                        // where message.getClass() throws NullPointerException before this
                        // RuntimeException can be built.
                        throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for XBUF encoded message");
                    }
                }
                // Encoding 4 tests byte[] and ByteBuffer before PktPacket; each of these inputs
                // goes to the same helpers as under encoding 3, only the order of the tests
                // differs.
                case 4: {
                    
                    // Handle any byte stream, or else fall back to packet form
                    if (message instanceof byte[])
                    {
                        switch (type)
                        {
                            case ID_Message:
                                return createMessageFromSerializedXbufContainer(null, (byte[])message);
                            case ID_MessageWithEnumArrayField:
                                return createMessageWithEnumArrayFieldFromSerializedXbufContainer(null, (byte[])message);
                            case ID_EmployeeSalarayUpdateMessage:
                                return createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(null, (byte[])message);
                            case ID_InliningMessage:
                                return createInliningMessageFromSerializedXbufContainer(null, (byte[])message);
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    else if (message instanceof java.nio.ByteBuffer)
                    {
                        switch (type)
                        {
                            case ID_Message:
                                return createMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer)message);
                            case ID_MessageWithEnumArrayField:
                                return createMessageWithEnumArrayFieldFromSerializedXbufContainer(null, (java.nio.ByteBuffer)message);
                            case ID_EmployeeSalarayUpdateMessage:
                                return createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer)message);
                            case ID_InliningMessage:
                                return createInliningMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer)message);
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    else if (message instanceof com.prilavia.pkt.PktPacket) 
                    {
                        switch (type)
                        {
                            case ID_Message:
                                return createMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)message);
                            case ID_MessageWithEnumArrayField:
                                return createMessageWithEnumArrayFieldFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)message);
                            case ID_EmployeeSalarayUpdateMessage:
                                return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)message);
                            case ID_InliningMessage:
                                return createInliningMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)message);
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    else
                    {
                        // As in encoding 3, a null message reaches this branch and
                        // message.getClass() throws NullPointerException instead of this message.
                        throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for PROTOBUF encoded message");
                    }
                }
                // Any encoding code other than 3 and 4 throws.
                default:
                    throw new RuntimeException("unknown encoding type");
            }
        }
        catch (Exception e)
        {
            // Checked exceptions from the helpers are wrapped; unchecked ones, including the
            // NullPointerException and RuntimeExceptions raised above, pass through unchanged.
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
}
