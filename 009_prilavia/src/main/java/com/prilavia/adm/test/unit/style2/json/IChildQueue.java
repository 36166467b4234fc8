/*
 * Fixes IRogQueue's type argument to Child1 under one name, adding no members of its own.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface IChildQueue extends com.prilavia.rog.IRogQueue<com.prilavia.adm.test.unit.style2.json.Child1> {
}
