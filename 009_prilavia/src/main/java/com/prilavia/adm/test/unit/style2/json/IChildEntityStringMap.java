/*
 * Fixes IRogStringMap's element type to ChildEntity and declares nothing further; IChildEntity
 * extends IRogStringMapElement.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogStringMap;

@AdmGenerated(compatLevel="4.1.0", date="11/26/24 7:57 AM", admVersion="Unknown Version", buildInfo="${build.version.string}")
public interface IChildEntityStringMap extends IRogStringMap<ChildEntity>  {
}
