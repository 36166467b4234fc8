package com.prilavia.tick2trade.messages;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-core-all v3.4 (build 373)", date = "12/13/16 1:36 AM", buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@AdmFactoryInfo(factoryClass = MessageFactoryCommon.class, vfid = -101, ofid = -101, typeId = 93)
@JsonPropertyOrder({"MsgType","SendingTime","SecurityIDSource","SecurityAltIDSource","OrderTs","TransactTime","Side","DiscretionOffsetValue","EffectiveTime","ExpireTime","SettlType","SettlDate","HandlInst","MaxFloor","MinQty","TimeInForce","ParticipationRate","OrderCapacity","OrdType","OrderQty","Price","DirectedOrderFlags","SolicitedFlag","SenderCompID","SenderSubID","TargetCompId","TargetSubID","Symbol","ClientAcronym","SecurityID","SecurityAltID","ClOrdID","ComplianceID","ClientID","Text","EnteringTrader","ExecutingTrader","ExecutingFirm","SettlCurrency","ExecInst","OrderRestrictions","TargetStrategy","TargetStrategyParameters","ClOrdLinkID","ExDestination","Currency","PositionAccount"})
public final class FIXNewOrderSingle implements IXbufDesyncer, UtlPool.Item<FIXNewOrderSingle>, IFIXNewOrderSingle {

    private XbufFieldContainer _container;

    private int _lateSyncBoundary;

    private final XbufVariableShortField _fldXRogType;

    private final XbufVariableEnumField<MsgType> _fldMsgType;

    private final XbufVariableDateField _fldSendingTime;

    private final XbufVariableEnumField<SecurityIDSource> _fldSecurityIDSource;

    private final XbufVariableEnumField<SecurityIDSource> _fldSecurityAltIDSource;

    private final XbufVariableLongField _fldOrderTs;

    private final XbufVariableDateField _fldTransactTime;

    private final XbufVariableEnumField<Side> _fldSide;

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

    private final XbufVariableEnumField<OrderCapacity> _fldOrderCapacity;

    private final XbufVariableEnumField<OrdType> _fldOrdType;

    private final XbufDoubleField _fldOrderQty;

    private final XbufDoubleField _fldPrice;

    private final XbufVariableEnumField<DirectedOrderFlags> _fldDirectedOrderFlags;

    private final XbufVariableBooleanField _fldSolicitedFlag;

    private final XbufStringField _fldSenderCompID;

    private final XbufStringField _fldSenderSubID;

    private final XbufStringField _fldTargetCompId;

    private final XbufStringField _fldTargetSubID;

    private final XbufStringField _fldSymbol;

    private final XbufStringField _fldClientAcronym;

    private final XbufStringField _fldSecurityID;

    private final XbufStringField _fldSecurityAltID;

    private final XbufStringField _fldClOrdID;

    private final XbufStringField _fldComplianceID;

    private final XbufStringField _fldClientID;

    private final XbufStringField _fldText;

    private final XbufStringField _fldEnteringTrader;

    private final XbufStringField _fldExecutingTrader;

    private final XbufStringField _fldExecutingFirm;

    private final XbufStringField _fldSettlCurrency;

    private final XbufStringField _fldExecInst;

    private final XbufVariableEnumListField<OrderRestriction> _fldOrderRestrictions;

    private final XbufStringField _fldTargetStrategy;

    private final XbufStringField _fldTargetStrategyParameters;

    private final XbufStringField _fldClOrdLinkID;

    private final XbufStringField _fldExDestination;

    private final XbufStringField _fldCurrency;

    private final XbufStringField _fldPositionAccount;

    private final XbufSchema _schema = FIXNewOrderSingle.createSchema();

    // Per-instance presence mask, one long for the 48 fields. It is exposed to JSON under the
    // property name _xFieldBitmask_.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;

    private static long[] _fieldInterestBitmask;

    private static volatile boolean _objectInstantiated;

    private static XbufDesyncPolicy _desyncPolicy;
    static {
        _desyncPolicy = XbufDesyncPolicy.Copy;
    }

