package com.prilavia.adm.test.unit.evo.v2.xbuf;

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

/**
 * Auto-generated factory class for creating ADM objects.  
 */
@AdmGenerated(encoding="Xbuf", compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
public final class Factory implements IStoreObjectFactory, MessageViewFactory
{	

	/** Factory Id for this factory */		
	public final static short OFID = -100;

	/** Factory Id for this factory */		
	public final static short VFID = -100;

	/** Type Id for this factory */		
	public final static short TFID = -100;

	/** Object type id for the EvoMessage object type */		
	public final static short ID_EvoMessage =  1;

	/** Object type id for the EvoEntity object type */		
	public final static short ID_EvoEntity =  200;

	/** Packet type id for the EvoMessage packet */
	public final static int PKTID_EvoMessage = -3276701;

	/**
	 * One mapper is shared by the whole class and configured once. Auto-detection is off, so only
	 * annotated members take part in JSON. Unknown properties are skipped, and unknown enum names
	 * read as null. Indented output follows the "nv.indent.json" property, which defaults to
	 * false.
	 */
	static final ObjectMapper mapper = new ObjectMapper();
	static {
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
		// The id passed here must equal PKTID_EvoMessage. Every createPacket(PKTID_EvoMessage)
		// call depends on this registration, which runs when the class is initialised.
		PktFactory.PktType type =  PktFactory.PktType.create( 
				-3276701, 
				"EvoMessageXbufPacket.100.1",
				"com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage$PacketBody",
				0/*pktFlags*/,
				0/*securityClass*/,
				true/*zeroBeforePopulate*/,
				null /*exceptionType*/ );
		PktFactory.getInstance().registerPacketType( type );
	}	
		
    /**
     * Creates an instance of this factory.
     *  
     * @param props
     * 		Properties used to configure the factory (not used).
	 * @return
   	 * 		An instance of this factory.	
     */
	public final static Factory create(Properties props) { 
		return new Factory();
	}
	
	
	/**
	 * Creates an instance of an EvoMessage object from a packet.
	 * 
	 * @param id 
	 * 		Object id for this EvoMessage.
	 * @param packet 
	 * 		Packet of content for this EvoMessage.
	 * @return
	 * 		A new EvoMessage instance.
	 */
	private final static EvoMessage createEvoMessageFromXbufContainerPacket( UUID id /*nullable*/, PktPacket packet ) {
		try {
			// A packet that already carries an EvoMessage under tag 3 gets that instance back,
			// revived with the given id. Only an untagged packet gets a new EvoMessage built
			// around it.
			EvoMessage object = (EvoMessage)packet.getTag(3);
			if(object != null) {
				object.undispose(id);
				return object;
			} else {
				return new EvoMessage(id, packet); 
			}
		} finally {		
			// Dispose runs on every path, including when construction throws. This method
			// therefore consumes the caller's hold on the packet.
			packet.dispose();
		}
	}
	
	/**
	 * Creates an instance of an EvoMessage object from a serialized packet.
	 * 
	 * @param id 
	 * 		Object Id for this EvoMessage.
	 * @param serializedPacket 
	 * 		The serialized packet.
	 * @return
	 * 		A new EvoMessage instance.
	 */
	private final static EvoMessage createEvoMessageFromSerializedXbufContainerPacket( UUID id /*nullable*/, ByteBuffer serializedPacket ) {
		try {						
			return createEvoMessageFromXbufContainerPacket(
				id,
				PktSerializer.create().deserialize(serializedPacket, /*existingPacket*/null));
		} catch(Exception ex) { 			
			// Checked exceptions are wrapped and unchecked ones pass through unchanged, so callers
			// only ever see RuntimeException.
			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;
			else
				throw new RuntimeException(ex);
		}
	}	

	/**
	 * Creates an instance of an EvoMessage object from a serialized packet.
	 * 
	 * @param id 
	 * 		Object Id for this EvoMessage.
	 * @param serializedPacket 
	 * 		The serialized packet.
	 * @return
	 * 		A new EvoMessage instance.
	 */
	private final static EvoMessage createEvoMessageFromSerializedXbufContainerPacket( UUID id /*nullable*/, byte[] serializedPacket ) {
		// ByteBuffer.wrap shares the array rather than copying it, with position 0 and limit equal
		// to the array length.
		return createEvoMessageFromSerializedXbufContainerPacket(id,ByteBuffer.wrap(serializedPacket));				
	}	

	
	/**
	 * Creates an instance of an EvoMessage object from a packet body.
	 * 
	 * @param id 
	 * 		Object id for this EvoMessage.
	 * @param serializedContainer 
	 * 		Serialized form of a packet body.	
	 * @return
	 * 		A new EvoMessage instance.
	 */
	private final static EvoMessage createEvoMessageFromSerializedXbufContainer( UUID id /*nullable*/, ByteBuffer serializedContainer ) {
		try {
			// A throwaway message is created only to obtain a packet already set up for the
			// EvoMessage type.
			EvoMessage message = createEvoMessage();
			PktPacket container = (PktPacket)message.getMessage();
			// The packet is acquired before the message is disposed, so disposing the message does
			// not release the container that is about to be filled.
			container.acquire();
			message.dispose();
			// Only the bytes from the buffer's position up to its limit are read as the body.
			container.getBody().deserialize( serializedContainer, serializedContainer.remaining() );
			return createEvoMessageFromXbufContainerPacket(id,container);
		} catch(Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;
			else
				throw new RuntimeException(ex);
		}
	}
	
	/**
	 * Creates an instance of an EvoMessage object from a packet body.
	 * 
	 * @param id 
	 * 		Object id for this EvoMessage.
	 * @param serializedContainer 
	 * 		Serialized form of a packet body.	
	 * @return
	 * 		A new EvoMessage instance.
	 */
	private final static EvoMessage createEvoMessageFromSerializedXbufContainer( UUID id /*nullable*/, byte[] serializedContainer ) {
		try {
			EvoMessage message = createEvoMessage();
			PktPacket container = (PktPacket)message.getMessage();
			container.acquire();
			message.dispose();
			// The whole array, from offset 0 to its length, is read as the body.
			container.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
			return createEvoMessageFromXbufContainerPacket(id,container);
		} catch(Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;
			else
				throw new RuntimeException(ex);
		}
	}
	
	/**
	 * Creates an instance of this EvoMessage.
	 * 
	 * @return
	 * 		A new EvoMessage instance.
	 */
	public final static EvoMessage createEvoMessage() {
		// A null id is allowed through to the private builder.
		return createEvoMessageFromXbufContainerPacket(/*id*/null, PktFactory.getInstance().createPacket( PKTID_EvoMessage ));
	}
    
	/**
	 * Creates an instance of this EvoMessage.
	 * 
	 * @param id
	 * 		Object id for this EvoMessage.
	 * @return
	 * 		A new EvoMessage instance.
	 */
	public final static EvoMessage createEvoMessage(UUID id) {
		return createEvoMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket( PKTID_EvoMessage ));
	}
    
	/**
	 * Creates an EvoMessage instance from a packet.
	 * @param packet
	 * 		The packet of content.
	 * @return
	 * 		A new EvoMessage instance.
	 */
	public final static EvoMessage createEvoMessageFromXbufContainerPacket(PktPacket packet) {
		// Only packets whose body type is PKTID_EvoMessage are accepted. Anything else throws
		// before the packet is touched, so the caller still owns it.
		if ( packet.getBody().getType() == PKTID_EvoMessage ) {
			return createEvoMessageFromXbufContainerPacket(/*id*/null, packet);
		} else {
			throw new IllegalArgumentException("invalid packet type [exp=PKTID_EvoMessage, actual=packet.getBody().getType()]");
		}
	}
	
    /**
     * Creates a EvoMessage from a serialized packet.
     * 
     * @param serializedPacket
     * 		The serialized packet containing the EvoMessage.
     * @return
     * 		A new EvoMessage instance.
     */
	public final static EvoMessage createEvoMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return createEvoMessageFromSerializedXbufContainerPacket(/*id*/null, serializedPacket);
	}
	
    /**
     * Creates a EvoMessage from a serialized packet.
     * 
     * @param serializedPacket
     * 		The serialized packet containing the EvoMessage.
     * @return
     * 		A new EvoMessage instance.
     */
	public final static EvoMessage createEvoMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return createEvoMessageFromSerializedXbufContainerPacket(/*id*/null, serializedPacket);
	}	
	
	
    /**
     * Creates a EvoMessage from a serialized packet body.
     * 
     * @param serializedContainer
     * 		The serialized packet body containing the EvoMessage.
     * @return
     * 		A new EvoMessage instance.
     */
	public final static EvoMessage createEvoMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return createEvoMessageFromSerializedXbufContainer(/*id*/null, serializedContainer);
	}	
	
	/**
     * Creates a EvoMessage from a serialized packet body.
     * 
     * @param serializedContainer
     * 		The serialized packet body containing the EvoMessage.
     * @return
     * 		A new EvoMessage instance.
     */
	public final static EvoMessage createEvoMessageFromSerializedXbufContainer(byte[] serializedContainer) {
		return createEvoMessageFromSerializedXbufContainer(/*id*/null, serializedContainer);
	}
	
	/**
	 * Creates an instance of this EvoMessage using a JSON serialized representation.
	 * 
	 * @param json
	 * 		A JSON serialized representation of the message.
	 * @return
	 * 		A new EvoMessage based on a JSON serialized representation.
	 */
	public final static EvoMessage createEvoMessageFromJson( String json ) {
		// The JSON is applied to a freshly created EvoMessage, never to an existing one.
		return createEvoMessage().deserializeFromJson(json);
	}
    
	/**
	 * @see com.prilavia.ods.IStoreObjectFactory#getOfid()
	 */
	@Override
	public final short getOfid() {
		return OFID;
	}
	
	/**
	 * Creates an instance of an object for use with this factory.
	 * 
	 * @param type 
	 * 		The type of the object to be instantiated: 
	 * 		<ul>
	 *   		<li> {@link #ID_EvoMessage EvoMessage}</li>
	 * 		</ul>	
	 * @param id 
	 * 		The unique id of the object.
	 * @param encodingType
	 * 		Encoding type of the representation.
	 * @param packet 
	 * 		Packet holding the object.
	 */		
	@Override
	public final IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType, PktPacket packet) {
		try {
			// Only Xbuf encoding and ID_EvoMessage are handled. ID_EvoEntity and any other type
			// throw.
			switch (encodingType) {
				case Xbuf:
					switch (type) {
						
						case ID_EvoMessage:
							return (IStoreObject) createEvoMessageFromXbufContainerPacket(id, packet);
						default:
							throw new RuntimeException("unknown object type: "+type);
					}
				default:
					throw new RuntimeException("unknown encoding type");			
			}
		}
		catch(Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;
			else
				throw new RuntimeException(ex);
		}
	}

    /**
	 * @see com.prilavia.sma.MessageViewFactory#getVfid()
	 */
	@Override
	public final short getVfid() {
		return VFID;
	}

    /**
     * Creates a new instance of a message.
     * @param type
     * 		The type of the message to be created.
     * @return
     * 		A new instance of the message specified by the
     * 		given type.
     */
	@Override
	public final MessageView create(short type) {
		try {
			switch (type) {
				// Only ID_EvoMessage can be created as a message view. ID_EvoEntity throws here.
				case ID_EvoMessage: return createEvoMessage();
				default:
					throw new RuntimeException("unknown messsage type: " + type);
			}
		}
		catch(Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;
			else
				throw new RuntimeException(ex);
		} 
	}

	/**
     * Wraps a message. The given message object must have
     * the specified encoding type otherwise the operation
     * will fail.
     *  
     * @param type
     * 		The type of the message being wrapped 
     * @param encodingType
     * 		The encoding type of the message being wrapped.
     * @param message
     * 		The message being wrapped.
     * @return
     * 		A new message view instance of the give type that
     * 		wraps the given message representation.
     */
	@Override
	public final MessageView wrap(short type, int encodingType, Object message) {
		try {
			switch (encodingType) {
				// For encoding 3, a PktPacket is wrapped as a whole packet. A byte[] or ByteBuffer
				// is instead read as a packet body, not as a full serialized packet.
				case 3: // XBUF encoded
					if (message instanceof PktPacket) {
						switch (type) {
							case ID_EvoMessage:     
								return createEvoMessageFromXbufContainerPacket(/*id*/null, (PktPacket) message);
							default:
								throw new RuntimeException("unknown message type: " + type);
						}
					}
					else if (message instanceof byte[]) { 
						switch (type) {
							case ID_EvoMessage:     
								return createEvoMessageFromSerializedXbufContainer(/*id*/null, (byte[]) message);
							default:
								throw new RuntimeException("unknown object type: "+type);
						}
					}
					else if (message instanceof ByteBuffer) {
						switch (type) {
							case ID_EvoMessage:     
								return createEvoMessageFromSerializedXbufContainer(/*id*/null, (ByteBuffer) message);
							default:
								throw new RuntimeException("unknown object type: "+type);
						}
					}
					else {                        
						// A null message matches no instanceof test and fails here with
						// NullPointerException from getClass.
						throw new RuntimeException("unsupported serialized form '"+message.getClass().getName()+"' for XBUF encoded message");
					}        
				// Encoding 4 is decoded with the same Xbuf body and packet routines as encoding 3.
				case 4: // PROTOBUF encoded
					if (message instanceof byte[]) {
						switch (type) {
							case ID_EvoMessage:     
								return createEvoMessageFromSerializedXbufContainer(/*id*/null, (byte[]) message);
							default:
								throw new RuntimeException("unknown message type: " + type);
						}
					} else if (message instanceof ByteBuffer) {
						switch (type) {
							case ID_EvoMessage:     
								return createEvoMessageFromSerializedXbufContainer(/*id*/null, (ByteBuffer) message);
							default:
								throw new RuntimeException("unknown message type: " + type);
						}
					} else if (message instanceof PktPacket) {
						switch (type) {
							case ID_EvoMessage:     
								return createEvoMessageFromXbufContainerPacket(/*id*/null, (PktPacket)message);
							default:
								throw new RuntimeException("unknown message type: " + type);
						}
					} else {
						throw new RuntimeException("unsupported serialized form '"+message.getClass().getName()+"' for PROTOBUF encoded message");
					}
				default:
					throw new RuntimeException("unknown encoding type");
			}
		}
		catch(Exception ex) {
			if (ex instanceof RuntimeException)
				throw (RuntimeException) ex;
			else
				throw new RuntimeException(ex);
		} 
	}	
	
	
}
