/*
 * Declares the accessor contract for an order-entry message whose fields carry sides, quantities,
 * prices, times, identifiers and routing data. Each scalar field gets a setter, a getter, a clear
 * method and a has method. Date fields can also be read and written as long timestamps. String
 * fields have extra XString forms named lend, From, To and Unsafe, and the one repeated field,
 * OrderRestriction, is offered as an array, an iterator and a list. Every alternate form except
 * getOrderRestrictionsEmptyIfNull carries @JsonIgnore, so Jackson binds mainly the plain String,
 * Date, enum, primitive and array accessors.
 */
package com.prilavia.tick2trade.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

import java.util.Date;
import java.util.List;

/**
 * A class implementing this interface must also satisfy IRogValidatable, IFIXOrder and
 * IFIXRequest. Under Java rules, a method declared with the same signature here and in one of
 * those interfaces is a single method that one implementation fulfils.
 */
@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-core-all v3.4 (build 373)", date = "12/13/16 1:36 AM", buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
public interface IFIXNewOrderSingle extends IRogValidatable, IFIXOrder, IFIXRequest {

    void setMsgType(MsgType val);

    MsgType getMsgType();

    void clearMsgType();

    /**
     * Fields with object values, such as this enum, could also show absence through the getter's
     * return value. hasMsgType is the presence test declared here for every field, so callers
     * should use the same test for all of them.
     */
    boolean hasMsgType();

    void setSendingTime(Date val);

    Date getSendingTime();

    @JsonIgnore
    void setSendingTimeAsTimestamp(long val);

    /**
     * This getter returns a primitive long, so it cannot return null for an unset time. Callers
     * should check hasSendingTime first instead of treating some number as "missing".
     */
    @JsonIgnore
    long getSendingTimeAsTimestamp();

    void clearSendingTime();

    boolean hasSendingTime();

    void setSecurityIDSource(SecurityIDSource val);

    SecurityIDSource getSecurityIDSource();

    void clearSecurityIDSource();

    boolean hasSecurityIDSource();

    void setSecurityAltIDSource(SecurityIDSource val);

    SecurityIDSource getSecurityAltIDSource();

    void clearSecurityAltIDSource();

    boolean hasSecurityAltIDSource();

    /**
     * Unlike the Date-based times in this interface, OrderTs is declared only as a long, with no
     * Date form and no timestamp variant.
     */
    void setOrderTs(long val);

    long getOrderTs();

    void clearOrderTs();

    boolean hasOrderTs();

    /**
     * TransactTime follows the same pattern as SendingTime: a Date form for Jackson and an ignored
     * long form, both sharing one clear and one has method.
     */
    void setTransactTime(Date val);

    Date getTransactTime();

    @JsonIgnore
    void setTransactTimeAsTimestamp(long val);

    @JsonIgnore
    long getTransactTimeAsTimestamp();

    void clearTransactTime();

    boolean hasTransactTime();

    void setSide(Side val);

    Side getSide();

    void clearSide();

    boolean hasSide();

    /**
     * getDiscretionOffsetValue returns a primitive double, which has no null. For example, 0.0
     * might be a value that was set or a field that was never set; only hasDiscretionOffsetValue
     * tells the two apart.
     */
    void setDiscretionOffsetValue(double val);

    double getDiscretionOffsetValue();

    void clearDiscretionOffsetValue();

    boolean hasDiscretionOffsetValue();

    void setEffectiveTime(Date val);

    Date getEffectiveTime();

    @JsonIgnore
    void setEffectiveTimeAsTimestamp(long val);

    @JsonIgnore
    long getEffectiveTimeAsTimestamp();

    void clearEffectiveTime();

    boolean hasEffectiveTime();

    void setExpireTime(Date val);

    Date getExpireTime();

    @JsonIgnore
    void setExpireTimeAsTimestamp(long val);

    @JsonIgnore
    long getExpireTimeAsTimestamp();

