/*
 * Fixes the type argument of IRogStringMap to ChildEntity, so this map type can be named without
 * type arguments.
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
public interface IChildEntityStringMap extends IRogStringMap<ChildEntity> {
}
