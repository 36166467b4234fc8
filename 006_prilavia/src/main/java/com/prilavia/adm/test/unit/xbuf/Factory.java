/*
 * Creates and rehydrates the wrapper objects of one xbuf test model, which is eight entity types
 * and four message types plus Parent, and implements IStoreObjectFactory and MessageViewFactory so
 * that callers can also build them by numeric type id. Every creator for a type ends in one
 * private helper. That helper either reuses the object stored in tag slot 3 of a packet or
 * constructs a new wrapper around the packet, and then calls dispose on the packet. Serialized
 * input takes one of two routes. Whole-packet bytes are read back by PktSerializer. Body-only
 * bytes are read into the packet of a freshly created empty object. Class initialization
 * configures the shared JSON mapper and registers every packet type before any static creator can
 * run. Entity creators given no id make a new UUID, while message creators use null.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializer;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.util.UtlProps;

import java.nio.ByteBuffer;
import java.util.Properties;

@AdmGenerated(admVersion = "nvx-adm v3.2 (build 125)", buildInfo = "nvx-talon 3.2.0 (raven)", compatLevel = "3.1.0", date = "6/6/16 1:40 AM", encoding = "Xbuf")
public final class Factory implements IStoreObjectFactory, MessageViewFactory {

    /**
     * The props argument is ignored and a new instance is returned on each call. All fields and
     * creators here are static, so one instance differs from another only as an interface handle.
     */
    public static final Factory create(Properties props) {
        return new Factory();
    }

    // default type ids by object class
    public final static short ID_InliningEntity                    =  402;
    /**
     * These are the type ids matched by the switch statements in create and wrap. Each packet name
     * registered in the static block ends in the matching value: ID_Parent 5 pairs with
     * ParentXbufPacket.1.5, and ID_ChildQueue 7 pairs with ChildQueueXbufPacket.1.7.
     */
    public final static short ID_DoublyInlinedEntity               =  400;
    public final static short ID_InlinedEntity                     =  401;
    public final static short ID_Child3                            =    4;
    public final static short ID_Child1                            =    2;
    public final static short ID_Message                           =    1;
    public final static short ID_InliningMessage                   =  500;
    public final static short ID_EntityWithEnumArrayField          =  200;
    public final static short ID_MessageWithEnumArrayField         =  100;
    public final static short ID_ChildEntityQueue                  =   11;
    public final static short ID_ChildEntityLongMap                =   10;
    public final static short ID_ChildLongMap                      =    9;
    public final static short ID_ChildStringMap                    =    8;
    public final static short ID_ChildQueue                        =    7;
    public final static short ID_ChildEntity                       =    6;
    public final static short ID_Parent                            =    5;
    public final static short ID_Child2                            =    3;
    public final static short ID_EmployeeSalarayUpdateMessage      =  300;

    // default version, storage and tx types
    public final static short OFID = -1;
    /**
     * getOfid and getVfid return OFID and VFID, both -1. TFID is declared with the same value, and
     * no method shown here reads it.
     */
    public final static short VFID = -1;
    public final static short TFID = -1;

    
    // packet types
    public final static int PKTID_EntityWithEnumArrayField         = -32967;
    /**
     * These packet type ids are passed to PktFactory.createPacket and compared with
     * packet.getBody().getType(). Each one equals -32767 minus the matching ID_ value. For
     * example, ID_Message 1 gives -32768, ID_Parent 5 gives -32772, and ID_InliningMessage 500
     * gives -33267.
     */
    public final static int PKTID_MessageWithEnumArrayField        = -32867;
    public final static int PKTID_ChildEntityQueue                 = -32778;
    public final static int PKTID_ChildEntityLongMap               = -32777;
    public final static int PKTID_ChildLongMap                     = -32776;
    public final static int PKTID_ChildStringMap                   = -32775;
    public final static int PKTID_ChildQueue                       = -32774;
    public final static int PKTID_ChildEntity                      = -32773;
    public final static int PKTID_Parent                           = -32772;
    public final static int PKTID_Child1                           = -32769;
    public final static int PKTID_Message                          = -32768;
    public final static int PKTID_EmployeeSalarayUpdateMessage     = -33067;
    public final static int PKTID_InliningMessage                  = -33267;


    /**
     * This is one JSON mapper for the whole class, package-visible and static. The static block
     * below configures it once during class initialization, before any other static member of this
     * class can be used.
     */
    static final ObjectMapper mapper = new ObjectMapper();
    
    static {
        // Every auto-detection is turned off, so only annotated members take part in JSON. Getters
        // of collection-like properties can fill them on read. JSON properties with no matching
        // member are skipped, unknown enum names become null instead of failing, and objects with
        // nothing to write serialize as empty objects. Indentation follows the runtime property
        // nv.indent.json, default false. It is read a single time here, so changing the property
        // after this class is loaded does not change this mapper.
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
        
        // register packet types
        PktFactory.getInstance().registerPacketType (PktFactory.PktType.create(PKTID_EntityWithEnumArrayField, "EntityWithEnumArrayFieldXbufPacket.1.200", com.prilavia.adm.test.unit.xbuf.EntityWithEnumArrayField.PacketBody.class.getName(), 0, 0, true, null));
        // This registers each of the thirteen PKTID_ constants with the shared PktFactory, giving
        // a packet name and the PacketBody class name of the type. Because this runs in the static
        // initializer, the JVM completes it before any static creator below executes. Every
        // createPacket call in this class therefore comes after these registrations.
        PktFactory.getInstance().registerPacketType (PktFactory.PktType.create(PKTID_MessageWithEnumArrayField, "MessageWithEnumArrayFieldXbufPacket.1.100", com.prilavia.adm.test.unit.xbuf.MessageWithEnumArrayField.PacketBody.class.getName(), 0, 0, true, null));
        PktFactory.getInstance().registerPacketType (PktFactory.PktType.create(PKTID_ChildEntityQueue, "ChildEntityQueueXbufPacket.1.11", com.prilavia.adm.test.unit.xbuf.ChildEntityQueue.PacketBody.class.getName(), 0, 0, true, null));
        PktFactory.getInstance().registerPacketType (PktFactory.PktType.create(PKTID_ChildEntityLongMap, "ChildEntityLongMapXbufPacket.1.10", com.prilavia.adm.test.unit.xbuf.ChildEntityLongMap.PacketBody.class.getName(), 0, 0, true, null));
        PktFactory.getInstance().registerPacketType (PktFactory.PktType.create(PKTID_ChildLongMap, "ChildLongMapXbufPacket.1.9", com.prilavia.adm.test.unit.xbuf.ChildLongMap.PacketBody.class.getName(), 0, 0, true, null));
        PktFactory.getInstance().registerPacketType (PktFactory.PktType.create(PKTID_ChildStringMap, "ChildStringMapXbufPacket.1.8", com.prilavia.adm.test.unit.xbuf.ChildStringMap.PacketBody.class.getName(), 0, 0, true, null));
        PktFactory.getInstance().registerPacketType (PktFactory.PktType.create(PKTID_ChildQueue, "ChildQueueXbufPacket.1.7", com.prilavia.adm.test.unit.xbuf.ChildQueue.PacketBody.class.getName(), 0, 0, true, null));
        PktFactory.getInstance().registerPacketType (PktFactory.PktType.create(PKTID_ChildEntity, "ChildEntityXbufPacket.1.6", com.prilavia.adm.test.unit.xbuf.ChildEntity.PacketBody.class.getName(), 0, 0, true, null));
        PktFactory.getInstance().registerPacketType (PktFactory.PktType.create(PKTID_Parent, "ParentXbufPacket.1.5", com.prilavia.adm.test.unit.xbuf.Parent.PacketBody.class.getName(), 0, 0, true, null));
        PktFactory.getInstance().registerPacketType (PktFactory.PktType.create(PKTID_Child1, "Child1XbufPacket.1.2", com.prilavia.adm.test.unit.xbuf.Child1.PacketBody.class.getName(), 0, 0, true, null));
        PktFactory.getInstance().registerPacketType (PktFactory.PktType.create(PKTID_Message, "MessageXbufPacket.1.1", com.prilavia.adm.test.unit.xbuf.Message.PacketBody.class.getName(), 0, 0, true, null));
        PktFactory.getInstance().registerPacketType (PktFactory.PktType.create(PKTID_EmployeeSalarayUpdateMessage, "EmployeeSalarayUpdateMessageXbufPacket.1.300", com.prilavia.adm.test.unit.xbuf.EmployeeSalarayUpdateMessage.PacketBody.class.getName(), 0, 0, true, null));
        PktFactory.getInstance().registerPacketType (PktFactory.PktType.create(PKTID_InliningMessage, "InliningMessageXbufPacket.1.500", com.prilavia.adm.test.unit.xbuf.InliningMessage.PacketBody.class.getName(), 0, 0, true, null));
    }

    // objectified factory methods

   // EntityWithEnumArrayField methods

    private final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromXbufContainerPacket(UUID oid, PktPacket packet) {
        // This is the reuse-or-construct step that every creator for EntityWithEnumArrayField ends
        // in, including the public, serialized, JSON and factory-interface paths. If tag slot 3 of
        // the packet holds an object, that object is returned. Otherwise a new wrapper is built
        // around the packet. The finally calls packet.dispose() on both paths, and also when the
        // cast or the constructor throws. The Container helpers below call acquire on the packet
        // before passing it in, which pairs with this dispose.
        try {
            // The cast expects tag 3 to hold either null or an EntityWithEnumArrayField. Any other
            // object there raises ClassCastException, and the finally still disposes the packet.
            final EntityWithEnumArrayField proxy = (EntityWithEnumArrayField)packet.getTag(3);
            if (proxy != null) {
                // No new wrapper is allocated on this path. The existing one is handed the oid of
                // this call through undispose before it is returned.
                proxy.undispose(oid);
                return proxy;
            }
            else {
                // This branch runs when tag 3 is null. The constructor takes the oid and the
                // packet it wraps.
                return new EntityWithEnumArrayField(oid, packet);
            }
        }
        finally {
            packet.dispose();
        }
    }

    private final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(UUID oid, ByteBuffer serializedForm) {
        // A new PktSerializer reads a complete packet from the buffer, rather than a body alone.
        // Unlike the public PktPacket overload, this path does not compare the body type with
        // PKTID_EntityWithEnumArrayField, so a mismatch is seen only through the tag-3 cast or the
        // constructor.
        try {
            return createEntityWithEnumArrayFieldFromXbufContainerPacket(oid, PktSerializer.create().deserialize(serializedForm, null));
        }
        catch(Exception e) {
            // Unchecked exceptions are rethrown unchanged. Checked ones are wrapped in a
            // RuntimeException that keeps the original as its cause, which lets every creator here
            // be called without a throws clause.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(UUID oid, byte[] serializedForm) {
        // ByteBuffer.wrap shares the array and starts at position 0 with the limit at its length.
        // The serializer therefore sees the whole array, for example all 120 bytes of a 120-byte
        // array.
        return createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(oid, ByteBuffer.wrap(serializedForm));
    }

    private final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainer(UUID oid, ByteBuffer serializedForm) {
        // This path reads body-only bytes. A new empty EntityWithEnumArrayField supplies a packet
        // that was created with PKTID_EntityWithEnumArrayField, its body is filled from the
        // buffer, and the packet goes through the reuse-or-construct helper again under the
        // caller's oid.
        try {
            // The temporary object comes from the public no-argument creator, so it carries a new
            // UUID of its own. Only its packet is used after the next two lines.
            final MessageView view = createEntityWithEnumArrayField();
            final PktPacket packet = (PktPacket)view.getMessage();
            // acquire is called before view.dispose(). Releasing the temporary view therefore
            // happens while this method still holds the packet, and that hold is the one the
            // dispose in the wrapping helper gives up.
            packet.acquire();
            view.dispose();

            // The number of bytes read is remaining(), counted from the buffer's current position.
            // For example, a buffer with limit 64 at position 10 gives 54 bytes.
            packet.getBody().deserialize(serializedForm, serializedForm.remaining());
            // The filled packet passes through the same tag-3 check as any other packet, and the
            // caller's oid is used on whichever branch runs.
            return createEntityWithEnumArrayFieldFromXbufContainerPacket(oid, packet);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * This follows the same steps as the ByteBuffer variant, but the bytes come from an array
     * instead.
     */
    private final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainer(UUID oid, byte[] serializedForm) {
        try {
            final MessageView view = createEntityWithEnumArrayField();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            // The whole array is read from offset 0. For example, a 40-byte array is read as
            // offset 0, length 40, so any leading or trailing bytes become part of the body.
            packet.getBody().deserialize(serializedForm, 0, serializedForm.length);
            return createEntityWithEnumArrayFieldFromXbufContainerPacket(oid, packet);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final static EntityWithEnumArrayField createEntityWithEnumArrayField() {
        // Entity creators that are given no id make a new UUID here. The message creators further
        // down pass null instead.
        return createEntityWithEnumArrayFieldFromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(PKTID_EntityWithEnumArrayField));
    }

    public final static EntityWithEnumArrayField createEntityWithEnumArrayField(UUID oid) {
        // The caller's oid is used unchanged, including a null, and the packet is new.
        return createEntityWithEnumArrayFieldFromXbufContainerPacket(oid, PktFactory.getInstance().createPacket(PKTID_EntityWithEnumArrayField));
    }

    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromXbufContainerPacket(PktPacket packet) {
        // Only a packet whose body type is -32967 is accepted; any other value throws
        // IllegalArgumentException. For example, a Parent packet has type -32772 and is rejected.
        // On that throw, dispose is not called, so the packet stays with the caller.
        if (packet.getBody().getType() == PKTID_EntityWithEnumArrayField) {
            return createEntityWithEnumArrayFieldFromXbufContainerPacket(new UUID(), packet);
        }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_EntityWithEnumArrayField, actual=packet.getBody().getType()]");
    }

    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(ByteBuffer serializedForm) {
        // Each public serialized overload supplies a new UUID and delegates to the private variant
        // of the same name, so the resulting entity never reuses an id from the bytes through this
        // argument.
        return createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(new UUID(), serializedForm);
    }

    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(byte[] serializedForm) {
        // The array goes through ByteBuffer.wrap, so it is read as one whole packet starting at
        // index 0.
        return createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(new UUID(), serializedForm);
    }

    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainer(ByteBuffer serializedForm) {
        // Body-only bytes are read from the buffer's position, under a new UUID.
        return createEntityWithEnumArrayFieldFromSerializedXbufContainer(new UUID(), serializedForm);
    }

    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedXbufContainer(byte[] serializedForm) {
        // Body-only bytes are read from the entire array, under a new UUID.
        return createEntityWithEnumArrayFieldFromSerializedXbufContainer(new UUID(), serializedForm);
    }

    public final static EntityWithEnumArrayField createEntityWithEnumArrayFieldFromJson(String json) {
        // This starts from a new empty entity with a fresh UUID and returns whatever its
        // deserializeFromJson returns.
        return createEntityWithEnumArrayField().deserializeFromJson(json);
    }

   // MessageWithEnumArrayField methods

    private final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromXbufContainerPacket(UUID oid, PktPacket packet) {
        try {
            // The message version of the reuse-or-construct step uses the same tag slot, undispose
            // call and dispose in the finally. Here the oid argument carries the message id. Every
            // public static creator passes null except the msgId overload, and the
            // factory-interface create passes through the oid it is given.
            final MessageWithEnumArrayField proxy = (MessageWithEnumArrayField)packet.getTag(3);
            if (proxy != null) {
                proxy.undispose(oid);
                return proxy;
            }
            else {
                // The constructor receives the id as given, which is often null for messages.
                return new MessageWithEnumArrayField(oid, packet);
            }
        }
        finally {
            packet.dispose();
        }
    }

    private final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(UUID oid, ByteBuffer serializedForm) {
        try {
            // A full serialized packet is read back, and the id stays whatever the caller passed,
            // which is null from every public overload.
            return createMessageWithEnumArrayFieldFromXbufContainerPacket(oid, PktSerializer.create().deserialize(serializedForm, null));
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(UUID oid, byte[] serializedForm) {
        return createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(oid, ByteBuffer.wrap(serializedForm));
    }

    private final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainer(UUID oid, ByteBuffer serializedForm) {
        try {
            // The temporary message comes from createMessageWithEnumArrayField(), so it has a null
            // id. Only its packet, already typed -32867, is used once it is acquired.
            final MessageView view = createMessageWithEnumArrayField();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            // This reads remaining() bytes starting at the buffer's position into the body.
            packet.getBody().deserialize(serializedForm, serializedForm.remaining());
            return createMessageWithEnumArrayFieldFromXbufContainerPacket(oid, packet);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainer(UUID oid, byte[] serializedForm) {
        try {
            final MessageView view = createMessageWithEnumArrayField();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            // The whole array, from offset 0 to its length, is read into the body.
            packet.getBody().deserialize(serializedForm, 0, serializedForm.length);
            return createMessageWithEnumArrayFieldFromXbufContainerPacket(oid, packet);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final static MessageWithEnumArrayField createMessageWithEnumArrayField() {
        // A message created without an id passes null, where entity creators pass new UUID().
        return createMessageWithEnumArrayFieldFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_MessageWithEnumArrayField));
    }

    public final static MessageWithEnumArrayField createMessageWithEnumArrayField(UUID msgId) {
        // The msgId may itself be null, which gives the same result as the no-argument creator.
        return createMessageWithEnumArrayFieldFromXbufContainerPacket(msgId, PktFactory.getInstance().createPacket(PKTID_MessageWithEnumArrayField));
    }

    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromXbufContainerPacket(PktPacket packet) {
        // A packet is accepted only when its body type equals -32867. Any other value throws, and
        // the packet is not disposed.
        if (packet.getBody().getType() == PKTID_MessageWithEnumArrayField) {
            return createMessageWithEnumArrayFieldFromXbufContainerPacket(null, packet);
        }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_MessageWithEnumArrayField, actual=packet.getBody().getType()]");
    }

    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(ByteBuffer serializedForm) {
        // The public serialized overloads of this message all pass null as the id.
        return createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(null, serializedForm);
    }

    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(byte[] serializedForm) {
        return createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(null, serializedForm);
    }

    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainer(ByteBuffer serializedForm) {
        return createMessageWithEnumArrayFieldFromSerializedXbufContainer(null, serializedForm);
    }

    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedXbufContainer(byte[] serializedForm) {
        return createMessageWithEnumArrayFieldFromSerializedXbufContainer(null, serializedForm);
    }

    public final static MessageWithEnumArrayField createMessageWithEnumArrayFieldFromJson(String json) {
        // This fills a new null-id message from JSON and returns the result of
        // deserializeFromJson.
        return createMessageWithEnumArrayField().deserializeFromJson(json);
    }

   // Parent methods

    private final static Parent createParentFromXbufContainerPacket(int grid, UUID oid, PktPacket packet) {
        // Parent's helpers carry an extra int grid that reaches only the Parent constructor. A
        // Parent reused from tag 3 is given only the oid through undispose, so grid takes effect
        // only when a new Parent is built.
        try {
            final Parent proxy = (Parent)packet.getTag(3);
            if (proxy != null) {
                proxy.undispose(oid);
                return proxy;
            }
            else {
                // Both grid and oid go to the constructor along with the packet.
                return new Parent(grid, oid, packet);
            }
        }
        finally {
            packet.dispose();
        }
    }

    private final static Parent createParentFromSerializedXbufContainerPacket(int grid, UUID oid, ByteBuffer serializedForm) {
        try {
            // grid and oid pass straight through to the helper, and the packet comes from the full
            // serialized form.
            return createParentFromXbufContainerPacket(grid, oid, PktSerializer.create().deserialize(serializedForm, null));
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static Parent createParentFromSerializedXbufContainerPacket(int grid, UUID oid, byte[] serializedForm) {
        return createParentFromSerializedXbufContainerPacket(grid, oid, ByteBuffer.wrap(serializedForm));
    }

    private final static Parent createParentFromSerializedXbufContainer(int grid, UUID oid, ByteBuffer serializedForm) {
        try {
            // The temporary Parent is built with the caller's grid and a fresh UUID. Only its
            // packet is used after acquire and view.dispose().
            final MessageView view = createParent(grid);
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            // This reads remaining() bytes from the buffer's position into the Parent body.
            packet.getBody().deserialize(serializedForm, serializedForm.remaining());
            return createParentFromXbufContainerPacket(grid, oid, packet);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static Parent createParentFromSerializedXbufContainer(int grid, UUID oid, byte[] serializedForm) {
        try {
            final MessageView view = createParent(grid);
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedForm, 0, serializedForm.length);
            return createParentFromXbufContainerPacket(grid, oid, packet);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final static Parent createParent(int grid) {
        // A new Parent gets a new UUID, and grid is whatever the caller supplies.
        return createParentFromXbufContainerPacket(grid, new UUID(), PktFactory.getInstance().createPacket(PKTID_Parent));
    }

    public final static Parent createParent(int grid, UUID oid) {
        return createParentFromXbufContainerPacket(grid, oid, PktFactory.getInstance().createPacket(PKTID_Parent));
    }

    public final static Parent createParentFromXbufContainerPacket(int grid, PktPacket packet) {
        // A packet is accepted only when its body type equals PKTID_Parent, -32772. Any other type
        // throws without disposing the packet.
        if (packet.getBody().getType() == PKTID_Parent) {
            return createParentFromXbufContainerPacket(grid, new UUID(), packet);
        }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_Parent, actual=packet.getBody().getType()]");
    }

    public final static Parent createParentFromSerializedXbufContainerPacket(int grid, ByteBuffer serializedForm) {
        // Serialized Parents get a new UUID but keep the caller's grid.
        return createParentFromSerializedXbufContainerPacket(grid, new UUID(), serializedForm);
    }

    public final static Parent createParentFromSerializedXbufContainerPacket(int grid, byte[] serializedForm) {
        return createParentFromSerializedXbufContainerPacket(grid, new UUID(), serializedForm);
    }

    public final static Parent createParentFromSerializedXbufContainer(int grid, ByteBuffer serializedForm) {
        return createParentFromSerializedXbufContainer(grid, new UUID(), serializedForm);
    }

    public final static Parent createParentFromSerializedXbufContainer(int grid, byte[] serializedForm) {
        return createParentFromSerializedXbufContainer(grid, new UUID(), serializedForm);
    }

    public final static Parent createParentFromJson(int grid, String json) {
        // This builds an empty Parent with the given grid and a fresh UUID, then fills it from
        // JSON.
        return createParent(grid).deserializeFromJson(json);
    }

   // ChildLongMap methods

    private final static ChildLongMap createChildLongMapFromXbufContainerPacket(UUID oid, PktPacket packet) {
        // The reuse-or-construct step for ChildLongMap uses the same tag slot 3, the same
        // undispose-or-construct choice and the same dispose in the finally as the other types.
        try {
            final ChildLongMap proxy = (ChildLongMap)packet.getTag(3);
            if (proxy != null) {
                proxy.undispose(oid);
                return proxy;
            }
            else {
                return new ChildLongMap(oid, packet);
            }
        }
        finally {
            packet.dispose();
        }
    }

    private final static ChildLongMap createChildLongMapFromSerializedXbufContainerPacket(UUID oid, ByteBuffer serializedForm) {
        try {
            // A whole serialized packet is read, and its type is not checked against
            // PKTID_ChildLongMap.
            return createChildLongMapFromXbufContainerPacket(oid, PktSerializer.create().deserialize(serializedForm, null));
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static ChildLongMap createChildLongMapFromSerializedXbufContainerPacket(UUID oid, byte[] serializedForm) {
        return createChildLongMapFromSerializedXbufContainerPacket(oid, ByteBuffer.wrap(serializedForm));
    }

    private final static ChildLongMap createChildLongMapFromSerializedXbufContainer(UUID oid, ByteBuffer serializedForm) {
        try {
            // The temporary ChildLongMap supplies a packet already created with type -32776.
            final MessageView view = createChildLongMap();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedForm, serializedForm.remaining());
            return createChildLongMapFromXbufContainerPacket(oid, packet);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static ChildLongMap createChildLongMapFromSerializedXbufContainer(UUID oid, byte[] serializedForm) {
        try {
            final MessageView view = createChildLongMap();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedForm, 0, serializedForm.length);
            return createChildLongMapFromXbufContainerPacket(oid, packet);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final static ChildLongMap createChildLongMap() {
        // A new ChildLongMap gets a new UUID and a packet of type -32776.
        return createChildLongMapFromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(PKTID_ChildLongMap));
    }

    public final static ChildLongMap createChildLongMap(UUID oid) {
        return createChildLongMapFromXbufContainerPacket(oid, PktFactory.getInstance().createPacket(PKTID_ChildLongMap));
    }

    public final static ChildLongMap createChildLongMapFromXbufContainerPacket(PktPacket packet) {
        // Only body type -32776 is accepted. Anything else raises IllegalArgumentException and
        // leaves the packet undisposed.
        if (packet.getBody().getType() == PKTID_ChildLongMap) {
            return createChildLongMapFromXbufContainerPacket(new UUID(), packet);
        }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_ChildLongMap, actual=packet.getBody().getType()]");
    }

    public final static ChildLongMap createChildLongMapFromSerializedXbufContainerPacket(ByteBuffer serializedForm) {
        return createChildLongMapFromSerializedXbufContainerPacket(new UUID(), serializedForm);
    }

    public final static ChildLongMap createChildLongMapFromSerializedXbufContainerPacket(byte[] serializedForm) {
        return createChildLongMapFromSerializedXbufContainerPacket(new UUID(), serializedForm);
    }

    public final static ChildLongMap createChildLongMapFromSerializedXbufContainer(ByteBuffer serializedForm) {
        return createChildLongMapFromSerializedXbufContainer(new UUID(), serializedForm);
    }

    public final static ChildLongMap createChildLongMapFromSerializedXbufContainer(byte[] serializedForm) {
        return createChildLongMapFromSerializedXbufContainer(new UUID(), serializedForm);
    }

    public final static ChildLongMap createChildLongMapFromJson(String json) {
        // This fills a fresh ChildLongMap with its own new UUID from JSON.
        return createChildLongMap().deserializeFromJson(json);
    }

   // ChildStringMap methods

    private final static ChildStringMap createChildStringMapFromXbufContainerPacket(UUID oid, PktPacket packet) {
        // The reuse-or-construct step for ChildStringMap works the same way as the other types,
        // with dispose in the finally on every path.
        try {
            final ChildStringMap proxy = (ChildStringMap)packet.getTag(3);
            if (proxy != null) {
                proxy.undispose(oid);
                return proxy;
            }
            else {
                return new ChildStringMap(oid, packet);
            }
        }
        finally {
            packet.dispose();
        }
    }

    private final static ChildStringMap createChildStringMapFromSerializedXbufContainerPacket(UUID oid, ByteBuffer serializedForm) {
        try {
            // A complete packet is read through PktSerializer, and its body type is not compared
            // here.
            return createChildStringMapFromXbufContainerPacket(oid, PktSerializer.create().deserialize(serializedForm, null));
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static ChildStringMap createChildStringMapFromSerializedXbufContainerPacket(UUID oid, byte[] serializedForm) {
        return createChildStringMapFromSerializedXbufContainerPacket(oid, ByteBuffer.wrap(serializedForm));
    }

    private final static ChildStringMap createChildStringMapFromSerializedXbufContainer(UUID oid, ByteBuffer serializedForm) {
        try {
            // The temporary ChildStringMap supplies a packet of type -32775 whose body is filled
            // next.
            final MessageView view = createChildStringMap();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedForm, serializedForm.remaining());
            return createChildStringMapFromXbufContainerPacket(oid, packet);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static ChildStringMap createChildStringMapFromSerializedXbufContainer(UUID oid, byte[] serializedForm) {
        try {
            final MessageView view = createChildStringMap();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedForm, 0, serializedForm.length);
            return createChildStringMapFromXbufContainerPacket(oid, packet);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final static ChildStringMap createChildStringMap() {
        // This builds a ChildStringMap with a new UUID and a new packet of type -32775.
        return createChildStringMapFromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(PKTID_ChildStringMap));
    }

    public final static ChildStringMap createChildStringMap(UUID oid) {
        return createChildStringMapFromXbufContainerPacket(oid, PktFactory.getInstance().createPacket(PKTID_ChildStringMap));
    }

    public final static ChildStringMap createChildStringMapFromXbufContainerPacket(PktPacket packet) {
        // Only body type -32775 is accepted; any other type throws before the wrapping helper is
        // reached.
        if (packet.getBody().getType() == PKTID_ChildStringMap) {
            return createChildStringMapFromXbufContainerPacket(new UUID(), packet);
        }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_ChildStringMap, actual=packet.getBody().getType()]");
    }

    public final static ChildStringMap createChildStringMapFromSerializedXbufContainerPacket(ByteBuffer serializedForm) {
        return createChildStringMapFromSerializedXbufContainerPacket(new UUID(), serializedForm);
    }

    public final static ChildStringMap createChildStringMapFromSerializedXbufContainerPacket(byte[] serializedForm) {
        return createChildStringMapFromSerializedXbufContainerPacket(new UUID(), serializedForm);
    }

    public final static ChildStringMap createChildStringMapFromSerializedXbufContainer(ByteBuffer serializedForm) {
        return createChildStringMapFromSerializedXbufContainer(new UUID(), serializedForm);
    }

    public final static ChildStringMap createChildStringMapFromSerializedXbufContainer(byte[] serializedForm) {
        return createChildStringMapFromSerializedXbufContainer(new UUID(), serializedForm);
    }

    public final static ChildStringMap createChildStringMapFromJson(String json) {
        return createChildStringMap().deserializeFromJson(json);
    }

   // Message methods

    private final static Message createMessageFromXbufContainerPacket(UUID oid, PktPacket packet) {
        // Message is one of the four types that create(short) and wrap can also build. It carries
        // a null id unless createMessage(UUID) or the factory-interface create supplies one.
        try {
            final Message proxy = (Message)packet.getTag(3);
            if (proxy != null) {
                proxy.undispose(oid);
                return proxy;
            }
            else {
                return new Message(oid, packet);
            }
        }
        finally {
            packet.dispose();
        }
    }

    private final static Message createMessageFromSerializedXbufContainerPacket(UUID oid, ByteBuffer serializedForm) {
        try {
            // A full serialized Message packet is read, and the id passed along stays null from
            // the public overloads.
            return createMessageFromXbufContainerPacket(oid, PktSerializer.create().deserialize(serializedForm, null));
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static Message createMessageFromSerializedXbufContainerPacket(UUID oid, byte[] serializedForm) {
        return createMessageFromSerializedXbufContainerPacket(oid, ByteBuffer.wrap(serializedForm));
    }

    private final static Message createMessageFromSerializedXbufContainer(UUID oid, ByteBuffer serializedForm) {
        try {
            // wrap reaches this ByteBuffer variant when it is given a ByteBuffer, and the byte[]
            // variant below when it is given an array. In both cases the bytes are treated as a
            // body only.
            final MessageView view = createMessage();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedForm, serializedForm.remaining());
            return createMessageFromXbufContainerPacket(oid, packet);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static Message createMessageFromSerializedXbufContainer(UUID oid, byte[] serializedForm) {
        try {
            final MessageView view = createMessage();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            // The whole array is read as the Message body, from offset 0.
            packet.getBody().deserialize(serializedForm, 0, serializedForm.length);
            return createMessageFromXbufContainerPacket(oid, packet);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final static Message createMessage() {
        // A new Message has a null id and a packet of type -32768.
        return createMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_Message));
    }

    public final static Message createMessage(UUID msgId) {
        return createMessageFromXbufContainerPacket(msgId, PktFactory.getInstance().createPacket(PKTID_Message));
    }

    public final static Message createMessageFromXbufContainerPacket(PktPacket packet) {
        // Only body type -32768 is accepted, and the matching packet is wrapped with a null id.
        if (packet.getBody().getType() == PKTID_Message) {
            return createMessageFromXbufContainerPacket(null, packet);
        }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_Message, actual=packet.getBody().getType()]");
    }

    public final static Message createMessageFromSerializedXbufContainerPacket(ByteBuffer serializedForm) {
        return createMessageFromSerializedXbufContainerPacket(null, serializedForm);
    }

    public final static Message createMessageFromSerializedXbufContainerPacket(byte[] serializedForm) {
        return createMessageFromSerializedXbufContainerPacket(null, serializedForm);
    }

    public final static Message createMessageFromSerializedXbufContainer(ByteBuffer serializedForm) {
        return createMessageFromSerializedXbufContainer(null, serializedForm);
    }

    public final static Message createMessageFromSerializedXbufContainer(byte[] serializedForm) {
        return createMessageFromSerializedXbufContainer(null, serializedForm);
    }

    public final static Message createMessageFromJson(String json) {
        // This fills a fresh null-id Message from JSON.
        return createMessage().deserializeFromJson(json);
    }

   // ChildEntityLongMap methods

    private final static ChildEntityLongMap createChildEntityLongMapFromXbufContainerPacket(UUID oid, PktPacket packet) {
        // The reuse-or-construct step for ChildEntityLongMap returns the tagged object or builds a
        // new one, and disposes the packet in both cases.
        try {
            final ChildEntityLongMap proxy = (ChildEntityLongMap)packet.getTag(3);
            if (proxy != null) {
                proxy.undispose(oid);
                return proxy;
            }
            else {
                return new ChildEntityLongMap(oid, packet);
            }
        }
        finally {
            packet.dispose();
        }
    }

    private final static ChildEntityLongMap createChildEntityLongMapFromSerializedXbufContainerPacket(UUID oid, ByteBuffer serializedForm) {
        try {
            // A whole serialized packet is read back for ChildEntityLongMap without a type check.
            return createChildEntityLongMapFromXbufContainerPacket(oid, PktSerializer.create().deserialize(serializedForm, null));
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static ChildEntityLongMap createChildEntityLongMapFromSerializedXbufContainerPacket(UUID oid, byte[] serializedForm) {
        return createChildEntityLongMapFromSerializedXbufContainerPacket(oid, ByteBuffer.wrap(serializedForm));
    }

    private final static ChildEntityLongMap createChildEntityLongMapFromSerializedXbufContainer(UUID oid, ByteBuffer serializedForm) {
        try {
            // The temporary ChildEntityLongMap supplies a packet of type -32777 to be filled.
            final MessageView view = createChildEntityLongMap();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedForm, serializedForm.remaining());
            return createChildEntityLongMapFromXbufContainerPacket(oid, packet);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static ChildEntityLongMap createChildEntityLongMapFromSerializedXbufContainer(UUID oid, byte[] serializedForm) {
        try {
            final MessageView view = createChildEntityLongMap();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedForm, 0, serializedForm.length);
            return createChildEntityLongMapFromXbufContainerPacket(oid, packet);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final static ChildEntityLongMap createChildEntityLongMap() {
        // This creates a ChildEntityLongMap with a new UUID around a fresh packet.
        return createChildEntityLongMapFromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(PKTID_ChildEntityLongMap));
    }

    public final static ChildEntityLongMap createChildEntityLongMap(UUID oid) {
        return createChildEntityLongMapFromXbufContainerPacket(oid, PktFactory.getInstance().createPacket(PKTID_ChildEntityLongMap));
    }

    public final static ChildEntityLongMap createChildEntityLongMapFromXbufContainerPacket(PktPacket packet) {
        // Only body type -32777 is accepted; any other type throws IllegalArgumentException.
        if (packet.getBody().getType() == PKTID_ChildEntityLongMap) {
            return createChildEntityLongMapFromXbufContainerPacket(new UUID(), packet);
        }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_ChildEntityLongMap, actual=packet.getBody().getType()]");
    }

    public final static ChildEntityLongMap createChildEntityLongMapFromSerializedXbufContainerPacket(ByteBuffer serializedForm) {
        return createChildEntityLongMapFromSerializedXbufContainerPacket(new UUID(), serializedForm);
    }

    public final static ChildEntityLongMap createChildEntityLongMapFromSerializedXbufContainerPacket(byte[] serializedForm) {
        return createChildEntityLongMapFromSerializedXbufContainerPacket(new UUID(), serializedForm);
    }

    public final static ChildEntityLongMap createChildEntityLongMapFromSerializedXbufContainer(ByteBuffer serializedForm) {
        return createChildEntityLongMapFromSerializedXbufContainer(new UUID(), serializedForm);
    }

    public final static ChildEntityLongMap createChildEntityLongMapFromSerializedXbufContainer(byte[] serializedForm) {
        return createChildEntityLongMapFromSerializedXbufContainer(new UUID(), serializedForm);
    }

    public final static ChildEntityLongMap createChildEntityLongMapFromJson(String json) {
        return createChildEntityLongMap().deserializeFromJson(json);
    }

   // ChildEntity methods

    private final static ChildEntity createChildEntityFromXbufContainerPacket(UUID oid, PktPacket packet) {
        // The reuse-or-construct step for ChildEntity uses tag slot 3, as the other types do, and
        // disposes the packet on every path.
        try {
            final ChildEntity proxy = (ChildEntity)packet.getTag(3);
            if (proxy != null) {
                proxy.undispose(oid);
                return proxy;
            }
            else {
                return new ChildEntity(oid, packet);
            }
        }
        finally {
            packet.dispose();
        }
    }

    private final static ChildEntity createChildEntityFromSerializedXbufContainerPacket(UUID oid, ByteBuffer serializedForm) {
        try {
            // A complete ChildEntity packet is read from the buffer, and its type is not checked
            // here.
            return createChildEntityFromXbufContainerPacket(oid, PktSerializer.create().deserialize(serializedForm, null));
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static ChildEntity createChildEntityFromSerializedXbufContainerPacket(UUID oid, byte[] serializedForm) {
        return createChildEntityFromSerializedXbufContainerPacket(oid, ByteBuffer.wrap(serializedForm));
    }

    private final static ChildEntity createChildEntityFromSerializedXbufContainer(UUID oid, ByteBuffer serializedForm) {
        try {
            // The temporary ChildEntity supplies a packet of type -32773 for the body bytes.
            final MessageView view = createChildEntity();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedForm, serializedForm.remaining());
            return createChildEntityFromXbufContainerPacket(oid, packet);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static ChildEntity createChildEntityFromSerializedXbufContainer(UUID oid, byte[] serializedForm) {
        try {
            final MessageView view = createChildEntity();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedForm, 0, serializedForm.length);
            return createChildEntityFromXbufContainerPacket(oid, packet);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final static ChildEntity createChildEntity() {
        // A new ChildEntity gets a new UUID and a packet of type -32773.
        return createChildEntityFromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(PKTID_ChildEntity));
    }

    public final static ChildEntity createChildEntity(UUID oid) {
        return createChildEntityFromXbufContainerPacket(oid, PktFactory.getInstance().createPacket(PKTID_ChildEntity));
    }

    public final static ChildEntity createChildEntityFromXbufContainerPacket(PktPacket packet) {
        // Only body type -32773 is accepted. For example, a ChildQueue packet of type -32774 is
        // rejected.
        if (packet.getBody().getType() == PKTID_ChildEntity) {
            return createChildEntityFromXbufContainerPacket(new UUID(), packet);
        }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_ChildEntity, actual=packet.getBody().getType()]");
    }

    public final static ChildEntity createChildEntityFromSerializedXbufContainerPacket(ByteBuffer serializedForm) {
        return createChildEntityFromSerializedXbufContainerPacket(new UUID(), serializedForm);
    }

    public final static ChildEntity createChildEntityFromSerializedXbufContainerPacket(byte[] serializedForm) {
        return createChildEntityFromSerializedXbufContainerPacket(new UUID(), serializedForm);
    }

    public final static ChildEntity createChildEntityFromSerializedXbufContainer(ByteBuffer serializedForm) {
        return createChildEntityFromSerializedXbufContainer(new UUID(), serializedForm);
    }

    public final static ChildEntity createChildEntityFromSerializedXbufContainer(byte[] serializedForm) {
        return createChildEntityFromSerializedXbufContainer(new UUID(), serializedForm);
    }

    public final static ChildEntity createChildEntityFromJson(String json) {
        return createChildEntity().deserializeFromJson(json);
    }

   // ChildQueue methods

    private final static ChildQueue createChildQueueFromXbufContainerPacket(UUID oid, PktPacket packet) {
        // The reuse-or-construct step for ChildQueue reuses the object in tag 3 or builds one, and
        // disposes the packet in the finally.
        try {
            final ChildQueue proxy = (ChildQueue)packet.getTag(3);
            if (proxy != null) {
                proxy.undispose(oid);
                return proxy;
            }
            else {
                return new ChildQueue(oid, packet);
            }
        }
        finally {
            packet.dispose();
        }
    }

    private final static ChildQueue createChildQueueFromSerializedXbufContainerPacket(UUID oid, ByteBuffer serializedForm) {
        try {
            // A whole serialized ChildQueue packet is read back without a type check.
            return createChildQueueFromXbufContainerPacket(oid, PktSerializer.create().deserialize(serializedForm, null));
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static ChildQueue createChildQueueFromSerializedXbufContainerPacket(UUID oid, byte[] serializedForm) {
        return createChildQueueFromSerializedXbufContainerPacket(oid, ByteBuffer.wrap(serializedForm));
    }

    private final static ChildQueue createChildQueueFromSerializedXbufContainer(UUID oid, ByteBuffer serializedForm) {
        try {
            // The temporary ChildQueue supplies a packet of type -32774 whose body is read next.
            final MessageView view = createChildQueue();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedForm, serializedForm.remaining());
            return createChildQueueFromXbufContainerPacket(oid, packet);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static ChildQueue createChildQueueFromSerializedXbufContainer(UUID oid, byte[] serializedForm) {
        try {
            final MessageView view = createChildQueue();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedForm, 0, serializedForm.length);
            return createChildQueueFromXbufContainerPacket(oid, packet);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final static ChildQueue createChildQueue() {
        // This builds a ChildQueue with a new UUID and a packet of type -32774.
        return createChildQueueFromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(PKTID_ChildQueue));
    }

    public final static ChildQueue createChildQueue(UUID oid) {
        return createChildQueueFromXbufContainerPacket(oid, PktFactory.getInstance().createPacket(PKTID_ChildQueue));
    }

    public final static ChildQueue createChildQueueFromXbufContainerPacket(PktPacket packet) {
        // Only body type -32774 is accepted; a mismatch throws and the packet is not disposed.
        if (packet.getBody().getType() == PKTID_ChildQueue) {
            return createChildQueueFromXbufContainerPacket(new UUID(), packet);
        }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_ChildQueue, actual=packet.getBody().getType()]");
    }

    public final static ChildQueue createChildQueueFromSerializedXbufContainerPacket(ByteBuffer serializedForm) {
        return createChildQueueFromSerializedXbufContainerPacket(new UUID(), serializedForm);
    }

    public final static ChildQueue createChildQueueFromSerializedXbufContainerPacket(byte[] serializedForm) {
        return createChildQueueFromSerializedXbufContainerPacket(new UUID(), serializedForm);
    }

    public final static ChildQueue createChildQueueFromSerializedXbufContainer(ByteBuffer serializedForm) {
        return createChildQueueFromSerializedXbufContainer(new UUID(), serializedForm);
    }

    public final static ChildQueue createChildQueueFromSerializedXbufContainer(byte[] serializedForm) {
        return createChildQueueFromSerializedXbufContainer(new UUID(), serializedForm);
    }

    public final static ChildQueue createChildQueueFromJson(String json) {
        return createChildQueue().deserializeFromJson(json);
    }

   // EmployeeSalarayUpdateMessage methods

    private final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromXbufContainerPacket(UUID oid, PktPacket packet) {
        // EmployeeSalarayUpdateMessage is a message type, so its public creators pass null as the
        // id unless msgId is given. create(short) and wrap can also reach it.
        try {
            final EmployeeSalarayUpdateMessage proxy = (EmployeeSalarayUpdateMessage)packet.getTag(3);
            if (proxy != null) {
                proxy.undispose(oid);
                return proxy;
            }
            else {
                return new EmployeeSalarayUpdateMessage(oid, packet);
            }
        }
        finally {
            packet.dispose();
        }
    }

    private final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedXbufContainerPacket(UUID oid, ByteBuffer serializedForm) {
        try {
            // A full serialized packet is read, and the id stays null from the public overloads.
            return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(oid, PktSerializer.create().deserialize(serializedForm, null));
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedXbufContainerPacket(UUID oid, byte[] serializedForm) {
        return createEmployeeSalarayUpdateMessageFromSerializedXbufContainerPacket(oid, ByteBuffer.wrap(serializedForm));
    }

    private final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(UUID oid, ByteBuffer serializedForm) {
        try {
            // The temporary message, created with a null id, supplies a packet of type -33067.
            final MessageView view = createEmployeeSalarayUpdateMessage();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedForm, serializedForm.remaining());
            return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(oid, packet);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(UUID oid, byte[] serializedForm) {
        try {
            final MessageView view = createEmployeeSalarayUpdateMessage();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedForm, 0, serializedForm.length);
            return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(oid, packet);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessage() {
        // A new message of this type has a null id and a packet of type -33067.
        return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_EmployeeSalarayUpdateMessage));
    }

    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessage(UUID msgId) {
        return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(msgId, PktFactory.getInstance().createPacket(PKTID_EmployeeSalarayUpdateMessage));
    }

    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromXbufContainerPacket(PktPacket packet) {
        // Only body type -33067 is accepted, and the matching packet is wrapped with a null id.
        if (packet.getBody().getType() == PKTID_EmployeeSalarayUpdateMessage) {
            return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(null, packet);
        }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_EmployeeSalarayUpdateMessage, actual=packet.getBody().getType()]");
    }

    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedXbufContainerPacket(ByteBuffer serializedForm) {
        return createEmployeeSalarayUpdateMessageFromSerializedXbufContainerPacket(null, serializedForm);
    }

    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedXbufContainerPacket(byte[] serializedForm) {
        return createEmployeeSalarayUpdateMessageFromSerializedXbufContainerPacket(null, serializedForm);
    }

    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(ByteBuffer serializedForm) {
        return createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(null, serializedForm);
    }

    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(byte[] serializedForm) {
        return createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(null, serializedForm);
    }

    public final static EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromJson(String json) {
        return createEmployeeSalarayUpdateMessage().deserializeFromJson(json);
    }

   // ChildEntityQueue methods

    private final static ChildEntityQueue createChildEntityQueueFromXbufContainerPacket(UUID oid, PktPacket packet) {
        // The reuse-or-construct step for ChildEntityQueue works as it does for the other entity
        // types, with dispose in the finally on every path.
        try {
            final ChildEntityQueue proxy = (ChildEntityQueue)packet.getTag(3);
            if (proxy != null) {
                proxy.undispose(oid);
                return proxy;
            }
            else {
                return new ChildEntityQueue(oid, packet);
            }
        }
        finally {
            packet.dispose();
        }
    }

    private final static ChildEntityQueue createChildEntityQueueFromSerializedXbufContainerPacket(UUID oid, ByteBuffer serializedForm) {
        try {
            // A whole serialized ChildEntityQueue packet is read back without a type check.
            return createChildEntityQueueFromXbufContainerPacket(oid, PktSerializer.create().deserialize(serializedForm, null));
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static ChildEntityQueue createChildEntityQueueFromSerializedXbufContainerPacket(UUID oid, byte[] serializedForm) {
        return createChildEntityQueueFromSerializedXbufContainerPacket(oid, ByteBuffer.wrap(serializedForm));
    }

    private final static ChildEntityQueue createChildEntityQueueFromSerializedXbufContainer(UUID oid, ByteBuffer serializedForm) {
        try {
            // The temporary ChildEntityQueue supplies a packet of type -32778 for the body bytes.
            final MessageView view = createChildEntityQueue();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedForm, serializedForm.remaining());
            return createChildEntityQueueFromXbufContainerPacket(oid, packet);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static ChildEntityQueue createChildEntityQueueFromSerializedXbufContainer(UUID oid, byte[] serializedForm) {
        try {
            final MessageView view = createChildEntityQueue();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedForm, 0, serializedForm.length);
            return createChildEntityQueueFromXbufContainerPacket(oid, packet);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final static ChildEntityQueue createChildEntityQueue() {
        // This builds a ChildEntityQueue with a new UUID and a packet of type -32778.
        return createChildEntityQueueFromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(PKTID_ChildEntityQueue));
    }

    public final static ChildEntityQueue createChildEntityQueue(UUID oid) {
        return createChildEntityQueueFromXbufContainerPacket(oid, PktFactory.getInstance().createPacket(PKTID_ChildEntityQueue));
    }

    public final static ChildEntityQueue createChildEntityQueueFromXbufContainerPacket(PktPacket packet) {
        // Only body type -32778 is accepted; any other type throws IllegalArgumentException.
        if (packet.getBody().getType() == PKTID_ChildEntityQueue) {
            return createChildEntityQueueFromXbufContainerPacket(new UUID(), packet);
        }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_ChildEntityQueue, actual=packet.getBody().getType()]");
    }

    public final static ChildEntityQueue createChildEntityQueueFromSerializedXbufContainerPacket(ByteBuffer serializedForm) {
        return createChildEntityQueueFromSerializedXbufContainerPacket(new UUID(), serializedForm);
    }

    public final static ChildEntityQueue createChildEntityQueueFromSerializedXbufContainerPacket(byte[] serializedForm) {
        return createChildEntityQueueFromSerializedXbufContainerPacket(new UUID(), serializedForm);
    }

    public final static ChildEntityQueue createChildEntityQueueFromSerializedXbufContainer(ByteBuffer serializedForm) {
        return createChildEntityQueueFromSerializedXbufContainer(new UUID(), serializedForm);
    }

    public final static ChildEntityQueue createChildEntityQueueFromSerializedXbufContainer(byte[] serializedForm) {
        return createChildEntityQueueFromSerializedXbufContainer(new UUID(), serializedForm);
    }

    public final static ChildEntityQueue createChildEntityQueueFromJson(String json) {
        return createChildEntityQueue().deserializeFromJson(json);
    }

   // InliningMessage methods

    private final static InliningMessage createInliningMessageFromXbufContainerPacket(UUID oid, PktPacket packet) {
        // InliningMessage is a message type and one of the four that create(short) and wrap can
        // build. Its public creators pass null as the id unless msgId is given.
        try {
            final InliningMessage proxy = (InliningMessage)packet.getTag(3);
            if (proxy != null) {
                proxy.undispose(oid);
                return proxy;
            }
            else {
                return new InliningMessage(oid, packet);
            }
        }
        finally {
            packet.dispose();
        }
    }

    private final static InliningMessage createInliningMessageFromSerializedXbufContainerPacket(UUID oid, ByteBuffer serializedForm) {
        try {
            // A full serialized InliningMessage packet is read, and the id stays null from the
            // public overloads.
            return createInliningMessageFromXbufContainerPacket(oid, PktSerializer.create().deserialize(serializedForm, null));
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static InliningMessage createInliningMessageFromSerializedXbufContainerPacket(UUID oid, byte[] serializedForm) {
        return createInliningMessageFromSerializedXbufContainerPacket(oid, ByteBuffer.wrap(serializedForm));
    }

    private final static InliningMessage createInliningMessageFromSerializedXbufContainer(UUID oid, ByteBuffer serializedForm) {
        try {
            // The temporary InliningMessage, with a null id, supplies a packet of type -33267.
            final MessageView view = createInliningMessage();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedForm, serializedForm.remaining());
            return createInliningMessageFromXbufContainerPacket(oid, packet);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static InliningMessage createInliningMessageFromSerializedXbufContainer(UUID oid, byte[] serializedForm) {
        try {
            final MessageView view = createInliningMessage();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedForm, 0, serializedForm.length);
            return createInliningMessageFromXbufContainerPacket(oid, packet);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final static InliningMessage createInliningMessage() {
        // A new InliningMessage has a null id and a packet of type -33267.
        return createInliningMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_InliningMessage));
    }

    public final static InliningMessage createInliningMessage(UUID msgId) {
        return createInliningMessageFromXbufContainerPacket(msgId, PktFactory.getInstance().createPacket(PKTID_InliningMessage));
    }

    public final static InliningMessage createInliningMessageFromXbufContainerPacket(PktPacket packet) {
        // Only body type -33267 is accepted, and the matching packet is wrapped with a null id.
        if (packet.getBody().getType() == PKTID_InliningMessage) {
            return createInliningMessageFromXbufContainerPacket(null, packet);
        }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_InliningMessage, actual=packet.getBody().getType()]");
    }

    public final static InliningMessage createInliningMessageFromSerializedXbufContainerPacket(ByteBuffer serializedForm) {
        return createInliningMessageFromSerializedXbufContainerPacket(null, serializedForm);
    }

    public final static InliningMessage createInliningMessageFromSerializedXbufContainerPacket(byte[] serializedForm) {
        return createInliningMessageFromSerializedXbufContainerPacket(null, serializedForm);
    }

    public final static InliningMessage createInliningMessageFromSerializedXbufContainer(ByteBuffer serializedForm) {
        return createInliningMessageFromSerializedXbufContainer(null, serializedForm);
    }

    public final static InliningMessage createInliningMessageFromSerializedXbufContainer(byte[] serializedForm) {
        return createInliningMessageFromSerializedXbufContainer(null, serializedForm);
    }

    public final static InliningMessage createInliningMessageFromJson(String json) {
        return createInliningMessage().deserializeFromJson(json);
    }

   // Child1 methods

    private final static Child1 createChild1FromXbufContainerPacket(UUID oid, PktPacket packet) {
        // The reuse-or-construct step for Child1 reuses the tagged object or builds a new one, and
        // disposes the packet on every path.
        try {
            final Child1 proxy = (Child1)packet.getTag(3);
            if (proxy != null) {
                proxy.undispose(oid);
                return proxy;
            }
            else {
                return new Child1(oid, packet);
            }
        }
        finally {
            packet.dispose();
        }
    }

    private final static Child1 createChild1FromSerializedXbufContainerPacket(UUID oid, ByteBuffer serializedForm) {
        try {
            // A whole serialized Child1 packet is read back without a type check.
            return createChild1FromXbufContainerPacket(oid, PktSerializer.create().deserialize(serializedForm, null));
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static Child1 createChild1FromSerializedXbufContainerPacket(UUID oid, byte[] serializedForm) {
        return createChild1FromSerializedXbufContainerPacket(oid, ByteBuffer.wrap(serializedForm));
    }

    private final static Child1 createChild1FromSerializedXbufContainer(UUID oid, ByteBuffer serializedForm) {
        try {
            // The temporary Child1 supplies a packet of type -32769 whose body is filled next.
            final MessageView view = createChild1();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedForm, serializedForm.remaining());
            return createChild1FromXbufContainerPacket(oid, packet);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static Child1 createChild1FromSerializedXbufContainer(UUID oid, byte[] serializedForm) {
        try {
            final MessageView view = createChild1();
            final PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedForm, 0, serializedForm.length);
            return createChild1FromXbufContainerPacket(oid, packet);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final static Child1 createChild1() {
        // This builds a Child1 with a new UUID and a packet of type -32769.
        return createChild1FromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(PKTID_Child1));
    }

    public final static Child1 createChild1(UUID oid) {
        return createChild1FromXbufContainerPacket(oid, PktFactory.getInstance().createPacket(PKTID_Child1));
    }

    public final static Child1 createChild1FromXbufContainerPacket(PktPacket packet) {
        // Only body type -32769 is accepted; a mismatch throws and leaves the packet undisposed.
        if (packet.getBody().getType() == PKTID_Child1) {
            return createChild1FromXbufContainerPacket(new UUID(), packet);
        }
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_Child1, actual=packet.getBody().getType()]");
    }

    public final static Child1 createChild1FromSerializedXbufContainerPacket(ByteBuffer serializedForm) {
        return createChild1FromSerializedXbufContainerPacket(new UUID(), serializedForm);
    }

    public final static Child1 createChild1FromSerializedXbufContainerPacket(byte[] serializedForm) {
        return createChild1FromSerializedXbufContainerPacket(new UUID(), serializedForm);
    }

    public final static Child1 createChild1FromSerializedXbufContainer(ByteBuffer serializedForm) {
        return createChild1FromSerializedXbufContainer(new UUID(), serializedForm);
    }

    public final static Child1 createChild1FromSerializedXbufContainer(byte[] serializedForm) {
        return createChild1FromSerializedXbufContainer(new UUID(), serializedForm);
    }

    public final static Child1 createChild1FromJson(String json) {
        // This fills a fresh Child1, which has its own new UUID, from JSON.
        return createChild1().deserializeFromJson(json);
    }

    
    // factory interface implementation
    
    @Override
    public final short getOfid() {
        // This returns OFID, which is -1.
        return OFID;
    }
    
    @Override
    public final IStoreObject create(short type, UUID oid, IStoreObject.EncodingType encodingType, PktPacket packet) {
        // A stored object's type id selects its reuse-or-construct helper, and the packet and oid
        // are passed straight through, so whichever helper runs disposes the packet. An unknown
        // type or encoding throws before any helper runs, and in that case the packet is not
        // disposed.
        try {
            // A null encodingType makes the enum switch throw NullPointerException, which the
            // catch rethrows unchanged. An encoding other than Xbuf skips the switch and reaches
            // the unknown encoding throw below.
            switch(encodingType) {
                case Xbuf: {
                    switch(type) {
                        // top level types
                        case ID_Message: return createMessageFromXbufContainerPacket(oid, packet);
                        // These cases need no body-type check; the type argument alone picks the
                        // helper, and the helper trusts the packet.
                        case ID_Child1: return createChild1FromXbufContainerPacket(oid, packet);
                        // A stored Parent comes with no grid, so -1 is passed, and it reaches the
                        // Parent constructor only when tag 3 is empty.
                        case ID_Parent: return createParentFromXbufContainerPacket(-1, oid, packet);
                        case ID_ChildEntity: return createChildEntityFromXbufContainerPacket(oid, packet);
                        
                        case ID_ChildQueue: return createChildQueueFromXbufContainerPacket(oid, packet);
                        case ID_ChildStringMap: return createChildStringMapFromXbufContainerPacket(oid, packet);
                        case ID_ChildLongMap: return createChildLongMapFromXbufContainerPacket(oid, packet);
                        case ID_ChildEntityLongMap: return createChildEntityLongMapFromXbufContainerPacket(oid, packet);
                        case ID_ChildEntityQueue: return createChildEntityQueueFromXbufContainerPacket(oid, packet);
                        case ID_MessageWithEnumArrayField: return createMessageWithEnumArrayFieldFromXbufContainerPacket(oid, packet);
                        case ID_EntityWithEnumArrayField: return createEntityWithEnumArrayFieldFromXbufContainerPacket(oid, packet);
                        case ID_EmployeeSalarayUpdateMessage: return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(oid, packet);
                        case ID_InliningMessage: return createInliningMessageFromXbufContainerPacket(oid, packet);
                    }
                    // Ids declared above that have no case here, such as ID_Child2 (3) or
                    // ID_InlinedEntity (401), end at this throw.
                    throw new RuntimeException("unknown object type: " + type);
                }
            }
            
            throw new RuntimeException("unknown encoding type");
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    @Override
    public final short getVfid() {
        // This returns VFID, which is -1.
        return VFID;
    }
        
    @Override
    public final MessageView create(short type) {
        try {
            // Only the four message types can be created here, each with a null id. Entity ids
            // such as ID_Parent (5) or ID_ChildQueue (7) fall through to the throw below.
            switch(type) {
                // top level types
                case ID_Message: return createMessage();
                case ID_MessageWithEnumArrayField: return createMessageWithEnumArrayField();
                case ID_InliningMessage: return createInliningMessage();
                case ID_EmployeeSalarayUpdateMessage: return createEmployeeSalarayUpdateMessage();
            }
            
            throw new RuntimeException("unknown messsage type: " + type);
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }            
    }

    @Override
    public final MessageView wrap(short type, int encodingType, Object serializedForm) {
        try {
            // Encoding codes 3 and 4 are handled identically. Within each code, the runtime class
            // of serializedForm chooses the route and type chooses the message. Only the four
            // message types are covered.
            switch(encodingType) {
                // Xbuf
                case 3: {
                    // A PktPacket is wrapped as is, with a null id and no body-type check, so the
                    // helper disposes the caller's packet.
                    if (serializedForm instanceof PktPacket) {
                        switch(type) {
                            // top level types
                            case ID_Message: return createMessageFromXbufContainerPacket(null, (PktPacket)serializedForm);
                            case ID_MessageWithEnumArrayField: return createMessageWithEnumArrayFieldFromXbufContainerPacket(null, (PktPacket)serializedForm);
                            case ID_InliningMessage: return createInliningMessageFromXbufContainerPacket(null, (PktPacket)serializedForm);
                            case ID_EmployeeSalarayUpdateMessage: return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(null, (PktPacket)serializedForm);
                            default: throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    else if (serializedForm instanceof byte[]) {
                        // A byte[] is treated as a body only. It goes to the Container helpers,
                        // which fill the packet of a freshly created message, not to the
                        // ContainerPacket helpers that read a whole serialized packet. The full
                        // array length is read.
                        switch(type) {
                            // top level types
                            case ID_Message: return createMessageFromSerializedXbufContainer(null, (byte[])serializedForm);
                            case ID_MessageWithEnumArrayField: return createMessageWithEnumArrayFieldFromSerializedXbufContainer(null, (byte[])serializedForm);
                            case ID_InliningMessage: return createInliningMessageFromSerializedXbufContainer(null, (byte[])serializedForm);
                            case ID_EmployeeSalarayUpdateMessage: return createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(null, (byte[])serializedForm);
                            default: throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                    else if (serializedForm instanceof ByteBuffer) {
                        // A ByteBuffer is likewise treated as a body only, and remaining() bytes
                        // are read from its current position.
                        switch(type) {
                            // top level types
                            case ID_Message: return createMessageFromSerializedXbufContainer(null, (ByteBuffer)serializedForm);
                            case ID_MessageWithEnumArrayField: return createMessageWithEnumArrayFieldFromSerializedXbufContainer(null, (ByteBuffer)serializedForm);
                            case ID_InliningMessage: return createInliningMessageFromSerializedXbufContainer(null, (ByteBuffer)serializedForm);
                            case ID_EmployeeSalarayUpdateMessage: return createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(null, (ByteBuffer)serializedForm);
                            default: throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                    else {
                        // A null serializedForm fails every instanceof test and reaches getClass()
                        // here. That raises NullPointerException instead of this message, and the
                        // catch rethrows it unchanged.
                        throw new RuntimeException("unsupported serialized form '" + serializedForm.getClass().getName() + "' for XBUF encoded message");
                    }
                }
                // Protobuf
                case 4: {
                    // This is the same dispatch as code 3, and each form is routed to the same
                    // helpers.
                    if (serializedForm instanceof PktPacket) {
                        switch(type) {
                            // top level types
                            case ID_Message: return createMessageFromXbufContainerPacket(null, (PktPacket)serializedForm);
                            case ID_MessageWithEnumArrayField: return createMessageWithEnumArrayFieldFromXbufContainerPacket(null, (PktPacket)serializedForm);
                            case ID_InliningMessage: return createInliningMessageFromXbufContainerPacket(null, (PktPacket)serializedForm);
                            case ID_EmployeeSalarayUpdateMessage: return createEmployeeSalarayUpdateMessageFromXbufContainerPacket(null, (PktPacket)serializedForm);
                            default: throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    else if (serializedForm instanceof byte[]) {
                        switch(type) {
                            // top level types
                            case ID_Message: return createMessageFromSerializedXbufContainer(null, (byte[])serializedForm);
                            case ID_MessageWithEnumArrayField: return createMessageWithEnumArrayFieldFromSerializedXbufContainer(null, (byte[])serializedForm);
                            case ID_InliningMessage: return createInliningMessageFromSerializedXbufContainer(null, (byte[])serializedForm);
                            case ID_EmployeeSalarayUpdateMessage: return createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(null, (byte[])serializedForm);
                            default: throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    else if (serializedForm instanceof ByteBuffer) {
                        switch(type) {
                            // top level types
                            case ID_Message: return createMessageFromSerializedXbufContainer(null, (ByteBuffer)serializedForm);
                            case ID_MessageWithEnumArrayField: return createMessageWithEnumArrayFieldFromSerializedXbufContainer(null, (ByteBuffer)serializedForm);
                            case ID_InliningMessage: return createInliningMessageFromSerializedXbufContainer(null, (ByteBuffer)serializedForm);
                            case ID_EmployeeSalarayUpdateMessage: return createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(null, (ByteBuffer)serializedForm);
                            default: throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    else {
                        // Any other class of serializedForm under code 4 throws, naming the class
                        // it received.
                        throw new RuntimeException("unsupported serialized form '" + serializedForm.getClass().getName() + "' for PROTOBUF encoded message");
                    }
                }
            }
            
            // Any encoding code other than 3 or 4 ends here. The cases above never fall through,
            // because every branch either returns or throws.
            throw new RuntimeException("unknown encoding type");
        }
        catch(Exception e) {
            // Unchecked exceptions, including the ones thrown inside the switch, pass through
            // unchanged. Checked ones are wrapped with the original kept as the cause.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }            
    }
}