    void clearExpireTime();

    boolean hasExpireTime();

    void setSettlType(SettlType val);

    SettlType getSettlType();

    void clearSettlType();

    boolean hasSettlType();

    /**
     * SettlDate is held as a Date, like the other time fields, even though it is a settlement
     * date, and it gets the same long timestamp pair.
     */
    void setSettlDate(Date val);

    Date getSettlDate();

    @JsonIgnore
    void setSettlDateAsTimestamp(long val);

    @JsonIgnore
    long getSettlDateAsTimestamp();

    void clearSettlDate();

    boolean hasSettlDate();

    void setHandlInst(HandlingInstructions val);

    HandlingInstructions getHandlInst();

    void clearHandlInst();

    boolean hasHandlInst();

    /**
     * MaxFloor, MinQty, ParticipationRate, OrderQty and Price are all primitive doubles. Each has
     * its own has method as the only signal that the field is absent.
     */
    void setMaxFloor(double val);

    double getMaxFloor();

    void clearMaxFloor();

    boolean hasMaxFloor();

    void setMinQty(double val);

    double getMinQty();

    void clearMinQty();

    boolean hasMinQty();

    void setTimeInForce(TimeInForce val);

    TimeInForce getTimeInForce();

    void clearTimeInForce();

    boolean hasTimeInForce();

    void setParticipationRate(double val);

    double getParticipationRate();

    void clearParticipationRate();

    boolean hasParticipationRate();

    void setOrderCapacity(OrderCapacity val);

    OrderCapacity getOrderCapacity();

    void clearOrderCapacity();

    boolean hasOrderCapacity();

    void setOrdType(OrdType val);

    OrdType getOrdType();

    void clearOrdType();

    boolean hasOrdType();

    void setOrderQty(double val);

    double getOrderQty();

    void clearOrderQty();

    boolean hasOrderQty();

    void setPrice(double val);

    double getPrice();

    void clearPrice();

    boolean hasPrice();

    void setDirectedOrderFlags(DirectedOrderFlags val);

    DirectedOrderFlags getDirectedOrderFlags();

    void clearDirectedOrderFlags();

    boolean hasDirectedOrderFlags();

    /**
     * SolicitedFlag is a primitive boolean, so getSolicitedFlag returning false does not show
     * whether the flag was set to false or never set; hasSolicitedFlag makes that distinction.
     */
    void setSolicitedFlag(boolean val);

    boolean getSolicitedFlag();

    void clearSolicitedFlag();

    boolean hasSolicitedFlag();

    void setSenderCompID(String val);

    String getSenderCompID();

    /**
     * The lend method takes an XString and returns nothing. The signature fixes only that the
     * caller supplies the XString instance; whether the message keeps that instance or copies its
     * contents is decided by the implementing class.
     */
    @JsonIgnore
    void lendSenderCompID(XString val);

    /**
     * This overload accepts a long for a string-valued field. The signature does not say how the
     * long becomes text.
     */
    @JsonIgnore
    void setSenderCompIDFrom(long val);

    /**
     * The caller passes an XString.Factory for the subtype it wants, and the type parameter makes
     * the return value that same subtype. This avoids a cast when the caller works with a
     * specialised XString.
     */
    @JsonIgnore
    <T extends XString>T getSenderCompIDTo(XString.Factory<T> factory);

    @JsonIgnore
    void setSenderCompIDFrom(XString val);

    /**
     * This overload returns nothing and takes the destination XString as its argument. The caller
     * owns the destination and provides it before the call.
     */
    @JsonIgnore
    void getSenderCompIDTo(XString val);

    /**
     * The Unsafe form returns an XString directly, with no factory and no destination argument. It
     * is a distinct accessor from getSenderCompID, which returns a java.lang.String.
     */
    @JsonIgnore
    XString getSenderCompIDUnsafe();

    void clearSenderCompID();

