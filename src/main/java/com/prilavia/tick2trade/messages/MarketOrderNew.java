/*
 * Holds one order-execution message whose 38 typed fields live in an xbuf container inside a
 * packet, and moves that content between Java accessors, the binary buffer, JSON and name-based
 * reflection. The constructor builds a per-instance schema, looks up one field object per id and
 * binds the packet; every setter writes through those field objects and marks the message dirty,
 * and sync later writes the set fields into the backing buffer in schema index order. Incoming
 * bytes go the other way through desync, which walks field ids in that same fixed order and skips
 * fields left out of the class-wide interest bitmask. JSON goes through Jackson annotations, with
 * a field bitmask recording which fields are present, while a static map of RogField accessors
 * serves lookups by field name. Field interest and optimization hints are static and must be set
 * before the first instance is constructed.
 */
package com.prilavia.tick2trade.messages;

import cern.colt.map.OpenIntObjectHashMap;
import com.eaio.uuid.UUID;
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
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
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
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableShortField;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

/**
 * Jackson writes properties in the listed order, which is schema index order 0 to 37 with xRogType
 * first, so JSON, toString, visitFields and the binary layout all present the fields in one
 * sequence. The vfid, ofid and typeId in the factory annotation are the same numbers the
 * constructor passes to RogNode.
 */
