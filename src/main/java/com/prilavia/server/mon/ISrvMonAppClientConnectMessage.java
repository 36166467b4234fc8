/*
 * Describes a message, an IRogNode and IRogMessage, that reports a client connection. It carries
 * the application name, with String and XString accessors, and a nested SrvMonAppClientInfo with
 * set, lend, get, take, has and clear.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppClientConnectMessage extends IRogNode, IRogMessage {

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
	 * Only setClientInfo and getClientInfo look like bean accessors to Jackson, and neither is
	 * JsonIgnore'd, so JSON carries clientInfo as a single property. The XString name forms above
	 * stay excluded.
	 */
	public void setClientInfo(com.prilavia.server.mon.SrvMonAppClientInfo clientInfo);
	public void lendClientInfo(com.prilavia.server.mon.SrvMonAppClientInfo clientInfo);
	public com.prilavia.server.mon.SrvMonAppClientInfo getClientInfo();
	public com.prilavia.server.mon.SrvMonAppClientInfo takeClientInfo();
	public boolean hasClientInfo();
	public void clearClientInfo();

}
