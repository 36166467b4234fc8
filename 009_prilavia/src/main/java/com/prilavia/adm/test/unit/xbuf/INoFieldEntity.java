/*
 * Declares a long-map element whose only accessors handle its XRogLongKey: set, clear, a presence
 * test, a primitive getter and a boxed Long getter that can be null by type.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * ROG long map element interface for the NoFieldEntity type.
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="11/26/24 7:56 AM", buildInfo="${build.version.string}")
public interface INoFieldEntity extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogLongMapElement
{
    public void setXRogLongKey(long value);
    public long getXRogLongKey();
    public Long getXRogLongKeyAsObject();
    public void clearXRogLongKey();
    public boolean hasXRogLongKey();
}
