/*
 * Declares the accessors of a validatable record, an IRogValidatable and not a message. The record
 * holds a SrvMonAppBusBindingState, a name and an array of SrvMonAppBusChannelInfo. The state has
 * only set, get, clear and has. The name follows the String and XString accessor set used by the
 * messages in this package, with the XString forms hidden from Jackson by @JsonIgnore.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel = "3.0.0", admVersion = "nvx-adm v3.1 (build 84)", date= "2/17/16 8:27 PM", buildInfo="nvx-talon 3.1.0 (raven)")
public interface ISrvMonAppBusBindingInfo
    extends IRogValidatable
{
    void setState(SrvMonAppBusBindingState state);

    SrvMonAppBusBindingState getState();

    void clearState();

    boolean hasState();

    void setName(String name);

    String getName();

    @JsonIgnore void lendName(XString name);

    @JsonIgnore void setNameFrom(long handle);

    @JsonIgnore <T extends XString> T getNameTo(XString.Factory<T> factory);

    @JsonIgnore void setNameFrom(XString value);

    @JsonIgnore void getNameTo(XString value);

    @JsonIgnore XString getNameUnsafe();

    void clearName();

    boolean hasName();

    /**
     * channelsInfo is the only array field and, unlike state and name, declares no has method, so
     * presence must be judged from what the array getters return. Values can be set or lent as a
     * whole array, from an XIterator, or one element at a time.
     */
    void setChannelsInfo(SrvMonAppBusChannelInfo[] channelsInfo);

    @JsonIgnore void setChannelsInfoFrom(XIterator<SrvMonAppBusChannelInfo> it);

    @JsonIgnore void lendChannelsInfoFrom(XIterator<SrvMonAppBusChannelInfo> it);

    @JsonIgnore void addChannelsInfo(SrvMonAppBusChannelInfo sm);

    @JsonIgnore void lendChannelsInfo(SrvMonAppBusChannelInfo sm);

    @JsonIgnore XIterator<SrvMonAppBusChannelInfo> getChannelsInfoIterator();

    void lendChannelsInfo(SrvMonAppBusChannelInfo[] channelsInfo);

    SrvMonAppBusChannelInfo[] getChannelsInfo();

    SrvMonAppBusChannelInfo[] getChannelsInfoEmptyIfNull();

    SrvMonAppBusChannelInfo[] takeChannelsInfo();

    void clearChannelsInfo();

}
