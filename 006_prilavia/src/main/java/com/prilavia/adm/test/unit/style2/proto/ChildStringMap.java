/*
 * Wraps a protobuf ChildStringMap message for a string-keyed map of Child1 values, and converts it
 * to and from bytes, buffers, packets and JSON. Content is held either as a built immutable
 * message or as a mutable builder, seldom both: builder() and message() switch between the two.
 * Each time the built form is dropped, message slot 4 of the base class is cleared, and sync()
 * fills it again. The serialize methods call sync(), read the bytes or message, then call
 * builder(), so the object is back in builder form afterwards.
 */
package com.prilavia.adm.test.unit.style2.proto;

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
    buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 8)
@SuppressWarnings("all")
public final class ChildStringMap extends com.prilavia.rog.impl.RogStringMap<Child1> 
	implements IChildStringMap, IRogJsonizable
{

	/**
	 * Zero-length bitmask, written to JSON under the name "_xFieldBitmask_"; the sync and desync
	 * hooks below leave it untouched.
	 */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[0];
	
	private Model.ChildStringMap _protoMessage;
	private Model.ChildStringMap.Builder _protoBuilder;

	/**
	 * Passes type id 8 and -1 ids to the base class. A null message leaves both message and
	 * builder null, so isDirty() is true and the first message() call builds an empty message.
	 */
	ChildStringMap(UUID ID, Model.ChildStringMap m)
	{
		super((short)-1, (short)-1, (short)8, ID, true);
		if (m != null) {
			message(m);
		} else {
			setMessage(4, null);
		}
	}
	
	public static ChildStringMap create() 
	{
		return Factory.createChildStringMap();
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
	 * Gives a builder to edit and always discards the built message, clearing slot 4 so the base
	 * class holds no stale copy. If only a message exists, its content is merged into a new
	 * builder. If nothing exists, an empty builder stamped with getType() is used.
	 */
	private final Model.ChildStringMap.Builder builder() 
	{
		if (_protoBuilder != null) {
			if (_protoMessage != null) {
				_protoMessage = null;
				setMessage(4, null);
			}
			return _protoBuilder;
		} else if (_protoMessage != null) {
			_protoBuilder = Model.ChildStringMap.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			_protoBuilder.setXRogType(getType());
			_protoMessage = null;
			setMessage(4, null);
			return _protoBuilder;
		}
		
		_protoBuilder = Model.ChildStringMap.newBuilder();
		_protoBuilder.setXRogType(getType());	
		return _protoBuilder;	
	}

	/**
	 * Returns the cached message if there is one. Otherwise it builds from the builder and keeps
	 * both, which the next builder() call reduces back to the builder. With neither present it
	 * builds an empty typed message and drops the temporary builder.
	 */
	public final Model.ChildStringMap message() 
	{
		if (_protoMessage != null) return _protoMessage;
		if (_protoBuilder != null) {
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}
		_protoBuilder = Model.ChildStringMap.newBuilder();
		_protoBuilder.setXRogType(getType());
		_protoMessage = _protoBuilder.build();
		_protoBuilder = null;
		return _protoMessage;
	}
	
	/**
	 * Adopts a parsed or supplied message as the only state and publishes it in slot 4.
	 */
	private final void message(Model.ChildStringMap val) 
	{
		_protoMessage = val;
		_protoBuilder = null;
		setMessage(4, val);
	}
	
	/**
	 * True while edits may be pending in a builder, or before any message has been built.
	 */
	public final boolean isDirty() {
		return _protoBuilder != null || _protoMessage == null;
	}
	
	/**
	 * sync() must run first so that getMessage() returns the current content; builder() afterwards
	 * leaves the object editable, while the returned message stays unchanged.
	 */
	@Override() public final Model.ChildStringMap serializeToProtobuf() 
	{
		sync();
		Model.ChildStringMap msg = (Model.ChildStringMap)getMessage();
		builder();
		return msg;
	}
	
	@Override() public final String serializeToJson() 
	{
		syncFieldBitmask();
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception ioe) {
			if (ioe instanceof RuntimeException) throw (RuntimeException)ioe;
			throw new RuntimeException(ioe);
		}
	}
 
	@Override() public final ChildStringMap deserializeFromProtobuf(com.google.protobuf.Message message) 
	{
		clearCachedFieldValues();
		message((Model.ChildStringMap)message);
		return this;
	}
	
	@Override() public final ChildStringMap deserializeFromJson(String value) 
	{
		try {
			clearContent();
			// Reads the JSON into this instance itself, not into a new object.
			Factory.mapper.reader().withValueToUpdate(this).readValue(value);
			desyncFieldBitmask();
			return this;
		} catch (Exception e) { 
			throw new RuntimeException(e); 
		}
	}
	
	@Override
	public final void setAsReadOnly()
	{
		super.setAsReadOnly();
	}
	
	/**
	 * Same order as serializeToProtobuf: build, take the bytes, then return to builder form.
	 */
	@Override()	public final byte[] serializeToByteArray()
	{
		sync();
		byte[] bytes = message().toByteArray();
		builder();
		return bytes;
	}
	
	@Override() public final ByteBuffer serializeToByteBuffer() {
		return ByteBuffer.wrap(serializeToByteArray());
	}
	
	/**
	 * Copies the protobuf bytes into the body of a packet of type 257, reading bb.remaining()
	 * bytes from the buffer.
	 */
	@Override() public final PktPacket serializeToPacket() 
	{
		sync();
		ByteBuffer bb = serializeToByteBuffer();
		PktSerializable.DeserializeContext ctxt = PktSerializable.DeserializeContext.create().setBuffer(bb);
		
		try {
			PktPacket pkt = PktFactory.getInstance().createPacket(257);
			pkt.getBody().deserialize(ctxt, bb.remaining(), null);
			builder();
			return pkt;
		} catch (Exception ioe) {
			if (ioe instanceof RuntimeException) throw (RuntimeException)ioe;
			throw new RuntimeException(ioe);
		}
	}
	
	@Override()	public final ChildStringMap deserializeFromByteArray(byte[] array)
	{
		Model.ChildStringMap _protoMessage;
		// Parse errors are rethrown as unchecked exceptions, and in that case the current state is
		// not replaced.
		try { _protoMessage = Model.ChildStringMap.parseFrom(array); } catch (InvalidProtocolBufferException e) { throw new RuntimeException(e); }
		clearCachedFieldValues();
		message(_protoMessage);
		return this;
	}
	
	@Override()	public final ChildStringMap deserializeFromByteBuffer(ByteBuffer buffer)
	{
		Model.ChildStringMap _protoMessage;
		// mark() and reset() in finally leave the caller's buffer position unchanged, even when
		// parsing fails.
		buffer.mark();
		try { _protoMessage = Model.ChildStringMap.parseFrom(UtlBuffer.inputStream(buffer)); } 
		catch (InvalidProtocolBufferException e) { throw new RuntimeException(e); }
		catch (IOException e) { throw new RuntimeException(e); } 
		finally {
			buffer.reset();
		}
		clearCachedFieldValues();
		message(_protoMessage);
		return this;
	}
	
	@Override()	public final ChildStringMap deserializeFromPacket(PktPacket packet)
	{
		Model.ChildStringMap _protoMessage;
		// Parses the packet body from offset 0 of its buffer.
		try { _protoMessage = Model.ChildStringMap.parseFrom(packet.getBody().getBuffer().inputStream(0)); }
		catch (InvalidProtocolBufferException e) { throw new RuntimeException(e); }
		catch (IOException e) { throw new RuntimeException(e); } 
		clearCachedFieldValues();
		message(_protoMessage);
		return this;
	}


	@Override() public final void sync() 
	{
		// Builds the message if needed and hands it to the base class in slot 4.
		setMessage(4, message());
	}

	@Override() public final EncodingType getContentEncodingType() {
		return EncodingType.Protobuf;
	}
	
	@Override() public final PktPacket serialize() {
		return serializeToPacket();
	}

	@Override() public final ChildStringMap deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	public final IStoreObject setFieldValue(int fieldID, Object value)
	{
		// Always false here, so every field id is passed to the base class.
		boolean fieldProcessed = false;
		if (!fieldProcessed) super.setFieldValue(fieldID, value);
		return this;
	}
	
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) 
	{
		final ObjectMapper mapper = new ObjectMapper();
		// Output is indented only when the property nv.indent.json is set; it defaults to false.
		final boolean indent = UtlProps.getValue(XRuntime.getProps(),"nv.indent.json",false);
		// Turns off auto-detection, so only annotated members such as the bitmask, plus anything
		// the base class annotates, are written.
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
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// Wraps the payload in an object. With null names and no indent the output is
			// {"metadata":M, "data": P}, where M is metadataToJsonString() and P is this object's
			// JSON.
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception ioe) {
			if (ioe instanceof RuntimeException) throw (RuntimeException)ioe;
			throw new RuntimeException(ioe);
		}
	}
	
	public final String toJsonString() 
	{	
		return toJsonString(false, null, null);
	}

	public final String toString() 
	{
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		// Adds an empty brace pair after the base class text, since this class declares no fields
		// of its own to list.
		builder.append(super.toString());
		builder.append(" {");
		builder.append("}");
		return builder.toString();
	}
	
}
