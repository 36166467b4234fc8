/*
 * Declares the accessor contract whose copy() returns SORNewOrderSingle. Side and a double
 * quantity use the set/get/clear/has shape, and order ID, symbol and target strategy are String
 * fields with the usual six @JsonIgnore XString variants. The nested strategyParams object differs
 * from the scalar fields: it has two ways to store a value (set and lend), two ways to read one
 * (get and take), and no XString or JSON-ignored forms.
 */
package com.prilavia.tick2trade.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated( admVersion="nvx-core-all v3.4 (build 373)", compatLevel = "3.4.0", buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)", date = "12/13/16 1:36 AM")
public interface ISORNewOrderSingle
    extends
        IRogNode,
        IRogMessage,
        IRogCopyableNode<ISORNewOrderSingle> {

    void setSide(Side side);

    Side getSide();

    void clearSide();

    boolean hasSide();

    /**
     * orderQty is a primitive double, so getOrderQty cannot return null. hasOrderQty is the only
     * presence signal the interface gives for it.
     */
    void setOrderQty(double orderQty);

    double getOrderQty();

    void clearOrderQty();

    boolean hasOrderQty();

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

    void setTargetStrategy(String targetStrategy);

    String  getTargetStrategy();

    @JsonIgnore
    void lendTargetStrategy(XString value);

    @JsonIgnore
    void setTargetStrategyFrom(long value);

    @JsonIgnore
    <T extends XString> T getTargetStrategyTo(XString.Factory<T> factory);

    @JsonIgnore
    void setTargetStrategyFrom(XString value);

    @JsonIgnore
    void getTargetStrategyTo(XString destination);

    @JsonIgnore
    XString getTargetStrategyUnsafe();

    void clearTargetStrategy();

    boolean hasTargetStrategy();

    /**
     * Every strategyParams member is typed on the concrete StrategyParams class rather than
     * IStrategyParams. A caller therefore needs that class, not just the interface, to store or
     * read the nested object.
     */
    void setStrategyParams(StrategyParams strategyParams);

    void lendStrategyParams(StrategyParams strategyParams);

    StrategyParams getStrategyParams();

    /**
     * takeStrategyParams and getStrategyParams have the same return type and no parameters, so
     * nothing in their signatures separates them beyond the name. What each does to the stored
     * object is left to the implementation.
     */
    StrategyParams takeStrategyParams();

    boolean hasStrategyParams();

    void clearStrategyParams();

    /**
     * The return type is narrowed to the concrete SORNewOrderSingle, so a caller holding this
     * interface gets the implementation class without casting.
     */
    SORNewOrderSingle copy();
}
