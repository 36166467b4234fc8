/*
 * Builds EvoMessage objects in three ways: empty, around an already parsed
 * EvolutionTestModel.EvoMessage, or by parsing serialized protobuf from a byte array, ByteBuffer
 * or PktPacket, each with an optional UUID. The public static helpers pass a null id to private
 * overloads, and every path ends in createEvoMessageFromProtoMessage(id, proto). The instance
 * methods serve two runtime interfaces. IStoreObjectFactory.create dispatches on encoding and type
 * id, while MessageViewFactory.create and wrap dispatch on type id and the class of the encoded
 * form. Runtime exceptions pass through unchanged and checked ones are wrapped in
 * RuntimeException; a shared Jackson ObjectMapper is configured once when the class loads.
 */
package com.prilavia.adm.test.unit.evo.v2.proto;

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
    encoding="Protobuf",
    compatLevel="3.1.0",
    admVersion="nvx-adm v3.2 (build 125)",
    date="6/6/16 1:40 AM",
    buildInfo="nvx-talon 3.2.0 (raven)")
final public class Factory implements IStoreObjectFactory, MessageViewFactory
{
    /**
     * getOfid and getVfid return these; OFID, VFID and TFID all share the value -100.
     */
    final public static short OFID = -100;
    final public static short VFID = -100;
    final public static short TFID = -100;
    /**
     * ID_EvoMessage (1) is the only type id the create and wrap switches accept, so ID_EvoMessage
     * (200) matches no case there and a call with 200 throws an unknown-type RuntimeException.
     */
    final public static short ID_EvoMessage = (short) 1;
    final public static short ID_EvoEntity = (short) 200;

    /**
     * construct a Factory 
     */
    public final static Factory create(Properties props) { return new Factory(); }

    /**
     * Every creation path ends here; id, proto or both may be null, as the no-argument
     * createEvoMessage passes null for both.
     */
    private final static EvoMessage createEvoMessageFromProtoMessage(final UUID id, EvolutionTestModel.EvoMessage proto)
    { 
        return new EvoMessage(id, proto); 
    }

    private final static EvoMessage createEvoMessageFromSerializedProtoMessage(final UUID id, final PktPacket serializedProto)
    { 
        try
        {
            // The packet body's buffer is read as an input stream from offset 0;
            // parseFrom(InputStream) may throw IOException, which the catch below wraps.
            return createEvoMessageFromProtoMessage(id, EvolutionTestModel.EvoMessage.parseFrom(serializedProto.getBody().getBuffer().inputStream(0))); 
        }
        catch (Exception x)
        {
            // RuntimeExceptions are rethrown as they are, so callers see the original type;
            // checked exceptions are wrapped with the original as cause.
            if(x instanceof RuntimeException) throw (RuntimeException)x;
            throw new RuntimeException(x);
        }
    }

    private final static EvoMessage createEvoMessageFromSerializedProtoMessage(final UUID id, final ByteBuffer serializedProto)
    { 
        try
        {
            // wrap() calls this with mark() before and reset() after, so that on a successful
            // parse the caller's buffer position is restored.
            return createEvoMessageFromProtoMessage(id, EvolutionTestModel.EvoMessage.parseFrom(UtlBuffer.inputStream(serializedProto))); 
        }
        catch (Exception x)
        {
            if(x instanceof RuntimeException) throw (RuntimeException)x;
            throw new RuntimeException(x);
        }
    }

    private final static EvoMessage createEvoMessageFromSerializedProtoMessage(final UUID id, final byte[] serializedProto)
    { 
        try
        {
            return createEvoMessageFromProtoMessage(id, EvolutionTestModel.EvoMessage.parseFrom(serializedProto)); 
        }
        catch (Exception x)
        {
            if(x instanceof RuntimeException) throw (RuntimeException)x;
            throw new RuntimeException(x);
        }
    }

    /**
     * Yields a message with neither an id nor a backing proto.
     */
    final public static EvoMessage createEvoMessage() 
    { 
        return createEvoMessageFromProtoMessage(null, (EvolutionTestModel.EvoMessage) null); 
    }
    final public static EvoMessage createEvoMessage(final UUID id) 
    { 
        return createEvoMessageFromProtoMessage(id, (EvolutionTestModel.EvoMessage) null); 
    }
    final public static EvoMessage createEvoMessageFromProtoMessage(EvolutionTestModel.EvoMessage proto) 
    { 
        return createEvoMessageFromProtoMessage(null, proto); 
    }
    /**
     * The public serialized-form overloads differ only in input type and always pass a null id.
     */
    final public static EvoMessage createEvoMessageFromSerializedProtoMessage(final ByteBuffer serializedProto)
    { 
        return createEvoMessageFromSerializedProtoMessage(null, serializedProto); 
    }
    final public static EvoMessage createEvoMessageFromSerializedProtoMessage(final byte[] serializedProto)
    { 
        return createEvoMessageFromSerializedProtoMessage(null, serializedProto); 
    }
    final public static EvoMessage createEvoMessageFromSerializedProtoMessage(final PktPacket serializedProto)
    { 
        return createEvoMessageFromSerializedProtoMessage(null, serializedProto); 
    }

