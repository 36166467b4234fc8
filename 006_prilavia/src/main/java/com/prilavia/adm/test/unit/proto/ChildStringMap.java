/*
 * A map from string keys to Child1 values, built on RogStringMap, whose content is held as a
 * protobuf Model.ChildStringMap and converted to and from byte arrays, byte buffers, packets and
 * JSON. Its state switches between an immutable message and a mutable builder: message() builds
 * the message from the builder, builder() copies the message into a builder and clears the base
 * class's message slot 4, and sync() stores the current message in that slot. Serializers call
 * sync(), take the bytes, then call builder() so later edits go through a builder. Deserializers
 * parse first and only then install the result with the private message(Model.ChildStringMap)
 * setter.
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
import com.prilavia.rog.impl.RogStringMap;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlProps;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

@AdmGenerated(
	encoding = "Protobuf",
	compatLevel = "3.1.0",
	admVersion = "nvx-adm v3.2 (build 125)",
	date = "6/6/16 1:40 AM",
	buildInfo = "nvx-talon 3.2.0 (raven)"
)
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 8)
public final class ChildStringMap extends RogStringMap<Child1> implements IChildStringMap, IRogJsonizable
{
	// the protobuf message
	private Model.ChildStringMap _protoMessage;
	
	// the protobuf builder
	private Model.ChildStringMap.Builder _protoBuilder;
	
	// json field bitmask
	@JsonProperty("_xFieldBitmask_")
	final private long[] _fieldBitmask = new long[0];
	
	// constructor
	ChildStringMap(UUID id, Model.ChildStringMap message)
	{
		// The two -1 values and type id 8 are the vfid, ofid and typeId given in the factory
		// annotation on this class.
		super((short)-1, (short)-1, (short)8, id, true);
		// With a message the instance starts clean; with null, slot 4 is cleared and both fields
		// stay null, so isDirty() reports true until message() runs.
		if(message != null) {
			message(message);
		} else {
			this.setMessage(4, null);
		}
	}
	
	// factory creates
	public final static ChildStringMap create()
	{
		return Factory.createChildStringMap();
	}
	
	// initialize cached field values
	private final void clearCachedFieldValues()
	{
	}
	
	// Clear the entire content
	public final void clearContent()
	{
	}
	
	// Sync field bitmask
	public final void syncFieldBitmask()
	{
	}
	
	// Reset field bitmask
	public final void desyncFieldBitmask()
	{
	}
	
	// get the protobuf builder
	private final Model.ChildStringMap.Builder builder()
	{
		// An open builder makes any cached message stale, so the message is dropped and slot 4
		// cleared before editing continues.
		if (_protoBuilder != null) {
			if(_protoMessage != null) {
				_protoMessage = null;
				this.setMessage(4, null);
			}
			return _protoBuilder;
		} else if(_protoMessage != null) {
			// The message is copied into a new builder with XRogType restamped from getType(), and
			// the message is then discarded so only the builder holds the state.
			_protoBuilder = Model.ChildStringMap.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage); 
			_protoBuilder.setXRogType(this.getType());
			_protoMessage = null;
			this.setMessage(4, null);
			return _protoBuilder;
		} else {
			// With no state at all, the fresh builder carries only the type.
			_protoBuilder = Model.ChildStringMap.newBuilder();
			_protoBuilder.setXRogType(this.getType());
			return _protoBuilder;
		}
	}
	
	// get the protobuf message
	public final Model.ChildStringMap message()
	{
		if (_protoMessage != null) {
			return _protoMessage;
		} else if (_protoBuilder != null) {
			// The builder is kept after building, so both fields are set until the next builder()
			// call drops the message again.
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		} else {
			// With no state, an empty message carrying only the type is built and the builder is
			// discarded, which makes isDirty() false from then on.
			_protoBuilder = Model.ChildStringMap.newBuilder();
			_protoBuilder.setXRogType(this.getType());
			_protoMessage = _protoBuilder.build();
			_protoBuilder = null;
			return _protoMessage;
		}
	}
	
	// set the protobuf message
	private final void message(Model.ChildStringMap val)
	{
		// Installing a message discards any builder and puts the same message in slot 4, keeping
		// this object and the base class in step.
		_protoMessage = val;
		_protoBuilder = null;
		this.setMessage(4, val);
	}
	
	// check if dirty
	public final boolean isDirty()
	{
		// For example, right after message(val) this is false, and after any builder() call it is
		// true.
		return _protoBuilder != null || _protoMessage == null;
	}
	
	// serialize
	public final Model.ChildStringMap serializeToProtobuf()
	{
		sync();
		// The message is read back from slot 4 after sync(); the reference stays usable after
		// builder() reopens editing, because protobuf messages are immutable.
		Model.ChildStringMap msg = (Model.ChildStringMap)this.getMessage();
		builder();
		return msg;
	}
	
	// to json
	public final String serializeToJson()
	{
		// The bitmask is an empty array written under "_xFieldBitmask_"; checked exceptions are
		// wrapped and runtime exceptions are rethrown as they are.
		this.syncFieldBitmask();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	// deserialize protobuf
	public final ChildStringMap deserializeFromProtobuf(com.google.protobuf.Message message)
	{
		clearCachedFieldValues();
        // The cast throws ClassCastException if a different message type is passed.
        message((Model.ChildStringMap)message);
		return this;
	}
	
	// from json
	public final ChildStringMap deserializeFromJson(String json)
	{
		try {
			clearContent();
			// Jackson updates this instance in place rather than creating a new one; any
			// exception, runtime or checked, is wrapped in a new RuntimeException.
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			this.desyncFieldBitmask();
			return this;
		}catch(final Exception e){
			throw new RuntimeException(e);
		}
	}
	
	@Override
	public final void setAsReadOnly()
	{
		super.setAsReadOnly();
	}
	
	// to byte array
	public final byte[] serializeToByteArray()
	{
		// Same sync, read and reopen order as serializeToProtobuf, but the message is turned into
		// wire bytes.
		sync();
		byte[] bytes = message().toByteArray();
		builder();
		return bytes;
	}
	
	// to byte buffer
	public final ByteBuffer serializeToByteBuffer()
	{
		return ByteBuffer.wrap(serializeToByteArray());
	}
	
	// to packet
	public final PktPacket serializeToPacket()
	{
		sync();
		// serializeToByteBuffer already syncs and reopens the builder, so the later builder() call
		// just returns that same builder.
		final ByteBuffer serializedMessage = serializeToByteBuffer();
		PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
		try {
			// Packet type 257 is created and its body is filled by reading the whole buffer, since
			// remaining() equals the full byte count.
			final PktPacket pkt = PktFactory.getInstance().createPacket(257);
			pkt.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
			builder();
			return pkt;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	// from byte array
	public final ChildStringMap deserializeFromByteArray(byte[] array)
	{
		Model.ChildStringMap val = null;
		try {
			// Parsing happens before any state change, so a bad array leaves this object as it
			// was.
			val = Model.ChildStringMap.parseFrom(array);
		} catch (InvalidProtocolBufferException unexpected) {
			throw new RuntimeException(unexpected);
		}
       clearCachedFieldValues();
       message(val);
		return this;
	}
	
	// from byte buffer
	public final ChildStringMap deserializeFromByteBuffer(ByteBuffer buffer)
	{
		Model.ChildStringMap val = null;
		// mark() and reset() in finally restore the caller's buffer position whether or not
		// parsing succeeds; this replaces any mark the caller had set.
		buffer.mark();
		try {
			val = Model.ChildStringMap.parseFrom(UtlBuffer.inputStream(buffer));
		} catch (InvalidProtocolBufferException unexpected) {
			throw new RuntimeException(unexpected);
		} catch (IOException unexpected) {
			throw new RuntimeException(unexpected);
		}finally{
			buffer.reset();
		}
       clearCachedFieldValues();
       message(val);
		return this;
	}
	
	// from packet
	public final ChildStringMap deserializeFromPacket(PktPacket packet)
	{
		Model.ChildStringMap val = null;
		try {
			// The packet body is read from offset 0.
			val = Model.ChildStringMap.parseFrom(packet.getBody().getBuffer().inputStream(0));
		} catch (InvalidProtocolBufferException unexpected) {
			throw new RuntimeException(unexpected);
		} catch (IOException unexpected) {
			throw new RuntimeException(unexpected);
		}
       clearCachedFieldValues();
       message(val);
		return this;
	}
	
	// sync
	public final void sync()
	{
		// message() may build a new message from an open builder before it is stored in slot 4.
		this.setMessage(4, message());
	}
	
	// get serialization type
	public final IStoreObject.EncodingType getContentEncodingType()
	{
		return IStoreObject.EncodingType.Protobuf;
	}
	
	// serialize
	public final PktPacket serialize()
	{
		return serializeToPacket();
	}
	
	// deserialize
	public final ChildStringMap deserialize(PktPacket packet)
	{
		return deserializeFromPacket(packet);
	}
	
	// set field value
	public final IStoreObject setFieldValue(int fieldId, Object obj)
	{
		// isSet is never changed from false, so every field id goes to the base class and this
		// object is returned.
		boolean isSet = false;
		if (!isSet)
		{
			super.setFieldValue(fieldId, obj);
		}
		return this;
	}
	
	// to json string
	public final String toJsonString(boolean useMetadataProvider, String metaName,
			String dataName)
	{
		ObjectMapper objectMapper = new ObjectMapper();
		// Indentation comes from the "nv.indent.json" property and defaults to false; with
		// auto-detection off, only annotated members are written.
		boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
		objectMapper
		.configure(MapperFeature.USE_ANNOTATIONS, true)
		.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
		.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
		.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
		.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
		.configure(SerializationFeature.INDENT_OUTPUT, indent);
		// Dates are written as year, month and day, then time with milliseconds, in GMT.
		DateFormat jsonDateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		jsonDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		objectMapper.setDateFormat(jsonDateFormat);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// With the defaults and no indentation the output is {"metadata":<metadata>, "data":
			// <object>}, and the closing brace is added after the object is written.
			if (useMetadataProvider) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metaName == null ? "metadata" : metaName)
						.append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(dataName == null ? "data" : dataName)
						.append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			objectMapper.writeValue(baos, this);
			if (useMetadataProvider) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	// to json string
	public final String toJsonString() { return toJsonString(false, null, null); }
	
	public final String toString()
	{
		// The result is the base class's string followed by " {}", because this type writes no
		// fields of its own.
		java.text.DateFormat dateFormatter = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder sb = new StringBuilder();
		sb.append(super.toString());
		sb.append(" {");
		sb.append("}");
		return sb.toString();
	}
}
