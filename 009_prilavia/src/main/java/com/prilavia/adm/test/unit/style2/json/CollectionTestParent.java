/*
 * Keeps a root node of an object graph that holds ten map children and one optional entity child,
 * and moves it to and from JSON, the only encoding it supports; the protobuf methods throw
 * UnsupportedOperationException. Each child sits in a slot of the base node, addressed by a small
 * index constant, and the map getters create and attach an empty map the first time they are read.
 * Every serializer calls sync first, which writes JSON through Factory.mapper into the base node's
 * message slot. It then reads that text back and clears the slot in a finally block. Every
 * deserializer empties content, lets Jackson update this instance in place, and clears the message
 * slot afterwards. addChild and removeChild route a node to its slot by its runtime type.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.protobuf.ByteString;

import java.io.ByteArrayOutputStream;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding = "Json", compatLevel = "3.10.0", admVersion = "Unknown Version", date = "11/18/19 9:01 PM", buildInfo = "${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 205)
@com.fasterxml.jackson.annotation.JsonPropertyOrder(value={"xRogType","stringMapField", "longMapField", "byteXMapField", "charXMapField", "shortXMapField", "intXMapField", "longXMapField", "floatXMapField", "doubleXMapField", "stringXMapField", "entityField"})
public final class CollectionTestParent
extends com.prilavia.rog.impl.RogRootNode
implements ICollectionTestParent, com.prilavia.rog.IRogJsonizable
{
	// Slot indexes passed to getChild/setChild, running 4 to 14 in field order. They are separate
	// from the public ids returned by the get...FieldId methods, which run from 32737 down to
	// 32727 in the same order.
	private static final int _fidStringMapField = 4;
	private static final int _fidLongMapField = 5;
	private static final int _fidByteXMapField = 6;
	private static final int _fidCharXMapField = 7;
	private static final int _fidShortXMapField = 8;
	private static final int _fidIntXMapField = 9;
	private static final int _fidLongXMapField = 10;
	private static final int _fidFloatXMapField = 11;
	private static final int _fidDoubleXMapField = 12;
	private static final int _fidStringXMapField = 13;
	private static final int _fidEntityField = 14;

	public final void clearContent() {}

	// Delegates with grid -1, no id and no content, so the node starts with no JSON applied.
	CollectionTestParent()
		throws Exception
	{
		this(-1, null, null);
	}

	CollectionTestParent(int grid, com.eaio.uuid.UUID id, String optionalContent)
		throws Exception
	{
		// The third short matches typeId 205 in the AdmFactoryInfo annotation, and the two -1
		// values match its vfid and ofid. Optional content is parsed only after the base node is
		// set up, so the parse can populate the slots.
		super((short)-1, (short)-1, (short)205, id, true, grid);
		if (optionalContent != null) {
			deserializeFromJson(optionalContent);
		}
	}

	// Set from getType() in sync just before each write, so every serialized form carries the type
	// under "xRogType", the first key in the property order.
	@com.fasterxml.jackson.annotation.JsonProperty(value="xRogType")
	private short _xRogType;

	// Class level accessor
	public static CollectionTestParent create(int grid) {
		return Factory.createCollectionTestParent(grid);
	}

	public static CollectionTestParent create(int grid, com.eaio.uuid.UUID id) {
		return Factory.createCollectionTestParent(grid, id);
	}

	public static CollectionTestParent createFromRawJson(int grid, String data) {
		return Factory.createCollectionTestParentFromRawJson(grid, data);
	}

	public static CollectionTestParent createFromJson(int grid, String data) {
		return Factory.createCollectionTestParentFromJson(grid, data);
	}

	public static CollectionTestParent createFromSerializedJson(int grid, java.nio.ByteBuffer data) {
		return Factory.createCollectionTestParentFromSerializedJson(grid, data);
	}

	public static CollectionTestParent createFromSerializedJson(int grid, byte[] data) {
		return Factory.createCollectionTestParentFromSerializedJson(grid, data);
	}

	// Treats the bytes as serialized JSON, the same as createFromSerializedJson.
	public static CollectionTestParent createFrom(int grid, byte[] data) {
		return createFromSerializedJson(grid, data);
	}

	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	// sync stores the freshly written JSON in the message slot, and the cast reads it back. The
	// finally block drops that text even if the cast throws, so a later call never returns stale
	// JSON.
	public final String serializeToRawJson() {
		try {
			sync();
			return (String)getMessage();
		}
		finally {
			setMessage(5, null);
		}
	}

	@Override
	public final String serializeToJson() {
		return serializeToRawJson();
	}

	@Override
	public final CollectionTestParent deserializeFromProtobuf(com.google.protobuf.Message buffer) {
		throw new UnsupportedOperationException();
	}

	// Jackson's withValueToUpdate fills this existing instance instead of building a new one. Any
	// parse failure, checked or not, is rethrown wrapped in RuntimeException, and the message slot
	// is then left as it was.
	public final CollectionTestParent deserializeFromRawJson(String buffer) {
		try {
			clearContent();

			Factory.mapper.reader().withValueToUpdate(this).readValue(buffer);

			// Drops any serialized text held from before the read, since it no longer matches the
			// new content.
			setMessage(5, null);
			return this;
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final CollectionTestParent deserializeFromJson(String buffer) {
		return deserializeFromRawJson(buffer);
	}

	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	@Override
	protected final void onChildAddRollback(com.prilavia.rog.impl.RogNode node) {}

	@Override
	protected final void onChildRemoveRollback(com.prilavia.rog.impl.RogNode node) {}

	// The type checks run in a fixed order and the handled flag stops after the first match. A
	// node that is an instance of several listed types therefore goes to the earliest slot, and
	// Child1 is tried last. A node of any other type, including null, raises
	// IllegalArgumentException.
	@Override
	public final void addChild(com.prilavia.rog.IRogNode node) {
		boolean handled = false;

		if (!handled && node instanceof ChildStringMap) {
			setChild(_fidStringMapField, (ChildStringMap)node);
			handled = true;
		}
		if (!handled && node instanceof ChildLongMap) {
			setChild(_fidLongMapField, (ChildLongMap)node);
			handled = true;
		}
		if (!handled && node instanceof Child1XByteMap) {
			setChild(_fidByteXMapField, (Child1XByteMap)node);
			handled = true;
		}
		if (!handled && node instanceof Child1XCharMap) {
			setChild(_fidCharXMapField, (Child1XCharMap)node);
			handled = true;
		}
		if (!handled && node instanceof Child1XShortMap) {
			setChild(_fidShortXMapField, (Child1XShortMap)node);
			handled = true;
		}
		if (!handled && node instanceof Child1XIntMap) {
			setChild(_fidIntXMapField, (Child1XIntMap)node);
			handled = true;
		}
		if (!handled && node instanceof Child1XLongMap) {
			setChild(_fidLongXMapField, (Child1XLongMap)node);
			handled = true;
		}
		if (!handled && node instanceof Child1XFloatMap) {
			setChild(_fidFloatXMapField, (Child1XFloatMap)node);
			handled = true;
		}
		if (!handled && node instanceof Child1XDoubleMap) {
			setChild(_fidDoubleXMapField, (Child1XDoubleMap)node);
			handled = true;
		}
		if (!handled && node instanceof Child1XStringMap) {
			setChild(_fidStringXMapField, (Child1XStringMap)node);
			handled = true;
		}
		if (!handled && node instanceof Child1) {
			setChild(_fidEntityField, (Child1)node);
			handled = true;
		}
		if (!handled) {
			throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
		}
	}

	// The slot is chosen by the node's type alone, so whatever child currently sits in that slot
	// is detached, whatever its identity. The same first-match order and exception apply as in
	// addChild.
	@Override
	public final void removeChild(com.prilavia.rog.IRogNode node) {
		boolean handled = false;

		if (!handled && node instanceof ChildStringMap) {
			setChild(_fidStringMapField, null);
			handled = true;
		}
		if (!handled && node instanceof ChildLongMap) {
			setChild(_fidLongMapField, null);
			handled = true;
		}
		if (!handled && node instanceof Child1XByteMap) {
			setChild(_fidByteXMapField, null);
			handled = true;
		}
		if (!handled && node instanceof Child1XCharMap) {
			setChild(_fidCharXMapField, null);
			handled = true;
		}
		if (!handled && node instanceof Child1XShortMap) {
			setChild(_fidShortXMapField, null);
			handled = true;
		}
		if (!handled && node instanceof Child1XIntMap) {
			setChild(_fidIntXMapField, null);
			handled = true;
		}
		if (!handled && node instanceof Child1XLongMap) {
			setChild(_fidLongXMapField, null);
			handled = true;
		}
		if (!handled && node instanceof Child1XFloatMap) {
			setChild(_fidFloatXMapField, null);
			handled = true;
		}
		if (!handled && node instanceof Child1XDoubleMap) {
			setChild(_fidDoubleXMapField, null);
			handled = true;
		}
		if (!handled && node instanceof Child1XStringMap) {
			setChild(_fidStringXMapField, null);
			handled = true;
		}
		if (!handled && node instanceof Child1) {
			setChild(_fidEntityField, null);
			handled = true;
		}
		if (!handled) {
			throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
		}
	}

	public static final int getStringMapFieldFieldId() {
		return 32737;
	}

	@Override
	public final ChildStringMap getStringMapField() {
	    ChildStringMap v = (ChildStringMap)getChild(_fidStringMapField);
		if (v == null) {
			setChild(_fidStringMapField, v = ChildStringMap.create());
		}
		return v;
	}

	public static final int getLongMapFieldFieldId() {
		return 32736;
	}

	@Override
	public final ChildLongMap getLongMapField() {
	    ChildLongMap v = (ChildLongMap)getChild(_fidLongMapField);
		if (v == null) {
			setChild(_fidLongMapField, v = ChildLongMap.create());
		}
		return v;
	}

	public static final int getByteXMapFieldFieldId() {
		return 32735;
	}

	@Override
	public final Child1XByteMap getByteXMapField() {
	    Child1XByteMap v = (Child1XByteMap)getChild(_fidByteXMapField);
		if (v == null) {
			setChild(_fidByteXMapField, v = Child1XByteMap.create());
		}
		return v;
	}

	public static final int getCharXMapFieldFieldId() {
		return 32734;
	}

	@Override
	public final Child1XCharMap getCharXMapField() {
	    Child1XCharMap v = (Child1XCharMap)getChild(_fidCharXMapField);
		if (v == null) {
			setChild(_fidCharXMapField, v = Child1XCharMap.create());
		}
		return v;
	}

	public static final int getShortXMapFieldFieldId() {
		return 32733;
	}

	@Override
	public final Child1XShortMap getShortXMapField() {
	    Child1XShortMap v = (Child1XShortMap)getChild(_fidShortXMapField);
		if (v == null) {
			setChild(_fidShortXMapField, v = Child1XShortMap.create());
		}
		return v;
	}

	public static final int getIntXMapFieldFieldId() {
		return 32732;
	}

	@Override
	public final Child1XIntMap getIntXMapField() {
	    Child1XIntMap v = (Child1XIntMap)getChild(_fidIntXMapField);
		if (v == null) {
			setChild(_fidIntXMapField, v = Child1XIntMap.create());
		}
		return v;
	}

	public static final int getLongXMapFieldFieldId() {
		return 32731;
	}

	@Override
	public final Child1XLongMap getLongXMapField() {
	    Child1XLongMap v = (Child1XLongMap)getChild(_fidLongXMapField);
		if (v == null) {
			setChild(_fidLongXMapField, v = Child1XLongMap.create());
		}
		return v;
	}

	public static final int getFloatXMapFieldFieldId() {
		return 32730;
	}

	@Override
	public final Child1XFloatMap getFloatXMapField() {
	    Child1XFloatMap v = (Child1XFloatMap)getChild(_fidFloatXMapField);
		if (v == null) {
			setChild(_fidFloatXMapField, v = Child1XFloatMap.create());
		}
		return v;
	}

	public static final int getDoubleXMapFieldFieldId() {
		return 32729;
	}

	@Override
	public final Child1XDoubleMap getDoubleXMapField() {
	    Child1XDoubleMap v = (Child1XDoubleMap)getChild(_fidDoubleXMapField);
		if (v == null) {
			setChild(_fidDoubleXMapField, v = Child1XDoubleMap.create());
		}
		return v;
	}

	public static final int getStringXMapFieldFieldId() {
		return 32728;
	}

	@Override
	public final Child1XStringMap getStringXMapField() {
	    Child1XStringMap v = (Child1XStringMap)getChild(_fidStringXMapField);
		if (v == null) {
			setChild(_fidStringXMapField, v = Child1XStringMap.create());
		}
		return v;
	}

	public static final int getEntityFieldFieldId() {
		return 32727;
	}

	@Override
	public final void setEntityField(Child1 val) {
		if (val != getEntityField()) {
			setChild(_fidEntityField, val);
		}
	}

	// Fluent form of setEntityField for chaining. JsonIgnore keeps Jackson from treating it as a
	// property.
	@JsonIgnore
	public final CollectionTestParent entityField(Child1 val) {
		setEntityField(val);
		return this;
	}

	// Unlike the map getters, this returns null when nothing is attached and never creates an
	// entity.
	@Override
	public final Child1 getEntityField() {
		return (Child1)getChild(_fidEntityField);
	}

	@Override
	@JsonIgnore
	public final Child1 getEntityFieldOrThrow() {
		// Throws ERogFieldNotSetException when no child is attached, where getEntityField
		// would just return null.
		if(!hasEntityField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getEntityField();
	}

	@Override
	@JsonIgnore
	public final Child1 getEntityField(Child1 defaultIfNotSet) {
		// Falls back to the given default only when the slot is empty. An attached entity always
		// wins, even if it equals the default.
		return hasEntityField() ? getEntityField() : defaultIfNotSet;
	}

	@Override
	public final void clearEntityField() {
		setEntityField(null);
	}

	@Override
	public final boolean hasEntityField() {
		return getChild(_fidEntityField) != null;
	}

	// A single long, written and read under the JSON name "_xFieldBitmask_". No method in this
	// class reads or changes it.
	@com.fasterxml.jackson.annotation.JsonProperty(value="_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];

	public static final CollectionTestParent[] EMPTY_ARRAY = new CollectionTestParent[0];

	/**
	 * convert the object to byte content
	 *
	 * @return byte[] representation
	 */
	@Override
	public final byte[] serializeToByteArray() {
		try {
			sync();
			try {
			    // The IOException catch covers the checked UnsupportedEncodingException that
			    // getBytes(String) declares. The finally block below clears the message slot just
			    // as serializeToRawJson does.
			    return ((String)getMessage()).getBytes("UTF-8");
			}
			catch (java.io.IOException e) {
				throw new RuntimeException(e);
			}
		}
		finally {
			setMessage(5, null);
		}
	}

	/**
	 * create a java.nio.ByteBuffer that wraps the content of the serialized instance for this object
	 *
	 * @return ByteBuffer
	 */
	@Override
	public final java.nio.ByteBuffer serializeToByteBuffer() {
		try {
			// The returned buffer wraps the byte array directly, so its position is 0 and its
			// limit is the JSON length in UTF-8 bytes.
			return java.nio.ByteBuffer.wrap(serializeToByteArray());
		}
		finally {
			setMessage(5, null);
		}
	}

	@Override
	public final com.prilavia.pkt.PktPacket serializeToPacket() {
		try {
			sync();
			// The packet body is cast to PktBodyText and receives the same JSON text that
			// serializeToRawJson would return.
			com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
		    ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).setText((String)getMessage());
			return packet;
		}
		finally {
			setMessage(5, null);
		}
	}

	/**
	 * populate this instance from the serialized byte content
	 *
	 * @param buffer The serialized content
	 *
	 * @return this instance
	 */
	@Override
	public final CollectionTestParent deserializeFromByteArray(byte[] buffer) {
		try {
			// The bytes are copied and decoded as UTF-8 before parsing. Malformed JSON surfaces as
			// a RuntimeException wrapping the Jackson error.
			com.google.protobuf.ByteString byteString = ByteString.copyFrom(buffer);
			String stringContent = byteString.toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(stringContent);
			setMessage(5, null);
			return this;
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * populate this instance from the serialized byte content
	 *
	 * @param buffer The serialized content
	 *
	 * @return this instance
	 */
	@Override
	public final CollectionTestParent deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
		// copyFrom consumes the remaining bytes and advances the buffer's position. mark here and
		// reset in finally put the position back, even when parsing fails, so the caller's buffer
		// looks untouched. Any mark the caller had set is replaced.
		buffer.mark();
		try {
			com.google.protobuf.ByteString byteString = ByteString.copyFrom(buffer, buffer.remaining());
			String stringContent = byteString.toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(stringContent);
			setMessage(5, null);
			return this;
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
		finally {
			buffer.reset();
		}
	}

	@Override
	public final CollectionTestParent deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
		try {
			String stringContent = ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(stringContent);
			setMessage(5, null);
			return this;
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final void sync() {
		// The type is copied before writing, so the JSON reflects this node's current type.
		// Runtime exceptions pass through unchanged and checked ones are wrapped.
		_xRogType = getType();

		java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(bos, this);
			setMessage(5, new String(bos.toByteArray(), "utf-8"));
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	@Override
	public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
		return com.prilavia.ods.IStoreObject.EncodingType.Json;
	}

	/**
	 * Serialize to packet
	 *
	 * @return the packet
	 */
	@Override
	public final com.prilavia.pkt.PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	public final CollectionTestParent deserialize(com.prilavia.pkt.PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	@Override
	public final com.prilavia.ods.IStoreObject setFieldValue(int fieldId, Object value) {
		// No field id is handled here, so every id goes to the base class, and the method always
		// returns this for chaining.
		switch(fieldId) {
			default:
				super.setFieldValue(fieldId, value);
		}
		return this;
	}

	/**
	 * Base CollectionTestParent
	 * @return valid string representation of this instance as JSON
	 */
	@Override
	public final String toJsonString(boolean withStoreMetaData, String metaDataTagName, String dataTagName) {
		// Builds its own ObjectMapper on each call instead of using Factory.mapper. All
		// auto-detection is off, so only members carrying Jackson annotations are written. The
		// runtime setting "nv.indent.json", false by default, controls pretty printing.
		com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();

		boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);

		mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
			  .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
		      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
		      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
		      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
		      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
		      .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
		      .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
		      .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent)
			  ;

		// Any date written by this mapper uses this pattern in GMT, for example
		// 20240102-03:04:05.006.
		java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);


		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// With metadata, the object is wrapped by hand around the mapper's output. With null
			// tag names and no indent, the text is {"metadata":M, "data": D}, where M is
			// metadataToJsonString() and D is this object's JSON. With indent on, the two spaces
			// become newlines and the closing brace starts its own line.
			if (withStoreMetaData) {
				StringBuffer buffer = new StringBuffer();
				buffer.append("{\"").append(metaDataTagName == null ? "metadata" : metaDataTagName).append("\":");
				buffer.append(metadataToJsonString()).append(",");
				buffer.append(indent ? "\n" : " ");
				buffer.append("\"").append(dataTagName == null ? "data" : dataTagName).append("\":");
				buffer.append(indent ? "\n" : " ");
				baos.write(buffer.toString().getBytes("utf-8"));
			}

			mapper.writeValue(baos, this);

			if (withStoreMetaData) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}

			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * JSONizable override
	 * @return valid string representation of this instance as JSON
	 */
	@Override
	public final String toJsonString() {
		// Plain JSON of this object alone, with no metadata wrapper.
		return toJsonString(false, null, null);
	}

	@Override
	protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
		// Calling the map getters creates and attaches any missing map, so after a visit all ten
		// map slots are filled. The entity is passed as is and may be null.
		visitField(visitor, "stringMapField", getStringMapField());
		visitField(visitor, "longMapField", getLongMapField());
		visitField(visitor, "byteXMapField", getByteXMapField());
		visitField(visitor, "charXMapField", getCharXMapField());
		visitField(visitor, "shortXMapField", getShortXMapField());
		visitField(visitor, "intXMapField", getIntXMapField());
		visitField(visitor, "longXMapField", getLongXMapField());
		visitField(visitor, "floatXMapField", getFloatXMapField());
		visitField(visitor, "doubleXMapField", getDoubleXMapField());
		visitField(visitor, "stringXMapField", getStringXMapField());
		visitField(visitor, "entityField", getEntityField());
	}

	@Override
	public final boolean isValid() {
		// No field here carries a validation rule, so the result is always true.
		boolean valid = true;
		return valid;
	}

	@Override
	public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> errors, String prefix) {
		// A null list is rejected. Otherwise no errors are added and the prefix is not used.
		if(errors == null) {
			throw new IllegalStateException("Results list cannot be null.");
		}
	}

	@Override
	public final String toString() {
		java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
	    StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
	    builder.append(" {");
		// The post-increment leaves only the first entry without a leading comma, for example "
		// {StringMapField=0,LongMapField=3,...}". Each map shows its size, not its contents. The
		// map getters create any missing map, so printing can attach new empty children.
		int index=0;
		builder.append(0 == index++ ? "" : ",").append("StringMapField=").append(getStringMapField().size());
		builder.append(0 == index++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
		builder.append(0 == index++ ? "" : ",").append("ByteXMapField=").append(getByteXMapField().size());
		builder.append(0 == index++ ? "" : ",").append("CharXMapField=").append(getCharXMapField().size());
		builder.append(0 == index++ ? "" : ",").append("ShortXMapField=").append(getShortXMapField().size());
		builder.append(0 == index++ ? "" : ",").append("IntXMapField=").append(getIntXMapField().size());
		builder.append(0 == index++ ? "" : ",").append("LongXMapField=").append(getLongXMapField().size());
		builder.append(0 == index++ ? "" : ",").append("FloatXMapField=").append(getFloatXMapField().size());
		builder.append(0 == index++ ? "" : ",").append("DoubleXMapField=").append(getDoubleXMapField().size());
		builder.append(0 == index++ ? "" : ",").append("StringXMapField=").append(getStringXMapField().size());
		// The entity is shown only when a child is attached.
		if (hasEntityField()) {
			builder.append(0 == index++ ? "" : ",").append("EntityField=").append(getEntityField());
		}
	    builder.append("}");
	    return builder.toString();
	}
}
