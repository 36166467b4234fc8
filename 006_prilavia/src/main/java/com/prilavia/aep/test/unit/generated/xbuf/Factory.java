package com.prilavia.aep.test.unit.generated.xbuf;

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

/**
 * Factory for the Xbuf types of this package. It serves both as the store-object factory, through
 * create(type, id, encoding, packet), and as the message-view factory, through create(type) and
 * wrap. All real work is done by the static creators, and each of them hands the packet to a
 * single private helper per type, which either revives an existing wrapper or builds a new one.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:42 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public final class Factory implements IStoreObjectFactory, MessageViewFactory {
    /**
     * getOfid returns OFID and getVfid returns VFID. OFID, VFID and TFID are all -3.
     */
    public final static short OFID = -3;
    /**
     * These are the short type codes that create and wrap dispatch on. Message types are 1 to 6
     * and 99, and store objects are 100 and above. Each code pairs with a PKTID_ value as
     * described below.
     */
    public final static short ID_ChildLongMap = 106;
    public final static short ID_ChildStringMap = 105;
    public final static short ID_Repository = 103;
    public final static short ID_Message = 99;
    public final static short ID_ScheduleCancelTriggerMessage = 3;
    public final static short ID_AllEmbeddedAdmFieldTypes = 108;
    public final static short ID_Child4 = 107;
    public final static short ID_UpdateStateMessage = 6;
    public final static short ID_ChildQueue = 104;
    public final static short ID_ScheduleAndCancelTriggerMessage = 4;
    public final static short ID_Child3 = 102;
    public final static short ID_Child2 = 101;
    public final static short ID_GracefulShutdownTriggerMessage = 5;
    public final static short ID_Child1 = 100;
    public final static short ID_MultiplexTriggerMessage = 1;
    public final static short ID_ScheduleTriggerMessage = 2;
    public final static short VFID = -3;
    public final static short TFID = -3;
    /**
     * Each packet type id equals -98301 minus the matching ID_ value. For ChildLongMap, 106 gives
     * -98301 - 106 = -98407, and for MultiplexTriggerMessage, 1 gives -98302. The same numbers
     * appear as literals in the registration block and in every createPacket call, so any change
     * has to be made in all three places.
     */
    public final static int PKTID_ChildLongMap = -98407;
    public final static int PKTID_ChildStringMap = -98406;
    public final static int PKTID_Repository = -98404;
    public final static int PKTID_Message = -98400;
    public final static int PKTID_ScheduleCancelTriggerMessage = -98304;
    public final static int PKTID_Child4 = -98408;
    public final static int PKTID_UpdateStateMessage = -98307;
    public final static int PKTID_ChildQueue = -98405;
    public final static int PKTID_ScheduleAndCancelTriggerMessage = -98305;
    public final static int PKTID_GracefulShutdownTriggerMessage = -98306;
    public final static int PKTID_Child1 = -98401;
    public final static int PKTID_MultiplexTriggerMessage = -98302;
    public final static int PKTID_ScheduleTriggerMessage = -98303;

    /**
     * Configured once in the static block below, before this class uses it. Jackson's ObjectMapper
     * can be shared across threads once configuration is finished, so it must not be reconfigured
     * after that. It is package-private and therefore visible to the other types in this package.
     */
    static final ObjectMapper mapper = new ObjectMapper();
    static {
        // Auto-detection of getters, is-getters, fields, setters and creators is off, so only
        // explicitly annotated members take part in JSON. With FAIL_ON_EMPTY_BEANS off, a type
        // with no such members serializes as an empty object instead of throwing. Unknown
        // properties are skipped and unknown enum names read as null, so JSON with extra fields or
        // values still loads. USE_GETTERS_AS_SETTERS lets collection and map properties be filled
        // through their getter when there is no setter.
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
            .configure(SerializationFeature.INDENT_OUTPUT, UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false))
        ;
    }

    /**
     * Factory Method
     *
     * @param props Properties
     * @return Factory Instance
     */
    public final static Factory create(Properties props) {
        // props is not read. Each call returns a new Factory, but all creation state is static, so
        // the instances are interchangeable.
        return new Factory();
    }

    static {
        // Registers every packet type that the creators below ask PktFactory for. Because this is
        // a static initializer, any call to a static creator first initializes the class, so
        // createPacket always finds its type registered. The static blocks run in textual order,
        // so the mapper is configured before this one runs.
        PktFactory _pktFactory = PktFactory.getInstance();
        // The body class is given by name as a string, so renaming or moving a nested PacketBody
        // class is not caught at compile time. The last number in the packet name matches the ID_
        // constant, 106 here.
        _pktFactory.registerPacketType(
            PktFactory.PktType.create(
                -98407,
                "ChildLongMapXbufPacket.3.106",
                "com.prilavia.aep.test.unit.generated.xbuf.ChildLongMap$PacketBody",
                0,
                0,
                true,
                null
            )
        );
        _pktFactory.registerPacketType(
            PktFactory.PktType.create(
                -98406,
                "ChildStringMapXbufPacket.3.105",
                "com.prilavia.aep.test.unit.generated.xbuf.ChildStringMap$PacketBody",
                0,
                0,
                true,
                null
            )
        );
        _pktFactory.registerPacketType(
            PktFactory.PktType.create(
                -98404,
                "RepositoryXbufPacket.3.103",
                "com.prilavia.aep.test.unit.generated.xbuf.Repository$PacketBody",
                0,
                0,
                true,
                null
            )
        );
        _pktFactory.registerPacketType(
            PktFactory.PktType.create(
                -98400,
                "MessageXbufPacket.3.99",
                "com.prilavia.aep.test.unit.generated.xbuf.Message$PacketBody",
                0,
                0,
                true,
                null
            )
        );
        _pktFactory.registerPacketType(
            PktFactory.PktType.create(
                -98304,
                "ScheduleCancelTriggerMessageXbufPacket.3.3",
                "com.prilavia.aep.test.unit.generated.xbuf.ScheduleCancelTriggerMessage$PacketBody",
                0,
                0,
                true,
                null
            )
        );
        _pktFactory.registerPacketType(
            PktFactory.PktType.create(
                -98408,
                "Child4XbufPacket.3.107",
                "com.prilavia.aep.test.unit.generated.xbuf.Child4$PacketBody",
                0,
                0,
                true,
                null
            )
        );
        _pktFactory.registerPacketType(
            PktFactory.PktType.create(
                -98307,
                "UpdateStateMessageXbufPacket.3.6",
                "com.prilavia.aep.test.unit.generated.xbuf.UpdateStateMessage$PacketBody",
                0,
                0,
                true,
                null
            )
        );
        _pktFactory.registerPacketType(
            PktFactory.PktType.create(
                -98405,
                "ChildQueueXbufPacket.3.104",
                "com.prilavia.aep.test.unit.generated.xbuf.ChildQueue$PacketBody",
                0,
                0,
                true,
                null
            )
        );
        _pktFactory.registerPacketType(
            PktFactory.PktType.create(
                -98305,
                "ScheduleAndCancelTriggerMessageXbufPacket.3.4",
                "com.prilavia.aep.test.unit.generated.xbuf.ScheduleAndCancelTriggerMessage$PacketBody",
                0,
                0,
                true,
                null
            )
        );
        _pktFactory.registerPacketType(
            PktFactory.PktType.create(
                -98306,
                "GracefulShutdownTriggerMessageXbufPacket.3.5",
                "com.prilavia.aep.test.unit.generated.xbuf.GracefulShutdownTriggerMessage$PacketBody",
                0,
                0,
                true,
                null
            )
        );
        _pktFactory.registerPacketType(
            PktFactory.PktType.create(
                -98401,
                "Child1XbufPacket.3.100",
                "com.prilavia.aep.test.unit.generated.xbuf.Child1$PacketBody",
                0,
                0,
                true,
                null
            )
        );
        _pktFactory.registerPacketType(
            PktFactory.PktType.create(
                -98302,
                "MultiplexTriggerMessageXbufPacket.3.1",
                "com.prilavia.aep.test.unit.generated.xbuf.MultiplexTriggerMessage$PacketBody",
                0,
                0,
                true,
                null
            )
        );
        _pktFactory.registerPacketType(
            PktFactory.PktType.create(
                -98303,
                "ScheduleTriggerMessageXbufPacket.3.2",
                "com.prilavia.aep.test.unit.generated.xbuf.ScheduleTriggerMessage$PacketBody",
                0,
                0,
                true,
                null
            )
        );
    }

    /**
     * Every creation path for ChildLongMap ends here. If the packet already carries an object
     * under tag 3, that object is revived with undispose and the given id, and no new wrapper is
     * allocated. Otherwise a new ChildLongMap is built around the packet. In every case the
     * finally releases the reference this call was handed, including when the constructor throws,
     * so a caller must not dispose the packet again afterwards.
     */
    private final static ChildLongMap createChildLongMapFromXbufContainerPacket(UUID objectId, PktPacket packet) {
        try {
            // If tag 3 holds an object of another class, this cast throws ClassCastException, and
            // the finally still disposes the packet.
            ChildLongMap object = (ChildLongMap)packet.getTag((short)3);
            if (object != null) {
                object.undispose(objectId);
                return object;
            } else {
                // Reached only when no wrapper is attached to the packet. The constructor receives
                // the packet before the finally below drops this method's reference.
                return new ChildLongMap(objectId, packet);
            }
        } finally {
            // This runs after both the reuse branch and the construction branch. Moving it into
            // one branch would leave the other holding an extra reference.
            packet.dispose();
        }
    }

    private final static ChildLongMap createChildLongMapFromSerializedXbufContainerPacket(UUID objectId, ByteBuffer serializedPacket) {
        try {
            // Full-packet form. PktSerializer rebuilds the packet from the buffer, so its type
            // comes from the serialized data. This path does not compare that type with
            // PKTID_ChildLongMap, unlike the public PktPacket overload.
            return createChildLongMapFromXbufContainerPacket(objectId, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
            // Runtime exceptions pass through unchanged. Checked exceptions from deserialization
            // are wrapped in RuntimeException, so no throws clause is needed.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static ChildLongMap createChildLongMapFromSerializedXbufContainerPacket(UUID objectId, byte[] serializedPacket) {
        // ByteBuffer.wrap shares the array rather than copying it, so the array must not change
        // while it is being deserialized.
        return createChildLongMapFromSerializedXbufContainerPacket(objectId, ByteBuffer.wrap(serializedPacket));
    }

    /**
     * Body-only form. A fresh empty ChildLongMap supplies a packet already created with type
     * -98407, and only its body is filled from the bytes. By contrast, the ...ContainerPacket form
     * reads a whole packet through PktSerializer.
     */
    private final static ChildLongMap createChildLongMapFromSerializedXbufContainer(UUID objectId, ByteBuffer serializedContainer) {
        try {
            MessageView view = createChildLongMap();
            PktPacket packet = (PktPacket)view.getMessage();
            // The extra reference keeps the packet alive across view.dispose() on the next line.
            // The dispose in the packet helper then releases it again. Disposing the view first
            // could release the packet before its body is filled.
            packet.acquire();
            // Only the packet is kept from the throwaway view. The helper below attaches the final
            // object with the requested id, either by reviving whatever tag 3 still holds or by
            // building a new one.
            view.dispose();

            // The length comes from remaining(), so only the bytes between position and limit are
            // read. A buffer that has just been written must be flipped before it is passed in.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());

            return createChildLongMapFromXbufContainerPacket(objectId, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static ChildLongMap createChildLongMapFromSerializedXbufContainer(UUID objectId, byte[] serializedContainer) {
        try {
            MessageView view = createChildLongMap();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            // The byte[] form always reads the whole array from offset 0. To read a slice, wrap
            // that range in a ByteBuffer and use the ByteBuffer overload.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);

            return createChildLongMapFromXbufContainerPacket(objectId, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }


    /**
     * Creates a new instance of ChildLongMap.
     *
     * @return New ChildLongMap instance.
     */
    public final static ChildLongMap createChildLongMap() {
        // A store object gets a fresh random UUID when no id is given.
        return createChildLongMapFromXbufContainerPacket(
            new UUID(),
            PktFactory.getInstance().createPacket(-98407)
        );
    }


    /**
     * Creates a new instance of ChildLongMap.
     *
     * @param objectId The distributed object Id of the object to create.
     * @return New ChildLongMap instance.
     */
    public final static ChildLongMap createChildLongMap(UUID objectId) {
        return createChildLongMapFromXbufContainerPacket(
            objectId,
            PktFactory.getInstance().createPacket(-98407)
        );
    }


    /**
     * Creates a new instance of ChildLongMap based on the supplied Xbuf packet.
     * Note: the supplied packet is owned by the ChildLongMap - the caller should
     * not try to reuse or dispose of it.
     *
     * @param packet The xbuf packet.
     * @return New ChildLongMap instance.
     * @exception IllegalArgumentException if the packet's type is not a ChildLongMap.
     */
    public final static ChildLongMap createChildLongMapFromXbufContainerPacket(PktPacket packet) {
        // The type check runs before ownership passes. On a mismatch the helper is never reached,
        // so the packet is not disposed and stays with the caller.
        if (packet.getBody().getType() != PKTID_ChildLongMap) {
            throw new java.lang.IllegalArgumentException("invalid packet type [exp=PKTID_ChildLongMap, actual=packet.getBody().getType()]");
        }
        // A packet wrapped here always gets a fresh UUID as its object id.
        return createChildLongMapFromXbufContainerPacket(
            new UUID(),
            packet
        );
    }


    /**
     * Creates a new instance of ChildLongMap from an Xbuf packet in its
     * serialized form.
     *
     * @param serializedPacket The packet object's serialized Xbuf form ( {@link ByteBuffer})
     * @return New ChildLongMap instance
     */
    public final static ChildLongMap createChildLongMapFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createChildLongMapFromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }


    /**
     * Creates a new instance of ChildLongMap from an Xbuf packet in its
     * serialized form.
     *
     * @param serializedPacket The packet object's serialized Xbuf form ( byte[] )
     * @return New ChildLongMap instance
     */
    public final static ChildLongMap createChildLongMapFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createChildLongMapFromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }


    /**
     * Creates a new instance of ChildLongMap from an object in its
     * serialized form.
     *
     * @param serializedContainer The object's serialized Xbuf form ( {@link ByteBuffer} )
     * @return New ChildLongMap instance
     */
    public final static ChildLongMap createChildLongMapFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createChildLongMapFromSerializedXbufContainer(new UUID(), serializedContainer);
    }


    /**
     * Creates a new instance of ChildLongMap from an object in its
     * serialized form.
     *
     * @param serializedContainer The object's serialized Xbuf form ( byte[] )
     * @return New ChildLongMap instance
     */
    public final static ChildLongMap createChildLongMapFromSerializedXbufContainer(byte[] serializedContainer) {
        return createChildLongMapFromSerializedXbufContainer(new UUID(), serializedContainer);
    }

        
    /**
     * Creates a new instance of ChildLongMap from a
     * json string.  The input string will be used to initialize 
     * the ChildLongMap instance.
     *
     * @param json The ChildLongMap json string to use
     * @return New ChildLongMap instance
     */
    public final static ChildLongMap createChildLongMapFromJson(String json) {
        // The instance is created with a fresh UUID before the JSON is applied, and
        // deserializeFromJson uses the shared mapper settings above.
        return createChildLongMap().deserializeFromJson(json);
    }
    /**
     * Same reuse-or-build rule as for ChildLongMap. The wrapper under tag 3 is revived with
     * undispose or a new ChildStringMap is built, and the packet reference is always released in
     * the finally.
     */
    private final static ChildStringMap createChildStringMapFromXbufContainerPacket(UUID objectId, PktPacket packet) {
        try {
            ChildStringMap object = (ChildStringMap)packet.getTag((short)3);
            if (object != null) {
                object.undispose(objectId);
                return object;
            } else {
                return new ChildStringMap(objectId, packet);
            }
        } finally {
            packet.dispose();
        }
    }

    private final static ChildStringMap createChildStringMapFromSerializedXbufContainerPacket(UUID objectId, ByteBuffer serializedPacket) {
        try {
            return createChildStringMapFromXbufContainerPacket(objectId, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static ChildStringMap createChildStringMapFromSerializedXbufContainerPacket(UUID objectId, byte[] serializedPacket) {
        return createChildStringMapFromSerializedXbufContainerPacket(objectId, ByteBuffer.wrap(serializedPacket));
    }

    private final static ChildStringMap createChildStringMapFromSerializedXbufContainer(UUID objectId, ByteBuffer serializedContainer) {
        try {
            MessageView view = createChildStringMap();
            PktPacket packet = (PktPacket)view.getMessage();
            // The acquire keeps the packet alive past view.dispose(). The helper's dispose later
            // releases that reference.
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());

            return createChildStringMapFromXbufContainerPacket(objectId, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static ChildStringMap createChildStringMapFromSerializedXbufContainer(UUID objectId, byte[] serializedContainer) {
        try {
            MessageView view = createChildStringMap();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);

            return createChildStringMapFromXbufContainerPacket(objectId, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }


    /**
     * Creates a new instance of ChildStringMap.
     *
     * @return New ChildStringMap instance.
     */
    public final static ChildStringMap createChildStringMap() {
        // A new ChildStringMap gets a fresh UUID and a packet of registered type -98406.
        return createChildStringMapFromXbufContainerPacket(
            new UUID(),
            PktFactory.getInstance().createPacket(-98406)
        );
    }


    /**
     * Creates a new instance of ChildStringMap.
     *
     * @param objectId The distributed object Id of the object to create.
     * @return New ChildStringMap instance.
     */
    public final static ChildStringMap createChildStringMap(UUID objectId) {
        return createChildStringMapFromXbufContainerPacket(
            objectId,
            PktFactory.getInstance().createPacket(-98406)
        );
    }


    /**
     * Creates a new instance of ChildStringMap based on the supplied Xbuf packet.
     * Note: the supplied packet is owned by the ChildStringMap - the caller should
     * not try to reuse or dispose of it.
     *
     * @param packet The xbuf packet.
     * @return New ChildStringMap instance.
     * @exception IllegalArgumentException if the packet's type is not a ChildStringMap.
     */
    public final static ChildStringMap createChildStringMapFromXbufContainerPacket(PktPacket packet) {
        // On a mismatch the exception is thrown before the helper runs, so the packet is not
        // disposed and stays with the caller.
        if (packet.getBody().getType() != PKTID_ChildStringMap) {
            throw new java.lang.IllegalArgumentException("invalid packet type [exp=PKTID_ChildStringMap, actual=packet.getBody().getType()]");
        }
        return createChildStringMapFromXbufContainerPacket(
            new UUID(),
            packet
        );
    }


    /**
     * Creates a new instance of ChildStringMap from an Xbuf packet in its
     * serialized form.
     *
     * @param serializedPacket The packet object's serialized Xbuf form ( {@link ByteBuffer})
     * @return New ChildStringMap instance
     */
    public final static ChildStringMap createChildStringMapFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createChildStringMapFromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }


    /**
     * Creates a new instance of ChildStringMap from an Xbuf packet in its
     * serialized form.
     *
     * @param serializedPacket The packet object's serialized Xbuf form ( byte[] )
     * @return New ChildStringMap instance
     */
    public final static ChildStringMap createChildStringMapFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createChildStringMapFromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }


    /**
     * Creates a new instance of ChildStringMap from an object in its
     * serialized form.
     *
     * @param serializedContainer The object's serialized Xbuf form ( {@link ByteBuffer} )
     * @return New ChildStringMap instance
     */
    public final static ChildStringMap createChildStringMapFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createChildStringMapFromSerializedXbufContainer(new UUID(), serializedContainer);
    }


    /**
     * Creates a new instance of ChildStringMap from an object in its
     * serialized form.
     *
     * @param serializedContainer The object's serialized Xbuf form ( byte[] )
     * @return New ChildStringMap instance
     */
    public final static ChildStringMap createChildStringMapFromSerializedXbufContainer(byte[] serializedContainer) {
        return createChildStringMapFromSerializedXbufContainer(new UUID(), serializedContainer);
    }

        
    /**
     * Creates a new instance of ChildStringMap from a
     * json string.  The input string will be used to initialize 
     * the ChildStringMap instance.
     *
     * @param json The ChildStringMap json string to use
     * @return New ChildStringMap instance
     */
    public final static ChildStringMap createChildStringMapFromJson(String json) {
        return createChildStringMap().deserializeFromJson(json);
    }
    /**
     * Same reuse-or-build rule for Repository. Tag 3 is checked first and the packet reference is
     * released in every case.
     */
    private final static Repository createRepositoryFromXbufContainerPacket(UUID objectId, PktPacket packet) {
        try {
            Repository object = (Repository)packet.getTag((short)3);
            if (object != null) {
                object.undispose(objectId);
                return object;
            } else {
                return new Repository(objectId, packet);
            }
        } finally {
            packet.dispose();
        }
    }

    private final static Repository createRepositoryFromSerializedXbufContainerPacket(UUID objectId, ByteBuffer serializedPacket) {
        try {
            return createRepositoryFromXbufContainerPacket(objectId, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static Repository createRepositoryFromSerializedXbufContainerPacket(UUID objectId, byte[] serializedPacket) {
        return createRepositoryFromSerializedXbufContainerPacket(objectId, ByteBuffer.wrap(serializedPacket));
    }

    private final static Repository createRepositoryFromSerializedXbufContainer(UUID objectId, ByteBuffer serializedContainer) {
        try {
            MessageView view = createRepository();
            PktPacket packet = (PktPacket)view.getMessage();
            // The extra reference survives view.dispose() and is released by the helper's dispose.
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());

            return createRepositoryFromXbufContainerPacket(objectId, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static Repository createRepositoryFromSerializedXbufContainer(UUID objectId, byte[] serializedContainer) {
        try {
            MessageView view = createRepository();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);

            return createRepositoryFromXbufContainerPacket(objectId, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }


    /**
     * Creates a new instance of Repository.
     *
     * @return New Repository instance.
     */
    public final static Repository createRepository() {
        // A Repository gets a fresh UUID and a packet of type -98404, which is -98301 - 103.
        return createRepositoryFromXbufContainerPacket(
            new UUID(),
            PktFactory.getInstance().createPacket(-98404)
        );
    }


    /**
     * Creates a new instance of Repository.
     *
     * @param objectId The distributed object Id of the object to create.
     * @return New Repository instance.
     */
    public final static Repository createRepository(UUID objectId) {
        return createRepositoryFromXbufContainerPacket(
            objectId,
            PktFactory.getInstance().createPacket(-98404)
        );
    }


    /**
     * Creates a new instance of Repository based on the supplied Xbuf packet.
     * Note: the supplied packet is owned by the Repository - the caller should
     * not try to reuse or dispose of it.
     *
     * @param packet The xbuf packet.
     * @return New Repository instance.
     * @exception IllegalArgumentException if the packet's type is not a Repository.
     */
    public final static Repository createRepositoryFromXbufContainerPacket(PktPacket packet) {
        // A packet of any other type is rejected and left undisposed with the caller.
        if (packet.getBody().getType() != PKTID_Repository) {
            throw new java.lang.IllegalArgumentException("invalid packet type [exp=PKTID_Repository, actual=packet.getBody().getType()]");
        }
        return createRepositoryFromXbufContainerPacket(
            new UUID(),
            packet
        );
    }


    /**
     * Creates a new instance of Repository from an Xbuf packet in its
     * serialized form.
     *
     * @param serializedPacket The packet object's serialized Xbuf form ( {@link ByteBuffer})
     * @return New Repository instance
     */
    public final static Repository createRepositoryFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createRepositoryFromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }


    /**
     * Creates a new instance of Repository from an Xbuf packet in its
     * serialized form.
     *
     * @param serializedPacket The packet object's serialized Xbuf form ( byte[] )
     * @return New Repository instance
     */
    public final static Repository createRepositoryFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createRepositoryFromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }


    /**
     * Creates a new instance of Repository from an object in its
     * serialized form.
     *
     * @param serializedContainer The object's serialized Xbuf form ( {@link ByteBuffer} )
     * @return New Repository instance
     */
    public final static Repository createRepositoryFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createRepositoryFromSerializedXbufContainer(new UUID(), serializedContainer);
    }


    /**
     * Creates a new instance of Repository from an object in its
     * serialized form.
     *
     * @param serializedContainer The object's serialized Xbuf form ( byte[] )
     * @return New Repository instance
     */
    public final static Repository createRepositoryFromSerializedXbufContainer(byte[] serializedContainer) {
        return createRepositoryFromSerializedXbufContainer(new UUID(), serializedContainer);
    }

        
    /**
     * Creates a new instance of Repository from a
     * json string.  The input string will be used to initialize 
     * the Repository instance.
     *
     * @param json The Repository json string to use
     * @return New Repository instance
     */
    public final static Repository createRepositoryFromJson(String json) {
        return createRepository().deserializeFromJson(json);
    }
    /**
     * Same reuse-or-build rule for Message. Note that the id passed here is null on every path
     * except createMessage(UUID) and the store-object create.
     */
    private final static Message createMessageFromXbufContainerPacket(UUID objectId, PktPacket packet) {
        try {
            Message object = (Message)packet.getTag((short)3);
            if (object != null) {
                object.undispose(objectId);
                return object;
            } else {
                return new Message(objectId, packet);
            }
        } finally {
            packet.dispose();
        }
    }

    private final static Message createMessageFromSerializedXbufContainerPacket(UUID objectId, ByteBuffer serializedPacket) {
        try {
            return createMessageFromXbufContainerPacket(objectId, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static Message createMessageFromSerializedXbufContainerPacket(UUID objectId, byte[] serializedPacket) {
        return createMessageFromSerializedXbufContainerPacket(objectId, ByteBuffer.wrap(serializedPacket));
    }

    private final static Message createMessageFromSerializedXbufContainer(UUID objectId, ByteBuffer serializedContainer) {
        try {
            MessageView view = createMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // The acquire keeps the packet alive past view.dispose(). The throwaway view has a
            // null id, and the object id passed in is the one that is applied.
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());

            return createMessageFromXbufContainerPacket(objectId, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static Message createMessageFromSerializedXbufContainer(UUID objectId, byte[] serializedContainer) {
        try {
            MessageView view = createMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);

            return createMessageFromXbufContainerPacket(objectId, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }


    /**
     * Creates a new instance of Message.
     *
     * @return New Message instance.
     */
    public final static Message createMessage() {
        // Messages are created with a null object id, unlike store objects, which get a fresh
        // UUID. Use the UUID overload to give a message an id.
        return createMessageFromXbufContainerPacket(
            null,
            PktFactory.getInstance().createPacket(-98400)
        );
    }


    /**
     * Creates a new instance of Message.
     *
     * @param objectId The distributed object Id of the object to create.
     * @return New Message instance.
     */
    public final static Message createMessage(UUID objectId) {
        // This overload and the store-object create are the only ways a Message receives a
        // non-null object id.
        return createMessageFromXbufContainerPacket(
            objectId,
            PktFactory.getInstance().createPacket(-98400)
        );
    }


    /**
     * Creates a new instance of Message based on the supplied Xbuf packet.
     * Note: the supplied packet is owned by the Message - the caller should
     * not try to reuse or dispose of it.
     *
     * @param packet The xbuf packet.
     * @return New Message instance.
     * @exception IllegalArgumentException if the packet's type is not a Message.
     */
    public final static Message createMessageFromXbufContainerPacket(PktPacket packet) {
        if (packet.getBody().getType() != PKTID_Message) {
            throw new java.lang.IllegalArgumentException("invalid packet type [exp=PKTID_Message, actual=packet.getBody().getType()]");
        }
        // A wrapped Message packet gets a null object id, unlike the store types, which get a
        // fresh UUID.
        return createMessageFromXbufContainerPacket(
            null,
            packet
        );
    }


    /**
     * Creates a new instance of Message from an Xbuf packet in its
     * serialized form.
     *
     * @param serializedPacket The packet object's serialized Xbuf form ( {@link ByteBuffer})
     * @return New Message instance
     */
    public final static Message createMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        // The serialized Message creators also pass a null object id.
        return createMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }


    /**
     * Creates a new instance of Message from an Xbuf packet in its
     * serialized form.
     *
     * @param serializedPacket The packet object's serialized Xbuf form ( byte[] )
     * @return New Message instance
     */
    public final static Message createMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }


    /**
     * Creates a new instance of Message from an object in its
     * serialized form.
     *
     * @param serializedContainer The object's serialized Xbuf form ( {@link ByteBuffer} )
     * @return New Message instance
     */
    public final static Message createMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createMessageFromSerializedXbufContainer(null, serializedContainer);
    }


    /**
     * Creates a new instance of Message from an object in its
     * serialized form.
     *
     * @param serializedContainer The object's serialized Xbuf form ( byte[] )
     * @return New Message instance
     */
    public final static Message createMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createMessageFromSerializedXbufContainer(null, serializedContainer);
    }

        
    /**
     * Creates a new instance of Message from a
     * json string.  The input string will be used to initialize 
     * the Message instance.
     *
     * @param json The Message json string to use
     * @return New Message instance
     */
    public final static Message createMessageFromJson(String json) {
        // The message starts with a null object id before the JSON is applied.
        return createMessage().deserializeFromJson(json);
    }
    /**
     * Same reuse-or-build rule for ScheduleCancelTriggerMessage, type code 3, and the packet is
     * released in the finally.
     */
    private final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromXbufContainerPacket(UUID objectId, PktPacket packet) {
        try {
            ScheduleCancelTriggerMessage object = (ScheduleCancelTriggerMessage)packet.getTag((short)3);
            if (object != null) {
                object.undispose(objectId);
                return object;
            } else {
                return new ScheduleCancelTriggerMessage(objectId, packet);
            }
        } finally {
            packet.dispose();
        }
    }

    private final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedXbufContainerPacket(UUID objectId, ByteBuffer serializedPacket) {
        try {
            return createScheduleCancelTriggerMessageFromXbufContainerPacket(objectId, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedXbufContainerPacket(UUID objectId, byte[] serializedPacket) {
        return createScheduleCancelTriggerMessageFromSerializedXbufContainerPacket(objectId, ByteBuffer.wrap(serializedPacket));
    }

    private final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedXbufContainer(UUID objectId, ByteBuffer serializedContainer) {
        try {
            MessageView view = createScheduleCancelTriggerMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // The acquire balances the helper's later dispose and keeps the packet valid across
            // view.dispose().
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());

            return createScheduleCancelTriggerMessageFromXbufContainerPacket(objectId, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedXbufContainer(UUID objectId, byte[] serializedContainer) {
        try {
            MessageView view = createScheduleCancelTriggerMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);

            return createScheduleCancelTriggerMessageFromXbufContainerPacket(objectId, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }


    /**
     * Creates a new instance of ScheduleCancelTriggerMessage.
     *
     * @return New ScheduleCancelTriggerMessage instance.
     */
    public final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessage() {
        // Like the other message types, this one is created with a null object id and a packet of
        // type -98304.
        return createScheduleCancelTriggerMessageFromXbufContainerPacket(
            null,
            PktFactory.getInstance().createPacket(-98304)
        );
    }


    /**
     * Creates a new instance of ScheduleCancelTriggerMessage.
     *
     * @param objectId The distributed object Id of the object to create.
     * @return New ScheduleCancelTriggerMessage instance.
     */
    public final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessage(UUID objectId) {
        return createScheduleCancelTriggerMessageFromXbufContainerPacket(
            objectId,
            PktFactory.getInstance().createPacket(-98304)
        );
    }


    /**
     * Creates a new instance of ScheduleCancelTriggerMessage based on the supplied Xbuf packet.
     * Note: the supplied packet is owned by the ScheduleCancelTriggerMessage - the caller should
     * not try to reuse or dispose of it.
     *
     * @param packet The xbuf packet.
     * @return New ScheduleCancelTriggerMessage instance.
     * @exception IllegalArgumentException if the packet's type is not a ScheduleCancelTriggerMessage.
     */
    public final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromXbufContainerPacket(PktPacket packet) {
        // A packet of any other type is rejected before ownership passes.
        if (packet.getBody().getType() != PKTID_ScheduleCancelTriggerMessage) {
            throw new java.lang.IllegalArgumentException("invalid packet type [exp=PKTID_ScheduleCancelTriggerMessage, actual=packet.getBody().getType()]");
        }
        return createScheduleCancelTriggerMessageFromXbufContainerPacket(
            null,
            packet
        );
    }


    /**
     * Creates a new instance of ScheduleCancelTriggerMessage from an Xbuf packet in its
     * serialized form.
     *
     * @param serializedPacket The packet object's serialized Xbuf form ( {@link ByteBuffer})
     * @return New ScheduleCancelTriggerMessage instance
     */
    public final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createScheduleCancelTriggerMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }


    /**
     * Creates a new instance of ScheduleCancelTriggerMessage from an Xbuf packet in its
     * serialized form.
     *
     * @param serializedPacket The packet object's serialized Xbuf form ( byte[] )
     * @return New ScheduleCancelTriggerMessage instance
     */
    public final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createScheduleCancelTriggerMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }


    /**
     * Creates a new instance of ScheduleCancelTriggerMessage from an object in its
     * serialized form.
     *
     * @param serializedContainer The object's serialized Xbuf form ( {@link ByteBuffer} )
     * @return New ScheduleCancelTriggerMessage instance
     */
    public final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createScheduleCancelTriggerMessageFromSerializedXbufContainer(null, serializedContainer);
    }


    /**
     * Creates a new instance of ScheduleCancelTriggerMessage from an object in its
     * serialized form.
     *
     * @param serializedContainer The object's serialized Xbuf form ( byte[] )
     * @return New ScheduleCancelTriggerMessage instance
     */
    public final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createScheduleCancelTriggerMessageFromSerializedXbufContainer(null, serializedContainer);
    }

        
    /**
     * Creates a new instance of ScheduleCancelTriggerMessage from a
     * json string.  The input string will be used to initialize 
     * the ScheduleCancelTriggerMessage instance.
     *
     * @param json The ScheduleCancelTriggerMessage json string to use
     * @return New ScheduleCancelTriggerMessage instance
     */
    public final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromJson(String json) {
        return createScheduleCancelTriggerMessage().deserializeFromJson(json);
    }
    /**
     * Same reuse-or-build rule for Child4, type code 107, and the packet is released in the
     * finally.
     */
    private final static Child4 createChild4FromXbufContainerPacket(UUID objectId, PktPacket packet) {
        try {
            Child4 object = (Child4)packet.getTag((short)3);
            if (object != null) {
                object.undispose(objectId);
                return object;
            } else {
                return new Child4(objectId, packet);
            }
        } finally {
            packet.dispose();
        }
    }

    private final static Child4 createChild4FromSerializedXbufContainerPacket(UUID objectId, ByteBuffer serializedPacket) {
        try {
            return createChild4FromXbufContainerPacket(objectId, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static Child4 createChild4FromSerializedXbufContainerPacket(UUID objectId, byte[] serializedPacket) {
        return createChild4FromSerializedXbufContainerPacket(objectId, ByteBuffer.wrap(serializedPacket));
    }

    private final static Child4 createChild4FromSerializedXbufContainer(UUID objectId, ByteBuffer serializedContainer) {
        try {
            MessageView view = createChild4();
            PktPacket packet = (PktPacket)view.getMessage();
            // The extra reference keeps the packet alive when the view is disposed, and the helper
            // releases it.
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());

            return createChild4FromXbufContainerPacket(objectId, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static Child4 createChild4FromSerializedXbufContainer(UUID objectId, byte[] serializedContainer) {
        try {
            MessageView view = createChild4();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);

            return createChild4FromXbufContainerPacket(objectId, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }


    /**
     * Creates a new instance of Child4.
     *
     * @return New Child4 instance.
     */
    public final static Child4 createChild4() {
        // A Child4 gets a fresh UUID and a packet of type -98408.
        return createChild4FromXbufContainerPacket(
            new UUID(),
            PktFactory.getInstance().createPacket(-98408)
        );
    }


    /**
     * Creates a new instance of Child4.
     *
     * @param objectId The distributed object Id of the object to create.
     * @return New Child4 instance.
     */
    public final static Child4 createChild4(UUID objectId) {
        return createChild4FromXbufContainerPacket(
            objectId,
            PktFactory.getInstance().createPacket(-98408)
        );
    }


    /**
     * Creates a new instance of Child4 based on the supplied Xbuf packet.
     * Note: the supplied packet is owned by the Child4 - the caller should
     * not try to reuse or dispose of it.
     *
     * @param packet The xbuf packet.
     * @return New Child4 instance.
     * @exception IllegalArgumentException if the packet's type is not a Child4.
     */
    public final static Child4 createChild4FromXbufContainerPacket(PktPacket packet) {
        // A packet of any other type is rejected and left undisposed with the caller.
        if (packet.getBody().getType() != PKTID_Child4) {
            throw new java.lang.IllegalArgumentException("invalid packet type [exp=PKTID_Child4, actual=packet.getBody().getType()]");
        }
        return createChild4FromXbufContainerPacket(
            new UUID(),
            packet
        );
    }


    /**
     * Creates a new instance of Child4 from an Xbuf packet in its
     * serialized form.
     *
     * @param serializedPacket The packet object's serialized Xbuf form ( {@link ByteBuffer})
     * @return New Child4 instance
     */
    public final static Child4 createChild4FromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createChild4FromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }


    /**
     * Creates a new instance of Child4 from an Xbuf packet in its
     * serialized form.
     *
     * @param serializedPacket The packet object's serialized Xbuf form ( byte[] )
     * @return New Child4 instance
     */
    public final static Child4 createChild4FromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createChild4FromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }


    /**
     * Creates a new instance of Child4 from an object in its
     * serialized form.
     *
     * @param serializedContainer The object's serialized Xbuf form ( {@link ByteBuffer} )
     * @return New Child4 instance
     */
    public final static Child4 createChild4FromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createChild4FromSerializedXbufContainer(new UUID(), serializedContainer);
    }


    /**
     * Creates a new instance of Child4 from an object in its
     * serialized form.
     *
     * @param serializedContainer The object's serialized Xbuf form ( byte[] )
     * @return New Child4 instance
     */
    public final static Child4 createChild4FromSerializedXbufContainer(byte[] serializedContainer) {
        return createChild4FromSerializedXbufContainer(new UUID(), serializedContainer);
    }

        
    /**
     * Creates a new instance of Child4 from a
     * json string.  The input string will be used to initialize 
     * the Child4 instance.
     *
     * @param json The Child4 json string to use
     * @return New Child4 instance
     */
    public final static Child4 createChild4FromJson(String json) {
        return createChild4().deserializeFromJson(json);
    }
    /**
     * Same reuse-or-build rule for UpdateStateMessage, type code 6.
     */
    private final static UpdateStateMessage createUpdateStateMessageFromXbufContainerPacket(UUID objectId, PktPacket packet) {
        try {
            UpdateStateMessage object = (UpdateStateMessage)packet.getTag((short)3);
            if (object != null) {
                object.undispose(objectId);
                return object;
            } else {
                return new UpdateStateMessage(objectId, packet);
            }
        } finally {
            packet.dispose();
        }
    }

    private final static UpdateStateMessage createUpdateStateMessageFromSerializedXbufContainerPacket(UUID objectId, ByteBuffer serializedPacket) {
        try {
            return createUpdateStateMessageFromXbufContainerPacket(objectId, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static UpdateStateMessage createUpdateStateMessageFromSerializedXbufContainerPacket(UUID objectId, byte[] serializedPacket) {
        return createUpdateStateMessageFromSerializedXbufContainerPacket(objectId, ByteBuffer.wrap(serializedPacket));
    }

    private final static UpdateStateMessage createUpdateStateMessageFromSerializedXbufContainer(UUID objectId, ByteBuffer serializedContainer) {
        try {
            MessageView view = createUpdateStateMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // The acquire must come before view.dispose(), and the helper's dispose releases it.
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());

            return createUpdateStateMessageFromXbufContainerPacket(objectId, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static UpdateStateMessage createUpdateStateMessageFromSerializedXbufContainer(UUID objectId, byte[] serializedContainer) {
        try {
            MessageView view = createUpdateStateMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);

            return createUpdateStateMessageFromXbufContainerPacket(objectId, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }


    /**
     * Creates a new instance of UpdateStateMessage.
     *
     * @return New UpdateStateMessage instance.
     */
    public final static UpdateStateMessage createUpdateStateMessage() {
        // A message created with a null object id and a packet of type -98307.
        return createUpdateStateMessageFromXbufContainerPacket(
            null,
            PktFactory.getInstance().createPacket(-98307)
        );
    }


    /**
     * Creates a new instance of UpdateStateMessage.
     *
     * @param objectId The distributed object Id of the object to create.
     * @return New UpdateStateMessage instance.
     */
    public final static UpdateStateMessage createUpdateStateMessage(UUID objectId) {
        return createUpdateStateMessageFromXbufContainerPacket(
            objectId,
            PktFactory.getInstance().createPacket(-98307)
        );
    }


    /**
     * Creates a new instance of UpdateStateMessage based on the supplied Xbuf packet.
     * Note: the supplied packet is owned by the UpdateStateMessage - the caller should
     * not try to reuse or dispose of it.
     *
     * @param packet The xbuf packet.
     * @return New UpdateStateMessage instance.
     * @exception IllegalArgumentException if the packet's type is not a UpdateStateMessage.
     */
    public final static UpdateStateMessage createUpdateStateMessageFromXbufContainerPacket(PktPacket packet) {
        if (packet.getBody().getType() != PKTID_UpdateStateMessage) {
            throw new java.lang.IllegalArgumentException("invalid packet type [exp=PKTID_UpdateStateMessage, actual=packet.getBody().getType()]");
        }
        return createUpdateStateMessageFromXbufContainerPacket(
            null,
            packet
        );
    }


    /**
     * Creates a new instance of UpdateStateMessage from an Xbuf packet in its
     * serialized form.
     *
     * @param serializedPacket The packet object's serialized Xbuf form ( {@link ByteBuffer})
     * @return New UpdateStateMessage instance
     */
    public final static UpdateStateMessage createUpdateStateMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createUpdateStateMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }


    /**
     * Creates a new instance of UpdateStateMessage from an Xbuf packet in its
     * serialized form.
     *
     * @param serializedPacket The packet object's serialized Xbuf form ( byte[] )
     * @return New UpdateStateMessage instance
     */
    public final static UpdateStateMessage createUpdateStateMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createUpdateStateMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }


    /**
     * Creates a new instance of UpdateStateMessage from an object in its
     * serialized form.
     *
     * @param serializedContainer The object's serialized Xbuf form ( {@link ByteBuffer} )
     * @return New UpdateStateMessage instance
     */
    public final static UpdateStateMessage createUpdateStateMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createUpdateStateMessageFromSerializedXbufContainer(null, serializedContainer);
    }


    /**
     * Creates a new instance of UpdateStateMessage from an object in its
     * serialized form.
     *
     * @param serializedContainer The object's serialized Xbuf form ( byte[] )
     * @return New UpdateStateMessage instance
     */
    public final static UpdateStateMessage createUpdateStateMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createUpdateStateMessageFromSerializedXbufContainer(null, serializedContainer);
    }

        
    /**
     * Creates a new instance of UpdateStateMessage from a
     * json string.  The input string will be used to initialize 
     * the UpdateStateMessage instance.
     *
     * @param json The UpdateStateMessage json string to use
     * @return New UpdateStateMessage instance
     */
    public final static UpdateStateMessage createUpdateStateMessageFromJson(String json) {
        return createUpdateStateMessage().deserializeFromJson(json);
    }
    /**
     * Same reuse-or-build rule for ChildQueue, type code 104.
     */
    private final static ChildQueue createChildQueueFromXbufContainerPacket(UUID objectId, PktPacket packet) {
        try {
            ChildQueue object = (ChildQueue)packet.getTag((short)3);
            if (object != null) {
                object.undispose(objectId);
                return object;
            } else {
                return new ChildQueue(objectId, packet);
            }
        } finally {
            packet.dispose();
        }
    }

    private final static ChildQueue createChildQueueFromSerializedXbufContainerPacket(UUID objectId, ByteBuffer serializedPacket) {
        try {
            return createChildQueueFromXbufContainerPacket(objectId, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static ChildQueue createChildQueueFromSerializedXbufContainerPacket(UUID objectId, byte[] serializedPacket) {
        return createChildQueueFromSerializedXbufContainerPacket(objectId, ByteBuffer.wrap(serializedPacket));
    }

    private final static ChildQueue createChildQueueFromSerializedXbufContainer(UUID objectId, ByteBuffer serializedContainer) {
        try {
            MessageView view = createChildQueue();
            PktPacket packet = (PktPacket)view.getMessage();
            // The extra reference keeps the packet alive past view.dispose(), and the helper
            // releases it.
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());

            return createChildQueueFromXbufContainerPacket(objectId, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static ChildQueue createChildQueueFromSerializedXbufContainer(UUID objectId, byte[] serializedContainer) {
        try {
            MessageView view = createChildQueue();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);

            return createChildQueueFromXbufContainerPacket(objectId, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }


    /**
     * Creates a new instance of ChildQueue.
     *
     * @return New ChildQueue instance.
     */
    public final static ChildQueue createChildQueue() {
        // A ChildQueue gets a fresh UUID and a packet of type -98405.
        return createChildQueueFromXbufContainerPacket(
            new UUID(),
            PktFactory.getInstance().createPacket(-98405)
        );
    }


    /**
     * Creates a new instance of ChildQueue.
     *
     * @param objectId The distributed object Id of the object to create.
     * @return New ChildQueue instance.
     */
    public final static ChildQueue createChildQueue(UUID objectId) {
        return createChildQueueFromXbufContainerPacket(
            objectId,
            PktFactory.getInstance().createPacket(-98405)
        );
    }


    /**
     * Creates a new instance of ChildQueue based on the supplied Xbuf packet.
     * Note: the supplied packet is owned by the ChildQueue - the caller should
     * not try to reuse or dispose of it.
     *
     * @param packet The xbuf packet.
     * @return New ChildQueue instance.
     * @exception IllegalArgumentException if the packet's type is not a ChildQueue.
     */
    public final static ChildQueue createChildQueueFromXbufContainerPacket(PktPacket packet) {
        if (packet.getBody().getType() != PKTID_ChildQueue) {
            throw new java.lang.IllegalArgumentException("invalid packet type [exp=PKTID_ChildQueue, actual=packet.getBody().getType()]");
        }
        return createChildQueueFromXbufContainerPacket(
            new UUID(),
            packet
        );
    }


    /**
     * Creates a new instance of ChildQueue from an Xbuf packet in its
     * serialized form.
     *
     * @param serializedPacket The packet object's serialized Xbuf form ( {@link ByteBuffer})
     * @return New ChildQueue instance
     */
    public final static ChildQueue createChildQueueFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createChildQueueFromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }


    /**
     * Creates a new instance of ChildQueue from an Xbuf packet in its
     * serialized form.
     *
     * @param serializedPacket The packet object's serialized Xbuf form ( byte[] )
     * @return New ChildQueue instance
     */
    public final static ChildQueue createChildQueueFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createChildQueueFromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }


    /**
     * Creates a new instance of ChildQueue from an object in its
     * serialized form.
     *
     * @param serializedContainer The object's serialized Xbuf form ( {@link ByteBuffer} )
     * @return New ChildQueue instance
     */
    public final static ChildQueue createChildQueueFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createChildQueueFromSerializedXbufContainer(new UUID(), serializedContainer);
    }


    /**
     * Creates a new instance of ChildQueue from an object in its
     * serialized form.
     *
     * @param serializedContainer The object's serialized Xbuf form ( byte[] )
     * @return New ChildQueue instance
     */
    public final static ChildQueue createChildQueueFromSerializedXbufContainer(byte[] serializedContainer) {
        return createChildQueueFromSerializedXbufContainer(new UUID(), serializedContainer);
    }

        
    /**
     * Creates a new instance of ChildQueue from a
     * json string.  The input string will be used to initialize 
     * the ChildQueue instance.
     *
     * @param json The ChildQueue json string to use
     * @return New ChildQueue instance
     */
    public final static ChildQueue createChildQueueFromJson(String json) {
        return createChildQueue().deserializeFromJson(json);
    }
    /**
     * Same reuse-or-build rule for ScheduleAndCancelTriggerMessage, type code 4.
     */
    private final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromXbufContainerPacket(UUID objectId, PktPacket packet) {
        try {
            ScheduleAndCancelTriggerMessage object = (ScheduleAndCancelTriggerMessage)packet.getTag((short)3);
            if (object != null) {
                object.undispose(objectId);
                return object;
            } else {
                return new ScheduleAndCancelTriggerMessage(objectId, packet);
            }
        } finally {
            packet.dispose();
        }
    }

    private final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedXbufContainerPacket(UUID objectId, ByteBuffer serializedPacket) {
        try {
            return createScheduleAndCancelTriggerMessageFromXbufContainerPacket(objectId, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedXbufContainerPacket(UUID objectId, byte[] serializedPacket) {
        return createScheduleAndCancelTriggerMessageFromSerializedXbufContainerPacket(objectId, ByteBuffer.wrap(serializedPacket));
    }

    private final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedXbufContainer(UUID objectId, ByteBuffer serializedContainer) {
        try {
            MessageView view = createScheduleAndCancelTriggerMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // The acquire balances the helper's dispose and keeps the packet valid across
            // view.dispose().
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());

            return createScheduleAndCancelTriggerMessageFromXbufContainerPacket(objectId, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedXbufContainer(UUID objectId, byte[] serializedContainer) {
        try {
            MessageView view = createScheduleAndCancelTriggerMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);

            return createScheduleAndCancelTriggerMessageFromXbufContainerPacket(objectId, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }


    /**
     * Creates a new instance of ScheduleAndCancelTriggerMessage.
     *
     * @return New ScheduleAndCancelTriggerMessage instance.
     */
    public final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessage() {
        // A message created with a null object id and a packet of type -98305.
        return createScheduleAndCancelTriggerMessageFromXbufContainerPacket(
            null,
            PktFactory.getInstance().createPacket(-98305)
        );
    }


    /**
     * Creates a new instance of ScheduleAndCancelTriggerMessage.
     *
     * @param objectId The distributed object Id of the object to create.
     * @return New ScheduleAndCancelTriggerMessage instance.
     */
    public final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessage(UUID objectId) {
        return createScheduleAndCancelTriggerMessageFromXbufContainerPacket(
            objectId,
            PktFactory.getInstance().createPacket(-98305)
        );
    }


    /**
     * Creates a new instance of ScheduleAndCancelTriggerMessage based on the supplied Xbuf packet.
     * Note: the supplied packet is owned by the ScheduleAndCancelTriggerMessage - the caller should
     * not try to reuse or dispose of it.
     *
     * @param packet The xbuf packet.
     * @return New ScheduleAndCancelTriggerMessage instance.
     * @exception IllegalArgumentException if the packet's type is not a ScheduleAndCancelTriggerMessage.
     */
    public final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromXbufContainerPacket(PktPacket packet) {
        if (packet.getBody().getType() != PKTID_ScheduleAndCancelTriggerMessage) {
            throw new java.lang.IllegalArgumentException("invalid packet type [exp=PKTID_ScheduleAndCancelTriggerMessage, actual=packet.getBody().getType()]");
        }
        return createScheduleAndCancelTriggerMessageFromXbufContainerPacket(
            null,
            packet
        );
    }


    /**
     * Creates a new instance of ScheduleAndCancelTriggerMessage from an Xbuf packet in its
     * serialized form.
     *
     * @param serializedPacket The packet object's serialized Xbuf form ( {@link ByteBuffer})
     * @return New ScheduleAndCancelTriggerMessage instance
     */
    public final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createScheduleAndCancelTriggerMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }


    /**
     * Creates a new instance of ScheduleAndCancelTriggerMessage from an Xbuf packet in its
     * serialized form.
     *
     * @param serializedPacket The packet object's serialized Xbuf form ( byte[] )
     * @return New ScheduleAndCancelTriggerMessage instance
     */
    public final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createScheduleAndCancelTriggerMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }


    /**
     * Creates a new instance of ScheduleAndCancelTriggerMessage from an object in its
     * serialized form.
     *
     * @param serializedContainer The object's serialized Xbuf form ( {@link ByteBuffer} )
     * @return New ScheduleAndCancelTriggerMessage instance
     */
    public final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createScheduleAndCancelTriggerMessageFromSerializedXbufContainer(null, serializedContainer);
    }


    /**
     * Creates a new instance of ScheduleAndCancelTriggerMessage from an object in its
     * serialized form.
     *
     * @param serializedContainer The object's serialized Xbuf form ( byte[] )
     * @return New ScheduleAndCancelTriggerMessage instance
     */
    public final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createScheduleAndCancelTriggerMessageFromSerializedXbufContainer(null, serializedContainer);
    }

        
    /**
     * Creates a new instance of ScheduleAndCancelTriggerMessage from a
     * json string.  The input string will be used to initialize 
     * the ScheduleAndCancelTriggerMessage instance.
     *
     * @param json The ScheduleAndCancelTriggerMessage json string to use
     * @return New ScheduleAndCancelTriggerMessage instance
     */
    public final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromJson(String json) {
        return createScheduleAndCancelTriggerMessage().deserializeFromJson(json);
    }
    /**
     * Same reuse-or-build rule for GracefulShutdownTriggerMessage, type code 5.
     */
    private final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromXbufContainerPacket(UUID objectId, PktPacket packet) {
        try {
            GracefulShutdownTriggerMessage object = (GracefulShutdownTriggerMessage)packet.getTag((short)3);
            if (object != null) {
                object.undispose(objectId);
                return object;
            } else {
                return new GracefulShutdownTriggerMessage(objectId, packet);
            }
        } finally {
            packet.dispose();
        }
    }

    private final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedXbufContainerPacket(UUID objectId, ByteBuffer serializedPacket) {
        try {
            return createGracefulShutdownTriggerMessageFromXbufContainerPacket(objectId, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedXbufContainerPacket(UUID objectId, byte[] serializedPacket) {
        return createGracefulShutdownTriggerMessageFromSerializedXbufContainerPacket(objectId, ByteBuffer.wrap(serializedPacket));
    }

    private final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedXbufContainer(UUID objectId, ByteBuffer serializedContainer) {
        try {
            MessageView view = createGracefulShutdownTriggerMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // The extra reference survives view.dispose() and is released by the helper.
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());

            return createGracefulShutdownTriggerMessageFromXbufContainerPacket(objectId, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedXbufContainer(UUID objectId, byte[] serializedContainer) {
        try {
            MessageView view = createGracefulShutdownTriggerMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);

            return createGracefulShutdownTriggerMessageFromXbufContainerPacket(objectId, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }


    /**
     * Creates a new instance of GracefulShutdownTriggerMessage.
     *
     * @return New GracefulShutdownTriggerMessage instance.
     */
    public final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessage() {
        // A message created with a null object id and a packet of type -98306.
        return createGracefulShutdownTriggerMessageFromXbufContainerPacket(
            null,
            PktFactory.getInstance().createPacket(-98306)
        );
    }


    /**
     * Creates a new instance of GracefulShutdownTriggerMessage.
     *
     * @param objectId The distributed object Id of the object to create.
     * @return New GracefulShutdownTriggerMessage instance.
     */
    public final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessage(UUID objectId) {
        return createGracefulShutdownTriggerMessageFromXbufContainerPacket(
            objectId,
            PktFactory.getInstance().createPacket(-98306)
        );
    }


    /**
     * Creates a new instance of GracefulShutdownTriggerMessage based on the supplied Xbuf packet.
     * Note: the supplied packet is owned by the GracefulShutdownTriggerMessage - the caller should
     * not try to reuse or dispose of it.
     *
     * @param packet The xbuf packet.
     * @return New GracefulShutdownTriggerMessage instance.
     * @exception IllegalArgumentException if the packet's type is not a GracefulShutdownTriggerMessage.
     */
    public final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromXbufContainerPacket(PktPacket packet) {
        if (packet.getBody().getType() != PKTID_GracefulShutdownTriggerMessage) {
            throw new java.lang.IllegalArgumentException("invalid packet type [exp=PKTID_GracefulShutdownTriggerMessage, actual=packet.getBody().getType()]");
        }
        return createGracefulShutdownTriggerMessageFromXbufContainerPacket(
            null,
            packet
        );
    }


    /**
     * Creates a new instance of GracefulShutdownTriggerMessage from an Xbuf packet in its
     * serialized form.
     *
     * @param serializedPacket The packet object's serialized Xbuf form ( {@link ByteBuffer})
     * @return New GracefulShutdownTriggerMessage instance
     */
    public final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createGracefulShutdownTriggerMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }


    /**
     * Creates a new instance of GracefulShutdownTriggerMessage from an Xbuf packet in its
     * serialized form.
     *
     * @param serializedPacket The packet object's serialized Xbuf form ( byte[] )
     * @return New GracefulShutdownTriggerMessage instance
     */
    public final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createGracefulShutdownTriggerMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }


    /**
     * Creates a new instance of GracefulShutdownTriggerMessage from an object in its
     * serialized form.
     *
     * @param serializedContainer The object's serialized Xbuf form ( {@link ByteBuffer} )
     * @return New GracefulShutdownTriggerMessage instance
     */
    public final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createGracefulShutdownTriggerMessageFromSerializedXbufContainer(null, serializedContainer);
    }


    /**
     * Creates a new instance of GracefulShutdownTriggerMessage from an object in its
     * serialized form.
     *
     * @param serializedContainer The object's serialized Xbuf form ( byte[] )
     * @return New GracefulShutdownTriggerMessage instance
     */
    public final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createGracefulShutdownTriggerMessageFromSerializedXbufContainer(null, serializedContainer);
    }

        
    /**
     * Creates a new instance of GracefulShutdownTriggerMessage from a
     * json string.  The input string will be used to initialize 
     * the GracefulShutdownTriggerMessage instance.
     *
     * @param json The GracefulShutdownTriggerMessage json string to use
     * @return New GracefulShutdownTriggerMessage instance
     */
    public final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromJson(String json) {
        return createGracefulShutdownTriggerMessage().deserializeFromJson(json);
    }
    /**
     * Same reuse-or-build rule for Child1, type code 100.
     */
    private final static Child1 createChild1FromXbufContainerPacket(UUID objectId, PktPacket packet) {
        try {
            Child1 object = (Child1)packet.getTag((short)3);
            if (object != null) {
                object.undispose(objectId);
                return object;
            } else {
                return new Child1(objectId, packet);
            }
        } finally {
            packet.dispose();
        }
    }

    private final static Child1 createChild1FromSerializedXbufContainerPacket(UUID objectId, ByteBuffer serializedPacket) {
        try {
            return createChild1FromXbufContainerPacket(objectId, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static Child1 createChild1FromSerializedXbufContainerPacket(UUID objectId, byte[] serializedPacket) {
        return createChild1FromSerializedXbufContainerPacket(objectId, ByteBuffer.wrap(serializedPacket));
    }

    private final static Child1 createChild1FromSerializedXbufContainer(UUID objectId, ByteBuffer serializedContainer) {
        try {
            MessageView view = createChild1();
            PktPacket packet = (PktPacket)view.getMessage();
            // The acquire keeps the packet alive past view.dispose(), and the helper releases it.
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());

            return createChild1FromXbufContainerPacket(objectId, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static Child1 createChild1FromSerializedXbufContainer(UUID objectId, byte[] serializedContainer) {
        try {
            MessageView view = createChild1();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);

            return createChild1FromXbufContainerPacket(objectId, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }


    /**
     * Creates a new instance of Child1.
     *
     * @return New Child1 instance.
     */
    public final static Child1 createChild1() {
        // A Child1 gets a fresh UUID and a packet of type -98401.
        return createChild1FromXbufContainerPacket(
            new UUID(),
            PktFactory.getInstance().createPacket(-98401)
        );
    }


    /**
     * Creates a new instance of Child1.
     *
     * @param objectId The distributed object Id of the object to create.
     * @return New Child1 instance.
     */
    public final static Child1 createChild1(UUID objectId) {
        return createChild1FromXbufContainerPacket(
            objectId,
            PktFactory.getInstance().createPacket(-98401)
        );
    }


    /**
     * Creates a new instance of Child1 based on the supplied Xbuf packet.
     * Note: the supplied packet is owned by the Child1 - the caller should
     * not try to reuse or dispose of it.
     *
     * @param packet The xbuf packet.
     * @return New Child1 instance.
     * @exception IllegalArgumentException if the packet's type is not a Child1.
     */
    public final static Child1 createChild1FromXbufContainerPacket(PktPacket packet) {
        if (packet.getBody().getType() != PKTID_Child1) {
            throw new java.lang.IllegalArgumentException("invalid packet type [exp=PKTID_Child1, actual=packet.getBody().getType()]");
        }
        return createChild1FromXbufContainerPacket(
            new UUID(),
            packet
        );
    }


    /**
     * Creates a new instance of Child1 from an Xbuf packet in its
     * serialized form.
     *
     * @param serializedPacket The packet object's serialized Xbuf form ( {@link ByteBuffer})
     * @return New Child1 instance
     */
    public final static Child1 createChild1FromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createChild1FromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }


    /**
     * Creates a new instance of Child1 from an Xbuf packet in its
     * serialized form.
     *
     * @param serializedPacket The packet object's serialized Xbuf form ( byte[] )
     * @return New Child1 instance
     */
    public final static Child1 createChild1FromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createChild1FromSerializedXbufContainerPacket(new UUID(), serializedPacket);
    }


    /**
     * Creates a new instance of Child1 from an object in its
     * serialized form.
     *
     * @param serializedContainer The object's serialized Xbuf form ( {@link ByteBuffer} )
     * @return New Child1 instance
     */
    public final static Child1 createChild1FromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createChild1FromSerializedXbufContainer(new UUID(), serializedContainer);
    }


    /**
     * Creates a new instance of Child1 from an object in its
     * serialized form.
     *
     * @param serializedContainer The object's serialized Xbuf form ( byte[] )
     * @return New Child1 instance
     */
    public final static Child1 createChild1FromSerializedXbufContainer(byte[] serializedContainer) {
        return createChild1FromSerializedXbufContainer(new UUID(), serializedContainer);
    }

        
    /**
     * Creates a new instance of Child1 from a
     * json string.  The input string will be used to initialize 
     * the Child1 instance.
     *
     * @param json The Child1 json string to use
     * @return New Child1 instance
     */
    public final static Child1 createChild1FromJson(String json) {
        return createChild1().deserializeFromJson(json);
    }
    /**
     * Same reuse-or-build rule for MultiplexTriggerMessage, type code 1.
     */
    private final static MultiplexTriggerMessage createMultiplexTriggerMessageFromXbufContainerPacket(UUID objectId, PktPacket packet) {
        try {
            MultiplexTriggerMessage object = (MultiplexTriggerMessage)packet.getTag((short)3);
            if (object != null) {
                object.undispose(objectId);
                return object;
            } else {
                return new MultiplexTriggerMessage(objectId, packet);
            }
        } finally {
            packet.dispose();
        }
    }

    private final static MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedXbufContainerPacket(UUID objectId, ByteBuffer serializedPacket) {
        try {
            return createMultiplexTriggerMessageFromXbufContainerPacket(objectId, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedXbufContainerPacket(UUID objectId, byte[] serializedPacket) {
        return createMultiplexTriggerMessageFromSerializedXbufContainerPacket(objectId, ByteBuffer.wrap(serializedPacket));
    }

    private final static MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedXbufContainer(UUID objectId, ByteBuffer serializedContainer) {
        try {
            MessageView view = createMultiplexTriggerMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // The extra reference survives view.dispose() and is released by the helper.
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());

            return createMultiplexTriggerMessageFromXbufContainerPacket(objectId, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedXbufContainer(UUID objectId, byte[] serializedContainer) {
        try {
            MessageView view = createMultiplexTriggerMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);

            return createMultiplexTriggerMessageFromXbufContainerPacket(objectId, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }


    /**
     * Creates a new instance of MultiplexTriggerMessage.
     *
     * @return New MultiplexTriggerMessage instance.
     */
    public final static MultiplexTriggerMessage createMultiplexTriggerMessage() {
        // A message created with a null object id and a packet of type -98302.
        return createMultiplexTriggerMessageFromXbufContainerPacket(
            null,
            PktFactory.getInstance().createPacket(-98302)
        );
    }


    /**
     * Creates a new instance of MultiplexTriggerMessage.
     *
     * @param objectId The distributed object Id of the object to create.
     * @return New MultiplexTriggerMessage instance.
     */
    public final static MultiplexTriggerMessage createMultiplexTriggerMessage(UUID objectId) {
        return createMultiplexTriggerMessageFromXbufContainerPacket(
            objectId,
            PktFactory.getInstance().createPacket(-98302)
        );
    }


    /**
     * Creates a new instance of MultiplexTriggerMessage based on the supplied Xbuf packet.
     * Note: the supplied packet is owned by the MultiplexTriggerMessage - the caller should
     * not try to reuse or dispose of it.
     *
     * @param packet The xbuf packet.
     * @return New MultiplexTriggerMessage instance.
     * @exception IllegalArgumentException if the packet's type is not a MultiplexTriggerMessage.
     */
    public final static MultiplexTriggerMessage createMultiplexTriggerMessageFromXbufContainerPacket(PktPacket packet) {
        if (packet.getBody().getType() != PKTID_MultiplexTriggerMessage) {
            throw new java.lang.IllegalArgumentException("invalid packet type [exp=PKTID_MultiplexTriggerMessage, actual=packet.getBody().getType()]");
        }
        return createMultiplexTriggerMessageFromXbufContainerPacket(
            null,
            packet
        );
    }


    /**
     * Creates a new instance of MultiplexTriggerMessage from an Xbuf packet in its
     * serialized form.
     *
     * @param serializedPacket The packet object's serialized Xbuf form ( {@link ByteBuffer})
     * @return New MultiplexTriggerMessage instance
     */
    public final static MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createMultiplexTriggerMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }


    /**
     * Creates a new instance of MultiplexTriggerMessage from an Xbuf packet in its
     * serialized form.
     *
     * @param serializedPacket The packet object's serialized Xbuf form ( byte[] )
     * @return New MultiplexTriggerMessage instance
     */
    public final static MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createMultiplexTriggerMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }


    /**
     * Creates a new instance of MultiplexTriggerMessage from an object in its
     * serialized form.
     *
     * @param serializedContainer The object's serialized Xbuf form ( {@link ByteBuffer} )
     * @return New MultiplexTriggerMessage instance
     */
    public final static MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createMultiplexTriggerMessageFromSerializedXbufContainer(null, serializedContainer);
    }


    /**
     * Creates a new instance of MultiplexTriggerMessage from an object in its
     * serialized form.
     *
     * @param serializedContainer The object's serialized Xbuf form ( byte[] )
     * @return New MultiplexTriggerMessage instance
     */
    public final static MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createMultiplexTriggerMessageFromSerializedXbufContainer(null, serializedContainer);
    }

        
    /**
     * Creates a new instance of MultiplexTriggerMessage from a
     * json string.  The input string will be used to initialize 
     * the MultiplexTriggerMessage instance.
     *
     * @param json The MultiplexTriggerMessage json string to use
     * @return New MultiplexTriggerMessage instance
     */
    public final static MultiplexTriggerMessage createMultiplexTriggerMessageFromJson(String json) {
        return createMultiplexTriggerMessage().deserializeFromJson(json);
    }
    /**
     * Same reuse-or-build rule for ScheduleTriggerMessage, type code 2.
     */
    private final static ScheduleTriggerMessage createScheduleTriggerMessageFromXbufContainerPacket(UUID objectId, PktPacket packet) {
        try {
            ScheduleTriggerMessage object = (ScheduleTriggerMessage)packet.getTag((short)3);
            if (object != null) {
                object.undispose(objectId);
                return object;
            } else {
                return new ScheduleTriggerMessage(objectId, packet);
            }
        } finally {
            packet.dispose();
        }
    }

    private final static ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedXbufContainerPacket(UUID objectId, ByteBuffer serializedPacket) {
        try {
            return createScheduleTriggerMessageFromXbufContainerPacket(objectId, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedXbufContainerPacket(UUID objectId, byte[] serializedPacket) {
        return createScheduleTriggerMessageFromSerializedXbufContainerPacket(objectId, ByteBuffer.wrap(serializedPacket));
    }

    private final static ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedXbufContainer(UUID objectId, ByteBuffer serializedContainer) {
        try {
            MessageView view = createScheduleTriggerMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // The acquire balances the helper's dispose and keeps the packet valid across
            // view.dispose().
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());

            return createScheduleTriggerMessageFromXbufContainerPacket(objectId, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    private final static ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedXbufContainer(UUID objectId, byte[] serializedContainer) {
        try {
            MessageView view = createScheduleTriggerMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();

            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);

            return createScheduleTriggerMessageFromXbufContainerPacket(objectId, packet);
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }


    /**
     * Creates a new instance of ScheduleTriggerMessage.
     *
     * @return New ScheduleTriggerMessage instance.
     */
    public final static ScheduleTriggerMessage createScheduleTriggerMessage() {
        // A message created with a null object id and a packet of type -98303.
        return createScheduleTriggerMessageFromXbufContainerPacket(
            null,
            PktFactory.getInstance().createPacket(-98303)
        );
    }


    /**
     * Creates a new instance of ScheduleTriggerMessage.
     *
     * @param objectId The distributed object Id of the object to create.
     * @return New ScheduleTriggerMessage instance.
     */
    public final static ScheduleTriggerMessage createScheduleTriggerMessage(UUID objectId) {
        return createScheduleTriggerMessageFromXbufContainerPacket(
            objectId,
            PktFactory.getInstance().createPacket(-98303)
        );
    }


    /**
     * Creates a new instance of ScheduleTriggerMessage based on the supplied Xbuf packet.
     * Note: the supplied packet is owned by the ScheduleTriggerMessage - the caller should
     * not try to reuse or dispose of it.
     *
     * @param packet The xbuf packet.
     * @return New ScheduleTriggerMessage instance.
     * @exception IllegalArgumentException if the packet's type is not a ScheduleTriggerMessage.
     */
    public final static ScheduleTriggerMessage createScheduleTriggerMessageFromXbufContainerPacket(PktPacket packet) {
        if (packet.getBody().getType() != PKTID_ScheduleTriggerMessage) {
            throw new java.lang.IllegalArgumentException("invalid packet type [exp=PKTID_ScheduleTriggerMessage, actual=packet.getBody().getType()]");
        }
        return createScheduleTriggerMessageFromXbufContainerPacket(
            null,
            packet
        );
    }


    /**
     * Creates a new instance of ScheduleTriggerMessage from an Xbuf packet in its
     * serialized form.
     *
     * @param serializedPacket The packet object's serialized Xbuf form ( {@link ByteBuffer})
     * @return New ScheduleTriggerMessage instance
     */
    public final static ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return createScheduleTriggerMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }


    /**
     * Creates a new instance of ScheduleTriggerMessage from an Xbuf packet in its
     * serialized form.
     *
     * @param serializedPacket The packet object's serialized Xbuf form ( byte[] )
     * @return New ScheduleTriggerMessage instance
     */
    public final static ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createScheduleTriggerMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }


    /**
     * Creates a new instance of ScheduleTriggerMessage from an object in its
     * serialized form.
     *
     * @param serializedContainer The object's serialized Xbuf form ( {@link ByteBuffer} )
     * @return New ScheduleTriggerMessage instance
     */
    public final static ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createScheduleTriggerMessageFromSerializedXbufContainer(null, serializedContainer);
    }


    /**
     * Creates a new instance of ScheduleTriggerMessage from an object in its
     * serialized form.
     *
     * @param serializedContainer The object's serialized Xbuf form ( byte[] )
     * @return New ScheduleTriggerMessage instance
     */
    public final static ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createScheduleTriggerMessageFromSerializedXbufContainer(null, serializedContainer);
    }

        
    /**
     * Creates a new instance of ScheduleTriggerMessage from a
     * json string.  The input string will be used to initialize 
     * the ScheduleTriggerMessage instance.
     *
     * @param json The ScheduleTriggerMessage json string to use
     * @return New ScheduleTriggerMessage instance
     */
    public final static ScheduleTriggerMessage createScheduleTriggerMessageFromJson(String json) {
        return createScheduleTriggerMessage().deserializeFromJson(json);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final short getOfid() {
        return OFID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final IStoreObject create(
        short type,
        UUID objectId,
        IStoreObject.EncodingType encodingType,
        PktPacket packet
    ) {
        // Only the Xbuf encoding is handled. On the handled types the packet passes to the
        // per-type helper, which releases this reference whether it reuses or builds the wrapper.
        try {
            switch (encodingType) {
                case Xbuf:
                    // The case labels are the ID_ values written as literals, so renumbering a
                    // type means editing them here too. Store objects and message types are both
                    // accepted, and the caller's objectId is passed through unchanged, including
                    // for messages.
                    switch (type) {
                            case 106:
                                return createChildLongMapFromXbufContainerPacket(objectId, packet);
                            case 105:
                                return createChildStringMapFromXbufContainerPacket(objectId, packet);
                            case 103:
                                return createRepositoryFromXbufContainerPacket(objectId, packet);
                            case 99:
                                return createMessageFromXbufContainerPacket(objectId, packet);
                            case 3:
                                return createScheduleCancelTriggerMessageFromXbufContainerPacket(objectId, packet);
                            case 107:
                                return createChild4FromXbufContainerPacket(objectId, packet);
                            case 6:
                                return createUpdateStateMessageFromXbufContainerPacket(objectId, packet);
                            case 104:
                                return createChildQueueFromXbufContainerPacket(objectId, packet);
                            case 4:
                                return createScheduleAndCancelTriggerMessageFromXbufContainerPacket(objectId, packet);
                            case 5:
                                return createGracefulShutdownTriggerMessageFromXbufContainerPacket(objectId, packet);
                            case 100:
                                return createChild1FromXbufContainerPacket(objectId, packet);
                            case 1:
                                return createMultiplexTriggerMessageFromXbufContainerPacket(objectId, packet);
                            case 2:
                                return createScheduleTriggerMessageFromXbufContainerPacket(objectId, packet);
                    
                        default:
                            // The exception names the numeric type that matched no case.
                            throw new RuntimeException("unknown object type: " + type);
                    }
                
                default:
                    // Every encoding other than Xbuf ends here.
                    throw new RuntimeException("unknown encoding type");
                }
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final short getVfid() {
        return VFID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final MessageView create(short type) {
        // Only the message types 1 to 6 and 99 can be created here. Store-object ids such as 100
        // reach the default and throw. The new message has a null object id.
        try {
            switch (type) {
                case 1:
                    return createMultiplexTriggerMessage();
                    case 3:
                        return createScheduleCancelTriggerMessage();
                    case 6:
                        return createUpdateStateMessage();
                    case 4:
                        return createScheduleAndCancelTriggerMessage();
                    case 5:
                        return createGracefulShutdownTriggerMessage();
                    case 99:
                        return createMessage();
                    case 2:
                        return createScheduleTriggerMessage();
                
                default:
                    // Store-object codes and any unassigned value end here.
                    throw new RuntimeException("unknown messsage type: " + type);
            }
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public final MessageView wrap(short type, int encodingType, Object message) {
        // In wrap, encodingType 3 is Xbuf and 4 is Protobuf, as the inline comments say. Both
        // accept a PktPacket, byte[] or ByteBuffer, only the message types 1 to 6 and 99 are
        // handled, and every result has a null object id.
        try {
            switch (encodingType) {
                case 3: /* Xbuf */
                    // A PktPacket is wrapped as is, with a null object id. Its type is not
                    // compared with the PKTID_ constants on this path, and ownership passes to the
                    // helper, which disposes this reference.
                    if (message instanceof PktPacket) {
                        switch (type) {
                                case 1:
                                    return createMultiplexTriggerMessageFromXbufContainerPacket(null, (PktPacket)message);
                                case 2:
                                    return createScheduleTriggerMessageFromXbufContainerPacket(null, (PktPacket)message);
                                case 3:
                                    return createScheduleCancelTriggerMessageFromXbufContainerPacket(null, (PktPacket)message);
                                case 4:
                                    return createScheduleAndCancelTriggerMessageFromXbufContainerPacket(null, (PktPacket)message);
                                case 5:
                                    return createGracefulShutdownTriggerMessageFromXbufContainerPacket(null, (PktPacket)message);
                                case 6:
                                    return createUpdateStateMessageFromXbufContainerPacket(null, (PktPacket)message);
                                case 99:
                                    return createMessageFromXbufContainerPacket(null, (PktPacket)message);
                                    
                                default:
                                    throw new RuntimeException("unknown message type: " + type);
                        }
                    } else if (message instanceof byte[]) {
                        // byte[] and ByteBuffer input are treated as body-only container bytes and
                        // read into a fresh packet of the requested type. A ByteBuffer is read
                        // from its position to its limit.
                        switch (type) {
                                case 1:
                                    return createMultiplexTriggerMessageFromSerializedXbufContainer(null, (byte[])message);
                                case 2:
                                    return createScheduleTriggerMessageFromSerializedXbufContainer(null, (byte[])message);
                                case 3:
                                    return createScheduleCancelTriggerMessageFromSerializedXbufContainer(null, (byte[])message);
                                case 4:
                                    return createScheduleAndCancelTriggerMessageFromSerializedXbufContainer(null, (byte[])message);
                                case 5:
                                    return createGracefulShutdownTriggerMessageFromSerializedXbufContainer(null, (byte[])message);
                                case 6:
                                    return createUpdateStateMessageFromSerializedXbufContainer(null, (byte[])message);
                                case 99:
                                    return createMessageFromSerializedXbufContainer(null, (byte[])message);
                                    
                                default:
                                    throw new RuntimeException("unknown object type: " + type);
                        }
                    } else if (message instanceof ByteBuffer) {
                        switch (type) {
                                case 1:
                                    return createMultiplexTriggerMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                                case 2:
                                    return createScheduleTriggerMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                                case 3:
                                    return createScheduleCancelTriggerMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                                case 4:
                                    return createScheduleAndCancelTriggerMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                                case 5:
                                    return createGracefulShutdownTriggerMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                                case 6:
                                    return createUpdateStateMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                                case 99:
                                    return createMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                                    
                                default:
                                    throw new RuntimeException("unknown object type: " + type);
                        }
                    } else {
                        // A null message matches none of the instanceof tests. It ends up here,
                        // and getClass() throws NullPointerException before this message text is
                        // built.
                        throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for XBUF encoded message");
                    }
                // Protobuf input goes through the same ...FromSerializedXbufContainer and packet
                // helpers as Xbuf, so the Xbuf packet body reads those bytes. Here byte[] is
                // tested first and PktPacket last; the order has no effect because the three types
                // are disjoint.
                case 4: /* Protobuf */
                    if (message instanceof byte[]) {
                        switch (type) {
                                case 1:
                                    return createMultiplexTriggerMessageFromSerializedXbufContainer(null, (byte[])message);
                                case 2:
                                    return createScheduleTriggerMessageFromSerializedXbufContainer(null, (byte[])message);
                                case 3:
                                    return createScheduleCancelTriggerMessageFromSerializedXbufContainer(null, (byte[])message);
                                case 4:
                                    return createScheduleAndCancelTriggerMessageFromSerializedXbufContainer(null, (byte[])message);
                                case 5:
                                    return createGracefulShutdownTriggerMessageFromSerializedXbufContainer(null, (byte[])message);
                                case 6:
                                    return createUpdateStateMessageFromSerializedXbufContainer(null, (byte[])message);
                                case 99:
                                    return createMessageFromSerializedXbufContainer(null, (byte[])message);
                                    
                                default:
                                    throw new RuntimeException("unknown message type: " + type);
                        }
                    } else if (message instanceof ByteBuffer) {
                        switch (type) {
                                case 1:
                                    return createMultiplexTriggerMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                                case 2:
                                    return createScheduleTriggerMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                                case 3:
                                    return createScheduleCancelTriggerMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                                case 4:
                                    return createScheduleAndCancelTriggerMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                                case 5:
                                    return createGracefulShutdownTriggerMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                                case 6:
                                    return createUpdateStateMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                                case 99:
                                    return createMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                                    
                                default:
                                    throw new RuntimeException("unknown message type: " + type);
                        }
                    } else if (message instanceof PktPacket) {
                        switch (type) {
                                case 1:
                                    return createMultiplexTriggerMessageFromXbufContainerPacket(null, (PktPacket)message);
                                case 2:
                                    return createScheduleTriggerMessageFromXbufContainerPacket(null, (PktPacket)message);
                                case 3:
                                    return createScheduleCancelTriggerMessageFromXbufContainerPacket(null, (PktPacket)message);
                                case 4:
                                    return createScheduleAndCancelTriggerMessageFromXbufContainerPacket(null, (PktPacket)message);
                                case 5:
                                    return createGracefulShutdownTriggerMessageFromXbufContainerPacket(null, (PktPacket)message);
                                case 6:
                                    return createUpdateStateMessageFromXbufContainerPacket(null, (PktPacket)message);
                                case 99:
                                    return createMessageFromXbufContainerPacket(null, (PktPacket)message);
                                    
                                default:
                                    throw new RuntimeException("unknown message type: " + type);
                        }
                    } else {
                        throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for PROTOBUF encoded message");
                    }
                
                default:
                    // Every encodingType other than 3 and 4 ends here.
                    throw new RuntimeException("unknown encoding type");
            }
        } catch (Exception ex) {
            // Runtime exceptions, including those raised by the switches above, are rethrown
            // unchanged, and any checked exception is wrapped.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }
}
