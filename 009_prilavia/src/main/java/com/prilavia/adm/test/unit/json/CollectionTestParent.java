/*
 * Defines a root node of an object graph that holds ten map-typed children and one optional entity
 * child, each kept in a numbered child slot of the base node, and encodes the whole node as JSON
 * text. The map getters create and attach an empty map the first time they are read, while the
 * entity slot stays empty until something is set. Every serialize path first calls sync, which
 * writes the JSON into the base node's message slot; the path then reads that text and clears the
 * slot in a finally block. Every deserialize path hands the text to the shared Factory mapper,
 * which fills this instance in place. Protobuf encoding is not supported.
 */
package com.prilavia.adm.test.unit.json;

import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.rog.impl.RogRootNode;

@AdmGenerated(
	encoding="Json",
	compatLevel="3.10.0",
	admVersion="Unknown Version", 
	date="11/18/19 9:01 PM",
	buildInfo="${build.version.string}"
)
@AdmFactoryInfo(
	factoryClass=Factory.class,
	vfid=-1,
	ofid=-1,
	typeId=205
)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"xRogType","stringMapField","longMapField","byteXMapField","charXMapField","shortXMapField","intXMapField","longXMapField","floatXMapField","doubleXMapField","stringXMapField","entityField"})
final public class CollectionTestParent extends RogRootNode implements ICollectionTestParent, IRogJsonizable {

	// Shared zero-length array, so callers that need an empty array of this type can reuse one
	// instance instead of allocating.
	public final static CollectionTestParent [] EMPTY_ARRAY = new CollectionTestParent[0];
	// Slot indexes passed to getChild and setChild; they differ from the public field ids returned
	// by the static get...FieldId methods.
	private final static int _fidStringMapField = 4;
	private final static int _fidLongMapField = 5;
	private final static int _fidByteXMapField = 6;
	private final static int _fidCharXMapField = 7;
	private final static int _fidShortXMapField = 8;
	private final static int _fidIntXMapField = 9;
	private final static int _fidLongXMapField = 10;
	private final static int _fidFloatXMapField = 11;
	private final static int _fidDoubleXMapField = 12;
	private final static int _fidStringXMapField = 13;
	private final static int _fidEntityField = 14;

    // One long of bitmask, read and written by Jackson under the JSON name "_xFieldBitmask_".
    @com.fasterxml.jackson.annotation.JsonProperty(value="_xFieldBitmask_" ) private final long[] _fieldBitmask = new long[1];
	// Type tag written to JSON as "xRogType"; sync copies getType() into it before every write,
	// and the property order puts it first.
	@com.fasterxml.jackson.annotation.JsonProperty(value="xRogType" ) private short _xRogType;

	// Delegates with partition -1, a null id and no JSON, so the node starts with every child slot
	// empty.
	CollectionTestParent () throws Exception {
		this(-1, null, null);
	}

	// The base constructor gets type id 205, the same value as typeId in the factory annotation;
	// if json is non-null, the node is filled from it at once, and any parse failure surfaces as a
	// RuntimeException.
	CollectionTestParent(int grid, com.eaio.uuid.UUID id, String json) throws Exception {
		super((short)-1,(short)-1,(short)205,id,true,grid);
		if (json != null) {
			deserializeFromJson(json);
		}
	}

	// The create and createFrom... methods below all delegate to Factory, passing the partition
	// through.
	public final static CollectionTestParent create(int partition) {
		return Factory.createCollectionTestParent(partition);
	}

	public final static CollectionTestParent create(int partition, com.eaio.uuid.UUID id) {
		return Factory.createCollectionTestParent(partition, id);
	}

	public final static CollectionTestParent createFromRawJson(int partition, String json) {
		return Factory.createCollectionTestParentFromRawJson(partition, json);
	}

	public final static CollectionTestParent createFromJson(int partition, String json) {
		return Factory.createCollectionTestParentFromJson(partition, json);
	}

	public final static CollectionTestParent createFromSerializedJson(int partition, java.nio.ByteBuffer serialized) {
		return Factory.createCollectionTestParentFromSerializedJson(partition, serialized);
	}

	public final static CollectionTestParent createFromSerializedJson(int partition, byte[] bytes) {
		return Factory.createCollectionTestParentFromSerializedJson(partition, bytes);
	}

	// Alias of the serialized-JSON path: the bytes are read as UTF-8 JSON, not as any other
	// encoding.
	public final static CollectionTestParent createFrom(int partition, byte[] bytes) {
		return createFromSerializedJson(partition, bytes);
	}

