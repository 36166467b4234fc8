/*
 * Map type that fixes IRogLongMap's type argument to ChildEntity and declares no methods of its
 * own.
 */
package com.prilavia.adm.test.unit.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogLongMap;

@AdmGenerated(admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}", compatLevel = "4.1.0")
public interface IChildEntityLongMap extends IRogLongMap<ChildEntity>
{
}
