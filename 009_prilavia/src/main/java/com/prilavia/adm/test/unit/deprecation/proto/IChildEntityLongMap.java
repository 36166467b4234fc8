package com.prilavia.adm.test.unit.deprecation.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogLongMap;

/**
 * Represents a map of {@link ChildEntity} keyed by signed 64-bit
 * integer.
 */
@Deprecated
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}" )
public interface IChildEntityLongMap extends IRogLongMap<ChildEntity> {

}
