package com.prilavia.adm.test.unit.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Interface for IChildEntityQueue.
 *
 */
@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IChildEntityQueue
        extends
        com.prilavia.rog.IRogQueue<com.prilavia.adm.test.unit.proto.ChildEntity> {

}
