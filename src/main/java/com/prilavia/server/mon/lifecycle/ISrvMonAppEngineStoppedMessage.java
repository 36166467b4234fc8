/*
 * Declares the accessor contract of a message node with a long timestamp and a cause text field,
 * each with set, get, clear and has methods. The cause is exposed to Jackson as a String, and
 * through XString overloads that @JsonIgnore excludes from JSON.
 */
package com.prilavia.server.mon.lifecycle;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "3.1.0",admVersion = "nvx-adm v3.2 (build 125)",date = "6/6/16 1:41 AM",buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppEngineStoppedMessage extends IRogNode, IRogMessage
{
	public void setTimestamp(long value);
	public long getTimestamp();
	public void clearTimestamp();
	/**
	 * A primitive long cannot be null, so hasTimestamp, not a sentinel value from getTimestamp, is
	 * how presence is checked.
	 */
	public boolean hasTimestamp();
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
	@JsonIgnore
	public void getCauseTo(com.prilavia.lang.XString value);
	@JsonIgnore
	public com.prilavia.lang.XString getCauseUnsafe();
	public void clearCause();
	public boolean hasCause();
}