	final public void clearContent() {
	}

	// The content encoding is Json, so both protobuf conversions throw
	// UnsupportedOperationException.
	@Override
	final public com.google.protobuf.Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	// Produces the same text as serializeToJson, because that method simply delegates here.
	final public String serializeToRawJson() {
		try {
			// sync must run first: getMessage returns whatever sync stored, and without it the
			// cast would see the slot in whatever state it was left.
			sync();
			return (String) getMessage();
		} finally {
			// Clearing the slot in finally means the cached JSON string is dropped whether or not
			// reading it succeeded.
			setMessage(5, null);
		}
	}

	@Override
	final public String serializeToJson() {
		return serializeToRawJson();
	}

	@Override
	final public CollectionTestParent deserializeFromProtobuf(com.google.protobuf.Message message) {
		throw new UnsupportedOperationException();
	}

	// Updates this instance in place and returns it, so callers can chain; the raw and plain JSON
	// variants behave the same.
	final public CollectionTestParent deserializeFromRawJson(String json) {
		try {
			clearContent();
			// withValueToUpdate(this) makes Jackson write the parsed properties into this object
			// instead of building a new one.
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			setMessage(5, null);
			return this;
		} catch (Exception ex) {
			// Parse and mapping failures are wrapped unchecked, so callers see a RuntimeException
			// whose cause is the original exception.
			throw new RuntimeException(ex);
		}
	}

	@Override
	final public CollectionTestParent deserializeFromJson(String json) {
		return deserializeFromRawJson(json);
	}

	@Override
	final public void setAsReadOnly() {
		super.setAsReadOnly();
	}

	@Override
	final protected void onChildAddRollback(RogNode child) {
	}

	@Override
	final protected void onChildRemoveRollback(RogNode child) {
	}

	@Override
	final public void addChild(IRogNode child) {
		// Picks the slot from the child's runtime type; the visited flag ensures that at most one
		// slot is set, the first test in order that matches.
		boolean visited = false;
		if (!visited && child instanceof ChildStringMap) {
			visited = true;
			setChild(_fidStringMapField, (ChildStringMap) child);
		}
		if (!visited && child instanceof ChildLongMap) {
			visited = true;
			setChild(_fidLongMapField, (ChildLongMap) child);
		}
		if (!visited && child instanceof Child1XByteMap) {
			visited = true;
			setChild(_fidByteXMapField, (Child1XByteMap) child);
		}
		if (!visited && child instanceof Child1XCharMap) {
			visited = true;
			setChild(_fidCharXMapField, (Child1XCharMap) child);
		}
		if (!visited && child instanceof Child1XShortMap) {
			visited = true;
			setChild(_fidShortXMapField, (Child1XShortMap) child);
		}
		if (!visited && child instanceof Child1XIntMap) {
			visited = true;
			setChild(_fidIntXMapField, (Child1XIntMap) child);
		}
		if (!visited && child instanceof Child1XLongMap) {
			visited = true;
			setChild(_fidLongXMapField, (Child1XLongMap) child);
		}
		if (!visited && child instanceof Child1XFloatMap) {
			visited = true;
			setChild(_fidFloatXMapField, (Child1XFloatMap) child);
		}
		if (!visited && child instanceof Child1XDoubleMap) {
			visited = true;
			setChild(_fidDoubleXMapField, (Child1XDoubleMap) child);
		}
		if (!visited && child instanceof Child1XStringMap) {
			visited = true;
			setChild(_fidStringXMapField, (Child1XStringMap) child);
		}
		if (!visited && child instanceof Child1) {
			visited = true;
			setChild(_fidEntityField, (Child1) child);
		}
		// No test matched, which includes a null child, since instanceof is false for null; the
		// message then reads node 'null'.
		if (!visited) {
			throw new IllegalArgumentException("node '"+child+"' is not a child of this object");
		}
	}

