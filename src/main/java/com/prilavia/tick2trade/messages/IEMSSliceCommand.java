/*
 * Declares the accessor contract for an EMSSliceCommand message. Each field has set, get, clear
 * and has methods. orderTs and tickTs are plain longs with no Date or timestamp conversion
 * methods. orderID and symbol add the XString accessors, and @JsonIgnore keeps those from becoming
 * extra Jackson properties.
 */
package com.prilavia.tick2trade.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(date = "12/13/16 1:36 AM", admVersion = "nvx-core-all v3.4 (build 373)", buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)", compatLevel = "3.4.0")
public interface IEMSSliceCommand extends IRogNode, IRogMessage, IRogCopyableNode<IEMSSliceCommand> {
    /**
     * orderTs and tickTs return primitive longs, so presence has to be checked through hasOrderTs
     * and hasTickTs.
     */
    public void setOrderTs(long orderTs);
    public long getOrderTs();
    public void clearOrderTs();
    public boolean hasOrderTs();
    public void setSide(Side side);
    public Side getSide();
    public void clearSide();
    public boolean hasSide();
    public void setOrderQty(double orderQty);
    public double getOrderQty();
    public void clearOrderQty();
    public boolean hasOrderQty();
    public void setTickTs(long tickTs);
    public long getTickTs();
    public void clearTickTs();
    public boolean hasTickTs();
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
    /**
     * copy() returns the concrete EMSSliceCommand, so callers get that type back without a cast.
     */
    public EMSSliceCommand copy();
}
