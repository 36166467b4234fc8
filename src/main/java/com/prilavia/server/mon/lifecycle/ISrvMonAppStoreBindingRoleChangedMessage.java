/*
 * Declares a message type, both an IRogNode and an IRogMessage, carrying a long timestamp and a
 * text role. Set, get, clear and has methods cover each field. The role's XString and
 * long-reference overloads are kept out of JSON by @JsonIgnore, which leaves setRole and getRole
 * as the JSON-visible pair.
 */
package com.prilavia.server.mon.lifecycle;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogMessage;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppStoreBindingRoleChangedMessage extends com.prilavia.rog.IRogNode, IRogMessage {

    void setTimestamp(long value);

    long getTimestamp();

    void clearTimestamp();

    boolean hasTimestamp();

    void setRole(String value);

    String getRole();

    
    @JsonIgnore
    public void lendRole(com.prilavia.lang.XString value);

    
    @JsonIgnore
    public void setRoleFrom(long rogRef);

    
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getRoleTo(com.prilavia.lang.XString.Factory<T> factory);

    
    @JsonIgnore
    public void setRoleFrom(com.prilavia.lang.XString value);

    
    @JsonIgnore
    public void getRoleTo(com.prilavia.lang.XString value);

    
    @JsonIgnore
    public com.prilavia.lang.XString getRoleUnsafe();

    void clearRole();

    boolean hasRole();

}