	@Override
	final public void removeChild(IRogNode child) {
		// Clears the slot chosen by the argument's type, not by identity: passing any
		// ChildStringMap empties the string-map slot even if a different instance sits there.
		boolean visited = false;
		if (!visited && child instanceof ChildStringMap) {
			visited = true;
			setChild(_fidStringMapField, null);
		}
		if (!visited && child instanceof ChildLongMap) {
			visited = true;
			setChild(_fidLongMapField, null);
		}
		if (!visited && child instanceof Child1XByteMap) {
			visited = true;
			setChild(_fidByteXMapField, null);
		}
		if (!visited && child instanceof Child1XCharMap) {
			visited = true;
			setChild(_fidCharXMapField, null);
		}
		if (!visited && child instanceof Child1XShortMap) {
			visited = true;
			setChild(_fidShortXMapField, null);
		}
		if (!visited && child instanceof Child1XIntMap) {
			visited = true;
			setChild(_fidIntXMapField, null);
		}
		if (!visited && child instanceof Child1XLongMap) {
			visited = true;
			setChild(_fidLongXMapField, null);
		}
		if (!visited && child instanceof Child1XFloatMap) {
			visited = true;
			setChild(_fidFloatXMapField, null);
		}
		if (!visited && child instanceof Child1XDoubleMap) {
			visited = true;
			setChild(_fidDoubleXMapField, null);
		}
		if (!visited && child instanceof Child1XStringMap) {
			visited = true;
			setChild(_fidStringXMapField, null);
		}
		if (!visited && child instanceof Child1) {
			visited = true;
			setChild(_fidEntityField, null);
		}
		// As in addChild, a null or unrelated node lands here with IllegalArgumentException.
		if (!visited) {
			throw new IllegalArgumentException("node '"+child+"' is not a child of this object");
		}
	}

	// The public field ids count down by one from this value, one per field in declaration order,
	// ending at 32727 for the entity field.
	public final static int getStringMapFieldFieldId() {
		return 32737;
	}

	// The ten map getters share this pattern, so reading a map never returns null and always
	// leaves a map attached.
	@Override
	final public ChildStringMap getStringMapField() {
		ChildStringMap val = (ChildStringMap) getChild(_fidStringMapField);
		if (val == null) {
			// The assignment inside the call both attaches the new map and keeps it in val for the
			// return; a second read finds it in the slot.
			setChild(_fidStringMapField, val = ChildStringMap.create());
		}
		return val;
	}

	public final static int getLongMapFieldFieldId() {
		return 32736;
	}

	@Override
	final public ChildLongMap getLongMapField() {
		ChildLongMap val = (ChildLongMap) getChild(_fidLongMapField);
		if (val == null) {
			setChild(_fidLongMapField, val = ChildLongMap.create());
		}
		return val;
	}

	public final static int getByteXMapFieldFieldId() {
		return 32735;
	}

	@Override
	final public Child1XByteMap getByteXMapField() {
		Child1XByteMap val = (Child1XByteMap) getChild(_fidByteXMapField);
		if (val == null) {
			setChild(_fidByteXMapField, val = Child1XByteMap.create());
		}
		return val;
	}

	public final static int getCharXMapFieldFieldId() {
		return 32734;
	}

	@Override
	final public Child1XCharMap getCharXMapField() {
		Child1XCharMap val = (Child1XCharMap) getChild(_fidCharXMapField);
		if (val == null) {
			setChild(_fidCharXMapField, val = Child1XCharMap.create());
		}
		return val;
	}

	public final static int getShortXMapFieldFieldId() {
		return 32733;
	}

	@Override
	final public Child1XShortMap getShortXMapField() {
		Child1XShortMap val = (Child1XShortMap) getChild(_fidShortXMapField);
		if (val == null) {
			setChild(_fidShortXMapField, val = Child1XShortMap.create());
		}
		return val;
	}

	public final static int getIntXMapFieldFieldId() {
		return 32732;
	}

	@Override
	final public Child1XIntMap getIntXMapField() {
		Child1XIntMap val = (Child1XIntMap) getChild(_fidIntXMapField);
		if (val == null) {
			setChild(_fidIntXMapField, val = Child1XIntMap.create());
		}
		return val;
	}

	public final static int getLongXMapFieldFieldId() {
		return 32731;
	}

	@Override
	final public Child1XLongMap getLongXMapField() {
		Child1XLongMap val = (Child1XLongMap) getChild(_fidLongXMapField);
		if (val == null) {
			setChild(_fidLongXMapField, val = Child1XLongMap.create());
		}
		return val;
	}

	public final static int getFloatXMapFieldFieldId() {
		return 32730;
	}

	@Override
	final public Child1XFloatMap getFloatXMapField() {
		Child1XFloatMap val = (Child1XFloatMap) getChild(_fidFloatXMapField);
		if (val == null) {
			setChild(_fidFloatXMapField, val = Child1XFloatMap.create());
		}
		return val;
	}

	public final static int getDoubleXMapFieldFieldId() {
		return 32729;
	}

	@Override
	final public Child1XDoubleMap getDoubleXMapField() {
		Child1XDoubleMap val = (Child1XDoubleMap) getChild(_fidDoubleXMapField);
		if (val == null) {
			setChild(_fidDoubleXMapField, val = Child1XDoubleMap.create());
		}
		return val;
	}

