/*
 * Describes a record with two fields, a boolean joined flag and a name, each with its own clear
 * and has methods. The name can also be moved in and out as an XString, and the interface extends
 * IRogValidatable.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppBusChannelInfo extends IRogValidatable {

	public void setJoined(boolean joined);
	/**
	 * getJoined returns a primitive boolean, which cannot be null, so hasJoined is the only way to
	 * learn whether the flag was set at all.
	 */
	public boolean getJoined();
	public void clearJoined();
	public boolean hasJoined();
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

}
