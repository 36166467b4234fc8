package com.prilavia.tick2trade.messages;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableShortField;
import java.util.Date;

/**
 * Message type whose properties are each held in an Xbuf field object. The static RogField
 * accessors below give name-based get, set and append access to each property. Jackson writes the
 * properties listed in the order annotation first, in that order, starting with xRogType.
 */
@AdmGenerated(encoding="Xbuf",compatLevel="3.4.0",admVersion="nvx-core-all v3.4 (build 373)",date="12/13/16 1:36 AM",buildInfo="nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@AdmFactoryInfo(factoryClass=MessageFactoryMarket.class,vfid=-401,ofid=-401,typeId=25)
@JsonPropertyOrder({"xRogType","MsgType","SendingTime","LastLiquidityInd","Side","OrdStatus","TransactTime","LastCapacity","LeavesQty","CumQty","AvgPx","LastQty","LastPx","LastMkt","TradeDate","TradeTime","ExecRestatementReason","Price","ExecType","OrdRejReason","SenderCompID","SenderSubID","TargetCompId","TargetSubID","ClOrdID","OrderID","OrigClOrdID","NativeLiquidityInd","Text","ExecutingTrader","ContraBroker","CrossID","Symbol","ClientAcronym","ComplianceID","ExecID","ExecRefID","BloombergSymbol"})
public final class MarketOrderNew extends RogNode implements IMarketOrderNew, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
    /**
     * The MarketOrderNew empty array constant.
     */
    public final static MarketOrderNew[] EMPTY_ARRAY = new MarketOrderNew[0]; 
    
    // Packet
    private PktPacket _packet; 
    
    /*
     *  Instance Data
     */
    
    // Link message container
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
    
    // Fields
    private final XbufVariableShortField _fldXRogType;
    // Enum-typed fields. Their text form in the accessors is the constant's name(), not its
    // ordinal.
    private final XbufVariableEnumField<MsgType> _fldMsgType;
    // Date-typed fields. Their text form comes from the base RogField appendValueTo.
    private final XbufVariableDateField _fldSendingTime;
    private final XbufVariableEnumField<LastLiquidityInd> _fldLastLiquidityInd;
    private final XbufVariableEnumField<Side> _fldSide;
    private final XbufVariableEnumField<OrdStatus> _fldOrdStatus;
    private final XbufVariableDateField _fldTransactTime;
    private final XbufVariableEnumField<LastCapacity> _fldLastCapacity;
    // Double-typed fields. Besides quantities and prices, this group also holds LastMkt and
    // TradeTime, so those go through the numeric path too.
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
    // String-typed fields.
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
    
    // Read once when the class loads and defaults to true when the key is unset. Changing
    // nv.rog.useFieldReflectors afterwards has no effect on this class.
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    
    // Accessor for xRogType. Every accessor here shares one contract: a null value clears the
    // field instead of reaching the typed setter. appendValueTo writes nothing and returns false
    // for an unset field. isFieldSet reports the node's own has-state.
    private final static RogField<MarketOrderNew,Short> _accXRogType = new RogField<MarketOrderNew,Short>(0, "xRogType", MarketOrderNew.class, "xRogType", Short.class, null) {
        // A fixed UID means a rebuilt class still accepts accessors serialized by an earlier
        // build. Without it, Java would compute a different UID from the class shape.
        private static final long serialVersionUID = 1L;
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
        // The has-check comes first, so an unset field adds nothing to the target. The false
        // return lets the caller skip separators or labels for it.
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if(!node.hasXRogType()) {
                return false;
            }               
            // The short is appended directly, without the base formatting the date and double
            // accessors use.
            target.append(node.getXRogType());
            return true;
        }
        // This uses the same has-check as appendValueTo, so a field reported as set is always one
        // that appends.
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasXRogType();
        }
    };
    
    // Accessor for msgType. It is the pattern shared by all enum-typed properties: msgType,
    // lastLiquidityInd, side, ordStatus, lastCapacity, execRestatementReason, execType and
    // ordRejReason.
    private final static RogField<MarketOrderNew,MsgType> _accMsgType = new RogField<MarketOrderNew,MsgType>(0, "msgType", MarketOrderNew.class, "msgType", MsgType.class, null) {
        private static final long serialVersionUID = 1L;
        // Passing null clears the field, so clearing needs no separate call.
        public final void setValue(MarketOrderNew node, MsgType value) {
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
            // Even when the has-check passes, a null value still returns false with nothing
            // appended. A true result therefore always means a name was written.
            final MsgType value = node.getMsgType();
            if(value != null) {
                // The name is the Java constant name, so renaming an enum constant changes this
                // text.
                target.append(value.name());
                return true;
            }
            return false;
        }
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasMsgType();
        }
    };
    
    // Accessor for sendingTime. It is the pattern shared by the date and double properties: only
    // the set/unset guard is local, and the value's formatting is left to RogField.
    private final static RogField<MarketOrderNew,Date> _accSendingTime = new RogField<MarketOrderNew,Date>(0, "sendingTime", MarketOrderNew.class, "sendingTime", Date.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MarketOrderNew node, Date value) {
            if(value == null) {
                node.clearSendingTime();
            } else {
                // Only reached with a non-null value; null takes the clear branch above.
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
            // Only set fields reach the base formatting. An unset field returns false before any
            // text is produced.
            return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasSendingTime();
        }
    };
    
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
    
    // Same shape as sendingTime: null clears, and unset appends nothing.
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
    
    // Accessor for leavesQty. The double accessors follow the sendingTime shape, with the value
    // boxed as Double.
    private final static RogField<MarketOrderNew,Double> _accLeavesQty = new RogField<MarketOrderNew,Double>(0, "leavesQty", MarketOrderNew.class, "leavesQty", Double.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MarketOrderNew node, Double value) {
            if(value == null) {
                node.clearLeavesQty();
            } else {
                // value is non-null here, so handing it to the setter never meets a null.
                node.setLeavesQty(value);
            }
        }
        // The result is boxed as Double for the generic RogField interface.
        public final Double getValue(MarketOrderNew node) {
            return node.getLeavesQty();
        }
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if(!node.hasLeavesQty()) {
                return false;
            }               
            return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasLeavesQty();
        }
    };
    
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
    
    // lastMkt is typed Double, so it is set, read and appended as a number.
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
    
    // tradeDate is date-typed while tradeTime below is a Double. The two need different value
    // types when set through these accessors.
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
    
    // tradeTime takes a Double. A Date passed here by name-based code would not match the declared
    // type.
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
    
    // Accessor for price, following the double pattern.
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
    
    // Accessor for ordRejReason, following the enum pattern. Its text form is the constant's name.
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
    
}
