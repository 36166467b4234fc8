/*
 * Fixes the value type of the inherited IRogStringMap contract to Child1 and declares nothing
 * further beside it.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogStringMap;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IChildStringMap extends IRogStringMap <Child1> {
}
