package com.prilavia.tick2trade.messages;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableLongField;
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
 * FIXRequest Node.
 * 
 * FIXRequest
 * 
 * This class wraps the serialized Xbuf form held in a backing buffer.<br/>
 * Setter methods mark the object dirty, and changes are only<br/>
 * flushed to the buffer when the sync method is invoked.
 * <p/>
 * ATTENTION: This code is generated. DO NOT EDIT.
 *
 */

@AdmGenerated(
	encoding="Xbuf",
	compatLevel="3.4.0",
	admVersion="nvx-core-all v3.4 (build 373)",
	date= "12/13/16 1:36 AM",
	buildInfo="nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)"
)
@AdmFactoryInfo(
	factoryClass=MessageFactoryCommon.class,
	vfid=-101,
	ofid=-101,
	typeId=87
)

@JsonPropertyOrder({"MsgType", "SendingTime", "SecurityIDSource", "SecurityAltIDSource", "OrderTs", "TransactTime", "Side", "SenderCompID", "SenderSubID", "TargetCompId", "TargetSubID", "Symbol", "ClientAcronym", "SecurityID", "SecurityAltID", "ClOrdID", "ComplianceID", "ClientID", "Text", "EnteringTrader", "ExecutingTrader", "ExecutingFirm"})
@SuppressWarnings("unchecked")
public final class FIXRequest implements IXbufDesyncer, UtlPool.Item<FIXRequest>, IFIXRequest {

	/**
     * Shared Empty Array 
     */
	public final static FIXRequest[] EMPTY_ARRAY = new FIXRequest[0];

	/**
	 * Field(s) Container
	 */
	private XbufFieldContainer _container;
	private int _lateSyncBoundary;

	/**
	 * All Field(s)
	 */
	private final XbufVariableShortField _fldXRogType; // 0
	private final XbufVariableEnumField<MsgType> _fldMsgType; // 1
	private final XbufVariableDateField _fldSendingTime; // 2
	private final XbufVariableEnumField<SecurityIDSource> _fldSecurityIDSource; // 3
	private final XbufVariableEnumField<SecurityIDSource> _fldSecurityAltIDSource; // 4
	private final XbufVariableLongField _fldOrderTs; // 5
	private final XbufVariableDateField _fldTransactTime; // 6
	private final XbufVariableEnumField<Side> _fldSide; // 7
	private final XbufStringField _fldSenderCompID; // 8
	private final XbufStringField _fldSenderSubID; // 9
	private final XbufStringField _fldTargetCompId; // 10
	private final XbufStringField _fldTargetSubID; // 11
	private final XbufStringField _fldSymbol; // 12
	private final XbufStringField _fldClientAcronym; // 13
	private final XbufStringField _fldSecurityID; // 14
	private final XbufStringField _fldSecurityAltID; // 15
	private final XbufStringField _fldClOrdID; // 16
	private final XbufStringField _fldComplianceID; // 17
	private final XbufStringField _fldClientID; // 18
	private final XbufStringField _fldText; // 19
	private final XbufStringField _fldEnteringTrader; // 20
	private final XbufStringField _fldExecutingTrader; // 21
	private final XbufStringField _fldExecutingFirm; // 22

	/**
	 * Schema backing this object
	 */
	private final XbufSchema _schema = createSchema();

	/**
	 * Adaptor for MsgType
	 */
	final static XIntAdapter<MsgType> _adpMsgType = new XIntAdapter<MsgType>() {
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : MsgType.hasValue(from);
		}

		@Override
		public final MsgType adaptFrom(int from) {
			return from == 0 ? null : MsgType.hasValue(from) ? MsgType.fromValue(from) : null;
		}

		@Override
		public final int adaptTo(MsgType to) {
			return to == null ? 0 : to.val;
		}

