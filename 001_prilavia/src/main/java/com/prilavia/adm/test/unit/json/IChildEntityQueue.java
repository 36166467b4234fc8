package com.prilavia.adm.test.unit.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogQueue;

/** 
 * Managed queue of ChildEntity entities.
 */
@AdmGenerated(compatLevel = "3.0.0", admVersion = "nvx-adm v3.1 (build 84)", date = "2/17/16 8:25 PM", buildInfo = "nvx-talon 3.1.0 (raven)")
public interface IChildEntityQueue extends IRogQueue<ChildEntity> {
}
