/*
 * Declares validatable stats with two int fields (size and decongest count), a text owner field,
 * and a SrvMonIntSeries of offer to poll latencies. The int fields have only set, get, clear and
 * has. The owner has the full String and XString accessor family, and the series has set, lend,
 * get, take, has and clear.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "3.0.0", admVersion = "nvx-adm v3.1 (build 84)", date = "2/17/16 8:27 PM", buildInfo = "nvx-talon 3.1.0 (raven)" )
public interface ISrvMonAppEventMultiplexerFeederQueueStats extends com.prilavia.rog.IRogValidatable {
    /**
     * getSize returns a primitive int, which can never be null, so a result of 0 alone does not
     * show presence. hasSize is the separate member the interface offers for that question.
     */
    void setSize(int value);

    int getSize();

    void clearSize();

    boolean hasSize();

    void setDecongestCount(int value);

    int getDecongestCount();

    void clearDecongestCount();

    boolean hasDecongestCount();

    void setOwner(java.lang.String value);

    java.lang.String getOwner();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendOwner(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setOwnerFrom(long addr);

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getOwnerTo(com.prilavia.lang.XString.Factory<T> valueFactory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setOwnerFrom(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getOwnerTo(com.prilavia.lang.XString target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getOwnerUnsafe();

    void clearOwner();

    boolean hasOwner();

    void setOfferToPollLatencies(com.prilavia.server.mon.SrvMonIntSeries value);

    void lendOfferToPollLatencies(com.prilavia.server.mon.SrvMonIntSeries value);

    com.prilavia.server.mon.SrvMonIntSeries getOfferToPollLatencies();

    com.prilavia.server.mon.SrvMonIntSeries takeOfferToPollLatencies();

    boolean hasOfferToPollLatencies();

    void clearOfferToPollLatencies();

} // End interface definition for: ISrvMonAppEventMultiplexerFeederQueueStats