		@Override
		public final MsgType[] newArray(int size) {
			if(size == 0) return MsgType.EMPTY_ARRAY;
			return new MsgType[size];
		}
	};

	/**
	 * Adaptor for SecurityIDSource
	 */
	final static XIntAdapter<SecurityIDSource> _adpSecurityIDSource = new XIntAdapter<SecurityIDSource>() {
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : SecurityIDSource.hasValue(from);
		}

		@Override
		public final SecurityIDSource adaptFrom(int from) {
			return from == 0 ? null : SecurityIDSource.hasValue(from) ? SecurityIDSource.fromValue(from) : null;
		}

		@Override
		public final int adaptTo(SecurityIDSource to) {
			return to == null ? 0 : to.val;
		}

		@Override
		public final SecurityIDSource[] newArray(int size) {
			if(size == 0) return SecurityIDSource.EMPTY_ARRAY;
			return new SecurityIDSource[size];
		}
	};

	/**
	 * Adaptor for SecurityAltIDSource
	 */
	final static XIntAdapter<SecurityIDSource> _adpSecurityAltIDSource = new XIntAdapter<SecurityIDSource>() {
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : SecurityIDSource.hasValue(from);
		}

		@Override
		public final SecurityIDSource adaptFrom(int from) {
			return from == 0 ? null : SecurityIDSource.hasValue(from) ? SecurityIDSource.fromValue(from) : null;
		}

		@Override
		public final int adaptTo(SecurityIDSource to) {
			return to == null ? 0 : to.val;
		}

		@Override
		public final SecurityIDSource[] newArray(int size) {
			if(size == 0) return SecurityIDSource.EMPTY_ARRAY;
			return new SecurityIDSource[size];
		}
	};

	/**
	 * Adaptor for Side
	 */
	final static XIntAdapter<Side> _adpSide = new XIntAdapter<Side>() {
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : Side.hasValue(from);
		}

		@Override
		public final Side adaptFrom(int from) {
			return from == 0 ? null : Side.hasValue(from) ? Side.fromValue(from) : null;
		}

		@Override
		public final int adaptTo(Side to) {
			return to == null ? 0 : to.val;
		}

		@Override
		public final Side[] newArray(int size) {
			if(size == 0) return Side.EMPTY_ARRAY;
			return new Side[size];
		}
	};

	/**
	 * This object's field bitmask
	 */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;

	/**
	 * Global Field Interest bitmask
	 */
	private static long[] _fieldInterestBitmask;

	/**
	 * Whether or not an instance of this class has been instantiated
	 */
	private static volatile boolean _objectInstantiated;

	/**
	 * Dirty Flag
	 */
	private boolean _isDirty;

	/**
	 * Optimization Hint for sparse content
	 */
	public static final int SPARSE_CONTENT  = 0x01;

	/**
	 * Optimization Hint for sparse field interest
	 */
	public static final int SPARSE_INTEREST  = 0x02;

	/**
	 * Optimization Hints
	 */
	private static int _optimizationHints;

	/**
	 * Desync Policy
	 */
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

	/**
	 * Shared Object Pool
	 */
	private static final Factory _factory = new Factory();
	private static final UtlPool<FIXRequest> _entityPool = 
			UtlPool.create("xbuf.entity", "FIXRequestXbufEntity." + 101 + "." + 87,  _factory, UtlPool.Params.create().setThreaded(true));

	/**
	 * Reference Tracker
	 */
	private final UtlReferenceTracker _refTracker;

	/**
	 * Ownership Counter to support Reference Counting
	 */
	private final AtomicInteger _ownershipCount;

	/**
	 * Object Pool to back this item pool, or <code>null</code> if no pool
	 */
	private UtlPool<FIXRequest> _pool;

	/**
	 * Whether or not this object has been locked for mutation.
	 */
	private boolean readOnly;

	/**
	 * Map of field id to field ordinal
	 */
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(23, 0d, 0.5);

	/**
	 * Map of field name to field ordinal
	 */
	private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(23);

	static {
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(50, 1);
		fieldMapByName.put("MsgType", 1);
		fieldMapById.put(67, 2);
		fieldMapByName.put("SendingTime", 2);
		fieldMapById.put(37, 3);
		fieldMapByName.put("SecurityIDSource", 3);
		fieldMapById.put(471, 4);
		fieldMapByName.put("SecurityAltIDSource", 4);
		fieldMapById.put(32007, 5);
		fieldMapByName.put("OrderTs", 5);
		fieldMapById.put(75, 6);
		fieldMapByName.put("TransactTime", 6);
		fieldMapById.put(69, 7);
		fieldMapByName.put("Side", 7);
		fieldMapById.put(64, 8);
		fieldMapByName.put("SenderCompID", 8);
		fieldMapById.put(65, 9);
		fieldMapByName.put("SenderSubID", 9);
		fieldMapById.put(71, 10);
		fieldMapByName.put("TargetCompId", 10);
		fieldMapById.put(72, 11);
		fieldMapByName.put("TargetSubID", 11);
		fieldMapById.put(70, 12);
		fieldMapByName.put("Symbol", 12);
		fieldMapById.put(9260, 13);
		fieldMapByName.put("ClientAcronym", 13);
		fieldMapById.put(63, 14);
		fieldMapByName.put("SecurityID", 14);
		fieldMapById.put(470, 15);
		fieldMapByName.put("SecurityAltID", 15);
		fieldMapById.put(26, 16);
		fieldMapByName.put("ClOrdID", 16);
		fieldMapById.put(391, 17);
		fieldMapByName.put("ComplianceID", 17);
		fieldMapById.put(124, 18);
		fieldMapByName.put("ClientID", 18);
		fieldMapById.put(73, 19);
		fieldMapByName.put("Text", 19);
		fieldMapById.put(20040, 20);
		fieldMapByName.put("EnteringTrader", 20);
		fieldMapById.put(10289, 21);
		fieldMapByName.put("ExecutingTrader", 21);
		fieldMapById.put(10295, 22);
		fieldMapByName.put("ExecutingFirm", 22);
	}

	/**
	 * The helper to use when desyncing from packet buffers.
	 */
	private final XbufField.VarintDesyncLength varintDesyncLength;

	/**
	 * Creates a <code>FIXRequest</code> backed by a newly created <code>XbufFieldContainer</code>
	 */
	@SuppressWarnings("deprecation")
	public FIXRequest() {
		this._fldXRogType = (XbufVariableShortField) _schema.field((short)1);
		this._fldMsgType = (XbufVariableEnumField<MsgType>) _schema.variableLengthEnumField((short)50, MsgType.class);
		this._fldSendingTime = (XbufVariableDateField) _schema.field((short)67);
		this._fldSecurityIDSource = (XbufVariableEnumField<SecurityIDSource>) _schema.variableLengthEnumField((short)37, SecurityIDSource.class);
		this._fldSecurityAltIDSource = (XbufVariableEnumField<SecurityIDSource>) _schema.variableLengthEnumField((short)471, SecurityIDSource.class);
		this._fldOrderTs = (XbufVariableLongField) _schema.field((short)32007);
		this._fldTransactTime = (XbufVariableDateField) _schema.field((short)75);
		this._fldSide = (XbufVariableEnumField<Side>) _schema.variableLengthEnumField((short)69, Side.class);
		this._fldSenderCompID = (XbufStringField) _schema.field((short)64);
		this._fldSenderSubID = (XbufStringField) _schema.field((short)65);
		this._fldTargetCompId = (XbufStringField) _schema.field((short)71);
		this._fldTargetSubID = (XbufStringField) _schema.field((short)72);
		this._fldSymbol = (XbufStringField) _schema.field((short)70);
		this._fldClientAcronym = (XbufStringField) _schema.field((short)9260);
		this._fldSecurityID = (XbufStringField) _schema.field((short)63);
		this._fldSecurityAltID = (XbufStringField) _schema.field((short)470);
		this._fldClOrdID = (XbufStringField) _schema.field((short)26);
		this._fldComplianceID = (XbufStringField) _schema.field((short)391);
		this._fldClientID = (XbufStringField) _schema.field((short)124);
		this._fldText = (XbufStringField) _schema.field((short)73);
		this._fldEnteringTrader = (XbufStringField) _schema.field((short)20040);
		this._fldExecutingTrader = (XbufStringField) _schema.field((short)10289);
		this._fldExecutingFirm = (XbufStringField) _schema.field((short)10295);
		this._fieldBitmask = new long[1];
		FIXRequest._objectInstantiated = true;
		this.varintDesyncLength = new XbufField.VarintDesyncLength();

		_refTracker = UtlReferenceTracker.enabled(FIXRequest.class) ? new UtlReferenceTracker(this) : null;
		_ownershipCount = new AtomicInteger(0);

		_container = XbufFieldContainer.create(PktBuffer.create(null, 256, true))
						.setDesyncer(this)
						.setSchema(_schema.setFieldInterest(_fieldInterestBitmask)
		);
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();

	}

	/**
	 * Creates a new <code>FIXRequest</code> entity, or retrieves one from the shared pool.
	 */
	public static FIXRequest create() {
		return _entityPool.get(null).undispose();
	}

	/**
	 * Creates and initializes a <code>FIXRequest</code> entity from serialized data in an exiting <code>XbufFieldContainer</code> instance.
	 */
	public static FIXRequest createFromSerializedXbufContainer(final byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		final FIXRequest entity = create();
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		entity._container.desync(desyncPolicy);
		return entity;
	}

	/**
	 * Creates and initializes a <code>FIXRequest</code> entity from serialized data in an exiting <code>XbufFieldContainer</code> instance.
	 */
	public static FIXRequest createFromSerializedXbufContainer(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
	}

	/**
	 * Creates and initializes a <code>FIXRequest</code> entity from a serialized <code>FIXRequest</code>.
	 */
	public static FIXRequest createFrom(final byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
	}

	/**
	 * Creates and initializes a <code>FIXRequest</code> entity from a serialized <code>FIXRequest</code>.
	 */
	public static FIXRequest createFrom (byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Sets the default desync policy 
	 */
	public static final void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	/**
	 * Gets the default desync policy
	 */
	public static final XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	/**
	 * Sets the interested fields for this object to desync
	 */
	@SuppressWarnings("unchecked")
	public static final void setFieldInterest(List<Integer> fieldIds) {

		if(_objectInstantiated)
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");

		_fieldInterestBitmask = new long[1];

		long[] bitMask = _fieldInterestBitmask;

		bitMask[0] |= 0x1L;
		if(fieldIds.contains(50)) bitMask[0] |= 0x2L;
		if(fieldIds.contains(67)) bitMask[0] |= 0x4L;
		if(fieldIds.contains(37)) bitMask[0] |= 0x8L;
		if(fieldIds.contains(471)) bitMask[0] |= 0x10L;
		if(fieldIds.contains(32007)) bitMask[0] |= 0x20L;
		if(fieldIds.contains(75)) bitMask[0] |= 0x40L;
		if(fieldIds.contains(69)) bitMask[0] |= 0x80L;
		if(fieldIds.contains(64)) bitMask[0] |= 0x100L;
		if(fieldIds.contains(65)) bitMask[0] |= 0x200L;
		if(fieldIds.contains(71)) bitMask[0] |= 0x400L;
		if(fieldIds.contains(72)) bitMask[0] |= 0x800L;
		if(fieldIds.contains(70)) bitMask[0] |= 0x1000L;
		if(fieldIds.contains(9260)) bitMask[0] |= 0x2000L;
		if(fieldIds.contains(63)) bitMask[0] |= 0x4000L;
		if(fieldIds.contains(470)) bitMask[0] |= 0x8000L;
		if(fieldIds.contains(26)) bitMask[0] |= 0x10000L;
		if(fieldIds.contains(391)) bitMask[0] |= 0x20000L;
		if(fieldIds.contains(124)) bitMask[0] |= 0x40000L;
		if(fieldIds.contains(73)) bitMask[0] |= 0x80000L;
		if(fieldIds.contains(20040)) bitMask[0] |= 0x100000L;
		if(fieldIds.contains(10289)) bitMask[0] |= 0x200000L;
		if(fieldIds.contains(10295)) bitMask[0] |= 0x400000L;
	}

	/**
	 * Marks all fields orphaned.
	 */
	private final void clearFieldReferences() {
	}

	/**
	 * Clears all this object's field content.
	 */
	public final void clearContent() {
		clearXRogType();
		clearMsgType();
		clearSendingTime();
		clearSecurityIDSource();
		clearSecurityAltIDSource();
		clearOrderTs();
		clearTransactTime();
		clearSide();
		clearSenderCompID();
		clearSenderSubID();
		clearTargetCompId();
		clearTargetSubID();
		clearSymbol();
		clearClientAcronym();
		clearSecurityID();
		clearSecurityAltID();
		clearClOrdID();
		clearComplianceID();
		clearClientID();
		clearText();
		clearEnteringTrader();
		clearExecutingTrader();
		clearExecutingFirm();
	}

	/**
	 * Syncs the private field bitmask with the current field content.
	 */
	public final void syncFieldBitmask() {
		if(hasXRogType()) {
			_fieldBitmask[0] |= 	0x1L;
		} else {
			_fieldBitmask[0] &= 	~0x1L;
		}
		if(hasSendingTime()) {
			_fieldBitmask[0] |= 	0x4L;
		} else {
			_fieldBitmask[0] &= 	~0x4L;
		}
		if(hasOrderTs()) {
			_fieldBitmask[0] |= 	0x20L;
		} else {
			_fieldBitmask[0] &= 	~0x20L;
		}
		if(hasTransactTime()) {
			_fieldBitmask[0] |= 	0x40L;
		} else {
			_fieldBitmask[0] &= 	~0x40L;
		}
		if(hasSenderCompID()) {
			_fieldBitmask[0] |= 	0x100L;
		} else {
			_fieldBitmask[0] &= 	~0x100L;
		}
		if(hasSenderSubID()) {
			_fieldBitmask[0] |= 	0x200L;
		} else {
			_fieldBitmask[0] &= 	~0x200L;
		}
		if(hasTargetCompId()) {
			_fieldBitmask[0] |= 	0x400L;
		} else {
			_fieldBitmask[0] &= 	~0x400L;
		}
		if(hasTargetSubID()) {
			_fieldBitmask[0] |= 	0x800L;
		} else {
			_fieldBitmask[0] &= 	~0x800L;
		}
		if(hasSymbol()) {
			_fieldBitmask[0] |= 	0x1000L;
		} else {
			_fieldBitmask[0] &= 	~0x1000L;
		}
		if(hasClientAcronym()) {
			_fieldBitmask[0] |= 	0x2000L;
		} else {
			_fieldBitmask[0] &= 	~0x2000L;
		}
		if(hasSecurityID()) {
			_fieldBitmask[0] |= 	0x4000L;
		} else {
			_fieldBitmask[0] &= 	~0x4000L;
		}
		if(hasSecurityAltID()) {
			_fieldBitmask[0] |= 	0x8000L;
		} else {
			_fieldBitmask[0] &= 	~0x8000L;
		}
		if(hasClOrdID()) {
			_fieldBitmask[0] |= 	0x10000L;
		} else {
			_fieldBitmask[0] &= 	~0x10000L;
		}
		if(hasComplianceID()) {
			_fieldBitmask[0] |= 	0x20000L;
		} else {
			_fieldBitmask[0] &= 	~0x20000L;
		}
		if(hasClientID()) {
			_fieldBitmask[0] |= 	0x40000L;
		} else {
			_fieldBitmask[0] &= 	~0x40000L;
		}
		if(hasText()) {
			_fieldBitmask[0] |= 	0x80000L;
		} else {
			_fieldBitmask[0] &= 	~0x80000L;
		}
		if(hasEnteringTrader()) {
			_fieldBitmask[0] |= 	0x100000L;
		} else {
			_fieldBitmask[0] &= 	~0x100000L;
		}
		if(hasExecutingTrader()) {
			_fieldBitmask[0] |= 	0x200000L;
		} else {
			_fieldBitmask[0] &= 	~0x200000L;
		}
		if(hasExecutingFirm()) {
			_fieldBitmask[0] |= 	0x400000L;
		} else {
			_fieldBitmask[0] &= 	~0x400000L;
		}
	}

	/**
	 * Clears all this object's fields not contained in the bitmask.
	 */
	public final void desyncFieldBitmask() {
		if((_fieldBitmask[0] & 0x1L) == 0) {
			clearXRogType();
		}
		if((_fieldBitmask[0] & 0x4L) == 0) {
			clearSendingTime();
		}
		if((_fieldBitmask[0] & 0x20L) == 0) {
			clearOrderTs();
		}
		if((_fieldBitmask[0] & 0x40L) == 0) {
			clearTransactTime();
		}
		if((_fieldBitmask[0] & 0x100L) == 0) {
			clearSenderCompID();
		}
		if((_fieldBitmask[0] & 0x200L) == 0) {
			clearSenderSubID();
		}
		if((_fieldBitmask[0] & 0x400L) == 0) {
			clearTargetCompId();
		}
		if((_fieldBitmask[0] & 0x800L) == 0) {
			clearTargetSubID();
		}
		if((_fieldBitmask[0] & 0x1000L) == 0) {
			clearSymbol();
		}
		if((_fieldBitmask[0] & 0x2000L) == 0) {
			clearClientAcronym();
		}
		if((_fieldBitmask[0] & 0x4000L) == 0) {
			clearSecurityID();
		}
		if((_fieldBitmask[0] & 0x8000L) == 0) {
			clearSecurityAltID();
		}
		if((_fieldBitmask[0] & 0x10000L) == 0) {
			clearClOrdID();
		}
		if((_fieldBitmask[0] & 0x20000L) == 0) {
			clearComplianceID();
		}
		if((_fieldBitmask[0] & 0x40000L) == 0) {
			clearClientID();
		}
		if((_fieldBitmask[0] & 0x80000L) == 0) {
			clearText();
		}
		if((_fieldBitmask[0] & 0x100000L) == 0) {
			clearEnteringTrader();
		}
		if((_fieldBitmask[0] & 0x200000L) == 0) {
			clearExecutingTrader();
		}
		if((_fieldBitmask[0] & 0x400000L) == 0) {
			clearExecutingFirm();
		}
	}

	/**
	 * Obtains this objects serialization buffer
	 */
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	/**
     * Sets optimizations hints for this class. 
     */
    public static final void optimizeFor(int val) {
        if(_objectInstantiated) throw new IllegalStateException(
            "optimizations must be set before the first object of this class has been instantiated"
        );
        _optimizationHints = val;
    }

	/**
	 * Locks this object for mutation.
	 */
    public final void setAsReadOnly() {
		readOnly = true;
	}

	/**
	 * Determines if this object is locked for mutation.
	 */
	public final boolean getIsReadOnly() {
		return readOnly;
	}

	/**
	 * Returns the field id for XRogType.
	 * 
	 * XRogType
	 */
	public static final int getXRogTypeFieldId() {
		return 1;
	}

	/**
	 * Sets the value of XRogType.
	 * 
	 * XRogType
	 */

	@JsonProperty("xRogType")
	public final void setXRogType(final short val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the value of XRogType.
	 * 
	 * XRogType
	 */

	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	/**
	 * Sets the value of XRogType from the value of another XbufVariableShortField.
	 * 
	 * XRogType
	 */
	@JsonIgnore
	public final void setXRogTypeFrom(final XbufVariableShortField val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Obtains the underlying XbufVariableShortField for XRogType.
	 * 
	 * 
	 * This method is only intended to provide access to the underlying XbufVariableShortField instance
	 * when the stated field is part of an Xbuf schema, and should be used with caution. 
	 */
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	/**
	 * Determines if the value of XRogType has been set.
	 * 
	 * XRogType
	 */
	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	/**
	 * Clears the value of XRogType.
	 * 
	 * XRogType
	 */
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id for MsgType.
	 * 
	 * Message Type
	 */
	public static final int getMsgTypeFieldId() {
		return 50;
	}

	/**
	 * Sets the value of MsgType.
	 * 
	 * Message Type
	 */

	@Override
	@JsonProperty("MsgType")
	public final void setMsgType(MsgType val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) _fldMsgType.setValue(val);
		else _fldMsgType.clearValue();
		_isDirty = true;
	}

	/**
	 * Sets the value of MsgType from the value of another XbufVariableEnumField<MsgType>.
	 * 
	 * Message Type
	 */
	@JsonIgnore
	public final void setMsgTypeFrom(final XbufVariableEnumField<MsgType> val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldMsgType.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Obtains the underlying XbufVariableEnumField<MsgType> for MsgType.
	 * 
	 * 
	 * This method is only intended to provide access to the underlying XbufVariableEnumField instance
	 * when the stated field is part of an Xbuf schema, and should be used with caution. 
	 */
	@JsonIgnore
	public final XbufVariableEnumField<MsgType> getMsgTypeField() {
		return _fldMsgType;
	}

	/**
	 * Gets the value of MsgType.
	 * 
	 * Message Type
	 */

	@Override
	@JsonProperty("MsgType")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final MsgType getMsgType() {
		return _fldMsgType.hasValue() ? _fldMsgType.getValue() : null;
	}

	/**
	 * Determines if the value of MsgType has been set.
	 * 
	 * Message Type
	 */
	@Override
	public final boolean hasMsgType() {
		return _fldMsgType.hasValue();
	}

	/**
	 * Clears the value of MsgType.
	 * 
	 * Message Type
	 */
	@Override
	public final void clearMsgType() {
		_fldMsgType.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id for SendingTime.
	 * 
	 * Sending Time
	 */
	public static final int getSendingTimeFieldId() {
		return 67;
	}

	/**
	 * Sets the value of SendingTime.
	 * 
	 * Sending Time
	 */

	@Override
	@JsonProperty("SendingTime")
	public final void setSendingTime(final java.util.Date val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) _fldSendingTime.setValue(val);
		else _fldSendingTime.clearValue();
		_isDirty = true;
	}

	/**
	 * Gets the value of SendingTime.
	 * 
	 * Sending Time
	 */

	@Override
	@JsonProperty("SendingTime")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final java.util.Date getSendingTime() {
		return _fldSendingTime.getValue();
	}

	/**
	 * Sets the value of SendingTime as a timestamp.
	 * 
	 * Sending Time
	 */
	@Override
	@JsonIgnore
	public final void setSendingTimeAsTimestamp(long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val >= 0) _fldSendingTime.setValueAsTimestamp(val);
		else _fldSendingTime.clearValue();
		_isDirty = true;
	}

	/**
	 * Gets the value of SendingTime as a timestamp.
	 * 
	 * Sending Time
	 */
	@Override
	@JsonIgnore
	public final long getSendingTimeAsTimestamp() {
		return _fldSendingTime.getValueAsTimestamp();
	}

	/**
	 * Sets the value of SendingTime from the value of another XbufVariableDateField.
	 * 
	 * Sending Time
	 */
	@JsonIgnore
	public final void setSendingTimeFrom(final XbufVariableDateField val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldSendingTime.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Obtains the underlying XbufVariableDateField for SendingTime.
	 * 
	 * 
	 * This method is only intended to provide access to the underlying XbufVariableDateField instance
	 * when the stated field is part of an Xbuf schema, and should be used with caution. 
	 */
	@JsonIgnore
	public final XbufVariableDateField getSendingTimeField() {
		return _fldSendingTime;
	}

	/**
	 * Determines if the value of SendingTime has been set.
	 * 
	 * Sending Time
	 */
	@Override
	public final boolean hasSendingTime() {
		return _fldSendingTime.hasValue();
	}

	/**
	 * Clears the value of SendingTime.
	 * 
	 * Sending Time
	 */
	@Override
	public final void clearSendingTime() {
		_fldSendingTime.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id for SecurityIDSource.
	 * 
	 * Security ID Source
	 */
	public static final int getSecurityIDSourceFieldId() {
		return 37;
	}

	/**
	 * Sets the value of SecurityIDSource.
	 * 
	 * Security ID Source
	 */

	@Override
	@JsonProperty("SecurityIDSource")
	public final void setSecurityIDSource(SecurityIDSource val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) _fldSecurityIDSource.setValue(val);
		else _fldSecurityIDSource.clearValue();
		_isDirty = true;
	}

	/**
	 * Sets the value of SecurityIDSource from the value of another XbufVariableEnumField<SecurityIDSource>.
	 * 
	 * Security ID Source
	 */
	@JsonIgnore
	public final void setSecurityIDSourceFrom(final XbufVariableEnumField<SecurityIDSource> val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldSecurityIDSource.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Obtains the underlying XbufVariableEnumField<SecurityIDSource> for SecurityIDSource.
	 * 
	 * 
	 * This method is only intended to provide access to the underlying XbufVariableEnumField instance
	 * when the stated field is part of an Xbuf schema, and should be used with caution. 
	 */
	@JsonIgnore
	public final XbufVariableEnumField<SecurityIDSource> getSecurityIDSourceField() {
		return _fldSecurityIDSource;
	}

	/**
	 * Gets the value of SecurityIDSource.
	 * 
	 * Security ID Source
	 */

	@Override
	@JsonProperty("SecurityIDSource")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SecurityIDSource getSecurityIDSource() {
		return _fldSecurityIDSource.hasValue() ? _fldSecurityIDSource.getValue() : null;
	}

	/**
	 * Determines if the value of SecurityIDSource has been set.
	 * 
	 * Security ID Source
	 */
	@Override
	public final boolean hasSecurityIDSource() {
		return _fldSecurityIDSource.hasValue();
	}

	/**
	 * Clears the value of SecurityIDSource.
	 * 
	 * Security ID Source
	 */
	@Override
	public final void clearSecurityIDSource() {
		_fldSecurityIDSource.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id for SecurityAltIDSource.
	 * 
	 * Security Alternate ID Source
	 */
	public static final int getSecurityAltIDSourceFieldId() {
		return 471;
	}

	/**
	 * Sets the value of SecurityAltIDSource.
	 * 
	 * Security Alternate ID Source
	 */

	@Override
	@JsonProperty("SecurityAltIDSource")
	public final void setSecurityAltIDSource(SecurityIDSource val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) _fldSecurityAltIDSource.setValue(val);
		else _fldSecurityAltIDSource.clearValue();
		_isDirty = true;
	}

	/**
	 * Sets the value of SecurityAltIDSource from the value of another XbufVariableEnumField<SecurityIDSource>.
	 * 
	 * Security Alternate ID Source
	 */
	@JsonIgnore
	public final void setSecurityAltIDSourceFrom(final XbufVariableEnumField<SecurityIDSource> val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldSecurityAltIDSource.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Obtains the underlying XbufVariableEnumField<SecurityIDSource> for SecurityAltIDSource.
	 * 
	 * 
	 * This method is only intended to provide access to the underlying XbufVariableEnumField instance
	 * when the stated field is part of an Xbuf schema, and should be used with caution. 
	 */
	@JsonIgnore
	public final XbufVariableEnumField<SecurityIDSource> getSecurityAltIDSourceField() {
		return _fldSecurityAltIDSource;
	}

	/**
	 * Gets the value of SecurityAltIDSource.
	 * 
	 * Security Alternate ID Source
	 */

	@Override
	@JsonProperty("SecurityAltIDSource")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SecurityIDSource getSecurityAltIDSource() {
		return _fldSecurityAltIDSource.hasValue() ? _fldSecurityAltIDSource.getValue() : null;
	}

	/**
	 * Determines if the value of SecurityAltIDSource has been set.
	 * 
	 * Security Alternate ID Source
	 */
	@Override
	public final boolean hasSecurityAltIDSource() {
		return _fldSecurityAltIDSource.hasValue();
	}

	/**
	 * Clears the value of SecurityAltIDSource.
	 * 
	 * Security Alternate ID Source
	 */
	@Override
	public final void clearSecurityAltIDSource() {
		_fldSecurityAltIDSource.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id for OrderTs.
	 * 
	 * Order Timestamp
	 */
	public static final int getOrderTsFieldId() {
		return 32007;
	}

	/**
	 * Sets the value of OrderTs.
	 * 
	 * Order Timestamp
	 */

	@Override
	@JsonProperty("OrderTs")
	public final void setOrderTs(final long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldOrderTs.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the value of OrderTs.
	 * 
	 * Order Timestamp
	 */

	@Override
	@JsonProperty("OrderTs")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getOrderTs() {
		return _fldOrderTs.getValue();
	}

	/**
	 * Sets the value of OrderTs from the value of another XbufVariableLongField.
	 * 
	 * Order Timestamp
	 */
	@JsonIgnore
	public final void setOrderTsFrom(final XbufVariableLongField val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldOrderTs.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Obtains the underlying XbufVariableLongField for OrderTs.
	 * 
	 * 
	 * This method is only intended to provide access to the underlying XbufVariableLongField instance
	 * when the stated field is part of an Xbuf schema, and should be used with caution. 
	 */
	@JsonIgnore
	public final XbufVariableLongField getOrderTsField() {
		return _fldOrderTs;
	}

	/**
	 * Determines if the value of OrderTs has been set.
	 * 
	 * Order Timestamp
	 */
	@Override
	public final boolean hasOrderTs() {
		return _fldOrderTs.hasValue();
	}

	/**
	 * Clears the value of OrderTs.
	 * 
	 * Order Timestamp
	 */
	@Override
	public final void clearOrderTs() {
		_fldOrderTs.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id for TransactTime.
	 * 
	 * Transaction Time
	 */
	public static final int getTransactTimeFieldId() {
		return 75;
	}

	/**
	 * Sets the value of TransactTime.
	 * 
	 * Transaction Time
	 */

	@Override
	@JsonProperty("TransactTime")
	public final void setTransactTime(final java.util.Date val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) _fldTransactTime.setValue(val);
		else _fldTransactTime.clearValue();
		_isDirty = true;
	}

	/**
	 * Gets the value of TransactTime.
	 * 
	 * Transaction Time
	 */

	@Override
	@JsonProperty("TransactTime")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final java.util.Date getTransactTime() {
		return _fldTransactTime.getValue();
	}

	/**
	 * Sets the value of TransactTime as a timestamp.
	 * 
	 * Transaction Time
	 */
	@Override
	@JsonIgnore
	public final void setTransactTimeAsTimestamp(long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val >= 0) _fldTransactTime.setValueAsTimestamp(val);
		else _fldTransactTime.clearValue();
		_isDirty = true;
	}

	/**
	 * Gets the value of TransactTime as a timestamp.
	 * 
	 * Transaction Time
	 */
	@Override
	@JsonIgnore
	public final long getTransactTimeAsTimestamp() {
		return _fldTransactTime.getValueAsTimestamp();
	}

	/**
	 * Sets the value of TransactTime from the value of another XbufVariableDateField.
	 * 
	 * Transaction Time
	 */
	@JsonIgnore
	public final void setTransactTimeFrom(final XbufVariableDateField val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldTransactTime.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Obtains the underlying XbufVariableDateField for TransactTime.
	 * 
	 * 
	 * This method is only intended to provide access to the underlying XbufVariableDateField instance
	 * when the stated field is part of an Xbuf schema, and should be used with caution. 
	 */
	@JsonIgnore
	public final XbufVariableDateField getTransactTimeField() {
		return _fldTransactTime;
	}

	/**
	 * Determines if the value of TransactTime has been set.
	 * 
	 * Transaction Time
	 */
	@Override
	public final boolean hasTransactTime() {
		return _fldTransactTime.hasValue();
	}

	/**
	 * Clears the value of TransactTime.
	 * 
	 * Transaction Time
	 */
	@Override
	public final void clearTransactTime() {
		_fldTransactTime.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id for Side.
	 * 
	 * 
	 */
	public static final int getSideFieldId() {
		return 69;
	}

	/**
	 * Sets the value of Side.
	 * 
	 * 
	 */

	@Override
	@JsonProperty("Side")
	public final void setSide(Side val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) _fldSide.setValue(val);
		else _fldSide.clearValue();
		_isDirty = true;
	}

	/**
	 * Sets the value of Side from the value of another XbufVariableEnumField<Side>.
	 * 
	 * 
	 */
	@JsonIgnore
	public final void setSideFrom(final XbufVariableEnumField<Side> val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldSide.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Obtains the underlying XbufVariableEnumField<Side> for Side.
	 * 
	 * 
	 * This method is only intended to provide access to the underlying XbufVariableEnumField instance
	 * when the stated field is part of an Xbuf schema, and should be used with caution. 
	 */
	@JsonIgnore
	public final XbufVariableEnumField<Side> getSideField() {
		return _fldSide;
	}

	/**
	 * Gets the value of Side.
	 * 
	 * 
	 */

	@Override
	@JsonProperty("Side")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Side getSide() {
		return _fldSide.hasValue() ? _fldSide.getValue() : null;
	}

	/**
	 * Determines if the value of Side has been set.
	 * 
	 * 
	 */
	@Override
	public final boolean hasSide() {
		return _fldSide.hasValue();
	}

	/**
	 * Clears the value of Side.
	 * 
	 * 
	 */
	@Override
	public final void clearSide() {
		_fldSide.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id for SenderCompID.
	 * 
	 * 
	 */
	public static final int getSenderCompIDFieldId() {
		return 64;
	}

	/**
	 * Sets the value of SenderCompID.
	 * 
	 * 
	 */

	@Override
	@JsonProperty("SenderCompID")
	public final void setSenderCompID(final String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) _fldSenderCompID.setValue(val);
		else _fldSenderCompID.clearValue();
		_isDirty = true;
	}

	/**
	 * Gets the value of SenderCompID.
	 * 
	 * 
	 */

	@Override
	@JsonProperty("SenderCompID")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getSenderCompID() {
		return _fldSenderCompID.getValue();
	}

	/**
	 * Sets the value of SenderCompID as an XString.
	 * 
	 * The supplied XString must be immutable; an uninitialized or null XString clears the value.
	 */
	@Override
	@JsonIgnore
	public final void lendSenderCompID(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(!val.isInitialized() || val.isNull()) {
			setSenderCompID((String)null);
		} else {
			if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldSenderCompID.setValue(val);
			_isDirty = true;
			return;
		}
	}

	/**
	 * Sets the value of SenderCompID from the value of the supplied long
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void setSenderCompIDFrom(long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldSenderCompID.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Creates an XString holding the value of SenderCompID using the supplied factory, or returns null if there is none.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	@SuppressWarnings("all")
	public final <T extends XString> T getSenderCompIDTo(XString.Factory<T> factory) {
		final XString val = getSenderCompIDUnsafe();
		if(val != null) return (T) factory.create(val, false);
		else return null;
	}

	/**
	 * Sets the value of SenderCompID from the value of the supplied XString.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void setSenderCompIDFrom(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null && !val.isNull()) _fldSenderCompID.setValueFrom(val);
		else _fldSenderCompID.clearValue();
		_isDirty = true;
	}

	/**
	 * Sets a supplied XString instance with the value of SenderCompID.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void getSenderCompIDTo(XString val) {
		_fldSenderCompID.getValueTo(val);
	}

	/**
	 * Provides direct access to an internally maintained XString for SenderCompID. This instance is reused. Do not hold references to instances returned from this method. Changes made to instances returned from this method will impact the values of this FIXRequest instance.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final XString getSenderCompIDUnsafe() {
		return _fldSenderCompID.getRawValue();
	}

	/**
	 * Sets the value of SenderCompID from the value of another XbufStringField.
	 * 
	 * 
	 */
	@JsonIgnore
	public final void setSenderCompIDFrom(final XbufStringField val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldSenderCompID.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Obtains the underlying XbufStringField for SenderCompID.
	 * 
	 * 
	 * This method is only intended to provide access to the underlying XbufStringField instance
	 * when the stated field is part of an Xbuf schema, and should be used with caution. 
	 */
	@JsonIgnore
	public final XbufStringField getSenderCompIDField() {
		return _fldSenderCompID;
	}

	/**
	 * Determines if the value of SenderCompID has been set.
	 * 
	 * 
	 */
	@Override
	public final boolean hasSenderCompID() {
		return _fldSenderCompID.hasValue();
	}

	/**
	 * Clears the value of SenderCompID.
	 * 
	 * 
	 */
	@Override
	public final void clearSenderCompID() {
		_fldSenderCompID.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id for SenderSubID.
	 * 
	 * 
	 */
	public static final int getSenderSubIDFieldId() {
		return 65;
	}

	/**
	 * Sets the value of SenderSubID.
	 * 
	 * 
	 */

	@Override
	@JsonProperty("SenderSubID")
	public final void setSenderSubID(final String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) _fldSenderSubID.setValue(val);
		else _fldSenderSubID.clearValue();
		_isDirty = true;
	}

	/**
	 * Gets the value of SenderSubID.
	 * 
	 * 
	 */

	@Override
	@JsonProperty("SenderSubID")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getSenderSubID() {
		return _fldSenderSubID.getValue();
	}

	/**
	 * Sets the value of SenderSubID as an XString.
	 * 
	 * The supplied XString must be immutable; an uninitialized or null XString clears the value.
	 */
	@Override
	@JsonIgnore
	public final void lendSenderSubID(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(!val.isInitialized() || val.isNull()) {
			setSenderSubID((String)null);
		} else {
			if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldSenderSubID.setValue(val);
			_isDirty = true;
			return;
		}
	}

	/**
	 * Sets the value of SenderSubID from the value of the supplied long
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void setSenderSubIDFrom(long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldSenderSubID.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Creates an XString holding the value of SenderSubID using the supplied factory, or returns null if there is none.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	@SuppressWarnings("all")
	public final <T extends XString> T getSenderSubIDTo(XString.Factory<T> factory) {
		final XString val = getSenderSubIDUnsafe();
		if(val != null) return (T) factory.create(val, false);
		else return null;
	}

	/**
	 * Sets the value of SenderSubID from the value of the supplied XString.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void setSenderSubIDFrom(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null && !val.isNull()) _fldSenderSubID.setValueFrom(val);
		else _fldSenderSubID.clearValue();
		_isDirty = true;
	}

	/**
	 * Sets a supplied XString instance with the value of SenderSubID.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void getSenderSubIDTo(XString val) {
		_fldSenderSubID.getValueTo(val);
	}

	/**
	 * Provides direct access to an internally maintained XString for SenderSubID. This instance is reused. Do not hold references to instances returned from this method. Changes made to instances returned from this method will impact the values of this FIXRequest instance.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final XString getSenderSubIDUnsafe() {
		return _fldSenderSubID.getRawValue();
	}

	/**
	 * Sets the value of SenderSubID from the value of another XbufStringField.
	 * 
	 * 
	 */
	@JsonIgnore
	public final void setSenderSubIDFrom(final XbufStringField val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldSenderSubID.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Obtains the underlying XbufStringField for SenderSubID.
	 * 
	 * 
	 * This method is only intended to provide access to the underlying XbufStringField instance
	 * when the stated field is part of an Xbuf schema, and should be used with caution. 
	 */
	@JsonIgnore
	public final XbufStringField getSenderSubIDField() {
		return _fldSenderSubID;
	}

	/**
	 * Determines if the value of SenderSubID has been set.
	 * 
	 * 
	 */
	@Override
	public final boolean hasSenderSubID() {
		return _fldSenderSubID.hasValue();
	}

	/**
	 * Clears the value of SenderSubID.
	 * 
	 * 
	 */
	@Override
	public final void clearSenderSubID() {
		_fldSenderSubID.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id for TargetCompId.
	 * 
	 * 
	 */
	public static final int getTargetCompIdFieldId() {
		return 71;
	}

	/**
	 * Sets the value of TargetCompId.
	 * 
	 * 
	 */

	@Override
	@JsonProperty("TargetCompId")
	public final void setTargetCompId(final String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) _fldTargetCompId.setValue(val);
		else _fldTargetCompId.clearValue();
		_isDirty = true;
	}

	/**
	 * Gets the value of TargetCompId.
	 * 
	 * 
	 */

	@Override
	@JsonProperty("TargetCompId")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getTargetCompId() {
		return _fldTargetCompId.getValue();
	}

	/**
	 * Sets the value of TargetCompId as an XString.
	 * 
	 * The supplied XString must be immutable; an uninitialized or null XString clears the value.
	 */
	@Override
	@JsonIgnore
	public final void lendTargetCompId(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(!val.isInitialized() || val.isNull()) {
			setTargetCompId((String)null);
		} else {
			if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldTargetCompId.setValue(val);
			_isDirty = true;
			return;
		}
	}

	/**
	 * Sets the value of TargetCompId from the value of the supplied long
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void setTargetCompIdFrom(long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldTargetCompId.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Creates an XString holding the value of TargetCompId using the supplied factory, or returns null if there is none.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	@SuppressWarnings("all")
	public final <T extends XString> T getTargetCompIdTo(XString.Factory<T> factory) {
		final XString val = getTargetCompIdUnsafe();
		if(val != null) return (T) factory.create(val, false);
		else return null;
	}

	/**
	 * Sets the value of TargetCompId from the value of the supplied XString.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void setTargetCompIdFrom(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null && !val.isNull()) _fldTargetCompId.setValueFrom(val);
		else _fldTargetCompId.clearValue();
		_isDirty = true;
	}

	/**
	 * Sets a supplied XString instance with the value of TargetCompId.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void getTargetCompIdTo(XString val) {
		_fldTargetCompId.getValueTo(val);
	}

	/**
	 * Provides direct access to an internally maintained XString for TargetCompId. This instance is reused. Do not hold references to instances returned from this method. Changes made to instances returned from this method will impact the values of this FIXRequest instance.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final XString getTargetCompIdUnsafe() {
		return _fldTargetCompId.getRawValue();
	}

	/**
	 * Sets the value of TargetCompId from the value of another XbufStringField.
	 * 
	 * 
	 */
	@JsonIgnore
	public final void setTargetCompIdFrom(final XbufStringField val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldTargetCompId.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Obtains the underlying XbufStringField for TargetCompId.
	 * 
	 * 
	 * This method is only intended to provide access to the underlying XbufStringField instance
	 * when the stated field is part of an Xbuf schema, and should be used with caution. 
	 */
	@JsonIgnore
	public final XbufStringField getTargetCompIdField() {
		return _fldTargetCompId;
	}

	/**
	 * Determines if the value of TargetCompId has been set.
	 * 
	 * 
	 */
	@Override
	public final boolean hasTargetCompId() {
		return _fldTargetCompId.hasValue();
	}

	/**
	 * Clears the value of TargetCompId.
	 * 
	 * 
	 */
	@Override
	public final void clearTargetCompId() {
		_fldTargetCompId.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id for TargetSubID.
	 * 
	 * 
	 */
	public static final int getTargetSubIDFieldId() {
		return 72;
	}

	/**
	 * Sets the value of TargetSubID.
	 * 
	 * 
	 */

	@Override
	@JsonProperty("TargetSubID")
	public final void setTargetSubID(final String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) _fldTargetSubID.setValue(val);
		else _fldTargetSubID.clearValue();
		_isDirty = true;
	}

	/**
	 * Gets the value of TargetSubID.
	 * 
	 * 
	 */

	@Override
	@JsonProperty("TargetSubID")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getTargetSubID() {
		return _fldTargetSubID.getValue();
	}

	/**
	 * Sets the value of TargetSubID as an XString.
	 * 
	 * The supplied XString must be immutable; an uninitialized or null XString clears the value.
	 */
	@Override
	@JsonIgnore
	public final void lendTargetSubID(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(!val.isInitialized() || val.isNull()) {
			setTargetSubID((String)null);
		} else {
			if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldTargetSubID.setValue(val);
			_isDirty = true;
			return;
		}
	}

	/**
	 * Sets the value of TargetSubID from the value of the supplied long
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void setTargetSubIDFrom(long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldTargetSubID.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Creates an XString holding the value of TargetSubID using the supplied factory, or returns null if there is none.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	@SuppressWarnings("all")
	public final <T extends XString> T getTargetSubIDTo(XString.Factory<T> factory) {
		final XString val = getTargetSubIDUnsafe();
		if(val != null) return (T) factory.create(val, false);
		else return null;
	}

	/**
	 * Sets the value of TargetSubID from the value of the supplied XString.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void setTargetSubIDFrom(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null && !val.isNull()) _fldTargetSubID.setValueFrom(val);
		else _fldTargetSubID.clearValue();
		_isDirty = true;
	}

	/**
	 * Sets a supplied XString instance with the value of TargetSubID.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void getTargetSubIDTo(XString val) {
		_fldTargetSubID.getValueTo(val);
	}

	/**
	 * Provides direct access to an internally maintained XString for TargetSubID. This instance is reused. Do not hold references to instances returned from this method. Changes made to instances returned from this method will impact the values of this FIXRequest instance.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final XString getTargetSubIDUnsafe() {
		return _fldTargetSubID.getRawValue();
	}

	/**
	 * Sets the value of TargetSubID from the value of another XbufStringField.
	 * 
	 * 
	 */
	@JsonIgnore
	public final void setTargetSubIDFrom(final XbufStringField val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldTargetSubID.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Obtains the underlying XbufStringField for TargetSubID.
	 * 
	 * 
	 * This method is only intended to provide access to the underlying XbufStringField instance
	 * when the stated field is part of an Xbuf schema, and should be used with caution. 
	 */
	@JsonIgnore
	public final XbufStringField getTargetSubIDField() {
		return _fldTargetSubID;
	}

	/**
	 * Determines if the value of TargetSubID has been set.
	 * 
	 * 
	 */
	@Override
	public final boolean hasTargetSubID() {
		return _fldTargetSubID.hasValue();
	}

	/**
	 * Clears the value of TargetSubID.
	 * 
	 * 
	 */
	@Override
	public final void clearTargetSubID() {
		_fldTargetSubID.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id for Symbol.
	 * 
	 * 
	 */
	public static final int getSymbolFieldId() {
		return 70;
	}

	/**
	 * Sets the value of Symbol.
	 * 
	 * 
	 */

	@Override
	@JsonProperty("Symbol")
	public final void setSymbol(final String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) _fldSymbol.setValue(val);
		else _fldSymbol.clearValue();
		_isDirty = true;
	}

	/**
	 * Gets the value of Symbol.
	 * 
	 * 
	 */

	@Override
	@JsonProperty("Symbol")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getSymbol() {
		return _fldSymbol.getValue();
	}

	/**
	 * Sets the value of Symbol as an XString.
	 * 
	 * The supplied XString must be immutable; an uninitialized or null XString clears the value.
	 */
	@Override
	@JsonIgnore
	public final void lendSymbol(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(!val.isInitialized() || val.isNull()) {
			setSymbol((String)null);
		} else {
			if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldSymbol.setValue(val);
			_isDirty = true;
			return;
		}
	}

	/**
	 * Sets the value of Symbol from the value of the supplied long
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void setSymbolFrom(long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldSymbol.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Creates an XString holding the value of Symbol using the supplied factory, or returns null if there is none.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	@SuppressWarnings("all")
	public final <T extends XString> T getSymbolTo(XString.Factory<T> factory) {
		final XString val = getSymbolUnsafe();
		if(val != null) return (T) factory.create(val, false);
		else return null;
	}

	/**
	 * Sets the value of Symbol from the value of the supplied XString.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void setSymbolFrom(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null && !val.isNull()) _fldSymbol.setValueFrom(val);
		else _fldSymbol.clearValue();
		_isDirty = true;
	}

	/**
	 * Sets a supplied XString instance with the value of Symbol.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void getSymbolTo(XString val) {
		_fldSymbol.getValueTo(val);
	}

	/**
	 * Provides direct access to an internally maintained XString for Symbol. This instance is reused. Do not hold references to instances returned from this method. Changes made to instances returned from this method will impact the values of this FIXRequest instance.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final XString getSymbolUnsafe() {
		return _fldSymbol.getRawValue();
	}

	/**
	 * Sets the value of Symbol from the value of another XbufStringField.
	 * 
	 * 
	 */
	@JsonIgnore
	public final void setSymbolFrom(final XbufStringField val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldSymbol.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Obtains the underlying XbufStringField for Symbol.
	 * 
	 * 
	 * This method is only intended to provide access to the underlying XbufStringField instance
	 * when the stated field is part of an Xbuf schema, and should be used with caution. 
	 */
	@JsonIgnore
	public final XbufStringField getSymbolField() {
		return _fldSymbol;
	}

	/**
	 * Determines if the value of Symbol has been set.
	 * 
	 * 
	 */
	@Override
	public final boolean hasSymbol() {
		return _fldSymbol.hasValue();
	}

	/**
	 * Clears the value of Symbol.
	 * 
	 * 
	 */
	@Override
	public final void clearSymbol() {
		_fldSymbol.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id for ClientAcronym.
	 * 
	 * 
	 */
	public static final int getClientAcronymFieldId() {
		return 9260;
	}

	/**
	 * Sets the value of ClientAcronym.
	 * 
	 * 
	 */

	@Override
	@JsonProperty("ClientAcronym")
	public final void setClientAcronym(final String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) _fldClientAcronym.setValue(val);
		else _fldClientAcronym.clearValue();
		_isDirty = true;
	}

	/**
	 * Gets the value of ClientAcronym.
	 * 
	 * 
	 */

	@Override
	@JsonProperty("ClientAcronym")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getClientAcronym() {
		return _fldClientAcronym.getValue();
	}

	/**
	 * Sets the value of ClientAcronym as an XString.
	 * 
	 * The supplied XString must be immutable; an uninitialized or null XString clears the value.
	 */
	@Override
	@JsonIgnore
	public final void lendClientAcronym(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(!val.isInitialized() || val.isNull()) {
			setClientAcronym((String)null);
		} else {
			if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldClientAcronym.setValue(val);
			_isDirty = true;
			return;
		}
	}

	/**
	 * Sets the value of ClientAcronym from the value of the supplied long
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void setClientAcronymFrom(long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldClientAcronym.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Creates an XString holding the value of ClientAcronym using the supplied factory, or returns null if there is none.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	@SuppressWarnings("all")
	public final <T extends XString> T getClientAcronymTo(XString.Factory<T> factory) {
		final XString val = getClientAcronymUnsafe();
		if(val != null) return (T) factory.create(val, false);
		else return null;
	}

	/**
	 * Sets the value of ClientAcronym from the value of the supplied XString.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void setClientAcronymFrom(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null && !val.isNull()) _fldClientAcronym.setValueFrom(val);
		else _fldClientAcronym.clearValue();
		_isDirty = true;
	}

	/**
	 * Sets a supplied XString instance with the value of ClientAcronym.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void getClientAcronymTo(XString val) {
		_fldClientAcronym.getValueTo(val);
	}

	/**
	 * Provides direct access to an internally maintained XString for ClientAcronym. This instance is reused. Do not hold references to instances returned from this method. Changes made to instances returned from this method will impact the values of this FIXRequest instance.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final XString getClientAcronymUnsafe() {
		return _fldClientAcronym.getRawValue();
	}

	/**
	 * Sets the value of ClientAcronym from the value of another XbufStringField.
	 * 
	 * 
	 */
	@JsonIgnore
	public final void setClientAcronymFrom(final XbufStringField val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldClientAcronym.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Obtains the underlying XbufStringField for ClientAcronym.
	 * 
	 * 
	 * This method is only intended to provide access to the underlying XbufStringField instance
	 * when the stated field is part of an Xbuf schema, and should be used with caution. 
	 */
	@JsonIgnore
	public final XbufStringField getClientAcronymField() {
		return _fldClientAcronym;
	}

	/**
	 * Determines if the value of ClientAcronym has been set.
	 * 
	 * 
	 */
	@Override
	public final boolean hasClientAcronym() {
		return _fldClientAcronym.hasValue();
	}

	/**
	 * Clears the value of ClientAcronym.
	 * 
	 * 
	 */
	@Override
	public final void clearClientAcronym() {
		_fldClientAcronym.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id for SecurityID.
	 * 
	 * 
	 */
	public static final int getSecurityIDFieldId() {
		return 63;
	}

	/**
	 * Sets the value of SecurityID.
	 * 
	 * 
	 */

	@Override
	@JsonProperty("SecurityID")
	public final void setSecurityID(final String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) _fldSecurityID.setValue(val);
		else _fldSecurityID.clearValue();
		_isDirty = true;
	}

	/**
	 * Gets the value of SecurityID.
	 * 
	 * 
	 */

	@Override
	@JsonProperty("SecurityID")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getSecurityID() {
		return _fldSecurityID.getValue();
	}

	/**
	 * Sets the value of SecurityID as an XString.
	 * 
	 * The supplied XString must be immutable; an uninitialized or null XString clears the value.
	 */
	@Override
	@JsonIgnore
	public final void lendSecurityID(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(!val.isInitialized() || val.isNull()) {
			setSecurityID((String)null);
		} else {
			if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldSecurityID.setValue(val);
			_isDirty = true;
			return;
		}
	}

	/**
	 * Sets the value of SecurityID from the value of the supplied long
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void setSecurityIDFrom(long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldSecurityID.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Creates an XString holding the value of SecurityID using the supplied factory, or returns null if there is none.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	@SuppressWarnings("all")
	public final <T extends XString> T getSecurityIDTo(XString.Factory<T> factory) {
		final XString val = getSecurityIDUnsafe();
		if(val != null) return (T) factory.create(val, false);
		else return null;
	}

	/**
	 * Sets the value of SecurityID from the value of the supplied XString.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void setSecurityIDFrom(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null && !val.isNull()) _fldSecurityID.setValueFrom(val);
		else _fldSecurityID.clearValue();
		_isDirty = true;
	}

	/**
	 * Sets a supplied XString instance with the value of SecurityID.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void getSecurityIDTo(XString val) {
		_fldSecurityID.getValueTo(val);
	}

	/**
	 * Provides direct access to an internally maintained XString for SecurityID. This instance is reused. Do not hold references to instances returned from this method. Changes made to instances returned from this method will impact the values of this FIXRequest instance.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final XString getSecurityIDUnsafe() {
		return _fldSecurityID.getRawValue();
	}

	/**
	 * Sets the value of SecurityID from the value of another XbufStringField.
	 * 
	 * 
	 */
	@JsonIgnore
	public final void setSecurityIDFrom(final XbufStringField val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldSecurityID.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Obtains the underlying XbufStringField for SecurityID.
	 * 
	 * 
	 * This method is only intended to provide access to the underlying XbufStringField instance
	 * when the stated field is part of an Xbuf schema, and should be used with caution. 
	 */
	@JsonIgnore
	public final XbufStringField getSecurityIDField() {
		return _fldSecurityID;
	}

	/**
	 * Determines if the value of SecurityID has been set.
	 * 
	 * 
	 */
	@Override
	public final boolean hasSecurityID() {
		return _fldSecurityID.hasValue();
	}

	/**
	 * Clears the value of SecurityID.
	 * 
	 * 
	 */
	@Override
	public final void clearSecurityID() {
		_fldSecurityID.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id for SecurityAltID.
	 * 
	 * Security Alternate ID
	 */
	public static final int getSecurityAltIDFieldId() {
		return 470;
	}

	/**
	 * Sets the value of SecurityAltID.
	 * 
	 * Security Alternate ID
	 */

	@Override
	@JsonProperty("SecurityAltID")
	public final void setSecurityAltID(final String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) _fldSecurityAltID.setValue(val);
		else _fldSecurityAltID.clearValue();
		_isDirty = true;
	}

	/**
	 * Gets the value of SecurityAltID.
	 * 
	 * Security Alternate ID
	 */

	@Override
	@JsonProperty("SecurityAltID")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getSecurityAltID() {
		return _fldSecurityAltID.getValue();
	}

	/**
	 * Sets the value of SecurityAltID as an XString.
	 * 
	 * The supplied XString must be immutable; an uninitialized or null XString clears the value.
	 */
	@Override
	@JsonIgnore
	public final void lendSecurityAltID(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(!val.isInitialized() || val.isNull()) {
			setSecurityAltID((String)null);
		} else {
			if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldSecurityAltID.setValue(val);
			_isDirty = true;
			return;
		}
	}

	/**
	 * Sets the value of SecurityAltID from the value of the supplied long
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void setSecurityAltIDFrom(long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldSecurityAltID.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Creates an XString holding the value of SecurityAltID using the supplied factory, or returns null if there is none.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	@SuppressWarnings("all")
	public final <T extends XString> T getSecurityAltIDTo(XString.Factory<T> factory) {
		final XString val = getSecurityAltIDUnsafe();
		if(val != null) return (T) factory.create(val, false);
		else return null;
	}

	/**
	 * Sets the value of SecurityAltID from the value of the supplied XString.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void setSecurityAltIDFrom(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null && !val.isNull()) _fldSecurityAltID.setValueFrom(val);
		else _fldSecurityAltID.clearValue();
		_isDirty = true;
	}

	/**
	 * Sets a supplied XString instance with the value of SecurityAltID.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void getSecurityAltIDTo(XString val) {
		_fldSecurityAltID.getValueTo(val);
	}

	/**
	 * Provides direct access to an internally maintained XString for SecurityAltID. This instance is reused. Do not hold references to instances returned from this method. Changes made to instances returned from this method will impact the values of this FIXRequest instance.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final XString getSecurityAltIDUnsafe() {
		return _fldSecurityAltID.getRawValue();
	}

	/**
	 * Sets the value of SecurityAltID from the value of another XbufStringField.
	 * 
	 * 
	 */
	@JsonIgnore
	public final void setSecurityAltIDFrom(final XbufStringField val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldSecurityAltID.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Obtains the underlying XbufStringField for SecurityAltID.
	 * 
	 * 
	 * This method is only intended to provide access to the underlying XbufStringField instance
	 * when the stated field is part of an Xbuf schema, and should be used with caution. 
	 */
	@JsonIgnore
	public final XbufStringField getSecurityAltIDField() {
		return _fldSecurityAltID;
	}

	/**
	 * Determines if the value of SecurityAltID has been set.
	 * 
	 * Security Alternate ID
	 */
	@Override
	public final boolean hasSecurityAltID() {
		return _fldSecurityAltID.hasValue();
	}

	/**
	 * Clears the value of SecurityAltID.
	 * 
	 * Security Alternate ID
	 */
	@Override
	public final void clearSecurityAltID() {
		_fldSecurityAltID.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id for ClOrdID.
	 * 
	 * Client Order ID
	 */
	public static final int getClOrdIDFieldId() {
		return 26;
	}

	/**
	 * Sets the value of ClOrdID.
	 * 
	 * Client Order ID
	 */

	@Override
	@JsonProperty("ClOrdID")
	public final void setClOrdID(final String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) _fldClOrdID.setValue(val);
		else _fldClOrdID.clearValue();
		_isDirty = true;
	}

	/**
	 * Gets the value of ClOrdID.
	 * 
	 * Client Order ID
	 */

	@Override
	@JsonProperty("ClOrdID")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getClOrdID() {
		return _fldClOrdID.getValue();
	}

	/**
	 * Sets the value of ClOrdID as an XString.
	 * 
	 * The supplied XString must be immutable; an uninitialized or null XString clears the value.
	 */
	@Override
	@JsonIgnore
	public final void lendClOrdID(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(!val.isInitialized() || val.isNull()) {
			setClOrdID((String)null);
		} else {
			if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldClOrdID.setValue(val);
			_isDirty = true;
			return;
		}
	}

	/**
	 * Sets the value of ClOrdID from the value of the supplied long
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void setClOrdIDFrom(long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldClOrdID.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Creates an XString holding the value of ClOrdID using the supplied factory, or returns null if there is none.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	@SuppressWarnings("all")
	public final <T extends XString> T getClOrdIDTo(XString.Factory<T> factory) {
		final XString val = getClOrdIDUnsafe();
		if(val != null) return (T) factory.create(val, false);
		else return null;
	}

	/**
	 * Sets the value of ClOrdID from the value of the supplied XString.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void setClOrdIDFrom(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null && !val.isNull()) _fldClOrdID.setValueFrom(val);
		else _fldClOrdID.clearValue();
		_isDirty = true;
	}

	/**
	 * Sets a supplied XString instance with the value of ClOrdID.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void getClOrdIDTo(XString val) {
		_fldClOrdID.getValueTo(val);
	}

	/**
	 * Provides direct access to an internally maintained XString for ClOrdID. This instance is reused. Do not hold references to instances returned from this method. Changes made to instances returned from this method will impact the values of this FIXRequest instance.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final XString getClOrdIDUnsafe() {
		return _fldClOrdID.getRawValue();
	}

	/**
	 * Sets the value of ClOrdID from the value of another XbufStringField.
	 * 
	 * 
	 */
	@JsonIgnore
	public final void setClOrdIDFrom(final XbufStringField val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldClOrdID.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Obtains the underlying XbufStringField for ClOrdID.
	 * 
	 * 
	 * This method is only intended to provide access to the underlying XbufStringField instance
	 * when the stated field is part of an Xbuf schema, and should be used with caution. 
	 */
	@JsonIgnore
	public final XbufStringField getClOrdIDField() {
		return _fldClOrdID;
	}

	/**
	 * Determines if the value of ClOrdID has been set.
	 * 
	 * Client Order ID
	 */
	@Override
	public final boolean hasClOrdID() {
		return _fldClOrdID.hasValue();
	}

	/**
	 * Clears the value of ClOrdID.
	 * 
	 * Client Order ID
	 */
	@Override
	public final void clearClOrdID() {
		_fldClOrdID.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id for ComplianceID.
	 * 
	 * 
	 */
	public static final int getComplianceIDFieldId() {
		return 391;
	}

	/**
	 * Sets the value of ComplianceID.
	 * 
	 * 
	 */

	@Override
	@JsonProperty("ComplianceID")
	public final void setComplianceID(final String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) _fldComplianceID.setValue(val);
		else _fldComplianceID.clearValue();
		_isDirty = true;
	}

	/**
	 * Gets the value of ComplianceID.
	 * 
	 * 
	 */

	@Override
	@JsonProperty("ComplianceID")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getComplianceID() {
		return _fldComplianceID.getValue();
	}

	/**
	 * Sets the value of ComplianceID as an XString.
	 * 
	 * The supplied XString must be immutable; an uninitialized or null XString clears the value.
	 */
	@Override
	@JsonIgnore
	public final void lendComplianceID(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(!val.isInitialized() || val.isNull()) {
			setComplianceID((String)null);
		} else {
			if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldComplianceID.setValue(val);
			_isDirty = true;
			return;
		}
	}

	/**
	 * Sets the value of ComplianceID from the value of the supplied long
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void setComplianceIDFrom(long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldComplianceID.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Creates an XString holding the value of ComplianceID using the supplied factory, or returns null if there is none.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	@SuppressWarnings("all")
	public final <T extends XString> T getComplianceIDTo(XString.Factory<T> factory) {
		final XString val = getComplianceIDUnsafe();
		if(val != null) return (T) factory.create(val, false);
		else return null;
	}

	/**
	 * Sets the value of ComplianceID from the value of the supplied XString.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void setComplianceIDFrom(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null && !val.isNull()) _fldComplianceID.setValueFrom(val);
		else _fldComplianceID.clearValue();
		_isDirty = true;
	}

	/**
	 * Sets a supplied XString instance with the value of ComplianceID.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void getComplianceIDTo(XString val) {
		_fldComplianceID.getValueTo(val);
	}

	/**
	 * Provides direct access to an internally maintained XString for ComplianceID. This instance is reused. Do not hold references to instances returned from this method. Changes made to instances returned from this method will impact the values of this FIXRequest instance.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final XString getComplianceIDUnsafe() {
		return _fldComplianceID.getRawValue();
	}

	/**
	 * Sets the value of ComplianceID from the value of another XbufStringField.
	 * 
	 * 
	 */
	@JsonIgnore
	public final void setComplianceIDFrom(final XbufStringField val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldComplianceID.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Obtains the underlying XbufStringField for ComplianceID.
	 * 
	 * 
	 * This method is only intended to provide access to the underlying XbufStringField instance
	 * when the stated field is part of an Xbuf schema, and should be used with caution. 
	 */
	@JsonIgnore
	public final XbufStringField getComplianceIDField() {
		return _fldComplianceID;
	}

	/**
	 * Determines if the value of ComplianceID has been set.
	 * 
	 * 
	 */
	@Override
	public final boolean hasComplianceID() {
		return _fldComplianceID.hasValue();
	}

	/**
	 * Clears the value of ComplianceID.
	 * 
	 * 
	 */
	@Override
	public final void clearComplianceID() {
		_fldComplianceID.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id for ClientID.
	 * 
	 * 
	 */
	public static final int getClientIDFieldId() {
		return 124;
	}

	/**
	 * Sets the value of ClientID.
	 * 
	 * 
	 */

	@Override
	@JsonProperty("ClientID")
	public final void setClientID(final String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) _fldClientID.setValue(val);
		else _fldClientID.clearValue();
		_isDirty = true;
	}

	/**
	 * Gets the value of ClientID.
	 * 
	 * 
	 */

	@Override
	@JsonProperty("ClientID")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getClientID() {
		return _fldClientID.getValue();
	}

	/**
	 * Sets the value of ClientID as an XString.
	 * 
	 * The supplied XString must be immutable; an uninitialized or null XString clears the value.
	 */
	@Override
	@JsonIgnore
	public final void lendClientID(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(!val.isInitialized() || val.isNull()) {
			setClientID((String)null);
		} else {
			if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldClientID.setValue(val);
			_isDirty = true;
			return;
		}
	}

	/**
	 * Sets the value of ClientID from the value of the supplied long
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void setClientIDFrom(long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldClientID.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Creates an XString holding the value of ClientID using the supplied factory, or returns null if there is none.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	@SuppressWarnings("all")
	public final <T extends XString> T getClientIDTo(XString.Factory<T> factory) {
		final XString val = getClientIDUnsafe();
		if(val != null) return (T) factory.create(val, false);
		else return null;
	}

	/**
	 * Sets the value of ClientID from the value of the supplied XString.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void setClientIDFrom(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null && !val.isNull()) _fldClientID.setValueFrom(val);
		else _fldClientID.clearValue();
		_isDirty = true;
	}

	/**
	 * Sets a supplied XString instance with the value of ClientID.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void getClientIDTo(XString val) {
		_fldClientID.getValueTo(val);
	}

	/**
	 * Provides direct access to an internally maintained XString for ClientID. This instance is reused. Do not hold references to instances returned from this method. Changes made to instances returned from this method will impact the values of this FIXRequest instance.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final XString getClientIDUnsafe() {
		return _fldClientID.getRawValue();
	}

	/**
	 * Sets the value of ClientID from the value of another XbufStringField.
	 * 
	 * 
	 */
	@JsonIgnore
	public final void setClientIDFrom(final XbufStringField val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldClientID.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Obtains the underlying XbufStringField for ClientID.
	 * 
	 * 
	 * This method is only intended to provide access to the underlying XbufStringField instance
	 * when the stated field is part of an Xbuf schema, and should be used with caution. 
	 */
	@JsonIgnore
	public final XbufStringField getClientIDField() {
		return _fldClientID;
	}

	/**
	 * Determines if the value of ClientID has been set.
	 * 
	 * 
	 */
	@Override
	public final boolean hasClientID() {
		return _fldClientID.hasValue();
	}

	/**
	 * Clears the value of ClientID.
	 * 
	 * 
	 */
	@Override
	public final void clearClientID() {
		_fldClientID.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id for Text.
	 * 
	 * 
	 */
	public static final int getTextFieldId() {
		return 73;
	}

	/**
	 * Sets the value of Text.
	 * 
	 * 
	 */

	@Override
	@JsonProperty("Text")
	public final void setText(final String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) _fldText.setValue(val);
		else _fldText.clearValue();
		_isDirty = true;
	}

	/**
	 * Gets the value of Text.
	 * 
	 * 
	 */

	@Override
	@JsonProperty("Text")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getText() {
		return _fldText.getValue();
	}

	/**
	 * Sets the value of Text as an XString.
	 * 
	 * The supplied XString must be immutable; an uninitialized or null XString clears the value.
	 */
	@Override
	@JsonIgnore
	public final void lendText(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(!val.isInitialized() || val.isNull()) {
			setText((String)null);
		} else {
			if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldText.setValue(val);
			_isDirty = true;
			return;
		}
	}

	/**
	 * Sets the value of Text from the value of the supplied long
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void setTextFrom(long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldText.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Creates an XString holding the value of Text using the supplied factory, or returns null if there is none.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	@SuppressWarnings("all")
	public final <T extends XString> T getTextTo(XString.Factory<T> factory) {
		final XString val = getTextUnsafe();
		if(val != null) return (T) factory.create(val, false);
		else return null;
	}

	/**
	 * Sets the value of Text from the value of the supplied XString.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void setTextFrom(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null && !val.isNull()) _fldText.setValueFrom(val);
		else _fldText.clearValue();
		_isDirty = true;
	}

	/**
	 * Sets a supplied XString instance with the value of Text.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void getTextTo(XString val) {
		_fldText.getValueTo(val);
	}

	/**
	 * Provides direct access to an internally maintained XString for Text. This instance is reused. Do not hold references to instances returned from this method. Changes made to instances returned from this method will impact the values of this FIXRequest instance.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final XString getTextUnsafe() {
		return _fldText.getRawValue();
	}

	/**
	 * Sets the value of Text from the value of another XbufStringField.
	 * 
	 * 
	 */
	@JsonIgnore
	public final void setTextFrom(final XbufStringField val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldText.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Obtains the underlying XbufStringField for Text.
	 * 
	 * 
	 * This method is only intended to provide access to the underlying XbufStringField instance
	 * when the stated field is part of an Xbuf schema, and should be used with caution. 
	 */
	@JsonIgnore
	public final XbufStringField getTextField() {
		return _fldText;
	}

	/**
	 * Determines if the value of Text has been set.
	 * 
	 * 
	 */
	@Override
	public final boolean hasText() {
		return _fldText.hasValue();
	}

	/**
	 * Clears the value of Text.
	 * 
	 * 
	 */
	@Override
	public final void clearText() {
		_fldText.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id for EnteringTrader.
	 * 
	 * 
	 */
	public static final int getEnteringTraderFieldId() {
		return 20040;
	}

	/**
	 * Sets the value of EnteringTrader.
	 * 
	 * 
	 */

	@Override
	@JsonProperty("EnteringTrader")
	public final void setEnteringTrader(final String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) _fldEnteringTrader.setValue(val);
		else _fldEnteringTrader.clearValue();
		_isDirty = true;
	}

	/**
	 * Gets the value of EnteringTrader.
	 * 
	 * 
	 */

	@Override
	@JsonProperty("EnteringTrader")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getEnteringTrader() {
		return _fldEnteringTrader.getValue();
	}

	/**
	 * Sets the value of EnteringTrader as an XString.
	 * 
	 * The supplied XString must be immutable; an uninitialized or null XString clears the value.
	 */
	@Override
	@JsonIgnore
	public final void lendEnteringTrader(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(!val.isInitialized() || val.isNull()) {
			setEnteringTrader((String)null);
		} else {
			if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldEnteringTrader.setValue(val);
			_isDirty = true;
			return;
		}
	}

	/**
	 * Sets the value of EnteringTrader from the value of the supplied long
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void setEnteringTraderFrom(long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldEnteringTrader.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Creates an XString holding the value of EnteringTrader using the supplied factory, or returns null if there is none.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	@SuppressWarnings("all")
	public final <T extends XString> T getEnteringTraderTo(XString.Factory<T> factory) {
		final XString val = getEnteringTraderUnsafe();
		if(val != null) return (T) factory.create(val, false);
		else return null;
	}

	/**
	 * Sets the value of EnteringTrader from the value of the supplied XString.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void setEnteringTraderFrom(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null && !val.isNull()) _fldEnteringTrader.setValueFrom(val);
		else _fldEnteringTrader.clearValue();
		_isDirty = true;
	}

	/**
	 * Sets a supplied XString instance with the value of EnteringTrader.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void getEnteringTraderTo(XString val) {
		_fldEnteringTrader.getValueTo(val);
	}

	/**
	 * Provides direct access to an internally maintained XString for EnteringTrader. This instance is reused. Do not hold references to instances returned from this method. Changes made to instances returned from this method will impact the values of this FIXRequest instance.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final XString getEnteringTraderUnsafe() {
		return _fldEnteringTrader.getRawValue();
	}

	/**
	 * Sets the value of EnteringTrader from the value of another XbufStringField.
	 * 
	 * 
	 */
	@JsonIgnore
	public final void setEnteringTraderFrom(final XbufStringField val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldEnteringTrader.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Obtains the underlying XbufStringField for EnteringTrader.
	 * 
	 * 
	 * This method is only intended to provide access to the underlying XbufStringField instance
	 * when the stated field is part of an Xbuf schema, and should be used with caution. 
	 */
	@JsonIgnore
	public final XbufStringField getEnteringTraderField() {
		return _fldEnteringTrader;
	}

	/**
	 * Determines if the value of EnteringTrader has been set.
	 * 
	 * 
	 */
	@Override
	public final boolean hasEnteringTrader() {
		return _fldEnteringTrader.hasValue();
	}

	/**
	 * Clears the value of EnteringTrader.
	 * 
	 * 
	 */
	@Override
	public final void clearEnteringTrader() {
		_fldEnteringTrader.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id for ExecutingTrader.
	 * 
	 * 
	 */
	public static final int getExecutingTraderFieldId() {
		return 10289;
	}

	/**
	 * Sets the value of ExecutingTrader.
	 * 
	 * 
	 */

	@Override
	@JsonProperty("ExecutingTrader")
	public final void setExecutingTrader(final String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) _fldExecutingTrader.setValue(val);
		else _fldExecutingTrader.clearValue();
		_isDirty = true;
	}

	/**
	 * Gets the value of ExecutingTrader.
	 * 
	 * 
	 */

	@Override
	@JsonProperty("ExecutingTrader")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getExecutingTrader() {
		return _fldExecutingTrader.getValue();
	}

	/**
	 * Sets the value of ExecutingTrader as an XString.
	 * 
	 * The supplied XString must be immutable; an uninitialized or null XString clears the value.
	 */
	@Override
	@JsonIgnore
	public final void lendExecutingTrader(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(!val.isInitialized() || val.isNull()) {
			setExecutingTrader((String)null);
		} else {
			if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldExecutingTrader.setValue(val);
			_isDirty = true;
			return;
		}
	}

	/**
	 * Sets the value of ExecutingTrader from the value of the supplied long
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void setExecutingTraderFrom(long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldExecutingTrader.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Creates an XString holding the value of ExecutingTrader using the supplied factory, or returns null if there is none.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	@SuppressWarnings("all")
	public final <T extends XString> T getExecutingTraderTo(XString.Factory<T> factory) {
		final XString val = getExecutingTraderUnsafe();
		if(val != null) return (T) factory.create(val, false);
		else return null;
	}

	/**
	 * Sets the value of ExecutingTrader from the value of the supplied XString.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void setExecutingTraderFrom(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null && !val.isNull()) _fldExecutingTrader.setValueFrom(val);
		else _fldExecutingTrader.clearValue();
		_isDirty = true;
	}

	/**
	 * Sets a supplied XString instance with the value of ExecutingTrader.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void getExecutingTraderTo(XString val) {
		_fldExecutingTrader.getValueTo(val);
	}

	/**
	 * Provides direct access to an internally maintained XString for ExecutingTrader. This instance is reused. Do not hold references to instances returned from this method. Changes made to instances returned from this method will impact the values of this FIXRequest instance.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final XString getExecutingTraderUnsafe() {
		return _fldExecutingTrader.getRawValue();
	}

	/**
	 * Sets the value of ExecutingTrader from the value of another XbufStringField.
	 * 
	 * 
	 */
	@JsonIgnore
	public final void setExecutingTraderFrom(final XbufStringField val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldExecutingTrader.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Obtains the underlying XbufStringField for ExecutingTrader.
	 * 
	 * 
	 * This method is only intended to provide access to the underlying XbufStringField instance
	 * when the stated field is part of an Xbuf schema, and should be used with caution. 
	 */
	@JsonIgnore
	public final XbufStringField getExecutingTraderField() {
		return _fldExecutingTrader;
	}

	/**
	 * Determines if the value of ExecutingTrader has been set.
	 * 
	 * 
	 */
	@Override
	public final boolean hasExecutingTrader() {
		return _fldExecutingTrader.hasValue();
	}

	/**
	 * Clears the value of ExecutingTrader.
	 * 
	 * 
	 */
	@Override
	public final void clearExecutingTrader() {
		_fldExecutingTrader.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns the field id for ExecutingFirm.
	 * 
	 * 
	 */
	public static final int getExecutingFirmFieldId() {
		return 10295;
	}

	/**
	 * Sets the value of ExecutingFirm.
	 * 
	 * 
	 */

	@Override
	@JsonProperty("ExecutingFirm")
	public final void setExecutingFirm(final String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) _fldExecutingFirm.setValue(val);
		else _fldExecutingFirm.clearValue();
		_isDirty = true;
	}

	/**
	 * Gets the value of ExecutingFirm.
	 * 
	 * 
	 */

	@Override
	@JsonProperty("ExecutingFirm")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getExecutingFirm() {
		return _fldExecutingFirm.getValue();
	}

	/**
	 * Sets the value of ExecutingFirm as an XString.
	 * 
	 * The supplied XString must be immutable; an uninitialized or null XString clears the value.
	 */
	@Override
	@JsonIgnore
	public final void lendExecutingFirm(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(!val.isInitialized() || val.isNull()) {
			setExecutingFirm((String)null);
		} else {
			if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldExecutingFirm.setValue(val);
			_isDirty = true;
			return;
		}
	}

	/**
	 * Sets the value of ExecutingFirm from the value of the supplied long
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void setExecutingFirmFrom(long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldExecutingFirm.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Creates an XString holding the value of ExecutingFirm using the supplied factory, or returns null if there is none.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	@SuppressWarnings("all")
	public final <T extends XString> T getExecutingFirmTo(XString.Factory<T> factory) {
		final XString val = getExecutingFirmUnsafe();
		if(val != null) return (T) factory.create(val, false);
		else return null;
	}

	/**
	 * Sets the value of ExecutingFirm from the value of the supplied XString.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void setExecutingFirmFrom(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null && !val.isNull()) _fldExecutingFirm.setValueFrom(val);
		else _fldExecutingFirm.clearValue();
		_isDirty = true;
	}

	/**
	 * Sets a supplied XString instance with the value of ExecutingFirm.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final void getExecutingFirmTo(XString val) {
		_fldExecutingFirm.getValueTo(val);
	}

	/**
	 * Provides direct access to an internally maintained XString for ExecutingFirm. This instance is reused. Do not hold references to instances returned from this method. Changes made to instances returned from this method will impact the values of this FIXRequest instance.
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public final XString getExecutingFirmUnsafe() {
		return _fldExecutingFirm.getRawValue();
	}

	/**
	 * Sets the value of ExecutingFirm from the value of another XbufStringField.
	 * 
	 * 
	 */
	@JsonIgnore
	public final void setExecutingFirmFrom(final XbufStringField val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldExecutingFirm.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Obtains the underlying XbufStringField for ExecutingFirm.
	 * 
	 * 
	 * This method is only intended to provide access to the underlying XbufStringField instance
	 * when the stated field is part of an Xbuf schema, and should be used with caution. 
	 */
	@JsonIgnore
	public final XbufStringField getExecutingFirmField() {
		return _fldExecutingFirm;
	}

	/**
	 * Determines if the value of ExecutingFirm has been set.
	 * 
	 * 
	 */
	@Override
	public final boolean hasExecutingFirm() {
		return _fldExecutingFirm.hasValue();
	}

	/**
	 * Clears the value of ExecutingFirm.
	 * 
	 * 
	 */
	@Override
	public final void clearExecutingFirm() {
		_fldExecutingFirm.clearValue();
		_isDirty = true;
	}

	/**
	 * Determines if this object has unsynced changes.
	 */
	public final boolean isDirty() {
		return _isDirty;
	}

	/**
	 * Creates and returns Xbuf field schema
	 */
	@SuppressWarnings("deprecation")
	public static final XbufSchema createSchema() {
		@SuppressWarnings("unchecked")
		final XbufField[] fields = new XbufField[23];
		fields[0] = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = XbufVariableEnumField.create((short)50, "MsgType", _adpMsgType);
		fields[2] = XbufVariableDateField.create((short)67, "SendingTime");
		fields[3] = XbufVariableEnumField.create((short)37, "SecurityIDSource", _adpSecurityIDSource);
		fields[4] = XbufVariableEnumField.create((short)471, "SecurityAltIDSource", _adpSecurityAltIDSource);
		fields[5] = XbufVariableLongField.create((short)32007, "OrderTs");
		fields[6] = XbufVariableDateField.create((short)75, "TransactTime");
		fields[7] = XbufVariableEnumField.create((short)69, "Side", _adpSide);
		fields[8] = XbufStringField.create((short)64, "SenderCompID");
		fields[9] = XbufStringField.create((short)65, "SenderSubID");
		fields[10] = XbufStringField.create((short)71, "TargetCompId");
		fields[11] = XbufStringField.create((short)72, "TargetSubID");
		fields[12] = XbufStringField.create((short)70, "Symbol");
		fields[13] = XbufStringField.create((short)9260, "ClientAcronym");
		fields[14] = XbufStringField.create((short)63, "SecurityID");
		fields[15] = XbufStringField.create((short)470, "SecurityAltID");
		fields[16] = XbufStringField.create((short)26, "ClOrdID");
		fields[17] = XbufStringField.create((short)391, "ComplianceID");
		fields[18] = XbufStringField.create((short)124, "ClientID");
		fields[19] = XbufStringField.create((short)73, "Text");
		fields[20] = XbufStringField.create((short)20040, "EnteringTrader");
		fields[21] = XbufStringField.create((short)10289, "ExecutingTrader");
		fields[22] = XbufStringField.create((short)10295, "ExecutingFirm");
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	/**
	 * Serializes this object into the given packet buffer at the given offset, returning the serialized length.
	 */
	@SuppressWarnings("deprecation")
	private final int serializeToPacketBuffer(final PktBuffer buffer, final int offset) {
		sync();
		final PktBuffer sourceBuffer = _container.getBackingBuffer();
		final int length = sourceBuffer.getLength();
		buffer.putFrom(offset, sourceBuffer, 0, length);
		return length;
	}

	/**
	 * Serialize the content of this object to a byte array.
	 */
	public final byte[] serializeToByteArray() {
		sync();
		final PktBuffer buffer = _container.getBackingBuffer();
		final byte[] serialized = new byte[buffer.getLength()];
		buffer.getTo(0, serialized, 0, serialized.length);
		return serialized;
	}

	/**
	 * Serializes the object onto a byte buffer.
	 */
	@SuppressWarnings("deprecation")
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		final PktBuffer buffer = _container.getBackingBuffer();
		final ByteBuffer serialized = ByteBuffer.allocate(buffer.getLength());
		buffer.getTo(0, serialized, serialized.capacity());
		return serialized;
	}

	/**
	 * Serializes the object onto a new <code>IOBuffer</code>.
	 */
	@SuppressWarnings("deprecation")
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		final PktBuffer buffer = _container.getBackingBuffer();
		final IOBuffer serialized = IOBuffer.create(buffer.getLength(), useNative);
		buffer.getTo(0, serialized.getBuffer(), buffer.getLength());
		return serialized;
	}

	/**
	 * Flag indicating whether or not this object is buffer-backed. 
	 */
	public final boolean isBufferBacked() {
		return true;
	}

	/**
	 * Returns the number of bytes that this object will serialize to native memory.
	 */
	@JsonIgnore
	public final int getSerializeToNativeLength() {
		sync();
		return _container.getBackingBuffer().getLength();
	}

	/**
	 * Serializes the object contents into unmanaged memory at the specified address. 
	 */
	public final int serializeToNative(long address, int addressOffset) {
		sync();
		final PktBuffer buffer = _container.getBackingBuffer();
		final int length = buffer.getLength();
		buffer.getToNative(0, address, addressOffset, length);
		return length;
	}

	/**
	 * Discards the current field content of this node and replaces it
	 * with content from a generic packet buffer.
	 */
	@SuppressWarnings("deprecation")
	private final FIXRequest deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	/**
	 * Discards the current field content of this node and replaces it
	 * with content from a generic packet buffer.
	 */
	@SuppressWarnings("deprecation")
	private final FIXRequest deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length) {
		return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	/**
	 * Deserialize a <code>FIXRequest</code> from a byte array, discarding any existing content.
	 */
	public final FIXRequest deserializeFromByteArray(final byte[] buffer, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, 0, buffer.length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	/**
	 * Deserialize a <code>FIXRequest</code> from a byte array, discarding any existing content.
	 */
	public final FIXRequest deserializeFromByteArray(final byte[] buffer) {
		return deserializeFromByteArray(buffer, XbufDesyncPolicy.Copy);
	}

	/**
	 * Deserializes a <code>FIXRequest</code> into this object from an existing
	 * serialized buffer, discarding any existing content.
	 */
	public final FIXRequest deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	/**
	 * Deserializes a <code>FIXRequest</code> into this object from an existing
	 * serialized buffer, discarding any existing content.
	 */
	public final FIXRequest deserializeFromByteBuffer(ByteBuffer buffer) {
		return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
	}

	/**
	 * Deserialize the contents of this object from an address in unmanaged memory,
	 * discarding any existing content.
	 */
	public final FIXRequest deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFromNative(0, address, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	/**
	 * Deserialize the contents of this object from an address in unmanaged memory,
	 * discarding any existing content.
	 */
	public final FIXRequest deserializeFromNative(long address, int offset, int length) {
		return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
	}

	/**
	 * Syncs the content of this object into its backing buffer.
	 */
	public final void sync() {

		if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT){
			_container.sync();
			return;
		}

		if(!_isDirty) return;

		final PktBuffer buffer = _container.getBackingBuffer();
		int offset = _container.syncPrepare();

		try {
			if(_lateSyncBoundary == Integer.MAX_VALUE) return;

			final boolean[] hasValues = _container.getHasValues();

			if(0 >= _lateSyncBoundary) if (
				hasValues[_fldXRogType.index]
			) offset += _fldXRogType.sync(buffer, offset);

			if(1 >= _lateSyncBoundary) if (
				hasValues[_fldMsgType.index]
			) offset += _fldMsgType.sync(buffer, offset);

			if(2 >= _lateSyncBoundary) if (
				hasValues[_fldSendingTime.index]
			) offset += _fldSendingTime.sync(buffer, offset);

			if(3 >= _lateSyncBoundary) if (
				hasValues[_fldSecurityIDSource.index]
			) offset += _fldSecurityIDSource.sync(buffer, offset);

			if(4 >= _lateSyncBoundary) if (
				hasValues[_fldSecurityAltIDSource.index]
			) offset += _fldSecurityAltIDSource.sync(buffer, offset);

			if(5 >= _lateSyncBoundary) if (
				hasValues[_fldOrderTs.index]
			) offset += _fldOrderTs.sync(buffer, offset);

			if(6 >= _lateSyncBoundary) if (
				hasValues[_fldTransactTime.index]
			) offset += _fldTransactTime.sync(buffer, offset);

			if(7 >= _lateSyncBoundary) if (
				hasValues[_fldSide.index]
			) offset += _fldSide.sync(buffer, offset);

			if(8 >= _lateSyncBoundary) if (
				hasValues[_fldSenderCompID.index]
			) offset += _fldSenderCompID.sync(buffer, offset);

			if(9 >= _lateSyncBoundary) if (
				hasValues[_fldSenderSubID.index]
			) offset += _fldSenderSubID.sync(buffer, offset);

			if(10 >= _lateSyncBoundary) if (
				hasValues[_fldTargetCompId.index]
			) offset += _fldTargetCompId.sync(buffer, offset);

			if(11 >= _lateSyncBoundary) if (
				hasValues[_fldTargetSubID.index]
			) offset += _fldTargetSubID.sync(buffer, offset);

			if(12 >= _lateSyncBoundary) if (
				hasValues[_fldSymbol.index]
			) offset += _fldSymbol.sync(buffer, offset);

			if(13 >= _lateSyncBoundary) if (
				hasValues[_fldClientAcronym.index]
			) offset += _fldClientAcronym.sync(buffer, offset);

			if(14 >= _lateSyncBoundary) if (
				hasValues[_fldSecurityID.index]
			) offset += _fldSecurityID.sync(buffer, offset);

			if(15 >= _lateSyncBoundary) if (
				hasValues[_fldSecurityAltID.index]
			) offset += _fldSecurityAltID.sync(buffer, offset);

			if(16 >= _lateSyncBoundary) if (
				hasValues[_fldClOrdID.index]
			) offset += _fldClOrdID.sync(buffer, offset);

			if(17 >= _lateSyncBoundary) if (
				hasValues[_fldComplianceID.index]
			) offset += _fldComplianceID.sync(buffer, offset);

			if(18 >= _lateSyncBoundary) if (
				hasValues[_fldClientID.index]
			) offset += _fldClientID.sync(buffer, offset);

			if(19 >= _lateSyncBoundary) if (
				hasValues[_fldText.index]
			) offset += _fldText.sync(buffer, offset);

			if(20 >= _lateSyncBoundary) if (
				hasValues[_fldEnteringTrader.index]
			) offset += _fldEnteringTrader.sync(buffer, offset);

			if(21 >= _lateSyncBoundary) if (
				hasValues[_fldExecutingTrader.index]
			) offset += _fldExecutingTrader.sync(buffer, offset);

			if(22 >= _lateSyncBoundary) if (
				hasValues[_fldExecutingFirm.index]
			) offset += _fldExecutingFirm.sync(buffer, offset);

		} finally {
			_container.syncDone();
			_isDirty = false;
		}
	}

	/**
	 * For internal use only
	 */
	public final int desync(final PktBuffer buffer, final int offset, final boolean skipBufferIndexing) {

		if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT){
			return 0;
		}

		if((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST){
			return 0;
		}

		final int limit = buffer.getLength();
		int skipped = 0;
		final XbufField.VarintDesyncLength desyncLength = this.varintDesyncLength;

		// Fields are read in schema order; fields outside the interest bitmask are skipped.
        if(offset + skipped >= limit) return skipped;
        short fieldId = XbufField.fieldId(buffer, offset + skipped, desyncLength);

        if(fieldId == 1) {
			skipped += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x01L) != 0L) ? _fldXRogType.desync(buffer, offset + skipped, skipBufferIndexing) : XbufField.skip(buffer, offset + skipped, desyncLength);
	        if(offset + skipped >= limit) return skipped;
	        fieldId = XbufField.fieldId(buffer, offset + skipped, desyncLength);
        }

        if(fieldId == 50) {
			skipped += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x02L) != 0L) ? _fldMsgType.desync(buffer, offset + skipped, skipBufferIndexing) : XbufField.skip(buffer, offset + skipped, desyncLength);
	        if(offset + skipped >= limit) return skipped;
	        fieldId = XbufField.fieldId(buffer, offset + skipped, desyncLength);
        }

        if(fieldId == 67) {
			skipped += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x04L) != 0L) ? _fldSendingTime.desync(buffer, offset + skipped, skipBufferIndexing) : XbufField.skip(buffer, offset + skipped, desyncLength);
	        if(offset + skipped >= limit) return skipped;
	        fieldId = XbufField.fieldId(buffer, offset + skipped, desyncLength);
        }

        if(fieldId == 37) {
			skipped += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x08L) != 0L) ? _fldSecurityIDSource.desync(buffer, offset + skipped, skipBufferIndexing) : XbufField.skip(buffer, offset + skipped, desyncLength);
	        if(offset + skipped >= limit) return skipped;
	        fieldId = XbufField.fieldId(buffer, offset + skipped, desyncLength);
        }

        if(fieldId == 471) {
			skipped += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x10L) != 0L) ? _fldSecurityAltIDSource.desync(buffer, offset + skipped, skipBufferIndexing) : XbufField.skip(buffer, offset + skipped, desyncLength);
	        if(offset + skipped >= limit) return skipped;
	        fieldId = XbufField.fieldId(buffer, offset + skipped, desyncLength);
        }

        if(fieldId == 32007) {
			skipped += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x20L) != 0L) ? _fldOrderTs.desync(buffer, offset + skipped, skipBufferIndexing) : XbufField.skip(buffer, offset + skipped, desyncLength);
	        if(offset + skipped >= limit) return skipped;
	        fieldId = XbufField.fieldId(buffer, offset + skipped, desyncLength);
        }

        if(fieldId == 75) {
			skipped += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x40L) != 0L) ? _fldTransactTime.desync(buffer, offset + skipped, skipBufferIndexing) : XbufField.skip(buffer, offset + skipped, desyncLength);
	        if(offset + skipped >= limit) return skipped;
	        fieldId = XbufField.fieldId(buffer, offset + skipped, desyncLength);
        }

        if(fieldId == 69) {
			skipped += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x80L) != 0L) ? _fldSide.desync(buffer, offset + skipped, skipBufferIndexing) : XbufField.skip(buffer, offset + skipped, desyncLength);
	        if(offset + skipped >= limit) return skipped;
	        fieldId = XbufField.fieldId(buffer, offset + skipped, desyncLength);
        }

        if(fieldId == 64) {
			skipped += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x100L) != 0L) ? _fldSenderCompID.desync(buffer, offset + skipped, skipBufferIndexing) : XbufField.skip(buffer, offset + skipped, desyncLength);
	        if(offset + skipped >= limit) return skipped;
	        fieldId = XbufField.fieldId(buffer, offset + skipped, desyncLength);
        }

        if(fieldId == 65) {
			skipped += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x200L) != 0L) ? _fldSenderSubID.desync(buffer, offset + skipped, skipBufferIndexing) : XbufField.skip(buffer, offset + skipped, desyncLength);
	        if(offset + skipped >= limit) return skipped;
	        fieldId = XbufField.fieldId(buffer, offset + skipped, desyncLength);
        }

        if(fieldId == 71) {
			skipped += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x400L) != 0L) ? _fldTargetCompId.desync(buffer, offset + skipped, skipBufferIndexing) : XbufField.skip(buffer, offset + skipped, desyncLength);
	        if(offset + skipped >= limit) return skipped;
	        fieldId = XbufField.fieldId(buffer, offset + skipped, desyncLength);
        }

        if(fieldId == 72) {
			skipped += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x800L) != 0L) ? _fldTargetSubID.desync(buffer, offset + skipped, skipBufferIndexing) : XbufField.skip(buffer, offset + skipped, desyncLength);
	        if(offset + skipped >= limit) return skipped;
	        fieldId = XbufField.fieldId(buffer, offset + skipped, desyncLength);
        }

        if(fieldId == 70) {
			skipped += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x1000L) != 0L) ? _fldSymbol.desync(buffer, offset + skipped, skipBufferIndexing) : XbufField.skip(buffer, offset + skipped, desyncLength);
	        if(offset + skipped >= limit) return skipped;
	        fieldId = XbufField.fieldId(buffer, offset + skipped, desyncLength);
        }

        if(fieldId == 9260) {
			skipped += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x2000L) != 0L) ? _fldClientAcronym.desync(buffer, offset + skipped, skipBufferIndexing) : XbufField.skip(buffer, offset + skipped, desyncLength);
	        if(offset + skipped >= limit) return skipped;
	        fieldId = XbufField.fieldId(buffer, offset + skipped, desyncLength);
        }

        if(fieldId == 63) {
			skipped += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x4000L) != 0L) ? _fldSecurityID.desync(buffer, offset + skipped, skipBufferIndexing) : XbufField.skip(buffer, offset + skipped, desyncLength);
	        if(offset + skipped >= limit) return skipped;
	        fieldId = XbufField.fieldId(buffer, offset + skipped, desyncLength);
        }

        if(fieldId == 470) {
			skipped += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x8000L) != 0L) ? _fldSecurityAltID.desync(buffer, offset + skipped, skipBufferIndexing) : XbufField.skip(buffer, offset + skipped, desyncLength);
	        if(offset + skipped >= limit) return skipped;
	        fieldId = XbufField.fieldId(buffer, offset + skipped, desyncLength);
        }

        if(fieldId == 26) {
			skipped += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x10000L) != 0L) ? _fldClOrdID.desync(buffer, offset + skipped, skipBufferIndexing) : XbufField.skip(buffer, offset + skipped, desyncLength);
	        if(offset + skipped >= limit) return skipped;
	        fieldId = XbufField.fieldId(buffer, offset + skipped, desyncLength);
        }

        if(fieldId == 391) {
			skipped += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x20000L) != 0L) ? _fldComplianceID.desync(buffer, offset + skipped, skipBufferIndexing) : XbufField.skip(buffer, offset + skipped, desyncLength);
	        if(offset + skipped >= limit) return skipped;
	        fieldId = XbufField.fieldId(buffer, offset + skipped, desyncLength);
        }

        if(fieldId == 124) {
			skipped += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x40000L) != 0L) ? _fldClientID.desync(buffer, offset + skipped, skipBufferIndexing) : XbufField.skip(buffer, offset + skipped, desyncLength);
	        if(offset + skipped >= limit) return skipped;
	        fieldId = XbufField.fieldId(buffer, offset + skipped, desyncLength);
        }

        if(fieldId == 73) {
			skipped += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x80000L) != 0L) ? _fldText.desync(buffer, offset + skipped, skipBufferIndexing) : XbufField.skip(buffer, offset + skipped, desyncLength);
	        if(offset + skipped >= limit) return skipped;
	        fieldId = XbufField.fieldId(buffer, offset + skipped, desyncLength);
        }

        if(fieldId == 20040) {
			skipped += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x100000L) != 0L) ? _fldEnteringTrader.desync(buffer, offset + skipped, skipBufferIndexing) : XbufField.skip(buffer, offset + skipped, desyncLength);
	        if(offset + skipped >= limit) return skipped;
	        fieldId = XbufField.fieldId(buffer, offset + skipped, desyncLength);
        }

        if(fieldId == 10289) {
			skipped += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x200000L) != 0L) ? _fldExecutingTrader.desync(buffer, offset + skipped, skipBufferIndexing) : XbufField.skip(buffer, offset + skipped, desyncLength);
	        if(offset + skipped >= limit) return skipped;
	        fieldId = XbufField.fieldId(buffer, offset + skipped, desyncLength);
        }

        if(fieldId == 10295) {
			skipped += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x400000L) != 0L) ? _fldExecutingFirm.desync(buffer, offset + skipped, skipBufferIndexing) : XbufField.skip(buffer, offset + skipped, desyncLength);
	        if(offset + skipped >= limit) return skipped;
	        fieldId = XbufField.fieldId(buffer, offset + skipped, desyncLength);
        }

		return skipped;
	}

	/**
	 * Resets this node's content, field bitmask and read-only flag for reuse.
	 */
	@Override
	public final FIXRequest init() {
		clearFieldReferences();
		_container.reset();
		Arrays.fill(_fieldBitmask, 0);
		readOnly = false;
		_isDirty = false;
		return this;
	}

	// implementation: Item

	/**
	 * Associates a pool to use for resource request and resource release operations,
	 * this method used by the pool implementation only.
	 */
	@Override
	public final FIXRequest setPool(UtlPool<FIXRequest> pool) {
		_pool = pool;
		return this;
	}

	/**
	 * Get's any set pool.
	 */
	public final UtlPool<FIXRequest> getPool() {
		return _pool;
	}

	/**
	 * Determines if this is a reference counted object (it is).
	 * 
	 * Returns true
	 */
	public final boolean isReferenceCounted() {
		return true;
	}

	/**
	 * Increments the usage acquisition count of this object by one. Calling this method
	 * on an unused object (disposed and returned to the pool) is illegal if that object
	 * was returned to a pool when disposed.
	 */
	public final FIXRequest acquire() {
		final int val = _ownershipCount.incrementAndGet();
		if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onAcquire(val);
		}
		if(val <= 1 && _pool != null) {
			throw new IllegalStateException("attempt to acquire an already disposed entity");
		}
		return this;
	}

	/**
	 * Returns the owner count of this object.
	 */
	public final int getOwnerCount() {
		return _ownershipCount.get();
	}

	/**
	 * Decrement the usage acquisition count of this object by one. The object is disposed if the usage
	 * acquisition count hits zero. Calling this method on an already disposed object is illegal
	 * if this object was returned to a pool on disposal.
	 */
	public final void dispose() {
		final int val = _ownershipCount.decrementAndGet();
		if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onDispose(val);
		}
		if(val < 0 && _pool != null) {
			throw new IllegalStateException("attempt to dispose an already disposed entity");
		} else if(val == 0 && _pool != null) {
			_pool.put(this);
		}
	}

	/**
	 * Undisposes an object, only callable if this object is disposed 
	 */
	private final FIXRequest undispose() {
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
	 * Returns a new FIXRequest containing the same values as this FIXRequest.
	 */
	@Override
 	public final Object clone() {

		final FIXRequest clonee = FIXRequest.create();

		if(hasXRogType()) {
		clonee.setXRogType(getXRogType());
		}
		if(hasMsgType()) {
		clonee.setMsgType(getMsgType());
		}
		if(hasSendingTime()) {
		clonee.setSendingTime(getSendingTime());
		}
		if(hasSecurityIDSource()) {
		clonee.setSecurityIDSource(getSecurityIDSource());
		}
		if(hasSecurityAltIDSource()) {
		clonee.setSecurityAltIDSource(getSecurityAltIDSource());
		}
		if(hasOrderTs()) {
		clonee.setOrderTs(getOrderTs());
		}
		if(hasTransactTime()) {
		clonee.setTransactTime(getTransactTime());
		}
		if(hasSide()) {
		clonee.setSide(getSide());
		}
		if(hasSenderCompID()) {
		clonee.setSenderCompID(getSenderCompID());
		}
		if(hasSenderSubID()) {
		clonee.setSenderSubID(getSenderSubID());
		}
		if(hasTargetCompId()) {
		clonee.setTargetCompId(getTargetCompId());
		}
		if(hasTargetSubID()) {
		clonee.setTargetSubID(getTargetSubID());
		}
		if(hasSymbol()) {
		clonee.setSymbol(getSymbol());
		}
		if(hasClientAcronym()) {
		clonee.setClientAcronym(getClientAcronym());
		}
		if(hasSecurityID()) {
		clonee.setSecurityID(getSecurityID());
		}
		if(hasSecurityAltID()) {
		clonee.setSecurityAltID(getSecurityAltID());
		}
		if(hasClOrdID()) {
		clonee.setClOrdID(getClOrdID());
		}
		if(hasComplianceID()) {
		clonee.setComplianceID(getComplianceID());
		}
		if(hasClientID()) {
		clonee.setClientID(getClientID());
		}
		if(hasText()) {
		clonee.setText(getText());
		}
		if(hasEnteringTrader()) {
		clonee.setEnteringTrader(getEnteringTrader());
		}
		if(hasExecutingTrader()) {
		clonee.setExecutingTrader(getExecutingTrader());
		}
		if(hasExecutingFirm()) {
		clonee.setExecutingFirm(getExecutingFirm());
		}

		return clonee;
	}

	/**
	 * Determines if this object is valid; always true.
	 */
	public final boolean isValid() {
		return true;
	}

	/**
	 * Gets any validation errors; none are reported.
	 */
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
	}

	/**
	 * Returns a printable string of the FIXRequest object and the values of its fields.  
	 */
	@Override
	@SuppressWarnings("deprecation")
	public final String toString() {

		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

		final StringBuilder builder = new StringBuilder();
		builder.append("{");

		builder.append("XRogType=").append(getXRogType());
		builder.append(",");

		builder.append("MsgType=").append(getMsgType());
		builder.append(",");

		builder.append("SendingTime=").append(getSendingTime() == null ? "null" : dateFormat.format(getSendingTime()));
		builder.append(",");

		builder.append("SecurityIDSource=").append(getSecurityIDSource());
		builder.append(",");

		builder.append("SecurityAltIDSource=").append(getSecurityAltIDSource());
		builder.append(",");

		builder.append("OrderTs=").append(getOrderTs());
		builder.append(",");

		builder.append("TransactTime=").append(getTransactTime() == null ? "null" : dateFormat.format(getTransactTime()));
		builder.append(",");

		builder.append("Side=").append(getSide());
		builder.append(",");

		builder.append("SenderCompID=").append(getSenderCompID());
		builder.append(",");

		builder.append("SenderSubID=").append(getSenderSubID());
		builder.append(",");

		builder.append("TargetCompId=").append(getTargetCompId());
		builder.append(",");

		builder.append("TargetSubID=").append(getTargetSubID());
		builder.append(",");

		builder.append("Symbol=").append(getSymbol());
		builder.append(",");

		builder.append("ClientAcronym=").append(getClientAcronym());
		builder.append(",");

		builder.append("SecurityID=").append(getSecurityID());
		builder.append(",");

		builder.append("SecurityAltID=").append(getSecurityAltID());
		builder.append(",");

		builder.append("ClOrdID=").append(getClOrdID());
		builder.append(",");

		builder.append("ComplianceID=").append(getComplianceID());
		builder.append(",");

		builder.append("ClientID=").append(getClientID());
		builder.append(",");

		builder.append("Text=").append(getText());
		builder.append(",");

		builder.append("EnteringTrader=").append(getEnteringTrader());
		builder.append(",");

		builder.append("ExecutingTrader=").append(getExecutingTrader());
		builder.append(",");

		builder.append("ExecutingFirm=").append(getExecutingFirm());

		builder.append("}");
		return builder.toString();
	}

	/**
	 * Base implementation for an xbuf field that is a list of <code>FIXRequest</code> entities.
	 */
	public static final class ListField extends XbufListField<FIXRequest>{

		@SuppressWarnings("deprecation")
		private ListField(short id, String name) {
			super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
		}

		public static ListField create(short id, String name) {
			return new ListField(id, name);
		}

		/**
		 * Creates an array of <code>FIXRequest</code> entities.
		 */
		@Override
		protected final FIXRequest[] createTypeArray(int size){
			return new FIXRequest[size];
		}
	}

	/**
	 * Base implementation for <code>FIXRequest</code> field.
	 */
	public static final class Field extends XbufVariableLengthField<FIXRequest> {

		private Field(short id, String name) {
			super(Type.COMPOUND, id, name);
		}

		public static Field create(short id, String name) {
			return new Field(id, name);
		}

		@Override
		protected final int serializedLength(final FIXRequest val){
			return val != null ? val._container.getSerializedLength() : 0;
		}

		/**
		 * Serialize's an entity in to the given byte buffer.
		 */
		@SuppressWarnings("deprecation")
		@Override
		protected final int serialize(final PktBuffer buffer, final int offset, final FIXRequest val){
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}

		/**
		 * Deserializes an <code>FIXRequest</code> entity from the given buffer.
		 */
		@SuppressWarnings("deprecation")
		@Override
		protected final FIXRequest deserialize(final PktBuffer buffer, final int offset, final int length){
			final FIXRequest val = FIXRequest.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}

		/**
		 * Return's a string representation of this entity
		 */
		@Override
		protected final String toString(FIXRequest val){
			return val.toString();
		}
	}

	/**
	 * Pool item factory
	 */
	private static final class Factory implements UtlPool.Factory<FIXRequest> {
		@Override
		@SuppressWarnings("deprecation")
		public final FIXRequest createItem(Object object) {
			return new FIXRequest();
		}
		@Override
		public final FIXRequest[] createItemArray(int size) {
			return new FIXRequest[size];
		}
	}
}
