/*
 * Binds IRogQueue to Child1 elements and declares nothing further, unlike IChildEntityQueue, which
 * holds ChildEntity.
 */
package com.prilavia.adm.test.unit.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogQueue;

@AdmGenerated(
    compatLevel="3.1.0",
    admVersion="nvx-adm v3.2 (build 125)",
    buildInfo="nvx-talon 3.2.0 (raven)",
    date="6/6/16 1:40 AM"
)
public interface IChildQueue extends IRogQueue<Child1> {

}
