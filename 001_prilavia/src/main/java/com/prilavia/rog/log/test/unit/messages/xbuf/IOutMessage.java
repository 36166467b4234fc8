/*
 * Declares a message type that is both an IRogNode and an IRogMessage, matching IInMessage member
 * for member. It holds one String field, val, with set, get, clear and has plus @JsonIgnore
 * XString forms.
 */
package com.prilavia.rog.log.test.unit.messages.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(admVersion="nvx-adm v3.1 (build 84)", date="2/17/16 8:26 PM", buildInfo="nvx-talon 3.1.0 (raven)", compatLevel="3.0.0")
public interface IOutMessage extends IRogNode, IRogMessage {

  
    void setVal(String val);

  
    String getVal();


    @JsonIgnore
    void lendVal(XString ref);
  
    @JsonIgnore
    void setValFrom(long buffer);

    @JsonIgnore
    <T extends XString> T getValTo(XString.Factory<T> factory);

    @JsonIgnore
    void setValFrom(XString string);

    @JsonIgnore
    void getValTo(XString string);

    @JsonIgnore
    XString getValUnsafe();


  
    void clearVal();

  
    boolean hasVal();
}
