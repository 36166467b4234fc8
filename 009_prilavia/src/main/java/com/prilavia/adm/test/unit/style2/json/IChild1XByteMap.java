/*
 * Names IRogByteMap<Child1> as its own interface type and declares no members of its own.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogByteMap;

@AdmGenerated(compatLevel="4.1.0", date="11/26/24 7:57 AM", buildInfo="${build.version.string}", admVersion="Unknown Version")
public interface IChild1XByteMap extends IRogByteMap<Child1>
{
}
