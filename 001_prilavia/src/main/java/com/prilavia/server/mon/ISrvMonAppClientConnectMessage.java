/*
 * Declares a message that pairs an app name, held in the usual String and XString accessor family,
 * with a nested SrvMonAppClientInfo object. Of the two client messages shown, the disconnect
 * message carries only a client name string, so the client object travels only on connect.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "3.0.0", admVersion = "nvx-adm v3.1 (build 84)", date = "2/17/16 8:27 PM", buildInfo = "nvx-talon 3.1.0 (raven)" )
public interface ISrvMonAppClientConnectMessage extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage {
    void setAppName(java.lang.String value);

    java.lang.String getAppName();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendAppName(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setAppNameFrom(long addr);

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getAppNameTo(com.prilavia.lang.XString.Factory<T> valueFactory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setAppNameFrom(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getAppNameTo(com.prilavia.lang.XString target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getAppNameUnsafe();

    void clearAppName();

    boolean hasAppName();

    /**
     * The client info accessors follow the nested object pattern of set, lend, get, take, has and
     * clear rather than the string pattern, and none of them is hidden from Jackson.
     */
    void setClientInfo(com.prilavia.server.mon.SrvMonAppClientInfo value);

    void lendClientInfo(com.prilavia.server.mon.SrvMonAppClientInfo value);

    com.prilavia.server.mon.SrvMonAppClientInfo getClientInfo();

    com.prilavia.server.mon.SrvMonAppClientInfo takeClientInfo();

    boolean hasClientInfo();

    void clearClientInfo();

} // End interface definition for: ISrvMonAppClientConnectMessage
