/*
 * Defines the execution-status portion of a report, which IFIXExecutionReport inherits and
 * redeclares: accessors for enum, double, date and text fields. Each field has set, get, clear and
 * has calls, with has reporting whether a value is present. Double fields depend on has because a
 * primitive cannot be null. Date fields pair a java.util.Date form with a long form, and text
 * fields pair String with XString through handle, factory and receiver methods. The alternate
 * forms are marked @JsonIgnore, so Jackson works only with the plain forms.
 */
package com.prilavia.tick2trade.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

/**
 * Extends IRogValidatable, so an implementation takes on that contract's methods along with the
 * ones below.
 */
@AdmGenerated(admVersion="nvx-core-all v3.4 (build 373)", date="12/13/16 1:36 AM", compatLevel="3.4.0", buildInfo="nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
public interface IFIXExecutionStatus extends IRogValidatable {
  /**
   * LastLiquidityInd, Side, OrdStatus and LastCapacity use enum types, and hasX, not a null check
   * on getX, is the presence test this contract provides.
   */
  void setLastLiquidityInd(LastLiquidityInd value);
  LastLiquidityInd getLastLiquidityInd();
  void clearLastLiquidityInd();
  boolean hasLastLiquidityInd();
  void setSide(Side value);
  Side getSide();
  void clearSide();
  boolean hasSide();
  void setOrdStatus(OrdStatus value);
  OrdStatus getOrdStatus();
  void clearOrdStatus();
  boolean hasOrdStatus();
  /**
   * TransactTime has a Date pair and a long pair, yet only one clearTransactTime and one
   * hasTransactTime exist for both.
   */
  void setTransactTime(java.util.Date transactTime);
  java.util.Date getTransactTime();
  @JsonIgnore
  void setTransactTimeAsTimestamp(long transactTime);
  @JsonIgnore
  long getTransactTimeAsTimestamp();
  void clearTransactTime();
  boolean hasTransactTime();
  void setLastCapacity(LastCapacity value);
  LastCapacity getLastCapacity();
  void clearLastCapacity();
  boolean hasLastCapacity();
  /**
   * LeavesQty, CumQty, AvgPx, LastQty, LastPx, LastMkt and TradeTime are doubles. A value of 0.0
   * from the getter cannot be told apart from unset without the matching has call.
   */
  void setLeavesQty(double value);
  double getLeavesQty();
  void clearLeavesQty();
  boolean hasLeavesQty();
  void setCumQty(double value);
  double getCumQty();
  void clearCumQty();
  boolean hasCumQty();
  void setAvgPx(double value);
  double getAvgPx();
  void clearAvgPx();
  boolean hasAvgPx();
  void setLastQty(double value);
  double getLastQty();
  void clearLastQty();
  boolean hasLastQty();
  void setLastPx(double value);
  double getLastPx();
  void clearLastPx();
  boolean hasLastPx();
  void setLastMkt(double value);
  double getLastMkt();
  void clearLastMkt();
  boolean hasLastMkt();
  /**
   * TradeDate repeats the TransactTime pattern: a Date pair, an ignored long pair and one clear
   * and one has.
   */
  void setTradeDate(java.util.Date tradeDate);
  java.util.Date getTradeDate();
  @JsonIgnore
  void setTradeDateAsTimestamp(long tradeDate);
  @JsonIgnore
  long getTradeDateAsTimestamp();
  void clearTradeDate();
  boolean hasTradeDate();
  void setTradeTime(double value);
  double getTradeTime();
  void clearTradeTime();
  boolean hasTradeTime();
  /**
   * ClOrdID opens the text fields. Each has ten calls: String set and get, an XString lend, two
   * setFrom overloads (long handle or XString), two getTo overloads (factory or receiver), an
   * Unsafe getter, and clear and has.
   */
  void setClOrdID(String value);
  String getClOrdID();
  @JsonIgnore
  void lendClOrdID(com.prilavia.lang.XString value);
  @JsonIgnore
  void setClOrdIDFrom(long handle);
  /**
   * Generic over T, so the caller's factory decides the returned XString subtype and no cast is
   * needed.
   */
  @JsonIgnore
  <T extends com.prilavia.lang.XString> T getClOrdIDTo(com.prilavia.lang.XString.Factory<T> factory);
  @JsonIgnore
  void setClOrdIDFrom(com.prilavia.lang.XString value);
  /**
   * Fills a caller-owned receiver and returns void, leaving the caller in charge of that object.
   */
  @JsonIgnore
  void getClOrdIDTo(com.prilavia.lang.XString receiver);
  @JsonIgnore
  com.prilavia.lang.XString getClOrdIDUnsafe();
  void clearClOrdID();
  boolean hasClOrdID();
  void setOrderID(String value);
  String getOrderID();
  @JsonIgnore
  void lendOrderID(com.prilavia.lang.XString value);
  @JsonIgnore
  void setOrderIDFrom(long handle);
  @JsonIgnore
  <T extends com.prilavia.lang.XString> T getOrderIDTo(com.prilavia.lang.XString.Factory<T> factory);
  @JsonIgnore
  void setOrderIDFrom(com.prilavia.lang.XString value);
  @JsonIgnore
  void getOrderIDTo(com.prilavia.lang.XString receiver);
  @JsonIgnore
  com.prilavia.lang.XString getOrderIDUnsafe();
  void clearOrderID();
  boolean hasOrderID();
  void setOrigClOrdID(String value);
  String getOrigClOrdID();
  @JsonIgnore
  void lendOrigClOrdID(com.prilavia.lang.XString value);
  @JsonIgnore
  void setOrigClOrdIDFrom(long handle);
  @JsonIgnore
  <T extends com.prilavia.lang.XString> T getOrigClOrdIDTo(com.prilavia.lang.XString.Factory<T> factory);
  @JsonIgnore
  void setOrigClOrdIDFrom(com.prilavia.lang.XString value);
  @JsonIgnore
  void getOrigClOrdIDTo(com.prilavia.lang.XString receiver);
  @JsonIgnore
  com.prilavia.lang.XString getOrigClOrdIDUnsafe();
  void clearOrigClOrdID();
  boolean hasOrigClOrdID();
  /**
   * NativeLiquidityInd is text while LastLiquidityInd above is an enum. They are separate fields,
   * each with its own has method.
   */
  void setNativeLiquidityInd(String value);
  String getNativeLiquidityInd();
  @JsonIgnore
  void lendNativeLiquidityInd(com.prilavia.lang.XString value);
  @JsonIgnore
  void setNativeLiquidityIndFrom(long handle);
  @JsonIgnore
  <T extends com.prilavia.lang.XString> T getNativeLiquidityIndTo(com.prilavia.lang.XString.Factory<T> factory);
  @JsonIgnore
  void setNativeLiquidityIndFrom(com.prilavia.lang.XString value);
  @JsonIgnore
  void getNativeLiquidityIndTo(com.prilavia.lang.XString receiver);
  @JsonIgnore
  com.prilavia.lang.XString getNativeLiquidityIndUnsafe();
  void clearNativeLiquidityInd();
  boolean hasNativeLiquidityInd();
  void setText(String value);
  String getText();
  @JsonIgnore
  void lendText(com.prilavia.lang.XString value);
  @JsonIgnore
  void setTextFrom(long handle);
  @JsonIgnore
  <T extends com.prilavia.lang.XString> T getTextTo(com.prilavia.lang.XString.Factory<T> factory);
  @JsonIgnore
  void setTextFrom(com.prilavia.lang.XString value);
  @JsonIgnore
  void getTextTo(com.prilavia.lang.XString receiver);
  @JsonIgnore
  com.prilavia.lang.XString getTextUnsafe();
  void clearText();
  boolean hasText();
  void setExecutingTrader(String value);
  String getExecutingTrader();
  @JsonIgnore
  void lendExecutingTrader(com.prilavia.lang.XString value);
  @JsonIgnore
  void setExecutingTraderFrom(long handle);
  @JsonIgnore
  <T extends com.prilavia.lang.XString> T getExecutingTraderTo(com.prilavia.lang.XString.Factory<T> factory);
  @JsonIgnore
  void setExecutingTraderFrom(com.prilavia.lang.XString value);
  @JsonIgnore
  void getExecutingTraderTo(com.prilavia.lang.XString receiver);
  @JsonIgnore
  com.prilavia.lang.XString getExecutingTraderUnsafe();
  void clearExecutingTrader();
  boolean hasExecutingTrader();
  void setContraBroker(String value);
  String getContraBroker();
  @JsonIgnore
  void lendContraBroker(com.prilavia.lang.XString value);
  @JsonIgnore
  void setContraBrokerFrom(long handle);
  @JsonIgnore
  <T extends com.prilavia.lang.XString> T getContraBrokerTo(com.prilavia.lang.XString.Factory<T> factory);
  @JsonIgnore
  void setContraBrokerFrom(com.prilavia.lang.XString value);
  @JsonIgnore
  void getContraBrokerTo(com.prilavia.lang.XString receiver);
  @JsonIgnore
  com.prilavia.lang.XString getContraBrokerUnsafe();
  void clearContraBroker();
  boolean hasContraBroker();
  void setCrossID(String value);
  String getCrossID();
  @JsonIgnore
  void lendCrossID(com.prilavia.lang.XString value);
  @JsonIgnore
  void setCrossIDFrom(long handle);
  @JsonIgnore
  <T extends com.prilavia.lang.XString> T getCrossIDTo(com.prilavia.lang.XString.Factory<T> factory);
  @JsonIgnore
  void setCrossIDFrom(com.prilavia.lang.XString value);
  @JsonIgnore
  void getCrossIDTo(com.prilavia.lang.XString receiver);
  @JsonIgnore
  com.prilavia.lang.XString getCrossIDUnsafe();
  void clearCrossID();
  boolean hasCrossID();
}
