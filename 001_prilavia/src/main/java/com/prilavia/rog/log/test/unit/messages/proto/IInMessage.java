/*
 * Declares a type that extends both IRogNode and IRogMessage and has one string property, val. It
 * offers String, XString and long forms for writing val and String, XString and factory forms for
 * reading it, plus clear and has.
 */
package com.prilavia.rog.log.test.unit.messages.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(
    admVersion = "nvx-adm v3.1 (build 84)",
    buildInfo = "nvx-talon 3.1.0 (raven)",
    date = "2/17/16 8:26 PM",
    compatLevel = "3.0.0")
public interface IInMessage extends com.prilavia.rog.IRogNode,
        com.prilavia.rog.IRogMessage {

    //
    // Property [val]
    //

    void setVal(final String value);
    String getVal();

    // lend val value
    @JsonIgnore
    void lendVal(final com.prilavia.lang.XString value);

    @JsonIgnore
    void setValFrom(final long value);

    /**
     * JsonIgnore on this and the other XString forms leaves only setVal and getVal for Jackson.
     */
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getValTo(final com.prilavia.lang.XString.Factory<T> factory);

    @JsonIgnore
    void setValFrom(final com.prilavia.lang.XString value);

    @JsonIgnore
    void getValTo(final com.prilavia.lang.XString value);

    @JsonIgnore
    com.prilavia.lang.XString getValUnsafe();

    void clearVal();
    boolean hasVal();
}
