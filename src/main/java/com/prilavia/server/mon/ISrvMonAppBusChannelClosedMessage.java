/*
 * Describes a message, an IRogNode and IRogMessage, that names a closed bus channel by three
 * names: application, bus binding and bus channel. Every name field offers the same ten methods:
 * String set and get, lend, setFrom from a long or an XString, two getTo forms, getUnsafe, clear
 * and has. Each field is set, cleared and tested on its own. The message carries names only and no
 * SrvMonAppBusChannelInfo object.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppBusChannelClosedMessage extends IRogNode, IRogMessage {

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
	/**
	 * getAppNameUnsafe has no argument and a get prefix. Without JsonIgnore, Jackson would
	 * serialize it as an extra property named appNameUnsafe.
	 */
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
	 * busChannelName is the field this message adds over the binding-level destroy message, which
	 * stops at appName and busBindingName.
	 */
	public void setBusChannelName(String busChannelName);
	public String getBusChannelName();
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void lendBusChannelName(com.prilavia.lang.XString busChannelName);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public void setBusChannelNameFrom(long locator);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public <T extends com.prilavia.lang.XString> T getBusChannelNameTo(com.prilavia.lang.XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setBusChannelNameFrom(com.prilavia.lang.XString source);
	/**
	 * Unlike the factory form above, this getBusChannelNameTo lets the caller choose the target
	 * instance rather than only its type, and it returns nothing.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getBusChannelNameTo(com.prilavia.lang.XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public com.prilavia.lang.XString getBusChannelNameUnsafe();
	public void clearBusChannelName();
	public boolean hasBusChannelName();

}
