/*
 * Declares the accessor contract of a message node whose single field is a long timestamp, with
 * set, get, clear and has methods.
 */
package com.prilavia.server.mon.lifecycle;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "3.1.0",admVersion = "nvx-adm v3.2 (build 125)",date = "6/6/16 1:41 AM",buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppEngineStartedMessage extends IRogNode, IRogMessage
{
	public void setTimestamp(long value);
	public long getTimestamp();
	public void clearTimestamp();
	public boolean hasTimestamp();
}
