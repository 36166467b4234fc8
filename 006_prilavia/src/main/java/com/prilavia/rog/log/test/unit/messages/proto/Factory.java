/*
 * Builds this package's generated objects (Customer, Supplier, Employee, InMessage and OutMessage)
 * in several ways: empty, from a parsed protobuf model message, from serialized protobuf bytes in
 * a byte array, ByteBuffer or packet body, or from JSON. Each public static entry point fixes the
 * id and hands off to one private two-argument builder per type. Every serialized path first
 * parses with the matching Model parseFrom and then constructs the wrapper. The instance methods
 * create and wrap dispatch on a short type id and an encoding to those builders, so a caller
 * holding only those codes gets the right object. One static Jackson ObjectMapper, configured once
 * when the class loads, is kept for JSON work in the package.
 */
package com.prilavia.rog.log.test.unit.messages.proto;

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

/**
 * One instance serves as both the store-object factory and the message-view factory; it holds no
 * instance state, so every instance behaves the same.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public final class Factory implements IStoreObjectFactory, MessageViewFactory {
    /**
     * OFID, VFID and TFID all hold the same value, which getOfid and getVfid return.
     */
    public final static short OFID = (short)-1000;

    public final short getOfid() {
        return OFID;
    }

    public final static short VFID = (short)-1000;

    public final short getVfid() {
        return VFID;
    }

    public final static short TFID = (short)-1000;

    /**
     * Type ids that the create and wrap switches map to generated classes. ID_Address has no
     * builder in this class and no case in either dispatcher, so passing it makes them throw.
     */
    public final static short ID_Customer = (short)4;

    public final static short ID_InMessage = (short)1;

    public final static short ID_Supplier = (short)6;

    public final static short ID_Address = (short)3;

    public final static short ID_Employee = (short)5;

    public final static short ID_OutMessage = (short)2;

    /**
     * The props argument is not read; each call returns a new, stateless instance.
     */
    public final static Factory create(final Properties props) {
        return new Factory();
    }

    /**
     * Every Customer path ends here. A null protoMessage is passed straight to the constructor,
     * which is how createCustomer() and createCustomer(id) produce an object with no model
     * content.
     */
    private final static Customer createCustomerFromProtoMessage(final UUID id, final Model.Customer protoMessage) {
        return new Customer(id, protoMessage);
    }


    /**
     * Parses the packet body from offset 0 of its buffer. A checked exception from parsing, such
     * as the IOException that parseFrom(InputStream) declares, is wrapped in RuntimeException; a
     * runtime exception is rethrown as it is, so callers only ever see unchecked failures.
     */
    private final static Customer createCustomerFromSerializedProtoMessage(final UUID id, final PktPacket serializedProtoMessage) {
        try {
            return createCustomerFromProtoMessage(id, Model.Customer.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
        } catch (Exception e) {
            // Rethrow runtime exceptions unchanged so they are not wrapped a second time.
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads through UtlBuffer.inputStream; this builder does not save or restore the buffer
     * position itself, and only wrap does that with mark and reset.
     */
    private final static Customer createCustomerFromSerializedProtoMessage(final UUID id, final ByteBuffer serializedProtoMessage) {
        try {
            return createCustomerFromProtoMessage(id, Model.Customer.parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * The byte-array form goes to parseFrom directly, with no stream in between.
     */
    private final static Customer createCustomerFromSerializedProtoMessage(final UUID id, final byte[] serializedProtoMessage) {
        try {
            return createCustomerFromProtoMessage(id, Model.Customer.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * When no id is given, Customer, Supplier and Employee get a newly generated UUID. InMessage
     * and OutMessage get null instead.
     */
    public final static Customer createCustomer() {
        return createCustomerFromProtoMessage(new UUID(), (Model.Customer) null);
    }

    public final static Customer createCustomer(final UUID id) {
        return createCustomerFromProtoMessage(id, (Model.Customer) null);
    }

    public final static Customer createCustomerFromProtoMessage(final Model.Customer protoMessage) {
        return createCustomerFromProtoMessage(new UUID(), protoMessage);
    }

    public final static Customer createCustomerFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage) {
        return createCustomerFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    public final static Customer createCustomerFromSerializedProtoMessage(final byte[] serializedProtoMessage) {
        return createCustomerFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    public final static Customer createCustomerFromSerializedProtoMessage(final PktPacket serializedProtoMessage) {
        return createCustomerFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    /**
     * Builds an empty Customer with a fresh UUID, applies the JSON to it through
     * deserializeFromJson, and returns that call's result.
     */
    public final static Customer createCustomerFromJson(final String json) {
        return createCustomer().deserializeFromJson(json);
    }


    /**
     * Every InMessage path ends here, in the same way as the Customer builder.
     */
    private final static InMessage createInMessageFromProtoMessage(final UUID id, final Model.InMessage protoMessage) {
        return new InMessage(id, protoMessage);
    }


    /**
     * Same packet parsing and exception rule as the Customer packet builder, using the InMessage
     * model.
     */
    private final static InMessage createInMessageFromSerializedProtoMessage(final UUID id, final PktPacket serializedProtoMessage) {
        try {
            return createInMessageFromProtoMessage(id, Model.InMessage.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static InMessage createInMessageFromSerializedProtoMessage(final UUID id, final ByteBuffer serializedProtoMessage) {
        try {
            return createInMessageFromProtoMessage(id, Model.InMessage.parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static InMessage createInMessageFromSerializedProtoMessage(final UUID id, final byte[] serializedProtoMessage) {
        try {
            return createInMessageFromProtoMessage(id, Model.InMessage.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * InMessage variants pass a null id rather than generating one; for example, createInMessage()
     * ends as new InMessage(null, null).
     */
    public final static InMessage createInMessage() {
        return createInMessageFromProtoMessage(null, (Model.InMessage) null);
    }

    public final static InMessage createInMessage(final UUID id) {
        return createInMessageFromProtoMessage(id, (Model.InMessage) null);
    }

    public final static InMessage createInMessageFromProtoMessage(final Model.InMessage protoMessage) {
        return createInMessageFromProtoMessage(null, protoMessage);
    }

    /**
     * The buffer position is not restored here; wrap is the caller that marks and resets it.
     */
    public final static InMessage createInMessageFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage) {
        return createInMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    public final static InMessage createInMessageFromSerializedProtoMessage(final byte[] serializedProtoMessage) {
        return createInMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    public final static InMessage createInMessageFromSerializedProtoMessage(final PktPacket serializedProtoMessage) {
        return createInMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * The JSON is applied to an InMessage whose id is null, because createInMessage supplies none.
     */
    public final static InMessage createInMessageFromJson(final String json) {
        return createInMessage().deserializeFromJson(json);
    }


    /**
     * Every Supplier path ends here; a null protoMessage gives an object with no model content.
     */
    private final static Supplier createSupplierFromProtoMessage(final UUID id, final Model.Supplier protoMessage) {
        return new Supplier(id, protoMessage);
    }


    /**
     * Same packet parsing and exception rule as the Customer packet builder, using the Supplier
     * model.
     */
    private final static Supplier createSupplierFromSerializedProtoMessage(final UUID id, final PktPacket serializedProtoMessage) {
        try {
            return createSupplierFromProtoMessage(id, Model.Supplier.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static Supplier createSupplierFromSerializedProtoMessage(final UUID id, final ByteBuffer serializedProtoMessage) {
        try {
            return createSupplierFromProtoMessage(id, Model.Supplier.parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static Supplier createSupplierFromSerializedProtoMessage(final UUID id, final byte[] serializedProtoMessage) {
        try {
            return createSupplierFromProtoMessage(id, Model.Supplier.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * A new UUID is generated for each call, as for Customer.
     */
    public final static Supplier createSupplier() {
        return createSupplierFromProtoMessage(new UUID(), (Model.Supplier) null);
    }

    public final static Supplier createSupplier(final UUID id) {
        return createSupplierFromProtoMessage(id, (Model.Supplier) null);
    }

    public final static Supplier createSupplierFromProtoMessage(final Model.Supplier protoMessage) {
        return createSupplierFromProtoMessage(new UUID(), protoMessage);
    }

    public final static Supplier createSupplierFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage) {
        return createSupplierFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    public final static Supplier createSupplierFromSerializedProtoMessage(final byte[] serializedProtoMessage) {
        return createSupplierFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    public final static Supplier createSupplierFromSerializedProtoMessage(final PktPacket serializedProtoMessage) {
        return createSupplierFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    /**
     * Starts from an empty Supplier with a fresh UUID and returns the result of
     * deserializeFromJson on it.
     */
    public final static Supplier createSupplierFromJson(final String json) {
        return createSupplier().deserializeFromJson(json);
    }


    /**
     * Every Employee path ends here; a null protoMessage gives an object with no model content.
     */
    private final static Employee createEmployeeFromProtoMessage(final UUID id, final Model.Employee protoMessage) {
        return new Employee(id, protoMessage);
    }


    /**
     * Same packet parsing and exception rule as the Customer packet builder, using the Employee
     * model.
     */
    private final static Employee createEmployeeFromSerializedProtoMessage(final UUID id, final PktPacket serializedProtoMessage) {
        try {
            return createEmployeeFromProtoMessage(id, Model.Employee.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static Employee createEmployeeFromSerializedProtoMessage(final UUID id, final ByteBuffer serializedProtoMessage) {
        try {
            return createEmployeeFromProtoMessage(id, Model.Employee.parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static Employee createEmployeeFromSerializedProtoMessage(final UUID id, final byte[] serializedProtoMessage) {
        try {
            return createEmployeeFromProtoMessage(id, Model.Employee.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * A new UUID is generated for each call, as for Customer and Supplier.
     */
    public final static Employee createEmployee() {
        return createEmployeeFromProtoMessage(new UUID(), (Model.Employee) null);
    }

    public final static Employee createEmployee(final UUID id) {
        return createEmployeeFromProtoMessage(id, (Model.Employee) null);
    }

    public final static Employee createEmployeeFromProtoMessage(final Model.Employee protoMessage) {
        return createEmployeeFromProtoMessage(new UUID(), protoMessage);
    }

    public final static Employee createEmployeeFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage) {
        return createEmployeeFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    public final static Employee createEmployeeFromSerializedProtoMessage(final byte[] serializedProtoMessage) {
        return createEmployeeFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    public final static Employee createEmployeeFromSerializedProtoMessage(final PktPacket serializedProtoMessage) {
        return createEmployeeFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    /**
     * Starts from an empty Employee with a fresh UUID and returns the result of
     * deserializeFromJson on it.
     */
    public final static Employee createEmployeeFromJson(final String json) {
        return createEmployee().deserializeFromJson(json);
    }


    /**
     * Every OutMessage path ends here; wrap also reaches it directly with an already parsed model
     * message.
     */
    private final static OutMessage createOutMessageFromProtoMessage(final UUID id, final Model.OutMessage protoMessage) {
        return new OutMessage(id, protoMessage);
    }


    /**
     * Same packet parsing and exception rule as the Customer packet builder, using the OutMessage
     * model.
     */
    private final static OutMessage createOutMessageFromSerializedProtoMessage(final UUID id, final PktPacket serializedProtoMessage) {
        try {
            return createOutMessageFromProtoMessage(id, Model.OutMessage.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static OutMessage createOutMessageFromSerializedProtoMessage(final UUID id, final ByteBuffer serializedProtoMessage) {
        try {
            return createOutMessageFromProtoMessage(id, Model.OutMessage.parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    private final static OutMessage createOutMessageFromSerializedProtoMessage(final UUID id, final byte[] serializedProtoMessage) {
        try {
            return createOutMessageFromProtoMessage(id, Model.OutMessage.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * As with InMessage, the id is null rather than a generated UUID.
     */
    public final static OutMessage createOutMessage() {
        return createOutMessageFromProtoMessage(null, (Model.OutMessage) null);
    }

    public final static OutMessage createOutMessage(final UUID id) {
        return createOutMessageFromProtoMessage(id, (Model.OutMessage) null);
    }

    public final static OutMessage createOutMessageFromProtoMessage(final Model.OutMessage protoMessage) {
        return createOutMessageFromProtoMessage(null, protoMessage);
    }

    public final static OutMessage createOutMessageFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage) {
        return createOutMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    public final static OutMessage createOutMessageFromSerializedProtoMessage(final byte[] serializedProtoMessage) {
        return createOutMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    public final static OutMessage createOutMessageFromSerializedProtoMessage(final PktPacket serializedProtoMessage) {
        return createOutMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * The JSON is applied to an OutMessage whose id is null.
     */
    public final static OutMessage createOutMessageFromJson(final String json) {
        return createOutMessage().deserializeFromJson(json);
    }

    /**
     * Rebuilds a store object from a packet. The encoding is checked first and only Protobuf is
     * accepted; the type id then picks the parser. For example, type 4 with Protobuf calls
     * createCustomerFromSerializedProtoMessage(id, packet). The given id is used as it is, even
     * when null, so the fresh-UUID defaults of the public methods do not apply on this path.
     */
    public final IStoreObject create(final short type, final UUID id, final IStoreObject.EncodingType encodingType, final PktPacket packet) {
        try {
            // A null encodingType makes this enum switch throw NullPointerException, which the
            // catch below passes out unchanged.
            switch (encodingType) {
                case Protobuf:{
                    switch (type) {
                    case ID_Customer:
                        return createCustomerFromSerializedProtoMessage(id, packet);
                    case ID_Supplier:
                        return createSupplierFromSerializedProtoMessage(id, packet);
                    case ID_Employee:
                        return createEmployeeFromSerializedProtoMessage(id, packet);
                    case ID_OutMessage:
                        return createOutMessageFromSerializedProtoMessage(id, packet);
                    case ID_InMessage:
                        return createInMessageFromSerializedProtoMessage(id, packet);
                    default:
                        // Any id not listed, ID_Address included, ends here and puts the id in the
                        // message.
                        throw new RuntimeException("unknown object type: " + type);
                    }
                }
                default: throw new RuntimeException("unknown encoding type");
            }
        } catch (Exception e) {
            // Same unwrap-or-wrap rule as the builders, so checked exceptions leave as
            // RuntimeException.
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Only InMessage and OutMessage can be created empty here, both with a null id. Every other
     * id, including the Customer, Supplier, Employee and Address ids, throws.
     */
    public final MessageView create(final short type) {
        try {
            switch (type) {
            case ID_InMessage:
                return createInMessage();
            case ID_OutMessage:
                return createOutMessage();
            default:
                throw new RuntimeException("unknown messsage type: " + type);
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Wraps an already encoded InMessage or OutMessage. The form is chosen by the runtime class of
     * message, tested in the order byte[], ByteBuffer, PktPacket, then protobuf Message, and the
     * first match returns. Every result carries a null id.
     */
    public final MessageView wrap(final short type, final int encodingType, final Object message) {
        try {
            switch (encodingType) {
                // Only encodingType 4 is handled, the branch whose failure message names PROTOBUF;
                // any other value falls to the default and throws.
                case 4:{
                    if (message instanceof byte[]) {
                        switch (type) {
                            case ID_InMessage:
                                return createInMessageFromSerializedProtoMessage(null, (byte[])message);
                            case ID_OutMessage:
                                return createOutMessageFromSerializedProtoMessage(null, (byte[])message);
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                    if (message instanceof ByteBuffer) {
                        final ByteBuffer serializedProtoAsByteBuffer = (ByteBuffer)message;
                        // Mark then reset restores the buffer position after a successful parse,
                        // so the caller can read the same bytes again. The mark replaces any mark
                        // the caller had set. If parsing throws, reset is not reached and the
                        // position is not restored.
                        serializedProtoAsByteBuffer.mark();

                        switch (type) {
                            case ID_InMessage: {
                                InMessage wrapped = createInMessageFromSerializedProtoMessage(null, serializedProtoAsByteBuffer);
                                serializedProtoAsByteBuffer.reset();
                                return wrapped;
                            }
                            case ID_OutMessage: {
                                OutMessage wrapped = createOutMessageFromSerializedProtoMessage(null, serializedProtoAsByteBuffer);
                                serializedProtoAsByteBuffer.reset();
                                return wrapped;
                            }
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                    if (message instanceof PktPacket) {
                        switch (type) {
                            case ID_InMessage:
                                return createInMessageFromSerializedProtoMessage(null, (PktPacket)message);
                            case ID_OutMessage:
                                return createOutMessageFromSerializedProtoMessage(null, (PktPacket)message);
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    // The message is cast to the model class chosen by the type id, so a Message
                    // of another model type fails with ClassCastException.
                    if (message instanceof Message) {
                        switch (type) {
                            case ID_InMessage:
                                return createInMessageFromProtoMessage(null, (Model.InMessage)message);
                            case ID_OutMessage:
                                return createOutMessageFromProtoMessage(null, (Model.OutMessage)message);
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    // Reached when message matches none of the four forms. A null message also
                    // reaches this line, because instanceof is false for null, and fails with
                    // NullPointerException at getClass.
                    throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for PROTOBUF encoded message");
                }
            
                default: {
                    throw new RuntimeException("unknown encoding type");
                }
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Package-private and static, so one mapper instance is shared within the package and
     * configured only once, when the class loads.
     */
    static final ObjectMapper mapper = new ObjectMapper();
    static {
        // With auto-detection of getters, setters, fields and creators turned off, only members
        // marked by annotations take part in JSON mapping. Unknown JSON properties are ignored,
        // unknown enum names read as null, and objects with no mapped properties still serialize.
        // Indentation is read once from the runtime property nv.indent.json and defaults to false,
        // so a later change to that property has no effect.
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
}
