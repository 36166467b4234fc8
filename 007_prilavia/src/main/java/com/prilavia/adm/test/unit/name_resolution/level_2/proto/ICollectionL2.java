/*
 * Types a collection as a string-keyed map whose values are EntityL2 objects, adding no members of
 * its own to IRogStringMap.
 */
package com.prilavia.adm.test.unit.name_resolution.level_2.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogStringMap;

@AdmGenerated(compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
public interface ICollectionL2 extends IRogStringMap<EntityL2> {
}
