/*
 * Declares an IRogLongMap whose element type is the NoFieldEntity class rather than
 * INoFieldEntity, adding no methods.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogLongMap;

@AdmGenerated(admVersion="Unknown Version", compatLevel="4.1.0", buildInfo="${build.version.string}", date="11/26/24 7:57 AM")
public interface INoFieldLongMap extends IRogLongMap<NoFieldEntity> {

}
