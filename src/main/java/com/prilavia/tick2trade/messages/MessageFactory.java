/*
 * Serves as an object factory (id -199) and a message-view factory at once. All dispatch switches
 * in it hold only a default branch, so every create and wrap call ends in a RuntimeException
 * naming the unmatched type, encoding or serialized form. The three dispatch methods end in the
 * same catch block, which lets RuntimeExceptions through unchanged and wraps anything checked. A
 * static Jackson ObjectMapper is configured once, when the class is loaded.
 */
package com.prilavia.tick2trade.messages;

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

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * This represents factory class for creating ODS type objects to store in memory stores and/or messages to send across the wire.
 */
@AdmGenerated(date="12/13/16 1:36 AM", encoding="Xbuf", compatLevel="3.4.0", admVersion="nvx-core-all v3.4 (build 373)", buildInfo="nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
public final class MessageFactory implements IStoreObjectFactory, MessageViewFactory {
    /**
     * This is the object factory id
     */
    public static final short OFID = -199;

    /**
     * This is the stream view factory id
     */
    public static final short VFID =  0;

    /**
     * This is the type system id
     */
    public static final short TFID =  0;

    /**
     * Package-visible mapper shared by all instances. With getter, setter, field and creator
     * auto-detection switched off, Jackson only handles members named by annotations.
     */
    static final ObjectMapper mapper = new ObjectMapper();
    static {
        // Unknown JSON properties are skipped and unknown enum names are read as null instead of
        // failing. Empty beans serialize without error. Indentation comes from the nv.indent.json
        // value read through XRuntime, with false as the second argument.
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
            .configure(SerializationFeature.INDENT_OUTPUT, XRuntime.getValue("nv.indent.json", false))
        ;
    }

    /**
     * Creates a factory with the provided properties.
     *
     * @param props configuration properties (not used)
     * @return A reference to the created MessageFactory instance.
     */
    public final static MessageFactory create(final Properties props) {
        // props is ignored. The class has no instance fields, so each call returns a new but
        // interchangeable instance.
        return new MessageFactory();
    }

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreObjectFactory#getOfid()
     */
    @Override
    public final short getOfid() {
        return OFID;
    }

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreObjectFactory#create(short, com.eaio.uuid.UUID, com.prilavia.ods.IStoreObject.EncodingType, com.prilavia.pkt.PktPacket)
     */
    @Override
    public final IStoreObject create(final short type, final UUID id, final IStoreObject.EncodingType encodingType, final PktPacket packet) {
        // Only the Xbuf encoding reaches a type switch. That switch has no cases, so every type
        // throws "unknown object type", and every other encoding throws "unknown encoding type".
        try {
            switch (encodingType) {
                case Xbuf:
                    switch (type) {
                        default:
                            throw new RuntimeException("unknown object type: " + type);
                    }
                default:
                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        }
        catch (final Exception e) {
           // RuntimeExceptions propagate as thrown. A checked exception is wrapped, so the method
           // declares none.
           if (e instanceof RuntimeException) {
               throw (RuntimeException)e;
           } else {
               throw new RuntimeException(e);
           }
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.MessageViewFactory#getVfid()
     */
    @Override
    public final short getVfid() { return VFID; }

    /* (non-Javadoc)
     * @see com.prilavia.sma.MessageViewFactory#create(short)
     */
    @Override
    public final MessageView create(final short type) {
        try {
            // Any short, 0 included, falls to default and throws.
            switch (type) {
                default:
                    throw new RuntimeException("unknown messsage type: " + type);
            }
        }
        catch (final Exception e) {
           if (e instanceof RuntimeException) {
               throw (RuntimeException)e;
           } else {
               throw new RuntimeException(e);
           }
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.sma.MessageViewFactory#wrap(short, int, java.lang.Object)
     */
    @Override
    public final MessageView wrap(final short type, final int encodingType, final Object originalMessage) {
        try {
            // encodingType is a plain int here. Value 3 takes the branch labelled Xbuf, 4 the one
            // labelled Protobuf, and any other value throws "unknown encoding type".
            switch (encodingType) {
                case 3 /* Xbuf */:
                    // Within each encoding the message is tested against PktPacket, byte[] and
                    // ByteBuffer in turn. A match leads to a type switch that throws. A form
                    // matching none reaches the "unsupported serialized form" error, which names
                    // the actual class.
                    if (originalMessage instanceof PktPacket) {
                        switch (type) {
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    if (originalMessage instanceof byte[]) {
                        switch (type) {
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                    if (originalMessage instanceof ByteBuffer) {
                        switch (type) {
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                    // A null originalMessage passes no instanceof test, so getClass() here throws
                    // NullPointerException, which the catch rethrows unchanged.
                    throw new RuntimeException("unsupported serialized form '" + originalMessage.getClass().getName() + "' for XBUF encoded message");
                // This branch tests byte[] and ByteBuffer before PktPacket. The three types are
                // disjoint, so at most one branch matches whatever the order.
                case 4 /* Protobuf */:
                    if (originalMessage instanceof byte[]) {
                        switch (type) {
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    if (originalMessage instanceof ByteBuffer) {
                        switch (type) {
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    if (originalMessage instanceof PktPacket) {
                        switch (type) {
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    throw new RuntimeException("unsupported serialized form '" + originalMessage.getClass().getName() + "' for PROTOBUF encoded message");
                default:
                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        }
        catch (final Exception e) {
           // Same rethrow rule as the two create methods.
           if (e instanceof RuntimeException) {
               throw (RuntimeException)e;
           } else {
               throw new RuntimeException(e);
           }
        }
    }
}
