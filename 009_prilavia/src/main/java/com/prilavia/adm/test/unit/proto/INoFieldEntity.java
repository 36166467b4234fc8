/*
 * Declares an entity whose only field is a long key, exposed through primitive and boxed reads
 * with clear and has; it extends IRogLongMapElement, and NoFieldLongMap holds NoFieldEntity
 * values.
 */
package com.prilavia.adm.test.unit.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogLongMapElement;
import com.prilavia.rog.IRogNode;

/**
 * com.prilavia.adm.test.unit.proto.NoFieldEntity
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface INoFieldEntity
    extends IRogNode, IRogLongMapElement
{
    // xRogLongKey - LongKey
    void setXRogLongKey(
        long value);

    long getXRogLongKey();

    Long getXRogLongKeyAsObject();

    void clearXRogLongKey();

    boolean hasXRogLongKey();
}
