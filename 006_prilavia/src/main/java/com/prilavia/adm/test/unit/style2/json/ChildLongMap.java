/*
 * Holds a RogLongMap of Child1 values registered under type id 9 and serializes it as a JSON
 * string, UTF-8 bytes, a byte buffer or a text packet. Each serialize path calls sync to set a
 * type-tag JSON document as the message, reads it, and clears it again in a finally block, so the
 * message is held only for the duration of one call. toJsonString uses its own Jackson mapper,
 * limited to annotated members, with an optional metadata/data envelope around the output.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ods.IStoreObject;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogLongMap;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;

@AdmGenerated(date = "6/6/16 1:40 AM", encoding = "Json", admVersion = "nvx-adm v3.2 (build 125)", compatLevel = "3.1.0", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(vfid = -1, typeId = 9, ofid = -1, factoryClass = Factory.class)
public final class ChildLongMap extends RogLongMap<Child1> implements com.prilavia.adm.test.unit.style2.json.IChildLongMap, IRogJsonizable
{
	/**
	 * Final and zero-length, so toJsonString always writes it as "_xFieldBitmask_":[];
	 * annotation-only detection makes it part of the output.
	 */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[0];

	ChildLongMap(com.eaio.uuid.UUID _inputChangeId, String json) throws Exception
	{
		// Type id 9 is the value in @AdmFactoryInfo; changing one requires changing the other.
		super((short)-1, (short)-1, (short)9, _inputChangeId, true);
		// A null json, which the no-argument constructor passes, leaves the object as the base
		// constructor made it.
		if (json != null) {
			deserializeFromJson(json);
		}
	}

	ChildLongMap() throws Exception
	{
		this(null, null);
	}

	public static ChildLongMap create() {
		return Factory.createChildLongMap();
	}

	public final void clearContent()
	{
	}

	@Override 
	public final com.google.protobuf.Message serializeToProtobuf() 
	{
		throw new UnsupportedOperationException();
	}

	@Override 
	public final String serializeToJson() 
	{
		// The message is set by sync, returned, and cleared in the finally even if an exception
		// occurs.
		try {
			sync();
			return (String)getMessage();
		} finally {
			setMessage(5, null);
		}
	}

	@Override
	public final ChildLongMap deserializeFromProtobuf(com.google.protobuf.Message message) 
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public final ChildLongMap deserializeFromJson(String json) 
	{
		return this;
	}

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

	@Override 
	public final byte[] serializeToByteArray() 
	{
		try {
			sync();
			try {
				// Encodes as UTF-8 and rethrows the checked exception of getBytes(String) as a
				// RuntimeException.
				return ((String)getMessage()).getBytes("UTF-8");
			} catch (java.io.IOException e) {
				throw new RuntimeException(e);
			}
		} finally {
			setMessage(5, null);
		}
	}

	@Override 
	public final java.nio.ByteBuffer serializeToByteBuffer() 
	{
		try {
			// The array from serializeToByteArray, which already synced and cleared, is wrapped as
			// is.
			return java.nio.ByteBuffer.wrap(serializeToByteArray());
		} finally {
			setMessage(5, null);
		}
	}

	@Override 
	public final com.prilavia.pkt.PktPacket serializeToPacket() 
	{
		try {
			sync();
			// The body is cast to a text body, so the packet type requested must provide one.
			com.prilavia.pkt.PktPacket packet  = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
			((com.prilavia.pkt.types.PktBodyText)packet.getBody()).setText((String)getMessage());
			return packet;
		} finally {
			setMessage(5, null);
		}
	}

	@Override
	public final ChildLongMap deserializeFromByteArray(byte[] array)
	{
		return this;
	}

	@Override
	public final ChildLongMap deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
	{
		return this;
	}

	@Override
	public final ChildLongMap deserializeFromPacket(com.prilavia.pkt.PktPacket packet)
	{
		return this;
	}

	@Override 
	public final void sync() 
	{
		// A type value of 9 would give {"xRogType":9}; the map's entries are not included in this
		// message.
		setMessage(5, "{\"xRogType\":" + getType() + "}");
	}

	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Json;
	}

	@Override 
	public final com.prilavia.pkt.PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	public final ChildLongMap deserialize(com.prilavia.pkt.PktPacket packet) {
		return deserializeFromPacket(packet);
	}
	@Override 
	 public final IStoreObject setFieldValue(int id, Object val) 
	 { 
		 // processed is never changed, so the base setFieldValue always runs; this is returned for
		 // chaining.
		 boolean processed = false;
		 if (! processed) 
		 {
			 super.setFieldValue(id, val);
		 }
		 return this;
	 }
		 
	@Override 
	public final String toJsonString(final boolean envelope, final String metadataObjectName, final String payloadObjectName)
	{
		com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
		// nv.indent.json from the runtime properties, false if unset, drives both mapper
		// indentation and envelope line breaks.
		final boolean indent = com.prilavia.util.UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.indent.json", false);
		// Only annotated members are serialized because all auto-detection is off;
		// FAIL_ON_EMPTY_BEANS off avoids an error when nothing would be written.
		mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
		      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
		      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
		      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
		      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
		      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
		      .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
		      .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
		      .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);

		// Dates are written in GMT with millisecond precision, whatever the host zone.
		final java.text.DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS"); //$NON-NLS-1$ 
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// Envelope with indent off and null names: {"metadata":<metadata JSON>, "data": <map
			// JSON>}; given names replace metadata and data.
			if (envelope) 
			{
				final StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (envelope) 
			{
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		}
		catch (Exception t) {
			// Runtime exceptions propagate unchanged; checked exceptions from writing are wrapped.
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}
			throw new RuntimeException(t);
		}
	}

	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	@Override 
	public final String toString()
	{
		final java.text.DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS"); //$NON-NLS-1$ 
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		// The output is the base class's text followed by " {}".
		builder.append(super.toString());
		builder.append(" {");
		
		builder.append("}");
		return builder.toString();
	}
}
