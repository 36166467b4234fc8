/*
 * Declares a message with two text fields, the app name and the client name. Each has the full
 * accessor family: String get and set, lend, set from a long addr or from an XString, get into a
 * factory-made or caller-supplied XString, an Unsafe getter, clear and has. Every lend, From, To
 * and Unsafe variant is marked JsonIgnore, so Jackson sees each field only through its String
 * pair.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "3.0.0", admVersion = "nvx-adm v3.1 (build 84)", date = "2/17/16 8:27 PM", buildInfo = "nvx-talon 3.1.0 (raven)" )
public interface ISrvMonAppClientDisconnectMessage extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage {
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
     * Here the client name is a plain string, unlike the connect message, which carries a
     * SrvMonAppClientInfo object. This family mirrors the app name accessors above one for one.
     */
    void setClientName(java.lang.String value);

    java.lang.String getClientName();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendClientName(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setClientNameFrom(long addr);

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getClientNameTo(com.prilavia.lang.XString.Factory<T> valueFactory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setClientNameFrom(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getClientNameTo(com.prilavia.lang.XString target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getClientNameUnsafe();

    void clearClientName();

    boolean hasClientName();

} // End interface definition for: ISrvMonAppClientDisconnectMessage
