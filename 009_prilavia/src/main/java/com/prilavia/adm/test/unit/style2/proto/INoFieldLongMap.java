/*
 * Binds IRogLongMap to NoFieldEntity as its element type and adds no members of its own.
 */
package com.prilavia.adm.test.unit.style2.proto;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface INoFieldLongMap extends
	com.prilavia.rog.IRogLongMap<NoFieldEntity> {
}