    boolean hasSenderCompID();

    void setSenderSubID(String val);

    String getSenderSubID();

    @JsonIgnore
    void lendSenderSubID(XString val);

    @JsonIgnore
    void setSenderSubIDFrom(long val);

    @JsonIgnore
    <T extends XString>T getSenderSubIDTo(XString.Factory<T> factory);

    @JsonIgnore
    void setSenderSubIDFrom(XString val);

    @JsonIgnore
    void getSenderSubIDTo(XString val);

    @JsonIgnore
    XString getSenderSubIDUnsafe();

    void clearSenderSubID();

    boolean hasSenderSubID();

    /**
     * This field's methods are spelled with Id, not ID, unlike SenderCompID and TargetSubID. Any
     * code that builds method names from the ...ID pattern must special-case TargetCompId, or it
     * will not compile or will not match by reflection.
     */
    void setTargetCompId(String val);

    String getTargetCompId();

    @JsonIgnore
    void lendTargetCompId(XString val);

    @JsonIgnore
    void setTargetCompIdFrom(long val);

    @JsonIgnore
    <T extends XString>T getTargetCompIdTo(XString.Factory<T> factory);

    @JsonIgnore
    void setTargetCompIdFrom(XString val);

    @JsonIgnore
    void getTargetCompIdTo(XString val);

    @JsonIgnore
    XString getTargetCompIdUnsafe();

    void clearTargetCompId();

    boolean hasTargetCompId();

    void setTargetSubID(String val);

    String getTargetSubID();

    @JsonIgnore
    void lendTargetSubID(XString val);

    @JsonIgnore
    void setTargetSubIDFrom(long val);

    @JsonIgnore
    <T extends XString>T getTargetSubIDTo(XString.Factory<T> factory);

    @JsonIgnore
    void setTargetSubIDFrom(XString val);

    @JsonIgnore
    void getTargetSubIDTo(XString val);

    @JsonIgnore
    XString getTargetSubIDUnsafe();

    void clearTargetSubID();

    boolean hasTargetSubID();

    /**
     * Symbol, SecurityID and SecurityAltID are plain strings here. The separate enum-typed
     * SecurityIDSource and SecurityAltIDSource fields declared above sit beside them.
     */
    void setSymbol(String val);

    String getSymbol();

    @JsonIgnore
    void lendSymbol(XString val);

    @JsonIgnore
    void setSymbolFrom(long val);

    @JsonIgnore
    <T extends XString>T getSymbolTo(XString.Factory<T> factory);

    @JsonIgnore
    void setSymbolFrom(XString val);

    @JsonIgnore
    void getSymbolTo(XString val);

    @JsonIgnore
    XString getSymbolUnsafe();

    void clearSymbol();

    boolean hasSymbol();

    void setClientAcronym(String val);

    String getClientAcronym();

    @JsonIgnore
    void lendClientAcronym(XString val);

    @JsonIgnore
    void setClientAcronymFrom(long val);

    @JsonIgnore
    <T extends XString>T getClientAcronymTo(XString.Factory<T> factory);

    @JsonIgnore
    void setClientAcronymFrom(XString val);

    @JsonIgnore
    void getClientAcronymTo(XString val);

    @JsonIgnore
    XString getClientAcronymUnsafe();

    void clearClientAcronym();

    boolean hasClientAcronym();

    void setSecurityID(String val);

    String getSecurityID();

    @JsonIgnore
    void lendSecurityID(XString val);

    @JsonIgnore
    void setSecurityIDFrom(long val);

    @JsonIgnore
    <T extends XString>T getSecurityIDTo(XString.Factory<T> factory);

    @JsonIgnore
    void setSecurityIDFrom(XString val);

    @JsonIgnore
    void getSecurityIDTo(XString val);

    @JsonIgnore
    XString getSecurityIDUnsafe();

    void clearSecurityID();

    boolean hasSecurityID();

