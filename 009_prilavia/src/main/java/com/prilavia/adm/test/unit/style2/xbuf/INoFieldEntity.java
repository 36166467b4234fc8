/*
 * Declares a node with one long field, xRogLongKey, that also extends IRogLongMapElement; the key
 * has set, get, boxed Long get, clear and has methods.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogLongMapElement;
import com.prilavia.rog.IRogNode;

@AdmGenerated(admVersion="Unknown Version", compatLevel="4.1.0", buildInfo="${build.version.string}", date="11/26/24 7:57 AM")
public interface INoFieldEntity extends IRogNode, IRogLongMapElement {

    void setXRogLongKey(long xRogLongKey);
    long getXRogLongKey();
    Long getXRogLongKeyAsObject();
    void clearXRogLongKey();
    boolean hasXRogLongKey();

}
