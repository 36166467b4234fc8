/*
 * Builds four message types (EMSTrade, EMSSliceCommand, EMSOrderNew and EMSNewOrderSingle) from
 * new factory packets, from existing packets, from serialized bytes or from JSON, and it
 * dispatches on a short type id for the store-object and message-view factory interfaces. Class
 * initialization registers each type's packet id with the shared packet factory, and the creators
 * that ask that factory for a packet by id rely on this. Every creation path ends in a per-type
 * helper. That helper either revives a message object already attached to the packet or builds a
 * new one, and it disposes the packet it was given in a finally block. Checked exceptions are
 * rethrown wrapped in RuntimeException throughout, and runtime exceptions pass through unchanged.
 */
package com.prilavia.tick2trade.messages;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageView;

import java.nio.ByteBuffer;

/**
 * One factory object serves two interfaces with the same four type ids. Adding a type means adding
 * a packet registration, the per-type creators, and a case in create(type, id, encoding, packet),
 * create(type) and in each branch of wrap.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(
    encoding="Xbuf",
    compatLevel="3.4.0",
    admVersion="nvx-core-all v3.4 (build 373)",
    date="12/13/16 1:36 AM",
    buildInfo="nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)"
)
public final class MessageFactoryEMS
    implements com.prilavia.ods.IStoreObjectFactory,
               com.prilavia.sma.MessageViewFactory
{
    /**
     * Returned by getOfid. It holds the same value as VFID and TFID, and its magnitude also
     * appears in each registered packet name, for example "EMSTradeXbufPacket.110.20" joins 110
     * with type id 20.
     */
    public static final short OFID = -110;

    /**
     * Returned by getVfid for the message-view side of this factory.
     */
    public static final short VFID = -110;

    /**
     * Holds the same value as OFID and VFID.
     */
    public static final short TFID = -110;

    /**
     * EMSTrade type id
     */
    public static final short ID_EMSTrade = (short)20;

    /**
     * StrategyParams type id
     */
    public static final short ID_StrategyParams = (short)317;

    /**
     * EMSSliceCommand type id
     */
    public static final short ID_EMSSliceCommand = (short)209;

    /**
     * EMSOrderNew type id
     */
    public static final short ID_EMSOrderNew = (short)25;

    /**
     * EMSNewOrderSingle type id
     */
    public static final short ID_EMSNewOrderSingle = (short)64;

    /**
     * EMSTrade XBUF packet type
     */
    public static final int PKTID_EMSTrade = -3604390;

    /**
     * EMSSliceCommand XBUF packet type
     */
    public static final int PKTID_EMSSliceCommand = -3604579;

    /**
     * EMSOrderNew XBUF packet type
     */
    public static final int PKTID_EMSOrderNew = -3604395;

    /**
     * EMSNewOrderSingle XBUF packet type
     */
    public static final int PKTID_EMSNewOrderSingle = -3604434;

    /**
     * The Jackson mapper is package-visible and static. The field initializer and the static block
     * below both run during class initialization, so code that reaches it from outside sees the
     * configured mapper.
     */
    static final ObjectMapper mapper = new ObjectMapper();

    static {
        // Auto-detection of getters, is-getters, fields, setters and creators is switched off
        // while annotations stay on, so only annotated members take part in binding. Unknown JSON
        // properties are ignored and unknown enum names read as null instead of failing. Output is
        // indented only if the runtime setting is true, with false as its default.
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
            .configure(SerializationFeature.INDENT_OUTPUT, XRuntime.getValue("nv.indent.json", false))
        ;
    }

    static {
        // Registers the EMSTrade body class, named by string, under PKTID_EMSTrade. createEMSTrade
        // asks the packet factory for this id, so the registration has to exist first, and it does
        // because this block runs when the class is initialized.
        com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
            com.prilavia.pkt.PktFactory.PktType.create(
                -3604390,
                "EMSTradeXbufPacket.110.20",
                "com.prilavia.tick2trade.messages.EMSTrade$PacketBody",
                0,
                0,
                true,
                null
            )
        );
        // Registers EMSSliceCommand the same way. The name joins the message name, 110 and its
        // type id 209, and the packet id matches PKTID_EMSSliceCommand.
        com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
            com.prilavia.pkt.PktFactory.PktType.create(
                -3604579,
                "EMSSliceCommandXbufPacket.110.209",
                "com.prilavia.tick2trade.messages.EMSSliceCommand$PacketBody",
                0,
                0,
                true,
                null
            )
        );
        // Registers EMSOrderNew under PKTID_EMSOrderNew. The name ends in its type id 25.
        com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
            com.prilavia.pkt.PktFactory.PktType.create(
                -3604395,
                "EMSOrderNewXbufPacket.110.25",
                "com.prilavia.tick2trade.messages.EMSOrderNew$PacketBody",
                0,
                0,
                true,
                null
            )
        );
        // Registers EMSNewOrderSingle under PKTID_EMSNewOrderSingle. The name ends in its type id
        // 64, and the trailing arguments are the same as in the three registrations above.
        com.prilavia.pkt.PktFactory.getInstance().registerPacketType(
            com.prilavia.pkt.PktFactory.PktType.create(
                -3604434,
                "EMSNewOrderSingleXbufPacket.110.64",
                "com.prilavia.tick2trade.messages.EMSNewOrderSingle$PacketBody",
                0,
                0,
                true,
                null
            )
        );

    }

    /* Factory method for common factory creation interface */
    public static final MessageFactoryEMS create(final java.util.Properties props) {
        // The properties are ignored. Each call returns a new instance, but that instance carries
        // no state because every field in the class is static.
        return new MessageFactoryEMS();
    }

    /* helper for EMSTrade creation */
    @SuppressWarnings("unused")
    private static final EMSTrade createEMSTradeFromXbufContainerPacket(
        final com.eaio.uuid.UUID id,
        com.prilavia.pkt.PktPacket packet
        )
    {
        // Tag slot 3 of the packet is checked for a message object already bound to it. If one is
        // there, it is cast, revived with undispose(id) and returned. Otherwise a new EMSTrade is
        // built around the packet. A non-null tag of another class fails the cast with
        // ClassCastException.
        try {
            final Object data = packet.getTag(3);
            if (data != null) {
                final EMSTrade object = (EMSTrade)data;
                object.undispose(id);
                return object;
            } else {
                // The id is passed through as given. The public no-id creators and wrap always
                // pass null here.
                return new EMSTrade(id, packet);
            }
        }
        finally {
            // The packet handed in is disposed once on every outcome: the reused object, the new
            // object, or an exception from the cast or the constructor.
            packet.dispose();
        }
    }

    /* helper for EMSTrade creation */
    @SuppressWarnings("unused")
    private static final EMSTrade createEMSTradeFromSerializedXbufContainerPacket(
        final com.eaio.uuid.UUID id,
        final ByteBuffer serializedPacket
        ) {
        // A fresh serializer decodes a complete packet from the buffer, and the result goes
        // straight to the helper. Unlike the public packet creator, this path does not compare the
        // decoded body type with PKTID_EMSTrade.
        try {
            return createEMSTradeFromXbufContainerPacket(
                id,
                com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null)
            );
        }
        catch (Exception e) {
            // Runtime exceptions keep their own type. Checked ones are wrapped, so callers need no
            // throws clause.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /* helper for EMSTrade creation */
    @SuppressWarnings("unused")
    private static final EMSTrade createEMSTradeFromSerializedXbufContainerPacket(
        final com.eaio.uuid.UUID id,
        final byte[] serializedPacket
        ) {
        // ByteBuffer.wrap shares the array without copying, so the whole array, from 0 to its
        // length, becomes the buffer decoded above.
        return createEMSTradeFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /* helper for EMSTrade creation */
    @SuppressWarnings("unused")
    private static final EMSTrade createEMSTradeFromSerializedXbufContainer(
        final com.eaio.uuid.UUID id,
        final ByteBuffer serializedContainer
        ) {
        // These bytes hold only a packet body. A blank EMSTrade is created first to get a
        // registered packet of the right type, and that body is then filled in place.
        try {
            final com.prilavia.sma.MessageView view = createEMSTrade();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            // The acquire comes before the view is disposed, which gives this method a hold on the
            // packet of its own. The helper's finally-block dispose later gives that hold back.
            packet.acquire();
            view.dispose();
            // Everything from the buffer's position to its limit is read as the body. For example,
            // position 4 and limit 100 give 96 bytes.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            // The filled packet goes back through the helper, which returns the message for it
            // under the given id and disposes the packet once more.
            return createEMSTradeFromXbufContainerPacket(id, packet);
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /* helper for EMSTrade creation */
    @SuppressWarnings("unused")
    private static final EMSTrade createEMSTradeFromSerializedXbufContainer(
        final com.eaio.uuid.UUID id,
        final byte[] serializedContainer
        ) {
        try {
            final com.prilavia.sma.MessageView view = createEMSTrade();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // The byte-array form passes offset 0 and the full length, so every byte of the array
            // is read as the body.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createEMSTradeFromXbufContainerPacket(id, packet);
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

/**
 * Takes a new packet of type PKTID_EMSTrade from the shared factory and gives it to the helper
 * with a null id.
 */
public static final EMSTrade createEMSTrade() {
    return createEMSTradeFromXbufContainerPacket(
        null,
        com.prilavia.pkt.PktFactory.getInstance().createPacket(-3604390)
    );
}

/**
 * Same as the no-argument form, except the given id reaches undispose or the constructor.
 */
public static final EMSTrade createEMSTrade(final com.eaio.uuid.UUID id) {
    return createEMSTradeFromXbufContainerPacket(
        id,
        com.prilavia.pkt.PktFactory.getInstance().createPacket(-3604390)
    );
}

public static final EMSTrade createEMSTradeFromXbufContainerPacket(final com.prilavia.pkt.PktPacket packet) {
    // Only this public packet entry checks the body type. A mismatch throws
    // IllegalArgumentException before the helper runs, so a rejected packet is not disposed here.
    if (packet.getBody().getType() == -3604390) {
        return createEMSTradeFromXbufContainerPacket(null, packet);
    } else {
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_EMSTrade, actual=packet.getBody().getType()]");
    }
}

/**
 * Decodes a whole serialized packet with no id. The body type is not checked on this path.
 */
public static final EMSTrade createEMSTradeFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket) {
    return createEMSTradeFromSerializedXbufContainerPacket(null, serializedPacket);
}

public static final EMSTrade createEMSTradeFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
    return createEMSTradeFromSerializedXbufContainerPacket(null, serializedPacket);
}

/**
 * Treats the buffer as body bytes only, not as a whole packet, and leaves the id null.
 */
public static final EMSTrade createEMSTradeFromSerializedXbufContainer(final ByteBuffer serializedPacket) {
    return createEMSTradeFromSerializedXbufContainer(null, serializedPacket);
}

public static final EMSTrade createEMSTradeFromSerializedXbufContainer(final byte[] serializedPacket) {
    return createEMSTradeFromSerializedXbufContainer(null, serializedPacket);
}

public static final EMSTrade createEMSTradeFromJson(final String str) {
    // Starts from a blank EMSTrade and returns whatever its deserializeFromJson returns for the
    // string.
    return MessageFactoryEMS.createEMSTrade().deserializeFromJson(str);
}

public static final EMSTrade createEMSTradeFromRawJson(final String str) {
    // Same starting point, but the string goes to deserializeFromRawJson instead.
    return MessageFactoryEMS.createEMSTrade().deserializeFromRawJson(str);
}

    /* helper for EMSSliceCommand creation */
    @SuppressWarnings("unused")
    private static final EMSSliceCommand createEMSSliceCommandFromXbufContainerPacket(
        final com.eaio.uuid.UUID id,
        com.prilavia.pkt.PktPacket packet
        )
    {
        // Follows the EMSTrade helper: reuse and undispose the object in tag slot 3 if present,
        // otherwise construct a new EMSSliceCommand, and dispose the packet in every case.
        try {
            final Object data = packet.getTag(3);
            if (data != null) {
                final EMSSliceCommand object = (EMSSliceCommand)data;
                object.undispose(id);
                return object;
            } else {
                return new EMSSliceCommand(id, packet);
            }
        }
        finally {
            // This dispose also runs when the cast to EMSSliceCommand fails, so the caller's
            // packet is released even on that error.
            packet.dispose();
        }
    }

    /* helper for EMSSliceCommand creation */
    @SuppressWarnings("unused")
    private static final EMSSliceCommand createEMSSliceCommandFromSerializedXbufContainerPacket(
        final com.eaio.uuid.UUID id,
        final ByteBuffer serializedPacket
        ) {
        try {
            // Decodes a complete packet and passes it on without checking it against
            // PKTID_EMSSliceCommand.
            return createEMSSliceCommandFromXbufContainerPacket(
                id,
                com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null)
            );
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /* helper for EMSSliceCommand creation */
    @SuppressWarnings("unused")
    private static final EMSSliceCommand createEMSSliceCommandFromSerializedXbufContainerPacket(
        final com.eaio.uuid.UUID id,
        final byte[] serializedPacket
        ) {
        // The array is shared, not copied, and read from index 0 to its length.
        return createEMSSliceCommandFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /* helper for EMSSliceCommand creation */
    @SuppressWarnings("unused")
    private static final EMSSliceCommand createEMSSliceCommandFromSerializedXbufContainer(
        final com.eaio.uuid.UUID id,
        final ByteBuffer serializedContainer
        ) {
        try {
            // A blank EMSSliceCommand supplies a registered packet of the right type, and the
            // incoming body bytes are written into it.
            final com.prilavia.sma.MessageView view = createEMSSliceCommand();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            // Acquiring before view.dispose keeps this method's own hold on the packet, which the
            // helper's final dispose returns.
            packet.acquire();
            view.dispose();
            // Reads position to limit. A buffer with position 0 and limit 48 supplies all 48
            // bytes.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createEMSSliceCommandFromXbufContainerPacket(id, packet);
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /* helper for EMSSliceCommand creation */
    @SuppressWarnings("unused")
    private static final EMSSliceCommand createEMSSliceCommandFromSerializedXbufContainer(
        final com.eaio.uuid.UUID id,
        final byte[] serializedContainer
        ) {
        try {
            final com.prilavia.sma.MessageView view = createEMSSliceCommand();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // Offset 0 and the full array length are passed, so the whole array is treated as the
            // body.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createEMSSliceCommandFromXbufContainerPacket(id, packet);
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

/**
 * A fresh PKTID_EMSSliceCommand packet goes to the helper with a null id.
 */
public static final EMSSliceCommand createEMSSliceCommand() {
    return createEMSSliceCommandFromXbufContainerPacket(
        null,
        com.prilavia.pkt.PktFactory.getInstance().createPacket(-3604579)
    );
}

public static final EMSSliceCommand createEMSSliceCommand(final com.eaio.uuid.UUID id) {
    return createEMSSliceCommandFromXbufContainerPacket(
        id,
        com.prilavia.pkt.PktFactory.getInstance().createPacket(-3604579)
    );
}

public static final EMSSliceCommand createEMSSliceCommandFromXbufContainerPacket(final com.prilavia.pkt.PktPacket packet) {
    // A packet whose body type is not PKTID_EMSSliceCommand is rejected with
    // IllegalArgumentException and is not disposed.
    if (packet.getBody().getType() == -3604579) {
        return createEMSSliceCommandFromXbufContainerPacket(null, packet);
    } else {
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_EMSSliceCommand, actual=packet.getBody().getType()]");
    }
}

public static final EMSSliceCommand createEMSSliceCommandFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket) {
    return createEMSSliceCommandFromSerializedXbufContainerPacket(null, serializedPacket);
}

public static final EMSSliceCommand createEMSSliceCommandFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
    return createEMSSliceCommandFromSerializedXbufContainerPacket(null, serializedPacket);
}

/**
 * Body-only bytes, null id. This is the same route wrap uses for a ByteBuffer.
 */
public static final EMSSliceCommand createEMSSliceCommandFromSerializedXbufContainer(final ByteBuffer serializedPacket) {
    return createEMSSliceCommandFromSerializedXbufContainer(null, serializedPacket);
}

public static final EMSSliceCommand createEMSSliceCommandFromSerializedXbufContainer(final byte[] serializedPacket) {
    return createEMSSliceCommandFromSerializedXbufContainer(null, serializedPacket);
}

public static final EMSSliceCommand createEMSSliceCommandFromJson(final String str) {
    // Fills a blank EMSSliceCommand from JSON through the message's own deserializeFromJson.
    return MessageFactoryEMS.createEMSSliceCommand().deserializeFromJson(str);
}

public static final EMSSliceCommand createEMSSliceCommandFromRawJson(final String str) {
    return MessageFactoryEMS.createEMSSliceCommand().deserializeFromRawJson(str);
}

    /* helper for EMSOrderNew creation */
    @SuppressWarnings("unused")
    private static final EMSOrderNew createEMSOrderNewFromXbufContainerPacket(
        final com.eaio.uuid.UUID id,
        com.prilavia.pkt.PktPacket packet
        )
    {
        // Same reuse-or-construct rule as the other helpers, here for EMSOrderNew. Tag slot 3
        // decides which path is taken.
        try {
            final Object data = packet.getTag(3);
            if (data != null) {
                final EMSOrderNew object = (EMSOrderNew)data;
                object.undispose(id);
                return object;
            } else {
                return new EMSOrderNew(id, packet);
            }
        }
        finally {
            // Disposes the packet once, whether an object was reused, built or an exception
            // escaped.
            packet.dispose();
        }
    }

    /* helper for EMSOrderNew creation */
    @SuppressWarnings("unused")
    private static final EMSOrderNew createEMSOrderNewFromSerializedXbufContainerPacket(
        final com.eaio.uuid.UUID id,
        final ByteBuffer serializedPacket
        ) {
        try {
            // Whole-packet decode with a fresh serializer. There is no type check against
            // PKTID_EMSOrderNew here.
            return createEMSOrderNewFromXbufContainerPacket(
                id,
                com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null)
            );
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /* helper for EMSOrderNew creation */
    @SuppressWarnings("unused")
    private static final EMSOrderNew createEMSOrderNewFromSerializedXbufContainerPacket(
        final com.eaio.uuid.UUID id,
        final byte[] serializedPacket
        ) {
        // Wraps the array without copying and reuses the buffer path above.
        return createEMSOrderNewFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /* helper for EMSOrderNew creation */
    @SuppressWarnings("unused")
    private static final EMSOrderNew createEMSOrderNewFromSerializedXbufContainer(
        final com.eaio.uuid.UUID id,
        final ByteBuffer serializedContainer
        ) {
        try {
            // The blank EMSOrderNew exists only to get a correctly typed packet, whose body is
            // then overwritten from the buffer.
            final com.prilavia.sma.MessageView view = createEMSOrderNew();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            // The acquire here and the dispose in the helper's finally block form one pair. The
            // view's own dispose sits between them.
            packet.acquire();
            view.dispose();
            // Passes the bytes from position to limit. For example, position 10 and limit 70 give
            // 60 bytes.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createEMSOrderNewFromXbufContainerPacket(id, packet);
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /* helper for EMSOrderNew creation */
    @SuppressWarnings("unused")
    private static final EMSOrderNew createEMSOrderNewFromSerializedXbufContainer(
        final com.eaio.uuid.UUID id,
        final byte[] serializedContainer
        ) {
        try {
            final com.prilavia.sma.MessageView view = createEMSOrderNew();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // The array is read in full, from offset 0 to its length.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createEMSOrderNewFromXbufContainerPacket(id, packet);
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

/**
 * A fresh PKTID_EMSOrderNew packet from the shared factory, with a null id.
 */
public static final EMSOrderNew createEMSOrderNew() {
    return createEMSOrderNewFromXbufContainerPacket(
        null,
        com.prilavia.pkt.PktFactory.getInstance().createPacket(-3604395)
    );
}

/**
 * Same as the no-argument form, but the caller's id is applied to the message.
 */
public static final EMSOrderNew createEMSOrderNew(final com.eaio.uuid.UUID id) {
    return createEMSOrderNewFromXbufContainerPacket(
        id,
        com.prilavia.pkt.PktFactory.getInstance().createPacket(-3604395)
    );
}

public static final EMSOrderNew createEMSOrderNewFromXbufContainerPacket(final com.prilavia.pkt.PktPacket packet) {
    // Checks the body type before anything else. A packet of another type throws
    // IllegalArgumentException and is left undisposed.
    if (packet.getBody().getType() == -3604395) {
        return createEMSOrderNewFromXbufContainerPacket(null, packet);
    } else {
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_EMSOrderNew, actual=packet.getBody().getType()]");
    }
}

public static final EMSOrderNew createEMSOrderNewFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket) {
    return createEMSOrderNewFromSerializedXbufContainerPacket(null, serializedPacket);
}

public static final EMSOrderNew createEMSOrderNewFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
    return createEMSOrderNewFromSerializedXbufContainerPacket(null, serializedPacket);
}

/**
 * Body-only bytes from a buffer, with a null id.
 */
public static final EMSOrderNew createEMSOrderNewFromSerializedXbufContainer(final ByteBuffer serializedPacket) {
    return createEMSOrderNewFromSerializedXbufContainer(null, serializedPacket);
}

public static final EMSOrderNew createEMSOrderNewFromSerializedXbufContainer(final byte[] serializedPacket) {
    return createEMSOrderNewFromSerializedXbufContainer(null, serializedPacket);
}

public static final EMSOrderNew createEMSOrderNewFromJson(final String str) {
    // Starts from a blank EMSOrderNew and fills it through deserializeFromJson.
    return MessageFactoryEMS.createEMSOrderNew().deserializeFromJson(str);
}

public static final EMSOrderNew createEMSOrderNewFromRawJson(final String str) {
    return MessageFactoryEMS.createEMSOrderNew().deserializeFromRawJson(str);
}

    /* helper for EMSNewOrderSingle creation */
    @SuppressWarnings("unused")
    private static final EMSNewOrderSingle createEMSNewOrderSingleFromXbufContainerPacket(
        final com.eaio.uuid.UUID id,
        com.prilavia.pkt.PktPacket packet
        )
    {
        // The EMSNewOrderSingle helper, with the same rule as the others: a non-null tag slot 3 is
        // reused and revived with the id, otherwise a new object wraps the packet.
        try {
            final Object data = packet.getTag(3);
            if (data != null) {
                final EMSNewOrderSingle object = (EMSNewOrderSingle)data;
                object.undispose(id);
                return object;
            } else {
                return new EMSNewOrderSingle(id, packet);
            }
        }
        finally {
            // The finally block disposes the packet on every outcome, including a failed cast.
            packet.dispose();
        }
    }

    /* helper for EMSNewOrderSingle creation */
    @SuppressWarnings("unused")
    private static final EMSNewOrderSingle createEMSNewOrderSingleFromSerializedXbufContainerPacket(
        final com.eaio.uuid.UUID id,
        final ByteBuffer serializedPacket
        ) {
        try {
            // Decodes a complete serialized packet. The helper receives it without a check against
            // PKTID_EMSNewOrderSingle.
            return createEMSNewOrderSingleFromXbufContainerPacket(
                id,
                com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null)
            );
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /* helper for EMSNewOrderSingle creation */
    @SuppressWarnings("unused")
    private static final EMSNewOrderSingle createEMSNewOrderSingleFromSerializedXbufContainerPacket(
        final com.eaio.uuid.UUID id,
        final byte[] serializedPacket
        ) {
        // Shares the array as a ByteBuffer covering indexes 0 to its length.
        return createEMSNewOrderSingleFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    /* helper for EMSNewOrderSingle creation */
    @SuppressWarnings("unused")
    private static final EMSNewOrderSingle createEMSNewOrderSingleFromSerializedXbufContainer(
        final com.eaio.uuid.UUID id,
        final ByteBuffer serializedContainer
        ) {
        try {
            // A blank EMSNewOrderSingle provides a packet of the registered type for the body
            // bytes to be decoded into.
            final com.prilavia.sma.MessageView view = createEMSNewOrderSingle();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            // Taking a hold before the view is disposed keeps the packet for this method, and the
            // helper's final dispose releases that hold.
            packet.acquire();
            view.dispose();
            // All bytes between position and limit are handed over. For example, position 0 and
            // limit 0 pass a length of 0.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createEMSNewOrderSingleFromXbufContainerPacket(id, packet);
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /* helper for EMSNewOrderSingle creation */
    @SuppressWarnings("unused")
    private static final EMSNewOrderSingle createEMSNewOrderSingleFromSerializedXbufContainer(
        final com.eaio.uuid.UUID id,
        final byte[] serializedContainer
        ) {
        try {
            final com.prilavia.sma.MessageView view = createEMSNewOrderSingle();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // The entire array, offset 0 through its length, is decoded as the body.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createEMSNewOrderSingleFromXbufContainerPacket(id, packet);
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

/**
 * A fresh PKTID_EMSNewOrderSingle packet goes to the helper with a null id.
 */
public static final EMSNewOrderSingle createEMSNewOrderSingle() {
    return createEMSNewOrderSingleFromXbufContainerPacket(
        null,
        com.prilavia.pkt.PktFactory.getInstance().createPacket(-3604434)
    );
}

public static final EMSNewOrderSingle createEMSNewOrderSingle(final com.eaio.uuid.UUID id) {
    return createEMSNewOrderSingleFromXbufContainerPacket(
        id,
        com.prilavia.pkt.PktFactory.getInstance().createPacket(-3604434)
    );
}

public static final EMSNewOrderSingle createEMSNewOrderSingleFromXbufContainerPacket(final com.prilavia.pkt.PktPacket packet) {
    // Rejects any packet whose body type differs from PKTID_EMSNewOrderSingle with
    // IllegalArgumentException, before the helper could dispose it.
    if (packet.getBody().getType() == -3604434) {
        return createEMSNewOrderSingleFromXbufContainerPacket(null, packet);
    } else {
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_EMSNewOrderSingle, actual=packet.getBody().getType()]");
    }
}

public static final EMSNewOrderSingle createEMSNewOrderSingleFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket) {
    return createEMSNewOrderSingleFromSerializedXbufContainerPacket(null, serializedPacket);
}

public static final EMSNewOrderSingle createEMSNewOrderSingleFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
    return createEMSNewOrderSingleFromSerializedXbufContainerPacket(null, serializedPacket);
}

public static final EMSNewOrderSingle createEMSNewOrderSingleFromSerializedXbufContainer(final ByteBuffer serializedPacket) {
    return createEMSNewOrderSingleFromSerializedXbufContainer(null, serializedPacket);
}

/**
 * Body-only bytes from an array, with a null id, as used by wrap for byte arrays.
 */
public static final EMSNewOrderSingle createEMSNewOrderSingleFromSerializedXbufContainer(final byte[] serializedPacket) {
    return createEMSNewOrderSingleFromSerializedXbufContainer(null, serializedPacket);
}

public static final EMSNewOrderSingle createEMSNewOrderSingleFromJson(final String str) {
    return MessageFactoryEMS.createEMSNewOrderSingle().deserializeFromJson(str);
}

public static final EMSNewOrderSingle createEMSNewOrderSingleFromRawJson(final String str) {
    // Fills a blank EMSNewOrderSingle through its deserializeFromRawJson.
    return MessageFactoryEMS.createEMSNewOrderSingle().deserializeFromRawJson(str);
}

    /* common factory interface methods */

    public final short getOfid() {
        // Identifies this factory on the store-object side. The value is the same as the one
        // returned by getVfid.
        return OFID;
    }

    /**
     * Handles only Xbuf encoding, and the type then picks the helper, which receives the caller's
     * id and packet with no body-type check. A null encoding makes the enum switch throw
     * NullPointerException, which the catch rethrows unchanged.
     */
    public final IStoreObject create(
        final short type,
        final com.eaio.uuid.UUID id,
        final IStoreObject.EncodingType encoding,
        final PktPacket packet
        ) {
        try {
            switch (encoding) {
            case Xbuf: {
                // The case labels are the short constants, so only 20, 25, 64 and 209 match. For
                // example, type 317 (ID_StrategyParams) has no case and throws "unknown object
                // type: 317".
                switch (type) {
                case ID_EMSTrade:
                    return createEMSTradeFromXbufContainerPacket(
                        id,
                        packet
                    );
                case ID_EMSOrderNew:
                    return createEMSOrderNewFromXbufContainerPacket(
                        id,
                        packet
                    );
                case ID_EMSNewOrderSingle:
                    return createEMSNewOrderSingleFromXbufContainerPacket(
                        id,
                        packet
                    );
                case ID_EMSSliceCommand:
                    return createEMSSliceCommandFromXbufContainerPacket(
                        id,
                        packet
                    );
                    default:
                        throw new RuntimeException("unknown object type: "+type);
                }
            }
                default:
                    // Any encoding other than Xbuf ends here with RuntimeException naming the
                    // encoding.
                    throw new RuntimeException("unknown encoding type: "+encoding);
            }
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }    }

    @Override
    public final short getVfid() {
        // Identifies this factory on the message-view side.
        return VFID;
    }

    @Override
    public final MessageView create(final short type) {
        try {
            // Returns a blank message with a null id through the public no-id creators. For
            // example, create((short)25) yields a new EMSOrderNew on a fresh packet.
            switch (type) {
            case ID_EMSTrade:
                return createEMSTrade();
            case ID_EMSOrderNew:
                return createEMSOrderNew();
            case ID_EMSNewOrderSingle:
                return createEMSNewOrderSingle();
            case ID_EMSSliceCommand:
                return createEMSSliceCommand();
                default:
                    // Type 317 and any other unlisted id fail here, even though ID_StrategyParams
                    // is declared above.
                    throw new RuntimeException("unknown messsage type: "+type);
            }
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }    }

    @Override
    public final MessageView wrap(
        short type,
        int encoding,
        Object message
        ) {
        try {
            // The encoding is a plain int. Only 3 and 4 have branches, and both route to the same
            // Xbuf creators.
            switch (encoding) {
            // Xbuf encoding
            case 3: {
                // A packet is wrapped as it is, with a null id. Unlike the public packet creators,
                // its body type is not compared with the requested type.
                if (message instanceof PktPacket) {
                    switch (type) {
                    case ID_EMSTrade:
                        return createEMSTradeFromXbufContainerPacket(
                            null,
                            (com.prilavia.pkt.PktPacket)message
                        );
                    case ID_EMSOrderNew:
                        return createEMSOrderNewFromXbufContainerPacket(
                            null,
                            (com.prilavia.pkt.PktPacket)message
                        );
                    case ID_EMSNewOrderSingle:
                        return createEMSNewOrderSingleFromXbufContainerPacket(
                            null,
                            (com.prilavia.pkt.PktPacket)message
                        );
                    case ID_EMSSliceCommand:
                        return createEMSSliceCommandFromXbufContainerPacket(
                            null,
                            (com.prilavia.pkt.PktPacket)message
                        );
                        default:
                            throw new RuntimeException("unknown message type: "+type);
                    }
                }
                else if (message instanceof byte[]) {
                    // A byte array is treated as body bytes and decoded into a new packet by the
                    // container creators, not as a whole serialized packet.
                    switch (type) {
                    case ID_EMSTrade:
                        return createEMSTradeFromSerializedXbufContainer(
                            null,
                            (byte[])message
                        );
                    case ID_EMSOrderNew:
                        return createEMSOrderNewFromSerializedXbufContainer(
                            null,
                            (byte[])message
                        );
                    case ID_EMSNewOrderSingle:
                        return createEMSNewOrderSingleFromSerializedXbufContainer(
                            null,
                            (byte[])message
                        );
                    case ID_EMSSliceCommand:
                        return createEMSSliceCommandFromSerializedXbufContainer(
                            null,
                            (byte[])message
                        );
                        default:
                            throw new RuntimeException("unknown object type: "+type);
                    }
                }
                else if (message instanceof ByteBuffer) {
                    // A ByteBuffer also goes through the body-only container path, reading from
                    // its position to its limit.
                    switch (type) {
                    case ID_EMSTrade:
                        return createEMSTradeFromSerializedXbufContainer(
                            null,
                            (ByteBuffer)message
                        );
                    case ID_EMSOrderNew:
                        return createEMSOrderNewFromSerializedXbufContainer(
                            null,
                            (ByteBuffer)message
                        );
                    case ID_EMSNewOrderSingle:
                        return createEMSNewOrderSingleFromSerializedXbufContainer(
                            null,
                            (ByteBuffer)message
                        );
                    case ID_EMSSliceCommand:
                        return createEMSSliceCommandFromSerializedXbufContainer(
                            null,
                            (ByteBuffer)message
                        );
                        default:
                            throw new RuntimeException("unknown object type: "+type);
                    }
                }
                // Reached when the message is not a packet, byte array or ByteBuffer. A null
                // message also ends here, and message.getClass() then throws NullPointerException.
                throw new RuntimeException("unsupported serialized form '"+message.getClass().getName()+"' for XBUF encoded message");
            }
            // Protobuf encoding
            case 4: {
                // Encoding 4 accepts the same three forms as encoding 3 and calls the same
                // creators. Only the order of the instanceof tests and some error texts differ.
                if (message instanceof byte[]) {
                    switch (type) {
                    case ID_EMSTrade:
                        return createEMSTradeFromSerializedXbufContainer(
                            null,
                            (byte[])message
                        );
                    case ID_EMSOrderNew:
                        return createEMSOrderNewFromSerializedXbufContainer(
                            null,
                            (byte[])message
                        );
                    case ID_EMSNewOrderSingle:
                        return createEMSNewOrderSingleFromSerializedXbufContainer(
                            null,
                            (byte[])message
                        );
                    case ID_EMSSliceCommand:
                        return createEMSSliceCommandFromSerializedXbufContainer(
                            null,
                            (byte[])message
                        );
                        default:
                            throw new RuntimeException("unknown message type: "+type);
                    }
                }
                else if (message instanceof ByteBuffer) {
                    switch (type) {
                    case ID_EMSTrade:
                        return createEMSTradeFromSerializedXbufContainer(
                            null,
                            (ByteBuffer)message
                        );
                    case ID_EMSOrderNew:
                        return createEMSOrderNewFromSerializedXbufContainer(
                            null,
                            (ByteBuffer)message
                        );
                    case ID_EMSNewOrderSingle:
                        return createEMSNewOrderSingleFromSerializedXbufContainer(
                            null,
                            (ByteBuffer)message
                        );
                    case ID_EMSSliceCommand:
                        return createEMSSliceCommandFromSerializedXbufContainer(
                            null,
                            (ByteBuffer)message
                        );
                        default:
                            throw new RuntimeException("unknown message type: "+type);
                    }
                }
                else if (message instanceof PktPacket) {
                    // As in encoding 3, the packet is handed over with a null id and no body-type
                    // check.
                    switch (type) {
                    case ID_EMSTrade:
                        return createEMSTradeFromXbufContainerPacket(
                            null,
                            (com.prilavia.pkt.PktPacket)message
                        );
                    case ID_EMSOrderNew:
                        return createEMSOrderNewFromXbufContainerPacket(
                            null,
                            (com.prilavia.pkt.PktPacket)message
                        );
                    case ID_EMSNewOrderSingle:
                        return createEMSNewOrderSingleFromXbufContainerPacket(
                            null,
                            (com.prilavia.pkt.PktPacket)message
                        );
                    case ID_EMSSliceCommand:
                        return createEMSSliceCommandFromXbufContainerPacket(
                            null,
                            (com.prilavia.pkt.PktPacket)message
                        );
                        default:
                            throw new RuntimeException("unknown message type: "+type);
                    }
                }
                // Reached for any other form, or with NullPointerException for a null message.
                throw new RuntimeException("unsupported serialized form '"+message.getClass().getName()+"' for PROTOBUF encoded message");
            }
                default:
                    // For example, encoding 5 throws "unknown encoding type: 5".
                    throw new RuntimeException("unknown encoding type: "+encoding);
            }
        }
        catch (Exception e) {
            // The RuntimeExceptions thrown above pass through unchanged. Only checked exceptions
            // from the creators get wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }    }

}
