package com.prilavia.tick2trade.messages;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.link.ILnkMessage;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableShortField;
import java.nio.ByteBuffer;
import java.util.List;

@AdmGenerated(encoding="Xbuf", compatLevel="3.4.0", admVersion="nvx-core-all v3.4 (build 373)", date="12/13/16 1:36 AM", buildInfo="nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@AdmFactoryInfo(factoryClass=MessageFactoryMarket.class, vfid=-401, ofid=-401, typeId=25)
@JsonPropertyOrder({"xRogType","MsgType","SendingTime","LastLiquidityInd","Side","OrdStatus","TransactTime","LastCapacity","LeavesQty","CumQty","AvgPx","LastQty","LastPx","LastMkt","TradeDate","TradeTime","ExecRestatementReason","Price","ExecType","OrdRejReason","SenderCompID","SenderSubID","TargetCompId","TargetSubID","ClOrdID","OrderID","OrigClOrdID","NativeLiquidityInd","Text","ExecutingTrader","ContraBroker","CrossID","Symbol","ClientAcronym","ComplianceID","ExecID","ExecRefID","BloombergSymbol"})
public final class MarketOrderNew extends RogNode implements IMarketOrderNew, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
    MarketOrderNew(UUID id, PktPacket packet) {
        // The ids -401, -401 and 25 match vfid, ofid and typeId in @AdmFactoryInfo. They must
        // change together.
        super((short)-401, (short)-401, (short)25, id, false);
        // _schema is already built here because field initializers run after super() and before
        // this body. Each field is looked up by its schema field number, and these numbers are the
        // same ids accepted by setFieldInterest.
        _fldXRogType = (XbufVariableShortField)_schema.field((short)1);
        _fldMsgType = _schema.variableLengthEnumField((short)50, MsgType.class);
        _fldSendingTime = (XbufVariableDateField)_schema.field((short)67);
        _fldLastLiquidityInd = _schema.variableLengthEnumField((short)866, LastLiquidityInd.class);
        _fldSide = _schema.variableLengthEnumField((short)69, Side.class);
        _fldOrdStatus = _schema.variableLengthEnumField((short)54, OrdStatus.class);
        _fldTransactTime = (XbufVariableDateField)_schema.field((short)75);
        _fldLastCapacity = _schema.variableLengthEnumField((short)44, LastCapacity.class);
        _fldLeavesQty = (XbufDoubleField)_schema.field((short)166);
        _fldCumQty = (XbufDoubleField)_schema.field((short)29);
        _fldAvgPx = (XbufDoubleField)_schema.field((short)21);
        _fldLastQty = (XbufDoubleField)_schema.field((short)47);
        _fldLastPx = (XbufDoubleField)_schema.field((short)46);
        _fldLastMkt = (XbufDoubleField)_schema.field((short)45);
        _fldTradeDate = (XbufVariableDateField)_schema.field((short)90);
        _fldTradeTime = (XbufDoubleField)_schema.field((short)10415);
        _fldExecRestatementReason = _schema.variableLengthEnumField((short)393, ExecRestatementReason.class);
        _fldPrice = (XbufDoubleField)_schema.field((short)59);
        _fldExecType = _schema.variableLengthEnumField((short)165, ExecType.class);
        _fldOrdRejReason = _schema.variableLengthEnumField((short)32009, OrdRejReason.class);
        _fldSenderCompID = (XbufStringField)_schema.field((short)64);
        _fldSenderSubID = (XbufStringField)_schema.field((short)65);
        _fldTargetCompId = (XbufStringField)_schema.field((short)71);
        _fldTargetSubID = (XbufStringField)_schema.field((short)72);
        _fldClOrdID = (XbufStringField)_schema.field((short)26);
        _fldOrderID = (XbufStringField)_schema.field((short)52);
        _fldOrigClOrdID = (XbufStringField)_schema.field((short)56);
        _fldNativeLiquidityInd = (XbufStringField)_schema.field((short)10101);
        _fldText = (XbufStringField)_schema.field((short)73);
        _fldExecutingTrader = (XbufStringField)_schema.field((short)10289);
        _fldContraBroker = (XbufStringField)_schema.field((short)340);
        _fldCrossID = (XbufStringField)_schema.field((short)563);
        _fldSymbol = (XbufStringField)_schema.field((short)70);
        _fldClientAcronym = (XbufStringField)_schema.field((short)9260);
        _fldComplianceID = (XbufStringField)_schema.field((short)391);
        _fldExecID = (XbufStringField)_schema.field((short)32);
        _fldExecRefID = (XbufStringField)_schema.field((short)34);
        _fldBloombergSymbol = (XbufStringField)_schema.field((short)20124);
        // Bit i of this mask corresponds to bit i of the interest mask. For example, LeavesQty
        // (field 166) is bit 8.
        _fieldBitmask = new long[1];
        // Setting this flag here makes setFieldInterest throw for every later call.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // The fields are resolved first because binding the container may call setXRogType, which
        // needs _fldXRogType.
        setContentContainer(packet);
        // The message acts as its own reflector, so reflection sees the same fields this class
        // exposes.
        setMessageReflector(this);
    }

    /**
     * @return a new instance
     */
    public static MarketOrderNew create() {
        // Instances are obtained through MessageFactoryMarket rather than the package-private
        // constructor.
        return MessageFactoryMarket.createMarketOrderNew();
    }

    /**
     * @return a new instance
     */
    public static MarketOrderNew create(UUID id) {
        return MessageFactoryMarket.createMarketOrderNew(id);
    }

    /**
     * @return the MarketOrderNew from the given packet
     */
    public static MarketOrderNew createFromXbufContainerPacket(PktPacket packet) {
        return MessageFactoryMarket.createMarketOrderNewFromXbufContainerPacket(packet);
    }

    /**
     * @return the MarketOrderNew from the given packet
     */
    public static MarketOrderNew createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return MessageFactoryMarket.createMarketOrderNewFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * @return the MarketOrderNew from the given packet
     */
    public static MarketOrderNew createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return MessageFactoryMarket.createMarketOrderNewFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * @return the MarketOrderNew from the given container
     */
    public static MarketOrderNew createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return MessageFactoryMarket.createMarketOrderNewFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * @return the MarketOrderNew from the given container
     */
    public static MarketOrderNew createFromSerializedXbufContainer(byte[] serializedContainer) {
        return MessageFactoryMarket.createMarketOrderNewFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * @return the MarketOrderNew parsed from the JSON string
     */
    public static MarketOrderNew createFromRawJson(String json) {
        // This goes to a different factory entry point than createFromJson, so raw JSON and
        // regular JSON are parsed separately.
        return MessageFactoryMarket.createMarketOrderNewFromRawJson(json);
    }

    /**
     * @return the MarketOrderNew parsed from the JSON string
     */
    public static MarketOrderNew createFromJson(String json) {
        return MessageFactoryMarket.createMarketOrderNewFromJson(json);
    }

    /**
     * @return the MarketOrderNew from the given container
     */
    public static MarketOrderNew createFrom(ByteBuffer serializedContainer) {
        // createFrom is an alias for createFromSerializedXbufContainer and takes a serialized
        // container, not a packet.
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * @return the MarketOrderNew from the given container
     */
    public static MarketOrderNew createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Sets the desynchronization policy for xbuf messages.
     */
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        // The policy is static and affects every MarketOrderNew. It is read only when a container
        // without a schema is bound, so containers already bound keep their policy.
        _desyncPolicy = val;
    }

    /**
     * Gets the desynchronization policy for xbuf messages.
     */
    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Sets the fields in which interest is being expressed.
     */
    public static final void setFieldInterest(List<Integer> fieldIds) {
        // The constructor sets _objectInstantiated, so this throws once any MarketOrderNew exists.
        // The interest mask is applied to the schema when a container is first bound, so it must
        // be settled before that point.
        if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        // A single long covers bits 0 to 37, one for each of the 38 fields. A schema with more
        // than 64 fields would need a second element.
        _fieldInterestBitmask = new long[1];
        // Bit 0 (xRogType, field 1) is always set, so the type field stays of interest even with
        // an empty list. An empty list therefore gives a mask of exactly 1.
        _fieldInterestBitmask[0] |= (1L<<0);
        // Each listed field id maps to a fixed bit: 50 goes to bit 1 and 866 goes to bit 3. These
        // positions must match the ones used in syncFieldBitmask. Ids not in the schema are
        // ignored, and duplicates are harmless because the bits are ORed. A null list throws
        // NullPointerException here.
        if (fieldIds.contains(Integer.valueOf(50))) _fieldInterestBitmask[0] |= (1L<<1);
        if (fieldIds.contains(Integer.valueOf(67))) _fieldInterestBitmask[0] |= (1L<<2);
        if (fieldIds.contains(Integer.valueOf(866))) _fieldInterestBitmask[0] |= (1L<<3);
        if (fieldIds.contains(Integer.valueOf(69))) _fieldInterestBitmask[0] |= (1L<<4);
        if (fieldIds.contains(Integer.valueOf(54))) _fieldInterestBitmask[0] |= (1L<<5);
        if (fieldIds.contains(Integer.valueOf(75))) _fieldInterestBitmask[0] |= (1L<<6);
        if (fieldIds.contains(Integer.valueOf(44))) _fieldInterestBitmask[0] |= (1L<<7);
        if (fieldIds.contains(Integer.valueOf(166))) _fieldInterestBitmask[0] |= (1L<<8);
        if (fieldIds.contains(Integer.valueOf(29))) _fieldInterestBitmask[0] |= (1L<<9);
        if (fieldIds.contains(Integer.valueOf(21))) _fieldInterestBitmask[0] |= (1L<<10);
        if (fieldIds.contains(Integer.valueOf(47))) _fieldInterestBitmask[0] |= (1L<<11);
        if (fieldIds.contains(Integer.valueOf(46))) _fieldInterestBitmask[0] |= (1L<<12);
        if (fieldIds.contains(Integer.valueOf(45))) _fieldInterestBitmask[0] |= (1L<<13);
        if (fieldIds.contains(Integer.valueOf(90))) _fieldInterestBitmask[0] |= (1L<<14);
        if (fieldIds.contains(Integer.valueOf(10415))) _fieldInterestBitmask[0] |= (1L<<15);
        if (fieldIds.contains(Integer.valueOf(393))) _fieldInterestBitmask[0] |= (1L<<16);
        if (fieldIds.contains(Integer.valueOf(59))) _fieldInterestBitmask[0] |= (1L<<17);
        if (fieldIds.contains(Integer.valueOf(165))) _fieldInterestBitmask[0] |= (1L<<18);
        if (fieldIds.contains(Integer.valueOf(32009))) _fieldInterestBitmask[0] |= (1L<<19);
        if (fieldIds.contains(Integer.valueOf(64))) _fieldInterestBitmask[0] |= (1L<<20);
        if (fieldIds.contains(Integer.valueOf(65))) _fieldInterestBitmask[0] |= (1L<<21);
        if (fieldIds.contains(Integer.valueOf(71))) _fieldInterestBitmask[0] |= (1L<<22);
        if (fieldIds.contains(Integer.valueOf(72))) _fieldInterestBitmask[0] |= (1L<<23);
        if (fieldIds.contains(Integer.valueOf(26))) _fieldInterestBitmask[0] |= (1L<<24);
        if (fieldIds.contains(Integer.valueOf(52))) _fieldInterestBitmask[0] |= (1L<<25);
        if (fieldIds.contains(Integer.valueOf(56))) _fieldInterestBitmask[0] |= (1L<<26);
        if (fieldIds.contains(Integer.valueOf(10101))) _fieldInterestBitmask[0] |= (1L<<27);
        if (fieldIds.contains(Integer.valueOf(73))) _fieldInterestBitmask[0] |= (1L<<28);
        if (fieldIds.contains(Integer.valueOf(10289))) _fieldInterestBitmask[0] |= (1L<<29);
        if (fieldIds.contains(Integer.valueOf(340))) _fieldInterestBitmask[0] |= (1L<<30);
        if (fieldIds.contains(Integer.valueOf(563))) _fieldInterestBitmask[0] |= (1L<<31);
        // From bit 32 upward the 1L long literal is required, because an int 1<<32 would wrap to 1
        // and set bit 0 instead.
        if (fieldIds.contains(Integer.valueOf(70))) _fieldInterestBitmask[0] |= (1L<<32);
        if (fieldIds.contains(Integer.valueOf(9260))) _fieldInterestBitmask[0] |= (1L<<33);
        if (fieldIds.contains(Integer.valueOf(391))) _fieldInterestBitmask[0] |= (1L<<34);
        if (fieldIds.contains(Integer.valueOf(32))) _fieldInterestBitmask[0] |= (1L<<35);
        if (fieldIds.contains(Integer.valueOf(34))) _fieldInterestBitmask[0] |= (1L<<36);
        if (fieldIds.contains(Integer.valueOf(20124))) _fieldInterestBitmask[0] |= (1L<<37);
    }

    /*
     * Binds this message to the packet's xbuf container, releasing any
     * previously held packet.
     */
    private final void setContentContainer(PktPacket packet) {
        // Tag 3 links the packet back to this message. That link is cleared on the old packet
        // before it is disposed.
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // Only a container without a schema receives this message's desyncer, the current static
        // desync policy and the interest mask. A container that already has a schema keeps its own
        // settings, and _lateSyncBoundary keeps its previous value.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // The type id is written only into a container that was not desynced. A container that was
        // desynced keeps the xRogType value it already holds.
        if (!_container.getWasDesyncd()) setXRogType(getType());
        setMessage(3, packet);
        // The previously bound packet is detached and disposed so this message holds at most one
        // packet.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // The packet is acquired after the swap, which balances the dispose the next rebinding
        // performs on it.
        packet.acquire();
    }

    private final void clearFieldReferences() {
    }

    // Every field is cleared, including xRogType. Callers that reuse the message after this see no
    // type field until it is written again.
    public final void clearContent() {
        clearXRogType();
        clearMsgType();
        clearSendingTime();
        clearLastLiquidityInd();
        clearSide();
        clearOrdStatus();
        clearTransactTime();
        clearLastCapacity();
        clearLeavesQty();
        clearCumQty();
        clearAvgPx();
        clearLastQty();
        clearLastPx();
        clearLastMkt();
        clearTradeDate();
        clearTradeTime();
        clearExecRestatementReason();
        clearPrice();
        clearExecType();
        clearOrdRejReason();
        clearSenderCompID();
        clearSenderSubID();
        clearTargetCompId();
        clearTargetSubID();
        clearClOrdID();
        clearOrderID();
        clearOrigClOrdID();
        clearNativeLiquidityInd();
        clearText();
        clearExecutingTrader();
        clearContraBroker();
        clearCrossID();
        clearSymbol();
        clearClientAcronym();
        clearComplianceID();
        clearExecID();
        clearExecRefID();
        clearBloombergSymbol();
    }

    /**
     * Synchronizes the field bitset with the contents of the fields.
     */
    public final void syncFieldBitmask() {
        // Each bit is set when the field is present and cleared when it is absent. The mask can
        // therefore be resynchronized at any time without clearing it first.
        if (hasXRogType()) _fieldBitmask[0] |= (1L<<0);
        else _fieldBitmask[0] &= ~(1L<<0);
        if (hasSendingTime()) _fieldBitmask[0] |= (1L<<2);
        else _fieldBitmask[0] &= ~(1L<<2);
        if (hasTransactTime()) _fieldBitmask[0] |= (1L<<6);
        else _fieldBitmask[0] &= ~(1L<<6);
        if (hasLeavesQty()) _fieldBitmask[0] |= (1L<<8);
        else _fieldBitmask[0] &= ~(1L<<8);
        if (hasCumQty()) _fieldBitmask[0] |= (1L<<9);
        else _fieldBitmask[0] &= ~(1L<<9);
        if (hasAvgPx()) _fieldBitmask[0] |= (1L<<10);
        else _fieldBitmask[0] &= ~(1L<<10);
        if (hasLastQty()) _fieldBitmask[0] |= (1L<<11);
        else _fieldBitmask[0] &= ~(1L<<11);
        if (hasLastPx()) _fieldBitmask[0] |= (1L<<12);
        else _fieldBitmask[0] &= ~(1L<<12);
        if (hasLastMkt()) _fieldBitmask[0] |= (1L<<13);
        else _fieldBitmask[0] &= ~(1L<<13);
        if (hasTradeDate()) _fieldBitmask[0] |= (1L<<14);
        else _fieldBitmask[0] &= ~(1L<<14);
        if (hasTradeTime()) _fieldBitmask[0] |= (1L<<15);
        else _fieldBitmask[0] &= ~(1L<<15);
        if (hasPrice()) _fieldBitmask[0] |= (1L<<17);
        else _fieldBitmask[0] &= ~(1L<<17);
        if (hasSenderCompID()) _fieldBitmask[0] |= (1L<<20);
        else _fieldBitmask[0] &= ~(1L<<20);
        if (hasSenderSubID()) _fieldBitmask[0] |= (1L<<21);
        else _fieldBitmask[0] &= ~(1L<<21);
        if (hasTargetCompId()) _fieldBitmask[0] |= (1L<<22);
        else _fieldBitmask[0] &= ~(1L<<22);
        if (hasTargetSubID()) _fieldBitmask[0] |= (1L<<23);
        else _fieldBitmask[0] &= ~(1L<<23);
        if (hasClOrdID()) _fieldBitmask[0] |= (1L<<24);
        else _fieldBitmask[0] &= ~(1L<<24);
        if (hasOrderID()) _fieldBitmask[0] |= (1L<<25);
        else _fieldBitmask[0] &= ~(1L<<25);
        if (hasOrigClOrdID()) _fieldBitmask[0] |= (1L<<26);
        else _fieldBitmask[0] &= ~(1L<<26);
        if (hasNativeLiquidityInd()) _fieldBitmask[0] |= (1L<<27);
        else _fieldBitmask[0] &= ~(1L<<27);
        if (hasText()) _fieldBitmask[0] |= (1L<<28);
        else _fieldBitmask[0] &= ~(1L<<28);
        if (hasExecutingTrader()) _fieldBitmask[0] |= (1L<<29);
        else _fieldBitmask[0] &= ~(1L<<29);
        if (hasContraBroker()) _fieldBitmask[0] |= (1L<<30);
        else _fieldBitmask[0] &= ~(1L<<30);
        if (hasCrossID()) _fieldBitmask[0] |= (1L<<31);
        else _fieldBitmask[0] &= ~(1L<<31);
        // Bits 32 to 37 rely on long shifts, just like the matching bits in setFieldInterest.
        if (hasSymbol()) _fieldBitmask[0] |= (1L<<32);
        else _fieldBitmask[0] &= ~(1L<<32);
        if (hasClientAcronym()) _fieldBitmask[0] |= (1L<<33);
        else _fieldBitmask[0] &= ~(1L<<33);
        if (hasComplianceID()) _fieldBitmask[0] |= (1L<<34);
        else _fieldBitmask[0] &= ~(1L<<34);
        if (hasExecID()) _fieldBitmask[0] |= (1L<<35);
        else _fieldBitmask[0] &= ~(1L<<35);
        if (hasExecRefID()) _fieldBitmask[0] |= (1L<<36);
        else _fieldBitmask[0] &= ~(1L<<36);
        if (hasBloombergSymbol()) _fieldBitmask[0] |= (1L<<37);
        else _fieldBitmask[0] &= ~(1L<<37);
    }

    private PktPacket _packet;
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<MsgType> _fldMsgType;
    private final XbufVariableDateField _fldSendingTime;
    private final XbufVariableEnumField<LastLiquidityInd> _fldLastLiquidityInd;
    private final XbufVariableEnumField<Side> _fldSide;
    private final XbufVariableEnumField<OrdStatus> _fldOrdStatus;
    private final XbufVariableDateField _fldTransactTime;
    private final XbufVariableEnumField<LastCapacity> _fldLastCapacity;
    private final XbufDoubleField _fldLeavesQty;
    private final XbufDoubleField _fldCumQty;
    private final XbufDoubleField _fldAvgPx;
    private final XbufDoubleField _fldLastQty;
    private final XbufDoubleField _fldLastPx;
    private final XbufDoubleField _fldLastMkt;
    private final XbufVariableDateField _fldTradeDate;
    private final XbufDoubleField _fldTradeTime;
    private final XbufVariableEnumField<ExecRestatementReason> _fldExecRestatementReason;
    private final XbufDoubleField _fldPrice;
    private final XbufVariableEnumField<ExecType> _fldExecType;
    private final XbufVariableEnumField<OrdRejReason> _fldOrdRejReason;
    private final XbufStringField _fldSenderCompID;
    private final XbufStringField _fldSenderSubID;
    private final XbufStringField _fldTargetCompId;
    private final XbufStringField _fldTargetSubID;
    private final XbufStringField _fldClOrdID;
    private final XbufStringField _fldOrderID;
    private final XbufStringField _fldOrigClOrdID;
    private final XbufStringField _fldNativeLiquidityInd;
    private final XbufStringField _fldText;
    private final XbufStringField _fldExecutingTrader;
    private final XbufStringField _fldContraBroker;
    private final XbufStringField _fldCrossID;
    private final XbufStringField _fldSymbol;
    private final XbufStringField _fldClientAcronym;
    private final XbufStringField _fldComplianceID;
    private final XbufStringField _fldExecID;
    private final XbufStringField _fldExecRefID;
    private final XbufStringField _fldBloombergSymbol;
    private final XbufSchema _schema = createSchema();
    // The bitmask is serialized in JSON under the name _xFieldBitmask_.
    @JsonProperty("_xFieldBitmask_")
    private final long _fieldBitmask[];

    // The mask is shared by all instances and may be null if setFieldInterest was never called.
    private static long[] _fieldInterestBitmask;
    // The flag is volatile so that a set made in one thread is seen by setFieldInterest in
    // another.
    private static volatile boolean _objectInstantiated;
    private static XbufDesyncPolicy _desyncPolicy;

    // Each instance owns its varint length holder, so it is not shared across messages.
    private final XbufField.VarintDesyncLength varintDesyncLength;
}
