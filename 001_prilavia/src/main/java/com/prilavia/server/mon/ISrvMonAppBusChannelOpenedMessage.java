/*
 * Declares a message that keeps the app name and bus binding name in the same String and XString
 * accessor family as the closed message. The channel itself travels as a nested
 * SrvMonAppBusChannelInfo object rather than as a name string. The nested object is handled
 * through set, lend, get, take, has and clear, so the two messages describe a channel in different
 * shapes.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "3.0.0", admVersion = "nvx-adm v3.1 (build 84)", date = "2/17/16 8:27 PM", buildInfo = "nvx-talon 3.1.0 (raven)" )
public interface ISrvMonAppBusChannelOpenedMessage extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage {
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

    void setBusBindingName(java.lang.String value);

    java.lang.String getBusBindingName();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendBusBindingName(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setBusBindingNameFrom(long addr);

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getBusBindingNameTo(com.prilavia.lang.XString.Factory<T> valueFactory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setBusBindingNameFrom(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getBusBindingNameTo(com.prilavia.lang.XString target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getBusBindingNameUnsafe();

    void clearBusBindingName();

    boolean hasBusBindingName();

    /**
     * None of the six channel info accessors carries JsonIgnore. getBusChannelInfo and
     * setBusChannelInfo follow bean naming and form the JSON property, while lend, take, has and
     * clear do not.
     */
    void setBusChannelInfo(com.prilavia.server.mon.SrvMonAppBusChannelInfo value);

    void lendBusChannelInfo(com.prilavia.server.mon.SrvMonAppBusChannelInfo value);

    com.prilavia.server.mon.SrvMonAppBusChannelInfo getBusChannelInfo();

    com.prilavia.server.mon.SrvMonAppBusChannelInfo takeBusChannelInfo();

    boolean hasBusChannelInfo();

    void clearBusChannelInfo();

} // End interface definition for: ISrvMonAppBusChannelOpenedMessage
