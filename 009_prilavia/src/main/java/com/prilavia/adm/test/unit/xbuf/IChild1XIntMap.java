/*
 * Gives IRogIntMap parameterised with Child1 its own interface name, without adding any further
 * methods.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogIntMap;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface IChild1XIntMap extends IRogIntMap<Child1> {}
