/*
 * Declares a message node carrying a single schedule id, with set, get, clear and has accessors,
 * extending both IRogNode and IRogMessage.
 */
package com.prilavia.aep.messages;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IAepScheduleIntervalExpiryMessage extends IRogNode, IRogMessage {
	void setScheduleId(long value);
	long getScheduleId();
	void clearScheduleId();
	boolean hasScheduleId();

}
