/*
 * Fixes IRogDoubleMap's element type to Child1 under a dedicated interface name that declares
 * nothing else.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogDoubleMap;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface IChild1XDoubleMap extends IRogDoubleMap<Child1> {}
