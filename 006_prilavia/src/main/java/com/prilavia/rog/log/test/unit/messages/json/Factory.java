/*
 * Builds the Customer, Supplier, Employee, InMessage and OutMessage objects from JSON for the
 * store-object and message-view interfaces it implements, and also runs as a small command-line
 * tool that prints their JSON schemas. Every public creator ends in one private (id, json) method
 * per type, which calls that type's constructor and turns checked exceptions into
 * RuntimeException. byte[] and ByteBuffer inputs are first decoded as UTF-8 text. The interface
 * methods create and wrap switch on the numeric type codes declared at the top and dispatch to
 * those same private methods. A single static Jackson ObjectMapper is configured once at class
 * load and used by the schema generator.
 */
package com.prilavia.rog.log.test.unit.messages.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.io.StringWriter;

/**
 * One instance serves both factory roles; it has no instance fields, so all instances behave alike
 * and the real work sits in static methods.
 */
@AdmGenerated(encoding="Json", compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
public final class Factory implements com.prilavia.ods.IStoreObjectFactory, com.prilavia.sma.MessageViewFactory {
	/**
	 * -1000 is the value getOfid returns for OFID and getVfid returns for VFID.
	 */
	public static final short OFID=-1000, VFID=-1000, TFID=-1000;
	/**
	 * Type codes that the create and wrap switches match on; for example, a store request with
	 * type 4 builds a Customer and a view request with type 1 builds an InMessage, while a code
	 * without a case, such as ID_Address (3), ends in an "unknown ... type" RuntimeException.
	 */
	public static final short ID_Customer=4, ID_InMessage=1, ID_Supplier=6, ID_Address=3, ID_Employee=5, ID_OutMessage=2;

	/**
	 * Shared Jackson mapper with package visibility; its settings are fixed in the static block
	 * below, except that generateJsonSchemas briefly switches indentation on and then restores it.
	 */
	static final com.fasterxml.jackson.databind.ObjectMapper mapper;
	static {
		// Runs once, when the class is loaded, so nv.indent.json is read a single time and later
		// changes to that property do not reach this mapper.
		mapper = new com.fasterxml.jackson.databind.ObjectMapper();

		mapper
			//Use Jackson annotation
			.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
			//Disable auto detection
	        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
	        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
	        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
	        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
	        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
	        //Ensure getters are used for setters.
	        .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
			//Disable failure on unknown properties
			.configure(com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
			//Read unknown enum values as null
			.configure(com.fasterxml.jackson.databind.DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
			//Disable failure on empty beans.
			.configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			//Indent output only if nv.indent.json is set (off by default)
			.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, com.prilavia.util.UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.indent.json", false));
	}


	/**
	 * Ignores props and returns a new instance on each call; since the class holds no state, any
	 * instance can be used in place of another.
	 */
	@SuppressWarnings("unused")
	public static final Factory create(java.util.Properties props) {
		return new Factory();
	}

	/**
	 * Returns one text block that holds, in a fixed order, each of five class names followed by
	 * its indented JSON schema and a blank line, e.g. "Customer {...}" then "InMessage {...}" and
	 * so on; any Jackson error reaches the caller as a checked Exception.
	 */
	public static final String generateJsonSchemas() throws Exception {
		// Saves the current indent setting so the finally block can put it back, even if schema
		// generation throws.
		final boolean indentOutputEnabled = mapper.isEnabled(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT);
		try {
			// Forces indented schemas whatever nv.indent.json says.
			mapper.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, true);
			StringBuilder sb = new StringBuilder();
			StringWriter sw = new StringWriter();
			sb.append("Customer ");
			mapper.writeValue(sw, mapper.generateJsonSchema(Customer.class));
			sb.append(sw.toString()).append("\n\n");
			// A fresh StringWriter for each class keeps each section to one schema; reusing the
			// old writer would repeat all earlier schemas in every later section.
			sw = new StringWriter();
			sb.append("InMessage ");
			mapper.writeValue(sw, mapper.generateJsonSchema(InMessage.class));
			sb.append(sw.toString()).append("\n\n");
			sw = new StringWriter();
			sb.append("Supplier ");
			mapper.writeValue(sw, mapper.generateJsonSchema(Supplier.class));
			sb.append(sw.toString()).append("\n\n");
			sw = new StringWriter();
			sb.append("Employee ");
			mapper.writeValue(sw, mapper.generateJsonSchema(Employee.class));
			sb.append(sw.toString()).append("\n\n");
			sw = new StringWriter();
			sb.append("OutMessage ");
			mapper.writeValue(sw, mapper.generateJsonSchema(OutMessage.class));
			sb.append(sw.toString()).append("\n\n");
			return sb.toString();
		} finally {
			// Restores the saved indent value on both the normal path and the exception path.
			mapper.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indentOutputEnabled);
		}
	}

	/**
	 * Core builder for Customer: every Customer creator ends here and passes an id and the JSON
	 * text to the constructor, with json null when the no-JSON creators call it.
	 */
	private static final Customer createCustomerFromJson(com.eaio.uuid.UUID id, String json) {
		try {
			return new Customer(id, json);
		} catch (Exception ex) {
			// RuntimeExceptions pass through unchanged; checked exceptions are wrapped so callers
			// need no throws clause.
			if(ex instanceof RuntimeException) {
				throw (RuntimeException)ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Reads the buffer's remaining bytes through protobuf's ByteString, decodes them as UTF-8, and
	 * then parses the result like any other JSON string.
	 */
	private static final Customer createCustomerFromSerializedJson(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedJson) {
		return createCustomerFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	/**
	 * Same as the ByteBuffer overload but for a whole array; e.g. the two bytes of {} become the
	 * two-character string "{}".
	 */
	private static final Customer createCustomerFromSerializedJson(com.eaio.uuid.UUID id, byte[] serializedJson) {
		return createCustomerFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}
	
	/**
	 * Gives the new Customer a freshly generated UUID and no JSON; createCustomer(id) below uses
	 * the caller's id instead.
	 */
	public static final Customer createCustomer() {
		return createCustomerFromJson(new com.eaio.uuid.UUID(), null);
	}
	
	public static final Customer createCustomer(com.eaio.uuid.UUID id) {
		return createCustomerFromJson(id, null);
	}
	
	public static final Customer createCustomerFromJson(String json) {
		return createCustomerFromJson(new com.eaio.uuid.UUID(), json);
	}

	public static final Customer createCustomerFromSerializedJson(java.nio.ByteBuffer serializedJson) {
		return createCustomerFromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
	}

	public static final Customer createCustomerFromSerializedJson(byte[] serializedJson) {
		return createCustomerFromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
	}

	/**
	 * Core builder for InMessage with the same exception rule as Customer; unlike the Customer
	 * creators, the public InMessage creators pass a null id here rather than a new UUID.
	 */
	private static final InMessage createInMessageFromJson(com.eaio.uuid.UUID id, String json) {
		try {
			return new InMessage(id, json);
		} catch (Exception ex) {
			if(ex instanceof RuntimeException) {
				throw (RuntimeException)ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}

	private static final InMessage createInMessageFromSerializedJson(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedJson) {
		return createInMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	private static final InMessage createInMessageFromSerializedJson(com.eaio.uuid.UUID id, byte[] serializedJson) {
		return createInMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}
	
	/**
	 * Passes null for both id and JSON; create(short) reaches this method for ID_InMessage.
	 */
	public static final InMessage createInMessage() {
		return createInMessageFromJson(null, null);
	}
	
	public static final InMessage createInMessage(com.eaio.uuid.UUID id) {
		return createInMessageFromJson(id, null);
	}
	
	public static final InMessage createInMessageFromJson(String json) {
		return createInMessageFromJson(null, json);
	}

	public static final InMessage createInMessageFromSerializedJson(java.nio.ByteBuffer serializedJson) {
		return createInMessageFromSerializedJson(null, serializedJson);
	}

	public static final InMessage createInMessageFromSerializedJson(byte[] serializedJson) {
		return createInMessageFromSerializedJson(null, serializedJson);
	}

	/**
	 * Supplier follows the Customer pattern: public creators that take no id generate a new UUID.
	 */
	private static final Supplier createSupplierFromJson(com.eaio.uuid.UUID id, String json) {
		try {
			return new Supplier(id, json);
		} catch (Exception ex) {
			if(ex instanceof RuntimeException) {
				throw (RuntimeException)ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}

	private static final Supplier createSupplierFromSerializedJson(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedJson) {
		return createSupplierFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	private static final Supplier createSupplierFromSerializedJson(com.eaio.uuid.UUID id, byte[] serializedJson) {
		return createSupplierFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}
	
	public static final Supplier createSupplier() {
		return createSupplierFromJson(new com.eaio.uuid.UUID(), null);
	}
	
	public static final Supplier createSupplier(com.eaio.uuid.UUID id) {
		return createSupplierFromJson(id, null);
	}
	
	public static final Supplier createSupplierFromJson(String json) {
		return createSupplierFromJson(new com.eaio.uuid.UUID(), json);
	}

	public static final Supplier createSupplierFromSerializedJson(java.nio.ByteBuffer serializedJson) {
		return createSupplierFromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
	}

	public static final Supplier createSupplierFromSerializedJson(byte[] serializedJson) {
		return createSupplierFromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
	}

	/**
	 * Employee follows the same pattern as Customer and Supplier, including a fresh UUID when no
	 * id is given.
	 */
	private static final Employee createEmployeeFromJson(com.eaio.uuid.UUID id, String json) {
		try {
			return new Employee(id, json);
		} catch (Exception ex) {
			if(ex instanceof RuntimeException) {
				throw (RuntimeException)ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}

	private static final Employee createEmployeeFromSerializedJson(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedJson) {
		return createEmployeeFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	private static final Employee createEmployeeFromSerializedJson(com.eaio.uuid.UUID id, byte[] serializedJson) {
		return createEmployeeFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}
	
	public static final Employee createEmployee() {
		return createEmployeeFromJson(new com.eaio.uuid.UUID(), null);
	}
	
	public static final Employee createEmployee(com.eaio.uuid.UUID id) {
		return createEmployeeFromJson(id, null);
	}
	
	public static final Employee createEmployeeFromJson(String json) {
		return createEmployeeFromJson(new com.eaio.uuid.UUID(), json);
	}

	public static final Employee createEmployeeFromSerializedJson(java.nio.ByteBuffer serializedJson) {
		return createEmployeeFromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
	}

	public static final Employee createEmployeeFromSerializedJson(byte[] serializedJson) {
		return createEmployeeFromSerializedJson(new com.eaio.uuid.UUID(), serializedJson);
	}

	/**
	 * OutMessage follows the InMessage pattern: the id stays null unless the caller supplies one.
	 */
	private static final OutMessage createOutMessageFromJson(com.eaio.uuid.UUID id, String json) {
		try {
			return new OutMessage(id, json);
		} catch (Exception ex) {
			if(ex instanceof RuntimeException) {
				throw (RuntimeException)ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}

	private static final OutMessage createOutMessageFromSerializedJson(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedJson) {
		return createOutMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	private static final OutMessage createOutMessageFromSerializedJson(com.eaio.uuid.UUID id, byte[] serializedJson) {
		return createOutMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}
	
	public static final OutMessage createOutMessage() {
		return createOutMessageFromJson(null, null);
	}
	
	public static final OutMessage createOutMessage(com.eaio.uuid.UUID id) {
		return createOutMessageFromJson(id, null);
	}
	
	public static final OutMessage createOutMessageFromJson(String json) {
		return createOutMessageFromJson(null, json);
	}

	public static final OutMessage createOutMessageFromSerializedJson(java.nio.ByteBuffer serializedJson) {
		return createOutMessageFromSerializedJson(null, serializedJson);
	}

	public static final OutMessage createOutMessageFromSerializedJson(byte[] serializedJson) {
		return createOutMessageFromSerializedJson(null, serializedJson);
	}

	//////////////////////////////////////////////////////////////////////////////////////
	////
	//// IStoreObjectFactory
	////
	//////////////////////////////////////////////////////////////////////////////////////

	@Override
	public final short getOfid() {
		// Returns OFID (-1000) for every instance.
		return OFID;
	}

	/**
	 * Rebuilds an object from a packet: only Json encoding is handled, the packet body must be a
	 * PktBodyText whose text is the object's JSON, and the given id is passed through unchanged
	 * for every type.
	 */
	@Override
	public final com.prilavia.ods.IStoreObject create(short type, com.eaio.uuid.UUID id, com.prilavia.ods.IStoreObject.EncodingType encodingType,
			com.prilavia.pkt.PktPacket packet) {

		try {
			switch(encodingType) {
			case Json:
				switch(type) {
				case ID_Customer:
					// A body of any other class fails this cast with ClassCastException, which the
					// outer catch rethrows as it is.
					return createCustomerFromJson(id, ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText());
				case ID_InMessage:
					return createInMessageFromJson(id, ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText());
				case ID_Supplier:
					return createSupplierFromJson(id, ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText());
				case ID_Employee:
					return createEmployeeFromJson(id, ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText());
				case ID_OutMessage:
					return createOutMessageFromJson(id, ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText());
				default:
					// For example, type 3 reaches this line and yields "unknown object type: 3".
					throw new RuntimeException("unknown object type: " + type);
				}	
			// Any encoding other than Json is rejected before the type is looked at.
			default:
				throw new RuntimeException("unknown encoding type");
			}
		} catch(Exception ex) {
			// Same rule as the creators: runtime exceptions go through as they are, and checked
			// ones are wrapped.
			if(ex instanceof RuntimeException) {
				throw (RuntimeException)ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}


	//////////////////////////////////////////////////////////////////////////////////////
	////
	//// MessageViewFactory
	////
	//////////////////////////////////////////////////////////////////////////////////////

	@Override
	public final short getVfid() {
		// Returns VFID (-1000) for every instance.
		return VFID;
	}

	/**
	 * Makes a message view with no JSON and a null id; only the two message codes have a case, so
	 * Customer, Supplier or Employee codes throw here even though those types have creators.
	 */
	@Override
	public final com.prilavia.sma.MessageView create(short type) {
		try {
			switch(type) {
			case ID_InMessage:
				return createInMessage();
			case ID_OutMessage:
				return createOutMessage();
			default:
				throw new RuntimeException("unknown messsage type: " + type);
			}
		} catch(Exception ex) {
			if(ex instanceof RuntimeException) {
				throw (RuntimeException)ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Wraps an already serialized message: a String is parsed directly, while byte[] and
	 * ByteBuffer payloads are first decoded as UTF-8; every result gets a null id.
	 */
	@Override
	public final com.prilavia.sma.MessageView wrap(short type, int encodingType, Object message) {

		try {
			switch(encodingType) {
			// Only encoding code 5 is handled, and its branch treats the payload as JSON text; any
			// other code throws "unknown encoding type".
			case 5:
				if(message instanceof String) {
					String json = (String)message;
					switch(type) {
					case ID_InMessage:
						return createInMessageFromJson(null, json);
					case ID_OutMessage:
						return createOutMessageFromJson(null, json);
					default:
						throw new RuntimeException("unknown message type: " + type);
					}
				} else if(message instanceof byte[]) {
					switch(type) {
					case ID_InMessage:
						return createInMessageFromJson(null, com.google.protobuf.ByteString.copyFrom((byte[])message).toStringUtf8());
					case ID_OutMessage:
						return createOutMessageFromJson(null, com.google.protobuf.ByteString.copyFrom((byte[])message).toStringUtf8());
					default:
						throw new RuntimeException("unknown object type: " + type);
					}
				} else if(message instanceof java.nio.ByteBuffer) {
					switch(type) {
					case ID_InMessage:
						return createInMessageFromJson(null, com.google.protobuf.ByteString.copyFrom((java.nio.ByteBuffer)message).toStringUtf8());
					case ID_OutMessage:
						return createOutMessageFromJson(null, com.google.protobuf.ByteString.copyFrom((java.nio.ByteBuffer)message).toStringUtf8());
					default:
						throw new RuntimeException("unknown object type: " + type);
					}
				} else {
					// Any other payload class lands here; a null message does too, and
					// message.getClass() then throws NullPointerException, which the catch
					// forwards unchanged.
					throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for JSON encoded message");
				}
			default:
				throw new RuntimeException("unknown encoding type");
			}
		} catch(Exception ex) {
			if(ex instanceof RuntimeException) {
				throw (RuntimeException)ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}


	//////////////////////////////////////////////////////////////////////////////////////
	////
	//// JSON Schemas program
	////
	//////////////////////////////////////////////////////////////////////////////////////

	private final static void printUsage() {
		// Writes to standard error, so the usage text never mixes with schema text on standard
		// output.
		System.err.println("Usage: Factory <options>");
		System.err.println("Options:");
		System.err.println("    [{-j, --jsonSchema} generate json schemas]");
		System.err.println("       Generate schemas for all elements handled by this factory to standard output. ");
		System.err.println("    [{-h, --help} print this help string]");
	}

	/**
	 * Command-line entry point: -j/--jsonSchema prints all schemas to standard output and
	 * -h/--help prints usage; an option that is not given counts as false.
	 */
	public static final void main(String[] args) throws Exception {
		jargs.gnu.CmdLineParser parser = new jargs.gnu.CmdLineParser();
		final jargs.gnu.CmdLineParser.Option jsonSchemaOption = parser.addBooleanOption('j', "jsonSchema");
		final jargs.gnu.CmdLineParser.Option helpOption = parser.addBooleanOption('h', "help");
		try {
			parser.parse(args);
			// Help takes precedence: when both -h and -j are given, only the usage text is
			// printed.
			if(!(Boolean)parser.getOptionValue(helpOption, false)) { 
				// With neither option, the program ends without any output.
				if((Boolean)parser.getOptionValue(jsonSchemaOption, false)) {
					System.out.println(generateJsonSchemas());
				}
			} else {
				printUsage();
			}
		} catch(Exception ex) {
			// Parse failures and schema generation errors both end here: the message goes to
			// standard error, the usage text follows, and main returns normally.
			System.err.println(ex.getMessage());
			printUsage();
		}
	}
}
