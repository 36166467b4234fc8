/*
 * Binds the generic IRogQueue contract to ChildEntity elements, so every queue operation inherited
 * from it is typed to ChildEntity.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogQueue;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IChildEntityQueue extends IRogQueue <ChildEntity> {
}
