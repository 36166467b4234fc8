/*
 * Builds EvoMessage views over Xbuf packets from a fresh packet, an existing packet, a whole
 * serialized packet, a serialized body (container) or JSON, and serves as the store-object and
 * message-view factory for that one type. Loading the class configures a shared Jackson mapper and
 * registers the EvoMessage packet type with the PktFactory singleton. That way the type is known
 * before any static create method here asks PktFactory for a packet of PKTID_EvoMessage. Every
 * route ends in the private createEvoMessageFromXbufContainerPacket(id, packet), which reuses a
 * view already tagged on the packet or constructs a new one, then disposes the packet reference it
 * was given. Checked exceptions along the way are rethrown wrapped in RuntimeException, while
 * runtime exceptions pass through unchanged.
 */
package com.prilavia.adm.test.unit.evo.v1.xbuf;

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

@AdmGenerated(encoding="Xbuf", compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
final public class Factory implements IStoreObjectFactory, MessageViewFactory
{
    /**
     * Object and view factory ids returned by getOfid and getVfid; all three ids share the value
     * -100.
     */
    public static final short OFID = (short)-100;        
    public static final short VFID = (short)-100;        
    public static final short TFID = (short)-100;
    
    /**
     * Type codes for this factory: create and wrap dispatch only on case 1, the value of
     * ID_EvoMessage, so passing ID_EvoEntity (200) to them throws.
     */
    public static final short 
        ID_EvoMessage = (short)1,
        ID_EvoEntity = (short)200;
        
    /**
     * Packet type id registered in the static block below; createPacket uses it to build an empty
     * EvoMessage packet, and the public packet overload compares a body's type against it.
     */
    public final static int PKTID_EvoMessage = -3276701;
    
    /**
     * Ignores props and returns a new instance; all shared state lives in static fields.
     */
    public static final Factory create(Properties props)
    {                
        return new Factory();
    }
    /**
     * Package-visible, so other classes in this package can use it; it is configured once in the
     * static block below.
     */
    static final ObjectMapper mapper = new ObjectMapper();
    static  {
        // Only annotated members take part in JSON, because auto-detection of getters, fields,
        // setters and creators is off. Reading tolerates unknown properties and turns unknown enum
        // names into null instead of failing. Indentation follows the nv.indent.json runtime
        // property and defaults to false.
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
        
        // Registration must happen before any createPacket(PKTID_EvoMessage) call; every
        // packet-creating route in this class is a static method, so it triggers this initializer
        // first.
        PktFactory f = PktFactory.getInstance();
        f.registerPacketType(PktFactory.PktType.create(
            PKTID_EvoMessage,
            "EvoMessageXbufPacket.100.1",
            "com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage$PacketBody",
            0,
            0,
            true,
            null
        ));
    
    }
    
    private static final EvoMessage createEvoMessageFromXbufContainerPacket(UUID id, PktPacket packet)
    {
        try {
            // reuse a message view already attached to the packet, if any
            EvoMessage object = (EvoMessage)packet.getTag(3);
            
            // A view found on the packet is revived with the new id (which may be null) instead of
            // allocating another one.
            if (null != object) { 
                object.undispose(id);    
                return object;
            }

            return new EvoMessage(id, packet);
        } finally {
            // Runs after either return and also when the constructor throws, so the packet
            // reference passed in is released by this call in every case.
            packet.dispose();
        }
    }
               
    /**
     * Rebuilds a full packet, header and body, from the buffer via PktSerializer and then wraps it
     * like any other packet.
     */
    private static final EvoMessage createEvoMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket)
    {
        try {
            return createEvoMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        } 
    }
    
    private static final EvoMessage createEvoMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket)
    {
        // ByteBuffer.wrap shares the array rather than copying it, so the array must stay
        // unchanged while it is being deserialized.
        return createEvoMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }
    
    /**
     * Deserializes only a body, with no packet header. A throwaway EvoMessage supplies a correctly
     * typed, registered packet; the view is then dropped, and the bytes fill that packet's body.
     */
    private static final EvoMessage createEvoMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer)
    {
        try {
            MessageView view = createEvoMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // keep the packet alive after the temporary view is disposed
            packet.acquire();
            view.dispose();
            // Reads remaining() bytes from the buffer's current position, so the buffer's position
            // and limit must enclose exactly one body.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createEvoMessageFromXbufContainerPacket(id, packet);                
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        } 
    }
    
    /**
     * Same steps as the ByteBuffer overload, but it reads the whole array from offset 0 to its
     * length.
     */
    private static final EvoMessage createEvoMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer)
    {
        try {
            MessageView view = createEvoMessage();
            PktPacket packet = (PktPacket)view.getMessage();
            // keep the packet alive after the temporary view is disposed
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createEvoMessageFromXbufContainerPacket(id, packet);                        
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        } 
    }

    
    /**
     * A fresh, empty message with a null id.
     */
    public final static EvoMessage createEvoMessage()
    {
        return createEvoMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_EvoMessage));
    }
    
    public final static EvoMessage createEvoMessage(UUID id)
    {
        return createEvoMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_EvoMessage));
    }

    /**
     * This is the only route that checks the body type; wrap and the store-object create accept
     * any packet without checking.
     */
    public final static EvoMessage createEvoMessageFromXbufContainerPacket(PktPacket packet)
    {
        if (packet.getBody().getType() == PKTID_EvoMessage) {
            return createEvoMessageFromXbufContainerPacket(null, packet);
        } else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_EvoMessage, actual=packet.getBody().getType()]");
        }
    }
    
    public final static EvoMessage createEvoMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket)
    {
        return createEvoMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    
    public final static EvoMessage createEvoMessageFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return createEvoMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    
    /**
     * Treats the input as a serialized body, unlike the ...Packet variants, which expect a full
     * serialized packet including its header.
     */
    public final static EvoMessage createEvoMessageFromSerializedXbufContainer(ByteBuffer serializedContainer)
    {
        return createEvoMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    
    public final static EvoMessage createEvoMessageFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return createEvoMessageFromSerializedXbufContainer(null, serializedContainer);
    }
        
    /**
     * Starts from an empty message and fills it from the JSON text; the result is whatever
     * deserializeFromJson returns.
     */
    public final static EvoMessage createEvoMessageFromJson(String json)
    {
        return createEvoMessage().deserializeFromJson(json);
    }

    public final short getOfid()
    {
        return OFID;
    }
                
    /**
     * Store-object entry point: it builds a message from pkt and id only for Xbuf encoding and
     * type 1, and any other encoding or type throws RuntimeException.
     */
    public final IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType, PktPacket pkt)
    {
        try {
            switch(encodingType) {
                case Xbuf:
                    switch(type)
                    {
                    case 1:
                        return (IStoreObject) createEvoMessageFromXbufContainerPacket(id, pkt);
                    default:
                        throw new RuntimeException("unknown object type: " + type);
                    }

                default:
                    throw new RuntimeException("unknown encoding type");
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
    
    public final short getVfid()
    {
        return VFID;
    }
    
    /**
     * Creates an empty view for type 1; any other code throws.
     */
    public final MessageView create(short type)
    {
        try {
            switch(type)
            {
            case 1:
                return (MessageView) createEvoMessage();
            default:
                throw new RuntimeException("unknown messsage type: " + type);
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * encodingType 3 and 4 behave alike. A PktPacket is wrapped as it is, while byte[] and
     * ByteBuffer are read as serialized bodies (not full packets) into a new packet. Any other
     * message class, encoding or type code throws RuntimeException, and every view returned here
     * has a null id.
     */
    public final MessageView wrap(short type, int encodingType, Object message){
        try {
            switch(encodingType)
            {
                
                case 3:
                {
                    if (message instanceof com.prilavia.pkt.PktPacket) {
                        switch(type)
                        {
                        case 1:
                            return (MessageView) createEvoMessageFromXbufContainerPacket(null, ((com.prilavia.pkt.PktPacket) message));
                        default:
                            throw new RuntimeException("unknown message type: " + type);
                        }                    
                    } else if (message instanceof byte[]) {
                        switch(type)
                        {
                        case 1:
                            return (MessageView) createEvoMessageFromSerializedXbufContainer(null, (byte[]) message);
                        default:
                            throw new RuntimeException("unknown object type: " + type);
                        }                    
                    } else  if (message instanceof java.nio.ByteBuffer) {
                        switch(type)
                        {
                        case 1:
                            return (MessageView) createEvoMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer) message);                    
                        default:
                            throw new RuntimeException("unknown object type: " + type);
                        }                    
                    } else {
                        throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for XBUF encoded message");
                    }
                }
        
                case 4:
                {
                    if (message instanceof byte[]) {
                        switch(type)
                        {
                        case 1:
                            return (MessageView) createEvoMessageFromSerializedXbufContainer(null, (byte[])message);
                        default:
                            throw new RuntimeException("unknown message type: " + type);
                        }                    
                    } else if (message instanceof java.nio.ByteBuffer) {
                        switch(type)
                        {
                        case 1:
                            return (MessageView) createEvoMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer) message);
                        default:
                            throw new RuntimeException("unknown message type: " + type);
                        }                    
                    } else if (message instanceof com.prilavia.pkt.PktPacket) {
                        switch(type)
                        {
                        case 1:
                            return (MessageView) createEvoMessageFromXbufContainerPacket(null, (PktPacket) message);
                        default:
                            throw new RuntimeException("unknown message type: " + type);
                        }                    
                    } else {
                        throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for PROTOBUF encoded message");
                    }
                }
                default:
                    throw new RuntimeException("unknown encoding type");
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }    
}
