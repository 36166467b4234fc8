/*
 * Declares a message type with the same val members as IInMessage, also extending IRogNode and
 * IRogMessage. Code written against one val layout fits both, yet neither type extends the other.
 */
package com.prilavia.rog.log.test.unit.messages.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IOutMessage extends IRogNode, com.prilavia.rog.IRogMessage
{
    void setVal(String value);
    String getVal();
    @JsonIgnore void lendVal(com.prilavia.lang.XString field);
    @JsonIgnore void setValFrom(long offset);
    @JsonIgnore<T extends com.prilavia.lang.XString> T getValTo(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore void setValFrom(com.prilavia.lang.XString source);
    @JsonIgnore void getValTo(com.prilavia.lang.XString target);
    @JsonIgnore com.prilavia.lang.XString getValUnsafe();
    void clearVal();
    boolean hasVal();
}
