/*
 * Declares a two-field group, symbol and client acronym, on top of IRogValidatable. Each String
 * field has the plain String pair that Jackson binds, six XString-based accessors marked
 * @JsonIgnore, and clear and has.
 */
package com.prilavia.tick2trade.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated( admVersion="nvx-core-all v3.4 (build 373)", compatLevel = "3.4.0", buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)", date = "12/13/16 1:36 AM")
public interface IOrderRoutingFields
    extends
        IRogValidatable {

    /**
     * IMarketTrade and ISORNewOrderSingle both declare setSymbol with this exact signature. A
     * class implementing one of them together with this interface therefore meets both with a
     * single method.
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
}
