package com.prilavia.rog.log.test.unit.messages.xbuf;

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

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public final class Factory implements IStoreObjectFactory, MessageViewFactory {

	/**
	 * The object factory id
	 */
	public static final short OFID = -1000;

	/**
	 * The message view factory id
	 */
	public static final short VFID = -1000;

	/**
	 * The packet type factory id
	 */
	public static final short TFID = -1000;

	/**
	 * Type id for objects of class Customer
	 */
	public static final short ID_Customer = 4;

	/**
	 * Type id for message views of class InMessage
	 */
	public static final short ID_InMessage = 1;

	/**
	 * Type id for objects of class Supplier
	 */
	public static final short ID_Supplier = 6;

	/**
	 * Type id for objects of class Address
	 */
	public static final short ID_Address = 3;

	/**
	 * Type id for objects of class Employee
	 */
	public static final short ID_Employee = 5;

	/**
	 * Type id for message views of class OutMessage
	 */
	public static final short ID_OutMessage = 2;

	// Internal jackson object mapper
	static final ObjectMapper mapper = new ObjectMapper();

	// Annotation-driven JSON mapping; output indentation controlled by nv.indent.json
	static {
		// Only annotated properties are mapped, because getter, is-getter, field, setter and
		// creator auto-detection are all off. Unknown JSON properties are skipped, unknown enum
		// names read as null, and objects with no mapped property serialize instead of failing.
		// Indentation comes from nv.indent.json (default false) and is read once, at class
		// initialization.
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false)
				.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
				.configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false)
				.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
				.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
				.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
				.configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
				.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
				.configure(SerializationFeature.INDENT_OUTPUT,
				UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false));
	}

	/**
	 * props is never read. Every call returns a separate Factory, but all instances share the
	 * static mapper and the packet types registered at class load.
	 */
	public static final Factory create(Properties props) {
		final Factory factory = new Factory();
		return factory;
	}

	/////////////////////////////////////////////////////////////
	//
	// Customer creation methods for XBUF object 
	//
	/////////////////////////////////////////////////////////////

	// Manual object creation for XBUF object container 
	private static final Customer createCustomerFromXbufContainerPacket(UUID id, PktPacket packet) {
		// Ownership rule: the packet reference passed in is always released by the finally below.
		// This holds whether an object is revived, newly constructed, or construction throws. A
		// caller that still needs the packet afterwards must acquire it before calling.
		try {
			// A packet that already carries an object under tag 3 has that object revived with
			// undispose(id) rather than a second one being constructed.
			Customer object = (Customer) packet.getTag(3);
			if (object != null) {
				object.undispose(id);
				return object;
			}
			// The constructor runs before the finally releases the caller's reference, so it sees
			// a live packet.
			return new Customer(id, packet);
		} finally {
			packet.dispose();
		}
	}

	// Manual object creation for XBUF object container 
	private static final Customer createCustomerFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
		try {
			return createCustomerFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
		} catch (Exception e) {
			// Checked exceptions are wrapped with the original as cause. Unchecked ones pass
			// through unchanged, so callers see their original type.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	// Manual object creation for XBUF object container 
	private static final Customer createCustomerFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
		// ByteBuffer.wrap covers the whole array starting at position 0, so the entire array must
		// hold exactly one serialized packet.
		return createCustomerFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}

	// Manual object creation for XBUF object container 
	private static final Customer createCustomerFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
		try {
			// createCustomer() serves only to obtain a packet already typed as PKTID_Customer. Its
			// view and the UUID generated for it are dropped, and the object is rebuilt below with
			// the caller's id.
			final MessageView view = createCustomer();
			final PktPacket packet = (PktPacket) view.getMessage();
			// Takes an extra reference before the view is disposed, so the packet stays usable for
			// the deserialize below. The finally in createCustomerFromXbufContainerPacket gives
			// that reference back.
			packet.acquire();
			view.dispose();
			// Reads the bytes between the buffer's current position and its limit, so the caller
			// must position the buffer at the start of the container.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createCustomerFromXbufContainerPacket(id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	// Manual object creation for XBUF object container 
	private static final Customer createCustomerFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
		try {
			final MessageView view = createCustomer();
			final PktPacket packet = (PktPacket) view.getMessage();
			packet.acquire();
			view.dispose();
			// Always reads the whole array from offset 0. To read a slice, wrap it in a ByteBuffer
			// and use the ByteBuffer overload.
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createCustomerFromXbufContainerPacket(id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Instantiates a Customer object
	 * @return the newly created object
	 */
	public static final Customer createCustomer() {
		// Store objects get a new UUID here. Compare createInMessage, whose id is null.
		final UUID id = new UUID();
		return createCustomerFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_Customer));
	}

	/**
	 * Instantiates a Customer object
	 * @param id the id for the object just created (can be null)
	 * @return the newly created object
	 */
	public static final Customer createCustomer(UUID id) {
		// A null id is passed through unchanged to the constructor or to undispose.
		return createCustomerFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_Customer));
	}

	/**
	 * Instantiates a Customer object from an XBUF container packet.
	 * @param packet to load from
	 * @return the newly created object
	 */
	public static final Customer createCustomerFromXbufContainerPacket(PktPacket packet) {
		// Only packets whose body type is PKTID_Customer are accepted. Any other type throws
		// before the packet is touched, so ownership stays with the caller in that case.
		if (packet.getBody().getType() == PKTID_Customer) {
			final UUID id = new UUID();
			return createCustomerFromXbufContainerPacket(id, packet);
		} else {
			throw new IllegalArgumentException(
				"invalid packet type [exp=PKTID_Customer, actual=packet.getBody().getType()]");
		}
	}

	/**
	 * Creates a Customer object from a packet in serialized form.
	 * @param serializedPacket the serialized packet
	 */
	public static final Customer createCustomerFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		final UUID id = new UUID();
		return createCustomerFromSerializedXbufContainerPacket(id, serializedPacket);
	}

	/**
	 * Creates a Customer object from a packet in serialized form.
	 * @param serializedPacket the serialized packet
	 */
	public static final Customer createCustomerFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
		final UUID id = new UUID();
		return createCustomerFromSerializedXbufContainerPacket(id, serializedPacket);
	}

	/**
	 * Instantiates a Customer object from an XBUF message in serialized form 
	 * @param serializedContainer buffer holding serialized form to deserialize
	 * @return the newly created object
	 */
	public static final Customer createCustomerFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		final UUID id = new UUID();
		return createCustomerFromSerializedXbufContainer(id, serializedContainer);
	}

	/**
	 * Instantiates a Customer object from an XBUF message in serialized form 
	 * @param serializedContainer buffer holding serialized form to deserialize
	 * @return the newly created object
	 */
	public static final Customer createCustomerFromSerializedXbufContainer(byte[] serializedContainer) {
		final UUID id = new UUID();
		return createCustomerFromSerializedXbufContainer(id, serializedContainer);
	}

	/**
	 * Instantiates a Customer object from a JSON serialized string
	 * @param json JSON serialized string holding JSON serialized form to deserialize
	 * @return the newly created object
	 */
	public static final Customer createCustomerFromJson(String json) {
		// The JSON is applied to a brand-new Customer that already has its own new UUID.
		return createCustomer().deserializeFromJson(json);
	}

	/**
	 * Each packet type id is -32767000 minus the type id: ID_Customer 4 gives -32767004. The
	 * registered name CustomerXbufPacket.1000.4 carries the same 4 and the magnitude of OFID, so
	 * keep all three in step.
	 */
	public static final int PKTID_Customer = -32767004;

	// Registers the Customer packet type with the packet factory
	static {
		// Static blocks run when Factory is initialized, before any of its static methods can run.
		// As a result, createPacket(PKTID_Customer) always finds the type registered.
		PktFactory.PktType pktType =
			PktFactory.PktType.create(Factory.PKTID_Customer, "CustomerXbufPacket.1000.4", "com.prilavia.rog.log.test.unit.messages.xbuf.Customer$PacketBody", 0, 0, true, null);
		PktFactory.getInstance().registerPacketType(pktType);
	}

	/////////////////////////////////////////////////////////////
	//
	// InMessage creation methods for XBUF object 
	//
	/////////////////////////////////////////////////////////////

	// Manual object creation for XBUF object container 
	private static final InMessage createInMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			// Same reuse-or-construct rule as for Customer. The finally always releases the packet
			// reference passed in.
			InMessage object = (InMessage) packet.getTag(3);
			if (object != null) {
				object.undispose(id);
				return object;
			}
			return new InMessage(id, packet);
		} finally {
			packet.dispose();
		}
	}

	// Manual object creation for XBUF object container 
	private static final InMessage createInMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
		try {
			return createInMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	// Manual object creation for XBUF object container 
	private static final InMessage createInMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
		return createInMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}

	// Manual object creation for XBUF object container 
	private static final InMessage createInMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
		try {
			// The view exists only to obtain a packet of type PKTID_InMessage. The extra reference
			// taken below keeps that packet alive after the view is disposed.
			final MessageView view = createInMessage();
			final PktPacket packet = (PktPacket) view.getMessage();
			packet.acquire();
			view.dispose();
			// Reads from the buffer's position to its limit.
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createInMessageFromXbufContainerPacket(id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	// Manual object creation for XBUF object container 
	private static final InMessage createInMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
		try {
			final MessageView view = createInMessage();
			final PktPacket packet = (PktPacket) view.getMessage();
			packet.acquire();
			view.dispose();
			// Reads the whole array from offset 0.
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createInMessageFromXbufContainerPacket(id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Instantiates an InMessage MessageView object backed by a newly created packet.
	 * @return the newly created message view object
	 */
	public static final InMessage createInMessage() {
		// Message views start with a null id, unlike store objects such as Customer. Every
		// InMessage entry point here passes null unless the caller supplies an id.
		final UUID id = null;
		return createInMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_InMessage));
	}

	/**
	 * Instantiates an InMessage MessageView object backed by a newly created packet.
	 * @param id the id for the view object just created (can be null)
	 * @return the newly created message view object
	 */
	public static final InMessage createInMessage(UUID id) {
		return createInMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_InMessage));
	}

	/**
	 * Instantiates an InMessage MessageView object from an XBUF container packet.
	 * @param packet to load from
	 * @return the newly created message view object
	 */
	public static final InMessage createInMessageFromXbufContainerPacket(PktPacket packet) {
		// Rejects any other body type before the packet is touched.
		if (packet.getBody().getType() == PKTID_InMessage) {
			final UUID id = null;
			return createInMessageFromXbufContainerPacket(id, packet);
		} else {
			throw new IllegalArgumentException(
				"invalid packet type [exp=PKTID_InMessage, actual=packet.getBody().getType()]");
		}
	}

	/**
	 * Creates an InMessage MessageView object from a packet in serialized form.
	 * @param serializedPacket the serialized packet
	 */
	public static final InMessage createInMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		final UUID id = null;
		return createInMessageFromSerializedXbufContainerPacket(id, serializedPacket);
	}

	/**
	 * Creates an InMessage MessageView object from a packet in serialized form.
	 * @param serializedPacket the serialized packet
	 */
	public static final InMessage createInMessageFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
		final UUID id = null;
		return createInMessageFromSerializedXbufContainerPacket(id, serializedPacket);
	}

	/**
	 * Instantiates an InMessage MessageView object from an XBUF message in serialized form 
	 * @param serializedContainer buffer holding serialized form to deserialize
	 * @return the newly created message view object
	 */
	public static final InMessage createInMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		final UUID id = null;
		return createInMessageFromSerializedXbufContainer(id, serializedContainer);
	}

	/**
	 * Instantiates an InMessage MessageView object from an XBUF message in serialized form 
	 * @param serializedContainer buffer holding serialized form to deserialize
	 * @return the newly created message view object
	 */
	public static final InMessage createInMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		final UUID id = null;
		return createInMessageFromSerializedXbufContainer(id, serializedContainer);
	}

	/**
	 * Instantiates an InMessage object from a JSON serialized string
	 * @param json JSON serialized string holding JSON serialized form to deserialize
	 * @return the newly created object
	 */
	public static final InMessage createInMessageFromJson(String json) {
		// The JSON is applied to a fresh view whose id is null.
		return createInMessage().deserializeFromJson(json);
	}

	/**
	 * -32767000 minus ID_InMessage 1. The registered name ends in .1000.1.
	 */
	public static final int PKTID_InMessage = -32767001;

	// Registers the InMessage packet type with the packet factory
	static {
		PktFactory.PktType pktType =
			PktFactory.PktType.create(Factory.PKTID_InMessage, "InMessageXbufPacket.1000.1", "com.prilavia.rog.log.test.unit.messages.xbuf.InMessage$PacketBody", 0, 0, true, null);
		PktFactory.getInstance().registerPacketType(pktType);
	}

	/////////////////////////////////////////////////////////////
	//
	// Supplier creation methods for XBUF object 
	//
	/////////////////////////////////////////////////////////////

	// Manual object creation for XBUF object container 
	private static final Supplier createSupplierFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			// Same reuse-or-construct rule, with the packet released in every path.
			Supplier object = (Supplier) packet.getTag(3);
			if (object != null) {
				object.undispose(id);
				return object;
			}
			return new Supplier(id, packet);
		} finally {
			packet.dispose();
		}
	}

	// Manual object creation for XBUF object container 
	private static final Supplier createSupplierFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
		try {
			return createSupplierFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	// Manual object creation for XBUF object container 
	private static final Supplier createSupplierFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
		return createSupplierFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}

	// Manual object creation for XBUF object container 
	private static final Supplier createSupplierFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
		try {
			// The view only supplies a packet of type PKTID_Supplier; acquire keeps that packet
			// alive once the view is disposed.
			final MessageView view = createSupplier();
			final PktPacket packet = (PktPacket) view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createSupplierFromXbufContainerPacket(id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	// Manual object creation for XBUF object container 
	private static final Supplier createSupplierFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
		try {
			final MessageView view = createSupplier();
			final PktPacket packet = (PktPacket) view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createSupplierFromXbufContainerPacket(id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Instantiates a Supplier object
	 * @return the newly created object
	 */
	public static final Supplier createSupplier() {
		// Supplier, as a store object, gets a new UUID rather than null.
		final UUID id = new UUID();
		return createSupplierFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_Supplier));
	}

	/**
	 * Instantiates a Supplier object
	 * @param id the id for the object just created (can be null)
	 * @return the newly created object
	 */
	public static final Supplier createSupplier(UUID id) {
		return createSupplierFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_Supplier));
	}

	/**
	 * Instantiates a Supplier object from an XBUF container packet.
	 * @param packet to load from
	 * @return the newly created object
	 */
	public static final Supplier createSupplierFromXbufContainerPacket(PktPacket packet) {
		// Rejects any other body type before the packet is touched.
		if (packet.getBody().getType() == PKTID_Supplier) {
			final UUID id = new UUID();
			return createSupplierFromXbufContainerPacket(id, packet);
		} else {
			throw new IllegalArgumentException(
				"invalid packet type [exp=PKTID_Supplier, actual=packet.getBody().getType()]");
		}
	}

	/**
	 * Creates a Supplier object from a packet in serialized form.
	 * @param serializedPacket the serialized packet
	 */
	public static final Supplier createSupplierFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		final UUID id = new UUID();
		return createSupplierFromSerializedXbufContainerPacket(id, serializedPacket);
	}

	/**
	 * Creates a Supplier object from a packet in serialized form.
	 * @param serializedPacket the serialized packet
	 */
	public static final Supplier createSupplierFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
		final UUID id = new UUID();
		return createSupplierFromSerializedXbufContainerPacket(id, serializedPacket);
	}

	/**
	 * Instantiates a Supplier object from an XBUF message in serialized form 
	 * @param serializedContainer buffer holding serialized form to deserialize
	 * @return the newly created object
	 */
	public static final Supplier createSupplierFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		final UUID id = new UUID();
		return createSupplierFromSerializedXbufContainer(id, serializedContainer);
	}

	/**
	 * Instantiates a Supplier object from an XBUF message in serialized form 
	 * @param serializedContainer buffer holding serialized form to deserialize
	 * @return the newly created object
	 */
	public static final Supplier createSupplierFromSerializedXbufContainer(byte[] serializedContainer) {
		final UUID id = new UUID();
		return createSupplierFromSerializedXbufContainer(id, serializedContainer);
	}

	/**
	 * Instantiates a Supplier object from a JSON serialized string
	 * @param json JSON serialized string holding JSON serialized form to deserialize
	 * @return the newly created object
	 */
	public static final Supplier createSupplierFromJson(String json) {
		return createSupplier().deserializeFromJson(json);
	}

	/**
	 * -32767000 minus ID_Supplier 6. The registered name ends in .1000.6.
	 */
	public static final int PKTID_Supplier = -32767006;

	// Registers the Supplier packet type with the packet factory
	static {
		PktFactory.PktType pktType =
			PktFactory.PktType.create(Factory.PKTID_Supplier, "SupplierXbufPacket.1000.6", "com.prilavia.rog.log.test.unit.messages.xbuf.Supplier$PacketBody", 0, 0, true, null);
		PktFactory.getInstance().registerPacketType(pktType);
	}

	/////////////////////////////////////////////////////////////
	//
	// Employee creation methods for XBUF object 
	//
	/////////////////////////////////////////////////////////////

	// Manual object creation for XBUF object container 
	private static final Employee createEmployeeFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			// Same reuse-or-construct rule, with the packet released in every path.
			Employee object = (Employee) packet.getTag(3);
			if (object != null) {
				object.undispose(id);
				return object;
			}
			return new Employee(id, packet);
		} finally {
			packet.dispose();
		}
	}

	// Manual object creation for XBUF object container 
	private static final Employee createEmployeeFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
		try {
			return createEmployeeFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	// Manual object creation for XBUF object container 
	private static final Employee createEmployeeFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
		return createEmployeeFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}

	// Manual object creation for XBUF object container 
	private static final Employee createEmployeeFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
		try {
			// The view only supplies a packet of type PKTID_Employee; acquire keeps that packet
			// alive once the view is disposed.
			final MessageView view = createEmployee();
			final PktPacket packet = (PktPacket) view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createEmployeeFromXbufContainerPacket(id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	// Manual object creation for XBUF object container 
	private static final Employee createEmployeeFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
		try {
			final MessageView view = createEmployee();
			final PktPacket packet = (PktPacket) view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createEmployeeFromXbufContainerPacket(id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Instantiates a Employee object
	 * @return the newly created object
	 */
	public static final Employee createEmployee() {
		// Employee, as a store object, gets a new UUID rather than null.
		final UUID id = new UUID();
		return createEmployeeFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_Employee));
	}

	/**
	 * Instantiates a Employee object
	 * @param id the id for the object just created (can be null)
	 * @return the newly created object
	 */
	public static final Employee createEmployee(UUID id) {
		return createEmployeeFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_Employee));
	}

	/**
	 * Instantiates a Employee object from an XBUF container packet.
	 * @param packet to load from
	 * @return the newly created object
	 */
	public static final Employee createEmployeeFromXbufContainerPacket(PktPacket packet) {
		// Rejects any other body type before the packet is touched.
		if (packet.getBody().getType() == PKTID_Employee) {
			final UUID id = new UUID();
			return createEmployeeFromXbufContainerPacket(id, packet);
		} else {
			throw new IllegalArgumentException(
				"invalid packet type [exp=PKTID_Employee, actual=packet.getBody().getType()]");
		}
	}

	/**
	 * Creates an Employee object from a packet in serialized form.
	 * @param serializedPacket the serialized packet
	 */
	public static final Employee createEmployeeFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		final UUID id = new UUID();
		return createEmployeeFromSerializedXbufContainerPacket(id, serializedPacket);
	}

	/**
	 * Creates an Employee object from a packet in serialized form.
	 * @param serializedPacket the serialized packet
	 */
	public static final Employee createEmployeeFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
		final UUID id = new UUID();
		return createEmployeeFromSerializedXbufContainerPacket(id, serializedPacket);
	}

	/**
	 * Instantiates a Employee object from an XBUF message in serialized form 
	 * @param serializedContainer buffer holding serialized form to deserialize
	 * @return the newly created object
	 */
	public static final Employee createEmployeeFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		final UUID id = new UUID();
		return createEmployeeFromSerializedXbufContainer(id, serializedContainer);
	}

	/**
	 * Instantiates a Employee object from an XBUF message in serialized form 
	 * @param serializedContainer buffer holding serialized form to deserialize
	 * @return the newly created object
	 */
	public static final Employee createEmployeeFromSerializedXbufContainer(byte[] serializedContainer) {
		final UUID id = new UUID();
		return createEmployeeFromSerializedXbufContainer(id, serializedContainer);
	}

	/**
	 * Instantiates a Employee object from a JSON serialized string
	 * @param json JSON serialized string holding JSON serialized form to deserialize
	 * @return the newly created object
	 */
	public static final Employee createEmployeeFromJson(String json) {
		return createEmployee().deserializeFromJson(json);
	}

	/**
	 * -32767000 minus ID_Employee 5. The registered name ends in .1000.5.
	 */
	public static final int PKTID_Employee = -32767005;

	// Registers the Employee packet type with the packet factory
	static {
		PktFactory.PktType pktType =
			PktFactory.PktType.create(Factory.PKTID_Employee, "EmployeeXbufPacket.1000.5", "com.prilavia.rog.log.test.unit.messages.xbuf.Employee$PacketBody", 0, 0, true, null);
		PktFactory.getInstance().registerPacketType(pktType);
	}

	/////////////////////////////////////////////////////////////
	//
	// OutMessage creation methods for XBUF object 
	//
	/////////////////////////////////////////////////////////////

	// Manual object creation for XBUF object container 
	private static final OutMessage createOutMessageFromXbufContainerPacket(UUID id, PktPacket packet) {
		try {
			// Same reuse-or-construct rule, with the packet released in every path.
			OutMessage object = (OutMessage) packet.getTag(3);
			if (object != null) {
				object.undispose(id);
				return object;
			}
			return new OutMessage(id, packet);
		} finally {
			packet.dispose();
		}
	}

	// Manual object creation for XBUF object container 
	private static final OutMessage createOutMessageFromSerializedXbufContainerPacket(UUID id, ByteBuffer serializedPacket) {
		try {
			return createOutMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	// Manual object creation for XBUF object container 
	private static final OutMessage createOutMessageFromSerializedXbufContainerPacket(UUID id, byte[] serializedPacket) {
		return createOutMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
	}

	// Manual object creation for XBUF object container 
	private static final OutMessage createOutMessageFromSerializedXbufContainer(UUID id, ByteBuffer serializedContainer) {
		try {
			// The view only supplies a packet of type PKTID_OutMessage; acquire keeps that packet
			// alive once the view is disposed.
			final MessageView view = createOutMessage();
			final PktPacket packet = (PktPacket) view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
			return createOutMessageFromXbufContainerPacket(id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	// Manual object creation for XBUF object container 
	private static final OutMessage createOutMessageFromSerializedXbufContainer(UUID id, byte[] serializedContainer) {
		try {
			final MessageView view = createOutMessage();
			final PktPacket packet = (PktPacket) view.getMessage();
			packet.acquire();
			view.dispose();
			packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createOutMessageFromXbufContainerPacket(id, packet);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Instantiates an OutMessage MessageView object backed by a newly created packet.
	 * @return the newly created message view object
	 */
	public static final OutMessage createOutMessage() {
		// Like InMessage, OutMessage views start with a null id.
		final UUID id = null;
		return createOutMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_OutMessage));
	}

	/**
	 * Instantiates an OutMessage MessageView object backed by a newly created packet.
	 * @param id the id for the view object just created (can be null)
	 * @return the newly created message view object
	 */
	public static final OutMessage createOutMessage(UUID id) {
		return createOutMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_OutMessage));
	}

	/**
	 * Instantiates an OutMessage MessageView object from an XBUF container packet.
	 * @param packet to load from
	 * @return the newly created message view object
	 */
	public static final OutMessage createOutMessageFromXbufContainerPacket(PktPacket packet) {
		// Rejects any other body type before the packet is touched.
		if (packet.getBody().getType() == PKTID_OutMessage) {
			final UUID id = null;
			return createOutMessageFromXbufContainerPacket(id, packet);
		} else {
			throw new IllegalArgumentException(
				"invalid packet type [exp=PKTID_OutMessage, actual=packet.getBody().getType()]");
		}
	}

	/**
	 * Creates an OutMessage MessageView object from a packet in serialized form.
	 * @param serializedPacket the serialized packet
	 */
	public static final OutMessage createOutMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		final UUID id = null;
		return createOutMessageFromSerializedXbufContainerPacket(id, serializedPacket);
	}

	/**
	 * Creates an OutMessage MessageView object from a packet in serialized form.
	 * @param serializedPacket the serialized packet
	 */
	public static final OutMessage createOutMessageFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
		final UUID id = null;
		return createOutMessageFromSerializedXbufContainerPacket(id, serializedPacket);
	}

	/**
	 * Instantiates an OutMessage MessageView object from an XBUF message in serialized form 
	 * @param serializedContainer buffer holding serialized form to deserialize
	 * @return the newly created message view object
	 */
	public static final OutMessage createOutMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		final UUID id = null;
		return createOutMessageFromSerializedXbufContainer(id, serializedContainer);
	}

	/**
	 * Instantiates an OutMessage MessageView object from an XBUF message in serialized form 
	 * @param serializedContainer buffer holding serialized form to deserialize
	 * @return the newly created message view object
	 */
	public static final OutMessage createOutMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		final UUID id = null;
		return createOutMessageFromSerializedXbufContainer(id, serializedContainer);
	}

	/**
	 * Instantiates an OutMessage object from a JSON serialized string
	 * @param json JSON serialized string holding JSON serialized form to deserialize
	 * @return the newly created object
	 */
	public static final OutMessage createOutMessageFromJson(String json) {
		return createOutMessage().deserializeFromJson(json);
	}

	/**
	 * -32767000 minus ID_OutMessage 2. The registered name ends in .1000.2.
	 */
	public static final int PKTID_OutMessage = -32767002;

	// Registers the OutMessage packet type with the packet factory
	static {
		PktFactory.PktType pktType =
			PktFactory.PktType.create(Factory.PKTID_OutMessage, "OutMessageXbufPacket.1000.2", "com.prilavia.rog.log.test.unit.messages.xbuf.OutMessage$PacketBody", 0, 0, true, null);
		PktFactory.getInstance().registerPacketType(pktType);
	}

	/**
	 * OFID, VFID and TFID are all -1000.
	 */
	@Override
	public final short getOfid() {
		return OFID;
	}

	@Override
	public final IStoreObject create(final short type, final UUID id, final IStoreObject.EncodingType encodingType, final PktPacket packet) {
		// Only Xbuf encoding is accepted, and a null encodingType fails in the switch with
		// NullPointerException. For a known type the packet goes to a helper that always disposes
		// it. For an unknown type or encoding, the exception is thrown before the packet is
		// touched.
		try {
			switch (encodingType) {
				case Xbuf:
					switch (type) {
						case ID_Customer :
							return createCustomerFromXbufContainerPacket(id, packet);
						// The message views InMessage and OutMessage are reachable through this
						// store-object path as well as through create(short).
						case ID_InMessage :
							return createInMessageFromXbufContainerPacket(id, packet);
						case ID_Supplier :
							return createSupplierFromXbufContainerPacket(id, packet);
						case ID_Employee :
							return createEmployeeFromXbufContainerPacket(id, packet);
						case ID_OutMessage :
							return createOutMessageFromXbufContainerPacket(id, packet);
						default :
							throw new RuntimeException("unknown object type: " + type);
					}
				default :
					throw new RuntimeException("unknown encoding type");
			}
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	public final short getVfid() {
		return VFID;
	}

	@Override
	public final MessageView create(final short type) {
		try {
			// Only the two message types can be created here. Store-object ids such as ID_Customer
			// fall to the default and throw.
			switch (type) {
				case ID_InMessage :
					return createInMessage();
				case ID_OutMessage :
					return createOutMessage();
				default :
					throw new RuntimeException("unknown messsage type: " + type);
			}
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	public final MessageView wrap(final short type, final int encodingType, final Object message) {
		try {
			switch (encodingType) {
				// protobuf encoding
				case 4 :
					if (message instanceof byte[]) {
						switch (type) {
							case ID_InMessage :
								return createInMessageFromSerializedXbufContainer(null, (byte[]) message);
							case ID_OutMessage :
								return createOutMessageFromSerializedXbufContainer(null, (byte[]) message);
							default :
								throw new RuntimeException("unknown message type: " + type);
						}
					} else if (message instanceof ByteBuffer) {
						switch (type) {
							case ID_InMessage :
								return createInMessageFromSerializedXbufContainer(null, (ByteBuffer) message);
							case ID_OutMessage :
								return createOutMessageFromSerializedXbufContainer(null, (ByteBuffer) message);
							default :
								throw new RuntimeException("unknown message type: " + type);
						}
					} else if (message instanceof PktPacket) {
						switch (type) {
							case ID_InMessage :
								// A PktPacket handed to wrap is consumed, because the helper
								// disposes the caller's reference to it.
								return createInMessageFromXbufContainerPacket(null, (PktPacket) message);
							case ID_OutMessage :
								return createOutMessageFromXbufContainerPacket(null, (PktPacket) message);
							default :
								throw new RuntimeException("unknown message type: " + type);
						}
					} else {
						// A null message matches no instanceof test. It ends in a
						// NullPointerException from getClass(), which the catch rethrows
						// unchanged.
						throw new RuntimeException(
							"unsupported serialized form '" + message.getClass().getName() + "' for PROTOBUF encoded message");
					}
				// xbuf encoding
				case 3 :
					// Here PktPacket is tested first, unlike encoding 4. The result is the same
					// because the three accepted types never overlap.
					if (message instanceof PktPacket) {
						switch (type) {
							case ID_InMessage :
								return createInMessageFromXbufContainerPacket(null, (PktPacket) message);
							case ID_OutMessage :
								return createOutMessageFromXbufContainerPacket(null, (PktPacket) message);
							default :
								throw new RuntimeException("unknown message type: " + type);
						}
					} else if (message instanceof byte[]) {
						switch (type) {
							case ID_InMessage :
								return createInMessageFromSerializedXbufContainer(null, (byte[]) message);
							case ID_OutMessage :
								return createOutMessageFromSerializedXbufContainer(null, (byte[]) message);
							default :
								throw new RuntimeException("unknown object type: " + type);
						}
					} else if (message instanceof ByteBuffer) {
						switch (type) {
							case ID_InMessage :
								return createInMessageFromSerializedXbufContainer(null, (ByteBuffer) message);
							case ID_OutMessage :
								return createOutMessageFromSerializedXbufContainer(null, (ByteBuffer) message);
							default :
								throw new RuntimeException("unknown object type: " + type);
						}
					} else {
						throw new RuntimeException(
							"unsupported serialized form '" + message.getClass().getName() + "' for XBUF encoded message");
					}
				default :
					throw new RuntimeException("unknown encoding type");
			}
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

}
