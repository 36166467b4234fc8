/*
 * Holds a Long-keyed map of ChildEntity values as a protobuf message and converts it to and from
 * protobuf messages, byte arrays, byte buffers, packets and JSON. Content lives in two private
 * fields: a built, immutable message that is read and encoded, and a builder. message() and
 * builder() switch between these two states. The protobuf, byte-array and packet serializers call
 * sync() first and builder() last, so each serialize leaves the object in builder state. The
 * byte-array, byte-buffer and packet deserializers parse fully before the private message(val)
 * setter replaces the content, so a parse failure leaves the object unchanged.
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
 * Map of ChildEntity keyed by Long
 */
@Deprecated
@AdmGenerated(
    encoding="Protobuf",
    compatLevel="3.1.0",
    admVersion = "nvx-adm v3.2 (build 125)",
    date="6/6/16 1:40 AM",
    buildInfo = "nvx-talon 3.2.0 (raven)"
)
@AdmFactoryInfo(
    factoryClass=Factory.class,
    vfid=-1,
    ofid=-1,
    typeId=2004
)
public final class ChildEntityLongMap
    extends
        RogLongMap<ChildEntity>
    implements
        IChildEntityLongMap,
        IRogJsonizable
{

    /**
     * Package-private, so instances come from Factory through create(). The -1, -1 and 2004 passed
     * to the superclass match the vfid, ofid and typeId in the AdmFactoryInfo annotation. With a
     * null message, superclass slot 4 is set to null and both private fields stay null, so
     * isDirty() reports true until message() or builder() runs.
     */
    ChildEntityLongMap(
        com.eaio.uuid.UUID objId,
        DeprecationTestModel.ChildEntityLongMap protobufMsg
    ) {
        super((short)-1, (short)-1, (short)2004, objId, true);
        if (protobufMsg != null) {
            this.message(protobufMsg);
        }
        else {
            setMessage(4, null);
        }
    }

    public static ChildEntityLongMap create() { 
        return Factory.createChildEntityLongMap();
    }

	/**
	 * Empty body, so the calls to it made before a new message is installed do nothing here.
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
     * Moves to builder state and returns the builder. An existing builder is kept and any built
     * message beside it is dropped. Otherwise a builder is seeded from the current message with
     * mergeFrom, or created empty, and gets XRogType from getType(). Each branch that drops a
     * message also clears slot 4, so the superclass does not keep a message the builder may have
     * moved past.
     */
    private final DeprecationTestModel.ChildEntityLongMap.Builder builder() {
		if (_protoBuilder != null) {
			// Both fields are set only after message() has built from a live builder. The built
			// copy is discarded so the next message() call rebuilds from the builder.
			if (_protoMessage != null) {
				_protoMessage = null;
	    		setMessage(4, null);
			}
			return _protoBuilder;
		}
        if (_protoMessage != null) {
        	_protoBuilder = DeprecationTestModel.ChildEntityLongMap.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);        
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
    		setMessage(4, null);
            return _protoBuilder;
        }
        _protoBuilder = DeprecationTestModel.ChildEntityLongMap.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    /**
     * Returns the built message, building it from the builder when one exists. That builder is
     * kept, so both fields can be non-null afterwards. With neither field set, it builds an empty
     * message carrying only XRogType and then discards the builder, leaving the object not dirty.
     */
    public final DeprecationTestModel.ChildEntityLongMap message() {
    	if (_protoMessage != null) {
    		return _protoMessage;
    	}
    	
        if (_protoBuilder != null) {
        	_protoMessage = _protoBuilder.build();
        	return _protoMessage;
        }
        
        _protoBuilder = DeprecationTestModel.ChildEntityLongMap.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
		return _protoMessage;
    }

	/**
	 * Null while the content exists only in the builder, or before any message has been built or
	 * installed.
	 */
	private DeprecationTestModel.ChildEntityLongMap _protoMessage;
	private DeprecationTestModel.ChildEntityLongMap.Builder _protoBuilder;
	/**
	 * Installs a message as the whole content: it drops any builder and stores the same message in
	 * superclass slot 4.
	 */
	private final void message(DeprecationTestModel.ChildEntityLongMap val) {
		_protoMessage = val;
		_protoBuilder = null;
		setMessage(4, val);
	}

	/**
	 * True when a builder is live or no message exists. For example, right after construction with
	 * a null message both fields are null, so this returns true.
	 */
	public final boolean isDirty() {
		return _protoBuilder != null || _protoMessage == null;
	}

    @Override
    public final DeprecationTestModel.ChildEntityLongMap serializeToProtobuf() {
        // sync() guarantees a built message is stored in slot 4. The value returned by
        // getMessage() after that is taken as the result.
        sync();
        DeprecationTestModel.ChildEntityLongMap result = (DeprecationTestModel.ChildEntityLongMap)getMessage();
        // Returns to builder state after the result is captured. The returned protobuf message is
        // immutable and is not changed by this.
        builder();
        return result;
    }

	@Override
	public final String serializeToJson() {
	    // Has no body here, so the shared Factory.mapper writes the object as it stands. Unchecked
	    // exceptions pass through and checked ones are wrapped.
	    syncFieldBitmask();
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
        	Factory.mapper.writeValue(baos, this);
		    return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
        	if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

    @Override
    public final ChildEntityLongMap deserializeFromProtobuf(com.google.protobuf.Message message) {
    	clearCachedFieldValues();
        // The cast throws ClassCastException for any other message type, before the content is
        // replaced.
        this.message((DeprecationTestModel.ChildEntityLongMap)message);
        return this;
    }

    @Override
    public final ChildEntityLongMap deserializeFromJson(java.lang.String json) {
        try {
            clearContent();
            // Jackson updates this object in place instead of creating a new one. Any exception,
            // including unchecked ones, is wrapped in a RuntimeException.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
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
    	// Same state cycle as serializeToProtobuf: sync, encode the built message, then return to
    	// builder state.
    	sync();
        byte[] bytes = this.message().toByteArray();
        builder();
        return bytes;
    }

    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
    	// The wrapped buffer starts at position 0 with its limit at the encoded length.
    	return java.nio.ByteBuffer.wrap(serializeToByteArray()); 
    }
        
    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        sync();
        // serializeToByteBuffer runs its own sync and builder() cycle, so the buffer holds the
        // content as of this call.
        java.nio.ByteBuffer buffer = serializeToByteBuffer();
        com.prilavia.pkt.PktSerializable.DeserializeContext ctx =
            com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(buffer);
        try {
            com.prilavia.pkt.PktPacket pkt = com.prilavia.pkt.PktFactory.getInstance().createPacket(0x0101);                
            // The body's deserialize gets a context over the buffer and buffer.remaining() as
            // length. That length is the whole encoded size, because the wrapped buffer starts at
            // position 0.
            pkt.getBody().deserialize(ctx, buffer.remaining(), null);
            builder();
            return pkt;
        } catch (Exception e) {
        	if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final ChildEntityLongMap deserializeFromByteArray(byte[] data) {
        DeprecationTestModel.ChildEntityLongMap msg
            = null;
        try {
            // A parse failure throws here, before any field is touched, so the previous content
            // stays in place.
            msg = DeprecationTestModel.ChildEntityLongMap.parseFrom(data);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
		clearCachedFieldValues();
        this.message(msg);        
        return this;
    }

    @Override
    public final ChildEntityLongMap deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        DeprecationTestModel.ChildEntityLongMap msg
            = null;
        // The mark, with the reset in finally, restores the caller's buffer position whether
        // parsing succeeds or fails, so the same bytes can be read again.
        buffer.mark();
        try {
            msg = DeprecationTestModel.ChildEntityLongMap.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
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
    public final ChildEntityLongMap deserializeFromPacket(com.prilavia.pkt.PktPacket pkt) {
        DeprecationTestModel.ChildEntityLongMap msg = null;
        try {
            // Format errors and IO errors are both wrapped in RuntimeException before the content
            // is changed.
            msg = DeprecationTestModel.ChildEntityLongMap.parseFrom(pkt.getBody().getBuffer().inputStream(0));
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
    	// Stores message() in slot 4. If that message was built from a live builder, the builder
    	// is kept, so isDirty() still returns true afterwards.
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
	public final ChildEntityLongMap deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}
	
	
	@Override
	public final IStoreObject setFieldValue(int fieldId, Object val) {
		// handled is never set to true, so every field id and value goes to the superclass.
		boolean handled = false;
		if (!handled) super.setFieldValue(fieldId, val);
		return this;
	}
	
	/**
	 * Serializes the ChildEntityLongMap content to JSON using current set of JSON writer options.
	 */
	@Override
	public final String toJsonString(boolean metaDataEnabled, String metaDataObjectName, String payloadObjectName) {
		// Builds a fresh mapper on each call, separate from Factory.mapper. With annotations on
		// and every auto-detect feature off, only annotated members such as _fieldBitmask are
		// written. FAIL_ON_EMPTY_BEANS off keeps an object with none of them from throwing.
		com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Indentation follows the runtime property nv.indent.json, which defaults to false when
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
        // Dates are written in GMT in the form yyyyMMdd-HH:mm:ss.SSS.
        final SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(format);
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
        	// With metadata on, the payload is wrapped in an outer object. For example, null names
        	// and prettyPrint false give {"metadata":M, "data": P}, where M is
        	// metadataToJsonString() and P is the mapper output.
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
        		// Closes the outer object opened in the metadata prefix, on a new line when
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
	 * Serializes the ChildEntityLongMap content to JSON using current set of JSON writer options.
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
		// The result is the superclass text followed by " {}", because nothing is appended between
		// the braces.
		builder.append(super.toString());
		builder.append(" {");
		
		builder.append("}");
		return builder.toString();
	}	
    /**
     * Serialized under _xFieldBitmask_, always as an empty array because its length is fixed at
     * zero.
     */
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[0];
}
