/*
 * Declares the accessors of a message, both an IRogNode and an IRogMessage, that holds an
 * application name and an embedded SrvMonAppBusBindingInfo. The name has plain String accessors,
 * plus XString, handle and factory variants that @JsonIgnore keeps out of Jackson's property
 * binding.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "3.0.0", admVersion = "nvx-adm v3.1 (build 84)", date= "2/17/16 8:27 PM", buildInfo="nvx-talon 3.1.0 (raven)")
public interface ISrvMonAppBusBindingCreateMessage
    extends IRogNode, IRogMessage
{
    void setAppName(String appName);

    String getAppName();

    @JsonIgnore void lendAppName(XString appName);

    @JsonIgnore void setAppNameFrom(long handle);

    @JsonIgnore <T extends XString> T getAppNameTo(XString.Factory<T> factory);

    @JsonIgnore void setAppNameFrom(XString value);

    /**
     * This returns nothing, so any result reaches the caller only through the XString passed in.
     * The factory overload above returns a T of the caller's chosen subtype instead.
     */
    @JsonIgnore void getAppNameTo(XString value);

    @JsonIgnore XString getAppNameUnsafe();

    void clearAppName();

    boolean hasAppName();

    void setBusBindingInfo(SrvMonAppBusBindingInfo busBindingInfo);

    void lendBusBindingInfo(SrvMonAppBusBindingInfo busBindingInfo);

    SrvMonAppBusBindingInfo getBusBindingInfo();

    SrvMonAppBusBindingInfo takeBusBindingInfo();

    boolean hasBusBindingInfo();

    void clearBusBindingInfo();

}
