/*
 * Gives IRogLongMap with Child1 as its type argument a single name, so other declarations can use
 * it without repeating the generic form.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface IChildLongMap extends com.prilavia.rog.IRogLongMap<Child1> {
}