@AdmGenerated(encoding="Xbuf",compatLevel="3.4.0",admVersion="nvx-core-all v3.4 (build 373)",date="12/13/16 1:36 AM",buildInfo="nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@AdmFactoryInfo(factoryClass=MessageFactoryMarket.class,vfid=-401,ofid=-401,typeId=25)
@JsonPropertyOrder({"xRogType","MsgType","SendingTime","LastLiquidityInd","Side","OrdStatus","TransactTime","LastCapacity","LeavesQty","CumQty","AvgPx","LastQty","LastPx","LastMkt","TradeDate","TradeTime","ExecRestatementReason","Price","ExecType","OrdRejReason","SenderCompID","SenderSubID","TargetCompId","TargetSubID","ClOrdID","OrderID","OrigClOrdID","NativeLiquidityInd","Text","ExecutingTrader","ContraBroker","CrossID","Symbol","ClientAcronym","ComplianceID","ExecID","ExecRefID","BloombergSymbol"})
public final class MarketOrderNew extends RogNode implements IMarketOrderNew, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
    /**
     * The MarketOrderNew empty array constant.
     */
    public final static MarketOrderNew[] EMPTY_ARRAY = new MarketOrderNew[0];
    
    // internals
    private com.prilavia.pkt.PktPacket _packet;

    // Container taken from the current packet's body by setContentContainer; sync, the deserialize
    // methods and getBackingBuffer all work on it, and setContentContainer replaces it together
    // with _packet.
    private com.prilavia.xbuf.XbufFieldContainer _container;
    // Lowest schema index that the field loop in sync writes. It is read from the container only
    // when setContentContainer configures a container that had no schema; otherwise it keeps the
    // int default 0, which lets every set field through. Integer.MAX_VALUE makes sync skip the
    // loop entirely.
    private int _lateSyncBoundary;
    
    // Fields
    private final XbufVariableShortField _fldXRogType;
    // Enum fields convert between constants and ints through the XIntAdapter instances declared
    // further down; each enum getter checks hasValue first and returns null for an unset field.
    private final XbufVariableEnumField<MsgType> _fldMsgType;
    // Date fields take a java.util.Date or a unix timestamp; the timestamp setters clear the field
    // for any negative input, while the Date setters store any non-null Date.
    private final XbufVariableDateField _fldSendingTime;
    private final XbufVariableEnumField<LastLiquidityInd> _fldLastLiquidityInd;
    private final XbufVariableEnumField<Side> _fldSide;
    private final XbufVariableEnumField<OrdStatus> _fldOrdStatus;
    private final XbufVariableDateField _fldTransactTime;
    private final XbufVariableEnumField<LastCapacity> _fldLastCapacity;
    // Double fields have no null form, so their setters always store a value and only the clear
    // methods make the has-methods return false.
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
    // String fields store XString values; each gets a String setter, a lending setter for
    // immutable XStrings, setters from a long, an XString or another field, and an unsafe getter
    // for the raw XString.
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
    
    // Schema describing this message's fields
    private final XbufSchema _schema = createSchema();
    
    // Read once at class load from the runtime property nv.rog.useFieldReflectors; if the property
    // is absent the value is true.
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    
    // Reflective accessor for xRogType, one of the 38 RogField instances that reflectableFields
    // registers by name. Each accessor calls the node's typed methods, so the readOnly check and
    // the dirty flag apply to reflective writes too.
    private final static RogField<MarketOrderNew,Short> _accXRogType = new RogField<MarketOrderNew,Short>(0, "xRogType", MarketOrderNew.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        // A null Short clears the field; handing it on to setXRogType would throw, because
        // unboxing null raises NullPointerException.
        public final void setValue(MarketOrderNew node, Short value) {
            if(value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value);
            }
        }
        public final Short getValue(MarketOrderNew node) {
            return node.getXRogType();
        }
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            // An unset field appends nothing and returns false, which lets callers tell an absent
            // value from one that was written.
            if(!node.hasXRogType()) {
                return false;
            }               
            // The short itself is appended; no name lookup or date formatting applies to this
            // field.
            target.append(node.getXRogType());
            return true;
        }
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasXRogType();
        }
    };
    
    // Accessor for MsgType. Its appendValueTo writes the constant's name(), not the int that the
    // adapter stores in the buffer.
    private final static RogField<MarketOrderNew,MsgType> _accMsgType = new RogField<MarketOrderNew,MsgType>(0, "msgType", MarketOrderNew.class, "msgType", MsgType.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MarketOrderNew node, MsgType value) {
            // Null clears the field, the same result setMsgType itself gives for null, so
            // reflective and direct writes end in the same state.
            if(value == null) {
                node.clearMsgType();
            } else {
                node.setMsgType(value);
            }
        }
        public final MsgType getValue(MarketOrderNew node) {
            return node.getMsgType();
        }
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if(!node.hasMsgType()) {
                return false;
            }               
            // hasMsgType is tested first; the null test then guards name(), so the method appends
            // and returns true only when a real constant is present.
            final MsgType value = node.getMsgType();
            if(value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasMsgType();
        }
    };
    
    // Accessor for SendingTime. After the presence check it hands formatting to the base
    // RogField.appendValueTo, so an unset date appends nothing and returns false.
    private final static RogField<MarketOrderNew,Date> _accSendingTime = new RogField<MarketOrderNew,Date>(0, "sendingTime", MarketOrderNew.class, "sendingTime", Date.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MarketOrderNew node, Date value) {
            // Null maps to clearSendingTime, matching setSendingTime, which also clears on null.
            if(value == null) {
                node.clearSendingTime();
            } else {
                node.setSendingTime(value);
            }
        }
        public final Date getValue(MarketOrderNew node) {
            return node.getSendingTime();
        }
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if(!node.hasSendingTime()) {
                return false;
            }               
            return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasSendingTime();
        }
    };
    
    // Accessor for LastLiquidityInd, built like the MsgType accessor: null clears on write, and
    // append writes name() or returns false when unset.
    private final static RogField<MarketOrderNew,LastLiquidityInd> _accLastLiquidityInd = new RogField<MarketOrderNew,LastLiquidityInd>(0, "lastLiquidityInd", MarketOrderNew.class, "lastLiquidityInd", LastLiquidityInd.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MarketOrderNew node, LastLiquidityInd value) {
            if(value == null) {
                node.clearLastLiquidityInd();
            } else {
                node.setLastLiquidityInd(value);
            }
        }
        public final LastLiquidityInd getValue(MarketOrderNew node) {
            return node.getLastLiquidityInd();
        }
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if(!node.hasLastLiquidityInd()) {
                return false;
            }               
            final LastLiquidityInd value = node.getLastLiquidityInd();
            if(value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasLastLiquidityInd();
        }
    };
    
    // Accessor for Side; setValue(node, null) clears the field and appendValueTo writes the
    // constant's name.
    private final static RogField<MarketOrderNew,Side> _accSide = new RogField<MarketOrderNew,Side>(0, "side", MarketOrderNew.class, "side", Side.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MarketOrderNew node, Side value) {
            if(value == null) {
                node.clearSide();
            } else {
                node.setSide(value);
            }
        }
        public final Side getValue(MarketOrderNew node) {
            return node.getSide();
        }
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if(!node.hasSide()) {
                return false;
            }               
            final Side value = node.getSide();
            if(value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasSide();
        }
    };
    
    // Accessor for OrdStatus, following the same enum pattern: clear on null, name() on append,
    // presence from hasOrdStatus.
    private final static RogField<MarketOrderNew,OrdStatus> _accOrdStatus = new RogField<MarketOrderNew,OrdStatus>(0, "ordStatus", MarketOrderNew.class, "ordStatus", OrdStatus.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MarketOrderNew node, OrdStatus value) {
            if(value == null) {
                node.clearOrdStatus();
            } else {
                node.setOrdStatus(value);
            }
        }
        public final OrdStatus getValue(MarketOrderNew node) {
            return node.getOrdStatus();
        }
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if(!node.hasOrdStatus()) {
                return false;
            }               
            final OrdStatus value = node.getOrdStatus();
            if(value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasOrdStatus();
        }
    };
    
    // Accessor for TransactTime, the second date field; the base class formats the value once
    // hasTransactTime is true.
    private final static RogField<MarketOrderNew,Date> _accTransactTime = new RogField<MarketOrderNew,Date>(0, "transactTime", MarketOrderNew.class, "transactTime", Date.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MarketOrderNew node, Date value) {
            if(value == null) {
                node.clearTransactTime();
            } else {
                node.setTransactTime(value);
            }
        }
        public final Date getValue(MarketOrderNew node) {
            return node.getTransactTime();
        }
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if(!node.hasTransactTime()) {
                return false;
            }               
            return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasTransactTime();
        }
    };
    
    // Accessor for LastCapacity; an unset field and a null getter result both make appendValueTo
    // return false.
    private final static RogField<MarketOrderNew,LastCapacity> _accLastCapacity = new RogField<MarketOrderNew,LastCapacity>(0, "lastCapacity", MarketOrderNew.class, "lastCapacity", LastCapacity.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MarketOrderNew node, LastCapacity value) {
            if(value == null) {
                node.clearLastCapacity();
            } else {
                node.setLastCapacity(value);
            }
        }
        public final LastCapacity getValue(MarketOrderNew node) {
            return node.getLastCapacity();
        }
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if(!node.hasLastCapacity()) {
                return false;
            }               
            final LastCapacity value = node.getLastCapacity();
            if(value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasLastCapacity();
        }
    };
    
    // Accessor for LeavesQty, the first of the double fields. setValue unboxes only non-null
    // values, so a null Double clears instead of throwing, and getValue boxes whatever
    // getLeavesQty returns, set or not.
    private final static RogField<MarketOrderNew,Double> _accLeavesQty = new RogField<MarketOrderNew,Double>(0, "leavesQty", MarketOrderNew.class, "leavesQty", Double.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MarketOrderNew node, Double value) {
            if(value == null) {
                node.clearLeavesQty();
            } else {
                node.setLeavesQty(value);
            }
        }
        public final Double getValue(MarketOrderNew node) {
            return node.getLeavesQty();
        }
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            // isFieldSet and appendValueTo both rest on hasLeavesQty, so a double that was never
            // set or was cleared is never appended.
            if(!node.hasLeavesQty()) {
                return false;
            }               
            return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasLeavesQty();
        }
    };
    
    // Accessor for CumQty; the same double pattern as LeavesQty, with clearCumQty for null.
    private final static RogField<MarketOrderNew,Double> _accCumQty = new RogField<MarketOrderNew,Double>(0, "cumQty", MarketOrderNew.class, "cumQty", Double.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MarketOrderNew node, Double value) {
            if(value == null) {
                node.clearCumQty();
            } else {
                node.setCumQty(value);
            }
        }
        public final Double getValue(MarketOrderNew node) {
            return node.getCumQty();
        }
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if(!node.hasCumQty()) {
                return false;
            }               
            return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasCumQty();
        }
    };
    
    // Accessor for AvgPx; the base class formats the double once the presence check passes.
    private final static RogField<MarketOrderNew,Double> _accAvgPx = new RogField<MarketOrderNew,Double>(0, "avgPx", MarketOrderNew.class, "avgPx", Double.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MarketOrderNew node, Double value) {
            if(value == null) {
                node.clearAvgPx();
            } else {
                node.setAvgPx(value);
            }
        }
        public final Double getValue(MarketOrderNew node) {
            return node.getAvgPx();
        }
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if(!node.hasAvgPx()) {
                return false;
            }               
            return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasAvgPx();
        }
    };
    
    // Accessor for LastQty; reflective reads through getValue return a boxed Double even when
    // hasLastQty is false, while appendValueTo returns false in that case.
    private final static RogField<MarketOrderNew,Double> _accLastQty = new RogField<MarketOrderNew,Double>(0, "lastQty", MarketOrderNew.class, "lastQty", Double.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MarketOrderNew node, Double value) {
            if(value == null) {
                node.clearLastQty();
            } else {
                node.setLastQty(value);
            }
        }
        public final Double getValue(MarketOrderNew node) {
            return node.getLastQty();
        }
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if(!node.hasLastQty()) {
                return false;
            }               
            return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasLastQty();
        }
    };
    
    // Accessor for LastPx, registered as both LastPx and lastPx in reflectableFields.
    private final static RogField<MarketOrderNew,Double> _accLastPx = new RogField<MarketOrderNew,Double>(0, "lastPx", MarketOrderNew.class, "lastPx", Double.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MarketOrderNew node, Double value) {
            if(value == null) {
                node.clearLastPx();
            } else {
                node.setLastPx(value);
            }
        }
        public final Double getValue(MarketOrderNew node) {
            return node.getLastPx();
        }
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if(!node.hasLastPx()) {
                return false;
            }               
            return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasLastPx();
        }
    };
    
    // Accessor for LastMkt, typed Double here because the schema declares the field as an
    // XbufDoubleField.
    private final static RogField<MarketOrderNew,Double> _accLastMkt = new RogField<MarketOrderNew,Double>(0, "lastMkt", MarketOrderNew.class, "lastMkt", Double.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MarketOrderNew node, Double value) {
            if(value == null) {
                node.clearLastMkt();
            } else {
                node.setLastMkt(value);
            }
        }
        public final Double getValue(MarketOrderNew node) {
            return node.getLastMkt();
        }
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if(!node.hasLastMkt()) {
                return false;
            }               
            return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasLastMkt();
        }
    };
    
    // Accessor for TradeDate, the third date field; formatting of the Date is left to the base
    // class.
    private final static RogField<MarketOrderNew,Date> _accTradeDate = new RogField<MarketOrderNew,Date>(0, "tradeDate", MarketOrderNew.class, "tradeDate", Date.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MarketOrderNew node, Date value) {
            if(value == null) {
                node.clearTradeDate();
            } else {
                node.setTradeDate(value);
            }
        }
        public final Date getValue(MarketOrderNew node) {
            return node.getTradeDate();
        }
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if(!node.hasTradeDate()) {
                return false;
            }               
            return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasTradeDate();
        }
    };
    
    // Accessor for TradeTime, which is stored as a double, matching the XbufDoubleField at schema
    // index 15.
    private final static RogField<MarketOrderNew,Double> _accTradeTime = new RogField<MarketOrderNew,Double>(0, "tradeTime", MarketOrderNew.class, "tradeTime", Double.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MarketOrderNew node, Double value) {
            if(value == null) {
                node.clearTradeTime();
            } else {
                node.setTradeTime(value);
            }
        }
        public final Double getValue(MarketOrderNew node) {
            return node.getTradeTime();
        }
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if(!node.hasTradeTime()) {
                return false;
            }               
            return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasTradeTime();
        }
    };
    
    // Accessor for ExecRestatementReason, an enum field appended by its constant's name.
    private final static RogField<MarketOrderNew,ExecRestatementReason> _accExecRestatementReason = new RogField<MarketOrderNew,ExecRestatementReason>(0, "execRestatementReason", MarketOrderNew.class, "execRestatementReason", ExecRestatementReason.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MarketOrderNew node, ExecRestatementReason value) {
            if(value == null) {
                node.clearExecRestatementReason();
            } else {
                node.setExecRestatementReason(value);
            }
        }
        public final ExecRestatementReason getValue(MarketOrderNew node) {
            return node.getExecRestatementReason();
        }
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if(!node.hasExecRestatementReason()) {
                return false;
            }               
            final ExecRestatementReason value = node.getExecRestatementReason();
            if(value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasExecRestatementReason();
        }
    };
    
    // Accessor for Price; a null Double clears the field, a non-null one is unboxed into setPrice.
    private final static RogField<MarketOrderNew,Double> _accPrice = new RogField<MarketOrderNew,Double>(0, "price", MarketOrderNew.class, "price", Double.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MarketOrderNew node, Double value) {
            if(value == null) {
                node.clearPrice();
            } else {
                node.setPrice(value);
            }
        }
        public final Double getValue(MarketOrderNew node) {
            return node.getPrice();
        }
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if(!node.hasPrice()) {
                return false;
            }               
            return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasPrice();
        }
    };
    
    // Accessor for ExecType, following the enum pattern of clear on null and name() on append.
    private final static RogField<MarketOrderNew,ExecType> _accExecType = new RogField<MarketOrderNew,ExecType>(0, "execType", MarketOrderNew.class, "execType", ExecType.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MarketOrderNew node, ExecType value) {
            if(value == null) {
                node.clearExecType();
            } else {
                node.setExecType(value);
            }
        }
        public final ExecType getValue(MarketOrderNew node) {
            return node.getExecType();
        }
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if(!node.hasExecType()) {
                return false;
            }               
            final ExecType value = node.getExecType();
            if(value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasExecType();
        }
    };
    
    // Accessor for OrdRejReason; its adapter uses Integer.MAX_VALUE rather than 0 as the null
    // marker, but this accessor only ever sees constants or null.
    private final static RogField<MarketOrderNew,OrdRejReason> _accOrdRejReason = new RogField<MarketOrderNew,OrdRejReason>(0, "ordRejReason", MarketOrderNew.class, "ordRejReason", OrdRejReason.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MarketOrderNew node, OrdRejReason value) {
            if(value == null) {
                node.clearOrdRejReason();
            } else {
                node.setOrdRejReason(value);
            }
        }
        public final OrdRejReason getValue(MarketOrderNew node) {
            return node.getOrdRejReason();
        }
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if(!node.hasOrdRejReason()) {
                return false;
            }               
            final OrdRejReason value = node.getOrdRejReason();
            if(value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasOrdRejReason();
        }
    };

    // Accessor for SenderCompID, first of the 18 string fields. Being nested in MarketOrderNew, it
    // can read node._fldSenderCompID directly and append the raw XString without building a
    // java.lang.String.
    private static final RogField<MarketOrderNew, String> _accSenderCompID = new RogField<MarketOrderNew, String>(
            0, "senderCompID", MarketOrderNew.class, "senderCompID", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearSenderCompID();
            } else {
                node.setSenderCompID(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getSenderCompID();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasSenderCompID())
                return false;
            // The raw value is treated as empty when it is null or not initialized, even though
            // hasSenderCompID returned true just before.
            final XString value = node._fldSenderCompID.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasSenderCompID();
        }
    };

    // Accessor for SenderSubID; null on setValue clears, and append copies the raw XString into
    // target.
    private static final RogField<MarketOrderNew, String> _accSenderSubID = new RogField<MarketOrderNew, String>(
            0, "senderSubID", MarketOrderNew.class, "senderSubID", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearSenderSubID();
            } else {
                node.setSenderSubID(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getSenderSubID();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasSenderSubID())
                return false;
            final XString value = node._fldSenderSubID.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasSenderSubID();
        }
    };

    // Accessor for TargetCompId; the lower-case d is part of the name and is also the spelling
    // used as key in reflectableFields and fieldMapByName.
    private static final RogField<MarketOrderNew, String> _accTargetCompId = new RogField<MarketOrderNew, String>(
            0, "targetCompId", MarketOrderNew.class, "targetCompId", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearTargetCompId();
            } else {
                node.setTargetCompId(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getTargetCompId();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasTargetCompId())
                return false;
            // Same raw-value route as the other string accessors: no String is built, and an
            // uninitialized raw value returns false.
            final XString value = node._fldTargetCompId.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasTargetCompId();
        }
    };

    // Accessor for TargetSubID, following the string pattern.
    private static final RogField<MarketOrderNew, String> _accTargetSubID = new RogField<MarketOrderNew, String>(
            0, "targetSubID", MarketOrderNew.class, "targetSubID", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearTargetSubID();
            } else {
                node.setTargetSubID(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getTargetSubID();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasTargetSubID())
                return false;
            final XString value = node._fldTargetSubID.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasTargetSubID();
        }
    };

    // Accessor for ClOrdID; appendValueTo returns false for an unset field and for a null or
    // uninitialized raw value.
    private static final RogField<MarketOrderNew, String> _accClOrdID = new RogField<MarketOrderNew, String>(0,
            "clOrdID", MarketOrderNew.class, "clOrdID", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearClOrdID();
            } else {
                node.setClOrdID(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getClOrdID();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasClOrdID())
                return false;
            final XString value = node._fldClOrdID.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasClOrdID();
        }
    };

    // Accessor for OrderID; getValue returns the String form, while append works on the raw
    // XString.
    private static final RogField<MarketOrderNew, String> _accOrderID = new RogField<MarketOrderNew, String>(0,
            "orderID", MarketOrderNew.class, "orderID", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearOrderID();
            } else {
                node.setOrderID(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getOrderID();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasOrderID())
                return false;
            final XString value = node._fldOrderID.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasOrderID();
        }
    };

    // Accessor for OrigClOrdID, registered under OrigClOrdID and origClOrdID.
    private static final RogField<MarketOrderNew, String> _accOrigClOrdID = new RogField<MarketOrderNew, String>(
            0, "origClOrdID", MarketOrderNew.class, "origClOrdID", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearOrigClOrdID();
            } else {
                node.setOrigClOrdID(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getOrigClOrdID();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasOrigClOrdID())
                return false;
            final XString value = node._fldOrigClOrdID.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasOrigClOrdID();
        }
    };

    // Accessor for NativeLiquidityInd, a string field, unlike LastLiquidityInd, which is an enum.
    private static final RogField<MarketOrderNew, String> _accNativeLiquidityInd = new RogField<MarketOrderNew, String>(
            0, "nativeLiquidityInd", MarketOrderNew.class, "nativeLiquidityInd", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearNativeLiquidityInd();
            } else {
                node.setNativeLiquidityInd(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getNativeLiquidityInd();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasNativeLiquidityInd())
                return false;
            final XString value = node._fldNativeLiquidityInd.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasNativeLiquidityInd();
        }
    };

    // Accessor for Text; long free-form values are appended as they are, with no escaping done
    // here.
    private static final RogField<MarketOrderNew, String> _accText = new RogField<MarketOrderNew, String>(0,
            "text", MarketOrderNew.class, "text", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearText();
            } else {
                node.setText(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getText();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasText())
                return false;
            final XString value = node._fldText.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasText();
        }
    };

    // Accessor for ExecutingTrader, the string field at schema index 29.
    private static final RogField<MarketOrderNew, String> _accExecutingTrader = new RogField<MarketOrderNew, String>(
            0, "executingTrader", MarketOrderNew.class, "executingTrader", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearExecutingTrader();
            } else {
                node.setExecutingTrader(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getExecutingTrader();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasExecutingTrader())
                return false;
            final XString value = node._fldExecutingTrader.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasExecutingTrader();
        }
    };

    // Accessor for ContraBroker, string field at index 30.
    private static final RogField<MarketOrderNew, String> _accContraBroker = new RogField<MarketOrderNew, String>(
            0, "contraBroker", MarketOrderNew.class, "contraBroker", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearContraBroker();
            } else {
                node.setContraBroker(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getContraBroker();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasContraBroker())
                return false;
            final XString value = node._fldContraBroker.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasContraBroker();
        }
    };

    // Accessor for CrossID, string field at index 31.
    private static final RogField<MarketOrderNew, String> _accCrossID = new RogField<MarketOrderNew, String>(0,
            "crossID", MarketOrderNew.class, "crossID", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearCrossID();
            } else {
                node.setCrossID(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getCrossID();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasCrossID())
                return false;
            final XString value = node._fldCrossID.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasCrossID();
        }
    };

    // Accessor for Symbol, string field at index 32, the first one whose bitmask bit lies past bit
    // 31.
    private static final RogField<MarketOrderNew, String> _accSymbol = new RogField<MarketOrderNew, String>(0,
            "symbol", MarketOrderNew.class, "symbol", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearSymbol();
            } else {
                node.setSymbol(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getSymbol();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasSymbol())
                return false;
            final XString value = node._fldSymbol.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasSymbol();
        }
    };

    // Accessor for ClientAcronym, string field at index 33.
    private static final RogField<MarketOrderNew, String> _accClientAcronym = new RogField<MarketOrderNew, String>(
            0, "clientAcronym", MarketOrderNew.class, "clientAcronym", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearClientAcronym();
            } else {
                node.setClientAcronym(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getClientAcronym();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasClientAcronym())
                return false;
            final XString value = node._fldClientAcronym.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasClientAcronym();
        }
    };

    // Accessor for ComplianceID, string field at index 34.
    private static final RogField<MarketOrderNew, String> _accComplianceID = new RogField<MarketOrderNew, String>(
            0, "complianceID", MarketOrderNew.class, "complianceID", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearComplianceID();
            } else {
                node.setComplianceID(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getComplianceID();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasComplianceID())
                return false;
            final XString value = node._fldComplianceID.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasComplianceID();
        }
    };

    // Accessor for ExecID, string field at index 35.
    private static final RogField<MarketOrderNew, String> _accExecID = new RogField<MarketOrderNew, String>(0,
            "execID", MarketOrderNew.class, "execID", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearExecID();
            } else {
                node.setExecID(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getExecID();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasExecID())
                return false;
            final XString value = node._fldExecID.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasExecID();
        }
    };

    // Accessor for ExecRefID, string field at index 36.
    private static final RogField<MarketOrderNew, String> _accExecRefID = new RogField<MarketOrderNew, String>(
            0, "execRefID", MarketOrderNew.class, "execRefID", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearExecRefID();
            } else {
                node.setExecRefID(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getExecRefID();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasExecRefID())
                return false;
            final XString value = node._fldExecRefID.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasExecRefID();
        }
    };

    // Accessor for the last string field, index 37, id 20124; it completes the 38 accessors put
    // into reflectableFields below.
    private static final RogField<MarketOrderNew, String> _accBloombergSymbol = new RogField<MarketOrderNew, String>(
            0, "bloombergSymbol", MarketOrderNew.class, "bloombergSymbol", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearBloombergSymbol();
            } else {
                node.setBloombergSymbol(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getBloombergSymbol();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasBloombergSymbol())
                return false;
            final XString value = node._fldBloombergSymbol.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasBloombergSymbol();
        }
    };

    // Name-to-accessor map filled in the first static block; each field appears under two keys, so
    // a lookup by either spelling finds it. One-part paths in the reflection methods near the end
    // resolve here.
    private static final HashMap<String,RogField<MarketOrderNew,?>> reflectableFields;

	//#region MsgType
	final static XIntAdapter<MsgType> _adpMsgType = new XIntAdapter<MsgType>() {
        // 0 is the null marker: canAdaptFrom(0) is true whether or not a constant carries 0, and
        // any other int must pass MsgType.hasValue.
        public final boolean canAdaptFrom(final int from) { return from == 0 ? true : MsgType.hasValue(from); }
        @Override public final MsgType adaptFrom(final int from) {
	        // Unknown ints decode to null instead of throwing; adaptFrom(0) is null, and so is any
	        // int for which hasValue is false.
	        return from == 0 ? null : MsgType.hasValue(from) ? MsgType.fromValue(from) : null;
	    }
        // Encoding mirrors decoding, so null goes out as 0 and comes back as null.
        @Override public final int adaptTo(final MsgType to) { return to == null ? 0 : to.val; }
        // A zero size returns the shared EMPTY_ARRAY, so every empty request gets the same array;
        // other sizes get a new one.
        @Override public final MsgType[] newArray(final int size) {
            if (size == 0) { 
            	return MsgType.EMPTY_ARRAY;
            } else {
            	return new MsgType[size];
            }
        }
    };
	//#endregion

	//#region LastLiquidityInd
	final static XIntAdapter<LastLiquidityInd> _adpLastLiquidityInd = new XIntAdapter<LastLiquidityInd>() {
        // Here the null marker is 2147483647, which is Integer.MAX_VALUE, not 0, so an int 0 read
        // from the buffer is checked with LastLiquidityInd.hasValue like any other value.
        public final boolean canAdaptFrom(final int from) { return from == 2147483647 ? true : LastLiquidityInd.hasValue(from); }
        @Override public final LastLiquidityInd adaptFrom(final int from) {
	        return from == 2147483647 ? null : LastLiquidityInd.hasValue(from) ? LastLiquidityInd.fromValue(from) : null;
	    }
        // A null constant is written as Integer.MAX_VALUE, which adaptFrom turns back into null.
        @Override public final int adaptTo(final LastLiquidityInd to) { return to == null ? 2147483647 : to.val; }
        @Override public final LastLiquidityInd[] newArray(final int size) {
            if (size == 0) { 
            	return LastLiquidityInd.EMPTY_ARRAY;
            } else {
            	return new LastLiquidityInd[size];
            }
        }
    };
	//#endregion

	//#region Side
	final static XIntAdapter<Side> _adpSide = new XIntAdapter<Side>() {
        // Side uses 0 as its null marker, like MsgType.
        public final boolean canAdaptFrom(final int from) { return from == 0 ? true : Side.hasValue(from); }
        @Override public final Side adaptFrom(final int from) {
	        return from == 0 ? null : Side.hasValue(from) ? Side.fromValue(from) : null;
	    }
        @Override public final int adaptTo(final Side to) { return to == null ? 0 : to.val; }
        @Override public final Side[] newArray(final int size) {
            if (size == 0) { 
            	return Side.EMPTY_ARRAY;
            } else {
            	return new Side[size];
            }
        }
    };
	//#endregion

	//#region OrdStatus
	final static XIntAdapter<OrdStatus> _adpOrdStatus = new XIntAdapter<OrdStatus>() {
        // OrdStatus: 0 decodes to null; an unknown int also decodes to null, but canAdaptFrom
        // reports false for it.
        public final boolean canAdaptFrom(final int from) { return from == 0 ? true : OrdStatus.hasValue(from); }
        @Override public final OrdStatus adaptFrom(final int from) {
	        return from == 0 ? null : OrdStatus.hasValue(from) ? OrdStatus.fromValue(from) : null;
	    }
        @Override public final int adaptTo(final OrdStatus to) { return to == null ? 0 : to.val; }
        @Override public final OrdStatus[] newArray(final int size) {
            if (size == 0) { 
            	return OrdStatus.EMPTY_ARRAY;
            } else {
            	return new OrdStatus[size];
            }
        }
    };
	//#endregion

	//#region LastCapacity
	final static XIntAdapter<LastCapacity> _adpLastCapacity = new XIntAdapter<LastCapacity>() {
        // LastCapacity follows the same rules, with 0 as the null marker.
        public final boolean canAdaptFrom(final int from) { return from == 0 ? true : LastCapacity.hasValue(from); }
        @Override public final LastCapacity adaptFrom(final int from) {
	        return from == 0 ? null : LastCapacity.hasValue(from) ? LastCapacity.fromValue(from) : null;
	    }
        @Override public final int adaptTo(final LastCapacity to) { return to == null ? 0 : to.val; }
        @Override public final LastCapacity[] newArray(final int size) {
            if (size == 0) { 
            	return LastCapacity.EMPTY_ARRAY;
            } else {
            	return new LastCapacity[size];
            }
        }
    };
	//#endregion

	//#region ExecRestatementReason
	final static XIntAdapter<ExecRestatementReason> _adpExecRestatementReason = new XIntAdapter<ExecRestatementReason>() {
        // ExecRestatementReason uses 0 as its null marker too.
        public final boolean canAdaptFrom(final int from) { return from == 0 ? true : ExecRestatementReason.hasValue(from); }
        @Override public final ExecRestatementReason adaptFrom(final int from) {
	        return from == 0 ? null : ExecRestatementReason.hasValue(from) ? ExecRestatementReason.fromValue(from) : null;
	    }
        @Override public final int adaptTo(final ExecRestatementReason to) { return to == null ? 0 : to.val; }
        @Override public final ExecRestatementReason[] newArray(final int size) {
            if (size == 0) { 
            	return ExecRestatementReason.EMPTY_ARRAY;
            } else {
            	return new ExecRestatementReason[size];
            }
        }
    };
	//#endregion

	//#region ExecType
	final static XIntAdapter<ExecType> _adpExecType = new XIntAdapter<ExecType>() {
        // ExecType: 0 is null; ints that ExecType.hasValue rejects also decode to null.
        public final boolean canAdaptFrom(final int from) { return from == 0 ? true : ExecType.hasValue(from); }
        @Override public final ExecType adaptFrom(final int from) {
	        return from == 0 ? null : ExecType.hasValue(from) ? ExecType.fromValue(from) : null;
	    }
        @Override public final int adaptTo(final ExecType to) { return to == null ? 0 : to.val; }
        @Override public final ExecType[] newArray(final int size) {
            if (size == 0) { 
            	return ExecType.EMPTY_ARRAY;
            } else {
            	return new ExecType[size];
            }
        }
    };
	//#endregion

	//#region OrdRejReason
	final static XIntAdapter<OrdRejReason> _adpOrdRejReason = new XIntAdapter<OrdRejReason>() {
        // OrdRejReason shares the Integer.MAX_VALUE null marker with LastLiquidityInd, so an
        // incoming 0 is looked up with hasValue.
        public final boolean canAdaptFrom(final int from) { return from == 2147483647 ? true : OrdRejReason.hasValue(from); }
        @Override public final OrdRejReason adaptFrom(final int from) {
	        return from == 2147483647 ? null : OrdRejReason.hasValue(from) ? OrdRejReason.fromValue(from) : null;
	    }
        // Null is written as Integer.MAX_VALUE, keeping the round trip null to null.
        @Override public final int adaptTo(final OrdRejReason to) { return to == null ? 2147483647 : to.val; }
        @Override public final OrdRejReason[] newArray(final int size) {
            if (size == 0) { 
            	return OrdRejReason.EMPTY_ARRAY;
            } else {
            	return new OrdRejReason[size];
            }
        }
    };
    // One long with a bit per schema index 0 to 37, filled by syncFieldBitmask before JSON output
    // and read by desyncFieldBitmask after JSON input; Jackson handles it under the name
    // _xFieldBitmask_, and dispose zeroes it.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;


    // Class-wide mask of the fields desync should read, built by setFieldInterest. While it is
    // null desync reads every field it meets; once set, fields whose bit is 0 are skipped over.
    private static long[] _fieldInterestBitmask = null;
    // Set by every constructor; once true, setFieldInterest and optimizeFor throw
    // IllegalStateException. Being volatile, a write in one thread is seen by those checks in
    // another.
    private static volatile boolean _objectInstantiated;
    // Set by every setter and clear method, and cleared by sync, the deserialize methods and a
    // final dispose; sync returns at once while it is false, unless hint bit 1 is set.
    private boolean _isDirty;
    // Hint values for optimizeFor, tested as bit masks: bit 1 (SPARSE_CONTENT) makes sync write
    // the whole container and desync do nothing, bit 2 (SPARSE_INTEREST) makes desync do nothing.
    public static final int SPARSE_CONTENT = 1;
    public static final int SPARSE_INTEREST = 2;
    // Static OR of hint values; the default 0 means neither shortcut is taken in sync or desync.
    private static int _optimizationHints;
	//#endregion

    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
    // Field id to schema index, handed to XbufSchema.create; keys are ints such as 20124.
    private static final OpenIntObjectHashMap fieldMapById;
    // Capitalized field name to schema index; it uses XRogType with a capital X, while JSON uses
    // xRogType.
    private static final Map<String, Integer> fieldMapByName;
    // Per-instance holder passed to every XbufField.fieldId and skip call in desync, reused from
    // call to call.
    private final XbufField.VarintDesyncLength varintDesyncLength;
    
    static {
    	// Registers every accessor under its capitalized and its lower-first name, 76 keys for 38
    	// accessors; the initial capacity of 38 is below that, so the HashMap resizes while this
    	// block runs.
    	reflectableFields = new HashMap<String,RogField<MarketOrderNew,?>>(38);
    	// Both spellings map to the same instance; for example getFieldValueAsString(m,
    	// "xRogType") and getFieldValueAsString(m, "XRogType") read the same field.
    	reflectableFields.put("XRogType", _accXRogType);reflectableFields.put("xRogType", _accXRogType); 
		reflectableFields.put("MsgType", _accMsgType);reflectableFields.put("msgType", _accMsgType); 
		reflectableFields.put("SendingTime", _accSendingTime);reflectableFields.put("sendingTime", _accSendingTime); 
		reflectableFields.put("LastLiquidityInd", _accLastLiquidityInd);reflectableFields.put("lastLiquidityInd", _accLastLiquidityInd); 
		reflectableFields.put("Side", _accSide);reflectableFields.put("side", _accSide); 
		reflectableFields.put("OrdStatus", _accOrdStatus);reflectableFields.put("ordStatus", _accOrdStatus); 
		reflectableFields.put("TransactTime", _accTransactTime);reflectableFields.put("transactTime", _accTransactTime); 
		reflectableFields.put("LastCapacity", _accLastCapacity);reflectableFields.put("lastCapacity", _accLastCapacity); 
		reflectableFields.put("LeavesQty", _accLeavesQty);reflectableFields.put("leavesQty", _accLeavesQty); 
		reflectableFields.put("CumQty", _accCumQty);reflectableFields.put("cumQty", _accCumQty); 
		reflectableFields.put("AvgPx", _accAvgPx);reflectableFields.put("avgPx", _accAvgPx); 
		reflectableFields.put("LastQty", _accLastQty);reflectableFields.put("lastQty", _accLastQty); 
		reflectableFields.put("LastPx", _accLastPx);reflectableFields.put("lastPx", _accLastPx); 
		reflectableFields.put("LastMkt", _accLastMkt);reflectableFields.put("lastMkt", _accLastMkt); 
		reflectableFields.put("TradeDate", _accTradeDate);reflectableFields.put("tradeDate", _accTradeDate); 
		reflectableFields.put("TradeTime", _accTradeTime);reflectableFields.put("tradeTime", _accTradeTime); 
		reflectableFields.put("ExecRestatementReason", _accExecRestatementReason);reflectableFields.put("execRestatementReason", _accExecRestatementReason); 
		reflectableFields.put("Price", _accPrice);reflectableFields.put("price", _accPrice); 
		reflectableFields.put("ExecType", _accExecType);reflectableFields.put("execType", _accExecType); 
		reflectableFields.put("OrdRejReason", _accOrdRejReason);reflectableFields.put("ordRejReason", _accOrdRejReason); 
		reflectableFields.put("SenderCompID", _accSenderCompID);reflectableFields.put("senderCompID", _accSenderCompID); 
		reflectableFields.put("SenderSubID", _accSenderSubID);reflectableFields.put("senderSubID", _accSenderSubID); 
		reflectableFields.put("TargetCompId", _accTargetCompId);reflectableFields.put("targetCompId", _accTargetCompId); 
		reflectableFields.put("TargetSubID", _accTargetSubID);reflectableFields.put("targetSubID", _accTargetSubID); 
		reflectableFields.put("ClOrdID", _accClOrdID);reflectableFields.put("clOrdID", _accClOrdID); 
		reflectableFields.put("OrderID", _accOrderID);reflectableFields.put("orderID", _accOrderID); 
		reflectableFields.put("OrigClOrdID", _accOrigClOrdID);reflectableFields.put("origClOrdID", _accOrigClOrdID); 
		reflectableFields.put("NativeLiquidityInd", _accNativeLiquidityInd);reflectableFields.put("nativeLiquidityInd", _accNativeLiquidityInd); 
		reflectableFields.put("Text", _accText);reflectableFields.put("text", _accText); 
		reflectableFields.put("ExecutingTrader", _accExecutingTrader);reflectableFields.put("executingTrader", _accExecutingTrader); 
		reflectableFields.put("ContraBroker", _accContraBroker);reflectableFields.put("contraBroker", _accContraBroker); 
		reflectableFields.put("CrossID", _accCrossID);reflectableFields.put("crossID", _accCrossID); 
		reflectableFields.put("Symbol", _accSymbol);reflectableFields.put("symbol", _accSymbol); 
		reflectableFields.put("ClientAcronym", _accClientAcronym);reflectableFields.put("clientAcronym", _accClientAcronym); 
		reflectableFields.put("ComplianceID", _accComplianceID);reflectableFields.put("complianceID", _accComplianceID); 
		reflectableFields.put("ExecID", _accExecID);reflectableFields.put("execID", _accExecID); 
		reflectableFields.put("ExecRefID", _accExecRefID);reflectableFields.put("execRefID", _accExecRefID); 
		reflectableFields.put("BloombergSymbol", _accBloombergSymbol);reflectableFields.put("bloombergSymbol", _accBloombergSymbol); 
    }
   	static {
   		// Colt's arguments are initial capacity, minimum load factor and maximum load factor: 38
   		// slots, no shrinking, growth once the table is more than half full.
   		fieldMapById = new OpenIntObjectHashMap(38, 0, 0.5);
   		fieldMapByName = new HashMap<String,Integer>(38);
   		// Each line pairs an id with its schema index; that index order must match the fields
   		// array in createSchema, the bit numbers in setFieldInterest and desync, and the if-chain
   		// in sync. For example id 70 maps to index 32, whose interest bit is 1L<<32.
   		fieldMapById.put(1, 0); fieldMapByName.put("XRogType", 0);
		fieldMapById.put(50, 1); fieldMapByName.put("MsgType", 1);
		fieldMapById.put(67, 2); fieldMapByName.put("SendingTime", 2);
		fieldMapById.put(866, 3); fieldMapByName.put("LastLiquidityInd", 3);
		fieldMapById.put(69, 4); fieldMapByName.put("Side", 4);
		fieldMapById.put(54, 5); fieldMapByName.put("OrdStatus", 5);
		fieldMapById.put(75, 6); fieldMapByName.put("TransactTime", 6);
		fieldMapById.put(44, 7); fieldMapByName.put("LastCapacity", 7);
		fieldMapById.put(166, 8); fieldMapByName.put("LeavesQty", 8);
		fieldMapById.put(29, 9); fieldMapByName.put("CumQty", 9);
		fieldMapById.put(21, 10); fieldMapByName.put("AvgPx", 10);
		fieldMapById.put(47, 11); fieldMapByName.put("LastQty", 11);
		fieldMapById.put(46, 12); fieldMapByName.put("LastPx", 12);
		fieldMapById.put(45, 13); fieldMapByName.put("LastMkt", 13);
		fieldMapById.put(90, 14); fieldMapByName.put("TradeDate", 14);
		fieldMapById.put(10415, 15); fieldMapByName.put("TradeTime", 15);
		fieldMapById.put(393, 16); fieldMapByName.put("ExecRestatementReason", 16);
		fieldMapById.put(59, 17); fieldMapByName.put("Price", 17);
		fieldMapById.put(165, 18); fieldMapByName.put("ExecType", 18);
		// 32009 still fits in a short, whose range ends at 32767, so the (short) casts in the
		// constructor and createSchema keep it intact; its index 19 is also its bit number.
		fieldMapById.put(32009, 19); fieldMapByName.put("OrdRejReason", 19);
		fieldMapById.put(64, 20); fieldMapByName.put("SenderCompID", 20);
		fieldMapById.put(65, 21); fieldMapByName.put("SenderSubID", 21);
		fieldMapById.put(71, 22); fieldMapByName.put("TargetCompId", 22);
		fieldMapById.put(72, 23); fieldMapByName.put("TargetSubID", 23);
		fieldMapById.put(26, 24); fieldMapByName.put("ClOrdID", 24);
		fieldMapById.put(52, 25); fieldMapByName.put("OrderID", 25);
		fieldMapById.put(56, 26); fieldMapByName.put("OrigClOrdID", 26);
		fieldMapById.put(10101, 27); fieldMapByName.put("NativeLiquidityInd", 27);
		fieldMapById.put(73, 28); fieldMapByName.put("Text", 28);
		fieldMapById.put(10289, 29); fieldMapByName.put("ExecutingTrader", 29);
		fieldMapById.put(340, 30); fieldMapByName.put("ContraBroker", 30);
		fieldMapById.put(563, 31); fieldMapByName.put("CrossID", 31);
		fieldMapById.put(70, 32); fieldMapByName.put("Symbol", 32);
		fieldMapById.put(9260, 33); fieldMapByName.put("ClientAcronym", 33);
		fieldMapById.put(391, 34); fieldMapByName.put("ComplianceID", 34);
		fieldMapById.put(32, 35); fieldMapByName.put("ExecID", 35);
		fieldMapById.put(34, 36); fieldMapByName.put("ExecRefID", 36);
		// Id 20124 sits at the last index, 37, the highest bit the one-long masks need.
		fieldMapById.put(20124, 37); fieldMapByName.put("BloombergSymbol", 37);
 	}

    // Package-private; code outside the package uses the static create methods. Passes a null id
    // and a new packet from PktFactory, made with the same type number that PacketBody passes to
    // its superclass.
    MarketOrderNew() {
    	// Auto-generated package private constructor
    	this(null, PktFactory.getInstance().createPacket(-13139592));
    }
    // Builds the field objects, resets per-instance state and then binds packet, whose body must
    // be a PktBodyXbufContainer or the cast in setContentContainer fails.
    MarketOrderNew(UUID id, PktPacket packet) {
        // -401, -401 and 25 are the vfid, ofid and typeId from the factory annotation; id is
        // passed straight through and may be null.
        super((short)-401, (short)-401, (short)25, id, false);
        // _schema is already built here, since instance field initializers run after super() and
        // before this body. Each field is fetched by id and cast to its concrete type; a schema
        // returning another type for an id would fail with ClassCastException.
        _fldXRogType = (XbufVariableShortField)_schema.field((short)1);
        // Enum fields come from variableLengthEnumField with their enum class instead of a plain
        // cast.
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
        // TradeTime is fetched as a double field, id 10415, just as createSchema declares it.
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
        // One long suffices because the highest schema index is 37.
        _fieldBitmask = new long[1];
        // Every instance sets this, which locks setFieldInterest and optimizeFor for the rest of
        // the class's life.
        _objectInstantiated = true;
        // Must exist before desync can run, because every fieldId and skip call there uses it.
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // Binding comes after the field objects exist, because setContentContainer may call
        // setXRogType, which writes through _fldXRogType.
        setContentContainer(packet);
        // Registers this instance as its own reflector, served by fieldExists and the
        // getFieldValue methods further down.
        setMessageReflector(this);
    }

    /**
     * @return a new instance
     */
    public static MarketOrderNew create() {
        // Delegates to MessageFactoryMarket, the factory named in the class annotation; this
        // method does not construct the instance itself.
        return MessageFactoryMarket.createMarketOrderNew();
    }

    /**
     * @return a new instance
     */
    public static MarketOrderNew create(UUID id) {
        // Same as create() but hands id to the factory.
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
        // The two overloads take the serialized packet as a ByteBuffer or as a byte array; both go
        // straight to the factory.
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
        // Raw and plain JSON go to two different factory methods; on an instance, the plain form
        // differs by the bitmask step in deserializeFromJson.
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
        // Alias for createFromSerializedXbufContainer with a ByteBuffer, treating the bytes as a
        // bare container rather than a full packet.
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * @return the MarketOrderNew from the given container
     */
    public static MarketOrderNew createFrom(byte[] serializedContainer) {
        // Alias for the byte-array form of createFromSerializedXbufContainer.
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Sets the desynchronization policy for xbuf messages.
     */
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        // Static and unsynchronized; the policy reaches a container only when setContentContainer
        // configures one with no schema yet, so containers configured earlier keep the old policy.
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
        // The mask feeds the schema of every later instance, so it may only be changed before any
        // instance exists.
        if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        // Starts from a fresh array, so a second call replaces the earlier mask instead of adding
        // to it; fieldIds must not be null, since contains is called on it.
        _fieldInterestBitmask = new long[1];
        // Bit 0, xRogType, is always set, so desync keeps reading the type field whatever the
        // caller lists.
        _fieldInterestBitmask[0] |= (1L<<0);
        // Each listed id sets the bit at its schema index. For example fieldIds [50, 70] gives
        // bits 0, 1 and 32, so the mask is 1 + 2 + 4294967296 = 4294967299. Ids not in the schema
        // are ignored.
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
        // Id 10415 (TradeTime) is bit 15; ids and bit numbers follow different orders, so each
        // pair comes from the index table.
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
        // From bit 32 on the 1L literal matters: with an int 1 the shift count is taken mod 32,
        // and 1<<32 would give 1 again.
        if (fieldIds.contains(Integer.valueOf(70))) _fieldInterestBitmask[0] |= (1L<<32);
        if (fieldIds.contains(Integer.valueOf(9260))) _fieldInterestBitmask[0] |= (1L<<33);
        if (fieldIds.contains(Integer.valueOf(391))) _fieldInterestBitmask[0] |= (1L<<34);
        if (fieldIds.contains(Integer.valueOf(32))) _fieldInterestBitmask[0] |= (1L<<35);
        if (fieldIds.contains(Integer.valueOf(34))) _fieldInterestBitmask[0] |= (1L<<36);
        // Bit 37, the last field, is the highest used; bits 38 to 63 stay 0.
        if (fieldIds.contains(Integer.valueOf(20124))) _fieldInterestBitmask[0] |= (1L<<37);
    }

    /*
     * Binds this message to the packet's xbuf container, releasing any
     * previously held packet.
     */
    private final void setContentContainer(PktPacket packet) {
        // Tag slot 3 points the packet back at this message; the old packet's slot is cleared
        // further down.
        packet.setTag(3, this);
        // The body must be a PktBodyXbufContainer; any other body type fails here with
        // ClassCastException.
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // A container without a schema is configured once, with this instance as desyncer, the
        // current static policy, and the schema narrowed by the static interest mask. A container
        // that already has a schema keeps its settings, and _lateSyncBoundary is not refreshed.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            // The boundary is taken only right after the schema is set, since it comes from the
            // configured container.
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // A container filled by desync already carries the type from the buffer; only a fresh
        // container gets xRogType written from getType(), which also marks the message dirty.
        if (!_container.getWasDesyncd()) setXRogType(getType());
        // Registers the packet with RogNode under the same slot number, 3.
        setMessage(3, packet);
        // If a packet was bound before, its back-reference is cleared and it is disposed before
        // the new one takes its place; on the first call, from the constructor, _packet is still
        // null.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // The message takes its own hold on the new packet; dispose releases it when the node's
        // count reaches 0.
        packet.acquire();
    }

    private final void clearFieldReferences() {
    }

    // Clears all 38 fields, each call setting _isDirty; deserializeFromRawJson calls it first so
    // fields absent from the JSON end up unset.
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
        // Writes bit n from the presence of the field at schema index n. For example a set Symbol
        // sets bit 32 and an unset Text clears bit 28; only the bits named below are touched, the
        // others keep their value.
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
        // String fields start here, at bit 20 for SenderCompID.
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
        // Bits from 32 on rely on the long shift, as in setFieldInterest.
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
    
    /**
     * internal method used by the xrog container to support desyncing partially filled records
     */
    public final void desyncFieldBitmask() {
        // Reverse of syncFieldBitmask: a 0 bit clears the field, a 1 bit keeps whatever parsing
        // stored. Example: a mask of 1, only bit 0, clears every field handled below and leaves
        // xRogType alone.
        if ((_fieldBitmask[0] & (1L << 0)) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & (1L << 2)) == 0) {
            clearSendingTime();
        }
        if ((_fieldBitmask[0] & (1L << 6)) == 0) {
            clearTransactTime();
        }
        if ((_fieldBitmask[0] & (1L << 8)) == 0) {
            clearLeavesQty();
        }
        if ((_fieldBitmask[0] & (1L << 9)) == 0) {
            clearCumQty();
        }
        if ((_fieldBitmask[0] & (1L << 10)) == 0) {
            clearAvgPx();
        }
        if ((_fieldBitmask[0] & (1L << 11)) == 0) {
            clearLastQty();
        }
        if ((_fieldBitmask[0] & (1L << 12)) == 0) {
            clearLastPx();
        }
        if ((_fieldBitmask[0] & (1L << 13)) == 0) {
            clearLastMkt();
        }
        if ((_fieldBitmask[0] & (1L << 14)) == 0) {
            clearTradeDate();
        }
        if ((_fieldBitmask[0] & (1L << 15)) == 0) {
            clearTradeTime();
        }
        if ((_fieldBitmask[0] & (1L << 17)) == 0) {
            clearPrice();
        }
        // String fields, bits 20 to 37, are cleared the same way when their bit is 0.
        if ((_fieldBitmask[0] & (1L << 20)) == 0) {
            clearSenderCompID();
        }
        if ((_fieldBitmask[0] & (1L << 21)) == 0) {
            clearSenderSubID();
        }
        if ((_fieldBitmask[0] & (1L << 22)) == 0) {
            clearTargetCompId();
        }
        if ((_fieldBitmask[0] & (1L << 23)) == 0) {
            clearTargetSubID();
        }
        if ((_fieldBitmask[0] & (1L << 24)) == 0) {
            clearClOrdID();
        }
        if ((_fieldBitmask[0] & (1L << 25)) == 0) {
            clearOrderID();
        }
        if ((_fieldBitmask[0] & (1L << 26)) == 0) {
            clearOrigClOrdID();
        }
        if ((_fieldBitmask[0] & (1L << 27)) == 0) {
            clearNativeLiquidityInd();
        }
        if ((_fieldBitmask[0] & (1L << 28)) == 0) {
            clearText();
        }
        if ((_fieldBitmask[0] & (1L << 29)) == 0) {
            clearExecutingTrader();
        }
        if ((_fieldBitmask[0] & (1L << 30)) == 0) {
            clearContraBroker();
        }
        if ((_fieldBitmask[0] & (1L << 31)) == 0) {
            clearCrossID();
        }
        if ((_fieldBitmask[0] & (1L << 32)) == 0) {
            clearSymbol();
        }
        if ((_fieldBitmask[0] & (1L << 33)) == 0) {
            clearClientAcronym();
        }
        if ((_fieldBitmask[0] & (1L << 34)) == 0) {
            clearComplianceID();
        }
        if ((_fieldBitmask[0] & (1L << 35)) == 0) {
            clearExecID();
        }
        if ((_fieldBitmask[0] & (1L << 36)) == 0) {
            clearExecRefID();
        }
        if ((_fieldBitmask[0] & (1L << 37)) == 0) {
            clearBloombergSymbol();
        }
    }
    
    /**
     * internals only
     */
    public final PktBuffer getBackingBuffer() {
        // Returns the container's buffer as it stands; nothing is synced first.
        return _container.getBackingBuffer();
    }
    
    /**
     * Sets the optimization hints; only allowed before the first instance of this class is created.
     */
    public static final void optimizeFor(int val) {
        // Must be called before the first instance exists; values are SPARSE_CONTENT (1),
        // SPARSE_INTEREST (2) or their OR, 3. Unlike the interest mask, sync and desync read the
        // hints on every call.
        if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }
    
    /**
     * internals only
     */
    public final com.prilavia.pkt.PktPacket getPacket() {
        // Returns the bound packet without acquiring it, unlike serializeToPacket.
        return _packet;
    }
    
    
    public final com.google.protobuf.Message serializeToProtobuf() {
        // This type offers no protobuf form; every call throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
    
    public final String serializeToRawJson() {
        // Uses the shared mapper held by MessageFactoryMarket and decodes the bytes as UTF-8; the
        // field bitmask is written as it stands, with no syncFieldBitmask call.
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            MessageFactoryMarket.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e) {
            // Runtime exceptions pass through unchanged; checked ones, such as the IOException
            // that writeValue declares, are wrapped.
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }
    
    public final String serializeToJson() {
        // Refreshing the bitmask first makes the _xFieldBitmask_ property match the fields
        // actually set.
        syncFieldBitmask();
        return serializeToRawJson();
    }
    
    @Override
    public final MarketOrderNew deserializeFromProtobuf(com.google.protobuf.Message proto) {
        throw new UnsupportedOperationException();
    }
    
    public final MarketOrderNew deserializeFromRawJson(String json) {
        try {
            // Clearing first means a field missing from the JSON ends up unset instead of keeping
            // an earlier value; the message stays cleared if parsing then fails.
            clearContent();
            // Jackson updates this instance in place through its annotated setters instead of
            // creating a new object.
            MessageFactoryMarket.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        }
        catch(Exception e) {
            // Every failure, runtime or checked, is wrapped in a new RuntimeException, unlike
            // serializeToRawJson, which rethrows runtime exceptions as they are.
            throw new RuntimeException(e);
        }
    }
    
    @Override
    public final MarketOrderNew deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        // After parsing, fields whose bitmask bit is 0 are cleared, so the bitmask decides which
        // of the parsed fields remain.
        desyncFieldBitmask();
        return this;
    }
    
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }
    
    
    @Override
    public int dispose() {
        // RogNode.dispose returns the remaining count; only when it reaches 0 does this message
        // release its packet and reset the bitmask and dirty flag.
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            // Releases the hold taken in setContentContainer or undispose; _packet itself stays
            // assigned, so undispose can acquire it again.
            _packet.dispose();
            java.util.Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }
    
    
    @Override
    public void undispose(com.eaio.uuid.UUID frameUID) {
        super.undispose(frameUID);
        // Restores xRogType as setContentContainer does, unless the container was filled by
        // desync.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        // Takes back the packet hold that dispose released.
        _packet.acquire();
    }
    
    
    /**
     * Returns the field id associated with the xRogType field.
     * 
     * @return    The field id associated with the xRogType field.
     */
    public final static int getXRogTypeFieldId() {
        // Field ids are fixed per field; this one is 1, at schema index 0. The id methods below
        // return the same ids used by fieldMapById and createSchema.
        return 1;
    }
    
    
    /**
     * Sets the value of the xRogType field.
     * 
     * @param val    The value to set.
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // Every setter checks readOnly first, so a read-only node throws before the field or the
        // dirty flag changes.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        // The dirty flag tells sync that there is field content to write.
        _isDirty = true;
    }
    
    
    /**
     * Returns the value of xRogType field.
     * 
     * @return    the value of xRogType field.
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        // Included in JSON even when unset, because of Include.ALWAYS; no has-check is made here.
        return _fldXRogType.getValue();
    }
    
    /**
     * Sets the value of this fields using the value of the provided field instance.
     * 
     * @param val    the field from which the value is to be copied into this field.
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null source is refused with IllegalArgumentException instead of clearing, unlike the
        // value setters.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * internals only.
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        // Hands out the field object itself; writes made through it bypass this class, so they
        // neither check readOnly nor set _isDirty.
        return _fldXRogType;
    }
    
    /**
     * Returns true if the xRogType field has been set.
     * 
     * @return  true if the xRogType field has been set.
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }
    
    
    /**
     * Clears the value of the xRogType field.
     */
    public final void clearXRogType() {
        // No readOnly check is made before clearing; only the dirty flag is set.
        _fldXRogType.clearValue();
        _isDirty = true;
    }
    
    // Id 50, schema index 1, interest bit 1L<<1.
    public final static int getMsgTypeFieldId() {
        return 50;
    }
    
    /**
     * Sets the value of the MsgType field.  Clears the field if val is null.
     * 
     * @param val    The value to set, or null to clear the field.
     */
    @Override
    @JsonProperty("MsgType")
    public final void setMsgType(MsgType val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null clears rather than storing the adapter's 0 marker, so hasMsgType becomes false.
        if (val != null) {
            _fldMsgType.setValue(val);
        }
        else {
            _fldMsgType.clearValue();
        }
        _isDirty = true;
    }
    
    /**
     * Sets the value of this fields using the value of the provided field instance.
     * 
     * @param val    the field from which the value is to be copied into this field.
     */
    @JsonIgnore
    public final void setMsgTypeFrom(XbufVariableEnumField<MsgType> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        // Copies the value held by another field object of the same enum type.
        _fldMsgType.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * internals only.
     */
    @JsonIgnore
    public final XbufVariableEnumField<MsgType> getMsgTypeField() {
        return _fldMsgType;
    }
    
    /**
     * Returns the value of MsgType field.
     * 
     * @return    the value of MsgType field, or null if the field has not been set.
     */
    @Override
     @JsonProperty("MsgType")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final MsgType getMsgType() {
        // The has-check makes an unset field read as null, which Include.NON_NULL then leaves out
        // of JSON.
        return _fldMsgType.hasValue() ? _fldMsgType.getValue() : null;
    }
    
    /**
     * Evaluates to true if this field has a value, or false if the field
     * has not been set, or has been cleared.
     * 
     * @return   true if this field has a value, or false if the field
     *           has not been set, or has been cleared.
     */
    @Override
    public final boolean hasMsgType() {
        return _fldMsgType.hasValue();
    }
    
    
    /**
     * Clears the value of the MsgType field.
     */
    @Override
    public final void clearMsgType() {
        _fldMsgType.clearValue();
        _isDirty = true;
    }
    
    // Id 67, schema index 2.
    public final static int getSendingTimeFieldId() {
        return 67;
    }
    
    /**
     * Sets the value of the SendingTime field.  Clears the field if val is null.
     * 
     * @param val    The value to set, or null to clear the field.
     */
    @Override
     @JsonProperty("SendingTime")
    public final void setSendingTime(java.util.Date val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        // A Date before the epoch is stored, and so is new Date(0).
        if (val != null) {
            _fldSendingTime.setValue(val);
        }
        else {
            _fldSendingTime.clearValue();
        }
        _isDirty = true;
    }
    
    /**
     * Returns the value of SendingTime field.
     * 
     * @return    the value of SendingTime field.
     */
    @Override
     @JsonProperty("SendingTime")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Date getSendingTime() {
        // No has-check here; what an unset date returns is up to the field object, and
        // Include.NON_NULL drops it from JSON only if that is null.
        return _fldSendingTime.getValue();
    }
    
    /**
     * Sets the value of the SendingTime field using a value represented as a standard unix timestamp.
     * 
     * @param val    The value to set, or a negative value to clear the field.
     * 
     */
    @Override
     @JsonIgnore
    public final void setSendingTimeAsTimestamp(long val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        // Zero is stored as the epoch; any negative value clears. Example: -1 clears the field, 0
        // stores time zero.
        if (val >= 0) {
            _fldSendingTime.setValueAsTimestamp(val);
        }
        else {
            _fldSendingTime.clearValue();
        }
        _isDirty = true;
    }
    
    /**
     * Returns the value of SendingTime field as a unix timestamp.
     * 
     * @return    the value of SendingTime field as a unix timestamp.
     */
    @Override
     @JsonIgnore
    public final long getSendingTimeAsTimestamp() {
        // Reads the stored value back as a unix timestamp through the field object.
        return _fldSendingTime.getValueAsTimestamp();
    }
    
    /**
     * Sets the value of this fields using the value of the provided field instance.
     * 
     * @param val    the field from which the value is to be copied into this field.
     */
    @JsonIgnore
    public final void setSendingTimeFrom(XbufVariableDateField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        // Copies the value of another date field object; a null source throws instead of clearing.
        _fldSendingTime.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * internals only.
     */
    @JsonIgnore
    public final XbufVariableDateField getSendingTimeField() {
        return _fldSendingTime;
    }
    
    /**
     * Evaluates to true if this field has a value, or false if the field
     * has not been set, or has been cleared.
     * 
     * @return   true if this field has a value, or false if the field
     *           has not been set, or has been cleared.
     */
    @Override
    public final boolean hasSendingTime() {
        return _fldSendingTime.hasValue();
    }
    
    
    /**
     * Clears the value of the SendingTime field.
     */
    @Override
    public final void clearSendingTime() {
        _fldSendingTime.clearValue();
        _isDirty = true;
    }
    
    // Id 866, schema index 3; its adapter uses Integer.MAX_VALUE as the null marker.
    public final static int getLastLiquidityIndFieldId() {
        return 866;
    }
    
    /**
     * Sets the value of the LastLiquidityInd field.  Clears the field if val is null.
     * 
     * @param val    The value to set, or null to clear the field.
     */
    @Override
     @JsonProperty("LastLiquidityInd")
    public final void setLastLiquidityInd(LastLiquidityInd val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            // A non-null constant is stored; its int form comes from the adapter registered for
            // this field in createSchema.
            _fldLastLiquidityInd.setValue(val);
        }
        else {
            _fldLastLiquidityInd.clearValue();
        }
        _isDirty = true;
    }
    
    /**
     * Sets the value of this fields using the value of the provided field instance.
     * 
     * @param val    the field from which the value is to be copied into this field.
     */
    @JsonIgnore
    public final void setLastLiquidityIndFrom(XbufVariableEnumField<LastLiquidityInd> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldLastLiquidityInd.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * internals only.
     */
    @JsonIgnore
    public final XbufVariableEnumField<LastLiquidityInd> getLastLiquidityIndField() {
        return _fldLastLiquidityInd;
    }
    
    /**
     * Returns the value of LastLiquidityInd field.
     * 
     * @return    the value of LastLiquidityInd field, or null if the field has not been set.
     */
    @Override
     @JsonProperty("LastLiquidityInd")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final LastLiquidityInd getLastLiquidityInd() {
        // Unset reads as null, so JSON leaves the property out.
        return _fldLastLiquidityInd.hasValue() ? _fldLastLiquidityInd.getValue() : null;
    }
    
    /**
     * Evaluates to true if this field has a value, or false if the field
     * has not been set, or has been cleared.
     * 
     * @return   true if this field has a value, or false if the field
     *           has not been set, or has been cleared.
     */
    @Override
    public final boolean hasLastLiquidityInd() {
        return _fldLastLiquidityInd.hasValue();
    }
    
    
    /**
     * Clears the value of the LastLiquidityInd field.
     */
    @Override
    public final void clearLastLiquidityInd() {
        _fldLastLiquidityInd.clearValue();
        _isDirty = true;
    }
    
    // Id 69, schema index 4.
    public final static int getSideFieldId() {
        return 69;
    }
    
    /**
     * Sets the value of the Side field.  Clears the field if val is null.
     * 
     * @param val    The value to set, or null to clear the field.
     */
    @Override
     @JsonProperty("Side")
    public final void setSide(Side val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null clears instead of storing the 0 marker.
        if (val != null) {
            _fldSide.setValue(val);
        }
        else {
            _fldSide.clearValue();
        }
        _isDirty = true;
    }
    
    /**
     * Sets the value of this fields using the value of the provided field instance.
     * 
     * @param val    the field from which the value is to be copied into this field.
     */
    @JsonIgnore
    public final void setSideFrom(XbufVariableEnumField<Side> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldSide.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * internals only.
     */
    @JsonIgnore
    public final XbufVariableEnumField<Side> getSideField() {
        return _fldSide;
    }
    
    /**
     * Returns the value of Side field.
     * 
     * @return    the value of Side field, or null if the field has not been set.
     */
    @Override
     @JsonProperty("Side")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Side getSide() {
        // Returns a constant only while the field has a value.
        return _fldSide.hasValue() ? _fldSide.getValue() : null;
    }
    
    /**
     * Evaluates to true if this field has a value, or false if the field
     * has not been set, or has been cleared.
     * 
     * @return   true if this field has a value, or false if the field
     *           has not been set, or has been cleared.
     */
    @Override
    public final boolean hasSide() {
        return _fldSide.hasValue();
    }
    
    
    /**
     * Clears the value of the Side field.
     */
    @Override
    public final void clearSide() {
        _fldSide.clearValue();
        _isDirty = true;
    }
    
    // Id 54, schema index 5.
    public final static int getOrdStatusFieldId() {
        return 54;
    }
    
    /**
     * Sets the value of the OrdStatus field.  Clears the field if val is null.
     * 
     * @param val    The value to set, or null to clear the field.
     */
    @Override
     @JsonProperty("OrdStatus")
    public final void setOrdStatus(OrdStatus val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldOrdStatus.setValue(val);
        }
        else {
            _fldOrdStatus.clearValue();
        }
        _isDirty = true;
    }
    
    /**
     * Sets the value of this fields using the value of the provided field instance.
     * 
     * @param val    the field from which the value is to be copied into this field.
     */
    @JsonIgnore
    public final void setOrdStatusFrom(XbufVariableEnumField<OrdStatus> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldOrdStatus.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * internals only.
     */
    @JsonIgnore
    public final XbufVariableEnumField<OrdStatus> getOrdStatusField() {
        return _fldOrdStatus;
    }
    
    /**
     * Returns the value of OrdStatus field.
     * 
     * @return    the value of OrdStatus field, or null if the field has not been set.
     */
    @Override
     @JsonProperty("OrdStatus")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final OrdStatus getOrdStatus() {
        // The has-check turns an unset OrdStatus into null for callers and JSON alike.
        return _fldOrdStatus.hasValue() ? _fldOrdStatus.getValue() : null;
    }
    
    /**
     * Evaluates to true if this field has a value, or false if the field
     * has not been set, or has been cleared.
     * 
     * @return   true if this field has a value, or false if the field
     *           has not been set, or has been cleared.
     */
    @Override
    public final boolean hasOrdStatus() {
        return _fldOrdStatus.hasValue();
    }
    
    
    /**
     * Clears the value of the OrdStatus field.
     */
    @Override
    public final void clearOrdStatus() {
        _fldOrdStatus.clearValue();
        _isDirty = true;
    }
    
    // Id 75, schema index 6.
    public final static int getTransactTimeFieldId() {
        return 75;
    }
    
    /**
     * Sets the value of the TransactTime field.  Clears the field if val is null.
     * 
     * @param val    The value to set, or null to clear the field.
     */
    @Override
     @JsonProperty("TransactTime")
    public final void setTransactTime(java.util.Date val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        // A Date before the epoch is stored, and so is new Date(0).
        if (val != null) {
            _fldTransactTime.setValue(val);
        }
        else {
            _fldTransactTime.clearValue();
        }
        _isDirty = true;
    }
    
    /**
     * Returns the value of TransactTime field.
     * 
     * @return    the value of TransactTime field.
     */
    @Override
     @JsonProperty("TransactTime")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Date getTransactTime() {
        return _fldTransactTime.getValue();
    }
    
    /**
     * Sets the value of the TransactTime field using a value represented as a standard unix timestamp.
     * 
     * @param val    The value to set, or a negative value to clear the field.
     * 
     */
    @Override
     @JsonIgnore
    public final void setTransactTimeAsTimestamp(long val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        // Negative timestamps clear the field, while setTransactTime with a Date before the epoch
        // stores it; the two setters differ on pre-epoch values.
        if (val >= 0) {
            _fldTransactTime.setValueAsTimestamp(val);
        }
        else {
            _fldTransactTime.clearValue();
        }
        _isDirty = true;
    }
    
    /**
     * Returns the value of TransactTime field as a unix timestamp.
     * 
     * @return    the value of TransactTime field as a unix timestamp.
     */
    @Override
     @JsonIgnore
    public final long getTransactTimeAsTimestamp() {
        // The timestamp view of the same stored value that getTransactTime returns as a Date.
        return _fldTransactTime.getValueAsTimestamp();
    }
    
    /**
     * Sets the value of this fields using the value of the provided field instance.
     * 
     * @param val    the field from which the value is to be copied into this field.
     */
    @JsonIgnore
    public final void setTransactTimeFrom(XbufVariableDateField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTransactTime.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * internals only.
     */
    @JsonIgnore
    public final XbufVariableDateField getTransactTimeField() {
        return _fldTransactTime;
    }
    
    /**
     * Evaluates to true if this field has a value, or false if the field
     * has not been set, or has been cleared.
     * 
     * @return   true if this field has a value, or false if the field
     *           has not been set, or has been cleared.
     */
    @Override
    public final boolean hasTransactTime() {
        return _fldTransactTime.hasValue();
    }
    
    
    /**
     * Clears the value of the TransactTime field.
     */
    @Override
    public final void clearTransactTime() {
        _fldTransactTime.clearValue();
        _isDirty = true;
    }
    
    // Id 44, schema index 7.
    public final static int getLastCapacityFieldId() {
        return 44;
    }
    
    /**
     * Sets the value of the LastCapacity field.  Clears the field if val is null.
     * 
     * @param val    The value to set, or null to clear the field.
     */
    @Override
     @JsonProperty("LastCapacity")
    public final void setLastCapacity(LastCapacity val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldLastCapacity.setValue(val);
        }
        else {
            _fldLastCapacity.clearValue();
        }
        _isDirty = true;
    }
    
    /**
     * Sets the value of this fields using the value of the provided field instance.
     * 
     * @param val    the field from which the value is to be copied into this field.
     */
    @JsonIgnore
    public final void setLastCapacityFrom(XbufVariableEnumField<LastCapacity> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldLastCapacity.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * internals only.
     */
    @JsonIgnore
    public final XbufVariableEnumField<LastCapacity> getLastCapacityField() {
        return _fldLastCapacity;
    }
    
    /**
     * Returns the value of LastCapacity field.
     * 
     * @return    the value of LastCapacity field, or null if the field has not been set.
     */
    @Override
     @JsonProperty("LastCapacity")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final LastCapacity getLastCapacity() {
        // Null for an unset field, so Include.NON_NULL drops it from JSON.
        return _fldLastCapacity.hasValue() ? _fldLastCapacity.getValue() : null;
    }
    
    /**
     * Evaluates to true if this field has a value, or false if the field
     * has not been set, or has been cleared.
     * 
     * @return   true if this field has a value, or false if the field
     *           has not been set, or has been cleared.
     */
    @Override
    public final boolean hasLastCapacity() {
        return _fldLastCapacity.hasValue();
    }
    
    
    /**
     * Clears the value of the LastCapacity field.
     */
    @Override
    public final void clearLastCapacity() {
        _fldLastCapacity.clearValue();
        _isDirty = true;
    }
    
    // Id 166, schema index 8, the first double field.
    public final static int getLeavesQtyFieldId() {
        return 166;
    }
    
    /**
     * Sets the value of the LeavesQty field.
     * 
     * @param val    The value to set.
     */
    @Override
     @JsonProperty("LeavesQty")
    public final void setLeavesQty(double val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        // A double cannot be null, so this setter always stores; clearLeavesQty is the only way to
        // remove the value.
        _fldLeavesQty.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Returns the value of LeavesQty field.
     * 
     * @return    the value of LeavesQty field.
     */
    @Override
     @JsonProperty("LeavesQty")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getLeavesQty() {
        // Returned and included in JSON even when hasLeavesQty is false, because of
        // Include.ALWAYS.
        return _fldLeavesQty.getValue();
    }
    
    /**
     * Sets the value of this fields using the value of the provided field instance.
     * 
     * @param val    the field from which the value is to be copied into this field.
     */
    @JsonIgnore
    public final void setLeavesQtyFrom(XbufDoubleField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldLeavesQty.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * internals only.
     */
    @JsonIgnore
    public final XbufDoubleField getLeavesQtyField() {
        return _fldLeavesQty;
    }
    
    /**
     * Evaluates to true if this field has a value, or false if the field
     * has not been set, or has been cleared.
     * 
     * @return   true if this field has a value, or false if the field
     *           has not been set, or has been cleared.
     */
    @Override
    public final boolean hasLeavesQty() {
        return _fldLeavesQty.hasValue();
    }
    
    
    /**
     * Clears the value of the LeavesQty field.
     */
    @Override
    public final void clearLeavesQty() {
        _fldLeavesQty.clearValue();
        _isDirty = true;
    }
    
    // Id 29, schema index 9.
    public final static int getCumQtyFieldId() {
        return 29;
    }
    
    /**
     * Sets the value of the CumQty field.
     * 
     * @param val    The value to set.
     */
    @Override
     @JsonProperty("CumQty")
    public final void setCumQty(double val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        // Always stores, including 0.0 and negative values; no range check is made.
        _fldCumQty.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Returns the value of CumQty field.
     * 
     * @return    the value of CumQty field.
     */
    @Override
     @JsonProperty("CumQty")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getCumQty() {
        // Written to JSON whether or not the field is set.
        return _fldCumQty.getValue();
    }
    
    /**
     * Sets the value of this fields using the value of the provided field instance.
     * 
     * @param val    the field from which the value is to be copied into this field.
     */
    @JsonIgnore
    public final void setCumQtyFrom(XbufDoubleField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCumQty.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * internals only.
     */
    @JsonIgnore
    public final XbufDoubleField getCumQtyField() {
        return _fldCumQty;
    }
    
    /**
     * Evaluates to true if this field has a value, or false if the field
     * has not been set, or has been cleared.
     * 
     * @return   true if this field has a value, or false if the field
     *           has not been set, or has been cleared.
     */
    @Override
    public final boolean hasCumQty() {
        return _fldCumQty.hasValue();
    }
    
    
    /**
     * Clears the value of the CumQty field.
     */
    @Override
    public final void clearCumQty() {
        _fldCumQty.clearValue();
        _isDirty = true;
    }
    
    // Id 21, schema index 10.
    public final static int getAvgPxFieldId() {
        return 21;
    }
	@Override
	@JsonProperty("AvgPx")
	public final void setAvgPx(double val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// Stores any double, NaN included; the field object is left to encode it.
		_fldAvgPx.setValue(val);
		_isDirty = true;
	}
	@Override
	@JsonProperty("AvgPx")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final double getAvgPx() {
		// Included in JSON even when hasAvgPx is false, like the other doubles.
		return _fldAvgPx.getValue();
	}
	@JsonIgnore
	public final void setAvgPxFrom(XbufDoubleField val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		// Copies from another double field object; a null source throws IllegalArgumentException.
		_fldAvgPx.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final XbufDoubleField getAvgPxField() {
		return _fldAvgPx;
	}
	@Override
	public final boolean hasAvgPx() {
		return _fldAvgPx.hasValue();
	}
	@Override
	public final void clearAvgPx() {
		// Clearing is the only way to make hasAvgPx false again.
		_fldAvgPx.clearValue();
		_isDirty = true;
	}
	// Id 47, schema index 11.
	public static final int getLastQtyFieldId() {
		return 47;
	}
	@Override
	@JsonProperty("LastQty")
	public final void setLastQty(double val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		_fldLastQty.setValue(val);
		_isDirty = true;
	}
	@Override
	@JsonProperty("LastQty")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final double getLastQty() {
		// No has-check; Include.ALWAYS keeps it in JSON.
		return _fldLastQty.getValue();
	}
	@JsonIgnore
	public final void setLastQtyFrom(XbufDoubleField val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldLastQty.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final XbufDoubleField getLastQtyField() {
		return _fldLastQty;
	}
	@Override
	public final boolean hasLastQty() {
		return _fldLastQty.hasValue();
	}
	@Override
	public final void clearLastQty() {
		_fldLastQty.clearValue();
		_isDirty = true;
	}
	// Id 46, schema index 12.
	public static final int getLastPxFieldId() {
		return 46;
	}
	@Override
	@JsonProperty("LastPx")
	public final void setLastPx(double val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// Always stores, marking the message dirty for the next sync.
		_fldLastPx.setValue(val);
		_isDirty = true;
	}
	@Override
	@JsonProperty("LastPx")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final double getLastPx() {
		return _fldLastPx.getValue();
	}
	@JsonIgnore
	public final void setLastPxFrom(XbufDoubleField val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldLastPx.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final XbufDoubleField getLastPxField() {
		return _fldLastPx;
	}
	@Override
	public final boolean hasLastPx() {
		return _fldLastPx.hasValue();
	}
	@Override
	public final void clearLastPx() {
		_fldLastPx.clearValue();
		_isDirty = true;
	}
	// Id 45, schema index 13.
	public static final int getLastMktFieldId() {
		return 45;
	}
	@Override
	@JsonProperty("LastMkt")
	public final void setLastMkt(double val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// LastMkt is held as a double; any double is accepted.
		_fldLastMkt.setValue(val);
		_isDirty = true;
	}
	@Override
	@JsonProperty("LastMkt")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final double getLastMkt() {
		return _fldLastMkt.getValue();
	}
	@JsonIgnore
	public final void setLastMktFrom(XbufDoubleField val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldLastMkt.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final XbufDoubleField getLastMktField() {
		return _fldLastMkt;
	}
	@Override
	public final boolean hasLastMkt() {
		return _fldLastMkt.hasValue();
	}
	@Override
	public final void clearLastMkt() {
		_fldLastMkt.clearValue();
		_isDirty = true;
	}
	// Id 90, schema index 14.
	public static final int getTradeDateFieldId() {
		return 90;
	}
	@Override
	@JsonProperty("TradeDate")
	public final void setTradeDate(java.util.Date val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// A null date clears the field instead of being stored, so hasTradeDate() becomes false
		// and getTradeDate is left out of JSON. A date before time 0 is kept.
		if (val == null) {
			_fldTradeDate.clearValue();
		} else { 
			_fldTradeDate.setValue(val);
		}
		_isDirty = true;
	}
	@Override
	@JsonProperty("TradeDate")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final java.util.Date getTradeDate() {
		// No has-check; Include.NON_NULL drops the property only when the field object returns
		// null.
		return _fldTradeDate.getValue();
	}
	@Override
	@JsonIgnore
	public final void setTradeDateAsTimestamp(long val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// Timestamp form: negative values clear, 0 and above are stored; this differs from
		// setTradeDate, which stores a pre-epoch Date.
		if (val >= 0) {
			_fldTradeDate.setValueAsTimestamp(val);
		} else {
			_fldTradeDate.clearValue();
		}
		_isDirty = true;
	}
	@Override
	@JsonIgnore
	public final long getTradeDateAsTimestamp() {
		return _fldTradeDate.getValueAsTimestamp();
	}
	@JsonIgnore
	public final void setTradeDateFrom(XbufVariableDateField val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldTradeDate.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final XbufVariableDateField getTradeDateField() {
		return _fldTradeDate;
	}
	@Override
	public final boolean hasTradeDate() {
		return _fldTradeDate.hasValue();
	}
	@Override
	public final void clearTradeDate() {
		_fldTradeDate.clearValue();
		_isDirty = true;
	}
	// Id 10415, schema index 15.
	public static final int getTradeTimeFieldId() {
		return 10415;
	}
	@Override
	@JsonProperty("TradeTime")
	public final void setTradeTime(double val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// TradeTime takes a plain double; no time conversion is done here.
		_fldTradeTime.setValue(val);
		_isDirty = true;
	}
	@Override
	@JsonProperty("TradeTime")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final double getTradeTime() {
		return _fldTradeTime.getValue();
	}
	@JsonIgnore
	public final void setTradeTimeFrom(XbufDoubleField val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldTradeTime.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final XbufDoubleField getTradeTimeField() {
		return _fldTradeTime;
	}
	@Override
	public final boolean hasTradeTime() {
		return _fldTradeTime.hasValue();
	}
	@Override
	public final void clearTradeTime() {
		_fldTradeTime.clearValue();
		_isDirty = true;
	}
	// Id 393, schema index 16.
	public static final int getExecRestatementReasonFieldId() {
		return 393;
	}
	@Override
	@JsonProperty("ExecRestatementReason")
	public final void setExecRestatementReason(ExecRestatementReason val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val != null) {
			// Null clears, so the 0 marker is never stored from this setter.
			_fldExecRestatementReason.setValue(val);
		} else {
			_fldExecRestatementReason.clearValue();
		}
		_isDirty = true;
	}
	@JsonIgnore
	public final void setExecRestatementReasonFrom(XbufVariableEnumField<ExecRestatementReason> val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldExecRestatementReason.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final XbufVariableEnumField<ExecRestatementReason> getExecRestatementReasonField() {
		return _fldExecRestatementReason;
	}
	@Override
	@JsonProperty("ExecRestatementReason")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final ExecRestatementReason getExecRestatementReason() {
		// Unset reads as null and is left out of JSON.
		return _fldExecRestatementReason.hasValue() ? _fldExecRestatementReason.getValue() : null;
	}
	@Override
	public final boolean hasExecRestatementReason() {
		return _fldExecRestatementReason.hasValue();
	}
	@Override
	public final void clearExecRestatementReason() {
		_fldExecRestatementReason.clearValue();
		_isDirty = true;
	}
	// Id 59, schema index 17.
	public static final int getPriceFieldId() {
		return 59;
	}
	@Override
	@JsonProperty("Price")
	public final void setPrice(double val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// Always stores; use clearPrice to make hasPrice false.
		_fldPrice.setValue(val);
		_isDirty = true;
	}
	@Override
	@JsonProperty("Price")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final double getPrice() {
		return _fldPrice.getValue();
	}
	@JsonIgnore
	public final void setPriceFrom(XbufDoubleField val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldPrice.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final XbufDoubleField getPriceField() {
		return _fldPrice;
	}
	@Override
	public final boolean hasPrice() {
		return _fldPrice.hasValue();
	}
	@Override
	public final void clearPrice() {
		_fldPrice.clearValue();
		_isDirty = true;
	}
	// Id 165, schema index 18.
	public static final int getExecTypeFieldId() {
		return 165;
	}
	@Override
	@JsonProperty("ExecType")
	public final void setExecType(ExecType val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldExecType.setValue(val);
		} else {
			_fldExecType.clearValue();
		}
		_isDirty = true;
	}
	@JsonIgnore
	public final void setExecTypeFrom(XbufVariableEnumField<ExecType> val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldExecType.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final XbufVariableEnumField<ExecType> getExecTypeField() {
		return _fldExecType;
	}
	@Override
	@JsonProperty("ExecType")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final ExecType getExecType() {
		// The has-check gives null for an unset field.
		return _fldExecType.hasValue() ? _fldExecType.getValue() : null;
	}
	@Override
	public final boolean hasExecType() {
		return _fldExecType.hasValue();
	}
	@Override
	public final void clearExecType() {
		_fldExecType.clearValue();
		_isDirty = true;
	}
	// Id 32009, schema index 19, the last enum field.
	public static final int getOrdRejReasonFieldId() {
		return 32009;
	}
	@Override
	@JsonProperty("OrdRejReason")
	public final void setOrdRejReason(OrdRejReason val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val != null) {
			// A constant is stored through the adapter whose null marker is Integer.MAX_VALUE.
			_fldOrdRejReason.setValue(val);
		} else {
			_fldOrdRejReason.clearValue();
		}
		_isDirty = true;
	}
	@JsonIgnore
	public final void setOrdRejReasonFrom(XbufVariableEnumField<OrdRejReason> val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldOrdRejReason.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final XbufVariableEnumField<OrdRejReason> getOrdRejReasonField() {
		return _fldOrdRejReason;
	}
	@Override
	@JsonProperty("OrdRejReason")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final OrdRejReason getOrdRejReason() {
		return _fldOrdRejReason.hasValue() ? _fldOrdRejReason.getValue() : null;
	}
	@Override
	public final boolean hasOrdRejReason() {
		return _fldOrdRejReason.hasValue();
	}
	@Override
	public final void clearOrdRejReason() {
		_fldOrdRejReason.clearValue();
		_isDirty = true;
	}
	// Id 64, schema index 20, the first string field.
	public static final int getSenderCompIDFieldId() {
		return 64;
	}
	@Override
	@JsonProperty("SenderCompID")
	public final void setSenderCompID(String val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val != null) {
			// Null clears; an empty String is stored as a value, so hasSenderCompID stays true for
			// it.
			_fldSenderCompID.setValue(val);
		} else {
			_fldSenderCompID.clearValue();
		}
		_isDirty = true;
	}
	@Override
	@JsonProperty("SenderCompID")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getSenderCompID() {
		// Returns the field's String form with no has-check; Include.NON_NULL leaves it out of
		// JSON when that is null.
		return _fldSenderCompID.getValue();
	}
	@Override
	@JsonIgnore
	public final void lendSenderCompID(XString val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// val must not be null, because it is dereferenced before any test. An uninitialized or
		// null-valued XString clears the field through setSenderCompID(null); a mutable one is
		// refused with IllegalArgumentException; only an immutable XString is stored.
		if (!val.isInitialized() || val.isNull()) {
			// Clearing goes through the String setter, which sets _isDirty itself.
			setSenderCompID(((String)null));
		} else if (!val.isImmutable()) {
			throw new java.lang.IllegalArgumentException("value is mutable");
		} else {
			_fldSenderCompID.setValue(val);
			_isDirty = true;
		}
	}
	@Override
	@JsonIgnore
	public final void setSenderCompIDFrom(long val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// Delegates the long to the field object; the conversion belongs to the field.
		_fldSenderCompID.setValueFrom(val);
		_isDirty = true;
	}
	@Override
	@JsonIgnore
	public final <T extends XString> T getSenderCompIDTo(XString.Factory<T> factory) {
		// Builds a new T from the raw XString with the factory; no raw value gives null.
		XString val = getSenderCompIDUnsafe();
		return val != null ? factory.create(val, false): null;
	}
	@Override
	@JsonIgnore
	public final void setSenderCompIDFrom(XString val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// Unlike lend, this path accepts mutable XStrings and null references: null or a
		// null-valued XString clears, anything else goes to setValueFrom.
		if (val != null && !val.isNull()) {
			_fldSenderCompID.setValueFrom(val);
		} else {
			_fldSenderCompID.clearValue();
		}
		_isDirty = true;
	}
	@Override
	@JsonIgnore
	public final void getSenderCompIDTo(XString val) {
		// Fills the caller's XString from the field.
		_fldSenderCompID.getValueTo(val);
	}
	@Override
	@JsonIgnore
	public final XString getSenderCompIDUnsafe() {
		// Returns the field's raw XString directly; no copy is made in this method.
		return _fldSenderCompID.getRawValue();
	}
	@JsonIgnore
	public final void setSenderCompIDFrom(XbufStringField val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		// Copies from another string field object; a null source throws instead of clearing.
		_fldSenderCompID.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final XbufStringField getSenderCompIDField() {
		return _fldSenderCompID;
	}
	@Override
	public final boolean hasSenderCompID() {
		return _fldSenderCompID.hasValue();
	}
	@Override
	public final void clearSenderCompID() {
		_fldSenderCompID.clearValue();
		_isDirty = true;
	}
	// Id 65, schema index 21.
	public static final int getSenderSubIDFieldId() {
		return 65;
	}
	@Override
	@JsonProperty("SenderSubID")
	public final void setSenderSubID(String val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldSenderSubID.setValue(val);
		} else {
			_fldSenderSubID.clearValue();
		}
		_isDirty = true;
	}
	@Override
	@JsonProperty("SenderSubID")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getSenderSubID() {
		return _fldSenderSubID.getValue();
	}
	@Override
	@JsonIgnore
	public final void lendSenderSubID(XString val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// Same three cases as lendSenderCompID: clear when uninitialized or null-valued, throw
		// when mutable, store otherwise.
		if (!val.isInitialized() || val.isNull()) {
			setSenderSubID(((String)null));
		} else if (!val.isImmutable()) {
			throw new java.lang.IllegalArgumentException("value is mutable");
		} else {
			_fldSenderSubID.setValue(val);
			_isDirty = true;
		}
	}
	@Override
	@JsonIgnore
	public final void setSenderSubIDFrom(long val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		_fldSenderSubID.setValueFrom(val);
		_isDirty = true;
	}
	@Override
	@JsonIgnore
	public final <T extends XString> T getSenderSubIDTo(XString.Factory<T> factory) {
		XString val = getSenderSubIDUnsafe();
		// Null when there is no raw value; otherwise the factory builds a new T from it.
		return val != null ? factory.create(val, false): null;
	}
	@Override
	@JsonIgnore
	public final void setSenderSubIDFrom(XString val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// Null and null-valued inputs clear; mutable XStrings are accepted here.
		if (val != null && !val.isNull()) {
			_fldSenderSubID.setValueFrom(val);
		} else {
			_fldSenderSubID.clearValue();
		}
		_isDirty = true;
	}
	@Override
	@JsonIgnore
	public final void getSenderSubIDTo(XString val) {
		_fldSenderSubID.getValueTo(val);
	}
	@Override
	@JsonIgnore
	public final XString getSenderSubIDUnsafe() {
		return _fldSenderSubID.getRawValue();
	}
	@JsonIgnore
	public final void setSenderSubIDFrom(XbufStringField val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldSenderSubID.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final XbufStringField getSenderSubIDField() {
		return _fldSenderSubID;
	}
	@Override
	public final boolean hasSenderSubID() {
		return _fldSenderSubID.hasValue();
	}
	@Override
	public final void clearSenderSubID() {
		_fldSenderSubID.clearValue();
		_isDirty = true;
	}
	// Id 71, schema index 22.
	public static final int getTargetCompIdFieldId() {
		return 71;
	}
	@Override
	@JsonProperty("TargetCompId")
	public final void setTargetCompId(String val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldTargetCompId.setValue(val);
		} else {
			_fldTargetCompId.clearValue();
		}
		_isDirty = true;
	}
	@Override
	@JsonProperty("TargetCompId")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getTargetCompId() {
		// No has-check; unset strings go out of JSON only when this returns null.
		return _fldTargetCompId.getValue();
	}
	@Override
	@JsonIgnore
	public final void lendTargetCompId(XString val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// val must not be null; uninitialized or null-valued clears, mutable throws, immutable is
		// stored.
		if (!val.isInitialized() || val.isNull()) {
			setTargetCompId(((String)null));
		} else if (!val.isImmutable()) {
			throw new java.lang.IllegalArgumentException("value is mutable");
		} else {
			_fldTargetCompId.setValue(val);
			_isDirty = true;
		}
	}

    @Override
    @JsonIgnore
    public final void setTargetCompIdFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The long is handed to the field object as it is.
        _fldTargetCompId.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getTargetCompIdTo(final XString.Factory<T> factory) {
        final XString val = getTargetCompIdUnsafe();

        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setTargetCompIdFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Clears for null or a null-valued XString, otherwise copies through setValueFrom.
        if (val != null && !val.isNull()) {
            _fldTargetCompId.setValueFrom(val);
        } else {
            _fldTargetCompId.clearValue();
        }

        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getTargetCompIdTo(final XString val) {
        _fldTargetCompId.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getTargetCompIdUnsafe() {
        // The raw XString as held by the field, without a copy made here.
        return _fldTargetCompId.getRawValue();
    }

    @JsonIgnore
    public final void setTargetCompIdFrom(final XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldTargetCompId.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getTargetCompIdField() {
        return _fldTargetCompId;
    }

    @Override
    public final boolean hasTargetCompId() {
        return _fldTargetCompId.hasValue();
    }

    @Override
    public final void clearTargetCompId() {
        _fldTargetCompId.clearValue();
        _isDirty = true;
    }

    // Id 72, schema index 23.
    public static final int getTargetSubIDFieldId() {
        return 72;
    }

    @JsonProperty(value = "TargetSubID")
    @Override
    public final void setTargetSubID(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            _fldTargetSubID.setValue(val);
        } else {
            _fldTargetSubID.clearValue();
        }

        _isDirty = true;
    }

    @JsonProperty(value = "TargetSubID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getTargetSubID() {
        return _fldTargetSubID.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendTargetSubID(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Same three cases as lendSenderCompID, tested in another order: clear, store if
        // immutable, otherwise throw.
        if (!val.isInitialized() || val.isNull()) {
            setTargetSubID((String)null);
        } else if (val.isImmutable()) {
            _fldTargetSubID.setValue(val);
            _isDirty = true;
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    @Override
    @JsonIgnore
    public final void setTargetSubIDFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldTargetSubID.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getTargetSubIDTo(final XString.Factory<T> factory) {
        // Null raw value gives null; otherwise a new T from the factory.
        final XString val = getTargetSubIDUnsafe();

        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setTargetSubIDFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Null or null-valued input clears, anything else is copied.
        if (val != null && !val.isNull()) {
            _fldTargetSubID.setValueFrom(val);
        } else {
            _fldTargetSubID.clearValue();
        }

        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getTargetSubIDTo(final XString val) {
        _fldTargetSubID.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getTargetSubIDUnsafe() {
        return _fldTargetSubID.getRawValue();
    }

    @JsonIgnore
    public final void setTargetSubIDFrom(final XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldTargetSubID.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getTargetSubIDField() {
        return _fldTargetSubID;
    }

    @Override
    public final boolean hasTargetSubID() {
        return _fldTargetSubID.hasValue();
    }

    @Override
    public final void clearTargetSubID() {
        _fldTargetSubID.clearValue();
        _isDirty = true;
    }

    // Id 26, schema index 24.
    public static final int getClOrdIDFieldId() {
        return 26;
    }

    @JsonProperty(value = "ClOrdID")
    @Override
    public final void setClOrdID(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            // Null clears the field; any non-null String is stored.
            _fldClOrdID.setValue(val);
        } else {
            _fldClOrdID.clearValue();
        }

        _isDirty = true;
    }

    @JsonProperty(value = "ClOrdID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getClOrdID() {
        return _fldClOrdID.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendClOrdID(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // val must not be null; uninitialized or null-valued clears through setClOrdID(null),
        // which sets the dirty flag.
        if (!val.isInitialized() || val.isNull()) {
            setClOrdID((String)null);
        } else if (val.isImmutable()) {
            _fldClOrdID.setValue(val);
            _isDirty = true;
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    @Override
    @JsonIgnore
    public final void setClOrdIDFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldClOrdID.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getClOrdIDTo(final XString.Factory<T> factory) {
        // Null raw value gives null; otherwise the factory builds the result.
        final XString val = getClOrdIDUnsafe();

        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setClOrdIDFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Mutable XStrings are accepted here, unlike lendClOrdID.
        if (val != null && !val.isNull()) {
            _fldClOrdID.setValueFrom(val);
        } else {
            _fldClOrdID.clearValue();
        }

        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getClOrdIDTo(final XString val) {
        _fldClOrdID.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getClOrdIDUnsafe() {
        return _fldClOrdID.getRawValue();
    }

    @JsonIgnore
    public final void setClOrdIDFrom(final XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldClOrdID.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getClOrdIDField() {
        return _fldClOrdID;
    }

    @Override
    public final boolean hasClOrdID() {
        return _fldClOrdID.hasValue();
    }

    @Override
    public final void clearClOrdID() {
        _fldClOrdID.clearValue();
        _isDirty = true;
    }

    // Id 52, schema index 25.
    public static final int getOrderIDFieldId() {
        return 52;
    }

    @JsonProperty(value = "OrderID")
    @Override
    public final void setOrderID(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            _fldOrderID.setValue(val);
        } else {
            _fldOrderID.clearValue();
        }

        _isDirty = true;
    }

    @JsonProperty(value = "OrderID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getOrderID() {
        // Returns the String form without a has-check.
        return _fldOrderID.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendOrderID(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Uninitialized or null-valued clears; immutable stores; mutable throws.
        if (!val.isInitialized() || val.isNull()) {
            setOrderID((String)null);
        } else if (val.isImmutable()) {
            _fldOrderID.setValue(val);
            _isDirty = true;
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    @Override
    @JsonIgnore
    public final void setOrderIDFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldOrderID.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getOrderIDTo(final XString.Factory<T> factory) {
        final XString val = getOrderIDUnsafe();

        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setOrderIDFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Null or null-valued input clears, anything else is copied.
        if (val != null && !val.isNull()) {
            _fldOrderID.setValueFrom(val);
        } else {
            _fldOrderID.clearValue();
        }

        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getOrderIDTo(final XString val) {
        _fldOrderID.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getOrderIDUnsafe() {
        return _fldOrderID.getRawValue();
    }

    @JsonIgnore
    public final void setOrderIDFrom(final XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldOrderID.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getOrderIDField() {
        return _fldOrderID;
    }

    @Override
    public final boolean hasOrderID() {
        return _fldOrderID.hasValue();
    }

    @Override
    public final void clearOrderID() {
        _fldOrderID.clearValue();
        _isDirty = true;
    }

    // Id 56, schema index 26.
    public static final int getOrigClOrdIDFieldId() {
        return 56;
    }

    @JsonProperty(value = "OrigClOrdID")
    @Override
    public final void setOrigClOrdID(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            _fldOrigClOrdID.setValue(val);
        } else {
            _fldOrigClOrdID.clearValue();
        }

        _isDirty = true;
    }

    @JsonProperty(value = "OrigClOrdID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getOrigClOrdID() {
        return _fldOrigClOrdID.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendOrigClOrdID(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Uninitialized or null-valued clears; immutable stores; mutable throws
        // IllegalArgumentException.
        if (!val.isInitialized() || val.isNull()) {
            setOrigClOrdID((String)null);
        } else if (val.isImmutable()) {
            _fldOrigClOrdID.setValue(val);
            _isDirty = true;
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    @Override
    @JsonIgnore
    public final void setOrigClOrdIDFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldOrigClOrdID.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getOrigClOrdIDTo(final XString.Factory<T> factory) {
        final XString val = getOrigClOrdIDUnsafe();

        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setOrigClOrdIDFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Null or null-valued input clears the field.
        if (val != null && !val.isNull()) {
            _fldOrigClOrdID.setValueFrom(val);
        } else {
            _fldOrigClOrdID.clearValue();
        }

        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getOrigClOrdIDTo(final XString val) {
        _fldOrigClOrdID.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getOrigClOrdIDUnsafe() {
        return _fldOrigClOrdID.getRawValue();
    }

    @JsonIgnore
    public final void setOrigClOrdIDFrom(final XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldOrigClOrdID.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getOrigClOrdIDField() {
        return _fldOrigClOrdID;
    }

    @Override
    public final boolean hasOrigClOrdID() {
        return _fldOrigClOrdID.hasValue();
    }

    @Override
    public final void clearOrigClOrdID() {
        _fldOrigClOrdID.clearValue();
        _isDirty = true;
    }

    // Id 10101, schema index 27.
    public static final int getNativeLiquidityIndFieldId() {
        return 10101;
    }

    @JsonProperty(value = "NativeLiquidityInd")
    @Override
    public final void setNativeLiquidityInd(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            _fldNativeLiquidityInd.setValue(val);
        } else {
            _fldNativeLiquidityInd.clearValue();
        }

        _isDirty = true;
    }

    @JsonProperty(value = "NativeLiquidityInd")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getNativeLiquidityInd() {
        return _fldNativeLiquidityInd.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendNativeLiquidityInd(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // val must not be null; the three cases are clear, store if immutable, throw otherwise.
        if (!val.isInitialized() || val.isNull()) {
            setNativeLiquidityInd((String)null);
        } else if (val.isImmutable()) {
            _fldNativeLiquidityInd.setValue(val);
            _isDirty = true;
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    @Override
    @JsonIgnore
    public final void setNativeLiquidityIndFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldNativeLiquidityInd.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getNativeLiquidityIndTo(final XString.Factory<T> factory) {
        final XString val = getNativeLiquidityIndUnsafe();

        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setNativeLiquidityIndFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Mutable input is accepted here and copied by the field object.
        if (val != null && !val.isNull()) {
            _fldNativeLiquidityInd.setValueFrom(val);
        } else {
            _fldNativeLiquidityInd.clearValue();
        }

        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getNativeLiquidityIndTo(final XString val) {
        _fldNativeLiquidityInd.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getNativeLiquidityIndUnsafe() {
        return _fldNativeLiquidityInd.getRawValue();
    }

    @JsonIgnore
    public final void setNativeLiquidityIndFrom(final XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldNativeLiquidityInd.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getNativeLiquidityIndField() {
        return _fldNativeLiquidityInd;
    }

    @Override
    public final boolean hasNativeLiquidityInd() {
        return _fldNativeLiquidityInd.hasValue();
    }

    @Override
    public final void clearNativeLiquidityInd() {
        _fldNativeLiquidityInd.clearValue();
        _isDirty = true;
    }

    // Id 73, schema index 28.
    public static final int getTextFieldId() {
        return 73;
    }

    @JsonProperty(value = "Text")
    @Override
    public final void setText(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            // Any non-null String is stored; null clears.
            _fldText.setValue(val);
        } else {
            _fldText.clearValue();
        }

        _isDirty = true;
    }

    @JsonProperty(value = "Text")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getText() {
        return _fldText.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendText(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Uninitialized or null-valued clears through setText(null).
        if (!val.isInitialized() || val.isNull()) {
            setText((String)null);
        } else if (val.isImmutable()) {
            _fldText.setValue(val);
            _isDirty = true;
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    @Override
    @JsonIgnore
    public final void setTextFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldText.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getTextTo(final XString.Factory<T> factory) {
        // Null raw value gives null; otherwise a new T.
        final XString val = getTextUnsafe();

        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setTextFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null && !val.isNull()) {
            _fldText.setValueFrom(val);
        } else {
            _fldText.clearValue();
        }

        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getTextTo(final XString val) {
        _fldText.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getTextUnsafe() {
        return _fldText.getRawValue();
    }

    @JsonIgnore
    public final void setTextFrom(final XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldText.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getTextField() {
        return _fldText;
    }

    @Override
    public final boolean hasText() {
        return _fldText.hasValue();
    }

    @Override
    public final void clearText() {
        _fldText.clearValue();
        _isDirty = true;
    }

    // Id 10289, schema index 29.
    public static final int getExecutingTraderFieldId() {
        return 10289;
    }

    @JsonProperty(value = "ExecutingTrader")
    @Override
    public final void setExecutingTrader(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            _fldExecutingTrader.setValue(val);
        } else {
            _fldExecutingTrader.clearValue();
        }

        _isDirty = true;
    }

    @JsonProperty(value = "ExecutingTrader")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getExecutingTrader() {
        return _fldExecutingTrader.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendExecutingTrader(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (!val.isInitialized() || val.isNull()) {
            // Clearing goes through setExecutingTrader(null), which sets the dirty flag.
            setExecutingTrader((String)null);
        } else if (val.isImmutable()) {
            _fldExecutingTrader.setValue(val);
            _isDirty = true;
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    @Override
    @JsonIgnore
    public final void setExecutingTraderFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldExecutingTrader.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getExecutingTraderTo(XString.Factory<T> fac) {
        XString val = getExecutingTraderUnsafe();
        // Returns null when there is no raw value; otherwise a new T from the factory.
        if (val != null) return (T) fac.create(val, false);
        return null;
    }
    
    @Override
    @JsonIgnore
    public final void setExecutingTraderFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null or a null-valued XString clears; anything else, mutable or not, is copied.
        if (val == null || val.isNull()) _fldExecutingTrader.clearValue(); 
        else _fldExecutingTrader.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getExecutingTraderTo(XString val) {
        _fldExecutingTrader.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getExecutingTraderUnsafe() {
        return _fldExecutingTrader.getRawValue();
    }
    
    @JsonIgnore
    public final void setExecutingTraderFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldExecutingTrader.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getExecutingTraderField() {
        return _fldExecutingTrader;
    }
    
    @Override
    public final boolean hasExecutingTrader() {
        return _fldExecutingTrader.hasValue();
    }
    
    @Override
    public final void clearExecutingTrader() {
        _fldExecutingTrader.clearValue();
        _isDirty = true;
    }
    
    /**
     * Gets the field id associated with the ContraBroker field.
     * Field ID: 340
     */
    public static final int getContraBrokerFieldId() {
        return 340;
    }
    
    // String field at schema index 30; null clears, anything else is stored.
    @Override
    @JsonProperty("ContraBroker")
    public final void setContraBroker(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) _fldContraBroker.setValue(val);
        else _fldContraBroker.clearValue();
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("ContraBroker")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getContraBroker() {
        return _fldContraBroker.getValue();
    }
    
    @Override
    @JsonIgnore
    public final void lendContraBroker(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // val must not be null; uninitialized or null-valued clears through setContraBroker(null).
        if (!val.isInitialized() || val.isNull()) setContraBroker((String)null);
        else {
            // A mutable XString is refused before anything is stored.
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldContraBroker.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setContraBrokerFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldContraBroker.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getContraBrokerTo(XString.Factory<T> fac) {
        XString val = getContraBrokerUnsafe();
        // Null raw value gives null.
        if (val != null) return (T) fac.create(val, false);
        return null;
    }
    
    @Override
    @JsonIgnore
    public final void setContraBrokerFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null or null-valued input clears the field.
        if (val == null || val.isNull()) _fldContraBroker.clearValue(); 
        else _fldContraBroker.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getContraBrokerTo(XString val) {
        _fldContraBroker.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getContraBrokerUnsafe() {
        return _fldContraBroker.getRawValue();
    }
    
    @JsonIgnore
    public final void setContraBrokerFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldContraBroker.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getContraBrokerField() {
        return _fldContraBroker;
    }
    
    @Override
    public final boolean hasContraBroker() {
        return _fldContraBroker.hasValue();
    }
    
    @Override
    public final void clearContraBroker() {
        _fldContraBroker.clearValue();
        _isDirty = true;
    }
    
    /**
     * Gets the field id associated with the CrossID field.
     * Field ID: 563
     */
    public static final int getCrossIDFieldId() {
        return 563;
    }
    
    // String field at schema index 31; null clears.
    @Override
    @JsonProperty("CrossID")
    public final void setCrossID(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) _fldCrossID.setValue(val);
        else _fldCrossID.clearValue();
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("CrossID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getCrossID() {
        return _fldCrossID.getValue();
    }
    
    @Override
    @JsonIgnore
    public final void lendCrossID(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Uninitialized or null-valued clears; the immutability test runs only for values that
        // would be stored.
        if (!val.isInitialized() || val.isNull()) setCrossID((String)null);
        else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldCrossID.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setCrossIDFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCrossID.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getCrossIDTo(XString.Factory<T> fac) {
        XString val = getCrossIDUnsafe();
        // Null raw value gives null, otherwise a new T.
        if (val != null) return (T) fac.create(val, false);
        return null;
    }
    
    @Override
    @JsonIgnore
    public final void setCrossIDFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null or null-valued input clears, anything else is copied.
        if (val == null || val.isNull()) _fldCrossID.clearValue(); 
        else _fldCrossID.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getCrossIDTo(XString val) {
        _fldCrossID.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getCrossIDUnsafe() {
        return _fldCrossID.getRawValue();
    }
    
    @JsonIgnore
    public final void setCrossIDFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCrossID.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getCrossIDField() {
        return _fldCrossID;
    }
    
    @Override
    public final boolean hasCrossID() {
        return _fldCrossID.hasValue();
    }
    
    @Override
    public final void clearCrossID() {
        _fldCrossID.clearValue();
        _isDirty = true;
    }
    
    /**
     * Gets the field id associated with the Symbol field.
     * Field ID: 70
     */
    public static final int getSymbolFieldId() {
        return 70;
    }
    
    // String field at schema index 32, the first whose bitmask bit needs the long shift.
    @Override
    @JsonProperty("Symbol")
    public final void setSymbol(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) _fldSymbol.setValue(val);
        else _fldSymbol.clearValue();
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("Symbol")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getSymbol() {
        return _fldSymbol.getValue();
    }
    
    @Override
    @JsonIgnore
    public final void lendSymbol(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Uninitialized or null-valued clears; mutable throws; immutable is stored.
        if (!val.isInitialized() || val.isNull()) setSymbol((String)null);
        else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldSymbol.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setSymbolFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldSymbol.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getSymbolTo(XString.Factory<T> fac) {
        XString val = getSymbolUnsafe();
        // Null raw value gives null.
        if (val != null) return (T) fac.create(val, false);
        return null;
    }
    
    @Override
    @JsonIgnore
    public final void setSymbolFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null or null-valued input clears the field.
        if (val == null || val.isNull()) _fldSymbol.clearValue(); 
        else _fldSymbol.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getSymbolTo(XString val) {
        _fldSymbol.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getSymbolUnsafe() {
        return _fldSymbol.getRawValue();
    }
    
    @JsonIgnore
    public final void setSymbolFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldSymbol.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getSymbolField() {
        return _fldSymbol;
    }
    
    @Override
    public final boolean hasSymbol() {
        return _fldSymbol.hasValue();
    }
    
    @Override
    public final void clearSymbol() {
        _fldSymbol.clearValue();
        _isDirty = true;
    }
    
    /**
     * Gets the field id associated with the ClientAcronym field.
     * Field ID: 9260
     */
    public static final int getClientAcronymFieldId() {
        return 9260;
    }
    
    // String field at schema index 33; null clears.
    @Override
    @JsonProperty("ClientAcronym")
    public final void setClientAcronym(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) _fldClientAcronym.setValue(val);
        else _fldClientAcronym.clearValue();
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("ClientAcronym")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getClientAcronym() {
        return _fldClientAcronym.getValue();
    }
    
    @Override
    @JsonIgnore
    public final void lendClientAcronym(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Uninitialized or null-valued clears through setClientAcronym(null).
        if (!val.isInitialized() || val.isNull()) setClientAcronym((String)null);
        else {
            // A mutable XString is refused with IllegalArgumentException.
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldClientAcronym.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setClientAcronymFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldClientAcronym.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getClientAcronymTo(XString.Factory<T> fac) {
        XString val = getClientAcronymUnsafe();
        if (val != null) return (T) fac.create(val, false);
        return null;
    }
    
    @Override
    @JsonIgnore
    public final void setClientAcronymFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null or null-valued input clears.
        if (val == null || val.isNull()) _fldClientAcronym.clearValue(); 
        else _fldClientAcronym.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getClientAcronymTo(XString val) {
        _fldClientAcronym.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getClientAcronymUnsafe() {
        return _fldClientAcronym.getRawValue();
    }
    
    @JsonIgnore
    public final void setClientAcronymFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldClientAcronym.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getClientAcronymField() {
        return _fldClientAcronym;
    }
    
    @Override
    public final boolean hasClientAcronym() {
        return _fldClientAcronym.hasValue();
    }
    
    @Override
    public final void clearClientAcronym() {
        _fldClientAcronym.clearValue();
        _isDirty = true;
    }
    
    /**
     * Gets the field id associated with the ComplianceID field.
     * Field ID: 391
     */
    public static final int getComplianceIDFieldId() {
        return 391;
    }
    
    // String field at schema index 34; null clears.
    @Override
    @JsonProperty("ComplianceID")
    public final void setComplianceID(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) _fldComplianceID.setValue(val);
        else _fldComplianceID.clearValue();
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("ComplianceID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getComplianceID() {
        return _fldComplianceID.getValue();
    }
    
    @Override
    @JsonIgnore
    public final void lendComplianceID(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Uninitialized or null-valued clears; the immutability test follows for values to store.
        if (!val.isInitialized() || val.isNull()) setComplianceID((String)null);
        else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldComplianceID.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setComplianceIDFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldComplianceID.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getComplianceIDTo(XString.Factory<T> fac) {
        XString val = getComplianceIDUnsafe();
        if (val != null) return (T) fac.create(val, false);
        return null;
    }
    
    @Override
    @JsonIgnore
    public final void setComplianceIDFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null or null-valued input clears, anything else is copied.
        if (val == null || val.isNull()) _fldComplianceID.clearValue(); 
        else _fldComplianceID.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getComplianceIDTo(XString val) {
        _fldComplianceID.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getComplianceIDUnsafe() {
        return _fldComplianceID.getRawValue();
    }
    
    @JsonIgnore
    public final void setComplianceIDFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldComplianceID.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getComplianceIDField() {
        return _fldComplianceID;
    }
    
    @Override
    public final boolean hasComplianceID() {
        return _fldComplianceID.hasValue();
    }
    
    @Override
    public final void clearComplianceID() {
        _fldComplianceID.clearValue();
        _isDirty = true;
    }
    
    /**
     * Gets the field id associated with the ExecID field.
     * Field ID: 32
     */
    public static final int getExecIDFieldId() {
        return 32;
    }
    
    // String field at schema index 35; null clears.
    @Override
    @JsonProperty("ExecID")
    public final void setExecID(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) _fldExecID.setValue(val);
        else _fldExecID.clearValue();
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("ExecID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getExecID() {
        return _fldExecID.getValue();
    }
    
    @Override
    @JsonIgnore
    public final void lendExecID(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Uninitialized or null-valued clears through setExecID(null).
        if (!val.isInitialized() || val.isNull()) setExecID((String)null);
        else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldExecID.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setExecIDFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldExecID.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getExecIDTo(XString.Factory<T> fac) {
        XString val = getExecIDUnsafe();
        if (val != null) return (T) fac.create(val, false);
        return null;
    }
    
    @Override
    @JsonIgnore
    public final void setExecIDFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null or null-valued input clears the field.
        if (val == null || val.isNull()) _fldExecID.clearValue(); 
        else _fldExecID.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getExecIDTo(XString val) {
        _fldExecID.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getExecIDUnsafe() {
        return _fldExecID.getRawValue();
    }
    
    @JsonIgnore
    public final void setExecIDFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldExecID.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getExecIDField() {
        return _fldExecID;
    }
    
    @Override
    public final boolean hasExecID() {
        return _fldExecID.hasValue();
    }
    
    @Override
    public final void clearExecID() {
        _fldExecID.clearValue();
        _isDirty = true;
    }
    
    /**
     * Gets the field id associated with the ExecRefID field.
     * Field ID: 34
     */
    public static final int getExecRefIDFieldId() {
        return 34;
    }
    
    // String field at schema index 36; null clears.
    @Override
    @JsonProperty("ExecRefID")
    public final void setExecRefID(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) _fldExecRefID.setValue(val);
        else _fldExecRefID.clearValue();
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("ExecRefID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getExecRefID() {
        return _fldExecRefID.getValue();
    }
    
    @Override
    @JsonIgnore
    public final void lendExecRefID(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Uninitialized or null-valued clears; mutable throws; immutable is stored.
        if (!val.isInitialized() || val.isNull()) setExecRefID((String)null);
        else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldExecRefID.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setExecRefIDFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldExecRefID.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getExecRefIDTo(XString.Factory<T> fac) {
        XString val = getExecRefIDUnsafe();
        if (val != null) return (T) fac.create(val, false);
        return null;
    }
    
    @Override
    @JsonIgnore
    public final void setExecRefIDFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null or null-valued input clears the field.
        if (val == null || val.isNull()) _fldExecRefID.clearValue(); 
        else _fldExecRefID.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getExecRefIDTo(XString val) {
        _fldExecRefID.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getExecRefIDUnsafe() {
        return _fldExecRefID.getRawValue();
    }

    /**
     * Sets ExecRefID from the given backing field
     * @param val The source field
     */
    @JsonIgnore
    public final void setExecRefIDFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldExecRefID.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Gets the backing field for ExecRefID
     * @return The field reference
     */
    @JsonIgnore
    public final XbufStringField getExecRefIDField() {
        return _fldExecRefID;
    }

    /**
     * Gets if the field has a value
     * @return true if the field has a value; false otherwise
     */
    @Override
    public final boolean hasExecRefID() {
        return _fldExecRefID.hasValue();
    }
    /**
     * Clears the field value
     */
    @Override
    public final void clearExecRefID() {
        _fldExecRefID.clearValue();
        _isDirty = true;
    }
    /**
     * Gets the variable field id for the BloombergSymbol field
     * @return The field id
     */
    public static final int getBloombergSymbolFieldId() {
        return 20124;
    }
    /**
     * Sets BloombergSymbol
     * @param val The string value
     */
    @Override
    @JsonProperty("BloombergSymbol")
    public final void setBloombergSymbol(final String val) {
        // Schema index 37, the last field; null clears, anything else is stored.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
          _fldBloombergSymbol.setValue(val);
        } else {
           _fldBloombergSymbol.clearValue();
        }
        _isDirty = true;
    }
    /**
     * Gets the optional BloombergSymbol
     * @return The string value
     */
    @Override
    @JsonProperty("BloombergSymbol")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final String getBloombergSymbol() {
        return _fldBloombergSymbol.getValue();
    }
    /**
     * Lends BloombergSymbol
     * @param val The string value
     */
    @Override
    @JsonIgnore
    public final void lendBloombergSymbol(final com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The storing case is tested first: only an initialized, non-null, immutable XString is
        // stored, a mutable one throws, and anything else clears.
        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldBloombergSymbol.setValue(val);
            _isDirty = true;
        } else setBloombergSymbol((String)null);
    }
    /**
     * Sets BloombergSymbol
     * @param val The string value
     */
    @Override
    @JsonIgnore
    public final void setBloombergSymbolFrom(final long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldBloombergSymbol.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Gets the BloombergSymbol into the specified XString
     * @param factory The destination string factory
     * @return The XString value or null if not set
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getBloombergSymbolTo(final XString.Factory<T> factory) {
        final XString val = getBloombergSymbolUnsafe();
        // Null raw value gives null; otherwise the factory builds a new T.
        return val != null ? factory.create(val, false) : null;
    }
    /**
     * Sets BloombergSymbol
     * @param val The string value
     */
    @Override
    @JsonIgnore
    public final void setBloombergSymbolFrom(final com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null or null-valued input clears, anything else is copied.
        if (val != null && !val.isNull()) {
            _fldBloombergSymbol.setValueFrom(val);
        } else {
           _fldBloombergSymbol.clearValue();
        }
        _isDirty = true;
    }
    /**
     * Gets the BloombergSymbol into the specified XString
     * @param val The destination XString
     */
    @Override
    @JsonIgnore
    public final void getBloombergSymbolTo(final XString val) {
        _fldBloombergSymbol.getValueTo(val);
    }
    /**
     * Gets the BloombergSymbol XString
     * @return The XString value or null if not set
     */
    @Override
    @JsonIgnore
    public final XString getBloombergSymbolUnsafe() {
        return _fldBloombergSymbol.getRawValue();
    }
    /**
     * Sets BloombergSymbol from the given backing field
     * @param val The source field
     */
    @JsonIgnore
    public final void setBloombergSymbolFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldBloombergSymbol.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Gets the backing field for BloombergSymbol
     * @return The field reference
     */
    @JsonIgnore
    public final XbufStringField getBloombergSymbolField() {
        return _fldBloombergSymbol;
    }

    /**
     * Gets if the field has a value
     * @return true if the field has a value; false otherwise
     */
    @Override
    public final boolean hasBloombergSymbol() {
        return _fldBloombergSymbol.hasValue();
    }
    /**
     * Clears the field value
     */
    @Override
    public final void clearBloombergSymbol() {
        _fldBloombergSymbol.clearValue();
        _isDirty = true;
    }
    /**
     * Gets whether the message is dirty
     * @return true if dirty; false otherwise
     */
    public final boolean isDirty() {
        // True after any setter or clear method; false after sync, any deserialize method, or a
        // dispose that drops the count to 0.
        return _isDirty;
    }

    /**
     * Creates a message schema for this message type
     */
    public static final XbufSchema createSchema() {
        // Static but called once per instance through the _schema initializer, so each instance
        // gets its own schema object built from the shared static maps. Array position is the
        // schema index and must agree with those maps, the bitmask bit numbers and the order used
        // in sync and desync.
        XbufField[] fields = new XbufField[38];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        // Enum fields receive their adapters here; this is where 0 or Integer.MAX_VALUE becomes
        // each field's null marker.
        fields[1] = XbufVariableEnumField.create((short)50, "MsgType", _adpMsgType);
        fields[2] = XbufVariableDateField.create((short)67, "SendingTime");
        fields[3] = XbufVariableEnumField.create((short)866, "LastLiquidityInd", _adpLastLiquidityInd);
        fields[4] = XbufVariableEnumField.create((short)69, "Side", _adpSide);
        fields[5] = XbufVariableEnumField.create((short)54, "OrdStatus", _adpOrdStatus);
        fields[6] = XbufVariableDateField.create((short)75, "TransactTime");
        fields[7] = XbufVariableEnumField.create((short)44, "LastCapacity", _adpLastCapacity);
        fields[8] = XbufDoubleField.create((short)166, "LeavesQty", false);
        fields[9] = XbufDoubleField.create((short)29, "CumQty", false);
        fields[10] = XbufDoubleField.create((short)21, "AvgPx", false);
        fields[11] = XbufDoubleField.create((short)47, "LastQty", false);
        fields[12] = XbufDoubleField.create((short)46, "LastPx", false);
        fields[13] = XbufDoubleField.create((short)45, "LastMkt", false);
        fields[14] = XbufVariableDateField.create((short)90, "TradeDate");
        fields[15] = XbufDoubleField.create((short)10415, "TradeTime", false);
        fields[16] = XbufVariableEnumField.create((short)393, "ExecRestatementReason", _adpExecRestatementReason);
        fields[17] = XbufDoubleField.create((short)59, "Price", false);
        fields[18] = XbufVariableEnumField.create((short)165, "ExecType", _adpExecType);
        fields[19] = XbufVariableEnumField.create((short)32009, "OrdRejReason", _adpOrdRejReason);
        // String fields start at array position 20, matching bit 20 and the sync and desync order.
        fields[20] = XbufStringField.create((short)64, "SenderCompID");
        fields[21] = XbufStringField.create((short)65, "SenderSubID");
        fields[22] = XbufStringField.create((short)71, "TargetCompId");
        fields[23] = XbufStringField.create((short)72, "TargetSubID");
        fields[24] = XbufStringField.create((short)26, "ClOrdID");
        fields[25] = XbufStringField.create((short)52, "OrderID");
        fields[26] = XbufStringField.create((short)56, "OrigClOrdID");
        fields[27] = XbufStringField.create((short)10101, "NativeLiquidityInd");
        fields[28] = XbufStringField.create((short)73, "Text");
        fields[29] = XbufStringField.create((short)10289, "ExecutingTrader");
        fields[30] = XbufStringField.create((short)340, "ContraBroker");
        fields[31] = XbufStringField.create((short)563, "CrossID");
        fields[32] = XbufStringField.create((short)70, "Symbol");
        fields[33] = XbufStringField.create((short)9260, "ClientAcronym");
        fields[34] = XbufStringField.create((short)391, "ComplianceID");
        fields[35] = XbufStringField.create((short)32, "ExecID");
        fields[36] = XbufStringField.create((short)34, "ExecRefID");
        fields[37] = XbufStringField.create((short)20124, "BloombergSymbol");
        // The schema gets both lookup maps, so fields can be found by name or by id.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * Serializes to an array
     * @return the serialized bytes
     */
    public final byte[] serializeToByteArray() {
        // sync first so the bytes include every pending setter write; then the whole body buffer,
        // from offset 0 to its length, is copied into a new array.
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /**
     * Serializes to a ByteBuffer
     * @return the serialized bytes
     */
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // A heap buffer sized exactly to the body; the body bytes are copied into it.
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
     * Serializes to an IOBuffer
     * @return the serialized bytes
     */
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // useNative is passed to IOBuffer.create; the caller owns the returned IOBuffer and
        // disposes it, as copy does.
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
    	return ioBuffer;
    }

    /**
     * Serializes to a packet
     * @return the serialized bytes
     */
    public final PktPacket serializeToPacket() {
        // Unlike the other serialize methods this hands out the packet itself; the acquire gives
        // the caller a hold of its own to release, leaving the message's hold intact.
        sync();
        _packet.acquire();
        return _packet;
    }

    /**
     * Parses from a byte array.
     * @param array the array to parse
     * @return the message instance
     */
    @Override
    public final MarketOrderNew deserializeFromByteArray(byte[] array) {
        try {
            clearFieldReferences();
            // The container is reset before the body parses the new bytes; afterwards the message
            // counts as clean because its content now matches the buffer.
            _container.reset();
            // The whole array is parsed, from 0 to its length.
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            // Any failure, checked or not, is rethrown wrapped in RuntimeException.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Parses from a byte buffer.
     * @param buffer the buffer to parse
     * @return the message instance
     */
    @Override
    public final MarketOrderNew deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark and the reset in finally restore the buffer's position, so the caller's ByteBuffer
        // looks unread afterwards, whether parsing succeeds or throws.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            // buffer.remaining() bytes are parsed from the current position.
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            buffer.reset();
        }
    }

    /**
     * Parses from a packet
     * @param packet The packet to parse
     * @return the parsed message
     */
    @Override
    public final MarketOrderNew deserializeFromPacket(final PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            // Parses the other packet's body bytes into this message's own packet; the given
            // packet is not bound.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            // The given packet is disposed even on failure, so calling this gives up the caller's
            // hold on it.
            packet.dispose();
        }
    }

    /**
     * Synces outbound data
     */
    public final void sync() {
        // optimization hint bit 1: sync the whole container
        if ((_optimizationHints & 1) == 1) {
            // With hint bit 1 the container syncs itself in full, ignoring _isDirty and
            // _lateSyncBoundary, and the dirty flag stays as it was.
            _container.sync();
            return;
        }

        // check if dirty
        if (!_isDirty) return;

        // normal path
        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare gives the start position; the finally block pairs it with syncDone and
        // clears _isDirty even on the early return below.
        int pos = _container.syncPrepare();
        try {
            // no-op if disabled
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;

            // sync using field sync boundaries
            final boolean[] hasValues = _container.getHasValues();
            // A field is written only when its index is at or above _lateSyncBoundary and the
            // container marks it as having a value. Example: with a boundary of 20, only string
            // fields 20 to 37 can be written; each sync call returns the bytes it wrote, which
            // move pos on.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldMsgType.index]) {
                pos += _fldMsgType.sync(buffer, pos);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldSendingTime.index]) {
                pos += _fldSendingTime.sync(buffer, pos);
            }
            if (3 >= _lateSyncBoundary && hasValues[_fldLastLiquidityInd.index]) {
                pos += _fldLastLiquidityInd.sync(buffer, pos);
            }
            if (4 >= _lateSyncBoundary && hasValues[_fldSide.index]) {
                pos += _fldSide.sync(buffer, pos);
            }
            if (5 >= _lateSyncBoundary && hasValues[_fldOrdStatus.index]) {
                pos += _fldOrdStatus.sync(buffer, pos);
            }
            if (6 >= _lateSyncBoundary && hasValues[_fldTransactTime.index]) {
                pos += _fldTransactTime.sync(buffer, pos);
            }
            if (7 >= _lateSyncBoundary && hasValues[_fldLastCapacity.index]) {
                pos += _fldLastCapacity.sync(buffer, pos);
            }
            // Index 8 starts the double fields; the same two conditions apply.
            if (8 >= _lateSyncBoundary && hasValues[_fldLeavesQty.index]) {
                pos += _fldLeavesQty.sync(buffer, pos);
            }
            if (9 >= _lateSyncBoundary && hasValues[_fldCumQty.index]) {
                pos += _fldCumQty.sync(buffer, pos);
            }
            if (10 >= _lateSyncBoundary && hasValues[_fldAvgPx.index]) {
                pos += _fldAvgPx.sync(buffer, pos);
            }
            if (11 >= _lateSyncBoundary && hasValues[_fldLastQty.index]) {
                pos += _fldLastQty.sync(buffer, pos);
            }
            if (12 >= _lateSyncBoundary && hasValues[_fldLastPx.index]) {
                pos += _fldLastPx.sync(buffer, pos);
            }
            if (13 >= _lateSyncBoundary && hasValues[_fldLastMkt.index]) {
                pos += _fldLastMkt.sync(buffer, pos);
            }
            if (14 >= _lateSyncBoundary && hasValues[_fldTradeDate.index]) {
                pos += _fldTradeDate.sync(buffer, pos);
            }
            if (15 >= _lateSyncBoundary && hasValues[_fldTradeTime.index]) {
                pos += _fldTradeTime.sync(buffer, pos);
            }
            if (16 >= _lateSyncBoundary && hasValues[_fldExecRestatementReason.index]) {
                pos += _fldExecRestatementReason.sync(buffer, pos);
            }
            if (17 >= _lateSyncBoundary && hasValues[_fldPrice.index]) {
                pos += _fldPrice.sync(buffer, pos);
            }
            if (18 >= _lateSyncBoundary && hasValues[_fldExecType.index]) {
                pos += _fldExecType.sync(buffer, pos);
            }
            if (19 >= _lateSyncBoundary && hasValues[_fldOrdRejReason.index]) {
                pos += _fldOrdRejReason.sync(buffer, pos);
            }
            // From index 20 the string fields follow; each write starts where the previous one
            // ended.
            if (20 >= _lateSyncBoundary && hasValues[_fldSenderCompID.index]) {
                pos += _fldSenderCompID.sync(buffer, pos);
            }
            if (21 >= _lateSyncBoundary && hasValues[_fldSenderSubID.index]) {
                pos += _fldSenderSubID.sync(buffer, pos);
            }
            if (22 >= _lateSyncBoundary && hasValues[_fldTargetCompId.index]) {
                pos += _fldTargetCompId.sync(buffer, pos);
            }
            if (23 >= _lateSyncBoundary && hasValues[_fldTargetSubID.index]) {
                pos += _fldTargetSubID.sync(buffer, pos);
            }
            if (24 >= _lateSyncBoundary && hasValues[_fldClOrdID.index]) {
                pos += _fldClOrdID.sync(buffer, pos);
            }
            if (25 >= _lateSyncBoundary && hasValues[_fldOrderID.index]) {
                pos += _fldOrderID.sync(buffer, pos);
            }
            if (26 >= _lateSyncBoundary && hasValues[_fldOrigClOrdID.index]) {
                pos += _fldOrigClOrdID.sync(buffer, pos);
            }
            if (27 >= _lateSyncBoundary && hasValues[_fldNativeLiquidityInd.index]) {
                pos += _fldNativeLiquidityInd.sync(buffer, pos);
            }
            if (28 >= _lateSyncBoundary && hasValues[_fldText.index]) {
                pos += _fldText.sync(buffer, pos);
            }
            if (29 >= _lateSyncBoundary && hasValues[_fldExecutingTrader.index]) {
                pos += _fldExecutingTrader.sync(buffer, pos);
            }
            if (30 >= _lateSyncBoundary && hasValues[_fldContraBroker.index]) {
                pos += _fldContraBroker.sync(buffer, pos);
            }
            if (31 >= _lateSyncBoundary && hasValues[_fldCrossID.index]) {
                pos += _fldCrossID.sync(buffer, pos);
            }
            if (32 >= _lateSyncBoundary && hasValues[_fldSymbol.index]) {
                pos += _fldSymbol.sync(buffer, pos);
            }
            if (33 >= _lateSyncBoundary && hasValues[_fldClientAcronym.index]) {
                pos += _fldClientAcronym.sync(buffer, pos);
            }
            if (34 >= _lateSyncBoundary && hasValues[_fldComplianceID.index]) {
                pos += _fldComplianceID.sync(buffer, pos);
            }
            if (35 >= _lateSyncBoundary && hasValues[_fldExecID.index]) {
                pos += _fldExecID.sync(buffer, pos);
            }
            if (36 >= _lateSyncBoundary && hasValues[_fldExecRefID.index]) {
                pos += _fldExecRefID.sync(buffer, pos);
            }
            if (37 >= _lateSyncBoundary && hasValues[_fldBloombergSymbol.index]) {
                // The last field, index 37; after it the finally block completes the sync.
                pos += _fldBloombergSymbol.sync(buffer, pos);
            }
        } finally {
            // Runs on every path, including the boundary early return, so syncPrepare is always
            // matched.
            _container.syncDone();
            _isDirty = false;
        }
    }

    /**
     * Checks whether this message originated from a pool
     * @return true if from a pool; false otherwise
     */
    protected final boolean isPooled() {
        // False for a packet that came from no pool and also while no packet is bound.
        return _packet != null && _packet.getPool() != null;
    }

    /**
     * Copies this message using an IOBuffer as an intermediary
     * @return a copy of this message
     */
    @Override
    public final MarketOrderNew copy() {
        // Round trip through a native IOBuffer: serialize, parse into a new instance from the
        // factory, then free the buffer.
        IOBuffer buffer = serializeToIOBuffer(true);
        MarketOrderNew copy = MarketOrderNew.create();
        // deserializeFromByteBuffer restores the buffer position, which does not matter here,
        // since the buffer is disposed next.
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        // RogNode's copyCopyableFieldsToCopy then runs on the new instance.
        copyCopyableFieldsToCopy(copy);
        return copy;
    }


    /**
     * {@inheritDoc}
     */
    public final boolean fieldExists(Object message, String name)
    {
        // A name counts if it is a registered accessor key or a path UtlReflection can resolve on
        // message; null names throw.
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    /**
     * {@inheritDoc}
     */
    public final String getFieldValueAsString(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Dots split the name into path components, so "Symbol" is one component and "a.b" is two,
        // which takes the reflection path.
        return getFieldValueAsString(message, name.split("\\."));
    }

    /**
     * {@inheritDoc}
     */
    public final boolean isFieldReflectable(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Registered names are reflectable without any type check.
        if (reflectableFields.containsKey(name)) return true;
        // Otherwise the return type of the named property decides: arrays and unresolved names are
        // not reflectable; enums, primitives, Date, Currency, String and XString types are.
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) return false;
        else if (c.isEnum() || c.isPrimitive()) return true;
        else if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
        return false;
    }

    /**
     * Reads the fields in wire order; fields missing from the interest bitmask are skipped.
     */
    @Override
    public final int desync(PktBuffer buffer, int baseOffset, boolean force){
        // check if desync disabled
        if ((MarketOrderNew._optimizationHints & 1) == 1) {
            // Hint bit 1 (SPARSE_CONTENT) or bit 2 (SPARSE_INTEREST) turns this method into a
            // no-op that reports 0 bytes read.
            return 0;
        }
        if ((MarketOrderNew._optimizationHints & 2) == 2) {
            return 0;
        }
        // end is the buffer's total length; reading stops when baseOffset + offset reaches it.
        int end = buffer.getLength();
        int offset = 0;
        // Nothing left to read returns 0 at once.
        if (baseOffset + offset >= end) {
            return offset;
        }
        // Blocks follow schema order and each reads a field only when the current id equals its
        // own, so an absent field is passed over while a field that arrives after a later one is
        // not read.
        short id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        if (id == 1) {
            // With an interest mask in place and bit 0 clear, the field is skipped, which moves
            // the offset without storing; otherwise the field object parses it. offset grows by
            // the bytes consumed either way; setFieldInterest always sets bit 0.
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x1l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldXRogType.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                // Return as soon as the buffer is used up, without reading another id.
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 50) {
            // Mask 0x2 is bit 1, the bit setFieldInterest sets for id 50.
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x2l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldMsgType.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 67) {
            // 0x4 is bit 2, id 67.
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x4l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldSendingTime.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 866) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x8l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldLastLiquidityInd.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 69) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x10l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldSide.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 54) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x20l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldOrdStatus.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 75) {
            // 0x40 is bit 6, TransactTime.
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x40l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldTransactTime.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 44) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x80l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldLastCapacity.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 166) {
            // 0x100 is bit 8, the first double field.
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x100l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldLeavesQty.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 29) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x200l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldCumQty.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 21) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x400l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldAvgPx.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 47) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x800l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldLastQty.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 46) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x1000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldLastPx.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 45) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x2000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldLastMkt.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 90) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x4000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldTradeDate.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 10415) {
            // 0x8000 is bit 15 for id 10415.
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x8000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldTradeTime.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 393) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x10000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldExecRestatementReason.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 59) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x20000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldPrice.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 165) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x40000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldExecType.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 32009) {
            // 0x80000 is bit 19 for id 32009.
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x80000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldOrdRejReason.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 64) {
            // 0x100000 is bit 20, the first string field.
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x100000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldSenderCompID.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 65) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x200000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldSenderSubID.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 71) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x400000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldTargetCompId.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 72) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x800000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldTargetSubID.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 26) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x1000000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldClOrdID.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 52) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x2000000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldOrderID.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 56) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x4000000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldOrigClOrdID.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 10101) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x8000000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldNativeLiquidityInd.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 73) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x10000000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldText.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 10289) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x20000000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldExecutingTrader.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 340) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x40000000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldContraBroker.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 563) {
            // 0x80000000l is bit 31; the l suffix keeps it a positive long, while the int literal
            // 0x80000000 would be negative and sign-extend to a different mask.
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x80000000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldCrossID.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 70) {
            // 0x100000000l is bit 32, Symbol, matching 1L<<32 in setFieldInterest.
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x100000000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldSymbol.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 9260) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x200000000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldClientAcronym.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 391) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x400000000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldComplianceID.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 32) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x800000000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldExecID.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 34) {
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x1000000000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldExecRefID.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        if (id == 20124) {
            // 0x2000000000l is bit 37, the last field.
            offset += MarketOrderNew._fieldInterestBitmask != null && (MarketOrderNew._fieldInterestBitmask[0] & 0x2000000000l) == 0l ? XbufField.skip(buffer, baseOffset + offset, varintDesyncLength) : _fldBloombergSymbol.desync(buffer, baseOffset + offset, force);
            // check early exit
            if (baseOffset + offset >= end) {
                return offset;
            }
            // update current id
            id = XbufField.fieldId(buffer,  baseOffset + offset, varintDesyncLength);
        }
        // Bytes consumed from baseOffset; this falls short of the remainder when an id matched no
        // later block.
        return offset;
    }

    public boolean needsSync(){
        return false;
    }
    // A one-part path is looked up in reflectableFields and read from this instance through the
    // accessor; longer paths go to UtlReflection.getProperty, starting at component 0.
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if (pathComponents.length == 1) {
            RogField<MarketOrderNew, ?> field = reflectableFields.get(pathComponents[0]);
            if (field != null) {
                // The accessor's value is turned into text with toString: enums give their name,
                // dates Date.toString, doubles Double.toString.
                Object val = field.getValue(this);
                return val != null ? val.toString() : null;
            }
            // Unknown one-part names give null rather than throwing.
            return null;
        } else {
            Object val = UtlReflection.getProperty(this, 0, pathComponents);
            return val != null ? String.valueOf(val) : null;
        }
    }
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        } else {
            // Splits on dots exactly as getFieldValueAsString does.
            return getFieldValueAsRawString(message, name.split("\\."));
        }
    }
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if (pathComponents.length == 1) {
            RogField<MarketOrderNew, ?> field = reflectableFields.get(pathComponents[0]);
            if (field != null) {
                Object val = field.getValue(this);
                // Wraps the toString text in a new XString; an unset enum or string field gives
                // null.
                return val != null ? com.prilavia.lang.XString.create(val.toString()) : null;
            }
            return null;
        } else {
            Object val = UtlReflection.getProperty(this, 0, pathComponents);
            return val != null ? com.prilavia.lang.XString.create(val.toString()) : null;
        }
    }
    public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        } else {
            return appendFieldValueTo(message, name.split("\\."), target);
        }
    }
    public final boolean appendFieldValueTo(Object message, String[] pathComponents, com.prilavia.lang.XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if (pathComponents.length == 1) {
            // One-part names use the accessor's own appendValueTo, which writes raw XStrings and
            // enum names and returns false for unset fields.
            RogField<MarketOrderNew, ?> field = reflectableFields.get(pathComponents[0]);
            if (field != null) {
                return field.appendValueTo(this, target);
            }
            return false;
        } else {
            Object val = UtlReflection.getProperty(this, 0, pathComponents);
            if (val != null) {
                // Deep paths append the toString of the resolved value; a null value appends
                // nothing and returns false.
                target.append(val.toString());
                return true;
            }
            return false;
        }
    }
    public final IStoreObject.EncodingType getContentEncodingType() {
        // Marks stored content as xbuf-encoded.
        return IStoreObject.EncodingType.Xbuf;
    }
    public final PktPacket serialize() {
        // Returns the acquired packet from serializeToPacket.
        return serializeToPacket();
    }
    @Override
    public final MarketOrderNew deserialize(PktPacket packet) {
        // Disposes the given packet, through deserializeFromPacket.
        return deserializeFromPacket(packet);
    }
    public final IStoreObject setFieldValue(int fid, Object value) {
        return this;
    }
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper is built on every call and set to use annotations only: auto-detection of
        // getters, setters, fields and creators is off, so only annotated members take part.
        final ObjectMapper mapper = new ObjectMapper();
        // Indentation follows the runtime property nv.indent.json, false by default.
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written in GMT as yyyyMMdd-HH:mm:ss.SSS; SimpleDateFormat is not thread-safe,
        // and a new instance is made per call and not shared.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                // With metadata the output wraps both parts as {"metadata": ..., "data": ...}, the
                // default names applying when the given ones are null; the closing brace is
                // written after the payload.
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":")
                        .append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                // The prefix is written as UTF-8 before Jackson appends the payload to the same
                // stream.
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            // The closing brace matches the one opened in the metadata prefix.
            if (includeMetadata)
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            // Runtime exceptions pass through; checked ones are wrapped.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }
    public final String toJsonString() {
        // Plain payload JSON: no metadata wrapper.
        return toJsonString(false, null, null);
    }
    protected final void visitFields(RogGraphVisitor visitor) {
        // Passes each field's current getter value to the visitor in schema order; enum getters
        // give null for unset fields, while doubles and xRogType always give a number.
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "MsgType", getMsgType());
        visitField(visitor, "SendingTime", getSendingTime());
        visitField(visitor, "LastLiquidityInd", getLastLiquidityInd());
        visitField(visitor, "Side", getSide());
        visitField(visitor, "OrdStatus", getOrdStatus());
        visitField(visitor, "TransactTime", getTransactTime());
        visitField(visitor, "LastCapacity", getLastCapacity());
        visitField(visitor, "LeavesQty", getLeavesQty());
        visitField(visitor, "CumQty", getCumQty());
        visitField(visitor, "AvgPx", getAvgPx());
        visitField(visitor, "LastQty", getLastQty());
        visitField(visitor, "LastPx", getLastPx());
        visitField(visitor, "LastMkt", getLastMkt());
        visitField(visitor, "TradeDate", getTradeDate());
        visitField(visitor, "TradeTime", getTradeTime());
        visitField(visitor, "ExecRestatementReason", getExecRestatementReason());
        visitField(visitor, "Price", getPrice());
        visitField(visitor, "ExecType", getExecType());
        visitField(visitor, "OrdRejReason", getOrdRejReason());
        visitField(visitor, "SenderCompID", getSenderCompID());
        visitField(visitor, "SenderSubID", getSenderSubID());
        visitField(visitor, "TargetCompId", getTargetCompId());
        visitField(visitor, "TargetSubID", getTargetSubID());
        visitField(visitor, "ClOrdID", getClOrdID());
        visitField(visitor, "OrderID", getOrderID());
        visitField(visitor, "OrigClOrdID", getOrigClOrdID());
        visitField(visitor, "NativeLiquidityInd", getNativeLiquidityInd());
        visitField(visitor, "Text", getText());
        visitField(visitor, "ExecutingTrader", getExecutingTrader());
        visitField(visitor, "ContraBroker", getContraBroker());
        visitField(visitor, "CrossID", getCrossID());
        visitField(visitor, "Symbol", getSymbol());
        visitField(visitor, "ClientAcronym", getClientAcronym());
        visitField(visitor, "ComplianceID", getComplianceID());
        visitField(visitor, "ExecID", getExecID());
        visitField(visitor, "ExecRefID", getExecRefID());
        visitField(visitor, "BloombergSymbol", getBloombergSymbol());
    }
    @Override
    public final String toString() {
        // Same GMT format as toJsonString; dates are formatted only when the getter returns
        // non-null.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder sb = new StringBuilder();
        // Starts with RogNode's own text and then lists all 38 fields in schema order.
        sb.append(super.toString());
        sb.append(" {");
        // The key here is XRogType with a capital X, while JSON uses xRogType.
        sb.append("XRogType=").append(getXRogType());
        sb.append(",");
        sb.append("MsgType=").append(getMsgType());
        sb.append(",");
        sb.append("SendingTime=").append(getSendingTime() == null ? "null" : dateFormat.format(getSendingTime()));
        sb.append(",");
        sb.append("LastLiquidityInd=").append(getLastLiquidityInd());
        sb.append(",");
        sb.append("Side=").append(getSide());
        sb.append(",");
        sb.append("OrdStatus=").append(getOrdStatus());
        sb.append(",");
        sb.append("TransactTime=")
                .append(getTransactTime() == null ? "null" : dateFormat.format(getTransactTime()));
        sb.append(",");
        sb.append("LastCapacity=").append(getLastCapacity());
        sb.append(",");
        sb.append("LeavesQty=").append(getLeavesQty());
        sb.append(",");
        sb.append("CumQty=").append(getCumQty());
        sb.append(",");
        sb.append("AvgPx=").append(getAvgPx());
        sb.append(",");
        sb.append("LastQty=").append(getLastQty());
        sb.append(",");
        sb.append("LastPx=").append(getLastPx());
        sb.append(",");
        sb.append("LastMkt=").append(getLastMkt());
        sb.append(",");
        sb.append("TradeDate=").append(getTradeDate() == null ? "null" : dateFormat.format(getTradeDate()));
        sb.append(",");
        sb.append("TradeTime=").append(getTradeTime());
        sb.append(",");
        sb.append("ExecRestatementReason=").append(getExecRestatementReason());
        sb.append(",");
        sb.append("Price=").append(getPrice());
        sb.append(",");
        sb.append("ExecType=").append(getExecType());
        sb.append(",");
        sb.append("OrdRejReason=").append(getOrdRejReason());
        sb.append(",");
        sb.append("SenderCompID=").append(getSenderCompID());
        sb.append(",");
        sb.append("SenderSubID=").append(getSenderSubID());
        sb.append(",");
        sb.append("TargetCompId=").append(getTargetCompId());
        sb.append(",");
        sb.append("TargetSubID=").append(getTargetSubID());
        sb.append(",");
        sb.append("ClOrdID=").append(getClOrdID());
        sb.append(",");
        sb.append("OrderID=").append(getOrderID());
        sb.append(",");
        sb.append("OrigClOrdID=").append(getOrigClOrdID());
        sb.append(",");
        sb.append("NativeLiquidityInd=").append(getNativeLiquidityInd());
        sb.append(",");
        sb.append("Text=").append(getText());
        sb.append(",");
        sb.append("ExecutingTrader=").append(getExecutingTrader());
        sb.append(",");
        sb.append("ContraBroker=").append(getContraBroker());
        sb.append(",");
        sb.append("CrossID=").append(getCrossID());
        sb.append(",");
        sb.append("Symbol=").append(getSymbol());
        sb.append(",");
        sb.append("ClientAcronym=").append(getClientAcronym());
        sb.append(",");
        sb.append("ComplianceID=").append(getComplianceID());
        sb.append(",");
        sb.append("ExecID=").append(getExecID());
        sb.append(",");
        sb.append("ExecRefID=").append(getExecRefID());
        sb.append(",");
        sb.append("BloombergSymbol=").append(getBloombergSymbol());
        sb.append("}");
        return sb.toString();
    }
    // Packet body type for this message: an xbuf container body built with the same type number as
    // the packet made by the package-private constructor.
    public final static class PacketBody extends PktBodyXbufContainer {
        private PacketBody(final Properties props, final boolean direct) {
            // The constructor is private, so bodies are made only through create.
            super(-13139592, props, direct);
        }
        public static PktBody create(final Properties props) {
            // create always asks for direct=true; props may be null, as the no-argument form
            // shows.
            return new PacketBody(props, true);
        }
        public static PktBody create() {
            return create(null);
        }
    }
}
