/*
 * Declares a message type, both an IRogNode and an IRogMessage, carrying a long timestamp, a long
 * last transaction id and a text member name. Each of the three fields has set, get, clear and has
 * methods. Only the member name gets the extra XString and long-reference overloads, all marked
 * @JsonIgnore so that Jackson sees just the String pair.
 */
package com.prilavia.server.mon.lifecycle;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogMessage;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppStoreMemberInitCompleteMessage extends com.prilavia.rog.IRogNode, IRogMessage {

    void setTimestamp(long value);

    long getTimestamp();

    void clearTimestamp();

    boolean hasTimestamp();

    void setLastTransactionId(long value);

    long getLastTransactionId();

    void clearLastTransactionId();

    /**
     * The two long fields have no XString-style overloads, so their JSON form comes straight from
     * these primitive accessors.
     */
    boolean hasLastTransactionId();

    void setMemberName(String value);

    String getMemberName();

    
    @JsonIgnore
    public void lendMemberName(com.prilavia.lang.XString value);

    
    @JsonIgnore
    public void setMemberNameFrom(long rogRef);

    
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getMemberNameTo(com.prilavia.lang.XString.Factory<T> factory);

    
    @JsonIgnore
    public void setMemberNameFrom(com.prilavia.lang.XString value);

    
    @JsonIgnore
    public void getMemberNameTo(com.prilavia.lang.XString value);

    
    @JsonIgnore
    public com.prilavia.lang.XString getMemberNameUnsafe();

    void clearMemberName();

    boolean hasMemberName();

}
