/*
 * Binds the generic IRogStringMap to Child1 values and adds no members, so no generic argument is
 * repeated at each use.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogStringMap;

@AdmGenerated (
    compatLevel="3.0.0",
    admVersion="nvx-adm v3.1 (build 84)",
    date="2/17/16 8:26 PM",
    buildInfo="nvx-talon 3.1.0 (raven)")
public interface IChildStringMap extends IRogStringMap<Child1> {
}
