package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogLongMapElement;
import com.prilavia.rog.IRogNode;

/**
 * Defines a long map child that contains no user fields, just the
 * long map entity plumbing.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface INoFieldEntity extends IRogNode, IRogLongMapElement {
    //
    // Getters/Setters for entity_key
    //

    public void setXRogLongKey(long value);

    /**
     * The entity_key field is exposed under the XRogLongKey accessor names. Unlike other long
     * fields, it has no OrThrow or default-value getter.
     */
    public long getXRogLongKey();

    public Long getXRogLongKeyAsObject();

    public void clearXRogLongKey();

    public boolean hasXRogLongKey();

}