    void setSecurityAltID(String val);

    String getSecurityAltID();

    @JsonIgnore
    void lendSecurityAltID(XString val);

    @JsonIgnore
    void setSecurityAltIDFrom(long val);

    @JsonIgnore
    <T extends XString>T getSecurityAltIDTo(XString.Factory<T> factory);

    @JsonIgnore
    void setSecurityAltIDFrom(XString val);

    @JsonIgnore
    void getSecurityAltIDTo(XString val);

    @JsonIgnore
    XString getSecurityAltIDUnsafe();

    void clearSecurityAltID();

    boolean hasSecurityAltID();

    /**
     * ClOrdID has the full XString set of accessors, the same as every other string field. No
     * method here ties it to ClOrdLinkID; the two are independent fields.
     */
    void setClOrdID(String val);

    String getClOrdID();

    @JsonIgnore
    void lendClOrdID(XString val);

    @JsonIgnore
    void setClOrdIDFrom(long val);

    @JsonIgnore
    <T extends XString>T getClOrdIDTo(XString.Factory<T> factory);

    @JsonIgnore
    void setClOrdIDFrom(XString val);

    @JsonIgnore
    void getClOrdIDTo(XString val);

    @JsonIgnore
    XString getClOrdIDUnsafe();

    void clearClOrdID();

    boolean hasClOrdID();

    void setComplianceID(String val);

    String getComplianceID();

    @JsonIgnore
    void lendComplianceID(XString val);

    @JsonIgnore
    void setComplianceIDFrom(long val);

    @JsonIgnore
    <T extends XString>T getComplianceIDTo(XString.Factory<T> factory);

    @JsonIgnore
    void setComplianceIDFrom(XString val);

    @JsonIgnore
    void getComplianceIDTo(XString val);

    @JsonIgnore
    XString getComplianceIDUnsafe();

    void clearComplianceID();

    boolean hasComplianceID();

    void setClientID(String val);

    String getClientID();

    @JsonIgnore
    void lendClientID(XString val);

    @JsonIgnore
    void setClientIDFrom(long val);

    @JsonIgnore
    <T extends XString>T getClientIDTo(XString.Factory<T> factory);

    @JsonIgnore
    void setClientIDFrom(XString val);

    @JsonIgnore
    void getClientIDTo(XString val);

    @JsonIgnore
    XString getClientIDUnsafe();

    void clearClientID();

    boolean hasClientID();

    /**
     * Text follows the standard string pattern. Setting it through setText or through any From or
     * lend form goes through the same clearText and hasText pair.
     */
    void setText(String val);

    String getText();

    @JsonIgnore
    void lendText(XString val);

    @JsonIgnore
    void setTextFrom(long val);

    @JsonIgnore
    <T extends XString>T getTextTo(XString.Factory<T> factory);

    @JsonIgnore
    void setTextFrom(XString val);

    @JsonIgnore
    void getTextTo(XString val);

    @JsonIgnore
    XString getTextUnsafe();

    void clearText();

    boolean hasText();

    void setEnteringTrader(String val);

    String getEnteringTrader();

    @JsonIgnore
    void lendEnteringTrader(XString val);

    @JsonIgnore
    void setEnteringTraderFrom(long val);

    @JsonIgnore
    <T extends XString>T getEnteringTraderTo(XString.Factory<T> factory);

    @JsonIgnore
    void setEnteringTraderFrom(XString val);

    @JsonIgnore
    void getEnteringTraderTo(XString val);

    @JsonIgnore
    XString getEnteringTraderUnsafe();

    void clearEnteringTrader();

    boolean hasEnteringTrader();

    void setExecutingTrader(String val);

    String getExecutingTrader();

    @JsonIgnore
    void lendExecutingTrader(XString val);

    @JsonIgnore
    void setExecutingTraderFrom(long val);

    @JsonIgnore
    <T extends XString>T getExecutingTraderTo(XString.Factory<T> factory);

