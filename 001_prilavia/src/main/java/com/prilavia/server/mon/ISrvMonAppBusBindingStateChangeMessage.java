/*
 * Declares the accessors of a message, both an IRogNode and an IRogMessage, that combines three
 * fields. It pairs the SrvMonAppBusBindingState type used by the info record with the application
 * name and bus binding name also carried by the destroy message. Both names use the same String,
 * XString, handle and factory accessors, with the non-String forms marked @JsonIgnore for Jackson.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "3.0.0", admVersion = "nvx-adm v3.1 (build 84)", date= "2/17/16 8:27 PM", buildInfo="nvx-talon 3.1.0 (raven)")
public interface ISrvMonAppBusBindingStateChangeMessage
    extends IRogNode, IRogMessage
{
    /**
     * busBindingState uses the same SrvMonAppBusBindingState type as the info record's state field
     * and gets only set, get, clear and has. It declares no lend or take, unlike the object-valued
     * busBindingInfo of the create message.
     */
    void setBusBindingState(SrvMonAppBusBindingState busBindingState);

    SrvMonAppBusBindingState getBusBindingState();

    void clearBusBindingState();

    boolean hasBusBindingState();

    void setAppName(String appName);

    String getAppName();

    @JsonIgnore void lendAppName(XString appName);

    @JsonIgnore void setAppNameFrom(long handle);

    @JsonIgnore <T extends XString> T getAppNameTo(XString.Factory<T> factory);

    @JsonIgnore void setAppNameFrom(XString value);

    @JsonIgnore void getAppNameTo(XString value);

    @JsonIgnore XString getAppNameUnsafe();

    void clearAppName();

    boolean hasAppName();

    void setBusBindingName(String busBindingName);

    String getBusBindingName();

    @JsonIgnore void lendBusBindingName(XString busBindingName);

    @JsonIgnore void setBusBindingNameFrom(long handle);

    @JsonIgnore <T extends XString> T getBusBindingNameTo(XString.Factory<T> factory);

    @JsonIgnore void setBusBindingNameFrom(XString value);

    @JsonIgnore void getBusBindingNameTo(XString value);

    @JsonIgnore XString getBusBindingNameUnsafe();

    void clearBusBindingName();

    boolean hasBusBindingName();

}