    // The pool is threaded, so instances may be taken on one thread and returned on another. Its
    // name embeds the type id 93 from the factory annotation.
    private static final UtlPool<FIXNewOrderSingle> _entityPool = UtlPool.create("xbuf.entity", "FIXNewOrderSingleXbufEntity.101.93", _factory, UtlPool.Params.create().setThreaded(true));

    private final UtlReferenceTracker _refTracker;

    private final AtomicInteger _ownershipCount;

    private final XbufField.VarintDesyncLength varintDesyncLength;

    // Takes an instance from the shared pool instead of constructing one, so a new object is only
    // built when the pool has none to hand out.
    public static FIXNewOrderSingle create() {
        return _entityPool.get(null).undispose();
    }

    // The serialized bytes are written at offset 0 of the backing buffer before desync runs,
    // because desync parses whatever the buffer holds. The entity comes from the pool, so the
    // caller owns it like any created instance.
    public static FIXNewOrderSingle createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        final FIXNewOrderSingle entity = create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    // Always passes Copy and does not read the class default set through setDesyncPolicy. Use the
    // two-argument form to choose a different policy.
    public static FIXNewOrderSingle createFromSerializedXbufContainer(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    public static FIXNewOrderSingle createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    public static FIXNewOrderSingle createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Static, so the change affects every instance of this class that reads the default policy
    // afterward.
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Applies class-wide and must run before the first instance is built, because each constructor
    // copies the interest mask into its schema. Once any instance exists this throws
    // IllegalStateException, so call it during startup.
    public static final void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        // Starts a fresh mask each call, so a later call replaces the earlier selection rather
        // than adding to it. All 48 fields fit in bits 0 to 47 of this single long.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 0x1; // field 1 is always of interest
        // Bit positions follow the field order used in the constructor. Each bit is one schema
        // field number. For example, passing [50, 53] gives 0x1 | 0x2 | 0x100000 = 0x100003.
        // Numbers not in this list are ignored.
        if (fieldIds.contains(50)) _fieldInterestBitmask[0] |= 0x2;
        if (fieldIds.contains(67)) _fieldInterestBitmask[0] |= 0x4;
        if (fieldIds.contains(37)) _fieldInterestBitmask[0] |= 0x8;
        if (fieldIds.contains(471)) _fieldInterestBitmask[0] |= 0x10;
        if (fieldIds.contains(32007)) _fieldInterestBitmask[0] |= 0x20;
        if (fieldIds.contains(75)) _fieldInterestBitmask[0] |= 0x40;
        if (fieldIds.contains(69)) _fieldInterestBitmask[0] |= 0x80;
        if (fieldIds.contains(404)) _fieldInterestBitmask[0] |= 0x100;
        if (fieldIds.contains(183)) _fieldInterestBitmask[0] |= 0x200;
        if (fieldIds.contains(141)) _fieldInterestBitmask[0] |= 0x400;
        if (fieldIds.contains(78)) _fieldInterestBitmask[0] |= 0x800;
        if (fieldIds.contains(79)) _fieldInterestBitmask[0] |= 0x1000;
        if (fieldIds.contains(36)) _fieldInterestBitmask[0] |= 0x2000;
        if (fieldIds.contains(126)) _fieldInterestBitmask[0] |= 0x4000;
        if (fieldIds.contains(125)) _fieldInterestBitmask[0] |= 0x8000;
        if (fieldIds.contains(74)) _fieldInterestBitmask[0] |= 0x10000;
        if (fieldIds.contains(864)) _fieldInterestBitmask[0] |= 0x20000;
        if (fieldIds.contains(543)) _fieldInterestBitmask[0] |= 0x40000;
        if (fieldIds.contains(55)) _fieldInterestBitmask[0] |= 0x80000;
        if (fieldIds.contains(53)) _fieldInterestBitmask[0] |= 0x100000;
        if (fieldIds.contains(59)) _fieldInterestBitmask[0] |= 0x200000;
        if (fieldIds.contains(10223)) _fieldInterestBitmask[0] |= 0x400000;
        if (fieldIds.contains(392)) _fieldInterestBitmask[0] |= 0x800000;
        if (fieldIds.contains(64)) _fieldInterestBitmask[0] |= 0x1000000;
        if (fieldIds.contains(65)) _fieldInterestBitmask[0] |= 0x2000000;
        if (fieldIds.contains(71)) _fieldInterestBitmask[0] |= 0x4000000;
        if (fieldIds.contains(72)) _fieldInterestBitmask[0] |= 0x8000000;
        if (fieldIds.contains(70)) _fieldInterestBitmask[0] |= 0x10000000;
        if (fieldIds.contains(9260)) _fieldInterestBitmask[0] |= 0x20000000;
        if (fieldIds.contains(63)) _fieldInterestBitmask[0] |= 0x40000000;
        // From bit 31 upward the constant needs the L suffix. An int 0x80000000 is negative and
        // would sign-extend when ORed into the long, setting bits 32 to 63 as well.
        if (fieldIds.contains(470)) _fieldInterestBitmask[0] |= 0x80000000L;
        if (fieldIds.contains(26)) _fieldInterestBitmask[0] |= 0x100000000L;
        if (fieldIds.contains(391)) _fieldInterestBitmask[0] |= 0x200000000L;
        if (fieldIds.contains(124)) _fieldInterestBitmask[0] |= 0x400000000L;
        if (fieldIds.contains(73)) _fieldInterestBitmask[0] |= 0x800000000L;
        if (fieldIds.contains(20040)) _fieldInterestBitmask[0] |= 0x1000000000L;
        if (fieldIds.contains(10289)) _fieldInterestBitmask[0] |= 0x2000000000L;
        if (fieldIds.contains(10295)) _fieldInterestBitmask[0] |= 0x4000000000L;
        if (fieldIds.contains(135)) _fieldInterestBitmask[0] |= 0x8000000000L;
        if (fieldIds.contains(33)) _fieldInterestBitmask[0] |= 0x10000000000L;
        if (fieldIds.contains(544)) _fieldInterestBitmask[0] |= 0x20000000000L;
        if (fieldIds.contains(862)) _fieldInterestBitmask[0] |= 0x40000000000L;
        if (fieldIds.contains(863)) _fieldInterestBitmask[0] |= 0x80000000000L;
        if (fieldIds.contains(598)) _fieldInterestBitmask[0] |= 0x100000000000L;
        if (fieldIds.contains(115)) _fieldInterestBitmask[0] |= 0x200000000000L;
        if (fieldIds.contains(30)) _fieldInterestBitmask[0] |= 0x400000000000L;
        if (fieldIds.contains(10191)) _fieldInterestBitmask[0] |= 0x800000000000L;
    }

