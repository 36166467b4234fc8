/*
 * Builds EntityL2 and CollectionL2 objects: empty with a new or given UUID, from a parsed protobuf
 * message, from serialized protobuf bytes held in a byte array, ByteBuffer or PktPacket, or from
 * JSON. Public static overloads without an id draw a UUID and delegate to private id-taking ones,
 * which all end in the EntityL2 constructor. On the instance side, create dispatches on encoding
 * and type id, while the message-view create and wrap throw for every input. Every path rethrows
 * unchecked exceptions unchanged and wraps checked ones in RuntimeException.
 */
package com.prilavia.adm.test.unit.name_resolution.level_2.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.config.Config;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.util.UtlBuffer;

import java.nio.ByteBuffer;
import java.util.Properties;

@SuppressWarnings("all")
@AdmGenerated(compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}", encoding = "Protobuf")
public final class Level2Factory implements IStoreObjectFactory, MessageViewFactory {

	/**
	 * getOfid and getVfid report OFID and VFID. ID_EntityL2 and ID_CollectionL2 are the type ids
	 * that the store create method switches on.
	 */
	public static final short OFID = -3;
	public static final short VFID = 0;
	public static final short TFID = -3;
	public static final short ID_EmbeddedEntityL2 = 3002;
	public static final short ID_EntityL2 = 3003;
	public static final short ID_CollectionL2 = 3100;

	/**
	 * Every EntityL2 built here passes through this method. The protobuf class is named in full
	 * because its simple name EntityL2 is also this package's wrapper class.
	 */
	private static final EntityL2 createEntityL2FromProtoMessage(UUID id, com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EntityL2 protoMessage) {
		return new EntityL2(id, protoMessage);
	}
	/**
	 * Parses the packet body's buffer from offset 0. The stream's size limit is set to the body's
	 * length, so the parser may read the full body but no more, in place of CodedInputStream's
	 * default cap.
	 */
	private static final EntityL2 createEntityL2FromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
		try {
			IOElasticBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			// parseFrom throws InvalidProtocolBufferException, a checked IOException, on malformed
			// bytes. The catch below wraps it in a RuntimeException.
			return createEntityL2FromProtoMessage(id, com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EntityL2.parseFrom(cis));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	/**
	 * The size limit equals remaining(): for example, a buffer with position 4 and limit 20 caps
	 * the parse at 16 bytes.
	 */
	private static final EntityL2 createEntityL2FromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
		try {
			CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createEntityL2FromProtoMessage(id, com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EntityL2.parseFrom(cis));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	/**
	 * A byte array needs no stream or limit, since parseFrom consumes the whole array.
	 */
	private static final EntityL2 createEntityL2FromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
		try {
			return createEntityL2FromProtoMessage(id, com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EntityL2.parseFrom(serializedProtoMessage));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Both no-message factories pass a null protobuf message; the cast only gives that null its
	 * static type.
	 */
	public static final EntityL2 createEntityL2() {
		return createEntityL2FromProtoMessage(new UUID(), ((com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EntityL2)null));
	}
	public static final EntityL2 createEntityL2(UUID id) {
		return createEntityL2FromProtoMessage(id, ((com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EntityL2)null));
	}
	/**
	 * Each public overload without an id creates a fresh UUID and delegates to the private
	 * id-taking overload of the same name.
	 */
	public static final EntityL2 createEntityL2FromProtoMessage(com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EntityL2 protoMessage) {
		return createEntityL2FromProtoMessage(new UUID(), protoMessage);
	}
	public static final EntityL2 createEntityL2FromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		return createEntityL2FromSerializedProtoMessage(new UUID(), serializedProtoMessage);
	}
	public static final EntityL2 createEntityL2FromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return createEntityL2FromSerializedProtoMessage(new UUID(), serializedProtoMessage);
	}
	public static final EntityL2 createEntityL2FromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return createEntityL2FromSerializedProtoMessage(new UUID(), serializedProtoMessage);
	}
	/**
	 * The JSON factories start from an empty entity with a new UUID and return what that entity's
	 * JSON reader returns.
	 */
	public static final EntityL2 createEntityL2FromJson(String json) {
		return Level2Factory.createEntityL2().deserializeFromJson(json);
	}
	public static final EntityL2 createEntityL2FromRawJson(String json) {
		return Level2Factory.createEntityL2().deserializeFromRawJson(json);
	}
	/**
	 * A single shared mapper is configured once in the static block. Only annotated members bind,
	 * because getter, setter, field and creator auto-detection are off. Getters may stand in as
	 * setters for collection properties, unknown JSON properties are skipped, and unknown enum
	 * names read as null. Classes with no properties serialize instead of failing, and indentation
	 * follows the nv.indent.json setting, which is off unless configured.
	 */
	static final ObjectMapper mapper = new ObjectMapper();
	static {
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
		.configure(SerializationFeature.INDENT_OUTPUT, Config.getValue("nv.indent.json", false));
	}
	public static final CollectionL2 createCollectionL2() {
		return new CollectionL2(new UUID());
	}
	public static final CollectionL2 createCollectionL2(UUID id) {
		return new CollectionL2(id);
	}
	/**
	 * props is ignored; each call returns a new factory, which holds no instance state.
	 */
	public static final Level2Factory create(Properties props) {
		return new Level2Factory();
	}

