/*
 * Builds EvoMessage objects from JSON text, UTF-8 bytes or byte buffers, and serves as the
 * runtime's store-object factory and message-view factory for them. Every creation path, public or
 * through the interface methods, ends in createEvoMessageFromJson(UUID, String), which converts
 * checked exceptions into RuntimeException. One static ObjectMapper, configured once in the static
 * block, is shared by all callers. generateJsonSchemas changes that shared mapper's indent setting
 * while it runs and puts the old value back afterwards. main lets the factory run from the command
 * line to print schemas.
 */
package com.prilavia.adm.test.unit.evo.v1.json;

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
 * Generated JSON encoded message factory classes
 */
@AdmGenerated(encoding = "Json", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public final class Factory implements IStoreObjectFactory, MessageViewFactory {

    /**
     * OFID, VFID and TFID share the same value, so getOfid and getVfid return the same id.
     */
    public static final short OFID = -100;
    public static final short VFID = OFID;
    public static final short TFID = OFID;

    /**
     * Both create methods and wrap switch only on ID_EvoMessage, so any other type number, 200
     * included, reaches their default branch and throws.
     */
    public static final short ID_EvoMessage = 1;
    public static final short ID_EvoEntity = 200;

    /**
     * Static and shared by every Factory instance and by generateJsonSchemas, so a change to its
     * configuration is seen by all of them.
     */
    final static ObjectMapper mapper = new ObjectMapper();
    static {
        // Auto-detection is turned off and USE_ANNOTATIONS is on, so only annotated members take
        // part in mapping. Unknown JSON properties are ignored, and unknown enum names are read as
        // null. Output indentation comes from the nv.indent.json runtime property, with false
        // passed as its default.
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
     * The props argument is not read; each call returns a new instance.
     */
    public static final Factory create(final Properties props) {
        return new Factory();
    }

    /**
     * Returns the label "EvoMessage " followed by the indented schema and a blank line.
     */
    public static final String generateJsonSchemas() throws Exception {
        // The current indent flag is saved so that the finally block can restore it, even when
        // schema generation or writing throws.
        final boolean indentOutputEnabled = mapper.isEnabled(SerializationFeature.INDENT_OUTPUT);
        try {
            mapper.configure(SerializationFeature.INDENT_OUTPUT, true);
            final StringBuilder sb = new StringBuilder();
            final StringWriter sw = new StringWriter();
            sb.append("EvoMessage ");
            mapper.writeValue(sw, mapper.generateJsonSchema(EvoMessage.class));
            sb.append(sw.toString()).append("\n\n");
            return sb.toString();
        } finally {
            mapper.configure(SerializationFeature.INDENT_OUTPUT, indentOutputEnabled);
        }
    }

    /**
     * Shared end point of every creation path; the id and json may both be null, as
     * createEvoMessage() passes them.
     */
    private final static EvoMessage createEvoMessageFromJson(final UUID id, final String json) {
        try {
            return new EvoMessage(id, json);
        } catch (Exception e) {
            // Unchecked exceptions pass through unchanged, and checked ones are wrapped, so
            // callers need no throws clause.
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    private final static EvoMessage createEvoMessageFromSerializedJson(final UUID id, final ByteBuffer serializedJson) {
        // ByteString.copyFrom takes the buffer's remaining bytes, and toStringUtf8 decodes them
        // into the JSON text.
        return createEvoMessageFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    private final static EvoMessage createEvoMessageFromSerializedJson(final UUID id, final byte[] serializedJson) {
        return createEvoMessageFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    public final static EvoMessage createEvoMessage() {
        // Builds a message with no id and no JSON text.
        return createEvoMessageFromJson(null, (String) null);
    }

    public final static EvoMessage createEvoMessage(final UUID id) {
        return createEvoMessageFromJson(id, (String) null);
    }

    public final static EvoMessage createEvoMessageFromJson(final String json) {
        return createEvoMessageFromJson(null, json);
    }

    public final static EvoMessage createEvoMessageFromSerializedJson(final ByteBuffer serializedJson) {
        return createEvoMessageFromSerializedJson(null, serializedJson);
    }

    public final static EvoMessage createEvoMessageFromSerializedJson(final byte[] serializedJson) {
        return createEvoMessageFromSerializedJson(null, serializedJson);
    }

    // ---------------------------------------------
    // Code specific to IStoreObjectFactory interface
    // ---------------------------------------------

    // IStoreObjectFactory implementation of getOfid method
    public final short getOfid() {
        return OFID;
    }

    // IStoreObjectFactory implementation of create method
    public final IStoreObject create(final short type, final UUID id,  final IStoreObject.EncodingType encodingType, final PktPacket packet) {
        try {
            switch (encodingType) {
                case Json: {
                    switch(type) {
                         case ID_EvoMessage: {
                            final EvoMessage message = createEvoMessageFromJson(id, ((PktBodyText)packet.getBody()).getText());
                            return message;
                        }
                        default: {
                            throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                }

                default: {
                    throw new RuntimeException("unknown encoding type");
                }
            }
        } catch (Exception e) {
            // The "unknown object type" and "unknown encoding type" exceptions are unchecked, so
            // they reach the caller as thrown.
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    // ------------------------------------------
    // Code specific to MessageViewFactory interface
    // ------------------------------------------

    // MessageViewFactory implementation of getVfid method
    public final short getVfid() {
        return VFID;
    }

    // MessageViewFactory implementation of create method
    public final MessageView create(final short type) {
        try {
            switch(type) {
                 case ID_EvoMessage: {
                     return createEvoMessage();
                }
                default: {
                    throw new RuntimeException("unknown messsage type: " + type);
                }
            }
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    // MessageViewFactory implementation of wrap method
    public final MessageView wrap(final short type, final int encodingType, final Object message) {
        try {
            switch (encodingType) {
                // JSON encoding
                case 5: {
                    if (message instanceof String) {
                        final String json = (String) message;
                        switch(type) {
                            case ID_EvoMessage: {
                                return createEvoMessageFromJson(null, json);
                            }
                            default: {
                                throw new RuntimeException("unknown message type: " + type);
                            }
                        }
                    } else if (message instanceof byte[]) {
                        // Byte arrays are decoded as UTF-8 before parsing, the same way the
                        // private byte[] overload does it.
                        switch(type) {
                            case ID_EvoMessage: {
                                return createEvoMessageFromJson(null, ByteString.copyFrom((byte[]) message).toStringUtf8());
                            }
                            default: {
                                throw new RuntimeException("unknown object type: " + type);
                            }
                        }
                    } else if (message instanceof ByteBuffer) {
                        switch(type) {
                            case ID_EvoMessage: {
                                final EvoMessage evoMessage = createEvoMessageFromJson(null, ByteString.copyFrom((ByteBuffer) message).toStringUtf8());
                                return evoMessage;
                            }
                            default: {
                                throw new RuntimeException("unknown object type: " + type);
                            }
                        }
                    } else {
                        throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for JSON encoded message");
                    }
                }

                default: {
                    throw new RuntimeException("unknown encoding type");
                }
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Usage text goes to standard error, so standard output holds only the schema text.
     */
    private final static void printUsage() {
        System.err.println("Usage: Factory <options>");
        System.err.println("Options:");
        System.err.println("    [{-j, --jsonSchema} generate json schemas]");
        System.err.println("       Generate schemas for all elements handled by this factory to standard output. ");
        System.err.println("    [{-h, --help} print this help string]");
    }

    /**
     * Runs the factory as a command line application
     */
    public final static void main(final String[] args) throws Exception {
        // When both -h and -j are given, only the usage is printed. When no option is given,
        // nothing is printed.
        final CmdLineParser parser = new CmdLineParser();
        final CmdLineParser.Option jsonSchemaOption = parser.addBooleanOption('j', "jsonSchema");
        final CmdLineParser.Option helpOption = parser.addBooleanOption('h', "help");

        try {
            parser.parse(args);
            if ((Boolean) parser.getOptionValue(helpOption, Boolean.FALSE)) {
                printUsage();
            } else {
                if ((Boolean) parser.getOptionValue(jsonSchemaOption, Boolean.FALSE)) {
                    System.out.println(generateJsonSchemas());
                }
            }
        } catch (final Exception e) {
            System.err.println(e.getMessage());
            printUsage();
        }
    }
}
