/*
 * Builds the MarketTrade, MarketOrderNew and MarketNewOrderSingle message views in several ways:
 * from fresh packets, from existing packets, from serialized Xbuf packets or bodies, and from
 * JSON. The same builders also serve the store object factory and message view factory interfaces.
 * At class load its static block registers one packet type per message with the shared PktFactory,
 * and the fresh-packet builders pass those same ids to createPacket. Every builder passes through
 * a private helper, one per message type, that reuses a view already held in the packet's tag 3 or
 * constructs a new one, and then disposes the packet it was given. The instance methods hold no
 * state and only map a short type id (and, for wrap, a serialized form code) to these static
 * builders.
 */
package com.prilavia.tick2trade.messages;

/**
 * Instances have no fields, so any instance behaves the same and can be shared; the interface
 * methods below only route to the static builders.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(
    encoding="Xbuf"
,   compatLevel="3.4.0"
,   admVersion="nvx-core-all v3.4 (build 373)"
,   date="12/13/16 1:36 AM"
,   buildInfo="nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)"
)
public final class MessageFactoryMarket
implements
    com.prilavia.ods.IStoreObjectFactory
,   com.prilavia.sma.MessageViewFactory
{
    /**
     * Object factory id for objects and messages in this factory 
     */
    public static final short OFID = -401;    

    /**
     * Message view factory id 
     */
    public static final short VFID = -401;

    /**
     * Object factory default transport id for objects and messages in this factory 
     */
    public static final short TFID = 0x0;

    /** 
     * Object/Message type id for objects of type MarketTrade 
     */
    public static final short ID_MarketTrade = 20;

    /** 
     * Object/Message type id for objects of type MarketOrderNew 
     */
    public static final short ID_MarketOrderNew = 25;

    /** 
     * Object/Message type id for objects of type MarketNewOrderSingle 
     */
    public static final short ID_MarketNewOrderSingle = 64;

    /** 
     * Packet type for message PktMarketTrade 
     */
    public static final int PKTID_MarketTrade = -13139587;

    /** 
     * Packet type for message PktMarketOrderNew 
     */
    public static final int PKTID_MarketOrderNew = -13139592;

    /** 
     * Packet type for message PktMarketNewOrderSingle 
     */
    public static final int PKTID_MarketNewOrderSingle = -13139631;

    // Static Initialization
    static {
        /* pkt registrations */
        com.prilavia.pkt.PktFactory.getInstance()
            .registerPacketType(
                com.prilavia.pkt.PktFactory.PktType.create(
                    PKTID_MarketTrade,
                    "MarketTradeXbufPacket.401.20",
                    "com.prilavia.tick2trade.messages.MarketTrade$PacketBody",
                    0,
                    0,
                    true,
                    null));
                
        // The order packet registration has the same shape as the trade one. Its id must stay
        // equal to PKTID_MarketOrderNew, because createMarketOrderNew and its uuid overload pass
        // that constant to createPacket.
        com.prilavia.pkt.PktFactory.getInstance()
            .registerPacketType(
                com.prilavia.pkt.PktFactory.PktType.create(
                    PKTID_MarketOrderNew,
                    "MarketOrderNewXbufPacket.401.25",
                    "com.prilavia.tick2trade.messages.MarketOrderNew$PacketBody",
                    0,
                    0,
                    true,
                    null));
                
        // The class-name string points at the nested PacketBody of the message class, so renaming
        // or moving that class means changing this string as well.
        com.prilavia.pkt.PktFactory.getInstance()
            .registerPacketType(
                com.prilavia.pkt.PktFactory.PktType.create(
                    PKTID_MarketNewOrderSingle,
                    "MarketNewOrderSingleXbufPacket.401.64",
                    "com.prilavia.tick2trade.messages.MarketNewOrderSingle$PacketBody",
                    0,
                    0,
                    true,
                    null));
                
    }
    
    /**
     * The props argument is ignored, so each call just returns a new instance, the same as calling
     * the public no-argument constructor.
     */
    public static final MessageFactoryMarket create(java.util.Properties props) {
        return new MessageFactoryMarket();
    }
    
    /**
     * This package-visible mapper is configured once in the static block below; both run during
     * class initialization, before any method of this class can be called.
     */
    final static com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
    static {
        // Only annotated members take part, because auto-detection of getters, is-getters, fields,
        // setters and creators is all turned off. Unknown JSON properties are skipped, unknown
        // enum names are read as null, and beans with no properties serialize without error.
        // Indentation follows the nv.indent.json runtime setting and is off when that setting is
        // absent.
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(com.fasterxml.jackson.databind.DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, com.prilavia.ci.XRuntime.getValue("nv.indent.json", false));   
    }
                
    /**
     * Every MarketTrade builder ends up here. If tag 3 of the packet already holds a MarketTrade,
     * that object is revived with undispose and the given uuid (which may be null) and returned.
     * Otherwise a new MarketTrade is constructed around the packet.
     */
    private final static com.prilavia.tick2trade.messages.MarketTrade createMarketTradeFromXbufContainerPacket(com.eaio.uuid.UUID uuid, com.prilavia.pkt.PktPacket packet) {
        try {
            // If tag 3 holds an object of another type, this cast throws ClassCastException, which
            // still runs the finally block.
            final com.prilavia.tick2trade.messages.MarketTrade object = (com.prilavia.tick2trade.messages.MarketTrade)packet.getTag(3); 
            if (object != null) {
                object.undispose(uuid); 
                return object; 
            }
            return new com.prilavia.tick2trade.messages.MarketTrade(uuid, packet);
        } finally {
            // This runs on every exit, success or failure, so each call costs exactly one dispose
            // on the packet. Callers that must keep the packet alive take an extra acquire first,
            // as the body-only builders below do.
            packet.dispose();
        }
    }
  
    /**
     * This decodes a complete serialized packet with a new PktSerializer, whereas the body-only
     * builders fill just the body of an existing packet. The decoded packet is then disposed by
     * the helper once the view is built.
     */
    private final static com.prilavia.tick2trade.messages.MarketTrade createMarketTradeFromSerializedXbufContainerPacket(com.eaio.uuid.UUID uuid, java.nio.ByteBuffer serialized) {
        try {
            return createMarketTradeFromXbufContainerPacket(uuid,
                com.prilavia.pkt.PktSerializer.create().deserialize(serialized, null));
        } catch (Exception ex) {
            // Checked exceptions from decoding are wrapped in RuntimeException. Unchecked ones,
            // such as a ClassCastException from the helper, are rethrown unchanged so callers
            // still see their real type.
            throw (ex instanceof RuntimeException) ? (RuntimeException)ex : new RuntimeException(ex);
        }
    }
    
    /**
     * ByteBuffer.wrap shares the array without copying and starts at position 0 with the limit at
     * its length, so the whole array is read as one packet.
     */
    private final static com.prilavia.tick2trade.messages.MarketTrade createMarketTradeFromSerializedXbufContainerPacket(com.eaio.uuid.UUID uuid, final byte[] packet) {
        return createMarketTradeFromSerializedXbufContainerPacket(uuid, java.nio.ByteBuffer.wrap(packet));
    }
  
    /**
     * This reads a body-only payload. It starts from a fresh empty MarketTrade, takes its packet,
     * fills that packet's body from the buffer, and then rewraps the packet.
     */
    private final static com.prilavia.tick2trade.messages.MarketTrade createMarketTradeFromSerializedXbufContainer(com.eaio.uuid.UUID uuid, final java.nio.ByteBuffer container) {
        try {
            com.prilavia.sma.MessageView view = createMarketTrade();
            com.prilavia.pkt.PktPacket pkt = (com.prilavia.pkt.PktPacket)view.getMessage();
            // The acquire comes before view.dispose, and the dispose in the helper's finally block
            // is the one that pairs with it.
            pkt.acquire();
            view.dispose();
            // This reads container.remaining() bytes starting at the buffer's current position.
            // For example, a buffer at position 16 with limit 80 supplies 64 bytes.
            pkt.getBody().deserialize(container, container.remaining());
            
            // The same packet goes back through the helper, which applies the given uuid to the
            // view it returns.
            return createMarketTradeFromXbufContainerPacket(uuid, pkt);
        } catch (Exception ex) {
            throw (ex instanceof RuntimeException) ? (RuntimeException)ex : new RuntimeException(ex);
        }
    }
  
    private final static com.prilavia.tick2trade.messages.MarketTrade createMarketTradeFromSerializedXbufContainer(com.eaio.uuid.UUID uuid, final byte[] container) {
        try {
            com.prilavia.sma.MessageView view = createMarketTrade();
            com.prilavia.pkt.PktPacket pkt = (com.prilavia.pkt.PktPacket)view.getMessage();
            pkt.acquire();
            view.dispose();
            // This reads the whole array from offset 0. A 48-byte array is read as offset 0,
            // length 48, so a body sitting inside a larger array cannot be passed here without
            // copying it out first.
            pkt.getBody().deserialize(container, 0, container.length);
            
            return createMarketTradeFromXbufContainerPacket(uuid, pkt);
        } catch (Exception ex) {
            throw (ex instanceof RuntimeException) ? (RuntimeException)ex : new RuntimeException(ex);
        }
    }
  
    /**
     * This builds an empty MarketTrade with a null uuid on a new packet of the type registered in
     * the static block. The body-only builders and both JSON builders start from this call.
     */
    public final static com.prilavia.tick2trade.messages.MarketTrade createMarketTrade() {
            return createMarketTradeFromXbufContainerPacket(null,
                com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_MarketTrade));
    }

    /**
     * This is the no-argument builder with an id: the uuid goes to the MarketTrade constructor, or
     * to undispose when the view is reused.
     */
    public final static com.prilavia.tick2trade.messages.MarketTrade createMarketTrade(com.eaio.uuid.UUID uuid) {
            return createMarketTradeFromXbufContainerPacket(uuid,
                com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_MarketTrade));
    }

    /**
     * This is the public entry for an existing packet. It checks the body type and, on a match,
     * passes the packet to the helper, which disposes it. A caller that keeps using the packet
     * must therefore acquire it beforehand.
     */
    public final static com.prilavia.tick2trade.messages.MarketTrade createMarketTradeFromXbufContainerPacket(final com.prilavia.pkt.PktPacket packet) {
        if (packet.getBody().getType() == PKTID_MarketTrade) {
            return createMarketTradeFromXbufContainerPacket(null, packet);
        }
        // A packet of any other type is rejected before the helper runs, so it is neither wrapped
        // nor disposed.
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_MarketTrade, actual=packet.getBody().getType()]");
    }
    
    /**
     * Each public serialized-form overload delegates to its private twin with a null uuid.
     */
    public final static com.prilavia.tick2trade.messages.MarketTrade createMarketTradeFromSerializedXbufContainerPacket(java.nio.ByteBuffer serialized) {
        return createMarketTradeFromSerializedXbufContainerPacket(null, serialized);
    }
    
    public final static com.prilavia.tick2trade.messages.MarketTrade createMarketTradeFromSerializedXbufContainerPacket(final byte[] serialized) {
        return createMarketTradeFromSerializedXbufContainerPacket(null, serialized);
    }
    
    public final static com.prilavia.tick2trade.messages.MarketTrade createMarketTradeFromSerializedXbufContainer(final java.nio.ByteBuffer serialized) {
        return createMarketTradeFromSerializedXbufContainer(null, serialized);
    }
    
    public final static com.prilavia.tick2trade.messages.MarketTrade createMarketTradeFromSerializedXbufContainer(final byte[] serialized) {
        return createMarketTradeFromSerializedXbufContainer(null, serialized);
    }
    
    /**
     * This starts from an empty view and returns whatever deserializeFromJson returns after
     * filling it.
     */
    public final static com.prilavia.tick2trade.messages.MarketTrade createMarketTradeFromJson(final String json) {
         return createMarketTrade().deserializeFromJson(json);
    }
    
    /**
     * This works like the JSON builder above, but fills the view through deserializeFromRawJson
     * instead.
     */
    public final static com.prilavia.tick2trade.messages.MarketTrade createMarketTradeFromRawJson(final String json) {
         return createMarketTrade().deserializeFromRawJson(json);
    }
            
    /**
     * This follows the same reuse-or-construct rule as the MarketTrade helper, applied to
     * MarketOrderNew. The packet is disposed on every exit, and a tag 3 holding another type
     * throws ClassCastException.
     */
    private final static com.prilavia.tick2trade.messages.MarketOrderNew createMarketOrderNewFromXbufContainerPacket(com.eaio.uuid.UUID uuid, com.prilavia.pkt.PktPacket packet) {
        try {
            final com.prilavia.tick2trade.messages.MarketOrderNew object = (com.prilavia.tick2trade.messages.MarketOrderNew)packet.getTag(3); 
            if (object != null) {
                object.undispose(uuid); 
                return object; 
            }
            return new com.prilavia.tick2trade.messages.MarketOrderNew(uuid, packet);
        } finally {
            packet.dispose();
        }
    }
  
    /**
     * This decodes a whole MarketOrderNew packet. Unlike the public packet builder, this path
     * makes no body type check.
     */
    private final static com.prilavia.tick2trade.messages.MarketOrderNew createMarketOrderNewFromSerializedXbufContainerPacket(com.eaio.uuid.UUID uuid, java.nio.ByteBuffer serialized) {
        try {
            return createMarketOrderNewFromXbufContainerPacket(uuid,
                com.prilavia.pkt.PktSerializer.create().deserialize(serialized, null));
        } catch (Exception ex) {
            throw (ex instanceof RuntimeException) ? (RuntimeException)ex : new RuntimeException(ex);
        }
    }
    
    /**
     * The array is shared through ByteBuffer.wrap, not copied, and read in full as one packet.
     */
    private final static com.prilavia.tick2trade.messages.MarketOrderNew createMarketOrderNewFromSerializedXbufContainerPacket(com.eaio.uuid.UUID uuid, final byte[] packet) {
        return createMarketOrderNewFromSerializedXbufContainerPacket(uuid, java.nio.ByteBuffer.wrap(packet));
    }
  
    /**
     * This body-only decode for MarketOrderNew keeps the same order as the trade version: empty
     * view, acquire, dispose the view, fill the body, rewrap.
     */
    private final static com.prilavia.tick2trade.messages.MarketOrderNew createMarketOrderNewFromSerializedXbufContainer(com.eaio.uuid.UUID uuid, final java.nio.ByteBuffer container) {
        try {
            com.prilavia.sma.MessageView view = createMarketOrderNew();
            com.prilavia.pkt.PktPacket pkt = (com.prilavia.pkt.PktPacket)view.getMessage();
            // The helper's finally dispose is the one that pairs with this acquire.
            pkt.acquire();
            view.dispose();
            // This consumes the bytes between the buffer's position and its limit.
            pkt.getBody().deserialize(container, container.remaining());
            
            return createMarketOrderNewFromXbufContainerPacket(uuid, pkt);
        } catch (Exception ex) {
            throw (ex instanceof RuntimeException) ? (RuntimeException)ex : new RuntimeException(ex);
        }
    }
  
    private final static com.prilavia.tick2trade.messages.MarketOrderNew createMarketOrderNewFromSerializedXbufContainer(com.eaio.uuid.UUID uuid, final byte[] container) {
        try {
            com.prilavia.sma.MessageView view = createMarketOrderNew();
            com.prilavia.pkt.PktPacket pkt = (com.prilavia.pkt.PktPacket)view.getMessage();
            pkt.acquire();
            view.dispose();
            // This fills the body from the full array, offset 0 to its length.
            pkt.getBody().deserialize(container, 0, container.length);
            
            return createMarketOrderNewFromXbufContainerPacket(uuid, pkt);
        } catch (Exception ex) {
            throw (ex instanceof RuntimeException) ? (RuntimeException)ex : new RuntimeException(ex);
        }
    }
  
    /**
     * This builds an empty MarketOrderNew with a null uuid on a new packet of the registered
     * MarketOrderNew type.
     */
    public final static com.prilavia.tick2trade.messages.MarketOrderNew createMarketOrderNew() {
            return createMarketOrderNewFromXbufContainerPacket(null,
                com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_MarketOrderNew));
    }

    /**
     * The uuid goes to the constructor, or to undispose when an existing view is reused from tag
     * 3.
     */
    public final static com.prilavia.tick2trade.messages.MarketOrderNew createMarketOrderNew(com.eaio.uuid.UUID uuid) {
            return createMarketOrderNewFromXbufContainerPacket(uuid,
                com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_MarketOrderNew));
    }

    /**
     * The body type must equal PKTID_MarketOrderNew before the helper takes, and disposes, the
     * packet.
     */
    public final static com.prilavia.tick2trade.messages.MarketOrderNew createMarketOrderNewFromXbufContainerPacket(final com.prilavia.pkt.PktPacket packet) {
        if (packet.getBody().getType() == PKTID_MarketOrderNew) {
            return createMarketOrderNewFromXbufContainerPacket(null, packet);
        }
        // Rejected packets are left undisposed and unwrapped.
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_MarketOrderNew, actual=packet.getBody().getType()]");
    }
    
    /**
     * These public overloads all pass a null uuid to the private builders.
     */
    public final static com.prilavia.tick2trade.messages.MarketOrderNew createMarketOrderNewFromSerializedXbufContainerPacket(java.nio.ByteBuffer serialized) {
        return createMarketOrderNewFromSerializedXbufContainerPacket(null, serialized);
    }
    
    public final static com.prilavia.tick2trade.messages.MarketOrderNew createMarketOrderNewFromSerializedXbufContainerPacket(final byte[] serialized) {
        return createMarketOrderNewFromSerializedXbufContainerPacket(null, serialized);
    }
    
    public final static com.prilavia.tick2trade.messages.MarketOrderNew createMarketOrderNewFromSerializedXbufContainer(final java.nio.ByteBuffer serialized) {
        return createMarketOrderNewFromSerializedXbufContainer(null, serialized);
    }
    
    public final static com.prilavia.tick2trade.messages.MarketOrderNew createMarketOrderNewFromSerializedXbufContainer(final byte[] serialized) {
        return createMarketOrderNewFromSerializedXbufContainer(null, serialized);
    }
    
    /**
     * This fills an empty MarketOrderNew through deserializeFromJson; the raw variant below uses
     * deserializeFromRawJson instead.
     */
    public final static com.prilavia.tick2trade.messages.MarketOrderNew createMarketOrderNewFromJson(final String json) {
         return createMarketOrderNew().deserializeFromJson(json);
    }
    
    public final static com.prilavia.tick2trade.messages.MarketOrderNew createMarketOrderNewFromRawJson(final String json) {
         return createMarketOrderNew().deserializeFromRawJson(json);
    }
            
    /**
     * This applies the reuse-or-construct rule to MarketNewOrderSingle. The packet is disposed on
     * every exit, even if the cast or the constructor throws.
     */
    private final static com.prilavia.tick2trade.messages.MarketNewOrderSingle createMarketNewOrderSingleFromXbufContainerPacket(com.eaio.uuid.UUID uuid, com.prilavia.pkt.PktPacket packet) {
        try {
            final com.prilavia.tick2trade.messages.MarketNewOrderSingle object = (com.prilavia.tick2trade.messages.MarketNewOrderSingle)packet.getTag(3); 
            if (object != null) {
                object.undispose(uuid); 
                return object; 
            }
            return new com.prilavia.tick2trade.messages.MarketNewOrderSingle(uuid, packet);
        } finally {
            packet.dispose();
        }
    }
  
    /**
     * This decodes a whole MarketNewOrderSingle packet with a new PktSerializer and makes no body
     * type check.
     */
    private final static com.prilavia.tick2trade.messages.MarketNewOrderSingle createMarketNewOrderSingleFromSerializedXbufContainerPacket(com.eaio.uuid.UUID uuid, java.nio.ByteBuffer serialized) {
        try {
            return createMarketNewOrderSingleFromXbufContainerPacket(uuid,
                com.prilavia.pkt.PktSerializer.create().deserialize(serialized, null));
        } catch (Exception ex) {
            throw (ex instanceof RuntimeException) ? (RuntimeException)ex : new RuntimeException(ex);
        }
    }
    
    /**
     * The array is wrapped without copying and read from index 0 to its end.
     */
    private final static com.prilavia.tick2trade.messages.MarketNewOrderSingle createMarketNewOrderSingleFromSerializedXbufContainerPacket(com.eaio.uuid.UUID uuid, final byte[] packet) {
        return createMarketNewOrderSingleFromSerializedXbufContainerPacket(uuid, java.nio.ByteBuffer.wrap(packet));
    }
  
    /**
     * This is the body-only decode for MarketNewOrderSingle: the empty view supplies the packet,
     * which is then filled and rewrapped.
     */
    private final static com.prilavia.tick2trade.messages.MarketNewOrderSingle createMarketNewOrderSingleFromSerializedXbufContainer(com.eaio.uuid.UUID uuid, final java.nio.ByteBuffer container) {
        try {
            com.prilavia.sma.MessageView view = createMarketNewOrderSingle();
            com.prilavia.pkt.PktPacket pkt = (com.prilavia.pkt.PktPacket)view.getMessage();
            // The acquire precedes view.dispose, and the helper's finally dispose pairs with it.
            pkt.acquire();
            view.dispose();
            // This reads container.remaining() bytes from the buffer's current position.
            pkt.getBody().deserialize(container, container.remaining());
            
            return createMarketNewOrderSingleFromXbufContainerPacket(uuid, pkt);
        } catch (Exception ex) {
            throw (ex instanceof RuntimeException) ? (RuntimeException)ex : new RuntimeException(ex);
        }
    }
  
    private final static com.prilavia.tick2trade.messages.MarketNewOrderSingle createMarketNewOrderSingleFromSerializedXbufContainer(com.eaio.uuid.UUID uuid, final byte[] container) {
        try {
            com.prilavia.sma.MessageView view = createMarketNewOrderSingle();
            com.prilavia.pkt.PktPacket pkt = (com.prilavia.pkt.PktPacket)view.getMessage();
            pkt.acquire();
            view.dispose();
            // The full array is read, so the body must start at index 0 and fill the array
            // exactly.
            pkt.getBody().deserialize(container, 0, container.length);
            
            return createMarketNewOrderSingleFromXbufContainerPacket(uuid, pkt);
        } catch (Exception ex) {
            throw (ex instanceof RuntimeException) ? (RuntimeException)ex : new RuntimeException(ex);
        }
    }
  
    /**
     * This builds an empty MarketNewOrderSingle with a null uuid on a new packet of the registered
     * type.
     */
    public final static com.prilavia.tick2trade.messages.MarketNewOrderSingle createMarketNewOrderSingle() {
            return createMarketNewOrderSingleFromXbufContainerPacket(null,
                com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_MarketNewOrderSingle));
    }

    /**
     * The uuid reaches the constructor, or reaches undispose when a view is reused from tag 3.
     */
    public final static com.prilavia.tick2trade.messages.MarketNewOrderSingle createMarketNewOrderSingle(com.eaio.uuid.UUID uuid) {
            return createMarketNewOrderSingleFromXbufContainerPacket(uuid,
                com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_MarketNewOrderSingle));
    }

    /**
     * Only a packet whose body type is PKTID_MarketNewOrderSingle is passed on to the helper,
     * which disposes it.
     */
    public final static com.prilavia.tick2trade.messages.MarketNewOrderSingle createMarketNewOrderSingleFromXbufContainerPacket(final com.prilavia.pkt.PktPacket packet) {
        if (packet.getBody().getType() == PKTID_MarketNewOrderSingle) {
            return createMarketNewOrderSingleFromXbufContainerPacket(null, packet);
        }
        // Rejected packets are neither wrapped nor disposed.
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_MarketNewOrderSingle, actual=packet.getBody().getType()]");
    }
    
    /**
     * This delegates with a null uuid, as do the other public overloads here.
     */
    public final static com.prilavia.tick2trade.messages.MarketNewOrderSingle createMarketNewOrderSingleFromSerializedXbufContainerPacket(java.nio.ByteBuffer serialized) {
        return createMarketNewOrderSingleFromSerializedXbufContainerPacket(null, serialized);
    }
    
    public final static com.prilavia.tick2trade.messages.MarketNewOrderSingle createMarketNewOrderSingleFromSerializedXbufContainerPacket(final byte[] serialized) {
        return createMarketNewOrderSingleFromSerializedXbufContainerPacket(null, serialized);
    }
    
    public final static com.prilavia.tick2trade.messages.MarketNewOrderSingle createMarketNewOrderSingleFromSerializedXbufContainer(final java.nio.ByteBuffer serialized) {
        return createMarketNewOrderSingleFromSerializedXbufContainer(null, serialized);
    }
    
    public final static com.prilavia.tick2trade.messages.MarketNewOrderSingle createMarketNewOrderSingleFromSerializedXbufContainer(final byte[] serialized) {
        return createMarketNewOrderSingleFromSerializedXbufContainer(null, serialized);
    }
    
    /**
     * This fills an empty MarketNewOrderSingle through deserializeFromJson; the raw variant below
     * uses deserializeFromRawJson.
     */
    public final static com.prilavia.tick2trade.messages.MarketNewOrderSingle createMarketNewOrderSingleFromJson(final String json) {
         return createMarketNewOrderSingle().deserializeFromJson(json);
    }
    
    public final static com.prilavia.tick2trade.messages.MarketNewOrderSingle createMarketNewOrderSingleFromRawJson(final String json) {
         return createMarketNewOrderSingle().deserializeFromRawJson(json);
    }
            
    /**
     * By the time this constructor runs, class initialization has already registered the packet
     * types and configured the mapper.
     */
    public MessageFactoryMarket() {}
    
	/**
	 * This reports the object factory id OFID, which has the same -401 value that getVfid returns
	 * as VFID.
	 */
	@Override
	public final short getOfid() {
		return OFID;
	}
	
    /* IStoreObjectFactory interface */
    @Override
    public final com.prilavia.ods.IStoreObject create(
        final short type,
        final com.eaio.uuid.UUID uuid,
        final com.prilavia.ods.IStoreObject.EncodingType encodingType,
        final com.prilavia.pkt.PktPacket packet) 
    {
        // Only the Xbuf encoding is handled here. Any other encoding, or a type outside the three
        // ids, raises RuntimeException. A null encodingType fails in the enum switch with
        // NullPointerException, which is rethrown unchanged.
        try {
            switch (encodingType) {
                case Xbuf:  
                    switch (type) {
                        // Unlike the public packet builders, these cases skip the body type check
                        // and pass the caller's uuid through to the helper, which disposes the
                        // packet.
                        case ID_MarketTrade : 
                            return createMarketTradeFromXbufContainerPacket(uuid, packet);
                            
                        case ID_MarketOrderNew : 
                            return createMarketOrderNewFromXbufContainerPacket(uuid, packet);
                            
                        case ID_MarketNewOrderSingle : 
                            return createMarketNewOrderSingleFromXbufContainerPacket(uuid, packet);
                            
                        default:
                            throw new RuntimeException("unknown object type: " + type);
                    }
                default:
                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        } catch (Exception ex) {
            // The RuntimeExceptions thrown above pass through unchanged, and checked exceptions
            // are wrapped.
            throw (ex instanceof RuntimeException) ? (RuntimeException)ex : new RuntimeException(ex);
        }
    }
    
    // MessageViewFactoryInterface
    @Override
    public final short getVfid() {
        // This returns VFID, which has the same value as OFID.
        return VFID;
    }
    
    @Override
    public final com.prilavia.sma.MessageView create(
        final short type) 
    {
        // Each call returns a fresh empty view on a new packet for the given type id, and an
        // unknown id raises RuntimeException.
        try {
            switch (type) {
                case ID_MarketTrade : 
                    return createMarketTrade();
                    
                case ID_MarketOrderNew : 
                    return createMarketOrderNew();
                    
                case ID_MarketNewOrderSingle : 
                    return createMarketNewOrderSingle();
                    
                default:
                    throw new RuntimeException("unknown messsage type: " + type);
            }
        } catch (Exception ex) {
            throw (ex instanceof RuntimeException) ? (RuntimeException)ex : new RuntimeException(ex);
        }
    }
    
    @Override
    public final com.prilavia.sma.MessageView wrap(
        final short type,
        final int serializedFormType, 
        final Object message) 
    {
        // This picks a builder first by serialized form code and then by the Java type of message.
        // Code 3 tests for PktPacket, then byte[], then ByteBuffer. Code 4 accepts the same three
        // types in the order byte[], ByteBuffer, PktPacket, and sends them to the same Xbuf
        // builders. Any other code raises RuntimeException.
        try {
            switch (serializedFormType) {
                // xbuf encoded data
                case 3: {
                    if (message instanceof com.prilavia.pkt.PktPacket) {
                        switch (type) {
                            // The literal labels 20, 25 and 64 equal ID_MarketTrade,
                            // ID_MarketOrderNew and ID_MarketNewOrderSingle. If an ID constant
                            // changes without these labels, wrap and create would map ids
                            // differently.
                            case 20 : 
                                // A packet is wrapped with a null uuid and disposed by the helper,
                                // and no body type check is made.
                                return createMarketTradeFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)message);
                                
                            case 25 : 
                                return createMarketOrderNewFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)message);
                                
                            case 64 : 
                                return createMarketNewOrderSingleFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)message);
                                
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    } else if (message instanceof byte[]) {
                        // A byte array is treated as a body-only payload and read in full from
                        // offset 0.
                        switch (type) {
                            case 20 : 
                                return createMarketTradeFromSerializedXbufContainer(null, (byte[])message);
                                
                            case 25 : 
                                return createMarketOrderNewFromSerializedXbufContainer(null, (byte[])message);
                                
                            case 64 : 
                                return createMarketNewOrderSingleFromSerializedXbufContainer(null, (byte[])message);
                                
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    } else if (message instanceof java.nio.ByteBuffer) {
                        // A ByteBuffer is treated as a body-only payload and read from its
                        // position to its limit.
                        switch (type) {
                            case 20 : 
                                return createMarketTradeFromSerializedXbufContainer(null, (java.nio.ByteBuffer)message);
                                
                            case 25 : 
                                return createMarketOrderNewFromSerializedXbufContainer(null, (java.nio.ByteBuffer)message);
                                
                            case 64 : 
                                return createMarketNewOrderSingleFromSerializedXbufContainer(null, (java.nio.ByteBuffer)message);
                                
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                    
                    // This is reached when message is none of the three types. A null message
                    // fails here with NullPointerException from getClass, which the catch rethrows
                    // unchanged.
                    throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for XBUF encoded message");
                }
                
                // protobuf encoded data
                case 4: {
                    // Code 4 sends byte arrays to the same body-only builders that code 3 uses.
                    if (message instanceof byte[]) {
                        switch (type) {
                            case 20 : 
                                return createMarketTradeFromSerializedXbufContainer(null, (byte[])message);
                                
                            case 25 : 
                                return createMarketOrderNewFromSerializedXbufContainer(null, (byte[])message);
                                
                            case 64 : 
                                return createMarketNewOrderSingleFromSerializedXbufContainer(null, (byte[])message);
                                
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    } else if (message instanceof java.nio.ByteBuffer) {
                        // Buffers are read from position to limit, exactly as under code 3.
                        switch (type) {
                            case 20 : 
                                return createMarketTradeFromSerializedXbufContainer(null, (java.nio.ByteBuffer)message);
                                
                            case 25 : 
                                return createMarketOrderNewFromSerializedXbufContainer(null, (java.nio.ByteBuffer)message);
                                
                            case 64 : 
                                return createMarketNewOrderSingleFromSerializedXbufContainer(null, (java.nio.ByteBuffer)message);
                                
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    } else if (message instanceof com.prilavia.pkt.PktPacket) {
                        // Packets are wrapped with a null uuid and disposed by the helper, with no
                        // type check.
                        switch (type) {
                            case 20 : 
                                return createMarketTradeFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)message);
                                
                            case 25 : 
                                return createMarketOrderNewFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)message);
                                
                            case 64 : 
                                return createMarketNewOrderSingleFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket)message);
                                
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    
                    // A null message also fails here with NullPointerException from getClass.
                    throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for PROTOBUF encoded message");
                }
                    
                default:
                    // Any serialized form code other than 3 or 4 ends here.
                    throw new RuntimeException("unknown encoding type: " + serializedFormType);
            }
        } catch (Exception ex) {
            // This is the same unchecked-rethrow rule used by every builder in this class.
            throw (ex instanceof RuntimeException) ? (RuntimeException)ex : new RuntimeException(ex);
        }
    }   
}
