/*
 * Names the IRogStringMap type specialised to Child1 values, declaring no members of its own.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogStringMap;

@AdmGenerated(
        compatLevel="4.1.0", 
        admVersion="Unknown Version",
        date="11/26/24 7:57 AM",
        buildInfo="${build.version.string}"
    )
public interface IChildStringMap extends IRogStringMap<Child1>
{
}
