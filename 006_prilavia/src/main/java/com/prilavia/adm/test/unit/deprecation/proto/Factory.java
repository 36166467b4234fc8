package com.prilavia.adm.test.unit.deprecation.proto;

/**
 * Store object factory for nv test classes
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(admVersion="nvx-adm v3.2 (build 125)",date="6/6/16 1:40 AM",buildInfo="nvx-talon 3.2.0 (raven)", encoding="Protobuf", compatLevel="3.1.0")
public final class Factory implements com.prilavia.ods.IStoreObjectFactory, com.prilavia.sma.MessageViewFactory {

	/**
	 * Returned by getOfid, and also passed as the grid when create rebuilds Parent or
	 * ParentWithFieldRefs from a packet.
	 */
	public static final short OFID = -1;
	/**
	 * Returned by getVfid.
	 */
	public static final short VFID = -1;
	public static final short TFID = -1;
	/**
	 * These type ids are the case labels of the switches below. Two types sharing a value in the
	 * same switch would not compile, and changing a value changes which stored or received type id
	 * maps to each class.
	 */
	public static final short ID_MessageWithEnumArrayField = 2;
	public static final short ID_Parent = 1004;
	public static final short ID_Child2WithFieldRefs = 1102;
	public static final short ID_ChildLongMap = 2003;
	public static final short ID_ChildStringMap = 2002;
	/**
	 * Together with 2, 101 and 102, this is one of only four ids that create(short) and wrap
	 * accept. All other ids are handled by the store create alone.
	 */
	public static final short ID_Message = 1;
	public static final short ID_Child3WithFieldRefs = 1103;
	public static final short ID_EntityWithEnumArrayFieldWithFieldRefs = 1105;
	public static final short ID_ChildEntityLongMap = 2004;
	public static final short ID_ChildEntity = 1006;
	public static final short ID_ChildQueue = 2001;
	public static final short ID_ParentWithFieldRefs = 1104;
	public static final short ID_Child1WithFieldRefs = 1101;
	public static final short ID_MessageWithEnumArrayFieldRef = 102;
	public static final short ID_Child3 = 1003;
	public static final short ID_ChildEntityWithFieldRefs = 1106;
	public static final short ID_EntityWithEnumArrayField = 1005;
	public static final short ID_Child2 = 1002;
	public static final short ID_MessageWithFieldRefs = 101;
	public static final short ID_Child1 = 1001;

	// json configuration
	static final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
	static {
		// Only members carrying Jackson annotations are mapped, because auto-detection of fields,
		// getters, setters and creators is turned off. Getters may be used to fill collection and
		// map properties, unknown JSON properties are skipped, and unrecognised enum names become
		// null instead of failing. Beans with nothing to write serialise without error.
		// Indentation follows the nv.indent.json property, which is read once when this class
		// loads, so changing it later has no effect on this shared mapper.
		mapper
			.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
			.configure(com.fasterxml.jackson.databind.DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
			.configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, com.prilavia.util.UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.indent.json", false));
	}
	// instance creation
	public static final Factory create(final java.util.Properties props) { return new Factory(); }

	/**
	 * Creates and returns a new 'MessageWithEnumArrayField' instance using the specified protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param protoMessage protobuf message (can be null)
	 *
	 * @return A new 'MessageWithEnumArrayField' instance.
	 */
	private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromProtoMessage(
		final com.eaio.uuid.UUID id,
		final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayField protoMessage
	) {
		// Every MessageWithEnumArrayField is built here. The no-arg, proto-message and serialized
		// overloads pass a null id, as do create(short) and wrap. Only the id overload and the
		// store create supply one. createMessageWithEnumArrayFieldFromJson builds a null-id
		// instance and then fills it from JSON.
		return new MessageWithEnumArrayField(id, protoMessage);
	}

	/**
	 * Creates and returns a new 'MessageWithEnumArrayField' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'MessageWithEnumArrayField' instance.
	 */
	private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final com.prilavia.pkt.PktPacket serializedProtoMessage
	) {
		try {
		    // Used by the store create and by wrap for PktPacket input. parseFrom reads the body
		    // stream to its end, so every byte of the body is taken as part of this one message.
		    return createMessageWithEnumArrayFieldFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayField.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		} catch (final Exception e) {
			// Unchecked exceptions pass through as they are. Checked ones, such as
			// InvalidProtocolBufferException for malformed bytes, are wrapped, so no factory
			// method needs a throws clause.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'MessageWithEnumArrayField' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'MessageWithEnumArrayField' instance.
	 */
	private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final java.nio.ByteBuffer serializedProtoMessage
	) {
		try {
			// This method does no mark or reset itself. wrap marks the buffer before this call and
			// resets it after a successful parse.
			return createMessageWithEnumArrayFieldFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayField.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'MessageWithEnumArrayField' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'MessageWithEnumArrayField' instance.
	 */
	private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final byte[] serializedProtoMessage
	) {
		try {
			// An empty array parses to a message with no fields set instead of failing, since
			// protobuf treats zero bytes as a valid empty message.
			return createMessageWithEnumArrayFieldFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayField.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'MessageWithEnumArrayField' instance.
	 *
	 * @return A new 'MessageWithEnumArrayField' instance.
	 */
	public static final MessageWithEnumArrayField createMessageWithEnumArrayField() { return createMessageWithEnumArrayFieldFromProtoMessage(null,(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayField)null); }
	/**
	 * Creates and returns a new 'MessageWithEnumArrayField' instance with the specified id.
	 *
	 * @param id instance id (can be null)
	 *
	 * @return A new 'MessageWithEnumArrayField' instance.
	 */
	public static final MessageWithEnumArrayField createMessageWithEnumArrayField(final com.eaio.uuid.UUID id) { return createMessageWithEnumArrayFieldFromProtoMessage(id, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayField)null); }
	/**
	 * Creates and returns a new 'MessageWithEnumArrayField' instance using the specified protobuf message.
	 *
	 * @param protoMessage protobuf message (can be null)
	 *
	 * @return A new 'MessageWithEnumArrayField' instance.
	 */
	public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromProtoMessage(final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayField protoMessage) { return createMessageWithEnumArrayFieldFromProtoMessage(null, protoMessage); }

	/**
	 * Creates and returns a new 'MessageWithEnumArrayField' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'MessageWithEnumArrayField' instance.
	 */
	public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) { return createMessageWithEnumArrayFieldFromSerializedProtoMessage(null, serializedProtoMessage); }

	/**
	 * Creates and returns a new 'MessageWithEnumArrayField' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'MessageWithEnumArrayField' instance.
	 */
	public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(final byte[] serializedProtoMessage) { return createMessageWithEnumArrayFieldFromSerializedProtoMessage(null, serializedProtoMessage); }

	/**
	 * Creates and returns a new 'MessageWithEnumArrayField' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'MessageWithEnumArrayField' instance.
	 */
	public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage) { return createMessageWithEnumArrayFieldFromSerializedProtoMessage(null, serializedProtoMessage); }

	/**
	 * Creates and returns a new 'MessageWithEnumArrayField' instance using the specified JSON object.
	 *
	 * @param json json encoded object
	 *
	 * @return A new 'MessageWithEnumArrayField' instance.
	 */
	public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromJson(final String json) { return createMessageWithEnumArrayField().deserializeFromJson(json);	}

	/**
	 * Creates and returns a new 'Parent' instance using the specified protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param protoMessage protobuf message (can be null)
	 *
	 * @return A new 'Parent' instance.
	 */
	private static final Parent createParentFromProtoMessage(
		final int grid,
		final com.eaio.uuid.UUID id,
		final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Parent protoMessage
	) {
		// Parent and ParentWithFieldRefs are the only types here that take a grid, which is passed
		// on untouched. Public overloads without an id make a fresh UUID. The store create passes
		// the caller's id with OFID as grid.
		return new Parent(grid, id, protoMessage);
	}

	/**
	 * Creates and returns a new 'Parent' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'Parent' instance.
	 */
	private static final Parent createParentFromSerializedProtoMessage(
		final int grid,
		final com.eaio.uuid.UUID id,
		final com.prilavia.pkt.PktPacket serializedProtoMessage
	) {
		try {
		    // Reached from the store create, always with OFID as grid. The whole packet body is
		    // parsed as one Parent.
		    return createParentFromProtoMessage(grid, id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Parent.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			// A malformed packet surfaces as a RuntimeException whose cause is the parse error. No
			// Parent exists yet at that point, because the constructor only runs after parsing
			// succeeds.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'Parent' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'Parent' instance.
	 */
	private static final Parent createParentFromSerializedProtoMessage(
		final int grid,
		final com.eaio.uuid.UUID id,
		final java.nio.ByteBuffer serializedProtoMessage
	) {
		try {
			// The grid and id are handed on unchanged. Parsing happens first, so a bad buffer
			// never leaves a half-built Parent behind.
			return createParentFromProtoMessage(grid, id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Parent.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'Parent' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'Parent' instance.
	 */
	private static final Parent createParentFromSerializedProtoMessage(
		final int grid,
		final com.eaio.uuid.UUID id,
		final byte[] serializedProtoMessage
	) {
		try {
			// Only the grid-taking public overloads reach this, so a Parent cannot be built here
			// without choosing a grid. createParentFromJson builds a Parent with
			// createParent(grid) and then fills it from JSON.
			return createParentFromProtoMessage(grid, id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Parent.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'Parent' instance.
	 *
	 * @return A new 'Parent' instance.
	 */
	public static final Parent createParent(final int grid) { return createParentFromProtoMessage(grid, new com.eaio.uuid.UUID(),(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Parent)null); }
	/**
	 * Creates and returns a new 'Parent' instance with the specified id.
	 *
	 * @param id instance id (can be null)
	 *
	 * @return A new 'Parent' instance.
	 */
	public static final Parent createParent(final int grid, final com.eaio.uuid.UUID id) { return createParentFromProtoMessage(grid, id, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Parent)null); }
	/**
	 * Creates and returns a new 'Parent' instance using the specified protobuf message.
	 *
	 * @param protoMessage protobuf message (can be null)
	 *
	 * @return A new 'Parent' instance.
	 */
	public static final Parent createParentFromProtoMessage(final int grid, final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Parent protoMessage) { return createParentFromProtoMessage(grid, new com.eaio.uuid.UUID(), protoMessage); }

	/**
	 * Creates and returns a new 'Parent' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'Parent' instance.
	 */
	public static final Parent createParentFromSerializedProtoMessage(final int grid, final java.nio.ByteBuffer serializedProtoMessage) { return createParentFromSerializedProtoMessage(grid, new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'Parent' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'Parent' instance.
	 */
	public static final Parent createParentFromSerializedProtoMessage(final int grid, final byte[] serializedProtoMessage) { return createParentFromSerializedProtoMessage(grid, new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'Parent' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'Parent' instance.
	 */
	public static final Parent createParentFromSerializedProtoMessage(final int grid, final com.prilavia.pkt.PktPacket serializedProtoMessage) { return createParentFromSerializedProtoMessage(grid, new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'Parent' instance using the specified JSON object.
	 *
	 * @param json json encoded object
	 *
	 * @return A new 'Parent' instance.
	 */
	public static final Parent createParentFromJson(final int grid, final String json) { return createParent(grid).deserializeFromJson(json);	}

	/**
	 * Creates and returns a new 'ChildLongMap' instance using the specified protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param protoMessage protobuf message (can be null)
	 *
	 * @return A new 'ChildLongMap' instance.
	 */
	private static final ChildLongMap createChildLongMapFromProtoMessage(
		final com.eaio.uuid.UUID id,
		final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildLongMap protoMessage
	) {
		// Public overloads without an id create a new UUID on every call, so two ChildLongMaps
		// built from the same bytes get different ids. Only the id overload and the store create
		// pass an id they were given.
		return new ChildLongMap(id, protoMessage);
	}

	/**
	 * Creates and returns a new 'ChildLongMap' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildLongMap' instance.
	 */
	private static final ChildLongMap createChildLongMapFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final com.prilavia.pkt.PktPacket serializedProtoMessage
	) {
		try {
		    // The store create reaches this for ID_ChildLongMap. wrap never does, because it only
		    // handles the four message types.
		    return createChildLongMapFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildLongMap.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			// Checked parse errors leave wrapped in a RuntimeException; unchecked ones keep their
			// own class.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'ChildLongMap' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildLongMap' instance.
	 */
	private static final ChildLongMap createChildLongMapFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final java.nio.ByteBuffer serializedProtoMessage
	) {
		try {
			return createChildLongMapFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildLongMap.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'ChildLongMap' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildLongMap' instance.
	 */
	private static final ChildLongMap createChildLongMapFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final byte[] serializedProtoMessage
	) {
		try {
			// An empty array yields a ChildLongMap parsed from an empty message, not an error.
			return createChildLongMapFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildLongMap.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'ChildLongMap' instance.
	 *
	 * @return A new 'ChildLongMap' instance.
	 */
	public static final ChildLongMap createChildLongMap() { return createChildLongMapFromProtoMessage(new com.eaio.uuid.UUID(),(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildLongMap)null); }
	/**
	 * Creates and returns a new 'ChildLongMap' instance with the specified id.
	 *
	 * @param id instance id (can be null)
	 *
	 * @return A new 'ChildLongMap' instance.
	 */
	public static final ChildLongMap createChildLongMap(final com.eaio.uuid.UUID id) { return createChildLongMapFromProtoMessage(id, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildLongMap)null); }
	/**
	 * Creates and returns a new 'ChildLongMap' instance using the specified protobuf message.
	 *
	 * @param protoMessage protobuf message (can be null)
	 *
	 * @return A new 'ChildLongMap' instance.
	 */
	public static final ChildLongMap createChildLongMapFromProtoMessage(final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildLongMap protoMessage) { return createChildLongMapFromProtoMessage(new com.eaio.uuid.UUID(), protoMessage); }

	/**
	 * Creates and returns a new 'ChildLongMap' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildLongMap' instance.
	 */
	public static final ChildLongMap createChildLongMapFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) { return createChildLongMapFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'ChildLongMap' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildLongMap' instance.
	 */
	public static final ChildLongMap createChildLongMapFromSerializedProtoMessage(final byte[] serializedProtoMessage) { return createChildLongMapFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'ChildLongMap' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildLongMap' instance.
	 */
	public static final ChildLongMap createChildLongMapFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage) { return createChildLongMapFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'ChildLongMap' instance using the specified JSON object.
	 *
	 * @param json json encoded object
	 *
	 * @return A new 'ChildLongMap' instance.
	 */
	public static final ChildLongMap createChildLongMapFromJson(final String json) { return createChildLongMap().deserializeFromJson(json);	}

	/**
	 * Creates and returns a new 'ChildStringMap' instance using the specified protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param protoMessage protobuf message (can be null)
	 *
	 * @return A new 'ChildStringMap' instance.
	 */
	private static final ChildStringMap createChildStringMapFromProtoMessage(
		final com.eaio.uuid.UUID id,
		final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildStringMap protoMessage
	) {
		// ChildStringMap follows the entity id rule: a fresh UUID whenever no id is given,
		// including createChildStringMapFromJson, which builds the instance first and then fills
		// it from JSON.
		return new ChildStringMap(id, protoMessage);
	}

	/**
	 * Creates and returns a new 'ChildStringMap' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildStringMap' instance.
	 */
	private static final ChildStringMap createChildStringMapFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final com.prilavia.pkt.PktPacket serializedProtoMessage
	) {
		try {
		    // Reached from the store create for ID_ChildStringMap. The whole packet body is read
		    // as one message.
		    return createChildStringMapFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildStringMap.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'ChildStringMap' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildStringMap' instance.
	 */
	private static final ChildStringMap createChildStringMapFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final java.nio.ByteBuffer serializedProtoMessage
	) {
		try {
			return createChildStringMapFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildStringMap.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'ChildStringMap' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildStringMap' instance.
	 */
	private static final ChildStringMap createChildStringMapFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final byte[] serializedProtoMessage
	) {
		try {
			// Zero bytes parse as an empty message, so an empty array still returns a new
			// ChildStringMap.
			return createChildStringMapFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildStringMap.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'ChildStringMap' instance.
	 *
	 * @return A new 'ChildStringMap' instance.
	 */
	public static final ChildStringMap createChildStringMap() { return createChildStringMapFromProtoMessage(new com.eaio.uuid.UUID(),(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildStringMap)null); }
	/**
	 * Creates and returns a new 'ChildStringMap' instance with the specified id.
	 *
	 * @param id instance id (can be null)
	 *
	 * @return A new 'ChildStringMap' instance.
	 */
	public static final ChildStringMap createChildStringMap(final com.eaio.uuid.UUID id) { return createChildStringMapFromProtoMessage(id, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildStringMap)null); }
	/**
	 * Creates and returns a new 'ChildStringMap' instance using the specified protobuf message.
	 *
	 * @param protoMessage protobuf message (can be null)
	 *
	 * @return A new 'ChildStringMap' instance.
	 */
	public static final ChildStringMap createChildStringMapFromProtoMessage(final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildStringMap protoMessage) { return createChildStringMapFromProtoMessage(new com.eaio.uuid.UUID(), protoMessage); }

	/**
	 * Creates and returns a new 'ChildStringMap' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildStringMap' instance.
	 */
	public static final ChildStringMap createChildStringMapFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) { return createChildStringMapFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'ChildStringMap' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildStringMap' instance.
	 */
	public static final ChildStringMap createChildStringMapFromSerializedProtoMessage(final byte[] serializedProtoMessage) { return createChildStringMapFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'ChildStringMap' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildStringMap' instance.
	 */
	public static final ChildStringMap createChildStringMapFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage) { return createChildStringMapFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'ChildStringMap' instance using the specified JSON object.
	 *
	 * @param json json encoded object
	 *
	 * @return A new 'ChildStringMap' instance.
	 */
	public static final ChildStringMap createChildStringMapFromJson(final String json) { return createChildStringMap().deserializeFromJson(json);	}

	/**
	 * Creates and returns a new 'Message' instance using the specified protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param protoMessage protobuf message (can be null)
	 *
	 * @return A new 'Message' instance.
	 */
	@java.lang.Deprecated
	private static final Message createMessageFromProtoMessage(
		final com.eaio.uuid.UUID id,
		final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Message protoMessage
	) {
		// Deprecated like every Message factory, yet still called by both create methods and by
		// wrap, so stored and received Message data keeps decoding. Removing this would turn
		// ID_Message into an unknown type in all three. Calls from inside this class raise no
		// deprecation warning.
		return new Message(id, protoMessage);
	}

	/**
	 * Creates and returns a new 'Message' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'Message' instance.
	 */
	@java.lang.Deprecated
	private static final Message createMessageFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final com.prilavia.pkt.PktPacket serializedProtoMessage
	) {
		try {
		    // wrap and the store create both reach this for ID_Message. Only the store path
		    // supplies an id; wrap passes null.
		    return createMessageFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Message.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			// Keeps the same wrapping rule as the other types, so callers of the deprecated path
			// see the same exception classes.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'Message' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'Message' instance.
	 */
	@java.lang.Deprecated
	private static final Message createMessageFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final java.nio.ByteBuffer serializedProtoMessage
	) {
		try {
			// wrap keeps the caller's position by marking before this call and resetting after it.
			// Here the buffer is only parsed.
			return createMessageFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Message.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'Message' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'Message' instance.
	 */
	@java.lang.Deprecated
	private static final Message createMessageFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final byte[] serializedProtoMessage
	) {
		try {
			// Message ids stay null unless one is passed, the same rule as for the other message
			// types.
			return createMessageFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Message.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'Message' instance.
	 *
	 * @return A new 'Message' instance.
	 */
	@java.lang.Deprecated
	public static final Message createMessage() { return createMessageFromProtoMessage(null,(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Message)null); }
	/**
	 * Creates and returns a new 'Message' instance with the specified id.
	 *
	 * @param id instance id (can be null)
	 *
	 * @return A new 'Message' instance.
	 */
	@java.lang.Deprecated
	public static final Message createMessage(final com.eaio.uuid.UUID id) { return createMessageFromProtoMessage(id, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Message)null); }
	/**
	 * Creates and returns a new 'Message' instance using the specified protobuf message.
	 *
	 * @param protoMessage protobuf message (can be null)
	 *
	 * @return A new 'Message' instance.
	 */
	@java.lang.Deprecated
	public static final Message createMessageFromProtoMessage(final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Message protoMessage) { return createMessageFromProtoMessage(null, protoMessage); }

	/**
	 * Creates and returns a new 'Message' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'Message' instance.
	 */
	@java.lang.Deprecated
	public static final Message createMessageFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) { return createMessageFromSerializedProtoMessage(null, serializedProtoMessage); }

	/**
	 * Creates and returns a new 'Message' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'Message' instance.
	 */
	@java.lang.Deprecated
	public static final Message createMessageFromSerializedProtoMessage(final byte[] serializedProtoMessage) { return createMessageFromSerializedProtoMessage(null, serializedProtoMessage); }

	/**
	 * Creates and returns a new 'Message' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'Message' instance.
	 */
	@java.lang.Deprecated
	public static final Message createMessageFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage) { return createMessageFromSerializedProtoMessage(null, serializedProtoMessage); }

	/**
	 * Creates and returns a new 'Message' instance using the specified JSON object.
	 *
	 * @param json json encoded object
	 *
	 * @return A new 'Message' instance.
	 */
	@java.lang.Deprecated
	public static final Message createMessageFromJson(final String json) { return createMessage().deserializeFromJson(json);	}

	/**
	 * Creates and returns a new 'EntityWithEnumArrayFieldWithFieldRefs' instance using the specified protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param protoMessage protobuf message (can be null)
	 *
	 * @return A new 'EntityWithEnumArrayFieldWithFieldRefs' instance.
	 */
	private static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromProtoMessage(
		final com.eaio.uuid.UUID id,
		final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs protoMessage
	) {
		// EntityWithEnumArrayFieldWithFieldRefs gets a fresh UUID from every public overload that
		// takes no id. The store create passes its caller's id, which may be null.
		return new EntityWithEnumArrayFieldWithFieldRefs(id, protoMessage);
	}

	/**
	 * Creates and returns a new 'EntityWithEnumArrayFieldWithFieldRefs' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'EntityWithEnumArrayFieldWithFieldRefs' instance.
	 */
	private static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final com.prilavia.pkt.PktPacket serializedProtoMessage
	) {
		try {
		    // Reached only from the store create for ID_EntityWithEnumArrayFieldWithFieldRefs.
		    // wrap and create(short) do not handle this type.
		    return createEntityWithEnumArrayFieldWithFieldRefsFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			// Checked parse errors are wrapped with the original as cause.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'EntityWithEnumArrayFieldWithFieldRefs' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'EntityWithEnumArrayFieldWithFieldRefs' instance.
	 */
	private static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final java.nio.ByteBuffer serializedProtoMessage
	) {
		try {
			return createEntityWithEnumArrayFieldWithFieldRefsFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'EntityWithEnumArrayFieldWithFieldRefs' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'EntityWithEnumArrayFieldWithFieldRefs' instance.
	 */
	private static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final byte[] serializedProtoMessage
	) {
		try {
			// An empty array is accepted and gives an instance parsed from an empty message.
			return createEntityWithEnumArrayFieldWithFieldRefsFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'EntityWithEnumArrayFieldWithFieldRefs' instance.
	 *
	 * @return A new 'EntityWithEnumArrayFieldWithFieldRefs' instance.
	 */
	public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefs() { return createEntityWithEnumArrayFieldWithFieldRefsFromProtoMessage(new com.eaio.uuid.UUID(),(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs)null); }
	/**
	 * Creates and returns a new 'EntityWithEnumArrayFieldWithFieldRefs' instance with the specified id.
	 *
	 * @param id instance id (can be null)
	 *
	 * @return A new 'EntityWithEnumArrayFieldWithFieldRefs' instance.
	 */
	public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefs(final com.eaio.uuid.UUID id) { return createEntityWithEnumArrayFieldWithFieldRefsFromProtoMessage(id, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs)null); }
	/**
	 * Creates and returns a new 'EntityWithEnumArrayFieldWithFieldRefs' instance using the specified protobuf message.
	 *
	 * @param protoMessage protobuf message (can be null)
	 *
	 * @return A new 'EntityWithEnumArrayFieldWithFieldRefs' instance.
	 */
	public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromProtoMessage(final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs protoMessage) { return createEntityWithEnumArrayFieldWithFieldRefsFromProtoMessage(new com.eaio.uuid.UUID(), protoMessage); }

	/**
	 * Creates and returns a new 'EntityWithEnumArrayFieldWithFieldRefs' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'EntityWithEnumArrayFieldWithFieldRefs' instance.
	 */
	public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) { return createEntityWithEnumArrayFieldWithFieldRefsFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'EntityWithEnumArrayFieldWithFieldRefs' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'EntityWithEnumArrayFieldWithFieldRefs' instance.
	 */
	public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedProtoMessage(final byte[] serializedProtoMessage) { return createEntityWithEnumArrayFieldWithFieldRefsFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'EntityWithEnumArrayFieldWithFieldRefs' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'EntityWithEnumArrayFieldWithFieldRefs' instance.
	 */
	public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage) { return createEntityWithEnumArrayFieldWithFieldRefsFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'EntityWithEnumArrayFieldWithFieldRefs' instance using the specified JSON object.
	 *
	 * @param json json encoded object
	 *
	 * @return A new 'EntityWithEnumArrayFieldWithFieldRefs' instance.
	 */
	public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromJson(final String json) { return createEntityWithEnumArrayFieldWithFieldRefs().deserializeFromJson(json);	}

	/**
	 * Creates and returns a new 'ChildEntityLongMap' instance using the specified protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param protoMessage protobuf message (can be null)
	 *
	 * @return A new 'ChildEntityLongMap' instance.
	 */
	@java.lang.Deprecated
	private static final ChildEntityLongMap createChildEntityLongMapFromProtoMessage(
		final com.eaio.uuid.UUID id,
		final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntityLongMap protoMessage
	) {
		// Deprecated, but the store create still dispatches ID_ChildEntityLongMap here, so stored
		// data of this type keeps decoding. Public overloads without an id make a fresh UUID.
		return new ChildEntityLongMap(id, protoMessage);
	}

	/**
	 * Creates and returns a new 'ChildEntityLongMap' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildEntityLongMap' instance.
	 */
	@java.lang.Deprecated
	private static final ChildEntityLongMap createChildEntityLongMapFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final com.prilavia.pkt.PktPacket serializedProtoMessage
	) {
		try {
		    // The whole packet body is parsed as one ChildEntityLongMap before the instance is
		    // built.
		    return createChildEntityLongMapFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntityLongMap.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			// Checked exceptions from parsing leave as RuntimeException with the cause kept.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'ChildEntityLongMap' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildEntityLongMap' instance.
	 */
	@java.lang.Deprecated
	private static final ChildEntityLongMap createChildEntityLongMapFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final java.nio.ByteBuffer serializedProtoMessage
	) {
		try {
			return createChildEntityLongMapFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntityLongMap.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'ChildEntityLongMap' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildEntityLongMap' instance.
	 */
	@java.lang.Deprecated
	private static final ChildEntityLongMap createChildEntityLongMapFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final byte[] serializedProtoMessage
	) {
		try {
			return createChildEntityLongMapFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntityLongMap.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'ChildEntityLongMap' instance.
	 *
	 * @return A new 'ChildEntityLongMap' instance.
	 */
	@java.lang.Deprecated
	public static final ChildEntityLongMap createChildEntityLongMap() { return createChildEntityLongMapFromProtoMessage(new com.eaio.uuid.UUID(),(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntityLongMap)null); }
	/**
	 * Creates and returns a new 'ChildEntityLongMap' instance with the specified id.
	 *
	 * @param id instance id (can be null)
	 *
	 * @return A new 'ChildEntityLongMap' instance.
	 */
	@java.lang.Deprecated
	public static final ChildEntityLongMap createChildEntityLongMap(final com.eaio.uuid.UUID id) { return createChildEntityLongMapFromProtoMessage(id, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntityLongMap)null); }
	/**
	 * Creates and returns a new 'ChildEntityLongMap' instance using the specified protobuf message.
	 *
	 * @param protoMessage protobuf message (can be null)
	 *
	 * @return A new 'ChildEntityLongMap' instance.
	 */
	@java.lang.Deprecated
	public static final ChildEntityLongMap createChildEntityLongMapFromProtoMessage(final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntityLongMap protoMessage) { return createChildEntityLongMapFromProtoMessage(new com.eaio.uuid.UUID(), protoMessage); }

	/**
	 * Creates and returns a new 'ChildEntityLongMap' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildEntityLongMap' instance.
	 */
	@java.lang.Deprecated
	public static final ChildEntityLongMap createChildEntityLongMapFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) { return createChildEntityLongMapFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'ChildEntityLongMap' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildEntityLongMap' instance.
	 */
	@java.lang.Deprecated
	public static final ChildEntityLongMap createChildEntityLongMapFromSerializedProtoMessage(final byte[] serializedProtoMessage) { return createChildEntityLongMapFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'ChildEntityLongMap' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildEntityLongMap' instance.
	 */
	@java.lang.Deprecated
	public static final ChildEntityLongMap createChildEntityLongMapFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage) { return createChildEntityLongMapFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'ChildEntityLongMap' instance using the specified JSON object.
	 *
	 * @param json json encoded object
	 *
	 * @return A new 'ChildEntityLongMap' instance.
	 */
	@java.lang.Deprecated
	public static final ChildEntityLongMap createChildEntityLongMapFromJson(final String json) { return createChildEntityLongMap().deserializeFromJson(json);	}

	/**
	 * Creates and returns a new 'ChildEntity' instance using the specified protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param protoMessage protobuf message (can be null)
	 *
	 * @return A new 'ChildEntity' instance.
	 */
	@java.lang.Deprecated
	private static final ChildEntity createChildEntityFromProtoMessage(
		final com.eaio.uuid.UUID id,
		final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntity protoMessage
	) {
		// Deprecated, yet still the target of ID_ChildEntity in the store create. Public overloads
		// without an id make a fresh UUID; the store path uses the id it was given.
		return new ChildEntity(id, protoMessage);
	}

	/**
	 * Creates and returns a new 'ChildEntity' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildEntity' instance.
	 */
	@java.lang.Deprecated
	private static final ChildEntity createChildEntityFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final com.prilavia.pkt.PktPacket serializedProtoMessage
	) {
		try {
		    // The packet body is read to the end of its stream as one ChildEntity.
		    return createChildEntityFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntity.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			// Malformed bytes surface as a RuntimeException around the parse error.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'ChildEntity' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildEntity' instance.
	 */
	@java.lang.Deprecated
	private static final ChildEntity createChildEntityFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final java.nio.ByteBuffer serializedProtoMessage
	) {
		try {
			return createChildEntityFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntity.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'ChildEntity' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildEntity' instance.
	 */
	@java.lang.Deprecated
	private static final ChildEntity createChildEntityFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final byte[] serializedProtoMessage
	) {
		try {
			return createChildEntityFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntity.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'ChildEntity' instance.
	 *
	 * @return A new 'ChildEntity' instance.
	 */
	@java.lang.Deprecated
	public static final ChildEntity createChildEntity() { return createChildEntityFromProtoMessage(new com.eaio.uuid.UUID(),(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntity)null); }
	/**
	 * Creates and returns a new 'ChildEntity' instance with the specified id.
	 *
	 * @param id instance id (can be null)
	 *
	 * @return A new 'ChildEntity' instance.
	 */
	@java.lang.Deprecated
	public static final ChildEntity createChildEntity(final com.eaio.uuid.UUID id) { return createChildEntityFromProtoMessage(id, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntity)null); }
	/**
	 * Creates and returns a new 'ChildEntity' instance using the specified protobuf message.
	 *
	 * @param protoMessage protobuf message (can be null)
	 *
	 * @return A new 'ChildEntity' instance.
	 */
	@java.lang.Deprecated
	public static final ChildEntity createChildEntityFromProtoMessage(final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntity protoMessage) { return createChildEntityFromProtoMessage(new com.eaio.uuid.UUID(), protoMessage); }

	/**
	 * Creates and returns a new 'ChildEntity' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildEntity' instance.
	 */
	@java.lang.Deprecated
	public static final ChildEntity createChildEntityFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) { return createChildEntityFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'ChildEntity' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildEntity' instance.
	 */
	@java.lang.Deprecated
	public static final ChildEntity createChildEntityFromSerializedProtoMessage(final byte[] serializedProtoMessage) { return createChildEntityFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'ChildEntity' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildEntity' instance.
	 */
	@java.lang.Deprecated
	public static final ChildEntity createChildEntityFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage) { return createChildEntityFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'ChildEntity' instance using the specified JSON object.
	 *
	 * @param json json encoded object
	 *
	 * @return A new 'ChildEntity' instance.
	 */
	@java.lang.Deprecated
	public static final ChildEntity createChildEntityFromJson(final String json) { return createChildEntity().deserializeFromJson(json);	}

	/**
	 * Creates and returns a new 'ChildQueue' instance using the specified protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param protoMessage protobuf message (can be null)
	 *
	 * @return A new 'ChildQueue' instance.
	 */
	@java.lang.Deprecated
	private static final ChildQueue createChildQueueFromProtoMessage(
		final com.eaio.uuid.UUID id,
		final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildQueue protoMessage
	) {
		// Deprecated, but still reached from the store create for ID_ChildQueue. A fresh UUID is
		// made only by public overloads that take no id.
		return new ChildQueue(id, protoMessage);
	}

	/**
	 * Creates and returns a new 'ChildQueue' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildQueue' instance.
	 */
	@java.lang.Deprecated
	private static final ChildQueue createChildQueueFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final com.prilavia.pkt.PktPacket serializedProtoMessage
	) {
		try {
		    // Parses the whole packet body before constructing, so a parse failure creates no
		    // ChildQueue.
		    return createChildQueueFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildQueue.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			// Checked failures are wrapped; unchecked ones pass through unchanged.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'ChildQueue' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildQueue' instance.
	 */
	@java.lang.Deprecated
	private static final ChildQueue createChildQueueFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final java.nio.ByteBuffer serializedProtoMessage
	) {
		try {
			return createChildQueueFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildQueue.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'ChildQueue' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildQueue' instance.
	 */
	@java.lang.Deprecated
	private static final ChildQueue createChildQueueFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final byte[] serializedProtoMessage
	) {
		try {
			return createChildQueueFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildQueue.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'ChildQueue' instance.
	 *
	 * @return A new 'ChildQueue' instance.
	 */
	@java.lang.Deprecated
	public static final ChildQueue createChildQueue() { return createChildQueueFromProtoMessage(new com.eaio.uuid.UUID(),(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildQueue)null); }
	/**
	 * Creates and returns a new 'ChildQueue' instance with the specified id.
	 *
	 * @param id instance id (can be null)
	 *
	 * @return A new 'ChildQueue' instance.
	 */
	@java.lang.Deprecated
	public static final ChildQueue createChildQueue(final com.eaio.uuid.UUID id) { return createChildQueueFromProtoMessage(id, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildQueue)null); }
	/**
	 * Creates and returns a new 'ChildQueue' instance using the specified protobuf message.
	 *
	 * @param protoMessage protobuf message (can be null)
	 *
	 * @return A new 'ChildQueue' instance.
	 */
	@java.lang.Deprecated
	public static final ChildQueue createChildQueueFromProtoMessage(final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildQueue protoMessage) { return createChildQueueFromProtoMessage(new com.eaio.uuid.UUID(), protoMessage); }

	/**
	 * Creates and returns a new 'ChildQueue' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildQueue' instance.
	 */
	@java.lang.Deprecated
	public static final ChildQueue createChildQueueFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) { return createChildQueueFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'ChildQueue' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildQueue' instance.
	 */
	@java.lang.Deprecated
	public static final ChildQueue createChildQueueFromSerializedProtoMessage(final byte[] serializedProtoMessage) { return createChildQueueFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'ChildQueue' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildQueue' instance.
	 */
	@java.lang.Deprecated
	public static final ChildQueue createChildQueueFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage) { return createChildQueueFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'ChildQueue' instance using the specified JSON object.
	 *
	 * @param json json encoded object
	 *
	 * @return A new 'ChildQueue' instance.
	 */
	@java.lang.Deprecated
	public static final ChildQueue createChildQueueFromJson(final String json) { return createChildQueue().deserializeFromJson(json);	}

	/**
	 * Creates and returns a new 'ParentWithFieldRefs' instance using the specified protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param protoMessage protobuf message (can be null)
	 *
	 * @return A new 'ParentWithFieldRefs' instance.
	 */
	private static final ParentWithFieldRefs createParentWithFieldRefsFromProtoMessage(
		final int grid,
		final com.eaio.uuid.UUID id,
		final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs protoMessage
	) {
		// Second of the two grid-taking types. The store create gives it OFID as grid, while the
		// public overloads pass the caller's grid with a fresh UUID when no id is given.
		return new ParentWithFieldRefs(grid, id, protoMessage);
	}

	/**
	 * Creates and returns a new 'ParentWithFieldRefs' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ParentWithFieldRefs' instance.
	 */
	private static final ParentWithFieldRefs createParentWithFieldRefsFromSerializedProtoMessage(
		final int grid,
		final com.eaio.uuid.UUID id,
		final com.prilavia.pkt.PktPacket serializedProtoMessage
	) {
		try {
		    // Reached from the store create with grid OFID. The whole packet body is parsed as one
		    // ParentWithFieldRefs.
		    return createParentWithFieldRefsFromProtoMessage(grid, id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			// Parse errors leave wrapped in a RuntimeException; no instance exists yet when they
			// occur.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'ParentWithFieldRefs' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ParentWithFieldRefs' instance.
	 */
	private static final ParentWithFieldRefs createParentWithFieldRefsFromSerializedProtoMessage(
		final int grid,
		final com.eaio.uuid.UUID id,
		final java.nio.ByteBuffer serializedProtoMessage
	) {
		try {
			return createParentWithFieldRefsFromProtoMessage(grid, id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'ParentWithFieldRefs' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ParentWithFieldRefs' instance.
	 */
	private static final ParentWithFieldRefs createParentWithFieldRefsFromSerializedProtoMessage(
		final int grid,
		final com.eaio.uuid.UUID id,
		final byte[] serializedProtoMessage
	) {
		try {
			// createParentWithFieldRefsFromJson does not come through here. It builds with
			// createParentWithFieldRefs(grid) and then fills from JSON.
			return createParentWithFieldRefsFromProtoMessage(grid, id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'ParentWithFieldRefs' instance.
	 *
	 * @return A new 'ParentWithFieldRefs' instance.
	 */
	public static final ParentWithFieldRefs createParentWithFieldRefs(final int grid) { return createParentWithFieldRefsFromProtoMessage(grid, new com.eaio.uuid.UUID(),(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs)null); }
	/**
	 * Creates and returns a new 'ParentWithFieldRefs' instance with the specified id.
	 *
	 * @param id instance id (can be null)
	 *
	 * @return A new 'ParentWithFieldRefs' instance.
	 */
	public static final ParentWithFieldRefs createParentWithFieldRefs(final int grid, final com.eaio.uuid.UUID id) { return createParentWithFieldRefsFromProtoMessage(grid, id, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs)null); }
	/**
	 * Creates and returns a new 'ParentWithFieldRefs' instance using the specified protobuf message.
	 *
	 * @param protoMessage protobuf message (can be null)
	 *
	 * @return A new 'ParentWithFieldRefs' instance.
	 */
	public static final ParentWithFieldRefs createParentWithFieldRefsFromProtoMessage(final int grid, final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ParentWithFieldRefs protoMessage) { return createParentWithFieldRefsFromProtoMessage(grid, new com.eaio.uuid.UUID(), protoMessage); }

	/**
	 * Creates and returns a new 'ParentWithFieldRefs' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ParentWithFieldRefs' instance.
	 */
	public static final ParentWithFieldRefs createParentWithFieldRefsFromSerializedProtoMessage(final int grid, final java.nio.ByteBuffer serializedProtoMessage) { return createParentWithFieldRefsFromSerializedProtoMessage(grid, new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'ParentWithFieldRefs' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ParentWithFieldRefs' instance.
	 */
	public static final ParentWithFieldRefs createParentWithFieldRefsFromSerializedProtoMessage(final int grid, final byte[] serializedProtoMessage) { return createParentWithFieldRefsFromSerializedProtoMessage(grid, new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'ParentWithFieldRefs' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ParentWithFieldRefs' instance.
	 */
	public static final ParentWithFieldRefs createParentWithFieldRefsFromSerializedProtoMessage(final int grid, final com.prilavia.pkt.PktPacket serializedProtoMessage) { return createParentWithFieldRefsFromSerializedProtoMessage(grid, new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'ParentWithFieldRefs' instance using the specified JSON object.
	 *
	 * @param json json encoded object
	 *
	 * @return A new 'ParentWithFieldRefs' instance.
	 */
	public static final ParentWithFieldRefs createParentWithFieldRefsFromJson(final int grid, final String json) { return createParentWithFieldRefs(grid).deserializeFromJson(json);	}

	/**
	 * Creates and returns a new 'Child1WithFieldRefs' instance using the specified protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param protoMessage protobuf message (can be null)
	 *
	 * @return A new 'Child1WithFieldRefs' instance.
	 */
	@java.lang.Deprecated
	private static final Child1WithFieldRefs createChild1WithFieldRefsFromProtoMessage(
		final com.eaio.uuid.UUID id,
		final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs protoMessage
	) {
		// Deprecated, but still the target of ID_Child1WithFieldRefs in the store create, so
		// stored data of this type keeps decoding. Public overloads without an id make a fresh
		// UUID.
		return new Child1WithFieldRefs(id, protoMessage);
	}

	/**
	 * Creates and returns a new 'Child1WithFieldRefs' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'Child1WithFieldRefs' instance.
	 */
	@java.lang.Deprecated
	private static final Child1WithFieldRefs createChild1WithFieldRefsFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final com.prilavia.pkt.PktPacket serializedProtoMessage
	) {
		try {
		    // The whole packet body is parsed as one Child1WithFieldRefs.
		    return createChild1WithFieldRefsFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			// Checked parse exceptions are wrapped with the cause kept.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'Child1WithFieldRefs' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'Child1WithFieldRefs' instance.
	 */
	@java.lang.Deprecated
	private static final Child1WithFieldRefs createChild1WithFieldRefsFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final java.nio.ByteBuffer serializedProtoMessage
	) {
		try {
			return createChild1WithFieldRefsFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'Child1WithFieldRefs' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'Child1WithFieldRefs' instance.
	 */
	@java.lang.Deprecated
	private static final Child1WithFieldRefs createChild1WithFieldRefsFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final byte[] serializedProtoMessage
	) {
		try {
			return createChild1WithFieldRefsFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'Child1WithFieldRefs' instance.
	 *
	 * @return A new 'Child1WithFieldRefs' instance.
	 */
	@java.lang.Deprecated
	public static final Child1WithFieldRefs createChild1WithFieldRefs() { return createChild1WithFieldRefsFromProtoMessage(new com.eaio.uuid.UUID(),(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs)null); }
	/**
	 * Creates and returns a new 'Child1WithFieldRefs' instance with the specified id.
	 *
	 * @param id instance id (can be null)
	 *
	 * @return A new 'Child1WithFieldRefs' instance.
	 */
	@java.lang.Deprecated
	public static final Child1WithFieldRefs createChild1WithFieldRefs(final com.eaio.uuid.UUID id) { return createChild1WithFieldRefsFromProtoMessage(id, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs)null); }
	/**
	 * Creates and returns a new 'Child1WithFieldRefs' instance using the specified protobuf message.
	 *
	 * @param protoMessage protobuf message (can be null)
	 *
	 * @return A new 'Child1WithFieldRefs' instance.
	 */
	@java.lang.Deprecated
	public static final Child1WithFieldRefs createChild1WithFieldRefsFromProtoMessage(final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs protoMessage) { return createChild1WithFieldRefsFromProtoMessage(new com.eaio.uuid.UUID(), protoMessage); }

	/**
	 * Creates and returns a new 'Child1WithFieldRefs' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'Child1WithFieldRefs' instance.
	 */
	@java.lang.Deprecated
	public static final Child1WithFieldRefs createChild1WithFieldRefsFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) { return createChild1WithFieldRefsFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'Child1WithFieldRefs' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'Child1WithFieldRefs' instance.
	 */
	@java.lang.Deprecated
	public static final Child1WithFieldRefs createChild1WithFieldRefsFromSerializedProtoMessage(final byte[] serializedProtoMessage) { return createChild1WithFieldRefsFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'Child1WithFieldRefs' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'Child1WithFieldRefs' instance.
	 */
	@java.lang.Deprecated
	public static final Child1WithFieldRefs createChild1WithFieldRefsFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage) { return createChild1WithFieldRefsFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'Child1WithFieldRefs' instance using the specified JSON object.
	 *
	 * @param json json encoded object
	 *
	 * @return A new 'Child1WithFieldRefs' instance.
	 */
	@java.lang.Deprecated
	public static final Child1WithFieldRefs createChild1WithFieldRefsFromJson(final String json) { return createChild1WithFieldRefs().deserializeFromJson(json);	}

	/**
	 * Creates and returns a new 'MessageWithEnumArrayFieldRef' instance using the specified protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param protoMessage protobuf message (can be null)
	 *
	 * @return A new 'MessageWithEnumArrayFieldRef' instance.
	 */
	private static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromProtoMessage(
		final com.eaio.uuid.UUID id,
		final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayFieldRef protoMessage
	) {
		// Message type, so the no-arg, proto-message and serialized overloads, create(short) and
		// wrap all pass a null id. Only the id overload and the store create supply one.
		return new MessageWithEnumArrayFieldRef(id, protoMessage);
	}

	/**
	 * Creates and returns a new 'MessageWithEnumArrayFieldRef' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'MessageWithEnumArrayFieldRef' instance.
	 */
	private static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final com.prilavia.pkt.PktPacket serializedProtoMessage
	) {
		try {
		    // Used by the store create and by the PktPacket branch of wrap. The body is read to
		    // the end of its stream.
		    return createMessageWithEnumArrayFieldRefFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayFieldRef.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			// Keeps unchecked exceptions as they are, so wrap's catch sees the original class.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'MessageWithEnumArrayFieldRef' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'MessageWithEnumArrayFieldRef' instance.
	 */
	private static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final java.nio.ByteBuffer serializedProtoMessage
	) {
		try {
			// wrap marks the buffer before this call and resets it afterwards; this method only
			// parses.
			return createMessageWithEnumArrayFieldRefFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayFieldRef.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'MessageWithEnumArrayFieldRef' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'MessageWithEnumArrayFieldRef' instance.
	 */
	private static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final byte[] serializedProtoMessage
	) {
		try {
			// wrap's byte[] branch lands here with a null id. An empty array gives an empty
			// message.
			return createMessageWithEnumArrayFieldRefFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayFieldRef.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'MessageWithEnumArrayFieldRef' instance.
	 *
	 * @return A new 'MessageWithEnumArrayFieldRef' instance.
	 */
	public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRef() { return createMessageWithEnumArrayFieldRefFromProtoMessage(null,(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayFieldRef)null); }
	/**
	 * Creates and returns a new 'MessageWithEnumArrayFieldRef' instance with the specified id.
	 *
	 * @param id instance id (can be null)
	 *
	 * @return A new 'MessageWithEnumArrayFieldRef' instance.
	 */
	public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRef(final com.eaio.uuid.UUID id) { return createMessageWithEnumArrayFieldRefFromProtoMessage(id, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayFieldRef)null); }
	/**
	 * Creates and returns a new 'MessageWithEnumArrayFieldRef' instance using the specified protobuf message.
	 *
	 * @param protoMessage protobuf message (can be null)
	 *
	 * @return A new 'MessageWithEnumArrayFieldRef' instance.
	 */
	public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromProtoMessage(final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayFieldRef protoMessage) { return createMessageWithEnumArrayFieldRefFromProtoMessage(null, protoMessage); }

	/**
	 * Creates and returns a new 'MessageWithEnumArrayFieldRef' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'MessageWithEnumArrayFieldRef' instance.
	 */
	public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) { return createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(null, serializedProtoMessage); }

	/**
	 * Creates and returns a new 'MessageWithEnumArrayFieldRef' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'MessageWithEnumArrayFieldRef' instance.
	 */
	public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(final byte[] serializedProtoMessage) { return createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(null, serializedProtoMessage); }

	/**
	 * Creates and returns a new 'MessageWithEnumArrayFieldRef' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'MessageWithEnumArrayFieldRef' instance.
	 */
	public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage) { return createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(null, serializedProtoMessage); }

	/**
	 * Creates and returns a new 'MessageWithEnumArrayFieldRef' instance using the specified JSON object.
	 *
	 * @param json json encoded object
	 *
	 * @return A new 'MessageWithEnumArrayFieldRef' instance.
	 */
	public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromJson(final String json) { return createMessageWithEnumArrayFieldRef().deserializeFromJson(json);	}

	/**
	 * Creates and returns a new 'ChildEntityWithFieldRefs' instance using the specified protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param protoMessage protobuf message (can be null)
	 *
	 * @return A new 'ChildEntityWithFieldRefs' instance.
	 */
	private static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromProtoMessage(
		final com.eaio.uuid.UUID id,
		final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntityWithFieldRefs protoMessage
	) {
		// ChildEntityWithFieldRefs gets a fresh UUID from every public overload without an id,
		// including the JSON one. The store create passes its caller's id unchanged.
		return new ChildEntityWithFieldRefs(id, protoMessage);
	}

	/**
	 * Creates and returns a new 'ChildEntityWithFieldRefs' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildEntityWithFieldRefs' instance.
	 */
	private static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final com.prilavia.pkt.PktPacket serializedProtoMessage
	) {
		try {
		    // Reached only from the store create for ID_ChildEntityWithFieldRefs.
		    return createChildEntityWithFieldRefsFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntityWithFieldRefs.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			// Parse failures surface as RuntimeException with the parse error as cause.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'ChildEntityWithFieldRefs' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildEntityWithFieldRefs' instance.
	 */
	private static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final java.nio.ByteBuffer serializedProtoMessage
	) {
		try {
			return createChildEntityWithFieldRefsFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntityWithFieldRefs.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'ChildEntityWithFieldRefs' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildEntityWithFieldRefs' instance.
	 */
	private static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final byte[] serializedProtoMessage
	) {
		try {
			return createChildEntityWithFieldRefsFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntityWithFieldRefs.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'ChildEntityWithFieldRefs' instance.
	 *
	 * @return A new 'ChildEntityWithFieldRefs' instance.
	 */
	public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefs() { return createChildEntityWithFieldRefsFromProtoMessage(new com.eaio.uuid.UUID(),(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntityWithFieldRefs)null); }
	/**
	 * Creates and returns a new 'ChildEntityWithFieldRefs' instance with the specified id.
	 *
	 * @param id instance id (can be null)
	 *
	 * @return A new 'ChildEntityWithFieldRefs' instance.
	 */
	public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefs(final com.eaio.uuid.UUID id) { return createChildEntityWithFieldRefsFromProtoMessage(id, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntityWithFieldRefs)null); }
	/**
	 * Creates and returns a new 'ChildEntityWithFieldRefs' instance using the specified protobuf message.
	 *
	 * @param protoMessage protobuf message (can be null)
	 *
	 * @return A new 'ChildEntityWithFieldRefs' instance.
	 */
	public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromProtoMessage(final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildEntityWithFieldRefs protoMessage) { return createChildEntityWithFieldRefsFromProtoMessage(new com.eaio.uuid.UUID(), protoMessage); }

	/**
	 * Creates and returns a new 'ChildEntityWithFieldRefs' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildEntityWithFieldRefs' instance.
	 */
	public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) { return createChildEntityWithFieldRefsFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'ChildEntityWithFieldRefs' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildEntityWithFieldRefs' instance.
	 */
	public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedProtoMessage(final byte[] serializedProtoMessage) { return createChildEntityWithFieldRefsFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'ChildEntityWithFieldRefs' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'ChildEntityWithFieldRefs' instance.
	 */
	public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage) { return createChildEntityWithFieldRefsFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'ChildEntityWithFieldRefs' instance using the specified JSON object.
	 *
	 * @param json json encoded object
	 *
	 * @return A new 'ChildEntityWithFieldRefs' instance.
	 */
	public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromJson(final String json) { return createChildEntityWithFieldRefs().deserializeFromJson(json);	}

	/**
	 * Creates and returns a new 'EntityWithEnumArrayField' instance using the specified protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param protoMessage protobuf message (can be null)
	 *
	 * @return A new 'EntityWithEnumArrayField' instance.
	 */
	private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromProtoMessage(
		final com.eaio.uuid.UUID id,
		final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField protoMessage
	) {
		// EntityWithEnumArrayField follows the entity rule: a new UUID whenever no id is given,
		// the caller's id otherwise.
		return new EntityWithEnumArrayField(id, protoMessage);
	}

	/**
	 * Creates and returns a new 'EntityWithEnumArrayField' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'EntityWithEnumArrayField' instance.
	 */
	private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final com.prilavia.pkt.PktPacket serializedProtoMessage
	) {
		try {
		    // The store create dispatches ID_EntityWithEnumArrayField here. The packet body is
		    // parsed as one message.
		    return createEntityWithEnumArrayFieldFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			// Checked exceptions are wrapped; unchecked ones keep their class.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'EntityWithEnumArrayField' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'EntityWithEnumArrayField' instance.
	 */
	private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final java.nio.ByteBuffer serializedProtoMessage
	) {
		try {
			return createEntityWithEnumArrayFieldFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'EntityWithEnumArrayField' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'EntityWithEnumArrayField' instance.
	 */
	private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final byte[] serializedProtoMessage
	) {
		try {
			return createEntityWithEnumArrayFieldFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'EntityWithEnumArrayField' instance.
	 *
	 * @return A new 'EntityWithEnumArrayField' instance.
	 */
	public static final EntityWithEnumArrayField createEntityWithEnumArrayField() { return createEntityWithEnumArrayFieldFromProtoMessage(new com.eaio.uuid.UUID(),(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField)null); }
	/**
	 * Creates and returns a new 'EntityWithEnumArrayField' instance with the specified id.
	 *
	 * @param id instance id (can be null)
	 *
	 * @return A new 'EntityWithEnumArrayField' instance.
	 */
	public static final EntityWithEnumArrayField createEntityWithEnumArrayField(final com.eaio.uuid.UUID id) { return createEntityWithEnumArrayFieldFromProtoMessage(id, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField)null); }
	/**
	 * Creates and returns a new 'EntityWithEnumArrayField' instance using the specified protobuf message.
	 *
	 * @param protoMessage protobuf message (can be null)
	 *
	 * @return A new 'EntityWithEnumArrayField' instance.
	 */
	public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromProtoMessage(final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField protoMessage) { return createEntityWithEnumArrayFieldFromProtoMessage(new com.eaio.uuid.UUID(), protoMessage); }

	/**
	 * Creates and returns a new 'EntityWithEnumArrayField' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'EntityWithEnumArrayField' instance.
	 */
	public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) { return createEntityWithEnumArrayFieldFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'EntityWithEnumArrayField' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'EntityWithEnumArrayField' instance.
	 */
	public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(final byte[] serializedProtoMessage) { return createEntityWithEnumArrayFieldFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'EntityWithEnumArrayField' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'EntityWithEnumArrayField' instance.
	 */
	public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage) { return createEntityWithEnumArrayFieldFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'EntityWithEnumArrayField' instance using the specified JSON object.
	 *
	 * @param json json encoded object
	 *
	 * @return A new 'EntityWithEnumArrayField' instance.
	 */
	public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromJson(final String json) { return createEntityWithEnumArrayField().deserializeFromJson(json);	}

	/**
	 * Creates and returns a new 'MessageWithFieldRefs' instance using the specified protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param protoMessage protobuf message (can be null)
	 *
	 * @return A new 'MessageWithFieldRefs' instance.
	 */
	@java.lang.Deprecated
	private static final MessageWithFieldRefs createMessageWithFieldRefsFromProtoMessage(
		final com.eaio.uuid.UUID id,
		final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithFieldRefs protoMessage
	) {
		// Deprecated message type that is still dispatched by both create methods and by wrap. Ids
		// are null except through the id overload and the store create.
		return new MessageWithFieldRefs(id, protoMessage);
	}

	/**
	 * Creates and returns a new 'MessageWithFieldRefs' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'MessageWithFieldRefs' instance.
	 */
	@java.lang.Deprecated
	private static final MessageWithFieldRefs createMessageWithFieldRefsFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final com.prilavia.pkt.PktPacket serializedProtoMessage
	) {
		try {
		    // Shared by the store create and wrap's PktPacket branch. The whole body is parsed as
		    // one MessageWithFieldRefs.
		    return createMessageWithFieldRefsFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithFieldRefs.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			// Wrapping here keeps wrap's contract of throwing only unchecked exceptions.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'MessageWithFieldRefs' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'MessageWithFieldRefs' instance.
	 */
	@java.lang.Deprecated
	private static final MessageWithFieldRefs createMessageWithFieldRefsFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final java.nio.ByteBuffer serializedProtoMessage
	) {
		try {
			// wrap resets the buffer position after this call returns; the parse itself restores
			// nothing.
			return createMessageWithFieldRefsFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithFieldRefs.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'MessageWithFieldRefs' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'MessageWithFieldRefs' instance.
	 */
	@java.lang.Deprecated
	private static final MessageWithFieldRefs createMessageWithFieldRefsFromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final byte[] serializedProtoMessage
	) {
		try {
			return createMessageWithFieldRefsFromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithFieldRefs.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'MessageWithFieldRefs' instance.
	 *
	 * @return A new 'MessageWithFieldRefs' instance.
	 */
	@java.lang.Deprecated
	public static final MessageWithFieldRefs createMessageWithFieldRefs() { return createMessageWithFieldRefsFromProtoMessage(null,(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithFieldRefs)null); }
	/**
	 * Creates and returns a new 'MessageWithFieldRefs' instance with the specified id.
	 *
	 * @param id instance id (can be null)
	 *
	 * @return A new 'MessageWithFieldRefs' instance.
	 */
	@java.lang.Deprecated
	public static final MessageWithFieldRefs createMessageWithFieldRefs(final com.eaio.uuid.UUID id) { return createMessageWithFieldRefsFromProtoMessage(id, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithFieldRefs)null); }
	/**
	 * Creates and returns a new 'MessageWithFieldRefs' instance using the specified protobuf message.
	 *
	 * @param protoMessage protobuf message (can be null)
	 *
	 * @return A new 'MessageWithFieldRefs' instance.
	 */
	@java.lang.Deprecated
	public static final MessageWithFieldRefs createMessageWithFieldRefsFromProtoMessage(final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithFieldRefs protoMessage) { return createMessageWithFieldRefsFromProtoMessage(null, protoMessage); }

	/**
	 * Creates and returns a new 'MessageWithFieldRefs' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'MessageWithFieldRefs' instance.
	 */
	@java.lang.Deprecated
	public static final MessageWithFieldRefs createMessageWithFieldRefsFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) { return createMessageWithFieldRefsFromSerializedProtoMessage(null, serializedProtoMessage); }

	/**
	 * Creates and returns a new 'MessageWithFieldRefs' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'MessageWithFieldRefs' instance.
	 */
	@java.lang.Deprecated
	public static final MessageWithFieldRefs createMessageWithFieldRefsFromSerializedProtoMessage(final byte[] serializedProtoMessage) { return createMessageWithFieldRefsFromSerializedProtoMessage(null, serializedProtoMessage); }

	/**
	 * Creates and returns a new 'MessageWithFieldRefs' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'MessageWithFieldRefs' instance.
	 */
	@java.lang.Deprecated
	public static final MessageWithFieldRefs createMessageWithFieldRefsFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage) { return createMessageWithFieldRefsFromSerializedProtoMessage(null, serializedProtoMessage); }

	/**
	 * Creates and returns a new 'MessageWithFieldRefs' instance using the specified JSON object.
	 *
	 * @param json json encoded object
	 *
	 * @return A new 'MessageWithFieldRefs' instance.
	 */
	@java.lang.Deprecated
	public static final MessageWithFieldRefs createMessageWithFieldRefsFromJson(final String json) { return createMessageWithFieldRefs().deserializeFromJson(json);	}

	/**
	 * Creates and returns a new 'Child1' instance using the specified protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param protoMessage protobuf message (can be null)
	 *
	 * @return A new 'Child1' instance.
	 */
	private static final Child1 createChild1FromProtoMessage(
		final com.eaio.uuid.UUID id,
		final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1 protoMessage
	) {
		// Child1 gets a fresh UUID from every public overload without an id. The store create
		// passes the id it was given, which may be null.
		return new Child1(id, protoMessage);
	}

	/**
	 * Creates and returns a new 'Child1' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'Child1' instance.
	 */
	private static final Child1 createChild1FromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final com.prilavia.pkt.PktPacket serializedProtoMessage
	) {
		try {
		    // Reached from the store create for ID_Child1. The body is read to the end of its
		    // stream as one message.
		    return createChild1FromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			// Checked parse errors are wrapped with the cause kept.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'Child1' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'Child1' instance.
	 */
	private static final Child1 createChild1FromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final java.nio.ByteBuffer serializedProtoMessage
	) {
		try {
			return createChild1FromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'Child1' instance using the specified serialised protobuf message and/or id.
	 *
	 * @param id instance id (can be null)
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'Child1' instance.
	 */
	private static final Child1 createChild1FromSerializedProtoMessage(
		final com.eaio.uuid.UUID id,
		final byte[] serializedProtoMessage
	) {
		try {
			// An empty array parses to an empty message and still yields a Child1.
			return createChild1FromProtoMessage(id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates and returns a new 'Child1' instance.
	 *
	 * @return A new 'Child1' instance.
	 */
	public static final Child1 createChild1() { return createChild1FromProtoMessage(new com.eaio.uuid.UUID(),(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1)null); }
	/**
	 * Creates and returns a new 'Child1' instance with the specified id.
	 *
	 * @param id instance id (can be null)
	 *
	 * @return A new 'Child1' instance.
	 */
	public static final Child1 createChild1(final com.eaio.uuid.UUID id) { return createChild1FromProtoMessage(id, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1)null); }
	/**
	 * Creates and returns a new 'Child1' instance using the specified protobuf message.
	 *
	 * @param protoMessage protobuf message (can be null)
	 *
	 * @return A new 'Child1' instance.
	 */
	public static final Child1 createChild1FromProtoMessage(final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1 protoMessage) { return createChild1FromProtoMessage(new com.eaio.uuid.UUID(), protoMessage); }

	/**
	 * Creates and returns a new 'Child1' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'Child1' instance.
	 */
	public static final Child1 createChild1FromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) { return createChild1FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'Child1' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'Child1' instance.
	 */
	public static final Child1 createChild1FromSerializedProtoMessage(final byte[] serializedProtoMessage) { return createChild1FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'Child1' instance using the specified serialised protobuf message.
	 *
	 * @param serializedProtoMessage serialized protobuf message
	 *
	 * @return A new 'Child1' instance.
	 */
	public static final Child1 createChild1FromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage) { return createChild1FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage); }

	/**
	 * Creates and returns a new 'Child1' instance using the specified JSON object.
	 *
	 * @param json json encoded object
	 *
	 * @return A new 'Child1' instance.
	 */
	public static final Child1 createChild1FromJson(final String json) { return createChild1().deserializeFromJson(json);	}

	/**
	 * Reports OFID, the same value this class passes as the grid to Parent and ParentWithFieldRefs
	 * in create.
	 */
	@Override
	public final short getOfid() {
		return OFID;
	}

	/**
	 * Rebuilds a store object from a packet. The type picks the class, the id is passed on exactly
	 * as given (null included), and only the Protobuf encoding is accepted.
	 */
	@Override
	public final com.prilavia.ods.IStoreObject create(
		final short type,
		final com.eaio.uuid.UUID id,
		final com.prilavia.ods.IStoreObject.EncodingType encodingType,
		final com.prilavia.pkt.PktPacket packet
	) {
		try {
			// A null encodingType makes this enum switch throw NullPointerException. The catch
			// below rethrows it unchanged.
			switch (encodingType) {
			case Protobuf:
				// All sixteen dispatched types, the four message types included, come through here
				// with the caller's id. Unlike the public factories, no fresh UUID is ever made on
				// this path.
				switch (type) {
					case ID_Message: {
						return createMessageFromSerializedProtoMessage(id, packet);
					}
					case ID_MessageWithEnumArrayField: {
						return createMessageWithEnumArrayFieldFromSerializedProtoMessage(id, packet);
					}
					case ID_MessageWithFieldRefs: {
						return createMessageWithFieldRefsFromSerializedProtoMessage(id, packet);
					}
					case ID_MessageWithEnumArrayFieldRef: {
						return createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(id, packet);
					}
					case ID_Child1: {
						return createChild1FromSerializedProtoMessage(id, packet);
					}
					case ID_Parent: {
						// Parent is passed OFID as its grid, which is -1. The grid therefore comes
						// from OFID here, not from a caller-chosen value.
						return createParentFromSerializedProtoMessage(OFID, id, packet);
					}
					case ID_EntityWithEnumArrayField: {
						return createEntityWithEnumArrayFieldFromSerializedProtoMessage(id, packet);
					}
					case ID_ChildEntity: {
						return createChildEntityFromSerializedProtoMessage(id, packet);
					}
					case ID_Child1WithFieldRefs: {
						return createChild1WithFieldRefsFromSerializedProtoMessage(id, packet);
					}
					case ID_ParentWithFieldRefs: {
						// ParentWithFieldRefs gets OFID as its grid in the same way as Parent, so
						// both parent types rebuilt here share the value -1.
						return createParentWithFieldRefsFromSerializedProtoMessage(OFID, id, packet);
					}
					case ID_EntityWithEnumArrayFieldWithFieldRefs: {
						return createEntityWithEnumArrayFieldWithFieldRefsFromSerializedProtoMessage(id, packet);
					}
					case ID_ChildEntityWithFieldRefs: {
						return createChildEntityWithFieldRefsFromSerializedProtoMessage(id, packet);
					}
					case ID_ChildQueue: {
						return createChildQueueFromSerializedProtoMessage(id, packet);
					}
					case ID_ChildStringMap: {
						return createChildStringMapFromSerializedProtoMessage(id, packet);
					}
					case ID_ChildLongMap: {
						return createChildLongMapFromSerializedProtoMessage(id, packet);
					}
					case ID_ChildEntityLongMap: {
						return createChildEntityLongMapFromSerializedProtoMessage(id, packet);
					}
					// Any type without a case here ends in this exception. The text carries the
					// numeric type that was asked for.
					default: throw new RuntimeException("unknown object type: " + type);
				}
			default:
				// Encodings other than Protobuf are rejected here; no other parser is tried.
				throw new RuntimeException("unknown encoding type");
			}
		} catch (final Exception e) {
			// Lets the two RuntimeExceptions thrown just above reach the caller unwrapped. Checked
			// exceptions are wrapped with the original as cause.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reports VFID, which is -1 like OFID.
	 */
	@Override
	public final short getVfid() {
		return VFID;
	}

	/**
	 * Makes an empty view for one of the four message type ids. Entity and collection ids are not
	 * handled here and throw. Each view gets a null id.
	 */
	@Override
	public final com.prilavia.sma.MessageView create(final short messageType) {
		try {
			switch(messageType) {
			case ID_MessageWithEnumArrayField: {
				return createMessageWithEnumArrayField();
			}
			case ID_MessageWithEnumArrayFieldRef: {
				return createMessageWithEnumArrayFieldRef();
			}
			case ID_MessageWithFieldRefs: {
				return createMessageWithFieldRefs();
	}
			case ID_Message: {
				return createMessage();
	}
			}
			// The switch above has no default, so every id without a case falls through to this
			// line.
			throw new RuntimeException("unknown messsage type: " + messageType);
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Wraps a received protobuf message in a view for the four message type ids only. Every view
	 * made here gets a null id, because the single-argument factories are used throughout.
	 */
	@Override
	public final com.prilavia.sma.MessageView wrap(
		final short messageType,
		final int encoding,
		final Object message
	) {
		try {
			switch (encoding) {
			case 4: // protobuf
				// The branches are tried in order by the runtime class of message. In every
				// branch, messageType alone picks the parser, and nothing checks that the bytes
				// were written for that type.
				if (message instanceof byte[]) {
					switch (messageType) {
						case ID_MessageWithEnumArrayField: {
							return createMessageWithEnumArrayFieldFromSerializedProtoMessage((byte[]) message);
						}
						case ID_MessageWithEnumArrayFieldRef: {
							return createMessageWithEnumArrayFieldRefFromSerializedProtoMessage((byte[]) message);
						}
						case ID_MessageWithFieldRefs: {
							return createMessageWithFieldRefsFromSerializedProtoMessage((byte[]) message);
						}
						case ID_Message: {
							return createMessageFromSerializedProtoMessage((byte[]) message);
						}
						default: throw new RuntimeException("unknown object type: " + messageType);
				}
				} else if (message instanceof java.nio.ByteBuffer) {
					final java.nio.ByteBuffer serializedProtoAsByteBuffer = (java.nio.ByteBuffer)message;
					// Marks the current position so it can be put back once parsing is done. This
					// replaces any mark the caller had already set on the same buffer.
					serializedProtoAsByteBuffer.mark();
					switch (messageType) {
						case ID_MessageWithEnumArrayField: {
							final MessageWithEnumArrayField wrapped = createMessageWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoAsByteBuffer);
							// Puts the caller's position back only after a successful parse. When
							// parsing throws, this reset is skipped and the exception goes
							// straight to the catch below.
							serializedProtoAsByteBuffer.reset();
							return wrapped;
						}
						case ID_MessageWithEnumArrayFieldRef: {
							final MessageWithEnumArrayFieldRef wrapped = createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(serializedProtoAsByteBuffer);
							// Same restore as the other ByteBuffer cases, so the caller can read
							// or pass on the buffer from where it was before wrap.
							serializedProtoAsByteBuffer.reset();
							return wrapped;
						}
						case ID_MessageWithFieldRefs: {
							final MessageWithFieldRefs wrapped = createMessageWithFieldRefsFromSerializedProtoMessage(serializedProtoAsByteBuffer);
							// The position is restored before returning, so the parsed view and
							// the caller's buffer no longer depend on each other's read position.
							serializedProtoAsByteBuffer.reset();
							return wrapped;
						}
						case ID_Message: {
							final Message wrapped = createMessageFromSerializedProtoMessage(serializedProtoAsByteBuffer);
							// Restores the position for ID_Message as well. The deprecated Message
							// type still goes through the same mark and reset steps.
							serializedProtoAsByteBuffer.reset();
							return wrapped;
						}
						default: throw new RuntimeException("unknown object type: " + messageType);
					}
				} else if (message instanceof com.prilavia.pkt.PktPacket) {
					switch (messageType) {
						case ID_MessageWithEnumArrayField: {
							return createMessageWithEnumArrayFieldFromSerializedProtoMessage((com.prilavia.pkt.PktPacket)message);
						}
						case ID_MessageWithEnumArrayFieldRef: {
							return createMessageWithEnumArrayFieldRefFromSerializedProtoMessage((com.prilavia.pkt.PktPacket)message);
						}
						case ID_MessageWithFieldRefs: {
							return createMessageWithFieldRefsFromSerializedProtoMessage((com.prilavia.pkt.PktPacket)message);
						}
						case ID_Message: {
							return createMessageFromSerializedProtoMessage((com.prilavia.pkt.PktPacket)message);
						}
						default: throw new RuntimeException("unknown message type: " + messageType);
					}
				} else if (message instanceof com.google.protobuf.Message) {
					// An already parsed message is cast to the generated class for messageType. A
					// message of another class throws ClassCastException, which the catch below
					// rethrows unchanged.
					switch (messageType) {
						case ID_MessageWithEnumArrayField: {
							return createMessageWithEnumArrayFieldFromProtoMessage((com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayField)message);
						}
						case ID_MessageWithEnumArrayFieldRef: {
							return createMessageWithEnumArrayFieldRefFromProtoMessage((com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithEnumArrayFieldRef)message);
						}
						case ID_MessageWithFieldRefs: {
							final MessageWithFieldRefs refs = createMessageWithFieldRefsFromProtoMessage((com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.MessageWithFieldRefs)message);
							return refs;
						}
						case ID_Message: {
							return createMessageFromProtoMessage((com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Message)message);
						}
						default: throw new RuntimeException("unknown message type: " + messageType);
					}
				}
				// Reached by any object that is not one of the four accepted forms. A null message
				// also ends here, where getClass() throws NullPointerException before this text is
				// built.
				throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for PROTOBUF encoded message");
			default:
				// Only encoding 4 is handled. Every other value throws, whatever the runtime class
				// of message is.
				throw new RuntimeException("unknown encoding type");
			}
		} catch (final Exception e) {
			// Keeps RuntimeExceptions as they are, including ClassCastException,
			// NullPointerException and the unknown-type messages above. Checked ones are wrapped
			// with the original as cause.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

}
