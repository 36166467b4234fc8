/*
 * Gives IRogStringMap with Child1 as its type argument a single name, so declarations elsewhere
 * need not repeat the generic form.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface IChildStringMap extends com.prilavia.rog.IRogStringMap<Child1> {
}
