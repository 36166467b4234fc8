/*
 * Binds IRogDoubleMap to Child1 values, giving a double-keyed map type without adding any methods
 * of its own.
 */
package com.prilavia.adm.test.unit.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogDoubleMap;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="11/26/24 7:56 AM", buildInfo="${build.version.string}")
public interface IChild1XDoubleMap extends IRogDoubleMap<Child1> {
}
