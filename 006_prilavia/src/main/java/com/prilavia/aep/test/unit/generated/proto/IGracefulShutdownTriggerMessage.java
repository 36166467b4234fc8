/*
 * Combines the node and message contracts into one type and declares no members, so it relies
 * wholly on what they define.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:42 AM", buildInfo="nvx-talon 3.2.0 (raven)")
public interface IGracefulShutdownTriggerMessage extends IRogNode, IRogMessage
{

}
