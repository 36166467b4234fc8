/*
 * Holds a queue of Child1 values whose stored content is a protobuf message, kept either as an
 * immutable built message or as a mutable builder. Deserializing from a protobuf message, bytes, a
 * buffer or a packet installs a message and marks the object clean. Serializing to bytes, protobuf
 * or a packet first syncs, which builds the message and passes it to the superclass via
 * setMessage(4, ...). It then converts back to a builder so further edits are held apart from what
 * was emitted. JSON output uses Jackson, optionally inside a metadata wrapper, and checked
 * failures are rethrown as RuntimeException.
 */
package com.prilavia.adm.test.unit.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogQueue;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlProps;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * The superclass constructor receives 7 as its last short, matching typeId here, so the superclass
 * and the factory registration agree on the type id.
 */
@AdmGenerated(encoding="Protobuf", compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass=Factory.class,vfid=-1,ofid=-1,typeId=7)
public final class ChildQueue extends RogQueue<Child1> implements IChildQueue, IRogJsonizable {





    /**
     * the field bitmask, written as part of the json form.
     */
    @JsonProperty("_xFieldBitmask_") final private long [] _fieldBitmask = new long[0];


    /**
     * Constructor
     */
    ChildQueue(UUID id, Model.ChildQueue message) {
        super((short)-1, (short)-1, (short)7, id, true);

		// Given a message, the object starts clean; given null, both holders stay empty, isDirty
		// is true, and the first message() call creates an empty message stamped with this
		// object's type.
		if (message != null) {
			message(message);
		} else {
			setMessage(4, null);
		}
    }

    // factory
	public static ChildQueue create() {
	    // Instances come from Factory, since the constructor is package-private.
	    return Factory.createChildQueue();
	}

	private final void clearCachedFieldValues() {
	}

	public final void clearContent() {
	}

    public final void syncFieldBitmask() {
    }

    public final void desyncFieldBitmask() {
    }





    /**
     * Builder holder for deferred deserialization
     */
    private com.prilavia.adm.test.unit.proto.Model.ChildQueue.Builder _protoBuilder;

    /**
     * Message holder for faulting in (lazy deserialization)
     */
    private com.prilavia.adm.test.unit.proto.Model.ChildQueue _protoMessage;



	/**
	 * Lazily creates a builder for the object
	 */
    private final com.prilavia.adm.test.unit.proto.Model.ChildQueue.Builder builder() {
      	// With a builder present, any message previously built from it is dropped and the
      	// superclass copy cleared, because edits through the builder would make it stale.
      	if (_protoBuilder != null) {
      	    if (_protoMessage != null) {
                _protoMessage = null;
                setMessage(4, null);
      	    }
      		return _protoBuilder;
      	}
      	// With only a message present, its contents are merged into a new builder stamped with
      	// this object's type, and the message is released so the builder alone holds the content.
      	if (_protoMessage != null) {
      		_protoBuilder = com.prilavia.adm.test.unit.proto.Model.ChildQueue.newBuilder();
      		_protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(this.getType());
    		_protoMessage = null;
    		setMessage(4, null);
      		return _protoBuilder;
      	}

  		// With neither holder present, an empty builder stamped with this object's type is
  		// created.
  		_protoBuilder = com.prilavia.adm.test.unit.proto.Model.ChildQueue.newBuilder();
        _protoBuilder.setXRogType(this.getType());
  		return _protoBuilder;
    }

    /**
     * Gets, and lazily creates a message for the object
     */
    public final com.prilavia.adm.test.unit.proto.Model.ChildQueue message() {
    	// A held message is returned directly.
    	if (_protoMessage != null) return _protoMessage;
      	// The builder is not cleared here, so both holders end up set and isDirty remains true.
      	if (_protoBuilder != null) {
      		_protoMessage = _protoBuilder.build();
      		return _protoMessage;
      	}

      	// both message and builder must be null - lazily creating an empty object
      	_protoBuilder = com.prilavia.adm.test.unit.proto.Model.ChildQueue.newBuilder();
        // The builder is dropped after building, leaving the message-only state; for example
        // calling message() on a fresh object makes isDirty false.
        _protoBuilder.setXRogType(this.getType());
      	_protoMessage = _protoBuilder.build();
      	_protoBuilder = null;
      	return _protoMessage;
    }

    /**
     * Sets the message
     */
    private final void message(com.prilavia.adm.test.unit.proto.Model.ChildQueue val) {
    	// Any builder is discarded along with its edits; null empties both holders.
    	_protoMessage = val;
    	_protoBuilder = null;
    	setMessage(4, val);
    }

    /**
     * Indicates whether or not the object is dirty
     */
    public final boolean isDirty() {
    	// This is false only with a message and no builder. It is false right after
    	// deserializeFromPacket and true after serializeToByteArray, serializeToProtobuf or
    	// serializeToPacket, which all finish with builder().
    	return (_protoBuilder != null|| _protoMessage == null);
    }

    /**
     * Direct serialization support
     */
    @Override
    public final com.prilavia.adm.test.unit.proto.Model.ChildQueue serializeToProtobuf() {
		// sync publishes a freshly built message, getMessage fetches it from the superclass, and
		// builder() then returns the content to builder form. The fetched message is immutable, so
		// it remains valid.
		sync();
		final com.prilavia.adm.test.unit.proto.Model.ChildQueue message = (com.prilavia.adm.test.unit.proto.Model.ChildQueue)getMessage();
		builder();
		return message;
    }

