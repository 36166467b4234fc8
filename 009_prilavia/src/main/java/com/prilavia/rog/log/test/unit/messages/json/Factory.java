/*
 * Builds five record types (Employee, OutMessage, Customer, InMessage, Supplier) from JSON text or
 * UTF-8 bytes, and exposes them through the store-object and message-view factory interfaces.
 * Every public create method funnels into one private (UUID, String) method per type: byte
 * overloads first decode to a UTF-8 string, and the private method calls the type's constructor
 * and rethrows checked exceptions unchecked. The interface methods create and wrap choose one of
 * these paths from an encoding value and a short type id. All instances share one static
 * ObjectMapper, configured once at class load; generateJsonSchemas switches its indentation on for
 * a while and then restores it. main exposes schema printing on the command line.
 */
package com.prilavia.rog.log.test.unit.messages.json;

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

import jargs.gnu.CmdLineParser;

import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * Instances hold no fields, so every Factory behaves the same; the only shared state is the static
 * mapper, which the type constructors and schema generation both rely on.
 */
@AdmGenerated(encoding="Json", compatLevel="4.1.0", admVersion="Unknown Version", date="11/26/24 7:57 AM", buildInfo="${build.version.string}")
public final class Factory implements IStoreObjectFactory, MessageViewFactory {

    //
    // Generated mapper
    //
    static final ObjectMapper mapper = new ObjectMapper();

