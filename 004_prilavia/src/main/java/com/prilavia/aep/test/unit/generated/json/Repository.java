/*
 * Holds a JSON-encoded node with two scalar fields (an int and a String) and four child nodes (an
 * entity, a queue, a string map and a long map), and converts it to and from text, bytes, buffers
 * and packets. On the way out, sync() stamps the type, writes the whole object through
 * Factory.mapper and parks the JSON string in the message slot; each serializer reads that slot
 * and then empties it in a finally block. On the way in, each deserializer clears the scalars,
 * lets the mapper update this same instance through the annotated setters, then empties the
 * message slot. Children live in slots keyed by the private field ids, and the queue and map
 * getters create their child on first read.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.util.List;

/**
 * The factory ids -3 and type id 103 here are the same values the constructor passes to the
 * superclass.
 */
@AdmFactoryInfo(factoryClass = com.prilavia.aep.test.unit.generated.json.Factory.class, vfid = -3, ofid = -3, typeId = 103)
@JsonPropertyOrder(value = { "xRogType", "fixlenField", "varlenField", "entityField", "queueField", "stringMapField", "longMapField" })
@AdmGenerated(encoding = "Json", compatLevel = "3.10.0", admVersion = "Unknown Version", date = "11/18/19 9:04 PM", buildInfo = "${build.version.string}")
public final class Repository extends RogContainerNode implements IRepository, IRogJsonizable {
	// A shared zero-length array that callers can return instead of allocating a new empty one.
	public static final Repository[] EMPTY_ARRAY = new Repository[0];
	// Presence flags: bit 1 is fixlenField and bit 2 is a non-null varlenField. hasEntityField()
	// checks the attached child. The mask is written as "_xFieldBitmask_", so presence survives a JSON round
	// trip.
	@JsonProperty("_xFieldBitmask_")
	final private long[] _fieldBitmask = new long[1];
	// These ids key the child slots and the RogField descriptors; they differ from the values
	// returned by the public get...FieldId methods (34 to 39).
	private static final int _fidFixlenField = 4;
	private static final int _fidVarlenField = 5;
	private static final int _fidEntityField = 6;
	private static final int _fidQueueField = 7;
	private static final int _fidStringMapField = 8;
	private static final int _fidLongMapField = 9;
	// Defaults to 0, so bit 1 of the mask is what separates "unset" from "set to 0".
	private int _fixlenField;
	private String _varlenField;
	/**
	 * Constructs a Repository without an id
	 */
	Repository() throws Exception {
		// No id and no JSON, so the node starts empty.
		this(null,null);
	}
	/**
	 * Constructs a Repository with an id
	 */
	Repository(com.eaio.uuid.UUID id,String json) throws Exception {
		super(((short)-3), ((short)-3), ((short)103), id, true);
		// Parsing happens only for non-null JSON, and deserializeFromJson clears the scalars
		// before reading.
		if (json != null) {
			deserializeFromJson(json);
		}
	}
	/*
	 * Constructor(s) and/or factory methods
	 */
	@JsonProperty("xRogType")
	private short _xRogType;
	// Every create variant delegates to Factory, which owns construction and the shared mapper.
	public static Repository create() {
		return Factory.createRepository();
	}

	public static Repository create(com.eaio.uuid.UUID id) {
		return Factory.createRepository(id);
	}

	public static Repository createFromRawJson(String json) {
		return Factory.createRepositoryFromRawJson(json);
	}

	public static Repository createFromJson(String json) {
		return Factory.createRepositoryFromJson(json);
	}

	public static Repository createFromSerializedJson(ByteBuffer serializedJson) {
		return Factory.createRepositoryFromSerializedJson(serializedJson);
	}

	public static Repository createFromSerializedJson(byte[] serializedJson) {
		return Factory.createRepositoryFromSerializedJson(serializedJson);
	}

