/*
 * Declares a message type, both an IRogNode and an IRogMessage, holding a long timestamp and a
 * text cause. Both fields come with set, get, clear and has methods. The cause also gets XString
 * and long-reference overloads, each marked @JsonIgnore so that Jackson binds JSON only through
 * setCause and getCause.
 */
package com.prilavia.server.mon.lifecycle;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogMessage;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppStoreBindingFailedMessage extends com.prilavia.rog.IRogNode, IRogMessage {

    void setTimestamp(long value);

    long getTimestamp();

    void clearTimestamp();

    boolean hasTimestamp();

    void setCause(String value);

    String getCause();

    
    @JsonIgnore
    public void lendCause(com.prilavia.lang.XString value);

    
    @JsonIgnore
    public void setCauseFrom(long rogRef);

    
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getCauseTo(com.prilavia.lang.XString.Factory<T> factory);

    
    @JsonIgnore
    public void setCauseFrom(com.prilavia.lang.XString value);

    
    @JsonIgnore
    public void getCauseTo(com.prilavia.lang.XString value);

    
    @JsonIgnore
    public com.prilavia.lang.XString getCauseUnsafe();

    void clearCause();

    boolean hasCause();

}
