/*
 * Fixes IRogStringMap's type argument to Child1 under one name, adding no members of its own to
 * it.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface IChildStringMap extends com.prilavia.rog.IRogStringMap<com.prilavia.adm.test.unit.style2.json.Child1> {
}
