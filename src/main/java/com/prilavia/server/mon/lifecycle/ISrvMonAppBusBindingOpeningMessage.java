/*
 * Declares the accessor contract of a message node with a long timestamp and a busBindingName text
 * field, each having set, get, clear and has methods. Only the String accessors of the name are
 * JSON-visible, since the XString overloads are all annotated @JsonIgnore.
 */
package com.prilavia.server.mon.lifecycle;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "3.1.0",admVersion = "nvx-adm v3.2 (build 125)",date = "6/6/16 1:41 AM",buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppBusBindingOpeningMessage extends IRogNode, IRogMessage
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
	/**
	 * Clearing is declared apart from setting, so that together with hasBusBindingName a name that
	 * was never given can be told apart from any String value.
	 */
	public void clearBusBindingName();
	public boolean hasBusBindingName();
}
