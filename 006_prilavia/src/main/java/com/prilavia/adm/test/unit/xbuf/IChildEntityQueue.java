/*
 * Fixes IRogQueue's element type to ChildEntity and adds no members, giving that parameterisation
 * its own name.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogQueue;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IChildEntityQueue extends IRogQueue<ChildEntity>
{
}
