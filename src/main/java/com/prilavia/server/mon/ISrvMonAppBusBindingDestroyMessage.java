/*
 * Describes a message, an IRogNode and IRogMessage, that carries only two names: an application
 * name and a bus binding name. Each name has the same ten methods: String set and get, lend, two
 * setFrom overloads, two getTo forms, getUnsafe, clear and has. Unlike the create message, it
 * holds no SrvMonAppBusBindingInfo.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppBusBindingDestroyMessage extends IRogNode, IRogMessage {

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

}
