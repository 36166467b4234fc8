/*
 * Declares the accessor contract of a message node with a long timestamp, a boolean temporary
 * flag, and two text fields, busBindingName and cause. Each field has set, get, clear and has
 * methods, so callers can ask whether a field was given apart from reading it. The text fields are
 * offered as Strings and through XString overloads. The overloads are all marked @JsonIgnore, so
 * JSON mapping goes through the String getter and setter only.
 */
package com.prilavia.server.mon.lifecycle;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "3.1.0",admVersion = "nvx-adm v3.2 (build 125)",date = "6/6/16 1:41 AM",buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppBusBindingOpenFailedMessage extends IRogNode, IRogMessage
{
	public void setTimestamp(long value);
	public long getTimestamp();
	public void clearTimestamp();
	public boolean hasTimestamp();
	/**
	 * A primitive boolean cannot be null, so the separate hasTemporary query is how the contract
	 * tells an unset temporary flag from one set to false.
	 */
	public void setTemporary(boolean value);
	public boolean getTemporary();
	public void clearTemporary();
	public boolean hasTemporary();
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
	public void setCause(String value);
	public String getCause();
	@JsonIgnore
	public void lendCause(com.prilavia.lang.XString value);
	@JsonIgnore
	public void setCauseFrom(long xstringPtr);
	@JsonIgnore
	public <T extends com.prilavia.lang.XString> T getCauseTo(com.prilavia.lang.XString.Factory<T> factory);
	@JsonIgnore
	public void setCauseFrom(com.prilavia.lang.XString value);
	/**
	 * getCauseTo returns void, so the text can reach the caller only through the XString that the
	 * caller passes in.
	 */
	@JsonIgnore
	public void getCauseTo(com.prilavia.lang.XString value);
	@JsonIgnore
	public com.prilavia.lang.XString getCauseUnsafe();
	public void clearCause();
	public boolean hasCause();
}
