/*
 * Creates TestObject instances and plugs them into the store framework as an object factory.
 * Public static creators assign a new UUID and hand off to private overloads that take an explicit
 * id. Those overloads parse the protobuf form from a byte array, a ByteBuffer or a packet body and
 * wrap the parsed message in a TestObject. The store-facing create() dispatches on encoding and
 * type id to the packet overload. A shared Jackson mapper is configured once in the static
 * initializer, and every method lets RuntimeExceptions through unchanged while wrapping checked
 * ones in a RuntimeException.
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

@AdmGenerated(encoding="Protobuf", compatLevel="3.0.0", admVersion="nvx-adm v3.1 (build 84)", date="2/17/16 8:26 PM")
public final class Factory implements IStoreObjectFactory, MessageViewFactory
{
    /**
     * Factory id reported by getOfid(); VFID below is what getVfid() reports.
     */
    public final static short OFID = -1000;
    public final static short VFID = 0;
    public final static short TFID = 0;

    // Object Type IDs
    public final static short ID_TestObject = 3;

    // Access to JSON mapper
    static final ObjectMapper mapper = new ObjectMapper();
    
    /**
     * Maps only members that carry Jackson annotations, since auto-detection of getters, setters,
     * fields and creators is all turned off. Unknown JSON properties are ignored and unknown enum
     * names read as null instead of failing. Output indentation follows the nv.indent.json runtime
     * property and is off by default.
     */
    static 
    {
        mapper
            .configure (MapperFeature.USE_ANNOTATIONS, true)
            .configure (MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure (MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure (MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure (MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure (MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure (MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure (DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure (DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
            .configure (SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure (SerializationFeature.INDENT_OUTPUT, UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false))
            ;
    }

    /**
     * Ignores the properties and returns a new factory on each call.
     */
    public final static Factory create(final Properties props)
    {
        return new Factory();
    }
    
    /**
     * Single point where every creator builds its TestObject; the creators that take no message
     * pass null here.
     */
    private final static TestObject createTestObjectFromProtoMessage(final UUID id, final Model.TestObject protoMessage)
    {
        return new TestObject(id, protoMessage);
    }

    /**
     * Parses the packet body's buffer from offset 0. A protobuf parse error is a checked
     * exception, so it is wrapped in a RuntimeException, while runtime failures are rethrown as
     * they are.
     */
    private final static TestObject createTestObjectFromSerializedProtoMessage(final UUID id, final PktPacket serializedProtoMessage)
    {
        try
        {
            return createTestObjectFromProtoMessage(id, Model.TestObject.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
        } catch (final Exception exception)
        {
            if (exception instanceof RuntimeException)
                throw (RuntimeException)exception;
            throw new RuntimeException(exception);
        }
    }
    
    /**
     * Same parse as the packet overload, reading through a stream over the given ByteBuffer.
     */
    private final static TestObject createTestObjectFromSerializedProtoMessage(final UUID id, final ByteBuffer serializedProtoMessage)
    {
        try
        {
            return createTestObjectFromProtoMessage(id, Model.TestObject.parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));
        } catch (final Exception exception)
        {
            if (exception instanceof RuntimeException)
                throw (RuntimeException)exception;
            throw new RuntimeException(exception);
        }
    }

    /**
     * The byte-array overload hands the bytes to the protobuf parser directly, with no stream in
     * between.
     */
    private final static TestObject createTestObjectFromSerializedProtoMessage(final UUID id, final byte[] serializedProtoMessage)
    {
        try
        {
            return createTestObjectFromProtoMessage(id, Model.TestObject.parseFrom(serializedProtoMessage));
        } catch (final Exception exception)
        {
            if (exception instanceof RuntimeException)
                throw (RuntimeException)exception;
            throw new RuntimeException(exception);
        }
    }
    
    /**
     * Each object made this way gets its own freshly generated UUID.
     */
    public final static TestObject createTestObject()
    {
        return createTestObjectFromProtoMessage(new UUID(), (Model.TestObject)null);
    }    

    public final static TestObject createTestObject(final UUID id)
    {
        return createTestObjectFromProtoMessage(id, (Model.TestObject)null);
    }    

    public final static TestObject createTestObjectFromProtoMessage(final Model.TestObject protoMessage)
    {
        return createTestObjectFromProtoMessage(new UUID(), protoMessage);
    }    

    /**
     * The public serialized creators differ from the private ones only in generating the id.
     * Callers that must keep an existing id go through create(type, id, ...).
     */
    public final static TestObject createTestObjectFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage)
    {
        return createTestObjectFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    public final static TestObject createTestObjectFromSerializedProtoMessage(final byte[] serializedProtoMessage)
    {
        return createTestObjectFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    public final static TestObject createTestObjectFromSerializedProtoMessage(final PktPacket serializedProtoMessage)
    {
        return createTestObjectFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    /**
     * Starts from an empty object with a new id and returns whatever deserializeFromJson returns
     * for the given text.
     */
    public final static TestObject createTestObjectFromJson(final String json)
    {
        return createTestObject().deserializeFromJson(json);
    }
    
    @Override
    public final short getOfid ()
    {
        return OFID;
    }

    /**
     * Only Protobuf encoding with type ID_TestObject succeeds: for type 3 the packet is parsed
     * into a TestObject that keeps the id passed in. Type 4 with Protobuf fails with "unknown
     * object type: 4", and any other encoding fails with "unknown encoding type".
     */
    @Override
    public final IStoreObject create (final short type, final UUID id, final IStoreObject.EncodingType encodingType, final PktPacket serializedObject)
    {
        try
        {
            switch (encodingType)
            {
                case Protobuf:
                    switch (type)
                    {
                        case ID_TestObject: return createTestObjectFromSerializedProtoMessage(id, serializedObject);
                        default: throw new RuntimeException("unknown object type: " + type);
                    }
                default:
                    throw new RuntimeException("unknown encoding type");
            }
            
        } catch (final Exception exception)
        {
            if (exception instanceof RuntimeException)
                throw (RuntimeException)exception;
            throw new RuntimeException(exception);
        }
    }

    @Override
    public final short getVfid ()
    {
        return VFID;
    }

    /**
     * No message view types are listed, so every type reaches the default branch and throws.
     */
    @Override
    public final MessageView create (final short type)
    {
        try
        {
          switch (type)
          {
              default: throw new RuntimeException("unknown messsage type: " + type);
          }
        } catch (final Exception exception)
        {
            if (exception instanceof RuntimeException)
                throw (RuntimeException)exception;
            throw new RuntimeException(exception);
        }
    }

    /**
     * Encoding 4 checks the message form in the order byte[], ByteBuffer, PktPacket, protobuf
     * Message. None of these lists a type, so each form throws for every type, and any other form
     * throws "unsupported serialized form" naming its class. Every other encoding value throws
     * "unknown encoding type".
     */
    @Override
    public final MessageView wrap (final short type, final int encodingType, final Object message)
    {
        try
        {
            switch(encodingType)
            {
                // Protobuf encoding
                case 4:
                    if (message instanceof byte[])
                    {
                        switch (type)
                        {
                            default: throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                    if (message instanceof ByteBuffer)
                    {
                        final ByteBuffer serializedProtoAsByteBuffer = (ByteBuffer)message;
                        serializedProtoAsByteBuffer.mark();
                        switch (type)
                        {
                            default: throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                    if (message instanceof PktPacket)
                    {
                        switch (type)
                        {
                            default: throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    if (message instanceof Message)
                    {
                        switch (type)
                        {
                            default: throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for PROTOBUF encoded message");
                default:
                    throw new RuntimeException("unknown encoding type");
            }
        } catch (final Exception exception)
        {
            if (exception instanceof RuntimeException)
                throw (RuntimeException)exception;
            throw new RuntimeException(exception);
        }
    }    
}
