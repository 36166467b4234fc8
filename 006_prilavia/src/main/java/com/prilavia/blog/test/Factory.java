/*
 * Builds TestObject instances and serves as the lookup point for creating stored objects and
 * message views by numeric type id. Every public creation path, whether it starts from nothing, a
 * parsed protobuf message, or serialized bytes in a byte array, ByteBuffer or PktPacket, ends in
 * the private two-argument method that calls the TestObject constructor. Overloads without an id
 * first supply a new UUID. The store-object create dispatches on encoding and type id to the
 * packet path, while the message-view side recognizes no types and always throws. A statically
 * configured Jackson mapper is kept here and shared with TestObject for JSON reading and writing.
 */
package com.prilavia.blog.test;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlProps;

import java.nio.ByteBuffer;
import java.util.Properties;

@AdmGenerated(
    encoding = "Protobuf",
    compatLevel = "3.1.0",
    admVersion = "nvx-adm v3.2 (build 125)",
    date = "6/6/16 1:40 AM")
public final class Factory implements IStoreObjectFactory,MessageViewFactory
{    
    /**
     * Returned by getOfid and passed, with VFID and ID_TestObject, into TestObject's base-node
     * constructor, so these ids and the create switch must stay in step.
     */
    public final static short OFID = (short)-1000;
    public final static short VFID = (short)0;
    public final static short TFID = (short)0;
    /**
     * The only object type id that create(type, id, encodingType, packet) accepts; any other value
     * throws.
     */
    public final static short ID_TestObject = 3;
    /**
     * Package-private so TestObject's serializeToJson and deserializeFromJson reuse this single
     * instance.
     */
    final static ObjectMapper mapper = new ObjectMapper();
    static 
    {
        // With every auto-detect feature off, Jackson sees only @JsonProperty members, which in
        // TestObject are the val accessors and the _xFieldBitmask_ field. Unknown properties are
        // ignored on read. Indentation is read once from "nv.indent.json" when the class is
        // initialized, so later changes to that property do not affect this mapper.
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
    }    
    /**
     * The props argument is ignored, and each call returns a new, stateless instance.
     */
    public static final Factory create(final Properties props) 
    {
        return new Factory();
    }
    /**
     * The single place a TestObject is constructed; a null protoMessage makes the constructor
     * start the object with no content.
     */
    private static final com.prilavia.blog.test.TestObject createTestObjectFromProtoMessage(
        final com.eaio.uuid.UUID id, 
        final com.prilavia.blog.test.Model.TestObject protoMessage
    )
    {
        return new com.prilavia.blog.test.TestObject(id, protoMessage);
    }
    /**
     * Parses from the packet body's buffer starting at offset 0.
     */
    private static final com.prilavia.blog.test.TestObject createTestObjectFromSerializedProtoMessage(
        final com.eaio.uuid.UUID id, 
        final PktPacket serializedProtoMessage
    )
    {
        try
        {
            return createTestObjectFromProtoMessage(
                id, com.prilavia.blog.test.Model.TestObject.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0))
            );
        }
        catch (Exception e)
        {
            // Runtime exceptions pass through unchanged and checked ones, such as parse failures,
            // are wrapped; the same pattern is used throughout this class.
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * Reads the buffer through UtlBuffer.inputStream and does not mark or reset it itself.
     */
    private static final com.prilavia.blog.test.TestObject createTestObjectFromSerializedProtoMessage(
        final com.eaio.uuid.UUID id, 
        final ByteBuffer serializedProtoMessage
    )
    {
        try
        {
            return createTestObjectFromProtoMessage(
                id, com.prilavia.blog.test.Model.TestObject.parseFrom(UtlBuffer.inputStream(serializedProtoMessage))
            );
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
    private static final com.prilavia.blog.test.TestObject createTestObjectFromSerializedProtoMessage(
        final com.eaio.uuid.UUID id, 
        final byte[] serializedProtoMessage
    )
    {
        try
        {
            return createTestObjectFromProtoMessage(id, com.prilavia.blog.test.Model.TestObject.parseFrom(serializedProtoMessage));
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * Creates an empty object with a newly generated UUID.
     */
    public static final com.prilavia.blog.test.TestObject createTestObject()
    {
        return createTestObjectFromProtoMessage(new UUID(), (com.prilavia.blog.test.Model.TestObject)null);
    }
    public static final com.prilavia.blog.test.TestObject createTestObject(final com.eaio.uuid.UUID id)
    {
        return createTestObjectFromProtoMessage(id, (com.prilavia.blog.test.Model.TestObject)null);
    }
    public static final com.prilavia.blog.test.TestObject createTestObjectFromProtoMessage(
        final com.prilavia.blog.test.Model.TestObject protoMessage
    )
    {
        return createTestObjectFromProtoMessage(new UUID(), protoMessage);
    }
    public static final com.prilavia.blog.test.TestObject createTestObjectFromSerializedProtoMessage(
        final ByteBuffer serializedProtoMessage
    )
    {
        return createTestObjectFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    public static final com.prilavia.blog.test.TestObject createTestObjectFromSerializedProtoMessage(
        final byte[] serializedProtoMessage
    )
    {
        return createTestObjectFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    public static final com.prilavia.blog.test.TestObject createTestObjectFromSerializedProtoMessage(
        final PktPacket serializedProtoMessage
    )
    {
        return createTestObjectFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    /**
     * Starts from an empty object with a fresh id and then applies the JSON, so the id always
     * comes from this call and never from the JSON text.
     */
    public static final TestObject createTestObjectFromJson(final String json)
    {
        return createTestObject().deserializeFromJson(json);
    }
    @Override
    public final short getOfid() 
    {
        return OFID;
    }
    /**
     * Only the Protobuf encoding with type ID_TestObject succeeds. For example, type 3 parses the
     * packet into a TestObject, type 5 throws "unknown object type: 5", and any other encoding
     * throws "unknown encoding type".
     */
    @Override
    public final IStoreObject create(
        final short type, 
        final com.eaio.uuid.UUID id, 
        final IStoreObject.EncodingType encodingType, 
        final PktPacket packet
    )
    {
        try
        {
            switch(encodingType)
            {
                case Protobuf:
                {
                    switch (type) 
                    {
                        case ID_TestObject: 
                        {
                            final TestObject object = createTestObjectFromSerializedProtoMessage(id, packet);
                            return object;
                        }
                        default:
                            throw new RuntimeException("unknown object type: " + type);
                    }
                }
                default:
                    throw new RuntimeException("unknown encoding type");
            }
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
    @Override
    public final short getVfid()
    {
        return VFID;
    }
    @Override
    public final MessageView create(final short type) 
    {
        try 
        {
            switch (type) {
                default:
                    throw new RuntimeException("unknown messsage type: " + type);
            }
        } 
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
    @Override
    public final MessageView wrap(final short type, final int encodingType, final Object message) 
    {
        try
        {
            switch(encodingType)
            {
                // protobuf encoding
                case 4: 
                {
                    if (message instanceof byte[])
                    {
                        switch (type)
                        {
                            
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                    if (message instanceof ByteBuffer)
                    {
                        final ByteBuffer serializedProtoAsByteBuffer = (ByteBuffer)message;
                        serializedProtoAsByteBuffer.mark();
                        switch (type)
                        {
                            
                        
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                    // Without braces, the switch alone is the body of this if; because it always
                    // throws, control never falls through to the Message check.
                    if (message instanceof PktPacket)
                        switch (type)
                        {
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    if (message instanceof Message)
                    {
                        switch (type)
                        {
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    throw new RuntimeException(
                        "unsupported serialized form '" + 
                            message.getClass().getName() + 
                        "' for PROTOBUF encoded message"
                    );
                }
                default:
                    throw new RuntimeException("unknown encoding type");
            }
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
}
