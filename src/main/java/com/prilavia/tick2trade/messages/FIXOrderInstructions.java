package com.prilavia.tick2trade.messages;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An order instructions record
 **/
@AdmGenerated(encoding = "Xbuf", 
	compatLevel = "3.4.0", 
	admVersion = "nvx-core-all v3.4 (build 373)", 
	date = "12/13/16 1:36 AM", 
	buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@AdmFactoryInfo(factoryClass = com.prilavia.tick2trade.messages.MessageFactoryCommon.class, vfid = -101, ofid = -101, typeId = 81)
@JsonPropertyOrder({"DiscretionOffsetValue", "EffectiveTime", "ExpireTime", "SettlType", "SettlDate", "HandlInst", "MaxFloor", "MinQty", "TimeInForce", "ParticipationRate", "SettlCurrency", "ExecInst", "OrderRestrictions", "TargetStrategy", "TargetStrategyParameters", "ClOrdLinkID"})
public final class FIXOrderInstructions implements IXbufDesyncer, UtlPool.Item<FIXOrderInstructions>, IFIXOrderInstructions {

	// This is a single shared zero-length array, so callers must not rely on getting a fresh
	// instance.
	public static final FIXOrderInstructions[] EMPTY_ARRAY = new FIXOrderInstructions[0];

	private XbufFieldContainer _container;
	private int _lateSyncBoundary;

	private final XbufVariableShortField _fldXRogType;
	private final XbufDoubleField _fldDiscretionOffsetValue;
	private final XbufVariableDateField _fldEffectiveTime;
	private final XbufVariableDateField _fldExpireTime;
	private final XbufVariableEnumField<SettlType> _fldSettlType;
	private final XbufVariableDateField _fldSettlDate;
	private final XbufVariableEnumField<HandlingInstructions> _fldHandlInst;
	private final XbufDoubleField _fldMaxFloor;
	private final XbufDoubleField _fldMinQty;
	private final XbufVariableEnumField<TimeInForce> _fldTimeInForce;
	private final XbufDoubleField _fldParticipationRate;
	private final XbufStringField _fldSettlCurrency;
	private final XbufStringField _fldExecInst;
	private final XbufVariableEnumListField<OrderRestriction> _fldOrderRestrictions;
	private final XbufStringField _fldTargetStrategy;
	private final XbufStringField _fldTargetStrategyParameters;
	private final XbufStringField _fldClOrdLinkID;
	
	// Instance initializers run in textual order before the constructor body. The schema therefore
	// exists when the constructor looks up fields, and the static maps it needs are already filled
	// by the static block. Each instance gets its own schema and its own field objects.
	private final XbufSchema _schema = createSchema(); 

	// An int code of 0 stands for "no value" in both directions: null encodes as 0 and 0 decodes
	// to null. A non-zero code the enum does not know also decodes to null, but canAdaptFrom
	// reports false for it.
	static final XIntAdapter<SettlType> _adpSettlType = new XIntAdapter<SettlType>() {
		public final boolean canAdaptFrom(int from) { return 0 == from ? true : SettlType.hasValue(from); }
		@Override public final SettlType adaptFrom(int from) { return 0 == from ? null : SettlType.hasValue(from) ? SettlType.fromValue(from) : null; }
		@Override public final int adaptTo(SettlType to) { return null == to ? 0 : to.val; }
		// A zero size returns the enum's shared empty array instead of allocating a new one.
		@Override public final SettlType[] newArray(int size) { return size == 0 ? SettlType.EMPTY_ARRAY : new SettlType[size]; }
	};
	static final XIntAdapter<HandlingInstructions> _adpHandlInst = new XIntAdapter<HandlingInstructions>() {
		public final boolean canAdaptFrom(int from) { return 0 == from ? true : HandlingInstructions.hasValue(from); }
		@Override public final HandlingInstructions adaptFrom(int from) { return 0 == from ? null : HandlingInstructions.hasValue(from) ? HandlingInstructions.fromValue(from) : null; }
		@Override public final int adaptTo(HandlingInstructions to) { return null == to ? 0 : to.val; }
		@Override public final HandlingInstructions[] newArray(int size) { return size == 0 ? HandlingInstructions.EMPTY_ARRAY : new HandlingInstructions[size]; }
	};
	static final XIntAdapter<TimeInForce> _adpTimeInForce = new XIntAdapter<TimeInForce>() {
		public final boolean canAdaptFrom(int from) { return 0 == from ? true : TimeInForce.hasValue(from); }
		@Override public final TimeInForce adaptFrom(int from) { return 0 == from ? null : TimeInForce.hasValue(from) ? TimeInForce.fromValue(from) : null; }
		@Override public final int adaptTo(TimeInForce to) { return null == to ? 0 : to.val; }
		@Override public final TimeInForce[] newArray(int size) { return size == 0 ? TimeInForce.EMPTY_ARRAY : new TimeInForce[size]; }
	};
	static final XIntAdapter<OrderRestriction> _adpOrderRestrictions = new XIntAdapter<OrderRestriction>() {
		public final boolean canAdaptFrom(int from) { return 0 == from ? true : OrderRestriction.hasValue(from); }
		@Override public final OrderRestriction adaptFrom(int from) { return 0 == from ? null : OrderRestriction.hasValue(from) ? OrderRestriction.fromValue(from) : null; }
		@Override public final int adaptTo(OrderRestriction to) { return null == to ? 0 : to.val; }
		@Override public final OrderRestriction[] newArray(int size) { return size == 0 ? OrderRestriction.EMPTY_ARRAY : new OrderRestriction[size]; }
	};

	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	// This stays null until setFieldInterest runs, and null means interest in every field. The
	// first array element holds bits for all 17 fields.
	private static long[] _fieldInterestBitmask;
	// This flag is set by every constructor and never cleared. It closes setFieldInterest and
	// optimizeFor for the rest of the class's life in this class loader.
	private static volatile boolean _objectInstantiated;

	private boolean _isDirty;

	public static final int SPARSE_CONTENT = 1;
	public static final int SPARSE_INTEREST = 2;

	private static int _optimizationHints = 0;
	// The createFrom and deserialize overloads without a policy pass Copy explicitly instead of
	// reading this value.
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    private static final Factory _factory = new Factory();
    // The pool is created with threaded set to true. Instances come only from Factory.createItem,
    // which runs the public constructor.
    private static final UtlPool<FIXOrderInstructions> _entityPool = UtlPool.create(
            "xbuf.entity",
            "FIXOrderInstructionsXbufEntity.101.81",
            _factory,
            UtlPool.Params.create().setThreaded(true)
    );

	private final UtlReferenceTracker _refTracker;
	private final AtomicInteger _ownershipCount;
	private UtlPool<FIXOrderInstructions> _pool;

	{ 
		// A reference tracker is created only when tracking is enabled for this class. Every later
		// use also checks TYPE_TRACKING_ENABLED and null.
		_refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
		_ownershipCount = new AtomicInteger(0); 
	} 
	private boolean readOnly;

	// maps field ids and field names to their index in the schema
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(17, 0.0, 0.5);
	// The map is sized for the 17 schema fields.
	private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(17);
	private final XbufField.VarintDesyncLength varintDesyncLength;

	static {
		// The index stored here must equal the field's position in createSchema's array and its
		// bit position in both bitmasks. For example, id 544 maps to index 13, bit 8192. All three
		// places must change together.
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(404, 1);
		fieldMapByName.put("DiscretionOffsetValue", 1);
		fieldMapById.put(183, 2);
		fieldMapByName.put("EffectiveTime", 2);
		fieldMapById.put(141, 3);
		fieldMapByName.put("ExpireTime", 3);
		fieldMapById.put(78, 4);
		fieldMapByName.put("SettlType", 4);
		fieldMapById.put(79, 5);
		fieldMapByName.put("SettlDate", 5);
		fieldMapById.put(36, 6);
		fieldMapByName.put("HandlInst", 6);
		fieldMapById.put(126, 7);
		fieldMapByName.put("MaxFloor", 7);
		fieldMapById.put(125, 8);
		fieldMapByName.put("MinQty", 8);
		fieldMapById.put(74, 9);
		fieldMapByName.put("TimeInForce", 9);
		fieldMapById.put(864, 10);
		fieldMapByName.put("ParticipationRate", 10);
		fieldMapById.put(135, 11);
		fieldMapByName.put("SettlCurrency", 11);
		fieldMapById.put(33, 12);
		fieldMapByName.put("ExecInst", 12);
		fieldMapById.put(544, 13);
		fieldMapByName.put("OrderRestrictions", 13);
		fieldMapById.put(862, 14);
		fieldMapByName.put("TargetStrategy", 14);
		fieldMapById.put(863, 15);
		fieldMapByName.put("TargetStrategyParameters", 15);
		fieldMapById.put(598, 16);
		fieldMapByName.put("ClOrdLinkID", 16);
	}
	
	/**
	 * Constructor.
	 */
	public FIXOrderInstructions() {
	
		// initialize the fields
		_fldXRogType = (XbufVariableShortField)(XbufField)_schema.field((short)1);
		_fldDiscretionOffsetValue = (XbufDoubleField)(XbufField)_schema.field((short)404);
		_fldEffectiveTime = (XbufVariableDateField)(XbufField)_schema.field((short)183);
		_fldExpireTime = (XbufVariableDateField)(XbufField)_schema.field((short)141);
		_fldSettlType = _schema.variableLengthEnumField((short)78, SettlType.class);
		_fldSettlDate = (XbufVariableDateField)(XbufField)_schema.field((short)79);
		_fldHandlInst = _schema.variableLengthEnumField((short)36, HandlingInstructions.class);
		_fldMaxFloor = (XbufDoubleField)(XbufField)_schema.field((short)126);
		_fldMinQty = (XbufDoubleField)(XbufField)_schema.field((short)125);
		_fldTimeInForce = _schema.variableLengthEnumField((short)74, TimeInForce.class);
		_fldParticipationRate = (XbufDoubleField)(XbufField)_schema.field((short)864);
		_fldSettlCurrency = (XbufStringField)(XbufField)_schema.field((short)135);
		_fldExecInst = (XbufStringField)(XbufField)_schema.field((short)33);
		_fldOrderRestrictions = _schema.variableLengthEnumListField((short)544, OrderRestriction.class);
		_fldTargetStrategy = (XbufStringField)(XbufField)_schema.field((short)862);
		_fldTargetStrategyParameters = (XbufStringField)(XbufField)_schema.field((short)863);
		_fldClOrdLinkID = (XbufStringField)(XbufField)_schema.field((short)598);

		// setup the field bitmask
		_fieldBitmask = new long[1];

		// This is set before the container is built. Any failure after this point still locks
		// field interest and optimization hints.
		_objectInstantiated = true;

		varintDesyncLength = new XbufField.VarintDesyncLength();
	
		// create the container and its backing buffer
		_container = XbufFieldContainer.create(PktBuffer.create(null, 256, true))
			.setDesyncer(this)
			.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		// The boundary is read once here, and sync compares every field index against it.
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}

	/**
	 * Creates a new instance
	 * @return a new instance
	 */
	public static FIXOrderInstructions create() {
		// The pooled instance's ownership count is reset to 1. The caller owns that single
		// reference and must call dispose to return the instance to the pool.
		return _entityPool.get(null).undispose();
	}

	/**
	 * Creates a new instance from the specified byte array buffer
	 * @param serializedXbufContainer the buffer containing the xbuf container
	 * @param desyncPolicy the deserialization desync policy to use
	 * @return a new instance
	 */
	public static FIXOrderInstructions createFromSerializedXbufContainer(byte[] serializedXbufContainer, XbufDesyncPolicy desyncPolicy) {
		final FIXOrderInstructions entity = FIXOrderInstructions.create();
	
		// set the backing buffer and deserialize
		entity._container.getBackingBuffer().putFrom(0, serializedXbufContainer, 0, serializedXbufContainer.length);
		// Desync leaves the dirty flag as it was when the instance came from the pool.
		entity._container.desync(desyncPolicy);
		return entity;
	}
	
	/**
	 * Creates a new instance from the specified byte array buffer
	 * @param serializedXbufContainer the buffer containing the xbuf container
	 * @return a new instance
	 */
	public static FIXOrderInstructions createFromSerializedXbufContainer(byte[] serializedXbufContainer) {
		return createFromSerializedXbufContainer(serializedXbufContainer, XbufDesyncPolicy.Copy);
	}
	
	/**
	 * Creates a new instance from the specified byte array buffer
	 * @param serializedXbufContainer the buffer containing the xbuf container
	 * @param desyncPolicy the deserialization desync policy to use
	 * @return a new instance
	 */
	public static FIXOrderInstructions createFrom(byte[] serializedXbufContainer, XbufDesyncPolicy desyncPolicy) {
		return createFromSerializedXbufContainer(serializedXbufContainer, desyncPolicy);
	}
	
	/**
	 * Creates a new instance from the specified byte array buffer
	 * @param serializedXbufContainer the buffer containing the xbuf container
	 * @return a new instance
	 */
	public static FIXOrderInstructions createFrom(byte[] serializedXbufContainer) {
		return createFromSerializedXbufContainer(serializedXbufContainer);
	}

	/**
	 * Sets the global deserialization desync policy for all created xbuf entities.
	 * By default, the policy is set to XbufDesyncPolicy.Copy.
	 * 
	 * @param val the desync policy
	 */
	public final static void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}
	
	/**
	 * Gets the global deserialization desync policy for all created xbuf entities.
	 * 
	 * See {@link #setDesyncPolicy} for more information on desync policies
	 * 
	 * @return the desync policy
	 */
	public final static XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	/**
	 * Sets the global field interests. This must be done prior to instantiating
	 * any object of this class. 
	 *
	 * @param fieldIds list of field IDs to show interest in 
	 */
	public static final void setFieldInterest(List<Integer> fieldIds) {
		// Every constructor sets _objectInstantiated. Each instance hands this mask to its schema
		// when it is built, so a later change could not reach instances that already exist.
		if(_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		// An empty or unmatched id list still yields a mask with only bit 1 set. That means only
		// XRogType is decoded and every other field is skipped.
		_fieldInterestBitmask = new long[1];

		// Bit n stands for the field at schema index n. For example, ParticipationRate (id 864)
		// sits at index 10, so its bit is 1 << 10 = 1024. XRogType's bit (index 0) is set
		// unconditionally. Each call builds a fresh mask, so it replaces any earlier selection
		// instead of adding to it.
		_fieldInterestBitmask[0] |= 1l;
		if(fieldIds.contains(404)) {
			_fieldInterestBitmask[0] |= 2l;
		}
		if(fieldIds.contains(183)) {
			_fieldInterestBitmask[0] |= 4l;
		}
		if(fieldIds.contains(141)) {
			_fieldInterestBitmask[0] |= 8l;
		}
		if(fieldIds.contains(78)) {
			_fieldInterestBitmask[0] |= 16l;
		}
		if(fieldIds.contains(79)) {
			_fieldInterestBitmask[0] |= 32l;
		}
		if(fieldIds.contains(36)) {
			_fieldInterestBitmask[0] |= 64l;
		}
		if(fieldIds.contains(126)) {
			_fieldInterestBitmask[0] |= 128l;
		}
		if(fieldIds.contains(125)) {
			_fieldInterestBitmask[0] |= 256l;
		}
		if(fieldIds.contains(74)) {
			_fieldInterestBitmask[0] |= 512l;
		}
		if(fieldIds.contains(864)) {
			_fieldInterestBitmask[0] |= 1024l;
		}
		if(fieldIds.contains(135)) {
			_fieldInterestBitmask[0] |= 2048l;
		}
		if(fieldIds.contains(33)) {
			_fieldInterestBitmask[0] |= 4096l;
		}
		if(fieldIds.contains(544)) {
			_fieldInterestBitmask[0] |= 8192l;
		}
		if(fieldIds.contains(862)) {
			_fieldInterestBitmask[0] |= 16384l;
		}
		if(fieldIds.contains(863)) {
			_fieldInterestBitmask[0] |= 32768l;
		}
		if(fieldIds.contains(598)) {
			_fieldInterestBitmask[0] |= 65536l;
		}
	}

	/**
	 * Clears field references for object fields.
	 */
	private final void clearFieldReferences() { 
	}

	/**
	 * Clears this object's content without affecting its reference count
	 */
	public final void clearContent() {
		clearXRogType();
		clearDiscretionOffsetValue();
		clearEffectiveTime();
		clearExpireTime();
		clearSettlType();
		clearSettlDate();
		clearHandlInst();
		clearMaxFloor();
		clearMinQty();
		clearTimeInForce();
		clearParticipationRate();
		clearSettlCurrency();
		clearExecInst();
		clearOrderRestrictions();
		clearTargetStrategy();
		clearTargetStrategyParameters();
		clearClOrdLinkID();
	}
	
	public final void syncFieldBitmask() {
		// Each presence bit uses the schema index position, for example bit 2 for
		// DiscretionOffsetValue at index 1. SettlType, HandlInst, TimeInForce and
		// OrderRestrictions (bits 16, 64, 512, 8192) have no entry here, so their bits are left as
		// they are.
		if(hasXRogType()) {
			_fieldBitmask[0] |= 1l;
		}
		else {
			_fieldBitmask[0] &= ~1l;
		}
		if(hasDiscretionOffsetValue()) {
			_fieldBitmask[0] |= 2l;
		}
		else {
			_fieldBitmask[0] &= ~2l;
		}
		if(hasEffectiveTime()) {
			_fieldBitmask[0] |= 4l;
		}
		else {
			_fieldBitmask[0] &= ~4l;
		}
		if(hasExpireTime()) {
			_fieldBitmask[0] |= 8l;
		}
		else {
			_fieldBitmask[0] &= ~8l;
		}
		if(hasSettlDate()) {
			_fieldBitmask[0] |= 32l;
		}
		else {
			_fieldBitmask[0] &= ~32l;
		}
		if(hasMaxFloor()) {
			_fieldBitmask[0] |= 128l;
		}
		else {
			_fieldBitmask[0] &= ~128l;
		}
		if(hasMinQty()) {
			_fieldBitmask[0] |= 256l;
		}
		else {
			_fieldBitmask[0] &= ~256l;
		}
		if(hasParticipationRate()) {
			_fieldBitmask[0] |= 1024l;
		}
		else {
			_fieldBitmask[0] &= ~1024l;
		}
		if(hasSettlCurrency()) {
			_fieldBitmask[0] |= 2048l;
		}
		else {
			_fieldBitmask[0] &= ~2048l;
		}
		if(hasExecInst()) {
			_fieldBitmask[0] |= 4096l;
		}
		else {
			_fieldBitmask[0] &= ~4096l;
		}
		if(hasTargetStrategy()) {
			_fieldBitmask[0] |= 16384l;
		}
		else {
			_fieldBitmask[0] &= ~16384l;
		}
		if(hasTargetStrategyParameters()) {
			_fieldBitmask[0] |= 32768l;
		}
		else {
			_fieldBitmask[0] &= ~32768l;
		}
		if(hasClOrdLinkID()) {
			_fieldBitmask[0] |= 65536l;
		}
		else {
			_fieldBitmask[0] &= ~65536l;
		}
	}

	/**
	 * Desyncs the field bitmask
	 */
	public final void desyncFieldBitmask() {
		// Fields whose bit is clear are cleared, and fields whose bit is set keep their current
		// value. The enum and enum-list fields are not consulted here, so this method never clears
		// them.
		if((_fieldBitmask[0] & 1l) == 0) {
			clearXRogType();
		}
		if((_fieldBitmask[0] & 2l) == 0) {
			clearDiscretionOffsetValue();
		}
		if((_fieldBitmask[0] & 4l) == 0) {
			clearEffectiveTime();
		}
		if((_fieldBitmask[0] & 8l) == 0) {
			clearExpireTime();
		}
		if((_fieldBitmask[0] & 32l) == 0) {
			clearSettlDate();
		}
		if((_fieldBitmask[0] & 128l) == 0) {
			clearMaxFloor();
		}
		if((_fieldBitmask[0] & 256l) == 0) {
			clearMinQty();
		}
		if((_fieldBitmask[0] & 1024l) == 0) {
			clearParticipationRate();
		}
		if((_fieldBitmask[0] & 2048l) == 0) {
			clearSettlCurrency();
		}
		if((_fieldBitmask[0] & 4096l) == 0) {
			clearExecInst();
		}
		if((_fieldBitmask[0] & 16384l) == 0) {
			clearTargetStrategy();
		}
		if((_fieldBitmask[0] & 32768l) == 0) {
			clearTargetStrategyParameters();
		}
		if((_fieldBitmask[0] & 65536l) == 0) {
			clearClOrdLinkID();
		}
	}
	
	/**
	 * Returns this object's buffer. 
	 * <p><i>Result undetermined if object is dirty.</i></p>
	 * @return this object's buffer
	 */
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}
	
	/**
	 * Specifies optimization hints. This must be done prior to instantiating
	 * any object of this class.
	 * 
	 * SPARSE_CONTENT - sync() syncs the container directly and desync does not desync any field content.
	 * 
	 * SPARSE_INTEREST - desync does not desync any field content.
	 * 
	 * @param val the optimization value
	 */
	public final static void optimizeFor(int val) {
		// This is the same one-shot rule as setFieldInterest: hints can only be set before any
		// instance is built. The hints are static and are read on every sync and desync.
		if(_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	/**
	 * Switch this node as read only. Once a node is marked as read only it cannot be
	 * unmarked (i.e. set to false later on).
	 */
	public final void setAsReadOnly() {
		// init() is the only place that clears this flag again.
		this.readOnly = true;
	}

	/**
	 * Gets a flag to indicate if the content of this node is read only.
	 * @return true if the node content is read only; false otherwise
	 */
	public final boolean getIsReadOnly() {
		return this.readOnly;
	}

	public static final int getXRogTypeFieldId() {
		return 1;
	}

	/**
	 * XRogType
	 * @param val value to set
	 */
	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		// Setting a value marks the entity dirty, so the next sync rewrites the backing buffer.
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	/**
	 * XRogType
	 * @return the value
	 */
	@JsonProperty("xRogType")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	/**
	 * XRogType
	 * @param val the field to copy the value from
	 */
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");			
	
		// check val
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * XRogType
	 * @return the field instance
	 */
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}
	
	/**
	 * XRogType
	 * @return true if this field or field submessage has validly-encoded value; false otherwise
	 */
	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	/**
	 * XRogType
	 */
	public final void clearXRogType() {
		_fldXRogType.clearValue(); 
		_isDirty = true;
	}

	public static final int getDiscretionOffsetValueFieldId() {
		return 404;
	}

	/**
	 * DiscretionOffsetValue
	 * @param val value to set
	 */
	@Override
	@JsonProperty("DiscretionOffsetValue")
	public final void setDiscretionOffsetValue(double val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		_fldDiscretionOffsetValue.setValue(val);
		_isDirty = true;
	}

	/**
	 * DiscretionOffsetValue
	 * @return the value
	 */
	@Override
	@JsonProperty("DiscretionOffsetValue")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final double getDiscretionOffsetValue() {
		return _fldDiscretionOffsetValue.getValue();
	}

	/**
	 * DiscretionOffsetValue
	 * @param val the field to copy the value from
	 */
	@JsonIgnore
	public final void setDiscretionOffsetValueFrom(XbufDoubleField val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");			
	
		// check val
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		
		_fldDiscretionOffsetValue.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * DiscretionOffsetValue
	 * @return the field instance
	 */
	@JsonIgnore
	public final XbufDoubleField getDiscretionOffsetValueField() {
		return _fldDiscretionOffsetValue;
	}
	
	/**
	 * DiscretionOffsetValue
	 * @return true if this field or field submessage has validly-encoded value; false otherwise
	 */
	@Override
	public final boolean hasDiscretionOffsetValue() {
		return _fldDiscretionOffsetValue.hasValue();
	}

	/**
	 * DiscretionOffsetValue
	 */
	@Override
	public final void clearDiscretionOffsetValue() {
		_fldDiscretionOffsetValue.clearValue(); 
		_isDirty = true;
	}

	public static final int getEffectiveTimeFieldId() {
		return 183;
	}

	/**
	 * EffectiveTime
	 * @param val value to set
	 */
	@Override
	@JsonProperty("EffectiveTime")
	public final void setEffectiveTime(Date val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		// A null date clears the field instead of storing it. A date before the epoch is stored.
		// The entity is marked dirty either way.
		if(val != null) {
			_fldEffectiveTime.setValue(val);
		} else {
			_fldEffectiveTime.clearValue();
		}

		_isDirty = true;
	}

	/**
	 * EffectiveTime
	 * @return the value
	 */
	@Override
	@JsonProperty("EffectiveTime")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final Date getEffectiveTime() {
		return _fldEffectiveTime.getValue();
	}

	/**
	 * EffectiveTime
	 * @param val value to set
	 */
	@Override
	@JsonIgnore
	public final void setEffectiveTimeAsTimestamp(long val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		// A negative timestamp clears the field. Zero is a stored value.
		if(val >= 0) {
			_fldEffectiveTime.setValueAsTimestamp(val);
		} else {
			_fldEffectiveTime.clearValue();
		}

		_isDirty = true;
	}

	/**
	 * EffectiveTime
	 * @return the value
	 */
	@Override
	@JsonIgnore
	public final long getEffectiveTimeAsTimestamp() {
		return _fldEffectiveTime.getValueAsTimestamp();
	}

	/**
	 * EffectiveTime
	 * @param val the field to copy the value from
	 */
	@JsonIgnore
	public final void setEffectiveTimeFrom(XbufVariableDateField val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");			
	
		// check val
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		
		_fldEffectiveTime.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * EffectiveTime
	 * @return the field instance
	 */
	@JsonIgnore
	public final XbufVariableDateField getEffectiveTimeField() {
		return _fldEffectiveTime;
	}
	
	/**
	 * EffectiveTime
	 * @return true if this field or field submessage has validly-encoded value; false otherwise
	 */
	@Override
	public final boolean hasEffectiveTime() {
		return _fldEffectiveTime.hasValue();
	}

	/**
	 * EffectiveTime
	 */
	@Override
	public final void clearEffectiveTime() {
		_fldEffectiveTime.clearValue(); 
		_isDirty = true;
	}

	public static final int getExpireTimeFieldId() {
		return 141;
	}

	/**
	 * ExpireTime
	 * @param val value to set
	 */
	@Override
	@JsonProperty("ExpireTime")
	public final void setExpireTime(Date val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		// A null date clears the field, the same rule as EffectiveTime.
		if(val != null) {
			_fldExpireTime.setValue(val);
		} else {
			_fldExpireTime.clearValue();
		}

		_isDirty = true;
	}

	/**
	 * ExpireTime
	 * @return the value
	 */
	@Override
	@JsonProperty("ExpireTime")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final Date getExpireTime() {
		return _fldExpireTime.getValue();
	}

	/**
	 * ExpireTime
	 * @param val value to set
	 */
	@Override
	@JsonIgnore
	public final void setExpireTimeAsTimestamp(long val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		if(val >= 0) {
			_fldExpireTime.setValueAsTimestamp(val);
		} else {
			_fldExpireTime.clearValue();
		}

		_isDirty = true;
	}

	/**
	 * ExpireTime
	 * @return the value
	 */
	@Override
	@JsonIgnore
	public final long getExpireTimeAsTimestamp() {
		return _fldExpireTime.getValueAsTimestamp();
	}

	/**
	 * ExpireTime
	 * @param val the field to copy the value from
	 */
	@JsonIgnore
	public final void setExpireTimeFrom(XbufVariableDateField val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");			
	
		// check val
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		
		_fldExpireTime.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * ExpireTime
	 * @return the field instance
	 */
	@JsonIgnore
	public final XbufVariableDateField getExpireTimeField() {
		return _fldExpireTime;
	}
	
	/**
	 * ExpireTime
	 * @return true if this field or field submessage has validly-encoded value; false otherwise
	 */
	@Override
	public final boolean hasExpireTime() {
		return _fldExpireTime.hasValue();
	}

	/**
	 * ExpireTime
	 */
	@Override
	public final void clearExpireTime() {
		_fldExpireTime.clearValue(); 
		_isDirty = true;
	}

	public static final int getSettlTypeFieldId() {
		return 78;
	}

	/**
	 * SettlType
	 * @param val value to set
	 */
	@Override
	@JsonProperty("SettlType")
	public final void setSettlType(SettlType val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		// Null clears the field, so a later getSettlType returns null and hasSettlType returns
		// false.
		if(val != null) {
			_fldSettlType.setValue(val);
		} else {
			_fldSettlType.clearValue();
		}

		_isDirty = true;
	}

	/**
	 * SettlType
	 * @param val the field to copy the value from
	 */
	@JsonIgnore
	public final void setSettlTypeFrom(XbufVariableEnumField<SettlType> val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");			
	
		// check val
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		
		_fldSettlType.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * SettlType
	 * @return the field instance
	 */
	@JsonIgnore
	public final XbufVariableEnumField<SettlType> getSettlTypeField() {
		return _fldSettlType;
	}

	/**
	 * SettlType
	 * @return the value
	 */
	@Override
	@JsonProperty("SettlType")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final SettlType getSettlType() {
		// An absent value is returned as null, not as an adapter-decoded default.
		return _fldSettlType.hasValue() ? _fldSettlType.getValue() : null;
	}

	/**
	 * SettlType
	 * @return true if this field or field submessage has validly-encoded value; false otherwise
	 */
	@Override
	public final boolean hasSettlType() {
		return _fldSettlType.hasValue();
	}

	/**
	 * SettlType
	 */
	@Override
	public final void clearSettlType() {
		_fldSettlType.clearValue(); 
		_isDirty = true;
	}

	public static final int getSettlDateFieldId() {
		return 79;
	}

	/**
	 * SettlDate
	 * @param val value to set
	 */
	@Override
	@JsonProperty("SettlDate")
	public final void setSettlDate(Date val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		// A null date clears the field, the same rule as EffectiveTime.
		if(val != null) {
			_fldSettlDate.setValue(val);
		} else {
			_fldSettlDate.clearValue();
		}

		_isDirty = true;
	}

	/**
	 * SettlDate
	 * @return the value
	 */
	@Override
	@JsonProperty("SettlDate")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final Date getSettlDate() {
		return _fldSettlDate.getValue();
	}

	/**
	 * SettlDate
	 * @param val value to set
	 */
	@Override
	@JsonIgnore
	public final void setSettlDateAsTimestamp(long val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		if(val >= 0) {
			_fldSettlDate.setValueAsTimestamp(val);
		} else {
			_fldSettlDate.clearValue();
		}

		_isDirty = true;
	}

	/**
	 * SettlDate
	 * @return the value
	 */
	@Override
	@JsonIgnore
	public final long getSettlDateAsTimestamp() {
		return _fldSettlDate.getValueAsTimestamp();
	}

	/**
	 * SettlDate
	 * @param val the field to copy the value from
	 */
	@JsonIgnore
	public final void setSettlDateFrom(XbufVariableDateField val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");			
	
		// check val
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		
		_fldSettlDate.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * SettlDate
	 * @return the field instance
	 */
	@JsonIgnore
	public final XbufVariableDateField getSettlDateField() {
		return _fldSettlDate;
	}
	
	/**
	 * SettlDate
	 * @return true if this field or field submessage has validly-encoded value; false otherwise
	 */
	@Override
	public final boolean hasSettlDate() {
		return _fldSettlDate.hasValue();
	}

	/**
	 * SettlDate
	 */
	@Override
	public final void clearSettlDate() {
		_fldSettlDate.clearValue(); 
		_isDirty = true;
	}

	public static final int getHandlInstFieldId() {
		return 36;
	}

	/**
	 * HandlInst
	 * @param val value to set
	 */
	@Override
	@JsonProperty("HandlInst")
	public final void setHandlInst(HandlingInstructions val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		if(val != null) {
			_fldHandlInst.setValue(val);
		} else {
			_fldHandlInst.clearValue();
		}

		_isDirty = true;
	}

	/**
	 * HandlInst
	 * @param val the field to copy the value from
	 */
	@JsonIgnore
	public final void setHandlInstFrom(XbufVariableEnumField<HandlingInstructions> val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");			
	
		// check val
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		
		_fldHandlInst.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * HandlInst
	 * @return the field instance
	 */
	@JsonIgnore
	public final XbufVariableEnumField<HandlingInstructions> getHandlInstField() {
		return _fldHandlInst;
	}

	/**
	 * HandlInst
	 * @return the value
	 */
	@Override
	@JsonProperty("HandlInst")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final HandlingInstructions getHandlInst() {
		return _fldHandlInst.hasValue() ? _fldHandlInst.getValue() : null;
	}

	/**
	 * HandlInst
	 * @return true if this field or field submessage has validly-encoded value; false otherwise
	 */
	@Override
	public final boolean hasHandlInst() {
		return _fldHandlInst.hasValue();
	}

	/**
	 * HandlInst
	 */
	@Override
	public final void clearHandlInst() {
		_fldHandlInst.clearValue(); 
		_isDirty = true;
	}

	public static final int getMaxFloorFieldId() {
		return 126;
	}

	/**
	 * MaxFloor
	 * @param val value to set
	 */
	@Override
	@JsonProperty("MaxFloor")
	public final void setMaxFloor(double val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		_fldMaxFloor.setValue(val);
		_isDirty = true;
	}

	/**
	 * MaxFloor
	 * @return the value
	 */
	@Override
	@JsonProperty("MaxFloor")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final double getMaxFloor() {
		return _fldMaxFloor.getValue();
	}

	/**
	 * MaxFloor
	 * @param val the field to copy the value from
	 */
	@JsonIgnore
	public final void setMaxFloorFrom(XbufDoubleField val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");			
	
		// check val
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		
		_fldMaxFloor.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * MaxFloor
	 * @return the field instance
	 */
	@JsonIgnore
	public final XbufDoubleField getMaxFloorField() {
		return _fldMaxFloor;
	}
	
	/**
	 * MaxFloor
	 * @return true if this field or field submessage has validly-encoded value; false otherwise
	 */
	@Override
	public final boolean hasMaxFloor() {
		return _fldMaxFloor.hasValue();
	}

	/**
	 * MaxFloor
	 */
	@Override
	public final void clearMaxFloor() {
		_fldMaxFloor.clearValue(); 
		_isDirty = true;
	}

	public static final int getMinQtyFieldId() {
		return 125;
	}

	/**
	 * MinQty
	 * @param val value to set
	 */
	@Override
	@JsonProperty("MinQty")
	public final void setMinQty(double val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		_fldMinQty.setValue(val);
		_isDirty = true;
	}

	/**
	 * MinQty
	 * @return the value
	 */
	@Override
	@JsonProperty("MinQty")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final double getMinQty() {
		return _fldMinQty.getValue();
	}

	/**
	 * MinQty
	 * @param val the field to copy the value from
	 */
	@JsonIgnore
	public final void setMinQtyFrom(XbufDoubleField val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");			
	
		// check val
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		
		_fldMinQty.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * MinQty
	 * @return the field instance
	 */
	@JsonIgnore
	public final XbufDoubleField getMinQtyField() {
		return _fldMinQty;
	}
	
	/**
	 * MinQty
	 * @return true if this field or field submessage has validly-encoded value; false otherwise
	 */
	@Override
	public final boolean hasMinQty() {
		return _fldMinQty.hasValue();
	}

	/**
	 * MinQty
	 */
	@Override
	public final void clearMinQty() {
		_fldMinQty.clearValue(); 
		_isDirty = true;
	}

	public static final int getTimeInForceFieldId() {
		return 74;
	}

	/**
	 * TimeInForce
	 * @param val value to set
	 */
	@Override
	@JsonProperty("TimeInForce")
	public final void setTimeInForce(TimeInForce val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		if(val != null) {
			_fldTimeInForce.setValue(val);
		} else {
			_fldTimeInForce.clearValue();
		}

		_isDirty = true;
	}

	/**
	 * TimeInForce
	 * @param val the field to copy the value from
	 */
	@JsonIgnore
	public final void setTimeInForceFrom(XbufVariableEnumField<TimeInForce> val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");			
	
		// check val
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		
		_fldTimeInForce.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * TimeInForce
	 * @return the field instance
	 */
	@JsonIgnore
	public final XbufVariableEnumField<TimeInForce> getTimeInForceField() {
		return _fldTimeInForce;
	}

	/**
	 * TimeInForce
	 * @return the value
	 */
	@Override
	@JsonProperty("TimeInForce")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final TimeInForce getTimeInForce() {
		return _fldTimeInForce.hasValue() ? _fldTimeInForce.getValue() : null;
	}

	/**
	 * TimeInForce
	 * @return true if this field or field submessage has validly-encoded value; false otherwise
	 */
	@Override
	public final boolean hasTimeInForce() {
		return _fldTimeInForce.hasValue();
	}

	/**
	 * TimeInForce
	 */
	@Override
	public final void clearTimeInForce() {
		_fldTimeInForce.clearValue(); 
		_isDirty = true;
	}

	public static final int getParticipationRateFieldId() {
		return 864;
	}

	/**
	 * ParticipationRate
	 * @param val value to set
	 */
	@Override
	@JsonProperty("ParticipationRate")
	public final void setParticipationRate(double val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		_fldParticipationRate.setValue(val);
		_isDirty = true;
	}

	/**
	 * ParticipationRate
	 * @return the value
	 */
	@Override
	@JsonProperty("ParticipationRate")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final double getParticipationRate() {
		return _fldParticipationRate.getValue();
	}

	/**
	 * ParticipationRate
	 * @param val the field to copy the value from
	 */
	@JsonIgnore
	public final void setParticipationRateFrom(XbufDoubleField val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");			
	
		// check val
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		
		_fldParticipationRate.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * ParticipationRate
	 * @return the field instance
	 */
	@JsonIgnore
	public final XbufDoubleField getParticipationRateField() {
		return _fldParticipationRate;
	}
	
	/**
	 * ParticipationRate
	 * @return true if this field or field submessage has validly-encoded value; false otherwise
	 */
	@Override
	public final boolean hasParticipationRate() {
		return _fldParticipationRate.hasValue();
	}

	/**
	 * ParticipationRate
	 */
	@Override
	public final void clearParticipationRate() {
		_fldParticipationRate.clearValue(); 
		_isDirty = true;
	}

	public static final int getSettlCurrencyFieldId() {
		return 135;
	}

	/**
	 * SettlCurrency
	 * @param val value to set
	 */
	@Override
	@JsonProperty("SettlCurrency")
	public final void setSettlCurrency(String val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		if(val != null) {
			_fldSettlCurrency.setValue(val);
		} else {
			_fldSettlCurrency.clearValue();
		}

		_isDirty = true;
	}

	/**
	 * SettlCurrency
	 * @return the value
	 */
	@Override
	@JsonProperty("SettlCurrency")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final String getSettlCurrency() {
		return _fldSettlCurrency.getValue();
	}

	/**
	 * SettlCurrency
	 * @param val value to lend
	 */
	@Override
	@JsonIgnore
	public final void lendSettlCurrency(XString val) {

		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		// val must be non-null, because it is dereferenced before any check. An uninitialized
		// XString, or one holding null, clears the field instead of storing it. The read-only
		// check comes first, so a read-only node throws even in that case.
		if(!val.isInitialized() || val.isNull()) {
			setSettlCurrency((String)null);
			return;
		}

		// check whether the value can be lent
		if(!val.isImmutable()) { 
			throw new IllegalArgumentException("value is mutable");
		}
		
		_fldSettlCurrency.setValue(val);
		_isDirty = true;
	}

	/**
	 * SettlCurrency
	 * @param val value to set
	 */
	@Override
	@JsonIgnore
	public final void setSettlCurrencyFrom(long val) {
				
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		_fldSettlCurrency.setValueFrom(val);
		_isDirty = true;
	}
	
	/**
	 * SettlCurrency
	 * @return a new instance with the value
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getSettlCurrencyTo(XString.Factory<T> factory) {

		final XString val = getSettlCurrencyUnsafe();
		// The raw value is null when the field has none. In that case null is returned and the
		// factory is not called.
		if(val != null) {
			return factory.create(val, false);
		}
		return null;		
	}

	/**
	 * SettlCurrency
	 * @param val value to set
	 */
	@Override
	@JsonIgnore
	public final void setSettlCurrencyFrom(XString val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		// A null XString, or one holding null, clears the field instead of throwing.
		if(val == null || val.isNull()) { 
			_fldSettlCurrency.clearValue();
		} else {
			_fldSettlCurrency.setValueFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * SettlCurrency
	 *
	 * @param dest destination XString
	 */
	@Override
	@JsonIgnore
	public final void getSettlCurrencyTo(XString dest) {
		_fldSettlCurrency.getValueTo(dest);
	}
	
	/**
	 * SettlCurrency
	 * @return the value
	 */
	@Override
	@JsonIgnore
	public final XString getSettlCurrencyUnsafe() {
		return _fldSettlCurrency.getRawValue();
	}
	
	/**
	 * SettlCurrency
	 * @param val the field to copy the value from
	 */
	@JsonIgnore
	public final void setSettlCurrencyFrom(XbufStringField val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");			
	
		// check val
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		
		_fldSettlCurrency.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * SettlCurrency
	 * @return the field instance
	 */
	@JsonIgnore
	public final XbufStringField getSettlCurrencyField() {
		return _fldSettlCurrency;
	}
	
	/**
	 * SettlCurrency
	 * @return true if this field or field submessage has validly-encoded value; false otherwise
	 */
	@Override
	public final boolean hasSettlCurrency() {
		return _fldSettlCurrency.hasValue();
	}

	/**
	 * SettlCurrency
	 */
	@Override
	public final void clearSettlCurrency() {
		_fldSettlCurrency.clearValue(); 
		_isDirty = true;
	}

	public static final int getExecInstFieldId() {
		return 33;
	}

	/**
	 * ExecInst
	 * @param val value to set
	 */
	@Override
	@JsonProperty("ExecInst")
	public final void setExecInst(String val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		if(val != null) {
			_fldExecInst.setValue(val);
		} else {
			_fldExecInst.clearValue();
		}

		_isDirty = true;
	}

	/**
	 * ExecInst
	 * @return the value
	 */
	@Override
	@JsonProperty("ExecInst")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final String getExecInst() {
		return _fldExecInst.getValue();
	}

	/**
	 * ExecInst
	 * @param val value to lend
	 */
	@Override
	@JsonIgnore
	public final void lendExecInst(XString val) {

		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		// This follows the same lend rules as SettlCurrency: val must be non-null, a null-valued
		// string clears the field, and mutable values are rejected.
		if(!val.isInitialized() || val.isNull()) {
			setExecInst((String)null);
			return;
		}

		// check whether the value can be lent
		if(!val.isImmutable()) { 
			throw new IllegalArgumentException("value is mutable");
		}
		
		_fldExecInst.setValue(val);
		_isDirty = true;
	}

	/**
	 * ExecInst
	 * @param val value to set
	 */
	@Override
	@JsonIgnore
	public final void setExecInstFrom(long val) {
				
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		_fldExecInst.setValueFrom(val);
		_isDirty = true;
	}
	
	/**
	 * ExecInst
	 * @return a new instance with the value
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getExecInstTo(XString.Factory<T> factory) {

		final XString val = getExecInstUnsafe();
		if(val != null) {
			return factory.create(val, false);
		}
		return null;		
	}

	/**
	 * ExecInst
	 * @param val value to set
	 */
	@Override
	@JsonIgnore
	public final void setExecInstFrom(XString val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		if(val == null || val.isNull()) { 
			_fldExecInst.clearValue();
		} else {
			_fldExecInst.setValueFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * ExecInst
	 *
	 * @param dest destination XString
	 */
	@Override
	@JsonIgnore
	public final void getExecInstTo(XString dest) {
		_fldExecInst.getValueTo(dest);
	}
	
	/**
	 * ExecInst
	 * @return the value
	 */
	@Override
	@JsonIgnore
	public final XString getExecInstUnsafe() {
		return _fldExecInst.getRawValue();
	}
	
	/**
	 * ExecInst
	 * @param val the field to copy the value from
	 */
	@JsonIgnore
	public final void setExecInstFrom(XbufStringField val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");			
	
		// check val
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		
		_fldExecInst.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * ExecInst
	 * @return the field instance
	 */
	@JsonIgnore
	public final XbufStringField getExecInstField() {
		return _fldExecInst;
	}
	
	/**
	 * ExecInst
	 * @return true if this field or field submessage has validly-encoded value; false otherwise
	 */
	@Override
	public final boolean hasExecInst() {
		return _fldExecInst.hasValue();
	}

	/**
	 * ExecInst
	 */
	@Override
	public final void clearExecInst() {
		_fldExecInst.clearValue(); 
		_isDirty = true;
	}

	public static final int getOrderRestrictionsFieldId() {
		return 544;
	}

	/**
	 * 
	 * @param initialBufferLength initial length of the buffer
	 * @param isNative true if the buffer is created native; false otherwise
	 */
	public static final XbufRepeatedEnumFieldBuffer<OrderRestriction> createOrderRestrictionsFieldBuffer(int initialBufferLength, boolean isNative) {
		// This buffer uses the same field id (544), null-check policy and adapter as the schema's
		// OrderRestrictions field.
		return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)544, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpOrderRestrictions);
	}
	
	/**
	 * OrderRestrictions
	 *
	 * @param val the array to set to this property
	 */
	@Override
	@JsonProperty("OrderRestrictions")
	public final void setOrderRestrictions(OrderRestriction[] val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		// Setting null or an empty array on a field that is already empty returns without marking
		// the entity dirty. A non-empty array replaces the values. Null or empty on a non-empty
		// field clears it.
		if(val != null && val.length != 0 || _fldOrderRestrictions.getValues().size() != 0) {
			if(val != null && val.length > 0) {
				_fldOrderRestrictions.setValues(val);
			} else {
				_fldOrderRestrictions.clearValue();
			}
		} else { 
			return;
		}

		_isDirty = true;
	}

	/**
	 * OrderRestrictions
	 * @param val list to set
	 */
	@Override
	@JsonIgnore
	public final void setOrderRestrictionsFrom(final XIterator<OrderRestriction> val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		if(val != null) {
			_fldOrderRestrictions.setValuesFrom(val);
		} else {
			_fldOrderRestrictions.clearValue();
		}

		_isDirty = true;		
	}

	/**
	 * OrderRestrictions
	 * @param val value to add
	 */
	@Override
	@JsonProperty("OrderRestrictions")
	public final void addOrderRestrictions(final OrderRestriction val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		_fldOrderRestrictions.addValue(val);
		_isDirty = true;		
	}
	
	/**
	 * OrderRestrictions
	 * @param val list to set
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final void setOrderRestrictionsList(List<OrderRestriction> val) {
	
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		
	
		// The existing values are cleared first and the new ones are then added one at a time. An
		// empty or null list on an already empty field returns without marking dirty.
		if(val != null && !val.isEmpty() || _fldOrderRestrictions.getValues().size() != 0) {
			clearOrderRestrictions();
			if(val != null && val.size() > 0) {
				for(int i=0; i<val.size(); i++) {
					_fldOrderRestrictions.addValue(val.get(i));
				}
			} 
		} else {
			return;
		}
	
		_isDirty = true;		
	}
	
	/**
	 * OrderRestrictions
	 * @return the array, or null if there are no values
	 */
	@Override
	@JsonProperty("OrderRestrictions")
	@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final OrderRestriction[] getOrderRestrictions() {
		// Null, not an empty array, is returned when there are no values.
		// getOrderRestrictionsEmptyIfNull is the variant that returns the shared empty array
		// instead.
		return _fldOrderRestrictions.getValues().size() > 0 ? (OrderRestriction[])_fldOrderRestrictions.getValuesAsArray() : null;
	}

	/**
	 * OrderRestrictions
	 * @return the array 
	 */
	@Override
	public final OrderRestriction[] getOrderRestrictionsEmptyIfNull() {
		final OrderRestriction[] val = getOrderRestrictions();
		return val != null ? val : OrderRestriction.EMPTY_ARRAY;
	}

	/**
	 * OrderRestrictions
	 * @return the list 
	 */
	@Override
	@JsonIgnore
	public final XIndexedList<OrderRestriction> getOrderRestrictionsList() {
		// A new list is built on every call, so adding to or removing from it does not change the
		// field.
		final XIndexedList<OrderRestriction> rc = new XIndexedList<OrderRestriction>();

		if(_fldOrderRestrictions.getValues().size() > 0) {
			final XIterator<OrderRestriction> it = (XIterator<OrderRestriction>)_fldOrderRestrictions.getValueIterator();
			while(it.hasNext()) rc.add(it.next());
		}
		return rc;
	}
	
	/**
	 * OrderRestrictions
	 * @return An <code>Iterator</code> instance
	 */
	@Override
	@JsonIgnore
	public final XIterator<OrderRestriction> getOrderRestrictionsIterator() {
		return (XIterator<OrderRestriction>)_fldOrderRestrictions.getValueIterator();
	}

	/**
	 * OrderRestrictions
	 */
	@Override
	public final void clearOrderRestrictions() {
		_fldOrderRestrictions.clearValue(); 
		_isDirty = true;
	}

	public static final int getTargetStrategyFieldId() {
		return 862;
	}

	/**
	 * TargetStrategy
	 * @param val value to set
	 */
	@Override
	@JsonProperty("TargetStrategy")
	public final void setTargetStrategy(String val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		if(val != null) {
			_fldTargetStrategy.setValue(val);
		} else {
			_fldTargetStrategy.clearValue();
		}

		_isDirty = true;
	}

	/**
	 * TargetStrategy
	 * @return the value
	 */
	@Override
	@JsonProperty("TargetStrategy")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final String getTargetStrategy() {
		return _fldTargetStrategy.getValue();
	}

	/**
	 * TargetStrategy
	 * @param val value to lend
	 */
	@Override
	@JsonIgnore
	public final void lendTargetStrategy(XString val) {

		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		// This follows the same lend rules as SettlCurrency: val must be non-null, a null-valued
		// string clears the field, and mutable values are rejected.
		if(!val.isInitialized() || val.isNull()) {
			setTargetStrategy((String)null);
			return;
		}

		// check whether the value can be lent
		if(!val.isImmutable()) { 
			throw new IllegalArgumentException("value is mutable");
		}
		
		_fldTargetStrategy.setValue(val);
		_isDirty = true;
	}

	/**
	 * TargetStrategy
	 * @param val value to set
	 */
	@Override
	@JsonIgnore
	public final void setTargetStrategyFrom(long val) {
				
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		_fldTargetStrategy.setValueFrom(val);
		_isDirty = true;
	}
	
	/**
	 * TargetStrategy
	 * @return a new instance with the value
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getTargetStrategyTo(XString.Factory<T> factory) {

		final XString val = getTargetStrategyUnsafe();
		if(val != null) {
			return factory.create(val, false);
		}
		return null;		
	}

	/**
	 * TargetStrategy
	 * @param val value to set
	 */
	@Override
	@JsonIgnore
	public final void setTargetStrategyFrom(XString val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		if(val == null || val.isNull()) { 
			_fldTargetStrategy.clearValue();
		} else {
			_fldTargetStrategy.setValueFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * TargetStrategy
	 *
	 * @param dest destination XString
	 */
	@Override
	@JsonIgnore
	public final void getTargetStrategyTo(XString dest) {
		_fldTargetStrategy.getValueTo(dest);
	}
	
	/**
	 * TargetStrategy
	 * @return the value
	 */
	@Override
	@JsonIgnore
	public final XString getTargetStrategyUnsafe() {
		return _fldTargetStrategy.getRawValue();
	}
	
	/**
	 * TargetStrategy
	 * @param val the field to copy the value from
	 */
	@JsonIgnore
	public final void setTargetStrategyFrom(XbufStringField val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");			
	
		// check val
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		
		_fldTargetStrategy.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * TargetStrategy
	 * @return the field instance
	 */
	@JsonIgnore
	public final XbufStringField getTargetStrategyField() {
		return _fldTargetStrategy;
	}
	
	/**
	 * TargetStrategy
	 * @return true if this field or field submessage has validly-encoded value; false otherwise
	 */
	@Override
	public final boolean hasTargetStrategy() {
		return _fldTargetStrategy.hasValue();
	}

	/**
	 * TargetStrategy
	 */
	@Override
	public final void clearTargetStrategy() {
		_fldTargetStrategy.clearValue(); 
		_isDirty = true;
	}

	public static final int getTargetStrategyParametersFieldId() {
		return 863;
	}

	/**
	 * TargetStrategyParameters
	 * @param val value to set
	 */
	@Override
	@JsonProperty("TargetStrategyParameters")
	public final void setTargetStrategyParameters(String val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		if(val != null) {
			_fldTargetStrategyParameters.setValue(val);
		} else {
			_fldTargetStrategyParameters.clearValue();
		}

		_isDirty = true;
	}

	/**
	 * TargetStrategyParameters
	 * @return the value
	 */
	@Override
	@JsonProperty("TargetStrategyParameters")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final String getTargetStrategyParameters() {
		return _fldTargetStrategyParameters.getValue();
	}

	/**
	 * TargetStrategyParameters
	 * @param val value to lend
	 */
	@Override
	@JsonIgnore
	public final void lendTargetStrategyParameters(XString val) {

		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		// This follows the same lend rules as SettlCurrency: val must be non-null, a null-valued
		// string clears the field, and mutable values are rejected.
		if(!val.isInitialized() || val.isNull()) {
			setTargetStrategyParameters((String)null);
			return;
		}

		// check whether the value can be lent
		if(!val.isImmutable()) { 
			throw new IllegalArgumentException("value is mutable");
		}
		
		_fldTargetStrategyParameters.setValue(val);
		_isDirty = true;
	}

	/**
	 * TargetStrategyParameters
	 * @param val value to set
	 */
	@Override
	@JsonIgnore
	public final void setTargetStrategyParametersFrom(long val) {
				
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		_fldTargetStrategyParameters.setValueFrom(val);
		_isDirty = true;
	}
	
	/**
	 * TargetStrategyParameters
	 * @return a new instance with the value
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getTargetStrategyParametersTo(XString.Factory<T> factory) {

		final XString val = getTargetStrategyParametersUnsafe();
		if(val != null) {
			return factory.create(val, false);
		}
		return null;		
	}

	/**
	 * TargetStrategyParameters
	 * @param val value to set
	 */
	@Override
	@JsonIgnore
	public final void setTargetStrategyParametersFrom(XString val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		if(val == null || val.isNull()) { 
			_fldTargetStrategyParameters.clearValue();
		} else {
			_fldTargetStrategyParameters.setValueFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * TargetStrategyParameters
	 *
	 * @param dest destination XString
	 */
	@Override
	@JsonIgnore
	public final void getTargetStrategyParametersTo(XString dest) {
		_fldTargetStrategyParameters.getValueTo(dest);
	}
	
	/**
	 * TargetStrategyParameters
	 * @return the value
	 */
	@Override
	@JsonIgnore
	public final XString getTargetStrategyParametersUnsafe() {
		return _fldTargetStrategyParameters.getRawValue();
	}
	
	/**
	 * TargetStrategyParameters
	 * @param val the field to copy the value from
	 */
	@JsonIgnore
	public final void setTargetStrategyParametersFrom(XbufStringField val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");			
	
		// check val
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		
		_fldTargetStrategyParameters.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * TargetStrategyParameters
	 * @return the field instance
	 */
	@JsonIgnore
	public final XbufStringField getTargetStrategyParametersField() {
		return _fldTargetStrategyParameters;
	}
	
	/**
	 * TargetStrategyParameters
	 * @return true if this field or field submessage has validly-encoded value; false otherwise
	 */
	@Override
	public final boolean hasTargetStrategyParameters() {
		return _fldTargetStrategyParameters.hasValue();
	}

	/**
	 * TargetStrategyParameters
	 */
	@Override
	public final void clearTargetStrategyParameters() {
		_fldTargetStrategyParameters.clearValue(); 
		_isDirty = true;
	}

	public static final int getClOrdLinkIDFieldId() {
		return 598;
	}

	/**
	 * ClOrdLinkID
	 * @param val value to set
	 */
	@Override
	@JsonProperty("ClOrdLinkID")
	public final void setClOrdLinkID(String val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		if(val != null) {
			_fldClOrdLinkID.setValue(val);
		} else {
			_fldClOrdLinkID.clearValue();
		}

		_isDirty = true;
	}

	/**
	 * ClOrdLinkID
	 * @return the value
	 */
	@Override
	@JsonProperty("ClOrdLinkID")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final String getClOrdLinkID() {
		return _fldClOrdLinkID.getValue();
	}

	/**
	 * ClOrdLinkID
	 * @param val value to lend
	 */
	@Override
	@JsonIgnore
	public final void lendClOrdLinkID(XString val) {

		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		// This follows the same lend rules as SettlCurrency: val must be non-null, a null-valued
		// string clears the field, and mutable values are rejected.
		if(!val.isInitialized() || val.isNull()) {
			setClOrdLinkID((String)null);
			return;
		}

		// check whether the value can be lent
		if(!val.isImmutable()) { 
			throw new IllegalArgumentException("value is mutable");
		}
		
		_fldClOrdLinkID.setValue(val);
		_isDirty = true;
	}

	/**
	 * ClOrdLinkID
	 * @param val value to set
	 */
	@Override
	@JsonIgnore
	public final void setClOrdLinkIDFrom(long val) {
				
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		_fldClOrdLinkID.setValueFrom(val);
		_isDirty = true;
	}
	
	/**
	 * ClOrdLinkID
	 * @return a new instance with the value
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getClOrdLinkIDTo(XString.Factory<T> factory) {

		final XString val = getClOrdLinkIDUnsafe();
		if(val != null) {
			return factory.create(val, false);
		}
		return null;		
	}

	/**
	 * ClOrdLinkID
	 * @param val value to set
	 */
	@Override
	@JsonIgnore
	public final void setClOrdLinkIDFrom(XString val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");		

		if(val == null || val.isNull()) { 
			_fldClOrdLinkID.clearValue();
		} else {
			_fldClOrdLinkID.setValueFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * ClOrdLinkID
	 *
	 * @param dest destination XString
	 */
	@Override
	@JsonIgnore
	public final void getClOrdLinkIDTo(XString dest) {
		_fldClOrdLinkID.getValueTo(dest);
	}
	
	/**
	 * ClOrdLinkID
	 * @return the value
	 */
	@Override
	@JsonIgnore
	public final XString getClOrdLinkIDUnsafe() {
		return _fldClOrdLinkID.getRawValue();
	}
	
	/**
	 * ClOrdLinkID
	 * @param val the field to copy the value from
	 */
	@JsonIgnore
	public final void setClOrdLinkIDFrom(XbufStringField val) {
		
		// check read only
		if(this.readOnly) throw new IllegalStateException("node is read only");			
	
		// check val
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		
		_fldClOrdLinkID.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * ClOrdLinkID
	 * @return the field instance
	 */
	@JsonIgnore
	public final XbufStringField getClOrdLinkIDField() {
		return _fldClOrdLinkID;
	}
	
	/**
	 * ClOrdLinkID
	 * @return true if this field or field submessage has validly-encoded value; false otherwise
	 */
	@Override
	public final boolean hasClOrdLinkID() {
		return _fldClOrdLinkID.hasValue();
	}

	/**
	 * ClOrdLinkID
	 */
	@Override
	public final void clearClOrdLinkID() {
		_fldClOrdLinkID.clearValue(); 
		_isDirty = true;
	}

	public final boolean isDirty() {
		return _isDirty;
	}

	public static final XbufSchema createSchema() {
		// The array position of each field is its schema index. That index must match
		// fieldMapById, the bitmask bits and the order desync expects.
		XbufField []fields = new XbufField[17];
		
		fields[0] = XbufVariableShortField.create((short)1, "XRogType"); 
		fields[1] = XbufDoubleField.create((short)404, "DiscretionOffsetValue", false); 
		fields[2] = XbufVariableDateField.create((short)183, "EffectiveTime"); 
		fields[3] = XbufVariableDateField.create((short)141, "ExpireTime"); 
		fields[4] = XbufVariableEnumField.create((short)78, "SettlType", _adpSettlType); 
		fields[5] = XbufVariableDateField.create((short)79, "SettlDate"); 
		fields[6] = XbufVariableEnumField.create((short)36, "HandlInst", _adpHandlInst); 
		fields[7] = XbufDoubleField.create((short)126, "MaxFloor", false); 
		fields[8] = XbufDoubleField.create((short)125, "MinQty", false); 
		fields[9] = XbufVariableEnumField.create((short)74, "TimeInForce", _adpTimeInForce); 
		fields[10] = XbufDoubleField.create((short)864, "ParticipationRate", false); 
		fields[11] = XbufStringField.create((short)135, "SettlCurrency");
		fields[12] = XbufStringField.create((short)33, "ExecInst");
		fields[13] = XbufVariableEnumListField.create((short)544, "OrderRestrictions", _adpOrderRestrictions, false, XbufField.NullValueCheckPolicy.Ignore);
		fields[14] = XbufStringField.create((short)862, "TargetStrategy");
		fields[15] = XbufStringField.create((short)863, "TargetStrategyParameters");
		fields[16] = XbufStringField.create((short)598, "ClOrdLinkID");
		
		return XbufSchema.create(fields, fieldMapByName, fieldMapById );
	}
	
	/**
	 * Serializes this entity to the supplied packet buffer.
	 *
	 * @param buffer the packet buffer to serialize into 
	 * @param offset the byte offset at which to serialize. 
	 * @return the byte length of the serialized data
	 */
	private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
		// Syncing first makes the backing buffer reflect any pending setter changes. The length
		// returned is the container's full encoded length.
		sync();
		
		PktBuffer containerBuffer = _container.getBackingBuffer();
		int length = containerBuffer.getLength();
		buffer.putFrom(offset, containerBuffer, 0, length);
		return length;
	}
	
	/**
	 * Serializes this entity to a new byte array.
	 */
	public final byte[] serializeToByteArray() {
		sync();
		
		PktBuffer containerBuffer = _container.getBackingBuffer();
		byte[] array = new byte[containerBuffer.getLength()];
		containerBuffer.getTo(0, array, 0, array.length);
		return array;
	}
	
	/**
	 * Serializes this entity to a new byte buffer.
	 */
	public final ByteBuffer serializeToByteBuffer() {
		sync();

		PktBuffer containerBuffer = _container.getBackingBuffer();
		ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
		containerBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}
	
	/**
	 * Serializes this entity to an IOBuffer
	 * @param useNative if true the buffer must be created natively; false for heap byte buffer
	 */
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();

		PktBuffer containerBuffer = _container.getBackingBuffer();
		IOBuffer buffer = IOBuffer.create(containerBuffer.getLength(), useNative);
		// The copy is sized to the container length after sync, so the IOBuffer holds exactly the
		// encoded bytes.
		containerBuffer.getTo(0, buffer.getBuffer(), containerBuffer.getLength());
		return buffer;
	}
	
	/**
	 * Returns true if this entity is backed by a buffer; false otherwise. 
	 */
	public final boolean isBufferBacked() {
		// Content always lives in the container's backing buffer, so this is true for every
		// instance.
		return true;
	}
	
	/**
	 * Gets the length of this entity when serialized to native
	 */
	@JsonIgnore
	public final int getSerializeToNativeLength() {
		// This syncs as a side effect, so pending changes are written into the backing buffer
		// before the length is measured.
		sync();
		
		return _container.getBackingBuffer().getLength();
	}
	
	/**
	 * Serialize this entity to native memory. 
	 * @param address the address of the native buffer into which to serialize
	 * @param addressOffset the offset at which to write the data
	 * @return the total length of data written
	 */
	public final int serializeToNative(long address, int addressOffset) {
		sync();
		
		PktBuffer containerBuffer = _container.getBackingBuffer();
		int length = containerBuffer.getLength();
		containerBuffer.getToNative(0, address, addressOffset, length);
		return length;
	}
	
	/**
	 * Deserializes this entity from the supplied packet buffer.
	 *
	 * @param buffer the packet buffer to deserialize from 
	 * @param offset the byte offset at which to deserialize. 
	 * @param length the length of the data
	 * @param desyncPolicy the deserialization desync policy to use
	 * @return the deserialized object
	 */
	private final FIXOrderInstructions deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy)  {
		// clear refs
		clearFieldReferences();
		
		// reset the container and set the deserialization buffer
		_container.reset();
		// The container is reset before the copy so that content from the instance's previous use
		// is not mixed with the new bytes.
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		// The fields were just read from the backing buffer, so the buffer already matches them.
		// Marking the entity clean lets the next sync skip rewriting.
		_isDirty = false;
		return this; 
	}
	
	/**
	 * Deserializes this entity from the supplied packet buffer.
	 *
	 * @param buffer the packet buffer to deserialize from 
	 * @param offset the byte offset at which to deserialize. 
	 * @param length the length of the data
	 * @return the deserialized object
	 */
	private final FIXOrderInstructions deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length)  {
		return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}
	
	/**
	 * Deserializes this entity from the supplied byte array.
	 *
	 * @param array the array to deserialize from
	 * @param desyncPolicy the deserialization desync policy to use
	 * @return the deserialized object
	 */
	public final FIXOrderInstructions deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy)  {
		// clear refs
		clearFieldReferences();
		
		// reset the container and set the deserialization buffer
		_container.reset();
		_container.getBackingBuffer().putFrom(0, array, 0, array.length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this; 
	}
	
	/**
	 * Deserializes this entity from the supplied byte array.
	 *
	 * @param array the array to deserialize from
	 * @return the deserialized object
	 */
	public final FIXOrderInstructions deserializeFromByteArray(byte[] array)  {
		return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
	}
	
	/**
	 * Deserializes this entity from the supplied byte buffer.
	 *
	 * @param buffer the buffer to deserialize from
	 * @param desyncPolicy the deserialization desync policy to use
	 * @return the deserialized object
	 */
	public final FIXOrderInstructions deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy)  {
		// clear refs
		clearFieldReferences();
		
		// reset the container and set the deserialization buffer
		_container.reset();
		// Only the bytes between the buffer's position and its limit are taken.
		_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this; 
	}
	
	/**
	 * Deserializes this entity from the supplied byte buffer.
	 *
	 * @param buffer the buffer to deserialize from
	 * @return the deserialized object
	 */
	public final FIXOrderInstructions deserializeFromByteBuffer(ByteBuffer buffer)  {
		return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
	}
	
	/**
	 * Deserialize data from a native buffer. 
	 * @param address the address of the native buffer
	 * @param offset the offset at which to read from the native buffer 
	 * @param length the length of the data to be read
	 * @param desyncPolicy the deserialization desync policy to use
	 * @return this object
	 */
	public final FIXOrderInstructions deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy)  {
		// clear refs
		clearFieldReferences();
		
		// reset the container and set the deserialization buffer
		_container.reset();
		_container.getBackingBuffer().putFromNative(0, address, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this; 
	}
	
	/**
	 * Deserialize data from a native buffer. 
	 * @param address the address of the native buffer
	 * @param offset the offset at which to read from the native buffer 
	 * @param length the length of the data to be read
	 * @return this object
	 */
	public final FIXOrderInstructions deserializeFromNative(long address, int offset, int length)  {
		return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
	}
	
	/**
	 * Writes dirty field values into the backing buffer.
	 */
	public final void sync() {
		
		// With SPARSE_CONTENT the container syncs itself on every call, even when nothing is
		// dirty. The per-field writes below are bypassed entirely.
		if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			_container.sync();
			return;			
		}
		
		// An entity that is not dirty already matches its backing buffer, so nothing is rewritten.
		// Every setter and clear method sets the flag that brings execution past this point.
		if(!_isDirty) return;
				
		// sync container, sync fields, sync frame
		PktBuffer buffer = _container.getBackingBuffer();
		// pos is where the first field is written. Each field's sync returns its encoded length,
		// which advances pos to the next field, so fields are laid out in schema index order.
		int pos = _container.syncPrepare();
		try {
			// Integer.MAX_VALUE as the boundary means no field is written. Otherwise only fields
			// whose schema index is at or above the boundary are rewritten; for example, a
			// boundary of 11 rewrites only SettlCurrency through ClOrdLinkID. Even on this early
			// return, the finally block still runs syncDone and clears the dirty flag.
			if(_lateSyncBoundary == Integer.MAX_VALUE) return;

			boolean[] hasValues = _container.getHasValues();

			// The test 0 >= boundary means this field's schema index (0) is at or above the
			// late-sync boundary. Each following block uses its own index, 1 through 16.
			if((0 >= _lateSyncBoundary) && hasValues[_fldXRogType.index]) {
				pos += _fldXRogType.sync(buffer, pos);
			}
			if((1 >= _lateSyncBoundary) && hasValues[_fldDiscretionOffsetValue.index]) {
				pos += _fldDiscretionOffsetValue.sync(buffer, pos);
			}
			if((2 >= _lateSyncBoundary) && hasValues[_fldEffectiveTime.index]) {
				pos += _fldEffectiveTime.sync(buffer, pos);
			}
			if((3 >= _lateSyncBoundary) && hasValues[_fldExpireTime.index]) {
				pos += _fldExpireTime.sync(buffer, pos);
			}
			if((4 >= _lateSyncBoundary) && hasValues[_fldSettlType.index]) {
				pos += _fldSettlType.sync(buffer, pos);
			}
			if((5 >= _lateSyncBoundary) && hasValues[_fldSettlDate.index]) {
				pos += _fldSettlDate.sync(buffer, pos);
			}
			if((6 >= _lateSyncBoundary) && hasValues[_fldHandlInst.index]) {
				pos += _fldHandlInst.sync(buffer, pos);
			}
			if((7 >= _lateSyncBoundary) && hasValues[_fldMaxFloor.index]) {
				pos += _fldMaxFloor.sync(buffer, pos);
			}
			if((8 >= _lateSyncBoundary) && hasValues[_fldMinQty.index]) {
				pos += _fldMinQty.sync(buffer, pos);
			}
			if((9 >= _lateSyncBoundary) && hasValues[_fldTimeInForce.index]) {
				pos += _fldTimeInForce.sync(buffer, pos);
			}
			if((10 >= _lateSyncBoundary) && hasValues[_fldParticipationRate.index]) {
				pos += _fldParticipationRate.sync(buffer, pos);
			}
			if((11 >= _lateSyncBoundary) && hasValues[_fldSettlCurrency.index]) {
				pos += _fldSettlCurrency.sync(buffer, pos);
			}
			if((12 >= _lateSyncBoundary) && hasValues[_fldExecInst.index]) {
				pos += _fldExecInst.sync(buffer, pos);
			}
			if((13 >= _lateSyncBoundary) && hasValues[_fldOrderRestrictions.index]) {
				pos += _fldOrderRestrictions.sync(buffer, pos);
			}
			if((14 >= _lateSyncBoundary) && hasValues[_fldTargetStrategy.index]) {
				pos += _fldTargetStrategy.sync(buffer, pos);
			}
			if((15 >= _lateSyncBoundary) && hasValues[_fldTargetStrategyParameters.index]) {
				pos += _fldTargetStrategyParameters.sync(buffer, pos);
			}
			if((16 >= _lateSyncBoundary) && hasValues[_fldClOrdLinkID.index]) {
				pos += _fldClOrdLinkID.sync(buffer, pos);
			}
		}
		finally {
			// This runs whether the field writes succeed, throw, or return early. The container
			// always leaves its sync state, and the entity is always marked clean after a sync
			// attempt.
			_container.syncDone();
			_isDirty = false;
		}
	}
	
	/**
	 * Reads the fields in the buffer starting at pos, in schema order.
	 * @return the number of bytes consumed
	 */
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		// if deser is disabled, return immediately
        if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;

		// in the case of a sparse interest container, there is little reason
		// to desync the individual elements.
		if((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
			return 0;
		}
		final int limit = buffer.getLength();
		int len = 0;
		
		// Don't do anything unless we have data
		if(pos+len >= limit) return len;
						
		// Fields are matched only in the fixed schema order 1, 404, 183, 141, 78, 79, 36, 126,
		// 125, 74, 864, 135, 33, 544, 862, 863, 598. Each block consumes at most one occurrence
		// and then reads the next id. If an id arrives out of order, or is not in this list, none
		// of the later blocks match. The method then returns the bytes consumed so far instead of
		// failing. Changing the block order changes which encodings can be read.
		short id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		if(id == 1) {
			// A null interest bitmask means every field is decoded. Once setFieldInterest has run,
			// a field whose bit is clear has its bytes skipped rather than decoded, so its value
			// stays unset. Bit 1 is always set there, so XRogType is never skipped.
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1l) == 0 
				? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldXRogType.desync(buffer, pos+len, frameOnly);	
			// Each block rechecks the limit before reading the next id. A buffer that ends after
			// any field therefore returns cleanly instead of reading past the data.
			if(pos+len >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if(id == 404) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2l) == 0 
				? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldDiscretionOffsetValue.desync(buffer, pos+len, frameOnly);	
			if(pos+len >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if(id == 183) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4l) == 0 
				? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldEffectiveTime.desync(buffer, pos+len, frameOnly);	
			if(pos+len >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if(id == 141) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8l) == 0 
				? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldExpireTime.desync(buffer, pos+len, frameOnly);	
			if(pos+len >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if(id == 78) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16l) == 0 
				? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldSettlType.desync(buffer, pos+len, frameOnly);	
			if(pos+len >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if(id == 79) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32l) == 0 
				? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldSettlDate.desync(buffer, pos+len, frameOnly);	
			if(pos+len >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if(id == 36) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64l) == 0 
				? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldHandlInst.desync(buffer, pos+len, frameOnly);	
			if(pos+len >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if(id == 126) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 128l) == 0 
				? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldMaxFloor.desync(buffer, pos+len, frameOnly);	
			if(pos+len >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if(id == 125) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 256l) == 0 
				? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldMinQty.desync(buffer, pos+len, frameOnly);	
			if(pos+len >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if(id == 74) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 512l) == 0 
				? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldTimeInForce.desync(buffer, pos+len, frameOnly);	
			if(pos+len >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if(id == 864) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1024l) == 0 
				? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldParticipationRate.desync(buffer, pos+len, frameOnly);	
			if(pos+len >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if(id == 135) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2048l) == 0 
				? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldSettlCurrency.desync(buffer, pos+len, frameOnly);	
			if(pos+len >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if(id == 33) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4096l) == 0 
				? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldExecInst.desync(buffer, pos+len, frameOnly);	
			if(pos+len >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if(id == 544) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8192l) == 0 
				? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldOrderRestrictions.desync(buffer, pos+len, frameOnly);	
			if(pos+len >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if(id == 862) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16384l) == 0 
				? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldTargetStrategy.desync(buffer, pos+len, frameOnly);	
			if(pos+len >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if(id == 863) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32768l) == 0 
				? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldTargetStrategyParameters.desync(buffer, pos+len, frameOnly);	
			if(pos+len >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if(id == 598) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 65536l) == 0 
				? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldClOrdLinkID.desync(buffer, pos+len, frameOnly);	
			if(pos+len >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}

		return len;	
	}

	/**
	 * Resets this object's content and state.
	 *
	 * @return this object 
	 */
	@Override
	public final FIXOrderInstructions init() {
		// init resets the container, the presence bitmask, the read-only flag and the dirty flag.
		// It leaves the ownership count and pool untouched, which belong to create, undispose and
		// dispose.
		clearFieldReferences();
		_container.reset();

		// init field bitmask
		Arrays.fill(_fieldBitmask, 0);
		
		// mark as mutable
		this.readOnly = false;

		// mark as clean
		_isDirty = false;
		return this;
	}
	
	/** 
	 * {@inheritDoc }
	 */
	@Override
	public final FIXOrderInstructions setPool(UtlPool<FIXOrderInstructions> pool) {
		_pool = pool;
		return this;
	}

	public final UtlPool<FIXOrderInstructions> getPool() {
		return _pool;
	}

	public final boolean isReferenceCounted() {
		return true;
	}
	
	public final FIXOrderInstructions acquire() {
		final int val = _ownershipCount.incrementAndGet();
		if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onAcquire(val);
		}
		// After the increment, a count of 1 or less means the entity had no owners, so it is
		// already disposed. This check applies only to pooled instances.
		if(val <= 1 && _pool != null) {
			throw new IllegalStateException("attempt to acquire an already disposed entity");
		}
		return this;
	}
	
	public final int getOwnerCount() {
		return _ownershipCount.get();
	}
	
	public final void dispose() {
		final int val = _ownershipCount.decrementAndGet();
		if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onDispose(val);
		}
		// A count below zero means dispose was called more times than the entity was owned.
		// Reaching exactly zero hands the instance back to its pool. Instances with no pool never
		// throw here and are never pooled.
		if(val < 0 && _pool != null) {
			throw new IllegalStateException("attempt to dispose an already disposed entity");
		}
		if(val == 0 && _pool != null) {
			_pool.put(this);
		}
	}

	/**
	 * Sets the ownership count of an entity taken from the pool back to one.
	 */
	private final FIXOrderInstructions undispose() {
		// The count becomes 1 unconditionally. The exception fires only for a pooled instance
		// whose previous count was not zero, meaning it still had owners.
		final int val = _ownershipCount.getAndSet(1);
		if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onInit(1);
		}
		if(val != 0 && _pool != null) {
			throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		}
		return this;
	}
	
	/**
	 * Clones this object
	 * @return a new clone
	 */
	@Override
	public final Object clone() {
		// The clone comes from the pool with one owner, so the caller must dispose it too. Only
		// fields that have a value are copied. The clone is never read-only, even when this node
		// is.
		final FIXOrderInstructions clonee = FIXOrderInstructions.create();
				
		if(this.hasXRogType()) clonee.setXRogType(this.getXRogType());
		if(this.hasDiscretionOffsetValue()) clonee.setDiscretionOffsetValue(this.getDiscretionOffsetValue());
		if(this.hasEffectiveTime()) clonee.setEffectiveTime(this.getEffectiveTime());
		if(this.hasExpireTime()) clonee.setExpireTime(this.getExpireTime());
		if(this.hasSettlType()) clonee.setSettlType(this.getSettlType());
		if(this.hasSettlDate()) clonee.setSettlDate(this.getSettlDate());
		if(this.hasHandlInst()) clonee.setHandlInst(this.getHandlInst());
		if(this.hasMaxFloor()) clonee.setMaxFloor(this.getMaxFloor());
		if(this.hasMinQty()) clonee.setMinQty(this.getMinQty());
		if(this.hasTimeInForce()) clonee.setTimeInForce(this.getTimeInForce());
		if(this.hasParticipationRate()) clonee.setParticipationRate(this.getParticipationRate());
		if(this.hasSettlCurrency()) clonee.setSettlCurrency(this.getSettlCurrency());
		if(this.hasExecInst()) clonee.setExecInst(this.getExecInst());
		// clone inline array fields by looping over and using simple getters/setters
		final OrderRestriction[] OrderRestrictions_clonerVal = this.getOrderRestrictions();
		if(OrderRestrictions_clonerVal != null) {
			// The array is copied element by element. The enum constants themselves are shared,
			// which is enough for immutable enum values.
			final OrderRestriction[] OrderRestrictions_clonedVal = new OrderRestriction[OrderRestrictions_clonerVal.length];
			for(int i=0; i<OrderRestrictions_clonerVal.length; i++) {
				OrderRestrictions_clonedVal[i] = OrderRestrictions_clonerVal[i];
			}
			// setOrderRestrictions ignores a null or empty array when the target list is already
			// empty. On a freshly created clone the else branch therefore leaves the field as it
			// is.
			clonee.setOrderRestrictions(OrderRestrictions_clonedVal); 
		} else {
			clonee.setOrderRestrictions(null);
		}
		if(this.hasTargetStrategy()) clonee.setTargetStrategy(this.getTargetStrategy());
		if(this.hasTargetStrategyParameters()) clonee.setTargetStrategyParameters(this.getTargetStrategyParameters());
		if(this.hasClOrdLinkID()) clonee.setClOrdLinkID(this.getClOrdLinkID());

		return clonee;
	}
	
	// No field is validated: every instance reports valid, and getValidationErrors adds nothing to
	// results.
	public final boolean isValid() {
		return true;
	}
	
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
	}
	
	@Override
	public final String toString() {
		// A new formatter is built per call because SimpleDateFormat keeps mutable state. Times
		// are always printed in GMT, whatever the default zone.
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

		final StringBuilder builder = new StringBuilder();

		builder.append("{");
		
		// Primitive fields print their getter value even when unset. Dates, enums and strings
		// print null when absent.
		builder.append("XRogType=").append(getXRogType());
		builder.append(",");
		builder.append("DiscretionOffsetValue=").append(getDiscretionOffsetValue());
		builder.append(",");
		builder.append("EffectiveTime=").append((getEffectiveTime() == null) ? "null" : dateFormat.format(getEffectiveTime()));
		builder.append(",");
		builder.append("ExpireTime=").append((getExpireTime() == null) ? "null" : dateFormat.format(getExpireTime()));
		builder.append(",");
		builder.append("SettlType=").append(getSettlType());
		builder.append(",");
		builder.append("SettlDate=").append((getSettlDate() == null) ? "null" : dateFormat.format(getSettlDate()));
		builder.append(",");
		builder.append("HandlInst=").append(getHandlInst());
		builder.append(",");
		builder.append("MaxFloor=").append(getMaxFloor());
		builder.append(",");
		builder.append("MinQty=").append(getMinQty());
		builder.append(",");
		builder.append("TimeInForce=").append(getTimeInForce());
		builder.append(",");
		builder.append("ParticipationRate=").append(getParticipationRate());
		builder.append(",");
		builder.append("SettlCurrency=").append(getSettlCurrency());
		builder.append(",");
		builder.append("ExecInst=").append(getExecInst());
		builder.append(",");
		// Arrays.toString prints "null" when the list is empty, because the getter returns null
		// then.
		builder.append("OrderRestrictions=").append(Arrays.toString(getOrderRestrictions()));
		builder.append(",");
		builder.append("TargetStrategy=").append(getTargetStrategy());
		builder.append(",");
		builder.append("TargetStrategyParameters=").append(getTargetStrategyParameters());
		builder.append(",");
		builder.append("ClOrdLinkID=").append(getClOrdLinkID());
		
		builder.append("}");
    	
		return builder.toString();
	}
	
	/**
	 * List field holding FIXOrderInstructions entities.
	 */
	public final static class ListField extends XbufListField<FIXOrderInstructions> {
		private ListField(short id, String name) {
			// Each list element is encoded with a Field built from the same id and name as the
			// list itself.
			super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
		}

		public static ListField create(short id, String name) {
			return new ListField(id, name);
		}

		@Override
		protected final FIXOrderInstructions[] createTypeArray(int size) {
			return new FIXOrderInstructions[size];
		}
	}

	/**
	 * Field implementation class for marshalling FIXOrderInstructions entities.
	 */
	public final static class Field extends XbufVariableLengthField<FIXOrderInstructions> {
		private Field(short id, String name) {
			super(XbufField.Type.COMPOUND, id, name);
		}

		public static Field create(short id, String name) {
			return new Field(id, name);
		}

		@Override
		protected final int serializedLength(FIXOrderInstructions val) {
			// A null entity is encoded with zero length. serialize below writes nothing for null,
			// to match.
			return val != null ? val._container.getSerializedLength() : 0;
		}

		@Override
		protected final int serialize(PktBuffer buffer, int offset, FIXOrderInstructions val) {
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}

		@Override
		protected final FIXOrderInstructions deserialize(PktBuffer buffer, int offset, int length) {
			// A pooled instance is taken with one owner, and that ownership passes to whoever
			// receives the decoded value.
			FIXOrderInstructions val = FIXOrderInstructions.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}

		@Override
		protected final String toString(FIXOrderInstructions val) {
			return val.toString();
		}
	}
	
	private final static class Factory implements UtlPool.Factory<FIXOrderInstructions> {
		public final FIXOrderInstructions createItem(Object param) {
			return new FIXOrderInstructions();
		}
		
		public final FIXOrderInstructions[] createItemArray(int size) {
			return new FIXOrderInstructions[size];
		}
	}

}
