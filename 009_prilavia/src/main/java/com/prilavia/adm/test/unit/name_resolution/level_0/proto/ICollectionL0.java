package com.prilavia.adm.test.unit.name_resolution.level_0.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.adm.test.unit.name_resolution.level_2.proto.EntityL2;
import com.prilavia.rog.IRogStringMap;

/**
 * Represents a map from {@link String} to {@link EntityL2}.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface ICollectionL0 extends IRogStringMap<EntityL2> 
{
}
