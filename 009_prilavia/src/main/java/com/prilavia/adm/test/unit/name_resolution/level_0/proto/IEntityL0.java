/*
 * Declares a container node type whose only added member returns a CollectionL2 from the level 2
 * package, so level 0 refers to a level 2 type.
 */
package com.prilavia.adm.test.unit.name_resolution.level_0.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.adm.test.unit.name_resolution.level_2.proto.CollectionL2;
import com.prilavia.rog.IRogContainerNode;

/**
 * Represents a Entity.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface IEntityL0 extends IRogContainerNode
{
    CollectionL2 getL2Collection();
}
