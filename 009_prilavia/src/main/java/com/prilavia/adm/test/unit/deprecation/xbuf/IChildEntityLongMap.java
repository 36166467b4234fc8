/*
 * Names the IRogLongMap type specialised to ChildEntity values, declaring no members of its own.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogLongMap;

/**
 * Deprecated, so the compiler warns wherever this type is used.
 */
@Deprecated
@AdmGenerated(
        compatLevel="4.1.0", 
        admVersion="Unknown Version",
        date="11/26/24 7:57 AM",
        buildInfo="${build.version.string}"
    )
public interface IChildEntityLongMap extends IRogLongMap<ChildEntity>
{
}
