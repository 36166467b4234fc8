/*
 * Gives IRogQueue a fixed Child1 type argument under one name that other declarations can use
 * directly.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface IChildQueue extends com.prilavia.rog.IRogQueue<Child1> {
}