    // Fields are looked up by schema field number and cast to their concrete types. A schema whose
    // field type differs from the cast fails here with ClassCastException. Enum fields go through
    // the typed lookup so they bind to their enum class.
    public FIXNewOrderSingle() {
        _fldXRogType = (XbufVariableShortField)_schema.field((short)1);
        _fldMsgType = _schema.variableLengthEnumField((short)50, MsgType.class);
        _fldSendingTime = (XbufVariableDateField)_schema.field((short)67);
        _fldSecurityIDSource = _schema.variableLengthEnumField((short)37, SecurityIDSource.class);
        _fldSecurityAltIDSource = _schema.variableLengthEnumField((short)471, SecurityIDSource.class);
        _fldOrderTs = (XbufVariableLongField)_schema.field((short)32007);
        _fldTransactTime = (XbufVariableDateField)_schema.field((short)75);
        _fldSide = _schema.variableLengthEnumField((short)69, Side.class);
        _fldDiscretionOffsetValue = (XbufDoubleField)_schema.field((short)404);
        _fldEffectiveTime = (XbufVariableDateField)_schema.field((short)183);
        _fldExpireTime = (XbufVariableDateField)_schema.field((short)141);
        _fldSettlType = _schema.variableLengthEnumField((short)78, SettlType.class);
        _fldSettlDate = (XbufVariableDateField)_schema.field((short)79);
        _fldHandlInst = _schema.variableLengthEnumField((short)36, HandlingInstructions.class);
        _fldMaxFloor = (XbufDoubleField)_schema.field((short)126);
        _fldMinQty = (XbufDoubleField)_schema.field((short)125);
        _fldTimeInForce = _schema.variableLengthEnumField((short)74, TimeInForce.class);
        _fldParticipationRate = (XbufDoubleField)_schema.field((short)864);
        _fldOrderCapacity = _schema.variableLengthEnumField((short)543, OrderCapacity.class);
        _fldOrdType = _schema.variableLengthEnumField((short)55, OrdType.class);
        _fldOrderQty = (XbufDoubleField)_schema.field((short)53);
        _fldPrice = (XbufDoubleField)_schema.field((short)59);
        _fldDirectedOrderFlags = _schema.variableLengthEnumField((short)10223, DirectedOrderFlags.class);
        _fldSolicitedFlag = (XbufVariableBooleanField)_schema.field((short)392);
        _fldSenderCompID = (XbufStringField)_schema.field((short)64);
        _fldSenderSubID = (XbufStringField)_schema.field((short)65);
        _fldTargetCompId = (XbufStringField)_schema.field((short)71);
        _fldTargetSubID = (XbufStringField)_schema.field((short)72);
        _fldSymbol = (XbufStringField)_schema.field((short)70);
        _fldClientAcronym = (XbufStringField)_schema.field((short)9260);
        _fldSecurityID = (XbufStringField)_schema.field((short)63);
        _fldSecurityAltID = (XbufStringField)_schema.field((short)470);
        _fldClOrdID = (XbufStringField)_schema.field((short)26);
        _fldComplianceID = (XbufStringField)_schema.field((short)391);
        _fldClientID = (XbufStringField)_schema.field((short)124);
        _fldText = (XbufStringField)_schema.field((short)73);
        _fldEnteringTrader = (XbufStringField)_schema.field((short)20040);
        _fldExecutingTrader = (XbufStringField)_schema.field((short)10289);
        _fldExecutingFirm = (XbufStringField)_schema.field((short)10295);
        _fldSettlCurrency = (XbufStringField)_schema.field((short)135);
        _fldExecInst = (XbufStringField)_schema.field((short)33);
        _fldOrderRestrictions = _schema.variableLengthEnumListField((short)544, OrderRestriction.class);
        _fldTargetStrategy = (XbufStringField)_schema.field((short)862);
        _fldTargetStrategyParameters = (XbufStringField)_schema.field((short)863);
        _fldClOrdLinkID = (XbufStringField)_schema.field((short)598);
        _fldExDestination = (XbufStringField)_schema.field((short)115);
        _fldCurrency = (XbufStringField)_schema.field((short)30);
        _fldPositionAccount = (XbufStringField)_schema.field((short)10191);
        _fieldBitmask = new long[1];
        // Set on every construction, so any instance, pooled or not, locks field interest from
        // this point on.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // Null when reference tracking is disabled for this class, so any use of it must check for
        // null.
        _refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);
        // Each instance gets its own 256-byte starting buffer. The schema is filtered by the
        // interest mask as it stood at this moment, so later mask changes do not reach existing
        // instances.
        _container = XbufFieldContainer.create(PktBuffer.create(null, 256, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Read only after the container exists, because the boundary comes from the container
        // built with the filtered schema.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    private final void clearFieldReferences() {
    }

    // Clears every field one by one in field-number order, including field 1. A field added to the
    // class needs its own clear call here or it survives reuse.
    public final void clearContent() {
        clearXRogType();
        clearMsgType();
        clearSendingTime();
        clearSecurityIDSource();
        clearSecurityAltIDSource();
        clearOrderTs();
        clearTransactTime();
        clearSide();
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
        clearOrderCapacity();
        clearOrdType();
        clearOrderQty();
        clearPrice();
        clearDirectedOrderFlags();
        clearSolicitedFlag();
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
        clearSettlCurrency();
        clearExecInst();
        clearOrderRestrictions();
        clearTargetStrategy();
        clearTargetStrategyParameters();
        clearClOrdLinkID();
        clearExDestination();
        clearCurrency();
        clearPositionAccount();
    }
}