	public static Repository createFrom(byte[] serializedJson) {
		return createFromSerializedJson(serializedJson);
	}
	// Resets only the two scalars and their presence bits; attached children are left as they are.
	public final void clearContent() {
		clearFixlenField();
		clearVarlenField();
	}
	/*
	 * Serialization and deserialization methods
	 */
	public final com.google.protobuf.Message serializeToProtobuf() {
		// This node has no protobuf form, so this always throws.
		throw new UnsupportedOperationException();
	}
	public final String serializeToRawJson() {
		try {
			// sync() fills the message slot with fresh JSON, which is then returned; the finally
			// clears the slot, so every call serializes again rather than reusing a cached string.
			sync();
			return (String)this.getMessage();
		}
		finally {
			setMessage(5,null);
		}
	}
	public final String serializeToJson() {
		return serializeToRawJson();
	}
	public final Repository deserializeFromProtobuf(com.google.protobuf.Message message) {
		throw new UnsupportedOperationException();
	}
	public final Repository deserializeFromRawJson(String json) {
		try {
			clearContent();
			// withValueToUpdate makes Jackson fill this instance rather than build a new one;
			// values arrive through the @JsonProperty setters, so bits are set and updates
			// recorded, and a read-only node fails with IllegalStateException.
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			setMessage(5,null);
			return this;
		}
		catch (Exception ex) {
			// Checked and unchecked failures alike come out as RuntimeException.
			throw new RuntimeException(ex);
		}
	}
	public final Repository deserializeFromJson(String json) {
		return deserializeFromRawJson(json);
	}
	/*
	 * Methods relating to read-only state
	 */
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}
	/*
	 * Methods relating to children
	 */
	protected final void onChildAddRollback(RogNode child) {
	}
	protected final void onChildRemoveRollback(RogNode child) {
	}

	// Dispatches on runtime type, and the first match wins; a null node matches no instanceof test
	// and so ends in the IllegalArgumentException.
	public final void addChild(IRogNode node) {
		boolean processed = false;
		if (!processed &&  node instanceof Child1) {
			setChild(_fidEntityField,(Child1)node);
			processed = true;
		}
		if (!processed &&  node instanceof ChildQueue) {
			setChild(_fidQueueField,(ChildQueue)node);
			processed = true;
		}
		if (!processed &&  node instanceof ChildStringMap) {
			setChild(_fidStringMapField,(ChildStringMap)node);
			processed = true;
		}
		if (!processed &&  node instanceof ChildLongMap) {
			setChild(_fidLongMapField,(ChildLongMap)node);
			processed = true;
		}
		if (!processed) {
			throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
		}
	}
	// The slot is chosen by the node's type alone and the node is not compared with the current
	// child, so passing any ChildQueue empties the queue slot.
	public final void removeChild(IRogNode node) {
		boolean processed = false;
		if (!processed &&  node instanceof Child1) {
			setChild(_fidEntityField, null);
			processed = true;
		}
		if (!processed &&  node instanceof ChildQueue) {
			setChild(_fidQueueField, null);
			processed = true;
		}
		if (!processed &&  node instanceof ChildStringMap) {
			setChild(_fidStringMapField, null);
			processed = true;
		}
		if (!processed &&  node instanceof ChildLongMap) {
			setChild(_fidLongMapField, null);
			processed = true;
		}
		if (!processed) {
			throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
		}
	}
	/*
	 * Methods relating to fields
	 */
	public final static int getFixlenFieldFieldId() {
		return 34;
	}

	@JsonProperty("fixlenField")
	@Override public final void setFixlenField(int val) {
		// The read-only check runs before anything changes, so a rejected call leaves value and
		// mask untouched.
		if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
		final int old = getFixlenField();
		// An update is recorded only on a real change, but the bit is set regardless: on a fresh
		// node, setFixlenField(0) records nothing, yet hasFixlenField() becomes true.
		if (val != old) recordFieldUpdate(_idxFixlenField,old,val);
		_fixlenField = val;
		_fieldBitmask[0] |= 1L;
	}
	@JsonProperty("fixlenField")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	@Override public final int getFixlenField() {
		return _fixlenField;
	}
	// Neither checks read-only state nor records an update; it only zeroes the value and drops bit
	// 1.
	@Override public final void clearFixlenField() {
		_fixlenField = 0;
		_fieldBitmask[0] &= ~1L;
	}
	@Override public final boolean hasFixlenField() {
		return (_fieldBitmask[0] & 1L) == 1L;
	}
	// Descriptor for generic access: a null Integer clears the field, anything else is unboxed
	// into the setter.
	private static final RogField<Repository,Integer> _idxFixlenField = new RogField<Repository, Integer>(_fidFixlenField,"fixlenField",Repository.class,"fixlenField",Integer.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Repository node, Integer value) {
			if (value == null) {
				node.clearFixlenField();
			}
			else {
				node.setFixlenField(value);
			}
		}
		public final Integer getValue(Repository node) {
			return  node.getFixlenField();
		}
	};

	public final static int getVarlenFieldFieldId() {
		return 35;
	}

	@JsonProperty("varlenField")
	@Override public final void setVarlenField(String val) {
		if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
		final String old = getVarlenField();
		// Records when the value goes from non-null to null or to a different string. For example,
		// old "a" and new null records, old null and new null does not, and old "a" and new "a"
		// does not.
		if (val == null && val != old || (val != null && !val.equals(old))) recordFieldUpdate(_idxVarlenField, old, val);
		_varlenField = val;
		// Setting null drops bit 2, so it leaves the field absent just as clearing does, except
		// that the change is recorded.
		if (val != null) {
			_fieldBitmask[0] |= 2L;
		}
		else {
			_fieldBitmask[0] &= ~2L;
		}
	}
	@JsonIgnore
	public final void lendVarlenField(XString val) {
		// A null, uninitialized or null-valued XString stores null; any other must be immutable,
		// or an IllegalArgumentException is thrown before anything is stored.
		if (val == null || !val.isInitialized() || val.isNull()) {
			this.setVarlenField((String)null);
		}
		else {
			if (!val.isImmutable()) throw new java.lang.IllegalArgumentException("value is mutable");
			this.setVarlenField(val.getValue());
		}
	}
	@JsonIgnore
	@Override public final void setVarlenFieldFrom(long val) {
		// Stored as its decimal text, for example 42L becomes "42".
		this.setVarlenField(String.valueOf(val));
	}
	@JsonIgnore
	@Override public final <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory) {
		final String val = this.getVarlenField();
		// An absent field yields null rather than an XString.
		return val != null ? factory.create(val,false) : null;
	}
	@JsonIgnore
	@Override public final void setVarlenFieldFrom(XString val) {
		this.setVarlenField(val != null ? val.getValue() : null);
	}
	@JsonIgnore
	@Override public final void getVarlenFieldTo(XString val) {
		// Copies the current value, null included, into the caller's XString.
		val.setValue(this.getVarlenField());
	}
	@JsonIgnore
	@Override public final XString getVarlenFieldUnsafe() {
		return XString.create(this.getVarlenField());
	}
	@JsonProperty("varlenField")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	@Override public final String getVarlenField() {
		return _varlenField;
	}
	@Override public final void clearVarlenField() {
		_varlenField = null;
		_fieldBitmask[0] &= ~2L;
	}
	@Override public final boolean hasVarlenField() {
		return (_fieldBitmask[0] & 2L) == 2L;
	}
	private static final RogField<Repository,String> _idxVarlenField = new RogField<Repository, String>(_fidVarlenField,"varlenField",Repository.class,"varlenField",String.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Repository node, String value) {
			if (value == null) {
				node.clearVarlenField();
			}
			else {
				node.setVarlenField(value);
			}
		}
		public final String getValue(Repository node) {
			return  node.getVarlenField();
		}
	};

	public final static int getEntityFieldFieldId() {
		return 36;
	}

	@Override public final void setEntityField(com.prilavia.aep.test.unit.generated.json.Child1 val) {
		// setChild is called only when the reference differs; clearEntityField passes null through
		// here.
		if (val != this.getEntityField()) {
			this.setChild(_fidEntityField,(Child1)val);
		}
	}
	@Override public final com.prilavia.aep.test.unit.generated.json.Child1 getEntityField()  {
		return (com.prilavia.aep.test.unit.generated.json.Child1)getChild(_fidEntityField);
	}
	@Override public final void clearEntityField() {
		setEntityField(null);
	}
	@Override public final boolean hasEntityField() {
		// Presence comes from the child slot, not from the bitmask.
		return getChild(_fidEntityField) != null;
	}
	public final static int getQueueFieldFieldId() {
		return 37;
	}

	@Override public final com.prilavia.aep.test.unit.generated.json.ChildQueue getQueueField() {
		ChildQueue val = (com.prilavia.aep.test.unit.generated.json.ChildQueue)getChild(_fidQueueField);
		// Never returns null: the first read attaches a fresh ChildQueue, so reading changes the
		// node. visitFields and toString attach one this way too.
		if (val == null) {
			this.setChild(_fidQueueField, val = ChildQueue.create());
		}
		return val;
	}
	public final static int getStringMapFieldFieldId() {
		return 38;
	}

	@Override public final com.prilavia.aep.test.unit.generated.json.ChildStringMap getStringMapField() {
		ChildStringMap val = (com.prilavia.aep.test.unit.generated.json.ChildStringMap)getChild(_fidStringMapField);
		// The same lazy creation as the queue getter, so an unused map is still attached once
		// read.
		if (val == null) {
			this.setChild(_fidStringMapField, val = ChildStringMap.create());
		}
		return val;
	}
	public final static int getLongMapFieldFieldId() {
		return 39;
	}

	@Override public final com.prilavia.aep.test.unit.generated.json.ChildLongMap getLongMapField() {
		ChildLongMap val = (com.prilavia.aep.test.unit.generated.json.ChildLongMap)getChild(_fidLongMapField);
		// The same lazy creation as the queue getter.
		if (val == null) {
			this.setChild(_fidLongMapField, val = ChildLongMap.create());
		}
		return val;
	}
	/*
	 * Methods relating to serialization/deserialization 
	 */
	public final byte[] serializeToByteArray() {
		try {
			sync();
			try {
				// The JSON is encoded as UTF-8; the IOException catch covers the checked
				// UnsupportedEncodingException that getBytes declares.
				return ((String)this.getMessage()).getBytes("UTF-8");
			}
			catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		finally {
			setMessage(5,null);
		}
	}
	public final ByteBuffer serializeToByteBuffer() {
		try {
			// ByteBuffer.wrap shares the fresh array without copying it.
			return ByteBuffer.wrap(serializeToByteArray());
		}
		finally {
			setMessage(5,null);
		}
	}
	public final PktPacket serializeToPacket() {
		try {
			sync();
			// The packet body is treated as PktBodyText and receives the JSON text.
			final PktPacket packet = PktFactory.getInstance().createPacket(258);
			((com.prilavia.pkt.types.PktBodyText)packet.getBody()).setText((String)this.getMessage());
			return packet;
		}
		finally {
			setMessage(5,null);
		}
	}
	public final Repository deserializeFromByteArray(byte[] array) {
		try {
			// ByteString copies the array and decodes it as UTF-8 before parsing.
			final String json = ByteString.copyFrom(array).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			setMessage(5,null);
			return this;
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	public final Repository deserializeFromByteBuffer(ByteBuffer buffer) {
		// mark/reset restores the caller's position even when parsing fails. For example, with
		// position 10 and limit 50, 40 bytes are read and the position returns to 10.
		buffer.mark();
		try {
			final String json = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			setMessage(5,null);
			return this;
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		finally {
			buffer.reset();
		}
	}
	public final Repository deserializeFromPacket(PktPacket packet) {
		try {
			// The JSON comes from the packet's text body, the same body that serializeToPacket
			// fills.
			final String json = ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			setMessage(5,null);
			return this;
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}	
	/*
	 * Methods specific to supporting business object contracts
	 */
	public final void sync() {
		// Refreshes _xRogType so that "xRogType" is written first, per the property order, and
		// carries the current type.
		_xRogType = getType();
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// The shared Factory.mapper writes into memory, and the bytes are decoded as UTF-8
			// into the message slot.
			Factory.mapper.writeValue(baos, this);
			setMessage(5, new String(baos.toByteArray(), "utf-8"));
		}
		catch (final Exception wrappy) {
			// Runtime exceptions pass through unchanged; checked ones are wrapped.
			if (wrappy instanceof RuntimeException) throw (RuntimeException)wrappy;
			else throw new RuntimeException(wrappy);
		}
	}
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Json;
	}
	public final PktPacket serialize() {
		return  serializeToPacket();
	}
	public final Repository deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}
	// Writes the raw fields directly, with no read-only check, no presence bit and no update
	// record; a null value for the int field throws NullPointerException on unboxing, and any
	// other field number goes to the superclass.
	public final IStoreObject setFieldValue(final int fieldNum, final Object value) {
		boolean processed = false;

		if (!processed && fieldNum == _fidFixlenField) {
			_fixlenField = (Integer)value;
			processed = true;
		}
		if (!processed && fieldNum == _fidVarlenField) {
			_varlenField = (String)value;
			processed = true;
		}

		if (!processed) {
			super.setFieldValue(fieldNum, value);
		}
		return this;
	}

	/*
	 * Methods specific to supporting contracts
	 */
	public final String toJsonString(boolean includeMetaData,String metaDataObjectName,String objecNameToUse) {
		// A fresh mapper on each call, with auto-detection off, so only annotated members such as
		// the @JsonProperty ones are written.
		final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
		// Indentation comes from the nv.indent.json runtime setting and defaults to false.
		final boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
		mapper
			.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true )
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS,false)
			.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT,indent)
		;
		// Any date values are written in GMT using this pattern.
		final DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			if (includeMetaData) {
				final StringBuffer fullObjectName = new StringBuffer();
				// The wrapper gives {"metadata": <metadata>, "data": <object>}; either key falls
				// back to that default when its argument is null.
				fullObjectName.append("{\"").append(metaDataObjectName == null ? "metadata" : metaDataObjectName).append("\":");
				fullObjectName.append(metadataToJsonString()).append(",");
				fullObjectName.append(indent ? "\n" : " ");
				fullObjectName.append("\"").append(objecNameToUse == null ? "data" : objecNameToUse).append("\":");
				fullObjectName.append(indent ? "\n" : " ");
				baos.write(fullObjectName.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (includeMetaData) {
				// Closes the wrapper object opened by the prefix.
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(),"utf-8");
		}
		catch (final Exception wrappy) {
			if (wrappy instanceof RuntimeException) throw (RuntimeException)wrappy;
			else throw new RuntimeException(wrappy);
		}
	}
	public final String toJsonString() {
		return toJsonString(false,null,null);
	}
	protected final void visitFields(RogGraphVisitor visitor) {
		// All six fields are visited; the last three go through the lazy getters, so visiting
		// attaches any missing children.
		visitField(visitor,"fixlenField",getFixlenField());
		visitField(visitor,"varlenField",getVarlenField());
		visitField(visitor,"entityField",getEntityField());
		visitField(visitor,"queueField",getQueueField());
		visitField(visitor,"stringMapField",getStringMapField());
		visitField(visitor,"longMapField",getLongMapField());
	}
	// Holds only the two scalar descriptors added below; the capacity is sized from RogNode's
	// field count plus two.
	private final static java.util.ArrayList<RogField<? extends RogNode, ?>> fields = new java.util.ArrayList<>(RogNode.getFields().size() + 2);
	static {
		fields.add(_idxFixlenField);
		fields.add(_idxVarlenField);
	}
	public final static List<RogField<? extends RogNode, ?>> getFields() {
		// Every caller gets the same list instance.
		return fields;
	}
	@Override public final String toString() {
		final DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		// c counts the entries written so far, so a comma goes before every entry but the first.
		// For example, with only varlenField "x" set, the output is
		// {VarlenField=x,QueueField=0,StringMapField=0,LongMapField=0}.
		int c = 0;
			if (hasFixlenField()) {
				builder.append(0 == c++ ? "" : ",").append("FixlenField").append("=").append(getFixlenField());
			}
			if (hasVarlenField()) {
				builder.append(0 == c++ ? "" : ",").append("VarlenField").append("=").append(getVarlenField());
			}
			if (hasEntityField()) {
				builder.append(0 == c++ ? "" : ",").append("EntityField").append("=").append(getEntityField());
			}
			// The three collections are always printed as sizes, and reading them creates any
			// missing child.
			builder.append(0 == c++ ? "" : ",").append("QueueField").append("=").append(getQueueField().size());
			builder.append(0 == c++ ? "" : ",").append("StringMapField").append("=").append(getStringMapField().size());
			builder.append(0 == c++ ? "" : ",").append("LongMapField").append("=").append(getLongMapField().size());
		builder.append("}");
		return builder.toString();
	}
}
