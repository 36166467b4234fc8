/*
 * Fixes the type parameter of IRogStringMap to Child1 under a named interface that declares no
 * members of its own.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogStringMap;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface IChildStringMap extends IRogStringMap<Child1> {

}
