/*
 * Names the Child1 specialisation of the generic IRogCharMap as its own interface, with no added
 * members.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCharMap;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface IChild1XCharMap extends IRogCharMap<Child1> {}
