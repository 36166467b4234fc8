/*
 * Defines the contract for an execution report message: typed accessors for enum, double, date and
 * text fields, merged from four parent contracts plus fields of its own. Every field is reached
 * through the same call shape. hasX tells whether a field is set and clearX unsets it, so an
 * implementation tracks presence apart from the value. Text fields add a second path through the
 * XString type next to plain String, and date fields add a long form next to java.util.Date. Every
 * accessor for those alternate forms carries @JsonIgnore, which keeps Jackson on the String, Date,
 * enum and double forms.
 */
package com.prilavia.tick2trade.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(admVersion="nvx-core-all v3.4 (build 373)", date="12/13/16 1:36 AM", compatLevel="3.4.0", buildInfo="nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
public interface IFIXExecutionReport extends IRogValidatable, IFIXExecutionStatus, IOrderRoutingFields, IFIXMessageHeader {
  /**
   * Enum fields use four calls: setX stores a value, getX reads it, clearX unsets it and hasX
   * reports whether it is set. hasX, not a null check, is the presence test this contract offers.
   */
  void setExecRestatementReason(ExecRestatementReason value);
  ExecRestatementReason getExecRestatementReason();
  void clearExecRestatementReason();
  boolean hasExecRestatementReason();
  /**
   * Price is a primitive double, so getPrice has no null to signal a missing value. hasPrice is
   * the only call here that tells an unset price from one set to 0.0.
   */
  void setPrice(double value);
  double getPrice();
  void clearPrice();
  boolean hasPrice();
  void setExecType(ExecType value);
  ExecType getExecType();
  void clearExecType();
  boolean hasExecType();
  void setOrdRejReason(OrdRejReason value);
  OrdRejReason getOrdRejReason();
  void clearOrdRejReason();
  boolean hasOrdRejReason();
  @Override
  void setSenderCompID(String value);
  @Override
  String getSenderCompID();
  /**
   * Takes an XString rather than a String, so a caller can supply the value without first building
   * a java.lang.String.
   */
  @JsonIgnore @Override
  void lendSenderCompID(com.prilavia.lang.XString value);
  /**
   * Overloads setSenderCompIDFrom with the XString version below, and Java picks between them by
   * argument type. A long or int argument selects this handle form, while an XString or null
   * selects the other.
   */
  @JsonIgnore @Override
  void setSenderCompIDFrom(long handle);
  /**
   * Returns whatever XString subtype the caller's factory builds, so the caller gets a typed
   * result with no cast. The bound on T means the factory must produce an XString.
   */
  @JsonIgnore @Override
  <T extends com.prilavia.lang.XString> T getSenderCompIDTo(com.prilavia.lang.XString.Factory<T> factory);
  @JsonIgnore @Override
  void setSenderCompIDFrom(com.prilavia.lang.XString value);
  /**
   * Writes into a receiver the caller already holds and returns nothing, so the caller chooses the
   * target object and can pass the same one on later calls.
   */
  @JsonIgnore @Override
  void getSenderCompIDTo(com.prilavia.lang.XString receiver);
  /**
   * Unlike both getSenderCompIDTo forms, this takes neither a factory nor a receiver and returns
   * an XString directly.
   */
  @JsonIgnore @Override
  com.prilavia.lang.XString getSenderCompIDUnsafe();
  @Override
  void clearSenderCompID();
  @Override
  boolean hasSenderCompID();
  /**
   * SenderSubID repeats the SenderCompID family call for call, so implementations usually mirror
   * it line for line.
   */
  @Override
  void setSenderSubID(String value);
  @Override
  String getSenderSubID();
  @JsonIgnore @Override
  void lendSenderSubID(com.prilavia.lang.XString value);
  @JsonIgnore @Override
  void setSenderSubIDFrom(long handle);
  @JsonIgnore @Override
  <T extends com.prilavia.lang.XString> T getSenderSubIDTo(com.prilavia.lang.XString.Factory<T> factory);
  @JsonIgnore @Override
  void setSenderSubIDFrom(com.prilavia.lang.XString value);
  @JsonIgnore @Override
  void getSenderSubIDTo(com.prilavia.lang.XString receiver);
  @JsonIgnore @Override
  com.prilavia.lang.XString getSenderSubIDUnsafe();
  @Override
  void clearSenderSubID();
  @Override
  boolean hasSenderSubID();
  @Override
  void setTargetCompId(String value);
  @Override
  String getTargetCompId();
  @JsonIgnore @Override
  void lendTargetCompId(com.prilavia.lang.XString value);
  @JsonIgnore @Override
  void setTargetCompIdFrom(long handle);
  @JsonIgnore @Override
  <T extends com.prilavia.lang.XString> T getTargetCompIdTo(com.prilavia.lang.XString.Factory<T> factory);
  @JsonIgnore @Override
  void setTargetCompIdFrom(com.prilavia.lang.XString value);
  @JsonIgnore @Override
  void getTargetCompIdTo(com.prilavia.lang.XString receiver);
  @JsonIgnore @Override
  com.prilavia.lang.XString getTargetCompIdUnsafe();
  @Override
  void clearTargetCompId();
  @Override
  boolean hasTargetCompId();
  @Override
  void setTargetSubID(String value);
  @Override
  String getTargetSubID();
  @JsonIgnore @Override
  void lendTargetSubID(com.prilavia.lang.XString value);
  @JsonIgnore @Override
  void setTargetSubIDFrom(long handle);
  @JsonIgnore @Override
  <T extends com.prilavia.lang.XString> T getTargetSubIDTo(com.prilavia.lang.XString.Factory<T> factory);
  @JsonIgnore @Override
  void setTargetSubIDFrom(com.prilavia.lang.XString value);
  @JsonIgnore @Override
  void getTargetSubIDTo(com.prilavia.lang.XString receiver);
  @JsonIgnore @Override
  com.prilavia.lang.XString getTargetSubIDUnsafe();
  @Override
  void clearTargetSubID();
  @Override
  boolean hasTargetSubID();
  /**
   * ClOrdID and the seven text fields after it, through CrossID, are also declared in
   * IFIXExecutionStatus. One implementation of each method therefore satisfies both interfaces.
   */
  @Override
  void setClOrdID(String value);
  @Override
  String getClOrdID();
  @JsonIgnore @Override
  void lendClOrdID(com.prilavia.lang.XString value);
  @JsonIgnore @Override
  void setClOrdIDFrom(long handle);
  @JsonIgnore @Override
  <T extends com.prilavia.lang.XString> T getClOrdIDTo(com.prilavia.lang.XString.Factory<T> factory);
  @JsonIgnore @Override
  void setClOrdIDFrom(com.prilavia.lang.XString value);
  @JsonIgnore @Override
  void getClOrdIDTo(com.prilavia.lang.XString receiver);
  @JsonIgnore @Override
  com.prilavia.lang.XString getClOrdIDUnsafe();
  @Override
  void clearClOrdID();
  @Override
  boolean hasClOrdID();
  @Override
  void setOrderID(String value);
  @Override
  String getOrderID();
  @JsonIgnore @Override
  void lendOrderID(com.prilavia.lang.XString value);
  @JsonIgnore @Override
  void setOrderIDFrom(long handle);
  @JsonIgnore @Override
  <T extends com.prilavia.lang.XString> T getOrderIDTo(com.prilavia.lang.XString.Factory<T> factory);
  @JsonIgnore @Override
  void setOrderIDFrom(com.prilavia.lang.XString value);
  @JsonIgnore @Override
  void getOrderIDTo(com.prilavia.lang.XString receiver);
  @JsonIgnore @Override
  com.prilavia.lang.XString getOrderIDUnsafe();
  @Override
  void clearOrderID();
  @Override
  boolean hasOrderID();
  @Override
  void setOrigClOrdID(String value);
  @Override
  String getOrigClOrdID();
  @JsonIgnore @Override
  void lendOrigClOrdID(com.prilavia.lang.XString value);
  @JsonIgnore @Override
  void setOrigClOrdIDFrom(long handle);
  @JsonIgnore @Override
  <T extends com.prilavia.lang.XString> T getOrigClOrdIDTo(com.prilavia.lang.XString.Factory<T> factory);
  @JsonIgnore @Override
  void setOrigClOrdIDFrom(com.prilavia.lang.XString value);
  @JsonIgnore @Override
  void getOrigClOrdIDTo(com.prilavia.lang.XString receiver);
  @JsonIgnore @Override
  com.prilavia.lang.XString getOrigClOrdIDUnsafe();
  @Override
  void clearOrigClOrdID();
  @Override
  boolean hasOrigClOrdID();
  @Override
  void setNativeLiquidityInd(String value);
  @Override
  String getNativeLiquidityInd();
  @JsonIgnore @Override
  void lendNativeLiquidityInd(com.prilavia.lang.XString value);
  @JsonIgnore @Override
  void setNativeLiquidityIndFrom(long handle);
  @JsonIgnore @Override
  <T extends com.prilavia.lang.XString> T getNativeLiquidityIndTo(com.prilavia.lang.XString.Factory<T> factory);
  @JsonIgnore @Override
  void setNativeLiquidityIndFrom(com.prilavia.lang.XString value);
  @JsonIgnore @Override
  void getNativeLiquidityIndTo(com.prilavia.lang.XString receiver);
  @JsonIgnore @Override
  com.prilavia.lang.XString getNativeLiquidityIndUnsafe();
  @Override
  void clearNativeLiquidityInd();
  @Override
  boolean hasNativeLiquidityInd();
  /**
   * The Text family follows the same ten-call shape. Its getTextTo overloads differ only by
   * factory versus receiver, so passing a receiver where a factory was meant changes which
   * overload runs.
   */
  @Override
  void setText(String value);
  @Override
  String getText();
  @JsonIgnore @Override
  void lendText(com.prilavia.lang.XString value);
  @JsonIgnore @Override
  void setTextFrom(long handle);
  @JsonIgnore @Override
  <T extends com.prilavia.lang.XString> T getTextTo(com.prilavia.lang.XString.Factory<T> factory);
  @JsonIgnore @Override
  void setTextFrom(com.prilavia.lang.XString value);
  @JsonIgnore @Override
  void getTextTo(com.prilavia.lang.XString receiver);
  @JsonIgnore @Override
  com.prilavia.lang.XString getTextUnsafe();
  @Override
  void clearText();
  @Override
  boolean hasText();
  @Override
  void setExecutingTrader(String value);
  @Override
  String getExecutingTrader();
  @JsonIgnore @Override
  void lendExecutingTrader(com.prilavia.lang.XString value);
  @JsonIgnore @Override
  void setExecutingTraderFrom(long handle);
  @JsonIgnore @Override
  <T extends com.prilavia.lang.XString> T getExecutingTraderTo(com.prilavia.lang.XString.Factory<T> factory);
  @JsonIgnore @Override
  void setExecutingTraderFrom(com.prilavia.lang.XString value);
  @JsonIgnore @Override
  void getExecutingTraderTo(com.prilavia.lang.XString receiver);
  @JsonIgnore @Override
  com.prilavia.lang.XString getExecutingTraderUnsafe();
  @Override
  void clearExecutingTrader();
  @Override
  boolean hasExecutingTrader();
  @Override
  void setContraBroker(String value);
  @Override
  String getContraBroker();
  @JsonIgnore @Override
  void lendContraBroker(com.prilavia.lang.XString value);
  @JsonIgnore @Override
  void setContraBrokerFrom(long handle);
  @JsonIgnore @Override
  <T extends com.prilavia.lang.XString> T getContraBrokerTo(com.prilavia.lang.XString.Factory<T> factory);
  @JsonIgnore @Override
  void setContraBrokerFrom(com.prilavia.lang.XString value);
  @JsonIgnore @Override
  void getContraBrokerTo(com.prilavia.lang.XString receiver);
  @JsonIgnore @Override
  com.prilavia.lang.XString getContraBrokerUnsafe();
  @Override
  void clearContraBroker();
  @Override
  boolean hasContraBroker();
  @Override
  void setCrossID(String value);
  @Override
  String getCrossID();
  @JsonIgnore @Override
  void lendCrossID(com.prilavia.lang.XString value);
  @JsonIgnore @Override
  void setCrossIDFrom(long handle);
  @JsonIgnore @Override
  <T extends com.prilavia.lang.XString> T getCrossIDTo(com.prilavia.lang.XString.Factory<T> factory);
  @JsonIgnore @Override
  void setCrossIDFrom(com.prilavia.lang.XString value);
  @JsonIgnore @Override
  void getCrossIDTo(com.prilavia.lang.XString receiver);
  @JsonIgnore @Override
  com.prilavia.lang.XString getCrossIDUnsafe();
  @Override
  void clearCrossID();
  @Override
  boolean hasCrossID();
  @Override
  void setSymbol(String value);
  @Override
  String getSymbol();
  @JsonIgnore @Override
  void lendSymbol(com.prilavia.lang.XString value);
  @JsonIgnore @Override
  void setSymbolFrom(long handle);
  @JsonIgnore @Override
  <T extends com.prilavia.lang.XString> T getSymbolTo(com.prilavia.lang.XString.Factory<T> factory);
  @JsonIgnore @Override
  void setSymbolFrom(com.prilavia.lang.XString value);
  @JsonIgnore @Override
  void getSymbolTo(com.prilavia.lang.XString receiver);
  @JsonIgnore @Override
  com.prilavia.lang.XString getSymbolUnsafe();
  @Override
  void clearSymbol();
  @Override
  boolean hasSymbol();
  @Override
  void setClientAcronym(String value);
  @Override
  String getClientAcronym();
  @JsonIgnore @Override
  void lendClientAcronym(com.prilavia.lang.XString value);
  @JsonIgnore @Override
  void setClientAcronymFrom(long handle);
  @JsonIgnore @Override
  <T extends com.prilavia.lang.XString> T getClientAcronymTo(com.prilavia.lang.XString.Factory<T> factory);
  @JsonIgnore @Override
  void setClientAcronymFrom(com.prilavia.lang.XString value);
  @JsonIgnore @Override
  void getClientAcronymTo(com.prilavia.lang.XString receiver);
  @JsonIgnore @Override
  com.prilavia.lang.XString getClientAcronymUnsafe();
  @Override
  void clearClientAcronym();
  @Override
  boolean hasClientAcronym();
  void setComplianceID(String value);
  String getComplianceID();
  @JsonIgnore
  void lendComplianceID(com.prilavia.lang.XString value);
  @JsonIgnore
  void setComplianceIDFrom(long handle);
  @JsonIgnore
  <T extends com.prilavia.lang.XString> T getComplianceIDTo(com.prilavia.lang.XString.Factory<T> factory);
  @JsonIgnore
  void setComplianceIDFrom(com.prilavia.lang.XString value);
  @JsonIgnore
  void getComplianceIDTo(com.prilavia.lang.XString receiver);
  @JsonIgnore
  com.prilavia.lang.XString getComplianceIDUnsafe();
  void clearComplianceID();
  boolean hasComplianceID();
  /**
   * ExecID and ExecRefID are separate fields, each with its own has method, so setting one says
   * nothing about whether the other is present.
   */
  void setExecID(String value);
  String getExecID();
  @JsonIgnore
  void lendExecID(com.prilavia.lang.XString value);
  @JsonIgnore
  void setExecIDFrom(long handle);
  @JsonIgnore
  <T extends com.prilavia.lang.XString> T getExecIDTo(com.prilavia.lang.XString.Factory<T> factory);
  @JsonIgnore
  void setExecIDFrom(com.prilavia.lang.XString value);
  @JsonIgnore
  void getExecIDTo(com.prilavia.lang.XString receiver);
  @JsonIgnore
  com.prilavia.lang.XString getExecIDUnsafe();
  void clearExecID();
  boolean hasExecID();
  void setExecRefID(String value);
  String getExecRefID();
  @JsonIgnore
  void lendExecRefID(com.prilavia.lang.XString value);
  @JsonIgnore
  void setExecRefIDFrom(long handle);
  @JsonIgnore
  <T extends com.prilavia.lang.XString> T getExecRefIDTo(com.prilavia.lang.XString.Factory<T> factory);
  @JsonIgnore
  void setExecRefIDFrom(com.prilavia.lang.XString value);
  @JsonIgnore
  void getExecRefIDTo(com.prilavia.lang.XString receiver);
  @JsonIgnore
  com.prilavia.lang.XString getExecRefIDUnsafe();
  void clearExecRefID();
  boolean hasExecRefID();
  /**
   * BloombergSymbol has the full ten-call family as well, including the XString factory and
   * receiver reads.
   */
  void setBloombergSymbol(String value);
  String getBloombergSymbol();
  @JsonIgnore
  void lendBloombergSymbol(com.prilavia.lang.XString value);
  @JsonIgnore
  void setBloombergSymbolFrom(long handle);
  @JsonIgnore
  <T extends com.prilavia.lang.XString> T getBloombergSymbolTo(com.prilavia.lang.XString.Factory<T> factory);
  @JsonIgnore
  void setBloombergSymbolFrom(com.prilavia.lang.XString value);
  @JsonIgnore
  void getBloombergSymbolTo(com.prilavia.lang.XString receiver);
  @JsonIgnore
  com.prilavia.lang.XString getBloombergSymbolUnsafe();
  void clearBloombergSymbol();
  boolean hasBloombergSymbol();
  /**
   * MsgType and SendingTime are redeclared from a parent other than IFIXExecutionStatus, which
   * declares neither.
   */
  @Override
  void setMsgType(MsgType msgType);
  @Override
  MsgType getMsgType();
  @Override
  void clearMsgType();
  @Override
  boolean hasMsgType();
  /**
   * SendingTime has a Date pair and a long pair but only one clearSendingTime and one
   * hasSendingTime, which serve the field whichever pair is used.
   */
  @Override
  void setSendingTime(java.util.Date sendingTime);
  @Override
  java.util.Date getSendingTime();
  /**
   * The long form lets a caller pass a time without allocating a java.util.Date.
   */
  @JsonIgnore @Override
  void setSendingTimeAsTimestamp(long sendingTime);
  @JsonIgnore @Override
  long getSendingTimeAsTimestamp();
  @Override
  void clearSendingTime();
  @Override
  boolean hasSendingTime();
  /**
   * Every field from here to the end is also declared in IFIXExecutionStatus. The parameter names
   * differ (lastLiquidityInd here, value there), which Java ignores when matching an override.
   */
  @Override
  void setLastLiquidityInd(LastLiquidityInd lastLiquidityInd);
  @Override
  LastLiquidityInd getLastLiquidityInd();
  @Override
  void clearLastLiquidityInd();
  @Override
  boolean hasLastLiquidityInd();
  @Override
  void setSide(Side side);
  @Override
  Side getSide();
  @Override
  void clearSide();
  @Override
  boolean hasSide();
  @Override
  void setOrdStatus(OrdStatus ordStatus);
  @Override
  OrdStatus getOrdStatus();
  @Override
  void clearOrdStatus();
  @Override
  boolean hasOrdStatus();
  @Override
  void setTransactTime(java.util.Date transactTime);
  @Override
  java.util.Date getTransactTime();
  @JsonIgnore @Override
  void setTransactTimeAsTimestamp(long transactTime);
  @JsonIgnore @Override
  long getTransactTimeAsTimestamp();
  @Override
  void clearTransactTime();
  @Override
  boolean hasTransactTime();
  @Override
  void setLastCapacity(LastCapacity lastCapacity);
  @Override
  LastCapacity getLastCapacity();
  @Override
  void clearLastCapacity();
  @Override
  boolean hasLastCapacity();
  /**
   * LeavesQty, CumQty, AvgPx, LastQty and LastPx are doubles like Price. Their has methods carry
   * the presence information that a null would give for an object type.
   */
  @Override
  void setLeavesQty(double leavesQty);
  @Override
  double getLeavesQty();
  @Override
  void clearLeavesQty();
  @Override
  boolean hasLeavesQty();
  @Override
  void setCumQty(double cumQty);
  @Override
  double getCumQty();
  @Override
  void clearCumQty();
  @Override
  boolean hasCumQty();
  @Override
  void setAvgPx(double avgPx);
  @Override
  double getAvgPx();
  @Override
  void clearAvgPx();
  @Override
  boolean hasAvgPx();
  @Override
  void setLastQty(double lastQty);
  @Override
  double getLastQty();
  @Override
  void clearLastQty();
  @Override
  boolean hasLastQty();
  @Override
  void setLastPx(double lastPx);
  @Override
  double getLastPx();
  @Override
  void clearLastPx();
  @Override
  boolean hasLastPx();
  /**
   * LastMkt is declared double here and in IFIXExecutionStatus. Changing its type in one place
   * alone would break the override.
   */
  @Override
  void setLastMkt(double lastMkt);
  @Override
  double getLastMkt();
  @Override
  void clearLastMkt();
  @Override
  boolean hasLastMkt();
  /**
   * TradeDate offers the same Date and long pairs as TransactTime and SendingTime, again with a
   * single clear and has.
   */
  @Override
  void setTradeDate(java.util.Date tradeDate);
  @Override
  java.util.Date getTradeDate();
  @JsonIgnore @Override
  void setTradeDateAsTimestamp(long tradeDate);
  @JsonIgnore @Override
  long getTradeDateAsTimestamp();
  @Override
  void clearTradeDate();
  @Override
  boolean hasTradeDate();
  /**
   * TradeTime is a double with no Date or timestamp variant, unlike the date fields above, so only
   * hasTradeTime marks whether it is set.
   */
  @Override
  void setTradeTime(double tradeTime);
  @Override
  double getTradeTime();
  @Override
  void clearTradeTime();
  @Override
  boolean hasTradeTime();
}
