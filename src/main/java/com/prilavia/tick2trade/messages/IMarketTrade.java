/*
 * Declares the accessor contract for a trade message built from execution-report style fields, and
 * adds no behaviour of its own. Each field gets a setter, a getter, a no-argument clear and a
 * boolean has. The three Date fields also get a long-valued pair, and each of the eighteen String
 * fields also gets six XString-based accessors. Every one of those extra accessors is marked
 * @JsonIgnore, so Jackson binds only the plain String, Date, double and typed-value properties.
 * The interface combines four parent contracts, and its copy() returns the concrete MarketTrade.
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
 * Any implementation must satisfy the four parent contracts together with every accessor declared
 * here. The type argument IMarketTrade ties the IRogCopyableNode contract to this interface.
 */
@AdmGenerated( admVersion="nvx-core-all v3.4 (build 373)", compatLevel = "3.4.0", buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)", date = "12/13/16 1:36 AM")
public interface IMarketTrade
    extends
        IRogNode,
        IRogMessage,
        IRogCopyableNode<IMarketTrade>,
        IFIXExecutionReport {

    /**
     * Every field below repeats the shape seen here: set, get, clear and has. Clearing is its own
     * call and not a value passed to the setter, so code that treats a field as optional should
     * ask has rather than infer presence from what get returns.
     */
    void setMsgType(MsgType msgType);

    MsgType getMsgType();

    void clearMsgType();

    boolean hasMsgType();

    /**
     * Only the three Date-typed fields (sending time, transact time and trade date) get a second
     * pair of accessors that takes and returns a long. This lets a caller read or write the value
     * without passing a Date object.
     */
    void setSendingTime(Date sendingTime);

    Date getSendingTime();

    @JsonIgnore
    void setSendingTimeAsTimestamp(long value);

    @JsonIgnore
    long getSendingTimeAsTimestamp();

    void clearSendingTime();

    boolean hasSendingTime();

    void setLastLiquidityInd(LastLiquidityInd lastLiquidityInd);

    LastLiquidityInd getLastLiquidityInd();

    void clearLastLiquidityInd();

    boolean hasLastLiquidityInd();

    void setSide(Side side);

    Side getSide();

    void clearSide();

    boolean hasSide();

    void setOrdStatus(OrdStatus ordStatus);

    OrdStatus getOrdStatus();

    void clearOrdStatus();

    boolean hasOrdStatus();

    void setTransactTime(Date transactTime);

    Date getTransactTime();

    @JsonIgnore
    void setTransactTimeAsTimestamp(long value);

    @JsonIgnore
    long getTransactTimeAsTimestamp();

    void clearTransactTime();

    boolean hasTransactTime();

    void setLastCapacity(LastCapacity lastCapacity);

    LastCapacity getLastCapacity();

    void clearLastCapacity();

    boolean hasLastCapacity();

    /**
     * From here the quantities and prices are primitive doubles, so a getter cannot return null to
     * signal that nothing was set. For these fields, hasLeavesQty and its siblings are the only
     * presence signal the interface offers.
     */
    void setLeavesQty(double leavesQty);

    double getLeavesQty();

    /**
     * clearLeavesQty takes no argument, so removing a value does not depend on any sentinel such
     * as 0.0 being passed to setLeavesQty.
     */
    void clearLeavesQty();

    boolean hasLeavesQty();

    void setCumQty(double cumQty);

    double getCumQty();

    void clearCumQty();

    boolean hasCumQty();

    void setAvgPx(double avgPx);

    double getAvgPx();

    void clearAvgPx();

    boolean hasAvgPx();

    void setLastQty(double lastQty);

    double getLastQty();

    void clearLastQty();

    boolean hasLastQty();

    void setLastPx(double lastPx);

    double getLastPx();

    void clearLastPx();

    boolean hasLastPx();

    void setLastMkt(double lastMkt);

    double getLastMkt();

    void clearLastMkt();

    boolean hasLastMkt();

    /**
     * tradeDate is a Date with a long view, while tradeTime below is a plain double with no
     * timestamp accessors. The two use different types, so code that combines them has to convert
     * between the representations itself.
     */
    void setTradeDate(Date tradeDate);

    Date getTradeDate();

    @JsonIgnore
    void setTradeDateAsTimestamp(long value);

    @JsonIgnore
    long getTradeDateAsTimestamp();

    void clearTradeDate();

    boolean hasTradeDate();

    void setTradeTime(double tradeTime);

    double getTradeTime();

    void clearTradeTime();

    boolean hasTradeTime();

    void setExecRestatementReason(ExecRestatementReason execRestatementReason);

    ExecRestatementReason getExecRestatementReason();

    void clearExecRestatementReason();

    boolean hasExecRestatementReason();

    void setPrice(double price);

    double getPrice();

    void clearPrice();

    boolean hasPrice();

    void setExecType(ExecType execType);

    ExecType getExecType();

    void clearExecType();

    boolean hasExecType();

    void setOrdRejReason(OrdRejReason ordRejReason);

    OrdRejReason getOrdRejReason();

    void clearOrdRejReason();

    boolean hasOrdRejReason();

    void setSenderCompID(String senderCompID);

    String  getSenderCompID();

    /**
     * Two members here accept an XString: lendSenderCompID and setSenderCompIDFrom(XString). Their
     * signatures differ only in name, so the distinction between them lies wholly in how an
     * implementation treats the argument.
     */
    @JsonIgnore
    void lendSenderCompID(XString value);

    /**
     * This long overload shares the name setSenderCompIDFrom with the XString one. Java chooses
     * between them by the static argument type, so an int argument widens to this overload and an
     * XString argument selects the other.
     */
    @JsonIgnore
    void setSenderCompIDFrom(long value);

    /**
     * T is inferred from the factory argument, and the method returns that same T. The caller
     * therefore chooses the XString subtype it gets back and needs no cast at the call site.
     */
    @JsonIgnore
    <T extends XString> T getSenderCompIDTo(XString.Factory<T> factory);

    @JsonIgnore
    void setSenderCompIDFrom(XString value);

    /**
     * This overload returns void, so whatever it produces can reach the caller only through the
     * destination object the caller passes in.
     */
    @JsonIgnore
    void getSenderCompIDTo(XString destination);

    @JsonIgnore
    XString getSenderCompIDUnsafe();

    void clearSenderCompID();

    boolean hasSenderCompID();

    void setSenderSubID(String senderSubID);

    String  getSenderSubID();

    @JsonIgnore
    void lendSenderSubID(XString value);

    @JsonIgnore
    void setSenderSubIDFrom(long value);

    @JsonIgnore
    <T extends XString> T getSenderSubIDTo(XString.Factory<T> factory);

    @JsonIgnore
    void setSenderSubIDFrom(XString value);

    @JsonIgnore
    void getSenderSubIDTo(XString destination);

    @JsonIgnore
    XString getSenderSubIDUnsafe();

    void clearSenderSubID();

    boolean hasSenderSubID();

    /**
     * Jackson derives JSON property names from accessor names, so this group serializes under
     * targetCompId, cased differently from senderCompID above. Renaming the methods would change
     * the JSON key.
     */
    void setTargetCompId(String targetCompId);

    String  getTargetCompId();

    @JsonIgnore
    void lendTargetCompId(XString value);

    @JsonIgnore
    void setTargetCompIdFrom(long value);

    @JsonIgnore
    <T extends XString> T getTargetCompIdTo(XString.Factory<T> factory);

    @JsonIgnore
    void setTargetCompIdFrom(XString value);

    @JsonIgnore
    void getTargetCompIdTo(XString destination);

    @JsonIgnore
    XString getTargetCompIdUnsafe();

    void clearTargetCompId();

    boolean hasTargetCompId();

    void setTargetSubID(String targetSubID);

    String  getTargetSubID();

    @JsonIgnore
    void lendTargetSubID(XString value);

    @JsonIgnore
    void setTargetSubIDFrom(long value);

    @JsonIgnore
    <T extends XString> T getTargetSubIDTo(XString.Factory<T> factory);

    @JsonIgnore
    void setTargetSubIDFrom(XString value);

    @JsonIgnore
    void getTargetSubIDTo(XString destination);

    @JsonIgnore
    XString getTargetSubIDUnsafe();

    void clearTargetSubID();

    boolean hasTargetSubID();

    void setClOrdID(String clOrdID);

    String  getClOrdID();

    @JsonIgnore
    void lendClOrdID(XString value);

    @JsonIgnore
    void setClOrdIDFrom(long value);

    @JsonIgnore
    <T extends XString> T getClOrdIDTo(XString.Factory<T> factory);

    @JsonIgnore
    void setClOrdIDFrom(XString value);

    @JsonIgnore
    void getClOrdIDTo(XString destination);

    @JsonIgnore
    XString getClOrdIDUnsafe();

    void clearClOrdID();

    boolean hasClOrdID();

    void setOrderID(String orderID);

    String  getOrderID();

    @JsonIgnore
    void lendOrderID(XString value);

    @JsonIgnore
    void setOrderIDFrom(long value);

    @JsonIgnore
    <T extends XString> T getOrderIDTo(XString.Factory<T> factory);

    @JsonIgnore
    void setOrderIDFrom(XString value);

    @JsonIgnore
    void getOrderIDTo(XString destination);

    @JsonIgnore
    XString getOrderIDUnsafe();

    void clearOrderID();

    boolean hasOrderID();

    void setOrigClOrdID(String origClOrdID);

    String  getOrigClOrdID();

    @JsonIgnore
    void lendOrigClOrdID(XString value);

    @JsonIgnore
    void setOrigClOrdIDFrom(long value);

    @JsonIgnore
    <T extends XString> T getOrigClOrdIDTo(XString.Factory<T> factory);

    @JsonIgnore
    void setOrigClOrdIDFrom(XString value);

    @JsonIgnore
    void getOrigClOrdIDTo(XString destination);

    @JsonIgnore
    XString getOrigClOrdIDUnsafe();

    void clearOrigClOrdID();

    boolean hasOrigClOrdID();

    void setNativeLiquidityInd(String nativeLiquidityInd);

    String  getNativeLiquidityInd();

    @JsonIgnore
    void lendNativeLiquidityInd(XString value);

    @JsonIgnore
    void setNativeLiquidityIndFrom(long value);

    @JsonIgnore
    <T extends XString> T getNativeLiquidityIndTo(XString.Factory<T> factory);

    @JsonIgnore
    void setNativeLiquidityIndFrom(XString value);

    @JsonIgnore
    void getNativeLiquidityIndTo(XString destination);

    @JsonIgnore
    XString getNativeLiquidityIndUnsafe();

    void clearNativeLiquidityInd();

    boolean hasNativeLiquidityInd();

    void setText(String text);

    String  getText();

    @JsonIgnore
    void lendText(XString value);

    @JsonIgnore
    void setTextFrom(long value);

    @JsonIgnore
    <T extends XString> T getTextTo(XString.Factory<T> factory);

    @JsonIgnore
    void setTextFrom(XString value);

    @JsonIgnore
    void getTextTo(XString destination);

    @JsonIgnore
    XString getTextUnsafe();

    void clearText();

    boolean hasText();

    void setExecutingTrader(String executingTrader);

    String  getExecutingTrader();

    @JsonIgnore
    void lendExecutingTrader(XString value);

    @JsonIgnore
    void setExecutingTraderFrom(long value);

    @JsonIgnore
    <T extends XString> T getExecutingTraderTo(XString.Factory<T> factory);

    @JsonIgnore
    void setExecutingTraderFrom(XString value);

    @JsonIgnore
    void getExecutingTraderTo(XString destination);

    @JsonIgnore
    XString getExecutingTraderUnsafe();

    void clearExecutingTrader();

    boolean hasExecutingTrader();

    void setContraBroker(String contraBroker);

    String  getContraBroker();

    @JsonIgnore
    void lendContraBroker(XString value);

    @JsonIgnore
    void setContraBrokerFrom(long value);

    @JsonIgnore
    <T extends XString> T getContraBrokerTo(XString.Factory<T> factory);

    @JsonIgnore
    void setContraBrokerFrom(XString value);

    @JsonIgnore
    void getContraBrokerTo(XString destination);

    @JsonIgnore
    XString getContraBrokerUnsafe();

    void clearContraBroker();

    boolean hasContraBroker();

    void setCrossID(String crossID);

    String  getCrossID();

    @JsonIgnore
    void lendCrossID(XString value);

    @JsonIgnore
    void setCrossIDFrom(long value);

    @JsonIgnore
    <T extends XString> T getCrossIDTo(XString.Factory<T> factory);

    @JsonIgnore
    void setCrossIDFrom(XString value);

    @JsonIgnore
    void getCrossIDTo(XString destination);

    @JsonIgnore
    XString getCrossIDUnsafe();

    void clearCrossID();

    boolean hasCrossID();

    /**
     * setSymbol and setClientAcronym match in name and signature the pair declared in
     * IOrderRoutingFields, so a single method in a class implementing both interfaces satisfies
     * each of them.
     */
    void setSymbol(String symbol);

    String  getSymbol();

    @JsonIgnore
    void lendSymbol(XString value);

    @JsonIgnore
    void setSymbolFrom(long value);

    @JsonIgnore
    <T extends XString> T getSymbolTo(XString.Factory<T> factory);

    @JsonIgnore
    void setSymbolFrom(XString value);

    @JsonIgnore
    void getSymbolTo(XString destination);

    @JsonIgnore
    XString getSymbolUnsafe();

    void clearSymbol();

    boolean hasSymbol();

    void setClientAcronym(String clientAcronym);

    String  getClientAcronym();

    @JsonIgnore
    void lendClientAcronym(XString value);

    @JsonIgnore
    void setClientAcronymFrom(long value);

    @JsonIgnore
    <T extends XString> T getClientAcronymTo(XString.Factory<T> factory);

    @JsonIgnore
    void setClientAcronymFrom(XString value);

    @JsonIgnore
    void getClientAcronymTo(XString destination);

    @JsonIgnore
    XString getClientAcronymUnsafe();

    void clearClientAcronym();

    boolean hasClientAcronym();

    void setComplianceID(String complianceID);

    String  getComplianceID();

    @JsonIgnore
    void lendComplianceID(XString value);

    @JsonIgnore
    void setComplianceIDFrom(long value);

    @JsonIgnore
    <T extends XString> T getComplianceIDTo(XString.Factory<T> factory);

    @JsonIgnore
    void setComplianceIDFrom(XString value);

    @JsonIgnore
    void getComplianceIDTo(XString destination);

    @JsonIgnore
    XString getComplianceIDUnsafe();

    void clearComplianceID();

    boolean hasComplianceID();

    void setExecID(String execID);

    String  getExecID();

    @JsonIgnore
    void lendExecID(XString value);

    @JsonIgnore
    void setExecIDFrom(long value);

    @JsonIgnore
    <T extends XString> T getExecIDTo(XString.Factory<T> factory);

    @JsonIgnore
    void setExecIDFrom(XString value);

    @JsonIgnore
    void getExecIDTo(XString destination);

    @JsonIgnore
    XString getExecIDUnsafe();

    void clearExecID();

    boolean hasExecID();

    void setExecRefID(String execRefID);

    String  getExecRefID();

    @JsonIgnore
    void lendExecRefID(XString value);

    @JsonIgnore
    void setExecRefIDFrom(long value);

    @JsonIgnore
    <T extends XString> T getExecRefIDTo(XString.Factory<T> factory);

    @JsonIgnore
    void setExecRefIDFrom(XString value);

    @JsonIgnore
    void getExecRefIDTo(XString destination);

    @JsonIgnore
    XString getExecRefIDUnsafe();

    void clearExecRefID();

    boolean hasExecRefID();

    void setBloombergSymbol(String bloombergSymbol);

    String  getBloombergSymbol();

    @JsonIgnore
    void lendBloombergSymbol(XString value);

    @JsonIgnore
    void setBloombergSymbolFrom(long value);

    @JsonIgnore
    <T extends XString> T getBloombergSymbolTo(XString.Factory<T> factory);

    @JsonIgnore
    void setBloombergSymbolFrom(XString value);

    @JsonIgnore
    void getBloombergSymbolTo(XString destination);

    @JsonIgnore
    XString getBloombergSymbolUnsafe();

    void clearBloombergSymbol();

    boolean hasBloombergSymbol();

    /**
     * copy() is declared to return the concrete MarketTrade rather than IMarketTrade, so a caller
     * holding only this interface gets the implementation class back without a cast.
     */
    MarketTrade copy();
}
