/*
 * Builds the thirteen model types of this package in several ways: empty, from an already parsed
 * Model protobuf message, from serialized protobuf bytes in a byte array, java.nio.ByteBuffer or
 * PktPacket, or from JSON. For each type, a private creator taking an id and a Model message is
 * the one place the object is constructed, and every other creator for that type reaches it,
 * parsing bytes first where needed. Seven types are also served through the MessageView methods
 * and get a null id by default; the other six get a newly generated UUID. The interface methods
 * create and wrap map a numeric type id to the matching creator through switch statements. Checked
 * failures surface as RuntimeException.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;

import java.util.Properties;

/**
 * Factory keeps no instance state: all creators are static, and the instance methods either return
 * constants or dispatch to them. The annotation's encoding attribute is Protobuf, the only
 * encoding the create and wrap methods accept.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:42 AM", buildInfo = "nvx-talon 3.2.0 (raven)")

public final class Factory implements IStoreObjectFactory, MessageViewFactory {	
	/**
	 * Returned by getOfid. OFID, VFID and TFID share the value -3, so getOfid and getVfid report
	 * the same number.
	 */
	public final static short OFID = -3; 
	public final static short VFID = -3;
	public final static short TFID = -3;

	/**
	 * Type ids, one per model type. The switches in both create methods and in wrap repeat these
	 * numbers as bare literals instead of naming the constants, so changing a value here also
	 * means changing every matching case label. ID_Child3 (102), ID_Child2 (101) and
	 * ID_AllEmbeddedAdmFieldTypes (108) have no creator and no case in this class, so both create
	 * methods reject those ids as unknown types.
	 */
	public final static short ID_ChildLongMap = 106; 
	public final static short ID_ChildStringMap = 105; 
	public final static short ID_Repository = 103; 
	/**
	 * Id 99 is grouped with the small message ids rather than with the 100 to 108 range:
	 * create(short) and wrap both accept it, and its default creators give a null id.
	 */
	public final static short ID_Message = 99; 
	/**
	 * Ids 1 to 6 each have a case in the store-object create, in create(short) and in all four
	 * branches of wrap.
	 */
	public final static short ID_ScheduleCancelTriggerMessage = 3; 
	public final static short ID_AllEmbeddedAdmFieldTypes = 108; 
	public final static short ID_Child4 = 107; 
	public final static short ID_UpdateStateMessage = 6; 
	public final static short ID_ChildQueue = 104; 
	public final static short ID_ScheduleAndCancelTriggerMessage = 4; 
	public final static short ID_Child3 = 102; 
	public final static short ID_Child2 = 101; 
	public final static short ID_GracefulShutdownTriggerMessage = 5; 
	public final static short ID_Child1 = 100; 
	public final static short ID_MultiplexTriggerMessage = 1; 
	public final static short ID_ScheduleTriggerMessage = 2; 

	/**
	 * The props argument is not read; since instances hold no state, any Factory returned here
	 * behaves like any other.
	 */
	public static final Factory create(Properties props) {
		return new Factory();
	}

	
	/**
	 * Sole construction point for ChildLongMap: each public creator of this type, the three
	 * parsing overloads and the JSON creator end here. The no-message creators pass a null
	 * protoMessage straight through, so the constructor receives both null and parsed messages.
	 */
	private static final ChildLongMap createChildLongMapFromProtoMessage(com.eaio.uuid.UUID id, Model.ChildLongMap protoMessage) {
		return new ChildLongMap(id, protoMessage);
	}
	/**
	 * Parses the stream that the packet body's buffer opens at offset 0; the id is passed through
	 * unchanged.
	 */
	private static final ChildLongMap createChildLongMapFromSerializedProtoMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket serializedProtoMessage) {
		try {
			return createChildLongMapFromProtoMessage(id, Model.ChildLongMap.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		}
		catch (Exception e) {
			// Protobuf parseFrom declares checked exceptions such as
			// InvalidProtocolBufferException, an IOException. Runtime exceptions are rethrown as
			// they are, and anything else is wrapped in a RuntimeException with the original as
			// cause, so callers never need a throws clause or a catch for checked types.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	/**
	 * Nothing in this overload saves the buffer's position; of the callers in this class, only
	 * wrap's ByteBuffer branch marks and resets around such a call, and it does so only for the
	 * message types.
	 */
	private static final ChildLongMap createChildLongMapFromSerializedProtoMessage(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedProtoMessage) {
		try {
			return createChildLongMapFromProtoMessage(id, Model.ChildLongMap.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	/**
	 * parseFrom reads the whole array as one message, with no offset or length; a message embedded
	 * in a larger array has to be copied into its own array first.
	 */
	private static final ChildLongMap createChildLongMapFromSerializedProtoMessage(com.eaio.uuid.UUID id, byte[] serializedProtoMessage) {
		try {
			return createChildLongMapFromProtoMessage(id, Model.ChildLongMap.parseFrom(serializedProtoMessage));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	 /**
	  * Shared, package-private Jackson mapper built once when the class loads. Annotations are
	  * used and auto-detection of getters, is-getters, fields, setters and creators is off, so
	  * only members carrying Jackson annotations take part in JSON. USE_GETTERS_AS_SETTERS lets
	  * annotated collection and map getters be filled in place when no setter exists. Unknown
	  * properties are ignored, unknown enum names read as null, and empty beans write without
	  * failing. Indentation follows nv.indent.json from XRuntime.getProps(), default false, read
	  * only at class initialization.
	  */
	 final static ObjectMapper mapper = new ObjectMapper()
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
            .configure(SerializationFeature.INDENT_OUTPUT, com.prilavia.util.UtlProps.getValue(XRuntime.getProps(),"nv.indent.json", false));

	/**
	 * Returns an empty ChildLongMap with no proto message and a new UUID, so two calls give two
	 * distinct ids. The store-object create never calls this; for type 106 it parses a packet
	 * instead.
	 */
	public final static ChildLongMap createChildLongMap() {
		return createChildLongMapFromProtoMessage(new com.eaio.uuid.UUID(), (Model.ChildLongMap)null);
	}
	/**
	 * Keeps the caller's id, which is passed on without a null check; the object still starts
	 * without a proto message.
	 */
	public final static ChildLongMap createChildLongMap(com.eaio.uuid.UUID id) {
		return createChildLongMapFromProtoMessage(id, (Model.ChildLongMap)null);
	}
	/**
	 * Gives an already parsed message a new UUID; no parsing or encoding happens on this path.
	 */
	public final static ChildLongMap createChildLongMapFromProtoMessage(Model.ChildLongMap protoMessage) {
		return createChildLongMapFromProtoMessage(new com.eaio.uuid.UUID(), protoMessage);
	}
	/**
	 * The three public serialized overloads differ from the private ones only by minting a UUID.
	 * Java picks the overload from the argument's declared type, so a value held as Object will
	 * not compile against any of them and must be cast to ByteBuffer, byte[] or PktPacket first.
	 */
	public final static ChildLongMap createChildLongMapFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
		return createChildLongMapFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}
	public final static ChildLongMap createChildLongMapFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return createChildLongMapFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}
	public final static ChildLongMap createChildLongMapFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
		return createChildLongMapFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}

	/**
	 * Builds an empty ChildLongMap, so its fresh UUID is set before any JSON is read, then returns
	 * whatever deserializeFromJson returns for that object. A null or malformed json string is
	 * handled by deserializeFromJson, not here.
	 */
	public final static ChildLongMap createChildLongMapFromJson(final String json) { return createChildLongMap().deserializeFromJson(json); }

	
	/**
	 * ChildStringMap repeats the ChildLongMap pattern: a private constructor call, three private
	 * parsers that take an explicit id, public forms that generate a UUID, and a JSON creator.
	 * Type id 105 routes to its packet parser in create.
	 */
	private static final ChildStringMap createChildStringMapFromProtoMessage(com.eaio.uuid.UUID id, Model.ChildStringMap protoMessage) {
		return new ChildStringMap(id, protoMessage);
	}
	private static final ChildStringMap createChildStringMapFromSerializedProtoMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket serializedProtoMessage) {
		try {
			// No type check happens in this method; the caller's choice of method alone decides
			// that the bytes are read against the ChildStringMap schema.
			return createChildStringMapFromProtoMessage(id, Model.ChildStringMap.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	private static final ChildStringMap createChildStringMapFromSerializedProtoMessage(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedProtoMessage) {
		try {
			return createChildStringMapFromProtoMessage(id, Model.ChildStringMap.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	private static final ChildStringMap createChildStringMapFromSerializedProtoMessage(com.eaio.uuid.UUID id, byte[] serializedProtoMessage) {
		try {
			return createChildStringMapFromProtoMessage(id, Model.ChildStringMap.parseFrom(serializedProtoMessage));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Fresh UUID, null proto message; use the overload below when an existing id must be kept.
	 */
	public final static ChildStringMap createChildStringMap() {
		return createChildStringMapFromProtoMessage(new com.eaio.uuid.UUID(), (Model.ChildStringMap)null);
	}
	public final static ChildStringMap createChildStringMap(com.eaio.uuid.UUID id) {
		return createChildStringMapFromProtoMessage(id, (Model.ChildStringMap)null);
	}
	public final static ChildStringMap createChildStringMapFromProtoMessage(Model.ChildStringMap protoMessage) {
		return createChildStringMapFromProtoMessage(new com.eaio.uuid.UUID(), protoMessage);
	}
	public final static ChildStringMap createChildStringMapFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
		return createChildStringMapFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}
	public final static ChildStringMap createChildStringMapFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return createChildStringMapFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}
	public final static ChildStringMap createChildStringMapFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
		return createChildStringMapFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}

	public final static ChildStringMap createChildStringMapFromJson(final String json) { return createChildStringMap().deserializeFromJson(json); }

	
	/**
	 * Repository, type id 103, is another UUID-bearing type built through the same private creator
	 * pattern.
	 */
	private static final Repository createRepositoryFromProtoMessage(com.eaio.uuid.UUID id, Model.Repository protoMessage) {
		return new Repository(id, protoMessage);
	}
	private static final Repository createRepositoryFromSerializedProtoMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket serializedProtoMessage) {
		try {
			return createRepositoryFromProtoMessage(id, Model.Repository.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	private static final Repository createRepositoryFromSerializedProtoMessage(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedProtoMessage) {
		try {
			return createRepositoryFromProtoMessage(id, Model.Repository.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	private static final Repository createRepositoryFromSerializedProtoMessage(com.eaio.uuid.UUID id, byte[] serializedProtoMessage) {
		try {
			return createRepositoryFromProtoMessage(id, Model.Repository.parseFrom(serializedProtoMessage));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Each call mints its own UUID, so two calls yield two repositories with different ids even
	 * with identical content.
	 */
	public final static Repository createRepository() {
		return createRepositoryFromProtoMessage(new com.eaio.uuid.UUID(), (Model.Repository)null);
	}
	public final static Repository createRepository(com.eaio.uuid.UUID id) {
		return createRepositoryFromProtoMessage(id, (Model.Repository)null);
	}
	public final static Repository createRepositoryFromProtoMessage(Model.Repository protoMessage) {
		return createRepositoryFromProtoMessage(new com.eaio.uuid.UUID(), protoMessage);
	}
	public final static Repository createRepositoryFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
		return createRepositoryFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}
	public final static Repository createRepositoryFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return createRepositoryFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}
	public final static Repository createRepositoryFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
		return createRepositoryFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}

	/**
	 * A Repository built from JSON keeps the fresh UUID that createRepository assigns before
	 * deserializing.
	 */
	public final static Repository createRepositoryFromJson(final String json) { return createRepository().deserializeFromJson(json); }

	
	/**
	 * Message, type id 99, is constructed the same way, but unlike the types above its public
	 * creators pass null instead of a new UUID, as do the trigger and update message types that
	 * follow.
	 */
	private static final Message createMessageFromProtoMessage(com.eaio.uuid.UUID id, Model.Message protoMessage) {
		return new Message(id, protoMessage);
	}
	private static final Message createMessageFromSerializedProtoMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket serializedProtoMessage) {
		try {
			return createMessageFromProtoMessage(id, Model.Message.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	private static final Message createMessageFromSerializedProtoMessage(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedProtoMessage) {
		try {
			return createMessageFromProtoMessage(id, Model.Message.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	private static final Message createMessageFromSerializedProtoMessage(com.eaio.uuid.UUID id, byte[] serializedProtoMessage) {
		try {
			return createMessageFromProtoMessage(id, Model.Message.parseFrom(serializedProtoMessage));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * No UUID is created: the result has a null id and a null proto message. create(short) returns
	 * exactly this for type 99.
	 */
	public final static Message createMessage() {
		return createMessageFromProtoMessage(null, (Model.Message)null);
	}
	/**
	 * Among the public creators of Message, only this one sets an id; every other one passes null.
	 */
	public final static Message createMessage(com.eaio.uuid.UUID id) {
		return createMessageFromProtoMessage(id, (Model.Message)null);
	}
	public final static Message createMessageFromProtoMessage(Model.Message protoMessage) {
		// Wraps a parsed Model.Message with a null id; wrap's protobuf-message branch for type 99
		// reaches the same private creator with the same null.
		return createMessageFromProtoMessage(null, protoMessage);
	}
	public final static Message createMessageFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
		return createMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	public final static Message createMessageFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return createMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	public final static Message createMessageFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
		return createMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}

	/**
	 * Since createMessage passes a null id, a Message built from JSON starts with a null id as
	 * well.
	 */
	public final static Message createMessageFromJson(final String json) { return createMessage().deserializeFromJson(json); }

	
	/**
	 * ScheduleCancelTriggerMessage, type id 3, uses the null-id message pattern; its parsers are
	 * reached from create with the caller's id and from wrap with null.
	 */
	private static final ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromProtoMessage(com.eaio.uuid.UUID id, Model.ScheduleCancelTriggerMessage protoMessage) {
		return new ScheduleCancelTriggerMessage(id, protoMessage);
	}
	private static final ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedProtoMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket serializedProtoMessage) {
		try {
			return createScheduleCancelTriggerMessageFromProtoMessage(id, Model.ScheduleCancelTriggerMessage.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	private static final ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedProtoMessage(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedProtoMessage) {
		try {
			return createScheduleCancelTriggerMessageFromProtoMessage(id, Model.ScheduleCancelTriggerMessage.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	private static final ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedProtoMessage(com.eaio.uuid.UUID id, byte[] serializedProtoMessage) {
		try {
			return createScheduleCancelTriggerMessageFromProtoMessage(id, Model.ScheduleCancelTriggerMessage.parseFrom(serializedProtoMessage));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Returns the empty view that create((short)3) hands out: null id, no proto message.
	 */
	public final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessage() {
		return createScheduleCancelTriggerMessageFromProtoMessage(null, (Model.ScheduleCancelTriggerMessage)null);
	}
	public final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessage(com.eaio.uuid.UUID id) {
		return createScheduleCancelTriggerMessageFromProtoMessage(id, (Model.ScheduleCancelTriggerMessage)null);
	}
	public final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromProtoMessage(Model.ScheduleCancelTriggerMessage protoMessage) {
		return createScheduleCancelTriggerMessageFromProtoMessage(null, protoMessage);
	}
	public final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
		return createScheduleCancelTriggerMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	public final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return createScheduleCancelTriggerMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	public final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
		return createScheduleCancelTriggerMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}

	/**
	 * createScheduleCancelTriggerMessageFromJson(json) runs createScheduleCancelTriggerMessage(),
	 * giving a null-id empty object, then returns deserializeFromJson(json) called on it.
	 */
	public final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromJson(final String json) { return createScheduleCancelTriggerMessage().deserializeFromJson(json); }

	
	/**
	 * Child4, type id 107, returns to the UUID pattern: its public creators mint a UUID like
	 * ChildLongMap's, and it is reachable through the store-object create only, not through
	 * create(short) or wrap.
	 */
	private static final Child4 createChild4FromProtoMessage(com.eaio.uuid.UUID id, Model.Child4 protoMessage) {
		return new Child4(id, protoMessage);
	}
	private static final Child4 createChild4FromSerializedProtoMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket serializedProtoMessage) {
		try {
			return createChild4FromProtoMessage(id, Model.Child4.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	private static final Child4 createChild4FromSerializedProtoMessage(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedProtoMessage) {
		try {
			return createChild4FromProtoMessage(id, Model.Child4.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	private static final Child4 createChild4FromSerializedProtoMessage(com.eaio.uuid.UUID id, byte[] serializedProtoMessage) {
		try {
			return createChild4FromProtoMessage(id, Model.Child4.parseFrom(serializedProtoMessage));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * For example, createChild4() and createChild4FromProtoMessage(m) each produce a new UUID,
	 * while createChild4(id) keeps id.
	 */
	public final static Child4 createChild4() {
		return createChild4FromProtoMessage(new com.eaio.uuid.UUID(), (Model.Child4)null);
	}
	public final static Child4 createChild4(com.eaio.uuid.UUID id) {
		return createChild4FromProtoMessage(id, (Model.Child4)null);
	}
	public final static Child4 createChild4FromProtoMessage(Model.Child4 protoMessage) {
		return createChild4FromProtoMessage(new com.eaio.uuid.UUID(), protoMessage);
	}
	public final static Child4 createChild4FromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
		return createChild4FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}
	public final static Child4 createChild4FromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return createChild4FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}
	public final static Child4 createChild4FromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
		return createChild4FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}

	public final static Child4 createChild4FromJson(final String json) { return createChild4().deserializeFromJson(json); }

	
	/**
	 * UpdateStateMessage, type id 6, follows the null-id message pattern and is accepted by all
	 * three dispatch methods.
	 */
	private static final UpdateStateMessage createUpdateStateMessageFromProtoMessage(com.eaio.uuid.UUID id, Model.UpdateStateMessage protoMessage) {
		return new UpdateStateMessage(id, protoMessage);
	}
	private static final UpdateStateMessage createUpdateStateMessageFromSerializedProtoMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket serializedProtoMessage) {
		try {
			return createUpdateStateMessageFromProtoMessage(id, Model.UpdateStateMessage.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	private static final UpdateStateMessage createUpdateStateMessageFromSerializedProtoMessage(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedProtoMessage) {
		try {
			return createUpdateStateMessageFromProtoMessage(id, Model.UpdateStateMessage.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	private static final UpdateStateMessage createUpdateStateMessageFromSerializedProtoMessage(com.eaio.uuid.UUID id, byte[] serializedProtoMessage) {
		try {
			return createUpdateStateMessageFromProtoMessage(id, Model.UpdateStateMessage.parseFrom(serializedProtoMessage));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Null id and no proto message; this is what create((short)6) returns.
	 */
	public final static UpdateStateMessage createUpdateStateMessage() {
		return createUpdateStateMessageFromProtoMessage(null, (Model.UpdateStateMessage)null);
	}
	public final static UpdateStateMessage createUpdateStateMessage(com.eaio.uuid.UUID id) {
		return createUpdateStateMessageFromProtoMessage(id, (Model.UpdateStateMessage)null);
	}
	public final static UpdateStateMessage createUpdateStateMessageFromProtoMessage(Model.UpdateStateMessage protoMessage) {
		return createUpdateStateMessageFromProtoMessage(null, protoMessage);
	}
	public final static UpdateStateMessage createUpdateStateMessageFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
		return createUpdateStateMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	public final static UpdateStateMessage createUpdateStateMessageFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return createUpdateStateMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	public final static UpdateStateMessage createUpdateStateMessageFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
		return createUpdateStateMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}

	public final static UpdateStateMessage createUpdateStateMessageFromJson(final String json) { return createUpdateStateMessage().deserializeFromJson(json); }

	
	/**
	 * ChildQueue, type id 104, is a UUID-bearing type available only through the store-object
	 * create.
	 */
	private static final ChildQueue createChildQueueFromProtoMessage(com.eaio.uuid.UUID id, Model.ChildQueue protoMessage) {
		return new ChildQueue(id, protoMessage);
	}
	private static final ChildQueue createChildQueueFromSerializedProtoMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket serializedProtoMessage) {
		try {
			return createChildQueueFromProtoMessage(id, Model.ChildQueue.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	private static final ChildQueue createChildQueueFromSerializedProtoMessage(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedProtoMessage) {
		try {
			return createChildQueueFromProtoMessage(id, Model.ChildQueue.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	private static final ChildQueue createChildQueueFromSerializedProtoMessage(com.eaio.uuid.UUID id, byte[] serializedProtoMessage) {
		try {
			return createChildQueueFromProtoMessage(id, Model.ChildQueue.parseFrom(serializedProtoMessage));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Fresh UUID, null proto message. create((short)104, id, Protobuf, packet) instead goes to the
	 * packet parser above and keeps the supplied id.
	 */
	public final static ChildQueue createChildQueue() {
		return createChildQueueFromProtoMessage(new com.eaio.uuid.UUID(), (Model.ChildQueue)null);
	}
	public final static ChildQueue createChildQueue(com.eaio.uuid.UUID id) {
		return createChildQueueFromProtoMessage(id, (Model.ChildQueue)null);
	}
	public final static ChildQueue createChildQueueFromProtoMessage(Model.ChildQueue protoMessage) {
		return createChildQueueFromProtoMessage(new com.eaio.uuid.UUID(), protoMessage);
	}
	public final static ChildQueue createChildQueueFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
		return createChildQueueFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}
	public final static ChildQueue createChildQueueFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return createChildQueueFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}
	public final static ChildQueue createChildQueueFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
		return createChildQueueFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}

	public final static ChildQueue createChildQueueFromJson(final String json) { return createChildQueue().deserializeFromJson(json); }

	
	/**
	 * ScheduleAndCancelTriggerMessage, type id 4, uses the null-id message pattern; its id differs
	 * from ScheduleCancelTriggerMessage's 3, and the two names differ only by the word And.
	 */
	private static final ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromProtoMessage(com.eaio.uuid.UUID id, Model.ScheduleAndCancelTriggerMessage protoMessage) {
		return new ScheduleAndCancelTriggerMessage(id, protoMessage);
	}
	private static final ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedProtoMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket serializedProtoMessage) {
		try {
			return createScheduleAndCancelTriggerMessageFromProtoMessage(id, Model.ScheduleAndCancelTriggerMessage.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	private static final ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedProtoMessage(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedProtoMessage) {
		try {
			return createScheduleAndCancelTriggerMessageFromProtoMessage(id, Model.ScheduleAndCancelTriggerMessage.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	private static final ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedProtoMessage(com.eaio.uuid.UUID id, byte[] serializedProtoMessage) {
		try {
			return createScheduleAndCancelTriggerMessageFromProtoMessage(id, Model.ScheduleAndCancelTriggerMessage.parseFrom(serializedProtoMessage));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Null id, no proto message; create((short)4) returns this.
	 */
	public final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessage() {
		return createScheduleAndCancelTriggerMessageFromProtoMessage(null, (Model.ScheduleAndCancelTriggerMessage)null);
	}
	public final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessage(com.eaio.uuid.UUID id) {
		return createScheduleAndCancelTriggerMessageFromProtoMessage(id, (Model.ScheduleAndCancelTriggerMessage)null);
	}
	public final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromProtoMessage(Model.ScheduleAndCancelTriggerMessage protoMessage) {
		return createScheduleAndCancelTriggerMessageFromProtoMessage(null, protoMessage);
	}
	public final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
		return createScheduleAndCancelTriggerMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	public final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return createScheduleAndCancelTriggerMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	public final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
		return createScheduleAndCancelTriggerMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}

	public final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromJson(final String json) { return createScheduleAndCancelTriggerMessage().deserializeFromJson(json); }

	
	/**
	 * GracefulShutdownTriggerMessage, type id 5, follows the null-id message pattern.
	 */
	private static final GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromProtoMessage(com.eaio.uuid.UUID id, Model.GracefulShutdownTriggerMessage protoMessage) {
		return new GracefulShutdownTriggerMessage(id, protoMessage);
	}
	private static final GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedProtoMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket serializedProtoMessage) {
		try {
			return createGracefulShutdownTriggerMessageFromProtoMessage(id, Model.GracefulShutdownTriggerMessage.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	private static final GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedProtoMessage(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedProtoMessage) {
		try {
			return createGracefulShutdownTriggerMessageFromProtoMessage(id, Model.GracefulShutdownTriggerMessage.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	private static final GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedProtoMessage(com.eaio.uuid.UUID id, byte[] serializedProtoMessage) {
		try {
			return createGracefulShutdownTriggerMessageFromProtoMessage(id, Model.GracefulShutdownTriggerMessage.parseFrom(serializedProtoMessage));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * No id and no proto message; create((short)5) returns this object type.
	 */
	public final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessage() {
		return createGracefulShutdownTriggerMessageFromProtoMessage(null, (Model.GracefulShutdownTriggerMessage)null);
	}
	public final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessage(com.eaio.uuid.UUID id) {
		return createGracefulShutdownTriggerMessageFromProtoMessage(id, (Model.GracefulShutdownTriggerMessage)null);
	}
	public final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromProtoMessage(Model.GracefulShutdownTriggerMessage protoMessage) {
		return createGracefulShutdownTriggerMessageFromProtoMessage(null, protoMessage);
	}
	public final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
		return createGracefulShutdownTriggerMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	public final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return createGracefulShutdownTriggerMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	public final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
		return createGracefulShutdownTriggerMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}

	public final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromJson(final String json) { return createGracefulShutdownTriggerMessage().deserializeFromJson(json); }

	
	/**
	 * Child1, type id 100, is the lowest of the UUID-bearing ids and follows the ChildLongMap
	 * pattern.
	 */
	private static final Child1 createChild1FromProtoMessage(com.eaio.uuid.UUID id, Model.Child1 protoMessage) {
		return new Child1(id, protoMessage);
	}
	private static final Child1 createChild1FromSerializedProtoMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket serializedProtoMessage) {
		try {
			return createChild1FromProtoMessage(id, Model.Child1.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	private static final Child1 createChild1FromSerializedProtoMessage(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedProtoMessage) {
		try {
			return createChild1FromProtoMessage(id, Model.Child1.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	private static final Child1 createChild1FromSerializedProtoMessage(com.eaio.uuid.UUID id, byte[] serializedProtoMessage) {
		try {
			return createChild1FromProtoMessage(id, Model.Child1.parseFrom(serializedProtoMessage));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * A new UUID per call; the id overload below keeps the caller's.
	 */
	public final static Child1 createChild1() {
		return createChild1FromProtoMessage(new com.eaio.uuid.UUID(), (Model.Child1)null);
	}
	public final static Child1 createChild1(com.eaio.uuid.UUID id) {
		return createChild1FromProtoMessage(id, (Model.Child1)null);
	}
	public final static Child1 createChild1FromProtoMessage(Model.Child1 protoMessage) {
		return createChild1FromProtoMessage(new com.eaio.uuid.UUID(), protoMessage);
	}
	public final static Child1 createChild1FromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
		return createChild1FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}
	public final static Child1 createChild1FromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return createChild1FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}
	public final static Child1 createChild1FromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
		return createChild1FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}

	/**
	 * A Child1 built from JSON starts with a fresh UUID, like the other UUID-bearing types.
	 */
	public final static Child1 createChild1FromJson(final String json) { return createChild1().deserializeFromJson(json); }

	
	/**
	 * MultiplexTriggerMessage, type id 1, follows the null-id message pattern.
	 */
	private static final MultiplexTriggerMessage createMultiplexTriggerMessageFromProtoMessage(com.eaio.uuid.UUID id, Model.MultiplexTriggerMessage protoMessage) {
		return new MultiplexTriggerMessage(id, protoMessage);
	}
	private static final MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedProtoMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket serializedProtoMessage) {
		try {
			return createMultiplexTriggerMessageFromProtoMessage(id, Model.MultiplexTriggerMessage.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	private static final MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedProtoMessage(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedProtoMessage) {
		try {
			return createMultiplexTriggerMessageFromProtoMessage(id, Model.MultiplexTriggerMessage.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	private static final MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedProtoMessage(com.eaio.uuid.UUID id, byte[] serializedProtoMessage) {
		try {
			return createMultiplexTriggerMessageFromProtoMessage(id, Model.MultiplexTriggerMessage.parseFrom(serializedProtoMessage));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Null id and no proto message, as create((short)1) hands out.
	 */
	public final static MultiplexTriggerMessage createMultiplexTriggerMessage() {
		return createMultiplexTriggerMessageFromProtoMessage(null, (Model.MultiplexTriggerMessage)null);
	}
	public final static MultiplexTriggerMessage createMultiplexTriggerMessage(com.eaio.uuid.UUID id) {
		return createMultiplexTriggerMessageFromProtoMessage(id, (Model.MultiplexTriggerMessage)null);
	}
	public final static MultiplexTriggerMessage createMultiplexTriggerMessageFromProtoMessage(Model.MultiplexTriggerMessage protoMessage) {
		return createMultiplexTriggerMessageFromProtoMessage(null, protoMessage);
	}
	public final static MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
		return createMultiplexTriggerMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	public final static MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return createMultiplexTriggerMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	public final static MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
		return createMultiplexTriggerMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}

	public final static MultiplexTriggerMessage createMultiplexTriggerMessageFromJson(final String json) { return createMultiplexTriggerMessage().deserializeFromJson(json); }

	
	/**
	 * ScheduleTriggerMessage, type id 2, is the last null-id message type.
	 */
	private static final ScheduleTriggerMessage createScheduleTriggerMessageFromProtoMessage(com.eaio.uuid.UUID id, Model.ScheduleTriggerMessage protoMessage) {
		return new ScheduleTriggerMessage(id, protoMessage);
	}
	private static final ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedProtoMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket serializedProtoMessage) {
		try {
			return createScheduleTriggerMessageFromProtoMessage(id, Model.ScheduleTriggerMessage.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	private static final ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedProtoMessage(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedProtoMessage) {
		try {
			return createScheduleTriggerMessageFromProtoMessage(id, Model.ScheduleTriggerMessage.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	private static final ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedProtoMessage(com.eaio.uuid.UUID id, byte[] serializedProtoMessage) {
		try {
			return createScheduleTriggerMessageFromProtoMessage(id, Model.ScheduleTriggerMessage.parseFrom(serializedProtoMessage));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Null id and no proto message; create((short)2) returns this.
	 */
	public final static ScheduleTriggerMessage createScheduleTriggerMessage() {
		return createScheduleTriggerMessageFromProtoMessage(null, (Model.ScheduleTriggerMessage)null);
	}
	public final static ScheduleTriggerMessage createScheduleTriggerMessage(com.eaio.uuid.UUID id) {
		return createScheduleTriggerMessageFromProtoMessage(id, (Model.ScheduleTriggerMessage)null);
	}
	public final static ScheduleTriggerMessage createScheduleTriggerMessageFromProtoMessage(Model.ScheduleTriggerMessage protoMessage) {
		return createScheduleTriggerMessageFromProtoMessage(null, protoMessage);
	}
	public final static ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
		return createScheduleTriggerMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	public final static ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return createScheduleTriggerMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	public final static ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
		return createScheduleTriggerMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}

	/**
	 * Like the other message types, the object this fills starts with a null id.
	 */
	public final static ScheduleTriggerMessage createScheduleTriggerMessageFromJson(final String json) { return createScheduleTriggerMessage().deserializeFromJson(json); }

	/**
	 * Reports OFID, -3, regardless of instance.
	 */
	@Override
	public final short getOfid() {
		return OFID;
	}

	/**
	 * Builds a store object from a packet for a given type id, encoding and id. Each case calls
	 * the type's PktPacket parser with the supplied id, so here message types keep the caller's id
	 * rather than the null their public creators use. Example: type 3, a UUID u and Protobuf parse
	 * the packet into a ScheduleCancelTriggerMessage whose id is u.
	 */
	@Override
	public final IStoreObject create(short type, com.eaio.uuid.UUID id, IStoreObject.EncodingType encodingType, com.prilavia.pkt.PktPacket packet) {
		try {
			// Only EncodingType.Protobuf has a case. A null encodingType makes the enum switch
			// throw NullPointerException before any case is tried.
			switch (encodingType) {
				case Protobuf:
					// Matches type against literals that mirror the ID_ constants; 13 ids are
					// handled, one for each type that has a creator in this class.
					switch (type) {
						case 106:
						{ return createChildLongMapFromSerializedProtoMessage(id, packet); }
						case 105:
						{ return createChildStringMapFromSerializedProtoMessage(id, packet); }
						case 103:
						{ return createRepositoryFromSerializedProtoMessage(id, packet); }
						case 99:
						{ return createMessageFromSerializedProtoMessage(id, packet); }
						case 3:
						{ return createScheduleCancelTriggerMessageFromSerializedProtoMessage(id, packet); }
						case 107:
						{ return createChild4FromSerializedProtoMessage(id, packet); }
						case 6:
						{ return createUpdateStateMessageFromSerializedProtoMessage(id, packet); }
						case 104:
						{ return createChildQueueFromSerializedProtoMessage(id, packet); }
						case 4:
						{ return createScheduleAndCancelTriggerMessageFromSerializedProtoMessage(id, packet); }
						case 5:
						{ return createGracefulShutdownTriggerMessageFromSerializedProtoMessage(id, packet); }
						case 100:
						{ return createChild1FromSerializedProtoMessage(id, packet); }
						case 1:
						{ return createMultiplexTriggerMessageFromSerializedProtoMessage(id, packet); }
						case 2:
						{ return createScheduleTriggerMessageFromSerializedProtoMessage(id, packet); }
						// Ids with no case, such as 101, 102 and 108 from the constants above, end
						// here with the id in the message.
						default:
							throw new RuntimeException("unknown object type: " + type);
					}

				// Every EncodingType other than Protobuf ends here.
				default:
					throw new RuntimeException("unknown encoding type");
			}
		}
		catch (Exception e) {
			// The unknown-type exceptions above and any RuntimeException from a parser leave
			// through this branch unchanged.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reports VFID, also -3.
	 */
	@Override
	public final short getVfid() {
		return VFID;
	}

	/**
	 * Builds an empty message view for one of the seven message type ids, with a null id and no
	 * proto message; for example, create((short)5) returns createGracefulShutdownTriggerMessage().
	 * The six UUID-bearing ids, such as 106, have no case here even though the store-object create
	 * accepts them.
	 */
	@Override
	public final MessageView create(short type) {
		try {
			switch (type) {
				case 3:
				{ return createScheduleCancelTriggerMessage(); }
				case 6:
				{ return createUpdateStateMessage(); }
				case 4:
				{ return createScheduleAndCancelTriggerMessage(); }
				case 5:
				{ return createGracefulShutdownTriggerMessage(); }
				case 1:
				{ return createMultiplexTriggerMessage(); }
				case 99:
				{ return createMessage(); }
				case 2:
				{ return createScheduleTriggerMessage(); }
				default:
					// Store-object ids and any unlisted id end here, with the type in the message.
					throw new RuntimeException("unknown messsage type: " + type);
			}
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Turns an existing message representation into a view without an id. The encoding must be 4;
	 * the Java type of message then picks one of four branches, each switching on the same seven
	 * message type ids and passing null as id.
	 */
	@Override
	public final MessageView wrap(short type, int encodingType, Object message) {
		try {
			// encodingType is a plain int here rather than the enum create takes; message is not
			// inspected before this check, so a wrong encoding fails the same way for any input.
			switch (encodingType) {
				case 4:
					
					// A byte array is parsed whole by the type's byte[] overload; for example,
					// type 6 with an array yields an UpdateStateMessage parsed from every byte of
					// it.
					if (message instanceof byte[]) {
                        byte[] serializedProto = (byte[])message;
						switch (type) {
							case 3:
							{ return createScheduleCancelTriggerMessageFromSerializedProtoMessage(null, serializedProto); }
							case 6:
							{ return createUpdateStateMessageFromSerializedProtoMessage(null, serializedProto); }
							case 4:
							{ return createScheduleAndCancelTriggerMessageFromSerializedProtoMessage(null, serializedProto); }
							case 5:
							{ return createGracefulShutdownTriggerMessageFromSerializedProtoMessage(null, serializedProto); }
							case 1:
							{ return createMultiplexTriggerMessageFromSerializedProtoMessage(null, serializedProto); }
							case 99:
							{ return createMessageFromSerializedProtoMessage(null, serializedProto); }
							case 2:
							{ return createScheduleTriggerMessageFromSerializedProtoMessage(null, serializedProto); }
							default:
								// Unknown type ids fail before any parsing, whatever the array
								// holds.
								throw new RuntimeException("unknown object type: " + type);
						}
					}
					else if (message instanceof java.nio.ByteBuffer) {
                        java.nio.ByteBuffer serializedProto = (java.nio.ByteBuffer)message;
                        // parsing consumes the buffer, so its position is restored afterwards
                        serializedProto.mark();
						// mark() above replaces any mark the caller had set on this buffer. Each
						// case resets only after a successful parse, so a buffer at position 10
						// comes back at position 10; if parsing throws, the reset is skipped and
						// the position stays wherever the read stopped.
						switch (type) {
							case 3:
							{ ScheduleCancelTriggerMessage wrapped = createScheduleCancelTriggerMessageFromSerializedProtoMessage(null, serializedProto); serializedProto.reset(); return wrapped; }
							case 6:
							{ UpdateStateMessage wrapped = createUpdateStateMessageFromSerializedProtoMessage(null, serializedProto); serializedProto.reset(); return wrapped; }
							case 4:
							{ ScheduleAndCancelTriggerMessage wrapped = createScheduleAndCancelTriggerMessageFromSerializedProtoMessage(null, serializedProto); serializedProto.reset(); return wrapped; }
							case 5:
							{ GracefulShutdownTriggerMessage wrapped = createGracefulShutdownTriggerMessageFromSerializedProtoMessage(null, serializedProto); serializedProto.reset(); return wrapped; }
							case 1:
							{ MultiplexTriggerMessage wrapped = createMultiplexTriggerMessageFromSerializedProtoMessage(null, serializedProto); serializedProto.reset(); return wrapped; }
							case 99:
							{ Message wrapped = createMessageFromSerializedProtoMessage(null, serializedProto); serializedProto.reset(); return wrapped; }
							case 2:
							{ ScheduleTriggerMessage wrapped = createScheduleTriggerMessageFromSerializedProtoMessage(null, serializedProto); serializedProto.reset(); return wrapped; }
							default:
								// An unknown type throws before parsing, so the position is
								// unchanged, but the mark set above stays in place.
								throw new RuntimeException("unknown object type: " + type);
						}
					}
					else if (message instanceof com.prilavia.pkt.PktPacket) {
                        // A packet is parsed from its body buffer at offset 0, and no position is
                        // saved or restored around it, unlike the ByteBuffer branch.
                        com.prilavia.pkt.PktPacket serializedProto = (com.prilavia.pkt.PktPacket)message;
						switch (type) {
							case 3:
							{ return createScheduleCancelTriggerMessageFromSerializedProtoMessage(null, serializedProto); }
							case 6:
							{ return createUpdateStateMessageFromSerializedProtoMessage(null, serializedProto); }
							case 4:
							{ return createScheduleAndCancelTriggerMessageFromSerializedProtoMessage(null, serializedProto); }
							case 5:
							{ return createGracefulShutdownTriggerMessageFromSerializedProtoMessage(null, serializedProto); }
							case 1:
							{ return createMultiplexTriggerMessageFromSerializedProtoMessage(null, serializedProto); }
							case 99:
							{ return createMessageFromSerializedProtoMessage(null, serializedProto); }
							case 2:
							{ return createScheduleTriggerMessageFromSerializedProtoMessage(null, serializedProto); }
							default:
								throw new RuntimeException("unknown message type: " + type);
						}
					}
					else if (message instanceof com.google.protobuf.Message) {
						// A parsed protobuf message is wrapped as is, without encoding or parsing.
						// The cast must match the type id: type 3 with a Model.UpdateStateMessage
						// throws ClassCastException, which the catch below rethrows unchanged.
						switch (type) {
							case 3:
							{ return createScheduleCancelTriggerMessageFromProtoMessage(null, (Model.ScheduleCancelTriggerMessage)message); }
							case 6:
							{ return createUpdateStateMessageFromProtoMessage(null, (Model.UpdateStateMessage)message); }
							case 4:
							{ return createScheduleAndCancelTriggerMessageFromProtoMessage(null, (Model.ScheduleAndCancelTriggerMessage)message); }
							case 5:
							{ return createGracefulShutdownTriggerMessageFromProtoMessage(null, (Model.GracefulShutdownTriggerMessage)message); }
							case 1:
							{ return createMultiplexTriggerMessageFromProtoMessage(null, (Model.MultiplexTriggerMessage)message); }
							case 99:
							{ return createMessageFromProtoMessage(null, (Model.Message)message); }
							case 2:
							{ return createScheduleTriggerMessageFromProtoMessage(null, (Model.ScheduleTriggerMessage)message); }
							default:
								throw new RuntimeException("unknown message type: " + type);
						}
					}
					else {
						// Any other Java type is refused by its class name. A null message fails
						// every instanceof test and also reaches here, where message.getClass()
						// throws NullPointerException.
						throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for PROTOBUF encoded message");
					}

				// Any encodingType other than 4 ends here, whatever message is.
				default:
					throw new RuntimeException("unknown encoding type");
			}
		}
		catch (Exception e) {
			// ClassCastException, NullPointerException and the unknown-type exceptions are all
			// unchecked and are rethrown as they are.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
}
