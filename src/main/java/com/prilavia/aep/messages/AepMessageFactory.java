/*
 * Builds the five message types from protobuf input, and gives a store layer and a view layer one
 * way to get any of them from a short type ID. Each message type has one private method that takes
 * an optional UUID and a parsed proto. Every other route parses a packet body, a ByteBuffer or a
 * byte array and then calls that method, so message constructors only ever get a UUID and a proto,
 * either of which may be null. The JSON route instead creates an empty message and deserializes
 * into it. Both dispatching entry points turn checked exceptions into RuntimeException, and a
 * static Jackson mapper is configured here once at class load.
 */
package com.prilavia.aep.messages;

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
 * Instances have no fields; apart from the type switches, everything they use is the static ID
 * constants and the static mapper, so any two instances behave the same.
 */
@AdmGenerated(encoding="Protobuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
public final class AepMessageFactory implements IStoreObjectFactory, MessageViewFactory {

	/**
	 * Reported by getOfid; it identifies this factory to the store side.
	 */
	public static final short OFID = 34;
	/**
	 * Reported by getVfid; it identifies this factory to the view side.
	 */
	public static final short VFID = 34;
	public static final short TFID = 0;

	/**
	 * These IDs are the case labels in create(short, ...), create(short) and wrap, which map each
	 * ID to its message class. The five values must stay distinct compile-time constants, or the
	 * switches will not compile.
	 */
	public final static short ID_AepScheduleCancelMessage = 5;
	public final static short ID_AepScheduleActivateMessage = 3;
	public final static short ID_AepClusterControlMessage = 1;
	public final static short ID_AepScheduleIntervalExpiryMessage = 4;
	public final static short ID_AepScheduleCreateMessage = 2;
	
	/**
	 * The Properties argument is never read; each call just returns a new, field-less instance.
	 */
	public final static AepMessageFactory create(Properties props) {
		return new AepMessageFactory();
	}

	/**
	 * Every cancel-message route ends here. The uuid is non-null only when it comes through
	 * create(short, UUID, ...) or createAepScheduleCancelMessage(UUID); the proto is null for the
	 * empty-message creators.
	 */
	private static final AepScheduleCancelMessage createAepScheduleCancelMessageFromProtoMessage(UUID uuid, Model.AepScheduleCancelMessage protoMessage) {
		return new AepScheduleCancelMessage(uuid, protoMessage);
	}

	/**
	 * Parses the packet's body buffer, reading from offset 0 of that buffer, and keeps the
	 * caller's uuid.
	 */
	private static final AepScheduleCancelMessage createAepScheduleCancelMessageFromSerializedProtoMessage(UUID uuid, PktPacket serializedProtoMessage) {
		try {
			return createAepScheduleCancelMessageFromProtoMessage(uuid, Model.AepScheduleCancelMessage.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		} catch (Exception t) {
			// Protobuf parsing can throw a checked IOException. Unchecked exceptions are rethrown
			// as they are so they do not get wrapped twice, and only checked ones are wrapped, so
			// callers never have to declare them.
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			throw new RuntimeException(t);
		}
	}

	/**
	 * Reads through UtlBuffer.inputStream and does not restore the buffer position itself; wrap is
	 * the method that marks the buffer and resets it around this call.
	 */
	private static final AepScheduleCancelMessage createAepScheduleCancelMessageFromSerializedProtoMessage(UUID uuid, ByteBuffer serializedProtoMessage) {
		try {
			return createAepScheduleCancelMessageFromProtoMessage(uuid, Model.AepScheduleCancelMessage.parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));
		} catch (Exception t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			throw new RuntimeException(t);
		}
	}

	/**
	 * Parses the whole array; a malformed array ends in a RuntimeException that wraps the parse
	 * error.
	 */
	private static final AepScheduleCancelMessage createAepScheduleCancelMessageFromSerializedProtoMessage(UUID uuid, byte[] serializedProtoMessage) {
		try {
			return createAepScheduleCancelMessageFromProtoMessage(uuid, Model.AepScheduleCancelMessage.parseFrom(serializedProtoMessage));
		} catch (Exception t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			throw new RuntimeException(t);
		}
	}

	/**
	 * Null UUID and null proto; this is the form used by create(short) and by the JSON route.
	 */
	public final static AepScheduleCancelMessage createAepScheduleCancelMessage() {
		return createAepScheduleCancelMessageFromProtoMessage(null, (Model.AepScheduleCancelMessage)null);
	}

	public final static AepScheduleCancelMessage createAepScheduleCancelMessage(UUID uuid) {
		return createAepScheduleCancelMessageFromProtoMessage(uuid, (Model.AepScheduleCancelMessage)null);

	}

	/**
	 * Public routes without a uuid parameter always pass a null UUID, so messages built by wrap
	 * never carry a caller UUID.
	 */
	public final static AepScheduleCancelMessage createAepScheduleCancelMessageFromProtoMessage(Model.AepScheduleCancelMessage protoMessage) {
		return createAepScheduleCancelMessageFromProtoMessage(null, protoMessage);

	}

	public final static AepScheduleCancelMessage createAepScheduleCancelMessageFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		return createAepScheduleCancelMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}

	public final static AepScheduleCancelMessage createAepScheduleCancelMessageFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return createAepScheduleCancelMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}

	public final static AepScheduleCancelMessage createAepScheduleCancelMessageFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return createAepScheduleCancelMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}

	/**
	 * Builds an empty message and returns whatever deserializeFromJson returns for it. No UUID is
	 * set on this route.
	 */
	public final static AepScheduleCancelMessage createAepScheduleCancelMessageFromJson(String json) {
		return createAepScheduleCancelMessage().deserializeFromJson(json);
	}
	/**
	 * Same layout as the cancel-message methods above: one private method holding the uuid, three
	 * parsers (packet body from offset 0, ByteBuffer, byte array) that feed it, and public
	 * null-UUID wrappers.
	 */
	private static final AepScheduleActivateMessage createAepScheduleActivateMessageFromProtoMessage(UUID uuid, Model.AepScheduleActivateMessage protoMessage) {
		return new AepScheduleActivateMessage(uuid, protoMessage);
	}

	/**
	 * Checked parse errors are wrapped and unchecked ones are rethrown unchanged, as in the
	 * cancel-message parsers.
	 */
	private static final AepScheduleActivateMessage createAepScheduleActivateMessageFromSerializedProtoMessage(UUID uuid, PktPacket serializedProtoMessage) {
		try {
			return createAepScheduleActivateMessageFromProtoMessage(uuid, Model.AepScheduleActivateMessage.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		} catch (Exception t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			throw new RuntimeException(t);
		}
	}

	private static final AepScheduleActivateMessage createAepScheduleActivateMessageFromSerializedProtoMessage(UUID uuid, ByteBuffer serializedProtoMessage) {
		try {
			return createAepScheduleActivateMessageFromProtoMessage(uuid, Model.AepScheduleActivateMessage.parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));
		} catch (Exception t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			throw new RuntimeException(t);
		}
	}

	private static final AepScheduleActivateMessage createAepScheduleActivateMessageFromSerializedProtoMessage(UUID uuid, byte[] serializedProtoMessage) {
		try {
			return createAepScheduleActivateMessageFromProtoMessage(uuid, Model.AepScheduleActivateMessage.parseFrom(serializedProtoMessage));
		} catch (Exception t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			throw new RuntimeException(t);
		}
	}

	/**
	 * Empty message with no UUID and no proto; create(short) uses this for
	 * ID_AepScheduleActivateMessage.
	 */
	public final static AepScheduleActivateMessage createAepScheduleActivateMessage() {
		return createAepScheduleActivateMessageFromProtoMessage(null, (Model.AepScheduleActivateMessage)null);
	}

	public final static AepScheduleActivateMessage createAepScheduleActivateMessage(UUID uuid) {
		return createAepScheduleActivateMessageFromProtoMessage(uuid, (Model.AepScheduleActivateMessage)null);

	}

	public final static AepScheduleActivateMessage createAepScheduleActivateMessageFromProtoMessage(Model.AepScheduleActivateMessage protoMessage) {
		return createAepScheduleActivateMessageFromProtoMessage(null, protoMessage);

	}

	public final static AepScheduleActivateMessage createAepScheduleActivateMessageFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		return createAepScheduleActivateMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}

	public final static AepScheduleActivateMessage createAepScheduleActivateMessageFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return createAepScheduleActivateMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}

	public final static AepScheduleActivateMessage createAepScheduleActivateMessageFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return createAepScheduleActivateMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}

	/**
	 * JSON route: a fresh empty message is filled by deserializeFromJson.
	 */
	public final static AepScheduleActivateMessage createAepScheduleActivateMessageFromJson(String json) {
		return createAepScheduleActivateMessage().deserializeFromJson(json);
	}
	/**
	 * Cluster-control counterpart of the routing method; all six public cluster-control creators
	 * end here.
	 */
	private static final AepClusterControlMessage createAepClusterControlMessageFromProtoMessage(UUID uuid, Model.AepClusterControlMessage protoMessage) {
		return new AepClusterControlMessage(uuid, protoMessage);
	}

	/**
	 * Packet route used by create(short, UUID, ...), which passes its uuid through unchanged.
	 */
	private static final AepClusterControlMessage createAepClusterControlMessageFromSerializedProtoMessage(UUID uuid, PktPacket serializedProtoMessage) {
		try {
			return createAepClusterControlMessageFromProtoMessage(uuid, Model.AepClusterControlMessage.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		} catch (Exception t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			throw new RuntimeException(t);
		}
	}

	private static final AepClusterControlMessage createAepClusterControlMessageFromSerializedProtoMessage(UUID uuid, ByteBuffer serializedProtoMessage) {
		try {
			return createAepClusterControlMessageFromProtoMessage(uuid, Model.AepClusterControlMessage.parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));
		} catch (Exception t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			throw new RuntimeException(t);
		}
	}

	private static final AepClusterControlMessage createAepClusterControlMessageFromSerializedProtoMessage(UUID uuid, byte[] serializedProtoMessage) {
		try {
			return createAepClusterControlMessageFromProtoMessage(uuid, Model.AepClusterControlMessage.parseFrom(serializedProtoMessage));
		} catch (Exception t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			throw new RuntimeException(t);
		}
	}

	/**
	 * Empty message used by create(short) for ID_AepClusterControlMessage.
	 */
	public final static AepClusterControlMessage createAepClusterControlMessage() {
		return createAepClusterControlMessageFromProtoMessage(null, (Model.AepClusterControlMessage)null);
	}

	public final static AepClusterControlMessage createAepClusterControlMessage(UUID uuid) {
		return createAepClusterControlMessageFromProtoMessage(uuid, (Model.AepClusterControlMessage)null);

	}

	public final static AepClusterControlMessage createAepClusterControlMessageFromProtoMessage(Model.AepClusterControlMessage protoMessage) {
		return createAepClusterControlMessageFromProtoMessage(null, protoMessage);

	}

	public final static AepClusterControlMessage createAepClusterControlMessageFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		return createAepClusterControlMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}

	public final static AepClusterControlMessage createAepClusterControlMessageFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return createAepClusterControlMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}

	public final static AepClusterControlMessage createAepClusterControlMessageFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return createAepClusterControlMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}

	/**
	 * JSON route for cluster-control messages, with no UUID set.
	 */
	public final static AepClusterControlMessage createAepClusterControlMessageFromJson(String json) {
		return createAepClusterControlMessage().deserializeFromJson(json);
	}
	/**
	 * Interval-expiry counterpart of the routing method, with the same null rules for uuid and
	 * proto.
	 */
	private static final AepScheduleIntervalExpiryMessage createAepScheduleIntervalExpiryMessageFromProtoMessage(UUID uuid, Model.AepScheduleIntervalExpiryMessage protoMessage) {
		return new AepScheduleIntervalExpiryMessage(uuid, protoMessage);
	}

	/**
	 * Checked parse errors are wrapped and unchecked ones pass through, the same as the other
	 * packet parsers.
	 */
	private static final AepScheduleIntervalExpiryMessage createAepScheduleIntervalExpiryMessageFromSerializedProtoMessage(UUID uuid, PktPacket serializedProtoMessage) {
		try {
			return createAepScheduleIntervalExpiryMessageFromProtoMessage(uuid, Model.AepScheduleIntervalExpiryMessage.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		} catch (Exception t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			throw new RuntimeException(t);
		}
	}

	private static final AepScheduleIntervalExpiryMessage createAepScheduleIntervalExpiryMessageFromSerializedProtoMessage(UUID uuid, ByteBuffer serializedProtoMessage) {
		try {
			return createAepScheduleIntervalExpiryMessageFromProtoMessage(uuid, Model.AepScheduleIntervalExpiryMessage.parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));
		} catch (Exception t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			throw new RuntimeException(t);
		}
	}

	private static final AepScheduleIntervalExpiryMessage createAepScheduleIntervalExpiryMessageFromSerializedProtoMessage(UUID uuid, byte[] serializedProtoMessage) {
		try {
			return createAepScheduleIntervalExpiryMessageFromProtoMessage(uuid, Model.AepScheduleIntervalExpiryMessage.parseFrom(serializedProtoMessage));
		} catch (Exception t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			throw new RuntimeException(t);
		}
	}

	/**
	 * Empty message used by create(short) for ID_AepScheduleIntervalExpiryMessage.
	 */
	public final static AepScheduleIntervalExpiryMessage createAepScheduleIntervalExpiryMessage() {
		return createAepScheduleIntervalExpiryMessageFromProtoMessage(null, (Model.AepScheduleIntervalExpiryMessage)null);
	}

	public final static AepScheduleIntervalExpiryMessage createAepScheduleIntervalExpiryMessage(UUID uuid) {
		return createAepScheduleIntervalExpiryMessageFromProtoMessage(uuid, (Model.AepScheduleIntervalExpiryMessage)null);

	}

	public final static AepScheduleIntervalExpiryMessage createAepScheduleIntervalExpiryMessageFromProtoMessage(Model.AepScheduleIntervalExpiryMessage protoMessage) {
		return createAepScheduleIntervalExpiryMessageFromProtoMessage(null, protoMessage);

	}

	public final static AepScheduleIntervalExpiryMessage createAepScheduleIntervalExpiryMessageFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		return createAepScheduleIntervalExpiryMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}

	public final static AepScheduleIntervalExpiryMessage createAepScheduleIntervalExpiryMessageFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return createAepScheduleIntervalExpiryMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}

	public final static AepScheduleIntervalExpiryMessage createAepScheduleIntervalExpiryMessageFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return createAepScheduleIntervalExpiryMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}

	/**
	 * JSON route for interval-expiry messages.
	 */
	public final static AepScheduleIntervalExpiryMessage createAepScheduleIntervalExpiryMessageFromJson(String json) {
		return createAepScheduleIntervalExpiryMessage().deserializeFromJson(json);
	}
	/**
	 * Create-message counterpart of the routing method.
	 */
	private static final AepScheduleCreateMessage createAepScheduleCreateMessageFromProtoMessage(UUID uuid, Model.AepScheduleCreateMessage protoMessage) {
		return new AepScheduleCreateMessage(uuid, protoMessage);
	}

	/**
	 * Packet route reached from create(short, UUID, ...) when the type is
	 * ID_AepScheduleCreateMessage (2).
	 */
	private static final AepScheduleCreateMessage createAepScheduleCreateMessageFromSerializedProtoMessage(UUID uuid, PktPacket serializedProtoMessage) {
		try {
			return createAepScheduleCreateMessageFromProtoMessage(uuid, Model.AepScheduleCreateMessage.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		} catch (Exception t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			throw new RuntimeException(t);
		}
	}

	private static final AepScheduleCreateMessage createAepScheduleCreateMessageFromSerializedProtoMessage(UUID uuid, ByteBuffer serializedProtoMessage) {
		try {
			return createAepScheduleCreateMessageFromProtoMessage(uuid, Model.AepScheduleCreateMessage.parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));
		} catch (Exception t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			throw new RuntimeException(t);
		}
	}

	private static final AepScheduleCreateMessage createAepScheduleCreateMessageFromSerializedProtoMessage(UUID uuid, byte[] serializedProtoMessage) {
		try {
			return createAepScheduleCreateMessageFromProtoMessage(uuid, Model.AepScheduleCreateMessage.parseFrom(serializedProtoMessage));
		} catch (Exception t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			throw new RuntimeException(t);
		}
	}

	/**
	 * Empty message used by create(short) for ID_AepScheduleCreateMessage.
	 */
	public final static AepScheduleCreateMessage createAepScheduleCreateMessage() {
		return createAepScheduleCreateMessageFromProtoMessage(null, (Model.AepScheduleCreateMessage)null);
	}

	public final static AepScheduleCreateMessage createAepScheduleCreateMessage(UUID uuid) {
		return createAepScheduleCreateMessageFromProtoMessage(uuid, (Model.AepScheduleCreateMessage)null);

	}

	public final static AepScheduleCreateMessage createAepScheduleCreateMessageFromProtoMessage(Model.AepScheduleCreateMessage protoMessage) {
		return createAepScheduleCreateMessageFromProtoMessage(null, protoMessage);

	}

	public final static AepScheduleCreateMessage createAepScheduleCreateMessageFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		return createAepScheduleCreateMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}

	public final static AepScheduleCreateMessage createAepScheduleCreateMessageFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return createAepScheduleCreateMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}

	public final static AepScheduleCreateMessage createAepScheduleCreateMessageFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return createAepScheduleCreateMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}

	/**
	 * JSON route for create messages.
	 */
	public final static AepScheduleCreateMessage createAepScheduleCreateMessageFromJson(String json) {
		return createAepScheduleCreateMessage().deserializeFromJson(json);
	}

	/**
	 * Returns the store-side factory ID, OFID.
	 */
	@Override
	public final short getOfid() {
		return OFID;
	}

	/**
	 * Store-side entry point, and the only dispatcher that keeps a caller-supplied UUID. Only the
	 * Protobuf encoding is handled; every other EncodingType value throws "unknown encoding type".
	 * Example: type 2 with Protobuf parses the packet body as an AepScheduleCreateMessage and
	 * attaches the given uuid.
	 */
	@Override
	public final IStoreObject create(short type, UUID uuid, IStoreObject.EncodingType encodingType, PktPacket serializedForm) {
		try {
			switch(encodingType) {
				case Protobuf:
					switch (type) {
						case ID_AepScheduleCancelMessage:
							return createAepScheduleCancelMessageFromSerializedProtoMessage(uuid, serializedForm);
						case ID_AepScheduleActivateMessage:
							return createAepScheduleActivateMessageFromSerializedProtoMessage(uuid, serializedForm);
						case ID_AepClusterControlMessage:
							return createAepClusterControlMessageFromSerializedProtoMessage(uuid, serializedForm);
						case ID_AepScheduleIntervalExpiryMessage:
							return createAepScheduleIntervalExpiryMessageFromSerializedProtoMessage(uuid, serializedForm);
						case ID_AepScheduleCreateMessage: {
							return createAepScheduleCreateMessageFromSerializedProtoMessage(uuid, serializedForm);
						}

						// A type outside 1 to 5 throws, and the message includes the number it
						// got.
						default:
							throw new RuntimeException("unknown object type: " + type);
					}
				default:
					throw new RuntimeException("unknown encoding type");
			}
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the view-side factory ID, VFID.
	 */
	@Override
	public final short getVfid() {
		return VFID;
	}

	/**
	 * Returns a new empty message (no UUID, no proto) for the given ID. This is the view-side
	 * counterpart of the no-argument creators.
	 */
	@Override
	public final MessageView create(short type) {
		try  {
			switch (type) {
				case ID_AepScheduleCancelMessage:
					return AepMessageFactory.createAepScheduleCancelMessage();
				case ID_AepScheduleActivateMessage:
					return AepMessageFactory.createAepScheduleActivateMessage();
				case ID_AepClusterControlMessage:
					return AepMessageFactory.createAepClusterControlMessage();
				case ID_AepScheduleIntervalExpiryMessage:
					return AepMessageFactory.createAepScheduleIntervalExpiryMessage();
				case ID_AepScheduleCreateMessage:
					return AepMessageFactory.createAepScheduleCreateMessage();

				default:
					throw new RuntimeException("unknown messsage type: " + type);
			}
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * View-side entry point. Only encoding code 4 is handled, and the runtime class of
	 * serializedForm chooses the parse route, tested in this order: byte[], ByteBuffer, PktPacket,
	 * then a parsed Message. Example: type 3, code 4 and a byte[] produce an
	 * AepScheduleActivateMessage parsed from the whole array, with a null UUID. Any other code
	 * throws "unknown encoding type".
	 */
	@Override
	public final MessageView wrap(final short type, final int encodingType, final Object serializedForm) {
		try  {
			switch(encodingType) {
				// protobuf encoding
				case 4:
					// A byte array needs no position handling, so its result is returned directly.
					if (serializedForm instanceof byte[]) {
						switch (type) {
							case ID_AepScheduleCancelMessage:
								return AepMessageFactory.createAepScheduleCancelMessageFromSerializedProtoMessage((byte[])serializedForm);
							case ID_AepScheduleActivateMessage:
								return AepMessageFactory.createAepScheduleActivateMessageFromSerializedProtoMessage((byte[])serializedForm);
							case ID_AepClusterControlMessage:
								return AepMessageFactory.createAepClusterControlMessageFromSerializedProtoMessage((byte[])serializedForm);
							case ID_AepScheduleIntervalExpiryMessage:
								return AepMessageFactory.createAepScheduleIntervalExpiryMessageFromSerializedProtoMessage((byte[])serializedForm);
							case ID_AepScheduleCreateMessage:
								return AepMessageFactory.createAepScheduleCreateMessageFromSerializedProtoMessage((byte[])serializedForm);

							default:
								throw new RuntimeException("unknown object type: " + type);
						}
					} else if (serializedForm instanceof ByteBuffer) {
						// Restore the buffer position after parsing so the buffer can be read again.
						ByteBuffer serializedProtoAsByteBuffer = (ByteBuffer)serializedForm;
						// mark() replaces any mark the caller had set on this buffer. reset() runs
						// only after a successful parse; if parsing throws, or the type is
						// unknown, the exception leaves without a reset and the position is
						// wherever parsing left it.
						serializedProtoAsByteBuffer.mark();
						switch (type) {
							case ID_AepScheduleCancelMessage: {
								AepScheduleCancelMessage wrapped = AepMessageFactory.createAepScheduleCancelMessageFromSerializedProtoMessage(serializedProtoAsByteBuffer);
								serializedProtoAsByteBuffer.reset();
								return wrapped;
							}
							case ID_AepScheduleActivateMessage: {
								AepScheduleActivateMessage wrapped = AepMessageFactory.createAepScheduleActivateMessageFromSerializedProtoMessage(serializedProtoAsByteBuffer);
								serializedProtoAsByteBuffer.reset();
								return wrapped;
							}
							case ID_AepClusterControlMessage: {
								AepClusterControlMessage wrapped = AepMessageFactory.createAepClusterControlMessageFromSerializedProtoMessage(serializedProtoAsByteBuffer);
								serializedProtoAsByteBuffer.reset();
								return wrapped;
							}
							case ID_AepScheduleIntervalExpiryMessage: {
								AepScheduleIntervalExpiryMessage wrapped = AepMessageFactory.createAepScheduleIntervalExpiryMessageFromSerializedProtoMessage(serializedProtoAsByteBuffer);
								serializedProtoAsByteBuffer.reset();
								return wrapped;
							}
							case ID_AepScheduleCreateMessage: {
								AepScheduleCreateMessage wrapped = AepMessageFactory.createAepScheduleCreateMessageFromSerializedProtoMessage(serializedProtoAsByteBuffer);
								serializedProtoAsByteBuffer.reset();
								return wrapped;
							}

							default:
								throw new RuntimeException("unknown object type: " + type);
						}
					} else  if (serializedForm instanceof PktPacket) {
						switch (type) {
							case ID_AepScheduleCancelMessage:
								return AepMessageFactory.createAepScheduleCancelMessageFromSerializedProtoMessage((PktPacket)serializedForm);
							case ID_AepScheduleActivateMessage:
								return AepMessageFactory.createAepScheduleActivateMessageFromSerializedProtoMessage((PktPacket)serializedForm);
							case ID_AepClusterControlMessage:
								return AepMessageFactory.createAepClusterControlMessageFromSerializedProtoMessage((PktPacket)serializedForm);
							case ID_AepScheduleIntervalExpiryMessage:
								return AepMessageFactory.createAepScheduleIntervalExpiryMessageFromSerializedProtoMessage((PktPacket)serializedForm);
							case ID_AepScheduleCreateMessage:
								return AepMessageFactory.createAepScheduleCreateMessageFromSerializedProtoMessage((PktPacket)serializedForm);

							default:
								throw new RuntimeException("unknown message type: " + type);
						}
					} else if (serializedForm instanceof Message) {
						switch (type) {
							case ID_AepScheduleCancelMessage:
								return AepMessageFactory.createAepScheduleCancelMessageFromProtoMessage((Model.AepScheduleCancelMessage)serializedForm);
							case ID_AepScheduleActivateMessage:
								return AepMessageFactory.createAepScheduleActivateMessageFromProtoMessage((Model.AepScheduleActivateMessage)serializedForm);
							case ID_AepClusterControlMessage:
								return AepMessageFactory.createAepClusterControlMessageFromProtoMessage((Model.AepClusterControlMessage)serializedForm);
							case ID_AepScheduleIntervalExpiryMessage:
								return AepMessageFactory.createAepScheduleIntervalExpiryMessageFromProtoMessage((Model.AepScheduleIntervalExpiryMessage)serializedForm);
							case ID_AepScheduleCreateMessage:
								return AepMessageFactory.createAepScheduleCreateMessageFromProtoMessage((Model.AepScheduleCreateMessage)serializedForm);

							default:
								throw new RuntimeException("unknown message type: " + type);
						}
					} else {
						// Reached for any other class of form. A null serializedForm matches none
						// of the instanceof tests and ends here, where getClass throws
						// NullPointerException.
						throw new RuntimeException("unsupported serialized form '" + serializedForm.getClass().getName() + "' for PROTOBUF encoded message");
					}
				default:
					throw new RuntimeException("unknown encoding type");
			}
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * One static mapper shared by every user in the package. Jackson mappers can be shared across
	 * threads once configured, and this one is configured entirely in the static block below,
	 * before any use.
	 */
	static final ObjectMapper mapper = new ObjectMapper();
	static {
		// Jackson's automatic detection of getters, is-getters, fields, setters and creators is
		// turned off, so only annotated members take part in JSON mapping. Getters may also act as
		// setters for collection and map properties. Unknown JSON properties are ignored, unknown
		// enum names become null, and objects with no properties serialize instead of failing.
		// Indentation comes from the runtime property nv.indent.json, default false, and is read
		// only once, at class initialization.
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
			.configure(SerializationFeature.INDENT_OUTPUT, UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false))
		;
	}
}