	public final static int getStringXMapFieldFieldId() {
		return 32728;
	}

	@Override
	final public Child1XStringMap getStringXMapField() {
		Child1XStringMap val = (Child1XStringMap) getChild(_fidStringXMapField);
		if (val == null) {
			setChild(_fidStringXMapField, val = Child1XStringMap.create());
		}
		return val;
	}

	public final static int getEntityFieldFieldId() {
		return 32727;
	}

	@Override
	final public void setEntityField(Child1 val) {
		// Compares by identity with the current child, so setting the instance already attached
		// skips setChild; null clears the slot unless it is already empty.
		if (val != getEntityField() ) {
			setChild(_fidEntityField, val);
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public CollectionTestParent entityField(Child1 val) {
		setEntityField(val);
		return this;
	}
	@Override
	final public Child1 getEntityField() {
		return (Child1) getChild(_fidEntityField);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	final public Child1 getEntityFieldOrThrow() {
		// Throws when no child is attached instead of returning null.
		if (!hasEntityField()) throw new ERogFieldNotSetException("Field has not been set");
		return getEntityField();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	final public Child1 getEntityField(Child1 defaultIfNotSet) {
		// Falls back to the default when no child is attached.
		return (hasEntityField()) ? getEntityField() : defaultIfNotSet;
	}

	@Override
	final public void clearEntityField() {
		setEntityField(null);
	}

	@Override
	final public boolean hasEntityField() {
		return getChild(_fidEntityField) != null;
	}

	// Encodes the same JSON text that serializeToRawJson returns, as UTF-8 bytes.
	@Override
	public final byte[] serializeToByteArray() {
		try {
			sync();
			try {
				// getBytes with a charset name declares UnsupportedEncodingException, an
				// IOException, which is why it is caught and wrapped.
				return ((String)getMessage()).getBytes("UTF-8");
			} catch (java.io.IOException e) {
				throw new RuntimeException(e);
			}
		} finally {
			setMessage(5, null);
		}
	}

	@Override
	public final java.nio.ByteBuffer serializeToByteBuffer() {
		try {
			return java.nio.ByteBuffer.wrap(serializeToByteArray());
		} finally {
			setMessage(5, null);
		}
	}

	@Override
	public final PktPacket serializeToPacket() {
		try {
			sync();
			// The packet's body is cast to PktBodyText and carries the JSON string as its text,
			// which is what deserializeFromPacket reads back.
			PktPacket packet = PktFactory.getInstance().createPacket(258);
			((PktBodyText)(Object)packet.getBody()).setText((String)getMessage());
	       	return packet;
		} finally {
			setMessage(5, null);
		}
	}

	@Override
	public final CollectionTestParent deserializeFromByteArray(byte[] bytes) {
		try {
			String json = com.google.protobuf.ByteString.copyFrom(bytes).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			setMessage(5, null);
			return this;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	@Override
	public final CollectionTestParent deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
		// mark and the reset in finally restore the caller's buffer position, even when parsing
		// fails.
		buffer.mark();
		try {
			// Copies only the bytes from position to limit; bytes before the position are never
			// read.
			String json = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			setMessage(5, null);
			return this;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			// After reset, a caller can read the same bytes again as if nothing had consumed them.
			buffer.reset();
		}
	}

	@Override
	public final CollectionTestParent deserializeFromPacket(PktPacket packet) {
		try {
			// Expects a text body; the JSON is the packet text that serializeToPacket set.
			String json = ((PktBodyText)(Object)packet.getBody()).getText();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			setMessage(5, null);
			return this;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	@Override
	final public void sync() {
		// Refreshes the type tag so the written JSON always carries this node's current type.
		_xRogType = (short)this.getType();
	    java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			// The JSON is stored as a string in message slot 5, the same slot the serialize
			// methods read and then clear.
			setMessage(5, new String(baos.toByteArray(), "utf-8"));
		} catch (Exception ex) {
			// Runtime exceptions pass through unchanged; checked ones from the mapper are wrapped.
			if (ex instanceof RuntimeException) throw (RuntimeException)ex;
			throw new RuntimeException(ex);
		}

	}

	@Override
	final public com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
		return com.prilavia.ods.IStoreObject.EncodingType.Json;
	}

	@Override
	final public PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	final public CollectionTestParent deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	// Every field id is passed to the base implementation, and this node is returned for chaining.
	@Override
	final public IStoreObject setFieldValue(int fid, Object val) {
		boolean visited = false;
		if (!visited) {
			super.setFieldValue(fid, val);
		}
		return this;
	}

	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		// Prepare a mapper
		final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
		// Indentation comes from the runtime setting nv.indent.json, which defaults to false, and
		// it also decides the separators used in the metadata wrapper below.
		final boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);

		// A fresh mapper is built on each call and auto-detection is off, so only members with
		// Jackson annotations appear, such as xRogType and the field bitmask.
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

		// Dates, if any are written, use a fixed GMT pattern such as 20240101-13:05:09.007, no
		// matter the JVM's default zone.
		final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);

		// Try and use the mapper to write out to JSON.
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();

		try {
			// Write out metadata
			if (includeMetadata) {
				// Wraps the object when metadata is asked for: with null names and indent off, the
				// result is {"metadata":M, "data": O}, where M is metadataToJsonString() and O is
				// this node's JSON.
				StringBuffer sb = new StringBuffer();
				sb.append("{\"")
					.append((metadataObjectName == null) ? "metadata" : metadataObjectName)
					.append("\":")
				;
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"")
					.append((payloadObjectName == null) ? "data" : payloadObjectName)
					.append("\":")
				;
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}

			// Write out the real object
			mapper.writeValue(baos, this);

			// Write out the metadata close
			if (includeMetadata) {
				// Closes the wrapper opened above; with indent on, the brace goes on its own line.
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}

			// The prefix and the body are both written as UTF-8, so decoding the whole buffer as
			// UTF-8 gives the combined text.
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception ex) {
			// Same rethrow rule as sync: unchecked exceptions pass through and checked ones are
			// wrapped.
			if (ex instanceof RuntimeException) throw (RuntimeException)ex;
			throw new RuntimeException(ex);
		}
	}

	@Override
	final public String toJsonString() {
		return toJsonString(false, null, null);
	}

	@Override
	final protected void visitFields(RogGraphVisitor visitor) {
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
		// Unlike the maps, the entity is read without creating anything, so an unset entity is
		// visited as null.
		visitField(visitor, "entityField", getEntityField());
	}

	/**
	  * Validates this object and all its fields (if any).
	  *
	  * @return True if this object is valid, false otherwise
	  */
	@Override
	final public boolean isValid() {
		// There are no field rules, so the answer is always true and getValidationErrors never has
		// anything to append.
		return true;
	}

	/**
	  * Gets all validation error messages for objects that returned false in isValid. If
		  * no errors are found, the specified results list is not changed.
		  *
		  * @param results A list to which validation errors for this object get appended.
		  * @param errorPrefix An optional prefix for any validation message (null for none).
		  * @throws IllegalStateException if results is null.
		  */
	@Override
	final public void getValidationErrors(java.util.List<XString> results, String errorPrefix) {
		// A null list is the only case that is rejected; any other list is returned unchanged.
		if (results == null) {
			throw new IllegalStateException("Results list cannot be null.");
		}
	}

	@Override
	final public String toString() {
		final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		// Starts from the base node's text, then lists each map by its entry count.
		builder.append(super.toString());
		builder.append(" {");
		// Counts entries written; only the first entry, where c is 0, gets no leading comma.
		// Reading each size goes through the lazy getters, so calling toString attaches empty maps
		// to any empty slots.
		int c = 0;
		builder.append(0 == c++ ? "" : ",").append("StringMapField=").append(getStringMapField().size());
		builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
		builder.append(0 == c++ ? "" : ",").append("ByteXMapField=").append(getByteXMapField().size());
		builder.append(0 == c++ ? "" : ",").append("CharXMapField=").append(getCharXMapField().size());
		builder.append(0 == c++ ? "" : ",").append("ShortXMapField=").append(getShortXMapField().size());
		builder.append(0 == c++ ? "" : ",").append("IntXMapField=").append(getIntXMapField().size());
		builder.append(0 == c++ ? "" : ",").append("LongXMapField=").append(getLongXMapField().size());
		builder.append(0 == c++ ? "" : ",").append("FloatXMapField=").append(getFloatXMapField().size());
		builder.append(0 == c++ ? "" : ",").append("DoubleXMapField=").append(getDoubleXMapField().size());
		builder.append(0 == c++ ? "" : ",").append("StringXMapField=").append(getStringXMapField().size());
		// The entity appears only when a child is attached, so no separator is left dangling
		// when it is absent.
		if (hasEntityField()) {
			builder.append(0 == c++ ? "" : ",").append("EntityField=").append(getEntityField());
		}
		builder.append("}");
		return builder.toString();
	}

}
