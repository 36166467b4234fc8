/*
 * Holds one order-slice message with seven fields (xRogType, OrderTs, Side, OrderQty, TickTs,
 * OrderID, Symbol) as xbuf field objects bound from a per-instance schema, over a packet whose
 * body is an xbuf container. Setters write into the field objects and set the dirty flag. sync()
 * encodes the fields that have values into the container's backing buffer in schema order.
 * desync() decodes them back by field id, and the container can call it because
 * setContentContainer registers this node as its desyncer. Static factories hand construction to
 * MessageFactoryEMS. JSON goes through Jackson's annotated getters and setters, and a static
 * accessor map serves name-based field reflection. The static hints and field interest must be set
 * before the first instance exists.
 */
package com.prilavia.tick2trade.messages;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unchecked covers casts such as the (T) cast in getOrderIDTo; the JSON property order listed
 * below matches the schema's field order.
 */
@SuppressWarnings("unchecked")
@AdmGenerated(encoding="Xbuf", compatLevel="3.4.0", admVersion="nvx-core-all v3.4 (build 373)", date="12/13/16 1:36 AM", buildInfo="nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@AdmFactoryInfo(factoryClass=MessageFactoryEMS.class, typeId=209, vfid=-110, ofid=-110)
@JsonPropertyOrder({"xRogType","OrderTs","Side","OrderQty","TickTs","OrderID","Symbol"})
public final class EMSSliceCommand extends RogNode implements IEMSSliceCommand, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
	// Shared zero-length array, so callers needing an empty result need not allocate one.
	public static final EMSSliceCommand[] EMPTY_ARRAY = new EMSSliceCommand[0];

	// Constructors are package-private, so instances come only from MessageFactoryEMS through
	// these static methods.
	public static EMSSliceCommand create()
	{
		return MessageFactoryEMS.createEMSSliceCommand();
	}

	public static EMSSliceCommand create(final com.eaio.uuid.UUID uuid)
	{
		return MessageFactoryEMS.createEMSSliceCommand(uuid);
	}

	// Wraps an existing packet whose body is an xbuf container, rather than copying bytes.
	public static EMSSliceCommand createFromXbufContainerPacket(final com.prilavia.pkt.PktPacket xbufContainerPacket)
	{
		return MessageFactoryEMS.createEMSSliceCommandFromXbufContainerPacket(xbufContainerPacket);
	}

	public static EMSSliceCommand createFromSerializedXbufContainerPacket(final ByteBuffer serializedXbufContainerPacket)
	{
		return MessageFactoryEMS.createEMSSliceCommandFromSerializedXbufContainerPacket(serializedXbufContainerPacket);
	}

	public static EMSSliceCommand createFromSerializedXbufContainerPacket(final byte[] serializedXbufContainerPacket)
	{
		return MessageFactoryEMS.createEMSSliceCommandFromSerializedXbufContainerPacket(serializedXbufContainerPacket);
	}

	public static EMSSliceCommand createFromSerializedXbufContainer(final ByteBuffer serializedXbufContainer)
	{
		return MessageFactoryEMS.createEMSSliceCommandFromSerializedXbufContainer(serializedXbufContainer);
	}

	public static EMSSliceCommand createFromSerializedXbufContainer(final byte[] serializedXbufContainer)
	{
		return MessageFactoryEMS.createEMSSliceCommandFromSerializedXbufContainer(serializedXbufContainer);
	}

	public static EMSSliceCommand createFromRawJson(final String rawJson)
	{
		return MessageFactoryEMS.createEMSSliceCommandFromRawJson(rawJson);
	}

	public static EMSSliceCommand createFromJson(final String json)
	{
		return MessageFactoryEMS.createEMSSliceCommandFromJson(json);
	}

	// convenience methods
	public static EMSSliceCommand createFrom(final ByteBuffer serialized) { return createFromSerializedXbufContainer(serialized); }
	public static EMSSliceCommand createFrom(final byte[] serialized) { return createFromSerializedXbufContainer(serialized); }

	// xbuf routines
	private com.prilavia.pkt.PktPacket _packet;
	// Container from the packet body; it supplies the backing buffer, the has-value flags used by
	// sync, and the was-desyncd state checked on construct and undispose.
	private XbufFieldContainer _container;
	// Runs before the constructor body, so the field objects bound there come from this node's own
	// schema.
	private final XbufSchema _schema = createSchema();
	// Schema index from which sync re-encodes fields itself; Integer.MAX_VALUE makes sync write no
	// fields. It is read from the container only when the container had no schema yet, and
	// otherwise stays 0, so every field is eligible.
	private int _lateSyncBoundary;

	// content field declarations
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableLongField _fldOrderTs;
	private final com.prilavia.xbuf.XbufVariableEnumField<Side> _fldSide;
	private final XbufDoubleField _fldOrderQty;
	private final XbufVariableLongField _fldTickTs;
	private final XbufStringField _fldOrderID;
	private final XbufStringField _fldSymbol;

	// field reflection support
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
	// Each static accessor routes name-based access to one field: setValue with null clears the
	// field, getValue boxes the getter's result, and appendValueTo writes nothing and returns
	// false while the field is unset.
	private static final RogField<EMSSliceCommand, Short> _accXRogType = new RogField<EMSSliceCommand, Short>(0, "xRogType", EMSSliceCommand.class, "xRogType", Short.class, null) {
		private static final long serialVersionUID = 1L;

		@Override public final void setValue(final EMSSliceCommand node, final Short value)
		{
			// Mapping null to clear lets reflection unset a primitive field that has no null value
			// of its own.
			if (value == null) node.clearXRogType();
			else node.setXRogType(value);
		}
		@Override public final Short getValue(final EMSSliceCommand node)
		{
			return node.getXRogType();
		}
		@Override public final boolean appendValueTo(final EMSSliceCommand node, final XString target)
		{
			if (!node.hasXRogType()) {
				return false;
			}
			target.append(node.getXRogType());
			return true;
		}
		@Override public final boolean isFieldSet(final EMSSliceCommand node) {
			return node.hasXRogType();
		}
	};
	private static final RogField<EMSSliceCommand, Long> _accOrderTs = new RogField<EMSSliceCommand, Long>(0, "orderTs", EMSSliceCommand.class, "orderTs", Long.class, null) {
		private static final long serialVersionUID = 1L;

		@Override public final void setValue(final EMSSliceCommand node, final Long value)
		{
			if (value == null) node.clearOrderTs();
			else node.setOrderTs(value);
		}
		@Override public final Long getValue(final EMSSliceCommand node)
		{
			return node.getOrderTs();
		}
		@Override public final boolean appendValueTo(final EMSSliceCommand node, final XString target)
		{
			if (!node.hasOrderTs()) {
				return false;
			}
			target.append(node.getOrderTs());
			return true;
		}
		@Override public final boolean isFieldSet(final EMSSliceCommand node) {
			return node.hasOrderTs();
		}
	};
	private static final RogField<EMSSliceCommand, Side> _accSide = new RogField<EMSSliceCommand, Side>(0, "side", EMSSliceCommand.class, "side", Side.class, null) {
		private static final long serialVersionUID = 1L;

		@Override public final void setValue(final EMSSliceCommand node, final Side value)
		{
			if (value == null) node.clearSide();
			else node.setSide(value);
		}
		@Override public final Side getValue(final EMSSliceCommand node)
		{
			return node.getSide();
		}
		@Override public final boolean appendValueTo(final EMSSliceCommand node, final XString target)
		{
			if (!node.hasSide()) {
				return false;
			}
			// Appends the enum constant's name() rather than its numeric wire value.
			Side val = node.getSide();
			if (val != null) {
				target.append(val.name());
				return true;
			}
			return false;
		}
		@Override public final boolean isFieldSet(final EMSSliceCommand node) {
			return node.hasSide();
		}
	};
	private static final RogField<EMSSliceCommand, Double> _accOrderQty = new RogField<EMSSliceCommand, Double>(0, "orderQty", EMSSliceCommand.class, "orderQty", Double.class, null) {
		private static final long serialVersionUID = 1L;

		@Override public final void setValue(final EMSSliceCommand node, final Double value)
		{
			if (value == null) node.clearOrderQty();
			else node.setOrderQty(value);
		}
		@Override public final Double getValue(final EMSSliceCommand node)
		{
			return node.getOrderQty();
		}
		@Override public final boolean appendValueTo(final EMSSliceCommand node, final XString target)
		{
			if (!node.hasOrderQty()) {
				return false;
			}
			// Once the field is known to be set, formatting of the double is left to the base
			// accessor.
			return super.appendValueTo(node, target);
		}
		@Override public final boolean isFieldSet(final EMSSliceCommand node) {
			return node.hasOrderQty();
		}
	};
	private static final RogField<EMSSliceCommand, Long> _accTickTs = new RogField<EMSSliceCommand, Long>(0, "tickTs", EMSSliceCommand.class, "tickTs", Long.class, null) {
		private static final long serialVersionUID = 1L;

		@Override public final void setValue(final EMSSliceCommand node, final Long value)
		{
			if (value == null) node.clearTickTs();
			else node.setTickTs(value);
		}
		@Override public final Long getValue(final EMSSliceCommand node)
		{
			return node.getTickTs();
		}
		@Override public final boolean appendValueTo(final EMSSliceCommand node, final XString target)
		{
			if (!node.hasTickTs()) {
				return false;
			}
			target.append(node.getTickTs());
			return true;
		}
		@Override public final boolean isFieldSet(final EMSSliceCommand node) {
			return node.hasTickTs();
		}
	};
	private static final RogField<EMSSliceCommand, String> _accOrderID = new RogField<EMSSliceCommand, String>(0, "orderID", EMSSliceCommand.class, "orderID", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override public final void setValue(final EMSSliceCommand node, final String value)
		{
			if (value == null) node.clearOrderID();
			else node.setOrderID(value);
		}
		@Override public final String getValue(final EMSSliceCommand node)
		{
			return node.getOrderID();
		}
		@Override public final boolean appendValueTo(final EMSSliceCommand node, final XString target)
		{
			if (!node.hasOrderID()) {
				return false;
			}
			// Appends the raw XString held by the field, skipping the String conversion; an
			// uninitialized raw value counts as nothing appended.
			XString val = node._fldOrderID.getRawValue();
			if (val != null && val.isInitialized()) {
				target.append(val);
				return true;
			}
			return false;
		}
		@Override public final boolean isFieldSet(final EMSSliceCommand node) {
			return node.hasOrderID();
		}
	};
	private static final RogField<EMSSliceCommand, String> _accSymbol = new RogField<EMSSliceCommand, String>(0, "symbol", EMSSliceCommand.class, "symbol", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override public final void setValue(final EMSSliceCommand node, final String value)
		{
			if (value == null) node.clearSymbol();
			else node.setSymbol(value);
		}
		@Override public final String getValue(final EMSSliceCommand node)
		{
			return node.getSymbol();
		}
		@Override public final boolean appendValueTo(final EMSSliceCommand node, final XString target)
		{
			if (!node.hasSymbol()) {
				return false;
			}
			XString val = node._fldSymbol.getRawValue();
			if (val != null && val.isInitialized()) {
				target.append(val);
				return true;
			}
			return false;
		}
		@Override public final boolean isFieldSet(final EMSSliceCommand node) {
			return node.hasSymbol();
		}
	};
	// Each accessor is registered under two keys, the capitalized and the lower-case name, so
	// "Side" and "side" resolve alike.
	private static final HashMap<String, RogField<EMSSliceCommand, ?>> reflectableFields = new HashMap<String, RogField<EMSSliceCommand, ?>>(7);	

	// constructors
	EMSSliceCommand()
	{
		// Creates a fresh packet with body type -3604579, the same id PacketBody registers, and
		// passes a null uuid.
		this(null, PktFactory.getInstance().createPacket(-3604579));
	}

	EMSSliceCommand(final com.eaio.uuid.UUID uuid, final com.prilavia.pkt.PktPacket xbufContainerPacket)
	{
		// The short values 209 and -110 are the same type id and factory ids declared in
		// @AdmFactoryInfo above.
		super((short) -110, (short) -110, (short) 209, uuid, false);
		this._fldXRogType = _schema.field((short) 1);
		this._fldOrderTs = _schema.field((short) 32007);
		this._fldSide = _schema.variableLengthEnumField((short) 69, Side.class);
		this._fldOrderQty = _schema.field((short) 53);
		this._fldTickTs = _schema.field((short) 32009);
		this._fldOrderID = _schema.field((short) 52);
		this._fldSymbol = _schema.field((short) 70);
		// One long holds a bit per field: xRogType 1, OrderTs 2, Side 4, OrderQty 8, TickTs 16,
		// OrderID 32, Symbol 64.
		this._fieldBitmask = new long[1];
		// From this point on, optimizeFor and setFieldInterest throw IllegalStateException for the
		// whole class.
		_objectInstantiated = true;
		this.varintDesyncLength = new XbufField.VarintDesyncLength();
		// Placed after the fields and varintDesyncLength exist, because it calls setXRogType and
		// registers this node as the container's desyncer, whose desync uses both.
		setContentContainer(xbufContainerPacket);
		setMessageReflector(this);
	}

	// Converts Side to and from int for the schema's enum field, with 0 meaning no value.
	static final XIntAdapter<Side> _adpSide;
	static {
		reflectableFields.put("XRogType", _accXRogType);
		reflectableFields.put("xRogType", _accXRogType);
		reflectableFields.put("OrderTs", _accOrderTs);
		reflectableFields.put("orderTs", _accOrderTs);
		reflectableFields.put("Side", _accSide);
		reflectableFields.put("side", _accSide);
		reflectableFields.put("OrderQty", _accOrderQty);
		reflectableFields.put("orderQty", _accOrderQty);
		reflectableFields.put("TickTs", _accTickTs);
		reflectableFields.put("tickTs", _accTickTs);
		reflectableFields.put("OrderID", _accOrderID);
		reflectableFields.put("orderID", _accOrderID);
		reflectableFields.put("Symbol", _accSymbol);
		reflectableFields.put("symbol", _accSymbol);
		_adpSide = new XIntAdapter<Side>() {
			// 0 is accepted and maps to null; an unknown int also yields null rather than
			// throwing, e.g. adaptTo(null) gives 0 and adaptFrom(0) gives null.
			public final boolean canAdaptFrom(int val) { return val == 0 || Side.hasValue(val); }
			@Override public final Side adaptFrom(int val) { return val == 0 ? null : Side.hasValue(val) ? Side.fromValue(val) : null; }
			@Override public final int adaptTo(Side val) { return val == null ? 0 : val.val; }
			@Override public final Side[] newArray(final int size) {
				// Size 0 returns Side's shared empty array instead of allocating one.
				return size == 0 ? Side.EMPTY_ARRAY : new Side[size];
			}
		};
	};

	// field bitmask information
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	// Null means every field is decoded; otherwise desync skips fields whose bit is 0, and the
	// mask is also handed to the schema in setContentContainer.
	private static long[] _fieldInterestBitmask;
	// Volatile so that a constructor on one thread is seen by optimizeFor or setFieldInterest
	// called on another.
	private static volatile boolean _objectInstantiated;

	// dirty tracking
	private boolean _isDirty;

	// The class-wide policy is applied only to containers that have no schema yet, when
	// setContentContainer configures them; the default is Copy.
	public static final void setDesyncPolicy(XbufDesyncPolicy policy) { _desyncPolicy = policy; }
	public static final XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }

	// Hint bits that may be combined, e.g. 3 sets both; either one makes desync return 0 without
	// decoding, and SPARSE_CONTENT also hands all of sync to the container.
	public static final int SPARSE_CONTENT = 1;
	public static final int SPARSE_INTEREST = 2;

	private static int _optimizationHints;
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

	// Replaces the previous hints instead of adding to them.
	public static final void optimizeFor(int newHints)
	{
		if (_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = newHints;
	}

	// Bit 1 is set unconditionally, so xRogType is always decoded; each listed id sets its field's
	// bit, and ids this message lacks are ignored. Example: ids [69, 52] give 1|4|32 = 37. Each
	// call builds a new mask, discarding the previous one.
	public static final void setFieldInterest(final List<Integer> fieldIds)
	{
		if (_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= 1L;
		if (fieldIds.contains(32007)) _fieldInterestBitmask[0] |= 2L;
		if (fieldIds.contains(69)) _fieldInterestBitmask[0] |= 4L;
		if (fieldIds.contains(53)) _fieldInterestBitmask[0] |= 8L;
		if (fieldIds.contains(32009)) _fieldInterestBitmask[0] |= 16L;
		if (fieldIds.contains(52)) _fieldInterestBitmask[0] |= 32L;
		if (fieldIds.contains(70)) _fieldInterestBitmask[0] |= 64L;
	}

	private final void setContentContainer(final com.prilavia.pkt.PktPacket xbufContainerPacket)
	{
		// Tag 3 links the packet back to this node; the old packet's tag is cleared below before
		// that packet is released.
		xbufContainerPacket.setTag(3, this);
		_container = ((com.prilavia.pkt.types.PktBodyXbufContainer) xbufContainerPacket.getBody()).getContainer();
		// Only a container without a schema is configured here, with this node as desyncer plus
		// the class-wide policy and field interest; a container that already has a schema keeps
		// its settings, and _lateSyncBoundary is left as it was.
		if (_container.getSchema() == null) {
			_container
				.setDesyncer(this)
				.setDesyncPolicy(_desyncPolicy)
				.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}
		// A container that was not filled by decoding gets xRogType stamped with this node's type,
		// so new messages carry their type id.
		if (!_container.getWasDesyncd()) {
			this.setXRogType(this.getType());
		}
		setMessage(3, xbufContainerPacket);
		// The old packet is disposed only after the new one is wired in, and the new one is
		// acquired so this node owns a reference to it.
		if (_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = xbufContainerPacket;
		_packet.acquire();
	}

	private final void clearFieldReferences()
	{
	}

	// Clears all seven fields and sets the dirty flag; deserializeFromRawJson calls it first, so
	// properties absent from the JSON stay unset.
	public final void clearContent()
	{
		this.clearXRogType();
		this.clearOrderTs();
		this.clearSide();
		this.clearOrderQty();
		this.clearTickTs();
		this.clearOrderID();
		this.clearSymbol();
	}

	// Copies the has-value state of the listed fields into their bits. Example: with xRogType,
	// OrderTs and Symbol set and the other listed fields unset, bits 1, 2 and 64 are set and bits
	// 8, 16 and 32 cleared.
	public final void syncFieldBitmask()
	{
		if (this.hasXRogType()) _fieldBitmask[0] |= 1L;
		else _fieldBitmask[0] &= ~1L;
		if (this.hasOrderTs()) _fieldBitmask[0] |= 2L;
		else _fieldBitmask[0] &= ~2L;
		if (this.hasOrderQty()) _fieldBitmask[0] |= 8L;
		else _fieldBitmask[0] &= ~8L;
		if (this.hasTickTs()) _fieldBitmask[0] |= 16L;
		else _fieldBitmask[0] &= ~16L;
		if (this.hasOrderID()) _fieldBitmask[0] |= 32L;
		else _fieldBitmask[0] &= ~32L;
		if (this.hasSymbol()) _fieldBitmask[0] |= 64L;
		else _fieldBitmask[0] &= ~64L;
	}

	// Clears listed fields whose bit is 0. Primitive getters are marked Include.ALWAYS, so JSON
	// carries e.g. OrderTs 0 even when unset, and reading it back would set the field; this step
	// undoes that.
	public final void desyncFieldBitmask()
	{
		if ((_fieldBitmask[0] & 1L) == 0L) this.clearXRogType();
		if ((_fieldBitmask[0] & 2L) == 0L) this.clearOrderTs();
		if ((_fieldBitmask[0] & 8L) == 0L) this.clearOrderQty();
		if ((_fieldBitmask[0] & 16L) == 0L) this.clearTickTs();
		if ((_fieldBitmask[0] & 32L) == 0L) this.clearOrderID();
		if ((_fieldBitmask[0] & 64L) == 0L) this.clearSymbol();
	}

	public final com.prilavia.pkt.PktBuffer getBackingBuffer()
	{
		return _container.getBackingBuffer();
	}

	public final com.prilavia.pkt.PktPacket getPacket()
	{
		return _packet;
	}

	public final com.google.protobuf.Message serializeToProtobuf()
	{
		throw new UnsupportedOperationException();
	}

	// Uses the factory's shared mapper and does not refresh the bitmask first, so
	// "_xFieldBitmask_" carries whatever was last synced; checked exceptions are wrapped in
	// RuntimeException.
	public final String serializeToRawJson()
	{
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try
		{
			MessageFactoryEMS.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		}
		catch (Exception e)
		{
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	// Refreshes the bitmask first, so the JSON says which fields were set and deserializeFromJson
	// can restore exactly those.
	public final String serializeToJson()
	{
		this.syncFieldBitmask();
		return serializeToRawJson();
	}

	public final EMSSliceCommand deserializeFromProtobuf(final com.google.protobuf.Message protoMessage)
	{
		throw new UnsupportedOperationException();
	}

	// Clears content and then lets Jackson update this same instance in place, calling the
	// annotated setters; any exception, including a parse error, is wrapped in RuntimeException.
	public final EMSSliceCommand deserializeFromRawJson(final String json)
	{
		try
		{
			this.clearContent();
			MessageFactoryEMS.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	// Runs the raw read and then applies the bitmask from the JSON, so primitives written only
	// because of Include.ALWAYS end up unset again.
	public final EMSSliceCommand deserializeFromJson(final String json)
	{
		this.deserializeFromRawJson(json);
		this.desyncFieldBitmask();
		return this;
	}

	@Override public final void setAsReadOnly()
	{
		super.setAsReadOnly();
	}	

	// The base class returns the remaining reference count; only when it reaches 0 are the packet
	// released and the bitmask and dirty flag reset. _packet is kept so undispose can reacquire
	// it.
	@Override public int dispose()
	{
		final int count = super.dispose();
		if (count == 0) {
			clearFieldReferences();
			_packet.dispose();
			Arrays.fill(_fieldBitmask, 0L);
			_isDirty = false;
		}
		return count;
	}

	// Undoes the dispose work: re-stamps xRogType on a container that was not filled by decoding,
	// and acquires the retained packet again.
	@Override public void undispose(final com.eaio.uuid.UUID uuid)
	{
		super.undispose(uuid);
		if (!_container.getWasDesyncd()) {
			this.setXRogType(this.getType());
		}
		_packet.acquire();
	}

	// Each static id getter returns the same xbuf id used in createSchema and matched in desync.
	public static final int getXRogTypeFieldId()
	{
		return 1;
	}

	// The only JSON name in lower case; the other six properties use capitalized names.
	@JsonProperty("xRogType")
	public final void setXRogType(final short val)
	{
		// Every setter and lend method checks readOnly first and throws before changing anything.
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	// Include.ALWAYS emits this property even when the field is unset.
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType()
	{
		return _fldXRogType.getValue();
	}

	// The From setters copy from another field object of the same kind, reject null, and set the
	// dirty flag.
	@JsonIgnore
	public final void setXRogTypeFrom(final XbufVariableShortField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	// Returns the live field object; writing through it skips the readOnly check and the dirty
	// flag, so sync may then skip encoding.
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField()
	{
		return _fldXRogType;
	}

	public final boolean hasXRogType()
	{
		return _fldXRogType.hasValue();
	}

	public final void clearXRogType()
	{
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	public static final int getOrderTsFieldId()
	{
		return 32007;
	}

	@JsonProperty("OrderTs")
	public final void setOrderTs(final long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldOrderTs.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("OrderTs")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getOrderTs()
	{
		return _fldOrderTs.getValue();
	}

	@JsonIgnore
	public final void setOrderTsFrom(final XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldOrderTs.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableLongField getOrderTsField()
	{
		return _fldOrderTs;
	}

	public final boolean hasOrderTs()
	{
		return _fldOrderTs.hasValue();
	}

	public final void clearOrderTs()
	{
		_fldOrderTs.clearValue();
		_isDirty = true;
	}

	public static final int getSideFieldId()
	{
		return 69;
	}

	// A null Side clears the field instead of storing a value.
	@JsonProperty("Side")
	public final void setSide(final Side val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			_fldSide.setValue(val);
		} else {
			_fldSide.clearValue();
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void setSideFrom(final XbufVariableEnumField<Side> val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldSide.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableEnumField<Side> getSideField()
	{
		return _fldSide;
	}

	// Returns null when unset, and NON_NULL then leaves Side out of the JSON, so reading that JSON
	// back leaves Side unset.
	@JsonProperty("Side")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Side getSide()
	{
		return _fldSide.hasValue() ? _fldSide.getValue() : null;
	}

	@Override
	public final boolean hasSide()
	{
		return _fldSide.hasValue();
	}

	@Override
	public final void clearSide()
	{
		_fldSide.clearValue();
		_isDirty = true;
	}

	public static final int getOrderQtyFieldId()
	{
		return 53;
	}

	// OrderQty is a primitive double, so "unset" is seen only through hasOrderQty, not through the
	// getter.
	@Override
	@JsonProperty("OrderQty")
	public final void setOrderQty(final double val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldOrderQty.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("OrderQty")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final double getOrderQty()
	{
		return _fldOrderQty.getValue();
	}

	@JsonIgnore
	public final void setOrderQtyFrom(final XbufDoubleField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldOrderQty.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufDoubleField getOrderQtyField()
	{
		return _fldOrderQty;
	}

	@Override
	public final boolean hasOrderQty()
	{
		return _fldOrderQty.hasValue();
	}

	@Override
	public final void clearOrderQty()
	{
		_fldOrderQty.clearValue();
		_isDirty = true;
	}

	public static final int getTickTsFieldId()
	{
		return 32009;
	}

	@Override
	@JsonProperty("TickTs")
	public final void setTickTs(final long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldTickTs.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("TickTs")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getTickTs()
	{
		return _fldTickTs.getValue();
	}

	@JsonIgnore
	public final void setTickTsFrom(final XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldTickTs.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableLongField getTickTsField()
	{
		return _fldTickTs;
	}

	@Override
	public final boolean hasTickTs()
	{
		return _fldTickTs.hasValue();
	}

	@Override
	public final void clearTickTs()
	{
		_fldTickTs.clearValue();
		_isDirty = true;
	}

	public static final int getOrderIDFieldId()
	{
		return 52;
	}

	@Override
	@JsonProperty("OrderID")
	public final void setOrderID(final String val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		// A null String clears the field, so hasOrderID turns false.
		if (val != null) {
			_fldOrderID.setValue(val);
		} else {
			_fldOrderID.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("OrderID")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getOrderID()
	{
		return _fldOrderID.getValue();
	}

	// An uninitialized or null-valued XString clears the field; otherwise the XString must be
	// immutable, and a mutable one is rejected with IllegalArgumentException.
	@Override
	@JsonIgnore
	public final void lendOrderID(final XString val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (!val.isInitialized() || val.isNull()) {
			setOrderID((String) null);
		} else {
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldOrderID.setValue(val);
			_isDirty = true;
		}
	}

	@Override
	@JsonIgnore
	public final void setOrderIDFrom(final long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldOrderID.setValueFrom(val);
		_isDirty = true;
	}

	// Builds a new XString through the caller's factory from the raw value, and returns null when
	// the field has no raw value.
	@Override
	@JsonIgnore
	public final <T extends XString> T getOrderIDTo(final XString.Factory<T> factory)
	{
		final XString val = getOrderIDUnsafe();
		return (T) (val != null ? factory.create(val, false) : null);
	}

	// Unlike lendOrderID, accepts a mutable XString; null, or an XString holding null, clears the
	// field.
	@Override
	@JsonIgnore
	public final void setOrderIDFrom(final XString val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null || val.isNull()) {
			_fldOrderID.clearValue();
		} else {
			_fldOrderID.setValueFrom(val);
		}
		_isDirty = true;
	}

	// Writes the value into the caller's XString instead of returning a new object.
	@Override
	@JsonIgnore
	public final void getOrderIDTo(final XString val)
	{
		_fldOrderID.getValueTo(val);
	}

	// Returns the field's raw XString as getRawValue gives it, the same object appendValueTo uses,
	// rather than a String.
	@Override
	@JsonIgnore
	public final XString getOrderIDUnsafe()
	{
		return _fldOrderID.getRawValue();
	}

	@JsonIgnore
	public final void setOrderIDFrom(final XbufStringField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldOrderID.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getOrderIDField()
	{
		return _fldOrderID;
	}

	@Override
	public final boolean hasOrderID()
	{
		return _fldOrderID.hasValue();
	}

	@Override
	public final void clearOrderID()
	{
		_fldOrderID.clearValue();
		_isDirty = true;
	}

	public static final int getSymbolFieldId()
	{
		return 70;
	}

	// Symbol follows the same null, lend, From and raw-value rules as OrderID above.
	@Override
	@JsonProperty("Symbol")
	public final void setSymbol(final String val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			_fldSymbol.setValue(val);
		} else {
			_fldSymbol.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("Symbol")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getSymbol()
	{
		return _fldSymbol.getValue();
	}

	@Override
	@JsonIgnore
	public final void lendSymbol(final XString val)
	{
		// As with OrderID, a mutable XString is refused here, while setSymbolFrom(XString) accepts
		// one.
		if (readOnly) throw new IllegalStateException("node is read only");
		if (!val.isInitialized() || val.isNull()) {
			setSymbol((String) null);
		} else {
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldSymbol.setValue(val);
			_isDirty = true;
		}
	}

	@Override
	@JsonIgnore
	public final void setSymbolFrom(final long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldSymbol.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getSymbolTo(final XString.Factory<T> factory)
	{
		final XString val = getSymbolUnsafe();
		return (T) (val != null ? factory.create(val, false) : null);
	}

	@Override
	@JsonIgnore
	public final void setSymbolFrom(final XString val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null || val.isNull()) {
			_fldSymbol.clearValue();
		} else {
			_fldSymbol.setValueFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void getSymbolTo(final XString val)
	{
		_fldSymbol.getValueTo(val);
	}

	@Override
	@JsonIgnore
	public final XString getSymbolUnsafe()
	{
		return _fldSymbol.getRawValue();
	}

	@JsonIgnore
	public final void setSymbolFrom(final XbufStringField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldSymbol.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getSymbolField()
	{
		return _fldSymbol;
	}

	@Override
	public final boolean hasSymbol()
	{
		return _fldSymbol.hasValue();
	}

	@Override
	public final void clearSymbol()
	{
		_fldSymbol.clearValue();
		_isDirty = true;
	}

	public final boolean isDirty()
	{
		return _isDirty;
	}

	// Array order fixes each field's index 0 to 6 (ids 1, 32007, 69, 53, 32009, 52, 70). That
	// index must match fieldMapById, fieldMapByName, the index checks in sync and the id order
	// desync expects.
	public final static XbufSchema createSchema()
	{
		XbufField[] fields =
			new XbufField[7];
		fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
		fields[1] = XbufVariableLongField.create((short) 32007, "OrderTs");
		fields[2] = com.prilavia.xbuf.XbufVariableEnumField.create((short) 69, "Side", _adpSide);
		fields[3] = XbufDoubleField.create((short) 53, "OrderQty", false);
		fields[4] = XbufVariableLongField.create((short) 32009, "TickTs");
		fields[5] = XbufStringField.create((short) 52, "OrderID");
		fields[6] = XbufStringField.create((short) 70, "Symbol");
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	// Syncs first so the bytes reflect the latest setter calls, then copies the body buffer's full
	// length.
	public final byte[] serializeToByteArray()
	{
		sync();
		com.prilavia.pkt.PktBuffer backingBuffer = _packet.getBody().getBuffer();
		byte[] bytes = new byte[backingBuffer.getLength()];
		backingBuffer.getTo(0, bytes, 0, bytes.length);
		return bytes;
	}

	public final ByteBuffer serializeToByteBuffer()
	{
		sync();
		com.prilavia.pkt.PktBuffer backingBuffer = _packet.getBody().getBuffer();
		ByteBuffer bb = ByteBuffer.allocate(backingBuffer.getLength());
		backingBuffer.getTo(0, bb, bb.capacity());
		return bb;
	}

	// The caller owns the returned IOBuffer; copy() disposes the one it gets.
	public final IOBuffer serializeToIOBuffer(final boolean direct)
	{
		sync();
		com.prilavia.pkt.PktBuffer backingBuffer = _packet.getBody().getBuffer();
		IOBuffer iob = IOBuffer.create(backingBuffer.getLength(), direct);
		backingBuffer.getTo(0, iob.getBuffer(), backingBuffer.getLength());
		return iob;
	}

	// Acquires the packet before returning it, so the caller holds its own reference to dispose
	// while this node keeps its own.
	public final com.prilavia.pkt.PktPacket serializeToPacket()
	{
		sync();
		_packet.acquire();
		return _packet;
	}

	// Resets the container and decodes into this node's own packet body; the dirty flag is cleared
	// because the fields now match the bytes, and failures are wrapped in RuntimeException.
	public final EMSSliceCommand deserializeFromByteArray(final byte[] serialized)
	{
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(serialized, 0, serialized.length);
			_isDirty = false;
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
		return this;
	}

	public final EMSSliceCommand deserializeFromByteBuffer(final ByteBuffer serialized)
	{
		// mark the buffer so its position can be restored afterwards
		serialized.mark();
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(serialized, serialized.remaining());
			_isDirty = false;
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
		finally {
			// Restores the position marked above, so the caller's buffer is left where it was
			// whether decoding succeeded or failed.
			serialized.reset();
		}
		return this;
	}

	public final EMSSliceCommand deserializeFromPacket(final com.prilavia.pkt.PktPacket source)
	{	
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(source.getBody().getBuffer(), 0, source.getBody().getBuffer().getLength());
			_isDirty = false;
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
		finally {
			// The source packet is disposed in finally, so this call consumes the caller's
			// reference even when decoding throws.
			source.dispose();
		}
		return this;
	}

	public final void sync()
	{
		// With SPARSE_CONTENT set, the container syncs itself, regardless of the dirty flag.
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			_container.sync();
			return;
		}
		if (!_isDirty) return;
		com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
		// syncPrepare returns the write position; each field sync returns its byte count, which
		// advances pos for the next field.
		int pos = _container.syncPrepare();
		try {
			// Returning here still runs the finally block, so syncDone is called and the dirty
			// flag is cleared.
			if (_lateSyncBoundary == Integer.MAX_VALUE) {
				return;
			}
			boolean[] hasValues = _container.getHasValues();
			// Index i is written only when i >= _lateSyncBoundary and its has-value flag is set.
			// Example: with boundary 3, only OrderQty, TickTs, OrderID and Symbol are written, in
			// that order.
			if (0 >= _lateSyncBoundary) {
				if (hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
			}
			if (1 >= _lateSyncBoundary) {
				if (hasValues[_fldOrderTs.index]) pos += _fldOrderTs.sync(buffer, pos);
			}
			if (2 >= _lateSyncBoundary) {
				if (hasValues[_fldSide.index]) pos += _fldSide.sync(buffer, pos);
			}
			if (3 >= _lateSyncBoundary) {
				if (hasValues[_fldOrderQty.index]) pos += _fldOrderQty.sync(buffer, pos);
			}
			if (4 >= _lateSyncBoundary) {
				if (hasValues[_fldTickTs.index]) pos += _fldTickTs.sync(buffer, pos);
			}
			if (5 >= _lateSyncBoundary) {
				if (hasValues[_fldOrderID.index]) pos += _fldOrderID.sync(buffer, pos);
			}
			if (6 >= _lateSyncBoundary) {
				if (hasValues[_fldSymbol.index]) pos += _fldSymbol.sync(buffer, pos);
			}
		} finally {
			_container.syncDone();
			_isDirty = false;
		}
	}

	protected final boolean isPooled()
	{
		return _packet != null && _packet.getPool() != null;
	}

	// Round-trips through a direct IOBuffer so the copy gets its own packet and bytes; serializing
	// syncs this node first, and the base class then copies its copyable fields.
	public final EMSSliceCommand copy()
	{
		IOBuffer b = serializeToIOBuffer(true);
		EMSSliceCommand copy = create();
		copy.deserializeFromByteBuffer(b.getBuffer());
		b.dispose();
		copyCopyableFieldsToCopy(copy);
		return copy;
	}

	// Returns the number of bytes consumed from offset. Each id is checked once, in schema order,
	// and a mismatch means that field is absent. Example: ids 32007 then 70 decode OrderTs, fail
	// the checks for 69, 53, 32009 and 52, then decode Symbol. An id that appears out of this
	// order ends decoding, and the count covers only what was read.
	public final int desync(final com.prilavia.pkt.PktBuffer buffer, final int offset, final boolean copy)
	{
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
		if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;
		int totalbytes = 0;
		final int len = buffer.getLength();
		int fieldId;
		// Stops as soon as the read position reaches the buffer length, so a message holding only
		// some fields ends cleanly.
		if (offset + totalbytes >= len) return totalbytes;
		else {
			fieldId = XbufField.fieldId(buffer, offset + totalbytes, varintDesyncLength);
			if (fieldId == 1) {
				// When the interest mask exists and lacks this field's bit, the bytes are skipped
				// and counted but the field is left unset.
				totalbytes += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0L ? XbufField.skip(buffer, offset + totalbytes, varintDesyncLength) : _fldXRogType.desync(buffer, offset + totalbytes, copy);
				if (offset + totalbytes >= len) return totalbytes;
				fieldId = XbufField.fieldId(buffer, offset + totalbytes, varintDesyncLength);
			}
		}
		if (fieldId == 32007) {
			totalbytes += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0L ? XbufField.skip(buffer, offset + totalbytes, varintDesyncLength) : _fldOrderTs.desync(buffer, offset + totalbytes, copy);
			if (offset + totalbytes >= len) return totalbytes;
			fieldId = XbufField.fieldId(buffer, offset + totalbytes, varintDesyncLength);
		}
		if (fieldId == 69) {
			totalbytes += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0L ? XbufField.skip(buffer, offset + totalbytes, varintDesyncLength) : _fldSide.desync(buffer, offset + totalbytes, copy);
			if (offset + totalbytes >= len) return totalbytes;
			fieldId = XbufField.fieldId(buffer, offset + totalbytes, varintDesyncLength);
		}
		if (fieldId == 53) {
			totalbytes += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8L) == 0L ? XbufField.skip(buffer, offset + totalbytes, varintDesyncLength) : _fldOrderQty.desync(buffer, offset + totalbytes, copy);
			if (offset + totalbytes >= len) return totalbytes;
			fieldId = XbufField.fieldId(buffer, offset + totalbytes, varintDesyncLength);
		}
		if (fieldId == 32009) {
			totalbytes += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16L) == 0L ? XbufField.skip(buffer, offset + totalbytes, varintDesyncLength) : _fldTickTs.desync(buffer, offset + totalbytes, copy);
			if (offset + totalbytes >= len) return totalbytes;
			fieldId = XbufField.fieldId(buffer, offset + totalbytes, varintDesyncLength);
		}
		if (fieldId == 52) {
			totalbytes += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32L) == 0L ? XbufField.skip(buffer, offset + totalbytes, varintDesyncLength) : _fldOrderID.desync(buffer, offset + totalbytes, copy);
			if (offset + totalbytes >= len) return totalbytes;
			fieldId = XbufField.fieldId(buffer, offset + totalbytes, varintDesyncLength);
		}
		if (fieldId == 70) {
			totalbytes += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64L) == 0L ? XbufField.skip(buffer, offset + totalbytes, varintDesyncLength) : _fldSymbol.desync(buffer, offset + totalbytes, copy);
			if (offset + totalbytes >= len) return totalbytes;
			fieldId = XbufField.fieldId(buffer, offset + totalbytes, varintDesyncLength);
		}
		return totalbytes;
	}

	public boolean needsSync()
	{
		return false;
	}

	// field reflection 
	public final boolean fieldExists(final Object relativeRoot, final String fieldnamePath) { 
		if (fieldnamePath == null) throw new IllegalArgumentException("name cannot be null");
		return 
			reflectableFields.containsKey(fieldnamePath) ||
			UtlReflection.hasPath(relativeRoot, fieldnamePath);
	}

	public final boolean isFieldReflectable(final Object relativeRoot, final String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		if (reflectableFields.containsKey(name)) return true;

		// Names outside the accessor map are judged by the return type found on relativeRoot's
		// class: enums, primitives, Date, Currency, String and XString subtypes count as
		// reflectable; arrays and unresolved names do not.
		Class<?> fieldClass = UtlReflection.getUnwrappedReturnType(relativeRoot.getClass(), name);
		if (fieldClass == null || fieldClass.isArray()) return false;
		else if (fieldClass.isEnum() || fieldClass.isPrimitive()) {
			return true;
		} else if (fieldClass == Date.class || fieldClass == Currency.class || fieldClass == String.class) {
			return true;
		} else if (XString.class.isAssignableFrom(fieldClass)) {
			return true;
		}
		return false;
	}

	public final String getFieldValueAsString(final Object relativeRoot, final String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		// A dotted name is split into path components, e.g. "a.b" into ["a", "b"].
		return getFieldValueAsString(relativeRoot, name.split("\\."));
	}

	public final String getFieldValueAsString(final Object relativeRoot, final String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		else if (pathComponents.length == 1) {
			RogField<EMSSliceCommand, ?> acc = reflectableFields.get(pathComponents[0]);
			if (acc != null) {
				Object rv = acc.getValue(this);
				if (rv != null) return rv.toString();
			}
			return null;
		} else {
			// Paths with more than one component are resolved by UtlReflection starting from this
			// node, not from relativeRoot.
			Object rv = UtlReflection.getProperty(this, 0, pathComponents);
			return rv == null ? null : String.valueOf(rv);
		}
	}

	public final XString getFieldValueAsRawString(final Object relativeRoot, final String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(relativeRoot, name.split("\\."));
	}

	public final XString getFieldValueAsRawString(final Object relativeRoot, final String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		else if (pathComponents.length == 1) {
			RogField<EMSSliceCommand, ?> acc = reflectableFields.get(pathComponents[0]);
			if (acc != null) {
				Object rv = acc.getValue(this);
				// Same lookup as getFieldValueAsString, with the text wrapped in a new XString.
				if (rv != null) return XString.create(rv.toString());
			}
			return null;
		} else {
			Object rv = UtlReflection.getProperty(this, 0, pathComponents);
			return rv == null ? null : XString.create(rv.toString());
		}
	}

	public final boolean appendFieldValueTo(final Object relativeRoot, final String name, final XString out) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(relativeRoot, name.split("\\."), out);
	}

	public final boolean appendFieldValueTo(final Object relativeRoot, final String[] pathComponents, final XString out) {
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		else if (pathComponents.length == 1) {
			RogField<EMSSliceCommand, ?> acc = reflectableFields.get(pathComponents[0]);
			// Uses the accessor's appendValueTo, which returns false and appends nothing when the
			// field is unset.
			if (acc != null) return acc.appendValueTo(this, out);
			return false;
		} else {
			Object rv = UtlReflection.getProperty(this, 0, pathComponents);
			if (rv == null) return false;
			out.append(rv.toString());
			return true;
		}
	}

	// StoreObject interface
	public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType()
	{
		return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
	}

	// Returns an acquired packet reference, which the caller must dispose.
	public final com.prilavia.pkt.PktPacket serialize()
	{
		return serializeToPacket();
	}

	// Consumes the record: deserializeFromPacket disposes it.
	public final EMSSliceCommand deserialize(final com.prilavia.pkt.PktPacket record)
	{
		return deserializeFromPacket(record);
	}

	public final com.prilavia.ods.IStoreObject setFieldValue(final int fieldId, final Object value)
	{
		return this;
	}

	// Builds a new ObjectMapper on each call. Its indent setting comes from "nv.indent.json", and
	// dates are written in GMT as yyyyMMdd-HH:mm:ss.SSS. The bitmask is not refreshed here.
	public final String toJsonString(final boolean includeEnvelope, final String envelopeElementName, final String dataElementName)
	{
		final ObjectMapper mapper = new ObjectMapper();
		final boolean indent = XRuntime.getValue("nv.indent.json", false);
		// Auto-detection is off, so only members carrying Jackson annotations appear in the
		// output.
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
		.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
		.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
		.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
		.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
		.configure(SerializationFeature.INDENT_OUTPUT, indent);
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try
		{
			// With the envelope, the output reads {"metadata": <metadata JSON>, "data": <this
			// node>}; a null element name falls back to "metadata" or "data".
			if (includeEnvelope) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(envelopeElementName == null ? "metadata" : envelopeElementName).append("\":");
				sb.append(this.metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(dataElementName == null ? "data" : dataElementName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));	
			}
			mapper.writeValue(baos, this);
			if (includeEnvelope) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));	
			}
			return new String(baos.toByteArray(), "utf-8");
		}
		catch (Exception e)
		{
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	public final String toJsonString()
	{
		return toJsonString(false, null, null);
	}

	// Passes each getter's current value, so an unset Side is visited as null while unset
	// primitives are visited with their getter's value.
	protected final void visitFields(final RogGraphVisitor visitor) {
		this.visitField(visitor, "xRogType", this.getXRogType());
		this.visitField(visitor, "OrderTs", this.getOrderTs());
		this.visitField(visitor, "Side", this.getSide());
		this.visitField(visitor, "OrderQty", this.getOrderQty());
		this.visitField(visitor, "TickTs", this.getTickTs());
		this.visitField(visitor, "OrderID", this.getOrderID());
		this.visitField(visitor, "Symbol", this.getSymbol());
	}

	@Override public final String toString()
	{
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		// Output has the form "<base toString> {XRogType=...,OrderTs=...,...,Symbol=...}", using
		// the getter values.
		builder.append(super.toString()).append(" {");
		builder.append("XRogType=").append(this.getXRogType()).append(",");
		builder.append("OrderTs=").append(this.getOrderTs()).append(",");
		builder.append("Side=").append(this.getSide()).append(",");
		builder.append("OrderQty=").append(this.getOrderQty()).append(",");
		builder.append("TickTs=").append(this.getTickTs()).append(",");
		builder.append("OrderID=").append(this.getOrderID()).append(",");
		builder.append("Symbol=").append(this.getSymbol()).append("}");
		return builder.toString();
	}

	// Packet body type registered under -3604579, the id the no-arg constructor requests from
	// PktFactory.
	public static final class PacketBody extends PktBodyXbufContainer
	{
		private PacketBody(final java.util.Properties configuration, final boolean useSharedContainerBuffer)
		{
			super(-3604579, configuration, useSharedContainerBuffer);
		}

		/**
		 * Always asks the container for a shared buffer; create() passes a null configuration.
		 */
		public static com.prilavia.pkt.PktBody create(final java.util.Properties configuration)
		{
			return new PacketBody(configuration, true);
		}

		public static com.prilavia.pkt.PktBody create()
		{
			return create(null);
		}
	}

	// Maps a field id to its schema index, e.g. 32009 to 4; the capacity is 7 with a maximum load
	// factor of 0.5. Both maps are filled in the static block below, before createSchema can run
	// for any instance.
	private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(7, 0.0, 0.5);
	// Maps a capitalized field name to the same schema index, e.g. "Symbol" to 6.
	private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(7);
	static {
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(32007, 1);
		fieldMapByName.put("OrderTs", 1);
		fieldMapById.put(69, 2);
		fieldMapByName.put("Side", 2);
		fieldMapById.put(53, 3);
		fieldMapByName.put("OrderQty", 3);
		fieldMapById.put(32009, 4);
		fieldMapByName.put("TickTs", 4);
		fieldMapById.put(52, 5);
		fieldMapByName.put("OrderID", 5);
		fieldMapById.put(70, 6);
		fieldMapByName.put("Symbol", 6);
	}

	// Per-instance helper passed to every fieldId and skip call in desync, so nodes never share
	// it.
	private final XbufField.VarintDesyncLength varintDesyncLength;
}
