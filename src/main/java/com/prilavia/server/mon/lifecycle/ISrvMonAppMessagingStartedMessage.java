/*
 * Declares a message type, both an IRogNode and an IRogMessage, holding a long timestamp and a
 * text status. Each field has set, get, clear and has methods. The status also has XString and
 * long-reference accessors, which are hidden from Jackson, so JSON sees only the String form.
 */
package com.prilavia.server.mon.lifecycle;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogMessage;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppMessagingStartedMessage extends com.prilavia.rog.IRogNode, IRogMessage {

    void setTimestamp(long value);

    long getTimestamp();

    void clearTimestamp();

    boolean hasTimestamp();

    void setStatus(String value);

    String getStatus();

    
    @JsonIgnore
    public void lendStatus(com.prilavia.lang.XString value);

    
    @JsonIgnore
    public void setStatusFrom(long rogRef);

    
    /**
     * T follows the factory's type parameter, so the caller gets its chosen XString subtype back
     * without a cast.
     */
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStatusTo(com.prilavia.lang.XString.Factory<T> factory);

    
    @JsonIgnore
    public void setStatusFrom(com.prilavia.lang.XString value);

    
    @JsonIgnore
    public void getStatusTo(com.prilavia.lang.XString value);

    
    @JsonIgnore
    public com.prilavia.lang.XString getStatusUnsafe();

    void clearStatus();

    boolean hasStatus();

}