    /**
     * Creates an empty message, fills it through that message's own deserializeFromJson, then
     * casts the returned object back to EvoMessage.
     */
    final public static EvoMessage createEvoMessageFromJson(String jsonText)  {
        return (EvoMessage) Factory.createEvoMessage().deserializeFromJson(jsonText);
    }
    static final ObjectMapper mapper = new ObjectMapper();

    static {
        // Only annotated members take part, since auto-detection of getters, is-getters, fields,
        // setters and creators is off. Unknown JSON properties are ignored, unknown enum values
        // read as null, empty beans do not fail, and indentation follows the nv.indent.json
        // property, default false.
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
        .configure(SerializationFeature.INDENT_OUTPUT, UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false));
    }
    // **************** IStoreObjectFactory ****************
    @Override
    final public short getOfid() { return OFID; }
    /**
     * Only Protobuf encoding with type ID_EvoMessage yields an object; for example, type 200 with
     * Protobuf throws "unknown object type: 200", and any other encoding throws "unknown encoding
     * type".
     */
    @Override
    final public IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType, com.prilavia.pkt.PktPacket packet)
    {
        try
        {
            switch(encodingType)
            {
                case Protobuf:
                    switch(type)
                    {
                        case ID_EvoMessage:
                            return Factory.createEvoMessageFromSerializedProtoMessage(id, packet);
                        default:
                            throw new RuntimeException("unknown object type: " + type);
                    }
                default:
                    throw new RuntimeException("unknown encoding type");
            }
        }
        catch (Exception x)
        {
            if(x instanceof RuntimeException) throw (RuntimeException)x;
            throw new RuntimeException(x);
        }
    }

    // **************** MessageViewFactory ****************
    @Override
    final public short getVfid() { return VFID; }

    /**
     * Type 1 returns a fresh empty EvoMessage; any other type leaves the switch without returning
     * and reaches the throw after the try block.
     */
    @Override
    final public MessageView create(short type) 
    {
        try
        {
            switch (type) {
                case ID_EvoMessage:
                    return Factory.createEvoMessage();
            }
        }
        catch (Exception x)
        {
            if(x instanceof RuntimeException) throw (RuntimeException)x;
            throw new RuntimeException(x);
        }
        throw new RuntimeException("unknown messsage type: " + type);
    }

    /**
     * Only encodingType 4 is handled; any other value throws "unknown encoding type". Inside that
     * case the runtime class of encodedForm selects the parse path. A null encodedForm matches no
     * instanceof test, so the final getClass call throws NullPointerException, which is rethrown
     * unchanged.
     */
    @Override
    final public MessageView wrap(short type, int encodingType, Object encodedForm) 
    { 
        try
        {
            switch (encodingType) {
                // protobuf encoding
                case 4:
                    // Handle byte[], ByteBuffer (serialized protobuf), PktPacket, and Protobuf
                    if(encodedForm instanceof byte[])
                    {
                        byte[] serializedProtoAsByteArray = (byte[]) encodedForm;

                        switch (type) {
                            case ID_EvoMessage:
                                return Factory.createEvoMessageFromSerializedProtoMessage(null, serializedProtoAsByteArray);
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                    else if(encodedForm instanceof ByteBuffer)
                    {
                        ByteBuffer serializedProtoAsByteBuffer = (ByteBuffer) encodedForm;

                        // leave the buffer position as it was before parsing
                        serializedProtoAsByteBuffer.mark();
                        switch (type) {
                            case ID_EvoMessage:
                                final EvoMessage wrapper = Factory.createEvoMessageFromSerializedProtoMessage(null, serializedProtoAsByteBuffer);
                                serializedProtoAsByteBuffer.reset();
                                return wrapper;
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                    else if(encodedForm instanceof PktPacket)
                    {
                        PktPacket serializedPacket = (PktPacket) encodedForm;
                        switch (type) {
                            case ID_EvoMessage:
                                return Factory.createEvoMessageFromSerializedProtoMessage(null, serializedPacket);
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    else if(encodedForm instanceof Message)
                    {
                        Message protobufMessage = (Message) encodedForm;
                        switch (type) {
                            case ID_EvoMessage:
                                // A Message of another protobuf type fails this cast with
                                // ClassCastException, which the catch rethrows unchanged.
                                return Factory.createEvoMessageFromProtoMessage(null, (EvolutionTestModel.EvoMessage) protobufMessage);
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    throw new RuntimeException("unsupported serialized form '"+encodedForm.getClass().getName()+"' for PROTOBUF encoded message");
            }
            throw new RuntimeException("unknown encoding type");
        }
        catch (Exception x)
        {
            if(x instanceof RuntimeException) throw (RuntimeException)x;
            throw new RuntimeException(x);
        }
    }
}
