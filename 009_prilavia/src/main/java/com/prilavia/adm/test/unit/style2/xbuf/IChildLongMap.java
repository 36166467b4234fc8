/*
 * Fixes the type argument of IRogLongMap to Child1, giving one named type with no members of its
 * own.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogLongMap;

@AdmGenerated(
  admVersion = "Unknown Version",
  buildInfo = "${build.version.string}",
  compatLevel = "4.1.0",
  date = "11/26/24 7:57 AM"
)
public interface IChildLongMap extends IRogLongMap<Child1> {
}
