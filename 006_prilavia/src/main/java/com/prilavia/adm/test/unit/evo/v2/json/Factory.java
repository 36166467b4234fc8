package com.prilavia.adm.test.unit.evo.v2.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.util.UtlProps;

import jargs.gnu.CmdLineParser;

import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * Creates EvoMessage instances for the store and messaging layers. Only the Json encoding and the
 * ID_EvoMessage type are handled. ID_EvoEntity appears in EvoEntity's factory annotation, but
 * neither create nor wrap accepts it.
 */
@AdmGenerated(encoding = "Json", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public final class Factory implements IStoreObjectFactory, MessageViewFactory {


    /**
     * Type ids. Each switch over a type compares against these exact values.
     */
    public static final short ID_EvoMessage = 0x1;
    public static final short ID_EvoEntity = 0xc8;

    public static final short OFID = -100;
    public static final short VFID = -100;
    public static final short TFID = -100;

    /**
     * Shared by every JSON read and write in this package. It is configured once in the static
     * block, and nv.indent.json (default false) is read only at class load.
     */
    static final ObjectMapper mapper = new ObjectMapper();
    static {
        // Annotations only: all auto-detection is off, so only members marked @JsonProperty or
        // @JsonCreator take part. Unknown properties are skipped and unknown enum names read as
        // null, so JSON carrying fields or constants this schema lacks still parses.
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

    public static final Factory create(Properties props) { return new Factory(); }

    public static final String generateJsonSchemas () throws Exception {
        String result = "";
        // The shared mapper is switched to indented output while the schema is written. It is
        // restored in finally, even if writing fails.
        boolean indentOutputEnabled = mapper.isEnabled(SerializationFeature.INDENT_OUTPUT);
        try {
            mapper.configure(SerializationFeature.INDENT_OUTPUT,true);
            StringBuilder sb = new StringBuilder();
            StringWriter sw = new StringWriter();
            // Only EvoMessage's schema is produced.
            sb.append("EvoMessage ");
            mapper.writeValue(sw, mapper.generateJsonSchema(EvoMessage.class));
            sb.append(sw.toString()).append("\n\n");

            result = sb.toString();
        } finally {
            mapper.configure(SerializationFeature.INDENT_OUTPUT, indentOutputEnabled);
        }
        return result;
    }

    /**
     * A null json gives an empty message with the given id, which may be null. Runtime exceptions
     * pass through, and checked ones are wrapped.
     */
    private final static EvoMessage createEvoMessageFromJson(UUID id, String json) {
        try {
            return new EvoMessage(id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            }

            throw new RuntimeException(e);
        }
    }

    /**
     * copyFrom consumes the buffer's remaining bytes and moves its position to the limit.
     */
    private final static EvoMessage createEvoMessageFromSerializedJson(UUID id, ByteBuffer serializedJson) {
        return createEvoMessageFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    private final static EvoMessage createEvoMessageFromSerializedJson(UUID id, byte[] serializedJson) {
        return createEvoMessageFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    public final static EvoMessage createEvoMessage() {
        return createEvoMessageFromJson((UUID)null, (String)null);
    }

    /**
    * Returns a new IStoreObject of type EvoMessage.
    *
    * @param id the UUID to assign to the message.
    *
    * @throws RuntimeException Thrown if errors occur creating the message
    */
    public final static EvoMessage createEvoMessage(UUID id) {
        return createEvoMessageFromJson(id, (String)null);
    }

    /**
    * Returns a new IStoreObject of type EvoMessage based on the element schema encoded in the json string that is supplied
    *
    * @param json the json string encoding a message of this type
    *
    * @throws RuntimeException Thrown if errors occur parsing the encoded message
    */
    public final static EvoMessage createEvoMessageFromJson(String json) {
        return createEvoMessageFromJson((UUID)null, json);
    }

    /**
    * Returns a new IStoreObject of type EvoMessage based on the element schema encoded in the serialized json byte buffer supplied
    *
    * @param serializedJson the serialized json string encoding a message of this type
    *
    * @throws RuntimeException Thrown if errors occur parsing the encoded message
    */
    public final static EvoMessage createEvoMessageFromSerializedJson(ByteBuffer serializedJson) {
        return createEvoMessageFromSerializedJson((UUID)null, serializedJson);
    }

    /**
    * Returns a new IStoreObject of type EvoMessage based on the element schema encoded in the serialized json byte array supplied
    *
    * @param serializedJson the serialized json string encoding a message of this type
    *
    * @throws RuntimeException Thrown if errors occur parsing the encoded message
    */
    public final static EvoMessage createEvoMessageFromSerializedJson(byte[] serializedJson) {
        return createEvoMessageFromSerializedJson((UUID)null, serializedJson);
    }


    /**
     * Returns the object factory id for this factory. This is the id that is passed to
     * types created by this factory to identify them.
     */
    public final short getOfid() {
        return OFID;
    }

    /**
     * @see IStoreObjectFactory.create
     */
    public final IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType, PktPacket packet) {
        try {
            switch (encodingType ) {
            case Json:
            {
                switch (type) {
                case ID_EvoMessage:
                    {
                        // The packet body must be a PktBodyText. Any other body type fails the
                        // cast with a ClassCastException, which passes through unchanged.
                        EvoMessage message = createEvoMessageFromJson(id, ((PktBodyText) packet.getBody()).getText());
                        return message;
                    }

                default:
                    throw new RuntimeException("unknown object type: " + type);
                }
            }

            default:
                throw new RuntimeException("unknown encoding type");
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            }

            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the view factory id for this factory.
     */
    public final short getVfid() {
        return VFID;
    }

    /**
     * Creates and returns a new message based on the specified message type.
     * @param type the type of message to create.
     * @return Returns a new message with all fields reset.
     */
    public final MessageView create(short type) {
        try {
            switch (type) {
            case ID_EvoMessage:
                // This returns a new message with no id and all fields unset.
                return  createEvoMessage();


            default:
                throw new RuntimeException("unknown messsage type: " + type);
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            }

            throw new RuntimeException(e);
        }
    }

    /**
    * Creates and returns a MessageView wrapping the specified message and according to the
    * specified encoding and message types
    * @param type the type of message to create
    * @param encodingType the encoding scheme used to serialize the message (only json is handled)
    * @param message the serialized form: a String, byte[] or ByteBuffer
    * @return Returns a new message representing the specified type and encoding serialized form
    */
    public final MessageView wrap(short type, int encodingType, Object message) {
        try {
            switch (encodingType ) {
            // Only encoding 5 is handled; every other value throws.
            case 5:
            {
                if(message instanceof String) {
                    //get direct access to string
                    String strMessage = (String)message;
                    switch (type) {
                    case ID_EvoMessage:
                        return createEvoMessageFromJson(null, strMessage);

                    default:
                        throw new RuntimeException("unknown message type: " + type);
                    }
                }
                if(message instanceof byte[]) {
                    //get direct access to byte[]
                    byte[] byteArray = (byte[])message;
                    switch (type) {
                    case ID_EvoMessage:
                        return createEvoMessageFromJson(null, ByteString.copyFrom(byteArray).toStringUtf8());

                    default:
                        throw new RuntimeException("unknown object type: " + type);
                    }
                }
                if(message instanceof ByteBuffer) {
                    //get direct access to ByteBuffer
                    ByteBuffer byteArray = (ByteBuffer)message;
                    switch (type) {
                    case ID_EvoMessage:
                        // As in the other ByteBuffer paths, the buffer's position is advanced to
                        // its limit.
                        return createEvoMessageFromJson(null, ByteString.copyFrom(byteArray).toStringUtf8());

                    default:
                        throw new RuntimeException("unknown object type: " + type);
                    }
                }
                // A null message matches none of the instanceof checks and fails here with a
                // NullPointerException from getClass().
                throw new RuntimeException("unsupported serialized form '"+message.getClass().getName()+"' for JSON encoded message");
            }

            default:
                throw new RuntimeException("unknown encoding type");
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            }

            throw new RuntimeException(e);
        }

    }

    private static final void printUsage() {
        System.err.println("Usage: Factory <options>");
        System.err.println("Options:");
        System.err.println("    [{-j, --jsonSchema} generate json schemas]");
        System.err.println("       Generate schemas for all elements handled by this factory to standard output. ");
        System.err.println("    [{-h, --help} print this help string]");
    }

    public static final void main(String[] args) throws Exception {
        CmdLineParser parser = new CmdLineParser();
        CmdLineParser.Option jsonSchemaOption = parser.addBooleanOption('j',"jsonSchema");
        CmdLineParser.Option helpOption = parser.addBooleanOption('h',"help");
        try {
            parser.parse(args);

            // Help takes precedence over -j. With neither option, nothing is printed.
            boolean help = (Boolean)parser.getOptionValue(helpOption, false);
            if (!help) {
                boolean generateJsonSchemas = (Boolean)parser.getOptionValue(jsonSchemaOption, false);
                if(generateJsonSchemas) {
                    System.out.println(generateJsonSchemas());
                }
            } else {
                printUsage();
            }
        }
        catch (Exception e) {
            // Parse errors print their message followed by the usage text. The exit status is left
            // unchanged.
            System.err.println(e.getMessage());
            printUsage();
        }
    }
}
