/*
 * Describes a bus binding's state of type SrvMonAppBusBindingState, its name, and an array of
 * SrvMonAppBusChannelInfo entries, and extends IRogValidatable. The array can be set whole from an
 * array or an XIterator, grown one element at a time, read whole, read through an iterator or by
 * take, and reset by clearChannelsInfo. State and name each have a has method, but the array has
 * none.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppBusBindingInfo extends IRogValidatable {

	public void setState(com.prilavia.server.mon.SrvMonAppBusBindingState state);
	public com.prilavia.server.mon.SrvMonAppBusBindingState getState();
	public void clearState();
	public boolean hasState();
	public void setName(String name);
	public String getName();
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void lendName(com.prilavia.lang.XString name);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public void setNameFrom(long locator);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public <T extends com.prilavia.lang.XString> T getNameTo(com.prilavia.lang.XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setNameFrom(com.prilavia.lang.XString source);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getNameTo(com.prilavia.lang.XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public com.prilavia.lang.XString getNameUnsafe();
	public void clearName();
	public boolean hasName();
	public void setChannelsInfo(com.prilavia.server.mon.SrvMonAppBusChannelInfo[] channelsInfo);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setChannelsInfoFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonAppBusChannelInfo> iterator);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void lendChannelsInfoFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonAppBusChannelInfo> iterator);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void addChannelsInfo(com.prilavia.server.mon.SrvMonAppBusChannelInfo channelsInfo);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void lendChannelsInfo(com.prilavia.server.mon.SrvMonAppBusChannelInfo channelsInfo);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonAppBusChannelInfo> getChannelsInfoIterator();
	/**
	 * lendChannelsInfo is overloaded for one element (above) and for an array. Neither parameter
	 * type is a subtype of the other, so a bare null argument is ambiguous and will not compile
	 * without a cast.
	 */
	public void lendChannelsInfo(com.prilavia.server.mon.SrvMonAppBusChannelInfo[] channelsInfo);
	public com.prilavia.server.mon.SrvMonAppBusChannelInfo[] getChannelsInfo();
	public com.prilavia.server.mon.SrvMonAppBusChannelInfo[] getChannelsInfoEmptyIfNull();
	public com.prilavia.server.mon.SrvMonAppBusChannelInfo[] takeChannelsInfo();
	public void clearChannelsInfo();

}
