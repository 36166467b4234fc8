/*
 * Gives IRogQueue of Child1 elements a non-generic name; the element type differs from
 * IChildEntityQueue, which holds ChildEntity.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IChildQueue extends com.prilavia.rog.IRogQueue<com.prilavia.adm.test.unit.style2.xbuf.Child1>
{

}
