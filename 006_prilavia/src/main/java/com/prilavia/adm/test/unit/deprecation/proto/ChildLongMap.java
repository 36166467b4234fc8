/*
 * Holds a Long-keyed map of Child1 values as a protobuf message and converts it to and from
 * protobuf messages, byte arrays, byte buffers, packets and JSON. Its content lives either in a
 * built immutable message or in a builder, held in two private fields. message() builds, and
 * builder() converts back. The protobuf, byte-array and packet serializers sync first and call
 * builder() last. The byte-array, byte-buffer and packet deserializers parse completely before the
 * private message(val) setter replaces the content, so bad input leaves the object unchanged.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogLongMap;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Map of Child1 keyed by Long
 */
@AdmGenerated(
    encoding="Protobuf",
    compatLevel="3.1.0",
    admVersion = "nvx-adm v3.2 (build 125)",
    date="6/6/16 1:40 AM",
    buildInfo = "nvx-talon 3.2.0 (raven)"
)
@AdmFactoryInfo(
    factoryClass=com.prilavia.adm.test.unit.deprecation.proto.Factory.class,
    vfid=-1,
    ofid=-1,
    typeId=2003
)
public final class ChildLongMap
    extends
        RogLongMap<Child1>
    implements
        IChildLongMap,
        IRogJsonizable
{

    /**
     * Package-private; create() goes through Factory. The -1, -1 and 2003 given to the superclass
     * match vfid, ofid and typeId in AdmFactoryInfo. A null message leaves both private fields
     * null and clears superclass slot 4, so isDirty() is true until message() or builder() runs.
     */
    ChildLongMap(
        com.eaio.uuid.UUID objId,
        DeprecationTestModel.ChildLongMap protobufMsg
    ) {
        super((short)-1, (short)-1, (short)2003, objId, true);
        if (protobufMsg != null) {
            this.message(protobufMsg);
        }
        else {
            setMessage(4, null);
        }
    }

    public static ChildLongMap create() { 
        return Factory.createChildLongMap();
    }

	/**
	 * Empty body, so the deserialize paths that call it get no effect from it.
	 */
	private final void clearCachedFieldValues() {
	}

    public final void clearContent() {
    }

    public final void syncFieldBitmask() {
    }

    public final void desyncFieldBitmask() {
    }

    /**
     * Switches to builder state. A live builder is returned as is, and any built message next to
     * it is dropped. Otherwise a new builder is merged from the current message, or left empty,
     * with XRogType set from getType(). Whenever a message is dropped, slot 4 is also cleared, so
     * the superclass does not keep a message the builder may have moved past.
     */
    private final DeprecationTestModel.ChildLongMap.Builder builder() {
		if (_protoBuilder != null) {
			// Both are set only after message() has built from this builder. Dropping the built
			// copy makes the next message() rebuild from the builder.
			if (_protoMessage != null) {
				_protoMessage = null;
	    		setMessage(4, null);
			}
			return _protoBuilder;
		}
        if (_protoMessage != null) {
        	_protoBuilder = DeprecationTestModel.ChildLongMap.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);        
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
    		setMessage(4, null);
            return _protoBuilder;
        }
        _protoBuilder = DeprecationTestModel.ChildLongMap.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    /**
     * Returns the built message, or builds one from the live builder and keeps that builder, so
     * both fields may be non-null afterwards. With neither set, it builds an empty message with
     * only XRogType and discards the builder, so the object is then not dirty.
     */
    public final DeprecationTestModel.ChildLongMap message() {
    	if (_protoMessage != null) {
    		return _protoMessage;
    	}
    	
        if (_protoBuilder != null) {
        	_protoMessage = _protoBuilder.build();
        	return _protoMessage;
        }
        
        _protoBuilder = DeprecationTestModel.ChildLongMap.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
		return _protoMessage;
    }

	/**
	 * Null while the content lives only in the builder, or before any message exists.
	 */
	private DeprecationTestModel.ChildLongMap _protoMessage;
	private DeprecationTestModel.ChildLongMap.Builder _protoBuilder;
	/**
	 * Replaces the whole content: it drops any builder and puts the same message into slot 4.
	 */
	private final void message(DeprecationTestModel.ChildLongMap val) {
		_protoMessage = val;
		_protoBuilder = null;
		setMessage(4, val);
	}

	/**
	 * True when a builder is live or no message exists. For example, a freshly constructed map
	 * given a null message has both fields null and returns true.
	 */
	public final boolean isDirty() {
		return _protoBuilder != null || _protoMessage == null;
	}

    @Override
    public final DeprecationTestModel.ChildLongMap serializeToProtobuf() {
        // After sync() a built message is in slot 4, and the result is taken from getMessage().
        sync();
        DeprecationTestModel.ChildLongMap result = (DeprecationTestModel.ChildLongMap)getMessage();
        // Goes back to builder state only after capturing the result. The immutable protobuf
        // message returned is not affected.
        builder();
        return result;
    }

	@Override
	public final String serializeToJson() {
	    // Does nothing here, so Factory.mapper writes the object unchanged. Checked exceptions are
	    // wrapped and unchecked ones are rethrown.
	    syncFieldBitmask();
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
        	com.prilavia.adm.test.unit.deprecation.proto.Factory.mapper.writeValue(baos, this);
		    return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
        	if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

    @Override
    public final ChildLongMap deserializeFromProtobuf(com.google.protobuf.Message message) {
    	clearCachedFieldValues();
        // A message of any other type fails the cast with ClassCastException before anything is
        // replaced.
        this.message((DeprecationTestModel.ChildLongMap)message);
        return this;
    }

    @Override
    public final ChildLongMap deserializeFromJson(java.lang.String json) {
        try {
            clearContent();
            // Fills this object in place through Jackson. Every exception, unchecked ones
            // included, is wrapped in RuntimeException.
            com.prilavia.adm.test.unit.deprecation.proto.Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			desyncFieldBitmask();
			return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    @Override
    public final byte[] serializeToByteArray() {
    	// sync, encode the built message, then return to builder state, as serializeToProtobuf
    	// does.
    	sync();
        byte[] bytes = this.message().toByteArray();
        builder();
        return bytes;
    }

    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
    	// The wrapped array gives a buffer at position 0 whose limit is the encoded length.
    	return java.nio.ByteBuffer.wrap(serializeToByteArray()); 
    }
        
    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        sync();
        // This call does its own sync and builder() cycle, so the buffer reflects the content
        // right now.
        java.nio.ByteBuffer buffer = serializeToByteBuffer();
        com.prilavia.pkt.PktSerializable.DeserializeContext ctx =
            com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(buffer);
        try {
            com.prilavia.pkt.PktPacket pkt = com.prilavia.pkt.PktFactory.getInstance().createPacket(0x0101);                
            // The body's deserialize receives a context over the buffer and buffer.remaining() as
            // length, which is the full encoded size because the buffer starts at position 0.
            pkt.getBody().deserialize(ctx, buffer.remaining(), null);
            builder();
            return pkt;
        } catch (Exception e) {
        	if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final ChildLongMap deserializeFromByteArray(byte[] data) {
        DeprecationTestModel.ChildLongMap msg
            = null;
        try {
            // Invalid bytes throw here, before any field changes, so the old content survives.
            msg = DeprecationTestModel.ChildLongMap.parseFrom(data);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
		clearCachedFieldValues();
        this.message(msg);        
        return this;
    }

    @Override
    public final ChildLongMap deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        DeprecationTestModel.ChildLongMap msg
            = null;
        // mark and the reset in finally put the caller's buffer position back whether parsing
        // succeeds or throws.
        buffer.mark();
        try {
            msg = DeprecationTestModel.ChildLongMap.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
		clearCachedFieldValues();
        this.message(msg);        
        return this;

    }

    @Override
    public final ChildLongMap deserializeFromPacket(com.prilavia.pkt.PktPacket pkt) {
        DeprecationTestModel.ChildLongMap msg = null;
        try {
            // Both format and IO failures become RuntimeException before the content is touched.
            msg = DeprecationTestModel.ChildLongMap.parseFrom(pkt.getBody().getBuffer().inputStream(0));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (java.io.IOException e) {
          throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        this.message(msg);
        return this;
    }

    @Override
    public final void sync() {
    	// Puts message() into slot 4. When that message came from a live builder, the builder
    	// stays, so isDirty() is still true afterwards.
    	setMessage(4, message());
    }

	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Protobuf;
	}
	
	@Override
	public final PktPacket serialize() {
		return serializeToPacket();
	}
	
	@Override
	public final ChildLongMap deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}
	
	
	@Override
	public final IStoreObject setFieldValue(int fieldId, Object val) {
		// handled stays false, so every call is passed to the superclass unchanged.
		boolean handled = false;
		if (!handled) super.setFieldValue(fieldId, val);
		return this;
	}
	
	/**
	 * Serializes the ChildLongMap content to JSON using current set of JSON writer options.
	 */
	@Override
	public final String toJsonString(boolean metaDataEnabled, String metaDataObjectName, String payloadObjectName) {
		// Each call creates its own mapper, independent of Factory.mapper. With annotations
		// enabled and all auto-detection disabled, only annotated members such as _fieldBitmask
		// appear. Empty beans do not throw because FAIL_ON_EMPTY_BEANS is off.
		com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // The nv.indent.json runtime property turns on indentation; it defaults to false when
        // unset.
        boolean prettyPrint = com.prilavia.util.UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.indent.json",false);
        mapper
        .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
        .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
        .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, prettyPrint)
        ;
        // Dates are formatted as yyyyMMdd-HH:mm:ss.SSS in GMT.
        final SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(format);
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
        	// Wraps the payload in an outer object. For example, a name of "meta", a null payload
        	// name and prettyPrint false produce {"meta":M, "data": P}, with M from
        	// metadataToJsonString() and P from the mapper.
        	if (metaDataEnabled) {
        		StringBuffer buffer = new StringBuffer();
        		buffer.append("{");
        		buffer.append("\"").append(metaDataObjectName == null ? "metadata" : metaDataObjectName).append("\":");
        		buffer.append(metadataToJsonString()).append(",");
        		buffer.append(prettyPrint ? "\n" : " ");
        		buffer.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
        		buffer.append(prettyPrint ? "\n" : " ");
        		baos.write(buffer.toString().getBytes("utf-8"));
        	}
        	mapper.writeValue(baos, this);
        	if (metaDataEnabled) {
        		// Closes the outer object opened in the metadata prefix, on its own line when
        		// pretty-printing.
        		baos.write((prettyPrint ? "\n}" : "}").getBytes("utf-8"));
        	}
		    return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
        	if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Serializes the ChildLongMap content to JSON using current set of JSON writer options.
	 */
    @Override
    public final String toJsonString() {
        return this.toJsonString(false, null, null);
    }
    

	/**
     * Returns a string representation of this object.
     *
     * @return  a string representation of the object.
	 */
	@Override
    public final String toString() {
		final SimpleDateFormat _xZonedDateTimeFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		_xZonedDateTimeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		// Output is the superclass text followed by " {}", since nothing is appended between the
		// braces.
		builder.append(super.toString());
		builder.append(" {");
		
		builder.append("}");
		return builder.toString();
	}	
    /**
     * Written as the JSON property _xFieldBitmask_, always an empty array because its length is
     * zero.
     */
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[0];
}
