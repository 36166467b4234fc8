/*
 * Names the rog map type that has int keys and Child1 values, adding no members of its own.
 */
package com.prilavia.adm.test.unit.json;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version",  date = "11/26/24 7:56 AM",  buildInfo = "${build.version.string}")
public interface IChild1XIntMap extends com.prilavia.rog.IRogIntMap<Child1> {
}