    static {
        // With auto-detection of getters, is-getters, fields, setters and creators all off, only
        // annotated members take part in JSON binding. Unknown JSON properties are skipped instead
        // of failing, unrecognised enum names read as null, and beans with no properties serialize
        // without error. Output indentation comes from XRuntime.getValue for "nv.indent.json",
        // called with false.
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

    //
    // Generated factory creation method
    //
    public static final Factory create(final Properties props) {
        // The props argument is not read; each call returns a new, stateless Factory.
        return new Factory();
    }

    /**
     * Returns one string with a section per type, in the form "Employee " + schema + blank line,
     * then OutMessage, Customer, InMessage and Supplier in that order. Indentation is forced on
     * while the schemas are written and restored in the finally block, even when schema generation
     * throws.
     */
    public static final String generateJsonSchemas() throws Exception {
        // Saved before the change so the finally block can put the shared mapper back the way
        // other callers expect it.
        final boolean indentOutputEnabled = mapper.isEnabled(SerializationFeature.INDENT_OUTPUT);
        try {
            //
            // Enable indentation when printing schema
            //
            mapper.configure(SerializationFeature.INDENT_OUTPUT, true);

            final StringBuilder sb = new StringBuilder();
            // Each type gets its own writer; the reassignments after each section matter because
            // reusing one StringWriter would repeat earlier schemas, so the OutMessage section
            // would also contain the Employee schema.
            StringWriter sw = new StringWriter();

            //
            // Employee
            //
            sb.append("Employee ");
            // The schema object is itself serialized through the same mapper, so it picks up the
            // indentation forced on above.
            mapper.writeValue(sw, mapper.generateJsonSchema(Employee.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();

            //
            // OutMessage
            //
            sb.append("OutMessage ");
            mapper.writeValue(sw, mapper.generateJsonSchema(OutMessage.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();

            //
            // Customer
            //
            sb.append("Customer ");
            mapper.writeValue(sw, mapper.generateJsonSchema(Customer.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();

            //
            // InMessage
            //
            sb.append("InMessage ");
            mapper.writeValue(sw, mapper.generateJsonSchema(InMessage.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();

            //
            // Supplier
            //
            sb.append("Supplier ");
            mapper.writeValue(sw, mapper.generateJsonSchema(Supplier.class));
            // The last section needs no fresh writer, since nothing is written after it.
            sb.append(sw.toString()).append("\n\n");

            // The result always ends with two newline characters, because each section appends
            // "\n\n".
            return sb.toString();
        } finally {
            //
            // Restore setting
            //
            mapper.configure(SerializationFeature.INDENT_OUTPUT, indentOutputEnabled);
        }
    }

    //
    // Generated top-level employee json constructor
    //
    private final static Employee createEmployeeFromJson(final UUID id, final String json) {
        // Every Employee factory path ends here. The constructor may throw checked exceptions:
        // unchecked ones pass through unchanged, and checked ones are wrapped in a
        // RuntimeException so that no public method has to declare them. The no-argument paths
        // reach the constructor with a null json.
        try {
            return new Employee(id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    //
    // Generated top-level employee serialized json constructor
    //
    private final static Employee createEmployeeFromSerializedJson(final UUID id, final ByteBuffer serializedJson) {
        // The buffer's remaining bytes are copied into a ByteString and decoded as UTF-8 before
        // parsing, so the bytes must hold UTF-8 JSON text.
        return createEmployeeFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    //
    // Generated top-level employee serialized json constructor
    //
    private final static Employee createEmployeeFromSerializedJson(final UUID id, final byte[] serializedJson) {
        // The same UTF-8 decoding as the ByteBuffer overload, applied to the whole array.
        return createEmployeeFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    //
    // Generated top-level employee umd factory method
    //
    public final static Employee createEmployee() {
        // A fresh UUID and null JSON produce an Employee built with an id but without parsed
        // content.
        return createEmployeeFromJson(new UUID(), (String)null);
    }

    //
    // Generated top-level employee umd factory method
    //
    public final static Employee createEmployee(final UUID id) {
        // The caller's id is used as given; a null id is passed on unchanged.
        return createEmployeeFromJson(id, (String)null);
    }

    //
    // Generated top-level employee json factory methods
    //
    //
    // Generated top-level employee standard factory method
    //
    public final static Employee createEmployeeFromJson(final String json) {
        // Each call creates a new UUID, so parsing the same JSON twice gives two Employees with
        // different ids.
        return createEmployeeFromJson(new UUID(), json);
    }

    //
    // Generated top-level employee standard factory method
    //
    public final static Employee createEmployeeFromRawJson(final String json) {
        // Gives the same result as createEmployeeFromJson; no separate raw handling exists.
        return createEmployeeFromJson(json);
    }

    //
    // Generated top-level employee serialized factory method
    //
    public final static Employee createEmployeeFromSerializedJson(final ByteBuffer serializedJson) {
        // A new UUID is chosen here, and the serialized overloads then decode the bytes to text.
        return createEmployeeFromSerializedJson(new UUID(), serializedJson);
    }

    //
    // Generated top-level employee serialized factory method
    //
    public final static Employee createEmployeeFromSerializedRawJson(final ByteBuffer serializedJson) {
        // Delegates to the serialized overload and returns the same result.
        return createEmployeeFromSerializedJson(serializedJson);
    }

    //
    // Generated top-level employee serialized factory method
    //
    public final static Employee createEmployeeFromSerializedJson(final byte[] serializedJson) {
        return createEmployeeFromSerializedJson(new UUID(), serializedJson);
    }

    //
    // Generated top-level employee serialized factory method
    //
    public final static Employee createEmployeeFromSerializedRawJson(final byte[] serializedJson) {
        // Delegates to the byte-array serialized overload.
        return createEmployeeFromSerializedJson(serializedJson);
    }

    //
    // Generated top-level outMessage json constructor
    //
    private final static OutMessage createOutMessageFromJson(final UUID id, final String json) {
        // The OutMessage counterpart of the Employee core: unchecked exceptions are rethrown as
        // they are and checked ones are wrapped.
        try {
            return new OutMessage(id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    //
    // Generated top-level outMessage serialized json constructor
    //
    private final static OutMessage createOutMessageFromSerializedJson(final UUID id, final ByteBuffer serializedJson) {
        // Remaining buffer bytes are decoded as UTF-8 before the JSON constructor is called.
        return createOutMessageFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    //
    // Generated top-level outMessage serialized json constructor
    //
    private final static OutMessage createOutMessageFromSerializedJson(final UUID id, final byte[] serializedJson) {
        return createOutMessageFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    //
    // Generated top-level outMessage umd factory method
    //
    public final static OutMessage createOutMessage() {
        // Unlike Employee, Customer and Supplier, the OutMessage paths that take no id pass null
        // instead of a fresh UUID.
        return createOutMessageFromJson(null, (String)null);
    }

    //
    // Generated top-level outMessage umd factory method
    //
    public final static OutMessage createOutMessage(final UUID id) {
        return createOutMessageFromJson(id, (String)null);
    }

    //
    // Generated top-level outMessage json factory methods
    //
    //
    // Generated top-level outMessage standard factory method
    //
    public final static OutMessage createOutMessageFromJson(final String json) {
        // The id stays null here as well, so an id exists only when a caller supplies one through
        // createOutMessage(UUID).
        return createOutMessageFromJson(null, json);
    }

    //
    // Generated top-level outMessage standard factory method
    //
    public final static OutMessage createOutMessageFromRawJson(final String json) {
        return createOutMessageFromJson(json);
    }

    //
    // Generated top-level outMessage serialized factory method
    //
    public final static OutMessage createOutMessageFromSerializedJson(final ByteBuffer serializedJson) {
        // The bytes are decoded with a null id, matching the string path above.
        return createOutMessageFromSerializedJson(null, serializedJson);
    }

    //
    // Generated top-level outMessage serialized factory method
    //
    public final static OutMessage createOutMessageFromSerializedRawJson(final ByteBuffer serializedJson) {
        return createOutMessageFromSerializedJson(serializedJson);
    }

    //
    // Generated top-level outMessage serialized factory method
    //
    public final static OutMessage createOutMessageFromSerializedJson(final byte[] serializedJson) {
        // A byte array follows the same null-id path as the ByteBuffer overload.
        return createOutMessageFromSerializedJson(null, serializedJson);
    }

    //
    // Generated top-level outMessage serialized factory method
    //
    public final static OutMessage createOutMessageFromSerializedRawJson(final byte[] serializedJson) {
        return createOutMessageFromSerializedJson(serializedJson);
    }

    //
    // Generated top-level customer json constructor
    //
    private final static Customer createCustomerFromJson(final UUID id, final String json) {
        // All Customer paths end here, with the same exception translation as the other types.
        try {
            return new Customer(id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    //
    // Generated top-level customer serialized json constructor
    //
    private final static Customer createCustomerFromSerializedJson(final UUID id, final ByteBuffer serializedJson) {
        // Customer bytes are decoded as UTF-8 before parsing.
        return createCustomerFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    //
    // Generated top-level customer serialized json constructor
    //
    private final static Customer createCustomerFromSerializedJson(final UUID id, final byte[] serializedJson) {
        return createCustomerFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    //
    // Generated top-level customer umd factory method
    //
    public final static Customer createCustomer() {
        // Like Employee, Customer gets a fresh UUID when no id is given.
        return createCustomerFromJson(new UUID(), (String)null);
    }

    //
    // Generated top-level customer umd factory method
    //
    public final static Customer createCustomer(final UUID id) {
        return createCustomerFromJson(id, (String)null);
    }

    //
    // Generated top-level customer json factory methods
    //
    //
    // Generated top-level customer standard factory method
    //
    public final static Customer createCustomerFromJson(final String json) {
        // Each parse of the same text yields a distinct id.
        return createCustomerFromJson(new UUID(), json);
    }

    //
    // Generated top-level customer standard factory method
    //
    public final static Customer createCustomerFromRawJson(final String json) {
        return createCustomerFromJson(json);
    }

    //
    // Generated top-level customer serialized factory method
    //
    public final static Customer createCustomerFromSerializedJson(final ByteBuffer serializedJson) {
        // A new UUID is chosen before decoding the buffer.
        return createCustomerFromSerializedJson(new UUID(), serializedJson);
    }

    //
    // Generated top-level customer serialized factory method
    //
    public final static Customer createCustomerFromSerializedRawJson(final ByteBuffer serializedJson) {
        return createCustomerFromSerializedJson(serializedJson);
    }

    //
    // Generated top-level customer serialized factory method
    //
    public final static Customer createCustomerFromSerializedJson(final byte[] serializedJson) {
        // A new UUID is chosen before decoding the array.
        return createCustomerFromSerializedJson(new UUID(), serializedJson);
    }

    //
    // Generated top-level customer serialized factory method
    //
    public final static Customer createCustomerFromSerializedRawJson(final byte[] serializedJson) {
        return createCustomerFromSerializedJson(serializedJson);
    }

    //
    // Generated top-level inMessage json constructor
    //
    private final static InMessage createInMessageFromJson(final UUID id, final String json) {
        // All InMessage paths end here; wrap also calls this directly with a null id.
        try {
            return new InMessage(id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    //
    // Generated top-level inMessage serialized json constructor
    //
    private final static InMessage createInMessageFromSerializedJson(final UUID id, final ByteBuffer serializedJson) {
        // This ByteBuffer path is also what wrap uses for InMessage buffers.
        return createInMessageFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    //
    // Generated top-level inMessage serialized json constructor
    //
    private final static InMessage createInMessageFromSerializedJson(final UUID id, final byte[] serializedJson) {
        return createInMessageFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    //
    // Generated top-level inMessage umd factory method
    //
    public final static InMessage createInMessage() {
        // As with OutMessage, the InMessage paths without an id pass null rather than a new UUID.
        return createInMessageFromJson(null, (String)null);
    }

    //
    // Generated top-level inMessage umd factory method
    //
    public final static InMessage createInMessage(final UUID id) {
        return createInMessageFromJson(id, (String)null);
    }

    //
    // Generated top-level inMessage json factory methods
    //
    //
    // Generated top-level inMessage standard factory method
    //
    public final static InMessage createInMessageFromJson(final String json) {
        // Null id, so InMessages parsed from text carry no UUID unless one is set elsewhere.
        return createInMessageFromJson(null, json);
    }

    //
    // Generated top-level inMessage standard factory method
    //
    public final static InMessage createInMessageFromRawJson(final String json) {
        return createInMessageFromJson(json);
    }

    //
    // Generated top-level inMessage serialized factory method
    //
    public final static InMessage createInMessageFromSerializedJson(final ByteBuffer serializedJson) {
        // The null id is kept on the serialized path too.
        return createInMessageFromSerializedJson(null, serializedJson);
    }

    //
    // Generated top-level inMessage serialized factory method
    //
    public final static InMessage createInMessageFromSerializedRawJson(final ByteBuffer serializedJson) {
        return createInMessageFromSerializedJson(serializedJson);
    }

    //
    // Generated top-level inMessage serialized factory method
    //
    public final static InMessage createInMessageFromSerializedJson(final byte[] serializedJson) {
        // Same null-id behaviour for byte arrays.
        return createInMessageFromSerializedJson(null, serializedJson);
    }

    //
    // Generated top-level inMessage serialized factory method
    //
    public final static InMessage createInMessageFromSerializedRawJson(final byte[] serializedJson) {
        return createInMessageFromSerializedJson(serializedJson);
    }

    //
    // Generated top-level supplier json constructor
    //
    private final static Supplier createSupplierFromJson(final UUID id, final String json) {
        // All Supplier paths end here, with checked exceptions wrapped as unchecked.
        try {
            return new Supplier(id, json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    //
    // Generated top-level supplier serialized json constructor
    //
    private final static Supplier createSupplierFromSerializedJson(final UUID id, final ByteBuffer serializedJson) {
        // Supplier buffer bytes are decoded as UTF-8 before parsing.
        return createSupplierFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    //
    // Generated top-level supplier serialized json constructor
    //
    private final static Supplier createSupplierFromSerializedJson(final UUID id, final byte[] serializedJson) {
        return createSupplierFromJson(id, ByteString.copyFrom(serializedJson).toStringUtf8());
    }

    //
    // Generated top-level supplier umd factory method
    //
    public final static Supplier createSupplier() {
        // Supplier, like Employee and Customer, gets a fresh UUID when none is passed.
        return createSupplierFromJson(new UUID(), (String)null);
    }

    //
    // Generated top-level supplier umd factory method
    //
    public final static Supplier createSupplier(final UUID id) {
        return createSupplierFromJson(id, (String)null);
    }

    //
    // Generated top-level supplier json factory methods
    //
    //
    // Generated top-level supplier standard factory method
    //
    public final static Supplier createSupplierFromJson(final String json) {
        // A new UUID is made per call.
        return createSupplierFromJson(new UUID(), json);
    }

    //
    // Generated top-level supplier standard factory method
    //
    public final static Supplier createSupplierFromRawJson(final String json) {
        return createSupplierFromJson(json);
    }

    //
    // Generated top-level supplier serialized factory method
    //
    public final static Supplier createSupplierFromSerializedJson(final ByteBuffer serializedJson) {
        // A new UUID is made before decoding the buffer.
        return createSupplierFromSerializedJson(new UUID(), serializedJson);
    }

    //
    // Generated top-level supplier serialized factory method
    //
    public final static Supplier createSupplierFromSerializedRawJson(final ByteBuffer serializedJson) {
        return createSupplierFromSerializedJson(serializedJson);
    }

    //
    // Generated top-level supplier serialized factory method
    //
    public final static Supplier createSupplierFromSerializedJson(final byte[] serializedJson) {
        // A new UUID is made before decoding the array.
        return createSupplierFromSerializedJson(new UUID(), serializedJson);
    }

    //
    // Generated top-level supplier serialized factory method
    //
    public final static Supplier createSupplierFromSerializedRawJson(final byte[] serializedJson) {
        return createSupplierFromSerializedJson(serializedJson);
    }

    //
    // Generated top-level id
    //
    public static final short OFID               = (short)-1000;
    /**
     * getOfid and getVfid return the literal rather than these constants, so changing a constant
     * alone would not change what those methods report.
     */
    public static final short VFID               = (short)-1000;
    public static final short TFID               = (short)-1000;
    /**
     * These ids are the case labels in create and wrap, so they must stay distinct compile-time
     * constants; a duplicate value would not compile as a switch label.
     */
    public static final short ID_Employee        = 5;
    public static final short ID_Address         = 3;
    public static final short ID_OutMessage      = 2;
    public static final short ID_Customer        = 4;
    public static final short ID_InMessage       = 1;
    public static final short ID_Supplier        = 6;

    //
    // Generated top-level standard factory methods
    //
    @Override
    public final short getOfid() { return (short)-1000; }

    /**
     * Only the Json encoding is accepted. The packet body is cast to PktBodyText and its text is
     * parsed with the given id; a body of another class fails with ClassCastException, which
     * passes through as a RuntimeException. For example, type 4 (ID_Customer) with Json builds a
     * Customer from the body text.
     */
    @Override
    public final IStoreObject create(final short type, final UUID id, final IStoreObject.EncodingType encodingType, final PktPacket packet) {
        try {
            switch (encodingType) {
                case Json:
                    switch(type) {
                        case Factory.ID_Employee:
                            return createEmployeeFromJson(id, ((PktBodyText)packet.getBody()).getText());
                        case Factory.ID_OutMessage:
                            return createOutMessageFromJson(id, ((PktBodyText)packet.getBody()).getText());
                        case Factory.ID_Customer:
                            return createCustomerFromJson(id, ((PktBodyText)packet.getBody()).getText());
                        case Factory.ID_InMessage:
                            return createInMessageFromJson(id, ((PktBodyText)packet.getBody()).getText());
                        case Factory.ID_Supplier:
                            // Held in a local before returning, but the result is the same as in
                            // the other branches.
                            final Supplier supplier =
                            createSupplierFromJson(id, ((PktBodyText)packet.getBody()).getText());
                            return supplier;
                        default:
                            // Any id without a case, including one that no branch handles, ends
                            // here with the type number in the message.
                            throw new RuntimeException("unknown object type: "+type);
                    }
                default:
                    throw new RuntimeException("unknown encoding type: "+encodingType);
            }
        } catch (Exception e) {
            // Unchecked exceptions, including the ones thrown by the switches above, keep their
            // type; checked ones are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    //
    // Generated message factory methods
    //
    public final short getVfid() { return (short)-1000; }

    /**
     * Only the two message ids are accepted; each gets an empty instance with a null id from its
     * no-argument creator. Any other id, for example ID_Employee (5), throws.
     */
    public final MessageView create(final short type) {
        try {
            switch(type) {
                case Factory.ID_OutMessage:
                    return createOutMessage();
                case Factory.ID_InMessage:
                    return createInMessage();
                default:
                    throw new RuntimeException("unknown messsage type: "+type);
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Only encoding value 5 is handled. The runtime class of message picks the path: a String is
     * parsed directly, while a byte[] or ByteBuffer is first decoded as UTF-8. Every result is
     * built with a null id, and only OutMessage and InMessage type ids are accepted.
     */
    @Override
    public final MessageView wrap(final short type, final int encodingType, final Object message) {
        try {
            switch (encodingType) {
                // JSON encoding
                case 5:
                    if (message instanceof String) {
                        final String json = (String)message;
                        switch(type) {
                            case Factory.ID_OutMessage:
                                return createOutMessageFromJson(null, json);
                            case Factory.ID_InMessage:
                                return createInMessageFromJson(null, json);
                            default:
                                throw new RuntimeException("unknown message type: "+type);
                        }
                    } else if (message instanceof byte[]) {
                        // Byte arrays take the serialized path, which decodes the whole array as
                        // UTF-8 text.
                        switch(type) {
                            case Factory.ID_OutMessage:
                                return createOutMessageFromSerializedJson(null, (byte[])message);
                            case Factory.ID_InMessage:
                                return createInMessageFromSerializedJson(null, (byte[])message);
                            default:
                                throw new RuntimeException("unknown object type: "+type);
                        }
                    } else if (message instanceof ByteBuffer) {
                        // A buffer's remaining bytes are decoded, as in the serialized factory
                        // methods.
                        switch(type) {
                            case Factory.ID_OutMessage:
                                return createOutMessageFromSerializedJson(null, (ByteBuffer)message);
                            case Factory.ID_InMessage:
                                return createInMessageFromSerializedJson(null, (ByteBuffer)message);
                            default:
                                throw new RuntimeException("unknown object type: "+type);
                        }
                    } else {
                        // Any other payload class is rejected, and its class name is put in the
                        // error message.
                        throw new RuntimeException("unsupported serialized form '"+message.getClass().getName()+"' for JSON encoded message");
                    }
                default:
                    // Encodings other than 5 are rejected before the payload is examined.
                    throw new RuntimeException("unknown encoding type: "+encodingType);
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Usage goes to standard error, so standard output carries only schema text.
     */
    private static final void printUsage() {
        System.err.println("Usage: Factory <options>");
        System.err.println("Options:");
        System.err.println("    [{-j, --jsonSchema} generate json schemas]");
        System.err.println("       Generate schemas for all elements handled by this factory to standard output. ");
        System.err.println("    [{-h, --help} print this help string]");
    }

    //
    // Generated command line main
    //
    public static final void main(String[] args) throws Exception {
        // Two boolean options are registered, -j/--jsonSchema and -h/--help; no other options are
        // known to the parser.
        final CmdLineParser parser = new CmdLineParser();
        final CmdLineParser.Option jsonSchemaOption = parser.addBooleanOption('j', "jsonSchema");
        final CmdLineParser.Option helpOption = parser.addBooleanOption('h', "help");

        // Process the command line
        try {
            // An unknown option makes parse throw, which leads to the catch block: its message and
            // the usage text are printed.
            parser.parse(args);

            // Help takes precedence: with both -j and -h only the usage is printed. With neither
            // option, nothing is printed at all.
            if (!((Boolean)parser.getOptionValue(helpOption, false))) {
                if ((Boolean)parser.getOptionValue(jsonSchemaOption, false)) {
                    // Schema text goes to standard output; a failure while generating it is also
                    // caught below and followed by the usage text.
                    System.out.println(generateJsonSchemas());
                }
            } else {
                printUsage();
            }
        } catch (Exception e) {
            // Errors are reported on standard error and are not rethrown, so main returns normally
            // after a bad argument.
            System.err.println(e.getMessage());
            printUsage();
        }
    }
}
