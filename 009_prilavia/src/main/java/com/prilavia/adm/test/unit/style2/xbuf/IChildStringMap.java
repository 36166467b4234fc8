/*
 * Fixes IRogStringMap to Child1 values, which is a different element type from
 * IChildEntityStringMap's ChildEntity.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogStringMap;

@AdmGenerated(
  admVersion = "Unknown Version",
  buildInfo = "${build.version.string}",
  compatLevel = "4.1.0",
  date = "11/26/24 7:57 AM"
)
public interface IChildStringMap extends IRogStringMap<Child1> {
}