    @JsonIgnore
    void setExecutingTraderFrom(XString val);

    @JsonIgnore
    void getExecutingTraderTo(XString val);

    @JsonIgnore
    XString getExecutingTraderUnsafe();

    void clearExecutingTrader();

    boolean hasExecutingTrader();

    void setExecutingFirm(String val);

    String getExecutingFirm();

    @JsonIgnore
    void lendExecutingFirm(XString val);

    @JsonIgnore
    void setExecutingFirmFrom(long val);

    @JsonIgnore
    <T extends XString>T getExecutingFirmTo(XString.Factory<T> factory);

    @JsonIgnore
    void setExecutingFirmFrom(XString val);

    @JsonIgnore
    void getExecutingFirmTo(XString val);

    @JsonIgnore
    XString getExecutingFirmUnsafe();

    void clearExecutingFirm();

    boolean hasExecutingFirm();

    void setSettlCurrency(String val);

    String getSettlCurrency();

    @JsonIgnore
    void lendSettlCurrency(XString val);

    @JsonIgnore
    void setSettlCurrencyFrom(long val);

    @JsonIgnore
    <T extends XString>T getSettlCurrencyTo(XString.Factory<T> factory);

    @JsonIgnore
    void setSettlCurrencyFrom(XString val);

    @JsonIgnore
    void getSettlCurrencyTo(XString val);

    @JsonIgnore
    XString getSettlCurrencyUnsafe();

    void clearSettlCurrency();

    boolean hasSettlCurrency();

    /**
     * ExecInst is a single String field in this interface, not an enum or an array. Any structure
     * inside the text is left to the code that reads it.
     */
    void setExecInst(String val);

    String getExecInst();

    @JsonIgnore
    void lendExecInst(XString val);

    @JsonIgnore
    void setExecInstFrom(long val);

    @JsonIgnore
    <T extends XString>T getExecInstTo(XString.Factory<T> factory);

    @JsonIgnore
    void setExecInstFrom(XString val);

    @JsonIgnore
    void getExecInstTo(XString val);

    @JsonIgnore
    XString getExecInstUnsafe();

    void clearExecInst();

    boolean hasExecInst();

    /**
     * OrderRestrictions is the only repeated field. Unlike every other field, it has no
     * hasOrderRestrictions, so presence has to be judged from what the getters return.
     */
    void setOrderRestrictions(OrderRestriction[] val);

    OrderRestriction[] getOrderRestrictions();

    OrderRestriction[] getOrderRestrictionsEmptyIfNull();

    /**
     * The array can be filled from an XIterator as well as from an array, a List, or one element
     * at a time through addOrderRestrictions, which gives four write paths into the same field.
     */
    @JsonIgnore
    void setOrderRestrictionsFrom(XIterator<OrderRestriction> val);

    /**
     * addOrderRestrictions takes a single element. It suits building the field up step by step,
     * whereas setOrderRestrictions and setOrderRestrictionsList replace the field in one call.
     */
    @JsonIgnore
    void addOrderRestrictions(OrderRestriction val);

    @JsonIgnore
    XIterator<OrderRestriction> getOrderRestrictionsIterator();

    /**
     * The setter takes a java.util.List, but getOrderRestrictionsList returns an XIndexedList. A
     * value read back therefore does not have the same declared type as the one passed in.
     */
    @JsonIgnore
    void setOrderRestrictionsList(List<OrderRestriction> val);

    @JsonIgnore
    XIndexedList<OrderRestriction> getOrderRestrictionsList();

    /**
     * clearOrderRestrictions is the one reset for the repeated field. It is declared without a
     * matching has method.
     */
    void clearOrderRestrictions();

    /**
     * TargetStrategy and TargetStrategyParameters are two separate string fields, each with its
     * own clear and has methods. Setting one does not set the other.
     */
    void setTargetStrategy(String val);

    String getTargetStrategy();

