/*
 * Provides a float-keyed, Xbuf-encoded map of Child1 elements with type id 22, built on
 * RogXFloatMap for storage, packet serialization and replication. The float key is kept on each
 * element, and the superclass reaches it through the two key hooks. Instances are created via
 * Factory because the constructor is package-private, and JSON output is available alone or
 * wrapped with the map's metadata.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogXFloatMap;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

@AdmGenerated(encoding="Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "12/5/25 9:27 AM", buildInfo = "${build.version.string}" )
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 22)
public final class Child1XFloatMap extends RogXFloatMap<Child1> implements IChild1XFloatMap, IRogJsonizable {

	Child1XFloatMap(UUID id) {
		super((short)-1, (short)-1, (short)22, id, true);
	}

	public static Child1XFloatMap create() {
		return Factory.createChild1XFloatMap();
	}

	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Xbuf;
	}

	public final PktPacket serialize() {
		return this.serializeForStoreCommit();
	}

	/**
	 * Reinitializes this object from the packet and returns it, so the result can be used in a
	 * chained call.
	 */
	public final Child1XFloatMap deserialize(PktPacket packet) {
		this.deserializeFromStoreReplicationOrInit(packet);
		return this;
	}

	/**
	 * Key reads and writes go through the element, so assigning a key modifies the Child1 object
	 * itself.
	 */
	protected final float getMapElementKey(Child1 value) {
		return value.getXRogFloatKey();
	}

	protected final void setMapElementKey(Child1 value, float key) {
		value.setXRogFloatKey(key);
	}

	/**
	 * Sets up a new mapper for each call that writes only annotated members, and writes {} when
	 * there are none. Requesting metadata with indent off gives {"metadata":M, "data": P}, where M
	 * is metadataToJsonString(). Null object names default to metadata and data.
	 */
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		ObjectMapper mapper = new ObjectMapper();
		boolean indent = XRuntime.getValue("nv.indent.json", false);
		mapper
			.configure(MapperFeature.USE_ANNOTATIONS, true)
			.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(SerializationFeature.INDENT_OUTPUT, indent)
		;
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append((metadataObjectName == null) ? "metadata" : metadataObjectName).append("\":");
				sb.append(this.metadataToJsonString()).append(",");
				sb.append((indent) ? "\n" : " ");
				sb.append("\"").append((payloadObjectName == null) ? "data" : payloadObjectName).append("\":");
				sb.append((indent) ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			// Although Jackson closes the stream by default, the byte buffer ignores close, so the
			// brace below is still appended.
			mapper.writeValue(baos, this);
			if (includeMetadata) {
				baos.write(((indent) ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			// Checked exceptions are turned into RuntimeException, and runtime ones are passed
			// through.
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			else throw new RuntimeException(e);
		}
	}

	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	/**
	 * Returns super.toString() with " {}" appended, the braces holding no field values.
	 */
	public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		builder.append("}");
		return builder.toString();
	}
}
