/*
 * Binds IRogQueue's type parameter to Child1, not ChildEntity, and adds no members of its own.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogQueue;

@AdmGenerated(date = "2/17/16 8:25 PM",  buildInfo = "nvx-talon 3.1.0 (raven)", admVersion = "nvx-adm v3.1 (build 84)", compatLevel = "3.0.0")
public interface IChildQueue extends IRogQueue<Child1> {

}
