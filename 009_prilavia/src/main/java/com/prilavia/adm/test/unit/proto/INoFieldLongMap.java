package com.prilavia.adm.test.unit.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogLongMap;

/**
 * com.prilavia.adm.test.unit.proto.NoFieldLongMap
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface INoFieldLongMap
    extends IRogLongMap<NoFieldEntity>
{
}
