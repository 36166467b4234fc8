/*
 * Describes a message, an IRogNode and IRogMessage, that announces an opened bus channel. It
 * carries the application name and the binding name, each with String and XString accessors, plus
 * a nested SrvMonAppBusChannelInfo. The closed message identifies a channel by name only, but this
 * one carries that info object.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppBusChannelOpenedMessage extends IRogNode, IRogMessage {

	public void setAppName(String appName);
	public String getAppName();
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void lendAppName(com.prilavia.lang.XString appName);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public void setAppNameFrom(long locator);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public <T extends com.prilavia.lang.XString> T getAppNameTo(com.prilavia.lang.XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setAppNameFrom(com.prilavia.lang.XString source);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getAppNameTo(com.prilavia.lang.XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public com.prilavia.lang.XString getAppNameUnsafe();
	public void clearAppName();
	public boolean hasAppName();
	public void setBusBindingName(String busBindingName);
	public String getBusBindingName();
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void lendBusBindingName(com.prilavia.lang.XString busBindingName);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public void setBusBindingNameFrom(long locator);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public <T extends com.prilavia.lang.XString> T getBusBindingNameTo(com.prilavia.lang.XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setBusBindingNameFrom(com.prilavia.lang.XString source);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getBusBindingNameTo(com.prilavia.lang.XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public com.prilavia.lang.XString getBusBindingNameUnsafe();
	public void clearBusBindingName();
	public boolean hasBusBindingName();
	/**
	 * The parameter is named serverBusChannelOpenedInfo. Its type is the same
	 * SrvMonAppBusChannelInfo that ISrvMonAppBusBindingInfo keeps in its channelsInfo array, so an
	 * element read from there fits here.
	 */
	public void setBusChannelInfo(com.prilavia.server.mon.SrvMonAppBusChannelInfo serverBusChannelOpenedInfo);
	public void lendBusChannelInfo(com.prilavia.server.mon.SrvMonAppBusChannelInfo serverBusChannelOpenedInfo);
	public com.prilavia.server.mon.SrvMonAppBusChannelInfo getBusChannelInfo();
	/**
	 * takeBusChannelInfo returns the nested value without an argument. Because take is not a bean
	 * prefix, Jackson sees this field only through getBusChannelInfo and setBusChannelInfo.
	 */
	public com.prilavia.server.mon.SrvMonAppBusChannelInfo takeBusChannelInfo();
	public boolean hasBusChannelInfo();
	public void clearBusChannelInfo();

}
