/*
 * Declares the accessor contract that an EMSOrderNew message implements, and it also extends
 * IFIXExecutionReport, so one object can be handed to code that expects either type. Every field
 * has the same set, get, clear and has methods, whether its value is an enum, a double, a Date or
 * a String. Date fields add long timestamp accessors, and String fields add XString accessors. All
 * of these extra forms carry @JsonIgnore, so Jackson sees a single property per field. copy()
 * closes the contract by returning the concrete EMSOrderNew class.
 */
package com.prilavia.tick2trade.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.Date;

/**
 * IRogCopyableNode is parameterized with this interface itself, which ties its copy contract to
 * IEMSOrderNew. Extending IFIXExecutionReport means a change to that interface's members also
 * changes what EMSOrderNew must implement.
 */
@AdmGenerated(date = "12/13/16 1:36 AM", admVersion = "nvx-core-all v3.4 (build 373)", buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)", compatLevel = "3.4.0")
public interface IEMSOrderNew extends IRogNode, IRogMessage, IRogCopyableNode<IEMSOrderNew>, IFIXExecutionReport {
    /**
     * Each field below keeps the same four-method group (set, get, clear, has). A new field should
     * follow that shape, so that it matches every existing field in the contract.
     */
    public void setMsgType(MsgType msgType);
    public MsgType getMsgType();
    public void clearMsgType();
    public boolean hasMsgType();
    /**
     * sendingTime can be reached two ways: as a java.util.Date through setSendingTime and
     * getSendingTime, or as a primitive long through the AsTimestamp pair. The long getter cannot
     * return null, so it has no null to signal absence the way the Date getter can.
     */
    public void setSendingTime(Date sendingTime);
    public Date getSendingTime();
    @JsonIgnore public void setSendingTimeAsTimestamp(long timestamp);
    @JsonIgnore public long getSendingTimeAsTimestamp();
    public void clearSendingTime();
    public boolean hasSendingTime();
    public void setLastLiquidityInd(LastLiquidityInd lastLiquidityInd);
    public LastLiquidityInd getLastLiquidityInd();
    public void clearLastLiquidityInd();
    public boolean hasLastLiquidityInd();
    public void setSide(Side side);
    public Side getSide();
    public void clearSide();
    public boolean hasSide();
    public void setOrdStatus(OrdStatus ordStatus);
    public OrdStatus getOrdStatus();
    public void clearOrdStatus();
    public boolean hasOrdStatus();
    /**
     * transactTime uses the same Date plus long timestamp pattern as sendingTime, with the long
     * pair excluded from Jackson for the same reason.
     */
    public void setTransactTime(Date transactTime);
    public Date getTransactTime();
    @JsonIgnore public void setTransactTimeAsTimestamp(long timestamp);
    @JsonIgnore public long getTransactTimeAsTimestamp();
    public void clearTransactTime();
    public boolean hasTransactTime();
    public void setLastCapacity(LastCapacity lastCapacity);
    public LastCapacity getLastCapacity();
    public void clearLastCapacity();
    public boolean hasLastCapacity();
    /**
     * getLeavesQty returns a primitive double and so cannot report absence with null. Callers that
     * must tell an unset value from 0.0 have only hasLeavesQty in this interface to ask. The same
     * holds for cumQty, avgPx, lastQty, lastPx, lastMkt, tradeTime and price.
     */
    public void setLeavesQty(double leavesQty);
    public double getLeavesQty();
    public void clearLeavesQty();
    public boolean hasLeavesQty();
    public void setCumQty(double cumQty);
    public double getCumQty();
    public void clearCumQty();
    public boolean hasCumQty();
    public void setAvgPx(double avgPx);
    public double getAvgPx();
    public void clearAvgPx();
    public boolean hasAvgPx();
    public void setLastQty(double lastQty);
    public double getLastQty();
    public void clearLastQty();
    public boolean hasLastQty();
    public void setLastPx(double lastPx);
    public double getLastPx();
    public void clearLastPx();
    public boolean hasLastPx();
    /**
     * lastMkt is typed as double, so it uses the numeric accessor group and has none of the
     * XString methods that the String fields carry.
     */
    public void setLastMkt(double lastMkt);
    public double getLastMkt();
    public void clearLastMkt();
    public boolean hasLastMkt();
    /**
     * tradeDate is a Date with long timestamp accessors, like sendingTime and transactTime. Only
     * these three Date fields have the AsTimestamp pair.
     */
    public void setTradeDate(Date tradeDate);
    public Date getTradeDate();
    @JsonIgnore public void setTradeDateAsTimestamp(long timestamp);
    @JsonIgnore public long getTradeDateAsTimestamp();
    public void clearTradeDate();
    public boolean hasTradeDate();
    /**
     * tradeTime is a double with no timestamp accessors, unlike tradeDate. Code that moves between
     * the two must convert by its own rules, because this interface offers no bridge.
     */
    public void setTradeTime(double tradeTime);
    public double getTradeTime();
    public void clearTradeTime();
    public boolean hasTradeTime();
    public void setExecRestatementReason(ExecRestatementReason execRestatementReason);
    public ExecRestatementReason getExecRestatementReason();
    public void clearExecRestatementReason();
    public boolean hasExecRestatementReason();
    public void setPrice(double price);
    public double getPrice();
    public void clearPrice();
    public boolean hasPrice();
    public void setExecType(ExecType execType);
    public ExecType getExecType();
    public void clearExecType();
    public boolean hasExecType();
    public void setOrdRejReason(OrdRejReason ordRejReason);
    public OrdRejReason getOrdRejReason();
    public void clearOrdRejReason();
    public boolean hasOrdRejReason();
    /**
     * String fields add XString forms to the plain String set and get. lendSenderCompID takes an
     * XString. setSenderCompIDFrom accepts either a long handle or an XString. getSenderCompIDTo
     * either builds a value through a caller-chosen XString.Factory, returning its type T, or
     * writes into a caller-supplied target. getSenderCompIDUnsafe returns an XString directly.
     */
    public void setSenderCompID(String senderCompID);
    public String getSenderCompID();
    @JsonIgnore public void lendSenderCompID(XString value);
    @JsonIgnore public void setSenderCompIDFrom(long handle);
    @JsonIgnore public <T extends XString> T getSenderCompIDTo(XString.Factory<T> factory);
    @JsonIgnore public void setSenderCompIDFrom(XString value);
    @JsonIgnore public void getSenderCompIDTo(XString target);
    @JsonIgnore public XString getSenderCompIDUnsafe();
    public void clearSenderCompID();
    public boolean hasSenderCompID();
    public void setSenderSubID(String senderSubID);
    public String getSenderSubID();
    @JsonIgnore public void lendSenderSubID(XString value);
    @JsonIgnore public void setSenderSubIDFrom(long handle);
    @JsonIgnore public <T extends XString> T getSenderSubIDTo(XString.Factory<T> factory);
    @JsonIgnore public void setSenderSubIDFrom(XString value);
    @JsonIgnore public void getSenderSubIDTo(XString target);
    @JsonIgnore public XString getSenderSubIDUnsafe();
    public void clearSenderSubID();
    public boolean hasSenderSubID();
    /**
     * The accessors for this field spell it "TargetCompId" with lower-case "d", unlike
     * SenderCompID. Callers must use that exact spelling, and Jackson derives the JSON property
     * name targetCompId from it.
     */
    public void setTargetCompId(String targetCompId);
    public String getTargetCompId();
    @JsonIgnore public void lendTargetCompId(XString value);
    @JsonIgnore public void setTargetCompIdFrom(long handle);
    @JsonIgnore public <T extends XString> T getTargetCompIdTo(XString.Factory<T> factory);
    @JsonIgnore public void setTargetCompIdFrom(XString value);
    @JsonIgnore public void getTargetCompIdTo(XString target);
    @JsonIgnore public XString getTargetCompIdUnsafe();
    public void clearTargetCompId();
    public boolean hasTargetCompId();
    public void setTargetSubID(String targetSubID);
    public String getTargetSubID();
    @JsonIgnore public void lendTargetSubID(XString value);
    @JsonIgnore public void setTargetSubIDFrom(long handle);
    @JsonIgnore public <T extends XString> T getTargetSubIDTo(XString.Factory<T> factory);
    @JsonIgnore public void setTargetSubIDFrom(XString value);
    @JsonIgnore public void getTargetSubIDTo(XString target);
    @JsonIgnore public XString getTargetSubIDUnsafe();
    public void clearTargetSubID();
    public boolean hasTargetSubID();
    public void setClOrdID(String clOrdID);
    public String getClOrdID();
    @JsonIgnore public void lendClOrdID(XString value);
    @JsonIgnore public void setClOrdIDFrom(long handle);
    @JsonIgnore public <T extends XString> T getClOrdIDTo(XString.Factory<T> factory);
    @JsonIgnore public void setClOrdIDFrom(XString value);
    @JsonIgnore public void getClOrdIDTo(XString target);
    @JsonIgnore public XString getClOrdIDUnsafe();
    public void clearClOrdID();
    public boolean hasClOrdID();
    public void setOrderID(String orderID);
    public String getOrderID();
    @JsonIgnore public void lendOrderID(XString value);
    @JsonIgnore public void setOrderIDFrom(long handle);
    @JsonIgnore public <T extends XString> T getOrderIDTo(XString.Factory<T> factory);
    @JsonIgnore public void setOrderIDFrom(XString value);
    @JsonIgnore public void getOrderIDTo(XString target);
    @JsonIgnore public XString getOrderIDUnsafe();
    public void clearOrderID();
    public boolean hasOrderID();
    public void setOrigClOrdID(String origClOrdID);
    public String getOrigClOrdID();
    @JsonIgnore public void lendOrigClOrdID(XString value);
    @JsonIgnore public void setOrigClOrdIDFrom(long handle);
    @JsonIgnore public <T extends XString> T getOrigClOrdIDTo(XString.Factory<T> factory);
    @JsonIgnore public void setOrigClOrdIDFrom(XString value);
    @JsonIgnore public void getOrigClOrdIDTo(XString target);
    @JsonIgnore public XString getOrigClOrdIDUnsafe();
    public void clearOrigClOrdID();
    public boolean hasOrigClOrdID();
    public void setNativeLiquidityInd(String nativeLiquidityInd);
    public String getNativeLiquidityInd();
    @JsonIgnore public void lendNativeLiquidityInd(XString value);
    @JsonIgnore public void setNativeLiquidityIndFrom(long handle);
    @JsonIgnore public <T extends XString> T getNativeLiquidityIndTo(XString.Factory<T> factory);
    @JsonIgnore public void setNativeLiquidityIndFrom(XString value);
    @JsonIgnore public void getNativeLiquidityIndTo(XString target);
    @JsonIgnore public XString getNativeLiquidityIndUnsafe();
    public void clearNativeLiquidityInd();
    public boolean hasNativeLiquidityInd();
    /**
     * text uses the same String plus XString accessor group as the identifier fields above. A
     * caller that fills it from an XString through setTextFrom or lendText avoids first building a
     * java.lang.String.
     */
    public void setText(String text);
    public String getText();
    @JsonIgnore public void lendText(XString value);
    @JsonIgnore public void setTextFrom(long handle);
    @JsonIgnore public <T extends XString> T getTextTo(XString.Factory<T> factory);
    @JsonIgnore public void setTextFrom(XString value);
    @JsonIgnore public void getTextTo(XString target);
    @JsonIgnore public XString getTextUnsafe();
    public void clearText();
    public boolean hasText();
    public void setExecutingTrader(String executingTrader);
    public String getExecutingTrader();
    @JsonIgnore public void lendExecutingTrader(XString value);
    @JsonIgnore public void setExecutingTraderFrom(long handle);
    @JsonIgnore public <T extends XString> T getExecutingTraderTo(XString.Factory<T> factory);
    @JsonIgnore public void setExecutingTraderFrom(XString value);
    @JsonIgnore public void getExecutingTraderTo(XString target);
    @JsonIgnore public XString getExecutingTraderUnsafe();
    public void clearExecutingTrader();
    public boolean hasExecutingTrader();
    public void setContraBroker(String contraBroker);
    public String getContraBroker();
    @JsonIgnore public void lendContraBroker(XString value);
    @JsonIgnore public void setContraBrokerFrom(long handle);
    @JsonIgnore public <T extends XString> T getContraBrokerTo(XString.Factory<T> factory);
    @JsonIgnore public void setContraBrokerFrom(XString value);
    @JsonIgnore public void getContraBrokerTo(XString target);
    @JsonIgnore public XString getContraBrokerUnsafe();
    public void clearContraBroker();
    public boolean hasContraBroker();
    public void setCrossID(String crossID);
    public String getCrossID();
    @JsonIgnore public void lendCrossID(XString value);
    @JsonIgnore public void setCrossIDFrom(long handle);
    @JsonIgnore public <T extends XString> T getCrossIDTo(XString.Factory<T> factory);
    @JsonIgnore public void setCrossIDFrom(XString value);
    @JsonIgnore public void getCrossIDTo(XString target);
    @JsonIgnore public XString getCrossIDUnsafe();
    public void clearCrossID();
    public boolean hasCrossID();
    public void setSymbol(String symbol);
    public String getSymbol();
    @JsonIgnore public void lendSymbol(XString value);
    @JsonIgnore public void setSymbolFrom(long handle);
    @JsonIgnore public <T extends XString> T getSymbolTo(XString.Factory<T> factory);
    @JsonIgnore public void setSymbolFrom(XString value);
    @JsonIgnore public void getSymbolTo(XString target);
    @JsonIgnore public XString getSymbolUnsafe();
    public void clearSymbol();
    public boolean hasSymbol();
    public void setClientAcronym(String clientAcronym);
    public String getClientAcronym();
    @JsonIgnore public void lendClientAcronym(XString value);
    @JsonIgnore public void setClientAcronymFrom(long handle);
    @JsonIgnore public <T extends XString> T getClientAcronymTo(XString.Factory<T> factory);
    @JsonIgnore public void setClientAcronymFrom(XString value);
    @JsonIgnore public void getClientAcronymTo(XString target);
    @JsonIgnore public XString getClientAcronymUnsafe();
    public void clearClientAcronym();
    public boolean hasClientAcronym();
    public void setComplianceID(String complianceID);
    public String getComplianceID();
    @JsonIgnore public void lendComplianceID(XString value);
    @JsonIgnore public void setComplianceIDFrom(long handle);
    @JsonIgnore public <T extends XString> T getComplianceIDTo(XString.Factory<T> factory);
    @JsonIgnore public void setComplianceIDFrom(XString value);
    @JsonIgnore public void getComplianceIDTo(XString target);
    @JsonIgnore public XString getComplianceIDUnsafe();
    public void clearComplianceID();
    public boolean hasComplianceID();
    public void setExecID(String execID);
    public String getExecID();
    @JsonIgnore public void lendExecID(XString value);
    @JsonIgnore public void setExecIDFrom(long handle);
    @JsonIgnore public <T extends XString> T getExecIDTo(XString.Factory<T> factory);
    @JsonIgnore public void setExecIDFrom(XString value);
    @JsonIgnore public void getExecIDTo(XString target);
    @JsonIgnore public XString getExecIDUnsafe();
    public void clearExecID();
    public boolean hasExecID();
    public void setExecRefID(String execRefID);
    public String getExecRefID();
    @JsonIgnore public void lendExecRefID(XString value);
    @JsonIgnore public void setExecRefIDFrom(long handle);
    @JsonIgnore public <T extends XString> T getExecRefIDTo(XString.Factory<T> factory);
    @JsonIgnore public void setExecRefIDFrom(XString value);
    @JsonIgnore public void getExecRefIDTo(XString target);
    @JsonIgnore public XString getExecRefIDUnsafe();
    public void clearExecRefID();
    public boolean hasExecRefID();
    /**
     * bloombergSymbol is a String field separate from symbol, with its own full accessor group.
     * Setting one does not touch the other through anything declared here.
     */
    public void setBloombergSymbol(String bloombergSymbol);
    public String getBloombergSymbol();
    @JsonIgnore public void lendBloombergSymbol(XString value);
    @JsonIgnore public void setBloombergSymbolFrom(long handle);
    @JsonIgnore public <T extends XString> T getBloombergSymbolTo(XString.Factory<T> factory);
    @JsonIgnore public void setBloombergSymbolFrom(XString value);
    @JsonIgnore public void getBloombergSymbolTo(XString target);
    @JsonIgnore public XString getBloombergSymbolUnsafe();
    public void clearBloombergSymbol();
    public boolean hasBloombergSymbol();
    /**
     * The return type is the concrete EMSOrderNew class rather than this interface. A caller
     * holding an IEMSOrderNew therefore gets the concrete type back from copy() without a cast.
     */
    public EMSOrderNew copy();
}
