/*
 * Extends IRogStringMap with Child1 as its type argument; the interface body is empty and declares
 * nothing further.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogStringMap;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface IChild1XStringMap extends IRogStringMap<Child1> {
}
