/*
 * Fixes the element type of the IRogQueue contract to ChildEntity and adds no members of its own.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "3.0.0", admVersion = "nvx-adm v3.1 (build 84)", date = "2/17/16 8:26 PM", buildInfo = "nvx-talon 3.1.0 (raven)")
public interface IChildEntityQueue extends com.prilavia.rog.IRogQueue<com.prilavia.adm.test.unit.style2.json.ChildEntity> {
}