	@Override
	public final short getOfid() {
		return OFID;
	}
	/**
	 * Rebuilds a stored object from a packet, accepting Protobuf encoding only. ID_EntityL2 parses
	 * the packet into a new entity with the given id. ID_CollectionL2 creates an empty collection
	 * with that id and fills it through deserialize. Any other type id throws "unknown object
	 * type", and any other encoding throws "unknown encoding type".
	 */
	@Override
	public final IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType, PktPacket packet) {
		try {
			switch(encodingType) {
			case Protobuf:
				switch (type) {
				case ID_EntityL2:
					return Level2Factory.createEntityL2FromSerializedProtoMessage(id, packet);
				case ID_CollectionL2: {
					CollectionL2 l = createCollectionL2(id).deserialize(packet);
					return l;
				}
				default:
					throw new RuntimeException("unknown object type: " + type);
				}
			default:
				throw new RuntimeException("unknown encoding type: " + encodingType);
			}
		} catch (Exception e) {
			// Unchecked exceptions, including the ones thrown in the switch above, pass through as
			// is; checked ones are wrapped.
			if (e instanceof RuntimeException)
				throw(RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	public final short getVfid() {
		return VFID;
	}
	/**
	 * No message types are registered here, so every type id reaches default and throws, and the
	 * catch rethrows that RuntimeException unchanged.
	 */
	public final MessageView create(short type) {
		try {
			switch(type) {
			default:
				throw new RuntimeException("unknown messsage type: " + type);
			}
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw(RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	@Override
	public final MessageView wrap(short type, int encodingType, Object message) {
		try {
			switch(encodingType) {
			case 3:
			case 4:
				if (message instanceof byte[]) {
					switch (type) {
					default:
						throw new RuntimeException("unknown object type: " + type);
					}
				}
				if (message instanceof ByteBuffer) {
					ByteBuffer serializedProtoAsByteBuffer = (ByteBuffer)message;
					serializedProtoAsByteBuffer.mark();
					switch (type) {
					default:
						throw new RuntimeException("unknown object type: " + type);
					}
				}
				if (message instanceof PktPacket) {
					switch (type) {
					default:
						throw new RuntimeException("unknown message type: " + type);
					}
				}
				if (message instanceof Message) {
					switch (type) {
					default:
						throw new RuntimeException("unknown message type: " + type);
					}
				}
				throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for PROTOBUF encoded message");
			default:
				throw new RuntimeException("unknown encoding type: " + encodingType);
			}
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw(RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
}
