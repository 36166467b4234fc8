/*
 * Declares the accessor contract of a message node with a long timestamp and two text fields,
 * busBindingName and channelName. Each field has set, get, clear and has methods, so presence is
 * queried apart from the value. Both text fields share the same accessor family: a String getter
 * and setter for JSON, plus XString overloads marked @JsonIgnore that Jackson leaves out of
 * property mapping.
 */
package com.prilavia.server.mon.lifecycle;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "3.1.0",admVersion = "nvx-adm v3.2 (build 125)",date = "6/6/16 1:41 AM",buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppChannelDownMessage extends IRogNode, IRogMessage
{
	public void setTimestamp(long value);
	public long getTimestamp();
	public void clearTimestamp();
	public boolean hasTimestamp();
	public void setBusBindingName(String value);
	public String getBusBindingName();
	@JsonIgnore
	public void lendBusBindingName(com.prilavia.lang.XString value);
	@JsonIgnore
	public void setBusBindingNameFrom(long xstringPtr);
	@JsonIgnore
	public <T extends com.prilavia.lang.XString> T getBusBindingNameTo(com.prilavia.lang.XString.Factory<T> factory);
	@JsonIgnore
	public void setBusBindingNameFrom(com.prilavia.lang.XString value);
	@JsonIgnore
	public void getBusBindingNameTo(com.prilavia.lang.XString value);
	@JsonIgnore
	public com.prilavia.lang.XString getBusBindingNameUnsafe();
	public void clearBusBindingName();
	public boolean hasBusBindingName();
	public void setChannelName(String value);
	public String getChannelName();
	@JsonIgnore
	public void lendChannelName(com.prilavia.lang.XString value);
	@JsonIgnore
	public void setChannelNameFrom(long xstringPtr);
	@JsonIgnore
	public <T extends com.prilavia.lang.XString> T getChannelNameTo(com.prilavia.lang.XString.Factory<T> factory);
	@JsonIgnore
	public void setChannelNameFrom(com.prilavia.lang.XString value);
	/**
	 * Unlike the factory form above it, this getter returns nothing, so its result reaches the
	 * caller only through the XString argument.
	 */
	@JsonIgnore
	public void getChannelNameTo(com.prilavia.lang.XString value);
	@JsonIgnore
	public com.prilavia.lang.XString getChannelNameUnsafe();
	public void clearChannelName();
	public boolean hasChannelName();
}