    @JsonIgnore
    void lendTargetStrategy(XString val);

    @JsonIgnore
    void setTargetStrategyFrom(long val);

    @JsonIgnore
    <T extends XString>T getTargetStrategyTo(XString.Factory<T> factory);

    @JsonIgnore
    void setTargetStrategyFrom(XString val);

    @JsonIgnore
    void getTargetStrategyTo(XString val);

    @JsonIgnore
    XString getTargetStrategyUnsafe();

    void clearTargetStrategy();

    boolean hasTargetStrategy();

    void setTargetStrategyParameters(String val);

    String getTargetStrategyParameters();

    @JsonIgnore
    void lendTargetStrategyParameters(XString val);

    @JsonIgnore
    void setTargetStrategyParametersFrom(long val);

    @JsonIgnore
    <T extends XString>T getTargetStrategyParametersTo(XString.Factory<T> factory);

    @JsonIgnore
    void setTargetStrategyParametersFrom(XString val);

    @JsonIgnore
    void getTargetStrategyParametersTo(XString val);

    @JsonIgnore
    XString getTargetStrategyParametersUnsafe();

    void clearTargetStrategyParameters();

    boolean hasTargetStrategyParameters();

    /**
     * ClOrdLinkID has the same eight-method string shape as the other identifier fields above.
     */
    void setClOrdLinkID(String val);

    String getClOrdLinkID();

    @JsonIgnore
    void lendClOrdLinkID(XString val);

    @JsonIgnore
    void setClOrdLinkIDFrom(long val);

    @JsonIgnore
    <T extends XString>T getClOrdLinkIDTo(XString.Factory<T> factory);

    @JsonIgnore
    void setClOrdLinkIDFrom(XString val);

    @JsonIgnore
    void getClOrdLinkIDTo(XString val);

    @JsonIgnore
    XString getClOrdLinkIDUnsafe();

    void clearClOrdLinkID();

    boolean hasClOrdLinkID();

    /**
     * ExDestination, Currency and PositionAccount close the interface. Each uses the same String,
     * XString, clear and has pattern described for SenderCompID.
     */
    void setExDestination(String val);

    String getExDestination();

    @JsonIgnore
    void lendExDestination(XString val);

    @JsonIgnore
    void setExDestinationFrom(long val);

    @JsonIgnore
    <T extends XString>T getExDestinationTo(XString.Factory<T> factory);

    @JsonIgnore
    void setExDestinationFrom(XString val);

    @JsonIgnore
    void getExDestinationTo(XString val);

    @JsonIgnore
    XString getExDestinationUnsafe();

    void clearExDestination();

    boolean hasExDestination();

    void setCurrency(String val);

    String getCurrency();

    @JsonIgnore
    void lendCurrency(XString val);

    @JsonIgnore
    void setCurrencyFrom(long val);

    @JsonIgnore
    <T extends XString>T getCurrencyTo(XString.Factory<T> factory);

    @JsonIgnore
    void setCurrencyFrom(XString val);

    @JsonIgnore
    void getCurrencyTo(XString val);

    @JsonIgnore
    XString getCurrencyUnsafe();

    void clearCurrency();

    boolean hasCurrency();

    void setPositionAccount(String val);

    String getPositionAccount();

    @JsonIgnore
    void lendPositionAccount(XString val);

    @JsonIgnore
    void setPositionAccountFrom(long val);

    @JsonIgnore
    <T extends XString>T getPositionAccountTo(XString.Factory<T> factory);

    @JsonIgnore
    void setPositionAccountFrom(XString val);

    @JsonIgnore
    void getPositionAccountTo(XString val);

    @JsonIgnore
    XString getPositionAccountUnsafe();

    void clearPositionAccount();

    /**
     * hasPositionAccount is the presence test for the last field. As with the others, callers test
     * it before trusting getPositionAccount's result.
     */
    boolean hasPositionAccount();

}
