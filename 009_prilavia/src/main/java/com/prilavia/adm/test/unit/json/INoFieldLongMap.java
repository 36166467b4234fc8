/*
 * Binds the IRogLongMap contract to NoFieldEntity elements and adds no members of its own.
 */
package com.prilavia.adm.test.unit.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogLongMap;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM",buildInfo = "${build.version.string}" )
public interface INoFieldLongMap extends IRogLongMap<NoFieldEntity> {

}
