/*
 * A JSON-encoded queue of Child1 values whose byte, buffer, packet and JSON serializers all emit
 * only the type marker that sync() builds. sync() stores that text in message slot 5 of the
 * superclass; each serializer reads it as a String and clears the slot in a finally block, so no
 * stale text remains between calls. toJsonString instead runs a Jackson ObjectMapper restricted to
 * annotated members, with an optional metadata/data envelope. Protobuf conversion throws
 * UnsupportedOperationException.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogQueue;
import com.prilavia.util.UtlProps;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

@AdmGenerated(encoding = "Json", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:42 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class,vfid = -3, ofid = -3, typeId = 104)
public final class ChildQueue extends RogQueue<Child1> implements IChildQueue, IRogJsonizable {

    /**
     * Serialized as _xFieldBitmask_, an empty JSON array because the array has length zero;
     * toJsonString picks it up only through this annotation since field auto-detection is
     * disabled.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long _fieldBitmask[] = new long[0];

	/**
	 * The shorts passed up equal vfid, ofid and typeId in AdmFactoryInfo; a change to one must be
	 * mirrored in the other.
	 */
	ChildQueue(UUID uuid, String json) throws Exception {
		super((short) -3, (short) -3, (short) 104, uuid, true);

		if(json != null) {
			deserializeFromJson(json);
		}
	}

	ChildQueue() throws Exception {
		this(null, null);
	}

	/**
	 * Instances come from Factory because the constructors are package-private.
	 */
	public static ChildQueue create() {
		return Factory.createChildQueue();
	}

	public final void clearContent() {
	}

	@Override public final com.google.protobuf.Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Java evaluates the return value before the finally block, so clearing slot 5 leaves the
	 * returned String intact.
	 */
	@Override public final String serializeToJson() {
		try {
		    sync();
		    return (String)getMessage();
		}
		finally {
			setMessage(5,null);
		}
	}

	@Override public final ChildQueue deserializeFromProtobuf(com.google.protobuf.Message message) {
		throw new UnsupportedOperationException();
	}

	@Override public final ChildQueue deserializeFromJson(String json) {
		return this;
	}

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

	/**
	 * The UTF-8 lookup's checked UnsupportedEncodingException is rethrown as RuntimeException; the
	 * finally still nulls slot 5.
	 */
	@Override public final byte[] serializeToByteArray() {
		try {
            sync();
            try {
                return ((String)getMessage()).getBytes("UTF-8");
            } 
            catch (IOException e) {
                throw new RuntimeException(e);
            }
		}
		finally {
			setMessage(5,null);
		}
	}

	/**
	 * The returned buffer wraps the byte array directly, position 0 and limit equal to its length.
	 */
	@Override public final java.nio.ByteBuffer serializeToByteBuffer() {
		try {
		    return java.nio.ByteBuffer.wrap(serializeToByteArray());
		}
		finally {
			setMessage(5,null);
		}
	}

	/**
	 * The PktBodyText cast holds only if packet type 258 yields a text body; otherwise a
	 * ClassCastException escapes after slot 5 is cleared.
	 */
	@Override public final PktPacket serializeToPacket() {
		try {
            sync();
            PktPacket packet = PktFactory.getInstance().createPacket(258);
            ((PktBodyText)packet.getBody()).setText((String)getMessage());
            return packet;
		}
		finally {
			setMessage(5,null);
		}
	}

	@Override public final ChildQueue deserializeFromByteArray(byte[] buffer) {
		return this;
	}

	@Override public final ChildQueue deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
		return this;
	}

	@Override public final ChildQueue deserializeFromPacket(PktPacket buffer) {
		return this;
	}

	/**
	 * For example getType() returning 12 stores {"xRogType":12}; all serialize paths depend on
	 * this step.
	 */
	@Override public final void sync() {
		setMessage(5, "{\"xRogType\":" + getType() + "}");
	}

	@Override public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Json;
	}

    @Override public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override public final ChildQueue deserialize(PktPacket buffer) {
        return this;
    }

    /**
     * processed stays false, so every fieldId and value is handed to the superclass before this
     * object is returned.
     */
    @Override public final IStoreObject setFieldValue(int fieldId, Object value)
    {
    	boolean processed = false;

        if(!processed) {
            super.setFieldValue(fieldId, value);
        }

        return this;
    }

    @Override public final String toJsonString(boolean includeMetadata, String metadataFieldName, String payloadFieldName)
    {
		// A new mapper is built per call; the nv.indent.json property, default false, switches
		// indentation and envelope newlines together.
		ObjectMapper objectMapper = new ObjectMapper();
		boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);

        // Turning off all auto-detection restricts output to annotated members, and disabling
        // FAIL_ON_EMPTY_BEANS makes an empty result {} instead of an error.
        objectMapper.configure(MapperFeature.USE_ANNOTATIONS, true)
                    .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
                    .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                    .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
                    .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
                    .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
        	        .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
        	        .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
        	        .configure(SerializationFeature.INDENT_OUTPUT, indent);
        
        DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        objectMapper.setDateFormat(df);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
    	try {
    		// With indent true the prefix ends in newlines rather than spaces, and the closing
    		// brace below is preceded by a newline too.
    		if(includeMetadata) {
    			StringBuffer sb = new StringBuffer();
        		sb.append("{\"").append(metadataFieldName == null ? "metadata" : metadataFieldName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
        		sb.append("\"").append(payloadFieldName == null ? "data" : payloadFieldName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
    		}
        	// Jackson closes the target stream by default; a closed ByteArrayOutputStream still
        	// accepts writes, so the suffix below still works.
        	objectMapper.writeValue(baos, this);
    		if(includeMetadata) {
    			StringBuffer sb = new StringBuffer();
                sb.append(indent ? "\n}" : "}");
                baos.write(sb.toString().getBytes("utf-8"));
    		}
        	return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e) {
        	if(e instanceof RuntimeException) {
        		throw (RuntimeException)e;
        	}
        	throw new RuntimeException(e);
        }
    }

    @Override public final String toJsonString()
    {
    	return toJsonString(false, null, null);
    }

    @Override public final String toString()
    {
        DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
    	sb.append(" {");
        sb.append("}");
        return sb.toString();
    }
}
