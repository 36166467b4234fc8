/*
 * Fixes the element type of the long-keyed map contract to Child4 and declares no members of its
 * own.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogLongMap;

@AdmGenerated(compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:42 AM", buildInfo="nvx-talon 3.2.0 (raven)")
public interface IChildLongMap extends IRogLongMap<Child4>
{
}
