package com.prilavia.adm.test.unit.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * ROG long map interface for the NoFieldLongMap type.
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="11/26/24 7:56 AM", buildInfo="${build.version.string}")
public interface INoFieldLongMap extends com.prilavia.rog.IRogLongMap<com.prilavia.adm.test.unit.xbuf.NoFieldEntity>
{
}
