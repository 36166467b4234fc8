/*
 * A JSON-encoded string map of Child1 values, built on RogStringMap, that declares no fields
 * beyond an empty bitmask. Serialization always goes through sync(), which writes a type marker
 * into message slot 5. The caller reads that slot and a finally block resets it to null, so the
 * marker lives only for the length of one call. Deserialization is a no-op returning this, except
 * for protobuf, which is unsupported in both directions. toJsonString uses an annotation-only
 * Jackson mapper, with an optional metadata envelope around the payload.
 */
package com.prilavia.adm.test.unit.json;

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
import com.prilavia.rog.impl.RogStringMap;
import com.prilavia.util.UtlProps;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.json.Factory.class, vfid = -1, ofid = -1, typeId = 8)
@AdmGenerated(encoding = "Json", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public final class ChildStringMap extends RogStringMap<Child1> implements IChildStringMap, IRogJsonizable
{
	/**
	 * Returns the map built by Factory.createChildStringMap; the constructors are not visible
	 * outside the package.
	 */
	public static ChildStringMap create()
	{
		return Factory.createChildStringMap();
	}

	/**
	 * Jackson writes this empty array as _xFieldBitmask_ only because of the annotation, as
	 * toJsonString turns off field detection.
	 */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[0];

	ChildStringMap(UUID uuid, String json) throws Exception
	{
		// The -1, -1 and 8 passed up match vfid, ofid and typeId in the class annotation and must
		// be kept in step with it.
		super((short) -1, (short) -1, (short) 8, uuid, true);
		// Any non-null json is handed to deserializeFromJson, which ignores it, so the map stays
		// as the superclass built it.
		if (json != null)
			deserializeFromJson(json);
	}

	ChildStringMap() throws Exception
	{
		this(null, null);
	}

	public final void clearContent()
	{
		// none needed.
	}

	public final com.google.protobuf.Message serializeToProtobuf()
	{
		throw new UnsupportedOperationException();
	}

	public final String serializeToJson()
	{
		try
		{
			// The marker must be stored before it can be read back, and the finally clears slot 5
			// even if the cast or read fails.
			sync();
			return (String) getMessage();
		}
		finally
		{
			setMessage(5, null);
		}
	}
	
	public final ChildStringMap deserializeFromProtobuf(com.google.protobuf.Message message)
	{
		throw new UnsupportedOperationException();
	}

	public final ChildStringMap deserializeFromJson(String json)
	{
		return this;
	}

	public final void setAsReadOnly()
	{
		super.setAsReadOnly();
	}

	public final byte[] serializeToByteArray()
	{
		try
		{
			sync();
			try
			{
				// The marker text is encoded as UTF-8; the checked IOException that the
				// named-charset call declares is wrapped in a RuntimeException.
				return ((String) getMessage()).getBytes("UTF-8");
			}
			catch (IOException ioe)
			{
				throw new RuntimeException(ioe);
			}
		}
		finally
		{
			setMessage(5, null);
		}
	}

	public final ByteBuffer serializeToByteBuffer()
	{
		try
		{
			// The slot is already cleared inside serializeToByteArray; the finally below clears it
			// a second time.
			return ByteBuffer.wrap(serializeToByteArray());
		}
		finally
		{
			setMessage(5, null);
		}
	}

	public final PktPacket serializeToPacket()
	{
		try
		{
			sync();
			// The cast of the body to PktBodyText depends on this packet type carrying a text
			// body.
			PktPacket packet = PktFactory.getInstance().createPacket(258);
			((PktBodyText) packet.getBody()).setText((String) getMessage());
			return packet;
		}
		finally
		{
			setMessage(5, null);
		}
	}

	public final ChildStringMap deserializeFromByteArray(byte[] data)
	{
		// none needed.
		return this;
	}

	public final ChildStringMap deserializeFromByteBuffer(ByteBuffer bb)
	{
		// none needed.
		return this;
	}

	public final ChildStringMap deserializeFromPacket(PktPacket packet)
	{
		// none needed.
		return this;
	}

	@Override
	public final void sync()
	{
		// If getType() returned 8, slot 5 would hold {"xRogType":8}, which is all the JSON this
		// class produces.
		setMessage(5, "{\"xRogType\":" + getType() + "}");		
	}

	@Override
	public final IStoreObject.EncodingType getContentEncodingType()
	{
		return IStoreObject.EncodingType.Json;
	}

	public final PktPacket serialize()
	{
		return serializeToPacket();
	}
	
	public final ChildStringMap deserialize(PktPacket packet)
	{
		return this;
	}

	@Override
	public final IStoreObject setFieldValue(int index, Object value)
	{		
		boolean success = false;
		// With success fixed at false, every value goes to RogStringMap.setFieldValue and this
		// object is returned.
		if (!success)
		{
			super.setFieldValue(index, value);
		}
		return this;
	}

	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
	{
		ObjectMapper mapper = new ObjectMapper();

		// Whether output is indented comes from the nv.indent.json property, false when unset.
		boolean indentJson = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);

		// Only annotated members are serialized, because every auto-detect feature is disabled; an
		// object with none of them yields an empty object rather than an error.
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
				.configure(MapperFeature.AUTO_DETECT_GETTERS, false).configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
				.configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false)
				.configure(MapperFeature.AUTO_DETECT_CREATORS, false).configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
				.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).configure(SerializationFeature.INDENT_OUTPUT, indentJson);

		// Any dates are written in this pattern in GMT, independent of the JVM's default zone.
		DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		df.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(df);

		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try
		{
			// With indentation on, a newline follows the comma and the payload name, and another
			// comes before the closing brace, giving {"metadata":M,\n"data":\nP\n}.
			if (includeMetadata)
			{
				final StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indentJson ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indentJson ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (includeMetadata)
			{
				baos.write((indentJson ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		}
		catch (Exception e)
		{
			// A RuntimeException is rethrown unchanged; a checked exception is wrapped so callers
			// need not declare it.
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	public final String toJsonString()
	{
		return toJsonString(false, null, null);
	}

	public final String toString()
	{
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		
		final StringBuilder builder = new StringBuilder();
		// Adds only braces around nothing, as the class defines no fields of its own, giving
		// super.toString() plus " {}".
		builder.append(super.toString()).append(" {");

		return builder.append("}").toString();
	}

}
