package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogQueue;

/**
 * IChildEntityQueue is a queue of ChildEntity entities.
*/

@AdmGenerated(admVersion = "nvx-adm v3.2 (build 125)", compatLevel = "3.1.0", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IChildEntityQueue extends IRogQueue<com.prilavia.adm.test.unit.style2.json.ChildEntity> {
}
