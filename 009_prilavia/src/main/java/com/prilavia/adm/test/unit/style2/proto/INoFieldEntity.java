/*
 * Declares an IRogLongMapElement node whose only members set, read, clear and test an XRogLongKey
 * long, with a boxed Long getter beside the primitive one.
 */
package com.prilavia.adm.test.unit.style2.proto;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface INoFieldEntity extends
    com.prilavia.rog.IRogNode,
    com.prilavia.rog.IRogLongMapElement {
    void setXRogLongKey(long p0);
    long getXRogLongKey();
    Long getXRogLongKeyAsObject();
    void clearXRogLongKey();
    boolean hasXRogLongKey();
}
