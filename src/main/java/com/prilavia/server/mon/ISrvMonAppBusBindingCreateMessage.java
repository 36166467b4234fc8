/*
 * Describes a message, an IRogNode and IRogMessage, that carries an application name and a nested
 * SrvMonAppBusBindingInfo. The name is offered as a String and through XString forms. The binding
 * info has set, lend, get, take, has and clear, and each field is cleared and tested on its own.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppBusBindingCreateMessage extends IRogNode, IRogMessage {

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
	/**
	 * The parameter is named serverBusBindingInfo while the accessors say busBindingInfo. Because
	 * lend and take carry no bean prefix, Jackson binds this field only through setBusBindingInfo
	 * and getBusBindingInfo.
	 */
	public void setBusBindingInfo(com.prilavia.server.mon.SrvMonAppBusBindingInfo serverBusBindingInfo);
	public void lendBusBindingInfo(com.prilavia.server.mon.SrvMonAppBusBindingInfo serverBusBindingInfo);
	public com.prilavia.server.mon.SrvMonAppBusBindingInfo getBusBindingInfo();
	public com.prilavia.server.mon.SrvMonAppBusBindingInfo takeBusBindingInfo();
	public boolean hasBusBindingInfo();
	public void clearBusBindingInfo();

}