    @Override
    public final String serializeToJson() {
        syncFieldBitmask();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // This serializes with the shared Factory.mapper, whereas toJsonString builds its own
            // mapper each time.
            Factory.mapper.writeValue(baos, ChildQueue.this);
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            // Unchecked exceptions are rethrown as is, and checked ones are wrapped.
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Direct deserialization support
     */
    @Override
    public final ChildQueue deserializeFromProtobuf(com.google.protobuf.Message message) {
    	clearCachedFieldValues();
    	// A message of another type fails the cast with ClassCastException; null leaves the object
    	// with no content holders, as in the constructor.
    	message((com.prilavia.adm.test.unit.proto.Model.ChildQueue)message);
		return ChildQueue.this;
    }

    @Override
    public final ChildQueue deserializeFromJson(String json) {
        try {
            clearContent();
            // The JSON updates this instance in place, and any failure, including unchecked ones,
            // is wrapped in a new RuntimeException.
            Factory.mapper
                .reader().withValueToUpdate(ChildQueue.this).readValue(json);
            desyncFieldBitmask();
            return ChildQueue.this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    /**
     * PktSerializable support
     */
    /**
     * Serializes the object into a byte array
     *
     */
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        // message() here returns the message sync just produced.
        byte[] bytes = message().toByteArray();
        // Content moves back into a builder, so isDirty turns true and the returned bytes are
        // unaffected by later edits.
        builder();
        return bytes;
    }

    /**
     * Serializes the object into a byte buffer
     *
     */
    @Override
    public final ByteBuffer serializeToByteBuffer() {
		// The array is wrapped without copying, giving a buffer at position 0 whose limit equals
		// the byte count.
		return ByteBuffer.wrap(serializeToByteArray());
    }

     /**
     * Serializes the object into a packet
     */
    @Override
    public final PktPacket serializeToPacket() {
        sync();

        // Serialize using deserialize context
        final ByteBuffer serializedMessage = serializeToByteBuffer();
        // The serialized bytes are deserialized into the new packet's body, reading remaining()
        // bytes.
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            // This leaves builder form, matching serializeToByteArray.
            builder();
            return packet;
        } catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final ChildQueue deserializeFromByteArray(byte[] array) {
    	com.prilavia.adm.test.unit.proto.Model.ChildQueue val = null;
        try {
			// If parsing fails, the exception escapes before message() runs, so existing content
			// is kept.
			val = com.prilavia.adm.test.unit.proto.Model.ChildQueue.parseFrom(array);
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
        clearCachedFieldValues();
    	message(val);
   		return this;
    }

    @Override
    public final ChildQueue deserializeFromByteBuffer(ByteBuffer buffer) {

		// The mark is restored in finally, so on success or failure the caller sees the buffer at
		// its original position; a mark the caller had set is overwritten.
		buffer.mark();
    	com.prilavia.adm.test.unit.proto.Model.ChildQueue val = null;
        try {
			val = com.prilavia.adm.test.unit.proto.Model.ChildQueue.parseFrom(UtlBuffer.inputStream(buffer));
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
        clearCachedFieldValues();
    	message(val);
   		return this;
    }

    @Override
    public final ChildQueue deserializeFromPacket(PktPacket packet) {
        com.prilavia.adm.test.unit.proto.Model.ChildQueue val = null;
        try {
            // The packet body buffer is read from offset 0, and parse and I/O failures are both
            // wrapped.
            val = com.prilavia.adm.test.unit.proto.Model.ChildQueue.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final void sync() {
        // The message is built from the builder if needed and handed to setMessage. The builder
        // survives, so a later builder() call discards this message.
        setMessage(4, message());
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

    @Override
    public final PktPacket serialize() {
        // The generic serialize and deserialize calls forward to the packet methods.
        return serializeToPacket();
    }

    @Override
    public final ChildQueue deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    /**
     * Sets a field value by id; no own fields, so all ids go to the super class
     */
    @Override
    public final IStoreObject setFieldValue(int idpath, Object rawVal) {
        boolean handled = false;
        if(!handled) {
            super.setFieldValue(idpath, rawVal);
        }
        return ChildQueue.this;
    }

    @Override
    public final String toJsonString(boolean includeObjectMetadata, String metadataObjectName, String payloadObjectName) {
        // Each call builds a mapper limited to annotated members, because all auto-detection is
        // off while annotations stay on.
        ObjectMapper mapper = new ObjectMapper();
        // The nv.indent.json property turns on indented output and defaults to false.
        final boolean indentJson = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indentJson);
        // Dates, if any, use this pattern in GMT.
        DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(df);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the result is {"metadata":<metadata json>, "data": <payload json>}
            // when both names are null and indentation is off; given names replace those keys.
            if(includeObjectMetadata) {
                StringBuffer builder = new StringBuffer();
                builder.append("{\"");
                builder.append(metadataObjectName == null ? "metadata" : metadataObjectName);
                builder.append("\":");
                builder.append(this.metadataToJsonString());
                builder.append(",");
                builder.append(indentJson ? "\n" : " ");
                builder.append("\"");
                builder.append(payloadObjectName == null ? "data" : payloadObjectName);
                builder.append("\":");
                builder.append(indentJson ? "\n" : " ");
                baos.write(builder.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, ChildQueue.this);
            if(includeObjectMetadata) {
                // This closes the outer object begun before the payload was written.
                baos.write((indentJson ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

   @Override
    public final String toJsonString() {
        // Returns the payload JSON only.
        return toJsonString(false, null, null);
    }



    @Override
    public final String toString() {
        final DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // No members are appended between the braces, so the output is the superclass text then "
        // {}".
        builder.append(super.toString()).append(" {");

        builder.append("}");
        return builder.toString();
    }
}
