/*
 * Declares a message whose payload is three text fields: the app name, the bus binding name and
 * the bus channel name. Each field has the same accessor family. It can be written from a
 * java.lang.String, from an XString, by lending an XString, or from a long addr. It can be read as
 * a String, into an XString target, through a factory, or with the Unsafe getter, and clear and
 * has round out the family. Because it extends both IRogNode and IRogMessage, the message can go
 * wherever either supertype is accepted. The channel appears here only as a name string, whereas
 * the opened message carries a SrvMonAppBusChannelInfo object.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "3.0.0", admVersion = "nvx-adm v3.1 (build 84)", date = "2/17/16 8:27 PM", buildInfo = "nvx-talon 3.1.0 (raven)" )
public interface ISrvMonAppBusChannelClosedMessage extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage {
    void setAppName(java.lang.String value);

    java.lang.String getAppName();

    /**
     * The JsonIgnore variants are excluded from Jackson binding, so JSON maps appName only through
     * the plain String getter and setter.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendAppName(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setAppNameFrom(long addr);

    /**
     * In this generic overload the caller passes an XString.Factory for the subtype it wants and
     * gets back a T of that subtype. The void overload further down writes into a target the
     * caller already holds.
     */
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

    void setBusChannelName(java.lang.String value);

    java.lang.String getBusChannelName();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendBusChannelName(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setBusChannelNameFrom(long addr);

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getBusChannelNameTo(com.prilavia.lang.XString.Factory<T> valueFactory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setBusChannelNameFrom(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getBusChannelNameTo(com.prilavia.lang.XString target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getBusChannelNameUnsafe();

    void clearBusChannelName();

    boolean hasBusChannelName();

} // End interface definition for: ISrvMonAppBusChannelClosedMessage
